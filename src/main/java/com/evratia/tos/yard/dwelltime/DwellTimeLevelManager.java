/*
 * Declares the dwell time level store: a read of all levels, a batch save, and deletes of a whole
 * level or of one block group.
 */
package com.evratia.tos.yard.dwelltime;

import java.util.List;

/**
 * Reads and keeps the dwell time levels with their block groups and blocks.
 */
public interface DwellTimeLevelManager {

	List<DwellTimeLevel> getAllDwellTimeLevels();

	/**
	 * Saves the levels with their block groups and blocks; levels without an id are created.
	 */
	void saveDwellTimeLevels(List<DwellTimeLevel> dwellTimeLevels);

	void deleteDwellTimeLevel(Long levelId);

	/**
	 * A block group is named by its level id and its blockSeq together.
	 */
	void deleteDwellTimeLevelBlckGrpByGroupId(Long levelId, Long blockSeq);
}
