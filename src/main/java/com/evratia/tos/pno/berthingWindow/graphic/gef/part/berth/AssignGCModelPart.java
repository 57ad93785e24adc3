/*
 * Edit part for a crane assigned to an area. It draws an AssignGCFigure from the model's machine
 * code, colour, start date, start time and bounds, and also hands the model itself to the figure.
 * A DeleteLayoutPolicy is installed under the component role. On a layout event the new bounds are
 * written back to the model and the figure is redrawn.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth;

import com.evratia.tos.pno.berthingWindow.graphic.gef.editpolicy.DeleteLayoutPolicy;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.AssignGCFigure;
import com.evratia.graphic.gef.model.LayoutNode;
import com.evratia.graphic.gef.model.berth.AssignGCModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.AbstractGefEditPart;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;

public class AssignGCModelPart extends AbstractGefEditPart {
	private double zoom;

	public AssignGCModelPart(double zoom){
		this.zoom = zoom;
	}
	
    @Override
    protected IFigure createFigure() {
    	return new AssignGCFigure();
    }

    @Override
    protected void createEditPolicies() {
		// The key is GEF's component role, the role where GEF looks for a part's delete handling.
		installEditPolicy("ComponentEditPolicy", new DeleteLayoutPolicy());
    }

    @Override
    protected void refreshVisuals() {
        AssignGCFigure figure = (AssignGCFigure) getFigure();
        AssignGCModel model = (AssignGCModel) getModel();
        figure.setMchnCode(model.getMchnCode());       
        figure.setMchnBcolor(model.getMchnBcolor());
        figure.setStartdate(model.getStartdate());
        figure.setStarttime(model.getStarttime());
        figure.setLayout(model.getLayout());  
        figure.setModel(model);      
    }

    @Override
    public List<LayoutNode> getModelChildren() {
        return ((AssignGCModel) getModel()).getChildren();
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Only NodeLayout is handled here. Child add or remove events do not rebuild child parts
        // for this part.
        if (evt.getPropertyName().equals("NodeLayout")) {
           
        	if(evt.getSource() instanceof AssignGCModel){
      		 mouseRelease((AssignGCModel) evt.getSource(), (Rectangle) evt.getOldValue(), (Rectangle) evt.getNewValue());
        	}
	         
        	refreshVisuals();
        }
    }

    private void mouseRelease(AssignGCModel model, Rectangle oldRec, Rectangle newRec){
 		model.setLayout(newRec);
 	}    
}
