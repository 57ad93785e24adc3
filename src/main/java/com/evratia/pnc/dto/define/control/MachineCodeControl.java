/*
 * Service calls for machine codes: a search from a raw parameter map, and batch insert and delete
 * of machine code rows.
 */
package com.evratia.pnc.dto.define.control;

import com.evratia.tos.dto.define.model.MachineCodeDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface MachineCodeControl {

    public void deleteMachineCode(ArrayList<MachineCodeDomain> pramList);

    public void insertMachineCode(ArrayList<MachineCodeDomain> list);

    public List<MachineCodeDomain> searchMachineCodeList(HashMap param);

}
