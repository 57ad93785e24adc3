/*
 * Parses comma-separated text into locations, places, positions and pallets. genLocation reads a
 * type name, a zone, then bay, row and tier. toPosition reads a zone then the three numbers, and
 * toPoint reads the three numbers alone. Missing numbers become 0 in genLocation but stay null in
 * toPoint and toPosition.
 */
package com.evratia.tos.loc;

public class LocUtil {
    public static Place genPlace(String sLoc) {
        return new Place(genLocation(sLoc), null);
    }

    public static Location genLocation(String sLoc) {
        String[] sPoints = sLoc.split(",");
        String sLocType = sPoints[0];
        String zone = null;
        // With only a type, such as "VSL", zone stays null, so makePosition yields no position at
        // all.
        if(sPoints.length > 1) {
            zone = sPoints[1];
        }

        // bay, row, tier
        Integer[] pos = new Integer[3];
        // The numbers start after type and zone; for example "YDB,A1,3,5" gives bay 3, row 5, and
        // tier 0 from the fill-in loop below.
        for(int i = 2; i < sPoints.length; i++) {
            pos[i - 2] = Integer.parseInt(sPoints[i]);
        }
        for(int i = 0; i < pos.length; i++) {
            if(pos[i] == null) {
                pos[i] = 0;
            }
        }

        // An unknown type name throws IllegalArgumentException from valueOf, and this happens only
        // after the numbers have been parsed.
        LocationType locType = LocationType.valueOf(sLocType);
        return locType.createLocation(makePosition(zone, pos));
    }

    private static Position makePosition(String zone, Integer[] pos) {
        if(zone == null) {
            return null;
        }

        return new Position(zone, pos[0], pos[1], pos[2]);
    }

    public static Pallet genPallet(String sPalletIdx) {
        if(null == sPalletIdx) {
            return null;
        }
        else {
            Integer[] pos = toPoint(sPalletIdx);
            return new Pallet(pos[0], pos[1], pos[2]);
        }
    }

    public static Integer[] toPoint(String sPoint) {
        String[] sPoints = sPoint.split(",");

        // blank parts stay null
        Integer[] pos = new Integer[3];
        // Unlike genLocation, blank parts are skipped rather than parsed, so their slots stay
        // null.
        for(int i = 0; i < sPoints.length; i++) {
            String sp = sPoints[i];
            if(sp != null && !"".equals(sp.trim())) {
                pos[i] = Integer.parseInt(sp);
            }
        }

        return pos;
    }

    public static Position toPosition(String sPosition) {
        String[] sPoints = sPosition.split(",");

        // bay, row, tier
        Integer[] pos = new Integer[3];
        // Index 0 holds the zone, so numbers start at index 1; for example "B2,4,,1" gives bay 4,
        // row null, tier 1.
        for(int i = 1; i < sPoints.length; i++) {
            String sp = sPoints[i];
            if(sp != null && !"".equals(sp.trim())) {
                pos[i - 1] = Integer.parseInt(sp);
            }
        }

        return new Position(sPoints[0], pos[0], pos[1], pos[2]);
    }
}
