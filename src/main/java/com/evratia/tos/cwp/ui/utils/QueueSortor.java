/*
 * Orders JobQueue objects by one of three schemes chosen at construction. compare dispatches on
 * the type, and the schemes stack: orderDeckHold falls back past orderDisLoad, which falls back
 * past orderJobBay, each adding one tie-breaker. Only the bay comparison honours the order sign;
 * the direction and deck/hold tie-breakers always rank the same way.
 */
package com.evratia.tos.cwp.ui.utils;

import com.evratia.tos.container.FlowDirection;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.util.NullChecker;

import java.util.Comparator;

public class QueueSortor implements Comparator<JobQueue> {

    public static final int TYPE_DIS_LOAD = 0x01;
    public static final int TYPE_JOB_BAY = 0x02;
    public static final int TYPE_DECK_HOLD = 0x03;

    public static final int ORDER_ASC = 0x01;
    /**
     * Multiplying bay numbers by -1 reverses their comparison, which gives descending order.
     */
    public static final int ORDER_DESC = -0x01;

    private final int type;
    private int order = ORDER_ASC;

    public QueueSortor(int type) {
        this.type = type;
    }

    public QueueSortor(int type, int order) {
        this.type = type;
        this.order = order;
    }

    @Override
    public int compare(JobQueue source, JobQueue target) {

        switch (type) {
        case TYPE_DIS_LOAD:
            return orderDisLoad(source, target);
        case TYPE_JOB_BAY:
            return orderJobBay(source, target);
        case TYPE_DECK_HOLD:
            return orderDeckHold(source, target);
        }
        // An unknown type makes every pair compare equal, so a stable sort keeps the input order.
        return 0;
    }

    /**
     * Queues are ranked by job bay number first, in the sort's order; within the same job bay,
     * non-loading queues come before SHORE_TO_VESSEL ones.
     */
    private int orderDisLoad(JobQueue source, JobQueue target) {

        int sourceCategory = ((source.getFlowDirection() == FlowDirection.SHORE_TO_VESSEL) ? 1 : 0);
        int targetCategory = ((target.getFlowDirection() == FlowDirection.SHORE_TO_VESSEL) ? 1 : 0);

        int bayOrder = orderJobBay(source, target);
        if (bayOrder != 0) {
            return bayOrder;
        } else if (sourceCategory < targetCategory) {
            return -1;
        } else if (sourceCategory > targetCategory) {
            return 1;
        }
        return 0;
    }

    private int orderJobBay(JobQueue source, JobQueue target) {

        // The bay number is the first two characters of the queue ID, converted to an int; with
        // ORDER_DESC, bays 7 and 12 become -7 and -12, so 12 sorts first.
        int sourceCategory = NullChecker.fixNullStringToZeroInt(UIModelKeyUtils.getJobBayNumber(source));
        int targetCategory = NullChecker.fixNullStringToZeroInt(UIModelKeyUtils.getJobBayNumber(target));

        sourceCategory = sourceCategory * order;
        targetCategory = targetCategory * order;

        if (sourceCategory < targetCategory) {
            return -1;
        } else if (sourceCategory > targetCategory) {
            return 1;
        }
        return 0;
    }

    /**
     * Queues are ranked by bay and direction as orderDisLoad ranks them; within them, the third
     * character of the ID marks hold ("H"). Non-loading puts deck before hold, while
     * SHORE_TO_VESSEL puts hold before deck.
     */
    private int orderDeckHold(JobQueue source, JobQueue target) {

        int disLoadOrder = orderDisLoad(source, target);
        if (disLoadOrder != 0) {
            return disLoadOrder;
        }

        // Queue IDs need at least three characters, or substring throws
        // StringIndexOutOfBoundsException; here hold scores 1 and deck 0, so deck comes first.
        int sourceCategory = ((source.getQueueId().substring(2, 3).contains("H")) ? 1 : 0);
        int targetCategory = ((target.getQueueId().substring(2, 3).contains("H")) ? 1 : 0);

        // Checking only the source's direction is enough because orderDisLoad returned 0, so both
        // queues share the same direction category; for "12H" and "12D" both SHORE_TO_VESSEL, hold
        // scores 0 and deck 1, so hold sorts first.
        if (source.getFlowDirection() == FlowDirection.SHORE_TO_VESSEL) {
            sourceCategory = ((source.getQueueId().substring(2, 3).contains("H")) ? 0 : 1);
            targetCategory = ((target.getQueueId().substring(2, 3).contains("H")) ? 0 : 1);
        }

        if (sourceCategory < targetCategory) {
            return -1;
        } else if (sourceCategory > targetCategory) {
            return 1;
        }

        return 0;
    }

}
