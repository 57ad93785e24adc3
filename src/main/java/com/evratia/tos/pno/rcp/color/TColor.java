/*
 * Hands out the fixed background and text colours for mandatory input fields, both fetched from
 * SWTResourceManager on every call rather than kept in fields.
 */
package com.evratia.tos.pno.rcp.color;

import com.evratia.swt.designer.SWTResourceManager;

import org.eclipse.swt.graphics.Color;

/**
 * Shared colours of the client's input fields.
 */
public class TColor {

	/**
	 * Background of mandatory input fields: light yellow (255, 255, 204).
	 */
	public static Color getMandatoryBackColor() {
		return SWTResourceManager.getColor(255, 255, 204);
	}

	/**
	 * Text colour of mandatory input fields: black.
	 */
	public static Color getMandatoryForeColor() {
		return SWTResourceManager.getColor(0, 0, 0);
	}
}
