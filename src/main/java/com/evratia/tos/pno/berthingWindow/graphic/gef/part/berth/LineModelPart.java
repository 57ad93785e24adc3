/*
 * Edit part for a LineModel. It sets a LineFigure's bounds, then uses the model's name to draw
 * either the berth and bitt lines or the time line from the model's coordinates and gaps. It gives
 * the model's children to GEF, cannot be selected, and refreshes its visuals or child parts on
 * model events.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth;

import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.LineFigure;
import com.evratia.graphic.gef.model.LayoutNode;
import com.evratia.graphic.gef.model.berth.LineModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.AbstractGefEditPart;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.IFigure;

public class LineModelPart extends AbstractGefEditPart {
  
    @Override
    protected IFigure createFigure() {
    	 return new LineFigure();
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
    	LineFigure figure = (LineFigure) getFigure();
        LineModel model = (LineModel) getModel();
        // The bounds are set first, for every name, before any line is drawn.
        figure.setLayout(model.getLayout());                          
        
        // "Berth Plan Line" draws the berth line from its height and its start and end x, then the
        // bitt lines from their height and gap. "Time Line" draws from a start value and a gap.
        // Any other name draws nothing beyond setting the bounds.
        if("Berth Plan Line".equals(model.getName())){
        	figure.drawBerthLine(model.getBerthLineHeight(), model.getBerthLineStartX(), model.getBerthLineEndX());
        	figure.drawBittLine(model.getBittLineHeight(),model.getBittLineGap());
        }else if("Time Line".equals(model.getName())){
        	figure.drawTimeLine(model.getTimeLineStart(), model.getTimeLineGap());
        }
    }

    @Override
    public List<LayoutNode> getModelChildren() {
        return ((LineModel) getModel()).getChildren();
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
