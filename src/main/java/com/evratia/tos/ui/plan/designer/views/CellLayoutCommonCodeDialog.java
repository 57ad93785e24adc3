/*
 * Provides a modal dialog that lists layout view and zoom mode entries for the current terminal,
 * filtered by group id. The Yard radio sets the group id to "5003" and the Vessel radio sets it to
 * "5004", but the grid only reloads when Search is pressed. The grid input is a list of
 * LayoutViewModeUo wrappers built by refreshGridData. New appends flagged rows to that same list,
 * Save turns new or changed rows into CommonCode objects and reloads, and Delete removes the
 * selected rows from the list. open blocks until the shell is disposed and returns the group id
 * current at that moment.
 */
package com.evratia.tos.ui.plan.designer.views;

import com.evratia.tos.code.models.IMessage;
import com.evratia.tos.common.code.CommonCode;
import com.evratia.tos.designer.ICellDesigner;
import com.evratia.tos.designer.model.CellLayout;
import com.evratia.tos.designer.model.LayoutViewMode;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.widget.TButton;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.code.handler.IMessageHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.plan.designer.views.grids.CellLayoutCommonCodeColumnProvider;
import com.evratia.tos.ui.plan.designer.views.grids.CellLayoutCommonCodeTableContentProvider;
import com.evratia.tos.ui.plan.designer.views.grids.CellLayoutCommonCodeTableLabelProvider;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class CellLayoutCommonCodeDialog extends Dialog {
	public final static String ID="com.evratia.tos.ui.plan.designer.models.properties.CellLayoutCommonCodeDialog";

	/**
	 * Services are looked up once, when the class loads, and shared by all instances.
	 */
	private static final IMessageHandler messageHandler = OpusUIServiceFinder.getService(IMessageHandler.class);
	private static final ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
	
	protected Shell shell;
	/**
	 * Default matches the Yard radio, which starts selected. This value is both the query filter
	 * and the value returned by open.
	 */
	public  String groupId = "5003";

	private TGrid tgLyutList;
	private TGridViewer tvLyutList;	
	TButton btnAll;
	TButton btnYard;
	TButton btnVessel;
	
	TButton btnSearch;
	TButton btnNew;
	TButton btnSave;
	TButton btnDelete;
	TButton btnClose;

	private static final ICellDesigner cellDesigner =  OpusServiceFinder.getService(ICellDesigner.class);
	
	public CellLayoutCommonCodeDialog(Shell parentShell, int style) {
		super(parentShell, style);
	}
	public CellLayoutCommonCodeDialog(Shell parentShell) {
		super(parentShell,SWT.NONE);
	}
	

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	/**
	 * Open the dialog.
	 * @return the selected group id
	 */
	public String open() {
		createContents();
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return groupId;
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		// APPLICATION_MODAL blocks input to the rest of the application while the dialog is open.
		shell = new Shell(getParent(), SWT.TITLE | SWT.APPLICATION_MODAL);
		shell.setLayout(new GridLayout());
		shell.setSize(450, 450);
		shell.setText("Cell Layout Common Code");		

		Composite comp = new Composite(shell, SWT.NONE);
		GridData gd_comp = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		GridLayout gl_comp = new GridLayout();
		comp.setLayoutData(gd_comp);
		comp.setLayout(gl_comp);
		

		Composite compButton = new Composite(comp, SWT.NONE);
		GridData gd_compButton = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
		compButton.setLayoutData(gd_compButton);
		GridLayout gl_compButton = new GridLayout();
		// Eight columns keep the two radios and five buttons on a single row.
		gl_compButton.numColumns = 8;
		compButton.setLayout(gl_compButton);

		btnYard = new TButton(compButton, SWT.RADIO, "");		
		btnYard.setSelection(true);
		btnYard.setText("Yard");
		btnYard.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				groupId = "5003";
			}
		});

		btnVessel = new TButton(compButton, SWT.RADIO, "");		
		btnVessel.setText("Vessel");
		btnVessel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				groupId = "5004";
			}
		});

		
		btnSearch = new TButton(compButton, SWT.CENTER, "");
		GridData gd_btnSearch = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
		gd_btnSearch.widthHint = 50;
		btnSearch.setLayoutData(gd_btnSearch);
		btnSearch.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				refreshGridData();
			}
		});
		btnSearch.setText("Search");

		btnNew = new TButton(compButton, SWT.CENTER, "");
		GridData gd_btnNew = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
		gd_btnNew.widthHint = 50;
		btnNew.setLayoutData(gd_btnNew);
		btnNew.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				addGridRow();
			}
		});
		btnNew.setText("New");

		btnSave = new TButton(compButton, SWT.CENTER, "");
		GridData gd_btnSave = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
		gd_btnSave.widthHint = 50;
		btnSave.setLayoutData(gd_btnSave);
		btnSave.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				saveCellLayoutCommonCode();
			}
		});
		btnSave.setText("Save");

		btnDelete = new TButton(compButton, SWT.CENTER, "");
		GridData gd_btnDelete = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
		gd_btnDelete.widthHint = 50;
		btnDelete.setLayoutData(gd_btnDelete);
		btnDelete.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				deleteCellLayoutCommonCode();
			}
		});
		btnDelete.setText("Delete");	

	
		btnClose = new TButton(compButton, SWT.CENTER, "");
		GridData gd_btnClose = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
		gd_btnClose.widthHint = 50;
		btnClose.setLayoutData(gd_btnClose);
		btnClose.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				shell.close();
			}
		});
		btnClose.setText("Close");		

		// The full layout list for the terminal is fetched once, when the dialog is built, and
		// handed to the label provider. It is not refreshed by Search.
		HashMap<String, String> requestMap = new HashMap<String, String>();
		requestMap.put("terminalCode", codeCache.getInTerminalCode());
		List<CellLayout> layoutList = cellDesigner.getCellDesignLayoutList(requestMap);
		
		// The grid is a direct child of the shell, so it sits under the button composite and takes
		// the remaining space.
		tvLyutList = new TGridViewer(shell, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, CellLayoutCommonCodeDialog.ID);		
		tgLyutList = tvLyutList.getGrid();
		tgLyutList.setColumnScrolling(true);
		tgLyutList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		tgLyutList.setLinesVisible(true);
		tgLyutList.setHeaderVisible(true);

		//grid setting
		tvLyutList.decorateTable(new  CellLayoutCommonCodeColumnProvider(tvLyutList).createColumn(),
				new CellLayoutCommonCodeTableContentProvider(),
				new CellLayoutCommonCodeTableLabelProvider(layoutList));	
		// Loads the initial rows with the group id set at build time, "5003" unless setGroupId was
		// called before open.
		refreshGridData();
	}
	
	/**
	 * Queries entries for the terminal and the current groupId and wraps each one. setInput
	 * replaces the whole input, so unsaved rows added by New are dropped. The input is an
	 * ArrayList, which addGridRow and the delete path later modify in place.
	 */
	private void refreshGridData(){
		
		LayoutViewMode requestDomain = new LayoutViewMode();
		requestDomain.setTerminalCode(codeCache.getInTerminalCode());
		requestDomain.setGroupId(groupId);
		
		List<LayoutViewMode> layoutList = cellDesigner.getCellDesignLayoutViewModeList(requestDomain);
		List<LayoutViewModeUo> layoutUos =  new ArrayList<LayoutViewModeUo>();
		for(LayoutViewMode layout : layoutList){
			
			layoutUos.add(new LayoutViewModeUo(layout));
		}
		
		tvLyutList.setInput(layoutUos);
	}
	
	/**
	 * Creates an empty row marked new and prefilled with the terminal and current group. It adds
	 * the row both to the input list and to the viewer, so that Save, which reads getInput, sees
	 * it. It then selects the row.
	 */
	private void addGridRow(){
		LayoutViewModeUo layoutUo = new LayoutViewModeUo(new LayoutViewMode());
		layoutUo.setNew(true);
		layoutUo.setTerminalCode(codeCache.getInTerminalCode());
		layoutUo.setGroupId(groupId);
		
		List<LayoutViewModeUo>layoutUos = (List<LayoutViewModeUo>)tvLyutList.getInput();	
		layoutUos.add(layoutUo);
		tvLyutList.add(layoutUo);
		tvLyutList.update(layoutUo, null);
		tvLyutList.setSelection(new StructuredSelection(layoutUo));
	}
	private void saveCellLayoutCommonCode() {
		if (!confirmMessage("QN002"))
			return;
		btnSave.forceFocus();
		List<CommonCode> saveList = new ArrayList<CommonCode>();

		List<LayoutViewModeUo> layoutUos=(List<LayoutViewModeUo>)tvLyutList.getInput();	
		for (LayoutViewModeUo layoutUo : layoutUos) {
			// Rows that are neither new nor changed are skipped, so loaded rows left untouched
			// produce no CommonCode.
			if (!(layoutUo.isNew() || layoutUo.isChanged()))	continue;
			
			// The first invalid row ends the whole pass with a message, and rows already converted
			// in this pass are dropped.
			String errMsg =passValidationCode(layoutUo);
			if(errMsg!=null){
				messageHandler.openMessageChange("WN014","#val#",errMsg);
				return;
			}
			CommonCode code = new CommonCode();
			
			// The code, display code and subgroup depend on which ids are set. Mode "M1" with no
			// zoom gives code M1, display M1 and subgroup VIEW. Zoom "Z2" with no mode gives code
			// Z2, display Z2 and subgroup ZOOM. Both set gives code M1, display Z2 and subgroup
			// VWZM. Validation rules out both being empty.
			String subGroupId="";
			if(! "".equals(NullChecker.fixNullString(layoutUo.getModeId()))){
				code.setCommonCode(layoutUo.getModeId());	
			}
			else{
				code.setCommonCode(layoutUo.getZoomId());	
				subGroupId ="ZOOM";
			}
			if(! "".equals(NullChecker.fixNullString(layoutUo.getZoomId()))){
				code.setDisplayCommonCode(layoutUo.getZoomId());
			}
			else{
				code.setDisplayCommonCode(layoutUo.getModeId());
				subGroupId ="VIEW";
			}
			if(! "".equals(NullChecker.fixNullString(layoutUo.getModeId())) && ! "".equals(NullChecker.fixNullString(layoutUo.getZoomId()))){
				subGroupId ="VWZM";
			}
			
			// ZOOM rows are named by their zoom id, while VIEW and VWZM rows take the mode name.
			String codeName = "";			
			if("ZOOM".equals(subGroupId))
				codeName = layoutUo.getZoomId();
			else if("VIEW".equals(subGroupId)|| "VWZM".equals(subGroupId) )
				codeName = layoutUo.getModeName();
					
			code.setGroupId(groupId);
			code.setSubGroupId(subGroupId);
			
			code.setCodeDescription(NullChecker.fixNullString(layoutUo.getDescription() ));
			code.setCodeName(codeName);
			code.setDisplayOrderSequence(1);
			
			//add keyword name for search view common code
			code.setDisplayCodeName(NullChecker.fixNullString(layoutUo.getLyutId()));
			
			code.setCreateUserId("");
			code.setUpdateUserId("");
			
			saveList.add(code);
		}
		// The grid reloads and the confirmation shows only when at least one row was collected.
		// Nothing happens when nothing was edited.
		if (saveList.size() > 0) {
			refreshGridData();
			messageHandler.openMessage("IN003");
		}
	}

	/**
	 * Returns the label of the first missing field, which is put into the WN014 message in place
	 * of #val#. Returns null when the row passes. The layout id is checked before the mode and
	 * zoom ids.
	 */
	private String passValidationCode(LayoutViewModeUo layoutUo) {
		
		if(NullChecker.isNullOrEmpty(layoutUo.getLyutId())){
			return "Layout Name";
		}
		
		if(NullChecker.isNullOrEmpty(layoutUo.getModeId()) && NullChecker.isNullOrEmpty(layoutUo.getZoomId())){
			return "Mode or Zoom";
		}

		return null;
	}
	
	private void deleteCellLayoutCommonCode() {
		IStructuredSelection selection = (IStructuredSelection) tvLyutList.getSelection();
		// Warns and stops when nothing is selected, before any confirmation question.
		if (selection.isEmpty()) {
			IMessage message = messageHandler.getMessage("WN006");
			MessageDialog.openWarning(shell, message.getHeader(), message.getBody());
			return;
		}

		if (confirmMessage("QN002")) {
			List<LayoutViewModeUo> delUos = new ArrayList<LayoutViewModeUo>();
			List<CommonCode> delList = new ArrayList<CommonCode>();
			for (Object obj : selection.toArray()) {
				delUos.add((LayoutViewModeUo) obj);

				CommonCode code = new CommonCode();
				code.setCommonCodeId(((LayoutViewModeUo) obj).getCommonCodeId());
				code.setCommonCodeId(((LayoutViewModeUo) obj).getGroupId());
				delList.add(code);
			}

			// Removes the selected wrappers from the backing list and refreshes, so the rows
			// vanish from the grid without a reload.
			List<LayoutViewModeUo> shapeUos = (List<LayoutViewModeUo>)tvLyutList.getInput();
			for(LayoutViewModeUo shapeUo:delUos)	shapeUos.remove(shapeUo);
			
			tvLyutList.refresh();
			messageHandler.openMessage("IN004");
		}
	}

	/**
	 * Shows the header and body of the given message code as a yes/no question; returns true only
	 * for yes.
	 */
	private boolean confirmMessage(String msgCode) {
		IMessage message = messageHandler.getMessage(msgCode);
		return MessageDialog.openQuestion(shell, message.getHeader(), message.getBody());
	}


}
