/*
 * Declares the operations for reading and maintaining IsoHeightCode records: list lookups keyed by
 * one object or by a list, a single-record get, per-record insert, update and delete, and bulk
 * delete and save.
 */
package com.evratia.tos.define.code.iso;

import java.util.Collection;
import java.util.List;

public interface IsoHeightCodeManager {

    /**
     * The argument is the query input, and a list comes back rather than one record.
     */
    public List<IsoHeightCode> getListIsoHeightCode(IsoHeightCode isoHeightCode);

    public List<IsoHeightCode> getListIsoHeightCode(List<IsoHeightCode> isoHeightCodeList);

    public IsoHeightCode getIsoHeightCode(IsoHeightCode isoHeightCode);

    public void insertIsoHeightCode(IsoHeightCode isoHeightCode);

    public void updateIsoHeightCode(IsoHeightCode isoHeightCode);

    public void deleteIsoHeightCode(IsoHeightCode isoHeightCode);

    public void deleteIsoHeightCodes(Collection<IsoHeightCode> isoHeightCodeList);

    public void saveIsoHeightCodes(Collection<IsoHeightCode> isoHeightCodeList);
}
