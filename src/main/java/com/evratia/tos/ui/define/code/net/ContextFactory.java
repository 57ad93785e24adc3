/*
 * Holds a shared ApplicationContext built from the HessianServiceIds map and hands it out through
 * a lazily created synchronized singleton that getReConnection can replace; it also reports the
 * screen size read once when the instance is made, and if building the context throws, the error
 * is logged and ctx stays null.
 */
package com.evratia.tos.ui.define.code.net;

import com.evratia.tos.net.ApplicationContext;

import java.awt.Dimension;
import java.awt.Toolkit;

import org.apache.log4j.Logger;

public class ContextFactory {
	private static final Logger logger = Logger.getLogger(ContextFactory.class);
	public ApplicationContext ctx;

	private Toolkit tk = Toolkit.getDefaultToolkit();

	private Dimension di = tk.getScreenSize();

	private static ContextFactory cfInstance;

	public ContextFactory() {
		try {
			ctx = new com.evratia.tos.net.ApplicationContext(HessianServiceIds.getMap());
		} catch (Exception e) {
			logger.error(e);
			e.printStackTrace();
		}

	}

	public static synchronized ContextFactory getInstance() {
		if (cfInstance == null)
			cfInstance = new ContextFactory();

		return cfInstance;
	}

	public static synchronized void getReConnection() {
		// Builds a fresh instance unconditionally, so callers that kept the old instance still
		// hold its old ctx.
		cfInstance = new ContextFactory();
	}

	public int getWinWidth() {

		return (int) di.getWidth();
	}

	public int getWinHeight() {
		return (int) di.getHeight();
	}
}
