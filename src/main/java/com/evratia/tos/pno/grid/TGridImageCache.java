/*
 * Lazily filled cache that maps an icon name to its descriptor. It is read from the package's
 * icons folder on the first request and reused afterwards, with the shared map guarded by the
 * synchronized method.
 */
package com.evratia.tos.pno.grid;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Image descriptors of the grid menu icons, read once from the "icons" folder beside this class.
 * A name with no such file gives null, so the menu item shows no icon.
 */
public class TGridImageCache {

	private static final Map<String, ImageDescriptor> descriptors = new HashMap<String, ImageDescriptor>();

	public static synchronized ImageDescriptor getImageDescriptor(String name) {
		// containsKey, not a null check, is used so that a name with no file is cached as null and
		// is not looked up again.
		if (!descriptors.containsKey(name)) {
			// The relative path is resolved against this class's package folder.
			URL url = TGridImageCache.class.getResource("icons/" + name);
			descriptors.put(name, url == null ? null : ImageDescriptor.createFromURL(url));
		}
		return descriptors.get(name);
	}
}
