package com.evratia.tos.pno.ship.qwp.areas;

import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.ship.qwp.GCScheduleCanvasContainer;

import org.apache.log4j.Logger;

/**
 * <pre>
 * 처리내용   : GC Planning 화면의 Time Axis rect를 담당한다. 사용시 GC Schedule Board와 같이 scroll이 SYNC되며
 *            다른 Area를 먼저 생성하고 이작업을 수행해야 한다. 아니면 initialDateTime의 값이 null이 된다.
 * </pre>
 */
public class GCSchedulePlanTimeAxisArea extends TimeAxisArea {
    private final static org.apache.log4j.Logger log = Logger.getLogger(GCSchedulePlanTimeAxisArea.class);

    /**
     * <pre>
     * 1. 개요 : Time Axis Area를 생성한다.
     * 2. 처리내용 : 생성자 UI Area의 생성자 매개변수에 대한 설명은 해당 Area내에 있다. 각 Area생성시 공통적으로 사용된다.
     * </pre>
     *
     * @param pointArea
     * @param pointType
     * @param drawDirection
     * @param xGap
     * @param yGap
     */
    public GCSchedulePlanTimeAxisArea(VArea pointArea, String pointType, String drawDirection, int xGap, int yGap) {
        super(pointArea, pointType, drawDirection, xGap, yGap);
    }

    @Override
    public void initializeDateTime() {
        // The start time is borrowed from GCJobArea in the right-side frame so the axis scrolls in
        // step with the board. That area must already exist, otherwise the initial date-time comes
        // back null.
        GCJobArea gcJobArea = (GCJobArea) ((GCScheduleCanvasContainer) getParentFrame().getParent()).getRightSideFrame().getChild(GCJobArea.class);
        setInitialDateTime(gcJobArea.getInitialDateTime());
    }
}
