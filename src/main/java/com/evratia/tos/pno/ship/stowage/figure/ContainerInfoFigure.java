/*
 * Paints one piece of container text at a set position, with optional background fill, text
 * colour, font and black border. Every style field is optional: a null value skips that step and
 * leaves the Graphics setting as it was.
 */
package com.evratia.tos.pno.ship.stowage.figure;

import com.evratia.util.NullChecker;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

public class ContainerInfoFigure extends ActivityFigure {

	/** 배경색 */
	private Color backColor;

	/** 글자색 */
	private Color foreColor;

	/** 글자체 */
	private Font font;

	/** 텍스트가 기록될 x좌표, default 0 */
	private int xPos = 0;

	/** 텍스트가 기록될 y좌표, default 0 */
	private int yPos = 0;

	/** 화면에 출력할 데이터 */
	private String outText;
	
	private boolean drawRect;

	/**
	 * Null arguments leave the matching field null, and only this constructor makes the figure
	 * opaque.
	 */
	public ContainerInfoFigure(Color bgColor, Color fgColor, Font font) {

		if (bgColor != null) this.backColor = bgColor;
		if (fgColor != null) this.foreColor = fgColor;
		if (font != null)    this.font = font;
		this.setOpaque(true);
	}
	
	public ContainerInfoFigure(){
		
	}

	@Override
	public void paintFigure(Graphics graphics) {

		Rectangle r = getBounds();
		if (this.font != null) {
			graphics.setFont(this.font);
		}

		if (this.backColor != null) {
			graphics.setBackgroundColor(this.backColor);
			graphics.fillRectangle(r);
		}

		if (this.foreColor != null) {
			graphics.setForegroundColor(this.foreColor);
		}

		// xPos and yPos are used as absolute coordinates, not offsets into the bounds, and both
		// default to 0; null text is passed through NullChecker first.
		graphics.drawText(NullChecker.fixNullString(this.outText), this.xPos, this.yPos);
		
		// The border is drawn after the text and always in black, whatever foreColor is.
		if(isDrawRect())
		{
			graphics.setForegroundColor(ColorConstants.black);
			graphics.drawRectangle(r.x, r.y, r.width - 1, r.height - 1);
		}
	}

	public void setPos(int xPos, int yPos) {
		this.xPos = xPos;
		this.yPos = yPos;
	}

	public void setOutText(String outText) {
		this.outText = outText;
	}

	public void setBackColor(Color backColor) {
		this.backColor = backColor;
	}

	public void setForeColor(Color foreColor) {
		this.foreColor = foreColor;
	}

	public void setFont(Font font) {
		this.font = font;
	}

	public void setDrawRect(boolean drawRect) {
		this.drawRect = drawRect;
	}

	public boolean isDrawRect() {
		return drawRect;
	}

}
