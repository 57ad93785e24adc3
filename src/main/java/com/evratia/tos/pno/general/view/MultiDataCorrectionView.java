/*
 * Builds a container search-and-correct screen: a filter panel of radio buttons, text fields and
 * combos above a grid of container rows. The Search toolbar action turns the filters into a
 * parameter map and loads matching rows from the multiDataCorrectionService bean into the grid.
 * Rows can be changed by pasting tab-separated clipboard text into checked rows, and each pasted
 * row is flagged with saveYn "Y". The Save action asks for confirmation, validates every flagged
 * row, converts changed weights, and sends the rows to the same service only when no row has an
 * error, then reloads the grid. The radio buttons set searchOption, which both the search and the
 * save use, and the vessel combo's callback keeps the chosen voyage in voyDom.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.pnc.dto.define.control.CommonMessageControl;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.container.control.ContainerUtilControl;
import com.evratia.tos.dto.container.control.MultiDataCorrectionControl;
import com.evratia.tos.dto.container.model.MultiDataCorrectionDomainVO;
import com.evratia.tos.pno.berth.logic.BerthUtil;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.general.command.ContainerInquiryPopupHandler;
import com.evratia.tos.pno.general.inquirylist.ContainerInquiryTableContentProvider;
import com.evratia.tos.pno.general.inquirylist.MultiContListColumnProvider;
import com.evratia.tos.pno.general.inquirylist.MultiContListTableLabelProvider;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridCellRenderer;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.pno.rcp.widget.event.KeyEventUtil;
import com.evratia.tos.ui.container.views.ContainerSelectionProviderView;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.math.NumberUtils;
import org.apache.log4j.Logger;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Multi Data Correction view implementation.
 *
 * 멀티 데이터 보정 화면
 *
 */
public class MultiDataCorrectionView extends ContainerSelectionProviderView {

	/**
	 * Also passed to installRecap for the grid.
	 */
	public static final String ID = "com.evratia.tos.pno.general.view.MultiDataCorrectionView";

	private static final Logger log = Logger.getLogger(MultiDataCorrectionView.class);

	/**
	 * Items of the Sound combo, set once in setComboData.
	 */
	private final String[] soundAC = { "I:Non-Inspection", "D:Damage", "S:Sound" };

	private Button rdoAllBound;
	private Button rdoInBound;
	private Button rdoOutBound;
	private Button btnClearAll;
	private Button btnHC;
	private Text txiMultiContNo;
	private Text txiStackDay;
	private Text txiBooking;
	private Text txiClocation;
	private Button ckDamage;
	private VvdCombo vvdCombo;
	private Combo cbxOperator;
	private Combo cbxSound;
	private TableCombo cbxType;
	private TableCombo cbxStatus;
	private TableCombo cbxClass;
	private TableCombo cbxSize;
	private TableCombo cbxComm;
	private TGrid tgContList;
	private TGridViewer tvContList;

	/**
	 * One of "ALL", "IN" or "OUT". The radio listeners and the Clear button set it; refresh picks
	 * its input check by it and sends it as both "bound" and "searchOption", and the save call
	 * passes it on.
	 */
	private String searchOption = "ALL";
	/**
	 * Set only through the vvdCombo vvdChange callback, so it stays null until a voyage is picked
	 * or after Clear; refresh then uses empty vessel and voyage.
	 */
	private VoyageDomain voyDom;
	private BerthUtil berthUtil = new BerthUtil();
	/**
	 * Kept in a field because the paste handler writes cells through it and refresh resets its row
	 * number before new input.
	 */
	private MultiContListTableLabelProvider tablelabelProvider;

	@Override
	public void createPartControl(Composite parent) {
		// The parent view is set up first; the layout below then replaces the parent's layout with
		// a single-column grid, so the search group and the table stack vertically.
		super.createPartControl(parent);
		parent.setLayout(new GridLayout());

		// The group's three columns hold the left, middle and right panels; the Clear row below
		// spans all three.
		Group searchGroup = new Group(parent, SWT.NONE);
		GridData gd_searchGroup = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_searchGroup.heightHint = 200;
		searchGroup.setLayoutData(gd_searchGroup);
		GridLayout gl_searchGroup = new GridLayout();
		gl_searchGroup.numColumns = 3;
		searchGroup.setLayout(gl_searchGroup);

		Composite leftComposite = new Composite(searchGroup, SWT.NONE);
		GridData gd_leftComposite = new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1);
		gd_leftComposite.heightHint = 165;
		leftComposite.setLayoutData(gd_leftComposite);
		GridLayout gl_leftComposite = new GridLayout();
		gl_leftComposite.numColumns = 2;
		gl_leftComposite.marginWidth = 0;
		gl_leftComposite.marginHeight = 0;
		leftComposite.setLayout(gl_leftComposite);

		// Empty filler for the label column, so the radio buttons line up with the input fields
		// under them.
		new Label(leftComposite, SWT.NONE);

		Composite optionComposite = new Composite(leftComposite, SWT.NONE);
		GridLayout gl_optionComposite = new GridLayout();
		gl_optionComposite.numColumns = 4;
		gl_optionComposite.marginWidth = 0;
		gl_optionComposite.marginHeight = 0;
		optionComposite.setLayout(gl_optionComposite);

		rdoAllBound = new Button(optionComposite, SWT.RADIO);
		rdoAllBound.setSelection(true);
		rdoAllBound.setText("In-Yard");

		rdoInBound = new Button(optionComposite, SWT.RADIO);
		rdoInBound.setText("InBound");

		rdoOutBound = new Button(optionComposite, SWT.RADIO);
		rdoOutBound.setText("OutBound");

		Label lblContNo = new Label(leftComposite, SWT.RIGHT);
		lblContNo.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		lblContNo.setText("Container No.");

		Composite contNoComposite = new Composite(leftComposite, SWT.NONE);
		GridLayout gl_contNoComposite = new GridLayout();
		gl_contNoComposite.numColumns = 2;
		gl_contNoComposite.marginWidth = 0;
		gl_contNoComposite.marginHeight = 0;
		contNoComposite.setLayout(gl_contNoComposite);

		// SWT.MULTI allows one container number per line; refresh splits this text into an array
		// of numbers.
		txiMultiContNo = new Text(contNoComposite, SWT.BORDER | SWT.MULTI);
		GridData gd_txiMultiContNo = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gd_txiMultiContNo.heightHint = 93;
		gd_txiMultiContNo.widthHint = 150;
		txiMultiContNo.setLayoutData(gd_txiMultiContNo);
		// Adds the shared Ctrl+A handler, presumably select-all.
		txiMultiContNo.addListener(SWT.KeyDown, KeyEventUtil.ctrlAListener);
		// Upper-cases every typed or pasted fragment before it enters the field, so container
		// numbers always reach the query in capitals.
		txiMultiContNo.addVerifyListener(
				new VerifyListener() {
					public void verifyText(VerifyEvent e) {
						e.text = e.text.toUpperCase();
					}
				}
			);

		new Label(contNoComposite, SWT.NONE);

		Label lblStackDay = new Label(leftComposite, SWT.RIGHT);
		lblStackDay.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblStackDay.setText("Stack Day > ");

		Composite stackComposite = new Composite(leftComposite, SWT.NONE);
		GridLayout gl_stackComposite = new GridLayout();
		gl_stackComposite.numColumns = 2;
		gl_stackComposite.marginWidth = 0;
		gl_stackComposite.marginHeight = 0;
		stackComposite.setLayout(gl_stackComposite);

		txiStackDay = new Text(stackComposite, SWT.LEFT | SWT.BORDER);
		GridData gd_txiStackDay = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiStackDay.widthHint = 70;
		txiStackDay.setLayoutData(gd_txiStackDay);

		Label lblTimeBase = new Label(stackComposite, SWT.RIGHT);
		lblTimeBase.setText("(Stack Day : Time Base)");

		Composite middleComposite = new Composite(searchGroup, SWT.NONE);
		GridData gd_middleComposite = new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1);
		gd_middleComposite.heightHint = 165;
		middleComposite.setLayoutData(gd_middleComposite);
		GridLayout gl_middleComposite = new GridLayout();
		gl_middleComposite.numColumns = 2;
		gl_middleComposite.marginWidth = 0;
		gl_middleComposite.marginHeight = 0;
		middleComposite.setLayout(gl_middleComposite);

		Label lblVessel = new Label(middleComposite, SWT.RIGHT);
		lblVessel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblVessel.setText("Vessel");

		// The anonymous subclass routes every vessel or voyage change into voyDom; the Clear
		// button also calls vvdChange(null, null) directly to reset it.
		vvdCombo = new VvdCombo(middleComposite, SWT.LEFT, VvdCombo.Layout.Grid, 140, 140, false) {
			@Override
			public void vvdChange(VoyageDomain voyageDomain, VesselCodeDomain vesselCodeDomain) {
				voyDom = voyageDomain;
			}
		};
		GridData gd_vvdCombo = new GridData(SWT.LEFT, SWT.TOP, false, false);
		// Spans two grid rows, so the Vessel label and the Voyage label that follows both sit to
		// the combo's left.
		gd_vvdCombo.verticalSpan = 2;
		vvdCombo.setLayoutData(gd_vvdCombo);
		// Starts with no vessel or voyage picked.
		vvdCombo.setVesselVoyage(null, null);

		Label lblVoyage = new Label(middleComposite, SWT.RIGHT);
		lblVoyage.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblVoyage.setText("Voyage");

		Label lblOper = new Label(middleComposite, SWT.RIGHT);
		lblOper.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblOper.setText("Operator");

		cbxOperator = new Combo(middleComposite, SWT.NONE);
		cbxOperator.setLayoutData(new GridData(140, SWT.DEFAULT));

		Label lblDamage = new Label(middleComposite, SWT.RIGHT);
		lblDamage.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblDamage.setText("Damage");

		Composite damageComposite = new Composite(middleComposite, SWT.NONE);
		GridLayout gl_damageComposite = new GridLayout();
		gl_damageComposite.numColumns = 3;
		gl_damageComposite.marginWidth = 0;
		gl_damageComposite.marginHeight = 0;
		damageComposite.setLayout(gl_damageComposite);

		ckDamage = new Button(damageComposite, SWT.CHECK);

		Label lblSound = new Label(damageComposite, SWT.RIGHT);
		GridData gd_lblSound = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_lblSound.widthHint = 49;
		lblSound.setLayoutData(gd_lblSound);
		lblSound.setText("Sound");

		cbxSound = new Combo(damageComposite, SWT.None);
		cbxSound.setLayoutData(new GridData(70, SWT.DEFAULT));

		Label lblBooking = new Label(middleComposite, SWT.RIGHT);
		GridData gd_lblBooking = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		gd_lblBooking.widthHint = 120;
		lblBooking.setLayoutData(gd_lblBooking);
		lblBooking.setText("Booking No.");

		txiBooking = new Text(middleComposite, SWT.LEFT | SWT.BORDER);
		GridData gd_txiBooking = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiBooking.widthHint = 160;
		txiBooking.setLayoutData(gd_txiBooking);
		// Booking numbers are upper-cased as they are typed, the same way as container numbers.
		txiBooking.addVerifyListener(
				new VerifyListener() {
					public void verifyText(VerifyEvent e) {
						e.text = e.text.toUpperCase();
					}
				}
			);

		Composite rightComposite = new Composite(searchGroup, SWT.NONE);
		GridData gd_rightComposite = new GridData(SWT.LEFT, SWT.TOP, false, true, 1, 1);
		gd_rightComposite.heightHint = 165;
		rightComposite.setLayoutData(gd_rightComposite);
		GridLayout gl_rightComposite = new GridLayout();
		gl_rightComposite.numColumns = 3;
		gl_rightComposite.marginWidth = 0;
		gl_rightComposite.marginHeight = 0;
		rightComposite.setLayout(gl_rightComposite);

		Label lblType = new Label(rightComposite, SWT.RIGHT);
		lblType.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblType.setText("Type");

		// Two columns, because setComboData adds each type as a pair of code and name.
		cbxType = new TableCombo(rightComposite, SWT.BORDER);
		cbxType.defineColumns(new String[] { "", "" }, new int[] { 200, 80 }, new Image[2]);
		cbxType.setLayoutData(new GridData(160, SWT.DEFAULT));

		new Label(rightComposite, SWT.NONE);

		Label lblStaus = new Label(rightComposite, SWT.RIGHT);
		GridData gd_lblStaus = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_lblStaus.widthHint = 120;
		lblStaus.setLayoutData(gd_lblStaus);
		lblStaus.setText("Full/Empty");

		cbxStatus = new TableCombo(rightComposite, SWT.BORDER);
		cbxStatus.defineColumns(new String[] { "", "" }, new int[] { 200, 80 }, new Image[2]);
		cbxStatus.setLayoutData(new GridData(160, SWT.DEFAULT));

		new Label(rightComposite, SWT.NONE);

		Label lblClass = new Label(rightComposite, SWT.RIGHT);
		lblClass.setLayoutData(new GridData(SWT.RIGHT ,SWT.CENTER ,false ,false ,1 ,1));
		lblClass.setText("Class");

		cbxClass = new TableCombo(rightComposite, SWT.BORDER);
		cbxClass.defineColumns(new String[] { "", "" }, new int[] { 200, 80 }, new Image[2]);
		cbxClass.setLayoutData(new GridData(160, SWT.DEFAULT));

		new Label(rightComposite, SWT.NONE);

		Label lblSize = new Label(rightComposite, SWT.RIGHT);
		lblSize.setLayoutData(new GridData(SWT.RIGHT ,SWT.CENTER ,false ,false ,1 ,1));
		lblSize.setText("Size");

		// The size combo is the only one filled from the common-code service; its text shows the
		// code name and its data map keeps the code per row index.
		cbxSize = new TableCombo(rightComposite, SWT.BORDER);
		cbxSize.defineColumns(new String[] { "", "" }, new int[] { 200, 80 }, new Image[2]);
		cbxSize.setLayoutData(new GridData(160, SWT.DEFAULT));
		cbxSize.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		setCommonCombo(cbxSize, "1019");

		// Sits in the third column beside Size; refresh sends "HC" when it is checked.
		btnHC = new Button(rightComposite, SWT.CHECK);
		btnHC.setBounds(8, 49, 49, 16);
		btnHC.setText("HC");

		Label lblLocation = new Label(rightComposite, SWT.RIGHT);
		lblLocation.setLayoutData(new GridData(SWT.RIGHT ,SWT.CENTER ,false ,false ,1 ,1));
		lblLocation.setText("Location");

		txiClocation = new Text(rightComposite, SWT.LEFT | SWT.BORDER);
		GridData gd_txiClocation = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiClocation.widthHint = 156;
		txiClocation.setLayoutData(gd_txiClocation);

		new Label(rightComposite, SWT.NONE);

		Label lblComm = new Label(rightComposite, SWT.RIGHT);
		lblComm.setLayoutData(new GridData(SWT.RIGHT ,SWT.CENTER ,false ,false ,1 ,1));
		lblComm.setText("Comm");

		cbxComm = new TableCombo(rightComposite, SWT.BORDER);
		cbxComm.defineColumns(new String[] { "", "" }, new int[] { 200, 80 }, new Image[2]);
		cbxComm.setLayoutData(new GridData(160, SWT.DEFAULT));

		new Label(rightComposite, SWT.NONE);

		// Spans all three columns of the search group and keeps the Clear button at the bottom
		// right.
		Composite clearComposite = new Composite(searchGroup, SWT.NONE);
		clearComposite.setLayoutData(new GridData(SWT.RIGHT, SWT.BOTTOM, false, false, 3, 1));
		GridLayout gl_clearComposite = new GridLayout();
		gl_clearComposite.marginWidth = 0;
		gl_clearComposite.marginHeight = 0;
		clearComposite.setLayout(gl_clearComposite);

		btnClearAll = new Button(clearComposite, SWT.NONE);
		btnClearAll.setText("Clear");
		GridData gd_btnClearAll = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_btnClearAll.widthHint = 50;
		btnClearAll.setLayoutData(gd_btnClearAll);

		tablelabelProvider = new MultiContListTableLabelProvider();

		// The grid fills all space left in the parent below the search group.
		tvContList = new TGridViewer(parent, SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL, "to grid");
		tgContList = tvContList.getGrid();
		tgContList.setColumnScrolling(true);
		tgContList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgContList.setLinesVisible(true);
		tgContList.setHeaderVisible(true);

		// The content provider, the label provider and the column provider's columns must match,
		// since the paste handler maps clipboard cells to columns by index through the same label
		// provider.
		tvContList.decorateTable(new MultiContListColumnProvider(tvContList).createColumn(), new ContainerInquiryTableContentProvider(), tablelabelProvider);

		// Cell selection is needed because the paste handler reads the first selected cell's
		// column from getCellSelection.
		tvContList.getGrid().setCellSelectionEnabled(true);
		tgContList.setRowHeaderVisible(true);

		// Other views listening to this site see the grid's selection.
		getSite().setSelectionProvider(tvContList);
		new TGridCellRenderer(tvContList, SWT.CENTER);

		/**
		 * Ctrl + V로 Copy & Paste한다.
		 */
		tvContList.getGrid().addKeyListener(
				new KeyAdapter() {
					@Override
					public void keyPressed(KeyEvent e) {
						// Triggers only for Ctrl alone; Ctrl+Shift+V or other combined modifiers
						// do not match the exact stateMask test.
						if (e.stateMask == SWT.CTRL && e.keyCode==118) {
							// The clipboard is disposed as soon as its text is read, since it
							// holds a platform resource.
							Clipboard clipboard = new Clipboard(Display.getDefault());
							String plainText = (String) clipboard.getContents(TextTransfer.getInstance());
							clipboard.dispose();
							// 클립보드에 텍스트가 없으면 붙여넣지 않는다.
							if (plainText == null) {
								return;
							}
							// Trimming drops a trailing line end, so copying whole rows from a
							// spreadsheet does not give an empty last row.
							plainText = plainText.trim();
							TGrid grid = tvContList.getGrid();
							// Pasting starts at the selected row and goes down one grid row per
							// clipboard line.
							int indexRow = grid.getSelectionIndex();
							// Lines split on LF or CRLF; each line is one row, and rows past the
							// end of the grid are dropped.
							for (String row : plainText.split("\\r?\\n")) {
								if (indexRow >= grid.getItemCount()) {
									break;
								}
								// indexRow advances only when the row is checked, so when the row
								// at indexRow is unchecked, this clipboard line and every later
								// one meet the same row and are passed over.
								if (grid.getItem(indexRow).getChecked()) {
									MultiDataCorrectionDomainVO domain = (MultiDataCorrectionDomainVO)grid.getItem(indexRow++).getData();
									// Marks the row so makeMultiDataCorrectionDomain picks it up
									// on Save.
									domain.setSaveYn("Y");
									// Every row restarts at the column of the first selected cell.
									// Example: with cell (3, 5) selected and a line "A\tB",
									// columns 3 and 4 of row 5 get "A" and "B".
									int indexColumn = grid.getCellSelection()[0].x;
									// Tab-separated cells go to consecutive columns; cells beyond
									// the last column are dropped.
									for (String text : row.split("\\t")) {
										if (indexColumn >= grid.getColumnCount()) {
											break;
										}
										text = text.trim();
				                        // The label provider turns the column index into the
				                        // matching field of the row object.
				                        tablelabelProvider.assignElementBy(domain, indexColumn++, text);
									}
								}
							}
							// Redraws the grid so the pasted values appear.
							tvContList.refresh();
						}
					}
				});

		// 조작 Recap
		tvContList.installRecap(ID);

		// Runs after every widget is created, because both methods use the combo and button fields
		// built above.
		setComboData();
		createListener();
	}

	public void receiveInternalEvent(TEvent opusEvent) {

	}

	public void receiveMDSEvent(TEvent opusEvent) {

	}

	/**
	 * Multi Data Correction 데이터를 조회한다.
	 */
	public void refresh(TEvent opusEvent) {
		// Empty strings stand in until a voyage is chosen, so the checks below treat a missing
		// voyDom as no vessel.
		String vessel = "";
		String voyage = "";
		if(voyDom != null){
			vessel = voyDom.getVessel();
			voyage = voyDom.getVoyage();
		}

		// In-Yard needs a container number, a vessel or a voyage; InBound and OutBound fall
		// through to the last branch and need a vessel or a voyage. On failure a WN014 warning
		// names what is missing, and no query runs.
		if ("ALL".equals(searchOption)) {
			if (NullChecker.isNullOrEmpty(txiMultiContNo.getText())
					&& NullChecker.isNullOrEmpty(vessel)
					&& NullChecker.isNullOrEmpty(voyage)) {
				MessageHandler.openMessageChange("WN014", "#val#", "Container No Or Vessel");
				return;
			}
		} else if ("MV".equals(searchOption)) {
			if (NullChecker.isNullOrEmpty(vessel)
					&& NullChecker.isNullOrEmpty(txiMultiContNo.getText())) {
				MessageHandler.openMessageChange("WN014", "#val#", "Container No Or Vessel");
				return;
			}
		} else {
			if (NullChecker.isNullOrEmpty(vessel)
					&& NullChecker.isNullOrEmpty(voyage)) {
				MessageHandler.openMessageChange("WN014", "#val#", "Vesssel Data And Voyage Data");
				return;
			}
		}

		// Stack Day may be left empty; when filled it must be numeric, or the search stops with a
		// warning.
		String stackDay = NullChecker.fixNullString(txiStackDay.getText());
		if (!"".equals(stackDay) && !NumberUtil.isNumber(stackDay)) {
			MessageHandler.openMessageChange("WN014", "#val#", "Number only in Stack Day.");
			return ;
		}

		// A raw HashMap is the service's input; missing filters are sent as empty strings or null.
		HashMap param = new HashMap();
		param.put("bound", searchOption);
		param.put("searchOption", searchOption);
		param.put("tmnlInCode", CodeCache.getTerminalCode());
		// The key is left out entirely when no container number is typed.
		if (!NullChecker.isNullOrEmpty(txiMultiContNo.getText())) {
			// Container numbers are one per line, whatever line end the platform's Text gives.
			param.put("multiContNo", txiMultiContNo.getText().split("\\R"));
		}
		param.put("stackDay", txiStackDay.getText());
		// Vessel, voyage and operator go through getTextBeforeSpliter with ":" before being sent.
		param.put("vessel", berthUtil.getTextBeforeSpliter(vessel, ":"));
		param.put("voyage", berthUtil.getTextBeforeSpliter(voyage, ":"));
		param.put("operator", berthUtil.getTextBeforeSpliter(cbxOperator.getText(), ":"));
		param.put("damage", ckDamage.getSelection() ? "Y" : "N");
		param.put("bookingNo", txiBooking.getText());
		param.put("clocation", txiClocation.getText());
		// Each multi-select combo gives a String array, or null when nothing is chosen.
		param.put("type", getSelectedTableComboValue(cbxType));
		param.put("status", getSelectedTableComboValue(cbxStatus));
		param.put("contClass", getSelectedTableComboValue(cbxClass));
		param.put("commodity", getSelectedTableComboValue(cbxComm));

		// The checked entries are index strings that setCommonCombo used as data keys; each is
		// mapped back to its code. Example: with rows 0 and 2 checked, dataList is ["0", "2"] and
		// sizeList holds the codes stored under "0" and "2".
		List<Object> dataList = cbxSize.getDataCheckedIndex();
		List<String> sizeList = new ArrayList<String>();

		for (int i = 0; i < dataList.size(); i++)  {
			String index = (String)dataList.get(i);
			String length = (String)cbxSize.getData(index);
			sizeList.add(i, length);
		}

		param.put("sizeList", sizeList);
		// Sends "HC" or an empty string, never null.
		param.put("hc", btnHC.getSelection() ? "HC" : "");

		// The service is fetched from the application context on every search.
		MultiDataCorrectionControl multiControl = (MultiDataCorrectionControl) ContextFactory.getInstance().ctx.getBean("multiDataCorrectionService");

		try {
			ArrayList<MultiDataCorrectionDomainVO> resultList = multiControl.getListContainerInfo(param);

			// The row counter is reset before setInput, so row numbering starts again for the new
			// result.
			tablelabelProvider.setRowNo("0");
			tvContList.setInput(resultList);

			// The grid is replaced first, so an empty result clears the old rows before the WC002
			// notice appears.
			if (resultList == null || resultList.size() == 0) {
				MessageHandler.openMessage("WC002");
			}

		} catch (Exception e) {
			// Any service failure is logged and shown in an ERROR message; the grid keeps its
			// previous content.
			e.printStackTrace();
			log.error("MultiDataCorrectionView.refresh", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	/**
	 * Search calls refresh with no event, and Save runs the save flow; both are added to the
	 * view's toolbar.
	 */
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		TAction searchAction = new TAction("Search", 1, "CNT_MLT_CRT_SCH") {
			@Override
			public void run() {
				refresh(null);
			}
		};
		searchAction.setId("Search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);

		TAction saveAction = new TAction("Save", 1, "CNT_MLT_CRT_SAVE") {
			@Override
			public void run() {
				saveMultiDataCorrection();
			}
		};
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);
	}

	/**
	 * 콤보박스에 데이터를 설정한다.
	 */
	private void setComboData() {
		// Operator shows only the code name, while the four table combos show the code and the
		// name in separate columns.
		List<CommonComboDataDomain> operList = CodeCache.getCodeList("OPERATOR");
		for (CommonComboDataDomain domain : operList) {
			cbxOperator.add(domain.getCdCodeName());
		}

		List<CommonComboDataDomain> typeList = CodeCache.getCodeList("CONTAINER_TYPE");
		for (CommonComboDataDomain domain : typeList) {
			cbxType.addItem(new String[] { domain.getCdCode(), domain.getCdCodeName() }, false);
		}

		List<CommonComboDataDomain> statusList = CodeCache.getCodeList("FULL_EMPTY");
		for (CommonComboDataDomain domain : statusList) {
			cbxStatus.addItem(new String[] { domain.getCdCode(), domain.getCdCodeName() }, false);
		}

		List<CommonComboDataDomain> classList = CodeCache.getCodeList("CLASS_CODE");
		for (CommonComboDataDomain domain : classList) {
			cbxClass.addItem(new String[] { domain.getCdCode(), domain.getCdCodeName() }, false);
		}

		List<CommonComboDataDomain> commList = CodeCache.getCodeList("COMMODITY");
		for (CommonComboDataDomain domain : commList) {
			cbxComm.addItem(new String[] { domain.getCdCode(), domain.getCdCodeName() }, false);
		}

		cbxSound.setItems(soundAC);
	}

	/**
	 * 리스너를 생성한다.
	 */
	private void createListener() {
		// SWT sends selection events to the radio being cleared as well as to the one being
		// chosen, so each listener checks getSelection and only the newly chosen button sets
		// searchOption.
		rdoAllBound.addSelectionListener(
				new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						if (rdoAllBound.getSelection()) {
							searchOption = "ALL";
						}
					}
				}
			);

		rdoInBound.addSelectionListener(
				new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						if (rdoInBound.getSelection()) {
							searchOption = "IN";
						}
					}
				}
			);

		rdoOutBound.addSelectionListener(
				new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						if (rdoOutBound.getSelection()) {
							searchOption = "OUT";
						}
					}
				}
			);

		btnClearAll.addSelectionListener(
				new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						// SWT radio buttons do not clear each other when changed programmatically,
						// so all three are set by hand. searchOption is reset here as well,
						// because no selection event fires.
						searchOption = "ALL";
						rdoAllBound.setSelection(true);
						rdoInBound.setSelection(false);
						rdoOutBound.setSelection(false);
						txiMultiContNo.setText("");
						txiStackDay.setText("");
						txiBooking.setText("");
						txiClocation.setText("");
						ckDamage.setSelection(false);
						btnHC.setSelection(false);
						cbxOperator.setText("");
						cbxSound.setText("");
						cbxType.clearSelection();
						cbxStatus.clearSelection();
						cbxClass.clearSelection();
						cbxSize.clearSelection();
						cbxComm.clearSelection();
						vvdCombo.clearSelection();
						// Calls the overridden callback directly, which sets voyDom to null so the
						// next search sees no vessel.
						vvdCombo.vvdChange(null, null);
						vvdCombo.setVesselVoyage(null, null);
					}
				}
			);
	}

	/**
	 * Table Combo에서 선택한 값을 String 배열로 반환한다.
	 *
	 * @param tbCombo Table Combo
	 * @return 선택된 데이터
	 */
	private String[] getSelectedTableComboValue(TableCombo tbCombo) {
		// A multi-select combo can return several texts; each is cut at ":" by
		// getTextBeforeSpliter.
		List<String> valueList = tbCombo.getText();
		if (valueList == null || valueList.size() == 0) {
			return null;
		}

		int len = valueList.size();
		String[] arValue = new String[len];
		for (int idx = 0; idx < len; idx++) {
			arValue[idx] = berthUtil.getTextBeforeSpliter(valueList.get(idx), ":");
		}

		return arValue;
	}

	/**
	 * Multi Data Correction을 저장한다.
	 */
	@SuppressWarnings("rawtypes")
	private void saveMultiDataCorrection() {
		// Nothing is built or sent unless the user confirms the QN002 question.
		boolean chkSave = MessageHandler.openMessageEvent("QN002");
		if (!chkSave) {
			return;
		}

		// An empty list means either no row was flagged or validation errors were already shown in
		// the popup.
		ArrayList<MultiDataCorrectionDomainVO> domains = makeMultiDataCorrectionDomain();
		if (domains.size() == 0) {
			return;
		}

		MultiDataCorrectionControl multiControl = (MultiDataCorrectionControl) ContextFactory.getInstance().ctx.getBean("multiDataCorrectionService");
		try {
			// The service gets the validated rows, the logged-in user id and the current
			// searchOption.
			ResultDataDomain resultDomain = multiControl.saveMultiDataCorrection(domains, UserInfoDomain.getInstance().getUserId(), searchOption);
			// Per-container errors from the server come back as maps with "contno" and "msg", the
			// same shape as the local errors.
			List<HashMap<String, String>> errList = (List<HashMap<String, String>>)resultDomain.getResultData();
			if (errList != null && errList.size() != 0) {
				ContainerInquiryPopupHandler.openMultiDataCorrectionErrorPopUp(errList);
			} else {
				MessageHandler.openMessage("IN003");
			}

			// Reloads with the current search fields in both outcomes, which also drops the saveYn
			// flags; if those fields no longer pass refresh's checks, its warning appears instead.
			refresh(null);
		} catch (Exception e) {
			e.printStackTrace();
			log.error("MultiDataCorrectionView.saveMultiDataCorrection", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	/**
	 * Multi Data Correction Domain VO를 생성 한다.
	 *
	 * @return Multi Data Correction Domain List
	 */
	@SuppressWarnings("rawtypes")
	private ArrayList<MultiDataCorrectionDomainVO> makeMultiDataCorrectionDomain() {
		// Collects only flagged rows, validating each; rows that pass are added to the result
		// after their weight is converted.
		ArrayList<MultiDataCorrectionDomainVO> domains = new ArrayList<MultiDataCorrectionDomainVO>();
		List<HashMap<String, String>> errors = new ArrayList<HashMap<String, String>>();

		ArrayList<MultiDataCorrectionDomainVO> searchList = (ArrayList<MultiDataCorrectionDomainVO>)tvContList.getInput();

		if (searchList != null) {
			for (MultiDataCorrectionDomainVO searchVo : searchList) {
				// Only rows marked "Y", by the paste handler or by whatever else sets saveYn, are
				// checked and saved.
				if ("Y".equals(searchVo.getSaveYn())) {
					List<HashMap<String, String>> error = validate4ChangedData(searchVo);
					if (error.size() > 0) {
						errors.addAll(error);
					} else {

						// Runs after validation, so the weight is already known to be numeric and
						// in range when it is converted.
						searchVo = checkWeight(searchVo);
						domains.add(searchVo);
					}
				}
			}
		}

		// With nothing flagged, a single WC007 entry with an empty container number is shown
		// instead.
		if (errors.size() == 0 && domains.size() == 0) {
			HashMap<String, String> errMap = new HashMap<String, String>();

			errMap.put("contno", "");
			errMap.put("msg", ConfigurationFileHandler.getInstance().getMessageDomain("WC007").getMsgContent());
			errors.add(errMap);
		}

		// All or nothing: one failing row makes this return an empty list, so the valid rows are
		// not saved either.
		if (errors.size() > 0) {
			ContainerInquiryPopupHandler.openMultiDataCorrectionErrorPopUp(errors);

			return new ArrayList<MultiDataCorrectionDomainVO>();
		}

		return domains;
	}

	/**
	 * Weight 데이터를 저장 한다.
	 *
	 * @param domainVo Multi Data Correction Domain VO
	 *
	 * @return multi Data Correction Domain VO
	 */
	private MultiDataCorrectionDomainVO checkWeight(MultiDataCorrectionDomainVO domainVo) {
		// Only a changed weight is written back; an unchanged weight leaves pweight and eweight as
		// loaded.
		if (Double.parseDouble(domainVo.getWgt()) != Double.parseDouble(domainVo.getWgtOld())) {
			double weight = convertWeightTon(domainVo.getWgt());
			if (!NullChecker.isNullOrEmpty(domainVo.getPweight())) {
				// The ton value goes into pweight when it is already filled, otherwise into
				// eweight, scaled by 1000. Example: wgt "12.5" gives "12500.0".
				domainVo.setPweight(Double.toString(weight * 1000));
			} else {
				domainVo.setEweight(Double.toString(weight * 1000));
			}
		}

		return domainVo;
	}

	/**
	 * Weight 문자열을 숫자로 변환한다. 범위를 벗어나거나 숫자가 아니면 0을 반환한다.
	 *
	 * @param weight Weight
	 *
	 * @return 변환된 Weight
	 */
	private double convertWeightTon(String weight) {
		// Returns 0 for text that does not parse and for values outside 0 to 99999.99999.
		double intWgt = 0;

		try {
			intWgt = Double.parseDouble(weight);

			// The same limits are used in validate4ChangedData, so only weights that passed there
			// reach this conversion.
			if (intWgt > 99999.99999 || intWgt < 0) {
				return 0;
			}
		} catch (NumberFormatException e) {
			return 0;
		}

		return intWgt;
	}

	/**
	 * 입력된 데이터를 검증한다.
	 *
	 * @param domainVo Multi Data Correction Domain VO
	 *
	 * @return 오류 목록
	 */
	private List<HashMap<String, String>> validate4ChangedData(MultiDataCorrectionDomainVO domainVo) {
		// Returns a list of maps with "contno" and "msg". The basic field checks are joined into
		// one message; the outbound-class, config and lookup checks each add their own entry, so
		// one container can yield several entries.
		List<HashMap<String, String>> errors = new ArrayList<HashMap<String, String>>();

		String contNo = domainVo.getContNo();
		String errMsg = "";

		// Class and operator are required; null and empty are treated alike.
		if ("".equals(NullChecker.fixNullString(domainVo.getContClass()))) {
			errMsg += "Class Empty, ";
		}

		if ("".equals(NullChecker.fixNullString(domainVo.getOperator()))) {
			errMsg += "Operator Empty, ";
		}

		// A non-numeric weight is reported; a numeric one is range-checked only when it differs
		// from the loaded weight.
		if (!NumberUtils.isNumber(domainVo.getWgt())) {
			errMsg += "Weight is invalid(Digit Check), ";
		} else if (Double.parseDouble(domainVo.getWgt()) != Double.parseDouble(domainVo.getWgtOld())
				&& !NullChecker.isNullOrEmpty(domainVo.getWgt())) {
			double weight = Double.parseDouble(domainVo.getWgt());

			// The limits match the range in convertWeightTon, so a weight that passes here
			// is never turned into 0 there.
			if (weight > 99999.99999) {
				errMsg += "Weight must be less than 100,000(Ton), ";
			} else if (weight < 0) {
				errMsg += "Weight must not be negative, ";
			}
		}

		// A B/L number longer than 22 characters is rejected; an empty one passes.
		String blNo = NullChecker.fixNullString(domainVo.getBlNo());
		if (!"".equals(blNo)) {
			if (blNo.length() > 22) {
				errMsg += "Check B/L No. size.";
			}
		}

		String newClass = NullChecker.fixNullString(domainVo.getContClass());
		String oldClass = NullChecker.fixNullString(domainVo.getContClassOld());

		// II, TI, TL, S1 and S2 form one group, and a class change must stay inside or outside
		// that group. Example: II to TI passes, II to XX or XX to S1 fails.
		if (!oldClass.equals(newClass)) {
			if ("II".equals(oldClass) || "TI".equals(oldClass) || "TL".equals(oldClass) || "S1".equals(oldClass) || "S2".equals(oldClass)) {
				if (!"II".equals(newClass) && !"TI".equals(newClass) && !"TL".equals(newClass) && !"S1".equals(newClass) && !"S2".equals(newClass)) {
					errMsg += "Class is wrong, ";
				}
			} else if ("II".equals(newClass) || "TI".equals(newClass) || "TL".equals(newClass) || "S1".equals(newClass) || "S2".equals(newClass)) {
				errMsg += "Class is wrong, ";
			}
		}

		String outVessel = NullChecker.fixNullString(domainVo.getOutVessel());
		String outVoyage = NullChecker.fixNullString(domainVo.getOutVoyage());

		// Out vessel and out voyage must be both filled or both empty.
		if ("".equals(outVessel) && !"".equals(outVoyage)) {
			errMsg += "Vessel Empty, ";
		}

		if (!"".equals(outVessel) && "".equals(outVoyage)) {
			errMsg += "Voyage Empty, ";
		}

		// An outbound class other than TL needs an out vessel and voyage; when only one is empty,
		// the pair check above already reports it.
		if (isOutBound(domainVo.getContClass())) {
			if (!"TL".equals(newClass)) {
				if ("".equals(outVessel) && ("".equals(outVoyage))) {
					errMsg += "Vessel Empty, ";
				}
			}
		}

		// A complete out vessel and voyage also needs a discharge port.
		if (!"".equals(outVessel) && !"".equals(outVoyage)) {
			if ("".equals(domainVo.getDischPort())) {
				errMsg += "Pod Empty, ";
			}
		}

		// All basic failures for this container go into one entry.
		if (!"".equals(errMsg)) {
			HashMap<String, String> errMap = new HashMap<String, String>();

			errMap.put("contno", contNo);
			errMap.put("msg", errMsg);
			errors.add(errMap);
		}

		// A container whose class is not outbound may not carry an out vessel; this adds a WC006
		// entry.
		if (!isOutBound(domainVo.getContClass()) && !"".equals(outVessel)) {
			HashMap<String, String> errMap = new HashMap<String, String>();

			errMap.put("contno", contNo);
			errMap.put("msg", ConfigurationFileHandler.getInstance().getMessageDomain("WC006").getMsgContent());
			errors.add(errMap);
		}

		// When the CORRECTION_OUTVVD_EDITABLE setting is off, only rows with status "M" may change
		// the out vessel; others get a WC008 entry.
		if (!ConfigCache.getBoolean(ConfigIds.CORRECTION_OUTVVD_EDITABLE)) {
			if (!"M".equals(domainVo.getStatus())) {
				if (!domainVo.getOutVessel().equals(domainVo.getOutVesselOld())) {
					HashMap<String, String> errMap = new HashMap<String, String>();

					errMap.put("contno", contNo);
					errMap.put("msg", ConfigurationFileHandler.getInstance().getMessageDomain("WC008").getMsgContent());
					errors.add(errMap);
				}
			}
		}

		ContainerUtilControl utilControl = (ContainerUtilControl) ContextFactory.getInstance().ctx.getBean("containerUtilService");

		// A changed, non-empty out vessel must match at least one vessel code in the lookup, or
		// WN015 is added with "Out vessel" in place of #val#.
		if (!"".equals(domainVo.getOutVessel()) && !domainVo.getOutVessel().equals(domainVo.getOutVesselOld())) {
			@SuppressWarnings("rawtypes")
			ArrayList resultAry = utilControl.getListVesselByVesselCode(domainVo.getOutVessel());
			if(resultAry == null || resultAry.size() < 1){
				HashMap<String, String> errMap = new HashMap<String, String>();
				String msgContent = ConfigurationFileHandler.getInstance().getMessageDomain("WN015").getMsgContent();

                errMap.put("contno", contNo);
                errMap.put("msg", msgContent.replaceAll("#val#", "Out vessel"));
                errors.add(errMap);
            }
		}

		// A changed, non-empty out voyage must have an MRN record for the vessel and voyage pair,
		// or WN015 is added with "Out voyage".
		if (!"".equals(domainVo.getOutVoyage()) && !domainVo.getOutVoyage().equals(domainVo.getOutVoyageOld())) {
			HashMap<String, String> arg = new HashMap<String, String>();
			arg.put("vessel", domainVo.getOutVessel());
			arg.put("voyage", domainVo.getOutVoyage());
			@SuppressWarnings("rawtypes")
			HashMap resultMap = utilControl.getMRN(arg);
			if(resultMap == null){
				HashMap<String, String> errMap = new HashMap<String, String>();
				String msgContent = ConfigurationFileHandler.getInstance().getMessageDomain("WN015").getMsgContent();

				errMap.put("contno", contNo);
				errMap.put("msg", msgContent.replaceAll("#val#", "Out voyage"));
				errors.add(errMap);
            }
		}

		return errors;
	}

	/**
	 * Outbound 여부를 판단 한다.
	 *
	 * @param contClass 클래스 코드
	 *
	 * @return Outbound 여부
	 */
	private boolean isOutBound(String contClass) {
		// True only for the six class codes XX, TX, S2, YY, YX and TL; null or any other code is
		// not outbound.
		if ("XX".equals(contClass) || "TX".equals(contClass) || "S2".equals(contClass)
				|| "YY".equals(contClass) || "YX".equals(contClass) || "TL".equals(contClass)) {
			return true;
		}

		return false;
	}

	/**
	 * 콤보박스에 데이터를 설정한다.
	 *
	 * @param combo   Table Combo
	 * @param gubun   코드 구분자
	 */
	@SuppressWarnings("rawtypes")
	private void setCommonCombo(TableCombo combo, String gubun) {
		// Replaces the combo's items with the code group named by gubun; if the lookup throws, the
		// combo keeps whatever items were added before the failure.
		combo.removeAll();
		HashMap arg = null;
		try {
			arg = new HashMap();
			arg.put("groupId", gubun);
			CommonMessageControl service = (CommonMessageControl)ContextFactory.getInstance().ctx.getBean("defineCommonMessageService");

			ArrayList<CommonComboDataDomain> itemList = service.getListCommonCodeByGroupId(arg);

			int nItemSize = itemList.size();
			for (int i = 0; i < nItemSize; i++) {
				// Shows the code name as the only column and stores the code under the row index
				// as a string key, which refresh reads back for checked rows.
				combo.addItem(new String[] { itemList.get(i).getCdName() }, false);
				combo.setData(i + "", itemList.get(i).getCdCode());
			}
		} catch (Exception e) {

		}
	}
}
