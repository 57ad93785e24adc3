/*
 * Mouse listener for the blank label on the notice detail dialog: a button press opens a notice
 * register dialog on the workbench shell, preloaded with the detail dialog's current notice.
 */
package com.evratia.view;

import com.evratia.tos.pno.common.model.WorkbenchDomain;

import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;

class NoticeDetailModifyListener extends MouseAdapter {
	private NoticeDetailDialog detailDialog;
	NoticeDetailModifyListener(final NoticeDetailDialog dialog) {
		this.detailDialog = dialog;
	}

	@Override
	public void mouseDown(MouseEvent e) {
		NoticeRegistDialog dialog = new NoticeRegistDialog(WorkbenchDomain.getInstance().getShell());
		dialog.setDomain(NoticeDetailDialog.getDomain());
		dialog.open();
	}
	
}
