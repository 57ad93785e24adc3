/*
 * Builds draw2d figures for a yard map on a YardMapLayoutEditCanvas. It draws block overviews made
 * of bay columns and row strips, cross-section views of one bay with a cell per row and tier, and
 * machine markers over blocks already on the canvas. Each drawing step first positions the canvas
 * with setStartPoint (and sometimes setAreaSize) and then asks it to create a figure, so the order
 * of calls decides where each figure lands. Container, plan and bay data come from the shared
 * singletons YardPlanContInfoInstanceDomain and YardPlanJobDomain, keyed by hyphen-joined block,
 * bay, row and tier strings. drawMachinePosition looks for YardRowFigure children of the block
 * figures under the canvas root, the kind drawYardBlockByLayout requests through
 * createYardRowFigure.
 */
package com.evratia.tos.pno.yard.layout;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.constants.YardFigureConstants;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.yard.layout.canvas.YardMapLayoutEditCanvas;
import com.evratia.tos.pno.yard.layout.figure.YardBayFigure;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCellFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.layout.figure.YardRowFigure;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.util.CommonUtil;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.widgets.Composite;

/**
 * (요약)Yard 도면 그리기 작업을 Handling
 * (상세)
 * -. Draw MouseLayer Block
 * -. Draw Layer
 * -. Draw MonitoringInfo
 **/
public class YardMapLayoutDrawHandler {

	/**
	 * Each handler keeps the canvas its two-argument constructor makes; one built with the empty
	 * constructor has none.
	 */
	private YardMapLayoutEditCanvas yardMapLayoutEditCanvas;

	/**
	 * View object given to the two-argument constructor and passed to addBlockEvent in
	 * drawYardBlock; drawMultiBay uses its own parameter of the same name instead.
	 */
	private Object viewObj; 

	/**
	 * Leaves the canvas null, so every draw method and getYardMapLayoutEditCanvas depend on the
	 * two-argument constructor being used.
	 */
	public YardMapLayoutDrawHandler() {
	}

	/**
	 * constructor(Yard 도면 영역 공간 생성)
	 * 
	 * @param comp
	 * @param obj
	 */
	public YardMapLayoutDrawHandler(Composite comp, Object obj) {
		// The canvas is created on the given parent and initialized before any draw method can
		// position figures on it.
		yardMapLayoutEditCanvas = new YardMapLayoutEditCanvas(comp);
		// Initialize Canvas
		yardMapLayoutEditCanvas.initCanvas();
		
		viewObj = obj;
	}

	public void drawYardBlockFromFile(String layoutName) {
	}
	
	/**
	 * draw yard block
	 * @param yardBlockDomain:야드블럭정보DTO 
	 * @param positionX:시작위치(X) 
	 * @param positionY:시작위치(Y) 
	 * @param blockWidthSize:가로크기 
	 * @param blockHeightSize:세로크기 
	 */
	public void drawYardBlock(YardBlockDomain yardBlockDomain, int positionX, int positionY, int blockWidthSize, int blockHeightSize) {
		
		String reeferStr = null;
		
		YardBlockFigure yardBlockFigure = new YardBlockFigure();
		
		try {
			// Both bay indexes are inclusive here, so 1 to 10 gives 10 bays, as in
			// drawYardBlockByLayout.
			int bayCnt = yardBlockDomain.getBlckBayEndIdxNo().intValue() - yardBlockDomain.getBlckBayStIdxNo().intValue() + 1;
			// Row count comes straight from the block's maximum row, not from a start and end pair
			// like the bays.
			int rowCnt = yardBlockDomain.getRowMax();
			
			String bayName = "";
			
			String bayDirect = yardBlockDomain.getBayDirCd();
			String rowDirect = yardBlockDomain.getRowDirCd();
			
			// Horizontal step per bay column and vertical step per row; drawYardBlockByLayout uses
			// the same 9 and 4.
			int incrementBayX = 9;
			int incrementBayY = 4;
			
			// Bays start 15 to the right of the block origin, leaving room at the left edge of the
			// block area.
			int startPointX = positionX + 15;
			
			int startPointY = positionY;
			
			yardMapLayoutEditCanvas.setStartPoint(positionX, positionY);
			yardMapLayoutEditCanvas.setAreaSize(blockWidthSize, blockHeightSize);
			yardMapLayoutEditCanvas.createYardBlockFigure(yardBlockFigure, yardBlockDomain, YardFigureConstants.BLOCK_FG_COLOR, YardFigureConstants.BLOCK_BG_COLOR);
	        
			// The block direction comes from the global base config, not from this block, and
			// decides whether the block name is drawn before the bays (1016LR, shifting them 30 to
			// the right) or after them (1016RL).
			String dir = ContextFactory.getInstance().getBaseConfig().getBlockDirection();
            if("1016LR".equals(dir)) {        

            	// Block Name      
                yardMapLayoutEditCanvas.createTextFigure(yardBlockFigure, null, YardFigureConstants.BLOCK_CODE_FG_COLOR, yardBlockDomain.getBlckIdxNo());
                startPointX += 30;
            }
			
			// With privateBay 2 the label test below uses modulus 4, so only every second odd bay
			// name gets a label.
			int privateBay=2;//flipFlop수
			for(int i=0; i < bayCnt; i++) {
				if(bayDirect.equals("1016LR")) {
					// Bay names are odd numbers padded to two digits; for 3 bays, 1016LR gives 01,
					// 03, 05 left to right and 1016RL gives 05, 03, 01.
					bayName = CommonUtil.zeroFill(Integer.toString((i + 1) * 2 - 1), 2);
				} else if(bayDirect.equals("1016RL")) {
					bayName = CommonUtil.zeroFill(Integer.toString((bayCnt - i) * 2 - 1), 2);
				} 
				
				startPointY = positionY + 5;
				
				// The first column drawn never gets a label; among the others a name is labelled
				// when it leaves 1 after division by 4, so 05, 09 and 13 are labelled, and 01 is
				// labelled only in 1016RL order, where it is drawn last.
				if(i!=0 && Integer.parseInt(bayName)%(privateBay*2)==1) {
					yardMapLayoutEditCanvas.createBayNoTextFigure(yardBlockFigure, bayName, positionY, "B");
				}
				

				// Each row moves the canvas start point down by 4 from positionY + 5; the row
				// number is looked up in the shared row map under a two-digit key, top to bottom
				// for 1017TB and bottom to top for 1017BT.
				for(int k=0; k < rowCnt; k ++) {
					
					String rowNo = null;
					
					if(rowDirect.equals("1017TB")) {
						rowNo = YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill(Integer.toString(k + 1), 2)); // ROW Display 정보
					} else if(rowDirect.equals("1017BT")) {
						rowNo = YardPlanContInfoInstanceDomain.getInstance().getRowNoMap().get(CommonUtil.zeroFill(Integer.toString(rowCnt - k), 2)); // ROW Display 정보					
					}
					
					yardMapLayoutEditCanvas.setStartPoint(startPointX , startPointY);

					startPointY += incrementBayY;
				}
				
				// After all rows of a bay the x position moves one column right; the reefer checks
				// below only add extra space when reeferStr is RF (4) or RA (3).
				startPointX += incrementBayX;
				
				if("RF".equals(reeferStr))
	            {
					startPointX += 4;
	                reeferStr = null;
	            } else if("RA".equals(reeferStr))
	            {
	            	startPointX += 3;
	                reeferStr = null;
	            } else
	            {
	                reeferStr = null;
	            }
			}

			// The canvas is left at the right edge of the last bay, where the 1016RL block name is
			// drawn.
			yardMapLayoutEditCanvas.setStartPoint(startPointX, positionY);
			
			if("1016RL".equals(dir)) {
				yardMapLayoutEditCanvas.createTextFigure(yardBlockFigure, null, YardFigureConstants.BLOCK_CODE_FG_COLOR, yardBlockDomain.getBlckIdxNo());
            }
			
			// Mouse events for the block are bound with the handler's stored view object.
			yardMapLayoutEditCanvas.addBlockEvent(yardBlockFigure,viewObj);
		}catch(Exception ex) {
			// Any exception while drawing, such as a non-numeric bay name or a null direction
			// code, is only logged, and the method goes on.
			LogWriter.errorTracking(this.getClass(), "Yard Block Draw Error");
		}
		// The layout event is added even when drawing failed above, so a partly built block figure
		// still gets it.
		yardMapLayoutEditCanvas.addLayoutEvent(yardBlockFigure);
	}
	
	/**
	 * Unlike drawYardBlock, bay names and indexes come from the shared bay map and real row
	 * figures are created; there is no try/catch, so a missing bay entry or a non-numeric name
	 * stops the call with an exception.
	 */
	public void drawYardBlockByLayout(YardBlockDomain yardBlockDomain, int positionX, int positionY, int blockWidthSize, int blockHeightSize) {
		
		String blockIndex = "";
		String blockName = "";
		
		int bayCnt = 0;
		int bayIndex = 0;
		String bayName = "";
		
		int rowCnt = 0;
		String rowIndex = "";
		
		blockIndex = yardBlockDomain.getBlckIdxNo();
		blockName  = yardBlockDomain.getBlckNm();
		// Bay count here is end minus start plus 1; a start of 0 (an area with no bays, 0 to 0)
		// counts as 1, so it gives no bay. Bays are drawn from index bayCnt-1 down to 0, each
		// read from the shared bay map under "block-index"; a missing entry gives a
		// NullPointerException.
		bayCnt = yardBlockDomain.getBlckBayEndIdxNo().intValue() - Math.max(yardBlockDomain.getBlckBayStIdxNo().intValue(), 1) + 1;
		rowCnt = yardBlockDomain.getRowMax();
		
		String rowDirect = yardBlockDomain.getRowDirCd();
		
		int startPointX = positionX + 15;
		
		int startPointY = positionY;
		
		YardBlockFigure yardBlockFigure = new YardBlockFigure();
		
		yardMapLayoutEditCanvas.setStartPoint(positionX, positionY);
		yardMapLayoutEditCanvas.setAreaSize(blockWidthSize, blockHeightSize);
		yardMapLayoutEditCanvas.createYardBlockFigure(yardBlockFigure, yardBlockDomain, YardFigureConstants.BLOCK_FG_COLOR, YardFigureConstants.BLOCK_BG_COLOR);
				
		int privateBay=2;//flipFlop수
		// Bays are read from the highest index down, so bay bayCnt-1 is the leftmost column and
		// bay 0 the rightmost.
		for(int i=bayCnt-1; i >= 0; i--) {
            YardBayDomain yBay = (YardPlanContInfoInstanceDomain.getInstance().getBayInfoMap().get(blockIndex + "-" + i));
            
            bayName = yBay.getBay20Name();
            bayIndex = Integer.parseInt(yBay.getBayIndex());
						
			startPointY = positionY + 5;
			
			// Same label rule as drawYardBlock; here i is 0 on the last, rightmost bay, so that
			// column never gets a label.
			if(i!=0 && Integer.parseInt(bayName)%(privateBay*2)==1) {
				yardMapLayoutEditCanvas.createBayNoTextFigure(yardBlockFigure, bayName, positionY, "B");
			}
			

			for(int k=0; k < rowCnt; k ++) {
				
				// Row indexes are unpadded: with 4 rows, 1017BT gives 4, 3, 2, 1 from top to
				// bottom and 1017TB gives 1 to 4; the row with index 1 is the one
				// drawMachinePosition looks for.
				if(rowDirect.equals("1017BT")) {
					rowIndex = Integer.toString(rowCnt - k);
				} else if(rowDirect.equals("1017TB")) {
					rowIndex = Integer.toString(k + 1);				
				}
				
				// Each row figure sits 4 below the current y, so the first row of a bay is at
				// positionY + 9.
				yardMapLayoutEditCanvas.setStartPoint(startPointX , startPointY+4);//최초 자기 위치 한칸 밑으로
				// draw Row Figure
				yardMapLayoutEditCanvas.createYardRowFigure(blockIndex, bayIndex, bayName, rowIndex, yardBlockFigure, null, SWTResourceManager.getColor(150, 150, 150), null);
					
				startPointY += 4;//개별자기위치
				
			}

			startPointX += 9;//Bay와 Bay간격
		}
		// The block name is always drawn after the last bay here, one unit right of its column,
		// whatever the configured block direction.
		yardMapLayoutEditCanvas.setStartPoint(startPointX+1, positionY);
		
		yardMapLayoutEditCanvas.createTextFigure(yardBlockFigure, null, YardFigureConstants.BLOCK_CODE_FG_COLOR, blockName);
		
		yardMapLayoutEditCanvas.addLayoutEvent(yardBlockFigure);
	}
	
	/**
	 * Draw Machine info
	 * @param machineInfoDomain : 야드장비DOMAIN
	 */
	public void drawMachinePosition(YardMachineInfoDomain machineInfoDomain) {
		// Every child of the root figure is cast to YardBlockFigure below, so any other kind of
		// child makes this method throw.
		YardMapFigure rootFigure = yardMapLayoutEditCanvas.getRootFigure();
		int blockTotalSize = 0;
		YardBlockFigure blockFigure = null;
		List list = null;
		Object dataObj = null;
		String position = machineInfoDomain.getPosition();
		// A position of at least five characters holds the block index in its first two characters
		// and the bay name in characters 3 and 4; the third character is skipped, and a shorter
		// position gives empty strings for both.
		String blockPosition  = position.length()>=5?position.substring(0,2):"";
		String bayPosition  = position.length()>=5?position.substring(3,5):"";
		
		
		// Get block count
		blockTotalSize = rootFigure.getChildren().size();
		int figureChileSize = 0;
		for(int i = 0; i < blockTotalSize; i++) {
			list = rootFigure.getChildren();
			dataObj = list.get(i);
			// Only the block whose index equals blockPosition is searched; a machine on a block
			// with no figure on the canvas is not drawn.
			blockFigure = (YardBlockFigure)dataObj;
			
			figureChileSize = blockFigure.getChildren().size();
			
			if (blockPosition.equals(blockFigure.getYardBlockDomain().getBlckIdxNo())) {
				for(int j = 0; j < figureChileSize; j++) {
					// Draw Machine
					if(blockFigure.getChildren().get(j) instanceof YardRowFigure) {
						YardRowFigure rowFigure = (YardRowFigure)blockFigure.getChildren().get(j);
						if(bayPosition.equals(rowFigure.getBayName()) && "1".equals(rowFigure.getRowNo())) {
							// The machine is placed one and a half row widths left of the matched
							// row; for a row at x 100 with width 8 that is 100 - 8 - 4 = 88, at
							// the block's top y. A machine figure is created for every row figure
							// that matches.
							yardMapLayoutEditCanvas.setStartPoint(rowFigure.getBounds().x - rowFigure.getBounds().width - rowFigure.getBounds().width/2, blockFigure.getBounds().y);
							
							yardMapLayoutEditCanvas.createMachineFigure(blockFigure, machineInfoDomain);
						}
					} 
				}
			}
		}
	}
	
	public void drawMonitoringInfo() {
	}
	
	/**
	 * draw multiple bay
	 * @param yardBayDomain:야드베이정보DTO 
	 * @param positionX:시작위치(X) 
	 * @param positionY:시작위치(Y) 
	 * @param viewSize 
	 * @param viewMode 
	 * @param viewId:VIEW ID 
	 * @param viewObj:VIEW OBJECT 
	 */
	public void drawMultiBay(YardBayDomain yardBayDomain, int positionX, int positionY, String viewSize, String viewMode, String viewId, Object viewObj) {
        // A row range from the current plan job overrides the bay's own row start and end; both
        // must be numeric strings.
        String fromRowNo = YardPlanJobDomain.getInstance().getFromRowNo() != null ? YardPlanJobDomain.getInstance().getFromRowNo() : Integer.toString(yardBayDomain.getRowStart());
        String toRowNo = YardPlanJobDomain.getInstance().getToRowNo() != null ? YardPlanJobDomain.getInstance().getToRowNo() : Integer.toString(yardBayDomain.getRowEnd());
        
        
        int tierCnt = yardBayDomain.getUsableTierCount();
        // Inclusive row count, so rows 03 to 07 give 5 columns.
        int rowCnt = Integer.parseInt(toRowNo) - Integer.parseInt(fromRowNo) + 1;
        
        // View size B draws 70-unit cells, anything else 40.
        int cellSize = viewSize.equals("B") ? 70 : 40;
        
        YardBayFigure yardBayfigure = new YardBayFigure();
        yardMapLayoutEditCanvas.setStartPoint(positionX, positionY);
        // The area gets one extra cell width for the tier labels and three extra cell heights for
        // the row and bay labels below the cells.
        yardMapLayoutEditCanvas.setAreaSize((rowCnt + 1) * cellSize, (tierCnt + 3) * cellSize);
        
        yardMapLayoutEditCanvas.createYardBayFigure(yardBayfigure, yardBayDomain, 
                                                  YardFigureConstants.BAY_FG_COLOR,
                                                  YardFigureConstants.BAY_BG_COLOR
                                                  );
        
        // Draw Tier No
        for(int i = 0; i < tierCnt; i++) {
            // Tier labels run from tierCnt at the top down to 1, stepping cellSize - 1; with 4
            // tiers and size 40, label 1 is at positionY + 117.
            yardMapLayoutEditCanvas.setStartPoint(positionX, positionY + i * (cellSize - 1));
            yardMapLayoutEditCanvas.createTextFigure(yardBayfigure, null, null, Integer.toString(tierCnt - i), 15, cellSize - 1);
        }
        
        // Draw Cell
        for(int i = 0; i < tierCnt; i++) {
            for(int j = 0; j < rowCnt; j++) {
                // Columns start 15 right of positionY's x origin, after the tier label width, and
                // step cellSize - 1 like the tiers.
                yardMapLayoutEditCanvas.setStartPoint(positionX + 15 + j * (cellSize - 1), positionY + i * (cellSize - 1));
                // The row number is fromRowNo + j padded to two digits and the tier counts down
                // from tierCnt, so the top-left cell is the highest tier of the first row.
                YardPlanContInfoDomain contInfoDomain = getContInfoInYard(yardBayDomain.getBlockIndex(), yardBayDomain.getBayIndex(), zeroFill(Integer.toString(Integer.parseInt(fromRowNo) + j), 2), Integer.toString(tierCnt - i));
                ArrayList<YardPlanContInfoDomain> plannedContInfoDomainArr = getPlannedContInfo(yardBayDomain.getBlockIndex(), yardBayDomain.getBayIndex(), zeroFill(Integer.toString(Integer.parseInt(fromRowNo) + j), 2), Integer.toString(tierCnt - i));
                boolean isDrawLine = isDrawLine(yardBayDomain.getBlockIndex(), yardBayDomain.getBayIndex(), zeroFill(Integer.toString(Integer.parseInt(fromRowNo) + j), 2), Integer.toString(tierCnt - i));
                YardCellFigure cellFigure = yardMapLayoutEditCanvas.createYardCellFigure(yardBayfigure, 
                                                                              contInfoDomain,
                                                                              isDrawLine,
                                                                              viewSize);
                cellFigure.setCellId(yardBayDomain.getBlockIndex() + "-" + yardBayDomain.getBayIndex() + "-" + zeroFill(Integer.toString(Integer.parseInt(fromRowNo) + j), 2) + "-" + Integer.toString(tierCnt - i));
                // A cell keeps the planned list only when one was found in this bay or a
                // neighbouring one.
                if(plannedContInfoDomainArr != null)
                    cellFigure.setPlannedContInfoArr(plannedContInfoDomainArr);
                
                // Greying applies only while a loading-plan selection map exists; see
                // setGrayBgColor.
                if(YardPlanContInfoInstanceDomain.getInstance().getSelectedByLoadingPlanContInfoMap() != null)
                    setGrayBgColor(cellFigure);
            }
        }
        
        // Draw RowNo
        for(int j = 0; j < rowCnt; j++) {
            // Row labels sit 2 below the bottom of the last tier, each as wide as one column step.
            yardMapLayoutEditCanvas.setStartPoint(positionX + 15 + j * (cellSize - 1), positionY + (cellSize - 1) * (tierCnt) + 2);
            yardMapLayoutEditCanvas.createTextFigure(yardBayfigure, ColorConstants.gray, ColorConstants.white, zeroFill(Integer.toString(Integer.parseInt(fromRowNo) + j), 2), cellSize - 1, 20);
        }
        
        // draw Bay No
        yardMapLayoutEditCanvas.setStartPoint(positionX + 15, positionY + 15 + (cellSize - 1) * (tierCnt));
        // The bay label shows the bay index and that index plus one, so block A1 bay 05 gives
        // "A1-05 (6)"; the bay index must be numeric.
        yardMapLayoutEditCanvas.createTextFigure(yardBayfigure, null, SWTResourceManager.getColor(0, 0, 255), yardBayDomain.getBlockIndex() + "-" + yardBayDomain.getBayIndex() + " (" + Integer.toString(Integer.parseInt(yardBayDomain.getBayIndex()) + 1) + ")", rowCnt * (cellSize - 1), 20);

        // The viewObj parameter, not the handler's field, is bound to the bay's events along with
        // viewId.
        yardMapLayoutEditCanvas.addBayEvent(yardBayfigure,viewId,viewObj);
	}
	
	public void singleBay(YardBayDomain yardBayDomain) {
		
	}
	
	/**
	 * Yard MapLayout Edit Canvas 값 
	 * @return yardMapLayoutEditCanvas:yard MapLayout Edit Canvas 값 
	 */
	public YardMapLayoutEditCanvas getYardMapLayoutEditCanvas() {
		return yardMapLayoutEditCanvas;
	}
	
	/**
	 * Looks up the container in the yard map under block-bay-row-tier, trying the given bay first,
	 * then the bay one lower, then one higher; for bay 05 the keys use 05, 04 and 06, and null is
	 * returned when none exists.
	 */
	private YardPlanContInfoDomain getContInfoInYard(String blockCode, String bayName, String rowNo, String tierNo) {
		YardPlanContInfoDomain contInfoDomain = null;
		String mapKey = blockCode + "-" + bayName + "-" + zeroFill(rowNo, 2) + "-" + tierNo;
		// bayName must be numeric; bay 01 gives a front key with bay 00.
		String mapFrontKey = blockCode + "-" + zeroFill(Integer.toString(Integer.parseInt(bayName) - 1), 2) + "-" + zeroFill(rowNo, 2) + "-" + tierNo;
		String mapBackKey = blockCode + "-" + zeroFill(Integer.toString(Integer.parseInt(bayName) + 1), 2) + "-" + zeroFill(rowNo, 2) + "-" + tierNo;
		
		// 1. key Bay
		if(YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().containsKey(mapKey)) { 
			contInfoDomain = YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().get(mapKey);
		}
		// 2. frontBay
		else if(YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().containsKey(mapFrontKey))
			contInfoDomain = YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().get(mapFrontKey);
		// 3. Back Bay
		else if(YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().containsKey(mapBackKey))
			contInfoDomain = YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().get(mapBackKey);

		return contInfoDomain;
	}
	
	/**
	 * Same three-step lookup as getContInfoInYard, but in the planned-container map, returning
	 * that key's list or null.
	 */
	private ArrayList<YardPlanContInfoDomain> getPlannedContInfo(String blockCode, String bayName, String rowNo, String tierNo) {
		ArrayList<YardPlanContInfoDomain> plannedContInfoDomainArr  = null;
		String mapKey = blockCode + "-" + bayName + "-" + zeroFill(rowNo, 2) + "-" + tierNo;
		String mapFrontKey = blockCode + "-" + zeroFill(Integer.toString(Integer.parseInt(bayName) - 1), 2) + "-" + zeroFill(rowNo, 2) + "-" + tierNo;
		String mapBackKey = blockCode + "-" + zeroFill(Integer.toString(Integer.parseInt(bayName) + 1), 2) + "-" + zeroFill(rowNo, 2) + "-" + tierNo;
        
        // 1. key Bay
        if(YardPlanContInfoInstanceDomain.getInstance().getPlannedContInfoMap().containsKey(mapKey)) { 
            plannedContInfoDomainArr  = YardPlanContInfoInstanceDomain.getInstance().getPlannedContInfoMap().get(mapKey);
        }
        // 2. frontBay
        else if(YardPlanContInfoInstanceDomain.getInstance().getPlannedContInfoMap().containsKey(mapFrontKey))
        	plannedContInfoDomainArr = YardPlanContInfoInstanceDomain.getInstance().getPlannedContInfoMap().get(mapFrontKey);
        // 3. Back Bay
        else if(YardPlanContInfoInstanceDomain.getInstance().getPlannedContInfoMap().containsKey(mapBackKey))
        	plannedContInfoDomainArr = YardPlanContInfoInstanceDomain.getInstance().getPlannedContInfoMap().get(mapBackKey);
        
        return plannedContInfoDomainArr;
	}
	
	/**
	 * True when a container is recorded under the same row and tier in the bay one lower than this
	 * one.
	 */
	private boolean isDrawLine(String blockCode, String bayName, String rowNo, String tierNo) {
		boolean drawLine = false;
		
		String mapFrontKey = blockCode + "-" + zeroFill(Integer.toString(Integer.parseInt(bayName) - 1), 2) + "-" + zeroFill(rowNo, 2) + "-" + tierNo;
		
		if(YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().containsKey(mapFrontKey)) 
			drawLine = true;
		
		return drawLine;
	}
	
	/**
	 * Switches a cell to color mode 11 when it holds a container whose trimmed number is not in
	 * the loading-plan selection map; empty cells and selected containers keep their colors.
	 */
	private void setGrayBgColor(YardCellFigure cellFigure) { 
		if(cellFigure.getContInfoDomain() != null 
		   && !YardPlanContInfoInstanceDomain.getInstance().getSelectedByLoadingPlanContInfoMap().containsKey(cellFigure.getContInfoDomain().getContNo().trim())) {
			cellFigure.setColorMode(11);
			cellFigure.repaint();
		}
	}
	
	/**
	 * Pads str on the left with zeros up to len characters; "5" with 2 gives "05", and a string
	 * already len long or longer is returned unchanged.
	 */
	private String zeroFill(String str, int len) {
		String retval = str;
		if(str.length() < len) {
			// The bound len - str.length() stays fixed because str itself never changes, so
			// exactly that many zeros are added.
			for(int i = 0; i < len - str.length(); i++) {
				retval = "0" + retval;
			}
		}

		return retval;
	}
}
