/*
 * TGridMultiSorter calls rewrapCompareValue once per row for each sorted column to get the key it
 * compares. The column index is mapped back to a COLUMNS constant of
 * VesselWorkingListColumnProvider. Most columns yield a string made non-null by fixNullString, the
 * two weights and the temperature yield a number, and the rotation number is looked up in
 * VesselCache rather than read from the row. CHECK, and any constant without a case, yields null.
 */
package com.evratia.tos.ui.document.vesselworkinglist.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.document.vesselworkinglist.view.VesselWorkingListColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;
import com.evratia.util.NumberUtil;

/**
 * Supplies the values the multi-column sort compares, one per column, from the same fields the
 * label provider shows.
 */
public class VesselWorkingListSorter extends TGridMultiSorter {

	public VesselWorkingListSorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		// Every row is assumed to be a VesselWorkingListUo; any other Model type throws
		// ClassCastException here.
		VesselWorkingListUo uo = (VesselWorkingListUo) model;

		// The column index must equal the enum ordinal; an index past the last constant throws
		// ArrayIndexOutOfBoundsException.
		switch (COLUMNS.values()[column.getColumnIdx()]) {
			case CNTR:			return NullChecker.fixNullString(uo.getVspShpContno());
			case ISO:			return NullChecker.fixNullString(uo.getVspShpIso());
			case CLS:			return NullChecker.fixNullString(uo.getVspShpClass());
			case OPER:			return NullChecker.fixNullString(uo.getVspShpOperator());
			case BILLOPER:		return NullChecker.fixNullString(uo.getVspShpBloperator());
			case FM:			return NullChecker.fixNullString(uo.getVspShpStatus());
			case GROUPCD:		return NullChecker.fixNullString(uo.getVspShpEstlocation());
			case LOC:			return NullChecker.fixNullString(uo.getVspShpLocation());
			// Weights and temperature compare as numbers; an empty temperature sorts as -999.0.
			case WGT:			return NumberUtil.getStrTodouble(NullChecker.fixNullString(uo.getVspShpWeight()));
			// Like WGT, the measured weight passes an empty string straight to getStrTodouble, so
			// where empty weights sort depends on that method.
			case MEAS_WGT:		return NumberUtil.getStrTodouble(NullChecker.fixNullString(uo.getMeasWgt()));
			case COMM:			return NullChecker.fixNullString(uo.getVspShpCommodity());
			case CONTTYPE:		return NullChecker.fixNullString(uo.getVspShpConttype());
			// The emptiness test runs before parsing; in ascending order an empty temperature
			// comes before every parsed value above -999.0.
			case TEMP:			return ("".equals(NullChecker.fixNullString(uo.getVspShpTemper())) ? -999.0 : NumberUtil.getStrTodouble(NullChecker.fixNullString(uo.getVspShpTemper())));
			case IMDG:			return NullChecker.fixNullString(uo.getVspShpHazaimdg());
			case FIRE:			return NullChecker.fixNullString(uo.getcyhFireCode());
			case POL:			return NullChecker.fixNullString(uo.getVspShpOrginport());
			case POD:			return NullChecker.fixNullString(uo.getVspShpDischport());
			case STOWAGE:		return NullChecker.fixNullString(uo.getVspShpStowage());
			case GCNO:			return NullChecker.fixNullString(uo.getVspShpPlanGcno());
			case GCSEQ:			return NullChecker.fixNullString(uo.getVspShpPlanGcseq());
			case JOBBAY:		return NullChecker.fixNullString(uo.getVspShpExtjob());
			case DH:			return NullChecker.fixNullString(uo.getVspShpDh());
			case SEQ:			return NullChecker.fixNullString(uo.getVspShpPlanseq());
			// Date and time are joined by one space into a single text key, so under text
			// comparison the date decides first and the time only breaks ties. When both are empty
			// the key is a lone space, not an empty string.
			case COMPDT:		return NullChecker.fixNullString(uo.getVspShpCompdate()) + " " + NullChecker.fixNullString(uo.getVspShpComptime());
			case STATUS:		return NullChecker.fixNullString(uo.getVspShpPlanstDesc());
			case CHANGEAREA:	return NullChecker.fixNullString(uo.getVspShpArea());
			case DIRECT:		return NullChecker.fixNullString(uo.getVspShpDirect());
			case OVER:			return NullChecker.fixNullString(uo.getVspShpOverslot());
			case OOG:			return NullChecker.fixNullString(uo.getVspShpOvervalue());
			case SHIFT:			return NullChecker.fixNullString(uo.getVspShpShftstwg());
			case NEXTVSL:		return NullChecker.fixNullString(uo.getVspShpNextvessel());
			case NEXTVOY:		return NullChecker.fixNullString(uo.getVspShpNextvoyage());
			// Both the next vessel and the next voyage must be non-empty; otherwise the key is an
			// empty string and the cache is never consulted.
			case ROTNO:
				if ("".equals(NullChecker.fixNullString(uo.getVspShpNextvessel())) || "".equals(NullChecker.fixNullString(uo.getVspShpNextvoyage()))) {
					return "";
				}
				// The raw getter values, which have just passed the emptiness check, are passed to
				// the cache, and its result goes through StringUtil.fixNull before it is returned.
				return StringUtil.fixNull(VesselCache.getUserVoyage(uo.getVspShpNextvessel(), uo.getVspShpNextvoyage()));
			case NPOD:			return NullChecker.fixNullString(uo.getVspShpNextport());
			case FPOD:			return NullChecker.fixNullString(uo.getVspShpFinalport());
			case LANE:			return NullChecker.fixNullString(uo.getOutservice());
			case SPECIAL:		return NullChecker.fixNullString(uo.getVspShpSpecialtype());
			case NESTCHK:		return NullChecker.fixNullString(uo.getVspShpNestchk());
			case NESTCNTR:		return NullChecker.fixNullString(uo.getVspShpNestcont());
			case SHIFTREASON:	return NullChecker.fixNullString(uo.getVspShpShiftReason());
			case ACTQC:			return NullChecker.fixNullString(uo.getVspShpActuGcno());
			case BILNO:			return NullChecker.fixNullString(uo.getBilNo());
			// CHECK compares as null.
			default:			break;
		}
		// Reached only through default, that is for CHECK or any constant without a case; how null
		// keys are ordered is left to TGridMultiSorter.
		return null;
	}
}
