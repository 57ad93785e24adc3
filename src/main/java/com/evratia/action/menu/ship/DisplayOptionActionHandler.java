/*
 * Builds seven check-box actions that switch how a ship-plan view paints its container cells: by
 * weight, reefer, hazardous, inbound dedication, not-arrived, empty or cone type. When an action
 * is checked, its run method unchecks the other actions it handles through setCheckAction. It then
 * calls containerView to clear each of the other six modes and enable its own, and stores that
 * mode's letter in the shared type field. containerView takes the figure map from whichever view
 * viewObj is, and redrawView routes each cell figure to the redraw method for that letter, which
 * sets the figure's display flags and text. The hazardous mode also runs the IMDG segregator first
 * and marks slots it found, through isFindDgTag.
 */
package com.evratia.action.menu.ship;

import com.evratia.action.ship.OpenShipViewAction;
import com.evratia.opus.cvp.model.Vessel;
import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.opus.cvp.model.vessel.Cell;
import com.evratia.opus.sto.control.StowConstConvert;
import com.evratia.opus.sto.control.StowDataHelper;
import com.evratia.opus.stowage.common.StowDataManager;
import com.evratia.opus.stowage.imdg.IMDGSegregator;
import com.evratia.opus.stowage.imdg.model.FindProperty;
import com.evratia.opus.stowage.model.StowSlot;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.constants.event.VesselEventId;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.pno.ship.model.MovinsProfileDomain;
import com.evratia.tos.pno.ship.stowage.StowageGeneralView;
import com.evratia.tos.pno.ship.stowage.event.plan.SelectCellHandler;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.view.BayView;
import com.evratia.tos.pno.ship.view.DischargingGeneralView;
import com.evratia.tos.pno.ship.view.LoadingGeneralView;
import com.evratia.tos.pno.ship.view.MovinsDrawView;
import com.evratia.tos.pno.ship.view.ShipMonitoringBayView;
import com.evratia.tos.pno.ship.view.ShipMonitoringView;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.util.NullChecker;

import java.lang.reflect.InvocationTargetException;
import java.text.DecimalFormat;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.swt.SWT;
import org.eclipse.ui.PlatformUI;

public class DisplayOptionActionHandler {
	
	private static final Logger log = Logger.getLogger(DisplayOptionActionHandler.class);
	
	/**
	 * View whose cell figures are repainted. Its runtime class picks the figure map in
	 * containerView and decides which IMDG search the hazardous action runs.
	 */
	private Object viewObj;
	/**
	 * Discharge/load flag of this handler instance.
	 */
	private String disLoad;
	
	/**
	 * Each action field is set only when its create method runs and is null before that.
	 * setCheckAction tolerates null, so a view may build only some of the actions.
	 */
	private Action weightViewAction;
	private Action reeferViewAction;
	private Action inboundViewAction;
	private Action nonArriveViewAction;
	private Action hazardousViewAction;
	private Action emptyCntrViewAction;
	private Action coneViewAction;
	
	/**
	 * Letter of the mode currently on, or "" after the active action is unchecked. The
	 * two-argument redrawView reads it so a view can repaint with whatever mode is active.
	 */
	private String type;
	
	/**
	 * Weight text keeps one decimal digit and at least one integer digit, e.g. 24.36 formats as
	 * "24.4" and 0.04 as "0.0".
	 */
	private DecimalFormat df = new DecimalFormat("##0.0");
	
	/**
	 * Only stores the view and the flag. No action exists until the create methods are called.
	 */
	public DisplayOptionActionHandler(Object obj, String disload){
		this.viewObj = obj;
		this.disLoad = disload;
	}
	
	public Action createContainerWeightAction(){
		// Run order: uncheck the other actions, clear the other six modes, then enable W.
		// setChecked on a JFace action does not call its run method, so the other modes' figures
		// must be cleared here explicitly.
		weightViewAction = new Action("Container Weight View", IAction.AS_CHECK_BOX){
			public void run(){
				if(weightViewAction.isChecked()){
					setCheckAction(coneViewAction, false);
					setCheckAction(reeferViewAction, false);
					setCheckAction(hazardousViewAction, false);
					setCheckAction(emptyCntrViewAction, false);
					// With "D" only the inbound action is unchecked; with "L" only the not-arrived
					// one. These two are presumably never both on the same toolbar.
					if("D".equals(getDisLoad())){
						setCheckAction(inboundViewAction, false);
					} 
					if("L".equals(getDisLoad())){
						setCheckAction(nonArriveViewAction, false);
					}
					containerView(false, "C");
					containerView(false, "R");
					containerView(false, "H");
					containerView(false, "I");
					containerView(false, "M");		
					containerView(false, "N");		
					
					containerView(true, "W");
					type = "W";
				}else{
					containerView(false, "W");
					type = "";
				}
			}
		};
		weightViewAction.setToolTipText("Container Weight View");
		weightViewAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/weight.png"));
		weightViewAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/weight.png"));
		return weightViewAction;
	}
	
	public Action createReeferAction(){
		// Same pattern as the weight action, for reefer containers. The R mode is enabled before
		// H, M and N are cleared; those later calls touch only their own display flags.
		reeferViewAction = new Action("Reefer Commodity View", IAction.AS_CHECK_BOX){
			@Override
			public void run() { 
				if(reeferViewAction.isChecked()){
					setCheckAction(coneViewAction, false);
					setCheckAction(weightViewAction, false);
					setCheckAction(hazardousViewAction, false);
					setCheckAction(emptyCntrViewAction, false);
					if("D".equals(getDisLoad())){
						setCheckAction(inboundViewAction, false);
					} 
					if("L".equals(getDisLoad())){
						setCheckAction(nonArriveViewAction, false);
					}
					containerView(false, "C");
					containerView(false, "W");
					containerView(false, "I");
					containerView(true, "R");
					containerView(false, "H");	
					containerView(false, "M");			
					containerView(false, "N");							
					
					type = "R";
				}else{
					containerView(false, "R");
					type = "";
				}
			} 
		};
		reeferViewAction.setToolTipText("Reefer Commodity View");
		reeferViewAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/container/refer.png"));
		reeferViewAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/container/refer.png"));
		reeferViewAction.setId("reeferViewAction");
		return reeferViewAction;
	}
	
	
	public Action createInboundPlanAction(){
		// Unchecks the not-arrived action only when the flag is "L". The disLoad check for inbound
		// itself is not made here.
		inboundViewAction = new Action("Inbound Dedication View", IAction.AS_CHECK_BOX){
			@Override
			public void run() {
				if(inboundViewAction.isChecked()){
					setCheckAction(coneViewAction, false);
					setCheckAction(weightViewAction, false);
					setCheckAction(reeferViewAction, false);
					setCheckAction(hazardousViewAction, false);
					setCheckAction(emptyCntrViewAction, false);
					
					if("L".equals(getDisLoad())){
						setCheckAction(nonArriveViewAction, false);
					}
					
					containerView(false, "C");
					containerView(false, "W");
					containerView(false, "R");
					containerView(false, "H");
					containerView(false, "M");
					containerView(false, "N");	
					containerView(true, "I");	
					
					type = "I";
				}else{
					containerView(false, "I");
					type = "";
				}
			}
		};
		inboundViewAction.setToolTipText("Inbound Dedication View");
		inboundViewAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/inbound_action.png"));
		inboundViewAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/inbound_action.png"));
		
		return inboundViewAction;
	}
	
	public Action createNonArriveAction(){
		// Not-arrived mode. It clears every other mode and enables N last, so the last redrawView
		// call sets the cone display flag to false.
		nonArriveViewAction = new Action("Not Arrived Container View", IAction.AS_CHECK_BOX){
			@Override
			public void run() {
				if(nonArriveViewAction.isChecked()){
					setCheckAction(coneViewAction, false);
					setCheckAction(reeferViewAction, false);
					setCheckAction(weightViewAction, false);
					setCheckAction(reeferViewAction, false);
					setCheckAction(hazardousViewAction, false);
					setCheckAction(emptyCntrViewAction, false);
						
					
					if("D".equals(getDisLoad())){
						setCheckAction(inboundViewAction, false);
					}
					
					containerView(false, "C");
					containerView(false, "R");
					containerView(false, "H");
					containerView(false, "I");
					containerView(false, "W");
					containerView(false, "M");
					containerView(true, "N");
					
					type = "N";
				}else{
					containerView(false, "N");
					type = "";
				}
			}
		};
		nonArriveViewAction.setToolTipText("Not Arrived Container View");
		nonArriveViewAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/Type.png"));
		nonArriveViewAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/Type.png"));
		
		return nonArriveViewAction;
	}
	
	public Action createConeAction(){
		// Cone mode enables C as its last redrawView call. SelectCellHandler's cone flag follows
		// the type letter of each call, so it ends true only because "C" comes last.
		coneViewAction = new Action("Cone Type View", IAction.AS_CHECK_BOX){
			@Override
			public void run() {
				if(coneViewAction.isChecked()){
					setCheckAction(reeferViewAction, false);
					setCheckAction(weightViewAction, false);
					setCheckAction(reeferViewAction, false);
					setCheckAction(hazardousViewAction, false);
					setCheckAction(emptyCntrViewAction, false);
						
					
					if("D".equals(getDisLoad())){
						setCheckAction(inboundViewAction, false);
					} else if("L".equals(getDisLoad())){
						setCheckAction(nonArriveViewAction, false);
					}
					
					containerView(false, "R");
					containerView(false, "H");
					containerView(false, "I");
					containerView(false, "W");
					containerView(false, "M");
					containerView(false, "N");
					containerView(true, "C");
					
					type = "C";
				}else{
					containerView(false, "C");
					type = "";
				}
			}
		};
		coneViewAction.setToolTipText("Cone Type View");
		coneViewAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/cone.png"));
		coneViewAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/cone.png"));
		
		return coneViewAction;
	}
	
	public Action createHarzardousAction(){
		// Hazardous mode first runs a full segregation check, then an optional targeted IMDG
		// search whose hits isFindDgTag later reads, and only then switches the figures to H.
		hazardousViewAction = new Action("Hazardous Container View", IAction.AS_CHECK_BOX){
			@Override
			public void run() {
				if(hazardousViewAction.isChecked()){
					// Check mode 2 runs the segregation over the whole plan. If the static
					// errorCntrList then holds any entries, the IMDG segregation diagnosis view is
					// opened.
					IMDGSegregator segregator = IMDGSegregator.getInstance();
					segregator.setCheckMode(2);
					segregator.run();
					if (IMDGSegregator.errorCntrList != null) {
						if(IMDGSegregator.errorCntrList.size() > 0) {
							Action action = new OpenShipViewAction(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), "Diagnosis for IMDG Segregation", "com.evratia.tos.pno.ship.view.DGDiagnosisView", "com.evratia.tos.pno.ship.view.DGDiagnosisView");
							action.run();
						}
					}
					if (viewObj instanceof MovinsDrawView) {
						// On a MOVINS drawing, an SI_DRAWED_CNTR event is fired through the vessel
						// event handler before the search.
						TEvent evt = new TEvent(this,"SI_DRAWED_CNTR",null,null);
						OpusInternalEventHandler.getInstance(VesselEventId.class).fireOpusEvent(evt);
					}
					
					// On a MOVINS drawing with an IMDG class in the profile, the find slots for
					// this disLoad are reset. A check-mode-0 search then targets that class with a
					// blank four-space UN number over bay indexes 0 to maxBay - 1. Exceptions from
					// the run are printed, and the mode switch still goes ahead.
					if(viewObj instanceof MovinsDrawView && !NullChecker.isNullOrEmpty(MovinsProfileDomain.getInstance().getImdg())){
						StowDataHelper.initailFindSlot(StowConstConvert.getDisLoad(disLoad));
						segregator.setCheckMode(0);
						segregator.setTargetDG(MovinsProfileDomain.getInstance().getImdg(), "    ", 0, StowDataManager.getInstance().getMyVessel().getDVesselDTO().getMaxBay() -1, false);
						try {
							segregator.run(null);
						} catch (InvocationTargetException e) {
							e.printStackTrace();
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					} else if(viewObj instanceof LoadingGeneralView && YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().size() > 0){
						YardPlanContInfoDomain domain = YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().get(0); 
						StowDataHelper.initailFindSlot(StowConstConvert.getDisLoad(disLoad));
						segregator.setCheckMode(0);
						String unno = "    ";
						if(!NullChecker.isNullOrEmpty(domain.getUnno())) {
							unno = domain.getUnno();
						}
						segregator.setTargetDG(domain.getImdg(), unno, 0, StowDataManager.getInstance().getMyVessel().getDVesselDTO().getMaxBay() -1, false);
						try {
							segregator.run(null);
						} catch (InvocationTargetException e) {
							e.printStackTrace();
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					
					
					// The cone action is not unchecked here. Its figures are still cleared below
					// by containerView(false, "C").
					setCheckAction(weightViewAction, false);
					
					if("D".equals(getDisLoad())){
						setCheckAction(inboundViewAction, false);
					}
					
					if("L".equals(getDisLoad())){
						setCheckAction(nonArriveViewAction, false);
					}
					
					setCheckAction(reeferViewAction, false);
					setCheckAction(emptyCntrViewAction, false);	
					
					containerView(false, "C");
					containerView(false, "W");
					containerView(false, "I");
					containerView(false, "R");
					containerView(false, "N");
					containerView(false, "M");
					containerView(true, "H");
					
					type = "H";
				}else{
					// Resets the find slots for this disLoad before the H mode is cleared, so
					// slot-level find results from the last search are reset along with the
					// figures.
					StowDataHelper.initailFindSlot(StowConstConvert.getDisLoad(disLoad));
					containerView(false, "H");
					type = "";
				}
			}
		};
		hazardousViewAction.setToolTipText("Hazardous Container View");
		hazardousViewAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/Hazardous.png"));
		hazardousViewAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/Hazardous.png"));
		hazardousViewAction.setId("hazardousViewAction");
		
		return hazardousViewAction;
	}
	
	public Action createEmptyCntrAction(){
		// Empty-container mode follows the hazardous action's unchecking list: it leaves the cone
		// action's check state unchanged but clears its figures.
		emptyCntrViewAction = new Action("Empty Container View", IAction.AS_CHECK_BOX){
			@Override
			public void run() {
				if(emptyCntrViewAction.isChecked()){
					setCheckAction(weightViewAction, false);
					
					if("D".equals(getDisLoad())){
						setCheckAction(inboundViewAction, false);
					}
					
					if("L".equals(getDisLoad())){
						setCheckAction(nonArriveViewAction, false);
					}
					
					setCheckAction(reeferViewAction, false);
					setCheckAction(hazardousViewAction, false);
					
					
					containerView(false, "C");
					containerView(false, "W");
					containerView(false, "I");
					containerView(false, "R");
					containerView(false, "N");
					containerView(false, "H");
					containerView(true, "M");
					
					type = "M";
				}else{
					containerView(false, "M");
					type = "";
				}
			}
		};
		emptyCntrViewAction.setToolTipText("Empty Container View");
		emptyCntrViewAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/container/Empty.png"));
		emptyCntrViewAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/container/Empty.png"));
		return emptyCntrViewAction;
	}
	
	/**
	 * The map starts empty, so a view of any other class makes redrawView iterate nothing. Every
	 * matched view except MovinsDrawView gets setWeightCheck(true), whatever the mode or
	 * viewOption.
	 */
	private void containerView(boolean viewOption, String type){
		HashMap<String, CellFigure> figureMap = new HashMap();
		
		if(viewObj instanceof LoadingGeneralView){
			((LoadingGeneralView)viewObj).setWeightCheck(true);
			figureMap = ((LoadingGeneralView)viewObj).getFigureMap();
		}else if(viewObj instanceof MovinsDrawView){
			figureMap = ((MovinsDrawView)viewObj).getFigureMap();
		}else if(viewObj instanceof BayView){
			((BayView)viewObj).setWeightCheck(true);
			figureMap = ((BayView)viewObj).getFigureMap();
		}else if(viewObj instanceof DischargingGeneralView){
			((DischargingGeneralView)viewObj).setWeightCheck(true);
			figureMap = ((DischargingGeneralView)viewObj).getFigureMap();
		}else if(viewObj instanceof ShipMonitoringBayView){
			((ShipMonitoringBayView)viewObj).setWeightCheck(true);
			figureMap = ((ShipMonitoringBayView)viewObj).getFigureMap();
		}else if(viewObj instanceof ShipMonitoringView){
			((ShipMonitoringView)viewObj).setWeightCheck(true);
			figureMap = ((ShipMonitoringView)viewObj).getFigureMap();
		}else if(viewObj instanceof StowageGeneralView){
			((StowageGeneralView)viewObj).setWeightCheck(true);
			figureMap = ((StowageGeneralView)viewObj).getFigureMap();
		}
		redrawView(figureMap, viewOption, type);
	}
	
	// type: W weight, R reefer, H hazardous, I inbound, N not arrived, M empty, C cone
	public void redrawView(HashMap<String, CellFigure> figureMap, boolean viewOption, String type){
		SelectCellHandler.setDisplayCone("C".equals(type));
		for(String key:figureMap.keySet()){	
			if("W".equals(type)){		
				redrawWeightView(figureMap.get(key), viewOption);
			}else if("R".equals(type)){
				redrawReeferView(figureMap.get(key), viewOption);
			}else if("H".equals(type)){	
				redrawHazardousView(figureMap.get(key), viewOption);
			}else if("I".equals(type)){	
				redrawInboundView(figureMap.get(key), viewOption);
			}else if("N".equals(type)){	
				redrawNonArrivedView(figureMap.get(key), viewOption);
			}else if("M".equals(type)){	
				redrawEmptyCntrView(figureMap.get(key), viewOption);
			}else if("C".equals(type)){	
				redrawConeTypeView(figureMap.get(key), viewOption);
			} 
		}
	}
	
	/**
	 * Repaints with the mode stored by the last action run, e.g. after a view rebuilds its
	 * figures.
	 */
	public void redrawView(HashMap<String, CellFigure> figureMap, boolean viewOption){
		redrawView(figureMap, viewOption, type);
	}
	
	/**
	 * Only stowed cells (non-empty stowage) change. When on, bay-view figures drop their child
	 * figures and switch to weight drawing; other views get a 5-point font. Then the cell shows
	 * the container weight, e.g. "24.4".
	 */
	private void redrawWeightView(CellFigure figure, boolean viewOption){
		if(!"".equals(NullChecker.fixNullString(figure.getPlanDomain().getStowage()))){
			if(viewOption){
			
				if(figure.isBayView()){
					figure.getChildren().removeAll(figure.getChildren());  
					
					figure.setWgt(true);
				}else{	
					figure.setFont(SWTResourceManager.getFont("Tahoma",5,SWT.NORMAL));
				}
				figure.setWeightDisplay(true);
				figure.setInboundDisplay(false);
				figure.setReeferDisplay(false);
				figure.setNonArrivedDisplay(false); 
				figure.setEmptyCntrDisplay(false);
				figure.setCellText(df.format(figure.getPlanDomain().getContWeight()));
				figure.repaint();
			}else{
				// Restoring text follows the rule the other redraw methods also use. With plan
				// status "C", a load cell ("L") shows a bold italic "C" and any other cell is
				// blank. Without that status the cell shows the plan sequence, with null shown as
				// "".
				figure.setWeightDisplay(false);
				if("C".equals(NullChecker.fixNullString(figure.getPlanDomain().getPlanStatus()))){
					if("L".equals(NullChecker.fixNullString(figure.getPlanDomain().getDisload()))){
						figure.setFont(SWTResourceManager.getFont("Tahoma",6,SWT.BOLD | SWT.ITALIC));
						figure.setCellText("C");
					} else {
						figure.setCellText("");
					}
				}else{
					figure.setCellText(NullChecker.fixNullString(figure.getPlanDomain().getPlanseq()));
				}
				
				// Bay-view figures drop the children added in weight mode and leave weight
				// drawing. The two stowage tests are equivalent, and both repeat the outer check.
				if(figure.isBayView() && !"".equals(NullChecker.fixNullString(figure.getPlanDomain().getStowage())) && 
						!NullChecker.fixNullString(figure.getPlanDomain().getStowage()).equals("")){
					figure.getChildren().removeAll(figure.getChildren());  
					
					figure.setWgt(false);
				}
				
				figure.repaint();
			}
		}
	}
	
	/**
	 * When on, only cells with commodity "R" get the reefer mark and blank text. Other stowed
	 * cells get the default font and the usual restored text. Unstowed cells are left untouched
	 * and not repainted.
	 */
	private void redrawReeferView(CellFigure figure, boolean viewOption){
		if(!NullChecker.fixNullString(figure.getPlanDomain().getStowage()).equals("")){
			if(viewOption){
				if("R".equals(NullChecker.fixNullString(figure.getPlanDomain().getCommodity()))){
					figure.setCellText("");
					figure.setConeDisplay(false);
					figure.setWeightDisplay(false);
					figure.setInboundDisplay(false);
					figure.setReeferDisplay(true);
					figure.setNonArrivedDisplay(false); 
					figure.setEmptyCntrDisplay(false);
					figure.repaint();
				}else{
					figure.setFont(null);
					figure.setReeferDisplay(false);
					if("C".equals(NullChecker.fixNullString(figure.getPlanDomain().getPlanStatus()))){
						if("L".equals(NullChecker.fixNullString(figure.getPlanDomain().getDisload()))) {
							figure.setCellText("C");
						} else {
							figure.setCellText("");
						}
					}else{
						figure.setCellText(NullChecker.fixNullString(figure.getPlanDomain().getPlanseq()));
					}
					
					figure.repaint();
				}
			}else{
				figure.setFont(null);
				figure.setReeferDisplay(false);
				if("C".equals(NullChecker.fixNullString(figure.getPlanDomain().getPlanStatus()))){
					if("L".equals(NullChecker.fixNullString(figure.getPlanDomain().getDisload())))
					    figure.setCellText("C");
					 else {
						figure.setCellText("");
					}
					
				}else{
					figure.setCellText(NullChecker.fixNullString(figure.getPlanDomain().getPlanseq()));
				}
				figure.repaint();
			}
		}
	}
	
	/**
	 * Same structure as the reefer view, keyed on container status "M" instead of commodity.
	 */
	private void redrawEmptyCntrView(CellFigure figure, boolean viewOption){
		if(!NullChecker.fixNullString(figure.getPlanDomain().getStowage()).equals("")){
			if(viewOption){
				if("M".equals(NullChecker.fixNullString(figure.getPlanDomain().getStatus()))){
					figure.setCellText("");
					figure.setConeDisplay(false);
					figure.setWeightDisplay(false);
					figure.setInboundDisplay(false);
					figure.setReeferDisplay(false);
					figure.setNonArrivedDisplay(false); 
					figure.setHazardousDisplay(false);
					figure.setEmptyCntrDisplay(true);
					figure.repaint();
				}else{	
					figure.setFont(null);
					figure.setEmptyCntrDisplay(false);
					if("C".equals(NullChecker.fixNullString(figure.getPlanDomain().getPlanStatus()))){
						if("L".equals(NullChecker.fixNullString(figure.getPlanDomain().getDisload()))) {
							figure.setCellText("C");
						} else {
							figure.setCellText("");
						}
					}else{
						figure.setCellText(NullChecker.fixNullString(figure.getPlanDomain().getPlanseq()));
					}
					figure.repaint();
				}
			}else{
				figure.setFont(null);
				figure.setEmptyCntrDisplay(false);
				if("C".equals(NullChecker.fixNullString(figure.getPlanDomain().getPlanStatus()))){
					if("L".equals(NullChecker.fixNullString(figure.getPlanDomain().getDisload()))) {
						figure.setCellText("C");
					} else {
						figure.setCellText("");
					}
				}else{
					figure.setCellText(NullChecker.fixNullString(figure.getPlanDomain().getPlanseq()));
				}
				figure.repaint();
			}
		}
	}
	
	/**
	 * Works like the empty-container view but without the status test: when checked, every stowed
	 * cell gets the empty-container mark.
	 */
	private void redrawHighlight(CellFigure figure, boolean checked){
		if(!NullChecker.fixNullString(figure.getPlanDomain().getStowage()).equals("")){
			if(checked){
				figure.setCellText("");
				figure.setConeDisplay(false);
				figure.setWeightDisplay(false);
				figure.setInboundDisplay(false);
				figure.setReeferDisplay(false);
				figure.setNonArrivedDisplay(false); 
				figure.setHazardousDisplay(false);
				figure.setEmptyCntrDisplay(true);
				figure.repaint();
			}else{	
				figure.setFont(null);
				figure.setEmptyCntrDisplay(false);
				if("C".equals(NullChecker.fixNullString(figure.getPlanDomain().getPlanStatus()))){
					if("L".equals(NullChecker.fixNullString(figure.getPlanDomain().getDisload()))) {
						figure.setCellText("C");
					} else {
						figure.setCellText("");
					}
				}else{
					figure.setCellText(NullChecker.fixNullString(figure.getPlanDomain().getPlanseq()));
				}
				figure.repaint();
			}
		}
	}
	
	/**
	 * Returns false for any plan domain; the argument is not read.
	 */
	private boolean equalProperties(ShipPlanDomain planDomain){
		return false;
	}
	
	// True when the slot at the given bay/row/tier position was marked by the IMDG find.
	public boolean isFindDgTag(String stowage) {
		// The stowage string is split into three two-character parts, e.g. "120482" gives bay
		// "12", row "04", tier "82". Anything shorter than six characters is rejected before the
		// vessel is consulted.
		String bayno = "";
		String rowno = "";
		String tierno = "";
		
		Vessel vsl = StowDataManager.getInstance().getMyVessel();
		 
		if (stowage.length() < 6 ) {
			return false;
		}
			
		bayno = stowage.substring(0,2);
		rowno = stowage.substring(2,4);
		tierno = stowage.substring(4,6);
	
		int iRow, iTier;
		
		Bay bay = vsl.getBay(bayno);
		if(bay == null) return false;
		
		// The tier index is resolved first because the row lookup needs it. A negative index from
		// either lookup means no such position and returns false.
		iTier = bay.getTierIdx(tierno);
		iRow = bay.getRowIdx(rowno, iTier);
		
		if(iTier < 0 || iRow < 0 ) return false;
		
		Cell cell = bay.getSlot(iRow, iTier);	
		
		// Slot type "0" returns false without consulting the find results.
		if(cell == null || "0".equals(cell.getSlotType())) {
			return false;
		}
		
		// Uses this handler's disLoad to pick the slot data.
		// Only a find item whose mode is FIND_IMDG counts.
		StowSlot oslot = StowDataManager.getInstance().getOslot(cell, StowConstConvert.getDisLoad(disLoad));
		// The result of getOslot is dereferenced directly, so it must not be null for a real slot.
		if(oslot.getFindItem() != null) {
			if (oslot.getFindItem().getFind_mode() == FindProperty.FIND_IMDG) { 
				return true;
			}
		} else {
			 return false;
		 }
		
		return false;
	}
	
	/**
	 * The find mark is set or cleared for every figure, including unstowed ones, using the
	 * figure's name as the stowage string. For that reason the repaint at the end runs for all
	 * figures, unlike the other redraw methods.
	 */
	private void redrawHazardousView(CellFigure figure, boolean viewOption){
		if(viewOption) {
			figure.setFindDG(isFindDgTag(figure.getName()));
		} else {
			figure.setFindDG(false);
		}
		
		if(!NullChecker.fixNullString(figure.getPlanDomain().getStowage()).equals("")){
			if(viewOption){
				// Commodities "H", "RH" and "MH" all count as hazardous, e.g. a reefer carrying
				// dangerous goods ("RH") is marked here, not as a reefer.
				if("H".equals(NullChecker.fixNullString(figure.getPlanDomain().getCommodity())) ||
						"RH".equals(NullChecker.fixNullString(figure.getPlanDomain().getCommodity())) ||
						"MH".equals(NullChecker.fixNullString(figure.getPlanDomain().getCommodity()))){
					figure.setCellText("");
					figure.setConeDisplay(false);
					figure.setWeightDisplay(false);
					figure.setInboundDisplay(false);
					figure.setReeferDisplay(false);
					figure.setNonArrivedDisplay(false); 
					figure.setHazardousDisplay(true);
					figure.setEmptyCntrDisplay(false);
				}else{ 
					figure.setFont(null);
					figure.setHazardousDisplay(false);
					if("C".equals(NullChecker.fixNullString(figure.getPlanDomain().getPlanStatus()))){
						if("L".equals(NullChecker.fixNullString(figure.getPlanDomain().getDisload()))) {
							figure.setCellText("C");
						} else {
							figure.setCellText("");
						}
					}else{
						figure.setCellText(NullChecker.fixNullString(figure.getPlanDomain().getPlanseq()));
					}
				}
			}else{
				figure.setFont(null);
				figure.setHazardousDisplay(false);
				if("C".equals(NullChecker.fixNullString(figure.getPlanDomain().getPlanStatus()))){
					if("L".equals(NullChecker.fixNullString(figure.getPlanDomain().getDisload()))) {
						figure.setCellText("C");
					} else {
						figure.setCellText("");
					}
				}else{
					figure.setCellText(NullChecker.fixNullString(figure.getPlanDomain().getPlanseq()));
				}
			}
		}		
		// This repaint is outside the stowage check, so unstowed figures also show the changed
		// find mark.
		figure.repaint();		
	}
	
	/**
	 * A cell is marked only when all four tests pass: the non-arrive flag is "Y", a container
	 * number is present, the cell is a load cell, and the class code is not a shift code.
	 */
	private void redrawNonArrivedView(CellFigure figure, boolean viewOption){
		if(!NullChecker.fixNullString(figure.getPlanDomain().getStowage()).equals("")){
			if(viewOption){
				if("Y".equals(NullChecker.fixNullString(figure.getPlanDomain().getNonArrive())) && 
						!"".equals(NullChecker.fixNullString(figure.getPlanDomain().getContNo())) &&
						"L".equals(NullChecker.fixNullString(figure.getPlanDomain().getDisload())) && 
						notShiftContainer(NullChecker.fixNullString(figure.getPlanDomain().getClassCode()))){
					figure.setCellText("");
					figure.setConeDisplay(false);
					figure.setWeightDisplay(false);
					figure.setInboundDisplay(false);
					figure.setReeferDisplay(false);
					figure.setEmptyCntrDisplay(false);
					
					// A matching cell with plan status "C" shows a bold italic 7-point "C" instead
					// of the not-arrived mark.
					if("C".equals(NullChecker.fixNullString(figure.getPlanDomain().getPlanStatus()))){
						figure.setFont(SWTResourceManager.getFont("Tahoma",7,SWT.BOLD | SWT.ITALIC));
						figure.setCellText("C");
						figure.setNonArrivedDisplay(false);
					}else{
						figure.setNonArrivedDisplay(true);
					}
					figure.repaint();
				}else{
					figure.setFont(null);
					figure.setNonArrivedDisplay(false);
					if("C".equals(NullChecker.fixNullString(figure.getPlanDomain().getPlanStatus()))){
						if("L".equals(NullChecker.fixNullString(figure.getPlanDomain().getDisload()))) {
							figure.setCellText("C");
						} else {
							figure.setCellText("");
						}
					}else{
						figure.setCellText(NullChecker.fixNullString(figure.getPlanDomain().getPlanseq()));
					}
					figure.repaint();
				}
			}else{
				figure.setFont(null);
				figure.setNonArrivedDisplay(false);
				if("C".equals(NullChecker.fixNullString(figure.getPlanDomain().getPlanStatus()))){
					if("L".equals(NullChecker.fixNullString(figure.getPlanDomain().getDisload()))) {
						figure.setCellText("C");
					} else {
						figure.setCellText("");
					}
				}else{
					figure.setCellText(NullChecker.fixNullString(figure.getPlanDomain().getPlanseq()));
				}
				figure.repaint();
			}
		}
	}
	
	/**
	 * Returns false only for "S1" and "S2". The caller passes fixNullString output, so a null
	 * class code arrives as "" and counts as not shifted.
	 */
	private boolean notShiftContainer(String classCode){
		if("S1".equals(classCode) || "S2".equals(classCode))
			return false;
		else
			return true;
	}
	
	/**
	 * Cells with plan sequence "0" are skipped along with unstowed ones, so such cells are never
	 * marked or restored by this mode.
	 */
	private void redrawInboundView(CellFigure figure, boolean viewOption){
		if(!"".equals(NullChecker.fixNullString(figure.getPlanDomain().getStowage())) &&
				!"0".equals(NullChecker.fixNullString(figure.getPlanDomain().getPlanseq()))) {
			
			if(viewOption){
				// A cell with neither a current position index nor an area keeps its normal text.
				// A cell with either one gets the inbound mark.
				if("".equals(NullChecker.fixNullString(figure.getPlanDomain().getCrntPsnIdxNo1())) 
						&& "".equals(NullChecker.fixNullString(figure.getPlanDomain().getArea()))){					
					figure.setFont(null);
					figure.setInboundDisplay(false);
					if("C".equals(NullChecker.fixNullString(figure.getPlanDomain().getPlanStatus()))){
						if("L".equals(NullChecker.fixNullString(figure.getPlanDomain().getDisload()))) {
							figure.setCellText("C");
						} else {
							figure.setCellText("");
						}
					}else{						
						figure.setCellText(NullChecker.fixNullString(figure.getPlanDomain().getPlanseq()));						
					}
					figure.repaint();
					
				}else{
					figure.setCellText("");
					figure.setConeDisplay(false);
					figure.setWeightDisplay(false);
					figure.setReeferDisplay(false);
					figure.setInboundDisplay(true);
					figure.setNonArrivedDisplay(false);
					figure.setEmptyCntrDisplay(false);
					figure.repaint();
				}
			}else{
				figure.setFont(null);
				figure.setInboundDisplay(false);
				if("C".equals(NullChecker.fixNullString(figure.getPlanDomain().getPlanStatus()))){
					if("L".equals(NullChecker.fixNullString(figure.getPlanDomain().getDisload())))
					    figure.setCellText("C");
					 else {
						figure.setCellText("");
					}
					
				}else{
					figure.setCellText(NullChecker.fixNullString(figure.getPlanDomain().getPlanseq()));
				}
				figure.repaint();
			}
		}
	}
	
	/**
	 * Uses the same stowage and plan sequence "0" skip as the inbound view. A non-empty cone type
	 * value marks the cell.
	 */
	private void redrawConeTypeView(CellFigure figure, boolean viewOption){
		if(!"".equals(NullChecker.fixNullString(figure.getPlanDomain().getStowage())) &&
				!"0".equals(NullChecker.fixNullString(figure.getPlanDomain().getPlanseq()))) {
			
			if(viewOption){ 
				if(!NullChecker.isNullOrEmpty(figure.getPlanDomain().getCorntype())){
					figure.setCellText("");																
					figure.setWeightDisplay(false);
					figure.setReeferDisplay(false);
					figure.setInboundDisplay(false);
					figure.setNonArrivedDisplay(false);
					figure.setEmptyCntrDisplay(false);
					figure.setConeDisplay(true);
					figure.repaint();
				}else{					
					figure.setFont(null);
					figure.setConeDisplay(false);
					if("C".equals(NullChecker.fixNullString(figure.getPlanDomain().getPlanStatus()))){
						if("L".equals(NullChecker.fixNullString(figure.getPlanDomain().getDisload()))) {
							figure.setCellText("C");
						} else {
							figure.setCellText("");
						}
						
					}else{
						figure.setCellText(NullChecker.fixNullString(figure.getPlanDomain().getPlanseq()));
					}
					figure.repaint();
				}				
			}else{
				figure.setFont(null);
				figure.setConeDisplay(false);
				if("C".equals(NullChecker.fixNullString(figure.getPlanDomain().getPlanStatus()))){
					if("L".equals(NullChecker.fixNullString(figure.getPlanDomain().getDisload()))) {
						figure.setCellText("C");
					} else {
						figure.setCellText("");
					}
					
				}else{
					figure.setCellText(NullChecker.fixNullString(figure.getPlanDomain().getPlanseq()));
				}
				figure.repaint();
			}
			
		}
	}
	
	/**
	 * Read by every action's run method to choose whether the inbound or the not-arrived action is
	 * unchecked.
	 */
	public String getDisLoad(){
		return disLoad;
	}
	
	/**
	 * Skips null so that actions never created for this view are ignored. setChecked only updates
	 * the check state and does not run the action.
	 */
	private void setCheckAction(Action action, boolean check){
		if(action != null){
			action.setChecked(check);
		}
	}
}
