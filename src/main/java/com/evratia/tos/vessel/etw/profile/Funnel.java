/*
 * A Space whose type is always FUNNEL and whose length is the integer given to the constructor;
 * SimpleVessel.getFunnelIndex finds it by that type.
 */
package com.evratia.tos.vessel.etw.profile;

public class Funnel implements Space {

    private int length;

    /**
     * @param funnelLength
     */
    public Funnel( int funnelLength) {
        this.length = funnelLength;
    }

    @Override
    public SpaceType getSpaceType() {
        return SpaceType.FUNNEL;
    }

    @Override
    public int getLength() {
        return length;
    }

}
