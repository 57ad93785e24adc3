/*
 * Tests PwdChangeDialog without opening it. Each test gets a new parent shell and dialog; the
 * private userId is set to USER12 by reflection before createContents builds the controls, and the
 * parent is disposed afterwards. change() fills the three private text fields, presses the private
 * Change button with a synthetic selection event and returns the last message the dialog showed,
 * captured through Dialogs.answerMessage. The get and set helpers reach the private fields by
 * name, so renaming a field in the dialog breaks these tests.
 */
package com.evratia.tos.pno.general.login;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.code.control.CdsUserControl;
import com.evratia.tos.test.Dialogs;
import com.evratia.tos.test.StandIn;

/** Changing one's own password (menu: UserPwdChangeOpenHandler opens PwdChangeDialog). */
class PwdChangeDialogTest {

	private Shell parent;
	private PwdChangeDialog dialog;

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	@BeforeEach
	void open() throws Exception {
		parent = new Shell(Display.getDefault());
		dialog = new PwdChangeDialog(parent);
		set("userId", "USER12");
		dialog.createContents();
	}

	@AfterEach
	void close() {
		parent.dispose();
	}

	@Test
	void theNewPasswordIsSavedInUpperCase() {
		// The passwords are typed in lower case, yet the stored password must be the upper-case
		// NEWPASS12.
		assertEquals("The password has been changed.", change("oldpass12", "newpass12", "newpass12"));
		CdsUserControl users = (CdsUserControl) ContextFactory.getInstance().ctx.getBean("cdsUserService");
		assertEquals("NEWPASS12", users.userAuthentication("USER12", "NEWPASS12").getUserPasswd());
	}

	@Test
	void aChangeTheDialogRefusesTellsWhy() {
		// Each refusal is checked by its message: an empty current password, a new password of one
		// space, "ABC12" with only 5 characters, a confirmation that differs, a new password equal
		// to the current one apart from case, and a current password that does not match the
		// stored one.
		assertEquals("Please input current password!", change("", "NEWPASS99", "NEWPASS99"));
		assertEquals("Please input new password!", change("OLDPASS12", " ", ""));
		assertEquals("You must input over 6 digits.", change("OLDPASS12", "ABC12", "ABC12"));
		assertEquals("Please input correct password again for make sure!", change("OLDPASS12", "NEWPASS99", "NEWPASS98"));
		assertEquals("The new password is the same as the current password!", change("OLDPASS12", "oldpass12", "OLDPASS12"));
		assertEquals("The password does not agree!", change("WRONGPASS", "NEWPASS99", "NEWPASS99"));
	}

	/** Types the three passwords, presses Change and answers the message the dialog shows. */
	private String change(String current, String newPasswd, String confirm) {
		text("txtCurrentPasswd").setText(current);
		text("txtNewPasswd").setText(newPasswd);
		text("txtConfirmPasswd").setText(confirm);
		// The answer hook is set up before the button is pressed, so the message is captured when
		// the dialog shows it; if no message appears, change returns null.
		List<String> message = Dialogs.answerMessage();
		((Button) get("changeButton")).notifyListeners(SWT.Selection, new org.eclipse.swt.widgets.Event());
		return message.isEmpty() ? null : message.get(message.size() - 1);
	}

	private Text text(String name) {
		return (Text) get(name);
	}

	private Object get(String name) {
		try {
			Field f = PwdChangeDialog.class.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(dialog);
		} catch (ReflectiveOperationException e) {
			// The checked reflection failure is rethrown unchecked, so a renamed field fails the
			// test at once.
			throw new IllegalStateException(e);
		}
	}

	private void set(String name, Object value) throws ReflectiveOperationException {
		Field f = PwdChangeDialog.class.getDeclaredField(name);
		f.setAccessible(true);
		f.set(dialog, value);
	}
}
