/*
 * Builds the outbound container list screen: a header of vessel/voyage, filter combos, size check
 * boxes and a free-text container-number box, above a 41-column editable grid. Search, save,
 * delete and summary calls all read the same header widgets, build a ColdltManagementDomain and
 * send it to the "coldltManagementService" bean. Search results come back through
 * searchCllListResult, which fills the grid row by row and runs column validations into the status
 * column. Save and delete work on the rows now in the grid and then search again, so the grid
 * always shows the server state after a change. The widgets and the table must be built before any
 * listener or vessel-change callback runs, which the constructor's call order ensures.
 */
package com.evratia.tos.pno.shiputility.view;

import com.evratia.action.general.GeneralMenuHandler;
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
import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.dto.shiputility.control.ColdltManagementControl;
import com.evratia.tos.dto.shiputility.model.ColdltManagementDomain;
import com.evratia.tos.grid.ktable.CltTable;
import com.evratia.tos.grid.ktable.CltTableCellSelectionAdapter;
import com.evratia.tos.grid.ktable.CltTableCommonModel;
import com.evratia.tos.grid.ktable.CommonCltTableHandler;
import com.evratia.tos.pno.berth.logic.BerthUtil;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.tos.pno.shiputility.logic.OutboundListOfferer;
import com.evratia.tos.pno.shiputility.logic.ShipUtilityColumnValidate;
import com.evratia.tos.pno.shiputility.logic.ShipUtilityCommonControls;
import com.evratia.tos.pno.shiputility.logic.ShipUtilityValidate;
import com.evratia.tos.pno.shiputility.view.idx.ObCllColIdx;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.util.NullChecker;
import com.evratia.util.biz.ContainerUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 *	Outbound Container List Screen의 레이아웃 페이지
 *	List 내의 Data를 사용자가 수정 및 수정 가능하며, Header에 있는 조건들과 관계가 있다.
 */

public class OutboundCllListComposite extends Composite {

	/**
	 * Display of this composite, set at the start of createPartControl and used for progress bars,
	 * dialogs and the grid copy/paste handler.
	 */
	private Display display;
	
	/**
	 * Vessel/voyage selector; every search, save, delete and summary call reads the chosen
	 * VoyageDomain from it, and its vessel-change override clears the grid.
	 */
	private VvdCombo vvdCombo;
	
	private Button btnSelectAll;
	private Button btnRtnCancel;
	private Button btnLCheck;
	private Button btnVCheck;
	private Button btnSize20;
	private Button btnSize40;
	private Button btnSize40HC;
	private Button btnSize45;
	private Combo cbxFm;
	private TableCombo cbxClass;
	private TableCombo cbxType;
	private TableCombo cbxPod;
	private TableCombo cbxOper;
	private TableCombo cbxComm;
	private Text contNoList;
	
	private CltTable table;
	private CltTableCommonModel model;
	
	private ShipUtilityCommonControls shipControls;
	private BerthUtil berthUtil;
	
	/**
	 * Header captions for the 41 grid columns, filled by setGridColumnHeader and read by
	 * setGridColumnInfo; index 9 is never assigned.
	 */
	private String[] column;
	/**
	 * Read once from config in the constructor; when false the POR column (11) is created with
	 * width 0 instead of 50.
	 */
	private boolean showPOR = false;
	/**
	 * These two hold the last cell reported by the cell-selection listener and start at 0, so a
	 * right-click before any selection does nothing, because column 0 is not 3.
	 */
	int selectedCol ;				// 컬럼     (선택된 X 좌표)
	int selectedRow ;				// 로우 (선택된 Y 좌표)

	/**
	 * Fill colour that L-Check paints on duplicate container-number cells.
	 */
	private final Color errColor = SWTResourceManager.getColor(255, 69, 0);
	
	/**
	 * Exposes the grid so other classes can work on the same table instance this composite fills.
	 */
	public CltTable getTable() {
		return table;
	}


	/**
	 * Returns the same model instance that was set on the table in createGridArea.
	 */
	public CltTableCommonModel getModel() {
		return model;
	}


	/**
	 * Create the composite.
	 * @param parent
	 * @param style
	 */
	public OutboundCllListComposite(Composite parent, int style) {
		super(parent, style);
		// The flag must be read before createPartControl, because setGridColumnInfo uses it to
		// size the POR column.
		showPOR = ConfigCache.getBoolean(ConfigIds.SHOW_VESSEL_POR);
		berthUtil = new BerthUtil();
		// Children are created on this composite, not on parent; createPartControl lays them out
		// with a GridLayout set on this.
		createPartControl(parent);
	}


	/**
	 *	Lauout 생성 메서드
	 */
	private void createPartControl(Composite parent) {
		// set display
		display = getDisplay();
		
		// set GridLayout
		GridLayout gridLayout = new GridLayout();
		setLayout(gridLayout);
		
		// method invoke
		createSearchArea();
		// The grid is built after the search area but before vvdChange, because the vessel-change
		// override reads table and its model.
		createGridArea();
		// Runs the vessel-change handling once at start-up, so the operator and POD combos and the
		// empty grid match whatever voyage the combo starts with.
		vvdCombo.vvdChange();
		// Filled after the combos exist; Full/Empty, type, commodity and class lists come from the
		// code cache and do not depend on the voyage.
		setCodeComboList();
		// Listeners are attached last, once every widget they reference has been created.
		createControlListener();
	}


	/**
	 *	전체 Layout 중 Header 부분의 Layout을 생성하는 메서드
	 *	사용자가 리스트를 조회/수정하기 위해 필요한 데이터 입력 Layout
	 */
	private void createSearchArea() {
		// container
		Composite topComposite = new Composite(this, SWT.NONE);
		topComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 1;
		topComposite.setLayout(gridLayout_3);
		
		// composite
		Composite borderComposite = new Composite(topComposite, SWT.NONE);
		GridData gd_borderComposite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_borderComposite.widthHint = 342;
		gd_borderComposite.heightHint = 123;
		borderComposite.setLayoutData(gd_borderComposite);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 4;
		borderComposite.setLayout(gridLayout_2);
		
		// top group
		Group topGroup = new Group(borderComposite, SWT.NONE);
		topGroup.setLayoutData(new GridData(SWT.CENTER, SWT.TOP, false, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 5;
		topGroup.setLayout(gridLayout_1);
		
		// Vessel/Voyage 
		shipControls = new ShipUtilityCommonControls();
		
		// On each voyage change, operator and POD lists are reloaded for the new voyage, then the
		// grid is reinitialised to zero rows so rows from the old voyage are not kept.
		vvdCombo= new VvdCombo(topGroup, VvdCombo.Layout.Grid) {
			
			@Override
			public void vvdChange(VoyageDomain voyageDomain, VesselCodeDomain vesselCodeDomain) {
				// With a null voyage, the combos keep their old items and only the grid is
				// cleared.
				if( voyageDomain != null){
					shipControls.setVoyageDomain(voyageDomain);
					setCombo(cbxOper, "2", 15);
					setCombo(cbxPod, "2", 16);
				}
				// The model is read from the table rather than the field, so this works as long as
				// createGridArea has run before the first change.
				CltTableCommonModel model = (CltTableCommonModel) table.getModel();
				CommonCltTableHandler.setInitialize(table, model);
				CommonCltTableHandler.setTotalRowCnt(model, 0, true);
				CommonCltTableHandler.redraw(table, model);
			}
		};
		// The selector spans two rows of the five-column group, so the following labels and combos
		// fill the remaining cells beside it.
		vvdCombo.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2));
		
		// operator
		Label operatorLabel = new Label(topGroup, SWT.RIGHT);
		operatorLabel.setAlignment(SWT.RIGHT);
		operatorLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		// Labels take their text from the title domain in the configuration file by code, either
		// full or short name.
		operatorLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C017").getFullName());
		cbxOper = new TableCombo(topGroup, SWT.NORMAL | SWT.BORDER);
		cbxOper.setLayoutData(new GridData(165, SWT.DEFAULT));

		// Commodity
		Label commodityLabel = new Label(topGroup, SWT.NONE);
		commodityLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		commodityLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C003").getFullName());
		cbxComm = new TableCombo(topGroup, SWT.NORMAL | SWT.BORDER);
		cbxComm.setLayoutData(new GridData(165, SWT.DEFAULT));
		
		// Full/Empty
		Label fullEmptyLabel = new Label(topGroup, SWT.NONE);
		fullEmptyLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		fullEmptyLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C012").getShortName());
		// Full/Empty is a plain SWT Combo holding display names only, unlike the TableCombos that
		// hold code/name pairs.
		cbxFm = new Combo(topGroup, SWT.NONE);
		GridData gd_fullEmptyCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_fullEmptyCombo.widthHint = 146;
		cbxFm.setLayoutData(gd_fullEmptyCombo);
		
		// POD
		Label podLabel = new Label(topGroup, SWT.RIGHT);
		podLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		podLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName());
		cbxPod = new TableCombo(topGroup, SWT.NORMAL | SWT.BORDER);
		cbxPod.setLayoutData(new GridData(165, SWT.DEFAULT));
		
		// Select All
		btnSelectAll = new Button(topGroup, SWT.CHECK);
		btnSelectAll.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		btnSelectAll.setText(" Select All");

		// Conatainer Type
		Label typLabel = new Label(topGroup, SWT.NONE);
		typLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		typLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName());
		cbxType = new TableCombo(topGroup, SWT.NORMAL | SWT.BORDER);
		cbxType.setLayoutData(new GridData(165, SWT.DEFAULT));
		
		// Class
		Label classLabel = new Label(topGroup, SWT.NONE);
		classLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		classLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C011").getFullName());
		cbxClass = new TableCombo(topGroup, SWT.NORMAL | SWT.BORDER);
		cbxClass.setLayoutData(new GridData(165, SWT.DEFAULT));
		
		// Composite check
		Composite checkComposite = new Composite(borderComposite, SWT.NONE);
		GridData gd_checkComposite = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_checkComposite.heightHint = 100;
		checkComposite.setLayoutData(gd_checkComposite);
		checkComposite.setLayout(new GridLayout());
		
		// When checked, searchCllList and showSummaryView set the cancel/return filter to "C".
		btnRtnCancel = new Button(checkComposite, SWT.CHECK);
		btnRtnCancel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		btnRtnCancel.setText("Except");
		
		Label rcLabel = new Label(checkComposite, SWT.NONE);
		rcLabel.setText("Return/Cancel");
		
		btnLCheck = new Button(checkComposite, SWT.NONE);
		GridData gd_btnLCheck = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_btnLCheck.widthHint = 75;
		btnLCheck.setLayoutData(gd_btnLCheck);
		btnLCheck.setText("L-Check");
		
		btnVCheck = new Button(checkComposite, SWT.NONE);
		GridData gd_btnVCheck = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_btnVCheck.widthHint = 75;
		btnVCheck.setLayoutData(gd_btnVCheck);
		btnVCheck.setText("V-Check");
		
		// Size Check Button
		Composite sizeComposite = new Composite(borderComposite, SWT.NONE);
		GridData gd_sizeComposite = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_sizeComposite.heightHint = 97;
		sizeComposite.setLayoutData(gd_sizeComposite);
		sizeComposite.setLayout(new GridLayout());

		btnSize20 = new Button(sizeComposite, SWT.CHECK);
		btnSize20.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		btnSize20.setText("20'");
		// All four size boxes start checked, so a first search includes every size;
		// checkSizeOption turns the selection into the ISO filter or "ERROR".
		btnSize20.setSelection(true);

		btnSize40 = new Button(sizeComposite, SWT.CHECK);
		btnSize40.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		btnSize40.setText("40'"); //$NON-NLS-1$
		btnSize40.setSelection(true);
		
		btnSize40HC = new Button(sizeComposite, SWT.CHECK);
		btnSize40HC.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		btnSize40HC.setText("40'HC"); //$NON-NLS-1$
		btnSize40HC.setSelection(true);

		btnSize45 = new Button(sizeComposite, SWT.CHECK);
		btnSize45.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		btnSize45.setText("45'");
		btnSize45.setSelection(true);
		
		// Container List
		Group containerListGroup = new Group(borderComposite, SWT.NONE);
		containerListGroup.setLayoutData(new GridData(SWT.DEFAULT, 90));
		containerListGroup.setLayout(new GridLayout());
		containerListGroup.setText("Container List");
		// One container number per line; searchCllList uppercases the text and splits it into
		// lines for the search filter.
		contNoList = new Text(containerListGroup, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL);
		contNoList.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		contNoList.setLayoutData(new GridData(85, 70));
	}


	/**
	 *	전체 Layout 중 Body 부분의 Layout을 생성하는 메서드
	 *	컬럼은 setGridColumnHeader() 메서드에서 생성
	 */
	private void createGridArea() {
		table = new CltTable(this, SWT.BORDER
                				  | SWT.MULTI
                				  | SWT.VERTICAL
                				  | SWT.HORIZONTAL
                				  | (1 << 30));
        
		// The grid takes all remaining space below the search area.
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// The model is kept in a field as well as set on the table, so handler calls below and
		// elsewhere use it directly.
		model = new CltTableCommonModel();
        table.setModel(model);
        
        // Auto Modify
        CommonCltTableHandler.setAutoModifyChk(model, 1, true);
        
        // Set Grid Copy & Past Event
        CommonCltTableHandler.setGridCopyPastEvent(table, model, display);
        
        // Sorting
        CommonCltTableHandler.setTableSorting(table, model);
        
        // Select All Cell
        CommonCltTableHandler.setAllCellSeletion(table, model);
        
        // column head fix
        CommonCltTableHandler.setFixHeadColumCnt(model, 1);     
        
        // Set Grid Cursor
        CommonCltTableHandler.setTableCusor(table);
        
        // Select checkBox 
        CommonCltTableHandler.setTableSelectCheck(table, model, 1);
        
        // table cell Edit validation
        CommonCltTableHandler.tableHandleEvent(table);
        
        // containe data right click event
        CommonCltTableHandler.addCntrData(table);
        
        // Headers must be filled before setGridColumnInfo, which reads the column array when
        // defining each column.
        setGridColumnHeader();
        setGridColumnInfo();
	}


	/**
	 *	컬럼 명칭을 설정하는 메서드
	 *	ConfigurationFileHandler의 Title에서 Full / Short 명칭을 가지고 와서 보여준다.
	 */
	private void setGridColumnHeader() {
 		// 41 slots match the column count passed to setTableConfig; slot 9 stays null, and slots
 		// 31 to 38 are filled with empty captions in setGridColumnInfo instead.
 		column = new String[41];
		// Column 0 holds the row sequence number and column 1 the row check box used by Select All
		// and delete.
		column[0] = ""; // 순번
		column[1] = "Chk"; // 체크
		column[2] = this.getHeaderNm("U001", "F");
		column[3] = this.getHeaderNm("C001", "S");
		column[4] = this.getHeaderNm("C017", "S");
		column[5] = this.getHeaderNm("C048", "S");
		column[6] = this.getHeaderNm("C011", "S");
		column[7] = this.getHeaderNm("C012", "S");
		column[8] = this.getHeaderNm("C010", "S");
		// Column 12 (next POD) is assigned near the end, out of index order, but the array is
		// indexed so the order of assignment does not matter.
		column[10] = this.getHeaderNm("C023", "S");
		column[11] = this.getHeaderNm("S029", "S");
		column[13] = this.getHeaderNm("C070", "S");
		column[14] = this.getHeaderNm("C034", "S");
		column[15] = this.getHeaderNm("U002", "S");		
		column[16] = this.getHeaderNm("C014", "S");
		column[17] = this.getHeaderNm("C037", "S");
		column[18] = this.getHeaderNm("C003", "S");
		column[19] = this.getHeaderNm("C004", "S");
		// These captions are fixed strings, not looked up by title code.
		column[20] = "OvL";
		column[21] = "OvW";
		column[22] = "OvH";
		column[23] = "CCT";		
		column[24] = "Ship Direct";
		column[25] = "Reserved";
		column[26] = this.getHeaderNm("U031", "S");
		column[27] = this.getHeaderNm("C039", "S");
		column[28] = this.getHeaderNm("C018", "S");
		column[29] = this.getHeaderNm("T133", "S");
		column[30] = this.getHeaderNm("U019", "S");
		column[12] = this.getHeaderNm("C110", "S");
		column[39] = this.getHeaderNm("Y084", "S");
		column[40] = this.getHeaderNm("Y085", "S");
	}
	
	/**
	 *	조회된 Header 타이틀의 명(full / short name)을 가져오기 위한 메서드
	 */
	private String getHeaderNm(String titCd, String type) {
		// "F" selects the full name; any other value, including null, falls back to the short
		// name.
		if("F".equals(type)){//Full Name
			return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getFullName();
		}else{//Short Name
			return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getShortName();
		}
	}


	/**
	 *	실제 Table을 만드는 메서드
	 */
	private void setGridColumnInfo() {
		
		// set 41 columns
		CommonCltTableHandler.setTableConfig(model, 41, ObCllColIdx.CHECKBOX_COLS);

		// Set edit disable column
		CommonCltTableHandler.setCellEditNon(model, ObCllColIdx.NONEDIT_COLS);
		
		// Each call gives caption, column index, width in pixels, alignment and a flag; the
		// optional letter and number after them are passed on to the handler for that column.
		CommonCltTableHandler.setTableHeadColumn(model, column[0], 0, 37, SWT.CENTER, false); // 순번
		CommonCltTableHandler.setTableHeadColumn(model, column[1], 1, 35, SWT.CENTER, false); // 체크
		CommonCltTableHandler.setTableHeadColumn(model, column[2], 2, 130, SWT.CENTER, false); // Received date
		CommonCltTableHandler.setTableHeadColumn(model, column[3], 3, 100, SWT.CENTER, false, "S", 17); // 컨테이너번호		
		CommonCltTableHandler.setTableHeadColumn(model, column[4], 4, 40, SWT.CENTER, false, "S", 3); // 오퍼레이터
		CommonCltTableHandler.setTableHeadColumn(model, column[5], 5, 40, SWT.CENTER, false, "S", 4); // ISO
		CommonCltTableHandler.setTableHeadColumn(model, column[6], 6, 50, SWT.CENTER, false, "S", 2); // 클래스
		CommonCltTableHandler.setTableHeadColumn(model, column[7], 7, 40, SWT.CENTER, false, "S", 1); // F/E
		CommonCltTableHandler.setTableHeadColumn(model, column[8], 8, 90, SWT.RIGHT, false, "D", 5); // 중량		

		CommonCltTableHandler.setTableHeadColumn(model, column[10], 10, 50, SWT.CENTER, false, "S", 5); // POD
		// POR is always defined so column indexes stay fixed; only its width changes with the
		// config flag.
		if(showPOR) { 
			CommonCltTableHandler.setTableHeadColumn(model, column[11], 11, 50, SWT.CENTER, false, "S", 5); // POR
		} else {
			CommonCltTableHandler.setTableHeadColumn(model, column[11], 11, 0, SWT.CENTER, false, "S", 5); // POR
		}			
		CommonCltTableHandler.setTableHeadColumn(model, column[13], 13, 50, SWT.CENTER, false, "S", 5); // DEST
		CommonCltTableHandler.setTableHeadColumn(model, column[14], 14, 45, SWT.RIGHT, false, "S", 5); // Temp	
		
		CommonCltTableHandler.setTableHeadColumn(model, column[15], 15, 100, SWT.CENTER, false); // 씰		
		CommonCltTableHandler.setTableHeadColumn(model, column[16], 16, 200, SWT.CENTER, false, "D", 7); // IMDG
		CommonCltTableHandler.setTableHeadColumn(model, column[17], 17, 200, SWT.CENTER, false); // UN No
		CommonCltTableHandler.setTableHeadColumn(model, column[18], 18, 50, SWT.CENTER, false, "S", 1); // CC
		CommonCltTableHandler.setTableHeadColumn(model, column[19], 19, 50, SWT.CENTER, false, "S", 2); // Ty
		
		CommonCltTableHandler.setTableHeadColumn(model, column[20], 20, 40, SWT.CENTER, false, "I", 10); //OvL
		CommonCltTableHandler.setTableHeadColumn(model, column[21], 21, 40, SWT.CENTER, false, "I", 10); //OvW
		CommonCltTableHandler.setTableHeadColumn(model, column[22], 22, 40, SWT.CENTER, false, "I", 10); //OvH
		CommonCltTableHandler.setTableHeadColumn(model, column[23], 23, 40, SWT.CENTER, false, "I", 2); //CCT
		
		CommonCltTableHandler.setTableHeadColumn(model, column[24], 24, 88, SWT.CENTER, false); //Ship Direct
		CommonCltTableHandler.setTableHeadColumn(model, column[25], 25, 70, SWT.CENTER, false); //Reserved
		CommonCltTableHandler.setTableHeadColumn(model, column[26], 26, 100, SWT.CENTER, false); //Status
		CommonCltTableHandler.setTableHeadColumn(model, column[27], 27, 100, SWT.CENTER, false); //Remark
		CommonCltTableHandler.setTableHeadColumn(model, column[28], 28, 100, SWT.CENTER, false, "S", 20); //Booking
		CommonCltTableHandler.setTableHeadColumn(model, column[29], 29, 80, SWT.CENTER, false, "S", 1); //Hold	
		CommonCltTableHandler.setTableHeadColumn(model, column[30], 30, 70, SWT.CENTER, false); //cancel/return				
		
		// 숨겨진 컬럼 생성
		CommonCltTableHandler.setTableHeadColumn(model, "", 31, 0, SWT.CENTER, false);
		// Columns 31 to 38 have width 0, so they hold per-row values (vessel, voyage, original
		// POD, class, POR, update flag, plan sequence, reserve flag) that are not shown.
		CommonCltTableHandler.setTableHeadColumn(model, "", 32, 0, SWT.CENTER, false);
		CommonCltTableHandler.setTableHeadColumn(model, "", 33, 0, SWT.CENTER, false);
		CommonCltTableHandler.setTableHeadColumn(model, "", 34, 0, SWT.CENTER, false);
		CommonCltTableHandler.setTableHeadColumn(model, "", 35, 0, SWT.CENTER, false);
		CommonCltTableHandler.setTableHeadColumn(model, "", 36, 0, SWT.CENTER, false);
		CommonCltTableHandler.setTableHeadColumn(model, "", 37, 0, SWT.CENTER, false);
		CommonCltTableHandler.setTableHeadColumn(model, "", 38, 0, SWT.CENTER, false);
		
		// Column 12 is defined after the hidden columns; definitions are by index, so order here
		// does not shift any column.
		CommonCltTableHandler.setTableHeadColumn(model, column[12], 12, 50, SWT.CENTER, false, "S", 5); // 다음POD
		
		// Reserve Date, Reserve Update User
		CommonCltTableHandler.setTableHeadColumn(model, column[39], 39, 60, SWT.CENTER, false, "S", 5); // Reserve Date
		CommonCltTableHandler.setTableHeadColumn(model, column[40], 40, 80, SWT.CENTER, false, "S", 5); // Reserve Update User 
		// Colours are set after every column exists, since they are applied by column index.
		doSetContentfgColor();	
		
		
	}
		
	
	/**
	 *	테이블의 ContentFgColor를 변경하는 메서드
	 */	
	private void doSetContentfgColor(){
		// Sets a red foreground at row 0 of each listed column; columns 9, 16 to 19, 26 and 29 to
		// 40 are not in the list.
		model.doSetContentfgColor(4, 0, CColor.getRed());
		model.doSetContentfgColor(5, 0, CColor.getRed());
		model.doSetContentfgColor(6, 0, CColor.getRed());
		model.doSetContentfgColor(7, 0, CColor.getRed());
		model.doSetContentfgColor(8, 0, CColor.getRed());
		model.doSetContentfgColor(10, 0, CColor.getRed());
		model.doSetContentfgColor(11, 0, CColor.getRed());
		model.doSetContentfgColor(13, 0, CColor.getRed());
		model.doSetContentfgColor(14, 0, CColor.getRed());
		model.doSetContentfgColor(15, 0, CColor.getRed());
		
		model.doSetContentfgColor(20, 0, CColor.getRed());
		model.doSetContentfgColor(21, 0, CColor.getRed());
		model.doSetContentfgColor(22, 0, CColor.getRed());
		model.doSetContentfgColor(23, 0,  CColor.getRed());
		model.doSetContentfgColor(24, 0, CColor.getRed());
		model.doSetContentfgColor(25, 0, CColor.getRed());
		model.doSetContentfgColor(27, 0, CColor.getRed());
		model.doSetContentfgColor(28, 0, CColor.getRed());
		
		model.doSetContentfgColor(12, 0, CColor.getRed());
	}
		

	/**
	 *	선택된 Vessel/Voyage 기준으로 Combo 항목들을 세팅하기 위한 메서드
	 */
	private void setCombo(TableCombo combo, String sqlType, int gubun) {
		// A null combo is ignored, which keeps the vessel-change override from failing if it runs
		// before the combos exist.
		if( combo == null ) return;
		
		// Items are cleared first, so with no voyage selected the combo is left empty rather than
		// showing the previous voyage's values.
		combo.removeAll();
		HashMap<String,String> arg = new HashMap<String,String>();
		arg.put("sqlType", sqlType);
		
		VoyageDomain voyDom = vvdCombo.getVvd();
		if( voyDom != null ) {
			arg.put("voyVessel", voyDom.getVessel());
			arg.put("voyVoyage", voyDom.getVoyage());
			// The query type and gubun number are passed to the common combo handler together with
			// vessel and voyage; this class does not interpret them.
			CommonComboHandler.setComboItem(combo,arg,gubun);
		}
	}

	
	/**
	 *	Code table로 관리하는 Combo box 코드값을 setting하는 메소드
	 */
	private void setCodeComboList(){
		// set code combo
		List<CommonComboDataDomain> fmList = CodeCache.getCodeList("FULL_EMPTY");
		
		// Only names are added to Full/Empty; the code is taken back later as the text before ":"
		// via getTextBeforeSpliter.
		for(CommonComboDataDomain domain : fmList){
			cbxFm.add(domain.getCdCodeName());
		}
		
		
		List<CommonComboDataDomain> typeList = CodeCache.getCodeList("CONTAINER_TYPE");
		
		for( CommonComboDataDomain domain : typeList ) {
			// The false argument is passed to addItem with every item; type, commodity and class
			// combos are filled the same way.
			cbxType.addItem(new String[]{domain.getCdCode(),domain.getCdName()},false);
		}
		
		List<CommonComboDataDomain> commList = CodeCache.getCodeList("COMMODITY");
		
		for( CommonComboDataDomain domain : commList ) {
			cbxComm.addItem(new String[]{domain.getCdCode(),domain.getCdName()},false);
		}
		
		List<CommonComboDataDomain> classList = CodeCache.getCodeList("CLASS_CODE");
		
		for( CommonComboDataDomain domain : classList ) {
			cbxClass.addItem(new String[]{domain.getCdCode(),domain.getCdName()},false);
		}
	}


	/**
	 *	화면 안의 다양한 Action 이벤트를 설정하는 메서드
	 *
	 *	1. [All Select] 체크 Box
	 *	2. [All Select] 체크 해제
	 *	3. [L-Check] CNTR No를 비교하고 중복시 빨간색으로 표시
	 *	4. [V-Check] 해당 Vessel MR과 List conform check
	 */
	private void createControlListener() {
		// table right click
		table.addMouseListener(new MouseAdapter() {
            // The table mouse listener reacts only on release of button 3 and only when the last
            // selected cell is in the container-number column.
            public void mouseUp(final MouseEvent e) {
            	
            	if (e.button == 3) { // right click
            		//Right Click한 Cell의 좌표
        			if(selectedCol == 3) {
        				// getSortAt returns the cell's position as "x/y" after sorting; splitting
        				// and parsing it, for example "3/7" gives column 3, row 7, reads the value
        				// from the model's original content, so the right container opens even
        				// when the grid is sorted.
        				String position = model.getSortAt(selectedCol, selectedRow);
        				
        				String [] xy = position.split("/");
        				String contNo = (String) model.doGetInitContentAt(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
        				
        				// An empty cell still opens the detail view; only null is skipped.
        				if (contNo != null) {
        					MessageHandler.openContainerDetail(contNo,"Y");
        				}
            		}            		
            	}
            }
        });
		
		// multi selection value cell event
		table.addCellSelectionListener(new CltTableCellSelectionAdapter() {

			@Override
			public void cellSelected(final int col, final int row, final int statemask) {
					// Cell selections are stored, not acted on; the right-click handler reads them
					// later.
					selectedCol = col;
					selectedRow = row;
			}
			
		});
		
		/**
		 *	[Operator] Enter 키 클릭시 해당 Commodity Combo Field로 Focus 전환
		 */
		cbxOper.addKeyListener(new KeyAdapter() {
			public void keyPressed(final KeyEvent e) {
				// Enter on either keyboard moves focus along the chain operator, commodity,
				// Full/Empty, POD, type, class, then the Except check box.
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) { 
        	          cbxComm.setFocus();
                  }
			}
		});
		
		/**
		 *	[Commodity] Enter 키 클릭시 해당 [Full/Empty] Combo Field로 Focus 전환
		 */
		cbxComm.addKeyListener(new KeyAdapter() {
			public void keyPressed(final KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) { 
        	          cbxFm.setFocus();
                  }
			}
		});
		
		/**
		 *	[Full/Empty] Enter 키 클릭시 해당 POD Combo Field로 Focus 전환
		 */
		cbxFm.addKeyListener(new KeyAdapter() {
			public void keyPressed(final KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) { 
        	          cbxPod.setFocus();
                  }
			}
		});
		
		/**
		 *	[Full/Empty] key event
		 *  입력 focus를 잃을때 실행
		 */
		cbxFm.addFocusListener(new FocusAdapter() {
			public void focusLost(final FocusEvent e) {
				// Uppercase, then keep the part before the first ":" and trim; for example "f :
				// full" becomes "F" before matching it against the combo items.
				String fm = cbxFm.getText().toUpperCase().split(":")[0].trim();
				berthUtil.matchComboItem_spliter(cbxFm, fm, ":");
			}
		});
		

		/**
		 *	[POD] Enter 키 클릭시 해당 Type Combo Field로 Focus 전환
		 */
		cbxPod.addKeyListener(new KeyAdapter(){
			public void keyPressed(final KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) { 
        	          cbxType.setFocus();
                  }
			}
		});
		
		/**
		 *	[Type] Enter 키 클릭시 해당 [CLASS] Combo Field로 Focus 전환
		 */
		cbxType.addKeyListener(new KeyAdapter() {
			public void keyPressed(final KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) { 
        	          cbxClass.setFocus();
                  }
			}
		});
		
		/**
		 *	[CLASS] Enter 키 클릭시 해당 [Except] Checkbox로 Focus 전환
		 */
		cbxClass.addKeyListener(new KeyAdapter() {
			public void keyPressed(final KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) { 
        	          btnRtnCancel.setFocus();
                  }
			}
		});
		
		/**
		 *	[All Select] 버튼을 클릭시 -> 현재 리스트 전체 체크박스 선택
		 *							-> 현재 리스트 체크 해제
		 */
		btnSelectAll.addMouseListener(new MouseAdapter() {
			public void mouseDown(final MouseEvent e){
				// mouseDown fires before the check box toggles, so an unchecked box here means the
				// user is checking it, and every row is then set to checked.
				if (!btnSelectAll.getSelection()) {					
					// All Select
					setSelectCheck(true);					
				} else {	
					// Cencel Select All
					setSelectCheck(false);
				}
			}
		});
		
		/**
		 *	[L-Check] 버튼을 클릭시 데이터 리스트의 컨테이너 넘버를 비교하여 
		 *	같은 컨테이너 넘버를 빨간색으로 표시
		 */
		btnLCheck.addMouseListener(new MouseAdapter() {
			public void mouseDown(final MouseEvent e){

				// Runs only when there is at least one data row; otherwise the button does nothing
				// and the grid is not redrawn.
				if(CommonCltTableHandler.getTotalRowCount(model) - CommonCltTableHandler.getFixedHeaderRowCnt(model) > 0){
					// The loops stop before the data row count (total minus the fixed header rows)
					// and read the data index i directly, while the colouring adds getFixedHeaderRowCnt to get the display
					// row. Every container number that appears twice or more is painted with
					// errColor in column 3. The loops compare every pair of rows, so the work
					// grows with the square of the row count.
					for(int i = 0; i < CommonCltTableHandler.getTotalRowCount(model) - CommonCltTableHandler.getFixedHeaderRowCnt(model); i++){
						// Reads the container number by data row index from column 3, the same
						// column the right-click handler and delete use.
						String contno = (String) CommonCltTableHandler.getText(model, 3, i);
						
						for(int j = i + 1; j < CommonCltTableHandler.getTotalRowCount(model) - CommonCltTableHandler.getFixedHeaderRowCnt(model); j++){
							// The number is compared as exact text, so "ABCU1234567" and
							// "abcu1234567" count as different.
							if(contno.equals(CommonCltTableHandler.getText(model, 3, j))){
								model.doSetContentColor(3, i+CommonCltTableHandler.getFixedHeaderRowCnt(model), errColor);
								model.doSetContentColor(3, j+CommonCltTableHandler.getFixedHeaderRowCnt(model), errColor);
							}
						}
					}
					// One redraw after all colouring, rather than per cell, shows every duplicate
					// at once.
					CommonCltTableHandler.redraw(table, model);
				}
			}
		});
		
		/**
		 *	[V-Check] 버튼을 클릭시 해당 Vessel MR과 List conform check를 함
		 */
		btnVCheck.addMouseListener(new MouseAdapter() {
			public void mouseDown(final MouseEvent e){
				VoyageDomain voyDom = vvdCombo.getVvd();
				// Without a voyage, message MSG008 is shown and focus moves back to the
				// vessel/voyage selector.
				if( voyDom == null ) {
					MessageDomain msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("MSG008");
					MessageDialog.openInformation(display.getActiveShell(),msgDomain.getMsgTitle() , msgDomain.getMsgContent());
					vvdCombo.setFocus();
				} else {					
					// Only vessel and voyage are sent to the check dialog; the header filters and
					// grid rows are not passed.
					ColdltManagementDomain coldltManagementDomain = new ColdltManagementDomain();
					coldltManagementDomain.setEtvCcllVessel(voyDom.getVessel());
					coldltManagementDomain.setEtvCcllVoyage(voyDom.getVoyage());
					
					IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
					new VslDuplicateCheckDialogView(window.getShell()).open(coldltManagementDomain);
				}
			}
		});
		
	}
	
	
	/**
	 *	All Select 버튼 클릭시
	 *	리스트 안의 체크박스 전체 체크 / 해제
	 */
	private void setSelectCheck(Boolean flag) {
		// Writes the flag to the check column for each index from 0 up to the model's total row
		// count.
		for(int i = 0; i < CommonCltTableHandler.getTotalRowCount(model); i++){
			CommonCltTableHandler.setText(model, 1, i, flag);  //체크
		}
		// Redraws the table directly; the model already holds the new check values.
		table.redraw();	
	}
	
	
	/**
	 * Clears the grid, validates the size filter, builds the search domain from the header
	 * widgets, queries the service and hands the rows to searchCllListResult; save and delete call
	 * it afterwards to refresh.
	 */
	public void searchCllList(IWorkbenchWindow window) {
		// The grid is cleared before validation, so a failed size check or an empty result leaves
		// an empty grid.
		CommonCltTableHandler.setInitialize(table, model);
		CommonProgressBar progress = new CommonProgressBar(display);
		progress.open();
		try{
			// input search validation
			ShipUtilityValidate haedValid = new ShipUtilityValidate(vvdCombo, window);
			String sizeOption = haedValid.checkSizeOption(btnSize20, btnSize40, btnSize40HC, btnSize45);
			// A size error returns inside the try, so the finally block still closes the progress
			// bar.
			if ("ERROR".equals(sizeOption)) return;
			
			ColdltManagementDomain searchDomain = new ColdltManagementDomain();
			
			// Set search screen parameters 
			VoyageDomain voyDom = vvdCombo.getVvd();
			// With no voyage, vessel and voyage are left unset and the search runs without them.
			if( voyDom != null ) {
				searchDomain.setEtvCcllVessel(voyDom.getVessel());
				searchDomain.setEtvCcllVoyage(voyDom.getVoyage());
			}
			
			// The POD, operator, commodity, class and type filters are sent as raw combo text,
			// including empty text when nothing is chosen.
			searchDomain.setEtvCcllDchgportList(cbxPod.getText());
			
			// Full/Empty is filtered only when an item is selected from the list; typed text with
			// no selected item sends no filter.
			if(cbxFm.getSelectionIndex() != -1)
				searchDomain.setEvtCcllFullempt(berthUtil.getTextBeforeSpliter(cbxFm.getText(), ":"));
			
			searchDomain.setEtvCcllVsloperList(cbxOper.getText());
			searchDomain.setEtvCcllContcommList(cbxComm.getText());			
			searchDomain.setEtvCcllClassList(cbxClass.getText());
			
			searchDomain.setEtvCcllConttypeList(cbxType.getText());
			searchDomain.setEtvCcllContiso(sizeOption);
			
			// Unchecked Except leaves the cancel/return filter unset rather than sending another
			// value.
			if(btnRtnCancel.getSelection()) {
				searchDomain.setEtvCcllCancelreturn("C");
			}
			if(!"".equals(contNoList.getText().trim())){
				// Container numbers are split on "\r\n" (a multi-line SWT Text control on Windows)
				// or a bare "\n". Lines are not trimmed, and empty lines are kept.
				String[] contList = contNoList.getText().toUpperCase().split("\r?\n");
				searchDomain.setContNoList(contList);
			}
			
			// The service is looked up from the application context by bean name on every search.
			ColdltManagementControl rmiService = (ColdltManagementControl) ContextFactory.getInstance().ctx.getBean("coldltManagementService");
			
			ArrayList<ColdltManagementDomain> results = rmiService.getColdltManagementList(searchDomain);
                       
			// The progress bar is passed on so row filling can advance it; it is closed here in
			// finally, not by the callee.
			this.searchCllListResult(results, progress, window);
		} catch(Exception e){
			// Any failure, including from row filling, is printed and shown as an "ERROR" message
			// instead of being rethrown.
			e.printStackTrace();
			MessageHandler.openMessage("ERROR", e.getMessage(),"ERROR");
		} finally {
			progress.close();
		}
	}
	
	
	// Insert Row Data
	public void saveCllList(IWorkbenchWindow window){
	
		// Checks the voyage, checks column 3 for duplicates, lets OutboundListOfferer build the
		// rows to save, saves them, generates default ship job queues, then searches again.
		VoyageDomain voyDom = vvdCombo.getVvd();
		if( voyDom == null ) {
			MessageHandler.openMessage("WB029");
			return;
		}		
	
		ShipUtilityColumnValidate colValidate = new ShipUtilityColumnValidate(vvdCombo, window);
		
		// check duplicate
		if (!colValidate.checkGridDuplication(3, table, 1)) return;
		
		// The total of 500 is a fixed scale; the bar jumps to 490 after the save and queue
		// generation succeed.
		CommonProgressBar progress = new CommonProgressBar(display, "PP002");		
		progress.open();
		progress.setTotalSize(500);
		
		try{		
			ColdltManagementControl rmiService = (ColdltManagementControl) ContextFactory.getInstance().ctx.getBean("coldltManagementService");
			OutboundListOfferer offerer = new OutboundListOfferer(vvdCombo, window);			
			// Validation and collection of the rows to save happen in OutboundListOfferer; a null
			// or empty list means nothing is saved and no message is shown here.
			List<ColdltManagementDomain> saveList = offerer.checkOutboundDataValidation(table);	
			if(saveList == null || saveList.size() == 0) return;
			
			// Save
			String vessel = vvdCombo.getVvd().getVessel();
			String voyage = vvdCombo.getVvd().getVoyage();
			// Vessel and voyage are read again from the selector and passed along with the list.
			rmiService.saveOutboundList(saveList, vessel, voyage);
			
			// generate Shipping Job
			VesselDataManager.getInstance().generateDefaultShipJobQueues(vessel, voyage);
						
			// Queue generation runs only after saveOutboundList returns without an exception.
			progress.setSelection(490);
			MessageHandler.openMessage("IN003"); //Data has been saved successfully.
			// This search opens its own progress bar while this method's bar stays open until the
			// finally block.
			searchCllList(window);
			
		} catch(Exception e){
			// Failures show the exception's string form in a warning dialog; the grid is not
			// searched again.
			MessageDialog.openWarning(display.getActiveShell(), "ERROR", e.fillInStackTrace().toString());
			e.printStackTrace();
		} finally{
			progress.close();		
		}				
	}	
	

	/**
	 *	Row 삭제 기능
	 */
	public void deleteCllList(IWorkbenchWindow window){
		// Deletes checked rows one call at a time after the voyage and work-start checks, then
		// searches again so the grid reflects the deletions.
		VoyageDomain voyDom = vvdCombo.getVvd();
		if( voyDom == null ) {
			MessageHandler.openMessage("WB029"); // VVD is not selected
			return;
		}
		
		// 전체 또는 일부 Row만 선택하여 삭제 기능을 제공한다.
		ShipUtilityValidate headValidate = new ShipUtilityValidate(vvdCombo, window);
		// VSL WorkStart Check
		if (!headValidate.checkWorkStart("L")) return;
		
		// Created outside the try but opened inside it, so finally closes it even if opening
		// fails.
		CommonProgressBar progress = new CommonProgressBar(display, "PP001");
		
		try{
			progress.open();
			String vessel = vvdCombo.getVvd().getVessel();
			String voyage = vvdCombo.getVvd().getVoyage();
			
			ArrayList<ColdltManagementDomain> delList = new ArrayList<ColdltManagementDomain>();
			
			// Data rows are the total minus the fixed header rows; rowIdx then counts data rows
			// from 0.
			int totalCnt = CommonCltTableHandler.getTotalRowCount(model) - CommonCltTableHandler.getFixedHeaderRowCnt(model);
			for(int rowIdx=0; rowIdx<totalCnt; rowIdx++) {	
				// Column 1 holds a Boolean check value; only checked rows are collected.
				if((Boolean) CommonCltTableHandler.getText(model, 1 , rowIdx)){
					ColdltManagementDomain deleteDomain = new ColdltManagementDomain();					
					deleteDomain.setEtvCcllVessel(vessel);
					deleteDomain.setEtvCcllVoyage(voyage);
					// Each delete is keyed by vessel, voyage, container number (column 3) and
					// operator (column 4) as currently shown in the grid.
					deleteDomain.setEtvCcllContno((String) CommonCltTableHandler.getText(model, 3 , rowIdx));
					deleteDomain.setEtvCcllVsloper((String) CommonCltTableHandler.getText(model, 4 , rowIdx));					
					delList.add(deleteDomain);
				}
			}
			
			// 삭제할 Data가 없을 경우
			if(delList.size() == 0){
				// With nothing checked, WN006 is shown and the method returns; finally still
				// closes the progress bar.
				MessageHandler.openMessage(window, "WN006");
				return;
			}
			
			if(delList.size() > 0) {
				progress.setTotalSize(delList.size());
				ColdltManagementControl rmiService = (ColdltManagementControl) ContextFactory.getInstance().ctx.getBean("coldltManagementService");
				
				// Deletes are sent one by one; if one throws, earlier deletes have already been
				// sent, later ones are skipped, and the grid is not searched again.
				for(int i=0; i<delList.size(); i++){
					ColdltManagementDomain delDomain = delList.get(i);
					// Progress is set to the index before the increment, so the bar ends at size
					// minus 1.
					rmiService.deleteEtvColdltCont(delDomain);
					progress.setSelection(i);
				}		
				
			}
			//Data has been deleted successfully.
			MessageHandler.openMessage("IN004"); 
			
			// The refresh runs only after every delete call returns.
			searchCllList(window);
			
		} catch(Exception e){
			// Errors here are shown as a "WARN" message with the exception text.
			MessageHandler.openMessage(window, e.toString(), "WARN");
		} finally{
			progress.close();
		}
	}
	
	
	/**
	 * Builds the same filter domain as the search, minus the container-number list, and opens the
	 * common pivot summary with the server's summary rows.
	 */
	public void showSummaryView(IWorkbenchWindow window){
		// Unlike searchCllList, this checks for a voyage first and stops with WB029 if none is
		// selected.
		VoyageDomain voyDom = vvdCombo.getVvd();
		if( voyDom == null ) {
			MessageHandler.openMessage("WB029");
			return;
		}
		ColdltManagementDomain domain = new ColdltManagementDomain();
		
		ShipUtilityValidate validate = new ShipUtilityValidate(vvdCombo, window);
		// A size error stops the summary silently here; any message comes from checkSizeOption.
		String xSizeOption = validate.checkSizeOption(btnSize20, btnSize40, btnSize40HC, btnSize45);
		if ("ERROR".equals(xSizeOption)) return;
		
		String voyage = vvdCombo.getVvd().getVoyage();
		domain.setEtvCcllVessel(vvdCombo.getVvd().getVessel());
		domain.setEtvCcllVoyage(voyage);
		domain.setEtvCcllDchgportList(cbxPod.getText());		
		
		// Full/Empty goes through setEtvCcllFullempt here, while searchCllList calls
		// setEvtCcllFullempt.
		if(cbxFm.getSelectionIndex() != -1)
			domain.setEtvCcllFullempt(berthUtil.getTextBeforeSpliter(cbxFm.getText(), ":"));
		
		domain.setEtvCcllVsloperList(cbxOper.getText());
		domain.setEtvCcllContcommList(cbxComm.getText());		
		domain.setEtvCcllClassList(cbxClass.getText());		
		domain.setEtvCcllConttypeList(cbxType.getText());
		
		if(btnRtnCancel.getSelection()){
			domain.setEtvCcllCancelreturn("C");
		}
		
		domain.setEtvCcllContiso(xSizeOption);
		
		// The summary rows come as CommonContainerMasterDomain so the shared pivot view can
		// display them.
		GeneralMenuHandler.openCommonPivotSummary(createPivotData(domain));
		
	}
	
	
	/**
	 * Outbound Container List 조회
	 */
	private void searchCllListResult(ArrayList<ColdltManagementDomain> results
			                        , CommonProgressBar progress
			                        , IWorkbenchWindow window) throws Exception {
		// An empty or null result returns before the grid is touched; the caller has already
		// cleared it.
		if(results == null || results.size() == 0) return;
		progress.setTotalSize(results.size());
		// The grid is reinitialised again, then reconfigured with combo lists so the operator,
		// class, status and POD columns offer choices when edited.
		CommonCltTableHandler.setInitialize(table, model);
		// grid column value setting
		HashMap<Integer, String[]> comboMap = new HashMap<Integer, String[]>();	 
		// Columns 10, 11 and 12 (POD, POR and next POD) all share the POD list.
		comboMap.put(4, shipControls.getArrayOperator());	//operator
		comboMap.put(6, shipControls.getArrayExportClass());
		comboMap.put(7, shipControls.getArrayStatus());
		comboMap.put(10, shipControls.getArrayPod());	//POD	
		comboMap.put(11, shipControls.getArrayPod());
		comboMap.put(12, shipControls.getArrayPod());
		
		CommonCltTableHandler.setTableConfig(model, 41, ObCllColIdx.CHECKBOX_COLS, ObCllColIdx.COMBO_COLS, comboMap);
		
		ShipUtilityColumnValidate colValid = new ShipUtilityColumnValidate(vvdCombo, window);
		// The row count is set before filling so each setText below lands on an existing row.
		CommonCltTableHandler.setTotalRowCnt(model, results.size(), true);
		
		for(int rowIdx=0; rowIdx< results.size(); rowIdx++) {
			
			ColdltManagementDomain cllDomain = results.get(rowIdx);
			
			// 0 순번
			CommonCltTableHandler.setText(model, 0, rowIdx, String.valueOf(rowIdx + 1)); // set seq number
			// 1 체크
			CommonCltTableHandler.setText(model, 1, rowIdx, false); 
			
			// 2 Received date
			CommonCltTableHandler.setText(model, 2, rowIdx, NullChecker.fixNullString(cllDomain.getEtvCcllRecvdate()));
		
			// 3 CNTR No
			String contNo = NullChecker.fixNullString(cllDomain.getEtvCcllContno());
			// An empty container number gets red and white colours so missing numbers stand out; a
			// filled one gets a pale yellow colour (253, 249, 172).
			if("".equals(contNo)){
				CommonCltTableHandler.setText(model, 3, rowIdx, contNo, SWTResourceManager.getColor(SWT.COLOR_RED), null,  SWTResourceManager.getColor(SWT.COLOR_WHITE));					
			} else {
				CommonCltTableHandler.setText(model, 3, rowIdx, contNo, SWTResourceManager.getColor(253, 249, 172));
			}
			
			// 4 Operator
			String oper = NullChecker.fixNullString(cllDomain.getEtvCcllVsloper());
			CommonCltTableHandler.setText(model, 4, rowIdx, NullChecker.fixNullString(oper));			
			// The server supplies a colour value per operator and per POD, which setColumnColor
			// applies to the cell.
			shipControls.setColumnColor(4, rowIdx, model, NullChecker.fixNullString(cllDomain.getOperatorColor()));

			// 5 ISO
			String iso = NullChecker.fixNullString(cllDomain.getEtvCcllContiso());
			CommonCltTableHandler.setText(model, 5, rowIdx, NullChecker.fixNullString(iso));
			
			// 6 Class
			String classStr = NullChecker.fixNullString(cllDomain.getEtvCcllClass());
			CommonCltTableHandler.setText(model, 6, rowIdx, NullChecker.fixNullString(classStr));   
			
			// 7 Full/Empty
			CommonCltTableHandler.setText(model, 7, rowIdx, NullChecker.fixNullString(cllDomain.getEtvCcllFullempt()));  //Full / Empty 
			
			// 8 Tot.Wgt
			CommonCltTableHandler.setText(model, 8, rowIdx, NumberUtil.kg2Ton(cllDomain.getEtvCcllGroswght()));	
			
			// 10 POD
			String podStr = NullChecker.fixNullString(cllDomain.getEtvCcllDchgport());
			CommonCltTableHandler.setText(model, 10, rowIdx, podStr);     //POD 
			shipControls.setColumnColor(10, rowIdx, model, NullChecker.fixNullString(cllDomain.getPodColor()));
			
			// 11 POR
			CommonCltTableHandler.setText(model, 11, rowIdx, NullChecker.fixNullString(cllDomain.getVspShpPor()));			
			
			// 12 Next POD
			CommonCltTableHandler.setText(model, 12, rowIdx, NullChecker.fixNullString(cllDomain.getEtvCcllNextport()));
			
			// 13 DEST
			CommonCltTableHandler.setText(model, 13, rowIdx, NullChecker.fixNullString(cllDomain.getEtvCcllDestport()));
						
			// 14 Temp
			CommonCltTableHandler.setText(model, 14, rowIdx, NullChecker.fixNullString(cllDomain.getEtvCcllTmprcont()));
			
			// 15 Seal
			CommonCltTableHandler.setText(model, 15, rowIdx, NullChecker.fixNullString(cllDomain.getEtvCcllSealno()));
			
			// 16 IMDG Class			
			CommonCltTableHandler.setText(model, 16, rowIdx, NullChecker.fixNullString(cllDomain.getEtvCcllDngrimdg()));
			
			// 17 UN No			
			CommonCltTableHandler.setText(model, 17, rowIdx, NullChecker.fixNullString(cllDomain.getEtvCcllDngrunno()));
			
			// 18 CC
			String comm = NullChecker.fixNullString(cllDomain.getEtvCcllContcomm());
			// Commodity and type are shown as images chosen by code, not as text.
			shipControls.setCommodityImage(model, 18, rowIdx, comm);
			
			// 19 TY
			String contType = NullChecker.fixNullString(cllDomain.getEtvCcllConttype());
			shipControls.setContTypeImage(model, 19, rowIdx, contType);
			
			// 20 OvL
			CommonCltTableHandler.setText(model, 20, rowIdx, NullChecker.fixNullString(cllDomain.getEtvCcllOverleng()));
			
			// 21 OvW
			CommonCltTableHandler.setText(model, 21, rowIdx, NullChecker.fixNullString(cllDomain.getEtvCcllOverwidh()));
			
			// 22 OvH
			CommonCltTableHandler.setText(model, 22, rowIdx, NullChecker.fixNullString(cllDomain.getEtvCcllOverhigh()));
			
			// 23 CCT
			if("Y".equals(NullChecker.fixNullString(cllDomain.getEtvCcllCutoff()))){
				// Columns 23 to 25 are check boxes set to true only when the server value is
				// exactly "Y"; null or any other value gives false.
				CommonCltTableHandler.setText(model, 23, rowIdx, true);
			} else {
				CommonCltTableHandler.setText(model, 23, rowIdx, false);
			}
			
			// 24 Ship Direct
			if("Y".equals(NullChecker.fixNullString(cllDomain.getEtvCcllDirectload()))){
				CommonCltTableHandler.setText(model, 24, rowIdx, true);
			} else {
				CommonCltTableHandler.setText(model, 24, rowIdx, false);
			}	
			
			// 25 Reserved
			if("Y".equals(NullChecker.fixNullString(cllDomain.getEtvCcllReserved()))){
				CommonCltTableHandler.setText(model, 25, rowIdx, true);
			} else {
				CommonCltTableHandler.setText(model, 25, rowIdx, false);
			}
			
			
			// 26 Status
			CommonCltTableHandler.setText(model, 26, rowIdx, "");
			
			// 27 Remark
			CommonCltTableHandler.setText(model, 27, rowIdx, NullChecker.fixNullString(cllDomain.getEtvCcllContrmks()));
			
			// 28 Booking
			CommonCltTableHandler.setText(model, 28, rowIdx, NullChecker.fixNullString(cllDomain.getEtvCcllBooking()));
			
			// 29 Hold		
			CommonCltTableHandler.setText(model, 29, rowIdx, NullChecker.fixNullString(cllDomain.getHold()));
			
			// 30 Cancel / Return
			CommonCltTableHandler.setText(model, 30, rowIdx, NullChecker.fixNullString(cllDomain.getEtvCcllCancelreturn()));		
				
			// Hidden column
			// 31 vessel, 32 voyage, 33 POD, 34 Class, 35 POR
			CommonCltTableHandler.setText(model, 31, rowIdx, NullChecker.fixNullString(cllDomain.getEtvCcllVessel()));
			// Columns 33 and 34 store the POD and class as loaded, alongside the editable columns
			// 10 and 6.
			CommonCltTableHandler.setText(model, 32, rowIdx, NullChecker.fixNullString(cllDomain.getEtvCcllVoyage()));
			CommonCltTableHandler.setText(model, 33, rowIdx, NullChecker.fixNullString(podStr));
			CommonCltTableHandler.setText(model, 34, rowIdx, NullChecker.fixNullString(classStr));
			CommonCltTableHandler.setText(model, 35, rowIdx, NullChecker.fixNullString(cllDomain.getVspShpPor()));
			// 36 데이터 수정 유무
			CommonCltTableHandler.setText(model, 36, rowIdx, NullChecker.fixNullString(cllDomain.getUpdateChk()));		
			// 37 PLAN_SEQ
			CommonCltTableHandler.setText(model, 37, rowIdx, NullChecker.fixNullString(cllDomain.getVspShpPlanseq()));			
			
			// 38 reserveYN	
			CommonCltTableHandler.setText(model, 38, rowIdx, cllDomain.getEtvCcllReserved());	
			
			// 39 reserveDt
			CommonCltTableHandler.setText(model, 39, rowIdx, cllDomain.getReservedUpdDt());
			
			// 40 reserveUser
			CommonCltTableHandler.setText(model, 40, rowIdx, cllDomain.getReserveUpdUsrId());	
			
			// Column 26 (Status) was just set to empty; the validations below receive it as the
			// column to report errors into.
			int errColumn = 26;
		
			// Check Continer No			
    		ContainerUtil.getDigitContainerNoCheck(contNo);  
    		// Check ISO    		
    		if (colValid.checkIso(5, rowIdx, errColumn, model, iso))
    			// Check Pre-ISO
    			colValid.checkPreIso(5, rowIdx, errColumn, model, contNo, iso);
    		// Check Operator
    		colValid.checkOperator(4, rowIdx, errColumn, model, oper);
    		// For class "OT" the POD and next-POD checks are skipped; ISO, operator and
    		// temperature are checked for every row.
    		if (!"OT".equals(classStr)){
    			// Check Pod
        		colValid.checkPod(10, rowIdx, errColumn, model, podStr);
        		//Check Npod
        		colValid.checkNpod(12, rowIdx, errColumn, model, cllDomain.getEtvCcllNextport());
    		}
    		// Check Temperature
    		colValid.checkTempIso(14, rowIdx, model, cllDomain.getEtvCcllTmprcont(), iso);
			
			// Progress advances per row, reaching size minus 1 on the last row.
			progress.setSelection(rowIdx);
		}	
		
		// A single redraw after all rows and validations are written.
		CommonCltTableHandler.redraw(table, model);
	}
	
	
	/**
	 *	Outbound Container List의 Summary를 출력하기 위한 데이터를 조회하는 메서드
	 *	공통 PivotTable 함수를 사용하기 위해 CommonContainerMasterDomain을 사용한다.
	 */
	private ArrayList<CommonContainerMasterDomain> createPivotData(ColdltManagementDomain coldltManagementDomain) {
		
		// Looks up the same service bean used by search, save and delete.
		ColdltManagementControl xService  = (ColdltManagementControl) ContextFactory.getInstance().ctx.getBean("coldltManagementService");
		
		// The summary query takes the filter domain built in showSummaryView and returns its rows
		// unchanged.
		return xService.getColdltManagementListSummary(coldltManagementDomain);
	}

}
