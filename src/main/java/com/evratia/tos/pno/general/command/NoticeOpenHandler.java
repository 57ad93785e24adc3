/*
 * Opens the notice registration dialog from an Eclipse command, parented to the WorkbenchDomain
 * singleton's shell.
 */
package com.evratia.tos.pno.general.command;

import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.util.log.LogWriter;
import com.evratia.view.NoticeRegistDialog;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;

/**
 * 공지 등록 Dialog를 오픈
 *   
 */
public class NoticeOpenHandler extends AbstractHandler {
	public Object execute(ExecutionEvent event) throws ExecutionException {
		try {
			NoticeRegistDialog dialog = new NoticeRegistDialog(WorkbenchDomain.getInstance().getShell());
			dialog.open();
		} catch (Exception e) {
			// Only the exception message is logged and the error is not rethrown, so a failing
			// dialog never reaches the command framework as an ExecutionException.
			LogWriter.errorTracking(getClass(), e.getMessage());
		}
		return null;
	}
}
