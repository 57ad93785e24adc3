/*
 * Edit part for the signal-light root model. It builds a figure over the model, takes its children
 * from the model's child list, and listens to the model. On any property change, it copies the
 * model's layout and the model itself into the figure. An "open" request shows the workbench
 * Properties view.
 */
package com.evratia.tos.ui.avp.plan.editparts;

import com.evratia.tos.ui.avp.plan.figures.EvaluationSignalLightRootFigure;
import com.evratia.tos.ui.avp.plan.models.EvaluationSignalLightRootModel;
import com.evratia.tos.ui.gef.editparts.ActivityEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.gef.Request;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class EvaluationSignalLightRootEditPart extends ActivityEditPart {
	private static final Logger log = Logger.getLogger(EvaluationSignalLightRootEditPart.class);
	
	public EvaluationSignalLightRootEditPart() {

	}
	
	@Override
	protected IFigure createFigure() {
		EvaluationSignalLightRootFigure	fig = new EvaluationSignalLightRootFigure(this.getModel());
		// XYLayout places each child figure at its own constraint rectangle; a non-opaque figure
		// lets the background behind it show through.
		fig.setLayoutManager(new XYLayout());
		fig.setOpaque(false);
		return fig;
	}

	@Override
	protected void createEditPolicies() {}
	
	@SuppressWarnings("unchecked")
	@Override
	protected List getModelChildren() {
		return ((UIBasicModel)this.getModel()).getChildren();
	}

	@Override
	public void performRequest(Request req) {
		// Only the "open" request type is handled; every other request is ignored.
		if (req.getType().equals("open")) {
			try {
				IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
				page.showView(IPageLayout.ID_PROP_SHEET);
			} catch (PartInitException e) {
				// A failure to open the view is logged and not rethrown.
				log.error(e.getMessage(), e);
			}
		}
	}

	@Override
	public EvaluationSignalLightRootFigure getFigure() {
		return (EvaluationSignalLightRootFigure)super.getFigure();
	}
	@Override
	public EvaluationSignalLightRootModel getModel(){
		return (EvaluationSignalLightRootModel)super.getModel();
	}
	@Override
	public void addListenerToModel() {
		getModel().addModelListener(this);
	}
	@Override
	public void removeListenerToModel() {
		getModel().removeModelListener(this);
	}
	@Override
	public void propertyChange(PropertyChangeEvent event) {
		// Every property change, whatever its name, triggers a full visual refresh.
		this.refreshVisuals();
	}
	protected void refreshVisuals() {
		EvaluationSignalLightRootFigure rootFigure = getFigure();
		EvaluationSignalLightRootModel model = getModel();
		// The layout is applied before the model is passed to the figure.
		rootFigure.setLayout(model.getLayout());
		rootFigure.setModel(model);
	}
}
