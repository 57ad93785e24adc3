/*
 * Lists eight travel classes as bare constants with no behaviour or data.
 */
package com.evratia.tos.container;

/**
 * Travel Class
 * 
 */
public enum TravelClass {

	IMPORT, EXPORT, THROUGH, TS_LOCAL, TS_IMPORT, TS_EXPORT, SHIFT_1TIME, SHIFT_2TIME

}
