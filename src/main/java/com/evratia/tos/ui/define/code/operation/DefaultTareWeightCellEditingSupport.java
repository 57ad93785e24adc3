/*
 * Provides in-place editing for the tare weight grid, one instance per column. Only the WEIGHT
 * column gets a right-aligned text editor, which the constructor builds and getCellEditor hands
 * back for every row. getValue puts the row's stored weight text into the editor. setValue parses
 * the edited text back into a Float on the row, marks the row changed and refreshes it so the
 * label provider can repaint it.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.define.code.operation.DefaultTareWeightColumnProvider.COLUMNS;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.nebula.jface.gridviewer.GridViewerEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

public class DefaultTareWeightCellEditingSupport extends TGridEditingSupport {

	/**
	 * Column this instance serves; the column provider sets it at construction, and every switch
	 * below reads it.
	 */
	private COLUMNS column;

	public DefaultTareWeightCellEditingSupport(TGridViewer viewer, COLUMNS column) {
		super(viewer);
		this.column = column;

		ColumnViewerEditorActivationStrategy columnViewerEditorActivationStrategy = new ColumnViewerEditorActivationStrategy(
				viewer);
		// Installs editor activation on the whole viewer; since each column's instance runs this
		// constructor, it is applied once per column.
		GridViewerEditor.create(viewer, columnViewerEditorActivationStrategy, 30);

		switch (column) {
		case WEIGHT:
			// createTextEditor sets the inherited editor field, which the next two lines cast to
			// Text; input is capped at 10 characters and given ValidationUtil's float money rules
			// with argument 2, the same count the label provider uses when formatting weights.
			createTextEditor(SWT.RIGHT);
			((Text) editor.getControl()).setTextLimit(10);
			ValidationUtil.setFloatMoneyType((Text) editor.getControl(), 2);
			break;

		// Other columns get no editor from this class, though canEdit still returns true for them.
		default:
			break;
		}

	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		try {
			return editor;
		} catch (Exception e) {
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
		// Returns the stored weight as text, e.g. a Float of 1200 becomes "1200.0", which seeds
		// the text editor.
		DefaultTareWeightUo uo = (DefaultTareWeightUo) element;

		switch (column) {
		case WEIGHT:
			return uo.getDfltTareWgt();
		default:
			break;
		}

		return null;
	}

	@Override
	protected void setValue(Object element, Object value) {
		DefaultTareWeightUo uo = (DefaultTareWeightUo) element;
		boolean isModified = false;

		// A null value leaves the row untouched.
		if (value == null) {
			return;
		}

		switch (column) {
		case WEIGHT:
			// Input that is blank once commas are removed, such as " , ", is ignored so it never
			// reaches Float.parseFloat.
			if (((String) value).replaceAll(",", "").trim().isEmpty()) {
				return;
			}
			// Change detection compares the stored text with the raw input before commas are
			// stripped, so stored "1200.0" and typed "1,200" count as modified.
			isModified = isModified(uo.getDfltTareWgt(), (String) value);
			// thousands separators are stripped before parsing
			uo.setDfltTareWgt(Float.parseFloat(((String) value).replaceAll(",", "")));

			break;

		default:
			break;
		}

		// Flagging and updating the row lets the label provider paint it with the changed-row
		// background.
		if (isModified) {
			uo.setChanged(true);
			getViewer().update(element, null);
		}

	}

	/**
	 * Plain string inequality; before must be non-null because equals is called on it.
	 */
	private boolean isModified(String before, String after) {
		if (before.equals(after))
			return false;
		else
			return true;
	}

}
