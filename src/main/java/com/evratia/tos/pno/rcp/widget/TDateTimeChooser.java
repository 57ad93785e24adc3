/*
 * Combines a date chooser and a time chooser into one composite that reads and writes a single
 * datetime value. setDateTime splits a string by position into its two parts, while getDateTime
 * joins them as text and getTime builds milliseconds through a shared Calendar. Modify events from
 * either part are re-fired on this composite, so outside listeners need only listen here. It can
 * be paired with another IDateComparable so that compare orders the two by getCompareDate.
 */
package com.evratia.tos.pno.rcp.widget;

import com.evratia.tos.pno.rcp.SWTResourceManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class TDateTimeChooser extends Composite implements IDateComparable {

	private final static Logger log = Logger.getLogger(TDateTimeChooser.class);

	private TDateChooser date;

	private TTimeChooser time;

	/**
	 * Pattern used only by getDateTimeStr; setOutDateFormat replaces it in place.
	 */
	private SimpleDateFormat outFormat = new SimpleDateFormat("yyyyMMddHHmmss");

	/**
	 * Reused by getDateTimeStr and getTime, and cleared before each use.
	 */
	private Calendar outCal = Calendar.getInstance();

	/**
	 * Peer set by addCompare; compare treats null as having nothing to compare against.
	 */
	private IDateComparable compDate;

	public TDateTimeChooser(Composite parent, int style) {
		super(parent, style);

		setBackground(SWTResourceManager.getColor(181, 165, 249));

		// The date field sits at x 0 with width 89 and the time field at x 90 with width 49, so
		// they read as one control.
		date = new TDateChooser(this, style);
		date.getTextObject().setBounds(0, 0, 72, 18);
		date.getTextObject().setText("");
		date.addListener(SWT.Modify, new Listener() {
			public void handleEvent(Event event) {
				// chkTime runs before the notify, so listeners see a time of "0000" once a date is
				// entered into an empty time.
				chkTime();
				notifyModiDate();
			}
		});
		date.setBounds(0, 1, 89, 18);

		time = new TTimeChooser(this, style);
		time.getTextObject().setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
		time.getTextObject().setBounds(0, 0, 49, 17);
		time.getTextObject().setText("");
		time.addListener(SWT.Modify, new Listener() {
			public void handleEvent(Event event) {
				notifyModiDate();
			}
		});
		time.setBounds(90, 1, 49, 17);
	}

	/**
	 * Input "yyyyMMddHHmm..." gives chars 0–8 to the date and 8–12 to the time; with 10 characters
	 * the date is set and the time is cleared.
	 */
	public void setDateTime(String datetime) {
		date.setDate(getCnvtDate(datetime));
		time.setTime(getCnvtTime(datetime));
	}

	public void setBKColor(Color color) {
		date.setBKColor(color);
		time.setBKColor(color);
	}

	public void setEditableTxt(boolean flag) {
		date.setEditableTxt(flag);
		time.setEditableTxt(flag);
	}

	/**
	 * Only the date part is passed the button flag.
	 */
	public void setEnableBtn(boolean flag) {
		date.setEnableBtn(flag);
	}

	public void setOutDateFormat(String pattern) {
		outFormat.applyPattern(pattern);
	}

	public void addCompare(IDateComparable comp) {
		compDate = comp;
	}

	public int getYear() {
		return date.getYear();
	}

	public int getMonth() {
		return date.getMonth();
	}

	public int getDay() {
		return date.getDay();
	}

	private String getDateTimeStr() {
		String d = date.getDate();
		time.getTime();

		if (d == null || d.equals("")) {
			return "";
		} else {
			// clear() zeroes leftover seconds and milliseconds from getInstance, so the result
			// varies only with the fields that are set.
			outCal.clear();
			outCal.set(date.getYear(), date.getMonth(), date.getDay(), time.getHour(), time.getMinute());

			return outFormat.format(outCal.getTime());
		}
	}

	public String getDateTime() {
		String d = date.getDate();
		String t = time.getTime();

		if (d == null || d.equals("")) {
			return "";
		} else {
			// An empty time becomes "0000", so any non-empty result is the date text + 4 time
			// digits + "00".
			if (d != null && t.equals("")) {
				t = "0000";
			}
			return d + t + "00";
		}
	}

	public long getTime() {
		String d = date.getDate();
		time.getTime();

		// An empty date yields -1, which compare treats as an ordinary millisecond value.
		if (d == null || d.equals("")) {
			return -1;
		} else {
			outCal.clear();
			outCal.set(date.getYear(), date.getMonth(), date.getDay(), time.getHour(), time.getMinute());

			return outCal.getTimeInMillis();
		}
	}

	private void chkTime() {
		String d = date.getDate();
		String t = time.getTime();

		// Fills the time only when a date exists and the time is empty; it never overwrites a time
		// the user typed.
		if (d != null && !d.equals("") && (t == null || t.equals(""))) {
			t = "0000";
			time.setTime(t);
		}
	}

	private String getCnvtDate(String datetime) {
		if (datetime == null || datetime.equals("")) {
			return "";
		} else {
			if (datetime.length() >= 8) {
				return datetime.substring(0, 8);
			} else {
				return "";
			}
		}
	}

	private String getCnvtTime(String datetime) {
		if (datetime == null || datetime.equals("")) {
			return "";
		} else {
			if (datetime.length() >= 12) {
				return datetime.substring(8, 12);
			} else {
				return "";
			}
		}
	}

	private void notifyModiDate() {
		// A fresh, empty Event is sent, so listeners cannot tell which part changed.
		notifyListeners(SWT.Modify, new Event());
	}

	protected void checkSubclass() {
		// Disable the check that prevents subclassing of SWT components
	}

	@Override
	public int compare() {
		// With no peer set, this chooser always reports itself as later.
		if (compDate == null) {
			return 1;
		}

		long src = this.getCompareDate();
		long cop = compDate.getCompareDate();

		if (src > cop) {
			return 1;
		} else if (src < cop) {
			return -1;
		} else {
			return 0;
		}
	}

	@Override
	public long getCompareDate() {
		return getTime();
	}

	public Text getDateTextObject() {
		return date.getTextObject();
	}

	public Text getTimeTextObject() {
		return time.getTextObject();
	}

	/**
	 * @descrption: 포커스 리스너를 등록하지 않고 무시한다.
	 * @param listener
	 * @return void
	 */
	public void addFocusListener(FocusListener listener) {
	}

	/**
	 * @descrption : 텍스트타임과 텍스트디데이트 중에 포커스를 가진 textBoxFormat이 있는지 체크하고, true
	 *             or false를 리턴하는 함수
	 * @return : boolean
	 */
	@Override
	public boolean isFocusControl() {
		System.out.println("================================================");
		System.out.println("date.getTextObject().isFocusControl(): "
				+ date.getTextObject().isFocusControl());
		System.out.println("time.getTextObject().isFocusControl(): "
				+ time.getTextObject().isFocusControl());

		if (!(date.getTextObject().isFocusControl())
				&& !(time.getTextObject().isFocusControl())) {
			return false;
		} else {
			return true;
		}
	}
}
