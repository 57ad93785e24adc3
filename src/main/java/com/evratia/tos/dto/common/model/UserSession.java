/*
 * Does not extend OpusDomain, so it carries no audit or terminal fields and is simply
 * Serializable. The user id, name, active flag, groups and level have only getters. The two
 * passwords and chkDay can be changed through setters.
 */
package com.evratia.tos.dto.common.model;

import java.io.Serializable;

/**
 * The user as the sign-in service finds it: id, name, groups (comma separated) and level, the
 * password and the one before it, whether the id is active, and the days since the password was
 * changed.
 */
public class UserSession implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userId;
	private String userName;
	private String userPasswd;
	private String userPasswd1;
	private String active;
	/**
	 * userGroup holds several groups in one comma-separated String, so callers must split it to
	 * test membership.
	 */
	private String userGroup;
	private String userLevel;
	private String chkDay;

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserPasswd() {
		return userPasswd;
	}

	public void setUserPasswd(String userPasswd) {
		this.userPasswd = userPasswd;
	}

	public String getUserPasswd1() {
		return userPasswd1;
	}

	public void setUserPasswd1(String userPasswd1) {
		this.userPasswd1 = userPasswd1;
	}

	public String getActive() {
		return active;
	}

	public String getUserGroup() {
		return userGroup;
	}

	public String getUserLevel() {
		return userLevel;
	}

	public String getChkDay() {
		return chkDay;
	}

	public void setChkDay(String chkDay) {
		this.chkDay = chkDay;
	}
}
