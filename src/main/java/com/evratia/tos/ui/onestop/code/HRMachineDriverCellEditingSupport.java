/*
 * Cell editing for the machine driver grid. The QC, TC, RS, ITV and PDA columns edit as checkboxes
 * backed by "Y"/"N" strings on HRMachineDriverUo. User_ID and Name get no editor. When a checkbox
 * changes a stored value, setValue marks the row as updated and highlights it.
 */
package com.evratia.tos.ui.onestop.code;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;

public class HRMachineDriverCellEditingSupport extends TGridEditingSupport {
	private HRMachineDriverColumnProvider.COLUMNS column;
	
	public HRMachineDriverCellEditingSupport(ColumnViewer viewer, HRMachineDriverColumnProvider.COLUMNS column) {
		super(viewer);
		this.column = column;
		try {
			// Only the five flag columns create a checkbox editor. For the other columns the
			// editor field stays unset and getCellEditor returns null, so those cells open no
			// editor even though canEdit is true.
			switch(column){
			case QC :
			case TC :
			case RS :
			case ITV :
			case PDA :
				createCheckBoxEditor();
				break;
			}
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	protected CellEditor getCellEditor(Object element) {
		try {
			switch(column){
			case QC :
			case TC :
			case RS :
			case ITV :
			case PDA :
				return this.editor;
			}		
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	protected boolean canEdit(Object element) {
		return true;
	}
	
	protected Object getValue(Object element) {
		try {
			HRMachineDriverUo uo = (HRMachineDriverUo) element;
			switch(column){
			case QC :
				// The QC column reads the Gc field and the ITV column reads the Yt field. Any
				// value other than "Y", including null, shows as unchecked.
				return "Y".equals(NullChecker.fixNullString(uo.getCdsHrGc()));
			case TC :
				return "Y".equals(NullChecker.fixNullString(uo.getCdsHrTc()));
			case RS :
				return "Y".equals(NullChecker.fixNullString(uo.getCdsHrRs()));
			case ITV :
				return "Y".equals(NullChecker.fixNullString(uo.getCdsHrYt()));
			case PDA :
				return "Y".equals(NullChecker.fixNullString(uo.getCdsHrPDA()));
			}		
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	protected void setValue(Object element, Object value) {
		try {
			boolean uptChkFlg = false;
			HRMachineDriverUo uo = (HRMachineDriverUo) element;
			switch(column) {
				case QC:
					if(value != null && value instanceof Boolean) {
						// The change is measured against the old value before it is overwritten.
						// Example: stored "N" with a new true gives "Y", so the row counts as
						// modified.
						uptChkFlg = isModified(uo.getCdsHrGc(), ((Boolean)value).booleanValue() ? "Y" : "N");
						uo.setCdsHrGc(((Boolean)value).booleanValue() ? "Y" : "N");
					}
					break;
				case TC:
					if(value != null && value instanceof Boolean) {
						uptChkFlg = isModified(uo.getCdsHrTc(), ((Boolean)value).booleanValue() ? "Y" : "N");
						uo.setCdsHrTc(((Boolean)value).booleanValue() ? "Y" : "N");
					}
					break;
				case RS:
					if(value != null && value instanceof Boolean) {
						uptChkFlg = isModified(uo.getCdsHrRs(), ((Boolean)value).booleanValue() ? "Y" : "N");
						uo.setCdsHrRs(((Boolean)value).booleanValue() ? "Y" : "N");
					}
					break;
				case ITV:
					if(value != null && value instanceof Boolean) {
						uptChkFlg = isModified(uo.getCdsHrYt(), ((Boolean)value).booleanValue() ? "Y" : "N");
						uo.setCdsHrYt(((Boolean)value).booleanValue() ? "Y" : "N");
					}
					break;
				case PDA:
					if(value != null && value instanceof Boolean) {
						uptChkFlg = isModified(uo.getCdsHrPDA(), ((Boolean)value).booleanValue() ? "Y" : "N");
						uo.setCdsHrPDA(((Boolean)value).booleanValue() ? "Y" : "N");
					}
					break;
			}
			
			if(uptChkFlg){
				// The first selected grid item is coloured yellow as the change marker.
				if (getViewer().getGrid().getSelection().length > 0) {
					getViewer().getGrid().getSelection()[0].setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));
				}
				// The update flag is only ever set here, never cleared. Unticking back to the
				// original value leaves the row flagged.
				uo.setUptFlg(true);
			}
			getViewer().update(element, null);
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Returns true when the stored value, after null fixing, differs from the new value. For
	 * example, "Y" and "N" give true, and "N" and "N" give false.
	 */
	private boolean isModified(String value1, String value2) {
		boolean uptChkFlg = true;
		if (NullChecker.fixNullString(value1).equals(value2)) {
			uptChkFlg = false;
		}
		return uptChkFlg;
	}
}
