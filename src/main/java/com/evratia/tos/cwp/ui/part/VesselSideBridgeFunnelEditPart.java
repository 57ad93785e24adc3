/*
 * Shows either the bridge image or the engine funnel image for one vessel-side space. The file
 * name is built from the berth-side prefix and the half-bridge flag, and then the model's space
 * type picks which of the two images to show. The figure has no refreshVisuals override here, so
 * the image is fixed at creation.
 */
package com.evratia.tos.cwp.ui.part;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.cwp.ui.model.VesselSideBridgeFunnel;
import com.evratia.tos.cwp.ui.utils.VesselProfileUtils;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;
import com.evratia.tos.vessel.etw.profile.SpaceType;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.swt.graphics.Image;

public class VesselSideBridgeFunnelEditPart extends CwpEditPart {

	@Override
	protected IFigure createFigure() {
		VesselSideBridgeFunnel model = getModel();
		String berthsideHeader = VesselProfileUtils.isStarboard() ? "starboard_" : "portside_";

		final boolean isHalfBridge = VesselProfileUtils.isHalfBridge();
		
		// Example: starboard with a half bridge loads
		// "images/cwp/vesselside/starboard_bridge_half.png", and port side with a full bridge
		// loads "portside_bridge.png".
		final Image BRIDGE = ResourceManager.getImage(ResourceManager.getImageDescriptor("images/cwp/vesselside/"+berthsideHeader+(isHalfBridge?"bridge_half.png":"bridge.png")));
		final Image ENGINE = ResourceManager.getImage(ResourceManager.getImageDescriptor("images/cwp/vesselside/"+berthsideHeader+(isHalfBridge?"engine_half.png":"engine.png")));
		final RectangularShapeFigure figure = new RectangularShapeFigure();
		figure.setLayoutManager(new XYLayout());
		figure.setBounds(model.getLayout());
		figure.setOpaque(model.isOpaque());
		// Any space type other than BRIDGE, including null, shows the engine image.
		figure.setShapeImage(model.getSpaceType() == SpaceType.BRIDGE ? BRIDGE : ENGINE);
		return figure;
	}

	@Override
	public VesselSideBridgeFunnel getModel() {
		return (VesselSideBridgeFunnel)super.getModel();
	}
	
}
