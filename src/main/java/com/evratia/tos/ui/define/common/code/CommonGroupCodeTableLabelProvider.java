/*
 * Turns each CommonGroupCodeUo row into cell text and highlights edited rows. getColumnText maps
 * the column index to a COLUMNS constant by ordinal, reads the matching property and shows nulls
 * as empty text. getBackground colours the whole row when its update flag is set. No images or
 * foreground colours are supplied.
 */
package com.evratia.tos.ui.define.common.code;

import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class CommonGroupCodeTableLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {

	public CommonGroupCodeTableLabelProvider() {

	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		CommonGroupCodeUo commonGroupCodeUo = (CommonGroupCodeUo) element;
		// Relies on the column index equalling the enum ordinal; for example, index 3 is
		// GroupCodeName. An index of 13 or more throws ArrayIndexOutOfBoundsException. The element
		// is cast without a type check.
		switch (CommonGroupCodeColumnProvider.COLUMNS.values()[columnIndex]) {
		case GroupId:
			return NullChecker.fixNullString(commonGroupCodeUo.getGroupId());
		case ParentGroupId:
			// The ParentGroupId column shows the print group id.
			return NullChecker.fixNullString(commonGroupCodeUo.getPrintGroupId());
		case CodeTypeCode:
			return NullChecker.fixNullString(commonGroupCodeUo.getCodeTypeCode());
		case GroupCodeName:
			return NullChecker.fixNullString(commonGroupCodeUo.getGroupCodeName());
		case GroupCodeDescription:
			return NullChecker.fixNullString(commonGroupCodeUo.getGroupCodeDescription());
		case CodeValueColumnName:
			return NullChecker.fixNullString(commonGroupCodeUo.getCodeValueColumnName());
		case ValidMinValue:
			return fixNullString(commonGroupCodeUo.getValidMinValue());
		case ValidMaxValue:
			return fixNullString(commonGroupCodeUo.getValidMaxValue());
		case FromClauseName:
			return NullChecker.fixNullString(commonGroupCodeUo.getFromClauseName());
		case ConditionClauseName:
			return NullChecker.fixNullString(commonGroupCodeUo.getConditionClauseName());
		case OrderClauseName:
			return NullChecker.fixNullString(commonGroupCodeUo.getOrderClauseName());
		case WhereClauseName:
			return NullChecker.fixNullString(commonGroupCodeUo.getWhereClauseName());
		case GroupCodeKind:
			// Shows the enum constant's name rather than a translated label; a missing kind shows
			// as empty text.
			if (commonGroupCodeUo.getGroupCodeKind() != null)
				return NullChecker.fixNullString(commonGroupCodeUo.getGroupCodeKind().name());
			else
				return "";
		default:
			return null;

		}
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		if (element instanceof CommonGroupCodeUo == false) {
			return null;
		}

		CommonGroupCodeUo domain = (CommonGroupCodeUo) element;

		// columnIndex is ignored, so an updated row is yellow in every cell; null leaves the
		// default background.
		if (domain.isUptFlg())
			return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
		else
			return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	/**
	 * Integer overload used by the min and max columns: null becomes empty text before the value
	 * is passed to NullChecker.
	 */
	private String fixNullString(Integer inStr) {
		if (inStr == null)
			return "";
		else
			return NullChecker.fixNullString(inStr);
	}
}
