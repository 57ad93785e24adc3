/*
 * Error codes that CoverageChange and CoverageChangeResult carry in place of data.
 */
package com.evratia.tos.control.operation.ayc.coverage.model;

public enum CoverageChangeError {
	NO_DATA_FOR_AUTO_COVERAGE,
	ALL_OFF_MACHINE,
	AUTO_COVERAGE_NOT_USED_BLOCK
}
