/*
 * Adds a list of detailed YFLog records to the category counts. The constructor passes the seven
 * counts up unchanged and leaves detailLogs null until setDetailLogs is called.
 */
package com.evratia.tos.yard.forecasting.uimanager;

import java.math.BigInteger;
import java.util.List;

/**
 * Category volume statistics together with the detailed YF logs.
 */
public class YFCateVolumeWithLogs extends YFCateVolume {

	private static final long serialVersionUID = 1L;

	public YFCateVolumeWithLogs(BigInteger cateId, String cateNm, int total, int init, int stack, int max,
			int fail) {
		super(cateId, cateNm, total, init, stack, max, fail);
	}

	private List<YFLog> detailLogs;

	public List<YFLog> getDetailLogs() {
		return detailLogs;
	}

	public void setDetailLogs(List<YFLog> detailLogs) {
		this.detailLogs = detailLogs;
	}

}
