/*
 * Lays out one ship bay as Draw2D figures: a block of deck cells above a block of hold cells
 * topped by hatch covers, plus bay number, summary and remark labels. createBay is the entry
 * point. It sets a drawing cursor from X_POSITION/Y_POSITION and stores colours and plan maps
 * through setBaseInformation. It then calls createDeck, which leaves the cursor below the deck,
 * and createHold, which draws hatch covers at that spot before the hold cells. Each cell is looked
 * up by stowage number in the plan map and, depending on the view type, linked to a plan from the
 * second map, marked as not plannable, counted and given mouse handlers. The cursor, tier-number
 * column and job count are instance state carried between these calls, so the calls for one bay
 * must run in this order and must not be mixed with another bay.
 */
package com.evratia.tos.pno.ship.stowage.canvas;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.sync.view.ship.CellDisplayHandler;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.ship.model.VesselBayRemarkDomain;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselCellTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchClearTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselRowTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselTierTypeDomain;
import com.evratia.tos.pno.ship.stowage.StowageViewPart;
import com.evratia.tos.pno.ship.stowage.event.BayViewMouseEvent;
import com.evratia.tos.pno.ship.stowage.event.MovinsDrawMouseEvent;
import com.evratia.tos.pno.ship.stowage.event.plan.SelectCellHandler;
import com.evratia.tos.pno.ship.stowage.figure.BayFigure;
import com.evratia.tos.pno.ship.stowage.figure.BayNoFigure;
import com.evratia.tos.pno.ship.stowage.figure.BayRemarkFigure;
import com.evratia.tos.pno.ship.stowage.figure.BayViewFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.DeckHoldFigure;
import com.evratia.tos.pno.ship.stowage.figure.HatchClearanceFigure;
import com.evratia.tos.pno.ship.stowage.figure.HatchCoverFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobBayFigure;
import com.evratia.tos.pno.ship.stowage.figure.MouseAreaFigure;
import com.evratia.util.CommonUtil;
import com.evratia.util.NullChecker;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

public class StowageViewCanvas {

	private static final Logger log = Logger.getLogger(StowageViewCanvas.class);

	// shipProfile start position
	public int X_POSITION = 0;
	public int Y_POSITION = 0;

	/**
	 * Drawing cursor shared by createBay, createDeck and createHold; each method advances it and
	 * the next one reads where the last stopped.
	 */
	private int startX = 0; // cell start position x
	private int startY = 0; // cell start position y

	/**
	 * Tiers are placed cellHeightSize - 1 apart and rows cellWidthSize - 1 apart, so neighbouring
	 * cell borders overlap by one pixel; label fonts are also scaled from cellWidthSize.
	 */
	public int cellWidthSize = 20;
	public int cellHeightSize = 20;

	public int hcHeightSize = 23;
	/**
	 * Width in pixels of one hatch part, and also the pixel unit for a row's moved offset.
	 */
	private int hatchCellSize = 5;
	/**
	 * Top-left of the hatch cover strip, fixed by createBay after the deck is drawn and read by
	 * createHatchCover.
	 */
	private int X_HATCH_POSITION = 0;
	private int Y_HATCH_POSITION = 0;
	/**
	 * Set by createDeck on its last row and reused by createHold, so hold tier numbers line up
	 * with deck tier numbers; it keeps its old value if the deck has no rows.
	 */
	private int TIER_NO_X_POSITION = 0; // tier_no x position
	public int bayWidthSize = 0;
	public int bayHeightSize = 0;

	/**
	 * When true, each drawn cell gets a mouse handler; copied from addMenuable.
	 */
	private boolean addEvent = false;

	/**
	 * Plans keyed by stowage number. createBay sets both maps to null when it finishes, so
	 * createDeck, createHold or createHatchCover called on their own need setBaseInformation
	 * first.
	 */
	private HashMap<String, ShipPlanDomain> dataMap;
	private HashMap<String, ShipPlanDomain> disDataMap;
	
	
	private Color backColor;
	private Color foreColor;
	
	
	/**
	 * Count of planned cells other than class "OT" in the last bay built by createBay; -1 until
	 * the first createBay, and shown as text by createBaySummary.
	 */
	private int jobQty = -1;

	/* StowageView에 대한 참조 */
	private StowageViewPart viewPart;
	
	private FigureCanvas canvas;
	
	/**
	 * stowage plan canvas
	 * 
	 * @param viewPart
	 *            view that provides the figure canvas and root figure
	 */
	public StowageViewCanvas(StowageViewPart viewPart) {
		this.canvas  = viewPart.getFigureCanvas();
		this.viewPart = viewPart;
		
		// Reads the active profile from VesselCache, so one must be set before construction.
		initCanvas();
	}

	private void initCanvas() {
		int maxDR = VesselCache.getActiveProfile().getBasicInfoDomain().getMaxDeckRows();
		int maxHR = VesselCache.getActiveProfile().getBasicInfoDomain().getMaxHoldRows();
		
		int maxDT = VesselCache.getActiveProfile().getBasicInfoDomain().getMaxDeckTiers();
		int maxHT = VesselCache.getActiveProfile().getBasicInfoDomain().getMaxHoldTiers();
		
		// One spare column plus 10 pixels: 13 deck rows, 11 hold rows and 20-pixel cells give (13
		// + 1) * 20 + 10 = 290. For the height, 5 deck and 9 hold tiers give (5 + 9 + 6) * 20 =
		// 400.
		bayWidthSize = (Math.max(maxDR, maxHR) + 1) * cellWidthSize + 10;
		
		// deck and hold tiers plus room for tier numbers and hatch
		bayHeightSize = (maxDT + maxHT + 6) * cellHeightSize;
	}

	/**
	 * create Bay(Y line)
	 * 
	 * @param bay
	 * @param bayTypeDomain
	 */
	public void createBay(Color bgColor, Color fgColor, BayFigure bay, VesselBayTypeDomain bayTypeDomain, boolean addMenuable, HashMap<String, ShipPlanDomain> map, HashMap<String, ShipPlanDomain> disMap, String bayType, VesselHatchNoInfoDomain hatchNoInfo) {
		try {

			// The cursor starts 40 pixels left of the start point and three cell heights down,
			// leaving room above the deck for row numbers; with Y_POSITION 0 the first deck tier
			// sits at y = 60.
			this.startX = X_POSITION - 40;
			this.startY = Y_POSITION + cellHeightSize * 3;
			
			// Reset per bay so createBaySummary shows only this bay's count.
			jobQty = 0;
			setBaseInformation(bgColor, fgColor, addMenuable, map, disMap);

			this.createDeck(bay, bayTypeDomain, bayType, hatchNoInfo);
			
			// Only X is rewound. startY stays where createDeck stopped, below the deck's last row,
			// so the hatch strip and hold start under the deck.
			this.startX = X_POSITION - 40;

			// Hatch rect start position
			this.X_HATCH_POSITION = startX;
			this.Y_HATCH_POSITION = startY;

			this.createHold(bay, bayTypeDomain, bayType, hatchNoInfo);

			/*
			 * add MouseArea
			 */
			MouseAreaFigure maf = new MouseAreaFigure();
			
			maf.setBounds(new Rectangle(0, 0, 0, 0));
	        maf.setName("");
	        bay.add(maf);
			
			/**
			 * clear Map
			 */
			dataMap = null;
			disDataMap = null;
		} catch (Exception e) {
			// Any exception stops the bay partway and is only logged; figures already added stay
			// in the bay and the maps are not cleared.
			log.error(e);
		}
	}

	public void setStartPoint(int xPos, int yPos){
		this.X_POSITION = xPos;
		this.Y_POSITION = yPos;
	}
	
	
	/**
	 * StowageViewCanvas에서 기본으로 사용할 정보 설정
	 * 
	 * @param bgColor
	 * @param fgColor
	 * @param addMenuable
	 * @param map
	 * @param disMap
	 */
	public void setBaseInformation(Color bgColor, Color fgColor, boolean addMenuable, HashMap<String, ShipPlanDomain> map, HashMap<String, ShipPlanDomain> disMap){
		this.addEvent = addMenuable;
		
		this.dataMap = map;

		this.backColor = bgColor;
		this.foreColor = fgColor;
		
		// A null disMap keeps the previous disDataMap. In the createBay flow that is already null,
		// because createBay clears it after each bay.
		if(disMap != null)
			this.disDataMap = disMap;
	}
	
	/**
	 * create Deck
	 * 
	 * @param bay
	 * @param bayTypeDomain
	 */
	public void createDeck(BayFigure bay, VesselBayTypeDomain bayTypeDomain, String bayType, VesselHatchNoInfoDomain hatchNoInfo) {

		try {
			// k walks the flat deck cell list row by row: row i, tier j reads entry i * tierCount
			// + j, so the list needs at least rows * tiers entries.
			int k = 0;
			int qty = 0;

			// control
			CellDisplayHandler cdHandler = new CellDisplayHandler();

			// create figure
			DeckHoldFigure dhFigure = new DeckHoldFigure();

			// bounds
			int dhfH = (bayTypeDomain.getDeckTierArray().size() + 2)
					* this.cellHeightSize + 20 + this.Y_POSITION;
			// Height is tiers plus two cell heights, plus 20 pixels, plus Y_POSITION: 5 tiers with
			// Y_POSITION 0 give 7 * 20 + 20 = 160.
			dhFigure.setBounds(new Rectangle(bay.getBounds().x, bay.getBounds().y, bay.getBounds().width, dhfH));
			dhFigure.setHatchNo(bayTypeDomain.getHatchNo());
			dhFigure.setDeckOrHold("DECK");
			dhFigure.setName("DECK");

			int deckRowSize = bayTypeDomain.getDeckRowArray().size();

			int deckTierSize = 0;
			VesselTierTypeDomain tierTypeDomain = null;
			VesselCellTypeDomain cellTypeDomain = null;
			CellFigure cell = null;
			int moved = 0;

			for (int i = 0; i < deckRowSize; i++) {

				// CellDisplayHandler.createRowNumber
				VesselRowTypeDomain rowTypeDomain = bayTypeDomain
						.getDeckRowArray().get(i);
				// The row number goes one cell height above the cursor, which is above the row's
				// first tier.
				cdHandler.createRowNumber(rowTypeDomain, this.startX,
						this.startY - this.cellHeightSize, this.cellWidthSize,
						this.cellHeightSize, dhFigure);

				deckTierSize = bayTypeDomain.getDeckTierArray().size();

				// moved shifts a row sideways by hatchCellSize per unit. A first row with moved 2
				// starts 10 pixels right; a later row with moved 3 adds only the difference, 5
				// pixels. Once moved is 0, later rows are not shifted. getMoved must parse as an
				// int, or the whole deck stops here.
				if (i == 0) // first row
				{
					moved = Integer.parseInt(rowTypeDomain.getMoved());
					this.startX += this.hatchCellSize * moved;
				}
				else {
					if (moved != 0
							&& moved != Integer.parseInt(rowTypeDomain
									.getMoved())) {
						this.startX += this.hatchCellSize
								* Math.abs(moved
										- Integer.parseInt(rowTypeDomain
												.getMoved()));
						moved = Integer.parseInt(rowTypeDomain.getMoved());
					}
				}

				for (int j = 0; j < deckTierSize; j++) {

					// setting
					tierTypeDomain = bayTypeDomain
							.getDeckTierArray().get(j);
					cellTypeDomain = bayTypeDomain
							.getDeckCellArray().get(k++);

					// Cells with drawTF false are skipped but still use a k index and a tier step,
					// so gaps keep their place.
					if (cellTypeDomain.isDrawTF()) // draw true
					{

						cell = new CellFigure(this.backColor, this.foreColor, null);
						dhFigure.add(cell);
						
						cell.setViewType(this.viewPart.getViewType());
						cell.setCellTypeDomain(cellTypeDomain);
						cell.setBounds(new Rectangle(this.startX, this.startY,
								this.cellWidthSize, this.cellHeightSize));
						cell.setDhType("D");
						// The plan is null for an empty slot; qty and jobQty below count only
						// slots with a plan.
						cell.setPlanDomain(this.dataMap.get(cellTypeDomain
								.getStowageNo()));
						
						cell.setSingleOrDouble(bay.getSingleOrDouble());
						cell.setVessel(VesselCache.getActiveVessel());
						cell.setVoyage(VesselCache.getActiveVoyage());
						
						// The second map is attached as the discharge plan in the L view and as
						// the load plan in the D view; other views ignore it.
						if(disDataMap != null){
							
							if("L".equals(this.viewPart.getViewType()))
								cell.setDisPlan(this.disDataMap.get(cellTypeDomain.getStowageNo()));
							else if("D".equals(this.viewPart.getViewType()))
								cell.setLoadPlan(this.disDataMap.get(cellTypeDomain.getStowageNo()));
						}
						
						// For bay type S, SelectCellHandler decides first; in the L view, a cell
						// it leaves plannable is checked again against the neighbouring bays.
						if("S".equals(bayType)){
							cell.setNotPlanning(SelectCellHandler.isNotPlanCell(dataMap, bay.getName(), cellTypeDomain.getStowageNo(), hatchNoInfo, this.viewPart.getViewType()));
							
							if("L".equals(this.viewPart.getViewType()) && !cell.isNotPlanning())
								cell.setNotPlanning(isNotPlanCellThroughCargo(bay.getName(), cellTypeDomain.getStowageNo()));
						}
						
						cell.setName(cellTypeDomain.getStowageNo());
						if (this.dataMap.get(cellTypeDomain.getStowageNo()) != null) {

							qty++;
							
							// OT 제외 
							if(!(NullChecker.fixNullString(cell.getPlanDomain().getClassCode()).equals("OT"))){
								jobQty++;
							}
						}
						
						// Over-slot cells are appended to the shared PlanJobDomain list; nothing
						// here removes them.
						if(cell.getOverSlotCode() > 0){
							PlanJobDomain.getInstance().getOogCellAry().add(cell);
						}

						// The M view gets MovinsDrawMouseEvent; every other view gets
						// BayViewMouseEvent.
						if (this.addEvent) {
							if("M".equals(this.viewPart.getViewType()))
								new MovinsDrawMouseEvent(cell, this.canvas);
							else
								new BayViewMouseEvent(cell, this.canvas);
						}

					}

					// tier number only for the last row
					if (i == bayTypeDomain.getDeckRowArray().size() - 1) {
						// Tier numbers sit one cell to the right of the last row's column.
						this.TIER_NO_X_POSITION = this.startX
								+ this.cellWidthSize;
						cdHandler.createTierNumber(tierTypeDomain,
								this.TIER_NO_X_POSITION, this.startY,
								this.cellWidthSize, this.cellHeightSize,
								dhFigure);
					}
					// next tier
					this.startY += this.cellHeightSize - 1;

					cell = null;
					tierTypeDomain = null;
					cellTypeDomain = null;

				} // end col

				// Rows advance cellWidthSize - 1 so that neighbouring rows share a border.
				this.startX += this.cellWidthSize - 1;

				// The last row keeps startY below its lowest tier; createBay relies on this to
				// place the hatch covers and the hold.
				if (i != bayTypeDomain.getDeckRowArray().size() - 1) {
					this.startY = Y_POSITION + cellHeightSize * 3;
				}

				rowTypeDomain = null;

			}

			dhFigure.setQuantity(qty);

			this.addBayFigure(bay, dhFigure);

		} catch (Exception e) {
			log.error(e);
		}

	}

	public void createHold(BayFigure bay, VesselBayTypeDomain bayTypeDomain, String bayType, VesselHatchNoInfoDomain hatchNoInfo) {

		try {

			int k = 0;
			int qty = 0;

			// control
			CellDisplayHandler cdHandler = new CellDisplayHandler();

			// create figure
			DeckHoldFigure dhFigure = new DeckHoldFigure();

			// bounds
			int dhfH = bay.getBounds().y + bay.getBounds().height - this.startY;

			// The hold figure spans from the cursor left by the deck down to the bay's bottom
			// edge.
			dhFigure.setBounds(new Rectangle(bay.getBounds().x, this.startY,
					bay.getBounds().width, dhfH));

			dhFigure.setHatchNo(bayTypeDomain.getHatchNo());
			dhFigure.setDeckOrHold("HOLD");
			dhFigure.setName("HOLD");

			// create Hatch Cover
			this.createHatchCover(bay, dhFigure, bayTypeDomain);

			// start position hold first
			this.startY += this.cellHeightSize + 1;

			// Hatch covers are drawn at the deck cursor first. The cursor then drops
			// cellHeightSize + 1 (21 pixels by default) so the first hold tier sits under the
			// hatch strip, and YP keeps that top so each row restarts from it.
			int YP = this.startY;
			int holdRowSize = bayTypeDomain.getHoldRowArray().size();

			int holdTierSize = 0;
			VesselRowTypeDomain rowTypeDomain = null;
			VesselTierTypeDomain tierTypeDomain = null;
			VesselCellTypeDomain cellTypeDomain = null;
			VesselHatchClearTypeDomain hatchClearTypeDomain = null;
			int moved = 0;
			CellFigure cell = null;
			HatchClearanceFigure hatchClearanceFigure = null;

			for (int i = 0; i < holdRowSize; i++) {

				// row number start
				rowTypeDomain = bayTypeDomain
						.getHoldRowArray().get(i);
				// Hatch clearance entries are read by row index, so that list needs at least as
				// many entries as there are hold rows.
				hatchClearTypeDomain = bayTypeDomain
						.getHatchClearArray().get(i);

				// location setting
				if (i == 0) // first row
				{
					// Same sideways shift rule as in createDeck, continuing from the x that
					// createBay rewound.
					moved = Integer.parseInt(rowTypeDomain.getMoved());
					this.startX += this.hatchCellSize * moved;
				}

				else {
					if (moved != 0
							&& moved != Integer.parseInt(rowTypeDomain
									.getMoved())) {
						this.startX += this.hatchCellSize
								* Math.abs(moved
										- Integer.parseInt(rowTypeDomain
												.getMoved()));
						moved = Integer.parseInt(rowTypeDomain.getMoved());
					}

				}

				holdTierSize = bayTypeDomain.getHoldTierArray().size();
				for (int j = 0; j < holdTierSize; j++) {

					// setting
					tierTypeDomain = bayTypeDomain
							.getHoldTierArray().get(j);
					// Same flat indexing as the deck: row i, tier j is entry i * tierCount + j.
					cellTypeDomain = bayTypeDomain
							.getHoldCellArray().get(k++);

					if (cellTypeDomain.isDrawTF()) // true
					{

						// create cell
						cell = new CellFigure(this.backColor, this.foreColor, null);
						cell.setViewType(this.viewPart.getViewType());
						cell.setCellTypeDomain(cellTypeDomain);
						cell.setBounds(new Rectangle(this.startX, this.startY,
								this.cellWidthSize, this.cellHeightSize));

						cell.setDhType("H");
						cell.setPlanDomain(this.dataMap.get(cellTypeDomain.getStowageNo()));
						
						// Only the M view takes the cell background from the plan.
						if("M".equals(this.viewPart.getViewType()))
							cell.setBackColorDomain(cell.getPlanDomain());
						
						cell.setSingleOrDouble(bay.getSingleOrDouble());
						cell.setVessel(VesselCache.getActiveVessel());
						cell.setVoyage(VesselCache.getActiveVoyage());
						
						if(disDataMap != null){
							if("L".equals(this.viewPart.getViewType()))
								cell.setDisPlan(this.disDataMap.get(cellTypeDomain.getStowageNo()));
							else if("D".equals(this.viewPart.getViewType()))
								cell.setLoadPlan(this.disDataMap.get(cellTypeDomain.getStowageNo()));
						}
						
						if("S".equals(bayType)){
							cell.setNotPlanning(SelectCellHandler.isNotPlanCell(dataMap, bay.getName(), cellTypeDomain.getStowageNo(), hatchNoInfo, this.viewPart.getViewType()));
							
							if("L".equals(this.viewPart.getViewType()) && !cell.isNotPlanning())
								cell.setNotPlanning(isNotPlanCellThroughCargo(bay.getName(), cellTypeDomain.getStowageNo()));
						}
						
						cell.setName(cellTypeDomain.getStowageNo());
						if (this.dataMap.get(cellTypeDomain.getStowageNo()) != null) {
							qty++;

							// OT 제외
							if(!(NullChecker.fixNullString(cell.getPlanDomain().getClassCode()).equals("OT"))){
								jobQty++;
							}
						}
						dhFigure.add(cell);
						
						if(cell.getOverSlotCode() > 0){
							PlanJobDomain.getInstance().getOogCellAry().add(cell);
						}
						
						if (this.addEvent) {
							if("M".equals(this.viewPart.getViewType()))
								new MovinsDrawMouseEvent(cell, this.canvas);
							else
								new BayViewMouseEvent(cell, this.canvas);
						}

						// create hatch clearance figure once per row
						if (dhFigure.getClearanceMap().get(
								bay.getName() + "-" + rowTypeDomain.getRowNo()) == null) {
							// The bay-row key gives one clearance figure per row, placed with zero
							// size at the row's first drawn cell; rows with no drawn cell get
							// none.
							hatchClearanceFigure = new HatchClearanceFigure();
							hatchClearanceFigure
									.setHatchClearTypeDomain(hatchClearTypeDomain);
							hatchClearanceFigure.setBounds(new Rectangle(
									this.startX, this.startY, 0, 0));
							hatchClearanceFigure
									.setHatchValue(Integer
											.toString(hatchClearTypeDomain
													.getHatchClearTypeValue()));
							hatchClearanceFigure.setName(bay.getName() + "-"
									+ rowTypeDomain.getRowNo());
							dhFigure.add(hatchClearanceFigure);
							dhFigure.getClearanceMap().put(
									bay.getName() + "-"
											+ rowTypeDomain.getRowNo(),
									hatchClearanceFigure);
						}

					} // end if

					// tier number only for the last row
					if (i == bayTypeDomain.getHoldRowArray().size() - 1) {
						// Uses the column fixed by createDeck, not this row's x.
						cdHandler.createTierNumber(tierTypeDomain,
								this.TIER_NO_X_POSITION, this.startY,
								this.cellWidthSize, this.cellHeightSize,
								dhFigure);

					}
					// next tier
					this.startY += this.cellHeightSize - 1;

					cell = null;
					tierTypeDomain = null;
					cellTypeDomain = null;

				} // end col

				// The row number goes under the hold: after the tier loop, startY is below the
				// lowest tier, and 5 pixels are added.
				cdHandler.createRowNumber(rowTypeDomain, this.startX,
						this.startY + 5, this.cellWidthSize,
						this.cellHeightSize, dhFigure);

				rowTypeDomain = null;
				hatchClearTypeDomain = null;

				// move to the next row
				this.startX += this.cellWidthSize - 1;

				// Unlike the deck, every row here, including the last, rewinds to YP.
				this.startY = YP;

			} // end row
			
			dhFigure.setQuantity(qty);
			this.addBayFigure(bay, dhFigure);
		} catch (Exception e) {
			log.error(e);
		}

	}

	public void drawBayRemark(String bayNo, Rectangle rect, BayFigure bay, VesselBayRemarkDomain rmkDom) {

		BayRemarkFigure figure = new BayRemarkFigure();
		// Font size is 60% of the cell width, 12 for 20-pixel cells. rmkDom must not be null,
		// since its remark feeds the tooltip.
		figure.setFont(SWTResourceManager.getFont("Tahoma", (int) (this.cellWidthSize * 0.6), SWT.BOLD));
		
		figure.setBounds(rect);
		figure.setName(bayNo);
		
		figure.setBayRemarkDom(rmkDom);
		figure.setToolTip(new Label(rmkDom.getRemark()));
		bay.add(figure);
		new BayViewMouseEvent(figure, this.canvas);
	}
	
	/**
	 * Create bay number
	 * 
	 * @param bayNo
	 * @param rect
	 * @param bay
	 * @param bg
	 * @param fg
	 * @param f
	 */
	public void createBayNo(String bayNo, Rectangle rect, BayFigure bay, Color bg, Color fg, Font f) {
		
		BayNoFigure figure = new BayNoFigure(bg, fg, f);
		figure.setFont(SWTResourceManager.getFont("Tahoma", (int) (this.cellWidthSize * 0.6), SWT.BOLD));

		figure.setBounds(rect);
		// Text is inset a quarter of the box: for x 100, width 40, y 50 and height 20 it starts at
		// (108, 55).
		figure.setTextXPoint(rect.x + rect.width / 4 - 2);
		figure.setTextYPoint(rect.y + rect.height / 4);
		figure.setName(bayNo);
		bay.add(figure);

		new BayViewMouseEvent(figure, this.canvas);
	}
	
	/**
	 * Create bay summary
	 * 
	 * @param rect
	 * @param bay
	 * @param bg
	 * @param fg
	 * @param f
	 */
	public void createBaySummary(Rectangle rect, BayFigure bay, Color bg, Color fg, Font f) {
		
		BayNoFigure figure = new BayNoFigure(bg, fg, f);
		// A smaller font, 40% of the cell width, which is 8 for 20-pixel cells.
		figure.setFont(SWTResourceManager.getFont("Tahoma", (int) (this.cellWidthSize * 0.4), SWT.NORMAL));

		figure.setBounds(rect);
		figure.setTextXPoint(rect.x + rect.width / 4 - 2);
		figure.setTextYPoint(rect.y + rect.height / 4);
		// The figure's name carries the count from the last createBay, so call this after it; the
		// name is -1 if none has run.
		figure.setName(String.valueOf(this.jobQty));
		bay.add(figure);

		// Always the MovIns handler, whatever the view type.
		new MovinsDrawMouseEvent(figure, this.canvas);
	}
	
	public void addMouseMenu(Figure bay){
		// Same handler choice as for cells: MovIns for the M view, bay view otherwise.
		if("M".equals(this.viewPart.getViewType()))
			new MovinsDrawMouseEvent(bay, this.canvas);
		else
			new BayViewMouseEvent(bay, this.canvas);
	}

	public void zoom(double newZoom) {

		// Scales the whole root figure, so all bays zoom together.
		this.viewPart.getRootFigure().setScale(newZoom);
	}

	/**
	 * make Hatch Cover
	 * 
	 * @param bay
	 * @param holdFigure
	 * @param bayTypeDomain
	 */
	public void createHatchCover(BayFigure bay, DeckHoldFigure holdFigure,
			VesselBayTypeDomain bayTypeDomain) {
		try {

			VesselHatchTypeDomain hatchDomain = null;
			HatchCoverFigure hcFigure = null;
			int width = 0;
			int[] partIdics = null;

			int hcIndex = 0;
			// Each entry holds the first and last hatch part index of one cover; hcIndex numbers
			// the covers in list order.
			for (int[] i : bayTypeDomain.getHatchLocArray()) {

				partIdics = i;
				hcFigure = new HatchCoverFigure(this.viewPart.getDisLoad(), bayTypeDomain, hcIndex++,
						partIdics[0], partIdics[1]);
				
				hcFigure.setViewType(this.viewPart.getViewType());
				
				// The plan lookup uses the cover's name as its key, in the same map as the stowage
				// numbers.
				if (this.dataMap.get(hcFigure.getName()) != null) {
					hcFigure.setPlanDomain(this.dataMap.get(hcFigure.getName()));
				}
				
				// Unlike the cells, the choice here follows getDisLoad rather than the view type.
				if(disDataMap != null){
					if("L".equals(this.viewPart.getDisLoad()))
						hcFigure.setDisPlan(this.disDataMap.get(hcFigure.getName()));
					else if("D".equals(this.viewPart.getDisLoad()))
						hcFigure.setLoadPlan(this.disDataMap.get(hcFigure.getName()));
				}

				// fill hatch cover
				for (int j = hcFigure.getStartPartIndex(); j <= hcFigure
						.getEndPartIndex(); j++) {
					// Collects the flag of each part from start to end inclusive; the indices must
					// lie within the hatch list.
					hatchDomain = bayTypeDomain
							.getHatchArray().get(j);
					hcFigure.addPartType(hatchDomain.getFlag());
				}
				// width
				width = (hcFigure.getEndPartIndex()
						- hcFigure.getStartPartIndex() + 1)
						* this.hatchCellSize
						- (hcFigure.getEndPartIndex() - hcFigure
								.getStartPartIndex()) / 4;

				// Width is the part count times hatchCellSize, less one pixel per four part steps:
				// parts 0 to 7 give 8 * 5 - 7 / 4 = 39. The x offset shrinks the same way: a cover
				// starting at part 8 sits 8 * 5 - 8 / 4 = 38 pixels right of the strip start.
				hcFigure.setBounds(new Rectangle(this.X_HATCH_POSITION
						+ this.hatchCellSize * hcFigure.getStartPartIndex()
						- hcFigure.getStartPartIndex() / 4,
						this.Y_HATCH_POSITION, width, this.cellHeightSize));

				hcFigure.setVessel(VesselCache.getActiveVessel());
				hcFigure.setVoyage(VesselCache.getActiveVoyage());
				
				holdFigure.add(hcFigure);

			} // end for

		} catch (Exception e) {
			// Logged only; covers added before the failure stay in the hold figure.
			log.error(e);
		}

	} // end create HatchCover

	public void addBayFigure(BayFigure bay, DeckHoldFigure dhFigure) {
		bay.add(dhFigure);
	}

	public Rectangle getBayViewBound() {
		return this.viewPart.getRootFigure().getBounds();
	}

	/**
	 * add JobBay (bayName) for MovIns
	 * 
	 * @param jobBay
	 */
	public void addJobBay(JobBayFigure jobBay) {
		// Job bays go on the root figure itself, not inside a bay.
		this.viewPart.getRootFigure().add(jobBay);
	}

	public BayViewFigure getRootFigure() {
		return this.viewPart.getRootFigure();
	}

	/**
	 * True when the same row/tier slot in an adjacent bay holds an "OT" plan in disDataMap. Called
	 * only for "L" views after SelectCellHandler found the cell plannable; it returns false when
	 * disDataMap is null, which is the case when no disMap was supplied.
	 */
	private boolean isNotPlanCellThroughCargo(String bayNo, String stowageNo){
		
		boolean isNotPlan = false;
		
		StringBuffer frontBuffer = new StringBuffer();
		// Keys for the lower and the higher bay are the bay number minus or plus one, passed
		// through CommonUtil.zeroFill with width 2, followed by stowageNo without its first two
		// characters. bayNo must parse as an int and stowageNo must have at least two characters.
		frontBuffer.append(CommonUtil.zeroFill(Integer.parseInt(bayNo) - 1, 2));
		frontBuffer.append(stowageNo.substring(2));
		
		StringBuffer nextBuffer = new StringBuffer();
		nextBuffer.append(CommonUtil.zeroFill(Integer.parseInt(bayNo) + 1, 2));
		nextBuffer.append(stowageNo.substring(2));
		
		String frontKey = frontBuffer.toString();
		String nextKey = nextBuffer.toString();
		
		frontBuffer = null;
		nextBuffer = null;
		
		// Both the lower and the higher bay are consulted. Returns false when neither key holds
		// an "OT" plan.
		if(this.disDataMap == null)
			return false;
		// Either neighbour holding an "OT" plan is enough; both keys are checked regardless.
		if(this.disDataMap.containsKey(frontKey)){
			if("OT".equals(this.disDataMap.get(frontKey).getClassCode()))
				isNotPlan = true;
		}
		if(this.disDataMap.containsKey(nextKey)){
			if("OT".equals(this.disDataMap.get(nextKey).getClassCode()))
				isNotPlan = true;
		}
		
		return isNotPlan;
	}
	
	/**
	 * Return the FigureCanvas 
	 * 
	 * @return
	 */
	public FigureCanvas getCanvas() {
		return canvas;
	}

}
