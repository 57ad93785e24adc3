/*
 * Builds the machine coverage band of the berth chart in two forms: a model tree (an AreaModel
 * with MachineModel children) and a print figure tree (an AreaFigure with MachinePrintFigure
 * children). Each create method stores its arguments in fields and then calls its draw method,
 * which reads them, so the draw methods depend on a prior create call. Each coverage record
 * becomes one bar in its own row. The bar's position comes from metre values doubled into pixels,
 * is clipped at the left label column and is then zoomed.
 */
package com.evratia.graphic.gef.berth.areas;

import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.AreaFigure;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.ImageFigure;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.MachinePrintFigure;
import com.evratia.graphic.gef.model.berth.AreaModel;
import com.evratia.graphic.gef.model.berth.ImageModel;
import com.evratia.graphic.gef.model.berth.MachineModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.util.BerthPlanChartUtil;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.constants.BerthChartConstants;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.eclipse.draw2d.geometry.Rectangle;

public  class GCCoverageArea {

	/**
	 * Both create methods set this to 0, so it adds nothing to positions afterwards.
	 */
	private int zeroBitt = BerthChartConstants.zeroBitt;
	
	private int totalWidth;
	private int gcHeight;
	private ArrayList<BerthVoyageDomain> berthCoverageList;
	public static ArrayList<MachineModel> selectedGC=new ArrayList<MachineModel>();
	
	private double zoom;
	private int gcAreaWidth;
	
	public AreaModel  createGCCoverage(int totalWidth,int gcAreaWidth,ArrayList<BerthVoyageDomain> berthCoverageList, int gcHeight, double zoom){
		this.zoom = zoom;
		zeroBitt = 0;
		this.totalWidth = totalWidth;
		this.berthCoverageList = berthCoverageList;
		this.gcHeight = gcHeight;
		this.gcAreaWidth=gcAreaWidth;
		AreaModel area = new AreaModel();
		area.setAreaName("QC Coverage");
		area.setName("Coverage");
		// The height grows with the number of coverage rows. The width is the zoomed totalWidth
		// plus the vertical margin for coverage mode, the same call the berth strip makes when
		// coverage is shown.
		int gcCovAreaHeight = BerthPlanChartUtil.getGCCoverageAreaHeight(gcHeight, berthCoverageList.size()); 
		
		int zoomTotalWidth = (int)Math.ceil(totalWidth*zoom)+ BerthPlanChartUtil.getZoomVerticalXMargin(zoom, true);
		
		area.setLayout(new Rectangle(0,0, zoomTotalWidth ,gcCovAreaHeight));
		ImageModel gcModel = new ImageModel();
		// Fixed 100x140 label cell for the left column.
		gcModel.setLayout(new Rectangle(0, 0, 100, 140));
		gcModel.setName("QC");
		area.addChild(gcModel);
		drawGC(area);
		return area;
	}
	
	public void drawGC(AreaModel area){
		int covListSize = berthCoverageList.size();
		BerthVoyageDomain bvd =null;
		MachineModel machine = null;
		for(int i=0; i< covListSize; i++){
			bvd = berthCoverageList.get(i);
			int startXPoint;
			// Coverage strings pass through NullChecker.fixNullStringToZero before
			// Integer.parseInt. Depending on the configured direction, a bar starts from
			// mchnFromcvrg counted right of 100+gcAreaWidth, or from mchnTocvrg counted back from
			// totalWidth. Example: mchnFromcvrg "40" with gcAreaWidth 50 gives x = 100+50+80 =
			// 230.
			if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))){
				startXPoint = (int)Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getMchnFromcvrg()))*2.0);
			}else{
				startXPoint = (int)Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getMchnTocvrg()))*2.0);
			}
			int width = (int)Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getCvrgWidth()))*2.0);
			machine = new MachineModel();
			machine.setMchnCode(bvd.getMchnCode());
			machine.setMchnBcolor(bvd.getMchnBcolor());
			machine.setMchnFcolor(bvd.getMchnFcolor());
			machine.setName(bvd.getMchnCode());
			machine.setDomain(bvd);
			machine.setScaleMeterUnit(BerthChartConstants.METER_UNIT);
			int x=0;
			if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))){
				x=100+gcAreaWidth + zeroBitt + startXPoint;
			}else{
				x=totalWidth - zeroBitt - startXPoint;
			}
			
			// clip the coverage bar at the left label column
			int w=0 ;
			// Example: x 80 with width 60 gives w 40 and x 100; a bar lying wholly left of 100
			// ends up with a zero or negative w.
			if(x<100) {
				w = width-(100-x);
				x=100;
			}else{
				w = width;
			}
			// Unlike the berth strip, x here uses getZoomXMargin as its margin.
			x = (int)Math.ceil(x*zoom)+BerthPlanChartUtil.getZoomXMargin(zoom);
			w = (int)Math.ceil(w*zoom);
			// Row i sits at y gcHeight*(i+1), so row 0 starts one gcHeight down: with gcHeight 20
			// the rows land at 20, 40, 60.
			machine.setLayout(new Rectangle(x, gcHeight + (i*gcHeight), w , gcHeight));
			machine.setZoom(zoom);
			area.addChild(machine);
		}
	}
	
	
	/**
	 * Print twin of createGCCoverage with a 120-pixel label column; the bar rectangles are not
	 * offset by any strip start y.
	 */
	public AreaFigure createGCCoverageFigure(int totalWidth,int gcAreaWidth,ArrayList<BerthVoyageDomain> berthCoverageList, int gcHeight, double zoom){
		this.zoom = zoom;
		zeroBitt = 0;
		this.totalWidth = totalWidth;
		this.berthCoverageList = berthCoverageList;
		this.gcHeight = gcHeight;
		this.gcAreaWidth=gcAreaWidth;
		AreaFigure area = new AreaFigure();
		area.setName("Coverage");
		int gcCovAreaHeight = BerthPlanChartUtil.getGCCoverageAreaHeight(gcHeight, berthCoverageList.size());
		
		int zoomTotalWidth = (int)Math.ceil(totalWidth*zoom)+ BerthPlanChartUtil.getZoomVerticalXMargin(zoom, true);
		
		area.setBounds(new Rectangle(0,0, zoomTotalWidth ,gcCovAreaHeight));
		ImageFigure gcFigure = new ImageFigure();
		gcFigure.setBounds(new Rectangle(0, 0,  120, 140));
		gcFigure.gcCoverageModel();
		area.add(gcFigure);
		drawGCFigure(area);
		return area;
	}
	
	public void drawGCFigure(AreaFigure area){
		int covListSize = berthCoverageList.size();
		BerthVoyageDomain bvd =null;
		MachinePrintFigure machine = null;
		for(int i=0; i< covListSize; i++){
			bvd = berthCoverageList.get(i);
			int startXPoint;
			if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))){
				startXPoint = (int)Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getMchnFromcvrg()))*2.0);
			}else{
				startXPoint = (int)Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getMchnTocvrg()))*2.0);
			}
			int width = (int)Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getCvrgWidth()))*2.0);
			machine = new MachinePrintFigure();
			machine.setMchnCode(bvd.getMchnCode());
			machine.setMchnBcolor(bvd.getMchnBcolor());
			machine.setMchnFcolor(bvd.getMchnFcolor());
			int x=0;
			if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))){
				x=120+gcAreaWidth + zeroBitt + startXPoint;
			}else{
				x=totalWidth - zeroBitt - startXPoint;
			}
			int w=0;
			
			// clip the coverage bar at the left label column
			if(x<120) {
				w = width-(120-x);
				x=120;
			}else{
				w = width;
			}
			x = (int)Math.ceil(x*zoom)+BerthPlanChartUtil.getZoomXMargin(zoom);
			w = (int)Math.ceil(w*zoom);
			Rectangle rect = new Rectangle(x, gcHeight + (i*gcHeight), w , gcHeight);
			// The same rectangle instance goes to both setLayout2 and setBounds.
			machine.setLayout2(rect);
			machine.setBounds(rect);
			area.add(machine);
		}
	}
}
