/*
 * Static access check for the signed-in user. The login code fills accessAuthList with maps of
 * menu or action id to use flag. isAuthorized then looks an id up in those maps, and a scope
 * argument does not change the result.
 */
package com.evratia.tos.pno.rcp.access;

import java.util.HashMap;
import java.util.List;

/**
 * Access rights of the signed-in user: menu and action ids mapped to their use flag ("Y" or
 * "N"). LoginDialog fills {@link #accessAuthList} after the sign-in; buttons, menu items and
 * actions ask {@link #isAuthorized(String)} whether they may be used.
 */
public class AccessControl {

	/**
	 * Scope of a read (search, view) function.
	 */
	public static final String READ = "R";

	/**
	 * Scope of a write (save, change, delete) function.
	 */
	public static final String WRITE = "W";

	/**
	 * Id-to-use-flag maps of the user's menus and actions, set at login.
	 */
	public static List<HashMap<String, String>> accessAuthList;

	/**
	 * An empty id stands for no access restriction and is always authorized. Any other id is
	 * authorized only when the user's access list has it with the flag "Y"; an id the list does
	 * not hold, or a user whose list is not loaded, is not authorized.
	 */
	public static boolean isAuthorized(String id) {
		if (id == null || "".equals(id)) {
			return true;
		}
		if (accessAuthList == null) {
			return false;
		}
		// The first map that holds the id decides; for example, [{M01=N}, {M01=Y}] gives false for
		// "M01", even though a later map grants it.
		for (HashMap<String, String> accessMap : accessAuthList) {
			if (accessMap.containsKey(id)) {
				// The comparison is case-sensitive, so a flag of "y" is not authorized.
				return "Y".equals(accessMap.get(id));
			}
		}
		return false;
	}

	/**
	 * The access list holds one use flag per id, which grants every scope of it ({@link #READ}
	 * and {@link #WRITE}) alike.
	 */
	public static boolean isAuthorized(String id, String scope) {
		// scope is ignored; for example, ("M01", WRITE) gives the same answer as ("M01", READ).
		return isAuthorized(id);
	}
}
