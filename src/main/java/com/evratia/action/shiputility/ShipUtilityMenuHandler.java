/*
 * Builds the ship utility menu actions for one workbench window and registers each one with this
 * advisor. Each view-opening entry follows the same steps: create an OpenShipUtilityViewAction
 * from a label, a view id and a command id, attach a plugin icon, pass the label and the action to
 * UserGroupMenuHandler.isEnableMenu, and register the action. A separate static path opens the
 * Movins pivot view in a detached window sized from the screen and asks it to summarise stowage
 * data.
 */
package com.evratia.action.shiputility;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.tos.app.Activator;
import com.evratia.tos.app.ui.common.DetachedWindowsHandler;
import com.evratia.tos.dto.general.model.ReflectionInfo;
import com.evratia.tos.dto.ship.model.MovinsStowageDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.shiputility.view.MovinsPivotTableView;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;

/**
 * 
 *     Description :ship_utility menu 구성 및 handler 등록 
 */
@SuppressWarnings({ "deprecation", "restriction" })
public class ShipUtilityMenuHandler extends ActionBarAdvisor {
	
    // The constructor assigns only bayPlanList, inboundNextVvdSummary, containerLoadingList,
    // returnCancelContainer, shipPlanJobList and ediPlanConfirm; the other fields stay null.
    public OpenShipUtilityViewAction 	bayPlanManagement,
    									bayPlanList,
    									inboundNextVvdSummary,
    									changeOfDestination,
    									tsReplacement,
    									coldltManagement,
    									cllLoadingCrossCheck,
    									containerLoadingList, 
    									movins,
    									returnCancelContainer, 
    									shipPlanJobList,
    									ediPlanConfirm;
    public Action movinsSummaryAction;

  /** The constructor. */
  public ShipUtilityMenuHandler(IActionBarConfigurer configurer, IWorkbenchWindow window) {
	  // The configurer has to reach the superclass first, because each register call below goes
	  // through getActionBarConfigurer.
	  super(configurer);
	  
      bayPlanList = new OpenShipUtilityViewAction(window, "Bay Plan &List", "com.evratia.tos.pno.shiputility.view.BayPlanListView", "com.evratia.shiputility.bayplan.list");
      bayPlanList.setImageDescriptor(Activator.getImageDescriptor("/icons/shiputility/bpl.png"));
      register(bayPlanList);
      // isEnableMenu receives the same literal as the action's text, ampersand mnemonic included.
      UserGroupMenuHandler.isEnableMenu("Bay Plan &List", bayPlanList);
      
      inboundNextVvdSummary = new OpenShipUtilityViewAction(window, "Inbound &Next VVD Summary", "com.evratia.tos.pno.shiputility.view.InboundNextVVDSummaryView", "com.evratia.shiputility.inbound.next.vvd.summary");
      inboundNextVvdSummary.setImageDescriptor(Activator.getImageDescriptor("/icons/shiputility/inys.png"));
      UserGroupMenuHandler.isEnableMenu("Inbound &Next VVD Summary", inboundNextVvdSummary);
      register(inboundNextVvdSummary);
      
      containerLoadingList = new OpenShipUtilityViewAction(window, "Container &Loading List", "com.evratia.tos.pno.shiputility.view.ContainerLoadingListView", "com.evratia.shiputility.container.loading.list");
      containerLoadingList.setImageDescriptor(Activator.getImageDescriptor("/icons/shiputility/cll.png"));
      UserGroupMenuHandler.isEnableMenu("Container &Loading List", containerLoadingList);
      register(containerLoadingList);
      
      returnCancelContainer = new OpenShipUtilityViewAction(window, "&Return/Cancel Container", "com.evratia.tos.pno.shiputility.view.ReturnCancelView", "com.evratia.shiputility.return.cancel.container");
      returnCancelContainer.setImageDescriptor(Activator.getImageDescriptor("/icons/shiputility/rcc.png"));
      UserGroupMenuHandler.isEnableMenu("&Return/Cancel Container", returnCancelContainer);
      register(returnCancelContainer);
      
      shipPlanJobList = new OpenShipUtilityViewAction(window, "&Ship Plan Job List", "com.evratia.tos.pno.shiputility.view.ShipPlanJobListView", "com.evratia.shiputility.ship.plan.job.list");
      shipPlanJobList.setImageDescriptor(Activator.getImageDescriptor("/icons/shiputility/spjl.png"));
      UserGroupMenuHandler.isEnableMenu("&Ship Plan Job List", shipPlanJobList);
      register(shipPlanJobList);
      
      ediPlanConfirm = new OpenShipUtilityViewAction(window, "&EDI Plan Confirm", "com.evratia.tos.pno.shiputility.view.EdiPlanConfirmView", "com.evratia.shiputility.edi.plan.confirm");
      ediPlanConfirm.setImageDescriptor(Activator.getImageDescriptor("/icons/shiputility/epc.png"));
      UserGroupMenuHandler.isEnableMenu("&EDI Plan Confirm", ediPlanConfirm);
      register(ediPlanConfirm);
      
      // JFace Action is abstract, so the empty braces create an anonymous subclass that keeps the
      // inherited run.
      movinsSummaryAction = new Action("Movins Summary", Action.AS_UNSPECIFIED) {
      };
      movinsSummaryAction.setActionDefinitionId("com.evratia.view.general.movinsPivotTable");
      // The id and the definition id are the same string; register needs a non-null id and stores
      // the action under it.
      movinsSummaryAction.setId("com.evratia.view.general.movinsPivotTable");
      register(movinsSummaryAction);
      
  }
  
  // Opens the pivot view in a detached window and asks it to build its summary from data and
  // reflectInfo. Any exception is printed and the method returns normally, including one from a
  // null part or from a part that is not a MovinsPivotTableView.
  public static void openMovinsPivotSummary(ArrayList<MovinsStowageDomain> data, ReflectionInfo reflectInfo) {
  	try {
      	IWorkbenchPart part = getDetachedPart("com.evratia.tos.pno.shiputility.view.MovinsPivotTableView");
      	((MovinsPivotTableView)part).createSummary(data, reflectInfo);
  	} catch(Exception e) {
  		e.printStackTrace();
  	}
  }
  
  // Opens viewID in a detached window and returns the part the page reports as active afterwards,
  // or null if anything throws.
  private static IWorkbenchPart getDetachedPart(String viewID) {
      IWorkbenchPart part = null;
      
      // The page comes from the WorkbenchDomain singleton before the window opens, and that page
      // is later asked for the active part.
      IWorkbenchPage activePage 	= WorkbenchDomain.getInstance().getPage();
      try {
          DetachedWindowsHandler window = new DetachedWindowsHandler();
          Toolkit tk = Toolkit.getDefaultToolkit();
          Dimension di = tk.getScreenSize();
          
          // The window is two thirds of the screen in each direction, truncated to int: a
          // 1920x1080 screen gives 1280x720.
          int width = (int)(di.width*(2.0/3));
          int height = (int)(di.height*(2.0/3));
          // The top-left corner is fixed at (100, 100), so x is never negative and the clamp below
          // keeps it at 100.
          int x = 100;
          int y = 100;
          Rectangle bound = new Rectangle((x < 0 ? 0: x), y, width, height);  
          window.setIncreaseId();
          window.showWindows(viewID, bound);
          // Whatever part is active on the page after showWindows is returned;
          // openMovinsPivotSummary casts it to MovinsPivotTableView.
          part = activePage.getActivePart();
      } catch (Exception ex) {
    	  ex.printStackTrace();
      }

      // Still null when an exception was caught above.
      return part;
  }
}
