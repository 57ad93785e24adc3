/*
 * Places a yard block on the plan canvas: construction stores the canvas and calls the static
 * initCanvas, and each draw sets the start point, builds the block figure and gives it a mouse
 * menu.
 */
package com.evratia.tos.pno.yard.layout;

import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.pno.yard.layout.canvas.YardAreaPlanCanvas;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;

public class YardAreaPlanDrawHandler {
	private YardAreaPlanCanvas canvas;
	
	public YardAreaPlanDrawHandler(
			YardAreaPlanCanvas canvas) {
		this.canvas = canvas;
		YardAreaPlanCanvas.initCanvas();
	}

	public void drawYardBlock(YardBlockDomain yardBlockDomain, int xPos, int yPos) {
		
		canvas.setStartPoint(xPos, yPos);
		YardBlockFigure yardBlockFigure = YardAreaPlanCanvas.createYardBlock(yardBlockDomain);
		YardAreaPlanCanvas.addMouseMenu(yardBlockFigure);
	}
	
}
