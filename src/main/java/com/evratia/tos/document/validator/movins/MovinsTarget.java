/*
 * Adds no state to Target; it only gives MOVINS validators a distinct type.
 */
package com.evratia.tos.document.validator.movins;

import com.evratia.tos.document.validator.Target;

public class MovinsTarget extends Target {
	private static final long serialVersionUID = 1L;
}
