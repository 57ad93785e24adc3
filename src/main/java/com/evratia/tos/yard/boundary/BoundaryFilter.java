/*
 * A single-method predicate that says whether a given Boundary is accepted.
 */
package com.evratia.tos.yard.boundary;

public interface BoundaryFilter {

	boolean accept(Boundary boundary);

}
