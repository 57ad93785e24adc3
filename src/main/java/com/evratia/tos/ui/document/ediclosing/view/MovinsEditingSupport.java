/*
 * Edits MOVINS rows in the grid: only the CONFIRM column gets a checkbox editor, whose value is
 * the row's Y/N flag as a Boolean and whose edit flips that flag and redraws the row. Other
 * columns report themselves editable but read as an empty string and ignore writes.
 */
package com.evratia.tos.ui.document.ediclosing.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;

public class MovinsEditingSupport extends TGridEditingSupport {

	private static Color modifiedBgColor = ResourceManager.getColor(new RGB(
			0xFF, 0xFF, 0x99));
	private MovinsColumnProvider.COLUMNS column;

	public MovinsEditingSupport(TGridViewer aViewer,
			MovinsColumnProvider.COLUMNS column) {
		super(aViewer);
		this.column = column;
		switch (column) {
		case CONFIRM:
			createCheckBoxEditor();
			break;
		default:
			break;
		}
	}

	@Override
	protected boolean canEdit(Object element) {
		return true;
	}

	@Override
	protected Object getValue(Object element) {
		MovinsUo uo = (MovinsUo) element;
		switch (column) {
		case CONFIRM:
			return NullChecker.fixNullString(uo.getEtvMovPlanconfirm()).equals("Y");
		default:
			return "";
		}
	}

	@Override
	protected void setValue(Object element, Object value) {
		MovinsUo uo = (MovinsUo) element;
		switch (column) {
		case CONFIRM:
			boolean chkOrg = toBool(uo.getEtvMovPlanconfirm());
			uo.setEtvMovPlanconfirm(toYN(!chkOrg));
			break;
		default:
			break;
		}
		// Redraws the row so the label provider shows the new icon and text.
		getViewer().update(uo, null);
	}
	
	public String toYN(boolean flg) {
		return flg ? "Y" : "N";
	}
	
	/**
	 * Only an exact Y is true; null gives false.
	 */
	public boolean toBool(String yn) {
		return "Y".equals(yn) ? true : false;
	}

}
