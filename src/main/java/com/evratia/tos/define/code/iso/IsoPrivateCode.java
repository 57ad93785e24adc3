package com.evratia.tos.define.code.iso;

import com.evratia.tos.core.model.OpusObject;

/**
 * Row model for a private code entry, holding two names, a size and a description. All fields are
 * Strings.
 */
public class IsoPrivateCode extends OpusObject {

    /**
     * Fixed at 1 so serialized instances stay compatible across builds.
     */
    private static final long serialVersionUID = 1L;

    /** cdc_isop_code PRIVATE CODE */
    private String            cdcIsopCode;

    /** cdc_isop_name NAME */
    private String            cdcIsopName;

    /** cdc_isop_name2 이름2 */
    private String            cdcIsopName2;

    /** cdc_isop_size 20'또는 40'컨테이너의 길이 */
    private String            cdcIsopSize;

    /** cdc_isop_desc 설명 */
    private String            cdcIsopDesc;

    /**
     * @return Returns the cdcIsopCode.
     */
    public String getCdcIsopCode() {
        return cdcIsopCode;
    }

    /**
     * @param cdcIsopCode
     *            The cdcIsopCode to set.
     */
    public void setCdcIsopCode(String cdcIsopCode) {
        this.cdcIsopCode = cdcIsopCode;
    }

    /**
     * @return Returns the cdcIsopName.
     */
    public String getCdcIsopName() {
        return cdcIsopName;
    }

    /**
     * @param cdcIsopName
     *            The cdcIsopName to set.
     */
    public void setCdcIsopName(String cdcIsopName) {
        this.cdcIsopName = cdcIsopName;
    }

    /**
     * @return Returns the cdcIsopName2.
     */
    public String getCdcIsopName2() {
        return cdcIsopName2;
    }

    /**
     * @param cdcIsopName2
     *            The cdcIsopName2 to set.
     */
    public void setCdcIsopName2(String cdcIsopName2) {
        this.cdcIsopName2 = cdcIsopName2;
    }

    /**
     * @return Returns the cdcIsopSize.
     */
    public String getCdcIsopSize() {
        // Container length as text, which the field comment ties to 20' or 40'. Nothing here
        // enforces those values, so compare it as a string.
        return cdcIsopSize;
    }

    /**
     * @param cdcIsopSize
     *            The cdcIsopSize to set.
     */
    public void setCdcIsopSize(String cdcIsopSize) {
        // Accepts any string; the 20' or 40' limit is not checked on set.
        this.cdcIsopSize = cdcIsopSize;
    }

    /**
     * @return Returns the cdcIsopDesc.
     */
    public String getCdcIsopDesc() {
        return cdcIsopDesc;
    }

    /**
     * @param cdcIsopDesc
     *            The cdcIsopDesc to set.
     */
    public void setCdcIsopDesc(String cdcIsopDesc) {
        this.cdcIsopDesc = cdcIsopDesc;
    }
}
