/*
 * Supplies the in-cell text editors for the two grid columns and writes edits back into the row
 * objects. One instance exists per column. The constructor builds the editor for that column,
 * getCellEditor decides per row whether that editor may be used, and getValue feeds the editor the
 * row's current text. setValue stores the edited text; when it differs from the old value, it also
 * flags the row as updated and tints its grid item. The view later uses that updated flag to pick
 * the rows to save, and the label provider uses it to keep the yellow background after repaints.
 */
package com.evratia.tos.ui.define.code.vessel;

import com.evratia.tos.define.code.common.CommonComboCode;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.define.code.vessel.GCReasonCodeColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

public class GCReasonCodeCellEditingSupport extends TGridEditingSupport {
	
	/**
	 * Fixed at construction; every switch below branches on it, so the same class serves both
	 * columns.
	 */
	private COLUMNS column;
	
	public GCReasonCodeCellEditingSupport(ColumnViewer viewer, COLUMNS column) {
		super(viewer);
		this.column = column;
		try {
			switch (column) {
				case ID:	// Code
					// createTextEditor fills the inherited editor field, which the casts below
					// read; the code column takes at most 20 characters and is passed to
					// ValidationUtil.setUpperType.
					createTextEditor(SWT.CENTER);
					((Text) editor.getControl()).setTextLimit(20);
					ValidationUtil.setUpperType((Text) editor.getControl());
					break;
				case Definition:	// Definition
					createTextEditor(SWT.LEFT);
					((Text) editor.getControl()).setTextLimit(50);
					break;
				default:
					break;
			
			}
		}catch(Exception e) {
			// Failures are printed and swallowed, so construction still completes and the column
			// is still built.
			e.printStackTrace();
		}
		
		
		
	}
	
	@Override
	protected CellEditor getCellEditor(Object element) {
		try {
			GCReasonCodeUo cautionCodeUo = (GCReasonCodeUo)element;
			switch (column) {
				case ID:	// only new rows may edit the code
					// Code cells of rows loaded from the manager get null instead of the editor,
					// so an existing code cannot be changed; rows created by the Add action have
					// isNew set and can be edited.
					if (cautionCodeUo.isNew()) {
						return editor;
					} else {
						return null;
					}
				default:
					return editor;
			}
		} catch(Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	@Override
	protected boolean canEdit(Object element) {
		return true;
	}
	
	@Override
	protected Object getValue(Object element) {
		
		try {
			GCReasonCodeUo gCReasonCodeUo = (GCReasonCodeUo) element;
			switch (column) {
				case ID:	// ID
					// Values pass through NullChecker.fixNullString so the text editor is not
					// handed a null.
					return NullChecker.fixNullString(gCReasonCodeUo.getCdvGCReasonNumber());
				case Definition:
					return NullChecker.fixNullString(gCReasonCodeUo.getCdvGCReasonCode());
				default:
					return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	@Override
	protected void setValue(Object element, Object value) {
		
		try {
			boolean isModified = false;
			
			GCReasonCodeUo gCReasonCodeUo = (GCReasonCodeUo) element;
			
			switch (column) {
				case ID:
					// The comparison must run before the setter, since afterwards the old and new
					// values would always match.
					isModified = isModified(gCReasonCodeUo.getCdvGCReasonNumber(), (String)value);
					gCReasonCodeUo.setCdvGCReasonNumber((String)value);
					break;
				case Definition:
					isModified = isModified(gCReasonCodeUo.getCdvGCReasonCode(), (String)value);
					gCReasonCodeUo.setCdvGCReasonCode((String) value);
					break;
				default:
					break;
			}
			
			if (isModified) {
				// The flag is set first, then the grid item showing the edited element is coloured.
				gCReasonCodeUo.setUptFlg(true);
				for (GridItem item : getViewer().getGrid().getItems()) {
					// Items are matched by identity against the edited row object, and the loop
					// stops at the first match.
					if (item.getData() == element) {
						item.setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));
						break;
					}
				}
			}
			
			// Refreshes the row's labels, which also reapplies the label provider's background for
			// the flagged row.
			getViewer().update(element, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private boolean isModified(String oldValue, String newValue) {
		// A null old value is normalised before comparing: old "ABC" and new "ABC" give false, old
		// "ABC" and new "ABD" give true, and a null new value always gives true because
		// equals(null) is false.
		if (NullChecker.fixNullString(oldValue).equals(newValue)) return false;
		return true;
	}
	
	private String[][] getComboItems(List<CommonComboCode> commonCodes, boolean isAll) {
		
		if (isAll) {
			// With isAll, index 0 of both rows is a blank entry and the list entries shift right
			// by one, so three codes give arrays of length four with code i at index i+1; row 0
			// holds codes and row 1 holds their names.
			String[][] list = new String[2][commonCodes.size() + 1];
			list[0][0] = "";
			list[1][0] = "";
			for (int i = 1; i <= commonCodes.size(); i++) {
				list[0][i] = commonCodes.get(i-1).getCode();
				list[1][i] = commonCodes.get(i-1).getCodeName();	
			}
			return list;
		} else {
			String[][] list = new String[2][commonCodes.size()];
			for (int i = 0; i < commonCodes.size(); i++) {
				list[0][i] = commonCodes.get(i).getCode();
				list[1][i] = commonCodes.get(i).getCodeName();	
			}
			return list;
		}
		
	}
	
	private String[][] getComboItems4CommonCodeDomain(List<CommonCodeDomain> items, boolean isAll) {
		
		// Same two-row layout as getComboItems, reading getCommCode and getCommCodeName from each
		// domain item.
		if (isAll) {
			String[][] list = new String[2][items.size() + 1];
			list[0][0] = "";
			list[1][0] = "";
			for (int i = 1; i <= items.size(); i++) {
				list[0][i] = items.get(i-1).getCommCode();
				list[1][i] = items.get(i-1).getCommCodeName();	
			}
			return list;
		} else {
			String[][] list = new String[2][items.size()];
			for (int i = 0; i < items.size(); i++) {
				list[0][i] = items.get(i).getCommCode();
				list[1][i] = items.get(i).getCommCodeName();	
			}
			return list;
		}
		
	}
	
}
