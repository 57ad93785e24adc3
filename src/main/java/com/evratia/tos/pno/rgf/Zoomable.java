/*
 * Lets a drawn element take a new zoom draw rate.
 */
package com.evratia.tos.pno.rgf;

public interface Zoomable {
	
	public void setZoomDrawRate(double rate);

}
