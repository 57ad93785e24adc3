/*
 * Carries one block group's id, name and list of blocks, exposed through getters only.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A group (lane) of yard blocks.
 */
public class YardBlockGroupDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String blckGrpNm;
	/**
	 * Starts as an empty list, never null here; the getter returns this same list, so callers that
	 * add to it change the group.
	 */
	private List<YardBlockDomain> blockList = new ArrayList<YardBlockDomain>();
	private String blckGrpId;

	public String getBlckGrpNm() {
		return blckGrpNm;
	}

	public List<YardBlockDomain> getBlockList() {
		return blockList;
	}

	public String getBlckGrpId() {
		return blckGrpId;
	}
}
