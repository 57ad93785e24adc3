/*
 * Builds and runs a modal SWT dialog for keeping saved container find filters. On the left is a
 * five-column form of text fields, multi-select code lists, check boxes and a user group combo; on
 * the right is a 33-column check-box table of saved filters. createContents creates every widget,
 * fills the code lists from services fetched through ContextFactory and clears the form, so it
 * must run before any other method; open calls it. Search copies the form into a
 * ContainerFindFilterDomain and rebuilds the table from containerFindFilterService. Selecting a
 * row copies its columns back into the form and locks the filter name, which makes Save update
 * instead of insert; Save and Delete then reload the table.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonCompositeHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.yard.control.ContainerFindFilterControl;
import com.evratia.tos.dto.yard.control.YardGrpFactorControl;
import com.evratia.tos.dto.yard.model.ContainerFindFilterDomain;
import com.evratia.tos.dto.yard.model.YardGrpFactorDomain;
import com.evratia.tos.pno.rcp.color.TColor;
import com.evratia.tos.ui.commons.CommonListHandler;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * SWT's Dialog keeps the parent shell and the style. Everything else, including the shell this
 * dialog shows, is created here in createContents.
 */
public class ContainerFindFilterDialogView extends Dialog {
	// ======================================================
	// Field Definition ( Control )
	// ======================================================
	private Text filterNameText;
	/**
	 * classList, contGradeList and handleList, like the other List fields, are multi-select.
	 * saveData and createTableData treat a selection at index 0 as the blank entry, and
	 * printSelectionList reselects items by the code part before ':'.
	 */
	private List classList;
	private Text outVvdText;
	/**
	 * Table of saved filters. Column i holds what createTableData writes with setText(i), for i
	 * from 0 to 32. Its check boxes pick the rows Delete removes, while its selected row is what
	 * the selection listener copies into the form.
	 */
	private Table containerBlockTable;
	private List contGradeList;
	private List handleList;

	public static final String ID = "com.evratia.view.yard.ContainerFindFilterView";

	/**
	 * Holds topComposite and spans two grid rows in the left column of borderComposite.
	 */
	private Composite insertFormComposite;
	/**
	 * Parent of every form field. initializeInsertArea(topComposite) clears only its direct
	 * children, so a field moved into a nested composite would no longer be reset by New, by
	 * Delete or at startup.
	 */
	private Composite	topComposite;

	private Button outVvdSearchButton;
	private Button hicubicButton;
	private Button oogButton;
	private Button damageButton;
	private Button bundleButton;
	private Button shipPlannedButton;
	private Button selectAllButton;
	private Button searchButton;
	private Button newButton;
	private Button saveButton;
	private Button deleteButton;
	private Button isNullHandle;
	private Button isNullGrade;
	private Button cancelButton;

	protected Shell	shell;
	protected Object	result;
	private boolean isOK 			= false;
	/**
	 * Scrolls borderComposite, which setScrollView makes its content.
	 */
	private ScrolledComposite scrolledComposite;
	private Text operatorText;
	private Text containerTypeText;
	private Text commodityText;
	private Text fmText;
	private Text serviceLaneText;
	private Text stackedDaysText;
	private Text tierText;
	private Text locationText;
	private Text holdCodeText;
	private Text bookingNoText;
	private Text containerText;
	private Text remarkText;
	private Text podText;
	private Text flagText;
	private List gcList;
	private List sizeList;
	private List situationList;
	private List inVvdList;
	private Button operatorSearchButton;
	private Button containerTypeButton;
	private Button commodityButton;
	private Button fmButton;
	private Button serviceLaneSearchButton;
	private Button nestmsButton;
	private Button sealNoButton;
	private Button frstandButton;
	private Button podSearchButton;
	/**
	 * Item 0 is the blank entry from setUserGroupCombo and the rest are group names. Other methods
	 * read the item at the selection index, never getText.
	 */
	private Combo userGroupCombo;
	private static final Logger log = Logger.getLogger(ContainerFindFilterDialogView.class);

	/**
	 * The style is kept by the Dialog superclass, but createContents builds the shell with its own
	 * fixed style bits. The value passed here therefore does not change how the window looks or
	 * behaves.
	 */
	public ContainerFindFilterDialogView(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Same as the two-argument constructor with style 0.
	 */
	public ContainerFindFilterDialogView(Shell parent) {
		this(parent, 0);
	}

	/**
	 * Runs a modal event loop until the shell is disposed. It returns result, which this class
	 * never assigns.
	 */
	public Object open() {
		// Widgets must exist before the shell is opened. createContents also loads the code lists
		// from the services and clears the form, so those service calls finish before the window
		// appears.
		createContents();
		shell.open();
		shell.layout();
		// The event loop runs on the parent's display and ends only when the shell is disposed. No
		// code in this class closes or disposes the shell, so the loop ends when the user closes
		// the window from its title bar.
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * Builds the whole widget tree in a fixed order: shell, scrolled area, then the two-column
	 * borderComposite with the form on the left and the buttons and table on the right. After that
	 * come the listeners, then code data, the form reset and the scroll setup. The listeners reach
	 * fields such as filterNameText and the lists, which are all assigned earlier in this method.
	 */
	protected void createContents() {
		// APPLICATION_MODAL blocks input to the application's other windows while this dialog is
		// open. TITLE, CLOSE, RESIZE and DRAG give it a movable, resizable window with a close
		// box.
		shell = new Shell(getParent().getShell(), SWT.APPLICATION_MODAL | SWT.TITLE | SWT.CLOSE | SWT.RESIZE | SWT.DRAG);
		shell.setImage(ResourceManager.getPluginImage("icons/etc/filter.gif"));
		// The shell starts at 1030x700, the same size given to borderComposite. setScrollView sets
		// a 1000x1300 minimum for the content, so most of the form is reached by scrolling down.
		shell.setSize(1030, 700);
		shell.setText("Container Find Filter");
		// FillLayout makes the single child, the scrolled composite, fill the shell's client area
		// whenever the window is resized.
		shell.setLayout(new FillLayout());
		
		scrolledComposite = new ScrolledComposite(shell, SWT.BORDER | SWT.H_SCROLL |  SWT.V_SCROLL);

		final GridLayout gridLayout = new GridLayout();
		// Two columns. insertFormComposite sits in the first column and spans two rows. The second
		// column holds controlComposite in the first row and the table in the second row, and the
		// table grabs the spare space.
		gridLayout.numColumns = 2;
		
		Composite borderComposite = new Composite(scrolledComposite, SWT.NONE);
		// Initial bounds only. Once setScrollView makes this the scrolled content, the expand
		// settings and the minimum size decide its size.
		borderComposite.setLocation(0, 0);
		borderComposite.setSize(1030, 700);
		borderComposite.setLayout(gridLayout);

		insertFormComposite = new Composite(borderComposite, SWT.NONE);
		GridData gd_insertFormComposite = new GridData(SWT.FILL, SWT.TOP, false, false, 1, 2);
		insertFormComposite.setLayoutData(gd_insertFormComposite);
		GridLayout gridLayout_2 = new GridLayout();
		insertFormComposite.setLayout(gridLayout_2);
		
		topComposite = new Composite(insertFormComposite, SWT.NONE);
		GridData gd_topComposite = new GridData(SWT.FILL, SWT.CENTER, false, false);
		topComposite.setLayoutData(gd_topComposite);
		GridLayout gridLayout_3 = new GridLayout();
		// Five columns per form row. A row is a label, a field spanning 3 and a 16x17 '...'
		// button; or a label and a field spanning 4; or pairs of label and check box whose spans
		// add up to 5. A widget added without keeping its row at 5 cells shifts every later field
		// to another position.
		gridLayout_3.numColumns = 5;
		topComposite.setLayout(gridLayout_3);
		Label filterNameLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_filterNameLable = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		filterNameLabel.setLayoutData(gd_filterNameLable);
		// Caption text comes from ConfigurationFileHandler title entries looked up by key. The
		// same keys title the matching table columns in the Table section, so a field and its
		// column share one caption source.
		filterNameLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C051").getFullName());
		filterNameText = new Text(topComposite, SWT.BORDER);
		GridData gd_filterNameText = new GridData(SWT.LEFT, SWT.CENTER, false, false, 4, 1);
		gd_filterNameText.widthHint = 164;
		filterNameText.setLayoutData(gd_filterNameText);
		// The mandatory background colour marks the filter name as required, and saveData refuses
		// an empty name. The text is limited to 50 characters.
		filterNameText.setBackground(TColor.getMandatoryBackColor());
		filterNameText.setTextLimit(50);
		Label operatorLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_operatorLable = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		operatorLabel.setLayoutData(gd_operatorLable);
		operatorLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C017").getFullName());
		// One of the multi-value fields. Its '...' button appends picked values, and the
		// heightHint of 45 pixels leaves room for several of them.
		operatorText = new Text(topComposite, SWT.BORDER | SWT.V_SCROLL);
		GridData gd_operatorText = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
		gd_operatorText.widthHint = 150;
		gd_operatorText.heightHint = 45;
		operatorText.setLayoutData(gd_operatorText);
		operatorText.setTextLimit(200);
		operatorSearchButton = new Button(topComposite, SWT.NONE);
		// GridData(16, 17) gives a width hint of 16 and a height hint of 17, which makes a small
		// fixed button beside the field.
		GridData gd_operatorSearchButton = new GridData(16, 17);
		operatorSearchButton.setLayoutData(gd_operatorSearchButton);
		operatorSearchButton.setText("...");
		Label containerTypeLabel = new Label(topComposite, SWT.RIGHT);
		containerTypeLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		containerTypeLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName());
		containerTypeText = new Text(topComposite, SWT.BORDER | SWT.V_SCROLL);
		GridData gd_containerTypeText = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
		gd_containerTypeText.widthHint = 150;
		gd_containerTypeText.heightHint = 45;
		containerTypeText.setLayoutData(gd_containerTypeText);
		containerTypeButton = new Button(topComposite, SWT.NONE);
		GridData gd_containerTypeButton = new GridData(16, 17);
		containerTypeButton.setLayoutData(gd_containerTypeButton);
		containerTypeButton.setText("...");
		Label commodityLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_commodityLable = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		commodityLabel.setLayoutData(gd_commodityLable);
		commodityLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C003").getFullName());
		commodityText = new Text(topComposite, SWT.BORDER | SWT.V_SCROLL);
		GridData gd_commodityText = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
		gd_commodityText.widthHint = 150;
		gd_commodityText.heightHint = 45;
		commodityText.setLayoutData(gd_commodityText);
		commodityButton = new Button(topComposite, SWT.NONE);
		GridData gd_commodityButton = new GridData(16, 17);
		commodityButton.setLayoutData(gd_commodityButton);
		commodityButton.setText("...");
		Label fmLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_fmLable = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		fmLabel.setLayoutData(gd_fmLable);
		fmLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C012").getShortName());
		fmText = new Text(topComposite, SWT.BORDER | SWT.V_SCROLL);
		GridData gd_fmText = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
		gd_fmText.widthHint = 150;
		gd_fmText.heightHint = 45;
		fmText.setLayoutData(gd_fmText);
		fmButton = new Button(topComposite, SWT.NONE);
		GridData gd_fmButton = new GridData(16, 17);
		fmButton.setLayoutData(gd_fmButton);
		fmButton.setText("...");
		Label classLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_classLable = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		classLabel.setLayoutData(gd_classLable);
		classLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C011").getFullName());
		classList = new List(topComposite, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI);
		GridData gd_classList = new GridData(SWT.LEFT, SWT.TOP, false, false, 4, 1);
		gd_classList.widthHint = 150;
		gd_classList.heightHint = 51;
		classList.setLayoutData(gd_classList);
		Label inVvdLabel = new Label(topComposite, SWT.RIGHT);
		// Only this label uses a fixed width hint of 67. The other labels are right-aligned with
		// default widths.
		GridData gd_inVvdLabel = new GridData(67, SWT.DEFAULT);
		inVvdLabel.setLayoutData(gd_inVvdLabel);
		inVvdLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C021").getShortName());
		inVvdList = new List(topComposite, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI);
		GridData gd_inVvdList = new GridData(SWT.LEFT, SWT.TOP, false, false, 4, 1);
		gd_inVvdList.widthHint = 150;
		gd_inVvdList.heightHint = 51;
		inVvdList.setLayoutData(gd_inVvdList);		
		Label outVvdLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_outVvdLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		outVvdLabel.setLayoutData(gd_outVvdLabel);
		outVvdLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C022").getShortName());
		outVvdText = new Text(topComposite, SWT.BORDER | SWT.V_SCROLL);
		GridData gd_outVvdText = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
		gd_outVvdText.widthHint = 150;
		gd_outVvdText.heightHint = 45;
		outVvdText.setLayoutData(gd_outVvdText);
		outVvdText.setTextLimit(200);
		outVvdSearchButton = new Button(topComposite, SWT.NONE);
		GridData gd_outVvdSearchButton = new GridData(16, 17);
		outVvdSearchButton.setLayoutData(gd_outVvdSearchButton);
		outVvdSearchButton.setText("...");
		Label serviceLaneLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_serviceLaneLable = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		serviceLaneLabel.setLayoutData(gd_serviceLaneLable);
		serviceLaneLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C052").getFullName());
		serviceLaneText = new Text(topComposite, SWT.BORDER | SWT.V_SCROLL);
		GridData gd_serviceLaneText = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
		gd_serviceLaneText.widthHint = 150;
		gd_serviceLaneText.heightHint = 45;
		serviceLaneText.setLayoutData(gd_serviceLaneText);
		serviceLaneText.setTextLimit(200);
		serviceLaneSearchButton = new Button(topComposite, SWT.NONE);
		GridData gd_serviceLaneSearchButton = new GridData(16, 17);
		serviceLaneSearchButton.setLayoutData(gd_serviceLaneSearchButton);
		serviceLaneSearchButton.setText("...");
		Label podLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_podLable = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		podLabel.setLayoutData(gd_podLable);
		podLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName());
		podText = new Text(topComposite, SWT.BORDER | SWT.V_SCROLL);
		GridData gd_podText = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
		gd_podText.widthHint = 150;
		gd_podText.heightHint = 45;
		podText.setLayoutData(gd_podText);
		podText.setTextLimit(200);
		podSearchButton = new Button(topComposite, SWT.NONE);
		GridData gd_podSearchButton = new GridData(16, 17);
		podSearchButton.setLayoutData(gd_podSearchButton);
		podSearchButton.setText("...");
		Label gcLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_gcLable = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gcLabel.setLayoutData(gd_gcLable);
		gcLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T009").getShortName());
		gcList = new List(topComposite, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI);
		GridData gd_gcList = new GridData(SWT.LEFT, SWT.TOP, false, false, 4, 1);
		gd_gcList.widthHint = 150;
		gd_gcList.heightHint = 51;
		gcList.setLayoutData(gd_gcList);			
		Label handLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_handLable = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		handLabel.setLayoutData(gd_handLable);
		handLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("S016").getShortName());
		handleList = new List(topComposite, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI);
		GridData gd_handleList = new GridData(SWT.LEFT, SWT.TOP, false, false, 3, 1);
		gd_handleList.widthHint = 150;
		gd_handleList.heightHint = 45;
		handleList.setLayoutData(gd_handleList);			
		// placeholder cell filling the last grid column
		new Label(topComposite, SWT.NONE);
		Label gradeLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_gradeLable = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gradeLabel.setLayoutData(gd_gradeLable);
		gradeLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C044").getShortName());
		contGradeList = new List(topComposite, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI);
		GridData gd_gradeList = new GridData(SWT.LEFT, SWT.TOP, false, false, 4, 1);
		gd_gradeList.widthHint = 150;
		gd_gradeList.heightHint = 45;
		contGradeList.setLayoutData(gd_gradeList);
		Label stackedDaysLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_stackedDaysLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		stackedDaysLabel.setLayoutData(gd_stackedDaysLabel);
		stackedDaysLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y048").getShortName());
		stackedDaysText = new Text(topComposite, SWT.BORDER);
		GridData gd_stackedDaysText = new GridData(SWT.LEFT, SWT.CENTER, false, false, 4, 1);
		gd_stackedDaysText.widthHint = 164;
		stackedDaysText.setLayoutData(gd_stackedDaysText);
		// Stacked days is limited to 4 characters and above tier to 2. Both are stored and queried
		// as typed, with no check that they are numbers.
		stackedDaysText.setTextLimit(4);
		Label tierLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_tierLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		tierLabel.setLayoutData(gd_tierLabel);
		tierLabel.setText("Above Tier");
		tierText = new Text(topComposite, SWT.BORDER);
		GridData gd_tierText = new GridData(SWT.LEFT, SWT.CENTER, false, false, 4, 1);
		gd_tierText.widthHint = 164;
		tierText.setLayoutData(gd_tierText);
		tierText.setTextLimit(2);
		Label flagLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_flagLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		flagLabel.setLayoutData(gd_flagLabel);
		flagLabel.setText("System Flag");
		flagText = new Text(topComposite, SWT.BORDER);
		GridData gd_flagText = new GridData(SWT.LEFT, SWT.CENTER, false, false, 4, 1);
		gd_flagText.widthHint = 164;
		flagText.setLayoutData(gd_flagText);
		flagText.setTextLimit(1);
		Label masterLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_masterLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		masterLabel.setLayoutData(gd_masterLabel);
		masterLabel.setText("Nestms");
		// The check box spans the four remaining columns, so the row ends here.
		nestmsButton = new Button(topComposite, SWT.CHECK);
		nestmsButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 4, 1));
		Label sizeLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_sizeLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		sizeLabel.setLayoutData(gd_sizeLabel);		
		sizeLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C008").getShortName());
		sizeList = new List(topComposite, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI);
		GridData gd_sizeList = new GridData(SWT.LEFT, SWT.TOP, false, false, 4, 1);
		gd_sizeList.widthHint = 150;
		gd_sizeList.heightHint = 45;
		sizeList.setLayoutData(gd_sizeList);
		Label sealNoLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_sealNoLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		sealNoLabel.setLayoutData(gd_sealNoLabel);
		sealNoLabel.setText("Seal No");
		// Seal No (span 1), the Special F/R Post label (default GridData, one cell) and its check
		// box (span 2) together fill one 5-cell row.
		sealNoButton = new Button(topComposite, SWT.CHECK);
		sealNoButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		Label frstandLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_frstandLabel = new GridData();
		frstandLabel.setLayoutData(gd_frstandLabel);
		frstandLabel.setText("Special F/R Post");
		frstandButton = new Button(topComposite, SWT.CHECK);
		frstandButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));		
		Label situationLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_situationLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		situationLabel.setLayoutData(gd_situationLabel);
		situationLabel.setText("Situation Code");
		situationList = new List(topComposite, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI);
		GridData gd_situationList = new GridData(SWT.LEFT, SWT.TOP, false, false, 4, 1);
		gd_situationList.widthHint = 150;
		gd_situationList.heightHint = 45;
		// The size list's GridData is shared here. gd_situationList is configured but not applied.
		situationList.setLayoutData(gd_sizeList);
		Label locationLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_locationLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		locationLabel.setLayoutData(gd_locationLabel);
		locationLabel.setText("Location");
		// The free-text criteria from Location down to Remark are stored and sent as single
		// strings. createTableData builds no split arrays for them.
		locationText = new Text(topComposite, SWT.BORDER);
		GridData gd_locationText = new GridData(SWT.LEFT, SWT.CENTER, false, false, 4, 1);
		gd_locationText.widthHint = 164;
		locationText.setLayoutData(gd_locationText);
		locationText.setTextLimit(50);
		Label holdCodeLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_holdCodeLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		holdCodeLabel.setLayoutData(gd_holdCodeLabel);
		holdCodeLabel.setText("Hold Code");
		holdCodeText = new Text(topComposite, SWT.BORDER);
		GridData gd_holdCodeText = new GridData(SWT.LEFT, SWT.CENTER, false, false, 4, 1);
		gd_holdCodeText.widthHint = 164;
		holdCodeText.setLayoutData(gd_holdCodeText);
		holdCodeText.setTextLimit(100);
		Label bookingNoLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_bookingNoLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		bookingNoLabel.setLayoutData(gd_bookingNoLabel);
		bookingNoLabel.setText("Booking No");
		bookingNoText = new Text(topComposite, SWT.BORDER);
		GridData gd_bookingNoText = new GridData(SWT.LEFT, SWT.CENTER, false, false, 4, 1);
		gd_bookingNoText.widthHint = 164;
		bookingNoText.setLayoutData(gd_bookingNoText);
		bookingNoText.setTextLimit(100);
		Label containerLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_containerLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		containerLabel.setLayoutData(gd_containerLabel);
		containerLabel.setText("Container prefix");
		containerText = new Text(topComposite, SWT.BORDER);
		GridData gd_containerText = new GridData(SWT.LEFT, SWT.CENTER, false, false, 4, 1);
		gd_containerText.widthHint = 164;
		containerText.setLayoutData(gd_containerText);
		containerText.setTextLimit(50);
		Label remarkLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_remarkLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		remarkLabel.setLayoutData(gd_remarkLabel);
		remarkLabel.setText("Remark");
		remarkText = new Text(topComposite, SWT.BORDER);
		GridData gd_remarkText = new GridData(SWT.LEFT, SWT.CENTER, false, false, 4, 1);
		gd_remarkText.widthHint = 164;
		remarkText.setLayoutData(gd_remarkText);
		remarkText.setTextLimit(50);
		Label hicubicLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_hicubicLable = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		hicubicLabel.setLayoutData(gd_hicubicLable);
		hicubicLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C053").getFullName());
		// The check boxes in this row and the following rows are saved as "Y" or "N" by
		// getButtonSelectionValue. printSelectionCheck restores them and checks a box only for
		// "Y".
		hicubicButton = new Button(topComposite, SWT.CHECK);
		hicubicButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		Label oogLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_oogLable = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		oogLabel.setLayoutData(gd_oogLable);
		oogLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("S008").getShortName());
		oogButton = new Button(topComposite, SWT.CHECK);
		oogButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));		
		Label damageLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_damageLable = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		damageLabel.setLayoutData(gd_damageLable);
		damageLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C054").getShortName());
		damageButton = new Button(topComposite, SWT.CHECK);
		damageButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		Label bundleLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_bundleLable = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		bundleLabel.setLayoutData(gd_bundleLable);
		bundleLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C055").getShortName());
		bundleButton = new Button(topComposite, SWT.CHECK);
		bundleButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));		
		Label shipPlannedLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_shipPlannedLable = new GridData();
		shipPlannedLabel.setLayoutData(gd_shipPlannedLable);
		shipPlannedLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C056").getFullName());
		shipPlannedButton = new Button(topComposite, SWT.CHECK);
		shipPlannedButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		Label cancelLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_cancelLable = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		cancelLabel.setLayoutData(gd_cancelLable);
		cancelLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("U019").getShortName());
		cancelButton = new Button(topComposite, SWT.CHECK);
		cancelButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		Label userGroupLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_userGroupLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		userGroupLabel.setLayoutData(gd_userGroupLabel);
		userGroupLabel.setText("User Group");
		// The combo is not READ_ONLY, but saveData and createTableData read only the item at the
		// selection index.
		userGroupCombo = new Combo(topComposite, SWT.NONE);
		GridData gd_userGroupCombo = new GridData(SWT.LEFT, SWT.CENTER, false, false, 4, 1);
		gd_userGroupCombo.widthHint = 145;
		userGroupCombo.setLayoutData(gd_userGroupCombo);

		//===========================================================================
		// Control Area
		//===========================================================================
		Composite controlComposite = new Composite(borderComposite, SWT.NONE);
		// Width hint 501 for the area that holds the null-check boxes and the four action buttons.
		GridData gd_controlComposite = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_controlComposite.widthHint = 501;
		controlComposite.setLayoutData(gd_controlComposite);		
		GridLayout gridLayout_06  = new GridLayout();
		gridLayout_06.numColumns = 2;
		controlComposite.setLayout(gridLayout_06);

		Composite selectComposite = new Composite(controlComposite, SWT.TOP);
		GridData gd_selectComposite = new GridData(SWT.LEFT, SWT.BOTTOM, false, false);
		gd_selectComposite.widthHint = 230;
		selectComposite.setLayoutData(gd_selectComposite);
		GridLayout gridLayout_05 = new GridLayout();
		gridLayout_05.numColumns = 3;
		selectComposite.setLayout(gridLayout_05);

		// Select All, Handle and Grade sit in selectComposite, not in topComposite. The resets
		// done by New, by Delete and at startup therefore leave their checked state as it is.
		selectAllButton = new Button(selectComposite, SWT.CHECK);
		selectAllButton.setAlignment(SWT.BOTTOM);
		GridData gd_selectAllButton = new GridData(SWT.LEFT, SWT.BOTTOM, false, false);
		gd_selectAllButton.widthHint = 90;
		selectAllButton.setLayoutData(gd_selectAllButton);
		selectAllButton.setText("Select All");			

		// Read only by createTableData. saveData does not store it, so it affects searching only.
		isNullHandle = new Button(selectComposite, SWT.CHECK);
		isNullHandle.setAlignment(SWT.BOTTOM);
		GridData gd_isNullHandle = new GridData(SWT.LEFT, SWT.BOTTOM, false, false);
		gd_isNullHandle.widthHint = 63;
		isNullHandle.setLayoutData(gd_isNullHandle);
		isNullHandle.setText("Handle");
		isNullHandle.setToolTipText("Handle isNull");

		isNullGrade  = new Button(selectComposite, SWT.CHECK);
		isNullGrade.setAlignment(SWT.BOTTOM);
		GridData gd_isNullGrade = new GridData(SWT.LEFT, SWT.BOTTOM, false, false);
		gd_isNullGrade.widthHint = 63;
		isNullGrade.setLayoutData(gd_isNullGrade);
		isNullGrade.setText("Grade");
		isNullGrade.setToolTipText("Grade isNull");
		//=================================================================================
		// Table
		//=================================================================================
		TableViewer tableViewer = new TableViewer(borderComposite, SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL | SWT.CHECK | SWT.BORDER);
		// The viewer only creates the table, and rows are added directly as TableItems. The CHECK
		// style gives every row the check box that Select All and Delete use.
		containerBlockTable = tableViewer.getTable();
		containerBlockTable.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_ARROW));
		CommonTableHandler.setTableStyle(containerBlockTable);
		CommonTableHandler.addCopyListener(containerBlockTable);
		GridData gd_containerBlockTable = new GridData(SWT.FILL, SWT.FILL, true, true);
		containerBlockTable.setLayoutData(gd_containerBlockTable);
		// Columns 0-32 in index order: 0 filter name, 1-5 operator through class, 6 in VVD, 7 out
		// VVD, 8-12 service lane through grade, 13-25 stacked days through remark, 26-31 the six
		// yes/no check boxes, and 32 user group.
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("C051").getFullName(), 150,  SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("C017").getShortName(), 50,  SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName(), 50,  SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName(), 50,  SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("C012").getShortName(), 50,  SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("C011").getFullName(), 140,  SWT.LEFT, false, true);
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("C021").getShortName(), 140,  SWT.LEFT, true, true);
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("C022").getShortName(), 140,  SWT.LEFT, true, true);
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("C052").getShortName(), 70,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName(), 50,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("T009").getShortName(), 50,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("S016").getShortName(), 70,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("C044").getShortName(), 50,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("Y048").getShortName(), 50,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(containerBlockTable, "Above Tier", 50,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(containerBlockTable, "System Flag", 50,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(containerBlockTable, "Nestms", 50,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(containerBlockTable, "Size", 50,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(containerBlockTable, "Seal No", 50,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(containerBlockTable, "Special F/R Post", 50,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(containerBlockTable, "Situation Code", 50,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(containerBlockTable, "Location", 50,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(containerBlockTable, "Hold Code", 50,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(containerBlockTable, "Booking No", 50,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(containerBlockTable, "Container prefix", 50,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(containerBlockTable, "Remark", 50,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("C053").getShortName(), 50,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("S008").getShortName(), 50,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("C054").getShortName(), 50,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("C055").getShortName(), 50,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("C056").getShortName(), 50,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(containerBlockTable, ConfigurationFileHandler.getInstance().getTitleDomain("U019").getShortName(), 60,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(containerBlockTable, "User Group", 50,  SWT.CENTER, true, true);
		CommonTableHandler.tableSorting(containerBlockTable);	
		// tbSelectionListener is a field initializer, so it already exists when createContents
		// runs. It is registered once, after the columns are set up.
		containerBlockTable.addSelectionListener(tbSelectionListener);

		//=================================================================================
		// Event
		//=================================================================================
		operatorSearchButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				// Each '...' handler opens its search dialog with this shell as parent. The picked
				// value is put into the field only when getIsOK reports true, either as the
				// field's whole text or appended after the existing text.
				DialogSearchOperator dlgSO = new DialogSearchOperator(shell.getShell());
				dlgSO.open();
				if (dlgSO.getIsOK()) {
					// A field that already has a value gets the next value appended after ",\r\n".
					// The other '...' buttons follow the same pattern.
					if(NullChecker.fixNullString(operatorText.getText()).equals(""))
						operatorText.setText(dlgSO.getOperator());
					else
						operatorText.setText(operatorText.getText()+ ",\r\n"+dlgSO.getOperator());
				}
			}
		});

		containerTypeButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				DialogSearchType dlgSC = new DialogSearchType(shell.getShell());
				dlgSC.open();
				if (dlgSC.getIsOK()) {
					if(NullChecker.fixNullString(containerTypeText.getText()).equals(""))
						containerTypeText.setText(dlgSC.getOperator());
					else
						containerTypeText.setText(containerTypeText.getText()+ ",\r\n"+dlgSC.getOperator());
				}
			}
		});
		commodityButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				DialogSearchCommodity dlgSCo = new DialogSearchCommodity(shell.getShell());
				dlgSCo.open();
				if (dlgSCo.getIsOK()) {
					if(NullChecker.fixNullString(commodityText.getText()).equals(""))
						commodityText.setText(dlgSCo.getOperator());
					else
						commodityText.setText(commodityText.getText()+ ",\r\n"+dlgSCo.getOperator());
				}
			}
		});
		fmButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				DialogSearchFm dlgFM = new DialogSearchFm(shell.getShell());
				dlgFM.open();
				if (dlgFM.getIsOK()) {
					if(NullChecker.fixNullString(fmText.getText()).equals(""))
						fmText.setText(dlgFM.getOperator());
					else
						fmText.setText(fmText.getText()+ ",\r\n"+dlgFM.getOperator());
				}
			}
		});
		outVvdSearchButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				// Both the out VVD dialog and the service lane dialog return their pick through
				// getOutVvd.
				DialogSearchOutVvd dlgS = new DialogSearchOutVvd(shell.getShell());
				dlgS.open();
				if (dlgS.getIsOK()) {
					if(NullChecker.fixNullString(outVvdText.getText()).equals(""))
						outVvdText.setText(dlgS.getOutVvd());
					else
						outVvdText.setText(outVvdText.getText()+ ",\r\n"+dlgS.getOutVvd());
				}
			}
		});
		serviceLaneSearchButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				DialogSearchServiceLane dlgSS = new DialogSearchServiceLane(shell.getShell());
				dlgSS.open();
				if (dlgSS.getIsOK()) {
					if(NullChecker.fixNullString(serviceLaneText.getText()).equals(""))
						serviceLaneText.setText(dlgSS.getOutVvd());
					else
						serviceLaneText.setText(serviceLaneText.getText()+ ",\r\n"+dlgSS.getOutVvd());
				}
			}
		});
		podSearchButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				DialogSearchDischport dlgP = new DialogSearchDischport(shell.getShell());
				dlgP.open();
				if (dlgP.getIsOK()) {
					if(NullChecker.fixNullString(podText.getText()).equals(""))
						podText.setText(dlgP.getPod());
					else
						podText.setText(podText.getText()+ ",\r\n"+dlgP.getPod());
				}
			}
		});
		// Checks or unchecks every row. Delete acts on checked rows, not on the selected row.
		selectAllButton.addSelectionListener(new SelectionAdapter() {

			// Only rows present at the time of the click are changed. A reload from Search, Save
			// or Delete builds new unchecked rows, while this box keeps its last state.
			public void widgetSelected(SelectionEvent e) {
				if ( selectAllButton.getSelection() ) {
					for ( int i = 0 ;  i < containerBlockTable.getItemCount(); i++ ){
						containerBlockTable.getItem(i).setChecked(true);
					}
				} else {
					for ( int i = 0 ;  i < containerBlockTable.getItemCount(); i++ ){
						containerBlockTable.getItem(i).setChecked(false);
					}
				}
			}
		});	
		// button control
		Composite composite = new Composite(controlComposite, SWT.NONE);
		// Four-column grid for the Search, New, Delete and Save buttons, added in that order.
		GridData gd_composite = new GridData(SWT.RIGHT, SWT.FILL, true, true);
		composite.setLayoutData(gd_composite);
		GridLayout gridButtonLayout  = new GridLayout();
		gridButtonLayout.numColumns = 4;
		composite.setLayout(gridButtonLayout);			
		searchButton = new Button(composite, SWT.NONE);
		searchButton.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, true));
		CommonIconHandler.setButtonIcon(searchButton, 1);
		searchButton.setText("Search");
		searchButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// createTableData clears the table itself as well. The name argument and "1" are
				// not read there.
				containerBlockTable.removeAll();
				createTableData(filterNameText.getText(), "1");	
			}
		});
		
		newButton = new Button(composite, SWT.NONE);
		CommonIconHandler.setButtonIcon(newButton, 2);
		newButton.setText("New");
		newButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// New only resets the form. It clears the fields and unlocks the filter name, so
				// the next Save inserts, and it leaves the table rows as they are.
				initializeInsertArea(topComposite);
			}
		});
		
		deleteButton = new Button(composite, SWT.NONE);
		CommonIconHandler.setButtonIcon(deleteButton, 3);
		deleteButton.setText("Delete");
		deleteButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// deleteRow returns nothing, so the reset and reload below always run. This holds
				// whether the user confirmed or cancelled, checked nothing, or hit a system
				// filter.
				deleteRow();
				initializeInsertArea(topComposite);
				// The form is cleared before the reload, so the query sees no text criteria and no
				// list selections. With handleList and contGradeList deselected, handleCheck and
				// gradeCheck come out "A", unless the Handle or Grade null box is still checked,
				// which gives "N".
				containerBlockTable.removeAll();
				// After a delete the table is reloaded. ContainerFindFilterView is refreshed as
				// well, so its filter choices stay current.
				createTableData("", "1");
				ContainerFindFilterView.setTable("");
			}
		});
		saveButton = new Button(composite, SWT.NONE);
		CommonIconHandler.setButtonIcon(saveButton, 4);
		saveButton.setText("Save");
		saveButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// saveData returns false for an empty name or a rejected insert. The table is then
				// left as it was.
				boolean saveYn = saveData();
				if(saveYn){
					containerBlockTable.removeAll();
					// The form is not cleared after a save, so the reload is filtered by the
					// values still in the form. After an insert the filter name also stays
					// editable, so a second Save of the same name is another insert and shows the
					// duplicate-name message if the service reports "DUP".
					createTableData("", "1");
					ContainerFindFilterView.setTable("");
				}
			}
		});
		// The code lists are filled before the form is cleared, so the reset also deselects the
		// newly added items.
		setCodeData();	
		initializeInsertArea(topComposite);
		// Runs last, after every child exists, so the scroll setup sees the full content.
		setScrollView(borderComposite);
	}

		/**
		 * Selecting a row loads it into the form and locks the filter name. This switches saveData
		 * from insert to update. New clears the lock again through initializeInsertArea.
		 */
		private SelectionListener tbSelectionListener = new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// getSelectionIndex is -1 when the event leaves no row selected. The row is then
				// not loaded and the name lock does not change.
				int selectionIndex = containerBlockTable.getSelectionIndex();
				if (selectionIndex > -1) {
					// The name is locked before the row is loaded. printSelectionData's setText
					// still writes the name, because editable only limits what the user can type.
					filterNameText.setEditable(false);
					printSelectionData(containerBlockTable);
				}
			}
		};

	/**
	 * Fills the code lists. The numbers passed to setListItemAll are code-group ids used by
	 * CommonListHandler. The first failure shows a warning and skips the loaders after it.
	 */
	private void setCodeData() {

		try {
			CommonListHandler.setListItemAll(classList, 9);
			CommonListHandler.setListItemAll(gcList, 38);
			CommonListHandler.setListItemAll(handleList, 27);
			CommonListHandler.setListItemAll(contGradeList, 40);   
			CommonListHandler.setListItemAll(sizeList, 65);   
			setInVvd();		
			setSituationCode();
			setUserGroupCombo();
		} catch(Exception e) {
			MessageDialog.openWarning(shell, "ERROR", e.getMessage());
		}
	}

	/**
	 * The blank first entry at index 0 means no user group. saveData and createTableData ignore
	 * index 0.
	 */
	private void setUserGroupCombo() {
		// Cleared first so the blank entry is always item 0.
		userGroupCombo.removeAll();
		YardGrpFactorControl yardGrpFactorService = null;
		// Services are looked up by bean name from ContextFactory's context and cast to their
		// control interface. Each method that needs a service repeats the lookup.
		yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");			
		// The list is used without a null check. A null list throws here, and setCodeData's catch
		// shows the warning.
		ArrayList<YardGrpFactorDomain> itemArrayList = yardGrpFactorService.getUserGroup();
		userGroupCombo.add("");
		int itemListSize = itemArrayList.size();
			
		for (int i = 0; i < itemListSize; i++) {
			YardGrpFactorDomain yardGrpFactorDomain = itemArrayList.get(i);
			// Group names are added as they are, with no "code : text" form. printSelectionData
			// matches them by whole trimmed text.
			userGroupCombo.add(yardGrpFactorDomain.getCypGrpGroupname());				
		}
				
	}
	
	/**
	 * Items are shown as "code : description" so that getCode and printSelectionList can take out
	 * the code. The fixed-width font keeps the columns lined up.
	 */
	private void setSituationCode() {
		HashMap<String, Object> hmCommand = new HashMap<String, Object>();
		
		ContainerFindFilterControl containerFindFilterService = (ContainerFindFilterControl)ContextFactory.getInstance().ctx.getBean("containerFindFilterService");
		ArrayList<ContainerFindFilterDomain> ary = containerFindFilterService.getSituationItem();
		
		situationList.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		// Blank entry at index 0, which saveData and createTableData treat as no situation code.
		situationList.add("");
		for( int i = 0 ; i < ary.size() ; i ++){
			// Example: code "A1" with description "Hold" gives "A1 : Hold". printSelectionList
			// later splits at ':' and trims, so a stored "A1" selects this item again.
			situationList.add(ary.get(i).getCdyCode() + " : " + ary.get(i).getCdyDescription());
		}
	}

	/**
	 * Fills the In VVD list with a blank first entry followed by vessel-voyage names. A null
	 * result adds only the blank entry.
	 */
	private void setInVvd() {		
		ContainerFindFilterControl containerFindFilterService = null;
		ContainerFindFilterDomain containerFindFilterDomain = new ContainerFindFilterDomain();
		int itemListSize = 0;
		ArrayList<ContainerFindFilterDomain> itemList = new ArrayList<ContainerFindFilterDomain>();
		containerFindFilterService = (ContainerFindFilterControl)ContextFactory.getInstance().ctx.getBean("containerFindFilterService");
		ContainerFindFilterDomain param = new ContainerFindFilterDomain();
		param.setVsbVoyOutservice("");  			//# Service Lane
		param.setVsbVoyVessel("");
		// This list feeds only the In VVD list. An exception here goes up to setCodeData and
		// leaves the situation list and the user group combo unfilled.
		itemList = containerFindFilterService.getContFindVessel(param);
		itemListSize = itemList != null ? itemList.size() : 0;
		
		inVvdList.add("");
		for (int i = 0; i < itemListSize; i++) {
			containerFindFilterDomain = itemList.get(i);
			// Vessel-voyage names are added whole. printInVvdSelectionList therefore compares
			// stored values with whole trimmed items, not with a code part.
			inVvdList.add(containerFindFilterDomain.getVesselVoyageName());
		}		
	}

	/**
	 * Check boxes are stored as "Y" or "N".
	 */
	private String getButtonSelectionValue(Button button) {
		if ( button.getSelection() ) {
			return "Y";
		} else {
			return "N";
		}
	}
	
	/**
	 * The content is at least 1000x1300, so on a 1030x700 shell it scrolls vertically.
	 */
	private void setScrollView(Composite borderComposite) {
		scrolledComposite.setContent(borderComposite);
		// With both expand flags set, the content fills the visible area when that area is larger.
		// When the area is smaller, the content keeps at least 1000x1300 and scroll bars appear.
		scrolledComposite.setMinSize(1000, 1300);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		CommonCompositeHandler.setScrollViewSize(scrolledComposite, borderComposite, 1000, 1300);
	}
	
	/**
	 * Reads every field of the insert area into a domain object and saves it. It returns false
	 * only when the filter name is empty or the insert fails.
	 */
	private boolean saveData() {	

		ContainerFindFilterControl containerFindFilterService = null;
		ContainerFindFilterDomain containerFindFilterDomain = null;
		// The name is read first because the method stops for an empty name before any other field
		// or service is touched.
		String filterName 			= NullChecker.fixNullString(filterNameText.getText());
		// The filter name is mandatory (it has the mandatory background colour) and is the key for
		// update, delete and duplicate checks.
		if(filterName.equals("")) {
			// MessageHandler looks up the message by its id. Focus goes back to the name field so
			// the user can type a name.
			MessageHandler.openMessage("WY007");
			filterNameText.forceFocus();
			return false;
		}
		
		// Text criteria are stored exactly as typed, including the ",\r\n" separators the search
		// dialogs insert. Only createTableData splits them.
		String operator 				= operatorText.getText();
		String containerType 		= containerTypeText.getText();
		String commodity 				= commodityText.getText();
		String fm 							= fmText.getText();
		// Index 0 is the blank entry added first to each list. A first selection that is at index
		// 0 or below stores "" for that field, even if other items are also selected.
		String addClass 				= classList.getSelectionIndex() > 0  ? CommonListHandler.getSelectionList(classList):"";
		// In VVD items have no "code : text" form, so they are read through a separate helper.
		String inVvd 					= inVvdList.getSelectionIndex() > 0 ? CommonListHandler.getSelectionOutVvdList(inVvdList) : "";
		String outVvd   				= outVvdText.getText();
		String serviceLane 			= serviceLaneText.getText();
		String pod   						= podText.getText();
		String gc   						= gcList.getSelectionIndex() > 0 ?CommonListHandler.getSelectionList(gcList):"";
		String handle 				= handleList.getSelectionIndex() > 0 ? CommonListHandler.getSelectionList(handleList):"";
		String contGrade 			= contGradeList.getSelectionIndex() > 0 ? CommonListHandler.getSelectionList(contGradeList):"";
		String hiCubic 				= getButtonSelectionValue(hicubicButton);
		String shipPlanned 		= getButtonSelectionValue(shipPlannedButton);
		String oog 						= getButtonSelectionValue(oogButton);
		String bundle 				= getButtonSelectionValue(bundleButton);
		String damage		 			= getButtonSelectionValue(damageButton);
		String cancel 				= getButtonSelectionValue(cancelButton);
		String statckedDays 	= stackedDaysText.getText();
		// The system flag is stored in upper case, and the field is limited to one character.
		String flag		 				= flagText.getText().toUpperCase();
		String abovetier 			= tierText.getText();
		String nestms 				= getButtonSelectionValue(nestmsButton);
		String size 						= sizeList.getSelectionIndex() > 0 ? CommonListHandler.getSelectionList(sizeList):"";
		String sealNo 				= getButtonSelectionValue(sealNoButton);		
		String situationCode 	= situationList.getSelectionIndex() > 0 ? CommonListHandler.getSelectionList(situationList):"";
		String location 				= locationText.getText();
		String frstand 				= getButtonSelectionValue(frstandButton);
		String holdCode 			= holdCodeText.getText();
		String bookingNo 			= bookingNoText.getText();
		String container		 	= containerText.getText();
		String remark 			= remarkText.getText();				
		String userGroup = "";
		// Index 0 is the blank entry added by setUserGroupCombo, so it stores no group.
		if (userGroupCombo.getSelectionIndex() > 0) {
			userGroup = NullChecker.fixNullString(userGroupCombo.getItem(userGroupCombo.getSelectionIndex()));
		}
		
		try {
			// The service lookup is inside the try, so a failed lookup is logged and shown as a
			// warning like any other save error.
			containerFindFilterService = (ContainerFindFilterControl)ContextFactory.getInstance().ctx.getBean("containerFindFilterService");
			containerFindFilterDomain = new ContainerFindFilterDomain();
			containerFindFilterDomain.setCdyContFiltername(filterName);
			containerFindFilterDomain.setCdyContOperator(operator);						
			containerFindFilterDomain.setCdyContConttype(containerType);						
			containerFindFilterDomain.setCdyContCommodity(commodity);						
			// In the mapping between widgets and domain properties, fm goes to the Status property
			// and the bundle check box goes to Nestchk. createTableData and printSelectionData use
			// the same pairs, so a change here must be made in all three places.
			containerFindFilterDomain.setCdyContStatus(fm);						
			containerFindFilterDomain.setCdyContClass(addClass);						
			containerFindFilterDomain.setCdyContInvvd(inVvd);						
			containerFindFilterDomain.setCdyContOutvvd(outVvd);						
			containerFindFilterDomain.setCdyContServicelane(serviceLane);						
			containerFindFilterDomain.setCdyContDischport(pod);						
			containerFindFilterDomain.setCdyContGcno(gc);						
			containerFindFilterDomain.setCdyContHandle(handle);						
			containerFindFilterDomain.setCdyContContgrade(contGrade);						
			containerFindFilterDomain.setCdyContHicue(hiCubic);						
			containerFindFilterDomain.setCdyContOog(oog);						
			containerFindFilterDomain.setCdyContDamage(damage);						
			containerFindFilterDomain.setCdyContNestchk(bundle);						
			containerFindFilterDomain.setCdyContPlanned(shipPlanned);						
			containerFindFilterDomain.setCdyContCancel(cancel);						
			containerFindFilterDomain.setCdyContStackday(statckedDays);						
			containerFindFilterDomain.setCdyContSystemflag(flag);						
			containerFindFilterDomain.setCdyContAbovetier(abovetier);						
			containerFindFilterDomain.setCdyContNestms(nestms);						
			containerFindFilterDomain.setCdyContSize(size);						
			containerFindFilterDomain.setCdyContSealyn(sealNo);						
			containerFindFilterDomain.setCdyContSituation(situationCode);						
			containerFindFilterDomain.setCdyContLocation(location);						
			containerFindFilterDomain.setCdyContFrstand(frstand);						
			containerFindFilterDomain.setCdyContHoldcode(holdCode);						
			containerFindFilterDomain.setCdyContBookingno(bookingNo);						
			containerFindFilterDomain.setCdyContContainer(container);						
			containerFindFilterDomain.setCdyContRemark(remark);
			containerFindFilterDomain.setCdyContUsergroup(userGroup);
			
			// A non-editable filter name means a table row was loaded, so the filter already
			// exists and is updated by name. An editable name means a new filter is inserted.
			if(!filterNameText.getEditable()) {
				// The update's result is not read. Once the call returns without an exception,
				// true is returned and the caller reloads the table.
				containerFindFilterService.updateCdyContFilter(containerFindFilterDomain);
				return true;
			} else {				
				// insertCdyContFilter reports failure through ResultDataDomain instead of an
				// exception, and isSuccess and getErrMsg decide the outcome.
				ResultDataDomain resultDomain = containerFindFilterService.insertCdyContFilter(containerFindFilterDomain);
				if (!resultDomain.isSuccess()) {
					// An insert that fails with "DUP" means the name is already taken. The method
					// then returns false so the table is not reloaded. Any other failed insert
					// shows its error message and also returns false.
					if ("DUP".equals(resultDomain.getErrMsg())) {
						MessageHandler.openMessageChange("WN016", "#val#", "[" + containerFindFilterDomain.getCdyContFiltername() + "]");
						return false;
					}
					MessageDialog.openWarning(shell, "ERROR", resultDomain.getErrMsg());
					return false;
				}
			}
			
			// Reached after a successful insert, and the caller then reloads the table.
			return true;
		} catch( Exception e ) {
			log.error("Save Data Error : ",e);
			MessageDialog.openWarning(shell, "ERROR",e.getMessage());
			return true;
		}
	}	

	/**
	 * Queries saved filters that match the current form and rebuilds the table. The column order
	 * 0..32 has to stay the same as the setGridColumn calls in createContents and the reads in
	 * printSelectionData. The cdyContFiltername and sqlType parameters are not read here. The
	 * filter name is always taken from the text field.
	 */
	private void createTableData(String cdyContFiltername, String sqlType) {
		containerBlockTable.removeAll();
		ContainerFindFilterControl containerFindFilterService = null;
		ArrayList<ContainerFindFilterDomain> containerFindFilterList = null;
		ContainerFindFilterDomain containerFindFilterDomain = null;
		int containerFindFilterListSize = 0;
		TableItem tbItem = null;
		// The filter name is sent as a criterion like every other field. It is read from the text
		// box, not from the method parameters.
		String filterName 											= NullChecker.fixNullString(filterNameText.getText());
		String handle = "";
		// For a selected blank entry (index 0) handle stays "". With no selection the helper
		// returns "" as well, so the two cases are told apart by the index below.
		if(!(handleList.getSelectionIndex() == 0)) handle = NullChecker.fixNullString(CommonListHandler.getSelectionList(handleList));
		String contGrade = "";
		if(!(contGradeList.getSelectionIndex() == 0)) contGrade = NullChecker.fixNullString(CommonListHandler.getSelectionList(contGradeList));

		try {						
			String handleCheck = "";
			String gradeCheck = "";
			
			// handleCheck is "A" when nothing is selected, "Y" when codes are selected, and ""
			// when only the blank entry is chosen. The "Handle" null check box overrides all of
			// these with "N". The grade check below follows the same rules.
			if (handle.equals("") && (handleList.getSelectionIndex() < 0)) {
				handleCheck = "A";
			} else if (!handle.equals("")) {
				handleCheck = "Y";
			}			
			if (isNullHandle.getSelection()) handleCheck = "N";

			if (contGrade.equals("") && (contGradeList.getSelectionIndex() < 0)) {
				gradeCheck = "A";
			} else if (!contGrade.equals("")) {
				gradeCheck = "Y";
			}			
			if (isNullGrade.getSelection()) gradeCheck = "N";
			
			String userGroup = "";
			// The user group, list and check box criteria are read the same way saveData reads
			// them. A search run while a row is loaded therefore sends that row's values.
			if (userGroupCombo.getSelectionIndex() > 0) userGroup = NullChecker.fixNullString(userGroupCombo.getItem(userGroupCombo.getSelectionIndex()));
			
			String operator 												= operatorText.getText();
			String containerType 									= containerTypeText.getText();
			String commodity 											= commodityText.getText();
			String fm 														= fmText.getText();
			String addClass 											= classList.getSelectionIndex() > 0  ? CommonListHandler.getSelectionList(classList):"";
			String inVvd 													= inVvdList.getSelectionIndex() > 0 ? CommonListHandler.getSelectionOutVvdList(inVvdList) : "";
			String outVvd   											= outVvdText.getText();
			String serviceLane 										= serviceLaneText.getText();
			String pod   													= podText.getText();
			String gc   													= gcList.getSelectionIndex() > 0 ?CommonListHandler.getSelectionList(gcList):"";
			String hiCubic 												= getButtonSelectionValue(hicubicButton);
			String shipPlanned 										= getButtonSelectionValue(shipPlannedButton);
			String oog 														= getButtonSelectionValue(oogButton);
			String bundle 												= getButtonSelectionValue(bundleButton);
			String damage		 											= getButtonSelectionValue(damageButton);
			String cancel 												= getButtonSelectionValue(cancelButton);
			String statckedDays 									= stackedDaysText.getText();
			String flag		 												= flagText.getText().toUpperCase();
			String abovetier 											= tierText.getText();
			String nestms 												= getButtonSelectionValue(nestmsButton);
			String size 													= sizeList.getSelectionIndex() > 0 ? CommonListHandler.getSelectionList(sizeList):"";
			String sealNo 												= getButtonSelectionValue(sealNoButton);		
			String situationCode 									= situationList.getSelectionIndex() > 0 ? CommonListHandler.getSelectionList(situationList):"";
			String location 											= locationText.getText();
			String frstand 												= getButtonSelectionValue(frstandButton);
			String holdCode 											= holdCodeText.getText();
			String bookingNo 											= bookingNoText.getText();
			String container		 									= containerText.getText();
			String remark 												= remarkText.getText();				

			containerFindFilterDomain = new ContainerFindFilterDomain();
			containerFindFilterDomain.setCdyContFiltername(filterName);
			containerFindFilterDomain.setCdyContHandle(handle);
			containerFindFilterDomain.setCdyContContgrade(contGrade);
			containerFindFilterDomain.setHandleCheck(handleCheck);
			containerFindFilterDomain.setGradeCheck(gradeCheck);
			containerFindFilterDomain.setCdyContUsergroup(userGroup);
			
			containerFindFilterDomain.setCdyContOperator(operator);
			// Comma-separated values are also passed as arrays. Entries joined by the search
			// dialogs with ",\r\n" keep the line break at the start of each later element.
			if (!"".equals(operator)) containerFindFilterDomain.setCdyContOperatorAry(operator.split(","));
			// Each multi-value criterion sets the plain string and, when it is not empty, its
			// comma-split array. An empty field never calls the array setter, so that array stays
			// whatever a new ContainerFindFilterDomain holds.
			containerFindFilterDomain.setCdyContConttype(containerType);						
			if (!"".equals(containerType)) containerFindFilterDomain.setCdyContConttypeAry(containerType.split(","));
			containerFindFilterDomain.setCdyContCommodity(commodity);
			if (!"".equals(commodity)) containerFindFilterDomain.setCdyContCommodityAry(commodity.split(","));
			containerFindFilterDomain.setCdyContStatus(fm);
			if (!"".equals(fm)) containerFindFilterDomain.setCdyContStatusAry(fm.split(","));
			containerFindFilterDomain.setCdyContClass(addClass);
			if (!"".equals(addClass)) containerFindFilterDomain.setCdyContClassAry(addClass.split(","));
			containerFindFilterDomain.setCdyContInvvd(inVvd);
			if (!"".equals(inVvd)) containerFindFilterDomain.setCdyContInvvdAry(inVvd.split(","));
			containerFindFilterDomain.setCdyContOutvvd(outVvd);
			if (!"".equals(outVvd)) containerFindFilterDomain.setCdyContOutvvdAry(outVvd.split(","));
			containerFindFilterDomain.setCdyContServicelane(serviceLane);
			if (!"".equals(serviceLane)) containerFindFilterDomain.setCdyContServicelaneAry(serviceLane.split(","));
			containerFindFilterDomain.setCdyContDischport(pod);
			if (!"".equals(pod)) containerFindFilterDomain.setCdyContDischportAry(pod.split(","));
			containerFindFilterDomain.setCdyContGcno(gc);
			if (!"".equals(gc)) containerFindFilterDomain.setCdyContGcnoAry(gc.split(","));
			containerFindFilterDomain.setCdyContHandle(handle);
			if (!"".equals(handle)) containerFindFilterDomain.setCdyContHandleAry(handle.split(","));
			containerFindFilterDomain.setCdyContContgrade(contGrade);
			if (!"".equals(contGrade)) containerFindFilterDomain.setCdyContContgradeAry(contGrade.split(","));
			containerFindFilterDomain.setCdyContSize(size);
			if (!"".equals(size)) containerFindFilterDomain.setCdyContSizeAry(size.split(","));
			containerFindFilterDomain.setCdyContSituation(situationCode);
			if (!"".equals(situationCode)) containerFindFilterDomain.setCdyContSituationAry(situationCode.split(","));
			// Stacked days, above tier and the remaining text and flag fields go as single strings
			// without arrays.
			containerFindFilterDomain.setCdyContStackday(statckedDays);
			containerFindFilterDomain.setCdyContAbovetier(abovetier);
			containerFindFilterDomain.setCdyContLocation(location);
			containerFindFilterDomain.setCdyContHoldcode(holdCode);
			containerFindFilterDomain.setCdyContBookingno(bookingNo);
			containerFindFilterDomain.setCdyContContainer(container);
			containerFindFilterDomain.setCdyContRemark(remark);
			containerFindFilterDomain.setCdyContSystemflag(flag);
			containerFindFilterDomain.setCdyContNestms(nestms);
			containerFindFilterDomain.setCdyContSealyn(sealNo);
			containerFindFilterDomain.setCdyContFrstand(frstand);
			containerFindFilterDomain.setCdyContHicue(hiCubic);
			containerFindFilterDomain.setCdyContOog(oog);
			containerFindFilterDomain.setCdyContDamage(damage);
			containerFindFilterDomain.setCdyContNestchk(bundle);
			containerFindFilterDomain.setCdyContPlanned(shipPlanned);
			containerFindFilterDomain.setCdyContCancel(cancel);
			
			containerFindFilterService = (ContainerFindFilterControl)ContextFactory.getInstance().ctx.getBean("containerFindFilterService");			
			// The domain carries both the stored-format strings and the handleCheck and gradeCheck
			// modes. How they are matched is decided by getListCdyContFilterBy.
			containerFindFilterList = containerFindFilterService.getListCdyContFilterBy(containerFindFilterDomain);
			
			// A null result from the service is treated as an empty list.
			containerFindFilterListSize = containerFindFilterList != null ? containerFindFilterList.size() : 0;
			for( int i = 0 ; i< containerFindFilterListSize; i++ ) {
				// One row is added per returned filter, in the order the service returns them.
				// With a null or empty result the table stays empty after the removeAll at the
				// top.
				tbItem = new TableItem(containerBlockTable, SWT.LEFT);
				tbItem.setText(0, containerFindFilterList.get(i).getCdyContFiltername());	
				tbItem.setText(1, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContOperator()));			
				tbItem.setText(2, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContConttype()));			
				tbItem.setText(3, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContCommodity()));			
				tbItem.setText(4, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContStatus()));			
				tbItem.setText(5, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContClass()));			
				tbItem.setText(6, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContInvvd()));			
				// Out VVD and the yes/no flags in columns 26-31 use fixNullString, unlike the star
				// variant used for the other columns. printSelectionData reads each column back
				// with the same helper it was written with.
				tbItem.setText(7, NullChecker.fixNullString(containerFindFilterList.get(i).getCdyContOutvvd()));								
				tbItem.setText(8, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContServicelane()));			
				tbItem.setText(9, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContDischport()));			
				tbItem.setText(10, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContGcno()));			
				tbItem.setText(11, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContHandle()));			
				tbItem.setText(12, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContContgrade()));			
				tbItem.setText(13, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContStackday()));			
				tbItem.setText(14, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContAbovetier()));			
				tbItem.setText(15, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContSystemflag()));			
				tbItem.setText(16, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContNestms()));			
				tbItem.setText(17, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContSize()));			
				tbItem.setText(18, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContSealyn()));			
				tbItem.setText(19, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContFrstand()));										
				tbItem.setText(20, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContSituation()));			
				tbItem.setText(21, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContLocation()));			
				tbItem.setText(22, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContHoldcode()));		
				tbItem.setText(23, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContBookingno()));			
				tbItem.setText(24, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContContainer()));			
				tbItem.setText(25, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContRemark()));		
				tbItem.setText(26, NullChecker.fixNullString(containerFindFilterList.get(i).getCdyContHicue()));			
				tbItem.setText(27, NullChecker.fixNullString(containerFindFilterList.get(i).getCdyContOog()));			
				tbItem.setText(28, NullChecker.fixNullString(containerFindFilterList.get(i).getCdyContDamage()));		
				tbItem.setText(29, NullChecker.fixNullString(containerFindFilterList.get(i).getCdyContNestchk()));			
				tbItem.setText(30, NullChecker.fixNullString(containerFindFilterList.get(i).getCdyContPlanned()));			
				tbItem.setText(31, NullChecker.fixNullString(containerFindFilterList.get(i).getCdyContCancel()));			
				tbItem.setText(32, NullChecker.fixNullStarString(containerFindFilterList.get(i).getCdyContUsergroup()));
			}
		} catch (Exception e) {
			// On an exception, rows already added stay in the table. The error is printed and
			// logged, and a warning shows its message.
			e.printStackTrace();
			log.error(e);
			MessageDialog.openWarning(shell, "ERROR",e.getMessage());
		}
	}

	/**
	 * After confirmation, deletes every checked row by its filter name in column 0. If any checked
	 * filter is a system filter, nothing is deleted and only that first name is reported. With
	 * nothing checked, a warning is shown instead.
	 */
	private void deleteRow() {
		// Confirmation comes first. If it is declined, no row is read and nothing is deleted.
		if (MessageHandler.openMessageEvent("QN001")) {
			ContainerFindFilterControl containerFindFilterService = (ContainerFindFilterControl)ContextFactory.getInstance().ctx.getBean("containerFindFilterService");	
			ArrayList<String> selectionArray = new ArrayList<String>();
			boolean isChecked = false;
			StringBuffer errMsg = new StringBuffer();

			// Rows are chosen by their check boxes, not by the selected row. Each checked row
			// contributes its filter name from column 0.
			for( int i = 0 ; i < containerBlockTable.getItemCount() ; i++ ){
				isChecked = containerBlockTable.getItem(i).getChecked();
				if (isChecked == true) {
					log.debug("Delete Checked : " + containerBlockTable.getItem(i).getChecked());
					selectionArray.add(containerBlockTable.getItem(i).getText(0));
				}
			}

			if(selectionArray.size() > 0) {
				// One slot per checked name, filled in the loop below in the same order.
				String[] selectionFilterName = new String[selectionArray.size()];
				String flag = "";

				for (int i = 0; i < selectionArray.size(); i++){
					// A non-empty flag from checkSystemFilter marks a system filter. The method
					// returns before deleteCdyContFilter, so none of the checked filters are
					// deleted.
					flag = containerFindFilterService.checkSystemFilter(selectionArray.get(i));

					// Example: with F1 and F2 checked and F2 a system filter, F1 passes the check,
					// F2 stops the loop with a message naming F2, and F1 is not deleted either. A
					// null flag is also not equal to "", so it stops the delete the same way.
					if (!"".equals(flag)) {
						errMsg.append(selectionArray.get(i));
						errMsg.append(" : ");
						errMsg.append("This Filter can't delete because of System Filter!!");
						errMsg.append("\n");

						MessageHandler.openMessageChange("WN000", "#usermsg#", errMsg.toString());
						return;
					}

					selectionFilterName[i] = selectionArray.get(i);
				}

				// All checked names go to the service in one call, and only after every name has
				// passed the system-filter check.
				containerFindFilterService.deleteCdyContFilter(selectionFilterName);
			} else {
				// Reached when nothing is checked. No system-filter check and no delete call are
				// made.
				MessageHandler.openMessage("WN005");
			}
		} else {
			return;
		}
	}

	/**
	 * Joins the codes of the selected items with commas, for example "20,40". With no selection it
	 * returns "".
	 */
	public static String getSelectionList( List list ) {
		// Codes come from getListSelectionItem, which applies getCode to each selected string, so
		// every selected item other than a blank one needs the "code : text" form. A selected
		// blank item adds an empty code: if "" comes first in the selection followed by "20 :
		// Dry", the result is ",20".
		String str = "";
		StringBuffer strAry = null;
		ArrayList<CommonComboDataDomain> getItemAry = getListSelectionItem(list);		
		
		if ( getItemAry.size() > 0 ) {
			strAry = new StringBuffer();
			int itemSize = getItemAry.size(); 
			for( int i = 0 ; i < itemSize ; i ++ ) {
				if(i > 0)strAry.append(",");
				strAry.append(getItemAry.get(i).getCdCode());
			}
			str = strAry.toString();
		}		
		return str;
	}

	/**
	 * Turns each selected list item into a CommonComboDataDomain that carries only its code part,
	 * keeping the selection order. An empty selection gives an empty list.
	 */
	public static ArrayList<CommonComboDataDomain> getListSelectionItem(List listBox) {
		ArrayList<CommonComboDataDomain> ary = new ArrayList<CommonComboDataDomain>();
		String[] selectLists = listBox.getSelection();
		
		for( int i = 0 ; i < selectLists.length ; i ++ ){
			CommonComboDataDomain commonComboDataDomain = new CommonComboDataDomain();
			commonComboDataDomain.setCdCode(getCode(selectLists[i]));
			ary.add(commonComboDataDomain);
		}		
		return ary;
	}
	
	/**
	 * An empty item, such as the blank first entry of a list, maps to an empty code.
	 */
	public static String getCode( String item ) {
		if ( item.equals("") ) return "";
		// For "20 : Dry", indexOf(":") is 3, so substring(0, 2) gives "20". The code assumes a
		// single space before the colon. An item with no ':' gives indexOf -1 and substring(0,
		// -2), which throws.
		return item.substring(0, item.indexOf(":")-1 );
	}

	/**
	 * Returns the description part of a "code : text" item and is the counterpart of getCode. An
	 * empty item gives "".
	 */
	public static String getText( String item ) {
		if ( item.equals("") ) return "";
		// For "20 : Dry" this returns "Dry", the text that starts two characters after the colon.
		// An item with no ':' gives substring(1), which drops only the first character.
		return item.substring( item.indexOf(":") + 2 );
	}

	/**
	 * Clears every direct child of composite by its simple class name. Text fields are emptied and
	 * made editable again, which puts the filter name back in insert mode for saveData. Combos and
	 * Lists are deselected and check Buttons are unchecked, and the '...' search buttons are also
	 * set to unselected. Only direct children are visited, so nested composites are left as they
	 * are.
	 */
	public static void initializeInsertArea (Composite composite) {
		// Called with topComposite, where every form field is a direct child. Labels fall through
		// every branch and keep their captions.
		Control[] controls = composite.getChildren();
		String controlSimpleName = "";
		for (int i=0; i < controls.length ; i++ ) {
			controlSimpleName = controls[i].getClass().getSimpleName();
			
			// The match is on getSimpleName, so a subclass with a different name is skipped.
			if (controlSimpleName.equals("Text")) {
				((Text) controls[i]).setText("");
				((Text) controls[i]).setEditable(true);
			} else if (controlSimpleName.equals("Combo")){
				((Combo) controls[i]).deselectAll();
			} else if (controlSimpleName.equals("Button")){
				((Button) controls[i]).setSelection(false);
			} else if (controlSimpleName.equals("List")){
				((List) controls[i]).deselectAll();
			}
		}
	}
	
	/**
	 * Fills the editable children of composite, in child order, from the selected table row.
	 * Labels are skipped and do not use up a column. Every other control, whatever its type, uses
	 * up one column. gubun picks the starting column: 1 gives 0, 2 gives 7, 3 gives 9, 4 gives 10,
	 * 5 gives 1, and any other value starts at 0. Any exception, for example when no row is
	 * selected, is printed and the method then does nothing more.
	 */
	public static void printSelectionDataAll(Composite composite, Table table, int gubun) {
		// Everything runs inside one try. An error on any control stops the fill part-way, leaving
		// earlier controls filled and later ones as they were.
		try{
			int controlsNo = 0;
			if(gubun == 1) {
				controlsNo=0;
			}else if(gubun == 2) {
				controlsNo=7;
			}else if(gubun == 3) {
				controlsNo=9;
			}else if(gubun == 4) {
				controlsNo=10;
			}else if(gubun == 5) {
				controlsNo=1;
			}
	
			Control[] controls = composite.getChildren();
			String controlSimpleName = "";			
			String saveValue = "";
			String[] saveValues;
			int saveValuesLength = 0;
			String[] comboValues;
			int comboValuesLength = 0;
			int itemCnt = 0;
	
			for(int i=0; i<controls.length; i++)
			{
				controlSimpleName = controls[i].getClass().getSimpleName();
				if(controlSimpleName.equals("Label"))
				{
					continue;
				}
				
				// Text controls receive the raw cell text, passed only through fixNullString.
				if(controlSimpleName.equals("Text"))
				{
					((Text)controls[i]).setText(NullChecker.fixNullString(table.getItem(table.getSelectionIndex()).getText(controlsNo)));
				}
				else if(controlSimpleName.equals("Combo"))
				{
					// The cell text passes through fixNullStarStringSpace before it is compared
					// with the Combo items.
					saveValue = NullChecker.fixNullStarStringSpace(table.getItem(table.getSelectionIndex()).getText(controlsNo));
					comboValues = ((Combo)controls[i]).getItems();
					comboValuesLength = comboValues.length;
					for(int j=0; j < comboValuesLength; j++)
					{
						// A Combo item is matched on the text before the first ':', trimmed,
						// against the saved cell value.
						if(saveValue.equals(comboValues[j].split(":")[0].trim()))
						{
							((Combo)controls[i]).select(j);
						}
					}
				}
				else if(controlSimpleName.equals("Spinner"))
				{
					// An empty cell leaves the Spinner as it is. A cell that is not a number makes
					// parseInt throw, and the catch below ends the whole fill loop.
					if(!NullChecker.fixNullString(table.getItem(table.getSelectionIndex()).getText(controlsNo)).equals("")){
						((Spinner)controls[i]).setSelection(Integer.parseInt(table.getItem(table.getSelectionIndex()).getText(controlsNo)));
					}
				}
				else if(controlSimpleName.equals("Button"))
				{
					// Only the exact cell text "Y" checks the Button, and any other text unchecks
					// it.
					if(table.getItem(table.getSelectionIndex()).getText(controlsNo).equals("Y"))
					{
						((Button)controls[i]).setSelection(true);
					} else {
						((Button)controls[i]).setSelection(false);
					}
				}
				else if(controlSimpleName.equals("List"))
				{
					((List)controls[i]).deselectAll();
					// The cell holds comma-separated codes. Each code is compared with every item,
					// so one code selects every item whose code part equals it.
					saveValue = NullChecker.fixNullStringSpace(table.getItem(table.getSelectionIndex()).getText(controlsNo));
					saveValues = saveValue.split(",");
					saveValuesLength = saveValues.length;
					itemCnt = ((List)controls[i]).getItemCount();
					for (int j=0; j < saveValuesLength; j++)
					{
						for(int k=0; k < itemCnt; k++)
						{
							// A saved value matches an item when it equals the text before the
							// first ':' with spaces trimmed. An item with no ':' is compared
							// whole, so plain names can match too.
							if (saveValues[j].equals(((List)controls[i]).getItems()[k].split(":")[0].trim()))
							{
								((List)controls[i]).select(k);
							}
						}
					}
				}
				// The column advances for every control that is not a Label, even one of a type
				// this loop does not handle. The order of children therefore has to line up with
				// the table columns.
				controlsNo++;
			}
		} catch(Exception ex) {
			// Exceptions are only printed, so callers get no sign that the fill stopped early.
			ex.printStackTrace();
		}
	}
	
	/**
	 * Copies the selected row back into the form. Columns are read by the same indices that
	 * createTableData writes them to.
	 */
	private void printSelectionData(Table table) {

		ContainerFindFilterDomain filterDomain = new ContainerFindFilterDomain();
		// Every column is read through table.getSelectionIndex(), so the method needs a selected
		// row. The selection listener calls it only when the index is not -1.
		filterDomain.setCdyContFiltername(NullChecker.fixNullString(table.getItem(table.getSelectionIndex()).getText(0)));
		filterDomain.setCdyContOperator(NullChecker.fixNullStarString(table.getItem(table.getSelectionIndex()).getText(1)));
		filterDomain.setCdyContConttype(NullChecker.fixNullStarString(table.getItem(table.getSelectionIndex()).getText(2)));
		filterDomain.setCdyContCommodity(NullChecker.fixNullStarString(table.getItem(table.getSelectionIndex()).getText(3)));
		filterDomain.setCdyContStatus(NullChecker.fixNullStarString(table.getItem(table.getSelectionIndex()).getText(4)));
		filterDomain.setCdyContClass(NullChecker.fixNullStarString(table.getItem(table.getSelectionIndex()).getText(5)));
		filterDomain.setCdyContInvvd(NullChecker.fixNullStarString(table.getItem(table.getSelectionIndex()).getText(6)));
		filterDomain.setCdyContOutvvd(NullChecker.fixNullString(table.getItem(table.getSelectionIndex()).getText(7)));
		filterDomain.setCdyContServicelane(NullChecker.fixNullStarString(table.getItem(table.getSelectionIndex()).getText(8)));
		filterDomain.setCdyContDischport(NullChecker.fixNullStarString(table.getItem(table.getSelectionIndex()).getText(9)));
		filterDomain.setCdyContGcno(NullChecker.fixNullStarString(table.getItem(table.getSelectionIndex()).getText(10)));
		filterDomain.setCdyContHandle(NullChecker.fixNullStarString(table.getItem(table.getSelectionIndex()).getText(11)));
		filterDomain.setCdyContContgrade(NullChecker.fixNullStarString(table.getItem(table.getSelectionIndex()).getText(12)));
		filterDomain.setCdyContStackday(NullChecker.fixNullStarString(table.getItem(table.getSelectionIndex()).getText(13)));
		filterDomain.setCdyContAbovetier(NullChecker.fixNullStarString(table.getItem(table.getSelectionIndex()).getText(14)));
		filterDomain.setCdyContSystemflag(NullChecker.fixNullStarString(table.getItem(table.getSelectionIndex()).getText(15)));
		filterDomain.setCdyContNestms(NullChecker.fixNullStarString(table.getItem(table.getSelectionIndex()).getText(16)));
		filterDomain.setCdyContSize(NullChecker.fixNullStarString(table.getItem(table.getSelectionIndex()).getText(17)));
		filterDomain.setCdyContSealyn(NullChecker.fixNullStarString(table.getItem(table.getSelectionIndex()).getText(18)));
		filterDomain.setCdyContFrstand(NullChecker.fixNullStarString(table.getItem(table.getSelectionIndex()).getText(19)));
		filterDomain.setCdyContSituation(NullChecker.fixNullStarString(table.getItem(table.getSelectionIndex()).getText(20)));
		filterDomain.setCdyContLocation(NullChecker.fixNullStarString(table.getItem(table.getSelectionIndex()).getText(21)));
		filterDomain.setCdyContHoldcode(NullChecker.fixNullStarString(table.getItem(table.getSelectionIndex()).getText(22)));
		filterDomain.setCdyContBookingno(NullChecker.fixNullStarString(table.getItem(table.getSelectionIndex()).getText(23)));
		filterDomain.setCdyContContainer(NullChecker.fixNullStarString(table.getItem(table.getSelectionIndex()).getText(24)));
		filterDomain.setCdyContRemark(NullChecker.fixNullStarString(table.getItem(table.getSelectionIndex()).getText(25)));
		filterDomain.setCdyContHicue(NullChecker.fixNullString(table.getItem(table.getSelectionIndex()).getText(26)));
		filterDomain.setCdyContOog(NullChecker.fixNullString(table.getItem(table.getSelectionIndex()).getText(27)));
		filterDomain.setCdyContDamage(NullChecker.fixNullString(table.getItem(table.getSelectionIndex()).getText(28)));
		filterDomain.setCdyContNestchk(NullChecker.fixNullString(table.getItem(table.getSelectionIndex()).getText(29)));
		filterDomain.setCdyContPlanned(NullChecker.fixNullString(table.getItem(table.getSelectionIndex()).getText(30)));
		filterDomain.setCdyContCancel(NullChecker.fixNullString(table.getItem(table.getSelectionIndex()).getText(31)));	
		filterDomain.setCdyContUsergroup(NullChecker.fixNullStarString(table.getItem(table.getSelectionIndex()).getText(32)));
		
		// The domain object only holds the values between reading the row and filling the widgets.
		// Nothing is sent to a service here.
		filterNameText.setText(filterDomain.getCdyContFiltername());
		operatorText.setText(filterDomain.getCdyContOperator());
		containerTypeText.setText(filterDomain.getCdyContConttype());
		commodityText.setText(filterDomain.getCdyContCommodity());
		fmText.setText(filterDomain.getCdyContStatus());
		// List criteria are restored by their code part. The In VVD list uses its own helper
		// because its items are plain names.
		printSelectionList(classList, filterDomain.getCdyContClass());
		printInVvdSelectionList(inVvdList, filterDomain.getCdyContInvvd());
		outVvdText.setText(filterDomain.getCdyContOutvvd());
		serviceLaneText.setText(filterDomain.getCdyContServicelane());
		podText.setText(filterDomain.getCdyContDischport());
		printSelectionList(gcList, filterDomain.getCdyContGcno());
		printSelectionList(handleList, filterDomain.getCdyContHandle());
		printSelectionList(contGradeList, filterDomain.getCdyContContgrade());
		printSelectionList(sizeList, filterDomain.getCdyContSize());
		stackedDaysText.setText(filterDomain.getCdyContStackday());
		tierText.setText(filterDomain.getCdyContAbovetier());
		flagText.setText(filterDomain.getCdyContSystemflag());
		printSelectionCheck(frstandButton, filterDomain.getCdyContFrstand());
		printSelectionCheck(nestmsButton, filterDomain.getCdyContNestms());
		printSelectionCheck(sealNoButton, filterDomain.getCdyContSealyn());
		printSelectionList(situationList, filterDomain.getCdyContSituation());
		locationText.setText(filterDomain.getCdyContLocation());
		holdCodeText.setText(filterDomain.getCdyContHoldcode());
		bookingNoText.setText(filterDomain.getCdyContBookingno());
		containerText.setText(filterDomain.getCdyContContainer());
		remarkText.setText(filterDomain.getCdyContRemark());
		printSelectionCheck(hicubicButton, filterDomain.getCdyContHicue());
		printSelectionCheck(oogButton, filterDomain.getCdyContOog());
		printSelectionCheck(damageButton, filterDomain.getCdyContDamage());
		printSelectionCheck(bundleButton, filterDomain.getCdyContNestchk());
		printSelectionCheck(shipPlannedButton, filterDomain.getCdyContPlanned());
		printSelectionCheck(cancelButton, filterDomain.getCdyContCancel());
		
		// The stored user group is matched against Combo items by whole trimmed text, because
		// group names have no "code : text" form. An empty value selects nothing.
		String userGroupValue = NullChecker.fixNullStarStringSpace(filterDomain.getCdyContUsergroup());
		String[] comboValues = userGroupCombo.getItems();
		// The combo is not deselected first. If no item matches the stored group, the selection
		// from an earlier row stays.
		for(int j=0; j < comboValues.length; j++)
		{
			if(userGroupValue.equals(comboValues[j].trim()))
			{
				userGroupCombo.select(j);
			}
		}
	}
	
	/**
	 * Only the exact value "Y" checks the box. Any other value, including "*" or "", leaves it
	 * unchecked.
	 */
	private void printSelectionCheck(Button check, String data) {
		// Used for the nine form check boxes, each one read from the column that createTableData
		// wrote for it.
		if (data.equals("Y")) {
			check.setSelection(true);
		} else {
			check.setSelection(false);
		}
	}
	
	/**
	 * Selects every list item whose code part (text before ':', trimmed) is in the comma-separated
	 * data. Anything already selected is cleared first.
	 */
	private void printSelectionList(List list, String data) {
		list.deselectAll();
		// Example: data "20,40" against items "20 : Dry", "40 : Reefer" and "45 : High" selects
		// the first two. Every item is compared with every value, so the work grows with the
		// number of values times the number of items.
		String[] dataValues = NullChecker.fixNullStringSpace(data).split(",");
		int inVvdValuesLength = dataValues.length;
		int inVvdValuesItemCount = list.getItemCount();
		for (int j = 0; j < inVvdValuesLength; j++) {
			for (int k=0; k < inVvdValuesItemCount; k++) {
				if (dataValues[j].equals(list.getItems()[k].split(":")[0].trim())) {
					list.select(k);
				}
			}
		}		
	}

	/**
	 * In VVD items are matched by whole trimmed text. Newlines are removed from the stored value
	 * before it is split on commas.
	 */
	private void printInVvdSelectionList(List list, String data) {
		list.deselectAll();
		// Example: a stored "V1,\nV2" becomes "V1,V2" and then ["V1", "V2"]. Each value is
		// selected when an item's trimmed text equals it.
		String[] dataValues = NullChecker.fixNullStringSpace(data.replaceAll("\n", "")).split(",");
		int inVvdValuesLength = dataValues.length;
		int inVvdValuesItemCount = list.getItemCount();
		for (int j = 0; j < inVvdValuesLength; j++) {
			for (int k=0; k < inVvdValuesItemCount; k++) {
				if (dataValues[j].equals(list.getItems()[k].trim())) {
					list.select(k);
				}
			}
		}		
	}

	/**
	 * isOK is never set to true in this class.
	 */
	public boolean getIsOK() {
		return isOK;
	}
}
