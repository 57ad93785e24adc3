/*
 * Puts a zoom combo with six fixed percentages into a toolbar and applies the chosen one to a
 * single view. A ControlContribution creates the combo and preselects the entry at
 * JobEventDomain's zoom index. Choosing an entry maps its index to a percentage and stores that
 * value in the shared rate as whole-number text. setZoomRate then applies it to the view picked by
 * viewID. getZoom and getZoomRate report the percentage and the scale factor, and treat an unset
 * zoom as 100.
 */
package com.evratia.action.menu;

import com.evratia.tos.pno.common.model.JobEventDomain;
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

public class ZoomModeHandler {
	
	/**
	 * "##0" prints no decimals, so 125.0 becomes "125", the same text form that ZoomActionHandler
	 * stores as item data.
	 */
	private DecimalFormat zoomformat = new DecimalFormat("##0");
	private String viewID;
	private Object viewObj;
	/**
	 * Percentage; it stays 0.0 until the user picks an entry, and both getters turn 0.0 into 100.
	 */
	private double zoom;
	/**
	 * Null until the toolbar calls createControl.
	 */
	private Combo cmbZoom;

	
	private SelectionListener listener= new SelectionAdapter(){		
		
		public void widgetSelected(SelectionEvent e) {			
			Combo c = (Combo)e.getSource();
			
			// The cases must follow the order of the add calls in createControl; for example,
			// index 3 gives 125. An index of -1 matches no case, so the previous zoom is stored
			// and applied again.
			switch(c.getSelectionIndex()){
			case 0: zoom= 50;	break;
			case 1: zoom= 75;	break;
			case 2: zoom= 100;	break;
			case 3: zoom= 125;	break;
			case 4: zoom= 150;	break;
			case 5: zoom= 200;	break;	
			}
			
			// Stores, for example, "75" for 75.0.
			JobEventDomain.getInstance().setZoomRate(zoomformat.format(zoom));
			setZoomRate();
		}
	};
	
	public ZoomModeHandler(Object obj, String viewID) {
		this.viewID = viewID;
		this.viewObj = obj;
	}	
	
	public IContributionItem getCombo(Composite parent){		
		IContributionItem item = new ControlContribution("combo") {
			// The combo is created only when the toolbar builds its controls, not when getCombo is
			// called.
			protected Control createControl(Composite parent) {
				cmbZoom = new Combo(parent,SWT.NONE);
				cmbZoom.setSize(100, 50);
				
				// The entry order fixes the indexes 0 to 5 used by the listener switch.
				cmbZoom.add("50% ");
				cmbZoom.add("75% ");
				cmbZoom.add("100%");
				cmbZoom.add("125%");
				cmbZoom.add("150%");
				cmbZoom.add("200%");
				
				cmbZoom.addSelectionListener(listener);
				// SWT's select fires no selection event, so zoom stays 0 until the user chooses;
				// an index outside 0 to 5 is ignored.
				cmbZoom.select(JobEventDomain.getInstance().getZoomIndex());
				
				return cmbZoom;
			}
		};
		
		return item;
	}
	
	/**
	 * Returns null before the combo has been created.
	 */
	public Combo getComboZoom(){
		return cmbZoom;
	}
	
	/**
	 * Replaces an unset zoom with 100 and keeps that value in the field.
	 */
	public double getZoom() {
		if(zoom == 0.00)
			zoom = 100.00;
		return zoom;
	}
	
	/**
	 * Returns the scale factor: 125 gives 1.25, and an unset zoom gives 1.0.
	 */
	public double getZoomRate() {
		if(zoom == 0.00)
			zoom = 100.00;
		return zoom / 100.00;
	}	
	
	/**
	 * Each branch stores the percentage, scales the view's canvas by zoom / 100, and then resizes.
	 * DeckHoldView takes its canvas straight from the view, and TerminalMonitoringView uses its
	 * own canvas getter. An unmatched viewID does nothing.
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
			(((DeckHoldView)viewObj)).getDhCanvas().zoom(zoom / 100.0);
			(((DeckHoldView)viewObj)).resizeWindow(); 
		}else if(viewID.equals("com.evratia.tos.pno.ship.view.MovinsDrawView")){			
			(((MovinsDrawView)viewObj)).zoom = zoom;
			(((MovinsDrawView)viewObj)).getDrawBay().getBayCanvas().zoom(zoom / 100.0);
			(((MovinsDrawView)viewObj)).resizeWindow(); 
		}else if(viewID.equals("com.evratia.tos.pno.yard.view.YardBlockPlanView")){
			(((YardBlockPlanView)viewObj)).setZoom(zoom);
			(((YardBlockPlanView)viewObj)).getCanvas().zoom(zoom / 100.0);	
			(((YardBlockPlanView)viewObj)).resizeWindow(); 
		}else if(viewID.equals("com.evratia.tos.pno.yard.view.YardBlockPlanDetailView")){
			(((YardBlockPlanDetailView)viewObj)).setZoom(zoom);
			(((YardBlockPlanDetailView)viewObj)).getCanvas().zoom(zoom / 100.0);	
			(((YardBlockPlanDetailView)viewObj)).resizeWindow(); 
		}else if(viewID.equals("com.evratia.tos.pno.yard.view.YardBayPlanView")){			
			(((YardBayPlanView)viewObj)).setZoom(zoom);
			(((YardBayPlanView)viewObj)).getCanvas().zoom(zoom / 100.0);	
			(((YardBayPlanView)viewObj)).resizeWindow(); 
		}else if(viewID.equals("com.evratia.tos.pno.yard.view.YardSingleBayPlanView")){			
			(((YardSingleBayPlanView)viewObj)).setZoom(zoom);
			(((YardSingleBayPlanView)viewObj)).getCanvas().zoom(zoom / 100.0);	
			(((YardSingleBayPlanView)viewObj)).resizeWindow(); 
		}else if(viewID.equals("com.evratia.view.yard.map.layout.edit")){			
			// setZoom is a static call on the class, not on viewObj.
			YardMapLayoutEditView.setZoom(zoom);
			(((YardMapLayoutEditView)viewObj)).getCanvas().zoom(zoom / 100.0);	
			(((YardMapLayoutEditView)viewObj)).resizeWindow(); 
		}else if(viewID.equals("com.evratia.tos.pno.ship.view.ShipMonitoringView")){
			(((ShipMonitoringView)viewObj)).zoom = zoom;
			(((ShipMonitoringView)viewObj)).getDrawBay().getBayCanvas().zoom(zoom / 100.0);	
			(((ShipMonitoringView)viewObj)).resizeWindow(); 
		}else if(viewID.equals("com.evratia.tos.pno.ship.view.ShipMonitoringBayView")){
			(((ShipMonitoringBayView)viewObj)).zoom = zoom;
			(((ShipMonitoringBayView)viewObj)).getDrawBay().getBayCanvas().zoom(zoom / 100.0);
			(((ShipMonitoringBayView)viewObj)).resizeWindow(); 
		}else if(viewID.equals("com.evratia.tos.pno.ship.view.TerminalMonitoringView")) {
			(((TerminalMonitoringView)viewObj)).zoom = zoom;
			(((TerminalMonitoringView)viewObj)).getDrawBay().getTerminalMonitoringViewCanvas().zoom(zoom / 100.0);
			(((TerminalMonitoringView)viewObj)).resizeWindow(); 
		}
	}
}
