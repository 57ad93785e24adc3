/*
 * Casts every element to Entity, so any other element type in the combo input throws
 * ClassCastException when its label is drawn.
 */
package com.evratia.tos.ui.audit.code;

import com.evratia.tos.audit.meta.Entity;

import org.eclipse.jface.viewers.LabelProvider;

/**
 * Shows an audited entity in the entity combo by its entity type.
 */
public class EntityComboVLabelProvider extends LabelProvider {

	@Override
	public String getText(Object element) {
		return ((Entity) element).getEntityType();
	}
}
