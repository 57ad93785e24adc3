/*
 * Static builders of HTML table strings: a table start, a header row, data rows and a table end,
 * called in that order. Header texts are escaped here, while row cells must already be HTML.
 */
package com.evratia.tos.pno.grid;

/**
 * HTML pieces for TGridHtmlExport: a table with a header row and data rows, and text escaping.
 */
public class TGridHtmlUtil {

	/**
	 * @param widthPercent table width in percent of the page
	 * @param border border width in pixels
	 */
	public static String beginMultiColumnTable(int widthPercent, int border) {
		// For example, (100, 1) gives <table width="100%" border="1" cellspacing="0"
		// cellpadding="2">.
		return "<table width=\"" + widthPercent + "%\" border=\"" + border + "\" cellspacing=\"0\" cellpadding=\"2\">\n";
	}

	/** Header texts are plain text and are escaped here. */
	public static String addHeaderRowMultiColumnTable(String[] headers) {
		StringBuffer sb = new StringBuffer("<tr>");
		for (String header : headers) {
			sb.append("<th>").append(textToHtml(header)).append("</th>");
		}
		return sb.append("</tr>\n").toString();
	}

	/** Cells are written as given (already HTML, see textToHtml). */
	public static String addRowMultiColumnTable(String[] cells) {
		StringBuffer sb = new StringBuffer("<tr>");
		for (String cell : cells) {
			// Cells are not escaped, so plain text must go through textToHtml first, or any < or &
			// in it is read as markup.
			sb.append("<td>").append(cell).append("</td>");
		}
		return sb.append("</tr>\n").toString();
	}

	public static String endMultiColumnTable() {
		return "</table>\n";
	}

	/** Escapes the HTML special characters; line breaks become br tags and null gives "". */
	public static String textToHtml(String text) {
		if (text == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer(text.length());
		// Each character is handled once, so the output is never escaped twice; for example,
		// "a<b\r\nc" becomes "a&lt;b<br>c", and an input "&lt;" becomes "&amp;lt;".
		for (char c : text.toCharArray()) {
			switch (c) {
			case '&':
				sb.append("&amp;");
				break;
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '"':
				sb.append("&quot;");
				break;
			case '\n':
				sb.append("<br>");
				break;
			// Carriage returns are dropped, so a CRLF pair gives one br tag, not two.
			case '\r':
				break;
			default:
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
