/*
 * Forwards each fired event to listeners implementing OpusRefreshListener by calling refresh, and
 * ignores all others.
 */
package com.evratia.tos.pno.rcp.event.handler;

import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.listener.OpusRefreshListener;
import com.evratia.tos.pno.rcp.event.listener.TEventListener;

import org.apache.log4j.Logger;

public class OpusRefreshHanlder extends TEventHandler {
	private static final Logger log = Logger.getLogger(OpusRefreshHanlder.class);
	private static OpusRefreshHanlder instance = null;

	public OpusRefreshHanlder() {
		super(TEvent.Listener_Refresh);
	}

	public static OpusRefreshHanlder getInstance() {
		if (instance == null) {
			synchronized (OpusRefreshHanlder.class) {
				instance = new OpusRefreshHanlder();
			}
		}
		return instance;
	}
	
	@Override
	protected void fireEvent(TEventListener listener, TEvent opusEvent) {
		// An exception from refresh goes up to TEventHandler.fireOpusEvent, which logs it and
		// moves on, so one failing listener does not stop the rest.
		if (listener instanceof OpusRefreshListener)
			((OpusRefreshListener) listener).refresh(opusEvent);
	}
}
