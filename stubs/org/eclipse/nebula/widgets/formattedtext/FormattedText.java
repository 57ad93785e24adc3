// Stand-in for Nebula's org.eclipse.nebula.widgets.formattedtext.FormattedText: an SWT Text whose
// content is formatted and parsed by an ITextFormatter (edit pattern while focused, display
// pattern otherwise).
package org.eclipse.nebula.widgets.formattedtext;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class FormattedText {

	private final Text text;
	private ITextFormatter formatter;
	private Object value;
	private boolean settingText;

	public FormattedText(Composite parent, int style) {
		text = new Text(parent, style);
		text.addListener(SWT.Modify, new Listener() {
			public void handleEvent(Event e) {
				if (formatter != null && !settingText) {
					value = formatter.parse(text.getText());
				}
			}
		});
		text.addListener(SWT.FocusIn, new Listener() {
			public void handleEvent(Event e) {
				if (formatter != null && value != null) {
					show(formatter.getEditString(value));
				}
			}
		});
		text.addListener(SWT.FocusOut, new Listener() {
			public void handleEvent(Event e) {
				if (formatter != null && value != null) {
					show(formatter.getDisplayString(value));
				}
			}
		});
	}

	public Text getControl() {
		return text;
	}

	public void setFormatter(ITextFormatter formatter) {
		Object current = getValue();
		this.formatter = formatter;
		setValue(current);
	}

	public void setValue(Object value) {
		this.value = value;
		// With no formatter this stub only shows String.valueOf the value. Nebula's FormattedText
		// instead picks a default formatter for the value's class.
		if (formatter == null) {
			show(value == null ? "" : String.valueOf(value));
		}
		else {
			show(value == null ? "" : text.isFocusControl() ? formatter.getEditString(value) : formatter.getDisplayString(value));
		}
	}

	public Object getValue() {
		return value;
	}

	private void show(String s) {
		settingText = true;
		try {
			text.setText(s);
		}
		finally {
			settingText = false;
		}
	}

	/** True when the text stands for a value the formatter accepts. */
	public boolean isValid() {
		return formatter == null || formatter.parse(text.getText()) != null;
	}
}
