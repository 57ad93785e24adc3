/*
 * Perspective listener that only logs: activations at info level with the perspective id, other
 * changes at debug level with the id and the change id. It keeps no state and changes nothing.
 */
package com.evratia.tos.app;

import org.apache.log4j.Logger;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IPerspectiveListener;
import org.eclipse.ui.IWorkbenchPage;

/**
 * Follows the perspective changes of a window.
 */
public class PerspectiveEventHandler implements IPerspectiveListener {

	private static final Logger log = Logger.getLogger(PerspectiveEventHandler.class);

	public void perspectiveActivated(IWorkbenchPage page, IPerspectiveDescriptor perspective) {
		log.info("perspective activated : " + perspective.getId());
	}

	public void perspectiveChanged(IWorkbenchPage page, IPerspectiveDescriptor perspective, String changeId) {
		log.debug("perspective changed : " + perspective.getId() + " " + changeId);
	}
}
