/*
 * Renders the distribution grid as a color map. Column 0 shows each row's name, and every later
 * column has no text and is painted by the occupancy state of the matching stack.
 */
package com.evratia.tos.ui.yard.policy.nonboundary.competitiveinfo.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.yard.competitivegroup.distribution.StackDetailInfo;
import com.evratia.tos.yard.competitivegroup.distribution.StackOccupancyState;

import java.util.List;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;

public class CompetitiveDistributionInfoLabelProvider extends TGridLabelProvider{


	/**
	 * Static colors are created once through ResourceManager when the class loads and are shared
	 * by every instance.
	 */
	public static Color defaultBgColor = ResourceManager.getColor(new RGB(255, 255, 255));
	public static Color useableBgColor = ResourceManager.getColor(new RGB(0, 255, 0));
	public static Color occupiedBgColor = ResourceManager.getColor(new RGB(255, 0, 0));
	public static Color futureOccupiedBgColor = ResourceManager.getColor(new RGB(255, 153, 153));
	public static Color manualPlanBgColor = ResourceManager.getColor(new RGB(153, 153, 153));
	public static Color noWorkAreaColor = ResourceManager.getColor(new RGB(41, 41, 41));
	
	

	@Override
	public Image getColumnImage(Object object, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object object, int columnIndex) {
		if(object == null){
			return null;
		}
		
		CompetitiveDistributionInfoUo competitiveDistributionInfoUo;
		if(columnIndex == 0){
			competitiveDistributionInfoUo = (CompetitiveDistributionInfoUo)object;
			return competitiveDistributionInfoUo.getRowName();
		}
		else{
			//색상으로 표기하기 때문에 text데이터는 모두 null
			return null;
		}
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Color getBackground(Object object, int columnIndex) {
		if(object == null){
			return null;
		}
		// Column 0 holds the row name and keeps the grid's default background.
		if(columnIndex == 0){
			return null;
		}
		
		CompetitiveDistributionInfoUo competitiveDistributionInfoUo = (CompetitiveDistributionInfoUo)object;
		List<StackDetailInfo> delegates = competitiveDistributionInfoUo.getDelegates();
		// Stack columns start at 1, so column n reads delegates element n-1; for example, column 3
		// reads index 2. The list needs an entry for every stack column, or get throws
		// IndexOutOfBoundsException.
		StackDetailInfo stackDetailInfo = delegates.get(columnIndex-1);

		// Usable stacks are green, occupied ones red, future-occupied ones light red, and
		// not-stackable ones dark grey.
		if(stackDetailInfo.getStackOccupancyState() == StackOccupancyState.USABLE){
			return useableBgColor;
		}
		else if(stackDetailInfo.getStackOccupancyState() == StackOccupancyState.OCCUPIED){
			// An occupied stack that is manually planned shows grey instead of red.
			if(stackDetailInfo.isManualPlan()){
				return manualPlanBgColor;
			}
			return occupiedBgColor;
		}
		else if(stackDetailInfo.getStackOccupancyState() == StackOccupancyState.FUTUREOCCPUIED){
			return futureOccupiedBgColor;
		}
		else if(stackDetailInfo.getStackOccupancyState() == StackOccupancyState.NOTSTACKABLE){
			return noWorkAreaColor;
		}
		
		// Any other state, including a null state, falls through every comparison and leaves the
		// grid's default background.
		return null;
	}

}
