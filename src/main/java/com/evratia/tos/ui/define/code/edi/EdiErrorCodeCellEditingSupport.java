/*
 * Cell editing for the EDI error code grid, with one instance per column. The constructor turns on
 * keyboard and tab movement between cells and builds the column's text editor with its input
 * limits. The document code and error code can be edited only on new rows. Each changed value is
 * written to the EdiErrorCodeUo row, which is then marked changed for saving.
 */
package com.evratia.tos.ui.define.code.edi;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.util.ValidationUtil;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.nebula.jface.gridviewer.GridViewerEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

public class EdiErrorCodeCellEditingSupport extends TGridEditingSupport {

	/**
	 * Chosen once per instance, it picks the editor setup in the constructor and the row field
	 * that getValue and setValue use.
	 */
	private EdiErrorCodeColumnProvider.COLUMNS column;

	public EdiErrorCodeCellEditingSupport(TGridViewer viewer, EdiErrorCodeColumnProvider.COLUMNS column) {
		super(viewer);

		this.column = column;
		ColumnViewerEditorActivationStrategy activationStrategy = new ColumnViewerEditorActivationStrategy(viewer);
		/**
		 * Keyboard activation and tab traversal between cells
		 */
		GridViewerEditor.create(viewer, activationStrategy, ColumnViewerEditor.TABBING_HORIZONTAL | ColumnViewerEditor.TABBING_MOVE_TO_ROW_NEIGHBOR | ColumnViewerEditor.TABBING_VERTICAL | ColumnViewerEditor.KEYBOARD_ACTIVATION);

		/**
		 * Select cell create cellEditor
		 */
		switch(column) {
			case DOCUMENT_CODE:
				// Document code is one character and is set to upper case.
				createTextEditor(SWT.CENTER);
				((Text) editor.getControl()).setTextLimit(1);
				ValidationUtil.setUpperType(((Text) editor.getControl()));
				break;
			case ERROR_CODE:
				// Error code takes numbers only, at most three characters.
				createTextEditor(SWT.CENTER, TEXT_TYPE.NUMBER);
				((Text) editor.getControl()).setTextLimit(3);
				break;
			case DESCRIPTION1:
				createTextEditor(SWT.LEFT); // 1줄을 입력 박스
				((Text) editor.getControl()).setTextLimit(100);
				break;
			case DESCRIPTION2:
				createTextEditor(SWT.LEFT); // 1줄을 입력 박스
				((Text) editor.getControl()).setTextLimit(100);
				break;

			// NO gets no editor here; it is not editable through this class.
			default:
				break;
		}
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		try {
			EdiErrorCodeUo uo = (EdiErrorCodeUo) element;
			switch(column) {
				case DOCUMENT_CODE:
					// Key columns get an editor only on new rows, so stored rows keep their
					// document and error codes.
					if(uo.isNew()) {
						return editor;
					}
					return null;
				case ERROR_CODE:
					if(uo.isNew()) {
						return editor;
					}
					return null;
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
		EdiErrorCodeUo uo = (EdiErrorCodeUo) element;
		switch(column) {
			case DOCUMENT_CODE:
				if(uo.isNew()) {
					return true;
				}
				return false;
			case ERROR_CODE:
				if(uo.isNew()) {
					return true;
				}
				return false;
			default:
				return true;
		}
	}

	@Override
	protected Object getValue(Object element) {
		EdiErrorCodeUo uo = (EdiErrorCodeUo) element;
		switch(column) {
			case DOCUMENT_CODE:
				return uo.getDocumentCode();
			case ERROR_CODE:
				return uo.getErrorCode();
			case DESCRIPTION1:
				return uo.getDescription1();
			case DESCRIPTION2:
				return uo.getDescription2();
			default:
				return null;
		}
	}

	@Override
	protected void setValue(Object element, Object value) {
		EdiErrorCodeUo uo = (EdiErrorCodeUo) element;
		boolean isModified = false;

		// A null value is ignored, so the row keeps its old value and is not marked changed.
		if(value == null) return;

		switch(column) {
			case DOCUMENT_CODE:
				isModified = isModified(uo.getDocumentCode(), (String) value);
				uo.setDocumentCode((String) value);
				break;
			case ERROR_CODE:
				isModified = isModified(uo.getErrorCode(), (String) value);
				uo.setErrorCode((String) value);
				break;
			case DESCRIPTION1:
				isModified = isModified(uo.getDescription1(), value.toString());
				uo.setDescription1((String) value);
				break;
			case DESCRIPTION2:
				isModified = isModified(uo.getDescription2(), (String) value);
				uo.setDescription2((String) value);
				break;

			default:
				break;
		}

		// 수정이 발생한 경우
		if(isModified) {
			// Changed Status Check
			uo.setChanged(Boolean.TRUE);
			// Changed Cell
			getViewer().update(element, null);
		}
	}

	/**
	 * <pre>
	 * If modified to return true.
	 * </pre>
	 */
	private boolean isModified(String before, String after) {
		// The before value is compared with equals, so it must not be null.
		if(before.equals(after)) {
			return false;
		} else {
			return true;
		}
	}
}
