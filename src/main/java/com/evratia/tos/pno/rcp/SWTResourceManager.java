/*
 * Static methods that pass every colour and font request straight to the shared designer
 * SWTResourceManager with the same arguments, so the rcp screens and the designer code get the
 * same cached objects.
 */
package com.evratia.tos.pno.rcp;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.RGB;

/**
 * Colors and fonts for the rcp screens, served from the one shared cache in
 * {@link com.evratia.swt.designer.SWTResourceManager}; callers must not dispose them.
 */
public class SWTResourceManager {

	/**
	 * Takes an SWT system colour constant such as SWT.COLOR_WHITE.
	 */
	public static Color getColor(int systemColorID) {
		return com.evratia.swt.designer.SWTResourceManager.getColor(systemColorID);
	}

	/**
	 * Each component is in the range 0 to 255.
	 */
	public static Color getColor(int r, int g, int b) {
		return com.evratia.swt.designer.SWTResourceManager.getColor(r, g, b);
	}

	public static Color getColor(RGB rgb) {
		return com.evratia.swt.designer.SWTResourceManager.getColor(rgb);
	}

	/**
	 * Color from six hex digits, with or without a leading "#".
	 */
	public static Color getColor(String hexColor) {
		return com.evratia.swt.designer.SWTResourceManager.getColor(hexColor);
	}

	/**
	 * style is an SWT font style such as SWT.NORMAL, SWT.BOLD or SWT.ITALIC, or a combination of
	 * them.
	 */
	public static Font getFont(String name, int size, int style) {
		return com.evratia.swt.designer.SWTResourceManager.getFont(name, size, style);
	}

	/**
	 * Same as the three-argument form, with strikeout and underline added.
	 */
	public static Font getFont(String name, int size, int style, boolean strikeout, boolean underline) {
		return com.evratia.swt.designer.SWTResourceManager.getFont(name, size, style, strikeout, underline);
	}
}
