/*
 * Draws a vessel's stowage bay plan as one Draw2D canvas inside a scrolled SWT area and keeps its
 * cell figures in step with plan data, job orders, zoom and scrolling. createPartControl lays out
 * the scroller and remark bar and then draws every hatch. After drawing, the figure tree is walked
 * into name-keyed maps of cells, hatch clearances and job quantities. The sync, job-order and
 * refresh paths look up figures in those maps to repaint them. windowWidth, windowHeight and the
 * shared zoom rate decide the scroller's minimum size, and each view registers itself under a
 * lazily assigned key in the workbench ship-view map until it is disposed.
 */
package com.evratia.tos.pno.ship.stowage;

import com.evratia.action.menu.ship.DisplayOptionActionHandler;
import com.evratia.action.menu.ship.PlanActionHandler;
import com.evratia.opus.sto.control.StowConstConvert;
import com.evratia.opus.sto.control.StowDataHelper;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.data.ship.BayViewDataSyncHandlerImpl;
import com.evratia.tos.app.sync.data.ship.ShipDataSyncHandler;
import com.evratia.tos.app.sync.data.ship.ShipDataSynchronizable;
import com.evratia.tos.app.sync.refresh.broadcastable.JobOrderRefreshable;
import com.evratia.tos.app.sync.view.ship.ChangeBackColorHandler;
import com.evratia.tos.app.ui.common.CommonCompositeHandler;
import com.evratia.tos.dto.ship.model.ShipJobQuantityDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.tlc.model.YardOrderDomain;
import com.evratia.tos.pno.common.model.GeneralVesselnfoDomain;
import com.evratia.tos.pno.common.model.VesselZoomEventDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.pno.ship.logic.ShipPlanDataHandler;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselProfileVo;
import com.evratia.tos.pno.ship.stowage.event.plan.SelectCellHandler;
import com.evratia.tos.pno.ship.stowage.figure.BayFigure;
import com.evratia.tos.pno.ship.stowage.figure.BayViewFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.DeckHoldFigure;
import com.evratia.tos.pno.ship.stowage.figure.HatchClearanceFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobBayFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobQuantityFigure;
import com.evratia.tos.pno.ship.view.RemarkComposite;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseWheelListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

public abstract class StowageGeneralView extends StowageViewPart implements JobOrderRefreshable, ShipDataSynchronizable  {
	private static final Logger log = org.apache.log4j.Logger.getLogger(StowageGeneralView.class);

	protected ScrolledComposite sc;
	protected Composite top;
	protected StowageViewDrawHandler drawBay;
	protected VesselProfileVo profileVo;
	/**
	 * Percent zoom, parsed from the shared zoom-rate string whenever the scroll size is set or
	 * Ctrl+wheel changes the zoom; it starts at 100.
	 */
	public double zoom = 100;
	protected DisplayOptionActionHandler displayOptionHandler;

	/**
	 * Floor values for the scroller's content size: the draw methods take the max of these and the
	 * computed canvas size, and resizeWindow scales them by the zoom.
	 */
	protected int windowWidth = 1000;
	protected int windowHeight = 500;

	protected boolean otCheck = false;
	protected boolean weightCheck = false;

	protected int backColorModeIndex = 0;

	/////////////// SYNCRONIZATION DRAW BAY VIEW HANDLER ///////////////
	protected HashMap<String, CellFigure> figureMap;

	/**
	 * Job-quantity figures keyed by figure name, filled from the root figure's direct children by
	 * setFigureMap.
	 */
	protected HashMap<String, JobQuantityFigure> jobQtyMap;
	/**
	 * Hatch-clearance figures keyed by name, collected from inside the deck/hold figures alongside
	 * the cells.
	 */
	protected HashMap<String, HatchClearanceFigure> clearanceMap;
	/**
	 * Assigned on first use by getViewKey and kept, so registration and removal in the ship-view
	 * map use the same key.
	 */
	protected String viewKey;
	/////////////// SYNCRONIZATION DRAW BAY VIEW HANDLER ///////////////

	public StowageGeneralView(String viewType) {
		super(viewType);
	}

	@Override
	public void createPartControl(Composite parent) {
		this.createPartControl(parent, true);
	}

	/**
	 * The flag decides whether a 60-pixel job-quantity strip is reserved above each hatch. Without
	 * it, the view type is pushed into the general vessel info instead.
	 */
	protected void createPartControl(Composite parent, boolean jobQtyVisible) {

		super.createPartControl(parent);
		// EventHandler와 연관
		OpusInternalEventHandler.getInstance().addOpusEventListener(this);
		// With no active voyage or profile, the method stops here: sc, top and drawBay stay null
		// and the view is not put into the ship-view map.
		if( ( VesselCache.getActiveVvd() == null )||( VesselCache.getActiveProfile() == null ) ) {
			return;
		}
		
		parent.setLayout( new GridLayout() );

		GridData gridData_body = new GridData( GridData.FILL_BOTH );
		parent.setLayoutData( gridData_body );


		readVesselProfile();
		
		// The scroller takes all remaining space, and the remark bar below it is held to a
		// 20-pixel height hint.
		sc = new ScrolledComposite( parent, SWT.V_SCROLL | SWT.H_SCROLL );
		GridData gridData = new GridData( GridData.FILL_BOTH );
		sc.setLayoutData( gridData );
		
		RemarkComposite rmkComposite = new RemarkComposite(parent, SWT.NONE);

		GridData gridData2 = new GridData( SWT.FILL, SWT.FILL, true, false );
		gridData2.heightHint = 20;
		rmkComposite.setLayoutData(gridData2);

		// The content composite is the scroller's child, so setScrollViewSize can size it and
		// setMinSize drives the scroll bars.
		top = new Composite( sc, SWT.NONE );
		top.setLayoutData( new GridData( GridData.FILL_BOTH ) );
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;

		top.setLayout( layout );


		// VSL 선택  해야 그려줌.
		if(VesselCache.getActiveVessel().equals("")) {
			MessageHandler.openMessage("WS006");
		} else {
			if("Y".equals("N")){
				drawBayViewFixWidth(parent.getDisplay());
			}else{
				drawBayView(parent.getDisplay(),jobQtyVisible);
			}
		}

		if(drawBay != null) {
			setScrollViewSize();
		}
		WorkbenchDomain.getInstance();
		// Registration happens after drawing, keyed by getViewKey, and dispose removes the same
		// key.
		WorkbenchDomain.getShipViewMap().put(getViewKey(), this);
	}


	public void dispose() {
		WorkbenchDomain.getInstance();
		WorkbenchDomain.getShipViewMap().remove(getViewKey());

		OpusInternalEventHandler.getInstance().removeListener(this);
		super.dispose();
	}


	/**
     * disload 변경에 따른 DisLoad List를 Update한다.
     * @param data
     */
	public void syncDisplay(HashMap<String, HashMap<String, ShipPlanDomain>> data, HashMap<String, ShipJobQuantityDomain> qtyMap) {
		// Repainting must run on the SWT UI thread, so the work is queued with asyncExec and this
		// call returns at once. Only the plan map is passed on to syncView.
		try {
			top.getDisplay().asyncExec(new Runnable() {
				public void run() {
					syncView(data);
		        }
			});
		} catch (Exception e) {
			log.error(e);
		}
	}

	/**
	 * view에 draw를 한다.
	 * @param data
	 */
	protected void syncView(HashMap<String, HashMap<String, ShipPlanDomain>> data){
		// The data map holds changed plans under "D" for discharge and "L" for load. Each group
		// first repaints the matching cell figures. Then, in the slot store for that side, entries
		// whose history type is "D" have their stowage released, and every other entry is placed
		// into its slot.
		new ShipDataSyncHandler();
		HashMap<String, ShipPlanDomain> disAry = data.get("D");
		if(disAry!=null && !disAry.isEmpty() ){
			ShipDataSyncHandler.redrawCell(getFigureMap(), disAry);

			HashMap<String, ShipPlanDomain> addDisAry = new HashMap<String, ShipPlanDomain>();

			for(Map.Entry<String, ShipPlanDomain> e : disAry.entrySet()){
				if("D".equals(e.getValue().getHistType())){
					StowConstConvert.releaseContainer(e.getValue().getStowage(),StowConstConvert.getDisLoad("D"));
				}else{
					addDisAry.put(e.getKey(), e.getValue());
				}
			}

			StowDataHelper.setContainertoSlot(addDisAry, StowConstConvert.getDisLoad("D"), false);
		}

		HashMap<String, ShipPlanDomain> loadAry = data.get("L");
		if(loadAry!=null && !loadAry.isEmpty() ){
			ShipDataSyncHandler.redrawCell(getFigureMap(), loadAry);

			HashMap<String, ShipPlanDomain> addLoadAry = new HashMap<String, ShipPlanDomain>();

			for(Map.Entry<String, ShipPlanDomain> e : loadAry.entrySet()){
				if("D".equals(e.getValue().getHistType())){
					StowConstConvert.releaseContainer(e.getValue().getStowage(),StowConstConvert.getDisLoad("L"));
				}else{
					addLoadAry.put(e.getKey(), e.getValue());
				}
			}

			StowDataHelper.setContainertoSlot(addLoadAry, StowConstConvert.getDisLoad("L"), false);
		}

		//비동기 업데이트 참조
		if(displayOptionHandler!=null){
			displayOptionHandler.redrawView(getFigureMap(), true);
		}

		//Container Issue Backgound색 변경
		if(otCheck) {
			ChangeBackColorHandler cbHandler = new ChangeBackColorHandler(this, this.getViewSite().getId());
			cbHandler.changeColorByOption(getFigureMap(), true);
		}
	}


	/**
	 * Only orders for the active vessel and voyage whose stowage matches a drawn cell are applied,
	 * and only when the cell's plan side equals this view's type. For example, a completed "C"
	 * order in the discharge view sets both job status and plan status to "C" before the repaint.
	 */
	public void broadcast_JobOrder( ArrayList<YardOrderDomain> yardOrderList ) {

		for( YardOrderDomain order : yardOrderList ) {
			if( ( VesselCache.getActiveVessel().equals( order.getVessel() ) ) && ( VesselCache.getActiveVoyage().equals( order.getVoyage() ) )) {
				CellFigure cellFigure = getFigureMap().get( order.getStowage() );
				if ( cellFigure != null) {
					ShipPlanDomain planDomain = cellFigure.getPlanDomain();
					if (viewType.equals( planDomain.getDisload() ) ) {
						planDomain.setJobStaus( order.getJobstatus() );
						if("D".equals(viewType) && "C".equals(order.getJobstatus())){
							planDomain.setPlanStatus("C");
						}
						cellFigure.repaint();
					}

				}
			}
		}
	}

	/**
	 * Focusing the view swaps the status-bar message to match its side: discharge for "D", load
	 * for "L", and nothing for any other type.
	 */
	public void setFocus() {
		if ("D".equals(getViewType())) {
			PlanActionHandler.setDisStatusMessage();
		} else if ("L".equals(getViewType())) {
			PlanActionHandler.setLoadStatusMessage();
		}
	}

    /**
     * Reads the shared zoom rate, stores it as the percent zoom and applies it to the canvas
     * before recomputing the scroll minimum. A non-numeric rate string makes parseDouble throw
     * here.
     */
    public void setScrollViewSize(){
    	CommonCompositeHandler.setScrollViewSize(sc, top, windowWidth, windowHeight);
		String data = VesselZoomEventDomain.getInstance().getZoomRate();
		zoom = Double.parseDouble(data);
		getDrawBay().getBayCanvas().zoom( VesselZoomEventDomain.getInstance().getZoomRateInt());
		this.resizeWindow();

    }

	/**
	 * Lays hatches out in one row, walking the profile's hatch list from last index to first, each
	 * column bayWidthSize + 1 pixels to the right of the previous one. Existing children of top
	 * are disposed first, so a redraw replaces the old canvas.
	 */
	protected void drawBayView(Display display, boolean jobQtyVisible) {
		int progressIndex = 0;
		CommonProgressBar progress = new CommonProgressBar(display);
		progress.open();
		progress.setTotalSize(profileVo.getHatchNoAry().size());

		if(top != null &&
				top.getChildren() != null) {
			for (Control control : top.getChildren()) {
				control.dispose();
			}
		}

		createFigureCavnas(top);

		drawBay = new StowageViewDrawHandler(figureMap, this);

		if (!jobQtyVisible) {
			GeneralVesselnfoDomain.getInstance().setDisOrLod(viewType);
		}

		int xPos = 50;
		int yPos = 0;

		// The quantity strip height shifts every bay down. The job-bay outline is 2 ×
		// bayHeightSize + 20 + qtyArea tall.
		int qtyArea = jobQtyVisible ? 60 : 0;

		int rectX = 0;

		int hatchArySize = profileVo.getHatchNoAry().size() - 1;

		for( int i = hatchArySize ; i >= 0; i-- ) {
			//open이 되었을때의 윤곽

			VesselHatchNoInfoDomain hatchNoInfo = profileVo.getHatchNoAry().get(i);

			Rectangle rect = new Rectangle();
			rect.x = rectX;
			rect.y = yPos;
			rect.width = drawBay.getBayCanvas().bayWidthSize;
			rect.height = drawBay.getBayCanvas().bayHeightSize * 2 + 20 + qtyArea;

			drawBay.setJobBay( rect, hatchNoInfo );

			if (jobQtyVisible) {
				drawBay.setJobQuantity( rect, hatchNoInfo, qtyArea );
			}

			// Placement depends on which bay numbers the hatch has. A start bay is drawn as "F" 20
			// pixels below the strip. Middle plus end bays are drawn as a double bay "B" and "M".
			// An end bay alone sits bayHeightSize + 30 lower. A middle bay alone sits
			// bayHeightSize + 3 lower when a start bay exists, or else in the top slot.
			if ( ! "".equals( NullChecker.fixNullString( hatchNoInfo.getStartBayNo() ) ) ) {
				drawBay.drawSingleBay( hatchNoInfo, xPos, yPos + qtyArea + 20, "F" );
			}

			if ( ( ! "".equals( NullChecker.fixNullString( hatchNoInfo.getMiddleBayNo() ) ) ) &&
				 ( ! "".equals( NullChecker.fixNullString( hatchNoInfo.getEndBayNo() ) ) ) ) {
				drawBay.drawDoubleBay( hatchNoInfo, xPos, yPos + qtyArea, "B" );
				drawBay.drawDoubleBay( hatchNoInfo, xPos, yPos + qtyArea, "M" );
			} else if ( ! "".equals( NullChecker.fixNullString( hatchNoInfo.getEndBayNo() ) ) ) {
				drawBay.drawSingleBay( hatchNoInfo, xPos, yPos + qtyArea + drawBay.getBayCanvas().bayHeightSize + 30, "B" );
			} else if ( ! "".equals( NullChecker.fixNullString( hatchNoInfo.getMiddleBayNo() ) ) ) {
				if( ! "".equals( NullChecker.fixNullString( hatchNoInfo.getStartBayNo() ) ) ) {
					drawBay.drawSingleBay( hatchNoInfo, xPos, yPos + qtyArea + drawBay.getBayCanvas().bayHeightSize + 3, "B" );
				} else {
					drawBay.drawSingleBay( hatchNoInfo, xPos, yPos + qtyArea + 20, "B" );
				}
			}

			xPos += ( drawBay.getBayCanvas().bayWidthSize + 1 );
			rectX += ( drawBay.getBayCanvas().bayWidthSize + 1 );
			drawBay.addBayView();
			hatchNoInfo = null;
			// ##### progress bar #####
			progress.setSelection(progressIndex++);
		}
		drawBay.getBayCanvas().getCanvas().addMouseWheelListener( wheelListener );

		// Example: with bayWidthSize 100 and 10 hatches, max(1000, 100 × 11) − (100 − 40) gives
		// 1040. The height is max(500, 2 × bayHeightSize) plus the strip.
		windowWidth = Math.max( windowWidth, drawBay.getBayCanvas().bayWidthSize * ( profileVo.getHatchNoAry().size() + 1 ) ) - ( drawBay.getBayCanvas().bayWidthSize - 40);
		windowHeight = Math.max( windowHeight, drawBay.getBayCanvas().bayHeightSize * 2 ) + qtyArea;

		//2차원 Cell List 초기화
		SelectCellHandler.drawOverSlot(PlanJobDomain.getInstance().getOogCellAry());
		PlanJobDomain.getInstance().setOogCellAry(null);

		// Must run after all hatches are added, because it reads the finished figure tree.
		setFigureMap();

	}


	/**
	 * Supplies the canvas root: every job-bay and job-quantity figure is added under a
	 * BayViewFigure, which setFigureMap later walks.
	 */
	protected IFigure createRootFigure() {
		return new BayViewFigure();
	}

	/**
	 * Variant that wraps hatches into rows of nine, always with the 60-pixel quantity strip.
	 * Inside a row, hatches are taken from index hatchSeq − hatchCount downward. After every ninth
	 * hatch, yPos drops by 2 × bayHeightSize − 30 + 60 + 10 and hatchSeq advances by nine, capped
	 * at the last index. Example: with 12 hatches, the first row draws indices 8 to 0 and the
	 * second draws 11, 10, 9.
	 */
	protected void drawBayViewFixWidth(Display display ) {

		int progressIndex = 0;
		CommonProgressBar progress = new CommonProgressBar(display);
		progress.open();
		progress.setTotalSize(profileVo.getHatchNoAry().size());

		if(top != null &&
				top.getChildren() != null) {
			for (Control control : top.getChildren()) {
				control.dispose();
			}
		}

		createFigureCavnas(top);

		drawBay = new StowageViewDrawHandler(figureMap, this);

		int xPos = 50;
		int yPos = 0;

		int qtyArea = 60;

		int rectX = 0;

		int hatchArySize = profileVo.getHatchNoAry().size() - 1;

		int count = 0,hatchSeq = 8,hatchCount = 0;

		for( int i = 0  ; i <= hatchArySize; i++ ) {
			//open이 되었을때의 윤곽

			VesselHatchNoInfoDomain hatchNoInfo = profileVo.getHatchNoAry().get(hatchSeq-hatchCount);

			Rectangle rect = new Rectangle();
			rect.x = rectX;
			rect.y = yPos;
			rect.width = drawBay.getBayCanvas().bayWidthSize;
			rect.height = drawBay.getBayCanvas().bayHeightSize * 2 + 20 + qtyArea;

			drawBay.setJobBay( rect, hatchNoInfo );
			drawBay.setJobQuantity( rect, hatchNoInfo, qtyArea );

			if ( NullChecker.fixNullString( hatchNoInfo.getStartBayNo() ).equals( "" ) == false ) {
				drawBay.drawSingleBay( hatchNoInfo, xPos, yPos + qtyArea + 20, "F" );
			}

			if ( ( NullChecker.fixNullString( hatchNoInfo.getMiddleBayNo() ).equals( "" ) == false ) &&
				 ( NullChecker.fixNullString( hatchNoInfo.getEndBayNo() ).equals( "" ) == false ) ) {
				drawBay.drawDoubleBay( hatchNoInfo, xPos, yPos + qtyArea, "B" );
				drawBay.drawDoubleBay( hatchNoInfo, xPos, yPos + qtyArea, "M" );
			} else if ( NullChecker.fixNullString( hatchNoInfo.getEndBayNo() ).equals( "" ) == false ) {
				drawBay.drawSingleBay( hatchNoInfo, xPos, yPos + qtyArea + drawBay.getBayCanvas().bayHeightSize + 30, "B" );
			} else if ( NullChecker.fixNullString( hatchNoInfo.getMiddleBayNo() ).equals( "" ) == false ) {
				if( ! "".equals( NullChecker.fixNullString( hatchNoInfo.getStartBayNo() ) ) ) {
					drawBay.drawSingleBay( hatchNoInfo, xPos, yPos + qtyArea + drawBay.getBayCanvas().bayHeightSize + 3, "B" );
				} else {
					drawBay.drawSingleBay( hatchNoInfo, xPos, yPos + qtyArea + 20, "B" );
				}
			}

			xPos += ( drawBay.getBayCanvas().bayWidthSize + 1 );
			rectX += ( drawBay.getBayCanvas().bayWidthSize + 1 );
			drawBay.addBayView();
			hatchNoInfo = null;
			// ##### progress bar #####
			progress.setSelection(progressIndex++);

			count ++;
			hatchCount ++;

			// 9 hatches per row
			if(count % 9 == 0 && count != 0){
				yPos += ( drawBay.getBayCanvas().bayHeightSize * 2 ) - 30 + qtyArea + 10;
				xPos = 50;
				rectX = 0;
				hatchSeq += 9;
				hatchSeq = Math.min(hatchSeq, hatchArySize) ;
				hatchCount = 0;
			}

		}
		drawBay.getBayCanvas().getCanvas().addMouseWheelListener( wheelListener );

		windowWidth = Math.max( windowWidth, ((drawBay.getBayCanvas().bayWidthSize * ( 10 ) )) ) - ( drawBay.getBayCanvas().bayWidthSize - 40);
		// The row count is count / 9 rounded up, for example 2 rows for 12 hatches. Each row adds
		// 2 × bayHeightSize of figure height, and 60 is added per row of nine counted from the
		// last index.
		int hCount = (count % 9 == 0 ? count/9 : count/9 + 1);
		windowHeight = Math.max( windowHeight, drawBay.getBayCanvas().bayHeightSize * 2 * hCount) + (60 * (hatchArySize/9+1))   ;

		// Unlike the single-row draw, this path releases the draw handler's data map before the
		// figure maps are built.
		drawBay.releaseDataMap();

		//2차원 Cell List 초기화
		SelectCellHandler.drawOverSlot(PlanJobDomain.getInstance().getOogCellAry());
		PlanJobDomain.getInstance().setOogCellAry(null);

		setFigureMap();
	}

	public void readVesselProfile() {
		profileVo = VesselCache.getActiveProfile();
	}

	protected void initializeToolBar() {
	}

	/**
	 * The scroll bars appear once the scroller is smaller than windowWidth, or windowHeight + 30,
	 * multiplied by the shared integer zoom value.
	 */
	public void resizeWindow() {
		int newWidth = (int)( windowWidth * VesselZoomEventDomain.getInstance().getZoomRateInt() );
		int newHeight = (int)( ( windowHeight + 30 ) * VesselZoomEventDomain.getInstance().getZoomRateInt() );

		sc.setMinSize( newWidth, newHeight );
	}

	public StowageViewDrawHandler getDrawBay() {
		return drawBay;
	}

	/**
	 * A plain wheel scrolls 15 pixels per notch. For example, origin y 100 with count 3 moves to
	 * 55, and a move that would go above 0 leaves the origin where it is. Ctrl+wheel steps one
	 * entry through 50 to 150 and syncs the zoom combo: at index 2 ("100"), count 3 selects "125".
	 * Counts other than ±3, or steps past either end, change nothing.
	 */
	private MouseWheelListener wheelListener = new MouseWheelListener() {
		public void mouseScrolled(MouseEvent e) {

			boolean isChg = false;
			if( e.stateMask == SWT.NONE ) {
				if ( ( sc.getOrigin().y - ( e.count * 15 ) ) >= 0 ) {
					sc.setOrigin( sc.getOrigin().x, sc.getOrigin().y - ( e.count * 15 ) );
				} else {
					sc.setOrigin(  sc.getOrigin().x, sc.getOrigin().y );
				}
			} else if( e.stateMask == SWT.CTRL ) {
				final String[] rateArray = { "50", "75", "100", "125", "150" };
				String zoomRate = "";

				int zoomlevel = VesselZoomEventDomain.getInstance().getZoomIndex();

				if( e.count == 3 ) {
					if( zoomlevel < ( rateArray.length - 1 ) ) {
						zoomRate = rateArray[ zoomlevel + 1 ];
						zoomHandler.getComboZoom().select( zoomlevel + 1 );
						isChg = true;
					}
				} else if( e.count == -3 ) {
					if( zoomlevel >= 1 ) {
						zoomRate = rateArray[ zoomlevel - 1 ];
						zoomHandler.getComboZoom().select( zoomlevel - 1 );
						isChg = true;
					}
				}

				if( isChg ) {
					VesselZoomEventDomain.getInstance().setZoomRate(zoomRate);
					zoom = Double.parseDouble(zoomRate);
					drawBay.getBayCanvas().zoom( VesselZoomEventDomain.getInstance().getZoomRateInt());
					resizeWindow();
				}

			}
			// The canvas is redrawn and the scroll flag set after every wheel event, including
			// ones that changed nothing.
			getDrawBay().getBayCanvas().getCanvas().redraw();
			PlanJobDomain.getInstance().setScroll(true);
        }
	};

	/**
	 * @return the top
	 */
	public Composite getTop() {
		return top;
	}

	public boolean isOtCheck() {
		return otCheck;
	}

	public void setOtCheck(boolean otCheck) {
		this.otCheck = otCheck;
	}

	/**
	 * @return the backColorModeIndex
	 */
	public int getBackColorModeIndex() {
		return backColorModeIndex;
	}

	/**
	 * @param backColorModeIndex the backColorModeIndex to set
	 */
	public void setBackColorModeIndex(int backColorModeIndex) {
		this.backColorModeIndex = backColorModeIndex;
	}

	public boolean isWeightCheck() {
		return weightCheck;
	}

	public void setWeightCheck(boolean weightCheck) {
		this.weightCheck = weightCheck;
	}


	/////////////// SYNCRONIZATION DRAW BAY VIEW HANDLER ///////////////
	private void setFigureMap(){
		// Walks root → JobBayFigure → BayFigure → DeckHoldFigure → cell. Cells and hatch
		// clearances are stored by their names, and root-level JobQuantityFigures are stored the
		// same way. A duplicate name replaces the earlier entry, and this walk does not remove
		// entries.
		List<Figure> list = drawBay.getBayCanvas().getRootFigure().getChildren();
		for(Figure job : list){
			if(job instanceof JobBayFigure){
				List<Figure> bayList = job.getChildren();
				for(Figure bay : bayList){
					if(bay instanceof BayFigure){
						List<Figure> bayChildList = bay.getChildren();
						for(Figure dh : bayChildList){
							if(dh instanceof DeckHoldFigure){
								List<Figure> cellList = dh.getChildren();
								for(Figure cell : cellList){
									if(cell instanceof CellFigure){
										getFigureMap().put(((CellFigure)cell).getName(), ((CellFigure)cell));
									}else if(cell instanceof HatchClearanceFigure){
										getClearanceMap().put(((HatchClearanceFigure)cell).getName(), ((HatchClearanceFigure)cell));
									}
								}
							}
						}
					}
				}
			}else if(job instanceof JobQuantityFigure){
				getJobQtyMap().put(((JobQuantityFigure)job).getName(), (JobQuantityFigure)job);
			}
		}
	}


	/**
	 * @return the figureMap
	 */
	public HashMap<String, CellFigure> getFigureMap() {
		// Created lazily so the sync and job-order paths get an empty map, not null, when nothing
		// has been drawn.
		if(figureMap == null){
			figureMap = new HashMap<String, CellFigure>();
		}
		return figureMap;
	}

	/**
	 * @return the viewKey
	 */
	public String getViewKey() {
		// A null or empty key is replaced by a value from the workbench's ship key counter. After
		// that the same key is returned for the life of the view.
		if("".equals(NullChecker.fixNullString(viewKey))){
			WorkbenchDomain.getInstance();
			viewKey = WorkbenchDomain.getShipKeySetCount();
		}
		return viewKey;
	}

	public HashMap<String, JobQuantityFigure> getJobQtyMap() {
		if(jobQtyMap == null){
			jobQtyMap = new HashMap<String,JobQuantityFigure>();
		}
		return jobQtyMap;
	}

	public HashMap<String, HatchClearanceFigure> getClearanceMap() {
		if(clearanceMap == null){
			clearanceMap = new HashMap<String,HatchClearanceFigure>();
		}
		return clearanceMap;
	}
	/////////////// SYNCRONIZATION DRAW BAY VIEW HANDLER ///////////////
	public void refresh(TEvent tEvent) { }

	public void receiveMDSEvent(TEvent tEvent) { }

	/**
	 * Reloads the active vessel and voyage plan with the re-inquiry flag, reusing one request
	 * object: it is set to "D" for discharge and then changed to "L" for load. Each non-empty
	 * result repaints cells under the root figure. Before the load repaint, the shared load
	 * container list is cleared.
	 */
	public void refreshView() {
		ShipPlanDataHandler spdh = new ShipPlanDataHandler();
		ShipPlanDomain domain  = new ShipPlanDomain();
		domain.setVessel(VesselCache.getActiveVessel());
		domain.setVoyage(VesselCache.getActiveVoyage());
		domain.setReInquiry("Y");

		//Discharge
		domain.setDisload("D");
		HashMap<String, ShipPlanDomain> disMap = spdh.getShipPlanMap(domain);
		//Load
		domain.setDisload("L");
		HashMap<String, ShipPlanDomain> loadMap = spdh.getShipPlanMap(domain);

		if(!disMap.isEmpty()) {
			BayViewDataSyncHandlerImpl.redrawCell(getDrawBay().getBayCanvas().getRootFigure(), disMap);
		}

		if(!loadMap.isEmpty()) {
			PlanJobDomain.getInstance().getLoadContList().clear();
			BayViewDataSyncHandlerImpl.redrawCell(getDrawBay().getBayCanvas().getRootFigure(), loadMap);
		}

		// Load plans are placed into slots even when the load map is empty. Discharge plans are
		// only repainted and never placed into slots here.
		StowDataHelper.setContainertoSlot(loadMap, StowConstConvert.getDisLoad("L"), false);
	}
}
