/*
 * Declares an argument-free find over DamageGrade plus save, modify and remove. Each of these
 * three is overloaded for a single record or a List.
 */
package com.evratia.tos.define.code.operation;

import java.util.List;

public interface DamageGradeManager {
	
	List<DamageGrade> find();
	
	void save(List<DamageGrade> damageGrade);
	
	void save(DamageGrade damageGrade);
	
	void modify(List<DamageGrade> damageGrade);
	
	void modify(DamageGrade damageGrade);

	void remove(List<DamageGrade> damageGrade);
	
	void remove(DamageGrade damageGrade);
}
