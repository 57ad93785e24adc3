/*
 * Holds a single slash constant named as the voyage separator.
 */
package com.evratia.tos.constants;

public class OPUS
{
	public static final String Voyage_Separater = "/";
}
