/*
 * Service calls for equipment definitions: a machine list search, a check on the rows chosen for
 * deletion, the delete of a list, and an update of one machine.
 */
package com.evratia.pnc.dto.define.control;

import com.evratia.tos.dto.berth.model.MachineCodeDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface EquipmentDefineControl {

    public void deleteMachineInfoList(List delList);

    public ArrayList<MachineCodeDomain> searchMachnDeleteChk(List list);

    public ArrayList<MachineCodeDomain> searchMachnList(HashMap<String, String> param);

    public void updateMachineInfo(MachineCodeDomain domain);

}
