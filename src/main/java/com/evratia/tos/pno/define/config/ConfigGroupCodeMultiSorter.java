/*
 * Supplies the value the multi-column sorter compares for the config group grid: the group id for
 * the category column and null for any other column. The column is chosen by using its index as an
 * ordinal into ConfigGroupCodeColumnProvider.COLUMNS.
 */
package com.evratia.tos.pno.define.config;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class ConfigGroupCodeMultiSorter extends TGridMultiSorter {

    public ConfigGroupCodeMultiSorter(boolean showProgress) {
        super(showProgress);
    }

    protected Object rewrapCompareValue(TGridColumn column, Model model) {

        ConfigGroupUo uo = (ConfigGroupUo) model;
        switch (ConfigGroupCodeColumnProvider.COLUMNS.values()[column.getColumnIdx()]) {
            case groupId:
                return uo.getGroupId();
            default:
                return null;
        }

    }
}
