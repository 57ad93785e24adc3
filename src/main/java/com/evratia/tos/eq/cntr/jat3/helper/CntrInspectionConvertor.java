/*
 * Maps the local inspection codes XR, XD and XC to the CntrInspection values RESERVED, DEPATURE
 * and COMPLETED through a map filled once at class load.
 */
package com.evratia.tos.eq.cntr.jat3.helper;

import static com.evratia.tos.eq.cntr.CntrInspection.COMPLETED;
import static com.evratia.tos.eq.cntr.CntrInspection.DEPATURE;
import static com.evratia.tos.eq.cntr.CntrInspection.RESERVED;

import com.evratia.tos.eq.cntr.CntrInspection;

import java.util.HashMap;
import java.util.Map;

/**
 * Cntr Inspection Convertor
 */
public class CntrInspectionConvertor {

    private static final Map<String, CntrInspection> MAP_L2M = new HashMap<String, CntrInspection>();

    static {
        initL2M();
    }

    private static void initL2M() {
        MAP_L2M.put("XR", RESERVED);
        MAP_L2M.put("XD", DEPATURE);
        MAP_L2M.put("XC", COMPLETED);
    }

    public static CntrInspection toL2M(String sCntrClass) {
        // Any other code, including null, gives null.
        return MAP_L2M.get(sCntrClass);
    }
}
