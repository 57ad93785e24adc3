package com.evratia.tos.pno.yard.monitoring.net;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.net.ApplicationContext;

import java.awt.Dimension;
import java.awt.Toolkit;

import org.apache.log4j.Logger;

/**
 * <PRE>
 *  1. Program summary
 *    . Get application context for using Remote Service
 *    
 *  2. Processing summary
 *    . Get context for using remote service with service map 
 *    . Get Toolkit object to obtain the size of monitor resolution information
 * </PRE>
 */ 
public class ContextFactory {
	private static final Logger logger = Logger.getLogger(ContextFactory.class);
	
	/**
	 * Context for using remote service
	 */
	public ApplicationContext ctx;
	
	private Toolkit tk = Toolkit.getDefaultToolkit();
	/**
	 * Screen size is read once per instance, so later resolution changes are seen only after a new
	 * instance is made.
	 */
	private Dimension di = tk.getScreenSize();
	private static ContextFactory cfInstance = null;
	
	/**
	 * Constructor
	 * 
	 * Get context for using remote service with service map
	 */
	public ContextFactory(){
		try {
			// If building the context fails, the error is only logged and ctx stays null for this
			// instance.
			ctx = new ApplicationContext(HessianServiceIds.getMap());
		} 
		catch (Exception e) {
			logger.error(e);
			e.printStackTrace();
		}
	}
	
	/**
	 * If there is a Singleton instance of this class, and return. <br>
	 * If there isn't this, create and return new instance.  
	 * @return ContextFactory return self instance.
	 */
	public static synchronized ContextFactory getInstance() {
		if( cfInstance == null ) {
			cfInstance = new ContextFactory();
		}
		return cfInstance;
	}	
	
	/**
	 * Renew ContextFactory instance.
	 */
	public static synchronized void getReConnection() {
		// Replaces the shared instance with a fresh one and a new remote context; code that kept
		// the old instance keeps the old context.
		ContextFactory.cfInstance = new ContextFactory();
	}	
	
	/**
	 *  Get the screen width in pixels 
	 */
	public int getWinWidth(){
		return (int) di.getWidth();
	}
	
	/**
	 *  Get the screen height in pixels 
	 */
	public int getWinHeight(){
		return (int) di.getHeight();
	}
	
	public String getBlockDirection() {
		//캐시를 통해서 블록 방향 설정값을 가져온다
        String blockDirection = ConfigCache.getString(ConfigIds.YARD_BLOCK_DIRECTION);
        //설정값이 없으면 기본 방향을 사용한다.
        if ("".equals(blockDirection))
        {
            blockDirection = "1016RL";
        }
        
        return blockDirection;
		
	}
}
