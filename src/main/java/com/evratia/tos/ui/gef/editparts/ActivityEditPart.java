/*
 * Abstract GEF edit part that listens to its model while active and keeps its child edit parts in
 * step when the model reports a single child change. activate and deactivate return early when
 * already in the requested state, run the superclass step, then call the subclass hooks that add
 * or remove the model listener. propertyChange first runs the base handler, then sends
 * CHANGED_CHILD events to refreshChangedChild, which adds or removes one child edit part.
 */
package com.evratia.tos.ui.gef.editparts;

import com.evratia.tos.pno.rcp.util.StringUtil;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.EditPart;

abstract public class ActivityEditPart extends BasicEditPart implements PropertyChangeListener {
	public static final String CHANGED_CHILD = "CHANGED_CHILD";

	@Override
	public void activate() {
		// Without this guard a second activate would register the model listener a second time.
		if (isActive()) {
			return;
		}
		super.activate();
		addListenerToModel();

	}

	@Override
	public void deactivate() {
		// Symmetric guard, so the listener is removed at most once per activation.
		if (!isActive()) {
			return;
		}
		super.deactivate();
		removeListenerToModel();

	}

	abstract public void addListenerToModel();

	abstract public void removeListenerToModel();

	@Override
	public void propertyChange(PropertyChangeEvent event) {
		super.propertyChange(event);
		String prop = StringUtil.getNullToBlank(event.getPropertyName());
		if (CHANGED_CHILD.equals(prop)) {
			refreshChangedChild(event);

		}

	}

	public BasicEditPart getPairEditPart() {
		return null;
	}

	/*
	 * A new value adds an edit part for the new child model; an old value alone
	 * removes the edit part of the removed child model.
	 */
	@SuppressWarnings("unchecked")
	protected void refreshChangedChild(PropertyChangeEvent event) {
		Object newValue = event.getNewValue();
		Object oldValue = event.getOldValue();
		// Exactly one of the two values must be set; an event carrying both or neither is ignored,
		// so a replacement is not handled here.
		if ((oldValue != null) ^ (newValue != null)) {
			if (newValue != null) {
				EditPart editPart = createChild(newValue);
				// The new part is placed at the position its model holds in getModelChildren,
				// which therefore must already contain newValue.
				int modelIndex = getModelChildren().indexOf(newValue);
				addChild(editPart, modelIndex);
			} else if (oldValue != null) {

				List<EditPart> children = getChildren();
				EditPart partToRemove = null;

				for (Iterator iter = children.iterator(); iter.hasNext();) {
					EditPart part = (EditPart) iter.next();
					// Matching uses identity, not equals, so only the very same model object is
					// found.
					if (part.getModel() == oldValue) {
						partToRemove = part;
						break;
					}
				}

				if (partToRemove != null) {
					// A failure while removing is caught and printed, so the property event still
					// completes.
					try {
						removeChild(partToRemove);
					} catch (Exception e) {
						System.out.println("[[[[ Figure is not a child ]]]");
						System.out.println((Object) this + " " + this.getModel().getId());
						System.out.println("Figure Parent : " + this.getFigure().getParent());
						System.out.println("Figure : " + this.getFigure());

					}
				}

			}
		}

	}

}
