package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.define.code.property.CautionCodeColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

/**
 * Cell editing for one column of the caution code grid; each column gets its own instance, chosen
 * by the column given to the constructor.
 */
public class CautionCodeCellEditingSupport extends TGridEditingSupport {
	private COLUMNS column;

	/**
	 * Constructor
	 * 
	 * @param viewer
	 * @param column
	 */
	public CautionCodeCellEditingSupport(ColumnViewer viewer, COLUMNS column) {
		super(viewer);
		this.column = column;

		try {
			switch (column) {
			// Codes are at most two characters, forced to upper case and limited to plain letters,
			// so the grid matches the values checked on save.
			case Code:
				createTextEditor(SWT.CENTER);
				((Text) editor.getControl()).setTextLimit(2);
				ValidationUtil.setUpperType(((Text) editor.getControl()));
				ValidationUtil.setNotSpecialLetters(((Text) editor.getControl()));
				break;

			case Description:
				createTextEditor(SWT.LEFT);
				((Text) editor.getControl()).setTextLimit(50);
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Get cell editor
	 * 
	 * @param element
	 *            Row element
	 * @return Cell editor
	 */
	protected CellEditor getCellEditor(Object element) {
		CautionCodeUo rowModel;
		try {
			rowModel = (CautionCodeUo) element;
			switch (column) {
			// A code can only be typed on rows added in this session; saved rows keep their code,
			// since it identifies the stored record.
			case Code:
				if (rowModel.isNew()) {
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

	/**
	 * Is cell editable
	 * 
	 * @param element
	 * @return TRUE.
	 */
	protected boolean canEdit(Object element) {
		return true;
	}

	/**
	 * Get cell value
	 * 
	 * @param element
	 *            Row element
	 * @return For each column value mapping result.
	 */
	protected Object getValue(Object element) {
		// Null fields are shown as empty strings so the text editor never receives null.
		CautionCodeUo rowModel = null;
		try {
			rowModel = (CautionCodeUo) element;
			switch (column) {
			case Code:
				return NullChecker.fixNullString(rowModel.getCdvCautCode());

			case Description:
				return NullChecker.fixNullString(rowModel.getCdvCautDefine());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Set cell value
	 * 
	 * @param element
	 *            Row element
	 * @param value
	 *            Value to be set
	 */
	protected void setValue(Object element, Object value) {
		try {
			boolean isModified = false;
			CautionCodeUo rowModel = null;
			rowModel = (CautionCodeUo) element;

			switch (column) {
			case Code:
				isModified = isModified(rowModel.getCdvCautCode(), (String) value);
				rowModel.setCdvCautCode((String) value);
				break;
			case Description:
				isModified = isModified(rowModel.getCdvCautDefine(), (String) value);
				rowModel.setCdvCautDefine((String) value);
				break;
			}

			// Only a real change marks the row; the selected row is tinted at once, and the flag
			// keeps the tint after repaint and puts the row in the next save.
			if (isModified) {
				if (getViewer().getGrid().getSelection().length > 0) {
					getViewer().getGrid().getSelection()[0].setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));
				}
				rowModel.setUptFlg(true);
			}

			getViewer().update(element, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Compares pre-stored value and with later-stored value for modification.
	 * 
	 * @param target
	 * @param value
	 * @return True, if two data are different, False, no changes.
	 */
	private boolean isModified(String target, String value) {
		// A null stored value counts as empty, so opening and leaving an empty cell does not mark
		// the row as changed.
		if (NullChecker.fixNullString(target).equals(value))
			return false;

		return true;
	}
}
