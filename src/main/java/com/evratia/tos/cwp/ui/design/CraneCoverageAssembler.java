package com.evratia.tos.cwp.ui.design;

import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IUIContentAssembler;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContext;

/**
 * 크레인 Coverage를 보여주는 모델을 생성하는 Assembler.
 */
public class CraneCoverageAssembler implements IUIContentAssembler {

    private IUIContentBuilder builder;

    /**
     * The coverage root holds one coverage line per crane.
     */
    public CraneCoverageAssembler() {
        setAggregateBuilder(AbstractUIContentBuilder.wire(new CraneCoverageRootBuilder(), new CraneCoverageRootBuilderLayoutManager(),
                AbstractUIContentBuilder.wire(new CraneCoverageLineBuilder(), new CraneCoverageLineBuilderLayoutManager())));
    }

    /**
     * Aggregation Builder를 설정한다.
     * 
     * @param builder Aggregation Builder
     */
    public void setAggregateBuilder(final IUIContentBuilder builder) {
        // The builder set here is the only one used by assemble, so it must be set before assemble
        // is called.
        this.builder = builder;
    }

    /**
     * Aggregation Builder를 조회한다.
     * 
     * @return Aggregation Builder
     */
    public IUIContentBuilder getAggregateBuilder() {
        return this.builder;
    }

    /**
     * 크레인 Coverage를 보여주는 모델을 생성한다.
     * 
     * @param buildContext buildContext
     * @return 크레인 Coverage를 보여주는 모델
     */
    @Override
    public UIBasicModel assemble(final IUIContext buildContext) {
        final UIBasicModel parent = new UIBasicModel();
        // assemble always builds into a fresh empty root model, so each call gives a separate
        // tree.
        this.builder.build(parent, buildContext);

        return parent;
    }
}
