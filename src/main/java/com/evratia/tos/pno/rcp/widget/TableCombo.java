/*
 * Builds a read-only text field and an arrow button in this composite and a separate popup shell
 * filled by a check-box table. The arrow, a click on the text or Alt+Down opens the table; Escape,
 * Enter, a click outside (caught by a display mouse-down filter) or disabling the combo closes it.
 * Every change of checked rows, by the user or by the select, add and clear methods, ends in
 * updateText, which rewrites the field from the first column of the checked rows. Callers keep
 * per-row values on the combo with setData and find the checked rows' keys through
 * getDataCheckedIndex.
 */
package com.evratia.tos.pno.rcp.widget;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * Multi-choice combo: a text field with a drop-down button that opens a table of rows with check
 * boxes. The rows are added with {@link #addItem(String[], boolean)}, one text per column
 * ({@link #defineColumns(String[], int[], Image[])}). The checked rows are the selection; the text
 * field shows the first column of the checked rows joined with commas, e.g. "20,40".
 * <p>
 * The combo lays out its text and button itself, so a layout set on it is ignored. Key and focus
 * events of the text field are passed on as events of the combo.
 * </p>
 */
public class TableCombo extends Composite {

	/**
	 * Joins the values of the checked rows, in the text field and in getTextLine.
	 */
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
				if (control.getShell() != popup && control != text && control != arrow) {
					dropDown(false);
				}
			}
		}
	};
	private Table table;
	/**
	 * Rows the popup shows before it scrolls; read at each drop-down.
	 */
	private int visibleItemCount = 10;
	/**
	 * True when the columns were made by addItem, not by defineColumns; they are sized to their
	 * texts.
	 */
	private boolean plainColumns;

	public TableCombo(Composite parent, int style) {
		super(parent, style & SWT.BORDER);

		text = new Text(this, SWT.SINGLE | SWT.READ_ONLY);
		arrow = new Button(this, SWT.ARROW | SWT.DOWN);

		// A separate shell parented to this combo's shell so the table can float below the combo;
		// the Dispose handler has to dispose it.
		popup = new Shell(getShell(), SWT.NO_TRIM | SWT.ON_TOP);
		popup.setLayout(new FillLayout());
		table = new Table(popup, SWT.CHECK | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER);

		Listener listener = new Listener() {
			public void handleEvent(Event event) {
				if (event.widget == arrow && event.type == SWT.Selection) {
					dropDown(!popup.isVisible());
				} else if (event.widget == text) {
					textEvent(event);
				} else if (event.widget == table) {
					tableEvent(event);
				} else if (event.widget == popup && event.type == SWT.Deactivate) {
					// A click on the text or button hides the table there, not here.
					Control control = getDisplay().getCursorControl();
					if (control != text && control != arrow) {
						dropDown(false);
					}
				} else if (event.widget == TableCombo.this) {
					if (event.type == SWT.Resize) {
						layoutChildren();
					} else if (event.type == SWT.Dispose) {
						// Removed here because the filter belongs to the display and would outlive
						// the combo.
						getDisplay().removeFilter(SWT.MouseDown, outsideClick);
						popup.dispose();
					}
				}
			}
		};
		arrow.addListener(SWT.Selection, listener);
		text.addListener(SWT.MouseUp, listener);
		text.addListener(SWT.KeyDown, listener);
		text.addListener(SWT.KeyUp, listener);
		text.addListener(SWT.FocusIn, listener);
		text.addListener(SWT.FocusOut, listener);
		table.addListener(SWT.Selection, listener);
		table.addListener(SWT.KeyDown, listener);
		table.addListener(SWT.Traverse, listener);
		popup.addListener(SWT.Deactivate, listener);
		addListener(SWT.Resize, listener);
		addListener(SWT.Dispose, listener);
	}

	private void textEvent(Event event) {
		switch (event.type) {
		case SWT.MouseUp:
			// MouseUp only toggles and is not passed on to the combo's listeners.
			dropDown(!popup.isVisible());
			break;
		case SWT.KeyDown:
			if (event.keyCode == SWT.ARROW_DOWN && (event.stateMask & SWT.ALT) != 0) {
				dropDown(true);
			}
			passOn(event);
			break;
		default:
			passOn(event);
			break;
		}
	}

	/**
	 * Hands an event of the text field to the combo's own listeners, with the combo as widget.
	 */
	private void passOn(Event event) {
		Event e = new Event();
		e.time = event.time;
		e.character = event.character;
		e.keyCode = event.keyCode;
		e.keyLocation = event.keyLocation;
		e.stateMask = event.stateMask;
		e.doit = event.doit;
		// notifyListeners makes the combo the event's widget, so combo listeners get the combo,
		// not the inner text, as event.widget.
		notifyListeners(event.type, e);
		// Copied back so a combo key listener that sets doit to false also cancels the key in the
		// text field.
		event.doit = e.doit;
	}

	private void tableEvent(Event event) {
		if (event.type == SWT.Selection) {
			// detail CHECK marks a box toggle; a plain row click only highlights and leaves the
			// checked rows and the text alone.
			if (event.detail == SWT.CHECK) {
				updateText();
			}
		} else if (event.type == SWT.Traverse && event.detail == SWT.TRAVERSE_ESCAPE) {
			// Escape would close (dispose) the popup shell; the key goes to KeyDown instead.
			event.doit = false;
		} else if (event.type == SWT.KeyDown) {
			if (event.keyCode == SWT.ESC || event.keyCode == SWT.CR || event.keyCode == SWT.KEYPAD_CR) {
				dropDown(false);
				text.setFocus();
			}
		}
	}

	private void dropDown(boolean drop) {
		if (!drop) {
			getDisplay().removeFilter(SWT.MouseDown, outsideClick);
			popup.setVisible(false);
			return;
		}
		// Clamped to 1..visibleItemCount, e.g. 25 rows with the default 10 show 10, and an empty
		// table still gets one row of height.
		int itemCount = Math.max(1, Math.min(table.getItemCount(), visibleItemCount));
		Point size = table.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		// Header, rows and the table's top and bottom border, e.g. header 20, row 18, 10 rows and
		// border 1 give 20 + 180 + 2 = 202.
		int height = table.getHeaderHeight() + table.getItemHeight() * itemCount + table.getBorderWidth() * 2;
		// Room for the horizontal bar is added when the table's preferred width is larger than the
		// combo's width.
		if (table.getHorizontalBar() != null && size.x > getSize().x) {
			height += table.getHorizontalBar().getSize().y;
		}
		Rectangle bounds = getDisplay().map(getParent(), null, getBounds());
		// Placed just below the combo in display coordinates, as wide as the combo or the table's
		// preferred width capped at 400, e.g. combo 120 and table 520 give 400.
		popup.setBounds(bounds.x, bounds.y + bounds.height, Math.max(bounds.width, Math.min(size.x, 400)), height);
		popup.setVisible(true);
		table.setFocus();
		// Added after showing and removed on every hide, so outside clicks are only watched while
		// the table is open.
		getDisplay().addFilter(SWT.MouseDown, outsideClick);
	}

	private void layoutChildren() {
		Rectangle area = getClientArea();
		Point arrowSize = arrow.computeSize(SWT.DEFAULT, area.height);
		// The arrow takes its preferred width at full height on the right and the text fills the
		// rest, e.g. width 100 and arrow 16 give text 84.
		text.setBounds(0, 0, area.width - arrowSize.x, area.height);
		arrow.setBounds(area.width - arrowSize.x, 0, arrowSize.x, area.height);
	}

	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		Point textSize = text.computeSize(SWT.DEFAULT, SWT.DEFAULT, changed);
		Point arrowSize = arrow.computeSize(SWT.DEFAULT, SWT.DEFAULT, changed);
		int width = wHint != SWT.DEFAULT ? wHint : Math.max(textSize.x, 64) + arrowSize.x;
		int height = hHint != SWT.DEFAULT ? hHint : Math.max(textSize.y, arrowSize.y);
		Rectangle trim = computeTrim(0, 0, width, height);
		return new Point(trim.width, trim.height);
	}

	/**
	 * The combo places its text and button itself.
	 */
	@Override
	public void setLayout(Layout layout) {
		// Only checkWidget runs, so the usual disposed or wrong-thread error still comes, but no
		// layout is kept; layoutChildren on Resize places the children.
		checkWidget();
	}

	/**
	 * Columns of the drop-down table. A column without a width in widths gets width 0 and stays
	 * hidden (it can still hold a value, e.g. a code id).
	 */
	public void defineColumns(String[] titles, int[] widths, Image[] images) {
		// Old columns go first, so calling this again replaces the set instead of adding to it.
		for (TableColumn column : table.getColumns()) {
			column.dispose();
		}
		plainColumns = false;
		boolean header = false;
		for (int i = 0; i < titles.length; i++) {
			TableColumn column = new TableColumn(table, SWT.LEFT);
			column.setText(titles[i] == null ? "" : titles[i]);
			column.setWidth(widths != null && i < widths.length ? widths[i] : 0);
			if (images != null && i < images.length && images[i] != null) {
				column.setImage(images[i]);
			}
			// The header shows only when some title is non-empty, e.g. titles {"Code", ""} show it
			// and {null, ""} hide it.
			header |= titles[i] != null && titles[i].length() > 0;
		}
		table.setHeaderVisible(header);
	}

	/**
	 * Adds a row, one text per column, checked or not. Without defined columns the row's texts get
	 * plain columns.
	 */
	public void addItem(String[] texts, boolean checked) {
		// A single text needs no column, since a table without columns shows the item's first
		// text; more texts get one plain column each, counted from the first such row.
		if (table.getColumnCount() == 0 && texts.length > 1) {
			for (int i = 0; i < texts.length; i++) {
				new TableColumn(table, SWT.LEFT);
			}
			plainColumns = true;
		}
		TableItem item = new TableItem(table, SWT.NONE);
		item.setText(texts);
		// setChecked sends no event, so updateText below is what brings the text field in line.
		item.setChecked(checked);
		if (plainColumns) {
			for (TableColumn column : table.getColumns()) {
				// Plain columns are repacked after every row so each fits its longest text.
				column.pack();
			}
		}
		updateText();
	}

	public void addItem(String text, boolean checked) {
		addItem(new String[] { text }, checked);
	}

	/**
	 * Adds a row and keeps dataValue on the combo under dataKey (see {@link #getData(String)}).
	 */
	public void addItem(String[] texts, String dataKey, String dataValue, boolean checked) {
		// Stored before the row is added, so a modify listener woken when a checked row changes
		// the text already finds it; a key used twice keeps only the last value.
		setData(dataKey, dataValue);
		addItem(texts, checked);
	}

	public void removeAll() {
		table.removeAll();
		updateText();
	}

	public int getItemCount() {
		return table.getItemCount();
	}

	/**
	 * First-column text of the row at index.
	 */
	public String getItem(int index) {
		return table.getItem(index).getText(0);
	}

	/**
	 * First-column texts of the checked rows.
	 */
	public List<String> getText() {
		return getText(0);
	}

	/**
	 * Texts in the given column of the checked rows.
	 */
	public List<String> getText(int column) {
		List<String> texts = new ArrayList<String>();
		for (TableItem item : table.getItems()) {
			if (item.getChecked()) {
				// Rows come in table order, not in the order they were checked.
				texts.add(item.getText(column));
			}
		}
		return texts;
	}

	/**
	 * Same as {@link #getText(int)}.
	 */
	public List<String> getSelection(int column) {
		return getText(column);
	}

	/**
	 * The checked rows.
	 */
	public List<TableItem> getSelection() {
		List<TableItem> items = new ArrayList<TableItem>();
		for (TableItem item : table.getItems()) {
			if (item.getChecked()) {
				items.add(item);
			}
		}
		return items;
	}

	/**
	 * Indexes of the checked rows as strings ("0", "3", ...), the keys under which callers keep a
	 * row's value with setData(index, value).
	 */
	public List<Object> getDataCheckedIndex() {
		List<Object> indexes = new ArrayList<Object>();
		TableItem[] items = table.getItems();
		for (int i = 0; i < items.length; i++) {
			if (items[i].getChecked()) {
				// Strings, not Integers, so they match the keys given to setData, e.g. rows 0 and
				// 3 checked give ["0", "3"].
				indexes.add(Integer.toString(i));
			}
		}
		return indexes;
	}

	/**
	 * The text field: the first column of the checked rows joined with commas, or what setText
	 * put there.
	 */
	public String getTextLine() {
		return text.getText();
	}

	/**
	 * The given column of the checked rows joined with commas.
	 */
	public String getTextLine(int column) {
		// Can differ from getTextLine() after setText, since this recomputes from the rows while
		// the other reads the field.
		return join(getText(column));
	}

	/**
	 * Checks exactly the rows whose first column is one of the comma-separated values (spaces
	 * around a value do not count) and unchecks the others; "" unchecks all.
	 */
	public void select(String values) {
		select(values, 0);
	}

	/**
	 * As {@link #select(String)}, matched against the given column.
	 */
	public void select(String values, int column) {
		List<String> valueList = new ArrayList<String>();
		// Split on commas and trimmed, e.g. " 20 , 40" gives ["20", "40"]; each cell is trimmed
		// too before it is compared.
		for (String value : values.split(SEPARATOR)) {
			valueList.add(value.trim());
		}
		for (TableItem item : table.getItems()) {
			item.setChecked(valueList.contains(item.getText(column).trim()));
		}
		updateText();
	}

	/**
	 * Checks the row at index.
	 */
	public void select(int index) {
		// Other rows keep their check state, unlike select(String), which unchecks every row it
		// does not name.
		table.getItem(index).setChecked(true);
		updateText();
	}

	public void selectAll() {
		for (TableItem item : table.getItems()) {
			item.setChecked(true);
		}
		updateText();
	}

	/**
	 * Unchecks all rows.
	 */
	public void clearSelection() {
		for (TableItem item : table.getItems()) {
			item.setChecked(false);
		}
		updateText();
	}

	/**
	 * Sets the text field; the checked rows stay as they are.
	 */
	public void setText(String string) {
		text.setText(string);
	}

	public void setTextLimit(int limit) {
		text.setTextLimit(limit);
	}

	/**
	 * Number of rows the drop-down shows without scrolling.
	 */
	public void setVisibleItemCount(int count) {
		// Used at the next drop-down; a value of 0 or less still shows one row.
		visibleItemCount = count;
	}

	/**
	 * Listens to changes of the text field, which follows the checked rows.
	 */
	public void addModifyListener(ModifyListener listener) {
		text.addModifyListener(listener);
	}

	@Override
	public boolean setFocus() {
		return text.setFocus();
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		text.setEnabled(enabled);
		arrow.setEnabled(enabled);
		if (!enabled) {
			// An open table is hidden so no rows can be checked on a disabled combo.
			dropDown(false);
		}
	}

	@Override
	public void setFont(Font font) {
		super.setFont(font);
		text.setFont(font);
		// The table gets the font too, and dropDown sizes the popup from its row height.
		table.setFont(font);
	}

	@Override
	public void setBackground(Color color) {
		super.setBackground(color);
		text.setBackground(color);
	}

	private void updateText() {
		String line = join(getText(0));
		// Setting only on change keeps modify listeners from hearing a rewrite of the same text.
		if (!line.equals(text.getText())) {
			text.setText(line);
		}
	}

	private static String join(List<String> values) {
		StringBuilder sb = new StringBuilder();
		for (String value : values) {
			// E.g. ["20", "40"] gives "20,40"; an empty list gives "".
			if (sb.length() > 0) sb.append(SEPARATOR);
			sb.append(value);
		}
		return sb.toString();
	}
}
