/*
 * Declares inventory operations keyed by a BigInteger equipment id: listing entries overall or by
 * zone, looking up stacked and reserved positions, stacking temporarily or permanently,
 * unstacking, and reserving positions or cancelling one or all reservations.
 */
package com.evratia.tos.inventory;

import com.evratia.tos.loc.Position;

import java.math.BigInteger;
import java.util.Collection;

public interface InventoryManager {
    
    public Collection<Inventory> getAllInventories();
    public Collection<Inventory> getInventoriesByZone(String zone);
    public Position getStackedPosition(BigInteger eqId);
    public Collection<Position> getReservedPositions(BigInteger eqno);
    
    public void stackTemporary(BigInteger eqId, Position pos);
    public void stackPermanently(BigInteger eqId, Position pos);
    
    public void unstack(BigInteger eqId);
    
    public void reserve(BigInteger eqId, Position pos);
    
    public void cancelReservations(BigInteger eqId);
    public void cancelReservation(BigInteger eqId, Position pos);
}
