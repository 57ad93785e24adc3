/*
 * Edits grid cells for one column, chosen at construction. For CONFIRM the constructor builds a
 * checkbox editor. getValue reports true when the row's plan-confirm flag is "Y". setValue flips
 * that flag between "Y" and "N" and then asks the viewer to refresh the row so the label provider
 * redraws it. For any other column, getValue returns "" and setValue changes nothing but still
 * refreshes the row.
 */
package com.evratia.tos.ui.document.ediclosing.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.document.ediclosing.view.DischargingColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;

public class DischargingEditingSupport extends TGridEditingSupport {
	
	private static Color modifiedBgColor = ResourceManager.getColor(new RGB(255, 255, 153));
	private COLUMNS column;
	
	public DischargingEditingSupport(TGridViewer viewer, COLUMNS column) {
		super(viewer);
		this.column = column;
		
		switch(column){
			case CONFIRM:
			createCheckBoxEditor();
			break;
			
			default :
				break;
		}
	}

	@Override
	protected boolean canEdit(Object element) {
		return true;
	}

	@Override
	protected Object getValue(Object element) {
		DischargingUo uo = ((DischargingUo)(element));
		
		switch(column){
			case CONFIRM:
			
				// Any flag other than exactly "Y", such as "N" or an empty value, reads as false
				// for the checkbox.
				return NullChecker.fixNullString(uo.getEtvBapPlanconfirm()).equals("Y");
			
			default :
				return "";
		}
	}

	@Override
	protected void setValue(Object element, Object value) {
		DischargingUo uo = ((DischargingUo)(element));
		switch(column){
			case CONFIRM:
				// toggles the current flag; the editor value is not used
				boolean chkOrg = toBool(uo.getEtvBapPlanconfirm());
				uo.setEtvBapPlanconfirm(toYN(!chkOrg));
			break;
			
			default :
				break;
		}
		
		// Runs for every column, so even a no-op write on CHK triggers a row refresh.
		getViewer().update(uo, null);
	} 
	
	
	/**
	 * Maps true to "Y" and false to "N", the two values setValue writes back.
	 */
	public String toYN (boolean flg){
		
		return flg? "Y":"N";
		
	}
	
	
	/**
	 * Only the exact string "Y" gives true; null, "y" or "N" give false.
	 */
	public boolean toBool (String yn){
		return "Y".equals(yn);
	}
	
}
