/*
 * Declares a lookup contract for UI code data. It covers common codes and codes selected by a type
 * string, machine codes, weight ranks, terminal codes, and SWT background and foreground colors
 * keyed by a type and a value. The string constants are shared names whose use is left to
 * implementations and callers.
 */
package com.evratia.tos.ui.code;

import com.evratia.tos.code.models.ICode;
import com.evratia.tos.code.models.ICommonCode;
import com.evratia.tos.yard.weightgroup.WeightRank;

import java.util.List;

import org.eclipse.swt.graphics.Color;

public interface ICodeCache {
    /**
     * Each constant in this group holds its own identifier as its value.
     */
    public final static String COMMODITY = "COMMODITY";
    public final static String ISO_HEIGHT = "ISO_HEIGHT";
    public final static String ISO_LENGTH = "ISO_LENGTH";
    public final static String ISO_TYPE = "ISO_TYPE";
    public final static String CONTAINER_TYPE = "CONTAINER_TYPE";
    public final static String CONTAINER_SIZE = "CONTAINER_SIZE";
    public final static String SERVICE_LANE = "SERVICE_LANE";

    public final static String OPERATOR = "OPERATOR";
    public final static String FULL_EMPTY = "FULL_EMPTY";
    public final static String CLASS_CODE = "CLASS_CODE";
    public final static String MACHINE_CODE = "MACHINE_CODE";
    public final static String MACHINE_TYPE = "MACHINE_TYPE";
    public final static String FIRE_CODE = "FIRE_CODE";
    public final static String PACKING_GROUP = "PACKING_GROUP";
    public final static String JOB_STOP = "JOB_STOP";
    public final static String PORT = "PORT";
    public final static String VESSEL = "VESSEL";
    public final static String CONTAINER_ISO = "CONTAINER_ISO";

    /**
     * Unlike the name-valued constants above, these two hold numeric strings.
     */
    public final static String CONE_TYPE = "1021";
    public final static String WEIGHTRANK_CATEGORY = "1051";
       

    /**
     * Common codes and codes each take their own type string and return different model types.
     */
    public List<ICommonCode> getCommonCodes(String cmnCdType);

    public List<ICode> getCodes(String cdType);

    public List<ICode> getMachines();

    /**
     * Both color methods take the same type and value pair, so one entry can carry a background
     * and a foreground color.
     */
    public Color getBackColor(String type, String value);

    public Color getForeColor(String type, String value);

    /**
     * Two separate terminal-code accessors; the interface does not say how they differ.
     */
    public String getInTerminalCode();

    public String getTerminalCode();
    
    /**
     * There are two weight-rank accessors, one for all ranks and one for a vessel list.
     */
    public List<WeightRank> getAllWeightRanks();
    
    public List<WeightRank> weightRankForVesselList();


}
