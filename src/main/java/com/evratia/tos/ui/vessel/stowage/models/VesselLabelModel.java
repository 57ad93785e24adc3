/*
 * Side-view label model that adds only an alignment int; it stays zero until set, and nothing
 * checks that it is a valid draw2d constant.
 */
package com.evratia.tos.ui.vessel.stowage.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;

/**
 * A text label of the side view, aligned by a draw2d PositionConstants value.
 */
public class VesselLabelModel extends UIBasicModel {
	private static final long serialVersionUID = 662878277677980252L;

	private int labelAlignment;

	public int getLabelAlignment() {
		return labelAlignment;
	}

	public void setLabelAlignment(int labelAlignment) {
		this.labelAlignment = labelAlignment;
	}

}
