/*
 * Supplies the cell editor, value conversion and write-back for one column of the machine
 * work-time grid. The column provider creates one instance per column, and the COLUMNS value it
 * passes selects the branch in every switch here. The constructor builds the editor once (combo,
 * date-time, date or text), and getCellEditor decides for each row whether that editor may open.
 * getValue turns the row's stored strings into what the editor shows, and setValue writes the
 * edited value back, keeping the date and time halves and the interval in step and marking changed
 * rows. Combo columns pass an item index to and from the editor, with -1 meaning no selection.
 */
package com.evratia.tos.ui.onestop.workingtime;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.constants.OpusConstants;
import com.evratia.tos.define.code.common.CommonComboCode;
import com.evratia.tos.define.code.common.CommonComboCodeManager;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.onestop.net.ContextFactory;
import com.evratia.tos.ui.onestop.workingtime.HRMachineWorkTimeColumnProvider.COLUMNS;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.nebula.jface.gridviewer.GridViewerEditor;
import org.eclipse.nebula.widgets.cdatetime.CDateTime;
import org.eclipse.nebula.widgets.datechooser.DateChooserCombo;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

public class HRMachineWorkTimeCellEditingSupport extends TGridEditingSupport {

	/**
	 * Fixed at construction; it picks the branch in the constructor, getCellEditor, getValue and
	 * setValue.
	 */
	private COLUMNS column;
 
	
	/**
	 * The storage format is what getValue parses after joining a date part and a time part, and
	 * what setValue formats before splitting the result at character eight; the display format
	 * fills the start and end text fields.
	 */
	DateFormat dateTimeFormatDB = new SimpleDateFormat(OpusConstants.DATE_TIME_SYS_FORMAT);
	DateFormat dateTimeFormatDis = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	DateFormat dateFormatDB = new SimpleDateFormat(OpusConstants.DATE_DP_FORMAT);
	
	private List<CommonComboCode> userList;
	/**
	 * Kept for setValue, which looks up the chosen user's team in it; it is loaded only for the
	 * User column.
	 */
	private List<CommonComboCode> userTeamList;
	private ArrayList<VoyageDomain> voyages;	
	private VoyageDomain vvd;
	
	public HRMachineWorkTimeCellEditingSupport(TGridViewer viewer, COLUMNS col) {
		super(viewer);

		this.column = col;
		
	    CommonComboCodeManager commonComboCodeManager = (CommonComboCodeManager) ContextFactory.getInstance().ctx.getBean("commonComboCodeManager");	   	    			
		// Each column's instance installs the grid editor with tabbing across a row, wrapping to
		// neighbouring rows, cycling within the row, and moving vertically.
		GridViewerEditor.create(viewer, new ColumnViewerEditorActivationStrategy(viewer),
				ColumnViewerEditor.TABBING_HORIZONTAL
				| ColumnViewerEditor.TABBING_MOVE_TO_ROW_NEIGHBOR
				| ColumnViewerEditor.TABBING_CYCLE_IN_ROW
				| ColumnViewerEditor.TABBING_VERTICAL);
		
		try{		
			switch (col) { 
				case Machine	:   
					// Items come from the MACHINE code list; the codes in row 0 line up by index
					// with the labels in row 1.
					createComboEditor(getComboItems(commonComboCodeManager.getListCommonComboCode("MACHINE")));
					break;
					
				case Start_Date_Time : 
					createDateTimeEditor();			
					((CDateTime)editor.getControl()).setPattern("yyyy-MM-dd HH:mm:ss");
					break;
					
				case End_Date_Time : 
					createDateTimeEditor();			
					((CDateTime)editor.getControl()).setPattern("yyyy-MM-dd HH:mm:ss");
					break;
					
				case User		  :
					userList = commonComboCodeManager.getListCommonComboCode("USER");
					userTeamList = commonComboCodeManager.getListCommonComboCode("USER_TEAM");
					
					createComboEditor(getComboItems(userList));					
					
					break;
					
				case Vessel				: 
					List<VesselCodeDomain> list = new ArrayList<VesselCodeDomain>();
					
					try{
						// If the vessel cache lookup fails, the empty list above stays in place
						// and the combo is built with no items.
						list = CodeCache.getVesselList();
					} catch(Exception e1) {
						
					}
					
					createComboEditor(getComboItemsVessel(list));						
					((Combo)editor.getControl()).setText("Vessel");
					break;
					
				case Voyage			: 																										
					createTextEditor(SWT.CENTER);					
					((Text) editor.getControl()).setTextLimit(8);
					ValidationUtil.setUpperType(((Text) editor.getControl()));
					break;		
					
				case Work_Date :
					createDateEditor();
					break;
			}						
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returning null keeps the cell read-only for that row; the decision rests on the row's new
	 * flag and its machine type, which setValue fills in when a machine is chosen.
	 */
	protected CellEditor getCellEditor(Object element) {
		try{
			HRMachineWorkTimeUo obj = (HRMachineWorkTimeUo)element;				
	
			switch (column) { 
				case Machine	: 
					// A machine can only be picked on a row that has not been saved yet.
					if(obj.isNew()) {
						return this.editor;
					}else {
						return null;
					}				

				case User				: 
					// The user cell stays locked until a machine has been chosen, because choosing
					// one sets the machine type.
					if(NullChecker.isNullOrEmpty(obj.getCdsHrWMachType())) {
						return null;
					} else {
						return this.editor;
					}
					
				case Voyage				: 
				case Vessel				: 
					// Vessel and voyage open only for the machine types GC, CC and QC.
					if("GC".equals(obj.getCdsHrWMachType())||"CC".equals(obj.getCdsHrWMachType())||"QC".equals(obj.getCdsHrWMachType())){
						return this.editor;
					}else {
						return null;
					}
					
								
				// This covers the start, end and work-date columns and any column that has no case
				// above.
				default	 : 	
					return this.editor;
			}
		}catch(Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Always true, so only the null or non-null editor from getCellEditor decides whether a cell
	 * can be edited.
	 */
	protected boolean canEdit(Object element) {
		return true;
	}

	/**
	 * Returns the value in the form each editor expects: a combo index, a Date, or a String. An
	 * empty start or end gives "" instead of a Date, and any exception gives null.
	 */
	protected Object getValue(Object element) {

		try{
			Object value = null;
					
			HRMachineWorkTimeUo obj = (HRMachineWorkTimeUo)element;
		 
			String temp = "";
					
			switch (column) {
				case Machine	: 

					// The same combo is shared by every row, so it is cleared first; otherwise the
					// previous row's text would still show.
					if ("".equals(NullChecker.fixNullString(obj.getCdsHrWMachno()))) {
						((Combo)editor.getControl()).setText("");	
						((Combo)editor.getControl()).clearSelection();
						((Combo)editor.getControl()).deselectAll();
						
						// -1 marks no selection, and setValue ignores it.
						value = -1;
					} else {
						// The stored machine number is mapped back to its combo index; setValue
						// stores getComboSelectionText of that index, so the two calls undo each
						// other.
						value = getComboSelectionIndex((NullChecker.fixNullString(obj.getCdsHrWMachno())));
					}
					
					break;			
					
				case Start_Date_Time			: 
					if("".equals(NullChecker.fixNullString(obj.getCdsHrWStart()))) {
						value = "";
					}else {
						// The display string is only checked for emptiness; the value itself is
						// rebuilt from the stored date and time parts in storage format.
						temp = NullChecker.fixNullString(obj.getCdsHrWSDate()) + NullChecker.fixNullString(obj.getCdsHrWSTime());							
						value = dateTimeFormatDB.parse(temp);
					}
					
					break;	
					
				case End_Date_Time				: 
					if("".equals(NullChecker.fixNullString(obj.getCdsHrWEnd()))) {
						value = "";
					}else {
						temp = NullChecker.fixNullString(obj.getCdsHrWEDate()) + NullChecker.fixNullString(obj.getCdsHrWETime());	
						value = dateTimeFormatDB.parse(temp);
					}
					
					break;	
					
				case User				: 
					
					if ("".equals(NullChecker.fixNullString(obj.getCdsHrWUserid()))) {						
						((Combo)editor.getControl()).setText("");	
						((Combo)editor.getControl()).clearSelection();
						((Combo)editor.getControl()).deselectAll();
						
						value = -1;
					} else {
						value = getComboSelectionIndex((NullChecker.fixNullString(obj.getCdsHrWUserid())));
					}
					
					break;						

				case Vessel		: 
					if ("".equals(NullChecker.fixNullString(obj.getCdsHrWVessel()))) {										
						((Combo)editor.getControl()).setText("");	
						((Combo)editor.getControl()).clearSelection();
						((Combo)editor.getControl()).deselectAll();
						
						value = -1;
					} else {
						value = getComboSelectionIndex((NullChecker.fixNullString(obj.getCdsHrWVessel())));
					}
					
					break;						
					
				case Voyage			:				
					value = NullChecker.fixNullString(obj.getCdsHrWVoyage());																						
					break;									
					
				case Work_Date	: 
						
					// With no work date, the chooser is reset directly and value stays null.
					if( NullChecker.isNullOrEmpty(obj.getCdsHrWWorkdate()) ){
						((DateChooserCombo)editor.getControl()).setValue(null);
					}else{
						value =  stringToDatePrcs( NullChecker.fixNullString(obj.getCdsHrWWorkdate()) );
					}																	
					break;					
					
				case LogOut_Type: 
					if ("".equals(NullChecker.fixNullString(obj.getLgoutTp()))) {										
						((Combo)editor.getControl()).setText("");	
						((Combo)editor.getControl()).clearSelection();
						((Combo)editor.getControl()).deselectAll();
						
						value = -1;
					} else {
						value = getComboSelectionIndex((NullChecker.fixNullString(obj.getLgoutTp())));
					}
					
					break;						
					
			}
					
			return value;
		}catch(Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Writes the edited value into the row, counting it as modified only when the stored string
	 * changes. A modified row is highlighted and flagged for update, and the viewer then redraws
	 * it.
	 */
	protected void setValue(Object element, Object value) {

		try{
			boolean isModified 				= false;
			HRMachineWorkTimeUo obj				= (HRMachineWorkTimeUo)element;
			String temp ="";
			switch (column) {
				case Machine			 			: 
					// A null, non-Integer or -1 value means nothing was chosen, so the row is left
					// as it was.
					if(value != null && value instanceof Integer && (Integer) value != -1) {																			
						isModified = isModified(obj.getCdsHrWMachno(), getComboSelectionText((Integer)value));
						
						obj.setCdsHrWMachno(getComboSelectionText((Integer)value));												
						// The machine type is the trimmed text after the first colon of the chosen
						// combo label, up to any second colon.
						obj.setCdsHrWMachType((((Combo)editor.getControl()).getItem((Integer)value)).split(":")[1].trim());		
					}						
					
					break;	
					
				case Start_Date_Time : 					
					// A cleared date removes the date, time and display parts and also blanks the
					// interval, since one end of it is now missing.
					if(value == null) {												
						if(!"".equals(NullChecker.fixNullString(obj.getCdsHrWStart()))){
							isModified = true;										
						}																									
																				
						obj.setCdsHrWSDate("");
						obj.setCdsHrWSTime("");
						obj.setCdsHrWStart("");	
						obj.setCdsHrWInterval("");
						
					} else if(value instanceof Date 	){									
						temp = dateTimeFormatDB.format((Date)value);
						
						// Work runs only when the new storage string differs from the stored date
						// plus time, so picking the same moment again does not mark the row.
						if(!NullChecker.fixNullString(temp).equals(NullChecker.fixNullString(obj.getCdsHrWSDate()) + NullChecker.fixNullString(obj.getCdsHrWSTime()))) {																											
							// The interval is recomputed only when the other end is already set.
							// The gap between the two moments is divided by 60 and rounded by
							// NumberUtil.getRoundUp to zero places before being stored as text.
							if(!NullChecker.isNullOrEmpty(temp) && !NullChecker.isNullOrEmpty(NullChecker.fixNullString(obj.getCdsHrWEDate())+ NullChecker.fixNullString(obj.getCdsHrWETime()))) {
								int intervalMin = DateTimeUtil.gapTwoDateTimes(temp, obj.getCdsHrWEDate()+ obj.getCdsHrWETime()) ;
								obj.setCdsHrWInterval(NumberUtil.getToIntegerNumber(NumberUtil.getRoundUp(intervalMin / 60.0F, 0)) + "");
							}									
							
							// The first eight characters become the date part and the rest the
							// time part, matching how getValue joins them.
							obj.setCdsHrWSDate(temp.substring(0, 8));
							obj.setCdsHrWSTime(temp.substring(8));
							obj.setCdsHrWStart(dateTimeFormatDis.format((Date)value));														
							
							isModified = true;
						}
					}
			
					break;
					
				case End_Date_Time : 					
					if(value == null) {												
						if(!"".equals(NullChecker.fixNullString(obj.getCdsHrWEnd()))){							
							isModified = true;										
						}												
																		
						obj.setCdsHrWEDate("");
						obj.setCdsHrWETime("");
						obj.setCdsHrWEnd("");		
						obj.setCdsHrWInterval("");							
					} else if(value instanceof Date 	){									
						
						temp = dateTimeFormatDB.format((Date)value);
						if(!NullChecker.fixNullString(temp).equals(NullChecker.fixNullString(obj.getCdsHrWEDate()) + NullChecker.fixNullString(obj.getCdsHrWETime()))) {		
							// This mirrors the start case, with the stored start first and the new
							// end second in the gap call.
							if(!NullChecker.isNullOrEmpty(NullChecker.fixNullString(obj.getCdsHrWSDate())+ NullChecker.fixNullString(obj.getCdsHrWSTime())) && !NullChecker.isNullOrEmpty(temp)) {														
								int intervalMin = DateTimeUtil.gapTwoDateTimes(obj.getCdsHrWSDate()+ obj.getCdsHrWSTime() , temp) ;
								obj.setCdsHrWInterval(NumberUtil.getToIntegerNumber(NumberUtil.getRoundUp(intervalMin / 60.0F, 0)) + "");
							}	
							
							obj.setCdsHrWEDate(temp.substring(0, 8));
							obj.setCdsHrWETime(temp.substring(8));
							obj.setCdsHrWEnd(dateTimeFormatDis.format((Date)value));								
							
							isModified = true;
						}
					}
			
					break;									
					
				case User			  : 
					if(value != null && value instanceof Integer && (Integer) value != -1) {																	
						isModified = isModified(obj.getCdsHrWUserid(), getComboSelectionText((Integer)value));
						
						obj.setCdsHrWUserid(getComboSelectionText((Integer)value));
						obj.setUserName((((Combo)editor.getControl()).getItem((Integer)value)).split(":")[1].trim());	
						
						// The team is taken from the first team entry whose etc1 equals the user
						// id; if none matches, the previous team stays.
						for ( CommonComboCode ctd : userTeamList ) { 
							if( obj.getCdsHrWUserid().equals( ctd.getEtc1() ) ){
								obj.setCdsHrWUserteam(ctd.getName());
								break;
							}
						}	
					}						
					
					break;						
					
				case Vessel			: 					
					if(value != null && value instanceof Integer && (Integer) value != -1) {																	
						isModified = isModified(obj.getCdsHrWVessel(), getComboSelectionText((Integer)value));
						
						obj.setCdsHrWVessel(getComboSelectionText((Integer)value));									
					}						
					
					break;	
					
				case Voyage			: 																				
					// No null check is made here; isModified treats a null current value as a
					// change.
					isModified = isModified(obj.getCdsHrWVoyage(), (String)value);					
					obj.setCdsHrWVoyage((String)value);					
					break;					

				case Work_Date	: 																				
					// A cleared date becomes "" via dateToStringPrcs, so clearing a stored date
					// counts as a change.
					isModified = isModified(obj.getCdsHrWWorkdate(), dateToStringPrcs( (Date)value ));					
					obj.setCdsHrWWorkdate( dateToStringPrcs( (Date)value ) );					
					break;
					
				case LogOut_Type	: 					
					if(value != null && value instanceof Integer && (Integer) value != -1) {																	
						isModified = isModified(obj.getLgoutTp(), getComboSelectionText((Integer)value));
						
						obj.setLgoutTp(getComboSelectionText((Integer)value));									
					}						
					
					break;											
					
			}
					
			
			if(isModified) {
				// Only the first selected grid item is coloured, on the assumption that it is the
				// row being edited.
				if (getViewer().getGrid().getSelection().length > 0) {
					getViewer().getGrid().getSelection()[0].setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));
				}
				obj.setUptFlg(true);
			}
			
			// A null property list makes the viewer refresh the whole row, so derived cells such
			// as the interval and team update too.
			getViewer().update(element , null);;		
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Prints the gap for two fixed timestamps and that gap passed through the same division and
	 * rounding setValue uses.
	 */
	public static void main(String[] args) {
		
		int min = DateTimeUtil.gapTwoDateTimes("20131004132927", "20131004132728") ;
		System.out.println(min);
		System.out.println(NumberUtil.getRoundUp(min / 60.0F, 0));
		
		
	}
	
	/**
	 * The original is passed through NullChecker.fixNullString before the comparison, but the
	 * current value is not, so a null current value always counts as modified.
	 */
	private boolean isModified(String orgValue, String curValue) {
		if(NullChecker.fixNullString(orgValue).equals(curValue)) {
			return false;
		} else {
			return true;
		}
		
	}	
	
	
	/**
	 * Builds parallel rows: codes in row 0 and labels in row 1, with column i describing combo
	 * item i; an empty list gives two empty rows.
	 */
	private String[][] getComboItems(List<CommonComboCode> list) {
		String[][] items = new String[2][list.size()];

		
		for(int i = 0; i< list.size(); i++) {
			items[0][i] = list.get(i).getCode();
			items[1][i] = list.get(i).getCodeName();
		}
		
		return items;
	}
	
	private String[][] getComboItemsVessel(List<VesselCodeDomain> list) {
		String[][] items = new String[2][list.size()];

		
		for(int i = 0; i< list.size(); i++) {
			items[0][i] = list.get(i).getCdvVslCode();
			// The label is "code : name" with a null name shown as empty, so the part after the
			// colon is the vessel name.
			items[1][i] = list.get(i).getCdvVslCode()+" : "+ (list.get(i).getCdvVslName()==null? "" :list.get(i).getCdvVslName() );
		}
		
		return items;
	}
	
	private String[][] getComboItemsVoyage(ArrayList<VoyageDomain> list) {
		String[][] items = new String[2][list.size()];

		
		for(int i = 0; i< list.size(); i++) {
			// Each key joins vessel and voyage with a hyphen, and the label is the user voyage or
			// "" when that is null.
			items[0][i] = list.get(i).getVessel() + "-" +list.get(i).getVoyage();
			items[1][i] = (list.get(i).getUserVoyage() == null ? "" :list.get(i).getUserVoyage());
		}
		
		return items;
	}	
	
	
	/**
	 * Parses a yyyyMMdd string. Empty input returns null, and a parse failure is logged and also
	 * returns null.
	 */
	private Date stringToDatePrcs( String strDate ){

		if( NullChecker.isNullOrEmpty(strDate) ){
			return null;
		}
		
		Date outDate = null;
		SimpleDateFormat dFormat = new SimpleDateFormat("yyyyMMdd");
		
		try {
			outDate = dFormat.parse(strDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		return outDate;
	}
	
	/**
	 * The inverse of stringToDatePrcs: a null date becomes "" and any other date is formatted as
	 * yyyyMMdd.
	 */
	private String dateToStringPrcs( Date date ){
	
		if( date == null ){
			return "";
		}
		
		String str = "";
		
		SimpleDateFormat dateForm = new SimpleDateFormat("yyyyMMdd");
		
		str = dateForm.format(date);
		
		return str;
	}
	
	private String[][] getComboItems4CommonCodeDomain(List<CommonCodeDomain> list, boolean emptyYn ) {
		String[][] items = null;
		
		if( emptyYn ){
			// With emptyYn set, slot 0 holds an empty code and label and each entry moves up by
			// one, so combo index i maps to list element i-1.
			items = new String[2][list.size() + 1];
			
			items[0][0] = "";
			items[1][0] = "";
			
			for(int i = 1; i<= list.size(); i++) {
				items[0][i] = list.get(i-1).getCommCodeId();
				items[1][i] = list.get(i-1).getCommCode() + " : " + list.get(i-1).getCommCodeName();
			}
			
		}else{
			items = new String[2][list.size()];

			for(int i = 0; i< list.size(); i++) {
				items[0][i] = list.get(i).getCommCodeId();
				items[1][i] = list.get(i).getCommCode() + " : " + list.get(i).getCommCodeName();
			}
		}
		
		return items;
	}
	
}
