/*
 * Builds a read-only text field and a down-arrow button inside this composite, plus a separate
 * borderless popup shell holding check boxes. Clicking the arrow or the text toggles the popup,
 * and a display-wide mouse-down filter hides it on clicks elsewhere while it is open. Each check
 * box listener records its element in lastModified, adds it to or removes it from the selection
 * list, and rewrites the text field from that list. The popup and the filter live outside this
 * composite, so the Dispose handler must release both.
 */
package com.evratia.tos.pno.rcp.widget;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Multi-choice field: a text field with a drop-down button that opens a popup with one check box
 * per element (labelled with the element's toString()). The checked elements are the selection;
 * the text field shows them joined with commas. A {@link TMultiChoiceSelectionListener} set with
 * {@link #setSelectionListener(TMultiChoiceSelectionListener)} hears each check box change, after
 * {@link #getLastModified()} has been set to its element.
 * <p>
 * Focus and key events of the text field are passed on as events of this widget. A layout set on
 * it is ignored.
 * </p>
 */
public class TMultiChoice<T> extends Composite {

	private static final String SEPARATOR = ",";

	private Text text;
	private Button arrow;
	private Shell popup;
	/**
	 * While the popup is shown, a click anywhere outside it (other than on the text or button)
	 * hides it.
	 */
	private Listener outsideClick = new Listener() {
		public void handleEvent(Event event) {
			if (event.widget instanceof Control) {
				Control control = (Control) event.widget;
				// Clicks in the popup keep it open; clicks on the text or arrow are left to their
				// own toggle so they do not hide and then reopen it.
				if (control.getShell() != popup && control != text && control != arrow) {
					dropDown(false);
				}
			}
		}
	};
	private List<T> elements = new ArrayList<T>();
	private List<Button> checkBoxes = new ArrayList<Button>();
	/**
	 * Kept in the order the boxes were checked, unlike elements, which keep insertion order.
	 */
	private List<T> selection = new ArrayList<T>();
	private T lastModified;
	private TMultiChoiceSelectionListener<T> selectionListener;

	public TMultiChoice(Composite parent, int style) {
		super(parent, style | SWT.BORDER);

		// Read-only, so the field changes only through check boxes or setText.
		text = new Text(this, SWT.SINGLE | SWT.READ_ONLY);
		arrow = new Button(this, SWT.ARROW | SWT.DOWN);

		// Parented to this widget's shell, not to this composite, so it can float below the
		// widget; it is not disposed with the widget unless the Dispose handler does it.
		popup = new Shell(getShell(), SWT.NO_TRIM | SWT.ON_TOP | SWT.BORDER);
		popup.setLayout(new GridLayout(1, false));

		Listener listener = new Listener() {
			public void handleEvent(Event event) {
				// The arrow is registered for Selection only, so any arrow event here is a click.
				if (event.widget == arrow || (event.widget == text && event.type == SWT.MouseUp)) {
					dropDown(!popup.isVisible());
				} else if (event.widget == text) {
					// Focus and key events of the text are events of this widget.
					Event e = new Event();
					e.time = event.time;
					e.character = event.character;
					e.keyCode = event.keyCode;
					e.keyLocation = event.keyLocation;
					e.stateMask = event.stateMask;
					e.doit = event.doit;
					// doit is copied back so a key listener of this widget can cancel the key for
					// the text field.
					notifyListeners(event.type, e);
					event.doit = e.doit;
				} else if (event.widget == popup) {
					// A click on the text or button hides the popup there, not here.
					Control control = getDisplay().getCursorControl();
					// Hiding here would let the same click's toggle on the text or arrow open the
					// popup again.
					if (control != text && control != arrow) {
						dropDown(false);
					}
				} else if (event.type == SWT.Resize) {
					Rectangle area = getClientArea();
					// The arrow gets its preferred width at full height and the text takes the
					// rest, e.g. an area 100 wide with a 16-wide arrow gives text 84.
					Point arrowSize = arrow.computeSize(SWT.DEFAULT, area.height);
					text.setBounds(0, 0, area.width - arrowSize.x, area.height);
					arrow.setBounds(area.width - arrowSize.x, 0, arrowSize.x, area.height);
				} else if (event.type == SWT.Dispose) {
					// The filter is registered on the display, so it would outlive this widget if
					// not removed here.
					getDisplay().removeFilter(SWT.MouseDown, outsideClick);
					popup.dispose();
				}
			}
		};
		arrow.addListener(SWT.Selection, listener);
		text.addListener(SWT.MouseUp, listener);
		text.addListener(SWT.FocusIn, listener);
		text.addListener(SWT.FocusOut, listener);
		text.addListener(SWT.KeyDown, listener);
		text.addListener(SWT.KeyUp, listener);
		popup.addListener(SWT.Deactivate, listener);
		addListener(SWT.Resize, listener);
		addListener(SWT.Dispose, listener);
	}

	/**
	 * Adds the elements, unchecked, each with its check box.
	 */
	public void addAll(List<T> values) {
		for (final T value : values) {
			elements.add(value);
			Button checkBox = new Button(popup, SWT.CHECK);
			checkBox.setText(String.valueOf(value));
			checkBox.addListener(SWT.Selection, new Listener() {
				public void handleEvent(Event event) {
					// Set before the selection listener registered later reads it, because SWT
					// calls listeners in the order they were added.
					lastModified = value;
					if (((Button) event.widget).getSelection()) {
						selection.add(value);
					} else {
						selection.remove(value);
					}
					updateText();
				}
			});
			// A listener set earlier also covers boxes added now.
			if (selectionListener != null) {
				checkBox.addSelectionListener(selectionListener);
			}
			checkBoxes.add(checkBox);
		}
	}

	/**
	 * The listener hears every check box, after the widget has taken the change.
	 */
	public void setSelectionListener(TMultiChoiceSelectionListener<T> listener) {
		for (Button checkBox : checkBoxes) {
			if (selectionListener != null) {
				checkBox.removeSelectionListener(selectionListener);
			}
			checkBox.addSelectionListener(listener);
		}
		selectionListener = listener;
	}

	/**
	 * The checked elements, in the order they were checked.
	 */
	public List<T> getSelection() {
		return new ArrayList<T>(selection);
	}

	public void deselectAll() {
		for (Button checkBox : checkBoxes) {
			// setSelection sends no Selection event, so lastModified and the selection listener
			// are not told; the list and the text are updated directly instead.
			checkBox.setSelection(false);
		}
		selection.clear();
		updateText();
	}

	/**
	 * The element whose check box changed last.
	 */
	public T getLastModified() {
		return lastModified;
	}

	/**
	 * The popup holding the check boxes.
	 */
	public Shell getPopup() {
		return popup;
	}

	/**
	 * Sets the text field; the selection stays as it is.
	 */
	public void setText(String string) {
		text.setText(string);
	}

	private void updateText() {
		StringBuilder sb = new StringBuilder();
		for (T value : selection) {
			if (sb.length() > 0) sb.append(SEPARATOR);
			sb.append(String.valueOf(value));
		}
		text.setText(sb.toString());
	}

	private void dropDown(boolean drop) {
		if (!drop) {
			getDisplay().removeFilter(SWT.MouseDown, outsideClick);
			popup.setVisible(false);
			return;
		}
		Point size = popup.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		// Maps this widget's bounds from its parent's coordinates to the display, e.g. display
		// bounds (10, 20, 120, 24) put the popup at (10, 44), at least 120 wide.
		Rectangle bounds = getDisplay().map(getParent(), null, getBounds());
		popup.setBounds(bounds.x, bounds.y + bounds.height, Math.max(bounds.width, size.x), size.y);
		popup.setVisible(true);
		popup.setFocus();
		// Added only after the popup is shown and removed on every hide, so the filter runs only
		// while the popup is open.
		getDisplay().addFilter(SWT.MouseDown, outsideClick);
	}

	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		Point textSize = text.computeSize(SWT.DEFAULT, SWT.DEFAULT, changed);
		Point arrowSize = arrow.computeSize(SWT.DEFAULT, SWT.DEFAULT, changed);
		// Without hints the text counts as at least 64 wide, e.g. text 40 and arrow 16 give 80
		// before computeTrim adds the border.
		int width = wHint != SWT.DEFAULT ? wHint : Math.max(textSize.x, 64) + arrowSize.x;
		int height = hHint != SWT.DEFAULT ? hHint : Math.max(textSize.y, arrowSize.y);
		Rectangle trim = computeTrim(0, 0, width, height);
		return new Point(trim.width, trim.height);
	}

	/**
	 * The widget places its text and button itself.
	 */
	@Override
	public void setLayout(Layout layout) {
		// checkWidget still raises the usual error on a disposed widget or the wrong thread; the
		// layout itself is dropped, since the Resize handler places the children.
		checkWidget();
	}
}
