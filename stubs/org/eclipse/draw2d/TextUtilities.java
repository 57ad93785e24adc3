// Stand-in for Draw2d's org.eclipse.draw2d.TextUtilities (later than the served Draw2d 3.2.100):
// the shared instance measures text in a font through Draw2d 3.2's FigureUtilities.
package org.eclipse.draw2d;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Font;

public class TextUtilities {

	public static final TextUtilities INSTANCE = new TextUtilities();

	/**
	 * Width and height the string takes when drawn in the font.
	 */
	public Dimension getTextExtents(String s, Font f) {
		return FigureUtilities.getTextExtents(s, f);
	}
}
