/*
 * Pairs a container's inventory record with the jobs planned for it, and decides which job and
 * location currently apply. getJob picks the effective job from the job list, falling back to a
 * single stored job. reOrderModel re-sorts that list by job-type priority, which changes what
 * getJob returns. getLocationToJobType combines getJob with ContainerUtils.isThroughCargo to
 * choose between the origin location and the job's destination. Both holder interfaces are
 * satisfied by returning this object itself.
 */
package com.evratia.tos.container.extension;

import com.evratia.tos.container.Location;
import com.evratia.tos.core.model.OpusObject;
import com.evratia.tos.plan.job.Job;
import com.evratia.tos.plan.job.JobType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ContainerParticular extends OpusObject implements IHaveContainerParticular, IHaveInventory {

    private Inventory inventory;

    private List<Job> jobs;

    /**
     * Fallback job, used by getJob only while the list is empty. It is built around the
     * inventory's container at construction time, and setInventory does not rebuild it.
     */
    private Job job;
	
    private boolean isDummy;
    
    /**
     * Starts at 0 and is only stored and returned here.
     */
    private long rowScn;

    public ContainerParticular() {
    	super();
        inventory = new Inventory();
        jobs = new ArrayList<Job>();
        job = new Job(inventory.getCntr());
        isDummy = false;
        rowScn = 0;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public void setInventory(Inventory inventory) {
        this.inventory = inventory;
    }

    public List<Job> getJobs() {
        return jobs;
    }

    public void setJobs(List<Job> jobs) {
        this.jobs = jobs;
    }

    /**
     * Returns the first listed job with a non-null id, otherwise the first element, and the job
     * field only when the list is empty. For example, [A(id null), B(id 7)] gives B, and [A(id
     * null)] gives A. setJob has no effect here while jobs is non-empty.
     */
    public Job getJob() {
    	if (!jobs.isEmpty()) {
			for (Job model : jobs) {
				if (model.getJobId() != null) {
					return model;
				}
			}
			return jobs.get(0);
		}
		return job;
    }
    
    public void setJob(Job job) {
        this.job = job;
    }

	@Override
	public ContainerParticular getContainerParticular() {
		return this;
	}
	
	/**
	 * Sorts a copy, so the caller's list is not reordered. Collections.sort is stable, so jobs of
	 * equal priority keep their input order. Any exception, such as a null list or a non-Job
	 * element in this raw list, is printed and leaves jobs unchanged.
	 */
	public void reOrderModel(List list) {
		try {
			List<Job> sortedJobs = new ArrayList<Job>(list);
			Collections.sort(
					sortedJobs, 
			    	new Comparator<Job>() {
						public int compare(Job job1, Job job2) {
							// Ascending order, so priority 1 comes before 2 and 99.
							return ((Integer) priorityModel(job1))
								.compareTo((Integer) priorityModel(job2));
						}
					});
			jobs = sortedJobs;
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// Lower values sort first: handling and move jobs, then gate jobs, then everything else.
	private int priorityModel(Job x) {
		// Any type not listed below, including a null job type, keeps 99 and sorts last. For
		// example, [GI, DS, MO] sorts to [MO, GI, DS].
		int orderModel = 99;
		JobType model = x.getJobType();
		if (model == JobType.AH) {
			orderModel = 1;
		} else if (model == JobType.RH) {
			orderModel = 1;
		} else if (model == JobType.MI) {
			orderModel = 1;
		} else if (model == JobType.MO) {
			orderModel = 1;
		} else if (model == JobType.PGO
				|| model == JobType.PGI
				|| model == JobType.GO
				|| model == JobType.GI) {
			orderModel = 2;
		}
		
		return orderModel;
	}

	@Override
	public boolean isDummy() {
		return this.isDummy;
	}  
	
	public void setDummy(boolean isDummy) {
		this.isDummy = isDummy;
	}
	
	public long getRowScn() {
		return rowScn;
	}

	public void setRowScn(long rowScn) {
		this.rowScn = rowScn;
	}
	
	
	// Through cargo always keeps its original location; otherwise the job type decides.
	public Location getLocationToJobType() {
		Location loc = this.inventory.getOrgLoc();
		// Read before the branch, from the same job whose type drives the switch.
		Location dstLoc = getJob().getToLoc();
		if (ContainerUtils.isThroughCargo(this)) {
			loc = this.inventory.getOrgLoc();
		} else {
			// DS, S1I, S2I and LC resolve to the inventory's origin location, LD, S1O and S2O to
			// the job's destination, and any other type to an UNDEFINED location.
			switch (getJob().getJobType()) {
			case DS:
				loc = this.inventory.getOrgLoc();
				break;
			case LD:
				loc = dstLoc;
				break;
			case S1I:
				loc = this.inventory.getOrgLoc();
				break;
			case S1O:
				loc = dstLoc;
				break;
			case S2I:
				loc = this.inventory.getOrgLoc();
				break;
			case S2O:
				loc = dstLoc;
				break;
			case LC:
				loc = this.inventory.getOrgLoc();
				break;
			default:
				// A new Location is created on each call.
				loc = new Location(Location.UNDEFINED);
				break;
			}
		}
		return loc;
	}
}
