/*
 * Declares an argument-free find over DamageType and save, modify and remove overloads for one
 * record or a List.
 */
package com.evratia.tos.define.code.operation;

import java.util.List;

public interface DamageTypeManager {
	
	List<DamageType> find();
	
	void save(List<DamageType> damageType);
	
	void save(DamageType damageType);
	
	void modify(List<DamageType> damageType);
	
	void modify(DamageType damageType);

	void remove(List<DamageType> damageType);
	
	void remove(DamageType damageType);
}
