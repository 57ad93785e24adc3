/*
 * Extends PoolKey with fetch settings and with flags for combining and for loading on deck or in
 * hold, all with no checks between them.
 */
package com.evratia.tos.control.operation.model.plan;

public class Pool extends PoolKey {
	private static final long serialVersionUID = 8138987839528547616L;
	private boolean isFtch; /* fetch 여부 */
	private int maxFtchCnt; /* 최대 fetch 갯수 */
	/**
	 * Both counts start at 0, and the setters accept any int, so nothing keeps this at or below
	 * maxFtchCnt.
	 */
	private int minFtchCnt; /* 최소 fetch 갯수 */
	private boolean isCombine;
	/**
	 * Deck and hold flags are independent, so both, one or neither may be true.
	 */
	private boolean isLoadable4Deck;

	private boolean isLoadable4Hold;

	public boolean isFtch() {
		return isFtch;
	}

	/**
	 * Follows the JavaBeans boolean pattern, so bean tools see this property as ftch rather than
	 * isFtch.
	 */
	public void setFtch(boolean isFtch) {
		this.isFtch = isFtch;
	}

	public int getMaxFtchCnt() {
		return maxFtchCnt;
	}

	public void setMaxFtchCnt(int maxFtchCnt) {
		this.maxFtchCnt = maxFtchCnt;
	}

	public int getMinFtchCnt() {
		return minFtchCnt;
	}

	public void setMinFtchCnt(int minFtchCnt) {
		this.minFtchCnt = minFtchCnt;
	}

	public boolean isCombine() {
		return isCombine;
	}

	public void setCombine(boolean isCombine) {
		this.isCombine = isCombine;
	}

	public boolean isLoadable4Deck() {
		return isLoadable4Deck;
	}

	public void setLoadable4Deck(boolean isLoadable4Deck) {
		this.isLoadable4Deck = isLoadable4Deck;
	}

	public boolean isLoadable4Hold() {
		return isLoadable4Hold;
	}

	public void setLoadable4Hold(boolean isLoadable4Hold) {
		this.isLoadable4Hold = isLoadable4Hold;
	}

}
