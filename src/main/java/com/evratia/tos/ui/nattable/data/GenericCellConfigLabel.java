/*
 * Immutable pair of a config label and the cell value that triggers it; the register collects
 * these per column property.
 */
package com.evratia.tos.ui.nattable.data;

/**
 * A config label given to the cells of one column whose value equals the given value, e.g.
 * ("gender_blue", "Male") labels every "Male" cell of the gender column.
 */
public class GenericCellConfigLabel {

	/**
	 * The label name under which styling code registers attributes, such as
	 * GenericStyleConfiguration's helpers.
	 */
	private final String label;
	private final Object value;

	/**
	 * The value is compared with equals against the cell value the column accessor returns, so its
	 * type must match: an int column needs an Integer, as in ("age_image_plus", 30).
	 */
	public GenericCellConfigLabel(String label, Object value) {
		this.label = label;
		this.value = value;
	}

	public String getLabel() {
		return label;
	}

	public Object getValue() {
		return value;
	}
}
