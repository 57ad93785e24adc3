/*
 * Keeps one shared factory that builds a remote service context from the service id map and hands
 * out a lazily created BaseConfig and the screen size.
 */
package com.evratia.tos.pno.berth.net;

import com.evratia.tos.net.ApplicationContext;

import java.awt.Dimension;
import java.awt.Toolkit;

import org.apache.log4j.Logger;

public class ContextFactory {
	private final static Logger logger = Logger
			.getLogger(ContextFactory.class);
	public ApplicationContext ctx;
	public BaseConfig baseConfig;

	private Toolkit toolkit = Toolkit.getDefaultToolkit();
	private Dimension screenSize = toolkit.getScreenSize();

	private static ContextFactory cfInstance;

	/**
	 * If building the context throws, the error is only logged and ctx stays null.
	 */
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
	 * Always swaps in a new instance; callers holding the old one keep its context.
	 */
	public static synchronized void getReConnection() {
		cfInstance = new ContextFactory();
	}

	public BaseConfig getBaseConfig() {
		if (baseConfig == null) {
			baseConfig = new BaseConfig();
		}
		return baseConfig;
	}

	/**
	 * Screen size is read once, when the factory is built.
	 */
	public int getWinWidth() {
		return (int) screenSize.getWidth();
	}

	public int getWinHeight() {
		return (int) screenSize.getHeight();
	}
}
