/*
 * A Space always typed BRIDGE, with its length set at construction; SimpleVessel.getBridgeIndex
 * returns the position of the first such space.
 */
package com.evratia.tos.vessel.etw.profile;

public class VesselBridge implements Space {

    int length;

    public VesselBridge(int length) {
        super();
        this.length = length;
    }

    @Override
    public SpaceType getSpaceType() {
        return SpaceType.BRIDGE;
    }

    @Override
    public int getLength() {
        return this.length;
    }
}
