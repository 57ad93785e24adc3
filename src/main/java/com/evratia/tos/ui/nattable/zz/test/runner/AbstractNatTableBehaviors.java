/*
 * Derives the INatTableRunnerBehaviors defaults from the class itself, so an example only has to
 * write createControl.
 */
package com.evratia.tos.ui.nattable.zz.test.runner;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Base of the NatTable examples: the example's class name serves as its name and description, and
 * start and stop do nothing unless the example needs them.
 */
public abstract class AbstractNatTableBehaviors implements INatTableRunnerBehaviors {

	@Override
	public String getName() {
		// The simple class name: an example class ColorExample is named "ColorExample".
		return getClass().getSimpleName();
	}

	@Override
	public String getShortDescription() {
		return getName();
	}

	@Override
	public String getDescription() {
		// The fully qualified name, package included, unlike getName.
		return getClass().getName();
	}

	@Override
	public abstract Control createControl(Composite parent);

	/**
	 * Called after the control is created; examples with background work start it here.
	 */
	@Override
	public void onStart() {
	}

	/**
	 * Called after the window closed; examples with background work stop it here.
	 */
	@Override
	public void onStop() {
	}
}
