/*
 * Opens the man cage dialog for the vessel side the stowage view shows, then clears the cell
 * selection. The constructor sets the label, tooltip and cage icon. It also turns the action off
 * for users who have neither the inbound nor the outbound view menu.
 */
package com.evratia.tos.pno.ship.stowage.action;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.draw2d.Draw2dViewPart;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.stowage.ManCageDialog;
import com.evratia.tos.pno.ship.stowage.event.plan.SelectCellHandler;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Display;

public class ManCageAutoPlanAction extends StowageSelectionAction {
	
	private static final Logger log = Logger.getLogger(ManCageAutoPlanAction.class);
	
	public static final String ID = "ManCageAutoPlanAction";
	
	/**
	 * Construct
	 * @param graphicalViewPart
	 */
	public ManCageAutoPlanAction(Draw2dViewPart graphicalViewPart) {
		super(ID, "Man cage plan - auto", graphicalViewPart);
		setToolTipText("Man cage plan - auto");
		CommonIconHandler.setActionIcon(this.getText() , this, "icons/ship/cage.png");		
		
		// The action is disabled only when both menu checks fail; if either view is available it
		// stays enabled.
		if (!UserGroupMenuHandler.isEnableMenu("Inbound View") && 
			!UserGroupMenuHandler.isEnableMenu("Outbound View")) 
		{
			UserGroupMenuHandler.isEnableMenuAndFunction(this, false);
		}
	}
	
	@Override
	public void run() {
		ManCageDialog manCageDialog = new ManCageDialog(Display.getDefault().getActiveShell(), getGraphicalViewer().getDisLoad());
		
		manCageDialog.open();
		
		// View type "D" selects the discharge cell array and any other value selects the load
		// array, so the selection is cleared on the side currently shown.
		SelectCellHandler.removeSelect(("D".equals(getGraphicalViewer().getViewType())
												? PlanJobDomain.getInstance().getDisCellAry() 
												: PlanJobDomain.getInstance().getLoadCellAry()));
		
	}
	
}
