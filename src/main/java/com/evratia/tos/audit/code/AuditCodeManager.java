/*
 * Declares batch insertion of AuditCode records and a list query that takes an AuditCode argument.
 */
package com.evratia.tos.audit.code;

import java.util.List;

public interface AuditCodeManager{

    public void insertAuditCodes(List<AuditCode> auditcodes);
    
    public List<AuditCode> getListAuditCode(AuditCode auditCode);
}
