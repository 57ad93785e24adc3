/*
 * Hosts grade buttons inside a WeightGradeButtonRootFigure with absolute child layout and a
 * transparent background. On an open request it brings up the workbench Properties view. Any model
 * property change, whatever its name, pushes the model's layout rectangle and then the model
 * itself into the figure. Child parts come from the model's child list.
 */
package com.evratia.tos.ui.avp.define.editparts;

import com.evratia.tos.ui.avp.define.figures.WeightGradeButtonRootFigure;
import com.evratia.tos.ui.avp.define.models.WeightGradeButtonRootModel;
import com.evratia.tos.ui.gef.editparts.ActivityEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class WeightGradeButtonRootEditPart extends ActivityEditPart {

	/**
	 * Used only to record a failure to open the Properties view.
	 */
	private static final Logger log = Logger
			.getLogger(WeightGradeButtonRootEditPart.class);

	@Override
	protected IFigure createFigure() {
		WeightGradeButtonRootFigure ret;
		ret = new WeightGradeButtonRootFigure(getModel());
		ret.setLayoutManager(new XYLayout());
		// Not opaque, so the area behind the buttons is left unpainted and the parent's drawing
		// shows through.
		ret.setOpaque(false);

		return ret;
	}

	@Override
	protected void createEditPolicies() {

	}

	@Override
	protected List getModelChildren() {
		return ((UIBasicModel) getModel()).getChildren();
	}

	@Override
	public void performRequest(final Request req) {
		// GEF sends REQ_OPEN when a selected part is double-clicked; every other request type does
		// nothing here.
		if (req.getType().equals(RequestConstants.REQ_OPEN)) {
			try {
				IWorkbenchPage wbp = PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getActivePage();
				// This id is the standard Properties view; if the view cannot be created, the
				// PartInitException is only logged.
				wbp.showView("org.eclipse.ui.views.PropertySheet");
			} catch (PartInitException e) {
				log.error(e.getMessage(), e);
			}
		}
	}

	@Override
	public WeightGradeButtonRootFigure getFigure() {
		return (WeightGradeButtonRootFigure) super.getFigure();
	}

	@Override
	public WeightGradeButtonRootModel getModel() {
		return (WeightGradeButtonRootModel) super.getModel();
	}

	public void addListenerToModel() {
		getModel().addModelListener(this);
	}

	public void removeListenerToModel() {
		getModel().removeModelListener(this);
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// Every event, including child changes, only refreshes visuals; child parts are not
		// rebuilt here.
		refreshVisuals();
	}

	@Override
	protected void refreshVisuals() {
		WeightGradeButtonRootFigure bigBossIconFigure = getFigure();
		WeightGradeButtonRootModel bigBossModel = getModel();

		// The layout is applied first to place the figure within its parent, and then the figure
		// is handed the current model.
		bigBossIconFigure.setLayout(bigBossModel.getLayout());
		bigBossIconFigure.setModel(bigBossModel);
	}

}
