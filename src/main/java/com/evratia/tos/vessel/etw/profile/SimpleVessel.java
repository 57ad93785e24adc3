package com.evratia.tos.vessel.etw.profile;

import java.util.ArrayList;
import java.util.List;

/**
 * @hide
 * 
 */
public class SimpleVessel {

    
    
    private String vesselId;
    
    private AlongSide alongSide;
    
    private List<Space> spaces;

    
    public SimpleVessel(String vesselId, AlongSide alongSide, List<Space> spaces) {
        this.vesselId = vesselId;
        this.alongSide = alongSide;
        this.spaces = spaces;
    }
    
    
    
    /**
     * Spaces whose length equals the given length exactly, in ship order; an empty list when none
     * match, and bridges and funnels count too.
     */
    public List<Space> getIndividaulSpaces(int length) {
        List<Space> individaulSpaces = new ArrayList<Space>();
        for (Space space : this.spaces) {
            if(length==space.getLength()) {
                individaulSpaces.add(space);
            }
        }
        return individaulSpaces;
    }
    
    
    
    /**
     * @return the spaces
     */
    public List<Space> getSpaces() {
        // Returns the stored list itself, so changes through it alter this vessel and the indexes
        // from getBridgeIndex and getFunnelIndex.
        return this.spaces;
    }



    /**
     * @return the vesselID
     */
    public String getVesselId() {
        return vesselId;
    }



    /**
     * @return the alongSide
     */
    public AlongSide getAlongSide() {
        return alongSide;
    }
    
    /**
     * @return the position of the bridge among the spaces, or -1 if there is none
     */
    public int getBridgeIndex() {
        // The index counts every space, hatches included, so it is a position in getSpaces, not a
        // hatch number.
        int index = 0;
        for (Space space : this.spaces) {
            if (SpaceType.BRIDGE == space.getSpaceType()) {
                return index;
            }
            index++;
        }
        return -1;
    }
    
    /**
     * @return the position of the funnel among the spaces, or -1 if there is none
     */
    public int getFunnelIndex() {
        int index = 0;
        for (Space space : this.spaces) {
            if (SpaceType.FUNNEL == space.getSpaceType()) {
                return index;
            }
            index++;
        }
        return -1;
    }

}
