/*
 * Draws one yard row cell on a draw2d canvas. paintFigure fills the bounds with a background
 * chosen from the filter flag, the plan state and bgColor, then outlines the cell in light gray.
 * It can also overlay a centered white box, and it adds a reefer mark when a reefer unit is set.
 * drawReeferUnit places that mark: it looks up the owning block through YardCache by the bay
 * domain's block index and reads the block's bay direction code. paintFigure stores the bounds in
 * r, so drawReeferUnit depends on being called from it. The remaining members store values for
 * callers.
 */
package com.evratia.tos.pno.yard.layout.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.constants.YardFigureConstants;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.util.NullChecker;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

/**
 * YARD Row Figure.
 */
public class YardRowFigure extends YardActivityFigure {
	/**
	 * Set to bounds at the start of each paint; drawReeferUnit reads it for its coordinates.
	 */
	private Rectangle r;
	private String message			= new String();
	
	/**
	 * Default white fill; null leaves the Graphics background unchanged and also suppresses the
	 * future overlay.
	 */
	private Color bgColor			= SWTResourceManager.getColor(255, 255, 255);
	private Color fgColor			= SWTResourceManager.getColor(0, 0, 0);
	private Font font;
	
	
	//#### YARD MAP Variable ##########################
	private String blockCode ;
	private String bayName ;            // Bay명
	private String rowNo ;                   // row명
	private int bayNo ;                 // Bay 번호
	private String sizeType ;           //사이즈 타입
	private boolean fortySize=false;  //40 사이즈 표시위해 사용 
	private String reeferUnit ;         // A/F  
	/**
	 * When true, paintFigure fills the cell gray and ignores both the plan state and bgColor.
	 */
	private boolean	isFilter=false;        //업무구분에 해당하는 게 있으면 true, 없으면 false.
	/**
	 * Only affects the fill together with a top container info and a view mode of 0; see
	 * paintFigure.
	 */
	private boolean fillNone=false;
	private YardBayDomain bayDomain;
	//#### YARD MAP VARIABLES ##########################

	//Yard Planning
	private YardPlanContInfoDomain topContInfoDomain;
	
	// TEMP parking
	private boolean isfuture;
	

	/**
	 * constructor
	 * 
	 */
	public YardRowFigure() {
		super();
		setOpaque(true);
	}

	public void paintFigure(Graphics g) {
		r = bounds;
		// The font is created once, on the first paint; a font given through setFont is kept.
		if (font == null){
			font = SWTResourceManager.getFont("Tahoma", 8, SWT.NORMAL);
		}
		g.setFont(font);
		
		// 필터링 되었을 때 아닐때 배경색 처리
		if(!isFilter){
			// The plan background applies when a top container info is present, fillNone is true,
			// and either the block-plan view mode or the single view mode is 0; otherwise bgColor
			// is used if it is set.
			if (getTopContInfoDomain() != null && YardPlanJobDomain.getInstance().getBlockViewModeByBlockPlan() == 0 &&
					isFillNone() || getTopContInfoDomain() != null && YardPlanJobDomain.getInstance().getBlockViewModeSingle() == 0 && isFillNone()) {
				g.setBackgroundColor(YardFigureConstants.ROW_PLAN_BG_COLOR);
			} else if(bgColor != null){
				g.setBackgroundColor(bgColor);
			}
		}else{
			g.setBackgroundColor(ColorConstants.gray);
		}
		
		if (fgColor != null){
			g.setForegroundColor(fgColor);
		}
		g.fillRectangle(r);

		/***** Visualization Grid Style : Border-line Display *****/
		g.setForegroundColor(ColorConstants.lightGray);
		// Width and height are reduced by one because drawRectangle outlines w+1 by h+1 pixels;
		// e.g. a 30x20 cell is outlined from (x,y) to (x+29,y+19), which stays inside the bounds.
		g.drawRectangle(r.x, r.y, r.width - 1, r.height - 1);
		/***** Visualization Grid Style *****/
		// temp 
		if (isfuture && bgColor != null){
			g.setBackgroundColor(CColor.getWhite());
			// With integer division the white box covers roughly the middle half, e.g. a 30x20
			// cell at (0,0) gets a box at (7,5) sized 14x9.
			g.fillRectangle(r.x + (r.width+1)/4,r.y+ (r.height+1)/4,(r.width-1)/2,(r.height-1)/2);
		}

		// getReeferUnit passes the field through NullChecker.fixNullString, and no mark is drawn
		// when that yields an empty string.
		if (!"".equals(getReeferUnit())) {
			drawReeferUnit(g);
		}
	}

	public void setIsfuture(boolean isfuture){
		this.isfuture = isfuture;
	}
	
	
	/**
	 * 파라미터로 넘어온 g변수에 Reefer Unit( Power Supply 모양의 ) 을 그린다.
	 * 
	 * @param g
	 */
	private void drawReeferUnit(Graphics g) {

		// Requires bayDomain to be set; the block's direction code decides which edge gets the
		// mark, and any code other than the two handled draws nothing.
		YardBlockDomain blockDomain = YardCache.getYardMap().getBlock(bayDomain.getBlockIndex());
		String bayDirection = blockDomain.getBayDirCd();
		if ("1016RL".equals(bayDirection)) {
			if ("F".equals(getReeferUnit())) {
				g.setLineWidth(5);
				g.setForegroundColor(ColorConstants.darkGray);
				g.drawLine(r.x + 1 + r.width - 2, r.y, r.x + 1 + r.width - 2,
						r.y + r.height);
			} else if ("A".equals(getReeferUnit())) {
				g.setLineWidth(5);
				g.setForegroundColor(ColorConstants.darkGray);
				g.drawLine(r.x + r.width - 10, r.y, r.x + r.width - 10, r.y
						+ r.height);
			}
		} else if ("1016LR".equals(bayDirection)) {
			// For "1016LR", "F" marks the right edge at r.x + r.width with a 5 px line, and "A"
			// marks the left edge with a 3 px line.
			if ("F".equals(getReeferUnit())) {
				g.setLineWidth(5);
				g.setForegroundColor(ColorConstants.darkGray);
				g.drawLine(r.x + r.width, r.y, r.x + r.width,
						r.y + r.height);
			} else if ("A".equals(getReeferUnit())) {
				g.setLineWidth(3);
				g.setForegroundColor(ColorConstants.darkGray);
				g.drawLine(r.x, r.y, r.x, r.y + r.height);
			}
		}

	}



	/**
	 * Stored only; paintFigure never draws this text.
	 */
	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}


	public Color getBgColor(){
		return bgColor;
	}
	public void setBgColor(Color cl) {
		this.bgColor = cl;
	}

	public Color getFgColor(){
		return fgColor;
	}
	public void setFgColor(Color cl) {
		this.fgColor = cl;
	}

	public Font getFont(){
		return font;
	}
	public void setFont(Font ft) {
		this.font = ft;
	}

	//### YARD MAP Variable ##################################
	public String getBlockCode(){
		return blockCode;
	}
	public void setBlockCode(String blockCode){
		this.blockCode = blockCode; 
	}
	public String getBayName(){ 
		return bayName;
	}
	public void setBayName(String bayName){
		this.bayName = bayName;
	}
	public String getRowNo(){
		return rowNo;
	}
	public void setRowNo(String rowNo){
		this.rowNo = rowNo;
	}
	public int getBayNo() {			return bayNo;	}
	public void setBayNo(int bayNo) {		this.bayNo = bayNo;	}

	public String getSizeType(){		return sizeType;	}
	public void setSizeType(String sizeType){		this.sizeType = sizeType;	}

	public YardBayDomain getBayDomain() {
		return bayDomain;
	}

	public void setBayDomain(YardBayDomain bayDomain) {
		this.bayDomain = bayDomain;
	}

	public YardPlanContInfoDomain getTopContInfoDomain() {
		return topContInfoDomain;
	}

	public void setTopContInfoDomain(YardPlanContInfoDomain topContInfoDomain) {
		this.topContInfoDomain = topContInfoDomain;
	}

	/**
	 * fortySize and sizeType are only stored and returned; paintFigure does not read them.
	 */
	public boolean isFortySize() {
		return fortySize;
	}

	public void setFortySize(boolean fortySize) {
		this.fortySize = fortySize;
	}
	public String getReeferUnit() {
		return NullChecker.fixNullString(reeferUnit) ;
	}
	public void setReeferUnit(String reeferUnit) {
		this.reeferUnit = reeferUnit;
	}
	/**
	 * @return the isFilter
	 */
	public boolean isFilter() {
		return isFilter;
	}
	/**
	 * @param isFilter the isFilter to set
	 */
	public void setFilter(boolean isFilter) {
		this.isFilter = isFilter;
	}

	/**
	 * @return the fillNone
	 */
	public boolean isFillNone() {
		return fillNone;
	}

	/**
	 * @param fillNone the fillNone to set
	 */
	public void setFillNone(boolean fillNone) {
		this.fillNone = fillNone;
	}
	
}
