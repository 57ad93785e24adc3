/*
 * Shows and edits the schedule periods of one QC on one voyage in a table. setSearchCondition
 * picks the QC and the active voyage, loads rows through the schedule manager, and detaches the
 * view into its own window. The QC and VVD combos are disabled for the user, so that call is how
 * the search criteria are set in code. Toolbar actions add a row starting now, save all rows after
 * a date check and an overlap check, and delete the selected rows; save and delete then reload
 * through refresh. The QC combo maps display names to codes through widget data, and every read of
 * the selected QC relies on that mapping.
 */
package com.evratia.tos.cwp.ui.views;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.cwp.service.CraneSchedule;
import com.evratia.tos.cwp.service.ICranePlanValidation;
import com.evratia.tos.cwp.service.IQCScheduleManager;
import com.evratia.tos.cwp.ui.properties.CraneScheduleProperties;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.nattable.NatTableOption;
import com.evratia.tos.ui.nattable.NatTableViewer;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyRegister;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;
import com.evratia.tos.ui.vessel.IVesselCache;
import com.evratia.tos.vessel.etw.periods.QCSchedulePeriod;
import com.evratia.util.DateTimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.nebula.widgets.nattable.style.HorizontalAlignmentEnum;
import org.eclipse.nebula.widgets.nattable.util.GUIHelper;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IViewReference;
import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.ui.internal.WorkbenchPage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CraneScheduleView extends TViewPart {

	public static String ID = "com.evratia.tos.cwp.ui.views.CraneScheduleView"; //$NON-NLS-1$

	private static final Logger log = LoggerFactory.getLogger(CraneScheduleView.class);

	private NatTableViewer<QCSchedulePeriod> ntviewer;
	private Combo cmbQc;
	private VvdCombo cmbVVD;
	/**
	 * Voyage used for the search when the VVD combo reports no vessel; set by the combo callback
	 * and by setSearchCondition.
	 */
	private VoyageDomain voyDom;

	private DateTime dateFrom;

	private DateTime dateTo;

	/**
	 * The three services are looked up when the view object is constructed, before any control
	 * exists.
	 */
	private final IQCScheduleManager scheduleManager = OpusServiceFinder.getService(IQCScheduleManager.class);
	private final IVesselCache vesselCache = OpusUIServiceFinder.getService(IVesselCache.class);
	private final ICranePlanValidation craneValidation = OpusServiceFinder.getService(ICranePlanValidation.class);
	/**
	 * Whole hours east of UTC for the default zone, read once at class load; getTimezoneOffset
	 * gives minutes west of UTC, so an offset of -540 becomes 9.
	 */
	private static int localeVariant = -(((new Date().getTimezoneOffset()) / 60));
	/**
	 * QC code from the last setSearchCondition call; searches read the combo instead.
	 */
	private String qcId = ""; //$NON-NLS-1$

	public CraneScheduleView() {
		super();
	}

	public CraneScheduleView(int style) {
		super(style);
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);

		GridLayoutFactory.swtDefaults().numColumns(1).applyTo(parent);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).applyTo(parent);

		Composite compParent = new Composite(parent, SWT.BORDER);
		GridLayoutFactory.swtDefaults().applyTo(compParent);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(compParent);

		Group compSearch = new Group(compParent, SWT.NONE);
		compSearch.setText("Search Condition"); //$NON-NLS-1$
		GridLayoutFactory.swtDefaults().applyTo(compSearch);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).applyTo(compSearch);

		Composite compSearch2 = new Composite(compSearch, SWT.NONE);
		GridLayoutFactory.swtDefaults().numColumns(3).applyTo(compSearch2);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).applyTo(compSearch2);

		Label lblQc = new Label(compSearch2, SWT.RIGHT);
		lblQc.setText("QC"); //$NON-NLS-1$
		GridDataFactory.swtDefaults().align(SWT.RIGHT, SWT.CENTER).grab(false, true).applyTo(lblQc);

		Composite compQc = new Composite(compSearch2, SWT.NONE);
		GridLayoutFactory.swtDefaults().margins(5, 0).applyTo(compQc);
		// Spans the remaining two cells so the QC combo fills the rest of the three-column row.
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, false).span(2, -1).applyTo(compQc);
		cmbQc = new Combo(compQc, SWT.RIGHT);
		GridLayoutFactory.swtDefaults().margins(0, 0).spacing(30, 0).applyTo(cmbQc);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).grab(true, false).applyTo(cmbQc);
		// Disabled for the user; setSearchCondition selects the QC in code.
		cmbQc.setEnabled(false);
		// Items and their codes must be loaded before setSearchCondition can match a QC id.
		setQcCombo("MACHINE_QC");

		Label lblVVD = new Label(compSearch2, SWT.NONE);
		lblVVD.setText("VVD"); //$NON-NLS-1$
		GridDataFactory.swtDefaults().align(SWT.RIGHT, SWT.CENTER).grab(false, true).applyTo(lblVVD);

		cmbVVD = new VvdCombo(compSearch2) {

			// Keeps the chosen voyage as the fallback getQcSchedules uses when the combo has no
			// vessel.
			public void vvdChange(VoyageDomain voyageDomain, VesselCodeDomain vessel) {
				voyDom = voyageDomain;
			}
		};
		cmbVVD.setEnabled(false);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).grab(true, false).span(2, -1).applyTo(cmbVVD);

		Composite compTable = new Composite(compParent, SWT.BORDER);
		GridLayoutFactory.swtDefaults().applyTo(compTable);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(compTable);

		IColumnPropertyRegister register = new GenericColumnPropertyRegister();
		// Two centered date columns, each 260 wide, keyed by the accessor's enum names.
		register.addColumnProperty(CraneSchedulePropertyAccessor.COLUMNS.START_DATE.name(), CraneSchedulePropertyAccessor.COLUMNS.START_DATE.title(), HorizontalAlignmentEnum.CENTER, 260);
		register.addColumnProperty(CraneSchedulePropertyAccessor.COLUMNS.END_DATE.name(), CraneSchedulePropertyAccessor.COLUMNS.END_DATE.title(), HorizontalAlignmentEnum.CENTER, 260);
		register.setColumnHeaderHeight(1);

		NatTableOption option = new NatTableOption();
		option.onSpreadsheetBackground(GUIHelper.COLOR_WHITE);
		option.addConfiguration(new CraneScheduleEditorConfiguration());

		// The viewer holds the row models that the add, save and delete actions work on.
		ntviewer = new NatTableViewer<QCSchedulePeriod>(compTable
				, new CraneSchedulePropertyAccessor(register), option);

	}

	private void setFromAndToDate() {
		setFromAndToDate(-7, 7);
	}

	private void setFromAndToDate(int from, int to) {

		// Expects getDay to yield yyyyMMdd digits: characters 0-4 are the year, 4-6 the month, 6-8
		// the day.
		// SWT DateTime months are zero based, so the parsed month is lowered by one.
		dateFrom.setDate(Integer.parseInt(String.valueOf(DateTimeUtil.getDay(from)).substring(0, 4)), Integer.parseInt(String.valueOf(DateTimeUtil.getDay(from)).substring(4, 6)) - 1, Integer.parseInt(String.valueOf(DateTimeUtil.getDay(from)).substring(6, 8)));

		dateTo.setDate(Integer.parseInt(String.valueOf(DateTimeUtil.getDay(to)).substring(0, 4)), Integer.parseInt(String.valueOf(DateTimeUtil.getDay(to)).substring(4, 6)) - 1, Integer.parseInt(String.valueOf(DateTimeUtil.getDay(to)).substring(6, 8)));
	}

	/**
	 * Enter in the from date moves focus to the to date; Enter in the to date runs the search.
	 */
	private final KeyListener dateKeyListener = new KeyAdapter() {

		public void keyPressed(final KeyEvent e) {
			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
				if (dateFrom.isFocusControl())
					dateTo.setFocus();
				else if (dateTo.isFocusControl())
					getQcSchedules();
			}
		}
	};

	/**
	 * Selects the QC whose stored code equals the given id, then binds the search to the active
	 * voyage and detaches this view into its own window.
	 */
	public void setSearchCondition(CraneScheduleProperties prop) {

		// Stored in the field, then matched against the code kept under each combo item.
		this.qcId = prop.getQcId();
		for (int i = 0; i < cmbQc.getItemCount(); i++) {
			// The combo holds code names as items with the code kept as data under each name;
			// with no match the previous selection stays.
			if (qcId.equals(cmbQc.getData(cmbQc.getItem(i)))) {
				cmbQc.select(i);
				break;
			}
		}

		// Shows the active voyage in the combo; voyDom is also set so the search has the voyage
		// even if the combo reports no vessel.
		cmbVVD.setVesselVoyage(vesselCache.getActiveVoyageID().getVslCd(), vesselCache.getActiveVoyageID().getVoySeq());

		voyDom = new VoyageDomain();
		voyDom.setVessel(vesselCache.getActiveVoyageID().getVslCd());
		voyDom.setVoyage(vesselCache.getActiveVoyageID().getVoySeq());

		// The search runs before detaching, so the table is already filled when the window pops
		// out.
		this.getQcSchedules();

		detachView();
	}

	/**
	 * Builds a yyyyMMdd integer in a fixed-offset zone from localeVariant as year*10000 + (month
	 * index + 1)*100 + day, so month index 11 and day 5 add 1205.
	 */
	public static int getDay(Date date) {
		int day = 0;
		// Only the first ID listed for the offset names the zone; its rules come from the offset
		// alone.
		String[] ids = TimeZone.getAvailableIDs(localeVariant * 60 * 60 * 1000);
		SimpleTimeZone pdt = new SimpleTimeZone(localeVariant * 60 * 60 * 1000, ids[0]);
		Calendar cal = new GregorianCalendar(pdt);
		cal.setTime(date);
		day = (cal.get(Calendar.YEAR) * 10000) + ((cal.get(Calendar.MONTH) + 1) * 100) + cal.get(Calendar.DAY_OF_MONTH);
		return day;
	}

	/*
	 * 화면 detach
	 */
	private void detachView() {

		// 1. Active Workbench_page
		WorkbenchPage workbenchPage = (WorkbenchPage) this.getSite().getPage();
		// Primary and secondary id together pick out this instance of the view, whose part is then
		// detached to a floating window at x 300, y 200, size 600 by 500.
		String viewId = this.getSite().getId();
		String secondaryId = this.getViewSite().getSecondaryId();

		// 2. reference of this view
		IViewReference viewReference = workbenchPage.findViewReference(viewId, secondaryId);

		// 4. detach
		getSite().getWorkbenchWindow().getService(EModelService.class).detach(viewReference.getPart(false).getSite().getService(MPart.class), 300, 200, 600, 500);

		// 5. change the window size and position
		fitWindowSize();

	}

	/**
	 * Applies the same bounds as the detach call to the view's shell; a shell with no parent is
	 * left unchanged.
	 */
	private void fitWindowSize() {
		Shell shell = this.getSite().getShell();
		if (shell.getParent() != null) {
			shell.setBounds(300, 200, 600, 500);
			shell.layout();
		}
	}

	/**
	 * search QC schedules.
	 */
	private void getQcSchedules() {

		// The condition gets only a QC and, when one is known, a voyage.
		QCSchedulePeriod condition = new QCSchedulePeriod();

		// This local shadows the field: the code comes from the combo's current text and is null
		// if that text matches no item.
		String qcId = (String) cmbQc.getData(cmbQc.getText());
		condition.setQcId(qcId);

		// The combo's vessel takes precedence over voyDom, and with neither the condition carries
		// no voyage; a vessel with no voyage selected searches with an empty voyage sequence.
		if (cmbVVD.getVessel() != null) {
			// voyageId
			VoyageID voyageID = new VoyageID();
			voyageID.setVslCd(cmbVVD.getVessel());
			String voyageStr = (cmbVVD.getVvd() != null && cmbVVD.getVvd().getVoyage() != null) ? cmbVVD.getVvd().getVoyage() : ""; //$NON-NLS-1$
			voyageID.setVoySeq(voyageStr);
			condition.setVoaygeId(voyageID);
		} else if (voyDom != null) {
			VoyageID voyageID = new VoyageID();
			voyageID.setVslCd(voyDom.getVessel());
			voyageID.setVoySeq(voyDom.getVoyage());
			condition.setVoaygeId(voyageID);
		}

		List<QCSchedulePeriod> models = scheduleManager.getQcSchedules(condition);

		// A null result leaves the table showing its previous rows.
		if (models != null) {
			ntviewer.refreshModels(models);
		}

	}

	public void setFocus() {
	}

	protected void initializeToolBar(final IToolBarManager toolbarManager) {
		Action searchAction = new Action("Search") {
			public void run() {
				// Search ignores the event argument and reruns getQcSchedules.
				refresh(null);
			};
		};
		CommonIconHandler.setActionIcon("Search", "Search data", searchAction, 1); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		toolbarManager.add(searchAction);

		Action saveAction = new Action("Save") {
			@Override
			public void run() {
				saveAction();
			}
		};
		CommonIconHandler.setActionIcon("Save", "Save data", saveAction, 4); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		toolbarManager.add(saveAction);

		Action deleteAction = new Action("Delete") {
			@Override
			public void run() {
				if (deleteAction()) {
					refresh(null);
				}
			}
		};
		CommonIconHandler.setActionIcon("Delete", "Delete data", deleteAction, 3); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		toolbarManager.add(deleteAction);

		Action addAction = new Action("Add Row") {
			@Override
			public void run() {

				// A new row carries the selected QC and the active voyage from the cache, not the
				// VVD combo's voyage, and exists only in the table until saved.
				QCSchedulePeriod model = new QCSchedulePeriod();

				String qcId = (String) cmbQc.getData(cmbQc.getText());
				model.setQcId(qcId);

				model.setVoaygeId(vesselCache.getActiveVoyageID());

				// add
				Calendar cal = Calendar.getInstance();
				cal.setTime(new Date());
				model.setStartTimeToLong(cal.getTime().getTime());

				// end
				cal.add(Calendar.DATE, Integer.parseInt(String.valueOf(1)));
				model.setEndTimeToLong(cal.getTime().getTime());

				ntviewer.addModel(model);
			}

		};
		addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		toolbarManager.add(addAction);
	}

	protected void saveAction() {

		// Closes any open editor first so the value being typed is included in the models that are
		// checked and saved.
		ntviewer.closeActiveCellEditor();

		// QN002 asks for confirmation; declining returns with nothing saved.
		if (!MessageHandler.openMessageEvent("QN002"))
			return;

		List<QCSchedulePeriod> models = ntviewer.getModels();

		// The date check runs before the overlap check, so every row has a valid range when pairs
		// are compared.
		String messageDate = validDate(models);
		if (messageDate.length() > 0) {
			MessageDialog.openWarning(null, "Save failed", messageDate); //$NON-NLS-1$
			return;
		}
		String messageOverlap = validOverlap(models);
		if (messageOverlap.length() > 0) {
			MessageDialog.openWarning(null, "Save failed", messageOverlap); //$NON-NLS-1$
			return;
		}

		// Each row is written on its own, and the sequence number the service returns is copied
		// back onto the row.
		for (QCSchedulePeriod model : models) {
			CraneSchedule craneSchedule = makeQCSchedulePeriod(model);
			CraneSchedule result = scheduleManager.updateQcSchedule(craneSchedule);
			model.setSeqNo(result.getSeqNo());
		}

		// An empty table saves nothing and shows no message.
		if (models.size() > 0) {
			MessageDialog.openInformation(null, "Crane Save", "Saved"); //$NON-NLS-1$ //$NON-NLS-2$
			refresh(null);
		}
	}

	/**
	 * Returns the message for the first row whose start is not before its end to the minute; an
	 * empty string means every row passed.
	 */
	private String validDate(List<QCSchedulePeriod> models) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss"); //$NON-NLS-1$
		StringBuffer message = new StringBuffer();
		for (QCSchedulePeriod model : models) {
			try {
				String fmtStDt = sdf.format(model.getStartTime());
				// The first 12 characters are yyyyMMddHHmm, so these strings compare times to the
				// minute.
				fmtStDt = fmtStDt == null ? "" : fmtStDt.substring(0, 12); //$NON-NLS-1$ 
				String fmtEndDt = sdf.format(model.getEndTime());
				fmtEndDt = fmtEndDt == null ? "" : fmtEndDt.substring(0, 12); //$NON-NLS-1$ 

				Date sDate = sdf.parse(sdf.format(model.getStartTime()));
				Date eDate = sdf.parse(sdf.format(model.getEndTime()));

				// Both tests must pass: 10:15:00 to 10:15:40 is later by the second but equal to
				// the minute, so it fails.
				if (sDate.getTime() < eDate.getTime() && !fmtStDt.equals(fmtEndDt)) {
					continue;
				}

				message.append(ConfigurationFileHandler.getInstance().getMessageDomain("WB020").getMsgContent()); //$NON-NLS-1$ 
				// Selects the failing row and stops there, so at most one message is built.
				ntviewer.setSelection(model);
				break;

			} catch (ParseException e) {
				// A row that fails to parse is logged and skipped, not reported.
				log.warn(e.getMessage(), e);
			}
		}
		return message.toString();
	}

	/*
	 * validation of overlap
	 */
	private String validOverlap(List<QCSchedulePeriod> models) {
		// Compares each row with every other row, then with stored schedules, and returns the
		// first overlap found as text, or an empty string when there is none.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss"); //$NON-NLS-1$
		StringBuffer message = new StringBuffer();
		for (QCSchedulePeriod qcSchedulePeriod : models) {
			boolean isDupli = false;

			try {
				CraneSchedule craneSchedule = makeQCSchedulePeriod(qcSchedulePeriod);

				// 이미 조회된 data 에서 쓸 때
				for (QCSchedulePeriod model : models) {

					// Skips the row being checked, and any row equal to it.
					if (qcSchedulePeriod.equals(model)) {
						continue;
					}

					// dup check yyyymmddHH24miss
					Date orgStDt = sdf.parse(sdf.format(qcSchedulePeriod.getStartTime()));
					// Formatting and then parsing drops milliseconds, so the strict test below
					// works in whole seconds; 10:00–12:00 and 12:00–14:00 only touch and are not
					// flagged.
					Date orgEndDt = sdf.parse(sdf.format(qcSchedulePeriod.getEndTime()));
					Date tgtStDt = sdf.parse(sdf.format(model.getStartTime()));
					Date tgtEndDt = sdf.parse(sdf.format(model.getEndTime()));

					// overlap
					if (orgStDt.compareTo(tgtEndDt) < 0 && orgEndDt.compareTo(tgtStDt) > 0) {

						// The message names the other row's start as yyyyMMddHHmmss, and that row
						// is selected.
						String overlapInfo = sdf.format(model.getStartTime());
						message.append("Qc schedule is overlapped with ( "); //$NON-NLS-1$ 
						message.append(overlapInfo);
						message.append(")\n"); //$NON-NLS-1$ 
						isDupli = true;
						ntviewer.setSelection(model);
						break;
					}

				}

				// check against stored schedules
				if (!isDupli) {
					// select
					List<CraneSchedule> list = craneValidation.selectCraneScheduleOverlap(craneSchedule);
					// Any stored schedule returned counts as an overlap; only the first one's
					// vessel and voyage go into the message.
					if (list.size() > 0) {
						String overlapInfo = list.get(0).getVoyageId().getVslCd() + "-" + list.get(0).getVoyageId().getVoySeq(); //$NON-NLS-1$
						message.append("Qc schedule is overlapped with ( "); //$NON-NLS-1$ 
						message.append(overlapInfo);
						message.append(")\n"); //$NON-NLS-1$ 

						// Either kind of overlap ends the outer loop, so the result holds one
						// message at most.
						break;
					}
				} else {
					break;
				}

			} catch (Exception e) {
				// A row whose check throws is logged, and the loop moves on to the next row.
				log.warn(e.getMessage(), e);
			}
		}

		return message.toString();
	}

	protected boolean deleteAction() {
		ntviewer.closeActiveCellEditor();
		// The confirmation comes before the selection is checked, so an empty selection is still
		// asked about first.
		if (!MessageDialog.openConfirm(null, "Crane Delete", "Do you delete the schedule?")) return false; //$NON-NLS-1$ //$NON-NLS-2$

		// Each selected row is then deleted through the service, using the same conversion that
		// save uses.
		List<QCSchedulePeriod> selections = ntviewer.getRemoveModelsBySelection();

		if (selections.size() == 0) {
			MessageDialog.openWarning(null, "Crane Delete", "You need to select an item to delete."); //$NON-NLS-1$ //$NON-NLS-2$
			return false;
		} else {
			CraneSchedule craneSchedule = null;
			for (QCSchedulePeriod model : selections) {
				craneSchedule = makeQCSchedulePeriod(model);
				scheduleManager.deleteQcSchedule(craneSchedule);
			}

			// Only a non-empty selection reaches this point, so true is returned and the caller's
			// refresh runs after the message.
			if (selections.size() > 0) {
				MessageDialog.openInformation(null, "Crane Delete", "Deleted");
				return true;
			}
		}
		return false;
	}

	/**
	 * Converts a table row to the service form, cutting times to whole seconds.
	 */
	private CraneSchedule makeQCSchedulePeriod(QCSchedulePeriod qcSchedulePeriod) {

		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss"); //$NON-NLS-1$
		CraneSchedule craneSchedule = new CraneSchedule();

		try {
			String stTime = sdf.format(qcSchedulePeriod.getStartTime());
			if (stTime != null && stTime.length() > 0) {
				stTime = stTime.substring(0, stTime.length() - 1) + "1"; //$NON-NLS-1$
			}

			// The key time is the start time, to the second.
			craneSchedule.setKeyTime(sdf.parse(sdf.format(qcSchedulePeriod.getStartTime())));
			craneSchedule.setVoyageId(qcSchedulePeriod.getVoaygeId());
			craneSchedule.getMachineId().setId(qcSchedulePeriod.getQcId());

			craneSchedule.setStartTime(sdf.parse(sdf.format(qcSchedulePeriod.getStartTime())));
			craneSchedule.setEndTime(sdf.parse(sdf.format(qcSchedulePeriod.getEndTime())));

			craneSchedule.setSeqNo(qcSchedulePeriod.getSeqNo());

		} catch (Exception e) {
			// On failure the partly filled schedule is still returned.
			log.warn(e.getMessage(), e);
		}

		return craneSchedule;
	}

	public void receiveInternalEvent(TEvent event) {
	}

	public void receiveMDSEvent(TEvent tEvent) {
	}

	/**
	 * The toolbar Search and the reloads after save and delete all end here; the event is not
	 * read.
	 */
	public void refresh(TEvent tEvent) {

		getQcSchedules();

	}

	/**
	 * Each code's name becomes a combo item, and its code is stored as data under that name; a
	 * repeated name keeps the last code. Items appear in the map's iteration order.
	 */
	private void setQcCombo(String codeType) {
		Map<String, CommonComboDataDomain> qcList = null;

		qcList = CodeCache.getCodeList2Map(codeType);

		String key = "";
		String value = "";
		if (qcList != null) {
			// set combo box
			for (Map.Entry<String, CommonComboDataDomain> entry : qcList.entrySet()) {
				key = entry.getValue().getCdName();
				value = entry.getValue().getCdCode();
				cmbQc.add(key);
				cmbQc.setData(key, value);
			}
		}
	}
}
