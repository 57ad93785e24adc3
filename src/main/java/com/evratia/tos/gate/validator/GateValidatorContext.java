package com.evratia.tos.gate.validator;

/**
 * Key-value store passed to every validator of one validation run so validators can share
 * attributes.
 */
public interface GateValidatorContext {

	
	/**
	 * GateValidatorContext setAttribute
	 * @param key
	 * @param attr
	 */
	public void setAttribute(String key, Object attr);
	
	public Object getAttribute(String key);
	
}
