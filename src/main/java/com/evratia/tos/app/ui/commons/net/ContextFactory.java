/*
 * Lazily creates a single shared ApplicationContext from the service table in HessianServiceIds,
 * and callers reach it through getInstance().ctx.
 */
package com.evratia.tos.app.ui.commons.net;

import com.evratia.tos.net.ApplicationContext;

import org.apache.log4j.Logger;

/**
 * Hessian 서비스 목록으로 ApplicationContext를 생성하여 공유함.
 */
public class ContextFactory {
	private static final Logger logger = Logger.getLogger(ContextFactory.class);
	public ApplicationContext ctx;

	private static ContextFactory cfInstance = null;

	public ContextFactory() {
		try {
			// If building the context throws, the error is only logged and ctx stays null.
			ctx = new ApplicationContext(HessianServiceIds.getMap());
		} catch (Exception e) {
			logger.error(e);
			e.printStackTrace();
		}
	}

	/**
	 * Being synchronized means concurrent first calls still create only one instance.
	 */
	public synchronized static ContextFactory getInstance() {
		if (cfInstance == null) {
			cfInstance = new ContextFactory();
		}
		return cfInstance;
	}

}
