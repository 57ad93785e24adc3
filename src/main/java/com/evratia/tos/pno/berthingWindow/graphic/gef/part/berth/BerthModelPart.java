/*
 * Draws a berth strip: whenever its model reports a layout change, refreshVisuals copies the
 * model's zoom, berth number, start, end and bounds into a BerthFigure, giving each label setter
 * the parsed berth width.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth;

import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.BerthFigure;
import com.evratia.graphic.gef.model.LayoutNode;
import com.evratia.graphic.gef.model.berth.BerthModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.AbstractGefEditPart;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.IFigure;

/**
 * Read-only berth strip with no children and no edit policies.
 */
public class BerthModelPart extends AbstractGefEditPart {

    @Override
    protected IFigure createFigure() {
    	return new BerthFigure();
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
        BerthFigure figure = (BerthFigure) getFigure();
        BerthModel model = (BerthModel) getModel();
        
        // The zoom comes from the model, not from the viewer, so changing the viewer's zoom alone
        // does not rescale this strip.
        figure.setZoom(model.getZoom());        
        // The berth width is parsed as an integer for each label. A null or non-numeric width
        // throws NumberFormatException during refresh.
        figure.setBrthNo(model.getBrthNo(), Integer.parseInt(model.getBrthWidth()));  
        figure.setBrthStart(model.getBrthStart(), Integer.parseInt(model.getBrthWidth()));
        figure.setBrthEnd(model.getBrthEnd(), Integer.parseInt(model.getBrthWidth()));
        figure.setLayout(model.getLayout());        
    }

    @Override
    public List<LayoutNode> getModelChildren() {
        // A new empty list is returned on each call, so refreshChildren never creates child parts,
        // even if the model holds children.
        return new ArrayList<>();
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Add and remove child events are ignored, which matches the empty child list.
        if (evt.getPropertyName().equals("NodeLayout")) {
	         refreshVisuals();        
        }
    }
}
