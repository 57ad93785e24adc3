package com.evratia.tos.vessel.etw.profile;

/**
 * One bay of a hatch; length is the bay size that SimpleHatch compares with 40 to pick the hatch
 * length and name.
 */
public class SimpleBay {


    private int hatchIndex;
    private String bayName;
    private int bayIndex;

    private int length;
    /**
     * @param hatchIndex
     * @param bayIndex
     * @param bayName
     * @param length
     *            the length of the bay
     */
    public SimpleBay(int hatchIndex, int bayIndex, String bayName, int length) {

        this.hatchIndex = hatchIndex;
        this.bayIndex = bayIndex;
        this.bayName = bayName;
        
        this.length = length;
    }

    
    

    /**
     * @return the bayName
     */
    public String getBayName() {
        return bayName;
    }




    /**
     * @return the bayIndex
     */
    public int getBayIndex() {
        return bayIndex;
    }

    /**
     * @return the hatchIndex
     */
    public int getHatchIndex() {
        return hatchIndex;
    }

    /**
     * @return the length
     */
    public int getLength() {
        return length;
    }

}
