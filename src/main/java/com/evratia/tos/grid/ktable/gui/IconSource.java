/*
 * Looks up a preview icon by building a .gif path under icons/etc from a bare name and asking
 * ResourceManager for that plug-in image.
 */
package com.evratia.tos.grid.ktable.gui;

import com.evratia.swt.designer.ResourceManager;

import org.eclipse.swt.graphics.Image;

/**
 * 인쇄 화면 아이콘. Icons by name from the plug-in's icons/etc folder, e.g. "print" is
 * icons/etc/print.gif.
 */
public class IconSource {

	/**
	 * @return the icon, or null when the plug-in has none of that name
	 */
	public static Image getImage(String name) {
		return ResourceManager.getPluginImage("icons/etc/" + name + ".gif");
	}
}
