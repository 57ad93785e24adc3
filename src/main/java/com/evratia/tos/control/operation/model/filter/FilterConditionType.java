/*
 * Equality is the only comparison defined here, and a variable may also leave its condition null.
 */
package com.evratia.tos.control.operation.model.filter;

/**
 * How a filter variable compares its member with its values.
 */
public enum FilterConditionType {
	IS_EQUAL
}
