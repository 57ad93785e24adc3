/*
 * Displays one job statistics entry as a JobTypeFigure with a tooltip naming the block found in
 * the yard cache from the job's from-location. The figure is given the model again, gets a new
 * tooltip and is repositioned only when the model fires the job-statistics change property. It
 * cannot be selected.
 */
package com.evratia.tos.ui.yard.editparts;

import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.editparts.ActivityEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.yard.cache.IYardCache;
import com.evratia.tos.ui.yard.figures.JobTypeFigure;
import com.evratia.tos.ui.yard.models.JobTypeModel;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;

/**
 * 
 * Job Summary Statistics EditPart.
 */
public class JobTypeEditPart extends ActivityEditPart {

	/**
	 * Looked up once when the class loads and shared by all instances.
	 */
	private static IYardCache yardCache = OpusUIServiceFinder.getService(IYardCache.class);

	protected IFigure createFigure() {
		IFigure figure = new JobTypeFigure(getModel());
		// The block name is resolved by going from statistics to job to from-location, then
		// looking that location up in the cache.
		String blockName = yardCache.getblock(getModel().getJobStatistics().getJob().getFrLoc()).getName();
		figure.setToolTip(new Label(blockName));
		return figure;
	}

	@Override
	public JobTypeModel getModel() {
		return (JobTypeModel) super.getModel();
	}

	public List<UIBasicModel> getModelChildren() {
		return getModel().getChildren();
	}

	@Override
	protected void createEditPolicies() {
	}

	@Override
	protected void refreshVisuals() {
		JobTypeFigure figure = (JobTypeFigure) getFigure();
		JobTypeModel model = getModel();
		// The existing figure is given the current model rather than replaced. The tooltip and
		// layout constraint are then set again before the repaint.
		figure.setModel(model);

		String blockName = yardCache.getblock(model.getJobStatistics().getJob().getFrLoc()).getName();
		figure.setToolTip(new Label(blockName));
		figure.getParent().setConstraint(figure, model.getLayout());
		figure.repaint();
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		String prop = StringUtil.getNullToBlank(evt.getPropertyName());

		// Other property names are ignored, so changes fired under other names do not redraw the
		// figure.
		if ("change job statistics model".equals(prop)) {
			refreshVisuals();
		}
	}

	public void addListenerToModel() {
		getModel().addModelListener(this);
	}

	public void removeListenerToModel() {
		getModel().removeModelListener(this);
	}

	@Override
	public boolean isSelectable() {
		return false;
	}

}
