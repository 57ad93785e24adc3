/*
 * Serializable holder for one queued property change, either as a name with old and new values or
 * as a whole PropertyChangeEvent. TYPE records which form HandlerEventTask should fire.
 */
package com.evratia.tos.pno.rcp.event.handler.proxy;

import java.beans.PropertyChangeEvent;
import java.io.Serializable;

public class HandlerEventDM implements Serializable {
	private static final long serialVersionUID = 8677750999313867205L;
	// propertyName, oldValue, newValue	
	private String propertyName;
	private Object oldValue; 
	private Object newValue; 
	// PropertyChangeEvent원본
	private PropertyChangeEvent event;
	
	// 타입체크 ID
	public static final char EVENT = 'C';
	public static final char ID = 'I';
	// EVENT 타입
	private char TYPE = ID;
	
	public HandlerEventDM(String propertyName, Object oldValue, Object newValue) {
		this.propertyName = propertyName;
		this.oldValue = oldValue;
		this.newValue = newValue;
		this.TYPE = ID;
	}
	
	/**
	 * Only the event field is set in this form, so the name and value getters return null.
	 */
	public HandlerEventDM(PropertyChangeEvent event) {
		this.event = event;
		this.TYPE = EVENT;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	public Object getOldValue() {
		return oldValue;
	}

	public void setOldValue(Object oldValue) {
		this.oldValue = oldValue;
	}

	public Object getNewValue() {
		return newValue;
	}

	public void setNewValue(Object newValue) {
		this.newValue = newValue;
	}

	public PropertyChangeEvent getEvent() {
		return event;
	}

	public void setEvent(PropertyChangeEvent event) {
		this.event = event;
	}

	public char getTYPE() {
		return TYPE;
	}

	/**
	 * HandlerEventTask picks its fields from TYPE, so changing TYPE without setting the matching
	 * fields makes it read fields that may still be null.
	 */
	public void setTYPE(char tYPE) {
		TYPE = tYPE;
	}
}
