/*
 * Supplies the user id of the current session.
 */
package com.evratia.tos.ui.core;

public interface IUserSessionHandler {

	public String getUserId();	
	
}
