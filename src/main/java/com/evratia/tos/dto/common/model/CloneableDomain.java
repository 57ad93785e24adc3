package com.evratia.tos.dto.common.model;

/**
 * 복사가 가능한 Domain이다.
 * 상속을 하면 Clone()을 사용할 수 있다.
 */
public class CloneableDomain extends OpusDomain implements Cloneable {

	/**
	 * Cloneable 가능
	 */	
	@Override
	public CloneableDomain clone() {
		try {
			// super.clone() is a shallow field copy, so reference fields are shared between the
			// original and the clone, and a subclass holding mutable objects must copy them
			// itself.
			return (CloneableDomain)super.clone();
		}
		catch(CloneNotSupportedException ex) {
			// Unreachable while this class implements Cloneable; if that interface is ever
			// dropped, callers silently get a blank instance instead of a copy.
			return new CloneableDomain();
		}
	}
}
