/*
 * Handles mouse input on stowage bay figures. A press records the pointer and adds a zero-size
 * MouseAreaFigure to the pressed bay, each drag resizes it through EventActionHandler, and a
 * release removes the areas and applies the selection between the press point and the last drag
 * point. The points start, eventS and eventE are shared across these calls, so they rely on press,
 * drag and release arriving in that order. A double-click inspects the source figure's type and
 * opens the matching view, dialog or detached window, in some cases after writing the chosen hatch
 * into the GeneralVesselnfoDomain singleton.
 */
package com.evratia.tos.pno.ship.stowage.event;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.ui.common.DetachedWindowsHandler;
import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.Location;
import com.evratia.tos.control.ui.handler.IControlHandler;
import com.evratia.tos.dto.ship.model.VesselBayRemarkDomain;
import com.evratia.tos.pno.common.model.GeneralVesselnfoDomain;
import com.evratia.tos.pno.common.model.VesselZoomEventDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.rcp.preferences.PreferenceConstants;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.monitoring.figure.ActuGCNoFigure;
import com.evratia.tos.pno.ship.monitoring.figure.ShipBayNoFigure;
import com.evratia.tos.pno.ship.stowage.event.plan.EventActionHandler;
import com.evratia.tos.pno.ship.stowage.event.plan.SelectCellHandler;
import com.evratia.tos.pno.ship.stowage.figure.BayFigure;
import com.evratia.tos.pno.ship.stowage.figure.BayNoFigure;
import com.evratia.tos.pno.ship.stowage.figure.BayRemarkFigure;
import com.evratia.tos.pno.ship.stowage.figure.BayViewFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobBayFigure;
import com.evratia.tos.pno.ship.stowage.figure.MouseAreaFigure;
import com.evratia.tos.pno.ship.stowage.figure.TerminalBerthShipFigure;
import com.evratia.tos.pno.ship.stowage.figure.TerminalBerthVesselNameFigure;
import com.evratia.tos.pno.ship.stowage.figure.TerminalJobCraneFigure;
import com.evratia.tos.pno.ship.stowage.figure.TerminalJobOrderQuantityFigure;
import com.evratia.tos.pno.ship.stowage.figure.TerminalJobQuantityFigure;
import com.evratia.tos.pno.ship.view.GCSchedulePlanView;
import com.evratia.tos.pno.ship.view.SimilarContainerListView;
import com.evratia.tos.pno.ship.view.StevedorageMonitoringView;
import com.evratia.tos.pno.ship.view.VesselBayRemarkDialog;
import com.evratia.tos.pno.tlc.view.GCJobListView;
import com.evratia.tos.pno.tlc.view.JobManagerView;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.vessel.views.IVesselStowageViewHandler;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

public class BayViewMouseEvent extends MouseMotionListener.Stub implements
		MouseListener {

	/**
	 * Redrawn on press when a scroll is pending; its shell is the parent of the remark dialog.
	 */
	private FigureCanvas canvas;
	
	/**
	 * These three sizes go unchanged into every EventActionHandler built here; the two-argument
	 * constructor leaves all of them at 0.
	 */
	private int cellWidthSize = 0;
	private int cellHeightSize = 0;
	private int hcHeightSize = 0;
	private static final Logger log = Logger.getLogger(BayViewMouseEvent.class);
	
	
	/**
	 * start is the previous drag point and moves on each drag; eventS is the press point and stays
	 * fixed until the next press; eventE is the latest point; eventS and eventE bound the
	 * selection on release.
	 */
	private Point start;
	private Point eventS;
	private Point eventE;
	
	/**
	 * Registers this object for both button and motion events on the one figure, so every callback
	 * below receives that figure or its children as the event source.
	 */
	public BayViewMouseEvent(IFigure figure, FigureCanvas canvas){
		figure.addMouseMotionListener(this);
		figure.addMouseListener(this);
		this.canvas = canvas;
	}
	
	public BayViewMouseEvent(IFigure figure, FigureCanvas canvas, int cellWidthSize, int cellHeightSize, int hcHeightSize){
		figure.addMouseMotionListener(this);
		figure.addMouseListener(this);
		this.canvas = canvas;
		this.cellWidthSize= cellWidthSize;
		this.cellHeightSize= cellHeightSize;
		this.hcHeightSize= hcHeightSize;
	}
	/**
	 * Only button 1 is handled. The source-type checks form several independent if-chains, so one
	 * double-click can reach more than one branch unless an earlier branch returns.
	 */
	public void mouseDoubleClicked(MouseEvent e) {
		EventActionHandler eah = new EventActionHandler(cellWidthSize,  cellHeightSize,  hcHeightSize);
	
		Point p = new Point(e.x, e.y);
		if(e.button == 1){
			if(e.getSource() instanceof BayFigure){
				BayFigure bayFigure = (BayFigure)e.getSource();
					
				IFigure figure = bayFigure.findFigureAt(e.x, e.y);
				CellFigure cellFigure = null;
				if(figure instanceof CellFigure){
					cellFigure = (CellFigure)figure;
				}
				
				// A selection found by VesselFigureSelectionUtil overrides the figure hit at the
				// point, and only its first entry is used.
				List<CellFigure> selection = VesselFigureSelectionUtil.getDataFigureSelections(bayFigure, p);
				if(selection != null && selection.size() > 0){
					cellFigure = selection.get(0);
				}
				
				// Only a cell whose plan domain disload is "L" opens the similar-container list.
				// Because disload is "L" at this point, the ternary picks the load cell array to
				// clear.
				if(cellFigure != null && "L".equals(cellFigure.getPlanDomain().getDisload())){
					SimilarContainerListView view = TPlatformUI.showview(SimilarContainerListView.class);
					view.refreshBySimilarList(cellFigure.getPlanDomain());
					SelectCellHandler.removeSelect("D".equals(cellFigure.getPlanDomain().getDisload()) ? PlanJobDomain.getInstance().getDisCellAry() : PlanJobDomain.getInstance().getLoadCellAry());
					
					// Returning here stops the same double-click from also opening a bay view
					// below.
					return;
				}
			}
			
			if (e.getSource() instanceof BayFigure) {
				BayFigure bayFigure = (BayFigure) e.getSource();
				// The cast requires every BayFigure raising this event to sit directly inside a
				// JobBayFigure.
				JobBayFigure jobBay = (JobBayFigure) bayFigure.getParent();
				
				
				// The PLAN_VERSION preference picks one of two paths. Matching planVersion[1][0]
				// opens a detached view through IVesselStowageViewHandler. Any other value goes
				// through the GeneralVesselnfoDomain singleton and EventActionHandler.openBayView.
				String tablePropVer = TPlatformUI.getPreferencesString("PLAN_VERSION");
				
				if(PreferenceConstants.planVersion[1][0].equals(tablePropVer)){
					
					VesselStowageProperty property = new VesselStowageProperty();
					// The voyage ID is built as "activeVessel/activeVoyage" from VesselCache.
					property.setVoyageID(new VoyageID(VesselCache.getActiveVessel() + "/" +  VesselCache.getActiveVoyage()));
					// A job bay view type of "D" maps to 2, and every other type maps to 4.
					if("D".equals(jobBay.getViewType())){
						property.setViewType(2);		
					}else{
						property.setViewType(4);		
					}
					
					property.setColor(1);
					
					Map<Integer, Location> hatches = new HashMap<Integer, Location>();
					Location loc = new Location(Location.VESSEL);
					// The index is the job bay name converted by NullChecker, minus one. For
					// example, a converted value of 5 is stored as "4".
					loc.setPsnIdxNo1(String.valueOf(NullChecker.fixNullStringToZeroInt(jobBay.getName())-1));
					// The map holds this single hatch, keyed by the location's own index.
					hatches.put(loc.getPsnIdx1(), loc);
					property.setHatches(hatches);
			
					IVesselStowageViewHandler hendler = OpusUIServiceFinder.getService(IVesselStowageViewHandler.class);
				
					ViewPart newView = hendler.openView(property);
					// The view returned by the handler must be a TViewPart, because it is cast
					// before being detached.
					TPlatformUI.detachView((TViewPart)newView);				
					
				}else{
				
					// The singleton's hatch list is replaced by a new list holding only this job
					// bay's name, and the view type is stored, before openBayView runs.
					GeneralVesselnfoDomain.getInstance().setHatchNoAry(new ArrayList());
					GeneralVesselnfoDomain.getInstance().getHatchNoAry().add(jobBay.getName());
					GeneralVesselnfoDomain.getInstance().setDisOrLod(jobBay.getViewType());
					
					eah.openBayView(bayFigure.getViewID(),p, bayFigure);
				}
			}else if (e.getSource() instanceof JobBayFigure) {
				JobBayFigure jobBay = (JobBayFigure) e.getSource();
				
				GeneralVesselnfoDomain.getInstance().setHatchNoAry(new ArrayList());
				GeneralVesselnfoDomain.getInstance().getHatchNoAry().add(jobBay.getName());
				GeneralVesselnfoDomain.getInstance().setDisOrLod(jobBay.getViewType());
				
				// A JobBayFigure source passes an empty view ID, unlike the BayFigure path, which
				// passes the bay's own view ID.
				eah.openBayView("", p, jobBay);
			}else if(e.getSource() instanceof BayRemarkFigure){
				BayRemarkFigure rmkFig = (BayRemarkFigure) e.getSource();
				
				// The tooltip is rebuilt from the remark domain's current remark after the dialog
				// call, and the figure is then repainted.
				openVslRemarkDialog(rmkFig.getBayRemarkDom());
				
				rmkFig.setToolTip(new Label(rmkFig.getBayRemarkDom().getRemark()));
				rmkFig.repaint();
			}
			
			
			// Both monitoring figures fill the singleton's hatch list, dis/load flag and hatch
			// number, then open ShipMonitoringBayView in a detached window sized from the figure's
			// job bay width and height.
			if (e.getSource() instanceof ActuGCNoFigure) {
				ActuGCNoFigure actuGcno = (ActuGCNoFigure) e.getSource();
				
				GeneralVesselnfoDomain.getInstance().setHatchNoAry(new ArrayList());
				GeneralVesselnfoDomain.getInstance().getHatchNoAry().add(actuGcno.getHatchNo());
				GeneralVesselnfoDomain.getInstance().setDisOrLod(actuGcno.getDisOrLod());
				GeneralVesselnfoDomain.getInstance().setHatchNo(actuGcno.getExtjob());
				

    			openShipMonitoringBayView("com.evratia.tos.pno.ship.view.ShipMonitoringBayView",actuGcno.getJobBayWidth(),actuGcno.getJobBayHeight());
			}else if (e.getSource() instanceof ShipBayNoFigure) {
				ShipBayNoFigure bayNoFigure = (ShipBayNoFigure) e.getSource();
				
				GeneralVesselnfoDomain.getInstance().setHatchNoAry(new ArrayList());
				GeneralVesselnfoDomain.getInstance().getHatchNoAry().add(bayNoFigure.getHatchNo());
				GeneralVesselnfoDomain.getInstance().setDisOrLod(bayNoFigure.getDisOrLod());
				GeneralVesselnfoDomain.getInstance().setHatchNo(bayNoFigure.getName());

    			openShipMonitoringBayView("com.evratia.tos.pno.ship.view.ShipMonitoringBayView",bayNoFigure.getJobBayWidth(),bayNoFigure.getJobBayHeight());
			}

			if (e.getSource() instanceof TerminalJobOrderQuantityFigure) {
				TerminalJobOrderQuantityFigure terminalJobOrderQuantityFigure = (TerminalJobOrderQuantityFigure) e.getSource();
				IWorkbenchPage page = WorkbenchDomain.getInstance().getPage();
				IViewReference[] refs = WorkbenchDomain.getInstance().getRefs();
				String jobtype = terminalJobOrderQuantityFigure.getTerminalJobOrderDomain().getJobType() ;
				
				
				// A secondary ID taken from the current millisecond lets Eclipse create a new view
				// instance rather than reuse one with the same ID.
				String secondaryId = Long.toString(Calendar.getInstance().getTimeInMillis());
		        
				try {
					IWorkbenchPart part = null;
					// getPart(false) only returns parts that are already created. An existing
					// JobManagerView is reused and activated; a new one is opened only when none
					// is found.
					for (int i = 0; i < refs.length; i++) {
						IWorkbenchPart refPart = refs[i].getPart(false);
						if (refPart instanceof JobManagerView) {
							part = refPart;
							break;
						}
					}
	
					if (part == null) {
						page.showView("com.evratia.tos.pno.tlc.view.JobManagerView",secondaryId, IWorkbenchPage.VIEW_ACTIVATE);
						part = page.getActivePart();
					} else {
						page.activate(part);
					}
					// The instanceof check covers the case where the active part after showView is
					// not a JobManagerView, and in that case no inquiry is made.
					if (part instanceof JobManagerView) {
						((JobManagerView) part).setInquiryOption("",jobtype);
						((JobManagerView) part).retrieveJobOrderList(false);
					}
				} catch (PartInitException e1) {
					// A PartInitException is only printed, and the double-click ends without a
					// view.
					e1.printStackTrace();
				}
				
			}
		
			if (e.getSource() instanceof TerminalJobCraneFigure) {
				TerminalJobCraneFigure terminalJobCraneFigure = (TerminalJobCraneFigure) e.getSource();
				
				try {
		           	IWorkbenchPage page = WorkbenchDomain.getInstance().getPage();
					IWorkbenchPart part = null;
					
					String secondaryId = Long.toString(Calendar.getInstance().getTimeInMillis());
					
					// A new GCJobListView is opened on each double-click. It then takes the active
					// part, which must be that view for the cast below.
					page.showView("com.evratia.tos.pno.tlc.view.GCJobListView", secondaryId, IWorkbenchPage.VIEW_ACTIVATE);
					part = page.getActivePart();
					
					((GCJobListView)part).retrieveQuayOrderListWithCond(terminalJobCraneFigure.getTerminalJobCraneDomain().getJobCrane(),"","",terminalJobCraneFigure.getTerminalJobCraneDomain().getYtPoolName());    
				} catch (PartInitException e1) {
					e1.printStackTrace();
				}	
			}
			
			if (e.getSource() instanceof TerminalJobQuantityFigure) {
		    	
				TerminalJobQuantityFigure terminalJobQuantityFigure = (TerminalJobQuantityFigure) e.getSource();
		    	// The vertical position picks the action. Below 225 opens the crane job list, and
		    	// above 300 opens the ITV monitoring dialog. For example, y = 250 falls between
		    	// the two and does nothing.
		    	if ( e.y < 225 ) {
					try {
			           	IWorkbenchPage page = WorkbenchDomain.getInstance().getPage();
						IWorkbenchPart part = null;
						
						String secondaryId = Long.toString(Calendar.getInstance().getTimeInMillis());
						
						page.showView("com.evratia.tos.pno.tlc.view.GCJobListView", secondaryId, IWorkbenchPage.VIEW_ACTIVATE);
						part = page.getActivePart();
						
						((GCJobListView)part).retrieveQuayOrderListWithCond(terminalJobQuantityFigure.getTerminalJobQuantityDomain().getJobQueCrane(),"","",terminalJobQuantityFigure.getTerminalJobQuantityDomain().getYtPoolName());    
					} catch (PartInitException e1) {
						e1.printStackTrace();
					}	
				} else if ( e.y > 300 ) {
					// The dialog is opened on the active workbench window's shell for the figure's
					// YT pool name.
					IControlHandler controlHandler = OpusUIServiceFinder.getService( IControlHandler.class );
					controlHandler.openItvMonitoringDialog( PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), terminalJobQuantityFigure.getTerminalJobQuantityDomain().getYtPoolName());
				}
			}
			
			if (e.getSource() instanceof TerminalBerthShipFigure) {
				TerminalBerthShipFigure source = (TerminalBerthShipFigure) e.getSource();
				
				
				try {
		           	IWorkbenchPage page = WorkbenchDomain.getInstance().getPage();
					IWorkbenchPart part = null;
					
					String secondaryId = Long.toString(Calendar.getInstance().getTimeInMillis());
					
					// Each double-click opens a new StevedorageMonitoringView instance and loads
					// its schedule table.
					page.showView("com.evratia.tos.pno.ship.view.StevedorageMonitoringView",secondaryId, IWorkbenchPage.VIEW_ACTIVATE);
					part = page.getActivePart();
					
					((StevedorageMonitoringView)part).datasetTableSchedule();
		    
				} catch (PartInitException e1) {
					e1.printStackTrace();
				}
			}
			
			if (e.getSource() instanceof TerminalBerthVesselNameFigure) {
				TerminalBerthVesselNameFigure source = (TerminalBerthVesselNameFigure) e.getSource();
				
				try {
		           	IWorkbenchPage page = WorkbenchDomain.getInstance().getPage();
					IWorkbenchPart part = null;
					
					String secondaryId = Long.toString(Calendar.getInstance().getTimeInMillis());
					
					// Each double-click opens a new GCSchedulePlanView instance and gives it
					// focus.
					page.showView("com.evratia.tos.pno.ship.view.GCSchedulePlanView", secondaryId, IWorkbenchPage.VIEW_ACTIVATE);
					part = page.getActivePart();
					
					((GCSchedulePlanView)part).setFocus();  
				} catch (PartInitException e1) {
					e1.printStackTrace();
				}
			}
			
		}
	}

	public void mouseMoved(MouseEvent e) {
		
	}


	
	public void mousePressed(MouseEvent e) {
		
		// A pending scroll flag in PlanJobDomain causes one canvas redraw, and then the flag is
		// cleared.
		if(PlanJobDomain.getInstance().isScroll()){
			canvas.redraw();
			PlanJobDomain.getInstance().setScroll(false);
		}
		
		EventActionHandler eah = new EventActionHandler(cellWidthSize,  cellHeightSize,  hcHeightSize);
		
		// All three points restart at the press location, so a release without any drag gives a
		// selection from one point to the same point.
		start = e.getLocation();
		eventS = e.getLocation();
		eventE = e.getLocation();
		
		// A press on a cell is only consumed, and no area figure is created.
		if(e.getSource() instanceof CellFigure){
			e.consume();
			
		}else if(e.getSource() instanceof BayFigure){
			
			BayFigure bayFigure = (BayFigure)e.getSource();
			//구획선 drag시 mouseAreaFigure 가 남겨져있을경우 삭제처리 
			releaseMouseAreaFigure(bayFigure);
			
			// The zero-size area starts at the press point; mouseDragged later finds it as the
			// last MouseAreaFigure child and resizes it.
			MouseAreaFigure maf = new MouseAreaFigure();
			maf.setBounds(new Rectangle(e.x, e.y,0,0));
			maf.setName("");
			bayFigure.add(maf);
			
			

		} else if(e.getSource() instanceof BayNoFigure) {
			BayNoFigure bayNo = (BayNoFigure)e.getSource();
			pressBayNo(bayNo);
		
		}
	}
	
	/**
	 * Reorders a job bay's BayFigure children so that the bay chosen by the pressed number is
	 * added last, reset with "F", while the others are reset with "B". Nothing changes when the
	 * number's name equals its own bay's name.
	 */
	public void pressBayNo(BayNoFigure bayNo) {
		EventActionHandler eah = new EventActionHandler(cellWidthSize,  cellHeightSize,  hcHeightSize);
		BayFigure bay = (BayFigure)bayNo.getParent();
		if(bay.getName().equals(bayNo.getName())) {
			return;
		}
		JobBayFigure jobBay = (JobBayFigure)bay.getParent();
		// With two children [end, middle], the result is [middle as "B", end as "F"], so the first
		// child moves to the end.
		if(jobBay.getChildren().size() == 2) {
			BayFigure end = (BayFigure)jobBay.getChildren().get(0);
			BayFigure middle = (BayFigure)jobBay.getChildren().get(1);
			jobBay.removeAll();
			jobBay.add(eah.resetFigure(middle, "B"));
			jobBay.add(eah.resetFigure(end, "F"));
		}else if(jobBay.getChildren().size() == 3) {
			BayFigure front = (BayFigure)jobBay.getChildren().get(0);
			BayFigure end = (BayFigure)jobBay.getChildren().get(1);
			BayFigure middle = (BayFigure)jobBay.getChildren().get(2);
			
			// For the two monitoring view IDs, a reorder happens only when the number's name does
			// not start with its own bay's name.
			if(front.getViewID().equals("com.evratia.tos.pno.ship.view.ShipMonitoringBayView") 
		   	|| front.getViewID().equals("com.evratia.tos.pno.ship.view.ShipMonitoringView")){
				
				if(!bayNo.getName().startsWith(bay.getName())){
				
					jobBay.removeAll();
					
					front.setOpaque(true);
					middle.setOpaque(true);
					end.setOpaque(true);
					
					front.setVisible(true);
					middle.setVisible(true);
					end.setVisible(true);
	
					// Each bay whose single/double value equals the pressed bay's value is made
					// transparent and hidden. The pressed bay is one of the three children, so it
					// matches itself and is always hidden.
					if(bay.getSingleOrDouble().equals(front.getSingleOrDouble())){
						front.setOpaque(false);
						front.setVisible(false);
					}
					if(bay.getSingleOrDouble().equals(middle.getSingleOrDouble())){
						middle.setOpaque(false);
						middle.setVisible(false);
					}
					if(bay.getSingleOrDouble().equals(end.getSingleOrDouble())){
						end.setOpaque(false);
						end.setVisible(false);
					}
	
					// Prefixes are tested front first, then middle, then end. The first bay whose
					// name starts the pressed number becomes the "F" bay, added last.
					if(bayNo.getName().startsWith(front.getName())){
						jobBay.add(eah.resetFigure(middle, "B"));
						jobBay.add(eah.resetFigure(end, "B"));
						jobBay.add(eah.resetFigure(front, "F"));
					}else if(bayNo.getName().startsWith(middle.getName())){
						jobBay.add(eah.resetFigure(end, "B"));
						jobBay.add(eah.resetFigure(front, "B"));
						jobBay.add(eah.resetFigure(middle, "F"));
				    }else if(bayNo.getName().startsWith(end.getName())){
				    	jobBay.add(eah.resetFigure(front, "B"));
						jobBay.add(eah.resetFigure(middle, "B"));
						jobBay.add(eah.resetFigure(end, "F"));
					}
				}
				
			}else{	
				jobBay.removeAll();
				jobBay.add(front);
				jobBay.add(eah.resetFigure(middle, "B"));
				jobBay.add(eah.resetFigure(end, "F"));
			}
		}
	}

	public void mouseDragged(MouseEvent e) {
		EventActionHandler eah = new EventActionHandler(cellWidthSize,  cellHeightSize,  hcHeightSize);
		if(e.getSource() instanceof BayFigure) {
			BayFigure bayFigure = (BayFigure)e.getSource();
			
			// Searching from the end finds the most recently added area. It is resized from the
			// press point, the previous point and the current point.
			for(int i = bayFigure.getChildren().size() - 1; i >= 0; i--){
				Figure f = (Figure) bayFigure.getChildren().get(i);
				if(f instanceof MouseAreaFigure){
					eah.drawMouseArea(f
							, eventS, start, e.getLocation() );
					break;
				}
			}
			
			// The previous point advances only after drawing, so the next drag step measures from
			// this location.
			start = e.getLocation();
			eventE = e.getLocation();
			return;
		}
		
	}
	
	/**
	 * Removes at most one MouseAreaFigure, the last one among the children.
	 */
	public void releaseMouseAreaFigure(BayFigure figure){
		
		for(int i = figure.getChildren().size() - 1; i >= 0; i--){
			Figure f = (Figure) figure.getChildren().get(i);
			if(f instanceof MouseAreaFigure){
				figure.remove((MouseAreaFigure)f);
				break;
			}
		}
		
	}
	/**
	 * The press area is cleared on every release. Selection then runs only for buttons 1 and 3
	 * when the source is a job bay or a bay.
	 */
	public void mouseReleased(MouseEvent e) {

		JobBayFigure jobBay = null;
		if(e.getSource() instanceof JobBayFigure) {
			jobBay = (JobBayFigure)e.getSource();	
			release(jobBay);
		}else if(e.getSource() instanceof BayFigure) {
			// A BayFigure source is resolved to its parent, which must be a JobBayFigure.
			jobBay = (JobBayFigure)((BayFigure)e.getSource()).getParent();
			release(jobBay);
		}

		if(jobBay == null){
			return;
		}
		
		if(e.button ==1 || e.button ==3){
			EventActionHandler eah = new EventActionHandler(cellWidthSize,  cellHeightSize,  hcHeightSize);
			
			// Job bay view type "M" hands either button to movinsDrawCellFigure. Other view types
			// repaint cells only for button 1, and only when both points are set.
			if("M".equals(jobBay.getViewType())){
				eah.movinsDrawCellFigure(eventS, eventE, jobBay, e.button);
			}else{
				if(e.button ==1 && eventS!=null & eventE!=null){
					eah.repaintCellFigure(eventS, eventE, jobBay, e.button);
				}
			}
		}
	}
	

	
	/**
	 * Removes a MouseAreaFigure from every BayFigure of every JobBayFigure in the parent
	 * BayViewFigure, not only from the bay that was released. The parent must be a BayViewFigure.
	 */
	public void release(JobBayFigure jobBay){
		
		BayViewFigure bayview = (BayViewFigure) jobBay.getParent();
		List<IFigure> bayviewList = bayview.getChildren();
		List<IFigure> jobList = null;
		
		for(IFigure f : bayviewList){
			if(f instanceof JobBayFigure){
				JobBayFigure job = (JobBayFigure) f;
				jobList = job.getChildren();
			}
			
			if(jobList != null){
				for(IFigure fc : jobList){
					if(fc instanceof BayFigure){
						BayFigure bay = (BayFigure) fc;
						releaseMouseAreaFigure(bay);
					}
				}
			}
		}
		
		
	}

	/**
	 * The remark dialog is parented to the canvas shell and edits the given remark domain.
	 */
	public void openVslRemarkDialog(VesselBayRemarkDomain rmkDom){
		VesselBayRemarkDialog dlg = new VesselBayRemarkDialog(canvas.getShell(), rmkDom);
		dlg.open();		
	}

	/**
	 * Opens the view in a detached window near the top-right of the screen. A stored zoom rate of
	 * "100" is replaced by 125, and any other rate is parsed. With rate "100" and a width of 400,
	 * the window width is (400 + 200 + 20) × 1.25 = 775. A height of 300 gives (300 + 320) × 1.25
	 * = 775.
	 */
	public void openShipMonitoringBayView(String viewID,int jobBayWidth,int jobBayHeight){
        double zoom = 125;
        
        DetachedWindowsHandler window = new DetachedWindowsHandler();
        try{
        	
        	Toolkit tk = Toolkit.getDefaultToolkit();
	        String data = VesselZoomEventDomain.getInstance().getZoomRate();
	        if(!data.equals("100")){
	        	zoom = Double.parseDouble(data);
	        }

	        int width = (int)((jobBayWidth+(jobBayWidth/2)+20)*(zoom/100));
	        int height = (int)((jobBayHeight+320)*(zoom/100));
	        // Each window is shifted 50 pixels left per secId and clamped at 0. For example,
	        // screen 1920, width 775 and secId 2 give x = 1045. The ID is incremented only after x
	        // is computed.
	        int x = (int)(tk.getScreenSize().getWidth() - width - (window.getSecId()*50)); 
	        int y = 50;
	        org.eclipse.swt.graphics.Rectangle bound = new org.eclipse.swt.graphics.Rectangle(x < 0 ? 0 : x, y, width, height );
     
        	window.setIncreaseId();
        	window.showWindows(viewID, bound);
         	 
		} catch(Exception ex) {
			LogWriter.errorTracking( getClass(),ex.getMessage());
		}
	}
	
}
