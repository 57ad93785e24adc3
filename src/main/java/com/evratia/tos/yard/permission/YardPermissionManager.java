/*
 * Declares the storage operations for YardPermission records: fetch one by id, create, update,
 * save a whole list at once, remove by id while passing the updating user's id, and list the
 * records for one zone, for several zones or all of them.
 */
package com.evratia.tos.yard.permission;

import java.math.BigInteger;
import java.util.Collection;
import java.util.List;

public interface YardPermissionManager {

    /**
     * @param id
     *     the Yard Permission id
     */
    YardPermission getYardPermission(final BigInteger id);

    void createYardPermission(final YardPermission yardPermission);

    void updateYardPermission(final YardPermission yardPermission);

    void saveYardPermissions(final List<YardPermission> yardExceptions);

    void removeYardPermission(final BigInteger id, final String updUsrId);

    List<YardPermission> getYardPermissionsByZone(final String zoneId);

    List<YardPermission> getYardPermissionsByZones(final Collection<String> zoneIds);

    List<YardPermission> getAllYardPermissions();
}
