/*
 * Action whose run opens a DuplicatedDialog on the workbench shell for confirming duplicate
 * containers. Text and check style come from the caller, and the creating
 * YardInContainerActionHandler is kept in a field.
 */
package com.evratia.action.menu.ship;

import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.ship.view.DuplicatedDialog;

import org.eclipse.jface.action.Action;

/**
 ****************************************************
 * Class Description: Duplicate container confirm
 ****************************************************
 */
class YardInContainerActionHandlerClosure5 extends Action {
	private final YardInContainerActionHandler handler;

	YardInContainerActionHandlerClosure5(YardInContainerActionHandler handler, String text, int style) {
		super(text, style);
		this.handler = handler;
	}

	public void run(){
		DuplicatedDialog dialog = new DuplicatedDialog(WorkbenchDomain.getInstance().getShell());
		dialog.open();
	}
}
