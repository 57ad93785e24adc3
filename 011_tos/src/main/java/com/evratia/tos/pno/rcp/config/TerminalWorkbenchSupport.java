package com.evratia.tos.pno.rcp.config;

/**
 * The one support object of the terminal workbench; getDefault creates it on first use.
 */
public class TerminalWorkbenchSupport {

	private static TerminalWorkbenchSupport instance;

	private TerminalWorkbenchSupport() {
	}

	public static synchronized TerminalWorkbenchSupport getDefault() {
		if (instance == null) {
			instance = new TerminalWorkbenchSupport();
		}
		return instance;
	}
}
