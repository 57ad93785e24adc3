/*
 * Builds the berth menu's actions as soon as the advisor is constructed. Each action opens a
 * workbench view by id in the given window. Each action gets an icon if one is set, goes through
 * UserGroupMenuHandler.isEnableMenu with its label, and is then registered with this
 * ActionBarAdvisor. The actions are kept in public fields so that code holding the handler can add
 * them to menus or toolbars after construction.
 */
package com.evratia.action.berth;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.tos.app.Activator;

import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;

public class BerthMenuHandler extends ActionBarAdvisor{

	public OpenBerthViewAction vesselVoyageDetailAction;
	public OpenBerthViewAction actualVVDManagementAction;
	public OpenBerthViewAction longTermPlanAction;
	public OpenBerthViewAction berthPlanViewAction;
	public OpenBerthViewAction berthingScheduleListAction;
	public OpenBerthViewAction vesselProductivityAction;	
	public OpenBerthViewAction containerOperatorAction;
	public OpenBerthViewAction portOfDischargeAction;
	public OpenBerthViewAction berthPlanChartAction;

	
	/**
	 * super(configurer) has to come first, because Java requires it and because register relies on
	 * the advisor's configurer. The same window is shared by every action, and an action whose
	 * window is null does nothing when run.
	 */
	public BerthMenuHandler(IActionBarConfigurer configurer, IWorkbenchWindow window) {
		
		super(configurer);
		vesselVoyageDetailAction = new OpenBerthViewAction(window,"&Vessel Voyage Detail", "com.evratia.tos.pno.berth.view.VesselVoyageDetailView", "com.evratia.berth.vessel.voyage.detail");
		vesselVoyageDetailAction.setImageDescriptor(Activator.getImageDescriptor("/icons/berth/vvd.png"));
		// The label text, including the & mnemonic marker, is passed again here along with the
		// action. If a label changes, it must change in both places to stay in step.
		UserGroupMenuHandler.isEnableMenu("&Vessel Voyage Detail", vesselVoyageDetailAction);
		// register needs the action id, which OpenBerthViewAction sets from its commandId. It also
		// ties the action's definition id to the window's key bindings.
		register(vesselVoyageDetailAction);
		
		actualVVDManagementAction = new OpenBerthViewAction(window, "&Actual VVD Management",
		"com.evratia.tos.pno.berth.view.ActualVVDManagementView", "com.evratia.berth.actual.vvd.management");		
		actualVVDManagementAction.setImageDescriptor(Activator.getImageDescriptor("/icons/berth/actualvvd.png"));
		UserGroupMenuHandler.isEnableMenu("&Actual VVD Management", actualVVDManagementAction);
		register(actualVVDManagementAction);
		
		longTermPlanAction = new OpenBerthViewAction(window, "&Long-Term Plan",
		"com.evratia.tos.pno.berth.view.LongTermPlanView", "com.evratia.berth.long.term.plan");
		longTermPlanAction.setImageDescriptor(Activator.getImageDescriptor("/icons/berth/longterm.png"));
		UserGroupMenuHandler.isEnableMenu("&Long-Term Plan", longTermPlanAction);
		register(longTermPlanAction);
		
		berthingScheduleListAction = new OpenBerthViewAction(window,"Berthing &Schedule List","com.evratia.tos.pno.berth.view.BerthingScheduleListView","com.evratia.berth.schedule.list");
		berthingScheduleListAction.setImageDescriptor(Activator.getImageDescriptor("/icons/berth/bslist.png"));
		UserGroupMenuHandler.isEnableMenu("Berthing &Schedule List", berthingScheduleListAction);
		register(berthingScheduleListAction);
		
		vesselProductivityAction = new OpenBerthViewAction(window,"Vessel &Productivity","com.evratia.tos.pno.berth.view.VesselProductivityView","com.evratia.berth.vessel.productivity");
		vesselProductivityAction.setImageDescriptor(Activator.getImageDescriptor("/icons/berth/productivity.png"));
		UserGroupMenuHandler.isEnableMenu("Vessel &Productivity", vesselProductivityAction);
		register(vesselProductivityAction);
		
		// This action and the next one set no image descriptor, so they appear as text only. Their
		// view ids also use a different naming pattern from the views above.
		containerOperatorAction = new OpenBerthViewAction(window,"Container &Operator","com.evratia.view.berth.container.operator","com.evratia.berth.container.operator");
		UserGroupMenuHandler.isEnableMenu("Container &Operator", containerOperatorAction);
		register(containerOperatorAction);
		
		portOfDischargeAction = new OpenBerthViewAction(window,"Port Of &Discharge","com.evratia.view.berth.port.of.discharge","com.evratia.berth.port.of.discharge");
		UserGroupMenuHandler.isEnableMenu("Port Of &Discharge", portOfDischargeAction);
		register(portOfDischargeAction);


	}
	
}
