package com.evratia.tos.common.service;

/**
 * Each service is looked up by name together with one of these types, so renaming or removing a
 * constant breaks every registration and lookup that uses it.
 */
public enum ServiceType { 
	YARD_RULE, 
	YARD_RESTRICT,
	YARD_RESTRICT_SYS,
	GATE_VALIDATOR,
	
	HK_FILTER_CNTR,
	HK_FILTER_SLOT,
	/**
	 * The _DEF variants hold the base rule with no per-project option applied.
	 */
	HK_FILTER_CNTR_DEF, // 프로젝트 별 Option 을 적용하지 않는 기본 RULE
	HK_FILTER_SLOT_DEF, // 프로젝트 별 Option 을 적용하지 않는 기본 RULE
	HK_FACTOR,
	HK_TWIN_SIMILAR_SUB,
	
	DOC_IN_VALIDATOR,
	DOC_OUT_VALIDATOR,
	DOC_IN_RECON_VALIDATOR,
	DOC_OUT_RECON_VALIDATOR,
	DOC_MOVINS_VALIDATOR,
	DOC_TS_VALIDATOR,
	DOC_VSL_VALIDATOR,
	DOC_EDI_VALIDATOR,
	DOC_COD_VALIDATOR,
	YARD_TWIN_CONSTRAINT_PICKUP,
	YARD_TWIN_CONSTRAINT_SETDOWN,
	YARD_TWIN_CONSTRAINT_FIXORDER,
	YARD_TWIN_CONSTRAINT_ALLC,
	YARD_TWIN_CONSTRAINER_AVP,
	YARD_TWIN_SECOND_ALLOC,
	YARD_TWIN_CONSTRAINT_MASS,
	CATE_FILTER, 
	HK_FILTER_VRH_SLOT1, // 디폴트 Rule 과 관계 없임 VRH Slot 1차 계산 Rule
	HK_FILTER_VRH_SLOT_ETW,  // 디폴트 Rule 과 관계 없임 VRH Slot 1차 계산 Rule
	HOUSEKEEPING_FILTER, // filters and factors of the housekeeping definition screen
	HOUSEKEEPING_FACTOR
 }
