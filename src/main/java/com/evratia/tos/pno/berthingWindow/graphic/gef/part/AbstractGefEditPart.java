/*
 * Base for the chart's edit parts: while active, each part listens for property changes on its
 * model, so subclasses react to model events in propertyChange.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.part;

import com.evratia.graphic.gef.model.LayoutNode;

import java.beans.PropertyChangeListener;

import org.eclipse.gef.Request;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

public abstract class AbstractGefEditPart extends AbstractGraphicalEditPart implements PropertyChangeListener {

    @Override
    public void activate() {
        // The model must be a LayoutNode. Any other model fails here with a ClassCastException
        // when the part is activated or deactivated.
        super.activate();
        ((LayoutNode) getModel()).addPropertyChangeListener(this);
    }

    @Override
    public void deactivate() {
        super.deactivate();
        ((LayoutNode) getModel()).removePropertyChangeListener(this);
    }

	@Override
	public void performRequest(Request req) {
		super.performRequest(req);
	}
}
