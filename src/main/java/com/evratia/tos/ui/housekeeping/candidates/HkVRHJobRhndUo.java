/*
 * Carries one rehandle job list row as plain mutable fields. Apart from the Long id, every value
 * is kept as a String, including the counts, flags and start and end dates. Any numeric or date
 * meaning therefore belongs to whoever fills or reads them. Nothing here validates, parses or
 * defaults a field, so each one starts null. The class does not extend Model, so it cannot be
 * passed to a TGridMultiSorter's rewrapCompareValue, which takes a Model.
 */
package com.evratia.tos.ui.housekeeping.candidates;

/**
 * One row of the vessel rehandle (VRH) job list: the rehandle job of a block-bay-row, its status,
 * queue, reversal and gathering progress, as text for the grid.
 */
public class HkVRHJobRhndUo {

	private Long id;
	private String loc;
	private String jobStatus;
	private String queueId;
	/**
	 * A count held as text. Comparing two of these as Strings goes character by character, so "10"
	 * orders before "9".
	 */
	private String emptySlotCnt;
	/**
	 * Flags are Strings, and this class gives their values no meaning.
	 */
	private String reversalFlag;
	private String reversalFullFlag;
	/**
	 * A count kept as text, like emptySlotCnt, with the same character-wise ordering if compared
	 * as Strings.
	 */
	private String reversalCnt;
	/**
	 * Dates are kept as preformatted text rather than Date, so nothing is formatted when they are
	 * read.
	 */
	private String reversalStartDate;
	private String reversalEndDate;
	private String gatherFlag;
	/**
	 * The gathering count is also text, ordered character by character if compared.
	 */
	private String gatherCnt;
	private String gatherStartDate;
	private String gatherEndDate;
	private String message;
	private String userId;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getLoc() {
		return loc;
	}

	public void setLoc(String loc) {
		this.loc = loc;
	}

	public String getJobStatus() {
		return jobStatus;
	}

	public void setJobStatus(String jobStatus) {
		this.jobStatus = jobStatus;
	}

	public String getQueueId() {
		return queueId;
	}

	public void setQueueId(String queueId) {
		this.queueId = queueId;
	}

	public String getEmptySlotCnt() {
		return emptySlotCnt;
	}

	public void setEmptySlotCnt(String emptySlotCnt) {
		this.emptySlotCnt = emptySlotCnt;
	}

	public String getReversalFlag() {
		return reversalFlag;
	}

	public void setReversalFlag(String reversalFlag) {
		this.reversalFlag = reversalFlag;
	}

	public String getReversalFullFlag() {
		return reversalFullFlag;
	}

	public void setReversalFullFlag(String reversalFullFlag) {
		this.reversalFullFlag = reversalFullFlag;
	}

	public String getReversalCnt() {
		return reversalCnt;
	}

	public void setReversalCnt(String reversalCnt) {
		this.reversalCnt = reversalCnt;
	}

	public String getReversalStartDate() {
		return reversalStartDate;
	}

	public void setReversalStartDate(String reversalStartDate) {
		this.reversalStartDate = reversalStartDate;
	}

	public String getReversalEndDate() {
		return reversalEndDate;
	}

	public void setReversalEndDate(String reversalEndDate) {
		this.reversalEndDate = reversalEndDate;
	}

	public String getGatherFlag() {
		return gatherFlag;
	}

	public void setGatherFlag(String gatherFlag) {
		this.gatherFlag = gatherFlag;
	}

	public String getGatherCnt() {
		return gatherCnt;
	}

	public void setGatherCnt(String gatherCnt) {
		this.gatherCnt = gatherCnt;
	}

	public String getGatherStartDate() {
		return gatherStartDate;
	}

	public void setGatherStartDate(String gatherStartDate) {
		this.gatherStartDate = gatherStartDate;
	}

	public String getGatherEndDate() {
		return gatherEndDate;
	}

	public void setGatherEndDate(String gatherEndDate) {
		this.gatherEndDate = gatherEndDate;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
