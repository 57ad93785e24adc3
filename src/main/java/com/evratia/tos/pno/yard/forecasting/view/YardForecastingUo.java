/*
 * One row of the category table, holding a category id and name, two int counts and the log
 * entries behind them. The id is the sort key for the Name column. The label provider shows the
 * name, or a configured message when the name is "NOTEXIST_CATE".
 */
package com.evratia.tos.pno.yard.forecasting.view;

import com.evratia.process.dto.Model;

import java.util.List;

public class YardForecastingUo extends Model {
			
	private static final long serialVersionUID = 1L;
	private String cateId;
	private String cateName;
	private int estMax;
	private int estFail;
	/**
	 * The list given to the constructor is stored as the same reference and returned as is, so
	 * changes made through either side are visible to this row.
	 */
	private List<YardForecastingLogUo>detailLogs;
	
	public YardForecastingUo(String cateId, String cateName, int estMax, int estFail, List<YardForecastingLogUo> detailLogs) {
		super();
		this.cateId = cateId;
		this.cateName = cateName;
		this.estMax = estMax;
		this.estFail= estFail;
		this.detailLogs = detailLogs;
	}

	public String getCateId() {
		return cateId;
	}

	public String getCateName() {
		return cateName;
	}

	public int getEstMax() {
		return estMax;
	}

	public int getEstFail() {
		return estFail;
	}

	public List<YardForecastingLogUo> getDetailLogs() {
		return detailLogs;
	}
	
}
