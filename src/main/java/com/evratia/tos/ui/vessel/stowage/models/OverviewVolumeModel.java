/*
 * Cell of the overview volume table; textAlignment holds a draw2d PositionConstants value and
 * defaults to 0 until it is set.
 */
package com.evratia.tos.ui.vessel.stowage.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;

/**
 * A text cell of the overview volume table, aligned by a draw2d PositionConstants value.
 */
public class OverviewVolumeModel extends UIBasicModel {
	private static final long serialVersionUID = 780171176234349842L;

	private int textAlignment;

	public int getTextAlignment() {
		return textAlignment;
	}

	public void setTextAlignment(int textAlignment) {
		this.textAlignment = textAlignment;
	}

}
