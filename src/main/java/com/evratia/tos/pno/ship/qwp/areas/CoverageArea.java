/*
 * Draws one horizontal bar per machine in the coverage list, placed along the vessel by its
 * coverage range and stacked on rows so that overlapping ranges do not share a row. addRects loads
 * that list from the VesselDataManager singleton and adds one CoverageRect per entry in list
 * order, so child i and gcList entry i describe the same machine, which draw relies on. Each draw
 * positions the bars from the coverage range, berthing start and vessel length, picks a row
 * through getCoverageLine, paints a centered label and sets the area height from the lowest bar.
 * Row choices are kept in coverageLines, which is cleared at child 0, so rows must be requested in
 * index order starting at 0.
 */
package com.evratia.tos.pno.ship.qwp.areas;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.model.MachineCodeDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.rgf.VRectangle;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.tos.pno.ship.qwp.rects.CoverageRect;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;

public class CoverageArea extends ShipArea {
	private static final Logger log = Logger.getLogger(CoverageArea.class);
	int numberOfGCsInCoverage;
	private final double verticalDrawRate = 1.0;
	ArrayList<MachineCodeDomain> gcList; 
	/**
	 * Index i holds the row assigned to child i during the current draw pass.
	 */
	private final ArrayList<Integer> coverageLines = new ArrayList<Integer>();
	
	public CoverageArea(String pointType, String drawDirection, int gap, int gap2) {
		super(pointType, drawDirection, gap, gap2);
	}
	
	protected void invoke_dataManager() {
	}
	
	protected void addRects() {
		VesselDataManager.getInstance().invoke_gcListInCoverage();
		gcList = VesselDataManager.getInstance().getData_gcListInCoverage();
		// An empty list adds no rects, so draw paints nothing and setAreaHeight gives a height of
		// 0.
		if(gcList.size() > 0){
			for(int i=0;i<gcList.size();i++){
				CoverageRect coverageRect = new CoverageRect(gcList.get(i).getCode());
				coverageRect.setFromCoverage(gcList.get(i).getFromcvrg());
				coverageRect.setToCoverage(gcList.get(i).getTocvrg());
				coverageRect.setForegroundColor(CColor.hexToRgb(gcList.get(i).getFcolor()));
				coverageRect.setBackgroundColor(CColor.hexToRgb(gcList.get(i).getBcolor()));
				add(coverageRect);
			}
		}
	}
	
	protected void setAreaHeight() {
		// teuHeight is an int, so scaling by the rate truncates toward zero; with a rate of 1.0 it
		// is unchanged.
		teuHeight *= verticalDrawRate;
		int height = teuHeight * getChildren().size();
		setBounds(new VRectangle(getBounds().x, getBounds().y, width, height));
	}
	
	protected void draw(GC gc) {
		try{
		 	int maxHeight = 0;
		 	
		 	int children_size = getChildren().size();
			
		 	int lineNumber = 0;
			for (int i = 0; i < children_size; i++) {
				CoverageRect coverageRect = (CoverageRect) getChild(i);
				if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))){
					
					// Worked example: from 100, berthing start 40, vessel length 300 and width 600
					// give an x offset of 60/300*600 = 120. With to at 250, the width is
					// 150/300*600 = 300.
					coverageRect.x = x + (int) ((parseIntZero(gcList.get(i).getFromcvrg()) - parseIntZero(gcList.get(i).getBerthingStartPosition())) 
					/ NullChecker.fixNullStringToZeroDouble((VesselCache.getActiveVesselDomain().getCdvVslLength())) * width);
					coverageRect.width = (int) ((parseIntZero(gcList.get(i).getTocvrg()) - parseIntZero(gcList.get(i).getFromcvrg()))
							/ NullChecker.fixNullStringToZeroDouble((VesselCache.getActiveVesselDomain().getCdvVslLength())) * width);
				}else{
					// Mirrored layout: measured from the right edge, width is negative
					coverageRect.x = x + width - (int) ((parseIntZero(gcList.get(i).getFromcvrg()) - parseIntZero(gcList.get(i).getBerthingStartPosition())) 
							/ NullChecker.fixNullStringToZeroDouble((VesselCache.getActiveVesselDomain().getCdvVslLength())) * width);
					// With the example numbers, the bar's right end is x + 600 - 120, and a width
					// of -300 extends it leftward.
					coverageRect.width = -(int) ((parseIntZero(gcList.get(i).getTocvrg()) - parseIntZero(gcList.get(i).getFromcvrg()))
							/ NullChecker.fixNullStringToZeroDouble((VesselCache.getActiveVesselDomain().getCdvVslLength())) * width);
				}

				// The row found for the previous child is passed in, so child 0 keeps the initial
				// row 0.
				lineNumber = getCoverageLine(i, lineNumber);
				// Rows are one teuHeight apart, below a fixed 80-pixel top offset.
				coverageRect.y = y + (lineNumber) * teuHeight + 80;

				// Each bar is half a row high, which leaves a half-row gap between stacked rows.
				coverageRect.height = teuHeight / 2;

				coverageRect.paint(gc);
				
				// The font size is half of twice the scaled TEU height; for example, a TEU height
				// of 10 at rate 1.0 gives 20*2/4 = 10.
				gc.setFont(SWTResourceManager.getFont("Arial", ((int) (horizontalDrawRate * CDrawSize.getTeuHeight() *2.0)) * 2 / 4, SWT.NONE));
		        Point textSize = gc.textExtent(coverageRect.getName());
		        
		        gc.setForeground(coverageRect.getForegroundColor());
				// Centering uses the signed width, so the label also sits centered over mirrored
				// bars whose width is negative.
				gc.drawString(coverageRect.getName(), coverageRect.x + ((coverageRect.width - textSize.x) / 2), coverageRect.y + (coverageRect.height - textSize.y) / 2);
				
				if (maxHeight < coverageRect.y + coverageRect.height) {
					// The bottom of the lowest bar plus a half-row margin becomes the extent used
					// for the area height.
					maxHeight = coverageRect.y + coverageRect.height + teuHeight / 2;
				}
			}
			// This measured height is the value the action's redraw reads through vArea.height in
			// place of its 9-per-crane estimate.
			height = maxHeight - y;
		}catch(Exception e){
			// An exception stops the loop and leaves the remaining bars unpainted, but the
			// foreground is still reset below.
			log.error(e);
		}
		gc.setForeground(CColor.getBrightBlue());
	}
	/**
	 * The first bar stays on the line it is given; a later bar takes the lowest line on which it
	 * overlaps no earlier bar, and otherwise goes one line below the lowest line in use.
	 */
	public int getCoverageLine(int childIndex, int lineNumber){
		
		CoverageRect thisRect = (CoverageRect) getChild(childIndex);
		
		int insertLine = lineNumber + 1;
		
		if(childIndex > 0){
			// The search covers every row already used by earlier children, and the row after the
			// highest one is the fallback.
			int maxLine = 0;
			for(int i = 0; i < childIndex; i++){
				maxLine = Math.max(maxLine, coverageLines.get(i).intValue());
			}
			insertLine = maxLine + 1;
			// Reuse the first line on which no earlier rect overlaps this one
			for(int line = 0; line <= maxLine; line++){
			boolean free = true;
			// Only earlier rects already on the candidate row are compared.
			for(int i = childIndex - 1; i >= 0;i--){
				if(coverageLines.get(i).intValue() != line){
					continue;
				}
				CoverageRect coverageRect = (CoverageRect) getChild(i);
				
				// Two ranges count as disjoint only when one ends strictly before the other
				// starts. Earlier 100-200 and this 250-350 share a row, but 100-200 and 200-300
				// touch and count as overlapping.
				if(!(((parseIntZero(coverageRect.getToCoverage()) < parseIntZero(thisRect.getFromCoverage()) && parseIntZero(coverageRect.getToCoverage()) < parseIntZero(thisRect.getToCoverage()))) || (((parseIntZero(thisRect.getToCoverage()) < parseIntZero(coverageRect.getFromCoverage()) && parseIntZero(thisRect.getToCoverage()) < parseIntZero(coverageRect.getToCoverage())))))){
					free = false;
					break;
				}
			}
			if(free){
				insertLine = line;
				break;
			}
			}
			
			recordCoverageLine(childIndex, insertLine);
			return insertLine;
		}else{
			// Child 0 starts a new pass, so previous row assignments are discarded.
			coverageLines.clear();
			recordCoverageLine(childIndex, lineNumber);
			return lineNumber;
		}
	}

	private void recordCoverageLine(int childIndex, int line){
		// Missing indices are padded with the same row so that set never goes out of range.
		while(coverageLines.size() <= childIndex){
			coverageLines.add(Integer.valueOf(line));
		}
		coverageLines.set(childIndex, Integer.valueOf(line));
	}
}
