/*
 * Stores a selection flag for an activity figure and hands the moment of selection to the subclass
 * through fireSelection.
 */
package com.evratia.tos.app.ui.draw2d;

import com.evratia.tos.dto.container.model.ContainerDomain;
import com.evratia.tos.pno.ship.stowage.figure.ActivityFigure;

/**
 * A figure that Draw2dViewPart can select, click and drag over. It keeps its selected state and
 * tells its subclass when it becomes selected, so the subclass can announce the selection.
 */
public abstract class SelectionFigure extends ActivityFigure {

	private boolean selected = false;

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		// Stored first, so fireSelection already sees isSelected() as true.
		this.selected = selected;
		// Fires on every call with true, even when the figure is already selected; passing false
		// never fires.
		if (selected) {
			fireSelection();
		}
	}

	/**
	 * Called when the figure becomes selected.
	 */
	abstract protected void fireSelection();

	/**
	 * The container this figure shows; null when it shows none.
	 */
	abstract public ContainerDomain getContainerDomain();
}
