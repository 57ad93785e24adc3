/*
 * Turns each InboundListMemberUo row into grid cells: getColumnImage and getColumnText choose
 * icons and strings per column, getBackground and getForeground colour cells, and assignElementBy
 * writes pasted text back into the row. getBackground also changes state, because its validity
 * checks record or clear the column's error on the row through the shared
 * ShipUtilityColumnValidate each time a cell is painted. The OPR and POD colours that
 * assignElementBy stores on the row are the ones getBackground and getForeground read back. The
 * multi-IMDG flag is read once in the constructor and decides which IMDG and UN fields both the
 * text and the paste paths use.
 */
package com.evratia.tos.ui.document.inbound.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.ui.document.inbound.view.InboundListColumnProvider.COLUMNS;
import com.evratia.tos.ui.document.logic.ShipUtilityColumnValidate;
import com.evratia.util.NullChecker;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Label provider for the inbound (BAPLIE) list grid. It paints cells from InboundListMemberUo rows
 * and writes pasted cell text back into them. Every method indexes COLUMNS.values() by column
 * position, so the grid's column order must match that enum's declaration order.
 */
public class InboundListTableLabelProvider extends TGridLabelProvider {

	/**
	 * Supplies the import class list that a pasted CLS value must match.
	 */
	private InboundListView view;
	/**
	 * Taken from view.colValid rather than created here, so error columns set or cleared while
	 * painting land on the validator the view itself uses.
	 */
	private ShipUtilityColumnValidate colValid;
	/**
	 * Fixed for the provider's lifetime; a later change to the config setting does not reach an
	 * existing provider.
	 */
	private boolean isMultiImdg = false;

	public InboundListTableLabelProvider(InboundListView view) {
		this.view = view;
		this.colValid = view.colValid;
		// In multi-IMDG mode the IMDG and UN number columns show the master values, as the sorter
		// and the editing support do.
		this.isMultiImdg = ConfigCache.getBoolean(ConfigIds.IMDG_MULTI_CKECK);
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		// Unlike getColumnText there is no null guard, so the image columns expect a non-null row.
		InboundListMemberUo uo = (InboundListMemberUo) element;

		// Only CHECK, DIRECT, RESERVED, COMM and TYPE get an image; every other column falls to
		// the default and shows none.
		switch (COLUMNS.values()[columnIndex]) {
			case CHECK:
				return getCheckImage(uo.isChecked());
			case DIRECT:
				// The box is ticked only for exactly "Y"; "N", "y" or null all show unticked.
				return getCheckImage("Y".equals(uo.getEtvCbapDirectdelv()));
			case RESERVED:
				return getCheckImage("Y".equals(uo.getVspShpCheck()));
			case COMM:
				// R/RH reefer, M/MH empty, H dangerous goods, blank nothing, any other code general.
				String comm = NullChecker.fixNullString(uo.getEtvCbapContcomm());
				if ("R".equals(comm) || "RH".equals(comm)) {
					return ResourceManager.getPluginImage("icons/container/refer.png");
				} else if ("M".equals(comm) || "MH".equals(comm)) {
					return ResourceManager.getPluginImage("icons/container/Empty.png");
				} else if ("H".equals(comm)) {
					return ResourceManager.getPluginImage("icons/container/cargo_dg.png");
				} else if ("".equals(comm)) {
					return null;
				} else {
					return ResourceManager.getPluginImage("icons/container/general.png");
				}
			case TYPE:
				// Any code other than the five listed and blank, such as "GP", falls through to
				// the general container icon.
				String type = NullChecker.fixNullString(uo.getEtvCbapConttype());
				if ("RF".equals(type)) {
					return ResourceManager.getPluginImage("icons/container/Reefer.png");
				} else if ("OT".equals(type)) {
					return ResourceManager.getPluginImage("icons/container/opentop_container.png");
				} else if ("FR".equals(type)) {
					return ResourceManager.getPluginImage("icons/container/flat_container.png");
				} else if ("TK".equals(type)) {
					return ResourceManager.getPluginImage("icons/container/tank_container.png");
				} else if ("DB".equals(type)) {
					return ResourceManager.getPluginImage("icons/container/bulk.png");
				} else if ("".equals(type)) {
					return null;
				} else {
					return ResourceManager.getPluginImage("icons/container/general.png");
				}
			default:
				return null;
		}
	}

	/**
	 * Shared by the three flag columns so that they all use the same pair of checkbox icons.
	 */
	private Image getCheckImage(boolean checked) {
		if (checked) {
			return ResourceManager.getPluginImage("/icons/define/checked.gif");
		} else {
			return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
		}
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		// Columns with no case below, such as CHECK, return null through the default branch.
		if (element == null) return null;

		InboundListMemberUo uo = (InboundListMemberUo) element;

		switch (COLUMNS.values()[columnIndex]) {
			case CNTRNO: return NullChecker.fixNullString(uo.getEtvCbapContno());
			case STOWAGE: return NullChecker.fixNullString(uo.getEtvCbapContstwg());
			case ISO: return NullChecker.fixNullString(uo.getEtvCbapContiso());
			case CLS: return NullChecker.fixNullString(uo.getEtvCbapClass());
			case OPR: return NullChecker.fixNullString(uo.getEtvCbapContoper());
			case STATUS: return NullChecker.fixNullString(uo.getEtvCbapFullempt());
			case POL: return NullChecker.fixNullString(uo.getEtvCbapOrgnport());
			case POD: return NullChecker.fixNullString(uo.getEtvCbapDchgport());
			case POR: return NullChecker.fixNullString(uo.getEtvCbapPor());
			case WGT: return NullChecker.fixNullString(uo.getEtvCbapGroswght());
			case MEAS_WGT: return NullChecker.fixNullString(uo.getMeasWgt());
			case LOCATION: return NullChecker.fixNullString(uo.getLocation());
			case COMM: return NullChecker.fixNullString(uo.getEtvCbapContcomm());
			case TEMP: return NullChecker.fixNullString(uo.getEtvCbapTmprcont());
			// Must choose the same fields as the IMDG and UNNO branches of assignElementBy, or a
			// pasted value would not reappear in its cell.
			case IMDG: return NullChecker.fixNullString(isMultiImdg ? uo.getCyhMastImdg() : uo.getEtvCbapDngrimdg());
			case UNNO: return NullChecker.fixNullString(isMultiImdg ? uo.getCyhMastUnno() : uo.getEtvCbapDngrunno());
			case NEXTVSL: return NullChecker.fixNullString(uo.getEtvCbapNextvessel());
			case NEXTVOY: return NullChecker.fixNullString(uo.getEtvCbapNextvoyage());
			case ROTNO: return NullChecker.fixNullString(uo.getRotNo());
			case NPOD: return NullChecker.fixNullString(uo.getEtvCbapNextport());
			case FPOD: return NullChecker.fixNullString(uo.getEtvCbapDestport());
			case LANE: return NullChecker.fixNullString(uo.getOutservice());
			case SHIFTSTOWAGE: return NullChecker.fixNullString(uo.getEtvCbapShftstwg());
			case ODSF: return NullChecker.fixNullString(uo.getOdfSlot());
			case ODSB: return NullChecker.fixNullString(uo.getOdbSlot());
			case ODSL: return NullChecker.fixNullString(uo.getOdlSlot());
			case ODSR: return NullChecker.fixNullString(uo.getOdrSlot());
			case ODST: return NullChecker.fixNullString(uo.getOdtSlot());
			case ODF: return NullChecker.fixNullString(uo.getEtvCbapOlenfrnt());
			case ODB: return NullChecker.fixNullString(uo.getEtvCbapOlenback());
			case ODL: return NullChecker.fixNullString(uo.getEtvCbapOwidleft());
			case ODR: return NullChecker.fixNullString(uo.getEtvCbapOwidrght());
			case ODT: return NullChecker.fixNullString(uo.getEtvCbapOverhigh());
			case HANDLE: return NullChecker.fixNullString(uo.getEtvCbapContqulf());
			case TYPE: return NullChecker.fixNullString(uo.getEtvCbapConttype());
			// The flag columns show text only for "Y"; the checkbox image carries the state.
			case DIRECT: return "Y".equals(uo.getEtvCbapDirectdelv()) ? "Y" : "";
			case DAMAGE: return NullChecker.fixNullString(uo.getEtvCbapDamage());
			case ERROR: return NullChecker.fixNullString(uo.getErrorDesc());
			case SENDER: return NullChecker.fixNullString(uo.getEtvCbapDocsend());
			// Shows the raw direct-delivery value, whereas DIRECT shows text only when it is "Y".
			case PREDIRECT: return NullChecker.fixNullString(uo.getEtvCbapDirectdelv());
			case RESERVED: return "Y".equals(uo.getVspShpCheck()) ? "Y" : "";
			case SPECIAL: return NullChecker.fixNullString(uo.getEtvCbapSpecialtype());
			case FIRE: return NullChecker.fixNullString(uo.getCyhFireCode());
			case QCNO: return NullChecker.fixNullString(uo.getVspShpPlanGC());
			case PRIORITY: return NullChecker.fixNullString(uo.getVspShpPrioFlg());
			case UPDATECHK: return NullChecker.fixNullString(uo.getUpdateChk());
			case PLANSEQ: return NullChecker.fixNullString(uo.getVspShpPlanseq());
			case BEFORE_CLS: return NullChecker.fixNullString(uo.getBeforeCls());
			case SIZE: return NullChecker.fixNullString(uo.getIsoSize());
			case BIL_NO: return NullChecker.fixNullString(uo.getBlNo());
			case CUSTOMER: return NullChecker.fixNullString(uo.getCustomer());
			case NESTCHK: return NullChecker.fixNullString(uo.getEtvCbapNestChk());
			case SLAVE_CONT_LIST: return NullChecker.fixNullString(uo.getSlaveContList());
			case LD_VSL: return NullChecker.fixNullString(uo.getLoadingVVD());
			case BILL_OPR: return NullChecker.fixNullString(uo.getBillOperator());
			case SHIFT_REASON: return NullChecker.fixNullString(uo.getShiftReason());
			default: return null;
		}
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		InboundListMemberUo uo = (InboundListMemberUo) element;
		// The enum constant name is the key used both for the error handling entries and for
		// setErrorColumn and removeErrorDesc.
		String name = COLUMNS.values()[columnIndex].name();

		// error handling entries: "COLUMN:hexColor", several joined by '&'
		Map<String, String> map = new HashMap<String, String>();
		if (!NullChecker.isNullOrEmpty(uo.getErrorHandling())) {
			for (String errHandling : uo.getErrorHandling().split("&")) {
				// For example "POD:FF0000&OPR:00FF00" gives POD to FF0000 and OPR to 00FF00; an
				// entry without ':' is skipped, and if a column appears twice the later entry
				// wins.
				String[] err = errHandling.split(":");
				if (err.length > 1) map.put(err[0], err[1]);
			}
		}
		// A colour from the row's error handling entries takes precedence over the checks.
		if (map.get(name) != null) {
			return ColorConverter.hexToRgb(map.get(name));
		}

		switch (COLUMNS.values()[columnIndex]) {
			case OPR:
				// A null operator skips validation and returns no colour, and no removeErrorDesc
				// runs for the column. An empty operator is still checked, unlike POD and STOWAGE,
				// which skip empty values too.
				if (uo.getEtvCbapContoper() == null) break;
				if (!colValid.checkOperator(uo)) {
					return getDarkPinkColor(uo, name);
				}
				// A passing check clears this column's error from the row, so a corrected value
				// loses its marking on the next repaint.
				colValid.removeErrorDesc(uo, name);
				// A valid operator is painted with the background stored by assignElementBy from
				// the operator data, or white when none is stored.
				return CColor.hexToRgb(getColor(uo.getOperatorBackColor(), "FFFFFF"));
			case ISO:
				if (uo.getEtvCbapContiso() == null) break;
				if (!colValid.checkIso(uo)) {
					return getDarkPinkColor(uo, name);
				}
				colValid.removeErrorDesc(uo, name);
				break;
			case POD:
				if (NullChecker.isNullOrEmpty(uo.getEtvCbapDchgport())) break;
				// As in the inbound reconcile: OT is not checked, S1 and S2 must be a port of the
				// vessel, any other class must be the local port.
				if (!"OT".equals(uo.getEtvCbapClass())) {
					boolean podValid = ("S1".equals(uo.getEtvCbapClass()) || "S2".equals(uo.getEtvCbapClass()))
							? colValid.checkPod(uo, uo.getEtvCbapDchgport()) : colValid.checkLocalPort(uo);
					if (!podValid) {
						return getDarkPinkColor(uo, name);
					}
				}
				colValid.removeErrorDesc(uo, name);
				return CColor.hexToRgb(getColor(uo.getPodBackColor(), "FFFFFF"));
			case STOWAGE:
				if (NullChecker.isNullOrEmpty(uo.getEtvCbapContstwg())) break;
				if (!colValid.checkStowage(uo)) {
					return getDarkPinkColor(uo, name);
				}
				colValid.removeErrorDesc(uo, name);
				break;
			case TEMP:
				if (uo.getEtvCbapTmprcont() == null) break;
				if (!colValid.checkTempIso(uo)) {
					return getDarkPinkColor(uo, name);
				}
				colValid.removeErrorDesc(uo, name);
				break;
			default:
				break;
		}
		// ISO, STOWAGE, TEMP and the unchecked columns fall back to the grid's default background.
		return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		InboundListMemberUo uo = (InboundListMemberUo) element;

		switch (COLUMNS.values()[columnIndex]) {
			case OPR:
				// Only OPR and POD have a foreground colour, taken from the stored value and black
				// when none is stored.
				return CColor.hexToRgb(getColor(uo.getOperatorForeColor(), "000000"));
			case POD:
				return CColor.hexToRgb(getColor(uo.getPodForeColor(), "000000"));
			default:
				return null;
		}
	}

	/**
	 * A null or empty stored colour yields the default, so null with "FFFFFF" returns "FFFFFF".
	 */
	private String getColor(String color, String defaultColor) {
		return NullChecker.isNullOrEmpty(color) ? defaultColor : color;
	}

	/**
	 * Records the column as an error on the row before returning the highlight color.
	 */
	private Color getDarkPinkColor(InboundListMemberUo uo, String name) {
		colValid.setErrorColumn(uo, name);
		return CColor.getDarkPink();
	}

	/**
	 * Stores pasted text into the row; the columns follow the editing support.
	 */
	@Override
	public void assignElementBy(Object object, int columnIndex, String textValue) {
		// An index past the last enum constant, for example from pasting a block wider than the
		// grid, is ignored.
		if (COLUMNS.values().length - 1 < columnIndex) {
			return;
		}

		InboundListMemberUo uo = (InboundListMemberUo) object;
		// The row is marked checked for any index in range, even when the value is then dropped,
		// as for an unknown class, an existing row's container number or a column without a case.
		uo.setChecked(true);

		switch (COLUMNS.values()[columnIndex]) {
			case CNTRNO:
				// The container number changes only on new rows; a paste onto an existing row is
				// discarded.
				if (uo.isNew()) uo.setEtvCbapContno(textValue);
				break;
			case STOWAGE: uo.setEtvCbapContstwg(textValue); break;
			case ISO: uo.setEtvCbapContiso(textValue); break;
			case CLS:
				// The class is stored only when it is one of the view's import classes.
				for (CommonComboDataDomain cls : view.getArrCls()) {
					// The match is exact and case-sensitive; an unknown class leaves the previous
					// value in place.
					if (cls.getCdCode().equals(textValue)) {
						uo.setEtvCbapClass(textValue);
						break;
					}
				}
				break;
			case OPR:
				uo.setEtvCbapContoper(textValue);
				// Looks up the operator for the row's vessel and voyage so that the colours
				// painted later follow the pasted operator; an unknown operator resets them to
				// black on white.
				CommonComboDataDomain opr = colValid.getOpr(uo.getVessel(), uo.getVoyage(), textValue);
				uo.setOperatorForeColor(opr == null ? "000000" : opr.getForeColor());
				uo.setOperatorBackColor(opr == null ? "FFFFFF" : opr.getBackColor());
				break;
			case STATUS: uo.setEtvCbapFullempt(textValue); break;
			case POL: uo.setEtvCbapOrgnport(textValue); break;
			case POD:
				uo.setEtvCbapDchgport(textValue);
				// Same lookup as OPR, so the POD colours follow the pasted port, with black on
				// white when it is not found.
				CommonComboDataDomain pod = colValid.getPod(uo.getVessel(), uo.getVoyage(), textValue);
				uo.setPodForeColor(pod == null ? "000000" : pod.getForeColor());
				uo.setPodBackColor(pod == null ? "FFFFFF" : pod.getBackColor());
				break;
			case POR: uo.setEtvCbapPor(textValue); break;
			// Thousands separators are stripped, so "12,500" is stored as "12500".
			case WGT: uo.setEtvCbapGroswght(textValue.replace(",", "")); break;
			// Strips the commas in the same way as WGT.
			case MEAS_WGT: uo.setMeasWgt(textValue.replace(",", "")); break;
			case TEMP: uo.setEtvCbapTmprcont(textValue); break;
			case IMDG:
				// In multi-IMDG mode the master fields are written, matching what getColumnText
				// shows.
				if (isMultiImdg) uo.setCyhMastImdg(textValue); else uo.setEtvCbapDngrimdg(textValue);
				break;
			case UNNO:
				if (isMultiImdg) uo.setCyhMastUnno(textValue); else uo.setEtvCbapDngrunno(textValue);
				break;
			case NEXTVSL: uo.setEtvCbapNextvessel(textValue); break;
			case NEXTVOY: uo.setEtvCbapNextvoyage(textValue); break;
			case ROTNO: uo.setRotNo(textValue); break;
			case NPOD: uo.setEtvCbapNextport(textValue); break;
			case FPOD: uo.setEtvCbapDestport(textValue); break;
			case LANE: uo.setOutservice(textValue); break;
			case SHIFTSTOWAGE: uo.setEtvCbapShftstwg(textValue); break;
			case ODSF: uo.setOdfSlot(textValue); break;
			case ODSB: uo.setOdbSlot(textValue); break;
			case ODSL: uo.setOdlSlot(textValue); break;
			case ODSR: uo.setOdrSlot(textValue); break;
			case ODST: uo.setOdtSlot(textValue); break;
			case ODF: uo.setEtvCbapOlenfrnt(textValue); break;
			case ODB: uo.setEtvCbapOlenback(textValue); break;
			case ODL: uo.setEtvCbapOwidleft(textValue); break;
			case ODR: uo.setEtvCbapOwidrght(textValue); break;
			case ODT: uo.setEtvCbapOverhigh(textValue); break;
			// Stored as pasted, so any value other than "Y" shows as an unticked box.
			case DIRECT: uo.setEtvCbapDirectdelv(textValue); break;
			case DAMAGE: uo.setEtvCbapDamage(textValue); break;
			case RESERVED: uo.setVspShpCheck(textValue); break;
			case PRIORITY: uo.setVspShpPrioFlg(textValue); break;
			case BIL_NO: uo.setBlNo(textValue); break;
			case SLAVE_CONT_LIST: uo.setSlaveContList(textValue); break;
			case BILL_OPR: uo.setBillOperator(textValue); break;
			case SHIFT_REASON: uo.setShiftReason(textValue); break;
			// Columns without a case, such as COMM, TYPE, ERROR and LOCATION, are never written by
			// a paste.
			default: break;
		}
	}
}
