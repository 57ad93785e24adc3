/*
 * Places one bay-number label per job-queue bay, just above that bay's rectangle from the layout
 * manager. 20-size bays that have a hold queue are skipped. Each label's name is the bay number,
 * and it is added to the parent and passed to buildChildren.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.tos.cwp.ui.model.QueueChartPoint;
import com.evratia.tos.cwp.ui.model.TimePoint;
import com.evratia.tos.cwp.ui.model.VesselSideCraneBayNoLabel;
import com.evratia.tos.cwp.ui.utils.VesselProfileUtils;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;
import com.evratia.tos.ui.gef.viewer.IUIContext;

import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;

public class VesselSideCraneBayNoLabelBuilder
       extends AbstractUIContentBuilder
       implements IUIContentBuilder  {
	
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
    	// One point object is reused for every bay.
    	QueueChartPoint			point = new QueueChartPoint();
    	
    	for( Bay bay : VesselProfileUtils.getAllBays() ) {
    		// DS 또는 LD 작업 Queue가 아닌 경우...
    		if(!VesselProfileUtils.isJobQueueBay(bay) )
    			continue;
    		
    		// Bay의 Size가 20피트이며 HOLD Queue가 존재하는 Bay인 경우 패스..
    		if( "20".equals(bay.getBaySize()) && VesselProfileUtils.isExistHold(bay) )
    			continue;
    		
    		point.setPointSource(new TimePoint(bay.getBayIdx(), -1L));
    		Rectangle					layout = manager.getLayout(point);
    		// The label sits 3 above the bay top, and 20-size bays, which reach this point only
    		// when they have no hold queue, move up a further 15. For example, a top of 50 gives
    		// 47, or 32 for size "20".
    		int							y = layout.y - 3;
    		
    		// 현재 Bay Size가 20피트인 경우 위치 보정...
	    	y = ( "20".equals(bay.getBaySize()) ? y - 15 : y );
    		
	    	VesselSideCraneBayNoLabel	model = new VesselSideCraneBayNoLabel();
	    	
    		// X, width and height are taken unchanged from the bay's rectangle.
    		model.setLayout(new Rectangle(layout.x, y, layout.width, layout.height));
    		model.setOpaque(false);
    		model.setName(bay.getBayNo());

			parent.addChild(model);
			buildChildren(model, context);
    	}
    }
}
