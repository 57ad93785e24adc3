/*
 * Shared scaling constants: productivity ceiling and pixel height per band.
 */
package com.evratia.tos.pno.ship.productivity.areas;

public interface GCProductivityVertical {
	public static final int MAX_PRODUCTIVITY = 80;
	public static final int GC_HEIGHT = 100;
}
