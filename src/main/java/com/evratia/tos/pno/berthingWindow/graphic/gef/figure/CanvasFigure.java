/*
 * An opaque root container that positions its children by rectangle; unlike the other figures, its
 * setLayout sets its own bounds directly, so it needs no parent.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.figure;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Rectangle;

public class CanvasFigure extends Figure {
    private String name;

    private XYLayout layout = new XYLayout();

    public CanvasFigure() {
        setLayoutManager(layout);
        setOpaque(true);
    }

    public void setLayout(Rectangle rect) {
        setBounds(rect);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
