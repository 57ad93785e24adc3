/*
 * Holds one dwell time level with its block groups, each mapped to its list of blocks, and is the
 * unit DwellTimeLevelManager reads and saves. The map is stored and returned as the same object,
 * so changes made through the getter reach the level.
 */
package com.evratia.tos.yard.dwelltime;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A dwell time level: a named span of dwell time (from and to, to open-ended when null)
 * and the block groups it covers, each with its blocks.
 */
public class DwellTimeLevel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A boxed Long, so null can mark a level with no id, which saveDwellTimeLevels creates.
	 */
	private Long id;
	private String levelName;
	private Long fromTime;
	private Long toTime;
	/**
	 * Keyed by DwellTimeLevelBlockGroup, which overrides neither equals nor hashCode. A lookup
	 * therefore needs the very key object held in the map, not an equal copy.
	 */
	private Map<DwellTimeLevelBlockGroup, List<DwellTimeLevelBlock>> blockGrpMap;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getLevelName() {
		return levelName;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public Long getFromTime() {
		return fromTime;
	}

	public void setFromTime(Long fromTime) {
		this.fromTime = fromTime;
	}

	public Long getToTime() {
		return toTime;
	}

	public void setToTime(Long toTime) {
		this.toTime = toTime;
	}

	public Map<DwellTimeLevelBlockGroup, List<DwellTimeLevelBlock>> getBlockGrpMap() {
		return blockGrpMap;
	}

	public void setBlockGrpMap(Map<DwellTimeLevelBlockGroup, List<DwellTimeLevelBlock>> blockGrpMap) {
		this.blockGrpMap = blockGrpMap;
	}
}
