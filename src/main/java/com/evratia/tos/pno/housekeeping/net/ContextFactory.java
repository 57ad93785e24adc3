/*
 * Holds one process-wide ApplicationContext built from the HessianServiceIds map. getInstance
 * creates it on the first call and getReConnection replaces it with a new one; both are
 * synchronized on the class. If the build throws, the error is logged and ctx stays null.
 */
package com.evratia.tos.pno.housekeeping.net;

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
		} catch(Exception e) {
			logger.error(e);
			e.printStackTrace();
		}
	}	
	
	public synchronized static ContextFactory getInstance() {
		if (cfInstance == null) {
			cfInstance = new ContextFactory();
		}
		return cfInstance;        
	}

	/**
	 * Callers that still hold the previous instance keep its old ctx.
	 */
	public synchronized static void getReConnection() {
		cfInstance = new ContextFactory();
	}

	public int getWinWidth() {
		return (int)di.getWidth();
	}

	public int getWinHeight() {
		return (int)di.getHeight();
	}
}
