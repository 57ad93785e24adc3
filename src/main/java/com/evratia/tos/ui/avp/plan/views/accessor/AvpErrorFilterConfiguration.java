/*
 * Registers a plain text filter editor for each of the twenty error-grid properties, from vessel
 * to unno, on the registry the table supplies.
 */
package com.evratia.tos.ui.avp.plan.views.accessor;

import com.evratia.tos.avp.plan.model.AdvancedVesselPlanError;
import com.evratia.tos.ui.nattable.config.GenericFilterConfiguration;

import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;

public class AvpErrorFilterConfiguration extends GenericFilterConfiguration<AdvancedVesselPlanError>{

    @Override
    public void configureRegistry(IConfigRegistry configRegistry) {

        setTextCellEditor(configRegistry, "vessel");
        setTextCellEditor(configRegistry, "voyage");
        setTextCellEditor(configRegistry, "description");
        setTextCellEditor(configRegistry, "queueName");
        setTextCellEditor(configRegistry, "stowage");
        setTextCellEditor(configRegistry, "cntrNo");
        setTextCellEditor(configRegistry, "pod");
        setTextCellEditor(configRegistry, "length");
        setTextCellEditor(configRegistry, "height");
        setTextCellEditor(configRegistry, "cntrType");
        setTextCellEditor(configRegistry, "commodity");
        setTextCellEditor(configRegistry, "fullEmpty");
        setTextCellEditor(configRegistry, "cntrClass");
        setTextCellEditor(configRegistry, "oogFront");
        setTextCellEditor(configRegistry, "oogBack");
        setTextCellEditor(configRegistry, "oogLeft");
        setTextCellEditor(configRegistry, "oogRight");
        setTextCellEditor(configRegistry, "oogTop");
        setTextCellEditor(configRegistry, "imdg");
        setTextCellEditor(configRegistry, "unno");

    }

}
