/*
 * Holds one crane schedule (param) and forwards insert, update and delete for it to
 * VesselDataManager. validateGCJob runs the coverage, date/overlap and berthing checks in order,
 * stops at the first failure and returns a DialogMessage with a short label.
 * checkAssignTimeOverlap and checkActiveQueueSchedule also open an error dialog through
 * MessageHandler themselves. param must be set by the constructor or setParam before any check or
 * write.
 */
package com.evratia.tos.pno.ship.qwp.data;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.berth.model.MachineCodeDomain;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.pno.rgf.dialog.DialogMessage;
import com.evratia.util.DateTimeUtil;

import java.util.ArrayList;

public class GCJobDataControl {
	
	private CraneScheduleDomain param;
	private ArrayList<CraneScheduleDomain> gcScheduleList;
	
	public GCJobDataControl(){
		
	}
	
	public GCJobDataControl(CraneScheduleDomain param){
		this.param = param;
	}
	
	public void insert(){
		VesselDataManager.getInstance().insert_gcSchedule(param);
	}
	public void update(){
		VesselDataManager.getInstance().update_gcSchedule(param);
	}
	public void delete(){
		VesselDataManager.getInstance().delete_gcSchedule(param);
	}
	
	public void setParam(CraneScheduleDomain param){
		this.param = param;
	}
	
	public DialogMessage checkOverLapping(String dialogType){
		DialogMessage dialogMessage = new DialogMessage();
		StringBuffer message = new StringBuffer();
		
		// A negative gap between start and end fails at once, and the overlap query is skipped.
		if(DateTimeUtil.getDateTimeGapLong(param.getStartDateTime(), param.getEndDateTime()) < 0L ){
			message.append("Invalid dates!");
			dialogMessage.isTF = false;
			
		}else if(checkAssignTimeOverlap(param)){
			dialogMessage.isTF = true;
		}else{
			dialogMessage.isTF = false;
			message.append("QC assign time is overlap.");
		}
		
		dialogMessage.setMessage(message.toString());
		return dialogMessage;
	}
	
	public DialogMessage checkBeInBerthingTime(){
		DialogMessage dialogMessage = new DialogMessage();
		boolean isTF = true;
		StringBuffer message = new StringBuffer();
		
		// Always passes, with an empty message.
		dialogMessage.isTF = isTF;
		dialogMessage.setMessage(message.toString());
		
		return dialogMessage;
	}
	
	public DialogMessage checkInCoverage(){
		DialogMessage dialogMessage = new DialogMessage();
		
		ArrayList<MachineCodeDomain> gcInCoverageList = new ArrayList<MachineCodeDomain>();
		
		// With no vessel or no voyage on param the general coverage list is used; otherwise the
		// list for that vessel and voyage.
		if(param.getVessel() == null || param.getVessel().equals("") || param.getVoyage() == null || param.getVoyage().equals(""))
			gcInCoverageList = VesselDataManager.getInstance().getData_gcListInCoverage();			
		else
			gcInCoverageList = VesselDataManager.getInstance().getData_gcListInCoverage(param.getVessel(), param.getVoyage());
		
		
		if(gcInCoverageList != null){
			for(int i=0 ; i<gcInCoverageList.size() ; i++){
				// isTF becomes true only when the crane number equals a listed code; with no match
				// it keeps DialogMessage's default, and the message is set below.
				if(param.getCraneno().equals(gcInCoverageList.get(i).getCode())){
					dialogMessage.isTF = true;
					break;
				}
			}
		}else{			
			dialogMessage.isTF = false;
		}
		
		if(!dialogMessage.isTF)
			dialogMessage.setMessage("There is no gc in coverage!");
		
		return dialogMessage;
	}
	
	/**
	 * Replaces the detailed messages with short labels: a crane outside coverage gives "There is
	 * no gc in coverage!" and the later checks are not run.
	 */
	public DialogMessage validateGCJob(String dialogType){
		DialogMessage dialogMessage = checkInCoverage();
		
		if(dialogMessage.isTF){	
			dialogMessage = checkOverLapping(dialogType);
			
			if(dialogMessage.isTF){	
				dialogMessage = checkBeInBerthingTime();
				
				if(!dialogMessage.isTF){	
					dialogMessage.setMessage("Not in Berthing time");
				}
				
			}else{	
				dialogMessage.setMessage("Overlapped");
			}
		}else{	
			dialogMessage.setMessage("There is no gc in coverage!");
		}
		return dialogMessage;
	}
	
	public boolean checkAssignTimeOverlap(CraneScheduleDomain csd){
		boolean isOk = true;
		ArrayList<CraneScheduleDomain> overlapList = new ArrayList<CraneScheduleDomain>();
		
		overlapList = getGcScheduleOverlap(csd);
		
		if(overlapList.size() > 0){
			String overlapInfo = "";
			CraneScheduleDomain domain = null;
			for(int inx = 0 ; inx < overlapList.size() ; inx++){
				domain = overlapList.get(inx);
				// Adds one line per clashing schedule, e.g. " \n V1-001(Start : s, End : e)".
				overlapInfo += " \n "+domain.getVessel() +"-"+ domain.getVoyage() +"(Start : " + domain.getStartdate() + ", End : " + domain.getEnddate() + ")";
			}

			MessageHandler.openMessage("ERROR", "QC assign time zone is overlap."+ overlapInfo +"\nCan not editing.", "ERROR");
			isOk = false;
		}
		return isOk;
	}
	
	public ArrayList<CraneScheduleDomain> getGcScheduleOverlap(CraneScheduleDomain csd){
		return VesselDataManager.getInstance().getGcScheduleOverlap(csd);
	}
	
	public boolean checkActiveQueueSchedule(ShipJobQueueDomain queueDomain){
		boolean isOk = true;
		ArrayList<ShipJobQueueDomain> queueList = new ArrayList<ShipJobQueueDomain>();
		
		queueList = getActiveQueueSchedule(queueDomain);
		
		// Any active queue blocks deletion; names are joined by commas, e.g. "Q1, Q2", and false
		// is returned after the dialog.
		if(queueList.size() > 0){
			String queueInfo = "";
			ShipJobQueueDomain domain = null;
			for(int inx = 0 ; inx < queueList.size() ; inx++){
				domain = queueList.get(inx);
				if(inx == 0)
					queueInfo += domain.getQueuename();
				else
					queueInfo += ", " + domain.getQueuename();
			}

			MessageHandler.openMessage("ERROR", "Active JobQueue Exist.\n "+ queueInfo +"\nCan not delete QC Schedule.", "ERROR");
			isOk = false;
		}
		return isOk;
	}
	
	public ArrayList<ShipJobQueueDomain> getActiveQueueSchedule(ShipJobQueueDomain queueDomain){
		return VesselDataManager.getInstance().getActiveQueueSchedule(queueDomain);
	}
	
}
