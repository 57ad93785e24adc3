/*
 * Declares the lookups that outbound reconciliation validators make against stored data. Each
 * lookup takes the shared validator context and one target, and returns a Container.
 */
package com.evratia.tos.document.validator.outboundrecon.dao;

import com.evratia.tos.document.Container;
import com.evratia.tos.document.validator.DocumentValidatorContext;
import com.evratia.tos.document.validator.dao.DocumentValidateDao;
import com.evratia.tos.document.validator.outboundrecon.OutboundReconTarget;

public interface OutboundReconValidateDao extends DocumentValidateDao {

    /**
     * 반출 EIR 계획 정보 조회
     */
    public Container checkIsPlanned(DocumentValidatorContext context, OutboundReconTarget target);

    /**
     * Takes the same inputs and has the same return type as checkIsPlanned; what it selects is
     * left to the implementing DAO.
     */
    public Container checkPlannedStatus(DocumentValidatorContext context, OutboundReconTarget target);
}
