/*
 * SWT menu item that checks access rights when it is built and disables itself if AccessControl
 * refuses. The id checked can be a command id, a class name, a view id taken from TPlatformUI, or
 * a dialog's class name, optionally paired with a right. setEnabled with an id repeats the check
 * whenever enabling is requested.
 */
package com.evratia.tos.pno.rcp.widget;

import com.evratia.tos.pno.rcp.access.AccessControl;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.part.ViewPart;

public class TMenuItem extends MenuItem {
	private final static Logger log = Logger.getLogger(TMenuItem.class);

	/**
	 * The overloads with an index insert the item at that position in the parent menu; the others
	 * append it.
	 */
	public TMenuItem(Menu parent, int style, int index, String commandId) {
		super(parent, style, index);

		chechAuthority(commandId);
	}

	public TMenuItem(Menu parent, int style, int index, String commandId, String right) {
		super(parent, style, index);

		chechAuthority(commandId, right);
	}

	public TMenuItem(Menu parent, int style, int index, Class cls, String right) {
		super(parent, style, index);

		chechAuthority(cls.getName(), right);
	}

	public TMenuItem(Menu parent, int style, String commandId, String right) {
		super(parent, style);

		chechAuthority(commandId, right);
	}

	public TMenuItem(Menu parent, int style, Class cls, String right) {
		super(parent, style);

		chechAuthority(cls.getName(), right);
	}

	public TMenuItem(Menu parent, int style, ViewPart viewPart, String right) {
		super(parent, style);

		chechAuthority(TPlatformUI.getViewId(viewPart.getClass()), right);
	}

	public TMenuItem(Menu parent, int style, Dialog dialog, String right) {
		super(parent, style);

		chechAuthority(dialog.getClass().getName(), right);
	}

	/**
	 * Only a refusal changes state; an authorized item keeps the enabled state SWT gives it.
	 */
	private void chechAuthority(String commandId, String right) {
		if (!AccessControl.isAuthorized(commandId, right)) {
			setEnabled(false);
		}
	}

	private void chechAuthority(String actionId) {
		if (!AccessControl.isAuthorized(actionId)) {
			setEnabled(false);
		}
	}

	@Override
	protected void checkSubclass() {
		// Subclassing of this widget is intended.
	}

	/**
	 * Enabling succeeds only if the id is authorized; a request to disable is always honored
	 * without a check.
	 */
	public void setEnabled(String commaindId, boolean enabled) {
		if (enabled) {
			if (AccessControl.isAuthorized(commaindId)) {
				setEnabled(true);
			} else {
				setEnabled(false);
			}
		} else {
			setEnabled(false);
		}
	}
}
