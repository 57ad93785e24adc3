/*
 * Supplies the cell text and background colours for a grid whose rows are LayoutViewModeUo
 * objects, with columns ordered as in CellLayoutCommonCodeColumnProvider.COLUMNS. Each
 * getColumnText call scans the layout list given to the constructor to turn the row's layout id
 * into a display name. It also maps the row's mode id to a label through getModeName. Some columns
 * are blanked according to the row's subgroup id. Rows that are new or changed get a yellow
 * background in the four editable-looking columns.
 */
package com.evratia.tos.ui.plan.designer.views.grids;

import com.evratia.tos.designer.model.CellLayout;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.plan.designer.views.LayoutViewModeUo;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class CellLayoutCommonCodeTableLabelProvider extends TGridLabelProvider {

	/**
	 * Reference to the caller's layout list, searched once per getColumnText call to resolve
	 * display names.
	 */
	List<CellLayout> layoutList;

	public CellLayoutCommonCodeTableLabelProvider(List<CellLayout> layoutList) {
		super();
		this.layoutList = layoutList;
	}

	@Override
	public Image getColumnImage(Object object, int index) {
		return null;
	}

	@Override
	public String getColumnText(Object object, int index) {
		// The first layout whose id equals the row's layout id supplies the display name; with no
		// match the name stays empty.
		LayoutViewModeUo layoutUo = (LayoutViewModeUo) object;
		String lyutDpNm = "";
		for (CellLayout layout : layoutList) {
			if (layout.getLyutId().equals(layoutUo.getLyutId())) {
				lyutDpNm = layout.getLyutDpNm();
				break;
			}
		}
		// The column index is used as an ordinal into COLUMNS, so grid column order must match
		// that enum's declaration order.
		switch (CellLayoutCommonCodeColumnProvider.COLUMNS.values()[index]) {
		case TmlCd:
			return NullChecker.fixNullString(layoutUo.getTerminalCode());
		case GrpId:
			return NullChecker.fixNullString(layoutUo.getGroupId());
		case SubGrpId:
			return NullChecker.fixNullString(layoutUo.getSubGroupId());
		case LyutDpNm:
			// The resolved display name is shown only when the row has a non-empty layout id.
			return !"".equals(NullChecker.fixNullString(layoutUo.getLyutId())) ? NullChecker.fixNullString(lyutDpNm) : "";
		case ModeNm:
			// Rows whose subgroup id is "ZOOM" show no mode name; others show the label from
			// getModeName.
			return "ZOOM".equals(NullChecker.fixNullString(layoutUo.getSubGroupId())) ? "" : NullChecker.fixNullString(getModeName(layoutUo
					.getModeId()));
		case ZoomNm:
			// Rows whose subgroup id is "VIEW" show no zoom id.
			return "VIEW".equals(NullChecker.fixNullString(layoutUo.getSubGroupId())) ? "" : NullChecker.fixNullString(layoutUo
					.getZoomId());
		case Description:
			return NullChecker.fixNullString(layoutUo.getDescription());

		default:
			return null;
		}
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		if (!(element instanceof LayoutViewModeUo))
			return null;
		LayoutViewModeUo domain = (LayoutViewModeUo) element;

		// Only these four columns are highlighted, and only when the row is new or changed.
		if (CellLayoutCommonCodeColumnProvider.COLUMNS.values()[columnIndex] == CellLayoutCommonCodeColumnProvider.COLUMNS.LyutDpNm ||
				CellLayoutCommonCodeColumnProvider.COLUMNS.values()[columnIndex] == CellLayoutCommonCodeColumnProvider.COLUMNS.ModeNm ||
				CellLayoutCommonCodeColumnProvider.COLUMNS.values()[columnIndex] == CellLayoutCommonCodeColumnProvider.COLUMNS.ZoomNm ||
				CellLayoutCommonCodeColumnProvider.COLUMNS.values()[columnIndex] == CellLayoutCommonCodeColumnProvider.COLUMNS.Description) {
			if (domain.isNew() || domain.isChanged()) {
				return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
			}
		}
		return null;

	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	/**
	 * Row 0 of the table holds mode ids and row 1 holds the matching labels, so for example "CNTR"
	 * returns "Container" and an unknown id returns an empty string.
	 */
	public String getModeName(String modeId) {
		String[][] arrMode = new String[4][4];
		arrMode[0][0] = "";
		arrMode[1][0] = "";

		arrMode[0][1] = "STD";
		arrMode[1][1] = "Standard";

		arrMode[0][2] = "CNTR";
		arrMode[1][2] = "Container";

		arrMode[0][3] = "PLAN";
		arrMode[1][3] = "Plan";

		String rtnValue = "";
		// arrMode.length is 4, the same as the number of id/label columns, so every column is
		// checked.
		for (int inx = 0; inx < arrMode.length; inx++) {
			if (NullChecker.fixNullString(modeId).equals(arrMode[0][inx]))
				rtnValue = arrMode[1][inx];
		}

		return rtnValue;
	}
}
