/*
 * Keeps one shared factory that builds an ApplicationContext from HessianServiceIds.getMap(),
 * lazily creates a BaseConfig, and reports the screen size read once at construction.
 * getReConnection replaces the shared instance, so later getInstance calls get a new context and a
 * new BaseConfig.
 */
package com.evratia.tos.app.config;

import com.evratia.tos.net.ApplicationContext;

import java.awt.Dimension;
import java.awt.Toolkit;

import org.apache.log4j.Logger;

public class ContextFactory {

    private static final Logger logger = Logger.getLogger(ContextFactory.class);
    private Toolkit tk = Toolkit.getDefaultToolkit();
    
    private Dimension di = tk.getScreenSize();
    
    public ApplicationContext ctx;
    public BaseConfig baseConfig;
    private static ContextFactory cfInstance;
    
    
	public ContextFactory(){
    	try{
    		// If this throws, the error is logged and printed and ctx is left null.
    		ctx = new ApplicationContext(HessianServiceIds.getMap());
    	}catch(Exception e){
    	    logger.error(e);
    		e.printStackTrace();
    	} 
    }
    
    public static synchronized ContextFactory getInstance(){
    		if(cfInstance == null){
    			cfInstance = new ContextFactory();
    		}
    	return cfInstance;
    }
    
    public static synchronized void getReConnection(){
    	cfInstance = new ContextFactory();
    }
    
    public BaseConfig getBaseConfig(){
		if (baseConfig == null) baseConfig = new BaseConfig();
		return baseConfig;
	}

	public int getWinWidth() {
		return (int) di.getWidth();
	}

	public int getWinHeight() {
		return (int) di.getHeight();
	}
    
}
