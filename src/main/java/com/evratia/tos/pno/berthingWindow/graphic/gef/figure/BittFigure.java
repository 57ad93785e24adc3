/*
 * Marks one bitt on the berth scale, showing its name or number as text and its position as a
 * hover tooltip, with an optional short black tick. setBittNo and setBittName only store values.
 * setBittPostionX is the call that fills in the labels, so it must come after both.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.util.NullChecker;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

public class BittFigure extends Figure {

    private Label bittNoLabel = new Label();
    private Label bittPositionXLabel = new Label();

    private String bittNo;
    private String bittName;
    private String bittPostionX;

    public BittFigure() {

        XYLayout layout = new XYLayout();
        setLayoutManager(layout);

        setFont(SWTResourceManager.getFont("Arial", 8, SWT.NORMAL));

        // 비트노
        add(bittNoLabel, 0);

        // 비트좌표
        add(bittPositionXLabel, 0);

        setOpaque(false);
    }

    public void setLayout(Rectangle rect) {
        getParent().setConstraint(this, rect);
    }

    public String getBittNo() {
        return bittNo;
    }

    public void setBittNo(String bittNo) {
        this.bittNo = bittNo;
    }

    public String getBittName() {
        return bittName;
    }

    public void setBittName(String bittName) {
        this.bittName = bittName;
    }

    public String getBittPostionX() {
        return bittPostionX;
    }

    public void setBittPostionX(String bittPostionX, double zoom) {
        // Below 75% zoom the text drops to 7 points; otherwise it keeps the inherited 8-point
        // font, but once shrunk it is not restored by a later call with a larger zoom.
        if (0.75 > zoom) {
            bittNoLabel.setFont(SWTResourceManager.getFont("Arial", 7, SWT.NORMAL));
        }

        this.bittPostionX = bittPostionX;
        // A null or empty name falls back to the number.
        bittNoLabel.setText(bittName != null && !"".equals(bittName) ? bittName : bittNo);
        bittPositionXLabel.setText(bittPostionX);
        setConstraint(bittNoLabel, new Rectangle(0, 1, -1, -1));
        // The position label is reused as the tooltip, in a 10-point fixed-width font, instead of
        // being placed with a constraint.
        IFigure tipFigure = bittPositionXLabel;
        tipFigure.setFont(SWTResourceManager.getFont("Courier New", 10, SWT.NORMAL));
        setToolTip(tipFigure);
    }

    /**
     * Each call adds another black 3-by-10 bar at (10, 30), inserted ahead of the existing
     * children.
     */
    public void drawBittLine() {
        org.eclipse.draw2d.RectangleFigure rec = new org.eclipse.draw2d.RectangleFigure();
        rec.setBackgroundColor(ColorConstants.black);
        rec.setSize(3, 10);
        add(rec, 0);
        setConstraint(rec, new Rectangle(10, 30, -1, -1));
    }

    @SuppressWarnings("unused")
    private int getTextPosition(String str) {
        int length = NullChecker.fixNullString(str).length();

        int gapLen = 10 - (length * 3);

        return gapLen;
    }

}
