/*
 * Holds the signed-in user's identity and menu rights in one shared object obtained through
 * getInstance. Sign-in code fills it with setters; screens read the id, name and group, and ask
 * getAuthSubMnuMap for the sub-menus granted under a menu. The access list is passed out and taken
 * in by reference, so a change made through the getter or the setter reaches every reader.
 */
package com.evratia.tos.pno.common.model;

import com.evratia.tos.dto.code.model.CdsProgramDomain;
import com.evratia.tos.dto.define.model.AdmAccessActionDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The signed-in user: LoginDialog fills it after the sign-in, and the screens read the user id,
 * name and group from it and the menus its access list.
 */
public class UserInfoDomain {

	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static UserInfoDomain instance;

	private String userId;
	private String userName;
	private String userPasswd;
	private String userGroup;
	private String userLevel;
	private String active;
	private boolean authenticated;

	/** Access rights of the user's groups, one entry a menu; a menu not granted has use code "N". */
	private ArrayList<AdmAccessActionDomain> accessAuthList = new ArrayList<AdmAccessActionDomain>();

	/** Programs of the user's menu group, keyed by program name. */
	private HashMap<String, CdsProgramDomain> menuGroup = new HashMap<String, CdsProgramDomain>();

	public static UserInfoDomain getInstance() {
		if (instance == null) {
			synchronized (UserInfoDomain.class) {
				instance = new UserInfoDomain();
			}
		}
		// Every caller gets the same object, so a value set by one screen is seen by all.
		return instance;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserPasswd(String userPasswd) {
		this.userPasswd = userPasswd;
	}

	public String getUserGroup() {
		return userGroup;
	}

	public void setUserGroup(String userGroup) {
		this.userGroup = userGroup;
	}

	public void setUserLevel(String userLevel) {
		this.userLevel = userLevel;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public void setAuthenticated(boolean authenticated) {
		this.authenticated = authenticated;
	}

	/**
	 * Returns the live list, so edits by a caller change what getAuthSubMnuMap reads.
	 */
	public ArrayList<AdmAccessActionDomain> getAccessAuthList() {
		return accessAuthList;
	}

	public void setAccessAuthList(ArrayList<AdmAccessActionDomain> accessAuthList) {
		this.accessAuthList = accessAuthList;
	}

	/**
	 * Returns the live map and there is no setter, so callers fill it in place.
	 */
	public HashMap<String, CdsProgramDomain> getMenuGroup() {
		return menuGroup;
	}

	/**
	 * The granted sub-menus of the given upper menu, keyed by menu id.
	 */
	public Map<String, AdmAccessActionDomain> getAuthSubMnuMap(String upprMnuId) {
		// A new map on each call; changing it does not touch the access list.
		Map<String, AdmAccessActionDomain> subMnuMap = new HashMap<String, AdmAccessActionDomain>();
		for (AdmAccessActionDomain domain : accessAuthList) {
			// Both the upper menu id and a use code of exactly "Y" must match, so entries with "N"
			// or null are left out. If two entries share a menu id, the later one in the list
			// wins. A null upprMnuId throws a NullPointerException.
			if (upprMnuId.equals(domain.getUpprMnuId()) && "Y".equals(domain.getUseCd())) {
				subMnuMap.put(domain.getMnuId(), domain);
			}
		}
		return subMnuMap;
	}
}
