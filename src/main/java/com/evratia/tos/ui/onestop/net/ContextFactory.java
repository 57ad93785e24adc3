/*
 * Keeps one process-wide ContextFactory whose ApplicationContext is built from the service map in
 * HessianServiceIds, along with a lazily created BaseConfig and the screen size. getInstance
 * creates it on first use, and getReConnection throws it away and builds a new one, so callers
 * should fetch it again through getInstance afterwards.
 */
package com.evratia.tos.ui.onestop.net;

import com.evratia.tos.net.ApplicationContext;

import java.awt.Dimension;
import java.awt.Toolkit;

import org.apache.log4j.Logger;

/**
 * Hessian connect
 */
public class ContextFactory {
	private static final Logger logger = Logger.getLogger(ContextFactory.class);	
	public ApplicationContext ctx;  
	public BaseConfig baseConfig;  //! <base class config>
	
	private Toolkit tk = Toolkit.getDefaultToolkit();	
	private Dimension di = tk.getScreenSize();
	  
	private static ContextFactory cfInstance = null; //! <hession connection>
	
	/**
	 * Constructor
	 */
	public ContextFactory(){
		// If building the context fails, the error is only logged and ctx stays null.
		try {
			ctx = new ApplicationContext(HessianServiceIds.getMap());
		} catch (Exception e) {
			logger.error(e);
			e.printStackTrace();
		}

	}
	
	/**
	 * single ton
	 * @return
	 */
	public static synchronized ContextFactory getInstance(){
		if(cfInstance == null){
			cfInstance = new ContextFactory(); 
	   	}
	   	return cfInstance;
 	}
	
	/**
	 * Reconnection
	 */
	public static synchronized void getReConnection(){ //재접속
	   cfInstance = new ContextFactory();
	}	
	
 	/**
 	 * getter
 	 */
	public BaseConfig getBaseConfig(){
		if(baseConfig == null){
			baseConfig = new BaseConfig();
		}
		return baseConfig;
	}
	
	public int getWinWidth(){ //해상도 Width
		return (int) di.getWidth();
	}
	
	public int getWinHeight(){
		return (int) di.getHeight();
	}
}
