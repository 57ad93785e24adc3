package com.evratia.tos.dto.yard.model;

/**
 * Mode codes for an input/output operation; the names themselves are the values, so renaming a
 * constant changes what name() and valueOf() accept.
 */
public enum IoModeCode
{
	/**
	 *  R - Return,
	 */
	R, 
	/**
	 *   C - Creation,
	 */
	C, 
	/**
	 *   U - Update, 
	 */
	U, 
	/**
	 *   D - Delete,
	 */
	D, 
	/**
	 * ZC - 自由码
	 */
	ZC,
	/**
	 * ZU - 自由码
	 */
	ZU
	
}
