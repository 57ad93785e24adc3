/*
 * Encodes three cargo flags, danger, reefer and empty, as a local commodity code and tests a code
 * for each flag. toM2L looks the flags up in a map keyed by the private Commodity value class. The
 * three predicates match code strings directly, so the two directions are kept in step by hand.
 */
package com.evratia.tos.eq.cntr.jat3.helper;

import java.util.HashMap;
import java.util.Map;

/**
 * Commodity Convertor
 */
public class CommodityConvertor {

    private static final Map<Commodity, String> MAP_M2L = new HashMap<Commodity, String>();

    static {
        initM2L();
    }

    private static void initM2L() {
        // Reefer takes precedence over empty: both reefer rows give R or RH whatever the empty
        // flag, so toM2L(false, true, true) gives "R" and isEmpty("R") is then false.
        MAP_M2L.put(new Commodity(true, true, true), "RH");
        MAP_M2L.put(new Commodity(true, true, false), "RH");
        MAP_M2L.put(new Commodity(true, false, true), "MH");
        MAP_M2L.put(new Commodity(true, false, false), "H");
        MAP_M2L.put(new Commodity(false, true, true), "R");
        MAP_M2L.put(new Commodity(false, true, false), "R");
        MAP_M2L.put(new Commodity(false, false, true), "M");
        MAP_M2L.put(new Commodity(false, false, false), "G");
    }

    /**
     * A new Commodity is built on each call; the lookup finds the stored entry only because
     * Commodity defines equals and hashCode over all three flags.
     */
    public static String toM2L(boolean isDanger, boolean isReefer, boolean isEmpty) {
        return MAP_M2L.get(new Commodity(isDanger, isReefer, isEmpty));
    }

    public static boolean isDanger(String sCommodity) {
        if ("H".equals(sCommodity)) return true;
        if ("RH".equals(sCommodity)) return true;
        if ("MH".equals(sCommodity)) return true;
        return false;
    }

    public static boolean isReefer(String sCommodity) {
        if ("R".equals(sCommodity)) return true;
        if ("RH".equals(sCommodity)) return true;
        return false;
    }

    /**
     * G matches none of the predicates, so it reads back as three false flags.
     */
    public static boolean isEmpty(String sCommodity) {
        if ("M".equals(sCommodity)) return true;
        if ("MH".equals(sCommodity)) return true;
        return false;
    }


    /* ******************************************************
     *                        inner class
     */
    private static class Commodity {

        private boolean danger;

        private boolean reefer;

        private boolean empty;

        public Commodity(boolean isDanger, boolean isReefer, boolean isEmpty) {
            this.danger = isDanger;
            this.reefer = isReefer;
            this.empty = isEmpty;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
            result = prime * result + (danger ? 1231 : 1237);
            result = prime * result + (empty ? 1231 : 1237);
            result = prime * result + (reefer ? 1231 : 1237);
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null) return false;
            if (getClass() != obj.getClass()) return false;
            Commodity other = (Commodity) obj;
            if (danger != other.danger) return false;
            if (empty != other.empty) return false;
            if (reefer != other.reefer) return false;
            return true;
        }

    }
}
