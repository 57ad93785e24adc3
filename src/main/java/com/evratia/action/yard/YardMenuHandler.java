/*
 * Builds the yard menu's actions for one workbench window and registers each of them with this
 * action bar advisor. Most are OpenYardViewAction instances made from a label, a view id and a
 * command id. Each of these usually gets an icon from Activator.getImageDescriptor, is passed with
 * the same label string (mnemonic ampersand included) to UserGroupMenuHandler.isEnableMenu, and is
 * then registered. The rest are ready-made actions fetched from YardPlanDirectionHandler and
 * YardPlanMethodHandler and only registered. All of this happens in the constructor, and the
 * public fields keep each built action reachable afterwards.
 */
package com.evratia.action.yard;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.action.menu.yard.YardPlanDirectionHandler;
import com.evratia.action.menu.yard.YardPlanMethodHandler;
import com.evratia.tos.app.Activator;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;

public class YardMenuHandler extends ActionBarAdvisor{

	//weigth rank
	public OpenYardViewAction weightRankAction;
	
	//node route Table
	public OpenYardViewAction nodeRouteTableAction;
	
	//yard block map view
	public OpenYardViewAction yardBlockMapAction;
	
	//yard bay view
	public OpenYardViewAction yardBayAction;		
	public OpenYardViewAction setColorOfSelectedPlanInformationAction;
	public OpenYardViewAction yardMapLayoutEditAction;
	
	
	public OpenYardViewAction yardContainerFilterSummaryAction;
	public OpenYardViewAction yardContainerFilterListAction;
	public OpenYardViewAction groupingFactorAction;
	public OpenYardViewAction grpFactorTreeAction;
	public OpenYardViewAction yardBlockPlanAction;
	public OpenYardViewAction yardAreaPlanAction;

	public OpenYardViewAction movementInYardAction;
	public OpenYardViewAction realtimeMonitoringAfterPlanAction;
	public OpenYardViewAction containerFindFilterAction;
	
	//Yard Bay Plan
	public OpenYardViewAction yardBayPlanAction;

	public OpenYardViewAction nonAllocatedContainer;
	public OpenYardViewAction rehandlingSearchAction;
	public OpenYardViewAction preadviceSummaryAction;
	public OpenYardViewAction yardLogicTestAction;
	public OpenYardViewAction unmatchedYardGroupingFactorAction;
	public OpenYardViewAction invalidContainerAction;
	
	
	public OpenYardViewAction autoRehandlingScoreListAction;
	public OpenYardViewAction yardAllocationScoreListAction;
	
		//Vertical / Horizontal
	public Action verticalDirectionAction;
	public Action horizontalDirectionAction;

	public Action moveMethodAction;
	public Action resizeMethodAction;

	public Action undoAction;	
	public Action delFigureAction;
	
	public Action nestCntrAction;
	
	public Action yardTestAction;
	
	public Action noWorkAreaSingleAction;
	public Action noWorkAreaMultiAction;
	
	/**
	 * super(configurer) must run first, because register relies on the advisor's configurer.
	 * register lets the advisor bind each action's definition id for key bindings and dispose the
	 * action along with the advisor. Actions are built only here, so a field that is not assigned
	 * below stays null.
	 */
	public YardMenuHandler(IActionBarConfigurer configurer, IWorkbenchWindow window) {
		super(configurer);

		// Weight Rank View
		weightRankAction = new OpenYardViewAction(window, "Weight Rank", "com.evratia.tos.pno.yard.view.WeightRankView", "com.evratia.yard.weight.rank");
		weightRankAction.setImageDescriptor(Activator.getImageDescriptor("/icons/yard/weightrank.png"));
		UserGroupMenuHandler.isEnableMenu("Weight Rank", weightRankAction);
		register(weightRankAction);
		
		// Node route Table View
		nodeRouteTableAction = new OpenYardViewAction(window, "Node Route Table", "com.evratia.tos.pno.yard.view.NodeRouteTableView", "com.evratia.yard.node.route.table");
		nodeRouteTableAction.setImageDescriptor(Activator.getImageDescriptor("/icons/yard/noderoute.png"));
		UserGroupMenuHandler.isEnableMenu("Node Route Table", nodeRouteTableAction);
		register(nodeRouteTableAction);
		
		// This action is an OpenYardViewAction held in a field of type Action, so only Action
		// methods are visible through the field. Its icon comes from the container icon folder,
		// not the yard folder.
		nestCntrAction = new OpenYardViewAction(window, "Nest Container Management", "com.evratia.tos.pno.yard.view.NestContainerManagerView","com.evratia.plan.yard.nestcntr");
		nestCntrAction.setImageDescriptor(Activator.getImageDescriptor("/icons/container/Nest.png"));
		UserGroupMenuHandler.isEnableMenu("Nest Container Management", nestCntrAction);
		register(nestCntrAction);
		
		// Yard Bay View
		yardBayAction = new OpenYardViewAction(window, "Yard Bay", "com.evratia.tos.pno.yard.view.YardBayView", "com.evratia.yard.bay");
		// The icon is the block map image; no other action in this constructor uses it.
		yardBayAction.setImageDescriptor(Activator.getImageDescriptor("/icons/yard/blockmap.png"));
		UserGroupMenuHandler.isEnableMenu("Yard Bay", yardBayAction);
		register(yardBayAction);


		// Set Color Of Selected Plan Information View
		setColorOfSelectedPlanInformationAction = new OpenYardViewAction(window, "Set Color Of Selected Plan Information",
				"com.evratia.tos.pno.yard.view.SetColorOfSelectedPlanInformationView", "com.evratia.yard.set.color.of.selected.plan.informaion");
		// No icon is set, so this entry shows its text only. The label passed to isEnableMenu is
		// the same string given to the constructor.
		UserGroupMenuHandler.isEnableMenu("Set Color Of Selected Plan Information", setColorOfSelectedPlanInformationAction);
		register(setColorOfSelectedPlanInformationAction);
		
		// Yard Map Edit View
		yardMapLayoutEditAction = new OpenYardViewAction(window, "Yard Map Layout &Edit", "com.evratia.view.yard.map.layout.edit", "com.evratia.yard.map.layout.edit");
		yardMapLayoutEditAction.setImageDescriptor(Activator.getImageDescriptor("/icons/yard/layoutedit.png"));
		UserGroupMenuHandler.isEnableMenu("Yard Map Layout &Edit", yardMapLayoutEditAction);
		register(yardMapLayoutEditAction);
		
		
		// Yard Container Filter Summary View
		yardContainerFilterSummaryAction = new OpenYardViewAction(window, "Yard Container Filter Summary", "com.evratia.tos.pno.yard.view.YardContainerFilterSummaryView", "com.evratia.tos.pno.yard.view.YardContainerFilterSummaryView");
		yardContainerFilterSummaryAction.setImageDescriptor(Activator.getImageDescriptor("/icons/general/contFindFilter.png"));
		UserGroupMenuHandler.isEnableMenu("Yard Container Filter Summary", yardContainerFilterSummaryAction);
		register(yardContainerFilterSummaryAction);
		
		// Container Search, Filter To Modify
		// Shares its command id with the Yard Container Filter List action below; the action
		// registered last handles the command, so the menu entry opens the list's view.
		containerFindFilterAction = new OpenYardViewAction(window, "Container Find Filter", "com.evratia.tos.pno.yard.view.ContainerFindFilterView", "com.evratia.tos.pno.yard.view.YardContainerFilterListView");
		// No icon is set, so this entry is text only.
		UserGroupMenuHandler.isEnableMenu("Container Find Filter", containerFindFilterAction);
		register(containerFindFilterAction);

		// Yard Container Filter List View
		yardContainerFilterListAction = new OpenYardViewAction(window, "Yard Container Filter List", "com.evratia.tos.pno.yard.view.YardContainerFilterListView","com.evratia.tos.pno.yard.view.YardContainerFilterListView");
		// This shares its icon with the filter summary action above.
		yardContainerFilterListAction.setImageDescriptor(Activator.getImageDescriptor("/icons/general/contFindFilter.png"));
		UserGroupMenuHandler.isEnableMenu("Yard Container Filter List", yardContainerFilterListAction);
		register(yardContainerFilterListAction);
		

		// Grouping Factor Tree View
		grpFactorTreeAction = new OpenYardViewAction(window, "&Grouping Factor", "com.evratia.tos.pno.yard.view.GrpFactorTreeView", "com.evratia.yard.grouping.factor.tree");
		grpFactorTreeAction.setImageDescriptor(Activator.getImageDescriptor("/icons/yard/groupingfactor.png"));
		UserGroupMenuHandler.isEnableMenu("&Grouping Factor", grpFactorTreeAction);
		register(grpFactorTreeAction);

		// Yard Block Plan View
		yardBlockPlanAction = new OpenYardViewAction(window, "Yard Block Plan", "com.evratia.tos.pno.yard.view.YardBlockPlanView", "com.evratia.yard.block.plan");
		yardBlockPlanAction.setImageDescriptor(Activator.getImageDescriptor("/icons/yard/blockplan.png"));
		UserGroupMenuHandler.isEnableMenu("Yard Block Plan", yardBlockPlanAction);
		register(yardBlockPlanAction);
		
		// Yard Area Plan View
		yardAreaPlanAction = new OpenYardViewAction(window, "Yard Area Plan", "com.evratia.tos.pno.yard.view.YardAreaPlanView", "com.evratia.yard.area.plan");
		yardAreaPlanAction.setImageDescriptor(Activator.getImageDescriptor("/icons/yard/areaplan.png"));
		UserGroupMenuHandler.isEnableMenu("Yard Area Plan", yardAreaPlanAction);
		register(yardAreaPlanAction);
		

		// The view id is the second single-instance case in run(), so only one Movement In Yard
		// view is opened from this action.
		movementInYardAction = new OpenYardViewAction(window, "&Movement In Yard", "com.evratia.tos.pno.yard.view.MovementInYardView", "com.evratia.yard.movement.in.yard");
		movementInYardAction.setImageDescriptor(Activator.getImageDescriptor("/icons/yard/movement.png"));
		UserGroupMenuHandler.isEnableMenu("&Movement In Yard", movementInYardAction);
		register(movementInYardAction);
		
		// Yard Realtime Monitoring
		realtimeMonitoringAfterPlanAction = new OpenYardViewAction(window, "Yard Wor&kload Monitoring",
				"com.evratia.tos.pno.yard.view.RealtimeMonitoringAfterPlanView", "com.evratia.yard.realtime.monitoring.after.plan");
		// The label's mnemonic is k, and the full label, ampersand included, goes to isEnableMenu.
		realtimeMonitoringAfterPlanAction.setImageDescriptor(Activator.getImageDescriptor("/icons/yard/monitor.png"));
		UserGroupMenuHandler.isEnableMenu("Yard Wor&kload Monitoring", realtimeMonitoringAfterPlanAction);
		register(realtimeMonitoringAfterPlanAction);
		
		//Yard Bay Plan View
		yardBayPlanAction = new OpenYardViewAction(window, "Yard Bay Plan", "com.evratia.tos.pno.yard.view.YardBayPlanView", "com.evratia.yard.yardbayplan");
		// This reuses the blockplan icon already set on yardBlockPlanAction.
		yardBayPlanAction.setImageDescriptor(Activator.getImageDescriptor("/icons/yard/blockplan.png"));
		UserGroupMenuHandler.isEnableMenu("Yard Bay Plan", yardBayPlanAction);
		register(yardBayPlanAction);

		// The field name lacks the Action suffix used by its neighbours, but it is built and
		// registered the same way.
		nonAllocatedContainer = new OpenYardViewAction(window, "&Non Allocated Container", "com.evratia.tos.pno.yard.view.NonAllocatedContainerView", "com.evratia.yard.nonallocatedcontainer");
		nonAllocatedContainer.setImageDescriptor(Activator.getImageDescriptor("/icons/yard/nonallocate.png"));
		UserGroupMenuHandler.isEnableMenu("&Non Allocated Container", nonAllocatedContainer);
		register(nonAllocatedContainer);

		 rehandlingSearchAction = new OpenYardViewAction(window, "&Rehandling Search", "com.evratia.tos.pno.yard.view.RehandlingSearchView","com.evratia.yard.rehandlingsearch");
	 	rehandlingSearchAction.setImageDescriptor(Activator.getImageDescriptor("/icons/yard/rehandling.png"));
	 	UserGroupMenuHandler.isEnableMenu("&Rehandling Search",rehandlingSearchAction);
	 	register(rehandlingSearchAction);
	 	
	 	 preadviceSummaryAction = new OpenYardViewAction(window, "Pr&eadvice Summary", "com.evratia.tos.pno.yard.view.PreadviceSummaryView", "com.evratia.yard.preadvice.summary");
		 preadviceSummaryAction.setImageDescriptor(Activator.getImageDescriptor("/icons/yard/preadvice.png"));
		 UserGroupMenuHandler.isEnableMenu("Pr&eadvice Summary", preadviceSummaryAction);
		 register(preadviceSummaryAction);
		 

		 // No icon is set. The command id lives under com.evratia.view.yard, as does the invalid
		 // container action's id below.
		 unmatchedYardGroupingFactorAction = new OpenYardViewAction(window, "&Unmatched Yard Grouping Factor Search", "com.evratia.tos.pno.yard.view.UnmatchedYardGroupingFactorSearchView", "com.evratia.view.yard.UnmatchedYardGroupingFactorSearchView");
		 UserGroupMenuHandler.isEnableMenu("&Unmatched Yard Grouping Factor Search", unmatchedYardGroupingFactorAction);
		 register(unmatchedYardGroupingFactorAction);
		 
		 invalidContainerAction = new OpenYardViewAction(window, "&Invalid Container List", "com.evratia.tos.pno.yard.view.InvalidContainerListView", "com.evratia.view.yard.invalidContainerListView");
		 UserGroupMenuHandler.isEnableMenu("&Invalid Container List", invalidContainerAction);
		 register(invalidContainerAction);
		 
		 autoRehandlingScoreListAction = new OpenYardViewAction(window, "Auto Rehandling Score List", "com.evratia.tos.pno.yard.view.AutoRehandlingScoreListView", "com.evratia.view.yard.auto.rehandling.score.list");
		 // This reuses the preadvice icon of preadviceSummaryAction.
		 autoRehandlingScoreListAction.setImageDescriptor(Activator.getImageDescriptor("/icons/yard/preadvice.png"));
		 UserGroupMenuHandler.isEnableMenu("Auto Rehandling Score List", autoRehandlingScoreListAction);
		 register(autoRehandlingScoreListAction);
		 
		 yardAllocationScoreListAction = new OpenYardViewAction(window, "Yard Allocation Score List", "com.evratia.tos.pno.yard.view.YardAllocationScoreListView", "com.evratia.view.yard.yard.allocation.score.list");
		 // This reuses the movement icon of movementInYardAction.
		 yardAllocationScoreListAction.setImageDescriptor(Activator.getImageDescriptor("/icons/yard/movement.png"));
		 UserGroupMenuHandler.isEnableMenu("Yard Allocation Score List", yardAllocationScoreListAction);
		 register(yardAllocationScoreListAction);
		 


		// Vertical / Horizontal
		verticalDirectionAction = YardPlanDirectionHandler.getVertical();
		register(verticalDirectionAction);

		horizontalDirectionAction = YardPlanDirectionHandler.getHorizontal();
		register(horizontalDirectionAction);

		// Move / Resize
		moveMethodAction = YardPlanMethodHandler.getMove();
		// The move and resize actions are fetched from YardPlanMethodHandler, like undo and delete
		// below.
		register(moveMethodAction);

		resizeMethodAction = YardPlanMethodHandler.getResize();
		register(resizeMethodAction);

		// Undo
		undoAction = YardPlanMethodHandler.getUndoAction();
		register(undoAction);

		// Delete
		delFigureAction = YardPlanMethodHandler.getDeleteAction();
		register(delFigureAction);
		
		//Caution No Work Area Single
		noWorkAreaSingleAction = YardPlanMethodHandler.getNoWorkAreaSingle();
		// The single and multi no-work-area actions are the last ones registered, and they too
		// skip isEnableMenu.
		register(noWorkAreaSingleAction);
		
		//Caution No Work Area Multi
		noWorkAreaMultiAction = YardPlanMethodHandler.getNoWorkAreaMulti();
		register(noWorkAreaMultiAction);
	}

}
