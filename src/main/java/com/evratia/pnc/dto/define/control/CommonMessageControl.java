/*
 * Service calls for the common message screen: common codes by group id for combo lists, a message
 * search from a raw parameter map, and an update of one message.
 */
package com.evratia.pnc.dto.define.control;

import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.define.model.CommonMessageDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface CommonMessageControl {

    public ArrayList<CommonComboDataDomain> getListCommonCodeByGroupId(HashMap<String, String> arg);

    public List<CommonMessageDomain> searchCommonMessageList(HashMap param);

    public void updateCommonMessage(CommonMessageDomain commonMessageDomain);

}
