/*
 * Declares gate eco operations: saving a GateEcoDomain and getting a list back, saving a seal
 * check, and queries driven by String parameter maps, one of which also takes an sqlId and returns
 * raw HashMap rows.
 */
package com.evratia.tos.dto.gate.control;

import com.evratia.tos.dto.gate.model.GateEcoDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface GateEcoControl {

    public List<GateEcoDomain> saveEco(GateEcoDomain detailRes);

    public void saveSealChk(GateEcoDomain chkDomain);

    public ArrayList<GateEcoDomain> selectDetailData(HashMap<String, String> param);

    public ArrayList<HashMap> selectEtcData(HashMap<String, String> param, String sqlId);

    public ArrayList<GateEcoDomain> selectTrouList(HashMap<String, String> param);

}
