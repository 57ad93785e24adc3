/*
 * Fetches the code/name pairs for a code kind through the commonComboDataService bean each time a
 * list is filled, and writes them as "Code : Name" items. The reading methods either cut each
 * selected item at its first colon to get the code, or join the whole item texts. setListBox
 * replaces the list's contents, whereas setListItemAll only appends to what is already there.
 * Nothing is cached, so every fill makes a new service call.
 */
package com.evratia.tos.ui.commons;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.ui.commons.net.ContextFactory;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.List;

/**
 * <pre>
 * CommonListHandler.java
 * </pre>
 * The List Box counterpart of CommonComboHandler: fills lists with "Code : Name" items of a
 * code kind (gubun) and reads the selected items back as one comma-joined string.
 */
public class CommonListHandler {

	/**
	 * Fills the list with "Code : Name" items, replacing what it held.
	 * 
	 * @param listBox
	 * @param gubun
	 */
	public static void setListBox(List listBox, int gubun) {
		ArrayList<CommonComboDataDomain> ary = getListData(gubun);
		// A fixed-width font lines up the " : " separators whenever the codes have the same
		// length.
		listBox.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		// The list is cleared only after the data call returns, so a failed lookup leaves the old
		// items in place.
		listBox.removeAll();
		for (int i = 0; i < ary.size(); i++) {
			listBox.add(ary.get(i).getCdCode() + " : " + ary.get(i).getCdName());
		}
	}

	/**
	 * Adds an empty item and then the "Code : Name" items.
	 * 
	 * @param listBox
	 * @param gubun
	 */
	public static void setListItemAll(List listBox, int gubun) {
		setListItemAll(listBox, gubun, true);
	}

	/**
	 * Adds an empty item and then the "Code : Name" items; with chgFont the list font becomes
	 * Courier New.
	 * 
	 * @param listBox
	 * @param gubun
	 * @param chgFont
	 */
	public static void setListItemAll(List listBox, int gubun, boolean chgFont) {
		// Nothing is removed first, so a second call adds a second blank item and a second copy of
		// the codes.
		ArrayList<CommonComboDataDomain> ary = getListData(gubun);
		if (chgFont) listBox.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		// The leading empty item is index 0, the "nothing chosen" entry the callers skip.
		listBox.add("");
		for (int i = 0; i < ary.size(); i++) {
			listBox.add(ary.get(i).getCdCode() + " : " + ary.get(i).getCdName());
		}
	}

	private static ArrayList<CommonComboDataDomain> getListData(int gubun) {
		// Every call sends the same three keys with empty values, so gubun is the only thing that
		// differs between lookups.
		HashMap arg = new HashMap();
		arg.put("sqlType", "");
		arg.put("voyVessel", "");
		arg.put("voyVoyage", "");

		// The service is looked up from the application context on every call rather than kept in
		// a field.
		CommonComboDataControl commonComboDataService = (CommonComboDataControl) ContextFactory.getInstance().ctx.getBean("commonComboDataService");
		return commonComboDataService.getListComboData(arg, gubun);
	}

	/**
	 * Codes of the selected items joined with commas: "20 : Dry" and "40 : Reefer" give "20,40";
	 * no selection gives "".
	 * 
	 * @param listBox
	 * @return
	 */
	public static String getSelectionList(List listBox) {
		return getSelectionList(listBox, false);
	}

	/**
	 * As getSelectionList, but with skipBlank the empty item (no code) is left out.
	 * 
	 * @param listBox
	 * @param skipBlank
	 * @return
	 */
	public static String getSelectionList(List listBox, boolean skipBlank) {
		StringBuffer sb = new StringBuffer();
		String[] selections = listBox.getSelection();
		for (int i = 0; i < selections.length; i++) {
			String code = getCode(selections[i]);
			// A comma is added only once sb holds text, so an empty code selected first adds
			// nothing: the blank item together with "20 : Dry" gives "20" whether or not skipBlank
			// is set.
			if (skipBlank && "".equals(code)) continue;
			if (sb.length() > 0) sb.append(",");
			sb.append(code);
		}
		return sb.toString();
	}

	/**
	 * Whole texts of the selected items joined with ",\r\n", the form the search dialogs append
	 * to their multi-line Text fields.
	 * 
	 * @param listBox
	 * @return
	 */
	public static String getMultiSelectionList(List listBox) {
		return joinSelection(listBox, ",\r\n");
	}

	/**
	 * Selected VVD items joined with ",\n". VVD items have no "code : text" form, so the whole
	 * text is used; the filter dialog drops the line breaks and splits on commas to select them
	 * again.
	 * 
	 * @param listBox
	 * @return
	 */
	public static String getSelectionOutVvdList(List listBox) {
		return joinSelection(listBox, ",\n");
	}

	private static String joinSelection(List listBox, String separator) {
		StringBuffer sb = new StringBuffer();
		String[] selections = listBox.getSelection();
		for (int i = 0; i < selections.length; i++) {
			// Each item is trimmed before it is joined, and no separator follows the last item.
			if (i > 0) sb.append(separator);
			sb.append(selections[i].trim());
		}
		return sb.toString();
	}

	/**
	 * Code part of a "Code : Name" item; an item without ':' is all code.
	 */
	private static String getCode(String item) {
		int idx = item.indexOf(":");
		// Example: "20 : Dry" has ':' at index 3, so the code is "20 " trimmed to "20"; a name
		// that itself contains ':' is still cut at the first one.
		return (idx < 0 ? item : item.substring(0, idx)).trim();
	}
}
