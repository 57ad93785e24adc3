/*
 * Opens a block-level yard view. execute takes each block in the shared yard cache, keeps those
 * whose yard location is an area block, and passes them as locations to openYardSectionView. That
 * method shows the view under a timestamp-based secondary id and hands the same properties to it
 * when it is a YardSectionView.
 */
package com.evratia.tos.ui.yard.views.handlers;

import com.evratia.tos.container.Location;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.yard.cache.IYardCache;
import com.evratia.tos.ui.yard.handlers.IYardSectionViewHandler;
import com.evratia.tos.ui.yard.utils.LocationUtil;
import com.evratia.tos.ui.yard.views.YardSectionProperties;
import com.evratia.tos.ui.yard.views.YardSectionView;
import com.evratia.tos.yard.model.IBlock;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IViewPart;

/**
 * Class Name     : YardSectionViewHandler<br>
 * Class Description : 블럭별 시각화 창을 띄우는 핸들러 <br>
 * 
 */
public class YardSectionViewHandler extends AbstractHandler implements IYardSectionViewHandler {
	/**
	 * Looked up once when the class loads and shared by all instances; execute reads the block
	 * list from it.
	 */
	private static IYardCache yardCache = OpusUIServiceFinder.getService(IYardCache.class);	
	
	/**
	 * Method Name : openYardSectionView<br>
	 * Method Description : 블럭별 시각화 창을 띄우는 핸들러<br>
	 */
	@Override
	public IViewPart openYardSectionView(YardSectionProperties prop) {
		String secondaryId = prop.getRequestType();
		
		// Create a secondary ID.
		secondaryId = "" + System.currentTimeMillis();
		
		// 블럭 별 시각화창을 띄우기 위한 처리
		IViewPart part = (IViewPart)TPlatformUI.showView("com.evratia.tos.ui.yard.views.YardSectionView", secondaryId, prop);
		// Initialization runs only when the shown part is a YardSectionView; any other part is
		// returned unchanged.
		if (part instanceof YardSectionView) {
			((YardSectionView)part).initializeView(prop);
		}
		return part;
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		YardSectionProperties prop = new YardSectionProperties();
		List<Location> locs = new ArrayList<>();
		for (IBlock iblock : yardCache.getBlockList()) {
			// Each block id becomes the first position index of a yard location so that
			// LocationUtil can test whether the block is an area block.
			Location loc = new Location(Location.YARD);
			loc.setPsnIdxNo1(iblock.getId());
			if (LocationUtil.isAreaBlock(loc)) {
				locs.add(loc);
			}
		}
		prop.setLocations(locs);
		return openYardSectionView(prop);
	}

}
