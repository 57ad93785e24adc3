/*
 * Base for TsReplacementShipValidatorFactory implementations, holding one TsReplacementValidateDao
 * for subclasses and fixing how errors are built. The DAO stays null until
 * setTsReplacementValidateDao runs, and subclasses cannot override the final accessors.
 */
package com.evratia.tos.document.validator.tsreplacement.factory;

import com.evratia.tos.document.validator.ShipValidatorError;
import com.evratia.tos.document.validator.tsreplacement.TsReplacementShipValidatorFactory;
import com.evratia.tos.document.validator.tsreplacement.TsReplacementTarget;
import com.evratia.tos.document.validator.tsreplacement.dao.TsReplacementValidateDao;

public abstract class BaseTsReplacementShipValidatorFactory implements TsReplacementShipValidatorFactory {
	
	private TsReplacementValidateDao tsReplacementValidateDao;
	
	public final void setTsReplacementValidateDao(TsReplacementValidateDao tsReplacementValidateDao) {
		this.tsReplacementValidateDao = tsReplacementValidateDao;
	}
	
	public final TsReplacementValidateDao getTsReplacementValidateDao() {
		return this.tsReplacementValidateDao;
	}
	
	/**
	 * Each error carries the target, the given code and whatever getServiceId returns for the
	 * concrete factory subclass.
	 */
	@Override
	public final ShipValidatorError createValidatorError(TsReplacementTarget target, String errorCode) {
		return new ShipValidatorError(target, errorCode, this.getServiceId());
	}

}
