/*
 * Wraps a HoldCode record for editing in the grid. The three hold-item flags are decoded once, in
 * the constructor, from the record's "/"-separated out-items string into "Y"/"N" fields. Edits
 * change only these fields until setOutItems encodes them back into the record. The changed and
 * new markers are kept only here; the label provider, the editing support and the sorter read
 * them.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.process.dto.Model;
import com.evratia.tos.define.code.operation.HoldCode;
import com.evratia.util.NullChecker;

import java.util.Arrays;

public class HoldCodeUo extends Model {
	
	/**
	 * The wrapped record; all setters except the three flag setters write straight through to it.
	 */
	private HoldCode delegate;
	
	private boolean isChanged;
	private boolean isNew;
	
	/**
	 * "Y" or "N", as set by getOutItem in the constructor and by HoldCodeCellEditingSupport;
	 * makeOutItems relies on one of these two values.
	 */
	private String loading;
	private String gateOut;
	private String gateIn;
	
	private static final String LD = "LD";
	private static final String GO = "GO";
	private static final String GI = "GI";
	private static final String OUTITEM_REGEX = "/";
	private static final String Y = "Y";
	private static final String N = "N";
	
	public HoldCodeUo(HoldCode delegate) {
		this.delegate = delegate;
		this.loading = getOutItem(LD);
		this.gateOut = getOutItem(GO);
		this.gateIn = getOutItem(GI);
	}

	public HoldCode getHoldCode() {
		return delegate;
	}

	public boolean isChanged() {
		return isChanged;
	}

	public void setChanged(boolean isChanged) {
		this.isChanged = isChanged;
	}

	public boolean isNew() {
		return isNew;
	}

	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	public String getNo() {
		return delegate.getNo().toString();
	}

	public void setNo(Integer no) {
		this.delegate.setNo(no);
	}

	public String getYardOperationGroupCode() {
		return NullChecker.fixNullString(delegate.getYardOperationGroupCode());
	}

	public void setYardOperationGroupCode(String yardOpreationGroupCode) {
		this.delegate.setYardOperationGroupCode(yardOpreationGroupCode);
	}

	public String getCode() {
		return NullChecker.fixNullString(delegate.getCode());
	}

	public void setCode(String code) {
		this.delegate.setCode(code);
	}

	public String getDescription() {
		return NullChecker.fixNullString(delegate.getDescription());
	}

	public void setDescription(String description) {
		this.delegate.setDescription(description);
	}

	public String getOutItems() {
		return NullChecker.fixNullString(delegate.getOutItems());
	}
	
	/**
	 * Must be called after flag edits, or the record keeps its old out items.
	 */
	public void setOutItems() {
		this.delegate.setOutItems(makeOutItems());
	}

	public String getItemCount() {
		// A missing count is reported as 0.
		return NullChecker.fixNullString(Integer.valueOf((delegate.getItemCount() == null) ? 0 : delegate.getItemCount().intValue()));
	}

	public void setItemCount(Integer itemCount) {
		this.delegate.setItemCount(itemCount);
	}

	public String getLoading() {
		return this.loading;
	}

	public void setLoading(String loading) {
		this.loading = loading;
	}

	public String getGateOut() {
		return this.gateOut;
	}

	public void setGateOut(String gateOut) {
		this.gateOut = gateOut;
	}

	public String getGateIn() {
		return this.gateIn;
	}

	public void setGateIn(String gateIn) {
		this.gateIn = gateIn;
	}
	
	/**
	 * Example: "LD/GI" splits into two parts, so LD and GI give "Y" and GO gives "N". A single
	 * item such as "GO" has no separator and is compared whole.
	 */
	private String getOutItem(String defineOutItem) {
		String outItems = getOutItems();
		String[] outItemsArray = outItems.split(OUTITEM_REGEX);
		
		if(outItemsArray.length > 1) {
			for(String outItem : Arrays.asList(outItemsArray)) {
				if(outItem.equals(defineOutItem))
					return Y;
			}
		} else {
			// An empty out-items string splits into one empty part, so every item gives "N".
			return outItems.equals(defineOutItem) ? Y : N;
		}
		
		return N;
	}
	
	private String makeOutItems() {
		// Items are always written in the order LD, GO, GI, so "GI/LD" read in the constructor is
		// written back as "LD/GI".
		String localLoading = getLoading();
		String localGateOut = getGateOut();
		String localGateIn = getGateIn();
		
		// Append a separator only when another item follows
		localLoading += (localLoading.equals(Y) && (localGateOut.equals(Y) || localGateIn.equals(Y))) ? OUTITEM_REGEX : "";
		// Gate-out needs a separator only before gate-in, the one item that can follow it.
		localGateOut += (localGateOut.equals(Y) && localGateIn.equals(Y)) ? OUTITEM_REGEX : "";
		
		// Each "Y" becomes its item code and each "N" is dropped. Example: loading "Y", gate-out
		// "N" and gate-in "Y" become "Y/", "N" and "Y", then "LD/", "" and "GI", joined as
		// "LD/GI". With every flag "N" the result is empty.
		localLoading = localLoading.replaceAll(Y, LD).replaceAll(N, "");
		localGateOut = localGateOut.replaceAll(Y, GO).replaceAll(N, "");
		localGateIn = localGateIn.replaceAll(Y, GI).replaceAll(N, "");
		
		return localLoading + localGateOut + localGateIn;
	}

}
