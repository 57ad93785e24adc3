/*
 * Exposes three values of a UIBasicModel to the Eclipse Properties view. The descriptors list the
 * keys, and getPropertyValue maps each key to the matching model getter.
 */
package com.evratia.tos.ui.gef.models;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * Properties-view source of a UIBasicModel: its id, name and layout, shown read-only.
 */
public class BasicModelPropertySource implements IPropertySource {

	private static final String ID = "id";
	private static final String NAME = "name";
	private static final String LAYOUT = "layout";

	/**
	 * A plain PropertyDescriptor has no cell editor, so the view cannot edit these values. The
	 * array is static and shared by every instance.
	 */
	private static final IPropertyDescriptor[] descriptors = new IPropertyDescriptor[] {
			new PropertyDescriptor(ID, "Id"), new PropertyDescriptor(NAME, "Name"),
			new PropertyDescriptor(LAYOUT, "Layout") };

	private final UIBasicModel model;

	public BasicModelPropertySource(UIBasicModel model) {
		this.model = model;
	}

	public Object getEditableValue() {
		return model;
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return descriptors;
	}

	public Object getPropertyValue(Object id) {
		if (ID.equals(id)) {
			return model.getId();
		} else if (NAME.equals(id)) {
			return model.getName();
		} else if (LAYOUT.equals(id)) {
			return model.getLayout();
		}
		// Any id other than the three keys gives null.
		return null;
	}

	public boolean isPropertySet(Object id) {
		return false;
	}

	/**
	 * The properties are read-only, so there is nothing to reset or set.
	 */
	public void resetPropertyValue(Object id) {
	}

	/**
	 * Any value passed in is dropped, and the model is never changed.
	 */
	public void setPropertyValue(Object id, Object value) {
	}
}
