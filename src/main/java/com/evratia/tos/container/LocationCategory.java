package com.evratia.tos.container;

/**
 * Category of a Location
 * 
 * 
 */
public enum LocationCategory {
	Undefined, DECK, HOLD, BLCOK, BAY, AREA;
}
