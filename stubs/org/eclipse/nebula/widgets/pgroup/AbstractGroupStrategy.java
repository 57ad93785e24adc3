// Stand-in for Nebula PGroup's org.eclipse.nebula.widgets.pgroup.AbstractGroupStrategy:
// paints a PGroup and tells where its header ends and its children go.
package org.eclipse.nebula.widgets.pgroup;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;

public abstract class AbstractGroupStrategy {

	protected static final int MARGIN = 3;

	private PGroup group;

	public void initialize(PGroup group) {
		this.group = group;
	}

	public PGroup getGroup() {
		return group;
	}

	/** Paints header and border on the group's whole bounds. */
	public abstract void paint(GC gc);

	/** Height of the header: text or image, whichever is taller, with a margin. */
	public int getHeaderHeight() {
		GC gc = new GC(group);
		gc.setFont(group.getFont());
		int h = gc.getFontMetrics().getHeight();
		gc.dispose();
		Image image = group.getImage();
		if (image != null) {
			Rectangle b = image.getBounds();
			h = group.getImagePosition() == SWT.TOP ? h + b.height : Math.max(h, b.height);
		}
		return h + 2 * MARGIN;
	}

	/** Width the header needs to show image, text and toggle. */
	public int getHeaderWidth() {
		GC gc = new GC(group);
		gc.setFont(group.getFont());
		Point t = gc.textExtent(group.getText());
		gc.dispose();
		int w = t.x + 4 * MARGIN;
		if (group.getImage() != null) {
			w += group.getImage().getBounds().width + MARGIN;
		}
		if (group.getToggleRenderer() != null) {
			w += group.getToggleRenderer().getSize().x + MARGIN;
		}
		return w;
	}

	/** Border width drawn around the body. */
	public int getBorderWidth() {
		return 1;
	}

	/** Area below the header, inside the border, where the children are laid out. */
	public Rectangle getClientArea() {
		Rectangle r = group.getBounds();
		int b = getBorderWidth();
		int top = getHeaderHeight();
		return new Rectangle(b, top, Math.max(0, r.width - 2 * b), Math.max(0, r.height - top - b));
	}

	/** Paints image, text and toggle of the header in the given rectangle. */
	protected void paintHeaderContent(GC gc, Rectangle header) {
		gc.setForeground(group.getForeground());
		int x = header.x + 2 * MARGIN;
		int textHeight = gc.getFontMetrics().getHeight();
		Image image = group.getImage();
		if (image != null) {
			Rectangle b = image.getBounds();
			if (group.getImagePosition() == SWT.TOP) {
				gc.drawImage(image, x, header.y + MARGIN);
				gc.drawText(group.getText(), x, header.y + MARGIN + b.height, true);
				paintToggle(gc, header);
				return;
			}
			gc.drawImage(image, x, header.y + (header.height - b.height) / 2);
			x += b.width + MARGIN;
		}
		String text = group.getText();
		gc.drawText(text, x, header.y + (header.height - textHeight) / 2, true);
		int textEnd = x + gc.textExtent(text).x + MARGIN;
		int lineY = -1;
		if (group.getLinePosition() == SWT.CENTER) {
			lineY = header.y + header.height / 2;
		}
		else if (group.getLinePosition() == SWT.BOTTOM) {
			lineY = header.y + header.height - 1;
			textEnd = header.x + MARGIN;
		}
		int toggleWidth = group.getToggleRenderer() == null ? 0 : group.getToggleRenderer().getSize().x + 2 * MARGIN;
		if (lineY >= 0 && textEnd < header.x + header.width - toggleWidth - MARGIN) {
			gc.drawLine(textEnd, lineY, header.x + header.width - toggleWidth - MARGIN, lineY);
		}
		paintToggle(gc, header);
	}

	private void paintToggle(GC gc, Rectangle header) {
		AbstractRenderer toggle = group.getToggleRenderer();
		if (toggle == null) {
			return;
		}
		Point size = toggle.getSize();
		toggle.setBounds(new Rectangle(header.x + header.width - size.x - 2 * MARGIN, header.y + (header.height - size.y) / 2, size.x, size.y));
		toggle.setExpanded(group.getExpanded());
		toggle.paint(gc, group);
	}
}
