/*
 * Base class for the Opus handlers. It keeps a listener list in a TEventSupport under the
 * eventGroup key. On fireOpusEvent it passes the event to each listener through the subclass's
 * fireEvent. Add, remove and fire are synchronized on the handler instance.
 */
package com.evratia.tos.pno.rcp.event.handler;

import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.TEventSupport;
import com.evratia.tos.pno.rcp.event.listener.TEventListener;

import java.util.List;

import org.apache.log4j.Logger;

public abstract class TEventHandler {
	private static final Logger log = Logger.getLogger(TEventHandler.class);
	private TEventSupport support = new TEventSupport();
	/**
	 * Listener_Internal is 2, so the key is the string "2".
	 */
	private String eventGroup = Integer.toString(TEvent.Listener_Internal);

	protected TEventHandler() {
	}

	protected TEventHandler(int evtGrp) {
	}

	protected TEventHandler(String eventGroup) {
	}

	public synchronized void addOpusEventListener(TEventListener listener) {
		support.getListeners(eventGroup).add(listener);
	}

	public synchronized void removeListener(TEventListener listener) {
		List<TEventListener> list = support.getListeners(eventGroup);
		if (list != null) {
			support.getListeners(eventGroup).remove(listener);
		}
	}

	public synchronized void fireOpusEvent(TEvent tEvent) {
		if (tEvent != null && support != null && support.getListeners(eventGroup) != null) {
			for (TEventListener listener : support.getListeners(eventGroup)) {
				try {
					// skip the listener that raised the event
					if (tEvent.getSource() != null && tEvent.getSource().hashCode() != listener.hashCode())
						fireEvent(listener, tEvent);
				} catch (Exception e) {
					log.error("listener: " + listener + "\t" + e);
				}
			}
		}
	}

	protected abstract void fireEvent(TEventListener listener, TEvent opusEvent);
}
