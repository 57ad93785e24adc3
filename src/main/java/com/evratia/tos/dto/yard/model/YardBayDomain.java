/*
 * Describes one bay of a yard block as plain mutable state: its identity (block, bay index,
 * per-size bay numbers and names), its layout (row range, tier counts, start and end 20-foot
 * indexes, door direction) and its capacity and type settings (reefer plugs, slot, cargo and size
 * types), and every member is a direct getter or setter with no checks or derived values.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

public class YardBayDomain extends OpusDomain  {

	/**
	 * A fixed serial ID keeps serialized copies readable after field changes, but it takes effect
	 * only if a supertype makes this class Serializable, since the class itself does not declare
	 * that interface.
	 */
	private static final long serialVersionUID = 6651188750709711003L;
	/**
	 * Bay numbers are held separately for the 20, 40 and 45 sizes, and each stays null until it is
	 * set.
	 */
	private String abb20No;
	private String abb40No;
	private String abb45No;
	private String bayRowType;	//	Bay type
	private String bayPos;
	private String useFlag;
	private String lightPoleLoc;
	/**
	 * This int and orderSeq default to 0 when never set, so a zero plug count or sequence cannot
	 * be told apart from a missing one.
	 */
	private int reeferPlugQty;
	private int orderSeq;
	private String blockIndex;
	private String blockName; //	Block Name
	private String bayIndex;	//	Bay Index No.
	private String bay20Name;	//	Bay Index Name
	private String bay40Name;	//	Bay Index Name
	private String clssCdCtnt;	//	Slot Type
	private String cargoTypeCtnt;	//	Cargo Type
	private String cntrTypeSizeCtnt;	//	S20, S40, S45
	/**
	 * Row bounds are boxed Integer, so they stay null until set and must be null-checked before
	 * they are unboxed for arithmetic or loops.
	 */
	private Integer rowStart;	//	RowStart
	private Integer rowEnd;	//	RowEnd
	private String cntrDoorDir;		//	Gate Direction
	private String separatorCode;	//	구분자
	/**
	 * The per-bay plug count is kept as text, while reeferPlugQty holds a count as an int; the two
	 * are set independently and nothing here keeps them equal.
	 */
	private String bayRfPlgKnt; 	//	Bay 별 Plug경수
	/**
	 * The maximum tier count is text, whereas usableTierCount is an int, so comparing them needs a
	 * parse, and no check keeps the usable count within the maximum.
	 */
	private String maxTierCount;	//	최대 Tier수
	private int usableTierCount; 	//	사용하는 Tier수 
	/**
	 * Start and end are 20-foot bay index numbers held as text, and nothing here checks that start
	 * does not exceed end.
	 */
	private String bayStartIndexNo;	//	Start Vertical Bay 20 피트 Index
	private String bayEndindexNo;	//	End 	Vertical Bay 20 피트 Index
	
	public String getBayIndex() {
		return bayIndex;
	}

	public void setBayIndex(String bayIndex) {
		this.bayIndex = bayIndex;
	}

	public String getBay20Name() {
		return bay20Name;
	}

	public void setBay20Name(String bay20Name) {
		this.bay20Name = bay20Name;
	}

	public String getBay40Name() {
		return bay40Name;
	}

	public void setBay40Name(String bay40Name) {
		this.bay40Name = bay40Name;
	}

	public String getAbb20No() {
		return abb20No;
	}

	public void setAbb20No(String abb20No) {
		this.abb20No = abb20No;
	}

	public String getAbb40No() {
		return abb40No;
	}

	public void setAbb40No(String abb40No) {
		this.abb40No = abb40No;
	}

	public String getBayRowType() {
		return bayRowType;
	}

	public void setBayRowType(String bayRowType) {
		this.bayRowType = bayRowType;
	}

	public String getCntrDoorDir() {
		return cntrDoorDir;
	}

	public void setCntrDoorDir(String cntrDoorDir) {
		this.cntrDoorDir = cntrDoorDir;
	}

	public String getCargoTypeCtnt() {
		return cargoTypeCtnt;
	}

	public void setCargoTypeCtnt(String cargoTypeCtnt) {
		this.cargoTypeCtnt = cargoTypeCtnt;
	}

	public String getBayPos() {
		return bayPos;
	}

	public void setBayPos(String bayPos) {
		this.bayPos = bayPos;
	}

	public String getCntrTypeSizeCtnt() {
		return cntrTypeSizeCtnt;
	}

	public void setCntrTypeSizeCtnt(String cntrTypeSizeCtnt) {
		this.cntrTypeSizeCtnt = cntrTypeSizeCtnt;
	}

	public String getUseFlag() {
		return useFlag;
	}

	public void setUseFlag(String useFlag) {
		this.useFlag = useFlag;
	}

	public String getLightPoleLoc() {
		return lightPoleLoc;
	}

	public void setLightPoleLoc(String lightPoleLoc) {
		this.lightPoleLoc = lightPoleLoc;
	}

	public int getReeferPlugQty() {
		return reeferPlugQty;
	}

	public void setReeferPlugQty(int reeferPlugQty) {
		this.reeferPlugQty = reeferPlugQty;
	}

	public int getOrderSeq() {
		return orderSeq;
	}

	public void setOrderSeq(int orderSeq) {
		this.orderSeq = orderSeq;
	}

	public String getAbb45No() {
		return abb45No;
	}

	public void setAbb45No(String abb45No) {
		this.abb45No = abb45No;
	}

	public String getBlockIndex() {
		return blockIndex;
	}

	public void setBlockIndex(String blockIndex) {
		this.blockIndex = blockIndex;
	}

	public String getClssCdCtnt() {
		return clssCdCtnt;
	}

	public void setClssCdCtnt(String clssCdCtnt) {
		this.clssCdCtnt = clssCdCtnt;
	}

	public Integer getRowStart() {
		return rowStart;
	}

	public void setRowStart(Integer rowStart) {
		this.rowStart = rowStart;
	}

	public Integer getRowEnd() {
		return rowEnd;
	}

	public void setRowEnd(Integer rowEnd) {
		this.rowEnd = rowEnd;
	}

	public String getBayRfPlgKnt() {
		return bayRfPlgKnt;
	}

	public void setBayRfPlgKnt(String bayRfPlgKnt) {
		this.bayRfPlgKnt = bayRfPlgKnt;
	}
	
	public String getBlockName() {
		return blockName;
	}

	public void setBlockName(String blockName) {
		this.blockName = blockName;
	}

	public String getMaxTierCount() {
		return maxTierCount;
	}

	public void setMaxTierCount(String maxTierCount) {
		this.maxTierCount = maxTierCount;
	}

	public void setUsableTierCount(int usableTierCount) {
		this.usableTierCount = usableTierCount;
	}

	public int getUsableTierCount() {
		return usableTierCount;
	}

	public String getBayStartIndexNo() {
		return bayStartIndexNo;
	}

	public void setBayStartIndexNo(String bayStartIndexNo) {
		this.bayStartIndexNo = bayStartIndexNo;
	}

	public String getBayEndindexNo() {
		return bayEndindexNo;
	}

	public void setBayEndindexNo(String bayEndindexNo) {
		this.bayEndindexNo = bayEndindexNo;
	}

	public String getSeparatorCode() {
		return separatorCode;
	}

	public void setSeparatorCode(String separatorCode) {
		this.separatorCode = separatorCode;
	}
}
