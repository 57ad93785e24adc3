/*
 * Connects one column of the EDI file type code grid to a cell editor. The constructor picks a
 * text or checkbox editor for its column, and the overridden methods read values from the row's
 * EdiFileTypeCodeUo and write them back. EdiFileTypeCodeColumnProvider creates one instance per
 * column. A real change flags the row as changed and refreshes it, and
 * EdiFileTypeCodeLabelProvider then shows it with a yellow background.
 */
package com.evratia.tos.ui.define.code.edi;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.util.ValidationUtil;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.nebula.jface.gridviewer.GridViewerEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

public class EdiFileTypeCodeCellEditingSupport extends TGridEditingSupport {
	
	/**
	 * Set once in the constructor; every switch in this class branches on it.
	 */
	private EdiFileTypeCodeColumnProvider.COLUMNS column;
	
	public EdiFileTypeCodeCellEditingSupport(TGridViewer viewer, EdiFileTypeCodeColumnProvider.COLUMNS column) {
		super(viewer);
		this.column = column;
		
		ColumnViewerEditorActivationStrategy custom = new ColumnViewerEditorActivationStrategy(viewer);
		// Opens editors from the keyboard and lets Tab move across cells, wrap to the neighbouring
		// row, and move vertically.
		GridViewerEditor.create(viewer, custom, GridViewerEditor.KEYBOARD_ACTIVATION| GridViewerEditor.TABBING_HORIZONTAL | GridViewerEditor.TABBING_MOVE_TO_ROW_NEIGHBOR
				| GridViewerEditor.TABBING_VERTICAL);

		switch (column) {
		case TYPE_CODE:
			// Type codes are limited to 7 characters and passed to ValidationUtil.setUpperType;
			// message names get 100 and message codes 20.
			this.createTextEditor(SWT.CENTER);
			((Text) this.editor.getControl()).setTextLimit(7);
			ValidationUtil.setUpperType((Text) this.editor.getControl());
			break;
			
		case MESSAGE_NAME:
			// These text editors are left-aligned like their columns.
			this.createTextEditor(SWT.LEFT);
			((Text) this.editor.getControl()).setTextLimit(100);
			break;
			
		case MESSAGE_CODE:
			this.createTextEditor(SWT.LEFT);
			((Text) this.editor.getControl()).setTextLimit(20);
			ValidationUtil.setUpperType((Text) this.editor.getControl());
			break;
			
		// The check box editor works with the Boolean that getValue returns for this column.
		case USED:
			this.createCheckBoxEditor();
			break;

		// NO gets no editor created here.
		default:
			break;
		}
	}
	
	@Override
	protected CellEditor getCellEditor(Object element) {		
		try {
			EdiFileTypeCodeUo uo = (EdiFileTypeCodeUo) element;
			
			switch (this.column) {
			case TYPE_CODE:
				// the type code can only be entered for rows that are not saved yet
				if(uo.isNew())
					return this.editor;
				return null;
				
			default:
				return this.editor;
			}
		} catch (Exception e) {
			// A row that is not an EdiFileTypeCodeUo, or any other failure, leaves the cell
			// without an editor instead of propagating the exception.
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected boolean canEdit(Object element) {
		// Repeats the new-row rule from getCellEditor, so a saved row's type code stays read-only
		// through both paths.
		EdiFileTypeCodeUo uo = (EdiFileTypeCodeUo) element;

		switch (this.column) {
		case TYPE_CODE:
			if(uo.isNew())
				return true;
			return false;
		default:
			return true;
		}
	}

	@Override
	protected Object getValue(Object element) {
		EdiFileTypeCodeUo uo = (EdiFileTypeCodeUo) element;

		switch (this.column) {
		case TYPE_CODE:
			return uo.getCode();
		case MESSAGE_NAME:
			return uo.getDescription();
		case MESSAGE_CODE:
			return uo.getMessageCode();
		case USED:
			// Only the exact string "Y" gives true, so any other stored value, including an empty
			// one, shows as unchecked.
			return "Y".equals(uo.getUsed());
		default:
			return null;
		}
	}

	@Override
	protected void setValue(Object element, Object value) {
		EdiFileTypeCodeUo uo = (EdiFileTypeCodeUo) element;
		boolean isModified = false;
		
		if(value == null)
			return;
		
		switch (this.column) {
		case TYPE_CODE:
			// The old value is read before the setter runs, so the comparison sees what the row
			// held; re-entering "ABC" over "ABC" leaves the row unflagged.
			isModified = isModified(uo.getCode(), (String) value);
			uo.setCode((String) value);
			break;
			
		case MESSAGE_NAME:
			isModified = isModified(uo.getDescription(), (String) value);
			uo.setDescription((String) value);
			break;
			
		case MESSAGE_CODE:
			isModified = isModified(uo.getMessageCode(), (String) value);
			uo.setMessageCode((String) value);
			break;
			
		case USED:
			// The Boolean is mapped back to "Y"/"N" before comparing; ticking a row that holds "N"
			// gives "Y", which differs, so the row is flagged.
			isModified = isModified(uo.getUsed(), ((Boolean) value) ? "Y" : "N");
			uo.setUsed(((Boolean) value) ? "Y" : "N");
			break;

		default:
			break;
		}

		// The flag is only ever set to true here; the update repaints the row so the label
		// provider can show its new background.
		if (isModified) {
			uo.setChanged(true);
			this.getViewer().update(element, null);
		}
	}

	/**
	 * before always comes from one of the row's getters, each of which passes its value through
	 * NullChecker.fixNullString.
	 */
	private boolean isModified(String before, String after) {
		if(before.equals(after))
			return false;
		return true;
	}
}
