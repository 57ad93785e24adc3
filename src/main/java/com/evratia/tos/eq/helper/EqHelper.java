/*
 * Declares lookups for Eq subtypes chosen by class: by id, as a map filtered by stamps, or each
 * paired with its inventories.
 */
package com.evratia.tos.eq.helper;

import com.evratia.tos.eq.Eq;
import com.evratia.tos.eq.EqStamp;

import java.math.BigInteger;
import java.util.Collection;
import java.util.Map;

public interface EqHelper {
	public <T extends Eq> Collection<EqInv<T>> getEqsWithInventories(Class<T> clazz);

	public <T extends Eq> Map<BigInteger, Eq> getEqsByMap(Class<T> clazz, EqStamp... stamps);

	public <T extends Eq> Eq getEq(Class<T> clazz, BigInteger id);
}
