/*
 * Builds and paints a two-row header for the selected lane: block names on top, bay cells and
 * their Bay40Name labels below. addRects pulls the lane's bay list from the data manager and
 * groups runs of bays that share a block index into BlockRect children, each holding YardBayRect
 * grandchildren. draw then lays these out left to right at 7 px per bay and records each bay
 * cell's bounds in the shared YardMonitoringDomain map. changeLane stores the new lane, rebuilds
 * the tree through addRects and then asks the parent canvas to repaint.
 */
package com.evratia.tos.pno.yard.monitoring.areas;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.yard.model.YardMonitoringDomain;
import com.evratia.tos.pno.yard.monitoring.data.YardRealTimeMonitoringDataManager;
import com.evratia.tos.pno.yard.monitoring.net.ContextFactory;
import com.evratia.tos.pno.yard.monitoring.rects.BlockRect;
import com.evratia.tos.pno.yard.monitoring.rects.YardBayRect;
import com.evratia.util.CommonUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;

public class YardBayNumberArea extends VArea implements ChangeLaneCode{
	
	private static final Logger log = Logger.getLogger(YardBayNumberArea.class);
	private String laneCode;
	private int bayCount;
	private int bayHeight = 34;
	private int blockHeight = 30;
	private String direction = "1016RL";
	
	public YardBayNumberArea(String aReferencePt, String aDirection, int aWeight, int aHeight) {
		super(aReferencePt, aDirection, aWeight, aHeight);
		addRects();
		
		this.direction = ContextFactory.getInstance().getBlockDirection();
	}

	/**
	 * A new BlockRect starts only when the block index differs from the previous bay's, so the
	 * bays of one block must be adjacent in the list; a block index that reappears later becomes a
	 * second rect. On an empty list no block is added and bayCount stays 0, which makes draw skip
	 * all layout.
	 */
	protected void addRects() {
		clearChildren();
		
		if(NullChecker.fixNullString(laneCode).equals("")) {
			this.laneCode = "A";
		}
		ArrayList<YardBayDomain> bayList = YardRealTimeMonitoringDataManager.getInstance().getData_yardBayList(laneCode);
		
		bayCount = bayList.size();
		
		BlockRect blockRect = new BlockRect();
		String blockName = "";
		for(int i=0; i<bayList.size(); i++) {

			YardBayRect yardBayRect = new YardBayRect();
			//글로벌 캐싱 정보 사용
			blockName = YardCache.getYardMap().getBlock(bayList.get(i).getBlockIndex()) != null ?  YardCache.getYardMap().getBlock(bayList.get(i).getBlockIndex()).getBlckNm() : ""; 
			YardBayDomain bayDom = bayList.get(i);
			yardBayRect.setDomain(bayDom);
			yardBayRect.setName(blockName);
			if(i == 0) {
				blockRect.setName(blockName);
				blockRect.setForegroundColor(CColor.getBlack());
				
			}else if(!bayList.get(i).getBlockIndex().equals(bayList.get(i-1).getBlockIndex())) {
				add(blockRect);
				
				blockRect = new BlockRect(blockName);
				blockRect.setForegroundColor(CColor.getBlack());
			}
			// The domain is reset on every bay to the current bay's block, so each BlockRect ends
			// up with the cache entry for its own block index, possibly null.
			blockRect.setDomain(YardCache.getYardMap().getBlock(bayList.get(i).getBlockIndex()));
			blockRect.add(yardBayRect);
			
			if(i == bayList.size()-1) {
				add(blockRect);
			}
		}
	}

	@Override
	protected void setAreaHeight() {
		// 30 for the block row plus 34 for the bay row gives 64.
		this.height = this.blockHeight + this.bayHeight;
	}

	@Override
	protected void setAreaWidth() {
		this.width = getParentFrame().width;
	}

	@Override
	protected void draw(GC gc) {
		try {

			// Width is recomputed on every paint from the bay count, so bayWidth is always 7; for
			// example, 40 bays give a width of 280.
			width = getBayCount() * 7;
			if(bayCount > 0) {
				int bayWidth = width/bayCount;
				int blockStart = 0;
				int startX = x;
				int startY = y;
				for(int i=0; i<getChildren().size(); i++) {
					BlockRect blockRect = (BlockRect) getChild(i);
					YardBlockDomain blockDom = blockRect.getDomain();
					int blockWidth = bayWidth*blockRect.getChildren().size(); 
					blockRect.x = startX;
					blockStart = blockRect.x;
					blockRect.width = blockWidth;
					// startX now holds this block's right edge; the bay loop below measures from
					// it, and the next block begins there.
					startX = blockRect.x + blockWidth;
					blockRect.y = y;
					blockRect.height = blockHeight;
					blockRect.setBackgroundColor(CColor.hexToRgb("#A6A6A6"));
					blockRect.setForegroundColor(CColor.hexToRgb("#FFFFFF"));
					blockRect.paint(gc);
					gc.setFont(SWTResourceManager.getFont("Arial", 14, SWT.BOLD));
					Point blockTextSize =  gc.textExtent(blockRect.getName());
					gc.drawString(blockRect.getName(), blockRect.x + ((blockRect.width-blockTextSize.x)/2), blockRect.y+((blockRect.height-blockTextSize.y)/2));
					// bayIndex is incremented before it is used, so for bay j it equals j + 2.
					// This places a two-bay label for j one full bay left of the bottom cell at j.
					int bayCnt = 2;
					int bayIndex = 1;
					for(int j=0; j<blockRect.getChildren().size(); j++) {
						bayIndex++;
						int quarterBayHeight = bayHeight*1/4;
						
						YardBayRect bayRect = (YardBayRect) blockRect.getChild(j);
						
						startY = blockRect.y + blockHeight;
						YardBayDomain bayDom = (YardBayDomain)bayRect.getDomain();

						// The first bay always gets an upper label two bays wide. With bay width 7
						// and a block spanning 0 to 70, the 1016LR case gives x = 0, and the other
						// case gives 70 − 14 = 56.
						if(j == 0) {
							bayCnt = 2;
							if(blockDom != null && "1016LR".equals(blockDom.getBayDirCd())) {
								bayRect.x = blockStart + (bayWidth*(bayIndex-1)) - bayWidth;
							}else {
								bayRect.x = startX - (bayWidth*(bayIndex));
							}
							
							bayRect.width = bayWidth*2;
							bayRect.y = startY;
							bayRect.height = bayHeight/2;
							bayRect.paint(gc);
							gc.setFont(SWTResourceManager.getFont("Arial", 7, SWT.BOLD));
							Point bayNumberTextSize = gc.textExtent(CommonUtil.zeroFill(bayCnt, 2));
							gc.drawText(bayDom.getBay40Name(), bayRect.x + bayRect.width/4, bayRect.y + bayRect.height/4);
						}else if(j==blockRect.getChildren().size()-1){
							// the last bay of a block gets no 40ft label
						}else if(j%2 == 0){
							// Only even positions other than the block's first and last get an
							// upper label. For j = 2, the 1016LR case gives blockStart + 14, and
							// the other case gives the right edge − 28.
							bayCnt+=4;
							if(blockDom != null && "1016LR".equals(blockDom.getBayDirCd())) {
								bayRect.x = blockStart + (bayWidth*(bayIndex-1)) - bayWidth;
							}else {
								bayRect.x = startX - ((bayWidth*bayIndex));
							}
							bayRect.width = bayWidth*2;
							bayRect.y = startY;
							bayRect.height = bayHeight/2;
							bayRect.paint(gc);
							gc.setFont(SWTResourceManager.getFont("Arial", 7, SWT.BOLD));
							Point bayNumberTextSize = gc.textExtent(CommonUtil.zeroFill(bayCnt, 2));
							gc.drawText(bayDom.getBay40Name(), bayRect.x + bayRect.width/4, bayRect.y + bayRect.height/4);
							gc.setLineWidth(1);	
						}
						
						// The bottom cell always runs right to left from the block's right edge
						// whatever the direction code; j = 0 gives right edge − 7. The same rect
						// object is reused, so the bounds stored below are this bottom cell, not
						// the upper label.
						bayRect.x = startX - (bayWidth*(j+1));
						bayRect.width = bayWidth;
						bayRect.y = startY + bayHeight/2;
						bayRect.height = bayHeight/2;
						bayRect.paint(gc);
						
						// Bounds are stored under "block-bay" index keys in the shared map,
						// overwriting the entries drawn on earlier paints.
						YardMonitoringDomain.getInstance().getMap().put(bayDom.getBlockIndex()+"-"+bayDom.getBayIndex(), bayRect.getBounds());
					}
				}
				
				gc.setForeground(CColor.getBlue());
				gc.drawRectangle(this.getRectangle());
				
			}
			
		}catch(Exception e) {
			// An exception stops the remaining layout for this paint; blocks already drawn stay on
			// screen.
			e.printStackTrace();
			log.error(e);
		}
	}

	/**
	 * Parses the bay number, adds one and zero-pads it to two digits; for example, "05" gives
	 * "06". A non-numeric input throws NumberFormatException.
	 */
	private String getEvenNumBay(String oddNumBay, String direction) {
		int oddNum = Integer.parseInt(oddNumBay);
		
		int evenNum = 0;
		if("1016LR".equals(direction)) {
			evenNum = oddNum+1;
		}else {
			evenNum = oddNum + 1;
		}
		return CommonUtil.zeroFill(evenNum, 2);
	}
	
	@Override
	public void changeLane(String laneCode) {
		// The order matters: the lane must be set before addRects reads it, and the redraw must
		// come after the rebuild.
		this.laneCode = laneCode;
		addRects();
		this.getParentFrame().getParentCanvas().redraw();
	}

	public int getBayCount() {
		return this.bayCount;
	}
}
