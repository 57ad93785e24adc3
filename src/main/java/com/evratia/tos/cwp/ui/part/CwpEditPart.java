/*
 * Base edit part shared by the chart parts. It makes a left-aligned rectangle figure in the
 * model's colour and font, shows the model's name as its label, takes children from the model's
 * child list and installs no edit policies. Its refresh cascades explicitly through every child
 * part.
 */
package com.evratia.tos.cwp.ui.part;

import com.evratia.tos.ui.gef.editparts.BasicEditPart;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;
import com.evratia.tos.ui.gef.models.UIBasicModel;

import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PositionConstants;

public class CwpEditPart extends BasicEditPart { 
    protected IFigure createFigure() {
        // No bounds are set here; subclasses that need a position override this method.
        final RectangularShapeFigure shapeFigure = new RectangularShapeFigure();
        shapeFigure.setForegroundColor(getModel().getForegroundColor());
        shapeFigure.setFont(getModel().getFont());
        shapeFigure.setLabelAlign(PositionConstants.LEFT);
        return shapeFigure;
    };
    
	protected void refreshVisuals() {
		RectangularShapeFigure shapeFigure = (RectangularShapeFigure)getFigure();
		// Re-reads the name on each refresh, so renaming the model shows after the next refresh.
		shapeFigure.setLabelContents(getModel().getName());
		shapeFigure.repaint();
	}
	
	protected List<UIBasicModel> getModelChildren() {
		return getModel().getChildren();
	}
	
	/**
	 * After the base refresh and a repaint, each child is refreshed in turn, so one call on the
	 * root walks the whole tree. Every child must be a BasicEditPart or the cast throws.
	 */
	@Override
	public void refresh() {		
		super.refresh();
		getFigure().repaint();
		
		for (int i = 0; i < getChildren().size(); i++) {
			((BasicEditPart)getChildren().get(i)).refresh();
		}
	}
	
	/**
	 * Empty by default; subclasses such as CraneScheduleEditPart install their own policies.
	 */
	protected void createEditPolicies() {
    }
}
