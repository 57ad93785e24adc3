/*
 * Factory that builds an EntityCopier for two given bean types.
 */
package com.evratia.tos.sys.util;

public class EntityUtils {
	public static <F, S> EntityCopier<F, S> makeEntityCopier(Class<F> firstType, Class<S> secondType) {
		return new EntityCopier<F, S>(firstType, secondType);
	}
}
