/*
 * Shows the menu hierarchy as a tree on the left of a split pane and a detail editor on the right,
 * and lets the user filter by top menu, inspect entries and delete them. The constructor builds
 * the header combo, then the tree, then the detail pane, and only then loads data. setTreeData
 * rebuilds the tree from the service and selects the first row, which fires the selection listener
 * and fills the detail pane through openDetailComposite. The admControl service is fetched in
 * initializeControls and shared by tree loading, deletion and the detail pane.
 */
package com.evratia.tos.pno.define.adm.menu;

import com.evratia.pnc.dto.define.control.AdminDefineControl;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.define.model.AdmMenuPgmDomain;
import com.evratia.tos.dto.define.model.AdmMenuTypeDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.define.basic.DefineComposite;
import com.evratia.tos.pno.define.basic.TermObj;
import com.evratia.tos.pno.rcp.SWTResourceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;

public class MenuListComposite extends DefineComposite{
	public TreeViewer treeViewer;
	private Combo cmbTopMnu;
	public MenuDetailComposite detailComposite;
	
	private AdminDefineControl admControl;
	/**
	 * Number of menu rows last loaded; the status line shows it next to the selection count.
	 */
	public int totalCnt;

	public MenuListComposite(Composite parent, int style, boolean editable) {
		super(parent, style);
		this.setLayout(new GridLayout(1, false));
		
		if(editable){
			this.getInquiryComboData();
		}
		
		
		// The header and its combo must exist before initializeTableViewer, because
		// initializeControls fills cmbTopMnu.
		headerComposite = new Composite(this, SWT.BORDER);
		setHeaderComposite();
		
		SashForm sashForm = new SashForm(this, SWT.NONE);
		sashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		treeViewer = new TreeViewer(sashForm, SWT.MULTI | SWT.BORDER| SWT.FULL_SELECTION);
		treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// Only the first selected node drives the detail pane, opened in "S" mode; the
				// status line then shows how many rows are selected out of totalCnt.
				IStructuredSelection structuredSelection = (IStructuredSelection) treeViewer.getSelection();
				if (structuredSelection.size() > 0) {
					List selecteds = Arrays.asList(structuredSelection.toArray());
					if (selecteds.size() > 0) {
						Shell shell = Display.getDefault().getActiveShell();

						TermObj termObj = new TermObj();
						termObj.setTermCrud("S");
						openDetailComposite(shell, selecteds.get(0), termObj);
					}

					TreeViewer tableViewer = (TreeViewer) event.getSource();
					CommonTableHandler.writeStatusLineMessage(totalCnt, tableViewer.getTree().getSelectionCount());
				}
			}
		});
		Tree tree = treeViewer.getTree();
		tree.setLinesVisible(true);
		tree.setHeaderVisible(true);
		// Also fetches admControl, so it must run before the detail pane is built with that
		// service.
		initializeTableViewer();
		
        
		detailComposite = new MenuDetailComposite(sashForm, SWT.NONE, admControl, this);
		sashForm.setWeights(new int[] {1, 1});
		// Loaded last because selecting the first row calls openDetailComposite, which needs
		// detailComposite.
		setTreeData();
		
	}
	
	private void initializeTableViewer(){
		initializeControls();
		treeViewer.setContentProvider(new MenuTreeContentProvider());
		treeViewer.setLabelProvider(new MenuTreeLabelProvider());
	}
	
	protected void setHeaderComposite(){
		headerComposite.setLayout(new GridLayout(2, false));
		
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
		gd_composite.heightHint = 35;
		headerComposite.setLayoutData(gd_composite);
		
		Label lblHeader = new Label(headerComposite, SWT.NONE);
		lblHeader.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		lblHeader.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		String strText = ConfigurationFileHandler.getInstance().getTitleDomain("D001").getShortName() + " : ";
		lblHeader.setText(strText);
		
		cmbTopMnu = new Combo(headerComposite, SWT.NONE);
		cmbTopMnu.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD) );
		cmbTopMnu.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		cmbTopMnu.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setTreeData();
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}
		});
		
	}
	
	protected void initializeControls(){
		// The service bean comes from the application context; the combo then lists "* : All"
		// first and one "id : name" entry per top program.
		admControl = (AdminDefineControl) ContextFactory.getInstance().ctx.getBean("admDefService");
		
		cmbTopMnu.removeAll();
		cmbTopMnu.add("* : All");
		ArrayList<AdmMenuTypeDomain> list = admControl.selectTopPgmList();

		for(AdmMenuTypeDomain domain : list){
			cmbTopMnu.add(domain.getMnuId() + " : " + domain.getMnuName());
		}
	}
	
	
	public void setTreeData(){
		HashMap param = new HashMap();
		// Combo entries read "id : name"; the part before the first colon, upper-cased and
		// trimmed, is the filter, so "ADM : Admin" gives "ADM", while "*" means no filter. For
		// typed text, the matching entry is selected so the combo shows its full label.
		if(this.cmbTopMnu.getText().length() > 0){
			String crntValue = this.cmbTopMnu.getText().split(":")[0].toUpperCase().trim();
			
			if(!crntValue.equals("*")){
				for( int i = 0; i < cmbTopMnu.getItemCount(); i++ ){
					if(crntValue.equals(cmbTopMnu.getItem(i).split(":")[0].trim())){
						cmbTopMnu.select(i);
						break;
					}
				}
				
				param.put("mnuTpCd", crntValue);
			}
		}
		ArrayList<AdmMenuTypeDomain> list = admControl.searchMenuTypeList(param);
		
		// Builds the tree in one pass: a node finds its parent by upper menu id among the nodes
		// already seen, so the rows must list parents before their children. A row above level 0
		// whose parent has not appeared yet gets no parent and appears nowhere in the tree.
		HashMap rootMenu = new HashMap();
		HashMap allMenu = new HashMap();
		for(AdmMenuTypeDomain domain : list){
			MenuTreeModel parent = null;
			if(domain.getMnuLvl() > 0){
				parent = (MenuTreeModel) allMenu.get(domain.getUpprMnuId());
			}
			
			MenuTreeModel menu = new MenuTreeModel(domain, parent);
			if(domain.getMnuLvl() == 0){
				rootMenu.put(domain.getMnuId(), menu);
			}
			allMenu.put(domain.getMnuId(), menu);
		}
		
		treeViewer.setInput(rootMenu);
		// ViewerSorter orders siblings by their label text.
		treeViewer.setSorter(new ViewerSorter());
		treeViewer.collapseAll();
		// Counts every loaded row, including any that were not attached to the tree.
		totalCnt = list.size();
		CommonTableHandler.writeStatusLineMessage(list.size(), 0);
		
		Tree tree = this.treeViewer.getTree();
		// Selecting the first top-level row fires the selection listener and loads its details.
		if(totalCnt>0)
			treeViewer.setSelection(new StructuredSelection(tree.getItem(0).getData()));
	}
	
	@SuppressWarnings("rawtypes")
	protected ArrayList getEachTableData() {
		return new ArrayList();
	}

	/**
	 * Deletes all selected menus in one service call and returns true only when that call is made.
	 * Nothing is deleted if the selection is empty (warning WN006), if the general confirmation is
	 * declined, or if the user declines the sub-menu prompt for any selected menu that has
	 * children.
	 */
	public boolean deleteProcess() {
		MenuTreeModel root;
		IStructuredSelection structuredSelection = (IStructuredSelection) treeViewer.getSelection();
	    if (structuredSelection.isEmpty()) {
	    	MessageHandler.openMessage("WN006");
	        return false;
	    }
	    if(confirmDelete()) {
	    	List<AdmMenuTypeDomain> domainList = new ArrayList<AdmMenuTypeDomain>();
	    	  
	    	
	    	List selecteds = Arrays.asList(structuredSelection.toArray());
	    	for (int i = 0; i < selecteds.size(); i++) {
	    		root = (MenuTreeModel) selecteds.get(i);
	    		
	    		if(root.getChildren() != null && root.getChildren().size() > 0){
	    			// Ask before deleting a menu together with its sub menus
	        		MessageDomain messageDomain = new MessageDomain();
	    		    messageDomain.setMsgTitle("Delete sub menus ");
	    		    messageDomain.setMsgContent("All sub menus will delete together. Do you want to delete anyway?");
	    		    boolean closeConfirmed = MessageDialog.openQuestion(getShell(), messageDomain.getMsgTitle(), messageDomain.getMsgContent());
	    		    if(closeConfirmed != true){
	    		    	return false;
	    		    }	    			
	    		}
	    		
	    		// Only the selected node's own domain is sent; its sub menus are not added to the
	    		// list here.
	    		domainList.add(root.getMnuDomain());
	    	}
	    	
	    	admControl.deleteMenuType(domainList);
	    	
	        return true;
	    } else {
	        return false;
	    }

	}

	protected void initializeTableColumns() {
		
	}

	@Override
	protected void setTableProvider() {
		
	}

	@Override
	protected void OpenDialogAndProcess(Shell shell, TermObj termObj) {
		
	}

	@Override
	protected void openDetailDialog(Shell shell, Object selected, TermObj termObj) {

	}
	
	@Override
	protected void openDetailComposite(Shell shell, Object selected, TermObj termObj){
		detailComposite.termObj = termObj;
		MenuTreeModel m = (MenuTreeModel) selected;
		AdmMenuTypeDomain domain = m.getMnuDomain();
		
		ArrayList<AdmMenuPgmDomain> list = admControl.searchMenuPgmDtlList(domain);
		AdmMenuPgmDomain pgmDomain = new AdmMenuPgmDomain();
		if(list.size() > 0){
			pgmDomain = list.get(0);
		}
		detailComposite.setCurrentDomainInfo(pgmDomain, false);
	}
}
