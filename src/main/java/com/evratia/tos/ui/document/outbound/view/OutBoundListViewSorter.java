/*
 * Turns one outbound list row into the value that the multi-column grid sorter compares for a
 * given column. Each call picks a column by its index and returns that row's field. Text fields go
 * through the null fixer, weights are parsed to int and temperature to double, so these sort as
 * numbers. The IMDG and UN number columns read one of two field sets, chosen by a config flag that
 * is reread on every call. Any column not handled returns null.
 */
package com.evratia.tos.ui.document.outbound.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.util.NumberUtil;
import com.evratia.util.NullChecker;

/**
 * @FileName : OutBoundListViewSorter.java
 * @Description : OutBoundListView Sorting Class
 */
public class OutBoundListViewSorter extends TGridMultiSorter {
	/**
	 * Overwritten on each compare call with the current config value, so it only holds the flag
	 * from the latest lookup.
	 */
	private boolean isMultiImdg = false;
	
	/**
	 * The progress flag is passed straight to the base sorter.
	 */
	public OutBoundListViewSorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(final TGridColumn column, final Model rm) {
		final OutBoundListViewUo uo = (OutBoundListViewUo) rm;
		// Reading the config per row means a change to the flag takes effect on the next
		// comparison, even during a sort.
		this.isMultiImdg = ConfigCache.getBoolean(ConfigIds.IMDG_MULTI_CKECK);
		// The grid column index is used as an ordinal into the COLUMNS enum, so the enum order
		// must match the grid's column order. An index past the enum's size throws
		// ArrayIndexOutOfBoundsException.
		switch (OutBoundListViewColumnProvider.COLUMNS.values()[column.getColumnIdx()]) {
		case RECVDT:		return NullChecker.fixNullString(uo.getEtvCcllRecvdate());
		case CNTRNO:		return NullChecker.fixNullString(uo.getEtvCcllContno());
		case OPR:			return NullChecker.fixNullString(uo.getEtvCcllVsloper());
		case ISO:			return NullChecker.fixNullString(uo.getEtvCcllContiso());
		case CLS:			return NullChecker.fixNullString(uo.getEtvCcllClass());
		case STATUS:		return NullChecker.fixNullString(uo.getEtvCcllFullempt());
		// Parsed to int so weights order by value: as strings "900" sorts after "1000", but as
		// numbers 900 comes first.
		case WGT:			return NumberUtil.getStrToint(uo.getEtvCcllGroswght());
		case MEAS_WGT:		return NumberUtil.getStrToint(uo.getMeasWgt());
		case LOCATION:	return NullChecker.fixNullString(uo.getLocation());
		case WEIGHT_RANK:	return NullChecker.fixNullString(uo.getwRankType());
		case POD:			return NullChecker.fixNullString(uo.getEtvCcllDchgport());
		case POR:			return NullChecker.fixNullString(uo.getVspShpPor());
		case NPOD:			return NullChecker.fixNullString(uo.getEtvCcllNextport());
		case FPOD:			return NullChecker.fixNullString(uo.getEtvCcllDestport());
		// A blank temperature becomes -999 rather than a parse result, so blank cells still
		// compare as numbers with the filled ones.
		case TEMP:			return "".equals(NullChecker.fixNullString(uo.getEtvCcllTmprcont())) ? -999d : NumberUtil.getStrTodouble(uo.getEtvCcllTmprcont());
		case SEAL:			return NullChecker.fixNullString(uo.getEtvCcllSealno());
		// With the multi-IMDG flag on, the master IMDG field is used in place of the row's own
		// dangerous-goods field.
		case IMDG:			if (this.isMultiImdg) return NullChecker.fixNullString(uo.getCyhMastImdg());
									else return NullChecker.fixNullString(uo.getEtvCcllDngrimdg());
		case UNNO:			if (this.isMultiImdg) return NullChecker.fixNullString(uo.getCyhMastUnno());
									else return NullChecker.fixNullString(uo.getEtvCcllDngrunno());
		case COMM:			return NullChecker.fixNullString(uo.getEtvCcllContcomm());
		case TYPE:			return NullChecker.fixNullString(uo.getEtvCcllConttype());
		case ODF:			return NullChecker.fixNullString(uo.getEtvCcllOlenfrnt());
		case ODB:			return NullChecker.fixNullString(uo.getEtvCcllOlenback());
		case ODL:			return NullChecker.fixNullString(uo.getEtvCcllOwidleft());
		case ODR:			return NullChecker.fixNullString(uo.getEtvCcllOwidrght());
		case ODT:			return NullChecker.fixNullString(uo.getEtvCcllOverhigh());
		case ERROR:		return NullChecker.fixNullString(uo.getErrorDesc());
		case REMARK:		return NullChecker.fixNullString(uo.getEtvCcllContrmks());
		case BOOKINGNO: return NullChecker.fixNullString(uo.getEtvCcllBooking());
		case HOLD:			return NullChecker.fixNullString(uo.getHold());
		case VSL:			return NullChecker.fixNullString(uo.getEtvCcllVessel());
		case VOY:			return NullChecker.fixNullString(uo.getEtvCcllVoyage());
		// The BEFORE_ columns read the same fields as POD, CLS and POR, so they sort the same way.
		case BEFORE_POD:	return NullChecker.fixNullString(uo.getEtvCcllDchgport());
		case BEFORE_CLS:	return NullChecker.fixNullString(uo.getEtvCcllClass());
		case BEFORE_POR:	return NullChecker.fixNullString(uo.getVspShpPor());
		case UPDATECHK:	return NullChecker.fixNullString(uo.getUpdateChk());
		case PLANSEQ:		return NullChecker.fixNullString(uo.getVspShpPlanseq());
		case BEFORE_RESERVED: return NullChecker.fixNullString(uo.getBeforeReserved());
		case CANCEL:		return NullChecker.fixNullString(uo.getEtvCcllCancelreturn());
		case RESERVED_DT:	return NullChecker.fixNullString(uo.getReservedUpdDt());
		case RESERVED_USER:return NullChecker.fixNullString(uo.getReserveUpdUsrId());
		case HANDLING:		return NullChecker.fixNullString(uo.getEtvCcllHandling());
		
		case IN_VVD: 		return NullChecker.fixNullString(uo.getDischargingVVD());
		case IN_ROTATION:  return NullChecker.fixNullString(uo.getDischargingRotation());
		
		default:
			break;
		}
		// Reached only through the default branch, for columns without a mapping here.
		return null;
	}
}
