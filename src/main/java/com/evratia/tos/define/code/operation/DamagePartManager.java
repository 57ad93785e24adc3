/*
 * Declares save, modify and remove over DamagePart, each for one record or a List. Find takes two
 * String arguments, cgoTrfCd and filed.
 */
package com.evratia.tos.define.code.operation;

import java.util.List;

public interface DamagePartManager {
	
	List<DamagePart> find(String cgoTrfCd, String filed);
	
	void save(List<DamagePart> damagePart);
	
	void save(DamagePart damagePart);
	
	void modify(List<DamagePart> damagePart);
	
	void modify(DamagePart damagePart);

	void remove(List<DamagePart> damagePart);
	
	void remove(DamagePart damagePart);
}
