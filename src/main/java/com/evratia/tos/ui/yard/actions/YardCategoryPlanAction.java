/*
 * Opens the yard plan manager for the category plan of the edit part that has focus in the active
 * graphical viewer, then clears the viewer's selection.
 */
package com.evratia.tos.ui.yard.actions;

import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.plan.views.properties.PlanViewProperties;
import com.evratia.tos.ui.yard.handlers.IYardHandler;
import com.evratia.tos.ui.yard.models.YardPlanModel;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

public class YardCategoryPlanAction extends SelectionAction {

	private IYardHandler containerHandler;
	
	public YardCategoryPlanAction(IWorkbenchPart part, int style) {
		super(part, style);
		this.setId("action.open.yard.category.paln");
	}
	
	@Override
	public void run() {
		super.run();
		
		YardPlanModel yardCatePln = null;
		GraphicalViewer viewer = getWorkbenchPart().getAdapter(GraphicalViewer.class);

		EditPart editPart = viewer.getFocusEditPart();
		// The focus edit part's model must be a YardPlanModel, or the cast throws. The handler
		// receives the category plan's sequence and classes plus the plan order.
		yardCatePln = (YardPlanModel) editPart.getModel();
		
		PlanViewProperties property = (
				PlanViewProperties) viewer.getProperty( "com.evratia.tos.ui.gef.viewer.ViewerPropertyKey" );
		
		// open the yard plan manager for the focused block's category plan
		containerHandler = OpusUIServiceFinder.getService( IYardHandler.class );
		containerHandler.openYardPlanManager(
				yardCatePln.getYardPlan().getCategoryPlan().getSeq(),
				yardCatePln.getYardPlan().getCategoryPlan().getClasses(),
				yardCatePln.getYardPlan().getOrder());
		
		// Deselecting afterwards leaves no selection in the viewer once the manager has been
		// opened.
		viewer.deselectAll();
	}
	
	protected boolean calculateEnabled() {
		return true;
	}

}
