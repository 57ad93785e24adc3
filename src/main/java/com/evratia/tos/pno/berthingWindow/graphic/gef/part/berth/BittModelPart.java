/*
 * Edit part for a bitt marker. It draws a BittFigure from the model's number and name, its x
 * position (passed together with the model's zoom) and its bounds. It has no child parts and no
 * edit policies, cannot be selected, and redraws on layout events.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth;

import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.BittFigure;
import com.evratia.graphic.gef.model.LayoutNode;
import com.evratia.graphic.gef.model.berth.BittModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.AbstractGefEditPart;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.IFigure;

public class BittModelPart extends AbstractGefEditPart {

   
    @Override
    protected IFigure createFigure() {
    	return new BittFigure();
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
        BittFigure figure = (BittFigure) getFigure();
        BittModel model = (BittModel) getModel();
        
        figure.setBittNo(model.getBittNo());        
        figure.setBittName(model.getBittName());        
        figure.setBittPostionX(model.getBittPostionX(), model.getZoom());   
        figure.setLayout(model.getLayout());        
        model.isShowBittLine();
    }

    @Override
    public List<LayoutNode> getModelChildren() {
        // Returns a new empty list on every call, so GEF never creates child edit parts under a
        // bitt.
        return new ArrayList<>();
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        if (evt.getPropertyName().equals("NodeLayout")) {
	         refreshVisuals();        
        }
    }
}
