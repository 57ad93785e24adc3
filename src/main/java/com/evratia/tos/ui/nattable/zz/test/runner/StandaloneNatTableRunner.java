/*
 * Hosts one demo in its own top-level window: it builds a shell filled by the demo's control, runs
 * the SWT event loop until the shell is disposed, then tears everything down.
 */
package com.evratia.tos.ui.nattable.zz.test.runner;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class StandaloneNatTableRunner {

	public static void run(INatTableRunnerBehaviors behaviors) {
		// Defaults to an 800 by 800 shell.
		run(800, 800, behaviors);
	}

	public static void run(int shellWidth, int shellHeight, INatTableRunnerBehaviors behaviors) {
		final Display display = Display.getDefault();
		final Shell shell = new Shell(display, SWT.SHELL_TRIM);
		shell.setLayout(new FillLayout());

		shell.setSize(shellWidth, shellHeight);
		shell.setText(behaviors.getName());

		Control control = behaviors.createControl(shell);

		// onStart runs after the control exists but before the shell is shown.
		behaviors.onStart();
		shell.open();

		// The main loop
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}

		// onStop runs only after the window is closed, before the control, shell and display are
		// disposed.
		behaviors.onStop();
		control.dispose();
		shell.dispose();
		display.dispose();
	}

}
