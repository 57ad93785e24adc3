/*
 * Holds a lazily created single instance whose configure method loads the plug-in's messages and
 * then its images, fonts and cursors through their configurators, in that fixed order.
 */
package com.evratia.tos.pno.rcp.config;

import com.evratia.tos.pno.rcp.Activator;
import com.evratia.tos.pno.rcp.constant.CursorConstants;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.cursor.CursorConfigurator;
import com.evratia.tos.pno.rcp.font.FontConfigurator;
import com.evratia.tos.pno.rcp.image.ImageConfigurator;
import com.evratia.tos.pno.rcp.message.MessageConfigurator;

/**
 * The one support object of the terminal workbench; getDefault creates it on first use.
 */
public class TerminalWorkbenchSupport {

	private static TerminalWorkbenchSupport instance;

	private TerminalWorkbenchSupport() {
	}

	/**
	 * Synchronized so two threads calling it at the same time cannot each create an instance.
	 */
	public static synchronized TerminalWorkbenchSupport getDefault() {
		if (instance == null) {
			instance = new TerminalWorkbenchSupport();
		}
		return instance;
	}

	/**
	 * Loads the constants and messages of the plug-in, then registers its images, fonts and
	 * cursors. Runs once, on the workbench display's thread.
	 */
	public void configure() throws Exception {
		// Each call gets the class whose constants it reads; an exception from any step stops the
		// later ones, so a failing message load leaves images, fonts and cursors unregistered.
		MessageConfigurator.getInstance().configure(Activator.class);
		ImageConfigurator.getInstance().configure(ImageConstants.class);
		FontConfigurator.getInstance().configure(FontConstants.class);
		CursorConfigurator.getInstance().configure(CursorConstants.class);
	}
}
