/*
 * Adds one transparent layer model to the parent and then runs its child builders inside it. The
 * layer is as wide as the vessel body plus two extra blocks and is 48 units tall. A vessel found
 * in the context is pushed into VesselProfileUtils before any block count is read, so the width
 * follows that vessel.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.tos.cwp.ui.model.VesselBayLayer;
import com.evratia.tos.cwp.ui.model.VesselSideBodyPoint;
import com.evratia.tos.cwp.ui.utils.VesselProfileUtils;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;
import com.evratia.tos.ui.gef.viewer.IUIContext;

import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;

public class VesselBayLayerBuilder extends AbstractUIContentBuilder implements IUIContentBuilder {
	
	private IUIContentBuilderLayoutManager<IPoint> manager;
	
	private List<IUIContentBuilder> children;
	
	public void setBuilderLayoutManager(IUIContentBuilderLayoutManager<IPoint> manager) {
		this.manager = manager;
	}
	
	public void setChildren(List<IUIContentBuilder> children) {
		this.children = children;
		
	}
	
	@Override
	public List<IUIContentBuilder> getChildren() {
		return this.children;
	}
	
	@Override
	public void build(UIBasicModel parentModel, IUIContext context) {
		Vessel activeVvd = (Vessel) context.getAttribute("VIEW_PARAM_VESSEL");
		// Without a vessel in the context, VesselProfileUtils keeps whichever vessel it was last
		// given.
		if (activeVvd != null) {
			VesselProfileUtils.setVessel(activeVvd);
		}
		
		VesselSideBodyPoint point = new VesselSideBodyPoint();
		// Asks for two blocks more than the vessel has; with VesselSideBodyBuilderLayoutManager
		// each added block adds one hatch width plus one border pixel.
		point.setPointSource(VesselProfileUtils.getAllBlockCount() + 2);
		
		VesselBayLayer layer = new VesselBayLayer();
		Rectangle layout = manager.getLayout(point);
		// Keeps the manager's x, y and width but fixes the height at 48.
		layer.setLayout(new Rectangle(layout.x, layout.y, layout.width, 48));
		layer.setOpaque(false);
		parentModel.addChild(layer);
		// Children are built after the layer is attached, so their layouts are relative to it.
		buildChildren(layer, context);
	}
}
