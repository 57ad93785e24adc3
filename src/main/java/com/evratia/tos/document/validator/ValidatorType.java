/*
 * Nine validator kinds, passed to both validate methods alongside the TransactionType.
 */
package com.evratia.tos.document.validator;

public enum ValidatorType {
	DOC_IN_VALIDATOR, DOC_OUT_VALIDATOR, DOC_IN_RECON_VALIDATOR, DOC_OUT_RECON_VALIDATOR, 
	DOC_MOVINS_VALIDATOR, DOC_TS_VALIDATOR, DOC_VSL_VALIDATOR, DOC_EDI_VALIDATOR, DOC_COD_VALIDATOR
}
