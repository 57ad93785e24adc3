/*
 * A tree node that holds its child position nodes in a set and keeps each child's parent link in
 * step with membership.
 */
package com.evratia.tos.ui.yard.score.log.view.newone;

import com.evratia.tos.loc.Position;

import java.util.HashSet;
import java.util.Set;

public class YardScorePosBranchUo extends YardScorePosNode {
	private Set<YardScorePosNode> children = new HashSet<YardScorePosNode>();

	public YardScorePosBranchUo(Position pos) {
		super(pos);
	}

	public void addChild(YardScorePosNode child) {
		// Because children is a HashSet, adding an equal node again is ignored and children carry
		// no order; the content provider sorts them.
		this.children.add(child);
		child.setParent(this);
	}

	public void removeChild(YardScorePosNode child) {
        this.children.remove(child);
        child.setParent(null);
    }

	public YardScorePosNode[] getChildren() {
		return children.toArray(new YardScorePosNode[this.children.size()]);
	}

	public boolean hasChildren() {
		if (children.size() > 0) {
			return true;
		} else {
			return false;
		}
	}

	public boolean hasChild(YardScorePosNode node) {
		return children.contains(node);
	}

}
