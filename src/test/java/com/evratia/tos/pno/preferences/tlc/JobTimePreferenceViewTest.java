/*
 * Checks two preference pages by building each on a new SWT shell and reading its private text
 * fields by reflection. The Job Time test follows a fixed order. It opens the page and reads the
 * stored value, changes it, and saves through performOk. It then opens a second page to confirm
 * the saved value is read back. The Job Manager test inserts a wait time through the code remark
 * service before building its page, because the assertion comes right after createControl with
 * nothing else refreshing the field.
 */
package com.evratia.tos.pno.preferences.tlc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.define.operation.options.CodeRemarkControl;
import com.evratia.tos.define.operation.options.WaitTimeDomain;
import com.evratia.tos.pno.preferences.general.JobManagerPreferenceView;
import com.evratia.tos.test.StandIn;

/** A preference page (Define > Preferences... > Job Time) shows its stored values and keeps a change. */
class JobTimePreferenceViewTest {

	/**
	 * Runs once before all tests of the class, which is why JUnit requires it to be static.
	 */
	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	@Test
	void thePageShowsTheStoredTimesAndKeepsAChange() throws Exception {
		// The shell is disposed in finally, so its widgets never outlive the test, even when an
		// assertion fails.
		Shell shell = new Shell(Display.getDefault());
		try {
			JobTimePreferenceView page = open(shell);
			assertEquals("60", rehandle(page).getText());
			rehandle(page).setText("75");
			// The second page opened on the next line only shows 75 if this save reached the
			// store, since that page is built from scratch.
			page.performOk();
			assertEquals("75", rehandle(open(shell)).getText());
		} finally {
			shell.dispose();
		}
	}

	/** Job Manager: the completion wait time, stored in seconds (600 the default), shows in minutes. */
	@Test
	void jobManagerShowsTheStoredWaitTimeInMinutes() throws Exception {
		WaitTimeDomain wait = new WaitTimeDomain();
		wait.setWaitCode("C");
		// The wait time is given in seconds. 600 divided by 60 is the 10 that the minutes field
		// must show below.
		wait.setWaitTime("600");
		((CodeRemarkControl) ContextFactory.getInstance().ctx.getBean("codeRemarkService")).insertWaitTime(wait);
		Shell shell = new Shell(Display.getDefault());
		try {
			JobManagerPreferenceView page = new JobManagerPreferenceView();
			page.createControl(shell);
			Field f = JobManagerPreferenceView.class.getDeclaredField("textCompMin");
			f.setAccessible(true);
			assertEquals("10", ((Text) f.get(page)).getText());
		} finally {
			shell.dispose();
		}
	}

	/**
	 * Calls init with null and then createControl on the given shell. Both page tests read the
	 * text widget only after this, when its value has been filled in.
	 */
	private static JobTimePreferenceView open(Shell shell) {
		JobTimePreferenceView page = new JobTimePreferenceView();
		page.init(null);
		page.createControl(shell);
		return page;
	}

	/**
	 * Returns the page's private txtRH widget. getDeclaredField finds it on the class itself, and
	 * setAccessible lets the read work whatever the field's access.
	 */
	private static Text rehandle(JobTimePreferenceView page) throws ReflectiveOperationException {
		Field f = JobTimePreferenceView.class.getDeclaredField("txtRH");
		f.setAccessible(true);
		return (Text) f.get(page);
	}
}
