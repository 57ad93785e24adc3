package com.evratia.tos.plan;

/**
 * @Description Type of spreader
 */
public enum SpreaderType {
	/** single spreader */
	SINGLE,
	/** twin spreader */
	TWIN,
	/** tandem spreader */
	TANDEM;
}
