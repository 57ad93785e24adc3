/*
 * Top-level part of the weight class diagram. It draws a transparent WeightClassRootFigure with an
 * XYLayout in which child figures are placed by their constraints. A double click opens the
 * workbench Properties view. When the viewer's grid setting is on, it also offers grid snapping
 * through getAdapter. Model events refresh the children or copy the model's layout and the model
 * into the figure.
 */
package com.evratia.tos.ui.avp.define.editparts;

import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.avp.define.figures.WeightClassRootFigure;
import com.evratia.tos.ui.avp.define.models.WeightClassRootModel;
import com.evratia.tos.ui.gef.editparts.ActivityEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.SnapToGrid;
import org.eclipse.gef.SnapToHelper;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Root.
 * 
 */
public class WeightClassRootEditPart extends ActivityEditPart {
	private static final Logger log = Logger.getLogger(WeightClassRootEditPart.class);

	@Override
	protected IFigure createFigure() {
		WeightClassRootFigure figure = new WeightClassRootFigure(getModel());
		// XYLayout places each child figure at the constraint rectangle it is given, which is what
		// child parts need when they call setConstraint with their model's layout.
		figure.setLayoutManager(new XYLayout());
		// The figure is not opaque, so no background is filled behind the children.
		figure.setOpaque(false);

		return figure;
	}

	@Override
	protected void createEditPolicies() {
	}

	@Override
	protected List getModelChildren() {
		return ((UIBasicModel)getModel()).getChildren();
	}

	@Override
	public void performRequest(Request req) {
		// Only the open request, such as a double click, is handled. Every other request is
		// ignored here and is not passed to the superclass.
		if(req.getType().equals(RequestConstants.REQ_OPEN)) {
			try {
				IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
				// A failure to open the Properties view is logged and swallowed, so the diagram
				// keeps working.
				page.showView("org.eclipse.ui.views.PropertySheet");
			}
			catch(PartInitException e) {
				log.error(e.getMessage(), e);
			}
		}
	}

	@Override
	public WeightClassRootFigure getFigure() {
		return (WeightClassRootFigure)super.getFigure();
	}

	public WeightClassRootModel getModel() {
		return (WeightClassRootModel)super.getModel();
	}

	@Override
	public void addListenerToModel() {
		this.getModel().addModelListener(this);
	}

	@Override
	public void removeListenerToModel() {
		this.getModel().removeModelListener(this);
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		String prop = StringUtil.getNullToBlank(evt.getPropertyName());
		if("refresh children".equals(prop)) {
			if(this.getParent() != null) {
				this.getParent().refresh();
			}
			this.refreshChangedChild(evt);
		}
		else if("refresh visuals".equals(prop)) {
			this.refreshVisuals();
		}		
	}

	@Override
	protected void refreshVisuals() {
		WeightClassRootFigure figure = this.getFigure();
		WeightClassRootModel model = this.getModel();

		// The figure gets the model's layout and a fresh reference to the model, and only these
		// two values are updated.
		figure.setLayout(model.getLayout());
		figure.setModel(model);
	}
	
	@Override
	public Object getAdapter(Class key) {
		if (key == SnapToHelper.class) {
			// Snapping is offered only when the viewer's grid property is present and true. In
			// that case the single SnapToGrid is returned. When the property is off or missing,
			// the list stays empty and null is returned, which turns snapping off.
			List snaps = new ArrayList();
			
			Boolean val = (Boolean)getViewer().getProperty(SnapToGrid.PROPERTY_GRID_ENABLED);
			if (val != null && val.booleanValue())
				snaps.add(new SnapToGrid(this));
			if (snaps.size() == 0)
				return null;
			if (snaps.size() == 1)
				return snaps.get(0);
		}
		// Adapter keys other than SnapToHelper are passed on to the superclass.
		return super.getAdapter(key);
	}
}
