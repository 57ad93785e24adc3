/*
 * Provides the common part of every node in the score log position tree: a fixed position, a link
 * to the branch above it, and checked and grayed flags that callers set. COMPARATOR_BY_POS lets
 * nodes be sorted by position.
 */
package com.evratia.tos.ui.yard.score.log.view.newone;

import com.evratia.tos.loc.Position;

import java.util.Comparator;

/**
 * Node of the position tree of the score log: a position with its check state and a link to the
 * branch that holds it.
 */
public abstract class YardScorePosNode {

	/** Orders nodes by position (zone, bay, row, tier). */
	public static final Comparator<YardScorePosNode> COMPARATOR_BY_POS = new YardScorePositionComparator();

	private final Position pos;
	/**
	 * Null until setParent is called; a node with no parent has nothing above it.
	 */
	private YardScorePosBranchUo parent;
	/**
	 * The checked and grayed flags are set independently; nothing here ties grayed to checked or
	 * to the parent's state.
	 */
	private boolean checked;
	private boolean grayed;

	public YardScorePosNode(Position pos) {
		this.pos = pos;
	}

	public Position getPos() {
		return pos;
	}

	public YardScorePosBranchUo getParent() {
		return parent;
	}

	public void setParent(YardScorePosBranchUo parent) {
		this.parent = parent;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public boolean isGrayed() {
		return grayed;
	}

	public void setGrayed(boolean grayed) {
		this.grayed = grayed;
	}
}
