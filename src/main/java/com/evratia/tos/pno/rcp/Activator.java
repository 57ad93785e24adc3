/*
 * OSGi plug-in object that records itself in a static field while started. This lets static code
 * reach it and load images from its bundle.
 */
package com.evratia.tos.pno.rcp;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Plug-in object of the rcp support classes; started by com.evratia.tos.app.Activator.
 */
public class Activator extends AbstractUIPlugin {

	// The shared instance
	private static Activator plugin;

	public void start(BundleContext context) throws Exception {
		super.start(context);
		// plugin is set only after super.start succeeds, so getDefault gives null before the
		// bundle has started.
		plugin = this;
	}

	public void stop(BundleContext context) throws Exception {
		// plugin is cleared before super.stop, so getDefault gives null while the bundle stops and
		// after it has stopped.
		plugin = null;
		super.stop(context);
	}

	public static Activator getDefault() {
		return plugin;
	}

	public static ImageDescriptor getImageDescriptor(String path) {
		// Works only while the plug-in is started, since plugin is null otherwise. The path is
		// resolved inside this plug-in's own bundle.
		return imageDescriptorFromPlugin(plugin.getBundle().getSymbolicName(), path);
	}
}
