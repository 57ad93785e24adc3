/*
 * Supplies the sort key for each grid column when outbound reconciliation rows are sorted.
 * rewrapCompareValue finds the enum constant at the column's index and turns the matching row
 * field into a value to compare. Each column always yields one type: an Integer for the check
 * column, a Double for the weight and temperature columns, and a String for the rest. A static
 * helper turns a "Y" flag into a boolean.
 */
package com.evratia.tos.ui.document.outboundreconcile.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.util.NumberUtil;
import com.evratia.util.NullChecker;

public class OutboundReconciliationSorter extends TGridMultiSorter{
	
	/**
	 * The flag is passed straight to the superclass constructor.
	 */
	public OutboundReconciliationSorter(boolean showProgress) {
		super(showProgress);
	}

	/**
	 * Gives one row's key for one column. The model must be an OutboundReconciliationUo, or the
	 * cast throws ClassCastException. Within a column, every row returns the same type, so keys of
	 * one column are always compared like with like.
	 */
	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		OutboundReconciliationUo uo = (OutboundReconciliationUo)model;
		// The column index is used as a position in COLUMNS.values(), so grid columns must keep
		// the enum's declaration order. An index past the last constant throws
		// ArrayIndexOutOfBoundsException.
		switch(OutboundReconciliationColumnProvider.COLUMNS.values()[column.getColumnIdx()]){
		
			// Checked rows map to 1 and unchecked rows to 2, so an ascending sort puts checked
			// rows first.
			case CHECK : 		return (uo.isChecked()? 1 : 2);
			// String fields go through fixNullString, so the key passed on for comparison is the
			// normalized value rather than the raw field.
			case CLLCNTR :		return NullChecker.fixNullString(uo.getEtvCcllContno());
			case CLLOPER :		return NullChecker.fixNullString(uo.getEtvCcllVsloper());
			case CLLISO :		return NullChecker.fixNullString(uo.getEtvCcllContiso());
			case CLLCLS :		return NullChecker.fixNullString(uo.getEtvCcllClass());
			case CLLFM :		return NullChecker.fixNullString(uo.getEtvCcllFullempt());
			case CLLWGT : 		
								// A blank weight becomes -999.0. In an ascending sort it therefore
								// comes before any parsed weight above -999, for example 0.0 or
								// 24000.0. The temperature and measured-weight columns below
								// follow the same rule.
								if("".equals(NullChecker.fixNullString(uo.getEtvCcllGroswght()))) {
									return -999.0;
								}else{
									return NumberUtil.getStrTodouble(uo.getEtvCcllGroswght());
								}
			case CLL_MEAS_WGT : 		
								if("".equals(NullChecker.fixNullString(uo.getMeasWgt()))) {
									return -999.0;
								}else{
									return NumberUtil.getStrTodouble(uo.getMeasWgt());
								}
			case CLLSEALNO :	return NullChecker.fixNullString(uo.getEtvCcllSealNo());
			case CLLPOD :		return NullChecker.fixNullString(uo.getEtvCcllDchgport());
			case CLLCOMM :		return NullChecker.fixNullString(uo.getEtvCcllContcomm());
			case CLLTEMP :		
									if("".equals(NullChecker.fixNullString(uo.getEtvCcllTmprcont()))) {
										return -999.0;
									}else{
										return NumberUtil.getStrTodouble(uo.getEtvCcllTmprcont());
									}
			case CLLOOG :		return NullChecker.fixNullString(uo.getEtvCcllOverSlot());
			case CLLIMDG :		return NullChecker.fixNullString(uo.getEtvCcllDngrimdg());
			case CLLUNNO :		return NullChecker.fixNullString(uo.getEtvCcllDngrunno());
			case STATUS :		return NullChecker.fixNullString(uo.getContStatus());
			case YDLOC :		return NullChecker.fixNullString(uo.getMappClocation());
			case YDCNTR :		return NullChecker.fixNullString(uo.getVspShpContno());
			case YDOPER :		return NullChecker.fixNullString(uo.getVspShpOperator());
			case YDISO :		return NullChecker.fixNullString(uo.getVspShpIso());
			case YDCLS :		return NullChecker.fixNullString(uo.getVspShpClass());
			case YDFM :			return NullChecker.fixNullString(uo.getVspShpStatus());
			case YDWGT :		
									if("".equals(NullChecker.fixNullString(uo.getVspShpWeight()))) {
										return -999.0;
									}else{
										return NumberUtil.getStrTodouble(uo.getVspShpWeight());
									}
			case YD_MEAS_WGT :		
									if("".equals(NullChecker.fixNullString(uo.getCycMeasWgt()))) {
										return -999.0;
									}else{
										return NumberUtil.getStrTodouble(uo.getCycMeasWgt());
									}
			case YDSEALNO :		return NullChecker.fixNullString(uo.getCycSealNo());
			case YDPOD :		return NullChecker.fixNullString(uo.getVspShpDischport());
			case YDCOMM :		return NullChecker.fixNullString(uo.getVspShpCommodity());
			case INVVD :		return NullChecker.fixNullString(uo.getInVessel());
			case OUTVSL :		return NullChecker.fixNullString(uo.getVspShpVessel());
			case OUTVOY :		return NullChecker.fixNullString(uo.getVspShpVoyage());		
			case CANCEL :		return NullChecker.fixNullString(uo.getEtvCcllCancelreturn());
			case HOLD :			return NullChecker.fixNullString(uo.getCycHold());
			case TEMP :			
									if("".equals(NullChecker.fixNullString(uo.getCycContEditemp()))) {
										return -999.0;
									}else{
										return NumberUtil.getStrTodouble(uo.getCycContEditemp());
									}
			case YDOOG :		return NullChecker.fixNullString(uo.getCycContOvervalue());
			case YDIMDG :		return NullChecker.fixNullString(uo.getCyhImdg());
			case YDUNNO :		return NullChecker.fixNullString(uo.getCyhUnno());
			case VGM_ORG_DOC :	return NullChecker.fixNullString(uo.getVgmOrgDoc());
			
		}
		// Columns with no case here get a null key.
		return null;
	}
	
	/**
	 * Only the exact string "Y" gives true. "y", "N", an empty string and null all give false.
	 */
	public static boolean toBool(String yn){
		return "Y".equals(yn);
	}
}
