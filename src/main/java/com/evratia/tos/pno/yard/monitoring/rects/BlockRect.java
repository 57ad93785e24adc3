/*
 * Rectangle for one yard block in the monitoring drawing; it adds a block domain to what
 * ActivityRect already draws.
 */
package com.evratia.tos.pno.yard.monitoring.rects;

import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.pno.rgf.rect.ActivityRect;

/**
 * Block rectangle of the monitoring areas; its children are the YardBayRects of the block and it
 * carries the block domain it was drawn for.
 */
public class BlockRect extends ActivityRect {

	/**
	 * Null until setDomain is called; neither constructor sets it.
	 */
	private YardBlockDomain domain;

	public BlockRect() {
		super();
	}

	public BlockRect(String text) {
		super(text);
	}

	public YardBlockDomain getDomain() {
		return domain;
	}

	public void setDomain(YardBlockDomain domain) {
		this.domain = domain;
	}

}
