/*
 * Holds one code string and a list of selected activity rectangles in static fields, so every
 * caller shares a single selection.
 */
package com.evratia.tos.pno.rgf;

import com.evratia.tos.pno.rgf.rect.ActivityRect;

import java.util.ArrayList;

public class CEventData {

	private static String code;
	
	/**
	 * Starts null, so setSelectedRects must supply a list before addSelectedRect,
	 * removeAllSelectedRect or getSelectedRect is called, or they throw NullPointerException.
	 */
	private static ArrayList<ActivityRect> selectedRects;
	
	public static String getCode() {
		return code;
	}
	
	public static void setCode(String code) {
		CEventData.code = code;
	}
	
	
	public static void addSelectedRect(ActivityRect selectedRect)
	{
		selectedRects.add(selectedRect);
	}
	
	public static void removeAllSelectedRect()
	{
		selectedRects.clear();
	}
	
	public static ActivityRect getSelectedRect(int index)
	{
		return selectedRects.get(index);
	}

	public static ArrayList<ActivityRect> getSelectedRects() {
		return selectedRects;
	}

	public static void setSelectedRects(ArrayList<ActivityRect> selectedRects) {
		CEventData.selectedRects = selectedRects;
	}

}
