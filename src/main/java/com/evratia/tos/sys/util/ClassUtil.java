/*
 * Wraps Commons Lang ClassUtils so callers get the interfaces or superclasses of a class as an
 * array instead of a list.
 */
package com.evratia.tos.sys.util;

import java.util.List;

import org.apache.commons.lang.ClassUtils;

public class ClassUtil {

	public static Class<?>[] getAllInterfaces(Class<?> clazz) {
		List<Class<?>> interfaces = ClassUtils.getAllInterfaces(clazz);
		return interfaces.toArray(new Class<?>[interfaces.size()]);
	}

	public static Class<?>[] getAllSuperClasses(Class<?> clazz) {
		List<Class<?>> classes = ClassUtils.getAllSuperclasses(clazz);
		return classes.toArray(new Class<?>[classes.size()]);
	}
}
