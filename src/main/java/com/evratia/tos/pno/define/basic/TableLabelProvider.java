/*
 * Every column hook answers null and leaves the real work to a subclass; getDateFormat joins a
 * stored date and time into one display string and drops anything past the twelfth character.
 */
package com.evratia.tos.pno.define.basic;

import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableFontProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

/**
 * Base label provider of the define tables. Subclasses override the column text, image, colours
 * and fonts they need; the defaults give no image, no text and the table's own colours and font.
 */
public class TableLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider,
		ITableFontProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		return null;
	}

	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	public Color getBackground(Object element, int columnIndex) {
		return null;
	}

	public Font getFont(Object element, int columnIndex) {
		return null;
	}

	// date (yyyyMMdd) and time (HHmm...) as "yyyy-MM-dd HH:mm"; shorter values are shown as given
	protected String getDateFormat(String date, String time) {
		// The two parts are joined before the length test, so where the date ends and the time
		// begins does not matter. For example, date "12345678" and time "9012" give "1234-56-78
		// 90:12", and a time of "901234" loses its last two characters.
		String dateTime = NullChecker.fixNullString(date) + NullChecker.fixNullString(time);

		if (dateTime.length() < 12)
			return dateTime;

		return dateTime.substring(0, 4) + "-" + dateTime.substring(4, 6) + "-" + dateTime.substring(6, 8) + " "
				+ dateTime.substring(8, 10) + ":" + dateTime.substring(10, 12);
	}
}
