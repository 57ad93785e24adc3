/*
 * Validates a header Target through validateShip or a list of Targets through validateCntr, each
 * keyed by unCode and returning the errors found as a list.
 */
package com.evratia.tos.document.validator;

import java.util.List;

public interface DocumentValidatorManager {
	
	/**
	 * Interface fields are implicitly public static final, and these codes are compile-time
	 * constants, so callers hold copies and must be rebuilt when a value changes.
	 */
	public static final String INBOUND_VALIDATOR_TYPE 		= "1039DIN";
	public static final String OUTBOUND_VALIDATOR_TYPE 		= "1039DOUT";
	public static final String IN_RECON_VALIDATOR_TYPE 	 	= "1039DINRCN";
	public static final String OUT_RECON_VALIDATOR_TYPE 	= "1039DORCN";
	public static final String MOVINS_VALIDATOR_TYPE 		= "1039DMOV";
	public static final String TS_VALIDATOR_TYPE			= "1039DTS";		// Trans Shipment(1039DTS).
	public static final String VSL_VALIDATOR_TYPE			= "1039DVSL";
	public static final String EDI_VALIDATOR_TYPE			= "1039DEDI";
	public static final String COD_VALIDATOR_TYPE			= "1039DCOD";		// COD Update(1039DCOD).

	public List<ShipValidatorError> validateShip(String unCode, Target header, boolean stopEnable, TransactionType transactionType);	
	public List<CntrValidatorError> validateCntr(String unCode, List<? extends Target> container, boolean stopEnable, TransactionType transactionType);
	
}
