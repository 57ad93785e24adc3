/*
 * Converts a CntrHeight to metres by parsing the constant's name. It caches the result for five
 * heights in a map built at class load and computes any other height on demand.
 */
package com.evratia.tos.eq.cntr.jat3.helper;

import static com.evratia.tos.eq.cntr.CntrHeight.FEET_4;
import static com.evratia.tos.eq.cntr.CntrHeight.FEET_4_3;
import static com.evratia.tos.eq.cntr.CntrHeight.FEET_8;
import static com.evratia.tos.eq.cntr.CntrHeight.FEET_8_6;
import static com.evratia.tos.eq.cntr.CntrHeight.FEET_9_6;

import com.evratia.tos.eq.cntr.CntrHeight;

import java.util.HashMap;
import java.util.Map;

/**
 * Cntr Height Convertor
 */
public class CntrHeightConvertor {


    private static final Map<CntrHeight, Float> MAP_FEET_METER = new HashMap<CntrHeight, Float>();

    static {
        initFeet2Meter();
    }

    private static void initFeet2Meter() {
        //  1 feet						  = 12 inch
        //  1 inch                        =  2.54 cm
        //	1 foot                        = 30.48 cm == 0.3048m

        MAP_FEET_METER.put(FEET_4, calcMeter(FEET_4));
        MAP_FEET_METER.put(FEET_4_3, calcMeter(FEET_4_3));
        MAP_FEET_METER.put(FEET_8, calcMeter(FEET_8));
        MAP_FEET_METER.put(FEET_8_6, calcMeter(FEET_8_6));
        MAP_FEET_METER.put(FEET_9_6, calcMeter(FEET_9_6));
    }

    private static Float calcMeter(CntrHeight cntrHeight) {
        String feetStr = cntrHeight.name();
        // Relies on names of the form FEET_<feet> or FEET_<feet>_<inches>; the first part is
        // skipped.
        String[] spliedFeetStr = feetStr.split("_");
        if (spliedFeetStr.length <= 2) {			// feet only
            // Two parts means whole feet: FEET_4 gives 4 × 0.3048 = 1.2192 m.
            float inCh = Float.valueOf(spliedFeetStr[1]);
            return (float) (inCh * 0.3048);
        } else {                                    // feet and inch
            // Three parts add inches: FEET_9_6 gives 9 × 12 + 6 = 114 inches, and 114 × 0.0254 =
            // 2.8956 m.
            float feetToInCh = Float.valueOf(spliedFeetStr[1]) * 12f;
            float inCh = Float.valueOf(spliedFeetStr[2]);
            float totalInch = feetToInCh + inCh;
            return (float) (totalInch * 0.0254);
        }
    }

    public static float convert2Meter(CntrHeight cntrHeight) {
        // A height missing from the cache is computed but not stored, so repeated calls redo the
        // parse; a null height fails inside calcMeter on name().
        Float meter = MAP_FEET_METER.get(cntrHeight);
        if (meter == null) return calcMeter(cntrHeight);
        return meter;
    }
}
