/*
 * Declares an argument-free find and single and List save, modify and remove, all over HoldCode,
 * the GroupHoldCode subclass.
 */
package com.evratia.tos.define.code.operation;

import java.util.List;

public interface GroupHoldCodeManager {

	List<HoldCode> find();
	
	void save(List<HoldCode> holdCode);
	
	void save(HoldCode holdCode);
	
	void modify(List<HoldCode> holdCode);
	
	void modify(HoldCode holdCode);
	
	void remove(List<HoldCode> holdCode);
	
	void remove(HoldCode holdCode);
}
