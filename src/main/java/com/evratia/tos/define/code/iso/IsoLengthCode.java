package com.evratia.tos.define.code.iso;

import com.evratia.tos.core.model.OpusObject;

/**
 * Row model for an ISO length code, pairing the ISO length code with a calculated length value.
 * All fields are Strings.
 */
public class IsoLengthCode extends OpusObject {

    /**
     * Fixed at 1 so serialized instances stay compatible across builds.
     */
    private static final long serialVersionUID = 1L;

    /** cdc_isol_code ISO LENGTH CODE */
    private String            cdcIsolCode;

    /** cdc_isol_length Length Code(ISO) */
    private String            cdcIsolLength;

    /** cdc_isol_sys_length Calc Length Value */
    private String            cdcIsolSysLength;

    /** cdc_isol_sys_length_desc */
    private String            cdcIsolSysLengthDesc;

    /**
     * @return Returns the cdcIsolCode.
     */
    public String getCdcIsolCode() {
        return cdcIsolCode;
    }

    /**
     * @param cdcIsolCode
     *            The cdcIsolCode to set.
     */
    public void setCdcIsolCode(String cdcIsolCode) {
        this.cdcIsolCode = cdcIsolCode;
    }

    /**
     * @return Returns the cdcIsolLength.
     */
    public String getCdcIsolLength() {
        return cdcIsolLength;
    }

    /**
     * @param cdcIsolLength
     *            The cdcIsolLength to set.
     */
    public void setCdcIsolLength(String cdcIsolLength) {
        this.cdcIsolLength = cdcIsolLength;
    }

    /**
     * @return Returns the cdcIsolSysLength.
     */
    public String getCdcIsolSysLength() {
        // Calculated length held as a String; parse it before doing any arithmetic on it.
        return cdcIsolSysLength;
    }

    /**
     * @param cdcIsolSysLength
     *            The cdcIsolSysLength to set.
     */
    public void setCdcIsolSysLength(String cdcIsolSysLength) {
        // Stored unchecked; a non-numeric value is accepted here.
        this.cdcIsolSysLength = cdcIsolSysLength;
    }

    /**
     * @return Returns the cdcIsolSysLengthDesc.
     */
    public String getCdcIsolSysLengthDesc() {
        return cdcIsolSysLengthDesc;
    }

    /**
     * @param cdcIsolSysLengthDesc
     *            The cdcIsolSysLengthDesc to set.
     */
    public void setCdcIsolSysLengthDesc(String cdcIsolSysLengthDesc) {
        this.cdcIsolSysLengthDesc = cdcIsolSysLengthDesc;
    }
}
