/*
 * Draws a three-row, five-column job count table for a bay: a caption row, then deck and hold rows
 * with total, OT, complete and remain counts. paintFigure first stores the cell size in inBoxWidth
 * and inBoxHeight, which every helper reads, so the row methods must run after it. Narrow cells
 * switch to short captions. Counts come from ShipJobQuantityDomain objects that are created empty
 * when unset, so painting never reads a null domain.
 */
package com.evratia.tos.pno.ship.stowage.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.ship.model.ShipJobQuantityDomain;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.util.NullChecker;

import org.eclipse.draw2d.Graphics;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

/**
 * @comment : BayPlan Job Quantity Figure Class
 */
public class JobQuantityFigure extends ActivityFigure {
	
	private ShipJobQuantityDomain deckQty;
	private ShipJobQuantityDomain holdQty;

	private int inBoxWidth;
	private int inBoxHeight;


	public Color foreColor = SWTResourceManager.getColor(192, 192, 192);
	public Color textColor = SWTResourceManager.getColor(  0,   0,   0);
	

	private String vessel;
	private String voyage;

	public JobQuantityFigure() {		
		super();

		setOpaque(true);
	}

	public void paintFigure(Graphics g) {
		// Bounds of 250 by 60 give cells of 50 by 20. Integer division drops any remainder, so up
		// to four pixels on the right and two at the bottom fall outside the grid.
		inBoxWidth = (bounds.width / 5);
		inBoxHeight = (bounds.height / 3);
		
		g.setForegroundColor(foreColor);
		drawFirstLine(g);
		drawSecondLine(g);
		drawThirdLine(g);
		
	}

	private void drawCaption(Graphics g, String caption, int x, int y){
		// The font size is a third of the cell height plus two, which is 8 for a 20-pixel cell.
		// Text width is estimated as that number per character, so "Tot" is centred at x + (50 -
		// 24) / 2 = x + 13 in a 50-wide cell.
		int fontHeight = (inBoxHeight / 3) + 2;
		int txtX = x + (inBoxWidth - fontHeight * caption.length()) / 2;
		
		g.setForegroundColor(textColor);
		g.setFont(SWTResourceManager.getFont("Tahoma", fontHeight, SWT.BOLD));
		g.drawText(caption, txtX, y + (fontHeight/2));
	}

	private void drawJobCount(Graphics g, String qty, int x, int y){
		int fontHeight = (inBoxHeight / 3) + 2;
		// Counts are right-aligned five pixels from the cell's right edge using the same width
		// estimate, so "12" in a 50 by 20 cell starts at x + 50 - 16 - 5 = x + 29.
		int txtX = x + inBoxWidth - fontHeight * qty.length() - 5 ;
		g.setForegroundColor(textColor);
		g.setFont(SWTResourceManager.getFont("Tahoma", fontHeight, SWT.NORMAL));
		g.drawText(qty, txtX, y + (fontHeight/2));
	}

	private void drawCaptionBox(Graphics g, int x, int y){
	    g.setForegroundColor(foreColor);
	    g.drawRectangle(x, y, inBoxWidth-1, inBoxHeight-1);
	}

	private void drawCaptionBoxFirstRow(Graphics g, int x, int y){
	    g.setForegroundColor(foreColor);
	    // The first column is three pixels wider than the others, reaching the +2 start of column
	    // one.
	    g.drawRectangle(x, y, inBoxWidth+2, inBoxHeight-1);
	}

	private void drawFirstLine(Graphics g){
	    // capSize is positive only when a cell is wider than eight font-size units. With 50-pixel
	    // cells and size 8 it is 50 - 64 = -14, so short captions such as "Tot" are used.
	    int capSize = inBoxWidth - ((inBoxHeight / 3) + 2)*8;
	    
	    drawCaptionBoxFirstRow(g, bounds.x, bounds.y);
	    drawCaption(g, capSize>0?"BAY("+message+")":"("+message+")", bounds.x, bounds.y);

	    //Total
	    drawCaptionBox(g, bounds.x + inBoxWidth + 2, bounds.y);
	    drawCaption(g, capSize>0?"Total":"Tot", bounds.x + inBoxWidth + 2, bounds.y);

	    //OT
	    drawCaptionBox(g, bounds.x  +  ((inBoxWidth-1) * 2) + 3, bounds.y);
	    drawCaption(g, "OT", bounds.x +  ((inBoxWidth-1) * 2) + 3, bounds.y);

	    //Complete
	    drawCaptionBox(g, bounds.x +  ((inBoxWidth-1) * 3) + 3, bounds.y);
	    drawCaption(g, capSize>0?"Complete":"Com", bounds.x +  ((inBoxWidth-1) * 3) + 3, bounds.y);

	    //Remain
	    drawCaptionBox(g, bounds.x+((inBoxWidth-1) * 4) + 3, bounds.y);
	    drawCaption(g, capSize>0?"Remain":"Rem", bounds.x+ ((inBoxWidth-1) * 4) + 3, bounds.y);
	}

	private void drawSecondLine(Graphics g){
	    int capSize = inBoxWidth - ((inBoxHeight / 3) + 2)*8;
	    // Rows start at multiples of inBoxHeight - 1, so each row's top edge overlaps the bottom
	    // edge of the row above.
	    int y = bounds.y + inBoxHeight - 1; 
	    
	    drawCaptionBoxFirstRow(g, bounds.x, y);
	    // A narrow cell shows only the first character of the DECK preference string.
	    drawCaption(g, capSize>0?TPlatformUI.getPreferencesString("DECK"):TPlatformUI.getPreferencesString("DECK").substring(0, 1), bounds.x, y);

	    //Total
	    drawCaptionBox(g, bounds.x+inBoxWidth + 2, y);
	    drawJobCount(g, String.valueOf(this.getDeckQty().getTotalQuantity())
	            , bounds.x + inBoxWidth + 2  , y);
	    //OT
	    drawCaptionBox(g, bounds.x + ((inBoxWidth-1) * 2) + 3, y);
	    drawJobCount(g, String.valueOf(this.getDeckQty().getOtQuantity())
	            , bounds.x + ((inBoxWidth-1) * 2) + 3,y);

	    //Complete
	    drawCaptionBox(g, bounds.x + ((inBoxWidth-1) * 3) + 3, y);
	    drawJobCount(g, String.valueOf(this.getDeckQty().getCompleteQuantity())
	            , bounds.x  + ((inBoxWidth-1) * 3) + 3,y);

	    //Remain
	    drawCaptionBox(g, bounds.x+((inBoxWidth-1) * 4) + 3, y);
	    drawJobCount(g, String.valueOf(this.getDeckQty().getRemainQuantity())
	            , bounds.x+ ((inBoxWidth-1) * 4) + 3,y);

	}

	private void drawThirdLine(Graphics g){
	    int capSize = inBoxWidth - ((inBoxHeight / 3) + 2)*8;
	    int y = bounds.y + (2 * (inBoxHeight - 1)); 
	    drawCaptionBoxFirstRow(g, bounds.x, y);
	    drawCaption(g, capSize>0?TPlatformUI.getPreferencesString("HOLD"):TPlatformUI.getPreferencesString("HOLD").substring(0, 1), bounds.x, y);

	    //Total
	    drawCaptionBox(g, bounds.x+inBoxWidth + 2, y);
	    drawJobCount(g, String.valueOf(this.getHoldQty().getTotalQuantity())
	            , bounds.x + inBoxWidth + 2  , y);

	    //OT
	    drawCaptionBox(g, bounds.x + ((inBoxWidth-1) * 2) + 3, y);
	    drawJobCount(g, String.valueOf(this.getHoldQty().getOtQuantity())
	            , bounds.x + ((inBoxWidth-1) * 2) + 3,y);

	    //Complete
	    drawCaptionBox(g, bounds.x + ((inBoxWidth-1) * 3) + 3, y);
	    drawJobCount(g, String.valueOf(this.getHoldQty().getCompleteQuantity())
	            , bounds.x  + ((inBoxWidth-1) * 3) + 3,y);

	    //Remain
	    drawCaptionBox(g, bounds.x+((inBoxWidth-1) * 4) + 3, y);
	    drawJobCount(g, String.valueOf(this.getHoldQty().getRemainQuantity())
	            , bounds.x+ ((inBoxWidth-1) * 4) + 3,y);
	    
	}

	public ShipJobQuantityDomain getDeckQty() {
		// The domain is created on the first read, so an unset count paints as whatever a new
		// ShipJobQuantityDomain reports.
		if(this.deckQty == null)
			this.deckQty = new ShipJobQuantityDomain();
		return deckQty;
	}

	public ShipJobQuantityDomain getHoldQty() {
		if(this.holdQty == null)
			this.holdQty = new ShipJobQuantityDomain();
		return holdQty;
	}

	public void setDeckQty(ShipJobQuantityDomain deckQty) {
		this.deckQty = deckQty;
	}

	public void setHoldQty(ShipJobQuantityDomain holdQty) {
		this.holdQty = holdQty;
	}
	
	public String getVessel(){
		return NullChecker.fixNullString(vessel);
	}
	
	public String getVoyage(){
		return NullChecker.fixNullString(voyage);
	}
	
	public void setVessel(String vessel){
		this.vessel = vessel;
	}
	
	public void setVoyage(String voyage){
		this.voyage = voyage;
	}
}
