/*
 * Declares lookups that return the combo-code list for a code id, with an overload that also takes
 * a map of vessel parameters.
 */
package com.evratia.tos.define.code.common;

import java.util.List;
import java.util.Map;

public interface CommonComboCodeManager {
    
    List<CommonComboCode> getListCommonComboCode (String codeId);

    List<CommonComboCode> getListCommonComboCode (String codeId, Map<String, String> vesselParams);
}
