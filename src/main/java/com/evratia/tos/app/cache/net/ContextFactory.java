/*
 * Lazily builds one shared ApplicationContext from the HessianServiceIds map and exposes it
 * through the public ctx field, which callers use to look up services by bean name. getInstance
 * creates the instance on first use, and getReConnection swaps in a fresh one. The screen size is
 * read once, at construction.
 */
package com.evratia.tos.app.cache.net;

import com.evratia.tos.net.ApplicationContext;

import java.awt.Dimension;
import java.awt.Toolkit;

import org.apache.log4j.Logger;

/**
 * Hessian 서비스 목록으로 ApplicationContext를 생성하여 공유함.
 */
public class ContextFactory {
	private static final Logger logger = Logger.getLogger(ContextFactory.class);
	public ApplicationContext ctx;
	private Toolkit tk = Toolkit.getDefaultToolkit();
	private Dimension di = tk.getScreenSize();
	
	private static ContextFactory cfInstance = null;
	
	public ContextFactory() {

		try {
			// On failure the error is logged and ctx stays null.
			ctx = new ApplicationContext(HessianServiceIds.getMap());
		} catch (Exception e) {
			logger.error(e);
			e.printStackTrace(); 
		}
	}
	
	public synchronized static ContextFactory getInstance() {		
		if(cfInstance==null){
    		cfInstance = new ContextFactory();
	    }
        return cfInstance;
    }
	
	/**
	 * ContextFactory를 새로 생성하여 서버 연결을 다시 만듦
	 */
	public synchronized static void getReConnection() {
		// Code that kept the old instance or its ctx keeps using the old connection.
		cfInstance = new ContextFactory(); 
    }
	
	/**
	 * @return	화면 너비
	 */
	public int getWinWidth(){
		return (int) di.getWidth();
	}
	
	public int getWinHeight(){
		return (int) di.getHeight();
	}
	
}
