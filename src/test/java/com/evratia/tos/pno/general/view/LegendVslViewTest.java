/*
 * Builds a LegendVslView on a temporary shell, collects every CLabel text beneath it and checks
 * that DEMO and DML are among them. StandIn.start() runs once before the test, and the finally
 * block disposes the parent shell even when an assertion fails.
 */
package com.evratia.tos.pno.general.view;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.test.StandIn;

/** Legend of Vessel (LegendOpenHandler opens LegendVslView): the ports and operators of the vessel voyage. */
class LegendVslViewTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	@Test
	void theLegendShowsThePortsAndOperators() {
		Shell parent = new Shell(Display.getDefault());
		try {
			LegendVslView legend = new LegendVslView(parent);
			legend.createContents();
			List<String> shown = new ArrayList<String>();
			// Collection starts at legend.shell, not parent, so only controls under that shell are
			// inspected.
			labels(legend.shell, shown);
			assertTrue(shown.contains("DEMO"), shown.toString());
			assertTrue(shown.contains("DML"), shown.toString());
		} finally {
			parent.dispose();
		}
	}

	private static void labels(Composite c, List<String> texts) {
		for (Control child : c.getChildren()) {
			// CLabel is itself a Composite, so testing for it first records its text instead of
			// descending into it.
			if (child instanceof CLabel) {
				texts.add(((CLabel) child).getText());
			} else if (child instanceof Composite) {
				labels((Composite) child, texts);
			}
		}
	}
}
