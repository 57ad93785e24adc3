/*
 * Opens the yard handler's heap-zone dialog for the area whose edit part has focus in the
 * graphical viewer. It passes the area's first position index and a flag taken from the viewer's
 * time perspective. The action is always enabled, and run clears the viewer's selection when it
 * finishes.
 */
package com.evratia.tos.ui.yard.actions;

import com.evratia.tos.container.inventory.TimePerspective;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.plan.views.properties.PlanViewProperties;
import com.evratia.tos.ui.yard.handlers.IYardHandler;
import com.evratia.tos.ui.yard.models.AreaModel;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

public class AreaContainerListAction extends SelectionAction{
	/**
	 * Looked up again on every run, so this field only holds the handler from the most recent
	 * call.
	 */
	private IYardHandler containerHandler;
	
	public AreaContainerListAction(IWorkbenchPart part, int style) {
		super(part, style);
		setId("action.open.area.container.list");
	}

	public void run(){
		super.run();
		
		GraphicalViewer viewer  = getWorkbenchPart().getAdapter(GraphicalViewer.class);		
		EditPart editPart = viewer.getFocusEditPart();
		AreaModel area = (AreaModel)editPart.getModel();
		// The viewer property stored under this key must be a PlanViewProperties, or the cast
		// throws before the dialog opens.
		PlanViewProperties prop = (PlanViewProperties)viewer.getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
		containerHandler = OpusUIServiceFinder.getService(IYardHandler.class);
		// The CURRENT perspective maps to 0, and any other perspective maps to 1.
		containerHandler.openHeapZoneDialog(area.getLocation().getPsnIdxNo1(), prop.getTimePerspective() == TimePerspective.CURRENT? 0: 1);
		viewer.deselectAll();
	}
	
	@Override
	protected boolean calculateEnabled() {		
		return true;
	}
}
