/*
 * Leaf node built from a view log record: the constructor hands the log's container number and
 * grouping factor name to Node, and subclasses supply the display strings.
 */
package com.evratia.tos.pno.yard.log.ui.uo;

import com.evratia.tos.loc.Position;
import com.evratia.tos.yard.log.view.ConstViewLogBase;

public abstract class Leaf extends Node {
	private ConstViewLogBase log;
	
	public Leaf(Position pos, ConstViewLogBase log) {
		// The log is read before the field is set, so a null log throws here.
		super(pos, log.getCntrNo(), log.getgFactorName());
		this.log = log;
	}
	
	public ConstViewLogBase getLog() {
		return this.log;
	}
	
	public abstract String getName();
	public abstract String getCntrNo();
	public abstract String getType();
	public abstract String getRestricterType();
	public abstract String getSize();
	public abstract String getGroupingFactorName();
}
