/*
 * Positions the region labels on the vessel side. Each label's y comes from a table keyed by
 * region name, job type and location category. A point's x value passes straight through as the
 * label's x. Width is fixed at 62, and height is 28, or 15 for machine-region keys.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.tos.container.LocationCategory;
import com.evratia.tos.cwp.ui.design.constants.ModelSizeConstants;
import com.evratia.tos.cwp.ui.model.VesselSideRegionLabelAdvice;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.draw2d.geometry.Rectangle;

public class VesselSideRegionLabelBuilderLayoutManager extends BasicUIContentBuilderLayoutManager  implements IUIContentBuilderLayoutManager<IPoint> {
	
	/**
	 * Keys are the region prefix, then JobType, then LocationCategory, joined with no separator;
	 * values are label y positions.
	 */
	private final Map<String, Integer> layoutData = new HashMap<String, Integer>();
	public VesselSideRegionLabelBuilderLayoutManager() {
		initialize();
	}
	
	public void initialize() {
		super.initialize();
		
		// With HEAD_TAIL_WIDTH of 70, this DS/DECK body label sits at y 17, and the LD/DECK entry
		// below sits at 45.
		layoutData.put("REGION_VESSEL_SIDE_BODY" + JobType.DS.toString() + LocationCategory.DECK.toString(), ModelSizeConstants.HEAD_TAIL_WIDTH - 53);
		layoutData.put("REGION_VESSEL_SIDE_BODY" + JobType.LD.toString() + LocationCategory.DECK.toString(), ModelSizeConstants.HEAD_TAIL_WIDTH - 25);
		layoutData.put("REGION_VESSEL_SIDE_BODY" + JobType.DS.toString() + LocationCategory.HOLD.toString(), 86);
		layoutData.put("REGION_VESSEL_SIDE_BODY" + JobType.LD.toString() + LocationCategory.HOLD.toString(), 114);
		
		// The machine entries work out to 14, 29, 49 and 64 from the 70-wide head/tail constant.
		layoutData.put("REGION_VESSEL_SIDE_MACHINE" + JobType.DS.toString() + LocationCategory.DECK.toString(), ModelSizeConstants.HEAD_TAIL_WIDTH - 56);
		layoutData.put("REGION_VESSEL_SIDE_MACHINE" + JobType.DS.toString() + LocationCategory.HOLD.toString(), ModelSizeConstants.HEAD_TAIL_WIDTH - 41);
		layoutData.put("REGION_VESSEL_SIDE_MACHINE" + JobType.LD.toString() + LocationCategory.DECK.toString(), ModelSizeConstants.HEAD_TAIL_WIDTH - 21);
		layoutData.put("REGION_VESSEL_SIDE_MACHINE" + JobType.LD.toString() + LocationCategory.HOLD.toString(), ModelSizeConstants.HEAD_TAIL_WIDTH - 6);
	}
	
	public Rectangle getLayout(IPoint aPoint) {
		if (this.isChangedActiveVesselAttribute()) {
			this.initialize();
		}
		
		this.initialize();
		// Body labels are 28 high; any key containing the machine prefix gets 15 instead.
		int height = 28;
		IPoint<Integer, String, VesselSideRegionLabelAdvice> cpoint = aPoint;
		if(cpoint.getY().contains("REGION_VESSEL_SIDE_MACHINE")) {
			height = 15;
		}
		// The point's Y must be one of the eight table keys; any other string makes get return
		// null, and unboxing it to int throws NullPointerException.
		Rectangle rect = new Rectangle(cpoint.getX(), 
				this.layoutData.get(cpoint.getY()),  
				62, 
				height);
		return rect;
	}
}
