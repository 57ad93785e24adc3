/*
 * Converts a ShipPlanDomain into a ContainerParticular carrying a load job aimed at a vessel slot.
 * It copies identity, cargo, reefer, specs, derived dimensions, voyages and ports, then maps the
 * plan status and turns the stowage into position indices using a Vessel looked up by vessel code.
 * That Vessel is kept in a field and reused while the code stays the same, so one converter
 * instance carries state from one call to the next. An exception prints its stack trace and the
 * partly filled object is returned.
 */
package com.evratia.tos.p.ui.adapter.converter;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.container.Dimension;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.extension.Cargo;
import com.evratia.tos.container.extension.Container;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.extension.ContainerSpecs;
import com.evratia.tos.container.extension.Travel;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.plan.job.Job;
import com.evratia.tos.plan.job.JobStatus;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.reefer.Reefer;
import com.evratia.tos.reefer.TemperatureUnit;
import com.evratia.tos.ui.commons.CodeValue;
import com.evratia.tos.ui.vessel.utils.LocationConverter;
import com.evratia.util.NullChecker;
import com.evratia.util.biz.ContainerUtil;

/**
 * ShipPlanDomain을 ContainerParticular로 변환
 */
public class ShipPlanDomain2ContainerParticular extends AbstractContainerParitcularConverter
{
	/** stowage를 위치로 변환할 때 사용하는 선박 정보 */
	private Vessel vessel;

	@Override
	protected <T> ContainerParticular getContainer(T obj) {
		ShipPlanDomain fm = null;
		if(obj instanceof ShipPlanDomain) {
			fm =(ShipPlanDomain)obj;
		}
		if(fm == null) return null;

		ContainerParticular to = new ContainerParticular();

		try {
			Container cntr  = to.getInventory().getCntr();
			cntr.setCntrNo(fm.getContNo());
			// Point and weight are strings passed through NullChecker.fixNullStringToZero and then
			// parsed; a non-numeric value throws NumberFormatException, and every later field is
			// skipped.
			int cntrSeq = Integer.parseInt(NullChecker.fixNullStringToZero(fm.getPoint()));
			cntr.setCntrSeq(cntrSeq);

			if("S".equals(fm.getStatus()))
				cntr.setPrototype(true);
			else cntr.setPrototype(false);

			Cargo cargo = cntr.getCargo();
			float weight = Float.parseFloat(NullChecker.fixNullStringToZero(fm.getWeight()));
			cargo.getGWeight().setWeight(weight);
			cargo.setCargoType(fm.getCommodity());
			cargo.setEmpty(!"F".equals(fm.getStatus()));
			cargo.setImdg(fm.getHazaimdg());
			cargo.setSpecialType(fm.getSpecialtype());

			cargo.getOverDim().setDesc(fm.getOvervalue());

			// The reefer block also runs for commodity "R" or "RH" that has no temperature, and in
			// that case the unit is set to UNDEFINED.
			if(!NullChecker.isNullOrEmpty(fm.getTemper()) || "R".equals(fm.getCommodity()) || "RH".equals(fm.getCommodity())){
				Reefer reefer = cargo.getReefer();
				float temp = Float.parseFloat(NullChecker.fixNullStringToZero(fm.getTemper()));
				reefer.getEdiTemp().setTemp(temp);
				reefer.getEdiTemp().setUnit(NullChecker.isNullOrEmpty(fm.getTemper())?TemperatureUnit.UNDEFINED:
										TemperatureUnit.CELSIUS);
			}
			ContainerSpecs specs = cntr.getSpecs();
			specs.setCountBundle((fm.getNestchk()!=null && !fm.getNestchk().equals(""))?1:0);
			specs.setOperator(fm.getOperator());
			// When no ISO is given, one is generated from size and type with CodeValue.genIso; the
			// dimensions below read the resulting specs ISO, so this line has to run before them.
			specs.setIso(fm.getIso()== null
					? CodeValue.genIso(fm.getContSize(),fm.getConttype())
					: fm.getIso());
			specs.setType(fm.getConttype());

			Dimension dim = new Dimension();
			dim.setLength(ContainerUtil.getContLength(specs.getIso()));
			dim.setHeight(ContainerUtil.getContHeight(specs.getIso()));
			dim.setWidth(ContainerUtil.getContWidth(specs.getIso()));
			cntr.getSpecs().setDim(dim);

			Travel travel = cntr.getTravel();
			travel.setClassCd(fm.getClassCode());

			// "D" fills in the in-voyage with this record's vessel and voyage, and classes S1 and
			// S2 reuse the same pair for the out-voyage; "L" fills in only the out-voyage; other
			// values leave both voyages unset.
			if("D".equals(fm.getDisload())){
				travel.getInVoyage().setVslCd(fm.getVessel());
				travel.getInVoyage().setVoySeq(fm.getVoyage());

				if("S1".equals(fm.getClassCode()) || "S2".equals(fm.getClassCode())){
					travel.getOutVoyage().setVslCd(fm.getVessel());
					travel.getOutVoyage().setVoySeq(fm.getVoyage());
				}
				else if("TL".equals(fm.getClassCode())) {
					// TL일 경우, 다음 Vessel/Voyage가 Out Voyage가 됨.
					travel.getOutVoyage().setVslCd(fm.getNextvessel());
					travel.getOutVoyage().setVoySeq(fm.getNextvoyage());
				}
			}else if("L".equals(fm.getDisload())){
				travel.getOutVoyage().setVslCd(fm.getVessel());
				travel.getOutVoyage().setVoySeq(fm.getVoyage());
			}
			travel.setPod(fm.getDischport());
			travel.setPol(fm.getOrginport());
			travel.setFPod(fm.getFinalport());
			travel.setNPod(fm.getNextport());
			travel.setPor(fm.getPorPort());

			Job job = to.getJob();
			// "P" gives Planned, "C" gives VCompleted, and any other value or null gives
			// Undefined.
			if("P".equals(fm.getPlanStatus())){
				job.setJobStatus(JobStatus.Planned);
			}
			else if("C".equals(fm.getPlanStatus())){
				job.setJobStatus(JobStatus.VCompleted );
			}else job.setJobStatus(JobStatus.Undefined);
			job.getQueue().setQueueId(fm.getQueuename());
			job.setJobType(JobType.LD);
			job.getToLoc().setLocationType(Location.VESSEL);
			job.setLockUserId(fm.getLockUserId());

			if(fm.getStowage()!=null){

				// The cached Vessel is reloaded when none is held yet or when its code differs
				// from this record's vessel, so a run of records for one vessel needs only one
				// cache lookup.
				if(vessel == null) {
					setVessel(VesselCache.getCvp(fm.getVessel()));
				}else if(!vessel.getVesselCode().equals(fm.getVessel())) {
					setVessel(VesselCache.getCvp(fm.getVessel()));
				}

				Location loc = LocationConverter.stowageToLocation(vessel, fm.getStowage());
				// The target location name comes from the location field, while its four position
				// indices come from converting the stowage against the cached vessel.
				job.getToLoc().setName(fm.getLocation());
				job.getToLoc().setPsnIdxNo1(loc.getPsnIdxNo1());
				job.getToLoc().setPsnIdxNo2(loc.getPsnIdxNo2());
				job.getToLoc().setPsnIdxNo3(loc.getPsnIdxNo3());
				job.getToLoc().setPsnIdxNo4(loc.getPsnIdxNo4());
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

	/**
	 * Replaces the cached Vessel that stowageToLocation uses.
	 */
	private void setVessel(Vessel vessel) {
		this.vessel = vessel;
	}
}
