/*
 * Contract for the administration definition data: users, menu types and programs, and access
 * roles and groups with their menu and action rights. Searches return ArrayLists, except
 * searchMenuTypeListByUpprMnu, which returns a map. Saving access groups and access actions
 * returns a ResultDataDomain, as does deleteAcssGroup; the other writes return nothing.
 */
package com.evratia.pnc.dto.define.control;

import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.define.model.AdmAccessActionDomain;
import com.evratia.tos.dto.define.model.AdmAccessDomain;
import com.evratia.tos.dto.define.model.AdmAccessGrpDomain;
import com.evratia.tos.dto.define.model.AdmAccessRoleDomain;
import com.evratia.tos.dto.define.model.AdmMenuPgmDomain;
import com.evratia.tos.dto.define.model.AdmMenuTypeDomain;
import com.evratia.tos.dto.define.model.AdmUserDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface AdminDefineControl {

    /**
     * Each check takes one domain and returns an int; the interface leaves the meaning of the
     * number to its implementation.
     */
    public int checkAcssGrpExist(AdmAccessRoleDomain domain);

    public int checkMenuPgmExist(AdmMenuPgmDomain domain);

    public int checkUserExist(AdmUserDomain domain);

    public ResultDataDomain deleteAcssGroup(AdmAccessRoleDomain delDomain);

    /**
     * Returns nothing, so a failure can reach the caller only as an exception.
     */
    public void deleteMenuType(List<AdmMenuTypeDomain> domainList);

    public void deleteUserList(List<AdmUserDomain> domainList);

    public ResultDataDomain saveAccessActionList(ArrayList<AdmAccessActionDomain> saveList);

    public ResultDataDomain saveAcssGroup(AdmAccessRoleDomain saveDomain);

    public ArrayList<AdmAccessActionDomain> searchAccessActionList(AdmAccessActionDomain paramDomain);

    public ArrayList<AdmAccessRoleDomain> searchAccessRoleList(AdmAccessRoleDomain paramDomain);

    /**
     * These searches take a HashMap of String keys and values as their filter.
     */
    public ArrayList<AdmAccessGrpDomain> searchAcssGrpList(HashMap<String, String> param);

    public ArrayList<AdmAccessDomain> searchAcssMenuList(HashMap<String, String> param);

    public ArrayList<AdmAccessRoleDomain> searchComboAcssRoleList(AdmAccessRoleDomain paramDomain);

    public ArrayList<AdmMenuPgmDomain> searchMenuPgmDtlList(AdmMenuTypeDomain domain);

    /**
     * Takes a raw HashMap, so any key and value types compile here.
     */
    public ArrayList<AdmMenuTypeDomain> searchMenuTypeList(HashMap param);

    public ArrayList<AdmUserDomain> searchUserList(HashMap<String, String> param);

    /**
     * Returns menu program domains keyed by String for the given upper menu.
     */
    public HashMap<String, AdmMenuPgmDomain> searchMenuTypeListByUpprMnu(String upperMenu);

    /**
     * The only search that takes no filter.
     */
    public ArrayList<AdmMenuTypeDomain> selectTopPgmList();

    public void updateAcssMenu(ArrayList<AdmAccessDomain> uptList);

    public void updateMenuPgmInfo(AdmMenuPgmDomain domain);

    public void updateUserInfo(AdmUserDomain domain);

}
