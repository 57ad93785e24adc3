/*
 * Assembles the bay strip view by running a two-level builder tree into a new, empty root model.
 * The constructor wires a layer builder, laid out by the vessel side body layout manager, with one
 * child builder that places bay numbers through a queue-chart layout manager; assemble hands the
 * empty parent to that tree and returns it once filled.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IUIContentAssembler;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContext;

public class VesselBayAssembler implements IUIContentAssembler {
    
    private IUIContentBuilder builder;
    
    public VesselBayAssembler() {
        setAggregateBuilder(AbstractUIContentBuilder.wire(new VesselBayLayerBuilder(), new VesselSideBodyBuilderLayoutManager(),
                AbstractUIContentBuilder.wire(new VesselBayNoBuilder(), new QueueChartBuilderLayoutManager())));
    }
    
    public void setAggregateBuilder(IUIContentBuilder builder) {
        this.builder = builder;
    }
    
    public IUIContentBuilder getAggregateBuilder() {
        return builder;
    }
    
    @Override
    public UIBasicModel assemble(IUIContext context) {
        UIBasicModel parentModel = new UIBasicModel();
        // The builder tree adds its models as children of parentModel, so setAggregateBuilder
        // decides what this returns.
        builder.build(parentModel, context);
        return parentModel;
    }
}
