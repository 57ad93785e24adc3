/*
 * A childless tree node holding a single position.
 */
package com.evratia.tos.ui.yard.score.log.view.newone;

import com.evratia.tos.loc.Position;

public class YardScorePosLeaf extends YardScorePosNode {
	public YardScorePosLeaf(Position pos) {
		super(pos);
	}	
}
