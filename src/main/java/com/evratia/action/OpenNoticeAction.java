/*
 * Menu action that shows the shared notice list dialog, reopening it if it is already showing.
 */
package com.evratia.action;

import com.evratia.tos.app.Activator;
import com.evratia.util.log.LogWriter;
import com.evratia.view.NoticeListDialog;

import org.eclipse.jface.action.Action;

/**********************************************************
 * <p>
 * project Name    : tos
 * <p>
 * MenuAction_Description : Notice Dialog Open Action
 *
 **********************************************************/
public class OpenNoticeAction extends Action {
	public OpenNoticeAction() {
		setText("Notice");
		setImageDescriptor(Activator.getImageDescriptor("/icons/etc/prop_ps.gif"));
	}
	@Override
	public void run() {
		try {
			// When the dialog is already open it is closed and opened again rather than left
			// alone, so each click ends with a newly opened dialog.
			if (NoticeListDialog.getInstance().isOpen()) {
				NoticeListDialog.getInstance();
				NoticeListDialog.close();
				NoticeListDialog.getInstance().open();
			} else {
				NoticeListDialog.getInstance().open();
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogWriter.errorTracking(getClass(), e.getMessage());
		}
	}
}
