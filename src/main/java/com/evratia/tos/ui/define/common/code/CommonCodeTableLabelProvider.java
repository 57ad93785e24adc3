/*
 * Supplies the text and colors for each cell of a table whose rows are CommonCodeUo objects. A
 * column index is turned into a CommonCodeColumnProvider.COLUMNS constant by its position in the
 * enum. Text cells turn nulls into empty strings and format the two active dates. The two color
 * columns show no text; instead their cells are filled with the hex color they hold. The id column
 * previews the row's own background and foreground colors, and other columns turn yellow once the
 * row is flagged as updated. No column has an image.
 */
package com.evratia.tos.ui.define.common.code;

import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class CommonCodeTableLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {
	
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}
	
	@Override
	public String getColumnText(Object element, int columnIndex) {
		CommonCodeUo dto = (CommonCodeUo)element;
		// The index is used as a position in COLUMNS.values(), so the table's columns must be in
		// the enum's declaration order, and every element must be a CommonCodeUo for the cast
		// above to succeed.
		switch(CommonCodeColumnProvider.COLUMNS.values()[columnIndex]) {
		case CommonCodeId:
			return NullChecker.fixNullString(dto.getCommonCodeId());					
		case CommonCode:
			return NullChecker.fixNullString(dto.getCommonCode());
		case ParentCommonCodeId:
			return NullChecker.fixNullString(dto.getParentCommonCodeId());
		case DisplayCommonCode:
			return NullChecker.fixNullString(dto.getDisplayCommonCode());
		case CodeName:
			return NullChecker.fixNullString(dto.getCodeName());
		case DisplayOrderSequence:
			// Display order is an Integer, so the private helper turns null into "" before
			// converting it.
			return fixNullString(dto.getDisplayOrderSequence());
		case DisplayCodeName:
			return NullChecker.fixNullString(dto.getDisplayCodeName());
		// Both color columns return empty text, because getBackground paints these cells in the
		// color they hold.
		case BackColorContent:
			return "";
		case ForeColorContent:
			return "";
		case CodeDescription:
			return NullChecker.fixNullString(dto.getCodeDescription());
		case SubGroupId:
			return NullChecker.fixNullString(dto.getSubGroupId());
		case StartActiveDate:
			// A null date becomes "" before DateTimeUtil formats it with "-" as the date separator
			// and ":" as the time separator.
			return DateTimeUtil.getDateTimeTypeStr(NullChecker.fixNullString(dto.getStartActiveDate()),"-",":");
		case EndActiveDate:
			return DateTimeUtil.getDateTimeTypeStr(NullChecker.fixNullString(dto.getEndActiveDate()),"-",":");
		case GroupId:
			return NullChecker.fixNullString(dto.getGroupId());
		// Any COLUMNS constant not listed above gets null text.
		default:
			return null;
		}
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		if (!(element instanceof CommonCodeUo))
			return null;
		CommonCodeUo domain = (CommonCodeUo)element;
		
		// The id cell previews the row's colors: its background is BackColorContent here, and its
		// foreground is ForeColorContent in getForeground.
		if(CommonCodeColumnProvider.COLUMNS.values()[columnIndex] == CommonCodeColumnProvider.COLUMNS.CommonCodeId) {
			String rgb = NullChecker.fixNullString(domain.getBackColorContent());
			return ColorConverter.hexToRgb(rgb);
		} else if(CommonCodeColumnProvider.COLUMNS.values()[columnIndex] == CommonCodeColumnProvider.COLUMNS.BackColorContent ||
				CommonCodeColumnProvider.COLUMNS.values()[columnIndex] == CommonCodeColumnProvider.COLUMNS.ForeColorContent) {
			// The ForeColorContent cell is also painted as a background, so each color column
			// shows its value as a solid swatch.
			String rgb = CommonCodeColumnProvider.COLUMNS.values()[columnIndex] == CommonCodeColumnProvider.COLUMNS.ForeColorContent ?
					NullChecker.fixNullString(domain.getForeColorContent()) : NullChecker.fixNullString(domain.getBackColorContent());
					return ColorConverter.hexToRgb(rgb);
		} else {
			// Every other column turns yellow while the row's update flag is set.
			if(domain.isUptFlg())
				return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
		}
		// Null keeps the viewer's default color.
		return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		if(CommonCodeColumnProvider.COLUMNS.values()[columnIndex] == CommonCodeColumnProvider.COLUMNS.CommonCodeId)  {
			if (!(element instanceof CommonCodeUo))
				return null;
			CommonCodeUo domain = (CommonCodeUo)element;
			String rgb = NullChecker.fixNullString(domain.getForeColorContent());
			return ColorConverter.hexToRgb(rgb);
		} else {
			return null;
		}
	}
	
	/**
	 * Null maps to "" here; other values go through NullChecker for their string form.
	 */
	private String fixNullString(Integer i){
		if(i == null) return "";
		return NullChecker.fixNullString(i);
	}

}
