/*
 * Opens the queue chart view for a set of crane working plans and returns it. It puts the plans,
 * the column preview and the vessel into one parameter map, opens the view with that map and
 * detaches it. It then passes the same map to the view's fitWindowSize, which loads the data into
 * the view's parts.
 */
package com.evratia.tos.cwp.ui.views;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.tos.cvp.ICvpPlanner;
import com.evratia.tos.cwp.service.CraneWorkingPlan;
import com.evratia.tos.cwp.ui.handlers.IQueueChartViewHandler;
import com.evratia.tos.cwp.ui.model.QueueChartPreview;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import java.util.HashMap;
import java.util.List;

import org.eclipse.ui.part.ViewPart;

public class QueueChartViewHandler implements IQueueChartViewHandler {
    private ICvpPlanner cvpPlanner = OpusServiceFinder.getService(ICvpPlanner.class);

    public ViewPart openView(List<CraneWorkingPlan> cwpList, QueueChartPreview columns) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("VIEW_PARAM_RESULT", cwpList);
        param.put("VIEW_PARAM_COLUMN", columns);

        // The vessel model is looked up by the vessel code of the first plan's voyage, so cwpList
        // must not be empty.
        Vessel vessel = cvpPlanner.getVesselModel(cwpList.get(0).getVoyageId().getVslCd());
        param.put("VIEW_PARAM_VESSEL", vessel);

        // Open View
        QueueChartViewer newView = (QueueChartViewer) TPlatformUI.showView(QueueChartViewer.ID, param);

        // Setting VIEW DETAIL ------------------------------------------------- S
        TPlatformUI.detachView(newView);
        // Setting VIEW DETAIL ------------------------------------------------- E
        newView.fitWindowSize(param);

        // By now the view is detached and has been refreshed with the same map that was given to
        // showView.
        return newView;
    }
}
