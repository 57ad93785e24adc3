/*
 * Builds and paints a printable stowage view of the active vessel and voyage on an SWT canvas.
 * Ship plan rows for the chosen discharge/load side are fetched and grouped into one job queue per
 * job bay. Each queue is matched to a hatch from the vessel profile, and each hatch gets a VFrame
 * child holding up to two BayArea drawings. On paint or print, frame bounds are recomputed from
 * the available rectangle. The view then draws either the hatch grid with a quantity summary
 * table, vessel remark and deck-house marker (drawMode 1), or a single bay copied into centerFrame
 * with its bay remarks. Option setters either rebuild everything through createContents or only
 * push new options into the existing BayArea children.
 */
package com.evratia.tos.pno.ship.printer;

import com.evratia.opus.sto.control.StowConstConvert;
import com.evratia.opus.sto.control.StowDataHelper;
import com.evratia.opus.sto.tool.StowValidation;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.constants.PrinterConstants;
import com.evratia.tos.dto.ship.control.ShipJobQueueControl;
import com.evratia.tos.dto.ship.control.ShipPlanControl;
import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.ship.model.VesselBayRemarkDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.frames.VFrame;
import com.evratia.tos.pno.ship.logic.ShipPlanDataHandler;
import com.evratia.tos.pno.ship.profile.VesselBasicInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselRowTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselTierTypeDomain;
import com.evratia.tos.pno.ship.qwp.areas.BayArea;
import com.evratia.tos.pno.ship.qwp.rects.QueueRect;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;

public class GeneralStowageCanvasPrinter extends ContentsCanvasContainer {
	private static final Logger log = Logger.getLogger(GeneralStowageCanvasPrinter.class);

	/**
	 * Holds one QueueRect per hatch, in hatch order 1..cntJobBay, so index i here pairs with child
	 * frame i in setBayArea.
	 */
	ArrayList<QueueRect> queueRectList; // QueueRect를 가지고 있는 리스트
	private String disLoad = "D";
	/**
	 * Fixed text placed between the bay number and "-disLoad" in queue names, so bay "02" with
	 * disLoad "D" gives "02A-D".
	 */
	private String holdDeck = "A";
	private String colorOption = PrinterConstants.option_BLACK_WHITE; // 색설정
	private String wholeBayTextOption = PrinterConstants.option_COMMODITY; // 전체 Bay TEXT

	private boolean isIncludeDisCntr = false;
	/**
	 * 1 draws all hatches plus the summary; any other value draws only centerFrame, and
	 * drawBayRemark reads 2 as deck and 4 as hold.
	 */
	private int drawMode = 1;
	/**
	 * Both margins are reset to 0 by the paint listener and set by print, so they only hold the
	 * printed values until the next screen paint.
	 */
	private int hMargin = 0; // 좌우관련
	private int vMargin = 0; // 위아래관련
	private ArrayList<DisLoadQuantityDomain> summaryList;
	private double zoomRate = 1.0d;

	private Rectangle canvasRect;
	/**
	 * Despite its name, this is filled with the profile's hatch count, not the number of job bays
	 * that have plans, and it fixes how many frames are built and laid out.
	 */
	private int cntJobBay = 0; // Job이수
	/**
	 * Grid limits for calculateVFrameBounds: 1 to 3 frame rows and at least 9 frame columns.
	 */
	private int frmMaxRows = 3; // frame은 최대 3줄이다
	private final int frmMinCols = 9; // 최소 9칸에 devide
	private final int frmMaxCols = 11;
	private int fontVGap = 20;
	private int fontHeight = 10;
	private int summaryRow = 2;
	/**
	 * Written as a side effect of calculateVFrameHeight and later read by drawDeckHouse for its
	 * line width.
	 */
	private double contHeight = 0;
	private int deckHousePos = 0;
	/**
	 * Stays null until calculateVFrameBounds has run in mode 1, which is why draw checks it first.
	 */
	private Rectangle deckHouseRect;
	private String selectedBay = ""; // 현재 선택된 Bay
	private Map<String, VesselBayRemarkDomain> bayRemarkMap;

	/**
	 * Row height of the summary table, set by drawSummary and reused by drawVesselRemark; it is 0
	 * until the first summary draw.
	 */
	public int cellHeight = 0;

	/**
	 * Uses the field defaults (discharge, black/white, commodity text, discharge containers
	 * excluded); remarks must be loaded before createContents builds the view.
	 */
	public GeneralStowageCanvasPrinter(Canvas canvas) {
		super(canvas);
		invokeRemark();
		createContents();

	}

	public GeneralStowageCanvasPrinter(Canvas canvas, String disLoad, String colorOption, String wholeBayTextOption, boolean isIncludeDisCntr) {
		super(canvas);
		this.disLoad = disLoad;
		this.colorOption = colorOption;
		this.wholeBayTextOption = wholeBayTextOption;
		this.isIncludeDisCntr = isIncludeDisCntr;

		// The fields are assigned first so the remark query uses the given disLoad.
		invokeRemark();
		createContents();
	}

	/***
	 * Job Bay를 조회해서 Hatch별 QueueRect List데이터를 구성
	 */
	@SuppressWarnings({ "unchecked" })
	public void invokeData() {
		try {
			// Recreated on every call, so a rebuild never keeps hatches from an earlier load.
			queueRectList = new ArrayList<QueueRect>();
			cntJobBay = VesselCache.getActiveProfile().getBasicInfoDomain().getNoHatchs();

			ArrayList<ShipPlanDomain> shipPlanList = new ArrayList<ShipPlanDomain>();
			ShipJobQueueControl shipJobQueueService = (ShipJobQueueControl) ContextFactory.getInstance().ctx.getBean("shipJobQueueService");
			ShipPlanDomain param = new ShipPlanDomain();

			param.setVessel(VesselCache.getActiveVessel());
			param.setVoyage(VesselCache.getActiveVoyage());
			param.setDisload(disLoad);
			// Only the query type differs: without discharge containers the EXCLUDE_DIS_CMPT
			// prefix is added, and both variants keep the stowage ordering.
			if (isIncludeDisCntr) {
				param.setQueryType("ORDER_BY_VSP_SHP_STOWAGE");
			} else {
				param.setQueryType("EXCLUDE_DIS_CMPT+ORDER_BY_VSP_SHP_STOWAGE");
			}

			// select FROM SHIPPLAN
			// shipPlanList ( 모든 Cont )
			shipPlanList = shipJobQueueService.getListShipPlan(param);
			HashMap<String, ShipPlanDomain> map = new ShipPlanDataHandler().getShipPlanMap(param);

			// The slot table for this side is cleared before it is filled from the plan map;
			// filling first would leave slots from the previous load behind.
			StowDataHelper.initailContainertoSlot(StowConstConvert.getDisLoad(disLoad));
			StowDataHelper.setContainertoSlot(map, StowConstConvert.getDisLoad(disLoad), false);

			// Job Bay Queue
			HashMap<String, ShipJobQueueDomain> jobQueueList = new HashMap<String, ShipJobQueueDomain>();
			ShipJobQueueDomain shipJobQueue = null;
			String lastJobBay = ""; // compare job bay
			// shipPlanList container등록
			for (ShipPlanDomain planDomain : shipPlanList) {
				if (lastJobBay.equals(planDomain.getExtjob())) {
					shipJobQueue.addShipPlanData(planDomain);
					continue;
				} // if
				shipJobQueue = new ShipJobQueueDomain();
				shipJobQueue.setBay(planDomain.getExtjob());
				shipJobQueue.setQueuename(planDomain.getExtjob() + holdDeck + "-" + disLoad);
				shipJobQueue.setDisload(disLoad);
				shipJobQueue.addShipPlanData(planDomain);
				jobQueueList.put(planDomain.getExtjob(), shipJobQueue);
				lastJobBay = planDomain.getExtjob();
			}

			QueueRect queueRect = null;
			int matchIndex = 0;
			VesselHatchNoInfoDomain hatchNoInfo = null;
			// Hatch 수 만큼 반복한다.
			for (int i = 0; i < cntJobBay; i++) {
				hatchNoInfo = (VesselHatchNoInfoDomain) VesselCache.getActiveProfile().getHatchNoInfo().get(Integer.toString(i + 1));
				// QueueRect를 만든다.
				queueRect = new QueueRect();
				queueRect.getQueue().setDisload(disLoad);

				if (hatchNoInfo != null) {
					String jobBay = NullChecker.fixNullString(hatchNoInfo.getExtJob());
					// A queue is attached only while fewer hatches have matched than there are
					// queues, and only if the queue's bay equals the hatch's start, middle or end
					// bay.
					if (matchIndex < jobQueueList.keySet().size() && jobQueueList.get(jobBay) != null
							&& (jobQueueList.get(jobBay).getBay().equals(hatchNoInfo.getStartBayNo()) || jobQueueList.get(jobBay).getBay().equals(hatchNoInfo.getMiddleBayNo()) || jobQueueList.get(jobBay).getBay().equals(hatchNoInfo.getEndBayNo()))) {
						// 프로필 정보와 jopBay가 일치하면 Queue를 넣는다
						queueRect.setQueue(jobQueueList.get(jobBay));
						matchIndex++;
					} else {
						if (hatchNoInfo != null) {
							// MiddleBay, startBay, endBay 순으로 채워진다.
							if (!"".equals(NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo()))) {
								queueRect.setQueueName(hatchNoInfo.getMiddleBayNo() + holdDeck + "-" + disLoad);
							} else if (!"".equals(NullChecker.fixNullString(hatchNoInfo.getStartBayNo()))) {
								queueRect.setQueueName(NullChecker.fixNullString(hatchNoInfo.getStartBayNo()) + holdDeck + "-" + disLoad);
							} else {
								queueRect.setQueueName(NullChecker.fixNullString(hatchNoInfo.getEndBayNo()) + holdDeck + "-" + disLoad);
							}
						}
					}
				}
				// Every hatch gets an entry, even without profile info, so list indexes stay
				// aligned with the child frames.
				queueRectList.add(queueRect);
			}
		} catch (Exception e) {
			e.printStackTrace();
			log.error("invokeData: " + e);

		}
	}

	/**
	 * Reloads the per-port quantity table shown under the hatches; drawSummary treats the last
	 * returned entry as the total row.
	 */
	private void invokeSummary() {

		summaryList = new ArrayList<DisLoadQuantityDomain>();
		DisLoadQuantityDomain param = new DisLoadQuantityDomain();
		param.setVessel(VesselCache.getActiveVessel());
		param.setVoyage(VesselCache.getActiveVoyage());
		param.setDisload(disLoad); // d/l
		String summaryType = "";

		// Maps the colour option to a one-letter summary type. POD, full/empty, size and port all
		// use "A", and any unmatched option, including black/white, falls to "P".
		if (PrinterConstants.option_CLASS.equals(colorOption)) {
			summaryType = "C";
		} else if (PrinterConstants.option_OPERATOR.equals(colorOption)) {
			summaryType = "O";
		} else if (PrinterConstants.option_POD.equals(colorOption)) {
			summaryType = "A"; // Disport group by
		} else if (PrinterConstants.option_FULLEMPTY.equals(colorOption)) {
			summaryType = "A";
		} else if (PrinterConstants.option_SIZE.equals(colorOption)) {
			summaryType = "A";
		} else if (PrinterConstants.option_PORT.equals(colorOption)) {
			summaryType = "A";
		} else if (PrinterConstants.option_GC.equals(colorOption)) {
			summaryType = "Q";

		} else if (PrinterConstants.option_POL.equals(colorOption)) {
			summaryType = "B";
		} else if (PrinterConstants.option_WEIGHT_RANK.equals(colorOption)) {
			summaryType = "W";
		} else {
			summaryType = "P";
		}

		param.setSummaryType(summaryType);

		ShipPlanControl shipPlanService = (ShipPlanControl) ContextFactory.getInstance().ctx.getBean("shipPlanService");
		summaryList = shipPlanService.getSummayShipPlan(param);
	}

	public void createContents() {
		// The order matters: queues must exist before setBayArea reads them by index, and the
		// summary must be loaded before painting.
		invokeData();
		invokeSummary();
		// Deck house 위치
		deckHousePos = VesselCache.getActiveCvp().getDVesselDTO().getBridgePos();

		try {

			// Old hatch frames are removed and centerFrame is replaced with an empty frame, so a
			// rebuild also drops any single bay shown earlier.
			this.clearChildren();
			centerFrame = new VFrame();
			centerFrame.setBorderVisiable(false);
			VFrame vFrame = null;
			// Adds one empty frame per hatch so that getChild(i) exists when setBayArea(i) runs in
			// the next loop.
			for (int i = 0; i < cntJobBay; i++) {
				vFrame = new VFrame();
				vFrame.setBorderVisiable(false);
				this.add(vFrame);
			}

			for (int i = 0; i < cntJobBay; i++) {
				setBayArea(i);
			}

			// Painting goes through the listener, which sizes the frames before each draw.
			this.getCanvas().addPaintListener(paintListener);
		} catch (Exception e) {
			log.error("createContents: " + e);
		}
	}

	/**
	 * Adds up to two BayAreas to hatch frame `index`: one for the start bay, and one for the end
	 * and middle bays together or the middle bay alone. For example, start "01", middle "02" and
	 * end "03" give areas named "01" and "02", with initial bays {"01"} and {"03","02"}. A hatch
	 * with an end bay but no middle bay gets no second area.
	 */
	private void setBayArea(int index) {
		try {
			VesselHatchNoInfoDomain hatchNoInfo = (VesselHatchNoInfoDomain) VesselCache.getActiveProfile().getHatchNoInfo().get(Integer.toString(index + 1));
			if (hatchNoInfo != null) {
				// start bay가 있을때
				if (hatchNoInfo.getStartBayNo() != null && !hatchNoInfo.getStartBayNo().equals("")) {
					String[] initialBay = { hatchNoInfo.getStartBayNo() };
					BayArea upBayArea = new BayArea("bottom", "south", 0, 0, 1.0, queueRectList.get(index), initialBay, false, "STYLE_WHOLEBAY", wholeBayTextOption);

					upBayArea.setName(hatchNoInfo.getStartBayNo());
					upBayArea.setDrawMode(drawMode);
					upBayArea.setColorOption(colorOption);
					getChild(index).add(upBayArea);
				}

				// End Bay와 Middle Bay가 있을때
				if (hatchNoInfo.getEndBayNo() != null && !hatchNoInfo.getEndBayNo().equals("") && (hatchNoInfo.getMiddleBayNo() != null && !hatchNoInfo.getMiddleBayNo().equals(""))) {
					String[] initialBay = { hatchNoInfo.getEndBayNo(), hatchNoInfo.getMiddleBayNo() };
					BayArea downBayArea = new BayArea("bottom", "south", 0, 0, 1.0, queueRectList.get(index), initialBay, true, "STYLE_WHOLEBAY", wholeBayTextOption);

					// The second area is named after the middle bay, which is the name
					// setDrawSingleBay searches for.
					downBayArea.setName(hatchNoInfo.getMiddleBayNo());
					downBayArea.setDrawMode(drawMode);
					downBayArea.setColorOption(colorOption);
					getChild(index).add(downBayArea);
					// End Bay가 없고 Middle Bay만 있을때
				} else if ((hatchNoInfo.getEndBayNo() == null || hatchNoInfo.getEndBayNo().equals("")) && (hatchNoInfo.getMiddleBayNo() != null && !hatchNoInfo.getMiddleBayNo().equals(""))) {
					String[] initialBay = { hatchNoInfo.getMiddleBayNo() };

					BayArea downBayArea = new BayArea("bottom", "south", 0, 0, 1.0, queueRectList.get(index), initialBay, true, "STYLE_WHOLEBAY", wholeBayTextOption);
					downBayArea.setName(hatchNoInfo.getMiddleBayNo());
					downBayArea.setDrawMode(drawMode);
					downBayArea.setColorOption(colorOption);
					getChild(index).add(downBayArea);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			log.error("setBayArea: " + e);
		}

	}

	public void draw(GC gc) {

		gc.setForeground(CColor.getBlack());
		// In mode 1, every hatch frame is painted first while tracking the lowest bottom edge, so
		// the summary table starts just below the grid.
		if (drawMode == 1) {
			// BAY>SUMMARY
			int hatchEndY = 0;
			for (int i = 0; i < this.getChildren().size(); i++) {
				VFrame hatch = (VFrame) this.getChildren().get(i);
				hatch.paint(gc);
				if (hatchEndY < hatch.y + hatch.height) {
					hatchEndY = hatch.y + hatch.height;
				}
			}

			// Summary, DeckHouse
			drawSummary(gc, hatchEndY);
			// The vessel remark uses cellHeight, which drawSummary has just set, so it must follow
			// drawSummary.
			drawVesselRemark(gc);
			if (deckHouseRect != null) {
				drawDeckHouse(gc);
			}
		} else {
			// Bay
			getCenterFrame().paint(gc);
			drawBayRemark(gc);
		}

	}

	/**
	 * Lays the table out on a 12-column grid of the canvas width. The width is rounded down to a
	 * multiple of 3 so the 20/40/45 sub-cells are equal. For example, a width of 1210 with no
	 * margin gives (1210-10)/12 = 100, then 99, with sub-cells of 33. Two header rows come first,
	 * then one row per summary entry.
	 */
	private void drawSummary(GC gc, int hatchEndY) {
		int cellWidth = ((canvasRect.width - (hMargin * 2) - 10) / 12);
		int cellHeight = (int) (gc.textExtent(" ").y * 1.5);
		this.cellHeight = cellHeight;
		int startX = hMargin;
		int startY = hatchEndY + cellHeight;
		// This many rows fit between the table top and the canvas bottom, with a minimum of 1 so
		// the wrap checks below always advance.
		int nextCellDataSize = (canvasRect.height - startY) / cellHeight;
		nextCellDataSize = nextCellDataSize <= 0 ? 1 : nextCellDataSize;

		int nextStartX = 0;

		cellWidth = (int) (cellWidth - (cellWidth % (3f)));

		String titValue;
		// Full/empty, size, port and black/white options title the first column as POD; any other
		// option shows its own name.
		if (PrinterConstants.option_FULLEMPTY.equals(colorOption)) {
			titValue = PrinterConstants.option_POD;
		} else if (PrinterConstants.option_SIZE.equals(colorOption)) {
			titValue = PrinterConstants.option_POD;
		} else if (PrinterConstants.option_PORT.equals(colorOption)) {
			titValue = PrinterConstants.option_POD;
		} else if (PrinterConstants.option_BLACK_WHITE.equals(colorOption)) {
			titValue = PrinterConstants.option_POD;
		} else {
			titValue = colorOption;
		}
		// draw title
		int startXCell = 0;
		int startYCell = 0;
		// The title cell is two rows tall, beside the Full/Empty/Shift headers and their size
		// sub-headers.
		gc.drawRectangle(startX + startXCell, startY + startYCell, cellWidth, cellHeight * 2);
		Point p = gc.textExtent(titValue);
		gc.drawText(titValue, startX + startXCell + (cellWidth / 2) - (p.x / 2), startY + startYCell + (((cellHeight / 2) * 2) - (p.y / 2)), true);

		String[] titValues = { "Full", "Empty", "Shift" };

		for (int i = 0; i < titValues.length; i++) {
			titValue = titValues[i];

			startXCell = cellWidth * (1 + i);
			startYCell = 0;

			gc.drawRectangle(startX + startXCell, startY + startYCell, cellWidth, cellHeight);

			p = gc.textExtent(titValue);
			gc.drawText(titValue, startX + startXCell + (cellWidth / 2) - (p.x / 2), startY + startYCell + ((cellHeight / 2) - (p.y / 2)), true);
		}

		String[] titSubValues = new String[] { "20", "40", "45" };
		int cnt = 0;

		for (int i = 0; i < titValues.length; i++) {
			for (int k = 0; k < titSubValues.length; k++) {
				titValue = titSubValues[k];

				// The nine size sub-headers start after the first full cell width, at
				// (cellWidth/3)*3, and run left to right as Full 20/40/45, Empty 20/40/45, Shift
				// 20/40/45.
				startXCell = (cellWidth / 3) * (3 + cnt);
				startYCell = cellHeight;

				gc.drawRectangle(startX + startXCell, startY + startYCell, cellWidth / 3, cellHeight);

				p = gc.textExtent(titValue);
				gc.drawText(titValue, startX + startXCell + ((cellWidth / 2) / 3) - (p.x / 2), startY + startYCell + ((cellHeight / 2) - (p.y / 2)), true);
				cnt++;
			}
		}

		// data
		int i = 0;
		int columnIndex = 0;
		int rowIndex = 2;
		for (; i < summaryList.size();) {
			if (columnIndex == 0) {
				// row 설정이 넘어가면 다음 열로.
				if (rowIndex + 1 >= nextCellDataSize) {
					rowIndex = 0;
					columnIndex++;
				}
			} else {
				if (rowIndex >= nextCellDataSize) {
					rowIndex = 0;
					columnIndex++;
				}
			}
			// Each further column shifts right by four cell widths plus a tenth; with a cell width
			// of 99 that is 396 + 9 = 405 pixels.
			nextStartX = ((cellWidth * 4) + (cellWidth / 10)) * columnIndex;

			DisLoadQuantityDomain domain = summaryList.get(i);

			// The last entry is labelled "Total" instead of with its discharge port.
			if (i == summaryList.size() - 1) {
				titValue = "Total";
			} else {
				titValue = domain.getDisport();
			}

			startXCell = 0 + nextStartX;
			startYCell = cellHeight * rowIndex;

			gc.drawRectangle(startX + startXCell, startY + startYCell, cellWidth, cellHeight);

			p = gc.textExtent(titValue);
			gc.drawText(titValue, startX + startXCell + (cellWidth / 2) - (p.x / 2), startY + startYCell + ((cellHeight / 2) - (p.y / 2)), true);

			// The nine quantity cells follow the same Full, Empty, Shift by 20/40/45 order as the
			// sub-headers above them.
			for (int k = 0; k < 9; k++) {
				switch (k) {
				case 0:
					titValue = String.valueOf(domain.getQty20Full());
					break;
				case 1:
					titValue = String.valueOf(domain.getQty40Full());
					break;
				case 2:
					titValue = String.valueOf(domain.getQty45Full());
					break;
				case 3:
					titValue = String.valueOf(domain.getQty20Empty());
					break;
				case 4:
					titValue = String.valueOf(domain.getQty40Empty());
					break;
				case 5:
					titValue = String.valueOf(domain.getQty45Empty());
					break;
				case 6:
					titValue = String.valueOf(domain.getQty20Shift());
					break;
				case 7:
					titValue = String.valueOf(domain.getQty40Shift());
					break;
				case 8:
					titValue = String.valueOf(domain.getQty45Shift());
					break;
				default:
					break;
				}

				startXCell = (cellWidth / 3) * (3 + k) + nextStartX;
				startYCell = cellHeight * rowIndex;

				gc.drawRectangle(startX + startXCell, startY + startYCell, cellWidth / 3, cellHeight);

				p = gc.textExtent(titValue);
				gc.drawText(titValue, startX + startXCell + ((cellWidth / 2) / 3) - (p.x / 2), startY + startYCell + ((cellHeight / 2) - (p.y / 2)), true);
			}
			i++;
			rowIndex = rowIndex + 1;
		}
	}

	/**
	 * Does nothing when the vessel has no remark. Otherwise the text goes one summary row above
	 * the canvas bottom, indented by twice the horizontal margin.
	 */
	private void drawVesselRemark(GC gc) {
		String vslRemark = NullChecker.fixNullString(VesselCache.getActiveVesselDomain().getCdvVslRemark());
		if ("".equals(vslRemark)) {
			return;
		}

		vslRemark = "Remark : " + vslRemark;

		int x = 0;
		x = hMargin * 2;

		int y = 0;
		y = canvasRect.height - cellHeight;

		gc.drawText(vslRemark, x, y, true);

	}

	// Draw Deck house
	private void drawDeckHouse(GC gc) {
		// Draws a red vertical line near the left edge of deckHouseRect, with a width of half a
		// container height, then restores the previous line width.
		gc.setForeground(CColor.getRed());
		int border = gc.getLineWidth();
		gc.setLineWidth((int) (contHeight / 2));
		gc.drawLine(deckHouseRect.x + (border / 3), deckHouseRect.y, deckHouseRect.x + (border / 3), deckHouseRect.y + deckHouseRect.height);
		gc.setLineWidth(border);
	}

	private void initializeGcColor(GC gc) {
		gc.setBackground(CColor.getWhite());
		gc.setForeground(CColor.getBlack());
	}

	public void changeZoomRate(double zoomRate) {
		this.zoomRate = zoomRate;
	}

	/**
	 * Shows the bay with empty gc and seq values.
	 */
	public void setDrawSingleBay(String bayNo) {
		setDrawSingleBay(bayNo, "", "");
	}

	/**
	 * 선택된 Bay를 centerFrame에 복제해서 넣고
	 * Row, Tier별 stack weight를 계산한다.
	 */
	@SuppressWarnings("unchecked")
	public void setDrawSingleBay(String bayNo, String gc, String seq) {

		// Stored so drawBayRemark can later find this bay's remarks.
		selectedBay = bayNo;

		BayArea bayArea = null;
		// centerframed에 clear후에 다시 add한다.
		getCenterFrame().clearChildren();

		boolean isFound = false;

		// All Child... stowageall mode
		int children_size = this.getChildren().size();
		int grandChildren_size = 0;
		for (int i = 0; i < children_size; i++) {
			grandChildren_size = getChild(i).getChildren().size();

			for (int j = 0; j < grandChildren_size; j++) {
				if (getChild(i).getChild(j).getName().equals(bayNo)) {
					bayArea = (BayArea) getChild(i).getChild(j).clone();
					bayArea.setDrawMode(drawMode);
					bayArea.setColorOption(colorOption);
					bayArea.setGCinfo(gc, seq);
					bayArea.setSingleBayAction(true);
					getCenterFrame().add(bayArea);
					// Stack weights are keyed by trimmed row or tier number plus the deck/hold
					// flag. Values are divided by 1000 and formatted with one decimal, so 23500
					// becomes "23.5". Areas built from two bays also fill the second maps using
					// the first initial bay, which is the end bay.
					if ("D".equals(bayArea.getDeckHold())) {

						ArrayList<VesselRowTypeDomain> vesselRowTypeDomain = bayArea.getBayTypeDomain()[0].getDeckRowArray();
						for (VesselRowTypeDomain v : vesselRowTypeDomain) {
							bayArea.stackWeightForDeckRow.put(v.getRowNo().trim() + bayArea.getDeckHold(), String.valueOf(String.format("%.1f", StowValidation.checkStringWeight(bayNo, v.getRowNo().trim(), StowConstConvert.getDisLoad(disLoad), bayArea.getDeckHold()) / 1000)));
							if (bayArea.getInitialBay().length == 2) {
								bayArea.stackWeightForDeckRow2.put(v.getRowNo().trim() + bayArea.getDeckHold(), String.valueOf(String.format("%.1f", StowValidation.checkStringWeight(bayArea.getInitialBay()[0], v.getRowNo().trim(), StowConstConvert.getDisLoad(disLoad), bayArea.getDeckHold()) / 1000)));
							}
						}
						ArrayList<VesselTierTypeDomain> vesselTierTypeDomain = bayArea.getBayTypeDomain()[0].getDeckTierArray();
						for (VesselTierTypeDomain v1 : vesselTierTypeDomain) {
							bayArea.stackWeightForDeckTier.put(v1.getTierNo().trim() + bayArea.getDeckHold(), String.valueOf(String.format("%.1f", StowValidation.getTierWeight(bayNo, v1.getTierNo().trim(), disLoad) / 1000)));
							if (bayArea.getInitialBay().length == 2) {
								bayArea.stackWeightForDeckTier2.put(v1.getTierNo().trim() + bayArea.getDeckHold(), String.valueOf(String.format("%.1f", StowValidation.getTierWeight(bayArea.getInitialBay()[0], v1.getTierNo().trim(), disLoad) / 1000)));
							}
						}

					} else if ("H".equals(bayArea.getDeckHold())) {
						ArrayList<VesselRowTypeDomain> vesselRowTypeDomain = bayArea.getBayTypeDomain()[0].getHoldRowArray();
						for (VesselRowTypeDomain v : vesselRowTypeDomain) {
							bayArea.stackWeightForHoldRow.put(v.getRowNo().trim() + bayArea.getDeckHold(), String.valueOf(String.format("%.1f", StowValidation.checkStringWeight(bayNo, v.getRowNo().trim(), StowConstConvert.getDisLoad(disLoad), bayArea.getDeckHold()) / 1000)));
							if (bayArea.getInitialBay().length == 2) {
								bayArea.stackWeightForHoldRow2.put(v.getRowNo().trim() + bayArea.getDeckHold(), String.valueOf(String.format("%.1f", StowValidation.checkStringWeight(bayArea.getInitialBay()[0], v.getRowNo().trim(), StowConstConvert.getDisLoad(disLoad), bayArea.getDeckHold()) / 1000)));
							}
						}
						ArrayList<VesselTierTypeDomain> vesselTierTypeDomain = bayArea.getBayTypeDomain()[0].getHoldTierArray();
						for (VesselTierTypeDomain v1 : vesselTierTypeDomain) {
							bayArea.stackWeightForHoldTier.put(v1.getTierNo().trim() + bayArea.getDeckHold(), String.valueOf(String.format("%.1f", StowValidation.getTierWeight(bayNo, v1.getTierNo().trim(), disLoad) / 1000)));
							if (bayArea.getInitialBay().length == 2) {
								bayArea.stackWeightForHoldTier2.put(v1.getTierNo().trim() + bayArea.getDeckHold(), String.valueOf(String.format("%.1f", StowValidation.getTierWeight(bayArea.getInitialBay()[0], v1.getTierNo().trim(), disLoad) / 1000)));
							}
						}
					}
					// Leaves the inner loop after the first area with this name in the current
					// hatch.
					break;
				}

			} // All children

			if (isFound) {
				break;
			}
		}

	}

	public void refreshCanvasContainer() {
	}

	protected void setShortKeyToArea() {
	}

	// 폭 변화시
	private PaintListener paintListener = new PaintListener() {

		@Override
		public void paintControl(PaintEvent e) {
			// The canvas bounds are used with zero margins, so screen painting always uses the
			// whole widget area.
			Rectangle rect = ((Canvas) e.widget).getBounds();
			hMargin = 0;
			vMargin = 0;
			setFrameSize(rect);
			draw(e.gc);

		}
	};

	private void setFrameSize(Rectangle rect) {

		canvasRect = rect;
		// Font sizes follow the vertical margin: 0 gives 10 and 20, and 10 gives 10 and 18.
		fontHeight = (vMargin == 0) ? 10 : vMargin;
		fontVGap = (int) ((vMargin == 0) ? 20 : (vMargin * 1.8));
		int enableWidth = 0, enableHeight = 0;
		if (drawMode == 1) {
			enableWidth = canvasRect.width - hMargin * 2;
			// Mode 1 reserves fontVGap*(summaryRow+2)+10 pixels below the frames, which is 90 with
			// the defaults. Bay mode reserves two gaps plus 10, the band where drawBayRemark
			// writes.
			enableHeight = canvasRect.height - vMargin * 2 - (fontVGap * (summaryRow + 2)) - 10;

		} else { // BAY
			enableWidth = canvasRect.width - hMargin * 2;
			enableHeight = canvasRect.height - vMargin * 2 - (fontVGap * 2) - 10;
		}

		calculateVFrameBounds(enableWidth, enableHeight);
	}

	/**
	 * Sizes and draws into a caller-supplied GC with the given margins. The margins stay set until
	 * the next screen paint resets them.
	 */
	public void print(GC gc, Rectangle printArea, int hMargin, int vMargin) {
		this.hMargin = hMargin;
		this.vMargin = vMargin;
		setFrameSize(printArea);
		draw(gc);
	}

	public void printIterator(GC gc, Rectangle printArea, int margin) {

	}

	/**
	 * Any disLoad change needs a full rebuild, because queues, slots and summary all depend on it.
	 */
	public void changeDisLoad(String disLoad, String wholeBayTextOption) {
		this.disLoad = disLoad;
		this.wholeBayTextOption = wholeBayTextOption;
		createContents();
	}

	@SuppressWarnings("unchecked")
	public void changeIncludeDisCntr(boolean isIncludeDisCntr) {
		// The new flag changes the ship plan query type, so the view is rebuilt.
		this.isIncludeDisCntr = isIncludeDisCntr;
		createContents();
	}

	/**
	 * Only records the flag; it takes effect on the next createContents.
	 */
	public void setIncludeDisCntr(boolean isIncludeDisCntr) {
		this.isIncludeDisCntr = isIncludeDisCntr;
	}

	@SuppressWarnings("unchecked")
	public void changeColorOption(String colorOption) {
		// The bay text option is overwritten with the colour option as well. In mode 1 the hatch
		// areas are updated; otherwise only the areas in centerFrame are.
		this.colorOption = colorOption;
		this.wholeBayTextOption = colorOption;
		invokeSummary();
		if (1 == drawMode) {
			// Hatch 전체 Mode
			int children_size = this.getChildren().size();
			int grandchildren_size = 0;
			for (int i = 0; i < children_size; i++) {

				grandchildren_size = getChild(i).getChildren().size();

				for (int j = 0; j < grandchildren_size; j++) {
					BayArea bayArea = (BayArea) getChild(i).getChild(j);
					bayArea.setColorOption(colorOption);
					bayArea.setWholeBayTextOption(colorOption);
				}
			}
		} else {
			// Single Bay Mode
			for (int i = 0; i < getCenterFrame().getChildren().size(); i++) {
				BayArea bayArea = (BayArea) getCenterFrame().getChild(i);
				bayArea.setColorOption(colorOption);
				bayArea.setWholeBayTextOption(colorOption);
			}
		}

	}

	/**
	 * Updates only the hatch frames' areas, not the copy shown in centerFrame.
	 */
	public void changeWholeBayTextOption(String wholeBayTextOption, int drawMode) {
		// wholeBay에 Text를 loading할때 재구성.
		this.wholeBayTextOption = wholeBayTextOption;
		this.drawMode = drawMode;

		int children_size = this.getChildren().size();
		int grandchildren_size = 0;
		for (int i = 0; i < children_size; i++) {

			grandchildren_size = getChild(i).getChildren().size();

			for (int j = 0; j < grandchildren_size; j++) {
				BayArea bayArea = (BayArea) getChild(i).getChild(j);
				bayArea.setWholeBayTextOption(wholeBayTextOption);
				bayArea.setDrawMode(drawMode);

			}
		}
	}

	public void setDrawMode(int i) {
		drawMode = i;
		// drawMode 적용을 위해 색값을 그대로 전달함
		changeColorOption(this.colorOption);
	}

	/**
	 * 사용 가능한 영역에 맞춰 Hatch frame 또는 centerFrame의 위치와 크기를 정한다.
	 * 
	 * @param enableWidth 사용 가능한 폭
	 * @param enableHeight 사용 가능한 높이
	 */
	private void calculateVFrameBounds(int enableWidth, int enableHeight) {

		// Picks the grid, then a frame size that fits both width and height. Traces: 8 hatches
		// give 1 row and ceil(8/1) = 8, raised to 9 columns. 15 hatches give 2 rows and 9 columns.
		// 25 hatches exceed 11*2, giving 3 rows and ceil(25/3) = 9 columns. 30 hatches exceed 3*9,
		// giving 10 + 0 = 10 columns.
		if (1 == drawMode) {
			// Frame Rows, Cols 결정
			int frmRows = 1, frmCols = frmMinCols;

			// 9Cols가 넘어가면
			if (cntJobBay > frmCols) {
				// 한줄로는 부족할때 frame Rows설정 한줄넘긴다.
				frmRows = frmMaxRows - 1;
			}
			if (cntJobBay > (frmCols + 2) * frmRows) {
				// 두줄로도 부족할때 frame Rows를 최대로.
				frmRows = frmMaxRows;
			}

			// Rows , Cols 결정후 frameWidth, Height 결정해야함 >>>
			if (cntJobBay > frmRows * frmCols) {
				// 남는 나머지는 Cols에 더한다.
				frmCols = (cntJobBay / frmRows) + (cntJobBay % frmRows);
			} else {
				frmCols = (int) (Math.ceil((double) cntJobBay / (double) frmRows));
				// 최소 9Cols.
				frmCols = (frmCols < frmMinCols) ? frmMinCols : frmCols;
			}

			int frameWidth = enableWidth / (frmCols);
			int frameHeight = enableHeight / frmRows;
			// calcHeight is the height the bays need at this width. If the rows would overflow,
			// the width is scaled by frameHeight/calcHeight and the height is recomputed.
			// Otherwise the needed height is used and the width stays as it was.
			int calcHeight = calculateVFrameHeight(frameWidth);
			if (calcHeight * frmRows > enableHeight) {
				// 높이가 넘치면 폭을 비율로 줄인다.
				frameWidth = frameHeight * frameWidth / calcHeight;
				frameHeight = calculateVFrameHeight(frameWidth);

			} else {
				frameHeight = calcHeight;
				frameWidth = frameHeight * frameWidth / calcHeight;
			}

			// Deck House
			deckHouseRect = new Rectangle(hMargin, vMargin, frameWidth, frameHeight);

			// FRAME 개수만큼 반복해서 해당 frame이 놓일 자리
			for (int i = 1; i <= cntJobBay; i++) {

				// Frames fill left to right, then wrap to the next grid row; the top offset is
				// twice vMargin.
				int x = hMargin + ((i - 1) % frmCols) * frameWidth;
				// vMargin 2배
				int y = (vMargin * 2) + ((i - 1) / frmCols) * frameHeight;

				// deckHouse
				if (deckHousePos + 1 == i) {
					deckHouseRect = new Rectangle(x + frameWidth, y, frameWidth, frameHeight);
				}

				getChild(i - 1).setRectangle(new Rectangle(x, y, frameWidth, frameHeight));
			}

		} else {
			// Single Bay Mode
			getCenterFrame().setRectangle(new Rectangle(hMargin, vMargin * 2, enableWidth, enableHeight));
		}
	}

	/**
	 * frame 폭에 맞는 Bay 높이를 계산한다.
	 */
	private int calculateVFrameHeight(int frameWidth) {
		// Scales TEU drawing sizes so the widest deck row count plus 1.3 TEUs fits the frame
		// width. For example, if that span is twice the frame width, contHeight becomes half a TEU
		// height.
		VesselBasicInfoDomain vslInfo = VesselCache.getActiveProfile().getBasicInfoDomain();
		int calcHeight = 0;

		double localWidth = ((vslInfo.getMaxDeckRows() + 1.3) * CDrawSize.getTeuWidth());
		double drawRate = frameWidth / localWidth;
		contHeight = CDrawSize.getTeuHeight() * drawRate;

		int fontMinBay = 18;
		int hatchGap = (int) (contHeight / 7) * 2; // Hatch Cover
		int hatchHeight = (int) (contHeight / 4); // Hatch Cover
		int titleGap = (int) contHeight * 2; // Title
		int bayNoHeight = 0; // Title / BAY_NO
		// Bay number text grows with the hatch count: more than 18 hatches use 3 container
		// heights, more than 9 use 2, and otherwise 1.5.
		if (cntJobBay > fontMinBay) {
			bayNoHeight = (int) (contHeight * 3f);
		} else if (cntJobBay > fontMinBay / 2) {
			bayNoHeight = (int) (contHeight * 2f);
		} else {
			bayNoHeight = (int) (contHeight * 1.5f);
		}
		// Tier heights use the truncated container height, so each tier is a whole number of
		// pixels.
		int deckHeight = (vslInfo.getMaxDeckTiers() * (int) contHeight);
		int holdHeight = (vslInfo.getMaxHoldTiers() * (int) contHeight);
		calcHeight = (deckHeight + holdHeight + hatchGap + titleGap + hatchHeight + bayNoHeight) * 2;
		return calcHeight;
	}

	/**
	 * Loads temporary bay remarks for the active voyage and side; drawBayRemark later looks them
	 * up by vessel, voyage, bay, D/H flag and disLoad joined together.
	 */
	private void invokeRemark() {
		ShipPlanDataHandler handler = new ShipPlanDataHandler();
		VesselBayRemarkDomain rmkParam = new VesselBayRemarkDomain();
		rmkParam.setVessel(VesselCache.getActiveVessel());
		rmkParam.setVoyage(VesselCache.getActiveVoyage());
		rmkParam.setDsLdDiv(disLoad);
		bayRemarkMap = handler.getVesselBayRemarkMap(rmkParam);
	}

	/**
	 * Writes the remark text in the band that setFrameSize reserves below the bay.
	 */
	private void drawBayRemark(GC gc) {
		int startX = hMargin * 2;
		int startY = canvasRect.height - (fontVGap * 2) - 10;

		String strRemark = "";
		String strBay = "";
		String strPerm = "";

		String selectedHoldDeck = "";
		if (2 == drawMode) { // DECK
			selectedHoldDeck = "D";
		} else if (4 == drawMode) { // HOLD
			selectedHoldDeck = "H";
		}

		// Temporary Bay Remark
		if (selectedHoldDeck.length() > 0) {
			String rmkHoldKey = VesselCache.getActiveVessel() + VesselCache.getActiveVoyage() + selectedBay + selectedHoldDeck + disLoad;
			VesselBayRemarkDomain rmkDomain = bayRemarkMap.get(rmkHoldKey);
			if (rmkDomain != null) {
				strBay = rmkDomain.getRemark();
			}
		}
		// Permanent Bay Remark
		strPerm = VesselCache.getActiveCvp().getBay(selectedBay).getBayRemark();

		if (!"".equals(NullChecker.fixNullString(strBay))) {
			strRemark += "Temporary : " + strBay;
		}
		// Permanent text begins with a newline, so both remarks give "Temporary : X" with
		// "Permanent : Y" on the next line.
		if (!"".equals(NullChecker.fixNullString(strPerm))) {
			strRemark += "\nPermanent : " + strPerm;
		}

		gc.drawText(strRemark, startX, startY, true);

	}

	/**
	 * invokeSummary assigns a new list, so a list returned here does not change when the summary
	 * is reloaded.
	 */
	public ArrayList<DisLoadQuantityDomain> getSummaryList() {
		return summaryList;
	}
}
