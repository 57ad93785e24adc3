/*
 * Lays out one bay's deck or hold section as draw2d figures on an SWT FigureCanvas: cells, tier
 * and row labels, weight limits, hatch cover pieces and hatch clearance markers. Pixel positions
 * come from the active vessel profile. initCanvas must run first, since it builds the canvas and
 * root figure and sets maxRow, which fixes every horizontal position. createBay reads the
 * deck/hold choice from the shared PlanJobDomain instance. It then runs createDeck then
 * createHatchCover, or createHatchCover then createHold, because these methods pass positions to
 * each other through the startX, startY and Y_HATCH_POSITION fields.
 */
package com.evratia.tos.pno.ship.stowage.canvas;

import com.evratia.opus.sto.control.StowConstConvert;
import com.evratia.opus.sto.tool.StowValidation;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.constants.OpusConstants;
import com.evratia.tos.app.sync.view.ship.CellDisplayHandler;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselCellTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchClearTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselRowTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselTierTypeDomain;
import com.evratia.tos.pno.ship.stowage.event.DeckHoldViewMouseEvent;
import com.evratia.tos.pno.ship.stowage.event.plan.SelectCellHandler;
import com.evratia.tos.pno.ship.stowage.figure.BayFigure;
import com.evratia.tos.pno.ship.stowage.figure.BayNoFigure;
import com.evratia.tos.pno.ship.stowage.figure.BayViewFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.DeckHoldFigure;
import com.evratia.tos.pno.ship.stowage.figure.HatchClearanceFigure;
import com.evratia.tos.pno.ship.stowage.figure.HatchPartFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobBayFigure;
import com.evratia.tos.pno.ship.stowage.figure.MouseAreaFigure;
import com.evratia.util.CommonUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.biz.ContainerUtil;

import java.util.HashMap;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

public class DeckHoldViewCanvas {

	/**
	 * Created by initCanvas; cells and bay-number figures register their mouse handlers against
	 * it, so initCanvas must run before any drawing that adds mouse events.
	 */
	private FigureCanvas canvas;

	private Composite composite;

	private LightweightSystem lws;
	
	/**
	 * Root figure set as the LightweightSystem contents; zoom scales it and addJobBay adds job
	 * bays to it.
	 */
	private BayViewFigure bayview;

	/**
	 * Read only by the field initializers below, so with 2 every base size is doubled once at
	 * construction; changing it afterwards resizes nothing.
	 */
	private int zoom = 2; 

	public int X_POSITION = 10;

	public int Y_POSITION = 10;

	/**
	 * 40 px with zoom 2. Cells are stepped one pixel less than this (39 px), so the borders of
	 * adjacent cells overlap.
	 */
	public int cellWidthSize = 20 * zoom;

	public int cellHeightSize = 20 * zoom;
	
	/**
	 * A high-cube cell is 46 px tall with zoom 2, 6 px more than a normal cell; those 6 px are
	 * what startY is shifted by when a run of high-cube cells starts or ends.
	 */
	public int hcHeightSize = 23 * zoom;

	/**
	 * 10 px with zoom 2; the width and height of one hatch cover piece and the horizontal step
	 * between pieces.
	 */
	private int hatchCellSize = 5 * zoom;

	/**
	 * 하치 그릴때 hcover의 y 좌표
	 */
	private int Y_HATCH_POSITION = 0;

	/**
	 * 층 번호 그릴때 사용
	 */
	private int TIER_NO_X_POSITION = 0;

	/**
	 * Set by initCanvas; left at 0 if the deck/hold setting captured at construction is neither
	 * "DECK" nor "HOLD".
	 */
	public int bayWidthSize = 0;
	
	public int bayHeightSize = 0;

	/**
	 * Larger of the maximum deck and hold row counts; the rightmost column of deck, hold and hatch
	 * cover is derived from it.
	 */
	public int maxRow = 0;

	/**
	 * Drawing cursor shared by createDeck, createHold and createHatchCover; the hatch cover
	 * position depends on the value the previous method left behind.
	 */
	private int startX = 0;

	private int startY = 0;
	
	/**
	 * Y of the row-number labels, taken from the first deck row drawn and reused for the remaining
	 * rows so all labels line up.
	 */
	private int rowNumY = 0;

	/**
	 * Copied from addMenuable in setBaseInformation; when false, cells get no
	 * DeckHoldViewMouseEvent.
	 */
	private boolean addEvent = false;
	
	/**
	 * Plan entries keyed by stowage number; only set between setBaseInformation and the end of
	 * createBay, which clears both maps.
	 */
	private HashMap<String, ShipPlanDomain> dataMap;
	
	/**
	 * Second plan map, attached as the discharge plan in modes "L" and "M" and as the load plan
	 * otherwise, and searched for through cargo in neighbouring bays.
	 */
	private HashMap<String, ShipPlanDomain> disDataMap;
	
	private Color backColor;
	
	private Color foreColor;

	/**
	 * Captured once when the object is constructed, whereas createBay re-reads the deck/hold
	 * setting on every call.
	 */
	private String DH_TYPE = PlanJobDomain.getInstance().getDeckOrHold();

	/**
	 * @param top
	 */
	public DeckHoldViewCanvas(Composite top) {
		// Only stores the parent; the canvas is created later by initCanvas.
		this.composite = top;
	}
	
	public void initCanvas() {
		canvas = new FigureCanvas(composite, SWT.DOUBLE_BUFFERED);
		canvas.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		canvas.setBackground(OpusConstants.CANVAS_BGCOLOR);
		lws = new LightweightSystem(canvas);
		bayview = new BayViewFigure();

	    lws.setContents(bayview);
		
		int maxDR = VesselCache.getActiveProfile().getBasicInfoDomain().getMaxDeckRows();
		int maxHR = VesselCache.getActiveProfile().getBasicInfoDomain().getMaxHoldRows();
		
		int maxDT = VesselCache.getActiveProfile().getBasicInfoDomain().getMaxDeckTiers();
		int maxHT = VesselCache.getActiveProfile().getBasicInfoDomain().getMaxHoldTiers();

		// Both branches use the larger of the deck and hold counts, so one bay size fits either
		// view; with 13 deck rows, 11 hold rows, 6 deck tiers and 9 hold tiers the width is
		// (13+4)*40 = 680 and the height (9+9)*40 = 720 px.
		if(DH_TYPE.equals("DECK")) {
			
			bayWidthSize  = (Math.max(maxDR, maxHR)+4)  * cellWidthSize;//maxRow
			bayHeightSize = (Math.max(maxHT, maxDT)+9)  * cellHeightSize;//maxTier

			maxRow = Math.max(maxDR, maxHR);
		} else if(DH_TYPE.equals("HOLD")) {
			
			bayWidthSize  = (Math.max(maxDR, maxHR)+4)  * cellWidthSize;
			bayHeightSize = (Math.max(maxHT, maxDT)+9)  * cellHeightSize;
			
			maxRow = Math.max(maxDR, maxHR);
		}	
	}
	
	/**
	 * <pre>
	 * Deck 또는 Hold 베이 정보를 화면에 출력한다.
	 * </pre>
	 * 
	 * @param bayTypeDomain
	 */
	public void createBay(Color bgColor, Color fgColor, BayFigure Bay, VesselBayTypeDomain bayTypeDomain, boolean addMenuable, HashMap<String, ShipPlanDomain> dataMap, HashMap<String, ShipPlanDomain> disDataMap, String stowageMode, VesselHatchNoInfoDomain hatchNoDomain){

		// Each bay starts six cell heights below the start point; with the default start of 10 the
		// drawing origin is (10, 250).
		startX = X_POSITION;
		startY = Y_POSITION + cellHeightSize*6 ;

		// Must come before the drawing calls, which read the colours, addEvent and both plan maps
		// from fields.
		this.setBaseInformation(bgColor, fgColor, addMenuable, dataMap, disDataMap);

		// Deck 또는 Hold 생성
		if (PlanJobDomain.getInstance().getDeckOrHold().equals("DECK")) {
			// The deck draws its cells first, then the hatch cover below them, using the startY
			// that createDeck left at the bottom tier.
			this.createDeck(Bay, bayTypeDomain,  stowageMode, hatchNoDomain);
			this.createHatchCover(Bay, bayTypeDomain, "D");
		} else if (PlanJobDomain.getInstance().getDeckOrHold().equals("HOLD")) {
			// The hold draws the hatch cover first from the untouched startY, because createHold
			// places its clearance markers relative to the Y_HATCH_POSITION set there.
			this.createHatchCover(Bay, bayTypeDomain, "H");
			this.createHold(Bay, bayTypeDomain, stowageMode, hatchNoDomain);
		}

		// A zero-size, unnamed MouseAreaFigure is added last, after all cells and hatch pieces.
		MouseAreaFigure maf = new MouseAreaFigure();
		maf.setBounds(new Rectangle(0, 0, 0, 0));
		maf.setName("");
		Bay.add(maf);

		// Clearing the maps keeps a later createBay with a null disDataMap from reusing this bay's
		// map, since setBaseInformation keeps the old value when passed null.
		this.dataMap = null;
		this.disDataMap = null;
	}
	
	public void setStartPoint(int x, int y) {
		X_POSITION = x;
		Y_POSITION = y;
	}

	public void setBaseInformation(Color bgColor, Color fgColor, boolean addMenuable, HashMap<String, ShipPlanDomain> dataMap, HashMap<String, ShipPlanDomain> disDataMap) {
		addEvent = addMenuable;
		this.dataMap = dataMap;
		this.backColor = bgColor;
		this.foreColor = fgColor;
		
		// A null disDataMap leaves the previous value in place rather than clearing it.
		if(disDataMap != null) {
			this.disDataMap = disDataMap;
		}
	}
	
	public void createDeck(BayFigure Bay, VesselBayTypeDomain bayTypeDomain, String stowageMode, VesselHatchNoInfoDomain hatchNoDomain){

		// Deck cells are stored row by row with tiers inside each row, so index = row * tierCount
		// + tier. Starting at the last index and decrementing once per tier, while rows and tiers
		// both run backwards, reads each entry once; the cell array must hold at least rowCount *
		// tierCount entries.
		int k = bayTypeDomain.getDeckRowArray().size() * bayTypeDomain.getDeckTierArray().size() - 1;
		int qty = 0;
		int high = 0;
		
		CellDisplayHandler cdHandler = new CellDisplayHandler();
		// Moves startY to the bottom tier, because tiers are drawn bottom up; with 5 deck tiers
		// and the default origin, 250 + (40*5 - 1) - 40 = 409.
		startY += (cellHeightSize * bayTypeDomain.getDeckTierArray().size() - 1) - cellHeightSize;
		
		// YP restores this bottom y at the start of every row.
		int YP = startY;
		startX = X_POSITION;
		
		// Rightmost column, drawn first; with maxRow 13 and X_POSITION 10 it is 10 + 519 - 10 - 40
		// = 479, and each later row moves 39 px left.
		startX += (cellWidthSize * maxRow - 1) - hatchCellSize - cellWidthSize;

		CellFigure cell = null;
		// Holds all deck cells and labels, takes the bay's full bounds and joins the bay only
		// after every row is drawn.
		DeckHoldFigure dhFigure = new DeckHoldFigure();
		dhFigure.setBounds(Bay.getBounds());
		dhFigure.setHatchNo(bayTypeDomain.getHatchNo());
		dhFigure.setDeckOrHold("DECK");
		dhFigure.setName("DECK");

		int deckRowSize = bayTypeDomain.getDeckRowArray().size() - 1;
		int deckTierSize = 0;
		
		for(int i=deckRowSize; i>=0; i--) {
			VesselRowTypeDomain rowTypeDomain = bayTypeDomain.getDeckRowArray().get(i);

			deckTierSize = bayTypeDomain.getDeckTierArray().size() - 1;
			for (int j = deckTierSize; j >= 0; j--) {				
				VesselTierTypeDomain tierTypeDomain = bayTypeDomain.getDeckTierArray().get(j);
				VesselCellTypeDomain cellTypeDomain = bayTypeDomain.getDeckCellArray().get(k--);
				
				if (cellTypeDomain.isDrawTF()) {
					cell = new CellFigure(backColor, this.foreColor, null);
					cell.setViewType(stowageMode);
					cell.setCellTypeDomain(cellTypeDomain);
					// dataMap must be non-null here; a stowage number with no entry passes null to
					// the cell.
					cell.setPlanDomain(this.dataMap.get(cellTypeDomain.getStowageNo()));
					cell.setDhView(true);
					cell.setSingleOrDouble(Bay.getSingleOrDouble());
					cell.setVessel(VesselCache.getActiveVessel());
					cell.setVoyage(VesselCache.getActiveVoyage());

					// The first high-cube cell of a run lifts startY by 6 px and is drawn 46 px
					// tall; the first normal cell after the run drops startY back by 6 px, so the
					// shift happens once per run, not per cell.
					if (cell.getPlanDomain() != null && "Y".equals(ContainerUtil.isHicubicSt(cell.getPlanDomain().getIso()))) {
						if (high == 0) {
							high++;
							startY -= (hcHeightSize - cellHeightSize);
						}
						cell.setBounds(new Rectangle(startX, startY, cellWidthSize, hcHeightSize));							
					} else {
						if (high != 0) {
							startY += (hcHeightSize - cellHeightSize);
							high = 0;
						}
						cell.setBounds(new Rectangle(startX, startY, cellWidthSize, cellHeightSize));
					}
					cell.setDhType("D");
					
					if(this.disDataMap != null) {
						if("L".equals(stowageMode) || "M".equals(stowageMode)) {
							cell.setDisPlan(this.disDataMap.get(cellTypeDomain.getStowageNo()));
						} else {
							cell.setLoadPlan(this.disDataMap.get(cellTypeDomain.getStowageNo()));
						}
						
						// This repeats the high-cube placement only for discharge plans. A cell
						// with no plan entry reads the empty plan that getPlanDomain() creates.
						if(NullChecker.fixNullString(cell.getPlanDomain().getDisload()).equals("D")){
							if (cell.getPlanDomain() != null && "Y".equals(ContainerUtil.isHicubicSt(cell.getPlanDomain().getIso()))) {
								if (high == 0) {
									high++;
									startY -= (hcHeightSize - cellHeightSize);
								}
								cell.setBounds(new Rectangle(startX, startY, cellWidthSize, hcHeightSize));							
							} else {
								if (high != 0) {
									startY += (hcHeightSize - cellHeightSize);
									high = 0;
								}
								cell.setBounds(new Rectangle(startX, startY, cellWidthSize, cellHeightSize));
							}
						}
					}
					// A cell is blocked if SelectCellHandler reports it and, in modes "L" and "M",
					// also if a neighbouring bay holds OT cargo at the same position; the second
					// check runs only when the first found nothing, so it never unblocks a cell.
					cell.setNotPlanning(SelectCellHandler.isNotPlanCell(this.dataMap, Bay.getName(), cellTypeDomain.getStowageNo(), hatchNoDomain, stowageMode));
					if(!cell.isNotPlanning() && ("L".equals(stowageMode) || "M".equals(stowageMode))) {
						cell.setNotPlanning(isNotPlanCellThroughCargo(Bay.getName(), cellTypeDomain.getStowageNo()));
					}
					cell.setName(cellTypeDomain.getStowageNo());
					cell.setSelectCell(SelectCellHandler.isSelectCell(cell, stowageMode));

					// qty counts only slots with a dataMap entry, not every drawn cell.
					if(this.dataMap.get(cellTypeDomain.getStowageNo()) != null) qty++;
					
					// Any non-empty stowage value on the plan puts the cell in view mode 0.
					if(!NullChecker.fixNullString(cell.getPlanDomain().getStowage()).equals("")) {
						cell.setViewMode(0);
					}
					
					dhFigure.add(cell);
					
					// OOG Cell을 Tracking한다.
					if (cell.getOverSlotCode() > 0) {
						// The list belongs to the shared PlanJobDomain instance, so it collects
						// cells across bays rather than per figure.
						PlanJobDomain.getInstance().getOogCellAry().add(cell);
					}
					
					if (addEvent) {
						new DeckHoldViewMouseEvent(cell, canvas);
					}			
				}
				
				//층 번호
				if(i == deckRowSize) { // ROW를 루핑하면서 끝열만
					// Tier labels are drawn only while the first (rightmost) row is processed, for
					// every tier including undrawn slots; with the column at 479 the label x is
					// 479 + 42 + 40 = 561.
					TIER_NO_X_POSITION = startX + cellWidthSize + 2	;
					cdHandler.createTierNumber(tierTypeDomain, TIER_NO_X_POSITION+cellWidthSize, startY + 15, cellWidthSize, cellHeightSize , dhFigure);
				}
				
				// The step up uses the height of the last drawn cell: 45 px after a high-cube
				// cell, 39 px otherwise. cell is not reset between slots, so an undrawn slot steps
				// by the previous drawn cell's height.
				if(cell != null && cell.getPlanDomain() != null && "Y".equals(ContainerUtil.isHicubicSt(cell.getPlanDomain().getIso()))){
					startY -= (hcHeightSize - 1);
				}else{
					startY -= (cellHeightSize - 1);
				}

				tierTypeDomain = null;
				cellTypeDomain = null;
			}
			
			//row 번호
			if(i == bayTypeDomain.getDeckRowArray().size()-1){
				rowNumY = startY; 
			}

			// The row number sits three cell heights and the weight limit two cell heights above
			// rowNumY, the weight label spanning two cell heights.
			cdHandler.createRowNumber(rowTypeDomain, startX, rowNumY - cellHeightSize * 3, cellWidthSize, cellHeightSize , dhFigure);
			cdHandler.createLimitWeight("R", rowTypeDomain.getRowNo(), dhFigure, rowTypeDomain.getWeight(), startX, rowNumY - cellHeightSize * 2, cellWidthSize, cellHeightSize * 2, SWTResourceManager.getFont("Tahoma", 10, SWT.NORMAL), Bay.getName());
			
			// Next row one column to the left, with the bottom y and the high-cube state restored.
			startX -= (cellWidthSize - 1);
			startY = YP;
			high = 0;
			rowTypeDomain = null; 
		}
		dhFigure.setQuantity(qty);
		// The quantity is set before the figure joins the bay, and weight limits are computed only
		// after it has been added.
		this.addBayFigure(Bay, dhFigure, stowageMode);

		cdHandler.caculateWeightLimit(Bay, hatchNoDomain, dhFigure, stowageMode, "DH");
	}

	public void createHold(BayFigure Bay, VesselBayTypeDomain bayTypeDomain, String stowageMode, VesselHatchNoInfoDomain hatchNoDomain){

		// Same backward row-major indexing as the deck, over the hold arrays.
		int k = bayTypeDomain.getHoldRowArray().size() * bayTypeDomain.getHoldTierArray().size() - 1;
		int qty = 0;
		int high = 0;
		
		CellDisplayHandler cdHandler = new CellDisplayHandler();
		// Bottom hold tier; with 9 tiers, 250 + (40*9 - 1) - 40 = 569.
		startY += (cellHeightSize * bayTypeDomain.getHoldTierArray().size()-1) - cellHeightSize;
		
		int YP = startY;
		startX = X_POSITION;
		startX += (cellWidthSize * maxRow - 1) - hatchCellSize - cellWidthSize;
		
		// Shifts the start left one cell width for each row the hold has fewer than the deck: 13
		// deck rows and 11 hold rows move it 80 px. A hold with more rows shifts it right.
		startX -= ((bayTypeDomain.getDeckRowArray().size() - bayTypeDomain.getHoldRowArray().size()) * cellWidthSize) ;

		CellFigure cell = null;
		DeckHoldFigure dhFigure = new DeckHoldFigure();
		dhFigure.setBounds(Bay.getBounds());
		dhFigure.setHatchNo(bayTypeDomain.getHatchNo());
		dhFigure.setDeckOrHold("HOLD");
		dhFigure.setName("HOLD");

		int holdRowSize = bayTypeDomain.getHoldRowArray().size() - 1;
		int holdTierSize = 0;
		int moved=0;

		// Clearance markers sit 20 px below the hatch line set by createHatchCover with "H"; a
		// line at 172 puts them at 192.
		int hcY = Y_HATCH_POSITION + hatchCellSize + 10;

		VesselRowTypeDomain rowTypeDomainClone = null;
		int idx= 0;
		for(int i=holdRowSize; i>=0; i--) {
			VesselRowTypeDomain rowTypeDomain = bayTypeDomain.getHoldRowArray().get(i);
			// While i walks the hold rows backwards, idx walks them forwards, so the moved offset
			// comes from the mirror-image row.
			rowTypeDomainClone = bayTypeDomain.getHoldRowArray().get(idx++);
			if(i == holdRowSize) {
				// The first row shifts the start right 10 px per unit of moved, 20 px for "2".
				// Later rows shift left 10 px per unit of change while moved is non-zero; once it
				// is 0 it stays 0. A non-numeric value makes Integer.parseInt throw
				// NumberFormatException.
				moved = Integer.parseInt(rowTypeDomainClone.getMoved());
				startX+=hatchCellSize * moved;
			} else {
				if(moved != 0 && moved != Integer.parseInt(rowTypeDomainClone.getMoved())){
					startX-=hatchCellSize * Math.abs(moved-Integer.parseInt(rowTypeDomainClone.getMoved()));
					moved = Integer.parseInt(rowTypeDomainClone.getMoved());
				}
			}

			// Unlike the deck, the weight limit and row number go below the bottom tier, at startY
			// + 50 and startY + 120, before any tier is drawn.
			cdHandler.createLimitWeight("R", rowTypeDomain.getRowNo(), dhFigure, rowTypeDomain.getWeight(), startX, startY + cellHeightSize + 10, cellWidthSize, cellHeightSize * 2, SWTResourceManager.getFont("Tahoma", 10, SWT.NORMAL), Bay.getName());
			
			//row 번호 in hold
			cdHandler.createRowNumber(rowTypeDomain, startX, startY + cellHeightSize * 3, cellWidthSize, cellHeightSize , dhFigure);
			
			holdTierSize = bayTypeDomain.getHoldTierArray().size() - 1;
			
			// Indexed by hold row index, so the clearance array must cover every hold row.
			VesselHatchClearTypeDomain hatchClearTypeDomain = bayTypeDomain.getHatchClearArray().get(i);
			rowTypeDomainClone = null;

			for (int j = holdTierSize; j >= 0; j--) {					
				
				VesselTierTypeDomain tierTypeDomain = bayTypeDomain.getHoldTierArray().get(j);
								
				VesselCellTypeDomain cellTypeDomain = bayTypeDomain.getHoldCellArray().get(k--);
				
				// Tier labels come only from the first (rightmost) row, and include undrawn slots.
				if(i == bayTypeDomain.getHoldRowArray().size()-1) {
					TIER_NO_X_POSITION = startX + cellWidthSize + 2	;
					cdHandler.createTierNumber(tierTypeDomain, TIER_NO_X_POSITION + cellWidthSize, startY + 15, cellWidthSize, cellHeightSize , dhFigure);
				}						

				if (cellTypeDomain.isDrawTF()) {
					cell = new CellFigure(backColor, this.foreColor, null);
					cell.setViewType(stowageMode);
					cell.setCellTypeDomain(cellTypeDomain);
					cell.setPlanDomain(this.dataMap.get(cellTypeDomain.getStowageNo()));
					cell.setDhView(true);
					cell.setSingleOrDouble(Bay.getSingleOrDouble());
					cell.setVessel(VesselCache.getActiveVessel());
					cell.setVoyage(VesselCache.getActiveVoyage());

					if (cell.getPlanDomain() != null && "Y".equals(ContainerUtil.isHicubicSt(cell.getPlanDomain().getIso()))) {
						if (high == 0) {
							high++;
							startY -= (hcHeightSize - cellHeightSize);
						}
						cell.setBounds(new Rectangle(startX, startY, cellWidthSize, hcHeightSize));
					} else {
						if (high != 0) {
							startY += (hcHeightSize - cellHeightSize);
							high = 0;
						}
						cell.setBounds(new Rectangle(startX, startY, cellWidthSize, cellHeightSize));
					}
					cell.setDhType("H");
					
					if(this.disDataMap != null) {
						if("L".equals(stowageMode) || "M".equals(stowageMode)) {
							cell.setDisPlan(this.disDataMap.get(cellTypeDomain.getStowageNo()));
						} else {
							cell.setLoadPlan(this.disDataMap.get(cellTypeDomain.getStowageNo()));
						}
						
						if(NullChecker.fixNullString(cell.getPlanDomain().getDisload()).equals("D")){
							if (cell.getPlanDomain() != null && "Y".equals(ContainerUtil.isHicubicSt(cell.getPlanDomain().getIso()))) {
								if (high == 0) {
									high++;
									startY -= (hcHeightSize - cellHeightSize);
								}
								cell.setBounds(new Rectangle(startX, startY, cellWidthSize, hcHeightSize));							
							} else {
								if (high != 0) {
									startY += (hcHeightSize - cellHeightSize);
									high = 0;
								}
								cell.setBounds(new Rectangle(startX, startY, cellWidthSize, cellHeightSize));
							}
						}
					}

					cell.setNotPlanning(SelectCellHandler.isNotPlanCell(this.dataMap, Bay.getName(), cellTypeDomain.getStowageNo(), hatchNoDomain, stowageMode));
					if(!cell.isNotPlanning() && ("L".equals(stowageMode) || "M".equals(stowageMode))) {
						cell.setNotPlanning(isNotPlanCellThroughCargo(Bay.getName(), cellTypeDomain.getStowageNo()));
					}
					cell.setName(cellTypeDomain.getStowageNo());
					cell.setSelectCell(SelectCellHandler.isSelectCell(cell, stowageMode));

					if(this.dataMap.get(cellTypeDomain.getStowageNo()) != null) qty++;
					
					if(!NullChecker.fixNullString(cell.getPlanDomain().getStowage()).equals("")) {
						cell.setViewMode(0);
					}
					
					dhFigure.add(cell);
					
					// OOG Cell을 Tracking한다.
					if (cell.getOverSlotCode() > 0) {
						PlanJobDomain.getInstance().getOogCellAry().add(cell);
					}
					
					if (addEvent) {
						new DeckHoldViewMouseEvent(cell, canvas);
					}
					// One clearance marker per bay-row key, created with the first drawn cell of
					// that row; the map stops duplicates, and a row with no drawn cell gets none.
					if(dhFigure.getClearanceMap().get(Bay.getName() + "-" + rowTypeDomain.getRowNo()) == null){
						HatchClearanceFigure hatchClearanceFigure = new HatchClearanceFigure();
						hatchClearanceFigure.setBounds(new Rectangle(startX, hcY, cellWidthSize, hatchCellSize * 2));
						hatchClearanceFigure.setHatchClearTypeDomain(hatchClearTypeDomain);							
						
						// e-cvp Hatch Clearance 처리
						int cvpHcc = hatchClearTypeDomain.getHatchClearTypeValue();
						int shipHcc = StowValidation.checkHC_Clearance(Bay.getName(), rowTypeDomain.getRowNo(), StowConstConvert.getDisLoad(stowageMode), 0, 0, StowConstConvert.isMovinsMode(stowageMode));
						
						// The computed vessel clearance is shown, unless it is non-negative and at
						// least the stored value, in which case the stored value is shown. Stored
						// 3 with computed 5 shows 3, computed 2 shows 2, computed -1 shows -1.
						if (shipHcc >= 0 && shipHcc >= cvpHcc) {
							hatchClearanceFigure.setHatchValue(Integer.toString(cvpHcc));
						} else {
							hatchClearanceFigure.setHatchValue(Integer.toString(shipHcc));
						}
						
						//Hatch Clearance (Clearance 값이 0보다 작으면 Red 색상으로 표기하고 그외에는 Gray 색상으로 표기)
						if (Integer.parseInt(hatchClearanceFigure.getHatchValue()) < 0) {
							hatchClearanceFigure.setForeColor(ColorConstants.red);
						} else {
							hatchClearanceFigure.setForeColor(ColorConstants.gray);
						}							
						hatchClearanceFigure.setName(Bay.getName() + "-" + rowTypeDomain.getRowNo());
						dhFigure.add(hatchClearanceFigure);
						dhFigure.getClearanceMap().put(Bay.getName() + "-" + rowTypeDomain.getRowNo(), hatchClearanceFigure);
					}
				}
					

				// Same step as on the deck: 45 or 39 px, depending on the last drawn cell.
				if(cell != null && cell.getPlanDomain() != null && "Y".equals(ContainerUtil.isHicubicSt(cell.getPlanDomain().getIso()))){
					startY -= (hcHeightSize - 1);
				}else{
					startY -= (cellHeightSize - 1);
				}

				tierTypeDomain = null;
				cellTypeDomain = null;
			}
			
			rowTypeDomain = null;
			startX -= (cellWidthSize - 1);
			startY = YP;
			high = 0;
			// Resetting cell makes undrawn slots at the start of the next row step by the normal
			// 39 px.
			cell = null;
		}
		dhFigure.setQuantity(qty);
		this.addBayFigure(Bay, dhFigure, stowageMode);

		cdHandler.caculateWeightLimit(Bay, hatchNoDomain, dhFigure, stowageMode, "DH");
	}

	/**
	 * <pre>
	 * 베이 번호 figure를 생성하고 마우스 이벤트를 등록한다.
	 * </pre>
	 * 
	 * @param bayNo
	 * @param rect
	 * @param Bay
	 * @param bg
	 * @param fg
	 * @param font
	 */
	public void createBayNo(String bayNo, Rectangle rect, BayFigure Bay, Color bg, Color fg, Font font) {
		BayNoFigure figure = new BayNoFigure(bg, fg, font);
		// The font is 60% of the cell width, 24 for 40 px cells; the text is offset a quarter of
		// the width minus 4 px and a quarter of the height.
		figure.setFont(SWTResourceManager.getFont("Tahoma", (int)((double)cellWidthSize * 0.6), SWT.BOLD));
		figure.setBounds(rect);
		figure.setTextXPoint(rect.x + (rect.width/4) - 4);
		figure.setTextYPoint(rect.y + (rect.height/4));
		figure.setName(bayNo);
		
		Bay.add(figure);
		// Unlike the cell handlers, this handler receives the bay's own cell and high-cube sizes.
		new DeckHoldViewMouseEvent(figure, canvas, Bay.getCellWidthSize(), Bay.getCellHeightSize(), Bay.getHcHeightSize());
	}
	
	/**
	 * <pre>
	 * figure에 마우스 이벤트를 등록한다.
	 * </pre>
	 * 
	 * @param bay
	 */
	public void addMouseMenu(Figure bay) {
	    new DeckHoldViewMouseEvent(bay, canvas);
	}
	
	public void addMouseMenu(Figure bay, int cellWidthSize, int cellHeightSize, int hcHeight) {
		new DeckHoldViewMouseEvent(bay, canvas, cellWidthSize, cellHeightSize, hcHeight);
	}
	
	/**
	 * <pre>
	 * 전달된 zoom 값으로 BayViewFigure를 확대/축소한다.
	 * </pre>
	 * 
	 * @param newZoom
	 */
	public void zoom(double newZoom) {
		// Scales the whole root figure; the pixel fields used for layout keep their values.
		bayview.setScale(newZoom);
	}

	public void createHatchCover(BayFigure bay, VesselBayTypeDomain bayTypeDomain, String st) {
		startX = X_POSITION;
		startX += (cellWidthSize * maxRow -1);

		// hatch을 Deck에 그릴지 Hold에 그릴지 결정한다.
		if("D".equals(st)) {
			Y_HATCH_POSITION = startY + (cellHeightSize+ hatchCellSize);
		} else if ("H".equals(st)) {
			Y_HATCH_POSITION = startY - ((cellHeightSize)+ hatchCellSize*2+18);
		}
		
		startX = X_POSITION;
		// Pieces start one hatch piece left of the widest row's right edge: 10 + 519 - 10 = 519
		// with maxRow 13.
		startX += (cellWidthSize * maxRow - 1) - hatchCellSize; 
		
		int hatchX = startX;
		int hatchY = Y_HATCH_POSITION;

		int hatchSize = bayTypeDomain.getHatchArray().size() - 1;
		int row = 0;
		
		// Entries are walked from last to first, right to left, 10 px apart with one extra pixel
		// after every fourth piece.
		for (int i=hatchSize; i>=0; i--) {
			VesselHatchTypeDomain hatchDomain = bayTypeDomain.getHatchArray().get(i);

			// Flag "1" sits on the hatch line, "2" is raised half a piece (5 px), "3" is lowered a
			// piece plus 1 px (11 px); any other flag draws nothing but still advances hatchX.
			if (hatchDomain.getFlag().equals("1")) { 
				HatchPartFigure hatch = new HatchPartFigure();
				hatch.setBounds(new Rectangle(hatchX, hatchY, hatchCellSize, hatchCellSize));
				hatch.setName("");
				bay.add(hatch);
			} else if (hatchDomain.getFlag().equals("2")) { 
				HatchPartFigure hatch = new HatchPartFigure();   
				hatch.setBounds(new Rectangle(hatchX, hatchY-(hatchCellSize/2), hatchCellSize, hatchCellSize));
				hatch.setName("");
				bay.add(hatch);
			} else if (hatchDomain.getFlag().equals("3")) {
				HatchPartFigure hatch = new HatchPartFigure();
				hatch.setBounds(new Rectangle(hatchX, hatchY + hatchCellSize + 1, hatchCellSize, hatchCellSize));
				hatch.setName("");
				bay.add(hatch);
			}
			hatchX -= hatchCellSize;
			
			if(((row+1) % 4) == 0) hatchX--;			
			row++;
		}
	}
	
	/**
	 * DeckHoldFigure를 BayFigure에 포함시킨다.
	 * 
	 * @param bay
	 * @param dhFigure
	 * @param stowageMode
	 */
	public void addBayFigure(BayFigure bay, DeckHoldFigure dhFigure, String stowageMode) {
		bay.add(dhFigure);
		// 구역별 색상순번 재설정
		SelectCellHandler.resetSequence(dhFigure, stowageMode);
	}
	
	public Rectangle getBayViewBound() {
		return bayview.getBounds();
	}
	
	public void addJobBay(JobBayFigure jobBay) {
		bayview.add(jobBay);
	}

	public BayViewFigure getBayview() {
		return bayview;
	}
	
	/**
	 * 앞/뒤 베이의 같은 위치에 OT 화물이 있으면 true를 return한다.
	 * 
	 * @param bayNo
	 * @param stowageNo
	 * @return
	 */
	private boolean isNotPlanCellThroughCargo(String bayNo, String stowageNo) {
		boolean isNotPlan = false;

		StringBuffer frontBuffer = new StringBuffer();
		// The keys replace the first two characters of stowageNo with the previous and next bay
		// numbers, formatted by CommonUtil.zeroFill to length 2; bay "05" yields 4 and 6. bayNo
		// must parse as an integer and stowageNo must have at least two characters.
		frontBuffer.append(CommonUtil.zeroFill((Integer.parseInt(bayNo)-1), 2));
		frontBuffer.append(stowageNo.substring(2));
		
		StringBuffer nextBuffer = new StringBuffer();
		nextBuffer.append(CommonUtil.zeroFill((Integer.parseInt(bayNo)+1), 2));
		nextBuffer.append(stowageNo.substring(2));

		String frontKey = frontBuffer.toString();
		String nextKey = nextBuffer.toString();		

		frontBuffer = null;
		nextBuffer = null;			

		// Both the previous and the next bay are checked. Without disDataMap there is no through
		// cargo to find.
		if (this.disDataMap == null) return false;
		// One neighbour with class code "OT" is enough; a key present with another class code does
		// not block the cell.
		if (this.disDataMap.containsKey(frontKey)) {
			if("OT".equals(this.disDataMap.get(frontKey).getClassCode())) {
				isNotPlan = true;
			}
		}
		if (this.disDataMap.containsKey(nextKey)) {						
			if("OT".equals(this.disDataMap.get(nextKey).getClassCode())) {
				isNotPlan = true;
			}
		}
		return isNotPlan;
	}

	public FigureCanvas getCanvas() {
		return canvas;
	}
}
