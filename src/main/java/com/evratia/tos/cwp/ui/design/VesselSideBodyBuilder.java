/*
 * Adds the vessel body model to the parent and then runs its child builders against it, so their
 * layouts are relative to the body. The body is sized by the layout manager from the total block
 * count in VesselProfileUtils.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.tos.cwp.ui.model.VesselSideBody;
import com.evratia.tos.cwp.ui.model.VesselSideBodyPoint;
import com.evratia.tos.cwp.ui.utils.VesselProfileUtils;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;
import com.evratia.tos.ui.gef.viewer.IUIContext;

import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;

public class VesselSideBodyBuilder extends AbstractUIContentBuilder implements IUIContentBuilder {
	
	private IUIContentBuilderLayoutManager<IPoint> manager;
	
	private List<IUIContentBuilder> children;
	
	public void setBuilderLayoutManager(IUIContentBuilderLayoutManager<IPoint> manager) {
		this.manager = manager;
	}
	
	public void setChildren(List<IUIContentBuilder> children) {
		this.children = children;
	};
	
	@Override
	public List<IUIContentBuilder> getChildren() {
		return this.children;
	}
	
	@Override
	public void build(UIBasicModel parentModel, IUIContext context) {
		int allBlockCount = VesselProfileUtils.getAllBlockCount();
		
		VesselSideBodyPoint point = new VesselSideBodyPoint();
		// The block count is the point's x; VesselSideBodyBuilderLayoutManager turns it into a
		// width at origin 0,0 with height 155.
		point.setPointSource(allBlockCount);
		
		VesselSideBody body = new VesselSideBody();
		Rectangle layout = manager.getLayout(point);
		body.setLayout(layout);
		body.setOpaque(false);
		parentModel.addChild(body);
		// Children are built only after the body is attached to the parent.
		buildChildren(body, context);
	}
}
