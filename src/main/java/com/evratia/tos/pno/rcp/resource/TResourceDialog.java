/*
 * Opens color and font pickers on the active shell, each preset with the current value. It returns
 * the new choice, or null when the user cancels.
 */
package com.evratia.tos.pno.rcp.resource;

import com.evratia.swt.designer.SWTResourceManager;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.ColorDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FontDialog;
import org.eclipse.swt.widgets.Shell;

public class TResourceDialog {
	public static Color openColor(Color oldColor) {
		ColorDialog colorDialog = new ColorDialog(Display.getDefault().getActiveShell());
		colorDialog.setText("Select Color");
		
		if(oldColor != null) colorDialog.setRGB(oldColor.getRGB());
		RGB rgb = colorDialog.open();
		
		// The result comes from SWTResourceManager, so the color is shared through that manager's
		// cache.
		if(rgb != null) return SWTResourceManager.getColor(colorDialog.getRGB());
		else return null;
	}
	public static Font openFont(Font oldFont) {
		Display display = Display.getDefault();
		Shell shell = display.getActiveShell();

		FontDialog fontDialog = new FontDialog(shell, SWT.NONE);
		fontDialog.setText("Select Font");

		// Passing the full font data list presets every entry of the old font, not only its first.
		if(oldFont != null) fontDialog.setFontList(oldFont.getFontData());
		FontData fontData = fontDialog.open();

		if(fontData != null) {
			// A new Font is built from the dialog's whole font list, so the caller owns it and
			// must dispose it.
			return new Font(display, fontDialog.getFontList());
		}
		else return null;
	}
}
