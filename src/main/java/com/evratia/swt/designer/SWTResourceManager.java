/*
 * Caches SWT colors and fonts in three static maps keyed by value, making each on the default
 * display at its first request. The string and array color variants funnel into the RGB one, and
 * every font variant into the five-argument one. System colors and cursors come straight from the
 * display and are never cached. After dispose() empties the maps, a later call makes new
 * resources.
 */
package com.evratia.swt.designer;

import com.evratia.util.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * Cache of the SWT colors and fonts the screens ask for by value. A resource is made once for its
 * key and handed out again on every later call, so callers must not dispose what they get;
 * {@link #dispose()} frees them all at workbench shutdown.
 */
public class SWTResourceManager {

	/**
	 * Keyed by RGB, which compares by its three parts: getColor(192, 192, 192) twice returns the
	 * same Color.
	 */
	private static Map<RGB, Color> colorMap = new HashMap<RGB, Color>();
	/**
	 * Key of name, size, style and the two flags joined by '|'.
	 */
	private static Map<String, Font> fontMap = new HashMap<String, Font>();
	/**
	 * Keyed by the base Font object: one bold font per base font.
	 */
	private static Map<Font, Font> boldFontMap = new HashMap<Font, Font>();

	/**
	 * System color by SWT id, e.g. SWT.COLOR_WHITE. System colors belong to the display.
	 */
	public static Color getColor(int systemColorID) {
		// Not put in colorMap, so dispose() never frees it.
		return Display.getDefault().getSystemColor(systemColorID);
	}

	public static Color getColor(int r, int g, int b) {
		return getColor(new RGB(r, g, b));
	}

	public static Color getColor(RGB rgb) {
		Color color = colorMap.get(rgb);
		if (color == null) {
			color = new Color(Display.getDefault(), rgb);
			colorMap.put(rgb, color);
		}
		return color;
	}

	/**
	 * Color from six hex digits, with or without a leading "#": "C0C0C0" or "#C0C0C0". Anything
	 * else has no color and gives null.
	 */
	public static Color getColor(String hexColor) {
		if (hexColor == null) {
			return null;
		}
		// The text from hexToRgb is split on commas and handed to the array variant, which parses
		// the parts.
		return getColor(CommonUtil.hexToRgb(hexColor).split(","));
	}

	/**
	 * Color from its three parts as text, e.g. "255,0,0".split(","). Other part counts give null.
	 */
	public static Color getColor(String[] rgb) {
		if (rgb == null || rgb.length != 3) {
			return null;
		}
		// trim() lets "255, 0, 0" parse; a part that is not a number throws NumberFormatException
		// from parseInt.
		return getColor(Integer.parseInt(rgb[0].trim()), Integer.parseInt(rgb[1].trim()), Integer.parseInt(rgb[2].trim()));
	}

	/**
	 * System cursor by SWT id, e.g. SWT.CURSOR_HAND; it belongs to the display.
	 */
	public static Cursor getCursor(int id) {
		return Display.getDefault().getSystemCursor(id);
	}

	public static Font getFont(String name, int size, int style) {
		return getFont(name, size, style, false, false);
	}

	/**
	 * Font of the display's system font family in the given size and style.
	 */
	public static Font getFont(int size, int style) {
		// Takes the family name of the first FontData of the display's system font.
		String name = Display.getDefault().getSystemFont().getFontData()[0].getName();
		return getFont(name, size, style, false, false);
	}

	/**
	 * SWT fonts carry no strike-out or underline (text drawing adds those), so the two flags only
	 * keep such requests apart in the cache.
	 */
	public static Font getFont(String name, int size, int style, boolean strikeout, boolean underline) {
		// For example "Tahoma|9|1|false|false" for bold 9-point Tahoma, since SWT.BOLD is 1.
		String key = name + '|' + size + '|' + style + '|' + strikeout + '|' + underline;
		Font font = fontMap.get(key);
		if (font == null) {
			font = new Font(Display.getDefault(), new FontData(name, size, style));
			fontMap.put(key, font);
		}
		return font;
	}

	/**
	 * Bold version of the given font.
	 */
	public static Font getBoldFont(Font baseFont) {
		Font font = boldFontMap.get(baseFont);
		if (font == null) {
			FontData[] fontDatas = baseFont.getFontData();
			for (FontData data : fontDatas) {
				// OR keeps the other style bits, so an italic base becomes bold italic.
				data.setStyle(data.getStyle() | SWT.BOLD);
			}
			font = new Font(Display.getDefault(), fontDatas);
			boldFontMap.put(baseFont, font);
		}
		return font;
	}

	/**
	 * Frees every cached color and font.
	 */
	public static void dispose() {
		// Each map is cleared right after its loop, so a disposed resource is never handed out
		// again.
		for (Color color : colorMap.values()) {
			color.dispose();
		}
		colorMap.clear();
		for (Font font : fontMap.values()) {
			font.dispose();
		}
		fontMap.clear();
		for (Font font : boldFontMap.values()) {
			font.dispose();
		}
		boldFontMap.clear();
	}
}
