/*
 * Edit part for a MachineModel. It draws a MachineFigure from the model's code, background colour,
 * foreground colour and bounds. It installs a layout policy built without a zoom value, which
 * handles children placed inside it. On a layout event it writes the event's new bounds back to
 * the model and redraws; on a child add or remove it rebuilds its child parts. It does not
 * override isSelectable, so GEF's default selection rules apply.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth;

import com.evratia.tos.pno.berthingWindow.graphic.gef.editpolicy.GefEditLayoutPolicy;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.MachineFigure;
import com.evratia.graphic.gef.model.LayoutNode;
import com.evratia.graphic.gef.model.berth.MachineModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.AbstractGefEditPart;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;

public class MachineModelPart extends AbstractGefEditPart {

    @Override
    protected IFigure createFigure() {
    	return new MachineFigure();
    }

    @Override
    protected void createEditPolicies() {
        // handle whole layout, when children are added, resized and moved
		installEditPolicy("LayoutEditPolicy", new GefEditLayoutPolicy());
    }

    @Override
    protected void refreshVisuals() {

        MachineFigure figure = (MachineFigure) getFigure();
        MachineModel model = (MachineModel) getModel();
        figure.setMchnCode(model.getMchnCode());       
        figure.setMchnBcolor(model.getMchnBcolor());
        figure.setMchnFcolor(model.getMchnFcolor());
        figure.setLayout(model.getLayout());        
    }

    @Override
    public List<LayoutNode> getModelChildren() {
        return ((MachineModel) getModel()).getChildren();
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        if (evt.getPropertyName().equals("NodeLayout")) {
        	// Bounds are written back only when the event source is a MachineModel. Every
        	// NodeLayout event, whatever its source, still causes a redraw.
        	if(evt.getSource() instanceof MachineModel){
	         mouseRelease((MachineModel) evt.getSource(), (Rectangle) evt.getOldValue(), (Rectangle) evt.getNewValue());
        	}
	         
        	refreshVisuals();        
        }
        // Both child events share one branch, and each rebuilds the child parts from
        // getModelChildren.
        if (evt.getPropertyName().equals("NodeAddChild") || evt.getPropertyName().equals("NodeRemoveChild")) {
            refreshChildren();
        }
    }

    private void mouseRelease(MachineModel model, Rectangle oldRec, Rectangle newRec){
		model.setLayout(newRec);
	}

   
}
