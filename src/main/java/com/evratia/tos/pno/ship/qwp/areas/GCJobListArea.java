/*
 * Builds and lays out a panel that lists the crane jobs of the active vessel and voyage. addRects
 * filters the shared schedule list from VesselDataManager. For each matching job it adds one
 * GCRect child and a time LabelRect to timeRects, in the same order, and then it builds the title
 * bar. draw places the title, then one row per job with the crane rect and its time label, and
 * only then sets the area height from the row count. The constructor calls addRects, so draw can
 * rely on titleRect and timeRects existing.
 */
package com.evratia.tos.pno.ship.qwp.areas;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.tos.pno.ship.qwp.rects.GCRect;
import com.evratia.tos.pno.ship.qwp.rects.LabelRect;
import com.evratia.util.DateTimeUtil;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;

/**
 * <pre>
 * 1. 개요       : GCJob List area
 * </pre>
 */
public class GCJobListArea extends VArea {
    private final static Logger log = Logger.getLogger(GCJobListArea.class);

    /**
     * Splits the usable width into five columns: one holds the crane rect and the other four hold
     * its time label.
     */
    private final int RECT_COLOUMNS = 5;
    private final int gap = 3;
    LabelRect titleRect;
    /**
     * Runs parallel to the children: entry i belongs to the GCRect at child index i, because
     * addRects appends both in the same loop.
     */
    ArrayList<LabelRect> timeRects;

    int childrenSize = 0;

    /**
     * <pre>
     * 1. 개요 : constructor
     * </pre>
     *
     * @param pointType
     * @param drawDirection
     * @param xGap
     * @param yGap
     */
    public GCJobListArea(String pointType, String drawDirection, int xGap, int yGap) {
        super(pointType, drawDirection, xGap, yGap);
        addRects();
    }

    @Override
    public void addRects() {
        // Clearing first lets addRects rebuild the rows without duplicates; timeRects is replaced
        // below for the same reason.
        clearChildren();
        ArrayList<CraneScheduleDomain> gcScheduleList = VesselDataManager.getInstance().getData_gcScheduleInCoverage();
        timeRects = new ArrayList<LabelRect>();
        GCRect gcRect = null;
        LabelRect timeRect = null;

        for (CraneScheduleDomain gcJob : gcScheduleList) {
            // A job gets a row only when both its vessel and its voyage equal the active ones.
            if (gcJob.getVessel().equals(VesselCache.getActiveVessel()) && gcJob.getVoyage().equals(VesselCache.getActiveVoyage())) {
                childrenSize++;
                gcRect = new GCRect(gcJob.getCraneno());
                gcRect.setVessel(gcJob.getVessel());
                gcRect.setVoyage(gcJob.getVoyage());
                gcRect.setStartDateTime(gcJob.getStartDateTime());
                gcRect.setEndDateTime(gcJob.getEndDateTime());
                gcRect.setBackgroundColor(CColor.hexToRgb(gcJob.getBcolor()));
                gcRect.setFontcolor(CColor.hexToRgb(gcJob.getFcolor()));
                gcRect.setDomain(gcJob);
                add(gcRect);

                timeRect = new LabelRect();
                timeRect.setText(getFormattedGCJobTime(gcJob));
                timeRect.setFontStyle(SWT.BOLD);
                timeRect.setForegroundColor(CColor.getWhite());
                timeRect.setBackgroundColor(CColor.getWhite());
                timeRect.setFontcolor(CColor.hexToRgb("11490B"));
                timeRects.add(timeRect);
            }
        }

        titleRect = new LabelRect("QC Working Schedule");
        titleRect.setFontStyle(SWT.BOLD);
        titleRect.setFontcolor(CColor.getWhite());
        titleRect.setForegroundColor(CColor.hexToRgb("8B7343"));
        titleRect.setBackgroundColor(CColor.hexToRgb("8B7343"));
    }

    @Override
    protected void setAreaHeight() {
    }

    @Override
    protected void setAreaWidth() {
        // Leaves two pixels of the parent frame's width unused; height is not set here but at the
        // end of draw.
        width = getParentFrame().width - 2;
    }

    @Override
    protected void draw(GC gc) {
        // Six gaps come off the width before it is split into five columns, so width 200 with gap
        // 3 gives (200-18)/5 = 36.
        int rectWidth = (width - (6 * gap)) / RECT_COLOUMNS;
        // A row is one third as tall as a column is wide: 36 gives 72/6 = 12.
        int rectHeight = (rectWidth * 2) / 6;
        // The title height uses half the width, so width 200 gives (100-6)/5 = 18.
        int titleHeight = ((width / 2) - (2 * gap)) / RECT_COLOUMNS;

        titleRect.x = x + gap;
        titleRect.y = y + gap;
        titleRect.width = width - (2 * gap) + 1;
        titleRect.height = titleHeight;
        titleRect.setFontSize(((width - (4 * gap)) / 3) * 2 / 11);
        titleRect.draw(gc);

        try {
            GCRect gcRect = null;
            for (int i = 0; i < this.getChildren().size(); i++) {

                int rectX = x + gap;
                // Row i starts below the title and two gaps, stepping by row height plus gap, so
                // with the numbers above row 1 starts at y+6+18+15.
                int rectY = y + (2 * gap) + titleHeight + ((gap + rectHeight) * i);

                gcRect = (GCRect) this.getChild(i);
                gcRect.x = rectX;
                gcRect.y = rectY;
                gcRect.width = rectWidth;
                gcRect.height = rectHeight;
                gcRect.setFontSize((rectWidth * 2) / 11);
                gcRect.draw(gc);

                // The label sits two gaps right of the crane rect and spans four column widths,
                // filling the rest of the row.
                timeRects.get(i).x = rectX + (gap * 2) + rectWidth;
                timeRects.get(i).y = rectY;
                timeRects.get(i).width = rectWidth * 4;
                timeRects.get(i).height = rectHeight;
                timeRects.get(i).setFontSize((rectWidth * 2) / 11);
                timeRects.get(i).draw(gc);
            }
            // Height comes from the row count after drawing, so 3 rows with the numbers above give
            // 18+3*15+6 = 69.
            this.height = titleHeight + (this.getChildren().size() * (rectHeight + gap)) + gap * 2;
            gc.setForeground(CColor.getDarkGray());
            gc.drawRectangle(this.getRectangle());
        } catch (Exception e) {
            log.info(e);
        }
    }

    private String getFormattedGCJobTime(CraneScheduleDomain gcJob) {
        StringBuilder dateTime = new StringBuilder();
        // Each side is the date with '/' separators, a space, and the first five characters of the
        // time formatted with ':'; " ~ " joins the two sides.
        dateTime.append(DateTimeUtil.getDayTypeStr(gcJob.getStartdate(), "/") + " " + DateTimeUtil.getTimeTypeStr(gcJob.getStarttime(), ":").substring(0, 5));
        dateTime.append(" ~ ");
        dateTime.append(DateTimeUtil.getDayTypeStr(gcJob.getEnddate(), "/") + " " + DateTimeUtil.getTimeTypeStr(gcJob.getEndtime(), ":").substring(0, 5));

        return dateTime.toString();
    }
}
