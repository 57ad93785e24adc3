/*
 * Places bridge and funnel shapes beside the job-queue bays of the hatch positions that
 * VesselProfileUtils reports for them. Each shape takes its x from the shared bay layout and sits
 * left or right of that bay, depending on vessel orientation and whether the bridge is at position
 * 0. Its space type is bridge when the bay's hatch matches the bridge position, and funnel
 * otherwise.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.tos.cwp.ui.design.constants.ModelSizeConstants;
import com.evratia.tos.cwp.ui.model.QueueChartPoint;
import com.evratia.tos.cwp.ui.model.TimePoint;
import com.evratia.tos.cwp.ui.model.VesselSideBridgeFunnel;
import com.evratia.tos.cwp.ui.utils.VesselProfileUtils;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;
import com.evratia.tos.ui.gef.viewer.IUIContext;
import com.evratia.tos.vessel.etw.profile.SpaceType;

import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;

public class VesselSideBridgeFunnelBuilder extends AbstractUIContentBuilder implements IUIContentBuilder {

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
		// build bridge and funnel
		QueueChartPoint point = new QueueChartPoint();
		
		int bridgePosition = VesselProfileUtils.getBridgePosition();
		int funnelPosition = VesselProfileUtils.getFunnelPosition();
		
		// A bridge position of -1 is treated as 0, which also selects the left-or-right rule
		// below.
		bridgePosition = bridgePosition == -1 ? 0 : bridgePosition;
		boolean isStarboard = VesselProfileUtils.isStarboard();
		boolean isHalfBridge = VesselProfileUtils.isHalfBridge();
		
		// A half bridge is half a hatch wide, and the funnel shapes use the same width.
		int bridgeWidth = isHalfBridge ? (ModelSizeConstants.HATCH_WIDTH / 2) : ModelSizeConstants.HATCH_WIDTH;
		
		// Funnel bays are appended only when a funnel exists, so bays of both positions go through
		// one loop.
		List<Bay> bays = VesselProfileUtils.getBays(bridgePosition);
		if (VesselProfileUtils.isExistFunnel()) {
			bays.addAll(VesselProfileUtils.getBays(funnelPosition));
			
		}
		
		for (Bay bay : bays) {
			// Only job-queue bays get a shape, so a position with several such bays gets several
			// shapes.
			if (VesselProfileUtils.isJobQueueBay(bay)) {
				point.setPointSource(new TimePoint(bay.getBayIdx(), -1L));
				Rectangle rectangle = manager.getLayout(point);
				int hatchIdx = bay.getHatchIdx();
				
				// A shape goes left of the bay when the vessel is starboard with the bridge not at
				// 0, or not starboard with the bridge at 0; otherwise it goes right. For example,
				// at bay x 100 with width 20, left gives 79 and right gives 121; a half bridge of
				// width 10 gives 89 or 121.
				int x = (isStarboard && bridgePosition != 0) || (!isStarboard && bridgePosition == 0) ? (rectangle.x - bridgeWidth - 1)
						: rectangle.x + (isHalfBridge ? (bridgeWidth * 2) : bridgeWidth) + 1;
				
				VesselSideBridgeFunnel funnel = new VesselSideBridgeFunnel();
				// Height and top are fixed at 64 and 13; the width is one pixel more than
				// bridgeWidth.
				rectangle = new Rectangle(x, 13, bridgeWidth + 1, 64);
				funnel.setLayout(rectangle);
				funnel.setOpaque(false);
				funnel.setSpaceType(hatchIdx == bridgePosition ? SpaceType.BRIDGE : SpaceType.FUNNEL);
				parentModel.addChild(funnel);
				buildChildren(funnel, context);
			}
		}
	}
}
