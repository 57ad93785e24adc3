/*
 * Draws one narrow vertical bar for each quay crane schedule period, placed to the right of the
 * bay header and stretched over the time rows that the period covers. It reads the periods from
 * the context and asks the shared layout manager for the first bay's box and for the rows of each
 * period's clipped start and end times. For each period with a positive height it adds a
 * CraneScheduleUI to the parent, then builds its child builders under that bar. Periods with the
 * same QC id share one column, and each new id gets the next column to the right.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.cwp.ui.model.CraneScheduleUI;
import com.evratia.tos.cwp.ui.model.QueueChartPoint;
import com.evratia.tos.cwp.ui.model.TimePoint;
import com.evratia.tos.cwp.ui.utils.TimeAxisUtils;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;
import com.evratia.tos.ui.gef.viewer.IUIContext;
import com.evratia.tos.ui.vessel.IVesselCache;
import com.evratia.tos.vessel.etw.periods.QCSchedulePeriod;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;

public class CraneScheduleBuilder extends AbstractUIContentBuilder implements IUIContentBuilder {
    private IUIContentBuilderLayoutManager<IPoint> manager;

    private final ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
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
        
    	List<QCSchedulePeriod> craneList = (List<QCSchedulePeriod>) context.getAttribute("CRANE_SCHEDULE_LIST");
    	Vessel vessel = vesselCache.getActiveCvp();
    	VoyageDomain voyage = VesselCache.getActiveVvd();
        
    	// The column origin comes from bay 0, or from the last bay when the voyage berths on side
    	// "P".
    	int bayIdx = 0;
    	if(voyage != null && "P".equals(voyage.getBerthside())){
    		bayIdx = vessel.getBayList().size() - 1;
    	}
    	
    	TimePoint point = new TimePoint(bayIdx, -1);
        QueueChartPoint source = new QueueChartPoint();
        source.setPointSource(point);
        Rectangle bayLayout = manager.getLayout(source);
        
        // Bars start three bay-box widths to the right of that bay's box, and x moves further
        // right as each new QC id takes a column.
        int x = bayLayout.x + bayLayout.width * 3;
        
        TimeAxisUtils timeAxis = new TimeAxisUtils(manager);
        // The visible window runs from the axis start time to 46 h 59 min later, and periods are
        // clipped to it below.
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(timeAxis.getStartTime()));
        long startTime = TimeAxisUtils.getTimeAxisKey(cal.getTime());
        cal.add(Calendar.HOUR, 46);
        cal.add(Calendar.MINUTE, 59);
        long endTime = TimeAxisUtils.getTimeAxisKey(cal.getTime());
        
        if(craneList == null){
        	return ;
        }
        
    	HashMap<String, Integer> craneX = new HashMap<String, Integer>();
        for ( QCSchedulePeriod crane : craneList) {
            CraneScheduleUI model = new CraneScheduleUI();
            model.setBackgroundColor(codeCache.getBackColor("MACHINE_CODE", crane.getQcId()));
            model.setQcPeriod(crane);
            
            long craneStart = crane.getStartTime();
            long craneEnd = crane.getEndTime();
            
            // A period that starts after the window collapses to the window end, so its height
            // becomes 0 and it is skipped. A period that ends before the window has only its end
            // moved to the window start. Otherwise any side that sticks out is cut to the window
            // edge; for example, 06:00–10:00 against a window starting at 08:00 becomes
            // 08:00–10:00.
            if(craneStart > endTime){
            	craneStart = endTime;
            	craneEnd = endTime;
            }else if( craneEnd < startTime){
            	craneEnd = startTime;
            }else if(craneStart <= startTime && craneEnd >= endTime){
            	craneStart = startTime;
            	craneEnd = endTime;
            }else if(craneStart > startTime && craneEnd >= endTime){
            	craneEnd = endTime;
            }else if(craneStart <= startTime && craneEnd < endTime){
            	craneStart = startTime;
            }
            
            point = new TimePoint(-1, TimeAxisUtils.getTimeAxisKey(craneStart));
            source = new QueueChartPoint();
            source.setPointSource(point);
            Rectangle startLayout = manager.getLayout(source);
            // The hour row found for the time is passed through resetLayoutY with the exact time,
            // and only its y is kept as the bar's top.
            startLayout = timeAxis.resetLayoutY(startLayout, craneStart, 0);

            point = new TimePoint(-1, TimeAxisUtils.getTimeAxisKey(craneEnd));
            source = new QueueChartPoint();
            source.setPointSource(point);
            Rectangle endLayout = manager.getLayout(source);
            endLayout = timeAxis.resetLayoutY(endLayout, craneEnd, 0);

            Rectangle layout = new Rectangle();
            layout.y = startLayout.y;
            // The height is the distance between the two adjusted tops, so it is zero or negative
            // when the clipped end does not lie below the start.
            layout.height = endLayout.y - layout.y;
            
            layout.x = x;
            layout.width = 8;
                
            // Example with ids A, B, A starting at x0: A is drawn at x0, B at x0+10, and the
            // second A reuses x0. Each bar is 8 wide, leaving a 2-pixel gap. A skipped period
            // reserves no column.
            if(layout.height <= 0){
            	continue;
            }else {
            	if(!craneX.containsKey(crane.getQcId())){
            		x += 10;
            	}else{
            		layout.x = craneX.get(crane.getQcId());
            	}
            }
            
            model.setLayout(layout);
            model.setOpaque(true);

            craneX.put(crane.getQcId(), layout.x);
            
            parent.addChild(model);
            
            // Child builders receive this bar as their parent model.
            buildChildren(model, context);
		}
    }

    @Override
    public List<IUIContentBuilder> getChildren() {
        return children;
    }

}
