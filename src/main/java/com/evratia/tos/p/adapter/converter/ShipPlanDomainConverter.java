/*
 * Fills ShipPlanDomain rows either from a ContainerParticular (container, cargo, reefer, specs,
 * travel and its job) or from a VesselShiftPlan. The discharge/load flag from
 * VesselUtil.getDisLoad chooses where locations come from. For "D", stowage comes from the
 * container's inventory and the yard or shift position from the job's destination. For "L", both
 * come from the job: stowage from its destination and position from its origin. Plan status and
 * spreader code come from ConverterUtil, and the plan sequence is filled last because it reads the
 * plan status already set on the target.
 */
package com.evratia.tos.p.adapter.converter;

import com.evratia.tos.container.FlowDirection;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.LocationCategory;
import com.evratia.tos.container.TravelClass;
import com.evratia.tos.container.extension.Cargo;
import com.evratia.tos.container.extension.Container;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.extension.ContainerSpecs;
import com.evratia.tos.container.extension.Travel;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.plan.job.Job;
import com.evratia.tos.reefer.Reefer;
import com.evratia.tos.reefer.TemperatureUnit;
import com.evratia.tos.vessel.model.VesselShiftPlan;
import com.evratia.tos.vessel.utils.VesselUtil;

public class ShipPlanDomainConverter {

	/**
	 * Requires the inventory, container, job with its queue and pair location, cargo with gross
	 * weight, over-dimension and reefer EDI temperature, specs and travel to be non-null, because
	 * each is dereferenced directly.
	 */
	public static ShipPlanDomain convert(ContainerParticular fm, ShipPlanDomain to) {

		to.setVessel(VesselUtil.getVessel(fm));
		to.setVoyage(VesselUtil.getVoyage(fm));
		to.setPlanStatus(ConverterUtil.getPlanStatus(fm));
		to.setDisload(VesselUtil.getDisLoad(fm));
		Container cntr = fm.getInventory().getCntr();
		// A sequence of zero or below leaves point unset rather than writing "0".
		if (cntr.getCntrSeq() > 0) {
			to.setPoint(Integer.toString(cntr.getCntrSeq()));
		}
		
		Job job = fm.getJob();
		to.setContNo(cntr.getCntrNo());
		to.setQueuename(job.getQueue().getQueueId());
		to.setTwintandem(ConverterUtil.getSpreaderType(fm));
		to.setTandemrow(job.getPairLoc().getName());
		to.setCorntype(job.getConeType());
		to.setLockUserId(job.getLockUserId());
		// lockplan is "Y" or an empty string, while dummyChk is always "Y" or "N".
		to.setLockplan(job.isLock() ? "Y" : "");
		if( job.isDummy() ) to.setDummyChk("Y"); 
		else to.setDummyChk("N");
		
		// Branches on the flag just stored on the target; a flag other than "D" or "L" leaves
		// stowage, hold/deck and the position fields unset.
		if ("D".equals(to.getDisload())) {
			to.setStowage(fm.getInventory().getOrgLoc().getName());
			to.setHoldDeck(getLocCategory(fm.getInventory().getOrgLoc()));
			// Discharge to the yard records the four position indices of the destination; a vessel
			// destination records only its name in shftstwg.
			if( Location.YARD == job.getToLoc().getLocationType() ) {
				to.setCrntPsnIdxNo1(job.getToLoc().getPsnIdxNo1());
				to.setCrntPsnIdxNo2(job.getToLoc().getPsnIdxNo2());
				to.setCrntPsnIdxNo3(job.getToLoc().getPsnIdxNo3());
				to.setCrntPsnIdxNo4(job.getToLoc().getPsnIdxNo4());
			} else if( Location.VESSEL == job.getToLoc().getLocationType() ) {
				to.setShftstwg(job.getToLoc().getName());
			}
		} else if ("L".equals(to.getDisload())) {
			to.setStowage(job.getToLoc().getName());
			to.setHoldDeck(getLocCategory(job.getToLoc()));
			// For loading, the origin decides instead: a yard origin gives the position indices,
			// and a vessel origin gives its name in shftstwg.
			if( Location.YARD == job.getFrLoc().getLocationType() ) {
				to.setCrntPsnIdxNo1(job.getFrLoc().getPsnIdxNo1());
				to.setCrntPsnIdxNo2(job.getFrLoc().getPsnIdxNo2());
				to.setCrntPsnIdxNo3(job.getFrLoc().getPsnIdxNo3());
				to.setCrntPsnIdxNo4(job.getFrLoc().getPsnIdxNo4());
			} else if( Location.VESSEL == job.getFrLoc().getLocationType() ) {
				to.setShftstwg(job.getFrLoc().getName());
			}
		}

		Cargo cargo = cntr.getCargo();
		to.setWeight(String.valueOf(cargo.getGWeight().getWeight()));
		to.setCommodity(cargo.getCargoType());
		// Status is "M" for empty cargo and "F" otherwise.
		to.setStatus(cargo.isEmpty() ? "M" : "F");
		to.setHazaimdg(cargo.getImdg());
		to.setSpecialtype(cargo.getSpecialType());
		to.setOvervalue(cargo.getOverDim().getDesc());
		if (cargo.getMeasWgt() != null) {
			to.setMeasWgt(String.valueOf(cargo.getMeasWgt().getWeight()));
		}

		Reefer reefer = cargo.getReefer();
		// Temperature and unit are set independently; a unit other than Celsius or Fahrenheit
		// leaves tempType unchanged.
		if (reefer.getEdiTemp().getTemp() != null) {
			to.setTemper(String.valueOf(reefer.getEdiTemp().getTemp()));
		}
		if (reefer.getEdiTemp().getUnit() == TemperatureUnit.CELSIUS) {
			to.setTempType("C");
		} else if (reefer.getEdiTemp().getUnit() == TemperatureUnit.FAHRENHEIT) {
			to.setTempType("F");
		}

		ContainerSpecs specs = cntr.getSpecs();
		// Any bundle count above zero marks nestchk "Y"; zero gives an empty string.
		to.setNestchk(specs.getCountBundle() > 0 ? "Y" : "");
		to.setOperator(specs.getOperator());
		to.setIso(specs.getIso());
		to.setConttype(specs.getType());

		Travel travel = cntr.getTravel();
		to.setClassCode(travel.getClassCd());
		to.setDischport(travel.getPod());
		to.setOrginport(travel.getPol());
		to.setFinalport(travel.getFPod());
		to.setNextport(travel.getNPod());
		to.setPorPort(travel.getPor());

		to.setUpdateUserId(fm.getUpdateUserId());
		to.setUpdateDateTime(fm.getUpdateDateTime());
		to.setCreateUserId(fm.getCreateUserId());
		to.setCreateDateTime(fm.getCreateDateTime());

		// Example: status "P" with plnSeq 12 gives planseq "12"; "B" or "S" clear it to ""; "O" or
		// a null status leave it as it was.
		if ("B".equals(to.getPlanStatus()) || "S".equals(to.getPlanStatus())) {
			to.setPlanseq("");
		} else if ("P".equals(to.getPlanStatus())) {
			to.setPlanseq(Integer.toString(job.getPlnSeq()));
		}

		return to;
	}

	/**
	 * Same mapping as the ContainerParticular convert, with two differences. A discharge takes
	 * stowage and hold/deck from the inventory's current location instead of its origin. Lock
	 * user, lockplan, dummyChk and overvalue are not set.
	 */
	public static ShipPlanDomain convertFromYard(ContainerParticular fm, ShipPlanDomain to) {

		to.setVessel(VesselUtil.getVessel(fm));
		to.setVoyage(VesselUtil.getVoyage(fm));
		to.setPlanStatus(ConverterUtil.getPlanStatus(fm));
		to.setDisload(VesselUtil.getDisLoad(fm));
		Container cntr = fm.getInventory().getCntr();
		if (cntr.getCntrSeq() > 0) {
			to.setPoint(Integer.toString(cntr.getCntrSeq()));
		}
		
		Job job = fm.getJob();
		to.setContNo(cntr.getCntrNo());
		to.setQueuename(job.getQueue().getQueueId());
		to.setTwintandem(ConverterUtil.getSpreaderType(fm));
		to.setTandemrow(job.getPairLoc().getName());
		to.setCorntype(job.getConeType());
		
		if ("D".equals(to.getDisload())) {
			to.setStowage(fm.getInventory().getCurLoc().getName());
			to.setHoldDeck(getLocCategory(fm.getInventory().getCurLoc()));
			if( Location.YARD == job.getToLoc().getLocationType() ) {
				to.setCrntPsnIdxNo1(job.getToLoc().getPsnIdxNo1());
				to.setCrntPsnIdxNo2(job.getToLoc().getPsnIdxNo2());
				to.setCrntPsnIdxNo3(job.getToLoc().getPsnIdxNo3());
				to.setCrntPsnIdxNo4(job.getToLoc().getPsnIdxNo4());
			} else if( Location.VESSEL == job.getToLoc().getLocationType() ) {
				to.setShftstwg(job.getToLoc().getName());
			}
		} else if ("L".equals(to.getDisload())) {
			to.setStowage(job.getToLoc().getName());
			to.setHoldDeck(getLocCategory(job.getToLoc()));
			if( Location.YARD == job.getFrLoc().getLocationType() ) {
				to.setCrntPsnIdxNo1(job.getFrLoc().getPsnIdxNo1());
				to.setCrntPsnIdxNo2(job.getFrLoc().getPsnIdxNo2());
				to.setCrntPsnIdxNo3(job.getFrLoc().getPsnIdxNo3());
				to.setCrntPsnIdxNo4(job.getFrLoc().getPsnIdxNo4());
			} else if( Location.VESSEL == job.getFrLoc().getLocationType() ) {
				to.setShftstwg(job.getFrLoc().getName());
			}
		}

		Cargo cargo = cntr.getCargo();
		to.setWeight(String.valueOf(cargo.getGWeight().getWeight()));
		to.setCommodity(cargo.getCargoType());
		to.setStatus(cargo.isEmpty() ? "M" : "F");
		to.setHazaimdg(cargo.getImdg());
		to.setSpecialtype(cargo.getSpecialType());
		if (cargo.getMeasWgt() != null) {
			to.setMeasWgt(String.valueOf(cargo.getMeasWgt().getWeight()));
		}

		Reefer reefer = cargo.getReefer();
		if (reefer.getEdiTemp().getTemp() != null) {
			to.setTemper(String.valueOf(reefer.getEdiTemp().getTemp()));
		}
		if (reefer.getEdiTemp().getUnit() == TemperatureUnit.CELSIUS) {
			to.setTempType("C");
		} else if (reefer.getEdiTemp().getUnit() == TemperatureUnit.FAHRENHEIT) {
			to.setTempType("F");
		}

		ContainerSpecs specs = cntr.getSpecs();
		to.setNestchk(specs.getCountBundle() > 0 ? "Y" : "");
		to.setOperator(specs.getOperator());
		to.setIso(specs.getIso());
		to.setConttype(specs.getType());

		Travel travel = cntr.getTravel();
		to.setClassCode(travel.getClassCd());
		to.setDischport(travel.getPod());
		to.setOrginport(travel.getPol());
		to.setFinalport(travel.getFPod());
		to.setNextport(travel.getNPod());
		to.setPorPort(travel.getPor());

		to.setUpdateUserId(fm.getUpdateUserId());
		to.setUpdateDateTime(fm.getUpdateDateTime());
		to.setCreateUserId(fm.getCreateUserId());
		to.setCreateDateTime(fm.getCreateDateTime());

		if ("B".equals(to.getPlanStatus()) || "S".equals(to.getPlanStatus())) {
			to.setPlanseq("");
		} else if ("P".equals(to.getPlanStatus())) {
			to.setPlanseq(Integer.toString(job.getPlnSeq()));
		}

		return to;
	}

	/**
	 * Fills only vessel, voyage, disload, stowage, container number, class code, bill operator and
	 * shift reason from a shift plan. SHORE_TO_VESSEL gives "L", and any other direction, null
	 * included, gives "D".
	 */
	public static ShipPlanDomain convert(VesselShiftPlan fm, ShipPlanDomain to) {

		to.setVessel(fm.getVoyageId().getVslCd());
		to.setVoyage(fm.getVoyageId().getVoySeq());
		if (FlowDirection.SHORE_TO_VESSEL == fm.getFlowDirection()) {
			to.setDisload("L");
		} else {
			to.setDisload("D");
		}
		to.setStowage(fm.getLocation().getName());
		to.setContNo(fm.getContainerId().getCntrNo());
		// Each listed TravelClass maps to a two-letter class code; a null or unlisted class leaves
		// the class code unchanged. "OT" is the code that ConverterUtil.getJobType turns into
		// JobType.Undefined.
		if (TravelClass.IMPORT == fm.getTravelClass()) {
			to.setClassCode("II");
		} else if (TravelClass.EXPORT == fm.getTravelClass()) {
			to.setClassCode("XX");
		} else if (TravelClass.THROUGH == fm.getTravelClass()) {
			to.setClassCode("OT");
		} else if (TravelClass.TS_LOCAL == fm.getTravelClass()) {
			to.setClassCode("TL");
		} else if (TravelClass.TS_IMPORT == fm.getTravelClass()) {
			to.setClassCode("TI");
		} else if (TravelClass.TS_EXPORT == fm.getTravelClass()) {
			to.setClassCode("TX");
		} else if (TravelClass.SHIFT_1TIME == fm.getTravelClass()) {
			to.setClassCode("S1");
		} else if (TravelClass.SHIFT_2TIME == fm.getTravelClass()) {
			to.setClassCode("S2");
		}
		to.setBloperator(fm.getBillOperator());
		to.setShiftReason(fm.getShiftReason());
		return to;
	}

	/**
	 * Maps DECK to "D" and HOLD to "H"; any other category, or null, gives null, which then
	 * becomes the row's hold/deck value.
	 */
	private static String getLocCategory(Location location) {
		if (location.getCategory() == LocationCategory.DECK) {
			return "D";
		} else if (location.getCategory() == LocationCategory.HOLD) {
			return "H";
		} else
			return null;
	}

}
