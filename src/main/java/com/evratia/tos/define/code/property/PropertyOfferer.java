/*
 * Read-only lookup for every code type in this package: each type has a single-item getter and a
 * getAll list getter, and there are no write methods. Single items are fetched by a string code.
 * The prefix ISO code is the exception and takes a whole ContainerPrefixISOCode instead.
 */
package com.evratia.tos.define.code.property;

import java.util.List;

public interface PropertyOfferer {
    public ClassCode getClassCode(String itemCode);
    public CommodityCode getCommodityCode(String itemCode);
    public ContainerType getContainerType(String itemCode);

    public List<ClassCode> getAllClassCode();
    public List<CommodityCode> getAllCommodityCode();
    public List<ContainerType> getAllContainerType();

	public CautionCode getCautionCode(String cdvCautCode);
	public ConsortiumCode getConsortiumCode(String cdgCnsrCode);
	public ConsortiumOperator getConsortiumOperator(String cdgCoprOperator);
	public ContainerPrefixCode getContainerPrefixCode(String cdcPrfxCode);
	public ContainerPrefixISOCode getContainerPrefixISOCode(ContainerPrefixISOCode containerPrefixISOCode);
	public FullEmptyCode getFullEmptyCode(String code);
	
	public List<CautionCode> getAllCautionCode();
	public List<ConsortiumCode> getAllConsortiumCode();
	public List<ConsortiumOperator> getAllConsortiumOperator();
	public List<ContainerPrefixCode> getAllContainerPrefixCode();
	public List<ContainerPrefixISOCode> getAllContainerPrefixISOCode();

    /**
     * Overload that takes a prefix string in place of the unfiltered getAllContainerPrefixISOCode
     * call.
     */
    public List<ContainerPrefixISOCode> getAllContainerPrefixISOCode(String cdcPisoPrefix);
	public List<FullEmptyCode> getAllFullEmptyCode();
}
