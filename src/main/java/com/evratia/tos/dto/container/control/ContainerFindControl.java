/*
 * Returns several combo lists at once, each under a String key, from one String-to-String
 * condition map.
 */
package com.evratia.tos.dto.container.control;

import com.evratia.tos.dto.common.model.CommonComboDataDomain;

import java.util.ArrayList;
import java.util.HashMap;

public interface ContainerFindControl {

    public HashMap<String, ArrayList<CommonComboDataDomain>> getComboData(HashMap<String, String> hashMap);

}
