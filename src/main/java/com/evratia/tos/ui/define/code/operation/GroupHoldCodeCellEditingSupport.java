/*
 * Supplies the cell editors for the group hold code grid and writes edited text back into
 * HoldCodeUo rows, marking a row only when its value really changes. GroupHoldCodeColumnProvider
 * makes one instance per column, and that column decides which editor is built and which field is
 * read or written.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.define.code.operation.GroupHoldCodeColumnProvider.COLUMNS;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.nebula.jface.gridviewer.GridViewerEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

public class GroupHoldCodeCellEditingSupport extends TGridEditingSupport {

	private COLUMNS column;

	/**
	 * Builds the text editor for the two editable columns. The group code is centered, limited to
	 * four characters and forced to upper case; the description is left-aligned with a
	 * 50-character limit.
	 */
	public GroupHoldCodeCellEditingSupport( TGridViewer viewer, COLUMNS column) {
		super(viewer);
		this.column = column;
		// Editor activation and tabbing behaviour of the grid
		ColumnViewerEditorActivationStrategy cveas = new ColumnViewerEditorActivationStrategy(viewer);
		GridViewerEditor.create(viewer, cveas, 30);

		switch (column) {
		case YARD_OPERATION_GROUP_CODE:
			createTextEditor(SWT.CENTER);
			((Text) editor.getControl()).setTextLimit(4);
			ValidationUtil.setUpperType((Text) editor.getControl());
			break;
		case GROUP_DESCRIPTION:
			createTextEditor(SWT.LEFT);
			((Text) editor.getControl()).setTextLimit(50);
			break;
		}
	}

	@Override
	protected CellEditor getCellEditor( Object element) {
		// A failure here is printed and yields no editor, so the cell does not open.
		try {
			HoldCodeUo uo = (HoldCodeUo) element;
			switch (column) {
			case YARD_OPERATION_GROUP_CODE:
				// the group code can only be entered on new rows
				if (uo.isNew()) {
					return editor;
				}
				return null;
			default:
				return editor;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Always true, so whether a cell opens is decided by getCellEditor alone.
	 */
	@Override
	protected boolean canEdit( Object element) {
		return true;
	}

	@Override
	protected Object getValue( Object element) {
		HoldCodeUo uo = (HoldCodeUo) element;
		switch (column) {
		case YARD_OPERATION_GROUP_CODE:
			return uo.getYardOperationGroupCode();
		case GROUP_DESCRIPTION:
			return uo.getDescription();
		default:
			return null;
		}
	}

	/**
	 * A null value is ignored. Otherwise the new text is stored, and only when it differs from the
	 * old text, e.g. "AB12" to "AB13", is the row marked changed and redrawn.
	 */
	@Override
	protected void setValue( Object element, Object value) {
		HoldCodeUo uo = (HoldCodeUo) element;
		boolean isModified = false;
		if (value == null) {
			return;
		}

		switch (column) {
		case YARD_OPERATION_GROUP_CODE:
			isModified = isModified(uo.getYardOperationGroupCode(), (String) value);
			uo.setYardOperationGroupCode((String) value);
			break;
		case GROUP_DESCRIPTION:
			isModified = isModified(uo.getDescription(), (String) value);
			uo.setDescription((String) value);
			break;
		}
		if (isModified) {
			uo.setChanged(true);	
			getViewer().update(element, null);
		}
	}

	/**
	 * Exact, case-sensitive string comparison.
	 */
	private boolean isModified( String before, String after) {
		if (before.equals(after)) {
			return false;
		}
		return true;
	}
}
