package com.evratia.tos.define.code.iso;

import java.util.Collection;
import java.util.List;

/**
 * Persistence contract for IsoCode rows. Single-row methods key on the passed entity, and the
 * collection methods act on every element given.
 */
public interface IsoCodeManager {

    public List<IsoCode> getListIsoCode(IsoCode isoCode);

    /**
     * List overload; lets a caller query with several criteria entities in one call instead of
     * one.
     */
    public List<IsoCode> getListIsoCode(List<IsoCode> isoCodeList);

    public IsoCode getIsoCode(IsoCode isoCode);

    public void insertIsoCode(IsoCode isoCode);

    public void updateIsoCode(IsoCode isoCode);

    public void deleteIsoCode(IsoCode isoCode);

    /**
     * Removes every element of the collection; an empty collection gives it nothing to delete.
     */
    public void deleteIsoCodes(Collection<IsoCode> isoCodeList);

    /**
     * Saves the whole collection in one call, in contrast to the separate insert and update
     * methods.
     */
    public void saveIsoCodes(Collection<IsoCode> isoCodeList);

    /**
     *
     * <pre>
     * ISO Code의 System ISO Type을 조회한다.
     * </pre>
     *
     * @param isoCode
     */
    public String getSysIsoType(IsoCode isoCode);

    /**
     *
     * <pre>
     * ISO Code로 ISO Data Set을 조회한다.
     * </pre>
     *
     * @param isoCd
     */
    public IsoCode getIsoDataSetByIsoCode(String isoCd);

    /**
     *
     * <pre>
     * ISO Length Code로 ISO Data Set 값을 조회한다.
     * </pre>
     *
     * @param isoType
     */
    public String getIsoDataSetByIsoLengthCode(String isoType);

    /**
     *
     * <pre>
     * ISO Height Code로 ISO Data Set 값을 조회한다.
     * </pre>
     *
     * @param isoType
     */
    public String getIsoDataSetByIsoHeightCode(String isoType);

    /**
     *
     * <pre>
     * ISO Code에 해당하는 cyc 컨테이너 값을 조회한다.
     * </pre>
     *
     * @param isoCode
     */
    public String getIsoCodeCycContainer(String isoCode);

}
