/*
 * Nine finer class values that split shifting and transshipment into separate cases.
 */
package com.evratia.tos.eq.cntr;

public enum CntrClassDetail {
	IMPORT, EXPORT, THROUGH, TS_LOCAL, TS_IMPORT, TS_EXPORT, SHIFT1, SHIFT2, STORAGE;
}
