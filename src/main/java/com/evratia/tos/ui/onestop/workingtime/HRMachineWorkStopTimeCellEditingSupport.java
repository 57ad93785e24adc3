/*
 * Supplies the cell editors for the machine work-stop grid, one instance per column. The
 * constructor loads the machine, job-stop and user code lists and builds the column's editor: a
 * combo, date, HH:mm time or text editor. getValue turns a row's stored strings into what that
 * editor expects, such as a combo index or a Date. setValue writes the edited value back as a
 * string and recomputes the row's interval once all four date and time fields are filled. It then
 * flags the row as changed and refreshes it.
 */
package com.evratia.tos.ui.onestop.workingtime;

import com.evratia.tos.app.constants.OpusConstants;
import com.evratia.tos.define.code.common.CommonComboCode;
import com.evratia.tos.define.code.common.CommonComboCodeManager;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.util.NumberUtil;
import com.evratia.tos.ui.onestop.net.ContextFactory;
import com.evratia.util.DateTimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.nebula.jface.gridviewer.GridViewerEditor;
import org.eclipse.nebula.widgets.cdatetime.CDateTime;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

/**
 * <ul>
 * <li>Package : com.evratia.tos.ui.onestop.workingtime
 * <li>File : HRMachineWorkStopTimeCellEditingSupport.java
 * </ul>
 * 
 */

public class HRMachineWorkStopTimeCellEditingSupport extends TGridEditingSupport {
	/**
	 * Fixed at construction; it picks the editor that is built and the branch taken in getValue
	 * and setValue.
	 */
	private HRMachineWorkStopTimeColumnProvider.COLUMNS column;
	/**
	 * Filled only with codes matching the mchType entry placed in inMap below.
	 */
	private List<CommonComboCode> machines;
	/**
	 * Kept after construction because setValue for CODE searches it to fill the code description.
	 */
	private List<CommonComboCode> machineJobStops;
	private List<CommonComboCode> gantryCraneUsers;	
	
	// build up related combo, editing GridViewer
	public HRMachineWorkStopTimeCellEditingSupport(TGridViewer viewer, HRMachineWorkStopTimeColumnProvider.COLUMNS col) {
		super(viewer);
		this.column = col;
		
		// Lets the user tab across cells, move on to the neighbouring row and open editors from
		// the keyboard.
		ColumnViewerEditorActivationStrategy activationSupport = 
				new ColumnViewerEditorActivationStrategy(viewer);		
		GridViewerEditor.create(viewer, activationSupport, 
				ColumnViewerEditor.TABBING_HORIZONTAL
				| ColumnViewerEditor.TABBING_MOVE_TO_ROW_NEIGHBOR
				| ColumnViewerEditor.TABBING_VERTICAL
				| ColumnViewerEditor.KEYBOARD_ACTIVATION);
		
		// All three lists are fetched for every column, although each column's editor uses at most
		// one of them.
		CommonComboCodeManager manager = (CommonComboCodeManager)ContextFactory.getInstance().ctx.getBean("commonComboCodeManager"); 
    	Map inMap = new HashMap();
    	
    	inMap.put("mchType", "QC");
    	machines = manager.getListCommonComboCode("MACHINE", inMap);
    	
		machineJobStops = manager.getListCommonComboCode("MACHINE_JOBSTOP");
    	gantryCraneUsers = manager.getListCommonComboCode("RDT_USER");  
    	
		// NO, CODE_DESCRIPTION and INTERVAL create no editor here.
		switch (col) {
			case MACHINE:
				createComboEditor(getComboItems(machines));
				break;
				
			case CODE:
				createComboEditor(getComboItems(machineJobStops));
				break;	
				
			case START_DATE:
				createDateEditor();
				break;
					
			case START_TIME:
				createDateTimeEditor();
				// createDateTimeEditor stores the widget in the inherited editor field. The HH:mm
				// pattern matches the strings that getValue and setValue convert.
				CDateTime startTime = (CDateTime)editor.getControl();
				startTime.setPattern("HH:mm");
				break;	
				
			case END_DATE:
				createDateEditor();
				break;
					
			case END_TIME:
				createDateTimeEditor();
				CDateTime endTime = (CDateTime)editor.getControl();
				endTime.setPattern("HH:mm");
				break;

			case GANTRY_CRANE_USERID:
				createComboEditor(getComboItems(gantryCraneUsers));
				break;
				
			case REMARK:
				createTextEditor(SWT.LEFT);
				Text note = (Text) editor.getControl();
				// Caps the remark at 100 characters.
				note.setTextLimit(100);
				break;
		}		
	}

	/**
	 * Builds a 2 by N table with codes in row 0 and display names in row 1. For example, two codes
	 * give {{c1, c2}, {n1, n2}}, and an empty list gives two empty rows.
	 */
	private String[][] getComboItems(List<CommonComboCode> codes) {
		String[][] upperItems = new String[2][codes.size()];	

		for (int i = 0; i < codes.size(); i++) {
			upperItems[0][i] = codes.get(i).getCode();
			upperItems[1][i] = codes.get(i).getCodeName();
		}
		
		return upperItems;
	}
	
	// the machine column can only be edited on new rows
	@Override
	protected CellEditor getCellEditor(Object element) {
		// A null return means no editor opens. This happens for MACHINE on rows that are not new,
		// and whenever the cast fails, in which case the exception is printed.
		try {
			HRMachineWorkStopTimeUo uo = (HRMachineWorkStopTimeUo) element;
			
			switch (column) {
				case MACHINE:
					return uo.isNew() ? editor : null;
					
			}
			return editor;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected boolean canEdit(Object element) {
		// Every column reports editable; the real gating happens in getCellEditor.
		return true;

	}	
	// value handed to the cell editor for each column
	@Override
	protected Object getValue(Object element) {
		// Combo columns return the index of the stored code, and date and time columns return the
		// parsed stored string.
		HRMachineWorkStopTimeUo uo = (HRMachineWorkStopTimeUo) element;

		switch (column) {
		case MACHINE:
			return getComboSelectionIndex(uo.getMachineNumber());
			
		case CODE:
			return getComboSelectionIndex(uo.getCode());
			
		case CODE_DESCRIPTION:
			return uo.getCodeDescription();
			
		case START_DATE:
			String startDate = uo.getStartDate();
			// An empty stored value defaults to today, or to the current minute for time columns.
			// The value is formatted and then re-parsed, so seconds are dropped: at 14:37:52,
			// "14:37" parses to 14:37 on the epoch day.
			return "".equals(startDate) ? stringToDate("yyyy-MM-dd", dateToString("yyyy-MM-dd", new Date())) : stringToDate("yyyy-MM-dd", startDate);

		case START_TIME:
			String startTime = uo.getStartTime();
			return "".equals(startTime) ? stringToDate("HH:mm", dateToString("HH:mm", new Date())) : stringToDate("HH:mm", startTime);

		case END_DATE:
			String endDate = uo.getEndDate();
			return "".equals(endDate) ? stringToDate("yyyy-MM-dd", dateToString("yyyy-MM-dd", new Date())) : stringToDate("yyyy-MM-dd", endDate);

		case END_TIME:
			String endTime = uo.getEndTime();
			return "".equals(endTime) ? stringToDate("HH:mm", dateToString("HH:mm", new Date())) : stringToDate("HH:mm", endTime);
			
		case NO:
			return uo.getNo();
			
		case INTERVAL:
			return uo.getInterval();
			
		case GANTRY_CRANE_USERID:
			return getComboSelectionIndex(uo.getGantryCraneUserid());
			
		case REMARK:
			return uo.getRemark();
			
		default:
			return null;
		}
	}

	// setting the value and put changes to data type.
	@Override
	protected void setValue(Object element, Object value) {
		// A null value returns at once, leaving the row untouched.
		HRMachineWorkStopTimeUo uo = (HRMachineWorkStopTimeUo) element;
		boolean isChanged = false;
		String strValue = "";
		
		if (value == null)
			return;
		
		switch (column) {
			case MACHINE:
				// The comparison runs before the setter so that isChanged reflects the old value.
				isChanged = isModified(uo.getMachineNumber(), getComboSelectionText((Integer) value));
				uo.setMachineNumber(getComboSelectionText((Integer) value));
				break;
				
			case CODE:
				// The full combo text is split on ":" and the trimmed second part is used as the
				// description. For example, "X : Y" gives "Y".
				strValue = getComboSelectionTextAll((Integer) value);
				String coddd = strValue.split(":")[1].trim();
				isChanged = isModified(uo.getCode(), getComboSelectionText((Integer) value));
				// The row counts as changed when either the code or the description differs.
				if (!isChanged) isChanged = isModified(uo.getCodeDescription(), coddd);
				uo.setCode(getComboSelectionText((Integer) value));
				// The description is replaced only when a job stop matches both code and name;
				// otherwise it keeps its previous value.
				for(CommonComboCode code : machineJobStops){					
					if(code.getCode().equals(getComboSelectionText((Integer) value)) && 
						code.getName().equals(coddd)){
						uo.setCodeDescription(code.getName());
						break;
					}
				}
				break;
				
			case START_DATE:
				// The Date from the editor is stored back in the yyyy-MM-dd form that getValue
				// parses.
				isChanged = isModified(uo.getStartDate(), dateToString("yyyy-MM-dd", (Date) value));
				uo.setStartDate(dateToString("yyyy-MM-dd", (Date) value));
				break;
				
			case START_TIME:
				isChanged = isModified(uo.getStartTime(), dateToString("HH:mm", (Date) value));
				uo.setStartTime(dateToString("HH:mm", (Date) value));
				break;
				
			case END_DATE:
				isChanged = isModified(uo.getEndDate(), dateToString("yyyy-MM-dd", (Date) value));
				uo.setEndDate(dateToString("yyyy-MM-dd", (Date) value));
				break;
				
			case END_TIME:
				isChanged = isModified(uo.getEndTime(), dateToString("HH:mm", (Date) value));
				uo.setEndTime(dateToString("HH:mm", (Date) value));
				break;
				
			case GANTRY_CRANE_USERID:
				isChanged = isModified(uo.getGantryCraneUserid(), getComboSelectionText((Integer) value));
				uo.setGantryCraneUserid(getComboSelectionText((Integer) value));
				break;
				
			case REMARK:
				isChanged = isModified(uo.getRemark(), (String) value);
				uo.setRemark((String) value);
				break;
		}
		
		// The interval is recomputed only after a change, and only when none of the four strings
		// is empty.
		String localStartDate = uo.getStartDate();
		String localStartTime = uo.getStartTime();
		String localEndDate = uo.getEndDate();
		String localEndTime = uo.getEndTime();
		if (isChanged && !"".equals(localStartDate) && !"".equals(localStartTime) && !"".equals(localEndDate) && !"".equals(localEndTime)) {
			// The date and time strings are joined, parsed as yyyy-MM-dd HH:mm and reformatted
			// with the system format. Long.parseLong below needs that format to produce digits
			// only.
			String fullStartDT = dateToString(OpusConstants.DATE_TIME_SYS_FORMAT, stringToDate("yyyy-MM-dd HH:mm", localStartDate + " " + localStartTime));
			String fullEndDT = dateToString(OpusConstants.DATE_TIME_SYS_FORMAT, stringToDate("yyyy-MM-dd HH:mm", localEndDate + " " + localEndTime));
			
			// Ordering by the numeric value requires the format to run from year down to smaller
			// units.
			if (Long.parseLong(fullStartDT) < Long.parseLong(fullEndDT)) {
				int diffMin = DateTimeUtil.gapTwoDateTimes(fullStartDT, fullEndDT);
				// The gap is divided by 60 and passed to getRoundUp with 0 places. For example,
				// 150 gives 2.5 before rounding.
				int hTime = (int) NumberUtil.getToIntegerNumber(NumberUtil.getRoundUp(Float.valueOf(diffMin) / 60F, 0));
				uo.setInterval(hTime + "");
			} else {
				// When the end is not after the start, equal included, the end date, end time and
				// interval are all cleared.
				uo.setEndDate("");
				uo.setEndTime("");
				uo.setInterval("");
			}
		}
		
		if (isChanged) {
			// Only ever sets the flag to true here, so the label provider keeps the row yellow.
			// The update call repaints that single row.
			uo.setChanged(isChanged);
			TGridViewer viewer = getViewer();
			viewer.update(element, null);
		}
	}
	
	/**
	 * The old value must be non-null, because equals is called on it.
	 */
	private boolean isModified(String oldString, String newString){
		return oldString.equals(newString) ? false : true;
	}

	private String dateToString(String format, Date objDate) {
		// Builds a new formatter on each call, using the default locale and time zone.
		return new SimpleDateFormat(format).format(objDate);
	}

	private Date stringToDate(String format, String date) {
		try {
			return new SimpleDateFormat(format).parse(date);
		} catch (ParseException e) {
			// A parse failure prints the stack trace and returns null.
			e.printStackTrace();
		}

		return null;
	}
}
