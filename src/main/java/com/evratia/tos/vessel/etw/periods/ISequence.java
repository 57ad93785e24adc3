/*
 * Declares an integer sequence number; IPeriod.getSeq, by contrast, returns a float.
 */
package com.evratia.tos.vessel.etw.periods;

public interface ISequence {
	public int getSeq();
}
