/*
 * Filters keys for numeric Text input in one of four styles chosen by name. defaultStyle allows
 * digits, a decimal point, erase keys and navigation keys; pointStyle behaves the same; number
 * allows no point; minus also allows the minus key. An unknown style lets every key through.
 * checkValid limits the text to one point and the integer part to integerLimit characters.
 */
package com.evratia.tos.pno.rcp.widget.event;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Text;

/**
 * 각종 이벤트 핸들링 관련 클래스
 *
 */
public class NumberFormattedKeyAdapter extends KeyAdapter {

	Text text;
	private String style = "defaultStyle";		// pointStyle, defaultStyle, number, minus
	/**
	 * Zero unless set by the style-and-limit constructor. With zero the integer part has no limit,
	 * because an empty text always passes the all-selected test.
	 */
	int integerLimit;

	public NumberFormattedKeyAdapter() {
		;
	}
	public NumberFormattedKeyAdapter(Text text) {
		this.text = text;
	}
	public NumberFormattedKeyAdapter(String style) {
		this.style = style;
	}
	public NumberFormattedKeyAdapter(Text text, String style) {
		this.text = text;
		this.style = style;
	}
	public NumberFormattedKeyAdapter(String style, int integerLimit) {
		this.style = style;
		this.integerLimit = integerLimit;
	}

	@Override
	public void keyPressed(KeyEvent e) {

		if(style.equals("pointStyle")){
			subKeyPressed_2(e);
		}else  if(style.equals("defaultStyle")) {
			subKeyPressed_1(e);
		}else  if(style.equals("number")) {
			subKeyPressed_3(e);
		}else  if(style.equals("minus")) {
			subKeyPressed_4(e);
		}
	}

	public void subKeyPressed_1(KeyEvent e) {

		boolean num = String.valueOf(e.character).matches("\\d{1}");
		boolean point =	e.keyCode == 46 ||			//.
				e.keyCode == SWT.KEYPAD_DECIMAL;		// KEYPAD.
		boolean erase = e.keyCode == SWT.BS ||			// BS
				e.keyCode == SWT.DEL; 			// DEL
		boolean mov = (e.keyCode >= SWT.ARROW_UP & e.keyCode <= SWT.END	);	// [home,end,page_up,down],[ARROW_...]
		if (!num && !point && !erase && !mov) {
			e.doit =false;
		} else {
			if (num) {
				checkValid(e, "num");
			} else if (point) {
				checkValid(e, "point");
			}
		}
	}

	/**
	 * All three branches call subKeyPressed_1, so pointStyle accepts the same keys as
	 * defaultStyle.
	 */
	public void subKeyPressed_2(KeyEvent e) {

		int textLength = ((Text)e.widget).getText().length();

		if(textLength < integerLimit) {
			subKeyPressed_1(e);
		} else if(textLength == integerLimit) {
			subKeyPressed_1(e);
		} else if(textLength > integerLimit) {
			subKeyPressed_1(e);
		}
	}

	public void subKeyPressed_3(KeyEvent e) {

		boolean num = String.valueOf(e.character).matches("\\d{1}");
		boolean erase = (e.keyCode == SWT.BS || e.keyCode == SWT.DEL);		// [BS, DEL]
		boolean mov = (e.keyCode >= SWT.ARROW_UP) & (e.keyCode <= SWT.END);	// [home,end,page_up,down], [left,up,right,down]

		if (!num && !erase && !mov)  {
			e.doit =false;
		}
	}

	/**
	 * Accepts the minus key only as keyCode 45 and, unlike digits and points, does not pass it to
	 * checkValid.
	 */
	public void subKeyPressed_4(KeyEvent e) {

		boolean num 	= String.valueOf(e.character).matches("\\d{1}");
		boolean point 	= e.keyCode == 46 || e.keyCode == SWT.KEYPAD_DECIMAL;// KEYPAD
		boolean erase = e.keyCode == SWT.BS || e.keyCode == SWT.DEL;
		boolean minus = e.keyCode == 45;// -
		boolean mov = (e.keyCode >= SWT.ARROW_UP & e.keyCode <= SWT.END	);

		if (!num && !point && !erase && !mov && !minus) {
			e.doit =false;
		} else {
			if (num) {
				checkValid(e, "num");
			} else if (point) {
				checkValid(e, "point");
			}
		}
	}
	/**
	 * When all the text is selected, selCount equals the length and the key replaces the text, so
	 * it is allowed; this includes an empty text, where both are 0.
	 */
	private void checkValid(KeyEvent e, String checkValid) {

		Text theText = (Text)e.widget;			// 이벤트 발생 텍스트 박스
		int selCount = theText.getSelectionCount();		// 트랙킹 카운트
		int textLength = ((Text)e.widget).getText().length();	//현재 텍스트 길이

		if (checkValid.equals("point")) {//소숫점이면.
			if (selCount == textLength) {		// 다 중복 선택
				e.doit = true;
			} else {
				if (!theText.getText().contains(".")) {
					e.doit = true;
				} else {
					e.doit = false;
				}
			}
		} else if (checkValid.equals("num")) {//숫자이면.
			if (selCount == textLength) {		// 다 중복 선택
				e.doit = true;
			} else {
				// After a point, digits are not limited: doit is set only for a lone point, and
				// otherwise it keeps the value SWT gave it.
				if (theText.getText().contains(".")) {

					if(theText.getText().trim().equals(".")) {
						e.doit = true;
					}
				} else {				// 정수 일때

					// Blocks a further digit once a text without a point reaches integerLimit,
					// e.g. 12345 with a limit of 5; a minus sign counts toward the length.
					if(textLength == integerLimit) {	// 정수 길이
						e.doit = false;
					}
				}
			}
		}
	}
}
