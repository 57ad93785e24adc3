/*
 * Renders one time-axis entry. When the figure is first created, the TimeAxis model's foreground
 * colour, date, hour, header flag and line value are copied into a TimeAxisFigure. refreshVisuals
 * only repaints and copies nothing new from the model.
 */
package com.evratia.tos.cwp.ui.part;

import com.evratia.tos.cwp.ui.figure.TimeAxisFigure;
import com.evratia.tos.cwp.ui.model.TimeAxis;

import org.eclipse.draw2d.IFigure;

public class TimeAxisEditPart extends CwpEditPart {

    @Override
    protected IFigure createFigure() {
        TimeAxisFigure timeFigure = new TimeAxisFigure();
        timeFigure.setForecolor(this.getModel().getForegroundColor());
        timeFigure.setDate(this.getModel().getDate());
        timeFigure.setHour(this.getModel().getHour());
        timeFigure.setHeader(this.getModel().isHeader());
        timeFigure.setLine(this.getModel().getLine());
        return timeFigure;
    }

    @Override
    protected void refreshVisuals() {
        this.figure.repaint();
    }

    /**
     * The covariant return lets callers use TimeAxis getters without casting.
     */
    @Override
    public TimeAxis getModel() {
        return (TimeAxis) super.getModel();
    }

    public boolean isSelectable() {
        return false;
    }
}
