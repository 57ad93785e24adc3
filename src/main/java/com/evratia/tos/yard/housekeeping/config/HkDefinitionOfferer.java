/*
 * Declares one read that lists every housekeeping group of the config package.
 */
package com.evratia.tos.yard.housekeeping.config;

import java.util.List;

/**
 * Offers the housekeeping definitions.
 */
public interface HkDefinitionOfferer {

	List<HkGroup> getAllHkGroups();
}
