package com.evratia.tos.pno.berth.view;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonCompositeHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.berth.control.BerthShipCodeControl;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.code.model.TerminalCodeDomain;
import com.evratia.tos.pno.berth.logic.BerthUtil;
import com.evratia.tos.pno.berth.net.ContextFactory;
import com.evratia.tos.pno.rcp.color.TColor;
import com.evratia.tos.pno.rcp.widget.TButton;
import com.evratia.tos.pno.rcp.widget.event.DateFormattedKeyAdapter;
import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;
import com.evratia.tos.pno.rcp.widget.event.TimeFormattedKeyAdapter;
import com.evratia.util.NullChecker;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Logger;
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
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.ViewPart;

public class VesselVoyageDetailView extends ViewPart {
	private Text lashingWorkCompleteTimeText;
	private Text lashingWorkCompleteDateText;
	private Text lashingWorkCommenceTimeText;
	private Text lashingWorkCommenceDateText;
	private Combo vesselTypeCombo;
	private Text monthSeqSeqText;
	private Text monthSeqMonthText;
	private Text monthSeqYearText;
	private Button applyButton;
	private Text vsaTimeText;
	private Text vsaDateText;
	private Text vsdTimeText;
	private Text vsdDateText;
	private Text voyageConcelText;
	private Text remarksText;
	private Text exceptEmptyText;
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
	private Text bridgePositionText;
	private Text startPositionText;
	private Combo alongSideCombo;
	private Combo berthCombo;
	private Combo berthPositionCombo;
	private Text nisVoyageText;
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
	private Group operatorPodGroup;
	private static String vessel;
	private static String voyage;
	private final BerthUtil berthUtil;
	private VvdCombo vvdCombo;
	private Combo bittNoCombo;
	private Text bulkInboundText;
	private Text bulkOutboundText;
	private Combo cmbCellCd;
	private Text arrvMtaText;
	private Text deptMtdText;
	private Text ltaDateText;
	private Text ltaTimeText;
	private Text qurnDateText;
	private Text qurnTimeText;
	private Text cstmsDateText;
	private Text cstmsTimeText;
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
	private Combo cmbVoyCxlReason;
	private Text txtVoyCxlRemarks;
	private Text ttStopText;
	private List lstStop;
	private Button ttStopButton;
	private Button plannedButton;
	private boolean isFocusLost = false;
	private TButton btnVvdChange;
	private static final Logger log = Logger.getLogger(VesselVoyageDetailView.class);

	/**
	 * Create contents of the view part.
	 * @param parent the parent composite
	 */
	public void createPartControl(Composite parent) {

		// FillLayout lets the scrolled composite take the whole view area.
		parent.setLayout(new FillLayout());

		// SWT.V_SCROLL | SWT.H_SCROLL 수직 및 수평 스크롤바 표시
		final ScrolledComposite scrolledComposite = new ScrolledComposite(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		// Expanding in both directions fills the viewport when the view is larger than the
		// content. The minimum size is set by setScrollViewSize.
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setExpandVertical(true);

		// Scrolling 할 대상인 border Composite ScrolledComposite 와 Border Composite를 추가한후에 모든 컨트롤 들을 추가합니다.
		final Composite borderComposite = new Composite(scrolledComposite, SWT.NONE);
		// Content starts at the origin of the scrolled area.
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
		// The seven columns hold the VvdCombo parts, the hidden yyyymmseq field, and the Month Seq
		// and operator/POD groups. Those groups are appended at the end of this method, and
		// creation order decides their grid position.
		gridLayout_1.numColumns = 7;
		topGroup.setLayout(gridLayout_1);

		{
			vvdCombo = new VvdCombo(topGroup, VvdCombo.Layout.Horizontal) {
				@Override
				public void vvdChange(VoyageDomain vvd, VesselCodeDomain vessel) {
					// The super call runs first so the combo's own state is updated before this
					// view reads it.
					super.vvdChange(vvd, vessel);
					VesselVoyageDetailView.this.openVesselVoyageData();
				}

				@Override
				public void yearChange(String year) {
					super.yearChange(year);
					VesselVoyageDetailView.this.monthSeqYearText.setText(VesselVoyageDetailView.this.vvdCombo.getYear());
				}
			};
			// Style 2 is passed through to VvdCombo unchanged.
			vvdCombo.setSytle(2);
		}
		{
			// Hidden, 10-pixel field that keeps the yyyymmseq value without showing it. It still
			// takes a cell in the 7-column top grid.
			yyyymmseqText = new Text(topGroup, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
			yyyymmseqText.setVisible(false);
			GridData gd_yyyymmseqText = new GridData(10, SWT.DEFAULT);
			yyyymmseqText.setLayoutData(gd_yyyymmseqText);
		}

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
		new Label(terminalInOutComposite, SWT.NONE);

		// 테이블 헤더에 해당하는 Title label
		final Label inLabel = new Label(terminalInOutComposite, SWT.BORDER);
		GridData gd_inLabel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		inLabel.setLayoutData(gd_inLabel);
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
			berthCombo = new Combo(berthInformationGroup, SWT.NONE);
			// Mandatory fields use the common mandatory background colour. Berth, Along Side,
			// Start Position, Berth Position, ETB, ETD, CCT and Out Service are marked this way.
			berthCombo.setBackground(TColor.getMandatoryBackColor());
			GridData gd_berthCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
			berthCombo.setLayoutData(gd_berthCombo);
		}

		{
			final Label alongSideLabel = new Label(berthInformationGroup, SWT.NONE);
			alongSideLabel.setText("Along Side");
		}

		{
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
			bittNoCombo = new Combo(berthInformationGroup, SWT.NONE);
			GridData gd_bittNoCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
			bittNoCombo.setLayoutData(gd_bittNoCombo);
			// Start Bitt No is disabled, so it shows data but cannot be edited here.
			bittNoCombo.setEnabled(false);
		}
		// berth info_03_postition//
		{
			final Label startPositionLabel = new Label(berthInformationGroup, SWT.NONE);
			startPositionLabel.setText("Start Position (M)");
		}
		{
			startPositionText = new Text(berthInformationGroup, SWT.BORDER | SWT.RIGHT);
			startPositionText.setBackground(TColor.getMandatoryBackColor());
			// Start position accepts at most 5 characters.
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
			// Bridge position is read-only because it is always derived from Along Side and Start
			// Position.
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
			berthPositionCombo = new Combo(berthInformationGroup, SWT.NONE);
			berthPositionCombo.setBackground(TColor.getMandatoryBackColor());
			GridData gd_berthPositionCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
			berthPositionCombo.setLayoutData(gd_berthPositionCombo);
			// Berth Position is disabled for direct use but still receives the index-1 default
			// from the listeners below.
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

		numberOfGCText = new Text(numberOfgcComposite, SWT.BORDER | SWT.RIGHT);
		// QC count is limited to 3 characters, and the discharging, loading and shifting counts to
		// 4.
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

			// Hatch cover count is read-only. The "(x2)" label next to it is fixed text.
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

			// Key filtering is added even though both bulk boxes are read-only, so any text set
			// into them keeps the same numeric rules if they are made editable.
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

		vesselTypeCombo = new Combo(vesselTypeGroup, SWT.NONE);
		GridData gd_vesselTypeCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		vesselTypeCombo.setLayoutData(gd_vesselTypeCombo);

		{
			final Label cellLabel = new Label(vesselTypeGroup, SWT.NONE);
			cellLabel.setLayoutData(new GridData(87, SWT.DEFAULT));
			cellLabel.setText("Cellular");
		}
		{
			cmbCellCd = new Combo(vesselTypeGroup, SWT.NONE);
			GridData gd_cmbCellCd = new GridData(SWT.FILL, SWT.CENTER, true, false);
			cmbCellCd.setLayoutData(gd_cmbCellCd);
			// The Cellular combo is disabled, so it only displays the loaded code.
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

		// Time of stay is read-only and displayed in hh.mm.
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

			// Estimated work commence and complete are read-only. They are filled from ETB and ETD
			// by the focus listeners.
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

		// Actual times are read-only in this view.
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
		voyageStatusCombo = new Combo(voyageStatusGroup, SWT.NONE);
		// Voyage status is display-only. It is set from loaded data, not by the user.
		voyageStatusCombo.setEnabled(false);
		GridData gd_voyageStatusCombo = new GridData(SWT.LEFT, SWT.DEFAULT);
		gd_voyageStatusCombo.widthHint = 128;
		voyageStatusCombo.setLayoutData(gd_voyageStatusCombo);

		new Label(voyageStatusGroup, SWT.NONE);
		{
			final Label inServiceLabel = new Label(voyageStatusGroup, SWT.NONE);
			inServiceLabel.setText("In Service");
		}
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
			outServiceCombo = new Combo(voyageStatusGroup, SWT.NONE);
			// Out Service is marked mandatory, and Apply saves it.
			outServiceCombo.setBackground(TColor.getMandatoryBackColor());
			final GridData gd_outServiceCombo = new GridData(SWT.LEFT, SWT.DEFAULT);
			gd_outServiceCombo.widthHint = 128;
			outServiceCombo.setLayoutData(gd_outServiceCombo);
		}

		{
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

			multiTerminalText = new Text(exceptEmptyGroup, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
			GridData gd_multiTerminalText = new GridData(SWT.LEFT, SWT.CENTER, true, false);
			gd_multiTerminalText.widthHint = 40;
			multiTerminalText.setLayoutData(gd_multiTerminalText);
			// Starts empty. The previous terminal is only shown once voyage data is loaded.
			multiTerminalText.setText("");

			exceptEmptyButton = new Button(exceptEmptyGroup, SWT.CHECK);
			exceptEmptyButton.setText("Except Empty (CCT)");

			exceptEmptyText = new Text(exceptEmptyGroup, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
			GridData gd_exceptEmptyText = new GridData(SWT.LEFT, SWT.CENTER, true, false);
			gd_exceptEmptyText.widthHint = 20;
			exceptEmptyText.setLayoutData(gd_exceptEmptyText);

			plannedButton = new Button(exceptEmptyGroup, SWT.CHECK);
			plannedButton.setText("Planned");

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
				// Cancel state, reason and remarks are display-only: a read-only text, a disabled
				// combo and read-only remarks.
				voyageConcelText = new Text(voyageCancelComposite, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
				GridData gd_voyageConcelText = new GridData(SWT.FILL, SWT.CENTER, true, false);
				voyageConcelText.setLayoutData(gd_voyageConcelText);
				{
					final Label voyageCancelReasonLabel = new Label(voyageCancelComposite, SWT.NONE);
					voyageCancelReasonLabel.setText("Reason");
				}
				{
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
					// Cancel remarks and voyage remarks are both capped at 200 characters.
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
				ttStopButton = new Button(vslOprStopComposite, SWT.NONE);
				final GridData ttStopButtonGridData = new GridData(SWT.CENTER, SWT.CENTER, true, false);
				ttStopButton.setLayoutData(ttStopButtonGridData);
				ttStopButton.setText("+");
			}
			{
				lstStop = new List(vslOprStopComposite, SWT.V_SCROLL | SWT.BORDER);
				// The stop list spans all four columns of its row, under the total, unit and "+"
				// button.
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
					// Delay durations are read-only hh.mm values. Only the reason combos next to
					// them are editable.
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
					cmbBrthWdo = new Combo(delayComposite, SWT.NONE);
					// Each reason combo spans two columns so the rows line up with the value and
					// unit cells above.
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
			remarksText = new Text(remarksComposite, SWT.MULTI | SWT.BORDER);
			remarksText.setTextLimit(200);
			GridData gd_remarksText = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_remarksText.heightHint = 37;
			remarksText.setLayoutData(gd_remarksText);
		}

		// The scroll area is sized to a fixed 1250 x 870. Content larger than that will not be
		// reachable by scrolling unless these numbers change.
		CommonCompositeHandler.setScrollViewSize(scrolledComposite, borderComposite, 1250, 870);

		// Month Seq
		final Group monthSeqGroup = new Group(topGroup, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 7;
		monthSeqGroup.setLayout(gridLayout_2);
		monthSeqGroup.setText("Month Seq");
		{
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
		final Button monthSeqButton = new Button(monthSeqGroup, SWT.NONE);
		monthSeqButton.setText("...");
		{
			final Label yyyymmseqLabel = new Label(monthSeqGroup, SWT.NONE);
			yyyymmseqLabel.setText("(yyyy-mm-seq)");
		}

		operatorPodGroup = new Group(topGroup, SWT.NONE);
		// The operator/POD group is built and wired but stays hidden, so its buttons are not
		// reachable by the user unless it is made visible.
		operatorPodGroup.setVisible(false);
		final GridLayout gridLayout_26 = new GridLayout();
		// The column count must match the number of buttons added below. There are three when
		// VESSEL_CODE_CHANGE adds the Vessel Change button, otherwise two. This flag is read again
		// at creation time and at listener time, and all three reads must agree.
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

		// btnVvdChange exists only under this flag. Any other use of it must sit behind the same
		// check, or it will be null.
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
		numberOfGCText.addKeyListener(new NumberFormattedKeyAdapter());
		dischargingText.addKeyListener(new NumberFormattedKeyAdapter());
		loadingText.addKeyListener(new NumberFormattedKeyAdapter());
		shiftingText.addKeyListener(new NumberFormattedKeyAdapter());

		arrivalDraftText.addKeyListener(new NumberFormattedKeyAdapter());
		sailDraftText.addKeyListener(new NumberFormattedKeyAdapter());

		// Each date box gets a formatter using "-" and each time box one using ":", so typed
		// digits are shaped as they are entered.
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

		monthSeqButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The dialog opens with the year and month currently shown, so it starts on the
				// sequence of the loaded voyage.
				final YearMonthSequenceDialog yearMonthSequenceDialog = new YearMonthSequenceDialog(parent.getShell());
				final String monthSeqYear = monthSeqYearText.getText();
				final String monthSeqMonth = monthSeqMonthText.getText();
				yearMonthSequenceDialog.open(monthSeqYear, monthSeqMonth);
			}
		});

		containerOperatorButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				try {
					// instanceNum starts at 0 on every click, so the secondary id is always "0".
					// Repeated clicks reuse one view instance instead of opening new ones.
					int instanceNum = 0;
					final ContainerOperatorView cov = (ContainerOperatorView) getSite().getWorkbenchWindow().getActivePage().showView("com.evratia.view.berth.container.operator",
							Integer.toString(instanceNum++), IWorkbenchPage.VIEW_ACTIVATE);
					// The operator view receives the vessel and voyage before its table is built,
					// because setContainerOperatorTable reads them.
					cov.vessel = getVessel();
					cov.voyage = getVoyage();
					cov.setContainerOperatorTable();
				} catch (PartInitException pie) {
					log.error("Open Application View Error", pie);
				}
			}
		});

		portOfDischargingButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				try {
					// The same fixed secondary id "0" applies here, so only one Port of Discharge
					// view is shown.
					int instanceNum = 0;
					getSite().getWorkbenchWindow().getActivePage().showView("com.evratia.view.berth.port.of.discharge", Integer.toString(instanceNum++), IWorkbenchPage.VIEW_ACTIVATE);
				} catch (PartInitException pie) {
					log.error("Open Application View Error", pie);
				}
			}
		});

		// The listener is attached under the same flag that created the button, because without
		// the flag btnVvdChange is null.
		if (ConfigCache.getBoolean("VESSEL_CODE_CHANGE")) {
			btnVvdChange.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
						// Store the selection in the static vessel and voyage fields. Those fields
						// are shared by every instance of this view and are later passed to the
						// stop dialog.
						vessel = vvdCombo.getVessel();
						voyage = vvdCombo.getVvd().getVoyage();

						// fixNullString turns a missing vessel or voyage into text, so the
						// emptiness checks below compare strings instead of failing on null.
						String strVessel = NullChecker.fixNullString(vvdCombo.getVessel());
						String strVoyage = NullChecker.fixNullString(vvdCombo.getVvd().getVoyage());
						String strUserVoy = vvdCombo.getVvd().getUserVoyage();

						// The change dialog opens only for a complete selection. Empty vessel,
						// voyage or user voyage, or the "Rotation #" placeholder in the user
						// voyage, means nothing real is selected, so the click is ignored.
						if (("".equals(strVessel)) || ("".equals(strVoyage)) || ("".equals(strUserVoy)) || ("Rotation #".equals(strUserVoy))) {
							return;
						}

						// The shell is application-modal, so the rest of the UI is blocked while
						// the vessel code change is open.
						Shell shell = new Shell(SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
						VesselCodeChangeView vesselChange = new VesselCodeChangeView(shell);

						HashMap<String, String> result = vesselChange.open(strVessel, strVoyage, strUserVoy);
						// A null result means the dialog returned nothing, and the view is left
						// unchanged.
						if(result != null) {
							// "00" marks success. The combo is cleared and then pointed at the
							// vessel code returned by the dialog, so the view reloads under the
							// new code.
							if("00".equals(result.get("result"))) {
								vvdCombo.clearSelection();
								vvdCombo.setVessel(result.get("vessel"));
							} else {
								// Any other non-empty result is shown to the user as a warning
								// message. An empty result is silently ignored.
								if(!"".equals(result.get("result")))
									MessageHandler.openMessageChange("WN000", "#usermsg#", result.get("result"));
							}
						}
					}
			});
		}

		sailingNumberExternalInText.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// External in/out voyage numbers are stored in upper case. The text is converted
				// when the user leaves the field.
				sailingNumberExternalInText.setText(sailingNumberExternalInText.getText().toUpperCase());
			}
		});
		sailingNumberExternalInText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// The Enter key moves through a fixed chain: In, Out, Ref. Voyage, Berth, Along
				// Side, Bitt No, Start Position, Berth Position, QC count, Discharging, Loading,
				// Shifting, Vessel Type, Drafts, then the ETA/ETB/ETD/CCT fields.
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

		berthCombo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// Leaving a combo passes it to getComboSepeDataSelect, so typed text is matched
				// against the combo's items before other logic reads it.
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

		alongSideCombo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// The typed Along Side text is resolved first, so the bridge position below is
				// computed from the resolved value.
				getComboSepeDataSelect(alongSideCombo);

				// Bridge position is shown only when both Along Side and Start Position hold text,
				// and is cleared otherwise. The same rule is repeated in the selection, focus and
				// modify listeners.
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
		// Choosing from the list updates the bridge position immediately, without waiting for
		// focus to leave.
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

		startPositionText.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// The start-position checks run in two steps. The second one clears the bridge
				// position whenever the start position is empty, even after a computation.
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

		startPositionText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					berthPositionCombo.setFocus();
					// If Berth Position is still empty when Enter leaves Start Position, its
					// second item (index 1) is preselected.
					if ("".equals(berthPositionCombo.getText()))
						berthPositionCombo.select(1);
				}
			}
		});

		// Every keystroke in Start Position recomputes the bridge position, so the read-only
		// result tracks the input live.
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

		berthPositionCombo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(berthPositionCombo);
				// Leaving Berth Position empty falls back to the item at index 1, the same default
				// the Enter key sets.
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
					// The Enter chain on the right column goes In Service, Out Service, then the
					// Apply button.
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
					// Enter on Consortium moves to the Except Empty checkbox.
					exceptEmptyButton.setFocus();
				}
			}
		});

		etaDateText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					etaTimeText.setFocus();
				}
				// Copy
				if (((e.stateMask & SWT.CTRL) != 0) && (e.keyCode == 99)) {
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
					// Enter on CCT time continues into the estimated Work Commence fields, then
					// Work Complete, then In Service.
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
		// An ETB date copies into the estimated Work Commence date. Clearing the ETB date leaves
		// the old Work Commence date in place, because the copy only runs on non-empty text.
		etbDateText.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent arg0) {
				if (!"".equals(etbDateText.getText())) {
					estimatedWorkCommenceDateText.setText(etbDateText.getText());
				}
			}
		});

		// ETB time focus handler. The isFocusLost flag limits the "ETB has been changed" prompt to
		// once per focus visit. focusGained clears the flag. The prompt sets it, so a second
		// focusLost before focus comes back skips the prompt and goes to the fill-if-empty steps
		// below.
		etbTimeText.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
				// Re-arm the ETB-change prompt each time the field is entered, so every new visit
				// can ask again.
				isFocusLost = false;
			}

			@Override
			public void focusLost(FocusEvent arg0) {
				// Nothing happens unless both ETB date and ETB time hold text. A half-entered ETB
				// never copies into Work Commence and never triggers the terminal lookup.
				if (!NullChecker.isNullOrEmpty(etbDateText.getText())
						&& !NullChecker.isNullOrEmpty(etbTimeText.getText())) {
					// Work Commence time follows ETB time, the same way the ETB date listener
					// copies the date.
					estimatedWorkCommenceTimeText.setText(etbTimeText.getText());

					// The terminal list is fetched from the service bean on every qualifying focus
					// loss, so the defaults always reflect the current terminal codes.
					BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl) ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
					ArrayList<TerminalCodeDomain> terminalCodeList = berthShipCodeService.getListCdsTerminal();

					// 첫 번째 TML_CY 터미널 코드만 사용
					TerminalCodeDomain terminalCodeDomain = null;
					for (Iterator iterator = terminalCodeList.iterator(); iterator.hasNext();) {
						TerminalCodeDomain candidate = (TerminalCodeDomain) iterator.next();
						if ("TML_CY".equals(candidate.getCdsTmnlCode())) {
							terminalCodeDomain = candidate;
							break;
						}
					}
					// With no TML_CY entry, ETA and CCT are left untouched, even when empty,
					// because there is no offset to derive them from.
					if (terminalCodeDomain == null) {
						return;
					}

					// A changed ETB asks the user first. Whatever the answer, the handler returns
					// here, so the fill-empty-fields steps below do not run on that pass.
					if (isChangeEtb() && !isFocusLost) {
						String msg = "ETB has been changed. \nDo you want to change ETA and CCT?";
						// Confirming overwrites both ETA and CCT from the terminal values, even
						// when they already hold data. Cancelling keeps them as they are.
						if (MessageDialog.openConfirm(getSite().getShell(), "CONFIRM", msg)) {
							setEta(terminalCodeDomain.getCdsTmnlEtatime());
							setCct(terminalCodeDomain.getCdsTmnlCctover());
						}
						// Mark the prompt as shown before returning, so focus changes caused by
						// the dialog itself do not ask again until the field regains focus.
						isFocusLost = true;
						return;
					}
					// Without a changed ETB, ETA is only filled when blank, so a value the user
					// typed is never replaced.
					if (NullChecker.isNullOrEmpty(etaTimeText.getText())) {
						setEta(terminalCodeDomain.getCdsTmnlEtatime());
					}
					// CCT follows the same rule: it is derived only when blank.
					if (NullChecker.isNullOrEmpty(cctTimeText.getText())) {
						setCct(terminalCodeDomain.getCdsTmnlCctover());
					}
				}
			}
		});
		// An ETD date copies into the estimated Work Complete date under the same non-empty rule
		// as ETB.
		etdDateText.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent arg0) {
				if (!"".equals(etdDateText.getText())) {
					estimatedWorkCompleteDateText.setText(etdDateText.getText());
				}
			}
		});

		etdTimeText.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent arg0) {
				// The ETD time is copied only when the ETD date is also present, so Work Complete
				// never gets a time without a date.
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
		// Apply first runs the operator and lane/port updates, then saves the out-service code for
		// the vessel and voyage currently in the combo.
		applyButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				applyVoyageOperator();
				applyLanePort();

				BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
				VoyageDomain voyageDomainParameter = new VoyageDomain();
				// The static vessel and voyage are refreshed from the combo here too, so the stop
				// dialog later uses the voyage that was applied last.
				vessel = vvdCombo.getVessel();
				voyage = vvdCombo.getVvd().getVoyage();
				voyageDomainParameter.setVessel(vessel);
				voyageDomainParameter.setVoyage(voyage);
				// Only the text before ":" is sent as the out-service code. For example, a combo
				// entry "AE1:Asia Europe" saves "AE1".
				voyageDomainParameter.setOutservice(berthUtil.getTextBeforeSpliter(outServiceCombo.getText(), ":"));
				berthVesselVoyageService.updateVsbVoyageOutservice(voyageDomainParameter);
			}
		});
		exceptEmptyButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The hidden-state text mirrors the checkbox: "Y" when checked, empty when not.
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
				// The dialog receives the static vessel and voyage. These reflect the last Apply
				// or Vessel Change click, not necessarily what the combo shows now.
				final VesselVoyageStopDialog dlg = new VesselVoyageStopDialog(parent.getShell(), vessel, voyage);
				dlg.open();

				// The view is reloaded according to the dialog's OK flag, so the total stop time
				// and list refresh from stored data.
				if (!dlg.getIsOK()) refreshView();
			}
		});
		// Total Stop Time 'plus' Button Event Control End
		// ************************************* Event Section End *************************************/
		// ****************************** ComboBox / Separator Setting Start ******************************/
		setVoyageStatusCombo();
		// Every combo is filled after all listeners are registered and before the initial voyage
		// load at the end of this method.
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
		initializeToolBar();
		// Fire vvdChange last, after every combo has its items. The overridden vvdChange then
		// loads voyage data into fully populated controls.
		vvdCombo.vvdChange();
	}
}
