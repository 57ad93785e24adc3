/*
 * Translates in both directions between the local two-letter class codes and the finer
 * CntrClassDetail values. It uses two maps filled once in the static initializer, and a code or
 * value absent from a map gives null.
 */
package com.evratia.tos.eq.cntr.jat3.helper;

import com.evratia.tos.eq.cntr.CntrClassDetail;

import java.util.HashMap;
import java.util.Map;

/**
 * Cntr Class Detail Sub-class Convertor
 */
public class CntrClassDetailConvertor {

    /* ***************************************************************
     *           M(odel) 2 L(ocal)
     */
    private static final Map<CntrClassDetail, String> MAP_M2L = new HashMap<CntrClassDetail, String>();
    private static final Map<String, CntrClassDetail> MAP_L2M = new HashMap<String, CntrClassDetail>();


    static {
        initM2L();
        initL2M();
    }

    private static void initM2L() {
        // Each detail value maps to a single code here, so STORAGE is always written as YY.
        MAP_M2L.put(CntrClassDetail.IMPORT, "II");
        MAP_M2L.put(CntrClassDetail.THROUGH, "OT");
        MAP_M2L.put(CntrClassDetail.SHIFT1, "S1");
        MAP_M2L.put(CntrClassDetail.SHIFT2, "S2");
        MAP_M2L.put(CntrClassDetail.TS_IMPORT, "TI");
        MAP_M2L.put(CntrClassDetail.TS_LOCAL, "TL");
        MAP_M2L.put(CntrClassDetail.TS_EXPORT, "TX");
        MAP_M2L.put(CntrClassDetail.EXPORT, "XX");
        MAP_M2L.put(CntrClassDetail.STORAGE, "YY");
    }

    private static void initL2M() {
        MAP_L2M.put("II", CntrClassDetail.IMPORT);
        MAP_L2M.put("OT", CntrClassDetail.THROUGH);
        MAP_L2M.put("S1", CntrClassDetail.SHIFT1);
        MAP_L2M.put("S2", CntrClassDetail.SHIFT2);
        MAP_L2M.put("TI", CntrClassDetail.TS_IMPORT);
        MAP_L2M.put("TL", CntrClassDetail.TS_LOCAL);
        MAP_L2M.put("TX", CntrClassDetail.TS_EXPORT);
        MAP_L2M.put("XX", CntrClassDetail.EXPORT);
        MAP_L2M.put("YY", CntrClassDetail.STORAGE);
        // YI and YX are also read as STORAGE, so a round trip turns them into YY: toL2M("YX") is
        // STORAGE and toM2L(STORAGE) is "YY".
        MAP_L2M.put("YI", CntrClassDetail.STORAGE);
        MAP_L2M.put("YX", CntrClassDetail.STORAGE);
    }


    /**
     * Unlike CntrClassConvertor, TS_IMPORT and TS_EXPORT keep their own codes TI and TX here
     * rather than folding into IMPORT and EXPORT.
     */
    public static String toM2L(CntrClassDetail cntrClassDetail) {
        return MAP_M2L.get(cntrClassDetail);
    }

    public static CntrClassDetail toL2M(String sCntrClassDetail) {
        return MAP_L2M.get(sCntrClassDetail);
    }

}
