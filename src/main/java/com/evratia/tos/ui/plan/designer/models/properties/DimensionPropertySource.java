/*
 * Shows a Dimension in the properties view as two text rows, width and height, each checked by
 * NumberCellEditorValidator. Edits go to a private copy made in the constructor, and
 * getEditableValue hands out a fresh copy of it, so this source never writes to the caller's
 * Dimension.
 */
package com.evratia.tos.ui.plan.designer.models.properties;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

/**
 * Properties-view source for a shape's size: width and height as whole numbers. It works on a
 * copy, which the sticker takes back as the new size.
 */
public class DimensionPropertySource implements IPropertySource {

	public static String ID_WIDTH = "width";

	public static String ID_HEIGHT = "height";

	/**
	 * Built once in the static block and shared by every instance.
	 */
	protected static IPropertyDescriptor[] descriptors;

	static {
		PropertyDescriptor widthProp = new TextPropertyDescriptor(ID_WIDTH, "Width");
		widthProp.setValidator(NumberCellEditorValidator.instance());
		PropertyDescriptor heightProp = new TextPropertyDescriptor(ID_HEIGHT, "Height");
		heightProp.setValidator(NumberCellEditorValidator.instance());
		descriptors = new IPropertyDescriptor[] { widthProp, heightProp };
	}

	protected Dimension dimension;

	public DimensionPropertySource(Dimension dimension) {
		this.dimension = dimension.getCopy();
	}

	public Object getEditableValue() {
		return dimension.getCopy();
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return descriptors;
	}

	public Object getPropertyValue(Object propName) {
		if (ID_WIDTH.equals(propName)) {
			return Integer.toString(dimension.width);
		} else if (ID_HEIGHT.equals(propName)) {
			return Integer.toString(dimension.height);
		}
		return null;
	}

	public boolean isPropertySet(Object propName) {
		// Always reports set, and reset does nothing, so restoring a default has no effect on
		// either row.
		return true;
	}

	public void resetPropertyValue(Object propName) {
	}

	/**
	 * The value is the text the validator accepted.
	 */
	public void setPropertyValue(Object propName, Object value) {
		if (ID_WIDTH.equals(propName)) {
			// parseInt turns "120" into 120; text that is not a whole number, such as "12.5",
			// would throw NumberFormatException.
			dimension.width = Integer.parseInt((String) value);
		} else if (ID_HEIGHT.equals(propName)) {
			dimension.height = Integer.parseInt((String) value);
		}
	}

	public String toString() {
		// Gives text such as "(120,40)" for width 120 and height 40.
		return "(" + dimension.width + "," + dimension.height + ")";
	}
}
