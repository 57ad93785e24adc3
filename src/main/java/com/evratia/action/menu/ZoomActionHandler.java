/*
 * Builds a drop-down toolbar action that offers five fixed zoom percentages and applies the chosen
 * one to a single view. The menu is rebuilt every time the drop-down opens. Each item is checked
 * when its percentage text equals the shared zoom rate held by JobEventDomain. Choosing an item
 * writes that text back to the shared rate, parses it into zoom, and then setZoomRate pushes the
 * value to the view object whose branch matches viewID.
 */
package com.evratia.action.menu;

import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.pno.common.model.JobEventDomain;
import com.evratia.tos.pno.ship.view.BayView;
import com.evratia.tos.pno.ship.view.DeckHoldView;
import com.evratia.tos.pno.ship.view.DischargingGeneralView;
import com.evratia.tos.pno.ship.view.LoadingGeneralView;
import com.evratia.tos.pno.ship.view.MovinsDrawView;
import com.evratia.tos.pno.ship.view.ShipMonitoringBayView;
import com.evratia.tos.pno.ship.view.ShipMonitoringView;
import com.evratia.tos.pno.yard.view.YardBayPlanView;
import com.evratia.tos.pno.yard.view.YardBlockPlanView;
import com.evratia.tos.pno.yard.view.YardMapLayoutEditView;
import com.evratia.tos.pno.yard.view.YardSingleBayPlanView;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

public class ZoomActionHandler {
	
	/**
	 * Chooses the branch in setZoomRate by exact string equality, so it must match one of the IDs
	 * listed there or selections only update the shared rate and the zoom field.
	 */
	private String viewID;
	/**
	 * Cast to the view class of the matching branch; an object of another class throws
	 * ClassCastException there.
	 */
	private Object viewObj;
	/**
	 * Percentage, for example 150 for 150%; it stays 0.0 until the listener sets it.
	 */
	private double zoom;
	/**
	 * Replaced by a new action on each getZoomAction call.
	 */
	private Action actionMode;
	
	/**
	 * Holds the menu from the latest getMenu(Control) call and is null before the first one.
	 */
	private Menu zoomActionMenu;
	private MenuItem scale50;
	private MenuItem scale75;
	private MenuItem scale100;
	private MenuItem scale150;
	private MenuItem scale200;
	
	private IMenuCreator menuCreator = new IMenuCreator() {
		
		public void dispose() {				
		}
		
		// Each call builds a fresh menu and reassigns the five item fields. If getZoomRate returns
		// null, data.equals throws NullPointerException.
		public Menu getMenu(Control parent) {
			zoomActionMenu = new Menu(parent);
			String data = JobEventDomain.getInstance().getZoomRate();
			
			scale50 = new MenuItem(zoomActionMenu, SWT.CHECK);
			scale50.setText("50%");
			// The data is the percentage without the sign, so the listener can both store it and
			// parse it as a number.
			scale50.setData("50");
			// A shared rate of "75" checks only the 75% item; a rate matching no item leaves all
			// five unchecked.
			scale50.setSelection(data.equals((String)scale50.getData()));
			scale50.addSelectionListener(listener);
			
			scale75 = new MenuItem(zoomActionMenu, SWT.CHECK);
			scale75.setText("75%");
			scale75.setData("75");
			scale75.setSelection(data.equals((String)scale75.getData()));
			scale75.addSelectionListener(listener);
			
			scale100 = new MenuItem(zoomActionMenu, SWT.CHECK);
			scale100.setText("100%");
			scale100.setData("100");
			scale100.setSelection(data.equals((String)scale100.getData()));
			scale100.addSelectionListener(listener);
			
			scale150 = new MenuItem(zoomActionMenu, SWT.CHECK);
			scale150.setText("150%");
			scale150.setData("150");
			scale150.setSelection(data.equals((String)scale150.getData()));
			scale150.addSelectionListener(listener);
			
			scale200 = new MenuItem(zoomActionMenu, SWT.CHECK);
			scale200.setText("200%");
			scale200.setData("200");
			scale200.setSelection(data.equals((String)scale200.getData()));
			scale200.addSelectionListener(listener);
			
			return zoomActionMenu;		
		}
		
		// Returns the menu built by getMenu(Control), or null if none has been built yet.
		public Menu getMenu(Menu parent) {
			return zoomActionMenu;
		}
		
	};
	
	/**
	 * All five items share this listener. Because they are CHECK items, the other items' checks
	 * are not cleared here; the next getMenu call rebuilds them from the shared rate.
	 */
	private SelectionListener listener= new SelectionAdapter(){
		
		public void widgetSelected(SelectionEvent e) {			
			// For the 150% item, data is "150", zoom becomes 150.0, and the canvas is scaled by
			// 1.5.
			String data = (String)((MenuItem)e.getSource()).getData();
			// The shared rate is stored first so that menus opened later in any view check the
			// item just chosen.
			JobEventDomain.getInstance().setZoomRate(data);
			zoom = Double.parseDouble(data);
			setZoomRate();
		}
	};
	
	public ZoomActionHandler(Object obj, String viewID) {
		this.viewID = viewID;
		this.viewObj = obj;
	}	
	
	/**
	 * run is empty, so pressing the button itself does nothing; the zoom changes only through the
	 * drop-down items.
	 */
	public Action getZoomAction() {
		actionMode = new Action("Zoom In / Out", Action.AS_DROP_DOWN_MENU){
			@Override
			public void run(){				
			}
		};					
			
		actionMode.setToolTipText("Zoom In / Out");
		CommonIconHandler.setActionIcon(actionMode, 12);
		// The menu creator is what makes the drop-down arrow show the zoom menu.
		actionMode.setMenuCreator(menuCreator);
		return actionMode;
	}	
	
	/**
	 * Every branch stores the percentage on the view, scales its canvas by zoom / 100 (75 gives
	 * 0.75), and then calls resizeWindow. The ship views assign the zoom field, while the yard
	 * views call setZoom. An unknown viewID changes nothing.
	 */
	public void setZoomRate(){
		if(viewID.equals("com.evratia.tos.pno.ship.view.DischargingGeneralView")){
			(((DischargingGeneralView)viewObj)).zoom = zoom;
			(((DischargingGeneralView)viewObj)).getDrawBay().getBayCanvas().zoom(zoom / 100.0);
			(((DischargingGeneralView)viewObj)).resizeWindow(); 
		}else if(viewID.equals("com.evratia.tos.pno.ship.view.BayView")){
			(((BayView)viewObj)).zoom = zoom;
			(((BayView)viewObj)).getDrawBay().getBayCanvas().zoom(zoom / 100.0);
			(((BayView)viewObj)).resizeWindow();
		}else if(viewID.equals("com.evratia.tos.pno.ship.view.LoadingGeneralView")){
			(((LoadingGeneralView)viewObj)).zoom = zoom;
			(((LoadingGeneralView)viewObj)).getDrawBay().getBayCanvas().zoom(zoom / 100.0);
			(((LoadingGeneralView)viewObj)).resizeWindow(); 
		}else if(viewID.equals("com.evratia.tos.pno.ship.view.DeckHoldView")){
			(((DeckHoldView)viewObj)).zoom = zoom;
			(((DeckHoldView)viewObj)).getDrawBay().getDhCanvas().zoom(zoom / 100.0);	
			(((DeckHoldView)viewObj)).resizeWindow(); 
		}else if(viewID.equals("com.evratia.tos.pno.yard.view.YardBlockPlanView")){
			(((YardBlockPlanView)viewObj)).setZoom(zoom);
			(((YardBlockPlanView)viewObj)).getCanvas().zoom(zoom / 100.0);	
			(((YardBlockPlanView)viewObj)).resizeWindow(); 
		}else if(viewID.equals("com.evratia.tos.pno.yard.view.YardBayPlanView")){			
			(((YardBayPlanView)viewObj)).setZoom(zoom);
			(((YardBayPlanView)viewObj)).getCanvas().zoom(zoom / 100.0);	
			(((YardBayPlanView)viewObj)).resizeWindow(); 
		}else if(viewID.equals("com.evratia.tos.pno.yard.view.YardSingleBayPlanView")){			
			(((YardSingleBayPlanView)viewObj)).setZoom(zoom);
			(((YardSingleBayPlanView)viewObj)).getCanvas().zoom(zoom / 100.0);	
			(((YardSingleBayPlanView)viewObj)).resizeWindow(); 
		}else if(viewID.equals("com.evratia.view.yard.map.layout.edit")){			
			// setZoom is called on the class rather than on viewObj.
			YardMapLayoutEditView.setZoom(zoom);
			(((YardMapLayoutEditView)viewObj)).getCanvas().zoom(zoom / 100.0);	
			(((YardMapLayoutEditView)viewObj)).resizeWindow(); 
		}else if(viewID.equals("com.evratia.tos.pno.ship.view.MovinsDrawView")){			
			(((MovinsDrawView)viewObj)).zoom = zoom;
			(((MovinsDrawView)viewObj)).getDrawBay().getBayCanvas().zoom(zoom / 100.0);
			(((MovinsDrawView)viewObj)).resizeWindow(); 
		}else if(viewID.equals("com.evratia.tos.pno.ship.view.ShipMonitoringView")){
			(((ShipMonitoringView)viewObj)).zoom = zoom;
			(((ShipMonitoringView)viewObj)).getDrawBay().getBayCanvas().zoom(zoom / 100.0);	
			(((ShipMonitoringView)viewObj)).resizeWindow(); 
		}else if(viewID.equals("com.evratia.tos.pno.ship.view.ShipMonitoringBayView")){
			(((ShipMonitoringBayView)viewObj)).zoom = zoom;
			(((ShipMonitoringBayView)viewObj)).getDrawBay().getBayCanvas().zoom(zoom / 100.0);	
			(((ShipMonitoringBayView)viewObj)).resizeWindow(); 
		}
	}	

}
