/*
 * Declares lookups and changes for IsoPrivateCode records; callers use the single-object methods
 * for one record and the Collection-taking methods to delete or save many at once.
 */
package com.evratia.tos.define.code.iso;

import java.util.Collection;
import java.util.List;

public interface IsoPrivateCodeManager {

    public List<IsoPrivateCode> getListIsoPrivateCode(IsoPrivateCode isoPrivateCode);

    /**
     * This overload takes a List of IsoPrivateCode values as the query input and returns a List of
     * the same type.
     */
    public List<IsoPrivateCode> getListIsoPrivateCode(List<IsoPrivateCode> isoPrivateCodeList);

    public IsoPrivateCode getIsoPrivateCode(IsoPrivateCode isoPrivateCode);

    public void insertIsoPrivateCode(IsoPrivateCode isoPrivateCode);

    public void updateIsoPrivateCode(IsoPrivateCode isoPrivateCode);

    public void deleteIsoPrivateCode(IsoPrivateCode isoPrivateCode);

    public void deleteIsoPrivateCodes(Collection<IsoPrivateCode> isoPrivateCodeList);

    public void saveIsoPrivateCodes(Collection<IsoPrivateCode> isoPrivateCodeList);
}
