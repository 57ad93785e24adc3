/*
 * Its values are stored in HkConfig.cfgTp to say what cfgId names.
 */
package com.evratia.tos.yard.housekeeping.config;

/**
 * Kind of housekeeping config entry: a yard zone (block) or a mover (machine).
 */
public enum HkConfigType {
	ZONE,
	MOVER
}
