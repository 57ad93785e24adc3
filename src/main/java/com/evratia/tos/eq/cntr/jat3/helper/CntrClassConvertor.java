/*
 * Translates container class codes between local two-letter strings and the CntrClass model. One
 * table handles ordinary codes and a pair of tables handles plan codes. The three maps are filled
 * once in the static initializer and only read afterwards, and every lookup returns null for an
 * unknown code or class.
 */
package com.evratia.tos.eq.cntr.jat3.helper;

import com.evratia.tos.eq.cntr.CntrClass;

import java.util.HashMap;
import java.util.Map;

/**
 * Cntr Class Convertor
 */
public class CntrClassConvertor {

    /* ***************************************************************
     *         L(ocal) 2 M(odel)
     */
    private static final Map<String, CntrClass> MAP_L2M = new HashMap<String, CntrClass>();

    /* ***************************************************************
     *         M(odel) 2 L(ocal) - in case of plan
     */
    private static final Map<CntrClass, String> MAP_M2LT4Plan = new HashMap<CntrClass, String>();
    private static final Map<String, CntrClass> MAP_L2M4Plan = new HashMap<String, CntrClass>();

    static {
        // The map fields are declared above this block, so they exist before it fills them; moving
        // the block above them would make the init calls hit null maps.
        initL2M();
        initL2M4Plan();
        initM2L4Plan();
    }

    private static void initL2M() {
        // Several local codes fold into one model class (XX and TX both give EXPORT), so this
        // table has no inverse.
        MAP_L2M.put("XX", CntrClass.EXPORT);
        MAP_L2M.put("TX", CntrClass.EXPORT);

        MAP_L2M.put("II", CntrClass.IMPORT);
        MAP_L2M.put("TI", CntrClass.IMPORT);

        MAP_L2M.put("S1", CntrClass.SHIFTING);
        MAP_L2M.put("S2", CntrClass.SHIFTING);

        MAP_L2M.put("YY", CntrClass.STORAGE);
        MAP_L2M.put("YI", CntrClass.STORAGE);
        MAP_L2M.put("YX", CntrClass.STORAGE);

        MAP_L2M.put("OT", CntrClass.THROUGH);

        MAP_L2M.put("TL", CntrClass.TS_LOCAL);
    }

    private static void initL2M4Plan() {
        // THROUGH has no plan code, so toM2L4Plan(THROUGH) returns null.
        MAP_M2LT4Plan.put(CntrClass.EXPORT, "XZ");
        MAP_M2LT4Plan.put(CntrClass.IMPORT, "IZ");
        MAP_M2LT4Plan.put(CntrClass.SHIFTING, "SH");
        MAP_M2LT4Plan.put(CntrClass.STORAGE, "YZ");
        MAP_M2LT4Plan.put(CntrClass.TS_LOCAL, "TL");
    }

    private static void initM2L4Plan() {
        MAP_L2M4Plan.put("XZ", CntrClass.EXPORT);
        MAP_L2M4Plan.put("IZ", CntrClass.IMPORT);
        MAP_L2M4Plan.put("SH", CntrClass.SHIFTING);
        MAP_L2M4Plan.put("YZ", CntrClass.STORAGE);
        MAP_L2M4Plan.put("TL", CntrClass.TS_LOCAL);
    }


    public static CntrClass toL2M(String sCntrClass) {
        return MAP_L2M.get(sCntrClass);
    }

    public static String toM2L4Plan(CntrClass cntrClass) {
        return MAP_M2LT4Plan.get(cntrClass);
    }

    public static CntrClass toL2M4Plan(String sPlanClass) {
        return MAP_L2M4Plan.get(sPlanClass);
    }

}
