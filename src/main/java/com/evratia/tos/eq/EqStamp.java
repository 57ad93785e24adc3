/*
 * Two equipment-record states; ordinal() gives 0 for InTerminal and 1 for Delivered.
 */
package com.evratia.tos.eq;

/**
 * Where an equipment record stands: in the terminal, or already delivered out of it.
 */
public enum EqStamp {
	InTerminal,
	Delivered
}
