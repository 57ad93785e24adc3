/*
 * Declares the maintenance contract for IsoSizeColor records, which hold a size code with
 * background and foreground colours: list and single lookups, per-record insert, update and
 * delete, and bulk delete and save.
 */
package com.evratia.tos.define.code.iso;

import java.util.Collection;
import java.util.List;

public interface IsoSizeColorManager {

    public List<IsoSizeColor> getListIsoSizeColor(IsoSizeColor isoSizeColor);

    public List<IsoSizeColor> getListIsoSizeColor(List<IsoSizeColor> isoSizeColorList);

    /**
     * Returns one IsoSizeColor, where the list lookups return many.
     */
    public IsoSizeColor getIsoSizeColor(IsoSizeColor isoSizeColor);

    public void insertIsoSizeColor(IsoSizeColor isoSizeColor);

    public void updateIsoSizeColor(IsoSizeColor isoSizeColor);

    public void deleteIsoSizeColor(IsoSizeColor isoSizeColor);

    public void deleteIsoSizeColors(Collection<IsoSizeColor> isoSizeColorList);

    public void saveIsoSizeColors(Collection<IsoSizeColor> isoSizeColorList);
}
