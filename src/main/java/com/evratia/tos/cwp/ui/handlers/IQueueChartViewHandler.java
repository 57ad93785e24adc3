/*
 * Declares how to open a workbench view from a list of crane working plans and a chart preview,
 * returning the opened ViewPart.
 */
package com.evratia.tos.cwp.ui.handlers;

import com.evratia.tos.cwp.service.CraneWorkingPlan;
import com.evratia.tos.cwp.ui.model.QueueChartPreview;

import java.util.List;

import org.eclipse.ui.part.ViewPart;

public interface IQueueChartViewHandler {
    public ViewPart openView(List<CraneWorkingPlan> result, QueueChartPreview chartPreview);
}
