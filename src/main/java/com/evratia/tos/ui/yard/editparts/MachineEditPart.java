/*
 * Displays a yard machine with a MachineFigure. On update events it sets the model on the figure
 * again, refreshes the tooltip and repositions it; on create events it rebuilds its child edit
 * parts. An open request asks the yard handler service to open the job manager for this machine's
 * name.
 */
package com.evratia.tos.ui.yard.editparts;

import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.editparts.ActivityEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.yard.figures.MachineFigure;
import com.evratia.tos.ui.yard.handlers.IYardHandler;
import com.evratia.tos.ui.yard.models.MachineModel;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;

public class MachineEditPart extends ActivityEditPart {

	protected IFigure createFigure() {
		return new MachineFigure(getModel());
	}

	@Override
	public MachineModel getModel() {
		return (MachineModel) super.getModel();
	}

	public List<UIBasicModel> getModelChildren() {
		return getModel().getChildren();
	}

	@Override
	protected void createEditPolicies() {
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		String prop = StringUtil.getNullToBlank(evt.getPropertyName());
		// An update refreshes only this part's own visuals, while a create rebuilds the children
		// from getModelChildren.
		if ("LAYOUT.MACHINE.UPDATE".equals(prop)) {
			refreshVisuals();
		} else if ("LAYOUT.MACHINE.CREATE".equals(prop)) {
			this.refreshChildren();
		}

	}

	@Override
	protected void refreshVisuals() {

		MachineFigure machineFigure = (MachineFigure) getFigure();
		machineFigure.setModel(this.getModel());

		machineFigure.setToolTip(new Label(getModel().getName()));

		// The model's layout becomes the figure's constraint in its parent.
		figure.getParent().setConstraint(machineFigure, getModel().getLayout());

	}

	public void addListenerToModel() {
		getModel().addModelListener(this);
	}

	public void removeListenerToModel() {
		getModel().removeModelListener(this);
	}

	@Override
	public void performRequest(Request req) {
		// Request types other than open do nothing here, because the superclass method is not
		// called.
		if (req.getType().equals(RequestConstants.REQ_OPEN)) {
			IYardHandler handler = OpusUIServiceFinder.getService(IYardHandler.class);
			// The handler is looked up on each open, and nothing happens if no service is
			// registered.
			if (handler != null)
				handler.openYardJobManagerByMachine(this.getModel().getName());
		}
	}
}
