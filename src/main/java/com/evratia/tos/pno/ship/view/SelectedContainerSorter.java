/*
 * Sorts the container rows of a table by whichever column the sorter reports through getColumn().
 * getSortValue reads the same field from both rows and turns plan sequence and weight columns into
 * numbers. It then compares the pair by the type of the first value, so numeric columns sort by
 * value and all others sort as text.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.tos.dto.container.model.YardInContainerDomain;
import com.evratia.tos.pno.define.basic.TableViewerSorter;
import com.evratia.util.NullChecker;

public class SelectedContainerSorter extends TableViewerSorter {



	/**
	 * Both arguments are cast to YardInContainerDomain, so any other row type throws
	 * ClassCastException. A column number with no case leaves both values as the initial ""
	 * strings, so every pair compares equal and the order is left as it is.
	 */
	@Override
	public int getSortValue(Object e1, Object e2) {
		Object value1 = "";
		Object value2 = "";
		switch( getColumn() ) {
			// Column 0 uses the planned location when there is one and falls back to the current
			// location. For example, a row with an empty planned location and current location
			// "A01" sorts as "A01", next to rows planned for "A01".
			case 0:
				if (NullChecker.isNullOrEmpty(((YardInContainerDomain) e1).getCyyContPlocation())) {
					value1 = ((YardInContainerDomain) e1).getCyyContClocation();		
				} else {
					value1 = ((YardInContainerDomain) e1).getCyyContPlocation();
				}
				if (NullChecker.isNullOrEmpty(((YardInContainerDomain) e2).getCyyContPlocation())) {
					value2 = ((YardInContainerDomain) e2).getCyyContClocation();		
				} else {
					value2 = ((YardInContainerDomain) e2).getCyyContPlocation();
				}
				break;
			case 1:
				value1 = ((YardInContainerDomain) e1).getCyyContDischport();
				value2 = ((YardInContainerDomain) e2).getCyyContDischport();
				break;
			case 2:
				value1 = ((YardInContainerDomain) e1).getCyyContContno();
				value2 = ((YardInContainerDomain) e2).getCyyContContno();
				break;
			case 3:
				value1 = ((YardInContainerDomain) e1).getCycContInstowage();
				value2 = ((YardInContainerDomain) e2).getCycContInstowage();
				break;
			case 4:
				// NullChecker turns the plan sequence into a number, so the Integer branch below
				// compares it by value: "10" then sorts after "9", where a text comparison would
				// put it first.
				value1 = NullChecker.fixNullStringToZeroInt(((YardInContainerDomain) e1).getVspShpPlanseq());
				value2 = NullChecker.fixNullStringToZeroInt(((YardInContainerDomain) e2).getVspShpPlanseq());
				break;
			case 5:
				value1 = ((YardInContainerDomain) e1).getCyyContOperator();
				value2 = ((YardInContainerDomain) e2).getCyyContOperator();
				break;
			case 6:
				value1 = ((YardInContainerDomain) e1).getCyyContIso();
				value2 = ((YardInContainerDomain) e2).getCyyContIso();
				break;
			case 7:
				value1 = ((YardInContainerDomain) e1).getCyyContClass();
				value2 = ((YardInContainerDomain) e2).getCyyContClass();
				break;
			case 8:
				// Weights, like plan weight (15) and measured weight (30), are turned into numbers
				// so that the Double branch compares them by value.
				value1 = NullChecker.fixNullStringToZeroDouble(((YardInContainerDomain) e1).getCycWeight());
				value2 = NullChecker.fixNullStringToZeroDouble(((YardInContainerDomain) e2).getCycWeight());
				break;
			case 9:
				value1 = ((YardInContainerDomain) e1).getCyyContStatus();
				value2 = ((YardInContainerDomain) e2).getCyyContStatus();
				break;
			case 10:
				value1 = ((YardInContainerDomain) e1).getCyyContCommodity();
				value2 = ((YardInContainerDomain) e2).getCyyContCommodity();
				break;
			case 11:
				value1 = ((YardInContainerDomain) e1).getCycContImdg();
				value2 = ((YardInContainerDomain) e2).getCycContImdg();
				break;	
			case 12: 
				// The UN number is passed through NullChecker.fixNullString before it reaches the
				// text comparison.
				value1 = NullChecker.fixNullString(((YardInContainerDomain) e1).getUnno());
				value2 = NullChecker.fixNullString(((YardInContainerDomain) e2).getUnno());
				break;
			case 13:
				value1 = ((YardInContainerDomain) e1).getCyyContClocation();
				value2 = ((YardInContainerDomain) e2).getCyyContClocation();
				break; 
			case 14:
				value1 = ((YardInContainerDomain) e1).getCyyContPlocation();
				value2 = ((YardInContainerDomain) e2).getCyyContPlocation();
				break; 
			case 15:
				value1 = NullChecker.fixNullStringToZeroDouble(((YardInContainerDomain) e1).getPlanWeight());
				value2 = NullChecker.fixNullStringToZeroDouble(((YardInContainerDomain) e2).getPlanWeight());
				break;
			case 16:
				// Column 16 reads the same class field as column 7, and column 18 reads the same
				// commodity field as column 10, so each pair sorts identically.
				value1 = ((YardInContainerDomain) e1).getCyyContClass();
				value2 = ((YardInContainerDomain) e2).getCyyContClass();
				break;
			case 17:
				value1 = ((YardInContainerDomain) e1).getYardBlock();
				value2 = ((YardInContainerDomain) e2).getYardBlock();
				break;
			case 18:
				value1 = ((YardInContainerDomain) e1).getCyyContCommodity();
				value2 = ((YardInContainerDomain) e2).getCyyContCommodity();
				break;
			case 19:
				value1 = ((YardInContainerDomain) e1).getCyyContConttype();
				value2 = ((YardInContainerDomain) e2).getCyyContConttype();
				break;
			case 20:
				value1 = ((YardInContainerDomain) e1).getCyyContPoint();
				value2 = ((YardInContainerDomain) e2).getCyyContPoint();
				break;
			case 21:
				value1 = ((YardInContainerDomain) e1).getCycContOvervalue();
				value2 = ((YardInContainerDomain) e2).getCycContOvervalue();
				break;
			case 22:
				value1 = ((YardInContainerDomain) e1).getAllLocation();
				value2 = ((YardInContainerDomain) e2).getAllLocation();
				break;
			case 23: 
				value1 = ((YardInContainerDomain) e1).getCycContHandle();
				value2 = ((YardInContainerDomain) e2).getCycContHandle();
				break;
			case 24: 
				value1 = ((YardInContainerDomain) e1).getIsPlanned();
				value2 = ((YardInContainerDomain) e2).getIsPlanned();
				break;
			// There is no case 25, so column 25 falls through with both values "" and sorts every
			// row as equal.
			case 26:
				value1 = ((YardInContainerDomain) e1).getCyyContOutvessel();
				value2 = ((YardInContainerDomain) e2).getCyyContOutvessel();
				break;
			case 27:
				value1 = ((YardInContainerDomain) e1).getCyyContOutvoyage();
				value2 = ((YardInContainerDomain) e2).getCyyContOutvoyage();
				break;
			case 28:
				value1 = ((YardInContainerDomain) e1).getCycContHoldcode();
				value2 = ((YardInContainerDomain) e2).getCycContHoldcode();
				break;
			case 29:
				value1 = ((YardInContainerDomain) e1).getWrankType();
				value2 = ((YardInContainerDomain) e2).getWrankType();
				break;
			case 30:
				value1 = NullChecker.fixNullStringToZeroDouble(((YardInContainerDomain) e1).getMeasWgt());
				value2 = NullChecker.fixNullStringToZeroDouble(((YardInContainerDomain) e2).getMeasWgt());
				break;
		}
		
		// The branch is picked from value1 alone. Both values come from the same getter, so value2
		// is expected to be of the same type.
		if (value1 instanceof Integer) {
			return ((Integer)value1).compareTo((Integer)value2);
			
		} else if (value1 instanceof Double) {
			return ((Double)value1).compareTo((Double)value2);
			
		} else {
			// A null String field in any plain column is compared as an empty string.
			return (value1 == null ? "" : (String)value1).compareTo(value2 == null ? "" : (String)value2);
		}

	}

}
