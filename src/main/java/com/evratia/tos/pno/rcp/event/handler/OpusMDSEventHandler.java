/*
 * Forwards each fired event through receiveMDSEvent to listeners that implement OpusMDSListener,
 * and passes over all other listeners.
 */
package com.evratia.tos.pno.rcp.event.handler;

import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.listener.OpusMDSListener;
import com.evratia.tos.pno.rcp.event.listener.TEventListener;

import org.apache.log4j.Logger;

public class OpusMDSEventHandler extends TEventHandler {
	private static final Logger log = Logger.getLogger(OpusMDSEventHandler.class);
	private static OpusMDSEventHandler instance = null;

	public OpusMDSEventHandler() {
		super(TEvent.Listener_MDS);
	}

	public static OpusMDSEventHandler getInstance() {
		if (instance == null) {
			synchronized (OpusMDSEventHandler.class) {
				instance = new OpusMDSEventHandler();
			}
		}
		return instance;
	}
	@Override
	protected void fireEvent(TEventListener listener, TEvent opusEvent) {
		// The type check lets one list hold listeners of several kinds. Only MDS listeners react
		// here, and fireOpusEvent catches and logs what they throw.
		if (listener instanceof OpusMDSListener) {
			((OpusMDSListener)listener).receiveMDSEvent(opusEvent);
		}		
	}
}
