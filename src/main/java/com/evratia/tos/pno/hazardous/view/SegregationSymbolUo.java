/*
 * Grid row that wraps one SegregationSymbol and a change flag; the getter returns the wrapped
 * object itself, not a copy.
 */
package com.evratia.tos.pno.hazardous.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.segregation.rule.SegregationSymbol;

/**
 * Row of the segregation symbol grid: edits go straight into the wrapped symbol, and the change
 * flag marks the row as modified.
 */
public class SegregationSymbolUo extends Model {

	private SegregationSymbol delegate;
	private String uptFlg;

	public SegregationSymbolUo(SegregationSymbol delegate) {
		this.delegate = delegate;
	}

	/**
	 * Grid edits made through this object change the SegregationSymbol held by the caller.
	 */
	public SegregationSymbol getSegregationSymbol() {
		return delegate;
	}

	public void setUptFlg(String uptFlg) {
		this.uptFlg = uptFlg;
	}
}
