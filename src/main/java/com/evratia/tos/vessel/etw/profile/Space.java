/*
 * Common view of a vessel segment as a SpaceType plus an integer length.
 */
package com.evratia.tos.vessel.etw.profile;

/**
 * @hide
 * 
 */
public interface Space {

    public SpaceType getSpaceType();

    public int getLength();

}
