/*
 * Makes a Text widget behave as a date field: four-digit year, separator, two-digit month,
 * separator, two-digit day. keyPressed filters typed keys and adds the separators as the year and
 * month fill up. The arrow keys move between segments or step the segment at the caret, and
 * focusLost validates the result or expands a D shortcut. The helpers share one rule: the caret
 * offset picks segment 0, 1 or 2, and every rewrite pads the segments before reselecting one.
 */
package com.evratia.tos.pno.rcp.widget.event;

import com.evratia.util.DateTimeUtil;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Text;

public class DateFormattedKeyAdapter extends KeyAdapter implements FocusListener {

	private static final Logger log = Logger.getLogger(DateFormattedKeyAdapter.class);

	Text text;
	/**
	 * Used both as a split pattern and as literal text, so it must be one character that matches
	 * itself as a regular expression.
	 */
	String regex;

	public DateFormattedKeyAdapter() {

	}

	/**
	 * Only this constructor sets the Text and separator that every handler reads; it registers the
	 * focus listener, but the caller must still add this object as the key listener.
	 */
	public DateFormattedKeyAdapter(Text text, String spliter) {

		this.text = text;
		this.regex = spliter;

		text.addFocusListener(this);
	}

	@Override
	public void keyPressed(KeyEvent e) {


		try
		{
			String key = String.valueOf(e.character);


			if(e.keyCode == SWT.ARROW_RIGHT || e.keyCode == SWT.ARROW_LEFT)
			{		// left & right key
				leftRightKeyPressed(e);
				return;
			} else if(e.keyCode == SWT.ARROW_UP || e.keyCode == SWT.ARROW_DOWN) {
				upDownKeyPressed(e);
				return;
			} else if(	(e.keyCode == SWT.BS)
					|| (e.keyCode == SWT.DEL)
					|| (e.keyCode == 45)									// -
					|| (e.keyCode == SWT.KEYPAD_SUBTRACT) 					// KEYPAD_SUBTRACT
					|| (e.keyCode == 61)									// =
					|| (e.keyCode == SWT.KEYPAD_ADD) 						// KEYPAD_ADD
					|| (String.valueOf(e.character).toUpperCase().equals("D"))			) {
				// Backspace, Delete, minus, equals, keypad plus and minus, and D keep doit
				// unchanged and are typed normally, which the focusLost shortcuts need.
				return;
			}

			if(String.valueOf(e.character).matches("\\d{1}")) {		// matches number

				// With 10 or more characters the date is full: a digit may only replace the whole
				// text or a selection of more than one character.
				if(text.getText().length()+key.length()>=11)
				{		// date already complete

					if(	(text.getSelection().x == 0) && (text.getSelection().y >= text.getText().length()) 	// all select
								|| (text.getSelectionCount() > 1)	// range select
							){
						return ;
					}

					e.doit = false;
					return ;
				}

				if(text.getSelectionCount() <= 0) {

					// Fifth character with no separator yet: for 2024 plus 0, the separator is
					// appended and the caret moved past it, then the digit goes in, giving 2024-0.
					if(text.getText().length()+key.length() == 5)
					{	// year end then auto add separator

						e.doit = false;
						if(text.getText().split(regex).length == 1)
						{
							text.setText(text.getText()+regex);
							text.setSelection(5, 5);
						}
						e.doit =true;
						return;

					} else if(text.getText().length()+key.length() == 7) {	// month check end

						// Second month digit: 1 to 12 passes; otherwise 2024-1 plus 5 is written
						// as 2024-15 with the month selected, and doit stays false so the digit is
						// not added twice.
						e.doit = false;
						String month = (text.getText()+String.valueOf(e.character)).substring(5, 7);
						int iMonth = Integer.parseInt(month);

						if(iMonth >= 1 && iMonth <= 12)
						{
							e.doit = true;
							return;
						} else {
							text.setText(text.getText()+String.valueOf(e.character));
							text.setSelection(5, 7);
							return;
						}

					} else if(text.getText().length()+key.length() == 8) {	// month end then auto add separator

						// Eighth character after 2024-05: if the year and month have 4 and 2
						// digits, the second separator is appended first, so the digit lands at
						// offset 8.
						e.doit = false;
						if(text.getText().split(regex)[0].length() == 4 && text.getText().split(regex)[1].length()== 2)
						{
							text.setText(text.getText()+regex);
							text.setSelection(8, 8);
						}
						e.doit =true;
						return ;
					}
				}
			} else {
				e.doit = false;
				return;
			}
		} catch (Exception ee) {
			// Errors such as an unparsable month are only logged; doit keeps the last value it was
			// given.
			log.error(ee);
			return;

		}

	}

	/**
	 * Up adds 1 and Down subtracts 1 from the segment at the caret, after the text is normalised.
	 * A year or month change rechecks the day with no step, and only the segments already present
	 * are rebuilt.
	 */
	private void upDownKeyPressed(KeyEvent e) {
		e.doit = false;
		String date = "";

		int cursorPoint = getCursorPoint();

		selectAtCursorPoint(cursorPoint);

		int gap = 0 ;
		if(e.keyCode == SWT.ARROW_UP) {
			gap = 1 ;
		} else if(e.keyCode == SWT.ARROW_DOWN) {
			gap = -1 ;
		}

		String  year = "";
		String  month = "";
		String  day = "";

		if(text.getText().split(regex).length > 0) year = text.getText().split(regex)[0];
		if(text.getText().split(regex).length > 1) month = text.getText().split(regex)[1];
		if(text.getText().split(regex).length > 2) day = text.getText().split(regex)[2];

		if(cursorPoint == 0) {
			year = checkYear(year, gap);
			if(text.getText().split(regex).length > 2) day = checkDay(year, month, day, 0);
		} else if(cursorPoint == 1) {
			month = checkMonth(month, gap);
			if(text.getText().split(regex).length > 2) day = checkDay(year, month, day, 0);
		} else if(cursorPoint == 2) {
			day = checkDay(year, month, day, gap);
		}

		if(text.getText().split(regex).length > 0) date = year;
		if(text.getText().split(regex).length > 1) date += regex + month;
		if(text.getText().split(regex).length > 2) date += regex + day;

		text.setText(date);

		selectAtCursorPoint(cursorPoint);

	}

	/**
	 * An empty year uses DateTimeUtil.getYear(0); short values are filled toward four digits, so 5
	 * gives 2005, 24 gives 2024 and 123 gives 2123; there is no wrap.
	 */
	private String checkYear(String year, int gap)
	{
		int iYear = DateTimeUtil.getYear(0);

		if(!year.equals("")) 	iYear = Integer.parseInt(year) + gap ;

		if(iYear < 10) {								// 0001 ~ 0009 check by year
			year = "200" + Integer.toString(iYear);
		} else if(iYear < 100) {						// 0010 ~ 0099 check by year
			year = "20" + Integer.toString(iYear);
		} else if(iYear < 1000) {							// 0100 ~ 0999 check by year
			year = "2" + Integer.toString(iYear);
		} else {
			year = Integer.toString(iYear);
		}

		return year;
	}

	/**
	 * Wraps: below 1 gives 12, above 12 gives 01, and 1 to 9 are zero-padded; an empty month
	 * counts as 0, so it becomes 12.
	 */
	private String checkMonth(String month, int gap)
	{
		int iMonth = 0;

		if(!month.equals("")) 	iMonth = Integer.parseInt(month) + gap;

		if(iMonth < 1) {
			month = "12";
		} else if(iMonth >= 1 && iMonth < 10) {
			month = "0" + Integer.toString(iMonth);
		} else if(iMonth > 12) {
			month = "01";
		} else {
			month = Integer.toString(iMonth);
		}

		return month;
	}

	/**
	 * Wraps against DateTimeUtil.getDaysInMonth: past the end gives 01, and zero or less gives the
	 * last day, so an empty day becomes the last day; year and month must parse as numbers.
	 */
	private String checkDay(String year, String month, String day, int gap)
	{
		int iDay = 0;

		if(!day.equals("")) iDay = Integer.parseInt(day) + gap;

		int maxDay = DateTimeUtil.getDaysInMonth(Integer.parseInt(year), Integer.parseInt(month));

		if(iDay > maxDay) {
			day = "01";
		} else if(iDay <= 0 ) {
			day = Integer.toString(maxDay);
		} else if(iDay > 0 && iDay <10) {
			day = "0" + Integer.toString(iDay);
		} else {
			day = Integer.toString(iDay);
		}

		return day;
	}

	/**
	 * Wraps across only the segments present, so in 2024-05 pressing Right on the month returns to
	 * the year.
	 */
	private void leftRightKeyPressed(KeyEvent e) {

		String[] date = text.getText().split(regex);

		e.doit = false ;

		try {
			int cursorPoint = getCursorPoint();

			if(e.keyCode == SWT.ARROW_LEFT) {				// left move
				cursorPoint-- ;
			} else if(e.keyCode == SWT.ARROW_RIGHT) {		// right move
				cursorPoint++ ;
			}

			if(cursorPoint < 0 ) {
				cursorPoint = date.length - 1 ;
			} else if(cursorPoint > date.length - 1) {
				cursorPoint = 0 ;
			}

			selectAtCursorPoint(cursorPoint);

		} catch (Exception ee) {
			log.error(ee);
		}
	}

	/**
	 * A selection start of 0-4 is the year, 5-7 the month and 8-11 the day; any other offset falls
	 * back to the year.
	 */
	private int getCursorPoint()
	{
		int cursorPoint = 0 ;

		if(text.getSelection().x >= 0 && text.getSelection().x <= 4) {
			cursorPoint = 0 ;
		} else if(5 <=text.getSelection().x && text.getSelection().x <= 7) {
			cursorPoint = 1 ;
		} else if(8 <= text.getSelection().x && text.getSelection().x <= 11) {
			cursorPoint= 2 ;
		}

		return cursorPoint;
	}

	/**
	 * Pads the year, and also the month and day when the target reaches them, then selects the
	 * target clipped to the text: 24-5 with segment 1 becomes 2024-05 with 05 selected.
	 */
	private void selectAtCursorPoint(int cursorPoint) {

		String  year = "";
		String  month = "";
		String  day = "";
		String date = "";

		if(text.getText().split(regex).length > 0) year = text.getText().split(regex)[0];
		if(text.getText().split(regex).length > 1) month = text.getText().split(regex)[1];
		if(text.getText().split(regex).length > 2) day = text.getText().split(regex)[2];

		if(cursorPoint >= 0) year = checkYear(year, 0);
		if(cursorPoint >= 1) month = checkMonth(month, 0);
		if(cursorPoint >= 2) day = checkDay(year, month, day, 0);

		if(text.getText().split(regex).length > 0) date = year;
		if(text.getText().split(regex).length > 1) date += regex + month;
		if(text.getText().split(regex).length > 2) date += regex + day;

		text.setText(date);

		switch(cursorPoint) {
		case 0 :
			if(text.getText().length()>=4) {
				text.setSelection(0, 4);
			} else {
				text.setSelection(0, text.getText().length());
			}
			break;
		case 1:

			if(text.getText().length()>=7) {
				text.setSelection(5, 7);
			} else {
				text.setSelection(5, text.getText().length());
			}
			break;
		case 2:

			if(text.getText().length()>=10) {
				text.setSelection(8, 10);
			} else {
				text.setSelection(8, text.getText().length());
			}
			break;
		}
	}

	@Override
	public void focusGained(FocusEvent e) {

	}

	/**
	 * Empty text is left alone; 10 characters must form a real date and are reformatted by
	 * DateTimeUtil.getDayTypeStr; any other text must be a D shortcut; every failure clears the
	 * text.
	 */
	@Override
	public void focusLost(FocusEvent e) {
		String year = "";
		String month = "";
		String day = "";
		String date = "";

		if (text.getText().length() != 0) {

			// Only a 10-character text with separators at offsets 4 and 7 is checked as a date;
			// the separator compared here is the one given to the constructor, so any other
			// character there clears the text.
			if (text.getText().length() == 10) {
				if (!text.getText().substring(4, 5).equals(regex) || !text.getText().substring(7, 8).equals(regex)) {
					text.setText("");
				} else {

					year = text.getText().substring(0, 4);
					month = text.getText().substring(5, 7);
					day = text.getText().substring(8, 10);
					date = year + month + day;

					if (Integer.parseInt(month) < 13) {
						// The yyyyMMdd number must not exceed what DateTimeUtil.lastMonthDay
						// returns for it.
						int dateCheck = DateTimeUtil.lastMonthDay(Integer.parseInt(date));
						if (Integer.parseInt(date) <= dateCheck) {
							text.setText(DateTimeUtil.getDayTypeStr(date, regex));
						} else {
							text.setText("");
						}
					} else {
						text.setText("");
					}
				}
			} else {
				// D or d alone gives DateTimeUtil.getDay(); D+3 adds 3 days and D-3 subtracts 3;
				// D+ or D- with no number throws, and the text is cleared.
				if (text.getText().substring(0, 1).toUpperCase().equals("D")) {
					date = Integer.toString(DateTimeUtil.getDay());
					int gap = 0;

					try {
					if (text.getText().length() == 1) {

						text.setText(DateTimeUtil.getDayTypeStr(date, regex));

					} else if (text.getText().substring(1, 2).equals("+")) {

						gap = Integer.parseInt(text.getText().substring(2, text.getText().length()).trim());
						text.setText(DateTimeUtil.getDayType(DateTimeUtil.gapDay(Integer.parseInt(date), gap), regex));

					} else if (text.getText().substring(1, 2).equals("-")) {

						gap = Integer.parseInt(text.getText().split("-")[1].trim());
						text.setText(DateTimeUtil.getDayType(DateTimeUtil.gapDay(Integer.parseInt(date), -gap), regex));

					} else {
						text.setText("");
					}
					} catch (NumberFormatException ex) {
						text.setText("");
					} catch (ArrayIndexOutOfBoundsException ex) {
						text.setText("");
					}
				} else {
					text.setText("");
				}
			}
		}
	}
}
