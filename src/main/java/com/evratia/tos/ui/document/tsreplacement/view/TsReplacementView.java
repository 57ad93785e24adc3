/*
 * Shows the containers of one chosen vessel voyage that match a set of filters, and moves the
 * checked ones to a next vessel voyage with a new final port, next port and, after discharge, port
 * of discharge. createSubPartControl builds the filter panel and the target panel, and
 * createTgridViewer builds the grid; createActions uses both, so it needs them built first.
 * searchData turns the filter widgets into a DataDomain, asks DocumentManager for rows and wraps
 * each VspShip in a TsReplacementUo that becomes the grid input. saveData reads that input back,
 * validates the ship and then the checked containers, sends one DataDomain per checked row to
 * updateTsReplacement, and searches again. The selected voyage is shared through shipControls, and
 * the current rows through itemList.
 */
package com.evratia.tos.ui.document.tsreplacement.view;

import com.evratia.pnc.dto.define.control.CommonMessageControl;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.document.DataDomain;
import com.evratia.tos.document.DocumentManager;
import com.evratia.tos.document.VspShip;
import com.evratia.tos.document.validator.CntrValidatorError;
import com.evratia.tos.document.validator.DocumentValidatorManager;
import com.evratia.tos.document.validator.ShipValidatorError;
import com.evratia.tos.document.validator.TransactionType;
import com.evratia.tos.document.validator.tsreplacement.TsReplacementTarget;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.pno.rcp.widget.event.KeyEventUtil;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.document.BaseDocumentView;
import com.evratia.tos.ui.document.base.view.FinderView;
import com.evratia.tos.ui.document.logic.ShipUtilityCommonControls;
import com.evratia.tos.ui.document.logic.ShipUtilityValidate;
import com.evratia.tos.ui.document.net.ContextFactory;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Holds the filter and target widgets as fields because the listeners, searchData and saveData all
 * read them. The grid viewer tgv and its grid tg are not declared here; they are inherited and
 * assigned in createTgridViewer.
 */
public class TsReplacementView extends BaseDocumentView {

	private static final Logger log = Logger.getLogger(TsReplacementView.class);

	/**
	 * Each line typed here becomes one uppercased container number in the search; more than 999
	 * lines stops the search with a message.
	 */
	private Text contNoList;
	private VvdCombo vvdCombo;
	/**
	 * Refilled from the selected vessel every time vvdCombo changes, and its typed text is matched
	 * to an item or cleared when it loses focus.
	 */
	private Combo jobBayCombo; // Job 
	private Combo holdDeckCombo;
	private Combo podSearchCombo;
	private Combo fpodSearchCombo;
	/**
	 * Rows can be checked; setCommonCombo keys each row by its index as a string and stores the
	 * size code under that key, which searchData reads back.
	 */
	private TableCombo sizeCombo;
	private Combo statusCombo;
	private Combo contTypeCombo;
	private Combo commodityCombo;
	private Combo operatorCombo;
	/**
	 * Target voyage for the save; changing it refills podCombo, nextFpodCombo and npodCombo
	 * through setPodComboList.
	 */
	private VvdCombo nextVvdCombo;
	/**
	 * Enabled only while After Discharging is selected, and saveData reads its code only in that
	 * mode.
	 */
	private Combo podCombo;
	private Combo nextFpodCombo;	//Next FPOD
	private Combo npodCombo;		//NPOD	
	private Action searchAction;
	private Action saveAction;
	private Action filterAction;
	
	private Button selectAllButton;
	private Button assignedButton;
	private Button unassignedButton;
	private Button sizeHCButton;
	private Display display;
	/**
	 * Picks the discharge status sent to the search: B for Before Discharging, which starts
	 * selected, or C for After Discharging.
	 */
	private Button beforeDischargingButton;
	private Button afterDischargingButton; 
	
	//Global variable
	private ArrayList<TsReplacementUo> itemList;
	/**
	 * Carries the voyage chosen in vvdCombo to searchData and saveData, and turns a combo's text
	 * into its code through getComboCode.
	 */
	private ShipUtilityCommonControls shipControls;
	private DocumentManager documentManager;
	private DocumentValidatorManager documentValidatorManager;

	public static final String ID = "com.evratia.tos.ui.document.tsreplacement.view.TsReplacementView";

	public TsReplacementView() {
		// Registers for internal, refresh and MDS events; the matching handlers at the end of the
		// class have empty bodies.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
	}


	/**
	 * Lets the anonymous filter action pass the view itself, since inside that class this refers
	 * to the action.
	 */
	public TsReplacementView getView() {
		return this;
	}

	@Override
	public void createSubPartControl(Composite parent) {
		// The two services are looked up once here, and every later search and save uses them.
		documentManager = OpusServiceFinder.getService(DocumentManager.class);
		documentValidatorManager = OpusServiceFinder.getService(DocumentValidatorManager.class);
		display = parent.getDisplay();
		parent.setLayout(new GridLayout());

		Group topGroup = new Group(parent, SWT.NONE);
		topGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 3;
		topGroup.setLayout(gridLayout_1);

		Composite composite = new Composite(topGroup, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 7;
		composite.setLayout(gridLayout_2);

		shipControls = new ShipUtilityCommonControls();
		// On each voyage change it stores the voyage in shipControls and, when the voyage is not
		// null, refills the operator, job bay, POD and FPOD filter combos. It then clears itemList
		// and the grid even for a null voyage, so rows of the previous voyage cannot be saved
		// against the new one.
		vvdCombo = new VvdCombo(composite,VvdCombo.Layout.Grid) {
			@Override
			public void vvdChange(VoyageDomain voyageDomain, VesselCodeDomain vesselCodeDomain) {
				shipControls.setVoyageDomain(voyageDomain);
				if (voyageDomain != null) {
					// Operator
					operatorCombo.removeAll();
					// Job Bay
					jobBayCombo.removeAll();
					CommonComboHandler.setComboBox(operatorCombo, "2", voyageDomain.getVessel(), voyageDomain.getVoyage(), 15);
					CommonComboHandler.setComboBox(jobBayCombo, "", voyageDomain.getVessel(), 34);
					
					CommonComboHandler.setComboBox(podSearchCombo, "2", voyageDomain.getVessel(), voyageDomain.getVoyage(), 16);
					CommonComboHandler.setComboBox(fpodSearchCombo, "2", voyageDomain.getVessel(), voyageDomain.getVoyage(), 16);
				}
				itemList = null;
				tgv.setInput(null);
				tgv.refresh();
			};
		};
		// Spans two rows of the seven-column grid so the voyage selector stands beside both rows
		// of filters.
		vvdCombo.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2));

		Label operatorLabel = new Label(composite, SWT.NONE);
		operatorLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		// Each label's text is read by code from the configuration file's title domain, not
		// written into the code.
		operatorLabel.setText( ConfigurationFileHandler.getInstance().getTitleDomain("C017").getFullName());

		operatorCombo = new Combo(composite, SWT.NONE);
		GridData gd_operatorCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_operatorCombo.widthHint = 80;
		operatorCombo.setLayoutData(gd_operatorCombo);
		operatorCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));

		Label fmLabel = new Label(composite, SWT.NONE);
		fmLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		fmLabel.setText( ConfigurationFileHandler.getInstance().getTitleDomain("C012").getShortName());

		statusCombo = new Combo(composite, SWT.NONE);
		GridData gd_statusCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_statusCombo.widthHint = 80;
		statusCombo.setLayoutData(gd_statusCombo);
		statusCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));

		Label jobbayLabel = new Label(composite, SWT.NONE);
		jobbayLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		jobbayLabel.setText( ConfigurationFileHandler.getInstance().getTitleDomain("S004").getShortName());

		jobBayCombo = new Combo(composite, SWT.NONE);
		GridData gd_jobBayCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_jobBayCombo.widthHint = 80;
		jobBayCombo.setLayoutData(gd_jobBayCombo);
		jobBayCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));

		Label commodityLabel = new Label(composite, SWT.NONE);
		commodityLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		commodityLabel.setText( ConfigurationFileHandler.getInstance().getTitleDomain("C003").getFullName());

		commodityCombo = new Combo(composite, SWT.NONE);
		commodityCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		commodityCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));

		Label sizeLabel = new Label(composite, SWT.NONE);
		sizeLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		sizeLabel.setText( ConfigurationFileHandler.getInstance().getTitleDomain("C008").getShortName());

		sizeCombo = new TableCombo(composite, SWT.BORDER);
		GridData gd_sizeCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_sizeCombo.widthHint = 63;
		sizeCombo.setLayoutData(gd_sizeCombo);
		sizeCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		// Filled once at creation from a common code group; the size codes are not tied to the
		// voyage.
		setCommonCombo(sizeCombo, "1019");
		
		sizeHCButton = new Button(composite, SWT.CHECK);
		sizeHCButton.setBounds(8, 49, 49, 16);
		sizeHCButton.setText("HC");
		
		// Empty labels take up grid cells so that the widgets after them land in the intended
		// columns.
		new Label(composite, SWT.NONE);
		
		Composite allBtnComp = new Composite(composite, SWT.NONE);
		allBtnComp.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		allBtnComp.setLayout(new GridLayout(2, false));
		
		beforeDischargingButton = new Button(allBtnComp, SWT.RADIO);
		beforeDischargingButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		// SWT sends a selection event to the radio button being deselected as well, so the
		// getSelection check keeps this from running when After Discharging is picked. It clears
		// the grid, empties and disables podCombo, and searches again at once.
		beforeDischargingButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(beforeDischargingButton.getSelection()){
					tgv.setInput(null);
					podCombo.removeAll();
					podCombo.setEnabled(false);
					searchData();
				}
			}
		});
		beforeDischargingButton.setText(" Before Discharging ");
		// Setting the selection in code does not fire the listener, so no search runs while the
		// view is being built.
		beforeDischargingButton.setSelection(true);
		
		afterDischargingButton = new Button(allBtnComp, SWT.RADIO);
		afterDischargingButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		afterDischargingButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Fills podCombo from the next voyage only when one is chosen; otherwise the combo
				// is enabled with whatever entries it already has before the new search.
				if(afterDischargingButton.getSelection()){
					tgv.setInput(null);
					VoyageDomain vvd = nextVvdCombo.getVvd();
					if(vvd != null){
						CommonComboHandler.setComboBox(podCombo, "2", vvd.getVessel(), vvd.getVoyage(), 16);
					}
					podCombo.setEnabled(true);
					searchData();
				}
			}
		});
		afterDischargingButton.setText(" After Discharging ");
		
		Label conttypeLabel = new Label(composite, SWT.NONE);
		conttypeLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		conttypeLabel.setText( ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName());

		contTypeCombo = new Combo(composite, SWT.NONE);
		contTypeCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		contTypeCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));

		Label hdLabel = new Label(composite, SWT.NONE);
		hdLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		hdLabel.setText( ConfigurationFileHandler.getInstance().getTitleDomain("S007").getShortName());

		holdDeckCombo = new Combo(composite, SWT.NONE);
		holdDeckCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		holdDeckCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		
		new Label(composite, SWT.NONE);
		
		new Label(composite, SWT.NONE);
		
		new Label(composite, SWT.NONE);
		
		Label podSearchLabel = new Label(composite, SWT.NONE);
		podSearchLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		podSearchLabel.setText( ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName());

		podSearchCombo = new Combo(composite, SWT.NONE);
		podSearchCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		podSearchCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));

		Label fpodSearchLabel = new Label(composite, SWT.NONE);
		fpodSearchLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		fpodSearchLabel.setText( "FPOD" );

		fpodSearchCombo = new Combo(composite, SWT.NONE);
		fpodSearchCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		fpodSearchCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		// Tab order follows the same chain as the Enter-key listeners added below.
		composite.setTabList(new Control[]{operatorCombo, statusCombo, jobBayCombo, commodityCombo, sizeCombo, contTypeCombo, holdDeckCombo, podSearchCombo, fpodSearchCombo});

		Group group = new Group(topGroup, SWT.NONE);
		group.setLayoutData(new GridData(SWT.DEFAULT, 70));
		group.setLayout(new GridLayout());

		// Kept local: when neither Assigned nor Un-Assigned is selected, searchData sets no mode,
		// so All needs no field.
		Button allButton = new Button(group, SWT.RADIO);
		allButton.setSelection(true);
		allButton.setText("All");

		assignedButton = new Button(group, SWT.RADIO);
		assignedButton.setText("Assigned");

		unassignedButton = new Button(group, SWT.RADIO);
		unassignedButton.setText("Un-Assigned");

		Group containerListGroup = new Group(topGroup, SWT.NONE);
		containerListGroup.setText("Container List");
		containerListGroup.setLayoutData(new GridData(SWT.DEFAULT, 70));

		containerListGroup.setLayout(new GridLayout());
		contNoList = new Text(containerListGroup, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL);
		contNoList.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		contNoList.setLayoutData(new GridData(85, 55));
		// Adds Ctrl+A select-all, which this multi-line Text is given through KeyEventUtil.
		contNoList.addListener(SWT.KeyDown, KeyEventUtil.ctrlAListener); // Ctrl+A select all
		
		//DOWN Group

		Group subGroup = new Group(parent, SWT.NONE);
		subGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout gridLayout = new GridLayout();
		subGroup.setLayout(gridLayout);
		
		Composite subComposite = new Composite(subGroup, SWT.NONE);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 7;
		subComposite.setLayout(gridLayout_3);
		// Next VVD
		nextVvdCombo = new VvdCombo(subComposite){
			@Override
			public void vvdChange(VoyageDomain vvd, VesselCodeDomain vessel) {
				setPodComboList();
			}
		};
		
		// POD
		Label podLabel = new Label(subComposite, SWT.NONE);
		podLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		podLabel.setText( ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName());
		// Combo 추가
		podCombo = new Combo(subComposite, SWT.NONE);
		GridData gd_podCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_podCombo.widthHint = 80;
		podCombo.setLayoutData(gd_podCombo);
		podCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		podCombo.setEnabled(false);
		
		// NPOD
		Label npodLabel = new Label(subComposite, SWT.NONE);
		npodLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		npodLabel.setText( ConfigurationFileHandler.getInstance().getTitleDomain("C110").getShortName());
		
		npodCombo = new Combo(subComposite, SWT.NONE);
		GridData gd_npodCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_npodCombo.widthHint = 80;
		npodCombo.setLayoutData(gd_npodCombo);
		npodCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		
		// Next port codes are forced to upper case and limited to five characters; nextFpodCombo
		// gets the same rules below.
		ValidationUtil.setUpperType(npodCombo);
		npodCombo.setTextLimit(5);
		
		// Next Final POD
		Label fpodLabel = new Label(subComposite, SWT.NONE);
		fpodLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		fpodLabel.setText( ConfigurationFileHandler.getInstance().getTitleDomain("C025").getShortName());
		// Next Combo 추가
		nextFpodCombo = new Combo(subComposite, SWT.NONE);
		GridData gd_nextFpodCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_nextFpodCombo.widthHint = 80;
		nextFpodCombo.setLayoutData(gd_nextFpodCombo);
		nextFpodCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		
		ValidationUtil.setUpperType(nextFpodCombo);
		nextFpodCombo.setTextLimit(5);
		
		// Select All Button 추가
		selectAllButton = new Button(subComposite, SWT.CHECK);
		// mouseDown fires before a check button flips its own state, so getSelection still returns
		// the old value. An unchecked button therefore calls setSelectCheck(true), and the click
		// then shows it as checked.
		selectAllButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				if(!selectAllButton.getSelection()){
					setSelectCheck(true);
				}else{
					setSelectCheck(false);
				}			
			}
		});
		selectAllButton.setText("Select All");
		
		new Label(subComposite, SWT.NONE);
		new Label(subComposite, SWT.NONE);
		new Label(subComposite, SWT.NONE);
		new Label(subComposite, SWT.NONE);
		subComposite.setTabList(new Control[]{nextFpodCombo, selectAllButton});

		// Enter moves focus down the filter chain operator, status, job bay, commodity, size,
		// container type, hold/deck and then the All radio, matching the tab list.
		operatorCombo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					statusCombo.setFocus();
				}
			}
		});

		// When focus leaves the combo, its typed text is snapped to the first matching item or
		// cleared, so only listed values reach the search; the same is done for job bay,
		// commodity, container type and hold/deck.
		statusCombo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(statusCombo);
			}
		});

		statusCombo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					jobBayCombo.setFocus();
				}
			}
		});

		jobBayCombo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(jobBayCombo);
			}
		});

		jobBayCombo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					commodityCombo.setFocus();
				}
			}
		});

		commodityCombo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(commodityCombo);
			}
		});

		commodityCombo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					sizeCombo.setFocus();
				}
			}
		});

		sizeCombo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					contTypeCombo.setFocus();
				}
			}
		});

		contTypeCombo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(contTypeCombo);
			}
		});

		contTypeCombo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					holdDeckCombo.setFocus();
				}
			}
		});

		holdDeckCombo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(holdDeckCombo);
			}
		});

		holdDeckCombo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					allButton.setFocus();
				}
			}
		});
		nextFpodCombo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				;
			}
		});

		// Enter in the next final port combo moves focus to Select All, the last control in the
		// lower tab list.
		nextFpodCombo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					selectAllButton.setFocus();
				}
			}
		});
	}

	/**
	 * Builds the result grid inside its own group; the columns come from
	 * TsReplacementColumnProvider given this view, and rows are drawn by the content and label
	 * providers and ordered by TsReplacementSorter.
	 */
	protected void createTgridViewer(Composite parent) {

		Group grpTs = new Group(parent, SWT.NONE);
		grpTs.setLayout(new GridLayout(1, false));
		grpTs.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1,
				1));
		tgv = new TGridViewer(grpTs, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL,
				"com.evratia.tos.ui.document.tsreplacement.view.TsReplacementView");
		tg = tgv.getGrid();
		// Scrolls the grid one column at a time when it is wider than the view.
		tg.setColumnScrolling(true);
		tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true,
				3, 1));
		tg.setLinesVisible(true);
		tg.setHeaderVisible(true);

		List<Item> columns = new TsReplacementColumnProvider(tgv, this)
		.createColumn();

		tgv.decorateTable(columns, new TsReplacementContentProvider(),
				new TsReplacementLabelProvider());

		// Sorter
		tgv.setSorter(new TsReplacementSorter(false));
		tgv.setVisibleRowHeaders(true);
	}

	/**
	 * Set to true on the first setFocus call and never set back to false in this class.
	 */
	boolean isLoaded = false; 
	/**
	 * 최초 포커스 시 한 번만 로딩 상태를 표시한다.
	 */
	@Override
	public void setFocus() {
		// The search action also calls setFocus after each search; after the first call the flag
		// stays true.
		if(!isLoaded){
			isLoaded = true;
		}
	}
	/**
	 * setPodComboList
	 * POD 생성
	 */
	private void setPodComboList() {
		// Does nothing when no next voyage is chosen. Otherwise it clears the POD, NPOD and next
		// final port combos and refills all three from that voyage.
		VoyageDomain vvd = nextVvdCombo.getVvd();
		if (vvd != null) {
			nextFpodCombo.removeAll();
			npodCombo.removeAll();
			podCombo.removeAll();
			CommonComboHandler.setComboBox(podCombo, "2", vvd.getVessel(), vvd.getVoyage(), 16);
			CommonComboHandler.setComboBox(nextFpodCombo, "2", vvd.getVessel(), vvd.getVoyage(), 16);
			CommonComboHandler.setComboBox(npodCombo, "2", vvd.getVessel(), vvd.getVoyage(), 16);

		}
	}

	@Override
	protected void createActions() {
		// Search
		searchAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "DOC_TS_RPL_SCH") {

			@Override
			public void run() {
				// Searches and then calls setFocus; searchData reports its own errors and a
				// missing voyage.
				searchData();
				setFocus();
			}
		};
		CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1);

		// Save
		saveAction = new TAction("Save", IAction.AS_PUSH_BUTTON, "DOC_TS_RPL_SAVE") {

			@Override
			public void run() {
				// saveData checks the voyage, the checked rows and both validators before it
				// writes anything.
				saveData();
			}
		};
		CommonIconHandler.setActionIcon("Save", "Save", saveAction, 4);

		// Filter
		filterAction = new TAction("Filter", IAction.AS_PUSH_BUTTON, "DOC_TS_RPL_FILTER") {

			@Override
			public void run() {
				// The finder is opened only once a main voyage is chosen; otherwise message WB029
				// is shown.
				VoyageDomain voyDom = vvdCombo.getVvd();
				if (voyDom==null) {
					MessageHandler.openMessage("WB029");
					return;
				}			
				FinderView.getInstance().open(getView(), false);		
			}
		};
		CommonIconHandler.setActionIcon("Filter", "Find & Replace", filterAction, 11);

		// Runs during action setup, after createSubPartControl has built every combo that the
		// overridden vvdChange touches.
		vvdCombo.vvdChange();

		// Fills the target port combos once for whatever next voyage the combo starts with.
		setPodComboList();
		
		initializeToolBar();

		// Combo Item For Master
		setControls();

		// Double Click Event Add
		// 컨테이너 컬럼을 더블클릭한 경우 Container Detail을 연다.
		tg.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				// Popup창을 open 한다.
				int index = tg.getSelectionIndex();
				Point pt = new Point(e.x, e.y);
				if (itemList == null || tgv.getCell(pt) == null) {
					return;
				} 
				TsReplacementUo uo = (TsReplacementUo)tg.getItem(index).getData();
				Integer colIndex = tgv.getCell(pt).getColumnIndex();
				if (colIndex == TsReplacementColumnProvider.COLUMNS.CNTR.ordinal()) {
					String contNo = NullChecker.fixNullString(uo.getVspShpContno());
					if (!"".equals(contNo)) {
						getContainerDetailOpenCommand().openContainerDetail(contNo, "Y");
					}
				}			
			}
		});
	}

	/**
	 * Only Search and Save go on the toolbar.
	 */
	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(searchAction);
		toolBarManager.add(saveAction);
	}

	/**
	 * Fills three filter combos from fixed combo ids and gives holdDeckCombo to shipControls to
	 * fill. Any failure is logged and shown as an ERROR dialog, and the view stays open.
	 */
	private void setControls() {
		try {
			//Commodity, CONT TYPE, FM
			CommonComboHandler.setComboBox(commodityCombo, 1);
			CommonComboHandler.setComboBox(contTypeCombo, 5);
			CommonComboHandler.setComboBox(statusCombo, 8);

			shipControls.setHoldDeckCombo(holdDeckCombo);

			selectAllButton.addSelectionListener(new SelectionAdapter() {});

		} catch (Exception e) {
			log.error(e, e);
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "ERROR");
		}
	}

	/**
	 * Stops with message WB029 when no voyage or an empty vessel is chosen. Every other return or
	 * exception after the progress bar opens still reaches the finally block that closes it.
	 */
	private void searchData() {
		VoyageDomain voyDom = vvdCombo.getVvd();		
		if (voyDom == null || "".equals(NullChecker.fixNullString(voyDom.getVessel())) ) {
			MessageHandler.openMessage("WB029");
			return;
		}

		CommonProgressBar progress = new CommonProgressBar(display);
		progress.open();
		// The total of 5000 holds only until rows arrive, when it is replaced by the row count
		// plus one.
		progress.setTotalSize(5000);
		progress.setSelection(0);


		try {

			DataDomain dataDomain = new DataDomain();
			// The vessel and voyage come from shipControls, which the vvdCombo callback keeps up
			// to date, and not from the combo directly.
			dataDomain.setVessel(shipControls.getVessel());// move to master select
			dataDomain.setVoyage(shipControls.getVoyage());// move to master select
			dataDomain.setOperator(shipControls.getComboCode(operatorCombo));
			dataDomain.setCommodity(shipControls.getComboCode(commodityCombo));
			dataDomain.setContType(shipControls.getComboCode(contTypeCombo));
			dataDomain.setStatus(shipControls.getComboCode(statusCombo));

			// POD
			if("".equals(NullChecker.fixNullString((shipControls.getComboCode(podSearchCombo))) )){
				if("".equals(NullChecker.fixNullString(podSearchCombo.getText()) )){
					;
				}else{
					dataDomain.setPod(podSearchCombo.getText());
				}
			}else{
				dataDomain.setPod(shipControls.getComboCode(podSearchCombo));
			}
			
			// FPOD
			if("".equals(NullChecker.fixNullString((shipControls.getComboCode(fpodSearchCombo))) )){
				if("".equals(NullChecker.fixNullString(fpodSearchCombo.getText()) )){
					;
				}else{
					dataDomain.setFpod(fpodSearchCombo.getText());
				}
			}else{
				dataDomain.setFpod(shipControls.getComboCode(fpodSearchCombo));
			}

			// The checked rows come back as their index strings, which are the keys setCommonCombo
			// stored. With rows 0 and 2 checked, the keys "0" and "2" give those two rows' size
			// codes, added in order.
			List<Object> dataList = sizeCombo.getDataCheckedIndex();
			List<String> sizeList = new ArrayList<String>();
			for (int i = 0; i < dataList.size(); i++) {
				String index = (String) dataList.get(i);
				String length = (String) sizeCombo.getData(index);
				sizeList.add(i, length);
			}
			dataDomain.setSizeList(sizeList);

			if(sizeHCButton.getSelection())
				dataDomain.setHc("HC");

			dataDomain.setHoldDeck(shipControls.getComboCode(holdDeckCombo));
			dataDomain.setJobBay(shipControls.getComboCode(jobBayCombo));
			if (assignedButton.getSelection()) {
				dataDomain.setMode("ASSIGNED");
			} else if (unassignedButton.getSelection()) {
				dataDomain.setMode("UNASSIGNED");
			}

			// The emptiness test uses the trimmed text, but the split does not drop blank lines
			// between entries: "a\n\nb" becomes A, an empty string and B. Trailing empty lines are
			// dropped by String.split.
			if (!"".equals(contNoList.getText().trim())) {
				// Splits on CRLF, the line break the multi-line Text gives on Windows, or a bare
				// LF.
				String[] contList = contNoList.getText().toUpperCase().split("\r?\n");
				dataDomain.setContNoList(contList);
			}
			
			// Container Number Input Limit count Check
			if(dataDomain.getContNoList()!= null){
				// 999 container numbers are accepted and 1000 are refused. The return skips the
				// query, and the finally block still closes the progress bar.
				if(dataDomain.getContNoList().length > 999){
					MessageHandler.openMessageChange("IN000", "#usermsg#", "The limitation of container list box is less than 1000 containers.");
					return;
				}
			}

			if(beforeDischargingButton.getSelection())
				dataDomain.setDchgStatus("B");
			else if(afterDischargingButton.getSelection())
				dataDomain.setDchgStatus("C");


			// call DB SELECT
			List<VspShip> list = documentManager.getListTsReplacement(dataDomain);

			progress.setTotalSize(list.size() + 1);

			int i = 0;

			itemList = new ArrayList<TsReplacementUo>();
			// VSP_SHP 를 UO로 감싸서 처리
			Iterator<VspShip> it = list.iterator();
			while (it.hasNext()) {
				VspShip vspShip = it.next();
				progress.setSelection(i);				
				i++;
				TsReplacementUo uo = new TsReplacementUo(vspShip);
				//마스터에서 선택된 vvd를 uo에 set처리한다.
				uo.setNextRot(VesselCache.getUserVoyage(vspShip.getVspShpNextvessel(), vspShip.getVspShpNextvoyage()));
				uo.setVspShpVessel(shipControls.getVessel());
				uo.setVspShpVoyage(shipControls.getVoyage());
				
				itemList.add(uo);
			}

			// The grid gets the same list object that itemList holds, so saveData's tgv.getInput()
			// returns these rows and their check marks.
			tgv.setInput(itemList);
			
			// SelectAllButton Reset
			selectAllButton.setSelection(false);
			
		}catch (Exception e) {
			log.error(e, e);
			// Errors during the search are logged and shown as a WARN dialog; the grid keeps
			// whatever input it had before.
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "WARN");
	
		}finally {
			progress.close();
		}
	}

	/**
	 * Checks run in this order: voyage chosen, grid not empty, at least one row checked, user
	 * confirms, ship validation, container validation. Only then are rows written, and any failed
	 * step returns before the update.
	 */
	private void saveData() {

		String vessel = NullChecker.fixNullString(shipControls.getVessel());
		String voyage = NullChecker.fixNullString(shipControls.getVoyage());       

		if("".equals(vessel) || "".equals(voyage)){
			MessageHandler.openMessage("WB029");
			return;
		}

		// headValid wraps the main voyage and supplies its vessel and voyage for each row;
		// nextHeadValid wraps the next voyage and turns the target combos into codes.
		ShipUtilityValidate headValid = new ShipUtilityValidate(vvdCombo, getSite().getWorkbenchWindow());
		ShipUtilityValidate nextHeadValid = new ShipUtilityValidate(nextVvdCombo, getSite().getWorkbenchWindow());

		boolean process = true;

		// Reads the rows back from the grid, the same list that searchData set as input.
		itemList = (ArrayList) tgv.getInput();
		if (itemList == null) {
			MessageHandler.openMessage("WN005");
			return;
		} else {
			if (itemList.size() == 0) {
				MessageHandler.openMessage("WN005");
				return;
			}
		}

		// process starts true and becomes false at the first checked row, so it stays true only
		// when nothing is checked, which ends in WN005.
		Iterator iterator = itemList.iterator();
		while (iterator.hasNext()) {
			TsReplacementUo vo = (TsReplacementUo) iterator.next();
			if (vo.isChecked()) {
				process = false;
			}
		}

		if (process) {
			MessageHandler.openMessage("WN005");
			return;
		}
		
		
		// Refreshes the grid so it shows the current check marks behind the confirmation dialog.
		tgv.refresh();

		// Counts every row, checked or not, because the progress bar below advances once per row.
		int iRowTotal = itemList.size();

		// Stops if the user declines the confirmation from headValid.
		if(!headValid.confirmSave())
			return;

		String nextVessel = nextHeadValid.getVessel();   
		String nextVoyage = nextHeadValid.getVoyage();
		String nextFpod = NullChecker.fixNullString(nextHeadValid.getComboCode(nextFpodCombo));
		
		String pod = "";
		// POD is taken only in After Discharging mode; otherwise it stays empty, and each row
		// keeps its own discharge port further down.
		if(afterDischargingButton.getSelection()){
			pod = NullChecker.fixNullString(nextHeadValid.getComboCode(podCombo));
		}
		String npod = NullChecker.fixNullString(nextHeadValid.getComboCode(npodCombo));
		
		//DECLARING TARGET
		TsReplacementTarget masterTarget = new TsReplacementTarget();
		masterTarget.setVessel(vessel);
		masterTarget.setVoyage(voyage);
		masterTarget.setNextVessel(nextVessel);
		masterTarget.setNextVoyage(nextVoyage);
		masterTarget.setFpod(nextFpod );

		// Ship-level validation comes first; any errors are shown as markers on this view and stop
		// the save before any container is checked.
		List<ShipValidatorError> shipValidatorErrorList = documentValidatorManager.validateShip("1039DTS", masterTarget, false, TransactionType.S);
		if(shipValidatorErrorList != null && shipValidatorErrorList.size() > 0) {
			this.getMarkerManager().marker(shipValidatorErrorList, this);
			return;
		}

		
		//DETAIL TARGET
		List<TsReplacementTarget> tsReplacementTargetList = new ArrayList<TsReplacementTarget>();
		// Builds one validation target per checked row with the new final port, the next port as
		// chosen (empty if none) and load direction L; unchecked rows are skipped.
		for(TsReplacementUo uo : itemList){
			if (!uo.isChecked()) {
				continue;
			}
			
			//DECLARING TARGET
			TsReplacementTarget detailTarget = new TsReplacementTarget();
			detailTarget.setCntrNo(uo.getCntrNo());
			detailTarget.setFpod(nextFpod );
			detailTarget.setNpod(npod);
			detailTarget.setDisLoad("L");
			
			tsReplacementTargetList.add(detailTarget);
		}		
		 
		// Container errors are shown as markers as well, and the save stops before the progress
		// bar opens.
		List<CntrValidatorError> cntrErrors = documentValidatorManager.validateCntr("1039DTS", tsReplacementTargetList, false, TransactionType.S);
		if(cntrErrors != null && cntrErrors.size() > 0) {
			this.getMarkerManager().marker(cntrErrors, this);
			return;
		}

		// Container Detail Data의 갱신 처리

		CommonProgressBar progress = new CommonProgressBar(display,"PP002");
		try{
			progress.open();
			progress.setTotalSize(iRowTotal+1);	// Total Row Count 설정

			boolean isChecked = false;
			ArrayList<DataDomain> dataList = new ArrayList<DataDomain>();

			int i =0;
			Iterator<TsReplacementUo> it = itemList.iterator();
			while (it.hasNext()) {
				i++;
				TsReplacementUo uo = it.next();
				progress.setSelection(i);

				// For each checked row, sends the new next vessel, voyage and final port, the
				// container number and operator to update, and the row's current next vessel,
				// voyage and final port as the old values.
				isChecked = uo.isChecked();
				if (isChecked) {
					//SAVE를 위해 DTO에 SET한다
					DataDomain dataDomain = new DataDomain();

					//vessel는 마스터에서 처리된다.
					//상세아이템에는 변경하지 않는 값, 예를들면 현재의 item에 들어 있는 POL, POD 등
					dataDomain.setVessel(headValid.getVessel());
					dataDomain.setVoyage(headValid.getVoyage());
					dataDomain.setNextVessel(nextVessel);
					dataDomain.setNextVoyage(nextVoyage);
					dataDomain.setFpod(nextFpod );

					//Update key
					dataDomain.setContNo(uo.getVspShpContno());
					dataDomain.setOperator(uo.getVspShpOperator());						

					//Old key						
					dataDomain.setOldNextVsl(uo.getVspShpNextvessel());
					dataDomain.setOldNextVoy(uo.getVspShpNextvoyage());
					dataDomain.setOldFpod(uo.getVspShpFinalport());
					
					//USER ID
					dataDomain.setUpdateUserId(UserInfoDomain.getInstance().getUserId());	//USER ID
					
					//NPOD
					String itemNpod = npod;
					if("".equals(itemNpod)){
						itemNpod = uo.getVspShpNextport();
					}
					dataDomain.setNpod(itemNpod);
					dataDomain.setNpodBefore(uo.getVspShpNextport());
					
					//POD
					String itemPod = pod;
					// The row keeps its discharge port when the mode left POD empty, or when
					// podCombo has no selected item (typed text alone is not used). In Before
					// Discharging mode pod is empty, so every row's POD equals its PodBefore.
					if("".equals(itemPod) || podCombo.getSelectionIndex() < 0){
						itemPod = uo.getVspShpDischport();
					}
					dataDomain.setPod(itemPod);
					dataDomain.setPodBefore(uo.getVspShpDischport());
					
					dataList.add(dataDomain);

				}
			}

			// An empty list here means no row was checked when the loop ran, and the save stops
			// with WN006 without calling the update.
			if(dataList == null || dataList.size() == 0){
				MessageHandler.openMessage("WN006");
				return;
			}
			
			//SAVE
			documentManager.updateTsReplacement(dataList);

			searchData();

			MessageHandler.openMessage("IN003");
			return;

		}catch (Exception e) {
			log.error(e, e);
			String errString = "saveData : " + e.toString();
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), errString, "WARN");
		} finally {
			progress.close();
		}
	}

	/**
	 * Uppercases the typed text and keeps the part before the first colon, trimmed, as a prefix.
	 * It selects the first item that starts with that prefix and is at least as long before its
	 * own colon. For example, text "ab" and item "AB : x" gives prefix "AB", and the item is
	 * selected. Empty text never matches, so it ends as an empty string. Callers here ignore the
	 * returned text.
	 */
	private String getComboSepeDataSelect(Combo combo) {
		String reComboData = "";
		// Combo 선택시 Combo에 쓴 글자 대문자로 변환
		combo.setText(combo.getText().toUpperCase());

		boolean selectCase = false;

		int itemCount = combo.getItemCount();
		for (int i = 0; i < itemCount; i++) {
			if(combo.getItem(i).split(":")[0].trim().length() >= combo.getText().split(":")[0].trim().length() 
					&& combo.getText().split(":")[0].trim().equals(combo.getItem(i).substring(0, combo.getText().split(":")[0].trim().length())) 
					&& ! "".equals(combo.getText().split(":")[0].trim()) ) {


				// Selecting the item replaces the typed prefix with the item's full text, which
				// getComboCode later reads.
				combo.select(i);
				selectCase = true;
				break;
			}
		}
		// With no match the text is cleared, so an unlisted value never reaches the search as a
		// filter.
		if (!selectCase) {
			combo.setText("");
		}
		reComboData = combo.getText();
		return reComboData;
	}

	@Override
	public void refreshView() {
		searchData();
	}

	/**
	 * <pre>
	 * Combo에 Display 한다.
	 * </pre>
	 * @param combo
	 * @param gubun 
	 */
	private void setCommonCombo(TableCombo combo, String gubun) {

		// Clears the combo, then loads the common codes of the given group through the
		// defineCommonMessageService bean. Each row shows the code's name, and setData stores the
		// code under the row index as a string: the third code goes under "2". A failure is only
		// logged, and the rows added before it stay.
		combo.removeAll();
		
		HashMap arg = null;
		try {
			arg = new HashMap();
			arg.put("groupId", gubun);
			CommonMessageControl service = (CommonMessageControl) ContextFactory.getInstance().ctx.getBean("defineCommonMessageService");
			ArrayList<CommonComboDataDomain> itemList = (ArrayList<CommonComboDataDomain>) service.getListCommonCodeByGroupId(arg);
			int nItemSize = itemList.size();
			for (int i = 0; i < nItemSize; i++) {
				combo.addItem(new String[]{itemList.get(i).getCdName()} , false);
				combo.setData(i + "", itemList.get(i).getCdCode());
			}
		} catch(Exception ex) {
			log.error(ex);
		}
	}
		
		/**
		 * Event callbacks required by the base class; this view takes no action on internal, MDS
		 * or refresh events.
		 */
		@Override
		public void receiveInternalEvent(TEvent tEvent) {
		}
	
		@Override
		public void receiveMDSEvent(TEvent tEvent) {
		}

		@Override
		public void refresh(TEvent tEvent) {
		}

		@Override
		protected void initControl() {
		}

		@Override
		public TGridViewer getTGridViewer() {
			// Gives the base class the grid viewer that createTgridViewer built.
			return tgv;
		}

		@Override
		public int getCntrNoColumnIndex() {
			// Reports column 0 to the base class as the container number column.
			return 0;
		}

		@Override
		protected void initializeToolBar(IToolBarManager toolbarManager) {
			
		}
		
		@Override
		public String getErrorDialogMode() {
			// Returns CONTAINER as this view's error dialog mode to the base class.
			return "CONTAINER";	
		}
	}
