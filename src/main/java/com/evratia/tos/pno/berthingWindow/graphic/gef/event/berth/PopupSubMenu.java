/*
 * Provides the context menu for the berthing-window viewer. For each menu build it looks at the
 * viewer's focus edit part. Only a VesselModelPart gets the standard action groups, with the
 * registry's "confirm" and "disconfirm" actions appended to the edit group. Any other part leaves
 * the menu empty.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.event.berth;

import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.VesselModelPart;

import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;

/**
 * Utility class to pop up sub edit menu
 * 
 * 
 */
public class PopupSubMenu extends ContextMenuProvider{

	private ActionRegistry actionRegistry;
	private EditPartViewer berthingWindowView;
	
	/**
	 * constructor
	 * 
	 * @param viewer EditPartViewer
	 */
	public PopupSubMenu(EditPartViewer viewer, ActionRegistry actionRegistry) {
		super(viewer);
		this.berthingWindowView = viewer;
		
		setActionRegistry(actionRegistry);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.gef.ContextMenuProvider#buildContextMenu(org.eclipse.jface.action.IMenuManager)
	 */
	@Override
	public void buildContextMenu(IMenuManager menu) {
		// The focus part must be an AbstractGraphicalEditPart, or the cast throws
		// ClassCastException.
		AbstractGraphicalEditPart editPart = (AbstractGraphicalEditPart)berthingWindowView.getFocusEditPart();

		if(editPart instanceof VesselModelPart){
			GEFActionConstants.addStandardActionGroups(menu);
			
			// The registry must hold actions under these exact ids for the entries to resolve.
			IAction action = getActionRegistry().getAction("confirm");
			menu.appendToGroup(GEFActionConstants.GROUP_EDIT, action);
			
			action = getActionRegistry().getAction("disconfirm");
			menu.appendToGroup(GEFActionConstants.GROUP_EDIT, action);
		}
	}

	/**
	 * @return the actionRegistry
	 */
	public ActionRegistry getActionRegistry() {
		return actionRegistry;
	}

	/**
	 * @param actionRegistry the actionRegistry to set
	 */
	public void setActionRegistry(ActionRegistry actionRegistry) {
		this.actionRegistry = actionRegistry;
	}
	
}
