/*
 * Provides an Eclipse view for reviewing and recording the actual schedule of a vessel voyage at a
 * berth: arrival, berthing, departure, discharging, loading and lashing work times, bulk tonnage,
 * a month sequence, a hatch cover count and voyage cancellation. The user picks a vessel and
 * voyage in the VvdCombo. A change there, the Search action, a declined save and refreshView all
 * go through openVesselVoyageData, which clears the widgets and refills them from the
 * berthVesselVoyageService record. When an estimated departure exists, estimated work completion
 * comes from the ETW service instead. Some edits are checked when focus leaves certain time
 * fields. The Save action asks for confirmation and then runs saveVesselVoyage, which validates
 * completeness and ordering, settles the month sequence, sends the record back and reloads it.
 */
package com.evratia.tos.pno.berth.view;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonCompositeHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.berth.control.BerthShipCodeControl;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.code.model.TerminalCodeDomain;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.etw.control.EtwControl;
import com.evratia.tos.pno.berth.logic.BerthUtil;
import com.evratia.tos.pno.berth.net.ContextFactory;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.event.DateFormattedKeyAdapter;
import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;
import com.evratia.tos.pno.rcp.widget.event.TimeFormattedKeyAdapter;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

/**
 * Widget fields are assigned only in createPartControl, so every other instance method here
 * expects it to have run first. The static vessel and voyage fields belong to the class and are
 * shared by every instance.
 */
public class ActualVVDManagementView extends ViewPart {
	/**
	 * Lashing start and end are each split into a date field and a time field. Unlike the
	 * discharging and loading fields, these stay enabled, so the user can type them.
	 */
	private Text lashingWorkCompleteTimeText;
	private Text lashingWorkCompleteDateText;
	private Text lashingWorkCommenceTimeText;
	private Text lashingWorkCommenceDateText;
	/**
	 * Holds the vessel-voyage selector and a hidden field; its tab list is limited to the combo
	 * further down.
	 */
	private Group topGroup;
	/**
	 * Bulk tonnage in and out, at most 4 characters each, sent on save as the raw text.
	 */
	private Text bulkOutboundText;
	private Text bulkInboundText;
	/**
	 * Year, month and sequence parts of the month sequence, limited to 4, 2 and 3 characters, so a
	 * full value joins to 9 characters, the only length the duplicate check on save examines.
	 */
	private Text monthSeqSeqText;
	private Text monthSeqMonthText;
	private Text monthSeqYearText;
	/**
	 * Read-only mirror of the cancel checkbox holding "Y" or empty; it is set from the stored
	 * cancel flag on load and from the checkbox on each toggle.
	 */
	private Text voyageConcelText;
	/**
	 * Loading work times are created disabled, so the user cannot type in them; save still reads
	 * them and sends their loaded values back.
	 */
	private Text loadingWorkCompleteTimeText;
	private Text loadingWorkCompleteDateText;
	private Text loadingWorkCommenceTimeText;
	private Text loadingWorkCommenceDateText;
	/**
	 * Discharging work times are also created disabled and are handled like the loading fields on
	 * load and save.
	 */
	private Text dischargingWorkCompleteTimeText;
	private Text dischargingWorkCompleteDateText;
	private Text dischargingWorkCommenceTimeText;
	private Text dischargingWorkCommenceDateText;
	/**
	 * Actual stay between ATB and ATD in hh.mm, computed only on load; editing ATB or ATD does not
	 * change it until the next load.
	 */
	private Text actualTimeOfStayText;
	/**
	 * Actual arrival, berth and departure are editable date and time pairs that feed the
	 * chronology checks and the status sent on save.
	 */
	private Text atdTimeText;
	private Text atdDateText;
	private Text atbTimeText;
	private Text atbDateText;
	private Text ataTimeText;
	private Text ataDateText;
	/**
	 * Estimated work commence and complete; complete comes either from the ETW service or from the
	 * stored record, depending on whether an estimated departure is present.
	 */
	private Text estimatedWorkCompleteTimeText;
	private Text estimatedWorkCompleteDateText;
	private Text estimatedWorkCommenceTimeText;
	private Text estimatedWorkCommenceDateText;
	/**
	 * Cut-off date and time, display only and never sent on save.
	 */
	private Text cctTimeText;
	private Text cctDateText;
	/**
	 * Estimated stay between ETB and ETD in hh.mm, filled only when both ends load as 14-character
	 * values.
	 */
	private Text estimatedTimeOfStayText;
	/**
	 * Estimated arrival, berth and departure are read-only here, yet save still requires ETB and
	 * ETD to join into full 14-character values.
	 */
	private Text etdTimeText;
	private Text etdDateText;
	private Text etbTimeText;
	private Text etbDateText;
	private Text etaTimeText;
	private Text etaDateText;
	/**
	 * Hatch cover count, at most 4 characters, sent on save as typed.
	 */
	private Text noHatchCoversText;
	/**
	 * Hidden field that receives the record's outbound voyage value on load; save never reads it.
	 */
	private Text yyyymmseqText;
	/**
	 * Anonymous subclass that reloads the screen whenever the selection changes and copies the
	 * chosen year into the month-sequence year field.
	 */
	private VvdCombo vvdCombo;
	/**
	 * Created once in the constructor; it strips the "-" and ":" separators before dates and times
	 * are joined, compared or saved.
	 */
	private final BerthUtil berthUtil;
	private Button voyageCancelButton;
	/**
	 * Static, so the last vessel and voyage loaded or saved by any instance are what getVessel and
	 * getVoyage return.
	 */
	private static String vessel;
	private static String voyage;
	/**
	 * Both actions are built in createActions and placed on the toolbar in initializeToolBar.
	 * createPartControl calls them in that order because the toolbar needs the actions to exist.
	 */
	private Action saveAction;
	private Action searchAction;
	/**
	 * Editable reason combo. Its items come from setComboValues and its text from the stored
	 * reason code, so it can show a value that is not one of its items.
	 */
	private Combo cmbReason;
	/**
	 * Cancellation remarks, multi-line, up to 200 characters, saved as typed without trimming.
	 */
	private Text txtRemarks;
	/**
	 * View identifier, equal to the fully qualified class name.
	 */
	public static final String ID = "com.evratia.tos.pno.berth.view.ActualVVDManagementView";


	/**
	 * Only the helper is created here; the widgets are built later, when the workbench calls
	 * createPartControl.
	 */
	public ActualVVDManagementView() {

		berthUtil = new BerthUtil();
	}

	/**
	 * Builds the whole screen inside a scrolled composite and wires input formatters, Enter-key
	 * navigation and focus-lost checks. It then creates the actions and sizes the scroll area.
	 * Finally it selects the active vessel and voyage from VesselCache, loads the reason list and
	 * runs the search once, so a voyage that is already active shows at once.
	 */
	@Override
	public void createPartControl(Composite parent) {
		
		// The scrolled composite owns the content composite. setScrollViewSize near the end gives
		// it the content size it needs to place its scroll bars.
		ScrolledComposite scrolledComposite = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		
		// Single-column content composite that stacks the top selector area above the body.
		Composite borderComposite = new Composite(scrolledComposite, SWT.NONE);
		borderComposite.setLayout(new GridLayout());
		
		// The top area fills horizontally and adds a 5-pixel left margin.
		Composite topComposite = new Composite(borderComposite, SWT.NONE);
		GridData gd_topComposite = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		topComposite.setLayoutData(gd_topComposite);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginLeft = 5;
		topComposite.setLayout(gridLayout);

		// The group stretches across the width so the combo has room to lay out its parts.
		topGroup = new Group(topComposite, SWT.NONE);
		GridData gd_topGroup = new GridData(SWT.FILL, SWT.CENTER, true, false);
		topGroup.setLayoutData(gd_topGroup);
		GridLayout gridLayout_1 = new GridLayout();
		// Five columns are shared by the VvdCombo and the hidden yyyymmseq field.
		gridLayout_1.numColumns = 5;
		topGroup.setLayout(gridLayout_1);

		vvdCombo = new VvdCombo(topGroup, VvdCombo.Layout.Horizontal) {
			@Override
			public void vvdChange(VoyageDomain vvd, VesselCodeDomain vessel) {
				// The parent's handling runs first, so the combo already holds the new selection
				// when openVesselVoyageData reads it back through getVessel and getVvd.
				super.vvdChange(vvd, vessel);
				openVesselVoyageData();
			}
			@Override
			public void yearChange(String year) {
				super.yearChange(year);
				// Reads the year back from the combo after super.yearChange instead of using the
				// argument directly.
				monthSeqYearText.setText(vvdCombo.getYear());
				
			}
		};
		vvdCombo.setSytle(2);

		yyyymmseqText = new Text(topGroup, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		// Hidden and given a 10-pixel width hint, so it occupies a grid cell without being shown.
		yyyymmseqText.setVisible(false);
		GridData gd_yyyymmseqText = new GridData(10, SWT.DEFAULT);

		yyyymmseqText.setLayoutData(gd_yyyymmseqText);

		// Two columns: the estimated schedule on the left and the actual schedule on the right.
		Composite bodyComposite = new Composite(borderComposite, SWT.NONE);
		GridData gd_bodyComposite = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		bodyComposite.setLayoutData(gd_bodyComposite);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		bodyComposite.setLayout(gridLayout_3);

		// Left column, grabbing spare space in both directions.
		Group estimatedScheduleGroup = new Group(bodyComposite, SWT.NONE);
		estimatedScheduleGroup.setLayoutData(new GridData(SWT.FILL,
				SWT.CENTER, true, true));
		estimatedScheduleGroup.setLayout(new GridLayout());
		estimatedScheduleGroup.setText("Estimated Schedule");

		// Three columns per row: caption, date field and time field.
		Composite etaComposite = new Composite(estimatedScheduleGroup, SWT.NONE);
		GridData gd_etaComposite = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		etaComposite.setLayoutData(gd_etaComposite);
		GridLayout gridLayout_12 = new GridLayout();
		gridLayout_12.numColumns = 3;
		etaComposite.setLayout(gridLayout_12);

		// The empty label fills the first column of the header row, so the Date and Time captions
		// sit above the date and time fields.
		new Label(etaComposite, SWT.NONE);

		Label dateLabel = new Label(etaComposite, SWT.CENTER | SWT.BORDER);
		dateLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));
		dateLabel.setForeground(SWTResourceManager.getColor(255, 255, 0));
		dateLabel.setBackground(SWTResourceManager.getColor(128, 128, 192));
		dateLabel.setAlignment(SWT.CENTER);
		dateLabel.setText("Date");

		Label timeLabel = new Label(etaComposite, SWT.CENTER | SWT.BORDER);
		timeLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));
		timeLabel.setForeground(SWTResourceManager.getColor(255, 255, 0));
		timeLabel.setBackground(SWTResourceManager.getColor(128, 128, 192));
		timeLabel.setAlignment(SWT.CENTER);
		timeLabel.setText("Time");

		Label arrivaletaLabel = new Label(etaComposite, SWT.NONE);
		arrivaletaLabel.setText("Arrival (ETA)");

		// Estimated fields are created read-only. Date fields use a 70-pixel hint and time fields
		// 30 pixels, and this pattern repeats through the screen.
		etaDateText = new Text(etaComposite, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		GridData gd_etaDateText = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_etaDateText.widthHint = 70;
		etaDateText.setLayoutData(gd_etaDateText);

		etaTimeText = new Text(etaComposite, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		GridData gd_etaTimeText = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_etaTimeText.widthHint = 30;
		etaTimeText.setLayoutData(gd_etaTimeText);

		Label berthetbLabel = new Label(etaComposite, SWT.NONE);
		berthetbLabel.setText("Berth (ETB)");

		etbDateText = new Text(etaComposite, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		GridData gd_etbDateText = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		etbDateText.setLayoutData(gd_etbDateText);

		etbTimeText = new Text(etaComposite, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		GridData gd_etbTimeText = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_etbTimeText.widthHint = 30;
		etbTimeText.setLayoutData(gd_etbTimeText);

		Label departureetdLabel = new Label(etaComposite, SWT.NONE);
		departureetdLabel.setLayoutData(new GridData(120, SWT.DEFAULT));
		departureetdLabel.setText("Departure (ETD)");

		etdDateText = new Text(etaComposite, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		GridData gd_etdDateText = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_etdDateText.widthHint = 70;
		etdDateText.setLayoutData(gd_etdDateText);

		etdTimeText = new Text(etaComposite, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		GridData gd_etdTimeText = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_etdTimeText.widthHint = 30;
		etdTimeText.setLayoutData(gd_etdTimeText);

		// Stay row: caption, value and the hh.mm unit label.
		Composite estimatedTimeOfStayComposite = new Composite(
				estimatedScheduleGroup, SWT.NONE);
		GridData gd_estimatedTimeOfStayComposite = new GridData(SWT.FILL,
				SWT.CENTER, false, false);
		estimatedTimeOfStayComposite
				.setLayoutData(gd_estimatedTimeOfStayComposite);
		GridLayout gridLayout_13 = new GridLayout();
		gridLayout_13.numColumns = 3;
		estimatedTimeOfStayComposite.setLayout(gridLayout_13);

		Label estimatedTimeOfStayLabel = new Label(
				estimatedTimeOfStayComposite, SWT.NONE);
		estimatedTimeOfStayLabel.setLayoutData(new GridData(120, SWT.DEFAULT));
		estimatedTimeOfStayLabel.setText("Time of Stay");

		estimatedTimeOfStayText = new Text(estimatedTimeOfStayComposite,
				SWT.RIGHT | SWT.BORDER | SWT.READ_ONLY);
		GridData gd_estimatedTimeOfStayText = new GridData(SWT.FILL,
				SWT.CENTER, true, false);
		gd_estimatedTimeOfStayText.widthHint = 30;
		estimatedTimeOfStayText.setLayoutData(gd_estimatedTimeOfStayText);

		Label hhmmLabel_1 = new Label(estimatedTimeOfStayComposite, SWT.NONE);
		hhmmLabel_1.setText("hh.mm");

		// The cut-off and estimated work rows share this three-column composite.
		Composite cctComposite = new Composite(estimatedScheduleGroup, SWT.NONE);
		GridData gd_cctComposite = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		cctComposite.setLayoutData(gd_cctComposite);
		GridLayout gridLayout_14 = new GridLayout();
		gridLayout_14.numColumns = 3;
		cctComposite.setLayout(gridLayout_14);

		Label cutoffcctLabel = new Label(cctComposite, SWT.NONE);
		cutoffcctLabel.setText("Cut-Off (CCT)");

		cctDateText = new Text(cctComposite, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		GridData gd_cctDateText = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_cctDateText.widthHint = 70;
		cctDateText.setLayoutData(gd_cctDateText);

		cctTimeText = new Text(cctComposite, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		GridData gd_cctTimeText = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_cctTimeText.widthHint = 30;
		cctTimeText.setLayoutData(gd_cctTimeText);

		Label workCommenceLabel = new Label(cctComposite, SWT.NONE);
		workCommenceLabel.setLayoutData(new GridData(120, SWT.DEFAULT));
		workCommenceLabel.setText("Work Commence");

		estimatedWorkCommenceDateText = new Text(cctComposite, SWT.CENTER
				| SWT.BORDER | SWT.READ_ONLY);
		GridData gd_estimatedWorkCommenceDateText = new GridData(SWT.FILL,
				SWT.CENTER, true, false);
		gd_estimatedWorkCommenceDateText.widthHint = 70;
		estimatedWorkCommenceDateText
				.setLayoutData(gd_estimatedWorkCommenceDateText);

		estimatedWorkCommenceTimeText = new Text(cctComposite, SWT.CENTER
				| SWT.BORDER | SWT.READ_ONLY);
		GridData gd_estimatedWorkCommenceTimeText = new GridData(SWT.FILL,
				SWT.CENTER, true, false);
		gd_estimatedWorkCommenceTimeText.widthHint = 30;
		estimatedWorkCommenceTimeText
				.setLayoutData(gd_estimatedWorkCommenceTimeText);

		Label workCompleteLabel = new Label(cctComposite, SWT.NONE);
		workCompleteLabel.setText("Work Complete");

		estimatedWorkCompleteDateText = new Text(cctComposite, SWT.CENTER
				| SWT.BORDER | SWT.READ_ONLY);
		GridData gd_estimatedWorkCompleteDateText = new GridData(SWT.FILL,
				SWT.CENTER, true, false);
		gd_estimatedWorkCompleteDateText.widthHint = 70;
		estimatedWorkCompleteDateText
				.setLayoutData(gd_estimatedWorkCompleteDateText);

		estimatedWorkCompleteTimeText = new Text(cctComposite, SWT.CENTER
				| SWT.BORDER | SWT.READ_ONLY);
		GridData gd_estimatedWorkCompleteTimeText = new GridData(SWT.FILL,
				SWT.CENTER, true, false);
		gd_estimatedWorkCompleteTimeText.widthHint = 30;
		estimatedWorkCompleteTimeText
				.setLayoutData(gd_estimatedWorkCompleteTimeText);

		// Hatch cover row: caption, editable count and the "(x2)" label.
		Composite noHatchCoversComposite = new Composite(estimatedScheduleGroup,
				SWT.NONE);
		GridLayout gridLayout_10 = new GridLayout();
		gridLayout_10.numColumns = 3;
		noHatchCoversComposite.setLayout(gridLayout_10);

		Label noHatchCoversLabel = new Label(noHatchCoversComposite, SWT.NONE);
		noHatchCoversLabel.setLayoutData(new GridData(120, SWT.DEFAULT));
		noHatchCoversLabel.setText("No. Hatch Covers");

		// Editable and right-aligned for numbers. Enter here starts the navigation chain through
		// the cancel checkbox, the bulk fields and the month-sequence fields.
		noHatchCoversText = new Text(noHatchCoversComposite, SWT.RIGHT | SWT.BORDER);
		noHatchCoversText.setTextLimit(4);
		GridData gd_noHatchCoversText = new GridData(SWT.FILL, SWT.CENTER,
				true, false);
		gd_noHatchCoversText.widthHint = 30;
		noHatchCoversText.setLayoutData(gd_noHatchCoversText);

		Label movesLabel = new Label(noHatchCoversComposite, SWT.NONE);
		movesLabel.setText("(x2)");

		// Groups the cancel checkbox with its mirror field, the reason combo and the remarks.
		Group voyageCancelGroup = new Group(estimatedScheduleGroup, SWT.NONE);
		voyageCancelGroup.setLayoutData(new GridData());
		voyageCancelGroup.setText("Voyage Cancel");
		voyageCancelGroup.setLayout(new GridLayout());

		Composite voyageCancelComposite = new Composite(voyageCancelGroup,
				SWT.NONE);
		GridLayout gridLayout_24 = new GridLayout();
		gridLayout_24.numColumns = 2;
		voyageCancelComposite.setLayout(gridLayout_24);

		// The checkbox state is saved as "Y" or empty through getButtonSelectionValue; the text
		// beside it only mirrors it.
		voyageCancelButton = new Button(voyageCancelComposite, SWT.CHECK);
		voyageCancelButton.setLayoutData(new GridData());
		voyageCancelButton.setText("Voyage Cancel");

		voyageConcelText = new Text(voyageCancelComposite, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);
		GridData gd_voyageConcelText = new GridData(SWT.FILL, SWT.CENTER,
				true, false);
		gd_voyageConcelText.widthHint = 30;
		voyageConcelText.setLayoutData(gd_voyageConcelText);

		// Second row of the cancel group: reason and remarks, each with a caption.
		Composite voyageCancelComposite2 = new Composite(voyageCancelGroup, SWT.NONE);
		voyageCancelComposite2.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
				true, true));
		GridLayout gridLayout_25 = new GridLayout();
		gridLayout_25.numColumns = 2;
		voyageCancelComposite2.setLayout(gridLayout_25);

		Label voyageCancelReasonLabel = new Label(voyageCancelComposite2, SWT.NONE);
		voyageCancelReasonLabel.setText("Reason");

		// SWT.NONE leaves the combo editable. Whatever text it holds is saved after the part
		// before the first ":" is taken.
		cmbReason = new Combo(voyageCancelComposite2, SWT.NONE);
		GridData gd_cmbReason = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_cmbReason.widthHint = 190;
		cmbReason.setLayoutData(gd_cmbReason);

		Label voyageCancelRemarkLabel = new Label(voyageCancelComposite2, SWT.NONE);
		voyageCancelRemarkLabel.setText("Remarks");

		// Multi-line, with a 30-pixel height hint, so roughly two lines are visible.
		txtRemarks = new Text(voyageCancelComposite2, SWT.BORDER | SWT.MULTI);
		txtRemarks.setTextLimit(200);
		GridData gd_txtRemark = new GridData(SWT.FILL, SWT.FILL, true,
				false);
		gd_txtRemark.heightHint = 30;
		txtRemarks.setLayoutData(gd_txtRemark);

		// Bulk quantities in a four-column row: caption, inbound, caption, outbound.
		Group bulkGroup = new Group(estimatedScheduleGroup, SWT.NONE);
		bulkGroup.setLayoutData(new GridData());
		bulkGroup.setText("Bulk (Ton)");
		bulkGroup.setLayout(new GridLayout());

		Composite composite_1 = new Composite(bulkGroup, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				true));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 4;
		composite_1.setLayout(gridLayout_4);

		Label inboundLabel = new Label(composite_1, SWT.NONE);
		inboundLabel.setText("Inbound");

		// Right-aligned and limited to 4 characters; Enter moves on to outbound.
		bulkInboundText = new Text(composite_1, SWT.RIGHT | SWT.BORDER);
		bulkInboundText.setTextLimit(4);
		GridData gd_bulkInboundText = new GridData(SWT.FILL, SWT.CENTER,
				true, false);
		bulkInboundText.setLayoutData(gd_bulkInboundText);

		Label outboundLabel = new Label(composite_1, SWT.NONE);
		outboundLabel.setText("Outbound");

		bulkOutboundText = new Text(composite_1, SWT.RIGHT | SWT.BORDER);
		bulkOutboundText.setTextLimit(4);
		GridData gd_bulkOutboundText = new GridData(SWT.FILL, SWT.CENTER,
				true, false);
		bulkOutboundText.setLayoutData(gd_bulkOutboundText);

		// The number formatters are added before the Enter-navigation listeners further down, so
		// SWT calls them first for each key.
		bulkInboundText.addKeyListener(new NumberFormattedKeyAdapter());
		bulkOutboundText.addKeyListener(new NumberFormattedKeyAdapter());

		// Right column, filling its cell in both directions.
		Group actualScheduleGroup = new Group(bodyComposite, SWT.NONE);
		actualScheduleGroup.setLayoutData(new GridData(SWT.FILL,
				SWT.FILL, true, true));
		actualScheduleGroup.setLayout(new GridLayout());
		actualScheduleGroup.setText("Actual Schedule");

		Composite ataComposite = new Composite(actualScheduleGroup, SWT.NONE);
		GridData gd_ataComposite = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		ataComposite.setLayoutData(gd_ataComposite);
		GridLayout gridLayout_15 = new GridLayout();
		gridLayout_15.numColumns = 3;
		ataComposite.setLayout(gridLayout_15);

		// Same placeholder as in the estimated group, aligning the captions over the actual
		// fields.
		new Label(ataComposite, SWT.NONE);

		Label dateLabel_1 = new Label(ataComposite, SWT.CENTER | SWT.BORDER);
		dateLabel_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));
		dateLabel_1.setForeground(SWTResourceManager.getColor(255, 255, 0));
		dateLabel_1.setBackground(SWTResourceManager.getColor(128, 128, 192));
		dateLabel_1.setAlignment(SWT.CENTER);
		dateLabel_1.setText("Date");

		Label timeLabel_1 = new Label(ataComposite, SWT.CENTER | SWT.BORDER);
		timeLabel_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));
		timeLabel_1.setForeground(SWTResourceManager.getColor(255, 255, 0));
		timeLabel_1.setBackground(SWTResourceManager.getColor(128, 128, 192));
		timeLabel_1.setAlignment(SWT.CENTER);
		timeLabel_1.setText("Time");

		Label arrivalataLabel = new Label(ataComposite, SWT.NONE);
		arrivalataLabel.setText("Arrival (ATA)");

		// Unlike the estimated fields, ATA, ATB and ATD are editable; their date and time
		// formatters and Enter navigation are added further down.
		ataDateText = new Text(ataComposite, SWT.CENTER | SWT.BORDER);
		GridData gd_ataDateText = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_ataDateText.widthHint = 70;
		ataDateText.setLayoutData(gd_ataDateText);

		ataTimeText = new Text(ataComposite, SWT.CENTER | SWT.BORDER);
		GridData gd_ataTimeText = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_ataTimeText.widthHint = 30;
		ataTimeText.setLayoutData(gd_ataTimeText);

		Label berthatbLabel = new Label(ataComposite, SWT.NONE);
		berthatbLabel.setText("Berth (ATB)");

		atbDateText = new Text(ataComposite, SWT.CENTER | SWT.BORDER);
		GridData gd_atbDateText = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_atbDateText.widthHint = 70;
		atbDateText.setLayoutData(gd_atbDateText);

		atbTimeText = new Text(ataComposite, SWT.CENTER | SWT.BORDER);
		GridData gd_atbTimeText = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_atbTimeText.widthHint = 30;
		atbTimeText.setLayoutData(gd_atbTimeText);

		Label departureatdLabel = new Label(ataComposite, SWT.NONE);
		departureatdLabel.setLayoutData(new GridData(120, SWT.DEFAULT));
		departureatdLabel.setText("Departure (ATD)");

		atdDateText = new Text(ataComposite, SWT.CENTER | SWT.BORDER);
		GridData gd_atdDateText = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_atdDateText.widthHint = 70;
		atdDateText.setLayoutData(gd_atdDateText);

		atdTimeText = new Text(ataComposite, SWT.CENTER | SWT.BORDER);
		GridData gd_atdTimeText = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_atdTimeText.widthHint = 30;
		atdTimeText.setLayoutData(gd_atdTimeText);

		Composite actualTimeOfStayComposite = new Composite(
				actualScheduleGroup, SWT.NONE);
		GridData gd_actualTimeOfStayComposite = new GridData(SWT.FILL,
				SWT.CENTER, false, false);
		actualTimeOfStayComposite.setLayoutData(gd_actualTimeOfStayComposite);
		GridLayout gridLayout_16 = new GridLayout();
		gridLayout_16.numColumns = 3;
		actualTimeOfStayComposite.setLayout(gridLayout_16);

		Label actualTimeOfStayLabel = new Label(actualTimeOfStayComposite,
				SWT.NONE);
		actualTimeOfStayLabel.setLayoutData(new GridData(120, SWT.DEFAULT));
		actualTimeOfStayLabel.setText("Time of Stay");

		// Read-only; the value is derived from ATB and ATD only when the record loads.
		actualTimeOfStayText = new Text(actualTimeOfStayComposite, SWT.RIGHT
				| SWT.BORDER | SWT.READ_ONLY);
		GridData gd_actualTimeOfStayText = new GridData(SWT.FILL, SWT.CENTER,
				true, false);
		gd_actualTimeOfStayText.widthHint = 30;
		actualTimeOfStayText.setLayoutData(gd_actualTimeOfStayText);

		Label hhmmLabel_1_1 = new Label(actualTimeOfStayComposite, SWT.NONE);
		hhmmLabel_1_1.setText("hh.mm");

		// Discharging commence and complete pairs, laid out like the estimated work rows.
		Group dischargingGroup = new Group(actualScheduleGroup, SWT.NONE);
		GridData gd_dischargingGroup = new GridData(SWT.FILL, SWT.CENTER,
				true, false);
		dischargingGroup.setLayoutData(gd_dischargingGroup);
		GridLayout gridLayout_17 = new GridLayout();
		gridLayout_17.numColumns = 3;
		dischargingGroup.setLayout(gridLayout_17);
		dischargingGroup.setText("Discharging");

		Label workCommenceLabel_1 = new Label(dischargingGroup, SWT.NONE);
		workCommenceLabel_1.setLayoutData(new GridData(117, SWT.DEFAULT));
		workCommenceLabel_1.setText("Work Commence");

		dischargingWorkCommenceDateText = new Text(dischargingGroup,
				SWT.CENTER | SWT.BORDER);
		GridData gd_dischargingWorkCommenceDateText = new GridData(SWT.FILL,
				SWT.CENTER, true, false);
		gd_dischargingWorkCommenceDateText.widthHint = 70;
		dischargingWorkCommenceDateText
				.setLayoutData(gd_dischargingWorkCommenceDateText);
		// Disabled right after creation. The four discharging fields and the four loading fields
		// follow the same pattern, while the lashing fields further down stay editable.
		dischargingWorkCommenceDateText.setEnabled(false);

		dischargingWorkCommenceTimeText = new Text(dischargingGroup,
				SWT.CENTER | SWT.BORDER);
		GridData gd_dischargingWorkCommenceTimeText = new GridData(SWT.FILL,
				SWT.CENTER, true, false);
		gd_dischargingWorkCommenceTimeText.widthHint = 30;
		dischargingWorkCommenceTimeText
				.setLayoutData(gd_dischargingWorkCommenceTimeText);
		dischargingWorkCommenceTimeText.setEnabled(false);

		Label workCompleteLabel_1 = new Label(dischargingGroup, SWT.NONE);
		workCompleteLabel_1.setText("Work Complete");

		dischargingWorkCompleteDateText = new Text(dischargingGroup,
				SWT.CENTER | SWT.BORDER);
		GridData gd_dischargingWorkCompleteDateText = new GridData(SWT.FILL,
				SWT.CENTER, true, false);
		gd_dischargingWorkCompleteDateText.widthHint = 70;
		dischargingWorkCompleteDateText
				.setLayoutData(gd_dischargingWorkCompleteDateText);
		dischargingWorkCompleteDateText.setEnabled(false);

		dischargingWorkCompleteTimeText = new Text(dischargingGroup,
				SWT.CENTER | SWT.BORDER);
		GridData gd_dischargingWorkCompleteTimeText = new GridData(SWT.FILL,
				SWT.CENTER, true, false);
		gd_dischargingWorkCompleteTimeText.widthHint = 30;
		dischargingWorkCompleteTimeText
				.setLayoutData(gd_dischargingWorkCompleteTimeText);
		dischargingWorkCompleteTimeText.setEnabled(false);

		// Loading commence and complete pairs, built the same way as discharging.
		Group loadingGroup = new Group(actualScheduleGroup, SWT.NONE);
		GridData gd_loadingGroup = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		loadingGroup.setLayoutData(gd_loadingGroup);
		GridLayout gridLayout_18 = new GridLayout();
		gridLayout_18.numColumns = 3;
		loadingGroup.setLayout(gridLayout_18);
		loadingGroup.setText("Loading");

		Label workCommenceLabel_1_1 = new Label(loadingGroup, SWT.NONE);
		workCommenceLabel_1_1.setLayoutData(new GridData(117, SWT.DEFAULT));
		workCommenceLabel_1_1.setText("Work Commence");

		loadingWorkCommenceDateText = new Text(loadingGroup, SWT.CENTER | SWT.BORDER);
		GridData gd_loadingWorkCommenceDateText = new GridData(SWT.FILL,
				SWT.CENTER, true, false);
		gd_loadingWorkCommenceDateText.widthHint = 70;
		loadingWorkCommenceDateText
				.setLayoutData(gd_loadingWorkCommenceDateText);
		loadingWorkCommenceDateText.setEnabled(false);

		loadingWorkCommenceTimeText = new Text(loadingGroup, SWT.CENTER | SWT.BORDER);
		GridData gd_loadingWorkCommenceTimeText = new GridData(SWT.FILL,
				SWT.CENTER, true, false);
		gd_loadingWorkCommenceTimeText.widthHint = 30;
		loadingWorkCommenceTimeText
				.setLayoutData(gd_loadingWorkCommenceTimeText);
		loadingWorkCommenceTimeText.setEnabled(false);

		Label workCompleteLabel_1_1 = new Label(loadingGroup, SWT.NONE);
		workCompleteLabel_1_1.setText("Work Complete");

		loadingWorkCompleteDateText = new Text(loadingGroup, SWT.CENTER | SWT.BORDER);
		GridData gd_loadingWorkCompleteDateText = new GridData(SWT.FILL,
				SWT.CENTER, true, false);
		gd_loadingWorkCompleteDateText.widthHint = 70;
		loadingWorkCompleteDateText
				.setLayoutData(gd_loadingWorkCompleteDateText);
		loadingWorkCompleteDateText.setEnabled(false);

		loadingWorkCompleteTimeText = new Text(loadingGroup, SWT.CENTER | SWT.BORDER);
		GridData gd_loadingWorkCompleteTimeText = new GridData(SWT.FILL,
				SWT.CENTER, true, false);
		gd_loadingWorkCompleteTimeText.widthHint = 30;
		loadingWorkCompleteTimeText
				.setLayoutData(gd_loadingWorkCompleteTimeText);
		loadingWorkCompleteTimeText.setEnabled(false);

		// Lashing pairs, the only work-time fields left enabled.
		Group lashingGroup = new Group(actualScheduleGroup, SWT.NONE);
		GridData gd_lashingGroup = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		lashingGroup.setLayoutData(gd_lashingGroup);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.numColumns = 3;
		lashingGroup.setLayout(gridLayout_5);
		lashingGroup.setText("Lashing");

		Label workCommenceLabel_1_2 = new Label(lashingGroup, SWT.NONE);
		workCommenceLabel_1_2.setLayoutData(new GridData(117, SWT.DEFAULT));
		workCommenceLabel_1_2.setText("Work Commence");

		// No setEnabled(false) follows, so the user can type here.
		lashingWorkCommenceDateText = new Text(lashingGroup, SWT.CENTER | SWT.BORDER);
		GridData gd_lashingWorkCommenceDateText = new GridData(SWT.FILL,
				SWT.CENTER, true, false);
		gd_lashingWorkCommenceDateText.widthHint = 70;
		lashingWorkCommenceDateText
				.setLayoutData(gd_lashingWorkCommenceDateText);

		lashingWorkCommenceTimeText = new Text(lashingGroup, SWT.CENTER | SWT.BORDER);
		GridData gd_lashingWorkCommenceTimeText = new GridData(SWT.FILL,
				SWT.CENTER, true, false);
		gd_lashingWorkCommenceTimeText.widthHint = 30;
		lashingWorkCommenceTimeText
				.setLayoutData(gd_lashingWorkCommenceTimeText);

		Label workCompleteLabel_1_2 = new Label(lashingGroup, SWT.NONE);
		workCompleteLabel_1_2.setText("Work Complete");

		lashingWorkCompleteDateText = new Text(lashingGroup, SWT.CENTER | SWT.BORDER);
		GridData gd_lashingWorkCompleteDateText = new GridData(SWT.FILL,
				SWT.CENTER, true, false);
		gd_lashingWorkCompleteDateText.widthHint = 70;
		lashingWorkCompleteDateText
				.setLayoutData(gd_lashingWorkCompleteDateText);

		lashingWorkCompleteTimeText = new Text(lashingGroup, SWT.CENTER | SWT.BORDER);
		GridData gd_lashingWorkCompleteTimeText = new GridData(SWT.FILL,
				SWT.CENTER, true, false);
		gd_lashingWorkCompleteTimeText.widthHint = 30;
		lashingWorkCompleteTimeText
				.setLayoutData(gd_lashingWorkCompleteTimeText);

		// Year, month and sequence on one row with dash labels, a "..." button and a format hint.
		Group monthSeqGroup = new Group(actualScheduleGroup, SWT.NONE);
		monthSeqGroup.setText("Month Seq");
		monthSeqGroup.setLayout(new GridLayout());

		Composite composite = new Composite(monthSeqGroup, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 7;
		composite.setLayout(gridLayout_2);

		// The year can come from the stored month sequence, from the combo on yearChange, or from
		// the selected voyage when nothing is stored.
		monthSeqYearText = new Text(composite, SWT.CENTER | SWT.BORDER);
		monthSeqYearText.setTextLimit(4);
		GridData gd_monthSeqYearText = new GridData(SWT.FILL, SWT.CENTER,
				true, false);
		gd_monthSeqYearText.widthHint = 35;
		monthSeqYearText.setLayoutData(gd_monthSeqYearText);

		Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData());
		label.setText("-");

		monthSeqMonthText = new Text(composite, SWT.CENTER | SWT.BORDER);
		monthSeqMonthText.setTextLimit(2);
		GridData gd_monthSeqMonthText = new GridData(SWT.FILL, SWT.CENTER,
				true, false);
		gd_monthSeqMonthText.widthHint = 20;
		monthSeqMonthText.setLayoutData(gd_monthSeqMonthText);

		Label label_1 = new Label(composite, SWT.NONE);
		label_1.setText("-");

		// A 3-character seq completes the 9-character yyyymmseq value.
		monthSeqSeqText = new Text(composite, SWT.CENTER | SWT.BORDER);
		monthSeqSeqText.setTextLimit(3);
		GridData gd_monthSeqSeqText = new GridData(SWT.CENTER, SWT.CENTER,
				true, false);
		gd_monthSeqSeqText.widthHint = 26;
		monthSeqSeqText.setLayoutData(gd_monthSeqSeqText);

		// Its handler, added further down, passes the current year and month to
		// YearMonthSequenceDialog.
		Button monthSeqButton = new Button(composite, SWT.NONE);
		monthSeqButton.setText("...");

		Label yyyymmseqLabel = new Label(composite, SWT.NONE);
		yyyymmseqLabel.setText("(yyyy-mm-seq)");
		// Number-only formatting for hatch covers and the three month-sequence parts.
		noHatchCoversText.addKeyListener(new NumberFormattedKeyAdapter());
		monthSeqYearText.addKeyListener(new NumberFormattedKeyAdapter());
		monthSeqMonthText.addKeyListener(new NumberFormattedKeyAdapter());
		monthSeqSeqText.addKeyListener(new NumberFormattedKeyAdapter());
		// Date fields get a formatter with "-" and time fields one with ":". These are the same
		// separators that getTextWithoutSpliter strips before values are compared or saved.
		ataDateText.addKeyListener(new DateFormattedKeyAdapter(ataDateText,
				"-"));
		ataTimeText.addKeyListener(new TimeFormattedKeyAdapter(ataTimeText, ":"));
		atbDateText.addKeyListener(new DateFormattedKeyAdapter(atbDateText,
				"-"));
		atbTimeText.addKeyListener(new TimeFormattedKeyAdapter(atbTimeText, ":"));
		atdDateText.addKeyListener(new DateFormattedKeyAdapter(atdDateText,
				"-"));
		atdTimeText.addKeyListener(new TimeFormattedKeyAdapter(atdTimeText, ":"));
		dischargingWorkCommenceDateText
				.addKeyListener(new DateFormattedKeyAdapter(
						dischargingWorkCommenceDateText, "-"));
		dischargingWorkCommenceTimeText
				.addKeyListener(new TimeFormattedKeyAdapter(
						dischargingWorkCommenceTimeText, ":"));
		dischargingWorkCompleteDateText
				.addKeyListener(new DateFormattedKeyAdapter(
						dischargingWorkCompleteDateText, "-"));
		dischargingWorkCompleteTimeText
				.addKeyListener(new TimeFormattedKeyAdapter(
						dischargingWorkCompleteTimeText, ":"));
		loadingWorkCommenceDateText
				.addKeyListener(new DateFormattedKeyAdapter(
						loadingWorkCommenceDateText, "-"));
		loadingWorkCommenceTimeText
				.addKeyListener(new TimeFormattedKeyAdapter(
						loadingWorkCommenceTimeText, ":"));
		loadingWorkCompleteDateText
				.addKeyListener(new DateFormattedKeyAdapter(
						loadingWorkCompleteDateText, "-"));
		loadingWorkCompleteTimeText
				.addKeyListener(new TimeFormattedKeyAdapter(
						loadingWorkCompleteTimeText, ":"));
		lashingWorkCommenceDateText
				.addKeyListener(new DateFormattedKeyAdapter(
						lashingWorkCommenceDateText, "-"));
		lashingWorkCommenceTimeText
				.addKeyListener(new TimeFormattedKeyAdapter(
						lashingWorkCommenceTimeText, ":"));
		lashingWorkCompleteDateText
				.addKeyListener(new DateFormattedKeyAdapter(
						lashingWorkCompleteDateText, "-"));
		lashingWorkCompleteTimeText
				.addKeyListener(new TimeFormattedKeyAdapter(
						lashingWorkCompleteTimeText, ":"));

		// Enter, from the main or keypad key, moves focus along a fixed chain: hatch covers,
		// cancel checkbox, bulk in, bulk out, month-seq year, month, seq, then the "..." button.
		noHatchCoversText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {// Keypad
					voyageCancelButton.setFocus();
				}
			}
		});
		voyageCancelButton.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {// Keypad
					bulkInboundText.setFocus();
				}
			}
		});
		bulkInboundText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {// Keypad
					bulkOutboundText.setFocus();
				}
			}
		});
		bulkOutboundText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {// Keypad
					monthSeqYearText.setFocus();
				}
			}
		});
		monthSeqYearText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {// Keypad
					monthSeqMonthText.setFocus();
				}
			}
		});
		monthSeqMonthText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {// Keypad
					monthSeqSeqText.setFocus();
				}
			}
		});
		// Last hop of this chain, landing on the month-sequence button.
		monthSeqSeqText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {// Keypad
					monthSeqButton.setFocus();
				}
			}
		});
		// Second chain for the actual schedule: ATA date, ATA time, ATB date, ATB time, ATD date,
		// ATD time, then the discharging, loading and lashing pairs. It ends at lashing complete
		// time, which has no Enter hop.
		ataDateText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {// Keypad
					System.out.println("keyCode:" + e.keyCode);
					System.out.println(ataDateText.getText());
					ataTimeText.setFocus();
				}
				// Ctrl+C copies the field's entire text, not only the selection, to the system
				// clipboard through AWT. Ctrl+V and Ctrl+X use the SWT text widget's own paste and
				// cut.
				if ((e.stateMask & SWT.CTRL) != 0 && e.keyCode == 'c')
				{
					
					StringSelection ss =
						    new StringSelection(((Text)e.widget).getText());
						Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss, ss);
					ss = null;
						   
				}
				if ((e.stateMask & SWT.CTRL) != 0 && e.keyCode == 'v')
				{
					ataDateText.paste();
				}
				if ((e.stateMask & SWT.CTRL) != 0 && e.keyCode == 'x')
				{
					ataDateText.cut();
				}
			}
		});
		ataTimeText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {// Keypad
					atbDateText.setFocus();
				}
			}
		});
		// Same Enter hop and clipboard keys as the ATA date field, here for ATB date.
		atbDateText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {// Keypad
					atbTimeText.setFocus();
				}
				if ((e.stateMask & SWT.CTRL) != 0 && e.keyCode == 'c')
				{
					
					StringSelection ss =
						    new StringSelection(((Text)e.widget).getText());
						Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss, ss);
					ss = null;
						   
				}
				if ((e.stateMask & SWT.CTRL) != 0 && e.keyCode == 'v')
				{
					atbDateText.paste();
				}
				if ((e.stateMask & SWT.CTRL) != 0 && e.keyCode == 'x')
				{
					atbDateText.cut();
				}
			}
		});
		atbTimeText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {// Keypad
					atdDateText.setFocus();
				}
			}
		});
		// Same Enter hop and clipboard keys for ATD date.
		atdDateText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {// Keypad
					atdTimeText.setFocus();
				}
				if ((e.stateMask & SWT.CTRL) != 0 && e.keyCode == 'c')
				{
					
					StringSelection ss =
						    new StringSelection(((Text)e.widget).getText());
						Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss, ss);
					ss = null;
						   
				}
				if ((e.stateMask & SWT.CTRL) != 0 && e.keyCode == 'v')
				{
					atdDateText.paste();
				}
				if ((e.stateMask & SWT.CTRL) != 0 && e.keyCode == 'x')
				{
					atdDateText.cut();
				}
			}
		});
		// From ATD time, Enter goes on to the first discharging field.
		atdTimeText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {// Keypad
					dischargingWorkCommenceDateText.setFocus();
				}
			}
		});
		dischargingWorkCommenceDateText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {// Keypad
					dischargingWorkCommenceTimeText.setFocus();
				}
			}
		});
		dischargingWorkCommenceTimeText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {// Keypad
					dischargingWorkCompleteDateText.setFocus();
				}
			}
		});
		dischargingWorkCompleteDateText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {// Keypad
					dischargingWorkCompleteTimeText.setFocus();
				}
			}
		});
		// From discharging complete time, Enter goes to loading commence date.
		dischargingWorkCompleteTimeText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {// Keypad
					loadingWorkCommenceDateText.setFocus();
				}
			}
		});
		loadingWorkCommenceDateText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {// Keypad
					loadingWorkCommenceTimeText.setFocus();
				}
			}
		});
		loadingWorkCommenceTimeText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {// Keypad
					loadingWorkCompleteDateText.setFocus();
				}
			}
		});
		loadingWorkCompleteDateText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {// Keypad
					loadingWorkCompleteTimeText.setFocus();
				}
			}
		});
		// From loading complete time, Enter goes to lashing commence date.
		loadingWorkCompleteTimeText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {// Keypad
					lashingWorkCommenceDateText.setFocus();
				}
			}
		});
		lashingWorkCommenceDateText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {// Keypad
					lashingWorkCommenceTimeText.setFocus();
				}
			}
		});
		lashingWorkCommenceTimeText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {// Keypad
					lashingWorkCompleteDateText.setFocus();
				}
			}
		});
		lashingWorkCompleteDateText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {// Keypad
					lashingWorkCompleteTimeText.setFocus();
				}
			}
		});
		
		// Leaving ATB time can fill in ATA by subtracting the TML_CY terminal's ETA offset from
		// ATB. The terminal list is fetched from berthShipCodeService again each time focus leaves
		// this field.
		atbTimeText.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// Looked up by bean name from the shared context, like every service in this
				// class.
				BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl) ContextFactory
						.getInstance().ctx.getBean("berthShipCodeService");
				ArrayList<TerminalCodeDomain> terminalCodeList = berthShipCodeService
						.getListCdsTerminal();
				String tmlAtaTime = "";
				String tmlAtaDateTime = "";
				for (TerminalCodeDomain terminalCodeDomain : terminalCodeList) {

					// Only the TML_CY terminal entry supplies the offset, and the loop stops at
					// the first match. If that entry is missing, ATA is left unchanged.
					if (terminalCodeDomain.getCdsTmnlCode().equals("TML_CY")) {

						// The ATA is filled in only when its time is empty, so an arrival the user
						// typed is never overwritten.
						if (ataTimeText.getText().equals("")) {
							// The terminal's ETA offset is stored in minutes. It is multiplied by
							// 60 to get seconds, then turned into hhmmss; for example 90 becomes
							// 5400 seconds. With no offset the gap is "000000", so ATA equals ATB.
							tmlAtaTime = NullChecker
									.fixNullString(terminalCodeDomain
											.getCdsTmnlEtatime());
							if (tmlAtaTime.equals("")) {
								tmlAtaTime = "000000";
							} else {
								// parseInt throws NumberFormatException when the stored offset is
								// not a whole number, and that ends the listener without touching
								// ATA.
								tmlAtaTime = DateTimeUtil
										.convertTimehhmmss(
												Integer.parseInt(tmlAtaTime) * 60,
												"");
							}

							// ATB date and time are joined into a 14-digit value, and the offset
							// is applied with "-". The first 8 characters of the result are the
							// ATA date and characters 8 to 13 are the time.
							tmlAtaDateTime = DateTimeUtil.gapDayTime(berthUtil
									.getTextWithoutSpliter(
											atbDateText.getText(), "-")
									+ berthUtil.getTextWithoutSpliter(
											atbTimeText.getText(), ":") + "00",
									tmlAtaTime, "-");
							// The result is cut at fixed positions, so gapDayTime must return at
							// least 14 characters. The date and time parts then go through the
							// same formatters used on load.
							ataDateText
									.setText(getFormattedDate(tmlAtaDateTime
											.substring(0, 8)));
							ataTimeText
									.setText(getFormattedTime(tmlAtaDateTime
											.substring(8, 14)));
						}
						break;
					}

				}
			}
		});
		// Runs on every focus loss of ATD time. Each joined string reaches 14 characters only when
		// both its date and time are filled; for example, with separators stripped, "20240315"
		// plus "0830" plus "00" is 14.
		atdTimeText.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				String atbDateTime = berthUtil.getTextWithoutSpliter(
						atbDateText.getText(), "-")
						+ berthUtil.getTextWithoutSpliter(
								atbTimeText.getText(), ":") + "00";
				String atdDateTime = berthUtil.getTextWithoutSpliter(
						atdDateText.getText(), "-")
						+ berthUtil.getTextWithoutSpliter(
								atdTimeText.getText(), ":") + "00";
				// The order check only runs when both ends are complete. A departure earlier than
				// the berth time clears both ATD fields.
				if (atbDateTime.length() == 14 && atdDateTime.length() == 14) {
					// A negative gap means ATD is earlier than ATB. A zero gap, meaning equal
					// times, passes.
					long estGapTime = DateTimeUtil.getDateTimeGapLong(
							atbDateTime, atdDateTime);
					if (estGapTime < 0) {
						MessageHandler.openMessage("WB016");
						atdDateText.setText("");
						atdTimeText.setText("");
						etaDateText.setFocus();
					}
				}

			}
		});

		// Same 14-character join and comparison for the discharging commence and complete pair,
		// triggered from the complete time field.
		dischargingWorkCompleteTimeText.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// Commence is joined from its date and time fields with "00" seconds appended,
				// exactly as the save does it.
				String discommenceDateTime = berthUtil
						.getTextWithoutSpliter(
								dischargingWorkCommenceDateText.getText(), "-")
						+ berthUtil.getTextWithoutSpliter(
								dischargingWorkCommenceTimeText.getText(), ":")
						+ "00";
				String discompleteDateTime = berthUtil
						.getTextWithoutSpliter(
								dischargingWorkCompleteDateText.getText(), "-")
						+ berthUtil.getTextWithoutSpliter(
								dischargingWorkCompleteTimeText.getText(), ":")
						+ "00";
				// A missing part on either side skips the check, so half-entered pairs give no
				// warning here.
				if (discommenceDateTime.length() == 14
						&& discompleteDateTime.length() == 14) {
					long estGapTime = DateTimeUtil.getDateTimeGapLong(
							discommenceDateTime, discompleteDateTime);
					// Discharging, loading and lashing only show a warning when their order is
					// wrong. The values are kept, and the save checks them again.
					if (estGapTime < 0) {
						MessageHandler.openMessage("WB017");
					}
				}

			}
		});
		// Loading pair, same pattern as discharging, warning with WB018.
		loadingWorkCompleteTimeText.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				String loadCommenceDateTime = berthUtil.getTextWithoutSpliter(
						loadingWorkCommenceDateText.getText(), "-")
						+ berthUtil.getTextWithoutSpliter(
								loadingWorkCommenceTimeText.getText(), ":")
						+ "00";
				String loadCompleteDateTime = berthUtil.getTextWithoutSpliter(
						loadingWorkCompleteDateText.getText(), "-")
						+ berthUtil.getTextWithoutSpliter(
								loadingWorkCompleteTimeText.getText(), ":")
						+ "00";
				if (loadCommenceDateTime.length() == 14
						&& loadCompleteDateTime.length() == 14) {
					long estGapTime = DateTimeUtil.getDateTimeGapLong(
							loadCommenceDateTime, loadCompleteDateTime);
					if (estGapTime < 0) {
						MessageHandler.openMessage("WB018");
					}
				}

			}
		});
		// Lashing pair, same pattern, warning with WB038.
		lashingWorkCompleteTimeText.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				String lashCommenceDateTime = berthUtil
						.getTextWithoutSpliter(
								lashingWorkCommenceDateText.getText(), "-")
						+ berthUtil.getTextWithoutSpliter(
								lashingWorkCommenceTimeText.getText(), ":")
						+ "00";
				String lashCompleteDateTime = berthUtil
						.getTextWithoutSpliter(
								lashingWorkCompleteDateText.getText(), "-")
						+ berthUtil.getTextWithoutSpliter(
								lashingWorkCompleteTimeText.getText(), ":")
						+ "00";
				if (lashCommenceDateTime.length() == 14
						&& lashCompleteDateTime.length() == 14) {
					long estGapTime = DateTimeUtil.getDateTimeGapLong(
							lashCommenceDateTime, lashCompleteDateTime);
					if (estGapTime < 0) {
						MessageHandler.openMessage("WB038");
					}
				}

			}
		});
		// Configure Tab List
		topComposite.setTabList(new Control[] { topGroup });
		// Tab inside the top area reaches only the VvdCombo, leaving out the hidden yyyymmseq
		// field.
		topGroup.setTabList(new Control[] { vvdCombo });

		voyageCancelButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// The read-only field mirrors the checkbox as "Y" or empty. These are the same
				// values that are saved as the cancel flag.
				if (getButtonSelectionValue(voyageCancelButton).equals("Y")) {

					voyageConcelText.setText("Y");
				} else {
					voyageConcelText.setText("");

				}
			}

		});

		// Opens YearMonthSequenceDialog on the view's shell; the seq field is not passed.
		monthSeqButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				YearMonthSequenceDialog yearMonthSequenceDialog = new YearMonthSequenceDialog(
						parent.getShell());
				// The year and month are read as currently typed, so they may differ from the
				// stored month sequence.
				String monthSeqYear = monthSeqYearText.getText();
				String monthSeqMonth = monthSeqMonthText.getText();
				yearMonthSequenceDialog.open(monthSeqYear, monthSeqMonth);
			}

		});
		
		// action
		createActions();

		// Initialize Action Bar
		initializeToolBar();
		
		
		// The scroll area is sized from the main window: 50 pixels narrower and half as tall, so a
		// 1280 by 1024 window gives 1230 by 512.
		int windowWidth = ContextFactory.getInstance().getWinWidth() - 50;
		int windowHeight = (int)(ContextFactory.getInstance().getWinHeight() * 0.5);
		
		CommonCompositeHandler.setScrollViewSize(scrolledComposite, borderComposite, windowWidth, windowHeight);
		
		// Scroll bars appear only when the content is larger than that area.
		scrolledComposite.setAlwaysShowScrollBars(false);

		// Reason items are loaded after the voyage is set, and before the search fills in the
		// stored reason text.
		vvdCombo.setVesselVoyage(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage());
		setComboValues();
		
		// The search returns early when the cache gives no vessel or voyage, leaving the
		// cleared-at-creation fields empty.
		searchAction.run();
		
	}
	/**
	 * This flag is set on the first focus, but nothing in this class reads it.
	 */
	boolean isLoaded = false;
	/**
	 * Called by the workbench when the view is activated; it only records the first call in
	 * isLoaded.
	 */
	@Override
	public void setFocus() {
		if (!this.isLoaded ) {
			isLoaded = true;
			
		}
	}
	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		// Search is added before Save, which fixes their order on the toolbar.
		IToolBarManager toolBarManager = getViewSite().getActionBars()
				.getToolBarManager();
		toolBarManager.add(searchAction);
		toolBarManager.add(saveAction);
	}

	/**
	 * Create the actions.
	 */
	private void createActions() {

		// Search reloads the current selection from the service, discarding any unsaved edits on
		// screen.
		searchAction = new Action("Search") {
			@Override
			public void run() {
				// The search does nothing until both a vessel and a voyage are chosen.
				if (NullChecker.isNullOrEmpty(vvdCombo.getVessel())
						|| vvdCombo.getVvd() == null) {
					return;
				}
				// The null check above guarantees a voyage object before the load reads it.
				openVesselVoyageData();
			}
		};
		CommonIconHandler.setActionIcon(searchAction, 1);
		searchAction.setToolTipText("Search Information");

		// Save re-reads vessel and voyage into the static fields before asking, so the question
		// names the current selection.
		saveAction = new Action("Save") {
			@Override
			public void run() {
				vessel = vvdCombo.getVessel();
				voyage = vvdCombo.getVvd() == null ? "" : vvdCombo.getVvd()
						.getVoyage();
				// An empty vessel or voyage ends the action before any question is shown.
				if(NullChecker.isNullOrEmpty(vessel) || NullChecker.isNullOrEmpty(voyage)) {
					return;
				}
				boolean isSaveNode = false;
				// The dialog's boolean answer decides between saving and reloading.
				isSaveNode = MessageHandler.openMessageBtnEvent(getSite()
						.getWorkbenchWindow(), "Save Node", vessel + " "
						+ voyage + " Do you want to save?", "QUESTION");
				// Focus is moved before saving, so the focus-lost checks on the time field being
				// edited run first.
				if (isSaveNode) {			
					noHatchCoversText.setFocus();
					saveVesselVoyage();
				} else {
					// Answering no reloads the stored record, so any edits since the last load are
					// discarded.
					openVesselVoyageData();
				}

			}
		};
		UserGroupMenuHandler.isEnableFunctionAction(
				"&Actual VVD Management", saveAction);
		CommonIconHandler.setActionIcon(saveAction, 4);
		saveAction.setToolTipText("Save Data");

	}

	/**
	 * Fills cmbReason from commonComboDataService. Each item's code name becomes one combo entry
	 * in list order, and an empty list leaves the combo without items.
	 */
	private void setComboValues() {

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("sqlType", "");
		CommonComboDataControl commonComboDataService = (CommonComboDataControl) ContextFactory
				.getInstance().ctx.getBean("commonComboDataService");

		
		// 2003 is the combo data index passed to the service for this reason list.
		int cxlRsnIdx = 2003;
		// The returned entries supply the display strings that save later splits at ":" to get the
		// code.
		ArrayList<CommonComboDataDomain> itemList = commonComboDataService.getListComboData(params, cxlRsnIdx);


		// The array is sized to the list so every entry has a slot; setItems replaces any earlier
		// items rather than adding to them.
		String cxlRsnCodes[] = new String[itemList.size()];
		for (int i = 0; i < itemList.size(); i++) {
			cxlRsnCodes[i] = itemList.get(i).getCdCodeName();
		}
		cmbReason.setItems(cxlRsnCodes);
	}

	/**
	 * Loads the selected voyage and writes it into every widget. It clears them, fills the
	 * estimated and actual fields through getFormattedDate and getFormattedTime, works out the
	 * month sequence and computes both stay times. It is the common path for a combo change,
	 * Search, a declined Save, a finished save and refreshView.
	 */
	private void openVesselVoyageData() {
		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory
				.getInstance().ctx.getBean("berthVesselVoyageService");

		VoyageDomain voyageDomainParameter = new VoyageDomain();

		// The shared static vessel and voyage are updated before the record is fetched.
		vessel = vvdCombo.getVessel();
		voyage = vvdCombo.getVvd() == null ? "" : vvdCombo.getVvd()
				.getVoyage();
		// Without both values nothing is fetched, and the screen keeps its current contents.
		if(NullChecker.isNullOrEmpty(vessel) || NullChecker.isNullOrEmpty(voyage)) {
			return;
		}
		voyageDomainParameter.setVessel(vessel);
		voyageDomainParameter.setVoyage(voyage);

		VoyageDomain voyageDomain = berthVesselVoyageService
				.getVsbVoyage(voyageDomainParameter);

		// All Clear
		initializeWidgets();
		// Each string is an 8-digit date plus a trimmed time. Only a 6-digit time gives the 14
		// characters that the time-of-stay check further down needs. A 4-digit time gives 12, and
		// then the stay field stays blank.
		String etb = voyageDomain.getEstber_date() + voyageDomain.getEstber_time().trim();
		String etd = voyageDomain.getEstdep_date() + voyageDomain.getEstdep_time().trim();
		String atb = voyageDomain.getActber_date() + voyageDomain.getActber_time().trim();
		String atd = voyageDomain.getActdep_date() + voyageDomain.getActdep_time().trim();
		
		// set widgets
		// Estimated Schedule
		
		yyyymmseqText.setText(voyageDomain.getIvoyageout()); // yyyymmseq
		// Hatch count and cancel flag are shown as stored, without formatting.
		noHatchCoversText.setText(voyageDomain.getHatchqty());
		voyageConcelText.setText(voyageDomain.getCancel());
		
		// The stored cancel flag drives the checkbox: only "Y" checks it.
		if(voyageDomain.getCancel().equals("Y")) {
			voyageCancelButton.setSelection(true);
			
		}
		else {
			voyageCancelButton.setSelection(false);
		}
		monthSeqYearText.setText(voyageDomain.getYear());
		// A 9-character month sequence is split as yyyy, mm and a 3-digit seq; for example
		// "202403007" becomes 2024, 03 and 007. A 6-character value carries only year and month,
		// so the seq field stays empty.
		if (voyageDomain.getMonthseq().length() == 9) {
			monthSeqYearText.setText(voyageDomain.getMonthseq().substring(0, 4));
			monthSeqMonthText.setText(voyageDomain.getMonthseq().substring(4, 6));
			monthSeqSeqText.setText(voyageDomain.getMonthseq().substring(6, 9));
		} else if (voyageDomain.getMonthseq().length() == 6) {
			monthSeqYearText.setText(voyageDomain.getMonthseq().substring(0, 4));
			monthSeqMonthText.setText(voyageDomain.getMonthseq().substring(4, 6));
		} else {

			// When there is no stored month sequence, the month is taken from the first
			// 8-character date in this order: actual departure, actual berth, estimated berth,
			// estimated arrival. The year comes from the voyage selected in the combo.
			monthSeqYearText.setText(vvdCombo.getVvd().getYear());
			// getVvd is non-null on this path because a null selection returns early above. Each
			// candidate date must be exactly 8 characters, yyyyMMdd, so characters 4 and 5 are the
			// month; for example "20240315" gives "03".
			if (voyageDomain.getActdep_date().length() == 8) {
				monthSeqMonthText.setText(voyageDomain.getActdep_date()
						.substring(4, 6));
			} else if (voyageDomain.getActber_date().length() == 8) {
				monthSeqMonthText.setText(voyageDomain.getActber_date()
						.substring(4, 6));
			} else if (voyageDomain.getEstber_date().length() == 8) {
				monthSeqMonthText.setText(voyageDomain.getEstber_date()
						.substring(4, 6));
			} else if (voyageDomain.getEstarr_date().length() == 8) {
				monthSeqMonthText.setText(voyageDomain.getEstarr_date()
						.substring(4, 6));
			}
			// A next sequence is only requested once the month is known, so a voyage with none of
			// those dates ends up with an empty month and an empty seq.
			if (monthSeqMonthText.getText().length() == 2) {
				// The service receives the six-character year and month, for example "202403", and
				// its reply is shown as the seq.
				VoyageDomain voyageDomainMonthSeq = new VoyageDomain();
				String monthSeqYear = monthSeqYearText.getText();
				String monthSeqMonth = monthSeqMonthText.getText();
				voyageDomainMonthSeq.setVoymonthseq(monthSeqYear+monthSeqMonth);
				String nextMonthSeq 
							= berthVesselVoyageService.getNextMonthSeq(voyageDomainMonthSeq);
				// The reply is shown as returned, so its length is whatever the service gives.
				monthSeqSeqText.setText(nextMonthSeq);
		}
		}
		// Any stored date that is not exactly 8 characters shows as blank in its field.
		etaDateText.setText(getFormattedDate(voyageDomain.getEstarr_date()));
		etaTimeText.setText(getFormattedTime(voyageDomain.getEstarr_time()));
		etbDateText.setText(getFormattedDate(voyageDomain.getEstber_date()));
		etbTimeText.setText(getFormattedTime(voyageDomain.getEstber_time()));
		etdDateText.setText(getFormattedDate(voyageDomain.getEstdep_date()));
		etdTimeText.setText(getFormattedTime(voyageDomain.getEstdep_time()));
		// Both ends must be 14 characters. They were built from the raw stored date and trimmed
		// time before the widgets were touched.
		if(etb.length()==14 && etd.length() ==14) {
			String estGapTime = DateTimeUtil.getDateTimeGap(etb, etd,".");
			// The gap string is formatted with "." as the separator. The last three characters are
			// dropped so only hours and minutes remain, matching the "hh.mm" label next to the
			// field.
			estimatedTimeOfStayText.setText(estGapTime.substring(0,estGapTime.length()-3));
		}
		cctDateText.setText(getFormattedDate(voyageDomain.getCutoff_date()));
		cctTimeText.setText(getFormattedTime(voyageDomain.getCutoff_time()));
		estimatedWorkCommenceDateText.setText(getFormattedDate(voyageDomain
				.getEstwks_date()));
		estimatedWorkCommenceTimeText.setText(getFormattedTime(voyageDomain
				.getEstwks_time()));
		
		// If either the estimated departure date or time is present, the estimated work-complete
		// time comes from the ETW service. The stored Estwkc fields are used only when both of
		// them are blank.
		if(!StringUtil.isBlank(voyageDomain.getEstdep_date()) || !StringUtil.isBlank(voyageDomain.getEstdep_time())) {
			// The ETW lookup uses the record's own vessel and voyage, not the combo's values.
			EtwControl control = (EtwControl) ContextFactory.getInstance().ctx.getBean("etwControl");
			String etw = control.getEtw(voyageDomain.getVessel(), voyageDomain.getVoyage());
			// The ETW string is read as yyyyMMddHHmm: the first 8 characters are the date and
			// characters 8 to 11 are the time. Anything shorter than 12 characters leaves both
			// fields empty.
			if(etw.length() >= 12) {
				// For example "202403151430" gives the date "20240315" and the time "1430", each
				// passed through the usual formatter.
				estimatedWorkCompleteDateText.setText(getFormattedDate(etw.substring(0, 8)));
				estimatedWorkCompleteTimeText.setText(getFormattedTime(etw.substring(8, 12)));
			}
		}
		else {
			// Reached only when both estimated departure date and time are blank.
			estimatedWorkCompleteDateText.setText(getFormattedDate(voyageDomain.getEstwkc_date()));
			estimatedWorkCompleteTimeText.setText(getFormattedTime(voyageDomain.getEstwkc_time()));
		}
		
		// Actual Schedule
		ataDateText.setText(getFormattedDate(voyageDomain.getActarr_date()));
		ataTimeText.setText(getFormattedTime(voyageDomain.getActarr_time()));
		atbDateText.setText(getFormattedDate(voyageDomain.getActber_date()));
		atbTimeText.setText(getFormattedTime(voyageDomain.getActber_time()));

		atdDateText.setText(getFormattedDate(voyageDomain.getActdep_date()));
		atdTimeText.setText(getFormattedTime(voyageDomain.getActdep_time()));
		// Same 14-character rule as the estimated stay, using the raw stored ATB and ATD.
		if(atb.length()==14 && atd.length() ==14) {
			String actGapTime = DateTimeUtil.getDateTimeGap(atb, atd,".");
			// This trims the actual stay the same way as the estimated one: the last three
			// characters of the "."-separated gap are cut off, leaving hours and minutes.
			actualTimeOfStayText.setText(actGapTime.substring(0,actGapTime.length()-3));
		}
		// Discharging uses the Actwks and Actwkc pairs, loading Actwksl and Actwkcl, and lashing
		// Lashwks and Lashwkc; save writes back to the same pairs.
		dischargingWorkCommenceDateText.setText(getFormattedDate(voyageDomain
				.getActwks_date()));
		dischargingWorkCommenceTimeText.setText(getFormattedTime(voyageDomain
				.getActwks_time()));
		dischargingWorkCompleteDateText.setText(getFormattedDate(voyageDomain
				.getActwkc_date()));
		dischargingWorkCompleteTimeText.setText(getFormattedTime(voyageDomain
				.getActwkc_time()));
		loadingWorkCommenceDateText.setText(getFormattedDate(voyageDomain
				.getActwksl_date()));
		loadingWorkCommenceTimeText.setText(getFormattedTime(voyageDomain
				.getActwksl_time()));
		loadingWorkCompleteDateText.setText(getFormattedDate(voyageDomain
				.getActwkcl_date()));
		loadingWorkCompleteTimeText.setText(getFormattedTime(voyageDomain
				.getActwkcl_time()));
		lashingWorkCommenceDateText.setText(getFormattedDate(voyageDomain
				.getLashwks_date()));
		lashingWorkCommenceTimeText.setText(getFormattedTime(voyageDomain
				.getLashwks_time()));
		lashingWorkCompleteDateText.setText(getFormattedDate(voyageDomain
				.getLashwkc_date()));
		lashingWorkCompleteTimeText.setText(getFormattedTime(voyageDomain
				.getLashwkc_time()));
		// Bulk quantities are shown as stored, without formatting.
		bulkInboundText.setText(voyageDomain.getBulk_inqty());
		bulkOutboundText.setText(voyageDomain.getBulk_outqty());
		
		// Setting the text, rather than selecting an item, shows the stored code even when it
		// matches no item. initializeWidgets leaves the reason and remarks alone, so these two
		// lines are what replace the previous voyage's values.
		cmbReason.setText(NullChecker.fixNullString(voyageDomain
				.getVoyCxlRsnCd()));
		txtRemarks.setText(NullChecker.fixNullString( voyageDomain
				.getVoyCxlRmk()));

	}

	/**
	 * Validates the screen and, when every check passes, writes the actual schedule through
	 * updateActualVsbVoyage and then reloads. Each date and time pair is joined into
	 * yyyyMMddHHmmss with separators stripped and "00" seconds. A full pair gives 14 characters,
	 * and an empty pair gives only the 2-character "00".
	 */
	private void saveVesselVoyage() {
		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory
				.getInstance().ctx.getBean("berthVesselVoyageService");

		VoyageDomain voyageDomainParameter = new VoyageDomain();

		// The static fields are refreshed again here because this method can be reached apart from
		// the Save action's own read.
		vessel = vvdCombo.getVessel();
		voyage = vvdCombo.getVvd() == null ? "" : vvdCombo.getVvd()
				.getVoyage();
		if(NullChecker.isNullOrEmpty(vessel) || NullChecker.isNullOrEmpty(voyage)) {
			return;
		}
		voyageDomainParameter.setVessel(vessel);
		voyageDomainParameter.setVoyage(voyage);
		// The user id goes into the parameter before the generation check so the service receives
		// it with the vessel and voyage.
		voyageDomainParameter.setUpdateUserId(UserInfoDomain.getInstance().getUserId());

		String generationCheck = berthVesselVoyageService
				.getGenerationCheck(voyageDomainParameter);

		// Only the exact reply "Y" blocks the save, with WB005. Null is mapped to "N" so the
		// comparison further down can run.
		if (generationCheck == null)
			generationCheck = "N";
		// ATA joined the same way as every other pair, for example "2024-03-15" and "08:30" giving
		// "20240315083000".
		String ataDateTime = berthUtil
				.getTextWithoutSpliter(ataDateText.getText(), "-")
				+ berthUtil.getTextWithoutSpliter(ataTimeText.getText(), ":")
				+ "00";
		String atbDateTime = berthUtil
				.getTextWithoutSpliter(atbDateText.getText(), "-")
				+ berthUtil.getTextWithoutSpliter(atbTimeText.getText(), ":")
				+ "00";
		// Each gap stays 0 unless both of its ends form full 14-character values, so a missing end
		// never triggers the "before" errors below.
		long actABGapTime = 0;
		// For example, ATA 2024-03-15 08:30 with ATB 2024-03-15 07:00 gives a negative gap, which
		// the checks below report as EB004.
		if (ataDateTime.length() == 14 && atbDateTime.length() == 14) {
			actABGapTime = DateTimeUtil.getDateTimeGapLong(ataDateTime,
					atbDateTime);
		}
		
		String atdDateTime = berthUtil
				.getTextWithoutSpliter(atdDateText.getText(), "-")
				+ berthUtil.getTextWithoutSpliter(atdTimeText.getText(), ":")
				+ "00";
		// ATB to ATD gap; a negative value means departure before berth.
		long actGapTime = 0;
		if (atbDateTime.length() == 14 && atdDateTime.length() == 14) {
			actGapTime = DateTimeUtil.getDateTimeGapLong(atbDateTime,
					atdDateTime);
		}
		
		// Discharging, loading and lashing gaps follow the same rule: each stays 0 when either end
		// is incomplete.
		String discommenceDateTime = berthUtil
				.getTextWithoutSpliter(
						dischargingWorkCommenceDateText.getText(), "-")
				+ berthUtil.getTextWithoutSpliter(
						dischargingWorkCommenceTimeText.getText(), ":")
				+ "00";
		String discompleteDateTime = berthUtil
				.getTextWithoutSpliter(
						dischargingWorkCompleteDateText.getText(), "-")
				+ berthUtil.getTextWithoutSpliter(
						dischargingWorkCompleteTimeText.getText(), ":")
				+ "00";
		// A zero default lets an unfilled pair pass the chronology checks.
		long disGapTime = 0;
		if (discommenceDateTime.length() == 14
				&& discompleteDateTime.length() == 14) {
			disGapTime = DateTimeUtil.getDateTimeGapLong(discommenceDateTime,
					discompleteDateTime);
		}
		
		
		String loadCommenceDateTime = berthUtil.getTextWithoutSpliter(
				loadingWorkCommenceDateText.getText(), "-")
				+ berthUtil.getTextWithoutSpliter(
						loadingWorkCommenceTimeText.getText(), ":") + "00";
		String loadCompleteDateTime = berthUtil.getTextWithoutSpliter(
				loadingWorkCompleteDateText.getText(), "-")
				+ berthUtil.getTextWithoutSpliter(
						loadingWorkCompleteTimeText.getText(), ":") + "00";
		long loadGapTime = 0;
		if (loadCommenceDateTime.length() == 14
				&& loadCompleteDateTime.length() == 14) {
			loadGapTime = DateTimeUtil.getDateTimeGapLong(loadCommenceDateTime,
					loadCompleteDateTime);
		}
		
		String lashCommenceDateTime = berthUtil.getTextWithoutSpliter(
				lashingWorkCommenceDateText.getText(), "-")
				+ berthUtil.getTextWithoutSpliter(
						lashingWorkCommenceTimeText.getText(), ":") + "00";
		String lashCompleteDateTime = berthUtil.getTextWithoutSpliter(
				lashingWorkCompleteDateText.getText(), "-")
				+ berthUtil.getTextWithoutSpliter(
						lashingWorkCompleteTimeText.getText(), ":") + "00";
		long lashGapTime = 0;
		if (lashCommenceDateTime.length() == 14
				&& lashCompleteDateTime.length() == 14) {
			lashGapTime = DateTimeUtil.getDateTimeGapLong(lashCommenceDateTime,
					lashCompleteDateTime);
		}
		
		// ETB and ETD are joined the same way but, unlike the actual times, get no exemption for
		// an empty pair.
		String etbDateTime = berthUtil.getTextWithoutSpliter(etbDateText.getText(), "-")
				+ berthUtil.getTextWithoutSpliter(etbTimeText.getText(), ":") + "00"; 
		String etdDateTime = berthUtil.getTextWithoutSpliter(etdDateText.getText(), "-") 
				+ berthUtil.getTextWithoutSpliter(etdTimeText.getText(), ":") + "00";
		
		// The checks run in this order: schedule generation, field completeness, then chronology.
		// Only the first failure is reported, and the update below only happens when every check
		// passes.
		if (generationCheck.equals("Y")) {
			// Schedule Generation
			MessageHandler.openMessage("WB005");
		} else if(ataDateTime.length() != 14 && ataDateTime.length() !=2){
			// Reached when ATA is only partly filled: the value is neither the full 14 characters
			// nor the bare "00" of an empty date and time, so a date without a time fails here.
			MessageHandler.openMessage("EB005");
		} else if(atbDateTime.length() != 14 && atbDateTime.length() !=2){
			// Same partial-fill rule for ATB, reported as EB006.
			MessageHandler.openMessage("EB006");
		} else if(atdDateTime.length() != 14 && atdDateTime.length() !=2){
			// Same partial-fill rule for ATD, reported as EB007.
			MessageHandler.openMessage("EB007");
		} else if(etbDateTime.length() != 14){
			// ETB must be complete; an empty estimate blocks the save.
			MessageHandler.openMessage("WB012");
		} else if(etdDateTime.length() != 14){
			// ETD must be complete as well, reported as WB013.
			MessageHandler.openMessage("WB013");
		}else if (actABGapTime < 0) {
			// Chronology is checked in schedule order: arrival to berth, berth to departure, then
			// each work pair.
			MessageHandler.openMessage("EB004"); // Actual Arrival DateTime
		} else if (actGapTime < 0) {
			// Departure before berth.
			MessageHandler.openMessage("EB001");
		} else if (disGapTime < 0) {
			MessageHandler.openMessage("EB002"); // Discharging Complete
													// Actual
			// DateTime

		} else if (loadGapTime < 0) {
			// Loading complete before loading commence.
			MessageHandler.openMessage("EB003"); // Actual loading Complete
													// DateTime
		}
		else if (lashGapTime < 0) {
			// Lashing complete before lashing commence, the last check before the update.
			MessageHandler.openMessage("EB008");
		}
		else {
			// Values are copied into the parameter only here, after every check has passed.
			voyageDomainParameter.setHatchqty(noHatchCoversText.getText());
			voyageDomainParameter.setCancel(getButtonSelectionValue(voyageCancelButton));
			// Parts are joined without separators, so "2024", "03" and "007" give "202403007"; an
			// empty seq gives 6 characters.
			String monthSeqValue = monthSeqYearText.getText()
					+ monthSeqMonthText.getText()
					+ monthSeqSeqText.getText();
			
			
			// This comparison checks that the month sequence starts with the ATD year and month.
			// If the year or month is empty while ATD is filled, the question is shown.
			if(!atdDateText.getText().equals("") &&  
					!monthSeqValue.trim().startsWith(berthUtil.getTextWithoutSpliter(atdDateText.getText(), "-").trim().substring(0, 6))) {
				// For example, ATD 2024-03-15 gives "202403". A month sequence of "202402005" does
				// not start with it, so the question is shown.
				boolean isMonthSeqChange = false;
				isMonthSeqChange = MessageHandler.openMessageBtnEvent(getSite()
						.getWorkbenchWindow(), "Change Node(ATD Base)", vessel + " "
						+ voyage + " Do you want to change of month sequence?", "QUESTION");
				// Declining keeps the typed month sequence, and the save goes on.
				if(isMonthSeqChange) {
					VoyageDomain voyageDomainMonthSeq = new VoyageDomain();
					// After the user confirms, the sequence is rebuilt from the ATD year and month
					// plus the next free seq for that month, which replaces the values typed into
					// the fields.
					voyageDomainMonthSeq.setVoymonthseq(berthUtil.getTextWithoutSpliter(atdDateText.getText(), "-").trim().substring(0, 6));
					// The service is asked with just the six-character ATD year and month.
					String nextMonthSeq = berthVesselVoyageService.getNextMonthSeq(voyageDomainMonthSeq);
					monthSeqValue = berthUtil.getTextWithoutSpliter(atdDateText.getText(), "-").trim().substring(0, 6) + nextMonthSeq;
				}
				
			}
			
			// Only a complete yyyymmseq value is checked for duplicates. WB015 is shown for each
			// other voyage that already holds it. The save still goes ahead after this message.
			if (monthSeqValue.length() == 9) {
				VoyageDomain voyageDomainMonthSeq = new VoyageDomain();
				voyageDomainMonthSeq.setMonthseq(monthSeqValue);
				// Entries are cast to VoyageDomain one by one; a null list means no entries to
				// compare.
				ArrayList itemList = berthVesselVoyageService
						.getMonthSeqCheck(voyageDomainMonthSeq);
				int itemListSize = 0;
				if (itemList != null) {
					itemListSize = itemList.size();
					for (int i = 0; i < itemListSize; i++) {
						VoyageDomain voyageDomain = (VoyageDomain) itemList
								.get(i);
						// An entry for this same vessel and voyage, or an entry with no month
						// sequence, is not treated as a clash.
						if (voyageDomain.getVessel().equals(vessel)
								&& voyageDomain.getVoyage().equals(voyage)) {
							// noproblem
						} else if (voyageDomain.getMonthseq() == null) {
						} else {
							MessageHandler.openMessage("WB015");
						}
					}
				}
			}

			// Whatever month sequence results is saved, including a 6-character or empty one.
			voyageDomainParameter.setMonthseq(monthSeqValue);
			// Dates are sent with the "-" removed, for example "2024-03-15" becomes "20240315".
			voyageDomainParameter.setActarr_date(berthUtil
					.getTextWithoutSpliter(ataDateText.getText(), "-"));

			// A time is sent only when its field is filled, and it is padded to HHmmss with "00".
			// Dates are always sent, even when empty.
			if (!ataTimeText.getText().equals(""))
				voyageDomainParameter.setActarr_time(berthUtil
						.getTextWithoutSpliter(ataTimeText.getText(), ":")
						+ "00");
			// ATB and ATD follow the same rule as ATA: the date is always set, and the time only
			// when filled.
			voyageDomainParameter.setActber_date(berthUtil
					.getTextWithoutSpliter(atbDateText.getText(), "-"));
			if (!atbTimeText.getText().equals(""))
				voyageDomainParameter.setActber_time(berthUtil
						.getTextWithoutSpliter(atbTimeText.getText(), ":")
						+ "00");
			voyageDomainParameter.setActdep_date(berthUtil
					.getTextWithoutSpliter(atdDateText.getText(), "-"));
			if (!atdTimeText.getText().equals(""))
				voyageDomainParameter.setActdep_time(berthUtil
						.getTextWithoutSpliter(atdTimeText.getText(), ":")
						+ "00");

			// Status is derived from the furthest actual milestone present: a departure time gives
			// "D", otherwise a berth time gives "A", otherwise "P". Only the time fields are
			// tested, not the dates.
			if (!atdTimeText.getText().equals("")) {
				voyageDomainParameter.setStatus("D");
			} else if (!atbTimeText.getText().equals("")) {
				voyageDomainParameter.setStatus("A");
			} else {
				voyageDomainParameter.setStatus("P");
			}

			// Work times follow the same date and time rule. This includes the disabled
			// discharging and loading fields, whose loaded values are sent back.
			voyageDomainParameter
					.setActwks_date(berthUtil.getTextWithoutSpliter(
							dischargingWorkCommenceDateText.getText(), "-"));

			if (!dischargingWorkCommenceTimeText.getText().equals(""))
				voyageDomainParameter.setActwks_time(berthUtil
						.getTextWithoutSpliter(dischargingWorkCommenceTimeText
								.getText(), ":")
						+ "00");
			voyageDomainParameter
					.setActwkc_date(berthUtil.getTextWithoutSpliter(
							dischargingWorkCompleteDateText.getText(), "-"));
			if (!dischargingWorkCompleteTimeText.getText().equals(""))
				voyageDomainParameter.setActwkc_time(berthUtil
						.getTextWithoutSpliter(dischargingWorkCompleteTimeText
								.getText(), ":")
						+ "00");
			voyageDomainParameter
					.setActwksl_date(berthUtil.getTextWithoutSpliter(
							loadingWorkCommenceDateText.getText(), "-"));
			if (!loadingWorkCommenceTimeText.getText().equals(""))
				voyageDomainParameter.setActwksl_time(berthUtil
						.getTextWithoutSpliter(loadingWorkCommenceTimeText
								.getText(), ":")
						+ "00");
			voyageDomainParameter
					.setActwkcl_date(berthUtil.getTextWithoutSpliter(
							loadingWorkCompleteDateText.getText(), "-"));
			if (!loadingWorkCompleteTimeText.getText().equals(""))
				voyageDomainParameter.setActwkcl_time(berthUtil
						.getTextWithoutSpliter(loadingWorkCompleteTimeText
								.getText(), ":")
						+ "00");
			// Lashing pairs, the only work times the user can type, use the same rule.
			voyageDomainParameter
					.setLashwks_date(berthUtil.getTextWithoutSpliter(
							lashingWorkCommenceDateText.getText(), "-"));
			if (!lashingWorkCommenceTimeText.getText().equals(""))
				voyageDomainParameter.setLashwks_time(berthUtil
						.getTextWithoutSpliter(lashingWorkCommenceTimeText
								.getText(), ":")
						+ "00");
			voyageDomainParameter
					.setLashwkc_date(berthUtil.getTextWithoutSpliter(
							lashingWorkCompleteDateText.getText(), "-"));
			if (!lashingWorkCompleteTimeText.getText().equals(""))
				voyageDomainParameter.setLashwkc_time(berthUtil
						.getTextWithoutSpliter(lashingWorkCompleteTimeText
								.getText(), ":")
						+ "00");

			// Bulk quantities are sent as raw text and may be empty.
			voyageDomainParameter.setBulk_inqty(bulkInboundText.getText());
			voyageDomainParameter.setBulk_outqty(bulkOutboundText.getText());
			// Reason items look like "code : name", and only the part before the first ":" is
			// saved. If the text has no ":", the whole trimmed text is saved as the code.
			String cxlRsnCode = cmbReason.getText().trim();
			// For example "C01 : Weather" splits into "C01 " and " Weather", and the trimmed first
			// part "C01" is saved. Empty text splits into one empty part, so an empty code is
			// saved.
			String parts[] = cxlRsnCode.split(":");
			if(parts.length > 0) {
				cxlRsnCode = parts[0].trim();
			}
			else {
				cxlRsnCode = "";
			}
			voyageDomainParameter.setVoyCxlRsnCd(cxlRsnCode);
			// Remarks go in untrimmed, as typed.
			voyageDomainParameter.setVoyCxlRmk(txtRemarks.getText());
			voyageDomainParameter.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
			// One call carries the user id, status, month sequence, cancel data and all actual
			// fields.
			berthVesselVoyageService.updateActualVsbVoyage(voyageDomainParameter);
			// After saving, the screen is reloaded so it shows what the service stored, including
			// the derived status and stay times.
			openVesselVoyageData();
			// The confirmation follows the reload, so it appears over the refreshed screen.
			MessageHandler.openMessage("IN003");
		}

	}

	/**
	 * Empties every field and unchecks the cancel box before a load, so values missing from the
	 * new record cannot remain. The reason combo and remarks are not cleared here; the end of
	 * openVesselVoyageData overwrites them instead.
	 */
	private void initializeWidgets() {
		// All Clear
		yyyymmseqText.setText("");
		noHatchCoversText.setText("");
		voyageConcelText.setText("");
		voyageCancelButton.setSelection(false);
		monthSeqYearText.setText("");
		monthSeqMonthText.setText("");
		monthSeqSeqText.setText("");
		etaDateText.setText("");
		etaTimeText.setText("");
		etbDateText.setText("");
		etbTimeText.setText("");
		etdDateText.setText("");
		etdTimeText.setText("");
		estimatedTimeOfStayText.setText("");
		cctDateText.setText("");
		cctTimeText.setText("");
		estimatedWorkCommenceDateText.setText("");
		estimatedWorkCommenceTimeText.setText("");
		estimatedWorkCompleteDateText.setText("");
		estimatedWorkCompleteTimeText.setText("");
		ataDateText.setText("");
		ataTimeText.setText("");
		atbDateText.setText("");
		atbTimeText.setText("");
		atdDateText.setText("");
		atdTimeText.setText("");
		actualTimeOfStayText.setText("");
		dischargingWorkCommenceDateText.setText("");
		dischargingWorkCommenceTimeText.setText("");
		dischargingWorkCompleteDateText.setText("");
		dischargingWorkCompleteTimeText.setText("");
		loadingWorkCommenceDateText.setText("");
		loadingWorkCommenceTimeText.setText("");
		loadingWorkCompleteDateText.setText("");
		loadingWorkCompleteTimeText.setText("");
		lashingWorkCommenceDateText.setText("");
		lashingWorkCommenceTimeText.setText("");
		lashingWorkCompleteDateText.setText("");
		lashingWorkCompleteTimeText.setText("");
		bulkInboundText.setText("");
		bulkOutboundText.setText("");
	}

	/**
	 * Matches the combo's typed text against its items by the code before ":" and returns the
	 * resulting text. For example, with items "C01 : Weather" and "C02 : Strike" and typed "c0",
	 * the text becomes "C0". Item 0's code "C01" is at least 2 characters and its first 2
	 * characters equal "C0", so item 0 is selected and returned.
	 */
	private String getComboSepeDataSelect(Combo combo) {

		String reComboData = "";
		boolean selectCase = false;
		// The typed text is upper-cased, then the first item whose code starts with the typed code
		// is selected. If nothing matches, or the code is empty, the text is cleared.
		combo.setText(combo.getText().toUpperCase());
		int itemCount = combo.getItemCount();
		for (int i = 0; i < itemCount; i++) {

			// The length test keeps substring within the item, and the empty-code test stops an
			// empty entry from matching every item.
			if (combo.getItem(i).split(":")[0].trim().length() >= combo
					.getText().split(":")[0].trim().length()
					&& combo
							.getText()
							.split(":")[0]
							.trim()
							.equals(
									combo
											.getItem(i)
											.substring(
													0,
													combo.getText().split(":")[0]
															.trim().length()))
					&& !combo.getText().split(":")[0].trim().equals("")) {
				// Selecting the item replaces the typed text with the full item string.
				combo.select(i);
				selectCase = true;
				break;
			}

		}
		if (!selectCase) {
			// With no match the text is cleared, so the method returns an empty string.
			combo.setText("");
		}
		reComboData = combo.getText();
		return reComboData;
	}

	/**
	 * For example, "083000" is trimmed and cut to "0830", which DateTimeUtil formats with ":";
	 * "83" is too short and gives an empty string.
	 */
	private String getFormattedTime(String time) {
		String reTime = "";
		// Only the first 4 characters, HHmm, are shown. Shorter or null input gives an empty
		// string.
		if (time != null && time.trim().length() >= 4) {
			// Seconds and anything after them are dropped before formatting.
			reTime = DateTimeUtil.getTimeTypeStr(time.trim().substring(0, 4),
					":");

		}

		return reTime;
	}

	/**
	 * The length is tested on the untrimmed value, so an 8-digit date with surrounding spaces is
	 * not formatted; "20240315" is passed to DateTimeUtil with "-".
	 */
	private String getFormattedDate(String date) {
		String reDate = "";
		// A date is formatted only when it is exactly 8 characters long, yyyyMMdd. Any other
		// length gives an empty string.
		if (date != null && date.length() == 8) {
			// The trim here has no effect on an accepted value, because exactly 8 characters were
			// required.
			reDate = DateTimeUtil.getDayTypeStr(date.trim(), "-");

		}

		return reDate;
	}

	/**
	 * Turns the checkbox state into the stored flag: checked gives "Y", and unchecked gives an
	 * empty string, never "N".
	 */
	private String getButtonSelectionValue(Button button) {
		if(button.getSelection()) {
			return "Y";
		}
		else {
			return "";
		}
		
	}
	private void registerGeneralVesselnfoDomain(String vessel, String voyage) {
	}

	private int parseIntZero(String text) {

		// A null or empty value gives 0. Non-numeric text throws NumberFormatException.
		if (text == null || text.equals("")) {
			return 0;
		} else {
			return Integer.parseInt(text);
		}
	}
	/**
	 * Vessel and voyage are static, so every instance shares them. They hold the values from the
	 * last search or save.
	 */
	public static String getVessel() {
		return vessel;
	}

	/**
	 * Null until the first load or save. After one with no voyage object selected, it is an empty
	 * string.
	 */
	public static String getVoyage() {
		return voyage;
	}

	/**
	 * An instance method that writes the class-wide field, so the change is seen by every instance
	 * and by getVessel.
	 */
	public void setVessel(String vessel) {
		ActualVVDManagementView.vessel = vessel;
	}

	public void setVoyage(String voyage) {
		ActualVVDManagementView.voyage = voyage;
	}
	/**
	 * Reloads from outside the view; it does nothing when no vessel and voyage are selected.
	 */
	public void refreshView() {
		openVesselVoyageData();

	}
}
