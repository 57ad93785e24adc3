/*
 * Wraps an overlap as a model node whose id is built from the overlap's contents instead of being
 * stored.
 */
package com.evratia.tos.ui.yard.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.yard.model.Overlap;

/**
 * Logical OverlapModel
 *
 */
public class OverlapModel extends UIBasicModel {

	private static final long serialVersionUID = -3177753310886209449L;
	private Overlap overlap;

	/**
	 * @return overlap
	 */
	public Overlap getOverlap() {
		return overlap;
	}

	/**
	 * @param overlap 
	 */
	public void setOverlap(Overlap overlap) {
		this.overlap = overlap;
	}

	@Override
	public String getId() {
		return makeKey();
	}

	/**
	 * The key is objectType, psnIdxNo1 and the inherited layout, joined by colons. The overlap
	 * must be set before getId is called.
	 */
	private String makeKey() {
		StringBuffer sb = new StringBuffer();
		sb.append(overlap.getObjectType());
		sb.append(":");
		sb.append(overlap.getLocation().getPsnIdxNo1());
		sb.append(":");
		sb.append(getLayout());
		return sb.toString();
	}
}
