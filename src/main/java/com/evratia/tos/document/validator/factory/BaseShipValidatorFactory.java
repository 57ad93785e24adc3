/*
 * Holds the DAO for ship validator factories and builds their errors, tagging each with the
 * target, the given code and the factory's service id.
 */
package com.evratia.tos.document.validator.factory;

import com.evratia.tos.document.validator.ShipValidatorError;
import com.evratia.tos.document.validator.ShipValidatorFactory;
import com.evratia.tos.document.validator.Target;
import com.evratia.tos.document.validator.dao.DocumentValidateDao;

/**
 * Factory 생성시 공통으로 사용되는 부분을 모은 추상 클래스
 *
 */
public abstract class BaseShipValidatorFactory implements ShipValidatorFactory<Target> {

	/**
	 * Null until setDocumentValidateDao runs; subclasses reach it only through the final getter.
	 */
	private DocumentValidateDao documentValidateDao;

	public final void setDocumentValidateDao(DocumentValidateDao documentValidateDao) {
	      this.documentValidateDao =  documentValidateDao;
	}

	public final DocumentValidateDao getDocumentValidateDao(){
		return documentValidateDao;
	}

	/**
	 * ValidatorError 생성 Method
	 * @param target
	 * @param errorCode
	 * @return
	 */
	@Override
    public final ShipValidatorError createValidatorError(Target target, String errorCode){
		  // Declared final, so no subclass can change how its errors are built.
		  return new ShipValidatorError(target,errorCode,this.getServiceId());
	}

}
