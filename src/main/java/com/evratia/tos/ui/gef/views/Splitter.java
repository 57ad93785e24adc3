/*
 * Custom SWT composite that sizes its children along one axis with a private Layout. Each layout
 * pass reads the non-sash children in order, keeps one sash per gap, and splits the client area
 * between the children. Dragging a sash only changes fixedSize, which lays out again and fires a
 * property change. The fixed size is clamped to the available space during layout, but the stored
 * value is not clamped.
 */
package com.evratia.tos.ui.gef.views;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Sash;

/**
 * Lays its controls out in a row (SWT.HORIZONTAL, the default) or a column (SWT.VERTICAL) with a
 * sash between neighbours. The control given to maintainSize keeps the fixed size when the
 * splitter is resized and the other controls share the rest; dragging the sash beside it changes
 * the fixed size and tells the fixed size listeners, with the splitter as the event source. A
 * maximized control fills the splitter alone, null shows all controls again. The splitter places
 * its controls itself, so a layout set on it is ignored.
 */
public class Splitter extends Composite {

	/**
	 * Thickness in pixels of each sash along the split axis.
	 */
	private static final int SASH_WIDTH = 3;

	/**
	 * Events come from the splitter and carry the old and new fixed size under the name fixedSize.
	 */
	private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);
	private final boolean horizontal;
	private final List<Sash> sashes = new ArrayList<Sash>();
	private Control fixedControl;
	/**
	 * Size in pixels of the fixed control. It starts at 0, so that control gets no room until a
	 * size is set or a sash is dragged.
	 */
	private int fixedSize;
	private Control maxControl;

	public Splitter(Composite parent, int style) {
		// SWT.HORIZONTAL and SWT.VERTICAL only give the orientation; a Composite would read them as
		// scroll bar styles.
		super(parent, style & ~(SWT.HORIZONTAL | SWT.VERTICAL));
		this.horizontal = (style & SWT.VERTICAL) == 0;
		// super.setLayout is needed because this class's own setLayout ignores its argument.
		super.setLayout(new SplitterLayout());
	}

	@Override
	public void setLayout(Layout layout) {
	}

	public void maintainSize(Control control) {
		this.fixedControl = control;
		layout();
	}

	public int getFixedSize() {
		return fixedSize;
	}

	public void setFixedSize(int size) {
		// An equal value returns early, so no layout runs and listeners hear only real changes.
		if (size == fixedSize) {
			return;
		}
		int oldSize = fixedSize;
		fixedSize = size;
		layout();
		listeners.firePropertyChange("fixedSize", oldSize, size);
	}

	public void addFixedSizeChangeListener(PropertyChangeListener listener) {
		listeners.addPropertyChangeListener(listener);
	}

	/**
	 * A control that is not a child of the splitter is ignored at layout, and so is null.
	 */
	public void setMaximizedControl(Control control) {
		this.maxControl = control;
		layout();
	}

	/**
	 * The child controls in order, sashes left out.
	 */
	private List<Control> getControls() {
		List<Control> controls = new ArrayList<Control>();
		for (Control child : getChildren()) {
			if (!(child instanceof Sash)) {
				controls.add(child);
			}
		}
		return controls;
	}

	/**
	 * Keeps one sash between each pair of neighbouring controls.
	 */
	private void updateSashes(int count) {
		while (sashes.size() > count) {
			// Extra sashes are disposed from the end. Sash i always sits after control i.
			sashes.remove(sashes.size() - 1).dispose();
		}
		while (sashes.size() < count) {
			final Sash sash = new Sash(this, horizontal ? SWT.VERTICAL : SWT.HORIZONTAL);
			sash.addListener(SWT.Selection, new Listener() {
				// SWT sends Selection while the sash is dragged, with event.x and event.y holding
				// the proposed position in the splitter's coordinates.
				public void handleEvent(Event event) {
					onDragSash(sash, event);
				}
			});
			sashes.add(sash);
		}
	}

	/**
	 * Only a sash next to the fixed size control moves anything: the fixed size becomes the room
	 * left between the sash and the far edge of that control.
	 */
	private void onDragSash(Sash sash, Event event) {
		List<Control> controls = getControls();
		int index = sashes.indexOf(sash);
		// Ignores the drag when nothing is fixed, when the sash is unknown, or when it has no
		// control after it.
		if (fixedControl == null || index < 0 || index + 1 >= controls.size()) {
			return;
		}
		int sashPos = horizontal ? event.x : event.y;
		Rectangle bounds = fixedControl.getBounds();
		if (controls.get(index + 1) == fixedControl) {
			int end = horizontal ? bounds.x + bounds.width : bounds.y + bounds.height;
			// When the fixed control follows the sash and ends at 400, a sash dragged to 250 gives
			// a fixed size of 400 - 250 - 3 = 147.
			setFixedSize(Math.max(0, end - sashPos - SASH_WIDTH));
		} else if (controls.get(index) == fixedControl) {
			int start = horizontal ? bounds.x : bounds.y;
			// When the fixed control precedes the sash and starts at 0, a sash at 120 gives a
			// fixed size of 120.
			setFixedSize(Math.max(0, sashPos - start));
		}
	}

	private class SplitterLayout extends Layout {

		@Override
		protected Point computeSize(Composite composite, int wHint, int hHint, boolean flushCache) {
			List<Control> controls = getControls();
			// Lengths and sashes are summed along the axis, and the breadth is the largest control
			// across it. Hints replace the computed values.
			int length = SASH_WIDTH * Math.max(0, controls.size() - 1);
			int breadth = 0;
			for (Control control : controls) {
				Point size = control.computeSize(SWT.DEFAULT, SWT.DEFAULT, flushCache);
				length += horizontal ? size.x : size.y;
				breadth = Math.max(breadth, horizontal ? size.y : size.x);
			}
			Point result = horizontal ? new Point(length, breadth) : new Point(breadth, length);
			if (wHint != SWT.DEFAULT) {
				result.x = wHint;
			}
			if (hHint != SWT.DEFAULT) {
				result.y = hHint;
			}
			return result;
		}

		@Override
		protected void layout(Composite composite, boolean flushCache) {
			Rectangle area = getClientArea();
			List<Control> controls = getControls();

			// The maximized control takes the whole area and every other control gets empty
			// bounds, with no sashes shown.
			if (maxControl != null && controls.contains(maxControl)) {
				updateSashes(0);
				for (Control control : controls) {
					control.setBounds(control == maxControl ? area : new Rectangle(0, 0, 0, 0));
				}
				return;
			}

			int count = controls.size();
			updateSashes(Math.max(0, count - 1));
			if (count == 0) {
				return;
			}

			// With a width of 300 and three controls, total is 300 - 6 = 294. A fixed size of 101
			// leaves 193, so share is 96, and the last shared control gets 294 - 101 - 96 = 97.
			int total = (horizontal ? area.width : area.height) - SASH_WIDTH * (count - 1);
			// A lone control is never fixed, so it fills the whole area.
			boolean hasFixed = count > 1 && controls.contains(fixedControl);
			int fixed = hasFixed ? Math.max(0, Math.min(fixedSize, total)) : 0;
			int others = hasFixed ? count - 1 : count;
			// others is at least 1 here, because hasFixed needs two controls.
			int share = Math.max(0, (total - fixed) / others);
			// The last of the sharing controls also takes what the division leaves over.
			int lastShared = -1;
			for (int i = 0; i < count; i++) {
				if (!hasFixed || controls.get(i) != fixedControl) {
					lastShared = i;
				}
			}

			int pos = horizontal ? area.x : area.y;
			for (int i = 0; i < count; i++) {
				Control control = controls.get(i);
				int size = (hasFixed && control == fixedControl) ? fixed : share;
				if (i == lastShared) {
					size = Math.max(0, total - fixed - share * (others - 1));
				}
				if (horizontal) {
					control.setBounds(pos, area.y, size, area.height);
				} else {
					control.setBounds(area.x, pos, area.width, size);
				}
				pos += size;
				// Sash i is placed right after control i, and the next control starts past it.
				if (i < count - 1) {
					Sash sash = sashes.get(i);
					if (horizontal) {
						sash.setBounds(pos, area.y, SASH_WIDTH, area.height);
					} else {
						sash.setBounds(area.x, pos, area.width, SASH_WIDTH);
					}
					pos += SASH_WIDTH;
				}
			}
		}
	}
}
