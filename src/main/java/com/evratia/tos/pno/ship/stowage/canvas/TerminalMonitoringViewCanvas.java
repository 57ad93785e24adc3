/*
 * Builds the Draw2D figure tree for one bay of a terminal monitoring view, from the active vessel
 * profile in VesselCache and plan data keyed by stowage number. initCanvas must run first, because
 * it creates the canvas and root figure and derives the bay width and height. setStartPoint fixes
 * the bay origin. createBay then fills a BayFigure in a set order: deck cells, the hatch cover
 * strip, then hold cells. All three steps share the startX/startY cursor and the maps stored by
 * setBaseInformation. createBay also leaves jobQty set, and createBaySummary shows that count
 * afterwards.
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
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

public class TerminalMonitoringViewCanvas{
	private Composite composite;
	private FigureCanvas canvas;
	private BayViewFigure rootFigure;
	/**
	 * X_POSITION and Y_POSITION are the bay origin that setStartPoint sets; createBay and
	 * createDeck measure the layout from them.
	 */
	public int X_POSITION 	= 0;		//BAY 시작 좌표
	public int Y_POSITION 	= 0;		//BAY 시작 좌표
	/**
	 * startX and startY form a running cursor shared by createDeck, createHatchCover and
	 * createHold, so each method relies on where the previous one left it.
	 */
	private int startX 		= 0;		//BAY 내부 시작 좌표
	private int startY 		= 0;	
	public int cellWidthSize 	= 20;	//CELL 서직 SIZE
	public int cellHeightSize 	= 20;	//CELL 서직 SIZE
	public int hcHeightSize		= 23;	//Hatch Cleearance Size
	/**
	 * Also the pixel unit for a row's "moved" offset, so each step of moved shifts a row by 5
	 * pixels.
	 */
	private int hatchCellSize 	= 5;		 		//Hatch Cover 격자 size
	private int X_HATCH_POSITION 	= 0;			//Hatch 시작 좌표
	private int Y_HATCH_POSITION 	= 0;			//Hatch 시작 좌표
	/**
	 * Set by createDeck on its last row and reused by createHold, so hold tier numbers line up
	 * with deck tier numbers.
	 */
	private int TIER_NO_X_POSITION 	= 0;
	public int bayWidthSize 		= 0;			//Bay 넓이 크기
	public int bayHeightSize 		= 0;			//Bay 높이 크기
	private boolean addEvent = false;
	/**
	 * Both maps are keyed by stowage number; dataMap is read with no null check while cells are
	 * built, so it must be set before createDeck or createHold runs.
	 */
	private HashMap<String, ShipPlanDomain> dataMap;
	private HashMap<String, ShipPlanDomain> disDataMap;
	private Color backColor;
	private Color foreColor;
	/**
	 * Stays -1 until the first createBay, which resets it to 0; it then counts planned cells whose
	 * class code is not "OT".
	 */
	private int jobQty = -1;
	
	public TerminalMonitoringViewCanvas(Composite top){
		composite = top;
	}
	
	/**
	 * Must run before any other method here, since they use canvas or rootFigure. Worked example:
	 * maxDR 13, maxHR 11 and width 20 give (13+1)*20+10 = 290; maxDT 6 and maxHT 9 give (6+9+6)*20
	 * = 420 for the height.
	 */
	public void initCanvas(){
		canvas = new  FigureCanvas(composite, SWT.NONE);
		canvas.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		canvas.setBackground(OpusConstants.CANVAS_BGCOLOR);
		LightweightSystem lws = new LightweightSystem(canvas);    
		rootFigure = new BayViewFigure();
        lws.setContents(rootFigure);
        
        //max 상면 열, 하면 열
		int maxDR = VesselCache.getActiveProfile().getBasicInfoDomain().getMaxDeckRows();
		int maxHR = VesselCache.getActiveProfile().getBasicInfoDomain().getMaxHoldRows();
		int maxDT = VesselCache.getActiveProfile().getBasicInfoDomain().getMaxDeckTiers();
		int maxHT = VesselCache.getActiveProfile().getBasicInfoDomain().getMaxHoldTiers();
		
		//1 용 Bw:허치X사이즈 + 1:Tier번호을 위한 여유(cell 한칸)
		//Bay 넓이 크기 
		bayWidthSize = ((Math.max(maxDR, maxHR)+1) * cellWidthSize)+10;
		bayHeightSize = (maxDT+maxHT+6)*cellHeightSize;
	}
	
	public void createBay(Color bgColor, Color fgColor, BayFigure bay, VesselBayTypeDomain bayTypeDomain, boolean addMenuable, HashMap<String, ShipPlanDomain> map, HashMap<String, ShipPlanDomain> disMap, String bayType, VesselHatchNoInfoDomain hatchNoInfo){
		// Deck cells start three cell heights below the origin, which leaves room for the row
		// numbers that createDeck draws one cell above startY.
		startX = X_POSITION-40;
		startY = Y_POSITION+(cellHeightSize*3);
		jobQty = 0;
	
		setBaseInformation(bgColor, fgColor, addMenuable, map, disMap);
		
		//Deck Figure
		createDeck(bay, bayTypeDomain, bayType, hatchNoInfo);
		
		//Hatch Figure
		startX = X_POSITION-40;
		// startX is reset because createDeck moved it across every deck row. startY is not reset,
		// so the hatch strip sits just below the last deck row; with cells of 20 and hatch parts
		// of 5 it is offset (20-5)/2 = 7 pixels.
		X_HATCH_POSITION 	= startX;
		Y_HATCH_POSITION 	= startY +(cellHeightSize - hatchCellSize)/2;
		createHatchCover(bay, bayTypeDomain);
		
		// Steps one cell height, less one overlapping pixel, past the hatch strip so the hold
		// starts under it.
		startY+= cellHeightSize - 1;
		
		//Hold Figure
		createHold(bay, bayTypeDomain, bayType, hatchNoInfo);
		
		//화면의 렉탱글을 설정한다. 
		MouseAreaFigure maf = new MouseAreaFigure();
		// A MouseAreaFigure with empty bounds and an empty name is added after the deck, hatch and
		// hold figures.
		maf.setBounds(new Rectangle(0,0,0,0));
		maf.setName("");
		bay.add(maf);
		
		//베이생성이 완료되면 데이터를 지운다.
		dataMap = null;
		disDataMap = null;
		
		
		
	} 
	
	public void setStartPoint(int xPos, int yPos){
		X_POSITION = xPos;
		Y_POSITION = yPos;
	}
	
	public void setBaseInformation(Color bgColor, Color fgColor, boolean addMenuable, HashMap<String, ShipPlanDomain> map, HashMap<String, ShipPlanDomain> disMap){
		addEvent 	= addMenuable;
		dataMap 	= map;
		backColor 	= bgColor;
		foreColor 	= fgColor;
		
		// A null disMap keeps the previous disDataMap, but createBay clears it after each bay, so
		// in that flow a null disMap means no discharge data.
		if(disMap!=null) disDataMap = disMap;
	}
	
	public void createDeck(BayFigure bay, VesselBayTypeDomain bayTypeDomain, String bayType, VesselHatchNoInfoDomain hatchNoInfo){
		//loop variable
		int k = 0;
		// Counts deck cells that have a plan entry; it becomes the DeckHoldFigure quantity.
		int qty = 0;
		//handler
		CellDisplayHandler cdHandler 	= new CellDisplayHandler();
		//-Cell Figure
		DeckHoldFigure dhFigure = new DeckHoldFigure();
		//상면 figure의 size를 설정해준다. (tier size * cell size) +save
		int dhfH = (bayTypeDomain.getDeckTierArray().size()+2)*cellHeightSize+20+Y_POSITION;
		dhFigure.setBounds(new Rectangle(bay.getBounds().x, bay.getBounds().y, bay.getBounds().width, dhfH));
		dhFigure.setHatchNo(bayTypeDomain.getHatchNo());
		dhFigure.setDeckOrHold("DECK");
		dhFigure.setName("DECK");

		//row no 형성
		int deckRowSize = bayTypeDomain.getDeckRowArray().size();
		int deckTierSize = 0;
		int moved = 0;
		for(int i=0; i< deckRowSize; i++){
			VesselRowTypeDomain rowTypeDomain = bayTypeDomain.getDeckRowArray().get(i);
			
			//row번호을 만든다.
			cdHandler.createRowNumber(rowTypeDomain, startX, startY-cellHeightSize, cellWidthSize, cellHeightSize, dhFigure);
			
			deckTierSize = bayTypeDomain.getDeckTierArray().size();
			//Hatch No & Move [Start]
			if(i==0) {
				moved = Integer.parseInt(rowTypeDomain.getMoved());
				startX += hatchCellSize * moved;
			} else {
				if(moved != 0 && moved != Integer.parseInt(rowTypeDomain.getMoved())) {
					startX += hatchCellSize * Math.abs(moved - Integer.parseInt(rowTypeDomain.getMoved()));
					moved = Integer.parseInt(rowTypeDomain.getMoved());
				}
			}
			//Hatch No & Move [End]
			
			for(int j=0; j< deckTierSize; j++){
				VesselTierTypeDomain tierTypeDomain = bayTypeDomain.getDeckTierArray().get(j);
				// k indexes the flat deck cell array in row-major order, one entry per tier in
				// each row. It advances even for cells that are not drawn, so the array must hold
				// rows times tiers entries.
				VesselCellTypeDomain cellTypeDomain = bayTypeDomain.getDeckCellArray().get(k++);
				if(cellTypeDomain.isDrawTF()){
					CellFigure cell = new CellFigure(backColor, foreColor, null);
					dhFigure.add(cell);
					cell.setViewType("L");
					cell.setCellTypeDomain(cellTypeDomain);
					cell.setBounds(new Rectangle(startX, startY, cellWidthSize, cellHeightSize));
					cell.setDhType("D");	
					// A cell with no plan entry gets a null plan domain and shows as an empty
					// slot.
					cell.setPlanDomain(dataMap.get(cellTypeDomain.getStowageNo()));
					cell.setSingleOrDouble(bay.getSingleOrDouble());
					cell.setVessel(VesselCache.getActiveVessel());
					cell.setVoyage(VesselCache.getActiveVoyage());
					if(disDataMap!=null) cell.setDisPlan(disDataMap.get(cellTypeDomain.getStowageNo()));
					
					// For bay type "S", a cell is marked not-plannable by SelectCellHandler first;
					// only if that returns false is the through-cargo check tried.
					if("S".equals(bayType)) {
						cell.setNotPlanning(SelectCellHandler.isNotPlanCell(dataMap, bay.getName(), cellTypeDomain.getStowageNo(), hatchNoInfo, "L"));
						if(!cell.isNotPlanning()) cell.setNotPlanning(isNotPlanCellThroughCargo(bay.getName(), cellTypeDomain.getStowageNo()));
					}
					
					cell.setName(cellTypeDomain.getStowageNo());
					
					if(dataMap.get(cellTypeDomain.getStowageNo())!=null) {
						qty++;
						// fixNullString turns a null class code into something that is not "OT",
						// so those cells still add to jobQty.
						if(!NullChecker.fixNullString(cell.getPlanDomain().getClassCode()).equals("OT")) {
							jobQty++;
						}
					}
					// The PlanJobDomain singleton list is never cleared here, so over-slot cells
					// gather across every bay that is built.
					if(cell.getOverSlotCode()>0) PlanJobDomain.getInstance().getOogCellAry().add(cell); //Oog cnt..
					
					//Mouse Menu Event
					if(addEvent) new BayViewMouseEvent(cell, canvas);
				}
				
				//tier No를 만든다.
				if(i==bayTypeDomain.getDeckRowArray().size()-1){
					TIER_NO_X_POSITION = startX+cellWidthSize;
					cdHandler.createTierNumber(tierTypeDomain, TIER_NO_X_POSITION, startY, cellWidthSize, cellHeightSize, dhFigure);
				}
				// Each step is one cell height less a pixel, so neighbouring cells share a border
				// line.
				startY+= cellHeightSize-1;
				
				tierTypeDomain = null;
				cellTypeDomain = null;
				
				
			}
			startX+=cellWidthSize-1;
			// startY goes back to the top for every row except the last; the hatch placement
			// depends on the last row's bottom.
			if(i!=bayTypeDomain.getDeckRowArray().size()-1){
				startY = Y_POSITION+(cellHeightSize*3);
			}
			rowTypeDomain = null;
		}
		//--- Bay에 추가
		dhFigure.setQuantity(qty);
		addBayFigure(bay, dhFigure);
	}
	
	public void createHold(BayFigure bay, VesselBayTypeDomain bayTypeDomain, String bayType, VesselHatchNoInfoDomain hatchNoInfo){
		//loop variable
		int k = 0;
		int qty = 0;
		//handler
		CellDisplayHandler cdHandler 	= new CellDisplayHandler();
		// YP keeps the hold's top edge so that each row's tiers restart from it.
		int YP = startY;
		//-Cell Figure
		DeckHoldFigure dhFigure = new DeckHoldFigure();
		
		// The hold figure runs from 5 pixels above startY down to the bottom of the bay bounds.
		int dhfH = (bay.getBounds().y+bay.getBounds().height)-(startY-5);
		dhFigure.setBounds(new Rectangle(bay.getBounds().x, startY - 5, bay.getBounds().width, dhfH));
		dhFigure.setHatchNo(bayTypeDomain.getHatchNo());
		dhFigure.setDeckOrHold("HOLD");
		dhFigure.setName("HOLD");
		int holdRowSize = bayTypeDomain.getHoldRowArray().size();
		int holdTierSize = 0;
		VesselHatchClearTypeDomain hatchClearTypeDomain = null;
		int moved = 0;
		for(int i=0; i< holdRowSize; i++){
			VesselRowTypeDomain rowTypeDomain = bayTypeDomain.getHoldRowArray().get(i);
			holdTierSize = bayTypeDomain.getHoldTierArray().size();
			
			// The hatch clearance array is indexed by hold row, so it needs at least as many
			// entries as there are hold rows.
			hatchClearTypeDomain = bayTypeDomain.getHatchClearArray().get(i);
			
			//Hatch No & Move [Start]
			if(i==0) {
				moved = Integer.parseInt(rowTypeDomain.getMoved());
				startX += hatchCellSize * moved;
			} else {
				if(moved != 0 && moved != Integer.parseInt(rowTypeDomain.getMoved())) {
					startX += hatchCellSize * Math.abs(moved - Integer.parseInt(rowTypeDomain.getMoved()));
					moved = Integer.parseInt(rowTypeDomain.getMoved());
				}
			}
			//Hatch No & Move [End]
			
			for(int j=0; j< holdTierSize; j++){
				VesselTierTypeDomain tierTypeDomain = bayTypeDomain.getHoldTierArray().get(j);
				VesselCellTypeDomain cellTypeDomain = bayTypeDomain.getHoldCellArray().get(k++);
				
				if(cellTypeDomain.isDrawTF()){
					CellFigure cell = new CellFigure(backColor, foreColor, null);
					cell.setViewType("L");
					cell.setCellTypeDomain(cellTypeDomain);
					cell.setBounds(new Rectangle(startX, startY, cellWidthSize, cellHeightSize));
					cell.setDhType("H");	
					cell.setPlanDomain(dataMap.get(cellTypeDomain.getStowageNo()));
					cell.setSingleOrDouble(bay.getSingleOrDouble());
					cell.setVessel(VesselCache.getActiveVessel());
					cell.setVoyage(VesselCache.getActiveVoyage());
					if(disDataMap!=null) cell.setDisPlan(disDataMap.get(cellTypeDomain.getStowageNo()));
					
					if("S".equals(bayType)) {
						cell.setNotPlanning(SelectCellHandler.isNotPlanCell(dataMap, bay.getName(), cellTypeDomain.getStowageNo(), hatchNoInfo, "L"));
						if(!cell.isNotPlanning()) cell.setNotPlanning(isNotPlanCellThroughCargo(bay.getName(), cellTypeDomain.getStowageNo()));
					}
					
					cell.setName(cellTypeDomain.getStowageNo());
					
					if(dataMap.get(cellTypeDomain.getStowageNo())!=null) {
						qty++;
						if(!NullChecker.fixNullString(cell.getPlanDomain().getClassCode()).equals("OT")) {
							jobQty++;
						}
					}
					dhFigure.add(cell);
					if(cell.getOverSlotCode()>0) PlanJobDomain.getInstance().getOogCellAry().add(cell); //Oog cnt..
					//Mouse Menu Event
					if(addEvent) new BayViewMouseEvent(cell, canvas);
					
					// The key is bay name plus row number, and each call builds a new
					// DeckHoldFigure, so each row gets one clearance figure placed at its first
					// drawn cell.
					if(dhFigure.getClearanceMap().get(bay.getName()+"-"+rowTypeDomain.getRowNo()) == null) {
						//hatchNo에 따라 HatchClearance 설정 
						HatchClearanceFigure hatchClearanceFigure = new HatchClearanceFigure();
						hatchClearanceFigure.setHatchClearTypeDomain(hatchClearTypeDomain);
						hatchClearanceFigure.setBounds(new Rectangle(startX,startY,0,0));
						hatchClearanceFigure.setHatchValue(Integer.toString(hatchClearTypeDomain.getHatchClearTypeValue()));
						hatchClearanceFigure.setName(bay.getName()+"-"+rowTypeDomain.getRowNo());
						dhFigure.add(hatchClearanceFigure);
						dhFigure.getClearanceMap().put(bay.getName()+"-"+rowTypeDomain.getRowNo(), hatchClearanceFigure);
					}
					
				}
				
				//tier No를 만든다.
				if(i==bayTypeDomain.getHoldRowArray().size()-1){
					// Uses the x position that createDeck stored; if the deck had no rows it is
					// still its earlier value, 0 at first.
					cdHandler.createTierNumber(tierTypeDomain, TIER_NO_X_POSITION, startY, cellWidthSize, cellHeightSize, dhFigure);
				}
				startY+= cellHeightSize-1;
				
	
				tierTypeDomain = null;
				cellTypeDomain = null;
				
				
			}
			//row번호을 만든다.
			cdHandler.createRowNumber(rowTypeDomain, startX, (startY+5), cellWidthSize, cellHeightSize, dhFigure);
			
			rowTypeDomain = null;
			hatchClearTypeDomain = null;
			startX+=cellWidthSize-1;
			// Puts startY back to the hold top, so startY does not move past the hold once
			// createHold returns.
			startY = YP;
		}
		dhFigure.setQuantity(qty);
		
		//--- Bay에 추가
		addBayFigure(bay, dhFigure);
	} 
	 
	public void createBayNo(String bayNo, Rectangle rect, BayFigure bay, Color bg, Color fg, Font f){
		BayNoFigure figure = new BayNoFigure(bg, fg, f);
		// The font size follows the cell width; for example 20*0.6 gives a 12 point bold font.
		figure.setFont(SWTResourceManager.getFont("Tahoma", (int)(cellWidthSize*0.6), SWT.BOLD));
		figure.setBounds(rect);
		figure.setTextXPoint(rect.x+(rect.width/4)-2);
		figure.setTextYPoint(rect.y+(rect.height/4));
		figure.setName(bayNo);
		bay.add(figure);
		
		//Mouse Menu Event
		new BayViewMouseEvent(figure, canvas);
	}

	
	public void createBaySummary(Rectangle rect, BayFigure bay, Color bg, Color fg, Font f){
		BayNoFigure figure = new BayNoFigure(bg, fg, f);
		figure.setFont(SWTResourceManager.getFont("Tahoma", (int)(cellWidthSize*0.4), SWT.NORMAL));
		figure.setBounds(rect);
		figure.setTextXPoint(rect.x+(rect.width/4)-2);
		figure.setTextYPoint(rect.y+(rect.height/4));
		// Shows jobQty from the last createBay; if no bay has been built yet it shows -1.
		figure.setName(String.valueOf(jobQty));
		bay.add(figure);
		
		//Mouse Menu Event
		new MovinsDrawMouseEvent(figure, canvas);
	}
	
	public void addMouseMenu(Figure bay){
		new BayViewMouseEvent(bay, canvas);
	}
	
	public void zoom(double newZoom){
		// Scaling the root figure scales every bay and job figure under it.
		rootFigure.setScale(newZoom);
	}
	
	//---------------------------------------------------------------------
	// Hatch Cover 생성
	// @param bay
	// @param bayTypeDomain
	//---------------------------------------------------------------------
	public void createHatchCover(BayFigure bay, VesselBayTypeDomain bayTypeDomain){
		int hatchX = X_HATCH_POSITION;
		int hatchY = Y_HATCH_POSITION;
		int hatchSize = bayTypeDomain.getHatchArray().size();
		for(int i=0; i<hatchSize; i++) {
			VesselHatchTypeDomain hatchDomain = bayTypeDomain.getHatchArray().get(i);
			// Flag "1" draws a part on the strip line, "2" draws it 2 pixels higher (5/2), and "3"
			// draws it one part plus a pixel lower. Any other flag leaves a gap, but the x
			// position still advances.
			if(hatchDomain.getFlag().equals("1")){
				HatchPartFigure hatch = new HatchPartFigure();
				hatch.setBounds(new Rectangle(hatchX,hatchY,hatchCellSize,hatchCellSize));
				hatch.setName("");
				bay.add(hatch);
			}else if(hatchDomain.getFlag().equals("2")){
				HatchPartFigure hatch = new HatchPartFigure();
				hatch.setBounds(new Rectangle(hatchX,hatchY-(hatchCellSize/2),hatchCellSize,hatchCellSize));
				hatch.setName("");
				bay.add(hatch);
			}else if(hatchDomain.getFlag().equals("3")){
				HatchPartFigure hatch = new HatchPartFigure();
				hatch.setBounds(new Rectangle(hatchX,hatchY+hatchCellSize+1,hatchCellSize,hatchCellSize));
				hatch.setName("");
				bay.add(hatch);
			}
			
			hatchX+=hatchCellSize;
			
			// After every fourth part x steps back one pixel, so four parts span 19 pixels, the
			// same as the cellWidthSize-1 step between 20-pixel cells.
			if((i+1)%4==0){
				hatchX--;
			}
		}
	}
	
					
	//--- Bay Figure에 추가
	public void addBayFigure(BayFigure bay, DeckHoldFigure dhFigure){
		bay.add(dhFigure);	
	}
	
	public Rectangle getRootFigureBound(){
		return rootFigure.getBounds();
	}
	public void addJobBay(JobBayFigure jobBay){
		rootFigure.add(jobBay);
	}
	
	public BayViewFigure getRootFigure(){
		return rootFigure;
	}
	
	/**********************************************************************************
	 * Through Cargo 로 인해 적재하지 못하는 Cell 인지 판단
	 * @param bayNo
	 * @param stowageNo
	 **********************************************************************************/
	private boolean isNotPlanCellThroughCargo(String bayNo, String stowageNo) {
		// A cell is not plannable when the bay on either side holds, in the same slot, a discharge
		// entry whose class code is "OT". For example bay "05" and stowage "050482" check the keys
		// "040482" and "060482".
		boolean isNotPlan = false;
		if(disDataMap == null) return isNotPlan;
		//좌우 Bay에 +1, -1 한 Cell 정보를 찾아서 그 Cell의 Job 정보가 Through Cargo(OT) 일경우 
		//적재불가능한 Cell으로 설정
		if(Integer.parseInt(bayNo) < 10) {
			// disDataMap is non-null here; a null map returns false above.
			if(disDataMap.get(String.format("%02d", Integer.parseInt(bayNo)-1)+stowageNo.substring(2)) != null) {
				if("OT".equals(disDataMap.get(String.format("%02d", Integer.parseInt(bayNo)-1)+stowageNo.substring(2)).getClassCode())) {
					isNotPlan = true;
				}
			}
			if(disDataMap.get(String.format("%02d", Integer.parseInt(bayNo)+1)+stowageNo.substring(2)) != null) {
				if("OT".equals(disDataMap.get(String.format("%02d", Integer.parseInt(bayNo)+1)+stowageNo.substring(2)).getClassCode())) {
					isNotPlan = true;
				}
			}
			
		} else {
			if(disDataMap.get(String.format("%02d", Integer.parseInt(bayNo)-1)+stowageNo.substring(2)) != null) {
				if("OT".equals(disDataMap.get(String.format("%02d", Integer.parseInt(bayNo)-1)+stowageNo.substring(2)).getClassCode())) {
					isNotPlan = true;
				}
			}
			if(disDataMap.get((Integer.parseInt(bayNo)+1)+stowageNo.substring(2)) != null) {
				if("OT".equals(disDataMap.get((Integer.parseInt(bayNo)+1)+stowageNo.substring(2)).getClassCode())) {
					isNotPlan = true;
				}
			}
		}
		return isNotPlan;
	}

	/**
	 * @return the canvas
	 */
	public FigureCanvas getCanvas() {
		// Null until initCanvas has run.
		return canvas;
	}
}
