/*
 * Paints a one-column stack of six boxed values from the attached TerminalJobQuantityDomain:
 * crane, total, complete and remaining quantities, GC productivity and YT pool name. paintFigure
 * first derives the box size from the current bounds into shared fields, then calls each line
 * helper in turn, and each helper draws a rectangle and centred text at its own vertical offset.
 * The helpers read those size fields, so they give correct output only after paintFigure has set
 * them. The domain must be set through its setter before the figure paints, because every line
 * reads from it.
 */
package com.evratia.tos.pno.ship.stowage.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.ship.model.TerminalJobQuantityDomain;
import com.evratia.util.NullChecker;

import org.eclipse.draw2d.Graphics;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

/**
 * Figure drawing the job quantities of a terminal, one value per line.
 */
public class TerminalJobQuantityFigure extends ActivityFigure {
  private TerminalJobQuantityDomain terminalJobQuantityDomain;
  /**
   * Box size in pixels, recomputed on every paint from the current bounds and read by all the
   * drawing helpers.
   */
  private int inBoxWidth, inBoxHeight;
  public Color foreColor = SWTResourceManager.getColor(192, 192, 192);
  public Color textColor = SWTResourceManager.getColor(0, 0, 0);

  private String vessel, voyage;
  /**
   * Constructor
   */
  public TerminalJobQuantityFigure() {
    setOpaque(true);
  }

  /**
   * Paint Routine
   * 
   * @see org.eclipse.draw2d.Figure#paintFigure(org.eclipse.draw2d.Graphics)
   */
  public void paintFigure(Graphics g) {
    // The width leaves three pixels of the bounds free, and the height is one sixth of the bounds
    // for six lines; for example, 60 by 120 bounds give boxes of 57 by 20.
    inBoxWidth = bounds.width / 1 - 3;
    inBoxHeight = bounds.height / 6;

    g.setForegroundColor(foreColor);
    drawInitThirdLine(g);
    drawInitFourthLine(g);
    drawInitFifthLine(g);
    drawInitSixthLine(g);
    drawInitSeventhLine(g);
    drawInitEighthLine(g);
  }

  /**
   * 
   * @param g
   * @param caption
   * @param x
   * @param y
   */
  private void drawCaption(Graphics g, String caption, int x, int y) {
    // The font size is a third of the box height plus two, and text width is estimated as one font
    // height per character to centre the text; a 57 by 20 box gives size 8, so a two-character
    // value starts (57 - 16) / 2 = 20 pixels right of x and 4 pixels below y.
    int fontHeight = inBoxHeight / 3 + 2;
    int txtX = x + ((inBoxWidth - (fontHeight * caption.length())) / 2);

    g.setForegroundColor(textColor);
    g.setFont(SWTResourceManager.getFont("Tahoma", fontHeight, SWT.NORMAL));
    g.drawText(caption, txtX, y + (fontHeight / 2));
  }

  /**
   * 
   * @param g
   * @param caption
   * @param x
   * @param y
   */
  private void drawCaptionLink(Graphics g, String caption, int x, int y) {
    // Uses the same sizing as drawCaption but in bold, and it keeps whatever foreground colour the
    // caller set, which is why the third and eighth lines set their colour just before calling it.
    int fontHeight = inBoxHeight / 3 + 2;
    int txtX = x + ((inBoxWidth - (fontHeight * caption.length())) / 2);

    g.setFont(SWTResourceManager.getFont("Tahoma", fontHeight, SWT.BOLD));
    g.drawText(caption, txtX, y + (fontHeight / 2));
  }
  
  /**
   * Draw Caption Box
   * 
   * @param g
   * @param x
   * @param y
   */
  private void drawCaptionBoxFirstRow(Graphics g, int x, int y) {
    g.setForegroundColor(foreColor);
    // The outline is two pixels wider than inBoxWidth, so it spans bounds.width - 1. It is one
    // pixel shorter than inBoxHeight, so the next line, placed inBoxHeight - 1 lower, shares this
    // box's bottom border.
    g.drawRectangle(x, y, inBoxWidth + 2, inBoxHeight - 1);
  }

  /**
   * Caption Initial Draw first line
   * 
   * @param g
   */
  private void drawInitFirstLine(Graphics g) {
    drawCaptionBoxFirstRow(g, bounds.x, bounds.y);

    drawCaption(g, String.valueOf(terminalJobQuantityDomain.getBerthNo()), bounds.x, bounds.y);
  }

  /**
   * 
   * 
   * @param g
   */
  private void drawInitSecondLine(Graphics g) {
	  int y = bounds.y + inBoxHeight - 1;
	
	  drawCaptionBoxFirstRow(g, bounds.x, y);
	  drawCaption(g, String.valueOf(terminalJobQuantityDomain.getJobQueVessel()), bounds.x, y);
  }

  private void drawInitThirdLine(Graphics g) {
	    // The third line is the top box painted, sitting directly at bounds.y.
	    drawCaptionBoxFirstRow(g, bounds.x, bounds.y);
	    g.setForegroundColor(SWTResourceManager.getColor("#990099"));
	    drawCaptionLink(g, String.valueOf(terminalJobQuantityDomain.getJobQueCrane()), bounds.x, bounds.y);
	}
  
  private void drawInitFourthLine(Graphics g) {
    // Each later line steps down by inBoxHeight - 1; with a box height of 20, the lines painted by
    // paintFigure start 0, 19, 38, 57, 76 and 95 pixels below bounds.y.
    int y = bounds.y + (inBoxHeight - 1);

    drawCaptionBoxFirstRow(g, bounds.x, y);
    drawCaption(g, String.valueOf(terminalJobQuantityDomain.getTotalQty()), bounds.x, y);
  }
  
  private void drawInitFifthLine(Graphics g) {
    int y = bounds.y + (inBoxHeight - 1) * 2;

    drawCaptionBoxFirstRow(g, bounds.x, y);
    drawCaption(g, String.valueOf(terminalJobQuantityDomain.getCompleteQty()), bounds.x, y);
  }

  private void drawInitSixthLine(Graphics g) {
    int y = bounds.y + (inBoxHeight - 1) * 3;

    drawCaptionBoxFirstRow(g, bounds.x, y);
    drawCaption(g, String.valueOf(terminalJobQuantityDomain.getRemainQty()), bounds.x, y);
  }

  private void drawInitSeventhLine(Graphics g) {
    int y = bounds.y + (inBoxHeight - 1) * 4;

    drawCaptionBoxFirstRow(g, bounds.x, y);
    drawCaption(g, String.valueOf(terminalJobQuantityDomain.getGcProductivity()), bounds.x, y);
  }
  
  private void drawInitEighthLine(Graphics g) {
	    int y = bounds.y + (inBoxHeight - 1) * 5;
	
	    drawCaptionBoxFirstRow(g, bounds.x, y);
	    g.setForegroundColor(SWTResourceManager.getColor("#FF0000"));
	    drawCaptionLink(g, String.valueOf(terminalJobQuantityDomain.getYtPoolName()), bounds.x, y);
  }
  
 public String getVessel() {
 	// Both getters return the stored text passed through NullChecker.fixNullString rather than the
 	// raw field.
 	return NullChecker.fixNullString(vessel);
 }

 public String getVoyage() {
 	return NullChecker.fixNullString(voyage);
 }

 public void setVessel(String vessel) {
	 this.vessel = vessel;
 }

 public void setVoyage(String voyage) {
	 this.voyage = voyage;
 }

 	public TerminalJobQuantityDomain getTerminalJobQuantityDomain() {
 		return terminalJobQuantityDomain;
 	}
 	
 	public void setTerminalJobQuantityDomain(
 			TerminalJobQuantityDomain terminalJobQuantityDomain) {
 		this.terminalJobQuantityDomain = terminalJobQuantityDomain;
 	}

}
