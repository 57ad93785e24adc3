/*
 * Turns a class-path resource path into a Swing icon; the lookup goes through Class.getResource,
 * so a leading slash makes the path absolute.
 */
package com.evratia.tos.grid.jide.grid.handler;

import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Swing icons of the pivot panes' buttons, read from the plug-in's class path.
 */
public class ButtonsIconsFactory {

	/**
	 * @param path resource path from the class path root, e.g. "/icons/etc/excel.gif"
	 * @return the icon, or null when there is no such resource
	 */
	public static ImageIcon getImageIcon(String path) {
		// Class.getResource returns null for a missing resource, which is checked next so no icon
		// is built from a null URL.
		URL url = ButtonsIconsFactory.class.getResource(path);
		return url == null ? null : new ImageIcon(url);
	}
}
