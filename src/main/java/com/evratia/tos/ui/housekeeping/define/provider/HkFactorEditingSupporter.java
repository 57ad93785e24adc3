/*
 * Lets a user edit a factor's weight and its two flags inline in the grid, reading from and
 * writing to the FactorWeight held by each HkFactor row. The constructor picks a number text
 * editor or a checkbox editor from the column constant, and getValue feeds that editor. setValue
 * compares the new value with the stored one, marks the row modified only on a real change, writes
 * the value back and asks the viewer to redraw the row.
 */
package com.evratia.tos.ui.housekeeping.define.provider;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.score.factorweight.FactorWeight;
import com.evratia.tos.yard.housekeeping.define.domain.HkFactor;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;

public class HkFactorEditingSupporter extends TGridEditingSupport {

	private HkFactorColumnProvider.COLUMNS column;
    
    public HkFactorEditingSupporter(ColumnViewer viewer, HkFactorColumnProvider.COLUMNS column) {
		super(viewer);
		this.column = column;
		switch (column) {
			case MAXSCORE  :this.createTextEditor(SWT.RIGHT, TEXT_TYPE.NUMBER); break;
			case APPLY 	   : this.createCheckBoxEditor(); 					                 break;
			case LOGACTIVE : this.createCheckBoxEditor(); 					                 break;
		}
	}

	protected boolean canEdit(Object element) { return true; }

	protected Object getValue(Object element) {
		HkFactor hkFactor = (HkFactor) element;
		FactorWeight factorWeight = hkFactor.getFactorWeight();
		
		switch (this.column) {
			// The weight is shown with grouping separators, for example 12345 as "12,345" in a
			// locale that groups with commas.
			case MAXSCORE  : return String.format("%,d", factorWeight.getWeight());  
			case APPLY     : return factorWeight.isApply();      
			case LOGACTIVE : return factorWeight.isActiveFlag(); 
			default 	   : return null;
		}
	}

	protected void setValue(Object element, Object value) {
		HkFactor hkFactor = (HkFactor) element;
		FactorWeight factorWeight = hkFactor.getFactorWeight();
		boolean isModified = false;
		
		// The modified flag is only raised by an edit, never cleared, so earlier changes are kept.
		switch (this.column) {

			// Changing the score also switches the factor on: editing weight 100 to 150 stores
			// 150, raises the modified flag and sets apply to true, while re-entering 100 only
			// rewrites the same weight.
			case MAXSCORE  : { long t_newValue = Long.parseLong(NullChecker.fixNullStringToZero((String) value));
                               isModified  = this.isModifiedLong(factorWeight.getWeight(), t_newValue);
                               factorWeight.setWeight (t_newValue); 
                               if(isModified) hkFactor .setModified (true);
                               if(isModified)
                            	   factorWeight.setApply(true);
                             } break;
            case APPLY     : { isModified = this.isModifiedBoolean(factorWeight.isApply() ,(boolean)value);
            				   if(isModified) hkFactor .setModified (true);
	                           factorWeight.setApply (((Boolean)value).booleanValue());
                             } break;
            case LOGACTIVE : { isModified = this.isModifiedBoolean(factorWeight.isActiveFlag(), (boolean)value); 
            				   if(isModified) hkFactor .setModified (true);
            				   factorWeight.setActiveFlag (((Boolean)value).booleanValue());
                             } break;
		}

		// The weight object is set back on the row, and the update with null properties refreshes
		// the whole row so the label provider draws the new values.
		hkFactor.setFactorWeight(factorWeight);
		this.getViewer().update(hkFactor, null);
	}

    /**
     * boolean 형식의 값 변경체크
     * @param oldValue
     * @param newValue
     * @return
     */
    private boolean isModifiedBoolean(boolean oldValue,  boolean newValue) { 
    	boolean isModified = false;
    	
       	// Exclusive or is true only when the two values differ: true with false gives true, and
       	// true with true gives false.
       	isModified = oldValue ^ newValue; return isModified;
    }    
    
    /**
     * long 형식의 값 변경체크
     * @param oldValue
     * @param newValue
     * @return
     */
    private boolean isModifiedLong(long oldValue,  long newValue) { 
    	boolean isModified = false;
    	if(oldValue != newValue) 
    		isModified = true;
    	return isModified;
    }    
}
