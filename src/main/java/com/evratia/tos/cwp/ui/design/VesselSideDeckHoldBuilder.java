/*
 * Splits a hatch model into two VesselSideDeckHold children, DECK first and then HOLD, each tagged
 * with the parent's hatch and its own category. The layout manager receives a point whose source
 * is an array holding the parent and the category. Each half is added to the parent and its child
 * builders run under it. The parent must be a VesselSideHatch, or the cast in build fails.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.tos.container.LocationCategory;
import com.evratia.tos.cwp.ui.model.VesselSideDeckHold;
import com.evratia.tos.cwp.ui.model.VesselSideDeckHoldPoint;
import com.evratia.tos.cwp.ui.model.VesselSideHatch;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;
import com.evratia.tos.ui.gef.viewer.IUIContext;

import java.util.List;

public class VesselSideDeckHoldBuilder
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
    	LocationCategory[]	locationCategories = new LocationCategory[] { LocationCategory.DECK, LocationCategory.HOLD };
    	
    	for( LocationCategory locationCategory : locationCategories ) {
    		// A new point is made per category, each with its own source array.
    		VesselSideDeckHoldPoint	point = new VesselSideDeckHoldPoint();
    		point.setPointSource(new Object[] { parent, locationCategory });
    		VesselSideDeckHold		model = new VesselSideDeckHold();
    		// The cast fails with ClassCastException for any parent that is not a VesselSideHatch.
    		model.setHatch(((VesselSideHatch)parent).getHatch());
    		model.setLocationCategory(locationCategory);
    		model.setLayout(manager.getLayout(point));
    		model.setOpaque(false);
    		
    		parent.addChild(model);
			// Children are built under each half, so their models nest inside the deck or hold
			// area.
			buildChildren(model, context);
    	}
    }
}
