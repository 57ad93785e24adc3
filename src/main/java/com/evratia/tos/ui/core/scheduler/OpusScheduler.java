/*
 * Holds the task factories given through setOpusTaskFactories and logs a startup message when init
 * runs.
 */
package com.evratia.tos.ui.core.scheduler;

import java.util.List;

import org.apache.log4j.Logger;

public class OpusScheduler {

	// Static Attributes:
	private static final Logger log = Logger.getLogger(OpusScheduler.class);

	// Attributes:
	private List<IOpusTaskFactory> opusTaskFactories;
	
	// Access:
	public void setOpusTaskFactories(List<IOpusTaskFactory> opusTaskFactories) {
		this.opusTaskFactories = opusTaskFactories;
	}

	// init...
	public void init() {
		log.info("OpusScheduler");
		// setOpusTaskFactories must be called before init, since a null list makes this loop throw
		// NullPointerException.
		for (IOpusTaskFactory factory : opusTaskFactories) {
		}
	}

}
