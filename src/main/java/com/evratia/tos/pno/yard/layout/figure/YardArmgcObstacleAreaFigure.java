/*
 * Draws a figure outline in this class's own foreground color, dark green by default. Once an
 * allocation sequence is set, it also crosses the figure with two diagonals. Color, font and
 * selection are kept in this class's own fields, so its setters affect only this paint. The block,
 * bay range and row range strings are holders for callers, and painting reads only the sequence.
 */
package com.evratia.tos.pno.yard.layout.figure;

import com.evratia.swt.designer.SWTResourceManager;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

public class YardArmgcObstacleAreaFigure extends YardActivityFigure {

  /**
   * All allocation values start as empty strings. An empty sequence is what paintFigure treats as
   * not allocated.
   */
  private String allocatedBlock = "";
  private String allocatedSeq = "";
  private String allocatedFromBay = "";
  private String allocatedToBay = "";
  private String allocatedFromRow = "";
  private String allocatedToRow = "";
  
  private Color bgColor = ColorConstants.white;
  private Color fgColor = ColorConstants.darkGreen;
  private Font font;
  
  private boolean isSelection = false;


  public String getAllocatedBlock() {
    return allocatedBlock;
  }

  public void setAllocatedBlock(String allocatedBlock) {
    this.allocatedBlock = allocatedBlock;
  }

  /**
   * Nothing is filled. Only lines are drawn, so whatever lies beneath shows through the inside of
   * the figure.
   */
  public void paintFigure(Graphics g) {
        Rectangle r = this.bounds;

        // Tahoma 10 bold is cached in the field on the first paint. A font passed to setFont
        // beforehand is used instead.
        if( this.font == null)
        	font = SWTResourceManager.getFont("Tahoma", 10, SWT.BOLD);

        g.setFont(this.font);

        if(fgColor != null) g.setForegroundColor(fgColor);

        g.setBackgroundColor(ColorConstants.white);
        g.setLineWidth(1);
        g.drawRectangle(r.x , r.y, r.width -1, r.height -1 );
        
        // 할당된 영역은 X 표시를 그린다.
        if(! allocatedSeq.equals("")) {
          // The diagonals use the same minus-one inset as the outline. For example, bounds
          // (10,10,30,20) give lines (10,10)-(39,29) and (10,29)-(39,10).
          g.drawLine(r.x, r.y, r.x+r.width-1, r.y+ r.height-1);
          g.drawLine(r.x, r.y+ r.height-1, r.x+r.width-1, r.y);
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

  public String getAllocatedSeq() {
    return allocatedSeq;
  }

  /**
   * A null value makes the next paint throw, because paintFigure calls equals on it. Pass an empty
   * string to clear the allocation. No repaint is triggered here.
   */
  public void setAllocatedSeq(String allocatedSeq) {
    this.allocatedSeq = allocatedSeq;
  }

  public boolean isSelection() {
    return isSelection;
  }

  public void setSelection(boolean isSelection) {
    this.isSelection = isSelection;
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
}
