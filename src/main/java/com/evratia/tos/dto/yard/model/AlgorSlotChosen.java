/*
 * Carries the allocation result for one container: its planned and current Loc, allocation mode,
 * chosen category, error code, an optional pair container and the restrict, permit, score and
 * categorizer logs. Only cntrNo can be set by a caller, through the constructor. Every other field
 * has a getter only, so it is filled by deserialization or reflection and otherwise stays null, or
 * 0 for cntrSeq. The log getters hand out the held lists themselves, so a caller that modifies one
 * changes this object.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;
import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.eq.cntr.categorizer.log.CategorizerLog;
import com.evratia.tos.yard.log.view.PermitViewLog;
import com.evratia.tos.yard.log.view.RestrictViewLog;
import com.evratia.tos.yard.score.log.YardScoreLog;

import java.io.Serializable;
import java.util.List;

/**
 * Result of the pre-planning algorithm for one container: the chosen slot and the category logs.
 */
public class AlgorSlotChosen extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cntrNo;
	private String pairCntrNo;
	private Loc planLoc;
	private String allocationMode;
	private String cntrIso;
	private Cntr cntr;
	private Loc currLoc;
	private List<CategorizerLog> categorizerLogs;
	private Cntr pairCntr;
	private int cntrSeq;
	private String cateName;
	private String cateId;
	private String errorCode;
	private List<RestrictViewLog> restrictLogs;
	private List<PermitViewLog> permitLogs;
	private List<YardScoreLog> scoreLogs;

	/**
	 * The only constructor requires the container number, so no instance is built without one
	 * being passed, though null is accepted.
	 */
	public AlgorSlotChosen(String cntrNo) {
		this.cntrNo = cntrNo;
	}

	public String getCntrNo() {
		return cntrNo;
	}

	public String getPairCntrNo() {
		return pairCntrNo;
	}

	public Loc getPlanLoc() {
		return planLoc;
	}

	public String getAllocationMode() {
		return allocationMode;
	}

	public String getCntrIso() {
		return cntrIso;
	}

	public Cntr getCntr() {
		return cntr;
	}

	public Loc getCurrLoc() {
		return currLoc;
	}

	public List<CategorizerLog> getCategorizerLogs() {
		return categorizerLogs;
	}

	public Cntr getPairCntr() {
		return pairCntr;
	}

	public int getCntrSeq() {
		return cntrSeq;
	}

	public String getCateName() {
		return cateName;
	}

	public String getCateId() {
		return cateId;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public List<RestrictViewLog> getRestrictLogs() {
		return restrictLogs;
	}

	public List<PermitViewLog> getPermitLogs() {
		return permitLogs;
	}

	public List<YardScoreLog> getScoreLogs() {
		return scoreLogs;
	}
}
