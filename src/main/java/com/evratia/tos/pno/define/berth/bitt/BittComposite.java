/*
 * Backs the bitt list screen: it loads every bitt through the berth service into a four-column
 * sortable table, opens BittDialog for a chosen row and saves or deletes bitts through the same
 * service. brthControl is looked up once in initializeControls, and each data call here and in the
 * dialog uses it, so that lookup has to run before any of them. When a detail is opened, the row
 * is loaded again by its key, shown in the dialog, and the dialog's result flag decides whether
 * anything is written. After an update the table is reloaded whether the write worked or failed.
 */
package com.evratia.tos.pno.define.berth.bitt;

import com.evratia.pnc.dto.define.control.BerthDefineControl;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.define.model.BittDefineDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.define.basic.DefineComposite;
import com.evratia.tos.pno.define.basic.TableContentProvider;
import com.evratia.tos.pno.define.basic.TermObj;
import com.evratia.util.NullChecker;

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

public class BittComposite extends DefineComposite {

	/**
	 * Service fetched under the bean name "brthDefService". It is handed to each BittDialog, so
	 * the dialog's checks query the same service.
	 */
	private BerthDefineControl brthControl;
	/**
	 * Berth combo entries are read again from the code source before every dialog opens and again
	 * in getInquiryComboData.
	 */
	private String[] brthAry = null;
	
	public BittComposite(Composite parent, int style) {
		super(parent, style, true, true);
		
	}

	@Override
	protected void initializeControls() {
		brthControl = (BerthDefineControl)ContextFactory.getInstance().ctx.getBean("brthDefService");		
	}

	@Override
	protected void setHeaderComposite() {
		super.setHeaderComposite();

		
	}
	
	@Override
	protected void setTableProvider() {
		tableViewer.setContentProvider(new TableContentProvider());
		tableViewer.setLabelProvider(new BittLabelProvider());
		tableViewer.setSorter(new BittSorter());
		
	}

	@Override
	protected void initializeTableColumns() {
		// Each column's sort index matches the column index that BittLabelProvider uses, so header
		// 0..3 sorts the field shown in that column.
		TableColumn tcolumn = new TableColumn(table, SWT.LEFT);
		tcolumn.setText("Bitt No.");
		tcolumn.setWidth(70);
		addSorter(tcolumn, 0);
		
		tcolumn = new TableColumn(table, SWT.LEFT);
		tcolumn.setText("Position");
		tcolumn.setWidth(100);
		addSorter(tcolumn, 1);
		
		tcolumn = new TableColumn(table, SWT.LEFT);
		tcolumn.setText("Bitt Name");
		tcolumn.setWidth(150);
		addSorter(tcolumn, 2);
		
		tcolumn = new TableColumn(table, SWT.LEFT);
		tcolumn.setText("Berth");
		tcolumn.setWidth(80);
		addSorter(tcolumn, 3);
	}

	@Override
	protected ArrayList getEachTableData() {
		ArrayList list = new ArrayList();

		// The map holds no keys, so the query is not narrowed by berth or bitt number.
		HashMap<String, String> param = new HashMap<String, String>();
		list.addAll(brthControl.searchBittList(param));
		
		return list;
	}

	@Override
	protected void openDetailDialog(Shell shell, Object obj, TermObj termObj) {
		// Rows that are not bitt records do nothing.
		if(!(obj instanceof BittDefineDomain)) return;
		
		BittDefineDomain domain = (BittDefineDomain)obj;
		HashMap<String, String> param = new HashMap<String, String>();
		
		// The row's berth and bitt numbers are the search keys, so the dialog gets the stored
		// record and not the cached table row. Only the first match is used, and an empty result
		// opens no dialog.
		param.put("brthIdxNo", NullChecker.fixNullString(domain.getBrthIdxNo()));
		param.put("brthBittNo", NullChecker.fixNullString(domain.getBrthBittNo()));
		
		List list = brthControl.searchBittList(param);
		
		if(list != null && list.size() > 0) {
			termObj.setDomain(list.get(0));
			OpenDialogAndProcess(shell, termObj);
		}
	}

	@Override
	protected void openDetailComposite(Shell shell, Object obj, TermObj termObj) {

	}

	@Override
	protected void OpenDialogAndProcess(Shell shell, TermObj termObj) {
		// The berth items have to be set before open(), because the dialog's createDialogArea puts
		// them into its combo.
		BittDialog dialog = new BittDialog(shell, termObj, brthControl);
		brthAry = getComboCodeStr(69, false, 2);
		dialog.setBrthAry(brthAry);
		dialog.open();
		
		// open() blocks until the dialog closes. The flag then tells what happened: "C" means
		// Close was clicked, "U" means Update passed validation and the fields were written into
		// the domain.
		String actionId = dialog.termObj.getTermCrud();
		if("C".equals(actionId)) {
			
		} else if("U".equals(actionId)) {
			BittDefineDomain domain = (BittDefineDomain)dialog.termObj.getDomain();
			if(domain == null) return;
			
			// Both the update user and the create user are set to the logged-in user id.
			String userId = UserInfoDomain.getInstance().getUserId();
			domain.setUpdateUser(userId);
			domain.setCreateUser(userId);
			
			try {
				brthControl.updateBittInfo(domain);

				MessageHandler.openMessage("IN003");
			} catch(Exception ex) {
				MessageDomain msgDomain = new MessageDomain();
				msgDomain.setMsgTitle("Work Process");
				msgDomain.setMsgContent(ex.getMessage());
				MessageDialog.openInformation(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
			}
			setTableData();
		}

	}

	@Override
	protected boolean deleteEachProcess(List list) {

		// Returns true only when the delete call throws nothing. On failure it shows the error and
		// returns false.
		try {
			brthControl.deleteBittInfoList(list);	
			MessageHandler.openMessage("IN004");
		} catch(Exception ex) {
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Work Process");
			msgDomain.setMsgContent(ex.getMessage());
			MessageDialog.openInformation(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
			
			return false;
		}

		return true;
	}
	
	protected void getInquiryComboData() {
		super.getInquiryComboData();
		brthAry = getComboCodeStr(69, false, 2);
	}

	/**
	 * A header click asks the viewer's BittSorter to order by this column and then redraws. The
	 * cast relies on setTableProvider having installed a BittSorter.
	 */
	private void addSorter(TableColumn tcolumn, final int column) {
		tcolumn.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				BittSorter sorter = (BittSorter) tableViewer.getSorter();

				sorter.doSort(column);
				tableViewer.refresh();
			}
		});
	}
	
	
	
}
