/*
 * Supplies the cell editors and the value reading and writing for the editable cell-layout grid,
 * one instance per column of CellLayoutColumnProvider.COLUMNS. The grid asks getCellEditor for an
 * editor, fills it through getValue, and passes the result back to setValue. setValue writes it
 * onto the row's CellLayoutUo, paints the selected row yellow, and flags the object as changed
 * when the text differs from the stored value.
 */
package com.evratia.tos.ui.plan.designer.views.grids;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.plan.designer.views.CellLayoutUo;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

/**
 * 
 * Standard Grid Editing Support
 * <p>
 * Cell Editor for Grid
 *
 */
public class CellLayoutCellEditingSupport extends TGridEditingSupport {

	/** column list */
	private CellLayoutColumnProvider.COLUMNS column;

	/**
	 * Table Cell Editor<br>
	 * Table cell Editor Creation
	 * 
	 * @param viewer
	 * @param col
	 */
	public CellLayoutCellEditingSupport(ColumnViewer viewer, CellLayoutColumnProvider.COLUMNS col) {
		super(viewer);
		this.column = col;

		// Only the name and cell-size columns get a text editor here, limited to 25 and 3
		// characters. The other columns keep whatever editor the base class holds.
		try {
			// Cell Control limit setLimit
			switch (column) {
			case LyutDpNm:
				createTextEditor(SWT.LEFT);
				((Text) editor.getControl()).setTextLimit(25);
				break;
			case LyutCellSize:
				createTextEditor(SWT.RIGHT);
				((Text) editor.getControl()).setTextLimit(3);
				break;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		try {
			CellLayoutUo uo = (CellLayoutUo) element;
			// For LyutId, an existing row returns null, so it cannot be edited. A new row has no
			// break and falls through to the default editor.
			switch (column) {
			case LyutId:
				if (!uo.isNew()) {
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
		return true;
	}

	@Override
	protected Object getValue(Object element) {
		try {
			CellLayoutUo uo = (CellLayoutUo) element;
			switch (column) {
			case TmlCd:
				return NullChecker.fixNullString(uo.getTerminalCode());
			case LyutId:
				return NullChecker.fixNullString(uo.getLyutId());
			case LyutDpNm:
				return NullChecker.fixNullString(uo.getLyutDpNm());
			case LyutCellSize:
				// The int cell size is boxed before being normalised, so the editor receives its
				// text form, for example 12 as "12".
				return NullChecker.fixNullString(Integer.valueOf(uo.getLyutCellSize()));
			case UseFlg:
				return NullChecker.fixNullString(uo.getUseFlg());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	protected void setValue(Object element, Object value) {
		try {
			// The modified flag is computed from the old value before the setter overwrites it.
			boolean modified = false;

			CellLayoutUo uo = (CellLayoutUo) element;
			switch (column) {
			case TmlCd:
				modified = isModified(uo.getTerminalCode(), (String) value);
				uo.setTerminalCode((String) value);
				break;
			case LyutId:
				modified = isModified(uo.getLyutId(), (String) value);
				uo.setLyutId((String) value);
				break;
			case LyutDpNm:
				modified = isModified(uo.getLyutDpNm(), (String) value);
				uo.setLyutDpNm((String) value);
				break;
			case LyutCellSize:
				// The stored int is compared as text, so size 10 against "10" counts as unchanged.
				// Non-numeric text makes parseInt throw, and the catch below then leaves the
				// object, the change flag and the viewer untouched.
				modified = isModified(String.valueOf(uo.getLyutCellSize()), (String) value);
				uo.setLyutCellSize(Integer.parseInt((String) value));
				break;
			case UseFlg:
				modified = isModified(uo.getUseFlg(), (String) value);
				uo.setUseFlg((String) value);
				break;
			}
			if (modified) {
				// Only the first selected grid row is highlighted, which assumes the edited row is
				// the selected one.
				if (getViewer().getGrid().getSelection().length > 0) {
					getViewer().getGrid().getSelection()[0].setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));
				}
				uo.setChanged(true);
			}

			// The viewer is refreshed even when nothing changed, so the cell shows the value just
			// stored.
			getViewer().update(element, null);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns false only when the normalised before value equals the edited text, so a null edited
	 * value always counts as modified.
	 */
	private boolean isModified(String beforeValue, String afterValue) {
		if (NullChecker.fixNullString(beforeValue).equals(afterValue)) {
			return false;
		} else {
			return true;
		}
	}
}
