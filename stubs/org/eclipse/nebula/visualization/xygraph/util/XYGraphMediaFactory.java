// Stand-in for Nebula visualization's org.eclipse.nebula.visualization.xygraph.util.XYGraphMediaFactory:
// hands out shared SWT colours, created once per RGB on the default display.
package org.eclipse.nebula.visualization.xygraph.util;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

public class XYGraphMediaFactory {

	public static final RGB COLOR_BLUE = new RGB(0, 0, 255);

	private static XYGraphMediaFactory instance;

	private final Map<RGB, Color> colors = new HashMap<RGB, Color>();

	public static synchronized XYGraphMediaFactory getInstance() {
		if (instance == null) {
			instance = new XYGraphMediaFactory();
		}
		return instance;
	}

	public synchronized Color getColor(int red, int green, int blue) {
		RGB rgb = new RGB(red, green, blue);
		Color color = colors.get(rgb);
		if (color == null) {
			color = new Color(Display.getDefault(), rgb);
			colors.put(rgb, color);
		}
		return color;
	}
}
