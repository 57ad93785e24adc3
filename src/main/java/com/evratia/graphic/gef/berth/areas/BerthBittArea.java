/*
 * Builds the berth-and-bitt strip of a berth chart in two forms: a model tree (an InformationModel
 * holding BerthModel and BittModel children) and a printable figure tree (an
 * InformationPrintFigure holding BerthPrintFigure and BittPrintFigure children). Each create
 * method first stores the width, the berth list and the derived coordinates startX, startY and
 * endY in fields. It then calls its berth and bitt drawing methods, which read those fields, so
 * the draw methods depend on a prior create call on the same instance. Metre strings are doubled
 * into unzoomed pixels and placed from the left or right edge according to the configured berth
 * direction. They are then scaled by zoom and shifted by a margin from BerthPlanChartUtil.
 */
package com.evratia.graphic.gef.berth.areas;

import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.BerthPrintFigure;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.BittPrintFigure;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.ImageFigure;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.InformationPrintFigure;
import com.evratia.graphic.gef.model.berth.BerthModel;
import com.evratia.graphic.gef.model.berth.BittModel;
import com.evratia.graphic.gef.model.berth.ImageModel;
import com.evratia.graphic.gef.model.berth.InformationModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.util.BerthPlanChartUtil;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.constants.BerthChartConstants;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.pno.berth.view.window.data.BerthDataManager;
import com.evratia.tos.pno.rcp.util.StringUtil;

import java.util.ArrayList;

import org.eclipse.draw2d.geometry.Rectangle;

public   class BerthBittArea {
	
	/**
	 * Both create methods reset this to 0, so every offset it adds afterwards is zero; the
	 * constant only applies if a draw method runs before any create call.
	 */
	private int zeroBitt = BerthChartConstants.zeroBitt;
	private ArrayList<BerthVoyageDomain> berthList;
	private int totalWidth;
	private int startX;
	private int startY;
	private int endY;
	private boolean showGcCoveage;
	private double zoom;
	
	/**
	 * Fills the fields that drawBerth and drawBitt read, then builds the model. With coverage
	 * shown the strip sits below the coverage area: gcAreaWidth 50 and gcAreaHeight 140 give
	 * startX 150 and startY 142, and with graduation endY is 140+60+1 = 201. Without coverage
	 * startX is just the 100-pixel label column and the strip starts at y 0.
	 */
	public InformationModel createBirthBitt(int totalWidth, int gcAreaWidth, boolean showGcCoveage, ArrayList<BerthVoyageDomain> berthList, boolean showGraduation, double zoom, int gcAreaHeight){
		this.showGcCoveage=showGcCoveage;
		this.zoom = zoom;
		zeroBitt = 0;
		this.totalWidth = totalWidth;
		this.berthList = berthList;
		
		int bittHeight = 0;
		// The graduation ruler takes a fixed 60-pixel strip; otherwise the height comes from the
		// shared berth block height.
		if(showGraduation){
			bittHeight = 60;
		}else{
			bittHeight = BerthPlanChartUtil.getBerthBlockHeight();
		}
		
		
		
		if(showGcCoveage){
			startX = gcAreaWidth+100;
			startY = (int) Math.ceil(gcAreaHeight+2);
			if(showGraduation){
				endY = gcAreaHeight + bittHeight+1;
			}else{
				endY = gcAreaHeight + bittHeight;
			}
		}else{
			startX = 100;
			startY = 0;
			endY = bittHeight;
		}
		
		InformationModel info = new InformationModel();
		info.setInfomationName("Berth Bitt");
		info.setName("Berth Bitt");
		info.setShowGraduation(showGraduation);
		info.setLayout(new Rectangle(0, startY, this.totalWidth, bittHeight));
		ImageModel gcModel = new ImageModel();
		// Label cell filling the 100-pixel left column that startX skips over.
		gcModel.setLayout(new Rectangle(0, 0, 100, bittHeight));
		gcModel.setName("BITT");
		info.setZoom(zoom);
		info.addChild(gcModel);
		// Berths are added before bitts, so bitt children follow the berths in the child list.
		drawBerth(info);
		drawBitt(info);
		return info;
	}
	
	public void drawBerth(InformationModel info){
		int berthListSize = berthList.size();
		// gap has one more entry than there are berths: gap[0] stays 0 and gap[i+1] receives berth
		// i's zoomed width without padding. It and the start and width arrays are handed to the
		// model for the vertical lines.
		int[] gap = new int[berthListSize+1];
		gap[0]=0;
		int[] arrBerthStartX = new int[berthListSize];
		int[] arrBerthWidth = new int[berthListSize];
		
		BerthVoyageDomain bvd =null;
		int m = BerthPlanChartUtil.getZoomVerticalXMargin(zoom, showGcCoveage);
		int maxBerthEnd=0;
		for(int i=0; i< berthListSize; i++){
			bvd = berthList.get(i);
			int startPos = 0;
			// For the direction code compared here, a berth is measured from startX using
			// brthStart; for any other setting it is measured back from totalWidth using brthEnd.
			// Integer.parseInt throws NumberFormatException on non-numeric text. Example:
			// brthStart "150" with startX 100 gives 100+0+300 = 400.
			if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))){
				startPos = startX + zeroBitt + (int)Math.ceil(Integer.parseInt(bvd.getBrthStart())*2.0);
			}else{
				startPos = totalWidth - zeroBitt - (int)Math.ceil(Integer.parseInt(bvd.getBrthEnd())*2.0);
			}

			int berthWidth = (int)Math.ceil(Integer.parseInt(bvd.getBrthWidth())*2.0);
			BerthModel berth = new BerthModel();
			berth.setBrthNo(bvd.getBrthNo());
			berth.setBrthEnd(bvd.getBrthEnd());
			maxBerthEnd =getMaxBerthEnd(maxBerthEnd, bvd.getBrthEnd()); 
			berth.setBrthWidth(String.valueOf(berthWidth));
			berth.setName(bvd.getBrthNo());
			
			// Zoom is applied to the finished unzoomed position, then the margin is added: 400 at
			// zoom 0.5 becomes 200+m.
			startPos = (int)Math.ceil(startPos*zoom) + m;
			berthWidth = (int)Math.ceil(berthWidth*zoom);
			
			// Every berth but the last gets one pixel of padding; the last gets zeroBitt+5, which
			// is 5 after a create call. The padded value is what goes into arrBerthWidth.
			if(i!= berthListSize-1)	{
				berth.setLayout(new Rectangle(startPos,0, berthWidth +1,20));
				arrBerthWidth[i]=berthWidth +1;
			}
			else {
				berth.setLayout(new Rectangle(startPos,0, berthWidth+zeroBitt+5,20));
				arrBerthWidth[i]=berthWidth+zeroBitt+5;
			}
			berth.setZoom(zoom);
			info.addChild(berth);
			gap[i+1]= berthWidth;
			arrBerthStartX[i]=startPos;
			
		}
		// maxBerthEnd is the largest numeric brthEnd seen, or 0 when the list is empty or every
		// end is blank.
		info.setMaxBerthEnd(maxBerthEnd);
		// The vertical lines start at the zoomed startX plus margin, but startY and endY are
		// passed unzoomed.
		int berthStartX = (int)Math.ceil(startX*zoom) + m;
		info.setVerticalStart(new int[]{berthStartX, startY, endY});
		info.setVerticalGap(gap);
		info.setBerthStartX(arrBerthStartX);
		info.setBerthWidth(arrBerthWidth);
		// The gradation gets the unzoomed startX and totalWidth together with the margin, and only
		// when graduation is on.
		if(info.isShowGraduation()){
			info.setGradation(new int[]{startX, totalWidth, endY, m});
		}
	}
	
	/**
	 * Running maximum: a blank string leaves the current value, and anything else is parsed
	 * (non-numeric text throws) and kept if larger.
	 */
	private int getMaxBerthEnd(int maxBerthEnd, String berthEnd){

		if(StringUtil.isBlank(berthEnd)){
			return maxBerthEnd;
		}
		int berthEndValue = Integer.parseInt(berthEnd);
		if(maxBerthEnd < berthEndValue){
			maxBerthEnd = berthEndValue;
			}
		
		return maxBerthEnd;
	}
	
	public void drawBitt(InformationModel info){
		// Bitts come from the BerthDataManager singleton, not from the berth list passed to the
		// create method.
		ArrayList<BerthVoyageDomain> berthBittList=BerthDataManager.getInstance().getData_berthBittView();
		int bittListSize = berthBittList.size();
		BerthVoyageDomain bvd =null;
		BittModel bitt = null;
		for(int i=0; i< bittListSize; i++){
			bvd = berthBittList.get(i);
			// Here the position is parsed as a double, so fractional metres are accepted: 12.5
			// becomes ceil(25.0) = 25 pixels.
			int bittPosxV =(int)Math.ceil(Double.parseDouble(bvd.getBittPositionx())*2.0);
			bitt = new BittModel();
			bitt.setShowBittLine(info.isShowGraduation());
			// at low zoom only every second bitt number is labelled
			if(0.75 > zoom){
				// Odd indexes keep their number; even-index bitts are still added, only without a
				// number.
				if(i%2==1){
					bitt.setBittNo(bvd.getBittNo());
				}
			}else{
				bitt.setBittNo(bvd.getBittNo());
			}
			bitt.setBittPostionX(String.valueOf(bvd.getBittPositionx()));
			bitt.setName(bvd.getBittNo());
			bitt.setBittName(bvd.getBittName());
			int x = 0;
			if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))){
				x=startX+zeroBitt+bittPosxV;
			}else{
				x=totalWidth-zeroBitt - bittPosxV;
			}
			x = (int)Math.ceil(x*zoom)+BerthPlanChartUtil.getZoomBittNoXMargin(zoom);
			// Only bitts whose final x exceeds 100 are added, which keeps them out of the label
			// column; y 20 places them below the 20-pixel berth row.
			if(x>100){
				bitt.setLayout(new Rectangle(x,20 ,-1,-1));
				info.addChild(bitt);	
			}
			
			
		}
	}
	
	/**
	 * Print counterpart of createBirthBitt, with a 120-pixel label column and a strip 5 pixels
	 * wider than totalWidth. Zoom and the coverage flag are passed on as arguments rather than
	 * stored, and children are placed at absolute y values based on startY.
	 */
	public InformationPrintFigure createBirthBittFigure(int totalWidth, int gcAreaWidth, boolean showGcCoveage, ArrayList<BerthVoyageDomain> berthList, boolean showGraduation, double zoom, int gcAreaHeight, int printTitleHeight){
		zeroBitt = 0;
		this.totalWidth = totalWidth;
		this.berthList = berthList;
		
		int bittHeight = 0;
		if(showGraduation){
			bittHeight = 60;
		}else{
			bittHeight = BerthPlanChartUtil.getBerthBlockHeight();
		}
		
		
		if(showGcCoveage){
			startX = gcAreaWidth+120;
			startY = (int) Math.ceil(gcAreaHeight+2);
			if(showGraduation){
				endY = gcAreaHeight + bittHeight+1;
			}else{
				endY = gcAreaHeight + bittHeight;
			}
		}else{
			startX = 120;
			startY = 0;
			endY = bittHeight;
		}
		
		InformationPrintFigure info = new InformationPrintFigure();
		info.setName("Berth Bitt");
		info.setBounds(new Rectangle(0, startY, this.totalWidth + 5, bittHeight));
		
		ImageFigure gcFigure = new ImageFigure();
		gcFigure.setBounds(new Rectangle(0, startY, 120, bittHeight));
		gcFigure.berthBittText();
		info.setZoom(zoom);
		info.add(gcFigure);
		drawBerthFigure(info, showGraduation, showGcCoveage, zoom, startY, printTitleHeight);
		drawBittFigure(info, showGraduation, zoom, startY);
		return info;
	}
	
	/**
	 * Uses the same berth arithmetic as drawBerth, but the berth number and end text are given the
	 * zoomed width, and the gradation and vertical lines are drawn directly on the figure.
	 */
	public void drawBerthFigure(InformationPrintFigure info, boolean showGraduation, boolean showGcCoveage, double zoom, int startY, int printTitleHeight){
		int berthListSize = berthList.size();
		int[] gap = new int[berthListSize+1];
		gap[0]=0;
		int[] arrBerthStartX = new int[berthListSize];
		int[] arrBerthWidth = new int[berthListSize];
		
		BerthVoyageDomain bvd =null;
		int m = BerthPlanChartUtil.getZoomVerticalXMargin(zoom, showGcCoveage);
		int maxBerthEnd=0;
		for(int i=0; i< berthListSize; i++){
			bvd = berthList.get(i);
			int startPos = 0;
			if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))){
				startPos = startX + zeroBitt + (int)Math.ceil(Integer.parseInt(bvd.getBrthStart())*2.0);
			}else{
				startPos = totalWidth - zeroBitt - (int)Math.ceil(Integer.parseInt(bvd.getBrthEnd())*2.0);
			}

			int berthWidth = (int)Math.ceil(Integer.parseInt(bvd.getBrthWidth())*2.0);
			BerthPrintFigure berth = new BerthPrintFigure();
			maxBerthEnd=getMaxBerthEnd(maxBerthEnd, bvd.getBrthEnd());
			
			startPos = (int)Math.ceil(startPos*zoom) + m;
			berthWidth = (int)Math.ceil(berthWidth*zoom);
			if(i!= berthListSize-1)	{
				berth.setBounds(new Rectangle(startPos,startY, berthWidth +1,20));
				arrBerthWidth[i]=berthWidth +1;
			}
			else {
				berth.setBounds(new Rectangle(startPos,startY, berthWidth+zeroBitt+5,20));
				arrBerthWidth[i]=berthWidth+zeroBitt+5;
			}
			berth.setZoom(zoom);
			berth.setBrthNo(bvd.getBrthNo(), berthWidth);
			berth.setBrthEnd(bvd.getBrthEnd(), berthWidth);
			info.add(berth);
			gap[i+1]= berthWidth;
			arrBerthStartX[i] = startPos;
			
		}
			int berthStartX = (int)Math.ceil(startX*zoom) + m;
			// Without graduation an all-zero range is still passed, so the margin m and
			// maxBerthEnd still reach the figure.
			if(showGraduation){
				info.drawGradation(new int[]{berthStartX, totalWidth+5, endY, m},maxBerthEnd);
			}
			else{
				info.drawGradation(new int[]{0,0,0,m},maxBerthEnd);
			}
			// The vertical line y values are shifted by printTitleHeight, while the berth boxes
			// above use startY unshifted.
			info.drawVertical(new int[]{berthStartX, this.startY+printTitleHeight, endY+printTitleHeight}, arrBerthStartX, arrBerthWidth);
			
		// The bounds are rescaled last: totalWidth 1000 at zoom 0.5 gives ceil(1005*0.5 + margin)
		// = ceil(502.5 + margin).
		Rectangle r = info.getBounds();
		int width = (int)Math.ceil(r.width*zoom
				+ 
				(BerthPlanChartUtil.getZoomXMargin(zoom))
				);
		Rectangle zoomRect = new Rectangle(r.x, r.y, width, r.height);
		info.setBounds(zoomRect);// 객체 위치 다시 설정하기 .
	}
	
	public void drawBittFigure(InformationPrintFigure info, boolean showGraduation, double zoom, int startY){
		ArrayList<BerthVoyageDomain> berthBittList=BerthDataManager.getInstance().getData_berthBittView();
		int bittListSize = berthBittList.size();
		BerthVoyageDomain bvd =null;
		BittPrintFigure bitt = null;
		for(int i=0; i< bittListSize; i++){
			bvd = berthBittList.get(i);
			// The print path parses the ...V position as an integer string and adds a 10-pixel
			// offset in both directions; a bitt whose x is 120 or less is not added.
			int bittPosxV = (int)Math.ceil(Integer.parseInt(bvd.getBittPositionxV())*2.0);
			bitt = new BittPrintFigure();
			int x = 0;
			if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))){
				x=startX+zeroBitt+ 10 +bittPosxV;
			}else{
				x=totalWidth-zeroBitt - 10 - bittPosxV;
			}
			x = (int)Math.ceil(x*zoom)+BerthPlanChartUtil.getZoomBittNoXMargin(zoom);
			
			if(x>120){
				bitt.setBounds(new Rectangle(x,startY + 20,30,30));
				info.add(bitt);	
			}
			
			// at low zoom only every second bitt is labelled
			if(0.75 > zoom){
				if(i%2==1){
					// The number and name are set even on a bitt that was not added above.
					bitt.setBittNo(bvd.getBittNo());
					bitt.setBittName(bvd.getBittName());
				}
			}else{
				bitt.setBittNo(bvd.getBittNo());
				bitt.setBittName(bvd.getBittName());
			}
			bitt.setBittPostionX(String.valueOf(bvd.getBittPositionx()));
			
		}
	}
	

}
