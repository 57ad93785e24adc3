/*
 * Holds the shared keys and values for queue view options: guideline, content and label modes,
 * time chart zoom and fit settings, and view parameter names. Each string constant's value equals
 * its own field name, so a stored or logged value maps straight back to its field. Two plain int
 * defaults are kept here as well.
 */
package com.evratia.tos.cwp.ui.constants;

public class QueueViewConstants {
    public static final String VIEW_GUIDELINE_CONTINAER = "VIEW_GUIDELINE_CONTINAER";
    public static final String VIEW_GUIDELINE_NONE = "VIEW_GUIDELINE_NONE";
    public static final String VIEW_ONLY_CONTAINER = "VIEW_ONLY_CONTAINER";
    public static final String VIEW_ONLY_QUEUE = "VIEW_ONLY_QUEUE";
    public static final String VIEW_QUEUE_LABEL_NONE = "VIEW_QUEUE_LABEL_NONE";
    public static final String VIEW_QUEUE_LABEL_QTY = "VIEW_QUEUE_LABEL_QTY";

    public static final int QUEUE_LINE_X = 17;
    public static final String TIME_CHART_ZOOM = "TIME_CHART_ZOOM";
    public static final String TIME_CHART_FIT_RATE = "TIME_CHART_FIT_RATE";
    /**
     * A plain int held with the zoom settings; nothing in this class ties it to the
     * TIME_CHART_ZOOM key.
     */
    public static final int TIME_CHART_ZOOM_DEFAULT = 3;

    public static final String VIEW_PARAM_COLUMN = "VIEW_PARAM_COLUMN";
    public static final String VIEW_PARAM_RESULT = "VIEW_PARAM_RESULT";
    public static final String VIEW_PARAM_VESSEL = "VIEW_PARAM_VESSEL";
}
