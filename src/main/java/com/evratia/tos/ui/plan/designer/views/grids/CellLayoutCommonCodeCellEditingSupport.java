/*
 * Edits the rows of a layout view-mode grid, with one instance per column of
 * CellLayoutCommonCodeColumnProvider.COLUMNS. The layout-name, mode and zoom columns use combo
 * editors whose tables pair codes with labels. Their values move as combo indexes: getValue maps
 * the stored code of the LayoutViewModeUo to an index, and setValue maps the chosen index back to
 * a code. A real change highlights the selected row and marks the object changed. The description
 * column uses a plain text editor limited to 100 characters.
 */
package com.evratia.tos.ui.plan.designer.views.grids;

import com.evratia.tos.designer.model.CellLayout;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.plan.designer.views.LayoutViewModeUo;
import com.evratia.util.NullChecker;

import java.util.List;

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
public class CellLayoutCommonCodeCellEditingSupport extends TGridEditingSupport {

	/** column list */
	private CellLayoutCommonCodeColumnProvider.COLUMNS column;

	/**
	 * Table Cell Editor<br>
	 * Table cell Editor Creation
	 * 
	 * @param viewer
	 * @param col
	 * @param cellLayoutList
	 */	
	public CellLayoutCommonCodeCellEditingSupport(ColumnViewer viewer, CellLayoutCommonCodeColumnProvider.COLUMNS col, List<CellLayout> cellLayoutList) {
		super(viewer);
		this.column = col;
		
		// row 0: layout ids, row 1: layout display names
		String[][] arrLyut = new String[2][cellLayoutList.size()];
		for(int i=0;i<cellLayoutList.size();i++) {
			CellLayout cellLayout = cellLayoutList.get(i);
			arrLyut[0][i] = cellLayout.getLyutId();
			arrLyut[1][i] = cellLayout.getLyutDpNm();
		}
		
		try {
			// Cell Control limit setLimit
			switch (column) {
			case LyutDpNm:
				createComboEditor(arrLyut);
				break;
			case ModeNm:
				// In the mode and zoom tables, index 0 holds an empty code and an empty label,
				// giving a blank first choice. Only rows 0 and 1 are filled, with codes in row 0
				// and labels in row 1.
				String[][] arrMode = new String[4][4];
				arrMode[0][0] = "";
				arrMode[1][0] = "";
				arrMode[0][1] = "STD";
				arrMode[1][1] = "Standard";
				arrMode[0][2] = "CNTR";
				arrMode[1][2] = "Container";
				arrMode[0][3] = "PLAN";
				arrMode[1][3] = "Plan";
				createComboEditor(arrMode);
				break;
			case ZoomNm:
				String[][] arrZoom = new String[4][4];
				arrZoom[0][0] = "";
				arrZoom[1][0] = "";
				arrZoom[0][1] = "1.0";
				arrZoom[1][1] = "1.0";
				arrZoom[0][2] = "0.75";
				arrZoom[1][2] = "0.75";
				arrZoom[0][3] = "0.5";
				arrZoom[1][3] = "0.5";
				createComboEditor(arrZoom);
				break;
			case Description:
				createTextEditor(SWT.LEFT);
				((Text) editor.getControl()).setTextLimit(100);
				break;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		try {
			// Each case returns the one shared editor, so every column here is always editable.
			// The cast only fails for a non-LayoutViewModeUo element, and in that case the catch
			// returns null.
			LayoutViewModeUo uo = (LayoutViewModeUo) element;
			switch (column) {
			case LyutDpNm:
				return editor;
			case ModeNm:
				return editor;
			case ZoomNm:
				return editor;
			case Description:
				return editor;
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
			LayoutViewModeUo uo = (LayoutViewModeUo) element;
			switch (column) {
			case TmlCd:
				return NullChecker.fixNullString(uo.getTerminalCode());
			case GrpId:
				return NullChecker.fixNullString(uo.getGroupId());
			case SubGrpId:
				return NullChecker.fixNullString(uo.getSubGroupId());
			case LyutDpNm:
				// A stored layout id becomes the index of its combo entry, so the editor opens on
				// the current layout.
				return getComboSelectionIndex(NullChecker.fixNullString(uo.getLyutId()));
			case ModeNm:
				// Rows whose sub group is "ZOOM" show no mode selection (index -1), and rows whose
				// sub group is "VIEW" show no zoom selection.
				if("ZOOM".equals(NullChecker.fixNullString(uo.getSubGroupId()))){
					return -1;
				}else{					
					return getComboSelectionIndex(NullChecker.fixNullString(uo.getModeId()));
				}
			case ZoomNm:
				if("VIEW".equals(NullChecker.fixNullString(uo.getSubGroupId()))){
					return -1;
				}else{		
					return getComboSelectionIndex(NullChecker.fixNullString(uo.getZoomId()));
				}
			case Description:
				return NullChecker.fixNullString(uo.getDescription());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	protected void setValue(Object element, Object value) {
		try {
			boolean modified = false;

			LayoutViewModeUo uo = (LayoutViewModeUo) element;
			switch (column) {
			case TmlCd:
				modified = isModified(uo.getTerminalCode(), (String) value);
				uo.setTerminalCode((String) value);
				break;
			case GrpId:
				modified= isModified(uo.getGroupId(),(String) value);
				uo.setGroupId((String) value);
				break;
			case SubGrpId:
				modified = isModified(uo.getSubGroupId(), (String) value);
				uo.setSubGroupId((String) value);
				break;
			case LyutDpNm:
				// An index of -1 means no combo entry was chosen. The method returns at once, so
				// it changes no field, sets no change flag and skips the viewer update. A null
				// value fails the unboxing and is caught below with the same result.
				if((Integer)value==-1){
					return;
				}
				// The chosen index is turned back into a stored code with getComboSelectionText,
				// which is called once for the check and once for the setter.
				modified = isModified(uo.getLyutId(), getComboSelectionText((Integer) value));
				uo.setLyutId(getComboSelectionText((Integer) value));
				break;
			case ModeNm:
				if((Integer)value==-1){
					return;
				}
				modified = isModified(uo.getModeId(), getComboSelectionText((Integer) value));
				uo.setModeId(getComboSelectionText((Integer) value));
				break;
			case ZoomNm:
				if((Integer)value==-1){
					return;
				}
				modified = isModified(uo.getZoomId(), getComboSelectionText((Integer) value));
				uo.setZoomId(getComboSelectionText((Integer) value));
				break;
			case Description:
				modified = isModified(uo.getDescription(), (String) value);
				uo.setDescription((String) value);
				break;
			}
			// As in the cell-layout editor, only the first selected row is painted and the object
			// is flagged for saving.
			if (modified) {
				if (getViewer().getGrid().getSelection().length > 0) {
					getViewer().getGrid().getSelection()[0].setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));
				}
				uo.setChanged(true);
			}

			getViewer().update(element, null);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * The before value is normalised with fixNullString, but the edited value is compared as
	 * given.
	 */
	private boolean isModified(String beforeValue, String afterValue) {
		if (NullChecker.fixNullString(beforeValue).equals(afterValue)) {
			return false;
		} else {
			return true;
		}
	}
}
