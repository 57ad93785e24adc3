/*
 * Exposes a point's x and y to the properties view as two text properties, each checked by a
 * number validator. The constructor copies the point it is given, and getEditableValue hands out
 * another copy, so edits change only this source's own point and every caller gets a snapshot of
 * it. Values go out as decimal strings and come back through setPropertyValue, which parses them
 * with Integer.parseInt.
 */
package com.evratia.tos.ui.plan.designer.models.properties;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

/**
 * Properties-view source for a shape's location: x and y as whole numbers. It works on a
 * copy, which the sticker takes back as the new location.
 */
public class LocationPropertySource implements IPropertySource {

	public static String ID_XPOS = "x";

	public static String ID_YPOS = "y";

	/**
	 * Built once in the static block and shared by every instance, so all sources return the same
	 * descriptor array.
	 */
	protected static IPropertyDescriptor[] descriptors;

	static {
		PropertyDescriptor xProp = new TextPropertyDescriptor(ID_XPOS, "X");
		// Both fields share one NumberCellEditorValidator instance; setPropertyValue depends on
		// this check because it parses the text without catching errors.
		xProp.setValidator(NumberCellEditorValidator.instance());
		PropertyDescriptor yProp = new TextPropertyDescriptor(ID_YPOS, "Y");
		yProp.setValidator(NumberCellEditorValidator.instance());
		descriptors = new IPropertyDescriptor[] { xProp, yProp };
	}

	protected Point point;

	public LocationPropertySource(Point point) {
		this.point = point.getCopy();
	}

	public Object getEditableValue() {
		// Returning a copy means the caller cannot change this source's point through the returned
		// object.
		return point.getCopy();
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return descriptors;
	}

	public Object getPropertyValue(Object propName) {
		if (ID_XPOS.equals(propName)) {
			return Integer.toString(point.x);
		} else if (ID_YPOS.equals(propName)) {
			return Integer.toString(point.y);
		}
		// Any property id other than x or y gives null.
		return null;
	}

	public boolean isPropertySet(Object propName) {
		// Both properties always count as set, and resetPropertyValue does nothing, so there is no
		// default value to return to.
		return true;
	}

	public void resetPropertyValue(Object propName) {
	}

	/**
	 * The value is the text the validator accepted.
	 */
	public void setPropertyValue(Object propName, Object value) {
		if (ID_XPOS.equals(propName)) {
			// For example, "15" sets x to 15; text that is not a whole number would make parseInt
			// throw NumberFormatException.
			point.x = Integer.parseInt((String) value);
		} else if (ID_YPOS.equals(propName)) {
			point.y = Integer.parseInt((String) value);
		}
	}

	public String toString() {
		return "(" + point.x + "," + point.y + ")";
	}
}
