/*
 * Holds the DAO shared by container validator factories and builds errors tagged with the target,
 * a code and the factory's service id; setDocumentValidateDao must run before getCumpulsoryError,
 * which reads messages through that field.
 */
package com.evratia.tos.document.validator.factory;

import com.evratia.tos.common.message.Message;
import com.evratia.tos.document.validator.CntrValidatorError;
import com.evratia.tos.document.validator.CntrValidatorFactory;
import com.evratia.tos.document.validator.Target;
import com.evratia.tos.document.validator.dao.DocumentValidateDao;

/**
 *
 * Factory 생성시 공통으로 사용되는 부분을 모은 추상 클래스
 */
public abstract class BaseCntrValidatorFactory implements CntrValidatorFactory<Target>{

	/**
	 * Null until the setter runs; nothing here checks for that.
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
    public final CntrValidatorError createValidatorError(Target target, String errorCode){
		  return new CntrValidatorError(target,errorCode,this.getServiceId());
	}


	/**
	 * Fetches message ED027, passes item for its "#val#" token, and sets the resulting text on an
	 * error carrying the message's own code.
	 */
	protected final CntrValidatorError getCumpulsoryError(Target target, String item) {
		Message message = documentValidateDao.getMessage("ED027");
		String errorMsg = message.getChgMsgContent("#val#", item);

		// Taking the code from the fetched Message keeps the error's code and text from one
		// record.
		CntrValidatorError cntrValidatorError = createValidatorError(target,message.getMessageCode());
		cntrValidatorError.setErrorMsg(errorMsg);
		return cntrValidatorError;
	}
}
