/*
 * Fills the Berth tab of the define view by overriding the hooks of DefineComposite. It fetches a
 * BerthDefineControl bean from the application context and uses it to list every berth, reload one
 * berth for editing, save updates and delete a list of rows. Double-clicked rows are re-read by
 * index number and group code, then edited in a BerthDialog whose CRUD flag decides whether an
 * update is saved. Clicking a column header sorts the table on that column through BerthSorter.
 */
package com.evratia.tos.pno.define.berth;

import com.evratia.pnc.dto.define.control.BerthDefineControl;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.define.model.BrthDefineDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;

public class BerthComposite extends DefineComposite {
	
	/**
	 * Set only in initializeControls. Every data method uses it, so it is null until that hook has
	 * run.
	 */
	private BerthDefineControl brthControl;
	
	/**
	 * Combo strings for the bitt choices, loaded in getInquiryComboData and loaded again each time
	 * the dialog opens.
	 */
	private String[] bittAry;	
	
	public BerthComposite(Composite parent, int style) {
		super(parent, style,true,true);
	}
	
	/* (non-Javadoc)
	 * @see com.evratia.tos.pno.define.basic.DefineComposite#setHeaderComposite()
	 */
	@Override
	protected void setHeaderComposite(){
		super.setHeaderComposite();
	}	
	
	/* (non-Javadoc)
	 * @see com.evratia.tos.pno.define.basic.DefineComposite#initializeControls()
	 */
	@Override
	protected void initializeControls() {
		// The bean name must resolve to a BerthDefineControl, or this cast throws
		// ClassCastException.
		brthControl = (BerthDefineControl) ContextFactory.getInstance().ctx.getBean("brthDefService");
	}

	/* (non-Javadoc)
	 * @see com.evratia.tos.pno.define.basic.DefineComposite#setTableProvider()
	 */
	@Override
	protected void setTableProvider() {
		tableViewer.setContentProvider(new TableContentProvider());
		tableViewer.setLabelProvider(new BrthLabelProvider());
		// This must stay a BerthSorter, because addSorter casts getSorter() to that type on every
		// header click.
		tableViewer.setSorter(new BerthSorter());
	}
	
	/* (non-Javadoc)
	 * @see com.evratia.tos.pno.define.basic.DefineComposite#initializeTableColumns()
	 */
	@Override
	protected void initializeTableColumns() {

		// Each column's index passed to addSorter is its position, 0 to 7. Inserting a column
		// means renumbering the indices of the columns after it.
		TableColumn tcolumn = new TableColumn(table, SWT.LEFT);
		tcolumn.setText("Name");
		tcolumn.setWidth(60);
		addSorter(tcolumn, 0);
		
		tcolumn = new TableColumn(table, SWT.LEFT);
		tcolumn.setText("Description");
		tcolumn.setWidth(80);
		addSorter(tcolumn, 1);
		
		tcolumn = new TableColumn(table, SWT.LEFT);
		tcolumn.setText("Length");
		tcolumn.setWidth(70);
		addSorter(tcolumn, 2);

		tcolumn = new TableColumn(table, SWT.LEFT);
		tcolumn.setText("From Bitt");
		tcolumn.setWidth(70);
		addSorter(tcolumn, 3);

		tcolumn = new TableColumn(table, SWT.LEFT);
		tcolumn.setText("To Bitt");
		tcolumn.setWidth(70);
		addSorter(tcolumn, 4);
		
		tcolumn = new TableColumn(table, SWT.LEFT);
		tcolumn.setText("Start Loc.");
		tcolumn.setWidth(70);
		addSorter(tcolumn, 5);
		
		tcolumn = new TableColumn(table, SWT.LEFT);
		tcolumn.setText("End Loc.");
		tcolumn.setWidth(70);
		addSorter(tcolumn, 6);
		
		tcolumn = new TableColumn(table, SWT.LEFT);
		tcolumn.setText("Berth Group");
		tcolumn.setWidth(80);
		addSorter(tcolumn, 7);
	}

	/* (non-Javadoc)
	 * @see com.evratia.tos.pno.define.basic.DefineComposite#getEachTableData()
	 */
	@Override
	protected ArrayList getEachTableData() {
		ArrayList list = new ArrayList();
		// An empty parameter map is passed here, unlike openDetailDialog, which narrows the search
		// by index number and group code.
		HashMap<String,String> param = new HashMap<String,String>();
		list.addAll(brthControl.searchBerthList(param));
		return list;
	}
		
	@Override
	protected void openDetailDialog(Shell shell, Object obj,TermObj termObj) {
		
		// A null or non-berth row fails instanceof, so the method returns without opening any
		// dialog.
		if (!(obj instanceof BrthDefineDomain)) {
			return;
		}
		
		HashMap<String,String> param = new HashMap<String,String>();
		
		param.put("brthIdxNo", ((BrthDefineDomain)obj).getBrthIdxNo());
		param.put("brthGrpCd", ((BrthDefineDomain)obj).getBrthGrpCd());
		
		// The berth is read fresh from the control rather than taken from the table row. Only the
		// first result is used, and an empty or null result opens no dialog.
		List list = brthControl.searchBerthList(param);
		
		if ( list != null&&list.size()>0) {
			BrthDefineDomain brthInfoDomain = (BrthDefineDomain)list.get(0);
			// Copies the loaded index number into the original-index field before the dialog can
			// edit the domain.
			brthInfoDomain.setOraginalBrthIdxNo(brthInfoDomain.getBrthIdxNo());
			
			termObj.setDomain(brthInfoDomain);
			OpenDialogAndProcess(shell,termObj);
		}
	}
	
	@Override
	protected void openDetailComposite(Shell shell, Object obj,TermObj termObj) {

	}
	
	@Override
	protected void OpenDialogAndProcess(Shell shell,TermObj termObj) {
		
		BerthDialog brthDialog = new BerthDialog(shell, termObj,brthControl);
		// The bitt list is reloaded before every open, so the dialog gets the current combo
		// values.
		bittAry = getComboCodeStr(68, false, 0);
		brthDialog.setBittAry(bittAry);
		brthDialog.open();
		
		String actionId = brthDialog.termObj.getTermCrud();
		
		// "C" returns at once with no save and no reload. Only "U" leads to an update, and any
		// other flag also does nothing.
		if ("C".equals(actionId)) {
			return;
		}
		else if ("U".equals(actionId)) {
			BrthDefineDomain brthInfoDomain = (BrthDefineDomain)brthDialog.termObj.getDomain();
			if (brthInfoDomain != null) {
				// The current user is written as both update user and create user before saving.
				String userId = UserInfoDomain.getInstance().getUserId();
				brthInfoDomain.setUpdateUser(userId);
				brthInfoDomain.setCreateUser(userId);

				// On failure the exception message appears in an information dialog. In both cases
				// the table is reloaded afterward.
				try {
					brthControl.updateBerthInfo(brthInfoDomain);
					MessageHandler.openMessage("IN003");
				} catch (Exception ex) {
					MessageDomain message = new MessageDomain();
					message.setMsgTitle("Work Process");
					message.setMsgContent(ex.getMessage());
					MessageDialog.openInformation(getShell(),message.getMsgTitle(), message.getMsgContent());
				}
				setTableData();
			}
		}
	}
	@Override
	protected boolean deleteEachProcess(List list) {
		// Returns true only when deleteBerthInfoList throws nothing. Otherwise it shows the error
		// and returns false.
		try {
			brthControl.deleteBerthInfoList(list);
			MessageHandler.openMessage("IN004");
			return true;
		} catch (Exception e) {
			MessageDomain message = new MessageDomain();
			message.setMsgTitle("Work Process");
			message.setMsgContent(e.getMessage());
			MessageDialog.openInformation(getShell(),message.getMsgTitle(), message.getMsgContent());
			return false;
		}
	}
	
	@Override
	protected void getInquiryComboData(){
		super.getInquiryComboData();
		// Runs after the superclass loads its combo data, so bittAry is ready before any dialog
		// needs it.
		bittAry = getComboCodeStr(68, false, 0);
	}
	
	private void addSorter(TableColumn tcolumn, final int i){
		tcolumn.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// i is the clicked column's index. doSort(i) updates the sorter, and refresh()
				// reapplies the order to the viewer.
				BerthSorter sorter = (BerthSorter)tableViewer.getSorter();
				sorter.doSort(i);
				tableViewer.refresh();
			}
		});
	}
	
}
