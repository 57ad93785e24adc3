/*
 * Builds the chart's right-click menu from the viewer's focused edit part. Only when that part is
 * a vessel part are the standard GEF groups added, and then the registry's "confirm" and
 * "disconfirm" actions go into the edit group. Any other focus gives an empty menu.
 */
package com.evratia.graphic.gef.event.berth;

import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.VesselModelPart;

import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;

/**
 * 팝업메뉴 생성을 위한 class
 */
public class PopupSubMenu extends ContextMenuProvider{
	 
	private ActionRegistry actionRegistry;	 
	private EditPartViewer berthPlanChartView;
	
	/**
	 * The viewer is kept so buildContextMenu can read its focus part.
	 */
	public PopupSubMenu(EditPartViewer viewer, ActionRegistry actionRegistry){
		 super(viewer);
		 berthPlanChartView = viewer;
		 setActionRegistry(actionRegistry);
	}
 
	 public void buildContextMenu(IMenuManager menu) {		 
	    AbstractGraphicalEditPart editPart = ((AbstractGraphicalEditPart)berthPlanChartView.getFocusEditPart());
	    if( editPart instanceof VesselModelPart ){
	    	 // The standard groups must exist before appendToGroup, because JFace rejects an
	    	 // unknown group id.
	    	 GEFActionConstants.addStandardActionGroups(menu);
	    	 IAction action = getActionRegistry().getAction("confirm");				    	
	    	 menu.appendToGroup("org.eclipse.gef.group.edit", action);			
	    	 action = getActionRegistry().getAction("disconfirm");				    	
	    	 menu.appendToGroup("org.eclipse.gef.group.edit", action);	
	    }
	 }
	 
	 public ActionRegistry getActionRegistry(){
		 return actionRegistry;
	 }
	 
	 public void setActionRegistry(ActionRegistry actionRegistry){
		 this.actionRegistry = actionRegistry;
	 }
 }
