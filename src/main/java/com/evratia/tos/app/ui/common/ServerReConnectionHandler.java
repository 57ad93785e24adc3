package com.evratia.tos.app.ui.common;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.util.log.LogWriter;

/**
 * 
 * 재 접속
 *
 */
public class ServerReConnectionHandler {
	
	/**
	 * <pre>
	 * server 재 접속
	 *  </pre>
	 */
	public void reConnectionServer() {
		LogWriter.infoTracking(this.getClass(), "Server Re-Connection");
		
		// configuration re-load
		ConfigurationFileHandler.getReInstance();
		
		// context re-load
		ContextFactory.getInstance();
		// The configuration is reloaded before the context so the rebuilt connection reads the new
		// settings.
		ContextFactory.getReConnection();
	}
	
	/**
	 * <pre>
	 * yms 재 접속 
	 * </pre>
	 */
	public void reConnectionServerBySync() {
		LogWriter.infoTracking(this.getClass(), "Server Re-Connection");
	}
	
}
