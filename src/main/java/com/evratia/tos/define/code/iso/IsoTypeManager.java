/*
 * Declares lookups and maintenance for IsoType records, with both single-object and
 * Collection-based variants for deletion.
 */
package com.evratia.tos.define.code.iso;

import java.util.Collection;
import java.util.List;

public interface IsoTypeManager {

    public List<IsoType> getListIsoType(IsoType isoType);

    public List<IsoType> getListIsoType(List<IsoType> isoTypeList);

    public IsoType getIsoType(IsoType isoType);

    public void insertIsoType(IsoType isoType);

    public void updateIsoType(IsoType isoType);

    public void deleteIsoType(IsoType isoType);

    public void deleteIsoTypes(Collection<IsoType> isoTypeList);

    /**
     * Saves a whole collection in one call; no separate bulk insert or update is declared.
     */
    public void saveIsoTypes(Collection<IsoType> isoTypeList);
}
