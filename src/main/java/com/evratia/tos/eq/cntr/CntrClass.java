/*
 * Six container classes; TS_LOCAL changes how Cntr picks the outbound port.
 */
package com.evratia.tos.eq.cntr;

public enum CntrClass {
	IMPORT, EXPORT, SHIFTING, THROUGH, STORAGE, TS_LOCAL;
}
