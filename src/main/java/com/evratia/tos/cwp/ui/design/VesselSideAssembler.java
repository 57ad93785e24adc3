/*
 * Builds the vessel side view. The constructor wires a fixed builder tree under a root builder,
 * with one branch for the crane layer and one for the vessel body. Several builders share the same
 * layout-manager instances, so the state of bayManager, bodyManager and regionManager is seen by
 * every builder that uses them. assemble puts crane and volume data into the context, runs the
 * tree with no parent model, and reads the finished root back from the context's ROOT attribute.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.tos.cwp.service.CraneWorkingPlan;
import com.evratia.tos.cwp.ui.data.CollectionToMap;
import com.evratia.tos.cwp.ui.data.VesselSideDataHandler;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IUIContentAssembler;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContext;

import java.util.List;

public class VesselSideAssembler implements IUIContentAssembler {
    
    private IUIContentBuilder builder;
    
    /**
     * Fetched once for each assembler and reused by every assemble call.
     */
    private final VesselSideDataHandler handler = VesselSideDataHandler.getInstance_2();
    
    /**
     * The crane layer stands above the vessel body; the bay-placed builders share one bay layout.
     */
    public VesselSideAssembler() {
        final QueueChartBuilderLayoutManager bayManager = new QueueChartBuilderLayoutManager();
        // No builder of this tree initialises the bay layout, so it is laid out here for the
        // active vessel.
        bayManager.initialize();
        final VesselSideBodyBuilderLayoutManager bodyManager = new VesselSideBodyBuilderLayoutManager();
        final VesselSideRegionLabelBuilderLayoutManager regionManager = new VesselSideRegionLabelBuilderLayoutManager();
        // Each wire call takes a builder, a layout manager (null for the root and the assign-label
        // builder) and then its child builders, so the argument nesting mirrors the model tree.
        // The deck-hold builder gets its own manager, while the job-volume builder under it
        // returns to bayManager.
        setAggregateBuilder(AbstractUIContentBuilder.wire(new VesselSideRootBuilder(), null,
                AbstractUIContentBuilder.wire(new VesselSideCraneLayerBuilder(), bodyManager,
                        AbstractUIContentBuilder.wire(new VesselSideCraneRegionLabelBuilder(), regionManager),
                        AbstractUIContentBuilder.wire(new VesselSideCraneBayNoLabelBuilder(), bayManager),
                        AbstractUIContentBuilder.wire(new VesselSideCraneActualLabelBuilder(), bayManager),
                        AbstractUIContentBuilder.wire(new VesselSideCraneBaseLabelBuilder(), bayManager,
                                AbstractUIContentBuilder.wire(new VesselSideCraneAssignLabelBuilder(), null))),
                AbstractUIContentBuilder.wire(new VesselSideBodyBuilder(), bodyManager,
                        AbstractUIContentBuilder.wire(new VesselSideBodyRegionLabelBuilder(), regionManager),
                        AbstractUIContentBuilder.wire(new VesselSideBridgeFunnelBuilder(), bayManager),
                        AbstractUIContentBuilder.wire(new VesselSideHatchBuilder(), bayManager,
                                AbstractUIContentBuilder.wire(new VesselSideDeckHoldBuilder(), new VesselSideDeckHoldBuilderLayoutManager(),
                                        AbstractUIContentBuilder.wire(new VesselSideBayJobVolumeBuilder(), bayManager))))));
    }
    
    public void setAggregateBuilder(IUIContentBuilder builder) {
        this.builder = builder;
    }
    
    public IUIContentBuilder getAggregateBuilder() {
        return builder;
    }
    
    @SuppressWarnings("unchecked")
	@Override
	public UIBasicModel assemble(IUIContext context) {
		List<CraneWorkingPlan> craneWorkingPlans = (List<CraneWorkingPlan>) context
				.getAttribute("CRANE_WORKING_LIST");
		
		// Crane actual job queues are turned into a map keyed by craneActualJobQueueKey before the
		// builders read them.
		context.setAttribute("CRANE_ACTUAL_ITEMS", CollectionToMap.convert(VesselSideDataHandler.craneActualJobQueueKey,
				handler.getCraneActualJobQueues(),true));
		// Stored for VesselSideBayJobVolumeBuilder, which reads it as a multimap from job queue
		// key to periods.
		context.setAttribute("BAY_VOLUME_ITEMS", handler.getBayVolumeItems(craneWorkingPlans));
		context.setAttribute("JOB_QUEUE_VOLUME_ITEMS", handler.getJobQueueVolumeItems());
		
		// All three attributes are set before build, because builders read them while building;
		// the root receives null as its parent.
		builder.build(null, context);
		// The result is whatever a builder stored under ROOT during build.
		return (UIBasicModel) context.getAttribute("ROOT");
	}
}
