/*
 * Gives the root a free-form layer instead of the container figure, and reacts only to changes of
 * its child list.
 */
package com.evratia.tos.ui.plan.designer.editparts;

import java.beans.PropertyChangeEvent;

import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MarginBorder;

/**
 * The top edit part of a design viewer: a free-form layer that lays its children (the root
 * containers) out at their own bounds.
 */
public class CellRootEditPart extends CellContainerEditPart {

    protected IFigure createFigure() {
        FreeformLayer layer = new FreeformLayer();
        layer.setLayoutManager(new FreeformLayout());
        // Leaves a 5-pixel empty border on every side of the layer.
        layer.setBorder(new MarginBorder(5));
        return layer;
    }

    /**
     * A child added or removed in the model is added or removed here.
     */
    public void propertyChange( PropertyChangeEvent evt ) {
        // Other property names are ignored, so no other change on the root model refreshes
        // anything here.
        if ( "Children".equals(evt.getPropertyName()) ) {
            // refreshChildren matches the edit parts to the model's current children, creating and
            // removing parts as needed.
            refreshChildren();
        }
    }
}
