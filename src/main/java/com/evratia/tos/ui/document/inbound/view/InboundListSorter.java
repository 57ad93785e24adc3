/*
 * Supplies the per-column sort keys that the multi-column grid sorter compares for inbound list
 * rows. Each row is cast to InboundListMemberUo, and the grid column's index picks a COLUMNS
 * constant whose case returns that row's field. A few columns are recoded so that they order
 * numerically or group special values. A config flag, read on every call, chooses which fields the
 * IMDG and UNNO columns sort on.
 */
package com.evratia.tos.ui.document.inbound.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.util.NumberUtil;
import com.evratia.tos.ui.document.inbound.view.InboundListColumnProvider.COLUMNS;

public class InboundListSorter extends TGridMultiSorter{
	/**
	 * Holds the IMDG_MULTI_CKECK setting from the latest rewrapCompareValue call; it is rewritten
	 * before the switch each time, so it never carries an older value into a comparison.
	 */
	private boolean isMultiImdg = false;
	
	public InboundListSorter(boolean showProgress) {
	    super(showProgress);
    }

	@Override
    protected Object rewrapCompareValue(TGridColumn column, Model model) {
		InboundListMemberUo member = (InboundListMemberUo)model;
		// Read on every call rather than once in the constructor, so a config change takes effect
		// on the next sort, at the cost of one cache lookup per compared value.
		isMultiImdg = ConfigCache.getBoolean(ConfigIds.IMDG_MULTI_CKECK);
		
		// The column index is used as an ordinal of COLUMNS, so the grid's column order must match
		// the enum order; an index beyond the enum throws ArrayIndexOutOfBoundsException.
		switch(COLUMNS.values()[column.getColumnIdx()]){
			// Checked rows map to 1 and unchecked rows to 2, so an ascending sort puts checked
			// rows first.
			case CHECK: return member.isChecked() ? 1 : 2;
			case CNTRNO: return member.getEtvCbapContno();
			case STOWAGE: return member.getEtvCbapContstwg();
			case ISO: return member.getEtvCbapContiso();
			case CLS : return member.getEtvCbapClass();
			case OPR : return member.getEtvCbapContoper();
			case STATUS : return member.getEtvCbapFullempt();
			case POL : return member.getEtvCbapOrgnport();
			case POD : return member.getEtvCbapDchgport();
			case POR : return member.getEtvCbapPor();
			// Weight text goes through NumberUtil so it is compared as a number; "9" then sorts
			// before "10" rather than after it, as plain strings would.
			case WGT : return NumberUtil.getStrToint(member.getEtvCbapGroswght());
			case MEAS_WGT : return NumberUtil.getStrToint(member.getMeasWgt());
			case COMM : return member.getEtvCbapContcomm();
			// a zero temperature is sorted as -999 so it stays apart from real settings
			case TEMP : return NumberUtil.getStrTodouble(member.getEtvCbapTmprcont())== 0 ? -999d : NumberUtil.getStrTodouble(member.getEtvCbapTmprcont());
			// With multi-IMDG checking on, the IMDG and UNNO columns sort on the CyhMast values
			// instead of the EtvCbap ones.
			case IMDG : return isMultiImdg ? member.getCyhMastImdg() : member.getEtvCbapDngrimdg();
			case UNNO : return isMultiImdg ? member.getCyhMastUnno() : member.getEtvCbapDngrunno();
			case NEXTVSL : return member.getEtvCbapNextvessel();
			case NEXTVOY : return member.getEtvCbapNextvoyage();
			case ROTNO : return member.getRotNo();
			case NPOD : return member.getEtvCbapNextport();
			case FPOD : return member.getEtvCbapDestport();
			case LANE : return member.getOutservice();
			case SHIFTSTOWAGE : return member.getEtvCbapShftstwg();
			case ODSF : return member.getOdfSlot();
			case ODSB : return member.getOdbSlot();
			case ODSL : return member.getOdlSlot();
			case ODSR : return member.getOdrSlot();
			case ODST : return member.getOdtSlot();
			case ODF : return member.getEtvCbapOlenfrnt();
			case ODB : return member.getEtvCbapOlenback();
			case ODL : return member.getEtvCbapOwidleft();
			case ODR : return member.getEtvCbapOwidrght();
			case ODT : return member.getEtvCbapOverhigh();
			case HANDLE : return member.getEtvCbapContqulf();
			case TYPE : return member.getEtvCbapConttype();
			case DIRECT : return member.getEtvCbapDirectdelv();
			case DAMAGE : return member.getEtvCbapDamage();
			case ERROR : return member.getErrorDesc();
			case SENDER : return member.getEtvCbapDocsend();
			case PREDIRECT : return member.getEtvCbapDirectdelv();
			case RESERVED : return member.getVspShpCheck();
			case SPECIAL : return member.getEtvCbapSpecialtype();
			case FIRE : return member.getCyhFireCode();
			case QCNO : return member.getVspShpPlanGC();
			case PRIORITY : return member.getVspShpPrioFlg();
			case UPDATECHK : return member.getUpdateChk();
			case PLANSEQ : return member.getVspShpPlanseq();
			case BIL_NO : return member.getBlNo();
			case NESTCHK : return member.getEtvCbapNestChk();
			case SLAVE_CONT_LIST : return member.getSlaveContList();
			case LD_VSL : return member.getLoadingVVD();
			case BILL_OPR : return member.getBillOperator();
			case SHIFT_REASON : return member.getShiftReason();
			case LOCATION: return member.getLocation();
		}
		// Reached only by a COLUMNS constant without a case above; every row then gets a null sort
		// key for that column.
		return null;
	}
}
