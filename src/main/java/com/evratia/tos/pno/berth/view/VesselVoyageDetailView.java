/*
 * Shows and edits the berth, schedule, vessel and delay data of one vessel voyage, picked in the
 * VVD combo at the top of the view. createPartControl builds four columns of widgets, wires focus,
 * key and selection listeners, fills every lookup combo from the berth and common-code services,
 * creates the toolbar actions, and then asks the VVD combo for its current state.
 * openVesselVoyageData reads one VoyageDomain and its vessel code into the widgets and derives the
 * stay times and delay values for display. The Save action runs saveVesselVoyage, which checks the
 * fields in a fixed order, computes bitt positions and writes the record. The static vessel and
 * voyage fields are rewritten from the VVD combo by nearly every action; etbDt keeps the loaded
 * ETB so a later edit of it can be detected.
 */
package com.evratia.tos.pno.berth.view;

import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.berth.model.BerthCodeDomain;
import com.evratia.tos.pno.berth.logic.BerthUtil;
import com.evratia.tos.pno.rcp.widget.TButton;
import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;
import com.evratia.action.UserGroupMenuHandler;
import com.evratia.tos.pno.berthingWindow.graphic.gef.util.BerthPlanChartUtil;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonCompositeHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.control.BerthShipCodeControl;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.BerthBittCodeDomain;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.dto.berth.model.ConsortiumCodeDomain;
import com.evratia.tos.dto.berth.model.ContainerOperatorDomain;
import com.evratia.tos.dto.berth.model.LaneCodeDomain;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VesselTypeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.berth.model.VoyageOperatorDomain;
import com.evratia.tos.dto.berth.model.VoyagePortDomain;
import com.evratia.tos.dto.berth.model.VoyageStopDomain;
import com.evratia.tos.dto.code.model.TerminalCodeDomain;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.container.control.ContainerUtilControl;
import com.evratia.tos.dto.etw.control.EtwControl;
import com.evratia.tos.pno.berth.net.ContextFactory;
import com.evratia.tos.pno.berthingWindow.graphic.gef.event.BerthingWindowScheduleHelper;
import com.evratia.tos.pno.berthingWindow.graphic.gef.event.berth.BerthingWindowDrawHandler;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.rcp.color.TColor;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.event.DateFormattedKeyAdapter;
import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;
import com.evratia.tos.pno.rcp.widget.event.TimeFormattedKeyAdapter;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.NumberUtil;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.util.HashMap;
import java.util.Iterator;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;

/**
 * An Eclipse view part for one vessel voyage. Combo items use the form "CODE : description", and
 * the code before the colon is taken back out with berthUtil before anything is saved. The static
 * vessel and voyage fields belong to the class, not the instance, so every open copy of this view
 * and every caller of getVessel or getVoyage sees the most recent selection.
 */
public class VesselVoyageDetailView extends ViewPart
{
	
	/**
	 * Actual lashing commence and complete date/time. They are read-only and filled only from
	 * lashwks and lashwkc on load; the lashing delay uses the commence value.
	 */
	private Text lashingWorkCompleteTimeText;
	private Text lashingWorkCompleteDateText;
	private Text lashingWorkCommenceTimeText;
	private Text lashingWorkCommenceDateText;
	private Combo vesselTypeCombo;
	/**
	 * Year, month and sequence parts of the month sequence. openVesselVoyageData splits a nine- or
	 * six-character value into them, and the VVD combo's yearChange override also writes the year
	 * field.
	 */
	private Text monthSeqSeqText;
	private Text monthSeqMonthText;
	private Text monthSeqYearText;
	
	/**
	 * Rewrites the voyage operators and ports for the chosen out-service lane, then stores the
	 * out-service code on the voyage record.
	 */
	private Button applyButton;

	private Text vsaTimeText;
	private Text vsaDateText;
	private Text vsdTimeText;
	private Text vsdDateText;
	
	/**
	 * Read-only display of the cancel value loaded from the voyage; saveVesselVoyage never writes
	 * it back.
	 */
	private Text voyageConcelText;
	private Text remarksText;
	private Text exceptEmptyText;
	/**
	 * Check box whose state is mirrored into exceptEmptyText as "Y" or an empty string, and saved
	 * as except_mty through getButtonSelectionValue.
	 */
	private Button exceptEmptyButton;
	private Combo consortiumCombo;
	
	private Combo outServiceCombo;
	private Combo inServiceCombo;
	private Combo voyageStatusCombo;
	private Text capacityText;
	private Text lengthText;
	private Text operatorText;
	private Text sternText;
	private Text grossTonText;
	
	private Text callSignText;
	
	private Text loadingWorkCompleteTimeText;
	private Text loadingWorkCompleteDateText;
	private Text loadingWorkCommenceTimeText;
	private Text loadingWorkCommenceDateText;
	private Text dischargingWorkCompleteTimeText;
	private Text dischargingWorkCompleteDateText;
	private Text dischargingWorkCommenceTimeText;
	private Text dischargingWorkCommenceDateText;
	/**
	 * Actual time of stay, the ATB-to-ATD gap, filled only when both stored values are full
	 * 14-character date-times.
	 */
	private Text actualTimeOfStayText;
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
	/**
	 * Estimated time of stay, the ETB-to-ETD gap, filled on load under the same 14-character rule.
	 */
	private Text estimatedTimeOfStayText;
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
	/**
	 * Read-only and never typed: recomputed by getBridgePosition whenever the side, start position
	 * or loaded vessel data change. saveVesselVoyage refuses to save when it is empty or starts
	 * with "-".
	 */
	private Text bridgePositionText;
	private Text startPositionText;
	private Combo alongSideCombo;
	private Combo berthCombo;
	private Combo berthPositionCombo;
	private Text nisVoyageText;
	private Text sailingNumberExternalOutText;
	private Text sailingNumberExternalInText;
	/**
	 * Hidden field holding the loaded ivoyageout value. The Delete action compares it with the
	 * highest outbound voyage, and save applies default operators and ports only when it reads
	 * "0001".
	 */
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
	/**
	 * Read-only display of the loaded multi_terminal value.
	 */
	private Text multiTerminalText;

	/**
	 * Holds the operator, port and optional vessel-change buttons. It is made visible only after a
	 * voyage has been loaded and hidden again when the lookup finds nothing.
	 */
	private Group operatorPodGroup;
	
	/**
	 * Static, so assignments from any instance or listener replace the value for the whole class.
	 * Most actions reload both fields from vvdCombo before they use them.
	 */
	private static String vessel;
	private static String voyage;
	
	/**
	 * Final, so it must be assigned in the constructor. It splits and matches the "CODE : text"
	 * strings and strips separators from date and time text.
	 */
	private final BerthUtil berthUtil;	
	
	private Action newAction;
	private Action deleteAction;
	private Action saveAction;
	private Action searchAction;
	
	private VvdCombo vvdCombo;
	
	/**
	 * Length string of the loaded vessel code. saveVesselVoyage declares a local variable with the
	 * same name that refers to lengthText instead.
	 */
	private String vesselLength;
	
	/**
	 * Disabled combo. setBittNoCombo stores each item's bitt code as widget data under the item
	 * index as a string, so item 0 is keyed "0".
	 */
	private Combo bittNoCombo;
	/**
	 * Berth list loaded by setBerthCombo. saveVesselVoyage looks up the selected berth in it to
	 * warn when the vessel lies outside that berth's start-to-end range.
	 */
	ArrayList<BerthCodeDomain> berthArrayList;
	
	private Text bulkInboundText;
	private Text bulkOutboundText;
	private Combo cmbCellCd;
	
	/**
	 * Arrival and departure manoeuvring minutes. The arrival value is subtracted from the
	 * ATA-to-ATB gap when the arrival delay is derived.
	 */
	private Text arrvMtaText;
	private Text deptMtdText;
	private Text ltaDateText;
	private Text ltaTimeText;
	private Text qurnDateText;
	private Text qurnTimeText;
	private Text cstmsDateText;
	private Text cstmsTimeText;
	/**
	 * Derived delay displays in hh.mm, each paired with an editable reason combo whose code is
	 * saved.
	 */
	private Text brthWdoText;
	private Combo cmbBrthWdo;
	private Text arrDlayText;
	private Combo cmbArrDlay;
	private Text lsngDlayText;
	private Combo cmbLsngDlay;
	private Text wrkDlayText;
	private Combo cmbWrkDlay;
	private Text depDlayText;
	private Combo cmbDepDlay;
	/**
	 * Disabled cancel-reason combo and read-only remarks; both are only shown from the loaded
	 * record.
	 */
	private Combo cmbVoyCxlReason; 
	private Text txtVoyCxlRemarks;
	/**
	 * Total stop minutes and the per-reason stop list, both refilled on every load from the voyage
	 * and getListVoyageStop.
	 */
	private Text ttStopText;
	private List lstStop;
	private Button ttStopButton;
	private Button plannedButton;
	
	/**
	 * ETB date plus trimmed stored time as last loaded. isChangeEtb compares it against the
	 * current ETB fields to decide whether to offer recomputing ETA and CCT.
	 */
	private String etbDt;
	
	/**
	 * Set after the ETB-change question has been asked during one focus visit of the ETB time
	 * field, and cleared when that field regains focus, so the question is asked at most once per
	 * visit.
	 */
	private boolean isFocusLost = false;
	
	/**
	 * Created only when the VESSEL_CODE_CHANGE config flag is true, and stays null otherwise. Its
	 * listener is registered under the same flag test.
	 */
	private TButton btnVvdChange;


	/**
	 * View id under which this view is registered with the workbench.
	 */
	public static final String ID = "com.evratia.tos.pno.berth.view.VesselVoyageDetailView";
	
	private static final Logger log =
		Logger.getLogger(VesselVoyageDetailView.class);
	
	

	/**
	 * Set true on the first setFocus call; no other code in this class reads it.
	 */
	boolean isLoaded = false;

	/**
	 * The constructor.
	 */
	public VesselVoyageDetailView()
	{
		// berthUtil is final, so this is the only place it can be assigned.
		berthUtil = new com.evratia.tos.pno.berth.logic.BerthUtil();
	}

	/**
	 * Create contents of the view part.
	 * @param parent the parent composite
	 */
	public void createPartControl(Composite parent) {

		// Builds the whole view in a fixed order: widgets first, then listeners, then combo
		// contents, then actions and toolbar, and finally a VVD combo refresh. Loading must come
		// last because restoring stored codes needs filled combos and the toolbar needs created
		// actions.
		parent.setLayout(new FillLayout());

		// SWT.V_SCROLL | SWT.H_SCROLL 수직 및 수평 스크롤바 표시
		final ScrolledComposite scrolledComposite = new ScrolledComposite(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		// Expanding both ways lets the inner composite grow to the viewport; the minimum scroll
		// size is set later with setScrollViewSize.
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setExpandVertical(true);

		// Scrolling 할 대상인 border Composite ScrolledComposite 와 Border Composite를 추가한후에 모든 컨트롤 들을 추가합니다.
		final Composite borderComposite = new Composite(scrolledComposite, SWT.NONE);
		borderComposite.setLocation(0, 0);
		borderComposite.setLayout(new GridLayout());

		final Composite topComposite = new Composite(borderComposite, SWT.NONE);
		GridData gd_topComposite = new GridData(SWT.FILL, SWT.CENTER, false, false);
		topComposite.setLayoutData(gd_topComposite);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginLeft = 5;
		topComposite.setLayout(gridLayout);

		final Group topGroup = new Group(topComposite, SWT.NONE);
		GridData gd_topGroup = new GridData(SWT.FILL, SWT.CENTER, false, false);
		topGroup.setLayoutData(gd_topGroup);
		GridLayout gridLayout_1 = new GridLayout();
		// Seven columns on the top row. Besides the VVD combo and the hidden sequence text,
		// monthSeqGroup and operatorPodGroup are appended to this same group near the end of the
		// method.
		gridLayout_1.numColumns = 7;
		topGroup.setLayout(gridLayout_1);

		{
			// Anonymous subclass so the combo's change events drive the view. Each override first
			// lets the combo update itself through super, then acts on the view.
			vvdCombo = new VvdCombo(topGroup, VvdCombo.Layout.Horizontal) {
				@Override
				public void vvdChange(VoyageDomain vvd, VesselCodeDomain vessel) {
					// super runs first so that getVessel and getVvd already return the new
					// selection when openVesselVoyageData reads them.
					super.vvdChange(vvd, vessel);
					VesselVoyageDetailView.this.openVesselVoyageData();
				}

				@Override
				public void yearChange(String year) {
					// Copies the combo's year into the month sequence year field, which
					// initializeWidgets never clears.
					super.yearChange(year);
					VesselVoyageDetailView.this.monthSeqYearText.setText(VesselVoyageDetailView.this.vvdCombo.getYear());
				}
			};
			vvdCombo.setSytle(2);
		}
		{
			// Hidden but still given grid data, so it keeps its cell in the seven-column top row.
			yyyymmseqText = new Text(topGroup, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
			yyyymmseqText.setVisible(false);
			GridData gd_yyyymmseqText = new GridData(10, SWT.DEFAULT);
			yyyymmseqText.setLayoutData(gd_yyyymmseqText);
		}

		// Four columns: left for voyage numbers, berth, work counts and vessel type; centre for
		// estimated and actual schedule; right for vessel, status and reference times; and a
		// fourth for cancel, stoppage, delay and remarks.
		final Composite bodyComposite = new Composite(borderComposite, SWT.NONE);
		GridData gd_bodyComposite = new GridData(SWT.FILL, SWT.FILL, false, false);
		bodyComposite.setLayoutData(gd_bodyComposite);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 4;
		bodyComposite.setLayout(gridLayout_3);

		final Composite bodyLeftComposite = new Composite(bodyComposite, SWT.NONE);
		GridData gd_bodyLeftComposite = new GridData(SWT.FILL, SWT.FILL, false, false);
		bodyLeftComposite.setLayoutData(gd_bodyLeftComposite);
		bodyLeftComposite.setLayout(new GridLayout());

		final Group sailingNumberGroup = new Group(bodyLeftComposite, SWT.NONE);
		GridData gd_sailingNumberGroup = new GridData(SWT.FILL, SWT.CENTER, false, false);
		sailingNumberGroup.setLayoutData(gd_sailingNumberGroup);
		sailingNumberGroup.setLayout(new GridLayout());
		sailingNumberGroup.setText("Voyage Number");

		final Composite terminalInOutComposite = new Composite(sailingNumberGroup, SWT.NONE);
		GridData gd_terminalInOutComposite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		terminalInOutComposite.setLayoutData(gd_terminalInOutComposite);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 3;
		terminalInOutComposite.setLayout(gridLayout_4);
		// Empty label filling the corner cell so the In and Out captions sit above the two text
		// columns.
		new Label(terminalInOutComposite, SWT.NONE);

		// 테이블 헤더에 해당하는 Title label
		final Label inLabel = new Label(terminalInOutComposite, SWT.BORDER);
		GridData gd_inLabel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		inLabel.setLayoutData(gd_inLabel);
		// Caption labels in this view use yellow text on a grey-blue background, given as RGB
		// values through the shared SWT resource manager.
		inLabel.setForeground(SWTResourceManager.getColor(255, 255, 0));
		inLabel.setBackground(SWTResourceManager.getColor(128, 128, 192));
		inLabel.setAlignment(SWT.CENTER);
		inLabel.setText("In");

		final Label outLabel = new Label(terminalInOutComposite, SWT.BORDER);
		GridData gd_outLabel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		outLabel.setLayoutData(gd_outLabel);
		outLabel.setForeground(SWTResourceManager.getColor(255, 255, 0));
		outLabel.setBackground(SWTResourceManager.getColor(128, 128, 192));
		outLabel.setAlignment(SWT.CENTER);
		outLabel.setText("Out");

		{
			final Label externalLabel = new Label(terminalInOutComposite, SWT.NONE);
			externalLabel.setText("External");
		}

		// External in and out voyage numbers, limited to 10 characters and upper-cased when focus
		// leaves them.
		sailingNumberExternalInText = new Text(terminalInOutComposite, SWT.BORDER | SWT.CENTER);
		sailingNumberExternalInText.setTextLimit(10);
		GridData gd_sailingNumberExternalInText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		sailingNumberExternalInText.setLayoutData(gd_sailingNumberExternalInText);

		sailingNumberExternalOutText = new Text(terminalInOutComposite, SWT.BORDER | SWT.CENTER);
		sailingNumberExternalOutText.setTextLimit(10);
		GridData gd_sailingNumberExternalOutText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		sailingNumberExternalOutText.setLayoutData(gd_sailingNumberExternalOutText);

		final Composite nisVoyageComposite = new Composite(sailingNumberGroup, SWT.NONE);
		GridData gd_nisVoyageComposite = new GridData(SWT.FILL, SWT.CENTER, false, false);
		nisVoyageComposite.setLayoutData(gd_nisVoyageComposite);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.numColumns = 2;
		nisVoyageComposite.setLayout(gridLayout_5);

		final Label nisVoyageLabel = new Label(nisVoyageComposite, SWT.NONE);
		nisVoyageLabel.setLayoutData(new GridData(80, SWT.DEFAULT));
		nisVoyageLabel.setText("Ref. Voyage");

		// Reference voyage, limited to 20 characters. It is the only value saved when the
		// generation check blocks a full save.
		nisVoyageText = new Text(nisVoyageComposite, SWT.BORDER);
		nisVoyageText.setTextLimit(20);

		GridData gd_nisVoyageText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		nisVoyageText.setLayoutData(gd_nisVoyageText);

		// Berth Group 추가
		final Group berthInformationGroup = new Group(bodyLeftComposite, SWT.NONE);
		GridData gd_berthInformationGroup = new GridData(SWT.FILL, SWT.CENTER, false, false);
		berthInformationGroup.setLayoutData(gd_berthInformationGroup);
		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.numColumns = 2;
		berthInformationGroup.setLayout(gridLayout_6);
		berthInformationGroup.setText("Berth Information");

		// berth info_01_start//
		{
			final Label berthLabel = new Label(berthInformationGroup, SWT.NONE);
			berthLabel.setText("Berth");
		}

		{
			// Mandatory-coloured and free-typed. Focus loss snaps the text to a matching item or
			// clears it, and saving refuses an empty code (WB007).
			berthCombo = new Combo(berthInformationGroup, SWT.NONE);
			berthCombo.setBackground(TColor.getMandatoryBackColor());
			GridData gd_berthCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
			berthCombo.setLayoutData(gd_berthCombo);
		}

		{
			final Label alongSideLabel = new Label(berthInformationGroup, SWT.NONE);
			alongSideLabel.setText("Along Side");
		}

		{
			// Side code P or S. It chooses the sign in getBridgePosition and getEndPosition and
			// the bitt search branch in saveVesselVoyage.
			alongSideCombo = new Combo(berthInformationGroup, SWT.NONE);
			alongSideCombo.setBackground(TColor.getMandatoryBackColor());
			GridData gd_alongSideCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
			alongSideCombo.setLayoutData(gd_alongSideCombo);
		}

		{
			final Label bittNoLabel = new Label(berthInformationGroup, SWT.NONE);
			bittNoLabel.setText("Start Bitt No");
		}

		{
			// Disabled; it only displays the stored bitt, selected through matchComboData on load.
			bittNoCombo = new Combo(berthInformationGroup, SWT.NONE);
			GridData gd_bittNoCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
			bittNoCombo.setLayoutData(gd_bittNoCombo);
			bittNoCombo.setEnabled(false);
		}
		// berth info_03_postition//
		{
			final Label startPositionLabel = new Label(berthInformationGroup, SWT.NONE);
			startPositionLabel.setText("Start Position (M)");
		}
		{
			// Mandatory, at most 5 characters, with the numeric key adapter in "number" mode.
			// Every change recomputes the bridge position.
			startPositionText = new Text(berthInformationGroup, SWT.BORDER | SWT.RIGHT);
			startPositionText.setBackground(TColor.getMandatoryBackColor());
			startPositionText.setTextLimit(5);
			GridData gd_startPositionText = new GridData(SWT.FILL, SWT.CENTER, true, false);
			startPositionText.setLayoutData(gd_startPositionText);
		}

		// berth info_04_postition//
		{
			final Label bridgePositionLabel = new Label(berthInformationGroup, SWT.NONE);
			bridgePositionLabel.setText("Bridge Position (M)");
		}
		{
			// Read-only; only getBridgePosition writes this field.
			bridgePositionText = new Text(berthInformationGroup, SWT.BORDER | SWT.RIGHT | SWT.READ_ONLY);
			GridData gd_bridgePositionText = new GridData(SWT.FILL, SWT.CENTER, true, false);
			bridgePositionText.setLayoutData(gd_bridgePositionText);
		}

		// berth info_05_berth postition//
		{
			final Label berthPositionLabel = new Label(berthInformationGroup, SWT.NONE);
			berthPositionLabel.setText("Berth Position");
		}

		{
			// Disabled mandatory combo. Index 1 is "C : Center", the value that initializeWidgets
			// and the focus handlers fall back to.
			berthPositionCombo = new Combo(berthInformationGroup, SWT.NONE);
			berthPositionCombo.setBackground(TColor.getMandatoryBackColor());
			GridData gd_berthPositionCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
			berthPositionCombo.setLayoutData(gd_berthPositionCombo);
			berthPositionCombo.setEnabled(false);
		}

		final Group estimatedWorkingInformationGroup = new Group(bodyLeftComposite, SWT.NONE);
		GridData gd_estimatedWorkingInformationGroup = new GridData(SWT.FILL, SWT.CENTER, false, false);
		estimatedWorkingInformationGroup.setLayoutData(gd_estimatedWorkingInformationGroup);
		estimatedWorkingInformationGroup.setLayout(new GridLayout());
		estimatedWorkingInformationGroup.setText("Estimated Working Information");

		final Composite numberOfgcComposite = new Composite(estimatedWorkingInformationGroup, SWT.NONE);
		GridData gd_numberOfgcComposite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		numberOfgcComposite.setLayoutData(gd_numberOfgcComposite);
		GridLayout gridLayout_7 = new GridLayout();
		gridLayout_7.numColumns = 2;
		numberOfgcComposite.setLayout(gridLayout_7);

		final Label numberOfGcLabel = new Label(numberOfgcComposite, SWT.NONE);
		GridData gd_numberOfGcLabel = new GridData(100, SWT.DEFAULT);
		numberOfGcLabel.setLayoutData(gd_numberOfGcLabel);
		numberOfGcLabel.setText("Number of QC");

		// Quay crane count, at most 3 characters; it is saved as craneqty.
		numberOfGCText = new Text(numberOfgcComposite, SWT.BORDER | SWT.RIGHT);
		numberOfGCText.setTextLimit(3);

		GridData gd_numberOfGCText = new GridData(SWT.FILL, SWT.BOTTOM, true, false);
		numberOfGCText.setLayoutData(gd_numberOfGCText);

		{
			final Composite dischargingLoadingShiftingComposite = new Composite(estimatedWorkingInformationGroup, SWT.NONE);
			GridData gd_dischargingLoadingShiftingComposite = new GridData(SWT.FILL, SWT.CENTER, false, false);
			dischargingLoadingShiftingComposite.setLayoutData(gd_dischargingLoadingShiftingComposite);
			GridLayout gridLayout_9 = new GridLayout();
			gridLayout_9.numColumns = 2;
			dischargingLoadingShiftingComposite.setLayout(gridLayout_9);
			{
				final Label dischargingLabel = new Label(dischargingLoadingShiftingComposite, SWT.NONE);
				GridData gd_dischargingLabel = new GridData(100, SWT.DEFAULT);
				dischargingLabel.setLayoutData(gd_dischargingLabel);
				dischargingLabel.setText("Discharging");
			}
			// Discharging, loading and shifting counts, each limited to 4 characters and saved as
			// disvan, loadvan and shiftvan.
			dischargingText = new Text(dischargingLoadingShiftingComposite, SWT.BORDER | SWT.RIGHT);
			dischargingText.setTextLimit(4);

			GridData gd_dischargingText = new GridData(SWT.FILL, SWT.BOTTOM, true, false);
			dischargingText.setLayoutData(gd_dischargingText);
			{
				final Label loadingLabel = new Label(dischargingLoadingShiftingComposite, SWT.NONE);
				loadingLabel.setText("Loading");
			}
			loadingText = new Text(dischargingLoadingShiftingComposite, SWT.BORDER | SWT.RIGHT);
			loadingText.setTextLimit(4);
			GridData gd_loadingText = new GridData(SWT.FILL, SWT.BOTTOM, true, false);
			loadingText.setLayoutData(gd_loadingText);
			{
				final Label shiftingLabel = new Label(dischargingLoadingShiftingComposite, SWT.NONE);
				shiftingLabel.setText("Shifting");
			}
			shiftingText = new Text(dischargingLoadingShiftingComposite, SWT.BORDER | SWT.RIGHT);
			shiftingText.setTextLimit(4);
			GridData gd_shiftingText = new GridData(SWT.FILL, SWT.BOTTOM, true, false);
			shiftingText.setLayoutData(gd_shiftingText);
		}
		{
			final Composite noHatchCoversComposite = new Composite(estimatedWorkingInformationGroup, SWT.NONE);
			GridData gd_noHatchCoversComposite = new GridData(SWT.FILL, SWT.CENTER, false, false);
			noHatchCoversComposite.setLayoutData(gd_noHatchCoversComposite);
			GridLayout gridLayout_10 = new GridLayout();
			gridLayout_10.numColumns = 3;
			noHatchCoversComposite.setLayout(gridLayout_10);
			final Label noHatchCoversLabel = new Label(noHatchCoversComposite, SWT.NONE);
			noHatchCoversLabel.setText("No. Hatch Covers");

			// Read-only hatch cover count from hatchqty; saveVesselVoyage never writes it.
			noHatchCoversText = new Text(noHatchCoversComposite, SWT.BORDER | SWT.RIGHT | SWT.READ_ONLY);
			GridData gd_noHatchCoversText = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_noHatchCoversText.widthHint = 30;
			noHatchCoversText.setLayoutData(gd_noHatchCoversText);

			final Label movesLabel = new Label(noHatchCoversComposite, SWT.NONE);
			movesLabel.setText("(x2)");
		}

		{
			final Group bulkGroup = new Group(bodyLeftComposite, SWT.NONE);
			final GridData bulkGridData = new GridData(SWT.FILL, SWT.CENTER, false, false);
			bulkGroup.setLayoutData(bulkGridData);
			bulkGroup.setText("Bulk (Ton)");
			bulkGroup.setLayout(new GridLayout());

			{
				final Composite composite_1 = new Composite(bulkGroup, SWT.NONE);
				composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				final GridLayout bulkGridLayout = new GridLayout();
				bulkGridLayout.numColumns = 4;
				composite_1.setLayout(bulkGridLayout);
				{
					final Label inboundLabel = new Label(composite_1, SWT.NONE);
					inboundLabel.setText("Inbound");
				}
				{
					// Bulk inbound and outbound tons are read-only and are only filled from the
					// loaded record.
					bulkInboundText = new Text(composite_1, SWT.BORDER | SWT.RIGHT | SWT.READ_ONLY);
					bulkInboundText.setTextLimit(4);
					final GridData gd_bulkInboundText = new GridData(SWT.FILL, SWT.CENTER, true, false);
					bulkInboundText.setLayoutData(gd_bulkInboundText);
				}
				{
					final Label outboundLabel = new Label(composite_1, SWT.NONE);
					outboundLabel.setText("Outbound");
				}
				{
					bulkOutboundText = new Text(composite_1, SWT.BORDER | SWT.RIGHT | SWT.READ_ONLY);
					bulkOutboundText.setTextLimit(4);
					final GridData gd_bulkOutboundText = new GridData(SWT.FILL, SWT.CENTER, true, false);
					bulkOutboundText.setLayoutData(gd_bulkOutboundText);
				}
			}

			bulkInboundText.addKeyListener(new NumberFormattedKeyAdapter());
			bulkOutboundText.addKeyListener(new NumberFormattedKeyAdapter());
		}

		final Group vesselTypeGroup = new Group(bodyLeftComposite, SWT.NONE);
		vesselTypeGroup.setText("Vessel Type");
		GridData gd_vesselTypeGroup = new GridData(SWT.FILL, SWT.CENTER, false, false);
		vesselTypeGroup.setLayoutData(gd_vesselTypeGroup);
		GridLayout gridLayout_8 = new GridLayout();
		gridLayout_8.numColumns = 2;
		vesselTypeGroup.setLayout(gridLayout_8);
		{
			final Label vesselTypeLabel = new Label(vesselTypeGroup, SWT.NONE);
			vesselTypeLabel.setLayoutData(new GridData(87, SWT.DEFAULT));
			vesselTypeLabel.setText("Vessel Type");
		}

		// Vessel type; focus loss snaps the typed text to a listed item or clears it, and the code
		// before the colon is saved as type.
		vesselTypeCombo = new Combo(vesselTypeGroup, SWT.NONE);
		GridData gd_vesselTypeCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		vesselTypeCombo.setLayoutData(gd_vesselTypeCombo);

		{
			final Label cellLabel = new Label(vesselTypeGroup, SWT.NONE);
			cellLabel.setLayoutData(new GridData(87, SWT.DEFAULT));
			cellLabel.setText("Cellular");
		}
		{
			// Disabled cellular combo whose items come from setCellularCombo; on load the stored
			// cell code is matched into it.
			cmbCellCd = new Combo(vesselTypeGroup, SWT.NONE);
			GridData gd_cmbCellCd = new GridData(SWT.FILL, SWT.CENTER, true, false);
			cmbCellCd.setLayoutData(gd_cmbCellCd);
			cmbCellCd.setEnabled(false);
		}

		final Group draftGroup = new Group(bodyLeftComposite, SWT.NONE);
		GridData gd_otherTerminalGroup = new GridData(SWT.FILL, SWT.CENTER, false, false);
		draftGroup.setLayoutData(gd_otherTerminalGroup);
		GridLayout gridLayout_11 = new GridLayout();
		gridLayout_11.numColumns = 4;
		draftGroup.setLayout(gridLayout_11);
		draftGroup.setText("Draft" + "(Meter)");
		{
			final Label arrivalDraftLabel = new Label(draftGroup, SWT.NONE);
			arrivalDraftLabel.setText("Arrival");
		}
		// Arrival and departure draft in metres, each up to 10 characters and saved as typed.
		arrivalDraftText = new Text(draftGroup, SWT.BORDER | SWT.RIGHT);
		arrivalDraftText.setTextLimit(10);
		GridData gd_otherTerminalNameText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		arrivalDraftText.setLayoutData(gd_otherTerminalNameText);

		{
			final Label sailDraftLabel = new Label(draftGroup, SWT.NONE);
			sailDraftLabel.setText("Departure");
		}
		{
			sailDraftText = new Text(draftGroup, SWT.BORDER | SWT.RIGHT);
			sailDraftText.setTextLimit(10);
			sailDraftText.setLayoutData(gd_otherTerminalNameText);
		}
		final Group mTimeGroup = new Group(bodyLeftComposite, SWT.NONE);
		GridData mTimeGridDate = new GridData(SWT.FILL, SWT.CENTER, false, false);
		mTimeGroup.setLayoutData(mTimeGridDate);
		GridLayout mTimeGridLayout = new GridLayout();
		mTimeGridLayout.numColumns = 4;
		mTimeGroup.setLayout(mTimeGridLayout);
		mTimeGroup.setText("Manoeuvring Time" + "(Min)");
		{
			final Label mtaLabel = new Label(mTimeGroup, SWT.NONE);
			mtaLabel.setText("Arrival");
		}

		// Arrival manoeuvring minutes. Besides being saved, a non-blank value is required for the
		// arrival delay to be derived on load.
		arrvMtaText = new Text(mTimeGroup, SWT.BORDER | SWT.RIGHT);
		arrvMtaText.setTextLimit(10);
		final GridData mtaGridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		arrvMtaText.setLayoutData(mtaGridData);

		{
			final Label mtdLabel = new Label(mTimeGroup, SWT.NONE);
			mtdLabel.setText("Departure");
		}

		{
			deptMtdText = new Text(mTimeGroup, SWT.BORDER | SWT.RIGHT);
			deptMtdText.setTextLimit(10);
			deptMtdText.setLayoutData(mtaGridData);
		}

		// Fixed width hint of 289 keeps the schedule column from stretching with the window.
		final Composite bodyCenterComposite = new Composite(bodyComposite, SWT.NONE);
		GridData gd_bodyCenterComposite = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_bodyCenterComposite.widthHint = 289;
		bodyCenterComposite.setLayoutData(gd_bodyCenterComposite);
		bodyCenterComposite.setLayout(new GridLayout());

		final Group estimatedScheduleGroup = new Group(bodyCenterComposite, SWT.NONE);
		GridData gd_estimatedScheduleGroup = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_estimatedScheduleGroup.widthHint = 273;
		estimatedScheduleGroup.setLayoutData(gd_estimatedScheduleGroup);
		estimatedScheduleGroup.setLayout(new GridLayout());
		estimatedScheduleGroup.setText("Estimated Schedule");

		// Estimated Schedule_02_ETA/ETB/ETD
		final Composite etaComposite = new Composite(estimatedScheduleGroup, SWT.NONE);
		GridData gd_etaComposite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		etaComposite.setLayoutData(gd_etaComposite);
		GridLayout gridLayout_12 = new GridLayout();
		gridLayout_12.numColumns = 3;
		etaComposite.setLayout(gridLayout_12);

		// 테이블 헤더에 해당하는 Title label
		new Label(etaComposite, SWT.NONE);

		final Label dateLabel = new Label(etaComposite, SWT.BORDER | SWT.CENTER);
		GridData gd_dateLabel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		dateLabel.setLayoutData(gd_dateLabel);
		dateLabel.setForeground(SWTResourceManager.getColor(255, 255, 0));
		dateLabel.setBackground(SWTResourceManager.getColor(128, 128, 192));
		dateLabel.setAlignment(SWT.CENTER);
		dateLabel.setText("Date");

		final Label timeLabel = new Label(etaComposite, SWT.BORDER | SWT.CENTER);
		GridData gd_timeLabel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		timeLabel.setLayoutData(gd_timeLabel);
		timeLabel.setForeground(SWTResourceManager.getColor(255, 255, 0));
		timeLabel.setBackground(SWTResourceManager.getColor(128, 128, 192));
		timeLabel.setAlignment(SWT.CENTER);
		timeLabel.setText("Time");

		{
			final Label arrivaletaLabel = new Label(etaComposite, SWT.NONE);
			arrivaletaLabel.setText("Arrival (ETA)");
		}

		// Date and time fields below are typed through key adapters that insert "-" or ":"
		// separators. Saving strips the separators again, giving yyyymmdd and hhmm plus "00" for
		// the seconds.
		etaDateText = new Text(etaComposite, SWT.BORDER | SWT.CENTER);
		GridData gd_etaDateText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_etaDateText.widthHint = 70;
		etaDateText.setLayoutData(gd_etaDateText);

		etaTimeText = new Text(etaComposite, SWT.BORDER | SWT.CENTER);
		GridData gd_etaTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_etaTimeText.widthHint = 30;
		etaTimeText.setLayoutData(gd_etaTimeText);

		{
			final Label berthetbLabel = new Label(etaComposite, SWT.NONE);
			berthetbLabel.setText("Berth (ETB)");
		}

		// Mandatory ETB date. Losing focus copies a non-empty value into the estimated work
		// commence date.
		etbDateText = new Text(etaComposite, SWT.BORDER | SWT.CENTER);
		etbDateText.setBackground(TColor.getMandatoryBackColor());

		GridData gd_etbDateText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		etbDateText.setLayoutData(gd_etbDateText);

		etbTimeText = new Text(etaComposite, SWT.BORDER | SWT.CENTER);
		etbTimeText.setBackground(TColor.getMandatoryBackColor());

		GridData gd_etbTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_etbTimeText.widthHint = 30;
		etbTimeText.setLayoutData(gd_etbTimeText);

		final Label departureetdLabel = new Label(etaComposite, SWT.NONE);
		departureetdLabel.setLayoutData(new GridData(100, SWT.DEFAULT));
		departureetdLabel.setText("Departure (ETD)");

		// Mandatory ETD. Its date and time are copied into estimated work complete when focus
		// leaves them.
		etdDateText = new Text(etaComposite, SWT.BORDER | SWT.CENTER);
		etdDateText.setBackground(TColor.getMandatoryBackColor());
		GridData gd_etdDateText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_etdDateText.widthHint = 70;
		etdDateText.setLayoutData(gd_etdDateText);

		etdTimeText = new Text(etaComposite, SWT.BORDER | SWT.CENTER);
		etdTimeText.setBackground(TColor.getMandatoryBackColor());
		GridData gd_etdTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_etdTimeText.widthHint = 30;
		etdTimeText.setLayoutData(gd_etdTimeText);

		// Estimated Schedule_03_Time Of Stay
		final Composite estimatedTimeOfStayComposite = new Composite(estimatedScheduleGroup, SWT.NONE);
		GridData gd_estimatedTimeOfStayComposite = new GridData(SWT.FILL, SWT.CENTER, false, false);
		estimatedTimeOfStayComposite.setLayoutData(gd_estimatedTimeOfStayComposite);
		GridLayout gridLayout_13 = new GridLayout();
		gridLayout_13.numColumns = 3;
		estimatedTimeOfStayComposite.setLayout(gridLayout_13);

		{
			final Label estimatedTimeOfStayLabel = new Label(estimatedTimeOfStayComposite, SWT.NONE);
			estimatedTimeOfStayLabel.setLayoutData(new GridData(100, SWT.DEFAULT));
			estimatedTimeOfStayLabel.setText("Time of Stay");
		}

		// Read-only estimated stay, derived on load from ETB and ETD.
		estimatedTimeOfStayText = new Text(estimatedTimeOfStayComposite, SWT.BORDER | SWT.RIGHT | SWT.READ_ONLY);
		GridData gd_estimatedTimeOfStayText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_estimatedTimeOfStayText.widthHint = 30;
		estimatedTimeOfStayText.setLayoutData(gd_estimatedTimeOfStayText);
		{
			final Label hhmmLabel_1 = new Label(estimatedTimeOfStayComposite, SWT.NONE);
			hhmmLabel_1.setText("hh.mm");
		}

		// Estimated Schedule_04_CCT
		{
			final Composite cctComposite = new Composite(estimatedScheduleGroup, SWT.NONE);
			GridData gd_cctComposite = new GridData(SWT.FILL, SWT.CENTER, false, false);
			cctComposite.setLayoutData(gd_cctComposite);
			GridLayout gridLayout_14 = new GridLayout();
			gridLayout_14.numColumns = 3;
			cctComposite.setLayout(gridLayout_14);

			{
				final Label cutoffcctLabel = new Label(cctComposite, SWT.NONE);
				cutoffcctLabel.setText("Cut-Off (CCT)");
			}

			// Mandatory cut-off date/time; saving requires 14 digits once "00" seconds are
			// appended (WB036). It can be regenerated from ETB by setCct.
			cctDateText = new Text(cctComposite, SWT.BORDER | SWT.CENTER);
			cctDateText.setBackground(TColor.getMandatoryBackColor());
			GridData gd_cctDateText = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_cctDateText.widthHint = 70;
			cctDateText.setLayoutData(gd_cctDateText);
			cctTimeText = new Text(cctComposite, SWT.BORDER | SWT.CENTER);
			cctTimeText.setBackground(TColor.getMandatoryBackColor());
			GridData gd_cctTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_cctTimeText.widthHint = 30;
			cctTimeText.setLayoutData(gd_cctTimeText);
			{
				final Label workCommenceLabel = new Label(cctComposite, SWT.NONE);
				workCommenceLabel.setLayoutData(new GridData(100, SWT.DEFAULT));
				workCommenceLabel.setText("Work Commence");
			}

			// Read-only, but filled from ETB and ETD by focus listeners and saved as estwks and
			// estwkc.
			estimatedWorkCommenceDateText = new Text(cctComposite, SWT.BORDER | SWT.READ_ONLY | SWT.CENTER);
			GridData gd_estimatedWorkCommenceDateText = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_estimatedWorkCommenceDateText.widthHint = 70;
			estimatedWorkCommenceDateText.setLayoutData(gd_estimatedWorkCommenceDateText);
			estimatedWorkCommenceTimeText = new Text(cctComposite, SWT.BORDER | SWT.READ_ONLY | SWT.CENTER);
			GridData gd_estimatedWorkCommenceTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_estimatedWorkCommenceTimeText.widthHint = 30;
			estimatedWorkCommenceTimeText.setLayoutData(gd_estimatedWorkCommenceTimeText);
			{
				final Label workCompleteLabel = new Label(cctComposite, SWT.NONE);
				workCompleteLabel.setText("Work Complete");
			}

			estimatedWorkCompleteDateText = new Text(cctComposite, SWT.BORDER | SWT.READ_ONLY | SWT.CENTER);
			GridData gd_estimatedWorkCompleteDateText = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_estimatedWorkCompleteDateText.widthHint = 70;
			estimatedWorkCompleteDateText.setLayoutData(gd_estimatedWorkCompleteDateText);
			estimatedWorkCompleteTimeText = new Text(cctComposite, SWT.BORDER | SWT.READ_ONLY | SWT.CENTER);
			GridData gd_estimatedWorkCompleteTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_estimatedWorkCompleteTimeText.widthHint = 30;
			estimatedWorkCompleteTimeText.setLayoutData(gd_estimatedWorkCompleteTimeText);
		}

		final Group actualScheduleGroup = new Group(bodyCenterComposite, SWT.NONE);
		GridData gd_actualScheduleGroup = new GridData(SWT.FILL, SWT.CENTER, false, false);
		actualScheduleGroup.setLayoutData(gd_actualScheduleGroup);
		actualScheduleGroup.setLayout(new GridLayout());
		actualScheduleGroup.setText("Actual Schedule");

		// Actual Schedule_02_ATA/ATB/ATD
		final Composite ataComposite = new Composite(actualScheduleGroup, SWT.NONE);
		GridData gd_ataComposite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		ataComposite.setLayoutData(gd_ataComposite);
		GridLayout gridLayout_15 = new GridLayout();
		gridLayout_15.numColumns = 3;
		ataComposite.setLayout(gridLayout_15);

		// 테이블 헤더에 해당하는 Title label
		new Label(ataComposite, SWT.NONE);

		final Label AtadateLabel = new Label(ataComposite, SWT.BORDER | SWT.CENTER);
		AtadateLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		AtadateLabel.setForeground(SWTResourceManager.getColor(255, 255, 0));
		AtadateLabel.setBackground(SWTResourceManager.getColor(128, 128, 192));
		AtadateLabel.setAlignment(SWT.CENTER);
		AtadateLabel.setText("Date");

		final Label AtatimeLabel = new Label(ataComposite, SWT.BORDER | SWT.CENTER);
		AtatimeLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		AtatimeLabel.setForeground(SWTResourceManager.getColor(255, 255, 0));
		AtatimeLabel.setBackground(SWTResourceManager.getColor(128, 128, 192));
		AtatimeLabel.setAlignment(SWT.CENTER);
		AtatimeLabel.setText("Time");

		{
			final Label Ataataleta = new Label(ataComposite, SWT.NONE);
			Ataataleta.setText("Arrival (ATA)");
		}

		// Actual arrival, berth and departure times are read-only and come only from the stored
		// record.
		ataDateText = new Text(ataComposite, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
		GridData gd_ataDateText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_ataDateText.widthHint = 70;
		ataDateText.setLayoutData(gd_ataDateText);

		ataTimeText = new Text(ataComposite, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
		GridData gd_ataTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_ataTimeText.widthHint = 30;
		ataTimeText.setLayoutData(gd_ataTimeText);

		{
			final Label Ataberthetb = new Label(ataComposite, SWT.NONE);
			Ataberthetb.setText("Berth (ATB)");
		}

		atbDateText = new Text(ataComposite, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
		GridData gd_atbDateText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_atbDateText.widthHint = 70;
		atbDateText.setLayoutData(gd_atbDateText);

		atbTimeText = new Text(ataComposite, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
		GridData gd_atbTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_atbTimeText.widthHint = 30;
		atbTimeText.setLayoutData(gd_atbTimeText);

		final Label AtadepartureetdLabel = new Label(ataComposite, SWT.NONE);
		AtadepartureetdLabel.setLayoutData(new GridData(100, SWT.DEFAULT));
		AtadepartureetdLabel.setText("Departure (ATD)");

		atdDateText = new Text(ataComposite, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
		GridData gd_atdDateText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_atdDateText.widthHint = 70;
		atdDateText.setLayoutData(gd_atdDateText);

		atdTimeText = new Text(ataComposite, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
		GridData gd_atdTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_atdTimeText.widthHint = 30;
		atdTimeText.setLayoutData(gd_atdTimeText);

		final Composite actualTimeOfStayComposite = new Composite(actualScheduleGroup, SWT.NONE);
		GridData gd_actualTimeOfStayComposite = new GridData(SWT.FILL, SWT.CENTER, false, false);
		actualTimeOfStayComposite.setLayoutData(gd_actualTimeOfStayComposite);
		GridLayout gridLayout_16 = new GridLayout();
		gridLayout_16.numColumns = 3;
		actualTimeOfStayComposite.setLayout(gridLayout_16);

		{
			final Label actualTimeOfStayLabel = new Label(actualTimeOfStayComposite, SWT.NONE);
			actualTimeOfStayLabel.setLayoutData(new GridData(100, SWT.DEFAULT));
			actualTimeOfStayLabel.setText("Time of Stay");
		}

		actualTimeOfStayText = new Text(actualTimeOfStayComposite, SWT.BORDER | SWT.RIGHT | SWT.READ_ONLY);
		GridData gd_actualTimeOfStayText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_actualTimeOfStayText.widthHint = 30;
		actualTimeOfStayText.setLayoutData(gd_actualTimeOfStayText);
		{
			final Label hhmmLabel_1_1 = new Label(actualTimeOfStayComposite, SWT.NONE);
			hhmmLabel_1_1.setText("hh.mm");
		}

		{
			final Group dischargingGroup = new Group(actualScheduleGroup, SWT.NONE);
			final GridData gd_dischargingGroup = new GridData(SWT.FILL, SWT.CENTER, false, false);
			dischargingGroup.setLayoutData(gd_dischargingGroup);
			final GridLayout gridLayout_17 = new GridLayout();
			gridLayout_17.numColumns = 3;
			dischargingGroup.setLayout(gridLayout_17);
			dischargingGroup.setText("Discharging");

			final Label workCommenceLabel_1 = new Label(dischargingGroup, SWT.NONE);
			workCommenceLabel_1.setLayoutData(new GridData());
			workCommenceLabel_1.setText("Work Commence");

			dischargingWorkCommenceDateText = new Text(dischargingGroup, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
			GridData gd_dischargingWorkCommenceDateText = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_dischargingWorkCommenceDateText.widthHint = 70;
			dischargingWorkCommenceDateText.setLayoutData(gd_dischargingWorkCommenceDateText);
			dischargingWorkCommenceTimeText = new Text(dischargingGroup, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
			GridData gd_dischargingWorkCommenceTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_dischargingWorkCommenceTimeText.widthHint = 30;
			dischargingWorkCommenceTimeText.setLayoutData(gd_dischargingWorkCommenceTimeText);
			final Label workCompleteLabel_1 = new Label(dischargingGroup, SWT.NONE);
			workCompleteLabel_1.setText("Work Complete");
			{
				dischargingWorkCompleteDateText = new Text(dischargingGroup, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
				GridData gd_dischargingWorkCompleteDateText = new GridData(SWT.FILL, SWT.CENTER, true, false);
				gd_dischargingWorkCompleteDateText.widthHint = 70;
				dischargingWorkCompleteDateText.setLayoutData(gd_dischargingWorkCompleteDateText);
			}

			dischargingWorkCompleteTimeText = new Text(dischargingGroup, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
			GridData gd_dischargingWorkCompleteTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_dischargingWorkCompleteTimeText.widthHint = 30;
			dischargingWorkCompleteTimeText.setLayoutData(gd_dischargingWorkCompleteTimeText);
		}
		{
			final Group loadingGroup = new Group(actualScheduleGroup, SWT.NONE);
			final GridData gd_loadingGroup = new GridData(SWT.FILL, SWT.CENTER, false, false);
			loadingGroup.setLayoutData(gd_loadingGroup);
			final GridLayout gridLayout_18 = new GridLayout();
			gridLayout_18.numColumns = 3;
			loadingGroup.setLayout(gridLayout_18);
			loadingGroup.setText("Loading");

			final Label workCommenceLabel_1_1 = new Label(loadingGroup, SWT.NONE);
			workCommenceLabel_1_1.setText("Work Commence");
			loadingWorkCommenceDateText = new Text(loadingGroup, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
			GridData gd_loadingWorkCommenceDateText = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_loadingWorkCommenceDateText.widthHint = 70;
			loadingWorkCommenceDateText.setLayoutData(gd_loadingWorkCommenceDateText);
			loadingWorkCommenceTimeText = new Text(loadingGroup, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
			GridData gd_loadingWorkCommenceTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_loadingWorkCommenceTimeText.widthHint = 30;
			loadingWorkCommenceTimeText.setLayoutData(gd_loadingWorkCommenceTimeText);
			final Label workCompleteLabel_1_1 = new Label(loadingGroup, SWT.NONE);
			workCompleteLabel_1_1.setText("Work Complete");
			{
				loadingWorkCompleteDateText = new Text(loadingGroup, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
				GridData gd_loadingWorkCompleteDateText = new GridData(SWT.FILL, SWT.CENTER, true, false);
				gd_loadingWorkCompleteDateText.widthHint = 70;
				loadingWorkCompleteDateText.setLayoutData(gd_loadingWorkCompleteDateText);
			}

			loadingWorkCompleteTimeText = new Text(loadingGroup, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
			GridData gd_loadingWorkCompleteTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_loadingWorkCompleteTimeText.widthHint = 30;
			loadingWorkCompleteTimeText.setLayoutData(gd_loadingWorkCompleteTimeText);
		}
		{
			final Group lashingGroup = new Group(actualScheduleGroup, SWT.NONE);
			final GridData gd_lashingGroup = new GridData(SWT.FILL, SWT.CENTER, false, false);
			lashingGroup.setLayoutData(gd_lashingGroup);
			final GridLayout gridLayout_27 = new GridLayout();
			gridLayout_27.numColumns = 3;
			lashingGroup.setLayout(gridLayout_27);
			lashingGroup.setText("Lashing");

			final Label workCommenceLabel_1_2 = new Label(lashingGroup, SWT.NONE);
			workCommenceLabel_1_2.setLayoutData(new GridData());
			workCommenceLabel_1_2.setText("Work Commence");

			lashingWorkCommenceDateText = new Text(lashingGroup, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
			GridData gd_lashingWorkCommenceDateText = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_lashingWorkCommenceDateText.widthHint = 70;
			lashingWorkCommenceDateText.setLayoutData(gd_lashingWorkCommenceDateText);

			lashingWorkCommenceTimeText = new Text(lashingGroup, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
			GridData gd_lashingWorkCommenceTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_lashingWorkCommenceTimeText.widthHint = 30;
			lashingWorkCommenceTimeText.setLayoutData(gd_lashingWorkCommenceTimeText);
			final Label workCompleteLabel_1_2 = new Label(lashingGroup, SWT.NONE);
			workCompleteLabel_1_2.setText("Work Complete");
			{
				lashingWorkCompleteDateText = new Text(lashingGroup, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
				GridData gd_lashingWorkCompleteDateText = new GridData(SWT.FILL, SWT.CENTER, true, false);
				gd_lashingWorkCompleteDateText.widthHint = 70;
				lashingWorkCompleteDateText.setLayoutData(gd_lashingWorkCompleteDateText);
			}

			lashingWorkCompleteTimeText = new Text(lashingGroup, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
			GridData gd_lashingWorkCompleteTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_lashingWorkCompleteTimeText.widthHint = 30;
			lashingWorkCompleteTimeText.setLayoutData(gd_lashingWorkCompleteTimeText);
		}

		final Composite bodyRightComposite = new Composite(bodyComposite, SWT.NONE);
		GridData gd_bodyRightComposite = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gd_bodyRightComposite.widthHint = 335;
		bodyRightComposite.setLayoutData(gd_bodyRightComposite);
		bodyRightComposite.setLayout(new GridLayout());
		// Vessel Information
		final Group vesselInformationGroup = new Group(bodyRightComposite, SWT.NONE);
		GridData gd_vesselInformationGroup = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_vesselInformationGroup.widthHint = 311;
		vesselInformationGroup.setLayoutData(gd_vesselInformationGroup);
		GridLayout gridLayout_19 = new GridLayout();
		gridLayout_19.numColumns = 2;
		vesselInformationGroup.setLayout(gridLayout_19);
		vesselInformationGroup.setText("Vessel Information");
		// CallSign, Gross Ton
		final Composite callSignComposite = new Composite(vesselInformationGroup, SWT.NONE);
		GridLayout gridLayout_20 = new GridLayout();
		gridLayout_20.numColumns = 2;
		callSignComposite.setLayout(gridLayout_20);
		{
			final Label callSignLabel = new Label(callSignComposite, SWT.NONE);
			callSignLabel.setText("Call Sign");
		}

		// Vessel data fields are read-only and are refilled from the vessel code each time a
		// voyage loads.
		callSignText = new Text(callSignComposite, SWT.READ_ONLY | SWT.BORDER);
		GridData gd_callSignText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_callSignText.widthHint = 50;
		callSignText.setLayoutData(gd_callSignText);
		{
			final Label grossTonLabel = new Label(callSignComposite, SWT.NONE);
			grossTonLabel.setText("Gross Ton");
		}

		grossTonText = new Text(callSignComposite, SWT.READ_ONLY | SWT.BORDER);
		GridData gd_grossTonText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_grossTonText.widthHint = 50;
		grossTonText.setLayoutData(gd_grossTonText);
		{
			final Label sternLabel = new Label(callSignComposite, SWT.NONE);
			sternLabel.setText("Bridge (M)");
		}
		// Labelled as bridge distance. getBridgePosition adds or subtracts this value, depending
		// on side and berth direction.
		sternText = new Text(callSignComposite, SWT.READ_ONLY | SWT.BORDER);
		final GridData gd_sternText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_sternText.widthHint = 50;
		sternText.setLayoutData(gd_sternText);

		final Composite operatorComposite = new Composite(vesselInformationGroup, SWT.NONE);
		GridLayout gridLayout_21 = new GridLayout();
		gridLayout_21.numColumns = 2;
		operatorComposite.setLayout(gridLayout_21);
		{
			final Label operatorLabel = new Label(operatorComposite, SWT.NONE);
			operatorLabel.setText("Operator");
		}
		{
			operatorText = new Text(operatorComposite, SWT.READ_ONLY | SWT.BORDER);
			final GridData gd_operatorText = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_operatorText.widthHint = 50;
			operatorText.setLayoutData(gd_operatorText);
		}
		{
			final Label lengthLabel = new Label(operatorComposite, SWT.NONE);
			lengthLabel.setText("Length (M)");
		}
		// Vessel length in whole metres. It feeds both position formulas, and saving refuses an
		// empty value (WB050).
		lengthText = new Text(operatorComposite, SWT.READ_ONLY | SWT.BORDER);
		final GridData gd_lengthText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_lengthText.widthHint = 50;
		lengthText.setLayoutData(gd_lengthText);
		{
			final Label capacityLabel = new Label(operatorComposite, SWT.NONE);
			capacityLabel.setText("Capacity (TEU)");
		}
		capacityText = new Text(operatorComposite, SWT.READ_ONLY | SWT.BORDER);
		final GridData gd_capacityText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_capacityText.widthHint = 50;
		capacityText.setLayoutData(gd_capacityText);

		// Voyage Status
		final Group voyageStatusGroup = new Group(bodyRightComposite, SWT.NONE);
		GridData gd_voyageStatusGroup = new GridData(SWT.FILL, SWT.CENTER, true, false);
		voyageStatusGroup.setLayoutData(gd_voyageStatusGroup);
		GridLayout gridLayout_22 = new GridLayout();
		gridLayout_22.numColumns = 3;
		voyageStatusGroup.setLayout(gridLayout_22);
		{
			final Label voyageStatusLabel = new Label(voyageStatusGroup, SWT.NONE);
			voyageStatusLabel.setText("Voyage Status");
		}
		// Disabled; it only shows the loaded status code (P, A, D or W).
		voyageStatusCombo = new Combo(voyageStatusGroup, SWT.NONE);
		voyageStatusCombo.setEnabled(false);
		GridData gd_voyageStatusCombo = new GridData(SWT.LEFT, SWT.DEFAULT);
		gd_voyageStatusCombo.widthHint = 128;
		voyageStatusCombo.setLayoutData(gd_voyageStatusCombo);

		new Label(voyageStatusGroup, SWT.NONE);
		{
			final Label inServiceLabel = new Label(voyageStatusGroup, SWT.NONE);
			inServiceLabel.setText("In Service");
		}
		// In-service lane; saved as the code before the colon.
		inServiceCombo = new Combo(voyageStatusGroup, SWT.NONE);
		final GridData gd_inServiceCombo = new GridData(SWT.LEFT, SWT.DEFAULT);
		gd_inServiceCombo.widthHint = 128;
		inServiceCombo.setLayoutData(gd_inServiceCombo);

		// Dummy Label
		new Label(voyageStatusGroup, SWT.NONE);
		{
			final Label outServiceLabel = new Label(voyageStatusGroup, SWT.NONE);
			outServiceLabel.setText("Out Service");
		}

		{
			// Mandatory out-service lane. Saving refuses an empty code (WB021), and the operator
			// and port rebuilds use its code.
			outServiceCombo = new Combo(voyageStatusGroup, SWT.NONE);
			outServiceCombo.setBackground(TColor.getMandatoryBackColor());
			final GridData gd_outServiceCombo = new GridData(SWT.LEFT, SWT.DEFAULT);
			gd_outServiceCombo.widthHint = 128;
			outServiceCombo.setLayoutData(gd_outServiceCombo);
		}

		{
			// Icon index 9 is passed to the shared icon handler.
			applyButton = new Button(voyageStatusGroup, SWT.NONE);
			CommonIconHandler.setButtonIcon(applyButton, 9);
			applyButton.setText("Apply");
		}

		{
			final Label consortiumLabel = new Label(voyageStatusGroup, SWT.NONE);
			consortiumLabel.setText("Consortium");
		}
		consortiumCombo = new Combo(voyageStatusGroup, SWT.NONE);
		final GridData gd_consortiumCombo = new GridData(SWT.LEFT, SWT.DEFAULT);
		gd_consortiumCombo.widthHint = 128;
		consortiumCombo.setLayoutData(gd_consortiumCombo);

		{
			final Group exceptEmptyGroup = new Group(bodyRightComposite, SWT.NONE);
			final GridData gd_exceptEmptyGroup = new GridData(SWT.FILL, SWT.CENTER, true, false);
			exceptEmptyGroup.setLayoutData(gd_exceptEmptyGroup);
			final GridLayout gridLayout_23 = new GridLayout();
			gridLayout_23.numColumns = 4;
			exceptEmptyGroup.setLayout(gridLayout_23);
			{
				final Label multiTerminalLabel = new Label(exceptEmptyGroup, SWT.NONE);
				multiTerminalLabel.setText("Prev. Terminal");
			}

			// Read-only previous-terminal display.
			multiTerminalText = new Text(exceptEmptyGroup, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
			GridData gd_multiTerminalText = new GridData(SWT.LEFT, SWT.CENTER, true, false);
			gd_multiTerminalText.widthHint = 40;
			multiTerminalText.setLayoutData(gd_multiTerminalText);
			multiTerminalText.setText("");

			// Ticking it writes "Y" into the read-only field beside it; the saved value comes from
			// the check box itself.
			exceptEmptyButton = new Button(exceptEmptyGroup, SWT.CHECK);
			exceptEmptyButton.setText("Except Empty (CCT)");

			exceptEmptyText = new Text(exceptEmptyGroup, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
			GridData gd_exceptEmptyText = new GridData(SWT.LEFT, SWT.CENTER, true, false);
			gd_exceptEmptyText.widthHint = 20;
			exceptEmptyText.setLayoutData(gd_exceptEmptyText);

			// Saved as "Y" when ticked and "N" otherwise, and restored from plannedFlag on load.
			plannedButton = new Button(exceptEmptyGroup, SWT.CHECK);
			plannedButton.setText("Planned");

			// Three blank labels finish the second row of the four-column grid.
			new Label(exceptEmptyGroup, SWT.NONE);
			new Label(exceptEmptyGroup, SWT.NONE);
			new Label(exceptEmptyGroup, SWT.NONE);
		}

		final Group vesselShiftingScheduleGroup = new Group(bodyRightComposite, SWT.NONE);
		final GridData gd_vesselShiftingScheduleGroup = new GridData(SWT.FILL, SWT.CENTER, true, false);
		vesselShiftingScheduleGroup.setLayoutData(gd_vesselShiftingScheduleGroup);
		final GridLayout gridLayout_25 = new GridLayout();
		gridLayout_25.numColumns = 3;
		vesselShiftingScheduleGroup.setLayout(gridLayout_25);
		vesselShiftingScheduleGroup.setText("Vessel Shifting Schedule");
		{
			final Label departurevsdLabel = new Label(vesselShiftingScheduleGroup, SWT.NONE);
			departurevsdLabel.setLayoutData(new GridData(106, SWT.DEFAULT));
			departurevsdLabel.setText("Departure (VSD)");
		}
		{
			// Vessel shifting departure and arrival are optional; saving checks their dates only
			// when some digits were typed.
			vsdDateText = new Text(vesselShiftingScheduleGroup, SWT.BORDER | SWT.CENTER);
			final GridData gd_vsdDateText = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_vsdDateText.widthHint = 86;
			vsdDateText.setLayoutData(gd_vsdDateText);
		}
		{
			vsdTimeText = new Text(vesselShiftingScheduleGroup, SWT.BORDER | SWT.CENTER);
			final GridData gd_vsdTimeText = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_vsdTimeText.widthHint = 45;
			gd_vsdTimeText.horizontalIndent = 1;
			vsdTimeText.setLayoutData(gd_vsdTimeText);
		}
		{
			final Label arrivalvsaLabel = new Label(vesselShiftingScheduleGroup, SWT.NONE);
			arrivalvsaLabel.setText("Arrival (VSA)");
		}
		{
			vsaDateText = new Text(vesselShiftingScheduleGroup, SWT.BORDER | SWT.CENTER);
			final GridData gd_vsaDateText = new GridData(SWT.FILL, SWT.CENTER, false, false);
			vsaDateText.setLayoutData(gd_vsaDateText);
		}
		{
			vsaTimeText = new Text(vesselShiftingScheduleGroup, SWT.BORDER | SWT.CENTER);
			final GridData gd_vsaTimeText = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_vsaTimeText.widthHint = 45;
			gd_vsaTimeText.horizontalIndent = 1;
			vsaTimeText.setLayoutData(gd_vsaTimeText);
		}

		final Group etaInformationGroup = new Group(bodyRightComposite, SWT.NONE);
		final GridData gd_additionOneGroup = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_additionOneGroup.widthHint = 311;
		etaInformationGroup.setLayoutData(gd_additionOneGroup);
		final GridLayout gridLayout_30 = new GridLayout();
		gridLayout_30.numColumns = 3;
		etaInformationGroup.setLayout(gridLayout_30);
		etaInformationGroup.setText("Reference Date/Time");
		{

			new Label(etaInformationGroup, SWT.NONE);

			final Label dateLabel_2 = new Label(etaInformationGroup, SWT.BORDER | SWT.CENTER);
			dateLabel_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
			dateLabel_2.setForeground(SWTResourceManager.getColor(255, 255, 0));
			dateLabel_2.setBackground(SWTResourceManager.getColor(128, 128, 192));
			dateLabel_2.setAlignment(SWT.CENTER);
			dateLabel_2.setText("Date");

			final Label timeLabel_2 = new Label(etaInformationGroup, SWT.BORDER | SWT.CENTER);
			timeLabel_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
			timeLabel_2.setForeground(SWTResourceManager.getColor(255, 255, 0));
			timeLabel_2.setBackground(SWTResourceManager.getColor(128, 128, 192));
			timeLabel_2.setAlignment(SWT.CENTER);
			timeLabel_2.setText("Time");
		}
		{
			final Label ltaLabel = new Label(etaInformationGroup, SWT.NONE);
			ltaLabel.setLayoutData(new GridData());
			ltaLabel.setText("Long Term(ETA)");
		}
		// Reference date/time rows are optional. Each is saved as date digits followed by time
		// digits and "00" when a time was given.
		ltaDateText = new Text(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		final GridData ltaDateGridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		ltaDateGridData.widthHint = 70;
		ltaDateText.setLayoutData(ltaDateGridData);

		ltaTimeText = new Text(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		final GridData ltaTimeGridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		ltaTimeGridData.widthHint = 30;
		ltaTimeText.setLayoutData(ltaTimeGridData);

		{
			final Label firstLineLabel = new Label(etaInformationGroup, SWT.NONE);
			firstLineLabel.setLayoutData(new GridData());
			firstLineLabel.setText("First Line to Pier");
		}

		firstLineDateText = new Text(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_firstLineDateText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_firstLineDateText.widthHint = 70;
		firstLineDateText.setLayoutData(gd_firstLineDateText);

		firstLineTimeText = new Text(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_firstLineTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_firstLineTimeText.widthHint = 30;
		firstLineTimeText.setLayoutData(gd_firstLineTimeText);

		{
			final Label qurnLabel = new Label(etaInformationGroup, SWT.NONE);
			qurnLabel.setLayoutData(new GridData());
			qurnLabel.setText("Quarantine");
		}

		qurnDateText = new Text(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		final GridData qurnDateGridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		ltaDateGridData.widthHint = 70;
		qurnDateText.setLayoutData(qurnDateGridData);

		qurnTimeText = new Text(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		final GridData qurnTimeGridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		ltaTimeGridData.widthHint = 30;
		qurnTimeText.setLayoutData(qurnTimeGridData);

		{
			final Label cstmsLabel = new Label(etaInformationGroup, SWT.NONE);
			cstmsLabel.setLayoutData(new GridData());
			cstmsLabel.setText("Customs");
		}

		cstmsDateText = new Text(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		final GridData cstmsDateGridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		cstmsDateGridData.widthHint = 70;
		cstmsDateText.setLayoutData(cstmsDateGridData);

		cstmsTimeText = new Text(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		final GridData cstmsTimeGridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		cstmsTimeGridData.widthHint = 30;
		cstmsTimeText.setLayoutData(cstmsTimeGridData);

		{
			final Label lashingMaterialArrangedLabel = new Label(etaInformationGroup, SWT.NONE);
			lashingMaterialArrangedLabel.setLayoutData(new GridData());
			lashingMaterialArrangedLabel.setText("Lashing Material Arranged");
		}

		lashingMaterialArrangedDateText = new Text(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_lashingMaterialArrangedDateText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_lashingMaterialArrangedDateText.widthHint = 70;
		lashingMaterialArrangedDateText.setLayoutData(gd_lashingMaterialArrangedDateText);

		lashingMaterialArrangedTimeText = new Text(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_lashingMaterialArrangedTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_lashingMaterialArrangedTimeText.widthHint = 30;
		lashingMaterialArrangedTimeText.setLayoutData(gd_lashingMaterialArrangedTimeText);

		{
			final Label binsArrangedLabel = new Label(etaInformationGroup, SWT.NONE);
			binsArrangedLabel.setLayoutData(new GridData());
			binsArrangedLabel.setText("Bins Arranged");
		}

		binsArrangedDateText = new Text(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_binsArrangedDateText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_binsArrangedDateText.widthHint = 70;
		binsArrangedDateText.setLayoutData(gd_binsArrangedDateText);

		binsArrangedTimeText = new Text(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_binsArrangedTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_binsArrangedTimeText.widthHint = 30;
		binsArrangedTimeText.setLayoutData(gd_binsArrangedTimeText);

		{
			final Label cranepositionLabel = new Label(etaInformationGroup, SWT.NONE);
			cranepositionLabel.setLayoutData(new GridData());
			cranepositionLabel.setText("Crane Position");
		}

		cranePositionDateText = new Text(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_cranePositionDateText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_cranePositionDateText.widthHint = 70;
		cranePositionDateText.setLayoutData(gd_cranePositionDateText);

		cranePositionTimeText = new Text(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_cranePositionTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_cranePositionTimeText.widthHint = 30;
		cranePositionTimeText.setLayoutData(gd_cranePositionTimeText);

		{
			final Label gangwaySecuredLabel = new Label(etaInformationGroup, SWT.NONE);
			gangwaySecuredLabel.setLayoutData(new GridData());
			gangwaySecuredLabel.setText("Gangway secured");
		}
		gangwaySecuredDateText = new Text(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_gangwaySecuredDateText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_gangwaySecuredDateText.widthHint = 70;
		gangwaySecuredDateText.setLayoutData(gd_gangwaySecuredDateText);

		gangwaySecuredTimeText = new Text(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_gangwaySecuredTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_gangwaySecuredTimeText.widthHint = 30;
		gangwaySecuredTimeText.setLayoutData(gd_gangwaySecuredTimeText);

		{
			final Label lastLineLabel = new Label(etaInformationGroup, SWT.NONE);
			lastLineLabel.setLayoutData(new GridData());
			lastLineLabel.setText("Last Line from Pier");
		}
		lastLineDateText = new Text(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_lastLineDateText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_lastLineDateText.widthHint = 70;
		lastLineDateText.setLayoutData(gd_lastLineDateText);

		lastLineTimeText = new Text(etaInformationGroup, SWT.BORDER | SWT.CENTER);
		GridData gd_lastLineTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_lastLineTimeText.widthHint = 30;
		lastLineTimeText.setLayoutData(gd_lastLineTimeText);

		// 4번째 열 구성
		final Composite body4thComposite = new Composite(bodyComposite, SWT.NONE);
		GridData body4thGridData = new GridData(SWT.LEFT, SWT.TOP, false, false);
		body4thGridData.widthHint = 270;
		body4thComposite.setLayoutData(body4thGridData);
		body4thComposite.setLayout(new GridLayout());
		{
			// Voyage Cancel
			final Group voyCxlGroup = new Group(body4thComposite, SWT.NONE);
			GridData voyCxlGridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			voyCxlGroup.setLayoutData(voyCxlGridData);
			voyCxlGroup.setLayout(new GridLayout());
			voyCxlGroup.setText("Voyage Cancel");
			{
				final Composite voyageCancelComposite = new Composite(voyCxlGroup, SWT.NONE);
				GridData gd_voyageCancelComposite = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
				voyageCancelComposite.setLayoutData(gd_voyageCancelComposite);
				GridLayout gridLayout_24 = new GridLayout();
				gridLayout_24.numColumns = 2;
				voyageCancelComposite.setLayout(gridLayout_24);
				{
					final Label voyageCancelLabel = new Label(voyageCancelComposite, SWT.NONE);
					voyageCancelLabel.setText("Cancel");
				}
				// Read-only cancel flag of the loaded voyage.
				voyageConcelText = new Text(voyageCancelComposite, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
				GridData gd_voyageConcelText = new GridData(SWT.FILL, SWT.CENTER, true, false);
				voyageConcelText.setLayoutData(gd_voyageConcelText);
				{
					final Label voyageCancelReasonLabel = new Label(voyageCancelComposite, SWT.NONE);
					voyageCancelReasonLabel.setText("Reason");
				}
				{
					// Disabled reason combo; its text is set directly from voyCxlRsnCd on load.
					cmbVoyCxlReason = new Combo(voyageCancelComposite, SWT.NONE);
					GridData gd_cmbReason = new GridData(SWT.FILL, SWT.CENTER, true, false);
					gd_cmbReason.widthHint = 190;
					cmbVoyCxlReason.setLayoutData(gd_cmbReason);
					cmbVoyCxlReason.setEnabled(false);
				}
				{
					final Label voyageCancelRemarkLabel = new Label(voyageCancelComposite, SWT.NONE);
					voyageCancelRemarkLabel.setText("Remarks");
				}
				{
					txtVoyCxlRemarks = new Text(voyageCancelComposite, SWT.MULTI | SWT.BORDER | SWT.READ_ONLY);
					txtVoyCxlRemarks.setTextLimit(200);
					GridData gd_txtRemark = new GridData(SWT.FILL, SWT.FILL, true, false);
					gd_txtRemark.heightHint = 30;
					txtVoyCxlRemarks.setLayoutData(gd_txtRemark);
				}
			}
		}
		{
			final Group vslStopGroup = new Group(body4thComposite, SWT.NONE);
			GridData vslStopGridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			vslStopGroup.setLayoutData(vslStopGridData);
			vslStopGroup.setLayout(new GridLayout());
			vslStopGroup.setText("Vessel Operation Stoppage");

			final Composite vslOprStopComposite = new Composite(vslStopGroup, SWT.NONE);
			GridData vslOprStopGridData = new GridData(SWT.FILL, SWT.CENTER, false, false);
			vslOprStopComposite.setLayoutData(vslOprStopGridData);
			GridLayout vslOprStopGridLayout = new GridLayout();
			vslOprStopGridLayout.numColumns = 4;
			vslOprStopComposite.setLayout(vslOprStopGridLayout);
			{
				final Label ttStopLabel = new Label(vslOprStopComposite, SWT.NONE);
				ttStopLabel.setLayoutData(new GridData(100, SWT.DEFAULT));
				ttStopLabel.setText("Total Stop Time");
			}

			{
				// Read-only total stop minutes from ttlStopTime.
				ttStopText = new Text(vslOprStopComposite, SWT.BORDER | SWT.RIGHT | SWT.READ_ONLY);
				final GridData ttStopGridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
				ttStopGridData.widthHint = 40;
				ttStopText.setLayoutData(ttStopGridData);
			}
			{
				final Label ttStopMinLabel = new Label(vslOprStopComposite, SWT.NONE);
				ttStopMinLabel.setText("(Min)");
			}

			{
				// Opens the stop dialog for the current vessel and voyage.
				ttStopButton = new Button(vslOprStopComposite, SWT.NONE);
				final GridData ttStopButtonGridData = new GridData(SWT.CENTER, SWT.CENTER, true, false);
				ttStopButton.setLayoutData(ttStopButtonGridData);
				ttStopButton.setText("+");
			}
			{
				// Spans all four columns, below the total and the button.
				lstStop = new List(vslOprStopComposite, SWT.V_SCROLL | SWT.BORDER);
				final GridData gd_lstStop = new GridData(SWT.LEFT, SWT.CENTER, false, false, 4, 1);
				gd_lstStop.heightHint = 30;
				gd_lstStop.widthHint = 210;
				lstStop.setLayoutData(gd_lstStop);
			}
		}

		{
			final Group delayInformationGroup = new Group(body4thComposite, SWT.NONE);
			GridData gd_delayInformationGroup = new GridData(SWT.FILL, SWT.FILL, true, true);
			delayInformationGroup.setLayoutData(gd_delayInformationGroup);
			delayInformationGroup.setLayout(new GridLayout());
			delayInformationGroup.setText("Delay Information");
			{
				final Composite delayComposite = new Composite(delayInformationGroup, SWT.NONE);
				GridData delayGridData = new GridData(SWT.FILL, SWT.CENTER, false, false);
				delayComposite.setLayoutData(delayGridData);
				GridLayout delayGridLayout = new GridLayout();
				delayGridLayout.numColumns = 3;
				delayComposite.setLayout(delayGridLayout);
				{
					final Label brthWdoLabel = new Label(delayComposite, SWT.NONE);
					brthWdoLabel.setLayoutData(new GridData(100, SWT.DEFAULT));
					brthWdoLabel.setText("Berthing Window");
				}
				{
					// Berthing window in hh.mm, derived on load from ATA and the long-term ETA.
					brthWdoText = new Text(delayComposite, SWT.BORDER | SWT.RIGHT | SWT.READ_ONLY);
					final GridData brthWdoGridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
					brthWdoGridData.widthHint = 80;
					brthWdoText.setLayoutData(brthWdoGridData);
				}

				{
					final Label brthWdoHhMmLabel = new Label(delayComposite, SWT.NONE);
					brthWdoHhMmLabel.setText("hh.mm");
				}

				{
					final Label brthWdoRSLabel = new Label(delayComposite, SWT.NONE);
					brthWdoRSLabel.setLayoutData(new GridData(100, SWT.DEFAULT));
					brthWdoRSLabel.setText("Reason");
				}

				{
					// Reason combos span two columns and stay editable; the code before the colon
					// is saved.
					cmbBrthWdo = new Combo(delayComposite, SWT.NONE);
					final GridData brthWdoRSGridData = new GridData(SWT.LEFT, SWT.CENTER, true, false, 2, 1);
					brthWdoRSGridData.widthHint = 100;
					cmbBrthWdo.setLayoutData(brthWdoRSGridData);
				}

				{
					final Label arrDlayLabel = new Label(delayComposite, SWT.NONE);
					arrDlayLabel.setLayoutData(new GridData(100, SWT.DEFAULT));
					arrDlayLabel.setText("Arrival Delay");
				}
				{
					// Arrival delay in hh.mm, derived on load from ATB, ATA and the arrival
					// manoeuvring time.
					arrDlayText = new Text(delayComposite, SWT.BORDER | SWT.RIGHT | SWT.READ_ONLY);
					final GridData arrDlayGridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
					arrDlayGridData.widthHint = 30;
					arrDlayText.setLayoutData(arrDlayGridData);
				}

				{
					final Label arrDlayHhMmLabel = new Label(delayComposite, SWT.NONE);
					arrDlayHhMmLabel.setText("hh.mm");
				}

				{
					final Label arrDlayRSLabel = new Label(delayComposite, SWT.NONE);
					arrDlayRSLabel.setLayoutData(new GridData(100, SWT.DEFAULT));
					arrDlayRSLabel.setText("Reason");
				}

				{
					cmbArrDlay = new Combo(delayComposite, SWT.NONE);
					final GridData arrDlayRSGridData = new GridData(SWT.LEFT, SWT.CENTER, true, false, 2, 1);
					arrDlayRSGridData.widthHint = 100;
					cmbArrDlay.setLayoutData(arrDlayRSGridData);
				}

				{
					final Label lsngDlayLabel = new Label(delayComposite, SWT.NONE);
					lsngDlayLabel.setLayoutData(new GridData(100, SWT.DEFAULT));
					lsngDlayLabel.setText("Lashing Delay");
				}
				{
					// Lashing delay, the ATB-to-lashing-commence gap.
					lsngDlayText = new Text(delayComposite, SWT.BORDER | SWT.RIGHT | SWT.READ_ONLY);
					final GridData lsngDlayGridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
					lsngDlayGridData.widthHint = 30;
					lsngDlayText.setLayoutData(lsngDlayGridData);
				}

				{
					final Label lsngDlayHhMmLabel = new Label(delayComposite, SWT.NONE);
					lsngDlayHhMmLabel.setText("hh.mm");
				}

				{
					final Label lsngDlayRSLabel = new Label(delayComposite, SWT.NONE);
					lsngDlayRSLabel.setLayoutData(new GridData(100, SWT.DEFAULT));
					lsngDlayRSLabel.setText("Reason");
				}

				{
					cmbLsngDlay = new Combo(delayComposite, SWT.NONE);
					final GridData lsngDlayRSGridData = new GridData(SWT.LEFT, SWT.CENTER, true, false, 2, 1);
					lsngDlayRSGridData.widthHint = 100;
					cmbLsngDlay.setLayoutData(lsngDlayRSGridData);
				}

				{
					final Label wrkDlayLabel = new Label(delayComposite, SWT.NONE);
					wrkDlayLabel.setLayoutData(new GridData(100, SWT.DEFAULT));
					wrkDlayLabel.setText("Work Delay");
				}
				{
					// Work delay, from ATB to the earlier of discharge and load commence.
					wrkDlayText = new Text(delayComposite, SWT.BORDER | SWT.RIGHT | SWT.READ_ONLY);
					final GridData wrkDlayGridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
					wrkDlayGridData.widthHint = 30;
					wrkDlayText.setLayoutData(wrkDlayGridData);
				}

				{
					final Label wrkDlayHhMmLabel = new Label(delayComposite, SWT.NONE);
					wrkDlayHhMmLabel.setText("hh.mm");
				}

				{
					final Label wrkDlayRSLabel = new Label(delayComposite, SWT.NONE);
					wrkDlayRSLabel.setLayoutData(new GridData(100, SWT.DEFAULT));
					wrkDlayRSLabel.setText("Reason");
				}

				{
					cmbWrkDlay = new Combo(delayComposite, SWT.NONE);
					final GridData wrkDlayRSGridData = new GridData(SWT.LEFT, SWT.CENTER, true, false, 2, 1);
					wrkDlayRSGridData.widthHint = 100;
					cmbWrkDlay.setLayoutData(wrkDlayRSGridData);
				}

				{
					final Label depDlayLabel = new Label(delayComposite, SWT.NONE);
					depDlayLabel.setLayoutData(new GridData(100, SWT.DEFAULT));
					depDlayLabel.setText("Departure Delay");
				}
				{
					// Departure delay, from the later of discharge and load completion to ATD.
					depDlayText = new Text(delayComposite, SWT.BORDER | SWT.RIGHT | SWT.READ_ONLY);
					final GridData depDlayGridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
					depDlayGridData.widthHint = 30;
					depDlayText.setLayoutData(depDlayGridData);
				}

				{
					final Label depDlayHhMmLabel = new Label(delayComposite, SWT.NONE);
					depDlayHhMmLabel.setText("hh.mm");
				}

				{
					final Label depDlayRSLabel = new Label(delayComposite, SWT.NONE);
					depDlayRSLabel.setLayoutData(new GridData(100, SWT.DEFAULT));
					depDlayRSLabel.setText("Reason");
				}

				{
					cmbDepDlay = new Combo(delayComposite, SWT.NONE);
					final GridData depDlayRSGridData = new GridData(SWT.LEFT, SWT.CENTER, true, false, 2, 1);
					depDlayRSGridData.widthHint = 100;
					cmbDepDlay.setLayoutData(depDlayRSGridData);
				}
			}
		}

		// Voyage Remark
		final Group remarksGroup = new Group(body4thComposite, SWT.NONE);
		GridData gd_remarksGroup = new GridData(SWT.FILL, SWT.CENTER, true, false);
		remarksGroup.setLayoutData(gd_remarksGroup);
		remarksGroup.setLayout(new GridLayout());
		remarksGroup.setText("Voyage Remark");
		remarksGroup.setVisible(true);
		{
			final Composite remarksComposite = new Composite(remarksGroup, SWT.NONE);
			GridData gd_remarksComposite = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_remarksComposite.widthHint = 250;
			remarksComposite.setLayoutData(gd_remarksComposite);
			remarksComposite.setLayout(new GridLayout());
			// Voyage remark, up to 200 characters, saved as remark.
			remarksText = new Text(remarksComposite, SWT.MULTI | SWT.BORDER);
			remarksText.setTextLimit(200);
			GridData gd_remarksText = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_remarksText.heightHint = 37;
			remarksText.setLayoutData(gd_remarksText);
		}

		// Fixes the scrollable content size at 1250 by 870 once the four body columns exist.
		CommonCompositeHandler.setScrollViewSize(scrolledComposite, borderComposite, 1250, 870);

		// Month Seq
		final Group monthSeqGroup = new Group(topGroup, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 7;
		// Seven cells: year, dash, month, dash, sequence, the picker button and the format
		// caption.
		monthSeqGroup.setLayout(gridLayout_2);
		monthSeqGroup.setText("Month Seq");
		{
			// Read-only; only openVesselVoyageData and the VVD combo's year change write these
			// parts.
			monthSeqYearText = new Text(monthSeqGroup, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
			GridData gd_monthSeqYearText = new GridData(25, SWT.DEFAULT);
			monthSeqYearText.setLayoutData(gd_monthSeqYearText);
			monthSeqYearText.setTextLimit(4);
		}
		{
			final Label label = new Label(monthSeqGroup, SWT.NONE);
			label.setText("-");
		}
		{
			monthSeqMonthText = new Text(monthSeqGroup, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
			GridData gd_monthSeqMonthText = new GridData(15, SWT.DEFAULT);
			monthSeqMonthText.setLayoutData(gd_monthSeqMonthText);
			monthSeqMonthText.setTextLimit(2);
		}
		{
			final Label label = new Label(monthSeqGroup, SWT.NONE);
			label.setText("-");
		}
		{
			monthSeqSeqText = new Text(monthSeqGroup, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
			GridData gd_monthSeqSeqText = new GridData(20, SWT.DEFAULT);
			monthSeqSeqText.setLayoutData(gd_monthSeqSeqText);
			monthSeqSeqText.setTextLimit(3);
		}
		// Opens the year/month sequence dialog seeded with the shown year and month.
		final Button monthSeqButton = new Button(monthSeqGroup, SWT.NONE);
		monthSeqButton.setText("...");
		{
			final Label yyyymmseqLabel = new Label(monthSeqGroup, SWT.NONE);
			yyyymmseqLabel.setText("(yyyy-mm-seq)");
		}

		// Starts hidden and becomes visible after a successful load. It gets a third column only
		// when the vessel-change button will be added.
		operatorPodGroup = new Group(topGroup, SWT.NONE);
		operatorPodGroup.setVisible(false);
		final GridLayout gridLayout_26 = new GridLayout();
		// The same config flag is read again below to decide whether the button and its listener
		// exist.
		if (ConfigCache.getBoolean("VESSEL_CODE_CHANGE")) {
			gridLayout_26.numColumns = 3;
		} else {
			gridLayout_26.numColumns = 2;
		}
		operatorPodGroup.setLayout(gridLayout_26);

		final Button containerOperatorButton = new Button(operatorPodGroup, SWT.NONE);
		final GridData gd_containerOperatorButton = new GridData(SWT.CENTER, SWT.CENTER, true, false);
		containerOperatorButton.setLayoutData(gd_containerOperatorButton);
		containerOperatorButton.setText("Container Operator");

		final Button portOfDischargingButton = new Button(operatorPodGroup, SWT.NONE);
		final GridData gd_portOfDischargingButton = new GridData(SWT.CENTER, SWT.CENTER, true, false);
		portOfDischargingButton.setLayoutData(gd_portOfDischargingButton);
		portOfDischargingButton.setText("Port of Discharge");

		// Creates the vessel-change button only under the flag; btnVvdChange stays null otherwise.
		if (ConfigCache.getBoolean("VESSEL_CODE_CHANGE")) {
			// Vessel Code Change Button //
			btnVvdChange = new TButton(operatorPodGroup, SWT.CENTER, "BRT_VSL_VOY_BTN");
			final GridData gd_vslchange = new GridData(SWT.CENTER, SWT.CENTER, true, false);
			btnVvdChange.setLayoutData(gd_vslchange);
			btnVvdChange.setText("Vessel Change");
			btnVvdChange.setToolTipText("Vessel Code Change");
		}

		// ************************************* Event Section Start *************************************/
		startPositionText.addKeyListener(new NumberFormattedKeyAdapter("number"));
		// Numeric key adapters on the count and draft fields; the start position adapter above
		// uses the "number" mode.
		numberOfGCText.addKeyListener(new NumberFormattedKeyAdapter());
		dischargingText.addKeyListener(new NumberFormattedKeyAdapter());
		loadingText.addKeyListener(new NumberFormattedKeyAdapter());
		shiftingText.addKeyListener(new NumberFormattedKeyAdapter());

		arrivalDraftText.addKeyListener(new NumberFormattedKeyAdapter());
		sailDraftText.addKeyListener(new NumberFormattedKeyAdapter());

		// Each date field gets a "-" date adapter and each time field a ":" time adapter, so typed
		// digits take the displayed yyyy-mm-dd and hh:mm forms.
		etaDateText.addKeyListener(new DateFormattedKeyAdapter(etaDateText, "-"));
		etaTimeText.addKeyListener(new TimeFormattedKeyAdapter(etaTimeText, ":"));
		etbDateText.addKeyListener(new DateFormattedKeyAdapter(etbDateText, "-"));
		etbTimeText.addKeyListener(new TimeFormattedKeyAdapter(etbTimeText, ":"));
		etdDateText.addKeyListener(new DateFormattedKeyAdapter(etdDateText, "-"));
		etdTimeText.addKeyListener(new TimeFormattedKeyAdapter(etdTimeText, ":"));
		cctDateText.addKeyListener(new DateFormattedKeyAdapter(cctDateText, "-"));
		cctTimeText.addKeyListener(new TimeFormattedKeyAdapter(cctTimeText, ":"));

		estimatedWorkCommenceDateText.addKeyListener(new DateFormattedKeyAdapter(estimatedWorkCommenceDateText, "-"));
		estimatedWorkCommenceTimeText.addKeyListener(new TimeFormattedKeyAdapter(estimatedWorkCommenceTimeText, ":"));
		estimatedWorkCompleteDateText.addKeyListener(new DateFormattedKeyAdapter(estimatedWorkCompleteDateText, "-"));
		estimatedWorkCompleteTimeText.addKeyListener(new TimeFormattedKeyAdapter(estimatedWorkCompleteTimeText, ":"));

		vsaDateText.addKeyListener(new DateFormattedKeyAdapter(vsaDateText, "-"));
		vsaTimeText.addKeyListener(new TimeFormattedKeyAdapter(vsaTimeText, ":"));
		vsdDateText.addKeyListener(new DateFormattedKeyAdapter(vsdDateText, "-"));
		vsdTimeText.addKeyListener(new TimeFormattedKeyAdapter(vsdTimeText, ":"));

		firstLineDateText.addKeyListener(new DateFormattedKeyAdapter(firstLineDateText, "-"));
		firstLineTimeText.addKeyListener(new TimeFormattedKeyAdapter(firstLineTimeText, ":"));
		lastLineDateText.addKeyListener(new DateFormattedKeyAdapter(lastLineDateText, "-"));
		lastLineTimeText.addKeyListener(new TimeFormattedKeyAdapter(lastLineTimeText, ":"));
		gangwaySecuredDateText.addKeyListener(new DateFormattedKeyAdapter(gangwaySecuredDateText, "-"));
		gangwaySecuredTimeText.addKeyListener(new TimeFormattedKeyAdapter(gangwaySecuredTimeText, ":"));

		binsArrangedDateText.addKeyListener(new DateFormattedKeyAdapter(binsArrangedDateText, "-"));
		binsArrangedTimeText.addKeyListener(new TimeFormattedKeyAdapter(binsArrangedTimeText, ":"));
		lashingMaterialArrangedDateText.addKeyListener(new DateFormattedKeyAdapter(lashingMaterialArrangedDateText, "-"));
		lashingMaterialArrangedTimeText.addKeyListener(new TimeFormattedKeyAdapter(lashingMaterialArrangedTimeText, ":"));

		cranePositionDateText.addKeyListener(new DateFormattedKeyAdapter(cranePositionDateText, "-"));
		cranePositionTimeText.addKeyListener(new TimeFormattedKeyAdapter(cranePositionTimeText, ":"));

		ltaDateText.addKeyListener(new DateFormattedKeyAdapter(ltaDateText, "-"));
		ltaTimeText.addKeyListener(new TimeFormattedKeyAdapter(ltaTimeText, ":"));
		qurnDateText.addKeyListener(new DateFormattedKeyAdapter(qurnDateText, "-"));
		qurnTimeText.addKeyListener(new TimeFormattedKeyAdapter(qurnTimeText, ":"));
		cstmsDateText.addKeyListener(new DateFormattedKeyAdapter(cstmsDateText, "-"));
		cstmsTimeText.addKeyListener(new TimeFormattedKeyAdapter(cstmsTimeText, ":"));

		// The dialog gets the current year and month text; its result is not read back here.
		monthSeqButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// parent is an effectively final parameter, so the listener can use its shell.
				final YearMonthSequenceDialog yearMonthSequenceDialog = new YearMonthSequenceDialog(parent.getShell());
				final String monthSeqYear = monthSeqYearText.getText();
				final String monthSeqMonth = monthSeqMonthText.getText();
				yearMonthSequenceDialog.open(monthSeqYear, monthSeqMonth);
			}
		});

		// Opens or activates the container operator view and gives it the static vessel and voyage
		// before asking it to fill its table.
		containerOperatorButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				try {
					int instanceNum = 0;
					// instanceNum++ returns 0 before incrementing, so the secondary id is always
					// "0". Repeated clicks therefore show the same view instance rather than new
					// ones.
					final ContainerOperatorView cov = (ContainerOperatorView) getSite().getWorkbenchWindow().getActivePage().showView("com.evratia.view.berth.container.operator",
							Integer.toString(instanceNum++), IWorkbenchPage.VIEW_ACTIVATE);
					// Hands over the class-level vessel and voyage last set by this view.
					cov.vessel = getVessel();
					cov.voyage = getVoyage();
					cov.setContainerOperatorTable();
				} catch (PartInitException pie) {
					log.error("Open Application View Error", pie);
				}
			}
		});

		// Shows the port-of-discharge view under the same fixed secondary id "0"; no vessel or
		// voyage is passed to it.
		portOfDischargingButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				try {
					int instanceNum = 0;
					getSite().getWorkbenchWindow().getActivePage().showView("com.evratia.view.berth.port.of.discharge", Integer.toString(instanceNum++), IWorkbenchPage.VIEW_ACTIVATE);
				} catch (PartInitException pie) {
					log.error("Open Application View Error", pie);
				}
			}
		});

		// Registered only when the button was created under the same flag.
		if (ConfigCache.getBoolean("VESSEL_CODE_CHANGE")) {
			btnVvdChange.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
						// Refreshes the class-level vessel and voyage before the dialog opens.
						vessel = vvdCombo.getVessel();
						voyage = vvdCombo.getVvd().getVoyage();

						String strVessel = NullChecker.fixNullString(vvdCombo.getVessel());
						String strVoyage = NullChecker.fixNullString(vvdCombo.getVvd().getVoyage());
						String strUserVoy = vvdCombo.getVvd().getUserVoyage();

						// Does nothing while vessel, voyage or user voyage is empty, or while the
						// user voyage still reads "Rotation #".
						if (("".equals(strVessel)) || ("".equals(strVoyage)) || ("".equals(strUserVoy)) || ("Rotation #".equals(strUserVoy))) {
							return;
						}

						// A modal dialog shell; open blocks until the dialog returns its result
						// map.
						Shell shell = new Shell(SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
						VesselCodeChangeView vesselChange = new VesselCodeChangeView(shell);

						// A null map means nothing to do. The "result" entry is "00" on success;
						// any other non-empty text is shown to the user.
						HashMap<String, String> result = vesselChange.open(strVessel, strVoyage, strUserVoy);
						if(result != null) {
							// On success the combo selection is cleared and the vessel returned by
							// the dialog is selected.
							if("00".equals(result.get("result"))) {
								vvdCombo.clearSelection();
								vvdCombo.setVessel(result.get("vessel"));
							} else {
								// An empty result string produces no message.
								if(!"".equals(result.get("result")))
									MessageHandler.openMessageChange("WN000", "#usermsg#", result.get("result"));
							}
						}
					}
			});
		}

		// External numbers are upper-cased when focus leaves the field.
		sailingNumberExternalInText.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				sailingNumberExternalInText.setText(sailingNumberExternalInText.getText().toUpperCase());
			}
		});
		// Enter moves focus through a fixed chain: external in, external out, reference voyage,
		// berth, side, bitt, start position, berth position, crane count, discharging, loading,
		// shifting, vessel type, drafts, ETA, ETB, ETD, CCT, estimated work times, in-service,
		// out-service, Apply. Changing one link changes the keyboard path.
		sailingNumberExternalInText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					sailingNumberExternalOutText.setFocus();
				}
			}
		});

		sailingNumberExternalOutText.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				sailingNumberExternalOutText.setText(sailingNumberExternalOutText.getText().toUpperCase());
			}
		});
		sailingNumberExternalOutText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					nisVoyageText.setFocus();
				}
			}
		});

		nisVoyageText.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				nisVoyageText.setText(nisVoyageText.getText().toUpperCase());
			}
		});
		nisVoyageText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					berthCombo.setFocus();
				}
			}
		});

		// Snaps the typed berth to the first item whose code starts with the typed code, or clears
		// it.
		berthCombo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(berthCombo);
			}
		});
		berthCombo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					alongSideCombo.setFocus();
				}
			}
		});

		// After normalising the side, the bridge position is recomputed only when both side and
		// start position are filled; otherwise it is cleared.
		alongSideCombo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(alongSideCombo);

				// An empty side leaves nothing to compute from.
				if (!"".equals(alongSideCombo.getText())) {
					if (!"".equals(startPositionText.getText())) {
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
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					bittNoCombo.setFocus();
				}
			}
		});
		// Picking from the list also recomputes the bridge position.
		alongSideCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (!"".equals(startPositionText.getText())) {
					bridgePositionText.setText(getBridgePosition());
				} else {
					bridgePositionText.setText("");
				}
			}
		});

		bittNoCombo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					startPositionText.setFocus();
				}
			}
		});

		// Same rule as the modify listener: recompute when a side is set, then clear again when
		// the start position is empty.
		startPositionText.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				if (!"".equals(alongSideCombo.getText())) {
					bridgePositionText.setText(getBridgePosition());
				} else {
					bridgePositionText.setText("");
				}

				// Runs after the first branch, so an empty start position always ends with a blank
				// bridge position.
				if("".equals(startPositionText.getText())) {
					bridgePositionText.setText("");
				}
			}
		});

		// Enter moves to berth position and fills an empty one with index 1, "C : Center".
		startPositionText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					berthPositionCombo.setFocus();
					// select(1) relies on the order set in setBerthPositionCombo.
					if ("".equals(berthPositionCombo.getText()))
						berthPositionCombo.select(1);
				}
			}
		});

		// Fires on every change, including setText during load, so each keystroke calls
		// getBridgePosition and its terminal lookup.
		startPositionText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				if (!"".equals(alongSideCombo.getText())) {
					bridgePositionText.setText(getBridgePosition());
				} else {
					bridgePositionText.setText("");
				}

				if("".equals(startPositionText.getText())) {
					bridgePositionText.setText("");
				}
			}
		});

		// After normalising, an empty berth position falls back to index 1, "C : Center".
		berthPositionCombo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(berthPositionCombo);
				// Focus loss therefore never leaves this combo blank.
				if ("".equals(berthPositionCombo.getText()))
					berthPositionCombo.select(1);
			}
		});
		berthPositionCombo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					numberOfGCText.setFocus();
				}
			}
		});
		numberOfGCText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					dischargingText.setFocus();
				}
			}
		});
		dischargingText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					loadingText.setFocus();
				}
			}
		});

		loadingText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					shiftingText.setFocus();
				}
			}
		});

		shiftingText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					vesselTypeCombo.setFocus();
				}
			}
		});
		vesselTypeCombo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(vesselTypeCombo);
			}
		});
		vesselTypeCombo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					arrivalDraftText.setFocus();
				}
			}
		});

		arrivalDraftText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					sailDraftText.setFocus();
				}
			}
		});

		sailDraftText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					etaDateText.setFocus();
				}
			}
		});

		// Service combos snap typed codes to a listed item or clear them on focus loss.
		inServiceCombo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(inServiceCombo);
			}
		});
		inServiceCombo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					outServiceCombo.setFocus();
				}
			}
		});
		outServiceCombo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(outServiceCombo);
			}
		});
		outServiceCombo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					applyButton.setFocus();
				}
			}
		});

		consortiumCombo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(consortiumCombo);
			}
		});
		consortiumCombo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					exceptEmptyButton.setFocus();
				}
			}
		});

		// Date fields handle Enter, copy, paste and cut; the time fields below handle only Enter
		// and copy. Copy puts the whole field text on the system clipboard through AWT, not only
		// the selection.
		etaDateText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					etaTimeText.setFocus();
				}
				// Copy
				if (((e.stateMask & SWT.CTRL) != 0) && (e.keyCode == 99)) {
					// The StringSelection is passed as both contents and owner.
					StringSelection ss = new StringSelection(((Text) e.widget).getText());
					Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss, ss);
					ss = null;
				}
				// paste
				if (((e.stateMask & SWT.CTRL) != 0) && (e.keyCode == 118)) {
					etaDateText.paste();
				}
				// cut
				if (((e.stateMask & SWT.CTRL) != 0) && (e.keyCode == 120)) {
					etaDateText.cut();
				}
			}
		});
		// Time fields copy their full text the same way as the date fields.
		etaTimeText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					etbDateText.setFocus();
				}
				// Copy
				if (((e.stateMask & SWT.CTRL) != 0) && (e.keyCode == 99)) {
					StringSelection ss = new StringSelection(((Text) e.widget).getText());
					Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss, ss);
					ss = null;
				}
			}
		});

		etbDateText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					etbTimeText.setFocus();
				}
				// Copy
				if (((e.stateMask & SWT.CTRL) != 0) && (e.keyCode == 99)) {
					StringSelection ss = new StringSelection(((Text) e.widget).getText());
					Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss, ss);
					ss = null;
				}
				// paste
				if (((e.stateMask & SWT.CTRL) != 0) && (e.keyCode == 118)) {
					etbDateText.paste();
				}
				// cut
				if (((e.stateMask & SWT.CTRL) != 0) && (e.keyCode == 120)) {
					etbDateText.cut();
				}
			}
		});
		etbTimeText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					etdDateText.setFocus();
				}
				// Copy
				if (((e.stateMask & SWT.CTRL) != 0) && (e.keyCode == 99)) {
					StringSelection ss = new StringSelection(((Text) e.widget).getText());
					Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss, ss);
					ss = null;
				}
			}
		});
		etdDateText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					etdTimeText.setFocus();
				}
				// Copy
				if (((e.stateMask & SWT.CTRL) != 0) && (e.keyCode == 99)) {
					StringSelection ss = new StringSelection(((Text) e.widget).getText());
					Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss, ss);
					ss = null;
				}
				// paste
				if (((e.stateMask & SWT.CTRL) != 0) && (e.keyCode == 118)) {
					etdDateText.paste();
				}
				// cut
				if (((e.stateMask & SWT.CTRL) != 0) && (e.keyCode == 120)) {
					etdDateText.cut();
				}
			}
		});
		etdTimeText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					cctDateText.setFocus();
				}
				// Copy
				if (((e.stateMask & SWT.CTRL) != 0) && (e.keyCode == 99)) {
					StringSelection ss = new StringSelection(((Text) e.widget).getText());
					Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss, ss);
					ss = null;
				}
			}
		});
		cctDateText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					cctTimeText.setFocus();
				}
				// Copy
				if (((e.stateMask & SWT.CTRL) != 0) && (e.keyCode == 99)) {
					StringSelection ss = new StringSelection(((Text) e.widget).getText());
					Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss, ss);
					ss = null;
				}
				// paste
				if (((e.stateMask & SWT.CTRL) != 0) && (e.keyCode == 118)) {
					cctDateText.paste();
				}
				// cut
				if (((e.stateMask & SWT.CTRL) != 0) && (e.keyCode == 120)) {
					cctDateText.cut();
				}
			}
		});
		cctTimeText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					estimatedWorkCommenceDateText.setFocus();
				}
				// Copy
				if (((e.stateMask & SWT.CTRL) != 0) && (e.keyCode == 99)) {
					StringSelection ss = new StringSelection(((Text) e.widget).getText());
					Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss, ss);
					ss = null;
				}
			}
		});
		estimatedWorkCommenceDateText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					estimatedWorkCommenceTimeText.setFocus();
				}
				// Copy
				if (((e.stateMask & SWT.CTRL) != 0) && (e.keyCode == 99)) {
					StringSelection ss = new StringSelection(((Text) e.widget).getText());
					Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss, ss);
					ss = null;
				}
			}
		});
		estimatedWorkCommenceTimeText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					estimatedWorkCompleteDateText.setFocus();
				}
			}
		});
		estimatedWorkCompleteDateText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					estimatedWorkCompleteTimeText.setFocus();
				}
				// Copy
				if (((e.stateMask & SWT.CTRL) != 0) && (e.keyCode == 99)) {
					StringSelection ss = new StringSelection(((Text) e.widget).getText());
					Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss, ss);
					ss = null;
				}
			}
		});
		estimatedWorkCompleteTimeText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					inServiceCombo.setFocus();
				}
			}
		});
		// A non-empty ETB date also becomes the estimated work commence date.
		etbDateText.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				if (!"".equals(etbDateText.getText())) {
					estimatedWorkCommenceDateText.setText(etbDateText.getText());
				}
			}
		});

		// focusGained clears isFocusLost so each new visit to the ETB time can ask the ETB-change
		// question again.
		etbTimeText.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
				isFocusLost = false;
			}

			@Override
			public void focusLost(FocusEvent e) {
				// Nothing happens unless both ETB date and time are filled; the time is then
				// copied to estimated work commence.
				if (!NullChecker.isNullOrEmpty(etbDateText.getText())
						&& !NullChecker.isNullOrEmpty(etbTimeText.getText())) {
					estimatedWorkCommenceTimeText.setText(etbTimeText.getText());

					// The terminal list is fetched on every focus loss.
					BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl) ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
					ArrayList<TerminalCodeDomain> terminalCodeList = berthShipCodeService.getListCdsTerminal();

					// 첫 번째 TML_CY 터미널 코드만 사용
					TerminalCodeDomain terminalCodeDomain = null;
					// Only the first entry coded "TML_CY" is used. Its default ETA lead time and
					// CCT value feed setEta and setCct.
					for (Iterator iterator = terminalCodeList.iterator(); iterator.hasNext();) {
						TerminalCodeDomain candidate = (TerminalCodeDomain) iterator.next();
						if ("TML_CY".equals(candidate.getCdsTmnlCode())) {
							terminalCodeDomain = candidate;
							break;
						}
					}
					// Without a TML_CY terminal, ETA and CCT are left untouched.
					if (terminalCodeDomain == null) {
						return;
					}

					// When the ETB differs from the loaded one and the question was not yet asked
					// on this visit, the user may recompute ETA and CCT from the terminal
					// defaults. Either answer ends the handler, so the empty-field defaults below
					// are skipped.
					if (isChangeEtb() && !isFocusLost) {
						String msg = "ETB has been changed. \nDo you want to change ETA and CCT?";
						if (MessageDialog.openConfirm(getSite().getShell(), "CONFIRM", msg)) {
							setEta(terminalCodeDomain.getCdsTmnlEtatime());
							setCct(terminalCodeDomain.getCdsTmnlCctover());
						}
						// Set even when the user declines, so leaving the field again on this
						// visit does not repeat the dialog.
						isFocusLost = true;
						return;
					}
					// Without an ETB change, ETA and CCT are filled from the terminal defaults
					// only where their time field is still empty.
					if (NullChecker.isNullOrEmpty(etaTimeText.getText())) {
						setEta(terminalCodeDomain.getCdsTmnlEtatime());
					}
					if (NullChecker.isNullOrEmpty(cctTimeText.getText())) {
						setCct(terminalCodeDomain.getCdsTmnlCctover());
					}
				}
			}
		});
		// A non-empty ETD date also becomes the estimated work complete date.
		etdDateText.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				if (!"".equals(etdDateText.getText())) {
					estimatedWorkCompleteDateText.setText(etdDateText.getText());
				}
			}
		});

		// The ETD time is copied only when the date is also filled.
		etdTimeText.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				if (!"".equals(etdDateText.getText()) && !"".equals(etdTimeText.getText())) {
					estimatedWorkCompleteTimeText.setText(etdTimeText.getText());
				}
			}
		});
		vsdDateText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					vsdTimeText.setFocus();
				}
			}
		});
		vsdTimeText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					vsaDateText.setFocus();
				}
			}
		});

		vsaDateText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					vsaTimeText.setFocus();
				}
			}
		});

		vsaTimeText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
				}
			}
		});
		// Rebuilds the operators and ports for the out-service lane, then stores the out-service
		// code on the voyage. Both rebuilds read the combos, so they use the lane currently shown.
		applyButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Each helper first deletes the voyage's rows and then inserts fresh rows for the
				// lane.
				applyVoyageOperator();
				applyLanePort();

				BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
				VoyageDomain voyageDomainParameter = new VoyageDomain();
				vessel = vvdCombo.getVessel();
				voyage = vvdCombo.getVvd().getVoyage();
				voyageDomainParameter.setVessel(vessel);
				voyageDomainParameter.setVoyage(voyage);
				// Only the text before ":" is sent, so "P : PLANNED" style items yield their code.
				voyageDomainParameter.setOutservice(berthUtil.getTextBeforeSpliter(outServiceCombo.getText(), ":"));
				// Writes only the out-service column; other edits on screen are not saved by
				// Apply.
				berthVesselVoyageService.updateVsbVoyageOutservice(voyageDomainParameter);
			}
		});
		// Mirrors the check box into the read-only text as "Y" or empty.
		exceptEmptyButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if ("Y".equals(getButtonSelectionValue(exceptEmptyButton))) {
					exceptEmptyText.setText("Y");
				} else {
					exceptEmptyText.setText("");
				}
			}
		});

		// Total Stop Time 'plus' Button Event Control
		ttStopButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The dialog gets the class-level vessel and voyage and blocks until closed.
				final VesselVoyageStopDialog dlg = new VesselVoyageStopDialog(parent.getShell(), vessel, voyage);
				dlg.open();

				// The view reloads when getIsOK() returns false after the dialog closes.
				if (!dlg.getIsOK()) refreshView();
			}
		});
		// Total Stop Time 'plus' Button Event Control End
		// ************************************* Event Section End *************************************/
		// ****************************** ComboBox / Separator Setting Start ******************************/
		setVoyageStatusCombo();
		// All lookup combos are filled before the first load, because restoring stored codes needs
		// their items present.
		setAlongSideCombo();
		setBerthCombo();
		setVesselTypeCombo();
		setServiceCombo();
		setConsortiumCombo();
		setBerthPositionCombo();
		setBittNoCombo();
		setCellularCombo();
		setVoyCxlRsnCombo();
		setBrthWdoRsnCombo();
		setArrDlayRsnCombo();
		setLsngDlayRsnCombo();
		setWrkDlayRsnCombo();
		setDepDlayRsnCombo();

		// ****************************** ComboBox / Separator Setting End ******************************/
		createActions();
		// initializeToolBar adds the actions, so createActions must run first.
		initializeToolBar();
		// Asks the VVD combo for its current state once everything is built; the overridden
		// vvdChange(vvd, vessel) reloads the view when a selection arrives.
		vvdCombo.vvdChange();
	}

    /**
     * Takes the current vessel and voyage from the VVD combo.
     */
    public void setFocus() {
        // A null VVD leaves the class-level vessel and voyage unchanged.
        VoyageDomain vvd = vvdCombo.getVvd();
        if (vvd != null) {
            vessel = vvd.getVessel();
            voyage = vvd.getVoyage();
        }

        // Only the flag is set; nothing else in this class reads it.
        if (!isLoaded) {

            isLoaded = true;
        }
    }


    private void initializeToolBar(){
        // Search and Save are always added. New and Delete appear only when BERTH_CD_VVD is
        // enabled, giving the order Search, New, Save, Delete.
        IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();

        toolBarManager.add(searchAction);
        // The flag is read twice, once for each optional action.
        if(ConfigCache.getBoolean(ConfigIds.BERTH_CD_VVD)) {
            toolBarManager.add(newAction);
        }
        toolBarManager.add(saveAction);
        if(ConfigCache.getBoolean(ConfigIds.BERTH_CD_VVD)) {
            toolBarManager.add(deleteAction);
        }
    }

    /**
     * Builds the four toolbar actions. Each of them reads vessel and voyage from vvdCombo when it
     * runs, not when it is created.
     */
    private void createActions() {
        /**
         * <pre>
         * Search Action
         * </pre>
         */
        searchAction = new Action("Search") {
            public void run(){
                // Loads only when a vessel is typed and the VVD carries both vessel and voyage.
                if(!NullChecker.isNullOrEmpty(vvdCombo.getVessel()) && vvdCombo.getVvd() != null && vvdCombo.getVvd().getVessel() != null && vvdCombo.getVvd().getVoyage() != null) {
                    openVesselVoyageData();
                }
            }
        };
        CommonIconHandler.setActionIcon(searchAction, 1);
        searchAction.setToolTipText("Search Information");

        /**
         * <pre>
         * New Action
         * </pre>
         */
        newAction = new Action("New") {
            // Creates the next voyage for the vessel in the combo's year after an active-vessel
            // check and a confirmation. A later-year voyage blocks creation.
            public void run() {

                boolean isNewNode = false;
                // The year comes from the combo, not from the month sequence fields.
                String berthing_year = vvdCombo.getYear();

                BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory
                        .getInstance().ctx.getBean("berthVesselVoyageService");
                VoyageDomain voyageDomainParameter = new VoyageDomain();

                vessel = vvdCombo.getVessel();
                voyageDomainParameter.setVessel(vessel);
                // An empty vessel stops before any service call.
                if("".equals(vessel)) {
                    return;
                }

                // Active Vessel Check
                ContainerUtilControl containerUtilControl = (ContainerUtilControl) ContextFactory.getInstance().ctx.getBean("containerUtilService");
                // The first vessel code row decides: "N" in cdvVslActive shows WW029 and stops.
                ArrayList vessels = containerUtilControl.getVesselCodeInfo(vessel);
                // Only the first element of the returned list is read.
                if(vessel.length() < 1 || "N".equals(((HashMap)vessels.get(0)).get("cdvVslActive"))) {
                    MessageHandler.openMessageChange("WW029", "#vessel#", vessel);
                    return;
                }
                // Active Vessel Check, End

                String maxYear = berthVesselVoyageService.getMaxYearVoyage(voyageDomainParameter);
                // Both branches ask before creating and, on yes, create, select "next/year" in the
                // combo, reload, and generate default ship job queues.
                if ("".equals(maxYear)) {
                    VoyageDomain voyageDomain = new VoyageDomain();
                    voyageDomain.setVessel(vessel);
                    voyageDomain.setYear(berthing_year);
                    String nextVoyage = berthVesselVoyageService.getNextVoyage(voyageDomain).getNextVoyage();
                    isNewNode =	MessageHandler.openMessageBtnEvent(getSite().getWorkbenchWindow(), "New Node" , vessel +" "+ nextVoyage +"/" + berthing_year +" will be generated..!", "QUESTION");
                    if(isNewNode) {
                        newVesselVoyage(berthing_year);
                        // Uses the same "voyage/year" form that newVesselVoyage builds.
                        vvdCombo.setVesselVoyage(vessel, nextVoyage + "/"+ berthing_year);
                        openVesselVoyageData();
                        // Reads the class-level fields, which openVesselVoyageData has just
                        // refreshed from the new selection.
                        VesselDataManager.getInstance().generateDefaultShipJobQueues(VesselVoyageDetailView.vessel, VesselVoyageDetailView.voyage);
                    }
                } else {
                    // Integer comparison: a max year one above the combo year shows the warning
                    // and reloads without creating anything.
                    if (Integer.parseInt(maxYear) > Integer.parseInt(berthing_year)) {
                        MessageHandler.openMessage(getSite().getWorkbenchWindow(), "Next-Year Voyage already exist..!!" , "WARN");
                        openVesselVoyageData();
                        return;
                    } else {
                        VoyageDomain voyageDomain = new VoyageDomain();
                        voyageDomain.setVessel(vessel);
                        voyageDomain.setYear(berthing_year);
                        String nextvoyage = berthVesselVoyageService.getNextVoyage(voyageDomain).getNextVoyage();
                        isNewNode = MessageHandler.openMessageBtnEvent(getSite().getWorkbenchWindow(), "New Node" , vessel +" "+ nextvoyage +"/" + berthing_year +" will be generated..!", "QUESTION");
                        if(isNewNode) {
                            newVesselVoyage(berthing_year);
                            vvdCombo.setVesselVoyage(vessel, nextvoyage + "/"+ berthing_year);
                            openVesselVoyageData();
                            // Only this branch also rebuilds operators and ports from the
                            // out-service combo just loaded.
                            applyVoyageOperator();
                            applyLanePort();
                            VesselDataManager.getInstance().generateDefaultShipJobQueues(VesselVoyageDetailView.vessel, VesselVoyageDetailView.voyage);
                        }
                    }
                }
            }
        };
        CommonIconHandler.setActionIcon(newAction, 2);
        newAction.setToolTipText("New VVD");


        /**
         * <pre>
         * Save Action
         * </pre>
         */
        saveAction = new Action("Save") {
            public void run(){
                // Runs only when both vessel and voyage are non-empty after the null fix.
                vessel = vvdCombo.getVessel();
                voyage           = vvdCombo.getVvd().getVoyage();

                // fixNullString is applied in addition to the null checks.
                if ((vessel != null && !"".equals(NullChecker.fixNullString(vessel)))
                        && (voyage != null && !"".equals(NullChecker.fixNullString(voyage)))) {

                    boolean isSaveNode = false;
                    // If the ETB time has focus, focus is moved away first, so its focus-lost
                    // ETA/CCT logic runs before the save question. Focus is given back when the
                    // user declines.
                    boolean isEtbFocus = etbTimeText.isFocusControl();
                    if(isEtbFocus) {
                        sailingNumberExternalInText.setFocus();
                    }
                    // Shows "vessel voyage Do you want to save?" and returns the user's choice.
                    isSaveNode = MessageHandler.openMessageBtnEvent(getSite().getWorkbenchWindow(), "Save Node" , vessel +" "+voyage + " Do you want to save?", "QUESTION");
                    if(isSaveNode) {
                        // Moving focus again before saving lets any pending focus-lost handler
                        // write its value into the widgets first.
                        sailingNumberExternalInText.setFocus();
                        saveVesselVoyage();
                        VesselDataManager.getInstance().generateDefaultShipJobQueues(VesselVoyageDetailView.vessel, VesselVoyageDetailView.voyage);
                    } else {
                        if(isEtbFocus) {
                            etbTimeText.setFocus();
                        }
                    }
                }
            }
        };
        // The action is passed to the user-group handler under the menu name "&Vessel Voyage
        // Detail", like Delete below.
        UserGroupMenuHandler.isEnableFunctionAction("&Vessel Voyage Detail", saveAction);
        CommonIconHandler.setActionIcon(saveAction, 4);
        saveAction.setToolTipText("Save Data");

        /**
         * <pre>
         * Delete Action
         * </pre>
         */
        deleteAction = new Action("Delete") {
            // Deletes the shown voyage only when no later outbound voyage exists, the status is P,
            // the user confirms, and no completed vessel plan exists.
            public void run() {
                boolean isDeleteNode = false;
                int nVesselPlanCompleteCount = 0;

                BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory
                        .getInstance().ctx.getBean("berthVesselVoyageService");
                VoyageDomain voyageDomainParameter = new VoyageDomain();

                vessel = vvdCombo.getVessel();
                voyage = vvdCombo.getVvd().getVoyage();


                if ((vessel != null && !"".equals(NullChecker.fixNullString(vessel)))
                        && (voyage != null && !"".equals(NullChecker.fixNullString(voyage)))) {

                    voyageDomainParameter.setVessel(vessel);
                    voyageDomainParameter.setVoyage(voyage);

                    // getDeleteStatus is called twice, once for each value read.
                    String maxVoyageOut = NullChecker.fixNullStringToZero(berthVesselVoyageService.getDeleteStatus(voyageDomainParameter).getIvoyageout());
                    String status = berthVesselVoyageService.getDeleteStatus(voyageDomainParameter).getStatus();
                    String outVoyage = NullChecker.fixNullStringToZero(yyyymmseqText.getText());

                    // Compared as integers, so "0003" against "0002" is 3 > 2 and the delete is
                    // refused.
                    if (Integer.parseInt(maxVoyageOut) > Integer.parseInt(outVoyage)) {
                        MessageHandler.openMessage(getSite().getWorkbenchWindow(), vessel + "-" + voyage + " cannot be deleted. Next Voyage exist..!!" , "WARN");
                    } else {
                        // Only planned voyages may be deleted; any other status gets the
                        // arrival/departed warning.
                        if ("P".equals(status)) {
                            isDeleteNode =	MessageHandler.openMessageBtnEvent(getSite().getWorkbenchWindow(), "Delete Node" , vessel + " " +voyage+" will be deleted..!", "QUESTION");
                            if(isDeleteNode){
                                // The plan count is checked after confirmation; any positive count
                                // refuses the delete.
                                nVesselPlanCompleteCount = berthVesselVoyageService.getVesselPlanStatus(voyageDomainParameter);
                                if (nVesselPlanCompleteCount>0) {
                                    MessageHandler.openMessage(getSite().getWorkbenchWindow(), vessel + "-" + voyage + " cannot be deleted. Vessel Plan(Complete) exist..!!" , "WARN");
                                    return;
                                }

                                // deleteVesselVoyage still runs its own generation check, and the
                                // view reloads afterwards.
                                deleteVesselVoyage();
                                openVesselVoyageData();
                            }
                        } else {
                            MessageHandler.openMessage(getSite().getWorkbenchWindow(), vessel + "-" + voyage + " cannot be deleted. Arrival/Departed VVD..!!" , "WARN");
                        }
                    }
                }
            }
        };
        UserGroupMenuHandler.isEnableFunctionAction("&Vessel Voyage Detail", deleteAction);
        CommonIconHandler.setActionIcon(deleteAction, 3);
        deleteAction.setToolTipText("Delete Data");
    }




    private void setVoyageStatusCombo() {
        // The fixed status list; the code before the colon is matched against the stored status.
        voyageStatusCombo.removeAll();
        voyageStatusCombo.add("P : PLANNED");
        voyageStatusCombo.add("A : ARRIVED");
        voyageStatusCombo.add("D : DEPARTED");
        voyageStatusCombo.add("W : WORKING");
    }

    private void setAlongSideCombo() {
        // Only P and S exist; the position helpers test for "P" and treat anything else as
        // starboard.
        alongSideCombo.removeAll();
        alongSideCombo.add("P : Port Side");
        alongSideCombo.add("S : StarBoard");
    }

    private void setBerthPositionCombo() {
        // Order matters: index 1 is "C : Center", used as the default elsewhere.
        berthPositionCombo.removeAll();
        berthPositionCombo.add("F : Fore");
        berthPositionCombo.add("C : Center");
        berthPositionCombo.add("A : After");
    }
    private void setBerthCombo() {
        // Keeps the berth list for the range check in saveVesselVoyage as well as filling the
        // combo.
        BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl) ContextFactory
                .getInstance().ctx.getBean("berthShipCodeService");
        berthArrayList = berthShipCodeService.getListBerthCode();
        berthCombo.removeAll();
        for(BerthCodeDomain berthCodeDomain : berthArrayList){
            // Items look like "no : name (start~end)", so the code before the colon is the berth
            // number.
            berthCombo.add(berthCodeDomain.getCdvBrthNo()+" : "+berthCodeDomain.getCdvBrthName()+" ("+berthCodeDomain.getCdvBrthStart()+"~"+berthCodeDomain.getCdvBrthEnd() +")");
        }
    }

    private void setVesselTypeCombo(){
        BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl) ContextFactory
                .getInstance().ctx.getBean("berthShipCodeService");

        // Items are "type : name"; the type code is saved.
        ArrayList<VesselTypeDomain> itemList = berthShipCodeService.getListVesselType();

        vesselTypeCombo.removeAll();
        for(VesselTypeDomain vesselTypeDomain : itemList){
            vesselTypeCombo.add(vesselTypeDomain.getCdvVsType()+" : "+vesselTypeDomain.getCdvVsName());
        }
    }

    private void setCellularCombo() {

        // The same pattern is repeated below: an argument map holding sqlType, a numeric code-list
        // index, and the getCdCodeName of each row copied into an array for setItems.
        HashMap<String,String> arg = new HashMap<String, String>();
        arg.put("sqlType", "");
        CommonComboDataControl commonComboDataService = (CommonComboDataControl) ContextFactory
                .getInstance().ctx.getBean("commonComboDataService");
        // Code-list index passed to the common combo service.
        int CellCd_idx = 2002;
        ArrayList<CommonComboDataDomain> itemList = commonComboDataService.getListComboData(arg,CellCd_idx);

        // The array is sized to the list, so an empty result leaves the combo with no items.
        String[] cellCdCodes 	=	new String[itemList.size()];
        for(int i=0;i<itemList.size();i++) {
            CommonComboDataDomain getBookingType =	itemList.get(i);
            cellCdCodes[i] 		= getBookingType.getCdCodeName();
        }
        cmbCellCd.setItems(cellCdCodes);
    }
	private void setVoyCxlRsnCombo() {
	        // Cancel reasons use an empty sqlType and their own list index.
	        HashMap<String,String> arg = new HashMap<String, String>();
	        arg.put("sqlType", "");
	        CommonComboDataControl commonComboDataService = (CommonComboDataControl) ContextFactory
	                .getInstance().ctx.getBean("commonComboDataService");
	        int CxlRsn_idx = 2003;
	        ArrayList<CommonComboDataDomain> itemList = commonComboDataService.getListComboData(arg,CxlRsn_idx);

	        String[] cxlRsnCodes 	=	new String[itemList.size()];
	        for(int i=0;i<itemList.size();i++) {
	                CommonComboDataDomain getBookingType =	itemList.get(i);
	                cxlRsnCodes[i] 		= getBookingType.getCdCodeName();
	        }
	        cmbVoyCxlReason.setItems(cxlRsnCodes);
	}
	private void setBrthWdoRsnCombo() {
	        HashMap<String,String> arg = new HashMap<String, String>();
	        // The delay-reason combos share list index 2004 and differ only in their sqlType
	        // filter.
	        arg.put("sqlType", "BERT");
	        CommonComboDataControl commonComboDataService = (CommonComboDataControl) ContextFactory
	                .getInstance().ctx.getBean("commonComboDataService");
	        int CxlRsn_idx = 2004;
	        ArrayList<CommonComboDataDomain> itemList = commonComboDataService.getListComboData(arg,CxlRsn_idx);

	        String[] cxlRsnCodes 	=	new String[itemList.size()];
	        for(int i=0;i<itemList.size();i++) {
	                CommonComboDataDomain getBookingType =	itemList.get(i);
	                cxlRsnCodes[i] 		= getBookingType.getCdCodeName();
	        }
	        cmbBrthWdo.setItems(cxlRsnCodes);
	}
	private void setArrDlayRsnCombo() {
	        HashMap<String,String> arg = new HashMap<String, String>();
	        arg.put("sqlType", "WAIT");
	        CommonComboDataControl commonComboDataService = (CommonComboDataControl) ContextFactory
	                .getInstance().ctx.getBean("commonComboDataService");
	        int CxlRsn_idx = 2004;
	        ArrayList<CommonComboDataDomain> itemList = commonComboDataService.getListComboData(arg,CxlRsn_idx);

	        String[] cxlRsnCodes 	=	new String[itemList.size()];
	        for(int i=0;i<itemList.size();i++) {
	                CommonComboDataDomain getBookingType =	itemList.get(i);
	                cxlRsnCodes[i] 		= getBookingType.getCdCodeName();
	        }
	        cmbArrDlay.setItems(cxlRsnCodes);
	}
	private void setLsngDlayRsnCombo() {
	        HashMap<String,String> arg = new HashMap<String, String>();
	        arg.put("sqlType", "LASH");
	        CommonComboDataControl commonComboDataService = (CommonComboDataControl) ContextFactory
	                .getInstance().ctx.getBean("commonComboDataService");
	        int CxlRsn_idx = 2004;
	        ArrayList<CommonComboDataDomain> itemList = commonComboDataService.getListComboData(arg,CxlRsn_idx);

	        String[] cxlRsnCodes 	=	new String[itemList.size()];
	        for(int i=0;i<itemList.size();i++) {
	                CommonComboDataDomain getBookingType =	itemList.get(i);
	                cxlRsnCodes[i] 		= getBookingType.getCdCodeName();
	        }
	        cmbLsngDlay.setItems(cxlRsnCodes);
	}

	/**
	* 작업지연 사유
	**/
	private void setWrkDlayRsnCombo(){
		
		// Same loading steps as the other delay lists, with the "WORK" filter.
		HashMap<String, String> arg = new HashMap<String, String>();
		arg.put("sqlType", "WORK");
		
		CommonComboDataControl commonComboDataService = (CommonComboDataControl)ContextFactory.getInstance().ctx.getBean("commonComboDataService");
		int cxlRsnIdx	= 2004;			//CXL사유 테이블의 코드값
		ArrayList<CommonComboDataDomain> itemList = commonComboDataService.getListComboData(arg, cxlRsnIdx);
		String[] cxlRsnCodes = new String[itemList.size()];

		for(int i = 0; i < itemList.size(); i++){
			cxlRsnCodes[i] = (itemList.get(i)).getCdCodeName();
		}
		
	
		cmbWrkDlay.setItems(cxlRsnCodes);
	}
	
	/**
	* 출항지연 사유
	**/
	private void setDepDlayRsnCombo(){
		
		HashMap<String, String> arg = new HashMap<String, String>();
		arg.put("sqlType", "DEPA");
		
		CommonComboDataControl commonComboDataService = (CommonComboDataControl)ContextFactory.getInstance().ctx.getBean("commonComboDataService");
		int cxlRsnIdx	= 2004;			//CXL사유 테이블의 코드값
		ArrayList<CommonComboDataDomain> itemList = commonComboDataService.getListComboData(arg, cxlRsnIdx);
		String[] cxlRsnCodes = new String[itemList.size()];

		for(int i = 0; i < itemList.size(); i++){
			cxlRsnCodes[i] = (itemList.get(i)).getCdCodeName();
		}
		
	
		cmbDepDlay.setItems(cxlRsnCodes);
	}

	/**
	 * 출입서비스 선사 Setting
	 */
	private void setServiceCombo() {
	    // One lane list fills both service combos, so both offer the same codes in the same order.
	    BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl)ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
	    
	    
	    ArrayList<LaneCodeDomain> itemList = berthShipCodeService.getListLaneCode();
	    
	    inServiceCombo.removeAll();
	    outServiceCombo.removeAll();
	    
	    // Items are "code : name"; the code is what gets saved and used by the operator and port
	    // rebuilds.
	    for (LaneCodeDomain laneCodeDomain : itemList) {
	        inServiceCombo.add(laneCodeDomain.getCdgLaneCode()+ " : " +laneCodeDomain.getCdgLaneName());
	        outServiceCombo.add(laneCodeDomain.getCdgLaneCode()+ " : " +laneCodeDomain.getCdgLaneName());
        }	    
	}
	
	/**
	 * 공동체 Combobox Setting
	 */
	private void setConsortiumCombo() {
	    // Items are "code : definition"; the code is saved as consortium.
	    BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl)ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
	    
	    consortiumCombo.removeAll();
	    
	    ArrayList<ConsortiumCodeDomain> itemList = berthShipCodeService.getListConsortiumCode();

	    for (ConsortiumCodeDomain consortiumCodeDomain : itemList) {
	        consortiumCombo.add(consortiumCodeDomain.getCdgCnsrCode() + " : " + consortiumCodeDomain.getCdgCnsrDefinition());
        }
	}
	
	
	/**
	 * Bitt No(접안장소)
	 */
	private void setBittNoCombo() {
        // Loads the bitt list with a null argument, for display only; the combo itself is
        // disabled.
        BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
	    
	    bittNoCombo.removeAll();
	    
	    // The item index in this list becomes the widget data key below.
	    ArrayList<BerthBittCodeDomain> itemList = berthVesselVoyageService.selectBerthBittCodeList(null);
	    String displayBittName = "";
	    for (int inx=0; inx < itemList.size(); inx++) {
	        BerthBittCodeDomain bittNoCodeDomain = itemList.get(inx);
	        
	        // Shows the bitt name, or the bitt number when the name is empty.
	        displayBittName = "".equals(NullChecker.fixNullString(bittNoCodeDomain.getCdvBittName())) ? NullChecker.fixNullString(bittNoCodeDomain.getCdvBittNo()) : NullChecker.fixNullString(bittNoCodeDomain.getCdvBittName()); 
	        
	        // Appends the berth number in parentheses only when one exists, for example "name : x
	        // (berth)".
	        if( "".equals(NullChecker.fixNullString(bittNoCodeDomain.getCdvBittBerthno())) ){
	        	bittNoCombo.add(displayBittName + " : " + bittNoCodeDomain.getCdvBittPositionx());
	        }else{
	        	bittNoCombo.add(displayBittName + " : " + bittNoCodeDomain.getCdvBittPositionx() + " (" + bittNoCodeDomain.getCdvBittBerthno() + ")");
	        }
	        
	        // 항목 index별로 Bitt No.(접안장소코드)를 저장
	        bittNoCombo.setData(inx+"", NullChecker.fixNullString(bittNoCodeDomain.getCdvBittNo())); 
        }
	}

	/**
	 * Loads voyage information.
	 */
	private void openVesselVoyageData() {

		// Reloads the view from the selected VVD: every widget is cleared, then refilled and
		// derived values recomputed. An empty selection or a missing record hides the operator
		// group and leaves the widgets cleared.
		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory.getInstance().ctx.getBean(
				"berthVesselVoyageService");

		VoyageDomain voyageDomainParameter = new VoyageDomain();

		// set vessel/voyage with vvdCombo value
		vessel = vvdCombo.getVessel();
		// The class-level vessel and voyage are refreshed from the combo before the lookup.
		voyage = vvdCombo.getVvd().getVoyage();

		voyageDomainParameter.setVessel(vessel);
		voyageDomainParameter.setVoyage(voyage);

		VoyageDomain voyageDomain = null;
		// The service is queried only for a non-empty vessel and voyage.
		if (vessel != null && !"".equals(NullChecker.fixNullString(vessel)) && voyage != null && !"".equals(NullChecker.fixNullString(voyage))) {

			voyageDomain = berthVesselVoyageService.getVsbVoyage(voyageDomainParameter);
		} else {
			voyageDomain = null;
		}

		if (voyageDomain != null) {
			// 위젯들 초기화
			initializeWidgets();

			// Each value is the date followed by the trimmed time. Only full 14-character results
			// (8 date plus 6 time digits) are used for the gap calculations below.
			String etb = voyageDomain.getEstber_date() + voyageDomain.getEstber_time().trim();
			String etd = voyageDomain.getEstdep_date() + voyageDomain.getEstdep_time().trim();
			String atb = voyageDomain.getActber_date() + voyageDomain.getActber_time().trim();
			String atd = voyageDomain.getActdep_date() + voyageDomain.getActdep_time().trim();
			// Stored as loaded, for isChangeEtb to compare against.
			etbDt = etb;

			String ata = voyageDomain.getActarr_date() + voyageDomain.getActarr_time().trim();
			String lta = voyageDomain.getLtaDt();

			String lsngCommence = voyageDomain.getLashwks_date() + voyageDomain.getLashwks_time().trim();

			String dsCommence = voyageDomain.getActwks_date() + voyageDomain.getActwks_time().trim();
			String dsComplete = voyageDomain.getActwkc_date() + voyageDomain.getActwkc_time().trim();
			String ldCommence = voyageDomain.getActwksl_date() + voyageDomain.getActwksl_time().trim();
			String ldComplete = voyageDomain.getActwkcl_date() + voyageDomain.getActwkcl_time().trim();

			// Kept in the hidden field for the Delete check and the "0001" test in save.
			yyyymmseqText.setText(voyageDomain.getIvoyageout());
			sailingNumberExternalInText.setText(voyageDomain.getEvoyagein());
			sailingNumberExternalOutText.setText(voyageDomain.getEvoyageout());

			nisVoyageText.setText(voyageDomain.getNisvoyage());

			// Assign `Berth`
			berthUtil.matchComboItem_spliter(berthCombo, voyageDomain.getBerthno(), ":");

			// Assign `Side`
			berthUtil.matchComboItem_spliter(alongSideCombo, voyageDomain.getBerthside(), ":");

			// Assign `Bitt No`
			berthUtil.matchComboData(bittNoCombo, voyageDomain.getBitt_no());

			// Assign `Berth Position`
			berthUtil.matchComboItem_spliter(berthPositionCombo, voyageDomain.getBerthPosition(), ":");

			// Assign `Start Position`
			startPositionText.setText(berthUtil.getTextBeforeSpliter(voyageDomain.getStartpos(), "\\."));

			// Counts are shown exactly as stored.
			numberOfGCText.setText(voyageDomain.getCraneqty()); // Assign `Planned GC`
			dischargingText.setText(voyageDomain.getDisvan()); // Assign `Discharging`
			loadingText.setText(voyageDomain.getLoadvan()); // Assign `Loading`
			shiftingText.setText(voyageDomain.getShiftvan()); // Assign `Shifting`
			noHatchCoversText.setText(voyageDomain.getHatchqty()); // Assign `No Hatch Covers`
			// Stored codes are given to berthUtil with ":" as separator, matching the "CODE :
			// text" form of the items.
			berthUtil.matchComboItem_spliter(vesselTypeCombo, voyageDomain.getType(), ":"); // Assign `Vessel Type`
			berthUtil.matchComboItem_spliter(cmbCellCd, voyageDomain.getVslCellCd(), ":");// Assign `Vessel Cell`

			bulkInboundText.setText(voyageDomain.getBulk_inqty()); // Assign `Bulk (Inbound)`
			bulkOutboundText.setText(voyageDomain.getBulk_outqty()); // Assign `Bulk (Outbound)`

			arrvMtaText.setText(voyageDomain.getVoyMta()); // Assign `ARRV MTA`
			deptMtdText.setText(voyageDomain.getVoyMtd()); // Assign `DEPT MTD`
			arrivalDraftText.setText(voyageDomain.getArrivalDraft());
			sailDraftText.setText(voyageDomain.getSailDraft());

			// Year first from the voyage; a month sequence of the right length then overwrites it.
			monthSeqYearText.setText(voyageDomain.getYear());
			// Nine characters split as 0-4 year, 4-6 month and 6-9 sequence; six characters give
			// only year and month.
			if (voyageDomain.getMonthseq().length() == 9) {
				monthSeqYearText.setText(voyageDomain.getMonthseq().substring(0, 4));
				monthSeqMonthText.setText(voyageDomain.getMonthseq().substring(4, 6));
				monthSeqSeqText.setText(voyageDomain.getMonthseq().substring(6, 9));
			} else if (voyageDomain.getMonthseq().length() == 6) {
				monthSeqYearText.setText(voyageDomain.getMonthseq().substring(0, 4));
				monthSeqMonthText.setText(voyageDomain.getMonthseq().substring(4, 6));
			}

			// Start - Assign Estimated data
			etaDateText.setText(getFormattedDate(voyageDomain.getEstarr_date()));
			// getFormattedDate and getFormattedTime return "" for values that do not fit, so
			// missing parts show as empty fields.
			etaTimeText.setText(getFormattedTime(voyageDomain.getEstarr_time()));

			etbDateText.setText(getFormattedDate(voyageDomain.getEstber_date()));
			etbTimeText.setText(getFormattedTime(voyageDomain.getEstber_time()));

			etdDateText.setText(getFormattedDate(voyageDomain.getEstdep_date()));
			etdTimeText.setText(getFormattedTime(voyageDomain.getEstdep_time()));

			// Only two full 14-character values produce a stay. The last three characters of the
			// gap string are dropped before display.
			if ((etb.length() == 14) && (etd.length() == 14)) {
				String EstgapTime = DateTimeUtil.getDateTimeGap(etb, etd, ".");
				// The gap string is produced with "." as its separator.
				estimatedTimeOfStayText.setText(EstgapTime.substring(0, EstgapTime.length() - 3));
			}

			cctDateText.setText(getFormattedDate(voyageDomain.getCutoff_date()));
			cctTimeText.setText(getFormattedTime(voyageDomain.getCutoff_time()));

			estimatedWorkCommenceDateText.setText(getFormattedDate(voyageDomain.getEstwks_date()));
			estimatedWorkCommenceTimeText.setText(getFormattedTime(voyageDomain.getEstwks_time()));

			// When both ETD parts are blank, the stored estimated work complete is shown.
			// Otherwise the value comes from the ETW service.
			if (StringUtil.isBlank(voyageDomain.getEstdep_date()) && StringUtil.isBlank(voyageDomain.getEstdep_time())) {
				estimatedWorkCompleteDateText.setText(getFormattedDate(voyageDomain.getEstwkc_date()));
				estimatedWorkCompleteTimeText.setText(getFormattedTime(voyageDomain.getEstwkc_time()));
			} else {
				// The ETW service is looked up only in this branch.
				EtwControl control = (EtwControl) ContextFactory.getInstance().ctx.getBean("etwControl");
				String etw = control.getEtw(voyageDomain.getVessel(), voyageDomain.getVoyage());

				// The first 12 characters are split 8/4 into date and hhmm. A shorter result
				// leaves the fields as initializeWidgets cleared them.
				if (etw.length() >= 12) {
					estimatedWorkCompleteDateText.setText(getFormattedDate(etw.substring(0, 8)));
					estimatedWorkCompleteTimeText.setText(getFormattedTime(etw.substring(8, 12)));
				}
			}
			// End - Assign Estimated data

			// Start - Assign Actual data
			ataDateText.setText(getFormattedDate(voyageDomain.getActarr_date()));
			// Actual arrival, berth and departure are shown as stored, with no check.
			ataTimeText.setText(getFormattedTime(voyageDomain.getActarr_time()));

			atbDateText.setText(getFormattedDate(voyageDomain.getActber_date()));
			atbTimeText.setText(getFormattedTime(voyageDomain.getActber_time()));

			atdDateText.setText(getFormattedDate(voyageDomain.getActdep_date()));
			atdTimeText.setText(getFormattedTime(voyageDomain.getActdep_time()));

			// Actual stay uses the same full-length rule and trimming as the estimated stay.
			if ((atb.length() == 14) && (atd.length() == 14)) {
				String ActgapTime = DateTimeUtil.getDateTimeGap(atb, atd, ".");
				actualTimeOfStayText.setText(ActgapTime.substring(0, ActgapTime.length() - 3));
			}

			// Start - Assign Discharging
			dischargingWorkCommenceDateText.setText(getFormattedDate(voyageDomain.getActwks_date()));
			dischargingWorkCommenceTimeText.setText(getFormattedTime(voyageDomain.getActwks_time()));

			dischargingWorkCompleteDateText.setText(getFormattedDate(voyageDomain.getActwkc_date()));
			dischargingWorkCompleteTimeText.setText(getFormattedTime(voyageDomain.getActwkc_time()));
			// End - Assign Discharging

			// Start - Assign Loading
			loadingWorkCommenceDateText.setText(getFormattedDate(voyageDomain.getActwksl_date()));
			loadingWorkCommenceTimeText.setText(getFormattedTime(voyageDomain.getActwksl_time()));

			loadingWorkCompleteDateText.setText(getFormattedDate(voyageDomain.getActwkcl_date()));
			loadingWorkCompleteTimeText.setText(getFormattedTime(voyageDomain.getActwkcl_time()));
			// End - Assign Loading

			// Start - Assign Lashing
			lashingWorkCommenceDateText.setText(getFormattedDate(voyageDomain.getLashwks_date()));
			lashingWorkCommenceTimeText.setText(getFormattedTime(voyageDomain.getLashwks_time()));

			lashingWorkCompleteDateText.setText(getFormattedDate(voyageDomain.getLashwkc_date()));
			lashingWorkCompleteTimeText.setText(getFormattedTime(voyageDomain.getLashwkc_time()));
			// End - Assign Lashing
			// End - Assign Actual data

			// Start - Assign Vessel Data
			BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl) ContextFactory.getInstance().ctx.getBean(
					"berthShipCodeService");

			// The vessel code fills the vessel data fields and the vesselLength field.
			VesselCodeDomain vesselCodeDomain = berthShipCodeService.getVesselCode_vesselVoyageDetail(voyageDomain.getVessel());

			// Kept as the raw stored string; the text field shows only the part before the dot.
			vesselLength = vesselCodeDomain.getCdvVslLength();
			callSignText.setText(vesselCodeDomain.getCdvVslCallsign());
			grossTonText.setText(vesselCodeDomain.getCdvVslGrosston());
			// The dot is passed regex-escaped, the same way as for start position and length.
			sternText.setText(berthUtil.getTextBeforeSpliter(vesselCodeDomain.getCdvVslStern(), "\\."));
			operatorText.setText(vesselCodeDomain.getCdvVslOperator());
			lengthText.setText(berthUtil.getTextBeforeSpliter(vesselCodeDomain.getCdvVslLength(), "\\."));
			capacityText.setText(vesselCodeDomain.getCdvVslCapacity());
			// End - Assign Vessel Data

			// Start - Assign Status Data
			berthUtil.matchComboItem_spliter(voyageStatusCombo, voyageDomain.getStatus(), ":");
			// Service and consortium codes are matched back into their combos.
			berthUtil.matchComboItem_spliter(inServiceCombo, voyageDomain.getInservice(), ":");
			berthUtil.matchComboItem_spliter(outServiceCombo, voyageDomain.getOutservice(), ":");
			berthUtil.matchComboItem_spliter(consortiumCombo, voyageDomain.getConsortium(), ":");
			exceptEmptyText.setText(voyageDomain.getExcept_mty());

			// The check box follows except_mty exactly: only "Y" ticks it.
			if ("Y".equals(voyageDomain.getExcept_mty())) {
				exceptEmptyButton.setSelection(true);
			} else {
				exceptEmptyButton.setSelection(false);
			}

			// Status-area texts are set directly from the record.
			multiTerminalText.setText(voyageDomain.getMulti_terminal());

			remarksText.setText(voyageDomain.getRemark());
			voyageConcelText.setText(voyageDomain.getCancel());

			// End - Assign Status Data

			// Start - Assign Voyage Cancel Data
			cmbVoyCxlReason.setText(NullChecker.fixNullString(voyageDomain.getVoyCxlRsnCd()));
			// Reason and remark are set as text; a null becomes an empty string.
			txtVoyCxlRemarks.setText(NullChecker.fixNullString(voyageDomain.getVoyCxlRmk()));
			// End - Assign Voyage Cancel Data

			// Start - Assign Stop Data
			ttStopText.setText(NullChecker.fixNullString(voyageDomain.getTtlStopTime()));
			// Stop rows are fetched separately for the class-level vessel and voyage.
			VoyageStopDomain param = new VoyageStopDomain();
			param.setVessel(vessel);
			param.setVoyage(voyage);
			// The list is cleared before refilling, so rows never pile up across loads.
			ArrayList<VoyageStopDomain> listStopTime = berthVesselVoyageService.getListVoyageStop(param);

			lstStop.removeAll();
			for (VoyageStopDomain voyageStopDomain : listStopTime) {

				// Each row shows the reason description, a run of spaces, and the stop interval.
				lstStop.add(voyageStopDomain.getRsnDesc() + "          " + voyageStopDomain.getStopItval());

			}
			// End - Assign Stop Data

			// VSA
			vsaDateText.setText(getFormattedDate(voyageDomain.getVsftarr_date()));
			// Shifting arrival and departure use the same formatting helpers.
			vsaTimeText.setText(getFormattedTime(voyageDomain.getVsftarr_time()));

			// VSD
			vsdDateText.setText(getFormattedDate(voyageDomain.getVsftdep_date()));
			vsdTimeText.setText(getFormattedTime(voyageDomain.getVsftdep_time()));

			// Berthing window is the gap between ATA and the long-term ETA, shown only when both
			// are full 14-character values.
			if ((ata.length() == 14) && (lta.length() == 14)) {
				String strBrthWdoTime = DateTimeUtil.getDateTimeGap(ata, lta, ".");
				brthWdoText.setText(strBrthWdoTime.substring(0, strBrthWdoTime.length() - 3));
			}
			// Each delay reason is set as plain text on its combo.
			cmbBrthWdo.setText(NullChecker.fixNullString(voyageDomain.getBrthWdoRsnCd()));

			// Needs ATB, ATA and a non-blank arrival manoeuvring time. The minute gap gets a sign,
			// then the manoeuvring minutes are subtracted.
			if ((atb.length() == 14) && (ata.length() == 14) && !StringUtil.isBlank(voyageDomain.getVoyMta())) {
				String strMinus = "";

				String strArrival = atb;
				String strDeparture = ata;

				// get minute GAP time
				double mmArrDlay = DateTimeUtil.getGapTimeReturnMinute(strArrival, strDeparture, "yyyyMMddHHmmss");

				// The 14-digit timestamps compare correctly as numbers. When ATA is the larger
				// one, the gap is negated.
				if (Double.parseDouble(strDeparture) > Double.parseDouble(strArrival)) {
					mmArrDlay = -mmArrDlay;
				}

				// Gap - MTA
				mmArrDlay = mmArrDlay - Double.parseDouble(voyageDomain.getVoyMta());

				if (mmArrDlay < 0) {
					// GAP TIME 이 음수이므로, 문자열 '-' 를 붙인다
					strMinus = "-";
				}
				// 절댓값을반환한다!
				double absMMArrDlay = Math.abs(mmArrDlay);

				// 60이상이면 시간 단위계산;
				double mm = absMMArrDlay;

				// Worked example: a gap of 155 minutes and 30 manoeuvring minutes gives 125. Then
				// mm = 125 % 60 = 5 and hh = (125 - 5) / 60 = 2, so the text is "02.05".
				if (mm > 59) {
					mm = mm % 60;
				}

				// Subtracting the leftover minutes first makes the division exact, so the floor
				// only guards against rounding.
				double hh = Math.floor((absMMArrDlay - mm) / 60);

				String hour = String.valueOf((int) hh);
				String min = String.valueOf((int) mm);
				// 시간 단위에 10미만일시 0추가해 적용한다;
				if (hh < 10) {
					hour = "0" + hour;
				}
				// 분 단위에 10미만일시 0추가해 적용한다;
				if (mm < 10) {
					min = "0" + min;
				}

				// A negative result keeps the sign in front, for example -45 minutes shows
				// "-00.45". 100 hours or more gives three hour digits.
				arrDlayText.setText((strMinus + hour) + "." + min);
			}
			cmbArrDlay.setText(NullChecker.fixNullString(voyageDomain.getArrDlayRsnCd()));

			// Lashing delay is the gap from ATB to lashing commence, trimmed like the stay times.
			if ((lsngCommence.length() == 14) && (atb.length() == 14)) {
				String strlsngDlayTime = DateTimeUtil.getDateTimeGap(atb, lsngCommence, ".");
				lsngDlayText.setText(strlsngDlayTime.substring(0, strlsngDlayTime.length() - 3));
			}
			cmbLsngDlay.setText(NullChecker.fixNullString(voyageDomain.getLsngDlayRsnCd()));

			// Dlay (RC) - `DS 작업` 과 `LB 작업` 중 이른 시각 기준
			if ((dsCommence.length() == 14) && (ldCommence.length() == 14)
					&& (atb.length() == 14)) {
				// Long comparison of the 14-digit strings orders them by time, so the smaller one
				// is the earlier commence.
				String strWrkCommence = dsCommence;

				// DS 작업 및 LB 작업 중 이른 시간을 기준한다;
				if (Long.parseLong(dsCommence) > Long.parseLong(ldCommence)) {
					strWrkCommence = ldCommence;
				}

				String strWrkDlayTime = DateTimeUtil.getDateTimeGap(atb, strWrkCommence, ".");
				wrkDlayText.setText(strWrkDlayTime.substring(0, strWrkDlayTime.length() - 3));
			}
			cmbWrkDlay.setText(NullChecker.fixNullString(voyageDomain.getWrkDlayRsnCd()));

			// Dlay (DR) - `DS 작업` 과 `LB 작업` 중 늦은 시각 기준!!!
			if ((dsComplete.length() == 14) && (ldComplete.length() == 14)
					&& (atd.length() == 14)) {
				// Starts from the load completion and switches to the discharge completion when
				// that one is later.
				String strWrkComplete = ldComplete;

				// DS 작업 및 LB 작업 중 늦은 시간을 기준한다;
				if (Long.parseLong(dsComplete) > Long.parseLong(ldComplete)) {
					strWrkComplete = dsComplete;
				}

				// The gap runs from the later completion to ATD.
				String strDepDlayTime = DateTimeUtil.getDateTimeGap(strWrkComplete, atd,
				        ".");
				depDlayText.setText(strDepDlayTime.substring(0, strDepDlayTime.length() - 3));
			}
			cmbDepDlay.setText(NullChecker.fixNullString(voyageDomain.getDepDlayRsnCd()));

			// Time Sheet
			if (!voyageDomain.getFirstLine_datetime().isEmpty() && voyageDomain.getFirstLine_datetime().length() == 14) {
				firstLineDateText.setText(getFormattedDate(voyageDomain.getFirstLine_datetime().substring(0, 8)));
				firstLineTimeText.setText(getFormattedTime(voyageDomain.getFirstLine_datetime().substring(8, 14)));
			} else {
				firstLineDateText.setText("");
				firstLineTimeText.setText("");
			}

			if (!voyageDomain.getLastLine_datetime().isEmpty() && voyageDomain.getLastLine_datetime().length() == 14) {
				lastLineDateText.setText(getFormattedDate(voyageDomain.getLastLine_datetime().substring(0, 8)));
				lastLineTimeText.setText(getFormattedTime(voyageDomain.getLastLine_datetime().substring(8, 14)));
			} else {
				lastLineDateText.setText("");
				lastLineTimeText.setText("");
			}

			if (!voyageDomain.getGangwaySecured_datetime().isEmpty() && voyageDomain.getGangwaySecured_datetime().length() == 14) {
				gangwaySecuredDateText.setText(getFormattedDate(voyageDomain.getGangwaySecured_datetime().substring(0, 8)));
				gangwaySecuredTimeText.setText(getFormattedTime(voyageDomain.getGangwaySecured_datetime().substring(8, 14)));
			} else {
				gangwaySecuredDateText.setText("");
				gangwaySecuredTimeText.setText("");
			}

			if (!voyageDomain.getBinsArranged_datetime().isEmpty() && voyageDomain.getBinsArranged_datetime().length() == 14) {
				binsArrangedDateText.setText(getFormattedDate(voyageDomain.getBinsArranged_datetime().substring(0, 8)));
				binsArrangedTimeText.setText(getFormattedTime(voyageDomain.getBinsArranged_datetime().substring(8, 14)));
			} else {
				binsArrangedDateText.setText("");
				binsArrangedTimeText.setText("");
			}

			if (!voyageDomain.getLashingMaterialArranged_datetime().isEmpty() && voyageDomain.getLashingMaterialArranged_datetime().length() == 14) {
				lashingMaterialArrangedDateText.setText(getFormattedDate(voyageDomain.getLashingMaterialArranged_datetime().substring(0, 8)));
				lashingMaterialArrangedTimeText.setText(getFormattedTime(voyageDomain.getLashingMaterialArranged_datetime().substring(8, 14)));
			} else {
				lashingMaterialArrangedDateText.setText("");
				lashingMaterialArrangedTimeText.setText("");
			}

			if (!voyageDomain.getCranePosition_datetime().isEmpty() && voyageDomain.getCranePosition_datetime().length() == 14) {
				cranePositionDateText.setText(getFormattedDate(voyageDomain.getCranePosition_datetime().substring(0, 8)));
				cranePositionTimeText.setText(getFormattedTime(voyageDomain.getCranePosition_datetime().substring(8, 14)));

			} else {
				cranePositionDateText.setText("");
				cranePositionTimeText.setText("");
			}

			// Long-term ETA, quarantine and customs follow the same 8/6 split rule.
			if (!voyageDomain.getLtaDt().isEmpty() && voyageDomain.getLtaDt().length() == 14) {
				ltaDateText.setText(getFormattedDate(voyageDomain.getLtaDt().substring(0, 8)));
				ltaTimeText.setText(getFormattedTime(voyageDomain.getLtaDt().substring(8, 14)));
			} else {
				ltaDateText.setText("");
				ltaTimeText.setText("");
			}

			if (!voyageDomain.getQurnDt().isEmpty() && voyageDomain.getQurnDt().length() == 14) {
				qurnDateText.setText(getFormattedDate(voyageDomain.getQurnDt().substring(0, 8)));
				qurnTimeText.setText(getFormattedTime(voyageDomain.getQurnDt().substring(8, 14)));
			} else {
				qurnDateText.setText("");
				qurnTimeText.setText("");
			}

			if (!voyageDomain.getCstmsDt().isEmpty() && voyageDomain.getCstmsDt().length() == 14) {
				cstmsDateText.setText(getFormattedDate(voyageDomain.getCstmsDt().substring(0, 8)));
				cstmsTimeText.setText(getFormattedTime(voyageDomain.getCstmsDt().substring(8, 14)));
			} else {
				cstmsDateText.setText("");
				cstmsTimeText.setText("");
			}

            //Lay Time
        	String start = berthUtil.getTextWithoutSpliter(estimatedWorkCompleteDateText.getText(), "-") + berthUtil.getTextWithoutSpliter(estimatedWorkCompleteTimeText.getText(),":") + "00";
        	String end = "";

        	// DEPARTED 상태면 ATD 값을, A/W/P 상태면 ETD 값을 사용함.
        	if("D".equals(voyageDomain.getStatus())) {
        		end = berthUtil.getTextWithoutSpliter(atdDateText.getText(), "-") + berthUtil.getTextWithoutSpliter(atdTimeText.getText(),":") + "00";
        	}else if("A".equals(voyageDomain.getStatus())||"W".equals(voyageDomain.getStatus())||"P".equals(voyageDomain.getStatus())) {
        		end = berthUtil.getTextWithoutSpliter(etdDateText.getText(), "-") + berthUtil.getTextWithoutSpliter(etdTimeText.getText(),":") + "00";
        	}

        	if ( (start.length() == 14) && (end.length() == 14) ) {
        		//작업시간 계산
        		String layby = DateTimeUtil.getDateTimeGap(start, end, ".");
        		layby = layby.substring(0, layby.length()-3);

        		if (NumberUtil.getStrTofloat(layby) < 0) {
        				layby = NumberUtil.getStrTofloat(layby) * (-1) + "";
        		}

        	}

			// Computed here, after start position, side, length and stern have all been set,
			// because the formula reads those widgets.
			bridgePositionText.setText(getBridgePosition());

			// The operator and port buttons are only usable once a record is loaded.
			operatorPodGroup.setVisible(true);

			// Only "Y" ticks the planned box.
			plannedButton.setSelection("Y".equals(voyageDomain.getPlannedFlag()));

		} else {
			// No record: the buttons are hidden and every widget is cleared.
			operatorPodGroup.setVisible(false);

			initializeWidgets();
		}

	}
	
	
	/**
	 * Selects the given vessel/voyage and loads its data.
	 */
	public void searchVesselVoyageData(String vessel, String voyage) {
		// Public entry for other views: selects the VVD in the combo, then loads it.
		vvdCombo.setVesselVoyage(vessel, voyage);
		openVesselVoyageData();
	}
	/**
	 * save vessel/voyage data
	 */
	private void saveVesselVoyage() {
		// Checks the fields in a fixed order and stops at the first failure, showing its message
		// and focusing the field. When every check passes it builds and writes the full voyage,
		// computes bitt data when needed, warns about berth range, and reloads.
		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
		
		VoyageDomain saveParam = new VoyageDomain();
		vessel = vvdCombo.getVessel();
		voyage = vvdCombo.getVvd().getVoyage();
		saveParam.setVessel(vessel);
		saveParam.setVoyage(voyage);
		
		// A null result counts as "N". "Y" allows only the reference voyage to be changed.
		String generationCheck = berthVesselVoyageService.getGenerationCheck(saveParam);
		if(null==generationCheck) generationCheck = "N";
		
        String firstLine_datetime ="";
        String lastLine_datetime ="";
        String gangwaySecured_datetime ="";
        String lashingMaterialArranged_datetime ="";
        String binsArranged_datetime ="";
        String cranePosition_datetime ="";
        String ltaDt ="";
        String qurnDt ="";
        String cstmsDt ="";
		
		// Local aliases shorten the validation chain; they refer to the same widgets.
		Combo berth = berthCombo;
        Combo alongSide = alongSideCombo;
        Combo berthPosition = berthPositionCombo;
        Text startPosition = startPositionText;
        Text etbDate = etbDateText;
        Text etbTime = etbTimeText;
        Text etdDate = etdDateText;
        Text etdTime = etdTimeText;
        Text cctDate = cctDateText;
        Text cctTime = cctTimeText;
        Combo outService = outServiceCombo;
        // Shadows the vesselLength field and refers to the length text widget.
        Text vesselLength = lengthText;
        
        // Codes before the colon; an empty combo yields an empty code and fails its check.
        String berthNo = berthUtil.getTextBeforeSpliter(berth.getText(), ":");
        String alongSideDesc = berthUtil.getTextBeforeSpliter(alongSide.getText(), ":");
        String berthPositionValue = berthUtil.getTextBeforeSpliter(berthPosition.getText(), ":");
        String startPositionValue = startPosition.getText();
        // Each value is date digits plus time digits plus "00". "yyyy-mm-dd" and "08:30" give 8 +
        // 4 + 2 = 14 characters; a missing part gives a shorter string and fails its length check.
        String strETB = berthUtil.getTextWithoutSpliter(etbDate.getText(), "-") + berthUtil.getTextWithoutSpliter(etbTime.getText(), ":") + "00";
        String strETD = berthUtil.getTextWithoutSpliter(etdDate.getText(), "-") + berthUtil.getTextWithoutSpliter(etdTime.getText(), ":") + "00";
        String strCCT = berthUtil.getTextWithoutSpliter(cctDate.getText(), "-") + berthUtil.getTextWithoutSpliter(cctTime.getText(), ":") + "00";
        String outServiceValue = berthUtil.getTextBeforeSpliter(outService.getText(), ":");
        String vesselLengthValue = NullChecker.fixNullString(vesselLength.getText()).trim();
        // Computed before validation, from start position, length and side.
        String endPosition = getEndPosition();
        
        // Stays 0 unless both ETB and ETD are complete.
        long estGapTime = 0;
        
        // The ETB and ETD length checks come earlier in the chain than the gap check, so a 0 from
        // missing dates never reaches WB014.
        if(strETB.length()==14 && strETD.length()==14){
            estGapTime = DateTimeUtil.getDateTimeGapLong(strETB, strETD);
        }
 
		// An empty vessel returns silently, after the generation check call has already been made.
		if("".equals(vessel)) return;
		
		// Generation applied: after WB005 only the reference voyage can be saved, and only with a
		// second confirmation.
		if("Y".equals(generationCheck)){
			MessageHandler.openMessage("WB005");
			boolean isNisSaveNode = false;
			// Save Change of NIS Voyage?
			isNisSaveNode = MessageHandler.openMessageBtnEvent(
					this.getSite().getWorkbenchWindow(),
					"Save Node",
					vessel+" "+voyage+" Do you want to Change of NIS Voyage?",
					"QUESTION"
			);
				
			if(isNisSaveNode){
				
				
				// Only nisvoyage is set before the dedicated update.
				saveParam.setNisvoyage(nisVoyageText.getText());
				berthVesselVoyageService.updateNisVoyage(saveParam);
				
				openVesselVoyageData();
			}
			
		} else if("".equals(berthNo)) {
			// Each else-if below handles one field in screen order; nothing is written until all
			// of them pass.
			MessageHandler.openMessage("WB007");
			berth.setFocus();
		} else if("".equals(alongSideDesc)) {
			MessageHandler.openMessage("WB008");
			alongSide.setFocus();
		} else if("".equals(startPositionValue)) {
			MessageHandler.openMessage("WB009");
			startPosition.setFocus();
		} else if("".equals(bridgePositionText.getText())) {
			// The bridge field can be blank when side or start position is missing.
			MessageHandler.openMessage("WB010");
			bridgePositionText.setFocus();
		} else if("-".equals(bridgePositionText.getText().substring(0,1))) {
			MessageHandler.openMessage("WB011");
			bridgePositionText.setFocus();
		} else if(strETB.length()!=14) {
			// Length checks for ETB, ETD and CCT come before the date-validity checks.
			MessageHandler.openMessage("WB012");
			etbDate.setFocus();
		} else if(strETD.length()!=14) {
			MessageHandler.openMessage("WB013");
			etdDate.setFocus();
		} else if(estGapTime<=0) {
			// ETD must be later than ETB.
			MessageHandler.openMessage("WB014");
			etdDate.setFocus();
		} else if(strCCT.length()!=14) {
			MessageHandler.openMessage("WB036");
			cctDate.setFocus();
		} else if("".equals(outServiceValue)){
			MessageHandler.openMessage("WB021");
			outService.setFocus();
		} else if("".equals(berthPositionValue)){
		    // An empty berth position shows this warning and also stops the save.
		    MessageHandler.openMessage("Berth Position Check", "default Berth Position is Center", "WARN");
		    berthPosition.setFocus();
		} else if("".equals(vesselLengthValue)){
            MessageHandler.openMessage("WB050");
            vesselLength.setFocus();
        }else if(!DateTimeUtil.isValidDate(
        		berthUtil.getTextWithoutSpliter(etaDateText.getText(), "-"))) {
            // These four dates are checked as valid calendar dates even though their lengths
            // already passed.
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Arrival(ETA).");
            etaDateText.setFocus();
        } else if(!DateTimeUtil.isValidDate(
        		berthUtil.getTextWithoutSpliter(etbDateText.getText(), "-"))) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Berth(ETB).");
            etbDateText.setFocus();
        } else if(!DateTimeUtil.isValidDate(
        		berthUtil.getTextWithoutSpliter(etdDateText.getText(), "-"))) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Departure(ETD).");
            etdDateText.setFocus();
        } else if(!DateTimeUtil.isValidDate(
        		berthUtil.getTextWithoutSpliter(cctDateText.getText(), "-"))) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Cut-Off(CCT).");
            cctDateText.setFocus();
        } else if(berthUtil.getTextWithoutSpliter(vsdDateText.getText(), "-").length()>0  &&
                !DateTimeUtil.isValidDate(
        		berthUtil.getTextWithoutSpliter(vsdDateText.getText(), "-"))) {
            // Optional dates are checked only when some digits remain after stripping "-".
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Departure(VSD).");
            vsdDateText.setFocus();
        } else if(berthUtil.getTextWithoutSpliter(vsaDateText.getText(), "-").length()>0  &&
                !DateTimeUtil.isValidDate(
                berthUtil.getTextWithoutSpliter(vsaDateText.getText(), "-"))) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Arrival(VSA).");
            vsaDateText.setFocus();
        } else if(berthUtil.getTextWithoutSpliter(ltaDateText.getText(), "-").length()>0  &&
                !DateTimeUtil.isValidDate(
                	berthUtil.getTextWithoutSpliter(ltaDateText.getText(), "-"))) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Long Term(ETA).");
            ltaDateText.setFocus();
        } else if(berthUtil.getTextWithoutSpliter(firstLineDateText.getText(), "-").length()>0  &&
                !DateTimeUtil.isValidDate(berthUtil.getTextWithoutSpliter(firstLineDateText.getText(), "-"))) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck First Line to Pier.");
            firstLineDateText.setFocus();
        } else if(berthUtil.getTextWithoutSpliter(qurnDateText.getText(), "-").length()>0  &&
                !DateTimeUtil.isValidDate(berthUtil.getTextWithoutSpliter(qurnDateText.getText(), "-"))) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Quarantine.");
            qurnDateText.setFocus();
        } else if(berthUtil.getTextWithoutSpliter(cstmsDateText.getText(), "-").length()>0  &&
                !DateTimeUtil.isValidDate(berthUtil.getTextWithoutSpliter(cstmsDateText.getText(), "-"))) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Customs.");
            cstmsDateText.setFocus();            
        } else if(berthUtil.getTextWithoutSpliter(lashingMaterialArrangedDateText.getText(), "-").length()>0  &&
                !DateTimeUtil.isValidDate(berthUtil.getTextWithoutSpliter(lashingMaterialArrangedDateText.getText(), "-"))) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Lashing Material Arranged.");
            lashingMaterialArrangedDateText.setFocus();
        } else if(berthUtil.getTextWithoutSpliter(binsArrangedDateText.getText(), "-").length()>0  &&
                !DateTimeUtil.isValidDate(berthUtil.getTextWithoutSpliter(binsArrangedDateText.getText(), "-"))) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Bins Arranged.");
            binsArrangedDateText.setFocus();
        } else if(berthUtil.getTextWithoutSpliter(cranePositionDateText.getText(), "-").length()>0  &&
                !DateTimeUtil.isValidDate(berthUtil.getTextWithoutSpliter(cranePositionDateText.getText(), "-"))) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Crane Position.");
            cranePositionDateText.setFocus();
        } else if(berthUtil.getTextWithoutSpliter(gangwaySecuredDateText.getText(), "-").length()>0  &&
                !DateTimeUtil.isValidDate(berthUtil.getTextWithoutSpliter(gangwaySecuredDateText.getText(), "-"))) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Gangway secured.");
            gangwaySecuredDateText.setFocus();
        } else if(berthUtil.getTextWithoutSpliter(lastLineDateText.getText(), "-").length()>0  &&
                !DateTimeUtil.isValidDate(berthUtil.getTextWithoutSpliter(lastLineDateText.getText(), "-"))) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Wrong Date format.\nCheck Last Line from Pier.");
            lastLineDateText.setFocus();
        } else {
        	
			// save vessel voyage
            saveParam.setEvoyagein(sailingNumberExternalInText.getText());
            // Codes before the colon are saved for combos; plain texts are saved as typed.
            saveParam.setEvoyageout(sailingNumberExternalOutText.getText());
            saveParam.setNisvoyage(nisVoyageText.getText());
            saveParam.setBerthno(berthUtil.getTextBeforeSpliter(berthCombo.getText(), ":"));
            saveParam.setBerthside(berthUtil.getTextBeforeSpliter(alongSideCombo.getText(), ":"));
            saveParam.setBerthPosition(berthUtil.getTextBeforeSpliter(berthPositionCombo.getText(), ":"));            
            saveParam.setStartpos(startPositionText.getText());
            saveParam.setBrdg_pos(bridgePositionText.getText());
            saveParam.setCraneqty(numberOfGCText.getText());
            saveParam.setDisvan(dischargingText.getText());
            saveParam.setLoadvan(loadingText.getText());
            saveParam.setShiftvan(shiftingText.getText());
            
            saveParam.setType(berthUtil.getTextBeforeSpliter(vesselTypeCombo.getText(), ":"));
            saveParam.setArrivalDraft(arrivalDraftText.getText());            
            saveParam.setSailDraft(sailDraftText.getText());
            saveParam.setVoyMta(arrvMtaText.getText());
            saveParam.setVoyMtd(deptMtdText.getText());
            
            saveParam.setEstarr_date(berthUtil.getTextWithoutSpliter(etaDateText.getText(), "-"));
            // Time setters run only for non-empty time text, so an empty time leaves the
            // VoyageDomain default.
            if(!"".equals(etaTimeText.getText()))
                saveParam.setEstarr_time(berthUtil.getTextWithoutSpliter(etaTimeText.getText(), ":") + "00");
            
            saveParam.setEstber_date(berthUtil.getTextWithoutSpliter(etbDateText.getText(), "-"));
            if(!"".equals(etbTimeText.getText()))
                saveParam.setEstber_time(berthUtil.getTextWithoutSpliter(etbTimeText.getText(), ":") + "00");
            
            saveParam.setEstdep_date(berthUtil.getTextWithoutSpliter(etdDateText.getText(), "-"));
            if(!"".equals(etdTimeText.getText()))
                saveParam.setEstdep_time(berthUtil.getTextWithoutSpliter(etdTimeText.getText(), ":") + "00");
            
            saveParam.setCutoff_date(berthUtil.getTextWithoutSpliter(cctDateText.getText(), "-"));
            if(!"".equals(cctTimeText.getText()))
                saveParam.setCutoff_time(berthUtil.getTextWithoutSpliter(cctTimeText.getText(), ":") + "00");
            
            saveParam.setEstwks_date(berthUtil.getTextWithoutSpliter(estimatedWorkCommenceDateText.getText(), "-"));
            if(!"".equals(estimatedWorkCommenceTimeText.getText()))
                saveParam.setEstwks_time(berthUtil.getTextWithoutSpliter(estimatedWorkCommenceTimeText.getText(), ":") + "00");

            saveParam.setEstwkc_date(berthUtil.getTextWithoutSpliter(estimatedWorkCompleteDateText.getText(), "-"));
            if(!"".equals(estimatedWorkCompleteTimeText.getText()))
                saveParam.setEstwkc_time(berthUtil.getTextWithoutSpliter(estimatedWorkCompleteTimeText.getText(), ":") + "00");

            
            saveParam.setInservice(berthUtil.getTextBeforeSpliter(inServiceCombo.getText(), ":"));
            saveParam.setOutservice(berthUtil.getTextBeforeSpliter(outServiceCombo.getText(), ":"));
            saveParam.setConsortium(berthUtil.getTextBeforeSpliter(consortiumCombo.getText(), ":"));

            // Saved as "Y" or an empty string, never "N".
            saveParam.setExcept_mty(getButtonSelectionValue(exceptEmptyButton));
            saveParam.setRemark(remarksText.getText());
            
            saveParam.setVsftarr_date(berthUtil.getTextWithoutSpliter(vsaDateText.getText(), "-"));
            if(!"".equals(vsaTimeText.getText()))
                saveParam.setVsftarr_time(berthUtil.getTextWithoutSpliter(vsaTimeText.getText(), ":") + "00");
            
            saveParam.setVsftdep_date(berthUtil.getTextWithoutSpliter(vsdDateText.getText(), "-"));
            if(!"".equals(vsdTimeText.getText()))
                saveParam.setVsftdep_time(berthUtil.getTextWithoutSpliter(vsdTimeText.getText(), ":") + "00");

            saveParam.setBrthWdoRsnCd(berthUtil.getTextBeforeSpliter(cmbBrthWdo.getText(), ":"));
            saveParam.setArrDlayRsnCd(berthUtil.getTextBeforeSpliter(cmbArrDlay.getText(), ":"));
            saveParam.setLsngDlayRsnCd(berthUtil.getTextBeforeSpliter(cmbLsngDlay.getText(), ":"));
            saveParam.setWrkDlayRsnCd(berthUtil.getTextBeforeSpliter(cmbWrkDlay.getText(), ":"));
            saveParam.setDepDlayRsnCd(berthUtil.getTextBeforeSpliter(cmbDepDlay.getText(), ":"));
            
            
            // Each reference value starts as date digits. The time digits and "00" are appended
            // only when a time was entered, so a date with no time stays 8 characters.
            firstLine_datetime =    berthUtil.getTextWithoutSpliter(firstLineDateText.getText(), "-");
            lastLine_datetime =     berthUtil.getTextWithoutSpliter(lastLineDateText.getText(), "-");
            gangwaySecured_datetime =berthUtil.getTextWithoutSpliter(gangwaySecuredDateText.getText(), "-");
            binsArranged_datetime = berthUtil.getTextWithoutSpliter(binsArrangedDateText.getText(), "-");            
            lashingMaterialArranged_datetime=berthUtil.getTextWithoutSpliter(lashingMaterialArrangedDateText.getText(), "-");            
            cranePosition_datetime = berthUtil.getTextWithoutSpliter(cranePositionDateText.getText(), "-");
            ltaDt = berthUtil.getTextWithoutSpliter(ltaDateText.getText(), "-");
            qurnDt = berthUtil.getTextWithoutSpliter(qurnDateText.getText(), "-");
            cstmsDt = berthUtil.getTextWithoutSpliter(cstmsDateText.getText(), "-");
            
            // A time with no date yields only 6 characters.
            if(!"".equals(firstLineTimeText.getText()))
                firstLine_datetime += berthUtil.getTextWithoutSpliter(firstLineTimeText.getText(), ":") + "00";

            if(!"".equals(lastLineTimeText.getText()))
                lastLine_datetime += berthUtil.getTextWithoutSpliter(lastLineTimeText.getText(), ":") + "00";
            
            if(!"".equals(gangwaySecuredTimeText.getText()))
                gangwaySecured_datetime += berthUtil.getTextWithoutSpliter(gangwaySecuredTimeText.getText(), ":") + "00";
            
            if(!"".equals(binsArrangedTimeText.getText()))
                binsArranged_datetime += berthUtil.getTextWithoutSpliter(binsArrangedTimeText.getText(), ":") + "00";
            
            if(!"".equals(lashingMaterialArrangedTimeText.getText()))
                lashingMaterialArranged_datetime += berthUtil.getTextWithoutSpliter(lashingMaterialArrangedTimeText.getText(), ":") + "00";
            
            if(!"".equals(cranePositionTimeText.getText()))
                cranePosition_datetime += berthUtil.getTextWithoutSpliter(cranePositionTimeText.getText(), ":") + "00";
            
            if(!"".equals(ltaTimeText.getText()))
                ltaDt += berthUtil.getTextWithoutSpliter(ltaTimeText.getText(), ":") + "00";
            
            if(!"".equals(qurnTimeText.getText()))
                qurnDt += berthUtil.getTextWithoutSpliter(qurnTimeText.getText(), ":") + "00";
            
            if(!"".equals(cstmsTimeText.getText()))
                cstmsDt += berthUtil.getTextWithoutSpliter(cstmsTimeText.getText(), ":") + "00";
            
            // The combined strings are saved as they are, whatever their length.
            saveParam.setFirstLine_datetime(firstLine_datetime);
            saveParam.setLastLine_datetime(lastLine_datetime);
            saveParam.setGangwaySecured_datetime(gangwaySecured_datetime);
            saveParam.setBinsArranged_datetime(binsArranged_datetime);
            saveParam.setLashingMaterialArranged_datetime(lashingMaterialArranged_datetime);
            saveParam.setCranePosition_datetime(cranePosition_datetime);
            
            saveParam.setLtaDt(ltaDt);
            saveParam.setQurnDt(qurnDt);
            saveParam.setCstmsDt(cstmsDt);
            
            // Planned Call
            saveParam.setPlannedFlag(plannedButton.getSelection()?"Y":"N");
            
            // Bitt data is computed only when all four bitt values on saveParam are blank.
            if(StringUtil.isBlank(saveParam.getVsbVoyBittAft()) &&
            		StringUtil.isBlank(saveParam.getVsbVoyBittAoffset()) &&
            		StringUtil.isBlank(saveParam.getVsbVoyBittFore()) &&
            		StringUtil.isBlank(saveParam.getVsbVoyBittFoffset())){
            
	            // Bitt정보 계산로직 호출
	            BerthingWindowDrawHandler drawingService = new BerthingWindowDrawHandler(
	    				null, 
	    				null, 
	    				"ALL", 
	    				true, 
	    				null,
	    				false,
	    				false,
	    				0.75,
	    				false);
	    		// A draw handler is built just to read berth length, scale, the bitt list and bitt
	    		// intervals; the constructor values are passed as given.
	    		int berthLength =  drawingService.getLengthOfBerth();
	    		// Metres become chart units by multiplying by the scale and rounding up. For
	    		// example, a berth length of 1000 at scale 0.5 gives 500.
	    		int length =  (int)Math.ceil((double)berthLength * drawingService.getScaleMeterUnit());
	    		// parseInt is safe here only because the start position passed the non-empty check
	    		// and takes numeric input only.
	    		int scStartPos = (int)Math.ceil(Integer.parseInt(startPosition.getText()) * drawingService.getScaleMeterUnit());
	    		int scLength = (int)Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(vesselLengthValue)) * drawingService.getScaleMeterUnit()) ;
	    		
	    		int frontIndex = 0;
	    		int aftIndex = 0;
	    		String bittFore = "";
	    		String bittAoffset = "";
	    		
	    		// String.endsWith is true for "S" and also for an empty string; the side was
	    		// already required to be non-empty.
	    		if("S".endsWith(alongSideDesc)){
					// The BERTH_DIRECTION value picks the coordinate direction. Without "1016LR",
					// positions are mirrored as berth length minus start. The same offset of 20 is
					// added in every branch.
					if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
						// getAroundBitt returns an array whose index 1 holds the bitt index used
						// below. The boolean argument selects the front or aft search.
						aftIndex = BerthingWindowScheduleHelper.getAroundBitt(drawingService.getBittList(),false, 20+scStartPos, true, drawingService.getScaleMeterUnit())[1];
						frontIndex = BerthingWindowScheduleHelper.getAroundBitt(drawingService.getBittList(),true, 20+scStartPos-scLength, true, drawingService.getScaleMeterUnit())[1];
					}else {
						aftIndex = BerthingWindowScheduleHelper.getAroundBitt(drawingService.getBittList(),false, 20+length-scStartPos, true, drawingService.getScaleMeterUnit())[1];
						frontIndex = BerthingWindowScheduleHelper.getAroundBitt(drawingService.getBittList(),true, 20+length-scStartPos-scLength, true, drawingService.getScaleMeterUnit())[1];
					}
				}else {
					// Port side mirrors starboard: the aft search is at start plus length and the
					// front search at the start.
					if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
						aftIndex = BerthingWindowScheduleHelper.getAroundBitt(drawingService.getBittList(),false, 20+scStartPos+scLength, true, drawingService.getScaleMeterUnit())[1];
						frontIndex = BerthingWindowScheduleHelper.getAroundBitt(drawingService.getBittList(),true, 20+scStartPos, true, drawingService.getScaleMeterUnit())[1];
					}else {
						aftIndex = BerthingWindowScheduleHelper.getAroundBitt(drawingService.getBittList(),false, 20+length-scStartPos+scLength, true, drawingService.getScaleMeterUnit())[1];
						frontIndex = BerthingWindowScheduleHelper.getAroundBitt(drawingService.getBittList(),true, 20+length-scStartPos, true, drawingService.getScaleMeterUnit())[1];
					}
				}
	    		
	    		// If either search returns index 0, both bitt values are left empty.
	    		if(aftIndex == 0 || frontIndex == 0){
	    			bittAoffset = "";
	    			bittFore = "";
	    		}else{
	    			// On starboard the fore bitt comes from the aft index and the aft bitt from
	    			// the front index; port takes them the other way round.
	    			if("S".endsWith(alongSideDesc)){
	    				bittFore = BerthingWindowScheduleHelper.getIntervalBitt(drawingService.getIntervalBitt(),aftIndex);
	    				bittAoffset = BerthingWindowScheduleHelper.getIntervalBitt(drawingService.getIntervalBitt(),frontIndex);
	    			}else{
	    				bittAoffset = BerthingWindowScheduleHelper.getIntervalBitt(drawingService.getIntervalBitt(),aftIndex);
	    				bittFore = BerthingWindowScheduleHelper.getIntervalBitt(drawingService.getIntervalBitt(),frontIndex);
	    			}
	    		}
	    		// BerthPlanChartUtil.getOffset fills the stern and stem offsets on this object;
	    		// they are read back just below.
	    		BerthVoyageDomain bvd = new BerthVoyageDomain();
	    		bvd.setSternBitt(bittAoffset);
	    		bvd.setStemBitt(bittFore);
	    		bvd.setBerthside(alongSideDesc);
	    		bvd.setStartpos(startPositionText.getText());
	    		bvd.setVslLength(vesselLengthValue);
	    		
	    		BerthPlanChartUtil.getOffset(bvd);
	    		
    			// The aft bitt is stored through setBittAft and the fore bitt through
    			// setVsbVoyBittFore; the offsets come from bvd.
    			saveParam.setBittAft(bittAoffset);
    			saveParam.setVsbVoyBittFore(bittFore);
    			saveParam.setVsbVoyBittAoffset(bvd.getSternOffset());
    			saveParam.setVsbVoyBittFoffset(bvd.getStemOffset());
    			
    			// Start and end position plus stem and stern bitts are sent to checkBerthGroup.
    			HashMap<String, String> map = new HashMap<String, String>();
    			map.put("StartPosition", bvd.getStartpos());
    			map.put("EndPosition", getEndPosition());
    			map.put("StemBitt", NullChecker.fixNullStarString(bvd.getStemBitt()));
    			map.put("SternBitt", NullChecker.fixNullStarString(bvd.getSternBitt()));
    			// checkBerthGroup
    			boolean chkBerthGroup = berthVesselVoyageService.checkBerthGroup(map);
    			
    			// An invalid position returns without saving.
    			if(!chkBerthGroup){
    				MessageHandler.openMessageChange("WN000", "#usermsg#", "Vessel Position is not valid.\nCheck Berth Group.");
        			return;
    			}else{
    			
	    			// When no bitt was found, the user is warned and the offsets are cleared, but
	    			// the save still goes ahead.
	    			if("".equals(bittAoffset) && "".equals(bittFore)){
	    				// 메시지 박스 호출
	        			MessageHandler.openMessageChange("WN000", "#usermsg#", "Bitt Information is not exist.\nThe start position value is out of the vaild berth range.\nPlease reinput start position and try again.");
	    				saveParam.setVsbVoyBittAoffset("");
	        			saveParam.setVsbVoyBittFoffset("");
	    			}
    			}
            }
            
            // The fore bitt becomes bitt_no, or an empty string when none was found.
            saveParam.setBitt_no(NullChecker.fixNullString(saveParam.getVsbVoyBittFore()));
            // warn when the vessel position lies outside the selected berth
            for(BerthCodeDomain bm : berthArrayList) {
            	// The range check runs only for the berth whose number matches the chosen code.
            	if(berthNo.equals(bm.getCdvBrthNo())) {
					String vesselStartPos = "";
					String vesselEndPos = "";
					// Start and end are ordered first. For example, start 300 and length 200 on P
					// without "1016LR" gives end 100, checked as 100~300.
					if(Double.parseDouble(startPosition.getText()) > Double.parseDouble(endPosition)){
						vesselStartPos = endPosition;
						vesselEndPos = startPosition.getText();
					}else{
						vesselStartPos = startPosition.getText();
						vesselEndPos = endPosition;
					}	            					
					
					// Only a range entirely outside the berth warns; the warning does not stop the
					// save.
					if(Double.parseDouble(vesselStartPos)>Double.parseDouble(bm.getCdvBrthEnd()) 
							|| Double.parseDouble(vesselEndPos)<Double.parseDouble(bm.getCdvBrthStart())) {
						
						String vesselPos = "";
						vesselPos =vesselStartPos+"~"+vesselEndPos;
						MessageHandler.openMessageChange("WN000", "#usermsg#", "Vessel Position("+vesselPos+") is not between "+bm.getCdvBrthStart()+" and "+bm.getCdvBrthEnd()+".");
            		}
            	}
            }
			
            // The update user is taken from the user info singleton.
            saveParam.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
            
			// Writes the whole parameter object in one service call.
			berthVesselVoyageService.updateVsbVoyage(saveParam);
			
			ContainerOperatorDomain containerOperatorParameterDomain  = new ContainerOperatorDomain();
			containerOperatorParameterDomain.setVsbVoyoVessel(vessel);
			containerOperatorParameterDomain.setVsbVoyoVoyage(voyage);
			
			// Existing container operators decide whether the first-voyage defaults apply.
			ArrayList<ContainerOperatorDomain> itemList = berthVesselVoyageService.getListContainerOperator(containerOperatorParameterDomain);
			
            // A first voyage ("0001") with no operators gets the default operators and ports of
            // its out-service lane.
            if("0001".equals(yyyymmseqText.getText()) && itemList.size()==0) {
            	applyVoyageOperator();
            	applyLanePort();
            }
		
			// Reloads before the success message, so the view shows what was stored.
			openVesselVoyageData();
			MessageHandler.openMessage("IN003");
		}
	}

	/**
	 * Add new Vessel Voyage
	 */
	private void newVesselVoyage(String berthingYear){
		// Copies a new voyage for the combo's vessel and the given year, then re-selects the
		// vessel in the combo. Any exception is only logged.
		try {
	    	BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
	    	VoyageDomain voyageDomain = new VoyageDomain();
	    	// This local vessel shadows the static field; the class-level value is not changed
	    	// here.
	    	String vessel = vvdCombo.getVessel();
	    	voyageDomain.setVessel(vessel);
	    	voyageDomain.setYear(berthingYear);
	    	voyageDomain.setCreateUserId(UserInfoDomain.getInstance().getUserId());
	    	// ADD VOYAGE
	    	berthVesselVoyageService.copyVsbVoyage(voyageDomain);
		    	// NEXT VOYAGE NUMBER
		   	String nextVoyage = berthVesselVoyageService.getNextVoyage(voyageDomain).getNextVoyage();
	        String voyage =  nextVoyage + "/" + vvdCombo.getYear();
	        voyageDomain.setVoyage(voyage);

	    	// Re-setting the vessel lets the combo pick up the newly created voyage; the caller
	    	// selects it afterwards.
	    	vvdCombo.setVessel(vessel);
		} catch (Exception e) {
			// Failures are only logged, so the caller still goes on to select and load.
			log.error(e);
		}
	}
	/**
	 * Delete Vessel Voyage
	 */
	private void deleteVesselVoyage(){
		// Refreshes the class-level vessel and voyage, then deletes unless the generation check is
		// "Y".
		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");

		// PREPARE VOYAGE INFORMATION
    	VoyageDomain voyageDomainParameter = new VoyageDomain();
    	vessel = vvdCombo.getVessel();
    	voyage = vvdCombo.getVvd().getVoyage();
    	voyageDomainParameter.setVessel(vessel);
    	voyageDomainParameter.setVoyage(voyage);
    	voyageDomainParameter.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
    	// CHECK THIS VESSEL VOYAGE BEFORE DELETE IF THIS VESSEL VOYAGE APPLY TO THE GENERATION OF BERTH FUNCTION.
    	String generationCheck = berthVesselVoyageService.getGenerationCheck(voyageDomainParameter);
    	// A null check result counts as "N".
    	if(generationCheck == null)
    		generationCheck = "N";
    	// IF THIS VOYAGE CAN NOT DELETE BECAUSE IT WAS ALREADY APPLY FOR GENERATION THEN SYSTEM WILL SHOW MESSAGE
    	if("Y".equals(generationCheck)){
    		MessageHandler.openMessage("WB006");  // CAN NOT DELETE THIS VESSEL VOYAGE BECAUSE IT WAS ALREADY APPLY FOR GENERATION
    	}else{
    		// THIS VESSEL VOYAGE CAN DELETE
    		berthVesselVoyageService.deleteVsbVoyage(voyageDomainParameter);
    	}
    	// The same VVD is re-selected in the combo whether or not the delete happened.
    	vvdCombo.setVesselVoyage(vessel,voyage);
	}
	/**
	 * Vessel Voyage Operator apply
	 */
	private void applyVoyageOperator(){
		// Replaces the voyage's operators with those of the out-service lane.
		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");

		VoyageOperatorDomain voyageOperatorDomain = new VoyageOperatorDomain();
    	vessel = vvdCombo.getVessel();
    	voyage = vvdCombo.getVvd().getVoyage();
    	voyageOperatorDomain.setVsbVoyoVessel(vessel);
    	voyageOperatorDomain.setVsbVoyoVoyage(voyage);
		// Existing operator rows are removed before the insert, so repeated Apply clicks do not
		// duplicate them.
		berthVesselVoyageService.deleteVoyageOperator(voyageOperatorDomain);
		// Lane code is the text before the first ":", trimmed and upper-cased; "ab1 : x" gives
		// "AB1".
		voyageOperatorDomain.setOutservice(outServiceCombo.getText().split(":")[0].trim().toUpperCase());
    	BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl)ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
    	// Whether the vessel has a prover value picks which insert the service runs.
    	String prover = berthShipCodeService.getVesselCode_prover(vessel).getCdvVslProver();
    	// An empty or null prover uses the plain lane insert; otherwise the _prover variant runs.
    	if("".equals(NullChecker.fixNullString(prover))){
    		berthVesselVoyageService.insertVoyageLaneOperator(voyageOperatorDomain);
    	}else{
    		berthVesselVoyageService.insertVoyageLaneOperator_prover(voyageOperatorDomain);
    	}
	}
	/**
	 * Vessel Voyage Port Apply
	 */
    private void applyLanePort(){
    	// Replaces the voyage's ports with those of the out-service lane, the same way as the
    	// operators.
    	BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");

    	VoyagePortDomain voyagePortDomain = new VoyagePortDomain();
    	vessel = vvdCombo.getVessel();
    	voyage = vvdCombo.getVvd().getVoyage();
    	voyagePortDomain.setVessel(vessel);
    	voyagePortDomain.setVoyage(voyage);
    	// The delete comes before the insert for the same reason as in applyVoyageOperator.
    	berthVesselVoyageService.deleteVoyagePort(voyagePortDomain);
    	voyagePortDomain.setOutservice(outServiceCombo.getText().split(":")[0].trim().toUpperCase());
		berthVesselVoyageService.insertVoyageLanePort(voyagePortDomain);
	}
	/**
	 * Clears all input widgets
	 */
	private void initializeWidgets(){
		// Clears the fields before each load, and leaves them cleared when no voyage is found.
		yyyymmseqText.setText("");
		sailingNumberExternalInText.setText("");	
		sailingNumberExternalOutText.setText("");
		nisVoyageText.setText("");
		berthCombo.setText("");
		alongSideCombo.setText("");
		// Berth position is set to index 1, "C : Center", rather than left blank.
		berthPositionCombo.select(1);
		bittNoCombo.setText("");
		startPositionText.setText("");
		bridgePositionText.setText("");
		numberOfGCText.setText("");
		dischargingText.setText("");
		loadingText.setText("");
		shiftingText.setText("");
		noHatchCoversText.setText("");
		vesselTypeCombo.setText("");
		arrivalDraftText.setText("");
		sailDraftText.setText("");
		// The month sequence year is left alone, so the year from the VVD combo stays visible.
		monthSeqMonthText.setText("");
		monthSeqSeqText.setText("");
		// Estimated Arriaval Date
		etaDateText.setText("");
		etaTimeText.setText("");
		// Estimated Berthing Date
		etbDateText.setText("");
		etbTimeText.setText("");
		// Estimated Departure Date
		etdDateText.setText("");
		etdTimeText.setText("");
		// Estimated Time of Stay
		estimatedTimeOfStayText.setText("");
		// CCT
		cctDateText.setText("");
		cctTimeText.setText("");
		// Estimated Work Commence Date
		estimatedWorkCommenceDateText.setText("");
		estimatedWorkCommenceTimeText.setText("");
		// Estimated Work Complete Date
		estimatedWorkCompleteDateText.setText("");
		estimatedWorkCompleteTimeText.setText("");
		// Actual Arrival Date
		ataDateText.setText("");
		ataTimeText.setText("");
		// Actual Berthing Date
		atbDateText.setText("");
		atbTimeText.setText("");
		// Actual Departure Date
		atdDateText.setText("");
		atdTimeText.setText("");
		// Actual TIme of Stay
		actualTimeOfStayText.setText("");
		// Discharging work commence date
		dischargingWorkCommenceDateText.setText("");
		dischargingWorkCommenceTimeText.setText("");
		// Discharging work complete date
		dischargingWorkCompleteDateText.setText("");
		dischargingWorkCompleteTimeText.setText("");
		// Loading work commence date
		loadingWorkCommenceDateText.setText("");
		loadingWorkCommenceTimeText.setText("");
		// Loading work complete date
		loadingWorkCompleteDateText.setText("");
		loadingWorkCompleteTimeText.setText("");
		// Lashing work commence date
		lashingWorkCommenceDateText.setText("");
		lashingWorkCommenceTimeText.setText("");
		// Lashing work complete date
		lashingWorkCompleteDateText.setText("");
		lashingWorkCompleteTimeText.setText("");
		// Call sign
		callSignText.setText("");
		// Gross ton
		grossTonText.setText("");  
		// Stern
		sternText.setText("");
		// Operator
		operatorText.setText("");
		// Length
		lengthText.setText("");
		// Capacity
		capacityText.setText("");
		//Voyage_status
		voyageStatusCombo.setText("");
		//InService
		inServiceCombo.setText("");
		//OutService
		outServiceCombo.setText("");
		//Consoritium
		consortiumCombo.setText("");
		multiTerminalText.setText("");
		exceptEmptyText.setText("");
		// Unticks the box so it matches the cleared text.
		exceptEmptyButton.setSelection(false);
		//Remark
		remarksText.setText("");
		//Voyage Cancel
		voyageConcelText.setText("");
		//Vessel Date
		vsdDateText.setText("");
		vsaDateText.setText("");
		//Vessel Time
		vsdTimeText.setText("");
		vsaTimeText.setText("");

		// Terminal work schedule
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
		
		brthWdoText.setText("");
		cmbBrthWdo.setText("");
		
		// Arrival Delay Reason
		arrDlayText.setText("");
		cmbArrDlay.setText("");
		
		lsngDlayText.setText("");
		cmbLsngDlay.setText("");
		
		// Work Delay Reason
		wrkDlayText.setText("");
		cmbWrkDlay.setText("");
		
		// Departure Delay Reason
		depDlayText.setText("");
		cmbDepDlay.setText("");
	}
	/**
	 *  1. get Time hhmm From String
	 * @param time (hhmmss)
	 * @return hh:mm
	 */
	private String getFormattedTime(String time) {
		// A null input also returns an empty string.
		String reTime="";
		// Input shorter than four characters after trimming gives an empty string. Otherwise the
		// first four characters after trimming are taken as hhmm.
		if(time!= null && time.trim().length() >=4)
 		  reTime = DateTimeUtil.getTimeTypeStr(time.trim().substring(0, 4),":");
		// The javadoc gives hh:mm, so a stored "083000" becomes "08:30".
		return reTime;
	}	
	/**
	 *  2. get Date From String
	 * @param date yyyymmdd
	 * @return yyyy-mm-dd
	 */
	
	private String getFormattedDate(String date) {
		// Only input of exactly 8 characters is converted, which is why callers cut date-times
		// with substring(0, 8) first.
		String reDate="";
		// The length is tested before trimming, so a padded value returns "".
		if(date != null && date.length() == 8)
 		  reDate = DateTimeUtil.getDayTypeStr(date.trim(),"-");
		return reDate;
	}
    /**
	 * if the selected value is Y then return Y or return ""
     * check button selection value
     * @param button
     * @return 
     */
    private String getButtonSelectionValue(Button button){
    	// Unticked gives "", not "N", unlike the planned flag saved in saveVesselVoyage.
    	if(button.getSelection()){
   	       return "Y";
    	}else{ 
    	 	return "";
    	}
    }
  /**
   * Bridge Position
   * @return Bridge Position
   */
    private String getBridgePosition(){
		// Returns "0" when no TML_CY terminal exists. Empty widgets count as zero through the
		// null-fix helper.
		int bridgePosition = 0;
		BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl)ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
		ArrayList<TerminalCodeDomain> terminalCodeList = berthShipCodeService.getListCdsTerminal();		

		// Only the first TML_CY entry matters, and only its presence is used; the break stops
		// after it.
		for (TerminalCodeDomain terminalCodeDomain : terminalCodeList) {
			if(!"TML_CY".equals(terminalCodeDomain.getCdsTmnlCode())){
				continue;
			}
			// Without "1016LR": port is start - length + stern, starboard is start + length -
			// stern; "1016LR" swaps the two. Example: start 300, length 200, stern 40 gives 140 on
			// port and 460 on starboard.
			if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))){
				if("P".equals(berthUtil.getTextBeforeSpliter(alongSideCombo.getText(), ":"))){
					bridgePosition = NullChecker.fixNullStringToZeroInt(startPositionText.getText())+NullChecker.fixNullStringToZeroInt(lengthText.getText())-NullChecker.fixNullStringToZeroInt(sternText.getText());
				}else{
					bridgePosition = NullChecker.fixNullStringToZeroInt(startPositionText.getText())-NullChecker.fixNullStringToZeroInt(lengthText.getText())+NullChecker.fixNullStringToZeroInt(sternText.getText());
				}
			}else{
				if("P".equals(berthUtil.getTextBeforeSpliter(alongSideCombo.getText(), ":"))){
					bridgePosition = NullChecker.fixNullStringToZeroInt(startPositionText.getText())-NullChecker.fixNullStringToZeroInt(lengthText.getText())+NullChecker.fixNullStringToZeroInt(sternText.getText());
				}else{
					bridgePosition = NullChecker.fixNullStringToZeroInt(startPositionText.getText())+NullChecker.fixNullStringToZeroInt(lengthText.getText())-NullChecker.fixNullStringToZeroInt(sternText.getText());
				}
			}
			break;			
		}		
		// A negative result keeps its "-" sign, which saveVesselVoyage rejects with WB011.
		return Integer.toString(bridgePosition);
    }
	/**
	 * End Position 
	 * @return End Position
	 */
	private String getEndPosition(){
		// Same shape as getBridgePosition without the stern term. Start 300 and length 200 give
		// 100 on port and 500 on starboard without "1016LR".
		int endPosition = 0;
		BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl)ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
		ArrayList<?> terminalCodeList = berthShipCodeService.getListCdsTerminal();		

		for (Iterator<?> iterator = terminalCodeList.iterator(); iterator.hasNext();) {
			TerminalCodeDomain terminalCodeDomain = (TerminalCodeDomain) iterator.next();
			
			if(!"TML_CY".equals(terminalCodeDomain.getCdsTmnlCode())){				
				continue;
			}
			// The direction flag flips the side rule, as it does for the bridge position.
			if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))){
				if("P".equals(berthUtil.getTextBeforeSpliter(alongSideCombo.getText(),":"))){
					endPosition = NullChecker.fixNullStringToZeroInt(startPositionText.getText())+NullChecker.fixNullStringToZeroInt(lengthText.getText());
				}else{
					endPosition = NullChecker.fixNullStringToZeroInt(startPositionText.getText())-NullChecker.fixNullStringToZeroInt(lengthText.getText());
				}
			}else{
				if("P".equals(berthUtil.getTextBeforeSpliter(alongSideCombo.getText(),":"))){
					endPosition = NullChecker.fixNullStringToZeroInt(startPositionText.getText())-NullChecker.fixNullStringToZeroInt(lengthText.getText());
				}else{
					endPosition = NullChecker.fixNullStringToZeroInt(startPositionText.getText())+NullChecker.fixNullStringToZeroInt(lengthText.getText());
				}
			}
			break;			
		}		
		// "0" when no TML_CY terminal exists.
		return Integer.toString(endPosition);
	}

	private void registerGeneralVesselnfoDomain(String vessel, String voyage) {}

	/**
	 * Vessel Getter
	 * @return vessel
	 */
	public static String getVessel() {
		// Static, so the container operator listener and other views read the selection last made
		// in any instance.
		return vessel;
	}
	/**
	 * Voyage Getter
	 * @return voyage
	 */
	public static String getVoyage() {
		return voyage;
	}

	/**
	 * Vessel Setter
	 * @param vessel
	 */
	public void setVessel(String vessel) {
		// Assigns the static field through this, so the change applies to the whole class.
		this.vessel = vessel;
	}

	/**
	 * Voyage Setter
	 * @param voyage
	 */
	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}
	/**
	 * 목록 선택이 안되면 다시 공백으로 세팅
	 * @param combo
	 */
	private String getComboSepeDataSelect(Combo combo){
		// Upper-cases the typed text, then selects the first item whose leading characters equal
		// the typed code before ":". Anything unmatched is cleared. For example, "s" in the side
		// combo becomes "S" and selects "S : StarBoard".
		String reComboData ="";
		boolean selectCase = false;
		// Upper-casing first makes the match ignore case, because items are upper-cased only for
		// the comparison.
		combo.setText(combo.getText().toUpperCase());
		int itemCount = combo.getItemCount();
		for(int i = 0 ; i <itemCount; i++){
			String itmValue = "";
			// Items with a code shorter than the typed code are skipped.
			if(combo.getItem(i).split(":")[0].trim().length() >= combo.getText().split(":")[0].trim().length()){
				// The prefix is cut from the whole item text, using the typed code's length.
				itmValue = combo.getItem(i).substring(0,combo.getText().split(":")[0].trim().length());
				itmValue = itmValue.toUpperCase();
				// An empty typed code never matches, so blank input ends up cleared.
				if(combo.getText().split(":")[0].trim().equals(itmValue) && !"".equals(combo.getText().split(":")[0].trim())){
					combo.select(i);
					selectCase = true;
					break;
				}
			}
		}
		// No match clears the text, so only listed items survive focus loss.
		if(!selectCase)
			combo.setText("");
			
		reComboData = combo.getText();
		return reComboData;
	}
    /**
     * Reloads the vessel voyage data
     */
	public void refreshView(){
		// Public reload, used after the stop dialog.
		openVesselVoyageData();
	}

/**
 * Sets the CCT date and time from the ETB and the given over time in hours
 */
private void setCct(String cctOverTime) {
	// Pads the hour value to hhmmss: "5" becomes "050000" and "12" becomes "120000"; any other
	// length gives "000000".
	if(cctOverTime.length() == 1)
		cctOverTime = "0"+cctOverTime+"0000";
	else if (cctOverTime.length() == 2)
		cctOverTime = cctOverTime+"0000";
	else
		cctOverTime = "000000";
	// Adds the padded time to the ETB date-time built from the fields plus "00".
	String cctDateTime = DateTimeUtil.gapDayTime(berthUtil.getTextWithoutSpliter(etbDateText.getText(), "-")+berthUtil.getTextWithoutSpliter(etbTimeText.getText(),":")+"00",cctOverTime,"-");
	// The result is split 8/6 into date and time text.
	cctDateText.setText(getFormattedDate(cctDateTime.substring(0, 8)));
	cctTimeText.setText(getFormattedTime(cctDateTime.substring(8, 14)));
}
/**
 * Sets the ETA date and time from the ETB and the given time in minutes
 */
private void setEta(String tmlEtaTime) {
	// An empty value gives no offset; otherwise the minutes are times 60, so 90 becomes 5400
	// seconds before conversion.
	if(NullChecker.isNullOrEmpty(tmlEtaTime)){
		tmlEtaTime = "000000";
	}else{
		// parseInt requires a numeric terminal value.
		tmlEtaTime = DateTimeUtil.convertTimehhmmss(Integer.parseInt(tmlEtaTime)*60,"");
	}
	
	// ETA is derived from ETB with the converted time, then split 8/6 like CCT.
	String tmlEtaDateTime = DateTimeUtil.gapDayTime(berthUtil.getTextWithoutSpliter(etbDateText.getText(), "-")+berthUtil.getTextWithoutSpliter(etbTimeText.getText(),":")+"00",tmlEtaTime,"-");
	etaDateText.setText(getFormattedDate(tmlEtaDateTime.substring(0, 8)));
	etaTimeText.setText(getFormattedTime(tmlEtaDateTime.substring(8, 14)));
}	
/**
 * ETB 비교
 * @return
 */
private boolean isChangeEtb(){
	// 비교 대상
	String changeEtb =berthUtil.getTextWithoutSpliter(etbDateText.getText(), "-")+berthUtil.getTextWithoutSpliter(etbTimeText.getText(),":")+"00";
	
	// True only when an ETB was loaded and the fields now differ from it. A stored time "083000"
	// shown as "08:30" rebuilds to the same value, so an unchanged ETB is not reported.
	if(!NullChecker.isNullOrEmpty(etbDt) && !etbDt.equals(changeEtb))
		return true;
	else 
		return false;
}
}
