/*
 * Computes the vessel body rectangle from a block count. The point's x is the number of hatch-wide
 * blocks, and deductions for 20-only bays and for the bridge and funnel narrow the result. The
 * constructor initialises once, and getLayout initialises again whenever the base class reports
 * that the active vessel attribute changed.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.tos.cwp.ui.design.constants.ModelSizeConstants;
import com.evratia.tos.cwp.ui.utils.VesselProfileUtils;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;

import org.eclipse.draw2d.geometry.Rectangle;

public class VesselSideBodyBuilderLayoutManager extends BasicUIContentBuilderLayoutManager implements
		IUIContentBuilderLayoutManager<IPoint> {
	public VesselSideBodyBuilderLayoutManager() {
		initialize();
	}
	
	public void initialize() {
		super.initialize();
	}
	
	@Override
	public Rectangle getLayout(IPoint point) {
		if (isChangedActiveVesselAttribute()) {
			initialize();
		}
		
		IPoint<Integer, Integer, Integer> tPoint = point;
		
		// For example, if HATCH_WIDTH were 20, x 10 with one 20-only bay and no bridge deduction
		// gives 175 + 200 + 9 - 10 = 374.
		int width = 175
				+ ModelSizeConstants.HATCH_WIDTH * tPoint.getX() // bay block width(hatch width)
				+ (1 * (tPoint.getX() - 1)) // bay block border margin
				- (VesselProfileUtils.get20OnlyBayCount() * (ModelSizeConstants.HATCH_WIDTH / 2)) // minus width for 20 only bay
				- VesselProfileUtils.getHalfBridgeAndFunnelDeductionWidth() //Bridge, Funnel half position
		;
		
		return new Rectangle(0, 0, width, 155);
	}
}
