package com.evratia.tos.cwp.ui.design;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.vessel.IVesselCache;

import org.apache.commons.lang.StringUtils;

/**
 * 기본적인 Layout Manager.<br>
 * Active Vessel의 상태를 모니터링하게 해주는 역할.
 */
public class BasicUIContentBuilderLayoutManager {

    private final IVesselCache vesselCache;

    protected String           vesselCode;

    protected String           berthside;

    /**
     * Layout Manager를 생성한다.
     */
    public BasicUIContentBuilderLayoutManager() {
        this.vesselCache = OpusUIServiceFinder.getService(IVesselCache.class);
    }

    /**
     * 활성화된 Vessel의 상태를 모니터링 한다.
     */
    protected void initialize() {
        // Only when the cache exists and a CVP is active are vesselCode and berthside captured;
        // otherwise both keep their previous values, which may still be null.
        if (this.vesselCache != null && this.vesselCache.getActiveCvp() != null) {
            this.vesselCode = this.vesselCache.getActiveVesselCode();

            // The berthside is read from the static VesselCache, not from this.vesselCache, so the
            // two sources must describe the same active vessel.
            this.berthside = VesselCache.getActiveVvd().getBerthside();
        }
    }

    /**
     * Active Vessel이 존재하지 않는지 여부를 조회한다.
     * 
     * @return Active Vessel이 존재하지 않을 경우 true, 존재할 경우 false
     */
    protected boolean isNotExistActiveVessel() {
        // A missing cache counts as no active vessel, and so does an empty or null vessel code.
        if (this.vesselCache == null || StringUtils.isEmpty(this.vesselCache.getActiveVesselCode())) {
            return true;
        }
        return false;
    }

    /**
     * Active Vessel의 구조 속성이 변경 되었는지 여부를 조회한다.
     * 
     * @return Active Vessel의 구조 속성이 변경 되었을 경우 true, 변경 되지 않았을 경우 false
     */
    protected boolean isChangedActiveVesselAttribute() {
        // This calls getActiveVesselCode().equals(...) directly, so it needs a non-null active
        // code; a null stored vesselCode or berthside just compares as changed.
        if (this.vesselCache != null
                && (!this.vesselCache.getActiveVesselCode().equals(vesselCode) || !VesselCache.getActiveVvd().getBerthside()
                        .equals(berthside))) {
            return true;
        }
        return false;
    }
}
