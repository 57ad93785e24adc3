/*
 * Keeps a notice's sequence number, text and shown period in one serializable bean, next to two
 * search values on the same object. Apart from seqno every value is a String, so no date parsing
 * or checking happens here.
 */
package com.evratia.tos.dto.notice.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * A notice and the period it is shown in; option and searchFDate are the search conditions.
 */
public class NoticeDomain extends OpusDomain implements Serializable {

	/**
	 * The UID is fixed at 1, so older serialized instances still load after fields are added
	 * unless the number is raised; fields absent from the stream get their default values.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A primitive int, so an unset notice reads as 0 rather than null, and a missing number can't
	 * be told from a zero.
	 */
	private int seqno;
	private String gubun;
	private String title;
	private String description;
	/**
	 * fromdatetime and todatetime are plain strings, so comparing them as text orders them
	 * correctly only when both use the same fixed-width layout with the most significant part
	 * first.
	 */
	private String fromdatetime;
	private String todatetime;
	private String writedatetime;
	private String option;
	private String searchFDate;

	public int getSeqno() {
		return seqno;
	}

	public void setSeqno(int seqno) {
		this.seqno = seqno;
	}

	public String getGubun() {
		return gubun;
	}

	public void setGubun(String gubun) {
		this.gubun = gubun;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getFromdatetime() {
		return fromdatetime;
	}

	public void setFromdatetime(String fromdatetime) {
		this.fromdatetime = fromdatetime;
	}

	public String getTodatetime() {
		return todatetime;
	}

	public void setTodatetime(String todatetime) {
		this.todatetime = todatetime;
	}

	public String getWritedatetime() {
		return writedatetime;
	}

	public void setWritedatetime(String writedatetime) {
		this.writedatetime = writedatetime;
	}

	public void setOption(String option) {
		this.option = option;
	}

	public void setSearchFDate(String searchFDate) {
		this.searchFDate = searchFDate;
	}
}
