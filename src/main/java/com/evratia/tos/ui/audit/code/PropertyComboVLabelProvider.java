/*
 * Casts every element to Property, so any other element type in the combo input throws
 * ClassCastException when its label is drawn.
 */
package com.evratia.tos.ui.audit.code;

import com.evratia.tos.audit.meta.Property;

import org.eclipse.jface.viewers.LabelProvider;

/**
 * Shows an audited column in the column combo by its display name.
 */
public class PropertyComboVLabelProvider extends LabelProvider {

	@Override
	public String getText(Object element) {
		return ((Property) element).getDisplayName();
	}
}
