/*
 * Abstract base edit part for sticker models that hold children. Its children come from the
 * container model's list, and it adds a container edit policy to the inherited ones. Accessibility
 * names use the model's toString. Here propertyChange and refreshVisuals do nothing, so subclasses
 * give them behaviour.
 */
package com.evratia.tos.ui.plan.designer.editparts;

import com.evratia.tos.ui.plan.designer.editpolicies.CellContainerEditPolicy;
import com.evratia.tos.ui.plan.designer.models.CellContainerModel;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.swt.accessibility.AccessibleEvent;

public abstract class CellContainerEditPart extends CellStickerEditPart {

    protected CellContainerModel getCellContainerModel() {
        return (CellContainerModel)getModel();
    }

	
    protected List getModelChildren() {
    	return getCellContainerModel().getChildren();
    }
    	
    protected void createEditPolicies() {
        super.createEditPolicies();
        
        // Called after super, so the inherited policies stay in place and this only adds the
        // container role.
        installEditPolicy(EditPolicy.CONTAINER_ROLE, new CellContainerEditPolicy());
    }

    public void propertyChange(PropertyChangeEvent evt) {
    }

	protected AccessibleEditPart createAccessible() {
		return new AbstractGraphicalEditPart.AccessibleGraphicalEditPart() {
			public void getName(AccessibleEvent e) {
				e.result = getCellContainerModel().toString();
			}
		};
	}

	protected void refreshVisuals() {
	}    
}
