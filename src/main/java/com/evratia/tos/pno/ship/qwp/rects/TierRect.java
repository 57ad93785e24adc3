/*
 * A drawable activity rectangle that also holds an occupied flag and two string attributes, hatch
 * number and bay size, each read and written through plain accessors with no checks or conversion.
 */
package com.evratia.tos.pno.ship.qwp.rects;

import com.evratia.tos.pno.rgf.rect.ActivityRect;

import org.eclipse.swt.graphics.Color;

public class TierRect extends ActivityRect
{
    /**
     * Starts false, so a new rect reads as unoccupied until setOccupied(true) is called.
     */
    private boolean isOccupied = false;
    /**
     * Stays null until setHatchNo is called, and so does baySize until setBaySize.
     */
    private String hatchNo;
    private String baySize;

    public TierRect(String name)
    {
        super(name);
    }

    public TierRect(String name, Color foregroundColor, Color backgroundColor, Color borderColor)
    {
        super(name, foregroundColor, backgroundColor, borderColor);
    }

    public boolean isOccupied()
    {
        return isOccupied;
    }

    public void setOccupied(boolean occupied)
    {
        isOccupied = occupied;
    }

    public String getHatchNo()
    {
        return hatchNo;
    }

    public void setHatchNo(String hatchNo)
    {
        this.hatchNo = hatchNo;
    }

    public String getBaySize()
    {
        return baySize;
    }

    public void setBaySize(String baySize)
    {
        this.baySize = baySize;
    }
}
