/*
 * Holds the state of the yard section view on top of the shared plan-view properties. This covers
 * the locations shown, the selected containers, a dedication list, a job queue id, and flags for
 * the location tree, single view and selection highlight. Only the selection list is created up
 * front; locations, the dedication list and the job queue id stay null until set, so readers must
 * handle null.
 */
package com.evratia.tos.ui.yard.views;

import com.evratia.tos.container.ContainerID;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.extension.IHaveContainerParticular;
import com.evratia.tos.plan.vesselplan.JobQueueID;
import com.evratia.tos.ui.plan.views.properties.PlanViewProperties;

import java.util.ArrayList;
import java.util.List;

public class YardSectionProperties extends PlanViewProperties {

    public static final String      ID                     = "com.evratia.tos.ui.yard.views.YardSectionProperties";

    private List<Location>          locations;

    private List<ContainerID>       selectionContainerList;

    private List<IHaveContainerParticular> dedicationList;

    /**
     * Defaults to true, so the location tree shows unless it is turned off, while the other two
     * flags start false.
     */
    private boolean                 isShowLocationTree     = true;

    private boolean                 isSingleView           = false;

    private boolean                 isSelectionHighlight   = false;

    private JobQueueID              jobQueueID;

    /**
     * Starts the selection list empty so it is never null on a new instance.
     */
    public YardSectionProperties() {
        super();
        selectionContainerList = new ArrayList<ContainerID>();
    }

    public JobQueueID getJobQueueID() {
        return jobQueueID;
    }

    public void setJobQueueID(JobQueueID jobQueueID) {
        this.jobQueueID = jobQueueID;
    }

    public List<Location> getLocations() {
        return locations;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * here.
     */
    public void setLocations(List<Location> location) {
        this.locations = location;
    }

    public List<IHaveContainerParticular> getDedicationList() {
        return dedicationList;
    }

    public void setDedicationList(List<IHaveContainerParticular> dedicationList) {
        this.dedicationList = dedicationList;
    }

    public boolean isShowLocationTree() {
        return isShowLocationTree;
    }

    public void setShowLocationTree(boolean isShowLocationTree) {
        this.isShowLocationTree = isShowLocationTree;
    }

    public boolean isSingleView() {
        return isSingleView;
    }

    public void setSingleView(boolean isSingleView) {
        this.isSingleView = isSingleView;
    }

    public boolean isSelectionHighlight() {
        return isSelectionHighlight;
    }

    public void setSelectionHighlight(boolean isSelectionHighlight) {
        this.isSelectionHighlight = isSelectionHighlight;
    }
}
