/*
 * Maintains productivity rates per lane and discharge/load code in an Eclipse view: a nine-column
 * entry row of two combos and seven rate fields sits above a table of rows with the same columns.
 * Toolbar actions drive the work: Search loads rows for the current combo codes from the
 * berthShipCodeService bean, New clears the form and reloads, Save normalizes the rates, stores
 * them and updates or appends the table row, and Delete asks the service to delete the selected
 * row's record and then reloads. Selecting a table row copies it into the form and locks the lane
 * combo until New or Escape unlocks it. Combo text is reduced to the trimmed code before ':'
 * before it is sent or compared. setColumn must fill the shared header array before any label or
 * column is built.
 */
package com.evratia.tos.pno.berth.view;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.berth.control.BerthShipCodeControl;
import com.evratia.tos.dto.berth.model.ProductivityDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.berth.logic.BerthUtil;
import com.evratia.tos.pno.berth.net.ContextFactory;
import com.evratia.tos.pno.grid.util.CommonIconHandler;
import com.evratia.tos.pno.grid.util.CommonTableHandler;
import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;
import com.evratia.tos.pno.rcp.widget.event.TextSelectAllEventAdapter;
import com.evratia.tos.ui.commons.CommonComboHandler;

import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

public class VesselProductivityView extends ViewPart {
	/**
	 * Equals the fully qualified class name of this view.
	 */
	public static final String ID = "com.evratia.tos.pno.berth.view.VesselProductivityView"; //$NON-NLS-1$

	/**
	 * Nine-column grid: the first nine children are the header labels and the next nine are the
	 * entry controls, so each control lands under its label; adding or reordering children shifts
	 * this pairing.
	 */
	private Composite insertAreaComposite_1;

	private Label productivityPerHourLabel;
	private Composite compositeTable;
	/**
	 * Cells hold lane, disload, then the seven rates, in the same order as the entry row; save,
	 * delete and row selection read cells by these indexes.
	 */
	private Table prodTable;
	private Text oogText;
	private Text hatchCoverText;
	private Text twindualText;
	private Text dualText;
	private Text tandemText;
	private Text twinText;
	private Text prodText;
	private Combo disloadCombo;
	/**
	 * Disabled while a table row is loaded into the form, so the lane cannot be edited; selectNew
	 * re-enables it.
	 */
	private Combo laneCombo;

	private Action newAction;
	private Action deleteAction;
	private Action saveAction;
	private Action searchAction;
	
	/**
	 * Title domain config var
	 */
	private String[] column;
	
	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
			
		TextSelectAllEventAdapter textSelectAllEventAdapter = new TextSelectAllEventAdapter();
		
		// Must run first: the labels below and createTableColumn index into column, which stays
		// null until this fills it.
		setColumn();
		parent.setLayout(new GridLayout());

		productivityPerHourLabel = new Label(parent, SWT.NONE);
		GridData gd_productivityPerHourLabel = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_productivityPerHourLabel.widthHint = 636;
		productivityPerHourLabel.setLayoutData(gd_productivityPerHourLabel);
		productivityPerHourLabel.setAlignment(SWT.TRAIL);
		productivityPerHourLabel.setText("(Unit : Productivity per hour)"); //$NON-NLS-1$

		insertAreaComposite_1 = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 9;
		insertAreaComposite_1.setLayout(gridLayout);
		
		GridData gd_insertAreaComposite_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_insertAreaComposite_1.heightHint = 46;
		gd_insertAreaComposite_1.widthHint = 651;
		insertAreaComposite_1.setLayoutData(gd_insertAreaComposite_1);
		
		Label vesselLabel = new Label(insertAreaComposite_1, SWT.NONE);
		GridData gd_vesselLabel = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		vesselLabel.setLayoutData(gd_vesselLabel);
		vesselLabel.setText(column[0]);
		
		Label disLoadLabel = new Label(insertAreaComposite_1, SWT.NONE);
		GridData gd_voyageLabel = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		disLoadLabel.setLayoutData(gd_voyageLabel);
		disLoadLabel.setText(column[1]);
		
		Label generalLabel = new Label(insertAreaComposite_1, SWT.NONE);
		generalLabel.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		generalLabel.setText(column[2]);
		
		Label twinLabel = new Label(insertAreaComposite_1, SWT.NONE);
		GridData gd_twinLabel = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		twinLabel.setLayoutData(gd_twinLabel);
		twinLabel.setText(column[3]);
		
		Label tandemLabel = new Label(insertAreaComposite_1, SWT.NONE);
		GridData gd_tandemLabel = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		tandemLabel.setLayoutData(gd_tandemLabel);
		tandemLabel.setText(column[4]);
		
		Label dualLabel = new Label(insertAreaComposite_1, SWT.NONE);
		GridData gd_dualLabel = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		dualLabel.setLayoutData(gd_dualLabel);
		dualLabel.setText(column[5]);
		
		Label twinTandem = new Label(insertAreaComposite_1, SWT.NONE);
		GridData gd_twinTandem = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		twinTandem.setLayoutData(gd_twinTandem);
		twinTandem.setText(column[6]);
		
		Label oog = new Label(insertAreaComposite_1, SWT.NONE);
		GridData gd_oog = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		oog.setLayoutData(gd_oog);
		oog.setText(column[7]);
		
		Label hatchCover = new Label(insertAreaComposite_1, SWT.NONE);
		GridData gd_hatchCover = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		hatchCover.setLayoutData(gd_hatchCover);	
		hatchCover.setText(column[8]);
		
		// The nine entry controls follow in label order: lane, disload, then the seven rate
		// fields.
		laneCombo = new Combo(insertAreaComposite_1, SWT.NONE);
		laneCombo.setLayoutData(new GridData(139, SWT.DEFAULT));
		laneCombo.setVisibleItemCount(10);
		laneCombo.setBackground(SWTResourceManager.getColor(200, 255, 255));
		laneCombo.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// Enter moves focus to the discharge/load combo; the rate fields below continue
				// the same Enter chain field by field.
				if(e.keyCode == SWT.CR| e.keyCode == SWT.KEYPAD_CR) {
					disloadCombo.setFocus();
				}
			}
		});
		// Leaving the combo uppercases its text and snaps it to the first item whose code starts
		// with what was typed, or clears it when none does.
		laneCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(laneCombo);
			}
		});
		
		disloadCombo = new Combo(insertAreaComposite_1, SWT.NONE);
		disloadCombo.setLayoutData(new GridData(89, SWT.DEFAULT));
		// One character holds the single-letter D or L code; disloadComboPressed also limits which
		// keys reach the combo.
		disloadCombo.setTextLimit(1);
		disloadCombo.setVisibleItemCount(3);
		disloadCombo.setBackground(SWTResourceManager.getColor(200, 255, 255));
		disloadCombo.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				disloadComboPressed(e);
			}
		});
		disloadCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(disloadCombo);
			}
		});
		
		// Each rate field repeats this setup: a two-character limit, the shared select-all focus
		// adapter, a NumberFormattedKeyAdapter and an Enter handler that moves focus on.
		prodText = new Text(insertAreaComposite_1, SWT.CENTER | SWT.BORDER);
		prodText.setTextLimit(2);
		prodText.addFocusListener(textSelectAllEventAdapter);
		prodText.addKeyListener(new NumberFormattedKeyAdapter("pointStyle", 4));
		prodText.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if(e.keyCode == SWT.CR| e.keyCode == SWT.KEYPAD_CR) {
					twinText.setFocus();
				}
			}
		});
		
		twinText = new Text(insertAreaComposite_1, SWT.CENTER | SWT.BORDER);
		twinText.setTextLimit(2);
		twinText.addFocusListener(textSelectAllEventAdapter);
		twinText.addKeyListener(new NumberFormattedKeyAdapter("pointStyle", 4));
		twinText.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if(e.keyCode == SWT.CR| e.keyCode == SWT.KEYPAD_CR) {
					tandemText.setFocus();
				}
			}
		});
		
		tandemText = new Text(insertAreaComposite_1, SWT.CENTER | SWT.BORDER);
		tandemText.setTextLimit(2);
		tandemText.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		tandemText.addFocusListener(textSelectAllEventAdapter);
		tandemText.addKeyListener(new NumberFormattedKeyAdapter("pointStyle", 4));
		tandemText.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if(e.keyCode == SWT.CR| e.keyCode == SWT.KEYPAD_CR) {
					dualText.setFocus();
				}
			}
		});

		dualText = new Text(insertAreaComposite_1, SWT.CENTER | SWT.BORDER);
		dualText.setTextLimit(2);
		dualText.addFocusListener(textSelectAllEventAdapter);
		dualText.addKeyListener(new NumberFormattedKeyAdapter("pointStyle", 4));
		dualText.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if(e.keyCode == SWT.CR| e.keyCode == SWT.KEYPAD_CR) {
					twindualText.setFocus();
				}
			}
		});
		
		twindualText = new Text(insertAreaComposite_1, SWT.CENTER | SWT.BORDER);
		twindualText.setTextLimit(2);
		twindualText.addFocusListener(textSelectAllEventAdapter);
		twindualText.addKeyListener(new NumberFormattedKeyAdapter("pointStyle", 4));
		twindualText.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if(e.keyCode == SWT.CR| e.keyCode == SWT.KEYPAD_CR) {
					oogText.setFocus();
				}
			}
		});
		
		oogText = new Text(insertAreaComposite_1, SWT.CENTER | SWT.BORDER);
		oogText.setTextLimit(2);
		oogText.addFocusListener(textSelectAllEventAdapter);
		oogText.addKeyListener(new NumberFormattedKeyAdapter("pointStyle", 4));
		oogText.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if(e.keyCode == SWT.CR| e.keyCode == SWT.KEYPAD_CR) {
					twindualText.setFocus();
				}
			}
		});
		
		// Gets only a text limit, with no focus, number or Enter listeners; its value is still
		// normalized by mathFloor on save.
		hatchCoverText = new Text(insertAreaComposite_1, SWT.CENTER | SWT.BORDER);
		hatchCoverText.setTextLimit(2);
		
		compositeTable = new Composite(parent, SWT.NONE);
		GridData gd_compositeTable = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_compositeTable.heightHint = 161;
		gd_compositeTable.widthHint = 650;
		compositeTable.setLayoutData(gd_compositeTable);
		compositeTable.setLayout(new GridLayout());
		
		// FULL_SELECTION lets a click anywhere in a row select the whole row, which the selection
		// listener reads through getSelection()[0].
		final TableViewer tableViewer = new TableViewer(compositeTable, SWT.BORDER | SWT.FULL_SELECTION);
		prodTable = tableViewer.getTable();
		
		prodTable.setRedraw(true);
		CommonTableHandler.setTableStyle(prodTable);
		CommonTableHandler.addCopyListener(prodTable);
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_table.widthHint = 474;
		prodTable.setLayoutData(gd_table);
		
		setLaneCombo();
        
        // The discharge/load combo gets an empty first item, which autoCombo skips when matching.
        setDisloadCombo();
		
		createTableColumn(prodTable);
		
		twindualText.addFocusListener(textSelectAllEventAdapter);
		twindualText.addKeyListener(new NumberFormattedKeyAdapter("pointStyle", 4));
		// Loads the row into the form only when its lane or disload differs from the combo codes,
		// so selecting the row already shown again does not overwrite edits in the rate fields.
		prodTable.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				BerthUtil berthUtil = new BerthUtil();
				if (!prodTable.getSelection()[0].getText(0).equals(berthUtil.getTextBeforeSpliter(laneCombo.getText(), ":")) || 
						!prodTable.getSelection()[0].getText(1).equals(berthUtil.getTextBeforeSpliter(disloadCombo.getText(), ":"))) {
					laneCombo.setEnabled(false);
					changeBoxValue();
				}
				
            }
        });
		// Escape clears the form and unlocks the lane combo, ready for a new key pair; the table
		// rows stay as they are.
		prodTable.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.ESC) {					
					selectNew();
				}
			}
		});
		
		// Tab traversal visits the table first, then the label, then the entry row.
		parent.setTabList(new Control[]{compositeTable, productivityPerHourLabel, insertAreaComposite_1});
		initializeToolBar();
		initializeMenu();
	}

	/**
	 * Initialize the menu
	 */
	private void initializeMenu() {
		// Needs the view site and prodTable to exist, so it runs at the end of createPartControl.
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(prodTable, menuManager);
	}
	
	/**
	 * Set on first focus, so later activations of the view leave focus where the user left it
	 * instead of jumping back to the lane combo.
	 */
	boolean isLoaded = false;

	/**
	 * Focusing to client
	 */
	@Override
	public void setFocus() {
		if (!isLoaded) {
			laneCombo.setFocus();
			isLoaded = true;
		}
	}	
	
	/**
	 * This is a config table column.
	 */
	private void setColumn(){
		// Nine titles, one per header label and table column, read by key from the configuration
		// file handler in the order lane, disload, then the seven rate columns.
		column = new String[9];
		column[0] = ConfigurationFileHandler.getInstance().getTitleDomain("B009").getShortName();
		column[1] = ConfigurationFileHandler.getInstance().getTitleDomain("B027").getShortName();
		column[2] = ConfigurationFileHandler.getInstance().getTitleDomain("B028").getShortName();
		column[3] = ConfigurationFileHandler.getInstance().getTitleDomain("B029").getShortName();
		column[4] = ConfigurationFileHandler.getInstance().getTitleDomain("B030").getShortName();
		column[5] = ConfigurationFileHandler.getInstance().getTitleDomain("B031").getShortName();
		column[6] = ConfigurationFileHandler.getInstance().getTitleDomain("B032").getShortName();
		column[7] = ConfigurationFileHandler.getInstance().getTitleDomain("B050").getShortName();
		column[8] = ConfigurationFileHandler.getInstance().getTitleDomain("B051").getShortName();
		
	}
	
	/**
	 * Table Column setting
	 * @param mainTable
	 */
	private void createTableColumn(Table mainTable){
		// colIndex walks column[0] to column[8] so the table headers match the entry labels;
		// widths 139 and 89 match the lane and disload combo widths.
		int colIndex = 0;
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 139, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 89, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 80, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 80, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 80, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 80, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 80, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 80, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 80, SWT.CENTER, true, true);
		CommonTableHandler.setTableStyle(mainTable);
        CommonTableHandler.tableSorting(mainTable);
	}
	
	/**
	 * Lets only 'd', 'l' and editing/navigation keys through; Enter completes the selection.
	 * @param e KeyEvent
	 */
	private void disloadComboPressed(KeyEvent e) {
		// Key codes 100 and 108 are lowercase 'd' and 'l'. The range ARROW_UP
		// to END covers the arrow and navigation keys. Text is upper-cased on focus loss and by
		// autoCombo.
		if(e.keyCode == 100 | e.keyCode == 108 | e.keyCode == SWT.BS |
				e.keyCode == SWT.KEYPAD_DECIMAL| e.keyCode >= SWT.ARROW_UP & e.keyCode <= SWT.END) {
		
		} else if(e.keyCode == SWT.CR| e.keyCode == SWT.KEYPAD_CR) {
			// The typed letter is uppercased and matched to its item before focus moves to the
			// first rate field, e.g. typing d then Enter selects 'D : Discharge'.
			autoCombo(disloadCombo);
			prodText.setFocus();
		} else {
			// Cancels the key, so the combo accepts no other characters.
			e.doit = false;
		}
	}
	
	
	/**
	 * Selects the first item (after the empty one) that starts with the typed code.
	 * @param combo
	 */
	private void autoCombo(Combo combo) {
		int itemCount;
		
		// Uppercasing first lets a lowercase d or l match the uppercase item codes.
		combo.setText(combo.getText().toUpperCase());
		if (!combo.getText().equals("")) {
			itemCount = combo.getItemCount();
			
			// Starts at 1 to skip the empty item that setDisloadCombo adds; the first prefix match
			// wins, e.g. 'L' is compared with 'D' at index 1, then matches 'L' at index 2.
			for(int i=1; i < itemCount; i++) {
				if(combo.getText().split(":")[0].trim().equals(combo.getItem(i).substring(0,combo.getText().split(":")[0].trim().length()))) {
					combo.select(i);
					break;
				}
			}
		} else {
			// Empty text leaves the combo unchanged.
			return ;
		}
	}
	
	/**
	 * Setting the Lane Combo.
	 */
	private void setLaneCombo() {
		// Clearing first keeps repeated calls from duplicating the list.
		laneCombo.removeAll();
		CommonComboHandler.setComboBox(laneCombo, 6);
	}
	
	/**
	 * Setting the disload Combo.
	 */
	private void setDisloadCombo() {
		disloadCombo.removeAll();
		// Item 0 is empty so the combo can show no choice; only the code before ':', 'D' or 'L',
		// is sent to the service.
		disloadCombo.add("");
		disloadCombo.add("D : Discharge");
		disloadCombo.add("L : Load");
	}
	
	/**
	 * Search Action
	 */
	private void selectSearch() {
		// Sends the trimmed code before ':' from each combo, e.g. 'L : Load' becomes 'L'; an empty
		// combo sends an empty string.
		openProdTable(laneCombo.getText().split(":")[0].trim(), disloadCombo.getText().split(":")[0].trim());
	}
	
	/**
	 * Open Productivity table
	 * @param vessel lane code
	 * @param disload discharge/load code
	 */
	private void openProdTable(String vessel, String disload) {
		try {
			// The table is cleared before the query, so a failure caught below leaves it empty or
			// holding only the rows added before the exception.
			prodTable.removeAll();
			// The service is looked up by bean name from the shared context on every call; save
			// and delete do the same.
			BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl)ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
			ProductivityDomain productivityDomainParameter = new ProductivityDomain();
			productivityDomainParameter.setLane(vessel.toUpperCase());
			productivityDomainParameter.setDisload(disload.toUpperCase());
			ArrayList<ProductivityDomain> itemList = berthShipCodeService.getListProductivityLane(productivityDomainParameter);
			
			// Cells are filled in the index order that createTableColumn gives the headers.
			for(ProductivityDomain productivityDomain : itemList){
				TableItem itemData = new TableItem(prodTable, SWT.BORDER);
				itemData.setText(0, productivityDomain.getLane());
				itemData.setText(1, productivityDomain.getDisload());	
				itemData.setText(2, productivityDomain.getProduct());
				itemData.setText(3, productivityDomain.getTwinprdt());
				itemData.setText(4, productivityDomain.getTandemprdt());
				itemData.setText(5, productivityDomain.getDualprdt());
				itemData.setText(6, productivityDomain.getTwindualprdt());
				itemData.setText(7, productivityDomain.getOog());
				itemData.setText(8, productivityDomain.getHatchCover());
			}
			
		}catch(Exception e) {
			// Any exception from the lookup or query is printed to standard error and the method
			// returns normally.
			e.printStackTrace();
		}
	}

	/**
	 * New & Empty to Text screen
	 */
	private void selectNew() {
		disloadCombo.setText("");
		prodText.setText("");
		twinText.setText("");
		tandemText.setText("");
		dualText.setText("");
		twindualText.setText("");
		oogText.setText("");
		hatchCoverText.setText("");
		laneCombo.setText("");
		// Undoes the lock set when a row was loaded into the form; the table is not touched.
		laneCombo.setEnabled(true);
	}
	
	/**
	 * Save Action
	 */
	private void selectSave() {
		
		// Both codes are required; each check shows the warning, focuses the empty combo and
		// returns before anything is saved.
		if(laneCombo.getText().split(":")[0].trim().equals("")) {
			warningBeforeSave(laneCombo);
			return ;
		}
		
		if(disloadCombo.getText().split(":")[0].trim().equals("")) {
			warningBeforeSave(disloadCombo);
			return ;
		}

		String prod, twin, tandem, dual, twinDual, oog, hatchCover;
		
		// mathFloor also writes the normalized value back into each field, so the form shows what
		// is stored and put into the table.
		prod = mathFloor(prodText);
		twin = mathFloor(twinText);
		tandem = mathFloor(tandemText);
		dual = mathFloor(dualText);
		twinDual = mathFloor(twindualText);
		oog = mathFloor(oogText);
		hatchCover = mathFloor(hatchCoverText);
	
		BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl)ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
		ProductivityDomain productivityDomainParameter = new ProductivityDomain();
		productivityDomainParameter.setLane(laneCombo.getText().split(":")[0].trim().toUpperCase());
		productivityDomainParameter.setDisload(disloadCombo.getText().split(":")[0].trim().toUpperCase());
		productivityDomainParameter.setProduct(prod);
		productivityDomainParameter.setTwinprdt(twin);
		productivityDomainParameter.setTandemprdt(tandem);
		productivityDomainParameter.setDualprdt(dual);
		productivityDomainParameter.setTwindualprdt(twinDual);
		productivityDomainParameter.setOog(oog);
		productivityDomainParameter.setHatchCover(hatchCover);
		// Check to duplication Lane and Disload.
		String results = berthShipCodeService.checkSaveLane(productivityDomainParameter);
		
		
		// Runs for both new and existing pairs; only the table update below differs.
		berthShipCodeService.saveProductivityLane(productivityDomainParameter);
		
		// The duplicate check runs before the save, so a result other than "0" means the
		// lane/disload pair already existed and its table row is updated in place. On "0" a new
		// row is appended. If no row matches, a new row is appended for the saved values.
		if(!results.toString().equals("0")) {
			int selectionIndex = -1;
			int itemCount = prodTable.getItemCount();
			
			// Finds the first row whose lane and disload cells equal the uppercased codes.
			for(int i = 0 ; i < itemCount ; i++) {
				if(laneCombo.getText().split(":")[0].trim().toUpperCase().equals(prodTable.getItem(i).getText(0)) && 
						disloadCombo.getText().split(":")[0].trim().toUpperCase().equals(prodTable.getItem(i).getText(1))) {
					selectionIndex = i;
					break;
				}
			}
			if (selectionIndex == -1) {
				new TableItem(prodTable, SWT.BORDER);
				// The new item is added at the end, so its index equals the count taken before it
				// was added.
				selectionIndex = itemCount;
			}
			prodTable.getItem(selectionIndex).setText(0, laneCombo.getText().split(":")[0].trim().toUpperCase());
			prodTable.getItem(selectionIndex).setText(1, disloadCombo.getText().split(":")[0].trim().toUpperCase());
			prodTable.getItem(selectionIndex).setText(2, prod);
			prodTable.getItem(selectionIndex).setText(3, twin);
			prodTable.getItem(selectionIndex).setText(4, tandem);
			prodTable.getItem(selectionIndex).setText(5, dual);
			prodTable.getItem(selectionIndex).setText(6, twinDual);
			prodTable.getItem(selectionIndex).setText(7, oog);
			prodTable.getItem(selectionIndex).setText(8, hatchCover);
			prodTable.redraw();
			
		}else {
			TableItem itemData = new TableItem(prodTable, SWT.BORDER);
			itemData.setText(0, laneCombo.getText().split(":")[0].trim().toUpperCase());
			itemData.setText(1, disloadCombo.getText().split(":")[0].trim().toUpperCase());	
			itemData.setText(2, prod);
			itemData.setText(3, twin);
			itemData.setText(4, tandem);
			itemData.setText(5, dual);
			itemData.setText(6, twinDual);
			itemData.setText(7, oog);
			itemData.setText(8, hatchCover);
		}		
	}
	
	
	/**
	 * Warning Before Save, when combo can't load data.
	 * @param combo
	 */
	private void warningBeforeSave(Combo combo) {
		// The message comes from key WB001; the combo argument only decides where focus returns
		// after the dialog closes.
		MessageDomain msgDomain = new MessageDomain();
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("WB001");
		MessageDialog.openWarning(new Shell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
		combo.setFocus();
	}
	
	/**
	 * 선택한항목을 DB에서 삭제한다.
	 * @return 삭제 작업이 완료되면 true, 실패했으면 false를 반환한다.
	 */
	private boolean selectDelete() {
		// getSelectionIndex returns -1 when no row is selected.
		int selectionIndex = prodTable.getSelectionIndex();

		// 선택한 항목이 없는 경우
		if(selectionIndex == -1) {
			MessageHandler.openMessage("WN006");
			return false;
		
		// 선택한 항목이 있는 경우 삭제함
		} else {
			if(confirmDelete()) {
				BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl)ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
				ProductivityDomain productivityDomainParameter = new ProductivityDomain();
				// The key comes from the selected table row, not from the combos, so edits in the
				// form do not change which record is deleted.
				productivityDomainParameter.setLane((prodTable.getItems()[selectionIndex].getText(0)).trim().toUpperCase());
				productivityDomainParameter.setDisload((prodTable.getItems()[selectionIndex].getText(1)).trim().toUpperCase());
				berthShipCodeService.deleteProductivityLane(productivityDomainParameter);
				
				// The table is not updated here; the Delete action clears the form and reruns
				// Search after a true return.
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 사용자에게 삭제를 컨펌하는 Dialog를 띄운다.
	 * @return 예를 선택하면 true, 아니오를 선택하면 false
	 */
	protected boolean confirmDelete() {
		MessageDomain msgDomain = new MessageDomain();
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
        return MessageDialog.openQuestion(new Shell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
	}
	
	/**
	 * Table view to select item then that changing the Lane and Disload.
	 */
	private void changeBoxValue() {
		int i;
		// Only called from the table selection listener, so a row is selected here.
		int selectionIndex = prodTable.getSelectionIndex();
		String selectionVesselValue = prodTable.getItem(selectionIndex).getText(0);
		String selectionDisloadValue = prodTable.getItem(selectionIndex).getText(1);
		
		// Compares the row's lane cell with each item's code before ':'; with no break the last
		// matching item is selected, and if none matches the previous selection stays.
		for(i=0 ; i<laneCombo.getItemCount() ; i++) {
			if(selectionVesselValue.equals(laneCombo.getItem(i).split(":")[0].trim())) {
				laneCombo.select(i);
			}
		}	
		// Same matching for discharge/load, e.g. cell 'D' selects 'D : Discharge'.
		for(i=0 ; i<disloadCombo.getItemCount() ; i++) {
			if(selectionDisloadValue.equals(disloadCombo.getItem(i).split(":")[0].trim())) {
				disloadCombo.select(i);
			}
		}			
		prodText.setText(prodTable.getItem(selectionIndex).getText(2));
		twinText.setText(prodTable.getItem(selectionIndex).getText(3));
		tandemText.setText(prodTable.getItem(selectionIndex).getText(4));
		dualText.setText(prodTable.getItem(selectionIndex).getText(5));
		twindualText.setText(prodTable.getItem(selectionIndex).getText(6));
		oogText.setText(prodTable.getItem(selectionIndex).getText(7));
		hatchCoverText.setText(prodTable.getItem(selectionIndex).getText(8));
		// Locks the lane so a following Save targets the loaded lane; selectNew or Escape unlocks
		// it.
		laneCombo.setEnabled(false);
       
	}
	/**
	 * Truncates the input to two decimals; values of 10000 or more become empty.
	 * @param text input number
	 */
	private String mathFloor(Text text) {
		String calc;
		if (!text.getText().equals("")) {
			// Values of 10000 or more give an empty string; text parseDouble cannot read makes it
			// throw NumberFormatException, which is not caught here.
			if (Double.parseDouble(text.getText()) < 10000) {
				// Truncates to two decimals with Math.floor, e.g. '12.345' gives 1234.5, then
				// 1234.0, then 12.34.
				calc = String.valueOf(Math.floor(Double.parseDouble(text.getText())*100)/100);
				// A result containing '.0' keeps only its integer part, e.g. 5 gives '5.0', then
				// '5'.
				if (calc.contains(".0")) {
					calc = calc.split("[.]")[0];
				}
			} else {
				calc = "";
			}
		} else { calc = ""; }
		// The result replaces the field's text, which also clears the field for empty or oversized
		// input.
		text.setText(calc);
		
		return calc;
	}
	/**
	 * select Data input
	 */
	private String getComboSepeDataSelect(Combo combo) {
		String reComboData = "";
		boolean selectCase = false;
		// Uppercased first so lowercase typing matches uppercase item codes.
		combo.setText(combo.getText().toUpperCase());
		for(int i =0 ; i< combo.getItemCount(); i++) {
			// An item matches when its code is at least as long as the typed code and starts with
			// it, and the typed code is not empty; the length check keeps substring within the
			// item. Example: typed 'ab' becomes 'AB' and selects the first item whose code begins
			// with 'AB'.
			if(combo.getItem(i).split(":")[0].trim().length() >= combo.getText().split(":")[0].trim().length()
					&& combo.getText().split(":")[0].trim().equals(combo.getItem(i).substring(0,combo.getText().split(":")[0].trim().length()))
					&& !combo.getText().split(":")[0].trim().equals("")) {
				combo.select(i);
				selectCase = true;
				break;
			}
		}
		// No match, including empty input, clears the text, so only listed codes survive focus
		// loss.
		if (!selectCase) {
			combo.setText("");
		}
		// The focus listeners ignore this return value.
		reComboData = combo.getText();
		return reComboData;
	}
	
	 /**
	   * Initialize the ToolBar
	   */
	 private void initializeToolBar() {
		 // The actions must exist before they are appended to the toolbar group.
		 createActions();
		 IToolBarManager toolBarManager = 	getViewSite().getActionBars().getToolBarManager();
		 
		 // All four actions go into one named group, in Search, New, Save, Delete order.
		 toolBarManager.add(new Separator("BaseAction"));
		 toolBarManager.appendToGroup("BaseAction", searchAction);
		 toolBarManager.appendToGroup("BaseAction", newAction);
		 toolBarManager.appendToGroup("BaseAction", saveAction);
		 toolBarManager.appendToGroup("BaseAction", deleteAction);
	   }

	 
	 
	/**
	 * Create the actions 
	*/
	private void createActions() {
		searchAction = new Action("Search") {
			public void run() {
				selectSearch();
			}
		};
		searchAction.setToolTipText("Search Information");
		
		newAction = new Action("New") {
			public void run() {
				// Clears the form, then searches with the now empty codes.
				selectNew();
				selectSearch();
			}
		};
		newAction.setToolTipText("Form Initialize");
		saveAction = new Action("Save") {
			public void run() {
				// If a combo has focus, moving focus away first runs its focus-lost handler, so
				// its text is normalized before selectSave reads it.
				compositeTable.setFocus();
				selectSave();
			}
		};
		UserGroupMenuHandler.isEnableFunctionAction("Vessel &Productivity", saveAction);
		saveAction.setToolTipText("Save Data");
		
		deleteAction = new Action("Delete") {
			public void run() {
				boolean isOK = selectDelete();
				// Only after selectDelete returns true does this clear the form, reload the table
				// and show message IN004; no selection or a declined confirmation ends here.
				if(isOK) {
					 selectNew();
					 selectSearch();
					 
					 MessageHandler.openMessage("IN004");	 
				 }
			}
		};
		UserGroupMenuHandler.isEnableFunctionAction("Vessel &Productivity", deleteAction);
		deleteAction.setToolTipText("Delete Data");
		
		CommonIconHandler.setActionIcon(searchAction, 1);
		CommonIconHandler.setActionIcon(newAction, 2);
		CommonIconHandler.setActionIcon(saveAction, 4);
		CommonIconHandler.setActionIcon(deleteAction, 3);
	} 
	
	/**
	 * Refresh the data view
	 */
	public void refreshView() {		
		// Reloads the table for the codes currently in the combos without clearing the form.
		selectSearch();
	}
}
