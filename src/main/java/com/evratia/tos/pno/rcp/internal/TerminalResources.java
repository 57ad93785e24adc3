/*
 * Holds the image, font, colour and cursor registries as static state. The image, font and colour
 * registries are created lazily on the current display or on the workbench display. Configurators
 * fill them through the static register methods, and callers fetch resources by symbolic name.
 * When an image descriptor is missing, it is rebuilt from the field record kept by
 * ImageConfigurator and registered again.
 */
package com.evratia.tos.pno.rcp.internal;

import com.evratia.tos.pno.rcp.constant.TerminalConstants;
import com.evratia.tos.pno.rcp.image.ImageConfigurator;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ColorRegistry;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTError;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.osgi.framework.Bundle;

public class TerminalResources implements UIResources {

	private static ImageRegistry _imageRegistry;
	private static FontRegistry _fontRegistry;
	private static ColorRegistry _colorRegistry;
	public static Map<String, Cursor> _cursorRegistry = new HashMap<String, Cursor>();
	static ImageConfigurator imageConfigurator;
	
	/**
	 * The constructor either builds fresh registries or adopts the shared JFace ones; both paths
	 * also cache the ImageConfigurator singleton.
	 */
	private TerminalResources(boolean initialize) {
		if (initialize) {
			initializeRegistry();
		} else {
			_imageRegistry = JFaceResources.getImageRegistry();
			_fontRegistry = JFaceResources.getFontRegistry();
			_colorRegistry = JFaceResources.getColorRegistry();
		}
		imageConfigurator = (ImageConfigurator) ImageConfigurator.getInstance();
	}

	@Override
	public void initializeRegistry() {
		// Prefers the calling thread's display; off the UI thread it uses the running workbench's
		// display, and otherwise it throws SWTError for invalid thread access.
		if (Display.getCurrent() != null) {
			_imageRegistry = new ImageRegistry(Display.getCurrent());
			_fontRegistry = new FontRegistry(Display.getCurrent());
			_colorRegistry = new ColorRegistry(Display.getCurrent());
		} else if (PlatformUI.isWorkbenchRunning()) {
			_imageRegistry = new ImageRegistry(
					PlatformUI.getWorkbench().getDisplay());
			_fontRegistry = new FontRegistry(
					PlatformUI.getWorkbench().getDisplay());
			_colorRegistry = new ColorRegistry(
					PlatformUI.getWorkbench().getDisplay());
		} else {
			throw new SWTError(SWT.ERROR_THREAD_INVALID_ACCESS);
		}
	}
	
	/**
	 * register the font
	 * @param symbolicName
	 * @param fontData
	 */
	public static void registerFont(String symbolicName, FontData[] fontData) {
		// Needs a current display or a running workbench, because without one getFontRegistry
		// returns null.
		getFontRegistry().put(symbolicName, fontData);
	}
	
	/**
	 * register the colour
	 * @param symbolicName
	 * @param colorData
	 */
	public static void registerColor(String symbolicName, RGB colorData) {
		// Has the same display requirement as registerFont.
		getColorRegistry().put(symbolicName, colorData);
	}
	
	/**
	 * register the cursor
	 * @param symbolicName
	 * @param cursor
	 */
	public static void registerCursor(String symbolicName, Cursor cursor) {
		// Cursors are kept in a plain map rather than in a JFace registry, so no display is needed
		// to store them.
		_cursorRegistry.put(symbolicName, cursor);
	}
	
	/**
	 * register the image
	 * @param symbolicName
	 * @param descriptor
	 */
	public static void registerImageDescriptor(String symbolicName, ImageDescriptor descriptor) {
		// Unlike the font and colour setters, this drops the descriptor without error when no
		// registry can be created.
		if (getImageRegistry() != null) {
			_imageRegistry.put(symbolicName, descriptor);
		}
	}
	
	/**
	 * retrieve the font
	 * @param symbolicName
	 * @return
	 */
	public static Font getFont(String symbolicName) {
		return getFontRegistry().get(symbolicName);
	}
	
	/**
	 * retrieve the color
	 * @param symbolicName
	 * @return
	 */
	public static Color getColor(String symbolicName) {
		return getColorRegistry().get(symbolicName);
	}
	
	/**
	 * retrieve the cursor
	 * @param symbolicName
	 * @return
	 */
	public static Cursor getCursor(String symbolicName) {
		return _cursorRegistry.get(symbolicName);
	}
	
	/**
	 * retrieve the image
	 * @param symbolicName
	 * @return
	 */
	public static Image getImage(String symbolicName) {
		// On a miss, getImageDescriptor may rebuild and register the descriptor, and the recursive
		// call then repeats the lookup so the registry can create the image from it.
		Image image = getImageRegistry().get(symbolicName);
		if (image == null) {
			ImageDescriptor descriptor = getImageDescriptor(symbolicName);
			if (descriptor != null) {
				return getImage(symbolicName);
			}
		}
		return image;
	}
	
	/**
	 * retrieve the Image descriptor
	 * @param symbolicName
	 * @return
	 */
	public static ImageDescriptor getImageDescriptor(String symbolicName) {
		// On a miss, the path is rebuilt from the value that ImageConfigurator recorded for this
		// name; a name that was never configured has no record, and reading its value throws
		// NullPointerException.
		ImageDescriptor descriptor = getImageRegistry().getDescriptor(symbolicName);
		if (descriptor == null) {
			UIResourcesConfigurator.UIResourceField resourceField = getImageConfigurator().getResourceField(symbolicName);
			URL url = retrieveBundleURL(TerminalConstants.Images_pid, TerminalConstants.Images_dir + resourceField.value);
			descriptor = ImageDescriptor.createFromURL(url);
			// Registering the rebuilt descriptor means later lookups hit the registry directly.
			if (descriptor != null) {
				registerImageDescriptor(symbolicName, descriptor);
			}
		}
		return descriptor;
	}
	
	/**
	 * Same lookup as in ImageConfigurator: a bundle that lacks the path falls back to the images
	 * bundle.
	 */
	private static URL retrieveBundleURL(String symbolicName, String path) {
		Bundle bundle = Platform.getBundle(symbolicName);
		if (bundle != null) {
			URL entry = bundle.getEntry(path);
			if (entry == null && !TerminalConstants.Images_pid.equals(symbolicName)) {
				return retrieveBundleURL(TerminalConstants.Images_pid, path);
			}
			return entry;
		}
		return null;
	}
	
	/**
	 * Creates the registry on first use from the current display or the workbench display. When
	 * neither exists it returns null and leaves the field unset, so a later call can still create
	 * it.
	 */
	private static ImageRegistry getImageRegistry() {
		if (_imageRegistry == null) {
			if (Display.getCurrent() != null) {
				_imageRegistry = new ImageRegistry(Display.getCurrent());
			} else if (PlatformUI.isWorkbenchRunning()) {
				_imageRegistry = new ImageRegistry(PlatformUI.getWorkbench().getDisplay());
			} else {
				return null;
			}
		}
		return _imageRegistry;
	}
	
	/**
	 * Same lazy creation as getImageRegistry, applied to fonts.
	 */
	private static FontRegistry getFontRegistry() {
		if (_fontRegistry == null) {
			if (Display.getCurrent() != null) {
				_fontRegistry = new FontRegistry(Display.getCurrent());
			} else if (PlatformUI.isWorkbenchRunning()) {
				_fontRegistry = new FontRegistry(PlatformUI.getWorkbench().getDisplay());
			} else {
				return null;
			}
		}
		return _fontRegistry;
	}
	
	/**
	 * Same lazy creation as getImageRegistry, applied to colours.
	 */
	private static ColorRegistry getColorRegistry() {
		if (_colorRegistry == null) {
			if (Display.getCurrent() != null) {
				_colorRegistry = new ColorRegistry(Display.getCurrent());
			} else if (PlatformUI.isWorkbenchRunning()) {
				_colorRegistry = new ColorRegistry(PlatformUI.getWorkbench().getDisplay());
			} else {
				return null;
			}
		}
		return _colorRegistry;
	}
	
	/**
	 * Falls back to the singleton when the constructor has not set the field.
	 */
	private static ImageConfigurator getImageConfigurator() {
		if (imageConfigurator == null) {
			imageConfigurator = (ImageConfigurator) ImageConfigurator.getInstance();
		}
		return imageConfigurator;
	}
}
