/*
 * Lets the user toggle a filter's apply flag in the grid, translating between the "Y"/"N" string
 * stored on HkFilter and the Boolean that a checkbox editor works with. Only the APPLY constant
 * creates an editor in the constructor.
 */
package com.evratia.tos.ui.housekeeping.define.provider;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.yard.housekeeping.define.domain.HkFilter;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ColumnViewer;

public class HkFilterEditingSupporter extends TGridEditingSupport {
    
	private HkFilterColumnProvider.COLUMNS column;
    
    public HkFilterEditingSupporter(ColumnViewer viewer, HkFilterColumnProvider.COLUMNS column) {
		super(viewer);
		this.column = column;
		switch (column) {
			case APPLY 	   : this.createCheckBoxEditor(); break;
		}
	}

	protected boolean canEdit(Object element) { 
		return true; 
	}

	protected Object getValue(Object element) {
		HkFilter hkFilter = (HkFilter) element;
		
		switch (this.column) {
			case SERVICENM : return hkFilter.getServiceName();  
			case APPLY     : {
				             // Any value other than exactly "Y", including null, reads as
				             // unchecked: "Y" gives true, while "N", "y" or null give false.
				             String applyFlag = NullChecker.fixNullString(hkFilter.getApplyFlag());
				             if("Y".equals(applyFlag))
				            	 applyFlag = "Y";
				             else 
				            	 applyFlag = "N"; 
				             return ("Y".equals(applyFlag)); 
				           } 
			default 	   : return null;
		}
	}

	protected void setValue(Object element, Object value) {
		HkFilter hkFilter = (HkFilter) element;
		switch (this.column) {
            case APPLY     : { 
            	                // A checked box is stored as "Y" and an unchecked one as "N", and
            	                // the row is then redrawn.
            	                String applyFlag = ((Boolean)value).booleanValue()?"Y":"N";
            	                hkFilter .setApplyFlag(applyFlag);
            					hkFilter .setModified(NullChecker.fixNullString(hkFilter.getApplyFlag()).equals(applyFlag));
                             } break;
		}

		this.getViewer().update(hkFilter, null);
	}

}
