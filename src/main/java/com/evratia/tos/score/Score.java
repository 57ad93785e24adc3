/*
 * A Subject's final double value, Comparable so lists of scores can be sorted.
 */
package com.evratia.tos.score;

public interface Score extends Comparable<Score> {
	Subject getSubject();

	double getValue();
}
