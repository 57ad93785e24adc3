/*
 * Failure reasons a rehandling slot choice carries in place of a position.
 */
package com.evratia.tos.yard.rehandling;

public enum RhChoiceError {
    NOTEXIST_USABLELOC, CNTR_NOT_IN_BLOCK, CNTR_NOT_IN_COVERAGE, TO_POS_NOT_IN_SAME_BAY;
}
