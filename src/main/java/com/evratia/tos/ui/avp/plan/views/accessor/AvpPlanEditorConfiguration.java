/*
 * Registers two NatTable cell editors for plan rows: a check box for planCheck and a combo for
 * spreaderMode. Both columns store plain strings in the row, and converters move between those
 * strings and what the editor shows. The combo's choices and display names come from the spreader
 * mode code list held since construction, which must be non-null when configureRegistry runs.
 */
package com.evratia.tos.ui.avp.plan.views.accessor;

import com.evratia.tos.avp.plan.model.AdvancedVesselPlan;
import com.evratia.tos.code.models.ICommonCode;
import com.evratia.tos.ui.nattable.config.GenericEditorConfiguration;

import java.util.Arrays;
import java.util.List;

import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;
import org.eclipse.nebula.widgets.nattable.data.convert.DisplayConverter;
import org.eclipse.nebula.widgets.nattable.data.convert.IDisplayConverter;

/**
 * Editors of the plan grids: the plan check box, stored as the strings "true"/"false", and the
 * spreader mode combo built from the code list given to the constructor.
 */
public class AvpPlanEditorConfiguration extends GenericEditorConfiguration<AdvancedVesselPlan> {

    /**
     * Read when the registry is configured and on every converter call, so later changes to this
     * list alter the names shown but not the combo's choices.
     */
    List<ICommonCode> spreaderModeList;

    public AvpPlanEditorConfiguration(List<ICommonCode> spreaderModeList) {
        this.spreaderModeList = spreaderModeList;
    }

    @Override
    public void configureRegistry(IConfigRegistry configRegistry) {
        setCheckBoxCellEditor(configRegistry, "planCheck", getStringBooleanConverter(), false);

        // The combo offers code ids in list order, shown by their display names.
        String[] spreaders = new String[this.spreaderModeList.size()];
        for (int inx = 0; inx < spreaders.length; inx++) {
            spreaders[inx] = this.spreaderModeList.get(inx).getCommCodeId();
        }
        // The combo offers code ids rather than names, so the row keeps the id while the converter
        // below shows the matching name.
        setComboBoxCellEditor(configRegistry, "spreaderMode", Arrays.asList(spreaders), -1, getSpreaderModeConverter(), false);
    }

    private IDisplayConverter getStringBooleanConverter() {
        return new DisplayConverter() {
            public Object canonicalToDisplayValue(Object canonicalValue) {
                // Only the exact string "true" shows ticked; null, "TRUE" or Boolean values all
                // show unticked.
                return Boolean.valueOf("true".equals(canonicalValue));
            }

            public Object displayToCanonicalValue(Object displayValue) {
                // Only Boolean.TRUE stores "true"; null or any other value stores "false".
                return Boolean.TRUE.equals(displayValue) ? "true" : "false";
            }
        };
    }

    private IDisplayConverter getSpreaderModeConverter() {
        return new DisplayConverter() {
            // An unknown id shows as an empty string.
            public Object canonicalToDisplayValue(Object canonicalValue) {
                // For a code with id "A" named "Alpha", "A" shows "Alpha"; a non-String value or
                // an unknown id shows "".
                if (canonicalValue instanceof String) {
                    for (ICommonCode codeDomain : spreaderModeList) {
                        if (((String) canonicalValue).equals(codeDomain.getCommCodeId())) {
                            return codeDomain.getCommCodeNameDp();
                        }
                    }
                }
                return "";
            }

            public Object displayToCanonicalValue(Object displayValue) {
                // Matching is by display name, first match wins, so duplicate names always map to
                // the earliest id; a null display value is compared as the string "null".
                for (ICommonCode codeDomain : spreaderModeList) {
                    if (String.valueOf(displayValue).equals(codeDomain.getCommCodeNameDp())) {
                        return codeDomain.getCommCodeId();
                    }
                }
                // An unknown name stores "", not null.
                return "";
            }
        };
    }
}
