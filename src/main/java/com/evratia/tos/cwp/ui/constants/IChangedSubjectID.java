/*
 * Defines four distinct single-bit flags, bits 16 to 19, so that several changes can be combined
 * with bitwise OR into one mask.
 */
package com.evratia.tos.cwp.ui.constants;

public interface IChangedSubjectID {
	public static final int CHANGED_JOB_QUEUE = 1 << 16;
	public static final int CHANGED_CRANE_SCHEDULE = 1 << 17;
	public static final int CHANGED_CRANE_ACTUAL_BAY = 1 << 18;
	public static final int CHANGED_CWP_STATISTICS = 1 << 19;
}
