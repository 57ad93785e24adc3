/*
 * Shows the ports of discharge for the vessel and voyage of the open VesselVoyageDetailView, and
 * lets the user add, change or remove one. setPortOfDischargeTable refills the table from
 * berthVesselVoyageService, and initializeWidget clears the edit row below it. The edit row is
 * filled either from a selected table row or from a berthShipCodeService lookup of a code typed
 * into the combo. Save inserts or updates the port, and delete removes it after a confirmation;
 * both use the shared vessel and voyage fields that each reload sets. Search, new and save then
 * reload the table and clear the edit row, as does a confirmed delete.
 */
package com.evratia.tos.pno.berth.view;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.berth.control.BerthShipCodeControl;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.PodCodeDomain;
import com.evratia.tos.dto.berth.model.PortOfDischargeDomain;
import com.evratia.tos.dto.berth.model.VoyagePortDomain;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.pno.berth.logic.BerthUtil;
import com.evratia.tos.pno.berth.net.ContextFactory;
import com.evratia.tos.pno.grid.util.CommonIconHandler;
import com.evratia.tos.pno.grid.util.CommonTableHandler;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.util.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;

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
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

public class PortOfDischargeView extends ViewPart {
	private Text vvdText;
	private Text initialText;
	private Text countryText;
	private Text prefixText;
	
	private CLabel backColorLabel;
	private CLabel foreColorLabel;
	
	private Combo portOfDischargeCodeCombo;		
	
	private Table portOfDischargeTable;
	
	public static final String ID = "com.evratia.view.berth.port.of.discharge";
	
	/**
	 * Overwritten on every table reload from VesselVoyageDetailView's static getters when that
	 * view is open; otherwise they keep earlier values, including any from setVessel/setVoyage.
	 */
	public String vessel;
	public String voyage;
	
	/**
	 * Seven header titles; their order must match the cell indices used when filling and reading
	 * table rows.
	 */
	private String[] column;
	
	private Action newAction;
	private Action deleteAction;
	private Action saveAction;
	private Action searchAction;
	
	public PortOfDischargeView() {
		
	}

	public void createPartControl(Composite parent) {
		parent.setLayout(new GridLayout());
		
		// Cell layout per row: 0 port code, 1 port name, 2 and 3 colour swatches held as cell
		// backgrounds, 4 purecode, 5 "country : country name", 6 initial.
		portOfDischargeTable = new Table(parent, SWT.FULL_SELECTION);
		CommonTableHandler.setTableStyle(portOfDischargeTable);
		CommonTableHandler.addCopyListener(portOfDischargeTable);
		
		GridData gd_portOfDischargeTable = new GridData(SWT.FILL, SWT.FILL, true, true);
		portOfDischargeTable.setLayoutData(gd_portOfDischargeTable);

		// Edit row with six grid columns, in this order: code combo, back colour, fore colour,
		// purecode, country, initial.
		Composite bottomComposite = new Composite(parent, SWT.NONE);		
		GridData gd_bottomComposite = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_bottomComposite.widthHint = 796;
		bottomComposite.setLayoutData(gd_bottomComposite);

		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 6;
		bottomComposite.setLayout(gridLayout);
		
		portOfDischargeCodeCombo = new Combo(bottomComposite, SWT.NONE);
		GridData gd_portOfDischargeCodeCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		portOfDischargeCodeCombo.setLayoutData(gd_portOfDischargeCodeCombo);

		// The colour labels show a colour only through their background, and save reads that
		// background back into hex.
		backColorLabel = new CLabel(bottomComposite, SWT.NONE);
		backColorLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));	
		
		GridData gd_backColorLabel = new GridData(90,SWT.DEFAULT);
		backColorLabel.setLayoutData(gd_backColorLabel);
		
		foreColorLabel = new CLabel(bottomComposite, SWT.NONE);
		foreColorLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));	
		GridData gd_foreColorLabel = new GridData(90,SWT.DEFAULT);
		foreColorLabel.setLayoutData(gd_foreColorLabel);
		
		// Purecode and country are read-only, so they change only through a row selection, the
		// code lookup or a reset.
		prefixText = new Text(bottomComposite, SWT.BORDER | SWT.READ_ONLY | SWT.CENTER);
		GridData gd_prefixText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_prefixText.widthHint = 73;
		prefixText.setLayoutData(gd_prefixText);
		
		countryText = new Text(bottomComposite, SWT.BORDER | SWT.READ_ONLY | SWT.CENTER);
		GridData gd_countryText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_countryText.widthHint = 122;
		countryText.setLayoutData(gd_countryText);
		
		initialText = new Text(bottomComposite, SWT.BORDER | SWT.CENTER);		
		// Two characters matches the initial derived from the code by substring(2, 4) in the
		// combo's focus handler.
		initialText.setTextLimit(2);
		GridData gd_initialText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_initialText.widthHint = 70;
		initialText.setLayoutData(gd_initialText);
		
		// Added to parent rather than the edit row, so it sits on its own line below the edit row.
		vvdText = new Text(parent, SWT.READ_ONLY | SWT.BORDER);
		GridData gd_vvdText = new GridData(93, SWT.DEFAULT);
		vvdText.setLayoutData(gd_vvdText);
		
		// Order matters: actions must exist before the toolbar adds them, and titles must be
		// loaded before the columns are built and filled.
		createActions();
		initializeToolBar();
		
		setColumn();
		
		createTableColumn(portOfDischargeTable);
		
		setPortOfDischargeTable();	
		
		setOperatorCodeCombo();
					
		portOfDischargeTable.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				BerthUtil berthUtil = new BerthUtil();
				
				// Clicking the row whose code equals the combo's code before ":" acts as a toggle:
				// it reloads the table and clears the edit row. Any other row is copied into the
				// edit row.
				if(portOfDischargeTable.getSelection()[0].getText(0).equals(berthUtil.getTextBeforeSpliter(portOfDischargeCodeCombo.getText(), ":"))) {								
					setPortOfDischargeTable();
					
					initializeWidget();
				} else {
					//포트콤보 매칭.
					berthUtil.matchComboItem_spliter(portOfDischargeCodeCombo, portOfDischargeTable.getSelection()[0].getText(0), ":");
					
					// Locking the combo keeps an existing row's code fixed, so save finds it in
					// the table and updates it; initializeWidget unlocks it.
					portOfDischargeCodeCombo.setEnabled(false);	
					// The cells are copied after the combo match because any change to the combo
					// text fires the modify listener, which blanks these fields.
					backColorLabel.setBackground(((TableItem)e.item).getBackground(2));
					foreColorLabel.setBackground(((TableItem)e.item).getBackground(3));
					prefixText.setText(((TableItem)e.item).getText(4));			
					countryText.setText(((TableItem)e.item).getText(5));
					initialText.setText(((TableItem)e.item).getText(6));						
				}
			}			
		});
		
		//escape 키로 초기화		
		portOfDischargeTable.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// Escape clears only the edit row; the table contents are kept.
				if(e.keyCode == SWT.ESC) {
					initializeWidget();
				}
			}
		});
		
		//콤보 키 이벤트
		portOfDischargeCodeCombo.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// Moving focus away on Enter triggers the combo's focusLost lookup.
				if(e.keyCode == SWT.CR 
						|| e.keyCode == SWT.KEYPAD_CR) {
					initialText.setFocus();
				}
			}
		});
		
		//콤보 포커스 아웃 이벤트
		portOfDischargeCodeCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				// The code is uppercased, and an empty combo is left as it is.
				portOfDischargeCodeCombo.setText(portOfDischargeCodeCombo.getText().toUpperCase());
				
				String codeValue = portOfDischargeCodeCombo.getText().toUpperCase();				
				
				if (codeValue.equals("")) {
					return;
				}				
				
				// Items for codes matching the typed value are added to the list, and the typed
				// text is restored. getComboSepeDataSelect then selects the first item whose code
				// starts with it or blanks the combo. Example: typed "ab" becomes "AB", and an
				// item "ABCDE : Name" is selected.
				setOperatorCodeComboList(codeValue);
				portOfDischargeCodeCombo.setText(codeValue);
				
				getComboSepeDataSelect(portOfDischargeCodeCombo);
				
				//포트 정보 선택.
				boolean found = false;
				// Checks whether a selection survived; if getComboSepeDataSelect blanked the text,
				// the empty-prefix condition fails, found stays false and nothing is looked up.
				for (int i = 0; i < portOfDischargeCodeCombo.getItemCount(); i++){
					if (portOfDischargeCodeCombo.getItem(i).length() >= portOfDischargeCodeCombo.getText().split(":")[0].trim().length()
							&& portOfDischargeCodeCombo.getText().split(":")[0].trim().equals(portOfDischargeCodeCombo.getItem(i).substring(0, portOfDischargeCodeCombo.getText().split(":")[0].trim().length()))
							&& !portOfDischargeCodeCombo.getText().split(":")[0].trim().equals("") 
							){
						portOfDischargeCodeCombo.select(i);
						found = true;
						break;
					}
				}
				
				if (!found) {
					return;
				}
				
				// Keeps only the code part, e.g. "ABCDE : Name" gives "ABCDE".
				codeValue = portOfDischargeCodeCombo.getText().split(":")[0].trim();
				
				BerthShipCodeControl berthShipCodeService =
					    (BerthShipCodeControl)ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
				
				PodCodeDomain podCodeDomain = new PodCodeDomain();
				
				podCodeDomain.setCdgPortCode(codeValue);
				
				// The exact code is looked up again, and the first returned row supplies the
				// colours, purecode and country.
				ArrayList<PodCodeDomain> podComboData = berthShipCodeService.getListPodCode(podCodeDomain);
				
				backColorLabel.setBackground(CColor.hexToRgb(podComboData.get(0).getCdgPortBcolor()));
				foreColorLabel.setBackground(CColor.hexToRgb(podComboData.get(0).getCdgPortFcolor()));
				prefixText.setText(podComboData.get(0).getCdgPortPurecode());
				countryText.setText(podComboData.get(0).getCdgPortCountry());
				// The initial is the third and fourth characters of the code, e.g. "ABCDE" gives
				// "CD"; substring throws if the code has fewer than four characters.
				initialText.setText(portOfDischargeCodeCombo.getText().split(":")[0].trim().toUpperCase().substring(2, 4));
			}
		});
		
		//콤보 값 변경 이벤트
		portOfDischargeCodeCombo.addModifyListener(new ModifyListener() {
			// Any change to the combo text blanks the derived fields, so colours and texts from a
			// previous code never stay next to a new one.
			public void modifyText(ModifyEvent e) {
				backColorLabel.setBackground(CColor.getWhite());
				foreColorLabel.setBackground(CColor.getWhite());
				prefixText.setText("");
				countryText.setText("");
				initialText.setText("");
			}			
		});
		
		//콤보 셀렉션 리스너
		portOfDischargeCodeCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Combo combo = (Combo)e.widget;
				// A dropdown pick does not move focus, so focus is bounced to the initial field
				// and back to force the focusLost lookup. clearSelection then removes the text
				// highlight.
				if(combo.getSelectionIndex() > -1){
					//focusLost 이벤트 처리.
					initialText.setFocus();
					portOfDischargeCodeCombo.setFocus();
					portOfDischargeCodeCombo.clearSelection();
				}
			}
		});
		
		//이니셜 입력 컨트롤.
		initialText.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// The initial is stored uppercase, and an empty initial is left untouched.
				if(!initialText.getText().equals("")) {
					initialText.setText(initialText.getText().toUpperCase());
				}
			}
		});		
	}
	
	/**
	 * Header titles come from configuration by title key, in the order of the cell indices listed
	 * above.
	 */
	private void setColumn() {
		column = new String[7];
		
		column[0] = ConfigurationFileHandler.getInstance().getTitleDomain("B038").getShortName();		//Port
		column[1] = ConfigurationFileHandler.getInstance().getTitleDomain("B039").getShortName();		//Port Name
		column[2] = ConfigurationFileHandler.getInstance().getTitleDomain("B035").getShortName();		//Back Colour
		column[3] = ConfigurationFileHandler.getInstance().getTitleDomain("B036").getShortName();		//Fore Colour
		column[4] = ConfigurationFileHandler.getInstance().getTitleDomain("B110").getShortName();		//Purecode
		column[5] = ConfigurationFileHandler.getInstance().getTitleDomain("B041").getShortName();		//Country
		column[6] = ConfigurationFileHandler.getInstance().getTitleDomain("B040").getShortName();		//Initial
	}

	/**
	 * colIndex walks titles 0 to 6 in step with the widths; sorting is installed after all columns
	 * exist.
	 */
	private void createTableColumn(Table mainTable) {
		int colIndex = 0 ;
		
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 200, SWT.LEFT, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 80, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 140, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 70, SWT.CENTER, true, true);
		CommonTableHandler.setTableStyle(mainTable);
		CommonTableHandler.tableSorting(mainTable);
	}
	
	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(searchAction);
		toolBarManager.add(newAction);
		toolBarManager.add(saveAction);
		toolBarManager.add(deleteAction);
	}
	
	private void createActions() {
		
		// Search reloads the table and clears the edit row.
		searchAction = new Action("Search") {
			public void run() {
				setPortOfDischargeTable();
				initializeWidget();				
			}
		};
		
		CommonIconHandler.setActionIcon(searchAction, 1);
		searchAction.setToolTipText("Search Information");
		
		// New does the same as search and puts the cursor in the code combo.
		newAction = new Action("New") {
			public void run() {
				setPortOfDischargeTable();
				initializeWidget();
				portOfDischargeCodeCombo.setFocus();
			}
		};
		CommonIconHandler.setActionIcon(newAction, 2);
		newAction.setToolTipText("Form Initialize");
		
		saveAction = new Action("Save") {
			public void run() {				
				// Moving focus to the table first runs any pending focusLost handlers of the combo
				// and initial field, so save reads the uppercased values and looked-up colours.
				portOfDischargeTable.setFocus();
				save();
				setPortOfDischargeTable();	
				initializeWidget();				
			}
		};
		
		// Enablement of save is passed to UserGroupMenuHandler under this menu name; delete below
		// is handled the same way.
		UserGroupMenuHandler.isEnableFunctionAction("Port Of &Discharge", saveAction);

		CommonIconHandler.setActionIcon(saveAction, 4);
		saveAction.setToolTipText("Save Data");
		
		deleteAction = new Action("Delete") {
			public void run() {				
				portOfDischargeTable.setFocus();
				
				// Delete does nothing with an empty combo. Otherwise it asks for confirmation and
				// reloads only when the user agrees.
				if(!portOfDischargeCodeCombo.getText().equals("")) {
					String podCode = portOfDischargeCodeCombo.getText().split(":")[0].trim().toUpperCase();
					
					boolean isDeleteNode = false;
					
					isDeleteNode =
							MessageHandler.openMessageBtnEvent(
						getSite().getWorkbenchWindow(),
						"Delete Node", podCode + " will be deleted..!", 
						"QUESTION");					
					
					if(isDeleteNode) {
						delete();						
						setPortOfDischargeTable();
						initializeWidget();
					}
				}
			}
		};
		
		UserGroupMenuHandler.isEnableFunctionAction("Port Of &Discharge", deleteAction);

		CommonIconHandler.setActionIcon(deleteAction, 3);
		deleteAction.setToolTipText("Delete Data");
	}
	
	/**
	 * Clears the table before querying, so repeated reloads never duplicate rows.
	 */
	public void setPortOfDischargeTable() {
		portOfDischargeTable.removeAll();
		
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		
		IViewReference[] refs = page.getViewReferences();
		
		for(int i=0; i<refs.length; i++ ) {
			// getPart(false) does not create a view that is not yet instantiated; such a reference
			// yields null and fails the instanceof test.
			IWorkbenchPart part = refs[i].getPart(false);

			if (part instanceof VesselVoyageDetailView) {
				vessel = VesselVoyageDetailView.getVessel();
				voyage = VesselVoyageDetailView.getVoyage();
			}
		}		
		
		BerthVesselVoyageControl berthVesselVoyageService =
			    (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
		
		PortOfDischargeDomain portOfDischargeDomain = new PortOfDischargeDomain();
		portOfDischargeDomain.setVessel(vessel);
		portOfDischargeDomain.setVoyage(voyage);
		
		// Shows the vessel and voyage the query uses, separated by a space.
		vvdText.setText(vessel + " " + voyage);
		
		ArrayList<PortOfDischargeDomain> itemList = berthVesselVoyageService.getListPortOfDischarge(portOfDischargeDomain);
		
		for(PortOfDischargeDomain portOfDischarge : itemList) {
			TableItem itemData = new TableItem(portOfDischargeTable, SWT.BORDER);
			
			itemData.setText(0, portOfDischarge.getPortCode());
			itemData.setText(1, portOfDischarge.getPortName());
			// Stored colours are hex strings, turned into cell backgrounds that serve as swatches.
			itemData.setBackground(2, CColor.hexToRgb(portOfDischarge.getBcolor()));
			itemData.setBackground(3, CColor.hexToRgb(portOfDischarge.getFcolor()));
			itemData.setText(4, portOfDischarge.getPortPurecode());
			itemData.setText(5, portOfDischarge.getPortCountry() + " : " + portOfDischarge.getPortCountryName());
			itemData.setText(6, portOfDischarge.getPortinit());
						
		}
	}
	
	/**
	 * Fills the code dropdown with bare codes from common combo data type 57, with empty
	 * parameters.
	 */
	private void setOperatorCodeCombo() {		
		
		CommonComboDataControl comboControl =
			(CommonComboDataControl)ContextFactory.getInstance().ctx.getBean("commonComboDataService");

		ArrayList<CommonComboDataDomain> resultList = comboControl.getListComboData(new HashMap<>(), 57);

		for (CommonComboDataDomain domain: resultList) {
			portOfDischargeCodeCombo.add(domain.getCdCode());
		}
	}
	
	/**
	 * Appends "code : name" items for the given code to the combo. Existing items are never
	 * removed, so the list grows with each lookup.
	 */
	private void setOperatorCodeComboList(String codeValue){
		
		BerthShipCodeControl berthShipCodeService =
			    (BerthShipCodeControl)ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
		
		PodCodeDomain podCodeDomain = new PodCodeDomain();
		
		podCodeDomain.setCdgPortCode(codeValue);
		
		ArrayList<PodCodeDomain> podList = berthShipCodeService.getListPodCode(podCodeDomain);
		
		for (PodCodeDomain resultDomain : podList) {
			portOfDischargeCodeCombo.add(resultDomain.getCdgPortCode() +" : " + resultDomain.getCdgPortName());
		}
	}
	
	/**
	 * Clearing the combo text also fires the modify listener, which blanks the same fields again.
	 */
	private void initializeWidget() {
		portOfDischargeCodeCombo.setEnabled(true);		
		portOfDischargeCodeCombo.setText("");
		backColorLabel.setBackground(CColor.getWhite());
		foreColorLabel.setBackground(CColor.getWhite());
		prefixText.setText("");
		countryText.setText("");
		initialText.setText("");
	}
	
	/**
	 * A port counts as new only when its uppercased code part appears in no row's cell 0. Example:
	 * with combo "ABCDE : Name" and a table row "ABCDE", this is an update, not an insert.
	 */
	private void save() {
		if(!portOfDischargeCodeCombo.getText().equals("")) {			
			boolean isNew = true;
			BerthUtil berthUtil = new BerthUtil();
			
			int itemCount = portOfDischargeTable.getItemCount();
			
			for(int i = 0; i < itemCount; i++) {				
				if(portOfDischargeCodeCombo.getText().split(":")[0].trim().toUpperCase().equals(portOfDischargeTable.getItem(i).getText(0))) {
					isNew = false;
					break;
				}
			}			
			
			VoyagePortDomain voyagePortDomain = new VoyagePortDomain();
			
			voyagePortDomain.setVessel(vessel);
			voyagePortDomain.setVoyage(voyage);
			voyagePortDomain.setPort(berthUtil.getTextBeforeSpliter(portOfDischargeCodeCombo.getText(), ":"));
			
			// Colours are taken from the label backgrounds, which are white unless a lookup or a
			// row selection set them.
			int backR = backColorLabel.getBackground().getRed();
			int backG = backColorLabel.getBackground().getGreen();
			int backB = backColorLabel.getBackground().getBlue();
			
			String bColor = CommonUtil.rgbToHex(backR, backG, backB);
			
			voyagePortDomain.setBcolor(bColor);
			
			int foreR = foreColorLabel.getBackground().getRed();
			int foreG = foreColorLabel.getBackground().getGreen();
			int foreB = foreColorLabel.getBackground().getBlue();
			
			String fColor = CommonUtil.rgbToHex(foreR, foreG, foreB);			
			
			voyagePortDomain.setFcolor(fColor);			
			// The initial is saved as typed. It was uppercased when the field lost focus, which
			// the save action forces.
			voyagePortDomain.setPortinit(initialText.getText());
			
			BerthVesselVoyageControl berthVesselVoyageService =
			    (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
			
			if(isNew) {
				berthVesselVoyageService.insertVoyagePort(voyagePortDomain);				
			} else {
				berthVesselVoyageService.updateVoyagePort(voyagePortDomain);
			}
		}
	}
	
	/**
	 * The port key is built the same way as in save; the table selection is cleared even when the
	 * combo is empty.
	 */
	private void delete() {		
		
		if(!portOfDischargeCodeCombo.getText().equals("")) {
			BerthUtil berthUtil = new BerthUtil();		
			
			VoyagePortDomain voyagePortDomain = new VoyagePortDomain();
			
			voyagePortDomain.setVessel(vessel);
			voyagePortDomain.setVoyage(voyage);
			voyagePortDomain.setPort(berthUtil.getTextBeforeSpliter(portOfDischargeCodeCombo.getText(), ":"));		
			
		
			BerthVesselVoyageControl berthVesselVoyageService =
				(BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
			
			berthVesselVoyageService.deleteVoyagePort(voyagePortDomain);
			
		}
		portOfDischargeTable.deselectAll();
	}
	
	/**
	 * Uppercases the combo text and selects the first item whose code part (before ":") starts
	 * with the typed code part. If none matches, the text is blanked. Returns the resulting text.
	 */
	private String getComboSepeDataSelect(Combo combo) {
		String reComboData = "";
		boolean selectCase = false;
		
		combo.setText(combo.getText().toUpperCase());
		
		int itemCount = combo.getItemCount();
				
		for(int i = 0; i < itemCount; i++) {
			// Unlike the loop in focusLost, the length check here is against the item's code part
			// rather than the whole item.
			if(combo.getItem(i).split(":")[0].trim().length() >= combo.getText().split(":")[0].trim().length() 
					&& combo.getText().split(":")[0].trim().equals(combo.getItem(i).substring(0,combo.getText().split(":")[0].trim().length()))
					&& !combo.getText().split(":")[0].trim().equals("")){
				combo.select(i);
				selectCase = true;
				break;
			}
		}
		
		if(!selectCase) {
			combo.setText("");
		}		
		reComboData = combo.getText();
		
		return reComboData;
	}
	
	/**
	 * Values set here last only until the next table reload, when VesselVoyageDetailView is open.
	 */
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
	 * Each activation reloads the table and clears the edit row, so unsaved edits in the edit row
	 * are discarded.
	 */
	public void setFocus() {
		setPortOfDischargeTable();		
		initializeWidget();	
	}
	
	/**
	 * Same reload and reset as setFocus, exposed publicly.
	 */
	public void refreshView() {
		setPortOfDischargeTable();
		initializeWidget();	
	}
}
