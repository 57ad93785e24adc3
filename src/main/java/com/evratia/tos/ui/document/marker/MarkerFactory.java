/*
 * Pairs a service id with the creation of new Marker instances.
 */
package com.evratia.tos.ui.document.marker;

public interface MarkerFactory {
	public String getServiceId();
	public Marker createMarker();
}
