/*
 * Handles the preferences command, but execute does no work and returns null, so running the
 * command has no visible effect.
 */
package com.evratia.tos.pno.general.command;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;

/**
 * Preferences 명령 Handler (현재 동작 없음).
 *
 */
public class PreferencesOpenHandler extends AbstractHandler {
	/**
	 * The constructor.
	 */
	public PreferencesOpenHandler() {
	}

	/**
	 * Returns null at once without reading the event.
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		return null;
	}
}
