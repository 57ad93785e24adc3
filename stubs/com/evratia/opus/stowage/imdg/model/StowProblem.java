/*
 * Stand-in for com.evratia.opus.stowage.imdg.model.StowProblem of the stowage library (com.evratia.opus),
 * which is not in the tree and is served by no registry. Written from its callers: one problem found by the
 * IMDG segregation check, for one container. Categories as the diagnosis views name them (4: General
 * Segregation, 13: error).
 */
package com.evratia.opus.stowage.imdg.model;

import com.evratia.opus.stowage.model.StowCntr;

public class StowProblem {

	private final StowCntr cn;
	private final int category;
	private final String description;

	public StowProblem(StowCntr cn, int category, String description) {
		this.cn = cn;
		this.category = category;
		this.description = description;
	}

	public StowCntr getCn() {
		return cn;
	}

	public int getCategory() {
		return category;
	}

	public String getDescription() {
		return description;
	}
}
