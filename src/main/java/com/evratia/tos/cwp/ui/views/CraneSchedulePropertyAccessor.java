/*
 * Maps the two columns of a crane schedule table to a period's start and end times, showing them
 * as Date objects and writing edited values back as epoch milliseconds. Column indexes follow the
 * declaration order of COLUMNS, so reordering the constants reorders the columns. An edit reaches
 * the superclass setDataValue only when the converted time differs from the stored one.
 */
package com.evratia.tos.cwp.ui.views;

import com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;
import com.evratia.tos.vessel.etw.periods.QCSchedulePeriod;

import java.util.Date;

import org.eclipse.nebula.widgets.nattable.data.IRowIdAccessor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CraneSchedulePropertyAccessor extends GenericColumnPropertyAccessor<QCSchedulePeriod> {

	public enum COLUMNS {
		START_DATE("Start Date"),
		END_DATE("End Date")
		;
		
		private String title;
		
		private COLUMNS(String title) {
			this.title = title;
		}
		
		String title() {
			return title;
		}
	}
	
	private static final Logger log = LoggerFactory.getLogger(CraneSchedulePropertyAccessor.class);
	
	public CraneSchedulePropertyAccessor(IColumnPropertyRegister register) {
		super(register);
	}
	
	@Override
	public Object getDataValue(QCSchedulePeriod model, int columnIndex) {
		// The column index picks the enum constant by ordinal; an index outside 0 to 1 throws
		// ArrayIndexOutOfBoundsException instead of reaching the final return.
		switch (COLUMNS.values()[columnIndex]) {
		
		case START_DATE:
			return new Date(model.getStartTime());
			
		case END_DATE:
			return new Date(model.getEndTime());
			
		}
		
		return null;
	}
	
	@Override
	public void setDataValue(QCSchedulePeriod model, int columnIndex, Object newValue) {
		
		boolean isChanged = false;
		
		switch (COLUMNS.values()[columnIndex]) {
		
		case START_DATE:
			if ( newValue == null ) {
				// A null value changes nothing: isChanged stays false, so neither the model nor
				// the superclass is touched.
				log.warn("Type is Null", "Type is Null");
				break;
			}
			
			long convertedStartDateTime = convertDateTime(newValue);
			
			// Compare before setting, because afterwards the stored time would equal the new one.
			isChanged = isChanged(model.getStartTime(), convertedStartDateTime);
			
			model.setStartTimeToLong(convertedStartDateTime);
			break;
			
		case END_DATE:
			if ( newValue == null ) {
				log.warn("Type is Null", "Type is Null");
				break;
			}
			
			long convertedEndDateTime = convertDateTime(newValue);
			
			isChanged = isChanged(model.getEndTime(), convertedEndDateTime);
			
			model.setEndTimeToLong(convertedEndDateTime);
			break;
			
		}
		
        // For example, setting a start of 1000 over a stored 1000 still writes the model but skips
        // the superclass call.
        if (isChanged)
        {
            super.setDataValue(model, columnIndex, newValue);
        }
	}
	
	private boolean isChanged(long from, long to)
	{
		if (from != to)
		{
			return true;
		}
		return false;
	}
	
	private long convertDateTime(Object value)
	{
		Long convertedDatetime = null;
		if (value instanceof String)
		{
			convertedDatetime = convertDateTime((String)value);
		}
		else if (value instanceof Date)
		{
			convertedDatetime = convertDateTime((Date)value);			
		}
		return convertedDatetime;
	}
	
	private long convertDateTime(String value)
	{
		// A String must hold decimal epoch milliseconds; any other text throws
		// NumberFormatException.
		return Long.valueOf(value);
	}
	
	private long convertDateTime(Date value)
	{			
		return value.getTime(); 
	}
	
	public IRowIdAccessor<QCSchedulePeriod> getRowIdAccessor() {
		return getHashCodeRowIdAccessor();
	}
}
