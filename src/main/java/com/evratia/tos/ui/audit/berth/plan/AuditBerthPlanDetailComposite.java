/*
 * Shows one audit berth plan record in a read-only SWT form. The constructor fetches the berth,
 * bitt, vessel type, lane and consortium code lists from two service beans in the application
 * context. createPartControl builds a scrollable form with a top row for the vessel/voyage combo
 * and month sequence, and a body of left, centre and right columns of grouped text fields, nearly
 * all disabled or read-only. openVesselVoyageData clears those fields and copies the record into
 * them, turning stored codes into "code : name" text through the cached lists or fixed tables, and
 * turning raw date and time strings into display form through two private helpers. The estimated
 * work-complete time may instead come from a service lookup, and callers must construct the
 * object, call createPartControl once, and only then open records, as often as needed.
 */
package com.evratia.tos.ui.audit.berth.plan;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.ui.common.CommonCompositeHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.audit.berth.plan.AuditBerthPlan;
import com.evratia.tos.dto.berth.control.BerthShipCodeControl;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.BerthBittCodeDomain;
import com.evratia.tos.dto.berth.model.BerthCodeDomain;
import com.evratia.tos.dto.berth.model.ConsortiumCodeDomain;
import com.evratia.tos.dto.berth.model.LaneCodeDomain;
import com.evratia.tos.dto.berth.model.VesselTypeDomain;
import com.evratia.tos.dto.etw.control.EtwControl;
import com.evratia.tos.pno.rcp.color.TColor;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * 감사 계획 한 건 상세 정보  
 *  
 */
public class AuditBerthPlanDetailComposite extends Composite {
	
	
    /**
     * Each of these text fields is created in createPartControl and set from the record in
     * openVesselVoyageData. Many come in date/time pairs shown side by side in the same grid row,
     * with the date on the left and the time on the right.
     */
    private Text lashingWorkCompleteTimeText;
    private Text lashingWorkCompleteDateText;
    private Text lashingWorkCommenceTimeText;
    private Text lashingWorkCommenceDateText;
    private Text vesselTypeText;
    private Text monthSeqSeqText;
    private Text monthSeqMonthText;
    private Text monthSeqYearText;
	private Text delayText;
    private Text vsaTimeText;
    private Text vsaDateText;
    private Text vsdTimeText;
    private Text vsdDateText;
    private Text voyageConcelText;
    private Text remarksText;
    private Text exceptEmptyText;
    private Button exceptEmptyButton;
    private Text consortiumText;
    private Text outServiceText;
    private Text inServiceText;
    private Text voyageStatusText;
    private Text atdTimeText;
    private Text atdDateText;
    private Text atbTimeText;
    private Text atbDateText;
    private Text ataTimeText;
    private Text ataDateText;
    private Text estimatedWorkCompleteTimeText;
    private Text estimatedWorkCompleteDateText;
    private Text estimatedWorkCommenceTimeText;
    private Text estimatedWorkCommenceDateText;
    private Text cctTimeText;
    private Text cctDateText;
    private Text etdTimeText;
    private Text etdDateText;
    private Text etbTimeText;
    private Text etbDateText;
    private Text etaTimeText;
    private Text etaDateText;
    private Text arrivalDraftText;
    private Text sailDraftText;
    private Text noHatchCoversText;
    private Text shiftingText;
    private Text loadingText;
    private Text dischargingText;
    private Text numberOfGCText;
    private Text bridgePositionText;
    private Text startPositionText;
    private Text alongSideText;
    private Text berthText;
    private Text berthPositionText;
    private Text sailingNumberExternalOutText;
    private Text sailingNumberExternalInText;
    private Text yyyymmseqText;
    private Text firstLineDateText;
	private Text firstLineTimeText;
	private Text lastLineDateText;
	private Text lastLineTimeText;
	private Text gangwaySecuredDateText;
	private Text gangwaySecuredTimeText;
	private Text binsArrangedDateText;
	private Text binsArrangedTimeText;
	private Text lashingMaterialArrangedDateText;
	private Text lashingMaterialArrangedTimeText;
	private Text cranePositionDateText;
	private Text cranePositionTimeText;
	private Text multiTerminalText;
	private Text bulkOutboundText;
	private Text bulkInboundText;
	
	/**
	 * Filled in openVesselVoyageData through setVesselVoyage with the record's vessel and voyage,
	 * and reset in initializeWidgets through clearSelection before each fill.
	 */
	private VvdCombo vvdCombo;
	
	private Text bittNoText;
	
	/**
	 * Lookup tables for the code fields of a record: a stored code is compared against the
	 * matching code field of each entry and shown as the code followed by its name or definition.
	 * A list is only walked when the record holds a non-blank code for it.
	 */
	private ArrayList<BerthCodeDomain> berthArrayList = null;
	private ArrayList<BerthBittCodeDomain> bittcodeList = null;
	private ArrayList<VesselTypeDomain> vesselTypeList = null;
	private ArrayList<LaneCodeDomain> laneCodeList = null;
	private ArrayList<ConsortiumCodeDomain> consortiumCodeList = null;

	/**
	 * This view ID string is not referenced by any code in this class.
	 */
	public static final String ID = "com.evratia.tos.pno.berth.view.VesselVoyageDetailView";

	/**
	 * 감사 계획 상세 Composite 
	 * @param parent
	 * @param style
	 */
	public AuditBerthPlanDetailComposite(Composite parent, int style) {
		// Berth, bitt, vessel type, lane and consortium code lists are loaded once here and reused
		// for every record opened later; changes made to those codes afterwards are not seen until
		// a new composite is built.
		super(parent, style);
		
		// Both services are looked up by bean name from the shared application context. The cast
		// fails at runtime if the bean registered under that name does not implement the expected
		// interface.
		BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl) ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");

		berthArrayList = berthShipCodeService.getListBerthCode();
		// Passing null requests the bitt list without a filter argument.
		bittcodeList = berthVesselVoyageService.selectBerthBittCodeList(null);
		// Vessel types, lanes and consortiums all come from the ship code service; only the bitt
		// list comes from the vessel voyage service fetched above.
		vesselTypeList = berthShipCodeService.getListVesselType();
		laneCodeList = berthShipCodeService.getListLaneCode();
		consortiumCodeList = berthShipCodeService.getListConsortiumCode();
	}

	/**
	 * Builds the widget tree and must be called once before openVesselVoyageData, because every
	 * field it uses is null until then. Almost every field is disabled or read-only, so this view
	 * only displays data.
	 */
	public void createPartControl() {
		// A horizontal FillLayout with a single child makes the scrolled composite take up the
		// whole area of this composite.
		FillLayout fillLayout = new FillLayout(SWT.HORIZONTAL);
		
		setLayout(fillLayout);

		// All other widgets live inside this scrolled view. When this composite is smaller than
		// the form, the horizontal and vertical bars let the user reach the parts that do not fit.
		ScrolledComposite scrolledComposite = new ScrolledComposite(this, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		// With both expand flags set, the content is stretched to fill the viewport when the
		// viewport is larger than the form's minimum size, instead of sitting in the top-left
		// corner at its minimum size.
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setExpandVertical(true);
		
		// borderComposite is the single content child of the scrolled view and is passed to
		// setScrollViewSize further down. Its one-column grid stacks the top row above the body.
		Composite borderComposite = new Composite(scrolledComposite, SWT.NONE);
		borderComposite.setLayout(new GridLayout());
		
		// 최상단 composite
		Composite topComposite = new Composite(borderComposite, SWT.NONE);
		GridData gd_topComposite = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		topComposite.setLayoutData(gd_topComposite);
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginLeft = 5;
		topComposite.setLayout(gridLayout);

		// The top group's grid has seven columns, so its children take cells from left to right in
		// creation order: the VVD combo, the hidden month seq text, and then the Month Seq group
		// created near the end of this method.
		Group topGroup = new Group(topComposite, SWT.NONE);
		GridData gd_topGroup = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		topGroup.setLayoutData(gd_topGroup);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 7;
		topGroup.setLayout(gridLayout_1);
		
		vvdCombo = new VvdCombo(topGroup, VvdCombo.Layout.Horizontal);
		// The combo is disabled because the vessel and voyage are set only from the loaded record.
		vvdCombo.setSytle(VvdCombo.SYTLE_MANDATORY);
		vvdCombo.setEnabled(false);
		
		// Although hidden, the text still takes a grid cell, because GridData.exclude stays false
		// and GridLayout keeps space for invisible controls. The 10-pixel width hint keeps that
		// gap small.
		yyyymmseqText = new Text(topGroup, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
		// The hidden field holds the raw month seq; the visible year, month and sequence boxes
		// below show it split up.
		yyyymmseqText.setVisible(false);
		GridData gd_yyyymmseqText = new GridData(10, SWT.DEFAULT);
		yyyymmseqText.setLayoutData(gd_yyyymmseqText);

		// 입력 composite
		Composite bodyComposite = new Composite(borderComposite, SWT.NONE);
		GridData gd_bodyComposite = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
		bodyComposite.setLayoutData(gd_bodyComposite);
		GridLayout gridLayout_3 = new GridLayout();
		// The three columns hold the left, centre and right body composites, placed in the order
		// they are created below.
		gridLayout_3.numColumns = 3;
		bodyComposite.setLayout(gridLayout_3);

		Composite bodyLeftComposite = new Composite(bodyComposite, SWT.NONE);
		bodyLeftComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		bodyLeftComposite.setLayout(new GridLayout());
		
		//Sailing Nmb 그룹
		Group sailingNumberGroup = new Group(bodyLeftComposite, SWT.NONE);
		// The sailing number group stacks a 3-column header-and-value grid for the external in and
		// out voyage numbers.
		sailingNumberGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		sailingNumberGroup.setLayout(new GridLayout());
		sailingNumberGroup.setText("Sailing Number");
		
		Composite terminalInOutComposite = new Composite(sailingNumberGroup, SWT.NONE);
		GridData gd_terminalInOutComposite = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		terminalInOutComposite.setLayoutData(gd_terminalInOutComposite);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 3;
		terminalInOutComposite.setLayout(gridLayout_4);

		// An empty label fills the top-left cell, so the In and Out headers land above the two
		// text columns in the next row of this 3-column grid.
		new Label(terminalInOutComposite, SWT.NONE);

		Label inLabel = new Label(terminalInOutComposite, SWT.BORDER);
		GridData gd_inLabel = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		inLabel.setLayoutData(gd_inLabel);
		// The header colours come from SWTResourceManager's shared cache, so this composite does
		// not dispose them. The same yellow-on-purple scheme is reused for every Date and Time
		// header below.
		inLabel.setForeground(SWTResourceManager.getColor(255, 255, 0));
		inLabel.setBackground(SWTResourceManager.getColor(128, 128, 192));
		inLabel.setAlignment(SWT.CENTER);
		inLabel.setText("In");

		Label outLabel = new Label(terminalInOutComposite, SWT.BORDER);
		GridData gd_outLabel = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		outLabel.setLayoutData(gd_outLabel);
		outLabel.setForeground(SWTResourceManager.getColor(255, 255, 0));
		outLabel.setBackground(SWTResourceManager.getColor(128, 128, 192));
		outLabel.setAlignment(SWT.CENTER);
		outLabel.setText("Out");

		Label externalLabel = new Label(terminalInOutComposite, SWT.NONE);
		externalLabel.setText("External");

		// Row two holds the External label, then the In and Out text fields. Each field grabs
		// extra width, so the two columns share the group's width evenly.
		sailingNumberExternalInText = new Text(terminalInOutComposite, SWT.BORDER | SWT.CENTER);
		sailingNumberExternalInText.setTextLimit(10);
		GridData gd_sailingNumberExternalInText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		sailingNumberExternalInText.setLayoutData(gd_sailingNumberExternalInText);
		// Disabled rather than read-only, so the value cannot be focused, selected or copied,
		// unlike the READ_ONLY fields elsewhere in this form.
		sailingNumberExternalInText.setEnabled(false);
		
		sailingNumberExternalOutText = new Text(terminalInOutComposite, SWT.BORDER | SWT.CENTER);
		sailingNumberExternalOutText.setTextLimit(10);
		GridData gd_sailingNumberExternalOutText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		sailingNumberExternalOutText.setLayoutData(gd_sailingNumberExternalOutText);
		sailingNumberExternalOutText.setEnabled(false);

		Composite nisVoyageComposite = new Composite(sailingNumberGroup, SWT.NONE);
		GridData gd_nisVoyageComposite = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		nisVoyageComposite.setLayoutData(gd_nisVoyageComposite);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.numColumns = 2;
		nisVoyageComposite.setLayout(gridLayout_5);
		
		//Berth Information 그룹
		Group berthInformationGroup = new Group(bodyLeftComposite, SWT.NONE);
		// In this two-column grid each label is followed by its value field on the same row, so
		// labels and fields must be created in pairs to keep the rows aligned.
		berthInformationGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.numColumns = 2;
		berthInformationGroup.setLayout(gridLayout_6);
		berthInformationGroup.setText("Berth Information");

		Label berthLabel = new Label(berthInformationGroup, SWT.NONE);
		berthLabel.setText("Berth");

		berthText = new Text(berthInformationGroup, SWT.BORDER | SWT.CENTER);
		// The mandatory background colour marks berth, along side, start position and berth
		// position here. It is also used on the ETB, ETD and CCT pairs and on Out Service.
		berthText.setBackground(TColor.getMandatoryBackColor());
		GridData gd_berthCombo = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		berthText.setLayoutData(gd_berthCombo);
		berthText.setEnabled(false);

		Label alongSideLabel = new Label(berthInformationGroup, SWT.NONE);
		alongSideLabel.setText("Along Side");

		alongSideText = new Text(berthInformationGroup, SWT.BORDER | SWT.CENTER);
		alongSideText.setBackground(TColor.getMandatoryBackColor());
		GridData gd_alongSideCombo = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		alongSideText.setLayoutData(gd_alongSideCombo);
		alongSideText.setEnabled(false);
		
		Label bittNoLabel = new Label(berthInformationGroup, SWT.NONE);
		bittNoLabel.setText("Start Bitt No");
		
		bittNoText = new Text(berthInformationGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_bittNoCombo = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		bittNoText.setLayoutData(gd_bittNoCombo);
		bittNoText.setEnabled(false);

		Label startPositionLabel = new Label(berthInformationGroup, SWT.NONE);
		startPositionLabel.setText("Start Position (M)");

		// Right alignment is used here and on the other numeric fields, such as bridge position,
		// crane and van counts, hatch covers, drafts and bulk counts.
		startPositionText = new Text(berthInformationGroup, SWT.BORDER | SWT.RIGHT);
		startPositionText.setBackground(TColor.getMandatoryBackColor());
		startPositionText.setTextLimit(5);
		GridData gd_startPositionText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		startPositionText.setLayoutData(gd_startPositionText);
		startPositionText.setEnabled(false);

		Label bridgePositionLabel = new Label(berthInformationGroup, SWT.NONE);
		bridgePositionLabel.setText("Bridge Position (M)");

		// Read-only rather than disabled, so the bridge position can still be focused and its text
		// selected and copied. The same style is used on hatch covers, the estimated work times,
		// the actual times and the lashing times.
		bridgePositionText = new Text(berthInformationGroup, SWT.BORDER | SWT.READ_ONLY | SWT.RIGHT);
		GridData gd_bridgePositionText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		bridgePositionText.setLayoutData(gd_bridgePositionText);

		Label berthPositionLabel = new Label(berthInformationGroup, SWT.NONE);
		berthPositionLabel.setText("Berth Position");

		berthPositionText = new Text(berthInformationGroup, SWT.BORDER | SWT.CENTER);
		berthPositionText.setBackground(TColor.getMandatoryBackColor());
		GridData gd_berthPositionCombo = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		berthPositionText.setLayoutData(gd_berthPositionCombo);
		berthPositionText.setEnabled(false);

		// This group holds the crane count, the van counts and the hatch covers in three stacked
		// composites, each with its own grid.
		Group estimatedWorkingInformationGroup = new Group(bodyLeftComposite, SWT.NONE);
		GridData gd_estimatedWorkingInformationGroup = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		estimatedWorkingInformationGroup.setLayoutData(gd_estimatedWorkingInformationGroup);
		estimatedWorkingInformationGroup.setLayout(new GridLayout());
		estimatedWorkingInformationGroup.setText("Estimated Working Information");
		
		Composite numberOfgcComposite = new Composite(estimatedWorkingInformationGroup, SWT.NONE);
		GridData gd_numberOfgcComposite = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		numberOfgcComposite.setLayoutData(gd_numberOfgcComposite);
		GridLayout gridLayout_7 = new GridLayout();
		gridLayout_7.numColumns = 2;
		numberOfgcComposite.setLayout(gridLayout_7);
		
		Label numberOfGcLabel = new Label(numberOfgcComposite, SWT.NONE);
		// The fixed 100-pixel width here and on the Discharging label lines up the value columns
		// of these two composites, whose grids are laid out independently of each other.
		numberOfGcLabel.setLayoutData(new GridData(100, SWT.DEFAULT));
		numberOfGcLabel.setText("Number of QC");

		numberOfGCText = new Text(numberOfgcComposite, SWT.BORDER | SWT.RIGHT);
		numberOfGCText.setTextLimit(3);
		GridData gd_numberOfGCText = new GridData(SWT.FILL, SWT.BOTTOM, true, false, 1, 1);
		numberOfGCText.setLayoutData(gd_numberOfGCText);
		numberOfGCText.setEnabled(false);
		
		Composite dischargingLoadingShiftingComposite = new Composite(estimatedWorkingInformationGroup, SWT.NONE);
		GridData gd_dischargingLoadingShiftingComposite = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		dischargingLoadingShiftingComposite.setLayoutData(gd_dischargingLoadingShiftingComposite);
		GridLayout gridLayout_9 = new GridLayout();
		gridLayout_9.numColumns = 2;
		dischargingLoadingShiftingComposite.setLayout(gridLayout_9);
	
		Label dischargingLabel = new Label(dischargingLoadingShiftingComposite, SWT.NONE);
		dischargingLabel.setLayoutData(new GridData(100, SWT.DEFAULT));
		dischargingLabel.setText("Discharging");

		// Discharging, loading and shifting each accept four typed characters. Their values are
		// numbers passed through nvl, so a null count shows as blank rather than zero.
		dischargingText = new Text(dischargingLoadingShiftingComposite, SWT.BORDER | SWT.RIGHT);
		dischargingText.setTextLimit(4);
		GridData gd_dischargingText = new GridData(SWT.FILL, SWT.BOTTOM, true, false, 1, 1);
		dischargingText.setLayoutData(gd_dischargingText);
		dischargingText.setEnabled(false);
		
		Label loadingLabel = new Label(dischargingLoadingShiftingComposite, SWT.NONE);
		loadingLabel.setText("Loading");

		loadingText = new Text(dischargingLoadingShiftingComposite, SWT.BORDER | SWT.RIGHT);
		loadingText.setTextLimit(4);
		GridData gd_loadingText = new GridData(SWT.FILL, SWT.BOTTOM, true, false, 1, 1);
		loadingText.setLayoutData(gd_loadingText);
		loadingText.setEnabled(false);

		Label shiftingLabel = new Label(dischargingLoadingShiftingComposite, SWT.NONE);
		shiftingLabel.setText("Shifting");

		shiftingText = new Text(dischargingLoadingShiftingComposite, SWT.BORDER | SWT.RIGHT);
		shiftingText.setTextLimit(4);
		GridData gd_shiftingText = new GridData(SWT.FILL, SWT.BOTTOM, true, false, 1, 1);
		shiftingText.setLayoutData(gd_shiftingText);
		shiftingText.setEnabled(false);
		
		Composite noHatchCoversComposite = new Composite(estimatedWorkingInformationGroup, SWT.NONE);
		GridData gd_noHatchCoversComposite = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		noHatchCoversComposite.setLayoutData(gd_noHatchCoversComposite);
		GridLayout gridLayout_10 = new GridLayout();
		gridLayout_10.numColumns = 3;
		noHatchCoversComposite.setLayout(gridLayout_10);
		
		Label noHatchCoversLabel = new Label(noHatchCoversComposite, SWT.NONE);
		noHatchCoversLabel.setText("No. Hatch Covers");

		// Hatch covers use a 3-column row: the label, a 30-pixel value field and a trailing
		// (Moves) label.
		noHatchCoversText = new Text(noHatchCoversComposite, SWT.RIGHT | SWT.BORDER | SWT.READ_ONLY);
		GridData gd_noHatchCoversText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_noHatchCoversText.widthHint = 30;
		noHatchCoversText.setLayoutData(gd_noHatchCoversText);

		Label movesLabel = new Label(noHatchCoversComposite, SWT.NONE);
		movesLabel.setText("(Moves)");
		
		Group vesselTypeGroup = new Group(bodyLeftComposite, SWT.NONE);
		vesselTypeGroup.setText("Vessel Type");
		GridData gd_vesselTypeGroup = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		vesselTypeGroup.setLayoutData(gd_vesselTypeGroup);
		GridLayout gridLayout_8 = new GridLayout();
		gridLayout_8.numColumns = 2;
		vesselTypeGroup.setLayout(gridLayout_8);

		Label vesselTypeLabel = new Label(vesselTypeGroup, SWT.NONE);
		vesselTypeLabel.setLayoutData(new GridData(87, SWT.DEFAULT));
		vesselTypeLabel.setText("Vessel Type");

		vesselTypeText = new Text(vesselTypeGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_vesselTypeCombo = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		vesselTypeText.setLayoutData(gd_vesselTypeCombo);
		vesselTypeText.setEnabled(false);
		Group draftGroup = new Group(bodyLeftComposite, SWT.NONE);
		GridData gd_otherTerminalGroup = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		draftGroup.setLayoutData(gd_otherTerminalGroup);
		GridLayout gridLayout_11 = new GridLayout();
		gridLayout_11.numColumns = 2;
		draftGroup.setLayout(gridLayout_11);
		draftGroup.setText("Draft");

		Label arrivalDraftLabel = new Label(draftGroup, SWT.NONE);
		arrivalDraftLabel.setText("Arrival");

		// Filled with the record's arrival draft string as stored (null turned to blank) rather
		// than through nvl, so any formatting comes from the stored value itself.
		arrivalDraftText = new Text(draftGroup, SWT.BORDER | SWT.RIGHT);
		arrivalDraftText.setTextLimit(10);
		GridData gd_otherTerminalNameText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		arrivalDraftText.setLayoutData(gd_otherTerminalNameText);
		arrivalDraftText.setEnabled(false);

		Label sailDraftLabel = new Label(draftGroup, SWT.NONE);
		sailDraftLabel.setText("Sail");

		sailDraftText = new Text(draftGroup, SWT.BORDER | SWT.RIGHT);
		sailDraftText.setTextLimit(10);
		// Both drafts share one GridData instance, so a change to it resizes both fields.
		sailDraftText.setLayoutData(gd_otherTerminalNameText);
		sailDraftText.setEnabled(false);

		// The centre column is fixed at 339 pixels, and the estimated schedule group inside it
		// uses a 323-pixel hint so it fits within that width with its margins.
		Composite bodyCenterComposite = new Composite(bodyComposite, SWT.NONE);
		GridData gd_bodyCenterComposite = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
		gd_bodyCenterComposite.widthHint = 339;
		bodyCenterComposite.setLayoutData(gd_bodyCenterComposite);
		bodyCenterComposite.setLayout(new GridLayout());

		Group estimatedScheduleGroup = new Group(bodyCenterComposite, SWT.NONE);
		GridData gd_estimatedScheduleGroup = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_estimatedScheduleGroup.widthHint = 323;
		estimatedScheduleGroup.setLayoutData(gd_estimatedScheduleGroup);
		estimatedScheduleGroup.setLayout(new GridLayout());
		estimatedScheduleGroup.setText("Estimated Schedule");

		// The ETA, ETB and ETD rows share one 3-column grid with Date and Time headers. The empty
		// first label leaves the corner above the row labels blank.
		Composite etaComposite = new Composite(estimatedScheduleGroup, SWT.NONE);
		GridData gd_etaComposite = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		etaComposite.setLayoutData(gd_etaComposite);
		GridLayout gridLayout_12 = new GridLayout();
		gridLayout_12.numColumns = 3;
		etaComposite.setLayout(gridLayout_12);

		new Label(etaComposite, SWT.NONE);

		Label dateLabel = new Label(etaComposite, SWT.BORDER | SWT.CENTER);
		dateLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		dateLabel.setForeground(SWTResourceManager.getColor(255, 255, 0));
		dateLabel.setBackground(SWTResourceManager.getColor(128, 128, 192));
		dateLabel.setAlignment(SWT.CENTER);
		dateLabel.setText("Date");

		Label timeLabel = new Label(etaComposite, SWT.BORDER | SWT.CENTER);
		timeLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		timeLabel.setForeground(SWTResourceManager.getColor(255, 255, 0));
		timeLabel.setBackground(SWTResourceManager.getColor(128, 128, 192));
		timeLabel.setAlignment(SWT.CENTER);
		timeLabel.setText("Time");

		Label arrivaletaLabel = new Label(etaComposite, SWT.NONE);
		arrivaletaLabel.setText("Arrival (ETA)");

		etaDateText = new Text(etaComposite, SWT.BORDER | SWT.CENTER);
		GridData gd_etaDateText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		// Date fields get a 70-pixel hint and time fields 30. Most date/time pairs in this column
		// and in the operation times group use the same ratio.
		gd_etaDateText.widthHint = 70;
		etaDateText.setLayoutData(gd_etaDateText);
		etaDateText.setEnabled(false);
		
		etaTimeText = new Text(etaComposite, SWT.BORDER | SWT.CENTER);
		GridData gd_etaTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_etaTimeText.widthHint = 30;
		etaTimeText.setLayoutData(gd_etaTimeText);
		etaTimeText.setEnabled(false);
		
		Label berthetbLabel = new Label(etaComposite, SWT.NONE);
		berthetbLabel.setText("Berth (ETB)");
		
		// The ETB date has no width hint of its own. It takes its width from the column, which the
		// ETA and ETD dates above and below set to 70.
		etbDateText = new Text(etaComposite, SWT.BORDER | SWT.CENTER);
		etbDateText.setBackground(TColor.getMandatoryBackColor());
		GridData gd_etbDateText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		etbDateText.setLayoutData(gd_etbDateText);
		etbDateText.setEnabled(false);
		
		etbTimeText = new Text(etaComposite, SWT.BORDER | SWT.CENTER);
		etbTimeText.setBackground(TColor.getMandatoryBackColor());
		GridData gd_etbTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_etbTimeText.widthHint = 30;
		etbTimeText.setLayoutData(gd_etbTimeText);
		etbTimeText.setEnabled(false);
		
		Label departureetdLabel = new Label(etaComposite, SWT.NONE);
		// This 100-pixel width matches the Work Commence label in the CCT composite below, which
		// keeps the date columns of the two separate grids aligned.
		departureetdLabel.setLayoutData(new GridData(100, SWT.DEFAULT));
		departureetdLabel.setText("Departure (ETD)");

		etdDateText = new Text(etaComposite, SWT.BORDER | SWT.CENTER);
		etdDateText.setBackground(TColor.getMandatoryBackColor());
		GridData gd_etdDateText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_etdDateText.widthHint = 70;
		etdDateText.setLayoutData(gd_etdDateText);
		etdDateText.setEnabled(false);
		
		etdTimeText = new Text(etaComposite, SWT.BORDER | SWT.CENTER);
		etdTimeText.setBackground(TColor.getMandatoryBackColor());
		GridData gd_etdTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_etdTimeText.widthHint = 30;
		etdTimeText.setLayoutData(gd_etdTimeText);
		etdTimeText.setEnabled(false);

		// CCT and the estimated work times sit in a second grid with no header row. They line up
		// under the Date and Time headers above only because the label widths and width hints
		// match.
		Composite cctComposite = new Composite(estimatedScheduleGroup, SWT.NONE);
		GridData gd_cctComposite = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		cctComposite.setLayoutData(gd_cctComposite);
		GridLayout gridLayout_14 = new GridLayout();
		gridLayout_14.numColumns = 3;
		cctComposite.setLayout(gridLayout_14);
		
		Label cutoffcctLabel = new Label(cctComposite, SWT.NONE);
		cutoffcctLabel.setText("Cut-Off (CCT)");

		cctDateText = new Text(cctComposite, SWT.BORDER | SWT.CENTER);
		cctDateText.setBackground(TColor.getMandatoryBackColor());
		GridData gd_cctDateText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_cctDateText.widthHint = 70;
		cctDateText.setLayoutData(gd_cctDateText);
		cctDateText.setEnabled(false);
		
		cctTimeText = new Text(cctComposite, SWT.BORDER | SWT.CENTER);
		cctTimeText.setBackground(TColor.getMandatoryBackColor());
		GridData gd_cctTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_cctTimeText.widthHint = 30;
		cctTimeText.setLayoutData(gd_cctTimeText);
		cctTimeText.setEnabled(false);

		Label workCommenceLabel = new Label(cctComposite, SWT.NONE);
		workCommenceLabel.setLayoutData(new GridData(100, SWT.DEFAULT));
		workCommenceLabel.setText("Work Commence");

		// The estimated work times are read-only rather than disabled, unlike the estimated
		// arrival, berthing, departure and cut-off fields above them.
		estimatedWorkCommenceDateText = new Text(cctComposite, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
		GridData gd_estimatedWorkCommenceDateText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_estimatedWorkCommenceDateText.widthHint = 70;
		estimatedWorkCommenceDateText.setLayoutData(gd_estimatedWorkCommenceDateText);

		estimatedWorkCommenceTimeText = new Text(cctComposite, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
		GridData gd_estimatedWorkCommenceTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_estimatedWorkCommenceTimeText.widthHint = 30;
		estimatedWorkCommenceTimeText.setLayoutData(gd_estimatedWorkCommenceTimeText);

		Label workCompleteLabel = new Label(cctComposite, SWT.NONE);
		workCompleteLabel.setText("Work Complete");

		estimatedWorkCompleteDateText = new Text(cctComposite, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
		GridData gd_estimatedWorkCompleteDateText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_estimatedWorkCompleteDateText.widthHint = 70;
		estimatedWorkCompleteDateText.setLayoutData(gd_estimatedWorkCompleteDateText);
		
		estimatedWorkCompleteTimeText = new Text(cctComposite, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
		GridData gd_estimatedWorkCompleteTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_estimatedWorkCompleteTimeText.widthHint = 30;
		estimatedWorkCompleteTimeText.setLayoutData(gd_estimatedWorkCompleteTimeText);

		// This group holds actual arrival, berthing and departure, plus the nested lashing group.
		// All of these fields are read-only, so their text can be selected but not edited.
		Group actualScheduleGroup = new Group(bodyCenterComposite, SWT.NONE);
		GridData gd_actualScheduleGroup = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		actualScheduleGroup.setLayoutData(gd_actualScheduleGroup);
		actualScheduleGroup.setLayout(new GridLayout());
		actualScheduleGroup.setText("Actual Schedule");

		Composite ataComposite = new Composite(actualScheduleGroup, SWT.NONE);
		GridData gd_ataComposite = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		ataComposite.setLayoutData(gd_ataComposite);
		GridLayout gridLayout_15 = new GridLayout();
		gridLayout_15.numColumns = 3;
		ataComposite.setLayout(gridLayout_15);

		// The same header pattern as the estimated schedule: a blank corner cell, then the Date
		// and Time labels.
		new Label(ataComposite, SWT.NONE);

		Label dateLabel_1 = new Label(ataComposite, SWT.BORDER | SWT.CENTER);
		dateLabel_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		dateLabel_1.setForeground(SWTResourceManager.getColor(255, 255, 0));
		dateLabel_1.setBackground(SWTResourceManager.getColor(128, 128, 192));
		dateLabel_1.setAlignment(SWT.CENTER);
		dateLabel_1.setText("Date");

		Label timeLabel_1 = new Label(ataComposite, SWT.BORDER | SWT.CENTER);
		timeLabel_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		timeLabel_1.setForeground(SWTResourceManager.getColor(255, 255, 0));
		timeLabel_1.setBackground(SWTResourceManager.getColor(128, 128, 192));
		timeLabel_1.setAlignment(SWT.CENTER);
		timeLabel_1.setText("Time");

		Label arrivalataLabel = new Label(ataComposite, SWT.NONE);
		arrivalataLabel.setText("Arrival (ATA)");

		ataDateText = new Text(ataComposite, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
		GridData gd_ataDateText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_ataDateText.widthHint = 70;
		ataDateText.setLayoutData(gd_ataDateText);
		
		ataTimeText = new Text(ataComposite, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
		GridData gd_ataTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_ataTimeText.widthHint = 30;
		ataTimeText.setLayoutData(gd_ataTimeText);

		Label berthatbLabel = new Label(ataComposite, SWT.NONE);
		berthatbLabel.setText("Berth (ATB)");
		
		atbDateText = new Text(ataComposite, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
		GridData gd_atbDateText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_atbDateText.widthHint = 70;
		atbDateText.setLayoutData(gd_atbDateText);
		
		atbTimeText = new Text(ataComposite, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
		GridData gd_atbTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_atbTimeText.widthHint = 30;
		atbTimeText.setLayoutData(gd_atbTimeText);

		Label departureatdLabel = new Label(ataComposite, SWT.NONE);
		departureatdLabel.setLayoutData(new GridData(100, SWT.DEFAULT));
		departureatdLabel.setText("Departure (ATD)");

		atdDateText = new Text(ataComposite, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
		GridData gd_atdDateText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_atdDateText.widthHint = 70;
		atdDateText.setLayoutData(gd_atdDateText);
		
		atdTimeText = new Text(ataComposite, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
		GridData gd_atdTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_atdTimeText.widthHint = 30;
		atdTimeText.setLayoutData(gd_atdTimeText);
		
		// The lashing group is a child of the actual schedule group, so it appears below the ATA,
		// ATB and ATD rows inside the same frame.
		Group lashingGroup = new Group(actualScheduleGroup, SWT.NONE);
		GridData gd_lashingGroup = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		lashingGroup.setLayoutData(gd_lashingGroup);
		GridLayout gridLayout_27 = new GridLayout();
		gridLayout_27.numColumns = 3;
		lashingGroup.setLayout(gridLayout_27);
		lashingGroup.setText("Lashing");

		Label workCommenceLabel_1_2 = new Label(lashingGroup, SWT.NONE);
		workCommenceLabel_1_2.setLayoutData(new GridData());
		workCommenceLabel_1_2.setText("Work Commence");

		lashingWorkCommenceDateText = new Text(lashingGroup, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
		GridData gd_lashingWorkCommenceDateText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_lashingWorkCommenceDateText.widthHint = 70;
		lashingWorkCommenceDateText.setLayoutData(gd_lashingWorkCommenceDateText);
		
		lashingWorkCommenceTimeText = new Text(lashingGroup, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
		GridData gd_lashingWorkCommenceTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_lashingWorkCommenceTimeText.widthHint = 30;
		lashingWorkCommenceTimeText.setLayoutData(gd_lashingWorkCommenceTimeText);

		Label workCompleteLabel_1_2 = new Label(lashingGroup, SWT.NONE);
		workCompleteLabel_1_2.setText("Work Complete");

		lashingWorkCompleteDateText = new Text(lashingGroup, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
		GridData gd_lashingWorkCompleteDateText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_lashingWorkCompleteDateText.widthHint = 70;
		lashingWorkCompleteDateText.setLayoutData(gd_lashingWorkCompleteDateText);
		
		lashingWorkCompleteTimeText = new Text(lashingGroup, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
		GridData gd_lashingWorkCompleteTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_lashingWorkCompleteTimeText.widthHint = 30;
		lashingWorkCompleteTimeText.setLayoutData(gd_lashingWorkCompleteTimeText);
	
		// The right column is pinned to the top-left of its cell at 335 pixels and does not
		// stretch, unlike the left and centre columns, which fill their cells.
		Composite bodyRightComposite = new Composite(bodyComposite, SWT.NONE);
		GridData gd_bodyRightComposite = new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1);
		gd_bodyRightComposite.widthHint = 335;
		bodyRightComposite.setLayoutData(gd_bodyRightComposite);
		bodyRightComposite.setLayout(new GridLayout());
		
		// Voyage status, the in and out service lanes and the consortium form label/value pairs in
		// a 2-column grid. Each value field is fixed at 200 pixels.
		Group voyageStatusGroup = new Group(bodyRightComposite, SWT.NONE);
		GridData gd_voyageStatusGroup = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);

		voyageStatusGroup.setLayoutData(gd_voyageStatusGroup);
		GridLayout gridLayout_22 = new GridLayout();
		gridLayout_22.numColumns = 2;
		voyageStatusGroup.setLayout(gridLayout_22);
		
		Label voyageStatusLabel = new Label(voyageStatusGroup, SWT.NONE);
		voyageStatusLabel.setText("Voyage Status");
		
		voyageStatusText = new Text(voyageStatusGroup, SWT.BORDER | SWT.CENTER);
		voyageStatusText.setEnabled(false);
		GridData gd_voyageStatusCombo= new GridData(200, SWT.DEFAULT);
		voyageStatusText.setLayoutData(gd_voyageStatusCombo);
		
		Label inServiceLabel = new Label(voyageStatusGroup, SWT.NONE);
		inServiceLabel.setText("In Service");		
		
		inServiceText = new Text(voyageStatusGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_inServiceCombo = new GridData(200, SWT.DEFAULT);
		inServiceText.setLayoutData(gd_inServiceCombo);
		inServiceText.setEnabled(false);
		
		Label outServiceLabel = new Label(voyageStatusGroup, SWT.NONE);
		outServiceLabel.setText("Out Service");		
		
		outServiceText = new Text(voyageStatusGroup, SWT.BORDER | SWT.CENTER);
		outServiceText.setBackground(TColor.getMandatoryBackColor());
		GridData gd_outServiceCombo = new GridData(200, SWT.DEFAULT);
		outServiceText.setLayoutData(gd_outServiceCombo);
		outServiceText.setEnabled(false);
		
		Label consortiumLabel = new Label(voyageStatusGroup, SWT.NONE);
		consortiumLabel.setText("Consortium");

		consortiumText = new Text(voyageStatusGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_consortiumCombo = new GridData(200, SWT.DEFAULT);
		consortiumText.setLayoutData(gd_consortiumCombo);
		consortiumText.setEnabled(false);
		
		// The four columns put the previous terminal label and field, the except-empty check box
		// and the raw except-empty value on a single row.
		Group exceptEmptyGroup = new Group(bodyRightComposite, SWT.NONE);
		GridData gd_exceptEmptyGroup = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		exceptEmptyGroup.setLayoutData(gd_exceptEmptyGroup);
		GridLayout gridLayout_23 = new GridLayout();
		gridLayout_23.numColumns = 4;
		exceptEmptyGroup.setLayout(gridLayout_23);
		
		
		Label multiTerminalLabel = new Label(exceptEmptyGroup, SWT.NONE);
		multiTerminalLabel.setText("Prev. Terminal");
		
		multiTerminalText = new Text(exceptEmptyGroup, SWT.BORDER | SWT.READ_ONLY | SWT.CENTER);
		GridData gd_multiTerminalText = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		gd_multiTerminalText.widthHint = 40;
		multiTerminalText.setLayoutData(gd_multiTerminalText);
		multiTerminalText.setText("");
		
		// The check box is disabled, so it reflects the record's flag without letting the user
		// toggle it. exceptEmptyText next to it shows the raw stored value.
		exceptEmptyButton = new Button(exceptEmptyGroup, SWT.CHECK);
		exceptEmptyButton.setText("Except Empty (CCT)");
		exceptEmptyButton.setEnabled(false);
		
		exceptEmptyText = new Text(exceptEmptyGroup, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
		GridData gd_exceptEmptyText = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		gd_exceptEmptyText.widthHint = 20;
		exceptEmptyText.setLayoutData(gd_exceptEmptyText);
	
		Group remarksGroup = new Group(bodyRightComposite, SWT.NONE);
		GridData gd_remarksGroup = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		remarksGroup.setLayoutData(gd_remarksGroup);
		remarksGroup.setLayout(new GridLayout());
		remarksGroup.setText("Remarks");
		

		Composite remarksComposite = new Composite(remarksGroup, SWT.NONE);
		GridData gd_remarksComposite = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_remarksComposite.widthHint = 301;
		remarksComposite.setLayoutData(gd_remarksComposite);
		remarksComposite.setLayout(new GridLayout());
		// Disabling the parent composite also blocks input to the remarks text inside it, even
		// though the text itself is not disabled.
		remarksComposite.setEnabled(false);
		
		remarksText = new Text(remarksComposite, SWT.BORDER | SWT.MULTI);
		remarksText.setTextLimit(200);
		GridData gd_remarksText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_remarksText.heightHint = 37;
		remarksText.setLayoutData(gd_remarksText);
		
		// The Voyage Cancel pair is nested inside the remarks composite and aligned to its right
		// edge, so it is also disabled along with that composite.
		Composite voyageCancelComposite = new Composite(remarksComposite, SWT.NONE);
		GridData gd_voyageCancelComposite = new GridData(SWT.RIGHT, SWT.CENTER, true, false, 1, 1);
		voyageCancelComposite.setLayoutData(gd_voyageCancelComposite);
		GridLayout gridLayout_24 = new GridLayout();
		gridLayout_24.numColumns = 2;
		voyageCancelComposite.setLayout(gridLayout_24);
		
		Label voyageCancelLabel = new Label(voyageCancelComposite, SWT.NONE);
		voyageCancelLabel.setText("Voyage Cancel");
		
		voyageConcelText = new Text(voyageCancelComposite, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
		GridData gd_voyageConcelText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		voyageConcelText.setLayoutData(gd_voyageConcelText);
		

		// VSD and VSA form a 3-column grid of label, date and time. The VSD row is created first,
		// so it appears above VSA.
		Group vesselShiftingScheduleGroup = new Group(bodyRightComposite, SWT.NONE);
		GridData gd_vesselShiftingScheduleGroup = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		vesselShiftingScheduleGroup.setLayoutData(gd_vesselShiftingScheduleGroup);
		GridLayout gridLayout_25 = new GridLayout();
		gridLayout_25.numColumns = 3;
		vesselShiftingScheduleGroup.setLayout(gridLayout_25);
		vesselShiftingScheduleGroup.setText("Vessel Shifting Schedule");
		
		Label departurevsdLabel = new Label(vesselShiftingScheduleGroup, SWT.NONE);
		departurevsdLabel.setLayoutData(new GridData(106, SWT.DEFAULT));
		departurevsdLabel.setText("Departure (VSD)");

		// The VSA date has no hint of its own. It takes the 86-pixel column width that this VSD
		// date sets, and neither VSA field grabs extra space.
		vsdDateText = new Text(vesselShiftingScheduleGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_vsdDateText = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_vsdDateText.widthHint = 86;
		vsdDateText.setLayoutData(gd_vsdDateText);
		vsdDateText.setEnabled(false);
		
		vsdTimeText = new Text(vesselShiftingScheduleGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_vsdTimeText = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_vsdTimeText.widthHint = 45;
		gd_vsdTimeText.horizontalIndent = 1;
		vsdTimeText.setLayoutData(gd_vsdTimeText);
		vsdTimeText.setEnabled(false);
		
		Label arrivalvsaLabel = new Label(vesselShiftingScheduleGroup, SWT.NONE);
		arrivalvsaLabel.setText("Arrival (VSA)");

		vsaDateText = new Text(vesselShiftingScheduleGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_vsaDateText = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		vsaDateText.setLayoutData(gd_vsaDateText);
		vsaDateText.setEnabled(false);
		
		vsaTimeText = new Text(vesselShiftingScheduleGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_vsaTimeText = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_vsaTimeText.widthHint = 45;
		gd_vsaTimeText.horizontalIndent = 1;
		vsaTimeText.setLayoutData(gd_vsaTimeText);
		vsaTimeText.setEnabled(false);
		
		// The delay group fills and grabs space in both directions, so it takes any height left
		// over in the right column.
		Group delayInformationGroup = new Group(bodyRightComposite, SWT.NONE);
		delayInformationGroup.setText("Delay Information");

		GridData gd_delayInformationGroup = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		gd_delayInformationGroup.widthHint = 311;
		delayInformationGroup.setLayoutData(gd_delayInformationGroup);
		GridLayout gridLayout_29 = new GridLayout();
		gridLayout_29.numColumns = 2;
		delayInformationGroup.setLayout(gridLayout_29);
		
		Label delayReasonLabel = new Label(delayInformationGroup, SWT.NONE);
		delayReasonLabel.setText("Delay Reason");
		
		delayText= new Text(delayInformationGroup, SWT.BORDER |SWT.MULTI);
		GridData gd_delayText = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_delayText.heightHint = 28;
		gd_delayText.widthHint = 214;
		delayText.setLayoutData(gd_delayText);
		delayText.setEnabled(false);

		// This group holds the operation timestamps: first line, last line, gangway secured, bins
		// arranged, lashing material arranged and crane position. Each is split into a date field
		// and a time field under Date and Time headers.
		Group etaInformationGroup = new Group(bodyRightComposite, SWT.NONE);
		
		
		
		GridData gd_additionOneGroup = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		gd_additionOneGroup.widthHint = 311;
		etaInformationGroup.setLayoutData(gd_additionOneGroup);
		
		
		GridLayout gridLayout_30 = new GridLayout();
		gridLayout_30.numColumns = 3;
		etaInformationGroup.setLayout(gridLayout_30);
		
		new Label(etaInformationGroup, SWT.NONE);
		
		Label dateLabel_2 = new Label(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		dateLabel_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		dateLabel_2.setForeground(SWTResourceManager.getColor(255, 255, 0));
		dateLabel_2.setBackground(SWTResourceManager.getColor(128, 128, 192));
		dateLabel_2.setAlignment(SWT.CENTER);
		dateLabel_2.setText("Date");
		
		Label timeLabel_2 = new Label(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		timeLabel_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		timeLabel_2.setForeground(SWTResourceManager.getColor(255, 255, 0));
		timeLabel_2.setBackground(SWTResourceManager.getColor(128, 128, 192));
		timeLabel_2.setAlignment(SWT.CENTER);
		timeLabel_2.setText("Time");
		
		Label firstLineLabel = new Label(etaInformationGroup, SWT.NONE);
		firstLineLabel.setLayoutData(new GridData());
		firstLineLabel.setText("First Line");
		
		firstLineDateText = new Text(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_firstLineDateText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_firstLineDateText.widthHint = 70;
		firstLineDateText.setLayoutData(gd_firstLineDateText);
		firstLineDateText.setEnabled(false);
		
		firstLineTimeText = new Text(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_firstLineTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_firstLineTimeText.widthHint = 30;
		firstLineTimeText.setLayoutData(gd_firstLineTimeText);
		firstLineTimeText.setEnabled(false);
		
		Label lastLineLabel = new Label(etaInformationGroup, SWT.NONE);
		lastLineLabel.setLayoutData(new GridData());
		lastLineLabel.setText("Last Line");
		
		lastLineDateText = new Text(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_lastLineDateText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_lastLineDateText.widthHint = 70;
		lastLineDateText.setLayoutData(gd_lastLineDateText);
		lastLineDateText.setEnabled(false);
		
		lastLineTimeText = new Text(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_lastLineTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_lastLineTimeText.widthHint = 30;
		lastLineTimeText.setLayoutData(gd_lastLineTimeText);
		lastLineTimeText.setEnabled(false);
		
		Label gangwaySecuredLabel = new Label(etaInformationGroup, SWT.NONE);
		gangwaySecuredLabel.setLayoutData(new GridData());
		gangwaySecuredLabel.setText("Gangway secured");
		
		gangwaySecuredDateText = new Text(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_gangwaySecuredDateText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_gangwaySecuredDateText.widthHint = 70;
		gangwaySecuredDateText.setLayoutData(gd_gangwaySecuredDateText);
		gangwaySecuredDateText.setEnabled(false);
		
		gangwaySecuredTimeText = new Text(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_gangwaySecuredTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_gangwaySecuredTimeText.widthHint = 30;
		gangwaySecuredTimeText.setLayoutData(gd_gangwaySecuredTimeText);
		gangwaySecuredTimeText.setEnabled(false);
		
		Label binsArrangedLabel = new Label(etaInformationGroup, SWT.NONE);
		binsArrangedLabel.setLayoutData(new GridData());
		binsArrangedLabel.setText("Bins Arranged");
		
		binsArrangedDateText = new Text(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_binsArrangedDateText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_binsArrangedDateText.widthHint = 70;
		binsArrangedDateText.setLayoutData(gd_binsArrangedDateText);
		binsArrangedDateText.setEnabled(false);
		
		binsArrangedTimeText = new Text(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_binsArrangedTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_binsArrangedTimeText.widthHint = 30;
		binsArrangedTimeText.setLayoutData(gd_binsArrangedTimeText);
		binsArrangedTimeText.setEnabled(false);
		
		Label lashingMaterialArrangedLabel = new Label(etaInformationGroup, SWT.NONE);
		lashingMaterialArrangedLabel.setLayoutData(new GridData());
		lashingMaterialArrangedLabel.setText("Lashing Material Arranged");
		
		lashingMaterialArrangedDateText = new Text(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_lashingMaterialArrangedDateText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_lashingMaterialArrangedDateText.widthHint = 70;
		lashingMaterialArrangedDateText.setLayoutData(gd_lashingMaterialArrangedDateText);
		lashingMaterialArrangedDateText.setEnabled(false);
		
		lashingMaterialArrangedTimeText = new Text(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_lashingMaterialArrangedTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_lashingMaterialArrangedTimeText.widthHint = 30;
		lashingMaterialArrangedTimeText.setLayoutData(gd_lashingMaterialArrangedTimeText);
		lashingMaterialArrangedTimeText.setEnabled(false);
		
		Label cranepositionLabel = new Label(etaInformationGroup, SWT.NONE);
		cranepositionLabel.setLayoutData(new GridData());
		cranepositionLabel.setText("Crane Position");
		
		cranePositionDateText = new Text(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_cranePositionDateText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_cranePositionDateText.widthHint = 70;
		cranePositionDateText.setLayoutData(gd_cranePositionDateText);
		cranePositionDateText.setEnabled(false);
		
		cranePositionTimeText = new Text(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_cranePositionTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_cranePositionTimeText.widthHint = 30;
		cranePositionTimeText.setLayoutData(gd_cranePositionTimeText);
		cranePositionTimeText.setEnabled(false);
	
		// The scroll size is set before the month-seq and bulk groups are added below. Those
		// groups go into the top group and the schedule group, so they are still laid out with the
		// rest of the form.
		CommonCompositeHandler.setScrollViewSize(scrolledComposite, borderComposite, 800, 750);
		
		// Created after the VVD combo and hidden text, so it takes the next cell in the
		// seven-column top group.
		Group monthSeqGroup = new Group(topGroup, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 7;
		monthSeqGroup.setLayout(gridLayout_2);
		monthSeqGroup.setText("Month Seq");
		
		// The year, month and sequence boxes are 25, 15 and 20 pixels wide with limits of 4, 2 and
		// 3 characters, matching the 4+2+3 split of a 9-character month seq.
		monthSeqYearText = new Text(monthSeqGroup, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
		monthSeqYearText.setLayoutData(new GridData(25, SWT.DEFAULT));
		monthSeqYearText.setTextLimit(4);
		// With the dash labels between the boxes and the trailing format hint, this row fills six
		// of the group's seven columns.
		Label label = new Label(monthSeqGroup, SWT.NONE);
		label.setText("-");
		monthSeqMonthText = new Text(monthSeqGroup, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
		monthSeqMonthText.setLayoutData(new GridData(15, SWT.DEFAULT));
		monthSeqMonthText.setTextLimit(2);
		Label label_1 = new Label(monthSeqGroup, SWT.NONE);
		label_1.setText("-");
		monthSeqSeqText = new Text(monthSeqGroup, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
		monthSeqSeqText.setLayoutData(new GridData(20, SWT.DEFAULT));
		monthSeqSeqText.setTextLimit(3);
		Label yyyymmseqLabel = new Label(monthSeqGroup, SWT.NONE);
		yyyymmseqLabel.setText("(yyyy-mm-seq)");
		
		// The bulk group is added to the estimated schedule group's one-column grid after the ETA
		// and CCT composites, so it appears beneath them.
		Group bulkGroup = new Group(estimatedScheduleGroup, SWT.NONE);
		bulkGroup.setLayoutData(new GridData());
		bulkGroup.setText("Bulk");
		bulkGroup.setLayout(new GridLayout());
		
		Composite composite_1 = new Composite(bulkGroup, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		GridLayout gridLayout_20 = new GridLayout();
		// The Inbound and Outbound labels and their values share one 4-column row.
		gridLayout_20.numColumns = 4;
		composite_1.setLayout(gridLayout_20);
		
		Label inboundLabel = new Label(composite_1, SWT.NONE);
		inboundLabel.setText("Inbound");
		
		// Bulk counts accept four typed characters and are disabled like the other record fields.
		bulkInboundText = new Text(composite_1, SWT.BORDER | SWT.RIGHT);
		bulkInboundText.setTextLimit(4);
		GridData gd_bulkInboundText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		bulkInboundText.setLayoutData(gd_bulkInboundText);
		bulkInboundText.setEnabled(false);
		
		Label outboundLabel = new Label(composite_1, SWT.NONE);
		outboundLabel.setText("Outbound");
		
		bulkOutboundText = new Text(composite_1, SWT.BORDER | SWT.RIGHT);
		bulkOutboundText.setTextLimit(4);
		GridData gd_bulkOutboundText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		bulkOutboundText.setLayoutData(gd_bulkOutboundText);
		bulkOutboundText.setEnabled(false);
		
	}

	/**
	 * Neither method shown here reads or sets this flag.
	 */
	boolean isLoaded = false;

	/**
	 * Fills every widget from one audit plan record. createPartControl must have run first,
	 * because every widget it touches is created there. The widgets are always cleared first, so
	 * passing null leaves the form empty, and values from a previous record never remain when a
	 * new one omits a field.
	 */
	public void openVesselVoyageData(AuditBerthPlan vsbVoy) {

		// 위젯 초기화
		initializeWidgets();

		// A null record stops here, after the clearing above, so the form shows blank fields and
		// an empty VVD selection.
		if (vsbVoy == null) {
			return;
		}
		//VVD
		vvdCombo.setVesselVoyage(vsbVoy.getVsbVoyVessel(), vsbVoy.getVsbVoyVoyage());
		//yyyymmSeq
		yyyymmseqText.setText(NullChecker.fixNullString(vsbVoy.getVsbVoyMonthseq()));

		// Sail Number (In/Out Externl)
		sailingNumberExternalInText.setText(NullChecker.fixNullString(vsbVoy.getVsbVoyEvoyagein()));
		// The external in and out voyage numbers are copied as stored, with nothing looked up or
		// reformatted.
		sailingNumberExternalOutText.setText(NullChecker.fixNullString(vsbVoy.getVsbVoyEvoyageout()));

		// Berth Information
		String berthNo = vsbVoy.getVsbVoyBerthno();
		// A null or empty berth number skips the lookup. Otherwise the text is built from the
		// matching entry: for example, number "B2" with name "East", start 100 and end 400 shows
		// "B2 : East (100~400)".
		if (berthNo != null && !"".equals(berthNo)) {
			// The loop does not stop at the first match, so if the berth list holds the same
			// number twice, the last entry wins. With no match the field keeps the blank set by
			// initializeWidgets.
			for (BerthCodeDomain berthCodeDomain : berthArrayList) {				
				if (berthNo.equals( berthCodeDomain.getCdvBrthNo())) {
					// Shown as "number : name (start~end)".
					berthText.setText(berthCodeDomain.getCdvBrthNo() + " : " + berthCodeDomain.getCdvBrthName() + " ("+ berthCodeDomain.getCdvBrthStart() + "~" +berthCodeDomain.getCdvBrthEnd()+")" 
								);
				}
			}
		} else {
			// This repeats the blank that initializeWidgets already set; each code field below
			// follows the same else pattern.
			berthText.setText("");
		}

		String berthside = vsbVoy.getVsbVoyBerthside();
		// Along side is a one-letter code whose meaning comes from a fixed table here, not from a
		// service list.
		if (berthside != null && !"".equals(berthside)) {
			// Codes other than S and P leave the field blank.
			if ("S".equals(berthside)) {
				alongSideText.setText("S : StarBoard");
			} else if ("P".equals(berthside)) {
				alongSideText.setText("P : Port Side");
			}
		} else {
			alongSideText.setText("");
		}
		
		String bittNo = vsbVoy.getVsbVoyBittNo();
		if(bittNo != null && !"".equals(bittNo)) {
			String displayBittName = ""; 
			// The whole bitt list is scanned on each open that has a bitt value. Each match
			// rewrites bittNoText, so the last matching entry decides what is shown.
			for (BerthBittCodeDomain bittNoCodeDomain : bittcodeList) {		
				// A bitt is matched by its name, or by its number when the name is blank, because
				// the stored bitt value is compared against that display string and not against
				// the raw code.
				displayBittName = "".equals(NullChecker.fixNullString(bittNoCodeDomain.getCdvBittName()))
						         ? NullChecker.fixNullString(bittNoCodeDomain.getCdvBittNo()) 
								 : NullChecker.fixNullString(bittNoCodeDomain.getCdvBittName());
				// The stored value must equal the display name exactly, case included. A stored
				// bitt number therefore only matches an entry whose name is blank and whose number
				// equals it.
				if (bittNo.equals(displayBittName)) {
					
					// The berth number is appended in parentheses only when the bitt entry has
					// one.
					if("".equals(NullChecker.fixNullString(bittNoCodeDomain.getCdvBittBerthno()))){
						// For example, display name "12" with position 150 shows "12 : 150", or
						// "12 : 150 (B2)" when the entry's berth number is "B2".
						bittNoText.setText(displayBittName + " : " + bittNoCodeDomain.getCdvBittPositionx());
					}else{
						bittNoText.setText(displayBittName + " : " + bittNoCodeDomain.getCdvBittPositionx()
											+" ("+bittNoCodeDomain.getCdvBittBerthno()+")");
					}
				}
			}
		} else {
			bittNoText.setText("");
		}
		
		String berthPos = vsbVoy.getVsbVoyBerthPos();
		// Berth position is another fixed one-letter table with the codes F, C and A.
		if (berthPos != null && !"".equals(berthPos)) {
			// Codes other than F, C and A leave the field blank.
			if ("F".equals(berthPos)) {
				berthPositionText.setText("F : Fore");
			} else if ("C".equals(berthPos)) {
				berthPositionText.setText("C : Center");
			} else if ("A".equals(berthPos)) {
				berthPositionText.setText("A : After");
			}
		} else {
			berthPositionText.setText("");
		}

		// Both positions are Number values passed through nvl, so a null value shows as blank
		// instead of the text "null".
		startPositionText.setText(nvl(vsbVoy.getVsbVoyStartpos()));
		bridgePositionText.setText(nvl(vsbVoy.getVsbVoyBrdgPos()));

		// QC 갯수
		numberOfGCText.setText(nvl(vsbVoy.getVsbVoyCraneqty()));
		// Discharging
		dischargingText.setText(nvl(vsbVoy.getVsbVoyDisvan()));

		// Loading
		loadingText.setText(nvl(vsbVoy.getVsbVoyLoadvan()));
		
		// Shifting
		shiftingText.setText(nvl(vsbVoy.getVsbVoyShiftvan()));

		// Hatch Covers
		noHatchCoversText.setText(nvl(vsbVoy.getVsbVoyHatchqty()));
		
		String vesselType = vsbVoy.getVsbVoyType();
		// Vessel type is resolved against the cached vessel type list and shown as "type : name".
		// A code missing from the list leaves the field blank, and a duplicated code shows the
		// last match.
		if (vesselType != null && !"".equals(vesselType)) {
			
			for (VesselTypeDomain vesselTypeDomain : vesselTypeList) {
				if (vesselType.equals(vesselTypeDomain.getCdvVsType())) {
					vesselTypeText.setText(vesselTypeDomain.getCdvVsType() + " : " + vesselTypeDomain.getCdvVsName());
				}
			}
		} else {
			vesselTypeText.setText("");
		}
		
		// Draft (Arrival)
		arrivalDraftText.setText(NullChecker.fixNullString(vsbVoy.getVsbVoyArrDrft()));

		// Draft (Sail)
		sailDraftText.setText(NullChecker.fixNullString(vsbVoy.getVsbVoySailDrft()));
		
		// This year value is overwritten below whenever month seq has length 9 or 6.
		monthSeqYearText.setText(NullChecker.fixNullString(vsbVoy.getVsbVoyYear()));
		
		// Month Seq (yyyymmseq / yyyymm)
		if (NullChecker.fixNullString(vsbVoy.getVsbVoyMonthseq()).length()==9) {
			// Length 9 means yyyymmseq: for example, "202403007" gives year "2024", month "03" and
			// seq "007".
			monthSeqYearText.setText(NullChecker.fixNullString(vsbVoy.getVsbVoyMonthseq().substring(0, 4)));
			monthSeqMonthText.setText(NullChecker.fixNullString(vsbVoy.getVsbVoyMonthseq().substring(4, 6)));
			monthSeqSeqText.setText(NullChecker.fixNullString(vsbVoy.getVsbVoyMonthseq().substring(6, 9)));
		} else if (NullChecker.fixNullString(vsbVoy.getVsbVoyMonthseq()).length()==6){
			// Length 6 means yyyymm: "202403" gives year "2024" and month "03", and the seq box
			// stays blank. Any other length keeps the year from getVsbVoyYear and leaves month and
			// seq blank.
			monthSeqYearText.setText(NullChecker.fixNullString(vsbVoy.getVsbVoyMonthseq().substring(0, 4)));
			monthSeqMonthText.setText(NullChecker.fixNullString(vsbVoy.getVsbVoyMonthseq().substring(4, 6)));
		}

		/** 예정테이터 **/
		
		// ETA Date / Time
		etaDateText.setText(getFormattedDate(NullChecker.fixNullString(vsbVoy.getVsbVoyEstarrDate())));
		// Each estimated date goes through getFormattedDate and each time through
		// getFormattedTime. A date that is not exactly eight characters, or a time shorter than
		// four after trimming, shows blank.
		etaTimeText.setText(getFormattedTime(NullChecker.fixNullString(vsbVoy.getVsbVoyEstarrTime())));

		// ETB Date / Time
		etbDateText.setText(getFormattedDate(NullChecker.fixNullString(vsbVoy.getVsbVoyEstberDate())));
		etbTimeText.setText(getFormattedTime(NullChecker.fixNullString(vsbVoy.getVsbVoyEstberTime())));

		// ETD Date / Time
		etdDateText.setText(getFormattedDate(NullChecker.fixNullString(vsbVoy.getVsbVoyEstdepDate())));
		etdTimeText.setText(getFormattedTime(NullChecker.fixNullString(vsbVoy.getVsbVoyEstdepTime())));

		// CCT Date / Time
		cctDateText.setText(getFormattedDate(NullChecker.fixNullString(vsbVoy.getVsbVoyCutoffDate())));
		cctTimeText.setText(getFormattedTime(NullChecker.fixNullString(vsbVoy.getVsbVoyCutoffTime())));

		// Work Commence Date / Time
		estimatedWorkCommenceDateText.setText(getFormattedDate(NullChecker.fixNullString(vsbVoy
				.getVsbVoyEstwksDate())));
		estimatedWorkCommenceTimeText.setText(getFormattedTime(NullChecker.fixNullString(vsbVoy
				.getVsbVoyEstwksTime())));

		// Work Complete Date / Time
		if ( StringUtil.isBlank(vsbVoy.getVsbVoyEstdepDate())
			&& 
			StringUtil.isBlank(vsbVoy.getVsbVoyEstdepTime()) ){
			// With no estimated departure, work complete comes from the record's own estimate
			// fields, formatted like the other date/time pairs.
			estimatedWorkCompleteDateText.setText(getFormattedDate(NullChecker.fixNullString(vsbVoy.getVsbVoyEstwkcDate())));
			estimatedWorkCompleteTimeText.setText(getFormattedTime(NullChecker.fixNullString(vsbVoy.getVsbVoyEstwkcTime())));
		}else{
			// Work complete is taken from the stored estimate only when both estimated departure
			// date and time are blank; otherwise it is looked up from the ETW service for this
			// vessel and voyage, and the stored work-complete fields are ignored.
			EtwControl etwControl = OpusServiceFinder.getService(EtwControl.class);
			// This service call runs on every open that has an estimated departure date or time.
			// Because the method also sets widgets, it runs on the UI thread, so the form waits
			// for the reply.
			String etw= etwControl.getEtw(vsbVoy.getVsbVoyVessel(), vsbVoy.getVsbVoyVoyage());
			// The ETW string is read as yyyyMMddHHmm: characters 0-8 are the date and 8-12 the
			// time, e.g. "202403151830" shows as date "2024-03-15" and time "18:30". A null value
			// or one shorter than 12 characters leaves both fields blank from initializeWidgets.
			if( etw != null && etw.length() >= 12 ){
				estimatedWorkCompleteDateText.setText(getFormattedDate(NullChecker.fixNullString(etw.substring(0,8))));
				estimatedWorkCompleteTimeText.setText(getFormattedTime(NullChecker.fixNullString(etw.substring(8,12))));
			}
		}


		/** 실제 테이터 **/
		// ATA Date / Time
		ataDateText.setText(getFormattedDate(NullChecker.fixNullString(vsbVoy.getVsbVoyActarrDate())));
		// Actual arrival, berthing and departure use the same formatters as the estimates. A
		// missing actual value leaves that pair blank.
		ataTimeText.setText(getFormattedTime(NullChecker.fixNullString(vsbVoy.getVsbVoyActarrTime())));

		// ATB Date / Time
		atbDateText.setText(getFormattedDate(NullChecker.fixNullString(vsbVoy.getVsbVoyActberDate())));
		atbTimeText.setText(getFormattedTime(NullChecker.fixNullString(vsbVoy.getVsbVoyActberTime())));

		// ATD Date / Time
		atdDateText.setText(getFormattedDate(NullChecker.fixNullString(vsbVoy.getVsbVoyActdepDate())));
		atdTimeText.setText(getFormattedTime(NullChecker.fixNullString(vsbVoy.getVsbVoyActdepTime())));

		// Lashing
		// Work Commence Date / Time
		lashingWorkCommenceDateText.setText(getFormattedDate(NullChecker.fixNullString(vsbVoy
				.getVsbVoyLashwksDate())));
		lashingWorkCommenceTimeText.setText(getFormattedTime(NullChecker.fixNullString(vsbVoy
				.getVsbVoyLashwksTime())));

		// Work Complete Date / Time
		lashingWorkCompleteDateText.setText(getFormattedDate(NullChecker.fixNullString(vsbVoy
				.getVsbVoyLashwkcDate())));
		// The lashing commence and complete times come straight from the record; unlike the
		// estimated work complete, nothing here is looked up from a service.
		lashingWorkCompleteTimeText.setText(getFormattedTime(NullChecker.fixNullString(vsbVoy
				.getVsbVoyLashwkcTime())));

		//Voyage Status
		String status = vsbVoy.getVsbVoyStatus();
		// Voyage status is a fixed one-letter table of P, A, D and W, each shown with an
		// upper-case word after the code.
		if (status != null && !"".equals(status)) {
			// Status codes other than P, A, D and W leave the field blank.
			if ("P".equals(status)) {
				voyageStatusText.setText("P : PLANNED");
			} else if ("A".equals(status)) {
				voyageStatusText.setText("A : ARRIVED");
			} else if ("D".equals(status)) {
				voyageStatusText.setText("D : DEPARTED");
			} else if ("W".equals(status)) {
				voyageStatusText.setText("W : WORKING");
			}
		} else {
			voyageStatusText.setText("");
		}
		
		//In Service
		String inService = vsbVoy.getVsbVoyInservice();
		if (inService != null && !"".equals(inService)) {
			// As with the other code lookups, an unknown lane code leaves the field blank, and a
			// duplicated code shows the last match.
			for (LaneCodeDomain laneCode : laneCodeList) {
				if (inService.equals(laneCode.getCdgLaneCode())) {
					inServiceText.setText(laneCode.getCdgLaneCode() + " : " + laneCode.getCdgLaneName());
				}
			}
		} else {
			inServiceText.setText("");
		}
		
		//Out Service
		String outService = vsbVoy.getVsbVoyOutservice();
		// Out service is resolved against the same lane list as in service, so both fields use one
		// table.
		if (outService != null && !"".equals(outService)) {
			for (LaneCodeDomain laneCode : laneCodeList) {
				if (outService.equals(laneCode.getCdgLaneCode())) {
					outServiceText.setText(laneCode.getCdgLaneCode() + " : " + laneCode.getCdgLaneName());
				}
			}
		} else {
			outServiceText.setText("");
		}
		
		//Consortium
		String consortium = vsbVoy.getVsbVoyConsortium();
		// Consortium codes are shown with their definition text: for example, code "C1" with
		// definition "Alliance" shows "C1 : Alliance". An unknown code leaves the field blank, and
		// a duplicate code shows the last match.
		if (consortium != null && !"".equals(consortium)) {
			for(ConsortiumCodeDomain consortiumCode:consortiumCodeList)
			{
				if (consortium.equals(consortiumCode.getCdgCnsrCode())) {
					consortiumText.setText(consortiumCode.getCdgCnsrCode() + " : " + consortiumCode.getCdgCnsrDefinition());
				}
			}
		} else {
			consortiumText.setText("");
		}
	
		//Except Empty
		
		exceptEmptyText.setText(NullChecker.fixNullString(vsbVoy.getVsbVoyExceptMty()));
		
		// Only the exact value "Y" ticks the box; null, lowercase or any other value clears it.
		if ("Y".equals(vsbVoy.getVsbVoyExceptMty())) {
			exceptEmptyButton.setSelection(true);
		} else {
			exceptEmptyButton.setSelection(false);
		}
		
		//Remarks
		remarksText.setText(NullChecker.fixNullString(vsbVoy.getVsbVoyRemark()));
				
		// Voyage cancel is shown as the raw stored value, with no code table.
		voyageConcelText.setText(NullChecker.fixNullString(vsbVoy.getVsbVoyCancel()));
		
		//Vessel Shifting Schedule Arrival (VSA, VSD)
		vsaDateText.setText(getFormattedDate(NullChecker.fixNullString(vsbVoy.getVsbVoyVsftarrDate())));
		// Shifting arrival (VSA) and departure (VSD) use the same date and time formatting as the
		// schedules.
		vsaTimeText.setText(getFormattedTime(NullChecker.fixNullString(vsbVoy.getVsbVoyVsftarrTime())));

		vsdDateText.setText(getFormattedDate(NullChecker.fixNullString(vsbVoy.getVsbVoyVsftdepDate())));
		vsdTimeText.setText(getFormattedTime(NullChecker.fixNullString(vsbVoy.getVsbVoyVsftdepTime())));

		// The delay reason is copied as stored into the multi-line field.
		delayText.setText(NullChecker.fixNullString(vsbVoy.getVsbVoyDreason()));

		
		//Operation Data
		if( !NullChecker.fixNullString(vsbVoy.getN1stLineDt()).isEmpty() && NullChecker.fixNullString(vsbVoy.getN1stLineDt()).length() == 14 ){
			// Operation timestamps are 14-character yyyyMMddHHmmss strings. For example,
			// "20240315183045" splits into "20240315" for the date and "183045" for the time, of
			// which getFormattedTime uses "1830". Any other length, including null or empty,
			// leaves both fields blank.
			firstLineDateText.setText(getFormattedDate(NullChecker.fixNullString(vsbVoy.getN1stLineDt().substring(0, 8 ))));
			firstLineTimeText.setText(getFormattedTime(NullChecker.fixNullString(vsbVoy.getN1stLineDt().substring(8, 14))));
		}else{
			firstLineDateText.setText("");
			firstLineTimeText.setText("");
		}

		// The last line timestamp follows the same 14-character split as first line.
		if( !NullChecker.fixNullString(vsbVoy.getLstLineDt()).isEmpty() && NullChecker.fixNullString(vsbVoy.getLstLineDt()).length() == 14 ){
			lastLineDateText.setText(getFormattedDate(NullChecker.fixNullString(vsbVoy.getLstLineDt().substring(0, 8))));
			lastLineTimeText.setText(getFormattedTime(NullChecker.fixNullString(vsbVoy.getLstLineDt().substring(8, 14))));
		}else{
			lastLineDateText.setText("");
			lastLineTimeText.setText("");
		}

		// Gangway secured, and the bins, lashing material and crane position timestamps below, all
		// follow the same 14-character rule.
		if(!NullChecker.fixNullString(vsbVoy.getGangwayDt()).isEmpty() && NullChecker.fixNullString(vsbVoy.getGangwayDt()).length() == 14){
			gangwaySecuredDateText.setText(getFormattedDate(NullChecker.fixNullString(vsbVoy.getGangwayDt().substring(0,8))));
			gangwaySecuredTimeText.setText(getFormattedTime(NullChecker.fixNullString(vsbVoy.getGangwayDt().substring(8,14))));
		}else{
			gangwaySecuredDateText.setText("");
			gangwaySecuredTimeText.setText("");
		}

		if( !NullChecker.fixNullString(vsbVoy.getBinsArrangedDt()).isEmpty() && NullChecker.fixNullString(vsbVoy.getBinsArrangedDt()).length() == 14 ){
			// No null fix is needed here because the length check above already proved the value
			// is non-null.
			binsArrangedDateText.setText(getFormattedDate(vsbVoy.getBinsArrangedDt().substring(0, 8)));
			binsArrangedTimeText.setText(getFormattedTime(vsbVoy.getBinsArrangedDt().substring(8, 14)));
		}else{
			binsArrangedDateText.setText("");
			binsArrangedTimeText.setText("");
		}

		if( !NullChecker.fixNullString(vsbVoy.getLsngMtrlDt()).isEmpty() && 
			NullChecker.fixNullString(vsbVoy.getLsngMtrlDt()).length() == 14 ){
			lashingMaterialArrangedDateText.setText(getFormattedDate(vsbVoy.getLsngMtrlDt().substring(0, 8)));
			lashingMaterialArrangedTimeText.setText(getFormattedTime(vsbVoy.getLsngMtrlDt().substring(8, 14)));
		}else{
			lashingMaterialArrangedDateText.setText("");
			lashingMaterialArrangedTimeText.setText("");
		}

		if( !NullChecker.fixNullString(vsbVoy.getCrnPsnDt()).isEmpty() && 
			NullChecker.fixNullString(vsbVoy.getCrnPsnDt()).length() == 14 ){
			cranePositionDateText.setText(getFormattedDate(vsbVoy.getCrnPsnDt().substring(0, 8)));
			cranePositionTimeText.setText(getFormattedTime(vsbVoy.getCrnPsnDt().substring(8, 14)));
		}else{
			cranePositionDateText.setText("");
			cranePositionTimeText.setText("");
		}
		
	}

	/**
	 * 위젯 값들 초기화
	 */
	private void initializeWidgets() {

		// Month and sequence are cleared twice in this method; the second clearing has no further
		// effect.
		vvdCombo.clearSelection();
		// Clearing runs before every fill, so each field below stays blank unless
		// openVesselVoyageData sets it. Any widget added to the form must also be cleared here, or
		// it will keep the previous record's value.
		yyyymmseqText.setText("");
		
		monthSeqYearText.setText("");
		monthSeqMonthText.setText("");
		monthSeqSeqText.setText("");
		
		sailingNumberExternalInText.setText("");
		sailingNumberExternalOutText.setText("");
		
		// These blanks are what remain when a code lookup finds no match, or when an unknown
		// one-letter code is stored.
		berthText.setText("");
		alongSideText.setText("");		
		berthPositionText.setText("");
		bittNoText.setText("");
		
		startPositionText.setText("");
		bridgePositionText.setText("");
		
		numberOfGCText.setText("");
		dischargingText.setText("");
		loadingText.setText("");
		shiftingText.setText("");
		
		noHatchCoversText.setText("");
		vesselTypeText.setText("");
		
		arrivalDraftText.setText("");
		sailDraftText.setText("");
		
		monthSeqMonthText.setText("");
		monthSeqSeqText.setText("");
		
		etaDateText.setText("");
		etaTimeText.setText("");
		
		etbDateText.setText("");
		etbTimeText.setText("");
		
		etdDateText.setText("");
		etdTimeText.setText("");
		
		cctDateText.setText("");
		cctTimeText.setText("");
		
		estimatedWorkCommenceDateText.setText("");
		estimatedWorkCommenceTimeText.setText("");
		
		// Cleared here so that when the ETW lookup returns null or a short string, the previous
		// record's work-complete time does not remain.
		estimatedWorkCompleteDateText.setText("");
		estimatedWorkCompleteTimeText.setText("");
		
		ataDateText.setText("");
		ataTimeText.setText("");
		
		atbDateText.setText("");
		atbTimeText.setText("");
		
		atdDateText.setText("");
		atdTimeText.setText("");
		
		lashingWorkCommenceDateText.setText("");
		lashingWorkCommenceTimeText.setText("");
		
		lashingWorkCompleteDateText.setText("");
		lashingWorkCompleteTimeText.setText("");
		
		voyageStatusText.setText("");		
		inServiceText.setText("");
		outServiceText.setText("");
		consortiumText.setText("");
		// multiTerminalText is only ever cleared and is never filled from the record.
		multiTerminalText.setText("");
		
		exceptEmptyText.setText("");
		// Unticked here so that a record without the "Y" flag, or a null record, shows the box
		// clear.
		exceptEmptyButton.setSelection(false);
		
		remarksText.setText("");
		voyageConcelText.setText("");
		
		vsdDateText.setText("");
		vsaDateText.setText("");
		vsdTimeText.setText("");
		vsaTimeText.setText("");
		
		// The operation timestamp pairs are also cleared in the else branches of
		// openVesselVoyageData, so they are blank whichever path runs.
		firstLineDateText.setText("");
		firstLineTimeText.setText("");
		
		lastLineDateText.setText("");
		lastLineTimeText.setText("");
		
		gangwaySecuredDateText.setText("");
		gangwaySecuredTimeText.setText("");
		
		binsArrangedDateText.setText("");
		binsArrangedTimeText.setText("");
		
		lashingMaterialArrangedDateText.setText("");
		lashingMaterialArrangedTimeText.setText("");
		
		cranePositionDateText.setText("");
		cranePositionTimeText.setText("");
		
		delayText.setText("");
	}

	/**
	 * 시간 포맷팅 HHmm -> HH:mm
	 * 
	 * @param time
	 * @return 시간값
	 */
	private String getFormattedTime(String time) {
		// Takes the first four characters after trimming as HHmm, so "1830" and "183045" both
		// format via DateTimeUtil with ":" as the separator. Null or shorter input returns "".
		String reTime = "";
		// The length check runs after trim, so input padded with spaces must still have four
		// characters once trimmed.
		if (time != null && time.trim().length()>= 4 ) {
			// For example, " 0930 " trims to "0930", which is passed to DateTimeUtil with ":" as
			// the separator, while "930" has only three characters and returns blank.
			reTime = DateTimeUtil.getTimeTypeStr(time.trim().substring(0, 4), ":");
		}
		return reTime;
	}

	/**
	 * 날짜 포맷팅 yyyyMMdd -> yyyy-MM-dd
	 * 
	 * @param date
	 * @return 날짜값
	 */
	private String getFormattedDate(String date) {
		// Only an exact 8-character yyyyMMdd value is formatted, e.g. "20240315" becomes
		// "2024-03-15" with "-" as the separator. Null, empty or any other length returns "".
		String reDate = "";
		// The length test runs on the untrimmed value, so any surrounding spaces count toward the
		// eight characters before trim removes them.
		if (date != null && date.length() == 8) {
			reDate = DateTimeUtil.getDayTypeStr(date.trim(), "-");
		}
		return reDate;
	}

	// 널처리
	private String nvl(Number n) {
		// Null becomes ""; otherwise this uses the number's toString form, so a decimal value
		// keeps its fraction digits.
		return (n == null) ? "" : n + "";
	}
	
}
