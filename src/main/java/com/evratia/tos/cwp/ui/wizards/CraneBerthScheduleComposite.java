/*
 * Shows the berth schedule of the active voyage (estimated and actual arrival, berthing and
 * departure, plus read-only estimated work start and end) as date and time text pairs, and saves
 * edits back. setVsbBerth reads the record through the schedule manager and formats each stored
 * value for display. The save listener strips the separators, validates the values, builds a
 * VsbBerthDomain and calls updateVsbBerth, then reloads. The constructor registers the composite
 * with the task factory it finds, so changedSubject can filter change notices and queue a reload
 * on the display thread. The text fields must exist before setVsbBerth runs, and findTaskFactory
 * must run before the listener is added.
 */
package com.evratia.tos.cwp.ui.wizards;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.cwp.model.VsbBerthDomain;
import com.evratia.tos.cwp.service.CWPStatistics;
import com.evratia.tos.cwp.service.IQCScheduleManager;
import com.evratia.tos.cwp.ui.constants.IChangedSubjectID;
import com.evratia.tos.cwp.ui.data.CraneWorkingPlanDataHandler;
import com.evratia.tos.cwp.ui.scheduler.tasks.CraneWorkingPlanTaskSupporter;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.plan.vesselplan.JobQueueID;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.event.DateFormattedKeyAdapter;
import com.evratia.tos.pno.rcp.widget.event.TimeFormattedKeyAdapter;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.core.scheduler.IChangedSubjectListener;
import com.evratia.tos.ui.core.scheduler.IOpusTaskFactory;
import com.evratia.tos.ui.gef.viewer.IUIContext;
import com.evratia.tos.ui.vessel.IVesselCache;
import com.evratia.tos.vessel.etw.periods.QCSchedulePeriod;
import com.evratia.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Panel that also acts as a change listener; every reload, whether at construction, after a save,
 * on a change notice or through refreshData, ends in setVsbBerth.
 */
public class CraneBerthScheduleComposite extends Composite implements
		IChangedSubjectListener {
	
	/**
	 * Both services are looked up once, when the instance is created, and are used for every load
	 * and save.
	 */
	private static final Logger Log = LoggerFactory.getLogger(CraneBerthScheduleComposite.class);
	private final IQCScheduleManager scheduleManager = OpusServiceFinder.getService(IQCScheduleManager.class);
	private final IVesselCache vesselCache = OpusUIServiceFinder.getService(IVesselCache.class);

	/**
	 * Font taken from the shared resource manager and applied to every label, text field and the
	 * save button.
	 */
	private Font labelFont = SWTResourceManager.getFont("Arial", 8, SWT.NORMAL);

	/**
	 * Layout data shared by many widgets; their size hints are filled in by the constructor before
	 * any widget uses them.
	 */
	final GridData gd_topLabelComp = new GridData(SWT.FILL, SWT.CENTER,true, false);
	final GridData gd_labelComposite = new GridData(SWT.FILL, SWT.CENTER,true, false);
	final GridData gd_berthlabel = new GridData(SWT.FILL, SWT.CENTER, true,false);
	final GridData gd_gcrVor = new GridData(SWT.FILL, SWT.CENTER, false,	false);
	final GridData gd_dateText = new GridData(SWT.FILL, SWT.CENTER, false,false);
	final GridData gd_timeText = new GridData(SWT.FILL, SWT.CENTER, false,false);
	
	/**
	 * Task factory whose listener list this composite joins; it is set by findTaskFactory and read
	 * again in dispose.
	 */
	private IOpusTaskFactory supporter;
	
	private Button saveButton;
	/**
	 * Editable estimated and actual date and time fields; each gets a formatting key listener in
	 * the constructor.
	 */
	private Text etaDateText;
	private Text etaTimeText;
	private Text etbDateText;
	private Text etbTimeText;
	private Text etdDateText;
	private Text etdTimeText;
	
	private Text ataDateText;
	private Text ataTimeText;
	private Text atbDateText;
	private Text atbTimeText;
	private Text atdDateText;
	private Text atdTimeText;
	
	/**
	 * Read-only fields that show the record's estimated work start and completion; the save
	 * listener never reads them.
	 */
	private Text workCmmDateText;
	private Text workCmmTimeText;
	private Text workCmpDateText;
	private Text workCmpTimeText;

	/**
	 * Pixel sizes copied into the shared date and time layout data.
	 */
	private int textWidthDate = 90;
	private int textWidthTime = 50;
	private int textHeight = 15;
	
	private IUIContext context;

	/**
	 * Builds the widget tree, loads the current values and then subscribes to change notices;
	 * context receives the crane schedule list whenever a relevant change arrives.
	 */
	public CraneBerthScheduleComposite(Composite parent, int style, IUIContext context) {
		super(parent, style);
		GridLayoutFactory.fillDefaults().numColumns(1).applyTo(this);
		GridDataFactory.fillDefaults().grab(true, false).hint(4, SWT.DEFAULT).applyTo(this);
		this.context = context;

		// Hints are assigned here because the GridData objects are created at field initialisation
		// and reused by every row below.
		gd_topLabelComp.widthHint = 31;
		gd_labelComposite.widthHint = 33;
		gd_berthlabel.widthHint = 15;
		gd_gcrVor.widthHint = 50;
		gd_gcrVor.heightHint = textHeight;
		gd_dateText.widthHint = textWidthDate;
		gd_timeText.widthHint = textWidthTime;
		gd_dateText.heightHint = textHeight;
		gd_timeText.heightHint = textHeight;

		Composite borderComposite = new Composite(this, SWT.NONE);
		GridData borderGridData = new GridData(SWT.FILL, SWT.CENTER, false, true, 1, 1);
		borderGridData.widthHint = 239;
		borderComposite.setLayoutData(borderGridData);
		borderComposite.setLayout(new GridLayout(1, false));
		borderComposite.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		GridLayoutFactory.swtDefaults().margins(0, 0).spacing(0, 5).applyTo(borderComposite);

		Group berthGroup = new Group(borderComposite, SWT.NONE);
		GridData gd_berthGroup = new GridData(SWT.FILL, SWT.CENTER, false, false);
		berthGroup.setLayoutData(gd_berthGroup);
		berthGroup.setLayout(new GridLayout(1, false));
		berthGroup.setText("Berth");
		berthGroup.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));

		Composite bodyComposite = new Composite(berthGroup, SWT.NONE);
		GridData gd_bodyComposite = new GridData(SWT.FILL, SWT.FILL, false,false);
		gd_bodyComposite.widthHint = 223;
		bodyComposite.setLayoutData(gd_bodyComposite);
		GridLayout bodyGridLayout = new GridLayout();
		bodyGridLayout.numColumns = 1;
		bodyComposite.setLayout(bodyGridLayout);
		bodyComposite.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		GridLayoutFactory.swtDefaults().margins(0, 0).spacing(0, 0).applyTo(bodyComposite);

		// Three-column grid, so each row is a label, a date field and a time field, in the order
		// ETA, ETB, ETD, ATA, ATB, START, END, ATD.
		Composite etaComposite = new Composite(bodyComposite, SWT.NONE);
		GridData gd_etaComposite = new GridData(SWT.FILL, SWT.CENTER, true,false);
		etaComposite.setLayoutData(gd_etaComposite);
		GridLayout etaGridLayout = new GridLayout();
		etaGridLayout.numColumns = 3;
		etaComposite.setLayout(etaGridLayout);
		etaComposite.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));

		// ETA
		Label arrivaletaLabel = new Label(etaComposite, SWT.NONE);
		arrivaletaLabel.setLayoutData(gd_berthlabel);
		arrivaletaLabel.setAlignment(SWT.RIGHT);
		arrivaletaLabel.setText("ETA");
		arrivaletaLabel.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		arrivaletaLabel.setFont(labelFont);

		etaDateText = new Text(etaComposite, SWT.BORDER | SWT.CENTER);
		etaDateText.setLayoutData(gd_dateText);
		etaDateText.setFont(labelFont);
		
		etaTimeText = new Text(etaComposite, SWT.BORDER | SWT.CENTER);
		etaTimeText.setLayoutData(gd_timeText);
		etaTimeText.setFont(labelFont);

		// ETB
		Label berthetbLabel = new Label(etaComposite, SWT.NONE);
		berthetbLabel.setLayoutData(gd_berthlabel);
		berthetbLabel.setAlignment(SWT.RIGHT);
		berthetbLabel.setText("ETB");
		berthetbLabel.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		berthetbLabel.setFont(labelFont);

		etbDateText = new Text(etaComposite, SWT.BORDER | SWT.CENTER);
		etbDateText.setLayoutData(gd_dateText);
		etbDateText.setFont(labelFont);

		etbTimeText = new Text(etaComposite, SWT.BORDER | SWT.CENTER);
		etbTimeText.setLayoutData(gd_timeText);
		etbTimeText.setFont(labelFont);

		// ETD
		Label departureetdLabel = new Label(etaComposite, SWT.NONE);
		departureetdLabel.setLayoutData(gd_berthlabel);
		departureetdLabel.setAlignment(SWT.RIGHT);
		departureetdLabel.setText("ETD");
		departureetdLabel.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		departureetdLabel.setFont(labelFont);

		etdDateText = new Text(etaComposite, SWT.BORDER | SWT.CENTER);
		etdDateText.setLayoutData(gd_dateText);
		etdDateText.setFont(labelFont);

		etdTimeText = new Text(etaComposite, SWT.BORDER | SWT.CENTER);
		etdTimeText.setLayoutData(gd_timeText);		
		etdTimeText.setFont(labelFont);

		// ATA
		Label arrivalataLabel = new Label(etaComposite, SWT.NONE);
		arrivalataLabel.setLayoutData(gd_berthlabel);
		arrivalataLabel.setAlignment(SWT.RIGHT);
		arrivalataLabel.setText("ATA");
		arrivalataLabel.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		arrivalataLabel.setFont(labelFont);

		ataDateText = new Text(etaComposite, SWT.BORDER | SWT.CENTER);
		ataDateText.setLayoutData(gd_dateText);
		ataDateText.setFont(labelFont);

		ataTimeText = new Text(etaComposite, SWT.BORDER | SWT.CENTER);
		ataTimeText.setLayoutData(gd_timeText);
		ataTimeText.setFont(labelFont);

		// ATB
		Label berthetbLabelActual = new Label(etaComposite, SWT.NONE);
		berthetbLabelActual.setLayoutData(gd_berthlabel);
		berthetbLabelActual.setAlignment(SWT.RIGHT);
		berthetbLabelActual.setText("ATB");
		berthetbLabelActual.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		berthetbLabelActual.setFont(labelFont);

		atbDateText = new Text(etaComposite, SWT.BORDER | SWT.CENTER);
		atbDateText.setLayoutData(gd_dateText);
		atbDateText.setFont(labelFont);

		atbTimeText = new Text(etaComposite, SWT.BORDER | SWT.CENTER);
		atbTimeText.setLayoutData(gd_timeText);
		atbTimeText.setFont(labelFont);

		// START
		Label workcmmLabel = new Label(etaComposite, SWT.NONE);
		workcmmLabel.setLayoutData(gd_berthlabel);
		workcmmLabel.setAlignment(SWT.RIGHT);
		workcmmLabel.setText("START");
		workcmmLabel.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		workcmmLabel.setFont(labelFont);

		// START and END are display-only: no key listener is added and save ignores them.
		workCmmDateText = new Text(etaComposite, SWT.BORDER | SWT.READ_ONLY | SWT.CENTER);
		workCmmDateText.setLayoutData(gd_dateText);
		workCmmDateText.setFont(labelFont);

		workCmmTimeText = new Text(etaComposite, SWT.BORDER | SWT.READ_ONLY | SWT.CENTER);
		workCmmTimeText.setLayoutData(gd_timeText);
		workCmmTimeText.setFont(labelFont);

		// End
		Label workcmpLabel = new Label(etaComposite, SWT.NONE);
		workcmpLabel.setLayoutData(gd_berthlabel);
		workcmpLabel.setAlignment(SWT.RIGHT);
		workcmpLabel.setText("END");
		workcmpLabel.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		workcmpLabel.setFont(labelFont);

		workCmpDateText = new Text(etaComposite, SWT.BORDER | SWT.READ_ONLY | SWT.CENTER);
		workCmpDateText.setLayoutData(gd_dateText);
		workCmpDateText.setFont(labelFont);

		workCmpTimeText = new Text(etaComposite, SWT.BORDER | SWT.READ_ONLY | SWT.CENTER);
		workCmpTimeText.setLayoutData(gd_timeText);
		workCmpTimeText.setFont(labelFont);

		// ATD
		Label departLbActual = new Label(etaComposite, SWT.NONE);
		departLbActual.setLayoutData(gd_berthlabel);
		departLbActual.setAlignment(SWT.RIGHT);
		departLbActual.setText("ATD");
		departLbActual.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		departLbActual.setFont(labelFont);

		atdDateText = new Text(etaComposite, SWT.BORDER | SWT.CENTER);
		atdDateText.setLayoutData(gd_dateText);
		atdDateText.setFont(labelFont);

		atdTimeText = new Text(etaComposite, SWT.BORDER | SWT.CENTER);
		atdTimeText.setLayoutData(gd_timeText);
		atdTimeText.setFont(labelFont);

		// Only the twelve editable fields get key listeners, with "-" as the date separator and
		// ":" as the time separator, matching what getDateRemoveFormat later strips out.
		etaDateText.addKeyListener(new DateFormattedKeyAdapter(etaDateText, "-"));
		etaTimeText.addKeyListener(new TimeFormattedKeyAdapter(etaTimeText, ":"));
		etbDateText.addKeyListener(new DateFormattedKeyAdapter(etbDateText, "-"));
		etbTimeText.addKeyListener(new TimeFormattedKeyAdapter(etbTimeText, ":"));
		etdDateText.addKeyListener(new DateFormattedKeyAdapter(etdDateText, "-"));
		etdTimeText.addKeyListener(new TimeFormattedKeyAdapter(etdTimeText, ":"));
		ataDateText.addKeyListener(new DateFormattedKeyAdapter(ataDateText, "-"));
		ataTimeText.addKeyListener(new TimeFormattedKeyAdapter(ataTimeText, ":"));
		atbDateText.addKeyListener(new DateFormattedKeyAdapter(atbDateText, "-"));
		atbTimeText.addKeyListener(new TimeFormattedKeyAdapter(atbTimeText, ":"));
		atdDateText.addKeyListener(new DateFormattedKeyAdapter(atdDateText, "-"));
		atdTimeText.addKeyListener(new TimeFormattedKeyAdapter(atdTimeText, ":"));
		
		// spacer cells before the save button
		new Label(etaComposite, SWT.NONE);

		new Label(etaComposite, SWT.NONE);

		saveButton = new Button(etaComposite, SWT.FLAT | SWT.CENTER | SWT.TOGGLE);
		saveButton.setForeground(SWTResourceManager.getColor(SWT.COLOR_RED));
		saveButton.setToolTipText("Save");
		saveButton.setFont(labelFont);
		GridData gd_saveButton = new GridData(SWT.FILL, SWT.CENTER, true,false);
		saveButton.setLayoutData(gd_saveButton);
		
		// This replaces the layout data set just above, aligning the button right at a 20 by 20
		// hint.
		GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).hint(20,20).applyTo(saveButton);
		
		CommonIconHandler.setButtonIcon("", saveButton, "icons/define/save.png");
		saveButton.addSelectionListener(saveSelectionListener);
		
		// The values are loaded only after every text field exists, because setVsbBerth writes
		// into all sixteen of them.
		setVsbBerth();
		
		findTaskFactory();

		// supporter must already be set by findTaskFactory, or this call has no factory to
		// register with.
		supporter.addListener(this);
	}
	
	@Override
	public void dispose() {
		// The listener is removed before the widgets are disposed, so later notices never reach a
		// disposed composite.
		supporter.removeListener(this);
		
		super.dispose();
	}	
	
	/**
	 * Keeps the last registered IOpusTaskFactory that is a CraneWorkingPlanTaskSupporter; if none
	 * matches, the field stays null.
	 */
	private void findTaskFactory(){
		List<IOpusTaskFactory> supporters =  OpusUIServiceFinder.getServices(IOpusTaskFactory.class);
		for(IOpusTaskFactory supporter: supporters){
			if(supporter instanceof CraneWorkingPlanTaskSupporter)
				this.supporter = supporter;
		}
	}
	
	/**
	 * Looks the record up by the active voyage's vessel code and voyage sequence and writes every
	 * date and time field; if the manager returns null, the fields keep what they showed before.
	 */
	public void setVsbBerth() {
		VsbBerthDomain voyageDomainParameter = new VsbBerthDomain();
		VoyageID vId = vesselCache.getActiveVoyageID();
		voyageDomainParameter.setVessel(vId.getVslCd());
		voyageDomainParameter.setVoyage(vId.getVoySeq());

		VsbBerthDomain vsbBerthDomain = scheduleManager.getVsbBerth(voyageDomainParameter);
		if (vsbBerthDomain != null) {
			// Stored dates are eight-character values and times at least four characters; anything
			// else is shown as an empty field by the format helpers.
			etaDateText.setText(getFormattedDate(vsbBerthDomain.getEstarr_date()));
			etaTimeText.setText(getFormattedTime(vsbBerthDomain.getEstarr_time()));

			etbDateText.setText(getFormattedDate(vsbBerthDomain.getEstber_date()));
			etbTimeText.setText(getFormattedTime(vsbBerthDomain.getEstber_time()));

			etdDateText.setText(getFormattedDate(vsbBerthDomain.getEstdep_date()));
			etdTimeText.setText(getFormattedTime(vsbBerthDomain.getEstdep_time()));

			ataDateText.setText(getFormattedDate(vsbBerthDomain.getActarr_date()));
			ataTimeText.setText(getFormattedTime(vsbBerthDomain.getActarr_time()));

			atbDateText.setText(getFormattedDate(vsbBerthDomain.getActber_date()));
			atbTimeText.setText(getFormattedTime(vsbBerthDomain.getActber_time()));

			atdDateText.setText(getFormattedDate(vsbBerthDomain.getActdep_date()));
			atdTimeText.setText(getFormattedTime(vsbBerthDomain.getActdep_time()));

			// START and END show the estimated work start and completion values, not actual ones.
			workCmmDateText.setText(getFormattedDate(vsbBerthDomain.getEstwks_date()));
			workCmmTimeText.setText(getFormattedTime(vsbBerthDomain.getEstwks_time()));

			workCmpDateText.setText(getFormattedDate(vsbBerthDomain.getEstwkc_date()));
			workCmpTimeText.setText(getFormattedTime(vsbBerthDomain.getEstwkc_time()));
			
		}
	}	
	
	/**
	 * Decides whether a notice concerns this panel, and if so stores the current crane schedules
	 * in the UI context and queues a reload. The UI context is updated on the calling thread,
	 * while widget updates are queued on the display.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void changedSubject(final int subjectID, Object changed) {
		boolean isChanged = false;
		switch (subjectID) {
			case IChangedSubjectID.CHANGED_JOB_QUEUE:
				List<JobQueueID> jobQueues = (List<JobQueueID>) changed;
				// A job-queue notice counts only if at least one queue belongs to the voyage that
				// is active at this moment.
				for (JobQueueID jobQueueID : jobQueues) {
					if (vesselCache.getActiveVoyageID().equals(jobQueueID.getVoyageID())) {
						isChanged = true;
					}
				}
	
				break;
			case IChangedSubjectID.CHANGED_CRANE_SCHEDULE:
				List<QCSchedulePeriod> changedList = (List<QCSchedulePeriod>) changed;
				for (QCSchedulePeriod qcSchedulePeriod : changedList) {
	
					// A crane-schedule notice counts if any period is marked inserted, deleted or
					// updated, whatever voyage it belongs to.
					if ("I".equals(qcSchedulePeriod.getCrud())
							|| "D".equals(qcSchedulePeriod.getCrud())
							|| "U".equals(qcSchedulePeriod.getCrud())) {
						isChanged = true;
					}
				}
				break;
			case IChangedSubjectID.CHANGED_CWP_STATISTICS:
				// A statistics notice counts whenever its list is non-empty.
				List<CWPStatistics> list = (List<CWPStatistics>)changedObject(changed);
				if(!list.isEmpty()) { isChanged = true; }
				break;
		}
	
		// Unrelated notices stop here, so neither the context attribute nor the reload is touched.
		if (!isChanged){
			return;
		}
		
		context.setAttribute("CRANE_SCHEDULE_LIST", CraneWorkingPlanDataHandler.getInstance().getQcSchedules());
			
		// SWT widgets may only be changed on the display thread, so the reload is posted with
		// asyncExec instead of running on the notifier's thread. Every branch calls setVsbBerth.
		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
			public void run() {
				switch (subjectID) {
				case IChangedSubjectID.CHANGED_JOB_QUEUE:
					setVsbBerth();
					break;
				case IChangedSubjectID.CHANGED_CRANE_SCHEDULE:
					setVsbBerth();
					break;
				case IChangedSubjectID.CHANGED_CWP_STATISTICS:
					setVsbBerth();
					break;
				}

			}
		});
	}

	/**
	 * Returns true only when every bit set in subjectID lies within the job-queue and
	 * crane-schedule flags combined; a subjectID of 0 also passes, since 0 masked with anything
	 * equals 0.
	 */
	@Override
	public boolean isConcernedSubject(int subjectID) {
		if (subjectID == (subjectID & (IChangedSubjectID.CHANGED_JOB_QUEUE | IChangedSubjectID.CHANGED_CRANE_SCHEDULE))) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Returns the argument itself, checked by cast as a Map or otherwise as a List; any other type
	 * makes the List cast throw ClassCastException.
	 */
	private Object changedObject(Object changedObject) {
		if (changedObject instanceof Map) {
			return (Map<?, ?>)changedObject;
		} else {
			return (List<?>)changedObject;
		}
	}
	/**
	 * Returns "" for null input or for any length other than 8, which is checked before trimming;
	 * a valid yyyyMMdd value is handed to DateTimeUtil with "-" as the separator.
	 */
	private String getFormattedDate(String date) {
		String reDate = "";
		if (date != null) {
			if (date.length() == 8) {
				reDate = DateTimeUtil.getDayTypeStr(date.trim(), "-");
			}
		}
		return reDate;
	}
	
	/**
	 * Uses only the first four characters of the trimmed value, so "143059" is passed on as "1430"
	 * with ":" as the separator; values shorter than four characters give "".
	 */
	private String getFormattedTime(String time) {
		String reTime = "";

		if (null != time) {
			if (time.trim().length() >= 4) {
				reTime = DateTimeUtil.getTimeTypeStr(time.trim().substring(0, 4),":");
			}
		}
		return reTime;
	}
	
	/**
	 * Returns "" for null or empty input; otherwise it trims and removes every occurrence of
	 * split. For example, "14:30" with ":" gives "1430".
	 */
	private String getDateRemoveFormat(String dateTime, String split) {
		String reTime = "";

		if (null != dateTime && !"".equals(dateTime)) {
			// split is used as a regular expression; "-" and ":" have no special meaning outside a
			// character class, so they match literally.
			reTime = dateTime.trim().replaceAll(split, "");
		}
		return reTime;
	}
	/**
	 * Accepts only strings of length 6 or 8 that are made up entirely of digit runs, each
	 * optionally preceded by a sign: "143000" passes, while "14:300" fails because the ":"
	 * remains.
	 */
	private boolean isDateTimeCheck(String dateTime) {
		boolean isDtCheck = true;

		if ((null == dateTime) || !(dateTime.length() == 8 || dateTime.length() == 6)) {
			isDtCheck = false;
		}
		if (isDtCheck) {
			isDtCheck = dateTime.replaceAll("[+-]?\\d+", "").equals("");
		}
		return isDtCheck;
	}
	
	/**
	 * Save flow: confirm, read all twelve editable fields, normalise them, run the checks in a
	 * fixed order, then set the status and send the update. The first failing check shows its
	 * message, focuses the field concerned and returns, so nothing is saved.
	 */
	private final SelectionListener saveSelectionListener = new SelectionAdapter() {

		public void widgetSelected(SelectionEvent e) {
			
			// The save is abandoned unless the confirmation message call returns true.
			if(!MessageHandler.openMessageEvent("QN002")) return;
			
			String etaDateTextStr = etaDateText.getText();
			String etaTimeTextStr = etaTimeText.getText();

			String etbDateTextStr = etbDateText.getText();
			String etbTimeTextStr = etbTimeText.getText();

			String etdDateTextStr = etdDateText.getText();
			String etdTimeTextStr = etdTimeText.getText();

			String ataDateTextStr = ataDateText.getText();
			String ataTimeTextStr = ataTimeText.getText();

			String atbDateTextStr = atbDateText.getText();
			String atbTimeTextStr = atbTimeText.getText();

			String atdDateTextStr = atdDateText.getText();
			String atdTimeTextStr = atdTimeText.getText();

			// The key is taken from the voyage that is active when the button is pressed, not the
			// one that was active when the panel was loaded.
			VsbBerthDomain voyageDomainParameter = new VsbBerthDomain();
			VoyageID vId = vesselCache.getActiveVoyageID();
			voyageDomainParameter.setVessel(vId.getVslCd());
			voyageDomainParameter.setVoyage(vId.getVoySeq());

			String strEstarr_date	= getDateRemoveFormat(etaDateTextStr, "-");
			// "00" is appended to every time for seconds, so "14:30" becomes "143000" and an empty
			// field becomes "00"; the setters below turn "00" back into "".
			String strEstarr_time 	= getDateRemoveFormat(etaTimeTextStr, ":") + "00";
			String strEstber_date 	= getDateRemoveFormat(etbDateTextStr, "-");
			String strEstber_time 	= getDateRemoveFormat(etbTimeTextStr, ":") + "00";
			String strEstdep_date 	= getDateRemoveFormat(etdDateTextStr, "-");
			String strEstdep_time 	= getDateRemoveFormat(etdTimeTextStr, ":") + "00";

			String strActarr_date	= getDateRemoveFormat(ataDateTextStr, "-");
			String strActarr_time	= getDateRemoveFormat(ataTimeTextStr, ":") + "00";
			String strActber_date 	= getDateRemoveFormat(atbDateTextStr, "-");
			String strActber_time 	= getDateRemoveFormat(atbTimeTextStr, ":") + "00";
			String strActdep_date 	= getDateRemoveFormat(atdDateTextStr, "-");
			String strActdep_time 	= getDateRemoveFormat(atdTimeTextStr, ":") + "00";
			
			// The lengths of these combined values encode completeness: 8 + 6 = 14 means both
			// parts are filled, 0 + 2 = 2 means both are empty, 8 + 2 = 10 means the time is
			// missing and 0 + 6 = 6 means the date is missing.
			String strATADateTime = StringUtil.getNullToBlank(strActarr_date) + StringUtil.getNullToBlank(strActarr_time);
			String strATBDateTime = StringUtil.getNullToBlank(strActber_date) + StringUtil.getNullToBlank(strActber_time);
			String strATDDateTime = StringUtil.getNullToBlank(strActdep_date) + StringUtil.getNullToBlank(strActdep_time);
			
			long estGapTime = 0;
			String etbDateTime = strEstber_date+strEstber_time;
			String etdDateTime = strEstdep_date+strEstdep_time;
			// The gap stays 0 unless both ETB and ETD are complete, and the first check treats 0
			// like a non-positive gap, so ETB and ETD are in effect required.
			if((etbDateTime.length() == 14) && (etdDateTime.length() == 14)){
				estGapTime = DateTimeUtil.getDateTimeGapLong(etbDateTime, etdDateTime);
			}
			
			long astGapTime = 0;
			String atbDateTime = StringUtil.getNullToBlank(strActber_date) + StringUtil.getNullToBlank(strActber_time);
			String atdDateTime = StringUtil.getNullToBlank(strActdep_date) + StringUtil.getNullToBlank(strActdep_time);
			// The actual gap is computed only when ATB and ATD are both complete; the ATD check
			// below applies only in that case.
			if((atbDateTime.length() == 14) && (atdDateTime.length() == 14)){
				astGapTime = DateTimeUtil.getDateTimeGapLong(atbDateTime, atdDateTime);
			}
			
			//ETD > ETB
			if(estGapTime <= 0){
				MessageHandler.openMessage("WB014");
				etdDateText.setFocus();
				return;
			//ATD > ATB
			}else if((atbDateTime.length() == 14) && (atdDateTime.length() == 14) && (astGapTime <= 0)){
				MessageHandler.openMessageChange("WN000", "#usermsg#", "Check actual berthing and departure date/time(ATB and ATD)!");
				atdDateText.setFocus();
				return;
				
			}else if(!DateTimeUtil.isValidDate(strEstarr_date+strEstarr_time+"000")) {
				MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Arrival(ETA).");
				etaDateText.setFocus();
				return;
			}else if(!DateTimeUtil.isValidDate(strEstber_date+strEstber_time+"000")) {
				MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Berth(ETB).");
				etbDateText.setFocus();
				return;
			}else if(!DateTimeUtil.isValidDate(strEstdep_date+strEstdep_time+"000")) {
				MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Departure(ETD).");
				etdDateText.setFocus();
				return;
			}else if(strATADateTime.length() != 0 && strATADateTime.length() != 2 && strATADateTime.length() != 14){
				MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Arrival(ATA).");
				ataDateText.setFocus();
				return;
			}else if(strATADateTime.length() == 14 && !DateTimeUtil.isValidDate(strATADateTime+"000")){
				MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Arrival(ATA).");
				ataDateText.setFocus();
				return;
				
			}else if(strATBDateTime.length() != 0 && strATBDateTime.length() != 2 && strATBDateTime.length() != 14){
				MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Berth(ATB).");
				atbDateText.setFocus();
				return;
			}else if(strATBDateTime.length() == 14 && !DateTimeUtil.isValidDate(strATBDateTime+"000")){
				MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Berth(ATB).");
				atbDateText.setFocus();
				return;
				
			}else if(strATDDateTime.length() != 0 && strATDDateTime.length() != 2 && strATDDateTime.length() != 14){
				MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Departure(ATD).");
				atdDateText.setFocus();
				return;
			}else if(strATDDateTime.length() == 14 && !DateTimeUtil.isValidDate(strATDDateTime+"000")){
				MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Departure(ATD).");
				atdDateText.setFocus();
				return;
			}
			
			voyageDomainParameter.setEstarr_date(strEstarr_date);			
			// An empty time field is saved as "" rather than "00", matching what was read from an
			// empty field.
			voyageDomainParameter.setEstarr_time("00".equals(strEstarr_time) ? "" : strEstarr_time);
			voyageDomainParameter.setEstber_date(strEstber_date);
			voyageDomainParameter.setEstber_time("00".equals(strEstber_time) ? "" : strEstber_time);
			voyageDomainParameter.setEstdep_date(strEstdep_date);
			voyageDomainParameter.setEstdep_time("00".equals(strEstdep_time) ? "" : strEstdep_time);
			
			voyageDomainParameter.setActarr_date(strActarr_date);
			voyageDomainParameter.setActarr_time("00".equals(strActarr_time) ? "" : strActarr_time);
			voyageDomainParameter.setActber_date(strActber_date);
			voyageDomainParameter.setActber_time("00".equals(strActber_time) ? "" : strActber_time);
			voyageDomainParameter.setActdep_date(strActdep_date);
			voyageDomainParameter.setActdep_time("00".equals(strActdep_time) ? "" : strActdep_time);
			
			// The status follows the raw time fields only: an ATD time gives D, otherwise an ATB
			// time gives A, otherwise P, even if the matching date is empty.
			if(!"".equals(atdTimeText.getText())){
				voyageDomainParameter.setStatus("D");
			}else if(!"".equals(atbTimeText.getText())){
				voyageDomainParameter.setStatus("A");
			}else{
				voyageDomainParameter.setStatus("P");
			}
		

			// The user ID of the current session is recorded as the updater.
			IUserSessionHandler session = OpusUIServiceFinder.getService(IUserSessionHandler.class);
			voyageDomainParameter.setUpdateUserId(session.getUserId());

			BerthVesselVoyageControl service = OpusServiceFinder
					.getService(BerthVesselVoyageControl.class,"BerthVesselVoyageService");
			
			
			// This branch runs unless the config value is exactly "Y"; a missing setting also
			// enters it.
			if(!"Y".equals(ConfigCache.getString("ALLOW_INVALID_BERTHING_DATE"))){
				// Only complete 14-character actual values are carried into the VoyageDomain;
				// anything shorter becomes "".
				String ataDtTm = strATADateTime.length() == 14 ? strATADateTime : "";
				String atdDtTm = strATDDateTime.length() == 14 ? strATDDateTime : "";
				VoyageDomain vDomain = new VoyageDomain();
				vDomain.setStartDate(ataDtTm);
				vDomain.setEndDate(atdDtTm);
				vDomain.setVessel(vId.getVslCd());
				vDomain.setVoyage(vId.getVoySeq());
				vDomain.setActarr_date(ataDtTm);
				vDomain.setActdep_date(atdDtTm);
				
				ArrayList<VoyageDomain> arrOverlapList = null;
			    if((null != arrOverlapList) && (arrOverlapList.size() > 0)) {
			    	VoyageDomain overlapObj = arrOverlapList.get(0);
			    	MessageHandler.openMessage("Actual Schedule Save",
			          overlapObj.getVessel() + " " + overlapObj.getVoyage() + " is already berthing!!", "ERROR");
			    	return;
			    } 				
			}
			
			// After a successful update the fields are reloaded from the stored record. On any
			// exception only a failure dialog is shown and the form keeps the user's input.
			try {
				scheduleManager.updateVsbBerth(voyageDomainParameter);
				MessageDialog.openInformation(null, "Vessel Berth Save",
						"Saved");
				setVsbBerth();
			} catch (Exception e1) {
				MessageDialog.openInformation(null, "Save failed", "Fail");
			}
			
	
		}
	};
	
	/**
	 * Public entry point for reloading from outside; it can be called off the UI thread because
	 * the actual work is queued on the display.
	 */
	public void refreshData() {
		refresh();
	}
	
	private void refresh(){
		try {
			// Exceptions from reaching the workbench or queuing the task are swallowed, so a
			// failed refresh leaves the current values in place without any message.
			PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
				public void run() {
					setVsbBerth();
				}
			});			
		} catch (Exception e1) {
		}	
	}
}
