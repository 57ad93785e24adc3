/*
 * Converts a QuayOrderDomain into a ContainerParticular with a load job aimed at the vessel. It
 * copies identity, status flags, weight, reefer temperature, specs and ports, then picks the
 * in-voyage or out-voyage from the discharge/load flag, and then fills the job and audit fields.
 * Everything runs in one try block, so if a step fails the stack trace is printed and the object
 * is returned filled up to that point.
 */
package com.evratia.tos.p.ui.adapter.converter;

import com.evratia.tos.container.Location;
import com.evratia.tos.container.extension.Cargo;
import com.evratia.tos.container.extension.Container;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.extension.ContainerSpecs;
import com.evratia.tos.container.extension.Travel;
import com.evratia.tos.dto.tlc.model.QuayOrderDomain;
import com.evratia.tos.plan.job.Job;
import com.evratia.tos.plan.job.JobStatus;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.reefer.Reefer;
import com.evratia.tos.reefer.TemperatureUnit;
import com.evratia.util.NullChecker;

/**
 * QuayOrderDomain을  ContainerParticular로 변환
 */
public class QuayOrderDomain2ContainerParticular extends AbstractContainerParitcularConverter{

	@Override
	protected  <T> ContainerParticular getContainer(T obj) {
		QuayOrderDomain fm = null;
		if(obj instanceof QuayOrderDomain) {
			fm =(QuayOrderDomain)obj;
		}
		if(fm == null) return null;
		
		ContainerParticular to = new ContainerParticular();

		try {
			Container cntr  = to.getInventory().getCntr();
			cntr.setCntrNo(fm.getContno());
			int cntrSeq = fm.getContPoint();
			cntr.setCntrSeq(cntrSeq);
			
			// Status "S" marks a prototype, and together with the empty flag below it gives
			// prototype true and empty true; status "F" gives prototype false and empty false.
			if("S".equals(fm.getContStatus()))
				cntr.setPrototype(true);
			else cntr.setPrototype(false);
			
			Cargo cargo = cntr.getCargo();
			float weight= (float)fm.getWeight();
			cargo.getGWeight().setWeight(weight);
			cargo.setCargoType(fm.getCommodity());
			cargo.setEmpty(!"F".equals(fm.getContStatus()));

			cargo.setImdg(fm.getImdg());
			
			Reefer reefer = cargo.getReefer();
			// A non-numeric temperature string makes Float.parseFloat throw NumberFormatException;
			// the catch block then handles it and every later field stays unset.
			float temp = Float.parseFloat(NullChecker.fixNullStringToZero(fm.getTemperature()));
			reefer.getEdiTemp().setTemp(temp);
			// Unit is UNDEFINED when the source temperature is null or empty, else CELSIUS.
			reefer.getEdiTemp().setUnit(NullChecker.isNullOrEmpty(fm.getTemperature())?TemperatureUnit.UNDEFINED:
					TemperatureUnit.CELSIUS);
			
			ContainerSpecs specs = cntr.getSpecs();
			// The bundle count is 1 when the nest check field is non-null and non-empty, and 0
			// otherwise.
			specs.setCountBundle((fm.getNestChk()!=null && !fm.getNestChk().equals(""))?1:0);
			specs.setOperator(fm.getOperator());
			specs.setType(fm.getContType());
			
			Travel travel = cntr.getTravel();
			travel.setClassCd(fm.getContClass());
			travel.setPod(fm.getDischPort());
			travel.setPol(fm.getOriginPort());
			travel.setFPod(fm.getFinalPort());
			travel.setNPod(fm.getNextPod());

			// "D" fills in the in-voyage, and for class S1 or S2 it also fills in the out-voyage
			// with the same vessel and voyage; "L" fills in only the out-voyage; any other value,
			// null included, leaves both voyages untouched.
			if("D".equals(fm.getDisload())){
				travel.getInVoyage().setVslCd(fm.getVessel());
				travel.getInVoyage().setVoySeq(fm.getVoyage());
				
				if("S1".equals(fm.getContClass()) || "S2".equals(fm.getContClass())){
					travel.getOutVoyage().setVslCd(fm.getVessel());
					travel.getOutVoyage().setVoySeq(fm.getVoyage());					
				}
			}
			else if("L".equals(fm.getDisload())){
				travel.getOutVoyage().setVslCd(fm.getVessel());
				travel.getOutVoyage().setVoySeq(fm.getVoyage());					
			}

			Job job = to.getJob();
			
			// "P" maps to Planned and "C" to VCompleted; any other value, null included, becomes
			// Undefined.
			if("P".equals(fm.getPlanStatus())){
				job.setJobStatus(JobStatus.Planned);
			}
			else if("C".equals(fm.getPlanStatus())){
				job.setJobStatus(JobStatus.VCompleted );
			}
			else job.setJobStatus(JobStatus.Undefined);
			
			job.setPlnSeq(fm.getPlanseq());
			job.getQueue().setQueueId(fm.getQueuename());
			// The job type is always LD and the target location type always VESSEL, whatever the
			// discharge/load flag is; the stowage name is copied only when it is non-null.
			job.setJobType(JobType.LD);
			job.getToLoc().setLocationType(Location.VESSEL);
			if(fm.getStowage()!=null){
				job.getToLoc().setName(fm.getStowage());
			}
			
			to.setUpdateUserId(fm.getUpdateUserId());
			to.setUpdateDateTime(fm.getUpdateDateTime());
			to.setCreateUserId(fm.getCreateUserId());
			to.setCreateDateTime(fm.getCreateDateTime());
		}catch(Exception e) {
			e.printStackTrace();
		}
		return to;
	}

}
