/*
 * Declares one no-argument create() call that returns nothing.
 */
package com.evratia.tos.yard.housekeeping.job;

public interface HkRHJobManager {
	void create();
}
