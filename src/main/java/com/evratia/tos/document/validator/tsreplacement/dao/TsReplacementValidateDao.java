/*
 * Adds to DocumentValidateDao a single query, isPlannedStatus, that answers a yes-or-no status
 * check for one TsReplacementTarget within the given validation context.
 */
package com.evratia.tos.document.validator.tsreplacement.dao;

import com.evratia.tos.document.validator.DocumentValidatorContext;
import com.evratia.tos.document.validator.dao.DocumentValidateDao;
import com.evratia.tos.document.validator.tsreplacement.TsReplacementTarget;

public interface TsReplacementValidateDao extends DocumentValidateDao {
	
	/**
	 * Planned 상태인지 확인
	 */
	public boolean isPlannedStatus( DocumentValidatorContext context, TsReplacementTarget target );
}
