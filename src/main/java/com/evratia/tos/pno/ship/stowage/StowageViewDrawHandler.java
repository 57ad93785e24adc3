/*
 * Builds the figures of a stowage (bay plan) view for the active vessel and voyage and places them
 * on a StowageViewCanvas. The constructor loads the plan maps, bay remarks and job quantities once
 * through ShipPlanDataHandler, using the owning view part's view type and load/discharge setting.
 * The draw methods then read those maps. For each hatch, a caller first creates jobBay with
 * setJobBay, then calls drawSingleBay or drawDoubleBay to add BayFigures to it, and finally hands
 * it to the canvas with addBayView. The canvas's X_POSITION and Y_POSITION are a shared cursor
 * that the draw methods move, so positions depend on call order.
 */
package com.evratia.tos.pno.ship.stowage;

import com.evratia.opus.sto.control.StowConstConvert;
import com.evratia.opus.sto.control.StowDataHelper;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.dto.ship.model.ShipJobQuantityDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.ship.model.VesselBayRemarkDomain;
import com.evratia.tos.pno.ship.logic.ShipPlanDataHandler;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.stowage.canvas.StowageViewCanvas;
import com.evratia.tos.pno.ship.stowage.figure.BayFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobBayFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobQuantityFigure;
import com.evratia.util.NullChecker;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

public class StowageViewDrawHandler {

	private static final Logger  log = Logger.getLogger(StowageViewDrawHandler.class);

	// BayView의 Canvas 객체
	private StowageViewCanvas bayCanvas;
	// HatchView의 Item별 JobBay객체
	public JobBayFigure jobBay;

	// Background 색상. Container Color
	private Color bg = null;
	// Foreground 색상. 글자 색상
	private Color fg;

	// 적하 Bay Plan Info.
	public HashMap<String, ShipPlanDomain> map;
	// 양하 Bay Plan Info.
	public HashMap<String, ShipPlanDomain> disMap;
	// Bay Remark Info. key: vessel + voyage + bayNo + holdDeckDiv + disLoad
	private Map<String, VesselBayRemarkDomain> tmpRmkMap;

	private HashMap<String, CellFigure> figureMap;
	/**
	 * Job quantities keyed by a hatch's extJob plus "H" (hold) or "D" (deck); filled in
	 * setPlanData.
	 */
	private HashMap<String, ShipJobQuantityDomain> jobQtyMap;

	private StowageViewPart viewPart;


	/**
	 * viewPart must be assigned before setPlanData runs, because getDisLoad and getViewType
	 * delegate to it.
	 */
	public StowageViewDrawHandler(final HashMap<String, CellFigure> figureMap, StowageViewPart viewPart) {
		this.viewPart = viewPart;
		bayCanvas = new StowageViewCanvas(viewPart);
		setPlanData();
		this.figureMap = figureMap;
	}

	/**
	 * Replaces any previous jobBay; it must be called before drawSingleBay or drawDoubleBay, which
	 * add their bays to jobBay.
	 */
	public void setJobBay(Rectangle rect, String hatchNo) {
		jobBay = new JobBayFigure();
		jobBay.setName(hatchNo);
		jobBay.setBounds(rect);
		jobBay.setViewType(getViewType());
	}

	/**
	 * Same as the name-only overload, but also records the hatch's extJob; both values pass
	 * through NullChecker.fixNullString.
	 */
	public void setJobBay(Rectangle rect, VesselHatchNoInfoDomain hatchInfo) {
		jobBay = new JobBayFigure();
		jobBay.setName(NullChecker.fixNullString(hatchInfo.getHatchNo()));
		jobBay.setExtJob(NullChecker.fixNullString(hatchInfo.getExtJob()));
		jobBay.setBounds(rect);
		jobBay.setViewType(getViewType());
	}

	public void setJobQuantity(Rectangle rect, VesselHatchNoInfoDomain hatchInfo, int height) {
		// The figure takes the given x, y and width, with a height one less than the height passed
		// in.
		Rectangle qtyRec = new Rectangle(rect.x, rect.y, rect.width, height - 1);
		JobQuantityFigure jobQty = new JobQuantityFigure();
		jobQty.setBounds(qtyRec);
		// A missing hold or deck entry in jobQtyMap yields null for that quantity.
		jobQty.setHoldQty(jobQtyMap.get(hatchInfo.getExtJob() + "H"));
		jobQty.setDeckQty(jobQtyMap.get(hatchInfo.getExtJob() + "D"));
		jobQty.setVessel(VesselCache.getActiveVessel());
		jobQty.setVoyage(VesselCache.getActiveVoyage());
		jobQty.setName(hatchInfo.getExtJob());
		// Unlike the bays, the quantity figure is added straight to the canvas root figure, not to
		// jobBay.
		bayCanvas.getRootFigure().add(jobQty);
	}

	/**
	 * 선박형상의 Plan Info.를 Single Bay로 설정한다.
	 *
	 * @param hatchNoInfo
	 */
	public void drawSingleBay(VesselHatchNoInfoDomain hatchNoInfo, int xPos, int yPos, String type) {
		bayCanvas.setStartPoint(xPos, yPos);

		String bayNo = "";

		BayFigure bay = new BayFigure(bayCanvas.cellWidthSize, bayCanvas.cellHeightSize, bayCanvas.hcHeightSize);
		bay.setViewID(viewPart.getId());
		bay.setSingleOrDouble("S");

		// "F" draws the start (fore) bay. "B" draws the middle bay only when the end bay is blank,
		// or the end bay only when the middle bay is blank. If both or neither are set, or the
		// type is anything else, bayNo stays "".
		if (type.equals("F")) {
			bayNo = hatchNoInfo.getStartBayNo();
		} else if (type.equals("B")) {
			if (!NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo()).equals("") && NullChecker.fixNullString(hatchNoInfo.getEndBayNo()).equals("")) {
				bayNo = hatchNoInfo.getMiddleBayNo();
			} else if (NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo()).equals("") && !NullChecker.fixNullString(hatchNoInfo.getEndBayNo()).equals("")) {
				bayNo = hatchNoInfo.getEndBayNo();
			}
		}

		// Bounds are offset 50 left and 20 up from the cursor; the height is one cell short of a
		// full bay plus 2.
		bay.setBounds(new Rectangle(bayCanvas.X_POSITION - 50, bayCanvas.Y_POSITION - 20, bayCanvas.bayWidthSize, bayCanvas.bayHeightSize - bayCanvas.cellHeightSize + 2));
		bay.setName(bayNo);

		fg = SWTResourceManager.getColor(0, 0, 0);
		// Moves the cursor up by a cell less 2 before the cells, number and remarks are placed;
		// e.g. Y 100 with a cell height of 20 becomes 82.
		bayCanvas.Y_POSITION = bayCanvas.Y_POSITION - bayCanvas.cellHeightSize + 2;
		bayDraw(bayNo, bay, bg, fg, false, "S", hatchNoInfo);
		// Number box is 1.5 cells wide and shifted 15 left, with white text on blue.
		bayNoDraw(bayNo, bay, 1.5, -15, SWTResourceManager.getColor(0, 0, 255), SWTResourceManager.getColor(255, 255, 255));
		drawBayRemark(bayNo, bay, "H");
		drawBayRemark(bayNo, bay, "D");
		drawPermBayRemark(bayNo, bay);

		bayCanvas.addMouseMenu(bay);
		jobBay.add(bay);
	}

	/**
	 * 선박형상의 Plan Info.를 Double Bay로 설정한다.
	 *
	 * @param hatchNoInfo
	 */
	public void drawDoubleBay(VesselHatchNoInfoDomain hatchNoInfo, int xPos, int yPos, String type) {
		//Fore Bay가 있는 완전 DOUBLE BAY인 경우 Fore Bay 아래에 그린다.
		if (!NullChecker.fixNullString(hatchNoInfo.getStartBayNo()).equals("")) {
			// When a fore bay exists, this bay goes a full bay height plus 30 below it; otherwise
			// it goes only 20 down.
			bayCanvas.setStartPoint(xPos, yPos + bayCanvas.bayHeightSize + 30);
		} else {
			bayCanvas.setStartPoint(xPos, yPos + 20);
		}

		BayFigure bay = new BayFigure(bayCanvas.cellWidthSize, bayCanvas.cellHeightSize, bayCanvas.hcHeightSize);
		bay.setViewID(viewPart.getId());
		bay.setSingleOrDouble("D");
		// The cursor moves twice: up by a cell less 2 before the bounds are set, then up by a cell
		// plus 5 before drawing; e.g. Y 200 with a cell height of 20 becomes 182, then 157.
		bayCanvas.Y_POSITION = bayCanvas.Y_POSITION - bayCanvas.cellHeightSize + 2;
		bay.setBounds(new Rectangle(bayCanvas.X_POSITION - 50, bayCanvas.Y_POSITION - 29, bayCanvas.bayWidthSize, bayCanvas.bayHeightSize - bayCanvas.cellHeightSize + 5));
		bay.setName((type.equals("M")) ? hatchNoInfo.getMiddleBayNo() : hatchNoInfo.getEndBayNo());

		bayCanvas.Y_POSITION = bayCanvas.Y_POSITION - bayCanvas.cellHeightSize - 5;

		// "M" draws the middle bay's cells and highlights its number in blue, beside the end bay
		// number in plain black. "B" draws the end bay with grey cell text and highlights the end
		// bay number instead. In both cases the remarks use the middle bay number. Any other type
		// adds nothing, but the cursor has still moved.
		if (type.equals("M")) {
			fg = SWTResourceManager.getColor(0, 0, 0);
			bayDraw(hatchNoInfo.getMiddleBayNo(), bay, bg, fg, false, "D", hatchNoInfo);
			bayNoDraw(hatchNoInfo.getMiddleBayNo(), bay, 3, 0, SWTResourceManager.getColor(0, 0, 255), SWTResourceManager.getColor(255, 255, 255));
			bayNoDraw(hatchNoInfo.getEndBayNo(), bay, 3, (int) (bayCanvas.cellWidthSize * 1.5), null, SWTResourceManager.getColor(0, 0, 0));
			drawBayRemark(hatchNoInfo.getMiddleBayNo(), bay, "D");
			drawBayRemark(hatchNoInfo.getMiddleBayNo(), bay, "H");
			drawPermBayRemark(hatchNoInfo.getMiddleBayNo(), bay);

			bayCanvas.addMouseMenu(bay);
			jobBay.add(bay);
		} else if (type.equals("B")) {
			fg = SWTResourceManager.getColor(192, 192, 192);
			bayDraw(hatchNoInfo.getEndBayNo(), bay, bg, fg, false, "D", hatchNoInfo);
			bayNoDraw(hatchNoInfo.getMiddleBayNo(), bay, 3, 0, null, SWTResourceManager.getColor(0, 0, 0));
			bayNoDraw(hatchNoInfo.getEndBayNo(), bay, 3, (int) (bayCanvas.cellWidthSize * 1.5), SWTResourceManager.getColor(0, 0, 255), SWTResourceManager.getColor(255, 255, 255));
			drawBayRemark(hatchNoInfo.getMiddleBayNo(), bay, "D");
			drawBayRemark(hatchNoInfo.getMiddleBayNo(), bay, "H");
			drawPermBayRemark(hatchNoInfo.getMiddleBayNo(), bay);

			bayCanvas.addMouseMenu(bay);
			jobBay.add(bay);
		}
	}

	/**
	 * Call after all bays for the hatch have been drawn, since this passes jobBay to the canvas.
	 */
	public void addBayView() {
		bayCanvas.addMouseMenu(jobBay);
		bayCanvas.addJobBay(jobBay);
	}

	/**
	 * 입력받은 Bay별 정보를 이용하여 Plan Info.를 Draw한다.
	 *
	 * @param bayNo
	 * @param bay
	 * @param bgColor
	 * @param fgColor
	 * @param addMenuable
	 */
	public void bayDraw(String bayNo, BayFigure bay, Color bgColor, Color fgColor, boolean addMenuable, String bayType, VesselHatchNoInfoDomain hatchNoInfo) {

		//선형의 BayType Info. - bay 갯수정보(20ft 기준), Deck, Hold 별 bay의 row, tier 갯수 정보
		VesselBayTypeDomain bayTypeDomain = (VesselBayTypeDomain)VesselCache.getActiveProfile().getBayInfoMap().get(bayNo);

		// The bay type comes from the active vessel profile's bay map, keyed by bayNo; the canvas
		// builds the cells from it together with the load and discharge plan maps.
		bay.setBayTypeDomain(bayTypeDomain);
		bayCanvas.createBay(bgColor, fgColor, bay, bayTypeDomain, addMenuable, map, disMap, bayType, hatchNoInfo);
	 }

	public void bayNoDraw(String bayNo, BayFigure bay, double width, int cell, Color bayNoBg, Color bayNoFg) {
		Rectangle rect = bayCanvas.getBayViewBound();
		// Centres a box of `width` cells in the bay, then shifts it 1.5 cells plus one more cell
		// left and `cell` right. E.g. X 100, bay width 300, cell width 20, width 1.5, cell 0:
		// (300-30)/2=135, so x = 100+135-30+0-20 = 185.
		rect.x = bayCanvas.X_POSITION + (int) (bayCanvas.bayWidthSize - (bayCanvas.cellWidthSize * width)) / 2 - (int) ((bayCanvas.cellWidthSize) * 1.5) + cell - (bayCanvas.cellWidthSize);
		rect.y = bayCanvas.Y_POSITION;
		rect.width = (int) ((bayCanvas.cellWidthSize) * 1.5);
		rect.height = (int) ((bayCanvas.cellHeightSize) * 1.5);
		bayCanvas.createBayNo(bayNo, rect, bay, bayNoBg, bayNoFg, null);
	}

	public void drawBayRemark(String bayNo, BayFigure bay, String holdDeckDiv) {
		Rectangle rect = bayCanvas.getBayViewBound();
		rect.x = bay.getBounds().x + 30;
		// The deck remark sits 5 below the cursor; the hold remark sits half a cell plus 6 below
		// it.
		if ("D".equals(holdDeckDiv)) {
			rect.y = bayCanvas.Y_POSITION + 5;
		} else {
			rect.y = bayCanvas.Y_POSITION + (bayCanvas.cellHeightSize / 2) + 6;
		}
		rect.width = bayCanvas.cellWidthSize / 2;
		rect.height = bayCanvas.cellHeightSize / 2;

		String vessel = VesselCache.getActiveVessel();
		String voyage = VesselCache.getActiveVoyage();
		// Same key layout as tmpRmkMap: vessel + voyage + bayNo + holdDeckDiv + disLoad.
		String rmkHoldKey = vessel + voyage + bayNo + holdDeckDiv + getDisLoad();
		VesselBayRemarkDomain bayRmkDom = tmpRmkMap.get(rmkHoldKey);
		// With no stored remark, a blank one carrying the vessel, voyage, bay and direction is
		// built so the canvas can still draw it.
		if (bayRmkDom == null) {
			bayRmkDom = new VesselBayRemarkDomain();
			bayRmkDom.setVessel(VesselCache.getActiveVessel());
			bayRmkDom.setVoyage(VesselCache.getActiveVoyage());
			bayRmkDom.setVslBayNo(bayNo);
			bayRmkDom.setDsLdDiv(getDisLoad());
		}
		bayRmkDom.setHoldDeckDiv(holdDeckDiv);
		// Type 1 marks the hold/deck remark; drawPermBayRemark uses type 0.
		bayRmkDom.setRemarkType(1);

		bayCanvas.drawBayRemark(bayNo, rect, bay, bayRmkDom);
	}

	public void drawPermBayRemark(String bayNo, BayFigure bay) {
		Rectangle rect = bayCanvas.getBayViewBound();
		// Placed just right of the hold/deck remark column (half a cell plus 1), one cell plus 1
		// tall, so it spans both.
		rect.x = bay.getBounds().x + 30 + (bayCanvas.cellWidthSize / 2) + 1;
		rect.y = bayCanvas.Y_POSITION + 5;
		rect.width = bayCanvas.cellWidthSize / 2;
		rect.height = bayCanvas.cellHeightSize + 1;

		VesselBayRemarkDomain bayRmkDom = new VesselBayRemarkDomain();
		//선형의 BayType Info. - bay 갯수정보(20ft 기준), Deck, Hold 별 bay의 row, tier 갯수 정보
		VesselBayTypeDomain bayTypeDomain = (VesselBayTypeDomain)VesselCache.getActiveProfile().getBayInfoMap().get(bayNo);
		bayRmkDom.setVessel(VesselCache.getActiveVessel());
		bayRmkDom.setVoyage(VesselCache.getActiveVoyage());
		bayRmkDom.setVslBayNo(bayNo);
		bayRmkDom.setDsLdDiv(getDisLoad());
		// The permanent remark text comes from the bay type in the vessel profile, not from
		// tmpRmkMap.
		bayRmkDom.setRemark(bayTypeDomain.getBayRemark());
		bayRmkDom.setRemarkType(0);
		bayCanvas.drawBayRemark(bayNo, rect, bay, bayRmkDom);
	}

	/**
	 * 선박 형상에 적하,양하의 Plan 정보를 설정한다.
	 */
	private void setPlanData() {
		ShipPlanDataHandler handler = new ShipPlanDataHandler();

		ShipPlanDomain shipPlanDomain = new ShipPlanDomain();
		shipPlanDomain.setVessel(VesselCache.getActiveVessel());
		shipPlanDomain.setVoyage(VesselCache.getActiveVoyage());
		shipPlanDomain.setDisload(getDisLoad());

		VesselBayRemarkDomain rmkParam = new VesselBayRemarkDomain();
		rmkParam.setVessel(VesselCache.getActiveVessel());
		rmkParam.setVoyage(VesselCache.getActiveVoyage());
		rmkParam.setDsLdDiv(getDisLoad());

		//적하 Bay Plan Info.를 Map Data로 설정한다.
		if ("M".equals(getViewType())) {
			map = handler.getListMovinsMap(shipPlanDomain);
		} else {
			map = handler.getShipPlanMap(shipPlanDomain);
		}

		tmpRmkMap = handler.getVesselBayRemarkMap(rmkParam);

		// Resets the slot table for this direction, then fills it from the main plan (flag false)
		// before the opposite-direction plan is added (flag true).
		StowDataHelper.initailContainertoSlot(StowConstConvert.getDisLoad(getDisLoad()));
		StowDataHelper.setContainertoSlot(map, StowConstConvert.getDisLoad(getDisLoad()), false);

		//적하 조회시 양하 Bay Plan Info.를 조회한다.
		if (getDisLoad().equals("L")) {
			// The same query domain is reused, so its disload is changed only after the main plan
			// has been read.
			shipPlanDomain.setDisload("D");
			disMap = handler.getShipPlanMap(shipPlanDomain);
			StowDataHelper.setContainertoSlot(disMap, StowConstConvert.getDisLoad(getDisLoad()), true);
		} else if (getDisLoad().equals("D")){ //양하 Bay Plan 조회시 적하 Bay Plan Info.를 조회한다.
			// A discharge view reads the opposite load plan only in status "C".
			shipPlanDomain.setDisload("L");
			//적하 Plan이 확정된 Data를 조회하여야 한다.
			shipPlanDomain.setPlanStatus("C");
			disMap = handler.getShipPlanMap(shipPlanDomain);
			StowDataHelper.setContainertoSlot(disMap, StowConstConvert.getDisLoad(getDisLoad()), true);
		}

		jobQtyMap = handler.getJobQuantity(getDisLoad());
	}

	/**
	 * Canvas 를 가져오는 Method
	 */
	public StowageViewCanvas getBayCanvas() {
		return bayCanvas;
	}

	/**
	 * After this, further bayDraw calls pass null plan maps to the canvas.
	 */
	public void releaseDataMap() {
		map = null;
		disMap = null;
	}

	public String getViewType() {
		return viewPart.getViewType();
	}

	public String getDisLoad() {
		return viewPart.getDisLoad();
	}

};
