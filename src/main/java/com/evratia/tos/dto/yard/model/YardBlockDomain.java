/*
 * Models one yard block for the map: identity, direction codes, sizes, lane counts, display
 * position and type, with its bays and rows held in lists. The lookups getBay, getBayByName,
 * getRow and getRowByName scan those lists in order and return the first match or null, so callers
 * must check for null. bayList and rowList start as empty lists, and their getters return the held
 * lists, so adding to them changes the block itself.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One yard block with its bays and rows, as the yard map and the block services send it.
 */
public class YardBlockDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;
	private String cgoTpCdCtnt;

	private String blckIdxNo;
	private String blckNm;
	private String rowDirCd;
	private int rowMax;
	private String bayDirCd;
	private String blockType;
	/**
	 * Starts empty rather than null, so a new block's lookups return null instead of throwing.
	 */
	private List<YardBayDomain> bayList = new ArrayList<YardBayDomain>();
	private String blckMod;
	private String useFlg;
	private boolean applyAutoCvrg;
	/**
	 * The bay start and end indexes and positionX and positionY are Integer, so they may be null,
	 * where the int fields default to 0.
	 */
	private Integer blckBayEndIdxNo;
	private String vrtlFlg;
	private Integer blckBayStIdxNo;
	private String ytDirCtnt;
	private int usblTrKnt;
	private int maxTrKnt;
	private List<YardRowDomain> rowList = new ArrayList<YardRowDomain>();
	private Integer positionX;
	private Integer positionY;
	private String cdyYmapFiltername;
	private String cdyYmapUserid;
	private String cdyYmapBlock;
	private String armgcBlckIdxNo;
	/**
	 * crud can be both read and set, unlike most fields here.
	 */
	private String crud;
	private String yardEquipment;
	private String assignedHeapZone;
	private String blockTypeDetail;
	private int maxRowKnt;
	/**
	 * These are text forms of the map position, separate from the Integer positionX and positionY,
	 * and nothing here keeps the two in step.
	 */
	private String cdyYmapPositionx;
	private String cdyYmapPositiony;
	private String mchnTpCtnt;
	private String ytPathLaneCd;
	private String blckAnglDgr;
	private String otrDirCtnt;
	private int waterLaneCount;
	private int landLaneCount;

	public String getBlckIdxNo() {
		return blckIdxNo;
	}

	public void setBlckIdxNo(String blckIdxNo) {
		this.blckIdxNo = blckIdxNo;
	}

	public String getBlckNm() {
		return blckNm;
	}

	public void setBlckNm(String blckNm) {
		this.blckNm = blckNm;
	}

	public String getRowDirCd() {
		return rowDirCd;
	}

	public int getRowMax() {
		return rowMax;
	}

	public String getBayDirCd() {
		return bayDirCd;
	}

	public String getBlockType() {
		return blockType;
	}

	public List<YardBayDomain> getBayList() {
		return bayList;
	}

	public String getBlckMod() {
		return blckMod;
	}

	public String getUseFlg() {
		return useFlg;
	}

	public boolean isApplyAutoCvrg() {
		return applyAutoCvrg;
	}

	public void setApplyAutoCvrg(boolean applyAutoCvrg) {
		this.applyAutoCvrg = applyAutoCvrg;
	}

	public Integer getBlckBayEndIdxNo() {
		return blckBayEndIdxNo;
	}

	public String getVrtlFlg() {
		return vrtlFlg;
	}

	public Integer getBlckBayStIdxNo() {
		return blckBayStIdxNo;
	}

	public String getYtDirCtnt() {
		return ytDirCtnt;
	}

	public int getUsblTrKnt() {
		return usblTrKnt;
	}

	public int getMaxTrKnt() {
		return maxTrKnt;
	}

	public List<YardRowDomain> getRowList() {
		return rowList;
	}

	public Integer getPositionX() {
		return positionX;
	}

	public Integer getPositionY() {
		return positionY;
	}

	public String getCdyYmapFiltername() {
		return cdyYmapFiltername;
	}

	public void setCdyYmapFiltername(String cdyYmapFiltername) {
		this.cdyYmapFiltername = cdyYmapFiltername;
	}

	public void setCdyYmapUserid(String cdyYmapUserid) {
		this.cdyYmapUserid = cdyYmapUserid;
	}

	public void setCdyYmapBlock(String cdyYmapBlock) {
		this.cdyYmapBlock = cdyYmapBlock;
	}

	public String getArmgcBlckIdxNo() {
		return armgcBlckIdxNo;
	}

	public String getCrud() {
		return crud;
	}

	public void setCrud(String crud) {
		this.crud = crud;
	}

	public String getYardEquipment() {
		return yardEquipment;
	}

	public String getAssignedHeapZone() {
		return assignedHeapZone;
	}

	public String getBlockTypeDetail() {
		return blockTypeDetail;
	}

	public int getMaxRowKnt() {
		return maxRowKnt;
	}

	public String getCdyYmapPositionx() {
		return cdyYmapPositionx;
	}

	public void setCdyYmapPositionx(String cdyYmapPositionx) {
		this.cdyYmapPositionx = cdyYmapPositionx;
	}

	public String getCdyYmapPositiony() {
		return cdyYmapPositiony;
	}

	public void setCdyYmapPositiony(String cdyYmapPositiony) {
		this.cdyYmapPositiony = cdyYmapPositiony;
	}

	public String getMchnTpCtnt() {
		return mchnTpCtnt;
	}

	public String getYtPathLaneCd() {
		return ytPathLaneCd;
	}

	public String getBlckAnglDgr() {
		return blckAnglDgr;
	}

	public String getOtrDirCtnt() {
		return otrDirCtnt;
	}

	public int getWaterLaneCount() {
		return waterLaneCount;
	}

	public int getLandLaneCount() {
		return landLaneCount;
	}

	/**
	 * Compares each bay's index with equals, so a bay with a null index throws
	 * NullPointerException when reached, while a null argument simply finds nothing.
	 */
	public YardBayDomain getBay(String bayIndex) {
		for (YardBayDomain bay : bayList) {
			if (bay.getBayIndex().equals(bayIndex)) {
				return bay;
			}
		}
		return null;
	}

	/**
	 * The 20ft bay names are searched first, then the 40ft bay names.
	 */
	public YardBayDomain getBayByName(String bayName) {
		// The two passes make a 20ft name win over an earlier 40ft name. With bay A named "03" for
		// 40ft and a later bay B named "03" for 20ft, the call returns B. A null bayName throws
		// NullPointerException unless the list is empty.
		for (YardBayDomain bay : bayList) {
			if (bayName.equals(bay.getBay20Name())) {
				return bay;
			}
		}
		for (YardBayDomain bay : bayList) {
			if (bayName.equals(bay.getBay40Name())) {
				return bay;
			}
		}
		return null;
	}

	/**
	 * Runs the same first-match scan as getBay, over rowList, so duplicate indexes resolve to the
	 * earliest row.
	 */
	public YardRowDomain getRow(String rowIndex) {
		for (YardRowDomain row : rowList) {
			if (row.getRowIndex().equals(rowIndex)) {
				return row;
			}
		}
		return null;
	}

	/**
	 * Calls equals on the argument, so a null rowName throws NullPointerException once rowList has
	 * an entry, and rows with a null name never match.
	 */
	public YardRowDomain getRowByName(String rowName) {
		for (YardRowDomain row : rowList) {
			if (rowName.equals(row.getRowName())) {
				return row;
			}
		}
		return null;
	}

	public String getCgoTpCdCtnt() {
		return cgoTpCdCtnt;
	}
}
