/*
 * Keeps the flyout palette's dock side, state and width in plain fields for a
 * FlyoutPaletteComposite to read and write. They start at the east side, state 2 and width 180,
 * and live only as long as this object.
 */
package com.evratia.tos.ui.gef.views;

import org.eclipse.draw2d.PositionConstants;
import org.eclipse.gef.ui.palette.FlyoutPaletteComposite;

public class DefaultPaletteFlyoutPreferences implements FlyoutPaletteComposite.FlyoutPreferences {
	private int dockLocationID = PositionConstants.EAST;
	private int stateID = 2;
	private int paletteSize = 180;

	public int getDockLocation() {
		return dockLocationID;
	}

	public int getPaletteState() {
		return stateID;
	}

	public int getPaletteWidth() {
		return paletteSize;
	}

	public void setDockLocation(int loc) {
		dockLocationID = loc;
	}

	public void setPaletteState(int state) {
		stateID = state;
	}

	public void setPaletteWidth(int width) {
		paletteSize = width;
	}
}
