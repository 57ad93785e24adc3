/*
 * Callbacks a demo supplies to the standalone runner: a title, descriptions, its content control,
 * and start and stop hooks.
 */
package com.evratia.tos.ui.nattable.zz.test.runner;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public interface INatTableRunnerBehaviors {

	String getName();

	String getShortDescription();

	String getDescription();

	Control createControl(final Composite parent);

	void onStart();

	void onStop();

}
