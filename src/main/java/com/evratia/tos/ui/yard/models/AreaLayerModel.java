/*
 * Marks an area layer as its own model node type with no state of its own; its child add and
 * remove calls pass straight to the base model unchanged.
 */
package com.evratia.tos.ui.yard.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;

/**
 *  Area Layer Space Model.
 */
public class AreaLayerModel extends UIBasicModel {

	private static final long serialVersionUID = -1437459344628249341L;

	/**
	 * Area Layer Space Model 생성,
	 */
	public AreaLayerModel() {
		super();
	}

	@Override
	public boolean removeChild(UIBasicModel child) {
		return super.removeChild(child);
	}

	@Override
	public boolean addChild(UIBasicModel child) {
		return super.addChild(child);
	}

}
