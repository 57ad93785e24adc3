/*
 * Base for TsReplacementCntrValidatorFactory implementations, holding one TsReplacementValidateDao
 * for subclasses and fixing how errors are built. The DAO stays null until
 * setTsReplacementValidateDao runs, and subclasses cannot override the final accessors.
 */
package com.evratia.tos.document.validator.tsreplacement.factory;

import com.evratia.tos.document.validator.CntrValidatorError;
import com.evratia.tos.document.validator.tsreplacement.TsReplacementCntrValidatorFactory;
import com.evratia.tos.document.validator.tsreplacement.TsReplacementTarget;
import com.evratia.tos.document.validator.tsreplacement.dao.TsReplacementValidateDao;

public abstract class BaseTsReplacementCntrValidatorFactory implements TsReplacementCntrValidatorFactory {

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
	public final CntrValidatorError createValidatorError(TsReplacementTarget target, String errorCode) {
		return new CntrValidatorError(target, errorCode, this.getServiceId());
	}

}
