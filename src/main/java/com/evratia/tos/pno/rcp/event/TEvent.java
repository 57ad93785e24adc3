/*
 * Property change event used by the handlers in this package, with string names for selection,
 * deselection and disposal and integer codes for listener groups.
 */
package com.evratia.tos.pno.rcp.event;

import java.beans.PropertyChangeEvent;

import org.apache.log4j.Logger;

public class TEvent extends PropertyChangeEvent {
	private static final Logger log = Logger.getLogger(TEvent.class);
	public static final String SELECT = "SELECT";
	public static final String DESELECT = "DESELECT";
	public static final String DISPOSE = "DISPOSE";
	private static final long serialVersionUID = -4098724671439475525L;

	public static int Listener_NULL = 0;
	public static int Listener_MDS = 1;
	public static int Listener_Internal = 2;
	public static int Listener_Refresh = 4;

	// the property name also serves as the event source
	public TEvent(String propertyName, Object oldValue, Object newValue) {
		// PropertyChangeEvent rejects a null source, so a null property name makes this
		// constructor throw.
		super(propertyName, propertyName, oldValue, newValue);
	}

	/**
	 * The source given here is what TEventHandler compares, by hash code, against each listener.
	 */
	public TEvent(Object evt_src, String propertyName, Object oldValue, Object newValue) {
		super(evt_src, propertyName, oldValue, newValue);
	}
}
