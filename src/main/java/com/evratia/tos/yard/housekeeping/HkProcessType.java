/*
 * Marks a housekeeping process as working on a Candidate or a Slot.
 */
package com.evratia.tos.yard.housekeeping;

public enum HkProcessType {
    Candidate, Slot;
}
