/*
 * Shows a time as HH:MM in a single centered Text field placed by absolute bounds, with typing
 * formatted by a key adapter given ":" as the separator. Values come in as an HHMM string through
 * setTime and go out as HHMM through getTime or as separate hour and minute ints.
 */
package com.evratia.tos.pno.rcp.widget;

import com.evratia.tos.pno.rcp.widget.event.TimeFormattedKeyAdapter;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * 
 * OPUS 时间分时选择控件
 * 
 * 
 */
public class TTimeChooser extends Composite {
	private Text timeText;

	/**
	 * Create the composite.
	 * 
	 * @param parent
	 * @param style
	 */
	public TTimeChooser(Composite parent, int style) {
		super(parent, style);
		// No layout is set, so the fixed bounds below decide where the field appears and how big
		// it is.
		this.setLayout(null);

		this.timeText = new Text(this, style | SWT.CENTER);
		this.timeText.addKeyListener(new TimeFormattedKeyAdapter(this.timeText, ":"));
		this.timeText.setBounds(0, 1, 36, 15);
	}

	public String getTime() {
		String time = this.timeText.getText();

		// Only a complete five-character "HH:MM" text counts; for "09:30" the two halves give
		// "0930", and anything shorter or longer gives "".
		if (time.length() == 5) {
			return this.lpad(time.substring(0, 2), 2, "0") + this.lpad(time.substring(3), 2, "0");
		} else {
			return "";
		}
	}
	
	public int getHour() {
		String time = this.timeText.getText();

		// The hour is read from the first two characters even if the minutes are unfinished, so
		// "08:" gives 8; a non-digit there throws NumberFormatException.
		if (time.length() >= 2) {
			return Integer.parseInt(time.substring(0, 2));
		} else {
			return 0;
		}
	}
	
	public int getMinute() {
		String time = this.timeText.getText();

		if (time.length() == 5) {
			return Integer.parseInt(time.substring(3));
		} else {
			return 0;
		}
	}

	/**
	 * Prepends pad until the string reaches length, so "5" becomes "05"; a string already that
	 * long or longer comes back unchanged.
	 */
	private String lpad(String time, int length, String pad) {
		String result = time;

		int templen = length - result.length();
		for (int i = 0; i < templen; i++) {
			result = pad + result;
		}

		return result;
	}
	
	public void setEditableTxt(boolean isEditable){
		this.timeText.setEditable(isEditable);
	}
	public void setBKColor(Color color){
		this.timeText.setBackground(color);
	}
	
	public void setTime(String time){
		String format = "";
		// Only the first four characters are used, so "0930" shows "09:30"; null, empty or shorter
		// input clears the field.
		if(time != null && !"".equals(time) && time.length() >= 4){
			format = time.substring(0, 2)+":"+time.substring(2, 4);
		}
		this.timeText.setText(format);
		this.timeText.setFocus();
		// The field gets focus and all five characters are selected, so the next keystrokes
		// replace the whole time.
		this.timeText.setSelection(0, 5);
	}
	
	public Text getTextObject(){
		return this.timeText;
	}
}
