/*
 * Indexed string access to an object's fields, plus their count.
 */
package com.evratia.tos.dto.ship.model;

public interface SequntialFieldDomain {

	String getString(int no);
	void setString(int no, String value);
	int getSequentialFieldSize();
	
}
