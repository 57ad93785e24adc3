/*
 * Returns the upper or lower half of a reference rectangle, chosen by location category. DECK gets
 * the top half at y 0 and any other category the bottom half. The point's X must be that rectangle
 * and its Y the category. Before each lookup, the manager reinitialises if the base class reports
 * that the active vessel attribute has changed.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.tos.container.LocationCategory;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;

import org.eclipse.draw2d.geometry.Rectangle;

public class VesselSideDeckHoldBuilderLayoutManager
       extends BasicUIContentBuilderLayoutManager
       implements IUIContentBuilderLayoutManager<IPoint> {
	
	/*
	 **************************************************
	 * 생성 메소드
	 **************************************************
	 */
	/**
	 * 기본 생성자
	 */
	public VesselSideDeckHoldBuilderLayoutManager() {
		initialize();
	}
	
	
	
	/*
	 **************************************************
	 * 공개 메소드
	 **************************************************
	 */
	/*
	 * (non-Javadoc)
	 * @see com.evratia.tos.cwp.ui.design.BasicUIContentBuilderLayoutManager#initialize()
	 */
	@Override
	public void initialize() {
		super.initialize();		
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.evratia.tos.cwp.ui.design.BasicUIContentBuilderLayoutManager#getLayout(com.evratia.tos.ui.gef.viewer.IPoint)
	 */
	@Override
	public Rectangle getLayout(IPoint point) {
		if( isChangedActiveVesselAttribute() )
			initialize();
		
		// The raw point is used through the generic type without a check, so an X that is not a
		// Rectangle fails when it is read.
		IPoint<Rectangle, LocationCategory, UIBasicModel>	cpoint = point;
		Rectangle											layout = cpoint.getX();
		LocationCategory									category = cpoint.getY();
		int													height = layout.height / 2;
		int													y = ( LocationCategory.DECK.equals(category) ? 0 : height );
		
		// The returned rectangle is relative, with x always 0. For example, a height of 51 gives
		// halves of 25: DECK is (0,0,w,25) and HOLD is (0,25,w,25), leaving the odd pixel
		// uncovered.
		return new Rectangle(0, y, layout.width, layout.height / 2);
	}
}
