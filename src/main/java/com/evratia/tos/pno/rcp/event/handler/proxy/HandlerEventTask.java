/*
 * Runnable that fires one HandlerEventDM on its PropertyChangeSupport, either as the wrapped event
 * or as a name and values depending on TYPE, and then reports back to HandlerEventManager.
 */
package com.evratia.tos.pno.rcp.event.handler.proxy;

import java.beans.PropertyChangeSupport;

import org.apache.log4j.Logger;

public class HandlerEventTask implements Runnable { 
	private static Logger log = Logger.getLogger(HandlerEventTask.class);

	private PropertyChangeSupport support;
	private HandlerEventDM dm;
	
	public HandlerEventTask(PropertyChangeSupport support, HandlerEventDM dm) {
		this.support = support;
		this.dm = dm;
	}

	@Override
	public void run() {
		try { 
			if(HandlerEventDM.EVENT == dm.getTYPE()){
				support.firePropertyChange(dm.getEvent());
			}else{
				String propertyName = dm.getPropertyName();
				Object oldValue = dm.getOldValue();
				Object newValue = dm.getNewValue();
				support.firePropertyChange(propertyName, oldValue, newValue);
			}
			log.info("::::: INVOKE HANDLEREVENTTASK [" + support + "] HANDLE EVENT [" + dm.getPropertyName() + "]");
		} catch (Exception e) {
			log.error("::::: HANDLER EVENT [" + support + "] INVOKE ERROR", e);
		} finally{
			// This runs after success or failure, so the support's running flag is cleared and the
			// next queued event can start. Without it, one exception would stall that support's
			// queue.
			HandlerEventManager.afterHandlerTask(support);
		}
	}
}
