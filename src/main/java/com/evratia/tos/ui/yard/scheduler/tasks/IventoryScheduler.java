/*
 * Schedules the supporter's own timer task on a daemon Timer using the supporter's delay and
 * period. The supporter must be injected before init is called.
 */
package com.evratia.tos.ui.yard.scheduler.tasks;

import java.util.Timer;

public class IventoryScheduler {

	private OpusTaskSupporter yardInventoryTaskSupporter;

	public void setYardInventoryTaskSupporter(OpusTaskSupporter yardInventoryTaskSupporter) {
		this.yardInventoryTaskSupporter = yardInventoryTaskSupporter;
	}

	public void init() {
		new Timer(true).scheduleAtFixedRate(yardInventoryTaskSupporter.getTimerTask(), yardInventoryTaskSupporter.getDelay(),
				yardInventoryTaskSupporter.getPeriod());
	}

}
