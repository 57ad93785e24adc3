/*
 * Screen for defining the ordered ports of one service lane: a table of the ports of crntLane, a
 * toolbar above it and a port detail panel below it. getEachTableData loads rows from the lane
 * service for crntLane, and setTableData reloads them and passes the lane to the detail panel.
 * Add, Up and Down change only the in-memory row list; Save and updatePortDetail send the whole
 * list through updateWholeLanePorts, while Remove and deletePortDetail delete rows one call at a
 * time through deleteLanePort and then reload. Row order depends on the numeric Seq string through
 * compSeq: a new row gets the highest number plus one, and Up and Down swap numbers with a
 * neighbour. The detail panel receives the port array, the service and the port code list when it
 * is built, so all three must be set before setDetailComposite runs.
 */
package com.evratia.tos.pno.define.lane.port;

import com.evratia.pnc.dto.define.control.ServiceLaneDefineControl;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.define.code.vessel.PortCode;
import com.evratia.tos.define.code.vessel.PortCodeManager;
import com.evratia.tos.dto.berth.model.LanePortCodeDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.define.basic.DefineComposite;
import com.evratia.tos.pno.define.basic.TableContentProvider;
import com.evratia.tos.pno.define.basic.TermObj;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class LanePortComposite extends DefineComposite {

	/**
	 * Service bean obtained in initializeControls and used for searching, saving and deleting lane
	 * ports.
	 */
	private ServiceLaneDefineControl laneControl;	
	/**
	 * Combo code strings loaded in getInquiryComboData and handed to the detail panel.
	 */
	private String[] portAry;
	
	/**
	 * Lane whose ports are listed; null or "*" means no lane, so loading returns no rows and Add
	 * shows a warning.
	 */
	public String crntLane;
	
	private List<PortCode> portCodes;
	
	/**
	 * Orders rows by the integer value of their Seq string; it is assigned at the end of
	 * setHeaderComposite and used by Add, Save, Up, Down and updatePortDetail.
	 */
	private Comparator compSeq;
	
	private PortDetailComposite detailComposite;
	
	/**
	 * Create the composite.
	 * @param parent
	 * @param style
	 */
	public LanePortComposite(Composite parent, int style) {
		super(parent, style,true,true);
	}

	@Override
	protected void setHeaderComposite() {
		
		/* HEADER!! START */
		GridData gd_composite= new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
   		gd_composite.heightHint = 20;
   		headerComposite.setLayoutData(gd_composite);
   		headerComposite.setLayout(new GridLayout(1,false));
   		
   		CLabel lblHeader = new CLabel(headerComposite, SWT.NONE);
   		lblHeader.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
   		lblHeader.setText("Lane Port");
   		
   		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
   		gridData.heightHint = 15;
   		lblHeader.setLayoutData(gridData);
   		
   	    ToolBar toolBar = new ToolBar(headerComposite,SWT.FLAT | SWT.LEFT | SWT.BORDER);
   	    GridData gridData_1 = new GridData(SWT.LEFT, SWT.CENTER, true, true, 1, 1);
   	    toolBar.setLayoutData(gridData_1);
   	    
   	    ToolItem toolSearch = new ToolItem(toolBar, SWT.BORDER);
   	    toolSearch.addSelectionListener(new SelectionAdapter() {
   	    	@Override
   	    	public void widgetSelected(SelectionEvent e) {
   	    		// Reloads the table for crntLane.
   	    		setTableData();
   	    	}
   	    });
   	    toolSearch.setText("Search");
   	    toolSearch.setImage(ResourceManager.getPluginImage("icons/define/Refresh.png"));
   	    
   	    new ToolItem(toolBar, SWT.SEPARATOR);
   	    
   	    ToolItem toolAdd = new ToolItem(toolBar, SWT.BORDER);
   	    toolAdd.setText("Add");
   	    toolAdd.setImage(ResourceManager.getPluginImage("icons/define/report_add.gif"));
   	    toolAdd.addSelectionListener(new SelectionAdapter() {
   	    	@Override
   	    	public void widgetSelected(SelectionEvent e) {
   	    		
   	    		if( crntLane == null || "*".equals(crntLane)){
   	    			warningBeforOperation("Lane");
   	    			return;
   	    		}
   	    		
   	    		int mxSeq = 0;
   	    		ArrayList<LanePortCodeDomain> crntList = root.getChildren();
   	    		// Sorting by seq puts the highest number last; for example, with sequences 1, 2
   	    		// and 5 the new row gets 6, and with no rows it gets 1.
   	    		if( crntList.size() > 0){
   	    			Collections.sort(crntList, compSeq);
   	    			mxSeq = Integer.parseInt(crntList.get(crntList.size()-1).getCdgLnptNumber());
   	    		}
   	    		
   	    		LanePortCodeDomain domain = new LanePortCodeDomain();
   	    		// A new row starts as changed so it shows the check icon and yellow Lane and Seq
   	    		// cells.
   	    		domain.setChanged(true);
   	    		domain.setCdgLnptLane(crntLane);
   	    		domain.setCdgLnptNumber(String.valueOf(mxSeq + 1));
   	    		
   	    		// The row is only added to the list in memory; nothing reaches the server until
   	    		// Save.
   	    		root.addChild(domain);   	    		
   	    		tableViewer.refresh();
   	    		
   	    	}
   	    });
   		
   		ToolItem toolRemove = new ToolItem(toolBar, SWT.BORDER);
   		toolRemove.addSelectionListener(new SelectionAdapter() {
   			@Override
   			public void widgetSelected(SelectionEvent e) {
   				
   				ArrayList<LanePortCodeDomain> list = new ArrayList<LanePortCodeDomain>();
   				ArrayList<LanePortCodeDomain> delList = new ArrayList<LanePortCodeDomain>();
   				
   				for(LanePortCodeDomain domain:(ArrayList<LanePortCodeDomain>)root.getChildren()){
   					
   					// Rows whose sequence converts to zero or less are removed locally without a
   					// server call; rows with a positive sequence are deleted on the server only
   					// when they are checked.
   					int seq = NullChecker.fixNullStringToZeroInt(domain.getCdgLnptNumber());
					
   					if( seq <= 0) delList.add(domain);
   					else{
   						if( domain.isChanged()) list.add(domain);
   					}
   				}
   				
   				// The local removal happens before the confirmation, so it stays even if the user
   				// declines.
   				root.getChildren().removeAll(delList);
   				
   				if( list.size() > 0){
     				
       				// Declining skips both the server deletes and the reload, so the checked rows
       				// stay in the table.
       				if( confirmDelete()){
       					
       					try{
       						// The checked rows are deleted one by one; after it
       						// the table is reloaded from the server, whether it failed or not.
       						for( LanePortCodeDomain delDomain : list){
       							laneControl.deleteLanePort(delDomain);
       						}
            				
            			}catch( Exception e2){
            				// An exception ends the loop, so rows deleted before it stay deleted
            				// and the rest remain.
            				MessageDomain msgDomain = new MessageDomain();
            				msgDomain.setMsgTitle("Work Process");
            				msgDomain.setMsgContent(e2.getMessage());   	
            				MessageDialog.openInformation(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
            			}
       					setTableData();
       				}
       			}
   				
   				tableViewer.refresh();
   			}
   		});
   		toolRemove.setText("Remove");
   		toolRemove.setImage(ResourceManager.getPluginImage("icons/define/report_remove.gif"));
   		
   		new ToolItem(toolBar, SWT.SEPARATOR);
   		
   		ToolItem toolUp = new ToolItem(toolBar, SWT.BORDER);
   		toolUp.addSelectionListener(new SelectionAdapter() {
   			@Override
   			public void widgetSelected(SelectionEvent e) {
   				changePortSequence(true);
   			}
   		});
   		toolUp.setText("Up");
   		toolUp.setImage(ResourceManager.getPluginImage("icons/define/gn_up.png"));
   		
   		ToolItem toolDown = new ToolItem(toolBar, SWT.BORDER);
   		toolDown.addSelectionListener(new SelectionAdapter() {
   			@Override
   			public void widgetSelected(SelectionEvent e) {
   				changePortSequence(false);
   			}
   		});
   		toolDown.setText("Down");
   		toolDown.setImage(ResourceManager.getPluginImage("icons/define/gn_down.png"));
   		
   		new ToolItem(toolBar, SWT.SEPARATOR);
   		ToolItem toolSave = new ToolItem(toolBar, SWT.BORDER);
   		toolSave.addSelectionListener(new SelectionAdapter() {
   			@Override
   			public void widgetSelected(SelectionEvent e) {
   				// Moving focus to the toolbar takes it away from the table, so an open cell editor
   				// loses focus before the list is read.
   				toolBar.setFocus();
   				
   				ArrayList<LanePortCodeDomain> list = root.getChildren();
   				// The rows are put in seq order before the whole list is sent.
   				Collections.sort(root.getChildren(), compSeq);
   				
   				if( list.size() > 0){
   				
	   				if( confirmSave()){
	   					
	   					try{
	   						// All rows of crntLane are sent in one call, unchanged ones included.
	   						laneControl.updateWholeLanePorts(crntLane, list);
	        				
	        			}catch( Exception e2){
	        				MessageDomain msgDomain = new MessageDomain();
	        				msgDomain.setMsgTitle("Work Process");
	        				msgDomain.setMsgContent(e2.getMessage());   	
	        				MessageDialog.openInformation(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
	        			}
	   					// The table is reloaded after the save whether or not it raised an error.
	   					setTableData();
	   				}
	   			}
   			}
   		});
   		toolSave.setText("Save");
   		toolSave.setImage(ResourceManager.getPluginImage("icons/define/save.png"));
   		
   		compSeq = new Comparator<LanePortCodeDomain>() {
			
			@Override
			public int compare(LanePortCodeDomain o1, LanePortCodeDomain o2) {
				// Null rows or an empty Seq compare as equal; otherwise sequences are compared as
				// integers, so "10" sorts after "9", and a Seq that is not a number makes
				// Integer.valueOf throw NumberFormatException.
				if( o1 != null && o2 != null){
					if( NullChecker.isNullOrEmpty(o1.getCdgLnptNumber())
							|| NullChecker.isNullOrEmpty(o2.getCdgLnptNumber())){
						return 0;
					}
					return Integer.valueOf(o1.getCdgLnptNumber()).compareTo(Integer.valueOf(o2.getCdgLnptNumber()));
				}else{
					return 0;
				}
			}
		};   		
	}

	@Override
	protected void setDetailComposite() {
		
		btmComposite.setLayout(new GridLayout(1,false));
        GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
        gridData.heightHint = 120;
        btmComposite.setLayoutData(gridData);
        
        // The panel is built with portAry, laneControl and portCodes, so initializeControls and
        // getInquiryComboData must already have run.
        detailComposite = new PortDetailComposite(btmComposite, SWT.NONE,portAry,laneControl,portCodes);
        // Gives the panel this composite, whose public methods updatePortDetail, deletePortDetail
        // and changePortSequence act on the table.
        detailComposite.setParentComposite(this);
        
	}

	@Override
	protected void initializeControls() {
		// The lane service is looked up by bean name from the application context.
		laneControl = (ServiceLaneDefineControl)ContextFactory.getInstance().ctx.getBean("svcLneDefService");
	}

	@Override
	protected void setTableProvider() {
		tableViewer.setContentProvider(new TableContentProvider());
        tableViewer.setLabelProvider(new LanePortLabelProvider());
        
        LanePortSorter sorter = new LanePortSorter();
        // Column index 1, Lane, is the initial sort column.
        sorter.doSort(1);
        tableViewer.setSorter(sorter);
	}

	@Override
	protected void initializeTableColumns() {
		// Column 0 holds only the check icon supplied by the label provider; the column order here
		// matches the label provider's column indices.
		TableColumn column = new TableColumn(table,SWT.LEFT);
        column.setText("");
        column.setWidth(-10);
        
        column = new TableColumn(table,SWT.LEFT);
        column.setText("Lane");
        column.setWidth(60);
        
        column = new TableColumn(table,SWT.LEFT);
        column.setText("Seq");
        column.setWidth(40);
        // Clicking this header re-sorts by column 2; the Lane and check columns have no header
        // listener.
        addSorter(column,2);
        
        column = new TableColumn(table,SWT.LEFT);
        column.setText("Port");
        column.setWidth(80);
        addSorter(column,3);
        
        column = new TableColumn(table,SWT.LEFT);
        column.setText("Prefix");
        column.setWidth(50);
        addSorter(column,4);
        
        column = new TableColumn(table,SWT.LEFT);
        column.setText("B.Color");
        column.setWidth(55);
        addSorter(column,5);
        
        column = new TableColumn(table,SWT.LEFT);
        column.setText("F.Color");
        column.setWidth(55);
        addSorter(column,6);
	}
	
	@Override
	public void setTableData() {
		
		super.setTableData();
		// After each reload the detail panel is told which lane is current.
		detailComposite.setLaneCode(crntLane);
	}
	
	@Override
	protected ArrayList getEachTableData() {
		ArrayList list = new ArrayList();
		
		// Without a real lane the server is not queried and the table is left empty.
		if( crntLane == null || "*".equals(crntLane)){
			return list;
		}
		
		HashMap<String,String> param = new HashMap<String, String>();
		
		if( crntLane != null && !"*".equals(crntLane)){
			param.put("cdgLaneCode", crntLane);
		}
		
		// The service result is copied into a new list.
		list.addAll(laneControl.searchLanePortList(param));
		
		return list;
	}
	
	@Override
	protected void getInquiryComboData(){
		super.getInquiryComboData();
		
		PortCodeManager portCodeManager = OpusServiceFinder.getService(PortCodeManager.class);
		// Port codes are queried with an empty PortCode as the argument and passed to the detail
		// panel.
		portCodes = portCodeManager.getListPortCode(new PortCode());
		
		// Combo strings for the detail panel come from the base class helper.
		portAry = getComboCodeStr(57, false,0);
		
	}	

	@Override
	protected void openDetailDialog(Shell shell, Object obj, TermObj termObj) {
		//Not use
	}

	@Override
	protected void OpenDialogAndProcess(Shell shell, TermObj termObj) {
		//Not use
		
	}
	
	/**
	 * A chosen row is shown in the bottom panel together with its termObj, instead of in a dialog.
	 */
	@Override
	protected void openDetailComposite(Shell shell, Object obj, TermObj termObj) {

		detailComposite.termObj = termObj;
		detailComposite.setCurrentDomainInfo((LanePortCodeDomain)obj);
	}
	
	/**
	 * Each header click sets the column on the viewer's sorter and refreshes; the cast relies on
	 * setTableProvider having installed a LanePortSorter.
	 */
	private void addSorter(final TableColumn tcolumn , final int column){
    	
    	tcolumn.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(final SelectionEvent event) {
				LanePortSorter sorter = (LanePortSorter) tableViewer.getSorter();
				sorter.doSort(column);
				tableViewer.refresh();
			}
		});
    }
	
	/**
	 * Deletes the rows selected in the table, rather than the checked ones used by the Remove
	 * button, after confirmation.
	 */
	public void deletePortDetail(){
		IStructuredSelection selection = (IStructuredSelection)tableViewer.getSelection();
		if(selection.isEmpty()){
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Warning");
			msgDomain.setMsgContent("Plesae select delete target items !!");
			MessageDialog.openWarning(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
			return;
		}
		
		if( confirmDelete()){
			
			try{
				// Each selected row is deleted with its own call; an exception ends the loop and
				// skips both the reload and the success message, so the table may still show rows
				// already deleted.
				List list = Arrays.asList(selection.toArray());
				for( int inx1=0;inx1<list.size();inx1++){
					LanePortCodeDomain domain = (LanePortCodeDomain)list.get(inx1);
					laneControl.deleteLanePort(domain);
				}
				
				setTableData();
				
				MessageHandler.openMessage("IN004");
				
			}catch( Exception e2){
				MessageDomain msgDomain = new MessageDomain();
				msgDomain.setMsgTitle("Work Process");
				msgDomain.setMsgContent(e2.getMessage());   	
				MessageDialog.openInformation(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
			}
			
		}
	}
	
	@Override
	protected boolean confirmDelete(){
		
		MessageDomain msgDomain = new MessageDomain();
		// The confirmation text comes from message CN004 in the configuration file.
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		
		return MessageDialog.openQuestion(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
	}
	
	/**
	 * Moves the first selected row one place up or down by swapping sequence numbers with its
	 * neighbour in the seq-sorted list; the row is found by matching both port code and sequence.
	 */
	public void changePortSequence( boolean upSide){
		
		IStructuredSelection selection = (IStructuredSelection)tableViewer.getSelection();
		if(selection.isEmpty()){
			return;
		}
		
		ArrayList<LanePortCodeDomain> crntList = root.getChildren();
		// An empty list leaves nothing to move.
		if( crntList.size() <= 0){
			return;
		}
		
		LanePortCodeDomain domain = (LanePortCodeDomain)selection.getFirstElement();
		
		for (int i = 0; i < crntList.size(); i++) {
			
			String portCode = NullChecker.fixNullString(crntList.get(i).getCdgLnptCode());
			String portSeq = NullChecker.fixNullString(crntList.get(i).getCdgLnptNumber());
			
			if(portCode.equals(domain.getCdgLnptCode()) && portSeq.equals(domain.getCdgLnptNumber())){
				
				// neighbour to swap with; none at the first or last row
				LanePortCodeDomain psvDomain = null;
				if( upSide){
					if( i > 0){
						psvDomain = crntList.get(i-1);
					}
				}else{
					if( i < crntList.size() - 1){
						psvDomain = crntList.get(i+1);
					}
				}
				
				// At the first row moving up, or the last row moving down, there is no neighbour
				// and no number changes.
				if( psvDomain != null){
					
					psvDomain.setCdgLnptNumber(domain.getCdgLnptNumber());
					// The neighbour takes the selected row's number and the selected row moves one
					// step; for example, with sequences 1, 2, 3 and row 2 moved up, the old row 1
					// becomes 2 and the selected row becomes 1, which matches exactly when the
					// sequences are consecutive.
					int nwSeq = upSide ? (Integer.valueOf(portSeq) - 1) : (Integer.valueOf(portSeq) + 1);
					domain.setCdgLnptNumber(String.valueOf(nwSeq));
					break;
				}
			}
		}

		// Re-sorting makes the table order follow the new numbers; these changes stay in memory
		// and do not mark rows changed, so they reach the server only through Save.
		Collections.sort(crntList,compSeq);
		// The detail panel is reloaded with the moved row so it shows the new sequence.
		detailComposite.setCurrentDomainInfo(domain);
		tableViewer.refresh();
	}
	
	public void updatePortDetail(LanePortCodeDomain domain,TermObj termObj){
		
		// Applies an edit from the detail panel to the row list and saves the whole list
		// immediately.
		ArrayList<LanePortCodeDomain> list = root.getChildren();
		
		// Any crud value other than "S" appends the domain as a new row.
		if( termObj.getTermCrud().equals("S")){
			// replace the existing entry with the same code and original sequence
			
			String portCode = NullChecker.fixNullString(domain.getCdgLnptCode());
			String portSeq = NullChecker.fixNullString(domain.getCdgLnptNumOrg());
			
			for( int inx1=0; inx1<list.size(); inx1++){
				LanePortCodeDomain psvDomain = list.get(inx1);
				
				if( portCode.equals(psvDomain.getCdgLnptCode())
						&& portSeq.equals(psvDomain.getCdgLnptNumOrg())){
					// Only the first matching row is removed; the break stops the loop before the
					// shifted indices are visited.
					list.remove(inx1);
					break;
				}
			}
		}
		
		list.add(domain);
		// Sorted by seq so the saved list is in sequence order.
		Collections.sort(list,compSeq);
		
		String message = "";
		try{
			// The lane is taken from the edited domain, not from crntLane.
			laneControl.updateWholeLanePorts(domain.getCdgLnptLane(), list);
			message = "Information saved successfully!";			
		}catch( Exception e2){
			// On failure the exception message is appended to the text shown to the user.
			message = "Data didn't save !! Please check system logic !" + e2.getMessage();
		}
		
		MessageDomain msgDomain = new MessageDomain();			
		msgDomain.setMsgTitle("Work Process");
		msgDomain.setMsgContent(message);   			
		MessageDialog.openInformation(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent()); 
		
		// The table is reloaded from the server after each attempt, successful or not.
		setTableData();
	}

}
