/*
 * Shows the active voyage's crane productivity as two round gauges side by side. addRects looks up
 * a monitoring service bean and builds thirty consecutive 15-minute inquiry windows from the
 * current time. It then asks the service for the overall and the last-hour productivity and
 * creates one gauge for each value. draw paints both gauges as squares of half the area width, and
 * setAreaHeight sets width and height so the two squares fill the area.
 */
package com.evratia.tos.pno.ship.qwp.areas;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.dto.ship.control.ShipMonitoringControl;
import com.evratia.tos.dto.ship.model.GCProductivityDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.ship.qwp.rects.RoundGraphRect;
import com.evratia.tos.pno.vessel.productivity.chart.net.ContextFactory;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.swt.graphics.GC;

public class GCProductivityArea extends VArea {
    private final static Logger log = Logger.getLogger(GCProductivityArea.class);

    /**
     * Fetched from the application context on each addRects call.
     */
    ShipMonitoringControl shipMonitoringService;


    ArrayList<GCProductivityDomain> gcProductivityList;
    /**
     * A gauge stays null until its creation in addRects succeeds; draw paints nothing while either
     * gauge is null.
     */
    RoundGraphRect pphRect;
    RoundGraphRect qlhRect;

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
    public GCProductivityArea(String pointType, String drawDirection, int xGap, int yGap) {
        super(pointType, drawDirection, xGap, yGap);
        addRects();
    }

    @Override
    protected void addRects() {
        clearChildren();

        shipMonitoringService = (ShipMonitoringControl) ContextFactory.getInstance().ctx.getBean("shipMonitoringService");

        String inquiryDateTime = CDrawSize.getCurrentDateTime();
        // Thirty windows of 15 minutes each span 7.5 hours in all.
        String[] inquiryDateTimes = new String[30];

        inquiryDateTime = CDrawSize.getCurrentDateTime();
        // Every query window is anchored to the current time read just above.

        for (int i = 0; i < inquiryDateTimes.length; i++) {
            // Each entry joins two times: the current time offset by (i+1)*900 seconds, then by
            // i*900 seconds. So i=2 uses 2700 then 1800, and consecutive entries share a boundary.
            inquiryDateTimes[i] = DateTimeUtil.gapDayTime(inquiryDateTime, CDrawSize.convertTimehhmmss((i + 1) * 15 * 60, ""), "-") + DateTimeUtil.gapDayTime(inquiryDateTime, CDrawSize.convertTimehhmmss(i * 15 * 60, ""), "-");
        }

        GCProductivityDomain param = new GCProductivityDomain();
        param.setVessel(VesselCache.getActiveVessel());
        param.setVoyage(VesselCache.getActiveVoyage());
        param.setInquiryDateTimes(inquiryDateTimes);

        try {
            // A null result becomes "0" before parsing, so a missing value shows as zero; a
            // non-numeric string throws and is caught below.
            float voyageProductivity = Float.parseFloat(NullChecker.fixNullStringToZero(shipMonitoringService.getVoyageProductivity(param)));
            float lastHourVoyageProductivity = Float.parseFloat(NullChecker.fixNullStringToZero(shipMonitoringService.getLastHourVoyageProductivity(param)));

            // Both gauges get the same 0f, 200f and 10f arguments and differ only in title, value
            // and colours.
            pphRect = new RoundGraphRect("PPH", 0f, 200f, 10f, voyageProductivity, CColor.getPPHBackColor(), CColor.getBrightGray());
            pphRect.setBorderColor(CColor.getPPHBorderColor());
            pphRect.setTitleColor(CColor.getWhite());
            pphRect.setTitleBackColor(CColor.getPPHTitleColor());
            pphRect.setFontColor(CColor.getBlack());
            pphRect.setStartAngle(90);

            qlhRect = new RoundGraphRect("QLH", 0f, 200f, 10f, lastHourVoyageProductivity, CColor.getQLHBackColor(), CColor.getBrightGray());
            qlhRect.setBorderColor(CColor.getQLHBorderColor());
            qlhRect.setTitleColor(CColor.getWhite());
            qlhRect.setTitleBackColor(CColor.getQLHTitleColor());
            qlhRect.setFontColor(CColor.getBlack());
            qlhRect.setStartAngle(90);
        } catch (Exception e) {
            // After a failure, any gauge not yet created stays null or keeps an earlier instance,
            // so draw may paint nothing.
            log.error(e);
        }

    }

    @Override
    protected void draw(GC gc) {
        if (pphRect == null || qlhRect == null) {
            return;
        }
        pphRect.x = x;
        pphRect.y = y;
        // Each gauge is a square of half the width, so the pair fills the area's width, and its
        // side equals the height set in setAreaHeight.
        pphRect.width = (width / 2);
        pphRect.height = (width / 2);
        pphRect.paint(gc);

        qlhRect.x = x + (width / 2);
        qlhRect.y = y;
        qlhRect.width = (width / 2);
        qlhRect.height = (width / 2);
        qlhRect.paint(gc);
    }

    @Override
    protected void setAreaHeight() {
        // Width is set here because setAreaWidth is empty: parent width 300 with xGap 10 gives
        // width 280 and height 140, so each gauge is 140 by 140.
        width = getParentFrame().width - xGap * 2;
        height = width / 2;
    }

    @Override
    protected void setAreaWidth() {

    }

}
