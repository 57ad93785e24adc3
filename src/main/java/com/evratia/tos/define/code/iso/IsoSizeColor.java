package com.evratia.tos.define.code.iso;

import com.evratia.tos.core.model.OpusObject;

/**
 * Maps a size code to a background and a foreground colour. Both colours are kept as Strings with
 * no format check.
 */
public class IsoSizeColor extends OpusObject {

    /**
     * Fixed at 1 so serialized instances stay compatible across builds.
     */
    private static final long serialVersionUID = 1L;

    /** cdc_size_code SIZE_COLOR */
    private String            cdcSizeCode;

    /** cdc_size_bcolor 배경색 */
    private String            cdcSizeBcolor;

    /** cdc_size_fcolor 전경색 */
    private String            cdcSizeFcolor;

    /**
     * @return Returns the cdcSizeCode.
     */
    public String getCdcSizeCode() {
        return cdcSizeCode;
    }

    /**
     * @param cdcSizeCode
     *            The cdcSizeCode to set.
     */
    public void setCdcSizeCode(String cdcSizeCode) {
        this.cdcSizeCode = cdcSizeCode;
    }

    /**
     * @return Returns the cdcSizeBcolor.
     */
    public String getCdcSizeBcolor() {
        return cdcSizeBcolor;
    }

    /**
     * @param cdcSizeBcolor
     *            The cdcSizeBcolor to set.
     */
    public void setCdcSizeBcolor(String cdcSizeBcolor) {
        // Stored as given; no colour format is checked here.
        this.cdcSizeBcolor = cdcSizeBcolor;
    }

    /**
     * @return Returns the cdcSizeFcolor.
     */
    public String getCdcSizeFcolor() {
        return cdcSizeFcolor;
    }

    /**
     * @param cdcSizeFcolor
     *            The cdcSizeFcolor to set.
     */
    public void setCdcSizeFcolor(String cdcSizeFcolor) {
        this.cdcSizeFcolor = cdcSizeFcolor;
    }
}
