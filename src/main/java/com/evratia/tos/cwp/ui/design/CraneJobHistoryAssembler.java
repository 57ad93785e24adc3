package com.evratia.tos.cwp.ui.design;

import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IUIContentAssembler;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContext;

/**
 * 작업 Queue 모델 생성하는 Assembler.
 */
public class CraneJobHistoryAssembler implements IUIContentAssembler {

    private IUIContentBuilder builder;

    /**
     * The history builder sets up its own time axis on its layout manager.
     */
    public CraneJobHistoryAssembler() {
        setAggregateBuilder(AbstractUIContentBuilder.wire(new CraneJobHistoryBuilder(), new QueueChartBuilderLayoutManager()));
    }

    /**
     * Aggregation Builder를 설정한다.
     * 
     * @param builder Aggregation Builder
     */
    public void setAggregateBuilder(final IUIContentBuilder builder) {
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
     * 작업 Queue 모델 생성한다.
     * 
     * @param buildContext buildContext
     * @return 작업 Queue 모델
     */
    @Override
    public UIBasicModel assemble(final IUIContext buildContext) {
        final UIBasicModel parent = new UIBasicModel();
        // The aggregate builder must be set before this call; each call builds a fresh root.
        this.builder.build(parent, buildContext);

        return parent;
    }
}
