/*
 * Supplies the cell editing for one column of the hold code grid; HoldCodeColumnProvider creates
 * one instance per column. The constructor picks a text or checkbox editor for the column.
 * getValue reads a HoldCodeUo field into the editor's value type, and setValue writes the edited
 * value back, turning checkbox booleans into "Y"/"N" flags. When a value really changes, the row
 * is marked changed, its combined out-items string is rebuilt, and the viewer row is refreshed so
 * HoldCodeLabelProvider can repaint it.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.define.code.operation.HoldCodeColumnProvider.COLUMNS;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.nebula.jface.gridviewer.GridViewerEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

public class HoldCodeCellEditingSupport extends TGridEditingSupport {
	
	/**
	 * Set once in the constructor; every method below branches on it.
	 */
	private COLUMNS column;
	
	public HoldCodeCellEditingSupport(TGridViewer viewer, COLUMNS column) {
		super(viewer);
		this.column = column;
		
		ColumnViewerEditorActivationStrategy cveas = new ColumnViewerEditorActivationStrategy(viewer);
		GridViewerEditor.create(viewer, cveas, 30);
		
		
		switch (column) {
		case CODE:
			// Codes are centred, limited to three characters and forced to upper case.
			createTextEditor(SWT.CENTER);
			((Text)editor.getControl()).setTextLimit(3);
			ValidationUtil.setUpperType((Text)editor.getControl());
			break;
		case DESCRIPTION:
			// Descriptions are left-aligned and limited to 100 characters.
			createTextEditor(SWT.LEFT);
			((Text)editor.getControl()).setTextLimit(100);
			break;
		// The three hold-item flags share a checkbox editor; NO matches no case, so no editor is
		// created for it here.
		case HOLD_ITEM_LD:
		case HOLD_ITEM_GO:
		case HOLD_ITEM_GI:
			createCheckBoxEditor();
			break;
		}
		
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		
		try {
			HoldCodeUo uo = (HoldCodeUo) element;
			
			switch (column) {
			case CODE:
				// A code can be typed only on a new row, so saved rows keep their key.
				return uo.isNew() ? editor : null;
			default:
				return editor;
			}
			
		} catch (Exception e) {
			// Any failure, such as an element that is not a HoldCodeUo, leaves the cell without an
			// editor.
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
		HoldCodeUo uo = (HoldCodeUo) element;
		
		switch (column) {
		case CODE:	
			return uo.getCode();
		case DESCRIPTION:
			return uo.getDescription();
		case HOLD_ITEM_LD:
			// Flags go to the checkbox editor as Boolean; any value other than "Y" reads as
			// unchecked.
			return "Y".equals(uo.getLoading());
		case HOLD_ITEM_GO:
			return "Y".equals(uo.getGateOut());
		case HOLD_ITEM_GI:
			return "Y".equals(uo.getGateIn());
		}
		
		return null;
	}
	
	@Override
	protected void setValue(Object element, Object value) {
		HoldCodeUo uo = (HoldCodeUo) element;
		boolean isModified = false;
		
		// A null value from the editor is ignored, and nothing on the row changes.
		if(value == null) {
			System.out.println("not value");
			return;
		}
		
		switch (column) {
		case CODE:
			isModified = isModified(uo.getCode(), (String)value);
			uo.setCode((String)value);
			break;
		case DESCRIPTION:
			isModified = isModified(uo.getDescription(), (String)value);
			uo.setDescription((String)value);
			break;
		case HOLD_ITEM_LD:
			// The new value is compared in "Y"/"N" form, so an edit that leaves the flag as it was
			// does not count as a change.
			isModified = isModified(uo.getLoading(), (Boolean)value ? "Y" : "N");
			uo.setLoading((Boolean)value ? "Y" : "N");
			break;
		case HOLD_ITEM_GO:
			isModified = isModified(uo.getGateOut(), (Boolean)value ? "Y" : "N");
			uo.setGateOut((Boolean)value ? "Y" : "N");
			break;
		case HOLD_ITEM_GI:
			isModified = isModified(uo.getGateIn(), (Boolean)value ? "Y" : "N");
			uo.setGateIn((Boolean)value ? "Y" : "N");
			break;
		}
		
		// Example: checking gate-in on a row whose out items are "LD" sets gateIn to "Y", rebuilds
		// the record's out items as "LD/GI" and refreshes the row, which then shows the
		// changed-row background.
		if(isModified) {
			uo.setChanged(true);
			uo.setOutItems();
			getViewer().update(element, null);
		}
	}
	
	/**
	 * Plain string equality; entering the same text again counts as unchanged.
	 */
	private boolean isModified(String before, String after) {
		
		if(before.equals(after)) {
			return false;
		} else {
			return true;
		}
	}

}
