/*
 * Builds the berth-and-bitt strip of the berthing window chart in two forms: a GEF model tree for
 * the screen and a draw2d figure tree for printing. Each entry point computes the coverage width
 * from the berth start and end positions and picks a strip height. It lays out a 100-pixel label
 * image, a zoomed QC assign column and a coverage panel with a zoomed 20-pixel margin on each
 * side, then fills the panel with berth bars on top and bitt markers below. The model path keeps
 * its inputs in instance fields, so drawBerth and drawBitt depend on createBirthBitt having set
 * them first; the print path passes everything as arguments. Meter values become pixels through
 * scaleMeterUnit, are shifted by the berth start position, and are mirrored across the coverage
 * width unless the configured berth direction is "1016LR".
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.berth.areas;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.pno.berth.view.window.data.BerthDataManager;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.AreaPrintFigure;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.BerthPrintFigure;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.BittPrintFigure;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.ImageFigure;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.InformationPrintFigure;
import com.evratia.graphic.gef.model.berth.AreaModel;
import com.evratia.graphic.gef.model.berth.BerthModel;
import com.evratia.graphic.gef.model.berth.BittModel;
import com.evratia.graphic.gef.model.berth.ImageModel;
import com.evratia.graphic.gef.model.berth.InformationModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.util.BerthPlanChartUtil;
import com.evratia.tos.pno.rcp.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Holds the last inputs of createBirthBitt so that drawBerth and drawBitt can share them; the
 * print methods shadow every one of these names with parameters or locals and read no field.
 */
public class BerthBittNoArea {
	
	/**
	 * The caller's list, kept by reference; drawBerth sorts it in place, so the caller sees the
	 * new order afterwards.
	 */
	private ArrayList<BerthVoyageDomain> berthList;
	/** BITT을 그리는 위치를 잡기 위한 변수 */
	private int startY;
    
    /** GC Coverage 표시 여부 */
    private boolean showGcCoveage;
    
	/** QC Assign 표시 영역의 width */
	private int qcAssignWidth;
	
	/** 배율 */
	private double zoom;
	
	/** 안벽 길이 시작 부분의 좌표 */
	private int berthStartPosition;
	
	/** 안벽 길이 끝 부분의 좌표 */
	private int berthEndPosition;
	
	/** QC Coverage 표시영역의 width */
	private int qcCoverageWidth;
	
	/**
	 * Pixels per meter before zoom; berth and bitt meter values are multiplied by it and rounded
	 * up.
	 */
	private double scaleMeterUnit;
	
	/**
     * Berth Bitt Area 생성
     * @param qcAssignWidth
     * @param berthStartPosition
     * @param berthEndPosition
     * @param showGcCoveage
     * @param berthList
     * @param showGraduation
     * @param zoom
     * @param scaleMeterUnit
     */
    public InformationModel createBirthBitt(int qcAssignWidth, int berthStartPosition, 
			int berthEndPosition, boolean showGcCoveage, ArrayList<BerthVoyageDomain> berthList,
			boolean showGraduation, double zoom, double scaleMeterUnit){
		
		this.qcAssignWidth = qcAssignWidth;
		
		this.berthStartPosition = berthStartPosition;
		this.berthEndPosition = berthEndPosition;
		
		this.qcCoverageWidth = 0;
		
		// With a non-zero start, both ends are counted, e.g. 100 to 1099 gives 1000; with a start
		// of 0 the end itself is the width, e.g. 0 to 1000 gives 1000.
		if(this.berthStartPosition != 0)
		    this.qcCoverageWidth = this.berthEndPosition - this.berthStartPosition + 1;
		else
		    this.qcCoverageWidth = this.berthEndPosition - this.berthStartPosition;
		    
		this.showGcCoveage = showGcCoveage;
		this.zoom = zoom;
		this.berthList = berthList;
		this.scaleMeterUnit = scaleMeterUnit;
		
		// The strip is 60 pixels tall when graduation marks are drawn, otherwise it takes the
		// chart's shared berth block height.
		int bittHeight = 0;
		if (showGraduation) {
			bittHeight = 60;
		} else {
			bittHeight = BerthPlanChartUtil.getBerthBlockHeight();
		}
		
		// BITT 영역의 시작 포인트를 GC Coverage 표시여부에 따른 화면 구성의 변화에 따라 조정한다.
		if(showGcCoveage)
            startY = (int)Math.ceil((2));
        else
            startY = 0;
		
		// Information Model 생성 : Berth Bitt Area
    	InformationModel area = new InformationModel();
    	
    	// Berth Bitt Area의 영역 크기를 계산.
    	int berthBittTotalWidth = 100 + (int)Math.ceil(qcAssignWidth * this.zoom)
    					+ (int)Math.ceil((20 * this.zoom)) + (int)Math.ceil(qcCoverageWidth * this.zoom) 
    					+ (int)Math.ceil((20 * this.zoom))
    					+ (int)Math.ceil(109.0 * this.zoom) + 17;
    	area.setInfomationName("Berth Bitt Area");
    	area.setName("FOREGROUND_WHITE");
    	// The total width rounds each term up separately and adds a ceil(109*zoom)+17 tail after
    	// the coverage panel, e.g. zoom 0.5, qcAssignWidth 101, coverage 1000 gives
    	// 100+51+10+500+10+55+17 = 743.
    	area.setLayout(new Rectangle(0, startY,				//시작
    								 berthBittTotalWidth , 	//넓이
    								 bittHeight));			//높이
        // Zoom 설정
    	area.setZoom(this.zoom);
    	
    	// 배경 그림 삽입
        ImageModel gcModel = new ImageModel();
        // The label image is a fixed 100 pixels and is not zoomed, so every later x offset in the
        // strip starts at 100.
        gcModel.setLayout(new Rectangle(0,0,
        								100, 		//넓이
        								bittHeight));	//높이
        gcModel.setName("BITT");
        area.addChild(gcModel);
        // QC Assign이 표시되는 Area Model 생성
        AreaModel qcAreaModel = new AreaModel();
        int qcAreaModelWidth = (int)Math.ceil(qcAssignWidth * zoom);
        qcAreaModel.setLayout(new Rectangle(100, 0, 
					        		qcAreaModelWidth,		//넓이
					        		bittHeight));			//높이
        qcAreaModel.setName("FOREGROUND_WHITE");
        area.addChild(qcAreaModel);
        
        // QC Coverage와 Berth, Bitt 가 표시되는 Information Model 생성
        InformationModel info = new InformationModel();
        // Uses the same three rounded terms as the total width, so the 20-pixel shift applied to
        // berths and bitts lands inside the left margin.
        int qcCoverageAreaWidth = (int)Math.ceil((20 * this.zoom)) + (int)Math.ceil(qcCoverageWidth * this.zoom) + (int)Math.ceil((20 * this.zoom));
        info.setInfomationName("Berth Bitt");
        info.setName("Berth Bitt");
        info.setShowGraduation(showGraduation);
        // Placed directly after the QC assign column, at 100 plus its zoomed width.
        info.setLayout(new Rectangle(100 + qcAreaModelWidth, 0,
						        		qcCoverageAreaWidth,		//넓이
						        		bittHeight));			//높이
        info.setZoom(zoom);
        
        // Berth 그리기
        drawBerth(info);
        
        // Bitt 그리기
        drawBitt(info);
        // The panel is attached only after both draw passes; drawBerth reads its layout height, so
        // the setLayout above must come before those calls.
        area.addChild(info);
		return area;
	}
    /**
     * Adds one 20-pixel-high BerthModel bar per berth to info and stores the bar x ranges, zoomed
     * widths, the largest berth end and, with graduation, the scale inputs on info; depends on the
     * fields set by createBirthBitt.
     */
    public void drawBerth(InformationModel info){
    	
    	// 안벽 방향(1016LR 여부)에 따라 선석 시작 위치 기준 정렬 방향을 정한다.
    	if ("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
    		// The comparator parses brthStart as a double; ascending for 1016LR and descending
    		// otherwise, so in both directions the bars are added left to right on screen.
    		Collections.sort(berthList, new Comparator<BerthVoyageDomain>() {
    			@Override
    			public int compare(BerthVoyageDomain x, BerthVoyageDomain y) {
    				return Double.parseDouble(x.getBrthStart()) > Double.parseDouble(y.getBrthStart()) ? 1 : Double.parseDouble(x.getBrthStart()) < Double.parseDouble(y.getBrthStart()) ? -1 : 0;
    			}
    		});
    	} else {
    		Collections.sort(berthList, new Comparator<BerthVoyageDomain>() {
    			@Override
    			public int compare(BerthVoyageDomain x, BerthVoyageDomain y) {
    				return Double.parseDouble(x.getBrthStart()) > Double.parseDouble(y.getBrthStart()) ? -1 : Double.parseDouble(x.getBrthStart()) < Double.parseDouble(y.getBrthStart()) ? 1 : 0;
    			}
    		});
    	}

    	int berthListSize = berthList.size();
    	
    	// Slot 0 stays 0 and slot i+1 receives the zoomed width of berth i, so the array is one
    	// longer than the list.
    	int[] gap = new int[berthListSize + 1];
    	gap[0] = 0;
    	int[] arrBerthStartX = new int[berthListSize];
    	int[] arrBerthEndX = new int[berthListSize];
    	int[] arrBerthWidth = new int[berthListSize];
    	
    	BerthVoyageDomain bvd = null;
    	BerthModel berth = null;
    	
    	int maxBerthEnd = 0;
    	
    	int startPos = 0, endPos = 0;
    	for(int inx = 0; inx < berthListSize; inx ++){
    		bvd = berthList.get(inx);
    		if ("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
				// Integer.parseInt requires whole-number strings for start, end and width; a value
				// such as "120.5", which the sort accepts, throws NumberFormatException here.
				startPos = (int) Math.ceil(Integer.parseInt(bvd.getBrthStart())	* scaleMeterUnit) - (berthStartPosition);
				endPos = (int) Math.ceil(Integer.parseInt(bvd.getBrthEnd()) * scaleMeterUnit) - (berthStartPosition);
			} else {
				// Mirrored case: the berth end becomes the left edge; e.g. scale 1, start position
				// 0, coverage 1000, berth 200 to 500 gives 1000-500 = 500 and 1000-200 = 800.
				startPos = (int) Math.ceil(Integer.parseInt(bvd.getBrthEnd()) * scaleMeterUnit) - (berthStartPosition);
				endPos = (int) Math.ceil(Integer.parseInt(bvd.getBrthStart())	* scaleMeterUnit) - (berthStartPosition);

				startPos = qcCoverageWidth - startPos;
				endPos = qcCoverageWidth - endPos;
			}
    		// The stored width comes from brthWidth alone; the drawn bar width is endPos minus
    		// startPos and does not use it.
    		int berthWidth = (int)Math.ceil( Integer.parseInt(bvd.getBrthWidth()) * scaleMeterUnit);
    		
        	berth = new BerthModel();
        	berth.setBrthNo(bvd.getBrthNo());
        	berth.setBrthEnd(bvd.getBrthEnd());
        	// Kept in raw meters, not pixels.
        	maxBerthEnd = getMaxBerthEnd(maxBerthEnd, bvd.getBrthEnd());
        	berth.setBrthWidth(String.valueOf(berthWidth));
        	berth.setName(bvd.getBrthNo());
        	
        	
        	// Adds the 20-pixel margin before zooming and rounding; at zoom 0.5 the mirrored
        	// example gives 260 and 410, and the same berth in 1016LR gives 110 and 260.
        	startPos = (int)Math.ceil((startPos + 20) * zoom);
        	endPos = (int)Math.ceil((endPos + 20) * zoom);
        	berthWidth = (int)Math.ceil(berthWidth * zoom);
        	
        	berth.setLayout(new Rectangle(startPos,				//시작
        								  0,					//시작
								          endPos - startPos,	//넓이
								          20));					//높이
        	
			arrBerthWidth[inx] = berthWidth;
			// Given the sort, both branches pick the berth with the smallest brthStart (first when
			// ascending, last when descending), so only that bar carries a start label.
			if ("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
				if (inx == 0) {
					berth.setBrthStart(bvd.getBrthStart());
				}
			} else {
				if (inx == berthListSize - 1) {
					berth.setBrthStart(bvd.getBrthStart());
				}
			}
        	
        	berth.setZoom(zoom);
        	
        	info.addChild(berth);
    		gap[inx + 1] = berthWidth;
    		arrBerthStartX[inx] = startPos;
    		arrBerthEndX[inx] = endPos;
        	
    	}
    	
    	// In meters, unlike the pixel arrays set below.
    	info.setMaxBerthEnd(maxBerthEnd);
    	
    	info.setBerthBittHeight(info.getLayout().height);
    	info.setVerticalGap(gap);
    	info.setBerthStartX(arrBerthStartX);
    	info.setBerthEndX(arrBerthEndX);
    				
    	info.setBerthWidth(arrBerthWidth);
    
    	if(info.isShowGraduation()){
    		// Order is start position, end position, coverage width and panel height.
    		info.setGradation(new int[]{berthStartPosition, berthEndPosition, qcCoverageWidth, info.getLayout().height});
    		info.setScaleMeterUnit(scaleMeterUnit);
    	}
    }
    
    /**
     * Returns the current maximum for a blank end and throws NumberFormatException for a
     * non-numeric one; e.g. (300, "450") gives 450 and (450, "") stays 450; starting from 0,
     * negative ends never raise it.
     */
    private int getMaxBerthEnd(int maxBerthEnd, String berthEnd){
    	if(StringUtil.isBlank(berthEnd)) return maxBerthEnd;
    	int berthEndValue = Integer.parseInt(berthEnd);
    	
    	if(maxBerthEnd < berthEndValue){
    		maxBerthEnd = berthEndValue;
    	}
    	
    	return maxBerthEnd;
    }
    
    /**
     * Reads bitts from the BerthDataManager singleton on every call, independent of berthList, and
     * adds one BittModel per bitt to info, below the berth bars.
     */
    public void drawBitt(InformationModel info){
    	ArrayList<BerthVoyageDomain> berthBittList = BerthDataManager.getInstance().getData_berthBittView();
    	
    	int bittListSize = berthBittList.size();
    	
    	BerthVoyageDomain bvd = null;
    	BittModel bitt = null;
    	for (int i = 0; i < bittListSize; i++) {
    		bvd = berthBittList.get(i);
			// 소수점 위치를 표현하기 위해 double로 변환한다.
			double positionV = Double.parseDouble(bvd.getBittPositionx());
			// The double allows fractional meters, but the rounding up after scaling still yields
			// whole pixels, e.g. 150.5 m at scale 2 gives 301 minus the start position.
			int bittPosxV = (int)Math.ceil(positionV * scaleMeterUnit) - (berthStartPosition);
    		
    		bitt = new BittModel();

    		// Bitt lines follow the panel's graduation setting.
    		bitt.setShowBittLine(info.isShowGraduation());

    		// 배율이 0.75 미만이면 홀수 번째 Bitt 번호만 표시한다.
    		if (0.75 > zoom) {
    			// Zero-based odd indices are the 2nd, 4th and so on, so numbers alternate at low
    			// zoom; the bitt name below is set for every bitt either way.
    			if (i % 2 == 1) {
    				bitt.setBittNo(bvd.getBittNo());
    			}
    		} else {
    			bitt.setBittNo(bvd.getBittNo());
    		}
    		
    		bitt.setBittPostionX(String.valueOf(bvd.getBittPositionx()));
    		bitt.setName(bvd.getBittNo());
    		bitt.setBittName(bvd.getBittName());
			int startPos = 0;
			if ("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
				// Shifts the marker 2 unzoomed pixels left of its position in both directions.
				startPos = (bittPosxV - 2);
			} else {
				startPos = qcCoverageWidth - bittPosxV - 2;
			}
    		// Margin and offset are zoomed and rounded up separately here, whereas berth bars
    		// round (position+20)*zoom as one value.
    		startPos = (int)Math.ceil(20 * zoom) + (int)Math.ceil(startPos * zoom);

    		// y 20 places the marker just under the 20-pixel berth row.
    		bitt.setLayout(new Rectangle(startPos
    								   , 20
	    							   , -1
	    							   , -1));
    		
    		bitt.setZoom(zoom);
    		
    		info.addChild(bitt);
    		
    	}
    	
    	
    }

    /**
     * Print counterpart of createBirthBitt that writes no instance field; startY includes
     * gcAreaHeight and the total width has no 109*zoom+17 tail.
     */
    public InformationPrintFigure createBerthBittFigure(int qcAssignWidth, int berthStartPosition,
			int berthEndPosition, boolean showGcCoveage, ArrayList<BerthVoyageDomain> berthList,
			boolean showGraduation, double zoom, int gcAreaHeight, double scaleMeterUnit,
			int printTitleHeight) {
		
		int qcCoverageWidth = 0;
	    
	    if(berthStartPosition != 0)
	        qcCoverageWidth = berthEndPosition - berthStartPosition + 1;
		else
			qcCoverageWidth = berthEndPosition - berthStartPosition;
		
		int bittHeight = 0;
		if (showGraduation) {
			bittHeight = 60;
		} else {
			bittHeight = BerthPlanChartUtil.getBerthBlockHeight();
		}
		
		int startY = 0;
		if(showGcCoveage)
			startY = (int)Math.ceil((gcAreaHeight + 2));
		else
			startY = 0;
		
    	InformationPrintFigure area = new InformationPrintFigure("FOREGROUND_WHITE");
    	
    	// Berth Bitt Area의 영역 크기를 계산.
    	int berthBittTotalWidth = 100 + (int)Math.ceil(qcAssignWidth * zoom)
    					+ (int)Math.ceil((20 * zoom)) + (int)Math.ceil(qcCoverageWidth * zoom)
    					+ (int)Math.ceil((20 * zoom));
    	
    	area.setName("FOREGROUND_WHITE");
    	// With coverage shown the strip starts below it, e.g. gcAreaHeight 40 gives startY 42.
    	area.setBounds(new Rectangle(0, startY,				//시작
    								 berthBittTotalWidth , 	//넓이
    								 bittHeight));			//높이
        // Zoom 설정
    	area.setZoom(zoom);
    	
    	// 배경 그림 삽입
        ImageFigure gcFigure = new ImageFigure();
        gcFigure.berthBittText();
        area.add(gcFigure);
        // The label figure takes the same fixed 100-pixel slot as the screen image.
        area.setConstraint(gcFigure, new Rectangle(0,0,
        								100, 		//넓이
        								bittHeight));	//높이
        
        // QC Assign이 표시되는 Area Figure 생성
        AreaPrintFigure qcArea = new AreaPrintFigure("FOREGROUND_WHITE");
        int qcAreaModelWidth = (int)Math.ceil(qcAssignWidth * zoom);
        qcArea.setName("FOREGROUND_WHITE");
        area.add(qcArea);
        area.setConstraint(qcArea, new Rectangle(100, 0, 
					        		qcAreaModelWidth,		//넓이
					        		bittHeight));			//높이
        
        // QC Coverage와 Berth, Bitt 가 표시되는 Information Figure 생성
        InformationPrintFigure info = new InformationPrintFigure("Berth Bitt");
        int qcCoverageAreaWidth = (int)Math.ceil((20 * zoom)) + (int)Math.ceil(qcCoverageWidth * zoom) + (int)Math.ceil((20 * zoom));
        info.setName("Berth Bitt");
        // Bounds and constraint use the same rectangle; drawBerthFigure reads
        // info.getBounds().height, so setBounds must come before that call.
        info.setBounds(new Rectangle(100 + qcAreaModelWidth, 0,
						        		qcCoverageAreaWidth,		//넓이
						        		bittHeight));			//높이
        info.setZoom(zoom);
        area.add(info);
        area.setConstraint(info, new Rectangle(100 + qcAreaModelWidth, 0,
        		qcCoverageAreaWidth,		//넓이
        		bittHeight));			//높이
        
        // Berth 그리기
        drawBerthFigure(info, showGraduation, showGcCoveage, zoom, printTitleHeight, berthList, scaleMeterUnit, berthStartPosition, berthEndPosition, qcAssignWidth, qcCoverageWidth);
        
        // Bitt 그리기
        drawBittFigure(info, showGraduation, zoom, scaleMeterUnit, berthStartPosition, qcAssignWidth, qcCoverageWidth);
        
        return area;
    
	}
	
	/**
	 * Draws BerthPrintFigure bars with the same sort and geometry as drawBerth, then asks info to
	 * draw the graduation and the vertical berth lines from the collected x ranges.
	 */
	public void drawBerthFigure(InformationPrintFigure info, boolean showGraduation, boolean showGcCoveage, double zoom, int printTitleHeight, ArrayList<BerthVoyageDomain> berthList, double scaleMeterUnit, int berthStartPosition, int berthEndPosition, int qcAssignWidth, int qcCoverageWidth){
		
		// 안벽 방향(1016LR 여부)에 따라 선석 시작 위치 기준 정렬 방향을 정한다.
		if ("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
			Collections.sort(berthList, new Comparator<BerthVoyageDomain>() {
				@Override
				public int compare(BerthVoyageDomain x, BerthVoyageDomain y) {
					return Double.parseDouble(x.getBrthStart()) > Double.parseDouble(y.getBrthStart()) ? 1 : Double.parseDouble(x.getBrthStart()) < Double.parseDouble(y.getBrthStart()) ? -1 : 0;
				}
			});
		} else {

			Collections.sort(berthList, new Comparator<BerthVoyageDomain>() {
				@Override
				public int compare(BerthVoyageDomain x, BerthVoyageDomain y) {
					return Double.parseDouble(x.getBrthStart()) > Double.parseDouble(y.getBrthStart()) ? -1 : Double.parseDouble(x.getBrthStart()) < Double.parseDouble(y.getBrthStart()) ? 1 : 0;
				}
			});
		}
		int berthListSize = berthList.size();
		
		int[] gap = new int[berthListSize + 1];
		gap[0] = 0;
		int[] arrBerthStartX = new int[berthListSize];
		int[] arrBerthEndX = new int[berthListSize];
		int[] arrBerthWidth = new int[berthListSize];
		
		BerthVoyageDomain bvd = null;
		BerthPrintFigure berth = null;
		
		int maxBerthEnd = 0;
		
		int startPos = 0, endPos = 0, berthWidth = 0;
		
		for(int inx = 0; inx < berthListSize; inx ++){
			bvd = berthList.get(inx);

			if ("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
				startPos = (int) Math.ceil(Integer.parseInt(bvd.getBrthStart()) * scaleMeterUnit) - berthStartPosition;
				endPos = (int) Math.ceil(Integer.parseInt(bvd.getBrthEnd()) * scaleMeterUnit) - berthStartPosition;
			} else {
				startPos = (int) Math.ceil(Integer.parseInt(bvd.getBrthEnd()) * scaleMeterUnit) - berthStartPosition;
				endPos = (int) Math.ceil(Integer.parseInt(bvd.getBrthStart()) * scaleMeterUnit) - berthStartPosition;
				startPos = qcCoverageWidth - startPos;
				endPos = qcCoverageWidth - endPos;
			}
				// Width depends only on brthWidth and is passed to each label setter below.
				berthWidth = (int)Math.ceil( Integer.parseInt(bvd.getBrthWidth()) * scaleMeterUnit);
			
			berth = new BerthPrintFigure();
			
			maxBerthEnd = getMaxBerthEnd(maxBerthEnd, bvd.getBrthEnd());
			
			startPos = (int)Math.ceil((startPos + 20) * zoom);
			endPos = (int)Math.ceil((endPos + 20) * zoom);
			berthWidth = (int)Math.ceil(berthWidth * zoom);
			
			arrBerthWidth[inx] = berthWidth;
			if ("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
				if (inx == 0) {
					// As in drawBerth, only the berth with the smallest brthStart receives a start
					// label.
					berth.setBrthStart(bvd.getBrthStart(), berthWidth);
				}
			} else {
				if (inx == berthListSize - 1) {
					berth.setBrthStart(bvd.getBrthStart(), berthWidth);
				}
			}
			
			berth.setZoom(zoom);
			berth.setBrthNo(bvd.getBrthNo(), berthWidth);
			berth.setBrthEnd(bvd.getBrthEnd(), berthWidth);
			
			info.add(berth);
			
			// Bars are positioned through the panel's constraint rather than a model layout.
			info.setConstraint(berth, new Rectangle(startPos,				//시작
												  0,					//시작
										          endPos - startPos,	//넓이
										          20));					//높이
			
			gap[inx + 1] = berthWidth;
			arrBerthStartX[inx] = startPos;
			arrBerthEndX[inx] = endPos;
		}
		
		if(showGraduation){
			info.drawGradation(new int[]{berthStartPosition, berthEndPosition, qcCoverageWidth, info.getBounds().height}, maxBerthEnd, scaleMeterUnit);
		}else{
			// Without graduation, zeros are passed for every position value, while the maximum
			// berth end and scale are still supplied.
			info.drawGradation(new int[]{0, 0, 0, 0}, maxBerthEnd, scaleMeterUnit);
			
		}
		
		// Uses the zoomed x pairs collected above, one pair per berth in sorted order.
		info.drawVertical(info.getBounds().height, arrBerthStartX, arrBerthEndX);
	}
	
	/**
	 * Same positioning as drawBitt; at zoom below 0.75 both number and name appear only on odd
	 * indices, whereas drawBitt always sets the name.
	 */
	public void drawBittFigure(InformationPrintFigure info, boolean showGraduation, double zoom, double scaleMeterUnit, int berthStartPosition, int qcAssignWidth, int qcCoverageWidth){
		
		ArrayList<BerthVoyageDomain> berthBittList = BerthDataManager.getInstance().getData_berthBittView();
		int bittListSize = berthBittList.size();
		
		BerthVoyageDomain bvd = null;
		BittPrintFigure bitt = null;
		for (int inx = 0; inx < bittListSize; inx++) {
			bvd = berthBittList.get(inx);
			double positionV = Double.parseDouble(bvd.getBittPositionx());
			int bittPosxV = (int)Math.ceil(positionV * scaleMeterUnit) - (berthStartPosition);
			
			bitt = new BittPrintFigure();

			int startPos = 0;
			
			if ("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
				startPos = (bittPosxV - 2);
			} else {
				startPos = qcCoverageWidth - bittPosxV - 2;
			}
			
			startPos = (int)Math.ceil(20 * zoom) + (int)Math.ceil(startPos * zoom);
			
			// 배율이 0.75 미만이면 홀수 번째 Bitt 번호와 이름만 표시한다.
			if (0.75 > zoom) {
				if (inx % 2 == 1) {
					bitt.setBittNo(bvd.getBittNo());
					bitt.setBittName(bvd.getBittName());
				}
			} else {
				bitt.setBittNo(bvd.getBittNo());
				bitt.setBittName(bvd.getBittName());
			}
			
			bitt.setBittPostionX(String.valueOf(bvd.getBittPositionx()));
			
			info.add(bitt);
			// Constraint mirrors the screen layout: y 20 under the berth row, with -1 for width
			// and height.
			info.setConstraint(bitt, new Rectangle(startPos
												 , 20			//시작
												 , -1			//넓이
												 , -1));		//높이
			
		}
	}
}
