/*
 * A plan-view model node that carries a block label string together with the yard IBlock it refers
 * to, both plain fields with unchecked setters.
 */
package com.evratia.tos.ui.plan.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.yard.model.IBlock;

public class BlockModel extends UIBasicModel {
	private static final long serialVersionUID = -2264965396733526487L;

	private String block;

	public String getBlock() {
		return block;
	}

	public void setBlock(String block) {
		this.block = block;
	}

	private IBlock IBlock;

	public IBlock getIBlock() {
		return IBlock;
	}

	public void setIBlock(IBlock iBlock) {
		IBlock = iBlock;
	}
}
