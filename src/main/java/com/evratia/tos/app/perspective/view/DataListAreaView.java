/*
 * Static helper that adds the data list folder to a page layout; it only creates the folder and
 * places the vessel voyage schedule view in it.
 */
package com.evratia.tos.app.perspective.view;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;

/**
 * The data list area of the perspective: the folder that holds the vessel voyage list.
 */
public class DataListAreaView {

	/**
	 * Must match the id the view is registered under, or addView has no view to place.
	 */
	public static final String VESSEL_VOYAGE_SCHEDULE_VIEW_ID = "com.evratia.tos.pno.general.view.VesselVoyageScheduleView";

	/**
	 * Creates the folder with the given id at the given side (IPageLayout.LEFT, RIGHT, TOP or
	 * BOTTOM) of the reference part, taking the given ratio, and places the data list views in it.
	 */
	public static IFolderLayout setLayout(IPageLayout layout, String folderId, int relationship, float ratio, String refId) {
		IFolderLayout folder = layout.createFolder(folderId, relationship, ratio, refId);
		folder.addView(VESSEL_VOYAGE_SCHEDULE_VIEW_ID);
		return folder;
	}
}
