/*
 * Shows an Eclipse view that searches berthing schedule voyages and lists them in a 25-column
 * CltTable grid. The search fields are a date range, vessel, vessel operator, lane, berth, status
 * and, optionally, a rotation number. A search starts in selectSearchButton, which formats the two
 * dates as yyyyMMdd and hands them to setGridData; that method queries the
 * berthVesselVoyageService bean, filters the result by the chosen status codes and writes the
 * remaining rows into the single shared table model. The save action reads the external voyage
 * columns back out of that model, compares them with the stored voyage, updates each changed row
 * the user confirms, and then searches again. The model, the column title array and the date
 * widgets are also read by the Excel export, the PaperClips preview and the Jasper report, so
 * createPartControl must have run before any of those.
 */
package com.evratia.tos.pno.berth.view;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.control.BerthShipCodeControl;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.BerthCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.grid.ktable.CltTable;
import com.evratia.tos.grid.ktable.CltTableCommonModel;
import com.evratia.tos.grid.ktable.CommonCltTableHandler;
import com.evratia.tos.jasper.constants.JasperConstants;
import com.evratia.tos.jasper.view.JasperReportViewDialog;
import com.evratia.tos.pno.berth.net.ContextFactory;
import com.evratia.tos.pno.grid.util.CommonTableHandler;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.paperclips.DefaultGridLook;
import net.sf.paperclips.GridColumn;
import net.sf.paperclips.GridLook;
import net.sf.paperclips.GridPrint;
import net.sf.paperclips.LineBorder;
import net.sf.paperclips.LinePrint;
import net.sf.paperclips.PageDecoration;
import net.sf.paperclips.PageNumber;
import net.sf.paperclips.PageNumberPrint;
import net.sf.paperclips.PagePrint;
import net.sf.paperclips.PaperClips;
import net.sf.paperclips.Print;
import net.sf.paperclips.PrintJob;
import net.sf.paperclips.TextPrint;
import net.sf.paperclips.ui.PrintPreview;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

/**
 * Builds its widgets in createPartControl, or in createPartControlRotation when the rotation
 * option is on. Both paths fill the same fields, so the other methods work on either layout; the
 * exception is rotationText, which stays null in the plain layout.
 */
public class BerthingScheduleListView extends ViewPart {

	public static final String ID = "com.evratia.tos.pno.berth.view.BerthingScheduleListView";
	private Display display;
	private Combo vesselCombo;
	private Combo berthCombo;
	private Combo laneCombo;
	private TableCombo statusTCombo;
	private Label laneLabel;
	private Combo vesselOperatorCombo;
	TableViewer berthingTableViewer;
	private CltTable table;
	private DateTime startDate;
	private DateTime endDate;
	private Text rotationText;
	/**
	 * Static, so one value is shared by every instance of this view; setGridData stores the lane
	 * code of the latest search here.
	 */
	private static String lane;
	/**
	 * Static like lane. The save action sets vessel and voyage from each grid row just before it
	 * calls save, and save reads them from these fields.
	 */
	private static String vessel;
	private static String voyage;
	private Action saveAction;
	private Action searchAction;
	private Action printAction;
	/**
	 * Holds the list returned by the last getListBerthingSchedule call, before status filtering.
	 * printBerthingScheduleList uses it as the report data source and does nothing while it is
	 * null or empty.
	 */
	private ArrayList<VoyageDomain> gridItemList;
	private static final Logger log = Logger
			.getLogger(BerthingScheduleListView.class);
	/**
	 * Single model shared by the grid, the copy/paste, sort and selection handlers, the save loop,
	 * the Excel export and the print grid. It is final, so each search rewrites its cells rather
	 * than replacing it.
	 */
	private final CltTableCommonModel model = new CltTableCommonModel();
	/**
	 * Column titles filled by setColumn and indexed like grid columns 0 to 24. createTableColumn
	 * and createPrintJob both read it, so setColumn must run before either of them.
	 */
	private String[] column;
	/**
	 * Renders every column of a row as the element's toString and never supplies an image.
	 */
	class TableLabelProvider extends LabelProvider implements
			ITableLabelProvider {

		public String getColumnText(Object element, int columnIndex) {
			return element.toString();
		}

		public Image getColumnImage(Object element, int columnIndex) {
			return null;
		}
	}

	/**
	 * Builds the plain search layout unless ROTATION_VISIBLE is set. In that case
	 * createPartControlRotation builds the layout with the rotation field, and this method returns
	 * at once, so the two builders never both run.
	 */
	public void createPartControl(Composite parent) {

		if(ConfigCache.getBoolean(ConfigIds.ROTATION_VISIBLE)){
			createPartControlRotation(parent);
			return;
		}
		
		display = parent.getDisplay();

		GridLayout gridLayout = new GridLayout();
		parent.setLayout(gridLayout);

		Composite searchAreaComposite = new Composite(parent, SWT.NONE);
		searchAreaComposite.setLayoutData(new GridData(SWT.FILL,
				SWT.CENTER, true, false));
		GridLayout gridLayout_1 = new GridLayout();
		searchAreaComposite.setLayout(gridLayout_1);

		// Search Condition
		Group topGroup = new Group(searchAreaComposite, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		// Nine cells per row. The first row is the from label, start date, tilde, to label, end
		// date, then the vessel and vessel operator label/combo pairs. The second row is the lane
		// label, the lane combo spanning four cells, the status pair and the berth pair, which
		// again adds up to nine.
		gridLayout_2.numColumns = 9;
		topGroup.setLayout(gridLayout_2);

		Label fromLabel = new Label(topGroup, SWT.CENTER);
		fromLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		fromLabel.setText(ConfigurationFileHandler.getInstance()
				.getTitleDomain("E008").getShortName());
		startDate = new DateTime(topGroup, SWT.NONE);

		// The value from DateTimeUtil.getDay(-7) is read as eight digits: year, then two month
		// digits, then two day digits. The month is reduced by one because SWT DateTime months
		// count from zero, so a month part of 01 becomes index 0.
		String sDate = Integer.toString(DateTimeUtil.getDay(-7));
		// Attaches the year digits to the widget as its data object; only setDate below changes
		// the date the widget shows.
		startDate.setData(sDate.substring(0, 4));
		startDate.setDate(Integer.parseInt(sDate.substring(0, 4)), Integer.parseInt(sDate.substring(4, 6)) - 1, Integer.parseInt(sDate.substring(6, 8)));

		Label tildeLabel = new Label(topGroup, SWT.NONE);
		tildeLabel.setText("~");

		Label toLabel = new Label(topGroup, SWT.CENTER);
		toLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		toLabel.setText(ConfigurationFileHandler.getInstance()
				.getTitleDomain("E009").getShortName());
		endDate = new DateTime(topGroup, SWT.NONE);
		// Only the month of the end date is set here; its year and day keep the widget's initial
		// values.
		endDate.setMonth(DateTimeUtil.getMonth(0) + 1);

		Label vesselLabel = new Label(topGroup, SWT.NONE);
		vesselLabel.setAlignment(SWT.RIGHT);
		GridData gd_vesselLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1,
				1);
		gd_vesselLabel.widthHint = 50;
		vesselLabel.setLayoutData(gd_vesselLabel);
		
		vesselLabel.setText(ConfigurationFileHandler.getInstance()
				.getTitleDomain("S001").getShortName());
		vesselCombo = new Combo(topGroup, SWT.BORDER);
		GridData gd_vesselCombo = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_vesselCombo.widthHint = 150;
		vesselCombo.setLayoutData(gd_vesselCombo);
		CommonComboHandler.setComboBox(vesselCombo, "6", 23);
		// In this layout the shared focus listener returns at once, because rotationText is null
		// here, so nothing is cleared.
		vesselCombo.addFocusListener(comboFocusListener);

		Label vesselOperatorLabel = new Label(topGroup, SWT.RIGHT);
		GridData gd_vesselOperatorLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1,
				1);
		gd_vesselOperatorLabel.widthHint = 95;
		vesselOperatorLabel.setLayoutData(gd_vesselOperatorLabel);
		vesselOperatorLabel.setText(ConfigurationFileHandler.getInstance()
				.getTitleDomain("S001").getShortName()
				+ " "
				+ ConfigurationFileHandler.getInstance().getTitleDomain("C017")
						.getFullName());
		vesselOperatorCombo = new Combo(topGroup, SWT.NONE);
		vesselOperatorCombo.setLayoutData(new GridData(150, SWT.DEFAULT));
		vesselOperatorCombo.setVisibleItemCount(10);
		CommonComboHandler.setComboBox(vesselOperatorCombo, "", 7);
		// When focus leaves, getComboSepeDataSelect matches the typed text against the items. It
		// either selects the first item whose code starts with that text or empties the combo.
		vesselOperatorCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(vesselOperatorCombo);
			}
		});
		// Enter moves focus to the lane combo, and Enter there moves it on to the status combo,
		// giving a keyboard path through the search fields.
		vesselOperatorCombo.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					laneCombo.setFocus();
				}
			}
		});
		laneLabel = new Label(topGroup, SWT.NONE);
		laneLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		laneLabel.setText(ConfigurationFileHandler.getInstance()
				.getTitleDomain("B009").getShortName());
		laneCombo = new Combo(topGroup, SWT.NONE);
		GridData gd_laneCombo = new GridData(197, SWT.DEFAULT);
		gd_laneCombo.horizontalSpan = 4;
		laneCombo.setLayoutData(gd_laneCombo);
		CommonComboHandler.setComboBox(laneCombo, "", 6);
		laneCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(laneCombo);
			}
		});
		laneCombo.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					statusTCombo.setFocus();
				}
			}
		});
		Label statusLabel = new Label(topGroup, SWT.NONE);
		statusLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		statusLabel.setText(ConfigurationFileHandler.getInstance()
				.getTitleDomain("T155").getShortName());
		statusTCombo = new TableCombo(topGroup, SWT.BORDER);
		GridData gd_statusTCombo = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_statusTCombo.widthHint = 170;
		statusTCombo.setLayoutData(gd_statusTCombo);

		// Two-column dropdown with a code column 40 wide and a name column 100 wide;
		// setStatusCombo adds its rows later.
		statusTCombo.defineColumns(new String[] { "Code", "Name" },
				new int[] { 40, 100 }, new Image[2]);

		Label berthLabel = new Label(topGroup, SWT.NONE);
		berthLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		berthLabel.setText(ConfigurationFileHandler.getInstance()
				.getTitleDomain("B014").getShortName());
		berthCombo = new Combo(topGroup, SWT.NONE);
		berthCombo.setLayoutData(new GridData(150, SWT.DEFAULT));
		berthCombo.setFont(SWTResourceManager.getFont("Courier New", 9,
				SWT.NORMAL));
		berthCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(berthCombo);
			}
		});

		// The grid sits directly on the parent, below the search area, and takes all remaining
		// space in both directions.
		table = new CltTable(parent, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | 1 << 30);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		table.setModel(model);

		// Order matters here. The status and berth combos are filled and the column titles are
		// loaded before the actions and toolbar exist. createTableColumn runs last because it
		// reads the column array.
		setStatusCombo();
		setBerthCombo();
		setColumn();

		// createActions must precede initializeToolBar, which adds the action fields to the
		// toolbar and would otherwise receive nulls.
		createActions();
		initializeToolBar();

		CommonCltTableHandler.setGridCopyPastEvent(table, model, display);
		CommonCltTableHandler.setTableSorting(table, model);
		CommonCltTableHandler.setAllCellSeletion(table, model);
		CommonCltTableHandler.setFixHeadColumCnt(model, 1);
		CommonCltTableHandler.setFixedSelectableColumnCnt(model, 2);
		CommonCltTableHandler.setTableCusor(table);
		CommonCltTableHandler.tableHandleEvent(table);

		createTableColumn();

	}
	
	/**
	 * Builds the same search area and grid as createPartControl, plus a Rotation # text field. The
	 * vessel combo is wired to listeners that clear the rotation field. setGridData sends the
	 * rotation text only when ROTATION_VISIBLE is on, which is exactly when this layout is built.
	 */
	public void createPartControlRotation(Composite parent) {

		display = parent.getDisplay();

		GridLayout gridLayout = new GridLayout();
		parent.setLayout(gridLayout);

		Composite searchAreaComposite = new Composite(parent, SWT.NONE);
		searchAreaComposite.setLayoutData(new GridData(SWT.FILL,
				SWT.CENTER, true, false));
		GridLayout gridLayout_1 = new GridLayout();
		searchAreaComposite.setLayout(gridLayout_1);

		// Search Condition
		Group topGroup = new Group(searchAreaComposite, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 9;
		topGroup.setLayout(gridLayout_2);

		Label fromLabel = new Label(topGroup, SWT.CENTER);
		fromLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		fromLabel.setText(ConfigurationFileHandler.getInstance()
				.getTitleDomain("E008").getShortName());
		startDate = new DateTime(topGroup, SWT.NONE);

		String sDate = Integer.toString(DateTimeUtil.getDay(-7));
		startDate.setData(sDate.substring(0, 4));
		startDate.setDate(Integer.parseInt(sDate.substring(0, 4)), Integer.parseInt(sDate.substring(4, 6)) - 1, Integer.parseInt(sDate.substring(6, 8)));

		Label tildeLabel = new Label(topGroup, SWT.NONE);
		tildeLabel.setText("~");

		Label toLabel = new Label(topGroup, SWT.CENTER);
		toLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		toLabel.setText(ConfigurationFileHandler.getInstance()
				.getTitleDomain("E009").getShortName());
		endDate = new DateTime(topGroup, SWT.NONE);
		endDate.setMonth(DateTimeUtil.getMonth(0) + 1);

		Label vesselLabel = new Label(topGroup, SWT.NONE);
		vesselLabel.setAlignment(SWT.RIGHT);
		GridData gd_vesselLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1,
				1);
		gd_vesselLabel.widthHint = 50;
		vesselLabel.setLayoutData(gd_vesselLabel);
		vesselLabel.setText(ConfigurationFileHandler.getInstance()
				.getTitleDomain("S001").getShortName());
		vesselCombo = new Combo(topGroup, SWT.BORDER);
		GridData gd_vesselCombo = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_vesselCombo.widthHint = 150;
		vesselCombo.setLayoutData(gd_vesselCombo);
		CommonComboHandler.setComboBox(vesselCombo, "6", 23);
		
		// Typing or selecting in the vessel combo clears the rotation field, and the same
		// listeners on rotationText clear the vessel combo. This leaves only the field being
		// edited filled.
		vesselCombo.addKeyListener(keyListener);
		vesselCombo.addSelectionListener(selectionListener);
		vesselCombo.setToolTipText("When using option 'Vessel', the data entered in the 'Rotation #' is initialized.");
		
		Label vesselOperatorLabel = new Label(topGroup, SWT.RIGHT);
		GridData gd_vesselOperatorLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1,
				1);
		gd_vesselOperatorLabel.widthHint = 95;
		vesselOperatorLabel.setLayoutData(gd_vesselOperatorLabel);
		vesselOperatorLabel.setText(ConfigurationFileHandler.getInstance()
				.getTitleDomain("S001").getShortName()
				+ " "
				+ ConfigurationFileHandler.getInstance().getTitleDomain("C017")
						.getFullName());
		vesselOperatorCombo = new Combo(topGroup, SWT.NONE);
		vesselOperatorCombo.setLayoutData(new GridData(150, SWT.DEFAULT));
		vesselOperatorCombo.setVisibleItemCount(10);
		CommonComboHandler.setComboBox(vesselOperatorCombo, "", 7);
		vesselOperatorCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(vesselOperatorCombo);
			}
		});
		vesselOperatorCombo.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					laneCombo.setFocus();
				}
			}
		});
		laneLabel = new Label(topGroup, SWT.NONE);
		laneLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		laneLabel.setText(ConfigurationFileHandler.getInstance()
				.getTitleDomain("B009").getShortName());
		laneCombo = new Combo(topGroup, SWT.NONE);
		GridData gd_laneCombo = new GridData(197, SWT.DEFAULT);
		gd_laneCombo.horizontalSpan = 4;
		laneCombo.setLayoutData(gd_laneCombo);
		CommonComboHandler.setComboBox(laneCombo, "", 6);
		laneCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(laneCombo);
			}
		});
		
		laneCombo.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					statusTCombo.setFocus();
				}
			}
		});
		
		// In this layout the second row is the lane label, the lane combo over four cells, the
		// rotation label and text, and the berth label and combo, nine cells in total. The status
		// pair moves to a third row.
		Label rotationLabel = new Label(topGroup, SWT.NONE);
		rotationLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		rotationLabel.setText("Rotation #");
		rotationText = new Text(topGroup, SWT.BORDER);
		rotationText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		rotationText.addKeyListener(keyListener);
		rotationText.addSelectionListener(selectionListener);
		rotationText.setToolTipText("When using option 'Rotation #', the data entered in the 'Vessel' is initialized.");
		
		Label berthLabel = new Label(topGroup, SWT.NONE);
		berthLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		berthLabel.setText(ConfigurationFileHandler.getInstance()
				.getTitleDomain("B014").getShortName());
		berthCombo = new Combo(topGroup, SWT.NONE);
		berthCombo.setLayoutData(new GridData(150, SWT.DEFAULT));
		berthCombo.setFont(SWTResourceManager.getFont("Courier New", 9,
				SWT.NORMAL));
		
		Label label = new Label(topGroup, SWT.NONE);
		label.setText(ConfigurationFileHandler.getInstance()
				.getTitleDomain("T155").getShortName());
		statusTCombo = new TableCombo(topGroup, SWT.BORDER);
		// The status combo spans four cells here. With its label and the four blank labels that
		// follow, the third row also reaches nine cells.
		GridData gd_statusTCombo = new GridData(SWT.LEFT, SWT.CENTER, false, false, 4, 1);
		gd_statusTCombo.widthHint = 170;
		statusTCombo.setLayoutData(gd_statusTCombo);
		statusTCombo.defineColumns(new String[] { "Code", "Name" },
				new int[] { 40, 100 }, new Image[2]);
		
		
		//blank
		new Label(topGroup, SWT.NONE);
		new Label(topGroup, SWT.NONE);
		new Label(topGroup, SWT.NONE);
		new Label(topGroup, SWT.NONE);

		
		// The berth combo gets the same code matching on focus loss as in the plain layout: its
		// text must start with a listed code, or it is cleared.
		berthCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(berthCombo);
			}
		});

		table = new CltTable(parent, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | 1 << 30);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		table.setModel(model);

		setStatusCombo();
		setBerthCombo();
		setColumn();

		createActions();
		initializeToolBar();

		CommonCltTableHandler.setGridCopyPastEvent(table, model, display);
		CommonCltTableHandler.setTableSorting(table, model);
		CommonCltTableHandler.setAllCellSeletion(table, model);
		CommonCltTableHandler.setFixHeadColumCnt(model, 1);
		CommonCltTableHandler.setFixedSelectableColumnCnt(model, 2);
		CommonCltTableHandler.setTableCusor(table);
		CommonCltTableHandler.tableHandleEvent(table);

		createTableColumn();

	}
	
	/**
	 * False until the first setFocus call. The initial focus goes to the vessel operator combo
	 * only once; later calls do not move focus.
	 */
	boolean isLoaded = false;
	public void setFocus() {
		if(!isLoaded){
			vesselOperatorCombo.setFocus();
			isLoaded = true;
		}

		if (model != null) {
			// Reports the row count minus one, the same bound the save loop and the print loop use
			// when walking data rows.
			CommonTableHandler.writeStatusLineMessage(model.getRowCount() - 1,
					this);
		}
	}

	/**
	 * Loads 25 grid titles from the configured title domains. Index 0 stays blank because column 0
	 * holds the running row number; index 9 joins two titles with a space.
	 */
	private void setColumn() {

		column = new String[25];
		column[0] = "";
		column[1] = ConfigurationFileHandler.getInstance()
				.getTitleDomain("S001").getShortName();
		column[2] = ConfigurationFileHandler.getInstance()
				.getTitleDomain("S002").getShortName();
		column[3] = ConfigurationFileHandler.getInstance()
		.getTitleDomain("B046").getShortName();
		column[4] = ConfigurationFileHandler.getInstance()
				.getTitleDomain("B007").getShortName();
		column[5] = ConfigurationFileHandler.getInstance()
				.getTitleDomain("B008").getShortName();
		column[6] = ConfigurationFileHandler.getInstance()
				.getTitleDomain("C017").getShortName();
		column[7] = ConfigurationFileHandler.getInstance()
				.getTitleDomain("B009").getShortName();
		column[8] = ConfigurationFileHandler.getInstance()
				.getTitleDomain("B010").getShortName();
		column[9] = ConfigurationFileHandler.getInstance()
				.getTitleDomain("S001").getShortName()
				+ " "
				+ ConfigurationFileHandler.getInstance().getTitleDomain("T135")
						.getShortName();
		column[10] = ConfigurationFileHandler.getInstance()
				.getTitleDomain("B011").getShortName();
		column[11] = ConfigurationFileHandler.getInstance()
				.getTitleDomain("B012").getShortName();
		column[12] = ConfigurationFileHandler.getInstance()
				.getTitleDomain("B013").getShortName();
		column[13] = ConfigurationFileHandler.getInstance()
				.getTitleDomain("S018").getShortName();
		column[14] = ConfigurationFileHandler.getInstance()
				.getTitleDomain("B014").getShortName();
		column[15] = ConfigurationFileHandler.getInstance()
				.getTitleDomain("B015").getShortName();
		column[16] = ConfigurationFileHandler.getInstance()
				.getTitleDomain("B016").getShortName();
		column[17] = ConfigurationFileHandler.getInstance()
				.getTitleDomain("B017").getShortName();
		column[18] = ConfigurationFileHandler.getInstance()
				.getTitleDomain("T009").getShortName();
		column[19] = ConfigurationFileHandler.getInstance()
				.getTitleDomain("B018").getShortName();
		column[20] = ConfigurationFileHandler.getInstance()
				.getTitleDomain("B019").getShortName();
		column[21] = ConfigurationFileHandler.getInstance()
				.getTitleDomain("B020").getShortName();
		column[22] = ConfigurationFileHandler.getInstance()
				.getTitleDomain("B021").getShortName();
		column[23] = ConfigurationFileHandler.getInstance()
				.getTitleDomain("B022").getShortName();
		column[24] = ConfigurationFileHandler.getInstance()
				.getTitleDomain("C039").getShortName();

	}

	/**
	 * Declares 25 columns on the model and sets each one's title, width and alignment. colIndex
	 * starts at 0 and rises by one per call in both branches below, so title column[k] always
	 * lands on model column k.
	 */
	private void createTableColumn() {

		CommonCltTableHandler.setTableConfig(model, 25);
		// Columns 0, 4 and 5 are absent from this list. Columns 4 and 5 hold the external voyage
		// in and out values, which the save action reads back and compares with the database.
		CommonCltTableHandler.setCellEditNon(model, new int[] { 1, 2, 3, 6, 7, 8, 9, 10, 11,
				12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24 });

		int colIndex = 0;
		CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++],
				0, 40, SWT.CENTER, false);
		CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++],
				1, 60, SWT.CENTER, false);
		CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++],
				2, 100, SWT.CENTER, false);
		// With BERTHING_ROTATION off, column 3 is still created but with width 0. This hides it
		// while keeping every later column index unchanged for setGridData and the save loop.
		if(com.evratia.tos.app.cache.ConfigCache.getBoolean(ConfigIds.BERTHING_ROTATION)){
			CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++],
					3, 100, SWT.CENTER, false);	
		}else{
			CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++],
					3, 0, SWT.CENTER, false);
		}
		CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++],
				4, 93, SWT.CENTER, false, "S", 10);
		CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++],
				5, 93, SWT.CENTER, false, "S", 10);
		CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++],
				6, 55, SWT.CENTER, false);
		CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++],
				7, 60, SWT.CENTER, false);
		CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++],
				8, 110, SWT.CENTER, false);
		CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++],
				9, 125, SWT.CENTER, false);
		CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++],
				10, 115, SWT.CENTER, false);
		CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++],
				11, 115, SWT.CENTER, false);
		CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++],
				12, 115, SWT.CENTER, false);
		CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++],
				13, 75, SWT.CENTER, false);
		CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++],
				14, 55, SWT.CENTER, false);
		CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++],
				15, 90, SWT.CENTER, false);

		// Columns 16 to 22 are right-aligned with two spaces appended to each title. Columns 23
		// and 24 are left-aligned, with the spaces placed before the title instead.
		CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++]
				+ "  ", 16, 95, SWT.RIGHT, false);
		CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++]
				+ "  ", 17, 85, SWT.RIGHT, false);
		CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++]
				+ "  ", 18, 44, SWT.RIGHT, false);
		CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++]
				+ "  ", 19, 65, SWT.RIGHT, false);

		CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++]
				+ "  ", 20, 60, SWT.RIGHT, false);
		CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++]
				+ "  ", 21, 65, SWT.RIGHT, false);
		CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++]
				+ "  ", 22, 65, SWT.RIGHT, false);
		CommonCltTableHandler.setTableHeadColumn(model, "    "
				+ column[colIndex++], 23, 150, SWT.LEFT, false);
		CommonCltTableHandler.setTableHeadColumn(model, "            "
				+ column[colIndex++], 24, 230, SWT.LEFT, false);

	}

	/**
	 * Turns the two DateTime widgets into yyyyMMdd strings and extracts the vessel operator code,
	 * then hands them to setGridData, which reads the remaining search fields itself.
	 */
	private void selectSearchButton() {
		StringBuffer fDate = new StringBuffer();
		StringBuffer tDate = new StringBuffer();

		fDate.append(startDate.getYear());
		// getMonth is zero-based, so one is added, and values below 10 get a leading zero. For
		// example, month index 2 and day 9 become 03 and 09 after the four-digit year.
		if ((startDate.getMonth() + 1) < 10) {
			fDate.append("0" + (startDate.getMonth() + 1));
		} else {
			fDate.append(startDate.getMonth() + 1);
		}
		if ((startDate.getDay()) < 10) {
			fDate.append("0" + (startDate.getDay()));
		} else {
			fDate.append(startDate.getDay());
		}
	
		tDate.append(endDate.getYear());
		if ((endDate.getMonth() + 1) < 10) {
			tDate.append("0" + (endDate.getMonth() + 1));
		} else {
			tDate.append(endDate.getMonth() + 1);
		}
		if ((endDate.getDay()) < 10) {
			tDate.append("0" + (endDate.getDay()));
		} else {
			tDate.append(endDate.getDay());
		}
	// Only the code before the first colon is sent. Empty text still splits into one empty
	// element, but text made only of colons splits into an empty array, and the length check turns
	// that into an empty code.
	String[] arg = vesselOperatorCombo.getText().split(":");
	String val = "";
	if(arg.length != 0)	{
		val = arg[0];
	}
	
	// The operator code is trimmed and upper-cased here; setGridData treats the vessel, lane and
	// berth codes the same way.
	setGridData(fDate.toString(), tDate.toString(),
			val.trim().toUpperCase());
		
	}
	
	/**
	 * Builds a VoyageDomain from the static vessel and voyage fields and the two external voyage
	 * values, then passes it to updateVsbExternalVoyage. The save action assigns those static
	 * fields from the current grid row just before calling this.
	 */
	private void save(String Vessel, String Voyage, String eVoyageIn, String eVoyageOut) {

		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory
				.getInstance().ctx.getBean("berthVesselVoyageService");
		VoyageDomain voyageDomainParameter = new VoyageDomain();
		voyageDomainParameter.setVessel(vessel);
		voyageDomainParameter.setVoyage(voyage);
		voyageDomainParameter.setEvoyagein(eVoyageIn);
		voyageDomainParameter.setEvoyageout(eVoyageOut);
	
		berthVesselVoyageService.updateVsbExternalVoyage(voyageDomainParameter);
		
	}

	/***************************************************************************
	 * Loads the berthing schedule for the search conditions into the grid.
	 **************************************************************************/
	public void setGridData(String startDate, String endDate, String vsloperator) {

		// Any exception from the service or the widgets is printed and swallowed here, so callers
		// get no signal that the search failed.
		try {
			
			CommonCltTableHandler.setInitialize(table, model);
			
			BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory
					.getInstance().ctx.getBean("berthVesselVoyageService");
			
			VoyageDomain param = new VoyageDomain();
			param.setStartDate(startDate);
			param.setEndDate(endDate);
			param.setVsloperator(vsloperator);
			// Each combo holds "code : name" text, so only the part before the first colon,
			// trimmed and upper-cased, goes into the query.
			param.setVessel(vesselCombo.getText().split(":")[0].trim().toUpperCase());
			// The lane code is also kept in the static lane field as well as being sent as the
			// outservice value.
			lane =laneCombo.getText().split(":")[0].trim().toUpperCase();
			param.setOutservice(lane);
			// rotationText exists only in the rotation layout, which is built when this flag is
			// true, so the check keeps this read off the null field of the plain layout.
			if(com.evratia.tos.app.cache.ConfigCache.getBoolean(ConfigIds.ROTATION_VISIBLE)){
				param.setUserVoyage(rotationText.getText());
			}
			param.setStatusList(statusTCombo.getSelection(0));
			String berthNo = berthCombo.getText().split(":")[0].trim().toUpperCase();
			param.setBerthno(berthNo);
			
			// gridItemList keeps the full service result; the status filter below only decides
			// which items are written to the grid.
			ArrayList<VoyageDomain> itemList = berthVesselVoyageService.getListBerthingSchedule(param);
			gridItemList =itemList;
			
			int itemListSize = itemList.size();
			// The status selection is compared as text, with contains. Choosing W appends ":A", so
			// with only Working selected the text contains both W and A. Arrived rows, mapped to A
			// below, then pass the filter.
			String strStatusCombo = statusTCombo.getSelection(0).toString();
			if(strStatusCombo.contains("W")){
				strStatusCombo += ":A";
			}
			String strStatus = "";
			int j = 0;
			// i walks the service result, while j counts only the rows written. This keeps grid
			// rows contiguous, and j ends as the number of rows shown.
			for (int i = 0; i < itemListSize; i++) {
				strStatus = itemList.get(i).getVoystatus();
				// The three known status names are reduced to the single-letter codes used in the
				// status combo. Any other status keeps its full text and passes only if that text
				// occurs in the selection text.
				if("Planned".equals(strStatus)){
					strStatus = "P";
				}
				if ("Arrived".equals(strStatus)){
					strStatus = "A";
				}
				if ("Departed".equals(strStatus)){
					strStatus = "D";
				}
				// An empty status selection shows every row regardless of its status.
				if(strStatusCombo.contains(strStatus) || statusTCombo.getSelection(0).isEmpty()){

					StringUtil.fixNull(VesselCache.getUserVoyage(itemList.get(i).getVessel(), itemList.get(i).getVoyage()));
					// Column 0 gets the 1-based number of the shown row, so the first shown row is
					// 1 even when earlier items were filtered out.
					CommonCltTableHandler.setText(model, 0,j,String.valueOf(j+1));
					CommonCltTableHandler.setText(model, 1, j, NullChecker.fixNullString(itemList.get(i).getVessel()));
					CommonCltTableHandler.setText(model, 2, j, NullChecker.fixNullString(itemList.get(i).getVoyage()));
					CommonCltTableHandler.setText(model, 3, j, NullChecker.fixNullString(itemList.get(i).getUserVoyage()));
					// The two external voyage columns, the ones left out of the setCellEditNon
					// list, get a light grey background.
					CommonCltTableHandler.setText(model, 4, j, NullChecker.fixNullString(itemList.get(i).getEvoyagein()), SWTResourceManager.getColor(240, 240, 240));
					CommonCltTableHandler.setText(model, 5, j, NullChecker.fixNullString(itemList.get(i).getEvoyageout()), SWTResourceManager.getColor(240, 240, 240));
					CommonCltTableHandler.setText(model, 6, j, NullChecker.fixNullString(itemList.get(i).getVsloperator()));
					CommonCltTableHandler.setText(model, 7, j, NullChecker.fixNullString(itemList.get(i).getOutservice()));
					CommonCltTableHandler.setText(model, 8, j, NullChecker.fixNullString(itemList.get(i).getVoymonthseq()));
					CommonCltTableHandler.setText(model, 9, j, NullChecker.fixNullString(itemList.get(i).getVsbVoyFullName()));
					CommonCltTableHandler.setText(model, 10, j, NullChecker.fixNullString(itemList.get(i).getVoyestber()));
					CommonCltTableHandler.setText(model, 11, j, NullChecker.fixNullString(itemList.get(i).getVoyestdep()));
					CommonCltTableHandler.setText(model, 12, j, NullChecker.fixNullString(itemList.get(i).getVoycutoff()));
					// An Arrived voyage whose status flag is W is shown as Working; every other
					// voyage shows its stored status text.
					if("W".equals(NullChecker.fixNullString(itemList.get(i).getStatusFlag())) && "Arrived".equals(itemList.get(i).getVoystatus())){
						CommonCltTableHandler.setText(model, 13, j, "Working");
					}else{
						CommonCltTableHandler.setText(model, 13, j, NullChecker.fixNullString(itemList.get(i).getVoystatus()));	
					}
					CommonCltTableHandler.setText(model, 14, j, NullChecker.fixNullString(itemList.get(i).getBerthno()));
					CommonCltTableHandler.setText(model, 15, j, NullChecker.fixNullString(itemList.get(i).getBerthsidedesc()));
					CommonCltTableHandler.setText(model, 16, j, NullChecker.fixNullString(itemList.get(i).getStartpos()));
					CommonCltTableHandler.setText(model, 17, j, NullChecker.fixNullString(itemList.get(i).getBrdg_pos()));
					CommonCltTableHandler.setText(model, 18, j, NullChecker.fixNullString(itemList.get(i).getCraneqty()));
					CommonCltTableHandler.setText(model, 19, j, NullChecker.fixNullString(itemList.get(i).getDisvan()));
					CommonCltTableHandler.setText(model, 20, j, NullChecker.fixNullString(itemList.get(i).getLoadvan()));
					CommonCltTableHandler.setText(model, 21, j, NullChecker.fixNullString(itemList.get(i).getShiftvan()));
					CommonCltTableHandler.setText(model, 22, j, NullChecker.fixNullString(itemList.get(i).getHatchqty()));
					CommonCltTableHandler.setText(model, 23, j, NullChecker.fixNullString(itemList.get(i).getDreason()));
					CommonCltTableHandler.setText(model, 24, j, NullChecker.fixNullString(itemList.get(i).getVoyremark()));
					
					j++;
				}
			}

			// The total row count comes from j, the number of rows that passed the filter, not
			// from the size of the service result.
			CommonCltTableHandler.setTotalRowCnt(model, j);
		
			CommonCltTableHandler.redraw(table, model);
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Adds the four status codes P, A, W and D with their names. The code column is what
	 * setGridData compares against each voyage's mapped status letter.
	 */
	private void setStatusCombo() {
		statusTCombo.addItem(new String[] { "P", ": Planned" }, true);
		statusTCombo.addItem(new String[] { "A", ": Arrived" }, true);
		statusTCombo.addItem(new String[] { "W", ": Working" }, true);
		statusTCombo.addItem(new String[] { "D", ": Departed" }, true);
	}
	
	/**
	 * The toolbar holds search, save, print and Excel export, in that order; the action fields are
	 * null until createActions has run.
	 */
	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars()
				.getToolBarManager();
		toolBarManager.add(searchAction);
		toolBarManager.add(saveAction);
		toolBarManager.add(printAction);
		toolBarManager.add(getCltTableToExcelAction(model));
	}
	
	/**
	 * Action that exports the CltTable contents to an Excel file.
	 * 
	 * @param coalNominationModel table model to export
	 * @return the export action
	 */
	private Action getCltTableToExcelAction(
			final CltTableCommonModel coalNominationModel) {
		// The export writes whichever model is passed in; initializeToolBar passes the view's grid
		// model.
		Action ktableExcelAction = new Action("Excel Download") {
			@Override
			public void run() {
				try {
					FileDialog dialog = new FileDialog(PlatformUI
							.getWorkbench().getActiveWorkbenchWindow()
							.getShell(), SWT.SAVE);
					dialog.setFilterNames(new String[] { "Excel Files(*.xls)",
							"All Files (*.*)" });
					dialog.setFilterExtensions(new String[] { "*.xls", "*.*" });
					// The "c:\\" start folder assumes Windows paths.
					dialog.setFilterPath("c:\\");
					dialog.setFileName("fileName.xls");

					// open returns null when the user cancels the dialog, and then nothing is
					// written.
					if (dialog.open() == null) {
						return;
					}
				
					StringBuffer filePath = new StringBuffer();
					// The target path is rebuilt from the chosen folder and the file name, joined
					// with the platform file separator.
					filePath.append(dialog.getFilterPath()).append(java.io.File.separator).append(
							dialog.getFileName());
					
					CommonCltTableHandler.makeFromTableToExcel(coalNominationModel, filePath.toString());

				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		};
		ktableExcelAction.setToolTipText("Excel Download");

		CommonIconHandler.setActionIcon(ktableExcelAction, 17);

		return ktableExcelAction;
	}

	
	/**
	 * Actions
	 */
	private void createActions() {

		// Search Action
		searchAction = new Action("Search") {
			@Override
			public void run() {
				// Search formats the dates and reruns the query, then setFocus refreshes the
				// status line with the new row count.
				selectSearchButton();
				setFocus();
			}
		};
		CommonIconHandler.setActionIcon(searchAction, 1);
		searchAction.setToolTipText("Search Information");

		
		// Save Action
		saveAction = new Action("Save") {
			@Override
			public void run() {

				CommonCltTableHandler.setInitialize(table, model);
				
				int j = 0;

				// Walks the grid rows with the same row-count-minus-one bound that setFocus and
				// the print loop use.
				for (int i = 0; i < CommonCltTableHandler.getTotalRowCount(model) - 1; i++) {

					vessel = CommonCltTableHandler.getText(model, 1, i).toString();
					voyage = CommonCltTableHandler.getText(model, 2, i).toString();
					// Edited values are trimmed and upper-cased, so both the comparison below and
					// the value passed to save use this normalised form.
					String eVoyageIn = CommonCltTableHandler.getText(model, 4, i).toString().trim().toUpperCase();
					String eVoyageOut = CommonCltTableHandler.getText(model, 5, i).toString().trim().toUpperCase();
			

					BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory
							.getInstance().ctx.getBean("berthVesselVoyageService");
					VoyageDomain voyageDomainParameter = new VoyageDomain();
					voyageDomainParameter.setVessel(vessel);
					voyageDomainParameter.setVoyage(voyage);
					VoyageDomain voyageDomain = berthVesselVoyageService
							.getVsbVoyage(voyageDomainParameter);
					String dbEVoyageIn = voyageDomain.getEvoyagein();
					String dbEVoyageOut = voyageDomain.getEvoyageout();

					// A row counts as changed when either external voyage value differs from what
					// getVsbVoyage returns. Because equals is called on the grid value, a null
					// stored value always counts as different; for example, an empty grid cell
					// against a null stored value triggers a prompt.
					if (!eVoyageIn.equals(dbEVoyageIn) || !eVoyageOut.equals(dbEVoyageOut)) {

						boolean isSaveNode = false;
						// The user confirms each changed row separately; declining skips that row
						// without stopping the loop.
						isSaveNode = MessageHandler.openMessageBtnEvent(
								getSite().getWorkbenchWindow(),
								"Save Node",
								vessel + " " + voyage +" will be External Voyage Update..?",
								"QUESTION");

						if (isSaveNode == true) {
							save(vessel, voyage, eVoyageIn, eVoyageOut);
							// j counts only the saves the user confirmed.
							j++;
						}
					}
				}

				// The IB001 message appears only when at least one row was saved. The search then
				// runs again in every case, so the grid is reloaded from the service.
				if (j != 0) {
					MessageHandler.openMessage("IB001");

				}
				selectSearchButton();
			}
		};
		UserGroupMenuHandler.isEnableFunctionAction("Berthing &Schedule List", saveAction);
		CommonIconHandler.setActionIcon(saveAction, 4);
		saveAction.setToolTipText("Save Data");
		
		// Print Action
		printAction = new Action("Print") {
			@Override
			public void run() {
				// The toolbar Print action goes through printBerthingScheduleList and the Jasper
				// report viewer.
				printBerthingScheduleList();
			}
		};
		CommonIconHandler.setActionIcon("Print", printAction,
				"icons/ship/gcchart/printer.png");
		printAction.setToolTipText("Print");
	}

	/*****************
	 * Selects the first combo item whose code starts with the typed code,
	 * or clears the combo when none matches.
	 ******************/
	private String getComboSepeDataSelect(Combo combo) {

		String reComboData = "";
		boolean selectCase = false;

		// The text is upper-cased before matching while the items are compared as stored, so an
		// item whose code is in lower case never matches.
		combo.setText(combo.getText().toUpperCase());
		int itemCount = combo.getItemCount();
		for (int i = 0; i < itemCount; i++) {

			// The typed code (the text before the first colon, trimmed) must be non-empty and
			// equal the first characters of an item; the length check keeps substring in range.
			// With items "B10 : ..." and "B2 : ...", typing b1 becomes B1, which matches and
			// selects the first item.
			if ((combo.getItem(i).split(":")[0].trim().length() >= combo
					.getText().split(":")[0].trim().length())
					&& combo
							.getText()
							.split(":")[0]
							.trim()
							.equals(
									combo.getItem(i).substring(
											0,
											combo.getText().split(":")[0]
													.trim().length()))
					&& !combo.getText().split(":")[0].trim().equals("")) {
				combo.select(i);
				selectCase = true;
				break;
			}
		}
		// With no match, including empty input, the combo is cleared, so this combo ends up either
		// matching an item or empty.
		if (selectCase == false) {
			combo.setText("");
		}

		reComboData = combo.getText();
		return reComboData;
	}
	
	/**
	 * Reloads the berth combo from the berthShipCodeService list as "number : name" items, the
	 * format that setGridData and getComboSepeDataSelect split on the colon. removeAll comes
	 * first, so repeated calls do not duplicate items.
	 */
	private void setBerthCombo() {
		BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl) ContextFactory
				.getInstance().ctx.getBean("berthShipCodeService");
		ArrayList<BerthCodeDomain> itemList = berthShipCodeService
				.getListBerthCode();
				berthCombo.removeAll();
		for (BerthCodeDomain berthCodeDomain : itemList) {

			berthCombo.add(berthCodeDomain.getCdvBrthNo() + " : "
					+ berthCodeDomain.getCdvBrthName());

		}

	}
	
	/**
	 * Preview zoom shared by the zoom buttons. It starts at 1.25 and, being a field, keeps its
	 * last value between previews opened from the same view.
	 */
	float zoom = 1.25f;
	/**
	 * Opens a separate preview window for the PaperClips job from createPrint and runs its own
	 * event loop. The method returns only after that window is closed.
	 */
	private void print() {
		Shell shell = new Shell(display, SWT.SHELL_TRIM);
		shell.setText("Berthing Schedule List");
		shell.setLayout(new GridLayout());
		shell.setSize(1024, 800);
		shell.setImage(ResourceManager
				.getPluginImage("/icons/ship/gcchart/printer.png"));

		// The job is built once, when the window opens, so the preview and the printout show the
		// grid as it was at that moment.
		final PrintJob job = new PrintJob("Berthing Schedule List", createPrint());
		job.setMargins(20);

		Composite buttonPanel = new Composite(shell, SWT.NONE);
		buttonPanel.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true,
				false));
		buttonPanel.setLayout(new RowLayout(SWT.HORIZONTAL));

		final PrintPreview preview = new PrintPreview(shell, SWT.BORDER
				| SWT.V_SCROLL);
		preview.setFitHorizontal(false);
		preview.setFitVertical(false);

		Button zoomOut = new Button(buttonPanel, SWT.PUSH);
		zoomOut.setText("Zoom");
		zoomOut.setImage(ResourceManager
				.getPluginImage("/icons/etc/zoomout.gif"));
		zoomOut.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// Steps of 0.25 down from 1.25 stop at 0.5: from 0.75 one more press gives 0.5,
				// and after that the check fails.
				if (zoom > 0.5) {
					zoom -= 0.25f;
					preview.setScale(zoom);
				}
			}

		});

		Button zoomIn = new Button(buttonPanel, SWT.PUSH);
		zoomIn.setText("Zoom");
		zoomIn.setImage(ResourceManager.getPluginImage("/icons/etc/zoomin.gif"));
		zoomIn.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// Zooming in stops at 1.75: from 1.5 one press gives 1.75, and further presses are
				// ignored.
				if (zoom < 1.75) {
					zoom += 0.25f;
					preview.setScale(zoom);
				}
			}
		});

		Button prev = new Button(buttonPanel, SWT.PUSH);
		prev.setText("Prev");
		prev.setImage(ResourceManager
				.getPluginImage("/icons/etc/icon_prev.png"));
		prev.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// Page moves are clamped here at the first page, and by the Next button at
				// getPageCount minus one, so the index never leaves the valid range.
				preview.setPageIndex(Math.max(preview.getPageIndex() - 1, 0));
			}
		});

		Button next = new Button(buttonPanel, SWT.PUSH);
		next.setText("Next");
		next.setImage(ResourceManager
				.getPluginImage("/icons/etc/icon_next.png"));
		next.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				preview.setPageIndex(Math.min(preview.getPageIndex() + 1,
						preview.getPageCount() - 1));
			}
		});

		Button print = new Button(buttonPanel, SWT.PUSH);
		print.setText("Print");
		print.setImage(ResourceManager
				.getPluginImage("/icons/ship/gcchart/printer.png"));
		print.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				PrintDialog printDialog = new PrintDialog(new Shell(),
						SWT.NONE);
				printDialog.setText("Print");

				// The job is sent to the printer and settings chosen in the dialog.
				PrinterData printerData = printDialog.open();
				// A null result means the dialog was cancelled, and nothing is printed.
				if (printerData != null)
					PaperClips.print(job, printerData);
			}
		});

		preview.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		preview.setScale(zoom);
		preview.setPrintJob(job);

		shell.open();
		// Dispatches events until the preview shell is disposed, sleeping whenever no event is
		// waiting.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
	}

	/**
	 * Customizable print of the print model
	 */
	public Print createPrint() {
		// Combines the header, the body table and the footer into one page layout with 10-unit
		// gaps on each side of the body; PaperClips asks the decorations for a print on each page.
		PageDecoration header = createHeader();
		Print body = createBody();
		PageDecoration footer = createFooter();
		PagePrint page = new PagePrint(header, body, footer);
		page.setHeaderGap(10);
		page.setFooterGap(10);
		return page;
	}

	public PageDecoration createHeader() {
		// The title is rebuilt for every page from the date widgets at that moment, with unpadded
		// parts, so month index 2 and day 9 print as 3 and 9.
		PageDecoration header = new PageDecoration() {
			public Print createPrint(PageNumber pageNumber) {
				StringBuffer sb = new StringBuffer();
				sb.append("Berthing Schedule List [");
				sb.append(startDate.getYear());
				sb.append("-");
				sb.append(startDate.getMonth() + 1);
				sb.append("-");
				sb.append(startDate.getDay());
				sb.append(" ~ ");
				sb.append(endDate.getYear());
				sb.append("-");
				sb.append(endDate.getMonth() + 1);
				sb.append("-");
				sb.append(endDate.getDay());
				sb.append("]");
				FontData fontData = new FontData("Arial", 10, SWT.BOLD);
				GridPrint grid = new GridPrint("d:g,d", new DefaultGridLook(5,
						2));
				grid.add(new TextPrint(sb.toString(), fontData, SWT.RIGHT));
				grid.add(new LinePrint(SWT.HORIZONTAL), GridPrint.REMAINDER);
				return grid;
			}
		};

		return header;
	}

	/**
	 * Page Footer Create
	 * @return
	 */
	public PageDecoration createFooter() {
		PageDecoration footer = new PageDecoration() {
			private final Print copyrightStatement;
			private final GridLook footerLook;
			FontData fontData = new FontData("Arial", 8, SWT.LEFT);
			
			{
				int year = Calendar.getInstance().get(Calendar.YEAR);
				String copyrightText = "Copyright (c) " + year
						+ " Example Systems Ltd.  All Rights Reserved.";
				copyrightStatement = new TextPrint(copyrightText, fontData,
						SWT.CENTER);
				
				footerLook = new DefaultGridLook(2, 2);
			}

			public Print createPrint(PageNumber pageNumber) {
				GridPrint grid = new GridPrint("d:g,d:g,d:g", footerLook);
				grid.add(new LinePrint(SWT.HORIZONTAL), GridPrint.REMAINDER);
				grid.add(new TextPrint(DateTimeUtil.getDateFormat(new Date(),
						"yyyy-MM-dd hh:mm:ss"), fontData));
				grid.add(copyrightStatement);
				grid.add(new PageNumberPrint(pageNumber, fontData, SWT.RIGHT));
				return grid;
			}
		};
		return footer;
	}

	/**
	 * Stacks an empty bold text line, the table from createPrintJob and a blank line in a single
	 * growing column.
	 */
	private Print createBody() {
		GridPrint grid = new GridPrint("d:g", new DefaultGridLook());

		FontData fontData = new FontData("Arial", 8, SWT.BOLD);

		TextPrint gcInfoPrint = new TextPrint("", fontData, SWT.DEFAULT);
		grid.add(gcInfoPrint, GridPrint.REMAINDER);

		grid.add(createPrintJob());
		grid.add(new TextPrint(" ", fontData, SWT.LEFT), GridPrint.REMAINDER);

		return grid;
	}

	/**
	 * Copies the grid into a bordered print table. It adds one GridColumn per model column with
	 * that column's width, then a header row from the column titles, then every data row in a
	 * smaller font.
	 */
	public Print createPrintJob() {
		FontData tbFont = new FontData("Arial", 7, SWT.NORMAL);

		DefaultGridLook look = new DefaultGridLook();
		LineBorder line = new LineBorder();
		line.setLineWidth(1);
		line.setGapSize(3);

		look.setCellBorder(line);
		look.setCellPadding(0, 1);
		GridPrint grid = new GridPrint(look);

		/* header row */
		int columnCount = table.getModel().getColumnCount();
		// column[i] is indexed up to the model's column count, so that count must not exceed the
		// 25 titles that setColumn provides.
		for (int i = 0; i < columnCount; i++) {
			grid.addColumn(new GridColumn(SWT.CENTER, table.getModel()
					.getColumnWidth(i), 0));
			Print cell = createCell(column[i],
					tbFont, SWT.CENTER);
			grid.add(cell);
		}

		tbFont = new FontData("Arial", 6, SWT.NORMAL);

		// Rows use the same row-count-minus-one bound as the save loop, and each cell value is
		// cast to String, so every model cell read here must hold text.
		for (int i = 0; i < model.getRowCount() - 1; i++) {
			for (int j = 0; j < columnCount; j++) {
				grid.add(createCell((String) CommonCltTableHandler.getText(model, j, i), tbFont,
						SWT.CENTER));
			}
		}
		return grid;
	}

	public static Print createCell(String text, FontData font, int align)
			throws Error {
		return new TextPrint(text, font, align);
	}
	
	   /**
	    * Reruns the search with whatever the search widgets currently hold.
	    */
	   public void refreshView() {
		   selectSearchButton();
	   }	
	
	   /**
	    * Opens the Jasper report berth/berthingScheduleList.jasper with the last search result as
	    * its bean data source and the date range as the pTitle parameter. It returns without
	    * opening a window when no search has run yet or the last one returned nothing.
	    */
	   public void printBerthingScheduleList() {
		   
		   try {
			   
				if (gridItemList == null || gridItemList.size() ==0) {
					return;
				}
				
				Shell shell = new Shell();
				
				Map<String, Object> map = new HashMap<String, Object>();
				
				JRBeanCollectionDataSource source = new JRBeanCollectionDataSource(gridItemList);
				
				HashMap<String, Object> schParam = new HashMap<String, Object>();
				
				// Builds the same unpadded date-range title that the PaperClips header uses.
				String strTitle = "Berthing Schedule List [" +startDate.getYear() + "-"
						+ (startDate.getMonth() + 1) + "-" +startDate.getDay();
				
				strTitle += " ~ " +endDate.getYear() + "-"
						+ (endDate.getMonth() + 1) + "-" +endDate.getDay() + "]";
				
				schParam.put("pTitle", strTitle);

				map.put(JasperConstants.JASPER_REPORT_PARAMETER_MAP, schParam);
				map.put(JasperConstants.JASPER_REPORT_DATASOURCE, source);
				map.put(JasperConstants.JASPER_REPORT_REPORT_NAME, "berth/berthingScheduleList.jasper");

				JasperReportViewDialog jrvd = new JasperReportViewDialog(shell, map);
				jrvd.open();

			} 
	        catch (Exception exp) {
	        	// Report failures are logged with the exception instead of being shown to the
	        	// user.
	        	log.error("BerthingScheduleListView JasperPrint Exception error", exp);
	        }   
	}	
	
	/**
	 * Attached only to the vessel combo in the plain layout, where the guard below returns at
	 * once. In the rotation layout, keyListener and selectionListener do the clearing instead.
	 */
	private final FocusListener comboFocusListener = new FocusAdapter(){
		@Override
		public void focusGained(FocusEvent e) {
			// the rotation field only exists in the rotation layout
			if(rotationText == null) return;
			if(vesselCombo.isFocusControl() ) rotationText.setText("");
			if(rotationText.isFocusControl() ) vesselCombo.setText("");
			
		}
	};

	/**
	 * Used only in the rotation layout, on both vesselCombo and rotationText, so both fields exist
	 * whenever it runs. Whichever of the two has focus clears the other on each key press.
	 */
	private final KeyListener keyListener = new KeyAdapter(){
		@Override
		public void keyPressed(KeyEvent e) {
			if(vesselCombo.isFocusControl() ) rotationText.setText("");
			if(rotationText.isFocusControl() ) vesselCombo.setText("");
		}
		
	};
	
	/**
	 * Applies the same clearing rule as keyListener whenever a widgetSelected event reaches it
	 * from either field.
	 */
	private final SelectionListener selectionListener = new SelectionAdapter(){

		@Override
		public void widgetSelected(SelectionEvent e) {
			if(vesselCombo.isFocusControl() ) rotationText.setText("");
			if(rotationText.isFocusControl() ) vesselCombo.setText("");
		}
		
	};	
}
