/*
 * Keeps one lazily created, process-wide ApplicationContext built from HessianServiceIds.getMap(),
 * together with the screen size read when that instance is constructed. getInstance and
 * getReConnection are both synchronized on the class, so creating and replacing the shared
 * instance do not race.
 */
package com.evratia.tos.pno.vessel.productivity.chart.net;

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
			ctx = new ApplicationContext(HessianServiceIds.getMap());
		} catch (Exception e) {
			logger.error(e);
			e.printStackTrace();
		}
	}

	public static synchronized ContextFactory getInstance() {
		if (cfInstance == null) {
			cfInstance = new ContextFactory();
		}
		return cfInstance;
	}

	/**
	 * Always replaces the shared instance with a newly built context. Callers that already hold a
	 * reference from getInstance keep the old one.
	 */
	public static synchronized void getReConnection() {
		cfInstance = new ContextFactory();
	}

	public int getWinWidth() {
		return (int) di.getWidth();
	}

	public int getWinHeight() {
		return (int) di.getHeight();
	}
}
