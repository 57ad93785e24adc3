/*
 * Maps a listener-group key to its list of listeners.
 */
package com.evratia.tos.pno.rcp.event;

import com.evratia.tos.pno.rcp.event.listener.TEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

public class TEventSupport extends HashMap {
	private static final Logger log = Logger.getLogger(TEventSupport.class);

	public List<TEventListener> getListeners(String listener_Type) {
		List<TEventListener> list = (List<TEventListener>) get(listener_Type);
		// The first request for a key stores a new empty list, so callers never get null back.
		if (list == null) {
			list = new ArrayList<TEventListener>();
			put(listener_Type, list);
		}

		return list;
	}
}
