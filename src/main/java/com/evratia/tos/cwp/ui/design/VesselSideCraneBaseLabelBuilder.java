/*
 * Creates a VesselSideCraneBaseLabel for each job type (DS, then LD), location category (DECK,
 * then HOLD) and job-queue bay. Each label carries the bay, category and job type, which the
 * assignment-label builder reads back. The nesting order fixes the order of the children: DS deck,
 * DS hold, LD deck, then LD hold. Each label takes the bay's rectangle from the injected layout
 * manager, moved down by fixed offsets, and its own child builders run under it.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.tos.container.LocationCategory;
import com.evratia.tos.cwp.ui.model.QueueChartPoint;
import com.evratia.tos.cwp.ui.model.TimePoint;
import com.evratia.tos.cwp.ui.model.VesselSideCraneBaseLabel;
import com.evratia.tos.cwp.ui.utils.UIModelKeyUtils;
import com.evratia.tos.cwp.ui.utils.VesselProfileUtils;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;
import com.evratia.tos.ui.gef.viewer.IUIContext;

import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;

public class VesselSideCraneBaseLabelBuilder
       extends AbstractUIContentBuilder
       implements IUIContentBuilder {
	
	//--------------------------------------------------
	// 멤버 변수
	//--------------------------------------------------
	private	IUIContentBuilderLayoutManager<IPoint>	manager;
	private	List<IUIContentBuilder>					children;
	
	
	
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
    	JobType[]			jobTypes = new JobType[] { JobType.DS, JobType.LD };
    	LocationCategory[]	locationCategories = new LocationCategory[] { LocationCategory.DECK, LocationCategory.HOLD };
    	// One point object is reused for every lookup.
    	QueueChartPoint		point = new QueueChartPoint();
    	
    	for( JobType jobType : jobTypes ) {
    		for( LocationCategory locationCategory : locationCategories ) {
		    	for( Bay bay : VesselProfileUtils.getAllBays() ) {
		    		
		    		// The bays of the current bay's hatch. A deck or hold label is skipped for a
		    		// missing deck or hold only when the bay is alone in its hatch; bays that
		    		// share a hatch always get both categories.
		    		List<Bay> bays = VesselProfileUtils.getBays(bay.getHatchIdx());
		    		
		    		// DS 또는 LD 작업 Queue가 아니거나 Deck 또는 Hold 영역의 Queue가 없는 경우...
		    		if(!VesselProfileUtils.isJobQueueBay(bay) || 
		    					(LocationCategory.DECK == locationCategory && bays.size() == 1 && !VesselProfileUtils.isExistDeck(bay)) ||
		    					(LocationCategory.HOLD == locationCategory && bays.size() == 1 && !VesselProfileUtils.isExistHold(bay)) )
		    			continue;
		    		
		    		point.setPointSource(new TimePoint(bay.getBayIdx(), -1L));
		    		Rectangle	layout = manager.getLayout(point);
		    		// Deck rows sit 12 below the bay top and hold rows 27 below. A 20-size bay
		    		// moves up 15, and LD rows drop a further 35. For example, a top of 100 with
		    		// HOLD, size "20" and LD gives 127, then 112, then 147.
		    		int			y = LocationCategory.DECK.equals(locationCategory) ? layout.y + 12 : layout.y + 27;
		    		
		    		// 현재 Bay가 20 Size인 경우 위치 보정...
			    	y = ( "20".equals(bay.getBaySize()) ? y - 15 : y );
			    	
			    	// 현재 Bay Queue가 DS인 경우 위치 보정...
			    	y = ( JobType.DS.equals(jobType) ? y : y + 35 );
		    		
			    	// The same key is later rebuilt by the assignment-label builder from this
			    	// label's bay, category and job type.
			    	String							jobQueueKey = UIModelKeyUtils.createJobQueueKey(bay, locationCategory, jobType);
		    		VesselSideCraneBaseLabel		model = new VesselSideCraneBaseLabel();
		    		
		    		// Only Y is moved; X, width and height come straight from the bay's rectangle.
		    		model.setLayout(new Rectangle(layout.x, y, layout.width, layout.height));
		    		model.setOpaque(false);
		    		model.setId(jobQueueKey);
		    		model.setBay(bay);
		    		model.setLocationCategory(locationCategory);
		    		model.setJobType(jobType);
    				
    				parent.addChild(model);
    				buildChildren(model, context);
		    	}
	    	}
    	}
    }
}
