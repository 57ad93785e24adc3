/*
 * Applies the program's default preferences, builds the ValidationItemView page on a fresh shell
 * and checks which checkboxes start selected in the Loading Plan Validation group. The expected
 * list is compared as a string, so both the set of checked buttons and the order in which the page
 * adds them must match.
 */
package com.evratia.tos.pno.preferences.ship;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.pno.yard.monitoring.PreferenceInitializer;
import com.evratia.tos.test.StandIn;

/** Define > Preferences... > Validation Item on a new workspace, with the defaults the program's preference initializer gives. */
class ValidationItemViewTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	@Test
	void thePageOpensWithEveryValidationItemChecked() {
		new PreferenceInitializer().initializeDefaultPreferences();
		Shell shell = new Shell(Display.getDefault());
		try {
			ValidationItemView page = new ValidationItemView();
			page.init(null);
			page.createControl(shell);
			List<String> checked = new ArrayList<String>();
			checked(shell, "Loading Plan Validation", checked);
			assertEquals("[Commodity, IMDG Code, OverSlot Gauge, POD, Container Type, UNNO, Hold, Weight Rank, Handling Instruction (UD,OD)]", checked.toString());
		} finally {
			shell.dispose();
		}
	}

	private static void checked(Composite c, String group, List<String> texts) {
		for (Control child : c.getChildren()) {
			// A button counts only when it is selected and its direct parent is a Group titled
			// exactly like group. Unselected buttons are skipped because Button is not a
			// Composite, while every other Composite is searched recursively, including Groups
			// with other titles.
			if (child instanceof Button && c instanceof Group && group.equals(((Group) c).getText()) && ((Button) child).getSelection()) {
				texts.add(((Button) child).getText());
			} else if (child instanceof Composite) {
				checked((Composite) child, group, texts);
			}
		}
	}
}
