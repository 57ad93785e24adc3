/*
 * Keeps one shared ApplicationContext built from the service map in HessianServiceIds_HJIT, plus a
 * lazily made BaseConfig and the screen size read once per instance. Callers reach it through
 * getInstance, while getReConnection swaps in a fresh instance with a newly built context.
 */
package com.evratia.tos.app.config;

import com.evratia.tos.net.ApplicationContext;

import java.awt.Dimension;
import java.awt.Toolkit;

import org.apache.log4j.Logger;

public class ContextFactory_HJIT {

	private static final Logger logger = Logger.getLogger(ContextFactory_HJIT.class);
	public ApplicationContext ctx;
	public BaseConfig baseConfig;

	// 화면 사이즈를 가져오기 위한 변수
	private Toolkit tk = Toolkit.getDefaultToolkit();
	/**
	 * The size is read when the instance is built, so getWinWidth and getWinHeight keep returning
	 * that value even if the screen changes later.
	 */
	private Dimension di = tk.getScreenSize();

	private static ContextFactory_HJIT cfInstance = null;

	public ContextFactory_HJIT() {
		try {
			// If building the context throws, the error is only logged and ctx stays null.
			ctx = new ApplicationContext(HessianServiceIds_HJIT.getMap());
		} catch (Exception e) {
			logger.error(e);
			e.printStackTrace();
		}
	}

	public synchronized static ContextFactory_HJIT getInstance() {
		if (cfInstance == null) {
			cfInstance = new ContextFactory_HJIT();
		}
		return cfInstance;
	}
	
	public synchronized static void getReConnection(){
		// Replaces the instance even when one exists; references taken earlier still point to the
		// old one.
		cfInstance = new ContextFactory_HJIT();
	}

	public BaseConfig getBaseConfig() {
		if (baseConfig == null) {
			baseConfig = new BaseConfig();
		}
		return baseConfig;
	}

	public int getWinWidth() {
		return (int) this.di.getWidth();
	}

	public int getWinHeight() {
		return (int) this.di.getHeight();
	}

}
