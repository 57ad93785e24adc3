/*
 * Validates quay crane (QC) assignments and schedule edits for a berth plan. Each check stops at
 * the first failure, shows an ERROR dialog through MessageHandler and returns false.
 * checkAssignGCListValidation gets the berth voyage from a layout node and builds one
 * CraneScheduleDomain keyed on its ETB date and time. For each machine it sets the crane number,
 * then runs the duplicate check and the coverage check, in that order. The overlap and
 * active-queue checks query the VesselDataManager singleton and list what they find in the
 * message.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.util;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.graphic.gef.model.LayoutNode;
import com.evratia.graphic.gef.model.berth.MachineModel;
import com.evratia.graphic.gef.model.berth.VesselBittModel;
import com.evratia.graphic.gef.model.berth.VesselModel;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;

import java.util.ArrayList;

/**
 * Berth 운영계획 Chart Validation 관련 util
 *
 */

public class BerthValidationUtil {
	
	/**
	 * Vessel assign QC validation check.
	 * 
	 * @param ArrayList<MachineModel> machineList 
	 * @param LayoutNode layoutNode
	 * @return boolean
	 */
	public static boolean checkAssignGCListValidation(ArrayList<MachineModel> machineList, LayoutNode layoutNode){
		// Stays null when the node is neither a VesselModel nor a VesselBittModel; the dereference
		// below then throws and the catch block handles it.
		BerthVoyageDomain bvd = null;
		try{
			if (layoutNode instanceof VesselModel){
				bvd = ((VesselModel)layoutNode).getDomain();
			} else if (layoutNode instanceof VesselBittModel){
				bvd = ((VesselBittModel)layoutNode).getDomain();
			}
			// A single parameter object is reused for every crane; only the crane number changes
			// per iteration, so all cranes share the same ETB key.
			CraneScheduleDomain craneParam = new CraneScheduleDomain();
			craneParam.setKeydate(bvd.getEtbDate());
			craneParam.setKeytime(bvd.getEtbTime());
			
			int gcSize = machineList.size();
			for(int i = 0; i< gcSize; i++){
				craneParam.setCraneno(machineList.get(i).getMchnCode()); // set machineModel
				
				// The duplicate check runs before the coverage check, so a crane that is both
				// duplicated and out of range reports only the duplication.
				if(!checkAssignedDuplication(craneParam))	// check duplication assigned
					return false;
				if(!checkGCCoverage(machineList.get(i), bvd, craneParam))	// check QC coverage
					return false;
					
			}
		} catch(Exception e){
			// Any exception, including a number format failure in the coverage check, empties the
			// caller's machine list before returning false.
			machineList.clear();
			return false;
		}
		return true;
	};
	
	/**
	 * Check QC coverage
	 * 
	 * @param mm MachineModel
	 * @param bvd BerthVoyageDomain
	 * @param csd CraneSchedlueDomain
	 * @return boolean	
	 */
	public static boolean checkGCCoverage(MachineModel mm, BerthVoyageDomain bvd, CraneScheduleDomain csd){
		// Positions are parsed as integers, so a decimal start position or vessel length throws
		// NumberFormatException.
		int startPos = Integer.parseInt(bvd.getStartpos());
		int endPos = Integer.parseInt(bvd.getStartpos());
		// A port-side berthing extends the vessel toward lower positions, otherwise toward higher
		// ones; e.g. start 100 and length 50 give end 50 for "P" and 150 for any other side.
		if("P".equals(bvd.getBerthside())){
			endPos -= Integer.parseInt(bvd.getVslLength());
		} else {
			endPos += Integer.parseInt(bvd.getVslLength());
		}
		
		int fromCvrg = Integer.parseInt(mm.getDomain().getMchnFromcvrg());
		int toCvrg = Integer.parseInt(mm.getDomain().getMchnTocvrg());
		
		// Rejects only when the whole vessel span lies outside coverage; e.g. span 50..100 with
		// coverage from 120 fails, while span 100..150 against coverage 120..300 passes because it
		// partly overlaps.
		if(startPos < fromCvrg && endPos < fromCvrg){
			MessageHandler.openMessage("ERROR", "QC Coverage not compatible", "ERROR");
			return false;
		} 
		if(toCvrg < startPos && toCvrg < endPos){
			MessageHandler.openMessage("ERROR", "QC Coverage not compatible", "ERROR");
			return false;
		} 
		return true;
	}
	
	/**
	 * Check duplication assigned GC(QC).
	 * 
	 * @param CraneScheduleDomain csd
	 * @return boolean	
	 */
	public static boolean checkAssignedDuplication(CraneScheduleDomain csd){
		// A positive count from VesselDataManager for this crane number and ETB key is treated as
		// a duplicate assignment.
		if(VesselDataManager.getInstance().count_gcSchedule(csd)>0){
			MessageHandler.openMessage("ERROR", "QC Allocation duplication", "ERROR");
			return false;
		}
			
		return true;
	}
	
	
	/**
	 * Checking overlap time of assign QC
	 * 
	 * @param CraneScheduleDomain csd
	 * @return boolean
	 */
	public static boolean checkAssignTimeOverlap(CraneScheduleDomain csd){
		// Delegates with isConfirmType set to true.
		return checkAssignTimeOverlap(csd,true);
	}
	
	public static boolean checkAssignTimeOverlap(CraneScheduleDomain csd, boolean isConfirmType){
		
		ArrayList<CraneScheduleDomain> overlapList = getGcScheduleOverlap(csd);
		
		if(overlapList.size()>0) {
			String overlapInfo="";
			CraneScheduleDomain domain;
			for(int inx=0;inx<overlapList.size();inx++){
				domain = overlapList.get(inx);
				// Each overlapping schedule adds its own line, with vessel, voyage and start and
				// end dates, to the dialog text.
				overlapInfo += " \n " + domain.getVessel() + "-" + domain.getVoyage() + "(Start : " + domain.getStartdate() + ", End : " + domain.getEnddate() + ")";
			}
			MessageHandler.openMessage("ERROR", "QC assign time zone is overlap." + overlapInfo + "\nCan not editing.", "ERROR");
			return false;
			
		}
		
		return true;
	}
	
	/**
	 * Check overlap time of assign GC(QC)
	 * 
	 * @param CraneScheduleDomain csd
	 * @return boolean
	 */
	public static boolean isAssignTimeOverlap(CraneScheduleDomain csd){
		// Reports overlap without opening any dialog, unlike checkAssignTimeOverlap.
		return VesselDataManager.getInstance().count_gcScheduleOverlap(csd)>0;
	}
	
	public static ArrayList<CraneScheduleDomain> getGcScheduleOverlap(CraneScheduleDomain csd){
		return VesselDataManager.getInstance().getGcScheduleOverlap(csd);
	}
	
	/**
 	 * Confirm QC assign.
 	 * 
 	 * @return
 	 */
	public static boolean confirmOverlapResult() {
		String msg = "QC assign time zone is overlap. Would you assign to continue? ";
		// Returns the user's answer from the question dialog rather than a validation result.
		return MessageHandler.openMessageBtnEvent("QC Assign Overlap", msg, "QUESTION");
	}
	
	
	/**
	 * Get active JobQueue List.
	 * 
	 * @param queueDomain ShipJobQueueDomain
	 * @return ArrayList<ShipJobQueueDomain>
	 */
	public static ArrayList<ShipJobQueueDomain> getActiveQueueSchedule(ShipJobQueueDomain queueDomain){
		return VesselDataManager.getInstance().getActiveQueueSchedule(queueDomain);
	}	
	
	
	/**
	 * Check Active QC schedule.
	 * 
	 * @param queueDomain ShipJobQueueDomain
	 * @return boolean
	 */
	public static boolean checkActiveQueueSchedule(ShipJobQueueDomain queueDomain){
		ArrayList<ShipJobQueueDomain> queueList = getActiveQueueSchedule(queueDomain);
		ShipJobQueueDomain domain;
		
		if(queueList.size()>0) {
			String queueInfo="";
			for(int inx=0;inx<queueList.size();inx++){
				domain = queueList.get(inx);
				// Queue names are joined with commas, with no separator before the first name.
				if(inx==0){
					queueInfo += domain.getQueuename();
				} else {
					queueInfo += (", "+domain.getQueuename());
				}
			}
			// Any active job queue blocks deletion of the QC schedule.
			MessageHandler.openMessage("ERROR", "Active JobQueue Exist.\n " + queueInfo + "\nCan not delete QC Schedule.", "ERROR");
			return false;
		}
		return true;
	}	
}
