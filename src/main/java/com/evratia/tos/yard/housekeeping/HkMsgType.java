/*
 * Message type strings for housekeeping auto jobs, each equal to its constant name. INFO values
 * cover a missing idle or nominated mover, a missing nominated VVD or RH zone, and job creation in
 * progress. ERROR values report a missing coverage, choice, registration, RABLOCK definition,
 * stackable slot, inventory or loading-planned container, or an AH job that already exists.
 */
package com.evratia.tos.yard.housekeeping;

/**
 * Housekeeping Auto Job Message Type
 */
public interface HkMsgType {
    String INFO_AUTO_NO_ILDE_MOVER = "INFO_AUTO_NO_ILDE_MOVER";
    String INFO_AUTO_CREATING_JOBS = "INFO_AUTO_CREATING_JOBS";
    String INFO_AUTO_NO_NOMINATED_VVD = "INFO_AUTO_NO_NOMINATED_VVD";
    String INFO_AUTO_NO_NOMINATED_MOVER = "INFO_AUTO_NO_NOMINATED_MOVER";
    String INFO_AUTO_NO_NOMINATED_RH_ZONE = "INFO_AUTO_NO_NOMINATED_RH_ZONE";

    String ERROR_NO_EXIST_COVERAGE = "ERROR_NO_EXIST_COVERAGE";
    /**
     * Setting any of these on an HkChoiceSlot makes its isSuccess return false, since only a null
     * message type counts as success.
     */
    String ERROR_NO_CHOICE_CNTR = "ERROR_NO_CHOICE_CNTR";
    String ERROR_NO_CHOICE_SLOT = "ERROR_NO_CHOICE_SLOT";
    String ERROR_NO_CHOICE_SLOT_4RH = "ERROR_NO_CHOICE_SLOT_4RH";
    String ERROR_NO_CHOICE_SLOT_4RH_TWIN = "ERROR_NO_CHOICE_SLOT_4RH_TWIN";
    String ERROR_NO_CHOICE_STACK = "ERROR_NO_CHOICE_STACK";

    String ERROR_NO_CHOICE_AUTOJOB = "ERROR_NO_CHOICE_AUTOJOB";
    String ERROR_ALREADY_EXIST_AH_JOB = "ERROR_ALREADY_EXIST_AH_JOB";

    String ERROR_NO_REGISTRATION_MOVER = "ERROR_NO_REGISTRATION_MOVER";
    String ERROR_NO_DEFINE_RABLOCK = "ERROR_NO_DEFINE_RABLOCK";
    String ERROR_NO_EXIST_STACKABLE_SLOT = "ERROR_NO_EXIST_STACKABLE_SLOT";
    String ERROR_NO_EXIST_INVENTORY_INFO = "ERROR_NO_EXIST_INVENTORY_INFO";
    String ERROR_NO_EXIST_LOADING_PLANNED_CNTR = "ERROR_NO_EXIST_LOADING_PLANNED_CNTR";

}
