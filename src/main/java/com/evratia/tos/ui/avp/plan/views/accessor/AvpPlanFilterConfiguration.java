/*
 * Registers a filter row editor for each column of the AdvancedVesselPlan grid through the
 * GenericFilterConfiguration helpers, keyed by the column property names. The spreader mode list
 * given to the constructor is read twice: once in configureRegistry to build the combo's ids, and
 * again by the converter on every conversion. The combo items are fixed when configureRegistry
 * runs, while the converter always sees the list's current contents. A null list makes
 * configureRegistry throw when it reads the list size.
 */
package com.evratia.tos.ui.avp.plan.views.accessor;

import com.evratia.tos.avp.plan.model.AdvancedVesselPlan;
import com.evratia.tos.code.models.ICommonCode;
import com.evratia.tos.ui.nattable.config.GenericFilterConfiguration;
import com.evratia.tos.ui.nattable.config.GenericRegistryConfiguration;

import java.util.Arrays;
import java.util.List;

import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;
import org.eclipse.nebula.widgets.nattable.data.convert.DisplayConverter;
import org.eclipse.nebula.widgets.nattable.data.convert.IDisplayConverter;

/**
 * Sets up the filter row editors for the loading plan grid, which adds the minimum stacking weight and
 * hatch cover columns to the dispatch plan's; the spreader mode combo is built from the code list given
 * to the constructor.
 */
public class AvpPlanFilterConfiguration extends GenericFilterConfiguration<AdvancedVesselPlan>{

    /**
     * Holds a reference to the caller's list rather than a copy, and the converter created below
     * reads this field on each call.
     */
    List<ICommonCode> spreaderModeList;
    public AvpPlanFilterConfiguration(List<ICommonCode> spreaderModeList){
        this.spreaderModeList = spreaderModeList;
    }
    @Override
    public void configureRegistry(IConfigRegistry configRegistry) {

        // The final false is passed through to the base helper for the plan check combo, which
        // offers only TRUE and FALSE.
        setComboBoxCellEditor(configRegistry, "planCheck", Arrays.asList(new Boolean[]{Boolean.TRUE, Boolean.FALSE}), false);
        setTextCellEditor(configRegistry, "qcNo");
        setTextCellEditor(configRegistry, "bayNo");
        setTextCellEditor(configRegistry, "queueName");
        // queueSequence is the one column filtered with an integer editor; the count columns
        // around it use plain text editors.
        setNumericCellEditor(configRegistry, "queueSequence", GenericRegistryConfiguration.NumericType.INTEGER);
        setTextCellEditor(configRegistry, "queueStatusDesc");
        setTextCellEditor(configRegistry, "boxCount");
        setTextCellEditor(configRegistry, "planCount");
        setTextCellEditor(configRegistry, "remainCount");
        setTextCellEditor(configRegistry, "completeCount");
        // The combo offers code ids in list order, and the converter below shows each id by its
        // display name.
        String[] spreaders = new String[this.spreaderModeList.size()];
        // Example: codes with ids "A" and "B" give the array {"A", "B"}, and an empty list gives a
        // combo with no entries.
        for (int inx=0; inx < spreaders.length; inx++) {
            spreaders[inx] = this.spreaderModeList.get(inx).getCommCodeId();
        }
        // The -1 argument is handed unchanged to the base helper.
        setComboBoxCellEditor(configRegistry, "spreaderMode", Arrays.asList(spreaders),-1, getSpreaderModeConverter(), false);
        setTextCellEditor(configRegistry, "singleCount");
        setTextCellEditor(configRegistry, "twinCount");
        setTextCellEditor(configRegistry, "tandemCount");
        setTextCellEditor(configRegistry, "movesCount");
        setTextCellEditor(configRegistry, "minStackingWeight");
        setTextCellEditor(configRegistry, "minHatchCover");
        setTextCellEditor(configRegistry, "avpStatus");
        setTextCellEditor(configRegistry, "lastAvpUserNm");
        setTextCellEditor(configRegistry, "lastAvpStatus");
    }

    /**
     * Each call builds a new converter, which reads the spreaderModeList field itself rather than
     * a snapshot of it.
     */
    private IDisplayConverter getSpreaderModeConverter() {
        return new DisplayConverter() {
            // Shows the display name of the first code whose id matches; a non-string value or an
            // unknown id shows as an empty string.
            public Object canonicalToDisplayValue(Object canonicalValue) {
                if(canonicalValue instanceof String){
                    for(ICommonCode codeDomain : spreaderModeList){
                        // The cast value is the receiver of equals, so a code with a null id is
                        // skipped instead of throwing.
                        if(((String)canonicalValue).equals(codeDomain.getCommCodeId())){
                            return codeDomain.getCommCodeNameDp();
                        }
                    }
                }
                return "";

            }

            // Maps a display name back to the first matching code id, so codes with the same name
            // can't be told apart; no match gives an empty string, and a null display value throws
            // NullPointerException.
            public Object displayToCanonicalValue(Object displayValue) {
                for(ICommonCode codeDomain : spreaderModeList){
                    // Any display value type works, because it is compared through toString
                    // against each display name in list order.
                    if(displayValue.toString().equals(codeDomain.getCommCodeNameDp())){
                        return codeDomain.getCommCodeId();
                    }
                }
                return "";
            }
        };
    }

}
