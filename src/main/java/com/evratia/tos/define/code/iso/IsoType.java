package com.evratia.tos.define.code.iso;

import com.evratia.tos.core.model.OpusObject;

/**
 * Row model for an ISO type. cdcIsotType holds the two-character ISO container code, and
 * cdcIsotNew holds the destination ISO type used as the judgement criterion. All fields are
 * Strings.
 */
public class IsoType extends OpusObject {

    /**
     * Fixed at 1 so serialized instances stay compatible across builds.
     */
    private static final long serialVersionUID = 1L;

    /** cdc_isot_code TYPE CODE */
    private String            cdcIsotCode;

    /** cdc_isot_name Chinese Index(Group的Code) */
    private String            cdcIsotName;

    /** cdc_isot_type 2자리의 ISO 컨테이너 코드 */
    private String            cdcIsotType;

    /** cdc_isot_commodity Commodity Code */
    private String            cdcIsotCommodity;

    /** cdc_isot_type_desc TYPE 설명 */
    private String            cdcIsotTypeDesc;

    /** cdc_isot_commodity_desc Commodity 설명 */
    private String            cdcIsotCommodityDesc;

    /** cdc_isot_new 판정기준(Destination Iso TYPE) */
    private String            cdcIsotNew;

    /**
     * @return Returns the cdcIsotCode.
     */
    public String getCdcIsotCode() {
        return cdcIsotCode;
    }

    /**
     * @param cdcIsotCode
     *            The cdcIsotCode to set.
     */
    public void setCdcIsotCode(String cdcIsotCode) {
        this.cdcIsotCode = cdcIsotCode;
    }

    /**
     * @return Returns the cdcIsotName.
     */
    public String getCdcIsotName() {
        // Despite its name, this field holds the group code index per the column comment, not a
        // display name.
        return cdcIsotName;
    }

    /**
     * @param cdcIsotName
     *            The cdcIsotName to set.
     */
    public void setCdcIsotName(String cdcIsotName) {
        this.cdcIsotName = cdcIsotName;
    }

    /**
     * @return Returns the cdcIsotType.
     */
    public String getCdcIsotType() {
        // The field comment gives this as two characters, but the setter enforces no length.
        return cdcIsotType;
    }

    /**
     * @param cdcIsotType
     *            The cdcIsotType to set.
     */
    public void setCdcIsotType(String cdcIsotType) {
        // Stored unchecked, so values shorter or longer than two characters are accepted.
        this.cdcIsotType = cdcIsotType;
    }

    /**
     * @return Returns the cdcIsotCommodity.
     */
    public String getCdcIsotCommodity() {
        return cdcIsotCommodity;
    }

    /**
     * @param cdcIsotCommodity
     *            The cdcIsotCommodity to set.
     */
    public void setCdcIsotCommodity(String cdcIsotCommodity) {
        this.cdcIsotCommodity = cdcIsotCommodity;
    }

    /**
     * @return Returns the cdcIsotTypeDesc.
     */
    public String getCdcIsotTypeDesc() {
        return cdcIsotTypeDesc;
    }

    /**
     * @param cdcIsotTypeDesc
     *            The cdcIsotTypeDesc to set.
     */
    public void setCdcIsotTypeDesc(String cdcIsotTypeDesc) {
        this.cdcIsotTypeDesc = cdcIsotTypeDesc;
    }

    /**
     * @return Returns the cdcIsotCommodityDesc.
     */
    public String getCdcIsotCommodityDesc() {
        return cdcIsotCommodityDesc;
    }

    /**
     * @param cdcIsotCommodityDesc
     *            The cdcIsotCommodityDesc to set.
     */
    public void setCdcIsotCommodityDesc(String cdcIsotCommodityDesc) {
        this.cdcIsotCommodityDesc = cdcIsotCommodityDesc;
    }

    /**
     * @return Returns the cdcIsotNew.
     */
    public String getCdcIsotNew() {
        // Destination ISO type used as the judgement criterion; it can be null when unset.
        return cdcIsotNew;
    }

    /**
     * @param cdcIsotNew
     *            The cdcIsotNew to set.
     */
    public void setCdcIsotNew(String cdcIsotNew) {
        this.cdcIsotNew = cdcIsotNew;
    }
}
