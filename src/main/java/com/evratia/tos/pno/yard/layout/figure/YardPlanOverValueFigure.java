/*
 * Draws over-size markers as chevron arrowheads on a yard cell and tracks which container record
 * the cell shows. setOverValue parses a slash-separated string into left, right and top over
 * values and folds them into overSlotCode. paintFigure turns that code into arrowheads at the
 * matching edges, using wider offsets when cellType is "B". setContInfoDomain,
 * setPlannedContInfoArr and setViewModeByPlanned supply the candidate records, and
 * setViewContainer must be called afterwards to choose viewContInfoDomain from them.
 */
package com.evratia.tos.pno.yard.layout.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.util.NullChecker;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

public class YardPlanOverValueFigure extends YardActivityFigure {
	/**
	 * Holds the latest record passed to setContInfoDomain, which may be null.
	 */
	YardPlanContInfoDomain contInfoDomain = null;
	ArrayList<YardPlanContInfoDomain> plannedContInfoArr = new ArrayList<YardPlanContInfoDomain>();
	/**
	 * The record chosen for display; it is set by the first non-null setContInfoDomain call and
	 * recomputed by setViewContainer.
	 */
	YardPlanContInfoDomain viewContInfoDomain = null;
	/**
	 * Built by setOverSlotCode: 1 is left, 2 right, 3 top, 4 left and top, 5 right and top, 6 left
	 * and right, 7 all three. It is 0 for a malformed value and -1 for an empty one, and
	 * paintFigure draws nothing for either.
	 */
	private int overSlotCode;
	private double overValueL;
	private double overValueR;
	private double overValueT;
	
	private Rectangle r;
	/**
	 * "B" selects the larger offsets in paintFigure; any other value uses the smaller ones.
	 */
	private String cellType = "S";

    private int viewModeByPlanned = 0;

	private String overSlotType;

	public void paintFigure(Graphics g) {
		r = bounds;
		g.setLineWidth(1) ;

		g.setFont(SWTResourceManager.getFont("Courier New", 6, SWT.BOLD));
		DecimalFormat format = new DecimalFormat("###");
		// Each arrowhead is two lines meeting at an apex on an edge midpoint; for a non-"B" cell
		// with bounds (0, 0, 30, 30) the left one runs from (0, 15) to (8, 8) and to (7, 22).
		if(getOverSlotCode() == 1) {
			if(cellType.equals("B")){
				g.drawLine(r.x, (r.y + 7) + r.height / 2, r.x + 10, r.y + 10) ;
				g.drawLine(r.x, (r.y + 7) + r.height / 2, r.x + 10, (r.y + r.height) - 4) ;				
			}else{
				g.drawLine(r.x, r.y + r.height / 2, r.x + 8, r.y + 8) ;
				g.drawLine(r.x, r.y + r.height / 2, r.x + 7, r.y + r.height - 8) ;
			}
		}else if(getOverSlotCode() == 2) {
			if(cellType.equals("B")){
				g.drawLine((r.x + r.width) -1, (r.y + 9) + r.height / 2, (r.x + r.width) -10, r.y + 10) ;
				g.drawLine((r.x + r.width) -1, (r.y + 9) + r.height / 2, (r.x + r.width) -10, r.y + r.height) ;
			}else{
				g.drawLine((r.x + r.width) -1, r.y + r.height / 2, (r.x + r.width) - 8, r.y + 8) ;
				g.drawLine((r.x + r.width) -1, r.y + r.height / 2, (r.x + r.width) - 8, r.y + r.height - 8) ;
			}
		}else if(getOverSlotCode() == 3) {
			if(cellType.equals("B")){
				// The top arrowhead's apex is the top-edge midpoint, and its arms end 10 pixels in
				// from each top corner and 9 pixels down (8 and 8 for other cell types).
				g.drawLine(r.x + r.width / 2, r.y, r.getTopRight().x - 10, r.y + 9) ;
				g.drawLine(r.x + r.width / 2, r.y, r.getTopLeft().x + 10, r.y + 9) ;
			}else{
				g.drawLine(r.x + r.width / 2, r.y, r.getTopRight().x - 8, r.y + 8) ;
				g.drawLine(r.x + r.width / 2, r.y, r.getTopLeft().x + 8, r.y + 8) ;
			}			
		}else if(getOverSlotCode() == 4) {
			if(cellType.equals("B")){
				g.drawLine(r.x, (r.y + 7) + r.height / 2, r.x + 10, r.y + 10) ;
				g.drawLine(r.x, (r.y + 7) + r.height / 2, r.x + 10, (r.y + r.height) - 4) ;
				
				g.drawLine(r.x + r.width / 2, r.y, r.x + r.height, r.y + 10) ;
				g.drawLine(r.x + r.width / 2, r.y, r.x + 10, r.y + 10) ;
			}else{
				g.drawLine(r.x, r.y + r.height / 2, r.x + 8, r.y + 8) ;
				g.drawLine(r.x, r.y + r.height / 2, r.x + 7, r.y + r.height - 8) ;
				
				g.drawLine(r.x + r.width / 2, r.y, r.getTopRight().x - 8, r.y + 8) ;
				g.drawLine(r.x + r.width / 2, r.y, r.getTopLeft().x + 8, r.y + 8) ;
			}
		}else if(getOverSlotCode() == 5) {
			if(cellType.equals("B")){
				g.drawLine((r.x + r.width) - 1, (r.y + 9) + r.height / 2, (r.x + r.width) - 10, r.y + 10) ;
				g.drawLine((r.x + r.width) - 1, (r.y + 9) + r.height / 2, (r.x + r.width) - 10, r.y + r.height) ;
				
				g.drawLine(r.x + r.width / 2, r.y, r.getTopRight().x - 10, r.y + 9) ;
				g.drawLine(r.x + r.width / 2, r.y, r.getTopLeft().x + 10, r.y + 9) ;
			}else{
				g.drawLine((r.x + r.width) - 1, r.y + r.height / 2, (r.x + r.width) - 8, r.y + 8) ;
				g.drawLine((r.x + r.width) - 1, r.y + r.height / 2, (r.x + r.width) - 8, r.y + r.height - 8) ;
				
				g.drawLine(r.x + r.width / 2, r.y, r.getTopRight().x - 8, r.y + 8) ;
				g.drawLine(r.x + r.width / 2, r.y, r.getTopLeft().x + 8, r.y + 8) ;
			}
		}else if(getOverSlotCode() == 6) {
			if(cellType.equals("B")){
				g.drawLine(r.x, (r.y + 7) + r.height / 2, r.x + 10, r.y + 10) ;
				g.drawLine(r.x, (r.y + 7) + r.height / 2, r.x + 10, (r.y + r.height) - 4) ;
	
				g.drawLine((r.x + r.width) -1, (r.y + 9) + r.height / 2, (r.x + r.width) -10, r.y + 10) ;
				g.drawLine((r.x + r.width) -1, (r.y + 9) + r.height / 2, (r.x + r.width) -10, r.y + r.height) ;
			}else{
				g.drawLine(r.x, r.y + r.height / 2, r.x + 8, r.y + 8) ;
				g.drawLine(r.x, r.y + r.height / 2, r.x + 7, r.y + r.height - 8) ;
	
				g.drawLine((r.x + r.width) -1, r.y + r.height / 2, (r.x + r.width) - 8, r.y + 8) ;
				g.drawLine((r.x + r.width) -1, r.y + r.height / 2, (r.x + r.width) - 8, r.y + r.height - 8) ;
			}
		}else if(getOverSlotCode() == 7) {
			if(cellType.equals("B")){
				g.drawLine(r.x, (r.y + 7) + r.height / 2, r.x + 10, r.y + 10) ;
				g.drawLine(r.x, (r.y + 7) + r.height / 2, r.x + 10, (r.y + r.height) - 4) ;
				
				g.drawLine(r.x + r.width - 1, (r.y + 7) + r.height / 2, (r.x + r.width) - 10, r.y + 10) ;
				g.drawLine(r.x + r.width - 1, (r.y + 7) + r.height / 2, (r.x + r.width) - 10, (r.y + r.height) - 6) ;
	
				g.drawLine(r.x + r.width / 2, r.y, r.getTopRight().x - 10, r.y + 9) ;
				g.drawLine(r.x + r.width / 2, r.y, r.getTopLeft().x + 10, r.y + 9) ;
			}else{
				g.drawLine(r.x, r.y + r.height / 2, r.x + 8, r.y + 8) ;
				g.drawLine(r.x, r.y + r.height / 2, r.x + 7, r.y + r.height - 8) ;
	
				g.drawLine((r.x + r.width) -1, r.y + r.height / 2, (r.x + r.width) - 8, r.y + 8) ;
				g.drawLine((r.x + r.width) -1, r.y + r.height / 2, (r.x + r.width) - 8, r.y + r.height - 8) ;
	
				g.drawLine(r.x + r.width / 2, r.y, r.getTopRight().x - 8, r.y + 8) ;
				g.drawLine(r.x + r.width / 2, r.y, r.getTopLeft().x + 8, r.y + 8) ;
			}
		}
	}
	
	/**
	 * Needs exactly five slash-separated parts, of which parts 2, 3 and 4 are the left, right and
	 * top values, each read with NullChecker.fixNullStringToZeroDouble. The calls must go left,
	 * right, top because each step builds on the code the previous one left; for "a/b/10/10/10",
	 * left gives 1, right turns it into 6, and top turns that into 7.
	 */
	public void setOverValue(String overValue) {
		/* overFlag=이적재,single/12/10/10/10 */
		if(!"".equals(StringUtil.fixNull(overValue))){
			String[] oog = overValue.split("/");
			if(oog.length == 5){
				setOverSlotCode(NullChecker.fixNullStringToZeroDouble(oog[2]), "L");
				setOverSlotCode(NullChecker.fixNullStringToZeroDouble(oog[3]), "R");
				setOverSlotCode(NullChecker.fixNullStringToZeroDouble(oog[4]), "T");
			} else {
				// A non-empty value with the wrong number of parts yields 0, and an empty or null
				// value yields -1.
				overSlotCode = 0;
	        }			
		}else{
			overSlotCode = -1;
		}
	}
	
	/**
	 * Only positive values change state; zero or negative values leave overSlotCode as it is. Left
	 * always sets 1, and right gives 6 after left or 2 otherwise. Top turns 1, 2 or 6 into 4, 5 or
	 * 7, and gives 3 from any other code.
	 */
	private void setOverSlotCode(double oog, String type) {
    	if("L".equals(type) && oog > 0){
			overValueL = oog;
			overSlotCode = 1;
		}else if("R".equals(type) && oog > 0){
			overValueR = oog;
			
			if(overSlotCode == 1){
				overSlotCode = 6;
			} else {
				overSlotCode = 2;
			}
		}else{
			if("T".equals(type) && oog > 0){
				overValueT = oog;
				
				if(overSlotCode == 1){
					overSlotCode = 4;
				}else if(overSlotCode == 2){
					overSlotCode = 5;
				}else if(overSlotCode == 6){
					overSlotCode = 7;
				}else{
					overSlotCode = 3;
				}
			}
		}
	}
	
	public int getOverSlotCode() {
		return overSlotCode;
	}
	
	public YardPlanContInfoDomain getContInfoDomain() {
		return contInfoDomain;
	}

	/**
	 * Only the first non-null record becomes viewContInfoDomain; later ones copy their plan
	 * situation into that same object, so the first record passed in is modified. The planned list
	 * receives the record only when it is null, as after setPlannedContInfoArr(null). A null
	 * argument still replaces contInfoDomain.
	 */
	public void setContInfoDomain(YardPlanContInfoDomain infoDomain) {
		if(infoDomain != null){
			if(viewContInfoDomain == null) viewContInfoDomain = infoDomain;
			else {
				viewContInfoDomain.setPlanSituation(NullChecker.fixNullString(infoDomain.getPlanSituation()));
			}
			
			if(plannedContInfoArr == null){
				plannedContInfoArr = new ArrayList<YardPlanContInfoDomain>();
				plannedContInfoArr.add(infoDomain);
			}
		}
		
		contInfoDomain = infoDomain;
	}
	
	public ArrayList<YardPlanContInfoDomain> getPlannedContInfoArr() {
		// Recreates an empty list if null was set, so callers always get a non-null list.
		if(plannedContInfoArr == null) plannedContInfoArr = new ArrayList<YardPlanContInfoDomain>();
		
		return plannedContInfoArr;
	}
	
	public void setPlannedContInfoArr(ArrayList<YardPlanContInfoDomain> plannedContInfoArr) {
		this.plannedContInfoArr = plannedContInfoArr;
	}

	public String getOverSlotType() {
		return overSlotType;
	}

	public void setOverSlotType(String type) {
		this.overSlotType = type;
	}
	
	public int getViewModeByPlanned() {
		return viewModeByPlanned;
	}

	public void setViewModeByPlanned(int viewModeByPlanned) {
		this.viewModeByPlanned = viewModeByPlanned;
	}
	
	public void setCellType(String cellType){
		this.cellType = cellType;
	}
	
	/**
	 * Mode 1 uses the first planned record when the list has one, and contInfoDomain otherwise.
	 * Mode 2 also prefers the first planned record; without one, it keeps contInfoDomain only when
	 * its plan situation is empty. Mode 0 and any other value use contInfoDomain as it is, and
	 * mode 2 needs getPlanSituation to return a non-null value.
	 */
	public void setViewContainer(){
		switch(viewModeByPlanned){
			case 0: viewContInfoDomain = contInfoDomain;
			break;
			case 1: viewContInfoDomain = contInfoDomain;
			if(plannedContInfoArr.size() > 0) viewContInfoDomain = plannedContInfoArr.get(0);
			break;
			case 2: viewContInfoDomain = contInfoDomain;
			if(viewContInfoDomain != null && !viewContInfoDomain.getPlanSituation().equals("")){
				viewContInfoDomain = null;
			}
			if(plannedContInfoArr.size() > 0) viewContInfoDomain = plannedContInfoArr.get(0);
			break;
			default: viewContInfoDomain = contInfoDomain;
			break;
		}

		//작업마스킹이 처리가 된 경우는 null 처리 단, 터미널을 거친 반입건은 제외
		if(viewContInfoDomain != null && viewModeByPlanned == 2){
			// A mode-2 record with situation "QYG" and a non-empty out-stowage is hidden, while
			// one with an empty out-stowage stays shown.
			if("QYG".equals(viewContInfoDomain.getPlanSituation()) && !"".equals(viewContInfoDomain.getOutStowage())){
				viewContInfoDomain = null;
			}
		}
	}
}
