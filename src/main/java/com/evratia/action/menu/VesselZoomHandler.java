/*
 * Provides a zoom combo with steps from 50% to 150% for ship and yard views, and applies the
 * chosen zoom to the view named by viewID. On selection the listener maps the index to a
 * percentage in zoom, publishes it as a whole-number string to VesselZoomEventDomain, and then
 * calls setZoomRate. setZoomRate casts viewObj according to viewID, stores the zoom on the view,
 * zooms its canvas and resizes the window. Ship bay views zoom by the rate read back from
 * VesselZoomEventDomain, while yard views and terminal monitoring use zoom/100 computed here.
 * viewObj must be of the class that viewID selects, or the cast throws.
 */
package com.evratia.action.menu;

import com.evratia.tos.pno.common.model.VesselZoomEventDomain;
import com.evratia.tos.pno.ship.view.BayView;
import com.evratia.tos.pno.ship.view.DeckHoldView;
import com.evratia.tos.pno.ship.view.DischargingGeneralView;
import com.evratia.tos.pno.ship.view.LoadingGeneralView;
import com.evratia.tos.pno.ship.view.MovinsDrawView;
import com.evratia.tos.pno.ship.view.ShipMonitoringBayView;
import com.evratia.tos.pno.ship.view.ShipMonitoringView;
import com.evratia.tos.pno.ship.view.TerminalMonitoringView;
import com.evratia.tos.pno.yard.view.YardBayPlanView;
import com.evratia.tos.pno.yard.view.YardBlockPlanDetailView;
import com.evratia.tos.pno.yard.view.YardBlockPlanView;
import com.evratia.tos.pno.yard.view.YardMapLayoutEditView;
import com.evratia.tos.pno.yard.view.YardSingleBayPlanView;

import java.text.DecimalFormat;

import org.eclipse.jface.action.ControlContribution;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class VesselZoomHandler {
	/**
	 * The pattern prints no decimals, so 125.0 becomes "125" and 50.0 becomes "50".
	 */
	private DecimalFormat zoomformat = new DecimalFormat("##0");
	private String viewID;
	private Object viewObj;
	private double zoom = 100;	// zoom in percent
	
	private SelectionListener listener = new SelectionAdapter(){
		public void widgetSelected(SelectionEvent e) {
			
			Combo c = (Combo) e.getSource();
			
			// Indexes follow the order of the combo items; any other index leaves zoom at its
			// previous value.
			switch(c.getSelectionIndex())
			{
				case 0 :
					zoom = 50.00;
					break;
				case 1 :
					zoom = 75.00;
					break;
				case 2 :
					zoom = 100.00;
					break;
				case 3 :
					zoom = 125.00;
					break;
				case 4 :
					zoom = 150.00;
					break;					
			}			

			// The rate is published before setZoomRate runs, because setZoomRate reads it back
			// from the domain for the ship views.
			VesselZoomEventDomain.getInstance().setZoomRate(zoomformat.format(zoom));
			
			setZoomRate();
		}		
	};
	private Combo cmbZoom;
	
	public VesselZoomHandler(Object obj, String viewID) {
		this.viewID = viewID;
		this.viewObj = obj;
	}
	
	public IContributionItem getCombo(Composite parent) {
		IContributionItem item = new ControlContribution("combo") {
			protected Control createControl(Composite parent) {
				// SWT.NONE makes this combo editable, unlike the read-only combos elsewhere in the
				// menu code.
				cmbZoom = new Combo(parent, SWT.NONE);
				cmbZoom.setSize(100, 50);
				cmbZoom.add("50% ");
				cmbZoom.add("75% ");
				cmbZoom.add("100%");
				cmbZoom.add("125%");
				cmbZoom.add("150%");
				cmbZoom.addSelectionListener(listener);
				// The starting index comes from the shared zoom domain. select fires no event, so
				// zoom stays 100 here until the user picks an item.
				cmbZoom.select(VesselZoomEventDomain.getInstance().getZoomIndex());
				return cmbZoom;
			}
		};
		return item;
	}
	
	/**
	 * Returns null until createControl has run.
	 */
	public Combo getComboZoom() {
		return cmbZoom;
	}
	
	/**
	 * A zero zoom is replaced by 100 and kept, so later calls also return 100.
	 */
	public double getZoom() {
		if(zoom==0)
			zoom = 100;
		return zoom;
	}
	
	/**
	 * Returns a fraction of one, so a zoom of 125 gives 1.25.
	 */
	public double getZoomRate(){
		if(zoom==0)
			zoom = 100;
		return zoom/100;
	}
	
	public void setZoomRate(){
		double vesselZoomRate = VesselZoomEventDomain.getInstance().getZoomRateInt();
		
		// Matches viewID by exact string. An unknown id changes nothing, and a null viewID throws
		// NullPointerException.
		if(viewID.equals("com.evratia.tos.pno.ship.view.DischargingGeneralView")){
			((DischargingGeneralView)viewObj).zoom = zoom;
			((DischargingGeneralView)viewObj).getDrawBay().getBayCanvas().zoom(vesselZoomRate);
			((DischargingGeneralView)viewObj).resizeWindow();
		}else if(viewID.equals("com.evratia.tos.pno.ship.view.BayView")){
			((BayView)viewObj).zoom = zoom;
			((BayView)viewObj).getDrawBay().getBayCanvas().zoom(vesselZoomRate);
			((BayView)viewObj).resizeWindow();
		}else if(viewID.equals("com.evratia.tos.pno.ship.view.LoadingGeneralView")){
			((LoadingGeneralView)viewObj).zoom = zoom;
			((LoadingGeneralView)viewObj).getDrawBay().getBayCanvas().zoom(vesselZoomRate);
			((LoadingGeneralView)viewObj).resizeWindow();
		}else if(viewID.equals("com.evratia.tos.pno.ship.view.DeckHoldView")){
			((DeckHoldView)viewObj).zoom = zoom;
			((DeckHoldView)viewObj).getDhCanvas().zoom(vesselZoomRate);
			((DeckHoldView)viewObj).resizeWindow();
		}else if(viewID.equals("com.evratia.tos.pno.ship.view.MovinsDrawView")){
			((MovinsDrawView)viewObj).zoom = zoom;
			((MovinsDrawView)viewObj).getDrawBay().getBayCanvas().zoom(vesselZoomRate);
			((MovinsDrawView)viewObj).resizeWindow();
		}else if(viewID.equals("com.evratia.tos.pno.yard.view.YardBlockPlanView")){
			((YardBlockPlanView)viewObj).setZoom(zoom);
			((YardBlockPlanView)viewObj).getCanvas().zoom(zoom/100);
			((YardBlockPlanView)viewObj).resizeWindow();
		}else if(viewID.equals("com.evratia.tos.pno.yard.view.YardBlockPlanDetailView")){
			((YardBlockPlanDetailView)viewObj).setZoom(zoom);
			((YardBlockPlanDetailView)viewObj).getCanvas().zoom(zoom/100);
			((YardBlockPlanDetailView)viewObj).resizeWindow();
		}else if(viewID.equals("com.evratia.tos.pno.yard.view.YardBayPlanView")){
			((YardBayPlanView)viewObj).setZoom(zoom);
			((YardBayPlanView)viewObj).getCanvas().zoom(zoom/100);
			((YardBayPlanView)viewObj).resizeWindow();
		}else if(viewID.equals("com.evratia.tos.pno.yard.view.YardSingleBayPlanView")){
			((YardSingleBayPlanView)viewObj).setZoom(zoom);
			((YardSingleBayPlanView)viewObj).getCanvas().zoom(zoom/100);
			((YardSingleBayPlanView)viewObj).resizeWindow();
		}else if(viewID.equals("com.evratia.view.yard.map.layout.edit")){
			
			// This local shadows the field of the same name for the rest of this branch.
			YardMapLayoutEditView viewObj = (YardMapLayoutEditView)this.viewObj;
			// setZoom is called on the class, not the instance, so the zoom is stored at class
			// level for YardMapLayoutEditView.
			YardMapLayoutEditView.setZoom(zoom);
			viewObj.getCanvas().zoom(zoom/100);
			viewObj.resizeWindow();
			
		}else if(viewID.equals("com.evratia.tos.pno.ship.view.ShipMonitoringView")){
			((ShipMonitoringView)viewObj).zoom = zoom;
			((ShipMonitoringView)viewObj).getDrawBay().getBayCanvas().zoom(vesselZoomRate);
			((ShipMonitoringView)viewObj).resizeWindow();
		}else if(viewID.equals("com.evratia.tos.pno.ship.view.ShipMonitoringBayView")){
			((ShipMonitoringBayView)viewObj).zoom = zoom;
			((ShipMonitoringBayView)viewObj).getDrawBay().getBayCanvas().zoom(vesselZoomRate);
			((ShipMonitoringBayView)viewObj).resizeWindow();
		}else if(viewID.equals("com.evratia.tos.pno.ship.view.TerminalMonitoringView")){
			((TerminalMonitoringView)viewObj).zoom = zoom;
			((TerminalMonitoringView)viewObj).getDrawBay().getTerminalMonitoringViewCanvas().zoom(zoom/100);
			((TerminalMonitoringView)viewObj).resizeWindow();
		}
	}
}
