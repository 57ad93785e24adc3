/*
 * Checks whether a container may be planned into a yard cell or loaded into a vessel stowage cell,
 * and answers related questions on container situation, vessel and voyage match, bay parity, hold
 * hatch clearance and job status. Every method is static and keeps no state of its own. Methods
 * read shared singletons and caches (YardPlanJobDomain, YardPlanContInfoInstanceDomain,
 * PlanJobDomain, ContextFactory configuration, YardCache, VesselCache), and some write plan fields
 * back into the domain they are given. isValidationYardLocation runs the yard checks in a fixed
 * order through the private helpers. isValidLoadingPlan runs the vessel checks with
 * isSuitableStowageSize and isSuitableVVD. Several checks also open a WY019 message as a side
 * effect of returning their result.
 */
package com.evratia.tos.app.ui.common;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.container.control.YardInContainerControl;
import com.evratia.tos.dto.container.model.YardInContainerDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardNWBayDomain;
import com.evratia.tos.dto.yard.model.YardNWRowDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.stowage.event.plan.DomainChangeHandler;
import com.evratia.tos.pno.ship.stowage.figure.ActivityFigure;
import com.evratia.tos.pno.ship.stowage.figure.BayFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.DeckHoldFigure;
import com.evratia.tos.pno.ship.stowage.figure.HatchClearanceFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobBayFigure;
import com.evratia.tos.pno.yard.layout.figure.YardBayFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCellFigure;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.view.YardBayPlanView;
import com.evratia.tos.pno.yard.view.YardSingleBayPlanView;
import com.evratia.util.NullChecker;
import com.evratia.util.biz.ContainerUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.IFigure;

/**
 * Groups static validation helpers, so callers use it without creating an instance.
 */
public class ValidationHandler {

	/**
	 * Used only by getClearance, to record a swallowed exception, and by isValidStowage, for input
	 * that is too short.
	 */
	private static final Logger log = Logger.getLogger(ValidationHandler.class);

	/**
	 * Returns a code rather than a boolean: 0 means the plan position was written into contDomain;
	 * -99 means no positive point or an empty current location; 88 means the cell is the
	 * container's current location; 99 means a plan situation other than QYY or blank; 1 means the
	 * row or tier is blocked; 2 means the commodity is unsuitable; 3 means a size or bay-direction
	 * failure; 4 means an ISO that a type-9 bay does not take; -1 means a bay typed X. The cell id
	 * must split on "-" into at least four parts (block, bay, row, tier), and the ISO must be
	 * non-empty.
	 */
	public static int isValidationYardLocation(YardBayFigure parentFigure, YardCellFigure cell, YardPlanContInfoDomain contDomain, Object viewObj) {
		int valid = 0;
		YardBayDomain bayDomain = parentFigure.getYardBayDomain();
		String isoFirst = contDomain.getIso().substring(0, 1);
		String strCellLocationIndex = cell.getCellId();
		String[] cellLocationIndex = strCellLocationIndex.split("-");
		YardCache.getYardMap().getLocation(cellLocationIndex[0], cellLocationIndex[1], cellLocationIndex[2], cellLocationIndex[3], isoFirst);
		// Both conditions must hold before any location rule is tried; otherwise the result is -99
		// and contDomain is left untouched.
		if (contDomain.getPoint() > 0 && !"".equals(contDomain.getCurrentLocation())) {
			// The yard map turns the four cell parts plus the first ISO character into a location
			// string; when it equals the current location, the drop is treated as onto the
			// container's own slot.
			if (contDomain.getCurrentLocation().equals(YardCache.getYardMap().getLocation(cellLocationIndex[0], cellLocationIndex[1], cellLocationIndex[2], cellLocationIndex[3], isoFirst))) {
				valid = 88;
			} else if ("QYY".equals(NullChecker.fixNullString(contDomain.getPlanSituation())) || "".equals(NullChecker.fixNullString(contDomain.getPlanSituation()))) {
				// Blocked rows and tiers are checked first, and commodity second, so a reefer
				// dropped on a blocked tier reports 1 rather than 2.
				if (isWorkRowTier(bayDomain, cellLocationIndex)) {
					if (isSuitableCommodity(contDomain.getCommodity(), cellLocationIndex)) {
						// A bay whose size content is X returns -1 without writing any plan
						// position.
						if ("X".equals(bayDomain.getCntrTypeSizeCtnt())) { // Sketch - Return Value : -1
							valid = -1;
						} else if ("2".equals(bayDomain.getCntrTypeSizeCtnt())) { // 20FT
							if ("2".equals(isoFirst) && isSuitableSize(isoFirst, cellLocationIndex, viewObj)) {
								// The four cell-id parts become the container's planned position;
								// this is the only effect a successful result has on contDomain.
								contDomain.setPlanPsnIdxNo1(cellLocationIndex[0]);
								contDomain.setPlanPsnIdxNo2(cellLocationIndex[1]);
								contDomain.setPlanPsnIdxNo3(cellLocationIndex[2]);
								contDomain.setPlanPsnIdxNo4(cellLocationIndex[3]);
							} else {
								valid = 3; // Container_Size_is_out_of_range
							}
						} else if ("4".equals(bayDomain.getCntrTypeSizeCtnt())) {
							// A size-4 bay needs an ISO starting with 4, a matching tier below
							// with an empty neighbouring bay, and a bay at or after the block's
							// start index whose own cell is empty.
							if ("4".equals(isoFirst) && isSuitableSize(isoFirst, cellLocationIndex, viewObj) && isSuitableBayDirection(cellLocationIndex, viewObj)) {
								contDomain.setPlanPsnIdxNo1(cellLocationIndex[0]);
								contDomain.setPlanPsnIdxNo2(cellLocationIndex[1]);
								contDomain.setPlanPsnIdxNo3(cellLocationIndex[2]);
								contDomain.setPlanPsnIdxNo4(cellLocationIndex[3]);
							} else {
								valid = 3; // Container_Size_is_out_of_range
							}
						} else if ("9".equals(bayDomain.getCntrTypeSizeCtnt())) {
							// A size-9 bay accepts ISOs starting with 4, 9 or L. Any other ISO,
							// including one starting with 2, gives 4 rather than the size code 3.
							if ("4".equals(isoFirst) || "9".equals(isoFirst) || "L".equals(isoFirst)) {
								if (isSuitableSize(isoFirst, cellLocationIndex, viewObj) && isSuitableBayDirection(cellLocationIndex, viewObj)) {
									contDomain.setPlanPsnIdxNo1(cellLocationIndex[0]);
									contDomain.setPlanPsnIdxNo2(cellLocationIndex[1]);
									contDomain.setPlanPsnIdxNo3(cellLocationIndex[2]);
									contDomain.setPlanPsnIdxNo4(cellLocationIndex[3]);
								} else {
									valid = 3; // Container_Size_is_out_of_range
								}
							} else {
								valid = 4; // Warning_Occurred
							}
						} else {
							// Bays with any other size content accept ISO 2 on the size check
							// alone. For example, an ISO-2 container that fails isSuitableSize
							// falls to the else branch, repeats the same failing size check, and
							// gets 3.
							if ("2".equals(isoFirst) && isSuitableSize(isoFirst, cellLocationIndex, viewObj)) {
								contDomain.setPlanPsnIdxNo1(cellLocationIndex[0]);
								contDomain.setPlanPsnIdxNo2(cellLocationIndex[1]);
								contDomain.setPlanPsnIdxNo3(cellLocationIndex[2]);
								contDomain.setPlanPsnIdxNo4(cellLocationIndex[3]);
							} else {
								// A non-20FT container in such a bay must also pass the
								// bay-direction check.
								if (isSuitableSize(isoFirst, cellLocationIndex, viewObj) && isSuitableBayDirection(cellLocationIndex, viewObj)) {
									contDomain.setPlanPsnIdxNo1(cellLocationIndex[0]);
									contDomain.setPlanPsnIdxNo2(cellLocationIndex[1]);
									contDomain.setPlanPsnIdxNo3(cellLocationIndex[2]);
									contDomain.setPlanPsnIdxNo4(cellLocationIndex[3]);
								} else {
									valid = 3; // Container_Size_is_out_of_range
								}
							}
						}
					} else {
						// The row and tier are free, but the commodity rule rejected the bay.
						valid = 2;
					}
				} else {
					// isWorkRowTier found a not-work row entry covering this tier.
					valid = 1;
				}
			} else {
				valid = 99;
			}
		} else {
			valid = -99; // Containered_Not_Exist_Moves_or_Moves
		}
		return valid;
	}

	/**
	 * @param yardIncontdom
	 * @return
	 * 
	 *         <pre>
	 * Desc: Check whether the container's situation allows a yard plan
	 * </pre>
	 */
	public static boolean isValidSituation(YardInContainerDomain yardIncontdom) {
		// Starts valid and is cleared by the first matching reason only, so one message at most is
		// shown per call. A null domain returns false with no message.
		boolean isValid = true;
		if (yardIncontdom == null) {
			isValid = false;
		} else {
			String pSituation = NullChecker.nvl(yardIncontdom.getCyyContPsituation());
			String cSituation = NullChecker.nvl(yardIncontdom.getCyyContCsituation());
			String miyOrderCode = NullChecker.nvl(yardIncontdom.getCyyContMiyorderno());
			String contNo = NullChecker.nvl(yardIncontdom.getCyyContContno());
			// Unlike the other fields this is not passed through nvl here; it is null-fixed only
			// where it is tested below.
			String nestContNo = yardIncontdom.getCyyContNestcont();

			// The situation tests form an else-if chain in priority order: planned situation QYG,
			// then QYY, then current situation, then nesting. A QYY container is never checked for
			// On Chassis or nesting.
			if ("QYG".equals(pSituation)) {
				MessageHandler.openMessageChange("WY019", "#invalidCase#", "The Container ('" + contNo + "') will be gate-out.");
				isValid = false;
			} else if ("QYY".equals(pSituation)) {
				// The order code chosen in the current yard plan job is compared with the
				// container's own order. When nothing is chosen, the container's code is used, so
				// the comparison always matches.
				String selOrderCode = YardPlanJobDomain.getInstance().getMovementInYardOrderCode();
				if ("".equals(NullChecker.fixNullString(selOrderCode))) {
					selOrderCode = miyOrderCode;
				}

				// A container with no order code of its own always passes. For example, selected
				// "M2" with container order "M1" is rejected, while selected blank with "M1"
				// passes.
				if (!(miyOrderCode.equals(selOrderCode)) && NullChecker.nvl(miyOrderCode).length() > 0) {
					MessageHandler.openMessageChange("WY019", "#invalidCase#", "'" + contNo + "' contains another MIY Order.(" + miyOrderCode + ")");
					isValid = false;
				}
			} else if (cSituation.startsWith("O")) {
				MessageHandler.openMessageChange("WY019", "#invalidCase#", "Current Situation of '" + contNo + "' is 'On Chassis.'");
				isValid = false;
			} else if (!("".equals(NullChecker.fixNullString(nestContNo)))) {
				MessageHandler.openMessageChange("WY019", "#invalidCase#", contNo + "' is Bundle(Slave)");
				isValid = false;
			}
		}
		return isValid;
	}

	/**
	 * Queries the yardInContainerService bean with a probe domain that carries only the container
	 * number. Returns the first row found, or null when the list is empty; any further rows are
	 * ignored.
	 */
	public static YardInContainerDomain getYardIncontInfo(String contNo) {
		YardInContainerControl yardInContainerService = (YardInContainerControl) ContextFactory.getInstance().ctx.getBean("yardInContainerService");
		YardInContainerDomain yardInContainerDomain = new YardInContainerDomain();
		yardInContainerDomain.setCyyContContno(contNo);
		YardInContainerDomain yardInContDom = null;
		ArrayList<YardInContainerDomain> contArr = yardInContainerService.getCyyContainer(yardInContainerDomain);
		if (contArr.size() > 0) {
			yardInContDom = contArr.get(0);
		}
		return yardInContDom;
	}

	/**
	 * Returns true only when the service counts no container already holding this planned
	 * location. Otherwise it shows a WY019 message and returns false.
	 */
	public static boolean isAlreadyPlanedLocation(String plocation) {
		boolean isValid = true;
		YardInContainerControl yardInContainerService = (YardInContainerControl) ContextFactory.getInstance().ctx.getBean("yardInContainerService");
		int cnt = yardInContainerService.getPLocationCnt(plocation);
		if (cnt >= 1) {
			isValid = false;
			String msg = plocation + " is already planned by another Container.";
			MessageHandler.openMessageChange("WY019", "#invalidCase#", msg);
		}
		return isValid;
	}

	/**
	 * <pre>
	 * Desc: build a yard location string from the cell ID parts
	 * </pre>
	 * 
	 * @param cellId
	 * @param strCellId
	 * @return
	 */
	private static String setYardLocation(String[] cellId, String strCellId) {
		// With exactly four parts the bay is parsed as an int, which drops leading zeros; for
		// example "A1","05","03","2" becomes "A1-5-03-2". Any other part count returns strCellId
		// unchanged, and a non-numeric bay throws NumberFormatException.
		StringBuffer sb = new StringBuffer();
		if (cellId.length == 4) {
			sb.append(cellId[0]);
			sb.append("-");
			sb.append(Integer.parseInt(cellId[1]));
			sb.append("-");
			sb.append(cellId[2]);
			sb.append("-");
			sb.append(cellId[3]);
		} else {
			sb.append(strCellId);
		}
		return sb.toString();
	}

	/**
	 * Desc: Check Hi-Cubic by ISO Code (ISO starting with 9 or L counts as Hi-Cubic)
	 * 
	 * @param planDomain
	 * @return
	 */
	public static boolean isHighCubic(ShipPlanDomain planDomain) {
		// Hi-cube when ContainerUtil.isHicubicSt gives "Y" or the ISO starts with 9 or L. A null
		// domain or empty ISO is not hi-cube.
		if (planDomain == null || NullChecker.isNullOrEmpty(planDomain.getIso())) {
			return false;
		}
		if (!"Y".equals(ContainerUtil.isHicubicSt(planDomain.getIso())) && !planDomain.getIso().substring(0, 1).equals("9") && !planDomain.getIso().substring(0, 1).equals("L")) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Same rule as the ShipPlanDomain overload, applied to a bare ISO string.
	 */
	public static boolean isHighCubic(String iso) {
		if (NullChecker.isNullOrEmpty(iso)) {
			return false;
		}
		if (!"Y".equals(ContainerUtil.isHicubicSt(iso)) && !iso.substring(0, 1).equals("9") && !iso.substring(0, 1).equals("L")) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * <pre>
	 * Checking constraint Bay !!
	 * If Constraint bay exists, return false
	 * </pre>
	 * 
	 * @precondition bayDomain, cellId
	 * @return boolean
	 */
	private static boolean isWorkBay(YardBayDomain bayDomain, String[] cellId) {
		// Compares against every not-work bay range held by YardPlanContInfoInstanceDomain; the
		// first range that matches the block, with bay and row both inside inclusive bounds, makes
		// the bay unusable. The row is 0 when the cell id lacks four parts. For example, a range
		// of bays 3–7 and rows 1–4 blocks bay 5, row 2.
		boolean isWork = true;
		int bay = Integer.parseInt(bayDomain.getBayIndex());
		int pRow = 0;
		if (cellId.length == 4) {
			pRow = Integer.parseInt(cellId[2]);
		}
		for (YardNWBayDomain domain : YardPlanContInfoInstanceDomain.getInstance().getNwBayAry()) {
			if (bayDomain.getBlockIndex().equals(domain.getCdyYbayBlock()) && domain.getCdyYbayFrombay() <= bay && bay <= domain.getCdyYbayTobay()
					&& domain.getCdyYbayFromrow() <= pRow && pRow <= domain.getCdyYbayTorow()) {
				isWork = false;
				break;
			}
		}
		return isWork;
	}

	/**
	 * <pre>
	 * Checking constraint Row and Tier !!
	 * If Constraint row or tier exists, return false
	 * </pre>
	 * 
	 * @precondition bayDomain, cellId
	 * @return boolean
	 */
	private static boolean isWorkRowTier(YardBayDomain bayDomain, String[] cellLocationIndex) {
		// The bay number comes from bayDomain, not from the cell id. A not-work row entry applies
		// only when it is flagged Y and has the same block, bay and row. It blocks every tier at
		// or above its own tier, so an entry at tier 3 leaves tiers 1 and 2 usable.
		boolean isWork = true;
		int bay = Integer.parseInt(bayDomain.getBayIndex());
		int pRow = 0;
		int pTier = 0;
		if (cellLocationIndex.length == 4) {
			pRow = Integer.parseInt(cellLocationIndex[2]);
			pTier = Integer.parseInt(cellLocationIndex[3]);
		}
		for (YardNWRowDomain domain : YardPlanContInfoInstanceDomain.getInstance().getNwRowAry()) {
			if (bayDomain.getBlockIndex().equals(domain.getCdyYrowBlock()) && "Y".equals(domain.getCdyYrowRownw()) && bay == domain.getCdyYrowBay()
					&& pRow == domain.getCdyYrowRow() && pTier >= domain.getCdyYrowTiernw()) {
				isWork = false;
				break;
			}
		}
		return isWork;
	}

	/**
	 * <pre>
	 * Commodity info. is R(Reefer), Bay is available if its cargo type is "R", "RH" or "ALL"
	 * </pre>
	 * 
	 * @precondition commodity, cellId
	 * @return boolean
	 */
	private static boolean isSuitableCommodity(String commodity, String[] cellLocationIndex) {
		// Only commodities starting with R are restricted; every other commodity, null included,
		// is suitable. A reefer needs the bay's comma-separated cargo types to contain R, RH or
		// ALL, and an empty cargo type rejects it.
		boolean isSuitable = true;
		if (NullChecker.fixNullString(commodity).startsWith("R")) {
			StringBuffer sb = new StringBuffer();
			sb.append(cellLocationIndex[0]);
			sb.append("-");
			sb.append(cellLocationIndex[1]);
			YardBayDomain bayDomain = YardCache.getYardMap().getBay(cellLocationIndex[0], cellLocationIndex[1]);
			if ("".equals(NullChecker.fixNullString(bayDomain.getCargoTypeCtnt()))) {
				isSuitable = false;
			} else {
				String[] commAry = bayDomain.getCargoTypeCtnt().split(",");
				// Each non-matching entry sets false until a match breaks out with true. For
				// example, "G,RH" ends true, and "G,H" ends false.
				for (String comm : commAry) {
					if ("R".equals(comm) || "RH".equals(comm) || "ALL".equals(comm)) {
						isSuitable = true;
						break;
					} else {
						isSuitable = false;
					}
				}
			}
		}
		return isSuitable;
	}

	/**
	 * <pre>
	 * For 2nd or higher tiers, the container and plans in the tier below must have the same size code.
	 * If a container or plan exists in the neighbouring bay one tier below, return false
	 * </pre>
	 * 
	 * @precondition sizeCode
	 * @return boolean
	 */
	private static boolean isSuitableSize(String sizeCode, String[] cellId, Object viewObj) {
		// Builds two keys. checkLocation is the same block, bay and row one tier lower. otherSize
		// is the neighbouring bay one tier lower: bay+1 for size code 2, bay-1 otherwise. For
		// example, cell A-05-03-2 with code 2 checks A-05-03-1 and A-6-03-1. checkLocation keeps
		// the bay text as given, while otherSize writes it as a plain integer; the view's cell map
		// must use keys in those forms.
		boolean isSuitable = true;
		StringBuffer checkLocation = new StringBuffer();
		StringBuffer otherSize = new StringBuffer();
		if (cellId.length == 4) {
			checkLocation.append(cellId[0]);
			checkLocation.append("-");
			checkLocation.append(cellId[1]);
			checkLocation.append("-");
			checkLocation.append(cellId[2]);
			checkLocation.append("-");
			// At tier 1 both keys keep the same tier, but they are not used, because the check
			// below runs only above tier 1.
			if (Integer.parseInt(cellId[3]) > 1) {
				checkLocation.append(Integer.parseInt(cellId[3]) - 1);
			} else {
				checkLocation.append(cellId[3]);
			}
			otherSize.append(cellId[0]);
			otherSize.append("-");
			otherSize.append(("2".equals(sizeCode)) ? Integer.parseInt(cellId[1]) + 1 : Integer.parseInt(cellId[1]) - 1);
			otherSize.append("-");
			otherSize.append(cellId[2]);
			otherSize.append("-");
			if (Integer.parseInt(cellId[3]) > 1) {
				otherSize.append(Integer.parseInt(cellId[3]) - 1);
			} else {
				otherSize.append(cellId[3]);
			}
		}
		// Ground-tier cells are always suitable for size.
		if (Integer.parseInt(cellId[3]) > 1) {
			YardPlanContInfoDomain curDomain = null;
			ArrayList<YardPlanContInfoDomain> planAry = new ArrayList<YardPlanContInfoDomain>();
			// The cell map comes from whichever of the two bay-plan view types viewObj is. Any
			// other object leaves no container and an empty plan list, so the lower-tier checks
			// pass.
			if (viewObj instanceof YardBayPlanView) {
				YardCellFigure cellFigure = ((YardBayPlanView) viewObj).getList().get(checkLocation.toString());
				curDomain = cellFigure.getContInfoDomain();
				planAry = cellFigure.getPlannedContInfoArr();
			} else if (viewObj instanceof YardSingleBayPlanView) {
				YardCellFigure cellFigure = ((YardSingleBayPlanView) viewObj).getList().get(checkLocation.toString());
				curDomain = cellFigure.getContInfoDomain();
				planAry = cellFigure.getPlannedContInfoArr();
			}
			int arySize = 0;
			if (planAry != null) {
				arySize = planAry.size();
			}
			// The container below and every plan below must have the same first ISO character as
			// the one being placed. Plans are checked even when no container is present.
			if (curDomain != null) {
				if (!sizeCode.equals(curDomain.getIso().substring(0, 1))) {
					isSuitable = false;
				} else if (arySize > 0) {
					for (YardPlanContInfoDomain planDomain : planAry) {
						if (!sizeCode.equals(planDomain.getIso().substring(0, 1))) {
							isSuitable = false;
							break;
						}
					}
				}
			} else if (arySize > 0) {
				for (YardPlanContInfoDomain planDomain : planAry) {
					if (!sizeCode.equals(planDomain.getIso().substring(0, 1))) {
						isSuitable = false;
						break;
					}
				}
			}

			// Only after the lower tier matches is the neighbouring bay's lower tier checked. Any
			// container or plan there rejects the cell.
			if (isSuitable) { // two tier
				YardPlanContInfoDomain othDomain = null;
				ArrayList<YardPlanContInfoDomain> othPlanAry = new ArrayList<YardPlanContInfoDomain>();
				if (viewObj instanceof YardBayPlanView) {
					YardCellFigure cellFigure = ((YardBayPlanView) viewObj).getList().get(otherSize.toString());
					othDomain = cellFigure.getContInfoDomain();
					othPlanAry = cellFigure.getPlannedContInfoArr();
				} else if (viewObj instanceof YardSingleBayPlanView) {
					YardCellFigure cellFigure = ((YardSingleBayPlanView) viewObj).getList().get(otherSize.toString());
					othDomain = cellFigure.getContInfoDomain();
					othPlanAry = cellFigure.getPlannedContInfoArr();
				}
				if (othDomain != null) {
					isSuitable = false;
				} else if (othPlanAry != null && othPlanAry.size() > 0) {
					isSuitable = false;
				}
			}
		}
		return isSuitable;
	}

	/**
	 * <pre>
	 * The bay must not be below the block's start bay index.
	 * If a container or plan exists in the checked location, return false
	 * </pre>
	 * 
	 * @precondition cellId, viewObj
	 * @return boolean
	 */
	private static boolean isSuitableBayDirection(String[] cellId, Object viewObj) {
		// When the block is not in the plan job's block list, the fresh domain has a null start
		// index, which counts as 0, so only negative bays are rejected. A cell id without four
		// parts is always suitable.
		boolean isSuitable = true;
		if (cellId.length == 4) {
			String block = cellId[0];
			String bay = cellId[1];

			YardBlockDomain domain = new YardBlockDomain();
			for (YardBlockDomain obj : YardPlanJobDomain.getInstance().getYardBlockList()) {
				if (block.equals(obj.getBlckIdxNo())) {
					domain = obj;
					break;
				}
			}
			int checkBay = Integer.parseInt(bay);
			int bayStartIndex = (domain.getBlckBayStIdxNo() == null) ? 0 : domain.getBlckBayStIdxNo().intValue();
			// Bays before the block's start index are rejected before any cell is looked up.
			if (checkBay < bayStartIndex) {
				isSuitable = false;
				return isSuitable;
			}

			// The key is the target cell itself, with its bay rewritten as a plain integer ("05"
			// becomes "5"). An existing container or plan there rejects the cell.
			StringBuffer checkLocation = new StringBuffer();
			checkLocation.append(block);
			checkLocation.append("-");
			checkLocation.append(checkBay);
			checkLocation.append("-");
			checkLocation.append(cellId[2]);
			checkLocation.append("-");
			checkLocation.append(cellId[3]);

			YardPlanContInfoDomain othDomain = null;
			ArrayList<YardPlanContInfoDomain> othPlanAry = new ArrayList<YardPlanContInfoDomain>();
			if (viewObj instanceof YardBayPlanView) {
				YardCellFigure cellFigure = ((YardBayPlanView) viewObj).getList().get(checkLocation.toString());
				othDomain = cellFigure.getContInfoDomain();
				othPlanAry = cellFigure.getPlannedContInfoArr();
			} else if (viewObj instanceof YardSingleBayPlanView) {
				YardCellFigure cellFigure = ((YardSingleBayPlanView) viewObj).getList().get(checkLocation.toString());
				othDomain = cellFigure.getContInfoDomain();
				othPlanAry = cellFigure.getPlannedContInfoArr();
			}
			if (othDomain != null) {
				isSuitable = false;
				return isSuitable;
			} else if (othPlanAry != null && othPlanAry.size() > 0) {
				isSuitable = false;
				return isSuitable;
			}
		}
		return isSuitable;
	}

	/**
	 * True when the two ids are equal, or when block, row and tier match and the cell's bay is the
	 * plan bay minus one. For example, plan A-6-03-2 matches cell A-5-03-2. Bays are compared as
	 * text, so cell bay "05" does not match computed "5". A plan without four parts uses bay 0.
	 */
	public static boolean isValidPlanLocation(String planLocation, String strCellId) {
		boolean isSuitable = false;
		String[] plan = planLocation.split("-");
		String[] cellId = strCellId.split("-");
		int planBay = 0;
		if (plan.length == 4) {
			planBay = Integer.parseInt(plan[1]) - 1;
		}
		if (planLocation.equals(strCellId) || (plan[0].equals(cellId[0]) && String.valueOf(planBay).equals(cellId[1])
				&& plan[2].equals(cellId[2]) && plan[3].equals(cellId[3]))) {
			isSuitable = true;
		}
		return isSuitable;
	}

	/**
	 * Desc: Check whether the yard container can be loaded into the given stowage cell.
	 * 
	 * cell = stowage cell info, yard = container info in the yard
	 * 
	 * @param cell
	 * @param yard
	 * @return
	 */
	public static int isValidLoadingPlan(CellFigure cell, YardPlanContInfoDomain yard) {
		// Returns -1 when nothing matched. In the compare branch, 0 means the cell's plan fits,
		// -99 means a different outbound vessel or voyage, and 1–5, 7, 8 and 9 mean commodity,
		// IMDG, OOG, handling, UN number, POD, container type and ISO size mismatches. In the
		// new-plan branch, 0 means the plan was written into the cell, -99 a VVD mismatch, -98 an
		// empty YY container, and 99 that the load-plan option is off.
		int isSuitable = -1;
		boolean comm = false, imdg = false, oog = false, hand = false, unno = false, pod = false, cntrType = false;

		ShipPlanDomain ship = cell.getPlanDomain();
		String loadPlanOption = PlanJobDomain.getInstance().getLoadPlanOption();

		String splitType = "\\^";
		// The plan-validation option is a "^"-separated list of Y flags. Positions 0–4 switch the
		// commodity, IMDG, OOG, handling and UN-number checks, position 6 POD and position 7
		// container type; position 5 is not read here. A missing position leaves that check off.
		String[] userOption = PlanJobDomain.getInstance().getPlanValidation().split(splitType);
		if (0 < userOption.length) {
			comm = 1 <= userOption.length ? "Y".equals(userOption[0]) : false;
			imdg = 2 <= userOption.length ? "Y".equals(userOption[1]) : false;
			oog = 3 <= userOption.length ? "Y".equals(userOption[2]) : false;
			hand = 4 <= userOption.length ? "Y".equals(userOption[3]) : false;
			unno = 5 <= userOption.length ? "Y".equals(userOption[4]) : false;
			pod = 7 <= userOption.length ? "Y".equals(userOption[6]) : false;
			cntrType = 8 <= userOption.length ? "Y".equals(userOption[7]) : false;
		}

		// Fills a blank vessel or voyage on the cell's own plan domain from the cell, so the VVD
		// comparisons below have values to use.
		if ("".equals(NullChecker.fixNullString(ship.getVessel())))
			ship.setVessel(cell.getVessel());
		if ("".equals(NullChecker.fixNullString(ship.getVoyage())))
			ship.setVoyage(cell.getVoyage());

		if (!"".equals(NullChecker.fixNullString(ship.getStowage())) && !"I".equals(ship.getDataMode())) {
			// When isCompareIso rejects the pair, none of the checks below run and the result
			// stays -1.
			if (DomainChangeHandler.isCompareIso(ship.getIso(), yard.getIso())) { // Case 0
				if (ship.getVessel().equals(NullChecker.fixNullString(yard.getOutVessel()))
						&& ship.getVoyage().equals(NullChecker.fixNullString(yard.getOutVoyage()))) {
					isSuitable = 0;
				} else {
					isSuitable = -99; // Containered_Wrong_VVD
				}

				// Each optional check runs only while the result is still 0, so the first failing
				// check decides the code.
				if (comm && isSuitable == 0) {
					String sVaule = NullChecker.fixNullString(ship.getCommodity());
					String yVaule = NullChecker.fixNullString(yard.getCommodity());
					// H and MH are interchangeable; R must match R exactly. Any other ship
					// commodity rejects a yard R and otherwise needs an exact match. For example,
					// ship H with yard MH passes, and ship G with yard R gives 1.
					if ("H".equals(sVaule) || "MH".equals(sVaule)) {
						if ("H".equals(yVaule) || "MH".equals(yVaule)) {
							isSuitable = 0;
						} else {
							isSuitable = 1;
						}
					} else if ("R".equals(sVaule)) {
						if ("R".equals(yVaule)) {
							isSuitable = 0;
						} else {
							isSuitable = 1;
						}
					} else {
						if ("R".equals(yVaule)) {
							if ("R".equals(sVaule)) {
								isSuitable = 0;
							} else {
								isSuitable = 1;
							}
						} else {
							if (!sVaule.equals(yVaule)) {
								isSuitable = 1;
							}
						}
					}
				}

				if (imdg && isSuitable == 0) {
					String sVaule = NullChecker.fixNullString(ship.getHazaimdg());
					String yVaule = NullChecker.fixNullString(yard.getImdg());
					if (!sVaule.equals(yVaule)) {
						isSuitable = 2;
					}
				}

				if (oog && isSuitable == 0) {
					// Every "0" character is removed before comparing, so "0/0/0" equals an empty
					// value. For example, "10/0/5" becomes "1//5".
					String sVaule = NullChecker.fixNullString(ship.getOvervalue()).replaceAll("0", "");
					String yVaule = NullChecker.fixNullString(yard.getOverValue()).replaceAll("0", "");
					if (!sVaule.equals(yVaule)) {
						isSuitable = 3;
					}
				}

				if (hand && isSuitable == 0) {
					String sVaule = NullChecker.fixNullString(ship.getHandle());
					String yVaule = NullChecker.fixNullString(yard.getHandle());
					if (!sVaule.equals(yVaule)) {
						isSuitable = 4;
					}
				}

				if (unno && isSuitable == 0) {
					String sVaule = NullChecker.fixNullString(ship.getUnno());
					String yVaule = NullChecker.fixNullString(yard.getUnno());
					if (!sVaule.equals(yVaule)) {
						isSuitable = 5;
					}
				}

				if (pod && isSuitable == 0) {
					String sVaule = NullChecker.fixNullString(ship.getDischport());
					// The yard POD is not null-fixed, so a null POD never equals the ship's
					// discharge port and gives 7 when the check is on.
					String yVaule = yard.getPod();
					if (!sVaule.equals(yVaule)) {
						isSuitable = 7;
					}
				}

				if (cntrType && isSuitable == 0) {
					String sVaule = NullChecker.fixNullString(ship.getConttype());
					String yVaule = NullChecker.fixNullString(yard.getContType());
					if (!sVaule.equals(yVaule)) {
						isSuitable = 8;
					}
				}

				// ISO single check
				if (isSuitable == 0) {
					// Runs last, and only if every enabled check passed, so a size mismatch is
					// reported only for an otherwise matching pair.
					if (DomainChangeHandler.isCompareIso_HC(ship.getIso(), yard.getIso())) {
						isSuitable = 0;
					} else {
						isSuitable = 9; // Containered_Diffrent_SUZE
					}
				}
			}
		} else {
			// Relies on the cell sitting under a DeckHoldFigure whose parent is a BayFigure; the
			// bay name's parity decides size fit. A container of the wrong size leaves the result
			// at -1.
			if ("Y".equals(loadPlanOption)) {
				// size check to stowage
				DeckHoldFigure dhFigure = (DeckHoldFigure) cell.getParent();
				BayFigure bayFigure = (BayFigure) dhFigure.getParent();
				String bayNo = bayFigure.getName();
				if (ValidationHandler.isSuitableStowageSize(bayNo, yard.getIso())) {
					// 하역 VVD 같은지 확인
					if (!isSuitableVVD(ship, yard)) { // Case 6
						isSuitable = -99; // Containered_Wrong_VVD;
					} else {
						// A container of class YY cannot be stowed by this path and gets -98.
						if ("YY".equals(yard.getContClass())) {
							isSuitable = -98; // Containered_Stowage_Not_Allowed_Empty
						} else {
							isSuitable = 0; // Success
							ship.setStowage(cell.getName());
							ship.setDisload("L");
							String deckHold = dhFigure.getDeckOrHold();
							String hatchNo = dhFigure.getHatchNo();
							if ("DECK".equals(NullChecker.fixNullString(deckHold))) {
								ship.setHoldDeck("D");
							} else if ("HOLD".equals(NullChecker.fixNullString(deckHold))) {
								ship.setHoldDeck("H");
							}
							// Looks up the hatch in the active vessel profile by the deck or hold
							// section's hatch number. The queue name is the hatch's external job,
							// plus the D or H just set, plus "-L". For example, external job E1 in
							// a hold gives "E1H-L".
							VesselHatchNoInfoDomain hatch = (VesselHatchNoInfoDomain) VesselCache.getActiveProfile().getHatchNoInfo().get(hatchNo);
							StringBuffer queue = new StringBuffer();
							queue.append(NullChecker.fixNullString(hatch.getExtJob()));
							queue.append(cell.getPlanDomain().getHoldDeck());
							queue.append("-L");
							ship.setQueuename(queue.toString());
							ship.setExtjob(NullChecker.fixNullString(hatch.getExtJob()));
							ship.setDataMode("I");
							cell.setPlanDomain(ship);
						}
					}
				}
			} else {
				// Case 7
				isSuitable = 99; // Unable_To_Move_Load_FromDischarge
			}
		}
		return isSuitable;
	}

	/**
	 * Copies only IMDG, UN number, commodity and container type from the yard domain into a new
	 * ship domain, together with the given stowage; all other ship fields stay at their defaults.
	 */
	private static ShipPlanDomain changeDomainMovins2Yard(YardPlanContInfoDomain yardDomain, String stowage) {
		ShipPlanDomain shipDomain = new ShipPlanDomain();
		shipDomain.setHazaimdg(yardDomain.getImdg());
		shipDomain.setUnno(yardDomain.getUnno());
		shipDomain.setCommodity(yardDomain.getCommodity());
		shipDomain.setStowage(stowage);
		shipDomain.setConttype(yardDomain.getContType());
		return shipDomain;
	}

	/**
	 * Both sides are null-fixed, so a missing vessel and voyage on both domains counts as a match.
	 */
	private static boolean isSuitableVVD(ShipPlanDomain ship, YardPlanContInfoDomain yard) {
		if (NullChecker.fixNullString(ship.getVessel()).equals(NullChecker.fixNullString(yard.getOutVessel())) && NullChecker.fixNullString(ship.getVoyage()).equals(NullChecker.fixNullString(yard.getOutVoyage()))) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Desc: Remaining hatch clearance of the cell's hold row after placing a container of the given ISO and OOG value.
	 * 
	 * @param cell
	 * @param iso
	 * @param overValue
	 * @return
	 */
	public static double getClearance(CellFigure cell, String iso, String overValue) {
		// Walks from the cell up to its job bay and scans every HOLD section of every bay in the
		// job for cells in the same row. It collects distinct tiers, tiers taken by planned
		// containers (hi-cube or general), tiers taken by OT discharge plans, and OOG heights. The
		// result is the row height minus the stacked height minus the OOG height. Without a
		// clearance figure for this bay and row, or when any exception occurs, it returns 0.0.
		double rowHeight = 0.0;
		double planHeight = 0.0;
		double clearance = 0.0;
		double oogHeight = 0.0;
		try {
			// The row is taken from name characters 2–3, and only when the name is longer than
			// four characters; otherwise no cell's row can match. Scanned cells use the same
			// characters when their name has at least six.
			String rowNo = cell.getName().length() > 4 ? cell.getName().substring(2, 4) : "";
			DeckHoldFigure dhFigure = (DeckHoldFigure) cell.getParent();
			BayFigure bayFigure = (BayFigure) dhFigure.getParent();
			JobBayFigure jobFigure = (JobBayFigure) bayFigure.getParent();
			List<IFigure> bayList = jobFigure.getChildren();
			HashMap<String, String> rowMap = new HashMap<String, String>();
			HashMap<String, String> generalMap = new HashMap<String, String>();
			HashMap<String, String> hcMap = new HashMap<String, String>();

			StringBuffer key = new StringBuffer();
			key.append(((BayFigure) dhFigure.getParent()).getName()).append("-").append(rowNo);
			// The clearance map is keyed by bay name plus "-" plus row, for example "06-02".
			HatchClearanceFigure clearanceFigure = dhFigure.getClearanceMap().get(key.toString());
			String[] oog = null;
			for (IFigure bayChild : bayList) {
				if (bayChild instanceof BayFigure) {
					List<IFigure> dhList = ((BayFigure) bayChild).getChildren();
					for (IFigure dhChild : dhList) {
						if (dhChild instanceof DeckHoldFigure && "HOLD".equals(((DeckHoldFigure) dhChild).getDeckOrHold())) {
							List<ActivityFigure> list = ((DeckHoldFigure) dhChild).getChildren();
							for (IFigure figure : list) {
								if (figure instanceof CellFigure) {
									String stowageRow = ((CellFigure) figure).getName().length() >= 6 ? ((CellFigure) figure).getName().substring(2, 4) : "";
									String stowageTier = ((CellFigure) figure).getName().length() >= 6 ? ((CellFigure) figure).getName().substring(4) : "";
									if (!"".equals(stowageRow) && rowNo.equals(stowageRow)) {
										// The maps act as sets of tier strings, so each tier is
										// counted once, however many bays share that row.
										if ("".equals(NullChecker.fixNullString(rowMap.get(stowageTier)))) {
											rowMap.put(stowageTier, stowageTier);
										}
										// 인터페이스 플랜인경우 체크
										if (NullChecker.fixNullStringToZeroInt(((CellFigure) figure).getPlanDomain().getPlanseq()) > 0) {
											if ("Y".equals(ContainerUtil.isHicubicSt(((CellFigure) figure).getPlanDomain().getIso()))) {
												if ("".equals(NullChecker.fixNullString(hcMap.get(stowageTier)))) {
													hcMap.put(stowageTier, stowageTier);
												}
											} else {
												if ("".equals(NullChecker.fixNullString(generalMap.get(stowageTier)))) {
													generalMap.put(stowageTier, stowageTier);
												}
											}
										} else {
											// 디스플랜인경우 OT인것만 체크
											if (((CellFigure) figure).getDisPlan() != null && !"".equals(NullChecker.fixNullString(((CellFigure) figure).getDisPlan().getContNo()))) {
												if ("OT".equals(NullChecker.fixNullString(((CellFigure) figure).getDisPlan().getClassCode()))) {
													if (isHighCubic(((CellFigure) figure).getDisPlan())) {
														if ("".equals(NullChecker.fixNullString(hcMap.get(stowageTier)))) {
															hcMap.put(stowageTier, stowageTier);
														}
													} else {
														if ("".equals(NullChecker.fixNullString(generalMap.get(stowageTier)))) {
															generalMap.put(stowageTier, stowageTier);
														}
													}
												}
											}
										}
									}
									// The plan's OOG value takes precedence, and a discharge
									// plan's value is used only when the plan has none and the
									// discharge class is OT. The value is split on "/": three
									// parts add the third, and more parts add the fifth.
									if (!"".equals(NullChecker.fixNullString(((CellFigure) figure).getPlanDomain().getOvervalue()))) {
										oog = NullChecker.fixNullString(((CellFigure) figure).getPlanDomain().getOvervalue()).split("/");
									} else if (((CellFigure) figure).getDisPlan() != null && !"".equals(NullChecker.fixNullString(((CellFigure) figure).getDisPlan().getOvervalue()))) {
										if ("OT".equals(NullChecker.fixNullString(((CellFigure) figure).getDisPlan().getClassCode()))) {
											oog = NullChecker.fixNullString(((CellFigure) figure).getDisPlan().getOvervalue()).split("/");
										}
									}

									// OOG values are read for every hold cell, but added only for
									// cells in the target row, and oog is reset after each cell so
									// a value never carries over.
									if (oog != null && !"".equals(stowageRow) && rowNo.equals(stowageRow)) {
										if (oog.length == 3) {
											oogHeight += NullChecker.fixNullStringToZeroDouble(oog[2]);
										} else if (oog.length >= 4) {
											oogHeight += NullChecker.fixNullStringToZeroDouble(oog[4]);
										}
									}
									oog = null;
								}
							}
							list = null;
						}
					}
					dhList = null;
				}
			}

			int rowCellCount = rowMap.keySet().size();
			int generalCount = generalMap.keySet().size();
			int hcCellsCount = hcMap.keySet().size();

			if (clearanceFigure != null) {
				// 클리어 런스
				rowHeight = (2390 * rowCellCount) + clearanceFigure.getHatchClearance();
				planHeight = (2390 * generalCount) + (2695 * hcCellsCount);

				// ISO HC 체크
				if ("Y".equals(ContainerUtil.isHicubicSt(iso))) {
					planHeight += 2695;
				} else {
					planHeight += 2390;
				}

				// OOG
				oog = overValue.split("/");
				if (oog != null) {
					if (oog.length == 3) {
						oogHeight += NullChecker.fixNullStringToZeroDouble(oog[2]);
					} else if (oog.length >= 4) {
						oogHeight += NullChecker.fixNullStringToZeroDouble(oog[4]);
					}
				}
				oog = null;

				clearance = rowHeight - planHeight - oogHeight;
			}
			rowMap = null;
			generalMap = null;
			hcMap = null;
		} catch (Exception e) {
			log.error(e);
		}
		return clearance;
	}

	/**
	 * True only for job 0 with a status other than A.
	 */
	public static boolean isCompOrProgress(int job, String status) {
		boolean isCompOrProgress = false;
		if (job == 0) {
			if (!("A".equals(status))) {
				isCompOrProgress = true;
			}
		}
		return isCompOrProgress;
	}

	/**
	 * Starts true, and only a plan status of A can make it false. With in-progress update on, job
	 * status P or C gives false. With it off, P, C or B gives false, as does any assigned YT
	 * number. For example, plan A, job status blank and YT T01 gives false when the option is off.
	 */
	public static boolean isCompOrProgressPlanStatus(ShipPlanDomain domain) {
		boolean isCompOrProgress = true;
		String jobStatus = NullChecker.fixNullString(domain.getJobStaus());
		String yt = NullChecker.fixNullString(domain.getYtNo());
		String planStatus = NullChecker.fixNullString(domain.getPlanStatus());
		if ("A".equals(planStatus)) {
			if ("Y".equals(ContextFactory.getInstance().getBaseConfig().getInprogressUpdate())) {
				if ("P".equals(jobStatus) || "C".equals(jobStatus)) {
					isCompOrProgress = false;
				}
			} else {
				if ("P".equals(jobStatus) || "C".equals(jobStatus) || "B".equals(jobStatus)) {
					isCompOrProgress = false;
				} else {
					if (!"".equals(yt)) {
						isCompOrProgress = false;
					}
				}
			}
		} else {
			isCompOrProgress = true;
		}
		return isCompOrProgress;
	}

	/**
	 * True exactly when job is 0.
	 */
	public static boolean isCompOrProgress(int job) {
		boolean isCompOrProgress = false;
		if (job == 0) {
			isCompOrProgress = true;
		}
		return isCompOrProgress;
	}

	// IS_COMPLETE_AND_PROGRESS(DOMAIN)
	// Y : YT 작업대상 가능
	// N : YT 작업대상 불가능
	public static boolean isCompOrProgress(ShipPlanDomain domain) {
		// Same rule as isCompOrProgressPlanStatus, but without the plan-status gate, so it can
		// return false for any plan status.
		boolean isCompOrProgress = true;
		String jobStatus = NullChecker.fixNullString(domain.getJobStaus());
		String yt = NullChecker.fixNullString(domain.getYtNo());
		if ("Y".equals(ContextFactory.getInstance().getBaseConfig().getInprogressUpdate())) {
			if ("P".equals(jobStatus) || "C".equals(jobStatus)) {
				isCompOrProgress = false;
			}
		} else {
			if (!"P".equals(jobStatus) && !"C".equals(jobStatus) && !"B".equals(jobStatus)) {
				if (!"".equals(yt)) {
					isCompOrProgress = false;
				}
			} else {
				isCompOrProgress = false;
			}
		}
		return isCompOrProgress;
	}

	/**
	 * IS_COMPLETE_AND_PROGRESS(DOMAIN)
	 * 
	 * Y : YT 작업대상 가능
	 * 
	 * N : YT 작업대상 불가능
	 * 
	 * @param domain
	 * @return
	 */
	public static boolean isCompOrProgressRePlan(ShipPlanDomain domain) {
		// With in-progress update on, only plan status C gives false. With it off, C also gives
		// false, and otherwise job status P, C or B, or any YT number, gives false.
		boolean isCompOrProgress = true;
		String planStatus = NullChecker.fixNullString(domain.getPlanStatus());
		String jobStatus = NullChecker.fixNullString(domain.getJobStaus());
		String yt = NullChecker.fixNullString(domain.getYtNo());
		if ("Y".equals(ContextFactory.getInstance().getBaseConfig().getInprogressUpdate())) {
			if ("C".equals(planStatus)) {
				isCompOrProgress = false;
			}
		} else {
			if (!"C".equals(planStatus)) {
				if ("P".equals(jobStatus) || "C".equals(jobStatus) || "B".equals(jobStatus)) {
					isCompOrProgress = false;
				} else {
					if (!"".equals(yt)) {
						isCompOrProgress = false;
					}
				}
			} else {
				isCompOrProgress = false;
			}
		}
		return isCompOrProgress;
	}

	/**
	 * Desc: even bays take non-20FT containers, odd bays take 20FT containers
	 * 
	 * @param bayNo
	 * @param iso
	 * @return
	 */
	public static boolean isSuitableStowageSize(String bayNo, String iso) {
		// 짝수일때
		if (NullChecker.fixNullStringToZeroInt(bayNo) % 2 == 0) {
			if (NullChecker.fixNullString(iso).length() == 0) {
				return false;
			} else {
				if ("2".equals(NullChecker.fixNullString(iso).subSequence(0, 1))) {
					return false;
				} else {
					return true;
				}
			}
		} else {
			// 홀수일때
			if (NullChecker.fixNullString(iso).length() == 0) {
				return false;
			} else {
				if ("2".equals(NullChecker.fixNullString(iso).subSequence(0, 1))) {
					return true;
				} else {
					return false;
				}
			}
		}
	}

	/**
	 * Desc: checks the sync key's VVD against the cell and whether the domain's history date is newer
	 * 
	 * @param domain
	 * @param cell
	 * @return
	 */
	public static boolean checkSyncKey(ShipPlanDomain domain, CellFigure cell) {

		// The sync key splits on "^" and needs at least four parts. Parts 0 and 1 must equal the
		// cell's vessel and voyage. The domain's history date must then be strictly later than the
		// cell plan's, so equal dates give false.
		String[] keyAry = NullChecker.fixNullString(domain.getSyncKey()).split("\\^");
		double histDt = NullChecker.fixNullStringToZeroDouble(domain.getHist_dt());
		double cellHistDt = NullChecker.fixNullStringToZeroDouble(cell.getPlanDomain().getHist_dt());
		if (keyAry.length < 4)
			return false;
		else {
			if (keyAry[0].equals(NullChecker.fixNullString(cell.getVessel())) && keyAry[1].equals(NullChecker.fixNullString(cell.getVoyage()))) {
				if (histDt > cellHistDt)
					return true;
				else
					return false;
			} else {
				return false;
			}
		}
	}

	public static boolean isValidVvd(CellFigure root, CellFigure target) {
		// Both vessel and voyage must be equal; the root cell's values must be non-null.
		if (root.getVessel().equals(target.getVessel())) {
			if (root.getVoyage().equals(target.getVoyage())) {
				return true;
			}
		}

		return false;
	}

	/**
	 * @desc check exception List
	 * @param load
	 * @param dis
	 * @return
	 */
	public static int isValidOneTimeShfit(CellFigure load, CellFigure dis) {
		// Starts at -4, which is returned for any discharge class other than S1 or S2. The job
		// name is read from the job bay three parents above each cell. The parity rule matches
		// isValidStowage, applied to the first two stowage digits of the load cell.
		int valid = -4;
		String loadJob = ((JobBayFigure) ((BayFigure) ((DeckHoldFigure) load.getParent()).getParent()).getParent()).getName();
		String disJob = ((JobBayFigure) ((BayFigure) ((DeckHoldFigure) dis.getParent()).getParent()).getParent()).getName();

		String stowage = load.getName();
		String ISO = dis.getPlanDomain().getIso();
		String disClass = dis.getPlanDomain().getClassCode();

		int stwg = Integer.parseInt(stowage.substring(0, 2));

		// S1 needs both cells in the same job (-3 otherwise) and an empty load cell (-2
		// otherwise). It returns -5 when both cells have the same stowage, before parity is
		// checked.
		if ("S1".equals(disClass)) {
			if (disJob.equals(loadJob)) {
				if ("".equals(NullChecker.fixNullString(load.getPlanDomain().getContNo()))) {
					if (dis.getStowage().equals(load.getStowage())) {
						valid = -5;
					} else {
						// For example, load stowage 04.. is even, so a discharge ISO starting with
						// 2 gives the warning -1 and any other ISO gives 0.
						if (stwg % 2 == 0) { // swap Even
							if (ISO.substring(0, 1).equals("2")) {
								valid = -1; // Warning
							} else {
								valid = 0; // success
							}
						} else { // Swap odd
							if (ISO.substring(0, 1).equals("2")) {
								valid = 0; // success
							} else {
								valid = -1; // Warning
							}
						}
					}
				} else {
					valid = -2;
				}
			} else {
				valid = -3; // Job Confilict
			}
		} else if ("S2".equals(disClass)) {
			// S2 skips the job and same-stowage checks and needs only an empty load cell and the
			// parity rule.
			if ("".equals(NullChecker.fixNullString(load.getPlanDomain().getContNo()))) {
				if (stwg % 2 == 0) { // Even Swap
					if (ISO.substring(0, 1).equals("2")) {
						valid = -1; // warming
					} else {
						valid = 0; // success
					}
				} else { // Odd Swap
					if (ISO.substring(0, 1).equals("2")) {
						valid = 0; // success
					} else {
						valid = -1; // warming
					}
				}
			} else {
				valid = -2; // not empty
			}
		}
		return valid;
	}

	/**
	 * @desc check ISO and Stowage
	 * @param stowage
	 * @param ISO
	 * @return
	 */
	public static boolean isValidStowage(String stowage, String ISO) {
		// A stowage shorter than two characters or an empty ISO is logged and returns false.
		// Otherwise the first two stowage characters must parse as an int; even bays reject ISOs
		// starting with 2, and odd bays accept only those.
		if (NullChecker.fixNullString(stowage).length() >= 2 && (NullChecker.fixNullString(ISO).length() >= 1)) {
			int stwg = Integer.parseInt(stowage.substring(0, 2));
			if (stwg % 2 == 0) {
				if (ISO.substring(0, 1).equals("2")) {
					return false;
				} else {
					return true;
				}
			} else {
				if (ISO.substring(0, 1).equals("2")) {
					return true;
				} else {
					return false;
				}
			}
		} else {
			log.error("Wrong Stowage: " + stowage + ",ISO: " + ISO);
		}
		return false;
	}
}
