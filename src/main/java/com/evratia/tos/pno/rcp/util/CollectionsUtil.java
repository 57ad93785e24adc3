/*
 * Builds one string from a collection's elements, each written in its string form, between an
 * optional prefix and suffix.
 */
package com.evratia.tos.pno.rcp.util;

import java.util.Collection;
import java.util.Iterator;

/**
 * Collection helpers.
 */
public class CollectionsUtil {

	/**
	 * Joins the elements with separator between them, after prefix and before suffix; a null
	 * prefix or suffix is left out, e.g. ([a, b], null, ", ", null) gives "a, b".
	 */
	public static String toString(Collection<?> collection, String prefix, String separator, String suffix) {
		StringBuilder sb = new StringBuilder();
		if (prefix != null) {
			sb.append(prefix);
		}
		// The separator goes only between elements, so an empty collection gives just prefix plus
		// suffix, e.g. ([], "[", ", ", "]") gives "[]".
		for (Iterator<?> it = collection.iterator(); it.hasNext();) {
			sb.append(it.next());
			if (it.hasNext()) {
				sb.append(separator);
			}
		}
		if (suffix != null) {
			sb.append(suffix);
		}
		return sb.toString();
	}
}
