/*
 * Builds the right-click menu for the vessel side viewer. It walks the viewer's selected edit
 * parts from last to first. For each queue edit part it finds, it adds an action that opens the
 * job manager on that part's job queue.
 */
package com.evratia.tos.ui.vessel.stowage.views;

import com.evratia.tos.ui.vessel.stowage.actions.JobManagerOpenAction;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselQueueEditPart;
import com.evratia.tos.ui.vessel.stowage.graphicalviewers.VesselSideGraphicalViewer;

import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.jface.action.IMenuManager;

public class VesselSideMenuProvider extends ContextMenuProvider{
	private static final Logger log = Logger.getLogger(VesselSideMenuProvider.class);
	
	public VesselSideMenuProvider(EditPartViewer viewer) {
		super(viewer);
	}

	@Override
	public void buildContextMenu(IMenuManager menuMng) {
		List<?> editparts = getViewer().getSelectedEditParts();
		
		// 항상 선택된 리스트를 뒤에서부터 처리한다. 그래야 나중에 선택된 객체부터 처리 가능하다.
		for (int i = editparts.size() - 1; i >= 0; i--) {
			Object selectedObj = editparts.get(i);
			// Selected parts of any other type add nothing, so a selection without queue parts
			// gives an empty menu.
			if (selectedObj instanceof VesselQueueEditPart) {
				log.info(selectedObj);
				VesselQueueEditPart part = (VesselQueueEditPart) selectedObj;
				
				menuMng.add(new JobManagerOpenAction(part.getModel().getJobQueue()));
				
			}
		}
	}
	
	@Override
	public VesselSideGraphicalViewer getViewer() {
		// The cast assumes the provider was built with a VesselSideGraphicalViewer; any other
		// viewer makes this call throw ClassCastException.
		return  (VesselSideGraphicalViewer) super.getViewer();
	}	
}
