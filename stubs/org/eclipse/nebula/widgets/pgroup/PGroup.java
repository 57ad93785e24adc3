// Stand-in for Nebula's org.eclipse.nebula.widgets.pgroup.PGroup: a titled group whose header
// (text, image, toggle) is clicked to expand or collapse its children.
package org.eclipse.nebula.widgets.pgroup;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public class PGroup extends Composite {

	private String text = "";
	private Image image;
	private int imagePosition = SWT.LEFT;
	private int linePosition = SWT.NONE;
	private boolean expanded = true;
	private AbstractGroupStrategy strategy;
	/**
	 * A 9-by-9 box with a minus sign, which gains a plus when collapsed, stands in for the
	 * chevrons toggle that Nebula's PGroup uses by default.
	 */
	private AbstractRenderer toggleRenderer = new AbstractRenderer() {
		public Point getSize() {
			return new Point(9, 9);
		}

		public void paint(GC gc, Object value) {
			Rectangle b = getBounds();
			gc.setForeground(((PGroup) value).getForeground());
			gc.drawRectangle(b.x, b.y, b.width - 1, b.height - 1);
			int midY = b.y + b.height / 2;
			int midX = b.x + b.width / 2;
			gc.drawLine(b.x + 2, midY, b.x + b.width - 3, midY);
			if (!isExpanded()) {
				gc.drawLine(midX, b.y + 2, midX, b.y + b.height - 3);
			}
		}
	};

	public PGroup(Composite parent, int style) {
		super(parent, style & SWT.SMOOTH);
		setStrategy(new RectangleGroupStrategy());
		addListener(SWT.Paint, new Listener() {
			public void handleEvent(Event e) {
				strategy.paint(e.gc);
			}
		});
		addListener(SWT.Resize, new Listener() {
			public void handleEvent(Event e) {
				redraw();
			}
		});
		addListener(SWT.MouseUp, new Listener() {
			public void handleEvent(Event e) {
				if (e.button == 1 && toggleRenderer != null && e.y < strategy.getHeaderHeight()) {
					setExpanded(!expanded);
					Event ev = new Event();
					ev.widget = PGroup.this;
					notifyListeners(expanded ? SWT.Expand : SWT.Collapse, ev);
				}
			}
		});
	}

	public void setStrategy(AbstractGroupStrategy strategy) {
		checkWidget();
		this.strategy = strategy;
		strategy.initialize(this);
		layout(true);
		redraw();
	}

	public void setText(String text) {
		checkWidget();
		this.text = text == null ? "" : text;
		redraw();
	}

	public String getText() {
		return text;
	}

	public void setImage(Image image) {
		checkWidget();
		this.image = image;
		layout(true);
		redraw();
	}

	public Image getImage() {
		return image;
	}

	/** SWT.LEFT (beside the text) or SWT.TOP (above it). */
	public void setImagePosition(int imagePosition) {
		checkWidget();
		this.imagePosition = imagePosition;
		layout(true);
		redraw();
	}

	public int getImagePosition() {
		return imagePosition;
	}

	/** Where the header line is drawn: SWT.BOTTOM under the header, SWT.CENTER beside the text. */
	public void setLinePosition(int linePosition) {
		checkWidget();
		this.linePosition = linePosition;
		redraw();
	}

	public int getLinePosition() {
		return linePosition;
	}

	/** null: no toggle is drawn and clicking the header no longer collapses the group. */
	public void setToggleRenderer(AbstractRenderer toggleRenderer) {
		checkWidget();
		this.toggleRenderer = toggleRenderer;
		redraw();
	}

	public AbstractRenderer getToggleRenderer() {
		return toggleRenderer;
	}

	public boolean getExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		checkWidget();
		this.expanded = expanded;
		for (Control child : getChildren()) {
			child.setVisible(expanded);
		}
		if (getParent() != null) {
			getParent().layout(true, true);
		}
		layout(true);
		redraw();
	}

	public Rectangle getClientArea() {
		checkWidget();
		return strategy.getClientArea();
	}

	public Point computeSize(int wHint, int hHint, boolean changed) {
		checkWidget();
		int border = strategy.getBorderWidth();
		int header = strategy.getHeaderHeight();
		int innerW = wHint == SWT.DEFAULT ? SWT.DEFAULT : Math.max(0, wHint - 2 * border);
		int innerH = hHint == SWT.DEFAULT ? SWT.DEFAULT : Math.max(0, hHint - header - border);
		Point size = super.computeSize(innerW, innerH, changed);
		int w = Math.max(size.x + 2 * border, strategy.getHeaderWidth());
		if (wHint != SWT.DEFAULT) {
			w = wHint;
		}
		if (!expanded) {
			return new Point(w, header);
		}
		return new Point(w, hHint != SWT.DEFAULT ? hHint : size.y + header + border);
	}
}
