/*
 * Keeps one shared ApplicationContext built from the service map in HessianServiceIds, plus the
 * screen size read once when each instance is made. getInstance creates the shared instance
 * lazily; getReConnection replaces it with a new one. If building the context throws, the error is
 * logged and ctx stays null.
 */
package com.evratia.tos.automation.ui.net;

import com.evratia.tos.net.ApplicationContext;

import java.awt.Dimension;
import java.awt.Toolkit;

import org.apache.log4j.Logger;

/**
 * <p>
 * Title: 연계 컨텍스트 팩토리
 * </p>
 * <p>
 * Description: 연계 컨텍스트 팩토리
 * </p>
 */
public class ContextFactory {
	private static final Logger logger = Logger
			.getLogger(ContextFactory.class);
	public ApplicationContext ctx = null;
	private Toolkit tk = Toolkit.getDefaultToolkit();
	/**
	 * The screen size is captured once per instance, so later display changes appear only after a
	 * new instance is made.
	 */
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

	public synchronized static ContextFactory getInstance() {
		if (cfInstance == null)
			cfInstance = new ContextFactory();
		return cfInstance;
	}

	/**
	 * Replaces the shared instance without touching the old one, so references already obtained
	 * keep their old context.
	 */
	public synchronized static void getReConnection() {
		cfInstance = new ContextFactory();
	}

	public int getWinWidth() {
		return (int) di.getWidth();
	}

	public int getWinHeight() {
		return (int) di.getHeight();
	}

}
