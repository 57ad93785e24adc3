package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;
import com.evratia.util.NullChecker;

import java.io.Serializable;

/**
 * @description Location 정보 Domain Class(Block-Bay 단위)
 * @class LocBlockBay
 */
public class LocBlockBay extends OpusDomain implements Comparable<LocBlockBay>,Serializable {

    /**
     * serialVersionUID
     */
	private static final long serialVersionUID = 1L;

    /**
     * field - block
     */
    private String block = Loc.NA_BLOCK;
    /**
     * field - bay
     */
    private int    bay   = Loc.NA_BAY;

    /**
     * constructor LocBlockBay  
     */
    public LocBlockBay() {
    }

    /**
     * constructor LocBlockBay  
     * @param block
     * @param bay
     */
    public LocBlockBay(String block, int bay){
        // Unlike setBlock, this constructor accepts null or empty blocks; use createInstance to
        // get null back for a missing block instead.
        this.block = block;
        this.bay  = bay;
    }

    /**
     *  Block만 정보가 있고 나머지(bay)는 정보가 없는 경우...(area정보인 경우)
     * @return boolean
     */
    public boolean isArea() {
        // Value comparison with Loc.NA_BLOCK means a null block also counts as present here.
        if(!Loc.NA_BLOCK.equals(this.block) && (this.bay == Loc.NA_BAY)) return true;
        else return false;
    }

    /**
     * MEthod isStructural 
     * @return boolean
     */
    public boolean isStructural() {
        if(!Loc.NA_BLOCK.equals(this.block) && (this.bay != Loc.NA_BAY)) return true;
        else return false;
    }

    /**
     * block 정보가 없는 경우 
     * @return
     * boolean
     */
    public boolean isProblem() {
    	// True only for a block equal to NA_BLOCK; a null block passed to the constructor does
    	// not count as a problem.
    	if(Loc.NA_BLOCK.equals(this.block)) return true;
        else return false;
	}

    /**
     * 이 객체를 Loc객체로 반환... 
     * @return
     * Loc
     */
    public Loc toLoc() {
        // Throws if the block is null or empty, because the Loc constructor rejects such blocks.
        return new Loc(this.block, this.bay, Loc.NA_ROW, Loc.NA_TIER);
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
     * method hashCode 
     * @return
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = (prime * result) + this.bay;
        result = (prime * result) + ( (this.block == null) ? 0 : this.block.hashCode() );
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
        LocBlockBay other = (LocBlockBay) obj;
        if(this.bay != other.bay) return false;
        if(this.block == null) {
            if(other.block != null) return false;
        }
        else if(!this.block.equals(other.block)) return false;
        return true;
    }

    /**
     * method compareTo 
     * @param o
     * @return
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    @Override
    public int compareTo(LocBlockBay o) {
        if(o == null) return 1;
        // Throws NullPointerException when this block is null, which the two-argument constructor
        // allows.
        int cmp = this.block.compareTo(o.block);
        if(cmp != 0) return cmp;
        cmp = new Integer(this.bay).compareTo(o.bay);
        return cmp;
    }

    /**
     * block 값이 있으면 LocBlockBay 클래스 생성
     * @param block
     * @param bay
     * @return
     * LocBlockBay
     */
    public static LocBlockBay createInstance(String block, int bay) {
		// Returns null when the block is null or empty after the null fix-up, so a LocBlockBay is
		// created only for a non-empty block.
		if ("".equals(NullChecker.fixNullString(block))){return null;}
		else{return new LocBlockBay(block, bay);}
	}

}
