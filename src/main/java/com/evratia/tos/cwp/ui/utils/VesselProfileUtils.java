/*
 * Reads layout facts about the active vessel profile: hatch counts, bridge and funnel positions,
 * bays per hatch and bay size classes. The profile is fetched lazily from the vessel cache service
 * and kept in a static field until setVessel replaces it, so all callers see the same vessel until
 * then. Funnel presence, half-bridge status and berth side feed the width and count calculations.
 * Most methods dereference the profile directly and throw NullPointerException when no vessel
 * cache service is found.
 */
package com.evratia.tos.cwp.ui.utils;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.opus.cvp.model.vessel.Hatch;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.code.models.ICode;
import com.evratia.tos.cwp.ui.design.constants.ModelSizeConstants;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.vessel.IVesselCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class VesselProfileUtils {

    private static final ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
    /**
     * Shared by all callers; it keeps the first profile fetched, even if the cache's active vessel
     * changes later, until setVessel is called.
     */
    private static Vessel vessel = null;

    private static IVesselCache getVesselCache() {
        return OpusUIServiceFinder.getService(IVesselCache.class);
    }

    private static Vessel getVesselProfile() {
        if (getVesselCache() == null) {
            return null;
        }

        if (vessel == null) {
            // If the cache returns null, vessel stays null and is fetched again on the next call.
            vessel = getVesselCache().getActiveCvp();
        }

        return vessel;
    }

    public static int getHatchCount() {
        return getVesselProfile().getHatchs()
            .size();
    }

    public static int getBridgeAndFunnelCount() {
        // One block for the bridge, plus one for the funnel when there is one.
        return isExistFunnel() ? 0x02 : 0x01;
    }

    public static int getAllBlockCount() {
        return getHatchCount() + getBridgeAndFunnelCount();
    }

    public static int getBridgePosition() {

        int bridgePosition = getVesselProfile().getDVesselDTO()
            .getBridgePos();

        return bridgePosition;
    }

    public static int getFunnelPosition() {

        int funnelPosition = getVesselProfile().getDVesselDTO()
            .getEnginePos();

        return funnelPosition;
    }

    public static int getBridgeBefore20OnlyBayCount() {
        int count = 0x00;
        int bridgePosition = getBridgePosition();

        // On a starboard berth, bays at or after the bridge's hatch index count, otherwise bays at
        // or before it; with the bridge at 5 and bays at hatches 3, 5 and 7, starboard counts 5
        // and 7, otherwise 3 and 5.
        for (Bay bay : get20OnlyBays()) {
            if (isStarboard()) {
                if (bay.getHatchIdx() >= bridgePosition) {
                    count++;
                }
            } else {
                if (bay.getHatchIdx() <= bridgePosition) {
                    count++;
                }
            }
        }

        return count;
    }

    public static int getFunnelBefore20OnlyBayCount() {

        if (!isExistFunnel()) {
            return 0x00;
        }

        int count = 0x00;
        int funnelPosition = getFunnelPosition();

        for (Bay bay : get20OnlyBays()) {
            if (isStarboard()) {
                if (bay.getHatchIdx() >= funnelPosition) {
                    count++;
                }
            } else {
                if (bay.getHatchIdx() <= funnelPosition) {
                    count++;
                }
            }
        }

        return count;
    }

    public static int getHalfBridgeAndFunnelDeductionWidth() {
        // With a half bridge the deduction is a full HATCH_WIDTH when a funnel exists and half of
        // it otherwise; without a half bridge it is 0.
        return isHalfBridge() ? isExistFunnel() ? ModelSizeConstants.HATCH_WIDTH
                : ModelSizeConstants.HATCH_WIDTH / 2 : 0;
    }

    public static boolean isStarboard() {
        return "S".equals(VesselCache.getActiveVvd()
            .getBerthside());
    }

    public static boolean isHalfBridge() {

        List<ICode> codes = codeCache.getCodes("VESSEL");
        String vesselCode = getVesselCache().getActiveVesselCode();

        for (ICode code : codes) {
            // The cast through Object lets an ICode be cast to VesselCodeDomain; a code of another
            // class throws ClassCastException.
            VesselCodeDomain model = (VesselCodeDomain) (Object) code;

            // The first VESSEL code matching the active vessel code with half bridge "Y" gives
            // true; no match gives false.
            if (model.getCdvVslCode()
                .equals(vesselCode) && "Y".equals(model.getHalfBridge())) {
                return true;
            }
        }

        return false;
    }

    public static boolean isExistFunnel() {
        // A funnel counts only when the engine position is positive and beyond the bridge: bridge
        // 5 and engine 8 give true, engine 3 gives false.
        if (getVesselProfile().getDVesselDTO()
            .getEnginePos() > getVesselProfile().getDVesselDTO()
                .getBridgePos()
                && getVesselProfile().getDVesselDTO()
                    .getEnginePos() > 0) {
            return true;
        }
        return false;
    }

    public static boolean isExistDeck(Bay bay) {
        // A bay counts as having deck tiers unless its end tier is 0.
        if (bay.getEndTier() == 0x00) {
            return false;
        }
        return true;
    }

    public static boolean isExistHold(Bay bay) {
        // A hold exists when the end tier reaches at least the maximum hold tier.
        if (bay.getEndTier() < bay.getMaxHoldTier()) {
            return false;
        }
        return true;
    }

    public static boolean isJobQueueBay(Bay bay) {
        // True when the bay index is startBay + 1 or when startBay equals endBay; with startBay 5
        // and endBay 7, index 6 gives true and index 5 false.
        if (bay.getBayIdx() != (bay.getStartBay() + 0x01) && bay.getStartBay() != bay.getEndBay()) {
            return false;
        }

        return true;
    }

    public static List<Bay> getBays(int hatchIndex) {
        // Keying by the parsed bay number sorts bays numerically ("02" before "10") whatever the
        // hatch map's order; a repeated number keeps the last bay, and a non-numeric one throws
        // NumberFormatException.
        Map<Integer, Bay> map = new TreeMap<Integer, Bay>();

        Hatch hatch = getVesselProfile().getHatch(hatchIndex);

        if (hatch == null) {
            return Collections.emptyList();
        }

        Iterator<String> itr = hatch.getBays()
            .keySet()
            .iterator();

        while (itr.hasNext()) {
            Bay bay = hatch.getBays()
                .get(itr.next());
            map.put(Integer.parseInt(bay.getBayNo()), bay);
        }

        return new ArrayList<Bay>(map.values());
    }

    public static List<Bay> getBays(String bayNumber) {

        // Uses the hatch of the first bay whose number matches exactly and returns all that
        // hatch's bays; no match gives an empty list.
        for (Bay bay : getAllBays()) {
            if (bayNumber.equals(bay.getBayNo())) {
                return getBays(bay.getHatchIdx());
            }
        }

        return Collections.emptyList();
    }

    public static List<Bay> getAllBays() {
        // Returns a new list, so callers may change it without touching the profile's own list.
        return new ArrayList<Bay>(getVesselProfile().getBayList());
    }

    public static int get20OnlyBayCount() {
        int count = 0x00;
        for (Bay bay : getAllBays()) {
            // Single-slot bays of size "20"; get20OnlyBays applies the same test, so this count
            // equals that list's size.
            if (bay.getStartBay() == bay.getEndBay() && "20".equals(bay.getBaySize())) {
                count++;
            }
        }

        return count;
    }

    public static List<Bay> get20OnlyBays() {
        List<Bay> results = new ArrayList<Bay>();

        for (Bay bay : getAllBays()) {
            if (bay.getStartBay() == bay.getEndBay() && "20".equals(bay.getBaySize())) {
                results.add(bay);
            }
        }

        return results;
    }

    public static int get40OnlyBayCount() {
        int count = 0x00;
        for (Bay bay : getAllBays()) {
            // Same test as get40OnlyBays, so the count equals that list's size.
            if (bay.getStartBay() == bay.getEndBay() && "40".equals(bay.getBaySize())) {
                count++;
            }
        }

        return count;
    }

    public static List<Bay> get40OnlyBays() {
        List<Bay> results = new ArrayList<Bay>();

        for (Bay bay : getAllBays()) {
            if (bay.getStartBay() == bay.getEndBay() && "40".equals(bay.getBaySize())) {
                results.add(bay);
            }
        }

        return results;
    }

    public static void setVessel(Vessel vessel) {
        // Replaces the cached profile; passing null makes the next lookup fetch from the vessel
        // cache again.
        VesselProfileUtils.vessel = vessel;
    }
}
