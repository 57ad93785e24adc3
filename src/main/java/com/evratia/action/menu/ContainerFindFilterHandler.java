/*
 * Supplies yard toolbar items: an action that opens the container filter name dialog, an action
 * that opens the yard map layout list dialog, and a combo of saved container filters. Picking a
 * filter stores its name in the YardContainerFilterDomain singleton, hides every open
 * YardContainerFilterSummaryView and then shows the summary view again. Each action getter builds
 * a new Action and overwrites its static field, so the field refers only to the latest one.
 */
package com.evratia.action.menu;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.yard.control.ContainerFindFilterControl;
import com.evratia.tos.dto.yard.model.ContainerFindFilterDomain;
import com.evratia.tos.pno.yard.model.YardContainerFilterDomain;
import com.evratia.tos.pno.yard.view.DialogYardMapLayoutList;
import com.evratia.tos.pno.yard.view.YardContainerFilterNameDialogView;
import com.evratia.tos.pno.yard.view.YardContainerFilterSummaryView;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ControlContribution;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class ContainerFindFilterHandler {
	
	private static Action filterAction;
	private static Action layoutAction;
	

	public static Action getFilterAction() {
		filterAction = new Action("Yard Plan Container Filter") {
			public void run() {
				IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
				new YardContainerFilterNameDialogView(window.getShell()).open();
			}
		};
		filterAction.setToolTipText("Yard Plan Container Filter");
		CommonIconHandler.setActionIcon("Yard Plan Container Filter", filterAction, "icons/yard/YardContFilter.png");
		// The filter, layout and yard assign actions all share the id "com.evratia.yard".
		filterAction.setId("com.evratia.yard");
		filterAction.setActionDefinitionId("com.evratia.yard");
		return filterAction;
	}

	public static IContributionItem getCombo() {

		IContributionItem item = new ControlContribution("combo") {
			protected Control createControl(Composite parent) {
				// The service is looked up by bean name from the context held by ContextFactory
				// each time the control is created.
				ContainerFindFilterControl containerFindFilterService = (ContainerFindFilterControl) ContextFactory.getInstance().ctx.getBean("containerFindFilterService");
				// Load the saved container filter list
				ArrayList<ContainerFindFilterDomain> containerFindFilterList = containerFindFilterService.getListCdyContFilter("", "1");
				
				// A null list is treated as empty, giving a combo with no items.
				int listSize = containerFindFilterList != null ? containerFindFilterList.size() : 0;
				
				Combo c = new Combo(parent, SWT.READ_ONLY);

				for(int i = 0 ; i < listSize ; i++)
				{	
					c.add(containerFindFilterList.get(i).getCdyContFiltername());
				}
				
				c.addSelectionListener(new SelectionAdapter(){
					public void widgetSelected(SelectionEvent e) {
						Combo c = (Combo) e.getSource();
						// The filter name is stored before the summary view is shown below, so it
						// is already set when that view opens.
						YardContainerFilterDomain.getInstance().setCdyContFiltername(c.getItem(c.getSelectionIndex()));
					
						IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
						IViewReference[] refs = page.getViewReferences();

						
						// The counter starts at 0 and drops by one for each summary view hidden.
						// With two open it reaches -2, and "-2" becomes the secondary id passed to
						// showView; with none open the id is "0". The post-increment after
						// toString does not change the value passed.
						int instanceNum = 0;
						
						for ( int i = 0; i < refs.length; i++ )
						{
							// getPart(false) does not restore parts, so it returns null for views
							// not yet restored; null fails the instanceof test and such views are
							// skipped.
							IWorkbenchPart part = refs[i].getPart( false );
							if(part instanceof YardContainerFilterSummaryView ){
								page.hideView((YardContainerFilterSummaryView)part);
								instanceNum--;
							}
							
						}							
						try {
							page.showView("com.evratia.tos.pno.yard.view.YardContainerFilterSummaryView", Integer.toString(instanceNum++), IWorkbenchPage.VIEW_ACTIVATE);
						} catch (PartInitException e1) {
							// Only logged: the combo selection and the stored filter name stay
							// changed even if the view fails to open.
							LogWriter.errorTracking(this.getClass(), "getCombo() method error");
						}
						
					}		
				});
				return c;
			}
		};
		return item;
	}
	
	/**
	 * Each call creates a new layout action, which replaces the static field.
	 */
	public static Action getLayoutAction() {
		layoutAction = new Action("Yard Map Layout List") {
			public void run() {
				IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
				new DialogYardMapLayoutList(window.getShell()).open();
			}
		};
		layoutAction.setToolTipText("Yard Map Layout List");
		CommonIconHandler.setActionIcon("Yard Map Layout List", layoutAction, "icons/yard/blockmap.png");
		layoutAction.setId("com.evratia.yard");
		layoutAction.setActionDefinitionId("com.evratia.yard");
		return layoutAction;
	}
}
