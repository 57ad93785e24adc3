/*
 * Maps YardStructure fields to grid columns by index 0 to 9, in the order the view registers its
 * column properties, for both reading and writing. After writing an edited value into the model,
 * setDataValue calls the superclass only when the value really differs, with null counted as an
 * empty string or 0. Editing a color column also registers a per-cell label keyed by property,
 * terminal code, structure index and color, and gives that label a background style so the cell
 * shows the chosen color. Rows are identified by their structure index.
 */
package com.evratia.tos.ui.yard.views;

import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.ui.nattable.data.GenericCellConfigLabel;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;
import com.evratia.tos.yard.model.YardStructure;
import com.evratia.util.NullChecker;
import com.evratia.util.NumberUtil;

import java.io.Serializable;

import org.eclipse.nebula.widgets.nattable.data.IRowIdAccessor;
import org.eclipse.swt.graphics.Color;

public class YardStructurePropertyAccessor extends GenericColumnPropertyAccessor<YardStructure> {

	public YardStructurePropertyAccessor(IColumnPropertyRegister register) {
		super(register);
	}

	/**
	 * Column 3, the structure index, can be read here but has no case in setDataValue, so edits to
	 * it are dropped.
	 */
	public Object getDataValue(YardStructure model, int columnNumber) {
		switch (columnNumber) {
			case 0:
				return model.getTerminalCode();
			case 1:
				return model.getStrcNm();
			case 2:
				return model.getStrcDesc();
			case 3:
				return model.getStrcIdx();
			case 4:
				return model.getXaxsVal();
			case 5:
				return model.getYaxsVal();
			case 6:
				return model.getDimWdt();
			case 7:
				return model.getDimHgt();
			case 8:
				return model.getStrcBackColor();
			case 9:
				return model.getStrcForeColor();
			default:
				return null;
		}
	}

	/**
	 * Column 0 is written only for rows added in this session and never sets isChanged, so the
	 * superclass is not told about it.
	 */
	public void setDataValue(YardStructure model, int columnKey, Object columnValue) {
		boolean isChanged = false;

		switch (columnKey) {
			case 0 :
				if (getViewer().isAddedModel(model)) {
					model.setTerminalCode((String) columnValue);
				}
				break;
			case 1 :
				// Nulls are compared as empty strings, so changing a name from null to "" does not
				// count as a change.
				isChanged = isChanged(model.getStrcNm(), (String) columnValue);
				model.setStrcNm((String) columnValue);
				break;
			case 2 :
				isChanged = isChanged(model.getStrcDesc(), (String) columnValue);
				model.setStrcDesc((String) columnValue);
				break;
			case 4 :
				// A null number becomes 0 both for the comparison and for the stored value; a
				// non-null value must be an Integer or the cast fails.
				isChanged = isChanged(model.getXaxsVal(),fixNullInteger(columnValue));
				model.setXaxsVal(fixNullInteger(columnValue));
				break;
			case 5 :
				isChanged = isChanged(model.getYaxsVal(),fixNullInteger(columnValue));
				model.setYaxsVal(fixNullInteger(columnValue));
				break;
			case 6 :
				isChanged = isChanged(model.getDimWdt(),fixNullInteger(columnValue));
				model.setDimWdt(fixNullInteger(columnValue));
				break;
			case 7 :
				isChanged = isChanged(model.getDimHgt(),fixNullInteger(columnValue));
				model.setDimHgt(fixNullInteger(columnValue));
				break;
			case 8 :
				isChanged = isChanged(model.getStrcBackColor(), (String) columnValue);
				model.setStrcBackColor((String) columnValue);
				// Runs after the setter because the label key and style are read back from the
				// model.
				setDynamicCellLabelConfigulation(columnKey, model);
				break;
			case 9 :
				isChanged = isChanged(model.getStrcForeColor(), (String) columnValue);
				model.setStrcForeColor((String) columnValue);
				setDynamicCellLabelConfigulation(columnKey, model);
				break;
			default :
				break;
		}

		// Only a real change reaches the superclass; for example, setting X from null to 0
		// compares 0 with 0 and is skipped.
		if (isChanged) {
			super.setDataValue(model, columnKey, columnValue);
		}
	}

	private boolean isChanged(String target, String source) {
		return !NullChecker.fixNullString(target).equals(NullChecker.fixNullString(source));
	}

	private boolean isChanged(Integer target, Integer source) {
		// Compared as int values, so two distinct Integer objects holding the same number count as
		// equal.
		if (fixNullInteger(target).intValue() != fixNullInteger(source).intValue()) {
			return true;
		}
		return false;
	}

	private Integer fixNullInteger(Object source) {
		return NumberUtil.isNull(source)  ? 0 : (Integer) source;
	}

	/**
	 * Only called for columns 8 and 9; for any other column value and color stay null.
	 */
	private void setDynamicCellLabelConfigulation(int columnKey, YardStructure model) {
		String value = null;
		Color color = null;

		switch (columnKey) {
		case 8:
			value = model.getStrcBackColor();
			color = ColorConverter.hexToRgb(model.getStrcBackColor());
			break;
		case 9:
			value = model.getStrcForeColor();
			color = ColorConverter.hexToRgb(model.getStrcForeColor());
			break;
		default:
			break;
		}
		// The key is the column property plus terminal code plus structure index plus color, e.g.
		// "bgColor" + terminal code + 12 + "FF0000", as YardStructureView.refreshCellColor builds it,
		// so each new color of a cell has a label of its own.
		String key = getColumnProperty(columnKey) + model.getTerminalCode() + model.getStrcIdx() + value;

		// The style configuration the view added to the grid's option, so the new label's style
		// lands in the same registry the grid paints with.
		YardStructureStyleConfiguration styleConfiguration = getViewer().getOption().findConfiguration(YardStructureStyleConfiguration.class);

		// A label is registered only once per key; a color picked before keeps its label and style.
		if (!getViewer().isExistCellConfigLabel(key)) {
			//set dynamic cell label
			getViewer().registerCellLabels(getColumnProperty(columnKey), new GenericCellConfigLabel(key, value));

			//set dynamic cell style
			styleConfiguration.setColumnHighlightByBackground(getViewer().getConfigRegistry(), key, color);
		}
	}

	public IRowIdAccessor<YardStructure> getRowIdAccessor() {
		return new IRowIdAccessor<YardStructure>() {
			public Serializable getRowId(YardStructure rowObject) {
				// Structure index is the row id, so rows with the same index are treated as one
				// row.
				return rowObject.getStrcIdx();
			}};
	}

}
