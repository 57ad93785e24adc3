/*
 * Contract for reading, saving and deleting prefer-block groups and the blocks filed under them,
 * with grpId as the shared key.
 */
package com.evratia.tos.yard.preferzone.service.common;

import java.util.List;

/**
 * @ClassName   : PreferBlockManager.java
 * @FileName    : com.evratia.tos.yard.preferzone.service.common.PreferBlockManager.java
 */
public interface PreferBlockManager {

		public List<PreferBlockGroup> getPreferBlockGroups();

		public List<PreferBlock> getPreferBlocksByGrpId(long grpId);

		public void savePreferBlockGroup(PreferBlockGroup preferBlockGroup);

		public void savePreferBlocks(List<PreferBlock> preferBlocks);

		public void removePreferBlockGroup(long grpId);

		/**
		 * Targets a single block by the pair of group id and block index, unlike
		 * removeAllPreferBlockById, which drops every block under the group.
		 */
		public void removePreferBlockById(long id, String blockIdx);

		public void removeAllPreferBlockById(long grpId);
}
