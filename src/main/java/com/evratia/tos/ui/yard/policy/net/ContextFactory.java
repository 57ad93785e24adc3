/*
 * Keeps one shared, lazily created instance holding an ApplicationContext built from the service
 * id map, along with the screen size read at construction. Construction failures are logged and
 * swallowed, which leaves ctx null. getReConnection always replaces the shared instance, so later
 * getInstance calls return the new context.
 */
package com.evratia.tos.ui.yard.policy.net;

import com.evratia.tos.net.ApplicationContext;

import java.awt.Dimension;
import java.awt.Toolkit;

import org.apache.log4j.Logger;

public class ContextFactory {
	private static final Logger logger = Logger.getLogger(ContextFactory.class);

	// yard application Context
	public ApplicationContext ctx;
	
	private Toolkit tk = Toolkit.getDefaultToolkit();
	/**
	 * Read once per instance; the width and height getters do not reflect later screen changes.
	 */
	private Dimension di = tk.getScreenSize();
	
	// hessian factory instance
	private static ContextFactory cfInstance;

	public ContextFactory() {
		// 해당 부분의 hessian service 정보에 맞게 입력 필요
		try {
			ctx = new ApplicationContext(com.evratia.tos.app.cache.net.HessianServiceIds.getMap());
		} catch (Exception e) {
			logger.error(e);
			e.printStackTrace();
		}
	}

	// get instance
	public static synchronized ContextFactory getInstance() {
		if (cfInstance == null)
			cfInstance = new ContextFactory();

		return cfInstance;
	}

	// 다시 연결
	public static synchronized void getReConnection() {
		// Replaces the shared instance even if one exists; callers holding the old instance keep
		// its old context.
		cfInstance = new ContextFactory();
	}

	public int getWinWidth() {
		return (int) di.getWidth();
	}

	public int getWinHeight() {
		return (int) di.getHeight();
	}

}
