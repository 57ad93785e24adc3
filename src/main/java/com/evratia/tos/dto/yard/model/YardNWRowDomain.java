/*
 * A serializable bean for one no-work row: the block, a row flag string, bay, row and tier as
 * ints, and a list of bay names.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;
import java.util.List;

/**
 * No-work row of a block.
 */
public class YardNWRowDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cdyYrowBlock;
	private String cdyYrowRownw;
	/**
	 * Int fields that were never set read as 0.
	 */
	private int cdyYrowBay;
	private int cdyYrowRow;
	private int cdyYrowTiernw;
	/**
	 * Has no initial value, so it is null until setBayList runs; the setter keeps the caller's
	 * list itself, not a copy, so later changes by the caller show here.
	 */
	private List<String> bayList;

	public String getCdyYrowBlock() {
		return cdyYrowBlock;
	}

	public void setCdyYrowBlock(String cdyYrowBlock) {
		this.cdyYrowBlock = cdyYrowBlock;
	}

	public String getCdyYrowRownw() {
		return cdyYrowRownw;
	}

	public void setCdyYrowRownw(String cdyYrowRownw) {
		this.cdyYrowRownw = cdyYrowRownw;
	}

	public int getCdyYrowBay() {
		return cdyYrowBay;
	}

	public void setCdyYrowBay(int cdyYrowBay) {
		this.cdyYrowBay = cdyYrowBay;
	}

	public int getCdyYrowRow() {
		return cdyYrowRow;
	}

	public void setCdyYrowRow(int cdyYrowRow) {
		this.cdyYrowRow = cdyYrowRow;
	}

	public int getCdyYrowTiernw() {
		return cdyYrowTiernw;
	}

	public void setCdyYrowTiernw(int cdyYrowTiernw) {
		this.cdyYrowTiernw = cdyYrowTiernw;
	}

	public void setBayList(List<String> bayList) {
		this.bayList = bayList;
	}
}
