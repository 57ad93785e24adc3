/*
 * Declares the two callbacks a preference page uses to store or reset a field.
 */
package com.evratia.tos.pno.rcp.preferences;

public interface TPreferenceField {
    void performApply();
    void performDefaults();
}
