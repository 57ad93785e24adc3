/*
 * Builds the figures of a stowage bay view for the active vessel and voyage on one of two canvas
 * kinds: a bay view canvas or a deck/hold view canvas. Each constructor loads the ship plan maps
 * and job quantities once, and every later draw reads them. A caller first creates a JobBayFigure
 * with setJobBay, then adds one or more BayFigures to it through the draw methods, then hands it
 * to its canvas with addBayView or addDeckHoldView. The draw methods share the canvas's mutable
 * X_POSITION and Y_POSITION and this handler's startYPos, so the order of calls changes where
 * figures land.
 */
package com.evratia.tos.pno.ship.stowage;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.dto.ship.model.ShipJobQuantityDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.ship.logic.ShipPlanDataHandler;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.stowage.canvas.BayViewCanvas;
import com.evratia.tos.pno.ship.stowage.canvas.DeckHoldViewCanvas;
import com.evratia.tos.pno.ship.stowage.figure.BayFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobBayFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobQuantityFigure;
import com.evratia.util.NullChecker;

import java.util.HashMap;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;

/**
 * <pre>
 * VesselBayViewDrawHandler Class
 * </pre>
 * 
 * @ClassName : VesselBayViewDrawHandler.java
 * @FileName : VesselBayViewDrawHandler.java
 * @Description : VesselBayViewDrawHandler Class
 * 
 */
public class VesselBayViewDrawHandler {

	/**
	 * @Fields bayCanvas : Bay View Canvas
	 */
	private BayViewCanvas bayCanvas;

	/**
	 * Set only by the DeckHoldViewCanvas constructor; the Composite constructor leaves it null, so
	 * the deck/hold methods work only on a handler built from that constructor.
	 */
	private DeckHoldViewCanvas dhCanvas;

	/**
	 * @Fields bg : 배경색
	 */
	private Color bg = null;

	/**
	 * @Fields fg : 글자색
	 */
	private Color fg;

	/**
	 * @Fields jobBay : JobBayFigure
	 */
	public JobBayFigure jobBay;
	
	/**
	 * @Fields map : 표준계획
	 */
	public HashMap<String, ShipPlanDomain> map;
	
	/**
	 * @Fields disMap : 양하/양적계획
	 */
	public HashMap<String, ShipPlanDomain> disMap;

	/**
	 * @Fields disOrLod : D or L
	 */
	public String disOrLod;
	
	/**
	 * Copied onto every BayFigure this handler creates.
	 */
	private String viewID;
	
	/**
	 * @Fields startYPos : 시작위치
	 */
	private int startYPos = 0;
	
	/**
	 * Job quantities keyed by an extra-job code plus "H" for hold or "D" for deck, filled once by
	 * setPlanData.
	 */
	private HashMap<String, ShipJobQuantityDomain> jobQtyMap; 
	/**
	 * 
	 * <pre>
	 * Ship Plan Bay Constructor
	 * </pre>
	 * 
	 * @param top
	 *            top 컴퍼지트
	 * @param dl
	 *            D or L
	 */
	public VesselBayViewDrawHandler(Composite top, String dl, String viewId) {
		// bayCanvas is only set here, so the bay view methods need a handler built from this
		// constructor.
		bayCanvas = new BayViewCanvas(top);
		bayCanvas.initCanvas();
		disOrLod = dl;

		viewID = viewId;
		// Runs last because the plan query depends on disOrLod.
		setPlanData();
	}
	
	/**
	 * Uses an existing canvas and initializes it again; bayCanvas stays null here.
	 */
	public VesselBayViewDrawHandler(DeckHoldViewCanvas canvas, String dl, String viewId) {
		dhCanvas = canvas;
		dhCanvas.initCanvas();
		disOrLod = dl;

		viewID = viewId;
		setPlanData();
	}	

	/**
	 * <pre>
	 * Set Job BayFigure
	 * </pre>
	 * 
	 * @param rect
	 *            Rectangle 객체
	 * @param hatchNo
	 *            Job Name
	 */
	public void setJobBay(Rectangle rect, String hatchNo) {
		// Replaces any previous jobBay, so bays drawn before this call stay in the old figure and
		// are not added to the canvas by addBayView.
		jobBay = new JobBayFigure();
		jobBay.setName(hatchNo);
		jobBay.setBounds(rect);
		jobBay.setViewType(disOrLod);
	}
	
	
	/**
	 * <pre>
	 * Set Job BayFigure
	 * </pre>
	 * 
	 * @param rect
	 *            Rectangle 객체
	 * @param hatchInfo 해치별 베이정보
	 */
	public void setJobBay(Rectangle rect, VesselHatchNoInfoDomain hatchInfo) {
		jobBay = new JobBayFigure();
		// Null hatch number and extra-job values become the NullChecker default, never null.
		jobBay.setName(NullChecker.fixNullString(hatchInfo.getHatchNo()));
		jobBay.setExtJob(NullChecker.fixNullString(hatchInfo.getExtJob()));
		jobBay.setBounds(rect);
		jobBay.setViewType(disOrLod);
	}	
	
	/**
	 * <pre>
	 * 작업상태별 수량 정보 표시
	 * </pre>
	 * @param rect Rectangle
	 * @param hatchInfo 해치별 베이정보
	 * @param height rect높이
	 */
	public void setJobQuantity(Rectangle rect, VesselHatchNoInfoDomain hatchInfo, int height){
		// Keeps the origin and width of rect but takes the given height minus one; for example a
		// height of 20 gives a 19-pixel-high figure.
		Rectangle qtyRec = new Rectangle(rect.x, rect.y, rect.width, height - 1);
		JobQuantityFigure jobQty = new JobQuantityFigure();
		jobQty.setBounds(qtyRec);
		// With extJob "J1" this reads keys "J1H" and "J1D"; a key with no entry passes null to the
		// figure.
		jobQty.setHoldQty(jobQtyMap.get(hatchInfo.getExtJob()+"H"));
		jobQty.setDeckQty(jobQtyMap.get(hatchInfo.getExtJob()+"D"));
		jobQty.setVessel(VesselCache.getActiveVessel());
		jobQty.setVoyage(VesselCache.getActiveVoyage());
		jobQty.setName(hatchInfo.getExtJob());
		// Goes straight onto the bay view, not into jobBay.
		bayCanvas.getBayview().add(jobQty);
		
	}
	
	/**
	 * Draws one single bay; type "F" uses the start bay, and type "B" uses whichever of middle or
	 * end bay is set. With "B", when both or neither are set, and with any other type, the bay
	 * number stays empty.
	 */
	public void drawSingleBay(VesselHatchNoInfoDomain hatchNoInfo, int xPos,int yPos, String type){
		bayCanvas.setStartPoint(xPos, yPos);
		String bayNo = "";
		
		// Cell and hatch-cover sizes come from bayCanvas.
		BayFigure bay = new BayFigure(bayCanvas.cellWidthSize, bayCanvas.cellHeightSize, bayCanvas.hcHeightSize);
		bay.setViewID(viewID);
		bay.setSingleOrDouble("S");
		if(type.equals("F")){
			bayNo = hatchNoInfo.getStartBayNo();
		}else if(type.equals("B")){			
			if(!NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo()).equals("")
					&& NullChecker.fixNullString(hatchNoInfo.getEndBayNo()).equals("")){
				bayNo = hatchNoInfo.getMiddleBayNo();
			}else if(NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo()).equals("")
					&& !NullChecker.fixNullString(hatchNoInfo.getEndBayNo()).equals("")){
				bayNo = hatchNoInfo.getEndBayNo();
			}
		}
		
		// Bounds start 50 pixels left of and 20 above the start point and are one cell less (plus
		// 2) tall than the bay.
		bay.setBounds(new Rectangle(bayCanvas.X_POSITION - 50, bayCanvas.Y_POSITION - 20, bayCanvas.bayWidthSize,
				bayCanvas.bayHeightSize - bayCanvas.cellHeightSize + 2));
		
		bay.setName(bayNo);
		fg = SWTResourceManager.getColor(0, 0, 0);
		// Keeps the unshifted Y so that a later drawDoubleBay can start from the same height.
		startYPos = bayCanvas.Y_POSITION;
		// Moves the drawing row up by one cell minus 2 before cells and bay number are placed.
		bayCanvas.Y_POSITION = bayCanvas.Y_POSITION -bayCanvas.cellHeightSize + 2;
		
		bayDraw(bayNo, bay, bg, fg, false, "S", hatchNoInfo);
		
		// Width factor 1.5 and offset -15 position the blue-on-white number; see bayNoDraw for the
		// arithmetic.
		bayNoDraw(bayNo, bay, 1.5, -15, 
				SWTResourceManager.getColor(0, 0, 255),
				SWTResourceManager.getColor(255, 255, 255));
		bayCanvas.addMouseMenu(bay);
		// Throws unless setJobBay has run first, because jobBay starts out null.
		jobBay.add(bay);
		
	}
	
	/**
	 * Draws the shared figure of a double bay, where type "M" marks the middle bay and "B" the end
	 * bay; other types build and name a figure but neither draw nor add it.
	 */
	public void drawDoubleBay(VesselHatchNoInfoDomain hatchNoInfo, int xPos,int yPos, String type){
		
		// With no start bay the start point is placed at y 20 instead of below yPos.
		if(!NullChecker.fixNullString(hatchNoInfo.getStartBayNo()).equals("")){
			if("H".equals("H")){
				bayCanvas.setStartPoint(xPos, yPos + 20);	
			}else{
				bayCanvas.setStartPoint(xPos,
						yPos + bayCanvas.bayHeightSize + 30);					
			}
		}else{
			bayCanvas.setStartPoint(xPos, 20);
		}			
		
		BayFigure bay = new BayFigure();		
		bay.setViewID(viewID);
		bay.setSingleOrDouble("D");
		
		if("H".equals("H")){
			// Restores the height saved by drawSingleBay, so drawSingleBay should run first or
			// this reads 0.
			bayCanvas.Y_POSITION = startYPos;
			bay.setBounds(new Rectangle(bayCanvas.X_POSITION - 50, bayCanvas.Y_POSITION - 20, bayCanvas.bayWidthSize,
					bayCanvas.bayHeightSize - bayCanvas.cellHeightSize + 2));
		}else{
			bayCanvas.Y_POSITION = bayCanvas.Y_POSITION -bayCanvas.cellHeightSize + 2;
			bay.setBounds(new Rectangle(bayCanvas.X_POSITION - 50, bayCanvas.Y_POSITION - 29, bayCanvas.bayWidthSize,
					bayCanvas.bayHeightSize - bayCanvas.cellHeightSize + 5));			
		}		
		
		// Names the figure after the middle bay for "M" and after the end bay for any other type.
		bay.setName(type.equals("M")?hatchNoInfo.getMiddleBayNo():hatchNoInfo.getEndBayNo());
		
		if("H".equals("H")){
			// Raises the drawing row by one cell before cells and numbers are drawn.
			bayCanvas.Y_POSITION = bayCanvas.Y_POSITION -bayCanvas.cellHeightSize ;
		}else{
			bayCanvas.Y_POSITION =	bayCanvas.Y_POSITION -bayCanvas.cellHeightSize -5;
		}
		
		if (type.equals("M")) {
			// The marked bay's cells are drawn in black for "M" and in grey for "B"; the marked
			// bay's number gets the blue background while the other gets none.
			fg = SWTResourceManager.getColor(0, 0, 0);
			bayDraw(hatchNoInfo.getMiddleBayNo(),bay, bg, fg, false,"D",  hatchNoInfo);
			bayNoDraw(hatchNoInfo.getMiddleBayNo(), bay, 3, 0,
					SWTResourceManager.getColor(0, 0, 255),
					SWTResourceManager.getColor(255, 255, 255));
			// The second number sits one and a half cells right of the first.
			bayNoDraw(hatchNoInfo.getEndBayNo(), bay, 3, (int)(bayCanvas.cellWidthSize * 1.5),
					null,
					SWTResourceManager.getColor(0, 0, 0));			
			bayCanvas.addMouseMenu(bay);
			jobBay.add(bay);
		}else if(type.equals("B")){
			fg = SWTResourceManager.getColor(192, 192, 192);
			bayDraw(hatchNoInfo.getEndBayNo(),bay, bg, fg, false, "D", hatchNoInfo);
			bayNoDraw(hatchNoInfo.getMiddleBayNo(), bay, 3, 0,
					null,
					SWTResourceManager.getColor(0, 0, 0));
			bayNoDraw(hatchNoInfo.getEndBayNo(), bay, 3, (int)(bayCanvas.cellWidthSize * 1.5),
					SWTResourceManager.getColor(0, 0, 255),
					SWTResourceManager.getColor(255, 255, 255));					
			bayCanvas.addMouseMenu(bay);
			jobBay.add(bay);			
		}
		
	}
	
	/**
	 * Draws one bay on the deck/hold canvas with bounds padded by 40 left, 10 above, 10 wider and
	 * 20 taller than the bay.
	 */
	public void drawBayDeckHold(String bayNo, int xPos,int yPos, VesselHatchNoInfoDomain hatchNoInfo){
		dhCanvas.setStartPoint(xPos, yPos);
		
		BayFigure bay = new BayFigure(dhCanvas.cellWidthSize, dhCanvas.cellHeightSize, dhCanvas.hcHeightSize);
		bay.setViewID(viewID);
		bay.setSingleOrDouble("DH");
		bay.setBounds(new Rectangle(dhCanvas.X_POSITION-40, dhCanvas.Y_POSITION-10, dhCanvas.bayWidthSize+10,
				dhCanvas.bayHeightSize+20));
		bay.setName(bayNo);
		fg = SWTResourceManager.getColor(0, 0, 0);
		
		deckHoldDraw(bayNo, bay, bg, fg, false, hatchNoInfo);
		bayNoDrawDeckHold(bayNo, bay, 1.5, 30, SWTResourceManager.getColor(0, 0, 255),
				SWTResourceManager.getColor(255, 255, 255));
		// This overload of addMouseMenu also takes the cell and hatch-cover sizes.
		dhCanvas.addMouseMenu(bay, dhCanvas.cellWidthSize, dhCanvas.cellHeightSize, dhCanvas.hcHeightSize);
		jobBay.add(bay);
	}
	
	/**
	 * <pre>
	 * JobBayFigure를 캔버스에 추가
	 * </pre>
	 * 
	 */
	public void addBayView() {
		// Must follow the draw calls so the whole jobBay with its bays is added.
		bayCanvas.addMouseMenu(jobBay);
		bayCanvas.addJobBay(jobBay);
	}
	
	public void addDeckHoldView(){
		dhCanvas.addMouseMenu(jobBay);
		dhCanvas.addJobBay(jobBay);
	}
	

	/**
	 * <pre>
	 * BayFigure 생성
	 * </pre>
	 * 
	 * @param bayNo
	 *            bay번호
	 * @param bgColor
	 *            배경색
	 * @param fgColor
	 *            글자색
	 * @param addMenuable
	 *            메뉴여부
	 */
	public void bayDraw(String bayNo, BayFigure bay, Color bgColor,
			Color fgColor, boolean addMenuable, String bayType, VesselHatchNoInfoDomain hatchNoInfo) {

		// BayFigure 생성
		VesselBayTypeDomain bayTypeDomain = (VesselBayTypeDomain) VesselCache.getActiveProfile().getBayInfoMap().get(bayNo);

		// Hands over the plan maps loaded at construction; bayType is "S" or "D" from the callers
		// here.
		bayCanvas.createBay(bgColor, fgColor, bay, bayTypeDomain, addMenuable,
				map, disMap, disOrLod, bayType, hatchNoInfo);

	}
	
	public void deckHoldDraw(String bayNo, BayFigure bay, Color bgColor,
			Color fgColor, boolean addMenuable, VesselHatchNoInfoDomain hatchNoInfo) {

		// BayFigure 생성
		VesselBayTypeDomain bayTypeDomain = (VesselBayTypeDomain) VesselCache.getActiveProfile().getBayInfoMap().get(bayNo);

		// Same as bayDraw but on the deck/hold canvas, without a bay type.
		dhCanvas.createBay(bgColor, fgColor, bay, bayTypeDomain, addMenuable, map, disMap, disOrLod, hatchNoInfo);

	}	

	/**
	 * <pre>
	 * 베이 번호 표시
	 * </pre>
	 * @param bayNo 베이 번호
	 * @param bay BayFigure
	 * @param width BayFigure.Width
	 * @param cell 베이번호를 Center로 부터 조정할 위치
	 * @param bayNoBg 베이번호 배경색
	 */
	public void bayNoDraw(String bayNo, BayFigure bay, double width, int cell,
			Color bayNoBg, Color bayNoFg) {
		Rectangle rect = bayCanvas.getBayViewBound();
		// Tracing cellWidthSize 10, bayWidthSize 100, X_POSITION 200, width 1.5, cell -15:
		// (int)(100-15.0)=85, /2 gives 42, then 200+42-15-15-10 gives x = 202.
		rect.x = bayCanvas.X_POSITION+(int)(bayCanvas.bayWidthSize-bayCanvas.cellWidthSize*width)/2 - (int)(bayCanvas.cellWidthSize * 1.5) + cell - bayCanvas.cellWidthSize;
		// Sits 20 pixels below the current drawing row, which the draw methods have shifted up
		// before calling this.
		rect.y = bayCanvas.Y_POSITION + 20;
		rect.width = (int)(bayCanvas.cellWidthSize * 1.5);
		rect.height =(int)(bayCanvas.cellHeightSize * 1.5);
		bayCanvas.createBayNo(bayNo, rect, bay,bayNoBg ,bayNoFg , null);
	}

	/**
	 * <pre>
	 * 베이 번호 표시
	 * </pre>
	 * @param bayNo 베이 번호
	 * @param bay BayFigure
	 * @param width BayFigure.Width
	 * @param cell 베이번호를 Center로 부터 조정할 위치
	 * @param bayNoBg 베이번호 배경색
	 */
	public void bayNoDrawDeckHold(String bayNo, BayFigure bay, double width, int cell,
			Color bayNoBg, Color bayNoFg) {
		Rectangle rect = dhCanvas.getBayViewBound();
		
		// Centres a label 1.5 cells wide over maxRow cells; with maxRow 6 and cellWidthSize 10
		// this is X_POSITION+30-7, as 7.5 is truncated.
		rect.x = dhCanvas.X_POSITION + (dhCanvas.maxRow * dhCanvas.cellWidthSize)/2 - (int)(dhCanvas.cellWidthSize * 1.5/2);
		rect.y = dhCanvas.Y_POSITION;
		rect.width = (int)(dhCanvas.cellWidthSize * 1.5);
		rect.height =(int)(dhCanvas.cellHeightSize * 1.5);
		dhCanvas.createBayNo(bayNo, rect, bay,bayNoBg ,bayNoFg , null);
	}	
	

	/**
	 * <pre>
	 * 선박 계획 정보 및 작업 수량 조회
	 * </pre>
	 */
	private void setPlanData(){
		ShipPlanDataHandler handler = new ShipPlanDataHandler();
		ShipPlanDomain shipPlanDomain = new ShipPlanDomain();
		
		shipPlanDomain.setVessel(VesselCache.getActiveVessel());
		shipPlanDomain.setVoyage(VesselCache.getActiveVoyage());
		// "M" loads the loading plan as the main map.
		shipPlanDomain.setDisload(disOrLod.equals("M")?"L":disOrLod);
		map = handler.getShipPlanMap(shipPlanDomain);
		// For "L" and "M" the discharge plan goes into disMap; for "D" it holds the loading plan
		// filtered by status "C"; any other value leaves disMap null.
		if(disOrLod.equals("L") || disOrLod.equals("M")){
			shipPlanDomain.setDisload("D");
			disMap = handler.getShipPlanMap(shipPlanDomain);
		}else if(disOrLod.equals("D")){
			shipPlanDomain.setDisload("L");
			shipPlanDomain.setPlanStatus("C");
			disMap = handler.getShipPlanMap(shipPlanDomain);
		}
		
		// Queried with the original disOrLod, not the mapped "L".
		jobQtyMap = handler.getJobQuantity(disOrLod);
	}

	/**
	 * 
	 * @MethodName : getBayCanvas
	 * @return BayViewCanvas
	 */
	public BayViewCanvas getBayCanvas() {
		return bayCanvas;
	}
	
	/**
	 * 
	 * @MethodName : setBayCanvas
	 * @param bayCanvas void
	 */
	public void setBayCanvas(BayViewCanvas bayCanvas) {
		this.bayCanvas = bayCanvas;
	}
	
	/**
	 * 
	 * @MethodName : getDhCanvas
	 * @return DeckHoldViewCanvas
	 */
	public DeckHoldViewCanvas getDhCanvas() {
		return dhCanvas;
	}
	
	/**
	 * Drops both plan maps; only the constructors call setPlanData, so this handler never reloads
	 * them afterward.
	 */
	public void releaseDataMap(){
		map = null;
		disMap = null;
	}

}
