/*
 * Provides an Eclipse view for keeping a long-term berth plan per service lane and turning that
 * plan into vessel voyages. Choosing a lane (focus loss, list selection, Search or refreshView)
 * runs openServiceLaneData, which lists the lane's vessels in vesselTable and copies the schedule,
 * berth and workload fields of the first returned row into the form; selecting a table row runs
 * openVesselData to load that vessel's own fields. Save validates the form, inserts or updates the
 * vessel entered in vesselCombo and then pushes the form's shared fields to each vessel the lane
 * already had. Generate walks the From–To range and creates a voyage per scheduled day through the
 * voyage service, moving through the vessels by sequence number. The static lane, vessel, voyage
 * and year fields are overwritten by most of these methods, so each holds whatever the last
 * assignment put there.
 */
package com.evratia.tos.pno.berth.view;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.control.BerthShipCodeControl;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.BerthCodeDomain;
import com.evratia.tos.dto.berth.model.LongTermDomain;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.berth.model.VoyageOperatorDomain;
import com.evratia.tos.dto.berth.model.VoyagePortDomain;
import com.evratia.tos.dto.code.model.TerminalCodeDomain;
import com.evratia.tos.pno.berth.logic.BerthUtil;
import com.evratia.tos.pno.berth.net.ContextFactory;
import com.evratia.tos.pno.grid.util.CommonIconHandler;
import com.evratia.tos.pno.grid.util.CommonTableHandler;
import com.evratia.tos.pno.rcp.color.TColor;
import com.evratia.tos.pno.rcp.widget.ITableComboAccessor;
import com.evratia.tos.pno.rcp.widget.TableComboViewer;
import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;
import com.evratia.tos.pno.rcp.widget.event.TimeFormattedKeyAdapter;
import com.evratia.tos.pno.rcp.widget.menu.TMenuItem;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

/**
 * The widgets are fields created in createPartControl, and the methods that touch widgets read or
 * write these fields directly, so none of them may run before createPartControl has built the
 * part.
 */
public class LongTermPlanView extends ViewPart {
	private Group optionGroup;
	/**
	 * Day interval for Day Base plans; enabled only while the Day Base radio is selected, and sent
	 * to the service as the dayinterval value.
	 */
	private Text intervalDayText; 
	/**
	 * Plan start date for Day Base mode; save stores it as startday in yyyyMMdd form through
	 * getDateTime, and generate compares candidate days with it.
	 */
	private DateTime startDateText;
	/**
	 * Page in/out choice: an empty item, IN or OUT; generate refuses a run or skips days relative
	 * to inOutDateText depending on it.
	 */
	private Combo pageInOutCombo;
	private DateTime inOutDateText;
	/**
	 * External out-voyage; same length limit and upper-casing as the in-voyage field, and generate
	 * numbers it by the same rules.
	 */
	private Text outExternalText;
	private Text inExternalText;
	/**
	 * Search-criteria group: lane, From/To dates for generate and the Option radio group, with its
	 * own tab order set near the end of createPartControl.
	 */
	private Group fromtogroup_1;
	/**
	 * Last day of the generate range, included in the run; it defaults to sixty days ahead.
	 */
	private DateTime endDate;
	private Label toLabel;
	/**
	 * First day of the generate range; generate rejects the run when it is after endDate.
	 */
	private DateTime startDate;
	private Label fromLabel;
	private Text vesselSeqText;
	private Label label;
	private Label laneLabel;
	private Button dayBaseButton;
	private Button weekBaseButton;
	/**
	 * First-start check box, saved as "Y" when checked and "" otherwise; generate begins the
	 * vessel sequence with the vessel flagged "Y".
	 */
	private Button firstStartButton;
	private Combo vesselCombo;
	private Text noHatchCoversText;
	private Combo intervalCombo;
	/**
	 * Weekday picker fed from WEEKDAYS; save stores getTextDataLine() as the weekday, and generate
	 * reads that value back as comma-separated DAY numbers.
	 */
	private TableComboViewer weekendCombo;
	private Text shiftingText;
	private Text loadingText;
	private Text dischargingText;
	private Text numberOfGCText;
	private Table vesselTable;
	private Text bridgePositionText;
	private Text startPositionText;
	private Combo alongSideCombo;
	private Combo berthCombo;
	private Text timeOfStayText;
	private Text startTimeText;
	private Combo laneCombo;	
	/**
	 * Shared helper given combo texts and the ":" separator: it takes the code part of a "code :
	 * name" text and selects a combo item for a stored code.
	 */
	private final BerthUtil berthUtil = new BerthUtil();
	private Label weekendLabel;
	private Label intervalLabel;
	private Label startDateLabel;
	private Label intervalDayLabel;
	
	/**
	 * Static, so one value is shared by every instance of this view; it is set from laneCombo's
	 * code part before each service call that needs the lane.
	 */
	private static String lane;
	/**
	 * Static scratch value: getBridgePosition, getEndPosition, save, delete and generate all
	 * overwrite it, and generate reuses it for the vessel of the row being tested.
	 */
	private static String vessel;
	/**
	 * Static; generate holds the vessel's latest internal voyage here and then the next
	 * three-digit number.
	 */
	private static String voyage;
	/**
	 * Static; generate sets it to the first four characters of the yyyyMMdd berthing day and pairs
	 * it with voyage as "voyage/year".
	 */
	private static String year;

	/**
	 * Toolbar actions built by createActions and added by initializeToolBar; generate, save and
	 * delete are passed to the user-group check.
	 */
	private Action deleteAction;
	private Action saveAction;
	private Action searchAction;
	private Action generateAction;
	
    public static final String ID = "com.evratia.tos.pno.berth.view.LongTermPlanView";
    
    /**
     * Seven table column titles, filled by setColumn and consumed in order by createTableColumn.
     */
    private String[] column;
    
    /**
     * Rows {day number, day name} given to weekendCombo as its input.
     */
    private List<String[]> WEEKDAYS;
    
    /**
     * Maps weekday names to the numbers 1 (SUNDAY) to 7 (SATURDAY); generate calls DAY.valueOf on
     * titles from DateTimeUtil.getWeekTitle, so those titles must equal these constant names or
     * valueOf throws IllegalArgumentException.
     */
    private static enum DAY {
    	SUNDAY		("1"),
    	MONDAY		("2"),
    	TUESDAY		("3"),
    	WEDNESDAY	("4"),
    	THURSDAY	("5"),
    	FRIDAY		("6"),
    	SATURDAY	("7");
    	
    	/**
    	 * Day number as a string; it is the code stored for a weekday and the value used to order
    	 * days within a week.
    	 */
    	String number;
    	
    	private DAY(String number) {
			this.number = number;
		}    	    	
    }
    
    ////////////////////////////
    // method Constructor
    ////////////////////////////
    public LongTermPlanView() {
    }

    /**
     * Builds the widgets top to bottom, then fills the fixed and service-backed combos, creates
     * the actions before the toolbar that adds them, sets the column titles before creating the
     * columns, and only then attaches listeners. Enter in each field moves focus along a fixed
     * chain: vessel, sequence, external in, external out, page in/out, in/out date, first start,
     * start time, stay, then weekday or start date by mode, interval, berth, along side, start
     * position, crane count, discharging, loading, shifting and hatch covers.
     */
    @Override
    public void createPartControl(Composite parent) {
    	// 그리드 레이아웃 생성
    	parent.setLayout(new GridLayout());
    	
    	Composite composite_1 = new Composite(parent, SWT.NONE);
    	GridData gd_composite_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
    	gd_composite_1.widthHint = 692;
    	composite_1.setLayoutData(gd_composite_1);
    	GridLayout gridLayout = new GridLayout();
    	composite_1.setLayout(gridLayout);
    	
    	fromtogroup_1 = new Group(composite_1, SWT.NONE);
    	fromtogroup_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
    	GridLayout gridLayout_11 = new GridLayout();
    	gridLayout_11.numColumns = 8;
    	fromtogroup_1.setLayout(gridLayout_11);
    	
    	laneLabel = new Label(fromtogroup_1, SWT.NONE);
    	laneLabel.setText("Lane");
    	
    	laneCombo = new Combo(fromtogroup_1, SWT.NONE);
    	laneCombo.setLayoutData(new GridData(190, SWT.DEFAULT));
    	CommonComboHandler.setComboBox(laneCombo, "", 6);
    	
    	
    	fromLabel = new Label(fromtogroup_1, SWT.CENTER);
    	fromLabel.setText("     From");
    	
    	startDate = new DateTime(fromtogroup_1, SWT.NONE);
    	startDate.setDay(20080610);    	
    	
    	label = new Label(fromtogroup_1, SWT.NONE);
    	label.setText(" ~ ");
    	
    	toLabel = new Label(fromtogroup_1, SWT.CENTER);
    	toLabel.setText("To");
    	
    	endDate = new DateTime(fromtogroup_1, SWT.NONE);
    	
    	//default To Date is Today + 60
    	String eDate = Integer.toString(DateTimeUtil.getDay(60));
    	
    	endDate.setData(eDate.substring(0, 4));
    	// SWT DateTime months are zero-based, so the month parsed from the yyyyMMdd text is
    	// reduced by one; a text with "03" in positions 4 and 5 selects month index 2.
    	endDate.setDate(Integer.parseInt(eDate.substring(0, 4)), Integer.parseInt(eDate.substring(4, 6)) -1, Integer.parseInt(eDate.substring(6, 8)));
    	
    	Composite bodyComposite = new Composite(parent, SWT.NONE);
    	GridData gd_bodyComposite = new GridData(SWT.FILL, SWT.FILL, false, true);
    	gd_bodyComposite.heightHint = 320;
    	bodyComposite.setLayoutData(gd_bodyComposite);
    	GridLayout gridLayout_4 = new GridLayout();
    	bodyComposite.setLayout(gridLayout_4);
    	    
    	//==========================
    	// Top
    	//==========================
    	{
    		Group group_1 = new Group(bodyComposite, SWT.NONE);
    		GridData gd_group_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
    		group_1.setLayoutData(gd_group_1);
    		group_1.setLayout(new GridLayout());
    		Group topGroup = new Group(group_1, SWT.NONE);
    		GridData gd_topGroup = new GridData(SWT.FILL, SWT.CENTER, false, false);
    		gd_topGroup.widthHint = 567;
    		topGroup.setLayoutData(gd_topGroup);
    		GridLayout gridLayout_2 = new GridLayout();
    		gridLayout_2.numColumns = 9;
    		topGroup.setLayout(gridLayout_2);
    		// Vessel selector; wherever it is read, the code is the text before ":", trimmed and
    		// upper-cased. It is disabled after openVesselData loads an existing vessel, and save
    		// uses that state to tell an update from a new entry.
    		vesselCombo = new Combo(topGroup, SWT.NONE); 		
    		GridData gd_vesselCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
    		gd_vesselCombo.widthHint = 70;
    		vesselCombo.setLayoutData(gd_vesselCombo);
    		CommonComboHandler.setComboBox(vesselCombo, "", 23);
    		vesselSeqText = new Text(topGroup, SWT.BORDER | SWT.CENTER);
    		// Sequence numbers are at most two characters and digits only through the
    		// NumberFormattedKeyAdapter below; generate parses them with Integer.parseInt.
    		vesselSeqText.setTextLimit(2);
    		GridData gd_vesselSeqText = new GridData(SWT.CENTER, SWT.CENTER, false, false);
    		gd_vesselSeqText.widthHint = 40;
    		vesselSeqText.setLayoutData(gd_vesselSeqText);
    		vesselSeqText.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
    		inExternalText = new Text(topGroup, SWT.BORDER | SWT.CENTER);
    		// External in-voyage, up to ten characters and upper-cased on focus loss; generate
    		// treats it as digits plus one trailing character and may increment it.
    		inExternalText.setTextLimit(10);
    		GridData gd_inExternalText = new GridData(SWT.FILL, SWT.CENTER, true, false);
    		gd_inExternalText.widthHint = 73;
    		inExternalText.setLayoutData(gd_inExternalText);
    		inExternalText.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
    		outExternalText = new Text(topGroup, SWT.BORDER | SWT.CENTER);
    		outExternalText.setTextLimit(10);
    		GridData gd_outExternalText = new GridData(SWT.FILL, SWT.CENTER, true, false);
    		gd_outExternalText.widthHint = 73;
    		outExternalText.setLayoutData(gd_outExternalText);
    		outExternalText.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
    		pageInOutCombo = new Combo(topGroup, SWT.NONE); 		
    		GridData gd_pageInOutCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
    		gd_pageInOutCombo.widthHint = 40;
    		pageInOutCombo.setLayoutData(gd_pageInOutCombo);
    		pageInOutCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
    		// Date tied to the page in/out choice; generate compares berthing days against it.
    		inOutDateText = new DateTime(topGroup, SWT.NONE);
			inOutDateText.setDay(20080610);    		
    		GridData gd_inOutDateText = new GridData(SWT.FILL, SWT.CENTER, true, false);
    		gd_inOutDateText.widthHint = 80;
    		inOutDateText.setLayoutData(gd_inOutDateText);
    		firstStartButton = new Button(topGroup, SWT.CHECK);
    		GridData gd_firstStartButton = new GridData(SWT.CENTER, SWT.CENTER, false, false);
    		firstStartButton.setLayoutData(gd_firstStartButton);

            //Add clear button
            final Button clearButton = new Button(topGroup, SWT.NONE);
            // Clear resets the editing fields through initializeWidgets; lane, date range, mode
            // and table are left as they are.
            clearButton.setText("Clear");
            GridData gd_clearButton = new GridData(SWT.CENTER, SWT.CENTER, false, false);
            firstStartButton.setLayoutData(gd_clearButton);
            
            // Clear button action
            clearButton.addSelectionListener(new SelectionAdapter(){
                public void widgetSelected(SelectionEvent e) {
            	    initializeWidgets();
                }
            });
    		vesselSeqText.addKeyListener(new NumberFormattedKeyAdapter());
    		// Columns, left to right: vessel, sequence, external in, external out, page in/out,
    		// in/out date and first-start flag, matching the indexes used by openServiceLaneData
    		// and save.
    		vesselTable = new Table(group_1, SWT.BORDER | SWT.FULL_SELECTION);
    		vesselTable.setLayoutData(new GridData(667, 130));
    		// Table 스타일 셋팅
    		CommonTableHandler.setTableStyle(vesselTable);
    		CommonTableHandler.addCopyListener(vesselTable);
    		
    		Menu menu = new Menu(vesselTable);
    		// Context menu entry removing the generated voyages of the vessel shown in
    		// vesselCombo, not of the row right-clicked; the long-term plan rows are kept.
    		TMenuItem item = new TMenuItem(menu, SWT.PUSH, "REMOVE_LONGTERM_GENERATED_VOYAGE");
    		item.setText("Remove Voyage");
    		item.addSelectionListener(new SelectionAdapter() {
    			public void widgetSelected(SelectionEvent e) {
    				vessel = vesselCombo.getText().split(":")[0].trim().toUpperCase();  				
    				// An empty vessel code shows WN006 and removes nothing.
    				if ("".equals(vessel)) {
    					MessageHandler.openMessage("WN006");
    				}
    				else {
        		 		boolean isRemove = false;
        		 		isRemove = MessageHandler.openMessageBtnEvent(
        		 				getSite().getWorkbenchWindow(),
        		 				"Delete Node", 
        		 				"Generated voyage of '" + vessel + "' will be remove.", 
        		 				"QUESTION");	
       						
        		 		// Only after confirmation and a successful deleteVoyage() are the fields
        		 		// cleared and the lane reloaded, so the table reflects the change.
        		 		if (isRemove) {   		 									
        		 			if (deleteVoyage()) {
        		 				initializeWidgets();
        		 				openServiceLaneData();        		 				
        		 			}
        		 		}
    				}    				
    			}
    		});
    		vesselTable.setMenu(menu);
    	}
    	{
			//==========================
			// Body
			//==========================
			Group bodyGroup = new Group(bodyComposite, SWT.NONE);
			GridData gd_bodyGroup = new GridData(SWT.FILL, SWT.CENTER, false, false);
			bodyGroup.setLayoutData(gd_bodyGroup);
			GridLayout gridLayout_3 = new GridLayout();
			gridLayout_3.numColumns = 3;
			bodyGroup.setLayout(gridLayout_3);
			// Left-hand schedule group; the Day Base fields (start date and interval in days) are
			// appended to it further down, so they appear below the Week Base fields.
			Group estimatedScheduleGroup_1 = new Group(bodyGroup, SWT.NONE);
			GridData gd_estimatedScheduleGroup_1 = new GridData(SWT.LEFT, SWT.TOP, false, false);
			gd_estimatedScheduleGroup_1.widthHint = 245;
			estimatedScheduleGroup_1.setLayoutData(gd_estimatedScheduleGroup_1);
			estimatedScheduleGroup_1.setText("Estimated Schedule");
			GridLayout gridLayout_7 = new GridLayout();
			gridLayout_7.numColumns = 2;
			estimatedScheduleGroup_1.setLayout(gridLayout_7);
			Label timeLabel = new Label(estimatedScheduleGroup_1, SWT.NONE);
			timeLabel.setText("Time (00:00)");
			startTimeText = new Text(estimatedScheduleGroup_1, SWT.BORDER | SWT.CENTER);
			// Five characters for HH:MM; the TimeFormattedKeyAdapter attached at the end of this
			// method formats the entry with ":".
			startTimeText.setTextLimit(5);
			GridData gd_startTimeText = new GridData(SWT.FILL, SWT.CENTER, false, false);
			startTimeText.setBackground(TColor.getMandatoryBackColor());
			startTimeText.setLayoutData(gd_startTimeText);
			startTimeText.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
			Label estimatedTimeOfStayLabel = new Label(estimatedScheduleGroup_1, SWT.NONE);
			estimatedTimeOfStayLabel.setText("Time of Stay (Hour)");
			timeOfStayText = new Text(estimatedScheduleGroup_1, SWT.BORDER | SWT.RIGHT);
			// Stay in whole hours, up to four digits; save multiplies by 60 to store minutes and
			// the loaders divide by 60, dropping any remainder.
			timeOfStayText.setTextLimit(4);
			GridData gd_timeOfStayText = new GridData(SWT.FILL, SWT.CENTER, false, false);
			timeOfStayText.setBackground(TColor.getMandatoryBackColor());
			timeOfStayText.setLayoutData(gd_timeOfStayText);
			timeOfStayText.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
			
			//weekend field
			weekendLabel = new Label(estimatedScheduleGroup_1, SWT.NONE);
			weekendLabel.setLayoutData(new GridData());
			weekendLabel.setText("Weekday");
			
			weekendCombo = new TableComboViewer(estimatedScheduleGroup_1, SWT.NONE);
			// The table combo shows model[1] (the day name) and uses model[0] (the day number) as
			// the code; no separate value is supplied.
			weekendCombo.setViewerAccessor(new ITableComboAccessor<String[]>() {
				@Override
				public String getCode(String[] model) {
					return model[0];
				}
				@Override
				public String getName(String[] model) {
					return model[1];
				}
				@Override
				public String getValue(String[] model) {
					return null;
				}
				public boolean isChecked() {
					return false;
				}				
			});
			weekendCombo.setTextLimit(10);
			GridData gd_weekendCombo = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_weekendCombo.widthHint = 50;
			weekendCombo.setBackground(TColor.getMandatoryBackColor());
			weekendCombo.setLayoutData(gd_weekendCombo);
			weekendCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
			// Enter jumps to the week interval, the next step of the Week Base chain.
			weekendCombo.addKeyListener(new KeyAdapter() {
				public void keyPressed(KeyEvent e) {
					if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
						intervalCombo.setFocus();			
					}
				}
			});
						
			intervalLabel = new Label(estimatedScheduleGroup_1, SWT.NONE);
			intervalLabel.setText("Interval (Week)");
			intervalCombo = new Combo(estimatedScheduleGroup_1, SWT.NONE);
			// At most two characters; setIntervalCombo offers 1 to 12 weeks and focus loss snaps
			// the text to a matching item.
			intervalCombo.setTextLimit(2);
			GridData gd_intervalCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
			intervalCombo.setBackground(TColor.getMandatoryBackColor());
			intervalCombo.setLayoutData(gd_intervalCombo);
			intervalCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
			
			Group berthInformationGroup = new Group(bodyGroup, SWT.NONE);
			GridData gd_berthInformationGroup = new GridData(SWT.LEFT, SWT.TOP, false, false);
			gd_berthInformationGroup.widthHint = 235;
			berthInformationGroup.setLayoutData(gd_berthInformationGroup);
			GridLayout gridLayout_5 = new GridLayout();
			gridLayout_5.numColumns = 2;
			berthInformationGroup.setLayout(gridLayout_5);
			berthInformationGroup.setText("Berth Information");
			Label berthLabel = new Label(berthInformationGroup, SWT.NONE);
			berthLabel.setText("Berth");
			// Berth list from the service with items "berthNo : berthName"; save keeps only the
			// part before ":".
			berthCombo = new Combo(berthInformationGroup, SWT.NONE);
			GridData gd_berthCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
			berthCombo.setBackground(TColor.getMandatoryBackColor());
			berthCombo.setLayoutData(gd_berthCombo);
			berthCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
			Label alongSideLabel = new Label(berthInformationGroup, SWT.NONE);
			alongSideLabel.setText("Along Side");
			// Side choices "P : Port Side" and "S : StarBoard"; getBridgePosition and
			// getEndPosition branch on whether the code is "P".
			alongSideCombo = new Combo(berthInformationGroup, SWT.NONE);
			GridData gd_alongSideCombo = new GridData(SWT.FILL, SWT.CENTER, false, false);
			alongSideCombo.setBackground(TColor.getMandatoryBackColor());
			alongSideCombo.setLayoutData(gd_alongSideCombo);
			alongSideCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
			Label startPositionLabel = new Label(berthInformationGroup, SWT.NONE);
			startPositionLabel.setText("Start Position (M)");
			startPositionText = new Text(berthInformationGroup, SWT.BORDER | SWT.RIGHT);
			startPositionText.setTextLimit(5);
			GridData gd_startPositionText = new GridData(SWT.FILL, SWT.CENTER, false, false);
			startPositionText.setBackground(TColor.getMandatoryBackColor());
			startPositionText.setLayoutData(gd_startPositionText);
			startPositionText.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
			Label bridgePositionLabel = new Label(berthInformationGroup, SWT.NONE);
			bridgePositionLabel.setText("Bridge Position (M)");
			// Read-only: filled from getBridgePosition whenever the side or start position
			// changes, and saved as brdgpos.
			bridgePositionText = new Text(berthInformationGroup, SWT.BORDER | SWT.RIGHT | SWT.READ_ONLY);
			GridData gd_bridgePositionText = new GridData(SWT.FILL, SWT.CENTER, false, false);
			bridgePositionText.setLayoutData(gd_bridgePositionText);
			bridgePositionText.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
			Group estimatedWorkingInformationGroup = new Group(bodyGroup, SWT.NONE);
			GridLayout gridLayout_1 = new GridLayout();
			gridLayout_1.numColumns = 2;
			estimatedWorkingInformationGroup.setLayout(gridLayout_1);
			estimatedWorkingInformationGroup.setText("Estimated Working Information");
			Label numberOfGcLabel = new Label(estimatedWorkingInformationGroup, SWT.NONE);
			numberOfGcLabel.setText("Number of QC");
			// Crane count and the discharge, load, shift and hatch-cover move fields are not
			// validated; save sends their text as it stands, empty included.
			numberOfGCText = new Text(estimatedWorkingInformationGroup, SWT.BORDER | SWT.RIGHT);
			GridData gd_numberOfGCText = new GridData(GridData.FILL, SWT.CENTER, false, false);
			gd_numberOfGCText.widthHint = 36;
			numberOfGCText.setLayoutData(gd_numberOfGCText);
			numberOfGCText.setTextLimit(3);
			numberOfGCText.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
			Label dischargingLabel = new Label(estimatedWorkingInformationGroup, SWT.NONE);
			dischargingLabel.setText("Discharging");
			dischargingText = new Text(estimatedWorkingInformationGroup, SWT.BORDER | SWT.RIGHT);
			GridData gd_dischargingText = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_dischargingText.widthHint = 34;
			dischargingText.setLayoutData(gd_dischargingText);
			dischargingText.setTextLimit(4);
			dischargingText.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
			Label loadingLabel = new Label(estimatedWorkingInformationGroup, SWT.NONE);
			loadingLabel.setText("Loading");
			loadingText = new Text(estimatedWorkingInformationGroup, SWT.BORDER | SWT.RIGHT);
			GridData gd_loadingText = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_loadingText.widthHint = 39;
			loadingText.setLayoutData(gd_loadingText);
			loadingText.setTextLimit(4);
			loadingText.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
			Label shiftingLabel = new Label(estimatedWorkingInformationGroup, SWT.NONE);
			shiftingLabel.setText("Shifting");
			shiftingText = new Text(estimatedWorkingInformationGroup, SWT.BORDER | SWT.RIGHT);
			GridData gd_shiftingText = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_shiftingText.widthHint = 41;
			shiftingText.setLayoutData(gd_shiftingText);
			shiftingText.setTextLimit(4);
			shiftingText.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
			Label noHatchCoversLabel = new Label(estimatedWorkingInformationGroup, SWT.NONE);
			noHatchCoversLabel.setText("Hatch Covers Moves");
			noHatchCoversText = new Text(estimatedWorkingInformationGroup, SWT.BORDER | SWT.RIGHT);			
			GridData gd_noHatchCoversText = new GridData(GridData.FILL, SWT.CENTER, false, false);
			gd_noHatchCoversText.widthHint = 42;
			noHatchCoversText.setLayoutData(gd_noHatchCoversText);
			noHatchCoversText.setTextLimit(4);
			noHatchCoversText.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
			
			// 기준 일자
			startDateLabel = new Label(estimatedScheduleGroup_1, SWT.NONE);
			// Week Base is the default mode, so the Day Base start date and day interval start
			// disabled until the Day Base radio enables them.
			startDateLabel.setEnabled(false);
			startDateLabel.setText("Start Date");
			
			startDateText = new DateTime(estimatedScheduleGroup_1, SWT.NONE);
			startDateText.setEnabled(false);
			startDateText.setBackground(SWTResourceManager.getColor(206, 255, 255));
			GridData gd_startDateText = new GridData(SWT.FILL, SWT.CENTER, false, false);
			startDateText.setLayoutData(gd_startDateText);
			
			//Interval (Day)
			intervalDayLabel = new Label(estimatedScheduleGroup_1, SWT.NONE);
			intervalDayLabel.setEnabled(false);
			intervalDayLabel.setText("Interval (Day)");
			
			intervalDayText = new Text(estimatedScheduleGroup_1, SWT.BORDER | SWT.RIGHT);
			intervalDayText.setEnabled(false);
			intervalDayText.setTextLimit(3);
			intervalDayText.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
			intervalDayText.setBackground(SWTResourceManager.getColor(206, 255, 255));
			GridData gd_intervalDayText = new GridData(SWT.FILL, SWT.CENTER, false, false);
			intervalDayText.setLayoutData(gd_intervalDayText);
			
		}
    	
    	// Method Calling
		setAlongSideCombo();
		// The combos must be filled before listeners are attached, and the actions must exist
		// before initializeToolBar adds them.
		setBerthCombo();
		setWeekendCombo();
		setIntervalCombo();
		setPageInOutCombo();
		
		createActions();
		initializeToolBar();
		
		setColumn();
		// setColumn must run first, because createTableColumn reads column[0] to column[6].
		createTableColumn(vesselTable);
		
    	////////////////////////////
    	// laneCombo
    	////////////////////////////
    	laneCombo.addFocusListener(new FocusAdapter() {
    		// On leaving the lane field the typed text is snapped to the first matching lane item
    		// (or cleared), the form is cleared and the lane's plan is reloaded.
    		public void focusLost(FocusEvent e) {
    			getComboSepeDataSelect(laneCombo);
    			initializeWidgets();
    			openServiceLaneData();
    		}
    	});
    	laneCombo.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent e) {
    			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
    				startDate.setFocus();			
    			}
    		}
    	});
    	
    	// Choosing a lane from the list reloads without the snap step, since the text is already a
    	// full item.
    	laneCombo.addSelectionListener(new SelectionAdapter() {
    		public void widgetSelected(SelectionEvent e) {
    			initializeWidgets();
    		    openServiceLaneData();			
    		}
    	});
    	// Any edit of the lane text empties the form and the table at once; the table is filled
    	// again only on focus loss, selection, Search or refreshView.
    	laneCombo.addModifyListener(new ModifyListener() {
    		public void modifyText(ModifyEvent e) {	
    			initializeWidgets();	
    			vesselTable.removeAll();
    			vesselCombo.setEnabled(true);    			
    		}
    	});
    	
    	//==========================
    	// fromToGroup
    	//==========================
    	optionGroup = new Group(fromtogroup_1,SWT.NONE);
    	optionGroup.setLayoutData(new GridData(121, SWT.DEFAULT));
    	optionGroup.setText("Option");
    	GridLayout gl_buttongroup_2 = new GridLayout();
    	optionGroup.setLayout(gl_buttongroup_2);
       
    	//Day Base button
    	dayBaseButton = new Button(optionGroup, SWT.RADIO);
    	dayBaseButton.setText("Day Base");
    	
    	// Day Base: weekday and week interval are disabled, start date and day interval enabled.
    	dayBaseButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				weekendLabel.setEnabled(false);
				weekendCombo.setEnabled(false);
				intervalLabel.setEnabled(false);
				intervalCombo.setEnabled(false);
				
				startDateLabel.setEnabled(true);
				startDateText.setEnabled(true);
				intervalDayLabel.setEnabled(true);
				intervalDayText.setEnabled(true);
			}
		});
    	
    	//Week Base button
    	weekBaseButton = new Button(optionGroup, SWT.RADIO);
    	// Week Base is selected by default, matching the initial enabled state of the schedule
    	// fields.
    	weekBaseButton.setSelection(true);
    	weekBaseButton.setText("Week Base");
    	
    	weekBaseButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				weekendLabel.setEnabled(true);
				weekendCombo.setEnabled(true);
				intervalLabel.setEnabled(true);
				intervalCombo.setEnabled(true);
				
				startDateLabel.setEnabled(false);
				startDateText.setEnabled(false);
				intervalDayLabel.setEnabled(false);
				intervalDayText.setEnabled(false);
			}
		});
    	
    	////////////////////////////
    	// vesselTable Attribute Setting
    	////////////////////////////
    	vesselTable.addSelectionListener(new SelectionAdapter() {
    		// Clicking the row of the vessel already in vesselCombo reloads the lane; any other
    		// row sets vesselCombo to that row's vessel and loads its full record with
    		// openVesselData.
    		public void widgetSelected(SelectionEvent e) {
    			if (vesselTable.getSelection()[0].getText(0).equals(berthUtil.getTextBeforeSpliter(vesselCombo.getText(),":"))) {
    				openServiceLaneData();
    			}
				else {			
					BerthUtil berthUtil = new BerthUtil();
    				berthUtil.matchComboItem_spliter(vesselCombo, vesselTable.getSelection()[0].getText(0), ":");
    				
    				openVesselData();
				}    							
    		}
    	});
    	// Escape in the table clears the editing fields.
    	vesselTable.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent e) {
    			// clear 이벤트 
    			if (e.keyCode == SWT.ESC) {
    				initializeWidgets();
    			}
    		}
    	});
    	
    	////////////////////////////
    	// startTimeText
    	////////////////////////////
    	startTimeText.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent e) {
    			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
    				timeOfStayText.setFocus();			
    			}
    		}
    	});
    	
    	////////////////////////////
    	// timeOfStayText
    	////////////////////////////
    	timeOfStayText.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent e) {
    			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
    				// Enter after the stay goes to the weekday in Week Base and to the start date
    				// in Day Base, skipping the disabled fields.
    				if (weekBaseButton.getSelection()) {
        				weekendCombo.setFocus();
    				} else {
        				startDateText.setFocus();
    				}			
    			}
    		}
    	});
    	
    	////////////////////////////
    	// intervalCombo
    	////////////////////////////
    	intervalCombo.addFocusListener(new FocusAdapter() {
    		// Snaps the typed interval to the first item starting with it, or clears it; typing 11
    		// selects "11", typing 13 matches nothing and clears the field.
    		public void focusLost(FocusEvent e) {
    			getComboSingleDataSelect(intervalCombo);
    		}
    	});
    	intervalCombo.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent e) {
    			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
    				berthCombo.setFocus();			
    			}
    		}
    	});    	
    	
    	////////////////////////////
    	// start date / interval (Day)
    	///////////////////////////
    	startDateText.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent e) {
    			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
    				intervalDayText.setFocus();
    			}
    		}
    	});   	
    	intervalDayText.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent e) {
    			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
    				berthCombo.setFocus();			
    			}
    		}
    	});
    	
    	////////////////////////////
    	// berthCombo
    	////////////////////////////
    	berthCombo.addFocusListener(new FocusAdapter() {
    		// Snaps the berth text to the first item whose text starts with the typed code, or
    		// clears it.
    		public void focusLost(FocusEvent e) {
    			getComboSepeDataSelect(berthCombo);
    		}
    	});
    	berthCombo.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent e) {
    			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
    				alongSideCombo.setFocus();			
    			}
    		}
    	});
    	
    	////////////////////////////
    	// alongSideCombo
    	////////////////////////////
    	alongSideCombo.addFocusListener(new FocusAdapter() {
    		// After snapping the side, the bridge position is recomputed when both side and start
    		// position are filled; otherwise it is cleared.
    		public void focusLost(FocusEvent e) {
    			getComboSepeDataSelect(alongSideCombo);
    			
    			if (!alongSideCombo.getText().equals("")) {
    				if (!startPositionText.getText().equals("")) {
    					bridgePositionText.setText(getBridgePosition());
    				} else {
    					bridgePositionText.setText(""); 
    				}
    			} else {
    				bridgePositionText.setText("");
    			}
    		}
    	});
    	alongSideCombo.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent e) {
    			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
    				startPositionText.setFocus();			
    			}
    		}
		});
    	// A list selection always yields a side, so only the start position needs checking here.
    	alongSideCombo.addSelectionListener(new SelectionAdapter() {
    		public void widgetSelected(SelectionEvent e) {
    			if (!startPositionText.getText().equals("")) {
    				bridgePositionText.setText(getBridgePosition());
    			} else {
    				bridgePositionText.setText(""); 
    			}
				
    		}
    	});    	 
    	
    	////////////////////////////
    	// startPositionText
    	////////////////////////////
    	startPositionText.addFocusListener(new FocusAdapter() {
    		// Recomputes on leaving the start position; the last line clears the result when the
    		// start position is empty, even if a side is set.
    		public void focusLost(FocusEvent e) {    			
    			if (!alongSideCombo.getText().equals("")) {
    				bridgePositionText.setText(getBridgePosition());
    			} else {
    				bridgePositionText.setText(""); 
    			}
    			if (startPositionText.getText().equals("")) bridgePositionText.setText("");   			
    		}
    	});   
    	startPositionText.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent e) {
    			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
    				numberOfGCText.setFocus();			
    			}
    		}
    	});    	
    	// Also recomputed on each change, so the bridge position follows typing; each call queries
    	// the service for vessel and terminal data.
    	startPositionText.addModifyListener(new ModifyListener() {
			
			public void modifyText(ModifyEvent e) {
				if (!alongSideCombo.getText().equals("")) {
					bridgePositionText.setText(getBridgePosition());
				} else {
					bridgePositionText.setText(""); 
				}
				if (startPositionText.getText().equals("")) bridgePositionText.setText("");				
			}
		});
    	
    	////////////////////////////
    	// numberOfGCText
    	////////////////////////////
    	numberOfGCText.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent e) {
    			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
    				dischargingText.setFocus();			
    			}
    		}
    	});    	

    	////////////////////////////
    	// dischargingText
    	////////////////////////////
    	dischargingText.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent e) {
    			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
    				loadingText.setFocus();			
    			}
    		}
    	});    	   	
    	
    	////////////////////////////
    	// loadingText
    	////////////////////////////
    	loadingText.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent e) {
    			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
    				shiftingText.setFocus();			
    			}
    		}
    	});    	
    	
    	////////////////////////////
    	// shiftingText
    	////////////////////////////
    	shiftingText.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent e) {
    			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
    				noHatchCoversText.setFocus();			
    			}
    		}
    	});

    	////////////////////////////
    	// vesselCombo
    	////////////////////////////
    	vesselCombo.addFocusListener(new FocusAdapter() {
    		// Snaps the vessel text to the first item whose text starts with the typed code, or
    		// clears it.
    		public void focusLost(FocusEvent e) {
    			getComboSepeDataSelect(vesselCombo);
    		}
    	});
    	vesselCombo.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent e) {
    			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
    				vesselSeqText.setFocus();			
    			}
    		}
    	});
    	
    	////////////////////////////
    	// vesselSeqText
    	////////////////////////////
    	vesselSeqText.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent e) {
    			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
    			    inExternalText.setFocus();			
    			}
    		}
    	});

    	////////////////////////////
    	// inExternalText
    	////////////////////////////
    	inExternalText.addFocusListener(new FocusAdapter() {
    		// External voyages are kept upper-case; the out-voyage field below does the same.
    		public void focusLost(FocusEvent e) {
    			inExternalText.setText(inExternalText.getText().toUpperCase());
    		}
    	});
    	inExternalText.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent e) {
    			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
    				outExternalText.setFocus();			
    			}
    		}
    	});

    	////////////////////////////
    	// outExternalText
    	////////////////////////////
    	outExternalText.addFocusListener(new FocusAdapter() {
    		public void focusLost(FocusEvent e) {
    			outExternalText.setText(outExternalText.getText().toUpperCase());
    		}
    	});    	
    	outExternalText.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent e) {
    			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
    				pageInOutCombo.setFocus();			
    			}
    		}
    	});    	

    	////////////////////////////
    	// pageInOutCombo
    	////////////////////////////
    	pageInOutCombo.addFocusListener(new FocusAdapter() {
    		// Snaps to "", IN or OUT: typing o becomes "O" and selects "OUT", since the empty item
    		// never matches a non-empty text.
    		public void focusLost(FocusEvent e) {
    			getComboSingleDataSelect(pageInOutCombo);
    		}
    	});
    	pageInOutCombo.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent e) {
    			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
    				inOutDateText.setFocus();			
    			}
    		}
    	});    	
    	
    	////////////////////////////
    	// inOutDateText
    	////////////////////////////
    	inOutDateText.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent e) {
    			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
    				firstStartButton.setFocus();			
    			}
    		}
    	});
    	
    	////////////////////////////
    	// firstStartButton
    	////////////////////////////
    	firstStartButton.addKeyListener(new KeyAdapter() {
    		public void keyPressed(KeyEvent e) {
    			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
    				startTimeText.setFocus();			
    			}
    		}
    	});    	
    	
    	// 조회 조건 그룹의 탭 순서
    	fromtogroup_1.setTabList(new Control[]{laneCombo, startDate, endDate, optionGroup});
    	
    	// Digit-only key filters for the numeric fields; the sequence field received its own
    	// filter when it was created.
    	timeOfStayText.addKeyListener(new NumberFormattedKeyAdapter("number"));
    	startPositionText.addKeyListener(new NumberFormattedKeyAdapter("number"));
    	numberOfGCText.addKeyListener(new NumberFormattedKeyAdapter("number"));
    	dischargingText.addKeyListener(new NumberFormattedKeyAdapter("number"));
    	loadingText.addKeyListener(new NumberFormattedKeyAdapter("number"));
    	shiftingText.addKeyListener(new NumberFormattedKeyAdapter("number"));    	
    	noHatchCoversText.addKeyListener(new NumberFormattedKeyAdapter("number"));
    	
    	// Formats the start time with ":" as the separator while typing.
    	startTimeText.addKeyListener(new TimeFormattedKeyAdapter(startTimeText, ":"));
    	intervalDayText.addKeyListener(new NumberFormattedKeyAdapter("number"));
  	} // end of createPartControl()
    
	/**
	 * goLane Widget Focus Call
	 */
	boolean isLoaded = false;
    /**
     * Focuses the lane combo only on the first activation; isLoaded keeps later activations from
     * moving focus back to it.
     */
    public void setFocus() {
    	if (!isLoaded) {
    		laneCombo.setFocus();
    		isLoaded = true;
    	}    	
    }
	
	/**
	 * Titles come from the configuration's title domains by id; the order here must match the
	 * column order in createTableColumn and the text indexes in openServiceLaneData.
	 */
	private void setColumn() {
		column = new String[7];
		
		column[0] = ConfigurationFileHandler.getInstance().getTitleDomain("S001").getShortName();
		column[1] = ConfigurationFileHandler.getInstance().getTitleDomain("B023").getShortName();
		column[2] = ConfigurationFileHandler.getInstance().getTitleDomain("B007").getShortName();
		column[3] = ConfigurationFileHandler.getInstance().getTitleDomain("B008").getShortName();
		column[4] = ConfigurationFileHandler.getInstance().getTitleDomain("B024").getShortName();
		column[5] = ConfigurationFileHandler.getInstance().getTitleDomain("B025").getShortName();
		column[6] = ConfigurationFileHandler.getInstance().getTitleDomain("B026").getShortName();		
	}
	
    /**
     * Adds seven centred columns with fixed widths in title order, then applies the shared table
     * style and sorting setup.
     */
    private void createTableColumn(Table mainTable) {
		int colIndex = 0;
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 130, (SWT.CENTER), true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 50, (SWT.CENTER), true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 110, (SWT.CENTER), true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 110, (SWT.CENTER), true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 100, (SWT.CENTER), true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 113, (SWT.CENTER), true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 52, (SWT.CENTER), true, true);
		
		
		// set Table Style
		CommonTableHandler.setTableStyle(mainTable);
		// Table Sorting
		CommonTableHandler.tableSorting(mainTable);
	}    
    
    /**
     * Toolbar order is Generate, Search, Save, Delete.
     */
    private void initializeToolBar() {
        IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
    	toolBarManager.add(generateAction);
        toolBarManager.add(searchAction);
        toolBarManager.add(saveAction);
        toolBarManager.add(deleteAction);
    }

	/**
	 * Generate, Save and Delete are passed to UserGroupMenuHandler under the "&Long-Term Plan"
	 * menu name, which decides whether they are enabled; Search is not passed to it.
	 */
	private void createActions() {
		generateAction = new Action("Generate") {
			public void run() {
				generate();			
			}
		};
		UserGroupMenuHandler.isEnableFunctionAction("&Long-Term Plan", generateAction);
		CommonIconHandler.setActionIcon(generateAction, 13);
		generateAction.setToolTipText("Generate");
		
		// Search repeats the lane focus-loss sequence: snap, clear, reload.
		searchAction = new Action("Search") {
			public void run() {
				getComboSepeDataSelect(laneCombo);
    			initializeWidgets();
    			openServiceLaneData();
			}
		};
		CommonIconHandler.setActionIcon(searchAction, 1);
		searchAction.setToolTipText("Search Information");

		saveAction = new Action("Save") {
			public void run() {
				// Moves focus off the field being edited first, so that field's focus-lost handler
				// (snapping or upper-casing) runs before save reads the widgets.
				vesselTable.setFocus();
				// On success the form is cleared and the lane reloaded to show the stored values.
				if (save()) {
    				initializeWidgets();	
    	    		openServiceLaneData();    	    		
				}
			}
		};
		UserGroupMenuHandler.isEnableFunctionAction("&Long-Term Plan", saveAction);
		CommonIconHandler.setActionIcon(saveAction, 4);
		saveAction.setToolTipText("Save Data");
		
		deleteAction = new Action("Delete") {
			public void run() {
				// With no vessel entered, Delete does nothing and shows no message.
				if(!vesselCombo.getText().equals("")) {
					vessel = vesselCombo.getText().split(":")[0].trim().toUpperCase();
					boolean isDeleteNode = false;
					isDeleteNode = MessageHandler.openMessageBtnEvent(
							getSite().getWorkbenchWindow(),
							"Delete Node", 
							vessel + " long-term plan will be deleted..!", 
							"QUESTION");
		    		 			    		 			
					if (isDeleteNode) {
						// delete() removes the plan row and then the vessel's generated voyages.
						if (delete()) {
							initializeWidgets();
							openServiceLaneData();
						}
					}				
				}
			}
		};
		UserGroupMenuHandler.isEnableFunctionAction("&Long-Term Plan", deleteAction);
		CommonIconHandler.setActionIcon(deleteAction, 3);
		deleteAction.setToolTipText("Delete long-term plan data");
	}    
 
    /**
     * Page In / Out Combo Call
     */
    private void setPageInOutCombo() {
    	// The empty item stands for no page in/out; getComboSingleDataSelect never selects it, so
    	// it is chosen by clearing the text.
    	pageInOutCombo.removeAll();
    	pageInOutCombo.add("");
    	pageInOutCombo.add("IN");
    	pageInOutCombo.add("OUT");
    }
    
    /**
     * Along Side Combo Call
     */
    private void setAlongSideCombo() {
    	// Only the code before ":" is stored, P or S.
    	alongSideCombo.removeAll();
    	alongSideCombo.add("P : Port Side");
    	alongSideCombo.add("S : StarBoard");
    }    

    /**
     * Berth Combo Call
     */
    private void setBerthCombo() {
    	// Reads the berth list from the "berthShipCodeService" bean of the shared context; items
    	// take the form "berthNo : berthName".
    	BerthShipCodeControl berthShipCodeService= (BerthShipCodeControl) ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
    	ArrayList<BerthCodeDomain> itemList = berthShipCodeService.getListBerthCode();
    	
    	berthCombo.removeAll();
    	
    	for(BerthCodeDomain berthCodeDomain : itemList) {
    		berthCombo.add(berthCodeDomain.getCdvBrthNo() + " : " + berthCodeDomain.getCdvBrthName());
    	}	
    }
    
    /**
     * Builds the seven rows in Sunday-to-Saturday order and hands them to the table combo; its
     * code column is DAY.number, so a saved weekday holds day numbers such as "2" for MONDAY.
     */
    private void setWeekendCombo() {
    	WEEKDAYS = new ArrayList<String[]>();
    	WEEKDAYS.add(new String[]{DAY.SUNDAY.number, DAY.SUNDAY.name()});
    	WEEKDAYS.add(new String[]{DAY.MONDAY.number, DAY.MONDAY.name()});
    	WEEKDAYS.add(new String[]{DAY.TUESDAY.number, DAY.TUESDAY.name()});
    	WEEKDAYS.add(new String[]{DAY.WEDNESDAY.number, DAY.WEDNESDAY.name()});
    	WEEKDAYS.add(new String[]{DAY.THURSDAY.number, DAY.THURSDAY.name()});
    	WEEKDAYS.add(new String[]{DAY.FRIDAY.number, DAY.FRIDAY.name()});
    	WEEKDAYS.add(new String[]{DAY.SATURDAY.number, DAY.SATURDAY.name()});
    	
    	weekendCombo.removeAll();
    	weekendCombo.setInput(WEEKDAYS);
    }
    
    /**
     * Interval Combo Call
     */
    private void setIntervalCombo() {
    	// Week intervals 1 to 12; generate multiplies the stored value by seven to step from one
    	// cycle to the next.
    	intervalCombo.removeAll();
    	intervalCombo.add("1");
    	intervalCombo.add("2");
    	intervalCombo.add("3");
    	intervalCombo.add("4");
    	intervalCombo.add("5");
    	intervalCombo.add("6");
    	intervalCombo.add("7");
    	intervalCombo.add("8");
    	intervalCombo.add("9");
    	intervalCombo.add("10");
    	intervalCombo.add("11");
    	intervalCombo.add("12");
    }
    
    /**
     * openServiceLaneDate
     */
    private void openServiceLaneData() {
		// Keeps the selected row index so the same position is reselected after reloading;
		// Table.setSelection ignores an index that is out of range, such as -1 when nothing was
		// selected.
		int vesselSelectionIndex = vesselTable.getSelectionIndex();
    	vesselTable.removeAll();
		BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl) ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
		LongTermDomain longTermDomain = new LongTermDomain();		
		// The lane code is the text before ":", trimmed and upper-cased; it is also kept in the
		// static lane field.
		lane = laneCombo.getText().split(":")[0].trim().toUpperCase();		
		longTermDomain.setLane(lane);		
	   	ArrayList<LongTermDomain> itemList = berthShipCodeService.getListLongTermLane(longTermDomain);
	   	// One table row per plan row, in the order the service returns them; only vessel-specific
	   	// values go into the table.
	   	for(LongTermDomain longTermList : itemList) {	   		
	   		TableItem itemData = new TableItem(vesselTable, SWT.BORDER);
	   		itemData.setText(0,longTermList.getVessel());
	   		itemData.setText(1,longTermList.getSeqno());
	   		itemData.setText(2,longTermList.getEvoyagein());
	   		itemData.setText(3,longTermList.getEvoyageout());
	   		itemData.setText(4,longTermList.getPageinout());
	   		// The in/out date is shown through getFormattedDate, so a stored value that is not
	   		// eight characters shows empty.
	   		itemData.setText(5,getFormattedDate(longTermList.getInoutdate()));
	   		itemData.setText(6,longTermList.getFirststart());			
		}
	   	vesselTable.setSelection(vesselSelectionIndex);
		// With at least one row, the shared schedule, berth and workload fields are taken from the
		// first row; vessel-specific fields stay empty until a row is chosen.
		if(itemList.size() > 0) {			
			weekendCombo.selectData(itemList.get(0).getWeekday());
			
			startTimeText.setText(getFormattedTime(itemList.get(0).getStarttime()));
			// Berthing time is stored in minutes and shown in whole hours, so 150 minutes shows as
			// 2.
			int stayHour = Integer.parseInt(itemList.get(0).getBerthingtime())/60;
			timeOfStayText.setText(Integer.toString(stayHour));
			intervalCombo.setText(itemList.get(0).getByweek());
			
			startDateText.setData(itemList.get(0).getStartday().substring(0, 4));
			// Start day is a yyyyMMdd string; the month is reduced by one for the zero-based
			// DateTime month.
			startDateText.setDate(Integer.parseInt(itemList.get(0).getStartday().substring(0, 4)), Integer.parseInt(itemList.get(0).getStartday().substring(4, 6)) - 1, Integer.parseInt(itemList.get(0).getStartday().substring(6, 8)));
			intervalDayText.setText(itemList.get(0).getDayinterval());
			
			// Berth and side are selected by their stored codes.
			berthUtil.matchComboItem_spliter(berthCombo, itemList.get(0).getBerthno(), ":");
			berthUtil.matchComboItem_spliter(alongSideCombo, itemList.get(0).getBerthside(), ":");
		   	
			startPositionText.setText(itemList.get(0).getStartpos());
			numberOfGCText.setText(itemList.get(0).getCraneqty());
			dischargingText.setText(itemList.get(0).getDisvan());
			loadingText.setText(itemList.get(0).getLoadvan());
			shiftingText.setText(itemList.get(0).getshiftvan());
			noHatchCoversText.setText(itemList.get(0).getHatchqty());
			vesselCombo.setEnabled(true);
		}
    }
    
	/**
	 *  Action Widgets Caliing Vessel Data
	 */
	private void openVesselData() {
		// Loads one vessel's plan row by lane code and vessel code.
		BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl) ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
		LongTermDomain longTermDomainParameter = new LongTermDomain();		
		lane = laneCombo.getText().split(":")[0].trim().toUpperCase();
		vessel = vesselCombo.getText().split(":")[0].trim().toUpperCase();

		longTermDomainParameter.setLane(lane);
		longTermDomainParameter.setVessel(vessel);
		
		LongTermDomain longTermDomain = berthShipCodeService.getListLongTermVessel(longTermDomainParameter);
		
		// Clearing re-enables vesselCombo, so disabling it has to come after; the disabled state
		// tells save that an existing vessel is being updated.
		initializeWidgets();
	   	
	   	berthUtil.matchComboItem_spliter(vesselCombo, longTermDomain.getVessel(), ":");
	   	vesselCombo.setEnabled(false);
	   	
	   	vesselSeqText.setText(longTermDomain.getSeqno());
	   	
	   	inExternalText.setText(longTermDomain.getEvoyagein());
	   	outExternalText.setText(longTermDomain.getEvoyageout());
	   	pageInOutCombo.setText(longTermDomain.getPageinout());
	   	
		inOutDateText.setData(longTermDomain.getInoutdate().substring(0, 4));
		// The in/out date must be a yyyyMMdd string here, since it is parsed by position.
		inOutDateText.setDate(Integer.parseInt(longTermDomain.getInoutdate().substring(0, 4)), Integer.parseInt(longTermDomain.getInoutdate().substring(4, 6)) - 1, Integer.parseInt(longTermDomain.getInoutdate().substring(6, 8))); 	   	
	   	
	   	// Only the exact value "Y" checks the box.
	   	if((longTermDomain.getFirststart()).equals("Y")) {
	   		firstStartButton.setSelection(true);
	   	} else {
	   		firstStartButton.setSelection(false);
	   	}
	   	
	   	weekendCombo.selectData(longTermDomain.getWeekday());
		
	   	startTimeText.setText(getFormattedTime(longTermDomain.getStarttime()));	   		
	   	int stayHour = Integer.parseInt(longTermDomain.getBerthingtime())/60;
		timeOfStayText.setText(Integer.toString(stayHour));
		
		intervalCombo.setText(longTermDomain.getByweek());
	   	
	   	startDateText.setData(longTermDomain.getStartday().substring(0, 4));
	   	startDateText.setDate(Integer.parseInt(longTermDomain.getStartday().substring(0, 4)), Integer.parseInt(longTermDomain.getStartday().substring(4, 6)) - 1, Integer.parseInt(longTermDomain.getStartday().substring(6, 8)));	   	
	   	
	   	intervalDayText.setText(longTermDomain.getDayinterval());
	   	
	   	berthUtil.matchComboItem_spliter(berthCombo, longTermDomain.getBerthno(), ":");
	   	berthUtil.matchComboItem_spliter(alongSideCombo, longTermDomain.getBerthside(), ":");
	   	
	   	startPositionText.setText(longTermDomain.getStartpos());
	   	
	   	// The stored bridge position is shown as saved, not recomputed from the current vessel
	   	// data.
	   	bridgePositionText.setText(longTermDomain.getBrdgpos());
	   	
	   	numberOfGCText.setText(longTermDomain.getCraneqty());
	   	dischargingText.setText(longTermDomain.getDisvan());
	   	loadingText.setText(longTermDomain.getLoadvan());
	   	shiftingText.setText(longTermDomain.getshiftvan());
	   	noHatchCoversText.setText(longTermDomain.getHatchqty());
     	    		
	}

	/**
	 * Data Save Function
	 * @return
	 */	
	private boolean save(){
		// An empty lane ends the save quietly, with no message.
		if (laneCombo.getText().equals("")) {
			return false;
		}		
		
		BerthShipCodeControl berthShipCodeService= (BerthShipCodeControl) ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
		LongTermDomain longTermDomain = new LongTermDomain();
		lane = laneCombo.getText().split(":")[0].trim().toUpperCase();
		vessel = vesselCombo.getText().split(":")[0].trim().toUpperCase();
		// Berth and side are reduced to their codes before ":"; an empty code fails the checks
		// below.
		String berthNo = berthUtil.getTextBeforeSpliter(berthCombo.getText(), ":");
		String alongSide = berthUtil.getTextBeforeSpliter(alongSideCombo.getText(), ":");

		// lane validation from main data
		if (lane.equals("")) return false; 
		// start Time validation
		if (startTimeText.getText().equals("")) {
			// Checks stop at the first empty field and report it by message id; the service stores
			// nothing until every check up to the vessel-count test has passed.
			MessageHandler.openMessage("WB023");
			return false;
		}
		// time of stay validation
		if (timeOfStayText.getText().equals("")) {
			MessageHandler.openMessage("WB024");
			return false;
		}		
		// berth no validation
		if (berthNo.equals("")) {
			MessageHandler.openMessage("WB007");
			return false;
		}
		// along side validation
		if (alongSide.equals("")) {
			MessageHandler.openMessage("WB008");
			return false;
		}		
		// start position validation
		if (startPositionText.getText().equals("")) {
			MessageHandler.openMessage("WB009");
			return false;
		}
		
		// weekday and interval validation
		if (weekBaseButton.getSelection()) {
			// week day validation
			if (weekendCombo.getText().equals("")) {
				// Week Base requires a weekday and a week interval; Day Base requires a start date
				// and a day interval instead, and the other mode's fields are saved as they stand.
				MessageHandler.openMessage("WB022");
				return false;
			}
			// interval validation
			if (intervalCombo.getText().equals("")) {
				MessageHandler.openMessage("WB025");
				return false;
			}
		} else {
			// start day validation
			if (getDateTime(startDateText).equals("")) {
				MessageHandler.openMessage("WB037");
				return false;
			}
			// interval validation
			if (intervalDayText.getText().equals("")) {
				MessageHandler.openMessage("WB025");
				return false;
			}
		}
		
		// Table 데이터의 Sequence와 비교
		for (int idx = 0 ; idx < vesselTable.getItemCount(); idx++) {
			// A sequence already used by another vessel in the table is refused with WB055; the
			// vessel's own row is excluded, so re-saving it with its own number passes.
			String vesselSeq = vesselTable.getItem(idx).getText(1);
			if (vesselSeqText.getText().equals(vesselSeq) && !vessel.equals(vesselTable.getItem(idx).getText(0))) {
				MessageHandler.openMessage("WB055");
				return false;
			}					
		}
		
		longTermDomain.setLane(lane);		
		longTermDomain.setVessel(vessel);
		longTermDomain.setBerthno(berthNo);
		longTermDomain.setBerthside(alongSide);
		longTermDomain.setStartpos(startPositionText.getText());
		// The weekday is saved as the table combo's data line, which generate later splits on
		// commas into DAY numbers.
		longTermDomain.setWeekday(weekendCombo.getTextDataLine());
		// The "HH:MM" text is passed through getTextWithoutSpliter and "00" seconds are appended,
		// giving the six-character time that getFormattedTime shortens back to four.
		if (!startTimeText.getText().equals("")) {
			longTermDomain.setStarttime(
					berthUtil.getTextWithoutSpliter(startTimeText.getText(),":")
					+ "00");
		}
		// Hours -> Minutes
		int stayMin = Integer.parseInt(timeOfStayText.getText()) * 60; 
		// Hours become minutes for storage; a stay of 12 is stored as 720.
		longTermDomain.setBerthingtime(Integer.toString(stayMin));
		longTermDomain.setByweek(intervalCombo.getText());
		longTermDomain.setStartday(getDateTime(startDateText));
		longTermDomain.setDayinterval(intervalDayText.getText());
		longTermDomain.setCraneqty(numberOfGCText.getText());
		longTermDomain.setDisvan(dischargingText.getText());
		longTermDomain.setLoadvan(loadingText.getText());
		longTermDomain.setshiftvan(shiftingText.getText());
		longTermDomain.setHatchqty(noHatchCoversText.getText());
		// selectLongTerm Transaction	    	
		ArrayList<LongTermDomain> itemList = berthShipCodeService.getListLongTermLane(longTermDomain);
		// The lane's rows are read before any insert, so the loop at the end covers the vessels
		// present before this save.
		int itemListSize = itemList.size();
		// The vessel-specific part runs only when a vessel is entered; with none, save just pushes
		// the shared fields to every existing row.
		if (!vesselCombo.getText().equals("")) {
			longTermDomain.setSeqno(vesselSeqText.getText());
			longTermDomain.setEvoyagein(inExternalText.getText());
			longTermDomain.setEvoyageout(outExternalText.getText());
			longTermDomain.setPageinout(pageInOutCombo.getText());
			// The in/out date comes from the DateTime widget, so a date is stored even when page
			// in/out is empty.
			longTermDomain.setInoutdate(getDateTime(inOutDateText));
			
			// Only one vessel per lane may be the first start: every vessel's flag is cleared
			// before this one is set to "Y". The flags are cleared only after the checks below have
			// passed.
			if (firstStartButton.getSelection()) {
				longTermDomain.setFirststart("Y");
			} else {
				longTermDomain.setFirststart("");
			}
			
			// The bridge position is recomputed from current data, and a result starting with "-"
			// stops the save with WB011.
			bridgePositionText.setText(getBridgePosition());
			if ((bridgePositionText.getText().equals("") == false)
				&& (bridgePositionText.getText().substring(0, 1).equals("-"))) {
				MessageHandler.openMessage("WB011");
				return false;
			}
			
			longTermDomain.setBrdgpos(bridgePositionText.getText());
			
			BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
			// Start and end of the vessel's berth span go to the berth-group check; a false answer
			// stops the save.
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("StartPosition", longTermDomain.getStartpos());
			map.put("EndPosition", getEndPosition());
			
			boolean chkBerthGroup = berthVesselVoyageService.checkBerthGroup(map);

			if (chkBerthGroup == false) {
				MessageHandler.openMessageChange("WN000","#usermsg#","Vessel Position is not valid.\nCheck Berth Group.");
				return false;
			}
			
			String vesselCount = berthShipCodeService.checkVesselCount(longTermDomain);
			// A count other than "0" means the vessel already has a row; if vesselCombo is still
			// enabled, the vessel was typed in rather than loaded from the table, so the save is
			// refused. vesselCombo is disabled only after openVesselData has loaded the vessel.
			if (!vesselCount.equals("0") && vesselCombo.getEnabled()) {
				MessageHandler.openMessage(" Vessel Check", new StringBuilder(vessel).append(" vessel is Existed..!!").toString(), "WARN");
				return false;
			}
			
			// Clears the first-start flag on each vessel the lane already had, one service call
			// per vessel, before the insert or update below stores this one.
			if (firstStartButton.getSelection()) {
				LongTermDomain longTermDomainFirstStart = new LongTermDomain();
				for (int i=0;i<itemListSize;i++) {
					longTermDomainFirstStart.setLane(lane);
					longTermDomainFirstStart.setVessel(itemList.get(i).getVessel());
					longTermDomainFirstStart.setFirststart("");
					berthShipCodeService.updateLongTermFirstStart(longTermDomainFirstStart);
				}
			}
			
			// Count "0" inserts a new row; any other count updates the existing one.
			if (vesselCount.equals("0")) {
				berthShipCodeService.insertLongTerm(longTermDomain);
			} else {
				berthShipCodeService.updateLongTermVessel(longTermDomain);
			}
		}
		// The same domain object is reused with only the vessel swapped, so each pre-existing
		// vessel receives the shared schedule, berth and workload values from the form.
		for (int i=0; i< itemListSize; i++) {
			longTermDomain.setVessel(itemList.get(i).getVessel());
			berthShipCodeService.updateLongTermLane(longTermDomain);
		}
		
		// IN003 is shown and true returned even when no vessel was entered.
		MessageHandler.openMessage("IN003");
		return true;
	}
	
	/**
	 * Plan Generate Function
	 */
	private void generate() {
		// Builds the From and To dates as yyyyMMdd strings with two-digit month and day; the
		// DateTime month is zero-based, so one is added before padding.
		StringBuffer fDate = new StringBuffer();
		StringBuffer tDate = new StringBuffer();
		
		fDate.append(startDate.getYear());
		if ((startDate.getMonth()+1) < 10) {
			fDate.append("0" + (startDate.getMonth()+1));
		} else {
			fDate.append(startDate.getMonth()+1);
		}
		if (startDate.getDay() < 10) {
			fDate.append("0" + startDate.getDay());
		} else {
			fDate.append(startDate.getDay());
		}

		tDate.append(endDate.getYear());
		if ((endDate.getMonth()+1) < 10) {
			tDate.append("0" + (endDate.getMonth()+1));
		} else {
			tDate.append(endDate.getMonth()+1);
		}
		if (endDate.getDay() < 10) {
			tDate.append("0" + endDate.getDay());
		} else {
			tDate.append(endDate.getDay());
		}

 		// The confirmation comes before any check, so cancelling exits without a message.
 		boolean isGenerateNode = false;	
 		isGenerateNode = MessageHandler.openMessageBtnEvent(
 				getSite().getWorkbenchWindow(),
 				"Generate Node", 
 				"Do you want to Generate..!", 
 				"QUESTION");	
	
 		if (!isGenerateNode) {
 			return;
 		} 		
 		
		// Date Range Vaidation
		if (Integer.parseInt(fDate.toString()) > Integer.parseInt(tDate.toString())) {
			// Comparing yyyyMMdd values as integers orders them by date.
			MessageHandler.openMessage("WB020");
			return;
		}
		
		// A lane is required; WB021 otherwise.
		if(laneCombo.getText().split(":")[0].trim().toUpperCase().equals("")) {
			MessageHandler.openMessage("WB021");
			return;
		}
		
		BerthShipCodeControl berthShipCodeService= (BerthShipCodeControl) ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
		// Terminal settings are read from the first row whose code is "TML_CY"; the break skips
		// any later rows.
		ArrayList<TerminalCodeDomain> terminalCodeList = berthShipCodeService.getListCdsTerminal();
		
		// Tmnl Time
		String tmlEtaTime = "";
		String cctOverTime = "";
		
		for(TerminalCodeDomain terminalCodeDomain : terminalCodeList) {
			if (!terminalCodeDomain.getCdsTmnlCode().equals("TML_CY")) continue;
			// An empty ETA value becomes "000000"; otherwise its minutes are multiplied by 60 and
			// passed to convertTimehhmmss.
			tmlEtaTime = NullChecker.fixNullString(terminalCodeDomain.getCdsTmnlEtatime());
			if (tmlEtaTime.equals("")) {
				tmlEtaTime = "000000";
			} else {
				tmlEtaTime = DateTimeUtil.convertTimehhmmss((Integer.parseInt(tmlEtaTime)*60),"");
			}
			cctOverTime = terminalCodeDomain.getCdsTmnlCctover();
			// Cut-off hours become HHMMSS: "5" gives "050000", "12" gives "120000", and any other
			// length gives "000000".
			if (cctOverTime.length() == 1) {
				cctOverTime = "0" + cctOverTime + "0000";
			} else if (cctOverTime.length() == 2) { 
				cctOverTime = cctOverTime + "0000";
			} else {
				cctOverTime = "000000";
			}
			break;
		}
		
		LongTermDomain longTermDomain = new LongTermDomain();
		lane = laneCombo.getText().split(":")[0].trim().toUpperCase();
		longTermDomain.setLane(lane);

		// Reads the lane's plan rows; an empty list ends the run with a warning.
		ArrayList<LongTermDomain> itemList = berthShipCodeService.getListLongTermLane(longTermDomain);
		int itemListSize = itemList.size();
		
		if (itemListSize == 0) {
			MessageHandler.openMessage(" Long-Term Check", "Long-term plan is not Existed..!!", "WARN");
			return;
		}
		// The shared schedule is taken from the first
		// row, the same way openServiceLaneData() does it.
		String longTermWeekDay = itemList.get(0).getWeekday();
		String longTermStartTime = itemList.get(0).getStarttime();
		String longTermBerthingTime = itemList.get(0).getBerthingtime();
		// Minutes become HHMMSS, so "150" becomes "023000", for use as the departure offset.
		longTermBerthingTime = getChangeDateFormat(longTermBerthingTime);
		
		String longTermStartDay  = itemList.get(0).getStartday();
		
		// Day Base의 경우만: Generate Start Date가 Long-term의 Start Date 이후이면 종료
		if (dayBaseButton.getSelection()) {
			// In Day Base mode a From date later than the plan's start day ends the run with
			// WB054, because the first voyage must fall on that start day.
			if (Integer.parseInt(fDate.toString()) > Integer.parseInt(longTermStartDay)) {
				MessageHandler.openMessage("WB054");
				return;
			}
		}
		
		// Day interval, week interval, berth, side and start position also come from the first
		// row.
		String longTermDayInterval = itemList.get(0).getDayinterval();
		String longTermByWeek = itemList.get(0).getByweek();
		String longTermBerthNo = itemList.get(0).getBerthno();
		String longTermAlongside = itemList .get(0).getBerthside();
		String longTermStartPos = itemList .get(0).getStartpos();
		
		// Scratch values for the vessel being considered; the DB variants hold the external
		// voyages of its latest existing voyage.
		String eVoyageIn = "";
		String eVoyageOut = "";
		String eVoyageInDB = "";
		String eVoyageOutDB = "";
		String brdgPos = "";
		
		// The same required fields as save, checked on the first row's stored values.
		if (longTermStartTime.equals("")) {
			MessageHandler.openMessage("WB023");
			return;
		}    			
		if (longTermBerthingTime.equals("")) {
			MessageHandler.openMessage("WB024");
			return;
		}
		if (longTermBerthNo.equals("")) {
			MessageHandler.openMessage("WB007");
			return;
		}
		if (longTermAlongside.equals("")) {
			MessageHandler.openMessage("WB008");
			return;
		}
		if (longTermStartPos.equals("")) {
			MessageHandler.openMessage("WB009");
			return;
		}		
		if (weekBaseButton.getSelection()) {
			if (longTermWeekDay.equals("")) {
				MessageHandler.openMessage("WB022");
				return;
			}
			if (longTermByWeek.equals("")) {
				MessageHandler.openMessage("WB025");
				return;
			}			
		} else {
			if (longTermStartDay.equals("")) {
				MessageHandler.openMessage("WB037");
				return;
			}
			if (longTermDayInterval.equals("")) {
				MessageHandler.openMessage("WB025");
				return;
			}
		}

		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
		VoyageDomain voyageDomainParameter = new VoyageDomain();
		
		// Lane and the first row's berth and workload values go into the one parameter object
		// reused for every voyage; vessel, voyage, dates and external voyages are set per voyage
		// below.
		voyageDomainParameter.setOutservice(lane);			//lane
		voyageDomainParameter.setBerthno(itemList.get(0).getBerthno());
		voyageDomainParameter.setBerthside(itemList.get(0).getBerthside());
		voyageDomainParameter.setStartpos(itemList.get(0).getStartpos());
		voyageDomainParameter.setCraneqty(itemList.get(0).getCraneqty());
		voyageDomainParameter.setDisvan(itemList.get(0).getDisvan());
		voyageDomainParameter.setLoadvan(itemList.get(0).getLoadvan());
		voyageDomainParameter.setShiftvan(itemList.get(0).getshiftvan());
		voyageDomainParameter.setHatchqty(itemList.get(0).getHatchqty());
    	
		// currentVesselDay is the yyyyMMdd date at offset j from From, and lastVesselDay the date
		// of the plan's last weekday in the current week.
		int currentVesselDay = 0;
		int lastVesselDay = 0;
		
		// FromtoDate의 Day Count
		int fromToDayCount = DateTimeUtil.gapFromTo(Integer.parseInt(fDate.toString()),Integer.parseInt(tDate.toString()));
		
		// rememberSeq carries the sequence number of the vessel due next; firstStartValue records
		// that a first-start vessel was found.
		String rememberSeq = "";
		boolean firstStartValue = false;
		int gapDayCountInWeek = 0;
		
		String vesselDayTitle = "";
		String longTermDayTitle = "";
		String firstStart = "";
		String vesselSeq = "";
		String pageInOut = "";
		String inOutDate = "";
		
		//처음 화물의 Start Day 검색.
		List<String> longTermDayTitles = null;
		
		// Week Base turns the stored day numbers into names, so "2,5" becomes MONDAY and THURSDAY,
		// and gapDayCountInWeek is the distance from the first to the last entry, 5 − 2 = 3.
		if (weekBaseButton.getSelection()) {
			longTermDayTitles = Arrays.asList(convertDayNames(longTermWeekDay.split(",")));
			//Week Base의 경우 첫번째 Day와 마지막 Day의 일자를 찾을 때 필요.
			gapDayCountInWeek = getGapDayCount(longTermDayTitles.get(0), longTermDayTitles.get(longTermDayTitles.size()-1));
		} else {
			// Day Base uses a single placeholder entry, so the day loops below run once per date.
			longTermDayTitles = Arrays.asList(
					new String[]{""});
		}
		
		// From Date부터 To Date까지 (마지막 Day 포함)
		for (int j=0; j<=fromToDayCount; j++) {			
			//Get First Vessel Day (From Date)
			currentVesselDay = DateTimeUtil.gapDay(Integer.parseInt(fDate.toString()), j);			
			
			// First pass: finds the vessel the sequence starts with by walking the range one date
			// at a time until the date's title equals a plan day.
			if (weekBaseButton.getSelection()) {
				lastVesselDay = getLastVesselDay(fDate.toString(), j, longTermDayTitles.get(longTermDayTitles.size()-1));
			}			
			
    		// After a match the inner loop breaks but the date loop continues, so the choice below
    		// is repeated on later matching dates, and its page in/out checks can end the run on
    		// any of them.
    		for (int longTermDayIndex=0; longTermDayIndex<longTermDayTitles.size(); longTermDayIndex++) {    			
    			if (weekBaseButton.getSelection()) {
    				vesselDayTitle = DateTimeUtil.getWeekTitle(DateTimeUtil.gapFromTo(DateTimeUtil.getDay(),currentVesselDay));
    				longTermDayTitle = longTermDayTitles.get(longTermDayIndex);
    			} else {
    				vesselDayTitle = Integer.toString(currentVesselDay);
    				longTermDayTitle = longTermStartDay;
    			}
    			
    			// 초기 vessel은 First Start 기준, First Start가 없으면 Sequence가 가장 작은 vessel을 찾는다.
    			if (longTermDayTitle.equals(vesselDayTitle)) {
	    			// A vessel flagged "Y" wins: it needs a sequence, and its in/out date must
	    			// allow the date (OUT needs the date to be before it, IN needs the date on or
	    			// after it).
	    			for (int i=0; i<itemListSize; i++) {
	    				firstStart = itemList.get(i).getFirststart();
	    				vesselSeq = itemList.get(i).getSeqno();
	    				pageInOut = itemList.get(i).getPageinout();
	    				inOutDate = itemList.get(i).getInoutdate();
		   		   		
	    				// First Start vessel의 Sequence와 Page In/Out 일자 확인
	    				if (firstStart.equals("Y")) {
    						if (vesselSeq.equals("")) {
    							MessageHandler.openMessage(" Vessel Sequence Check", vessel + " Vessel Sequence is not Existed..!!", "WARN");
    							return;
    						}
    						if(pageInOut.equals("OUT")) {
	    						if(inOutDate != null) {
		    						if (currentVesselDay >= Integer.parseInt(inOutDate))  {
		    							MessageHandler.openMessage(" Page Out Check", vessel + " Vessel Page Out/Out Date Check..!!", "WARN");
			    	    				return;
		    						}
	    						} 		    							    				
	    					} else if(pageInOut.equals("IN")) {
	    						if(inOutDate != null) {
		    						if (currentVesselDay < Integer.parseInt(inOutDate))  {
		    							MessageHandler.openMessage(" Page In Check", vessel + " Vessel Page In/In Date Check..!!", "WARN");
			    	    				return;
		    						}
	    						} 		    						
	    					}
	    					// The first-start vessel's sequence becomes the start of the cycle.
	    					firstStartValue = true;
	    					rememberSeq = vesselSeq;
	    		    		vessel = itemList.get(i).getVessel();
	    		    		eVoyageIn = itemList.get(i).getEvoyagein();
	    		    		eVoyageOut = itemList.get(i).getEvoyageout();
	    		    		brdgPos = itemList.get(i).getBrdgpos();
	    		    		break;
	    				}
	    			}
	    			
	    			// Without a first-start vessel the lowest non-empty sequence is chosen; rows
	    			// with sequences "", "3" and "1" give "1".
	    			if (firstStartValue == false) {
	    				pageInOut = "";
	    				inOutDate = "";
	    	    		for (int i=0; i<itemListSize; i++) {
	        				vesselSeq = itemList.get(i).getSeqno();
	
	        				if (rememberSeq.equals("")) {
	        					rememberSeq = vesselSeq;
	        		    		vessel = itemList.get(i).getVessel();
	        		    		eVoyageIn = itemList.get(i).getEvoyagein();
	        		    		eVoyageOut = itemList.get(i).getEvoyageout();
	        		    		pageInOut = itemList.get(i).getPageinout();
	        		    		inOutDate = itemList.get(i).getInoutdate();
	        		    		brdgPos = itemList.get(i).getBrdgpos();
	        				} else {
	        					if (vesselSeq.equals("")) {
	        						// Skip
	        					} else if (Integer.parseInt(rememberSeq) > Integer.parseInt(vesselSeq)) {
	    	        					rememberSeq = vesselSeq;
	    	        		    		vessel = itemList.get(i).getVessel();
	    	        		    		eVoyageIn = itemList.get(i).getEvoyagein();
	    	        		    		eVoyageOut = itemList.get(i).getEvoyageout();
	    	        		    		pageInOut = itemList.get(i).getPageinout();
	    	        		    		inOutDate = itemList.get(i).getInoutdate();
	    	        		    		brdgPos = itemList.get(i).getBrdgpos();
	        					}
	       					}
	        			}
	    	    		// No vessel with a sequence ends the run.
	    	    		if (rememberSeq.equals("")) {
	    	    			MessageHandler.openMessage(" Vessel Sequence Check", "All Vessel Sequence is not Existed..!!", "WARN");
	    					return;				
	    	    		}	    				
						// The chosen vessel's in/out date is checked the same way as for a
						// first-start vessel.
						if(pageInOut.equals("OUT")) {
							if(inOutDate != null) {
	    						if (currentVesselDay >= Integer.parseInt(inOutDate))  {
	    							MessageHandler.openMessage(" Page Out Check", vessel + " Vessel Page Out/Out Date Check..!!", "WARN");
		    	    				return;
	    						}
    						} 
    					} else if(pageInOut.equals("IN")) {
							if(inOutDate != null) {
	    						if (currentVesselDay < Integer.parseInt(inOutDate))  {
	    							MessageHandler.openMessage(" Page In Check", vessel + " Vessel Page In/In Date Check..!!", "WARN");
		    	    				return;
	    						}
    						} 
    					}
	    			}
	    			// Stops at the first matching plan day for this date.
	    			break;
    			}
    		}
    	}
    	
		// Sequence 순서로 Voyage 생성 & Estimated Vessel Departure Date Skip
		// 초기에는 First Start seq 기준.
    	boolean isFirstSeq = true;
    	// Second pass: creates voyages in sequence order, starting from rememberSeq found above;
    	// isFirstSeq marks the first voyage, and isSelectSeq with isExistSeq decide whether the
    	// current row is the vessel due.
    	boolean isSelectSeq = false;
		boolean isExistSeq = true;

		String depMaxVoyage = "";
		String estDepDate = "";
		
		boolean checkEstDepDate = false;
		
		String evoyageInNew = "";
		String eVoyageOutNew = "";
		
		String tmlEtaDateTime = "";
		String cctdatetime = "";
		String vesseldepdatetime = "";

		// From Date부터 To Date까지 (마지막 Day 포함)
		for (int j=0; j<=fromToDayCount; j++) {
			isSelectSeq = false;
			isExistSeq = true;
			
			if (!isFirstSeq) {			
				// After the first voyage j already points at the next date, so this cancels the
				// loop's j++; in Day Base with a 7-day interval, j goes from 0 to 7, the loop
				// makes it 8 and this brings it back to 7.
				j--;
			}
			
    		for (int longTermDayIndex=0; longTermDayIndex<longTermDayTitles.size(); longTermDayIndex++) {
    			// Every row is tested against the current date; the row's vessel, voyages and
    			// bridge position are loaded into the shared variables before the test.
    			for (int i=0; i<itemListSize; i++) {
    				vesselSeq = itemList.get(i).getSeqno();
    				pageInOut = itemList.get(i).getPageinout();
    				inOutDate = itemList.get(i).getInoutdate();
    		   		vessel = itemList.get(i).getVessel();
    		   		eVoyageIn = itemList.get(i).getEvoyagein();
    		   		eVoyageOut = itemList.get(i).getEvoyageout();		   		
    		   		brdgPos = itemList.get(i).getBrdgpos();		   		
    		   		currentVesselDay = DateTimeUtil.gapDay(Integer.parseInt(fDate.toString()), j);			
    				
    				// Week Base compares weekday titles; Day Base compares yyyyMMdd strings.
    				if (weekBaseButton.getSelection()) {
    		   			vesselDayTitle = DateTimeUtil.getWeekTitle(DateTimeUtil.gapFromTo(DateTimeUtil.getDay(),currentVesselDay));
    		   			//Seq Table Day		    			
    					longTermDayTitle = longTermDayTitles.get(longTermDayIndex);
    					
		   				// Moves forward to the next date whose weekday is in the plan; with MONDAY
		   				// and THURSDAY planned, a Tuesday advances j by two.
		   				while (!longTermDayTitles.contains(vesselDayTitle)) {
			   				j++;
			   				currentVesselDay = DateTimeUtil.gapDay(Integer.parseInt(fDate.toString()), j);
			   				vesselDayTitle = DateTimeUtil.getWeekTitle(DateTimeUtil.gapFromTo(DateTimeUtil.getDay(),currentVesselDay));
						}
    					
    					// Both titles are DAY names here, so their numbers order them within the
    					// week, SUNDAY 1 to SATURDAY 7.
    					int vesselDayNumber = Integer.parseInt(DAY.valueOf(vesselDayTitle).number);
    					int longTermDayNumber = Integer.parseInt(DAY.valueOf(longTermDayTitle).number);
    					
    					// When the date's weekday lies after the plan day being tried, the plan
    					// index jumps to the date's weekday, so a range starting mid-week begins
    					// at the right day.
    					if (longTermDayNumber < vesselDayNumber) {
    						longTermDayTitle = vesselDayTitle;
    						longTermDayIndex = longTermDayTitles.indexOf(longTermDayTitle);
    					}	    				
    		   			
    		   			// lastVesselDay is the first date on or after j that falls on the plan's
    		   			// last weekday; reaching it triggers the week-interval jump below.
    		   			lastVesselDay = getLastVesselDay(fDate.toString(), j, longTermDayTitles.get(longTermDayTitles.size()-1));
    		   			
    		   			// Rows whose in/out date is still ahead of the current date are passed
    		   			// over for that date.
    		   			if (currentVesselDay < Integer.parseInt(inOutDate)) {
	    					continue;				
	    				}
    		   		} else {
    		   			// j = increment값
    		   			vesselDayTitle = Integer.toString(currentVesselDay);
    		   			// 첫 기준일자는 Long-Term의 start day
    		   			if (isFirstSeq) {
    		   				// Day Base compares the first voyage date with the plan's start day;
    		   				// afterwards the date is compared with itself, so every later step
    		   				// date matches.
    		   				longTermDayTitle = longTermStartDay;
    		   			} else {
    		   				longTermDayTitle = Integer.toString(currentVesselDay);
    		   			}
    		   		}

    		   		// Dates beyond To end the row loop.
    		   		if(currentVesselDay > Integer.parseInt(tDate.toString())) break;

    				// Only a date that matches the plan day can produce a voyage and advance j.
    				if (longTermDayTitle.equals(vesselDayTitle)) {
    					// Select 같은 값
    					if (!isFirstSeq) {
    						// After the first voyage, the row whose sequence equals rememberSeq is
    						// the vessel due, provided its page value is IN, OUT or empty and it
    						// has an in/out date.
    						if(rememberSeq.equals(vesselSeq)) {
    							if(pageInOut.equals("IN") || pageInOut.equals("OUT") || pageInOut.equals("")) {
    								if(inOutDate != null) {
	    								rememberSeq = vesselSeq;
	    								isSelectSeq = true;
	    								isExistSeq = true;
	    							}
    							} else {
    								isExistSeq = false;
    							}	    							
    						}	    						

    						// If no row matched the due sequence, a row with a higher number is
    						// not used; otherwise the cycle wraps to sequence "1": only a row
    						// numbered "1" qualifies and rememberSeq is reset to "1".
    						if(!isSelectSeq) {
	    						//같은 Sequence가 없다면
	    						if (!vesselSeq.equals("") && Integer.parseInt(rememberSeq) < Integer.parseInt(vesselSeq)) {
	    							isExistSeq = false;
	    						}		    							    						

    							if (isExistSeq == true) {
    				   				if(vesselSeq.equals("1")) {
    									if(pageInOut.equals("IN") || pageInOut.equals("OUT") || pageInOut.equals("")) {
    										if(inOutDate != null) {
	    										if ((currentVesselDay >= Integer.parseInt(inOutDate))
	    											|| (currentVesselDay < Integer.parseInt(inOutDate)))  {
		    										rememberSeq = vesselSeq;
    												isExistSeq = true;
	    										} 
    										}
    									} else {				    												 	
	    									isExistSeq = false;
    									}
    				   				} else {
    				   					isExistSeq = false;
    							    }
    				   				rememberSeq = "1";
    							}
    						}    					
    					}
    					 					
    					// isExistSeq true means this row's vessel is the one due on this date.
    					if(isExistSeq) {
    			    		// The year is the first four digits of the berthing date and labels
    			    		// the voyage as "voyage/year".
    			    		year = (Integer.toString(currentVesselDay)).substring(0, 4);
    							    					
    						//Vessel의 기존 Max 스케쥴이 있는지 없는지 Check.
    						VoyageDomain voyageDomainDepDate = new VoyageDomain();
    						voyageDomainDepDate.setVessel(vessel);
    						voyageDomainDepDate.setYear(year);
    						
    			    		// Finds the vessel's latest voyage in that year; the internal and
    			    		// external voyages it returns feed the numbering below.
    			    		VoyageDomain voyageDomain = berthVesselVoyageService.getMaxVoyageDepTime(voyageDomainDepDate);    			    		

    			    		depMaxVoyage = "";
	    					estDepDate = "";
	    					voyage = "";
	    					eVoyageInDB = "";
	    					eVoyageOutDB = "";

	    			   		checkEstDepDate = false;
	    			   		
	    			   		// With no earlier voyage that year, the internal voyage and the DB
	    			   		// external voyages stay "", so numbering starts at "001".
	    			   		if (voyageDomain != null) {
        			    		depMaxVoyage = voyageDomain.getVoyage();
        						estDepDate = voyageDomain.getEstdep_date();
        						
        						voyage = voyageDomain.getIvoyagein();
        						eVoyageInDB = voyageDomain.getEvoyagein();
        						eVoyageOutDB = voyageDomain.getEvoyageout();
        					

        						// skip 하지 않고 떠 있어야 할 컨펌 메시지
        						if (estDepDate != null) {
        							// estDep Date Check
        							if (currentVesselDay <= Integer.parseInt(estDepDate)) {
        								// If that voyage departs on or after this berthing date,
        								// the date is skipped for the vessel with an INFO message
        								// and no voyage is created; j still advances below.
        								MessageHandler.openMessage(
        										new StringBuilder(
        												getFormattedDate(Integer.toString(currentVesselDay)))
        												.append(" Berthing Date Skip..").toString(), 
        												vessel
        													+ " " + depMaxVoyage
        													+ " " + getFormattedDate(estDepDate)
        													+ " Estimated Departure Date"
        													+ " >= "
        													+ getFormattedDate(Integer.toString(currentVesselDay))
        													+ " Berthing Date.", 
        													"INFO");
        								checkEstDepDate = true;
        							}
        						} 					
	    			   		}
    			    		
    						if(!checkEstDepDate) {
    							// The vessel and year of the current row are written into the
    							// shared parameter object before the copy call.
    							voyageDomainParameter.setVessel(vessel);		    																
    							voyageDomainParameter.setYear(year);
    							// The copy call is given the vessel's latest voyage of the year,
    							// or "/year" when there is none; the incremented number is
    							// computed after it.
    							voyageDomainParameter.setVoyage(voyage + "/" + year);							    
    							
								// External In/Out Voyage 체크 및 증가
    							evoyageInNew = "";
							    // External in-voyage: when both the plan value and the latest
							    // voyage's value have the digits-plus-one-character form, the plan
							    // value is used if its number is higher, otherwise the latest is
							    // incremented, so plan "12E" against "15E" gives "16E". A lone
							    // plan value is used unchanged, a lone latest value is
							    // incremented, and a value failing the form check gives "".
							    if(!eVoyageIn.equals("") && !eVoyageInDB.equals("")) {
									if(getCheckExternalVoyNum(eVoyageIn) && getCheckExternalVoyNum(eVoyageInDB)) {
										if(Integer.parseInt(
												eVoyageIn.substring(
														0,
														eVoyageIn.trim().length()-1))
													<= Integer.parseInt(
															eVoyageInDB.substring(
																	0, 
																	(eVoyageInDB.trim().length()-1)))) {
											evoyageInNew = getChangeExternalVoy(eVoyageInDB);
										} else {
											evoyageInNew = eVoyageIn;
										}											
									}
								} else if (!eVoyageIn.equals("")) {
									if(getCheckExternalVoyNum(eVoyageIn)) {
										evoyageInNew = eVoyageIn;
									}										
								} else if (!eVoyageInDB.equals("")) {
									if (getCheckExternalVoyNum(eVoyageInDB)) {
										evoyageInNew = getChangeExternalVoy(eVoyageInDB);
									}										
								}
								voyageDomainParameter.setEvoyagein(evoyageInNew);
								
								// The out-voyage follows the same rules with the out values.
								eVoyageOutNew = "";
								if(!eVoyageOut.equals("") && !eVoyageOutDB.equals("")) {
									if(getCheckExternalVoyNum(eVoyageOut) && getCheckExternalVoyNum(eVoyageOutDB)) {
										if(Integer.parseInt(
												eVoyageOut.substring(
														0,
														eVoyageOut.trim().length()-1))
													<= Integer.parseInt(
															eVoyageOutDB.substring(
																	0, 
																	(eVoyageOutDB.trim().length()-1)))) {
											eVoyageOutNew = getChangeExternalVoy(eVoyageOutDB);
										} else {
											eVoyageOutNew = eVoyageOut;
										}											
									}
								} else if (!eVoyageOut.equals("")) {
									if(getCheckExternalVoyNum(eVoyageOut)) {
										eVoyageOutNew = eVoyageOut;
									}										
								} else if (!eVoyageOutDB.equals("")) {
									if(getCheckExternalVoyNum(eVoyageOutDB)) {
										eVoyageOutNew = getChangeExternalVoy(eVoyageOutDB);
									}										
								}	    							
								voyageDomainParameter.setEvoyageout(eVoyageOutNew);
								voyageDomainParameter.setBrdg_pos(brdgPos);
								
								//tmlEtaTime, mta 분리..
								LongTermDomain paramDomain = new LongTermDomain();
								paramDomain.setVessel(vessel);
								
								// The vessel's MTA in minutes becomes HHMMSS, "000000" when empty,
								// and gapDayTime applies it with "-" to the berthing date-time
								// (date plus start time) for the estimated arrival; the
								// 14-character result is split into an 8-character date and a
								// 6-character time.
								String strMta = NullChecker.fixNullString(berthShipCodeService.getVesselMta(paramDomain));
								if ("".equals(strMta)) {
									strMta = "000000";
								} else {
									strMta = DateTimeUtil.convertTimehhmmss((Integer.parseInt(strMta)*60),"");
								}
								tmlEtaDateTime = DateTimeUtil.gapDayTime(Integer.toString(currentVesselDay) + longTermStartTime, strMta,"-");
								voyageDomainParameter.setEstarr_date(tmlEtaDateTime.substring(0, 8));
								voyageDomainParameter.setEstarr_time(tmlEtaDateTime.substring(8, 14));								
								voyageDomainParameter.setEstber_date(Integer.toString(currentVesselDay));
								voyageDomainParameter.setEstber_time(longTermStartTime);
								
								// Departure applies the stay with "+", and cut-off applies the
								// terminal's cut-off hours with "-", both to the same berthing
								// date-time.
								vesseldepdatetime = DateTimeUtil.gapDayTime(Integer.toString(currentVesselDay) + longTermStartTime, longTermBerthingTime,"+");
								voyageDomainParameter.setEstdep_date(vesseldepdatetime.substring(0, 8));
								voyageDomainParameter.setEstdep_time(vesseldepdatetime.substring(8, 14));
								
								cctdatetime = DateTimeUtil.gapDayTime(Integer.toString(currentVesselDay) + longTermStartTime, cctOverTime,"-");									
								voyageDomainParameter.setCutoff_date(cctdatetime.substring(0, 8));
								voyageDomainParameter.setCutoff_time(cctdatetime.substring(8, 14));
								
								// Hands the filled parameter object to the voyage service.
								berthVesselVoyageService.longtermCopyVsbVoyage(voyageDomainParameter);
								
								// 다음 Voyage 번호 (3자리)
								if(voyage.equals("")) {
									// The next internal voyage is three digits: none gives "001",
									// "9" gives "010", "099" gives "100", and numbers past 999
									// grow beyond three digits.
									voyage = "001";
								} else {
									if(Integer.parseInt(voyage)+1 < 10) {		    											
										voyage = "00" + Integer.toString(Integer.parseInt(voyage)+1);		    											
									} else if(Integer.parseInt(voyage)+1 < 100) {
										voyage = "0" + Integer.toString(Integer.parseInt(voyage)+1);
									} else {
										voyage = Integer.toString(Integer.parseInt(voyage) + 1);		    										
									}
								}
								// Operator and port records are written for the new number; each
								// of these methods first deletes the vessel's records for that
								// voyage.
								applyVoyageOperator(vessel, voyage, year, lane);
								applyLanePort(vessel, voyage, year, lane);									
								
								voyageDomainParameter.setVoyage(voyage + "/" + year);	
	    			    	}
    					}
						// 다음 기준 일자로 이동
						if (weekBaseButton.getSelection()) {
						    // On the plan's last weekday, j jumps by the week interval minus the
						    // span back to the first weekday; with a 2-week interval and MONDAY to
						    // FRIDAY (span 4), Friday plus 10 days lands on the Monday two weeks
						    // after the cycle began. Other days advance by one.
						    if (currentVesselDay == lastVesselDay) {
		    		   			// 주 단위 Interval 만큼 이동 후 해당 주의 첫 요일로 맞춤
								j = (j + (7)*(Integer.parseInt(longTermByWeek))-(gapDayCountInWeek));
							} else {
								j++;
							}
						} else {
							// Day Base advances by the day interval.
							j = j + (Integer.parseInt(longTermDayInterval));
						}						
						
						isFirstSeq = false;
						// The next vessel due is the next sequence number; the wrap back to "1" is
						// handled by the check above.
						rememberSeq = Integer.toString(Integer.parseInt(rememberSeq) +1);
    				}    					
    			}
    		}
		}
		MessageHandler.openMessage("IB003");
		return;
	}

	/**
	 * Data Delete Function + Voyage Delete
	 * @return
	 */	
	private boolean delete(){
		// Both a vessel and a lane are needed; WB029 otherwise.
		if(vesselCombo.getText().equals("") || laneCombo.getText().equals("")) {
			MessageHandler.openMessage("WB029");
			return false;
		}
		
		BerthShipCodeControl berthShipCodeService= (BerthShipCodeControl) ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
		LongTermDomain longTermDomain = new LongTermDomain();
		lane = laneCombo.getText().split(":")[0].trim().toUpperCase();
		vessel = vesselCombo.getText().split(":")[0].trim().toUpperCase();
 
		longTermDomain.setLane(lane);
		longTermDomain.setVessel(vessel);
    	berthShipCodeService.deleteLongTerm(longTermDomain);
    	
    	// After the plan row, the vessel's generated voyages are removed as well.
    	deleteVoyage(vessel);
    	
    	return true;
	}
	
	/**
	 * Removes only the generated voyages and keeps the plan row; used by the table's Remove Voyage
	 * menu.
	 */
	private boolean deleteVoyage() {
		if (vesselCombo.getText().equals("") || laneCombo.getText().equals("")) {
			MessageHandler.openMessage("WB029");
			return false;
		}
		
		vessel = vesselCombo.getText().split(":")[0].trim().toUpperCase();
    	
		deleteVoyage(vessel);		
		
    	return true;
	}
	
	private void deleteVoyage(String vessel) {
    	// Removes voyages by vessel code through the voyage service; the lane is not passed.
    	BerthVesselVoyageControl berthVesselVoyageService= (BerthVesselVoyageControl) ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
    	berthVesselVoyageService.removeVsbVoyageFromLongTermProfoma(vessel); 		
	}
	
	//==========================
	// Widget Initailize
	//==========================
    private void initializeWidgets() {
    	// Clears every editing field and re-enables vesselCombo; lane, From/To dates, mode and
    	// table stay.
    	vesselCombo.setText("");
    	vesselCombo.setEnabled(true);
    	vesselSeqText.setText("");
    	inExternalText.setText("");
    	outExternalText.setText("");
    	pageInOutCombo.setText("");   	
    	firstStartButton.setSelection(false);
    	weekendCombo.setText("");
    	startTimeText.setText("");
    	timeOfStayText.setText("");
    	intervalCombo.setText("");
    	intervalDayText.setText("");
    	berthCombo.setText("");
    	alongSideCombo.setText("");
    	startPositionText.setText("");
    	bridgePositionText.setText("");
    	numberOfGCText.setText("");
    	dischargingText.setText("");
    	loadingText.setText("");
    	shiftingText.setText("");
    	noHatchCoversText.setText("");
    	
    }  
	
	/**
	 * Rebuilds the operator records for "voyage/year": existing ones are deleted, then one of two
	 * insert calls runs depending on whether the vessel's getCdvVslProver value is empty.
	 */
	private void applyVoyageOperator(String vessel, String voyage, String year, String lane) {
		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
		VoyageOperatorDomain voyageOperatorDomain = new VoyageOperatorDomain();
		
		voyageOperatorDomain.setVsbVoyoVessel(vessel);
		voyageOperatorDomain.setVsbVoyoVoyage(voyage + "/" + year);
		
		berthVesselVoyageService.deleteVoyageOperator(voyageOperatorDomain);
		
		voyageOperatorDomain.setOutservice(lane);
		
		BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl) ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
		String prover = berthShipCodeService.getVesselCode_prover(vessel).getCdvVslProver();
		if(NullChecker.fixNullString(prover).equals("")) {
			berthVesselVoyageService.insertVoyageLaneOperator(voyageOperatorDomain);
		} else {
			berthVesselVoyageService.insertVoyageLaneOperator_prover(voyageOperatorDomain);
		}
		
	}
	
	/**
	 * Rebuilds the port records for "voyage/year" and the lane.
	 */
	private void applyLanePort(String vessel, String voyage, String year, String lane) {
		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
		VoyagePortDomain voyagePortDomain = new VoyagePortDomain();
		
		voyagePortDomain.setVessel(vessel);
		voyagePortDomain.setVoyage(voyage + "/" + year);
		
		berthVesselVoyageService.deleteVoyagePort(voyagePortDomain);
		
		voyagePortDomain.setOutservice(lane);
		
		BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl) ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
		String prover = berthShipCodeService.getVesselCode_prover(vessel).getCdvVslProver();
		// Port records are always deleted, but inserted again only when the vessel's
		// getCdvVslProver value is empty.
		if(NullChecker.fixNullString(prover).equals("")) {
			berthVesselVoyageService.insertVoyageLanePort(voyagePortDomain);
		}
		
	}	
	
	
	/**
	 * Takes the first four characters of a stored HHMMSS time and inserts ":", so "083000" shows
	 * as 08:30; null or shorter text gives "".
	 */
	private String getFormattedTime(String time) {
		String reTime = "";
		if (time != null) {
			if (time.trim().length() >= 4) {
				reTime = DateTimeUtil
						.getTimeTypeStr((time.trim()).substring(0,4), ":");
			}
		}
		return reTime;	
	}
	
	/**
	 * Only an 8-character yyyyMMdd string is formatted with "-"; anything else, null included,
	 * gives "".
	 */
	private String getFormattedDate(String date) {
		String reDate = "";
		if (date != null) {
			if (date.length() == 8) {
				reDate = DateTimeUtil
						.getDayTypeStr(date.trim(), "-");
			}
		}			
		return reDate;
	}
	
	/**
	 * Upper-cases the text, then selects the first item that starts with the trimmed text; no
	 * match or empty text clears the combo. Returns the resulting text, which the callers here
	 * ignore.
	 */
	private String getComboSingleDataSelect(Combo combo) {
		String reComboData = "";
		boolean selectCase = false; 	//일치하는 Case가 있는지 없는지..
		combo.setText(combo.getText().toUpperCase());
		
		for (int i=0;i<combo.getItemCount();i++) {
			if ((combo.getItem(i).length() >= combo.getText().trim().length())
					 && (combo.getText().trim().equals(
							 combo.getItem(i).substring(0, combo.getText().trim().length())))
							 && !(combo.getText().trim().equals(""))){
				combo.select(i);
				selectCase = true;
				break;				
			}
		}
		//Case가 일치하는 Select가 없으면 Combo Text Clear
		if (!selectCase) combo.setText("");
		reComboData = combo.getText();
		return reComboData;
	}
	
	/**
	 * Like getComboSingleDataSelect but compares only the code before ":": typed "b1" becomes "B1"
	 * and selects the first item whose text starts with "B1", so an item "B10 : ..." listed before
	 * "B1 : ..." is the one chosen.
	 */
	private String getComboSepeDataSelect(Combo combo) {
		String reComboData = "";
		boolean selectCase = false;	//일치하는 Case가 있는지 없는지..
		combo.setText(combo.getText().toUpperCase());
		
		for (int i=0;i<combo.getItemCount();i++) {
			if ((combo.getItem(i).split(":")[0].trim().length() >= combo.getText().split(":")[0].trim().length())
					 && (combo.getText().split(":")[0].trim().equals(
							 combo.getItem(i).substring(0, combo.getText().split(":")[0].trim().length())))
							 && !(combo.getText().split(":")[0].trim().equals(""))){
				combo.select(i);
				selectCase = true;
				break;				
			}
		}
		//Case가 일치하는 Select가 없으면 Combo Text Clear
		if (!selectCase) combo.setText("");
		reComboData = combo.getText();
		return reComboData;
	}
	
	/**
	 * Minutes to HHMMSS
	 * @param date minutes
	 * @return time
	 */
	private String getChangeDateFormat(String date)
	{
		// Splits minutes into hours and minutes and pads each to two digits, so "150" gives
		// "023000"; 100 hours or more yield more than two hour digits.
		String reDate = "";
		int hh = Integer.parseInt(date) / 60;
		int mm = Integer.parseInt(date) % 60; 
		String hour = "";
		String min = "";
		if (hh < 10) {
			hour = "0" + Integer.toString(hh);
		} else {
			hour = Integer.toString(hh);
		}
		if (mm < 10) {
			min = "0" + Integer.toString(mm);
		} else {
			min = Integer.toString(mm);
		}
		reDate = hour + min + "00";		
		return reDate;
	}	
	
	/**
	 * Add External Voyage 
	 * @param externalVoyage
	 * @return voyage
	 */	
	private String getChangeExternalVoy(String externalVoyage) {
		// Adds one to the number before the last character, keeps that character, and pads with
		// zeros back to the input's trimmed length: "009E" gives "010E"; a carry past the width
		// lengthens it, so "99E" gives "100E".
		String reVoyage = "";
		int evoyageInLen = externalVoyage.trim().length();
		// 마지막 문자를 제외한 숫자 부분을 1 증가.
		externalVoyage = (Integer.parseInt(externalVoyage.substring(0,externalVoyage.trim().length()-1))+1)
			+ (externalVoyage.substring((externalVoyage.trim().length()-1),externalVoyage.trim().length()));
		if(externalVoyage.length() != evoyageInLen) {
			int evoyageInLenDiff = evoyageInLen - externalVoyage.length();							
			if(evoyageInLenDiff == 1) {
				externalVoyage = "0" + externalVoyage;
			} else if(evoyageInLenDiff == 2) {
				externalVoyage = "00" + externalVoyage;
			} else if(evoyageInLenDiff == 3) {
				externalVoyage = "000" + externalVoyage;
			} else if(evoyageInLenDiff == 4) {
				externalVoyage = "0000" + externalVoyage;
			} else if(evoyageInLenDiff == 5) {
				externalVoyage = "00000" + externalVoyage;
			} else if(evoyageInLenDiff == 6) {
				externalVoyage = "000000" + externalVoyage;
			}
		}
		reVoyage = externalVoyage;
		return reVoyage;
	}
	
	/**
	 * Check External Voyage (all characters but the last are digits, length not 1)
	 * @param externalVoyage
	 * @return whether the voyage is numeric
	 */	
	private boolean getCheckExternalVoyNum(String externalVoyage) {
		// True when the trimmed text is longer than one character and each character before the
		// last is a digit: "12E" passes, "1A2" and "E" fail. Empty text passes, so callers test
		// for empty first.
		boolean num = true;
		if(externalVoyage.trim().length() != 1) {
			for(int i=1;i<=(externalVoyage.trim().length()-1);i++) {						
				num = String.valueOf(externalVoyage.substring(i-1,i)).matches("\\d{1}");
				if(!num) {
					break;
				}
			}
		} else {
			num = false;
		}
		return num;
	}
	
	
	
	/**
	 * Bridge Position Function
	 * @return position	 
	 */	
	private String getBridgePosition() {
		// Bridge position in metres from the start position, the vessel's length and stern values,
		// with signs set by side and by whether BERTH_DIRECTION equals "1016LR"; with another
		// direction, side S, start 200, length 300 and stern 50 give 450, while side P gives -50,
		// which save refuses.
		BerthShipCodeControl berthShipCodeService= (BerthShipCodeControl) ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
		
		vessel = vesselCombo.getText().split(":")[0].trim().toUpperCase();
		
		// With no vessel chosen the result is "" and no vessel lookup is made.
		if (!vessel.equals("")) {
			VesselCodeDomain vesselCodeDomain = berthShipCodeService.getVesselCode_vesselVoyageDetail(vessel);

			String vessellength = vesselCodeDomain.getCdvVslLength();
			String vesselstern = vesselCodeDomain.getCdvVslStern();
			
			int bridgePosition = 0;
			
			ArrayList<TerminalCodeDomain> terminalCodeList = berthShipCodeService.getListCdsTerminal();
			for(TerminalCodeDomain terminalCodeDomain : terminalCodeList) {
				// Only the first "TML_CY" terminal row is used; with none, the result is 0.
				if (!terminalCodeDomain.getCdsTmnlCode().equals("TML_CY")) continue;
				if ("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
					if (berthUtil.getTextBeforeSpliter(alongSideCombo.getText(), ":").equals("P")) {
						bridgePosition = parseIntZero(startPositionText.getText())
											 + parseIntZero(vessellength)
											 - parseIntZero(vesselstern);	//시작 Position + vessel Length - stern
					} else {
						bridgePosition = parseIntZero(startPositionText.getText())
											 - parseIntZero(vessellength)
											 + parseIntZero(vesselstern);		
					}
				}
				else {
					if (berthUtil.getTextBeforeSpliter(alongSideCombo.getText(), ":").equals("P")) {
						bridgePosition = parseIntZero(startPositionText.getText())
											 - parseIntZero(vessellength)
											 + parseIntZero(vesselstern);
					} else {
						bridgePosition = parseIntZero(startPositionText.getText())
											 + parseIntZero(vessellength)
											 - parseIntZero(vesselstern);		
					}
				}
				
				break;
			}			
			return Integer.toString(bridgePosition);
		}
		return "";
	}
	
	/**
	 * endPosition Function
	 * @return position	 
	 */	
	private String getEndPosition() {
		// End of the berth span: start position plus or minus the vessel length, with the same
		// sign rules as getBridgePosition; start 200 and length 300 give 500 or -100.
		BerthShipCodeControl berthShipCodeService= (BerthShipCodeControl) ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
		
		vessel = vesselCombo.getText().split(":")[0].trim().toUpperCase();
		
		// No vessel gives "", which save then passes to the berth-group check as the end position.
		if (!vessel.equals("")) {
			VesselCodeDomain vesselCodeDomain = berthShipCodeService.getVesselCode_vesselVoyageDetail(vessel);

			String vessellength = vesselCodeDomain.getCdvVslLength();
			
			int endPosition = 0;
			
			ArrayList<TerminalCodeDomain> terminalCodeList = berthShipCodeService.getListCdsTerminal();
			for(TerminalCodeDomain terminalCodeDomain : terminalCodeList) {
				if (!terminalCodeDomain.getCdsTmnlCode().equals("TML_CY")) continue;
				if ("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
					if (berthUtil.getTextBeforeSpliter(alongSideCombo.getText(), ":").equals("P")) {
						endPosition = parseIntZero(startPositionText.getText())
											 + parseIntZero(vessellength);
					} else {
						endPosition = parseIntZero(startPositionText.getText())
											 - parseIntZero(vessellength);		
					}					
				}
				else {
					if (berthUtil.getTextBeforeSpliter(alongSideCombo.getText(), ":").equals("P")) {
						endPosition = parseIntZero(startPositionText.getText())
											 - parseIntZero(vessellength);
					} else {
						endPosition = parseIntZero(startPositionText.getText())
											 + parseIntZero(vessellength);	
					}					
				}
				
				break;
			}			
			return Integer.toString(endPosition);
		}
		return "";
	}
	
	/**
	 * Empty or null text counts as 0; other non-numeric text throws NumberFormatException.
	 */
	private int parseIntZero(String text) { 
		if (text != null && !text.equals("")) {
			return Integer.parseInt(text);
		}
		return 0;
	}	
	/**
	 * refresh View Contents
	 */
	public void refreshView() {
		// Public entry for a refresh from outside the view, running the same snap, clear and
		// reload steps as Search.
		getComboSepeDataSelect(laneCombo);
		initializeWidgets();
		openServiceLaneData();
	}

	/**
	 * Formats a DateTime as yyyyMMdd, adding one to the zero-based month; month index 2 and day 5
	 * end in "0305".
	 */
	public String getDateTime(DateTime startDate) {
		
		StringBuffer fDate = new StringBuffer();
		
		fDate.append(startDate.getYear());
		if ((startDate.getMonth()+1) < 10) {
			fDate.append("0" + (startDate.getMonth()+1));
		} else {
			fDate.append(startDate.getMonth()+1);
		}
		if (startDate.getDay() < 10) {
			fDate.append("0" + startDate.getDay());
		} else {
			fDate.append(startDate.getDay());
		}		
		return fDate.toString();		
	}

	/**
	 * 기준값 주차의 마지막 일자를 반환
	 */
	private int getLastVesselDay(String vesselDay, int index, String vesselLastDayName) {
		// Steps forward one day at a time from index days after vesselDay until the date's weekday
		// title equals vesselLastDayName, and returns that date as yyyyMMdd; the name must be one
		// getWeekTitle can return or the loop does not end.
		int baseVesselDay = 0;
		int gap = index;
		while (true) {
			baseVesselDay = DateTimeUtil.gapDay(Integer.parseInt(vesselDay), gap);
			if (vesselLastDayName.equals(
					DateTimeUtil.getWeekTitle(DateTimeUtil.gapFromTo(DateTimeUtil.getDay(),baseVesselDay)))) {
				break;
			}
			gap++;
		}			
		return baseVesselDay;
	}
	
	/**
	 * Maps each day number to its DAY name; a number with no DAY entry leaves null in that
	 * position.
	 */
	private String[] convertDayNames(String... numbers) {
		String[] results = new String[numbers.length];
		for(int index = 0; index < results.length; index++) {
			for (DAY day : DAY.values()) {
				if (day.number.equals(numbers[index])) {
					results[index] = day.name();
				}
			}
		}
		return results;
	}
	
	/**
	 * Difference of DAY numbers, so MONDAY to FRIDAY is 6 − 2 = 4; both names must be DAY
	 * constants or valueOf throws.
	 */
	private int getGapDayCount(String firstDayName, String lastDayNmae) {
		int firstDay = Integer.parseInt(DAY.valueOf(firstDayName).number);
		int lastDay = Integer.parseInt(DAY.valueOf(lastDayNmae).number);
		
		return lastDay - firstDay;
	}
	
}
