/*
 * Abstract base figure for the yard layout. paintFigure fills the figure's bounds with the
 * background color, outlines them in the foreground color and draws the message text a quarter of
 * the way in. The font is chosen on the first paint.
 */
package com.evratia.tos.pno.yard.layout.figure;

import com.evratia.swt.designer.SWTResourceManager;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

public abstract class YardActivityFigure extends Figure{


    private String message = new String();

    private Color bgColor =  SWTResourceManager.getColor(255, 255, 255);
    private Color fgColor =  SWTResourceManager.getColor(0, 0, 0) ;
    private Font font;

    public YardActivityFigure() {
        super();
    }

    public void paintFigure(Graphics g) {
        Rectangle r = this.bounds;

        if( this.font == null)
        	font = SWTResourceManager.getFont("Tahoma", 8, SWT.NONE);

        g.setFont(this.font);

        if(bgColor != null) g.setBackgroundColor(bgColor);
        if(fgColor != null) g.setForegroundColor(fgColor);

        g.fillRectangle(r);
        // Width and height shrink by one so the right and bottom edges of the outline fall inside
        // the bounds.
        g.drawRectangle(r.x , r.y, r.width -1, r.height -1 );
        // For bounds (0,0,80,20), the text starts at (20,5).
        g.drawText(message, r.x+ r.width/4, r.y + r.height/4) ;
    }

    public void setName(String msg) {
        message = msg;
        // Repaints so the new text shows at once; the color and font setters below wait for the
        // next paint.
        repaint();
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

}
