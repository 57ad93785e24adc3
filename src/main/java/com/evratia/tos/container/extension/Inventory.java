/*
 * Ties a Container to its origin and current locations and a time perspective. The constructor
 * fills all four fields, with the perspective set to CURRENT, so the getters start non-null.
 * Equality depends only on the container number, not on locations or perspective.
 */
package com.evratia.tos.container.extension;

import com.evratia.tos.container.Location;
import com.evratia.tos.container.inventory.TimePerspective;

import java.io.Serializable;

public class Inventory implements Serializable {

    private static final long serialVersionUID = 1L;

    private Container cntr;
    
    private Location orgLoc;
    
    private Location curLoc;
    
    private TimePerspective timePerspective;

    public Inventory() {
        cntr = new Container();
        orgLoc = new Location();
        curLoc = new Location();
        timePerspective = TimePerspective.CURRENT;
    }

    public Container getCntr() {
        return cntr;
    }

    public void setCntr(Container cntr) {
        this.cntr = cntr;
    }

    public Location getOrgLoc() {
        return orgLoc;
    }

    public void setOrgLoc(Location orgLoc) {
        this.orgLoc = orgLoc;
    }

    public Location getCurLoc() {
        return curLoc;
    }

    public void setCurLoc(Location curLoc) {
        this.curLoc = curLoc;
    }

    public TimePerspective getTimePerspective() {
        return timePerspective;
    }

    public void setTimePerspective(TimePerspective timePerspective) {
        this.timePerspective = timePerspective;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // The exact-class check means a subclass instance never equals a plain Inventory, even
        // with the same container number.
        if (getClass() != obj.getClass())
            return false;

        Inventory other = (Inventory) obj;
        // For example, two inventories whose containers share a number but sit at different
        // locations are equal.
        if (this.getCntr().getCntrNo().equals(other.getCntr().getCntrNo()))
            return true;
        else
            return false;
    }
}
