/*
 * Provides column text and background colour for a JFace table whose rows are CellLayoutUo
 * objects. Column positions follow CellLayoutColumnProvider.COLUMNS. Each text cell is passed
 * through NullChecker so that null fields do not reach the table. Rows flagged as new are painted
 * yellow across all columns.
 */
package com.evratia.tos.ui.plan.designer.views.grids;

import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.plan.designer.views.CellLayoutUo;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class CellLayoutTableLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {

	@Override
	public Image getColumnImage(Object object, int index) {
		return null;
	}

	@Override
	public String getColumnText(Object object, int index) {
		// Rows are cast without a type check, so every element must be a CellLayoutUo.
		CellLayoutUo cellLayoutUo = (CellLayoutUo) object;
		// The index is treated as an ordinal of COLUMNS, so table column order must match the enum
		// order.
		switch (CellLayoutColumnProvider.COLUMNS.values()[index]) {
		case TmlCd:
			return NullChecker.fixNullString(cellLayoutUo.getTerminalCode());
		case LyutId:
			return NullChecker.fixNullString(cellLayoutUo.getLyutId());
		case LyutDpNm:
			return NullChecker.fixNullString(cellLayoutUo.getLyutDpNm());
		case LyutCellSize:
			return NullChecker.fixNullString(cellLayoutUo.getLyutCellSize());
		case UseFlg:
			return NullChecker.fixNullString(cellLayoutUo.getUseFlg());
		default:
			return null;
		}
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		if (!(element instanceof CellLayoutUo))
			return null;
		CellLayoutUo domain = (CellLayoutUo) element;

		// Unlike the common-code provider, only the new flag is checked here, and the colour
		// applies to every column.
		if (domain.isNew()) {
			return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
		}
		return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	/**
	 * Returns an empty string for null and otherwise delegates to NullChecker.
	 */
	private String fixNullString(Integer i) {
		if (i == null) {
			return "";
		} else {
			return NullChecker.fixNullString(i);
		}
	}
}
