/*
 * Task that returns a result and may throw a checked exception.
 */
package com.evratia.tos.sys.util;

public interface Callee<R> {
	public R call() throws Exception;
}
