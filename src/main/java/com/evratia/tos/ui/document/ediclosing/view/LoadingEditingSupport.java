/*
 * Handles edits to the loading grid's cells, using a checkbox editor only for the CONFIRM column.
 * Cell values map to LoadingUo plan-confirm flags stored as "Y"/"N". An edit toggles the stored
 * flag and refreshes the row.
 */
package com.evratia.tos.ui.document.ediclosing.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;

public class LoadingEditingSupport extends TGridEditingSupport {

	private static Color modifiedBgColor = ResourceManager.getColor(new RGB(255, 255, 153));
	private LoadingColumnProvider.COLUMNS column;
	
	public LoadingEditingSupport(TGridViewer viewer, LoadingColumnProvider.COLUMNS column) {
		super(viewer);		
		this.column = column;
		// Only CONFIRM gets a checkbox editor; other columns get none.
		switch( column ) {			
	    	case CONFIRM : 
	    		createCheckBoxEditor();
	            break;
	        default:
	            break;								
		}
	}
	
	@Override
	protected boolean canEdit(Object element) {
		// Every row can be edited; no condition depends on the row's data.
		return true;
	}
	
	@Override
	protected Object getValue(Object o) {
		LoadingUo uo = (LoadingUo)o;
		
		switch( column ) {
			// A null flag is treated as an empty string, so the checkbox shows ticked only for
			// exactly "Y". Columns other than CONFIRM yield an empty string.
			case CONFIRM : return NullChecker.fixNullString(uo.getEtvCllPlanconfirm()).equals("Y"); 
	        default:
	            break;								
		}
		
		return "";
	}

	@Override
	protected void setValue(Object o, Object value) {
		
		LoadingUo uo = (LoadingUo)o;
		
		switch( column ) {
		    case CONFIRM : 
		    	// The edit ignores the incoming value and inverts the stored flag: "Y" becomes
		    	// "N", and "N", null or any other text becomes "Y".
		    	boolean chkOrg = toBool(uo.getEtvCllPlanconfirm());
		    	
		    	uo.setEtvCllPlanconfirm(toYN(!chkOrg));
		        break;
		    default:
		        break;			
		}		
		
		// Refreshes only this row so the grid shows the new flag.
		getViewer().update(uo, null);

	}
	        
	public String toYN( boolean flg ) { return flg ? "Y" : "N" ; }
	/**
	 * Only exactly "Y" counts as true; null and any other text count as false.
	 */
	public boolean toBool( String  Yn ) { return "Y" .equals( Yn) ; }


}
