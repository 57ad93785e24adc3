/*
 * Stateless serializable key type that keeps Object's identity-based equals and hashCode.
 */
package com.evratia.tos.plan.key;

import java.io.Serializable;

/**
 * Key of the job queue cache (IJobQueueOfferer.getJobQueueMapCache).
 */
public class JobQueueCacheKey implements Serializable {

	private static final long serialVersionUID = 1L;
}
