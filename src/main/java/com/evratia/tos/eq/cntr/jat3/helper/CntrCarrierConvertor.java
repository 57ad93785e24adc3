/*
 * Builds the inbound and outbound Carrier of a container from its CntrClass and a pair of
 * identifiers, a VVD for a vessel and a rego for a truck, and reads those identifiers back from a
 * Carrier. The class decides which side is a truck and which is a vessel. makeCarrier turns any
 * null or empty identifier into a null Carrier, so callers get null rather than a carrier with an
 * empty id.
 */
package com.evratia.tos.eq.cntr.jat3.helper;

import static com.evratia.tos.eq.cntr.CntrCarrierType.TRUCK;
import static com.evratia.tos.eq.cntr.CntrCarrierType.VESSEL;

import com.evratia.tos.eq.cntr.Carrier;
import com.evratia.tos.eq.cntr.CntrCarrierType;
import com.evratia.tos.eq.cntr.CntrClass;

/**
 * Cntr Carrier Convertor
 */
public class CntrCarrierConvertor {

    /**
     * EXPORT arrives by truck, IMPORT by vessel, and TS_LOCAL and SHIFTING by vessel; any other
     * class, such as THROUGH or null, yields null.
     */
    public static Carrier toInCarrier(CntrClass cntrClass, String inVVD, String inRego) {
        if (isTRK2VSL(cntrClass)) return makeCarrier(TRUCK, inRego);

        if (isVSL2TRK(cntrClass)) return makeCarrier(VESSEL, inVVD);

        if (isVSL2VSL(cntrClass)) return makeCarrier(VESSEL, inVVD);

        if (isSTORAGE(cntrClass)) {
            // For STORAGE a non-empty rego wins over the VVD: with inRego "" and inVVD set, the
            // vessel carrier is returned, and with both empty the result is null.
            if (inRego != null && !"".equals(inRego)) return makeCarrier(TRUCK, inRego);
            else if (inVVD != null && !"".equals(inVVD)) return makeCarrier(VESSEL, inVVD);
            return null;
        }

        return null;
    }

    public static Carrier toOutCarrier(CntrClass cntrClass, String outVVD, String outRego) {
        // Mirror of toInCarrier: EXPORT leaves by vessel and IMPORT by truck, while
        // vessel-to-vessel classes keep the VVD.
        if (isTRK2VSL(cntrClass)) return makeCarrier(VESSEL, outVVD);

        if (isVSL2TRK(cntrClass)) return makeCarrier(TRUCK, outRego);

        if (isVSL2VSL(cntrClass)) return makeCarrier(VESSEL, outVVD);

        if (isSTORAGE(cntrClass)) {
            if (outRego != null && !"".equals(outRego)) return makeCarrier(TRUCK, outRego);
            else if (outVVD != null && !"".equals(outVVD)) return makeCarrier(VESSEL, outVVD);
            return null;
        }

        return null;
    }

    public static String toVVD(Carrier carrier) {
        if (carrier == null) return null;
        // Returns the id only for a vessel carrier, so a truck carrier yields null rather than its
        // rego; toRego below applies the same rule the other way round.
        if (VESSEL != carrier.getCarrierType()) return null;
        return carrier.getCarrierId();
    }

    public static String toRego(Carrier carrier) {
        if (carrier == null) return null;
        if (TRUCK != carrier.getCarrierType()) return null;
        return carrier.getCarrierId();
    }

    /* *********************************************************
     *                        Utility
     */
    private static boolean isTRK2VSL(CntrClass cntrClass) {
        if (CntrClass.EXPORT == cntrClass) return true;
        return false;
    }

    private static boolean isVSL2TRK(CntrClass cntrClass) {
        if (CntrClass.IMPORT == cntrClass) return true;
        return false;
    }

    private static boolean isVSL2VSL(CntrClass cntrClass) {
        if (CntrClass.TS_LOCAL == cntrClass) return true;
        if (CntrClass.SHIFTING == cntrClass) return true;
        return false;
    }

    private static boolean isSTORAGE(CntrClass cntrClass) {
        if (CntrClass.STORAGE == cntrClass) return true;
        return false;
    }

    private static Carrier makeCarrier(CntrCarrierType type, String carrierId) {
        if (carrierId == null || "".equals(carrierId)) return null;
        return new Carrier(type, carrierId);
    }

}
