/*
 * Stand-in for com.evratia.opus.stowage.imdg.model.FindProperty of the stowage library (com.evratia.opus),
 * which is not in the tree and is served by no registry. Written from its callers: the find mode of a slot
 * marked by a search.
 */
package com.evratia.opus.stowage.imdg.model;

public class FindProperty {

	/** slot marked by the IMDG segregation search: the target dangerous cargo may not go there */
	public static final int FIND_IMDG = 1;
}
