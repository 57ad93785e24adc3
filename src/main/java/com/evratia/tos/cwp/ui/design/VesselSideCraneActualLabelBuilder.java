/*
 * Builds one label per job-queue bay in a single row and shows only the labels whose bay number
 * has an entry in the "CRANE_ACTUAL_ITEMS" map taken from the context. build first gets the row's
 * Y from getDefinePositionY. It then asks the injected layout manager for each bay's rectangle,
 * from which the label takes its X and width. Both steps use the manager, so
 * setBuilderLayoutManager must be called before build. Every label is added to the parent and
 * passed to buildChildren; when the map attribute is absent, nothing is built.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.tos.cwp.ui.model.QueueChartPoint;
import com.evratia.tos.cwp.ui.model.TimePoint;
import com.evratia.tos.cwp.ui.model.VesselSideCraneActualLabel;
import com.evratia.tos.cwp.ui.utils.VesselProfileUtils;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;
import com.evratia.tos.ui.gef.viewer.IUIContext;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.eclipse.draw2d.geometry.Rectangle;

public class VesselSideCraneActualLabelBuilder
       extends AbstractUIContentBuilder
       implements IUIContentBuilder {
	
	//--------------------------------------------------
	// 멤버 변수
	//--------------------------------------------------
	private	IUIContentBuilderLayoutManager<IPoint>	manager;
	private	List<IUIContentBuilder>					children;
	/**
	 * Looked up once per instance; it supplies the background and foreground colours for a machine
	 * id under the "MACHINE_CODE" code group.
	 */
	private final ICodeCache						codeCache = OpusUIServiceFinder.getService(ICodeCache.class);

	
	
	
	/*
	 **************************************************
	 * 공개 메소드
	 **************************************************
	 */
    public void setBuilderLayoutManager(
    		IUIContentBuilderLayoutManager<IPoint> manager) {
    	this.manager = manager;
    }
    
    public void setChildren(List<IUIContentBuilder> children) {
    	this.children = children;
    }

    /*
     * (non-Javadoc)
     * @see com.evratia.tos.ui.gef.viewer.IUIContentBuilder#getChildren()
     */
    @Override
    public List<IUIContentBuilder> getChildren() {
    	return this.children;
    }
    
    /*
     * (non-Javadoc)
     * @see com.evratia.tos.ui.gef.viewer.IUIContentBuilder#build(com.evratia.tos.ui.gef.models.UIBasicModel, com.evratia.tos.ui.gef.viewer.IUIContext)
     */
    @Override
    public void build(UIBasicModel parent, IUIContext context) {
    	// Unchecked cast of a context attribute; when the attribute is missing, items is null and
    	// build adds nothing.
    	Map<String, JobQueue>	items = (Map<String, JobQueue>)context.getAttribute("CRANE_ACTUAL_ITEMS");
    	
    	if( items != null ) {
	    	// One point object serves every bay; only its source is replaced on each pass.
	    	QueueChartPoint	point = new QueueChartPoint();
	    	// Computed once before the loop, so every label in the row shares the same Y.
	    	int				definePositionY = getDefinePositionY();
	    	
	    	for( Bay bay : VesselProfileUtils.getAllBays() ) {
	    		// DS 또는 LD 작업 Queue가 아닌 경우...
	    		if(!VesselProfileUtils.isJobQueueBay(bay) )
	    			continue;
	    		
	    		point.setPointSource(new TimePoint(bay.getBayIdx(), -1L));
	    		Rectangle	layout = manager.getLayout(point); 
	    		VesselSideCraneActualLabel	model = new VesselSideCraneActualLabel();
	    		
	    		// JobQueue의 Assgin이 존재하는 경우..
	    		if( MapUtils.isNotEmpty(items) && items.containsKey( bay.getBayNo() ) ) {
					JobQueue	jobQueue = items.get(bay.getBayNo());

					// The label keeps the bay's X and width, takes the shared row Y and has a
					// fixed height of 15.
					model.setLayout(new Rectangle(layout.x, definePositionY, layout.width, 15));
					model.setOpaque(false);
					// The colours come from the id of the machine assigned to the matched queue.
					model.setBackgroundColor(this.codeCache.getBackColor("MACHINE_CODE", jobQueue.getMachineID().getId()));
					model.setForegroundColor(this.codeCache.getForeColor("MACHINE_CODE", jobQueue.getMachineID().getId()));
					model.setId(bay.getBayNo());
					model.setJobQueue(jobQueue);
					model.setVisible(true);

					parent.addChild(model);
					buildChildren(model, context);
	    		}
	    		// JobQueue의 Assgin이 존재하지 않는 경우..
				else {
					// Bays with no entry get the same geometry, no colours, a null job queue and
					// visible=false, and are still added and built.
					model.setLayout(new Rectangle(layout.x, definePositionY, layout.width, 15));
					model.setOpaque(false);
					model.setId(bay.getBayNo());
					model.setJobQueue(null);
					model.setVisible(false);

					parent.addChild(model);
					buildChildren(model, context);
				}
	    	}
    	} 
    }
    
    /*
     **************************************************
     * 개인 메소드
     **************************************************
     */
    /**
     * 작업 Queue Bay들의 레이아웃 중 가장 작은 Y좌표를 기준으로
     * 출력 Y좌표 위치를 구하는 메소드
     *
     * @return
     */
    private int getDefinePositionY() {
    	// Finds the topmost Y among the job-queue bay rectangles and returns one pixel above it.
    	QueueChartPoint	point = new QueueChartPoint();
    	int				y = 0;
    	// Marks the first job-queue bay so its Y seeds the minimum, since 0 would be wrong as a
    	// starting value.
    	boolean			belong = true;
    	
    	for( Bay bay : VesselProfileUtils.getAllBays() ) {
    		// DS 또는 LD 작업 Queue가 아닌 경우...
    		if(!VesselProfileUtils.isJobQueueBay(bay) )
    			continue;
    		
    		point.setPointSource(new TimePoint(bay.getBayIdx(), -1L));
    		Rectangle	layout = manager.getLayout(point); 
    		
    		if( belong ) {
    			belong = false;
    			y = layout.y;
    		}
    		
    		// For example, bay tops of 40, 25 and 31 give 25, and the method returns 24.
    		y = Math.min(y, layout.y);
    	}
		
		// When no bay passes the job-queue check, y stays 0 and the method returns -1.
		return y - 1;
    }
}
