/*
 * Wraps a JFace Action so that its enabled state is decided once, when it is built, by asking
 * AccessControl about an access id and, in some constructors, a scope.
 */
package com.evratia.tos.pno.rcp.action;

import com.evratia.tos.pno.rcp.access.AccessControl;

import org.eclipse.jface.action.Action;

/**
 * Action whose use depends on the user's access rights: an action built with an access id (a
 * menu/action id of the access list) starts disabled when {@link AccessControl} does not
 * authorize that id. An empty access id, or none, leaves the action enabled.
 */
public class TAction extends Action {

	/**
	 * No access check happens here, so the action keeps the enabled state JFace gives a new
	 * action.
	 */
	public TAction(String text) {
		super(text);
	}

	public TAction(String text, int style, String accessId) {
		super(text, style);
		setEnabled(AccessControl.isAuthorized(accessId));
	}

	public TAction(String text, int style, String accessId, String scope) {
		super(text, style);
		setEnabled(AccessControl.isAuthorized(accessId, scope));
	}

	/**
	 * The access id is the fully qualified name of the class the action belongs to.
	 */
	public TAction(String text, int style, Class<?> claz, String scope) {
		this(text, style, claz.getName(), scope);
	}
}
