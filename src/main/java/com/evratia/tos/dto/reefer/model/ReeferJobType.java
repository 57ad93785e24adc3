package com.evratia.tos.dto.reefer.model;

/**
 * Reefer job codes; callers compare a row's job code with name().
 */
public enum ReeferJobType {
	/** Plug In Master */
	PIM,
	/** Plug In Work */
	PIW,
	/** Plug Out */
	POC,
	/** Plug Out Work */
	POW,
	/** Rel. Plug In Working */
	RIW,
	/** Rel. Plug Out */
	ROC,
	/** Rel. Plug Out Working */
	ROW;
}
