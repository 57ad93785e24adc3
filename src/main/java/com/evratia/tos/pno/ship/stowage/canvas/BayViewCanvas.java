/*
 * Builds a Draw2d cross-section of one vessel bay on an SWT FigureCanvas, with a deck grid, a
 * hatch cover strip and a hold grid of container cells. initCanvas creates the canvas and root
 * BayViewFigure and derives bay pixel sizes from the active vessel profile. createBay then draws
 * deck, hatch cover and hold in that order by moving a shared pen position (startX, startY)
 * through them, so hold and hatch placement depend on where the deck drawing left off. Each drawn
 * cell is given its plan entry from the plan maps, planning-restriction flags and, optionally,
 * mouse handlers. The plan maps are held only for the length of one createBay call.
 */
package com.evratia.tos.pno.ship.stowage.canvas;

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
import com.evratia.tos.pno.ship.stowage.event.BayViewMouseEvent;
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

import java.util.HashMap;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

public class BayViewCanvas {

	private Composite composite;

	private FigureCanvas canvas;

	private BayViewFigure bayview;

	/**
	 * Origin of the bay currently being drawn, set by setStartPoint; createBay and createDeck
	 * derive every position from it, so it must be set before createBay.
	 */
	public int X_POSITION = 0;

	public int Y_POSITION = 0;

	/**
	 * Moving pen position shared by createDeck, createBay and createHold; each advances it, so
	 * calling them out of createBay's order misplaces figures.
	 */
	private int startX = 0;

	private int startY = 0;

	/** cell 사이즈 정보 */
	public int cellWidthSize = 36;

	public int cellHeightSize = 36;

	/**
	 * Used only as an argument to BayViewMouseEvent.
	 */
	public int hcHeightSize = 41;

	/** hatch cell 사이즈 정보 */
	private int hatchCellSize = 9;

	/**
	 * Top-left of the hatch cover strip, set by createBay just before createHatchCover reads it.
	 */
	private int X_HATCH_POSITION = 0;

	private int Y_HATCH_POSITION = 0;

	/**
	 * Set by createDeck while drawing its last row and reused by createHold, so hold tier numbers
	 * line up under the deck ones; before any deck is drawn it is 0.
	 */
	private int TIER_NO_X_POSITION = 0;

	/**
	 * Computed once by initCanvas from the active vessel profile.
	 */
	public int bayWidthSize = 0;

	public int bayHeightSize = 0;

	/** 마우스 이벤트 적용 체크 */
	private boolean addEvent = false;

	/** 계획 그래픽 데이터 */
	private HashMap<String, ShipPlanDomain> dataMap;

	/**
	 * Secondary plan map: it is replaced only when the view type is "L" or "M" and a map is given,
	 * and cleared at the end of createBay.
	 */
	private HashMap<String, ShipPlanDomain> disDataMap;

	/** INIT COLOR 정보 */
	private Color backColor;

	private Color foreColor;

	/**
	 * Keeps the parent composite only; no widget exists until initCanvas runs.
	 */
	public BayViewCanvas(Composite top) {
		this.composite = top;
	}

	public void initCanvas() {
		// Double buffering avoids flicker when many cell figures repaint.
		canvas = new FigureCanvas(composite, SWT.DOUBLE_BUFFERED);
		canvas.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		canvas.setBackground(OpusConstants.CANVAS_BGCOLOR);
		// bayview becomes the root figure of the lightweight system, so zoom and addJobBay act on
		// everything drawn.
		LightweightSystem lws = new LightweightSystem(canvas);
		bayview = new BayViewFigure();
		lws.setContents(bayview);

		/** 선형별 bay width, height 계산 */
		int maxDR = VesselCache.getActiveProfile().getBasicInfoDomain().getMaxDeckRows();
		int maxHR = VesselCache.getActiveProfile().getBasicInfoDomain().getMaxHoldRows();
		int maxDT = VesselCache.getActiveProfile().getBasicInfoDomain().getMaxDeckTiers();
		int maxHT = VesselCache.getActiveProfile().getBasicInfoDomain().getMaxHoldTiers();
		// Two extra cell widths and seven extra cell heights, plus fixed pixel margins, go on top
		// of the largest grid. Example: rows 10/8 give (10 + 2) * 36 + 10 = 442; tiers 5 + 9 give
		// (5 + 9 + 7) * 36 + 30 = 786.
		this.bayWidthSize = ((Math.max(maxDR, maxHR) + 2) * cellWidthSize) + 10;
		this.bayHeightSize = ((maxDT + maxHT + 7) * cellHeightSize) + 30;
	}

	/**
	 * Draws one whole bay into the given BayFigure. setStartPoint must have been called first, and
	 * disMap is kept only for "L" or "M" views.
	 */
	public void createBay(Color bgColor, Color fgColor, BayFigure bay, VesselBayTypeDomain bayTypeDomain, boolean addMenuable,
			HashMap<String, ShipPlanDomain> map, HashMap<String, ShipPlanDomain> disMap, String disOrLod, String bayType,
			VesselHatchNoInfoDomain hatchNoInfo) {

		/** 시작하기 전 초기값 설정 */
		this.startX = this.X_POSITION - 40;
		// Deck drawing starts 40 pixels left of the origin and three cell heights down; with
		// Y_POSITION 20 that is y 128.
		this.startY = this.Y_POSITION + (this.cellHeightSize * 3);

		/** base 정보 셋팅 */
		setBaseInformation(bgColor, fgColor, addMenuable, map, disMap, disOrLod);

		/* DECK */
		createDeck(bay, bayTypeDomain, disOrLod, bayType, hatchNoInfo);

		/* HATCH COVER */
		this.startX = this.X_POSITION - 40;
		// startX was advanced across every deck row, so it is reset to the left edge for the hatch
		// strip and the hold; startY is left below the last deck tier.
		this.X_HATCH_POSITION = this.startX;
		// Centres a hatch square within one cell height below the deck: (36 - 9) / 2 + 2 = 15
		// pixels, by integer division.
		this.Y_HATCH_POSITION = this.startY + ((this.cellHeightSize - this.hatchCellSize) / 2) + 2;
		createHatchCover(bay, bayTypeDomain);
		// Steps past the hatch strip row; the hold grid starts here.
		this.startY = this.startY + this.cellHeightSize - 1;

		/* HOLD */
		createHold(bay, bayTypeDomain, disOrLod, bayType, hatchNoInfo);

		/* Border */
		MouseAreaFigure maf = new MouseAreaFigure();
		maf.setBounds(new Rectangle(0, 0, 0, 0));
		maf.setName("");
		bay.add(maf);

		// Released so the next createBay does not draw from these maps; disDataMap then stays null
		// unless the next call supplies an "L" or "M" map.
		this.dataMap = null;
		this.disDataMap = null;
	}

	public void setStartPoint(int xPos, int yPos) {
		this.X_POSITION = xPos;
		this.Y_POSITION = yPos;
	}

	/**
	 * 셀을 그리기 전에 필요한 기본(공통적으로 사용되는) 정보를 셋팅한다.
	 * 
	 * @param bgColor
	 * @param fgColor
	 * @param addMenuable
	 * @param map
	 * @param disMap
	 * @param disOrLod
	 */
	public void setBaseInformation(Color bgColor, Color fgColor, boolean addMenuable, HashMap<String, ShipPlanDomain> map,
			HashMap<String, ShipPlanDomain> disMap, String disOrLod) {
		// Only "L" and "M" views take the second map; a null disMap leaves the current value in
		// place.
		this.addEvent = addMenuable;
		this.dataMap = map;
		this.backColor = bgColor;
		this.foreColor = fgColor;
		if ("L".equals(disOrLod) || "M".equals(disOrLod)) {
			if (disMap != null) {
				this.disDataMap = disMap;
			}
		}
	}

	/**
	 * 베이의 Deck 부분을 그린다.
	 * 
	 * @param bay
	 * @param bayTypeDomain
	 * @param disOrLod
	 * @param bayType
	 * @param hatchNoInfo
	 */
	public void createDeck(BayFigure bay, VesselBayTypeDomain bayTypeDomain, String disOrLod, String bayType, VesselHatchNoInfoDomain hatchNoInfo) {
		// Index into the flat deck cell array, advanced for every row and tier pair, drawn or not,
		// so that array must hold rows × tiers entries ordered by row, then tier.
		int k = 0;
		// Counts drawn cells that have an entry in dataMap.
		int qty = 0;
		CellDisplayHandler cdHandler = new CellDisplayHandler();

		/** Deck - Figure 셋팅 */
		DeckHoldFigure dhFigure = new DeckHoldFigure();
		// Deck group height measured from the bay's top. Example: 5 tiers, Y_POSITION 20 gives (5
		// + 3) * 36 + 33 + 20 = 341.
		int dhfH = ((bayTypeDomain.getDeckTierArray().size() + 3) * cellHeightSize) + 33 + Y_POSITION;
		dhFigure.setBounds(new Rectangle(bay.getBounds().x, bay.getBounds().y, bay.getBounds().width, dhfH));
		dhFigure.setHatchNo(bayTypeDomain.getHatchNo());
		dhFigure.setDeckOrHold("DECK");
		dhFigure.setName("DECK");

		/** Deck - 오른쪽부터 왼쪽까지 ROW DOMAIN ARRAY 정보를 DRAW 한다. */
		int deckRowSize = bayTypeDomain.getDeckRowArray().size();
		int deckTierSize = 0;
		int moved = 0;

		VesselRowTypeDomain rowTypeDomain;
		for (int i = 0; i < deckRowSize; i++) {
			rowTypeDomain = bayTypeDomain.getDeckRowArray().get(i);

			// The first row's moved value shifts startX by that many hatch widths. Later rows
			// shift only if that first value was nonzero and changed, by the absolute difference:
			// "2" then "1" gives 18 then 9 pixels. Non-numeric values throw NumberFormatException.
			if (i == 0) {
				moved = Integer.parseInt(rowTypeDomain.getMoved());
				this.startX += (this.hatchCellSize * moved);
			} else {
				if (moved != 0) {
					if (moved != Integer.parseInt(rowTypeDomain.getMoved())) {
						this.startX += (this.hatchCellSize * Math.abs(moved - Integer.parseInt(rowTypeDomain.getMoved())));
						moved = Integer.parseInt(rowTypeDomain.getMoved());
					}
				}
			}

			/* Deck - Row NO 설정 */
			cdHandler.createRowNumber(rowTypeDomain, startX, startY - this.cellHeightSize, this.cellWidthSize, this.cellHeightSize, dhFigure);
			/* Deck - LimitWeight 설정 */
			cdHandler.createLimitWeight("R", rowTypeDomain.getRowNo(), dhFigure, rowTypeDomain.getWeight(), startX, startY,
					this.cellWidthSize, this.cellHeightSize, SWTResourceManager.getFont("Tahoma", 8, SWT.NORMAL), bay.getName());
			// The row number sits one cell above and the limit weight in the top slot, so the
			// first tier starts one cell lower.
			this.startY += this.cellHeightSize;

			deckTierSize = bayTypeDomain.getDeckTierArray().size();
			for (int j = 0; j < deckTierSize; j++) {

				VesselTierTypeDomain tierTypeDomain = bayTypeDomain.getDeckTierArray().get(j);
				VesselCellTypeDomain cellTypeDomain = bayTypeDomain.getDeckCellArray().get(k++);
				// A cell that is not drawn still uses up its index and its vertical step, leaving
				// a gap in the column.
				if (cellTypeDomain.isDrawTF()) {

					/** cell event draw */
					CellFigure cell = new CellFigure(backColor, foreColor, null);
					cell.setViewType(disOrLod);
					cell.setCellTypeDomain(cellTypeDomain);
					cell.setBounds(new Rectangle(startX, startY, cellWidthSize, cellHeightSize));
					cell.setDhType("D");
					cell.setBayView(true);
					cell.setPlanDomain(dataMap.get(cellTypeDomain.getStowageNo()));
					cell.setSingleOrDouble(bay.getSingleOrDouble());

					cell.setVessel(VesselCache.getActiveVessel());
					cell.setVoyage(VesselCache.getActiveVoyage());

					/** UL, LD, Vsl To Vsl 일 경우 데이터를 셋팅해준다. */
					if (disDataMap != null) {
						// In "L" and "M" views the second map holds discharge plans; otherwise its
						// entries are set as load plans.
						if ("L".equals(disOrLod) || "M".equals(disOrLod)) {
							cell.setDisPlan(disDataMap.get(cellTypeDomain.getStowageNo()));
						} else {
							cell.setLoadPlan(disDataMap.get(cellTypeDomain.getStowageNo()));
						}
					} else {
						cell.setDisPlan(null);
					}

					/** BP일 경우 planning 불가 체크, 마우스와 cell이 만났을 때 바로 체킹할 수 있도록 한다. */
					if ("S".equals(bayType)) {
						// Only "S" bays are checked. In "L" and "M" views, a cell that passes the
						// first check is also blocked when a neighbouring bay's facing cell
						// carries "OT" cargo.
						cell.setNotPlanning(SelectCellHandler.isNotPlanCell(dataMap, bay.getName(), cellTypeDomain.getStowageNo(), hatchNoInfo,
								disOrLod));

						if (!cell.isNotPlanning() && ("L".equals(disOrLod) || "M".equals(disOrLod))) {
							cell.setNotPlanning(this.isNotPlanCellThroughCargo(bay.getName(), cellTypeDomain.getStowageNo()));
						}
					}

					cell.setName(cellTypeDomain.getStowageNo());
					cell.setSelectCell(SelectCellHandler.isSelectCell(cell, disOrLod));

					if (dataMap.get(cellTypeDomain.getStowageNo()) != null) {
						qty++;
					}

					// Cells whose plan already has a stowage get setWgt(false).
					if (!NullChecker.fixNullString(cell.getPlanDomain().getStowage()).equals("")) {
						cell.setWgt(false);
					}
					dhFigure.add(cell);

					// Over-slot cells collect in a shared singleton list; nothing here clears it
					// between bays.
					if (cell.getOverSlotCode() > 0) {
						PlanJobDomain.getInstance().getOogCellAry().add(cell);
					}

					// Mouse handlers are attached only when createBay was asked for them.
					if (addEvent) {
						new BayViewMouseEvent(cell, canvas, cellWidthSize, cellHeightSize, hcHeightSize);
					}
				}

				// Only on the last row: tier numbers go two cell widths right of that row's cell;
				// startX 400 gives TIER_NO_X_POSITION 436 and labels at x 472.
				if (i == bayTypeDomain.getDeckRowArray().size() - 1) {
					this.TIER_NO_X_POSITION = this.startX + this.cellWidthSize;
					cdHandler.createTierNumber(tierTypeDomain, TIER_NO_X_POSITION + cellWidthSize, startY, this.cellWidthSize,
							this.cellHeightSize, dhFigure);
				}

				// Stepping one pixel less than the cell size makes neighbouring cells share a
				// border line; 36-pixel cells step 35.
				this.startY = this.startY + this.cellHeightSize - 1;
				tierTypeDomain = null;
				cellTypeDomain = null;
			}

			this.startX += (this.cellWidthSize - 1);
			// Each new row restarts at the row-number slot; after the last row startY is left
			// below the deck for createBay's hatch placement.
			if (i != bayTypeDomain.getDeckRowArray().size() - 1) {
				this.startY = this.Y_POSITION + (this.cellHeightSize * 3);
			}
			rowTypeDomain = null;

		}
		dhFigure.setQuantity(qty);
		// Added to the bay before its cells are renumbered.
		this.addBayFigure(bay, dhFigure, disOrLod);
	}

	/**
	 * 베이의 Hold 부분을 그린다.
	 * 
	 * @param bay
	 * @param bayTypeDomain
	 * @param disOrLod
	 * @param bayType
	 * @param hatchNoInfo
	 */
	public void createHold(BayFigure bay, VesselBayTypeDomain bayTypeDomain, String disOrLod, String bayType, VesselHatchNoInfoDomain hatchNoInfo) {
		int k = 0;
		int qty = 0;
		CellDisplayHandler cdHandler = new CellDisplayHandler();

		/** 높이 값 계산용 변수 */
		int YP = this.startY;

		/** HOLD - Figure 셋팅 */
		DeckHoldFigure dhFigure = new DeckHoldFigure();
		// The hold group spans from 5 pixels above the hold's top to the bay's bottom: bay y 0,
		// height 800 and startY 400 give y 395, height 405.
		int dhfH = (bay.getBounds().y + bay.getBounds().height) - (this.startY - 5);
		dhFigure.setBounds(new Rectangle(bay.getBounds().x, this.startY - 5, bay.getBounds().width, dhfH));
		dhFigure.setHatchNo(bayTypeDomain.getHatchNo());
		dhFigure.setDeckOrHold("HOLD");
		dhFigure.setName("HOLD");

		/** Hold - 오른쪽부터 왼쪽까지 ROW DOMAIN ARRAY 정보를 DRAW 한다. */
		int holdRowSize = bayTypeDomain.getHoldRowArray().size();
		int holdTierSize = 0;
		int moved = 0;

		VesselRowTypeDomain rowTypeDomain;
		VesselHatchClearTypeDomain hatchClearTypeDomain;
		for (int i = 0; i < holdRowSize; i++) {
			rowTypeDomain = bayTypeDomain.getHoldRowArray().get(i);
			// Indexed by the hold row index, so the hatch clearance array needs at least as many
			// entries as there are hold rows or get throws.
			hatchClearTypeDomain = bayTypeDomain.getHatchClearArray().get(i);

			// Same shift rules as the deck; startX was reset in createBay, so the hold starts at
			// the deck's left edge.
			if (i == 0) {
				moved = Integer.parseInt(rowTypeDomain.getMoved());
				this.startX += (this.hatchCellSize * moved);
			} else {
				if (moved != 0) {
					if (moved != Integer.parseInt(rowTypeDomain.getMoved())) {
						this.startX += (this.hatchCellSize * Math.abs(moved - Integer.parseInt(rowTypeDomain.getMoved())));
						moved = Integer.parseInt(rowTypeDomain.getMoved());
					}
				}
			}

			holdTierSize = bayTypeDomain.getHoldTierArray().size();
			for (int j = 0; j < holdTierSize; j++) {

				VesselTierTypeDomain tierTypeDomain = bayTypeDomain.getHoldTierArray().get(j);
				VesselCellTypeDomain cellTypeDomain = bayTypeDomain.getHoldCellArray().get(k++);

				if (cellTypeDomain.isDrawTF()) {
					/** cell event draw */
					CellFigure cell = new CellFigure(backColor, foreColor, null);
					cell.setViewType(disOrLod);
					cell.setCellTypeDomain(cellTypeDomain);
					cell.setBounds(new Rectangle(startX, startY, cellWidthSize, cellHeightSize));
					cell.setDhType("H");
					cell.setBayView(true);
					cell.setPlanDomain(dataMap.get(cellTypeDomain.getStowageNo()));
					cell.setSingleOrDouble(bay.getSingleOrDouble());

					cell.setVessel(VesselCache.getActiveVessel());
					cell.setVoyage(VesselCache.getActiveVoyage());

					/** UL, LD, Vsl To Vsl 일 경우 데이터를 셋팅해준다. */
					if (disDataMap != null) {
						if ("L".equals(disOrLod) || "M".equals(disOrLod)) {
							cell.setDisPlan(disDataMap.get(cellTypeDomain.getStowageNo()));
						} else {
							cell.setLoadPlan(disDataMap.get(cellTypeDomain.getStowageNo()));
						}
					} else {
						cell.setDisPlan(null);
					}

					/** BP일 경우 planning 불가 체크 */
					if ("S".equals(bayType)) {
						cell.setNotPlanning(SelectCellHandler.isNotPlanCell(dataMap, bay.getName(), cellTypeDomain.getStowageNo(), hatchNoInfo,
								disOrLod));

						if (!cell.isNotPlanning() && ("L".equals(disOrLod) || "M".equals(disOrLod))) {
							cell.setNotPlanning(this.isNotPlanCellThroughCargo(bay.getName(), cellTypeDomain.getStowageNo()));
						}
					}

					cell.setName(cellTypeDomain.getStowageNo());
					cell.setSelectCell(SelectCellHandler.isSelectCell(cell, disOrLod));

					if (dataMap.get(cellTypeDomain.getStowageNo()) != null) {
						qty++;
					}

					if (!NullChecker.fixNullString(cell.getPlanDomain().getStowage()).equals("")) {
						cell.setWgt(false);
					}
					dhFigure.add(cell);

					if (cell.getOverSlotCode() > 0) {
						PlanJobDomain.getInstance().getOogCellAry().add(cell);
					}

					if (addEvent) {
						new BayViewMouseEvent(cell, canvas, this.cellWidthSize, this.cellHeightSize, this.hcHeightSize);
					}

					// Hatch Clearance
					if (dhFigure.getClearanceMap().get(bay.getName() + "-" + rowTypeDomain.getRowNo()) == null) {
						// Draw HatchClearance Figure
						HatchClearanceFigure hatchClearanceFigure = new HatchClearanceFigure();
						// One clearance marker per bay-row key, placed at zero size on that row's
						// topmost drawn cell; the map keeps later tiers of the row from adding
						// another.
						hatchClearanceFigure.setHatchClearTypeDomain(hatchClearTypeDomain);
						hatchClearanceFigure.setBounds(new Rectangle(startX, startY, 0, 0));
						hatchClearanceFigure.setHatchValue(Integer.toString(hatchClearTypeDomain.getHatchClearTypeValue()));
						hatchClearanceFigure.setName(bay.getName() + "-" + rowTypeDomain.getRowNo());
						dhFigure.add(hatchClearanceFigure);
						dhFigure.getClearanceMap().put(bay.getName() + "-" + rowTypeDomain.getRowNo(), hatchClearanceFigure);
					}

				}

				// Uses the x set by createDeck so hold tier labels align with the deck's.
				if (i == bayTypeDomain.getHoldRowArray().size() - 1) {
					cdHandler.createTierNumber(tierTypeDomain, this.TIER_NO_X_POSITION + this.cellWidthSize, startY, this.cellWidthSize,
							this.cellHeightSize, dhFigure);
				}

				this.startY = this.startY + this.cellHeightSize - 1;
				tierTypeDomain = null;
				cellTypeDomain = null;
			}

			/* Hold - LimitWeight 설정 */
			cdHandler.createLimitWeight("R", rowTypeDomain.getRowNo(), dhFigure, rowTypeDomain.getWeight(), startX, this.startY + 10, this.cellWidthSize,
					this.cellHeightSize, SWTResourceManager.getFont("Tahoma", 8, SWT.NORMAL), bay.getName());

			/* Hold - Row NO 설정 */
			cdHandler.createRowNumber(rowTypeDomain, startX, this.startY + this.cellHeightSize + 10, this.cellWidthSize, this.cellHeightSize, dhFigure);
			// Hold labels sit below the last tier, unlike the deck's above it: the limit weight 10
			// pixels under it, the row number one cell lower.
			rowTypeDomain = null;
			hatchClearTypeDomain = null;

			this.startX += (this.cellWidthSize - 1);
			// Returns to the hold's top for the next row.
			this.startY = YP;
		}
		dhFigure.setQuantity(qty);
		this.addBayFigure(bay, dhFigure, disOrLod);
	}

	/**
	 * 베이의 번호 부분을 그린다.
	 * 
	 * @param bayNo
	 * @param rect
	 * @param bay
	 * @param bg
	 * @param fg
	 * @param f
	 */
	public void createBayNo(String bayNo, Rectangle rect, BayFigure bay, Color bg, Color fg, Font f) {
		// The number font scales with cell width: 36 * 0.6 = 21.6, truncated to 21 points. The
		// text is offset a quarter of the box, less 2 pixels horizontally.
		BayNoFigure figure = new BayNoFigure(bg, fg, f);
		figure.setFont(SWTResourceManager.getFont("Tahoma", (int) (this.cellWidthSize * 0.6), SWT.BOLD));
		figure.setBounds(rect);
		figure.setTextXPoint(rect.x + (rect.width / 4) - 2);
		figure.setTextYPoint(rect.y + (rect.height / 4));
		figure.setName(bayNo);
		bay.add(figure);
		// A mouse handler is always attached here, whatever createBay's addMenuable flag was.
		new BayViewMouseEvent(figure, canvas, this.cellWidthSize, this.cellHeightSize, this.hcHeightSize);
	}

	/**
	 * 그림에 마우스 이벤트를 부여한다.
	 * 
	 * @param bay
	 */
	public void addMouseMenu(Figure bay) {
		// Needs initCanvas to have run, since the handler gets the canvas.
		new BayViewMouseEvent(bay, this.canvas, this.cellWidthSize, this.cellHeightSize, this.hcHeightSize);
	}

	/**
	 * 전체적으로 bayview figure가 시각적으로 적용하도록 한다.
	 * 
	 * @param newZoom
	 */
	public void zoom(double newZoom) {
		// Scales the root figure, so every bay, cell and label zooms together.
		this.bayview.setScale(newZoom);
	}

	/**
	 * 베이에 커버를 그린다.
	 * 
	 * @param bay
	 * @param bayTypeDomain
	 */
	public void createHatchCover(BayFigure bay, VesselBayTypeDomain bayTypeDomain) {
		// Flag "1" centres a square on the strip, "2" raises it half a square and "3" drops it
		// below; any other flag leaves a gap.
		int hatchX = this.X_HATCH_POSITION;
		int hatchY = this.Y_HATCH_POSITION;

		int hatchSize = bayTypeDomain.getHatchArray().size();
		VesselHatchTypeDomain hatchDomain;
		for (int i = 0; i < hatchSize; i++) {
			hatchDomain = bayTypeDomain.getHatchArray().get(i);
			if (hatchDomain.getFlag().equals("1")) {
				HatchPartFigure hatch = new HatchPartFigure();
				hatch.setBounds(new Rectangle(hatchX, hatchY, this.hatchCellSize, this.hatchCellSize));
				hatch.setName("");
				bay.add(hatch);
			} else if (hatchDomain.getFlag().equals("2")) {
				HatchPartFigure hatch = new HatchPartFigure();
				hatch.setBounds(new Rectangle(hatchX, hatchY - (this.hatchCellSize / 2), this.hatchCellSize, this.hatchCellSize));
				hatch.setName("");
				bay.add(hatch);
			} else if (hatchDomain.getFlag().equals("3")) {
				HatchPartFigure hatch = new HatchPartFigure();
				hatch.setBounds(new Rectangle(hatchX, hatchY + this.hatchCellSize + 1, this.hatchCellSize, this.hatchCellSize));
				hatch.setName("");
				bay.add(hatch);
			}
			// Each entry advances one hatch width and every fourth pulls back one pixel: entries
			// at x0, +9, +18, +27, then the fifth at +35.
			hatchX = hatchX + this.hatchCellSize;

			if ((i + 1) % 4 == 0) {
				hatchX--;
			}
		}
	}

	public void addBayFigure(BayFigure bay, DeckHoldFigure dhFigure, String disOrLod) {
		bay.add(dhFigure);
		/** 번호 다시 설정 */
		SelectCellHandler.resetSequence(dhFigure, disOrLod);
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

	public void setBayview(BayViewFigure bayviewfigure) {
		this.bayview = bayviewfigure;
	}

	/**
	 * 해당 셀을 마주보는 셀이 OT일 경우 Not Planning 처리해 준다.
	 * 
	 * @param bayNo
	 * @param stowageNo
	 * @return
	 */
	private boolean isNotPlanCellThroughCargo(String bayNo, String stowageNo) {
		// Keys for the neighbouring bays are the bay number minus and plus one, passed through
		// CommonUtil.zeroFill with width 2, then the stowage number without its first two
		// characters. bayNo must parse as an integer.
		boolean isNotPlan = false;
		StringBuffer frontBuffer = new StringBuffer();
		frontBuffer.append(CommonUtil.zeroFill(Integer.parseInt(bayNo) - 1, 2));
		frontBuffer.append(stowageNo.substring(2));
		StringBuffer nextBuffer = new StringBuffer();
		nextBuffer.append(CommonUtil.zeroFill(Integer.parseInt(bayNo) + 1, 2));
		nextBuffer.append(stowageNo.substring(2));
		String frontKey = frontBuffer.toString();
		String nextKey = nextBuffer.toString();
		frontBuffer = null;
		nextBuffer = null;

		// Both the front and the next bay are checked. Without a discharge map no neighbouring
		// bay is checked.
		if (disDataMap == null) {
			return isNotPlan;
		}
		// Either neighbour holding "OT" class cargo is enough to block the cell.
		if (disDataMap.containsKey(frontKey)) {
			if ("OT".equals(disDataMap.get(frontKey).getClassCode())) {
				isNotPlan = true;
			}
		}
		if (disDataMap.containsKey(nextKey)) {
			if ("OT".equals(disDataMap.get(nextKey).getClassCode())) {
				isNotPlan = true;
			}
		}
		return isNotPlan;
	}

	public FigureCanvas getCanvas() {
		return canvas;
	}

	/**
	 * Clears the canvas reference only; getCanvas then returns null and later mouse handlers get a
	 * null canvas.
	 */
	public void setCanvas() {
		this.canvas = null;
	}

}
