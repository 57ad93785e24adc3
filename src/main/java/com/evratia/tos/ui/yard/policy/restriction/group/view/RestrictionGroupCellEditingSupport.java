/*
 * Supplies the cell editors and value conversion for the restriction group grid. The constructor
 * picks an editor per column: length-limited text for ID, name and description, and a combo for
 * target logic built from common code list 1081. getValue turns a row's field into the editor's
 * value, mapping the target logic code to a combo index, and setValue maps it back and writes it
 * to the row. Only when the text really differs does setValue flag the row as updated with "Y" and
 * refresh it in the viewer.
 */
package com.evratia.tos.ui.yard.policy.restriction.group.view;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.admin.OpusAdmin;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.pno.grid.TComboCellEditor;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.yard.policy.restriction.group.view.RestrictionGroupColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

public class RestrictionGroupCellEditingSupport extends TGridEditingSupport {

	/**
	 * Fixed at construction; it selects both the editor type and which field getValue and setValue
	 * touch.
	 */
	private COLUMNS column;

	public RestrictionGroupCellEditingSupport(TGridViewer viewer, COLUMNS column, RestrictionGroupView view) {
		this(viewer, column, view, false);
	}

	public RestrictionGroupCellEditingSupport(TGridViewer viewer, COLUMNS column, RestrictionGroupView view, boolean bOnlySearch) {
		super(viewer);
		this.column = column;

		switch (column) {
		case ID:
			createTextEditor(SWT.LEFT);
			((Text) editor.getControl()).setTextLimit(10);
			break;
		case TargetLogic:
			createComboEditor(getComboItems4TargetLogic());
			break;
		case Name:
			createTextEditor(SWT.LEFT);
			((Text) editor.getControl()).setTextLimit(30);
			break;
		case Description:
			createTextEditor(SWT.LEFT);
			((Text) editor.getControl()).setTextLimit(50);
			break;
		default:
			break;
		}
	}

	/**
	 * Returns a two-row table with the codes in row 0 and their display names in row 1, in cache
	 * order. Example: three cached codes give a 2 by 3 array, where list[0][1] is the second code
	 * and list[1][1] its name.
	 */
	private String[][] getComboItems4TargetLogic() {

		List<CommonCodeDomain> commonCodeDomains = CodeCache.getCommonCodeList("1081");

		String[][] list = new String[2][commonCodeDomains.size()];

		for (int i = 0; i < commonCodeDomains.size(); i++) {
			list[0][i] = commonCodeDomains.get(i).getCommCode();
			list[1][i] = commonCodeDomains.get(i).getCommCodeNameDp();
		}

		return list;
	}

	@Override
	protected boolean canEdit(Object element) {
		// Editing is refused only when the config flag is off and the user is not an admin; either
		// one alone allows it.
		if (!ConfigCache.getBoolean(ConfigIds.DOC_CD_DATA) && !OpusAdmin.isOpusAdmin())
			return false;

		return true;
	}

	@Override
	protected Object getValue(Object element) {

		YardRestrictionGroupUo uo = (YardRestrictionGroupUo) element;
		switch (column) {
		case ID:
			return uo.getId();

		case TargetLogic: {
			// An empty target logic clears the combo's text and selection and returns -1, which
			// getComboSelectionText maps back to null.
			if (NullChecker.isNullOrEmpty(uo.getTargetLogic())) {

				((Combo) editor.getControl()).clearSelection();
				((Combo) editor.getControl()).deselectAll();
				((Combo) editor.getControl()).setText("");

				return -1;
			} else {
				return getComboSelectionIndex(NullChecker.fixNullString(uo.getTargetLogic()));
			}
		}

		case Name:
			return NullChecker.fixNullString(uo.getDisplayName());

		case Description:
			return NullChecker.fixNullString(uo.getDescription());

		default:
			break;
		}
		return "";
	}

	@Override
	protected void setValue(Object element, Object value) {
		YardRestrictionGroupUo uo = (YardRestrictionGroupUo) element;
		boolean isModified = false;

		switch (column) {
		case ID:
			isModified = isModified("" + uo.getId(), (String) value);
			uo.setId((Long) value);
			break;

		case TargetLogic: {
			String targetLogic = getComboSelectionText((Integer) value);
			isModified = isModified(uo.getTargetLogic(), targetLogic);
			uo.setTargetLogic(targetLogic);
			break;
		}

		case Name:
			isModified = isModified(uo.getDisplayName(), (String) value);
			uo.setDisplayName((String) value);
			break;

		case Description:
			isModified = isModified(uo.getDescription(), (String) value);
			uo.setDescription((String) value);
			break;

		default:
			break;
		}

		// Unchanged values are still written back, but only a real change marks the row for update
		// and redraws it.
		if (isModified) {
			uo.setUptFlg("Y");
			getViewer().update(uo, null);
		}
	}

	/**
	 * Reads the code stored on the combo under the index as a string key, so index 2 reads data
	 * key "2"; negative indexes and non-combo editors give null.
	 */
	protected String getComboSelectionText(int selectionIndex) {
		if (selectionIndex < 0) {
			return null;
		}

		if (this.editor instanceof TComboCellEditor) {
			Combo combo = (Combo) this.editor.getControl();
			return (String) combo.getData(Integer.toString(selectionIndex));
		}
		return null;
	}

	/**
	 * A null old value counts as empty, so null against "" is not a change; the new value is
	 * compared as it is.
	 */
	private boolean isModified(String oldValue, String newValue) {
		if (NullChecker.fixNullString(oldValue).equals(newValue)) {
			return false;
		}

		return true;
	}

}
