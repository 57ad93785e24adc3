package com.evratia.tos.pno.yard.layout.figure;

import com.evratia.swt.designer.SWTResourceManager;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

/**
 * YARD Select Area Figure.
 */
public class YardSelectAreaFigure extends YardActivityFigure {
	
	private String allocatedGrpFactor;
	private String allocatedSeq;
	private String allocatedMachineCode;
	private Color bgColor;
	private Color fgColor;
	private Font font;
	private boolean isSelection;

	public YardSelectAreaFigure(){
		super();
		// The label strings start empty, not null, because paintFigure calls equals on them.
		// Setting null later breaks painting.
		allocatedGrpFactor	= "";
		allocatedSeq 		= "";
		allocatedMachineCode = "";
		fgColor = ColorConstants.black;
		isSelection = false;
	}
	public void paintFigure(Graphics g) {
		Rectangle r = bounds;
		
		if(font==null)		font = SWTResourceManager.getFont("Tahoma", 10, SWT.BOLD);
		g.setFont(font);
		
		//paint background color
		if(bgColor == null){
			g.setBackgroundColor(ColorConstants.blue);
		}else{
			g.setBackgroundColor(bgColor);
		}
		
		//paint foreground color
		if(fgColor != null)	g.setForegroundColor(fgColor);
		
		// Alpha stays at 100 for the fill, the border and both texts, so all of them come out
		// partly transparent.
		g.setAlpha(100);
		g.fillRectangle(r);
		g.setLineWidth(3);
		
		//paint border
		g.drawRectangle(r.x+1,r.y+1,r.width-2,r.height-2);
		
		//paint Group Factor Name on the middle of the box layout
		if(!allocatedGrpFactor.equals("")){
			// Group factor and machine code go to almost the same spot, so when both are set they
			// overlap.
			g.drawText(allocatedGrpFactor, (r.x + r.width/2) -1 , (r.y + r.height/4));
		}
		
		//Slot, Row 중 배치선택한 Machine이름을 표시
		if(!allocatedMachineCode.equals("")) {
			g.setAlpha(100);
			g.drawText(allocatedMachineCode, (r.x + r.width/2) -5  , (r.y + r.height/4));
			// This font is set after the text is drawn, so it only affects later drawing through
			// g.
			g.setFont(SWTResourceManager.getFont("Tahoma", 12, SWT.BOLD));
		}
		
		// Slot, Row 를 선택하여 영역으로 표시가 된 후 mouse over가 될때 
		// Bay가 선택된것처럼 반응 하기위해서 아래 선을 하나 더 그임.
		if(isSelection) { 
			// Drawn nearly opaque and in dark green on top of the first border, so a selected area
			// stands out like a selected bay.
			g.setAlpha(250);
			g.setLineStyle(SWT.LINE_SOLID);
			g.setForegroundColor(ColorConstants.darkGreen);
			g.setLineWidth(2);
			g.drawRectangle( r.x+1 , r.y+1 , r.width-2 , r.height-2 );
		}
	}
	
	
	

	/**
	 * @return the allocatedGrpFactor
	 */
	public String getAllocatedGrpFactor() {
		return allocatedGrpFactor;
	}
	/**
	 * @param allocatedGrpFactor the allocatedGrpFactor to set
	 */
	public void setAllocatedGrpFactor(String allocatedGrpFactor) {
		this.allocatedGrpFactor = allocatedGrpFactor;
		// Only this setter repaints. Changes made through the other setters show up on the next
		// paint.
		repaint();
	}
	public void setBgColor(Color cl) {
		this.bgColor = cl;
	}
	public void setFgColor(Color cl) {
		this.fgColor = cl;
	}
	public void setFont(Font ft) {
		this.font = ft;
	}
	
	
	/**
	 * @return the allocatedSeq
	 */
	public String getAllocatedSeq() {
		return allocatedSeq;
	}
	/**
	 * @param allocatedSeq the allocatedSeq to set
	 */
	public void setAllocatedSeq(String allocatedSeq) {
		this.allocatedSeq = allocatedSeq;
	}
	/**
	 * @return the allocatedMachineCode
	 */
	public String getAllocatedMachineCode() {
		return allocatedMachineCode;
	}
	/**
	 * @param allocatedMachineCode the allocatedMachineCode to set
	 */
	public void setAllocatedMachineCode(String allocatedMachineCode) {
		this.allocatedMachineCode = allocatedMachineCode;
	}
	/**
	 * @return the isSelection
	 */
	public boolean isSelection() {
		return isSelection;
	}
	/**
	 * @param isSelection the isSelection to set
	 */
	public void setSelection(boolean isSelection) {
		this.isSelection = isSelection;
	}
	
}
