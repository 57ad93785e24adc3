/*
 * Pairs a Job, which carries the grouping keys, with the number of jobs in that group; the class
 * holds no other state of its own.
 */
package com.evratia.tos.yard.model;

import com.evratia.tos.core.model.OpusObject;
import com.evratia.tos.plan.job.Job;

/**
 * The number of jobs grouped by the job's type (and block, by its from location); the job carries
 * the grouping keys. The crud flag marks how an entry changed between two reads.
 */
public class JobStatistics extends OpusObject {

	private static final long serialVersionUID = 1L;

	private Job job;
	private int count;

	public Job getJob() {
		return job;
	}

	public void setJob(Job job) {
		this.job = job;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
