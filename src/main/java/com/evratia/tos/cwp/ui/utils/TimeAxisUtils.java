/*
 * Maps times to vertical positions on the job queue chart's time axis. The constructor takes the
 * chart's start time, or the current time when the manager is not a
 * QueueChartBuilderLayoutManager, asks the layout manager for the height of the hour slot one hour
 * later, and derives a per-minute height. resetLayoutY then sizes a rectangle by a duration and
 * shifts its y by the minute within the hour, allowing for hour slots drawn shorter than the
 * reference. getTimeAxisKey truncates a time to its hour, the key used to look up hour slots.
 */
package com.evratia.tos.cwp.ui.utils;

import com.evratia.tos.cwp.ui.design.QueueChartBuilderLayoutManager;
import com.evratia.tos.cwp.ui.model.QueueChartPoint;
import com.evratia.tos.cwp.ui.model.TimePoint;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;

import java.util.Calendar;
import java.util.Date;

import org.eclipse.draw2d.geometry.Rectangle;

/**
 * @brief Job Queue Chart 를 위한 Time Axis Utils
 */
public class TimeAxisUtils {

    private final IUIContentBuilderLayoutManager<IPoint> manager;
    private final int hourHeight;
    private final float minHeight;
    private long startTime;

    public TimeAxisUtils(IUIContentBuilderLayoutManager<IPoint> manager) {

        this.manager = manager;
        Calendar cal = Calendar.getInstance();
        if (manager instanceof QueueChartBuilderLayoutManager) {
            cal.setTime(new Date(((QueueChartBuilderLayoutManager) manager).getStartTime()));
        } else {
            cal.setTime(new Date());
        }
        this.startTime = cal.getTimeInMillis();
        cal.add(Calendar.HOUR_OF_DAY, 1);
        // The hour after the start gives the reference slot height; a slot of 120 px yields 2.0 px
        // per minute.
        this.hourHeight = getHourHeight(cal.getTime());
        this.minHeight = hourHeight / 60F;
    }

    public static long getTimeAxisKey(long time) {
        return getTimeAxisKey(new Date(time));
    }

    public static long getTimeAxisKey(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime()
            .getTime();
    }

    public Rectangle resetLayoutY(Rectangle layout, long time, long period) {
        return resetLayoutY(layout, new Date(time), period);
    }

    public Rectangle resetLayoutY(Rectangle layout, Date date, long period) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // minHeight is per minute, so period is taken in seconds: 1800 gives 30 minutes, a height
        // of 60 px at 2 px per minute.
        float minPeriod = period / 60.0F;

        if (TPlatformUI.getPreferencesBoolean("DISPLAY_LINE_CNTR_ETW")) {
            // Adding 0.5 before rounding pushes most fractions up: 60.2 becomes 61 here but 60 in
            // the other branch.
            layout.height = Math.round(minHeight * minPeriod + 0.5F);
        } else {
            layout.height = Math.round(minHeight * minPeriod);
        }

        float startMinute = 0.0F;
        int layoutHeight = getHourHeight(cal.getTime());
        // For a slot shorter than the reference, startMinute counts the minutes cut from its top;
        // with reference 120 and slot 60, startMinute is 60 - 60*60/120 = 30, so 10:45 moves y by
        // (45 - 30) * 2 = 30 px.
        if (hourHeight != layoutHeight) {
            startMinute = 60F - (60F * layoutHeight) / hourHeight;
        }
        // The offset is added to the y already in layout rather than replacing it.
        layout.y += (minHeight * (cal.get(Calendar.MINUTE) - startMinute));

        return layout;
    }

    private int getHourHeight(Date date) {
        // A throwaway chart point keyed on the truncated hour makes the manager return that hour
        // slot's layout.
        TimePoint point = new TimePoint(-1, getTimeAxisKey(date));
        QueueChartPoint source = new QueueChartPoint();
        source.setPointSource(point);
        return manager.getLayout(source).height;
    }

    public int getHourHeight() {
        return hourHeight;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
