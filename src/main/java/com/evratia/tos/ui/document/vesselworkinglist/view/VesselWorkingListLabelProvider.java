/*
 * Supplies the text, icons and colours for each cell of a grid of VesselWorkingListUo rows. It
 * turns each column index into a COLUMNS constant by its position in COLUMNS.values(), so grid
 * column order must follow the enum order. getColumnText shows most fields with null turned into
 * an empty string. getColumnImage picks icons for a few columns, and getBackground/getForeground
 * split a dash-joined colour pair stored on the row. assignElementBy writes edited text back into
 * the row and marks the row checked, which the CHECK column then shows as a checked icon.
 */
package com.evratia.tos.ui.document.vesselworkinglist.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.ui.document.vesselworkinglist.view.VesselWorkingListColumnProvider.COLUMNS;
import com.evratia.util.CommonUtil;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class VesselWorkingListLabelProvider extends TGridLabelProvider {
	
  public VesselWorkingListLabelProvider() {
	}

	public VesselWorkingListLabelProvider(VesselWorkingListView view) {
	}
	  
	/**
	 * Only OPER and POD get a colour. Every other column, or a colour string without a dash or of
	 * three characters or fewer, falls through and returns null.
	 */
	public Color getBackground(Object element, int i) {
		
		// field 별로 배경색을 다르게 설정해야 하는 경우 여기에 추가한다.
		VesselWorkingListUo uo = (VesselWorkingListUo)element;

		Color color = null;
		switch (COLUMNS.values()[i]) {
		case OPER:
			String oprColor = NullChecker.fixNullString(uo.getCdgOperBcolor());
			if ( oprColor.contains("-") & oprColor.length() > 3){
				// The background is the part before the first dash, so "FF0000-FFFFFF" gives
				// hexToRgb("FF0000").
				return CColor.hexToRgb(oprColor.split("-")[0]);
			}
			break; 
		case POD:
			String podColor = NullChecker.fixNullString(uo.getCdgPortBcolor());
			if ( podColor.contains("-") & podColor.length() > 3){
				return CColor.hexToRgb(podColor.split("-")[0]);
			}
			
			break;
		}

		return color;
	}
	
	/**
	 * Uses the same colour-string rule as getBackground but takes the part after the first dash,
	 * so "FF0000-FFFFFF" gives hexToRgb("FFFFFF").
	 */
	public Color getForeground(Object element, int index) {
		// field별로 글자색을 다르게 설정해야 하는 경우 여기에 추가한다.
		VesselWorkingListUo uo = (VesselWorkingListUo)element;
		switch (COLUMNS.values()[index]) {
		case OPER:
			String oprColor = NullChecker.fixNullString(uo.getCdgOperFcolor());
			if ( oprColor.contains("-") & oprColor.length() > 3){
				return CColor.hexToRgb(oprColor.split("-")[1]);
			}
			break;
		case POD:
			String podColor = NullChecker.fixNullString(uo.getCdgPortFcolor());
			if ( podColor.contains("-") & podColor.length() > 3){
				return CColor.hexToRgb(podColor.split("-")[1]);
			}
			break;
		}
		return null;
	}
	
	/**
	 * Columns without a case here return null at the end, so they show no icon.
	 */
	public Image getColumnImage(Object object, int i) {
		VesselWorkingListUo uo = (VesselWorkingListUo) object;

		switch (COLUMNS.values()[i]) {
		
		case CHECK:
			// Shows the in-memory check flag, which assignElementBy sets on any in-range edit.
			if(uo.isChecked())
				return ResourceManager.getPluginImage("/icons/define/checked.gif");
			else
				return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
		case COMM:
			// R or RH picks refer.png, M or MH picks Empty.png, H picks cargo_dg.png, and an empty
			// or null commodity shows no icon. Any other code falls back to general.png.
			if ( "R".equals(NullChecker.fixNullString(uo.getVspShpCommodity())) || "RH".equals(NullChecker.fixNullString(uo.getVspShpCommodity()))){
				return ResourceManager.getPluginImage("icons/container/refer.png");
			}else if(  "M".equals(NullChecker.fixNullString(uo.getVspShpCommodity())) || "MH".equals(NullChecker.fixNullString(uo.getVspShpCommodity()))){
				return ResourceManager.getPluginImage("icons/container/Empty.png");
			}else if(  "H".equals(NullChecker.fixNullString(uo.getVspShpCommodity()))){
				return ResourceManager.getPluginImage("icons/container/cargo_dg.png");
			}else if("".equals(NullChecker.fixNullString(uo.getVspShpCommodity()))) {
				return null;
			}else {
				return ResourceManager.getPluginImage("icons/container/general.png");
			}
			
		case CONTTYPE:
			// RF, OT, FR, TK and DB each map to their own icon, a missing type shows no icon, and
			// any other code shows general.png.
			if ( "RF".equals(NullChecker.fixNullString(uo.getVspShpConttype()))){
				return ResourceManager.getPluginImage("icons/container/Reefer.png");
			}else if( "OT".equals(NullChecker.fixNullString(uo.getVspShpConttype()))){
				return ResourceManager.getPluginImage("icons/container/opentop_container.png");
			}else if( "FR".equals(NullChecker.fixNullString(uo.getVspShpConttype()))){
				return ResourceManager.getPluginImage("icons/container/flat_container.png");
			}else if( "TK".equals(NullChecker.fixNullString(uo.getVspShpConttype()))){
				return ResourceManager.getPluginImage("icons/container/tank_container.png");
			}else if( "DB".equals(NullChecker.fixNullString(uo.getVspShpConttype()))){
				return ResourceManager.getPluginImage("icons/container/bulk.png");
			}else if("".equals(NullChecker.fixNullString(uo.getVspShpConttype()))){
				return null;
			}else {
				return ResourceManager.getPluginImage("icons/container/general.png");
			}
			
		case NESTCHK:
			// Only an exact "Y" shows checked; null or any other value shows unchecked.
			String checked = uo.getVspShpNestchk();
			if ("Y".equals(checked)){
				return ResourceManager.getPluginImage("/icons/define/checked.gif");
			}else{
				return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
			}
		
		}

		return null;
	}

	public String getColumnText(Object element, int i) {
		// A null element yields no text at all, rather than an empty string.
		if ( element == null){
			return null;
		}
		VesselWorkingListUo uo = (VesselWorkingListUo) element;

		switch (COLUMNS.values()[i]) {

		case CNTR:
			return NullChecker.fixNullString(uo.getVspShpContno());

		case ISO:
			return NullChecker.fixNullString(uo.getVspShpIso());

		case CLS:
			return NullChecker.fixNullString(uo.getVspShpClass());

		case OPER:
			return NullChecker.fixNullString(uo.getVspShpOperator());

			
		case BILLOPER:
			return NullChecker.fixNullString(uo.getVspShpBloperator());

		case FM:
			return NullChecker.fixNullString(uo.getVspShpStatus());

		case GROUPCD:
			return NullChecker.fixNullString(uo.getVspShpEstlocation());

		case LOC:
			return NullChecker.fixNullString(uo.getVspShpLocation());

		case WGT:
			// The weight goes straight to the formatter, whereas MEAS_WGT below is checked for
			// empty first.
			return CommonUtil.getWeightByTon(uo.getVspShpWeight(), "T", "K");
			
		case MEAS_WGT:
			// An empty measured weight gives null, so the cell stays blank instead of showing a
			// formatted zero-like value.
			if(NullChecker.isNullOrEmpty(uo.getMeasWgt()))
				return null;
			else
				return CommonUtil.getWeightByTon(uo.getMeasWgt(), "T", "K");
			
		case COMM:
			return NullChecker.fixNullString(uo.getVspShpCommodity());

		case CONTTYPE:
			return NullChecker.fixNullString(uo.getVspShpConttype());

		case TEMP:
			return NullChecker.fixNullString(uo.getVspShpTemper());

		case IMDG:
			return NullChecker.fixNullString(uo.getVspShpHazaimdg());

		case FIRE:
			return NullChecker.fixNullString(uo.getcyhFireCode());
		case POL:
			return NullChecker.fixNullString(uo.getVspShpOrginport());

		case POD:
			return NullChecker.fixNullString(uo.getVspShpDischport());

		case STOWAGE:
			return NullChecker.fixNullString(uo.getVspShpStowage());

		case GCNO:
			return NullChecker.fixNullString(uo.getVspShpPlanGcno());

		case GCSEQ:
			return NullChecker.fixNullString(uo.getVspShpPlanGcseq());

		case JOBBAY:
			return NullChecker.fixNullString(uo.getVspShpExtjob());

		case DH:
			return NullChecker.fixNullString(uo.getVspShpDh());

		case SEQ:
			return NullChecker.fixNullString(uo.getVspShpPlanseq());

		case COMPDT:
			// Date and time are joined with a space, so a row with neither shows a single space,
			// not an empty string.
			String workComplete = NullChecker.fixNullString(uo.getVspShpCompdate())+" "+NullChecker.fixNullString(uo.getVspShpComptime());
			return workComplete;

		case STATUS:
			return NullChecker.fixNullString(uo.getVspShpPlanstDesc());

		case CHANGEAREA:
			return NullChecker.fixNullString(uo.getVspShpArea());

		case DIRECT:
			return NullChecker.fixNullString(uo.getVspShpDirect());

		case OVER:
			return NullChecker.fixNullString(uo.getVspShpOverslot());

		case OOG:
			return NullChecker.fixNullString(uo.getVspShpOvervalue());

		case SHIFT:
			return NullChecker.fixNullString(uo.getVspShpShftstwg());

		case NEXTVSL:
			return NullChecker.fixNullString(uo.getVspShpNextvessel());

		case NEXTVOY:
			return NullChecker.fixNullString(uo.getVspShpNextvoyage());
			
		case ROTNO:
			// VesselCache is queried only when both next vessel and next voyage are present; with
			// either missing the cell is empty and no lookup happens.
			if (  "".equals(NullChecker.fixNullString(uo.getVspShpNextvessel())) ||  "".equals(NullChecker.fixNullString(uo.getVspShpNextvoyage())) ){
				return "";
			}else{
				String rotationNo = StringUtil.fixNull(VesselCache.getUserVoyage(uo.getVspShpNextvessel(),uo.getVspShpNextvoyage()));
				return rotationNo;
			}
			
		case NPOD:
			return NullChecker.fixNullString(uo.getVspShpNextport());

		case FPOD:
			return NullChecker.fixNullString(uo.getVspShpFinalport());

		case LANE:
			return NullChecker.fixNullString(uo.getOutservice());

		case SPECIAL:
			return NullChecker.fixNullString(uo.getVspShpSpecialtype());

		case NESTCHK:
			// Shows "Y" only for an exact "Y", matching the icon rule for the same column.
			if ("Y".equals(uo.getVspShpNestchk() )){
				return uo.getVspShpNestchk();
			}else{
				return "";
			}


		case NESTCNTR:
			return NullChecker.fixNullString(uo.getVspShpNestcont());

		case SHIFTREASON:
			return NullChecker.fixNullString(uo.getVspShpShiftReason());

		case ACTQC:
			return NullChecker.fixNullString(uo.getVspShpActuGcno());

		case BILNO:
			return NullChecker.fixNullString(uo.getBilNo());
		}
		// Columns with no case, such as CHECK, have no text.
		return null;
	}

	@Override
	public void assignElementBy(final Object object, final int index, final String textValue) {
		
		// Ignores an index past the last enum constant; with 40 constants, index 40 gives 39 < 40
		// and returns without touching the row.
		if ( COLUMNS.values().length - 1 < index){
			return;
		}
		VesselWorkingListUo uo = (VesselWorkingListUo)object;
		// Runs before the switch, so an in-range edit on any column marks the row checked, even
		// one whose text is not stored.
		uo.setChecked(true);
		// Only GROUPCD and ACTQC keep the edited text, in the estimate-location and actual-GC
		// fields. getColumnText reads those same fields back, so the edit shows on the next
		// refresh.
		switch (COLUMNS.values()[index]) {

		case GROUPCD:
			uo.setVspShpEstlocation(textValue);
			break;
			
		case ACTQC:
			uo.setVspShpActuGcno(textValue);
			break;
		}

	}

}
