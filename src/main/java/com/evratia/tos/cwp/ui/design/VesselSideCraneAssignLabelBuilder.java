/*
 * Splits one base label across its width into one assignment label per job-queue volume listed
 * under that label's queue key, or adds a single full-width placeholder when none are listed. The
 * parent must be a VesselSideCraneBaseLabel. Its bay, location category and job type form the key
 * that is looked up in the context's "JOB_QUEUE_VOLUME_ITEMS" map. "BAY_VOLUME_ITEMS" is used only
 * to decide whether the placeholder is assignable. No layout manager is used: the child rectangles
 * start at (0,0) and are sized from the parent's layout. Each label is added to the parent and
 * passed to buildChildren.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.tos.cwp.ui.model.JobQueueVolume;
import com.evratia.tos.cwp.ui.model.VesselSideCraneAssignLabel;
import com.evratia.tos.cwp.ui.model.VesselSideCraneBaseLabel;
import com.evratia.tos.cwp.ui.utils.UIModelKeyUtils;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;
import com.evratia.tos.ui.gef.viewer.IUIContext;
import com.evratia.tos.vessel.etw.periods.IPeriod;
import com.google.common.collect.ImmutableListMultimap;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.eclipse.draw2d.geometry.Rectangle;

public class VesselSideCraneAssignLabelBuilder
       extends AbstractUIContentBuilder
       implements IUIContentBuilder {
	
	//--------------------------------------------------
	// 멤버 변수
	//--------------------------------------------------
	private	List<IUIContentBuilder>				children;
	/**
	 * Assigned once in the constructor; it supplies the colours for each machine id.
	 */
	private final ICodeCache codeCache;
	
	
	/*
	 **************************************************
	 * 생성 메소드
	 **************************************************
	 */
	/**
	 * 기본 생성자
	 */
	public VesselSideCraneAssignLabelBuilder() {
		this.codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
	}
	
	
	
	/*
	 **************************************************
	 * 공개 메소드
	 **************************************************
	 */
    public void setBuilderLayoutManager(
    		IUIContentBuilderLayoutManager<IPoint> manager) {
    	// Do Nothing...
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
    @SuppressWarnings("unchecked")
	@Override
    public void build(UIBasicModel parent, IUIContext context) {
    	// Any other parent type makes this cast throw ClassCastException.
    	VesselSideCraneBaseLabel			pmodel = (VesselSideCraneBaseLabel)parent;
    	Rectangle							layout = pmodel.getLayout();
    	ImmutableListMultimap<String, IPeriod>		bayVolumeItems = (ImmutableListMultimap<String, IPeriod>)context.getAttribute("BAY_VOLUME_ITEMS");
    	Map<String, List<JobQueueVolume>>	jobQueueVolumeItems = (Map<String, List<JobQueueVolume>>)context.getAttribute("JOB_QUEUE_VOLUME_ITEMS");
    	// Built from the same bay, category and job type as the parent's own id, so the child
    	// labels share the parent's key.
    	String								baseJobQueueKey = UIModelKeyUtils.createJobQueueKey(pmodel.getBay(), pmodel.getLocationCategory(), pmodel.getJobType());
    	// The context must hold the volume map, or this lookup throws; a key that is absent yields
    	// null, which leads to the placeholder branch.
    	List<JobQueueVolume>				jobQueueVolumes = jobQueueVolumeItems.get(baseJobQueueKey);
    	VesselSideCraneAssignLabel			model = null;
    	
    	if( CollectionUtils.isNotEmpty(jobQueueVolumes) ) {
    		int		splitIndex = 1;
    		// Integer division, so a 100-wide parent split three ways gives a base width of 33.
    		int		width = layout.width / jobQueueVolumes.size();
    		
    		for( JobQueueVolume jobQueueVolume : jobQueueVolumes ) {
    			JobQueue	jobQueue = jobQueueVolume.getJobQueue();
    			
    			model = new VesselSideCraneAssignLabel();
	    		// With one volume, width equals the parent width and no padding is added.
	    		// Otherwise the first label gets +1 and the k-th gets k-1: for 100/3 the widths
	    		// are 34, 34 and 35. Every label starts at x 0.
	    		model.setLayout(new Rectangle(0, 0, width + ( width == layout.width ? 0 : ( splitIndex == 1 ? 1 : splitIndex - 1)), layout.height));
	    		model.setOpaque(false);
	    		model.setId(baseJobQueueKey);
	    		
	    		// Colours are set only when the machine id is non-empty; otherwise the label keeps
	    		// its default colours.
	    		if( StringUtils.isNotEmpty(jobQueue.getMachineID().getId()) ) {
	    			model.setBackgroundColor(this.codeCache.getBackColor("MACHINE_CODE", jobQueue.getMachineID().getId()));
					model.setForegroundColor(this.codeCache.getForeColor("MACHINE_CODE", jobQueue.getMachineID().getId()));
	    		}
	    		
				model.setLocationCategory(pmodel.getLocationCategory());
				model.setJobType(pmodel.getJobType());
				model.setJobQueue(jobQueue);
				// A volume with zero remaining count cannot take a further assignment.
				model.setAvailableForAssign( ( jobQueueVolume.getRemainCount() == 0 ) ? false : true );
				// "C" for completed takes precedence over "P" for planned; a volume that is
				// neither gets a null status.
				model.setPlanStatus((jobQueueVolume.isCompleted() ? "C" : (jobQueueVolume.isPlanned() ? "P" : null)));
				
				parent.addChild(model);
				buildChildren(model, context);
				
				++splitIndex;
    		}
    	}
    	else {
    		// A bare job queue that carries only the key, so the placeholder still has a queue id
    		// to match on.
    		JobQueue	jobQueue = new JobQueue();
    		
    		jobQueue.setQueueId(baseJobQueueKey);
    		
    		model = new VesselSideCraneAssignLabel();
    		model.setLayout(new Rectangle(0, 0, layout.width, layout.height));
    		model.setOpaque(false);
    		model.setId(baseJobQueueKey);
    		model.setLocationCategory(pmodel.getLocationCategory());
			model.setJobType(pmodel.getJobType());
			model.setJobQueue(jobQueue);
			// The placeholder is assignable only when the bay-volume periods under the hatch's
			// group keys for this category and job type add up to more than zero.
			model.setAvailableForAssign( (getBayJobCount(bayVolumeItems, UIModelKeyUtils.createGroupJobQueueKeys(model.getLocationCategory(), model.getJobType(), pmodel.getBay().getHatchIdx())) == 0 ) ? false : true );
			model.setPlanStatus(null);
			
			parent.addChild(model);
			buildChildren(model, context);
    	}
    }
    
    /**
     * Hatch에 속한 Jobqueue에 대한 작업 물량 데이터를 구하는 메소드
     *
     * @param items
     * @param groupJobQueueKeys
     * 
     * @return
     */
    private int getBayJobCount(ImmutableListMultimap<String, IPeriod> items, String...groupJobQueueKeys) {
    	// Adds up the list sizes of the given keys, and an absent key adds 0. For example, key A
    	// with 3 periods and an absent key B give 3. A key passed twice is counted twice.
    	int		jobVolume = 0;
    	
    	for( String jobQueueKey : groupJobQueueKeys )
    		jobVolume += ( items.containsKey(jobQueueKey) ? items.get(jobQueueKey).size() : 0 );
    	
    	return jobVolume;
    }
}
