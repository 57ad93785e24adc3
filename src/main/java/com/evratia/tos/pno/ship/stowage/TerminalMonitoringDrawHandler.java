/*
 * Builds draw2d figures for a terminal monitoring view and adds them to a
 * TerminalMonitoringViewCanvas. The full constructor creates and initialises its own canvas and
 * loads plan maps for the active vessel and voyage from VesselCache. The canvas-only constructor
 * loads nothing. For bays, setJobBay must run first, then drawSingleBay or drawDoubleBay add
 * BayFigures into jobBay, and addBayView hands jobBay to the canvas. Both draw methods move the
 * canvas's shared X_POSITION and Y_POSITION, which bayDraw and bayNoDraw then read, so the order
 * of steps inside them matters.
 */
package com.evratia.tos.pno.ship.stowage;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.dto.ship.model.ShipJobQuantityDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.ship.model.TerminalBerthVesselNameDomain;
import com.evratia.tos.dto.ship.model.TerminalJobCraneDomain;
import com.evratia.tos.dto.ship.model.TerminalJobOrderDomain;
import com.evratia.tos.dto.ship.model.TerminalJobQuantityDomain;
import com.evratia.tos.dto.ship.model.TerminalJobShipDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.ship.logic.ShipPlanDataHandler;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.stowage.canvas.TerminalMonitoringViewCanvas;
import com.evratia.tos.pno.ship.stowage.figure.BayFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobBayFigure;
import com.evratia.tos.pno.ship.stowage.figure.TerminalBerthFigure;
import com.evratia.tos.pno.ship.stowage.figure.TerminalBerthShipFigure;
import com.evratia.tos.pno.ship.stowage.figure.TerminalBerthVesselNameFigure;
import com.evratia.tos.pno.ship.stowage.figure.TerminalJobCaptionFigure;
import com.evratia.tos.pno.ship.stowage.figure.TerminalJobCraneFigure;
import com.evratia.tos.pno.ship.stowage.figure.TerminalJobOrderQuantityFigure;
import com.evratia.tos.pno.ship.stowage.figure.TerminalJobQuantityFigure;
import com.evratia.util.NullChecker;

import java.util.HashMap;

import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * <pre>
 * com.evratia.tos.pno.ship.stowage
 * TerminalMonitoringDrawHandler.java
 * </pre>
 *
 * <pre>
 * 터미널 모니터링  viewer draw handler
 * </pre>
 *
 */
public class TerminalMonitoringDrawHandler {
	
	/** view canvas */
	private TerminalMonitoringViewCanvas terminalMonitoringViewCanvas ;
	
	/**
	 * Nothing in this class assigns bg, so every bayDraw call here passes a null background colour
	 * to createBay.
	 */
	private Color bg = null;
	/**
	 * Set just before each bayDraw call: black for a single bay and for the middle bay of a pair,
	 * grey (192,192,192) for the back bay.
	 */
	private Color fg;
	
	/**
	 * Container for the BayFigures of one hatch. Each setJobBay call replaces it, and both draw
	 * methods add to it, so they fail if it has not been set.
	 */
	public JobBayFigure jobBay;
	/**
	 * Plan direction used as the plan query key and as the job bay's view type. "L" also triggers
	 * loading a second plan into disMap.
	 */
	public String disOrLod;
	
	/**
	 * Plan for the disOrLod direction. It is passed with disMap to createBay for every bay drawn.
	 */
	public HashMap<String, ShipPlanDomain> map;
	/**
	 * Filled only when disOrLod is "L" (the "D" plan). Otherwise it stays null.
	 */
	public HashMap<String, ShipPlanDomain> disMap;
	
	private String viewID;
	private HashMap<String, CellFigure> figureMap;
	/**
	 * Loaded in setPlanData for the disOrLod direction.
	 */
	private HashMap<String, ShipJobQuantityDomain> jobQtyMap;

	
	/**
	 * <pre>
	 * 캔버스를 생성하고 계획 데이터를 읽는다.
	 * </pre>
	 */
	public TerminalMonitoringDrawHandler( Composite top, String dl, String viewId, HashMap<String, CellFigure> figureMap ) {
		// Each handler holds its own canvas.
		terminalMonitoringViewCanvas   = new TerminalMonitoringViewCanvas(top);
		// The canvas is initialised before any figure is added to it.
		terminalMonitoringViewCanvas.initCanvas();
		
		this.disOrLod = dl;
		this.viewID = viewId;
		
		// setPlanData reads disOrLod, so it must come after that field is set, and dl must not be
		// null because setPlanData calls equals on it.
		setPlanData();
		this.figureMap = figureMap;
	}
	
	/**
	 * Loads no plan data, so map, disMap and disOrLod stay null, and bays drawn through this
	 * handler receive null maps and a null view type.
	 */
	public TerminalMonitoringDrawHandler( TerminalMonitoringViewCanvas canvas ) {
		terminalMonitoringViewCanvas = canvas;
	}
	
	public void setJobBay( Rectangle rect, String hatchNo) {
		jobBay = new JobBayFigure();
		jobBay.setName(hatchNo);
		jobBay.setBounds(rect);
		jobBay.setViewType(this.disOrLod);
	}
	
	/**
	 * Unlike the String overload, this also records the hatch's ext job. Both hatch fields pass
	 * through NullChecker.fixNullString first.
	 */
	public void setJobBay( Rectangle rect, VesselHatchNoInfoDomain hatchInfo) {
		jobBay = new JobBayFigure();
		jobBay.setName(NullChecker.fixNullString(hatchInfo.getHatchNo()));
		jobBay.setExtJob(NullChecker.fixNullString(hatchInfo.getExtJob()));
		jobBay.setBounds(rect);
		jobBay.setViewType(disOrLod);
	}
	
	public void setJobQuantity( Rectangle rect, TerminalJobQuantityDomain terminalJobQuantityDomain, int height ) {
		// The requested height is used in place of rect.height, minus one pixel so stacked rows
		// leave a gap. For example, height 30 gives a 29-pixel-high figure.
		Rectangle qtyRec = new Rectangle( rect.x, rect.y, rect.width, height - 1);
		
		TerminalJobQuantityFigure terminalJobQuantityFigure = new TerminalJobQuantityFigure();
		terminalJobQuantityFigure.setBounds(qtyRec);
		terminalJobQuantityFigure.setTerminalJobQuantityDomain(terminalJobQuantityDomain);
		terminalMonitoringViewCanvas.addMouseMenu(terminalJobQuantityFigure);
		
		terminalMonitoringViewCanvas.getRootFigure().add(terminalJobQuantityFigure);
	}
	
	
	/**
	 * rateWidth is stored directly on the figure's rate field and is not applied to the bounds
	 * here.
	 */
	public void setBerthVesselInfo( Rectangle rect, TerminalBerthVesselNameDomain terminalBerthVesselNameDomain, float rateWidth ) {
		
		TerminalBerthVesselNameFigure berthVesselFigure = new TerminalBerthVesselNameFigure();
		berthVesselFigure.setBounds( rect );
		berthVesselFigure.rate = rateWidth;
		berthVesselFigure.setTerminalBerthVesselNameDomain(terminalBerthVesselNameDomain);
		
		// The tooltip lists eight vessel fields, one per line. A null getter value appears as the
		// text "null" through string concatenation.
		StringBuffer sb = new StringBuffer();
		
		Text text = new Text(terminalMonitoringViewCanvas.getCanvas(), SWT.MULTI);
		sb.append(" Vessel: " + terminalBerthVesselNameDomain.getVessel() + "\n");
		sb.append(" Voyagel: " + terminalBerthVesselNameDomain.getVoyage() + "\n");
		sb.append(" CallSign: " + terminalBerthVesselNameDomain.getVesselCallsign() + "\n");
		sb.append(" FullName: " + terminalBerthVesselNameDomain.getVesselFullname() + "\n");
		sb.append(" ETA: " + terminalBerthVesselNameDomain.getEta() + "\n");
		sb.append(" ETD: " + terminalBerthVesselNameDomain.getEtd() + "\n");
		sb.append(" ATA: " + terminalBerthVesselNameDomain.getAta() + "\n");
		sb.append(" ATD: " + terminalBerthVesselNameDomain.getAtd() + "\n");
		
		text.setText(sb.toString());
		text.setEnabled(false);
		text.setForeground(CColor.getBlack());
		text.setFont(SWTResourceManager.getFont("Verdana", 7, SWT.BOLD));
		text.setBackground(CColor.getWhite());
		// The tooltip is a draw2d Label built from the same string. It does not use the SWT Text
		// widget.
		berthVesselFigure.setToolTip(new Label(sb.toString()));
		
		terminalMonitoringViewCanvas.addMouseMenu(berthVesselFigure);
		terminalMonitoringViewCanvas.getRootFigure().add(berthVesselFigure);
	}
	
	/**
	 * A caption figure has no domain and no mouse menu. It uses the same height-minus-one row rule
	 * as the quantity rows.
	 */
	public void setJobCaption( Rectangle rect, int height ) {
		Rectangle qtyRec = new Rectangle( rect.x, rect.y, rect.width, height - 1);
		
		TerminalJobCaptionFigure jobQty = new TerminalJobCaptionFigure();
		jobQty.setBounds(qtyRec);
		
		terminalMonitoringViewCanvas.getRootFigure().add(jobQty);
	}
	
	public void setJobOrderQuantity( Rectangle rect, TerminalJobOrderDomain terminalJobOrderDomain, int height ) {
		// This row uses the full height, with no one-pixel gap, unlike the other row figures.
		Rectangle qtyRec = new Rectangle( rect.x, rect.y, rect.width, height );
		
		TerminalJobOrderQuantityFigure jobOrderQuantityFigure = new TerminalJobOrderQuantityFigure();
		jobOrderQuantityFigure.setBounds(qtyRec);
		jobOrderQuantityFigure.setTerminalJobOrderDomain(terminalJobOrderDomain);
		// Repainted after the domain is set.
		jobOrderQuantityFigure.repaint();
		terminalMonitoringViewCanvas.addMouseMenu(jobOrderQuantityFigure);
		terminalMonitoringViewCanvas.getRootFigure().add(jobOrderQuantityFigure);
	}
	
	public void setBerthView( Rectangle rect, BerthVoyageDomain berthInfo, int height ) {
		// Added without a mouse menu, unlike the ship and crane rows.
		Rectangle berthRec = new Rectangle( rect.x, rect.y, rect.width, height - 1);
		
		TerminalBerthFigure berthFigure = new TerminalBerthFigure();
		berthFigure.setBounds(berthRec);
		berthFigure.setBerthVoyageDomain(berthInfo);
		
		terminalMonitoringViewCanvas.getRootFigure().add(berthFigure);
	}
	
	public void setBerthShipView( Rectangle rect, TerminalJobShipDomain terminalJobShipDomain, int height ) {
		Rectangle berthShipRec = new Rectangle( rect.x, rect.y, rect.width, height - 1);
		
		TerminalBerthShipFigure berthShipFigure = new TerminalBerthShipFigure();
		berthShipFigure.setBounds(berthShipRec);
		berthShipFigure.setTerminalJobShipDomain(terminalJobShipDomain);
		
		StringBuffer sb = new StringBuffer();
		
		Text text = new Text(terminalMonitoringViewCanvas.getCanvas(), SWT.MULTI);
		sb.append(" Vessel: " + terminalJobShipDomain.getJobShipVessel() + "\n");
		sb.append(" Voyagel: " + terminalJobShipDomain.getJobShipVoyage() + "\n");
		sb.append(" CallSign: " + terminalJobShipDomain.getJobShipVesselCallsign() + "\n");
		sb.append(" FullName: " + terminalJobShipDomain.getJobShipVesselFullname() + "\n");
		sb.append(" ETA: " + terminalJobShipDomain.getJobShipEta() + "\n");
		sb.append(" ETD: " + terminalJobShipDomain.getJobShipEtd() + "\n");
		sb.append(" ATA: " + terminalJobShipDomain.getJobShipAta() + "\n");
		sb.append(" ATD: " + terminalJobShipDomain.getJobShipAtd() + "\n");
		
		text.setText(sb.toString());
		text.setEnabled(false);
		text.setForeground(CColor.getBlack());
		text.setFont(SWTResourceManager.getFont("Verdana", 7, SWT.BOLD));
		text.setBackground(CColor.getWhite());
		berthShipFigure.setToolTip(new Label(sb.toString()));
		
		terminalMonitoringViewCanvas.addMouseMenu(berthShipFigure);
		terminalMonitoringViewCanvas.getRootFigure().add(berthShipFigure);
		
		// The Text widget is only a styled temporary. The tooltip keeps its own Label, so
		// disposing the widget leaves the tooltip intact.
		text.dispose();
	}
	
	public void setJobCraneView( Rectangle rect, TerminalJobCraneDomain terminalJobCraneDomain, int height ) {
		Rectangle jobCraneRec = new Rectangle( rect.x, rect.y, rect.width, height - 1);
		
		TerminalJobCraneFigure jobCraneFigure = new TerminalJobCraneFigure();
		jobCraneFigure.setBounds(jobCraneRec);
		jobCraneFigure.setTerminalJobCraneDomain(terminalJobCraneDomain);
		
		terminalMonitoringViewCanvas.addMouseMenu(jobCraneFigure);
		terminalMonitoringViewCanvas.getRootFigure().add(jobCraneFigure);
	}
	/**
	 * <pre>
	 * 1Bay 그림을 그린다.
	 * </pre>
	 * 
	 * @param hatchNoInfo
	 * @param xPos
	 * @param yPos
	 * @param type
	 */
	@SuppressWarnings( {  "cast" })
	public void drawSingleBay(VesselHatchNoInfoDomain hatchNoInfo, int xPos, int yPos, String type){
		// The bounds and the later draw calls read the canvas's X_POSITION and Y_POSITION fields,
		// so the start point is set first.
		terminalMonitoringViewCanvas.setStartPoint(xPos, yPos);

		String bayNo="";

		BayFigure bay = new BayFigure(terminalMonitoringViewCanvas.cellWidthSize, terminalMonitoringViewCanvas.cellHeightSize, terminalMonitoringViewCanvas.hcHeightSize);
		bay.setViewID(this.viewID);
		bay.setSingleOrDouble("S");
		
		// With "F", the start bay is used. With "B", the middle bay is used when only it is
		// present, and the end bay when only it is present. If both or neither are present, or for
		// any other type, bayNo stays at its initial value.
		if (type.equals("F")) {
			bayNo = hatchNoInfo.getStartBayNo();
		} else if(type.equals("B")) {
			if(!NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo()).equals("") && NullChecker.fixNullString(hatchNoInfo.getEndBayNo()).equals("")) {
				bayNo = hatchNoInfo.getMiddleBayNo();
			} else if(NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo()).equals("") && !NullChecker.fixNullString(hatchNoInfo.getEndBayNo()).equals("")) {
				bayNo = hatchNoInfo.getEndBayNo();
			}
		}
		// The box sits 50 to the left of and 20 above the start point. Its height is bayHeightSize
		// - cellHeightSize + 2, for example 200 - 10 + 2 = 192.
		bay.setBounds(new Rectangle(terminalMonitoringViewCanvas.X_POSITION - 50, terminalMonitoringViewCanvas.Y_POSITION - 20, terminalMonitoringViewCanvas.bayWidthSize, terminalMonitoringViewCanvas.bayHeightSize - terminalMonitoringViewCanvas.cellHeightSize + 2));
		bay.setName(bayNo);

		fg = SWTResourceManager.getColor(0,0,0);
		// The position is raised after the bounds are fixed, so only the cells and bay number move
		// up. For example, Y 100 with cellHeightSize 10 becomes 92.
		terminalMonitoringViewCanvas.Y_POSITION = terminalMonitoringViewCanvas.Y_POSITION - terminalMonitoringViewCanvas.cellHeightSize + 2;

		bayDraw(bayNo, bay, bg, fg, false, "S", hatchNoInfo);
		// width 1.5 and offset -15 place the single number label. Blue background with white text
		// marks the bay being worked.
		bayNoDraw(bayNo, bay, 1.5, -15, SWTResourceManager.getColor(0, 0, 255), SWTResourceManager.getColor(255,255,255));
		
		terminalMonitoringViewCanvas.addMouseMenu(bay);
		jobBay.add(bay);
	}

	/**
	 * <pre>
	 * 2Bay 그림을 그린다.
	 * </pre>
	 * 
	 * @param hatchNoInfo
	 * @param xPos
	 * @param yPos
	 * @param type
	 */
	@SuppressWarnings("cast")
	public void drawDoubleBay(VesselHatchNoInfoDomain hatchNoInfo, int xPos, int yPos, String type) {
		// When a start bay exists, the pair is pushed below it by bayHeightSize + 30 so it does
		// not overlap a single bay drawn at the same yPos.
		if(!NullChecker.fixNullString(hatchNoInfo.getStartBayNo()).equals("")) {
			terminalMonitoringViewCanvas.setStartPoint(xPos, yPos + terminalMonitoringViewCanvas.bayHeightSize + 30);
		} else {
			terminalMonitoringViewCanvas.setStartPoint(xPos, yPos + 20);
		}

		BayFigure bay = new BayFigure(terminalMonitoringViewCanvas.cellWidthSize, terminalMonitoringViewCanvas.cellHeightSize, terminalMonitoringViewCanvas.hcHeightSize);
		bay.setViewID(this.viewID);
		bay.setSingleOrDouble("D");

		// Two shifts are made: up by cellHeightSize - 2 before the bounds are set, then up by
		// cellHeightSize + 5 for the contents. For example, with a start Y of 300 and
		// cellHeightSize 10, Y becomes 292, the bounds y is 263, and Y ends at 277.
		terminalMonitoringViewCanvas.Y_POSITION = terminalMonitoringViewCanvas.Y_POSITION - terminalMonitoringViewCanvas.cellHeightSize + 2;

		bay.setBounds(new Rectangle(terminalMonitoringViewCanvas.X_POSITION-50,terminalMonitoringViewCanvas.Y_POSITION - 29, terminalMonitoringViewCanvas.bayWidthSize, terminalMonitoringViewCanvas.bayHeightSize - terminalMonitoringViewCanvas.cellHeightSize + 5));

		// Any type other than "M" names the figure after the end bay. Only "M" and "B" draw cells
		// and add the figure to jobBay.
		bay.setName(type.equals("M")?hatchNoInfo.getMiddleBayNo():hatchNoInfo.getEndBayNo());

		terminalMonitoringViewCanvas.Y_POSITION = terminalMonitoringViewCanvas.Y_POSITION - terminalMonitoringViewCanvas.cellHeightSize - 5;

		if(type.equals("M")) {
			fg = SWTResourceManager.getColor(0,0,0);

			bayDraw(hatchNoInfo.getMiddleBayNo(), bay, bg, fg, false, "D", hatchNoInfo);
			bayNoDraw(hatchNoInfo.getMiddleBayNo(), bay, 3, 0, SWTResourceManager.getColor(0, 0, 255), SWTResourceManager.getColor(255,255,255));
			// The second number is offset by 1.5 cell widths (30 for a cell width of 20), so it
			// sits beside the first. A null background leaves the inactive bay's number
			// unhighlighted.
			bayNoDraw(hatchNoInfo.getEndBayNo(), bay, 3, 	(int)(terminalMonitoringViewCanvas.cellWidthSize * 1.5), null,SWTResourceManager.getColor(0,0,0));
			
			terminalMonitoringViewCanvas.addMouseMenu(bay);
			jobBay.add(bay);
		} else if(type.equals("B")) {
			// For "B", the end bay's cells are drawn in grey and the end bay's number gets the
			// blue highlight instead.
			fg = SWTResourceManager.getColor(192,192,192);

			bayDraw(hatchNoInfo.getEndBayNo(), bay, bg, fg, false, "D", hatchNoInfo);
			bayNoDraw(hatchNoInfo.getMiddleBayNo(), bay, 3, 0,  null,SWTResourceManager.getColor(0,0,0));
			bayNoDraw(hatchNoInfo.getEndBayNo(), bay, 3, (int)(terminalMonitoringViewCanvas.cellWidthSize * 1.5), SWTResourceManager.getColor(0, 0, 255),SWTResourceManager.getColor(255,255,255));
			
			terminalMonitoringViewCanvas.addMouseMenu(bay);
			jobBay.add(bay);
		}
	}
	
	/**
	 * Run after all bays of the hatch have been added, so the canvas receives the complete jobBay.
	 */
	public void addBayView() {
		terminalMonitoringViewCanvas.addMouseMenu(jobBay);
		terminalMonitoringViewCanvas.addJobBay(jobBay);
	}
	
	/**
	 * <pre>
	 * Bay를 만든다.
	 * </pre>
	 * 
	 * @param bayNo
	 * @param bay					BayFigure	
	 * @param bgColor
	 * @param fgColor
	 * @param addMenuable
	 * @param bayType				S 또는 D
	 * @param hatchNoInfo
	 */
	public void bayDraw( String bayNo, BayFigure bay, Color bgColor, Color fgColor, 
			boolean addMenuable,String bayType, VesselHatchNoInfoDomain hatchNoInfo) {
		// The bay's layout comes from the active vessel profile's bay info, keyed by the bay
		// number. The plan maps go along so the canvas can fill cells from them.
		VesselBayTypeDomain bayTypeDomain = (VesselBayTypeDomain)VesselCache.getActiveProfile().getBayInfoMap().get(bayNo);
		terminalMonitoringViewCanvas.createBay(bgColor, fgColor, bay, bayTypeDomain, addMenuable, this.map, this.disMap, bayType, hatchNoInfo);

	}
	
	/**
	 * <pre>
	 * Bay Number 생성.
	 * </pre>
	 * 
	 * @param bayNo
	 * @param bay	BayFigure
	 * @param width
	 * @param cell
	 * @param bayNoBg
	 * @param bayNoFg
	 */
	public void bayNoDraw(String bayNo, BayFigure bay, double width, int cell, 
			Color bayNoBg, Color bayNoFg) {
		// The root figure's bound only supplies a Rectangle object. All four fields are
		// overwritten below.
		Rectangle rect = terminalMonitoringViewCanvas.getRootFigureBound();
		// x = X + (bayWidth - cellWidth*width)/2 - 1.5*cellWidth + cell - cellWidth. For example,
		// X 100, bayWidth 200, cellWidth 20, width 3 and cell 0 give 100 + 70 - 30 + 0 - 20 = 120.
		rect.x = terminalMonitoringViewCanvas.X_POSITION + (int)(terminalMonitoringViewCanvas.bayWidthSize - terminalMonitoringViewCanvas.cellWidthSize * width) / 2
				- (int)(terminalMonitoringViewCanvas.cellWidthSize * 1.5) + cell - terminalMonitoringViewCanvas.cellWidthSize;
		rect.y = terminalMonitoringViewCanvas.Y_POSITION;
		// The label is 1.5 cells wide and 1.5 cells high, for example 30 by 15 for 20 by 10 cells.
		rect.width = (int)(terminalMonitoringViewCanvas.cellWidthSize * 1.5);
		rect.height = (int)(terminalMonitoringViewCanvas.cellHeightSize * 1.5);

		terminalMonitoringViewCanvas.createBayNo(bayNo, rect, bay, bayNoBg, bayNoFg, null);
	}

	/**
	 * <pre>
	 * 활성 선박의 계획 데이터와 작업 수량을 읽는다.
	 * </pre>
	 */
	private void setPlanData() {
		ShipPlanDataHandler handler = new ShipPlanDataHandler();
		ShipPlanDomain shipPlanDomain = new ShipPlanDomain();
		// The query key is the active vessel and voyage plus the view's direction.
		shipPlanDomain.setVessel(VesselCache.getActiveVessel());
		shipPlanDomain.setVoyage(VesselCache.getActiveVoyage());
		shipPlanDomain.setDisload(this.disOrLod);
		
		this.map =  handler.getShipPlanMap(shipPlanDomain);
		
		if(disOrLod.equals("L")) {
			// The same domain object is reused with the direction switched to "D", so a load view
			// also holds the discharge plan.
			shipPlanDomain.setDisload("D");
			this.disMap =  handler.getShipPlanMap(shipPlanDomain);
		}
		
		this.jobQtyMap = handler.getJobQuantity(disOrLod);
	}
	
	public TerminalMonitoringViewCanvas getTerminalMonitoringViewCanvas() {
		return this.terminalMonitoringViewCanvas;
	}
	
	/**
	 * This drops only the plan maps. The canvas and jobQtyMap stay referenced.
	 */
	public void releaseDataMap() {
		// Any bayDraw call after this passes null maps to createBay, so release only once drawing
		// is finished.
		map = null;
		disMap = null;
	}
}
