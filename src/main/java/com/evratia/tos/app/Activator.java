/*
 * Bundle activator that keeps the static instance returned by getDefault() and starts and stops
 * two other plug-in objects with the same bundle context. It also resolves image paths against its
 * own bundle id for ResourceManager.
 */
package com.evratia.tos.app;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle. The program is one bundle, so this
 * activator also starts the plug-in objects of the former com.evratia.tos.pno.rcp and
 * com.evratia.tos.ui.core plug-ins, which the code reaches through their own getDefault().
 */
public class Activator extends AbstractUIPlugin {

	// The plug-in ID
	public static final String PLUGIN_ID = "com.evratia.tos.app";

	// The shared instance
	private static Activator plugin;

	/**
	 * Both inner plug-in objects exist as soon as the activator does and are only started in
	 * start().
	 */
	private final com.evratia.tos.pno.rcp.Activator rcpPlugin = new com.evratia.tos.pno.rcp.Activator();
	private final com.evratia.tos.ui.core.Activator corePlugin = new com.evratia.tos.ui.core.Activator();

	/**
	 * The platform's own start comes first, and plugin is set before the other two start, so
	 * getDefault() already answers while they start.
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		rcpPlugin.start(context);
		corePlugin.start(context);
	}

	/**
	 * Reverse order of start: the inner plug-ins stop while getDefault() still answers, and plugin
	 * is cleared only before the platform's own stop.
	 */
	public void stop(BundleContext context) throws Exception {
		corePlugin.stop(context);
		rcpPlugin.stop(context);
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 */
	public static Activator getDefault() {
		return plugin;
	}

	/**
	 * Returns an image descriptor for the image file at the given plug-in relative path
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		return imageDescriptorFromPlugin(PLUGIN_ID, path);
	}
}
