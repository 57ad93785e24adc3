/*
 * Supplies the text, image and background colour for each cell of the rule grid, whose rows are
 * CellLayoutObjectAttributeUo objects. Every method maps the column index to a
 * DynamicShapeColumnProvider.COLUMNS constant through values()[index], so the grid's columns must
 * be created in the same order as that enum. For "DS" rows, getShape looks up the display name as
 * a shape code, and that code supplies both the shown name and the image path. The colour columns
 * are filled by parsing their own "R/G/B" text in toColor, and the other columns get a yellow
 * background only for new rows.
 */
package com.evratia.tos.ui.plan.designer.models.properties;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.code.models.ICommonCode;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.plan.designer.utils.CellDesignerUtil;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Label and colour provider for the rule grid; column order follows
 * DynamicShapeColumnProvider.COLUMNS. A shape rule ("DS") shows its display as the shape's name and
 * image; the colour columns are painted in the colour they hold ("R/G/B").
 */
public class DynamicShapeTableLabelProvider extends TGridLabelProvider {

	@Override
	public Image getColumnImage(Object object, int index) {
		// The cast assumes every grid element is a CellLayoutObjectAttributeUo; any other element
		// type throws ClassCastException.
		CellLayoutObjectAttributeUo uo = (CellLayoutObjectAttributeUo) object;
		if (DynamicShapeColumnProvider.COLUMNS.values()[index] == DynamicShapeColumnProvider.COLUMNS.ShapeImage
				&& "DS".equals(uo.getAttrType())) {
			ICommonCode code = getShape(uo);
			if (code != null) {
				// The shape code's description is used as the plugin image path, so a "DS" row
				// whose display name matches no shape shows no image.
				return ResourceManager.getPluginImage(code.getCommCodeDesc());
			}
		}
		return null;
	}

	@Override
	public String getColumnText(Object object, int index) {
		CellLayoutObjectAttributeUo uo = (CellLayoutObjectAttributeUo) object;
		switch (DynamicShapeColumnProvider.COLUMNS.values()[index]) {
		case TmlCd:
			return NullChecker.fixNullString(uo.getTerminalCode());
		case LyutId:
			return NullChecker.fixNullString(uo.getLyutId());
		case ObjId:
			return NullChecker.fixNullString(uo.getObjId());
		case ObjSeq:
			// The sequence values are numbers, so String.valueOf is used here instead of
			// fixNullString.
			return String.valueOf(uo.getObjSeq());
		case AttrType:
			return NullChecker.fixNullString(uo.getAttrType());
		case AttrId:
			return NullChecker.fixNullString(uo.getAttrId());
		case AttrSeq:
			return String.valueOf(uo.getAttrSeq());
		case AttrSymbol:
			return NullChecker.fixNullString(uo.getAttrSymbol());
		case AttrValue:
			return NullChecker.fixNullString(uo.getAttrValue());
		case AttrDpNm:
			if ("DS".equals(uo.getAttrType())) {
				ICommonCode code = getShape(uo);
				// When no shape matches, the stored display name is shown as it is, so an unknown
				// shape name still appears in the grid.
				return code == null ? NullChecker.fixNullString(uo.getAttrDpNm()) : NullChecker.fixNullString(code.getCommCodeName());
			}
			return NullChecker.fixNullString(uo.getAttrDpNm());
		case AttrDesc:
			return NullChecker.fixNullString(uo.getAttrDesc());
		default:
			// Columns not listed here, such as the image and colour columns, show no text.
			return "";
		}
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		CellLayoutObjectAttributeUo uo = (CellLayoutObjectAttributeUo) element;
		switch (DynamicShapeColumnProvider.COLUMNS.values()[columnIndex]) {
		case FgColor:
			// Each colour column is painted in the colour it holds; for example, "255/0/0" gives a
			// red cell, and an empty value leaves the default background.
			return toColor(uo.getFgColor());
		case BgColor:
			return toColor(uo.getBgColor());
		case LineColor:
			return toColor(uo.getLineColor());
		default:
			// New rows are marked as in the other designer grids.
			if (uo.isNew()) {
				return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
			}
			return null;
		}
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	private ICommonCode getShape(CellLayoutObjectAttributeUo uo) {
		// An empty display name gives null without calling CellDesignerUtil, so rows with no name
		// never look up a shape.
		if (NullChecker.isNullOrEmpty(uo.getAttrDpNm())) {
			return null;
		}
		return CellDesignerUtil.getShapeModel(uo.getAttrDpNm());
	}

	/**
	 * An empty or malformed "R/G/B" value gives no colour.
	 */
	private Color toColor(String rgb) {
		if (NullChecker.isNullOrEmpty(rgb)) {
			return null;
		}
		// For example, "12/34/56" splits into three parts and gives getColor(12, 34, 56), while
		// "12/34" has only two parts and gives null; any parts after the third are ignored.
		String[] parts = rgb.split("/");
		if (parts.length < 3) {
			return null;
		}
		try {
			return SWTResourceManager.getColor(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
