/*
 * State handed to each validator: a key/value attribute store plus the ship, its container list
 * and the ISO list.
 */
package com.evratia.tos.document.validator;

import com.evratia.tos.document.Container;
import com.evratia.tos.document.Ship;

import java.util.List;

public interface DocumentValidatorContext {
	
	public void setAttribute(String key, Object value);
	public Object getAttribute(String key);
	
	public Ship getShip();
	public List<Container> getContainerList();
	
	// Iso 목록을 반환한다.
	public List<String> getIsoList();

}
