/*
 * Walks a dot-separated path from a root object, calling one public no-argument accessor per name.
 * Each result feeds the next step. Reflection failures, such as a missing accessor or an exception
 * thrown inside a getter, propagate to the caller.
 */
package com.evratia.tos.core.util;

import java.lang.reflect.Method;

/**
 * Reads a value from an object by a property path: "inventory.cntr.cntrNo" on a container
 * particular calls getInventory().getCntr().getCntrNo(). Each name is read through its getX or isX
 * method; a null on the way gives null.
 */
public class ReflectionValueExtractor {

	private ReflectionValueExtractor() {
	}

	/**
	 * An empty or null path returns null, not the root. A path made only of dots, such as ".",
	 * returns the root itself, because empty names are skipped.
	 */
	public static Object evaluate(String expression, Object root) throws Exception {
		if (expression == null || expression.length() == 0) {
			return null;
		}
		Object value = root;
		for (String name : expression.split("\\.")) {
			if (value == null) {
				return null;
			}
			if (name.length() == 0) {
				continue;
			}
			// The getter is looked up on the runtime class of the current value, so a subclass's
			// accessors are found even when the previous step returned a wider type.
			value = getter(value.getClass(), name).invoke(value);
		}
		return value;
	}

	private static Method getter(Class<?> type, String name) throws NoSuchMethodException {
		// Only the first character is upper-cased, so "cntrNo" gives getCntrNo. When both a get
		// and an is method exist for one name, the get method wins.
		String suffix = Character.toUpperCase(name.charAt(0)) + name.substring(1);
		try {
			return type.getMethod("get" + suffix);
		} catch (NoSuchMethodException e) {
			return type.getMethod("is" + suffix);
		}
	}
}
