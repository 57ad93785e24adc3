/*
 * userAuthentication either returns a UserSession or returns null, and the caller then checks the
 * password against that session. updateCdsUserPasswd takes a whole session, so the changed
 * password must already be in the session's password fields when it is passed in.
 */
package com.evratia.tos.dto.code.control;

import com.evratia.tos.dto.common.model.UserSession;
import com.evratia.tos.dto.define.model.AdmAccessActionDomain;

import java.util.ArrayList;

/**
 * Sign-in service: checks a user and password and gives the user's access rights.
 */
public interface CdsUserControl {

	/**
	 * The session of the user, or null when the user id is not registered; the password is
	 * compared by the caller.
	 */
	public UserSession userAuthentication(String userId, String userPasswd);

	/**
	 * Records the sign-in of the user.
	 */
	public void updateCdsUserLogin(String userId);

	/**
	 * Stores the changed password of the user (PwdChangeDialog).
	 */
	public void updateCdsUserPasswd(UserSession session);

	/**
	 * The access rights of the menus for the terminal and user groups of param.
	 */
	public ArrayList<AdmAccessActionDomain> getAccessAuthList(AdmAccessActionDomain param);

	/**
	 * Takes and returns the same types as getAccessAuthList; which rows count as specific is
	 * decided by the implementation.
	 */
	public ArrayList<AdmAccessActionDomain> getSpecificAccessAuthList(AdmAccessActionDomain param);
}
