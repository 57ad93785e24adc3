/*
 * Reads, inserts and deletes damage rows; the writes take lists of raw HashMaps, while the read
 * returns typed CycDamageDomain objects.
 */
package com.evratia.tos.dto.container.control;

import com.evratia.tos.dto.container.model.CycDamageDomain;

import java.util.ArrayList;
import java.util.HashMap;

public interface DamageContainerControl {

    public void deleteCycDamage(ArrayList<HashMap> arrayList);

    public void insertCycDamage(ArrayList<HashMap> list);

    public ArrayList<CycDamageDomain> selectCycDamage(ArrayList<HashMap<String, String>> arrayList);

}
