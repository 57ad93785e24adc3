/*
 * Edit part for an InformationModel. It passes the model's zoom and name to an InformationFigure
 * and picks a foreground colour by name. For the panel named "Berth Bitt" it also draws a
 * gradation and vertical marks from the model's berth extents before setting the bounds. It gives
 * the model's children to GEF, cannot be selected, and refreshes its visuals or child parts on
 * model events.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth;

import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.InformationFigure;
import com.evratia.graphic.gef.model.LayoutNode;
import com.evratia.graphic.gef.model.berth.InformationModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.AbstractGefEditPart;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;

public class InformationModelPart extends AbstractGefEditPart {
   
    @Override
    protected IFigure createFigure() {
    	return new InformationFigure();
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
        InformationFigure figure = (InformationFigure) getFigure();
        InformationModel model = (InformationModel) getModel();
        
        double zoom = model.getZoom();
        
        figure.setZoom(zoom);
        figure.setName(model.getName());       
        // White for "FOREGROUND_WHITE" and black for "Berth Bitt". Other names keep the figure's
        // current colour.
        if("FOREGROUND_WHITE".equals(model.getName())){
        	figure.setForegroundColor(ColorConstants.white);
        }else if("Berth Bitt".equals(model.getName())){
        	figure.setForegroundColor(ColorConstants.black);
        }
        
        // Only "Berth Bitt" draws the scale. The gradation uses the gradation value, the largest
        // berth end and the scale metre unit. The vertical marks use the bitt height and the berth
        // start and end x. Both branches end by setting the same bounds, and every layout event
        // draws the scale again.
        if("Berth Bitt".equals(model.getName())){
        	figure.drawGradation(model.getGradation(), model.getMaxBerthEnd(), model.getScaleMeterUnit());
        	figure.drawVertical(model.getBerthBittHeight(), model.getBerthStartX(), model.getBerthEndX());
        	figure.setLayout(model.getLayout());
	        
        }else{
        	figure.setLayout(model.getLayout());
		}
    }

    @Override
    public List<LayoutNode> getModelChildren() {
        return ((InformationModel) getModel()).getChildren();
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
