package com.evratia.tos.define.code.iso;

import com.evratia.tos.core.model.OpusObject;

/**
 * Row model for an ISO height code, pairing the ISO height code with a calculated height value.
 * All fields are Strings.
 */
public class IsoHeightCode extends OpusObject {

    /**
     * Fixed at 1 so serialized instances stay compatible across builds.
     */
    private static final long serialVersionUID = 1L;

    /** cdc_isoh_code ISO HEIGHT CODE */
    private String            cdcIsohCode;

    /** cdc_isoh_height High Code(ISO) */
    private String            cdcIsohHeight;

    /** cdc_isoh_sys_height Calc Height Value */
    private String            cdcIsohSysHeight;

    /** cdc_isoh_sys_height_desc 설명 */
    private String            cdcIsohSysHeightDesc;

    /**
     * @return Returns the cdcIsohCode.
     */
    public String getCdcIsohCode() {
        return cdcIsohCode;
    }

    /**
     * @param cdcIsohCode
     *            The cdcIsohCode to set.
     */
    public void setCdcIsohCode(String cdcIsohCode) {
        this.cdcIsohCode = cdcIsohCode;
    }

    /**
     * @return Returns the cdcIsohHeight.
     */
    public String getCdcIsohHeight() {
        return cdcIsohHeight;
    }

    /**
     * @param cdcIsohHeight
     *            The cdcIsohHeight to set.
     */
    public void setCdcIsohHeight(String cdcIsohHeight) {
        this.cdcIsohHeight = cdcIsohHeight;
    }

    /**
     * @return Returns the cdcIsohSysHeight.
     */
    public String getCdcIsohSysHeight() {
        // Calculated height held as a String; parse it before doing any arithmetic on it.
        return cdcIsohSysHeight;
    }

    /**
     * @param cdcIsohSysHeight
     *            The cdcIsohSysHeight to set.
     */
    public void setCdcIsohSysHeight(String cdcIsohSysHeight) {
        // Stored unchecked; a non-numeric value is accepted here.
        this.cdcIsohSysHeight = cdcIsohSysHeight;
    }

    /**
     * @return Returns the cdcIsohSysHeightDesc.
     */
    public String getCdcIsohSysHeightDesc() {
        return cdcIsohSysHeightDesc;
    }

    /**
     * @param cdcIsohSysHeightDesc
     *            The cdcIsohSysHeightDesc to set.
     */
    public void setCdcIsohSysHeightDesc(String cdcIsohSysHeightDesc) {
        this.cdcIsohSysHeightDesc = cdcIsohSysHeightDesc;
    }
}
