/*
 * Lazily created singleton; the private constructor makes getInstance the only way to obtain it.
 */
package com.evratia.tos.ui.plan.cache;

/**
 * The one cache of deletions made on the plan views; callers make sure it exists before they
 * delete.
 */
public class DeleteHistoryCache {

	private static DeleteHistoryCache instance;

	private DeleteHistoryCache() {
	}

	/**
	 * Synchronized, so two threads making the first call at once cannot create two instances.
	 */
	public static synchronized DeleteHistoryCache getInstance() {
		if (instance == null) {
			instance = new DeleteHistoryCache();
		}
		return instance;
	}
}
