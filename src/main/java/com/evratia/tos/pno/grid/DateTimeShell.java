/*
 * Borderless, always-on-top popup with a calendar and a time field. Every selection in either
 * field rebuilds the stored date from both fields, and a default selection on the calendar also
 * closes the popup. The caller reads the result with getDateTime, which holds the date passed in
 * until the first pick.
 */
package com.evratia.tos.pno.grid;

import java.util.Calendar;
import java.util.Date;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Popup of TCalendar: a calendar and a time field showing the given date (now when it is null).
 * getDateTime gives the date and time picked, or the given date until something is picked; a
 * double click or Enter on the calendar closes the popup.
 */
public class DateTimeShell extends Shell {

	private final DateTime calendar;
	private final DateTime time;
	private Date dateTime;

	/**
	 * @param timePattern pattern of the time shown; one with seconds ("ss") shows seconds
	 */
	public DateTimeShell(Display display, Date date, String timePattern) {
		super(display, SWT.NO_TRIM | SWT.ON_TOP);
		this.dateTime = date;
		setLayout(new GridLayout(1, false));
		calendar = new DateTime(this, SWT.CALENDAR | SWT.BORDER);
		// timePattern must not be null; a pattern with "ss", such as "HH:mm:ss", uses the medium
		// style, which shows seconds, and any other pattern uses the short style.
		time = new DateTime(this, SWT.TIME | SWT.BORDER | (timePattern.contains("ss") ? SWT.MEDIUM : SWT.SHORT));
		// With a null date the fields start at the current time, but dateTime stays null until
		// something is picked.
		Calendar cal = Calendar.getInstance();
		if (date != null) {
			cal.setTime(date);
		}
		// Calendar.MONTH counts from 0, the same as DateTime.setDate, so no conversion is needed.
		calendar.setDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
		time.setTime(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND));
		calendar.addListener(SWT.Selection, e -> pick());
		time.addListener(SWT.Selection, e -> pick());
		// The date is taken before dispose, so getDateTime still gives the value picked once the
		// fields are gone.
		calendar.addListener(SWT.DefaultSelection, e -> {
			pick();
			dispose();
		});
		pack();
	}

	private void pick() {
		Calendar cal = Calendar.getInstance();
		// clear() zeroes the milliseconds, so picking 10:15:30 gives exactly 10:15:30.000 in the
		// default time zone instead of carrying over the current instant's milliseconds.
		cal.clear();
		cal.set(calendar.getYear(), calendar.getMonth(), calendar.getDay(), time.getHours(), time.getMinutes(),
				time.getSeconds());
		dateTime = cal.getTime();
	}

	public Date getDateTime() {
		return dateTime;
	}

	/**
	 * Left empty so this Shell subclass is allowed, because SWT refuses subclasses of its widgets
	 * by default.
	 */
	@Override
	protected void checkSubclass() {
	}
}
