/*
 * An Eclipse view that lists the container operators recorded for one vessel and voyage, and edits
 * them through a form below the table. Rows are read from and written to the
 * "berthVesselVoyageService" bean, and the operator choices come from the "berthShipCodeService"
 * bean. Selecting a row copies its cells into the form. Choosing an operator in the combo fills
 * its colors and works out a CCT date and time from the voyage's ETB. Save inserts or updates by
 * operator code and Delete removes by it. Each of these service calls is keyed by the public
 * vessel and voyage fields, so they must be set before Search, Save or Delete run.
 */
package com.evratia.tos.pno.berth.view;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.berth.control.BerthShipCodeControl;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.ContainerOperatorDomain;
import com.evratia.tos.dto.berth.model.OperatorCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.berth.model.VoyageOperatorDomain;
import com.evratia.tos.pno.berth.logic.BerthUtil;
import com.evratia.tos.pno.berth.net.ContextFactory;
import com.evratia.tos.pno.grid.util.CommonIconHandler;
import com.evratia.tos.pno.grid.util.CommonTableHandler;
import com.evratia.tos.pno.rcp.widget.event.DateFormattedKeyAdapter;
import com.evratia.tos.pno.rcp.widget.event.TimeFormattedKeyAdapter;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.util.CommonUtil;
import com.evratia.util.DateTimeUtil;

import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

/**
 * Container Operator 정보를 보여 주기 위한 Viewer
 *
 */
public class ContainerOperatorView  extends ViewPart {

	private Text cctTimeText;
	private Text cctDateText;
	private Text externalOutText;
	private Text externalInText;
	private Text vvdText;
	private Table containerOperatorTable;
	private CLabel backColorLabel;
	private CLabel foreColorLabel;
	private Text initialText;
	private Combo operatorCodeCombo;

	public static final String ID = "com.evratia.view.berth.container.operator";


	/**
	 * Filled in the same order as the combo items by setOperatorCodeCombo, so combo index i and
	 * list index i describe the same operator; the combo selection handler depends on this.
	 */
	private ArrayList<OperatorCodeDomain>operatorList;
	private ArrayList<VoyageOperatorDomain>voyageOperatorList;
	/**
	 * Vessel and voyage form the key for every load, insert, update and delete call; they are set
	 * through setVessel and setVoyage or directly, since the fields are public.
	 */
	public String vessel;
	public String voyage;

	/**
	 * Nine header titles; their order must match the cell indices written in
	 * setContainerOperatorTable and read in the table selection handler.
	 */
	private String[] column;

	private Action newAction;
	private Action deleteAction;
	private Action saveAction;
	private Action searchAction;

	/**
	 * Builds the table, then an eight-column form row, then wires the Enter-key focus chain, the
	 * upper-casing on focus loss, and the handlers that move data between table, combo and form.
	 */
	public void createPartControl(final Composite parent) {
		parent.setLayout(new GridLayout());
		containerOperatorTable = new Table(parent, SWT.FULL_SELECTION);
		GridData gd_containerOperatorTable = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_containerOperatorTable.heightHint = 187;
		gd_containerOperatorTable.widthHint = 567;
		containerOperatorTable.setLayoutData(gd_containerOperatorTable);

		CommonTableHandler.setTableStyle(containerOperatorTable);
		CommonTableHandler.addCopyListener(containerOperatorTable);

		Composite bottomComposite = new Composite(parent, SWT.NONE);
		GridData gd_bottomComposite = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_bottomComposite.widthHint = 928;
		bottomComposite.setLayoutData(gd_bottomComposite);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 8;
		bottomComposite.setLayout(gridLayout);

		operatorCodeCombo = new Combo(bottomComposite, SWT.NONE);
		GridData gd_operatorCodeCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_operatorCodeCombo.widthHint = 300;
		operatorCodeCombo.setLayoutData(gd_operatorCodeCombo);

		// These two labels carry the chosen back and fore colors as their own background; save()
		// reads the colors back from the label backgrounds and turns them into hex strings.
		backColorLabel = new CLabel( bottomComposite, SWT.NONE);
		backColorLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		backColorLabel.setLayoutData(new GridData(80, SWT.DEFAULT));

		foreColorLabel = new CLabel( bottomComposite, SWT.NONE);
		foreColorLabel.setLayoutData(new GridData(80, SWT.DEFAULT));
		foreColorLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Holds at most one character, upper-cased on focus loss.
		initialText = new Text(bottomComposite, SWT.BORDER | SWT.CENTER);
		initialText.setTextLimit(1);
		GridData gd_initialText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_initialText.widthHint = 90;
		initialText.setLayoutData(gd_initialText);

		parent.setLayout(new GridLayout());
		vvdText = new Text(parent, SWT.BORDER | SWT.READ_ONLY);
		vvdText.setLayoutData(new GridData(93, SWT.DEFAULT));

		externalInText = new Text(bottomComposite, SWT.BORDER | SWT.CENTER);
		externalInText.setTextLimit(10);
		GridData gd_externalInText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_externalInText.widthHint = 110;
		externalInText.setLayoutData(gd_externalInText);

		externalOutText = new Text(bottomComposite, SWT.BORDER | SWT.CENTER);
		externalOutText.setTextLimit(10);
		GridData gd_externalOutText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_externalOutText.widthHint = 110;
		externalOutText.setLayoutData(gd_externalOutText);

		cctDateText = new Text(bottomComposite, SWT.BORDER | SWT.CENTER);
		cctDateText.setTextLimit(10);
		GridData gd_cctDateText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_cctDateText.widthHint = 120;
		cctDateText.setLayoutData(gd_cctDateText);

		cctTimeText = new Text(bottomComposite, SWT.BORDER | SWT.CENTER);
		cctTimeText.setTextLimit(5);
		GridData gd_cctTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_cctTimeText.widthHint = 90;
		cctTimeText.setLayoutData(gd_cctTimeText);


		// These adapters are registered before the Enter-key listeners added below, on the same
		// two fields.
		cctDateText.addKeyListener(new DateFormattedKeyAdapter(cctDateText, "-"));
		cctTimeText.addKeyListener(new TimeFormattedKeyAdapter(cctTimeText, ":"));

		// Order matters: the actions must exist before initializeToolBar adds them, and the titles
		// from setColumn must be loaded before createTableColumn uses them.
		createActions();
		initializeToolBar();
		setColumn();
		createTableColumn(containerOperatorTable);
		setOperatorCodeCombo();


		// Clicking the row whose operator is already in the combo reloads the table and clears the
		// form, which works as a toggle. Any other row is copied into the form for editing.
		containerOperatorTable.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				BerthUtil berthUtil = new BerthUtil();
				// 이미 선택된 Opertor의 Default 값이면 Redraw한다.
				if(containerOperatorTable.getSelection()[0].getText(0).equals(berthUtil.getTextBeforeSpliter(operatorCodeCombo.getText(), ":"))){
					setContainerOperatorTable();
					initializeWidget();
				}
				else {
					// The form is filled only after the combo has been matched, because any text
					// change on the combo runs the modify listener that blanks these fields. The
					// combo is then disabled so the row's key cannot be changed while it is being
					// edited.
					berthUtil.matchComboItem_spliter(operatorCodeCombo, containerOperatorTable.getSelection()[0].getText(0), ":");
					operatorCodeCombo.setEnabled(false);
					// Cells 2 and 3 hold colors as cell backgrounds, not text, so the backgrounds
					// are copied onto the labels.
					backColorLabel.setBackground(((TableItem) e.item).getBackground(2));
					foreColorLabel.setBackground(((TableItem) e.item).getBackground(3));
					initialText.setText(((TableItem) e.item).getText(4));
					externalInText.setText(((TableItem) e.item).getText(5));
					externalOutText.setText(((TableItem) e.item).getText(6));
					cctDateText.setText(((TableItem) e.item).getText(7));
					cctTimeText.setText(((TableItem) e.item).getText(8));
				}
			}

		});


		// Escape clears the form and re-enables the combo, leaving the table rows as they are.
		containerOperatorTable.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e) {
				if(e.keyCode == SWT.ESC){
					initializeWidget();
				}
			}
		});

		// Enter moves focus forward through the form: combo, initial, external in, external out,
		// CCT date, and then CCT time.
		operatorCodeCombo.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode ==SWT.KEYPAD_CR){
					initialText.setFocus();
				}
			}
		});

		initialText.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode ==SWT.KEYPAD_CR){
					externalInText.setFocus();
				}
			}
		});
		// External codes are stored upper-cased; clicking Save or Delete moves focus to the table
		// first, so this runs before the value is read.
		externalInText.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				externalInText.setText(externalInText.getText().toUpperCase());
			}
		});

		externalInText.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode ==SWT.KEYPAD_CR){
					externalOutText.setFocus();
				}
			}
		});

		externalOutText.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				externalOutText.setText(externalOutText.getText().toUpperCase());
			}
		});

		externalOutText.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode ==SWT.KEYPAD_CR){
					cctDateText.setFocus();
				}
			}
		});

		cctDateText.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode ==SWT.KEYPAD_CR){
					cctTimeText.setFocus();
				}
			}
		});

		// On a pick or default selection, the text is matched to a combo item by prefix. The
		// operator's colors are then shown, and CCT is derived from the voyage's ETB and the
		// operator's CCT hour.
		operatorCodeCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				operatorCodeCombo.setText(operatorCodeCombo.getText().toUpperCase());
				// The setText inside this call fires the modify listener, which clears the form;
				// the loop below then fills the colors and CCT again.
				getComboSepeDataSelect(operatorCodeCombo);
				String cctOverTime = null;
				String cctDateTime = null;
				//시간 계산을 위해 ETB시간을 구한다.
				BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
				VoyageDomain voyageDomainParameter = new VoyageDomain();
				voyageDomainParameter.setVessel(vessel);
				voyageDomainParameter.setVoyage(voyage);
				// The voyage is looked up again on every selection, so the ETB always reflects the
				// stored voyage.
				VoyageDomain voyageDomain = berthVesselVoyageService.getVsbVoyage(voyageDomainParameter);
				// ETB is the estimated berthing date joined with the trimmed berthing time, and is
				// passed to gapDayTime as its first argument.
				String etb = voyageDomain.getEstber_date()+voyageDomain.getEstber_time().trim();
				// Index i is used both for the combo item and for operatorList, which relies on
				// the two being filled in the same order.
				for ( int i = 0; i < operatorCodeCombo.getItemCount(); ++i ) {
					if(operatorCodeCombo.getText().split(":")[0].trim().equals(operatorCodeCombo.getItem(i).substring(0, operatorCodeCombo.getText().split(":")[0].trim().length())) && !operatorCodeCombo.getText().split(":")[0].trim().equals("")){
						operatorCodeCombo.select(i);
						backColorLabel.setBackground(CColor.hexToRgb(operatorList.get(i).getCdgOperBcolor()));
						foreColorLabel.setBackground(CColor.hexToRgb(operatorList.get(i).getCdgOperFcolor()));
						cctOverTime = operatorList.get(i).getCdgOperCctHour();
						// The CCT hour is padded to a six-character HHMMSS offset: "6" becomes
						// "060000" and "12" becomes "120000". Any other length gives "000000". An
						// empty hour leaves the CCT fields blank.
						if(!cctOverTime.equals("")){
							if(cctOverTime.length() == 1){
								cctOverTime = "0"+cctOverTime+"0000";
							}
							else if(cctOverTime.length() == 2){
								cctOverTime = cctOverTime+"0000";
							}
							else{
								cctOverTime = "000000";
							}
							// The first eight characters of the result fill the date field and the
							// next six fill the time field, each formatted by the helpers below.
							cctDateTime =DateTimeUtil.gapDayTime(etb, cctOverTime, "-");
							cctDateText.setText(getFormattedDate(cctDateTime.substring(0, 8)));
							cctTimeText.setText(getFormattedTime(cctDateTime.substring(8, 14)));
						}

						break;
					}
				}
			}
		});

		// Any change to the combo text, whether typed, selected or set in code, resets both colors
		// to white and clears the other form fields, so the values of the old operator never stay
		// with a new one.
		operatorCodeCombo.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				backColorLabel.setBackground(CColor.getWhite());
				foreColorLabel.setBackground(CColor.getWhite());
				initialText.setText("");
				externalInText.setText("");
				externalOutText.setText("");
				cctDateText.setText("");
				cctTimeText.setText("");
			}
		});

		// Empty text is skipped, so no change is made when nothing was typed.
		initialText.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				if(!initialText.getText().equals(""))
					initialText.setText(initialText.getText().toUpperCase());
			}
		});
	}

	/**
	 * Titles are looked up by key from the configuration file handler; the array has nine slots,
	 * one for each table column.
	 */
	private void setColumn(){
		column = new String[9];
		column[0] = ConfigurationFileHandler.getInstance().getTitleDomain("B033").getShortName();
		column[1] = ConfigurationFileHandler.getInstance().getTitleDomain("B034").getShortName();
		column[2] = ConfigurationFileHandler.getInstance().getTitleDomain("B035").getShortName();
		column[3] = ConfigurationFileHandler.getInstance().getTitleDomain("B036").getShortName();
		column[4] = ConfigurationFileHandler.getInstance().getTitleDomain("B040").getShortName();
		column[5] = ConfigurationFileHandler.getInstance().getTitleDomain("B042").getShortName();
		column[6] = ConfigurationFileHandler.getInstance().getTitleDomain("B043").getShortName();
		column[7] = ConfigurationFileHandler.getInstance().getTitleDomain("B044").getShortName();
		column[8] = ConfigurationFileHandler.getInstance().getTitleDomain("B045").getShortName();
	}

	/**
	 * Widths and alignments are listed in column order; colIndex walks column[0] through
	 * column[8].
	 */
	private void createTableColumn(Table mainTable) {
		int colIndex = 0;

		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 105, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 200, SWT.LEFT, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 85, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 85, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 70, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 75, SWT.CENTER, true, true);

		CommonTableHandler.setTableStyle(mainTable);
		CommonTableHandler.tableSorting(mainTable);
	}

	/**
	 * The toolbar order is Search, New, Save, Delete; the action fields must already be set by
	 * createActions.
	 */
	private void initializeToolBar() {
	    IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(searchAction);
		toolBarManager.add(newAction);
		toolBarManager.add(saveAction);
		toolBarManager.add(deleteAction);
	}

	   /**
	    * Search and New both reload and clear the form, and New also puts focus on the combo. Save
	    * and Delete reload only when they actually change data.
	    */
	   private void createActions() {
			searchAction = new Action("Search") {
				public void run() {
					setContainerOperatorTable();
					initializeWidget();
				}
			};
			CommonIconHandler.setActionIcon(searchAction,1);
			searchAction.setToolTipText("Search Information");

			newAction = new Action("New") {
				public void run() {
					setContainerOperatorTable();
					initializeWidget();
					operatorCodeCombo.setFocus();
				}
			};
			CommonIconHandler.setActionIcon(newAction,2);
			newAction.setToolTipText("Form Initialize");

			saveAction = new Action("Save") {
				public void run() {
					// Moving focus to the table first fires focusLost on the form fields, which
					// upper-cases their text before save() reads it.
					containerOperatorTable.setFocus();
					if(save()){
						setContainerOperatorTable();
						initializeWidget();
					}
				}
			};
			// Save and Delete, unlike Search and New, are passed to the user-group menu handler
			// together with the menu label.
			UserGroupMenuHandler.isEnableFunctionAction("Container &Operator", saveAction);
			CommonIconHandler.setActionIcon(saveAction,4);
			saveAction.setToolTipText("Save Data");

			deleteAction = new Action("Delete") {
				public void run() {
					containerOperatorTable.setFocus();
					// Nothing happens when the combo is empty. Otherwise the upper-cased code
					// before ":" is shown in a confirmation dialog, and the data changes only when
					// that dialog returns true.
					if(!operatorCodeCombo.getText().equals("")){
						String operatorCode = operatorCodeCombo.getText().split(":")[0].trim().toUpperCase();
						boolean isDeleteNode = false;
						isDeleteNode = MessageHandler.openMessageBtnEvent(getSite().getWorkbenchWindow(),"Delete Node", operatorCode + " will be deleted..!","QUESTION");

						if (isDeleteNode) {
							delete();
							setContainerOperatorTable();
							initializeWidget();
						}

					}
				}
			};
			UserGroupMenuHandler.isEnableFunctionAction("Container &Operator", deleteAction);
			CommonIconHandler.setActionIcon(deleteAction,3);
			deleteAction.setToolTipText("Delete Data");
		}

	/**
	 * Container Operator의 정보를 화면에 뿌려준다.
	 */
	public void setContainerOperatorTable(){
		// The table is cleared first, so reloading never duplicates rows.
		containerOperatorTable.removeAll();

		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
	    ContainerOperatorDomain containerOperatorParameterDomain = new ContainerOperatorDomain();

	    containerOperatorParameterDomain.setVsbVoyoVessel(vessel);
	    containerOperatorParameterDomain.setVsbVoyoVoyage(voyage);
	    // A null vessel or voyage shows as "null" here.
	    vvdText.setText(vessel + " " + voyage);

		// Each returned record becomes one row. Cells 2 and 3 are painted from hex colors, and the
		// CCT date and time are shown in dash and colon form. The status line then shows the row
		// count.
		ArrayList<ContainerOperatorDomain>itemList = berthVesselVoyageService.getListContainerOperator(containerOperatorParameterDomain);
		for( ContainerOperatorDomain containerOperator : itemList ){
			TableItem itemData = new TableItem(containerOperatorTable, SWT.BORDER);
			itemData.setText(0, containerOperator.getVsbVoyoOper());
			itemData.setText(1, containerOperator.getCdgOperName());
			itemData.setBackground(2, CColor.hexToRgb(containerOperator.getVsbVoyoBcolor()));
			itemData.setBackground(3, CColor.hexToRgb(containerOperator.getVsbVoyoFcolor()));
			itemData.setText(4, containerOperator.getVsbVoyoOperinit());
			itemData.setText(5, containerOperator.getVsbVoyoExteIn());
			itemData.setText(6, containerOperator.getVsbVoyoExteOut());
			itemData.setText(7, getFormattedDate(containerOperator.getVsbVoyoCctDate()));
			itemData.setText(8, getFormattedTime(containerOperator.getVsbVoyoCctTime()));
		}
		CommonTableHandler.writeStatusLineMessage(containerOperatorTable.getItemCount(), this);
	}

	/**
	 * Container Operator Combo에 Container Operator List를 저장한다.
	 */
	private void setOperatorCodeCombo(){
		// The combo items are rebuilt as "CODE : Name" in the order of operatorList.
		operatorCodeCombo.removeAll();

		BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl)ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
		operatorList = berthShipCodeService.getListOperatorCode();

		for( OperatorCodeDomain operatorCodeDomain : operatorList ){
			operatorCodeCombo.add(operatorCodeDomain.getCdgOperCode() + " : " + operatorCodeDomain.getCdgOperName());
		}
	}

	/**
	 * ContainerOperator Parameter 값을 초기화 한다.
	 */
	private void initializeWidget(){
		// The combo is re-enabled first, because a row selection may have disabled it. Clearing
		// the combo text also runs its modify listener.
		operatorCodeCombo.setEnabled(true);
		operatorCodeCombo.setText("");
		backColorLabel.setBackground(CColor.getWhite());
		foreColorLabel.setBackground(CColor.getWhite());
		initialText.setText("");
		externalInText.setText("");
		externalOutText.setText("");
		cctDateText.setText("");
		cctTimeText.setText("");
	}

	/**
	 * ContainerOperator 정보를 저장한다.
	 *
	 * @return boolean
	 */
	private boolean save(){

		// An empty combo makes this return false with no message. Text that matches no item also
		// returns false, after a warning and a refocus, so only listed operators are saved.
		if (!operatorCodeCombo.getText().trim().equals("")) {
			if(operatorCodeCombo.getSelectionIndex() < 0)
			{
				MessageHandler.openMessageChange("WN000", "#usermsg#", "Select Operation Code!");
				operatorCodeCombo.setFocus();
				return false;
			}
			boolean isNew = true;
			BerthUtil berthUtil = new BerthUtil();

			// The record is new unless some row's code in column 0 equals the combo's code. The
			// choice between insert and update therefore depends on the table showing the current
			// vessel and voyage.
			int itemCount = containerOperatorTable.getItemCount();
			for(int i = 0; i < itemCount; i++){
				if(berthUtil.getTextBeforeSpliter(operatorCodeCombo.getText(), ":").equals(containerOperatorTable.getItem(i).getText(0))){
					isNew = false;
					break;
				}
			}
			VoyageOperatorDomain voyageOperatorDomain = new VoyageOperatorDomain();

			voyageOperatorDomain.setVsbVoyoVessel(vessel);
			voyageOperatorDomain.setVsbVoyoVoyage(voyage);

			voyageOperatorDomain.setVsbVoyoOper(berthUtil.getTextBeforeSpliter(operatorCodeCombo.getText(), ":"));

			// The label backgrounds are read back as RGB and converted to hex strings for storage.
			int backR = backColorLabel.getBackground().getRed();
			int backG = backColorLabel.getBackground().getGreen();
			int backB = backColorLabel.getBackground().getBlue();
			String bColor = CommonUtil.rgbToHex(backR, backG, backB);
			voyageOperatorDomain.setVsbVoyoBcolor(bColor);

			int foreR = foreColorLabel.getBackground().getRed();
			int foreG = foreColorLabel.getBackground().getGreen();
			int foreB = foreColorLabel.getBackground().getBlue();
			String fColor = CommonUtil.rgbToHex(foreR, foreG, foreB);
			voyageOperatorDomain.setVsbVoyoFcolor(fColor);

			voyageOperatorDomain.setVsbVoyoOperinit(initialText.getText());
			voyageOperatorDomain.setVsbVoyoExteIn(externalInText.getText());
			voyageOperatorDomain.setVsbVoyoExteOut(externalOutText.getText());

			// With the separators removed, an eight-digit date plus a four-digit time plus "00"
			// gives 14 characters, and only then are both values stored. A blank time gives
			// 8+0+2=10 characters, so both are stored empty.
			String cctDateTime = berthUtil.getTextWithoutSpliter(cctDateText.getText(), "-") + berthUtil.getTextWithoutSpliter(cctTimeText.getText(), ":") + "00";
			if(cctDateTime.length() == 14){
				voyageOperatorDomain.setVsbVoyoCctDate(berthUtil.getTextWithoutSpliter(cctDateText.getText(), "-"));
				voyageOperatorDomain.setVsbVoyoCctTime(berthUtil.getTextWithoutSpliter(cctTimeText.getText(), ":") + "00");
			}
			else{
				voyageOperatorDomain.setVsbVoyoCctDate("");
				voyageOperatorDomain.setVsbVoyoCctTime("");
			}

			BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
			// Insert or update follows isNew. A true return tells the Save action to reload the
			// table and clear the form.
			if(isNew)
				berthVesselVoyageService.insertVoyageOperator(voyageOperatorDomain);
			else
				berthVesselVoyageService.updateVoyageOperator(voyageOperatorDomain);

			return true;
		}


		return false;
	}

	/**
	 * ContainerOperator Table의 선택된 Row을 삭제한다.
	 */
	private void delete(){
		// The record to delete is keyed by vessel, voyage and the combo code before ":"; with an
		// empty combo, no service call is made. The table is deselected in either case.
		if(!operatorCodeCombo.getText().equals("")){
			BerthUtil berthUtil = new BerthUtil();
			VoyageOperatorDomain voyageOperatorDomain = new VoyageOperatorDomain();

			voyageOperatorDomain.setVsbVoyoVessel(vessel);
			voyageOperatorDomain.setVsbVoyoVoyage(voyage);

			voyageOperatorDomain.setVsbVoyoOper(berthUtil.getTextBeforeSpliter(operatorCodeCombo.getText(), ":"));

			BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
			berthVesselVoyageService.deleteVoyageOperator(voyageOperatorDomain);
		}
		containerOperatorTable.deselectAll();
	}



	/**
	 * ComboData 중 해당 Data를 찾아서 자동으로 Match 시켜주는 Method
	 *
	 * @param combo
	 * @return String
	 */
	private String getComboSepeDataSelect(Combo combo) {

		// Upper-cases the combo text and selects the first item whose code part (text before ":")
		// starts with the typed code. For example, "ms" becomes "MS" and selects the first item
		// whose code begins with "MS".
		String reComboData = "";
		boolean selectCase = false;

		combo.setText(combo.getText().toUpperCase());
		int itemCount = combo.getItemCount();
		for ( int i = 0; i < itemCount; ++i ) {
			// Items whose code part is shorter than the typed code are skipped, so the substring
			// call below stays within bounds.
			if((combo.getItem(i).split(":")[0].trim().length()) >= combo.getText().split(":")[0].trim().length()){
				if(combo.getText().split(":")[0].trim().equals(combo.getItem(i).substring(0, combo.getText().split(":")[0].trim().length())) && !combo.getText().split(":")[0].trim().equals("")){
					combo.select(i);
					selectCase = true;
					break;
				}
			}
		}
		// When nothing matches, including when the typed code is empty, the combo text is cleared;
		// the returned value is then "".
		if (!selectCase) {
			combo.setText("");
		}

		reComboData = combo.getText();
		return reComboData;
	}

	/**
	 * HHMM(SS) 형태의 TIME을 HH:MM 형태로 변환해 준다.
	 *
	 * @param time
	 * @return String
	 */
	private String getFormattedTime(String time){
		String reTime = "";
		// Null input, or input shorter than four characters after trimming, gives "". Otherwise
		// only the first four characters are used, so "143000" is formatted from "1430".
		if(time != null && time.trim().length() >= 4){
			reTime = DateTimeUtil.getTimeTypeStr(time.trim().substring(0, 4),":");
		}
		return reTime;
	}

	/**
	 * YYYYMMDD 형태의 DATE를 YYYY-MM-DD 형태로 변환해 준다.
	 *
	 * @param date
	 * @return String
	 */
	private String getFormattedDate(String date){
		String reDate = "";
		// The length check is done before trimming, so only input that is exactly eight characters
		// is formatted; anything else gives "".
		if(date != null && date.length() == 8){
			reDate = DateTimeUtil.getDayTypeStr(date.trim(), "-");
		}
		return reDate;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public String getVessel() {
		return vessel;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	public String getVoyage() {
		return voyage;
	}

	/**
	 * Every time the view gains focus, the form is cleared and the combo is re-enabled, so any
	 * half-edited values are dropped.
	 */
	public void setFocus() {
		initializeWidget();
	}

	/**
	 * Lets other code reload the rows after changing vessel or voyage, and clears the form in the
	 * same step.
	 */
	public void refreshView() {
		setContainerOperatorTable();
		initializeWidget();
	}
}
