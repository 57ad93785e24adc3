package com.evratia.tos.define.code.iso;

import java.util.Collection;
import java.util.List;

/**
 * <pre>
 * ISO Code 관련 Table 데이터를 제공하는 Offerer.
 * </pre>
 */
public interface IsoOfferer {

    /**
     *
     * <pre>
     * ISO Code by cdcIsocCode
     * </pre>
     *
     * @param isoCode
     */
    public IsoCode getIsoCode(String isoCode);

    /**
     *
     * <pre>
     * ISO Type by cdcType
     * </pre>
     *
     * @param isoType
     */
    public IsoType getIsoType(String isoType);

    /**
     *
     * <pre>
     * ISO Height by groupCode
     * </pre>
     *
     * @param groupCode
     */
    public IsoHeightCode getIsoHeightCode(String groupCode);

    /**
     *
     * <pre>
     * ISO Length by groupCode
     * </pre>
     *
     * @param groupCode
     */
    public IsoLengthCode getIsoLengthCode(String groupCode);

    /**
     *
     * <pre>
     * ISO Private by nCode
     * </pre>
     *
     * @param nCode
     */
    public IsoPrivateCode getIsoPrivateCode(String nCode);

    /**
     *
     * <pre>
     * ISO Size Color by groupCode
     * </pre>
     *
     * @param groupCode
     */
    public IsoSizeColor getIsoSizeColor(String groupCode);

    /**
     * Returns a Collection, not a List, so callers must not rely on index access or on any
     * ordering.
     */
    public Collection<IsoCode> getAllIsoCode();

    /**
     * The remaining getAll methods return Lists, unlike getAllIsoCode above.
     */
    public List<IsoType> getAllIsoType();

    public List<IsoHeightCode> getAllIsoHeightCode();

    public List<IsoLengthCode> getAllIsoLengthCode();

    public List<IsoPrivateCode> getAllIsoPrivateCode();

    public List<IsoSizeColor> getAllIsoSizeColor();
}
