/*
 * Static helper that adds the work area placeholder folder to a page layout; the folder stays
 * empty until a view opens in it.
 */
package com.evratia.tos.app.perspective.view;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPlaceholderFolderLayout;

/**
 * The work area of the perspective: the folder where every screen opened from the menus appears.
 */
public class WorkAreaView {

	/**
	 * Creates the placeholder folder with the given id at the given side (IPageLayout.LEFT, RIGHT,
	 * TOP or BOTTOM) of the reference part; every view, with or without a secondary id, opens in it.
	 */
	public static IPlaceholderFolderLayout setLayout(IPageLayout layout, String folderId, int relationship, float ratio, String refId) {
		IPlaceholderFolderLayout folder = layout.createPlaceholderFolder(folderId, relationship, ratio, refId);
		// "*" catches every view without a secondary id and "*:*" every view with one, so together
		// they catch every screen.
		folder.addPlaceholder("*");
		folder.addPlaceholder("*:*");
		return folder;
	}
}
