/*
 * Turns each ConfigCodeUo row of the config table into cell text and masks password values. The
 * field is picked by the column's position in ConfigCodeColumnProvider.COLUMNS, while colours and
 * images stay at the table defaults.
 */
package com.evratia.tos.pno.define.config;

import com.evratia.tos.config.ValueType;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Config 정보의 보여주기 영역을 기술하는 LabelProvider
 */
public class ConfigCodeTableLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider{

	/**
	 * Returning null keeps the grid's default background for every cell, and getForeground does
	 * the same for the text colour.
	 */
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}

	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	@Override
    public Image getColumnImage(Object element, int columnIndex) {
        return null;
    }

	@Override
    public String getColumnText(Object element, int columnIndex) {

        ConfigCodeUo domain = (ConfigCodeUo) element;
        // The column index is used as an ordinal into the COLUMNS enum, so the columns must be
        // created in the same order as the enum constants. An index past the last constant throws.
        switch (ConfigCodeColumnProvider.COLUMNS.values()[columnIndex]) {
            case groupId:
                return NullChecker.fixNullString(domain.getGroupId());
            case displayName:
                return NullChecker.fixNullString(domain.getDisplayName());
            case value:
            	// Password values are shown as a fixed five-character mask, so neither the value
            	// nor its length appears in the table.
            	if(ValueType.PASSWORD ==  domain.getValueType()) {
            		return"*****";
            	}else{
            		return NullChecker.fixNullString(domain.getValue());
            	}
            case valueType:
            	if(domain.getValueType() != null){
                    return  NullChecker.fixNullString(domain.getValueType().toString());
            	}
            	// value type 이 없으면 value 를 보여줌
            	return NullChecker.fixNullString(domain.getValue());
            case account:
            	if(domain.getConfigKind() != null){
            		return NullChecker.fixNullString(domain.getConfigKind().toString());
            	}
            case description:
                return NullChecker.fixNullString(domain.getDescription());
            default:
                return null;
        }
    }
}
