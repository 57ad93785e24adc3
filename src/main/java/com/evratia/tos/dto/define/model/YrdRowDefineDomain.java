/*
 * Holds one yard block row: block and row index numbers with their names, a use flag, the creating
 * and updating user ids, and a change marker for the grid. Accessors return or store their fields
 * directly with no validation; code that saves a grid can rely on the changed flag to pick which
 * rows to write.
 */
package com.evratia.tos.dto.define.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * A row of a yard block, as the row definition screen edits it. changed marks a row edited in the
 * grid.
 */
public class YrdRowDefineDomain extends OpusDomain implements Serializable {

	/**
	 * Fixed at 1L, so serialized data stays readable when fields change.
	 */
	private static final long serialVersionUID = 1L;

	private String blckIdxNo;	// 블록인덱스번호
	private String blckNm;	// 블록명
	private String rowIdxNo;	// 열인덱스번호
	private String rowNm;	// 열명
	private String useFlg;	// 사용여부
	private String createUser;
	private String updateUser;
	/**
	 * Primitive boolean, so a new object starts out unchanged and only setChanged(true) marks it;
	 * bean tools see the property as changed through isChanged.
	 */
	private boolean changed;

	public void setBlckIdxNo(String blckIdxNo) {
		this.blckIdxNo = blckIdxNo;
	}

	public String getBlckNm() {
		return blckNm;
	}

	public String getRowIdxNo() {
		return rowIdxNo;
	}

	public void setRowIdxNo(String rowIdxNo) {
		this.rowIdxNo = rowIdxNo;
	}

	public String getRowNm() {
		return rowNm;
	}

	public void setRowNm(String rowNm) {
		this.rowNm = rowNm;
	}

	public String getUseFlg() {
		return useFlg;
	}

	public void setUseFlg(String useFlg) {
		this.useFlg = useFlg;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}

	public boolean isChanged() {
		return changed;
	}

	public void setChanged(boolean changed) {
		this.changed = changed;
	}
}
