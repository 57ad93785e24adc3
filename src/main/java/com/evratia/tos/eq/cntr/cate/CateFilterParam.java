/*
 * Holds one parameter string of a filter, placed by filterId and a seq position; unlike Cate and
 * CateFilter it has setters for both timestamps, and it has no id field of its own.
 */
package com.evratia.tos.eq.cntr.cate;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

public class CateFilterParam implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private BigInteger filterId;
	/**
	 * A primitive int, so an unset position reads as 0.
	 */
	private int seq;
	/**
	 * Stored as given; no parsing or null check here.
	 */
	private String param;
	private Date creTs;
	private Date updTs;
	
	public CateFilterParam() {
		
	}

	public int getSeq() {
		return seq;
	}

	public BigInteger getFilterId() {
		return filterId;
	}

	public void setFilterId(BigInteger filterId) {
		this.filterId = filterId;
	}

	public void setSeq(int seq) {
		this.seq = seq;
	}

	public String getParam() {
		return param;
	}

	public void setParam(String param) {
		this.param = param;
	}

	public Date getCreTs() {
		return creTs;
	}

	public void setCreTs(Date creTs) {
		this.creTs = creTs;
	}

	public Date getUpdTs() {
		return updTs;
	}

	public void setUpdTs(Date updTs) {
		this.updTs = updTs;
	}

	@Override
	public String toString() {
		return "CateFilterParam [filterId=" + filterId
				+ ", seq=" + seq
				+ ", param=" + param
				+ ", creTs=" + creTs
				+ ", updTs=" + updTs
				+ "]";
	}
}
