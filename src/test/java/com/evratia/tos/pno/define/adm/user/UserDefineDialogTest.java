/*
 * Tests the Save checks of the user dialog by calling its private passValidation by reflection
 * after filling its private text fields. That method returns the first failing message, or null
 * once everything passes. One test edits USER01 with crud mode "U", the other opens a new user
 * with "N". The dialog is created but never opened, and it is closed and its shell disposed in
 * finally.
 */
package com.evratia.tos.pno.define.adm.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.pnc.dto.define.control.AdminDefineControl;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.define.model.AdmUserDomain;
import com.evratia.tos.pno.define.basic.TermObj;
import com.evratia.tos.test.StandIn;

/** The checks of the user dialog's Save: the password length of the configuration (PW_DIGIT 6), its repetition, the names. */
class UserDefineDialogTest {

	/**
	 * Runs once before the tests, so the bean lookups and the dialog's own checks come after
	 * StandIn.start.
	 */
	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	/**
	 * Sets the text of a private Text field declared on UserDefineDialog. A wrong name throws
	 * NoSuchFieldException.
	 */
	private static void set(UserDefineDialog dialog, String field, String value) throws Exception {
		Field f = UserDefineDialog.class.getDeclaredField(field);
		f.setAccessible(true);
		((Text) f.get(dialog)).setText(value);
	}

	@Test
	void saveChecks() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		AdminDefineControl adm = (AdminDefineControl) ContextFactory.getInstance().ctx.getBean("admDefService");
		AdmUserDomain user = adm.searchUserList(new java.util.HashMap<String, String>()).stream().filter(u -> "USER01".equals(u.getUsrId())).findFirst().get();
		TermObj term = new TermObj();
		term.setDomain(user);
		term.setTermCrud("U");
		UserDefineDialog dialog = new UserDefineDialog(shell, term, adm);
		// create builds the dialog's widgets without opening it, so the text fields exist for set
		// to fill.
		dialog.create();
		Method check = UserDefineDialog.class.getDeclaredMethod("passValidation");
		check.setAccessible(true);
		try {
			set(dialog, "txtFstname", "First");
			set(dialog, "txtLstName", "User");
			set(dialog, "txtPwrd", "abc12");
			set(dialog, "txtRePwrd", "abc12");
			// "abc12" has 5 characters, under the 6 required, so the length check fails first.
			assertEquals("You must input over 6 digits.", check.invoke(dialog));
			set(dialog, "txtPwrd", "abc123");
			// The password now has 6 characters but no longer matches the repeated "abc12".
			assertEquals("Please input correct password again for make sure !", check.invoke(dialog));
			set(dialog, "txtRePwrd", "abc123");
			set(dialog, "txtFstname", " ");
			// A single space is refused as a first name, just like an empty one.
			assertEquals("Please input first name before save !", check.invoke(dialog));
			set(dialog, "txtFstname", "First");
			// null means every check passed.
			assertNull(check.invoke(dialog));
		} finally {
			dialog.close();
			shell.dispose();
		}
	}

	/** A new user whose id is in use is refused by the duplicate check (USER01), a new id passes it. */
	@Test
	void aNewUserWithAnIdInUseIsRefused() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		AdminDefineControl adm = (AdminDefineControl) ContextFactory.getInstance().ctx.getBean("admDefService");
		TermObj term = new TermObj();
		term.setTermCrud("N");
		UserDefineDialog dialog = new UserDefineDialog(shell, term, adm);
		dialog.create();
		Method check = UserDefineDialog.class.getDeclaredMethod("passValidation");
		check.setAccessible(true);
		try {
			set(dialog, "txtId", "USER01");
			// With USER01 typed as the id of a new user, the duplicate check fails before any
			// other field is filled in.
			assertEquals("Already existed User ID ! Please check your User ID !", check.invoke(dialog));
			set(dialog, "txtId", "T11USER");
			set(dialog, "txtPwrd", "abc123");
			set(dialog, "txtRePwrd", "abc123");
			set(dialog, "txtFstname", "First");
			set(dialog, "txtLstName", "User");
			// A new id with valid password and names passes every check.
			assertNull(check.invoke(dialog));
		} finally {
			dialog.close();
			shell.dispose();
		}
	}
}
