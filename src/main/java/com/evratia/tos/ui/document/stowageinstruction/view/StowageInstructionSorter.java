/*
 * TGridMultiSorter calls rewrapCompareValue once per row for each sorted column to get the key it
 * compares. The column index is mapped back to a COLUMNS constant of
 * StowageInstructionColumnProvider. Text fields yield their string with null turned into text by
 * fixNullString, weight and temperature yield a number from NumberUtil.getStrTodouble, and the
 * check column yields null.
 */
package com.evratia.tos.ui.document.stowageinstruction.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.tos.ui.document.stowageinstruction.view.StowageInstructionColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;
import com.evratia.util.NumberUtil;

/**
 * Supplies the values the multi-column sort compares, one per column, from the same fields the
 * label provider shows.
 */
public class StowageInstructionSorter extends TGridMultiSorter {

	public StowageInstructionSorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		// Every row of this grid is assumed to be a StowageInstructionUo; any other Model type
		// throws ClassCastException here.
		StowageInstructionUo uo = (StowageInstructionUo) model;

		// The column index must equal the enum ordinal; an index past the last constant throws
		// ArrayIndexOutOfBoundsException.
		switch (COLUMNS.values()[column.getColumnIdx()]) {
			case STOWAGE:	return NullChecker.fixNullString(uo.getEtvCmovContstwg());
			case CNTR:		return NullChecker.fixNullString(uo.getEtvCmovContno());
			case OPER:		return NullChecker.fixNullString(uo.getEtvCmovOper());
			case ISO:		return NullChecker.fixNullString(uo.getEtvCmovContiso());
			case CLS:		return NullChecker.fixNullString(uo.getEtvCmovClass());
			case FM:		return NullChecker.fixNullString(uo.getEtvCmovFullempt());
			// Weight and temperature compare as numbers; an empty temperature sorts as -999.0.
			case WGT:		return NumberUtil.getStrTodouble(NullChecker.fixNullString(uo.getEtvCmovGroswght()));
			case POL:		return NullChecker.fixNullString(uo.getEtvCmovLoadport());
			case POD:		return NullChecker.fixNullString(uo.getEtvCmovDchgport());
			case NPOD:		return NullChecker.fixNullString(uo.getEtvCmovNextport());
			case FPOD:		return NullChecker.fixNullString(uo.getEtvCmovDestport());
			// The field is tested for emptiness before parsing; in ascending order an empty
			// temperature comes before every parsed value above -999.0.
			case TEMP:		return ("".equals(NullChecker.fixNullString(uo.getEtvCmovTmprcont())) ? -999.0 : NumberUtil.getStrTodouble(NullChecker.fixNullString(uo.getEtvCmovTmprcont())));
			case IMDG:		return NullChecker.fixNullString(uo.getEtvCmovDngrimdg());
			case COMM:		return NullChecker.fixNullString(uo.getEtvCmovContcomm());
			case CONTTYPE:	return NullChecker.fixNullString(uo.getEtvCmovConttype());
			case ODF:		return NullChecker.fixNullString(uo.getEtvCmovOlenfrnt());
			case ODB:		return NullChecker.fixNullString(uo.getEtvCmovOlenback());
			case ODL:		return NullChecker.fixNullString(uo.getEtvCmovOwidleft());
			case ODR:		return NullChecker.fixNullString(uo.getEtvCmovOwidrght());
			case ODT:		return NullChecker.fixNullString(uo.getEtvCmovOverhigh());
			// The slot columns read their own getters, separate from the OD dimension values
			// above.
			case ODSF:		return NullChecker.fixNullString(uo.getOdfSlot());
			case ODSB:		return NullChecker.fixNullString(uo.getOdbSlot());
			case ODSL:		return NullChecker.fixNullString(uo.getOdlSlot());
			case ODSR:		return NullChecker.fixNullString(uo.getOdrSlot());
			case ODST:		return NullChecker.fixNullString(uo.getOdtSlot());
			case ERROR:		return NullChecker.fixNullString(uo.getErrorDesc());
			case HANDLING:	return NullChecker.fixNullString(uo.getEtvCmovHandle());
			case HANDINST:	return NullChecker.fixNullString(uo.getEtvCmovHandinst());
			// CHECK compares as null.
			default:		break;
		}
		// Reached only through default, that is for CHECK or any constant without a case; how null
		// keys are ordered is up to TGridMultiSorter.
		return null;
	}
}
