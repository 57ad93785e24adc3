/*
 * Lets a user search operator records by code, name and master operator, view them in a grid, and
 * add, delete, recolor and save them. refresh copies the three text fields into an Operator
 * condition, asks OperatorManager for matches, wraps each result in an OperatorUo and sets that
 * list as the grid's input. The same input list is shared state: Add appends to it, Delete removes
 * from it, and Save scans it for rows flagged as updated. createPartControl has to build the text
 * fields and the grid before refresh or any toolbar action can run, since all of them read those
 * widgets.
 */
package com.evratia.tos.ui.define.code.general;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.general.Operator;
import com.evratia.tos.define.code.general.OperatorManager;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.resource.TResourceDialog;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class OperatorView extends TerminalBaseView {
	public static final String ID = "com.evratia.tos.ui.define.code.general.OperatorView"; //$NON-NLS-1$
	private static final Logger log = Logger.getLogger(OperatorView.class);

	// ActionManager
	private Action refreshAction;
	private Action saveAction;
	private Action addAction;
	private Action removeAction;
	private Action prefixISOAction;
	
	// Grid
	private TGrid tgList;
	private TGridViewer tvList;
	
	/**
	 * Looked up once in the constructor and used for searching, the duplicate check on save,
	 * saving and deleting.
	 */
	private OperatorManager operatorManager;
	private Text txtOperatorCode;
	private Text txtName;
	private Text txtMasterOperator;

	public OperatorView() {
		// The listener flags are OR-ed into one mask, so the view registers for internal, refresh
		// and MDS events together.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
		operatorManager = OpusServiceFinder.getService(OperatorManager.class);
	}
	
	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		
		parent.setLayout(new GridLayout());
		
		// create search group
		createOptionComposite(parent);
		
		// SWT.MULTI allows several rows to be selected at once, which deleteProcess relies on to
		// delete them in one batch.
		tvList = new TGridViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, ID);
		tgList = tvList.getGrid();
		tgList.setColumnScrolling(true);
		tgList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgList.setLinesVisible(true);		
		tgList.setHeaderVisible(true);
		
		OperatorColumnProvider operatorProvider = new OperatorColumnProvider(tvList);

		tvList.decorateTable(operatorProvider.createColumn(), new OperatorTableContentProvider(), new OperatorTableLabelProvider());
		tvList.setSorter(new OperatorSorter(false));
		
		// On mouse release, the selected row is recolored when the click falls in column 2 (back
		// color) or column 3 (front color); clicks in other columns only redraw the row.
		tgList.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e){							
				Point pt = new Point(e.x, e.y);
				try{
					int index = 0;
					index = tgList.getSelectionIndex();
					
					// getSelectionIndex returns -1 when no row is selected, so a click on empty
					// grid space does nothing.
					if(index != -1){
						OperatorUo operatorUo = (OperatorUo) tgList.getItem(index).getData();
						
						if(tvList.getCell(pt).getColumnIndex() == 2){	
							
							// The row's stored hex color is the dialog's starting color. If the
							// hex of the chosen color equals the stored string, the method returns
							// before setting the update flag, so the row is not saved again.
							Color color = TResourceDialog.openColor(SWTResourceManager.getColor(operatorUo.getCdgOperBcolor()));
							String backColor = ColorConverter.rgbToHex(color);
							if(backColor.equals(operatorUo.getCdgOperBcolor())) return;
							operatorUo.setCdgOperBcolor(backColor);
							// The update flag is what makes saveProcess pick this row up.
							operatorUo.setUptFlg(true);
							
							
						} else if (tvList.getCell(pt).getColumnIndex() == 3) {
														
							Color color = TResourceDialog.openColor(SWTResourceManager.getColor(operatorUo.getCdgOperFcolor()));
							// backColor here holds the chosen front color, stored through
							// setCdgOperFcolor below.
							String backColor = ColorConverter.rgbToHex(color);
							if(backColor.equals(operatorUo.getCdgOperFcolor())) return;
							operatorUo.setCdgOperFcolor(backColor);
							operatorUo.setUptFlg(true);
						}
						// Redraws only this element so the new color shows without reloading the
						// grid.
						tvList.update(operatorUo, null);
					}
				}catch (Exception e1) {}
			}
		});
		
		setComboData();
	
		// Runs the first search as soon as the view opens, using whatever the search fields hold,
		// which is empty text at that point.
		refresh(null);
	}
	
	
	private void createOptionComposite(Composite parent) {
		Group searchGroup = new Group(parent, SWT.NONE);
		searchGroup.setLayout(new GridLayout(6, false));
		searchGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
			
		Label lblOperatorCode = new Label(searchGroup, SWT.NONE);
		lblOperatorCode.setText("Operator Code : ");
		
		txtOperatorCode = new Text(searchGroup, SWT.BORDER);
		txtOperatorCode.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true, 1, 1));
		
		Label lblName = new Label(searchGroup, SWT.NONE);
		lblName.setText("Name : ");
		
		txtName = new Text(searchGroup, SWT.BORDER);
		GridData gd_txtName = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_txtName.widthHint = 100;
		txtName.setLayoutData(gd_txtName);
		
		Label lblMasterOperator = new Label(searchGroup, SWT.NONE);
		lblMasterOperator.setText("Master Operator : ");
		
		txtMasterOperator = new Text(searchGroup, SWT.BORDER);
		GridData gd_txtMasterOperator = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		gd_txtMasterOperator.widthHint = 100;
		txtMasterOperator.setLayoutData(gd_txtMasterOperator);
	}


	private void setComboData(){
		
	}
	
	@Override
	public void receiveInternalEvent(TEvent tEvent) {
		
	}

	@Override
	public void receiveMDSEvent(TEvent tEvent) {
		
	}

	@Override
	public void refresh(TEvent event) {
		try{
						
			//-- Option List
			Operator condOperator = new Operator();
			// The text is passed as typed, empty strings included; how an empty condition is
			// matched is decided by OperatorManager.
			condOperator.setCdgOperCode(txtOperatorCode.getText());
			condOperator.setCdgOperName(txtName.getText());
			condOperator.setCdgOperMaster(txtMasterOperator.getText());			
			
			//-- Search
			ArrayList<Operator> resultList = (ArrayList<Operator>) operatorManager.getListOperator(condOperator);
			ArrayList<OperatorUo> operatorUos = new ArrayList<OperatorUo>();
			
			for(Operator operator : resultList) {
				operatorUos.add(new OperatorUo(operator));
			}
			
			// This list is kept by the viewer as its input, and the Add and Delete actions later
			// change it in place.
			tvList.setInput(operatorUos);
			
			// Selects the first row in display order. Because of the sorter, this can differ from
			// the first element of resultList.
			if(resultList.size() > 0){
				tvList.setSelection(new StructuredSelection(tgList.getItem(0).getData()));
			}
		}catch (Exception e) {
			// A failed search is logged and shown in an error dialog, and the grid keeps its
			// previous contents.
			e.printStackTrace();
			log.error("OperatorView.refresh", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}
	
	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		
		refreshAction = new TAction("Search", IAction.AS_PUSH_BUTTON,"DFN_COD_OPR_SCH") {
			@Override
			public void run() {
				refresh(null);
			}
		};
		refreshAction.setId("Search");
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(refreshAction);
		
		addAction = new TAction("Add", IAction.AS_PUSH_BUTTON, "DFN_COD_OPR_ADD") {
			@Override
			public void run() {
				// A new row starts with a white back color and a black front color. It is flagged
				// both new and updated, so saving validates it and checks it for a duplicate code.
				List<OperatorUo> operatorUos = (List<OperatorUo>)tvList.getInput();
				OperatorUo operatorUo = new OperatorUo(new Operator());
				
				operatorUo.setUptFlg(true);
				operatorUo.setNew(true);
				operatorUo.setCdgOperBcolor("FFFFFF");
				operatorUo.setCdgOperFcolor("000000");
				operatorUos.add(operatorUo);
				// refresh lets the viewer see the element added to its input list, and update then
				// draws its cells.
				tvList.refresh();
				tvList.update(operatorUo, null);
			}
		};
		addAction.setId("New");
		addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		toolbarManager.add(addAction);

		removeAction = new TAction("Delete", IAction.AS_PUSH_BUTTON, "DFN_COD_OPR_DEL") {
			@Override
			public void run() {
				deleteProcess();
			}
		};
		removeAction.setId("Delete");
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		removeAction.setToolTipText("Delete Data");
		toolbarManager.add(removeAction);
		
		saveAction = new TAction("Save", IAction.AS_PUSH_BUTTON ,"DFN_COD_OPR_SAVE") {
			@Override
			public void run() {
				saveProcess();
			}
		};
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		saveAction.setToolTipText("Save Data");
		toolbarManager.add(saveAction);
		
		prefixISOAction = new TAction("Prefix ISO", IAction.AS_PUSH_BUTTON ,"DFN_COD_OPR_PRE") {
			@Override
			public void run() {
				prefixISOProcess();
			}
		};
		prefixISOAction.setId("Prefix ISO");
		prefixISOAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_COMMENT));
		prefixISOAction.setToolTipText("Prefix ISO");
		toolbarManager.add(prefixISOAction);
		
	}
	
	public void prefixISOProcess() {
		// Only the first selected row's code is passed to the prefix dialog, even when several
		// rows are selected.
		IStructuredSelection selection = (IStructuredSelection) tvList.getSelection();
		if (selection.isEmpty()) {
			MessageHandler.openMessage("WN006");
			return;
		}
		
		String sCdcPrfxCode = ((OperatorUo)selection.getFirstElement()).getCdgOperCode();
		
		OperatorPrefixDialog dialog = new OperatorPrefixDialog(Display.getDefault().getActiveShell(), sCdcPrfxCode);
		dialog.open();
	}
	
	/**
	 * 
	 * <ol>
	 * save
	 * </ol>
	 */
	public void saveProcess() {
		try {
			// If the user declines the confirmation, nothing is validated or saved.
			if(!MessageHandler.openMessageEvent("QN002")) return;
			
			List<Operator> list = new ArrayList<Operator>();
			List<OperatorUo> operatorUos = (List<OperatorUo>)tvList.getInput();
			// Every flagged row is checked before saveOperators is called, so one invalid row
			// stops the whole save. For example, with three flagged rows where the second has an
			// empty code, the WN014 message reports "Code" and none of the three rows is saved.
			for(OperatorUo operatorUo : operatorUos) {
				if(operatorUo.isUptFlg()) {
					
					String errMsg = passValidation(operatorUo);
					if(errMsg != null) {
						MessageHandler.openMessageChange("WN014", "#val#", errMsg);
						return ;
					}
					// Only new rows are looked up by their delegate. Any result that is not null
					// means the code already exists, so the save is stopped.
					if(operatorUo.isNew() && operatorManager.getOperator(operatorUo.getDelegate()) != null) {
						MessageHandler.openMessageChange("WN016", "#val#", "Code[" + operatorUo.getCdgOperCode() + "]");
						return ;
					}
					
					// The create and update user ids are both set to the current user on every
					// saved row, whether it is new or existing.
					operatorUo.setCreateUserId(UserInfoDomain.getInstance().getUserId());
					operatorUo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());

					list.add(operatorUo.getDelegate());
				}
			}
			// When no row is flagged, an empty list is passed.
			operatorManager.saveOperators(list);
		}catch (Exception e) {
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Work Process");
			msgDomain.setMsgContent(e.getMessage());
			MessageDialog.openInformation(this.getSite().getWorkbenchWindow().getShell(), 
					msgDomain.getMsgTitle(), msgDomain.getMsgContent());
			return;
		}
		// Reached only after a successful save. Reloading rebuilds every OperatorUo from fresh
		// data, which also clears the update and new flags.
		refresh(null);
		MessageHandler.openMessage("IN003");
	}
	
	/**
	 * 
	 * <ol>
	 * delete
	 * </ol>
	 */
	public void deleteProcess() {
		IStructuredSelection selection = (IStructuredSelection) tvList.getSelection();
		if (selection.isEmpty()) {
			MessageHandler.openMessage("WN006");
			return;
		}
		if (!this.confirmDelete()) {
			return;
		}
		try {
			// Get seleted items
			List<OperatorUo> delOperatorUos = new ArrayList<OperatorUo>();
			List<Operator> delOperators = new ArrayList<Operator>();
			// Every selected row goes into the batch, and each one first gets the current user as
			// its update user id.
			for (Object obj : selection.toArray()) {
				((OperatorUo)obj).setUpdateUserId(UserInfoDomain.getInstance().getUserId());
				delOperatorUos.add(((OperatorUo)obj));
				delOperators.add(((OperatorUo)obj).getDelegate());
			}
				
			// Real deletion logic. Delete in batch
			operatorManager.deleteOperators(delOperators);
			
			// Rows leave the grid only after deleteOperators returns. If it throws, the catch
			// shows the error and the grid still lists them.
			List<OperatorUo> operatorUos = (List<OperatorUo>)tvList.getInput();
			
			// Modify UI
			for (OperatorUo operatorUo : delOperatorUos) {
				operatorUos.remove(operatorUo);
			}
			// refresh makes the viewer drop the elements removed from its input list.
			tvList.refresh();
			MessageHandler.openMessage("IN004");
		}catch (Exception e) {
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Work Process");
			msgDomain.setMsgContent(e.getMessage());
			MessageDialog.openInformation(this.getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(),
					msgDomain.getMsgContent());
			return;
		}
	}
	
	protected boolean confirmDelete(){
		boolean result = false;
		MessageDomain msgDomain = new MessageDomain();
		// The title and text of the question come from the CN004 entry, and the method returns
		// true only when the user answers yes.
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		result = MessageDialog.openQuestion(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(),
				msgDomain.getMsgContent());
		return result;
	}
				
	
	/**
	 * Returns the name of the first invalid field, which is filled into the WN014 message, or null
	 * when the row is valid. Only the code is checked, and it fails when it is null or empty.
	 */
	private String passValidation(OperatorUo operatorUo) {
		
		if(NullChecker.isNullOrEmpty(operatorUo.getCdgOperCode())) return "Code";
		
		return null;
	}
}
