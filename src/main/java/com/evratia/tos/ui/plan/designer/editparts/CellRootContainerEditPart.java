package com.evratia.tos.ui.plan.designer.editparts;

import com.evratia.tos.ui.gef.figures.CellRootContainerFigure;
import com.evratia.tos.ui.plan.designer.editpolicies.CellXYLayoutEditPolicy;
import com.evratia.tos.ui.plan.designer.editpolicies.ContainerHighlightEditPolicy;
import com.evratia.tos.ui.plan.designer.models.CellRootContainerModel;
import com.evratia.tos.ui.plan.designer.models.CellStickerModel;

import java.beans.PropertyChangeEvent;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;

/**
 * Edit part for the root container. It draws a CellRootContainerFigure, lets children be placed
 * through an XY layout policy with selection highlighting, and adds or removes child parts when
 * the model's children change. On each refresh it copies the model's fill, line, opacity, grid and
 * zoom settings to the figure, and sets its bounds from the model's location and size as its
 * layout constraint in the parent.
 */
public class CellRootContainerEditPart extends CellContainerEditPart {

    protected IFigure createFigure() {
        IFigure figure = new CellRootContainerFigure();

        return figure;
    }

    protected void createEditPolicies() {
        super.createEditPolicies();
        
        // The layout policy is built from the content pane's layout manager cast to XYLayout, so
        // the content pane must use an XYLayout or this cast fails.
        installEditPolicy(EditPolicy.LAYOUT_ROLE, new CellXYLayoutEditPolicy((XYLayout)getContentPane().getLayoutManager()));
        installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new ContainerHighlightEditPolicy());
    }

	public Object getAdapter(Class key) {
		return super.getAdapter(key);
	}	
	

    protected CellRootContainerModel getCellRootContainerModel() {
        return (CellRootContainerModel) getModel();
    }

	protected CellRootContainerFigure getRootContainerFigure() {
    	return (CellRootContainerFigure)getFigure();
    }
    
	public void propertyChange(PropertyChangeEvent evt) {
		String prop = evt.getPropertyName();
		if ("Children".equals(prop)) {

			// an Integer old value carries the insertion index of an added child
			if(evt.getOldValue() instanceof Integer) {
				// A new child is made square from the parent's width with integer division: a
				// width of 100 gives 25x25 (a quarter), and a width of 45 gives 15x15 (a third).
				int parentSize = ((CellRootContainerModel)evt.getSource()).getSize().width;
				if( parentSize >= 60 ) {
					((CellStickerModel)evt.getNewValue()).setSize(new Dimension(parentSize/4,parentSize/4));
				}else {
					((CellStickerModel)evt.getNewValue()).setSize(new Dimension(parentSize/3,parentSize/3));
				}
				
				// A new edit part is created for the child model and inserted at that index.
				addChild(createChild(evt.getNewValue()), ((Integer) evt
						.getOldValue()).intValue());
			} else {
				// Otherwise the old value is the removed model, and its edit part is found in the
				// viewer's registry and removed.
				removeChild((EditPart)getViewer().getEditPartRegistry().get(
						evt.getOldValue()));
			}
		}
		// Visuals are refreshed on every property change, not only on changes to the children.
		refreshVisuals();
		
	}

	public void refreshVisuals() {		
		Point loc = getCellStickerModel().getLocation();
		Dimension size = getCellStickerModel().getSize();
		
		// The bounds come straight from the model's location and size.
		Rectangle rect = new Rectangle(loc,size);
		
		getRootContainerFigure().setShapeFill(getCellRootContainerModel().getShapeFill());
		getRootContainerFigure().setShapeLineStyle(getCellRootContainerModel().getShapeLineStyle());
		getRootContainerFigure().setShapeLineThickness(getCellRootContainerModel().getShapeLineThickness());
		getRootContainerFigure().setOpaque(getCellRootContainerModel().getShapeOpaque());
		getRootContainerFigure().setGridLineYn(getCellRootContainerModel().getGridLineYn());
		getRootContainerFigure().setGridLineSpacing(getCellRootContainerModel().getGridLineSpacing());
		getRootContainerFigure().setGridLineSc(getCellRootContainerModel().getGridLineSc());	
		getRootContainerFigure().setEditorZoomLevel(getCellRootContainerModel().getEditorZoomLevel());
		
		((GraphicalEditPart)getParent()).setLayoutConstraint(this,getFigure(),rect);
		// Repaints the parent figure so the new bounds and appearance are drawn.
		getFigure().getParent().repaint();
		
	}

	
}
