/*
 * Holds one row of the dwell time level tree: a link to its parent, a list of child rows, the
 * IoMode edit state and the row's level data. Times and weight are kept as decimal strings that
 * the sorter and modifier parse with Long.valueOf, and an empty to time means no upper bound. The
 * tree level decides which fields are shown: DwellTimeLevelLabelProvider displays weight and
 * blocks for level 2 rows, and from time, to time and level name for all others.
 */
package com.evratia.tos.ui.dwelltime.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.ui.yard.policy.base.IoMode;

import java.util.ArrayList;
import java.util.List;

public class DwellTimeLevelTreeModel extends Model {
	private static final long serialVersionUID = 1L;

	private DwellTimeLevelTreeModel parent = null;
	/**
	 * getChild returns this list itself, and DwellTimeLevelModifier appends new rows to it
	 * directly.
	 */
	private List<DwellTimeLevelTreeModel> child = new ArrayList<DwellTimeLevelTreeModel>();
	
	/**
	 * The default R is always replaced, because the only constructor assigns its ioMode argument.
	 */
	private IoMode ioMode = IoMode.R; 
	
	private int treeLevel;
	private Long levelId;
	private String levelName;
	private String fromTime;
	private String toTime;
	private long   blockSeq;
	private String weight;
	/**
	 * Comma-separated block indexes, which the label provider resolves to block names.
	 */
	private String blocks;

	/**
	 * Parent and tree level are fixed here, because the class has no setter for either.
	 */
	public DwellTimeLevelTreeModel(
			DwellTimeLevelTreeModel parent
			,IoMode ioMode
			,int treeLevel
			,Long levelId
			,String levelName
			,String fromTime
			,String toTime
			,long  blockSeq
			,String weight
			,String blocks) {
		this.parent = parent;
		this.ioMode = ioMode;
		this.treeLevel = treeLevel;
		this.levelId = levelId;
		this.levelName = levelName;
		this.fromTime = fromTime;
		this.toTime = toTime;
		this.blockSeq = blockSeq;
		this.weight = weight;
		this.blocks = blocks;
	}

	public DwellTimeLevelTreeModel getParent() {
		return parent;
	}

	public List<DwellTimeLevelTreeModel> getChild() {
		return child;
	}

	public IoMode getIoMode() {
		return ioMode;
	}

	public int getTreeLevel() {
		return treeLevel;
	}

	public Long getLevelId() {
		return levelId;
	}

	public String getLevelName() {
		return levelName;
	}

	public String getFromTime() {
		return fromTime;
	}

	public String getToTime() {
		return toTime;
	}

	public long getBlockSeq() {
		return blockSeq;
	}

	public String getWeight() {
		return weight;
	}

	public String getBlocks() {
		return blocks;
	}

	public void setIoMode(IoMode ioMode) {
		this.ioMode = ioMode;
	}

	public void setLevelId(Long levelId) {
		this.levelId = levelId;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public void setFromTime(String fromTime) {
		this.fromTime = fromTime;
	}

	public void setToTime(String toTime) {
		this.toTime = toTime;
	}

	public void setBlockSeq(long blockSeq) {
		this.blockSeq = blockSeq;
	}

	public void setBlocks(String blocks) {
		this.blocks = blocks;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}
}
