/*
 * Declares the tare weight operations. Find's four String parameters share names with
 * DefaultTareWeight fields, alongside single and List save, modify and remove, and three list
 * lookups.
 */
package com.evratia.tos.define.code.operation;

import java.util.List;

public interface DefaultTareWeightManager {

	List<DefaultTareWeight> find(String tmlPrivSztpCd, String cntrTp, String cntrLen ,String cntrHgt);
	
	void save(List<DefaultTareWeight> defaultTareWeight);
	
	void save(DefaultTareWeight defaultTareWeight);
	
	void modify(List<DefaultTareWeight> defaultTareWeight);
	
	void modify(DefaultTareWeight defaultTareWeight);

	void remove(List<DefaultTareWeight> defaultTareWeight);
	
	void remove(DefaultTareWeight defaultTareWeight);
	
	List<DefaultTareWeight> getCode();
	
	List<DefaultTareWeight> getType();
	
	/**
	 * The only lookup of the three that takes an argument, a container length String.
	 */
	List<DefaultTareWeight> getLenHgtTp(String cntrLen);
}
