/*
 * Wraps a TableCombo in a Composite so it can be placed and sized as one widget. The viewer fills
 * the combo from model objects through an accessor, and reads the checked rows back as models,
 * values or codes. The constructor makes the combo the only child and hooks one listener. That
 * listener keeps the combo sized to the client area and sends the combo's key events again from
 * the viewer. refresh() ties each row to a position in the input: the row's key is that index as a
 * string, and getDataChecked and selectData turn it back into a position. The input list must
 * therefore keep its order and size until setInput is called again.
 */
package com.evratia.tos.pno.rcp.widget;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Listener;

/**
 * {@link TableCombo} filled from a list of model objects: the {@link ITableComboAccessor} gives
 * each model's code and name (the two columns of a row), its value (the row's data; the code when
 * the value is null) and whether rows start checked. Input and accessor may be set in either
 * order; the rows are rebuilt whenever one of them is set.
 * <p>
 * getText() is the text field, getTextLine the codes and getTextDataLine the values of the checked
 * rows, getDataChecked their models.
 * </p>
 */
public class TableComboViewer extends Composite {

	/**
	 * Default separator for getTextDataLine() and selectData(String).
	 */
	private static final String SEPARATOR = ",";

	private TableCombo combo;
	private List<?> input;
	private ITableComboAccessor<Object> accessor;

	public TableComboViewer(Composite parent, int style) {
		// The viewer itself takes SWT.NONE; the caller's style goes only to the combo.
		super(parent, SWT.NONE);
		combo = new TableCombo(this, style);

		Listener listener = new Listener() {
			public void handleEvent(Event event) {
				// Resize events come from the viewer itself; key events come from the combo.
				if (event.widget == TableComboViewer.this) {
					Rectangle area = getClientArea();
					combo.setBounds(area.x, area.y, area.width, area.height);
				} else {
					// Key events of the combo are events of the viewer.
					Event e = new Event();
					e.time = event.time;
					e.character = event.character;
					e.keyCode = event.keyCode;
					e.keyLocation = event.keyLocation;
					e.stateMask = event.stateMask;
					e.doit = event.doit;
					notifyListeners(event.type, e);
					// Copying doit back lets a viewer listener that clears it cancel the key for
					// the combo as well.
					event.doit = e.doit;
				}
			}
		};
		addListener(SWT.Resize, listener);
		combo.addListener(SWT.KeyDown, listener);
		combo.addListener(SWT.KeyUp, listener);
	}

	public void setInput(List<?> input) {
		this.input = input;
		refresh();
	}

	@SuppressWarnings("unchecked")
	public <T> void setViewerAccessor(ITableComboAccessor<T> accessor) {
		// The cast is unchecked: refresh passes the input's elements as Object, so an accessor of
		// another element type fails only when refresh calls it.
		this.accessor = (ITableComboAccessor<Object>) accessor;
		refresh();
	}

	/**
	 * Rebuilds the rows from the input; each row keeps its value under its index (see
	 * {@link TableCombo#getDataCheckedIndex()}).
	 */
	private void refresh() {
		// Until both the input and the accessor are set, the combo keeps whatever rows it had.
		if (input == null || accessor == null) {
			return;
		}
		// Old rows go first, so setting the input or accessor again does not add the rows twice.
		combo.removeAll();
		for (int i = 0; i < input.size(); i++) {
			Object model = input.get(i);
			String code = accessor.getCode(model);
			String value = accessor.getValue(model);
			// The third model, with code "A1" and a null value, gets key "2" and data "A1".
			// isChecked() takes no model, so every row starts in the same checked state.
			combo.addItem(new String[] { code, accessor.getName(model) }, Integer.toString(i), value != null ? value : code, accessor.isChecked());
		}
	}

	/**
	 * Models of the checked rows.
	 */
	public List<Object> getDataChecked() {
		List<Object> models = new ArrayList<Object>();
		for (Object index : combo.getDataCheckedIndex()) {
			// The keys are the index strings made in refresh; the position is valid only while the
			// input is the list that refresh read.
			models.add(input.get(Integer.parseInt((String) index)));
		}
		return models;
	}

	public String getTextDataLine() {
		return getTextDataLine(SEPARATOR);
	}

	/**
	 * Values of the checked rows joined with the separator.
	 */
	public String getTextDataLine(String separator) {
		List<Object> values = new ArrayList<Object>();
		for (Object index : combo.getDataCheckedIndex()) {
			// The row key finds the value that refresh stored for that row.
			values.add(combo.getData((String) index));
		}
		return join(values, separator);
	}

	/**
	 * Codes of the checked rows joined with the separator.
	 */
	public String getTextLine(String separator) {
		return join(combo.getText(0), separator);
	}

	public void selectData(String values) {
		selectData(values, SEPARATOR);
	}

	/**
	 * Checks exactly the rows whose value is one of the values separated by the separator and
	 * unchecks the others; "" unchecks all.
	 */
	public void selectData(String values, String separator) {
		List<String> valueList = new ArrayList<String>();
		// Pattern.quote makes separators such as "|" or "." match literally, and trim lets "A, B"
		// match the values "A" and "B".
		for (String value : values.split(Pattern.quote(separator))) {
			valueList.add(value.trim());
		}
		// Clearing first leaves every row that is not listed unchecked.
		combo.clearSelection();
		for (int i = 0; i < combo.getItemCount(); i++) {
			// Keys are looked up as index strings, the same form refresh used when it added the
			// rows.
			if (valueList.contains(combo.getData(Integer.toString(i)))) {
				combo.select(i);
			}
		}
	}

	/**
	 * Checks the row at index.
	 */
	public void select(int index) {
		combo.select(index);
	}

	public void clearSelection() {
		combo.clearSelection();
	}

	public void removeAll() {
		combo.removeAll();
	}

	public int getItemCount() {
		return combo.getItemCount();
	}

	/**
	 * Code of the row at index.
	 */
	public String getItem(int index) {
		return combo.getItem(index);
	}

	/**
	 * The text field.
	 */
	public String getText() {
		return combo.getTextLine();
	}

	public void setText(String text) {
		combo.setText(text);
	}

	public void setTextLimit(int limit) {
		combo.setTextLimit(limit);
	}

	public void setVisibleItemCount(int count) {
		combo.setVisibleItemCount(count);
	}

	public void addModifyListener(ModifyListener listener) {
		combo.addModifyListener(listener);
	}

	@Override
	public boolean setFocus() {
		return combo.setFocus();
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		combo.setEnabled(enabled);
	}

	@Override
	public void setFont(Font font) {
		super.setFont(font);
		combo.setFont(font);
	}

	@Override
	public void setBackground(Color color) {
		super.setBackground(color);
		combo.setBackground(color);
	}

	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		// Adds the viewer's trim to the combo's preferred size, so parent layouts leave room for
		// any border.
		Point size = combo.computeSize(wHint, hHint, changed);
		Rectangle trim = computeTrim(0, 0, size.x, size.y);
		return new Point(trim.width, trim.height);
	}

	/**
	 * The viewer's combo always fills it.
	 */
	@Override
	public void setLayout(Layout layout) {
		// The layout is ignored because the resize listener places the combo. checkWidget still
		// throws if the viewer is disposed or is called off the UI thread.
		checkWidget();
	}

	private static String join(List<?> values, String separator) {
		StringBuilder sb = new StringBuilder();
		for (Object value : values) {
			// The separator goes only between items, so an empty list gives "" and one item gives
			// that item alone. A null item is appended as "null".
			if (sb.length() > 0) sb.append(separator);
			sb.append(value);
		}
		return sb.toString();
	}
}
