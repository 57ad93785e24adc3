/*
 * Draws ship bays for monitoring into a draw2d figure tree. initCanvas builds the double-buffered
 * FigureCanvas with a BayViewFigure root and sizes bays from the active vessel profile, and it
 * must run before anything adds figures, attaches mouse events or zooms. createBay draws one
 * BayFigure by calling createDeck, createHatchCover and createHold in turn, and these pass a
 * shared pixel cursor (startX, startY), the hatch origin and the tier-number column through fields
 * rather than parameters. The plan maps set by setBaseInformation are read while cells are built
 * and are cleared when createBay ends. jobQty is counted while a bay is drawn and shown later by
 * createBaySummary, so the summary belongs after that bay's createBay.
 */
package com.evratia.tos.pno.ship.stowage.canvas;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.constants.OpusConstants;
import com.evratia.tos.app.sync.view.ship.CellDisplayHandler;
import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.monitoring.figure.ShipJobChartFigure;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselCellTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchClearTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselRowTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselTierTypeDomain;
import com.evratia.tos.pno.ship.stowage.event.BayViewMouseEvent;
import com.evratia.tos.pno.ship.stowage.event.MovinsDrawMouseEvent;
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
import com.evratia.util.NullChecker;

import java.util.HashMap;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

/**
 * Its cursor fields are overwritten by each createBay, so bays are drawn one after another and not
 * interleaved.
 */
public class MonitoringDrawCanvas  {
	
	private final Composite composite;
	
	private FigureCanvas canvas;
	
	private BayViewFigure bayview;
	
	/**
	 * Origin of the bay being drawn, set by setStartPoint; createBay derives the cursor from it,
	 * and createDeck returns startY to Y_POSITION plus three cell heights at each new row.
	 */
	public int X_POSITION	=	0;		
	public int Y_POSITION	=	0;		
	/**
	 * Drawing cursor moved across createDeck, createHatchCover and createHold; each cell is placed
	 * at its current value.
	 */
	private int startX		=	0;
	private int startY		=	0;
	
	/**
	 * Cell size in pixels; cells are stepped by one less than this so neighbouring borders share a
	 * pixel, giving a 19-pixel pitch at the default 20.
	 */
	public int cellWidthSize 	= 20;
	public int cellHeightSize	= 20;
	public int hcHeightSize	= 23;
	
	/* Figure Size	 */
	private final int hatchCellSize	=	5;
	
	/**
	 * Hatch part origin, computed in createBay just under the deck tiers and read by
	 * createHatchCover.
	 */
	private int X_HATCH_POSITION	=	0;
	private int Y_HATCH_POSITION	=	0;
	/**
	 * x of the tier-number column, assigned in createDeck when its last row is drawn and reused by
	 * createHold so hold tier numbers line up with the deck ones; it keeps its earlier value when
	 * the deck has no rows.
	 */
	private int TIER_NO_X_POSITION	=	0;
	
	public int bayWidthSize 	=	0;
	public int bayHeightSize	=	0;
	
	/**
	 * When true, createDeck and createHold attach a BayViewMouseEvent to every drawn cell.
	 */
	private boolean addEvent	=	false;
	
	/**
	 * Plan per stowage number for the view's own direction; createDeck and createHold call get on
	 * it, so it must be set before they run.
	 */
	private	HashMap<String,ShipPlanDomain>	dataMap;
	
	/**
	 * Plan per stowage number for the other direction: read as the load plan in a "D" view and as
	 * the discharge plan otherwise, and searched by isNotPlanCellThroughCargo.
	 */
	private	HashMap<String,ShipPlanDomain>	disDataMap;
	
	/** Cell background color **/
	private	Color	backColor;
	
	/** Cell foreground color **/
	private Color	foreColor;
	
	/**
	 * Planned cells of the current bay whose class code isn't "OT"; it is -1 until the first
	 * createBay resets it to 0.
	 */
	private int jobQty = -1;
	
	/**
	 * Last event made by addMouseMenu, returned by getBayViewMouseEvent.
	 */
	private BayViewMouseEvent bayViewMouseEvent;
	
	/**
	 * Only keeps the parent; no widget exists until initCanvas runs.
	 */
	public MonitoringDrawCanvas(Composite top) {
		this.composite = top;
	}
	
	public void initCanvas() {
		this.canvas = new FigureCanvas(composite, SWT.DOUBLE_BUFFERED);
		this.canvas.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		this.canvas.setBackground(OpusConstants.CANVAS_BGCOLOR);
		// The BayViewFigure becomes the root of the lightweight system, so zoom scales everything
		// later added to it.
		LightweightSystem lws = new LightweightSystem(canvas);
		bayview = new BayViewFigure();
		lws.setContents(bayview);
		
		// Requires an active vessel profile in VesselCache.
		int maxDR	=	VesselCache.getActiveProfile().getBasicInfoDomain().getMaxDeckRows();
		int maxHR	=	VesselCache.getActiveProfile().getBasicInfoDomain().getMaxHoldRows();
		int maxDT	=	VesselCache.getActiveProfile().getBasicInfoDomain().getMaxDeckTiers();
		int maxHT	=	VesselCache.getActiveProfile().getBasicInfoDomain().getMaxHoldTiers();
		
		int maxRow	=	Math.max(maxDR, maxHR);	//	larger of deck and hold rows
		
		// Width allows at least 10 rows plus one cell and 10 pixels, then grows by half. Example:
		// 12 deck rows and 10 hold rows give (13*20)+10 = 270, then 270+135 = 405; with 6 rows the
		// floor of 10 gives 230, then 345.
		bayWidthSize	=	((Math.max(maxRow, 10)+1)*cellWidthSize)+10;
		bayWidthSize	=	bayWidthSize + (bayWidthSize/2);
		
		// Height allows at least 10 tiers plus six cells. Example: 5 deck and 8 hold tiers give
		// (13+6)*20 = 380.
		bayHeightSize	=	(Math.max(maxDT + maxHT,10)+6)*cellHeightSize;
	}
	
	/**
	 * Draws a bay: deck cells, hatch cover and hold cells.
	 */
	public void createBay(Color bgColor, Color fgColor, BayFigure bay, VesselBayTypeDomain bayTypeDomain,boolean	addMenuable,HashMap<String,ShipPlanDomain> map,HashMap<String,ShipPlanDomain> disMap,String bayType,VesselHatchNoInfoDomain	hatchNoInfo,String	disOrLod) {
		// The cursor starts 40 pixels left of the origin and three cell heights down, leaving room
		// for the row numbers drawn one cell above the first tier.
		startX	= X_POSITION - 40;
		startY	= Y_POSITION + (cellHeightSize*3);
		// Reset per bay; createDeck and createHold both add to it.
		jobQty = 0;
		
		setBaseInformation(bgColor, fgColor,addMenuable,map,disMap);  
		createDeck(bay, bayTypeDomain,bayType,hatchNoInfo,disOrLod);
		
		// createDeck leaves startX past the last row but startY just below the last deck tier, so
		// x is reset while y is kept. The y offset of (20-5)/2 = 7 centres the 5-pixel hatch parts
		// in a cell-high band.
		startX	=	X_POSITION - 40;
		X_HATCH_POSITION	=	startX;
		Y_HATCH_POSITION	=	startY + ((cellHeightSize - hatchCellSize)/2);
		
		/**	Hatch Drawing    **/
		createHatchCover(bay, bayTypeDomain);
		
		// The hold begins one cell pitch under the hatch band.
		startY	= startY + (cellHeightSize -1);
		createHold(bay, bayTypeDomain,bayType,hatchNoInfo,disOrLod);
		
		// A zero-sized, unnamed MouseAreaFigure is appended after the deck and hold figures.
		MouseAreaFigure maf = new MouseAreaFigure();
		
		maf.setBounds(new Rectangle(0,0,0,0));
		maf.setName("");
		
		bay.add(maf);
		
		// Cleared so every later createBay must supply its maps again; because setBaseInformation
		// ignores a null disMap, a bay drawn without one then gets no other-direction plans and no
		// through-cargo check.
		dataMap	=	null;
		disDataMap	=	null;
		
	}
	
	/**
	 * createBay reads these values as the bay origin, so they must be set before it.
	 */
	public void setStartPoint(int xPos, int yPos) {
		this.X_POSITION = xPos;
		this.Y_POSITION = yPos;
	}
	
	public void setBaseInformation(Color bgColor, Color fgColor,boolean	addMenuable,HashMap<String,ShipPlanDomain> map,HashMap<String,ShipPlanDomain> disDataMap) {
		this.addEvent	=	addMenuable;
		this.dataMap	=	map;
		this.backColor	=	bgColor;
		this.foreColor	=	fgColor;
		
		// A null argument keeps the current field rather than clearing it.
		if ( disDataMap != null ) {
			this.disDataMap	=	disDataMap;
		}
	}
	
	/**
	 * Draws the deck cells with their row and tier numbers.
	 */
	public void createDeck(BayFigure bay, VesselBayTypeDomain bayTypeDomain,String bayType,VesselHatchNoInfoDomain	hatchNoInfo,String	disOrLod) {
		
		int k = 0;		// Cell index

		int qty = 0;	// count of cells with a plan
		
		CellDisplayHandler cdHandler = new CellDisplayHandler();
		
		DeckHoldFigure	dharpFigure	=	new DeckHoldFigure();
		
		// The deck figure spans the bay's left two thirds, e.g. width 405 gives 270. Height
		// example: 5 deck tiers with Y_POSITION 0 give (5+2)*20+20 = 160.
		int dhfH	=	(bayTypeDomain.getDeckTierArray().size() + 2) * cellHeightSize + 20 + Y_POSITION;
		int dhfW	=	bay.getBounds().width - (bay.getBounds().width/3);
		
		dharpFigure.setBounds(new Rectangle(bay.getBounds().x,bay.getBounds().y,dhfW,dhfH));
		
		dharpFigure.setHatchNo(bayTypeDomain.getHatchNo()); 
		
		dharpFigure.setDeckOrHold("DECK");
		dharpFigure.setName("DECK");
		
		int deckRowSize		= bayTypeDomain.getDeckRowArray().size();
		int deckTierSize	= 0;	

		int moved		= 0;
		
		/** ** Deck ***/  
		for(int i = 0; i < deckRowSize; i++) {
			VesselRowTypeDomain rowTypeDomain	 = bayTypeDomain.getDeckRowArray().get(i);
			
			// Row number above the cells
			cdHandler.createRowNumber(rowTypeDomain, startX, (startY - cellHeightSize), cellWidthSize, cellHeightSize,dharpFigure);
			
			deckTierSize = bayTypeDomain.getDeckTierArray().size();
			
			/** shift the row when it is moved **/
			if ( i == 0 ) {
				// Moved values are parsed as integers and shift rows 5 pixels per step, so a first
				// row of "2" moves 10 pixels right. A later row shifts only while the running
				// value is non-zero and differs from its own, by 5 times the difference, so "2"
				// then "3" adds 5 more.
				moved	=	Integer.parseInt(rowTypeDomain.getMoved());
				startX	=	(startX + (5*moved));
			} else {
		    	if ( moved != 0 ) {
		    		if ( moved != Integer.parseInt(rowTypeDomain.getMoved()) ) {
		    			startX	=	(startX + (5*Math.abs(moved-Integer.parseInt(rowTypeDomain.getMoved()))));
		    			moved	=	Integer.parseInt(rowTypeDomain.getMoved());
		    		}
		    	}
			}
			
			// Tiers are visited top to bottom; the cursor moves down even for cells that are not
			// drawn, so undrawn slots leave a gap.
			for(int j = 0; j < deckTierSize; j++) {
				VesselTierTypeDomain tierTypeDomain = bayTypeDomain.getDeckTierArray().get(j);
				
				// k walks the deck cell array in row-then-tier order, so that array needs one
				// entry per row and tier pair, in that order.
				VesselCellTypeDomain cellTypeDomain = bayTypeDomain.getDeckCellArray().get(k++);
				
				// only cells marked for drawing are created
				if ( cellTypeDomain.isDrawTF() ) {
					CellFigure	cell	=	new  CellFigure(backColor, foreColor, null);
					dharpFigure.add(cell);
					cell.setViewType(disOrLod);
					cell.setCellTypeDomain(cellTypeDomain);
					cell.setBounds(new Rectangle(startX, startY, cellWidthSize, cellHeightSize));
					cell.setDhType("D");
					// Null when the stowage number has no plan.
					cell.setPlanDomain(dataMap.get(cellTypeDomain.getStowageNo()));
					cell.setSingleOrDouble(bay.getSingleOrDouble());
					cell.setVessel(VesselCache.getActiveVessel());
					cell.setVoyage(VesselCache.getActiveVoyage());
					
					if ( disDataMap != null ) {
						if ( "D".equals(disOrLod)) {
							cell.setLoadPlan(disDataMap.get(cellTypeDomain.getStowageNo()));
						} else {
							cell.setDisPlan(disDataMap.get(cellTypeDomain.getStowageNo()));
						}
					}
					
					// Only "S" bays get a not-planning flag; in a load view, a cell not already
					// excluded is also excluded when a neighbouring bay holds "OT" cargo in the
					// same slot.
					if ("S".equals(bayType)){
						cell.setNotPlanning(SelectCellHandler.isNotPlanCell(dataMap, bay.getName(), cellTypeDomain.getStowageNo(), hatchNoInfo, disOrLod));
						
						if ( "L".equals(disOrLod) && !cell.isNotPlanning() ) {
							cell.setNotPlanning(isNotPlanCellThroughCargo(bay.getName(),cellTypeDomain.getStowageNo()));
						}
					}
					
					cell.setName(cellTypeDomain.getStowageNo());
					
					// qty counts every planned drawn cell for this figure, while jobQty leaves out
					// class code "OT".
					if ( dataMap.get(cellTypeDomain.getStowageNo()) != null ) {
						qty++;
						
						if ( !NullChecker.fixNullString(cell.getPlanDomain().getClassCode()).equals("OT") ) {
							jobQty++;
						}
					}
					
					// Cells with an over-slot code above zero are appended to the list held by the
					// shared PlanJobDomain instance.
					if ( cell.getOverSlotCode() > 0 ) {
						PlanJobDomain.getInstance().getOogCellAry().add(cell);
					}
					
					if ( this.addEvent ) { 
						new BayViewMouseEvent(cell, canvas);
					}
				}
				
				// Tier numbers right of the last row
				if (i==(bayTypeDomain.getDeckRowArray().size()-1)) {
					// Drawn only on the last row, one cell to its right, whether or not the cell
					// itself is drawn; the assignment records that x for createHold.
					cdHandler.createTierNumber(tierTypeDomain, (TIER_NO_X_POSITION = startX+cellWidthSize), startY, cellWidthSize, cellHeightSize,dharpFigure);
					
				}
				startY = startY + (cellHeightSize-1);
				
				tierTypeDomain	=	null;
				cellTypeDomain	=	null;
				
			} // for - TIER
			
			// The next row starts one pitch right; startY returns to the top tier except after the
			// last row, where createBay needs it below the deck.
			startX	=	(startX+cellWidthSize-1);
			
			if ( i != (bayTypeDomain.getDeckRowArray().size()-1) ) {
				startY	= Y_POSITION + (cellHeightSize*3);
			}
			
			rowTypeDomain	=	null;
		} // for - Row    
		
		// Counted only within this deck figure, unlike jobQty.
		dharpFigure.setQuantity(qty);
		
		addBayFigure(bay, dharpFigure);
	}
	
	/**
	 * Draws the hold cells with their row and tier numbers and hatch clearances.
	 */
	public void createHold(BayFigure bay, VesselBayTypeDomain bayTypeDomain,String bayType,VesselHatchNoInfoDomain	hatchNoInfo,String	disOrLod) {
		
		int k = 0;		// Cell index
		
		int qty = 0;	// count of cells with a plan
		
		CellDisplayHandler cdHandler = new CellDisplayHandler();
		
		// Top of the hold tiers, restored after each row.
		int YP = startY;
		
		DeckHoldFigure	dharpFigure	=	new DeckHoldFigure();
		
		// The hold figure starts at the hatch band and reaches the bay's bottom edge. Example: bay
		// y 0, height 400 and startY 200 give 400-195 = 205.
		int dhfH		=		(bay.getBounds().y + bay.getBounds().height) - (startY - hatchCellSize);
		int dhfW	=	bay.getBounds().width - (bay.getBounds().width/3);
		
		dharpFigure.setBounds(new Rectangle(bay.getBounds().x,startY - hatchCellSize,dhfW,dhfH));
		
		dharpFigure.setHatchNo(bayTypeDomain.getHatchNo()); 
		
		dharpFigure.setDeckOrHold("HOLD");
		
		dharpFigure.setName("HOLD");
		
		int holdRowSize	= bayTypeDomain.getHoldRowArray().size();
		int holdTierSize	= 0;

		int moved		= 0;
		
		/** ** Hold ***/ 
		for(int i = 0; i < holdRowSize; i++) {
			VesselRowTypeDomain rowTypeDomain	= bayTypeDomain.getHoldRowArray().get(i);
			
			holdTierSize = bayTypeDomain.getHoldTierArray().size();
			
			// Hatch clearances are indexed by hold row, so the array needs at least as many
			// entries as there are hold rows.
			VesselHatchClearTypeDomain hatchClearTypeDomain	=	bayTypeDomain.getHatchClearArray().get(i);
			
			/** shift the row when it is moved **/
			if ( i == 0 ) {
				moved = Integer.parseInt(rowTypeDomain.getMoved());
				startX = startX + 5 * moved;
			} else {
				if ( moved != 0 ) {
					if ( moved != Integer.parseInt(rowTypeDomain.getMoved()) ) {
						startX = startX + 5 * Math.abs(moved-Integer.parseInt(rowTypeDomain.getMoved()));
						moved = Integer.parseInt(rowTypeDomain.getMoved());
					}
				}
			}
			
			for(int j = 0; j < holdTierSize; j++) {
				VesselTierTypeDomain tierTypeDomain = bayTypeDomain.getHoldTierArray().get(j);
				// Same row-then-tier order as the deck cells; the hold cell array needs one entry
				// per row and tier pair.
				VesselCellTypeDomain cellTypeDomain = bayTypeDomain.getHoldCellArray().get(k++);
				
				// only cells marked for drawing are created
				if ( cellTypeDomain.isDrawTF() ) {
					
					CellFigure	hcFigure	=	new  CellFigure(backColor, foreColor, null);
					
					hcFigure.setViewType(disOrLod);
					hcFigure.setCellTypeDomain(cellTypeDomain);
					
					hcFigure.setBounds(new Rectangle(startX, startY, cellWidthSize, cellHeightSize));
					hcFigure.setDhType("H");
					hcFigure.setPlanDomain(dataMap.get(cellTypeDomain.getStowageNo()));
					hcFigure.setSingleOrDouble(bay.getSingleOrDouble());
					
					hcFigure.setVessel(VesselCache.getActiveVessel());
					hcFigure.setVoyage(VesselCache.getActiveVoyage());
					
					if ( disDataMap != null ) {
						if ( "D".equals(disOrLod)) {
							hcFigure.setLoadPlan(disDataMap.get(cellTypeDomain.getStowageNo()));
						} else {
							hcFigure.setDisPlan(disDataMap.get(cellTypeDomain.getStowageNo()));
						}
					}
					
					if ("S".equals(bayType)){
						hcFigure.setNotPlanning(SelectCellHandler.isNotPlanCell(dataMap, bay.getName(), cellTypeDomain.getStowageNo(), hatchNoInfo, disOrLod));
						
						if ( "L".equals(disOrLod) && !hcFigure.isNotPlanning() ) {
							hcFigure.setNotPlanning(isNotPlanCellThroughCargo(bay.getName(),cellTypeDomain.getStowageNo()));
						}
					}
					
					hcFigure.setName(cellTypeDomain.getStowageNo());
					
					if ( dataMap.get(cellTypeDomain.getStowageNo()) != null ) {
						qty++;
						
						if ( !NullChecker.fixNullString(hcFigure.getPlanDomain().getClassCode()).equals("OT") ) {
							jobQty++;
						}
					}
					
					dharpFigure.add(hcFigure);
					
					if ( hcFigure.getOverSlotCode() > 0 ) {
						PlanJobDomain.getInstance().getOogCellAry().add(hcFigure);
					}
					
					if ( this.addEvent ) { 	 
						new BayViewMouseEvent(hcFigure, canvas);
					}
					
					/** one hatch clearance figure per row **/
					if ( dharpFigure.getClearanceMap().get(bay.getName()+"-"+rowTypeDomain.getRowNo()) == null ) {
						HatchClearanceFigure hatchClearanceFigure = new HatchClearanceFigure();
						hatchClearanceFigure.setHatchClearTypeDomain(hatchClearTypeDomain);
						hatchClearanceFigure.setBounds(new Rectangle(startX, startY, 0, 0));
						hatchClearanceFigure.setHatchValue(Integer.toString(hatchClearTypeDomain.getHatchClearTypeValue()));
						hatchClearanceFigure.setName(bay.getName()+"-"+rowTypeDomain.getRowNo());
						dharpFigure.add(hatchClearanceFigure);
						dharpFigure.getClearanceMap().put(bay.getName()+"-"+rowTypeDomain.getRowNo(), hatchClearanceFigure);
					}
					
				}
				
				// Tier numbers right of the last row
				if (i==(bayTypeDomain.getHoldRowArray().size()-1)) {
					// Uses the column set by createDeck so hold and deck tier numbers align.
					cdHandler.createTierNumber(tierTypeDomain, TIER_NO_X_POSITION, startY, cellWidthSize, cellHeightSize,dharpFigure);
				}
				startY = startY + (cellHeightSize-1);
				
				tierTypeDomain	=	null;
				cellTypeDomain	=	null;
			} // for TIER
			
			// Row number below the cells
			cdHandler.createRowNumber(rowTypeDomain, startX, startY+hatchCellSize, cellWidthSize, cellHeightSize,dharpFigure);
			
			rowTypeDomain			=	null;
			hatchClearTypeDomain	=	null;
			
			/** next ROW **/
			startX = startX + (cellWidthSize-1);
			
			/** back to first TIER **/
			startY = YP;
		} // for ROW
		
		dharpFigure.setQuantity(qty);
		
		addBayFigure(bay,dharpFigure);
	}
	
	/********************************************************************************
	 * <b>   	:	createBayNo</b><br>
	 * <b>   	:	Draws the bay number label</b><br>
	 ********************************************************************************/
	public void createBayNo(final String bayNo,  Rectangle	rect, BayFigure bay,Color bg,Color fg,Font f) {
		BayNoFigure figure	=	new BayNoFigure(bg,fg,f);
		
		// Font size is half the cell width, 10 at the default.
		figure.setFont(SWTResourceManager.getFont("Tahoma", (int)( cellWidthSize*0.5), SWT.BOLD));
		figure.setBounds(rect);
		
		// Longer bay numbers start nearer the left edge. Example: rect x 100 and width 40 put "05"
		// at 100+10-2 = 108 and "105" at 100+5-2 = 103.
		if ( bayNo.length() > 2 ) {
			figure.setTextXPoint(rect.x+ (rect.width/8)-2);
		} else {
			figure.setTextXPoint(rect.x +(rect.width/4)-2);
		}
		
		figure.setTextYPoint(rect.y +(rect.height/4));
		figure.setName(bayNo);
		bay.add(figure);
		// Bay labels get a BayViewMouseEvent on the canvas, so initCanvas must have run.
		new BayViewMouseEvent(figure, canvas);
	}
	
	/********************************************************************************
	 * <b>   	:	createCraneNo</b><br>
	 * <b>   	:	Draws the crane number label, with a tooltip if given</b><br>
	 ********************************************************************************/
	public void createCraneNo(final String CraneNo, final String tooltip, Rectangle	rect, BayFigure bay,Color bg,Color fg,Font f) {
		BayNoFigure figure	=	new BayNoFigure(bg,fg,f);
		
		// With a tooltip the label uses a smaller font (8 at the default width) and a fixed
		// 4-pixel indent; without one it uses 12 and an eighth-width indent.
		if ( tooltip != null ) {
			figure.setFont(SWTResourceManager.getFont("Tahoma", (int)( cellWidthSize*0.4), SWT.BOLD));
			figure.setTextXPoint(rect.x+4);
			figure.setToolTip(new Label(tooltip));
		} else {
			figure.setFont(SWTResourceManager.getFont("Tahoma", (int)( cellWidthSize*0.6), SWT.BOLD));
			figure.setTextXPoint(rect.x+ (rect.width/8)-2);
		}
		figure.setBounds(rect);
		figure.setTextYPoint(rect.y +(rect.height/4));
		figure.setName(CraneNo);
		bay.add(figure);
	}
	
	/********************************************************************************
	 * <b>   	:	createJobChart</b><br>
	 * <b>   	:	Draws the discharge/load job chart</b><br>
	 ********************************************************************************/
	public void createJobChart(final String disOrLod, Rectangle	rect, BayFigure bay,DisLoadQuantityDomain	disLoadQuantityDomain,final String	stowage) {
		// The chart's content comes only from the given direction, quantities and stowage; no plan
		// map is read.
		ShipJobChartFigure figure	=	new ShipJobChartFigure();
		
		figure.setBounds(rect);
		figure.setName("");
		figure.setDisOrLod(disOrLod);
		figure.setDisLoadQuantityDomain(disLoadQuantityDomain);
		figure.setSelStowage(stowage);
		
		bay.add(figure);
	}
	
	/********************************************************************************
	 * <b>   	:	createBaySummary</b><br>
	 * <b>   	:	Draws the job quantity of the bay</b><br>
	 ********************************************************************************/
	public void createBaySummary(Rectangle	rect, BayFigure bay,Color bg,Color fg,Font f) {
		
		BayNoFigure figure	=	new BayNoFigure(bg,fg,f);
		
		figure.setFont(SWTResourceManager.getFont("Tahoma", (int)( cellWidthSize*0.4), SWT.NORMAL));
		figure.setBounds(rect);
		figure.setTextXPoint(rect.x+ (rect.width/4)-2);
		figure.setTextYPoint(rect.y +(rect.height/4));
		
		// Shows jobQty from the most recent createBay, so this belongs after that bay is drawn;
		// before any createBay it shows -1.
		figure.setName(String.valueOf(jobQty));
		
		bay.add(figure);
		
		// Uses MovinsDrawMouseEvent rather than the BayViewMouseEvent given to cells and bay
		// labels.
		new MovinsDrawMouseEvent(figure, canvas);
		
	}
	
	public void addMouseMenu(Figure bay) {
		// Each call replaces the kept event.
		this.bayViewMouseEvent = new BayViewMouseEvent(bay, canvas);
	}
	
	public BayViewMouseEvent getBayViewMouseEvent() {
		return bayViewMouseEvent;
	}
	
	
	/**
	 * Sets the scale of the bay view.
	 * @param	newZoom  scale factor
	 */
	public void zoom(double newZoom) {
		// Needs initCanvas first, since bayview is created there.
		this.bayview.setScale(newZoom);
	}
	
	/****************************************************************************************
	 * <b>   	:	createHatchCover</b><br>
	 * <b>   	:	Draws the hatch cover and coaming parts of the bay</b><br>
	 * @param 	bay				Bay figure
	 * @param 	bayTypeDomain	Bay profile holding the hatch parts
	 ****************************************************************************************/
	public void createHatchCover(BayFigure bay, VesselBayTypeDomain bayTypeDomain) {
		
		// Parts are laid left to right from the origin set in createBay, one 5-pixel step per
		// entry even when its flag draws nothing.
		int hatchX = X_HATCH_POSITION;
		int hatchY = Y_HATCH_POSITION;
		
		int hatchSize = bayTypeDomain.getHatchArray().size();
		
		for(int i = 0; i < hatchSize; i++) {
			VesselHatchTypeDomain hatchDomain = bayTypeDomain.getHatchArray().get(i);
			
			// Flag "1" sits on the base line, "2" two pixels higher and "3" one part plus one
			// pixel lower; other flags leave a gap.
			if ( hatchDomain.getFlag().equals("1") ) { // Hatch Cover, Coaming
				HatchPartFigure hatch = new HatchPartFigure();
				
				hatch.setBounds(new Rectangle(hatchX, hatchY, hatchCellSize, hatchCellSize));
				hatch.setName("");
				
				bay.add(hatch);
			}else if (hatchDomain.getFlag().equals("2")) {		// Coaming, shifted up
				HatchPartFigure hatch = new HatchPartFigure();
				
				hatch.setBounds(new Rectangle(hatchX, hatchY-2, hatchCellSize, hatchCellSize));
				hatch.setName("");
				
				bay.add(hatch);
			} else if (hatchDomain.getFlag().equals("3")) {		// Coaming, shifted down
				HatchPartFigure hatch = new HatchPartFigure();
				
				hatch.setBounds(new Rectangle(hatchX, hatchY+hatchCellSize+1, hatchCellSize, hatchCellSize));
				hatch.setName("");
				
				bay.add(hatch);
			}
			hatchX = hatchX + hatchCellSize;

			// Every fourth part steps back one pixel, so four parts span 19 pixels, the same as
			// one cell pitch at the default 20-pixel width.
			if ((i+1)%4 == 0) hatchX = hatchX - 1; 
		}
	}

	public void addBayFigure(BayFigure bay, DeckHoldFigure dhFigure) {
		bay.add(dhFigure);
		
	}

	public Rectangle getBayViewBound() {
		return bayview.getBounds();
	}

	/**
	 * Job bays go straight onto the root figure, not inside a BayFigure.
	 */
	public void addJobBay(JobBayFigure jobBay) {
		bayview.add(jobBay);
	}
	
	public BayViewFigure getBayview() {
		return bayview;
	}
	
	/**
	 * Checks the bays either side of bayNo for a plan on the same row and tier with class "OT".
	 * The stowage number's first two characters are its bay; the rest is kept. Both the previous
	 * and the next bay are checked.
	 */
	private boolean isNotPlanCellThroughCargo(final String bayNo,final String stowageNo) {
		// Returns false when there are no other-direction plans.
		boolean	isNotPlan	=	false;
		
		if ( disDataMap == null ) {
			return isNotPlan;
		}
		
		// Neighbour bays are padded to two digits. Example: bay "05", slot "051082" checks
		// "041082" and then "061082". Bay 10 checks "09…" and then "11…".
		if ( Integer.parseInt(bayNo) < 10 ) {
			// Returns true when either neighbour's entry has class code "OT", and a missing entry
			// is skipped; bayNo must parse as an integer, and stowageNo needs at least two
			// characters. Bay "01" checks "00" first.
			if ( disDataMap.get(String.format("%02d", Integer.parseInt(bayNo)-1)+stowageNo.substring(2)) != null ) {
				
				if ( "OT".equals(disDataMap.get(String.format("%02d", Integer.parseInt(bayNo)-1)+stowageNo.substring(2)).getClassCode()))
				isNotPlan	=	true;
				
			}
			if ( disDataMap.get(String.format("%02d", Integer.parseInt(bayNo)+1)+stowageNo.substring(2)) != null ) {
				
				if ( "OT".equals(disDataMap.get(String.format("%02d", Integer.parseInt(bayNo)+1)+stowageNo.substring(2)).getClassCode()))
				isNotPlan	=	true;
				
			}
			
		} else {
			if ( disDataMap.get(String.format("%02d", Integer.parseInt(bayNo)-1)+stowageNo.substring(2)) != null ) {
				
				if ( "OT".equals(disDataMap.get(String.format("%02d", Integer.parseInt(bayNo)-1)+stowageNo.substring(2)).getClassCode()))
				isNotPlan	=	true;
				
			}
			if ( disDataMap.get(String.format("%02d", Integer.parseInt(bayNo)+1)+stowageNo.substring(2)) != null ) {
				
				if ( "OT".equals(disDataMap.get(String.format("%02d", Integer.parseInt(bayNo)+1)+stowageNo.substring(2)).getClassCode()))
				isNotPlan	=	true;
				
			}
		}
		
		return isNotPlan;
	}
	
	/**
	 * Null until initCanvas runs.
	 */
	public FigureCanvas getCanvas() {
		return this.canvas;
	}

}
