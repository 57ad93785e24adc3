/*
 * Turns the crane coverage list stored in the build context under "CRANE_COVERAGE_ITEMS" into one
 * coverage line model per crane, added to the parent in list order. The layout manager is
 * initialised again at the start of each build and is then asked for each crane's rectangle by
 * crane code, so its layout table must be keyed by the same codes. Colours come from the code
 * cache's MACHINE_CODE entries, and any child builders run beneath each line.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.tos.cwp.service.IQCCoverage;
import com.evratia.tos.cwp.ui.model.CraneCoverageLine;
import com.evratia.tos.cwp.ui.model.CraneCoverageLinePoint;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;
import com.evratia.tos.ui.gef.viewer.IUIContext;

import java.util.List;

/**
 * <p>
 * 크레인의 Coverage 영역의 모습을 구성하는 Builder.
 */
public class CraneCoverageLineBuilder extends AbstractUIContentBuilder implements IUIContentBuilder {

    private IUIContentBuilderLayoutManager<IPoint> manager;

    private List<IUIContentBuilder>                children;

    private final ICodeCache                       codeCache;

    /**
     * Builder를 생성한다.
     */
    public CraneCoverageLineBuilder() {
        this.codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
    }

    /**
     * Layout Manager를 설정한다.
     * 
     * @param manager Layout Manager.
     */
    public void setBuilderLayoutManager(final IUIContentBuilderLayoutManager<IPoint> manager) {
        this.manager = manager;
    }

    /**
     * 하위 Builder를 설정한다.
     * 
     * @param children 하위 Builder
     */
    public void setChildren(final List<IUIContentBuilder> children) {
        this.children = children;
    }

    /**
     * 하위 Builder를 조회한다.
     * 
     * @return 하위 Builder
     */
    @Override
    public List<IUIContentBuilder> getChildren() {
        return this.children;
    }
    
    /**
     * 크레인의 Coverage 영역의 모습을 구성한다.
     * 
     * @param parent 부모 모델
     * @param context buildContext
     */
    @Override
    @SuppressWarnings("unchecked")
    public void build(final UIBasicModel parent, final IUIContext context) {
        // Rebuilds the manager's rectangles before any lookup, so one build reflects the current
        // active vessel and coverage data.
        this.manager.initialize();

        final List<IQCCoverage> models = (List<IQCCoverage>) context.getAttribute("CRANE_COVERAGE_ITEMS");
        // One point object is reused for every crane; only its source changes, and getLayout reads
        // it right away, before the next change.
        final CraneCoverageLinePoint point = new CraneCoverageLinePoint();
        for (final IQCCoverage qccoverage : models) {
            point.setPointSource(qccoverage.getCode());

            final CraneCoverageLine model = new CraneCoverageLine();
            // The rectangle is looked up by this crane code, the same key the manager stores.
            model.setLayout(this.manager.getLayout(point));
            model.setOpaque(true);
            model.setName(qccoverage.getCode());
            model.setBackgroundColor(this.codeCache.getBackColor("MACHINE_CODE", qccoverage.getCode()));
            model.setForegroundColor(this.codeCache.getForeColor("MACHINE_CODE", qccoverage.getCode()));
            parent.addChild(model);
            // Children are built under the line model rather than the parent, so nested models sit
            // inside this crane's bar.
            buildChildren(model, context);
        }
    }
}
