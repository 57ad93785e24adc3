/*
 * Maps RGBColor rows to five table columns: red, green and blue channel strings, a combined color
 * string, and a chosen color. Editing a channel rebuilds the combined string. When all three
 * channels are integers, it also registers value-specific cell labels on the viewer, with
 * background colors set through RGBColorStyleConfiguration, so each distinct value gets its own
 * highlight.
 */
package com.evratia.tos.ui.nattable.zz.test.model;

import com.evratia.tos.ui.nattable.data.GenericCellConfigLabel;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;

import org.eclipse.nebula.widgets.nattable.data.IRowIdAccessor;
import org.eclipse.nebula.widgets.nattable.util.GUIHelper;
import org.eclipse.swt.graphics.Color;

public class RGBColorColumnPropertyAccessor extends GenericColumnPropertyAccessor<RGBColor> {

	public RGBColorColumnPropertyAccessor(IColumnPropertyRegister register) {
		super(register);
	}

	@Override
	public Object getDataValue(RGBColor rgbColor, int columnIndex) {
		// Column order is fixed: 0 red, 1 green, 2 blue, 3 combined color, 4 chosen color; any
		// other index yields null.
		switch (columnIndex) {
		case 0:
			return rgbColor.getRed();
		case 1:
			return rgbColor.getGreen();
		case 2:
			return rgbColor.getBlue();
		case 3:
			return rgbColor.getColor();
		case 4:
			return rgbColor.getChoiceColor();
		}

		return null;
	}

	@Override
	public void setDataValue(RGBColor rgbColor, int columnIndex, Object newValue) {
		switch (columnIndex) {
		case 0:
			rgbColor.setRed((String) newValue);
			// The combined string is the plain concatenation of the three channel strings with no
			// separator, e.g. red "255", green "0", blue "10" gives "255010"; it is rebuilt on
			// each channel write so column 3 reflects the new value.
			rgbColor.setColor("" + rgbColor.getRed() + rgbColor.getGreen() + rgbColor.getBlue());
			setDynamicCellLabelConfigulation(columnIndex, rgbColor);
			break;
		case 1:
			rgbColor.setGreen((String) newValue);
			rgbColor.setColor("" + rgbColor.getRed() + rgbColor.getGreen() + rgbColor.getBlue());
			setDynamicCellLabelConfigulation(columnIndex, rgbColor);
			break;
		case 2:
			rgbColor.setBlue((String) newValue);
			rgbColor.setColor("" + rgbColor.getRed() + rgbColor.getGreen() + rgbColor.getBlue());
			setDynamicCellLabelConfigulation(columnIndex, rgbColor);
			break;
		// The chosen color is stored as given, with no label registration.
		case 4:
			rgbColor.setChoiceColor((String) newValue);
			break;
		// Column 3 has no case, so writes to the derived color column are ignored.
		default:
			break;
		}
	}

	/**
	 * Registers two labels for the edited row: one for the edited channel's value, tinted with
	 * that channel alone, and one for the combined string, tinted with the full RGB color.
	 */
	private void setDynamicCellLabelConfigulation(int columnIndex, RGBColor rgbColor) {
		String columnIndexValue = null;
		Color columnIndexColor = null;
		// All three channels must parse as integers here, or no label is registered; an
		// edit to any single channel needs the other two to be numeric as well.
		Color color;
		try {
			color = GUIHelper.getColor(Integer.parseInt(rgbColor.getRed()), Integer.parseInt(rgbColor.getGreen()),
					Integer.parseInt(rgbColor.getBlue()));
		} catch (NumberFormatException e) {
			return;
		}

		// For example, editing green to "128" tints that value's label with (0, 128, 0).
		switch (columnIndex) {

		case 0:
			columnIndexValue = rgbColor.getRed();
			columnIndexColor = GUIHelper.getColor(Integer.parseInt(rgbColor.getRed()), 0, 0);
			break;
		case 1:
			columnIndexValue = rgbColor.getGreen();
			columnIndexColor = GUIHelper.getColor(0, Integer.parseInt(rgbColor.getGreen()), 0);
			break;
		case 2:
			columnIndexValue = rgbColor.getBlue();
			columnIndexColor = GUIHelper.getColor(0, 0, Integer.parseInt(rgbColor.getBlue()));
			break;

		}

		RGBColorStyleConfiguration configuration = getViewer().getOption()
				.findConfiguration(RGBColorStyleConfiguration.class);

		// Labels are keyed by the column property name followed by the value, so rows sharing a
		// value reuse one label and its background is set only the first time.
		if (!getViewer().isExistCellConfigLabel("" + getColumnProperty(columnIndex) + columnIndexValue)) {
			getViewer().registerCellLabels(getColumnProperty(columnIndex),
					new GenericCellConfigLabel("" + getColumnProperty(columnIndex) + columnIndexValue, columnIndexValue));
			configuration.setColumnHighlightByBackground(getViewer().getConfigRegistry(),
					"" + getColumnProperty(columnIndex) + columnIndexValue, columnIndexColor);
		}
		// The combined-color label uses the fixed prefix "color", the same label that
		// RGBColorStyleConfiguration gives a white foreground.
		if (!getViewer().isExistCellConfigLabel("color" + rgbColor.getColor())) {
			getViewer().registerCellLabels("color", new GenericCellConfigLabel("color" + rgbColor.getColor(), rgbColor.getColor()));
			configuration.setColumnHighlightByBackground(getViewer().getConfigRegistry(), "color" + rgbColor.getColor(), color);
		}
	}

	@Override
	public IRowIdAccessor<RGBColor> getRowIdAccessor() {
		// Rows are identified through the base class's hash-code row id accessor.
		return getHashCodeRowIdAccessor();
	}

}
