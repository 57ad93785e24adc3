/*
 * Edit part for an ImageModel. It places an ImageFigure at the model's bounds and uses the model's
 * name to choose what the figure draws. It gives the model's children to GEF, cannot be selected,
 * and on model events refreshes either its visuals or its child parts.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth;

import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.ImageFigure;
import com.evratia.graphic.gef.model.LayoutNode;
import com.evratia.graphic.gef.model.berth.ImageModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.AbstractGefEditPart;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.IFigure;

public class ImageModelPart extends AbstractGefEditPart {
    @Override
    protected IFigure createFigure() {
    	return new ImageFigure();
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
        ImageFigure figure = (ImageFigure) getFigure();
        ImageModel model = (ImageModel) getModel();
        
        figure.setLayout(model.getLayout()); 
        // "QC" calls gcCoverageModel and "BITT" calls berthBittText. Any other name only sets the
        // bounds. The chosen call runs again on every layout event.
        if("QC".equals(model.getName())){
        	figure.gcCoverageModel();
        }else if("BITT".equals(model.getName())){
        	figure.berthBittText();
        }
    }

    @Override
    public List<LayoutNode> getModelChildren() {
        return ((ImageModel) getModel()).getChildren();
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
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
