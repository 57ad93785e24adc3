/*
 * Builds an Eclipse view that draws a terminal monitoring board: job order totals, berths along an
 * x axis, berthed vessels with their cranes, per-berth vessel name cells and per-crane job
 * quantity columns. reDrawTerminalView fetches six lists from the terminalMonitoringService bean
 * and hands them to the make* methods, which turn them into rectangles for a
 * TerminalMonitoringDrawHandler. These methods share layout fields (yPos, yBlock, berthPosMap,
 * gcCntMap), so they must run in the order reDrawTerminalView calls them. A live quay order
 * broadcast clears the drawn figures, resets those fields and redraws on the UI thread.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.action.PrintHandler;
import com.evratia.action.menu.ZoomModeHandler;
import com.evratia.action.menu.ship.PlanActionHandler;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.sync.refresh.broadcastable.QuayOrderRefreshable;
import com.evratia.tos.app.ui.common.CommonCompositeHandler;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.dto.ship.control.TerminalMonitoringControl;
import com.evratia.tos.dto.ship.model.TerminalBerthVesselNameDomain;
import com.evratia.tos.dto.ship.model.TerminalJobCraneDomain;
import com.evratia.tos.dto.ship.model.TerminalJobOrderDomain;
import com.evratia.tos.dto.ship.model.TerminalJobQuantityDomain;
import com.evratia.tos.dto.ship.model.TerminalJobShipDomain;
import com.evratia.tos.dto.tlc.model.QuayOrderDomain;
import com.evratia.tos.pno.common.model.VesselZoomEventDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.profile.VesselProfileVo;
import com.evratia.tos.pno.ship.stowage.TerminalMonitoringDrawHandler;
import com.evratia.tos.pno.ship.stowage.canvas.TerminalMonitoringViewCanvas;
import com.evratia.tos.pno.ship.stowage.figure.BayViewFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.HatchClearanceFigure;
import com.evratia.tos.pno.ship.stowage.figure.TerminalJobOrderQuantityFigure;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;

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

// Make Terminal Monitoring Window
public class TerminalMonitoringView extends ViewPart implements QuayOrderRefreshable{
	
	public static final String ID = "com.evratia.tos.pno.ship.view.TerminalMonitoringView";

	/**
	 * Scrolling container whose content is top; its minimum size is set from windowWidth,
	 * windowHeight and the zoom rate.
	 */
	private ScrolledComposite sc;
	private Composite top;
	
	private TerminalMonitoringViewCanvas terminalMonitoringViewCanvas;
	private TerminalMonitoringDrawHandler drawBay;
	private VesselProfileVo profileVo;

	private boolean otCheck;

	private boolean weightCheck;
	
	private int backColorModeIndex;
	/**
	 * Handed to the draw handler only when it is built in mode 0; getFigureMap creates it on first
	 * use.
	 */
	private HashMap<String, CellFigure> figureMap;
	private HashMap<String, TerminalJobOrderQuantityFigure> jobOrderQtyMap;
	private HashMap<String, HatchClearanceFigure> clearanceMap;
	private String viewKey;
	
	// Initialize Window Data
	private int windowWidth = 500;
	private int windowHeight = 200;

	/**
	 * The constructor.
	 */
	public TerminalMonitoringView() {
		otCheck = false;
		weightCheck = false;
		backColorModeIndex = 0;
	}

	/**
	 * Creates the scrolled terminal monitoring view and its toolbar.
	 */
	public void createPartControl(Composite parent) {
		parent.setLayout(new GridLayout());
		GridData gridData = new GridData(GridData.FILL, GridData.FILL, true, true);
		parent.setLayoutData(gridData);

		readVesselProfile();

		sc = new ScrolledComposite(parent, SWT.V_SCROLL | SWT.H_SCROLL );
		GridData gridData2 = new GridData(GridData.FILL, GridData.FILL, true, true);
		sc.setLayoutData(gridData2);

		top = new Composite(sc, SWT.NONE);
		top.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		GridLayout layout = new GridLayout();

		layout.marginHeight = 0;
		layout.marginWidth = 0;
		top.setLayout(layout);

		reDrawTerminalView(top.getDisplay(), 0);

		setScrollViewSize();
		initializeToolBar();
	}

//--------------------------------------------------------------------------------------------------------	

	public void dispose() {
		super.dispose();
	}

	public void setFocus() {
		PlanActionHandler.setLoadStatusMessage();
	}

//======> Scroll View Setting
	public void setScrollViewSize() {
		CommonCompositeHandler.setScrollViewSize(sc, top, windowWidth, windowHeight);
		
		String data = VesselZoomEventDomain.getInstance().getZoomRate();
		
		sc.computeSize(SWT.DEFAULT, SWT.DEFAULT);

		//========================Zoom Rate Setting
		if (!data.equals("100")){

			zoom = Double.parseDouble(data);
			getDrawBay().getTerminalMonitoringViewCanvas().zoom(zoom / 100);
			resizeWindow();
		}
		
	}

//======> Draw Bay View-----------------------------------------------------------------
	
	int yPos = 170;	 // Controll common Y position 
	/**
	 * Extra height reserved for the job quantity columns; it is added to the window height and
	 * passed to the caption.
	 */
	int qtyArea = 160;	// Job order - qty
	
	int rectX = 5;
	/**
	 * Next row for the job order summary; each summary row moves it down by 20, so initData must
	 * reset it before a redraw.
	 */
	int yBlock = 10; 	

	/**
	 * Builds the whole board in one pass: it creates the handler, loads the lists, then draws in a
	 * fixed order. makeBerth fills berthPosMap, which the later steps read. makeBerthVesselList
	 * fills gcCntMap, which makeJobQtyByGc reads.
	 */
	public void reDrawTerminalView(Display display, int mode) {
		
		// Mode 1 is used for live refreshes, and its handler is built on the view's canvas, without
		// the view's composite or figure map. Mode 0 is used only when the part is first created.
		if (mode == 1)
			drawBay = new TerminalMonitoringDrawHandler(terminalMonitoringViewCanvas);
		else	// returnMode = 0
			drawBay = new TerminalMonitoringDrawHandler(top, "L", "com.evratia.tos.pno.ship.view.TerminalMonitoringView", figureMap);

		terminalMonitoringViewCanvas = drawBay.getTerminalMonitoringViewCanvas();

		BerthVoyageDomain berthVoyageDomain = new BerthVoyageDomain();
			
		TerminalJobCraneDomain terminalJobCraneDomain = new TerminalJobCraneDomain();
		TerminalJobOrderDomain terminalJobOrderDomain = new TerminalJobOrderDomain();
		TerminalJobShipDomain terminalJobShipDomain = new TerminalJobShipDomain();
		TerminalJobQuantityDomain terminalJobQuantityDomain = new TerminalJobQuantityDomain();
		TerminalBerthVesselNameDomain terminalBerthVesselNameDomain = new TerminalBerthVesselNameDomain();
		TerminalMonitoringControl terminalMonitoringService = null; 

		ArrayList<BerthVoyageDomain>					berthList = new ArrayList<BerthVoyageDomain>();
		ArrayList<TerminalJobOrderDomain > terminalJobOrderList = new ArrayList<TerminalJobOrderDomain>();
		ArrayList<TerminalJobShipDomain> 		terminalShipList = new ArrayList<TerminalJobShipDomain>();
		ArrayList<TerminalJobCraneDomain> terminalJobCraneList = new ArrayList<TerminalJobCraneDomain>();
		ArrayList<TerminalJobQuantityDomain> terminalJobCraneQuantityList = new ArrayList<TerminalJobQuantityDomain>();
		ArrayList<TerminalBerthVesselNameDomain> terminalBerthVesselList = new ArrayList<TerminalBerthVesselNameDomain>();

		terminalMonitoringService = (TerminalMonitoringControl) ContextFactory.getInstance().ctx.getBean("terminalMonitoringService");
			
		// When the configured block direction matches neither value, no request domain gets a
		// block direction.
		if ("1016LR".equals(ContextFactory.getInstance().getBaseConfig().getBlockDirection())){
			berthVoyageDomain.setBlockDirection("1016LR");
			terminalJobShipDomain.setBlockDirection("1016LR");
			terminalJobCraneDomain.setBlockDirection("1016LR");
			terminalJobQuantityDomain.setBlockDirection("1016LR");
			terminalBerthVesselNameDomain.setBlockDirection("1016LR");

		}else if ("1016RL".equals(ContextFactory.getInstance().getBaseConfig().getBlockDirection())){
			berthVoyageDomain.setBlockDirection("1016RL");
			terminalJobShipDomain.setBlockDirection("1016RL");
			terminalJobCraneDomain.setBlockDirection("1016RL");
			terminalJobQuantityDomain.setBlockDirection("1016RL");
			terminalBerthVesselNameDomain.setBlockDirection("1016RL");
		}
		
		// Every list comes from the same service bean in six separate calls. Each request domain
		// except the job order one carries the block direction.
		berthList = terminalMonitoringService.getListBerthView(berthVoyageDomain);
		terminalJobOrderList = terminalMonitoringService.getTerminalJobOrderInfo(terminalJobOrderDomain);
		terminalShipList = terminalMonitoringService.getTerminalVesselInfo(terminalJobShipDomain);
		terminalJobCraneList = terminalMonitoringService.getTerminalJobCraneInfo(terminalJobCraneDomain);
		terminalJobCraneQuantityList = terminalMonitoringService.getTerminalJobQuantityInfo(terminalJobQuantityDomain);
		terminalBerthVesselList = terminalMonitoringService.getTerminalBerthVesselNameInfo(terminalBerthVesselNameDomain);
		
		// Job order summary 'Quantity, Weight, Volume'
		makeJobOrderSummary(terminalJobOrderList);
		
		// X축 Berth view 생성
		makeBerth(berthList);
		
		// Vessel View 생성
		makeBerthingVessel(terminalShipList, terminalJobCraneList);
		
		// Berth별 Vessel List 생성 
		makeBerthVesselList(terminalBerthVesselList);
		
		// Job 'D, I, L, O' 생성  
		makeJobQtyByGc(terminalJobCraneQuantityList);

		// Caption box at the left margin, placed on the shared baseline beside the quantity
		// columns.
		Rectangle rec = new Rectangle();	// caption
		rec.x = rectX+10;
		rec.y = yPos;
		rec.width = 134;
		drawBay.setJobCaption(rec, qtyArea);
		// The wheel listener is registered on the canvas on every redraw, including live refreshes
		// in mode 1.
		drawBay.getTerminalMonitoringViewCanvas().getCanvas().addMouseWheelListener(wheelListener);

		windowWidth = 1670;
		// The height is at least the previous window height, so it never shrinks across redraws,
		// and otherwise covers the bay height with the quantity area added on top.
		windowHeight = Math.max(windowHeight, drawBay.getTerminalMonitoringViewCanvas().bayHeightSize * 2 + qtyArea);
	}

//==========================================================================================
// Controll Terminal monitoring draw
//==========================================================================================
		HashMap<String, BerthVoyageDomain> berthMap = new HashMap<String, BerthVoyageDomain>();  //key = brthNo, berthVoyageDomain
		HashMap<String, Rectangle> berthPosMap = new HashMap<String, Rectangle>();  //key = brthNo, rect
		/**
		 * Total row count per berth, summed by makeBerthVesselList; makeJobQtyByGc divides the
		 * berth width by it.
		 */
		HashMap<String, Integer> gcCntMap = new HashMap<String, Integer>(); // key = berth, Cnt of gcs  
		
		/**
		 * Draws one 100 by 20 box per job order, stacked downward from yBlock. With three orders
		 * and yBlock at 10, the rows start at 10, 30 and 50, and yBlock ends at 70.
		 */
		private void makeJobOrderSummary(ArrayList<TerminalJobOrderDomain> arr){

			Rectangle rec = new Rectangle();
			for (int i=0; i < arr. size(); i++) {
				TerminalJobOrderDomain terminalJobOrderDomain = arr.get(i);

				rec.x = rectX+10;
				rec.y = yBlock;  
				rec.height = 20;
				rec.width = 100;
				drawBay.setJobOrderQuantity(rec, terminalJobOrderDomain, rec.height);
				yBlock += 20;
			}
		}
			
		/**
		 * Lays the berths left to right from x 150, 30 high, 50 above the baseline. Each berth is
		 * 0.7 pixels per unit of berth width, so a 300-unit berth is 210 wide and the next berth
		 * starts at 360.
		 */
		private void makeBerth(ArrayList<BerthVoyageDomain> arr){
				
			int xBlock = 150; 
			for (int i=0; i < arr. size(); i++) {
				BerthVoyageDomain berthVoyageDomain = arr.get(i);

				Rectangle rectBerth = new Rectangle();
				rectBerth.x = xBlock;
				rectBerth.y = yPos-50; 
				// parseInt throws on a non-numeric berth width, which aborts the whole redraw.
				rectBerth.width = (int)(Integer.parseInt(berthVoyageDomain.getBrthWidth())*0.7); // 길이 (미터) * x축 단위크기 (0.7)
				rectBerth.height = 30;
				
				drawBay.setBerthView(rectBerth, berthVoyageDomain, rectBerth.height);
				
				berthPosMap.put(berthVoyageDomain.getBrthNo(), rectBerth);
				berthMap.put(berthVoyageDomain.getBrthNo(), berthVoyageDomain);
				
				xBlock += rectBerth.width;
			}
		}
		
		
		/**
		 * Draws each ship as a slice of its berth, plus one box for each crane working that
		 * vessel. Ships are first grouped by berth number so each ship's share of the berth can be
		 * worked out. They are then walked in list order, and only berths whose first character is
		 * a digit of at least 4 are drawn.
		 */
		private void makeBerthingVessel(ArrayList<TerminalJobShipDomain> arr, ArrayList<TerminalJobCraneDomain> qcArr){
			
			// key = berth, value=TerminalJobShipDomain List 
			HashMap<String, ArrayList<TerminalJobShipDomain>> shipMap = new HashMap<String, ArrayList<TerminalJobShipDomain>>();
			
			// shipMap data 생성
			for (int i = 0; i < arr.size(); i++) {
				TerminalJobShipDomain shipDom = arr.get(i);
				ArrayList<TerminalJobShipDomain> shipArr = null;
				
				// The list is created and put into the map the first time a berth appears. Later
				// ships are appended to that same list, so re-putting it changes nothing.
				if (shipMap.containsKey(shipDom.getJobShipBerthno())) { 
					shipArr = shipMap.get(shipDom.getJobShipBerthno());
					shipArr.add(shipDom);
				} 
				else {
					shipArr = new ArrayList<TerminalJobShipDomain>();
					shipArr.add(shipDom);
				}
				
				shipMap.put(shipDom.getJobShipBerthno(), shipArr);
			}
			
			// 선박 view 생성
			int initX = 0;
			int preX = 0;
			TerminalJobShipDomain prevShipDom = new TerminalJobShipDomain();
			for (int j=0; j < arr. size(); j++) {
				TerminalJobShipDomain shipDom = arr.get(j);

				// The first character of the berth number must parse as a digit, or parseInt
				// throws and the redraw stops.
				if(Integer.parseInt(shipDom.getJobShipBerthno().substring(0, 1)) >= 4){
					// Compared with the current ship to tell whether it continues the same berth.
					// Ships of one berth are set side by side only when they are adjacent in the
					// list.
					if (j > 0) prevShipDom = arr.get(j - 1);
					
					ArrayList<TerminalJobShipDomain> domArr = shipMap.get(shipDom.getJobShipBerthno());
					int length = 0;
					int selLength = 0;
					for (int k = 0; k < domArr.size(); k++) {
						TerminalJobShipDomain dom = domArr.get(k);
						// The total counts every ship listed at this berth. If the total is 0, share
						// is NaN or infinite, and the width cast to int becomes 0 or
						// Integer.MAX_VALUE.
						length += Integer.parseInt(dom.getJobShipLength());
						if (dom.equals(shipDom)) selLength = Integer.parseInt(dom.getJobShipLength());
					}

					if (domArr.size() == 1)
						preX = 0;
					// The share is rounded to tenths before scaling. Ships of length 200 and 300
					// at a berth 210 wide get shares 0.4 and 0.6, which gives widths 84 and 126.
					float share = (float) selLength / length;
					int tenths = Math.round(share * 10);
					float roundedShare = (float)tenths / 10;
					float width = berthPosMap.get(shipDom.getJobShipBerthno()).width*roundedShare;

					// When the previous ship was at another berth, preX is reset, so the ship
					// starts at the berth's left edge.
					if (shipDom.getJobShipBerthno().equals(prevShipDom.getJobShipBerthno())) {
						initX = (int) (initX + width);
					} else {
						initX = 0;
						preX = 0;
					}

					Rectangle rectBerthShip = new Rectangle();
					// preX is the running offset inside the berth. In the example above, the first
					// ship starts at the berth's x and the second starts 84 pixels to the right.
					rectBerthShip.x = berthPosMap.get(shipDom.getJobShipBerthno()).x + preX;
					rectBerthShip.y = yPos - 150; 
					rectBerthShip.width = (int) width;
					rectBerthShip.height = 100;

					drawBay.setBerthShipView(rectBerthShip, shipDom, rectBerthShip.height);

					// --------------------------------------------------------------------------------------------------------
					// 선박별 QC 생성
					int xRectCrane = rectBerthShip.x + 15;
					for (int k=0; k<qcArr.size(); k++) {
						TerminalJobCraneDomain terminalJobCraneDomain = qcArr.get(k);
						if (terminalJobCraneDomain.getJobVessel().equals(shipDom.getJobShipVessel())) {
							Rectangle rectCrane = new Rectangle();
							rectCrane.x = xRectCrane;
							rectCrane.y = berthPosMap.get(shipDom.getJobShipBerthno()).y - 100;
							rectCrane.width = 15;
							rectCrane.height = 90;
						
							drawBay.setJobCraneView(rectCrane, terminalJobCraneDomain, rectCrane.height);
							xRectCrane = xRectCrane +20;
						}
					}
					// ---------------------------------------------------------------------------------------------------------
					if (domArr.size() > 1) {
						if (shipDom.getJobShipBerthno().equals(prevShipDom.getJobShipBerthno()))
							preX = preX + (int) width;
						else
							preX = (int) width;
					}
				}
			}
		}		


		/**
		 * Gives each berth a row of vessel name cells whose widths follow each row's share of the
		 * berth's total row count. The first loop sums the row counts per berth into gcCntMap, and
		 * the second loop places the cells.
		 */
		private void makeBerthVesselList(ArrayList<TerminalBerthVesselNameDomain> terminalBerthVesselList){
			
			for (TerminalBerthVesselNameDomain dom : terminalBerthVesselList) {
				 if(gcCntMap.containsKey(dom.getBerthNo())){
					 int gcCnt = gcCntMap.get(dom.getBerthNo());  //총 갯수를 담고 있는다.
					 
					 gcCnt += Integer.parseInt(dom.getRowCount());
					 gcCntMap.put(dom.getBerthNo(), gcCnt);
				 }
				 else 
					 gcCntMap.put(dom.getBerthNo(), Integer.parseInt(dom.getRowCount()));
			}

			String prevBerthNo = null;
			int prevWidth = 0;
			int stPosX = 0;
			for (TerminalBerthVesselNameDomain dom : terminalBerthVesselList){

				 // This lookup cannot miss, because the first loop put every berth number of this
				 // list into gcCntMap.
				 int gcAllCnt = gcCntMap.get(dom.getBerthNo());  //총 갯수
				 int gcCnt = Integer.parseInt(dom.getRowCount());  // berthNo별 그려야할 갯수
				 
				 Rectangle vesselInfoRect = new Rectangle();  


				 // Cells for one berth are placed end to end only while the list keeps that berth
				 // contiguous. When a new berth starts, the offset goes back to the berth's left
				 // edge.
				 if (prevBerthNo != null && prevBerthNo.equals(dom.getBerthNo())){
					 stPosX += prevWidth;
				 }else{
					 stPosX = 0;
					 prevWidth = 0;
				 }
				 
				 vesselInfoRect.x = berthPosMap.get(dom.getBerthNo()).x + stPosX;
				 
				 vesselInfoRect.y = yPos;
				 
				 float rateWidth = gcCnt/gcAllCnt;
				 
				 // Integer arithmetic with a 1-pixel gap. For a 210-wide berth with counts 1 of 3,
				 // the cell is 70-1 = 69 wide, and the next cell starts 69 pixels further on.
				 vesselInfoRect.width = (berthPosMap.get(dom.getBerthNo()).width * gcCnt / gcAllCnt ) - 1;
				 vesselInfoRect.height = 39;
				 drawBay.setBerthVesselInfo(vesselInfoRect, dom, rateWidth);
				 
				 prevBerthNo = dom.getBerthNo();
				 prevWidth = vesselInfoRect.width;
				 
			}
			
		}
		
		
		/**
		 * Draws one quantity column per crane entry, splitting the berth width evenly by that
		 * berth's total from gcCntMap. Each entry is wrapped in its own try, so a failing row is
		 * printed and skipped while the others are still drawn.
		 */
		private void makeJobQtyByGc(ArrayList<TerminalJobQuantityDomain> terminalJobCraneQuantityList){
			
			// Job Qty by gc port
			
			String prevBerthNo = null;
			// This local shadows the field of the same name, which stays the caption's left
			// margin.
			int rectX = 0;
			for (int x=0; x<terminalJobCraneQuantityList.size(); x++) {
				try{
					TerminalJobQuantityDomain dom = terminalJobCraneQuantityList.get(x);
					
					dom.getJobQueCrane();
					
					// The offset restarts at the berth's left edge each time the berth number
					// changes from the previous entry.
					if (!dom.getBerthNo().equals(prevBerthNo)) rectX = 0;
					
					int gcCnt = 1;
					// A berth missing from gcCntMap, or with a count of 0, is treated as 1, so the
					// column spans the full berth width.
					if (gcCntMap.get(dom.getBerthNo()) != null){
						gcCnt = gcCntMap.get(dom.getBerthNo());  //총 갯수						
					    if(gcCnt==0)	gcCnt = 1; //0으로 나누기 방지						
					}
					Rectangle quantityRect = new Rectangle();
					
					quantityRect.x = berthPosMap.get(dom.getBerthNo()).x + rectX;
					quantityRect.y = yPos + 36; //Vessel view Y pos
					
					// Even widths are made odd. A 210-wide berth with 3 cranes gives 70, which
					// becomes 69, while the next column still starts 70 pixels on, so one pixel
					// separates the columns.
					int width = berthPosMap.get(dom.getBerthNo()).width / gcCnt;
					if (width%2 == 0)
						width -= 1;

					quantityRect.width = width;
					
					// The column runs down through twice the canvas bay height plus 140 pixels.
					quantityRect.height = (drawBay.getTerminalMonitoringViewCanvas().bayHeightSize * 2) + 20 + 120;
					drawBay.setJobQuantity(quantityRect, dom, 120);
					
					rectX += berthPosMap.get(dom.getBerthNo()).width / gcCnt;
					prevBerthNo = dom.getBerthNo();
					
				}
				catch (Exception e){
					e.printStackTrace();
				}
			}
		}
	

// @@ realtime display schedule of quayOrder
	
	@Override
	public void broadcastQuayOrder(ArrayList<QuayOrderDomain> ary, boolean isBusy) {
		// The caller's list is copied before the hand-off. syncExec blocks this thread until the
		// redraw has run on the UI thread, and only then does finally clear the copy.
		final ArrayList<QuayOrderDomain> aryData = (ArrayList<QuayOrderDomain>) ary.clone();
		
		try {
			top.getDisplay().syncExec(new Runnable(){
				@Override
				public void run() {
					syncQuayDisplay(aryData);
				}
			});
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally{
			aryData.clear();
		}
	}  // end of broadcastQuayOrder
	
	/**
	 * The order matters: old figures are removed from the root, the layout fields and maps are
	 * reset, then the board is rebuilt on the existing canvas in mode 1. Any failure is printed to
	 * standard output and the view keeps whatever has been drawn so far.
	 */
	public void syncQuayDisplay(ArrayList<QuayOrderDomain> data){
		try{
			setRemoveFigure();
			initData();
			reDrawTerminalView(top.getDisplay(), 1);
		}catch(Exception e){
			System.out.println("syncQuayDisplay:"+e);
		}
		
	}// end of syncQuayDisplay

	/**
	 * Restores the starting values the make* methods depend on. Without it, yBlock would keep
	 * growing and the maps would hold berth positions from the previous pass.
	 */
	private void initData(){

		yPos = 170;	
		qtyArea = 160;
				
		rectX = 5;
		yBlock = 10; 
		berthMap = new HashMap<String, BerthVoyageDomain>();  
		berthPosMap = new HashMap<String, Rectangle>();  
		gcCntMap = new HashMap<String, Integer>(); 
		
	}

	/**
	 * Empties the canvas's root figure so a redraw does not stack new figures on top of the old
	 * ones.
	 */
	private void setRemoveFigure(){
		
		BayViewFigure rootFigure = drawBay.getTerminalMonitoringViewCanvas().getRootFigure();
		rootFigure.removeAll();		
		
	}

	
//==============================================================================================	

	public void readVesselProfile() {

		profileVo = VesselCache.getActiveProfile();
	}

	/**
	 * This method initializes toolbar
	 */

	private void initializeToolBar() {
		
		ZoomModeHandler zah = new ZoomModeHandler(this, "com.evratia.tos.pno.ship.view.TerminalMonitoringView");

		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();

		Separator pintMenu = new Separator("Print");
		toolBarManager.add(pintMenu);
		PrintHandler printHandle = new PrintHandler(drawBay.getTerminalMonitoringViewCanvas().getRootFigure(),
				2, false);
		toolBarManager.appendToGroup("Print", printHandle);
		Separator zoom = new Separator("zoom");
		toolBarManager.add(zoom);

		toolBarManager.appendToGroup("zoom", zah.getCombo(top));
	}

	/**
	 * Current zoom in percent. It is set from the stored zoom rate in setScrollViewSize and read
	 * by resizeWindow.
	 */
	public double zoom = 100;

	/**
	 * At zoom 150 and the fixed width 1670, the minimum width is 2505. The height adds 30 pixels
	 * before scaling.
	 */
	public void resizeWindow() {
		 
		int newWidth = (int)(windowWidth * (zoom / 100));
		int newHeight = (int)((windowHeight + 30) * (zoom / 100));
		
		sc.setMinSize(newWidth, newHeight);
		
	}

	public TerminalMonitoringDrawHandler getDrawBay() {
		
		return drawBay;
		
	}
	
	/**
	 * Each wheel notch moves the view 15 pixels against the sign of the count. A move that would
	 * take the origin above 0 is dropped and the origin stays where it was. The canvas is then
	 * repainted and a scroll flag is set on PlanJobDomain.
	 */
	private MouseWheelListener wheelListener= new MouseWheelListener(){

		public void mouseScrolled(MouseEvent e) {
			
			if (sc.getOrigin().y - e.count*15 >= 0 ){
				sc.setOrigin(sc.getOrigin().x,  sc.getOrigin().y - e.count*15);
			}
			else
				sc.setOrigin(sc.getOrigin().x,  sc.getOrigin().y);
				
			getDrawBay().getTerminalMonitoringViewCanvas().getCanvas().redraw();
					
    		PlanJobDomain.getInstance().setScroll(true);

		}
	};

	public Composite getTop() {
		return top;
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

	public boolean isWeightCheck() {
		return weightCheck;
	}

	public void setWeightCheck(boolean weightCheck) {
		this.weightCheck = weightCheck;
	}

	public HashMap<String, CellFigure> getFigureMap() {
		if (figureMap == null) {
			figureMap = new HashMap<String, CellFigure>();
		}
		return figureMap;
	}
	
	/**
	 * The key is fetched from WorkbenchDomain once, the first time the stored key is empty after
	 * NullChecker.fixNullString, and is reused afterwards.
	 */
	public String getViewKey(){
		if("".equals(NullChecker.fixNullString(this.viewKey))){
			this.viewKey =  WorkbenchDomain.getInstance().getShipKeySetCount();
		}
		return this.viewKey;
	}
	/**
	 * Created empty on first request; the same map is then returned on every later call.
	 */
	public HashMap<String, TerminalJobOrderQuantityFigure> getJobOrderQtyMap() {
		if(jobOrderQtyMap == null){
			jobOrderQtyMap = new HashMap<String, TerminalJobOrderQuantityFigure>();
		}
		return jobOrderQtyMap;
	}
	
	public HashMap<String, HatchClearanceFigure> getClearanceMap(){
		if(clearanceMap == null){
			clearanceMap = new HashMap<String, HatchClearanceFigure>();
		}
		return clearanceMap;
	}
	
}
