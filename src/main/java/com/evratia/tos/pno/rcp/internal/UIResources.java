package com.evratia.tos.pno.rcp.internal;

/**
 * Implemented by holders of resource registries that have to be set up for a display.
 */
public interface UIResources {

	/**
	 * initialize the resource registry 
	 */
	void initializeRegistry();
}
