package com.evratia.tos.pno.ship.stowage.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.ship.model.TerminalJobOrderDomain;

import org.eclipse.draw2d.Graphics;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

/**
 * Figure drawing the job type and job count of a terminal job order.
 */
public class TerminalJobOrderQuantityFigure extends ActivityFigure {
  private TerminalJobOrderDomain terminalJobOrderDomain;
  private int inBoxWidth, inBoxHeight;
  public Color foreColor = SWTResourceManager.getColor(192, 192, 192);
  public Color textColor = SWTResourceManager.getColor(0, 0, 0);

  /**
   * Constructor
   */
  public TerminalJobOrderQuantityFigure() {
    setOpaque(true);
  }

  /**
   * Paint Routine
   * 
   * @see org.eclipse.draw2d.Figure#paintFigure(org.eclipse.draw2d.Graphics)
   */
  public void paintFigure(Graphics g) {
    // The figure is split into two equal halves, one for the job type and one for the count; the
    // minus one keeps the right and bottom borders inside the bounds.
    inBoxWidth = bounds.width / 2 - 1;
    inBoxHeight = bounds.height - 1;

    g.setForegroundColor(foreColor);
    drawInitFirstLine(g);
  
  }

  /**
   * 
   * @param g
   * @param caption
   * @param x
   * @param y
   */
  private void drawCaption(Graphics g, String caption, int x, int y) {
    int fontHeight = inBoxHeight / 3 + 2;
    // Centres the text using fontHeight as the width of one character, so a long caption gives a
    // negative offset and starts left of x.
    int txtX = x + ((inBoxWidth - (fontHeight * caption.length())) / 2);

    g.setForegroundColor(textColor);
    g.setFont(SWTResourceManager.getFont("Tahoma", fontHeight, SWT.BOLD));
    g.drawText(caption, txtX, y + (fontHeight / 2));
  }

  /**
   * 
   * @param g
   * @param qty
   * @param x
   * @param y
   */
  private void drawJobCount(Graphics g, String qty, int x, int y) {
    int fontHeight = inBoxHeight / 3 + 2;
    // Right-aligns the count with a 5 pixel margin; for example, a box width of 60 with font
    // height 8 and "12" gives x + 60 - 16 - 5 = x + 39.
    int txtX = x + inBoxWidth - (fontHeight * qty.length()) - 5;
    
    g.setForegroundColor(SWTResourceManager.getColor("#660000"));
    g.setFont(SWTResourceManager.getFont("Tahoma", fontHeight, SWT.BOLD));
    g.drawText(qty, txtX, y + (fontHeight / 2));
  }

  /**
   * Draw Caption Box
   * 
   * @param g
   * @param x
   * @param y
   */
  private void drawCaptionBox(Graphics g, int x, int y) {
    // Cell Figure Draw
    g.setBackgroundColor(SWTResourceManager.getColor("FFFFFF"));
    
    g.setForegroundColor(foreColor);
    g.drawRectangle(x, y, inBoxWidth, inBoxHeight);
  }

  /**
   * Draw Caption Box
   * 
   * @param g
   * @param x
   * @param y
   */
  private void drawCaptionBoxFirstRow(Graphics g, int x, int y) {
	  g.setBackgroundColor(SWTResourceManager.getColor("D4D4D4"));
    g.setForegroundColor(foreColor);
    g.drawRectangle(x, y, inBoxWidth, inBoxHeight);
  }

  /**
   * Caption Initial Draw first line
   * 
   * @param g
   */
  private void drawInitFirstLine(Graphics g) {
    // The domain must be set before painting, because every caption reads from it.
    drawCaptionBoxFirstRow(g, bounds.x, bounds.y);

    // 구분
    drawCaption(g, String.valueOf(terminalJobOrderDomain.getJobType()), bounds.x, bounds.y);
    	drawCaptionBox(g, bounds.x + inBoxWidth, bounds.y);
    drawJobCount(g, String.valueOf(terminalJobOrderDomain.getJobCount()), bounds.x + +inBoxWidth, bounds.y);
  }

	public TerminalJobOrderDomain getTerminalJobOrderDomain() {
		return terminalJobOrderDomain;
	}

	public void setTerminalJobOrderDomain(
			TerminalJobOrderDomain terminalJobOrderDomain) {
		this.terminalJobOrderDomain = terminalJobOrderDomain;
	}

 }
