/*
 * Collects string constants shared by housekeeping code: job status letters, auto-job target
 * names, order and rule-service identifiers, log labels, service-type and filter-unit names, and
 * keys for values kept in a runtime context. As interface fields they are implicitly public,
 * static and final, so implementing or importing classes read them directly.
 */
package com.evratia.tos.yard.housekeeping;

public interface HkConstance {

    /**
     * Each status is a single uppercase letter, so a comparison against a lowercase or longer
     * value will not match.
     */
    String JOB_STATUS_PROCESSING = "P";
    String JOB_STATUS_COMPLETE = "C";
    String JOB_STATUS_ERROR = "E";
    String JOB_STATUS_IDLE = "I";

    String AUTO_TARGET_IDLE_MOVER = "MOVER";
    String AUTO_TARGET_VESSEL = "VESSEL";
    String AUTO_TARGET_RH = "RH";

    String MIY_ORDER_CODE = "YY";
    String HK_ORDER_DESC = "AUTO IBS-";
    String ADD_RULE_SVC_ID = "HK_FLT_ADD_YARD_RULES";

    String RESTRICTER_SERVICE_TYPE = "YARD_RESTRICT";

    /**
     * Log labels contain spaces and mixed case, unlike the uppercase identifiers and keys
     * elsewhere in this interface.
     */
    String LOG_COVERAGE_SUMMARY = "Coverage Summary";
    String LOG_FACTOR_SUMMARY = "Factor Summary";
    String LOG_ALL_FILTERS = "All Filters";

    String LOG_SERVICETYPE_FILTER = "FILTER";
    String LOG_SERVICETYPE_FACTOR = "FACTOR";
    String LOG_SERVICETYPE_PERMITTER = "PERMITTER";

    String LOG_FILTER_UNIT_BLOCK = "Block";
    String LOG_FILTER_UNIT_BAY = "Bay";
    String LOG_FILTER_UNIT_ROW = "Row";

    /**
     * Every context key below starts with the HK. prefix except CONTEXT_KEY_FACTOR_DISTRIBUTION
     * and CONTEXT_KEY_ETW_CNTRS. A lookup by that prefix would therefore miss those two.
     */
    String CONTEXT_KEY_SEARCH_ITEM = "HK.CONTEXT_KEY_SEARCH_ITEM";
    String CONTEXT_KEY_PROCESSTYPE = "HK.CONTEXT_KEY_PROCESSTYPE";
    String CONTEXT_KEY_BOUNDARIES = "HK.CONTEXT_KEY_BOUNDARIES";
    String CONTEXT_KEY_JOB_RESERVED_CNTR = "HK.CONTEXT_KEY_JOB_RESERVED_CNTR";
    String CONTEXT_KEY_JOB_RESERVED_POS = "HK.CONTEXT_KEY_JOB_RESERVED_POS";
    String CONTEXT_KEY_NODEPARTURE_VVD = "HK.CONTEXT_KEY_NODEPARTURE_VVD";
    String CONTEXT_KEY_STOWAGEPLAN = "HK.CONTEXT_KEY_STOWAGEPLAN";
    String CONTEXT_KEY_MOVER_COVERAGE = "HK.CONTEXT_KEY_MOVER_COVERAGE";
    String CONTEXT_KEY_FACTOR_YCRHTIME = "HK.CONTEXT_KEY_FACTOR_YCRHTIME";
    String CONTEXT_KEY_FACTOR_SYSDATE = "HK.CONTEXT_KEY_FACTOR_SYSDATE";
    String CONTEXT_KEY_FACTOR_DISTRIBUTION = "housekeeping.factory.twotime.Distribution";
    String CONTEXT_KEY_FACTOR_MOVER_POS = "HK.CONTEXT_KEY_FACTOR_MOVER_POS";
    String CONTEXT_KEY_FACTOR_TRIM_TIER = "HK.FACTOR_TRIM_TIER_";

    String CONTEXT_KEY_NOMINATE_TWINPAIR_STACKS = "HK.CONTEXT_KEY_NOMINATE_TWINPAIR_STACKS";
    String CONTEXT_KEY_TWINPAIR_STOWAGE_PLAN = "HK.CONTEXT_KEY_TWINPAIR_STOWAGE_PLAN_";
    String CONTEXT_TWINPAIRS_TWIN_KEY = "HK.CONTEXT_TWINPAIRS_TWIN_KEY_";

    String CONTEXT_KEY_FACTOR_ETW_SYSDATE = "HK.FACTOR_ETW_SYSDATE";

    String CONTEXT_KEY_AH_JOBTIME = "HK.AH_JOBTIME";
    String CONTEXT_KEY_ETW_STACK = "HK.ETW_STACK-";
    String CONTEXT_KEY_LOWEST_REVERSAL_CNTR_STACK = "HK.LOWEST_REVERSAL_CNTR_STACK";
    String CONTEXT_KEY_RH_ZONE = "HK.RH_ZONE_";
    String CONTEXT_KEY_RH_CANDIDATES = "HK.RH_CANDIDATES";
    String CONTEXT_KEY_ETW_CNTRS = "-HK.ETW_CNTRS";

}
