/*
 * Works out one horizontal bar rectangle per quay crane, showing the share of the active vessel
 * that the crane's berth range covers, and keeps them by crane code for getLayout. initialize
 * reads the vessel length, the crane coverage for the active voyage and the berth coverage ranges,
 * clips each crane's range to the vessel, and scales the clipped share to the drawn frame width.
 * It runs from the constructor, and getLayout runs it again whenever the active vessel code or
 * berth side differs from the values saved at the last run.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.cwp.service.IQCCoverage;
import com.evratia.tos.cwp.service.IQCScheduleManager;
import com.evratia.tos.cwp.ui.data.CollectionToMap;
import com.evratia.tos.cwp.ui.design.constants.ModelSizeConstants;
import com.evratia.tos.cwp.ui.utils.VesselProfileUtils;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.pno.berth.view.window.data.BerthDataManager;
import com.evratia.tos.ui.core.IConfigCache;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;
import com.evratia.tos.ui.vessel.IVesselCache;
import com.evratia.util.NullChecker;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * <p>
 * 크레인의 Coverage영역의 모습을 관리하는 Layout Manager.
 */
public class CraneCoverageLineBuilderLayoutManager extends BasicUIContentBuilderLayoutManager implements
        IUIContentBuilderLayoutManager<IPoint> {

    /**
     * Crane code to bar rectangle, filled by initialize and read by getLayout.
     */
    private final Map<String, Rectangle> layoutData;

    private final IQCScheduleManager     manager;

    private final IVesselCache           vesselCache;

    private final IConfigCache           configCache;

    /**
     * Layout Manager를 생성한다.
     */
    public CraneCoverageLineBuilderLayoutManager() {
        this.layoutData = new TreeMap<String, Rectangle>();
        this.manager = OpusServiceFinder.getService(IQCScheduleManager.class);
        this.vesselCache = OpusUIServiceFinder.getService(IVesselCache.class);
        this.configCache = OpusUIServiceFinder.getService(IConfigCache.class);
        initialize();
    }

    /**
     * {@inheritDoc}.<br>
     */
    @Override
    public void initialize() {
        super.initialize();
        // With no active vessel this returns before clearing, so any rectangles from an earlier
        // run stay in place.
        if (isNotExistActiveVessel()) {
            return;
        }

        if (MapUtils.isNotEmpty(this.layoutData)) {
            this.layoutData.clear();
        }

        // Frame width: 140 plus all blocks and two more at a full hatch width each, one pixel
        // between neighbours, less half a hatch per 20-only bay and the bridge and funnel
        // deduction; with 10 blocks that is 140 plus 12 hatch widths plus 11 pixels before the
        // deductions.
        int frameWidth = (140 + ((VesselProfileUtils.getAllBlockCount() + 2)
                * ModelSizeConstants.HATCH_WIDTH) + (((VesselProfileUtils.getAllBlockCount() + 2) - 1) * 1))
                - (VesselProfileUtils.get20OnlyBayCount() * (ModelSizeConstants.HATCH_WIDTH / 2))
                - VesselProfileUtils.getHalfBridgeAndFunnelDeductionWidth();

        final float vesselLength = Float.parseFloat(CodeCache.getVessel(this.vesselCode)
                .getCdvVslLength());
        int coverageBarCnt = 0, x = 0, y = 0, width = 0, height = 0;
        final List<IQCCoverage> models = this.manager.getCoverage(this.vesselCache.getActiveVoyageID());
        final Map<String, BerthVoyageDomain> berthCoverageItems = getBerthCoverageItems();

        if (CollectionUtils.isNotEmpty(models)) {
            for (final IQCCoverage model : models) {
                final BerthVoyageDomain berth = berthCoverageItems.get(model.getCode());
                final int fromCoverage = Integer.parseInt(berth.getMchnFromcvrg());
                final int toCoverage = Integer.parseInt(berth.getMchnTocvrg());

                final int vesselStartPosition =
                        (int) NullChecker.fixNullStringToZeroFloat(model.getStartPosition());

                // Bars stack downward and overlap by one pixel: bar 0 is y 0 and height 10, bar 1
                // is y 9 and height 11, bar 2 is y 19 and height 11, so bar k ends at 10k+10.
                y = (10 * coverageBarCnt) - ((coverageBarCnt == 0) ? 0 : 1);
                height = (coverageBarCnt == 0) ? 10 : 11;

                // Both rectangles share y and height, so their intersection depends only on the
                // horizontal ranges.
                final Rectangle coverage = new Rectangle(fromCoverage, y, toCoverage - fromCoverage, height);
                final Rectangle vessel = new Rectangle(vesselStartPosition, y, (int) vesselLength, height);

                final Rectangle intersection = coverage.getIntersection(vessel);
                // When the whole vessel lies inside the crane's range, the bar starts at 40 and
                // spans the frame less 100 on starboard or 120 otherwise.
                if (vessel.equals(intersection)) {
                    x = 40;
                    width = frameWidth
                            - (VesselProfileUtils.isStarboard() ? 100 : 120);
                } else {
                    // The covered share is cut to a whole percent: a 50 wide overlap on a 200 long
                    // vessel gives 25, and with a frame width of 800 the bar is 200 wide.
                    int ratio = (int) (((double) intersection.width / (double) vesselLength) * 100d);
                    int ratioWidth = (frameWidth * ratio) / 100;

                    // With "1016LR" the bar sits at the left when the overlap starts at the
                    // vessel's start, else at the right; other directions sit left when the
                    // overlap starts after the vessel's start. Right-aligned with the numbers
                    // above gives x 600 and width 200.
                    if ("1016LR".equals(this.configCache.getString(ConfigIds.BERTH_DIRECTION))) {
                        x = (intersection.x == vessel.x) ? 0 : frameWidth - ratioWidth;
                        width = (intersection.x == vessel.x) ? ratioWidth : frameWidth - x;
                    } else {
                        x = (intersection.x > vessel.x) ? 0 : frameWidth - ratioWidth;
                        width = (intersection.x > vessel.x) ? ratioWidth : frameWidth - x;
                    }
                }

                // A later crane with the same code replaces the earlier rectangle, but the row
                // counter still moves on.
                this.layoutData.put(model.getCode(), new Rectangle(x, y, width, height));
                coverageBarCnt++;
            }
        }
    }

    /**
     * {@inheritDoc}<br>
     */
    @Override
    public Rectangle getLayout(final IPoint point) {
        // The point's X value is the crane code; a code with no stored rectangle gives null.
        if (isChangedActiveVesselAttribute()) {
            initialize();
        }

        final IPoint<String, String, String> cpoint = point;
        return this.layoutData.get(cpoint.getX());
    }

    /**
     * 데이터에서 안벽크레인 담당구간 정보를 조회하여 코드를 키로 가지는 Map.Entry 형태로 반환한다.
     * 
     * @return 안벽크레인 담당구간 정보를 조회하여 코드를 키로 가지는 Map.Entry
     */
    private Map<String, BerthVoyageDomain> getBerthCoverageItems() {
        //@formatter:off
        return CollectionToMap.convert(
                new CollectionToMap.Key<String, BerthVoyageDomain>() {
                    // Berth coverage rows are keyed by machine code so they can be matched to the
                    // crane code of each coverage entry.
                    public String get(final BerthVoyageDomain value) {
                        return value.getMchnCode();
                    }
                },
                BerthDataManager.getInstance().getData_berthCoverageView()
        );
        //@formatter:on
    }
}
