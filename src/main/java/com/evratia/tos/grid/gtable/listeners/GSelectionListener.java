/*
 * Callback for table selection events; GTableEventHandler calls only widgetSelected, from its
 * mouse-down handling.
 */
package com.evratia.tos.grid.gtable.listeners;

import com.evratia.tos.grid.gtable.events.GSelectionEvent;

public interface GSelectionListener {
	 public void widgetSelected(GSelectionEvent e);

	 public void widgetDefaultSelected(GSelectionEvent e);

}
