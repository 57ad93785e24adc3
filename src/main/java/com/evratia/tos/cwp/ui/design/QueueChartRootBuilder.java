/*
 * Builds the chart's white background model and configures the shared layout manager before the
 * other builders run. It takes the time span of all queues of all known cranes from the context,
 * then sets zoom, start time and vessel on the manager. It calls initialize so that bays and hours
 * are registered. The background's width comes from the hatch count plus deck houses and its
 * height from the span in hours, and the child builders then draw onto it.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.tos.cwp.service.CraneWorkingPlan;
import com.evratia.tos.cwp.ui.design.constants.ModelSizeConstants;
import com.evratia.tos.cwp.ui.model.CraneScheduleUI;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;
import com.evratia.tos.ui.gef.viewer.IUIContext;
import com.evratia.tos.ui.vessel.IVesselCache;
import com.evratia.tos.vessel.etw.time.TimeBoard;

import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.geometry.Rectangle;

public class QueueChartRootBuilder extends AbstractUIContentBuilder implements IUIContentBuilder {
    private IUIContentBuilderLayoutManager<IPoint> manager;
    private final IVesselCache vesselCache = OpusUIServiceFinder.getService(IVesselCache.class);
    
    private List<IUIContentBuilder> children;
    
    public void setBuilderLayoutManager(IUIContentBuilderLayoutManager<IPoint> manager) {
        this.manager = manager;
    }

    public void setChildren(List<IUIContentBuilder> children) {
        this.children = children;
    }

    @Override
    public void build(UIBasicModel parent, IUIContext context) {
        CraneScheduleUI model = new CraneScheduleUI();
        
        Long startTime = Long.MAX_VALUE;
        Long endTime = Long.MIN_VALUE;
        
        List<CraneWorkingPlan> craneList = (List<CraneWorkingPlan>) context.getAttribute("CRANE_WORKING_LIST");
        // Cranes with QC id "UNKNOWN" are left out of the span; the rest contribute their earliest
        // queue start and latest queue end.
        for(CraneWorkingPlan crane : craneList ){
            if("UNKNOWN".equals(crane.getQcId())){
                continue;
            }
            
            for(TimeBoard queue : crane.getTimeBoard().getChildren()){
                startTime = Math.min(startTime, crane.getStartTime(queue));
                endTime = Math.max(endTime, crane.getEndTime(queue));
            }
        }
        
        QueueChartBuilderLayoutManager queueLayoutManager = (QueueChartBuilderLayoutManager) manager;

        double zoomLevel = 1.0;
	    if(context.getAttribute("TIME_CHART_ZOOM") != null){
	    	zoomLevel = (Double) context.getAttribute("TIME_CHART_ZOOM");
	    }
        // Zoom and start time are set before initialize because the time rows are measured from
        // them there.
        queueLayoutManager.setZoomLevel(zoomLevel);
        // If no crane has queues, the current time is used as the axis start.
        if(startTime == Long.MAX_VALUE){
            startTime = System.currentTimeMillis();
            endTime = startTime;
        }
        queueLayoutManager.setStartTime(startTime);
	
        Vessel vessel = (Vessel)context.getAttribute("VIEW_PARAM_VESSEL");
        if(vessel == null){
        	vessel = vesselCache.getActiveCvp();
        }
        
        queueLayoutManager.setVessel(vessel);
        queueLayoutManager.initialize();
        
        model.setStartTime(queueLayoutManager.getStartTime());
        
        int deckHouseCnt = 1;
        // Each hatch and deck house takes HATCH_WIDTH + 1 pixels, plus 210 extra. A second deck
        // house is counted when enginePos lies past bridgePos.
        if(vessel.getDVesselDTO().getEnginePos() > vessel.getDVesselDTO().getBridgePos()){
            deckHouseCnt += 1;
        }
        
        // Long division truncates the span to whole hours first, so 10.5 hours gives 10 + 2 = 12.
        // The result is kept between 4 and 60.
        int hour = Math.round((endTime - startTime) / 1000 / 60 / 60) + 2;
        
        if(hour < 4){
            hour = 4;
        }else if(hour > 60){
            hour = 60;
        }
        
        int width = (ModelSizeConstants.HATCH_WIDTH + 1) * (vessel.getDVesselDTO().getMaxHatch() + deckHouseCnt) + 210;
        // Uses the same 98 pixels per hour as the manager, so 12 hours at zoom 1.5 give 1764.
        int height = (int) (hour * 98 * zoomLevel);
        
        model.setLayout(new Rectangle(-1, 0, width , height));
        model.setOpaque(true);
        
		model.setForegroundColor(ColorConstants.white);
        parent.addChild(model);
        
        buildChildren(model, context);
    }

    @Override
    public List<IUIContentBuilder> getChildren() {
        return children;
    }

}
