/*
 * Builds draw2d figures for a yard plan on a YardPlanCanvas: whole blocks as compact strips of
 * bays and rows, single bays as grids of tiers by rows, machine markers, and overlays for over
 * values, grouping-factor areas and no-work areas. Each drawing step first sets the canvas's
 * shared start point, and sometimes its area size, with setStartPoint and setAreaSize, and then
 * asks the canvas to create a figure, so every create call depends on the setStartPoint call
 * before it. Container and plan data come from caches and singletons (YardCache,
 * YardPlanContInfoInstanceDomain, YardPlanJobDomain) or from the current and planned maps of the
 * view object passed in. The handler writes results back into shared maps: bay X positions, block
 * figures, machine positions and cell figures. The row direction codes 1017TB and 1017BT decide
 * whether rows run ascending or mirrored, and most methods repeat the same geometry once for each
 * code.
 */
package com.evratia.tos.pno.yard.layout;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.constants.YardFigureConstants;
import com.evratia.tos.app.sync.data.yard.YardCellDataHandler;
import com.evratia.tos.app.sync.view.yard.YardCellDisplayHandler;
import com.evratia.tos.dto.yard.control.YardCypBayControl;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardCypBayDomain;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.dto.yard.model.YardNWBayDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.yard.layout.canvas.YardPlanCanvas;
import com.evratia.tos.pno.yard.layout.figure.YardBayFigure;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCellFigure;
import com.evratia.tos.pno.yard.layout.figure.YardContainerFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMachineFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.layout.figure.YardNoWorkAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardPlanAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardPlanOverValueFigure;
import com.evratia.tos.pno.yard.layout.figure.YardRowFigure;
import com.evratia.tos.pno.yard.layout.figure.YardTextFigure;
import com.evratia.tos.pno.yard.logic.YardPlanDataHandler;
import com.evratia.tos.pno.yard.model.YardMachinePositionInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.util.YardUtil;
import com.evratia.tos.pno.yard.view.YardBayPlanView;
import com.evratia.tos.pno.yard.view.YardSingleBayPlanView;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * @Class Name  : YardPlanDrawHandler.java
 * @Description : Draws yard blocks, bays and cells on the yard plan canvas
 */
public class YardPlanDrawHandler {
	/** The log. */
	private static final Logger log = Logger.getLogger(YardPlanDrawHandler.class);
	
	/** The yard plan canvas. */
	private YardPlanCanvas yardPlanCanvas;
	
	/** The view obj. */
	private Object viewObj;
	
	/** The n compensation. */
	private int nCompensation = 20;
	
	/**
	 * Instantiates a new yard plan draw handler.
	 */
	public YardPlanDrawHandler() {		
	}
	
	/**
	 * Instantiates a new yard plan draw handler.
	 * 
	 * @param composite the composite
	 * @param obj the obj
	 */
	public YardPlanDrawHandler(Composite composite, Object obj) {			
		// The canvas is created on the given composite and initialised before anything else. Every
		// draw method works through this field, so an instance built with the no-argument
		// constructor has no canvas to draw on.
		yardPlanCanvas = new YardPlanCanvas(composite);
		
		yardPlanCanvas.initCanvas();
			
		// The view object is stored only so that drawYardBlock and drawSingleYardBlock can pass it
		// to addBlockEvent. The bay methods take their own viewObj parameter instead of this
		// field.
		viewObj = obj;		
	}
	
	/**
	 * draw block data.
	 * 
	 * @param strLayoutInfo the str layout info
	 */
	public void drawYardBlockFromFile(String strLayoutInfo) {
		
	}
	
	/**
	 * draw block data on the yard plan view.
	 * 
	 * @param yardBlockDomain : information of block
	 * @param positionX : start position x
	 * @param positionY : start position y
	 * @param blockWidthSize : block area width size
	 * @param blockHeightSize : block area height size
	 * @param blockCountMap : information of count according to job order type
	 * @param rowFigureMap : rows map in the block
	 * @param containerFigureMap : containers map in the block
	 * @param viewId : view id
	 */
	@SuppressWarnings("unused")
	public void drawYardBlock(YardBlockDomain yardBlockDomain, int positionX, int positionY, int blockWidthSize, int blockHeightSize, HashMap<String, YardTextFigure> blockCountMap ,
			ConcurrentHashMap<String, YardRowFigure> rowFigureMap, ConcurrentHashMap<String, YardContainerFigure> containerFigureMap, String viewId) {
		// Holds the marker returned by createYardRowFigure for the row just drawn. The value left
		// after a bay's last row decides how wide a gap follows that bay.
		String reeferStr = null;
		
		// bayName and rowNo are declared outside the try block so the catch clause can report the
		// bay and row being drawn when the failure happened.
		String bayName = "";
		int bayNo = 0;
		String rowNo = "";
				
		try {
			// Inclusive count taken from the block's start and end bay indices: indices 1 to 40
			// give 40.
			int bayCnt = yardBlockDomain.getBlckBayEndIdxNo() - yardBlockDomain.getBlckBayStIdxNo() + 1;			
			// Every bay gets rowCnt row figures, stacked 4 pixels apart, whatever the bay's own
			// row range is.
			int rowCnt = yardBlockDomain.getRowMax();			
			String blckIdxNo = yardBlockDomain.getBlckIdxNo();
			String blckNm = yardBlockDomain.getBlckNm();
			
			YardPlanDataHandler handler = new YardPlanDataHandler();

			// make job order count map
			HashMap<String, int[]>jobOrderMap = handler.getJobOrderCountBlock(blckIdxNo);
			
			// The bay direction code only moves the bay-number label. The row direction code
			// decides which row number each vertical slot gets.
			String bayDirection = yardBlockDomain.getBayDirCd();
			String rowDirect = yardBlockDomain.getRowDirCd();
			
			// Bay columns start 15 pixels right of the block origin, which leaves room for the bay
			// labels drawn at startPointX - 15 or startPointX - 8.
			int startPointX = positionX + 15;
			int startPointY = positionY;
			
			// topContInfoDomain, tmpKey and tmpBackKey are reused across the second pass and set
			// back to null after each row, so nothing found for one row carries into the next.
			YardPlanContInfoDomain topContInfoDomain = null;
			
			StringBuffer tmpKey = null;
			StringBuffer tmpBackKey = null;
			
			// One block figure receives all bay labels, row figures, container figures and the
			// block-name text. When drawing succeeds it is registered in the shared block figure
			// map at the end.
			YardBlockFigure yardBlockFigure = new YardBlockFigure();
						
			// The start point and area size must be set before createYardBlockFigure, because that
			// call uses both to place and size the block frame.
			yardPlanCanvas.setStartPoint(positionX, positionY);
			yardPlanCanvas.setAreaSize(blockWidthSize, blockHeightSize);
			yardPlanCanvas.createYardBlockFigure(yardBlockFigure, yardBlockDomain, YardFigureConstants.BLOCK_FG_COLOR, YardFigureConstants.BLOCK_BG_COLOR);
			
			// The cast requires the yard map to return an ArrayList for this block. Any other List
			// type throws a ClassCastException, which the catch below reports as a block draw
			// error.
			ArrayList<YardBayDomain> bayList = (ArrayList<YardBayDomain>) YardCache.getYardMap().getBayList(blckIdxNo);
			
			// The list is sorted in place. Both passes below must walk the bays in the same order,
			// otherwise their X positions would not line up.
			Collections.sort(bayList, YardUtil.comparatorYardBayDomain);				
			
			// reeferCount counts the bays whose last row returned RF or RA. The block-name label
			// is pushed 4 pixels further right for each such bay.
			int reeferCount = 0;
			// reeferMap keeps each bay's marker from the first pass. The second pass uses it to
			// repeat exactly the same X steps without creating the row figures again.
			HashMap<String, String> reeferMap = new HashMap<String, String>();
			for(YardBayDomain bayDomain : bayList) {
				bayName = bayDomain.getBayIndex();
				// The bay index must be numeric. A non-numeric index throws NumberFormatException
				// and ends the whole block in the catch clause.
				bayNo = Integer.parseInt(bayDomain.getBayIndex());
				// Y is reset for every bay, so each column starts 5 pixels below the block top.
				// nCompensation (20) is added each time a start point is set from it.
				startPointY = positionY + 5;
								
				// Records the bay's left X under view id + block index + "-" + bay name. View id
				// V, block 01 and bay 05 give the key "V01-05", because no separator sits between
				// the view id and the block index.
				YardPlanContInfoInstanceDomain.getInstance().getBayXPointMap().put(viewId + blckIdxNo + "-" + bayName, startPointX);
				
				// The bay label goes 15 pixels left of the column for 1016LR blocks and 8 pixels
				// left for any other bay direction.
				if("1016LR".equals(bayDirection)) {
					yardPlanCanvas.setStartPoint(startPointX - 15, startPointY + nCompensation);
				}
				else {
					yardPlanCanvas.setStartPoint(startPointX - 8, startPointY + nCompensation);
				}
				
				// bay name label only for even bay numbers
				if(bayNo % 2 == 0) {
					// The label's Y is positionY + nCompensation and not the column's Y, so all
					// bay labels share the top line of the block.
					yardPlanCanvas.createBayNoTextFigure(yardBlockFigure, bayDomain.getBay20Name(), positionY + nCompensation, "B");
				}
				
				// Row slot k is drawn at Y = positionY + 5 + 4k + 20. The row number attached to
				// slot k depends on the row direction.
				for(int k = 0; k < rowCnt; k++) {
					// With 1017TB slot k is row k. With 1017BT the numbers are reversed: with
					// rowCnt 6, slot 0 is row 5 and slot 5 is row 0. Any other code leaves rowNo
					// as it was.
					if(rowDirect.equals("1017TB")) {
						rowNo = Integer.toString(k);
					}
					else if(rowDirect.equals("1017BT")) {
						rowNo = Integer.toString(rowCnt - (k + 1));
					}
					
					yardPlanCanvas.setStartPoint(startPointX, startPointY + nCompensation);
					
					// rowFigureMap and the bay domain are passed to the canvas with every row.
					// Only the marker returned for the bay's last row survives the loop.
					reeferStr = yardPlanCanvas.createYardRowFigure(blckIdxNo, bayNo, bayName, rowNo, yardBlockFigure, null, 
							YardFigureConstants.ROW_FG_COLOR, YardFigureConstants.ROW_BG_COLOR, rowFigureMap, bayDomain);
					
					startPointY += 4;
				}
				
				// The marker is stored per bay name so the second pass repeats the same spacing. A
				// bay whose last row returned null stores null and gets no extra gap.
				reeferMap.put(bayName, reeferStr);
				
				// A bay column is 9 pixels wide. An RF bay adds 4 more pixels and an RA bay adds
				// 3. Starting at 115, a plain bay moves X to 124, an RF bay to 128 and an RA bay
				// to 127.
				startPointX += 9;
				
				if("RF".equals(reeferStr)) {					
					startPointX += 4;
					
					reeferCount++;
					
					reeferStr = null;
				}
				else if("RA".equals(reeferStr)) {
					startPointX+=3;
					
					reeferCount++;
					
					reeferStr = null;
					
					continue;
				}
				else {
					reeferStr = null;
				}
			}
			
			// Second pass: X restarts at the same origin and follows the same steps per bay, so
			// each top-container figure is placed at the same point as the row figure drawn in the
			// first pass.
			startPointX = positionX + 15;
			for(YardBayDomain bayDomain : bayList) {
				bayName = bayDomain.getBayIndex();
				reeferStr = reeferMap.get(bayName);
				bayNo = Integer.parseInt(bayDomain.getBayIndex());
				startPointY = positionY + 5;
								
				// Writes the same X values under the same keys as the first pass.
				YardPlanContInfoInstanceDomain.getInstance().getBayXPointMap().put(viewId + blckIdxNo + "-" + bayName, startPointX);
				
				for(int k = 0; k < rowCnt; k++) {
					if(rowDirect.equals("1017TB")) {
						rowNo = Integer.toString(k);
					}
					else if(rowDirect.equals("1017BT")) {
						rowNo = Integer.toString(rowCnt - (k + 1));
					}
					
					yardPlanCanvas.setStartPoint(startPointX, startPointY + nCompensation);
					
					// Top-tier containers come from the shared max-tier map. When that map is
					// null, no container figures are drawn for the whole block.
					if(YardPlanContInfoInstanceDomain.getInstance().getMaxTierContMap() != null) {
						// The primary key is block-bay-row with the bay name as stored, for
						// example "01-05-3".
						tmpKey = new StringBuffer();		
						
						tmpKey.append(blckIdxNo);
						tmpKey.append("-");
						tmpKey.append(bayName);
						tmpKey.append("-");
						tmpKey.append(rowNo);
						
						// The fallback key parses the bay name and prints it again, which drops
						// leading zeros: bay name "05" becomes "5", giving "01-5-3". This finds
						// entries stored in either key style.
						tmpBackKey = new StringBuffer();
						
						tmpBackKey.append(blckIdxNo);
						tmpBackKey.append("-");
						tmpBackKey.append(Integer.toString(Integer.parseInt(bayName)));
						tmpBackKey.append("-");
						tmpBackKey.append(rowNo);
						
						// The exact bay-name key wins. The fallback key is tried only when the
						// primary key is absent.
						if(YardPlanContInfoInstanceDomain.getInstance().getMaxTierContMap().containsKey(tmpKey.toString())) {
							topContInfoDomain = YardPlanContInfoInstanceDomain.getInstance().getMaxTierContMap().get(tmpKey.toString());
						}
						else if(YardPlanContInfoInstanceDomain.getInstance().getMaxTierContMap().containsKey(tmpBackKey.toString())) {
							topContInfoDomain = YardPlanContInfoInstanceDomain.getInstance().getMaxTierContMap().get(tmpBackKey.toString());
						}
						
						tmpKey = null;
						tmpBackKey = null;
					}					
														
					if(topContInfoDomain != null) {
																		
						// The container's fill is the background colour registered for its port of
						// discharge in the PORT code group of CodeCache.
						Color podBgColor = CodeCache.getBackColor("PORT", topContInfoDomain.getPod());
						
						String podHexBgColor = ColorConverter.rgbToHex(podBgColor);
						
						// A pure white port colour gets a grey (150,150,150) foreground. Every
						// other colour uses ROW_FG_COLOR as foreground.
						if("FFFFFF".equals(podHexBgColor)) {
							// The bay number is passed as parsed integer text, so leading zeros
							// are dropped for the container figure as well.
							yardPlanCanvas.createContainerFigure(blckIdxNo, Integer.toString(bayNo), rowNo, yardBlockFigure, topContInfoDomain,
									SWTResourceManager.getColor(150, 150,150), podBgColor, containerFigureMap, bayDomain);
						}
						else {
							yardPlanCanvas.createContainerFigure(blckIdxNo, Integer.toString(bayNo), rowNo, yardBlockFigure, topContInfoDomain,
												YardFigureConstants.ROW_FG_COLOR, podBgColor, containerFigureMap, bayDomain);
						}
					}
					
					// Cleared after every row, so a row with no entry in the map never reuses the
					// container found for the row before it.
					topContInfoDomain = null;
										
					startPointY += 4;
				}
				
				startPointX += 9;
				
				if("RF".equals(reeferStr)) {					
					startPointX += 4;
										
					reeferStr = null;
				}
				else if("RA".equals(reeferStr)) {
					startPointX += 3;
															
					reeferStr = null;
					
					continue;
				}
				else {
					reeferStr = null;
				}
			}

			startPointX = "1016LR".equals(bayDirection) ? startPointX : startPointX;
			
			// The block name goes after the last bay and is shifted a further 4 pixels per reefer
			// bay: ending at X 340 with 2 reefer bays puts it at 348.
			yardPlanCanvas.setStartPoint(startPointX + (reeferCount * 4), positionY + nCompensation);
			// Besides the block name, the text figure receives this block's job-order counts and
			// the caller's blockCountMap under the key view id + block index, which ties the count
			// labels to this block.
			yardPlanCanvas.createTextFigure(
									yardBlockFigure, 
									null, 
									YardFigureConstants.BLOCK_CODE_FG_COLOR, 
									blckNm, 
									"B", 
									jobOrderMap,
									blockCountMap,
									viewId + blckIdxNo, 
									blckIdxNo);
						
			// Events are attached only after all children of the block figure have been created,
			// and they use the view object stored by the constructor.
			yardPlanCanvas.addBlockEvent(yardBlockFigure, viewObj);
			
			// The block is published under view id + block index, the same key given to the count
			// labels. Drawing the same block again in the same view replaces the earlier entry.
			YardPlanContInfoInstanceDomain.getInstance().getBlockFigureMap().put(viewId + blckIdxNo, yardBlockFigure);		
		} catch(Exception e) {
			// Any exception ends this block's drawing: bad bay indices, a failed cast or a missing
			// cache entry. Because registration is the last step, a failed block never appears in
			// the block figure map.
			log.error("drawYardBlock()- Block:" + yardBlockDomain.getBlckNm() + "[" + yardBlockDomain.getBlckIdxNo() + "]" + "-" + bayName + "-" + rowNo + " exception:" + e);
			LogWriter.errorTracking(this.getClass(), "Yard Block Draw Error");
			e.printStackTrace();
		}						
	}
	
	/**
	 * comparator YardBayDomain.
	 */
	// comparator YardBayDomain
	Comparator<YardBayDomain> comparatorYardBayDomain = new Comparator<YardBayDomain>() {
		// Orders bays by numeric bay index: ascending when the configured block direction is
		// 1016LR, descending when it is 1016RL. A null bay or any other direction compares as
		// equal, and Collections.sort is stable, so such pairs keep their list order.
		public int compare(YardBayDomain o1, YardBayDomain o2) {
			if(o1 == null || o2 == null) {
				return 0;
			}
			
			// The direction is read from the base configuration on every comparison, not from the
			// bay direction code of the block being sorted.
			if("1016LR".equals(ContextFactory.getInstance().getBaseConfig().getBlockDirection())) {
				// Integer.valueOf boxes the values, but < and > unbox them, so the comparison is
				// numeric: "9" sorts before "10". A non-numeric index throws
				// NumberFormatException.
				if(Integer.valueOf(o1.getBayIndex()) < Integer.valueOf(o2.getBayIndex())) {
					return -1;
				}
				else if(Integer.valueOf(o1.getBayIndex()) > Integer.valueOf(o2.getBayIndex())) {
					return 1;
				}
				else {
					return 0;
				}
			}
			else if("1016RL".equals(ContextFactory.getInstance().getBaseConfig().getBlockDirection())) {
				if(Integer.valueOf(o1.getBayIndex()) < Integer.valueOf(o2.getBayIndex())) {
					return 1;
				}
				else if(Integer.valueOf(o1.getBayIndex()) > Integer.valueOf(o2.getBayIndex())) {
					return -1;
				}
				else {
					return 0;
				}
			}
			else {
				return 0;
			}
		}
    };
	
	/**
	 * draw block data on the single yard plan view.
	 * 
	 * @param yardBlockDomain : information of block
	 * @param x : start position x
	 * @param y : start position y 
	 * @param blockWidthSize : block area width size
	 * @param blockHeightSize : block area height size
	 * @param blockCountMap : information of count according to job order type
	 * @param rowFigureMap : rows map in the block
	 * @param containerFigureMap : containers map in the block
	 * @param viewID : view id
	 */
	public void drawSingleYardBlock(YardBlockDomain yardBlockDomain, int x, int y, int blockWidthSize, int blockHeightSize, HashMap<String, YardTextFigure> blockCountMap,
			ConcurrentHashMap<String, YardRowFigure> rowFigureMap, ConcurrentHashMap<String, YardContainerFigure> containerFigureMap, String viewID) {
		// Repeats the two passes of drawYardBlock for the single-block view. It differs in where
		// the top-tier data comes from, in using parsed bay numbers for keys and labels, and in
		// how errors are reported.
		String reeferStr = null;
		int bayNo = 0;
		String rowNo = "";
		String bayDirect = "";
		String rowDirect = "";
		
		try {			
			int rowCnt = yardBlockDomain.getRowMax();			
			String blckIdxNo = yardBlockDomain.getBlckIdxNo();
			String blckNm = yardBlockDomain.getBlckNm();			
			
			YardPlanDataHandler handler = new YardPlanDataHandler();

			// make job order count map
			HashMap<String, int[]>jobOrderMap = handler.getJobOrderCountBlock(blckIdxNo);
			
			// A second handler supplies this block's max-tier data. That map replaces the shared
			// max-tier map that drawYardBlock reads.
			YardPlanDataHandler inquiryHandler = new YardPlanDataHandler();
			
			// make single block max container infomation change event map.
			HashMap<String, YardPlanContInfoDomain> singleBlockMaxTierContMap = inquiryHandler.getSingleBlockMaxTierChangeData(blckIdxNo);
						
			bayDirect = yardBlockDomain.getBayDirCd();
			rowDirect = yardBlockDomain.getRowDirCd();
			
			int startPointX = x + 15;
			int startPointY = y;
			
			YardPlanContInfoDomain topContInfoDomain = null;
			
			StringBuffer tmpKey = null;
			StringBuffer tmpBackKey = null;
			
			YardBlockFigure yardBlockFigure = new YardBlockFigure();
						
			yardPlanCanvas.setStartPoint(x, y);
			yardPlanCanvas.setAreaSize(blockWidthSize, blockHeightSize);
			yardPlanCanvas.createYardBlockFigure(yardBlockFigure, yardBlockDomain, YardFigureConstants.BLOCK_FG_COLOR, YardFigureConstants.BLOCK_BG_COLOR);
			
			// Declared as List, but the cast still requires the yard map to return an ArrayList.
			List<YardBayDomain> bayList = (ArrayList<YardBayDomain>) YardCache.getYardMap().getBayList(blckIdxNo);
			
			// sort with bay direction
			Collections.sort(bayList, YardUtil.comparatorYardBayDomain);				
			
			int reeferCount = 0;
			HashMap<String, String> reeferMap = new HashMap<String, String>();
			for(YardBayDomain bayDomain : bayList) {
				bayNo = Integer.parseInt(bayDomain.getBayIndex());
				startPointY = y + 5;
								
				// The X key uses the parsed bay number, so bay index "05" is stored as "V01-5".
				// drawYardBlock keeps the bay name as it is, so the two views write differently
				// formed keys.
				YardPlanContInfoInstanceDomain.getInstance().getBayXPointMap().put(viewID + blckIdxNo + "-" + Integer.toString(bayNo), startPointX);
				
				if("1016LR".equals(bayDirect)) {
					yardPlanCanvas.setStartPoint(startPointX - 15, startPointY + nCompensation);
				}
				else {
					yardPlanCanvas.setStartPoint(startPointX - 8, startPointY + nCompensation);
				}
				
				// bay name label only for even bay numbers
				if(bayNo % 2 == 0) {
					yardPlanCanvas.createBayNoTextFigure(yardBlockFigure, bayDomain.getBay20Name(), y + nCompensation, "B");
				}				
				
				for(int k = 0; k < rowCnt; k++) {
					// normal row loop - ex) 00~09(rowCnt 10)
					if(rowDirect.equals("1017TB")) {
						rowNo = Integer.toString(k);
					}
					// reverse row loop - ex) 09~00(rowCnt 10)
					else if(rowDirect.equals("1017BT")) {						
						rowNo = Integer.toString(rowCnt - (k + 1));						
					}
					
					yardPlanCanvas.setStartPoint(startPointX, startPointY + nCompensation);
					
					// The bay name given to the row figure is the parsed number, so leading zeros
					// are dropped here too.
					reeferStr = yardPlanCanvas.createYardRowFigure(blckIdxNo, bayNo, Integer.toString(bayNo), rowNo, yardBlockFigure, null, 
							YardFigureConstants.ROW_FG_COLOR, YardFigureConstants.ROW_BG_COLOR, rowFigureMap, bayDomain);
					
					topContInfoDomain = null;
					
					startPointY += 4;
				}
				
				// Stored under the raw bay index, which is the same value the second pass uses for
				// its lookup.
				reeferMap.put(bayDomain.getBayIndex(), reeferStr);
				
				startPointX += 9;
				
				if("RF".equals(reeferStr)) {					
					startPointX += 4;
					
					reeferCount++;
					
					reeferStr = null;
				}
				else if("RA".equals(reeferStr)) {
					startPointX += 3;
					
					reeferCount++;
					
					reeferStr = null;
					
					continue;
				}
				else {
					reeferStr = null;
				}
			}
			
			startPointX = x + 15;
			for(YardBayDomain bayDomain : bayList) {
				// The same bay order and marker lookup as the first pass keep both passes on
				// identical X positions.
				reeferStr = reeferMap.get(bayDomain.getBayIndex());
				bayNo = Integer.parseInt(bayDomain.getBayIndex());
				startPointY = y + 5;
								
				YardPlanContInfoInstanceDomain.getInstance().getBayXPointMap().put(viewID + blckIdxNo + "-" + Integer.toString(bayNo), startPointX);
				
				for(int k = 0; k < rowCnt; k++) {
					if(rowDirect.equals("1017TB")) {
						rowNo = Integer.toString(k);
					}
					else if(rowDirect.equals("1017BT")) {
						rowNo = Integer.toString(rowCnt - (k + 1));
					}
					
					yardPlanCanvas.setStartPoint(startPointX, startPointY + nCompensation);
					
					// Both keys are built from the parsed bayNo, for example "01-5-3", so entries
					// keyed with a zero-padded bay are not found here.
					if(singleBlockMaxTierContMap != null) {
						tmpKey = new StringBuffer();		
						
						tmpKey.append(blckIdxNo);
						tmpKey.append("-");
						tmpKey.append(bayNo);
						tmpKey.append("-");
						tmpKey.append(rowNo);
						
						tmpBackKey = new StringBuffer();
						
						tmpBackKey.append(blckIdxNo);
						tmpBackKey.append("-");
						tmpBackKey.append(bayNo);
						tmpBackKey.append("-");
						tmpBackKey.append(rowNo);
						
						if(singleBlockMaxTierContMap.containsKey(tmpKey.toString())) {
							topContInfoDomain = singleBlockMaxTierContMap.get(tmpKey.toString());
						}
						else if(singleBlockMaxTierContMap.containsKey(tmpBackKey.toString())) {
							topContInfoDomain = singleBlockMaxTierContMap.get(tmpBackKey.toString());
						}
						
						tmpKey = null;
						tmpBackKey = null;
					}
														
					if(topContInfoDomain != null) {
																		
						// Container colours follow the same port-of-discharge rule as in
						// drawYardBlock, with white fills getting a grey foreground.
						Color podBgColor = CodeCache.getBackColor("PORT", topContInfoDomain.getPod());
						
						String podHexBgColor = ColorConverter.rgbToHex(podBgColor);
						
						if("FFFFFF".equals(podHexBgColor)) {
							yardPlanCanvas.createContainerFigure(blckIdxNo, Integer.toString(bayNo), rowNo, yardBlockFigure, topContInfoDomain,
									SWTResourceManager.getColor(150, 150,150), podBgColor, containerFigureMap, bayDomain);
						}
						else {
							yardPlanCanvas.createContainerFigure(blckIdxNo, Integer.toString(bayNo), rowNo, yardBlockFigure, topContInfoDomain,
												YardFigureConstants.ROW_FG_COLOR, podBgColor, containerFigureMap, bayDomain);
						}
					}
					
					topContInfoDomain = null;
										
					startPointY += 4;
				}
				
				startPointX += 9;
				
				if("RF".equals(reeferStr)) {					
					startPointX += 4;
										
					reeferStr = null;
				}
				else if("RA".equals(reeferStr)) {
					startPointX += 3;
															
					reeferStr = null;
					
					continue;
				}
				else {
					reeferStr = null;
				}
			}
			
			// The block-name label uses the same reefer shift, with Y set to y + nCompensation.
			yardPlanCanvas.setStartPoint(startPointX + (reeferCount * 4), y + nCompensation);
			yardPlanCanvas.createTextFigure(yardBlockFigure, null, YardFigureConstants.BLOCK_CODE_FG_COLOR, blckNm, "B", jobOrderMap, blockCountMap, viewID + blckIdxNo, blckIdxNo);
						
			yardPlanCanvas.addBlockEvent(yardBlockFigure, viewObj);
			
			YardPlanContInfoInstanceDomain.getInstance().getBlockFigureMap().put(viewID + blckIdxNo, yardBlockFigure);		
		} catch(Exception e) {
			// Errors are printed and tracked but not written to this class's logger, so the log
			// entry for this view carries no block, bay or row detail.
			e.printStackTrace();
			LogWriter.errorTracking(this.getClass(), "Yard Block Draw Error");
		}						
	}
	
	/**
	 * draw machine position on the yard plan view.
	 * 
	 * @param machineMap the machine map
	 * @param machineInfoDomain the machine info domain
	 * @param viewID the view id
	 */
	public void drawMachinePosition(HashMap<String, YardMachineFigure> machineMap, YardMachineInfoDomain machineInfoDomain, String viewID) {		
		// Sets nCompensation back to 20, the value it starts with, so machine markers use the same
		// vertical offset as the block drawings.
		nCompensation = 20;
		
		YardMapFigure rootFigure = yardPlanCanvas.getRootFigure();
		
		// The position must be non-null. It is only checked for splitting on "-" into at least two
		// parts; the block and bay actually searched for come from mchnToPsnIdxNo1 and
		// mchnToPsnIdxNo2, passed through StringUtil.fixNull.
		String machinePosition = machineInfoDomain.getPosition();
		String blockIndex = "";
		String bayIndex = "";
		
		if(machinePosition.split("-").length > 1 && machinePosition.split("-")[0] != null && machinePosition.split("-")[1] != null) {
			blockIndex = StringUtil.fixNull(machineInfoDomain.getMchnToPsnIdxNo1());
			bayIndex = StringUtil.fixNull(machineInfoDomain.getMchnToPsnIdxNo2());
					
			// Walks every child of the root figure. Only block figures whose block index matches
			// are searched, and inside them only row figures are considered.
			int rootFigureChildrenSize = rootFigure.getChildren().size();
			
			int blockFigureChildrenSize = 0;
			
			for(int i = 0; i < rootFigureChildrenSize; i++) {
				if(rootFigure.getChildren().get(i) instanceof YardBlockFigure) {		
					YardBlockFigure blockFigure = (YardBlockFigure)rootFigure.getChildren().get(i);		
					
					blockFigureChildrenSize = blockFigure.getChildren().size();
					
					if(blockIndex.equals(blockFigure.getYardBlockDomain().getBlckIdxNo())) {
						for(int j = 0; j < blockFigureChildrenSize; j++) {
							if(blockFigure.getChildren().get(j) instanceof YardRowFigure) {
								// set point
								YardRowFigure rowFigure = (YardRowFigure)blockFigure.getChildren().get(j);
								
								// The marker is anchored to row "0" of the matching bay, so a bay
								// with no row figure numbered "0" gets no machine figure.
								if(bayIndex.equals(rowFigure.getBayName()) && ("0".equals(rowFigure.getRowNo()))) {									
									// X is measured left of the row figure, with w its width and
									// integer division: size 40 with 1016RL gives x - (w/2 + 1);
									// size 40 with 1016LR gives x - w/2 - w/2; any other size
									// gives x - w - w/2 - w/2. With w = 9 these are x - 5, x - 8
									// and x - 17. Y is always the block top plus nCompensation.
									if("40".equals(rowFigure.getSizeType())) {
										if("1016RL".equals(ContextFactory.getInstance().getBaseConfig().getBlockDirection())) {
											// 1 is border width
											yardPlanCanvas.setStartPoint((rowFigure.getBounds().x - (rowFigure.getBounds().width / 2 + 1)), blockFigure.getBounds().y + nCompensation);
										}
										else if("1016LR".equals(ContextFactory.getInstance().getBaseConfig().getBlockDirection())) {
											yardPlanCanvas.setStartPoint((rowFigure.getBounds().x - (rowFigure.getBounds().width/2) - (rowFigure.getBounds().width/2)), blockFigure.getBounds().y + nCompensation);
										}
									}
									else {
										yardPlanCanvas.setStartPoint((rowFigure.getBounds().x - rowFigure.getBounds().width - (rowFigure.getBounds().width / 2) - (rowFigure.getBounds().width / 2)), blockFigure.getBounds().y + nCompensation);
									}
									
									// set machine figure
									yardPlanCanvas.createMachineFigure(blockFigure, machineInfoDomain, 
											blockFigure.getYardBlockDomain().getYtDirCtnt(), blockIndex, machineMap, viewID);
									
									// Records where the machine was drawn as "block-bay" under
									// view id + machine code, so that position can be read later
									// without searching the figures again.
									YardMachinePositionInstanceDomain.getInstance().getMachineMap().put(viewID + machineInfoDomain.getMachineCode(), blockIndex + "-" + bayIndex);
								}
							}							
						}
					}
				}
			}
		}
	}
	
	/**
	 * draw monitoring information.
	 */
	public void drawMonitoringInfo() {
		
	}
	
	// yard cell multi view일 때 그려지는 cell.
	/**
	 * draw block cell data on the yard plan view.
	 * 
	 * @param bayDomain the bay domain
	 * @param startX the start x
	 * @param startY the start y
	 * @param viewSize the view size
	 * @param viewMode the view mode
	 * @param viewId the view id
	 * @param viewObj the view obj
	 */
	public void drawMultiBay(YardBayDomain bayDomain, int startX, int startY, String viewSize, String viewMode, String viewId, Object viewObj) {
		StringBuffer idBuffer = null;
		
		// A row range set on the shared job domain overrides the bay's own start and end rows.
		// Both values must be numeric text, because they are parsed below.
		String fromRowNo = YardPlanJobDomain.getInstance().getFromRowNo() != null ? YardPlanJobDomain.getInstance().getFromRowNo() : Integer.toString(bayDomain.getRowStart());
		String toRowNo = YardPlanJobDomain.getInstance().getToRowNo() != null ? YardPlanJobDomain.getInstance().getToRowNo() : Integer.toString(bayDomain.getRowEnd());
		
		int tierCnt = bayDomain.getUsableTierCount();		
		// Inclusive row count: rows 2 to 7 give 6.
		int rowCnt = Integer.parseInt(toRowNo) - Integer.parseInt(fromRowNo) + 1;
		// Cell edge length is 70 pixels for view size "B" and 40 for any other value.
		int cellSize = viewSize.equals("B") ? 70 : 40;
		
		YardBayFigure yardBayFigure = new YardBayFigure();
		
		yardPlanCanvas.setStartPoint(startX, startY);
			
		// The bay frame is (tiers + 3) cells tall and (rows + 1) cells wide, with a floor of 75
		// pixels wide. For example 6 rows, 5 tiers and size 40 give 280 by 320. The floor only
		// applies when (rowCnt + 1) * cellSize is 75 or less.
		if( ((rowCnt + 1) * cellSize) <= 75) {
			yardPlanCanvas.setAreaSize(75, ((tierCnt + 3) * cellSize));
		}
		else {
			yardPlanCanvas.setAreaSize(((rowCnt + 1) * cellSize), ((tierCnt + 3) * cellSize));
		}
		
		yardPlanCanvas.createYardBayFigure(yardBayFigure, bayDomain, YardFigureConstants.BAY_FG_COLOR, YardFigureConstants.BAY_BG_COLOR);
		
		// Tier labels form a column 15 pixels wide at startX. They are spaced cellSize - 1 apart
		// and read tierCnt down to 1, so the top label shows the highest tier.
		for(int i = 0; i < tierCnt; i++) {
			yardPlanCanvas.setStartPoint(startX, startY + (i * (cellSize - 1)));
			yardPlanCanvas.createTextFigure(yardBayFigure, YardFigureConstants.TIER_BG_COLOR, YardFigureConstants.TIER_FG_COLOR, Integer.toString(tierCnt - i), 15, (cellSize-1), "T", viewSize);
		}

		// Cells start 15 pixels right of startX and are spaced cellSize - 1 apart in both
		// directions. At size 40 the second column starts at startX + 54 and the second grid row
		// at startY + 39.
		for(int i = 0; i < tierCnt; i++) {
			for(int j = 0; j < rowCnt; j++) {
				idBuffer = new StringBuffer();
				yardPlanCanvas.setStartPoint(startX + 15 + (j * (cellSize - 1)), startY + (i * (cellSize - 1)));
				
				// Each cell asks YardCellDataHandler for the container at row fromRow + j and tier
				// tierCnt - i. Column 0 is therefore the first row of the range, and the top grid
				// row is tier tierCnt.
				YardPlanContInfoDomain contInfoDomain = YardCellDataHandler.getContInfoInYard(
														bayDomain.getBlockIndex(), 
														bayDomain.getBayIndex(), 
														Integer.toString(Integer.parseInt(fromRowNo) + j), 
														Integer.toString(tierCnt - i));
				
				ArrayList<YardPlanContInfoDomain> plannedContInfoDomainArr = YardCellDataHandler.getPlannedContInfo(
																bayDomain.getBlockIndex(), 
																bayDomain.getBayIndex(), 
																Integer.toString(Integer.parseInt(fromRowNo) + j), 
																Integer.toString(tierCnt - i));
				
				// Whether the cell draws its line is decided by the data handler from the same
				// block, bay, row and tier.
				boolean isDrawLine = YardCellDataHandler.isDrawLine(bayDomain.getBlockIndex(), bayDomain.getBayIndex(), Integer.toString(Integer.parseInt(fromRowNo) + j), Integer.toString(tierCnt - i));
				
				YardCellFigure cellFigure = yardPlanCanvas.createYardCellFigure(yardBayFigure, contInfoDomain, isDrawLine, viewSize, bayDomain);
			
				// The cell id is block-bay-row-tier with the same numbers used for the lookups.
				// fromRow 2, j = 1, tierCnt 4 and i = 0 give an id ending in "-3-4".
				idBuffer.append(bayDomain.getBlockIndex());
				idBuffer.append("-");
				idBuffer.append(bayDomain.getBayIndex());
				idBuffer.append("-");
				idBuffer.append(Integer.toString(Integer.parseInt(fromRowNo) + j));
				idBuffer.append("-");
				idBuffer.append(Integer.toString(tierCnt - i));
				
				cellFigure.setCellId(idBuffer.toString());
				
				// A planned-container list is attached only when the data handler returns one.
				if(plannedContInfoDomainArr != null) {
					cellFigure.setPlannedContInfoArr(plannedContInfoDomainArr);					
				}
				
				// While a loading-plan selection exists, cells are recoloured by setGrayBgColor
				// according to whether their container is selected.
				if(YardPlanContInfoInstanceDomain.getInstance().getSelectedByLoadingPlanContInfoMap() != null) {
					setGrayBgColor(cellFigure);
				}
				
				idBuffer = null;
			}
		}
		
		// Row labels sit two pixels below the last tier, one per column, and show the row number
		// fromRow + j.
		for(int j = 0; j < rowCnt; j++) {
			yardPlanCanvas.setStartPoint(startX + 15 + (j * (cellSize - 1)), startY + ((cellSize - 1) * tierCnt) + 2);
			yardPlanCanvas.createTextFigure(yardBayFigure, YardFigureConstants.ROW_BG_COLOR, YardFigureConstants.ROW_FG_COLOR, Integer.toString(Integer.parseInt(fromRowNo) + j), (cellSize - 1), 20, "R", viewSize);
		}
		
		// The block-bay caption sits 15 pixels below the grid. For narrow frames it starts at
		// startX. Otherwise it is centred by subtracting 37, about half of its 75-pixel width,
		// from the frame's midpoint: a 280-pixel frame puts it at startX + 103.
		if(((rowCnt + 1) * cellSize) <= 75) {
			yardPlanCanvas.setStartPoint(startX, startY + 15 + ((cellSize - 1) * tierCnt));
		}
		else {
			yardPlanCanvas.setStartPoint(startX - 37 + (((rowCnt + 1) * cellSize) / 2 ), startY + 15 + ((cellSize - 1) * tierCnt));
		}
		
		// default = 75
		int blckBayWidth = 75;
		
		// bay name longer than 2 characters, expansion size
		if(bayDomain.getBay20Name().length() > 2) {
			// Bay names longer than two characters move the caption 20 pixels left and widen it to
			// 100. getBay20Name must not return null here.
			yardPlanCanvas.setStartPoint(yardPlanCanvas.getStartPointX() - 20, yardPlanCanvas.getStartPointY());
			blckBayWidth = 100;
		}
		
		// The caption reads block index, bay 20 name and bay 40 name, in the form "<block>-<bay20>
		// (<bay40>)".
		yardPlanCanvas.createTextFigure(yardBayFigure, null, YardFigureConstants.BLOCK_CODE_FG_COLOR, bayDomain.getBlockIndex() + "-" + bayDomain.getBay20Name() + " (" + bayDomain.getBay40Name() + ")", blckBayWidth, 20, "BB", viewSize);

		// The bay event is attached after every child figure has been added.
		yardPlanCanvas.addBayEvent(yardBayFigure, viewId, viewObj);
	}
	
	/**
	 * draw yard cell figure for the yard plan view.
	 * 
	 * @param bayDomain the bay domain
	 * @param startX the start x
	 * @param startY the start y
	 * @param viewSize the view size
	 * @param viewMode the view mode
	 * @param viewId the view id
	 * @param viewObj the view obj
	 * @param cellFigureMap the cell figure map
	 */
	public void drawSingleBayView(
			YardBayDomain bayDomain, int startX, int startY, 
			String viewSize, String viewMode, String viewId, Object viewObj, HashMap<String, YardCellFigure> cellFigureMap) {
		
		// viewObj must be a YardSingleBayPlanView. Its current and planned maps supply every cell,
		// instead of the static lookups that drawMultiBay uses.
		HashMap<String, YardPlanContInfoDomain> currentContInfoMapInYard = ((YardSingleBayPlanView)viewObj).getCurrentMap();
		HashMap<String, ArrayList<YardPlanContInfoDomain>> currentPlannedContInfoMap = ((YardSingleBayPlanView)viewObj).getPlannedMap();
		
		StringBuffer idBuffer = null;
		
		// cellFigure is reassigned by every create call below, so after each loop it refers to the
		// figure created last.
		YardCellFigure cellFigure = new YardCellFigure();
		YardCellDataHandler handler = new YardCellDataHandler();
		
		// Unlike drawMultiBay, the row range always comes from the bay itself, and any row range
		// on the job domain has no effect here.
		String fromRowNo = Integer.toString(bayDomain.getRowStart());
		String toRowNo = Integer.toString(bayDomain.getRowEnd());
		
		int tierCnt = bayDomain.getUsableTierCount();
		// Same inclusive count as drawMultiBay: rows 0 to 5 give 6.
		int rowCnt = Integer.parseInt(toRowNo) + 1 - Integer.parseInt(fromRowNo);
		
		int cellSize = viewSize.equals("B") ? 70 : 40;
		
		YardBayFigure yardBayFigure = new YardBayFigure();
		
		// bay-map start point
		yardPlanCanvas.setStartPoint(startX, startY);
		
		if( ((rowCnt + 1) * cellSize) <= 75) {
			yardPlanCanvas.setAreaSize(75, ((tierCnt + 3) * cellSize));
		}
		else {
			yardPlanCanvas.setAreaSize(((rowCnt + 1) * cellSize), ((tierCnt + 3) * cellSize));
		}
		
		yardPlanCanvas.createYardBayFigure(yardBayFigure, bayDomain, YardFigureConstants.BAY_FG_COLOR, YardFigureConstants.BAY_BG_COLOR);

		// for tier name draw.
		for(int i = 0; i < tierCnt; i++) {
			// The whole grid of the single-bay view is shifted 30 pixels down, which leaves a
			// strip above it for grouping-factor cells and areas.
			yardPlanCanvas.setStartPoint(startX, startY + 30 + (i * (cellSize - 1)));
			yardPlanCanvas.createTextFigure(yardBayFigure, YardFigureConstants.TIER_BG_COLOR, YardFigureConstants.TIER_FG_COLOR, Integer.toString(tierCnt - i), 15, (cellSize-1), "T", viewSize);
		}
		
		// original 1017TB(default) 1017BT(reverse)
		if("1017TB".equals(YardCache.getYardMap().getBlock(bayDomain.getBlockIndex()).getRowDirCd())) {
			for(int j = 0; j < rowCnt; j++) {
				// Header cells for the grouping-factor strip are created with no container and no
				// line, at a Y of 30.
				yardPlanCanvas.setStartPoint(startX + 15 + (j * (cellSize - 1)), 30);
				
				cellFigure = yardPlanCanvas.createYardGroupingFactorCellFigure(yardBayFigure, null, false, viewSize);				
			}
		}
		else if("1017BT".equals(YardCache.getYardMap().getBlock(bayDomain.getBlockIndex()).getRowDirCd())) {
			for(int j = rowCnt-1; j >= 0; j-- ) {
				yardPlanCanvas.setStartPoint(startX + 15 + ((rowCnt - (j + 1)) * (cellSize - 1)), 30);
				
				cellFigure = yardPlanCanvas.createYardGroupingFactorCellFigure(yardBayFigure, null, false, viewSize);				
			}
		}		
		
		// Grid row i maps to tier tierCnt - 1 - i, counted from zero, while the labels show
		// tierCnt - i. With 5 tiers, the top row is labelled 5 and looked up as tier 4.
		for(int i = 0; i < tierCnt; i++) {
			// original 1017TB(default) 1017BT(reverse)
			if("1017TB".equals(YardCache.getYardMap().getBlock(bayDomain.getBlockIndex()).getRowDirCd())) {
				for(int j = 0; j < rowCnt; j++) {
					idBuffer = new StringBuffer();
					
					int canvasStartPointX = 0;
					int canvasStartPointY = 0;
					
					canvasStartPointX = startX + 15 + (j * (cellSize - 1));
					canvasStartPointY = startY + 30 + (i * (cellSize - 1));
					
					yardPlanCanvas.setStartPoint(canvasStartPointX, canvasStartPointY);
					
					// Row keys are j itself, from 0 to rowCnt - 1, whatever the bay's rowStart is.
					YardPlanContInfoDomain contInfoDomain = handler.getCurrentContInfoInYard(currentContInfoMapInYard,
							bayDomain.getBlockIndex(), 
							bayDomain.getBayIndex(), 
							Integer.toString(j), 
							Integer.toString(tierCnt - 1 - i));
					
					ArrayList<YardPlanContInfoDomain> plannedContInfoDomainArr = YardCellDataHandler.getCurrentPlannedContInfo(currentPlannedContInfoMap,
							bayDomain.getBlockIndex(), 
							bayDomain.getBayIndex(), 
							Integer.toString(j), 
							Integer.toString(tierCnt - 1 - i));
					
					boolean isDrawLine = YardCellDataHandler.isCurrentDrawLine(currentContInfoMapInYard, bayDomain.getBlockIndex(), bayDomain.getBayIndex(), Integer.toString(j), Integer.toString(tierCnt - 1 - i));
					
					cellFigure = yardPlanCanvas.createYardCellFigure(yardBayFigure, contInfoDomain, isDrawLine, viewSize, bayDomain);

					// Both view modes come from the shared job domain. The standard mode, tested
					// below as 0, 1, 2 or 99, is also what decides which over values get drawn.
					cellFigure.setViewModeByPlanned(YardPlanJobDomain.getInstance().getStandardModeByBay());
					cellFigure.setViewMode(YardPlanJobDomain.getInstance().getCellViewModeByBay());

					idBuffer.append(bayDomain.getBlockIndex());
					idBuffer.append("-");
					idBuffer.append(bayDomain.getBayIndex());
					idBuffer.append("-");
					idBuffer.append(Integer.toString(j));
					idBuffer.append("-");
					idBuffer.append(Integer.toString(tierCnt - 1 - i));
					
					// The id block-bay-row-tier matches the lookup keys and also keys the caller's
					// cellFigureMap, so a repeated id replaces the earlier figure.
					cellFigure.setCellId(idBuffer.toString());		
					
					cellFigureMap.put(idBuffer.toString(), cellFigure);
					
					if(plannedContInfoDomainArr != null) {
						cellFigure.setPlannedContInfoArr(plannedContInfoDomainArr);					
					}
					
					if(YardPlanContInfoInstanceDomain.getInstance().getSelectedByLoadingPlanContInfoMap() != null) {
						setGrayBgColor(cellFigure);
					}
					
					idBuffer = null;
				}
			}
			else if("1017BT".equals(YardCache.getYardMap().getBlock(bayDomain.getBlockIndex()).getRowDirCd())) {
				// Same steps with the columns mirrored. j still names the data row; only its X
				// position changes.
				for(int j = rowCnt - 1; j >= 0; j-- ) {	
					idBuffer = new StringBuffer();
					
					int canvasStartPointX = 0;
					int canvasStartPointY = 0;

					canvasStartPointX = startX + 15 + ((rowCnt - (j + 1)) * (cellSize - 1));
					canvasStartPointY = startY + 30 + (i * (cellSize - 1));
					
					yardPlanCanvas.setStartPoint(canvasStartPointX, canvasStartPointY);
					
					YardPlanContInfoDomain contInfoDomain = handler.getCurrentContInfoInYard(currentContInfoMapInYard,
							bayDomain.getBlockIndex(), 
							bayDomain.getBayIndex(), 
							Integer.toString(j), 
							Integer.toString(tierCnt - 1 - i));
					
					ArrayList<YardPlanContInfoDomain> plannedContInfoDomainArr = YardCellDataHandler.getCurrentPlannedContInfo(currentPlannedContInfoMap,
							bayDomain.getBlockIndex(), 
							bayDomain.getBayIndex(), 
							Integer.toString(j), 
							Integer.toString(tierCnt - 1 - i));
					
					boolean isDrawLine = YardCellDataHandler.isCurrentDrawLine(currentContInfoMapInYard, bayDomain.getBlockIndex(), bayDomain.getBayIndex(), Integer.toString(j), Integer.toString(tierCnt - 1 - i));
					
					cellFigure = yardPlanCanvas.createYardCellFigure(yardBayFigure, contInfoDomain, isDrawLine, viewSize, bayDomain);

					cellFigure.setViewModeByPlanned(YardPlanJobDomain.getInstance().getStandardModeByBay());
					cellFigure.setViewMode(YardPlanJobDomain.getInstance().getCellViewModeByBay());
					
					idBuffer.append(bayDomain.getBlockIndex());
					idBuffer.append("-");
					idBuffer.append(bayDomain.getBayIndex());
					idBuffer.append("-");
					idBuffer.append(Integer.toString(j));
					idBuffer.append("-");
					idBuffer.append(Integer.toString(tierCnt - 1 - i));
					
					cellFigure.setCellId(idBuffer.toString());		
										
					cellFigureMap.put(idBuffer.toString(), cellFigure);
					
					if(plannedContInfoDomainArr != null) {
						cellFigure.setPlannedContInfoArr(plannedContInfoDomainArr);					
					}
					
					if(YardPlanContInfoInstanceDomain.getInstance().getSelectedByLoadingPlanContInfoMap() != null) {
						setGrayBgColor(cellFigure);
					}
					
					idBuffer = null;
				}
			}
		}

		// Over-value figures are 20 pixels wider and 15 taller than a cell: 60 by 55 at size 40.
		int start_X = startX;
		int start_Y = startY; 
		int width_Size = cellSize + 20;
		int height_Size = cellSize + 15;
	
		// Holds the current container of the cell being processed as a one-element list. It is
		// replaced only when a container is found.
		ArrayList<YardPlanContInfoDomain> arrContInfoArr = new ArrayList<YardPlanContInfoDomain>();	
		
		for(int i = 0 ; i < tierCnt ; i++){
			// original 1017TB(default) 1017BT(reverse)
			if("1017TB".equals(YardCache.getYardMap().getBlock(bayDomain.getBlockIndex()).getRowDirCd())) {
				for(int j = 0; j < rowCnt; j++) {	
					
					// Second walk over the same cells. It fetches the data again through the two
					// helpers and adds an over-value figure wherever a container's over value is
					// not empty.
					YardPlanContInfoDomain contInfoDomain = setYardPlanContInfoDomain(handler, currentContInfoMapInYard, bayDomain, j, i, tierCnt);
					
					ArrayList<YardPlanContInfoDomain> plannedContInfoDomainArr = setYardPlanContInfoDomainList(handler, currentPlannedContInfoMap, bayDomain, j, i, tierCnt);
					
					if(plannedContInfoDomainArr != null) {
						cellFigure.setPlannedContInfoArr(plannedContInfoDomainArr);	
					}
					
					if(YardPlanContInfoInstanceDomain.getInstance().getSelectedByLoadingPlanContInfoMap() != null) {
						setGrayBgColor(cellFigure);
					}
					
					if(contInfoDomain != null) {
						arrContInfoArr = new ArrayList<YardPlanContInfoDomain>();
						arrContInfoArr.add(contInfoDomain);
					}
					
					// overValue is the text given to the over-value figure. domain.getOverValue()
					// goes through NullChecker.fixNullString before the emptiness test.
					String overValue = "";					
					
					// mode 99 or 0: current containers only
					if(YardPlanJobDomain.getInstance().getStandardModeByBay() == 99 || YardPlanJobDomain.getInstance().getStandardModeByBay() == 0) {						
						for(YardPlanContInfoDomain domain : arrContInfoArr) {
							overValue = "";
							if(!"".equals(NullChecker.fixNullString(domain.getOverValue()))) {
								overValue = NullChecker.fixNullString(domain.getOverValue());
								
								// The startX helper gives the column's left edge without the
								// 15-pixel tier offset. drawOverValueFigure then adds 5 to X and
								// 21 to Y.
								start_X = startX(startX, rowCnt, j, cellSize, bayDomain);
								start_Y = startY + i * (cellSize - 1) ;
								
								if(contInfoDomain != null) {	
									drawOverValueFigure(start_X, start_Y, width_Size, height_Size, overValue, yardBayFigure, contInfoDomain, cellFigure, plannedContInfoDomainArr);
								}
							}
						}
					}
					else {							
						// mode 1: current and planned containers
						if(YardPlanJobDomain.getInstance().getStandardModeByBay() == 1) {
							for(YardPlanContInfoDomain domain : arrContInfoArr) {
								overValue = "";
								if(!NullChecker.fixNullString(domain.getOverValue()).equals("")) {
									overValue = NullChecker.fixNullString(domain.getOverValue());
									
									start_X = startX(startX, rowCnt, j, cellSize, bayDomain);
									start_Y = startY + i * (cellSize - 1) ;
									
									if(contInfoDomain != null) {	
										drawOverValueFigure(start_X, start_Y, width_Size, height_Size, overValue, yardBayFigure, contInfoDomain, cellFigure, plannedContInfoDomainArr);
									}
								}
							}
							
							// In mode 1, planned containers with an over value also draw a figure,
							// but only when the cell also has a current container.
							for(YardPlanContInfoDomain domain : plannedContInfoDomainArr) {
								overValue = "";
								if(!NullChecker.fixNullString(domain.getOverValue()).equals("")) {
									overValue = NullChecker.fixNullString(domain.getOverValue());
									
									start_X = startX(startX, rowCnt, j, cellSize, bayDomain);
									start_Y = startY + i * (cellSize - 1) ;
									
									if(contInfoDomain != null) {	
										drawOverValueFigure(start_X, start_Y, width_Size, height_Size, overValue, yardBayFigure, contInfoDomain, cellFigure, plannedContInfoDomainArr);
									}
								}
							}
						}
						else if(YardPlanJobDomain.getInstance().getStandardModeByBay() == 2) {
							// mode 2: planned containers, current ones only without plan situation
							for(YardPlanContInfoDomain domain : arrContInfoArr) {
								overValue = "";
								if(!NullChecker.fixNullString(domain.getOverValue()).equals("")) {
									overValue = NullChecker.fixNullString(domain.getOverValue());
									
									start_X = startX(startX, rowCnt, j, cellSize, bayDomain);
									start_Y = startY + i * (cellSize - 1) ;
									
									// In mode 2, a current container's over value is drawn only
									// when its plan situation is empty. getPlanSituation must not
									// return null at this point.
									if(contInfoDomain != null && contInfoDomain.getPlanSituation().equals("")) {
										drawOverValueFigure(start_X, start_Y, width_Size, height_Size, overValue, yardBayFigure, contInfoDomain, cellFigure, plannedContInfoDomainArr);
									}
								}
							}
							
							for(YardPlanContInfoDomain domain : plannedContInfoDomainArr) {
								overValue = "";
								if(!NullChecker.fixNullString(domain.getOverValue()).equals("")) {
									overValue = NullChecker.fixNullString(domain.getOverValue());
									
									start_X = startX(startX, rowCnt, j, cellSize, bayDomain);
									start_Y = startY + i * (cellSize - 1) ;
									
									// In mode 2, planned over values are drawn whether or not a
									// current container exists. contInfoDomain may be null, and
									// drawOverValueFigure then leaves the figure's container
									// unset.
									drawOverValueFigure(start_X, start_Y, width_Size, height_Size, overValue, yardBayFigure, contInfoDomain, cellFigure, plannedContInfoDomainArr);
								}
							}
						}
					}
				}
			}
			else if("1017BT".equals(YardCache.getYardMap().getBlock(bayDomain.getBlockIndex()).getRowDirCd())) {
				// Mirror of the 1017TB branch. The startX helper returns the mirrored X for data
				// row j.
				for(int j = rowCnt - 1; j >= 0; j-- ) {						
					YardPlanContInfoDomain contInfoDomain = setYardPlanContInfoDomain(handler, currentContInfoMapInYard, bayDomain, j, i, tierCnt);
					
					ArrayList<YardPlanContInfoDomain> plannedContInfoDomainArr = setYardPlanContInfoDomainList(handler, currentPlannedContInfoMap, bayDomain, j, i, tierCnt);
					
					if(plannedContInfoDomainArr != null) {
						cellFigure.setPlannedContInfoArr(plannedContInfoDomainArr);	
					}
					
					if(YardPlanContInfoInstanceDomain.getInstance().getSelectedByLoadingPlanContInfoMap() != null) {
						setGrayBgColor(cellFigure);
					}
					
					if(contInfoDomain != null) {
						arrContInfoArr = new ArrayList<YardPlanContInfoDomain>();
						arrContInfoArr.add(contInfoDomain);
					}
					
					String overValue = "";					
					
					// mode 99 or 0: current containers only
					if(YardPlanJobDomain.getInstance().getStandardModeByBay() == 99 || YardPlanJobDomain.getInstance().getStandardModeByBay() == 0) {						
						for(YardPlanContInfoDomain domain : arrContInfoArr) {
							overValue = "";
							if(!"".equals(NullChecker.fixNullString(domain.getOverValue()))) {
								overValue = NullChecker.fixNullString(domain.getOverValue());
								
								start_X = startX(startX, rowCnt, j, cellSize, bayDomain);
								start_Y = startY + i * (cellSize - 1) ;
								
								if(contInfoDomain != null) {	
									drawOverValueFigure(start_X, start_Y, width_Size, height_Size, overValue, yardBayFigure, contInfoDomain, cellFigure, plannedContInfoDomainArr);
								}
							}
						}
					}
					else {							
						// mode 1: current and planned containers
						if(YardPlanJobDomain.getInstance().getStandardModeByBay() == 1) {
							for(YardPlanContInfoDomain domain : arrContInfoArr) {
								overValue = "";
								if(!NullChecker.fixNullString(domain.getOverValue()).equals("")) {
									overValue = NullChecker.fixNullString(domain.getOverValue());
									
									start_X = startX(startX, rowCnt, j, cellSize, bayDomain);
									start_Y = startY + i * (cellSize - 1) ;
									
									if(contInfoDomain != null) {	
										drawOverValueFigure(start_X, start_Y, width_Size, height_Size, overValue, yardBayFigure, contInfoDomain, cellFigure, plannedContInfoDomainArr);
									}
								}
							}
							
							for(YardPlanContInfoDomain domain : plannedContInfoDomainArr) {
								overValue = "";
								if(!NullChecker.fixNullString(domain.getOverValue()).equals("")) {
									overValue = NullChecker.fixNullString(domain.getOverValue());
									
									start_X = startX(startX, rowCnt, j, cellSize, bayDomain);
									start_Y = startY + i * (cellSize - 1) ;
									
									if(contInfoDomain != null) {	
										drawOverValueFigure(start_X, start_Y, width_Size, height_Size, overValue, yardBayFigure, contInfoDomain, cellFigure, plannedContInfoDomainArr);
									}
								}
							}
						}
						else if(YardPlanJobDomain.getInstance().getStandardModeByBay() == 2) {
							// mode 2: planned containers, current ones only without plan situation
							for(YardPlanContInfoDomain domain : arrContInfoArr) {
								overValue = "";
								if(!NullChecker.fixNullString(domain.getOverValue()).equals("")) {
									overValue = NullChecker.fixNullString(domain.getOverValue());
									
									start_X = startX(startX, rowCnt, j, cellSize, bayDomain);
									start_Y = startY + i * (cellSize - 1) ;
									
									if(contInfoDomain != null && contInfoDomain.getPlanSituation().equals("")) {
										drawOverValueFigure(start_X, start_Y, width_Size, height_Size, overValue, yardBayFigure, contInfoDomain, cellFigure, plannedContInfoDomainArr);
									}
								}
							}
							
							for(YardPlanContInfoDomain domain : plannedContInfoDomainArr) {
								overValue = "";
								if(!NullChecker.fixNullString(domain.getOverValue()).equals("")) {
									overValue = NullChecker.fixNullString(domain.getOverValue());
									
									start_X = startX(startX, rowCnt, j, cellSize, bayDomain);
									start_Y = startY + i * (cellSize - 1) ;
									
									drawOverValueFigure(start_X, start_Y, width_Size, height_Size, overValue, yardBayFigure, contInfoDomain, cellFigure, plannedContInfoDomainArr);
								}
							}
						}
					}
				}
			}
		}
		
		// row label draw
		drawRowNameForSingleBay(bayDomain,
				yardBayFigure,
				yardPlanCanvas,
				rowCnt, 
				tierCnt, 
				startX, 
				startY, 
				cellSize, 
				20, 
				"R", 
				viewSize);
	
		// The caption sits below the grid and its 30-pixel strip, at Y = startY + 45 + (cellSize -
		// 1) * tierCnt. Its X uses the same centring rule as drawMultiBay.
		if(((rowCnt + 1) * cellSize) <= 75) {
			yardPlanCanvas.setStartPoint(startX, startY + 30 + 15 + ((cellSize - 1) * tierCnt));
		}
		else {			
			yardPlanCanvas.setStartPoint(startX - 37 + (((rowCnt + 1) * cellSize) / 2 ), startY + 30 + 15 + ((cellSize - 1) * tierCnt));
		}
		
		// default = 75
		int blckBayWidth = 75;
		
		// bay name longer than 2 characters, expansion size
		if(bayDomain.getBay20Name().length() > 2) {
			yardPlanCanvas.setStartPoint(yardPlanCanvas.getStartPointX() - 20, yardPlanCanvas.getStartPointY());
			blckBayWidth = 100;
		}
		
		// draw Block - Bay name
		yardPlanCanvas.createTextFigure(yardBayFigure, null, YardFigureConstants.BLOCK_CODE_FG_COLOR, bayDomain.getBlockName() + "-" + bayDomain.getBay20Name() + " (" + bayDomain.getBay40Name() + ")", blckBayWidth, 20, "BB", viewSize);
		
		//Grouping Factor		
		YardSingleBayPlanView singleBayPlanView = (YardSingleBayPlanView)viewObj;		
		singleBayPlanView.getCanvas().getRootFigure();		
		// The grouping-factor bay service is fetched by the bean name "yardCypBayService" from the
		// context held by ContextFactory on every call.
		YardCypBayControl yardCypBayService = (YardCypBayControl) ContextFactory.getInstance().ctx.getBean("yardCypBayService");
		
		List<String> blockBayList = new ArrayList<String>(); 
		// The service is queried with a single "block-bay" key, so only entries for this bay are
		// requested.
		blockBayList.add( bayDomain.getBlockIndex() + "-" + bayDomain.getBayIndex());		
		
		List<YardCypBayDomain> yardCypBayList = yardCypBayService.getCypBayListWhere(bayDomain.getBlockIndex(), bayDomain.getBayIndex(), blockBayList);
					
		// A null result counts as an empty list, and then no areas are drawn.
		int listSize = yardCypBayList != null ? yardCypBayList.size() : 0;
		
		// Grouping-factor areas are 20 pixels tall, placed 10 below startY inside the 30-pixel
		// strip, and start at the grid's 15-pixel offset.
		int nY = 10;
		int nX = 15;
		int x = startX + nX;
		int y = startY + nY;
		int width = 50;
		int height = 20;
		
		YardPlanAreaFigure yardPlanAreaFigure = null;
		
		for(int i = 0; i < listSize; i++) {
			// Only entries for this block that YardUtil.checkBay accepts for this bay are drawn.
			// Example at size 40 with rows 2 to 4 and rowCnt 6: 1017TB puts x at startX + 93,
			// 1017BT at startX + 54, and the width is 117 in both cases.
			if(bayDomain.getBlockIndex().equals(yardCypBayList.get(i).getBlckIdxNo()) && YardUtil.checkBay(yardCypBayList.get(i).getFmBayIdxNo(), yardCypBayList.get(i).getTobayIdxNo(), bayDomain.getBayIndex())) {
				if("1017TB".equals(YardCache.getYardMap().getBlock(bayDomain.getBlockIndex()).getRowDirCd())) {					
					for(int j = 0; j < rowCnt; j++) {
						// When the entry's row is outside 0 to rowCnt - 1, no column matches and x
						// keeps its value from the previous entry, or its starting value of startX
						// + 15.
						if(Integer.parseInt(yardCypBayList.get(i).getFmRowIdxNo()) == j) {
							x = startX + nX + (j * (cellSize - 1));																
							break;
						}
					}
				}
				else if("1017BT".equals(YardCache.getYardMap().getBlock(bayDomain.getBlockIndex()).getRowDirCd())) {
					for(int j = rowCnt-1; j >= 0; j-- ) {
						if(Integer.parseInt(yardCypBayList.get(i).getToRowIdxNo()) == j) {
							x = startX + nX + ((rowCnt - (j + 1)) * (cellSize - 1));															
							break;
						}						
					}					
				}
				
				// Width covers the inclusive row range in steps of cellSize - 1. The to row must
				// not be lower than the from row, or the width becomes zero or negative.
				width = (Integer.parseInt(yardCypBayList.get(i).getToRowIdxNo()) - Integer.parseInt(yardCypBayList.get(i).getFmRowIdxNo()) + 1) * (cellSize-1);
				
				yardPlanAreaFigure = new YardPlanAreaFigure();
				
				// Each entry gets a new area figure that carries its allocation fields and the
				// whole CYP bay domain, with the grouping-factor filter text as its tooltip.
				yardPlanAreaFigure.setBounds(new Rectangle(x, y, width, height));
				
				yardPlanAreaFigure.setAllocatedGrpFactor(yardCypBayList.get(i).getCypBayClass());
				yardPlanAreaFigure.setAllocatedSeq(yardCypBayList.get(i).getCypBayPseq());
				yardPlanAreaFigure.setAllocatedBayOrder(Integer.toString(yardCypBayList.get(i).getCypBayBorder()));
				yardPlanAreaFigure.setAllocatedFromBay(yardCypBayList.get(i).getFmBayIdxNo());
				yardPlanAreaFigure.setAllocatedToBay(yardCypBayList.get(i).getTobayIdxNo());
				yardPlanAreaFigure.setAllocatedFromRow(yardCypBayList.get(i).getFmRowIdxNo());
				yardPlanAreaFigure.setAllocatedToRow(yardCypBayList.get(i).getToRowIdxNo());
				yardPlanAreaFigure.setAllocatedBayDirection(yardCypBayList.get(i).getCypBayBaydirection());
				yardPlanAreaFigure.setAllocatedRowDirection(yardCypBayList.get(i).getCypBayRowdirection());
				yardPlanAreaFigure.setAllocatedSize(yardCypBayList.get(i).getGrpFactorSize());
				
				yardPlanAreaFigure.setYardCypBayDomain(yardCypBayList.get(i));
				yardPlanAreaFigure.setAllocatedGrpFactorFilter(yardCypBayList.get(i).getGroupingFactorFilter());
				
				yardPlanAreaFigure.setToolTip(new Label(yardCypBayList.get(i).getGroupingFactorFilter()));
				
				yardBayFigure.add(yardPlanAreaFigure);
				
				// removeAll clears only the new figure's own children. The figure itself stays
				// attached to the bay figure.
				yardPlanAreaFigure.removeAll();
			}
		}
		
		// Order after the areas: grouping-factor events, then the no-work overlays, the bay event,
		// and finally the key handler on the canvas root figure.
		yardPlanCanvas.addGroupingFactorEvent(yardBayFigure, viewId, viewObj);
		
		// width and height are passed along, but drawSingleBayViewForNoWork recomputes both for
		// every overlay it draws, so the values passed here have no effect.
		drawSingleBayViewForNoWork(startX, startY, bayDomain, tierCnt, rowCnt, cellSize, width, height, yardBayFigure);
		
		yardPlanCanvas.addBayEvent(yardBayFigure, viewId, viewObj);

		yardPlanCanvas.addKeyEventGrpFactor(yardPlanCanvas.getRootFigure());
	}
	
	/**
	 * set container information.
	 * 
	 * @param handler the handler
	 * @param currentContInfoMapInYard the current cont info map in yard
	 * @param bayDomain the bay domain
	 * @param j the j
	 * @param i the i
	 * @param tierCnt the tier cnt
	 * @return the yard plan cont info domain
	 */
	private YardPlanContInfoDomain setYardPlanContInfoDomain(YardCellDataHandler handler, HashMap<String, YardPlanContInfoDomain> currentContInfoMapInYard, YardBayDomain bayDomain, int j, int i, int tierCnt) {
		// Fetches the current container for data row j and grid row i, turning i into tier tierCnt
		// - 1 - i exactly as the first cell loop does, so both passes refer to the same cell.
		YardPlanContInfoDomain contInfoDomain = handler.getCurrentContInfoInYard(currentContInfoMapInYard,
				bayDomain.getBlockIndex(), 
				bayDomain.getBayIndex(), 
				Integer.toString(j), 
				Integer.toString(tierCnt - 1 - i));
		return contInfoDomain;
	}
	
	/**
	 * Start x.
	 * 
	 * @param startX the start x
	 * @param rowCnt the row cnt
	 * @param j the j
	 * @param cellSize the cell size
	 * @param bayDomain the bay domain
	 * @return the int
	 */
	private int startX(int startX, int rowCnt, int j, int cellSize, YardBayDomain bayDomain) {
		// Left edge of data row j's column, without the 15-pixel tier offset. At size 40 with
		// rowCnt 6, row 1 gives startX + 39 for 1017TB and startX + 156 for 1017BT. Any other
		// direction code returns 0.
		int returnValue = 0;
		if("1017TB".equals(YardCache.getYardMap().getBlock(bayDomain.getBlockIndex()).getRowDirCd())) {
			returnValue = startX + (j * (cellSize - 1));
		}
		else if("1017BT".equals(YardCache.getYardMap().getBlock(bayDomain.getBlockIndex()).getRowDirCd())) {
			returnValue = startX + ((rowCnt - (j+1)) * (cellSize - 1) );
		}
		return returnValue; 
	}
	
	/**
	 * set arr container information.
	 * 
	 * @param handler the handler
	 * @param currentPlannedContInfoMap the current planned cont info map
	 * @param bayDomain the bay domain
	 * @param j the j
	 * @param i the i
	 * @param tierCnt the tier cnt
	 * @return the array list
	 */
	private ArrayList<YardPlanContInfoDomain> setYardPlanContInfoDomainList(YardCellDataHandler handler, HashMap<String, ArrayList<YardPlanContInfoDomain>> currentPlannedContInfoMap, YardBayDomain bayDomain, int j, int i, int tierCnt){
		// Planned containers for the same cell, using the same tier conversion as
		// setYardPlanContInfoDomain.
		ArrayList<YardPlanContInfoDomain> plannedContInfoDomainArr = YardCellDataHandler.getCurrentPlannedContInfo(currentPlannedContInfoMap,
				bayDomain.getBlockIndex(), 
				bayDomain.getBayIndex(), 
				Integer.toString(j), 
				Integer.toString(tierCnt - 1 - i));
		return plannedContInfoDomainArr;
	}
	
	/**
	 * draw no work bay view.
	 * 
	 * @param startX the start x
	 * @param startY the start y
	 * @param bayDomain the bay domain
	 * @param tierCnt the tier cnt
	 * @param rowCnt the row cnt
	 * @param cellSize the cell size
	 * @param drawWidthSize the draw width size
	 * @param drawHeightSize the draw height size
	 * @param yardBayFigure the yard bay figure
	 */
	private void drawSingleBayViewForNoWork(int startX, int startY, YardBayDomain bayDomain, int tierCnt, int rowCnt, int cellSize, int drawWidthSize, int drawHeightSize, YardBayFigure yardBayFigure) {
		//Set NoWork 
		int drawStartX = startX + 15;
		// Grid origin of the single-bay view: 15 pixels right for the tier labels and 30 down for
		// the grouping-factor strip.
		int drawStartY = startY + 30;
		
		int fromRow = 0;
		int toRow = rowCnt;
		
		int fromTier = 0;
		int toTier = tierCnt - 1;		
								
		// Every entry in the shared no-work list for this block that YardUtil.checkBay accepts for
		// the bay becomes one overlay. The list must not be null.
		for(YardNWBayDomain noWorkBayDomain : YardPlanContInfoInstanceDomain.getInstance().getNwBayAry()) {
			if(bayDomain.getBlockIndex().equals(noWorkBayDomain.getCdyYbayBlock()) && YardUtil.checkBay(Integer.toString(noWorkBayDomain.getCdyYbayFrombay()), Integer.toString(noWorkBayDomain.getCdyYbayTobay()), bayDomain.getBayIndex())) {
				
				fromRow = noWorkBayDomain.getCdyYbayFromrow();
				toRow = noWorkBayDomain.getCdyYbayTorow();
				
				// An empty from tier means the full bay height, tiers 0 to tierCnt - 1. Otherwise
				// both tier bounds are parsed and must be numeric.
				if(!"".equals(StringUtil.fixNull(noWorkBayDomain.getCdyYbayFromTier()))) {
					fromTier = Integer.parseInt(noWorkBayDomain.getCdyYbayFromTier());
					toTier = Integer.parseInt(noWorkBayDomain.getCdyYbayToTier());
				}
				else {
					fromTier = 0;
					toTier = tierCnt - 1;
				}
				
				// The left edge follows the row direction: 1017TB uses the from row's column and
				// 1017BT the mirrored column of the to row, so the overlay always starts at its
				// leftmost cell.
				if("1017TB".equals(YardCache.getYardMap().getBlock(bayDomain.getBlockIndex()).getRowDirCd())) {
					drawStartX = startX + 15 + (fromRow * (cellSize - 1));
				}
				else if("1017BT".equals(YardCache.getYardMap().getBlock(bayDomain.getBlockIndex()).getRowDirCd())) {
					drawStartX = startX + 15 + ((rowCnt - 1 - toRow) * (cellSize - 1));
				}
				
				// Tiers are flipped to screen rows because the top grid row holds the highest
				// tier. With 5 tiers, tiers 1 to 3 and size 40, Y is startY + 30 + 39 and the
				// height 117. A to tier of "0" puts Y on the bottom grid row, startY + 30 + 4 ×
				// 39.
				if("0".equals(noWorkBayDomain.getCdyYbayToTier())) {
					drawStartY = startY + 30 + (toTier * (cellSize-1)) + ((tierCnt-1) * (cellSize-1));
				}
				else {
					drawStartY = startY + 30 + ((tierCnt - 1 - toTier) * (cellSize-1));
				}
				
				// Width and height cover the inclusive row and tier ranges in steps of cellSize -
				// 1: rows 1 to 3 give a width of 117 at size 40.
				drawWidthSize = (toRow - fromRow + 1) * (cellSize-1);
				drawHeightSize = ((toTier - fromTier + 1) * (cellSize-1));				
				
				YardNoWorkAreaFigure noWorkFigure = new YardNoWorkAreaFigure();
				
				noWorkFigure.setBounds(new Rectangle(drawStartX, drawStartY, drawWidthSize, drawHeightSize));
				noWorkFigure.setAllocatedBlock(noWorkBayDomain.getCdyYbayBlock());
				noWorkFigure.setAllocatedSeq(Integer.toString(noWorkBayDomain.getCdyYbaySeq()));				
				noWorkFigure.setAllocatedFromBay(Integer.toString(noWorkBayDomain.getCdyYbayFrombay()));
				noWorkFigure.setAllocatedToBay(Integer.toString(noWorkBayDomain.getCdyYbayTobay()));
				noWorkFigure.setAllocatedFromRow(Integer.toString(noWorkBayDomain.getCdyYbayFromrow()));
				noWorkFigure.setAllocatedToRow(Integer.toString(noWorkBayDomain.getCdyYbayTorow()));
				noWorkFigure.setReeferTunnel(StringUtil.fixNull(noWorkBayDomain.getCdyYbayDpTp()));
				noWorkFigure.setRemark(StringUtil.fixNull(noWorkBayDomain.getRemark()));
				noWorkFigure.setFromTier(noWorkBayDomain.getCdyYbayFromTier());
				noWorkFigure.setToTier(noWorkBayDomain.getCdyYbayToTier());
				noWorkFigure.setHeightOfObstacle(noWorkBayDomain.getHeightOfObstacle());
				noWorkFigure.setTravelOver(noWorkBayDomain.getTravelOver());
				noWorkFigure.setSetRemove(noWorkBayDomain.getSetRemove());
				// Every overlay created here gets open view mode "1".
				noWorkFigure.setOpenViewMode("1");
				
				yardBayFigure.add(noWorkFigure);
			}
		}
	}
	
	/**
	 * draw row for single bay view.
	 * 
	 * @param bayDomain the bay domain
	 * @param yardBayFigure the yard bay figure
	 * @param yardPlanCanvas the yard plan canvas
	 * @param rowCount the row count
	 * @param tierCount the tier count
	 * @param startX the start x
	 * @param startY the start y
	 * @param cellSize the cell size
	 * @param height the height
	 * @param type the type
	 * @param viewSize the view size
	 */
	private void drawRowNameForSingleBay(YardBayDomain bayDomain, YardBayFigure yardBayFigure, YardPlanCanvas yardPlanCanvas, int rowCount, int tierCount, int startX, int startY, int cellSize, int height, String type, String viewSize) {
		int canvasStartPointX = 0;
		int canvasStartPointY = 0;
		
		// Labels are created from the last row down to row 0, but each one is placed by its own
		// column, so the order of creation does not change the layout. Rows missing from YardCache
		// get no label.
		for(int j = rowCount - 1; j >= 0; j-- ) {
			if(YardCache.getYardMap().getRow(bayDomain.getBlockIndex(), Integer.toString(j)) != null) {
		
				if("1017TB".equals(YardCache.getYardMap().getBlock(bayDomain.getBlockIndex()).getRowDirCd())) {
					canvasStartPointX = startX + 15 + (j * (cellSize - 1));
				}
				else if("1017BT".equals(YardCache.getYardMap().getBlock(bayDomain.getBlockIndex()).getRowDirCd())) {
					canvasStartPointX = startX + 15 + ((rowCount - (j + 1)) * (cellSize - 1));
				}
				
				// Labels sit two pixels below the grid, below the 30-pixel strip and tierCount
				// grid rows.
				canvasStartPointY = startY + 30 + ((cellSize - 1) * tierCount) + 2;
				
				yardPlanCanvas.setStartPoint(canvasStartPointX, canvasStartPointY);
				
				// The label shows the cached row name, not the row number.
				yardPlanCanvas.createTextFigure(yardBayFigure, YardFigureConstants.ROW_BG_COLOR, YardFigureConstants.ROW_FG_COLOR, YardCache.getYardMap().getRow(bayDomain.getBlockIndex(), Integer.toString(j)).getRowName(), (cellSize - 1), height, type, viewSize);
			}
		}
	}
	
	/**
	 * draw over value figure.
	 * 
	 * @param startX the start x
	 * @param startY the start y
	 * @param width_Size the width _ size
	 * @param height_Size the height _ size
	 * @param overValue the over value
	 * @param yardBayFigure the yard bay figure
	 * @param contInfoDomain the cont info domain
	 * @param yardCellFigure the yard cell figure
	 * @param plannedContInfoDomainArr the planned cont info domain arr
	 */
	private void drawOverValueFigure(int startX, int startY, int width_Size, int height_Size, String overValue, YardBayFigure yardBayFigure, YardPlanContInfoDomain contInfoDomain, YardCellFigure yardCellFigure, ArrayList<YardPlanContInfoDomain> plannedContInfoDomainArr) {
		// Over-value overlay for the single-bay view. It uses cell type "B" and offsets +5 and
		// +21, where drawOverVAlueMulti uses "S", +8 and +32.
		YardPlanOverValueFigure overFigure = new YardPlanOverValueFigure();
		overFigure.setOverValue(overValue);
		overFigure.setCellType("B");
		
		// The container and the planned list are set only when present, so a figure drawn for a
		// planned container can have no current container attached.
		if(contInfoDomain != null) {
			overFigure.setContInfoDomain(contInfoDomain);
		}
		
		if(plannedContInfoDomainArr != null) {
			overFigure.setPlannedContInfoArr(plannedContInfoDomainArr);
		}
		//Information (Single/Big) 
		overFigure.setBounds(new Rectangle(startX +5, startY + 21, width_Size, height_Size));		
		yardBayFigure.add(overFigure);
		// Clears only the new figure's children; the figure stays on the bay figure.
		overFigure.removeAll();
	}
	
	// YardCellMulti Over Value draw
	/**
	 * draw over v alue multi.
	 * 
	 * @param startX the start x
	 * @param startY the start y
	 * @param width_Size the width _ size
	 * @param height_Size the height _ size
	 * @param overValue the over value
	 * @param yardBayFigure the yard bay figure
	 * @param contInfoDomain the cont info domain
	 * @param yardCellFigure the yard cell figure
	 * @param plannedContInfoDomainArr the planned cont info domain arr
	 */
	private void drawOverVAlueMulti(int startX, int startY, int width_Size, int height_Size, String overValue, YardBayFigure yardBayFigure, YardPlanContInfoDomain contInfoDomain, YardCellFigure yardCellFigure, ArrayList<YardPlanContInfoDomain> plannedContInfoDomainArr) {
		// Counterpart of drawOverValueFigure for the multi-bay current view, placed further right
		// and lower to suit that view's 40-pixel header strip.
		YardPlanOverValueFigure overFigure = new YardPlanOverValueFigure();
		overFigure.setOverValue(overValue);
		overFigure.setCellType("S");
		
		if(contInfoDomain != null) {
			overFigure.setContInfoDomain(contInfoDomain);
		}
		
		if(plannedContInfoDomainArr != null) {
			overFigure.setPlannedContInfoArr(plannedContInfoDomainArr);
		}
		
		// position set
		overFigure.setBounds(new Rectangle(startX + 8, startY + 32, width_Size, height_Size));
		yardBayFigure.add(overFigure);
		overFigure.removeAll();
	}
	
	/**
	 * repaint row figure.
	 * 
	 * @param row the row
	 */
	private void repaintRowFigure(final YardBlockFigure row) {
		try {			
			// The repaint runs through syncExec on the workbench display, which runs it on the UI
			// thread and blocks the caller until it finishes.
			Display display = PlatformUI.getWorkbench().getDisplay();
			
			display.syncExec(new Runnable() {
				public void run() {		
					row.repaint();
				}
			});
		}
		catch(Exception e) {
			// A failure is tracked under YardCellDisplayHandler with the exception's cause, and
			// the method then returns quietly.
			LogWriter.errorTracking(YardCellDisplayHandler.class, "repaintBlockHistory", e.getCause());
			
			return;
		}
	}
	
	// current data - renew.
	/**
	 * draw cell figure for cell multi view.
	 * 
	 * @param bayDomain the bay domain
	 * @param startX the start x
	 * @param startY the start y
	 * @param viewSize the view size
	 * @param viewMode the view mode
	 * @param viewId the view id
	 * @param viewObj the view obj
	 * @param cellFigureMap the cell figure map
	 * @param yardCypBayList the yard cyp bay list
	 */
	public void drawCurrentMultiBay(
			YardBayDomain bayDomain, int startX, int startY, 
			String viewSize, String viewMode, String viewId, Object viewObj, HashMap<String, YardCellFigure> cellFigureMap, List<YardCypBayDomain> yardCypBayList) {
		
		// viewObj must be a YardBayPlanView here. Its current and planned maps supply the cell
		// data.
		HashMap<String, YardPlanContInfoDomain> currentContInfoMapInYard = ((YardBayPlanView)viewObj).getCurrentMap();
		HashMap<String, ArrayList<YardPlanContInfoDomain>> currentPlannedContInfoMap = ((YardBayPlanView)viewObj).getPlannedMap();
		
		StringBuffer idBuffer = null;
		// cellFigure is reassigned by each create call below and ends up as the figure created
		// last.
		YardCellFigure cellFigure = new YardCellFigure();
		
		YardCellDataHandler handler = new YardCellDataHandler();
		
		// The row range comes from the bay itself, as in drawSingleBayView.
		String fromRowNo = Integer.toString(bayDomain.getRowStart());
		String toRowNo = Integer.toString(bayDomain.getRowEnd());
		
		int tierCnt = bayDomain.getUsableTierCount();
		int rowCnt = Integer.parseInt(toRowNo) + 1 - Integer.parseInt(fromRowNo);
		int cellSize = viewSize.equals("B") ? 70 : 40;
		
		YardBayFigure yardBayFigure = new YardBayFigure();
		
		// bay-map start point
		yardPlanCanvas.setStartPoint(startX, startY);
		if(((rowCnt + 1) * cellSize) <= 75) {
			yardPlanCanvas.setAreaSize(75, ((tierCnt + 3) * cellSize));
		}
		else {
			yardPlanCanvas.setAreaSize(((rowCnt + 1) * cellSize), ((tierCnt + 3) * cellSize));
		}
		
		yardPlanCanvas.createYardBayFigure(yardBayFigure, bayDomain, YardFigureConstants.BAY_FG_COLOR, YardFigureConstants.BAY_BG_COLOR);

		// for tier name draw.
		for(int i = 0; i < tierCnt; i++) {
			// This view shifts the grid 40 pixels down. The strip above holds header cells at
			// startY + cellSize - 20 and areas from startY + 19 to startY + 41.
			yardPlanCanvas.setStartPoint(startX, startY + (i * (cellSize - 1)) + 40);
			yardPlanCanvas.createTextFigure(yardBayFigure, YardFigureConstants.TIER_BG_COLOR, YardFigureConstants.TIER_FG_COLOR, Integer.toString(tierCnt - i), 15, (cellSize - 1), "T", viewSize);
		}
		
		// original 1017TB(default) 1017BT(reverse)
		for(int i = 0; i < tierCnt; i++) {
			if("1017TB".equals(YardCache.getYardMap().getBlock(bayDomain.getBlockIndex()).getRowDirCd())) {
				for(int j = 0; j < rowCnt; j++) {
					idBuffer = new StringBuffer();
					
					int canvasStartPointX = 0;
					int canvasStartPointY = 0;
					
					canvasStartPointX = startX + 15 + (j * (cellSize - 1));
					canvasStartPointY = startY + (i * (cellSize - 1)) + 40;
					
					yardPlanCanvas.setStartPoint(canvasStartPointX, canvasStartPointY);
					
					YardPlanContInfoDomain contInfoDomain = handler.getCurrentContInfoInYard(currentContInfoMapInYard,
							bayDomain.getBlockIndex(), 
							bayDomain.getBayIndex(), 
							Integer.toString(j), 
							Integer.toString(tierCnt - 1 - i));
					
					ArrayList<YardPlanContInfoDomain> plannedContInfoDomainArr = YardCellDataHandler.getCurrentPlannedContInfo(
							currentPlannedContInfoMap,
							bayDomain.getBlockIndex(), 
							bayDomain.getBayIndex(), 
							Integer.toString(j), 
							Integer.toString(tierCnt - 1 - i));
					
					boolean isDrawLine = YardCellDataHandler.isCurrentDrawLine(currentContInfoMapInYard, bayDomain.getBlockIndex(), bayDomain.getBayIndex(), Integer.toString(j), Integer.toString(tierCnt - 1 - i));
					
					cellFigure = yardPlanCanvas.createYardCellFigure(yardBayFigure, contInfoDomain, isDrawLine, viewSize, bayDomain);
					
					cellFigure.setViewModeByPlanned(YardPlanJobDomain.getInstance().getStandardModeByBay());					
					cellFigure.setViewMode(YardPlanJobDomain.getInstance().getCellViewModeByBay());
					
					idBuffer.append(bayDomain.getBlockIndex());
					idBuffer.append("-");
					idBuffer.append(bayDomain.getBayIndex());
					idBuffer.append("-");
					idBuffer.append(Integer.toString(j));
					idBuffer.append("-");
					idBuffer.append(Integer.toString(tierCnt - 1 - i));
					
					cellFigure.setCellId(idBuffer.toString());					
					
					// Each cell goes both into the caller's map and into the shared cell-figure
					// map under the same block-bay-row-tier id. A repeated id replaces the earlier
					// figure in both maps.
					cellFigureMap.put(idBuffer.toString(), cellFigure);
					YardPlanContInfoInstanceDomain.getInstance().getCellFigureMap().put(idBuffer.toString(), cellFigure);
					
					if(plannedContInfoDomainArr != null) {
						cellFigure.setPlannedContInfoArr(plannedContInfoDomainArr);					
					}
					
					if(YardPlanContInfoInstanceDomain.getInstance().getSelectedByLoadingPlanContInfoMap() != null) {
						setGrayBgColor(cellFigure);
					}
					
					idBuffer = null;
				}
			}
			else if("1017BT".equals(YardCache.getYardMap().getBlock(bayDomain.getBlockIndex()).getRowDirCd())) {
				for(int j = rowCnt - 1; j >= 0; j-- ) {	
					idBuffer = new StringBuffer();
					
					int canvasStartPointX = 0;
					int canvasStartPointY = 0;

					canvasStartPointX = startX + 15 + ((rowCnt - (j + 1)) * (cellSize - 1));
					canvasStartPointY = startY + (i * (cellSize - 1)) + 40;
					
					yardPlanCanvas.setStartPoint(canvasStartPointX, canvasStartPointY);
					
					YardPlanContInfoDomain contInfoDomain = handler.getCurrentContInfoInYard(currentContInfoMapInYard,
							bayDomain.getBlockIndex(), 
							bayDomain.getBayIndex(), 
							Integer.toString(j), 
							Integer.toString(tierCnt - 1 - i));
					
					ArrayList<YardPlanContInfoDomain> plannedContInfoDomainArr = YardCellDataHandler.getCurrentPlannedContInfo(
							currentPlannedContInfoMap,
							bayDomain.getBlockIndex(), 
							bayDomain.getBayIndex(), 
							Integer.toString(j), 
							Integer.toString(tierCnt - 1 - i));
					
					boolean isDrawLine = YardCellDataHandler.isCurrentDrawLine(currentContInfoMapInYard, bayDomain.getBlockIndex(), bayDomain.getBayIndex(), Integer.toString(j), Integer.toString(tierCnt - 1 - i));
					
					cellFigure = yardPlanCanvas.createYardCellFigure(yardBayFigure, contInfoDomain, isDrawLine, viewSize, bayDomain);

					cellFigure.setViewModeByPlanned(YardPlanJobDomain.getInstance().getStandardModeByBay());
					cellFigure.setViewMode(YardPlanJobDomain.getInstance().getCellViewModeByBay());
					
					idBuffer.append(bayDomain.getBlockIndex());
					idBuffer.append("-");
					idBuffer.append(bayDomain.getBayIndex());
					idBuffer.append("-");
					idBuffer.append(Integer.toString(j));
					idBuffer.append("-");
					idBuffer.append(Integer.toString(tierCnt - 1 - i));
					
					cellFigure.setCellId(idBuffer.toString());		
										
					cellFigureMap.put(idBuffer.toString(), cellFigure);
					YardPlanContInfoInstanceDomain.getInstance().getCellFigureMap().put(idBuffer.toString(), cellFigure);
					
					if(plannedContInfoDomainArr != null) {
						cellFigure.setPlannedContInfoArr(plannedContInfoDomainArr);					
					}
					
					if(YardPlanContInfoInstanceDomain.getInstance().getSelectedByLoadingPlanContInfoMap() != null) {
						setGrayBgColor(cellFigure);
					}
					
					idBuffer = null;
				}
			}
		}
		
		int start_X = startX;
		int start_Y = startY; 
		// Over-value figures here are 14 pixels wider and 15 taller than a cell: 54 by 55 at size
		// 40.
		int width_Size = cellSize + 14;
		int height_Size = cellSize + 15;
	
		ArrayList<YardPlanContInfoDomain> arrContInfoArr = new ArrayList<YardPlanContInfoDomain>();	
		
		for(int i = 0 ; i < tierCnt; i++){
			// original 1017TB(default) 1017BT(reverse)
			if("1017TB".equals(YardCache.getYardMap().getBlock(bayDomain.getBlockIndex()).getRowDirCd())) {
				for(int j = 0; j < rowCnt; j++) {	
					
					YardPlanContInfoDomain contInfoDomain = setYardPlanContInfoDomain(handler, currentContInfoMapInYard, bayDomain, j, i, tierCnt);
					
					ArrayList<YardPlanContInfoDomain> plannedContInfoDomainArr = setYardPlanContInfoDomainList(handler, currentPlannedContInfoMap, bayDomain, j, i, tierCnt);
					
					if(plannedContInfoDomainArr != null) {
						cellFigure.setPlannedContInfoArr(plannedContInfoDomainArr);	
					}
					
					if(YardPlanContInfoInstanceDomain.getInstance().getSelectedByLoadingPlanContInfoMap() != null) {
						setGrayBgColor(cellFigure);
					}
					
					if(contInfoDomain != null) {
						arrContInfoArr = new ArrayList<YardPlanContInfoDomain>();
						arrContInfoArr.add(contInfoDomain);
					}
					
					String overValue = "";					
					
					// mode 99 or 0: current containers only
					if(YardPlanJobDomain.getInstance().getStandardModeByBay() == 99 || YardPlanJobDomain.getInstance().getStandardModeByBay() == 0) {				
						
						for(YardPlanContInfoDomain domain : arrContInfoArr) {
							overValue = "";
							if(!NullChecker.fixNullString(domain.getOverValue()).equals("")) {							
								overValue = NullChecker.fixNullString(domain.getOverValue());
								
								// drawOverVAlueMulti adds 8 to X and 32 to Y on top of this column
								// edge.
								start_X = startX(startX, rowCnt, j, cellSize, bayDomain);
								start_Y = startY + i * (cellSize - 1) ;
								
								if(contInfoDomain != null) {
									drawOverVAlueMulti(start_X, start_Y, width_Size, height_Size, overValue, yardBayFigure, contInfoDomain, cellFigure, plannedContInfoDomainArr);
								}
							}
						}
					}
					else {
						// mode 1: current and planned containers
						if(YardPlanJobDomain.getInstance().getStandardModeByBay() == 1) {
							for(YardPlanContInfoDomain domain : arrContInfoArr) {
								overValue = "";
								if(!NullChecker.fixNullString(domain.getOverValue()).equals("")) {
									overValue = NullChecker.fixNullString(domain.getOverValue());
									
									start_X = startX(startX, rowCnt, j, cellSize, bayDomain);
									start_Y = startY + i * (cellSize - 1) ;
									
									if(contInfoDomain != null) {
										drawOverVAlueMulti(start_X, start_Y, width_Size, height_Size, overValue, yardBayFigure, contInfoDomain, cellFigure, plannedContInfoDomainArr);
									}
								}
							}
							
							for(YardPlanContInfoDomain domain : plannedContInfoDomainArr) {
								overValue = "";
								if(!NullChecker.fixNullString(domain.getOverValue()).equals("")) {
									overValue = NullChecker.fixNullString(domain.getOverValue());
									
									start_X = startX(startX, rowCnt, j, cellSize, bayDomain);
									start_Y = startY + i * (cellSize - 1) ;
									
									if(contInfoDomain != null) {
										drawOverVAlueMulti(start_X, start_Y, width_Size, height_Size, overValue, yardBayFigure, contInfoDomain, cellFigure, plannedContInfoDomainArr);
									}
								}
							}
						}
						else if(YardPlanJobDomain.getInstance().getStandardModeByBay() == 2) {
							// mode 2: planned containers, current ones only without plan situation
							for(YardPlanContInfoDomain domain : arrContInfoArr) {
								overValue = "";
								if(!NullChecker.fixNullString(domain.getOverValue()).equals("")) {
									overValue = NullChecker.fixNullString(domain.getOverValue());
									
									start_X = startX(startX, rowCnt, j, cellSize, bayDomain);
									start_Y = startY + i * (cellSize - 1);
									
									if(contInfoDomain != null && contInfoDomain.getPlanSituation().equals("")) {
										drawOverVAlueMulti(start_X, start_Y, width_Size, height_Size, overValue, yardBayFigure, contInfoDomain, cellFigure, plannedContInfoDomainArr);
									}
								}
							}
							
							for(YardPlanContInfoDomain domain : plannedContInfoDomainArr) {
								overValue = "";
								if(!NullChecker.fixNullString(domain.getOverValue()).equals("")) {
									overValue = NullChecker.fixNullString(domain.getOverValue());
									
									start_X = startX(startX, rowCnt, j, cellSize, bayDomain);
									start_Y = startY + i * (cellSize - 1) ;
									
									drawOverVAlueMulti(start_X, start_Y, width_Size, height_Size, overValue, yardBayFigure, contInfoDomain, cellFigure, plannedContInfoDomainArr);
								}
							}
						}
					}
				}
			}
			else if("1017BT".equals(YardCache.getYardMap().getBlock(bayDomain.getBlockIndex()).getRowDirCd())) {
				for(int j = rowCnt - 1; j >= 0; j--) {	
					YardPlanContInfoDomain contInfoDomain = setYardPlanContInfoDomain(handler, currentContInfoMapInYard, bayDomain, j, i, tierCnt);
					
					ArrayList<YardPlanContInfoDomain> plannedContInfoDomainArr = setYardPlanContInfoDomainList(handler, currentPlannedContInfoMap, bayDomain, j, i, tierCnt);
					
					if(plannedContInfoDomainArr != null) {
						cellFigure.setPlannedContInfoArr(plannedContInfoDomainArr);	
					}
					
					if(YardPlanContInfoInstanceDomain.getInstance().getSelectedByLoadingPlanContInfoMap() != null) {
						setGrayBgColor(cellFigure);
					}
					
					if(contInfoDomain != null) {
						arrContInfoArr = new ArrayList<YardPlanContInfoDomain>();
						arrContInfoArr.add(contInfoDomain);
					}
					String overValue = "";					
					
					// mode 99 or 0: current containers only
					if(YardPlanJobDomain.getInstance().getStandardModeByBay() == 99 || YardPlanJobDomain.getInstance().getStandardModeByBay() == 0) {						
						for(YardPlanContInfoDomain domain : arrContInfoArr) {
							overValue = "";
							if(!NullChecker.fixNullString(domain.getOverValue()).equals("")) {
								overValue = NullChecker.fixNullString(domain.getOverValue());
								
								start_X = startX(startX, rowCnt, j, cellSize, bayDomain);
								start_Y = startY + i * (cellSize - 1) ;
								
								if(contInfoDomain != null) {	
									drawOverVAlueMulti(start_X, start_Y, width_Size, height_Size, overValue, yardBayFigure, contInfoDomain, cellFigure, plannedContInfoDomainArr);
								}
							}
						}
					}
					else {							
						// mode 1: current and planned containers
						if(YardPlanJobDomain.getInstance().getStandardModeByBay() == 1) {
							for(YardPlanContInfoDomain domain : arrContInfoArr) {
								overValue = "";
								if(!NullChecker.fixNullString(domain.getOverValue()).equals("")) {
									overValue = NullChecker.fixNullString(domain.getOverValue());
									
									start_X = startX(startX, rowCnt, j, cellSize, bayDomain);
									start_Y = startY + i * (cellSize - 1) ;
									
									if(contInfoDomain != null) {	
										drawOverVAlueMulti(start_X, start_Y, width_Size, height_Size, overValue, yardBayFigure, contInfoDomain, cellFigure, plannedContInfoDomainArr);
									}
								}
							}
							
							for(YardPlanContInfoDomain domain : plannedContInfoDomainArr) {
								overValue = "";
								if(!NullChecker.fixNullString(domain.getOverValue()).equals("")) {
									overValue = NullChecker.fixNullString(domain.getOverValue());
									
									start_X = startX(startX, rowCnt, j, cellSize, bayDomain);
									start_Y = startY + i * (cellSize - 1) ;
									
									if(contInfoDomain != null) {
										drawOverVAlueMulti(start_X, start_Y, width_Size, height_Size, overValue, yardBayFigure, contInfoDomain, cellFigure, plannedContInfoDomainArr);
									}
								}
							}
						}
						else if(YardPlanJobDomain.getInstance().getStandardModeByBay() == 2) {
							// mode 2: planned containers, current ones only without plan situation
							for(YardPlanContInfoDomain domain : arrContInfoArr) {
								overValue = "";
								
								if(!NullChecker.fixNullString(domain.getOverValue()).equals("")) {
									overValue = NullChecker.fixNullString(domain.getOverValue());
									
									start_X = startX(startX, rowCnt, j, cellSize, bayDomain);
									start_Y = startY + i * (cellSize - 1) ;
									
									if(contInfoDomain != null && contInfoDomain.getPlanSituation().equals("")) {
										drawOverVAlueMulti(start_X, start_Y, width_Size, height_Size, overValue, yardBayFigure, contInfoDomain, cellFigure, plannedContInfoDomainArr);
									}
								}
							}
							
							for(YardPlanContInfoDomain domain : plannedContInfoDomainArr) {
								overValue = "";
								if(!NullChecker.fixNullString(domain.getOverValue()).equals("")) {
									overValue = NullChecker.fixNullString(domain.getOverValue());
									
									start_X = startX(startX, rowCnt, j, cellSize, bayDomain);
									start_Y = startY + i * (cellSize - 1) ;
									
									drawOverVAlueMulti(start_X, start_Y, width_Size, height_Size, overValue, yardBayFigure, contInfoDomain, cellFigure, plannedContInfoDomainArr);
								}
							}
						}
					}
				}
			}
		}
		
		// Row labels go under the grid. A label is drawn only when YardCache has a row at fromRow
		// + j, and its text is taken from the cached row j.
		String rowName = "";
		int canvasStartPointX = 0;
		int canvasStartPointY = 0;
		
		for(int j = 0; j < rowCnt; j++) {
			if(YardCache.getYardMap().getRow(bayDomain.getBlockIndex(), Integer.toString(Integer.parseInt(fromRowNo) + j)) != null) {
				rowName = YardCache.getYardMap().getRow(bayDomain.getBlockIndex(), Integer.toString(j)).getRowName();
		
				if("1017TB".equals(YardCache.getYardMap().getBlock(bayDomain.getBlockIndex()).getRowDirCd())) {
					canvasStartPointX = startX + 15 + (j * (cellSize - 1));
				}
				else if("1017BT".equals(YardCache.getYardMap().getBlock(bayDomain.getBlockIndex()).getRowDirCd())) {
					canvasStartPointX = startX + 15 + ((rowCnt - (j + 1)) * (cellSize - 1));
				}
				
				// Y is two pixels below the grid, plus the 40-pixel top strip.
				canvasStartPointY = startY + ((cellSize - 1) * tierCnt) + 2 + 40;
				
				yardPlanCanvas.setStartPoint(canvasStartPointX, canvasStartPointY);
				yardPlanCanvas.createTextFigure(yardBayFigure, YardFigureConstants.ROW_BG_COLOR, YardFigureConstants.ROW_FG_COLOR, rowName, (cellSize - 1), 20, "R", viewSize);
			}
		}
		
		// The caption follows the same centring rule as the other bay views, lowered by the
		// 40-pixel strip.
		if(((rowCnt + 1) * cellSize) <= 75) {
			yardPlanCanvas.setStartPoint(startX, startY + 15 + ((cellSize - 1) * tierCnt) + 40);
		}
		else {
			yardPlanCanvas.setStartPoint(startX - 37 + (((rowCnt + 1) * cellSize) / 2 ), startY + 15 + ((cellSize - 1) * tierCnt) + 40);
		}
		
		// default = 75
		int blckBayWidth = 75;
		
		// bay name longer than 2 characters, expansion size
		if(bayDomain.getBay20Name().length() > 2) {
			yardPlanCanvas.setStartPoint(yardPlanCanvas.getStartPointX() - 20, yardPlanCanvas.getStartPointY());
			blckBayWidth = 100;
		}
		
		// Bay Name
		yardPlanCanvas.createTextFigure(yardBayFigure, null, YardFigureConstants.BLOCK_CODE_FG_COLOR, YardCache.getYardMap().getBlock(bayDomain.getBlockIndex()).getBlckNm() + "-" + bayDomain.getBay20Name() + " (" + bayDomain.getBay40Name() + ")", blckBayWidth, 20, "BB", viewSize);
		
		// Grouping-factor header cells go at startY + cellSize - 20: startY + 20 at size 40 and
		// startY + 50 at size 70.
		if("1017TB".equals(YardCache.getYardMap().getBlock(bayDomain.getBlockIndex()).getRowDirCd())) {
			for(int j = 0; j < rowCnt; j++) {
				yardPlanCanvas.setStartPoint(startX + 15 + (j * (cellSize - 1)), startY + (cellSize - 1) - 19);				
				cellFigure = yardPlanCanvas.createYardGroupingFactorCellFigure(yardBayFigure, null, false, viewSize);				
			}
		}
		else if("1017BT".equals(YardCache.getYardMap().getBlock(bayDomain.getBlockIndex()).getRowDirCd())) {
			for(int j = rowCnt - 1; j >= 0; j-- ) {
				yardPlanCanvas.setStartPoint(startX + 15 + ((rowCnt - (j + 1)) * (cellSize - 1)), startY + (cellSize - 1) - 19);
				
				cellFigure = yardPlanCanvas.createYardGroupingFactorCellFigure(yardBayFigure, null, false, viewSize);				
			}
		}
		
		// A null list counts as empty, and then no areas are drawn.
		int listSize = yardCypBayList != null ? yardCypBayList.size() : 0;
		
		// Areas in this view are 22 pixels tall and placed 19 below startY; their width is set per
		// entry.
		int nY = 19;
		int nX = 15;
		int x = startX + nX;
		int y = startY + nY;
		int width = 0;
		int height = 22;
		
		YardPlanAreaFigure yardPlanAreaFigure = null;
		
		int bayFrom = 1;
		int bayTo = 1;
		
		int grpFrom = 1;
		int grpTo = 1;
		
		for(int i = 0; i < listSize; i++) {
			if(bayDomain.getBlockIndex().equals(yardCypBayList.get(i).getBlckIdxNo()) && YardUtil.checkBay(yardCypBayList.get(i).getFmBayIdxNo(), yardCypBayList.get(i).getTobayIdxNo(), bayDomain.getBayIndex())) {
				
				// bayFrom and bayTo are the bay's row range, and grpFrom and grpTo the entry's row
				// range; all four go to rowArray.
				bayFrom = Integer.parseInt(fromRowNo);
				bayTo = Integer.parseInt(toRowNo);
				
				grpFrom = Integer.parseInt(yardCypBayList.get(i).getFmRowIdxNo());
				grpTo = Integer.parseInt(yardCypBayList.get(i).getToRowIdxNo());
				
				int length = rowArray(bayFrom, bayTo, grpFrom, grpTo).length;
				
				if("1017TB".equals(YardCache.getYardMap().getBlock(bayDomain.getBlockIndex()).getRowDirCd())) {		
					
					for(int j = 0; j < rowCnt; j++) {
						if(Integer.parseInt(yardCypBayList.get(i).getFmRowIdxNo()) == j) {
							x = startX + nX + (j * (cellSize-1));
							
							break;
						}
					}
				}
				else if("1017BT".equals(YardCache.getYardMap().getBlock(bayDomain.getBlockIndex()).getRowDirCd())) {
					// For 1017BT the mirrored column of the to row is the area's left edge. Only
					// that single row can match, so the search gives the same X in either
					// direction.
					for(int j = 0; j < rowCnt; j++) {
						if(Integer.parseInt(yardCypBayList.get(i).getToRowIdxNo()) == j) {
							
							x = startX + nX + ((rowCnt - (j + 1)) * (cellSize - 1));
							
							break;
						}						
					}					
				}
				
				// Width covers the entry's inclusive row range in steps of cellSize - 1: rows 1 to
				// 2 give 78 at size 40.
				width = (Integer.parseInt(yardCypBayList.get(i).getToRowIdxNo()) - Integer.parseInt(yardCypBayList.get(i).getFmRowIdxNo()) + 1) * (cellSize - 1) ;

				yardPlanAreaFigure = new YardPlanAreaFigure();
				
				yardPlanAreaFigure.setBounds(new Rectangle(x, y, width, height));
				// Labels in these areas use bold Tahoma 9 from SWTResourceManager.
				yardPlanAreaFigure.setFont(SWTResourceManager.getFont("Tahoma", 9, SWT.BOLD));
				
				yardPlanAreaFigure.setAllocatedGrpFactor(yardCypBayList.get(i).getCypBayClass());
				yardPlanAreaFigure.setAllocatedSeq(yardCypBayList.get(i).getCypBayPseq());
				yardPlanAreaFigure.setAllocatedBayOrder(Integer.toString(yardCypBayList.get(i).getCypBayBorder()));
				yardPlanAreaFigure.setAllocatedFromBay(yardCypBayList.get(i).getFmBayIdxNo());
				yardPlanAreaFigure.setAllocatedToBay(yardCypBayList.get(i).getTobayIdxNo());
				yardPlanAreaFigure.setAllocatedFromRow(yardCypBayList.get(i).getFmRowIdxNo());
				yardPlanAreaFigure.setAllocatedToRow(yardCypBayList.get(i).getToRowIdxNo());
				yardPlanAreaFigure.setAllocatedBayDirection(yardCypBayList.get(i).getCypBayBaydirection());
				yardPlanAreaFigure.setAllocatedRowDirection(yardCypBayList.get(i).getCypBayRowdirection());
				yardPlanAreaFigure.setAllocatedSize(yardCypBayList.get(i).getGrpFactorSize());								
				yardPlanAreaFigure.setYardCypBayDomain(yardCypBayList.get(i));
				yardPlanAreaFigure.setAllocatedGrpFactorFilter(yardCypBayList.get(i).getGroupingFactorFilter());
				
				yardPlanAreaFigure.setToolTip(new Label(yardCypBayList.get(i).getGroupingFactorFilter()));
				
				yardBayFigure.add(yardPlanAreaFigure);
				
				yardPlanAreaFigure.removeAll();
			}
		}
		
		// The multi-view variants of the events are used here. Order: area events, no-work
		// overlays, bay event, then the key handler on the root figure.
		yardPlanCanvas.addGroupingFactorMultiEvent(yardBayFigure, viewId, viewObj);
		
		// As in the single view, the width and height passed here are recomputed for each overlay
		// inside the method.
		drawMultiBayViewForNoWork(startX, startY, bayDomain, tierCnt, rowCnt, cellSize, width, height, yardBayFigure);
		
		yardPlanCanvas.addBayEvent(yardBayFigure, viewId, viewObj);
		
		yardPlanCanvas.addKeyEventGrpFactorMulti(yardPlanCanvas.getRootFigure());
	}
	
	/**
	 * draw no work bay view.
	 * 
	 * @param startX the start x
	 * @param startY the start y
	 * @param bayDomain the bay domain
	 * @param tierCnt the tier cnt
	 * @param rowCnt the row cnt
	 * @param cellSize the cell size
	 * @param drawWidthSize the draw width size
	 * @param drawHeightSize the draw height size
	 * @param yardBayFigure the yard bay figure
	 */
	private void drawMultiBayViewForNoWork(int startX, int startY, YardBayDomain bayDomain, int tierCnt, int rowCnt, int cellSize, int drawWidthSize, int drawHeightSize, YardBayFigure yardBayFigure) {
		//Set NoWork 
		int drawStartX = startX + 15;
		// The starting Y uses an offset of 21, but every overlay actually drawn gets its Y
		// recomputed with the 40-pixel offset of the multi-view grid.
		int drawStartY = startY + 21;
		
		int fromRow = 0;
		int toRow = rowCnt;
		
		int fromTier = 0;
		int toTier = tierCnt - 1;		
								
		for(YardNWBayDomain noWorkBayDomain : YardPlanContInfoInstanceDomain.getInstance().getNwBayAry()) {
			if(bayDomain.getBlockIndex().equals(noWorkBayDomain.getCdyYbayBlock()) && YardUtil.checkBay(Integer.toString(noWorkBayDomain.getCdyYbayFrombay()), Integer.toString(noWorkBayDomain.getCdyYbayTobay()), bayDomain.getBayIndex())) {
				
				fromRow = noWorkBayDomain.getCdyYbayFromrow();
				toRow = noWorkBayDomain.getCdyYbayTorow();
				
				if(!"".equals(StringUtil.fixNull(noWorkBayDomain.getCdyYbayFromTier()))) {
					fromTier = Integer.parseInt(noWorkBayDomain.getCdyYbayFromTier());
					toTier = Integer.parseInt(noWorkBayDomain.getCdyYbayToTier());
				}
				else {
					fromTier = 0;
					toTier = tierCnt - 1;
				}
				
				if("1017TB".equals(YardCache.getYardMap().getBlock(bayDomain.getBlockIndex()).getRowDirCd())) {
					drawStartX = startX + 15 + (fromRow * (cellSize - 1));
				}
				else if("1017BT".equals(YardCache.getYardMap().getBlock(bayDomain.getBlockIndex()).getRowDirCd())) {
					drawStartX = startX + 15 + ((rowCnt - 1 - toRow) * (cellSize - 1));
				}
				
				if("0".equals(noWorkBayDomain.getCdyYbayToTier())) {
					// Same tier flip as the single view, with the 40-pixel offset: with 5 tiers
					// and a to tier of 3 at size 40, Y is startY + 40 + 39.
					drawStartY = startY + 40 + (toTier * (cellSize-1)) + ((tierCnt-1) * (cellSize-1));
				}
				else {
					drawStartY = startY + 40 + ((tierCnt - 1 - toTier) * (cellSize-1));
				}
				
				drawWidthSize = (toRow - fromRow + 1) * (cellSize-1);
				drawHeightSize = ((toTier - fromTier + 1) * (cellSize-1));			
							
				YardNoWorkAreaFigure noWorkFigure = new YardNoWorkAreaFigure();
				
				noWorkFigure.setBounds(new Rectangle(drawStartX, drawStartY, drawWidthSize, drawHeightSize));
				noWorkFigure.setAllocatedBlock(noWorkBayDomain.getCdyYbayBlock());
				noWorkFigure.setAllocatedSeq(Integer.toString(noWorkBayDomain.getCdyYbaySeq()));				
				noWorkFigure.setAllocatedFromBay(Integer.toString(noWorkBayDomain.getCdyYbayFrombay()));
				noWorkFigure.setAllocatedToBay(Integer.toString(noWorkBayDomain.getCdyYbayTobay()));
				noWorkFigure.setAllocatedFromRow(Integer.toString(noWorkBayDomain.getCdyYbayFromrow()));
				noWorkFigure.setAllocatedToRow(Integer.toString(noWorkBayDomain.getCdyYbayTorow()));
				noWorkFigure.setReeferTunnel(StringUtil.fixNull(noWorkBayDomain.getCdyYbayDpTp()));
				noWorkFigure.setRemark(StringUtil.fixNull(noWorkBayDomain.getRemark()));
				noWorkFigure.setFromTier(noWorkBayDomain.getCdyYbayFromTier());
				noWorkFigure.setToTier(noWorkBayDomain.getCdyYbayToTier());
				noWorkFigure.setHeightOfObstacle(noWorkBayDomain.getHeightOfObstacle());
				noWorkFigure.setTravelOver(noWorkBayDomain.getTravelOver());
				noWorkFigure.setSetRemove(noWorkBayDomain.getSetRemove());
				noWorkFigure.setOpenViewMode("1");
				
				yardBayFigure.add(noWorkFigure);
			}
		}
	}
	
	/**
	 * row array.
	 * 
	 * @param bayFromRow the bay from row
	 * @param bayToRow the bay to row
	 * @param grpFromRow the grp from row
	 * @param grpToRow the grp to row
	 * @return the int[]
	 */
	private static int[] rowArray(int bayFromRow, int bayToRow, int grpFromRow, int grpToRow) {
		// Returns one slot per bay row. Slot k holds row bayFromRow + k when that row falls inside
		// the group range, and 0 otherwise. Bay rows 0 to 5 with group rows 2 to 3 give [0, 0, 2,
		// 3, 0, 0]. A bay range with bayToRow below bayFromRow - 1 makes nCount negative and
		// throws NegativeArraySizeException.
		int rowStringArray[] = null;
		
		int nCount = bayToRow - bayFromRow + 1;
		
		rowStringArray = new int[nCount];
				
		for(int i = grpFromRow; i <= grpToRow; i++) {
                   
			int k = 0;
			
			for(int j = bayFromRow; j <= bayToRow; j++) {
				if(i == j) {                  	
					rowStringArray[k] = j;
				}
				k++;
			}            
		}        
		
		return rowStringArray;
	}
	
	/**
	 * check row.
	 * 
	 * @param fromRow the from row
	 * @param toRow the to row
	 * @param checkRow the check row
	 * @return true, if successful
	 */
	private static boolean checkRow(int fromRow, int toRow, int checkRow) {
		// True when checkRow lies in fromRow to toRow inclusive, found by stepping through the
		// range. An empty range, with fromRow above toRow, returns false. Range 2 to 5 with 4
		// gives true.
		boolean isCompare = false;
		
		for(int i = fromRow; i <= toRow; i++) {
			if(i == checkRow) {
				isCompare = true;
				break;
			}
		}
		return isCompare;
	}
	
	/**
	 * check row value.
	 * 
	 * @param fromRow the from row
	 * @param toRow the to row
	 * @param bayFromRow the bay from row
	 * @param bayToRow the bay to row
	 * @return the int
	 */
	private static int checkRowValue(int fromRow, int toRow, int bayFromRow, int bayToRow){
		// Gives 39 pixels per row when the group range equals the bay's range, and 0 otherwise.
		// The second test then forces 0 whenever fromRow is 0 or less, since fromRow + toRow - 1 <
		// toRow reduces to fromRow < 1. Range 1 to 4 against 1 to 4 gives 156, while 0 to 5
		// against 0 to 5 gives 0.
		int returnvalue = 0;
		
		if(fromRow == bayFromRow && toRow == bayToRow) 
			returnvalue = ((toRow - fromRow) + 1) * 39;
		
		if(((fromRow + toRow) - 1) < toRow) 
			returnvalue = 0;
				
		return returnvalue;
	}

	/**
	 * single bay.
	 * 
	 * @param bayDomain the bay domain
	 */
	public void singleBay(YardBayDomain bayDomain) {
		
	}
	
	/**
	 * Gets the yard plan canvas.
	 * 
	 * @return the yard plan canvas
	 */
	public YardPlanCanvas getYardPlanCanvas() {
		// Gives callers the canvas this handler draws on, including its root figure and event
		// hooks.
		return this.yardPlanCanvas;
	}
	
	/**
	 * set gray bg color.
	 * 
	 * @param cellFigure the cell figure
	 */
	private void setGrayBgColor(YardCellFigure cellFigure) {				
		// Precondition: the loading-plan selection map is not null; every caller checks this
		// first. A cell with a container gets colour mode 11 when its trimmed container number is
		// not selected, or when it is selected but its plan sequence is above 0. Empty cells keep
		// their colour, and the cell is repainted in every case.
		if(cellFigure.getContInfoDomain() != null) {
			if(!YardPlanContInfoInstanceDomain.getInstance().getSelectedByLoadingPlanContInfoMap().containsKey(cellFigure.getContInfoDomain().getContNo().trim())) {
				cellFigure.setColorMode(11);
			}
			else { 
				if(cellFigure.getContInfoDomain().getPlanSeq() > 0) {
					cellFigure.setColorMode(11);
				}
			}
		}
		
		cellFigure.repaint();
	}

	/**
	 * draw yard block top left.
	 * 
	 * @param x the x
	 * @param y the y
	 * @param blockWidthSize the block width size
	 * @param blockHeightSize the block height size
	 * @param topBlockMap the top block map
	 */
	public void drawYardBlockTop(int x, int y, int blockWidthSize, int blockHeightSize, HashMap<String, YardTextFigure> topBlockMap) {
		try {
			// Uses getJobOrderTypeCount, the overall counts, rather than the per-block counts used
			// by the block methods.
			YardPlanDataHandler handler = new YardPlanDataHandler();

			// make job order count map
			HashMap<String, int[]> jobOrderMap = handler.getJobOrderTypeCount();
			
			int startPointX = x + 15;
			int startPointY = y;
			
			// Unlike the block methods, the 15-pixel offset goes into the canvas start point
			// itself, and no area size is set first.
			yardPlanCanvas.setStartPoint(startPointX, startPointY);		
			
			// No parent figure is passed. The label text is "TOP", and topBlockMap and the block
			// width go to the canvas with the counts.
			yardPlanCanvas.createTextTopFigure(null, YardFigureConstants.BLOCK_CODE_FG_COLOR, "TOP", jobOrderMap, topBlockMap, blockWidthSize);
		} catch(Exception e) {
			// Failures are printed and tracked, never rethrown, so the caller cannot tell whether
			// the top label was drawn.
			e.printStackTrace();
			LogWriter.errorTracking(this.getClass(), "Yard Block Top Draw Error");
		}	
	}	
}
