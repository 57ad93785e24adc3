/*
 * Holds preference key strings for vessel planning: switches for stowage validations, a separate
 * group of MOVINS checks, load plan and reservation options, and palette settings. Only the string
 * values matter when keys are compared, so the constant names are not a reliable guide to them.
 */
package com.evratia.tos.ui.vessel.preferences;

public class VesselPreferences {
    
    public static final String VALIDATE_RESERVED = "VESSEL_VALIDATE_RESERVED";
    public static final String VALIDATE_HOLD = "VESSEL_VALIDATE_HOLD";
    public static final String VALIDATE_CLASS = "VESSEL_VALIDATE_CLASS";
    public static final String VALIDATE_POD = "VESSEL_VALIDATE_POD";
    public static final String VALIDATE_LOADABLE_SPACE = "VESSEL_VALIDATE_LOADABLE_SPACE";
    public static final String VALIDATE_MIXED_LOADING = "VESSEL_VALIDATE_MIXED_LOADING";

    public static final String VALIDATE_HANDLING_INSTRUCTION = "VESSEL_VALIDATE_HANDLING_INSTRUCTION";
    public static final String VALIDATE_STACKING_WEIGHT = "VESSEL_VALIDATE_STACKING_WEIGHT";
    public static final String VALIDATE_HATCHCOVER_CLEARANCE = "VESSEL_VALIDATE_HATCHCOVER_CLEARANCE";
    public static final String VALIDATE_WITHOUT_SI = "VESSEL_VALIDATE_WITHOUT_SI";


    /**
     * Unlike most validation keys, this value has no VESSEL_ prefix; VALIDATE_MOVINS_CLASS,
     * VALIDATE_CARGOTYPE and VALIDATE_SI_LOADABLE_SPACE are the same, so code matching keys by
     * prefix would miss them.
     */
    public static final String VALIDATE_IMDG_SEGREGATION = "VALIDATE_IMDG_SEGREGATION";


    /**************** Movins validation ****************/
    public static final String VALIDATE_MOVINS_SIZE = "VESSEL_VALIDATE_MOVINS_SIZE";
    public static final String VALIDATE_MOVINS_HEIGHT = "VESSEL_VALIDATE_MOVINS_HEIGHT";
    public static final String VALIDATE_MOVINS_COMMODITY = "VESSEL_VALIDATE_MOVINS_COMMODITY";
    public static final String VALIDATE_MOVINS_CLASS = "VALIDATE_MOVINS_CLASS";
    public static final String VALIDATE_MOVINS_FULLEMPTY = "VESSEL_VALIDATE_MOVINS_FULLEMPTY";
    public static final String VALIDATE_MOVINS_IMDG = "VESSEL_VALIDATE_MOVINS_IMDG";
    public static final String VALIDATE_MOVINS_OOG = "VESSEL_VALIDATE_MOVINS_OOG";
    public static final String VALIDATE_MOVINS_UNNO = "VESSEL_VALIDATE_MOVINS_UNNO";
    public static final String VALIDATE_MOVINS_POD = "VESSEL_VALIDATE_MOVINS_POD";
    public static final String VALIDATE_MOVINS_CNTR_TYPE = "VESSEL_VALIDATE_MOVINS_CNTR_TYPE";
    public static final String VALIDATE_MOVINS_WEIGHT_RANK = "VESSEL_VALIDATE_MOVINS_WEIGHT_RANK";

    /**
     * Distinct from VALIDATE_MOVINS_WEIGHT_RANK above; this value carries neither a VESSEL_ nor a
     * VALIDATE_ prefix.
     */
    public static final String USE_STOWAGE_SUMMARY_WEIGHT_RANK = "USE_STOWAGE_SUMMARY_WEIGHT_RANK";

    public static final String VALIDATE_CARGOTYPE = "VALIDATE_CARGOTYPE";
    public static final String LOAD_PLAN_OPTION_KEY = "LOAD_PLAN_OPTION_KEY";
    public static final String LOAD_RESERVED_OPTION_KEY = "LOAD_RESERVED_OPTION_KEY";
    /**
     * Name and value differ here: the stored string is PLAN_VALIDATION, without the _KEY suffix
     * the constant name has.
     */
    public static final String PLAN_VALIDATION_KEY = "PLAN_VALIDATION";

    public static final String VALIDATE_INBOUND_RESERVATION = "VESSEL_VALIDATE_INBOUND_RESERVATION";

    public static final String VALIDATE_SI_LOADABLE_SPACE = "VALIDATE_SI_LOADABLE_SPACE";

    /**
     * The three palette keys keep the VESSEL_ prefix in both name and value.
     */
    public static final String VESSEL_PALETTE_SPREADER = "VESSEL_PALETTE_SPREADER";
    public static final String VESSEL_PALETTE_DIRECTION = "VESSEL_PALETTE_DIRECTION";
    public static final String VESSEL_PALETTE_MOUSE_DIR = "VESSEL_PALETTE_MOUSE_DIR";
   

    

}
