/*
 * Static clock helpers: synced time comes from a registered SyncTimeOfferer, and otherwise from
 * the local clock.
 */
package com.evratia.tos.sys.lang;

public class TosSystem {

    /**
     * Null until setSyncTimeOffer runs, and setting it to null brings back the local-clock
     * fallback.
     */
    private static SyncTimeOfferer syncTimeOfferer;

    public static void setSyncTimeOffer(SyncTimeOfferer offer) {
        syncTimeOfferer = offer;
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long currentSyncTimeMillis() {
        if (null == syncTimeOfferer) {
            return currentTimeMillis();
        }
        return syncTimeOfferer.currentTimeMills();
    }

    public static String getLineSeparator() {
        return System.getProperty("line.separator");
    }

}
