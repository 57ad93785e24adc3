/*
 * Sets the viewer's selected location in YardSectionProperties to the location of the first slot
 * passed as targetingParts.
 */
package com.evratia.tos.ui.yard.commands;

import com.evratia.tos.ui.container.IHaveLocation;
import com.evratia.tos.ui.yard.views.YardSectionProperties;

import java.util.List;

public class SelectionLocationCommand extends AbstractActionCommand {

	List cntrList;
	List slotList;

	/**
	 * 설명 : 파라메터 설정
	 * */
	@Override
	public void setValue(Object selectedParts, Object targetingParts) {

		this.cntrList = (List) selectedParts;
		this.slotList = (List) targetingParts;

	}

	/**
	 * 설명 : 첫 번째 슬롯의 위치를 선택 위치로 설정
	 * */
	@Override
	public void execute() {

		YardSectionProperties prop = (YardSectionProperties) getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");

		// slotList must hold at least one element, since get(0) throws on an empty list, and that
		// first element must implement IHaveLocation.
		prop.setSelectedLoction(((IHaveLocation) slotList.get(0)).getLocation());

	}

}
