/*
 * Supplies the inline editors for the current-situation grid and copies edits back into
 * CurrentSituationCodeUo rows. The constructor builds one text editor for its column with that
 * column's length limit. getCellEditor locks the Code cell on rows not marked new, and getValue
 * shows null fields as empty strings. setValue stores the typed value; when it differs from the
 * old one it colors the first selected grid row and sets the row's update flag, which is how
 * CurrentSituationComposite.saveProcess picks the rows to save.
 */
package com.evratia.tos.ui.define.code.situation.current;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.define.code.situation.current.CurrentSituationColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

public class CurrentSituationCellEditingSupport extends TGridEditingSupport {
	/**
	 * Fixed per instance, because the column provider builds one editing support for each column.
	 */
	private COLUMNS column;

	public CurrentSituationCellEditingSupport(ColumnViewer viewer, final COLUMNS column) {
		super(viewer);
		this.column = column;

		try {
			switch (column) {
			case Code:
				createTextEditor(SWT.CENTER);

				// 3자리
				((Text) editor.getControl()).setTextLimit(3);
				ValidationUtil.setUpperType((Text) editor.getControl());
				ValidationUtil.setNotSpecialLetters((Text) editor.getControl());
				break;
			case Description:
				createTextEditor(SWT.LEFT);

				// 80자리..
				((Text) editor.getControl()).setTextLimit(80);
				break;
			case Group:
				// Group is limited to 10 characters.
				createTextEditor(SWT.CENTER);
				((Text) editor.getControl()).setTextLimit(10);
				break;
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		try {
			CurrentSituationCodeUo currentSituationCodeUo = (CurrentSituationCodeUo) element;
			switch (column) {
			case Code:
				// Code is editable only on rows added in the grid, so a stored row's code cannot
				// be changed in place; returning null means no editor opens.
				if (currentSituationCodeUo.isNew()) {
					return editor;
				}
				return null;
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
		// Always true; the Code lock is applied through getCellEditor returning null instead.
		return true;
	}

	@Override
	protected Object getValue(Object element) {
		try {
			CurrentSituationCodeUo currentSituationCodeUo = (CurrentSituationCodeUo) element;

			switch (column) {
			case Code:
				// Null fields become "", so the text editor never receives null.
				return NullChecker.fixNullString(currentSituationCodeUo.getCdySttsCode());
			case Description:
				return NullChecker.fixNullString(currentSituationCodeUo.getCdySttsDescription());
			case Group:
				return NullChecker.fixNullString(currentSituationCodeUo.getCdySttsGroup());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void setValue(Object element, Object value) {
		try {
			boolean isModified = false;
			CurrentSituationCodeUo currentSituationCodeUo = (CurrentSituationCodeUo) element;

			switch (column) {
			case Code:
				// The comparison must run before the setter overwrites the old value, or every
				// edit would look unchanged.
				isModified = isModified(currentSituationCodeUo.getCdySttsCode(), (String) value);
				currentSituationCodeUo.setCdySttsCode((String) value);
				break;
			case Description:
				isModified = isModified(currentSituationCodeUo.getCdySttsDescription(), (String) value);
				currentSituationCodeUo.setCdySttsDescription((String) value);
				break;
			case Group:
				isModified = isModified(currentSituationCodeUo.getCdySttsGroup(), (String) value);
				currentSituationCodeUo.setCdySttsGroup((String) value);
				break;
			default:
				break;
			}

			if (isModified) {
				// The first selected grid item is colored yellow as a marker of unsaved changes.
				if (getViewer().getGrid().getSelection().length > 0) {
					getViewer().getGrid().getSelection()[0].setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));
				}
				// Marks the row so that saveProcess includes it in the next save.
				currentSituationCodeUo.setUptFlg(true);
			}

			// Repaints the edited row so the label provider shows the new value.
			getViewer().update(element, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private boolean isModified(String oldValue, String newValue) {
		// A null old value counts as "", so null vs "" is unchanged; the comparison is
		// case-sensitive, so "A1" vs "a1" counts as a change.
		if (NullChecker.fixNullString(oldValue).equals(newValue)) {
			return false;
		}

		return true;
	}
}
