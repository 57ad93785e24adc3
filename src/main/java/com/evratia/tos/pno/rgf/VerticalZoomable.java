/*
 * Lets a drawn element take a new vertical draw rate.
 */
package com.evratia.tos.pno.rgf;

public interface VerticalZoomable
{
	public void setVerticalDrawRate(double rate);
}
