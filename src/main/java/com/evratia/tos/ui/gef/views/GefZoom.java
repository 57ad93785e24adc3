/*
 * Names three zoom levels, 0 to 2, and a table of six zoom factors ranging from 0.4 to 2.5.
 */
package com.evratia.tos.ui.gef.views;

public class GefZoom {
	public final static int LEVEL_0 = 0; // 조그맣게
	public final static int LEVEL_1 = 1; // 보통
	public final static int LEVEL_2 = 2; // 크~게
	
	public final static int[] ZoomLevels =  new int[] {LEVEL_0, LEVEL_1, LEVEL_2};
	public static double[] SECTION_ZOOM_LEVEL = {4/10.0d, 7.5 / 10.0d, 1.0, 1.5, 2.0, 2.5};
}
