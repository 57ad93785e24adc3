/*
 * Supplies the icons, text and cell colours for an outbound reconciliation grid in which each row
 * is an OutboundReconciliationUo. Every method turns the grid's column index into a COLUMNS
 * constant by ordinal, so the grid's column order must match the enum's declaration order. Columns
 * prefixed CLL read the EtvCcll fields, and columns prefixed YD read the VspShp and Cyc fields. A
 * yard cell's foreground turns red when the row's matching mismatch flag is "Y". Edits come back
 * through assignElementBy, which also marks the row as checked so that its CHECK icon changes.
 */
package com.evratia.tos.ui.document.outboundreconcile.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.document.outboundreconcile.view.OutboundReconciliationColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Table에 표시할 Image와 Cell Color 를 적용하는 Class
 */
public class OutboundReconciliationLabelProvider extends TGridLabelProvider {

	/**
	 * Neither constructor stores anything, so an instance holds no state of its own, and the view
	 * passed here is not kept.
	 */
	public OutboundReconciliationLabelProvider(OutboundReconciliationView viewer) {
	}

	public OutboundReconciliationLabelProvider() {
	}

	/**
	 * Picks an icon per column. A columnIndex outside 0..COLUMNS.values().length-1 throws
	 * ArrayIndexOutOfBoundsException, and columns with no case here return null, so they show no
	 * image.
	 */
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		OutboundReconciliationUo domain = (OutboundReconciliationUo) element;
		COLUMNS column = COLUMNS.values()[columnIndex];
		switch (column) {
			// A null checked flag is treated as false, so a row whose flag was never set shows the
			// unchecked icon.
			case CHECK:
				Boolean chk = domain.isChecked();
				if (chk == null) {
					chk = false;
				}
				if (chk) {
					return ResourceManager.getPluginImage("/icons/define/checked.gif");
				} else {
					return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
				}
	
			// Maps the commodity code to an icon: "R" or "RH" gives refer.png, "M" or "MH" gives
			// Empty.png, and "H" gives cargo_dg.png. Null or "" gives dummy.png, and any other
			// code, for example "G", falls through to general.png.
			case CLLCOMM:
				String contComm = domain.getEtvCcllContcomm();
				if ("R".equals(contComm) || "RH".equals(contComm)) {
					return ResourceManager.getPluginImage("icons/container/refer.png");
				} else if ("M".equals(contComm) || "MH".equals(contComm)) {
					return ResourceManager.getPluginImage("icons/container/Empty.png");
				} else if ("H".equals(contComm)){
					return ResourceManager.getPluginImage("icons/container/cargo_dg.png");
				} else if ("".equals(NullChecker.fixNullString(contComm))){
					return ResourceManager.getPluginImage("icons/container/dummy.png");
				} else {
					return ResourceManager.getPluginImage("icons/container/general.png");
				}
			// Applies the same code-to-icon mapping as CLLCOMM to the yard commodity value.
			case YDCOMM:
				String contComm2 = domain.getVspShpCommodity();
				if ("R".equals(contComm2) || "RH".equals(contComm2)) {
					return ResourceManager.getPluginImage("icons/container/refer.png");
				} else if ("M".equals(contComm2) || "MH".equals(contComm2)) {
					return ResourceManager.getPluginImage("icons/container/Empty.png");
				} else if ("H".equals(contComm2)){
					return ResourceManager.getPluginImage("icons/container/cargo_dg.png");
				} else if ("".equals(NullChecker.fixNullString(contComm2))){
					return ResourceManager.getPluginImage("icons/container/dummy.png");
				} else {
					return ResourceManager.getPluginImage("icons/container/general.png");
				}
			// Only the exact string "Y" shows as checked, so "N", null or a lowercase "y" all show
			// the unchecked icon.
			case CUTOFF:
				String checked = domain.getEtvCcllCutoff();
				if ("Y".equals(checked)) {
					return ResourceManager.getPluginImage("/icons/define/checked.gif");
				} else {
					return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
				}
			case DIRECT:
				checked = domain.getEtvCcllDirectload();
				if ("Y".equals(checked)) {
					return ResourceManager.getPluginImage("/icons/define/checked.gif");
				} else {
					return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
				}
			default:
				return null;
		}
	}

	/**
	 * Most columns return the field through fixNullString, which turns null into "". The two
	 * measured-weight columns instead return null when their value is null or empty.
	 */
	@Override
	public String getColumnText(Object element, int columnIndex) {
		OutboundReconciliationUo domain = (OutboundReconciliationUo) element;
		
		// The ROTNO case uses this name, which is always the name of the same constant as column.
		String columnName = OutboundReconciliationColumnProvider.COLUMNS.values()[columnIndex].name();				
		COLUMNS column = COLUMNS.values()[columnIndex];
		switch (column) {
			case CLLCNTR: return NullChecker.fixNullString(domain.getEtvCcllContno());
			case CLLOPER: return NullChecker.fixNullString(domain.getEtvCcllVsloper());
			case CLLISO:  return NullChecker.fixNullString(domain.getEtvCcllContiso());
			case CLLCLS:  return NullChecker.fixNullString(domain.getEtvCcllClass());
			case CLLFM:   return NullChecker.fixNullString(domain.getEtvCcllFullempt());
			// The weight is returned as it is, with only null replaced by "".
			case CLLWGT:  return domain.getEtvCcllGroswght()==null?"":domain.getEtvCcllGroswght();
			case CLL_MEAS_WGT:  return NullChecker.isNullOrEmpty(domain.getMeasWgt()) == true ? null : domain.getMeasWgt();
			case CLLSEALNO: return NullChecker.fixNullString(domain.getEtvCcllSealNo());
			case CLLPOD:  return NullChecker.fixNullString(domain.getEtvCcllDchgport());
			case CLLCOMM: return NullChecker.fixNullString(domain.getEtvCcllContcomm());
			case CLLTEMP: return NullChecker.fixNullString(domain.getEtvCcllTmprcont());
			case CLLOOG:  return NullChecker.fixNullString(domain.getEtvCcllOverSlot());
			case CLLIMDG: return NullChecker.fixNullString(domain.getEtvCcllDngrimdg());
			case CLLUNNO: return NullChecker.fixNullString(domain.getEtvCcllDngrunno());
			case STATUS: return NullChecker.fixNullString(domain.getContStatus());
			case YDLOC: return NullChecker.fixNullString(domain.getMappClocation());
			case YDCNTR: return NullChecker.fixNullString(domain.getVspShpContno());
			case YDOPER: return NullChecker.fixNullString(domain.getVspShpOperator());
			case YDISO:  return NullChecker.fixNullString(domain.getVspShpIso());
			case YDCLS:  return NullChecker.fixNullString(domain.getVspShpClass());
			case YDFM:   return NullChecker.fixNullString(domain.getVspShpStatus()); 
			case YDWGT:  return domain.getVspShpWeight()==null?"":domain.getVspShpWeight();
			case YD_MEAS_WGT:  return NullChecker.isNullOrEmpty(domain.getCycMeasWgt()) == true ? null : domain.getCycMeasWgt();
			case YDSEALNO: return NullChecker.fixNullString(domain.getCycSealNo());
			case YDPOD:  return NullChecker.fixNullString(domain.getVspShpDischport());
			case YDCOMM: return NullChecker.fixNullString(domain.getVspShpCommodity());
			case INVVD: return NullChecker.fixNullString(domain.getInVessel());
			case OUTVSL: return NullChecker.fixNullString(domain.getVspShpVessel());
			case OUTVOY: return NullChecker.fixNullString(domain.getVspShpVoyage());
			// Returns "" unless both the outbound vessel and the voyage are non-empty. Otherwise
			// it looks up the rotation number in VesselCache by that vessel and voyage and turns a
			// null result into "". In this case columnName is "ROTNO", so the cached rotation
			// number is what is returned.
			case ROTNO: if("".equals(NullChecker.fixNullString(domain.getVspShpVessel())) || "".equals(NullChecker.fixNullString(domain.getVspShpVoyage()))) {return "";}
						String rotationNo = StringUtil.fixNull(VesselCache.getUserVoyage(domain.getVspShpVessel(), domain.getVspShpVoyage()));
						if("OUTVSL".equals(columnName)) {return NullChecker.fixNullString(domain.getVspShpVessel());}
						if("OUTVOY".equals(columnName)) {return NullChecker.fixNullString(domain.getVspShpVoyage());}
						if("ROTNO".equals(columnName)) {return rotationNo;}
			case CANCEL: return NullChecker.fixNullString(domain.getEtvCcllCancelreturn());
			// The text follows the same exact-"Y" rule as the CUTOFF and DIRECT icons, so any
			// other value, including null, shows as "".
			case CUTOFF: if("Y".equals(domain.getEtvCcllCutoff())) {return domain.getEtvCcllCutoff();} else {return "";}
			case DIRECT: if("Y".equals(domain.getEtvCcllDirectload())) {return domain.getEtvCcllDirectload();} else {return "";}
			case HOLD: return NullChecker.fixNullString(domain.getCycHold());
			case TEMP: return NullChecker.fixNullString(domain.getCycContEditemp());
			case YDOOG: return NullChecker.fixNullString(domain.getCycContOvervalue());
			case YDIMDG: return NullChecker.fixNullString(domain.getCyhImdg());
			case YDUNNO: return NullChecker.fixNullString(domain.getCyhUnno());
			case VGM_ORG_DOC: return NullChecker.fixNullString(domain.getVgmOrgDoc());
			default: return null;
		}
	}

	/**
	 * Colours column groups with fixed RGB backgrounds. Container columns on the CLL side use
	 * pinks, discharge port, temperature and OOG use purple, status and location use green, the
	 * yard columns use blue shades, and outbound vessel, voyage and rotation use (255, 255, 233).
	 * Columns with no case return null.
	 */
	@Override
	public Color getBackground(Object element, int columnIndex) {
		OutboundReconciliationUo domain = (OutboundReconciliationUo) element;
		String columnName = OutboundReconciliationColumnProvider.COLUMNS.values()[columnIndex].name();				
		Color bgColor = null;
		Map<String, String> bgColorMap = new HashMap<String, String>();
		COLUMNS column = COLUMNS.values()[columnIndex];
		switch (column) {
			case CLLCNTR: bgColor = getDarkPinkColor(domain, columnName); break; 
			case CANCEL: bgColor = getDarkPinkColor(domain, columnName); break;
			case CLLOPER: bgColor = getLightPinkColor(); break;
			case CLLISO:  bgColor = getLightPinkColor(); break;
			case CLLCLS:  bgColor = getLightPinkColor(); break;
			case CLLFM:   bgColor = getLightPinkColor(); break; 
			case CLLWGT:  bgColor = getLightPinkColor(); break;
			// A measured-weight mismatch flag of "Y" makes both the CLL and the yard
			// measured-weight cells red instead of their group colour.
			case CLL_MEAS_WGT:  if("Y".equals(domain.getMeasWgtMismatch())) { bgColor = getRedColor(); } else { bgColor = getLightPinkColor(); } break;
			case CLLSEALNO: bgColor = getLightPinkColor(); break;
			case CLLPOD: bgColor = getPurpleColor(); break;
			case YDPOD: bgColor = getPurpleColor(); break;
			case TEMP:  bgColor = getPurpleColor(); break;
			case YDOOG: bgColor = getPurpleColor(); break;
			case STATUS: bgColor = getGreenColor(); break;
			case YDLOC: bgColor = getGreenColor(); break;
			case YDCNTR: bgColor = getBlueColor(); break;
			case YDOPER:  bgColor = getSkyBlueColor(); break;
			case YDISO: bgColor = getSkyBlueColor(); break;
			case YDCLS: bgColor = getSkyBlueColor(); break;
			case YDFM: bgColor = getSkyBlueColor(); break;
			case YDWGT: bgColor = getSkyBlueColor(); break;
			case YD_MEAS_WGT: if("Y".equals(domain.getMeasWgtMismatch())) { bgColor = getRedColor(); } else { bgColor = getSkyBlueColor(); }; break;
			case YDSEALNO: bgColor = getSkyBlueColor(); break;
			case OUTVSL: bgColor = getPinkColor(); break;
			case OUTVOY: bgColor = getPinkColor(); break;
			case ROTNO:  bgColor = getPinkColor(); break;
			default: bgColor = null;
		}
		if(bgColorMap.get(columnName) != null) {
			bgColor = ColorConverter.hexToRgb(bgColorMap.get(columnName));
		}
		return bgColor;
	}

	/**
	 * Only CLLFM gets a fixed foreground, black. The listed yard columns turn red when the row's
	 * matching mismatch flag is exactly "Y". Every other case breaks out and returns null.
	 */
	@Override
	public Color getForeground(Object element, int columnIndex) {
		OutboundReconciliationUo domain = (OutboundReconciliationUo) element;
		COLUMNS column = COLUMNS.values()[columnIndex];
		switch (column) {
			case CLLFM: return SWTResourceManager.getColor(SWT.COLOR_BLACK);
			case YDOPER: if("Y".equals(domain.getOprMismatch())) return getRedColor(); break;
			// OUTVSL and OUTVOY share one case, so a single vessel-voyage mismatch flag reddens
			// both cells.
			case OUTVSL:
			case OUTVOY: 
				if("Y".equals(domain.getVvdMismatch())) return getRedColor(); break;
			case YDISO: if("Y".equals(domain.getIsoMismatch())) return getRedColor(); break;
			case YDCLS: if("Y".equals(domain.getClassMismatch())) return getRedColor(); break;
			case YDFM: if("Y".equals(domain.getFmMismatch())) return getRedColor(); break;
			case YDWGT: if("Y".equals(domain.getWgtMismatch())) return getRedColor(); break;
			case YD_MEAS_WGT: if("Y".equals(domain.getMeasWgt())) return getRedColor(); break;
			case YDSEALNO: if("Y".equals(domain.getSealMismatch())) return getRedColor(); break;
			case YDPOD: if("Y".equals(domain.getPodMismatch())) return getRedColor(); break;
			case YDCOMM: if("Y".equals(domain.getCommMismatch())) return getRedColor(); break; 
			case TEMP: if("Y".equals(domain.getTempMismatch())) return getRedColor(); break;
			case YDOOG: if("Y".equals(domain.getOogMismatch())) return getRedColor(); break; 
			case YDIMDG: if("Y".equals(domain.getImdgMismatch())) return getRedColor(); break; 
			case YDUNNO: if("Y".equals(domain.getUnnoMismatch())) return getRedColor(); break;
			default:
		}
		
		return null;
	}

	/**
	 * Every colour helper returns SWTResourceManager.getColor for a fixed RGB triple. This one
	 * returns (245, 213, 207) whatever row and column are passed in.
	 */
	private Color getDarkPinkColor(OutboundReconciliationUo domain, String columnName) {
		return SWTResourceManager.getColor(245, 213, 207);
	}

	private Color getRedColor() {
		return SWTResourceManager.getColor(255, 0, 0);
	}	
	
	private Color getLightPinkColor() {
		return SWTResourceManager.getColor(251, 240, 238);
	}

	private Color getPinkColor() {
		return SWTResourceManager.getColor(255, 255, 233);
	}	
	
	private Color getPurpleColor() {
		return SWTResourceManager.getColor(222, 208, 228);
	}
	
	private Color getGreenColor() {
		return SWTResourceManager.getColor(223, 238, 191);
	}
	
	private Color getBlueColor() {
		return SWTResourceManager.getColor(198, 216, 225);
	}
	
	private Color getSkyBlueColor() {
		return SWTResourceManager.getColor(233, 245, 247);
	}

	/**
	 * Writes an edited cell value back into the row. An index past the last enum ordinal returns
	 * early: with 40 constants, colIndex 40 is ignored, while 39 is handled.
	 */
	@Override
	public void assignElementBy(Object cellData, int colIndex, String value) {
		if(COLUMNS.values().length-1 < colIndex) {
			return;
		}

		OutboundReconciliationUo uo = (OutboundReconciliationUo) cellData;
		// The row is marked checked before the switch, so any in-range edit flips the CHECK icon
		// in getColumnImage, even for a column the switch does not store.
		uo.setChecked(true);
		// Only CANCEL, CUTOFF and DIRECT keep the value. CUTOFF and DIRECT show as checked only
		// when the value is exactly "Y".
		switch(COLUMNS.values()[colIndex]) {
			case CANCEL: uo.setEtvCcllCancelreturn(value); break;
			case CUTOFF: uo.setEtvCcllCutoff(value); break;
			case DIRECT: uo.setEtvCcllDirectload(value); break;
		}			
	}
}
