/*
 * Holds one category's forecast counts (an id, a name and five int tallies) as a mutable
 * Serializable value with a getter and setter for every field. The constructor fills all seven
 * fields at once. Nothing checks the tallies against each other, so a total smaller than its parts
 * is kept as given.
 */
package com.evratia.tos.yard.forecasting.uimanager;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * YF 预测结果，根据不同 Category 统计的所有统计指标
 *
 */
public class YFCateVolume implements Serializable {

	private static final long serialVersionUID = 1L;
	private BigInteger cateId;
	private String cateNm;
	private int total;
	private int init;
	private int stack;
	private int max;
	private int fail;

	public YFCateVolume(BigInteger cateId, String cateNm, int total, int init,
			int stack, int max, int fail) {
		this.cateId = cateId;
		this.cateNm = cateNm;
		this.total = total;
		this.init = init;
		this.stack = stack;
		this.max = max;
		this.fail = fail;
	}

	public BigInteger getCateId() {
		return cateId;
	}

	public void setCateId(BigInteger cateId) {
		this.cateId = cateId;
	}

	public String getCateNm() {
		return cateNm;
	}

	public void setCateNm(String cateNm) {
		this.cateNm = cateNm;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getInit() {
		return init;
	}

	public void setInit(int init) {
		this.init = init;
	}

	public int getStack() {
		return stack;
	}

	public void setStack(int stack) {
		this.stack = stack;
	}

	public int getMax() {
		return max;
	}

	public void setMax(int max) {
		this.max = max;
	}

	public int getFail() {
		return fail;
	}

	public void setFail(int fail) {
		this.fail = fail;
	}

	@Override
	public String toString() {
		// The label reads CateVolume whatever the runtime class, and subclasses that do not
		// override this method print only these seven fields, so YFCateVolumeWithLogs shows no
		// logs here.
		return "CateVolume [cateId=" + cateId + ", cateNm=" + cateNm + ", total="
				+ total + ", init=" + init + ", stack=" + stack + ", max=" + max
				+ ", fail=" + fail + "]";
	}
}
