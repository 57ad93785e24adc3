/*
 * Defines named string constants, most of them labels for menus and views. All but four are plain
 * literals, so javac inlines them into any class that reads them, and changing a value means
 * recompiling those classes. QUICK_YARD_BAY, YARD_BAY_DETAIL, BLOCK_BAY_DETAIL and
 * DEFINE_YARD_CODE are built by calling ConfigurationFileHandler.getShortName, so they are not
 * compile-time constants. They are computed once, when the interface is initialized, and stay
 * fixed after that. Some values repeat, and some field names do not match their text, so code
 * should treat the value as the fact.
 */
package com.evratia.tos.app.ui.commons;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;

/**
 * Fields in an interface are always public, static and final whatever modifiers are written. Any
 * class that implements MenuNameInterface can use these names without qualifying them.
 */
public interface MenuNameInterface {
    /**
     * The ampersand in some values is part of the Java string. When SWT uses such a string as a
     * label, it treats the ampersand as marking the mnemonic letter. So "&Search Multi Container"
     * shows as "Search Multi Container" with S as the mnemonic.
     */
    public final static String VESSEL_VOYAGE_SCHEDULE              = "Vessel/Voyage Schedule";
    public final static String SEARCH_MULTI_CONTAINER              = "&Search Multi Container";
    /**
     * The Y065 short name is fetched when the interface is initialized. Reading any of the four
     * computed fields triggers that, but reading only literal fields does not. If getShortName
     * returns null, the concatenation gives the text "Single null View". If it throws,
     * initialization fails with ExceptionInInitializerError, and later accesses to the interface
     * get NoClassDefFoundError.
     */
    public final static String QUICK_YARD_BAY                      = "Single " + ConfigurationFileHandler.getShortName("Y065") + " View";  
    /**
     * This differs from CONTAINER_FIND_FILTER only by the leading ampersand. An equals check
     * between the two is false, but both display as the same words when the ampersand is read as a
     * mnemonic.
     */
    public final static String CONT_FIND_FILTER                    = "&Container Find Filter";
    public final static String LEGEND_VESSEL                       = "&Legend of Vessel";
    public final static String CONTAINER_INQUIRY                   = "Container &Inquiry";
    public final static String DATA_CORRECTION                     = "&Data Correction";
    public final static String MULTI_DATA_CORRECTION               = "&Multi Data Correction";

    /**
     * The labels in this block have no ampersand, so a toolkit that reads mnemonics assigns none
     * to them.
     */
    public final static String HELP                                = "Help";
    public final static String PREFERENCE                          = "Preference";
    public final static String POOL_CODE                           = "Pool Code";
    public final static String POOL_YT_ALLOCATION                  = "ITV Pool Allocation";
    public final static String CRANE_SCHEDULE_ALLOCATION           = "Crane Schedule Allocation";
    /**
     * The field name says GC but the text says QC. Likewise, YT and ARMGC fields below produce ITV
     * and AYC text. Code that matches on strings must use the value, not a form derived from the
     * field name.
     */
    public final static String GC_CONNECTION_MANGEMENT             = "QC Connection";
    public final static String RDT_MONITORING                      = "Machine Monitoring";
    /**
     * This holds the same text as RDT_MONITORING. Any map, lookup or equals test keyed by the
     * string cannot tell the two constants apart. Changing one of them alone splits them.
     */
    public final static String MACHINE_MONITORING_VIEW            = "Machine Monitoring";
    public final static String JOB_QUEUE_POOL_ALLOCATION           = "JobQueue Pool Allocation";
    public final static String POOL_ALLOCATION_LIST                = "Crane Pool Allocation";
    public final static String QUEUE_MANAGER                       = "JobQueue Manager";
    public final static String JOB_PLAN                            = "JobOrder Plan";
    public final static String JOB_ORDER_CONFIGURATION             = "JobOrder Configuration";
    public final static String JOB_ORDER_CONTROL                   = "JobOrder Control";
    public final static String JOB_MANAGER                         = "JobOrder Manager";
    public final static String JOB_MANAGER_DELETE                  = "JobOrder Manager Delete";
    public final static String YQ_WORKING_VIEW                     = "Yard Equipments Working Status";
    public final static String YT_WORKING_VIEW                     = "ITV Working View";
    public final static String ARMGC_LEVEL_VIEW                    = "AYC Level View";
    public final static String YT_WAITING_LIST_VIEW                = "ITV Waiting List View";
    public final static String JOB_FUNCTION_FOR_GATE               = "Job Function for Gate";
    public final static String JOB_FUNCTION_FOR_QUAY               = "Job Function for Quay";
    public final static String JOB_FUNCTION_FOR_CHECKER            = "Job Function for Checker";
    public final static String ARMGC_LOG_TRACKING                  = "AYC Log Tracking";
    public final static String YARD_JOB_ORDER_SUMMARY              = "Yard JobOrder Summary";
    public final static String LOADING_RECAP                       = "Loading Recap";
    public final static String STS_YARD_JOB_ORDER_SUMMARY          = "QC Yard JobOrder Summary";
    /**
     * The text here ("Quay Job Manager") differs from GC_JOB_MANAGER_VIEW ("QC Job Manager View"),
     * so the two constants are separate keys despite their similar names.
     */
    public final static String GC_JOB_LIST_VIEW                    = "Quay Job Manager";
    public final static String INTERFACE_TEST_VIEW                 = "Interface Test";
    public final static String ARMGC_MONITORING                    = "AYC Monitoring";
    public final static String OPTIMIZED_ARMGC_WORK_ORDER          = "Optimized AYC Work Order";
    public final static String REMOTE_OPERATOR                     = "Remote Operator";
    public final static String ITV_MONITORING_VIEW                 = "ITV Monitoring";
    public final static String YT_MANUAL_SWAPPING_VIEW             = "ITV Manually Swapping";
    public final static String QUAY_LANE_MANAGER_VIEW              = "Quay Lane Manager View";
    public final static String GC_JOB_MANAGER_VIEW                 = "QC Job Manager View";
    public final static String UNCOMPLETED_CONTAINER_VIEW          = "Uncompleted Container";
    public final static String ARMGC_SUPERVISOR_VIEW               = "AYC Supervisor";
    public final static String AALP_MESSAGE_VIEW                   = "AALP Message";
    
    
    /**
     * Each label in this block has an ampersand. The marked letters are V, A, L, B, S, P, O and D,
     * all different. Adding a label here that reuses one of those letters makes two entries share
     * a mnemonic if they are shown together.
     */
    public final static String VESSEL_VOYAGE_DETAIL                = "&Vessel Voyage Detail";
    public final static String ACTUAL_VVD_MANAGEMENT               = "&Actual VVD Management";
    public final static String LONG_TERM_PLAN                      = "&Long-Term Plan";
    public final static String BERTH_PLAN_VIEW                     = "&Berth Plan";
    public final static String BERTHING_SCHEDULE_LIST              = "Berthing &Schedule List";
    public final static String VESSEL_PRODUCTIVITY                 = "Vessel &Productivity";
    public final static String CONTAINER_OPERATOR                  = "Container &Operator";
    public final static String PORT_OF_DISCHARGE                   = "Port Of &Discharge";
    
    /**
     * This value uses an underscore instead of a space, so it displays with the underscore and
     * will not equal "Open Vessel/Voyage".
     */
    public final static String OPEN_VESSEL_VOYAGE                  = "Open_Vessel/Voyage";  
    public final static String CONFIGURATION                       = "Configuration";
    public final static String STOWAGE_VALIDATION                  = "Stowage Validation";
    public final static String WEIGHT_SIMULATION                   = "Weight Simulation";
    public final static String YARD_MARSHALLING                    = "Yard Marshalling";
    public final static String FROM_THROUGH_CARGO_TO_SHIFTING      = "From Through Cargo To Shifting";
    public final static String FROM_SHIFTING_TO_THROUGH_CARGO      = "From Shifting To Through Cargo";
    public final static String MOVINS_DRAW                         = "Stowage Instruction View";
    public final static String JOB_QUEUE_LIST                      = "Job Queue List";
    public final static String GC_SCHEDULE_PLAN                    = "QC Working Plan";
    /**
     * Same text as GC_WORK_LIST, so string-based lookups treat the two constants as one entry.
     */
    public final static String GC_SCHEDULE_PLAN_LIST               = "QC Working List";
    public final static String ESTIMATE_WORK_TIME_EVALUATION       = "Estimate Work Time Evaluation";
    public final static String TWIN_TANDEM_VALIDATION              = "Twin/Tandem Validation";
    public final static String WORK_LOAD_EVALUATION                = "Work Load Evaluation";
    public final static String VESSEL_SIDE_VIEW                    = "Vessel Side View";
    
    
    /**
     * The text is "MOVINS Summary" although the field is named CLL_VIEW. MAKE_MOVINS_SUMMARY, by
     * contrast, has "CLL" in its text.
     */
    public final static String CLL_VIEW                            = "MOVINS Summary";
    public final static String YARD_VIEW_FOR_LOADING_PLAN          = "Yard View for Loading Plan";
    
    public final static String SELECTED_CONTAINER_LIST             = "Selected Container List";
    
    public final static String DISCHARGING_GENERAL_VIEW            = "Inbound View";
    public final static String LOADING_GENERAL_VIEW                = "Outbound View";
    public final static String CONE                                = "Cone Type Setting";
    public final static String EWT                                 = "Eestimated Working Time";
    
    /**
     * LOCK and UNLOCK differ only by the "Un" prefix, and equals on strings is case-sensitive, so
     * "UnLock" does not match "Unlock".
     */
    public final static String LOCK                                = "Lock";
    public final static String UNLOCK                              = "UnLock";
    public final static String PLAN_STATUS_SUMMARY                 = "Plan Status Summary";
    public final static String JOB_COMPLETE_SUMMARY                = "Job Complete Summary";
    public final static String MOVINS_STACKING_SUMMARY             = "MOVINS/Stacking Summary";
    public final static String SHIP_FILTER_SUMMARY                 = "Ship Filter Summary";
    public final static String PROFILE_STACKING_DIFFERENCE_SUMMARY = "Profile/Stacking Difference Summary";
    
    public final static String VISIBILITY                          = "Visibility";
    public final static String GENERAL_STOWAGE_PLAN                = "General Stowage Plan";
    public final static String BAY_LEGEND                          = "Legend";
    public final static String BAY_VIEW                            = "BAY View";
    public final static String MAKE_MOVINS_SUMMARY                 = "CLL Make Movins Summary";
    public final static String DELETE_MOVINS_SUMMARY               = "Delete Movins Summary";
    public final static String INBOUND_PLAN_LIST                   = "Inbound Plan List";
    public final static String AVAILABLE_HC                        = "Available H/C Number(Bay-Row)";
    public final static String WRONG_HC                            = "Wrong H/C Loading Area";
    public final static String WEIGHT_SIMUL_OPTION                 = "Weight Simulation Option";    

    /**
     * Duplicate of GC_SCHEDULE_PLAN_LIST's text "QC Working List". Code that resolves a constant
     * from its displayed text gets one string for both.
     */
    public final static String GC_WORK_LIST                        = "QC Working List";
    public final static String SHIFT_LIST                          = "Shifting List";
    public final static String SHIFTING_SUMMARY                    = "Shifting Summary";
    public final static String TWINTANDEM_LIST                     = "Twin/Tandem List";
    public final static String STEVEDORAGE_MONITORING              = "Stevedorage Monitoring";
    public final static String SHIP_MONITORING                     = "Vessel Monitoring";
    public final static String GC_PRODUCTIVITY                     = "QC Performance Chart";
    public final static String REVISED_STOWAGE                     = "Revised Stowage Setting";
    public final static String TERMINAL_MONITORING                 = "Terminal Monitoring";
    public final static String MOVINS_MATCH_LIST                   = "Movins Match List";
    
    
    /**
     * This block and the next few have no ampersands, so none of these labels has a mnemonic.
     */
    public final static String STACK_RULE                          = "Stack Rule";
    public final static String BAY_STRATEGY                        = "Bay Strategy";
    public final static String ROW_STRATEGY                        = "Row Strategy";
    
    public final static String WEIGHT_RANK                         = "Weight Rank";
    public final static String NODE_ROUTE_TABLE                   = "Node Route Table";
    public final static String YARD_BLOCK_MAP                      = "Yard Block Map";
    public final static String YARD_BAY                            = "Yard Bay";
    public final static String SET_COLOR_OF_SELECTED_PLAN_INFORMATION = "Set Color Of Selected Plan Information";
    public final static String YARD_MAP_LAYOUT_EDIT                = "Yard Map Layout &Edit";
    public final static String YARD_MAP_LAYOUT_LIST                = "Yard Map Layout List";
    
    public final static String YARD_CONTAINER_FILTER_SUMMARY       = "Yard Container Filter Summary";
    public final static String YARD_CONTAINER_FILTER               = "Yard Container Filter List";
    /**
     * GROUPING_FACTOR and GRP_FACTOR_TREE hold the identical string "&Grouping Factor", so they
     * are interchangeable wherever the value is compared.
     */
    public final static String GROUPING_FACTOR                     = "&Grouping Factor";
    public final static String GRP_FACTOR_TREE                     = "&Grouping Factor";
    
    public final static String YARD_BLOCK_PLAN                     = "Yard Block Plan";
    public final static String YARD_AREA_PLAN                      = "Yard Area Plan";
    /**
     * "&Movement In Yard" gives M as the mnemonic, while MIY_CONT_LIST below has none. That
     * label's text is "Miy Cont List", not an expansion of the name.
     */
    public final static String MOVEMENT_IN_YARD                    = "&Movement In Yard";
    public final static String MIY_CONT_LIST                      = "Miy Cont List";

    /**
     * The ampersand can sit inside a word. In "Yard Wor&kload Monitoring" the marked letter is k,
     * and the label displays as "Yard Workload Monitoring".
     */
    public final static String REALTIME_MONITORING_AFTER_PLAN      = "Yard Wor&kload Monitoring";
    public final static String YARD_WORKING_STATUS                 = "Yard Working Status";
    
    public final static String YARD_BAY_PLAN                       = "Yard Bay Plan";
    /**
     * Without an ampersand this is not equal to CONT_FIND_FILTER, so both constants can be used as
     * distinct keys.
     */
    public final static String CONTAINER_FIND_FILTER               = "Container Find Filter";
    public final static String NON_ALLOCATED_CONTAINER             = "&Non Allocated Container";
    public final static String REHANDLING_SEARCH                   = "&Rehandling Search";
    /**
     * "Pr&eadvice Summary" marks e, the third letter, and displays as "Preadvice Summary".
     */
    public final static String PREADVICE_SUMMARY                   = "Pr&eadvice Summary";
    
    public final static String YARD_LOGIC_TEST                     = "Yard Logic Test";
    public final static String NEST_CNTR                           = "Nest Container Management";
    
      
    
    /**
     * This is computed at interface initialization like QUICK_YARD_BAY and reads the same key. If
     * getShortName returned, say, "Bay" at that moment, the text would stay "Bay Detail" for the
     * life of the class loader.
     */
    public final static String YARD_BAY_DETAIL                     = ConfigurationFileHandler.getShortName("Y065") + " Detail";
    /**
     * This uses the same short name as YARD_BAY_DETAIL with "Block " in front. The two fields
     * cannot get different short names because each reads getShortName("Y065") during the same
     * initialization.
     */
    public final static String BLOCK_BAY_DETAIL                    = "Block " + ConfigurationFileHandler.getShortName("Y065") + " Detail";
    
    /**
     * The marked letters in this block are U, I, M, L, N, C and R. The AUTO_REHANDLING_SCORE_LIST
     * and YARD_ALLOCATION_SCORE_LIST values carry no mnemonic.
     */
    public final static String UNMATCHED_YARD_GROUPING_FACTOR      = "&Unmatched Yard Grouping Factor Search";
    public final static String INVALID_CONTAINER                   = "&Invalid Container List";
    public final static String AUTO_REHANDLING_SCORE_LIST          = "Auto Rehandling Score List";  
    public final static String YARD_ALLOCATION_SCORE_LIST          = "Yard Allocation Score List";
    /**
     * Both bay plan labels put the ampersand mid-phrase, marking M in "Management" and L in
     * "List".
     */
    public final static String BAY_PLAN_MANAGEMENT                  = "Bay Plan &Management";
    public final static String BAY_PLAN_LIST                        = "Bay Plan &List";
    public final static String INBOUND_NEXT_VVD_SUMMARY             = "Inbound &Next VVD Summary";
    public final static String CHANGE_OF_DESTINATION                = "&Change Of Destination";
    public final static String TS_REPLACEMENT                       = "T/S &Replacement";
    public final static String COLDLT_MANAGEMENT                    = "COLDLT &Management";

   /**
    * Here the marked letters are C, L, s, R, S and E. In "Movin&s" the mnemonic is the last
    * letter, and mnemonic matching in SWT ignores case, so it clashes with "&Ship Plan Job List".
    */
   public final static String CLL_LOADING_CROSS_CHECK               = "&CLL/Loading Cross Check";
   public final static String CONTAINER_LOADING_LIST                = "Container &Loading List";
   public final static String MOVINS                                = "Movin&s";
   public final static String RETURN_CANCEL_CONTAINER               = "&Return/Cancel Container";
   public final static String SHIP_PLAN_JOB_LIST                    = "&Ship Plan Job List";
   public final static String EDI_PLAN_CONFIRM                      = "&EDI Plan Confirm";

   /**
    * This label has no ampersand, unlike the list labels just above it.
    */
   public final static String CONTAINER_DETAIL_INFO                 = "Container Detail Information";
   
   public final static String DEFINE_VSL_CODE                       = "Vessel Definition";
   public final static String DEFINE_EQU_CODE                       = "Equipment Definition";
   public final static String DEFINE_SVC_LANE_CODE                  = "Service Lane Definition";
   public final static String DEFINE_LANE_POD_OPR_CODE              = "Lane Port/Operator Definition";
   public final static String DEFINE_BERTH_BITT_CODE                = "Berth/Bitt Definition";
   /**
    * This is the fourth computed value. The short name sits between two slashes, giving "Yard
    * Block/<short name>/Row Definition", so a null result yields "Yard Block/null/Row Definition".
    */
   public final static String DEFINE_YARD_CODE                      = "Yard Block/" + ConfigurationFileHandler.getShortName("Y065") + "/Row Definition";
   
   /**
    * The three administration labels are plain literals, so they are inlined at compile time like
    * most fields here.
    */
   public final static String DEFINE_ADM_MENU                        = "Menu Definition";
   public final static String DEFINE_ADM_ACCESS_RGT                  = "Access Right Definition";
   public final static String DEFINE_ADM_USER                        = "User Definition";
   
}
