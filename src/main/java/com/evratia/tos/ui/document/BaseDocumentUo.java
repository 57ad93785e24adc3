/*
 * Abstract row model for document grids that exposes vessel, voyage, container, stowage and error
 * fields through getters for subclasses to supply. It also derives a size label from the ISO code
 * and defines the discharge and load codes.
 */
package com.evratia.tos.ui.document;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.pno.grid.TGridUo;
import com.evratia.util.NullChecker;

public abstract class BaseDocumentUo extends TGridUo {

    public abstract String getVessel();

    public abstract String getVoyage();

    public abstract String getCntrNo();

    public abstract String getStowage();

    public abstract String getISO();

    public abstract String getPod();

    public abstract String getOperator();

    public abstract String getTemp();

    public abstract String getErrorDesc();

    public abstract String getErrorHandling();

    public abstract String getUpdateChk();

    public abstract String getBeforeCls();

    public abstract String getCls();

    public abstract String getVspShpPlanseq();

    public abstract void setBeforeCls(String beforeCls);

    public abstract void setErrorDesc(String errorDesc);

    public abstract void setErrorHandling(String errorHandling);

    public abstract String getCntrType();
    public abstract String getCommodity();
    public abstract String getWeight();
    public abstract String getImdg();

    public abstract String getDisLoad();

    /**
     * Looks up the ISO code in the CONTAINER_ISO code cache and builds the size label from that
     * entry's length and height.
     */
    public String getIsoSize(){
        CodeCache.getInstance();
        CommonComboDataDomain isoModel = CodeCache.getCodeDomain("CONTAINER_ISO", this.getISO());
        // An ISO code missing from the cache yields an empty string rather than null.
        if(isoModel == null) return "";
        // A missing height counts as 0, so the label is the plain length; a non-numeric height
        // makes Float.parseFloat throw NumberFormatException.
        String strHeight = NullChecker.fixNullOrEmpty(isoModel.getHeight(), "0");
        float height = Float.parseFloat(strHeight);
        // The comparison is strictly greater than 8.6: a length of 40 with height 9.6 gives
        // "40HC", while height 8.6 gives just "40".
        if(height > 8.6F) return isoModel.getLength() + "HC";
        else return isoModel.getLength();

    }


    /**
     * Single-letter codes separating discharging from loading.
     */
    public static final String DISCHARGING = "D";
    public static final String LOADING = "L";

}
