/*
 * Declares the read and write contract for IsoLengthCode records, with list lookups, a single get,
 * per-record changes, and delete and save over a collection.
 */
package com.evratia.tos.define.code.iso;

import java.util.Collection;
import java.util.List;

public interface IsoLengthCodeManager {

    public List<IsoLengthCode> getListIsoLengthCode(IsoLengthCode isoLengthCode);

    public List<IsoLengthCode> getListIsoLengthCode(List<IsoLengthCode> isoLengthCodeList);

    public IsoLengthCode getIsoLengthCode(IsoLengthCode isoLengthCode);

    public void insertIsoLengthCode(IsoLengthCode isoLengthCode);

    public void updateIsoLengthCode(IsoLengthCode isoLengthCode);

    public void deleteIsoLengthCode(IsoLengthCode isoLengthCode);

    /**
     * The bulk operations accept any Collection, while the list lookups accept only a List.
     */
    public void deleteIsoLengthCodes(Collection<IsoLengthCode> isoLengthCodeList);

    public void saveIsoLengthCodes(Collection<IsoLengthCode> isoLengthCodeList);

}
