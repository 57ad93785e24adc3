/*
 * Supplies the icon, text, background and foreground color for each cell of a table of
 * InboundReconcileUo rows, and writes edited cell text back into the row. Every method turns the
 * column index into a COLUMNS constant with COLUMNS.values()[index], so table column order must
 * match the enum's declaration order. Columns ending in 2 show and edit a second set of fields on
 * the same row, with their own colors. The multi-IMDG setting is read once at construction and
 * decides which IMDG/UNNO fields both getColumnText and assignElementBy use, so display and edit
 * stay on one field. Background colors come from the view's validator, from hex colors stored on
 * the row, and finally from the row's errorHandling entries, which win.
 */
package com.evratia.tos.ui.document.inboundreconcile.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.container.IContainerUtil;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.document.BaseDocumentLabelProvider;
import com.evratia.tos.ui.document.inboundreconcile.view.InboundReconcileColumnProvider.COLUMNS;
import com.evratia.tos.ui.document.logic.ShipUtilityColumnValidate;
import com.evratia.util.NullChecker;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class InboundReconcileLabelProvider extends BaseDocumentLabelProvider {

	IContainerUtil containerUtil = OpusServiceFinder.getService(IContainerUtil.class);

	/**
	 * Stays false unless the view-taking constructor reads the setting, so an instance built with
	 * the no-arg constructor always uses the single IMDG/UNNO fields.
	 */
	private boolean isMultiImdg = false;
	// 스토위지 유효성 체크
	private InboundReconcileView view;

	/**
	 * Taken from the view at construction and used by getBackground for the operator, POD and
	 * temperature checks; an instance built without a view leaves it null, so getBackground must
	 * only be called on instances built with a view.
	 */
	private ShipUtilityColumnValidate colValid;

	/**
	 * Leaves view and colValid null and isMultiImdg false; only getColumnImage, getColumnText,
	 * getForeground and assignElementBy can run on such an instance.
	 */
	public InboundReconcileLabelProvider() {

	}

	/**
	 * The validator and the multi-IMDG flag are captured once here, so a later change to the
	 * IMDG_MULTI_CKECK setting is not seen by this provider.
	 */
	public InboundReconcileLabelProvider(InboundReconcileView view) {
		this.view = view;
		this.colValid = view.getColValid();
		this.isMultiImdg = ConfigCache.getBoolean(ConfigIds.IMDG_MULTI_CKECK);
	}

	/**
	 * Returns an icon only for the check, commodity and type columns; every other column, and any
	 * code not matched below, falls through to null so the cell shows no image.
	 */
	public Image getColumnImage(Object object, int index) {

		InboundReconcileUo domain = (InboundReconcileUo) object;

		switch (COLUMNS.values()[index]) {

		case CHK: {
			// The checked state is a Boolean that may be null; null is drawn as unchecked.
			Boolean chk = domain.isChecked();
			if (chk == null) {
				chk = false;
			}

			if (chk) {
				return IMAGE_CHECKED;
			}
			return IMAGE_UNCHECKED;
		}

		case COMM: { // G'Type
			// Codes are compared exactly: "R" or "RH" gives the reefer icon, "M" or "MH" the empty
			// icon, "H" the cargo icon, a value that fixNullString turns into "" the dummy icon,
			// and any other code such as "G" the general icon.
			String contComm = domain.getEtvCbapContcomm();
			if ("R".equals(contComm) || "RH".equals(contComm)) {
				return IMAGE_REFER;
			} else if ("M".equals(contComm) || "MH".equals(contComm)) {
				return IMAGE_EMPTY;
			} else if ("H".equals(contComm)) {
				return IMAGE_CARGO;
			} else if ("".equals(NullChecker.fixNullString(contComm))) {
				return IMAGE_DUMMY;
			} else {
				return IMAGE_GENERAL;
			}
		}
		case TYPE: {
			// Unlike TYPE2, an empty or unknown type here still gets the general icon rather than
			// no image.
			String contType = domain.getEtvCbapConttype();
			if ("RF".equals(contType)) {
				return IMAGE_REEFER;
			} else if ("OT".equals(contType)) {
				return IMAGE_OPENTOP_CONTAINER;
			} else if ("FR".equals(contType)) {
				return IMAGE_FLAT_CONTAINER;
			} else if ("TK".equals(contType)) {
				return IMAGE_TANK_CONTAINER;
			} else if ("DB".equals(contType)) {
				return IMAGE_BULK;
			} else {
				return IMAGE_GENERAL;
			}
		}
		case DIRECT: { // CHK
			// Only the exact string "Y" is drawn as checked; "y", null or any other value shows
			// unchecked.
			String checked = domain.getEtvCbapDirectdelv();
			if ("Y".equals(checked)) {
				return IMAGE_CHECKED;
			}
			return IMAGE_UNCHECKED;
		}
		case RESERVED:
		// Both reserved columns read the same vspShpCheck field, so they always show the same
		// state.
		case RESERVED2: {
			String checked = domain.getVspShpCheck();
			if ("Y".equals(checked)) {
				return IMAGE_CHECKED;
			}
			return IMAGE_UNCHECKED;
		}
		case BUNDLE_CHK: {
			String checked = domain.getEtvCbapNestChk();
			if ("Y".equals(checked)) {
				return IMAGE_CHECKED;
			}
			return IMAGE_UNCHECKED;
		}

		case COMM2: { // G'Type
			// Same code-to-icon mapping as COMM, applied to the second set's commodity.
			String contComm = domain.getComm2();
			if ("R".equals(contComm) || "RH".equals(contComm)) {
				return IMAGE_REFER;
			} else if ("M".equals(contComm) || "MH".equals(contComm)) {
				return IMAGE_EMPTY;
			} else if ("H".equals(contComm)) {
				return IMAGE_CARGO;
			} else if ("".equals(NullChecker.fixNullString(contComm))) {
				return IMAGE_DUMMY;
			} else {
				return IMAGE_GENERAL;
			}
		}
		case TYPE2: { // Type2
			// The value is normalized first so that null and "" both reach the branch that returns
			// no image.
			String contType2 = NullChecker.fixNullString(domain.getType2());
			if ("RF".equals(contType2)) {
				return IMAGE_REEFER;
			} else if ("OT".equals(contType2)) {
				return IMAGE_OPENTOP_CONTAINER;
			} else if ("FR".equals(contType2)) {
				return IMAGE_FLAT_CONTAINER;
			} else if ("TK".equals(contType2)) {
				return IMAGE_TANK_CONTAINER;
			} else if ("DB".equals(contType2)) {
				return IMAGE_BULK;
			} else if ("".equals(contType2)) {
				return null;
			} else {
				return IMAGE_GENERAL;
			}
		}
		default:
			break;
		}

		return null;
	}

	/**
	 * Returns cell text with fixNullString applied to most fields; columns with no case here, such
	 * as CHK, return null.
	 */
	public String getColumnText(Object object, int index) {

		InboundReconcileUo uo = (InboundReconcileUo) object;

		switch (COLUMNS.values()[index]) {

		case CNTR_NO: {
			return NullChecker.fixNullString(uo.getEtvCbapContno());
		}
		case STOWAGE: {
			return NullChecker.fixNullString(uo.getEtvCbapContstwg());
		}
		case ISO: {
			return NullChecker.fixNullString(uo.getEtvCbapContiso());
		}
		case CLASS: {
			return NullChecker.fixNullString(uo.getEtvCbapClass());
		}
		case OPR: {
			return NullChecker.fixNullString(uo.getEtvCbapContoper());
		}
		case FM: {
			return NullChecker.fixNullString(uo.getEtvCbapFullempt());
		}
		case POL: {
			return NullChecker.fixNullString(uo.getEtvCbapOrgnport());
		}
		case POD: {
			return NullChecker.fixNullString(uo.getEtvCbapDchgport());
		}
		case POR: {
			return NullChecker.fixNullString(uo.getEtvCbapPor());
		}
		case WGT: {
			// The stored gross weight is converted with NumberUtil.kg2Ton for display, the reverse
			// of the ton2Kg conversion assignElementBy applies on edit; null or empty shows a
			// blank cell.
			return NullChecker.isNullOrEmpty(uo.getEtvCbapGroswght()) ? "" : NumberUtil.kg2Ton(uo.getEtvCbapGroswght());
		}
		case MEAS_WGT: {
			// Display only: assignElementBy has no MEAS_WGT case, so edits to this column are not
			// stored.
			return NullChecker.isNullOrEmpty(uo.getMeasWgt()) ? "" : NumberUtil.kg2Ton(uo.getMeasWgt());
		}
		case COMM: {
			return NullChecker.fixNullString(uo.getEtvCbapContcomm());
		}
		case TEMP: {
			return NullChecker.fixNullString(uo.getEtvCbapTmprcont());
		}
		case IMDG: {
			// The multi-IMDG setting picks which field is read. assignElementBy writes the same
			// field for IMDG and UNNO, and for IMDG2/UNNO2.
			if (this.isMultiImdg) {
				return NullChecker.fixNullString(uo.getCyhMastImdg());
			} else {
				return NullChecker.fixNullString(uo.getEtvCbapDngrimdg());
			}
		}
		case UNNO: {
			if (this.isMultiImdg) {
				return NullChecker.fixNullString(uo.getCyhMastUnno());
			} else {
				return NullChecker.fixNullString(uo.getEtvCbapDngrunno());
			}
		}
		case NEXT_VESSEL: {
			return NullChecker.fixNullString(uo.getEtvCbapNextvessel());
		}
		case NEXT_VOYAGE: {
			return NullChecker.fixNullString(uo.getEtvCbapNextvoyage());
		}
		case NPOD: {
			return NullChecker.fixNullString(uo.getEtvCbapNextport());
		}
		case FPOD: {
			return NullChecker.fixNullString(uo.getEtvCbapDestport());
		}
		case VSERVICE: {
			// The vessel service lives on the row's domain object, not on the row itself;
			// assignElementBy writes it there too.
			return NullChecker.fixNullString(uo.getDomain().getvService());
		}
		case SHIFT_STOWAGE: {
			return NullChecker.fixNullString(uo.getEtvCbapShftstwg());
		}
		case OD_SF: {
			return NullChecker.fixNullString(uo.getOdfSlot());
		}
		case OD_SB: {
			return NullChecker.fixNullString(uo.getOdbSlot());
		}
		case OD_SL: {
			return NullChecker.fixNullString(uo.getOdlSlot());
		}
		case OD_SR: {
			return NullChecker.fixNullString(uo.getOdrSlot());
		}
		case OD_ST: {
			return NullChecker.fixNullString(uo.getOdtSlot());
		}
		case OD_F: {
			return NullChecker.fixNullString(uo.getEtvCbapOlenfrnt());
		}
		case OD_B: {
			return NullChecker.fixNullString(uo.getEtvCbapOlenback());
		}
		case OD_L: {
			return NullChecker.fixNullString(uo.getEtvCbapOwidleft());
		}
		case OD_R: {
			return NullChecker.fixNullString(uo.getEtvCbapOwidrght());
		}
		case OD_T: {
			return NullChecker.fixNullString(uo.getEtvCbapOverhigh());
		}
		case HANDLE: {
			return NullChecker.fixNullString(uo.getEtvCbapContqulf());
		}
		case TYPE: {
			return NullChecker.fixNullString(uo.getEtvCbapConttype());
		}
		case DIRECT: {
			// Shows "Y" only when the flag is exactly "Y"; any other stored value is shown as
			// blank.
			if ("Y".equals(uo.getEtvCbapDirectdelv())) {
				return uo.getEtvCbapDirectdelv();
			}
			return "";
		}
		case DAMAGE: {
			return NullChecker.fixNullString(uo.getEtvCbapDamage());
		}
		case ERROR: {
			// Display only: assignElementBy has no ERROR case, while ERROR2 can be edited.
			return NullChecker.fixNullString(uo.getErrorDesc());
		}
		case RESERVED: {
			if ("Y".equals(uo.getVspShpCheck())) {
				return uo.getVspShpCheck();
			}
			return "";
		}
		case RESERVED2: {
			if ("Y".equals(uo.getVspShpCheck())) {
				return uo.getVspShpCheck();
			}
			return "";
		}
		case BUNDLE_CHK: {
			if ("Y".equals(uo.getEtvCbapNestChk())) {
				return uo.getEtvCbapNestChk();
			}
			return "";
		}
		case SLAVE_CONT_LIST: {
			// Stored as typed by assignElementBy, slashes included.
			return NullChecker.fixNullString(uo.getSlaveContList());
		}
		case PRIORITY: {
			return NullChecker.fixNullString(uo.getVspShpPrioFlg());
		}
		case BIL_NO: {
			return NullChecker.fixNullString(uo.getBilNo());
		}
		case CNTR_NO2: {
			return NullChecker.fixNullString(uo.getCntrNo2());
		}
		case STOWAGE2: {
			return NullChecker.fixNullString(uo.getStowage2());
		}
		case ISO2: {
			return NullChecker.fixNullString(uo.getIso2());
		}
		case CLASS2: {
			return NullChecker.fixNullString(uo.getClass2());
		}
		case OPR2: {
			return NullChecker.fixNullString(uo.getOpr2());
		}
		case FM2: {
			return NullChecker.fixNullString(uo.getFm2());
		}
		case POL2: {
			return NullChecker.fixNullString(uo.getPol2());
		}
		case POD2: {
			return NullChecker.fixNullString(uo.getPod2());
		}
		case POR2: {
			return NullChecker.fixNullString(uo.getPor2());
		}
		case WGT2: {
			// Only null gives a blank cell here; an empty string is passed on to kg2Ton, unlike
			// WGT, which also blanks empty values.
			return uo.getWgt2()==null ? "" : NumberUtil.kg2Ton(uo.getWgt2());
		}
		case VGM2: {
			// Reads the second set's measured weight; there is no VGM2 edit case, so this column
			// is display only.
			return uo.getMeasWgt2()==null ? "" : NumberUtil.kg2Ton(uo.getMeasWgt2());
		}
		case COMM2: {
			return NullChecker.fixNullString(uo.getComm2());
		}
		case TEMP2: {
			return NullChecker.fixNullString(uo.getTemp2());
		}
		case IMDG2: {
			// Same switch as IMDG: the multi-IMDG setting picks multiimdg2 or imdg2, matching the
			// field assignElementBy writes.
			if (this.isMultiImdg) {
				return NullChecker.fixNullString(uo.getMultiimdg2());
			} else {
				return NullChecker.fixNullString(uo.getImdg2());
			}
		}
		case UNNO2: {
			if (this.isMultiImdg) {
				return NullChecker.fixNullString(uo.getMultiunno2());
			} else {
				return NullChecker.fixNullString(uo.getUnno2());
			}
		}
		case NEXT_VESSEL2: {
			return NullChecker.fixNullString(uo.getNextVessel2());
		}
		case NEXT_VOYAGE2: {
			return NullChecker.fixNullString(uo.getNextVoyage2());
		}
		case FPOD2: {
			return NullChecker.fixNullString(uo.getFpod2());
		}
		case VSERVICE2: {
			return NullChecker.fixNullString(uo.getVservice2());
		}
		case OD_SF2: {
			return NullChecker.fixNullString(uo.getOdSf2());
		}
		case OD_SB2: {
			return NullChecker.fixNullString(uo.getOdSb2());
		}
		case OD_SL2: {
			return NullChecker.fixNullString(uo.getOdSl2());
		}
		case OD_SR2: {
			return NullChecker.fixNullString(uo.getOdSr2());
		}
		case OD_ST2: {
			return NullChecker.fixNullString(uo.getOdSt2());
		}
		case OD_F2: {
			return NullChecker.fixNullString(uo.getOdF2());
		}
		case OD_B2: {
			return NullChecker.fixNullString(uo.getOdB2());
		}
		case OD_L2: {
			return NullChecker.fixNullString(uo.getOdL2());
		}
		case OD_R2: {
			return NullChecker.fixNullString(uo.getOdR2());
		}
		case OD_T2: {
			return NullChecker.fixNullString(uo.getOdT2());
		}
		case HANDLE2: {
			return NullChecker.fixNullString(uo.getHandle2());
		}
		case TYPE2: {
			return NullChecker.fixNullString(uo.getType2());
		}
		case ERROR2: {
			return NullChecker.fixNullString(uo.getError2());
		}
		case BL_NUMBER: {
			return NullChecker.fixNullString(uo.getBlNumber());
		}
		case SEAL_NO: {
			return NullChecker.fixNullString(uo.getSealNo());
		}
		case SHIPPER_NAME: {
			return NullChecker.fixNullString(uo.getShipperName());
		}
		case CONSIGNEE_NAME: {
			return NullChecker.fixNullString(uo.getConsigneeName());
		}
		case REMARK: {
			return NullChecker.fixNullString(uo.getRemark());
		}

		default:
			break;
		}
		return null;
	}

	/**
	 * Builds a map of column name to color from the row's errorHandling string, picks a color for
	 * validated or colored columns, then lets a map entry for this column replace it; null keeps
	 * the table's default background.
	 */
	public Color getBackground(Object object, int index) {
		InboundReconcileUo uo = (InboundReconcileUo) object;
		// The enum constant name is the key looked up in the errorHandling map, so errorHandling
		// entries must use these exact names.
		String name = COLUMNS.values()[index].name();

		String[] errHandling = null;

		Map<String, String> map = new HashMap<String, String>();
		// errorHandling is a list of name:color entries joined by "&"; for example "ISO:c1&POD:c2"
		// becomes ISO to c1 and POD to c2, and a repeated name keeps its last color. Each entry
		// must have text on both sides of a colon, otherwise err[1] is out of range and the call
		// throws. The map is rebuilt on every call, once per painted cell.
		if (uo.getErrorHandling() != null && !"".equals(uo.getErrorHandling())) {
			if (uo.getErrorHandling().indexOf("&") < 0) {
				errHandling = new String[1];
				errHandling[0] = uo.getErrorHandling();
			} else {
				errHandling = uo.getErrorHandling().split("&");
			}

			for (int i = 0; i < errHandling.length; i++) {

				String[] err = errHandling[i].split(":");
				map.put(err[0], err[1]);
			}
		}

		Color color = null;
		switch (COLUMNS.values()[index]) {
		case STOWAGE: {
			// Empty stowage is not validated; a non-empty one is checked against the row's vessel
			// and voyage through the view's current validator.
			if (uo.getEtvCbapContstwg() != null && !"".equals(uo.getEtvCbapContstwg())) {
				if (!view.getColValid().checkStowage(uo.getEtvCbapContstwg(), uo.getEtvCbapVessel(),
						uo.getEtvCbapVoyage())) {
					color = getDarkPinkColor(uo, name);
				}
			}
			break;
		}
		case ISO: {
			// The guard tests the container number, not the ISO: a row with a null container
			// number is skipped, otherwise the ISO is looked up under CONTAINER_ISO and an empty
			// code marks the cell dark pink.
			if (uo.getEtvCbapContno() != null) {
				if (NullChecker.isNullOrEmpty(
						CodeCache.getCodeDomain("CONTAINER_ISO", uo.getEtvCbapContiso()).getCdCode())) {
					color = getDarkPinkColor(uo, name);
				}
			}
			break;
		}
		case OPR: {
			if (uo.getEtvCbapContoper() != null && !"".equals(uo.getEtvCbapContoper())) {
				// The guard tests the contoper field, while the validator receives
				// uo.getOperator(); when validation passes, the cell shows the operator back color
				// stored on the row instead of staying default.
				if (!colValid.checkOperator(uo, uo.getOperator())) {
					color = getDarkPinkColor(uo, name);
				} else {
					String oprColor = NullChecker.fixNullString(uo.getOperatorBackColor());
					color = CColor.hexToRgb(oprColor);
				}
			}
			break;
		}
		case POD: {
			if (uo.getEtvCbapDchgport() != null && !"".equals(uo.getEtvCbapDchgport())) {
				// pod check :: CBAP_CLASS가 OT가 아닐 때만 체크
				if (!"OT".equals(uo.getEtvCbapClass())) {
					// Classes S1 and S2 are checked with checkPod against the discharge port;
					// every other class except OT is checked with checkLocalPort on the whole row.
					// For class S1 with a failing checkPod the cell turns dark pink and the stored
					// POD color below is skipped.
					if ("S1".equals(uo.getEtvCbapClass()) || "S2".equals(uo.getEtvCbapClass())) {
						if (!colValid.checkPod(uo, uo.getEtvCbapDchgport())) {
							color = getDarkPinkColor(uo, name);
						}
					} else {
						if (!colValid.checkLocalPort(uo)) {
							color = getDarkPinkColor(uo, name);
						}
					}
				}
				

				// The POD backcolor is used only when the validation checks above set no dark pink.
				if (color == null) {
					String podColor = NullChecker.fixNullString(uo.getPodBackColor());
					color = CColor.hexToRgb(podColor);
				}
			}
			break;
		}
		case TEMP: {
			// checkTempIso reads the row's shared temp field, so the column's temperature must be
			// copied into it first; TEMP2 reuses the same field, which means painting a cell
			// changes row state.
			uo.setTemp(uo.getEtvCbapTmprcont());
			if (!colValid.checkTempIso(uo)) {
				color = getDarkPinkColor(uo, name);
			}
			break;
		}
		case NEXT_VESSEL:
		case NEXT_VOYAGE:
		case NEXT_VESSEL2:
		case NEXT_VOYAGE2: {
			// One vvdMismatch flag colors all four next vessel and voyage cells of both sets red
			// together.
			if ("Y".equals(uo.getVvdMismatch())) {
				color = getRedColor();
			}
			break;
		}
		case NPOD: {
			// The stored next-port color is applied only when a next port is present; an empty
			// port keeps the default background.
			if (!"".equals(NullChecker.fixNullString(uo.getEtvCbapNextport()))) {
				String nPodColor = NullChecker.fixNullString(uo.getNpodBackColor());
				color = CColor.hexToRgb(nPodColor);
			}

			break;
		}
		case FPOD: {
			if (!"".equals(NullChecker.fixNullString(uo.getEtvCbapDestport()))) {
				String fPodColor = NullChecker.fixNullString(uo.getFpodBackColor());
				color = CColor.hexToRgb(fPodColor);
			}
			break;
		}

		case STOWAGE2: {
			if (uo.getStowage2() != null && !"".equals(uo.getStowage2())) {
				// The second stowage is validated against the first set's vessel and voyage, as
				// there are no second-set vessel or voyage fields used here.
				if (!view.getColValid().checkStowage(uo.getStowage2(), uo.getEtvCbapVessel(), uo.getEtvCbapVoyage())) {
					color = getDarkPinkColor(uo, name);
				}
			}
			break;
		}
		case ISO2: {
			// As with ISO, the guard is on the second container number, and the second ISO is the
			// value looked up.
			if (uo.getCntrNo2() != null) {
				if (NullChecker
						.isNullOrEmpty(CodeCache.getCodeDomain("CONTAINER_ISO", uo.getIso2()).getCdCode())) {
					color = getDarkPinkColor(uo, name);
				}
			}
			break;
		}
		case OPR2: {
			if (uo.getOpr2() != null && !"".equals(uo.getOpr2())) {
				// Validates the second operator code; when it passes, the second set's stored back
				// color is used.
				if (!colValid.checkOperator(uo, uo.getOpr2())) {
					color = getDarkPinkColor(uo, name);
				} else {
					String oprColor = NullChecker.fixNullString(uo.getOperBackcolor2());
					color = CColor.hexToRgb(oprColor);
				}
			}
			break;
		}
		case POD2: {
			if (uo.getPod2() != null && !"".equals(uo.getPod2())) {
				// pod check :: CBAP_CLASS가 OT가 아닐 때만 체크
				if (!"OT".equals(uo.getClass2())) {
					// The second set's class decides the check, but checkLocalPort still receives
					// the whole row, exactly as in the POD case.
					if ("S1".equals(uo.getClass2()) || "S2".equals(uo.getClass2())) {

						if (!colValid.checkPod(uo, uo.getPod2())) {
							color = getDarkPinkColor(uo, name);
						}
					} else {
						if (!colValid.checkLocalPort(uo)) {
							color = getDarkPinkColor(uo, name);
						}
					}
				}

				// As with POD, the stored backcolor is used only when the checks set no dark pink.
				if (color == null) {
					String podColor = NullChecker.fixNullString(uo.getPodBackcolor2());
					color = CColor.hexToRgb(podColor);
				}
			}
			break;
		}
		case TEMP2: {
			// Overwrites the shared temp field with the second temperature before the same
			// temperature/ISO check.
			uo.setTemp(uo.getTemp2());
			if (!colValid.checkTempIso(uo)) {
				color = getDarkPinkColor(uo, name);
			}
			break;
		}
		case FPOD2: {
			// There is no NPOD2 case, so only the second final port gets a stored background
			// color.
			if (!"".equals(NullChecker.fixNullString(uo.getFpod2()))) {
				String fPodColor = NullChecker.fixNullString(uo.getFpodBackcolor2());
				color = CColor.hexToRgb(fPodColor);
			}
			break;
		}
		default:
			break;
		}

		// error handling color overrides the column color
		if (map.get(name) != null) {
		// Uses ColorConverter rather than CColor for these entries; a column without any
		// validation case can still be colored this way.
		color = ColorConverter.hexToRgb(map.get(name));
		}

		return color;
	}

	/**
	 * Both parameters are ignored; every failed validation gets the same dark pink.
	 */
	private Color getDarkPinkColor(InboundReconcileUo uo, String name) {
			return CColor.getDarkPink();
	}

	/**
	 * Pure red (255, 0, 0), used for mismatches by both getBackground and getForeground.
	 */
	private Color getRedColor() {
		return SWTResourceManager.getColor(255, 0, 0);
	}

	/**
	 * Turns a cell's text red when the row's mismatch flag for that column pair is "Y"; operator,
	 * POD, next-port and final-port columns otherwise use fore colors stored on the row, and the
	 * rest return null for the default color.
	 */
	@Override
	public Color getForeground(Object element, int columnIndex) {
		InboundReconcileUo domain = (InboundReconcileUo) element;

		// 비교항목 컬럼중 HighLight 처리(Foreground RED 대상)
		// 1.ISO / 2.Class(Actual == Planed 불일치 항목 존재) / 3. FM / 4. Weight / 5. Tmp(Tmp <=> iso 매칭 x)
		String[] oog = null;

		// oogMismatch holds comma-separated side codes; for example "SF,ST" turns OD_SF, OD_SF2,
		// OD_ST and OD_ST2 red and leaves OD_SB default. Matching is exact, so "SF, ST" would not
		// match ST because of the space. The string is parsed for every cell, including non-OOG
		// columns.
		if (domain.getOogMismatch() != null && !"".equals(domain.getOogMismatch())) {
			if (domain.getOogMismatch().indexOf(",") < 0) {
				oog = new String[1];
				oog[0] = domain.getOogMismatch();
			} else {
				oog = domain.getOogMismatch().split(",");
			}
		}

		switch (COLUMNS.values()[columnIndex]) {
		case ISO:
		case ISO2: {
			// Each mismatch flag is shared by a first-set column and its second-set partner, so
			// both turn red together.
			if ("Y".equals(domain.getIsoMismatch())) {
				return getRedColor();
			}
			break;
		}
		case CLASS:
		case CLASS2: {
			if ("Y".equals(domain.getClassMismatch())) {
				return getRedColor();
			}
			break;
		}
		case OPR: {
			// The stored fore color is read before the flag check but is used only when there is
			// no operator mismatch.
			String oprColor = NullChecker.fixNullString(domain.getOperatorForeColor());
			if ("Y".equals(domain.getOprMismatch())) {
				return getRedColor();
			}
			return CColor.hexToRgb(oprColor);
		}
		case FM:
		case FM2: {
			if ("Y".equals(domain.getFmMismatch())) {
				return getRedColor();
			}
			break;
		}
		case POD: {
			String podColor = NullChecker.fixNullString(domain.getPodForeColor());
			if ("Y".equals(domain.getPodMismatch())) {
				return getRedColor();
			}
			return CColor.hexToRgb(podColor);
		}
		case WGT:
		case WGT2: {
			if ("Y".equals(domain.getWgtMismatch())) {
				return getRedColor();
			}
			break;
		}
		case COMM:
		case COMM2: {
			if ("Y".equals(domain.getCommMismatch())) {
				return getRedColor();
			}
			break;
		}
		case TEMP:
		case TEMP2: {
			if ("Y".equals(domain.getTempMismatch())) {
				return getRedColor();
			}
			break;
		}
		case NPOD: {
			String nPodColor = NullChecker.fixNullString(domain.getNpodForeColor());
			// Next and final port columns have no mismatch flag; they always use the row's stored
			// fore color.
			return CColor.hexToRgb(nPodColor);
		}
		case FPOD: {
			String fPodColor = NullChecker.fixNullString(domain.getFpodForeColor());
			return CColor.hexToRgb(fPodColor);
		}

		case OD_SF:
		case OD_SF2: {
			if (oog != null) {
				for (int i = 0; i < oog.length; i++) {
					if ("SF".equals(oog[i])) {
						return getRedColor();
					}
				}
			}
			break;
		}
		case OD_SB:
		case OD_SB2: {
			if (oog != null) {
				for (int i = 0; i < oog.length; i++) {
					if ("SB".equals(oog[i])) {
						return getRedColor();
					}
				}
			}
			break;
		}
		case OD_SL:
		case OD_SL2: {
			if (oog != null) {
				for (int i = 0; i < oog.length; i++) {
					if ("SL".equals(oog[i])) {
						return getRedColor();
					}
				}
			}
			break;
		}
		case OD_SR:
		case OD_SR2: {
			if (oog != null) {
				for (int i = 0; i < oog.length; i++) {
					if ("SR".equals(oog[i])) {
						return getRedColor();
					}
				}
			}
			break;
		}
		case OD_ST:
		case OD_ST2: {
			if (oog != null) {
				for (int i = 0; i < oog.length; i++) {
					if ("ST".equals(oog[i])) {
						return getRedColor();
					}
				}
			}
			break;
		}
			
		case OPR2: {
			String oprColor2 = NullChecker.fixNullString(domain.getOperForecolor2());
			// Uses the same oprMismatch flag as OPR, but falls back to the second set's stored
			// fore color.
			if ("Y".equals(domain.getOprMismatch())) {
				return getRedColor();
			}
			return CColor.hexToRgb(oprColor2);
		}
		case POD2: {
			String podColor2 = NullChecker.fixNullString(domain.getPodForecolor2());
			if ("Y".equals(domain.getPodMismatch())) {
				return getRedColor();
			}
			return CColor.hexToRgb(podColor2);
		}
		case FPOD2: {
			String fPodColor2 = NullChecker.fixNullString(domain.getFpodForecolor2());
			return CColor.hexToRgb(fPodColor2);
		}
		default:
			break;
		}
		return null;
	}

	/**
	 * Stores edited cell text into the row field for the column. An index past the last COLUMNS
	 * constant is ignored; a negative index is not guarded and would throw.
	 */
	public void assignElementBy(Object object, int index, String textValue) {

		if (COLUMNS.values().length - 1 < index) {
			return;
		}

		InboundReconcileUo uo = (InboundReconcileUo) object;
		// Set before the switch, so every in-range edit marks the row checked, including those the
		// switch then drops: CNTR_NO or COMM on a non-new row, NPOD, FPOD or FPOD2 on class II,
		// and columns without a case.
		uo.setChecked(true);

		switch (COLUMNS.values()[index]) {
		case CNTR_NO: {
			// The container number can only be typed on new rows; CNTR_NO2 has no such guard.
			if (uo.isNew()) {
				uo.setEtvCbapContno(textValue);
			}
			break;
		}
		case STOWAGE: {
			uo.setEtvCbapContstwg(textValue);
			break;
		}
		case ISO: {
			uo.setEtvCbapContiso(textValue);
			break;
		}
		case CLASS: {
			uo.setEtvCbapClass(textValue);
			break;
		}
		case OPR: {
			uo.setEtvCbapContoper(textValue);
			break;
		}
		case FM: {
			uo.setEtvCbapFullempt(textValue);
			break;
		}
		case POL: {
			uo.setEtvCbapOrgnport(textValue);
			break;
		}
		case POD: {
			uo.setEtvCbapDchgport(textValue);
			break;
		}
		case POR: {
			uo.setEtvCbapPor(textValue);
			break;
		}
		case WGT: {
			 // Empty text clears the weight; non-numeric text is ignored and leaves the old value;
			 // numeric text is taken as tons and stored through ton2Kg.
			 if(NullChecker.isNullOrEmpty(textValue)) {
				 uo.setEtvCbapGroswght("");
			 }else {
				 if(NumberUtil.isDouble(textValue)){
					 uo.setEtvCbapGroswght(NumberUtil.ton2Kg(textValue));					 
				 };
			 }
			 break;
		}
		case COMM: {
			// The commodity can only be set on new rows; COMM2 is written without this guard.
			if (uo.isNew()) {
				uo.setEtvCbapContcomm(textValue);
			}
			break;
		}
		case TEMP: {
			uo.setEtvCbapTmprcont(textValue);
			break;
		}
		case IMDG: {
			// Writes the same field getColumnText reads under the current multi-IMDG setting.
			if (this.isMultiImdg) {
				uo.setCyhMastImdg(textValue);
			} else {
				uo.setEtvCbapDngrimdg(textValue);
			}
			break;
		}
		case UNNO: {
			if (this.isMultiImdg) {
				uo.setCyhMastUnno(textValue);
			} else {
				uo.setEtvCbapDngrunno(textValue);
			}
			break;
		}
		case NEXT_VESSEL: {
			uo.setEtvCbapNextvessel(textValue);
			break;
		}
		case NEXT_VOYAGE: {
			uo.setEtvCbapNextvoyage(textValue);
			break;
		}
		case NPOD: {
			// Transhipment만 변경가능
			if ("II".equals(uo.getEtvCbapClass())) {
				// Returning here drops the edit for class II rows, though the row has already been
				// marked checked.
				return;
			}
			uo.setEtvCbapNextport(textValue);
			break;
		}
		case FPOD: {
			// Transhipment만 변경가능
			if ("II".equals(uo.getEtvCbapClass())) {
				return;
			}
			uo.setEtvCbapDestport(textValue);
			break;
		}
		case VSERVICE: {
			// Written on the row's domain object, where getColumnText reads it.
			uo.getDomain().setvService(textValue);
			break;
		}
		case SHIFT_STOWAGE: {
			uo.setEtvCbapShftstwg(textValue);
			break;
		}
		case OD_SF: {
			uo.setOdfSlot(textValue);
			break;
		}
		case OD_SB: {
			uo.setOdbSlot(textValue);
			break;
		}
		case OD_SL: {
			uo.setOdlSlot(textValue);
			break;
		}
		case OD_SR: {
			uo.setOdrSlot(textValue);
			break;
		}
		case OD_ST: {
			uo.setOdtSlot(textValue);
			break;
		}

		case OD_F: {
			uo.setEtvCbapOlenfrnt(textValue);
			break;
		}
		case OD_B: {
			uo.setEtvCbapOlenback(textValue);
			break;
		}
		case OD_L: {
			uo.setEtvCbapOwidleft(textValue);
			break;
		}
		case OD_R: {
			uo.setEtvCbapOwidrght(textValue);
			break;
		}
		case OD_T: {
			uo.setEtvCbapOverhigh(textValue);
			break;
		}
		case HANDLE: {
			uo.setEtvCbapContqulf(textValue);
			break;
		}
		case TYPE: {
			uo.setEtvCbapConttype(textValue);
			break;
		}
		case DIRECT: {
			uo.setEtvCbapDirectdelv(textValue);
			break;
		}
		case DAMAGE: {
			uo.setEtvCbapDamage(textValue);
			break;
		}
		case RESERVED: {
			uo.setVspShpCheck(textValue);
			break;
		}
		case BUNDLE_CHK: { // checked
			uo.setEtvCbapNestChk(textValue);
			break;
		}
		case SLAVE_CONT_LIST: { // SLAVE_CONT_LIST
			String slaveContList = textValue;
			// Slashes are stripped only to test whether anything else remains: "/" stores "" while
			// "A/B" stores "A/B" unchanged. textValue must not be null here, as replace is called
			// on it directly.
			slaveContList = slaveContList.replace("/", "");
			if (NullChecker.isNullOrEmpty(slaveContList)) {
				slaveContList = "";
			}else  {
				slaveContList = textValue;
			}
			uo.setSlaveContList(slaveContList);
			// Keeps the bundle flag in step with the list: "Y" when a list is stored, "" when it
			// is cleared.
			if (NullChecker.isNullOrEmpty(uo.getSlaveContList())) {
				uo.setEtvCbapNestChk("");
			} else {
				uo.setEtvCbapNestChk("Y");
			}

			break;
		}

		case PRIORITY: {
			uo.setVspShpPrioFlg(textValue);
			break;
		}

		case BIL_NO: {
			uo.setBilNo(textValue);
			break;
		}

			// 2'nd
		case CNTR_NO2: {
			// Unlike CNTR_NO, the second container number is editable on any row.
			uo.setCntrNo2(textValue);
			break;
		}
		case STOWAGE2: {
			uo.setStowage2(textValue);
			break;
		}
		case ISO2: {
			uo.setIso2(textValue);
			break;
		}
		case CLASS2: {
			uo.setClass2(textValue);
			break;
		}
		case OPR2: {
			uo.setOpr2(textValue);
			break;
		}
		case FM2: {
			uo.setFm2(textValue);
			break;
		}
		case POL2: {
			uo.setPol2(textValue);
			break;
		}
		case POD2: {
			uo.setPod2(textValue);
			break;
		}
		case POR2: {
			uo.setPor2(textValue);
			break;
		}
		case WGT2: {
			 // Same rules as WGT: empty clears, non-numeric is ignored, numeric tons are stored
			 // through ton2Kg.
			 if(NullChecker.isNullOrEmpty(textValue)) {
				 uo.setWgt2("");
			 }else {
				 if(NumberUtil.isDouble(textValue)){
					 uo.setWgt2(NumberUtil.ton2Kg(textValue));					 
				 };
			 }
			 break;
		}
		case COMM2: {
			uo.setComm2(textValue);
			break;
		}
		case TEMP2: {
			uo.setTemp2(textValue);
			break;
		}
		case IMDG2: {
			if (this.isMultiImdg) {
				uo.setMultiimdg2(textValue);
			} else {
				uo.setImdg2(textValue);
			}
			break;
		}
		case UNNO2: {
			if (this.isMultiImdg) {
				uo.setMultiunno2(textValue);
			} else {
				uo.setUnno2(textValue);
			}
			break;
		}
		case NEXT_VESSEL2: {
			uo.setNextVessel2(textValue);
			break;
		}
		case NEXT_VOYAGE2: {
			uo.setNextVoyage2(textValue);
			break;
		}

		case FPOD2: {
			// Transhipment만 변경가능
			if ("II".equals(uo.getClass2())) {
				// The second final port follows the same class II rule, using the second set's
				// class.
				return;
			}
			uo.setFpod2(textValue);
			break;
		}
		case VSERVICE2: {
			uo.setVservice2(textValue);
			break;
		}
		case OD_SF2: {
			uo.setOdSf2(textValue);
			break;
		}
		case OD_SB2: {
			uo.setOdSb2(textValue);
			break;
		}
		case OD_SL2: {
			uo.setOdSl2(textValue);
			break;
		}
		case OD_SR2: {
			uo.setOdSr2(textValue);
			break;
		}
		case OD_ST2: {
			uo.setOdSt2(textValue);
			break;
		}

		case OD_F2: {
			uo.setOdF2(textValue);
			break;
		}
		case OD_B2: {
			uo.setOdB2(textValue);
			break;
		}
		case OD_L2: {
			uo.setOdL2(textValue);
			break;
		}
		case OD_R2: {
			uo.setOdR2(textValue);
			break;
		}
		case OD_T2: {
			uo.setOdT2(textValue);
			break;
		}
		case HANDLE2: {
			uo.setHandle2(textValue);
			break;
		}
		case TYPE2: {
			uo.setType2(textValue);
			break;
		}
		case ERROR2: {
			// The second error text is editable, unlike ERROR in the first set.
			uo.setError2(textValue);
			break;
		}
		case RESERVED2: {
			uo.setReserved2(textValue);
			break;
		}

		case BL_NUMBER: {
			uo.setBlNumber(textValue);
			break;
		}
		case SEAL_NO: {
			uo.setSealNo(textValue);
			break;
		}
		case SHIPPER_NAME: {
			uo.setShipperName(textValue);
			break;
		}
		case CONSIGNEE_NAME: {
			uo.setConsigneeName(textValue);
			break;
		}
		case REMARK: {
			uo.setRemark(textValue);
			break;
		}

		// Columns without a case, such as CHK, MEAS_WGT, ERROR and VGM2, end here; for them the
		// only effect of the call is that the row is marked checked.
		default:
			break;
		}
	}

}
