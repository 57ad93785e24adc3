/*
 * Dialog for editing or deleting one quay crane's schedule entry, identified by crane number and,
 * optionally, by its exact start time. createDialogArea places date and time fields at fixed
 * positions, and initialData fills them from the matching schedule period while recording the
 * original start as the schedule's key time. Every button press first rebuilds craneSchedule from
 * the fields. SAVE then asks for confirmation, validates the time order and checks for overlaps
 * before calling updateQcSchedule. DELETE confirms and refuses while the crane has an active job
 * queue. After a successful save or delete, the dialog closes with the OK code and getQcPeriod
 * gives the caller the result as a QCSchedulePeriod.
 */
package com.evratia.tos.cwp.ui.wizards;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.cwp.service.CraneSchedule;
import com.evratia.tos.cwp.service.CraneWorkingPlan;
import com.evratia.tos.cwp.service.ICranePlanValidation;
import com.evratia.tos.cwp.service.IQCScheduleManager;
import com.evratia.tos.cwp.ui.data.CraneWorkingPlanDataHandler;
import com.evratia.tos.cwp.ui.data.VesselSideDataHandler;
import com.evratia.tos.cwp.ui.model.QueueJob;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.vessel.IVesselCache;
import com.evratia.tos.vessel.etw.periods.QCSchedulePeriod;
import com.evratia.tos.vessel.etw.periods.VesselQueuePeriod;
import com.evratia.tos.vessel.etw.time.TimeBoard;
import com.evratia.util.NullChecker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CraneRegisterDialog extends Dialog {
	private static final Logger log = LoggerFactory.getLogger(CraneRegisterDialog.class);
	private ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
	private IVesselCache vesselCache = OpusUIServiceFinder.getService(IVesselCache.class);
	private ICranePlanValidation craneValidation = OpusServiceFinder.getService(ICranePlanValidation.class);
	private IQCScheduleManager qcScheduleManager = OpusServiceFinder.getService(IQCScheduleManager.class);
	
	/**
	 * The date field uses yyyy-MM-dd and the time field HH:mm. Validation and schedule building
	 * join the two with a space and parse the result with dfFormat.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
	private SimpleDateFormat dfFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	private Text startDate;
	private Text startTime;
	private Text endDate;
	private Text endTime;
	private CraneSchedule craneSchedule;
	private String craneNo;
	/**
	 * A value of 0 means initialData matches on crane number alone. A positive value must equal
	 * the period's start time in epoch milliseconds exactly.
	 */
	private long startDateTime = 0;
	/**
	 * Create the dialog.
	 * @param parentShell
	 */
	public CraneRegisterDialog(Shell parentShell, String craneNo) {
		super(parentShell);
		this.craneNo = craneNo;
	}
	
	/**
	 * startTime is compared with == against QCSchedulePeriod.getStartTime(), so it must carry the
	 * same millisecond value.
	 */
	public CraneRegisterDialog(Shell parentShell, String craneNo, long startTime) {
		super(parentShell);
		this.craneNo = craneNo;
		this.startDateTime = startTime;
	}

	/**
	 * Create contents of the dialog.
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		// With a null layout, every child must be given explicit bounds.
		container.setLayout(null);
		
		Label label = new Label(container, SWT.CENTER);
		label.setBounds(11, 10, 206, 22);
		label.setFont(SWTResourceManager.getFont("Verdana", 11, SWT.BOLD));
		label.setText(this.craneNo);
		label.setForeground(codeCache.getForeColor("MACHINE_CODE", this.craneNo));
		label.setBackground(codeCache.getBackColor("MACHINE_CODE", this.craneNo));
		
		Label lblStartDate = new Label(container, SWT.NONE);
		lblStartDate.setBounds(11, 40, 54, 15);
		lblStartDate.setText("Start Date");
		
		startDate = new Text(container, SWT.BORDER | SWT.RIGHT);
		startDate.setBounds(71, 38, 90, 21);
		addDateEvent(startDate);
		
		startTime = new Text(container, SWT.BORDER | SWT.RIGHT);
		startTime.setBounds(167, 37, 50, 21);
		addTimeEvent(startTime);
		
		Label lblEndDate = new Label(container, SWT.NONE);
		lblEndDate.setBounds(16, 66, 49, 15);
		lblEndDate.setText("End Date");
		
		endDate = new Text(container, SWT.BORDER | SWT.RIGHT);
		endDate.setBounds(71, 63, 90, 21);
		addDateEvent(endDate);
		
		endTime = new Text(container, SWT.BORDER | SWT.RIGHT);
		endTime.setBounds(167, 63, 50, 21);
		addTimeEvent(endTime);
		
		// Must run after the four Text fields exist, because it writes into them.
		initialData();

		return container;
	}

	private void addDateEvent(final Text text) {
		text.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent event) {
				String str = text.getText();
				if(str.length() == 8){
					str = str.substring(0,4) + "-"+str.substring(4, 6) + "-"+str.substring(6, 8);
				}
			}
		});
		
		text.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				addDateKey(text);
			}
		});
		
		text.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// Only the keypad Enter key triggers expansion here; the main Enter key does not.
				// Focus loss also triggers it.
				if(e.keyCode == SWT.KEYPAD_CR){
					addDateKey(text);
				}
			}
		});
		// Ten characters is exactly the length of yyyy-MM-dd.
		text.setTextLimit(10);
	}
	
	private void addDateKey(Text text){
		// Example: "D+3" becomes "D3", and substring(1) gives "3", so the field shows today plus 3
		// days. "D-2" gives two days ago, and "D" alone gives today. The rest after the first
		// character must be an integer, otherwise Integer.parseInt throws.
		String dt = text.getText().replace("+","");

		//미래 또는 과거의 날짜만큼 적용하기 위한 변수 
		if(dt.toUpperCase().contains("D")){
			   Calendar cal = Calendar.getInstance ( );
			   cal.setTime (new Date ( ));
			   if(dt.length() > 1){
					int addDay = 0; 
					addDay = Integer.parseInt(dt.substring(1));
					cal.add (Calendar.DATE, addDay);
			   }
			   text.setText(dateFormat.format(cal.getTime()));
		}
	}
	
	private void addTimeEvent(final Text text) {
		text.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent event) {
				String str = text.getText();
				if(str.length() == 4){
					str = str.substring(0,2) + ":"+str.substring(2, 4);
				}
			}
		});
		
		text.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				addTimeKey(text);
			}
		});
		
		text.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if(e.keyCode == SWT.KEYPAD_CR){
					addTimeKey(text);
				}
			}
		});
		// Five characters fits HH:mm.
		text.setTextLimit(5);
	}
	
	private void addTimeKey(Text text){
		// Example: "T+2" gives the current time plus 2 hours, formatted as HH:mm. The date field
		// is not touched, so a shift past midnight changes only the time.
		String dt = text.getText().replace("+","");

		//현재 또는 과거의 시간만큼 적용하기 위한 변수
		if(dt.toUpperCase().contains("T")){
			   Calendar cal = Calendar.getInstance ( );
			   cal.setTime (new Date ( ));
			   if(dt.length() > 1){
					int addDay = 0; 
					addDay = Integer.parseInt(dt.substring(1));
					cal.add (Calendar.HOUR_OF_DAY, addDay);
			   }
			   text.setText(timeFormat.format(cal.getTime()));
		}
	}
	
	private void initialData() {
		
		QCSchedulePeriod schedule = null;
		// The first matching period in this list wins.
		List<QCSchedulePeriod> craneList = VesselSideDataHandler.getInstance_2().getQcSchedules();
		
		for (QCSchedulePeriod crane : craneList) {
			if (startDateTime>0) {
				if (crane.getQcId().equals(this.craneNo) && crane.getStartTime()==startDateTime) {
					schedule = crane;
					break;
				}
			} else {
				if (crane.getQcId().equals(this.craneNo)) {
					schedule = crane;
					break;
				}				
			}
		}		
		
		// With no match, the fields stay empty and craneSchedule stays null. makeQCSchedulePeriod
		// then creates a new one from whatever the user types.
		if(schedule == null) return;
		craneSchedule = new CraneSchedule();
		startDate.setText(dateFormat.format(schedule.getStartTime()));
		startTime.setText(timeFormat.format(schedule.getStartTime()));
		endDate.setText(dateFormat.format(schedule.getEndTime()));
		endTime.setText(timeFormat.format(schedule.getEndTime()));
		
		try {
			// keyTime keeps the original start at minute precision. makeQCSchedulePeriod sets
			// keyTime only when it creates a new schedule, so later edits to the start fields
			// leave it unchanged.
			craneSchedule.setKeyTime(dfFormat.parse(this.startDate.getText()+" "+this.startTime.getText()));
		}catch(ParseException e){
			log.warn(e.getMessage(),e);
			
		}
	}
	
	/**
	 * Returns an empty string when the entry is acceptable, otherwise the text to show in a
	 * warning.
	 */
	private String validationMessage(){
		String  message = ""; 
		try {
			Date start = dfFormat.parse(this.startDate.getText() + " " + this.startTime.getText());
			Date end = dfFormat.parse(this.endDate.getText() + " " + this.endTime.getText());
			// Equal start and end times pass this check.
			if (start.getTime() > end.getTime()) {
				message = ConfigurationFileHandler.getInstance().getMessageDomain("WB020").getMsgContent();
			}

			if (NullChecker.isNullOrEmpty(message)) {
				// Relies on buttonPressed having rebuilt craneSchedule from the fields. Only the
				// first overlapping schedule is reported, as vessel code and voyage id.
				List<CraneSchedule> list = craneValidation.selectCraneScheduleOverlap(craneSchedule);
				if (list.size() > 0) {
					String overlapInfo = list.get(0).getVoyageId().getVslCd() + "-" + list.get(0).getVoyageId().getVoyId();
					message = "QC assign time zone is overlap." + overlapInfo + "\nCan not editing.";
				}
			}

		} catch (ParseException e) {
			// An unparsable date or time produces the same WB020 message as an end time before the
			// start.
			log.warn(e.getMessage(),e);
			message = ConfigurationFileHandler.getInstance().getMessageDomain("WB020").getMsgContent();
		} 
		return message;
	}
	
	/**
	 * On any exception, the exception is logged and the schedule is returned partly updated. For
	 * example, if the end fails to parse, the start is already set but the end keeps its previous
	 * value.
	 */
	private CraneSchedule makeQCSchedulePeriod(){
		try{
			if(craneSchedule == null){
				craneSchedule = new CraneSchedule();
				craneSchedule.setKeyTime(dfFormat.parse(this.startDate.getText()+" "+this.startTime.getText()));
			}
			
			craneSchedule.setVoyageId(vesselCache.getActiveVoyageID());
			craneSchedule.getMachineId().setId(this.craneNo);
			craneSchedule.setStartTime(dfFormat.parse(this.startDate.getText()+" "+this.startTime.getText()));
			craneSchedule.setEndTime(dfFormat.parse(this.endDate.getText()+" "+this.endTime.getText()));
			
		}catch(Exception e){
			log.warn(e.getMessage(),e);
		}
		return craneSchedule;
	}

	
	/**
	 * Create contents of the button bar.
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// There is no cancel button, so the dialog can be dismissed without action only through
		// the window's close control.
		createButton(parent, IDialogConstants.OK_ID, "SAVE", false);
		createButton(parent, IDialogConstants.ABORT_ID, "DELETE", false);
	}
	
	@Override
	protected void buttonPressed(int buttonId) {
		// Runs before either branch, so both validation and the delete check see the values
		// currently in the fields.
		craneSchedule = makeQCSchedulePeriod();
		
		if(buttonId == IDialogConstants.OK_ID){
			if(!MessageDialog.openConfirm(null, "Crane Save", "Do you save the schedule?")){
				return;
			}
			String message = validationMessage();
			if(!NullChecker.isNullOrEmpty(message)){
				MessageDialog.openWarning(null, "Crane Save", message);
			}else{
				qcScheduleManager.updateQcSchedule(craneSchedule);
				MessageDialog.openInformation(null, "Crane Save", "Saved");
				// Closes the dialog with OK. The delete branch also closes with OK, so the return
				// code alone does not tell a save from a delete.
				super.buttonPressed(IDialogConstants.OK_ID);
			}
		}else if(buttonId == IDialogConstants.ABORT_ID){
			if(!MessageDialog.openConfirm(null, "Crane Delete", "Do you delete the schedule?")){
				return;
			}
			if(isActiveJobQueue()){
				MessageDialog.openWarning(null, "Crane Delete", "Active JobQueue Exist.");
			}else{
				qcScheduleManager.deleteQcSchedule(craneSchedule);
				MessageDialog.openInformation(null, "Crane Delete", "Deleted");
				super.buttonPressed(IDialogConstants.OK_ID);
			}
		}
	}
	
	private boolean isActiveJobQueue(){
		List<CraneWorkingPlan> craneList = CraneWorkingPlanDataHandler.getInstance().getCraneWorkingPlans();
		for (CraneWorkingPlan crane : craneList) {
			// Crane numbers are compared with equals against the id set in makeQCSchedulePeriod.
			if(crane.getQcId().equals(craneSchedule.getMachineId().getId())){
				List<TimeBoard> queueList = crane.getTimeBoard().getChildren();
				for(TimeBoard queue:queueList){
					QueueJob job = null;
					{
						job = new QueueJob();
					}
					// Only children that hold a VesselQueuePeriod are examined. A queue status of
					// "A" blocks deletion.
					if(queue.getPeriodItem() instanceof VesselQueuePeriod){
						VesselQueuePeriod period = (VesselQueuePeriod)queue.getPeriodItem();
						JobQueue jobQueue = period.getJobQueue();
						if("A".equals(jobQueue.getQueueStatus())){
							return true;
						}
					}
					
				}
				// only the first crane with this id is checked
				break;
			}
		}
		
		return false;
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// The fixed size matches the absolute bounds used in createDialogArea.
		return new Point(240, 180);
	}
	
	/**
	 * Needs craneSchedule with both start and end times set, which holds after a button press
	 * whose fields parsed successfully. Before any press, craneSchedule can be null.
	 */
	public QCSchedulePeriod getQcPeriod(){
		QCSchedulePeriod period = new QCSchedulePeriod();
		period.setVoaygeId(craneSchedule.getVoyageId());
		period.setQcId(craneSchedule.getMachineId().getId());
		period.setStartTimeToLong(craneSchedule.getStartTime().getTime());
		period.setEndTimeToLong(craneSchedule.getEndTime().getTime());
		
		return period;
	}
	
}
