/*
 * Menu action that opens a new notice registration dialog parented to the workbench shell.
 */
package com.evratia.action;

import com.evratia.tos.app.Activator;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.util.log.LogWriter;
import com.evratia.view.NoticeRegistDialog;

import org.eclipse.jface.action.Action;

/**********************************************************
 * <p>
 * project Name    : tos
 * <p>
 * MenuAction_Description : Open Notice Regist Action
 *
 **********************************************************/
public class OpenNoticeRegistAction extends Action {
	public OpenNoticeRegistAction() {
		setText("Notice Regist");
		setImageDescriptor(Activator.getImageDescriptor("/icons/etc/prop_ps.gif"));
	}
	@Override
	public void run() {
		try {
			// The singleton is requested before the static getShell, and its return value is
			// discarded.
			WorkbenchDomain.getInstance();
			NoticeRegistDialog nrd = new NoticeRegistDialog(WorkbenchDomain.getShell());
			nrd.open();
		} catch (Exception e) {
			// Failures are only logged by message; the user sees no dialog.
			LogWriter.errorTracking(getClass(), e.getMessage());
		}
	}
}
