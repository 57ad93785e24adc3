/*
 * Shows pool codes from the "poolService" bean in a four-column table and lets the user edit one
 * pool through two text fields and a Vessel/Yard radio pair. Selecting a row copies its cells into
 * those inputs. The toolbar actions read the inputs back into a PoolCodeDomain, call the service,
 * then reload the table through setGridData. A successful save also broadcasts a POOL_CODE UPDATE
 * message, and any broadcast received reloads the table. Pool type is stored as "V"/"Y" but
 * displayed as "Vessel"/"Yard", so the code converts between the two forms in both directions.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.mina.ssm.BroadCastable;
import com.evratia.tos.app.mina.ssm.DataBroadCaster;
import com.evratia.tos.app.mina.ssm.MessageTransport;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.general.control.PoolControl;
import com.evratia.tos.dto.general.model.PoolCodeDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

public class PoolCodeView extends ViewPart implements BroadCastable{
	
	
	private Action actionNew;
	
	private Action actionSearch;
	
	private Action actionDelete;
	
	private Action actionUpdate;
	
	private Action actionSave;
	
	private Text textPoolDesc;
	private Text textPool;
	private Button rdoVessel;
	private Button rdoYard;
	private Table tablePoolCode;
	public static final String ID = "com.evratia.tos.pno.general.view.PoolCodeView";
	/**
	 * Holds the Assign column text of the row most recently selected in the table; it is set by
	 * the selection listener.
	 */
	public String assignYnTxt;
	/**
	 * Header texts filled by setColumn; they must exist before the table columns are built.
	 */
	private String[] column;
	/**
	 * Parent shell passed to the warning dialog that a failed save opens.
	 */
	protected Shell shell;
	private static final Logger log = Logger.getLogger(PoolCodeView.class);
	
	/**
	 * Create contents of the view part.
	 *
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		Composite tablePoolCodeComposite = new Composite(parent, SWT.NONE);
		tablePoolCodeComposite.setLayout(new GridLayout());
		TableViewer tablePoolCode2 = new TableViewer(tablePoolCodeComposite, SWT.BORDER | SWT.FULL_SELECTION);
		tablePoolCode = tablePoolCode2.getTable();
		CommonTableHandler.setTableStyle(tablePoolCode);
		CommonTableHandler.addCopyListener(tablePoolCode);
		GridData gd_tablePoolCode = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_tablePoolCode.heightHint = 292;
		gd_tablePoolCode.widthHint = 458;
		tablePoolCode.setLayoutData(gd_tablePoolCode);
	
		// Must run before the setGridColumn calls below, which index into column.
		setColumn();
		
		int colIndex = 0;
		// Column order is code, description, type, assign, matching setText indexes 0 to 3 in
		// setGridData and getText in the selection listener. The 1-pixel width of the fourth
		// column keeps the Assign value in the table while leaving it practically invisible.
		CommonTableHandler.setGridColumn(tablePoolCode, column[colIndex++], 100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(tablePoolCode, column[colIndex++], 150, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(tablePoolCode, column[colIndex++], 100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(tablePoolCode, column[colIndex++], 1, SWT.CENTER, false, true);
		
		CommonTableHandler.tableSorting(tablePoolCode);
		
		Composite compositeInput = new Composite(tablePoolCodeComposite, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.horizontalSpacing = 1;
		gridLayout.marginWidth = 0;
		gridLayout.numColumns = 5;
		compositeInput.setLayout(gridLayout);

		textPool = new Text(compositeInput, SWT.BORDER);
		GridData gd_textPool = new GridData(95, SWT.DEFAULT);
		textPool.setLayoutData(gd_textPool);
		// Caps the pool code at 5 characters; the description is capped at 15 below.
		textPool.setTextLimit(5);

		textPoolDesc = new Text(compositeInput, SWT.BORDER);
		textPoolDesc.setLayoutData(new GridData(94, SWT.DEFAULT));
		textPoolDesc.setTextLimit(15);
		
		// Only the two text fields go into the tab list, so Tab moves between code and description
		// and skips the radio buttons.
		Control[] control = new Control[2];
		control[0] = textPool;
		control[1] = textPoolDesc;

		rdoVessel = new Button(compositeInput, SWT.RADIO);
		GridData gd_rdoVessel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_rdoVessel.horizontalIndent = 19;
		gd_rdoVessel.widthHint = 77;
		rdoVessel.setLayoutData(gd_rdoVessel);
		rdoVessel.setText("Vessel");
		// Vessel starts selected, which is the same default the New action restores.
		rdoVessel.setSelection(true);

		rdoYard = new Button(compositeInput, SWT.RADIO);
		rdoYard.setLayoutData(new GridData(90, SWT.DEFAULT));
		rdoYard.setText("Yard");

		compositeInput.setTabList(control);
		
		// Copies the selected row into the inputs. The type cell holds a display name, so
		// setPoolTypeSelection maps it back onto the radio pair.
		tablePoolCode2.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				int index = 0;
				index = tablePoolCode2.getTable().getSelectionIndex();
				TableItem tblItem = tablePoolCode2.getTable().getItem(index);
				PoolCodeView.this.textPool.setText(tblItem.getText(0).trim());
				PoolCodeView.this.textPoolDesc.setText(tblItem.getText(1).trim());
				setPoolTypeSelection(tblItem.getText(2).trim());
				assignYnTxt = tblItem.getText(3).trim();
			}
		});

		// Fills the table before the actions exist; it needs only tablePoolCode, which is already
		// created.
		setGridData();
		
		// Actions must be created first, because the toolbar adds these action fields.
		createActions();
		initializeToolBar();
		initializeMenu();
		

	}
	
	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(tablePoolCode, menuManager);
	}
	
	@Override
	public void setFocus() {
		CommonTableHandler.writeStatusLineMessage(tablePoolCode, getViewSite());
	}

	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(actionSearch);
		toolBarManager.add(actionNew);
		toolBarManager.add(actionSave);
		toolBarManager.add(actionDelete);
	}
	private void createActions() {
		// Search only reloads the table from the service; it ignores the input fields.
		actionSearch = new TAction("Search",1,"CTL_POL_DFN_SEARCH") {
			public void run() {
				setGridData();
			}
		};
		CommonIconHandler.setActionIcon("Search","Search", actionSearch, 1);
			
		// Save builds a domain from the trimmed inputs and the radio choice, inserts it and
		// reloads the table. The broadcast runs only if the insert succeeded and carries this
		// view's hash code as sender. Any exception shows the IT001 warning from the configuration
		// message map.
		actionSave = new TAction("SaveAction",1,"CTL_POL_DFN_SAVE") {
			public void run() {
				
				PoolControl poolService = null;
				PoolCodeDomain poolCodeDomain = null;
				try{
					ContextFactory df = ContextFactory.getInstance();
					poolService = (PoolControl)df.ctx.getBean("poolService");
					poolCodeDomain = new PoolCodeDomain();
					poolCodeDomain.setPoolCode(textPool.getText().trim());
					poolCodeDomain.setPoolDesc(textPoolDesc.getText().trim());
					poolCodeDomain.setPoolType(getCheckedValue());
					
					poolService.insertPoolCode(poolCodeDomain);
					tablePoolCode.removeAll();
					setGridData();

				MessageTransport messageTransport = new MessageTransport("com.evratia.tos.pno.general.view.PoolCodeView", "POOL_CODE", "UPDATE");
				
					messageTransport.setMessage("Pool Code..");
					messageTransport.setHashCodeOfSender(PoolCodeView.this.hashCode());
					DataBroadCaster.broadcast(messageTransport);
					
				}catch (Exception e) {
					e.printStackTrace();
					MessageDomain msgDomain = (MessageDomain) ConfigurationFileHandler.getInstance().getMsgMap().get("IT001");
					MessageDialog.openWarning(shell, msgDomain.getMsgTitle(), msgDomain.getMsgContent());
					
					
				}
				
			}

			
		};
		actionSave.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/save.gif"));
		actionSave.setToolTipText("Save");
	
		// Works like Save but calls updatePoolCode, sends no broadcast and reports failure with
		// message IT017.
		actionUpdate = new TAction("UpdateAction",1,"CTL_POL_DFN_SAVE") {
			public void run() {
				
				PoolControl poolService = null;
				PoolCodeDomain poolCodeDomain = null;
				try{
					ContextFactory df = ContextFactory.getInstance();
					poolService = (PoolControl)df.ctx.getBean("poolService");
					poolCodeDomain = new PoolCodeDomain();
					poolCodeDomain.setPoolCode(textPool.getText().trim());
					poolCodeDomain.setPoolDesc(textPoolDesc.getText().trim());
					poolCodeDomain.setPoolType(getCheckedValue());
					
					poolService.updatePoolCode(poolCodeDomain);
					tablePoolCode.removeAll();
					setGridData();

				}catch (Exception e) {
					MessageHandler.openMessage("IT017");
				}
				
			}

			
		};
		actionUpdate.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/refresh.gif"));
		actionUpdate.setToolTipText("Update");

		// Before deleting, asks the service for machines assigned to the pool. A non-empty result
		// shows IT024, with #assignTxt# replaced by text naming the pool, and returns without
		// deleting. Otherwise the action deletes, reloads and runs actionNew to clear the inputs.
		// Pool type is not set for either call. Any exception shows IT018.
		actionDelete = new TAction("DeleteAction",1, "CTL_POL_DFN_DEL") {
			public void run() {
				
				PoolControl poolService = null;
				PoolCodeDomain poolCodeDomain = null;
				try{
					ContextFactory df = ContextFactory.getInstance();
					poolService = (PoolControl)df.ctx.getBean("poolService");
					poolCodeDomain = new PoolCodeDomain();
					poolCodeDomain.setPoolCode(textPool.getText().trim());
					poolCodeDomain.setPoolDesc(textPoolDesc.getText().trim());
					List<PoolCodeDomain> poolCodeDomainList = poolService.getAssignedMachineByPool(poolCodeDomain);
					if(poolCodeDomainList.size() > 0){
						MessageHandler.openMessageChange("IT024", "#assignTxt#" , "Crane or ITVs are assigned in the "+textPool.getText().trim()+" Pool");
						return;
					}
					poolService.deletePoolCode(poolCodeDomain);
					tablePoolCode.removeAll();
					setGridData();
					actionNew.run();
					
				}catch (Exception e) {
					MessageHandler.openMessage("IT018");
				}
				
			}

			
		};
		actionDelete.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/delete.png"));
		actionDelete.setToolTipText("Delete");
	
		// Resets only the inputs; neither the service nor the table is touched.
		actionNew = new TAction("NewAction",1,"CTL_POL_DFN_NEW") {
			public void run() {
				textPool.setText("");
				textPoolDesc.setText("");
				rdoVessel.setSelection(true);
				rdoYard.setSelection(false);
			}

			
		};
		actionNew.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/new.png"));
		actionNew.setToolTipText("New");
		
	}
	/**
	 * The first two headers come from configuration titles T017 and T018; the last two are fixed
	 * text.
	 */
	private void setColumn()
	{
		column = new String[4];
		
		column[0] = ConfigurationFileHandler.getInstance().getTitleDomain("T017").getShortName();
		column[1] = ConfigurationFileHandler.getInstance().getTitleDomain("T018").getShortName();
		column[2] = "Pool Type";
		column[3] = "Assign";
		
	}
	/**
	 * Clears the table and adds one row per domain from getListPoolCode. A null list is treated as
	 * zero rows. Null description, type and assign values become strings through fixNullString,
	 * and the type is shown by name. The status line then reports the row count. On any exception
	 * the stack trace is printed and IT019 is shown, keeping whatever rows were already added.
	 */
	private void setGridData()
	{
		tablePoolCode.removeAll();
		
		PoolControl poolService = null;
		ArrayList<PoolCodeDomain> poolCodeList = null;
		int poolCodeListSize = 0;
		TableItem tbItem = null;
		try{
			ContextFactory df = ContextFactory.getInstance();
			poolService = (PoolControl)df.ctx.getBean("poolService");
			
			poolCodeList = poolService.getListPoolCode();
			poolCodeListSize = poolCodeList!=null? poolCodeList.size():0;
			
			for(int i =0; i< poolCodeListSize ; i++)
			{
				tbItem = new TableItem(tablePoolCode, SWT.CENTER);
				tbItem.setText(0, poolCodeList.get(i).getPoolCode());
				tbItem.setText(1, NullChecker.fixNullString(poolCodeList.get(i).getPoolDesc()));
				String type = NullChecker.fixNullString(poolCodeList.get(i).getPoolType());
				tbItem.setText(2, getPoolTypeName(type));
				tbItem.setText(3, NullChecker.fixNullString(poolCodeList.get(i).getAssignYn()));
			}
			
			CommonTableHandler.writeStatusLineMessage(tablePoolCode.getItemCount(), 0, this);
			
		}catch (Exception e) {
			e.printStackTrace();
			MessageHandler.openMessage("IT019");
			
		}
		
	}
	/**
	 * Only "Y" maps to "Yard"; every other code, including "V" and an empty string, maps to
	 * "Vessel".
	 */
	private String getPoolTypeName(String cd){
		String name = "";
		if("Y".equals(cd)){
			name = "Yard";
		}else{
			name = "Vessel";
		}
		
		return name;
	}
	/**
	 * Reverse of getPoolTypeName for the radio pair: "V" when Vessel is selected, otherwise "Y".
	 */
	private String getCheckedValue(){
		if(rdoVessel.getSelection()){
			return "V";
		}else{
			return "Y";
		}
	}
	/**
	 * Only the exact text "Vessel" selects Vessel; any other name selects Yard. getPoolTypeName
	 * produces only these two names, so a row's type round-trips to the same radio.
	 */
	private void setPoolTypeSelection(String name){
		if("Vessel".equals(name)){
			rdoVessel.setSelection(true);
			rdoYard.setSelection(false);
		}else{
			rdoVessel.setSelection(false);
			rdoYard.setSelection(true);
		}
	}


	/**
	 * Reloads the whole table on every message received; the message contents are not examined.
	 */
	@Override
	public void broadCast(MessageTransport messageTansport) {
		tablePoolCode.removeAll();
		setGridData();
		
	}

	@Override
	public String getID() {
		return ID;
	}
	
	/**
	 * Public entry point for reloading the table from the service.
	 */
	public void refreshView(){
		setGridData();
	}
}
