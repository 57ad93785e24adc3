/*
 * Assembles the queue chart by running one composed builder tree, rooted at QueueChartRootBuilder,
 * into a fresh empty UIBasicModel. The root's child builders are listed in drawing order: time
 * guide, time axis, crane schedules, jobs, containers and labels.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IUIContentAssembler;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContext;

public class QueueChartAssembler implements IUIContentAssembler {
    /**
     * Set by the constructor; replacing it through setAggregateBuilder changes what assemble
     * builds.
     */
    private IUIContentBuilder builder;
    
    /**
     * The root sets the axis of the one layout manager that all its builders share; later
     * builders draw over earlier ones.
     */
    public QueueChartAssembler() {
        final QueueChartBuilderLayoutManager manager = new QueueChartBuilderLayoutManager();
        setAggregateBuilder(AbstractUIContentBuilder.wire(new QueueChartRootBuilder(), manager,
                AbstractUIContentBuilder.wire(new TimeGuideBuilder(), manager),
                AbstractUIContentBuilder.wire(new TimeAxisBuilder(), manager),
                AbstractUIContentBuilder.wire(new CraneScheduleBuilder(), manager),
                AbstractUIContentBuilder.wire(new QueueJobBuilder(), manager),
                AbstractUIContentBuilder.wire(new QueueContainerBuiler(), manager),
                AbstractUIContentBuilder.wire(new QueueLabelBuilder(), manager)));
    }
    
    public void setAggregateBuilder(IUIContentBuilder builder) {
        this.builder = builder;
    }
    
    public IUIContentBuilder getAggregateBuilder() {
        return builder;
    }

    @Override
    public UIBasicModel assemble(IUIContext context) {
        UIBasicModel model = new UIBasicModel();
        // A new model is created on every call, so each assemble rebuilds the whole chart from the
        // context.
        builder.build(model, context);
        return model;
    }

}
