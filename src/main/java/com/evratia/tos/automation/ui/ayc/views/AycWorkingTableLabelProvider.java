/*
 * Turns each MchnIfModel row of the AYC working grid into cell text and cell background colors.
 * The grid column index is mapped to a COLUMNS constant through COLUMNS.values(), so index i means
 * the constant declared i-th in AycWorkingColumnProvider. Status-code columns go through a private
 * converter that switches on the numeric code and falls back to a default label for unmatched
 * codes. Block, bay and row columns look up display names in the shared YardCache yard map. Only
 * the machine, mode and automatic status cells get a background color; foreground and images stay
 * at the viewer's defaults.
 */
package com.evratia.tos.automation.ui.ayc.views;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.automation.model.MchnIfModel;
import com.evratia.tos.automation.ui.ayc.views.AycWorkingColumnProvider.COLUMNS;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardRowDomain;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class AycWorkingTableLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {
	public AycWorkingTableLabelProvider() {
		super();
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		// Only the mchnId, opMod and autoSts columns are colored; every other column and every
		// unmatched code returns null, which leaves the default background.
		MchnIfModel mchnIfModel = (MchnIfModel) element;

		// Machine and mode cells share one color so the machine name reflects its mode: code 1
		// (Transition) is light gray, codes 2 and 3 (Maintenance, Manual) are red, and 4
		// (Automatic) or any other code gets no color.
		if (COLUMNS.values()[columnIndex] == COLUMNS.mchnId || COLUMNS.values()[columnIndex] == COLUMNS.opMod) {
			if ("1".equals(mchnIfModel.getOpMod())) {
				return TerminalResources.getColor(ColorConstants.GRAY_LIGHT2);
			} else if ("2".equals(mchnIfModel.getOpMod()) || "3".equals(mchnIfModel.getOpMod())) {
				return TerminalResources.getColor(ColorConstants.RED_GNRL);
			}
		} else if (COLUMNS.values()[columnIndex] == COLUMNS.autoSts) {
			// Any status above 1, that is anything past Waiting for job, is yellow; for example
			// status "2" (Job active) is yellow whatever the mode.
			if (NullChecker.fixNullStringToZeroInt(mchnIfModel.getAutoSts()) > 1) {
				return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
			}
			// Orange marks a machine in Automatic mode (4) that is Waiting for job (1) while a
			// container number is still set; with no container or another mode the cell stays
			// uncolored.
			if (NullChecker.fixNullStringToZeroInt(mchnIfModel.getAutoSts()) == 1
					&& !NullChecker.isNullOrEmpty(mchnIfModel.getCntrNo())
					&& "4".equals(mchnIfModel.getOpMod())
					) {
				return TerminalResources.getColor(ColorConstants.ORANGE);
			}
		}

		return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	public Image getColumnImage(Object object, int index) {
		return null;
	}

	public String getColumnText(Object object, int index) {
		MchnIfModel mchnIfModel = (MchnIfModel) object;
		// The index is used directly as a COLUMNS ordinal, so it must lie within the enum's range.
		switch (COLUMNS.values()[index]) {
		case mchnId:
			return mchnIfModel.getMchnId();
		case opMod:
			// A null mode counts as 0 and shows the default.
			return convertMode(mchnIfModel.getOpMod());
		case autoSts:
			return convertAutomaticStatus(mchnIfModel.getAutoSts());
		case crnCtrl:
			return convertControl(mchnIfModel.getCrnCtrl());
		case cntrNo:
			return mchnIfModel.getCntrNo();
		case distbTp:
			// When the disturbance value is empty after fixNullString it is returned unchanged,
			// skipping parseInt; otherwise it must parse as an int, for example "3" gives Manual
			// Intervention.
			if ("".equals(NullChecker.fixNullString(mchnIfModel.getDistbTp()))) {
				return mchnIfModel.getDistbTp();
			}
			return convertDisturbance(Integer.parseInt(mchnIfModel.getDistbTp()));
		case crnWt:
			return converWaitTp(mchnIfModel.getCrnWt());
		case cnslCnn:
			return mchnIfModel.getCnslCnn();
		case cnslUsrLvl:
			return convertConsoleLevel(mchnIfModel.getCnslUsrLvl());
		case actBlck:
			// Block, bay and row are resolved through the cached yard map and show an empty string
			// when the location is not found there.
			return convertBlck2Opus(mchnIfModel.getActBlck());
		case actBay:
			// Bay naming depends on the spreader size: code "1" (20ft) selects the 20-foot bay
			// name, and every other value, including null, selects the 40-foot name.
			return convertBay2Opus(mchnIfModel.getActBlck(), mchnIfModel.getActBay(),mchnIfModel.getSprSz());
		case actRow:
			return convertRow2Opus(mchnIfModel.getActBlck(), mchnIfModel.getActRow());
		case actHgt:
			return mchnIfModel.getActHgt();
		case twlckSts:
			return convertTwistLock(mchnIfModel.getTwlckSts());
		case sprSz:
			return convertSpreaderSize(mchnIfModel.getSprSz());
		case lgt:
			return convertLight(mchnIfModel.getLgt());
		case firAlm:
			return convertFireAlarm(mchnIfModel.getFirAlm());
		case windAlm:
			return convertWindAlarm(mchnIfModel.getWindAlm());
		case manItvtn:
			return convertManualIntv(mchnIfModel.getManItvtn());
		case tpsMod:
			return convertTpsMd(mchnIfModel.getTpsMod());
		case chssTmOut:
			return mchnIfModel.getChssTmOut();
		case vehDtt:
			return convertVehicleDetect(mchnIfModel.getVehDtt());
		case bufjb:
			return mchnIfModel.getBufjb();
		case sprRpe:
			return convertSlackRope(mchnIfModel.getSprRpe());
		case land:
			return mchnIfModel.getLand();
		case qcPsn:
			// The crane position column shows the machine position from getMchnPsn.
			return mchnIfModel.getMchnPsn();
		case trlPsn:
			return mchnIfModel.getTrlPsn();
		case skew:
			return mchnIfModel.getSkew();
		default:
			return null;
		}
	}

	/**
	 * Codes 1 to 3 have labels; any other number, including 0, stays "Undefined".
	 */
	private String convertDisturbance(int disturbance) {
		String rtnStr = "Undefined";
		switch (disturbance) {
		case 1:
			rtnStr = "No Disturbance";
			break;
		case 2:
			rtnStr = "Auto Recovery";
			break;
		case 3:
			rtnStr = "Manual Intervention";
			break;

		}
		return rtnStr;
	}

	/**
	 * Code 1 and the fallback produce the same text, so a Transition label alone does not tell a
	 * real code 1 from an unknown code.
	 */
	private String convertMode(String mod) {
		String modChar = "";
		// Unknown codes fall back to "Transition".
		switch (NullChecker.fixNullStringToZeroInt(mod)) {
		case 1:
			modChar = "Transition";
			break;
		case 2:
			modChar = "Maintenance";
			break;
		case 3:
			modChar = "Manual";
			break;
		case 4:
			modChar = "Automatic";
			break;
		default:
			// Transition(default)
			modChar = "Transition";
			break;
		}
		return modChar;
	}

	/**
	 * The explicit code 2 and the fallback give the same text, so "Off" does not distinguish them.
	 */
	private String convertControl(String ctrl) {
		String ctrlChar = "";
		// A null control value counts as 0; unknown control codes fall back to "Off".
		switch (NullChecker.fixNullStringToZeroInt(ctrl)) {
		case 1:
			ctrlChar = "On";
			break;
		case 2:
			ctrlChar = "Off";
			break;
		default:
			// Off(default)
			ctrlChar = "Off";
			break;
		}
		return ctrlChar;
	}

	/**
	 * Unlike the control column, where only 1 means On, here 0 is Off and any nonzero code reads
	 * On.
	 */
	private String convertLight(String lgt) {
		String lgtChar = "";
		// A null light value counts as 0 and shows "Off"; unknown codes show "On".
		switch (NullChecker.fixNullStringToZeroInt(lgt)) {
		case 0:
			lgtChar = "Off";
			break;
		case 1:
			lgtChar = "On";
			break;
		default:
			// On(default)
			lgtChar = "On";
			break;
		}
		return lgtChar;
	}

	/**
	 * Here 0 is a defined state (OK) rather than a fallback, so a value that normalizes to 0 shows
	 * OK; codes above 1 show blank.
	 */
	private String convertFireAlarm(String lgt) {
		switch (NullChecker.fixNullStringToZeroInt(lgt)) {
		case 0:
			return "OK";
		case 1:
			return "Fire alarm active";
		default :
			return "";
		}
	}

	private String convertWindAlarm(String windAlm) {
		switch (NullChecker.fixNullStringToZeroInt(windAlm)) {
		case 1:
			return "Normal wind condition";
		case 2:
			return "High wind alarm";
		default :
			return "";
		}
	}

	/**
	 * Any code outside 1 to 14 keeps the initial "Undefined".
	 */
	private String convertAutomaticStatus(String AutomaticSts) {
		String rtnStr = "Undefined";
		switch (NullChecker.fixNullStringToZeroInt(AutomaticSts)) {
		case 1:
			rtnStr = "Waiting for job";
			break;
		case 2:
			rtnStr = "Job active";
			break;
		case 3:
			rtnStr = "Automatic moving with job";
			break;
		case 4:
			rtnStr = "Remote moving with job";
			break;
		case 5:
			rtnStr = "Onboard moving with job";
			break;
		case 6:
			rtnStr = "Automatic moving no job";
			break;
		case 7:
			rtnStr = "Remote moving no job";
			break;
		case 8:
			rtnStr = "Onboard moving no job";
			break;
		case 9:
			rtnStr = "Final automatic";
			break;
		case 10:
			rtnStr = "Final remote";
			break;
		case 11:
			rtnStr = "Final onboard";
			break;
		case 12:
			rtnStr = "Completing";
			break;
		case 13:
			rtnStr = "Aborting";
			break;
		case 14:
			rtnStr = "Automatic moving with internal job";
		}
		return rtnStr;
	}

	/**
	 * Codes 1 to 4 name who or what is requested; 0 and unknown codes show blank.
	 */
	private String convertManualIntv(String manIntv) {
		switch (NullChecker.fixNullStringToZeroInt(manIntv)) {
		case 1:
			return "remote operator is requested";
		case 2:
			return "truck operator is requested";
		case 3:
			return "maintenance station is requested";
		case 4:
			return "road crossing";
		default :
			return "";
		}
	}

	private String convertTpsMd(String lgt) {
		switch (NullChecker.fixNullStringToZeroInt(lgt)) {
		case 1:
			return "Not used";
		case 2:
			return "Active";
		case 3:
			return "Fog mode";
		default :
			return "";
		}
	}

	/**
	 * Only code 1 shows detected; no detection shows as blank rather than as a negative word.
	 */
	private String convertVehicleDetect(String vehName) {
		switch (NullChecker.fixNullStringToZeroInt(vehName)) {
		case 1:
			return "detected";
		default :
			return "";
		}
	}

	private String convertConsoleLevel(String lv) {
		switch (NullChecker.fixNullStringToZeroInt(lv)) {
		case 1:
			return "Normal";
		case 2:
			return "Maintenace";
		default :
			return "";
		}
	}

	/**
	 * Unlike most converters, negative and zero codes are meaningful here: -1 is Undefined and 0
	 * is Not used, while unlisted codes such as 6 show blank.
	 */
	private String convertSpreaderSize(String sprdSz) {
		switch (NullChecker.fixNullStringToZeroInt(sprdSz)) {
		case -1:
			return "Undefined";
		case 0:
			return "Not used";
		case 1:
			return "20ft";
		case 2:
			return "40ft";
		case 3:
			return "45ft";
		case 4:
			return "Twin(20ft)";
		case 5:
			return "OHF";
		case 9:
			return "Unknown";
		case 19:
			return "Moving";
		default :
			return "";
		}
	}

	private String convertTwistLock(String twStatus) {
		// Compares the raw string without numeric normalization, so only exactly "2" shows locked;
		// "02", null or any other status shows blank.
		if ("2".equals(twStatus)) {
			return "locked";
		}
		return "";
	}

	private String convertSlackRope(String slk) {
		switch (NullChecker.fixNullStringToZeroInt(slk)) {
		case 1:
			return "no slack rope";
		case 2:
			return "slack rope";
		default :
			return "";
		}
	}

	/**
	 * Codes 2 to 8 name a waiting reason; every other value, including 0 and 1, falls to the large
	 * weight difference text.
	 */
	private String converWaitTp(String waitTp) {
		switch (NullChecker.fixNullStringToZeroInt(waitTp)) {
		case 2:
			return "holding position";
		case 3:
			return "other crane";
		case 4:
			return "obstacle";
		case 5:
			return "remote connection";
		case 6:
			return "driver to cross road";
		case 7:
			return "chassis";
		case 8:
			return "road crossing";
		default :
			return "large weight difference detected";
		}
	}

	private String convertBlck2Opus(String ymsBlck) {
		YardBlockDomain ydMpsDto = YardCache.getYardMap().getBlock(ymsBlck);
		if (ydMpsDto == null) {
			return "";
		}
		return ydMpsDto.getBlckNm();
	}

	private String convertBay2Opus(String ymsBlck, String ymsBay, String sprdSz) {
		YardBayDomain ydMpsDto = YardCache.getYardMap().getBay(ymsBlck, ymsBay);
		if (ydMpsDto == null) {
			return "";
		}
		if ("1".equals(sprdSz)) {
			return ydMpsDto.getBay20Name();
		} else {
			return ydMpsDto.getBay40Name();
		}

	}

	private String convertRow2Opus(String ymsBlck, String ymsRow) {
		YardRowDomain ydMpsDto = YardCache.getYardMap().getRow(ymsBlck, ymsRow);
		if (ydMpsDto == null) {
			return "";
		}
		return ydMpsDto.getRowName();
	}

}
