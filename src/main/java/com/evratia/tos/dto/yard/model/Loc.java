package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * @description Location 정보 Domain Class
 * @class Loc
 */
public class Loc extends OpusDomain implements Comparable<Loc>,Serializable{

    /**
     * serialVersionUID
     */
	private static final long serialVersionUID = 1L;

    /**
     * NA_BLOCK
     */
    public static final String NA_BLOCK = "";
    /**
     * NA_BAY
     */
    public static final int    NA_BAY   = -1;
    /**
     * NA_ROW
     */
    public static final int    NA_ROW   = -1;
    /**
     * NA_TIER
     */
    public static final int    NA_TIER  = -1;

    /**
     * "block-bay-row-tier" 형식의 문자열을 Loc로 변환
     * @param strLocIndex
     * @return
     */
    public static Loc toLocation(String strLocIndex) {
        // Null or empty input yields null rather than an exception, so callers must handle a null
        // Loc.
        if((strLocIndex == null) || "".equals(strLocIndex)) return null;
        // "A1-3-2-4" splits into block "A1", bay 3, row 2, tier 4; "A1" alone gives an area with
        // bay, row and tier all -1.
        String[] locArry = strLocIndex.split("-");
        if((locArry == null) || (locArry.length == 0)) return null;
        String block = locArry[0];
        int bay  = NA_BAY;
        int row  = NA_ROW;
        int tier = NA_TIER;
        // Missing trailing parts keep their -1 defaults; a non-numeric part throws
        // NumberFormatException, and parts beyond the fourth are ignored.
        if(locArry.length >= 2) bay = Integer.parseInt(locArry[1]);
        if(locArry.length >= 3) row = Integer.parseInt(locArry[2]);
        if(locArry.length >= 4) tier = Integer.parseInt(locArry[3]);
        // An input such as "-3" gives an empty block, which the constructor rejects with a
        // RuntimeException.
        return new Loc(block, bay, row, tier);
    }

    /**
     * field - block
     */
    private String block = NA_BLOCK;
    /**
     * field - bay
     */
    private int    bay   = NA_BAY;
    /**
     * field - row
     */
    private int    row   = NA_ROW;
    /**
     * field - tier
     */
    private int    tier  = NA_TIER;

    /**
     * constructor Loc  
     */
    public Loc() {
    }

    /**
     * constructor Loc  
     * @param block
     * @param bay
     * @param row
     * @param tier
     */
    public Loc(String block, int bay, int row, int tier) {
        // Block must be non-empty whenever this constructor is used; only the no-arg constructor
        // leaves it at NA_BLOCK.
        if((block == null) || "".equals(block))
            throw new RuntimeException("Block-index is not allowed null(or empty String) value.");
        else
            this.block = block;
        this.bay  = bay;
        this.row  = row;
        this.tier = tier;
    }

    /**
     *  Block만 정보가 있고 나머지(bay,row,tier)는 정보가 없는 경우...
     * @return boolean
     */
    public boolean isArea() {
        // Compares by value with NA_BLOCK, so any empty block counts as missing.
        if(!NA_BLOCK.equals(this.block) && (this.bay == NA_BAY) && (this.row == NA_ROW) && (this.tier == NA_TIER)) return true;
        else return false;
    }

    /**
     * MEthod isStructural 
     * @return boolean
     */
    public boolean isStructural() {
        // True only when every coordinate is set; bay, row and tier are compared against -1, so
        // any other negative value counts as present.
        if(!NA_BLOCK.equals(this.block) && (this.bay != NA_BAY) && (this.row != NA_ROW) && (this.tier != NA_TIER)) return true;
        else return false;
    }

    /**
     * Location String(-으로 연결)으로 반환 
     * @return String
     */
    public String asString() {
        // Unset parts print as -1, e.g. "A1--1--1--1", which toLocation splits wrongly into extra
        // empty and signless parts, so this output is not guaranteed to parse back.
        return new StringBuilder(this.block).append("-").append(this.bay).append("-").append(this.row).append("-").append(this.tier).toString();
    }
		
	/**
	 * Block-Bay 위치로 변환..
	 * @return
	 * LocBlockBay
	 */
	public LocBlockBay toLocBlockBay(){
		// Row and tier are dropped; the result keeps this block and bay.
		return new LocBlockBay(this.block, this.bay);
	}

    /**
     * @return the block
     */
    public String getBlock() {
        return block;
    }

    /**
     * @param block the block to set
     */
    public void setBlock(String block) {
        if((block == null) || "".equals(block))
            throw new RuntimeException("Block-index is not allowed null(or empty String) value.");
        else
            this.block = block;
    }

    /**
     * @return the bay
     */
    public int getBay() {
        return bay;
    }

    /**
     * @param bay the bay to set
     */
    public void setBay(int bay) {
        this.bay = bay;
    }

    /**
     * @return the row
     */
    public int getRow() {
        return row;
    }

    /**
     * @param row the row to set
     */
    public void setRow(int row) {
        this.row = row;
    }

    /**
     * @return the tier
     */
    public int getTier() {
        return tier;
    }

    /**
     * @param tier the tier to set
     */
    public void setTier(int tier) {
        this.tier = tier;
    }

    /**
     * method hashCode 
     * @return
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Uses the same fields as equals, keeping equal locations in the same hash bucket.
        final int prime = 31;
        int result = 1;
        result = (prime * result) + this.bay;
        result = (prime * result) + ( (this.block == null) ? 0 : this.block.hashCode() );
        result = (prime * result) + this.row;
        result = (prime * result) + this.tier;
        return result;
    }

    /**
     * method equals 
     * @param obj
     * @return
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null) return false;
        if(this.getClass() != obj.getClass()) return false;
        Loc other = (Loc) obj;
        if(this.bay != other.bay) return false;
        if(this.block == null) {
            if(other.block != null) return false;
        }
        else if(!this.block.equals(other.block)) return false;
        if(this.row != other.row) return false;
        if(this.tier != other.tier) return false;
        return true;
    }

    /**
     * method compareTo 
     * @param o
     * @return
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    @Override
    public int compareTo(Loc o) {
        if(o == null) return 1;
        // A Loc made by the no-arg constructor has an empty block, which sorts before any
        // non-empty block.
        int cmp = this.block.compareTo(o.block);
        if(cmp != 0) return cmp;
        // Order is block first, then bay, row and tier numerically, so unset (-1) coordinates sort
        // before set ones.
        cmp = new Integer(this.bay).compareTo(o.bay);
        if(cmp != 0) return cmp;
        cmp = new Integer(this.row).compareTo(o.row);
        if(cmp != 0) return cmp;
        else return new Integer(this.tier).compareTo(o.tier);
    }

    /**
     * method toString 
     * @return
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "Loc [block=" + this.block + ", bay=" + this.bay + ", row=" + this.row + ", tier=" + this.tier + "]";
    }
}
