/*
 * Sets up editing for the AqsPeriod grid: a check-box editor on CHK and date-time editors with the
 * pattern yyyy-MM-dd HH:mm on the two date columns. An edit rule is registered for CHK in EDIT
 * mode. The rule fetches the row object through the body data provider and refuses editing when
 * the row's registered value is "X".
 */
package com.evratia.tos.aqs.ui.view.accessor;

import com.evratia.tos.aqs.AqsPeriod;
import com.evratia.tos.ui.nattable.config.GenericEditorConfiguration;

import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;
import org.eclipse.nebula.widgets.nattable.config.IEditableRule;
import org.eclipse.nebula.widgets.nattable.edit.EditConfigAttributes;
import org.eclipse.nebula.widgets.nattable.layer.cell.ILayerCell;
import org.eclipse.nebula.widgets.nattable.style.DisplayMode;

public class AdvancedQcsAblQcEdtConf extends GenericEditorConfiguration<AqsPeriod>{

    @Override
    public void configureRegistry(IConfigRegistry configRegistry) {

        IEditableRule editableRule = new IEditableRule() {
            
            // The position-based variant always refuses; only the cell-based variant below looks
            // at the row.
            @Override
            public boolean isEditable(int columnIndex, int rowIndex) {
                return false;
            }
            
            @Override
            public boolean isEditable(ILayerCell cell, IConfigRegistry configRegistry) {
                // 등록 여부가 "X"인 행은 편집 불가
                AqsPeriod model = getBodyDataProvider().getRowObject(cell.getRowIndex());
                if ("X".equals(model.getRegistered()))
                    return false;
                
                return true;
            }
        };
        
        // CheckBox Editor
        setCheckBoxCellEditor(configRegistry, AdvancedQcsAblQcColPropAccsr.COLUMNS.CHK.name(), false);
        // DateTime Editor
        setCDateTimeCellEditor(configRegistry, AdvancedQcsAblQcColPropAccsr.COLUMNS.STRT_DT.name(), "yyyy-MM-dd HH:mm", 67108864, false);
        // The custom rule below is registered only for the CHK column label, so it does not govern
        // these date editors.
        setCDateTimeCellEditor(configRegistry, AdvancedQcsAblQcColPropAccsr.COLUMNS.END_DT.name(), "yyyy-MM-dd HH:mm", 67108864, false);

        // 별도의 column의 cell editable 상황에 대한 설정
        configRegistry.registerConfigAttribute(
                EditConfigAttributes.CELL_EDITABLE_RULE, 
                editableRule, // 새롭게 하고자 하는 rule
                DisplayMode.EDIT, 
                AdvancedQcsAblQcColPropAccsr.COLUMNS.CHK.name());
    }
    
}
