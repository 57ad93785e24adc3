/*
 * Lists the hatch column views, each with a sequence used as its combo position, a data string and
 * a display description. The static lookups search the values by sequence and return null when
 * none matches.
 */
package com.evratia.tos.ui.biz.widgets.contribution;

public enum HatchColumnItem {
	WHOLE(0,"WHOLE","Generic Stowage Plan"),
	SINGLE(1,"SINGLE","Bay Plan"),
	SINGLE3(2,"SINGLE3","Bay Plan(Three Bay)");

	private HatchColumnItem(int sequence, String data, String description) {
		this.sequence = sequence;
		this.data = data;
		this.description = description;
	}

	private int sequence;
	private String data;
	private String description;

	public int sequence() { return this.sequence;}
	public String data() { return this.data;}
	public String description() { return this.description;}

	public static HatchColumnItem item(int sequence) {
		for (HatchColumnItem item : values()) {
			if (item.sequence() == sequence) return item;
		}
		return null;
	}

	public static String description(int sequence) {
		for (HatchColumnItem item : values()) {
			if (item.sequence() == sequence) return item.description();
		}
		return null;
	}
}
