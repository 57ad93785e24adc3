package com.evratia.tos.ui.nattable.data;

import java.beans.PropertyChangeListener;

/**
 * A row model that reports its own property changes. NatTableViewer hands it the listener that
 * turns each change into a table update, so cells with a blinking style blink when the value
 * changes.
 */
public interface IBlinkingSupportable {

	/**
	 * @return the listener set by the viewer, or null when none was set yet
	 */
	PropertyChangeListener getPropertyChangeListener();

	/**
	 * The model must fire a property change named after the column property for each change.
	 */
	void setPropertyChangeListener(PropertyChangeListener listener);
}
