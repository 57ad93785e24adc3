/*
 * Stand-in for JFace's org.eclipse.jface.util.Assert, which GEF/Draw2d 3.2 call and later JFace
 * versions no longer have: only the members GEF 3.2 calls. Shipped as a fragment of the
 * org.eclipse.jface bundle, so GEF finds it in that bundle's package.
 */
package org.eclipse.jface.util;

public final class Assert {

	private Assert() {
	}

	/**
	 * A failure throws the core runtime AssertionFailedException, not the exception of JFace's own
	 * Assert.
	 */
	public static void isNotNull(Object object) {
		org.eclipse.core.runtime.Assert.isNotNull(object);
	}

	public static void isNotNull(Object object, String message) {
		org.eclipse.core.runtime.Assert.isNotNull(object, message);
	}

	public static boolean isTrue(boolean expression) {
		return org.eclipse.core.runtime.Assert.isTrue(expression);
	}

	public static boolean isTrue(boolean expression, String message) {
		return org.eclipse.core.runtime.Assert.isTrue(expression, message);
	}
}
