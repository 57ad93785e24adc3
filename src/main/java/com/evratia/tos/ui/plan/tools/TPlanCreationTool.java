package com.evratia.tos.ui.plan.tools;

import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gef.tools.CreationTool;

public class TPlanCreationTool extends CreationTool {
	public TPlanCreationTool(){
		super();
	}
	
	public TPlanCreationTool(CreationFactory aFactory) {
		super(aFactory);
	}

	/**
	 * Override this method for disabling mouse button selection.
	 */
	@Override
	protected boolean handleButtonDown(int button) {
		// Any button other than 1 cancels the creation instead of starting it.
		if (button != 1) {
			setState(STATE_TERMINAL); // terminal state, so the tool unloads when finished
			handleInvalidInput();
			setUnloadWhenFinished(true);
			// Returning true marks the press as handled, so the superclass never sees it.
			return true;
		} else {
			return super.handleButtonDown(button);
		}
	}
}
