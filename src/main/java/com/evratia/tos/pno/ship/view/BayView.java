/*
 * Shows the active vessel's stowage bays as a scrollable Eclipse view, drawing the hatches listed
 * in GeneralVesselnfoDomain through VesselBayViewDrawHandler. createPartControl draws the hatches,
 * builds the toolbar from the mode held in disOrLoad, sizes the scroll area and registers the view
 * in WorkbenchDomain's ship view map under its view key, which dispose removes. After drawing,
 * setFigureMap walks the figure tree and indexes bays, cells, weight-limit figures and clearance
 * figures by name. The sync and refresh methods use those maps to repaint cells, job quantities
 * and stacking weights when plan data changes. The mouse wheel listener and moveDrawBay change the
 * zoom or the shown hatch and redraw through the same drawing path.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.action.menu.CellBackColorModeHandler;
import com.evratia.action.menu.VesselZoomHandler;
import com.evratia.action.menu.ship.CellDisplayTextModeHandler;
import com.evratia.action.menu.ship.DisplayOptionActionHandler;
import com.evratia.action.menu.ship.LegendViewAction;
import com.evratia.action.menu.ship.PlanActionHandler;
import com.evratia.action.menu.ship.ShipDataReInquiryHandler;
import com.evratia.action.menu.ship.ThroughCargoModeHandler;
import com.evratia.action.menu.ship.YardInContainerActionHandler;
import com.evratia.action.menu.yard.MoveSingleBayHandler;
import com.evratia.opus.sto.tool.StowValidation;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.data.ship.BayViewDataSyncHandlerImpl;
import com.evratia.tos.app.sync.data.ship.ShipDataSyncHandler;
import com.evratia.tos.app.sync.data.ship.ShipDataSynchronizable;
import com.evratia.tos.app.ui.common.CommonCompositeHandler;
import com.evratia.tos.dto.ship.model.ShipJobQuantityDomain;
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
import com.evratia.tos.pno.ship.stowage.event.plan.SelectCellHandler;
import com.evratia.tos.pno.ship.stowage.figure.BayFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.DeckHoldFigure;
import com.evratia.tos.pno.ship.stowage.figure.HatchClearanceFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobBayFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobQuantityFigure;
import com.evratia.tos.pno.ship.stowage.figure.LimitWeightFigure;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.util.NullChecker;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.Figure;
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
import org.eclipse.ui.part.ViewPart;

/**
 *<p>
 * {@link BayView}<br>
 * Bay View Class (Vessel Package)<br>
 * 
 *</p>
 *
 * @brief class
 *
 * @stereotype View
 */
public class BayView extends ViewPart implements ShipDataSynchronizable {
	private static final Logger log = Logger.getLogger(BayView.class);
	public static final String ID ="com.evratia.tos.pno.ship.view.BayView";
	/**
	 * sc scrolls top; every bay canvas is created inside top, and the scroll minimum size comes
	 * from windowWidth and windowHeight.
	 */
	private ScrolledComposite sc;
	private Composite top;
	/**
	 * Set by drawBayByHatch only after all hatches are drawn, and stays null while no vessel is
	 * active.
	 */
	private  VesselBayViewDrawHandler drawBay;
	/**
	 * Zoom rate parsed from VesselZoomEventDomain's rate text, e.g. "125" gives 125.0; updated by
	 * setScrollViewSize and the Ctrl+wheel handler.
	 */
	public double zoom = 100d;
	private String disOrLoad;
	/**
	 * Base scroll-area size before zoom; drawBayByHatch raises these from the bay canvas sizes and
	 * resizeWindow scales them.
	 */
	private  int windowWidth = 1000;
	private  int windowHeight = 500;
	private boolean otCheck = false;
	private boolean weightCheck = false;
	private int backColorModeIndex = 0;
	private Display display;
	
	/**
	 * Hatch numbers currently shown; moveDrawBay reads the first entry as the current hatch
	 * number.
	 */
	private ArrayList<String> hatchAry;
	/** Cell Map */
	private HashMap<String, CellFigure> figureMap;
	/** Job Quantity Attr. */
	private HashMap<String, JobQuantityFigure> jobQtyMap;
	/** Weight Limit Figure Attr. */
	private HashMap<String, LimitWeightFigure> weightFigureMap;
	/** Bay Attribute */
	private HashMap<String, BayFigure> bayNoMap;
	/**
	 * Filled by setFigureMap together with the other figure maps, keyed by figure name.
	 */
	private HashMap<String, HatchClearanceFigure> clearanceMap;
	
	/**
	 * Direction codes compared in moveDrawBay.
	 */
	private final String MOVE_PREV="P";
    private final String MOVE_NEXT="N";
    private String viewKey;
    
    /**
     * Kept so the Ctrl+wheel handler can move the zoom combo selection in step with the rate it
     * applies.
     */
    private VesselZoomHandler zah;
	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.ViewPart#createPartControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createPartControl(Composite parent) {
		// Kept for the progress bar that drawBayByHatch opens while drawing.
		this.display=parent.getDisplay();
		
		sc = new ScrolledComposite(parent,SWT.V_SCROLL | SWT.H_SCROLL);
		top = new Composite(sc, SWT.NONE);
		top.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		GridLayout layout =new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		top.setLayout(layout);


		// With no active vessel only a message is shown, so drawBay stays null and disOrLoad stays
		// null while the toolbar is built.
		if(VesselCache.getActiveVessel().equals("")){
			MessageHandler.openMessage("WS006");
		} else {		

			// The field keeps this list reference even though drawBayByHatch later sets the
			// domain's list to null.
			setHatchAry(GeneralVesselnfoDomain.getInstance().getHatchNoAry());
			drawBayByHatch();
		}
		// Must follow drawBayByHatch, which sets the disOrLoad value that chooses the toolbar
		// groups.
		initializeToolBar();
		// Needs the handler stored by drawBayByHatch to apply the current zoom to the canvas.
		setScrollViewSize();

		WorkbenchDomain.getInstance();
		// The key is assigned lazily by getViewKey; dispose removes the same key.
		WorkbenchDomain.getShipViewMap().put(this.getViewKey(), this);
		
	}
	
	@Override
	public void dispose() {
		WorkbenchDomain.getInstance();
		WorkbenchDomain.getShipViewMap().remove(this.getViewKey());
		super.dispose();
	}
	
	/**
	 * Bay List {@link BayView#getBayno()}<br>
	 * @return
	 */
	public String getBayno() {
		
		Object[] bayNoAry =null;
		StringBuffer bayno = new StringBuffer();

		// Builds a quoted, comma-separated list of bay names in HashMap order, e.g. keys 01 and 03
		// give '01','03'; an empty map gives an empty string.
		bayNoAry = getBayNoMap().keySet().toArray();
		for(int i=0;i<bayNoAry.length;i++){
			bayno.append("'").append(NullChecker.fixNullString((String)bayNoAry[i])).append("'");
			if (i!=bayNoAry.length-1)
				bayno.append(",");
		}
		
		return bayno.toString();
	}
	
	
	/**
	 * {@link BayView#syncDisplay(HashMap)} <br>
	 * @param data
	 */
	public void syncDisplay(final HashMap<String, HashMap<String, ShipPlanDomain>> data) {
		try{
			// asyncExec queues the cell redraw for the UI thread and returns at once, so
			// syncWeight below can start before the cells are redrawn.
			top.getDisplay().asyncExec(new Runnable() {

					public void run() {
						syncView(data);
					}
				});
			// Runs on the calling thread; each repaint inside it is handed to the UI thread
			// through repaintStackWeight.
			syncWeight();
		}catch (Exception e) {
			log.error(e);
		}
	}


	/**
	 * {@link BayView#syncDisplay(HashMap, HashMap)} <br>
	 */
	@Override
	public void syncDisplay(final HashMap<String, HashMap<String, ShipPlanDomain>> data, final HashMap<String, ShipJobQuantityDomain> qtyMap) {
		try{
			// syncExec blocks until cells and job quantities are updated on the UI thread, so
			// weights are recomputed only afterwards.
			top.getDisplay().syncExec(new Runnable() {
			public void run() {
				syncView(data);
				syncJobQuantity(qtyMap);
			}});
			
			syncWeight();
		}catch (Exception e) {
			log.error(e);
		}
	}
	
	private void syncJobQuantity(final HashMap<String, ShipJobQuantityDomain> qtyMap) {
		// Only figures of the active vessel and voyage change; each reads its deck and hold
		// quantities under its key plus D or H, e.g. key 05 reads 05D and 05H.
		for(String key : getJobQtyMap().keySet()){
			JobQuantityFigure qtyFigure = getJobQtyMap().get(key);
			if(qtyFigure.getVessel().equals(VesselCache.getActiveVessel())
					&& qtyFigure.getVoyage().equals(VesselCache.getActiveVoyage())){
				qtyFigure.setDeckQty(qtyMap.get(key+"D"));
				qtyFigure.setHoldQty(qtyMap.get(key+"H"));
				qtyFigure.repaint();
			}
		}
	}
	/**
	 * {@link BayView#syncView(HashMap)} <br>
	 * @param data
	 */
	public void syncView(HashMap<String, HashMap<String, ShipPlanDomain>> data) {
		ShipDataSyncHandler handler = new ShipDataSyncHandler();
		
		// The D entry is always redrawn, the L entry only in mode L or M; a missing or empty entry
		// is skipped.
		HashMap<String, ShipPlanDomain> disAry = data.get("D");
		
		if(disAry!=null&&!disAry.isEmpty()) {
			handler.redrawCellDeckHoldView(getFigureMap(), disAry, 3, getTop());
		}
		disAry = null;

		if("L".equals(getDisOrLoad()) || "M".equals(getDisOrLoad())) {
	
			HashMap<String, ShipPlanDomain> loadAry = data.get("L");
			
			if(loadAry!=null&&!loadAry.isEmpty()) {
				handler.redrawCellDeckHoldView(getFigureMap(), loadAry, 3, getTop());
			}
			loadAry = null;
		}

	}
	
	/**
	 * <pre>
	 * stacking weight 처리.
	 * 
	 * </pre>
	 *
	 */
	public  void syncWeight() {
		
		ShipPlanDataHandler handler = new ShipPlanDataHandler();

		BayFigure bay=null;
		// Searches only DeckHoldFigure children of each bay for LimitWeightFigure grandchildren,
		// the same tree setFigureMap walks.
		for(String key : getBayNoMap().keySet()){			
			 bay = getBayNoMap().get(key);
			 
			List<IFigure> dhList = bay.getChildren();
			for(IFigure bayChild : dhList){
				if(!(bayChild instanceof DeckHoldFigure))
					continue;
				
				List<IFigure> list = bayChild.getChildren();
	
				for(IFigure limit : list){
					if(limit instanceof LimitWeightFigure){
						// As in setFigureMap, only the first two characters of the bay map key are
						// passed.
						float stackWeight= StowValidation.getStackingWeight(key.length()>1 ? key.substring(0, 2) : key, ((LimitWeightFigure) limit).getName().substring(2, 4)
								, ((LimitWeightFigure) limit).getName().substring(0, 1), disOrLoad);
						// The figure name supplies characters 2-3 and character 0, so names need
						// at least four characters; dividing by 1000 and formatting with one
						// decimal turns e.g. 12345 into 12.3.
						stackWeight = stackWeight/1000;
						DecimalFormat df = new DecimalFormat("#0.0");						
						
						((LimitWeightFigure) limit).setStackingWeight(df.format(stackWeight));
						// Sent through syncExec, so each repaint finishes on the UI thread before
						// the next figure is processed.
						this.repaintStackWeight((LimitWeightFigure) limit);
					}

				}
				list=null;
			}
			dhList = null;
			bay=null;
		}
	}

	
	private void repaintStackWeight(final LimitWeightFigure limit) {
		top.getDisplay().syncExec(new Runnable() {
			
			public void run() {
				limit.repaint();
			}
		});
	}

	/**
	 * {@link BayView#drawWeight(HashMap, HashMap)} <br>
	 * @param figureMap
	 * @param weight
	 */
	public void drawWeight(HashMap<String, LimitWeightFigure> figureMap, HashMap<String, StackingWeightDomain> weight){
		LimitWeightFigure cell;		
		// Updates each figure whose key also appears in weight, using that entry's text; keys
		// found in only one map are ignored.
		for(String rowOrTier : weight.keySet()){
			for(String stowage : figureMap.keySet()){
				if(rowOrTier.equals(stowage)){
					cell =figureMap.get(stowage);
					cell.setStackingWeight(weight.get(stowage).getWeightStr());
					cell.repaint();
				}
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.WorkbenchPart#setFocus()
	 */
	@Override
	public void setFocus() {
		// Any mode other than D, including M or null, shows the load status message.
		if("D".equals(getDisOrLoad())){
			PlanActionHandler.setDisStatusMessage();
		} else {
			PlanActionHandler.setLoadStatusMessage();
		}
	}		
	
	public void setScrollViewSize(){

		// Sizes the scroll area from the unscaled window size; resizeWindow below then applies the
		// zoom.
		CommonCompositeHandler.setScrollViewSize(sc, top, windowWidth, windowHeight);
		
		String data = VesselZoomEventDomain.getInstance().getZoomRate();
		zoom = Double.parseDouble(data);
		
		// no bay canvas exists when no vessel is active
		if(this.getDrawBay()!=null){
			this.getDrawBay().getBayCanvas().zoom(VesselZoomEventDomain.getInstance().getZoomRateInt());
		}
		resizeWindow();
	}

	public void drawBayByHatch(){
		// Read on every draw, so a redraw from moveDrawBay picks up the current mode.
		setDisOrLoad(GeneralVesselnfoDomain.getInstance().getDisOrLod());

		// A new handler per draw; it reaches the drawBay field only at the end, after all hatches
		// are added.
		VesselBayViewDrawHandler drawBay = new VesselBayViewDrawHandler(this.top,
												getDisOrLoad(), BayView.ID);
		
		// xPos starts 50 px in; qtyArea reserves 60 px above the bays for job quantities, except
		// in mode M where no quantity figure is drawn.
		int xPos=50;
		int yPos=0;
		int qtyArea = 0;
		if(!"M".equals(getDisOrLoad())) {			
			qtyArea= 60;
		}
		int rectX=0;
		
		// The caller must fill GeneralVesselnfoDomain's hatch list before this runs; the list is
		// set to null at the end of this method.
		int hatchArySize = GeneralVesselnfoDomain.getInstance().getHatchNoAry().size();
		String hatchNo="";		
		int progressIndex=0;
		CommonProgressBar progress = new CommonProgressBar(display);
		progress.open();
		progress.setTotalSize(hatchArySize);
			
		// hatches are drawn in reverse order
		for(int i= hatchArySize-1; i>=0;i--){
			hatchNo = (String)GeneralVesselnfoDomain.getInstance().getHatchNoAry().get(i);
			// Each hatch number needs an entry in the active profile's hatch info, since its
			// getters are used unchecked below.
			VesselHatchNoInfoDomain hatchNoInfo= (VesselHatchNoInfoDomain)VesselCache.getActiveProfile().getHatchNoInfo().get(hatchNo);

			// Each hatch frame spans two bay widths plus 10 and the bay height plus 40, e.g. width
			// 100 and height 300 give 210 by 340.
			Rectangle rect = new Rectangle();
			rect.x =rectX ;
			rect.y = yPos;

			if("H".equals("H")){
				rect.width = (drawBay.getBayCanvas().bayWidthSize *2 ) + 10;
				rect.height = drawBay.getBayCanvas().bayHeightSize+40;
			}else{
				rect.width = drawBay.getBayCanvas().bayWidthSize;
				rect.height = (drawBay.getBayCanvas().bayHeightSize *2) + 20;	
			}

			drawBay.setJobBay(rect, hatchNoInfo);
			if(!"M".equals(getDisOrLoad())) {
				drawBay.setJobQuantity(rect, hatchNoInfo, qtyArea);
			}
			
			// A start bay is drawn at xPos; with middle and end bays a double bay goes one bay
			// width plus 1 to the right; with only an end bay it goes below the start bay; with
			// only a middle bay it goes right of an existing start bay, else at xPos.
			if(!"".equals(NullChecker.fixNullString(hatchNoInfo.getStartBayNo()))){
				drawBay.drawSingleBay(hatchNoInfo, xPos, yPos+qtyArea+20, "F");
			}
			if(!"".equals(NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo()))
					&& !"".equals(NullChecker.fixNullString(hatchNoInfo.getEndBayNo()))){
				
				if("H".equals("H")){
					xPos = xPos+drawBay.getBayCanvas().bayWidthSize+ 1;
				}
				
				drawBay.drawDoubleBay(hatchNoInfo, xPos, yPos +qtyArea, "B");
				drawBay.drawDoubleBay(hatchNoInfo, xPos, yPos+qtyArea, "M");
			}else if(!"".equals(NullChecker.fixNullString(hatchNoInfo.getEndBayNo()))){
				drawBay.drawSingleBay(hatchNoInfo, xPos, yPos+qtyArea+drawBay.getBayCanvas().bayHeightSize+30, "B");
			}else if(!"".equals(NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo()))){

				if(!"".equals(NullChecker.fixNullString(hatchNoInfo.getStartBayNo()))){
					if("H".equals("H")){
						xPos = xPos+drawBay.getBayCanvas().bayWidthSize+ 1;
						drawBay.drawSingleBay(hatchNoInfo, xPos, yPos+qtyArea+20, "B");
					}else{
						drawBay.drawSingleBay(hatchNoInfo, xPos,yPos+qtyArea+drawBay.getBayCanvas().bayHeightSize+3, "B");
					}					
				} else {
					drawBay.drawSingleBay(hatchNoInfo, xPos,yPos+qtyArea+20, "B");
				}
			}

			// Advances one bay width plus 1 from where xPos ended, e.g. width 100 with start,
			// middle and end bays: start at 50, double bay at 151, next hatch at 252.
			xPos = xPos+drawBay.getBayCanvas().bayWidthSize+1;
			
			if("H".equals("H")){
				// Frames advance two bay widths plus 1, e.g. rectX 0 then 201.
				rectX = rectX+drawBay.getBayCanvas().bayWidthSize*2+1;				
			}else{
				rectX = rectX+drawBay.getBayCanvas().bayWidthSize+1;			
			}
			drawBay.addBayView();
			
			hatchNo= "";
			hatchNoInfo = null;
			progress.setSelection(progressIndex++);
		}

		// wheelListener is a field initialised at construction, so it exists before the first
		// draw.
		drawBay.getBayCanvas().getCanvas().addMouseWheelListener(wheelListener);
		
		// Both sizes start from the current field values, so a later redraw starts from the
		// previous result; e.g. bay width 100, height 300, qtyArea 60: one hatch gives width
		// max(1000, 200) = 1000 and height max(500, 300) + 60 = 560, three hatches give width
		// max(1000, 800) - 60 = 940.
		if(hatchArySize <= 1){
			if("H".equals("H")){
				windowWidth = Math.max(windowWidth, drawBay.getBayCanvas().bayWidthSize *2);
				windowHeight = Math.max(windowHeight, drawBay.getBayCanvas().bayHeightSize) + qtyArea;
				
			}else{				
				windowWidth = Math.min(windowWidth, drawBay.getBayCanvas().bayWidthSize);
				windowHeight = Math.max(windowHeight, drawBay.getBayCanvas().bayHeightSize*2) + qtyArea;
			}
		}else{
			if("H".equals("H")){
				windowWidth = Math.max(windowWidth, 
						(drawBay.getBayCanvas().bayWidthSize *2 * (hatchArySize+1))) - (drawBay.getBayCanvas().bayWidthSize - 40);
				windowHeight = Math.max(windowHeight, drawBay.getBayCanvas().bayHeightSize) + qtyArea;
			}else{
				windowWidth = Math.max(windowWidth, 
						(drawBay.getBayCanvas().bayWidthSize  * (hatchArySize+1))) - (drawBay.getBayCanvas().bayWidthSize - 40);
				windowHeight = Math.max(windowHeight, drawBay.getBayCanvas().bayHeightSize*2) + qtyArea;		
			}
		}
		// Sets the shared hatch list to null and releases the handler's data map once drawing is
		// done; the hatchAry field still holds its own reference.
		GeneralVesselnfoDomain.getInstance().setHatchNoAry(null);
		drawBay.releaseDataMap();
		// Cells in PlanJobDomain's oog cell list are passed to drawOverSlot, then that shared list
		// is set to null.
		SelectCellHandler.drawOverSlot(PlanJobDomain.getInstance().getOogCellAry());
		PlanJobDomain.getInstance().setOogCellAry(null);
		// setDrawBay must precede setFigureMap, which reads the drawBay field rather than this
		// local.
		setDrawBay(drawBay);
		setFigureMap();
	}
	
	/**
	 * 내부 Tool Bar를 설정하는 부분. 
	 */
	private void initializeToolBar() {
	
		//Cell 컬러 설정
		CellBackColorModeHandler cbcoHandler = new CellBackColorModeHandler(this, ID);
		//Cell Text 표시 설정
		CellDisplayTextModeHandler displayTextHandler = new CellDisplayTextModeHandler(this,ID);
		//Zoom 화면 비율 설정.
		zah = new VesselZoomHandler(this, ID);	
		
		// Reads disOrLoad, so drawBayByHatch must have run first; the yard-view, through-cargo and
		// movins groups below depend on the same value.
		DisplayOptionActionHandler doMode = new DisplayOptionActionHandler(this, this.getDisOrLoad()); 
		
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(new Separator("DataInquiry"));
		toolBarManager.appendToGroup("DataInquiry", new ShipDataReInquiryHandler());

		if("L".equals(this.getDisOrLoad())){
			
			YardInContainerActionHandler yicah = new YardInContainerActionHandler();
			toolBarManager.add(new Separator("Open View"));
			toolBarManager.appendToGroup("Open View", yicah.getYardBayView());
			toolBarManager.appendToGroup("Open View", yicah.getYardBayMultiView());
			
		}
		
		// Groups are added as separators first and filled later with appendToGroup, which needs
		// the named group to exist.
		toolBarManager.add(new Separator("ViewAction"));//container weight,
	
		if(!"M".equals(this.getDisOrLoad())){
			
			//Through Cargo 표시 설정
			ThroughCargoModeHandler tcHandler = new ThroughCargoModeHandler(this,ID);
			toolBarManager.add(new Separator("Through Cargo"));
			toolBarManager.appendToGroup("Through Cargo", tcHandler.getThroughCargo());
			// Checked in mode L; otherwise checked only when PlanJobDomain's class mode is OT.
			tcHandler.setCheck("L".equals(this.disOrLoad) 
					? true : "OT".equals(PlanJobDomain.getInstance().getClassMode()));

		}else if("M".equals(this.getDisOrLoad())){
			//  MOVINS_DRAW 기능
			MovinsDrawActionHandler mdAction = new MovinsDrawActionHandler(null);
			
			toolBarManager.add(new Separator("movinsDraw"));
			toolBarManager.appendToGroup("movinsDraw", mdAction.getDrawMovinsAction());
			toolBarManager.appendToGroup("movinsDraw", mdAction.getDelMovinsAction());
			toolBarManager.appendToGroup("movinsDraw", mdAction.getDeselectCellAction());
			
			//MOVINS Cell Move 기능
			MovinsMoveAction mmAction=new MovinsMoveAction();
			
			toolBarManager.add(new Separator("movinsMove"));
	        toolBarManager.appendToGroup("movinsMove", mmAction.getMovinsMove());
	        
	       
		}
	
		
		
		
		toolBarManager.add(new Separator("Legend"));
        toolBarManager.add(new Separator("cellTextOptoion"));
        toolBarManager.add(new Separator("ColorOptoion"));
        toolBarManager.add(new Separator("zoom"));

		//containerWeight
		toolBarManager.appendToGroup("ViewAction", doMode.createContainerWeightAction());
		
		// Only mode L adds the non-arrive and cone actions to the ViewAction group.
		if("L".equals(this.getDisOrLoad())){
			//Non Arrive 기능
			toolBarManager.appendToGroup("ViewAction", doMode.createNonArriveAction());			
			toolBarManager.appendToGroup("ViewAction", doMode.createConeAction());
		}
		
		toolBarManager.appendToGroup("Legend", LegendViewAction.getLegend());
        toolBarManager.appendToGroup("cellTextOptoion", displayTextHandler.getCombo(top));
        toolBarManager.appendToGroup("ColorOptoion", cbcoHandler.getCombo(top));
     
        toolBarManager.appendToGroup("zoom", zah.getCombo(top));
        
        MoveSingleBayHandler moveBay = new MoveSingleBayHandler(this);
        toolBarManager.add(new Separator("Move Bay"));
        toolBarManager.appendToGroup("Move Bay", moveBay.getPrevious());
        toolBarManager.appendToGroup("Move Bay", moveBay.getNext());
	}
	
	/**
	 * {@link BayView#resizeWindow()} <br>
	 */
	public void resizeWindow(){
		// Both sizes are multiplied by getZoomRateInt, the height after adding 30.
		int newWidth = (int)(windowWidth * VesselZoomEventDomain.getInstance().getZoomRateInt());
		int newHeight = (int)((windowHeight+30) * VesselZoomEventDomain.getInstance().getZoomRateInt());

		sc.setMinSize(newWidth, newHeight);
	}	

	
	/**
	 * @return the drawBay {@link BayView#getDrawBay()} <br>
	 */
	public VesselBayViewDrawHandler getDrawBay() {
		return drawBay;
	}

	/**
	 * @param drawBay the drawBay to set {@link BayView#setDrawBay(VesselBayViewDrawHandler)} <br>
	 */
	public void setDrawBay(VesselBayViewDrawHandler drawBay) {
		this.drawBay = drawBay;
	}	


	/** Plain wheel scrolls vertically, Ctrl + wheel changes the zoom level. */
	private MouseWheelListener wheelListener = new MouseWheelListener() {

		public void mouseScrolled(MouseEvent e) {

			// A plain wheel step moves the origin 15 px per count; a step that would pass the top
			// leaves it unchanged, e.g. y 20 with count 3 stays 20 instead of -25.
			if (e.stateMask==SWT.NONE) {				
				if(sc.getOrigin().y-(e.count*15)>=0)
					sc.setOrigin(sc.getOrigin().x, sc.getOrigin().y-(e.count*15));
				else
					sc.setOrigin(sc.getOrigin().x, sc.getOrigin().y);
			}else if(e.stateMask==SWT.CTRL){
				// The combo is selected by the same index, so this order must match the combo
				// items and VesselZoomEventDomain's zoom index.
				String[] rateArray= new String[]{"50","75","100","125","150"};
				String zoomRate= "";
				int zoomlevel = VesselZoomEventDomain.getInstance().getZoomIndex();
				boolean isChg= false;
				// Only counts of exactly 3 or -3 change the zoom, one step each; e.g. index 2
				// ("100") with count 3 becomes "125" at index 3, while index 4 cannot go up and
				// index 0 cannot go down.
				if(e.count==3){
					if(zoomlevel<rateArray.length-1){
						zoomRate= rateArray[zoomlevel+1];
						zah.getComboZoom().select(zoomlevel+1);
						isChg =true;
					}
				}else if(e.count==-3){
					if(zoomlevel>=1){
						zoomRate= rateArray[zoomlevel-1];
						zah.getComboZoom().select(zoomlevel-1);
						isChg =true;
					}
				}
				if(isChg){
					VesselZoomEventDomain.getInstance().setZoomRate(zoomRate);
					zoom = Double.parseDouble(zoomRate);
					drawBay.getBayCanvas().zoom(VesselZoomEventDomain.getInstance().getZoomRateInt());
					resizeWindow();
				}
			}
			// Runs after every wheel event, including other modifier states, and marks
			// PlanJobDomain as scrolled.
			getDrawBay().getBayCanvas().getCanvas().redraw();		
			PlanJobDomain.getInstance().setScroll(true);			
		}
	};
	
	/**
	 * @param direction
	 */
	public void moveDrawBay(String direction){

		ArrayList<String> ary = new ArrayList<String>();

		GeneralVesselnfoDomain infoDomain = GeneralVesselnfoDomain.getInstance();
		
		
		// The first shown hatch number minus 1, e.g. "3" gives 2; the entry must be numeric text.
		int hatchIdx = (Integer.valueOf(this.getHatchAry().get(0).toString()))-1;
		

		
		ArrayList hatchInfos = VesselCache.getActiveProfile().getHatchNoAry();
		
		
		// Next adds the hatch number plus 1 unless it is the profile's last; previous adds the
		// number minus 1 unless it is 1. With 5 hatches, "3" moves to "4" or "2" and "5" cannot go
		// next.
		if(direction.equals(MOVE_NEXT)){
			if(hatchIdx>=hatchInfos.size()-1)
				return;
			ary.add(String.valueOf(hatchIdx+2));
		}else if(direction.equals(MOVE_PREV)){ 
			if(hatchIdx<=0)
				return;
			ary.add(String.valueOf(hatchIdx));
		}

		// drawBayByHatch reads the hatch list from the shared domain, so it is set there before
		// drawing.
		infoDomain.setHatchNoAry(ary);
		
		// The old canvas is disposed before a new one is drawn into top; layout then positions the
		// new canvas.
		this.getDrawBay().getBayCanvas().getCanvas().dispose();
		this.setHatchAry(ary);
		this.drawBayByHatch();

		
		top.layout(true);
		
	}
	
	/**
	 * {@link BayView#getTop()} 
	 * @return the top
	 */
	public Composite getTop() {
		return top;
	}
	
	/**
	 * {@link BayView#isOtCheck()} 
	 * @return the otCheck
	 */
	public boolean isOtCheck() {
		return otCheck;
	}

	/**
	 * {@link BayView#setOtCheck(boolean)} 
	 * @param otCheck the otCheck to set
	 */
	public void setOtCheck(boolean otCheck) {
		this.otCheck = otCheck;
	}

	/**
	 * {@link BayView#getBackColorModeIndex()} <br>
	 * @return the backColorModeIndex
	 */
	public int getBackColorModeIndex() {
		return backColorModeIndex;
	}

	/**
	 * {@link BayView#setBackColorModeIndex(int)} <br>
	 * @param backColorModeIndex the backColorModeIndex to set
	 */
	public void setBackColorModeIndex(int backColorModeIndex) {
		this.backColorModeIndex = backColorModeIndex;
	}

	/**
	 * {@link BayView#isWeightCheck()} <br>
	 * @return the weightCheck
	 */
	public boolean isWeightCheck() {
		return weightCheck;
	}

	/**
	 * {@link BayView#setWeightCheck(boolean)} <br>
	 * @param weightCheck the weightCheck to set
	 */
	public void setWeightCheck(boolean weightCheck) {
		this.weightCheck = weightCheck;
	}

	/**
	 * {@link BayView#getDisOrLoad()} <br>
	 * @return the disOrLoad
	 */
	public String getDisOrLoad() {
		return disOrLoad;
	}

	/**
	 * {@link BayView#setDisOrLoad(java.lang.String)} <br>
	 * @param disOrLoad the disOrLoad to set
	 */
	public void setDisOrLoad(String disOrLoad) {
		this.disOrLoad = disOrLoad;
	}

	/**
	 * {@link BayView#getHatchAry()} <br>
	 * @return the hatchAry
	 */
	public ArrayList<String> getHatchAry() {
		
		if(hatchAry==null)
			hatchAry= new ArrayList<String>();
		
		return hatchAry;
	}

	/**
	 * {@link BayView#setHatchAry(java.util.ArrayList)} <br>
	 * @param hatchAry the hatchAry to set
	 */
	public void setHatchAry(ArrayList<String> hatchAry) {
		this.hatchAry = hatchAry;
	}
	
	private void setFigureMap() {
		
		// Walks JobBayFigure, BayFigure and DeckHoldFigure levels down to the leaf figures and
		// indexes each kind by name; an entry with the same name is replaced.
		List<Figure> list =drawBay.getBayCanvas().getBayview().getChildren();
		
		for(Figure job : list){
			
			if(!(job instanceof JobBayFigure))
				continue;
			
			List<Figure> bayList=job.getChildren(); 
			
			for(Figure bay : bayList) {
				
				if(!(bay instanceof BayFigure))
					continue;
				
				List<Figure> bayChildList =bay.getChildren();
				String bayNo = ((BayFigure) bay).getName();
				getBayNoMap().put(bayNo, (BayFigure) bay);
				String stowage = ((BayFigure) bay).getName();
				
				for (Figure dh : bayChildList) {
				
					if(!(dh instanceof DeckHoldFigure))
						continue;
					
					List<Figure> cellList = dh.getChildren();
					for (Figure cell : cellList) {
						
						if(cell instanceof CellFigure){
							getFigureMap().put(((CellFigure) cell).getName(), (CellFigure) cell);
							
						}else if(cell instanceof LimitWeightFigure){
							
							LimitWeightFigure wightFigure = (LimitWeightFigure) cell;
							
							float stackWeight= 0;
							// Weights are looked up only when both names are long enough to slice;
							// otherwise the figure shows 0.0.
							if(stowage.length()>1&&wightFigure.getName().length()>3){
								
								stackWeight= StowValidation.getStackingWeight(stowage.substring(0, 2), wightFigure.getName().substring(2, 4)
										, wightFigure.getName().substring(0, 1), disOrLoad);
								
							}
							stackWeight = stackWeight/1000;
							DecimalFormat df = new DecimalFormat("#0.0");
							
							wightFigure.setStackingWeight(df.format(stackWeight));
													
							getWeightFigureMap().put(wightFigure.getName(), wightFigure);
							
						}else if(cell instanceof HatchClearanceFigure){
							getClearanceMap().put(((HatchClearanceFigure) cell).getName(), (HatchClearanceFigure) cell);
							
						}
					}
				}
				
				bayNo=null;

			}
		}
	}
	/**
	 * {@link BayView#getFigureMap()} <br>
	 * @return the figureMap
	 */
	public HashMap<String, CellFigure> getFigureMap() {
		if(figureMap==null){
			figureMap= new HashMap<String, CellFigure>();			
		}
		return figureMap;
	}
	
	/**
	 * {@link BayView#getWeightFigureMap()} <br>
	 * @return the weightFigureMap
	 */
	public HashMap<String, LimitWeightFigure> getWeightFigureMap() {
		if(weightFigureMap==null){
			weightFigureMap= new HashMap<String, LimitWeightFigure>();			
		}
		return weightFigureMap;
	}
	
	/**
	 * {@link BayView#getBayNoMap()} <br>
	 * @return the bayNoMap
	 */
	public HashMap<String, BayFigure> getBayNoMap() {
		if(bayNoMap==null){
			bayNoMap= new HashMap<String, BayFigure>();			
		}
		return bayNoMap;
	}
	
	/**
	 * {@link BayView#getViewKey()} <br>
	 * @return the viewKey
	 */
	public String getViewKey() {
		// Assigned once from WorkbenchDomain's count while still null or empty, so
		// createPartControl and dispose use the same key.
		if("".equals(NullChecker.fixNullString(this.viewKey))) {
			WorkbenchDomain.getInstance();
			this.viewKey = WorkbenchDomain.getShipKeySetCount();
		}
		return viewKey;
	}
	
	public HashMap<String, String> getWeightInquiryOption(String bayno) {
		String bayType ="";
		try {
			// Even bay numbers give 40 and odd ones 20, e.g. 02 gives 40 and 03 gives 20; a
			// non-numeric bay number leaves bayType empty.
			if(Integer.parseInt(bayno)%2 ==0) {
				bayType = "40";
			} else {
				bayType = "20";
			}
		} catch(Exception e) { }
		
		HashMap<String, String> weight_param = new HashMap<String, String>();
		weight_param.put("vessel", VesselCache.getActiveVessel());
		weight_param.put("voyage", VesselCache.getActiveVoyage());
		weight_param.put("bayno", bayno);
		weight_param.put("disload", getDisOrLoad());					
		weight_param.put("bayType", bayType);
		return weight_param;
	}

	/**
	 * {@link BayView#getJobQtyMap()} <br>
	 * @return the jobQtyMap
	 */
	public HashMap<String, JobQuantityFigure> getJobQtyMap() {
		if(jobQtyMap==null){
			jobQtyMap=new HashMap<String, JobQuantityFigure>();
		}
		return jobQtyMap;
	}
	
	public HashMap<String, HatchClearanceFigure> getClearanceMap() {
		if(clearanceMap==null){
			clearanceMap=new HashMap<String, HatchClearanceFigure>();
		}
		return clearanceMap;
	}

	/**
	 * 갱신된 정보를 View에 반영하기 위한 데이터 추출
	 */
	public void refreshView(){
		ShipPlanDataHandler spdh = new ShipPlanDataHandler();
		
		HashMap<String, ShipPlanDomain> disMap = new HashMap<String, ShipPlanDomain>();
		HashMap<String, ShipPlanDomain> loadMap = new HashMap<String, ShipPlanDomain>();
		
		// One request object serves both queries for the active vessel and voyage with reInquiry
		// Y; only disload changes between the D and L calls.
		ShipPlanDomain domain = new ShipPlanDomain();
		domain.setVessel(VesselCache.getActiveVessel());
		domain.setVoyage(VesselCache.getActiveVoyage());
		domain.setReInquiry("Y");
		
		domain.setDisload("D");
		disMap = spdh.getShipPlanMap(domain);
		
		domain.setDisload("L");
		loadMap = spdh.getShipPlanMap(domain);
		
		// Each non-empty result is redrawn on the current canvas, so drawBay must exist;
		// PlanJobDomain's load container list is cleared before the L cells are redrawn.
		if(!disMap.isEmpty()){
			BayViewDataSyncHandlerImpl.redrawCell(this.getDrawBay().getBayCanvas().getBayview(), disMap);
		}
		if(!loadMap.isEmpty()){
			PlanJobDomain.getInstance().getLoadContList().clear();
			BayViewDataSyncHandlerImpl.redrawCell(this.getDrawBay().getBayCanvas().getBayview(), loadMap);
		}
		
		disMap=null;
		loadMap=null;
		domain=null;
	}
	
}
