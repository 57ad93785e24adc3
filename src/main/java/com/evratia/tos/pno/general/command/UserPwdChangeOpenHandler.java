/*
 * Opens the password change dialog from an Eclipse command for the user currently logged in.
 */
package com.evratia.tos.pno.general.command;

import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.general.login.PwdChangeDialog;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;

/**
 * 비밀번호 변경 Dialog를 오픈
 *
 */
public class UserPwdChangeOpenHandler extends AbstractHandler {

	public Object execute(ExecutionEvent event) throws ExecutionException {

		PwdChangeDialog pwdChangeDialog = new PwdChangeDialog(WorkbenchDomain.getInstance().getShell());
		// The user id is read from the UserInfoDomain singleton when the command runs, so the
		// dialog always targets the user in session at that moment.
		pwdChangeDialog.openPwdChange(UserInfoDomain.getInstance().getUserId());

		return null;
	}

}
