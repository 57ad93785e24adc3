/*
 * Declares the single read the yard screens use to list every boundary restriction group; it
 * offers no writes.
 */
package com.evratia.tos.yard.boundary.restriction.group.uimanager;

import com.evratia.tos.yard.boundary.restriction.group.YardBoundaryRestrictionGroup;

import java.util.List;

/**
 * Boundary restriction groups as the yard screens read them.
 */
public interface YardBoundaryRestrictionUiManager {

	List<YardBoundaryRestrictionGroup> getAllBoundaryRestrictionGroups();
}
