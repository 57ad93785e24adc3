/*
 * Extends the color and font cache with images from the application bundle. Descriptors come
 * straight from Activator, while images are made from them once and kept in two static maps: one
 * keyed by bundle id and path, the other by descriptor. Every caller therefore shares the same
 * Image object and must not dispose it.
 */
package com.evratia.swt.designer;

import com.evratia.tos.app.Activator;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Adds the images of the application bundle to {@link SWTResourceManager}'s colors and fonts.
 * Paths are relative to the bundle root, e.g. "icons/etc/save.png" or "/icons/etc/save.png". An
 * image file that the bundle does not hold gives a null descriptor and a null image, as the JFace
 * registries do, and the widget then simply shows no image.
 */
public class ResourceManager extends SWTResourceManager {

	/**
	 * Keyed by "bundleId|path"; a null image is stored as well, so a file the bundle lacks is
	 * looked up only once.
	 */
	private static Map<String, Image> pluginImageMap = new HashMap<String, Image>();
	/**
	 * Keyed by the descriptor itself, so equal descriptors share one image.
	 */
	private static Map<ImageDescriptor, Image> descriptorImageMap = new HashMap<ImageDescriptor, Image>();

	/**
	 * Descriptor of an image file of the application bundle, or null if there is no such file.
	 */
	public static ImageDescriptor getPluginImageDescriptor(String path) {
		return Activator.getImageDescriptor(path);
	}

	/**
	 * Same as {@link #getPluginImageDescriptor(String)}: the images all lie in the application
	 * bundle.
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		return getPluginImageDescriptor(path);
	}

	/**
	 * Image of an image file of the application bundle, made once per path; null if there is no
	 * such file.
	 */
	public static Image getPluginImage(String path) {
		return getPluginImage(Activator.PLUGIN_ID, path);
	}

	/**
	 * Image of an image file of the given plug-in's bundle.
	 */
	public static Image getPluginImage(AbstractUIPlugin plugin, String path) {
		return getPluginImage(plugin.getBundle().getSymbolicName(), path);
	}

	private static Image getPluginImage(String bundleId, String path) {
		// For example "com.evratia.tos.app|icons/etc/save.png"; "icons/x.png" and "/icons/x.png"
		// make two keys and so two images of the same file.
		String key = bundleId + '|' + path;
		// containsKey rather than a null check on get, so a cached null for a missing file is
		// returned without another lookup.
		if (pluginImageMap.containsKey(key)) {
			return pluginImageMap.get(key);
		}
		ImageDescriptor descriptor = AbstractUIPlugin.imageDescriptorFromPlugin(bundleId, path);
		// createImage(false) gives null, not a default image, when the data cannot be read.
		Image image = descriptor == null ? null : descriptor.createImage(false);
		pluginImageMap.put(key, image);
		return image;
	}

	/**
	 * Image of a descriptor, made once per descriptor; null for a null descriptor or one whose
	 * image cannot be read.
	 */
	public static Image getImage(ImageDescriptor descriptor) {
		if (descriptor == null) {
			return null;
		}
		Image image = descriptorImageMap.get(descriptor);
		// Unlike the path map, a stored null is made again on the next call, since get cannot tell
		// it from an absent key.
		if (image == null) {
			image = descriptor.createImage(false);
			descriptorImageMap.put(descriptor, image);
		}
		return image;
	}
}
