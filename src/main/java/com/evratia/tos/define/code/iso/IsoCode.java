package com.evratia.tos.define.code.iso;

import com.evratia.tos.core.model.OpusObject;

/**
 * Row model for one ISO code entry; each field mirrors the cdc_isoc_ column named in its comment.
 * Every value, including length and height, is held as a String, so callers compare text rather
 * than numbers and must parse before any arithmetic.
 */
public class IsoCode extends OpusObject {

    /**
     * Fixed at 1 so serialized instances stay readable across builds; change it only when the
     * field set changes incompatibly.
     */
    private static final long serialVersionUID = 1L;

    /** cdc_isoc_code ISO CODE */
    private String            cdcIsocCode;

    /** cdc_isoc_name 설명 */
    private String            cdcIsocName;

    /** cdc_isoc_type TYPE CODE */
    private String            cdcIsocType;

    /** cdc_isoc_length 길이 */
    private String            cdcIsocLength;

    /** cdc_isoc_height 높이 */
    private String            cdcIsocHeight;

    /** cdc_isoc_sysiso SYSTEM 크기 */
    private String            cdcIsocSysiso;

    /** cdc_isoc_type_desc TYPE 설명 */
    private String            cdcIsocTypeDesc;

    /** cdc_isoc_length_desc 길이 설명 */
    private String            cdcIsocLengthDesc;

    /** cdc_isoc_height_desc 높이 설명 */
    private String            cdcIsocHeightDesc;

    /** cdc_isoc_group GROUP */
    private String            cdcIsocGroup;

    /** cdc_isoc_spltype CHASSIS TYPE GROUP */
    private String            cdcIsocSpltype;

    /**
     * @return Returns the cdcIsocCode.
     */
    public String getCdcIsocCode() {
        // Returns the stored reference as is; null until set, and no trimming or case folding is
        // applied.
        return cdcIsocCode;
    }

    /**
     * @param cdcIsocCode
     *            The cdcIsocCode to set.
     */
    public void setCdcIsocCode(String cdcIsocCode) {
        // No validation or normalisation happens here, so an empty or padded code is stored
        // exactly as given.
        this.cdcIsocCode = cdcIsocCode;
    }

    /**
     * @return Returns the cdcIsocName.
     */
    public String getCdcIsocName() {
        return cdcIsocName;
    }

    /**
     * @param cdcIsocName
     *            The cdcIsocName to set.
     */
    public void setCdcIsocName(String cdcIsocName) {
        this.cdcIsocName = cdcIsocName;
    }

    /**
     * @return Returns the cdcIsocType.
     */
    public String getCdcIsocType() {
        return cdcIsocType;
    }

    /**
     * @param cdcIsocType
     *            The cdcIsocType to set.
     */
    public void setCdcIsocType(String cdcIsocType) {
        this.cdcIsocType = cdcIsocType;
    }

    /**
     * @return Returns the cdcIsocLength.
     */
    public String getCdcIsocLength() {
        // A String, not a number; compare against the length code text rather than a parsed value.
        return cdcIsocLength;
    }

    /**
     * @param cdcIsocLength
     *            The cdcIsocLength to set.
     */
    public void setCdcIsocLength(String cdcIsocLength) {
        this.cdcIsocLength = cdcIsocLength;
    }

    /**
     * @return Returns the cdcIsocHeight.
     */
    public String getCdcIsocHeight() {
        // Held as text like the length, so ordering by this value sorts lexically rather than
        // numerically.
        return cdcIsocHeight;
    }

    /**
     * @param cdcIsocHeight
     *            The cdcIsocHeight to set.
     */
    public void setCdcIsocHeight(String cdcIsocHeight) {
        this.cdcIsocHeight = cdcIsocHeight;
    }

    /**
     * @return Returns the cdcIsocSysiso.
     */
    public String getCdcIsocSysiso() {
        // Holds the system size value; it is read separately from the type, length and height
        // fields.
        return cdcIsocSysiso;
    }

    /**
     * @param cdcIsocSysiso
     *            The cdcIsocSysiso to set.
     */
    public void setCdcIsocSysiso(String cdcIsocSysiso) {
        this.cdcIsocSysiso = cdcIsocSysiso;
    }

    /**
     * @return Returns the cdcIsocTypeDesc.
     */
    public String getCdcIsocTypeDesc() {
        return cdcIsocTypeDesc;
    }

    /**
     * @param cdcIsocTypeDesc
     *            The cdcIsocTypeDesc to set.
     */
    public void setCdcIsocTypeDesc(String cdcIsocTypeDesc) {
        this.cdcIsocTypeDesc = cdcIsocTypeDesc;
    }

    /**
     * @return Returns the cdcIsocLengthDesc.
     */
    public String getCdcIsocLengthDesc() {
        return cdcIsocLengthDesc;
    }

    /**
     * @param cdcIsocLengthDesc
     *            The cdcIsocLengthDesc to set.
     */
    public void setCdcIsocLengthDesc(String cdcIsocLengthDesc) {
        this.cdcIsocLengthDesc = cdcIsocLengthDesc;
    }

    /**
     * @return Returns the cdcIsocHeightDesc.
     */
    public String getCdcIsocHeightDesc() {
        return cdcIsocHeightDesc;
    }

    /**
     * @param cdcIsocHeightDesc
     *            The cdcIsocHeightDesc to set.
     */
    public void setCdcIsocHeightDesc(String cdcIsocHeightDesc) {
        this.cdcIsocHeightDesc = cdcIsocHeightDesc;
    }

    /**
     * @return Returns the cdcIsocGroup.
     */
    public String getCdcIsocGroup() {
        return cdcIsocGroup;
    }

    /**
     * @param cdcIsocGroup
     *            The cdcIsocGroup to set.
     */
    public void setCdcIsocGroup(String cdcIsocGroup) {
        this.cdcIsocGroup = cdcIsocGroup;
    }

    /**
     * @return Returns the cdcIsocSpltype.
     */
    public String getCdcIsocSpltype() {
        // Carries the chassis type group from cdc_isoc_spltype, which is kept apart from
        // cdcIsocGroup.
        return cdcIsocSpltype;
    }

    /**
     * @param cdcIsocSpltype
     *            The cdcIsocSpltype to set.
     */
    public void setCdcIsocSpltype(String cdcIsocSpltype) {
        this.cdcIsocSpltype = cdcIsocSpltype;
    }
}
