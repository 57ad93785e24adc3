/*
 * Top-level edit part for the canvas. It draws a CanvasFigure labelled with the model's name and
 * hands the model's children to GEF, which builds their edit parts. Model events either refresh
 * the label or rebuild the child parts. It installs no edit policies and cannot be selected.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.part;

import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.CanvasFigure;
import com.evratia.graphic.gef.model.CanvasModel;
import com.evratia.graphic.gef.model.LayoutNode;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.IFigure;

public class CanvasModelPart extends AbstractGefEditPart {
    @Override
    protected IFigure createFigure() {
    	return new CanvasFigure();
    }

    @Override
    protected void createEditPolicies() {
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    protected void refreshVisuals() {
        CanvasFigure figure = (CanvasFigure) getFigure();
        CanvasModel model = (CanvasModel) getModel();
        figure.setName(model.getName());
    }

    @Override
    public List<LayoutNode> getModelChildren() {
        return ((CanvasModel) getModel()).getChildren();
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Each event name is tested on its own. Names other than these three are ignored, and both
        // child events lead to the same rebuild of child parts.
        if (evt.getPropertyName().equals("NodeLayout")) {
            refreshVisuals();
        }
        if (evt.getPropertyName().equals("NodeAddChild")) {
            refreshChildren();
        }
        if (evt.getPropertyName().equals("NodeRemoveChild")) {
            refreshChildren();
        }
    }
}
