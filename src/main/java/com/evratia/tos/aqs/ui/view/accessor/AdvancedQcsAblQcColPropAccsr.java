/*
 * Maps AqsPeriod rows to grid columns and writes edited start and end times back into them. Each
 * column index is used as an ordinal into COLUMNS, so enum order is column order. Reading a QC ID
 * cell also sets up per-QC color labels on the viewer. setDataValue handles only the two date
 * columns, converting the input to epoch milliseconds and setting the row's CRUD flag when the
 * time really changed.
 */
package com.evratia.tos.aqs.ui.view.accessor;

import com.evratia.tos.aqs.AqsPeriod;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.nattable.data.GenericCellConfigLabel;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;
import com.evratia.util.NullChecker;

import java.util.Date;

import org.eclipse.nebula.widgets.nattable.data.IRowIdAccessor;
import org.eclipse.nebula.widgets.nattable.util.GUIHelper;

public class AdvancedQcsAblQcColPropAccsr extends GenericColumnPropertyAccessor<AqsPeriod> {

    /**
     * Declaration order fixes the column index: CHK is 0 and REG is 6, so the table's column index
     * must be between 0 and 6.
     */
    public enum COLUMNS {
        CHK(""), 
        QC_STS(""), 
        QC_ID("QC ID"), 
        RANGE("Range"), 
        STRT_DT("Start Date"), 
        END_DT("End Date"),
        REG("REG");
        
        private String title;

        private COLUMNS(String title) {
            this.title = title;
        }
        
        public String title() {
            return title;
        }
    };
    
    private ICodeCache codeCache;
    /**
     * Null until the first QC ID cell is read; it is then taken from the viewer's options and
     * reused.
     */
    private AdvancedQcsAblQcStylConf styleConf;
    
    public AdvancedQcsAblQcColPropAccsr(IColumnPropertyRegister register) {
        super(register);
        codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
    }

    @Override
    public Object getDataValue(AqsPeriod model, int columnIndex) {
        switch (COLUMNS.values()[columnIndex]) {
            case CHK:
                return model.isChk();
            case QC_STS:
                return model.getQcStatus();
            case QC_ID:
                // Labels are therefore created as QC ID cells are read, one pair per distinct ID.
                setDynamicCellLabelConfigulation(model);
                return model.getQcId();
            case RANGE:
                // Joins the two hatch names, so start "A" and end "D" give "A~D".
                return model.getStartHatchNm() + "~" + model.getEndHatchNm();
            case STRT_DT:
                return new Date(model.getStartTime());
            case END_DT:
                return new Date(model.getEndTime());
            case REG:
                return model.getRegistered();
            default:
                return null;
        }
    }
    
    @Override
    public void setDataValue(AqsPeriod model, int columnIndex, Object newValue) {
        // Stays false for every column other than the two dates, so edits elsewhere change neither
        // the model nor its CRUD flag.
        boolean isChanged = false;

        switch (COLUMNS.values()[columnIndex]) {
            case STRT_DT:
                // A cleared date is ignored and the stored time is kept.
                if (newValue == null)
                    return;
                
                long convertedStartDateTime = convertDateTime(newValue);
                isChanged = isChanged(model.getStartTime(), convertedStartDateTime);
                // The time is stored even when it is equal; only the CRUD flag and the parent call
                // depend on isChanged.
                model.setStartTimeToLong(convertedStartDateTime);
                break;
            case END_DT:
                if (newValue == null)
                    return;
                
                long convertedEndDateTime = convertDateTime(newValue);
                isChanged = isChanged(model.getEndTime(), convertedEndDateTime);
                model.setEndTimeToLong(convertedEndDateTime);
                break;
        }
        
        if (isChanged) {
            // A row that already has a registered value becomes an update ("U"), otherwise an
            // insert ("I"). For example, moving the start time from 1000 to 2000 on a row
            // registered "O" sets "U".
            if (!NullChecker.isNullOrEmpty(model.getRegistered()))
                model.setCrud("U");
            else
                model.setCrud("I");
            
            super.setDataValue(model, columnIndex, newValue);
        }
    }

    private boolean isChanged(long from, long to) {
        if(from != to )
            return true;
        else
            return false;
    }
    
    /**
     * Takes either a String holding epoch milliseconds, such as "1000", or a Date, and hands it to
     * the matching overload below.
     */
    private long convertDateTime(Object value) {
        Long convertedLong = null;
        
        if (value instanceof String )
            convertedLong = convertDateTime((String)value);
        else if(value instanceof Date)
            convertedLong = convertDateTime((Date)value);
        
        return convertedLong;
    }
    
    private long convertDateTime(String value) {
        return Long.valueOf(value);
    }
    
    private long convertDateTime(Date value) {
        return value.getTime();
    }

    /**
     * Per QC ID, registers a background and a foreground label on the QC_ID column, with colors
     * from the code cache. For example, ID "Q1" yields "bgcolorQ1" and "frcolorQ1". The check on
     * the background label stops the pair from being registered twice. REG gets one fixed-color
     * label, created the first time a row registered "O" is read.
     */
    private void setDynamicCellLabelConfigulation(AqsPeriod model) {
        if (styleConf == null)
            styleConf = getViewer().getOption().findConfiguration(AdvancedQcsAblQcStylConf.class);
        
        if (!getViewer().isExistCellConfigLabel("bgcolor"+model.getQcId())) {
            getViewer().registerCellLabels(COLUMNS.QC_ID.name(), new GenericCellConfigLabel("bgcolor"+model.getQcId(), model.getQcId()));
            styleConf.setColumnHighlightByBackground(getViewer().getConfigRegistry(), "bgcolor"+model.getQcId(), codeCache.getBackColor("MACHINE_CODE", model.getQcId()));
            
            getViewer().registerCellLabels(COLUMNS.QC_ID.name(), new GenericCellConfigLabel("frcolor"+model.getQcId(), model.getQcId()));
            styleConf.setColumnHighlightByForeground(getViewer().getConfigRegistry(), "frcolor"+model.getQcId(), codeCache.getForeColor("MACHINE_CODE", model.getQcId()));
        }
        
        if (!getViewer().isExistCellConfigLabel("bgcolorREG") && "O".equals(model.getRegistered())) {
            getViewer().registerCellLabels(COLUMNS.REG.name(), new GenericCellConfigLabel("bgcolorREG", model.getRegistered()));
            styleConf.setColumnHighlightByBackground(getViewer().getConfigRegistry(), "bgcolorREG", GUIHelper.getColor(108, 179, 90));
        }
        
    }

    /**
     * Rows are told apart by hash code, so row identity follows AqsPeriod's hashCode.
     */
    @Override
    public IRowIdAccessor<AqsPeriod> getRowIdAccessor() {
        return getHashCodeRowIdAccessor();
    }
}
