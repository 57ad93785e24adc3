package com.evratia.tos.vessel.etw.profile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 
 * Hatch include :
 * <ul>
 * <li>2 X 20 or 1 X 40</li>
 * <li>Hatch cover</li>
 * <li>Hatch cover position</li>
 * <li>Bay</li>
 * <li>Bay slot</li>
 * </ul>
 */
public class SimpleHatch implements Space {


    private int index;
    private HatchSizeType hatchSizeType;

    private int hatchCoverCnt;
    
    private List<SimpleBay> bays=new ArrayList<>();

    /**
     * @param hatchIndex
     * @param bays
     */
    public SimpleHatch(int hatchIndex, List<SimpleBay> bays) {

        this.index = hatchIndex;
        // The given list is kept, not copied, so the add methods write into the caller's list; an
        // unmodifiable list here makes them throw.
        this.bays = bays;
    }

    /**
     * @return the index
     */
    public int getIndex() {
        return index;
    }

    /**
     * @param index
     *            the index to set
     */
    public void setIndex(int index) {
        this.index = index;
    }

    
    /**
     * @return the hatchSizeType
     */
    public HatchSizeType getHatchSizeType() {
        return hatchSizeType;
    }

    /**
     * @param hatchSizeType
     *            the hatchSizeType to set
     */
    public void setHatchSizeType(HatchSizeType hatchSizeType) {
        this.hatchSizeType = hatchSizeType;
    }

    /**
     * @return the hatchCoverCnt
     */
    public int getHatchCoverCnt() {
        return hatchCoverCnt;
    }

    /**
     * @param hatchCoverCnt
     *            the hatchCoverCnt to set
     */
    public void setHatchCoverCnt(int hatchCoverCnt) {
        this.hatchCoverCnt = hatchCoverCnt;
    }


    /**
     * @return an unmodifiable view of the bays
     */
    public List<SimpleBay> getSimpleBays() {
        // Read-only view only; later adds through addSimpleBay still show in it.
        return Collections.unmodifiableList(this.bays);
    }

    /**
     * @param bay
     */
    public void addSimpleBay(SimpleBay bay) {
        bays.add(bay);
    }
    
    /**
     * @param addBays
     */
    public void addSimpleBays(List<SimpleBay> addBays) {
        bays.addAll(addBays);
    }
    @Override
    public SpaceType getSpaceType() {
        return SpaceType.HATCH;
    }

    // 40 if any bay is 40, otherwise the last bay's length (20 when there are no bays)
    @Override
    public int getLength() {

        int length = 20;
        for (SimpleBay simpleBay : this.bays) {
            length = simpleBay.getLength();
            if (simpleBay.getLength() == 40) {
                break;
            }
        }
        return length;
    }
    
    /**
     * Name of the first bay of length 40, else the last bay's name, else an empty string when
     * there are no bays.
     */
    public String getHatchName() {
        String hatchName = "";
        for (SimpleBay simpleBay : this.bays) {
            hatchName = simpleBay.getBayName();
            if (simpleBay.getLength() == 40) {
                break;
            }
        }
        return hatchName;
    }

}
