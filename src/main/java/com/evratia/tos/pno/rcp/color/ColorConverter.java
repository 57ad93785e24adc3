/*
 * Turns hex colour codes into SWT colours and back by way of CommonUtil's text conversions, with
 * getColor choosing between a given code and a fallback code before converting.
 */
package com.evratia.tos.pno.rcp.color;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.util.CommonUtil;

import org.eclipse.swt.graphics.Color;

/**
 * Converts between hex colour codes ("FF8000", or "#FF8000") and SWT colours. Colours come from
 * SWTResourceManager, which owns them; callers must not dispose them.
 */
public class ColorConverter {

	/**
	 * A code that is not six hex digits, with or without "#", gives black.
	 */
	public static Color hexToRgb(String hexStr) {
		// Relies on CommonUtil.hexToRgb giving the channels as comma-separated text; any other
		// number of parts falls back to black below.
		String[] rgb = CommonUtil.hexToRgb(hexStr).split(",");
		if (rgb.length != 3) {
			return SWTResourceManager.getColor(0, 0, 0);
		}
		return SWTResourceManager.getColor(Integer.parseInt(rgb[0]), Integer.parseInt(rgb[1]), Integer.parseInt(rgb[2]));
	}

	/**
	 * Upper-case six digit code without "#", e.g. white gives "FFFFFF".
	 */
	public static String rgbToHex(Color color) {
		return CommonUtil.rgbToHex(color.getRed(), color.getGreen(), color.getBlue()).toUpperCase();
	}

	/**
	 * The colour of hexStr, or of defaultHexStr when hexStr is null or not a colour code.
	 */
	public static Color getColor(String hexStr, String defaultHexStr) {
		// On this path the code is converted twice: once here to test it, once more in hexToRgb.
		if (hexStr == null || "".equals(CommonUtil.hexToRgb(hexStr))) {
			return hexToRgb(defaultHexStr);
		}
		return hexToRgb(hexStr);
	}
}
