/*
 * Holds an ApplicationContext built from the service map in HessianServiceIds, handed out as a
 * lazily created singleton guarded by the class lock. getReConnection replaces that instance so
 * that later getInstance calls get a fresh context. Each instance reads the screen size once from
 * the default AWT toolkit.
 */
package com.evratia.tos.pno.yard.forecasting.view.net;

import com.evratia.tos.net.ApplicationContext;

import java.awt.Dimension;
import java.awt.Toolkit;

import org.apache.log4j.Logger;

public class ContextFactory {
	
	private static final Logger logger = Logger.getLogger(ContextFactory.class);
	
	public ApplicationContext ctx;
	private Toolkit tk = Toolkit.getDefaultToolkit();  
	private Dimension  di = tk.getScreenSize();
	private static ContextFactory cfInstance;
		
	public ContextFactory(){
		try {
			// If construction throws, the error is logged and ctx stays null, so callers must
			// check it before use.
			ctx = new ApplicationContext(HessianServiceIds.getMap());
		} catch (Exception e) {
			logger.error(e);
			e.printStackTrace();
		}
	}
	
	public static synchronized ContextFactory getInstance(){
		if(cfInstance== null){
			cfInstance= new ContextFactory();
		}
		return cfInstance;
	}
	
	/**
	 * Callers that kept an earlier instance still hold its old context; only later getInstance
	 * calls see the new one.
	 */
	public static  synchronized void getReConnection(){
		cfInstance= new ContextFactory();
	}
	
	
	
	public int getWinWidth(){
		
		return (int)di.getWidth();
	}
	
	public int getWinHeight(){
		
		return (int)di.getHeight();
	}
}
