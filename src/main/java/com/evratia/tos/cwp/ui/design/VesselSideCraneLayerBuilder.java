/*
 * Adds a single VesselSideCraneLayer to the parent and runs the configured child builders under
 * it. Its position comes from the layout manager, which is queried with a VesselSideBodyPoint
 * whose source is the vessel's total block count plus 2. The height is fixed at 86 whatever the
 * manager returns, so setBuilderLayoutManager must be called before build.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.tos.cwp.ui.model.VesselSideBodyPoint;
import com.evratia.tos.cwp.ui.model.VesselSideCraneLayer;
import com.evratia.tos.cwp.ui.utils.VesselProfileUtils;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;
import com.evratia.tos.ui.gef.viewer.IUIContext;

import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;

public class VesselSideCraneLayerBuilder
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
    	VesselSideBodyPoint	point = new VesselSideBodyPoint();
    	
    	// The point source is the count from getAllBlockCount() plus 2; the manager turns this
    	// value into the rectangle.
    	point.setPointSource( VesselProfileUtils.getAllBlockCount() + 2 );
    	
    	VesselSideCraneLayer	model = new VesselSideCraneLayer();
    	Rectangle				layout = manager.getLayout(point);
    	
    	// X, Y and width come from the manager, but the height is replaced by 86.
    	model.setLayout(new Rectangle( layout.x, layout.y, layout.width, 86 ));
    	model.setOpaque(false);

		parent.addChild(model);
		// Child builders attach their models under this layer rather than directly under the
		// parent.
		buildChildren(model, context);
    }
}
