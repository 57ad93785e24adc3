/*
 * Registers image descriptors declared as String path constants on a class. For each declared
 * field the value is trimmed and written back, then UIResourceField swaps it for a prefixed
 * symbolic name. The path is resolved inside the images bundle directory and the descriptor is
 * registered with TerminalResources. Each field record is kept in a map so that TerminalResources
 * can later rebuild a descriptor from its symbolic name.
 */
package com.evratia.tos.pno.rcp.image;

import com.evratia.tos.pno.rcp.Activator;
import com.evratia.tos.pno.rcp.constant.TerminalConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.internal.UIResourcesConfigurator;
import com.evratia.tos.pno.rcp.util.PluginUtils;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.osgi.framework.Bundle;

public class ImageConfigurator extends UIResourcesConfigurator {

	private static UIResourcesConfigurator instance = new ImageConfigurator();
	
	private static final String PROTOCOL = "file:///";
	private static final String HOST = PluginUtils.getResourceURL(TerminalConstants.Images_pid, TerminalConstants.Images_dir).getFile();
	Map<String, UIResourceField> resourceFieldMap = new HashMap<>();
	
	private static final String SYMBOLIC_PREFIX = Activator.class.getPackage().getName() + "#images.";
	
	private ImageConfigurator() {
		/* do nothing */
	}
	
	public static UIResourcesConfigurator getInstance() {
		return instance;
	}
	
	@Override
	public void configure(Object arg) throws Exception {
		Class c = (Class) arg;
		for (Field f : c.getDeclaredFields()) {
			// Reading with a null target requires static fields, and a null value throws
			// NullPointerException at trim.
			String cf = (String) f.get(null);
			cf = cf.trim();
			f.set(null, cf);
			UIResourceField field = new UIResourceField(f, SYMBOLIC_PREFIX);
			TerminalResources.registerImageDescriptor(field.symbolicName, (ImageDescriptor) makeResource(field.value));
			resourceFieldMap.put(field.symbolicName, field);
		}
	}

	@Override
	protected Object makeResource(Object arg) throws Exception {
		URL url = retrieveBundleURL(TerminalConstants.Images_pid, TerminalConstants.Images_dir + (String) arg);
		return ImageDescriptor.createFromURL(url);
	}
	
	public UIResourceField getResourceField(String symbolicName) {
		return resourceFieldMap.get(symbolicName);
	}
	
	private static URL retrieveBundleURL(String symbolicName, String path) {
		Bundle bundle = Platform.getBundle(symbolicName);
		if (bundle != null) {
			URL entry = bundle.getEntry(path);
			// Falls back once to the images bundle when another bundle lacks the entry; the
			// Images_pid check stops the recursion. A bundle that is not installed gives null.
			if (entry == null && !TerminalConstants.Images_pid.equals(symbolicName)) {
				return retrieveBundleURL(TerminalConstants.Images_pid, path);
			}
			return entry;
		}
		return null;
	}
}
