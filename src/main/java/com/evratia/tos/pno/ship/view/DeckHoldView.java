/*
 * Shows the active vessel's work bay as a deck and hold stowage canvas inside a scrolled Eclipse
 * view, and keeps that drawing in step with plan and weight data. createPartControl builds the
 * widgets, draws through VesselBayViewDrawHandler, sets the scroll size and adds the toolbar, in
 * that order. setFigureMap then walks the drawn figure tree and fills the cell, stacking-weight,
 * bay and clearance maps that the sync methods later redraw. Zoom is shared through the
 * VesselZoomEventDomain singleton, and the view lists itself in WorkbenchDomain's ship view map
 * while it is open.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.action.menu.CellBackColorModeHandler;
import com.evratia.action.menu.CellViewModeHandler;
import com.evratia.action.menu.VesselZoomHandler;
import com.evratia.action.menu.ship.LegendViewAction;
import com.evratia.action.menu.ship.ShipDataReInquiryHandler;
import com.evratia.action.menu.ship.ThroughCargoModeHandler;
import com.evratia.action.menu.ship.YardInContainerActionHandler;
import com.evratia.opus.sto.tool.StowValidation;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.data.ship.BayViewDataSyncHandlerImpl;
import com.evratia.tos.app.sync.data.ship.ShipDataSyncHandler;
import com.evratia.tos.app.sync.view.ship.CellSyncDataHandler;
import com.evratia.tos.app.ui.common.CommonCompositeHandler;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.ship.model.StackingWeightDomain;
import com.evratia.tos.pno.common.model.GeneralVesselnfoDomain;
import com.evratia.tos.pno.common.model.VesselZoomEventDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.ship.logic.ShipPlanDataHandler;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.stowage.MovinsDrawActionHandler;
import com.evratia.tos.pno.ship.stowage.MovinsMoveAction;
import com.evratia.tos.pno.ship.stowage.VesselBayViewDrawHandler;
import com.evratia.tos.pno.ship.stowage.canvas.DeckHoldViewCanvas;
import com.evratia.tos.pno.ship.stowage.event.plan.SelectCellHandler;
import com.evratia.tos.pno.ship.stowage.figure.BayFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.DeckHoldFigure;
import com.evratia.tos.pno.ship.stowage.figure.HatchClearanceFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobBayFigure;
import com.evratia.tos.pno.ship.stowage.figure.LimitWeightFigure;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseWheelListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.part.ViewPart;

public class DeckHoldView extends ViewPart {
	
	/**
	 * Passed to the draw handler and the toolbar handlers so they can tell which view they serve.
	 */
	public static final String ID = "com.evratia.tos.pno.ship.view.DeckHoldView";
	private ScrolledComposite sc;
	private Composite top;
	/**
	 * Set only at the end of drawDeckHoldView, so it stays null when the vessel is blank or there
	 * is no active voyage.
	 */
	private DeckHoldViewCanvas dhCanvas;
	private VesselBayViewDrawHandler drawBay;

	/**
	 * Zoom percentage parsed from the shared zoom rate string, e.g. "125" gives 125.0.
	 */
	public double zoom = 100;
	/**
	 * Unzoomed content size for the scroller; drawDeckHoldView raises it to fit the canvas, and
	 * resizeWindow scales it.
	 */
	private int windowWidth = 1000;
	private int windowHeight = 500;
	private int viewMode = 0;
	private boolean otCheck = false;
	private int backColorModeIndex = 0;
	/**
	 * Discharge or load code copied from GeneralVesselnfoDomain when drawing; syncView, syncWeight
	 * and getWeightInquiryOption all depend on it.
	 */
	private String disLoad;

	private HashMap<String, CellFigure> figureMap;				// 셀피규어 MAP
	private HashMap<String, LimitWeightFigure> weightFigureMap;	// hatch상단에 있는 중량 피규어
	private HashMap<String, BayFigure> bayNoMap;				// bay번호 Map	

	private HashMap<String, HatchClearanceFigure> clearanceMap;	// hatch상단에 있는 clearance
	
	/**
	 * Assigned once by getViewKey, so registering and removing the view use the same key.
	 */
	private String viewKey;

	/**
	 * Created in initializeToolBar; the Ctrl+wheel zoom uses its combo.
	 */
	private VesselZoomHandler zah; 
	
	@Override
	public void createPartControl(Composite parent) {
		// With no active voyage the method returns before making any widget, so the view stays
		// empty and is never put in the ship view map.
		if (VesselCache.getActiveVvd() == null) {
			return;
		}
		
		//scrollerComposite를 생성하고...VERTICAL,HORIZONTAL 다본다!!
		sc = new ScrolledComposite(parent,SWT.H_SCROLL | SWT.V_SCROLL);
		
		top = new Composite(sc, SWT.NONE);
		
		top.setLayoutData(new GridData(GridData.FILL,GridData.FILL,true,true));
		
		// Zero margins keep the canvas flush with the scroller's top-left corner.
		GridLayout l = new GridLayout();
		l.marginHeight = 0;
		l.marginWidth = 0;
		top.setLayout(l);

		// 선박 정보가 없으면 메시지만 띄운다
		if (VesselCache.getActiveVessel().equals("")) {
			// A blank vessel shows only a message; dhCanvas stays null, and setScrollViewSize
			// checks for that.
			MessageHandler.openMessage("WS006");
		} else {
			drawDeckHoldView(parent.getDisplay());
		}
		
		//스크롤링을 해주자!
		setScrollViewSize();
		initializeToolBar();
		
		// Registered last, after the toolbar exists, under the key that dispose removes.
		WorkbenchDomain.getInstance().getShipViewMap().put(getViewKey(), (ViewPart)this);
	}
	
	public void dispose() {
		WorkbenchDomain.getInstance().getShipViewMap().remove(getViewKey());
		super.dispose();
	}
	

	/**
	 * Cell redraws run synchronously on the UI thread, and then syncWeight runs on the calling
	 * thread, posting its own repaints. Any exception from either step is logged and not rethrown.
	 */
	public void syncDisplay( final HashMap<String, HashMap<String, ShipPlanDomain>> data) {
	
		// Cell Draw & Bay Plan 차트 Sync
		try {
			
			top.getDisplay().syncExec(new Runnable() {
				
				public void run() {
					syncView(data);
				}
				
			});
			
			syncWeight();
		
		} catch (Exception e) {
			LogWriter.errorTracking(getClass(), "DeckHold View Sync Error", e.fillInStackTrace());
		}
	}
	
	/**
	 * Expects the data keyed "D" for discharge and "L" for load. Discharge cells are redrawn
	 * whenever present, but load cells only when this view's disLoad is "L" or "M"; with "D" the
	 * load map is ignored.
	 */
	public void syncView(HashMap<String, HashMap<String, ShipPlanDomain>> data){

		// Cell 데이터 OverRay ----------------------------------------------------------------------------------
		ShipDataSyncHandler handler = new ShipDataSyncHandler();	// sync data to drawing view
			
			HashMap<String, ShipPlanDomain> disAry = data.get("D");
			if (disAry != null && !disAry.isEmpty()) {
				handler.redrawCellDeckHoldView(getFigureMap(), disAry, viewMode, getTop());
			}
			disAry = null;
	
			if ("L".equals(getDisLoad()) || "M".equals(getDisLoad())) {
				HashMap<String, ShipPlanDomain> loadAry = data.get("L");
				if (loadAry != null && !loadAry.isEmpty()) {
					handler.redrawCellDeckHoldView(getFigureMap(), loadAry, viewMode, getTop());
				}
				loadAry = null;
			}
	}
	
	/**
	 * 중량 Sync
	 * @param data
	 */
	public void syncWeight(HashMap<String, StackingWeightDomain> data) {
		// Hands the weight-figure map to CellSyncDataHandler, which redraws the weights from data
		// keyed by figure name.
		CellSyncDataHandler		cdHandler	= null;
		
		cdHandler	= new CellSyncDataHandler();
		
		cdHandler.drawgWeight(getWeightFigureMap(), data);
		
		data = null;
	}

	/**
	 * Weight Sync()
	 */

	public void syncWeight() {
		new ShipPlanDataHandler();

		// The bay map is filled by setFigureMap, so until the view is drawn this loop does
		// nothing.
		for (String key : getBayNoMap().keySet()) {
			BayFigure bay = getBayNoMap().get(key);
			List<IFigure> dhList = bay.getChildren();
			for (IFigure bayChild : dhList) {
				if (bayChild instanceof DeckHoldFigure) {

					List<IFigure> list = bayChild.getChildren();
					for (IFigure limit : list) {
						if (limit instanceof LimitWeightFigure) {
							
							((DeckHoldFigure) bayChild).getName();
							// Characters 2-3 and character 0 of the limit figure name are used as
							// lookup keys, with the first two characters of the bay key, as in
							// setFigureMap. Shorter names leave the weight at 0.
							float stackWeight = 0;
							if (key.length() > 1 && ((LimitWeightFigure)limit).getName().length() > 3) {
								// The looked-up weight is divided by 1000 before display, e.g.
								// 12500 becomes 12.5.
								stackWeight = StowValidation.getStackingWeight(key.substring(0, 2), ((LimitWeightFigure)limit).getName().substring(2, 4), ((LimitWeightFigure)limit).getName().substring(0, 1), disLoad) / 1000.0F;
							}
							// "#0.0" keeps one decimal and a leading zero, so a zero weight shows
							// as "0.0".
							DecimalFormat df = new DecimalFormat("#0.0");
							((LimitWeightFigure)limit).setStackingWeight(df.format(stackWeight)) ;
							repaintStackWeight((LimitWeightFigure)limit) ;

						}
					}
					list = null;
				}
			}
			dhList = null;
			bay = null;
		}
	}

	/**
	 * syncWeight can run off the UI thread, so the repaint is posted with syncExec, which blocks
	 * until it has run.
	 */
	private void repaintStackWeight(LimitWeightFigure limit) {
		
		top.getDisplay().syncExec(new Runnable() {
			public void run() {
				limit.repaint();
			}
		});
		
	}
	
	
	
	/**
	 * Deck Hold Canvas 그리기 
	 */
	public void drawDeckHoldView(Display display){
		
		int progressIndex 	= 0;
		// The progress bar has a total of 1 and gets a single setSelection call, with index 0.
		CommonProgressBar progress = new CommonProgressBar(display);
		progress.open();
		progress.setTotalSize(1);

		// These locals shadow the fields until setDhCanvas and setDrawBay store them further down.
		DeckHoldViewCanvas dhCanvas = new DeckHoldViewCanvas(top);
		VesselBayViewDrawHandler drawBay = new VesselBayViewDrawHandler(dhCanvas, GeneralVesselnfoDomain.getInstance().getDisOrLod(), ID);
		setDisLoad(GeneralVesselnfoDomain.getInstance().getDisOrLod());

		// deckHold를 그리자
		int xPos = 50;
		// The job-bay frame is the canvas bay size plus a margin of 50 in width and 100 in height.
		Rectangle rect = new Rectangle();
		rect.x = 0;
		rect.y = 0;
		rect.width = dhCanvas.bayWidthSize + 50;
		rect.height = dhCanvas.bayHeightSize + 100;

		// Takes only the first entry of the shared hatch list, which must be filled before this
		// runs.
		String hatchNo = (String) GeneralVesselnfoDomain.getInstance().getHatchNoAry().get(0);
		VesselHatchNoInfoDomain hatchNoInfo = (VesselHatchNoInfoDomain) VesselCache.getActiveProfile().getHatchNoInfo().get(hatchNo);

		drawBay.setJobBay(rect, hatchNoInfo);
		drawBay.drawBayDeckHold(PlanJobDomain.getInstance().getWorkBayNo(), xPos, 20, hatchNoInfo);


		drawBay.addDeckHoldView();
		
		dhCanvas.getCanvas().addMouseWheelListener(wheelListener);
		
		// The scroll area grows to the canvas plus 10 but never shrinks, e.g. bayWidthSize 1200
		// gives 1210 while 1000 stays 1000.
		windowWidth = Math.max(windowWidth, dhCanvas.bayWidthSize + 10);
		windowHeight = Math.max(windowHeight, dhCanvas.bayHeightSize + 10);
		
		// The shared hatch list is cleared once used, so it must be filled again before any later
		// draw.
		GeneralVesselnfoDomain.getInstance().setHatchNoAry(null);
		
		progress.setSelection(progressIndex++);

		setDhCanvas(dhCanvas);
		setDrawBay(drawBay);
		
		// Called only after the handler has been stored, once drawing is finished.
		drawBay.releaseDataMap();
		
		// SlotGAP에 대해 DeckOver Cell Display
		SelectCellHandler.drawOverSlot(PlanJobDomain.getInstance().getOogCellAry());
		// The OOG cell list is consumed here and cleared for the next draw.
		PlanJobDomain.getInstance().setOogCellAry(null);
		
		// Must run after setDrawBay, since it reads the figure tree through getDrawBay.
		setFigureMap();
		
	}
	
	@Override
	public void setFocus() {
	}
	
	/**
	 * ScrollView의 사이즈를 지정해준다.
	 */
	public void setScrollViewSize(){
		// Sizes the scroller first, then takes the shared zoom rate, zooms the canvas when one
		// exists, and rescales the minimum size.
		CommonCompositeHandler.setScrollViewSize(sc, top, windowWidth, windowHeight);
		
		String data = VesselZoomEventDomain.getInstance().getZoomRate();
		zoom = Double.parseDouble(data);
		if (getDhCanvas() != null) {
			getDhCanvas().zoom(VesselZoomEventDomain.getInstance().getZoomRateInt());
		}
		resizeWindow();
	}
	
	/**
	 * bayPlan의 툴바!!
	 */
	private void initializeToolBar(){
		
		// Each handler receives this view so its combo can change the view's mode, colour or zoom.
		CellBackColorModeHandler cbcoHandler = new CellBackColorModeHandler(this,ID);
		CellViewModeHandler cvmHandler = new CellViewModeHandler(this);
		zah = new VesselZoomHandler(this,ID);
		
		IActionBars actionBars = getViewSite().getActionBars();
		IToolBarManager toolBarManager = actionBars.getToolBarManager();

		
		// Re-inquiry is always added; the groups added next depend on the discharge or load code.
		toolBarManager.add(new Separator("DataInquiry"));
		toolBarManager.appendToGroup("DataInquiry", new ShipDataReInquiryHandler());
		// Yard bay views are offered only in load mode.
		if ("L".equals(GeneralVesselnfoDomain.getInstance().getDisOrLod())) {
			
			YardInContainerActionHandler yicah = new YardInContainerActionHandler();
			toolBarManager.add(new Separator("Open View"));
			toolBarManager.appendToGroup("Open View", yicah.getYardBayView());
			toolBarManager.appendToGroup("Open View", yicah.getYardBayMultiView());
		}
		
		// Every mode except "M" gets the through-cargo toggle; "M" gets the movins draw and move
		// actions instead.
		if (!"M".equals(GeneralVesselnfoDomain.getInstance().getDisOrLod())) {
			ThroughCargoModeHandler tcHandler = new ThroughCargoModeHandler(this, ID);
			toolBarManager.add(new Separator("Through Cargo"));
			toolBarManager.appendToGroup("Through Cargo", tcHandler.getThroughCargo());
			// Checked for "L"; otherwise checked only when the class mode is "OT", e.g. "D" with
			// "OT" is checked and "D" with any other mode is not.
			tcHandler.setCheck(GeneralVesselnfoDomain.getInstance().getDisOrLod().equals("L") ? true : "OT".equals(PlanJobDomain.getInstance().getClassMode()) ? true : false);
		}else if ("M".equals(GeneralVesselnfoDomain.getInstance().getDisOrLod())) {
			
			MovinsDrawActionHandler mdAction = new MovinsDrawActionHandler(null);
			toolBarManager.add(new Separator("movinsDraw"));
			toolBarManager.appendToGroup("movinsDraw", mdAction.getDrawMovinsAction());
			toolBarManager.appendToGroup("movinsDraw", mdAction.getDelMovinsAction());
			toolBarManager.appendToGroup("movinsDraw", mdAction.getDeselectCellAction());
			
			MovinsMoveAction mmAction = new MovinsMoveAction();
			toolBarManager.add(new Separator("movinsMove"));
			toolBarManager.appendToGroup("movinsMove", mmAction.getMovinsMove());
		
		}

		
		// Separators are added before anything is appended to them, and their order sets the order
		// of the toolbar groups.
		toolBarManager.add(new Separator("Legend"));
		toolBarManager.add(new Separator("ViewMode"));
		toolBarManager.add(new Separator("ColorOptoion"));
		toolBarManager.add(new Separator("zoom"));

		// Legend
		toolBarManager.appendToGroup("Legend", LegendViewAction.getLegend());

		// View mode
		toolBarManager.appendToGroup("ViewMode", cvmHandler.getCombo(top));
		
		// Color option
		toolBarManager.appendToGroup("ColorOptoion", cbcoHandler.getCombo(top));
		
		// zoom
		toolBarManager.appendToGroup("zoom", zah.getCombo(top));
		
	}
	
	/**
	 * ScrollView의 사이즈를 zoom에 맞게 재지정한다.!!
	 */
	public void resizeWindow(){
		// Height gets an extra 30 before both sizes are multiplied by the shared integer zoom
		// rate.
		int newWidth = (int)(windowWidth * VesselZoomEventDomain.getInstance().getZoomRateInt());
		int newHeight = (int)((windowHeight+30) * VesselZoomEventDomain.getInstance().getZoomRateInt());
		sc.setMinSize(newWidth, newHeight);
	}

	public DeckHoldViewCanvas getDhCanvas() {
		return dhCanvas;
	}

	private void setDhCanvas(DeckHoldViewCanvas dhCanvas) {
		this.dhCanvas = dhCanvas;
	}

	public void setZoom(double newZoom) {
		getDhCanvas().zoom(newZoom);
	
	}

	public VesselBayViewDrawHandler getDrawBay() {
		return drawBay;
	}

	public void setDrawBay(VesselBayViewDrawHandler drawBay) {
		this.drawBay = drawBay;
	}
	
	/**
	 * bayplan 스크롤링 wheel 리스너!!!
	 */
	private MouseWheelListener wheelListener = new MouseWheelListener() {
		
		// A plain wheel scrolls 15 pixels per notch, while Ctrl+wheel steps the zoom through the
		// preset rates. Any other modifier changes nothing, but the canvas is still redrawn.
		public void mouseScrolled(MouseEvent e) {
			
			if(e.stateMask == SWT.NONE){
				// Scrolling up past the top leaves the origin where it is instead of clamping it,
				// e.g. y 20 with count 3 would give -25, so y stays 20.
				if(sc.getOrigin().y - e.count*15 >= 0){
					
					sc.setOrigin(sc.getOrigin().x, sc.getOrigin().y - e.count*15 );
				
				}else{
					
					sc.setOrigin(sc.getOrigin().x, sc.getOrigin().y);
				
				}
				
			}else if(e.stateMask == SWT.CONTROL){
				// Positions here match the zoom combo indexes, so the shared zoom index selects
				// both the rate and the combo entry.
				String[] rateArray = {"50", "75", "100", "125", "150"};
				String zoomRate = "";
				int zoomlevel = VesselZoomEventDomain.getInstance().getZoomIndex();
				boolean isChg = false;
				
				// Only counts of exactly 3 or -3 change the zoom; at the ends, e.g. index 4
				// ("150") zooming in, isChg stays false.
				if(e.count == 3){ // 줌 인
					if(zoomlevel < rateArray.length-1){
						zoomRate = rateArray[zoomlevel+1];
						zah.getComboZoom().select(zoomlevel+1);
						isChg = true;
					}
					
				}else if(e.count == -3){ 	// 줌 아웃
					
					if(zoomlevel >= 1){
						zoomRate = rateArray[zoomlevel-1];
						zah.getComboZoom().select(zoomlevel-1);
						isChg = true;
					}

				}
				

				// The new rate is stored in the shared domain first, because the canvas zoom and
				// resizeWindow both read it from there.
				if (isChg) {
					VesselZoomEventDomain.getInstance().setZoomRate(zoomRate);
					zoom = Double.parseDouble(zoomRate);
					getDhCanvas().zoom(VesselZoomEventDomain.getInstance().getZoomRateInt());
					resizeWindow();
				}

			}
			getDhCanvas().getCanvas().redraw();
			// Every wheel event sets the shared scroll flag, whatever it changed.
			PlanJobDomain.getInstance().setScroll(true);
			
		}
	};

	public Composite getTop() {
		return top;
	}

	public int getViewMode() {
		return viewMode;
	}

	public void setViewMode(int viewMode) {
		this.viewMode = viewMode;
	}

	public boolean isOtCheck() {
		return otCheck;
	}

	public void setOtCheck(boolean otCheck) {
		this.otCheck = otCheck;
	}

	public int getBackColorModeIndex() {
		return backColorModeIndex;
	}

	public void setBackColorModeIndex(int backColorModeIndex) {
		this.backColorModeIndex = backColorModeIndex;
	}

	public String getDisLoad() {
		return disLoad;
	}

	public void setDisLoad(String disLoad) {
		this.disLoad = disLoad;
	}
	
	/**
	 * 인쇄용 JobBayFigure를 찾아 반환한다.
	 * @return
	 */
	private IFigure getPrintFigure(){
		
		// Returns the first JobBayFigure directly under the bay view, or null when there is none.
		List<IFigure> list = getDrawBay().getDhCanvas().getBayview().getChildren();
		
		IFigure print = null;
		
		for (IFigure figure : list) {
			if (figure instanceof JobBayFigure) {
				print = (JobBayFigure) figure;
				break;
			}
		}
		
		return print;
		
	}

	/**
	 * Walks JobBayFigure, then BayFigure, then DeckHoldFigure, then the leaf figures, and indexes
	 * each leaf by its figure name. Repeated names overwrite earlier entries.
	 */
	private void setFigureMap() {

		List<IFigure> list = getDrawBay().getDhCanvas().getBayview().getChildren();

		for (IFigure job : list) {
			if (job instanceof JobBayFigure) {
				List<IFigure> bayList = job.getChildren();
				for (IFigure bay : bayList) {
					if (bay instanceof BayFigure) {
						List<IFigure> bayChildList = bay.getChildren();
						String bayNo =  ((BayFigure)bay).getName();
						getBayNoMap().put(bayNo, (BayFigure)bay);
						// The first two characters of the bay name and characters 2-3 and 0 of the
						// weight figure name form the stacking-weight lookup, as in syncWeight.
						String stowage = ((BayFigure)bay).getName();
						for (IFigure dh : bayChildList) {
							if (dh instanceof DeckHoldFigure) {
								List<IFigure> cellList = dh.getChildren();
								for (IFigure cell : cellList) {
									if (cell instanceof CellFigure) {
										getFigureMap().put(((CellFigure) cell).getName(), (CellFigure) cell);
									} else if (cell instanceof LimitWeightFigure) {
										LimitWeightFigure wightFigure = (LimitWeightFigure)cell;
										float stackWeight = 0;
										if (stowage.length() > 1 && wightFigure.getName().length() > 3) {
											stackWeight = StowValidation.getStackingWeight(stowage.substring(0, 2), wightFigure.getName().substring(2, 4), wightFigure.getName().substring(0, 1), disLoad);
										}
										// Unlike syncWeight, the division is applied even when the
										// name guard fails, which keeps 0 at 0.0.
										stackWeight /= 1000;
										DecimalFormat df = new DecimalFormat("#0.0");
										
										wightFigure.setStackingWeight(df.format(stackWeight));
										
										getWeightFigureMap().put(wightFigure.getName(), wightFigure);
									} else if (cell instanceof HatchClearanceFigure) {
										getClearanceMap().put(((HatchClearanceFigure) cell).getName(),(HatchClearanceFigure)cell);
									}
								}
							}
						}
						bayNo = null;
					} 
				}
			}
		}
	}
	/**
	 * Each map getter creates its map on first use, so callers never receive null.
	 */
	public HashMap<String, CellFigure> getFigureMap() {
		if(figureMap==null){
			figureMap = new HashMap<String, CellFigure>();
		}
		return figureMap;
	}
	
	public HashMap<String, LimitWeightFigure> getWeightFigureMap() {
		if(weightFigureMap==null){
			weightFigureMap = new HashMap<String, LimitWeightFigure>();
		}
		return weightFigureMap;
	}
	
	public HashMap<String, BayFigure> getBayNoMap() {
		if(bayNoMap==null){
			bayNoMap = new HashMap<String, BayFigure>();
		}
		return bayNoMap;
	}
	
	public String getViewKey() {
		// Fetched from WorkbenchDomain only while the key is null or empty, and then kept.
		if("".equals(NullChecker.fixNullString(viewKey))){
			viewKey = WorkbenchDomain.getInstance().getShipKeySetCount();
		}
		return viewKey;
	}

	/**
	 * Parses the bay number to choose the bay type: even gives "40" and odd gives "20", e.g. "04"
	 * gives "40" and "03" gives "20". A non-numeric bay such as "A1" leaves it empty. The result
	 * also carries the active vessel, voyage and this view's disLoad.
	 */
	public HashMap<String, String> getWeightInquiryOption(String bayno) {
		
		String bayType = "";
		try{
			if(Integer.parseInt(bayno)%2==0){
				bayType = "40";
			}else{
				bayType = "20";
			}
		}catch (Exception e) {
			bayType = "";
		}
		
		HashMap<String, String> weight_param		= new HashMap<String, String>();
		weight_param.put("vessel", VesselCache.getActiveVessel());
		weight_param.put("voyage", VesselCache.getActiveVoyage());
		weight_param.put("bayno", bayno);
		weight_param.put("disload", getDisLoad());
		weight_param.put("bayType", bayType);
		
		return weight_param;
	}

	public HashMap<String,HatchClearanceFigure> getClearanceMap() {
		if(clearanceMap==null){
			clearanceMap = new HashMap<String, HatchClearanceFigure>();
		}
		return clearanceMap;
	}
	
	/**
	 * Queries the active voyage's plan twice with re-inquiry set, first for "D" and then for "L",
	 * reusing the same request object. An empty result skips its refresh, and a non-empty load
	 * result clears the shared load container list before refreshing.
	 */
	public void refreshView() {
		ShipPlanDataHandler spdh = new ShipPlanDataHandler();
		HashMap<String, ShipPlanDomain> disMap = new HashMap<String, ShipPlanDomain>();
		HashMap<String, ShipPlanDomain> loadMap = new HashMap<String, ShipPlanDomain>();
		ShipPlanDomain domain = new ShipPlanDomain();

		domain.setVessel(VesselCache.getActiveVessel());
		domain.setVoyage(VesselCache.getActiveVoyage());
		domain.setReInquiry("Y");
		domain.setDisload("D");
		disMap = spdh.getShipPlanMap(domain);

		domain.setDisload("L");
		loadMap = spdh.getShipPlanMap(domain);
		
		if (!disMap.isEmpty()) {
			BayViewDataSyncHandlerImpl.refreshDischargingPlanData(WorkbenchDomain.getInstance().getPage(), disMap);
		}
		
		if (!loadMap.isEmpty()) {
			PlanJobDomain.getInstance().getLoadContList().clear();
			BayViewDataSyncHandlerImpl.refreshLoadingPlanData(WorkbenchDomain.getInstance().getPage(), loadMap);
		}
		
		disMap = null;
		loadMap = null;
		domain = null;
		
	}
}
