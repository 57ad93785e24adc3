/*
 * Shows the yard route nodes in an upper table, lets the user insert, update or delete one node
 * through a row of input fields, and lists generated route paths in a lower table.
 * createPartControl builds the widgets top to bottom, then adds the columns, actions, toolbar and
 * listeners, loads the nodes through searchData and installs the view menu. Selecting a node row
 * disables nodeText and copies the row into the input fields. saveData and the Delete action read
 * that enabled state to choose between inserting a new node and updating or deleting the selected
 * one. Each operation looks up its service bean from the ContextFactory context when it runs, and
 * the path table is filled only by Refresh or after a generation.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonInsertAreaHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.yard.control.AlgorRouteBuilderControl;
import com.evratia.tos.dto.yard.control.YardRouteNodeControl;
import com.evratia.tos.dto.yard.model.YardRouteNodeDomain;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.pno.rcp.widget.TButton;
import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;
import com.evratia.tos.pno.rcp.widget.event.TableSelectionAdapter;
import com.evratia.util.StringHandler;

import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

/**
 * Route Node Table Information View
 */
public class NodeRouteTableView extends ViewPart {

	private Combo sfCombo;
	/**
	 * Its enabled state also serves as the edit mode: enabled means a new node is being entered,
	 * and disabled means a table row was selected and its key must not change.
	 */
	private Text nodeText;
	private Text xText;
	private Text yText;
	private Text groupText;
	private Text zoneText;
	/**
	 * Columns 0 to 5 are Node, X, Y, Group, SF and Zone; searchData and saveData write cells by
	 * these indexes.
	 */
	private Table nodeRouteTable;
	private Table nodeRoutePathTable;
	/**
	 * txtFromNode, txtToNode and txtDistance are the filter values that searchRoutePath sends to
	 * getListRoutePath; they are passed as typed, without upper-casing.
	 */
	private Text txtFromNode;
	private Text txtToNode;
	private Text txtDistance;

	private Action newAction;
	private Action deleteAction;
	private Action saveAction;
	private Action searchAction;
	/**
	 * The input widgets are created in this composite in the same order as the node table columns.
	 * The composite is handed to CommonInsertAreaHandler both to clear the fields and to fill them
	 * from the selected row.
	 */
	private Composite insertAreaComposite;

	public static final String ID = "com.evratia.tos.pno.yard.view.NodeRouteTableView";

	/**
	 * Create contents of the view part
	 * @param parent
	 */
	public void createPartControl(Composite parent) {

		// The single-column layout stacks four areas in creation order: node table, insert area,
		// generation area and path table.
		GridLayout gridLayout_2 = new GridLayout();
		parent.setLayout(gridLayout_2);

        //**********************************************************
		//***** TABLE
		//**********************************************************
		TableViewer nodeRouteTableViewer = new TableViewer(parent, SWT.FULL_SELECTION | SWT.BORDER);
        nodeRouteTable = nodeRouteTableViewer.getTable();
        
        // Set Common Table Mouse Event
        CommonTableHandler.setTableStyle(nodeRouteTable);

		// Copy tool
        CommonTableHandler.addCopyListener(nodeRouteTable);

		// The node table grabs spare space in both directions, so it takes whatever height the
		// fixed-size areas below leave over.
		final GridData gd_nodeRouteTable = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_nodeRouteTable.heightHint = 85;
		nodeRouteTable.setLayoutData(gd_nodeRouteTable);
		nodeRouteTable.setHeaderVisible(true);
		
		//Selection Adapter
		nodeRouteTable.addSelectionListener(new TableSelectionAdapter(this.getViewSite()));
		
		//**********************************************************
		//***** INSERT AREA
		//**********************************************************
		// Insert Area Composite
		insertAreaComposite = new Composite(parent, SWT.BORDER);
		insertAreaComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout gridLayout = new GridLayout();
		gridLayout.horizontalSpacing = 4;
		// With six columns, the six labels fill the first grid row and the six inputs the second,
		// so each label sits above its field.
		gridLayout.numColumns = 6;
		insertAreaComposite.setLayout(gridLayout);
		
		// Insert Area Label
		Label nodeLabel = new Label(insertAreaComposite, SWT.NONE);
		final GridData gd_nodeLabel = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		nodeLabel.setLayoutData(gd_nodeLabel);
		nodeLabel.setText("Node");
		
		Label xLabel = new Label(insertAreaComposite, SWT.NONE);
		final GridData gd_xLabel = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		xLabel.setLayoutData(gd_xLabel);
		xLabel.setText("X");
		
		Label yLabel = new Label(insertAreaComposite, SWT.NONE);
		final GridData gd_yLabel = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		yLabel.setLayoutData(gd_yLabel);
		yLabel.setText("Y");
		
		Label groupLabel = new Label(insertAreaComposite, SWT.NONE);
		final GridData gd_groupLabel = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		groupLabel.setLayoutData(gd_groupLabel);
		groupLabel.setText("Group");
		
		Label sfLabel = new Label(insertAreaComposite, SWT.NONE);
		final GridData gd_sfLabel = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		sfLabel.setLayoutData(gd_sfLabel);
		sfLabel.setText("SF");
		
		Label zoneLabel = new Label(insertAreaComposite, SWT.NONE);
		final GridData gd_zoneLabel = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		zoneLabel.setLayoutData(gd_zoneLabel);
		zoneLabel.setText("Zone");

		// Insert Area Text
		nodeText = new Text(insertAreaComposite, SWT.BORDER);
		// A node key is at most three characters, which keeps typed keys consistent with the
		// duplicate check in saveData.
		nodeText.setTextLimit(3);
        final GridData gd_nodeText = new GridData(SWT.CENTER, SWT.CENTER, false, false);
        gd_nodeText.widthHint = 60;
		// Accepts typed text only if StringHandler judges it alphanumeric, and upper-cases what it
		// accepts, so typing "a1" shows "A1".
		nodeText.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				if (StringHandler.isAlphaNumeric(e.text)){
					e.doit = true;
					e.text = e.text.toUpperCase();
				} else {
					e.doit = false;
				}
			}
		});
		nodeText.setLayoutData(gd_nodeText);
		xText = new Text(insertAreaComposite, SWT.BORDER);
		xText.setTextLimit(4);
        // The two-argument GridData sets a width hint of 50 pixels and leaves the height at its
        // default.
        final GridData gd_xText = new GridData(50, SWT.DEFAULT);
		xText.setLayoutData(gd_xText);

		yText = new Text(insertAreaComposite, SWT.BORDER);
		yText.setTextLimit(4);
		final GridData gd_yText = new GridData(50, SWT.DEFAULT);
		yText.setLayoutData(gd_yText);
		
		groupText = new Text(insertAreaComposite, SWT.BORDER);
		groupText.setTextLimit(2);
        final GridData gd_groupText = new GridData(40, SWT.DEFAULT);
        groupText.setLayoutData(gd_groupText);
        
        // Insert Area Combo
		sfCombo = new Combo(insertAreaComposite, SWT.NONE);
        sfCombo.setToolTipText("Start or Finish");
        sfCombo.setTextLimit(1);
        final GridData gd_sfCombo = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_sfCombo.widthHint = 56;
		sfCombo.setLayoutData(gd_sfCombo);
        sfCombo.add("S: Start");
        sfCombo.add("F: Finish");
        sfCombo.add("M: Middle");
		
		zoneText = new Text(insertAreaComposite, SWT.BORDER);
		zoneText.setTextLimit(10);
        final GridData gd_zoneText = new GridData(170, SWT.DEFAULT);
		zoneText.setLayoutData(gd_zoneText);
		
		//** GENERATION AREA **//
		Composite generationComposite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		generationComposite.setLayout(gridLayout_1);
		GridData gd_generationComposite = new GridData(SWT.FILL, SWT.FILL, true, false);
		generationComposite.setLayoutData(gd_generationComposite);
		//////////////////////////////////////////////////////////////////
		
		Composite conditionComposite = new Composite(generationComposite, SWT.NONE);
		GridLayout gridLayout_condition = new GridLayout();
		gridLayout_condition.numColumns = 6;
		conditionComposite.setLayout(gridLayout_condition);
		GridData gd_conditionComposite = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		conditionComposite.setLayoutData(gd_conditionComposite);
		
		Label lblFromNode = new Label(conditionComposite, SWT.NONE);
		GridData gdFromNode = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		lblFromNode.setLayoutData(gdFromNode);
		lblFromNode.setText("FromNode");
		
		txtFromNode = new Text(conditionComposite, SWT.BORDER);
		GridData gdTxtFromNode = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gdTxtFromNode.widthHint = 100;
		txtFromNode.setLayoutData(gdTxtFromNode);
		txtFromNode.setTextLimit(15);
		
		Label lblToNode = new Label(conditionComposite, SWT.NONE);
		GridData gdToNode = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		lblToNode.setLayoutData(gdToNode);
		lblToNode.setText("ToNode");
		
		txtToNode = new Text(conditionComposite, SWT.BORDER);
		GridData gdTxtToNode = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gdTxtToNode.widthHint = 100;
		txtToNode.setLayoutData(gdTxtToNode);
		txtToNode.setTextLimit(15);
		
		Label lblDistance = new Label(conditionComposite, SWT.NONE);
		GridData gdDistance = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		lblDistance.setLayoutData(gdDistance);
		lblDistance.setText("Distance");
		
		txtDistance = new Text(conditionComposite, SWT.BORDER | SWT.RIGHT);
		GridData gdTxtDistance = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		gdTxtDistance.widthHint = 100;
		txtDistance.setLayoutData(gdTxtDistance);
		// Set Number Type
		ValidationUtil.setNumberType(txtDistance);		
		
		Composite buttonComposite = new Composite(generationComposite, SWT.NONE);
		GridLayout gridLayout_button = new GridLayout();
		gridLayout_button.numColumns = 2;
		buttonComposite.setLayout(gridLayout_button);
		GridData gd_buttonComposite = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		buttonComposite.setLayoutData(gd_buttonComposite);
		
		Button generationButton = new TButton(buttonComposite, SWT.NONE, "DFN_RUT_NOD_GEN");
		generationButton.setLayoutData(new GridData(120, SWT.DEFAULT));
		CommonIconHandler.setButtonIcon(generationButton, 13);
		generationButton.setText("Generation");
		generationButton.setToolTipText("Generation Route table");
		// Regeneration always needs confirmation. The stored path count only decides which
		// question is asked: CY001 when no paths exist yet, CY002 when they would be replaced.
		generationButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				boolean isGeneration = false;
				
		        YardRouteNodeControl yardRouteNodeService = null;
		        yardRouteNodeService = (YardRouteNodeControl)ContextFactory.getInstance().ctx.getBean("yardRouteNodeService");

		        // The count comes back as a string, and Integer.parseInt throws
		        // NumberFormatException if it is null or not a number.
		        String pathCount = yardRouteNodeService.getRoutePathCount();
				int iPathCount = Integer.parseInt(pathCount);
				
				if (iPathCount == 0) {
					isGeneration = MessageHandler.openMessageEvent("CY001");
					if (isGeneration) {
						generateRoutePath();
					}
				} else {
					isGeneration = MessageHandler.openMessageEvent("CY002");
					if (isGeneration) {
						generateRoutePath();
					}
				}
				
			}
		});
		
		Button refreshButton = new Button(buttonComposite, SWT.NONE);
		refreshButton.setLayoutData(new GridData(120, SWT.DEFAULT));
		CommonIconHandler.setButtonIcon(refreshButton, 7);
		refreshButton.setText("Refresh");
		refreshButton.setToolTipText("Search for Route table");

		// CASE : X,Y,Group
		// To establish the format of the input text box is a number
	    xText.addKeyListener(new NumberFormattedKeyAdapter(xText));
	    yText.addKeyListener(new NumberFormattedKeyAdapter(yText));
	    groupText.addKeyListener(new NumberFormattedKeyAdapter(groupText));
		
		//////////////////////////////////////////////////////////////////
		
		refreshButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				MessageHandler.setStatusMessage(""); 
				searchRoutePath();
				MessageHandler.setStatusMessage("Routing Path Table was refreshed ...!");
			}
		});

		//**********************************************************
		//***** PATH TABLE
		//**********************************************************
		TableViewer nodeRoutePathTableViewer = new TableViewer(parent, SWT.FULL_SELECTION | SWT.BORDER | SWT.MULTI);
        nodeRoutePathTable = nodeRoutePathTableViewer.getTable();
        
        // Set Common Table Mouse Event
        CommonTableHandler.setTableStyle(nodeRoutePathTable);
		
		// Unlike the node table, the path table does not grab extra vertical space, so it keeps
		// its 201-pixel height hint.
		final GridData gd_nodeRoutePathTable = new GridData(SWT.FILL, SWT.FILL, true, false);
		gd_nodeRoutePathTable.heightHint = 201;
		nodeRoutePathTable.setLayoutData(gd_nodeRoutePathTable);
		
		//Selection Adapter
		nodeRoutePathTable.addSelectionListener(new TableSelectionAdapter(this.getViewSite()));

		// Table Column Create
		createTableColumn();
		createPathTableColumn();

		// The action fields stay null until createActions runs, so it must come before
		// initializeToolBar adds them.
		createActions();
		initializeToolBar();
        
        // Event Handler
        eventHandler();
		
		// Search Data
        searchData();

		initializeMenu();
	}
	
	// Menu
	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(nodeRouteTable, menuManager);
	}
	
	// Focus
	public void setFocus() {
		// Rather than moving focus to a widget, focus changes refresh the status line message for
		// the node table.
		CommonTableHandler.writeStatusLineMessage(nodeRouteTable, this.getViewSite());
	}

	// ToolBar
	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		// Toolbar buttons appear in the order Search, New, Save, Delete.
		toolBarManager.add(searchAction);
		toolBarManager.add(newAction);
		toolBarManager.add(saveAction);
		toolBarManager.add(deleteAction);
	}
	
	// Create Table Column
	private void createTableColumn() {
		
        // Table Column Create
        CommonTableHandler.setGridColumn(nodeRouteTable, "Node", 70, SWT.CENTER, false, true);
        CommonTableHandler.setGridColumn(nodeRouteTable, "X", 60, SWT.RIGHT, false, true);
        CommonTableHandler.setGridColumn(nodeRouteTable, "Y", 60, SWT.RIGHT, false, true);
        CommonTableHandler.setGridColumn(nodeRouteTable, "Group", 50, SWT.CENTER, false, true);
        CommonTableHandler.setGridColumn(nodeRouteTable, "SF", 84, SWT.CENTER, false, true);
        CommonTableHandler.setGridColumn(nodeRouteTable, "Zone", 180, SWT.CENTER, false, true);

        // Sorting is attached after every column exists.
        CommonTableHandler.tableSorting(nodeRouteTable);
	}

	// Create Path Table Column
	private void createPathTableColumn() {
		
        // Table Column Create
        CommonTableHandler.setGridColumn(nodeRoutePathTable, "From Node", 80, SWT.CENTER, false, true);
        CommonTableHandler.setGridColumn(nodeRoutePathTable, "To Node", 80, SWT.CENTER, false, true);
        CommonTableHandler.setGridColumn(nodeRoutePathTable, "Travel Path", 270, SWT.LEFT, false, true);
        CommonTableHandler.setGridColumn(nodeRoutePathTable, "Distance", 70, SWT.RIGHT, false, true);
        CommonTableHandler.setGridColumn(nodeRoutePathTable, "Turn", 50, SWT.CENTER, false, true);
        
        CommonTableHandler.tableSorting(nodeRoutePathTable);
	}
		
	private void createActions() {

		// Search Data
		searchAction = new Action("Search") {
			// Reloads the node table, then clears the input fields so they do not show values from
			// a row that may no longer exist.
			public void run(){
				searchData();
				CommonInsertAreaHandler.initializeInsertArea(insertAreaComposite);
			}
		};
		CommonIconHandler.setActionIcon(searchAction, 1);
		searchAction.setToolTipText("Search for Route Node");

		// New Data
		newAction = new TAction("New", Action.AS_PUSH_BUTTON, "DFN_RUT_NOD_NEW") {
			public void run(){
				// Switches back to insert mode: the fields are cleared, the selection is dropped
				// and nodeText becomes editable again.
				CommonInsertAreaHandler.initializeInsertArea(insertAreaComposite);
				nodeRouteTable.deselectAll();
				nodeText.setEnabled(true);
				MessageHandler.setStatusMessage("");
			}
		};
        CommonIconHandler.setActionIcon(newAction, 2);
        newAction.setToolTipText("New Clear");

		// Save Data
		saveAction = new TAction("Save", Action.AS_PUSH_BUTTON, "DFN_RUT_NOD_SAVE") {
			public void run(){
				saveData();
			}
		};
        CommonIconHandler.setActionIcon(saveAction, 4);
        saveAction.setToolTipText("Save");
		// Security
		UserGroupMenuHandler.isEnableFunctionAction("Node Route Table", saveAction);
		
		// Delete Data
		deleteAction = new TAction("Delete", Action.AS_PUSH_BUTTON, "DFN_RUT_NOD_DEL") {
			public void run(){
				// Stops with WN006 when no row is selected, because deleteRow removes the row at
				// the selection index.
				if (nodeRouteTable.getSelectionIndex()< 0) {
					MessageHandler.openMessage("WN006");
					return;
				}
				
				// A selection alone is not enough: nodeText must be disabled, showing that the
				// selected row was copied into the fields, because deleteRow deletes by the key in
				// nodeText.
				if (!nodeText.getEnabled()) {
					
					boolean isDeleteNode = false;
					isDeleteNode = MessageHandler.openMessageEvent("QN001");
					if (isDeleteNode) {				
						// deleteRow reads nodeText and the selection index, so it must run before
						// initializeInsertArea clears the fields.
						deleteRow();
						CommonInsertAreaHandler.initializeInsertArea(insertAreaComposite);
						nodeText.setEnabled(true);
						
						// INFORMATION MESSAGE
						MessageHandler.openMessage("IN004");
					} else {
						// Declining the deletion still clears the insert area and returns the view
						// to insert mode.
						CommonInsertAreaHandler.initializeInsertArea(insertAreaComposite);
						nodeRouteTable.deselectAll();
						nodeText.setEnabled(true);
					}
				} else {
					// WARNING MESSAGE(No Selected Item)
					MessageHandler.openMessage("WN006");
				}
			}
		};
        CommonIconHandler.setActionIcon(deleteAction, 3);
        deleteAction.setToolTipText("Delete");
		// Security
		UserGroupMenuHandler.isEnableFunctionAction("Node Route Table", deleteAction);

	}
	
	// Search Data
	private void searchData() {
        YardRouteNodeControl yardRouteNodeService = null;
        yardRouteNodeService = (YardRouteNodeControl)ContextFactory.getInstance().ctx.getBean("yardRouteNodeService");
		
        // An empty domain object is the query parameter, with no filter values set.
        YardRouteNodeDomain yardRouteNodeDomainParameter = new YardRouteNodeDomain();
        ArrayList<YardRouteNodeDomain> list = yardRouteNodeService.getListRouteNode(yardRouteNodeDomainParameter);

        // The table is emptied before it is refilled, so repeated searches replace rows rather
        // than append to them.
        nodeRouteTable.removeAll();

        YardRouteNodeDomain yardRouteNodeDomain = new YardRouteNodeDomain();
        for (int i=0; i<list.size(); i++){
        	TableItem itemData = new TableItem(nodeRouteTable, SWT.BORDER);
        	
        	yardRouteNodeDomain = list.get(i); 

        	itemData.setText(0, yardRouteNodeDomain.getNode());
			itemData.setText(1, yardRouteNodeDomain.getXpos());
			itemData.setText(2, yardRouteNodeDomain.getYpos());
			itemData.setText(3, yardRouteNodeDomain.getNodegroup());
			itemData.setText(4, yardRouteNodeDomain.getNodesf());
			itemData.setText(5, yardRouteNodeDomain.getNodezone());

			itemData = null;
        }
		// Refreshes the status line for the node table after every reload.
		CommonTableHandler.writeStatusLineMessage(nodeRouteTable, this.getViewSite());
		
		yardRouteNodeService = null;
        yardRouteNodeDomainParameter = null;
        list = null;
	}

	// Save Data
	private void saveData() {
		
		// WARNING MESSAGE
		if ("".equals(nodeText.getText())) {
			// An empty node key is rejected before anything else; WN014 is shown with #val#
			// replaced by "Node".
			nodeText.setFocus();
			MessageHandler.openMessageChange("WN014","#val#","Node");
			return;
		} 

        YardRouteNodeControl yardRouteNodeService = null;
        yardRouteNodeService = (YardRouteNodeControl)ContextFactory.getInstance().ctx.getBean("yardRouteNodeService");
				
		YardRouteNodeDomain yardRouteNodeDomain = new YardRouteNodeDomain();
		yardRouteNodeDomain.setNode(nodeText.getText().toUpperCase());

		yardRouteNodeDomain.setNodegroup(groupText.getText().toUpperCase());
		// An empty SF selection, or text whose first letter is not S, F or M, is replaced by item
		// 1, "F: Finish". For example, typed "X" is saved as "F". The empty case is checked first
		// because substring(0,1) on empty text would throw.
		if (sfCombo.getText().equals("")) {
			sfCombo.select(1);
		} else if (!sfCombo.getText().toUpperCase().substring(0,1).equals("S")
					&& !sfCombo.getText().toUpperCase().substring(0,1).equals("F")
					&& !sfCombo.getText().toUpperCase().substring(0,1).equals("M")) {
			sfCombo.select(1);
		}
		
		// Only the first letter is stored, so "M: Middle" is saved as "M".
		yardRouteNodeDomain.setNodesf(sfCombo.getText().toUpperCase().substring(0,1));
		yardRouteNodeDomain.setXpos(xText.getText().toUpperCase());
		yardRouteNodeDomain.setYpos(yText.getText().toUpperCase());
		yardRouteNodeDomain.setNodezone(zoneText.getText().toUpperCase());
		
    	try {
			// nodeText enabled means insert mode. The duplicate check compares the upper-cased key
			// with column 0 of the rows currently shown, so "a1" is rejected when "A1" is listed.
			if (nodeText.getEnabled()) {
				// Node validation Check
				String strNode = "";
				for( int i=0 ; nodeRouteTable.getItemCount()>i ; i++) {
					strNode = nodeRouteTable.getItem(i).getText(0).toString();
					if (strNode.equals(nodeText.getText().toUpperCase())) {
						// WARNING MESSAGE
						MessageHandler.openMessageChange("WN016","#val#","Node : \"" + strNode + "\"");
						return;
					}
				}
				// DB Create
				yardRouteNodeService.insertRouteNode(yardRouteNodeDomain);

				// The row is added only after insertRouteNode returns. If it throws, the catch
				// block shows the error, and neither the table nor the fields change.
				TableItem itemData = new TableItem(nodeRouteTable, SWT.BORDER);
	        	itemData.setText(0, nodeText.getText().toUpperCase());
				itemData.setText(1, xText.getText().toUpperCase());
				itemData.setText(2, yText.getText().toUpperCase());
				itemData.setText(3, groupText.getText().toUpperCase());
				itemData.setText(4, sfCombo.getText().toUpperCase().substring(0,1));
				itemData.setText(5, zoneText.getText().toUpperCase());
				
			} else {
				// DB Update
				yardRouteNodeService.updateRouteNode(yardRouteNodeDomain);
				
				// In update mode the key column is left as it is, because nodeText cannot be
				// edited; the other five cells of the selected row are rewritten with the same
				// corrected SF letter that was saved.
				nodeRouteTable.getItem(nodeRouteTable.getSelectionIndex()).setText(1, xText.getText().toUpperCase());
				nodeRouteTable.getItem(nodeRouteTable.getSelectionIndex()).setText(2, yText.getText().toUpperCase());
				nodeRouteTable.getItem(nodeRouteTable.getSelectionIndex()).setText(3, groupText.getText().toUpperCase());
				nodeRouteTable.getItem(nodeRouteTable.getSelectionIndex()).setText(4, sfCombo.getText().toUpperCase().substring(0,1));
				nodeRouteTable.getItem(nodeRouteTable.getSelectionIndex()).setText(5, zoneText.getText().toUpperCase());

			}
			// The fields are reset only after a successful save, so after an error the user can
			// correct the values and save again.
			CommonInsertAreaHandler.initializeInsertArea(insertAreaComposite);
			nodeRouteTable.deselectAll();
			nodeText.setEnabled(true);
			MessageHandler.setStatusMessage("");
			
			// INFORMATION MESSAGE
			MessageHandler.openMessage("IN003");

		} catch (Exception e) {
			// ERROR MESSAGE
			MessageHandler.openMessage("ERROR",e.getMessage(),"ERROR");
		}
	}
	
	// Delete Row
	private void deleteRow() {
        YardRouteNodeControl yardRouteNodeService = null;
        yardRouteNodeService = (YardRouteNodeControl)ContextFactory.getInstance().ctx.getBean("yardRouteNodeService");
		
    	YardRouteNodeDomain yardRouteNodeDomain = new YardRouteNodeDomain();
    	// The node key from nodeText is the only value sent for deletion.
    	yardRouteNodeDomain.setNode(nodeText.getText().toUpperCase());
    	yardRouteNodeService.deleteRouteNode(yardRouteNodeDomain);
		// The table row is removed only after deleteRouteNode returns.
		nodeRouteTable.remove(nodeRouteTable.getSelectionIndex());
	}
	
	// Search Route Path
	private void searchRoutePath() {
		
        YardRouteNodeControl yardRouteNodeService = null;
        yardRouteNodeService = (YardRouteNodeControl)ContextFactory.getInstance().ctx.getBean("yardRouteNodeService");
		
        YardRouteNodeDomain yardRouteNodeDomainParam = new YardRouteNodeDomain();
        yardRouteNodeDomainParam.setFromnode(txtFromNode.getText());
        yardRouteNodeDomainParam.setTonode(txtToNode.getText());
        yardRouteNodeDomainParam.setDistance(txtDistance.getText());
        ArrayList<YardRouteNodeDomain> listPath = yardRouteNodeService.getListRoutePath(yardRouteNodeDomainParam);

        // The path table is emptied before it is refilled with the filtered results.
        nodeRoutePathTable.removeAll();

        YardRouteNodeDomain yardRouteNodeDomain = new YardRouteNodeDomain();
        for (int i=0; i<listPath.size(); i++){
        	TableItem itemData = new TableItem(nodeRoutePathTable, SWT.BORDER);

        	yardRouteNodeDomain = listPath.get(i);

        	itemData.setText(0, yardRouteNodeDomain.getFromnode());
			itemData.setText(1, yardRouteNodeDomain.getTonode());
			itemData.setText(2, yardRouteNodeDomain.getTravel());
			itemData.setText(3, yardRouteNodeDomain.getDistance());
			itemData.setText(4, yardRouteNodeDomain.getTurn());

			itemData = null;
        }
        
        yardRouteNodeService = null;
        yardRouteNodeDomainParam = null;
        listPath = null;
	}
	
	// Generate Build Full Path
	private void generateRoutePath() {
		
        AlgorRouteBuilderControl algorRouteBuilderService = null;
        algorRouteBuilderService = (AlgorRouteBuilderControl)ContextFactory.getInstance().ctx.getBean("algorRouteBuilderService");

		// The status message is set before and after the generation call, which runs to completion
		// before the path table is reloaded.
		MessageHandler.setStatusMessage("Routing Path Table is being generated ...!!", this);
	    algorRouteBuilderService.generateBuildFullPath();
		MessageHandler.setStatusMessage("Routing Path Table was generated ...!", this);
		// The reloaded path table uses whatever filter values are in the condition fields at that
		// moment.
		searchRoutePath();
		// INFORMATION MESSAGE (Regeneration Completed)
		MessageHandler.openMessage("IY002");
		CommonTableHandler.writeStatusLineMessage(nodeRouteTable, this.getViewSite());
	}

	// Event Handler
	private void eventHandler() {
		// Route Node Table
		// Selection Listener
		nodeRouteTable.addSelectionListener(new SelectionAdapter() {
			// This listener is added alongside the TableSelectionAdapter. On a valid selection it
			// enters update mode by disabling nodeText and copying the row into the fields.
			public void widgetSelected(SelectionEvent e) {
				int selectionIndex = nodeRouteTable.getSelectionIndex();
				if (selectionIndex > -1) {
					nodeText.setEnabled(false);
					CommonInsertAreaHandler.printSelectionData(insertAreaComposite, nodeRouteTable);
				}
			}
		});
		
		// Select the combo item whose first letter matches the typed text
		sfCombo.addKeyListener(new KeyAdapter() {
			// On Enter, the upper-cased typed text is compared with the first letter of each item.
			// For example, "m" selects "M: Middle" at index 2, and a letter that matches no item
			// clears the combo.
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					boolean isEqual = false;
					for (int i=0; i<sfCombo.getItemCount(); i++) {
						if (sfCombo.getText().toUpperCase().equals(sfCombo.getItem(i).substring(0,1))) {
							sfCombo.select(i);
							isEqual = true;
							break;
						}
					}
					if (!isEqual) sfCombo.setText("");
					return; 
				}
			}
		});

	}
	
	/**
	 * Refresh View
	 */
	public void refreshView() {

		// Reloads only the node table and clears the input fields; the path table is left as it
		// is.
		searchData();
		CommonInsertAreaHandler.initializeInsertArea(insertAreaComposite);
	}

}
