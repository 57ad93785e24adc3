/*
 * Adds four region labels, one for each pairing of job type DS or LD with DECK or HOLD. All use
 * the region key "REGION_VESSEL_SIDE_MACHINE" and alpha 0. Each rectangle comes from the layout
 * manager, queried with a VesselSideRegionLabelPoint that wraps the region, job type and category.
 * build never calls buildChildren, so the configured children are only stored and returned, never
 * built. The manager must be set before build.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.tos.container.LocationCategory;
import com.evratia.tos.cwp.ui.model.VesselSideRegionLabel;
import com.evratia.tos.cwp.ui.model.VesselSideRegionLabelAdvice;
import com.evratia.tos.cwp.ui.model.VesselSideRegionLabelPoint;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;
import com.evratia.tos.ui.gef.viewer.IUIContext;

import java.util.List;

public class VesselSideCraneRegionLabelBuilder
       extends AbstractUIContentBuilder
       implements IUIContentBuilder {
	
	//--------------------------------------------------
	// 멤버 변수
	//--------------------------------------------------
	private IUIContentBuilderLayoutManager<IPoint>	manager;
	private List<IUIContentBuilder>					children;
	
	
	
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
    	// The labels are added in the fixed order DS-DECK, DS-HOLD, LD-DECK, LD-HOLD.
    	parent.addChild(createModel("REGION_VESSEL_SIDE_MACHINE", JobType.DS, LocationCategory.DECK, 0));
    	parent.addChild(createModel("REGION_VESSEL_SIDE_MACHINE", JobType.DS, LocationCategory.HOLD, 0));
    	parent.addChild(createModel("REGION_VESSEL_SIDE_MACHINE", JobType.LD, LocationCategory.DECK, 0));
    	parent.addChild(createModel("REGION_VESSEL_SIDE_MACHINE", JobType.LD, LocationCategory.HOLD, 0));
    }
    
    /*
     **************************************************
     * 개인 메소드
     **************************************************
     */
    /**
     * 영역 모델에 대한 정보를 생성하여 반환하는 메소드
     *
     * @param region
     * @param jobType
     * @param locationCategory
     * @param alpha
     * 
     * @return
     */
    private VesselSideRegionLabel createModel(String region, JobType jobType, LocationCategory locationCategory, int alpha) {
    	// Builds one region label from a region key, job type, category and alpha.
    	VesselSideRegionLabel		model = new VesselSideRegionLabel();
    	VesselSideRegionLabelPoint	point = new VesselSideRegionLabelPoint();
    	
    	// The layout manager places the label from this combination of region, job type and
    	// category.
    	point.setPointSource(new VesselSideRegionLabelAdvice(region, jobType, locationCategory));
    	
    	model.setLayout(manager.getLayout(point));
    	// The name joins the two enum names, for example "DS-HOLD". The category appears only in
    	// the name and the layout lookup, because the model itself stores only the job type.
    	model.setName(new StringBuilder(jobType.name()).append('-').append(locationCategory.name()).toString());
    	model.setJobType(jobType);
    	model.setAlpha(alpha);
    	model.setOpaque(false);
    	
    	return model;
    }
}
