/*
 * Declares the listing, single lookup, insert, update, delete and bulk save operations for
 * CurrentSituationCode beans, passed singly or as a Collection.
 */
package com.evratia.tos.define.code.situation;

import java.util.Collection;
import java.util.List;

/**
 * @packageName : com.evratia.tos.define.code.situation
 * @source name : CurrentSituationCodeManager.java
 */
public interface CurrentSituationCodeManager {

	/**
	 * Takes no filter argument, unlike the list methods of the vessel code managers, which each
	 * take a bean.
	 */
	public List<CurrentSituationCode> getListCurrentSituationCode();
	
	public CurrentSituationCode getCurrentSituationCode(CurrentSituationCode entity);
	
	public void insertCurrentSituationCode(CurrentSituationCode entity);
	
	public void updateCurrentSituationCode(CurrentSituationCode entity);
	
	public void deleteCurrentSituationCode(CurrentSituationCode entity);
	
	public void deleteCurrentSituationCodes(Collection<CurrentSituationCode> entity);
	
	public void saveCurrentSituationCodes(Collection<CurrentSituationCode> entity);
	
	
}
