/*
 * Both fields are final and set once in the constructor; neither key nor value is checked for
 * null, and equals and hashCode are not overridden here.
 */
package com.evratia.tos.sys.util;

/**
 * One key and its value, as MethodEnv.exec takes them.
 */
public class KVPair<K, V> {

	private final K key;
	private final V value;

	public KVPair(K key, V value) {
		this.key = key;
		this.value = value;
	}

	public K getKey() {
		return key;
	}

	public V getValue() {
		return value;
	}
}
