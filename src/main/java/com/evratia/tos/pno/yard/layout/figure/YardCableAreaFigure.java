/*
 * Draws a position icon at the lower-left corner of the bounds, chosen by a one-letter position
 * code. It keeps its own color, font, selection, machine code, sequence, and bay and row range
 * fields for callers. paintFigure sets font and colors on the Graphics, but the icon is the only
 * thing drawn. Nothing is filled or outlined, so whatever lies beneath shows through.
 */
package com.evratia.tos.pno.yard.layout.figure;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

public class YardCableAreaFigure extends YardActivityFigure {

	private String allocatedMachineCode = "";

	private Color bgColor = ColorConstants.orange;
	private Color fgColor = ColorConstants.black;
	private Font font;
	private boolean isSelection = false;

	private String allocatedFromBay = "";
	private String allocatedToBay = "";
	private String allocatedFromRow = "";
	private String allocatedToRow = "";
	
	
	//F:From TP's , T:To TP's 둘다 사용가능한 TP'S 는 구분자 생성안함
	private String position_gubun = "";
	
	/**
	 * A plain int holder that starts at 0 and is not read by paintFigure.
	 */
	private int mncvSeq;
	

	public int getMncvSeq() {
        return mncvSeq;
    }

    public void setMncvSeq(int mncvSeq) {
        this.mncvSeq = mncvSeq;
    }

    public String getAllocatedFromBay() {
		return allocatedFromBay;
	}

	public void setAllocatedFromBay(String allocatedFromBay) {
		this.allocatedFromBay = allocatedFromBay;
	}

	public String getAllocatedToBay() {
		return allocatedToBay;
	}

	public void setAllocatedToBay(String allocatedToBay) {
		this.allocatedToBay = allocatedToBay;
	}

	public String getAllocatedFromRow() {
		return allocatedFromRow;
	}

	public void setAllocatedFromRow(String allocatedFromRow) {
		this.allocatedFromRow = allocatedFromRow;
	}

	public String getAllocatedToRow() {
		return allocatedToRow;
	}

	public void setAllocatedToRow(String allocatedToRow) {
		this.allocatedToRow = allocatedToRow;
	}

	public void paintFigure(Graphics g) {
		Rectangle r = this.bounds;

		if (this.font == null)
			font = SWTResourceManager.getFont("Tahoma", 10, SWT.BOLD);

		g.setFont(this.font);

		if (bgColor != null)
			g.setBackgroundColor(bgColor);
		if (fgColor != null)
			g.setForegroundColor(fgColor);

		// Dark blue replaces the foreground set just above, so the configured foreground has no
		// effect on this paint.
		g.setForegroundColor(ColorConstants.darkBlue);
		// Only an exact "F" or "T" picks an icon, and the empty default or any other value draws
		// none. The icon's top sits 5 pixels above the bottom edge, so bounds (0,0,20,30) place it
		// at (0,25). An icon taller than 5 pixels therefore reaches below the bounds.
		if(position_gubun.equals("F"))
		  g.drawImage(ResourceManager.getPluginImage("icons/yard/ysy.png"), r.x, r.y+r.height-5);
		else if(position_gubun.equals("T"))
          g.drawImage(ResourceManager.getPluginImage("icons/yard/qyy.png"), r.x, r.y+r.height-5);

		if (!allocatedMachineCode.equals("")) {
		}
	}

	public void setBgColor(Color bgColor) {
		this.bgColor = bgColor;
	}

	public void setFgColor(Color fgColor) {
		this.fgColor = fgColor;
	}

	public void setFont(Font font) {
		this.font = font;
	}

	public String getAllocatedMachineCode() {
		return allocatedMachineCode;
	}

	/**
	 * Must not be null, because paintFigure calls equals on this value.
	 */
	public void setAllocatedMachineCode(String allocatedMachineCode) {
		this.allocatedMachineCode = allocatedMachineCode;
	}

	public boolean isSelection() {
		return isSelection;
	}

	public void setSelection(boolean isSelection) {
		this.isSelection = isSelection;
	}

	public String getPosition_gubun() {
		return position_gubun;
	}

	/**
	 * Must not be null, because paintFigure calls equals on it. Use an empty string for no icon.
	 */
	public void setPosition_gubun(String position_gubun) {
		this.position_gubun = position_gubun;
	}

}
