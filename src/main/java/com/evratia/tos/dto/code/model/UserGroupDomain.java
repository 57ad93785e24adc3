/*
 * Holds a user group's code and description as two plain strings, read and written through getters
 * and setters with no checks; both fields start null, so reading before setting returns null.
 */
package com.evratia.tos.dto.code.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * 사용자 그룹 용 
 */
public class UserGroupDomain extends OpusDomain implements Serializable {
  
    /** 사용자 그룹코드 */ 
    private String cdsUsrGroup;
    
    /** 사용자 그룹 명경 */
    private String cdsUsrDescription;

    public String getCdsUsrGroup() {
        return cdsUsrGroup;
    }
    
    public String getCdsUsrDescription() {
        return cdsUsrDescription;
    }
    
    /**
     * @param cdsUsrGroup
     */
    public void setCdsUsrGroup(String cdsUsrGroup) {
        this.cdsUsrGroup = cdsUsrGroup;
    }

    /**
     * @param cdsUsrDescription
     */
    public void setCdsUsrDescription(String cdsUsrDescription) {
        this.cdsUsrDescription = cdsUsrDescription;
    }
}
