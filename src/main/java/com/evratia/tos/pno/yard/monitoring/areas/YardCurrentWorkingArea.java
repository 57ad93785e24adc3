/*
 * Shows the containers currently being worked in the selected lane as small coloured bars inside a
 * grid of bay columns. addRects reads the current working list and the bay list for the lane. It
 * attaches a CurAreaRect to each bay whose block and bay index match a container, and it groups
 * adjacent bays with equal block index into BlockRects. draw lays the blocks out from x = 75 at 7
 * px per bay, draws bay and block separators, positions each bar by block direction code and size
 * type, colours it by job type and paints it. changeLane rebuilds the tree and asks the canvas to
 * repaint.
 */
package com.evratia.tos.pno.yard.monitoring.areas;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ini.ColorFilterIni;
import com.evratia.tos.dto.yard.model.RealTimeMonitoringDomain;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.VerticalZoomable;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.yard.monitoring.data.YardRealTimeMonitoringDataManager;
import com.evratia.tos.pno.yard.monitoring.rects.BlockRect;
import com.evratia.tos.pno.yard.monitoring.rects.CurAreaRect;
import com.evratia.tos.pno.yard.monitoring.rects.YardBayRect;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;

public class YardCurrentWorkingArea extends VArea implements VerticalZoomable, ChangeLaneCode {

	private static final Logger log = Logger.getLogger(YardCurrentWorkingArea.class);
	private String laneCode;
	private int bayCount;
	private final int startPoint = 75;
	protected final double verticalDrawRate = 14;
	
	public YardCurrentWorkingArea(String aReferencePt, String aDirection, int aWeight, int aHeight) {
		super(aReferencePt, aDirection, aWeight, aHeight);
		addRects();
		setBackgroundColor(CColor.getWhite());
		setForegroundColor(CColor.getViolet());
	}

	/**
	 * The old rect tree is cleared before rebuilding, so a lane change does not leave the previous
	 * lane's bays or containers behind.
	 */
	public void addRects() {
		clearGrandChildren();
		clearChildren();
		
		if(NullChecker.fixNullString(this.laneCode).equals("")) {
			this.laneCode = "A";
		}
		ArrayList<RealTimeMonitoringDomain> currentWorkingList = YardRealTimeMonitoringDataManager.getInstance().getData_currentWorkingList(laneCode);
		ArrayList<YardBayDomain> bayList = YardRealTimeMonitoringDataManager.getInstance().getData_yardBayList(laneCode);
		bayCount = bayList.size();
		
		BlockRect blockRect = new BlockRect();
		int currentWorkingListSize =  currentWorkingList.size();
		YardBlockDomain blckDom = null;
		//BlockRect 생성
		for(int i=0; i<bayCount; i++) {
			//BayRect 생성
			YardBayRect yardBayRect = new YardBayRect();
			yardBayRect.setName(String.valueOf(bayList.get(i).getBayIndex()));

			// Each bay scans the whole working list, so a container is attached to every bay with
			// the same block and bay index. The stored bay index is i, the position in the
			// lane-wide bay list, not the bay number; the 1016LR placement in draw depends on it.
			for(int j=0; j<currentWorkingListSize; j++) {
				
				RealTimeMonitoringDomain currentContainer = currentWorkingList.get(j);
				
				if(bayList.get(i).getBlockIndex().equals(currentContainer.getBlock()) 
						&& bayList.get(i).getBayIndex().equals(currentContainer.getBay())){
					
					//CurrentAreaRect 생성 and 초기 데이터 설정
					CurAreaRect curAreaRect = new CurAreaRect(currentContainer.getContNo());
					curAreaRect.setBayIndex(i);
					curAreaRect.setRealTimeMonitoringDomain(currentContainer);
					curAreaRect.setForegroundColor(CColor.getBlue());
					curAreaRect.setBackgroundColor(CColor.getRed());
					yardBayRect.add(curAreaRect);
				}
			}
			
			// The grouping rule matches the bay header: a new block starts only when the block
			// index changes. Here the BlockRect name is the block index itself, and its domain is
			// fetched once when the block starts.
			if(i == 0) {
				blckDom = YardCache.getYardMap().getBlock(bayList.get(i).getBlockIndex());
				blockRect.setDomain(blckDom);
				blockRect.setName(bayList.get(i).getBlockIndex());
				blockRect.setForegroundColor(CColor.getBlack());
			}else if(!bayList.get(i).getBlockIndex().equals(bayList.get(i-1).getBlockIndex())) {
				add(blockRect);
				blockRect = new BlockRect(bayList.get(i).getBlockIndex());
				blckDom = YardCache.getYardMap().getBlock(bayList.get(i).getBlockIndex());
				blockRect.setDomain(blckDom);
				blockRect.setForegroundColor(CColor.getBlack());
			}
			blockRect.add(yardBayRect);
			
			if(i == bayList.size()-1) {
				add(blockRect);
			}
		}

	}
	
	
	@Override
	protected void draw(GC gc) {
		try{
			if(bayCount >0) {
				// Width is forced to bayCount × 7, so bayWidth is always 7, and the positive count
				// guard keeps the division safe.
				this.width = bayCount*7;
				int bayWidth = width/bayCount;
				// The first block starts at x = 75; every later block starts at the right edge of
				// its preceding sibling, returned by getFormerBother.
				int startX = 75;
				int thisSize = this.getChildren().size();
				int initX = 0;
				for(int i=0; i<thisSize; i++) {
					BlockRect blockRect = (BlockRect)getChild(i);
					BlockRect nextBlockRect = null;
					if(i+1 < thisSize) {
						nextBlockRect = (BlockRect)getChild(i+1);
					}
					int blockWidth = bayWidth*blockRect.getChildren().size(); 
					if(i>0) {
						startX = blockRect.getFormerBother().x+blockRect.getFormerBother().width;
					}
					boolean isChgBlock = false;
					YardBlockDomain curDom = blockRect.getDomain();
					YardBlockDomain nextDom = null;
					if(nextBlockRect != null) {
						nextDom = nextBlockRect.getDomain();
						// Blocks with different names get a 2 px separator, but only on the first
						// bay column. That column sits at the block's right edge, and the flag is
						// cleared after the first line.
						if(!curDom.getBlckNm().equals(nextDom.getBlckNm())) {
							isChgBlock = true;
						}
					}
					blockRect.x = startX;
					blockRect.width = blockWidth;
					blockRect.y =  y;
					blockRect.height = height;
					
					if(i==0) {
						initX = startX;
					}
					int bayIndex = 0;
					int blockRectSize =  blockRect.getChildren().size();
					for(int j=0; j<blockRectSize; j++) {
						bayIndex++;
						YardBayRect bayRect = (YardBayRect)blockRect.getChild(j);
						// Bays run right to left inside the block. For a block at 75 with 10 bays
						// (width 70), j = 0 has x = 138, and its separator falls at 145.
						bayRect.x = (blockRect.x+blockWidth) - (bayWidth*bayIndex);
						bayRect.width = bayWidth;
						bayRect.y = y ;
						bayRect.height = height;
						bayRect.setForegroundColor(CColor.getBrightGray());
						
						gc.setForeground(CColor.getLightSlateGray());
						// Separators are solid 2 px at a block-name change, solid 1 px on even j
						// and dotted on odd j. Style and width are reset to solid 1 px after each
						// line.
						if(isChgBlock) {
							gc.setLineStyle(SWT.LINE_SOLID);
							gc.setLineWidth(2);
							gc.setForeground(CColor.getLightSlateGray());
						}else if(j%2 == 0){
							gc.setLineStyle(SWT.LINE_SOLID);
							gc.setLineWidth(1);
							gc.setForeground(CColor.getLightSlateGray());
						}else{
							gc.setLineWidth(1);
							gc.setLineStyle(SWT.LINE_DOT);
							gc.setForeground(CColor.getLightSlateGray());
						}
						isChgBlock = false;
						gc.drawLine(bayRect.x+bayRect.width, bayRect.y, bayRect.x+bayRect.width, bayRect.y+bayRect.height);
						gc.setLineWidth(1);
						gc.setLineStyle(SWT.LINE_SOLID);
						
						int bayRectSize = bayRect.getChildren().size();
						
						for(int k=0; k<bayRectSize; k++) {
							
							// The container is reached through the area's own child path, which is
							// the same object as bayRect.getChild(k).
							CurAreaRect curAreaRect = (CurAreaRect)(this.getChild(i).getChild(j).getChild(k));
							curAreaRect.setForegroundColor(CColor.getBlack());
							curAreaRect.width = bayWidth * 2;
							
							YardBlockDomain blckDom = blockRect.getDomain();
							
							String sizeStr = curAreaRect.getRealTimeMonitoringDomain().getSizeType();
							
							// In 1016LR blocks, x counts from initX, the first block's left edge,
							// by the lane-wide bay position. With initX 75 and position 4, a size
							// "20" bar gets 75 + 28 + 3 − 7 = 99, and any other size gets 103.
							// Otherwise x is bayRect.x − 3 for size "20" and bayRect.x − 7 for
							// other sizes.
							if(blckDom != null && "1016LR".equals(blckDom.getBayDirCd())) {
								if("20".equals(sizeStr)) {
									curAreaRect.x =  initX + (curAreaRect.getBayIndex()*bayWidth + bayWidth/2) - (curAreaRect.width/2);
								}else {
									curAreaRect.x =  initX + (curAreaRect.getBayIndex()*bayWidth + curAreaRect.width/2) - (curAreaRect.width/2);
								}
							}else {
								if("20".equals(sizeStr)) {
									curAreaRect.x = (bayRect.x - (bayWidth/2));
								}else {
									curAreaRect.x = (bayRect.x - (bayWidth));
								}
							}
							
							
							// Containers in one bay stack downward in 5 px steps: k = 0 spans y+5
							// to y+10, and k = 1 spans y+10 to y+15.
							curAreaRect.y = y+(5*(k+1));
							curAreaRect.height = 5;
							int areaBottom = curAreaRect.y+curAreaRect.height; 
							
							// 업무 구분에 따른 색 지정 start
							String jobType = curAreaRect.getRealTimeMonitoringDomain().getJobType();
							String jobTypeColor = "";
							// A job type outside these six codes keeps the red background set in
							// addRects; each known code takes its hex colour from ColorFilterIni.
							if(jobType.equals("GI")) {
								jobTypeColor = ColorFilterIni.getInstance().getGateInColor();
								curAreaRect.setBackgroundColor(CColor.hexToRgb(jobTypeColor));
							}else if(jobType.equals("GO")) {
								jobTypeColor = ColorFilterIni.getInstance().getGateOutColor();
								curAreaRect.setBackgroundColor(CColor.hexToRgb(jobTypeColor));
							}else if(jobType.equals("DS")) {
								jobTypeColor = ColorFilterIni.getInstance().getDischargeColor();
								curAreaRect.setBackgroundColor(CColor.hexToRgb(jobTypeColor));
							}else if(jobType.equals("MO")) {
								jobTypeColor = ColorFilterIni.getInstance().getMiyOutColor();
								curAreaRect.setBackgroundColor(CColor.hexToRgb(jobTypeColor));
							}else if(jobType.equals("MI")) {
								jobTypeColor = ColorFilterIni.getInstance().getMiyInColor();
								curAreaRect.setBackgroundColor(CColor.hexToRgb(jobTypeColor));
							}else if(jobType.equals("RH")) {
								jobTypeColor = ColorFilterIni.getInstance().getRhColor();
								curAreaRect.setBackgroundColor(CColor.hexToRgb(jobTypeColor));
							}
							// 업무 구분에 따른 색 지정 end
							curAreaRect.paint(gc);
						}
					}

					gc.setForeground(CColor.getBlack());
					gc.drawLine(blockRect.x+blockRect.width, y, blockRect.x+blockRect.width, y+height);
				}
			}
		}catch(Exception e) {
			// Only logged. The outline below sits outside the try block, so it is still drawn
			// after a failure.
			log.error(e);
		}
		gc.setForeground(CColor.getBlack());
		gc.drawRectangle(this.getRectangle());
	}

	@Override
	protected void setAreaHeight() {
		this.height = 300;
	}

	@Override
	protected void setAreaWidth() {
		// This parent-based width holds only until the first paint with bays, when draw overwrites
		// it with bayCount × 7.
		this.width = getParentFrame().width;
		this.horizontalDrawRate = 1;
	}

	/**
	 * The vertical rate is the final field set to 14, and this setter leaves it unchanged.
	 */
	@Override
	public void setVerticalDrawRate(double aDrawRate) {
	}

	public double getVerticalDrawRate() {
		return this.verticalDrawRate;
	}

	@Override
	public void changeLane(String laneCode) {
		this.laneCode = laneCode;
		addRects();
		this.getParentFrame().getParentCanvas().redraw();
	}

	public int getBayCount() {
		return this.bayCount;
	}
}
