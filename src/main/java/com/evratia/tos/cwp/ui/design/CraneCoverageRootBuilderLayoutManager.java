/*
 * Sizes the area that holds every crane coverage bar: a rectangle at the origin whose width uses
 * the same frame formula as the line bars and whose height gives 10 pixels per crane in the active
 * voyage's coverage list. Nothing is cached, since each getLayout call reads the crane count and
 * vessel profile again, so the point argument is ignored and null is accepted.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.tos.cwp.service.IQCScheduleManager;
import com.evratia.tos.cwp.ui.design.constants.ModelSizeConstants;
import com.evratia.tos.cwp.ui.utils.VesselProfileUtils;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;
import com.evratia.tos.ui.vessel.IVesselCache;

import org.eclipse.draw2d.geometry.Rectangle;

/**
 * <p>
 * 크레인의 Coverage영역의 부모가 되는 영역의 모습을 관리하는 Layout Manager.
 */
public class CraneCoverageRootBuilderLayoutManager extends BasicUIContentBuilderLayoutManager implements
        IUIContentBuilderLayoutManager<IPoint> {

    private final IQCScheduleManager manager;

    private final IVesselCache       vesselCache;

    /**
     * Layout Manager를 생성한다.
     */
    public CraneCoverageRootBuilderLayoutManager() {
        this.manager = OpusServiceFinder.getService(IQCScheduleManager.class);
        this.vesselCache = OpusUIServiceFinder.getService(IVesselCache.class);
        initialize();
    }

    /**
     * {@inheritDoc}.<br>
     */
    @Override
    public void initialize() {
        super.initialize();
    }

    /**
     * {@inheritDoc}<br>
     */
    @Override
    public Rectangle getLayout(final IPoint point) {
        if (isChangedActiveVesselAttribute()) {
            initialize();
        }

        // Counts entries in the same coverage list the line manager draws bars for.
        final int craneCount =
                this.manager.getCoverage(this.vesselCache.getActiveVoyageID()).size();

        int width =
                (140
                        + ((VesselProfileUtils.getAllBlockCount() + 2) * ModelSizeConstants.HATCH_WIDTH) + (((VesselProfileUtils
                        .getAllBlockCount() + 2) - 1) * 1))
                        - (VesselProfileUtils.get20OnlyBayCount() * (ModelSizeConstants.HATCH_WIDTH / 2))
                        - VesselProfileUtils.getHalfBridgeAndFunnelDeductionWidth();

        // Four cranes give a height of 40, which matches the bottom of the fourth overlapping bar
        // at 29 plus 11.
        int height = craneCount * 10;
        return new Rectangle(0, 0, width, height);
    }
}
