/*
 * Holds one title text in a long and a short form, for one code and one language, together with
 * the ids of the users who created and last updated it. All six fields are Strings returned and
 * set directly, with no check that code or language is filled in.
 */
package com.evratia.tos.dto.define.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * A title in one language, as the title definition screen edits it.
 */
public class CommonTitleDomain extends OpusDomain implements Serializable {

	/**
	 * Fixed at 1L, so serialized data stays compatible when fields change.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Nothing here ties a code to a single language, so several objects can share a code with
	 * different language values.
	 */
	private String code;
	private String language;
	private String longTitle;
	private String shortTitle;
	private String createUserid;
	private String updateUserid;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getLongTitle() {
		return longTitle;
	}

	public void setLongTitle(String longTitle) {
		this.longTitle = longTitle;
	}

	public String getShortTitle() {
		return shortTitle;
	}

	public void setShortTitle(String shortTitle) {
		this.shortTitle = shortTitle;
	}

	public String getCreateUserid() {
		return createUserid;
	}

	public void setCreateUserid(String createUserid) {
		this.createUserid = createUserid;
	}

	public String getUpdateUserid() {
		return updateUserid;
	}

	public void setUpdateUserid(String updateUserid) {
		this.updateUserid = updateUserid;
	}
}
