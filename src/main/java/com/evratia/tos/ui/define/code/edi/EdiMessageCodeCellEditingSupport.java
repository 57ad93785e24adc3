/*
 * Edits the code and description cells of the EDI message code grid, with one instance per column.
 * The constructor builds a text editor for its column, and getCellEditor and canEdit allow the
 * code only on new rows. setValue writes back into the row object and marks it changed and redraws
 * it only when the text actually differs.
 */
package com.evratia.tos.ui.define.code.edi;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.define.code.edi.EdiMessageCodeColumnProvider.COLUMNS;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.nebula.jface.gridviewer.GridViewerEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

/**
 * EdiMessageCodeCellEditingSupport
 *
 */
@SuppressWarnings("restriction")
public class EdiMessageCodeCellEditingSupport extends TGridEditingSupport {
	
	/**
	 * The column this instance edits, fixed at construction and switched on in every method.
	 */
	private EdiMessageCodeColumnProvider.COLUMNS column;
	
	public EdiMessageCodeCellEditingSupport(TGridViewer viewer
			, COLUMNS column) {
		super(viewer);
		this.column = column;
		
		ColumnViewerEditorActivationStrategy activationStrategy = new ColumnViewerEditorActivationStrategy(viewer);
		
		// tabbing to row neighbour, vertical, cycle in row, keyboard activation
		GridViewerEditor.create(viewer, activationStrategy, 30);
		
		// CODE gets a centered editor limited to 3 characters with upper-case input, DESCRIPTION a
		// left-aligned one limited to 30, and NO gets none here.
		switch (column) {
		case CODE:
			createTextEditor(SWT.CENTER);	
			((Text)editor.getControl()).setTextLimit(3);
			ValidationUtil.setUpperType((Text)editor.getControl());
			break;
		case DESCRIPTION:
			createTextEditor(SWT.LEFT);	
			((Text)editor.getControl()).setTextLimit(30);
			break;
		default:
			break;
		}
	}
	
	/**
	 * return CellEditor
	 */
	@Override
	protected CellEditor getCellEditor(Object element) {
		// CODE returns the editor only for new rows, so stored codes stay fixed; a failed cast is
		// printed and yields null, meaning no editing.
		try {
			EdiMessageCodeUo uo = (EdiMessageCodeUo) element;
	
			switch (column) {

			case CODE:
				if (uo.isNew()) {
					return editor;
				} else {
					return null;
				}

			default:
				return editor;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected boolean canEdit(Object element) {
		// Mirrors getCellEditor: the code stays editable only while the row is new.
		EdiMessageCodeUo uo = (EdiMessageCodeUo) element;

		switch (column) {
		case CODE:
			if (uo.isNew()) {
				return true;
			} else {
				return false;
			}

		default:
			return true;
		}
	}

	@Override
	protected Object getValue(Object element) {
		EdiMessageCodeUo uo = (EdiMessageCodeUo) element;

		switch (column) {

		case CODE:
			return uo.getCode();
		case DESCRIPTION:
			return uo.getDescription();
		default:
			return null;
		}
	}

	@Override
	protected void setValue(Object element, Object value) {
		
		EdiMessageCodeUo uo = (EdiMessageCodeUo) element;
		
		boolean isModified = false;
		// A null value leaves the row untouched and unflagged.
		if(value == null) return;
		
		switch (column) {
		case CODE:
			isModified = isModified(uo.getCode(), (String) value);
			uo.setCode((String) value);
			break;
		case DESCRIPTION:
			isModified = isModified(uo.getDescription(), (String) value);
			uo.setDescription((String) value);
			break;
		default:
			break;
		}

		// Only a real change flags the row, which the label provider then paints yellow.
		if (isModified) {
			uo.setChanged(true);
			getViewer().update(element, null);
		}
	}
	
	/**
	 * Expects a non-null before value; "ABC" to "ABC" is no change, and "ABC" to "ABD" is one.
	 */
	private boolean isModified(String before, String after){
		if(before.equals(after)){
			return false;
		}
		return true;
	}

}
