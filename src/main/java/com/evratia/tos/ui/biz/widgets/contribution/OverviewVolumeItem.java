/*
 * Describes the overview volume criteria, each with its combo position, a color flag from
 * ColorComboContribution, a key, a short name and a full name. The static lookups search the
 * values by sequence. data returns -1 when nothing matches; the other lookups return null.
 */
package com.evratia.tos.ui.biz.widgets.contribution;

public enum OverviewVolumeItem {
	/**
	 * POD and POL both carry the PORT flag, so the flag alone cannot tell them apart.
	 */
	POD(0, ColorComboContribution.PORT, "PORT", "POD", "POD"),
	POL(1, ColorComboContribution.PORT, "PORT", "POL", "POL"),
	CLASS(2, ColorComboContribution.CLASS, "CLASS_CODE", "Class"),
	COMMODITY(3, ColorComboContribution.COMMODITY, "COMMODITY", "COMM", "Commodity"),
	OPERATOR(4, ColorComboContribution.OPERATOR, "OPERATOR", "OPR", "Operator"),
	FE(5, ColorComboContribution.FE, "FULL_EMPTY", "F/M", "Full/Empty"),
	SERVICE_LANE(6, ColorComboContribution.SERVICE_LANE, "SERVICE_LANE", "Svc.Lane", "Service Lane"),
	QC(7, ColorComboContribution.QC, "MACHINE_CODE", "QC"),
	/**
	 * WEIGHT_RANK has no key.
	 */
	WEIGHT_RANK(8, ColorComboContribution.WEIGHT_VESSEL, null, "W.Rank", "Weight Rank"),
	LENGTH(9, ColorComboContribution.LENGTH, "1019", "Length"),
	HEIGHT(10, ColorComboContribution.HEIGHT, "1020", "Height"),
	PRIORITY(11, ColorComboContribution.PRIORITY, "1040", "PRIO", "Priority"),
	/**
	 * PRIORITY << 1 is 0x10000, a bit that ColorComboContribution does not declare.
	 */
	NEXT_VESSEL(12, ColorComboContribution.PRIORITY << 1, "VESSEL", "Next.VSL", "Next Vessel");

	private int sequence;
	private int data;
	private String key;
	private String shortname;
	private String fullname;

	/**
	 * With no full name given, the short name is used for both, as for CLASS, QC, LENGTH and
	 * HEIGHT.
	 */
	private OverviewVolumeItem(int sequence, int data, String key, String shortname) {
		this.sequence = sequence;
		this.data = data;
		this.key = key;
		this.shortname = shortname;
		this.fullname = shortname;
	}

	private OverviewVolumeItem(int sequence, int data, String key, String shortname, String fullname) {
		this.sequence = sequence;
		this.data = data;
		this.key = key;
		this.shortname = shortname;
		this.fullname = fullname;
	}

	public int sequence() { return this.sequence;}
	public int data() { return this.data;}
	public String key() { return this.key;}
	public String shortname() { return this.shortname;}
	public String fullname() { return this.fullname;}

	public static OverviewVolumeItem item(int sequence) {
		for (OverviewVolumeItem item : values()) {
			if (item.sequence() == sequence) return item;
		}
		return null;
	}

	public static int data(int sequence) {
		for (OverviewVolumeItem item : values()) {
			if (item.sequence() == sequence) return item.data();
		}
		return -1;
	}

	public static String key(int sequence) {
		for (OverviewVolumeItem item : values()) {
			if (item.sequence() == sequence) return item.key();
		}
		return null;
	}

	public static String shortname(int sequence) {
		for (OverviewVolumeItem item : values()) {
			if (item.sequence() == sequence) return item.shortname();
		}
		return null;
	}

	public static String fullname(int sequence) {
		for (OverviewVolumeItem item : values()) {
			if (item.sequence() == sequence) return item.fullname();
		}
		return null;
	}

}
