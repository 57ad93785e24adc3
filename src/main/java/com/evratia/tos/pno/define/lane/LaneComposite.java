/*
 * Shows service lanes in a table and lets the user edit, delete and sort them, or jump to the
 * lane's port and operator view. getEachTableData turns the lane filter fields into a query map
 * for laneControl.searchServiceLaneList. openDetailDialog re-reads one lane by code, passes it to
 * LaneDialog through termObj and, when the dialog reports "U", saves it with updateServiceLane.
 * After a save it reloads the combo data, the table and the parent view's lane combo, in that
 * order. initializeControls must run before any search, because every path goes through
 * laneControl.
 */
package com.evratia.tos.pno.define.lane;

import com.evratia.pnc.dto.define.control.ServiceLaneDefineControl;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.berth.model.LaneCodeDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.define.basic.DefineComposite;
import com.evratia.tos.pno.define.basic.TableContentProvider;
import com.evratia.tos.pno.define.basic.TermObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class LaneComposite extends DefineComposite {

	/**
	 * Looked up from the application context as bean "svcLneDefService"; it is also handed to
	 * LaneDialog for its duplicate-code check.
	 */
	private ServiceLaneDefineControl laneControl;
	
	/**
	 * Filled by getInquiryComboData and refreshed after every save, so newly saved lanes show up
	 * in it.
	 */
	public String[] laneAry;
	/**
	 * Lane filter; null or "*" adds no cdvLaneCode key, so the search runs without a lane filter.
	 */
	public String crntLane;
	/**
	 * Extra code filter; it is sent untrimmed and only when it has non-blank text.
	 */
	public String txtLaneCode;

	private ServiceLaneDefineView parentView;
	
	public LaneComposite(ServiceLaneDefineView parentView, Composite parent, int style) {
		super(parent, style, true, true);

		// Kept so that a save can refresh the parent view's lane combo.
		this.parentView = parentView;
		
	}

	protected void setHeaderComposite() {
		super.setHeaderComposite();
	}
	
	protected void initializeControls(){
		laneControl = (ServiceLaneDefineControl) ContextFactory.getInstance().ctx.getBean("svcLneDefService");
	}

	protected void setTableProvider() {
		tableViewer.setContentProvider( new TableContentProvider() );
		tableViewer.setLabelProvider( new LaneLabelProvider() );
		tableViewer.setSorter( new LaneSorter() );
	}
	
	protected void initializeTableColumns() {
		TableColumn column;
		
		column = new TableColumn(table, SWT.LEFT);
		column.setText("Code");
		column.setWidth(100);
		// Each sorter index equals the column's position, which is also the case
		// LaneLabelProvider's getColumnText uses, so a header click sorts by the field shown in
		// that column.
		addSorter(column, LaneColumn.LNE_CMN_0);
		
		column = new TableColumn(table, SWT.LEFT);
		column.setText("Service");
		column.setWidth(300);
		addSorter(column, LaneColumn.LNE_CMN_1);
		
		column = new TableColumn(table, SWT.LEFT);
		column.setText("B.Color");
		column.setWidth(55);
		addSorter(column, LaneColumn.LNE_CMN_2);
		
		column = new TableColumn(table, SWT.LEFT);
		column.setText("F.Color");
		column.setWidth(55);
		addSorter(column, LaneColumn.LNE_CMN_3);	
	}
	
	protected void getInquiryComboData() {
		super.getInquiryComboData();

		laneAry = super.getComboCodeStr(6, true, 2); 
	}
	
	
	protected ArrayList<LaneCodeDomain> getEachTableData() {
		
		ArrayList<LaneCodeDomain> list = new ArrayList<LaneCodeDomain>();
		HashMap<String, String> param = new HashMap<String, String>();
		
		// Example: crntLane "*" with blank txtLaneCode leaves param empty.
		if(crntLane != null && ! "*".equals(crntLane)){
			param.put("cdvLaneCode", crntLane);
		}
		
		if(txtLaneCode != null && txtLaneCode.trim().length() > 0){
			param.put("laneCodes", txtLaneCode);
		}
		
		list.addAll(laneControl.searchServiceLaneList(param));
		
		return list;
	}
	
	
	protected void openDetailDialog(Shell shell, Object obj, TermObj termObj){
		
		// Rows that are not lanes are ignored.
		if (!(obj instanceof LaneCodeDomain)){
			return;
		}
		
		String laneCd = ((LaneCodeDomain)obj).getCdgLaneCode();
		
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("cdvLaneCode", laneCd);
		
		// The lane is re-read by its code, so the dialog edits the stored record rather than the
		// table row; if the search finds nothing, no dialog opens.
		List<LaneCodeDomain> list = laneControl.searchServiceLaneList(param);
		
		if(list != null && list.size() > 0){
			termObj.setDomain(list.get(0));
			OpenDialogAndProcess(shell, termObj);
		}else{
			return;
		}

	}
	
	/*
	 * 팝업창 열기
	 */
	protected void OpenDialogAndProcess(Shell shell, TermObj termObj){
		LaneDialog cDialog = new LaneDialog(shell, termObj, laneControl);
		// JFace dialogs block on open by default, so the lines below run only after the dialog has
		// closed.
		cDialog.open();

		// LaneDialog sets "C" when Close is pressed with the mouse and "U" after a successful
		// Save; any other value skips saving.
		String actionId = cDialog.termObj.getTermCrud();
		
		if( "C".equals( actionId) ){
			// dialog was closed without saving
			
		}else if( "U".equals( actionId) ){
			
			LaneCodeDomain domain = (LaneCodeDomain)cDialog.termObj.getDomain();
			
			if(domain != null){
				try{
					// New and edited lanes both arrive here, because LaneDialog sets "U" in both
					// cases.
					laneControl.updateServiceLane(domain);
					
	        		//작업이 성공적으로 처리되었습니다.
	        		MessageHandler.openMessage("IN003");
	        	}catch(Exception e){
	    			MessageDomain msgDomain = new MessageDomain();
	    			msgDomain.setMsgTitle( "Work Process" );
	    			msgDomain.setMsgContent( e.getMessage() );
	        		
	    			// The exception text is shown, and the refresh below still runs after a failed
	    			// save.
	    			MessageDialog.openInformation(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
	    		}
				
				// The combo data is rebuilt first so that the table and the parent combo both show
				// the updated lane list.
				getInquiryComboData();
				
				setTableData();
				parentView.setLaneComboValues();
			}
		}			
	}
	
	
	/*
	 * 화면열기
	 */

	protected void openDetailComposite(Shell shell, Object obj, TermObj termObj){
		if (!(obj instanceof LaneCodeDomain)){
			return;
		}
		
	}
	
	
	/**
	 * Returns true after the whole list is deleted; on any exception it shows the message and
	 * returns false.
	 */
	protected boolean deleteEachProcess(List list){
		
		try{
			laneControl.deleteServiceLaneList(list);
			//작업이 성공적으로 처리되었습니다.
			MessageHandler.openMessage("IN004");
			return true;
		}catch(Exception e){
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle( "Work Process" );
			msgDomain.setMsgContent( e.getMessage() );
			
			MessageDialog.openInformation(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
			return false;
		}
		
	}
	
	
	private void addSorter(final TableColumn tcolumn, final int column) {
		tcolumn.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent se) {
				// This cast relies on setTableProvider having installed a LaneSorter.
				LaneSorter sorter = (LaneSorter) tableViewer.getSorter();
				sorter.doSort(column);
				tableViewer.refresh();
			}
		});
	}
	
	public void openPortOpr(){
		
		// Only the first selected row is used; an empty selection or a row that is not a lane does
		// nothing.
		IStructuredSelection structuredselection = (IStructuredSelection) tableViewer.getSelection();
		Object obj = structuredselection.getFirstElement();
		
		if(obj == null){
			return;
		}
		
		if (!(obj instanceof LaneCodeDomain)){
			return;
		}
		
		
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (window != null) {
			try {
				// The lane code is passed as the secondary id, so each lane gets its own view
				// instance and LanePortOprDefineView preselects that lane from it.
				window.getActivePage().showView(LanePortOprDefineView.ID, ((LaneCodeDomain)obj).getCdgLaneCode(), IWorkbenchPage.VIEW_ACTIVATE).setFocus();
			} catch (PartInitException e) {
				MessageDialog.openError(window.getShell(), "Error", "Error opening view:" + e.getMessage());
			}
		}
	}
	
	
	
}
