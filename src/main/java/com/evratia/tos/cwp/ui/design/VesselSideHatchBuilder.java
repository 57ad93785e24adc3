/*
 * Builds one transparent hatch model for each bay that VesselProfileUtils reports as a job-queue
 * bay, skipping every other bay. For each such bay it asks the injected layout manager for the
 * bay's rectangle, keeps only its x and width, and adds a full-height VesselSideHatch to the
 * parent. It then runs the child builders under that hatch. setBuilderLayoutManager must be called
 * before build.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.tos.cwp.ui.design.constants.ModelSizeConstants;
import com.evratia.tos.cwp.ui.model.QueueChartPoint;
import com.evratia.tos.cwp.ui.model.TimePoint;
import com.evratia.tos.cwp.ui.model.VesselSideHatch;
import com.evratia.tos.cwp.ui.utils.VesselProfileUtils;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;
import com.evratia.tos.ui.gef.viewer.IUIContext;

import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;

public class VesselSideHatchBuilder extends AbstractUIContentBuilder implements IUIContentBuilder {
	
	private IUIContentBuilderLayoutManager<IPoint> manager;
	private List<IUIContentBuilder> children;
	
	public void setBuilderLayoutManager(IUIContentBuilderLayoutManager<IPoint> manager) {
		this.manager = manager;
	}

	public void setChildren(List<IUIContentBuilder> children) {
		this.children = children;
	}
	
	public List<IUIContentBuilder> getChildren() {
		return this.children;
	}
	
	public void build(UIBasicModel parentModel, IUIContext aContext) {
		VesselSideHatch hatchModel;
		int hatchNumber;
		Rectangle hatchLayout;
		// One point object is reused across the loop; its source is replaced for each bay before
		// the manager reads it.
		QueueChartPoint point = new QueueChartPoint();
		for (Bay b : VesselProfileUtils.getAllBays()) {
			if (VesselProfileUtils.isJobQueueBay(b) == false) continue;
			
			// The bay index is the point's first value with -1L as the second; only x and width of
			// the returned layout are used below.
			point.setPointSource(new TimePoint(b.getBayIdx(), -1L));
			hatchLayout = this.manager.getLayout(point);
			hatchNumber = b.getHatchIdx();
			hatchModel = new VesselSideHatch();
			hatchModel.setHatch(hatchNumber);
			// y is pinned to 0 and height to VESSEL_HEIGHT (155), so every hatch spans the whole
			// vessel side whatever y and height the manager returned.
			hatchModel.setLayout(new Rectangle(
						hatchLayout.x, 
						0, 
						hatchLayout.width, 
						ModelSizeConstants.VESSEL_HEIGHT));
			hatchModel.setOpaque(false);
			parentModel.addChild(hatchModel);
			
			// Children are built after the hatch is attached, with the hatch as their parent.
			this.buildChildren(hatchModel, aContext);
		}
	}
}
