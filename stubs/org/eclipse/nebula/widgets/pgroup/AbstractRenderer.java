// Stand-in for Nebula PGroup's org.eclipse.nebula.widgets.pgroup.AbstractRenderer:
// draws the expand/collapse toggle in a PGroup header.
package org.eclipse.nebula.widgets.pgroup;

import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;

public abstract class AbstractRenderer {

	private Rectangle bounds = new Rectangle(0, 0, 0, 0);
	private boolean expanded;

	public abstract void paint(GC gc, Object value);

	public abstract Point getSize();

	public Rectangle getBounds() {
		return bounds;
	}

	public void setBounds(Rectangle bounds) {
		this.bounds = bounds;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}
}
