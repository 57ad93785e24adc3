// Stand-in for Nebula's org.eclipse.nebula.widgets.cdatetime.CDateTime: a text field showing a
// date in a SimpleDateFormat pattern, with a button that drops down SWT DateTime pickers.
package org.eclipse.nebula.widgets.cdatetime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class CDateTime extends Composite {

	private final Text text;
	private final Button button;
	private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
	private Date selection;
	private Shell popup;

	public CDateTime(Composite parent, int style) {
		// Only the SWT.BORDER bit of the style reaches the composite and no other bit is read,
		// unlike Nebula's CDateTime, whose style bits choose its drop-down, field and format
		// behaviour.
		super(parent, style & SWT.BORDER);
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		setLayout(layout);
		text = new Text(this, SWT.SINGLE);
		text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		button = new Button(this, SWT.ARROW | SWT.DOWN);
		button.setLayoutData(new GridData(SWT.CENTER, SWT.FILL, false, true));
		button.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event e) {
				if (popup != null && !popup.isDisposed()) {
					popup.dispose();
				}
				else {
					openPopup();
				}
			}
		});
		text.addListener(SWT.FocusOut, new Listener() {
			public void handleEvent(Event e) {
				commitText();
			}
		});
		text.addListener(SWT.DefaultSelection, new Listener() {
			public void handleEvent(Event e) {
				commitText();
				notifyListeners(SWT.DefaultSelection, new Event());
			}
		});
	}

	public void setPattern(String pattern) {
		checkWidget();
		format = new SimpleDateFormat(pattern);
		updateText();
	}

	public void setSelection(Date date) {
		checkWidget();
		selection = date;
		updateText();
	}

	public Date getSelection() {
		checkWidget();
		commitText();
		return selection;
	}

	private void updateText() {
		text.setText(selection == null ? "" : format.format(selection));
	}

	/** Takes the typed text as the selection; text that does not parse puts the last date back. */
	private void commitText() {
		if (text.isDisposed()) {
			return;
		}
		String s = text.getText().trim();
		if (s.length() == 0) {
			selection = null;
			return;
		}
		try {
			Date parsed = format.parse(s);
			if (selection != null) {
				// fields the pattern does not show keep their earlier value
				parsed = merge(selection, parsed);
			}
			selection = parsed;
		}
		catch (ParseException e) {
			updateText();
		}
	}

	private Date merge(Date base, Date parsed) {
		String p = format.toPattern();
		Calendar b = Calendar.getInstance();
		b.setTime(base);
		Calendar n = Calendar.getInstance();
		n.setTime(parsed);
		if (p.indexOf('y') >= 0) b.set(Calendar.YEAR, n.get(Calendar.YEAR));
		if (p.indexOf('M') >= 0) b.set(Calendar.MONTH, n.get(Calendar.MONTH));
		if (p.indexOf('d') >= 0) b.set(Calendar.DAY_OF_MONTH, n.get(Calendar.DAY_OF_MONTH));
		if (p.indexOf('H') >= 0 || p.indexOf('h') >= 0) b.set(Calendar.HOUR_OF_DAY, n.get(Calendar.HOUR_OF_DAY));
		if (p.indexOf('m') >= 0) b.set(Calendar.MINUTE, n.get(Calendar.MINUTE));
		if (p.indexOf('s') >= 0) b.set(Calendar.SECOND, n.get(Calendar.SECOND));
		return b.getTime();
	}

	private void openPopup() {
		commitText();
		String p = format.toPattern();
		boolean hasDate = p.indexOf('y') >= 0 || p.indexOf('M') >= 0 || p.indexOf('d') >= 0;
		boolean hasTime = p.indexOf('H') >= 0 || p.indexOf('h') >= 0 || p.indexOf('m') >= 0;
		popup = new Shell(getShell(), SWT.NO_TRIM | SWT.ON_TOP);
		popup.setLayout(new GridLayout(1, false));
		Calendar cal = Calendar.getInstance();
		if (selection != null) {
			cal.setTime(selection);
		}
		final DateTime calendar = hasDate || !hasTime ? new DateTime(popup, SWT.CALENDAR) : null;
		final DateTime time = hasTime ? new DateTime(popup, p.indexOf('s') >= 0 ? SWT.TIME | SWT.MEDIUM : SWT.TIME | SWT.SHORT) : null;
		if (calendar != null) {
			calendar.setDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
		}
		if (time != null) {
			time.setTime(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND));
		}
		Button ok = new Button(popup, SWT.PUSH);
		ok.setText("OK");
		ok.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		ok.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event e) {
				Calendar c = Calendar.getInstance();
				if (selection != null) {
					c.setTime(selection);
				}
				if (calendar != null) {
					c.set(calendar.getYear(), calendar.getMonth(), calendar.getDay());
				}
				if (time != null) {
					c.set(Calendar.HOUR_OF_DAY, time.getHours());
					c.set(Calendar.MINUTE, time.getMinutes());
					c.set(Calendar.SECOND, time.getSeconds());
				}
				setSelection(c.getTime());
				popup.dispose();
				Event sel = new Event();
				sel.data = selection;
				notifyListeners(SWT.Selection, sel);
			}
		});
		if (calendar != null) {
			calendar.addListener(SWT.DefaultSelection, ok.getListeners(SWT.Selection)[0]);
		}
		popup.pack();
		Rectangle r = getBounds();
		Point loc = getParent().toDisplay(r.x, r.y + r.height);
		popup.setLocation(loc);
		popup.addListener(SWT.Deactivate, new Listener() {
			public void handleEvent(Event e) {
				popup.dispose();
			}
		});
		popup.open();
	}
}
