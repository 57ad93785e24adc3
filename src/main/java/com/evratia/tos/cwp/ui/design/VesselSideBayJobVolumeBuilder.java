/*
 * Adds one job-volume model for every bay and job type in a single deck or hold cell of a hatch.
 * Each model is placed from the shared bay layout and filled with counts from the BAY_VOLUME_ITEMS
 * multimap. build loops over job types DS then LD, and over the hatch's bays, skipping bays with
 * no space in the parent's location category. For each bay it builds a key with UIModelKeyUtils
 * that selects the periods to count, and setSpecialContainerAttributeCount tallies the flagged
 * moves among them.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.container.LocationCategory;
import com.evratia.tos.cwp.ui.model.QueueChartPoint;
import com.evratia.tos.cwp.ui.model.TimePoint;
import com.evratia.tos.cwp.ui.model.VesselSideBayJobVolume;
import com.evratia.tos.cwp.ui.model.VesselSideDeckHold;
import com.evratia.tos.cwp.ui.utils.UIModelKeyUtils;
import com.evratia.tos.cwp.ui.utils.VesselProfileUtils;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;
import com.evratia.tos.ui.gef.viewer.IUIContext;
import com.evratia.tos.vessel.etw.periods.CntrMovePeriod;
import com.evratia.tos.vessel.etw.periods.IPeriod;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.draw2d.geometry.Rectangle;

public class VesselSideBayJobVolumeBuilder extends AbstractUIContentBuilder implements IUIContentBuilder {
    
    private IUIContentBuilderLayoutManager<IPoint> manager;
    
    private List<IUIContentBuilder> children;
    
    public void setBuilderLayoutManager(IUIContentBuilderLayoutManager<IPoint> manager) {
        this.manager = manager;
    }
    
    public void setChildren(List<IUIContentBuilder> children) {
        this.children = children;
    }
    
    @Override
    public List<IUIContentBuilder> getChildren() {
        return this.children;
    }
    
    @Override
    public void build(UIBasicModel parentModel, IUIContext context) {
        @SuppressWarnings("unchecked")
        ImmutableListMultimap<String, IPeriod> items = (ImmutableListMultimap<String, IPeriod>) context.getAttribute("BAY_VOLUME_ITEMS");
        
        String berthSide = VesselCache.getActiveVvd().getBerthside();
        // The parent must be a VesselSideDeckHold; its hatch picks the bays and its location
        // category picks deck or hold.
        int hatch = ((VesselSideDeckHold) parentModel).getHatch();
        
        // Copied into a LinkedList so that the reverse below changes only this copy.
        List<Bay> bays = new LinkedList<Bay>(VesselProfileUtils.getBays(hatch));
        
        LocationCategory locationCategory = ((VesselSideDeckHold) parentModel).getLocationCategory();
        
        final JobType[] jobTypes = { JobType.DS, JobType.LD };
        
        // One point is reused for every lookup, and its source is reset before each getLayout
        // call.
        QueueChartPoint queueChartPoint = new QueueChartPoint();
        
        // With berth side "P" the bays are walked in reverse, which changes which bay counts as
        // last for the width and x rules.
        if ("P".equals(berthSide)) {
            Collections.reverse(bays);
        }
        
        for (JobType jobType : jobTypes) {
            ListIterator<Bay> itr = bays.listIterator();
            while (itr.hasNext()) {
                Bay bay = itr.next();
                
                // Skips bays whose deck or hold, matching the parent's category, does not exist;
                // any other category keeps every bay.
                if ((LocationCategory.DECK == locationCategory && !VesselProfileUtils.isExistDeck(bay))
                        || (LocationCategory.HOLD == locationCategory && !VesselProfileUtils.isExistHold(bay))
                )
                    continue;
                
                // The bay number must be numeric or parseInt throws; its parity decides the rules
                // below.
                int bayNumber = Integer.parseInt(bay.getBayNo());
                
                queueChartPoint.setPointSource(new TimePoint(bay.getBayIdx(), -1L));
                Rectangle rectangle = manager.getLayout(queueChartPoint);
                
                // Even bays, and odd bays that another bay follows, keep the manager's width. The
                // last odd bay in the list gets one extra pixel unless it is the only bay. For
                // example, with three bays, a width of 20 becomes 21 on the last bay if it is odd.
                int width = bayNumber % 2 == 0 ? rectangle.width : (itr.hasNext() ? rectangle.width : (itr.previousIndex() == 0
                        && itr.nextIndex() == 1 ? rectangle.width : rectangle.width + 1));
                // x is relative to the parent: even bays and the last odd bay sit at 0, and other
                // odd bays sit at half the parent width, so a 40-wide parent gives 20.
                int x = bayNumber % 2 == 0 ? 0 : (itr.hasNext() ? parentModel.getLayout().width / 2 : 0);
                // Odd bays sit 2 above the manager's y, DS rows add 15, LD rows add 43, and hold
                // rows shift up 8. For example, an odd DS deck bay at y 10 gives 23, or 15 in the
                // hold.
                int y = bayNumber % 2 != 0 ? rectangle.y - 2 : rectangle.y;
                y = JobType.DS == jobType ? y + 15 : y + 43;
                y = LocationCategory.HOLD == locationCategory ? y - 8 : y;
                
                String jobQueueKey = UIModelKeyUtils.createJobQueueKey(bay, locationCategory, jobType);
                
                VesselSideBayJobVolume jobVolume = new VesselSideBayJobVolume();
                jobVolume.setLayout(new Rectangle(x, y, width, rectangle.height));
                jobVolume.setOpaque(true);
                jobVolume.setId(jobQueueKey);
                jobVolume.setJobType(jobType);
                // Bays without an entry keep the model's default counts; otherwise the volume is
                // the number of periods under the key.
                if (items.containsKey(jobQueueKey)) {
                    jobVolume.setJobVolume(items.get(jobQueueKey).size());
                    
                    setSpecialContainerAttributeCount(jobVolume, items.get(jobQueueKey));
                }
                
                parentModel.addChild(jobVolume);
                buildChildren(jobVolume, context);
            }
        }
    }
    
    
    
    /**
     * Every period must be a CntrMovePeriod. Moves with a null container id are not counted, and
     * one move can add to several counters.
     */
    private void setSpecialContainerAttributeCount(VesselSideBayJobVolume jobVolume, ImmutableList<IPeriod> periodList) {
        
        for (IPeriod period : periodList) {
            CntrMovePeriod cntrMovePeriod = (CntrMovePeriod) period;
            if (cntrMovePeriod.getCntrMove().getCntrId() != null) {
                if (cntrMovePeriod.getCntrMove().isOog()) {
                    jobVolume.setOogCount(jobVolume.getOogCount() + 1);
                }
                if (cntrMovePeriod.getCntrMove().isDangerCargo()) {
                    jobVolume.setDgCount(jobVolume.getDgCount() + 1);
                }
                if (cntrMovePeriod.getCntrMove().isReeferCargo()) {
                    jobVolume.setReeferCount(jobVolume.getReeferCount() + 1);
                }
            }
        }
    }
}
