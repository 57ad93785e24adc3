/*
 * Shows and edits which menus one access group may use, as a ten-column table of menu rows with
 * four cumulative permission checkboxes. The group is picked in a header combo filled from
 * admControl.searchAcssGrpList, and picking one reloads the table. getEachTableData turns the
 * combo text into a group id and fetches that group's rows with searchAcssMenuList. Checkbox edits
 * go through AccessMenuCellModifier, which marks rows changed, and updateAccessMenu later sends
 * only those rows to admControl.updateAcssMenu. initializeControls needs cmbGrpId already built by
 * setHeaderComposite, and it looks up the admControl that every later query uses.
 */
package com.evratia.tos.pno.define.adm.access;

import com.evratia.pnc.dto.define.control.AdminDefineControl;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.define.model.AdmAccessDomain;
import com.evratia.tos.dto.define.model.AdmAccessGrpDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.define.basic.DefineComposite;
import com.evratia.tos.pno.define.basic.TableContentProvider;
import com.evratia.tos.pno.define.basic.TermObj;
import com.evratia.tos.pno.rcp.SWTResourceManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;

public class AccessListComposite extends DefineComposite {


	//For Search
	private Combo cmbGrpId;
	
	//For Control
	private AdminDefineControl admControl;
	

	/**
	 * Create the composite.
	 * @param parent
	 * @param style
	 */
	public AccessListComposite(Composite parent, int style, boolean editable, boolean ttlDisplay) {
		super(parent, style, editable,ttlDisplay);
	}

	@Override
	protected void setHeaderComposite() {
		//Header 
		GridLayout gl_headerComposite = new GridLayout(6, false);
		gl_headerComposite.marginRight = 5;
		gl_headerComposite.marginLeft = 5;
		gl_headerComposite.marginBottom = 5;
		gl_headerComposite.marginTop = 5;
		headerComposite.setLayout(gl_headerComposite);
		headerComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));

		Label lblAccessRole = new Label(headerComposite, SWT.NONE);
		lblAccessRole.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		lblAccessRole.setBounds(7, 9, 88, 15);
		lblAccessRole.setText(" Access Role : ");
		cmbGrpId = new Combo(headerComposite, SWT.NONE);
		cmbGrpId.setBounds(99, 7, 232, 23);
		// Only a pick from the list reloads the table; pressing Enter in the combo does nothing,
		// and typed text is resolved on the next search.
		cmbGrpId.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				setTableData();
				
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}
		});
	}

	@Override
	protected void initializeControls(){
		admControl = (AdminDefineControl)ContextFactory.getInstance().ctx.getBean("admDefService");
		setComboRoleValues();
	}
	
	/**
	 * Rebuilds the combo from every access group, using an empty map as the search filter.
	 * Clearing the items first keeps a repeated call from duplicating entries.
	 */
	private void setComboRoleValues() {
		HashMap param = new HashMap();
		ArrayList<AdmAccessGrpDomain> list = admControl.searchAcssGrpList(param);
		
		cmbGrpId.setItems(new String[]{});
		for (AdmAccessGrpDomain domain : list) {
			cmbGrpId.add(domain.getAcssGrpId() + " : " + domain.getAcssGrpNm());
		}
		// With no groups, the text becomes spaces; getEachTableData trims that to an empty id that
		// matches no item, so the table stays empty.
		if(list.size() <= 0){
			cmbGrpId.setText("                                                      ");
		}
	}

	

	@Override
	protected void setTableProvider() {
		tableViewer.setContentProvider(new TableContentProvider());
		tableViewer.setLabelProvider(new AccessRightLabelProvider());
		tableViewer.setSorter(new AccessRightSorter());
		// Property names stand for columns 0 to 9. The last four must equal the names
		// AccessMenuCellModifier tests, and the editors below must keep the same positions.
		tableViewer.setColumnProperties(new String[]{"0","1","2","3","4","5","R","RM","RMI","RMID"});
		//cell 수정관련 provider 설정
		tableViewer.setCellModifier(new AccessMenuCellModifier(tableViewer));

		// Only the four permission columns get checkbox editors; null entries leave columns 0 to 5
		// read-only.
		CellEditor[] editors = new CellEditor[10];
		editors[0] = null;
		editors[1] = null;
		editors[2] = null;
		editors[3] = null;
		editors[4] = null;
		editors[5] = null;
		editors[6] = new CheckboxCellEditor(table);
		editors[7] = new CheckboxCellEditor(table);
		editors[8] = new CheckboxCellEditor(table);
		editors[9] = new CheckboxCellEditor(table);
		tableViewer.setCellEditors(editors);
	}

	@Override
	protected void initializeTableColumns() {
		
		// Width 0 hides this column, but it still holds index 0 so the later columns keep the
		// indexes 1 to 9 that the label provider, sorter and editors use.
		TableColumn column = new TableColumn(table, SWT.LEFT);
		column.setText("Chk");
		column.setWidth(0);
		addSorter(column, 0);
		
		column = new TableColumn(table, SWT.LEFT);
		column.setText("Program");
		column.setWidth(100);
		addSorter(column, 1);
		
		column = new TableColumn(table, SWT.LEFT);
		column.setText("Category");
		column.setWidth(100);
		addSorter(column, 2);
		
		column = new TableColumn(table, SWT.LEFT);
		column.setText("Menu ID");
		column.setWidth(100);
		addSorter(column, 3);
		
		column = new TableColumn(table, SWT.LEFT);
		column.setText("Menu Name");
		column.setWidth(100);
		addSorter(column, 4);
		
		column = new TableColumn(table, SWT.LEFT);
		column.setText("Access Grade");
		column.setWidth(200);
		addSorter(column, 5);
		
		column = new TableColumn(table, SWT.LEFT);
		column.setText("Read");
		column.setWidth(40);
		addSorter(column, 6);
		
		column = new TableColumn(table, SWT.LEFT);
		column.setText("Modify");
		column.setWidth(40);
		addSorter(column, 7);
		
		column = new TableColumn(table, SWT.LEFT);
		column.setText("Insert");
		column.setWidth(40);
		addSorter(column, 8);
		
		column = new TableColumn(table, SWT.LEFT);
		column.setText("Delete");
		column.setWidth(40);
		addSorter(column, 9);

	}

	/**
	 * The group id is the part before the first colon, uppercased and trimmed, e.g. "adm : Admins"
	 * gives "ADM". It must equal some item's id, so text naming no known group yields an empty
	 * list, and "*" is turned away at once. On a match the item is selected, which expands a bare
	 * id set by OpenDialogAndProcess into its full "id : name" entry.
	 */
	@Override
	protected ArrayList getEachTableData() {
		ArrayList list = new ArrayList();
		
		if(cmbGrpId.getText().length() > 0){
			String crntValue = cmbGrpId.getText().split(":")[0].toUpperCase().trim();
			if(crntValue.equals("*")){
				return list;
			}
			for(int i=0; i<cmbGrpId.getItemCount(); i++){
				if(crntValue.equals( cmbGrpId.getItem(i).split(":")[0].toUpperCase().trim() )){
					cmbGrpId.select(i);
					
					HashMap<String, String> param = new HashMap<String, String>();
					// The uppercased id is what is sent as the filter.
					param.put("acssGrpId", crntValue);
					list.addAll( admControl.searchAcssMenuList(param) );
					
					break;
				}
			}
		}
		return list; 
	}

	@Override
	protected void OpenDialogAndProcess(Shell shell, TermObj termObj) {
		
		AccessRoleDialog dialog = new AccessRoleDialog(shell, termObj, admControl);
		dialog.open();
		
		String actionId = dialog.termObj.getTermCrud();
		if("C".equals(actionId)){
			return;
		}
		
		AdmAccessGrpDomain domain = (AdmAccessGrpDomain) dialog.termObj.getDomain();
		if(domain != null){
			
			// The shown group id is read before setComboRoleValues replaces the combo items.
			String crntRole = null;
			if(cmbGrpId.getSelectionIndex() >= 0){
				crntRole = cmbGrpId.getText().split(":")[0].trim();
			}
			
			if("U".equals(actionId)){
				
			}else if("D".equals(actionId)){
				
			}
			
			setComboRoleValues();		//콤보값 다시 셋팅
			
			// The table is reloaded only when the dialog's group is the one on screen;
			// getEachTableData resolves the bare id set here back to its full entry.
			if(crntRole != null && domain.getAcssGrpId().equals(crntRole)){
				cmbGrpId.setText(crntRole);
				setTableData();
			}
		}
	}

	@Override
	protected void openDetailComposite(Shell shell, Object obj, TermObj termObj) {
	}

	//Table
	private void addSorter(TableColumn tcolumn, final int column) {
		tcolumn.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				AccessRightSorter sorter = (AccessRightSorter) tableViewer.getSorter();
				sorter.doSort(column);
				tableViewer.refresh();
			}
		});
	}

	@Override
	protected void openDetailDialog(Shell shell, Object obj, TermObj termObj) {
		
	};


	
	/**
	 * Collects only rows flagged changed, stamps the logged-in user as both update and create
	 * user, and sends them in one call. The list is sent even when empty. The outcome is shown in
	 * a dialog either way instead of being thrown, and a failure message carries the exception
	 * text.
	 */
	public void updateAccessMenu(){
		
		// The root's children are cast unchecked; they must be AdmAccessDomain rows.
		ArrayList<AdmAccessDomain> list = (ArrayList<AdmAccessDomain>)root.getChildren();
		ArrayList<AdmAccessDomain> uptList = new ArrayList<AdmAccessDomain>();
		
		String userId = UserInfoDomain.getInstance().getUserName();
		
		for(AdmAccessDomain domain : list){
			if(!domain.isChanged()){
				continue;
			}
			
			domain.setUpdateUser(userId);
			domain.setCreateUser(userId);
			
			uptList.add(domain);
		}
		
		String message = "";
		try {
			admControl.updateAcssMenu(uptList);
			message = "Information saved successfully!";
		} catch (Exception e) {
			message = "Data didn't save !! Please check system logic !" + e.getMessage();
			
		}
		MessageDomain msgDomain = new MessageDomain();
		msgDomain.setMsgTitle("Work Process");
		msgDomain.setMsgContent(message);
		MessageDialog.openInformation(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
		
	}
	
	
}
