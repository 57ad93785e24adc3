/*
 * Implements the machine (equipment) definition screen on top of DefineComposite. A header combo
 * picks a machine type, and getEachTableData queries matching machines through the equDefService
 * bean into a 29-column table whose columns each sort on click. openDetailDialog reloads one
 * machine by code and opens EquipmentDialog, whose CRUD flag decides whether the edit is saved and
 * the table reloaded. Deletion first asks the service which selected machines are still marked as
 * used by a job order, coverage or crane schedule, deletes only the others and reports both
 * counts. crntType is shared state, set by the combo listener and setEquType and read when the
 * query is built.
 */
package com.evratia.tos.pno.define.equ;

import com.evratia.pnc.dto.define.control.EquipmentDefineControl;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.berth.model.MachineCodeDomain;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.define.basic.DefineComposite;
import com.evratia.tos.pno.define.basic.TableContentProvider;
import com.evratia.tos.pno.define.basic.TermObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;

public class EquipmentComposite extends DefineComposite {
	/**
	 * Service used for every search, update and delete below; it stays null until
	 * initializeControls runs.
	 */
	private EquipmentDefineControl equControl;
	/**
	 * Combo item strings in the form "code : text"; the part before the first colon is the type
	 * code used as a filter.
	 */
	private String[] equTypeAry;
	/**
	 * Type code that filters the table; "*" stands for all types, in which case the query carries
	 * no "type" entry.
	 */
	private String crntType;
	private Combo cmbEqu;

	public EquipmentComposite(Composite parent, int style) {
		super(parent, style, true, true);
	}

	@Override
	protected void setHeaderComposite() {
		headerComposite.setLayout(new GridLayout(2, false));
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
		gd_composite.heightHint = 35;
		headerComposite.setLayoutData(gd_composite);

		Label lblHeader = new Label(headerComposite, SWT.NONE);
		lblHeader.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		lblHeader.setText("Machine Type : ");
		cmbEqu = new Combo(headerComposite, SWT.NONE);
		cmbEqu.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Selecting an item such as "AB : text" sets crntType to "AB"; unlike setEquType
				// this path does not upper-case. The reload is skipped while root is still null.
				int index = cmbEqu.getSelectionIndex();
				crntType = equTypeAry[index].split(":")[0].trim();
				if (root != null) {
					setTableData();
				}
			}
		});
		// The combo is filled only if getInquiryComboData has already set equTypeAry; otherwise it
		// starts empty and getEachTableData treats the empty text as all types.
		if (equTypeAry != null && equTypeAry.length > 0) {
			cmbEqu.setItems(equTypeAry);
			cmbEqu.select(0);
		}
	}

	@Override
	protected void initializeControls() {
		// Looks up the machine service bean by name from the shared application context.
		equControl = (EquipmentDefineControl) ContextFactory.getInstance().ctx.getBean("equDefService");
	}

	@Override
	protected void setTableProvider() {
		CommonComboDataControl commonComboDataService = (CommonComboDataControl) ContextFactory.getInstance().ctx.getBean("commonComboDataService");
		
		/*Spreader Code Combo Data 를 가져오기위해 선언*/
		final List<CommonCodeDomain> spreaderTypeCodes = new ArrayList<CommonCodeDomain>();
		List<CommonCodeDomain> itemList = commonComboDataService.getCommonCode();
		// Keeps only the codes whose group id is "6006"; the second loop does the same for group
		// "1110". Both filtered lists are handed to EquLabelProvider.
		for(int i =0;i < itemList.size(); i++){
			if("6006".equals(itemList.get(i).getGroupId())){
				spreaderTypeCodes.add(itemList.get(i));
			}
		}
		
		/*Access Type Codes 를 가져오기위해 선언*/
		final List<CommonCodeDomain> accessTypeCodes = new ArrayList<CommonCodeDomain>();
		List<CommonCodeDomain> itemAccessList = commonComboDataService.getCommonCode();
		for(int i =0;i < itemAccessList.size(); i++){
			if("1110".equals(itemAccessList.get(i).getGroupId())){
				accessTypeCodes.add(itemAccessList.get(i));
			}
		}
		
		
		tableViewer.setContentProvider(new TableContentProvider());
		tableViewer.setLabelProvider(new EquLabelProvider(spreaderTypeCodes, accessTypeCodes)); 
		// This must be an EquSorter, because addSorter casts getSorter() to that type on every
		// header click.
		tableViewer.setSorter(new EquSorter());
	}

	@Override
	protected void initializeTableColumns() {
		
		// Each column passes its own position, 0 through 28, to addSorter as the sort index.
		// Titles come from ConfigurationFileHandler title codes, some as short name and some as
		// full name, while the others are literal text.
		TableColumn column;


		column = new TableColumn(table, SWT.LEFT);
		column.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y011").getShortName());
		column.setWidth(60);
		addSorter(column, 0);

		column = new TableColumn(table, SWT.LEFT);
		column.setText(ConfigurationFileHandler.getInstance().getTitleDomain("D003").getShortName());
		column.setWidth(40);
		addSorter(column, 1);

		
		column = new TableColumn(table, SWT.LEFT);
		column.setText("Type Desc");
		column.setWidth(100);
		addSorter(column, 2);
		
		column = new TableColumn(table, SWT.LEFT);
		column.setText(ConfigurationFileHandler.getInstance().getTitleDomain("B106").getShortName());
		column.setWidth(60);
		addSorter(column, 3);

		column = new TableColumn(table, SWT.LEFT);
		column.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T155").getShortName());
		column.setWidth(120);
		addSorter(column, 4);

		column = new TableColumn(table, SWT.LEFT);
		column.setText(ConfigurationFileHandler.getInstance().getTitleDomain("B035").getShortName());
		column.setWidth(55);
		addSorter(column, 5);

		column = new TableColumn(table, SWT.LEFT);
		column.setText(ConfigurationFileHandler.getInstance().getTitleDomain("B036").getShortName());
		column.setWidth(55);
		addSorter(column, 6);

		column = new TableColumn(table, SWT.LEFT);
		column.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T033").getShortName());
		column.setWidth(50);
		addSorter(column, 7);

		column = new TableColumn(table, SWT.LEFT);
		column.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T131").getFullName());
		column.setWidth(120);
		addSorter(column, 8);

		column = new TableColumn(table, SWT.LEFT);
		column.setText("Number");
		column.setWidth(80);
		addSorter(column, 9);
		
		column = new TableColumn(table, SWT.LEFT);
		column.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T017").getFullName());
		column.setWidth(100);
		addSorter(column, 10);

		column = new TableColumn(table, SWT.LEFT);
		column.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T067").getFullName());
		column.setWidth(120);
		addSorter(column, 11);

		column = new TableColumn(table, SWT.LEFT);
		column.setText("Target Position");
		column.setWidth(120);
		addSorter(column, 12);

		column = new TableColumn(table, SWT.LEFT);
		column.setText("RFID Date/Time");
		column.setWidth(100);
		addSorter(column, 13);
		
		column = new TableColumn(table, SWT.LEFT);
		column.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T074").getFullName());
		column.setWidth(70);
		addSorter(column, 14);
		
		column = new TableColumn(table, SWT.LEFT);
		column.setText("From Coverage");
		column.setWidth(100);
		addSorter(column, 15);
		
		column = new TableColumn(table, SWT.LEFT);
		column.setText("To Coverage");
		column.setWidth(100);
		addSorter(column, 16);
		
		column = new TableColumn(table, SWT.LEFT);
		column.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y044").getFullName());
		column.setWidth(100);
		addSorter(column, 17);
		
		column = new TableColumn(table, SWT.LEFT);
		column.setText("Auto Type");
		column.setWidth(90);
		addSorter(column, 18);
		
		column = new TableColumn(table, SWT.LEFT);
		column.setText("From Coverage2");
		column.setWidth(100);
		addSorter(column, 19);
		
		column = new TableColumn(table, SWT.LEFT);
		column.setText("To Coverage2");
		column.setWidth(100);
		addSorter(column, 20);
		
		column = new TableColumn(table, SWT.LEFT);
		column.setText("Machine Console");
		column.setWidth(120);
		addSorter(column, 21);

		column = new TableColumn(table, SWT.CENTER);
		column.setText(ConfigurationFileHandler.getInstance().getTitleDomain("D017").getFullName());
		column.setWidth(120);
		addSorter(column, 22);

		column = new TableColumn(table, SWT.CENTER);
		column.setText(ConfigurationFileHandler.getInstance().getTitleDomain("D037").getFullName());
		column.setWidth(120);
		addSorter(column, 23);

		column = new TableColumn(table, SWT.CENTER);
		column.setText(ConfigurationFileHandler.getInstance().getTitleDomain("D035").getFullName());
		column.setWidth(120);
		addSorter(column, 24);

		column = new TableColumn(table, SWT.CENTER);
		column.setText(ConfigurationFileHandler.getInstance().getTitleDomain("D036").getFullName());
		column.setWidth(120);
		addSorter(column, 25);
		
		column = new TableColumn(table, SWT.LEFT);
		column.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C039").getFullName());
		column.setWidth(120);
		addSorter(column, 26);
		
		column = new TableColumn(table, SWT.LEFT);
		column.setText(ConfigurationFileHandler.getInstance().getTitleDomain("D043").getFullName());
		column.setWidth(120);
		addSorter(column, 27);
		
		column = new TableColumn(table, SWT.LEFT);
		column.setText("Anticollision");
		column.setWidth(80);
		addSorter(column, 28);
		
	}

	@Override
	protected void getInquiryComboData() {
		super.getInquiryComboData();
		// Runs after the base class loads its own combo data; the returned strings become the
		// header combo items.
		equTypeAry = getComboCodeStr(11, true, 2);
	}

	/**
	 * Maps typed combo text to an item. The part before the first colon, upper-cased and trimmed,
	 * is compared with each item's code, and the first match is selected. Example: typing "ab"
	 * selects "AB : text". Returns false when no item has that code, and crntType keeps the typed
	 * code either way.
	 */
	private boolean setEquType() {
		crntType = cmbEqu.getText().split(":")[0].toUpperCase().trim();
		for (int i = 0; i < cmbEqu.getItemCount(); i++) {
			if (crntType.equals(cmbEqu.getItem(i).split(":")[0].trim())) {
				cmbEqu.select(i);
				return true;
			}
		}
		return false;
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected ArrayList getEachTableData() {
		ArrayList list = new ArrayList();

		// Typed text that matches no item gives an empty table without any query; empty text means
		// all types.
		if (cmbEqu.getText().length() > 0) {
			if (!setEquType()) {
				return list;
			}
		} else {
			crntType = "*";
		}
		HashMap<String, String> param = new HashMap<String, String>();
		if (crntType != null && !"*".equals(crntType)) {
			param.put("type", crntType);
		}
		// console group Id "9016"
		param.put("consleGrpId", "9016");

		// Only "type" (when a single type is chosen) and the console group id are sent; the
		// returned rows are appended to the result.
		list.addAll(equControl.searchMachnList(param));
		return list;
	}

	@Override
	protected void openDetailComposite(Shell shell, Object obj, TermObj termObj) {
		// nothing
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected void openDetailDialog(Shell shell, Object obj, TermObj termObj) {
		// Anything that is not a machine row is ignored. The row is fetched again by code so the
		// dialog receives it as the service returns it now; only the first returned row is used,
		// and nothing opens if none comes back.
		if (!(obj instanceof MachineCodeDomain)) {
			return;
		}
		String mchnCode = ((MachineCodeDomain) obj).getCode();

		HashMap<String, String> param = new HashMap<String, String>();
		param.put("code", mchnCode);
		// console group Id "9016"
		param.put("consleGrpId", "9016");

		List list = equControl.searchMachnList(param);
		if (list == null || list.size() <= 0) {
			return;
		}
		termObj.setDomain(list.get(0));
		this.OpenDialogAndProcess(shell, termObj);
	}

	@Override
	protected void OpenDialogAndProcess(Shell shell, TermObj termObj) {
		EquipmentDialog dialog = new EquipmentDialog(shell, termObj, equControl);
		dialog.open();
		// The dialog reports its outcome through termObj's CRUD flag: "C" returns without changes,
		// "U" saves the edited domain, and any other value does nothing here.
		String actionId = dialog.termObj.getTermCrud();
		if ("C".equals(actionId)) {
			return;
		} else if ("U".equals(actionId)) { // update
			MachineCodeDomain domain = (MachineCodeDomain)dialog.termObj.getDomain();
			if (domain != null) {
				try{
					equControl.updateMachineInfo(domain);
					MessageHandler.openMessage("IN003");
				}catch(Exception e){
					MessageDomain msgDomain = new MessageDomain();
					msgDomain.setMsgTitle("Work Process");
					msgDomain.setMsgContent(e.getMessage());
					MessageDialog.openInformation(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
				}
				// Placed after the try block so the table reloads whether the update succeeded or
				// its error was shown.
				setTableData();
			}
		}
	}

	/**
	 * Receives the selected machine rows. The service returns one check row per machine carrying
	 * three flags, and a machine is deleted only when none of them is "Y". Example: three selected
	 * with one marked coverage gives delInt 2, nonDelInt 1 and a report of "Deleted Machines : 2",
	 * then "Non Deleted Machines : 1" and a line for the blocked code. Returns true after the
	 * report even when nothing was deleted, and false only when an exception is caught and shown.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	protected boolean deleteEachProcess(List list) {
		try{
			ArrayList<MachineCodeDomain> delChkMachnList= new ArrayList<MachineCodeDomain>();
			List delList = new ArrayList();
			delChkMachnList = equControl.searchMachnDeleteChk(list);
			StringBuffer delMsg = new StringBuffer();
			int nonDelInt = 0;
			int delInt = 0;
			
			for(MachineCodeDomain machineCodeDomain : delChkMachnList){
				if(!"Y".equals(machineCodeDomain.getIsjoborder())&&!"Y".equals(machineCodeDomain.getIscoverage())&&!"Y".equals(machineCodeDomain.getIsqcschedule())){
					// Every selected row with the same code is collected, so a code selected twice
					// is added twice but counted once.
					for (int i=0;i<list.size();i++) {
						MachineCodeDomain mchnDomain = new MachineCodeDomain();
		    			mchnDomain = (MachineCodeDomain)list.get(i);
						if(machineCodeDomain.getCode().equals(mchnDomain.getCode())){	
							delList.add(mchnDomain);
						}
					}
					delInt=delInt+1;
				}else{
					nonDelInt=nonDelInt+1;
				}
			}
			
			delMsg.append("Deleted Machines : " + delInt);
			if(nonDelInt>0){
				delMsg.append("\n");
				delMsg.append("Non Deleted Machines : " + nonDelInt);
				delMsg.append(makeMchnDeleteMsg(delChkMachnList));
			}
			
			// The delete call is skipped when every checked machine is blocked.
			if(delInt >0){
				equControl.deleteMachineInfoList(delList);
			}
				
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Machines Deleted");
			msgDomain.setMsgContent(delMsg.toString());
			MessageDialog.openInformation(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
			
			return true;
		}catch(Exception e){
			System.out.println(e);
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Work Process");
			msgDomain.setMsgContent(e.getMessage());
			MessageDialog.openInformation(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
			return false;
		}
		
	}
	
	/**
	 * Builds one line per blocked machine, for example " - M1 :  [Job Order] [Coverage]". The tag
	 * strings are reset on each pass so one machine's tags never carry into the next line.
	 */
	private String makeMchnDeleteMsg(ArrayList<MachineCodeDomain> domains) {
		String code = "";
		String isJobOrder = "";
		String isCoverage = "";
		String isQcschedule = "";
		StringBuffer nonDelMsg = new StringBuffer();
		
		for (MachineCodeDomain machineCodeDomain : domains){
			code = machineCodeDomain.getCode();
			isJobOrder = ""; 
			isCoverage = "";
			isQcschedule = "";
			if("Y".equals(machineCodeDomain.getIsjoborder()) || "Y".equals(machineCodeDomain.getIscoverage()) || "Y".equals(machineCodeDomain.getIsqcschedule())){
				nonDelMsg.append("\n");
				
				if("Y".equals(machineCodeDomain.getIsjoborder())){
					isJobOrder = " [Job Order]";
				}
				if("Y".equals(machineCodeDomain.getIscoverage())){
					isCoverage = " [Coverage]";
				}
				if("Y".equals(machineCodeDomain.getIsqcschedule())){
					isQcschedule = " [Crane Schedule]";
				}
				nonDelMsg.append(" - " + code + " : " + isJobOrder + isCoverage + isQcschedule);
			}
		}
		return nonDelMsg.toString();
	}
	
	/**
	 * A header click sorts by this column's index through the viewer's EquSorter, then refresh
	 * redraws the rows in the new order; the index is final so the listener can capture it.
	 */
	private void addSorter(TableColumn tcolumn, final int column) {
		tcolumn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				EquSorter sorter = (EquSorter) tableViewer.getSorter();
				sorter.doSort(column);
				tableViewer.refresh();
			}
		});
	}

}
