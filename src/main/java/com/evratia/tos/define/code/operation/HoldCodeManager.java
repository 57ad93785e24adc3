/*
 * Declares the HoldCode operations. Find takes a group hold code String, and save, modify, remove
 * and removeByGroupCode each come in single and List forms.
 */
package com.evratia.tos.define.code.operation;

import java.util.List;

public interface HoldCodeManager {
	
	List<HoldCode> find(String groupHoldCode);
	
	void save(List<HoldCode> holdCode);
	
	void save(HoldCode holdCode);
	
	void modify(List<HoldCode> holdCode);
	
	void modify(HoldCode holdCode);

	void remove(List<HoldCode> holdCode);
	
	void remove(HoldCode holdCode);

	void removeByGroupCode(HoldCode holdCode);
	
	void removeByGroupCode(List<HoldCode> holdCode);
}
