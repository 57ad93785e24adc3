/*
 * Describes one inventory entry through getters only: equipment id, location, position, a reserved
 * flag and a begin time.
 */
package com.evratia.tos.inventory;

import com.evratia.tos.loc.Location;
import com.evratia.tos.loc.Position;

import java.math.BigInteger;
import java.util.Date;

public interface Inventory {

    public BigInteger getEqId();
    public Location getLocation();
    public Position getPosition();
    public boolean isReserved();
    public Date getBeginTime();
}
