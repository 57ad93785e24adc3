/*
 * Holds label strings for menus, views and dialogs as interface constants, so every class that
 * refers to them shares one spelling of each title. Interface fields are implicitly public, static
 * and final. All but three are string literals, which the compiler copies into each class that
 * uses them. The other three build their text from ConfigurationFileHandler.getShortName("Y065")
 * and are set once, when the interface is first initialized.
 */
package com.evratia.action;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;

/**
 * Has no methods; callers read the labels by qualified name, or inherit them unqualified by
 * implementing the interface.
 */
public interface MenuNameInterface {

	// Ship Menu Name
	public static final String VESSEL_VOYAGE_SCHEDULE = "Vessel/Voyage Schedule";
	/**
	 * The & marks the letter after it, here S, as the keyboard mnemonic when the string serves as
	 * SWT or JFace menu text; the & itself is not drawn.
	 */
	public static final String SEARCH_MULTI_CONTAINER = "&Search Multi Container";
	/**
	 * Visible text need not echo the constant name: QUICK_YARD_BAY shows "Single Yard Section
	 * View", so search by constant rather than by on-screen words.
	 */
	public static final String QUICK_YARD_BAY = "Single Yard Section View";
	public static final String CONT_FIND_FILTER = "&Container Find Filter";
	public static final String LEGEND_VESSEL = "&Legend of Vessel";

	/**
	 * The mnemonic falls on I, the first letter of the second word, not on the first character.
	 */
	public static final String CONTAINER_INQUIRY = "Container &Inquiry";
	public static final String DATA_CORRECTION = "&Data Correction";
	public static final String MULTI_DATA_CORRECTION = "&Multi Data Correction";

	/**
	 * HELP and PREFERENCE carry no &, so they mark no mnemonic letter.
	 */
	public static final String HELP = "Help";
	public static final String PREFERENCE = "Preference";

	// Yard Allocation
	public static final String POOL_CODE = "Pool Code";
	public static final String POOL_YT_ALLOCATION = "ITV Pool Allocation";
	public static final String CRANE_SCHEDULE_ALLOCATION = "Crane Schedule Allocation";
	/**
	 * Renaming the constant changes no visible text, and editing the text changes no identifier.
	 */
	public static final String GC_CONNECTION_MANGEMENT = "QC Connection";
	public static final String RDT_MONITORING = "Machine Monitoring";

	public static final String JOB_QUEUE_POOL_ALLOCATION= "JobQueue Pool Allocation";
	public static final String POOL_ALLOCATION_LIST = "Crane Pool Allocation";

	// Job Order
	public static final String QUEUE_MANAGER = "JobQueue Manager";
	public static final String JOB_PLAN = "JobOrder Plan";
	public static final String JOB_ORDER_CONFIGURATION = "JobOrder Configuration";
	public static final String JOB_ORDER_CONTROL = "JobOrder Control";
	public static final String JOB_MANAGER = "JobOrder Manager";
	/**
	 * This text starts with the full JOB_MANAGER text, so a prefix or startsWith match on
	 * "JobOrder Manager" would accept both.
	 */
	public static final String JOB_MANAGER_DELETE = "JobOrder Manager Delete";

	// Monitoring
	public static final String YQ_WORKING_VIEW = "Yard Equipments Working Status";
	public static final String YT_WORKING_VIEW = "ITV Working View";

	public static final String ARMGC_LEVEL_VIEW = "AYC Level View";
	public static final String YT_WAITING_LIST_VIEW = "ITV Waiting List View";

	public static final String JOB_FUNCTION_FOR_GATE = "Job Function for Gate";
	public static final String JOB_FUNCTION_FOR_QUAY = "Job Function for Quay";
	public static final String JOB_FUNCTION_FOR_CHECKER = "Job Function for Checker"; 
	public static final String ARMGC_LOG_TRACKING = "AYC Log Tracking";

	public static final String YARD_JOB_ORDER_SUMMARY = "Yard JobOrder Summary";
	public static final String LOADING_RECAP = "Loading Recap";
	/**
	 * Differs from YARD_JOB_ORDER_SUMMARY only by the leading "QC ", so the two are distinct
	 * strings despite the shared wording.
	 */
	public static final String STS_YARD_JOB_ORDER_SUMMARY = "QC Yard JobOrder Summary";

	public static final String GC_JOB_LIST_VIEW = "Quay Job Manager";
	public static final String INTERFACE_TEST_VIEW = "Interface Test";

	//Yard menu
	public static final String ARMGC_MONITORING = "AYC Monitoring";
	public static final String OPTIMIZED_ARMGC_WORK_ORDER = "Optimized AYC Work Order";
	public static final String REMOTE_OPERATOR  = "Remote Operator";
	public static final String YT_MONITORING_VIEW = "ITV Monitoring";
	public static final String YT_MANUAL_SWAPPING_VIEW = "ITV Manually Swapping";
	public static final String QUAY_LANE_MANAGER_VIEW = "Quay Lane Manager View";
	public static final String GC_JOB_MANAGER_VIEW = "QC Job Manager View";
	public static final String UNCOMPLETED_CONTAINER_VIEW = "Uncompleted Container";

	public static final String ARMGC_SUPERVISOR_VIEW = "AYC Supervisor";
	public static final String AALP_MESSAGE_VIEW = "AALP Message";

	// Ship FunctionController
	public static final String VESSEL_VOYAGE_DETAIL = "&Vessel Voyage Detail";
	/**
	 * Within this group the marked letters V, A, L, B, S, P, O and D never repeat, so each entry
	 * keeps its own key if they share one menu.
	 */
	public static final String ACTUAL_VVD_MANAGEMENT = "&Actual VVD Management";
	public static final String LONG_TERM_PLAN = "&Long-Term Plan";
	public static final String BERTH_PLAN_VIEW = "&Berth Plan";
	public static final String BERTHING_SCHEDULE_LIST = "Berthing &Schedule List";
	public static final String VESSEL_PRODUCTIVITY = "Vessel &Productivity";
	public static final String CONTAINER_OPERATOR = "Container &Operator";
	public static final String PORT_OF_DISCHARGE = "Port Of &Discharge";

	//Ship Menu Name ENd


	// MenuName
	public static final String OPEN_VESSEL_VOYAGE = "Open_Vessel/Voyage";

	// Vessel Detail - Configuartion Menu
	public static final String CONFIGURATION = "Configuration";

	// Vesel Detail - Baystow Menu
	public static final String STOWAGE_VALIDATION = "Stowage Validation";
	public static final String WEIGHT_SIMULATION = "Weight Simulation";
	public static final String YARD_MARSHALLING = "Yard Marshalling";
	public static final String FROM_THROUGH_CARGO_TO_SHIFTING = "From Through Cargo To Shifting";
	public static final String FROM_SHIFTING_TO_THROUGH_CARGO = "From Shifting To Through Cargo";
	public static final String MOVINS_DRAW = "Stowage Instruction View";
	public static final String JOB_QUEUE_LIST = "Job Queue List";

	// Vessel Detail - Shiploading Menu
	public static final String GC_SCHEDULE_PLAN = "QC Working Plan";
	/**
	 * Same text as GC_WORK_LIST, so equals() or a map keyed by label cannot tell these two
	 * constants apart.
	 */
	public static final String GC_SCHEDULE_PLAN_LIST = "QC Working List";
	public static final String ESTIMATE_WORK_TIME_EVALUATION = "Estimate Work Time Evaluation";
	public static final String TWIN_TANDEM_VALIDATION = "Twin/Tandem Validation";
	public static final String WORK_LOAD_EVALUATION = "Work Load Evaluation";
	public static final String VESSEL_SIDE_VIEW = "Vessel Side View";
	/**
	 * Label and name cross over here: CLL_VIEW shows "MOVINS Summary", while MAKE_MOVINS_SUMMARY
	 * shows text beginning with "CLL".
	 */
	public static final String CLL_VIEW = "MOVINS Summary";
	public static final String YARD_VIEW_FOR_LOADING_PLAN = "Yard View for Loading Plan";
	public static final String SELECTED_CONTAINER_LIST = "Selected Container List";

	// Vessel Detail - View General View Menu
	public static final String DISCHARGING_GENERAL_VIEW = "Inbound View";
	public static final String LOADING_GENERAL_VIEW = "Outbound View";

	// Vessel Detail - plancopy menu  

	public static final String CONE = "Cone Type Setting";
	public static final String EWT = "Eestimated Working Time";

	public static final String LOCK = "Lock";
	/**
	 * UNLOCK's text keeps a capital L, so a case-sensitive comparison against "Unlock" would not
	 * match it.
	 */
	public static final String UNLOCK = "UnLock";
	
	public static final String PLAN_STATUS_SUMMARY = "Plan Status Summary";
	public static final String JOB_COMPLETE_SUMMARY   = "Job Complete Summary";

	//Vessel Detail - MOVINS Menu
	public static final String MOVINS_STACKING_SUMMARY = "MOVINS/Stacking Summary";
	public static final String SHIP_FILTER_SUMMARY = "Ship Filter Summary";
	public static final String PROFILE_STACKING_DIFFERENCE_SUMMARY = "Profile/Stacking Difference Summary";
	public static final String VISIBILITY = "Visibility";
	public static final String GENERAL_STOWAGE_PLAN = "General Stowage Plan";
	/**
	 * BAY_LEGEND's plain "Legend" differs from LEGEND_VESSEL's text, which adds " of Vessel" and
	 * an &.
	 */
	public static final String BAY_LEGEND = "Legend";
	public static final String BAY_VIEW = "BAY View";
	public static final String MAKE_MOVINS_SUMMARY = "CLL Make Movins Summary";
	public static final String DELETE_MOVINS_SUMMARY = "Delete Movins Summary";

	// Vessel Detail - Location of MOVINS Menu
	public static final String INBOUND_PLAN_LIST = "Inbound Plan List";
	public static final String AVAILABLE_HC = "Available H/C Number(Bay-Row)";
	public static final String WRONG_HC = "Wrong H/C Loading Area";
	public static final String WEIGHT_SIMUL_OPTION = "Weight Simulation Option";

	// New QC work
	public static final String GC_WORK_LIST = "QC Working List";


	// New Stevedorage 
	public static final String SHIFT_LIST = "Shifting List";
	public static final String SHIFTING_SUMMARY = "Shifting Summary";
	public static final String TWINTANDEM_LIST = "Twin/Tandem List";
	public static final String STEVEDORAGE_MONITORING = "Stevedorage Monitoring";




	/**
	 * SHIP_MONITORING shows "Vessel Monitoring": the label says Vessel where the name says SHIP.
	 */
	public static final String SHIP_MONITORING = "Vessel Monitoring";
	public static final String GC_PRODUCTIVITY = "QC Performance Chart";
	public static final String REVISED_STOWAGE = "Revised Stowage Setting";
	public static final String TERMINAL_MONITORING = "Terminal Monitoring";
	// Ship Menu Name ENd

	public static final String MOVINS_MATCH_LIST = "Movins Match List";
	public static final String STACK_RULE = "Stack Rule";
	public static final String BAY_STRATEGY = "Bay Strategy";
	public static final String ROW_STRATEGY = "Row Strategy";
	public static final String WEIGHT_RANK = "Weight Rank";
	public static final String NODE_ROUTE_TABLE = "Node Route Table";

	public static final String YARD_BLOCK_MAP = "Yard Block Map";
	public static final String YARD_BAY = "Yard Bay";



	public static final String SET_COLOR_OF_SELECTED_PLAN_INFORMATION = "Set Color Of Selected Plan Information";






	// Yard info
	public static final String YARD_MAP_LAYOUT_EDIT = "Yard Map Layout &Edit";
	/**
	 * Mnemonic E sits on the last word; the marked letter need not be the first word's initial.
	 */
	public static final String YARD_MAP_LAYOUT_LIST = "Yard Map Layout List";
	public static final String YARD_CONTAINER_FILTER_SUMMARY = "Yard Container Filter Summary";
	public static final String YARD_CONTAINER_FILTER = "Yard Container Filter List";
	public static final String GROUPING_FACTOR = "&Grouping Factor";
	/**
	 * Identical to GROUPING_FACTOR, text and mnemonic G alike, so both render the same title.
	 */
	public static final String GRP_FACTOR_TREE = "&Grouping Factor";
	public static final String YARD_BLOCK_PLAN = "Yard Block Plan";
	public static final String YARD_AREA_PLAN = "Yard Area Plan";
	public static final String MOVEMENT_IN_YARD = "&Movement In Yard";
	public static final String MIY_CONT_LIST = "Miy Cont List";
	/**
	 * The & sits inside a word, making k the mnemonic of "Workload".
	 */
	public static final String REALTIME_MONITORING_AFTER_PLAN = "Yard Wor&kload Monitoring";
	public static final String YARD_WORKING_STATUS = "Yard Working Status";
	public static final String YARD_BAY_PLAN = "Yard Bay Plan";
	public static final String CONTAINER_FIND_FILTER = "Container Find Filter";
	public static final String NON_ALLOCATED_CONTAINER = "&Non Allocated Container";
	public static final String REHANDLING_SEARCH = "&Rehandling Search";
	/**
	 * The mnemonic is on the second letter, e, of "Preadvice".
	 */
	public static final String PREADVICE_SUMMARY = "Pr&eadvice Summary";
	public static final String YARD_LOGIC_TEST = "Yard Logic Test";
	public static final String NEST_CNTR ="Nest Container Management";
	/**
	 * Not a compile-time constant: the call runs during the interface's static initialization, so
	 * this text is fixed at whatever getShortName returns for "Y065" at that moment. Reading one
	 * of the literal constants does not start that initialization, because those are inlined.
	 */
	public static final String YARD_BAY_DETAIL =ConfigurationFileHandler.getShortName("Y065")+" Detail";
	/**
	 * Built from the same "Y065" lookup with "Block " in front; as a computed value it is read
	 * from this interface at run time instead of being copied into callers.
	 */
	public static final String BLOCK_BAY_DETAIL ="Block "+ ConfigurationFileHandler.getShortName("Y065")+" Detail";

	public static final String UNMATCHED_YARD_GROUPING_FACTOR = "&Unmatched Yard Grouping Factor Search";
	public static final String INVALID_CONTAINER = "&Invalid Container List";


	public static final String AUTO_REHANDLING_SCORE_LIST = "Auto Rehandling Score List";               
	public static final String YARD_ALLOCATION_SCORE_LIST = "Yard Allocation Score List";


	// Next, prior ship
	public static final String BAY_PLAN_MANAGEMENT = "Bay Plan &Management";
	/**
	 * Both Bay Plan entries put the mnemonic on their last word, M and L, leaving the shared "Bay
	 * Plan" prefix unmarked.
	 */
	public static final String BAY_PLAN_LIST = "Bay Plan &List";

	public static final String INBOUND_NEXT_VVD_SUMMARY = "Inbound &Next VVD Summary";

	////////////////////////////////////////////////////////////////////////
	public static final String CHANGE_OF_DESTINATION = "&Change Of Destination";
	/**
	 * The slash in "T/S" is plain text; R is the mnemonic.
	 */
	public static final String TS_REPLACEMENT = "T/S &Replacement";
	public static final String COLDLT_MANAGEMENT = "COLDLT &Management";
	public static final String CLL_LOADING_CROSS_CHECK = "&CLL/Loading Cross Check";

	public static final String CONTAINER_LOADING_LIST = "Container &Loading List";
	/**
	 * The mnemonic is the final letter, s.
	 */
	public static final String MOVINS = "Movin&s";
	public static final String RETURN_CANCEL_CONTAINER = "&Return/Cancel Container";
	public static final String SHIP_PLAN_JOB_LIST = "&Ship Plan Job List"; // Infomation
	public static final String EDI_PLAN_CONFIRM = "&EDI Plan Confirm"; // Ship Info Mgn
	/**
	 * No &, unlike its neighbours, so this label marks no mnemonic.
	 */
	public static final String CONTAINER_DETAIL_INFO = "Container Detail Information"; // Inquiry
	
	// ADM 
	public static final String DEFINE_VSL_CODE = "Vessel Definition"; 
	/**
	 * The ADM labels carry no &, so none of them mark a mnemonic.
	 */
	public static final String DEFINE_EQU_CODE = "Equipment Definition"; 
	public static final String DEFINE_SVC_LANE_CODE = "Service Lane Definition"; 
	public static final String DEFINE_LANE_POD_OPR_CODE = "Lane Port/Operator Definition"; 
	public static final String DEFINE_BERTH_BITT_CODE = "Berth/Bitt Definition"; 
	/**
	 * Third computed label, splicing the "Y065" short name between "Yard Block/" and "/Row
	 * Definition"; static initializers run in source order, so it is built after YARD_BAY_DETAIL
	 * and BLOCK_BAY_DETAIL.
	 */
	public static final String DEFINE_YARD_CODE = "Yard Block/"+ConfigurationFileHandler.getShortName("Y065")+"/Row Definition"; 
	public static final String DEFINE_ADM_MENU = "Menu Definition";
	public static final String DEFINE_ADM_ACCESS_RGT = "Access Right Definition";
	public static final String DEFINE_ADM_USER = "User Definition"; 

	

}
