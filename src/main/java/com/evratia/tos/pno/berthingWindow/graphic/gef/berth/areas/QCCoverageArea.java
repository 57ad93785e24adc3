/*
 * Builds the crane coverage strip of the berth chart in two parallel forms: createGCCoverage
 * produces an AreaModel tree and createGCCoverageFigure produces an AreaPrintFigure tree with the
 * same geometry. Each tree nests a total area, an inner area, a 100-unit image slot, a zoomed
 * qcAreaWidth slot and a coverage slot. The coverage slot then gets one machine rectangle per
 * BerthVoyageDomain entry. The model path stores its inputs in instance fields that drawGC reads,
 * so drawGC works only after createGCCoverage has run on the same instance; the figure path passes
 * every value as an argument instead.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.berth.areas;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.AreaPrintFigure;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.ImageFigure;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.MachinePrintFigure;
import com.evratia.graphic.gef.model.berth.AreaModel;
import com.evratia.graphic.gef.model.berth.ImageModel;
import com.evratia.graphic.gef.model.berth.MachineModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.util.BerthPlanChartUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.eclipse.draw2d.geometry.Rectangle;

public class QCCoverageArea {

	public static ArrayList<MachineModel> selectedGC = new ArrayList<MachineModel>();

	/**
	 * These fields are set by createGCCoverage and read by drawGC; a second createGCCoverage call
	 * on the same instance overwrites the values of the first.
	 */
	private int qcAreaWidth;
	private int berthStartPosition , berthEndPosition;
	private int qcCoverageWidth;
	private ArrayList<BerthVoyageDomain> berthCoverageList;
	private int gcHeight;
	private double zoom;
	private double scaleMeterUnit;

	/**
	 * GC Coverage Area 를 생성
	 * @param qcAreaWidth
	 * @param berthStartPosition
	 * @param berthEndPosition
	 * @param berthCoverageList : Berth에 Assign되어 있는 GC list 
	 * @param gcHeight
	 * @param zoom
	 * @param scaleMeterUnit 
	 * @return 
	 */
	public AreaModel createGCCoverage(int qcAreaWidth, int berthStartPosition, int berthEndPosition,
			ArrayList<BerthVoyageDomain> berthCoverageList, int gcHeight , double zoom, double scaleMeterUnit) {

		this.qcAreaWidth = qcAreaWidth;
		this.berthStartPosition = berthStartPosition;
		this.berthEndPosition = berthEndPosition;
		
		// Coverage width in berth units: with a non-zero start the range is counted inclusively,
		// so start 100 and end 399 give 300, while start 0 and end 300 also give 300.
		this.qcCoverageWidth = 0;
		if(this.berthStartPosition != 0)
			this.qcCoverageWidth = berthEndPosition - berthStartPosition+1;
		else 
			this.qcCoverageWidth = berthEndPosition-berthStartPosition;
		
		this.berthCoverageList = berthCoverageList;
		this.gcHeight = gcHeight;
		this.zoom = zoom;
		this.scaleMeterUnit = scaleMeterUnit;

		// Height is derived from the row height and the number of coverage entries; drawGC stacks
		// one machine row per entry inside it.
		int gcAreaHeight = BerthPlanChartUtil.getGCCoverageAreaHeight(gcHeight, berthCoverageList.size());
		
		AreaModel totArea = new AreaModel();
		// Total width adds the 100-unit image slot, the zoomed qcAreaWidth, a 20-unit margin on
		// each side of the coverage width and a trailing 109 units, each part rounded up
		// separately; with zoom 1.0, qcAreaWidth 50 and coverage 300 this is 100+50+20+300+20+109
		// = 599.
		int totalQcWidth = 100+(int)Math.ceil(this.qcAreaWidth * this.zoom) + (int)Math.ceil(20 * this.zoom)
			+ (int)Math.ceil(qcCoverageWidth * this.zoom) + (int)Math.ceil(20 * this.zoom) + 
			(int)Math.ceil(109 * this.zoom);
		totArea.setAreaName("TOTAL_QC_AREA");
		totArea.setName("FOREGROUND_WHITE");
		totArea.setLayout(new Rectangle(0, 0, totalQcWidth, gcAreaHeight+2));

		AreaModel area = new AreaModel();
		// Same sum without the trailing 109, so in the example above the inner area is 490 wide
		// and the total area extends 109 units beyond it.
		int qcCoverageTotalWidth = 100+(int)Math.ceil(this.qcAreaWidth * this.zoom) + (int)Math.ceil(20 * this.zoom)
			+ (int)Math.ceil(qcCoverageWidth * this.zoom) + (int)Math.ceil(20 * this.zoom);
		area.setAreaName("QC Coverage Area");
		area.setName("QC Coverage Area");
		area.setLayout(new Rectangle(0, 0, qcCoverageTotalWidth , gcAreaHeight));
		totArea.addChild(area);

		ImageModel qcImgModel = new ImageModel();
		qcImgModel.setLayout(new Rectangle(0 , 0 , 100 , gcAreaHeight));
		qcImgModel.setName("QC");
		area.addChild(qcImgModel);
		
		AreaModel qcAreaModel = new AreaModel();
		int qcAreaModelWidth = (int)Math.ceil(qcAreaWidth * this.zoom);
		// Starts at x 100, immediately right of the 100-wide image slot.
		qcAreaModel.setLayout(new Rectangle(100 , 0, qcAreaModelWidth, gcAreaHeight));
		qcAreaModel.setName("FOREGROUND_WHITE");
		qcAreaModel.setZoom(this.zoom);
		area.addChild(qcAreaModel);

		AreaModel qcCoverageArea = new AreaModel();
		int qcCoverageAreaWidth = (int)Math.ceil(20 * this.zoom) + (int)Math.ceil(qcCoverageWidth  * this.zoom)+
				(int)Math.ceil(20 * this.zoom);
		// Placed right after the zoomed qcAreaWidth slot; its leading 20-unit margin is the same
		// offset drawGC adds to every machine x, so berth offset 0 lands 20 zoomed units inside
		// this area.
		qcCoverageArea.setLayout(new Rectangle(100+ (qcAreaModelWidth) , 0, qcCoverageAreaWidth , gcAreaHeight));
		qcCoverageArea.setAreaName("QC Coverage");
		qcCoverageArea.setName("FOREGROUND_WHITE");
		area.addChild(qcCoverageArea);
		
		// Must follow the field assignments above, because drawGC reads berthCoverageList,
		// qcCoverageWidth, zoom and the other fields rather than taking arguments.
		drawGC(qcCoverageArea);
		
	return totArea;
	}
	
	/**
	 * QC Coverage Area에 DTO의 Berth_Visel 에 있는 MchnCode를 기준으로 
	 * GC를 그림
	 * @param area
	 */
	public void drawGC(AreaModel area){	
		int startPos=0, endPos=0;
		
		// A NullPointerException here means createGCCoverage has not yet set berthCoverageList on
		// this instance.
		int covListSize = berthCoverageList.size();
		BerthVoyageDomain bvd = null;
		MachineModel machine = null;
		
		for (int i = 0; i < covListSize; i++) {
			
			// The berth direction is read from ConfigCache for every entry; when it equals the
			// literal below, the from-coverage value gives the left edge, otherwise the
			// to-coverage value does and both edges are mirrored against qcCoverageWidth.
			bvd = berthCoverageList.get(i);
			
			//Crane 이동 거리 계산
			if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
				// Coverage strings are parsed as integers (non-numeric text throws
				// NumberFormatException), scaled by scaleMeterUnit, rounded up and shifted by
				// berthStartPosition; from 120 with scale 2.0 and start 200 gives 240 - 200 = 40.
				int startXPoint = (int)(Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getMchnFromcvrg())) * scaleMeterUnit) ) - berthStartPosition; 
				int endXPoint = (int)(Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getMchnTocvrg())) * scaleMeterUnit) )  - berthStartPosition;
				
				startPos = startXPoint;
				endPos = endXPoint;
			}else{
				int startXPoint = (int)(Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getMchnTocvrg())) * scaleMeterUnit) )- berthStartPosition; 
				int endXPoint = (int)(Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getMchnFromcvrg())) * scaleMeterUnit)  )- berthStartPosition;
				
				// Mirroring: with qcCoverageWidth 300, an edge at offset 40 is drawn at 300 - 40 =
				// 260.
				startPos = this.qcCoverageWidth - startXPoint;
				endPos = this.qcCoverageWidth - endXPoint;
			}
		
			machine = new MachineModel();
			machine.setMchnCode(bvd.getMchnCode());
			machine.setMchnBcolor(bvd.getMchnBcolor());
			machine.setMchnFcolor(bvd.getMchnFcolor());
			machine.setName(bvd.getMchnCode());
			machine.setDomain(bvd);
			machine.setScaleMeterUnit(scaleMeterUnit);
			// Converts berth offsets to pixels and adds the 20-unit margin; with zoom 1.5 and
			// offset 40 this is ceil(30) + ceil(60) = 90.
			startPos = (int)Math.ceil(20 * this.zoom) + (int)Math.ceil(startPos * this.zoom) ;
			endPos = (int)Math.ceil(20 * this.zoom) + (int)Math.ceil(endPos * this.zoom) ;
			// Row i sits at y = gcHeight * (i + 1), leaving the first gcHeight band free; width is
			// endPos - startPos, so it is positive only when the end edge lies right of the start
			// edge.
			machine.setLayout(new Rectangle(startPos, gcHeight + (i*gcHeight), endPos - startPos, gcHeight));
			
			machine.setZoom(this.zoom);
			area.addChild(machine);
		}
	}
	
	/**
	 * GC Coverage Area 를 생성
	 * @param qcAreaWidth
	 * @param berthStartPosition
	 * @param berthEndPosition
	 * @param berthCoverageList : Berth에 Assign되어 있는 GC list 
	 * @param gcHeight
	 * @param zoom
	 * @param scaleMeterUnit 
	 * @return 
	 */
	public AreaPrintFigure createGCCoverageFigure(int qcAreaWidth, int berthStartPosition, int berthEndPosition,
			ArrayList<BerthVoyageDomain> berthCoverageList, int gcHeight , double zoom, double scaleMeterUnit) {

		// Same inclusive-width rule as createGCCoverage, kept in a local so this method leaves the
		// instance fields untouched.
		int qcCoverageWidth = 0;
		if(berthStartPosition != 0)
			qcCoverageWidth = berthEndPosition - berthStartPosition+1;
		else 
			qcCoverageWidth = berthEndPosition - berthStartPosition;

		int gcAreaHeight = BerthPlanChartUtil.getGCCoverageAreaHeight(gcHeight, berthCoverageList.size());
		
		// Builds the same layout as createGCCoverage with draw2d figures and setBounds, so the 599
		// and 490 widths from that example apply unchanged.
		AreaPrintFigure totArea = new AreaPrintFigure("FOREGROUND_WHITE");
		int totalQcWidth = 100+(int)Math.ceil(qcAreaWidth * zoom) + (int)Math.ceil(20 * zoom)
			+ (int)Math.ceil(qcCoverageWidth * zoom) + (int)Math.ceil(20 * zoom) + 
			(int)Math.ceil(109 * zoom);
		totArea.setName("FOREGROUND_WHITE");
		totArea.setBounds(new Rectangle(0, 0, totalQcWidth, gcAreaHeight+2));

		AreaPrintFigure area = new AreaPrintFigure("QC Coverage Area");
		int qcCoverageTotalWidth = 100+(int)Math.ceil(qcAreaWidth * zoom) + (int)Math.ceil(20 * zoom)
			+ (int)Math.ceil(qcCoverageWidth * zoom) + (int)Math.ceil(20 * zoom);
		area.setName("QC Coverage Area");
		// Unlike the model path, the inner area is offset to (1, 1) inside the total area.
		area.setBounds(new Rectangle(1, 1, qcCoverageTotalWidth , gcAreaHeight));

		ImageFigure qcImgFigure = new ImageFigure();
		qcImgFigure.setBounds(new Rectangle(0 , 0 , 100 , gcAreaHeight));
		qcImgFigure.gcCoverageModel();
		area.add(qcImgFigure);
		
		AreaPrintFigure qcAreaFigure = new AreaPrintFigure("FOREGROUND_WHITE");
		int qcAreaModelWidth = (int) Math.ceil(qcAreaWidth * zoom);
		qcAreaFigure.setBounds(new Rectangle(100 , 0, qcAreaModelWidth, gcAreaHeight));
		qcAreaFigure.setName("FOREGROUND_WHITE");
		area.add(qcAreaFigure);

		AreaPrintFigure qcCoverageArea = new AreaPrintFigure("FOREGROUND_WHITE");
		int qcCoverageAreaWidth = (int)Math.ceil(20 * zoom) + (int)Math.ceil(qcCoverageWidth  * zoom)+
				(int)Math.ceil(20 * zoom);
		qcCoverageArea.setBounds(new Rectangle(100+ (qcAreaModelWidth) , 0, qcCoverageAreaWidth , gcAreaHeight));
		qcCoverageArea.setName("FOREGROUND_WHITE");
		area.add(qcCoverageArea);
		
		drawQCFigure(qcCoverageArea, berthCoverageList, qcAreaWidth, qcCoverageWidth, gcHeight, berthStartPosition, scaleMeterUnit, zoom);
		// The inner area is attached to the total area only after its coverage children are drawn,
		// whereas the model path attaches it before drawing.
		totArea.add(area);
	return totArea;
	}
	
	/**
	 * QC Figure 그림
	 * @param area
	 * @param berthCoverageList 
	 * @param qcAreaWidth 
	 * @param qcCoverageWidth 
	 * @param gcHeight 
	 * @param berthStartPosition 
	 * @param scaleMeterUnit 
	 * @param zoom 
	 */
	public void drawQCFigure(AreaPrintFigure area, ArrayList<BerthVoyageDomain> berthCoverageList,
										int qcAreaWidth, int qcCoverageWidth, int gcHeight, int berthStartPosition, double scaleMeterUnit, double zoom){	
		// Same coordinate rules as drawGC, but every input comes from the parameters, so this
		// method needs no prior create call on the instance.
		int startPos=0, endPos=0;
		int covListSize = berthCoverageList.size();
		BerthVoyageDomain bvd = null;
		MachinePrintFigure machine = null;
		for (int inx = 0; inx < covListSize; inx++) {
			bvd = berthCoverageList.get(inx);
			
			if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
				int startXPoint = (int)(Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getMchnFromcvrg())) * scaleMeterUnit) )- berthStartPosition; 
				int endXPoint = (int)(Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getMchnTocvrg())) * scaleMeterUnit) )  - berthStartPosition;
				
				startPos = startXPoint;
				endPos = endXPoint;

			}else{
				int startXPoint = (int)(Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getMchnTocvrg())) * scaleMeterUnit) )- berthStartPosition; 
				int endXPoint = (int)(Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getMchnFromcvrg())) * scaleMeterUnit)  )- berthStartPosition;
				
				startPos = qcCoverageWidth - startXPoint;
				endPos = qcCoverageWidth - endXPoint;
			}
		
			machine = new MachinePrintFigure();
			machine.setMchnCode(bvd.getMchnCode());
			machine.setMchnBcolor(bvd.getMchnBcolor());
			machine.setMchnFcolor(bvd.getMchnFcolor());
			startPos = (int)Math.ceil(20 * zoom) + (int)Math.ceil(startPos * zoom) ;
			endPos = (int)Math.ceil(20 * zoom) + (int)Math.ceil(endPos * zoom) ;
			Rectangle rect = new Rectangle(startPos, gcHeight + (inx*gcHeight), endPos - startPos, gcHeight);
			machine.setLayout2(rect);
			
			area.add(machine);
			// The rectangle is given both to the machine and as its constraint on the parent, so
			// both record the same position.
			area.setConstraint(machine, rect);
		}
	}
}
