/*
 * Provides a preference page base that keeps its registered fields and forwards the page's apply,
 * OK and defaults actions to each of them. Subclasses add fields with addField, and the page then
 * stores or resets them in registration order.
 */
package com.evratia.tos.pno.rcp.preferences;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.preference.PreferencePage;

public abstract class TPreferencePage extends PreferencePage {
    /**
     * Fields are notified in the order they were added, and adding the same field twice notifies
     * it twice.
     */
    private List<TPreferenceField> fields = new ArrayList<TPreferenceField>();

    protected List<TPreferenceField> getFields() {
        return fields;
    }
    
    protected void addField(TPreferenceField field) {
        fields.add(field);
    }

    private void applyFields() {
        for (TPreferenceField field: fields) {
            field.performApply();
        }
    }
    
    private void applyDefaults() {
        for (TPreferenceField field: fields) {
            field.performDefaults();
        }
    }
    
    @Override
    protected void performApply() {
        // Fields write their values to the store before the superclass step runs.
        applyFields();
        super.performApply();
    }

    @Override
    protected void performDefaults() {
        applyDefaults();
        super.performDefaults();
    }

    @Override
    public boolean performOk() {
        // OK stores every field the same way Apply does before the page closes.
        applyFields();
        return super.performOk();
    }
}
