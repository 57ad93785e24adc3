/*
 * Mutable pair of integer coordinates, the type the VRectangle anchor methods return.
 */
package com.evratia.tos.pno.rgf;

/**
 * A point on the drawing canvas (x, y in pixels).
 */
public class VPoint {

	public int x;

	public int y;

	public VPoint(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
