/*
 * Static helpers that classify a container as "D" or "L", pick its matching voyage, and turn a
 * stowage string into a vessel Location. The class is checked in order: first by which voyage has
 * a vessel code (inbound only gives D, outbound only gives L), then by the travel class code, then
 * by the job type. Stowage strings split from the right: the last two characters are the tier, the
 * two before them the row, and the rest the bay, which getLocation resolves to indexes against a
 * Vessel's bays. The class holds no state.
 */
package com.evratia.tos.vessel.utils;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.FlowDirection;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.LocationCategory;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.util.NullChecker;

public class VesselUtil {
	/**
	 * Returns the outbound voyage when only it has a vessel code and the inbound voyage when only
	 * it does; when both or neither have one, the class code and then the job type decide. Any
	 * exception thrown in the getter chain is swallowed and null is returned, as it also is when
	 * neither step yields D or L.
	 */
	public static VoyageID getVoyageID(ContainerParticular cntrP) {
		try {
			VoyageID inVoy = cntrP.getInventory().getCntr().getTravel()
					.getInVoyage();
			VoyageID outVoy = cntrP.getInventory().getCntr().getTravel()
					.getOutVoyage();

			if ("".equals(NullChecker.fixNullString(inVoy.getVslCd()))
					&& !"".equals(NullChecker.fixNullString(outVoy.getVslCd()))) {
				return outVoy;
			} else if (!"".equals(NullChecker.fixNullString(inVoy.getVslCd()))
					&& "".equals(NullChecker.fixNullString(outVoy.getVslCd()))) {
				return inVoy;
			} else {
				String disLoad = "";
				disLoad = getDisLoad(cntrP.getInventory().getCntr().getTravel()
						.getClassCd());
				if ("D".equals(disLoad)) {
					return inVoy;
				} else if ("L".equals(disLoad)) {
					return outVoy;
				} else {
					// Reached only when the class code maps to neither D nor L; a null from the
					// job-type lookup matches neither branch and falls through to return null.
					disLoad = getDisLoad(cntrP.getJob().getJobType());
					if ("D".equals(disLoad)) {
						return cntrP.getInventory().getCntr().getTravel()
								.getInVoyage();
					} else if ("L".equals(disLoad)) {
						return cntrP.getInventory().getCntr().getTravel()
								.getOutVoyage();
					}
				}
			}

		} catch (Exception e) {
		}

		return null;
	}

	/**
	 * II, S1, TI and OT give D; XX, TX and YX give L; any other code, including null, gives an
	 * empty string.
	 */
	public static String getDisLoad(String clsCd) {

		if ("II".equals(clsCd) || "S1".equals(clsCd) || "TI".equals(clsCd)
				|| "OT".equals(clsCd)) {
			return "D";
		} else if ("XX".equals(clsCd) || "TX".equals(clsCd)
				|| "YX".equals(clsCd)) {
			return "L";
		} else {
			return "";
		}
	}

	/**
	 * Undefined counts as D; any job type outside both groups, including null, gives null rather
	 * than an empty string.
	 */
	public static String getDisLoad(JobType type) {
		if (type == JobType.DS || type == JobType.PDS || type == JobType.S1I
				|| type == JobType.S2I)
			return "D";
		else if (type == JobType.LD || type == JobType.S1O
				|| type == JobType.S2O)
			return "L";
		else if (type == JobType.Undefined)
			return "D";
		else
			return null;
	}

	/**
	 * Only SHORE_TO_VESSEL gives L; every other flow direction, including null, gives D.
	 */
	public static String getDisLoad(JobQueue queue) {

		if (FlowDirection.SHORE_TO_VESSEL.equals(queue.getFlowDirection()))
			return "L";
		else
			return "D";
	}

	/**
	 * Uses the same voyage-presence test as getVoyageID, but it has no class-code step and no
	 * exception guard, so a null in the getter chain propagates as an exception.
	 */
	public static String getDisLoad(ContainerParticular cntrP) {
		VoyageID inVoy = cntrP.getInventory().getCntr().getTravel()
				.getInVoyage();
		VoyageID outVoy = cntrP.getInventory().getCntr().getTravel()
				.getOutVoyage();

		if ("".equals(NullChecker.fixNullString(inVoy.getVslCd()))
				&& !"".equals(NullChecker.fixNullString(outVoy.getVslCd()))) {
			return "L";
		} else if (!"".equals(NullChecker.fixNullString(inVoy.getVslCd()))
				&& "".equals(NullChecker.fixNullString(outVoy.getVslCd()))) {
			return "D";
		} else {
			return getDisLoad(cntrP.getJob().getJobType());
		}
	}

	public static String getVessel(ContainerParticular cntrParticular) {
		return getVoyageID(cntrParticular).getVslCd();
	}

	public static String getVoyage(ContainerParticular cntrParticular) {
		return getVoyageID(cntrParticular).getVoySeq();
	}

	/**
	 * Example: "0120304" (seven characters) gives "012-03-04", since the bay is everything before
	 * the last four characters. A null string or one shorter than six characters gives an empty
	 * string.
	 */
	public static String getStowageFormatted(String stowage) {
		String returnValue = "";
		if (stowage != null && stowage.length() >= 6) {
			returnValue = stowage.substring(0, stowage.length() - 4) + "-"
					+ stowage.substring(stowage.length() - 4, stowage.length() - 2)
					+ "-"
					+ stowage.substring(stowage.length() - 2, stowage.length());

		}
		return returnValue;
	}

	/**
	 * Splits the stowage the same way as getStowageFormatted but without a length check. An
	 * unknown bay or a negative row index yields a plain new Location() instead of a vessel one.
	 */
	public static Location getLocation(Vessel vessel, String stowage) {
		String bayNm = stowage.substring(0, stowage.length() - 4);
		String rowNm = stowage.substring(stowage.length() - 4, stowage.length() - 2);
		String tierNm = stowage.substring(stowage.length() - 2, stowage.length());

		Location loc = new Location(Location.VESSEL);
		Bay bay = vessel.getBay(bayNm);
		if (bay == null)
			return new Location();
		// The tier index is looked up first because getRowIdx needs it to find the row.
		int tierIdx = bay.getTierIdx(tierNm);
		int rowIdx = bay.getRowIdx(rowNm, tierIdx);
		if (rowIdx < 0)
			return new Location();
		else {
			// The four position indexes hold the hatch, bay, row and tier indexes as strings, in
			// that order.
			loc.setPsnIdxNo1(Integer.toString(bay.getHatchIdx()));
			loc.setPsnIdxNo2(Integer.toString(bay.getBayIdx()));
			loc.setPsnIdxNo3(Integer.toString(rowIdx));
			loc.setPsnIdxNo4(Integer.toString(tierIdx));
			if (tierIdx < bay.getMaxHoldTier())
				loc.setCategory(LocationCategory.DECK);
			else
				loc.setCategory(LocationCategory.HOLD);
			loc.setName(stowage);
		}

		return loc;
	}

	/**
	 * Finds the bay by position index 2 and picks the code from the bay's cell size alone: 2 gives
	 * 10192, and any other size gives 10194.
	 */
	public static String getLocationLengthCode(Vessel vessel, Location loc) {
		if (loc.getLocationType() == Location.VESSEL) {
			Bay bay = vessel.getBay(loc.getPsnIdx2());
			if (bay.getCellSize() == 2)
				return "10192";
			else
				return "10194";
		} else
			return null;
	}

	public static String getLocCategory(Location location) {
		if (location.getCategory() == LocationCategory.DECK)
			return "D";
		else if (location.getCategory() == LocationCategory.HOLD)
			return "H";
		else
			return null;
	}

	/**
	 * Example: position index 2 "5", position index 3 "3", a DECK location and "D" give "5-3-D-D".
	 * A location with neither category puts the text null into the key.
	 */
	public static String getCntrStackKey(Location location, String disLoad) {
		return location.getPsnIdxNo2() + "-" + location.getPsnIdxNo3()
				+ "-" + getLocCategory(location) + "-" + disLoad;
	}

	/**
	 * Copies the type, the category and the four position indexes; the name set by getLocation is
	 * not carried over.
	 */
	public static Location copyLocation(Location loc) {
		Location location = new Location(loc.getLocationType());
		location.setCategory(loc.getCategory());
		location.setPsnIdxNo1(loc.getPsnIdxNo1());
		location.setPsnIdxNo2(loc.getPsnIdxNo2());
		location.setPsnIdxNo3(loc.getPsnIdxNo3());
		location.setPsnIdxNo4(loc.getPsnIdxNo4());

		return location;
	}

}
