/*
 * Binds a map of named values to the current thread while one Callee runs. exec builds an
 * environment from the pairs, where a later duplicate key overwrites an earlier one. It installs
 * the environment and restores the previous one in finally, so nested calls see only their own
 * pairs and never a merge with outer ones. Checked exceptions come out wrapped in
 * RuntimeException.
 */
package com.evratia.tos.sys.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MethodEnv {
	private static final ThreadLocal<MethodEnv> TL = new ThreadLocal<MethodEnv>();

	private Map<String, Object> envValues;

	public static MethodEnv get() {
		return TL.get();
	}

	public static void set(MethodEnv env) {
		TL.set(env);
	}

	public static <R> R exec(Callee<R> callee, KVPair<String, Object>... kvPairs) {
		// Without pairs the outer environment stays current.
		if (kvPairs == null || kvPairs.length == 0) {
			try {
				return callee.call();
			} catch (RuntimeException e) {
				throw e;
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}

		Map<String, Object> envValues = new HashMap<String, Object>();
		for (KVPair<String, Object> kvPair : kvPairs)
			envValues.put(kvPair.getKey(), kvPair.getValue());
		MethodEnv env = new MethodEnv(envValues);

		MethodEnv outEnv = get();
		set(env);

		R ret = null;
		try {
			ret = callee.call();
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			set(outEnv);
		}

		return ret;
	}

	public MethodEnv(Map<String, Object> envValues) {
		if (envValues == null) this.envValues = Collections.emptyMap();
		else this.envValues = envValues;
	}

	public Object getEnvValue(String key) {
		return envValues.get(key);
	}
}
