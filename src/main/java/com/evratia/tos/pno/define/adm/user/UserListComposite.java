/*
 * Table of the terminal's users, built on DefineComposite hooks. The service bean is looked up
 * when the controls initialise, columns come from two parallel arrays, rows come from the service
 * filtered by the current terminal code, and adding or editing goes through UserDefineDialog.
 * After the dialog closes, a "U" result is saved and the table reloaded. Deletions go to the
 * service in a single call, and a failure is reported in a message box.
 */
package com.evratia.tos.pno.define.adm.user;

import com.evratia.pnc.dto.define.control.AdminDefineControl;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.define.model.AdmUserDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.define.basic.DefineComposite;
import com.evratia.tos.pno.define.basic.TableContentProvider;
import com.evratia.tos.pno.define.basic.TableLabelProvider;
import com.evratia.tos.pno.define.basic.TermObj;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;

/**
 * The terminal users in a table; a new user or a double-clicked one is edited in
 * UserDefineDialog, and what the dialog returns with "U" is saved.
 */
public class UserListComposite extends DefineComposite {

	/**
	 * The column order must match the case numbers in getColumnText and the widths in WIDTHS.
	 */
	private static final String[] COLUMNS = { "User ID", "Employee ID", "First Name", "Last Name", "Nick Name",
			"E-mail", "Telephone", "Active", "Last Login Date" };
	/**
	 * Same length and order as COLUMNS; each value is a width in pixels.
	 */
	private static final int[] WIDTHS = { 100, 90, 120, 120, 100, 160, 100, 50, 130 };

	private AdminDefineControl admControl;

	public UserListComposite(Composite parent, int style) {
		super(parent, style, true, true);
	}

	@Override
	protected void initializeControls() {
		// Looked up from the application context by bean name; the loading, saving and deleting
		// hooks all use it.
		admControl = (AdminDefineControl) ContextFactory.getInstance().ctx.getBean("admDefService");
	}

	@Override
	protected void initializeTableColumns() {
		for (int i = 0; i < COLUMNS.length; i++) {
			TableColumn column = new TableColumn(table, SWT.LEFT);
			column.setText(COLUMNS[i]);
			column.setWidth(WIDTHS[i]);
		}
	}

	@Override
	protected void setTableProvider() {
		tableViewer.setContentProvider(new TableContentProvider());
		tableViewer.setLabelProvider(new TableLabelProvider() {
			@Override
			public String getColumnText(Object element, int columnIndex) {
				AdmUserDomain domain = (AdmUserDomain) element;
				switch (columnIndex) {
				case 0:
					return NullChecker.fixNullString(domain.getUsrId());
				case 1:
					return NullChecker.fixNullString(domain.getEmployeeId());
				case 2:
					return NullChecker.fixNullString(domain.getFstNm());
				case 3:
					return NullChecker.fixNullString(domain.getLstNm());
				case 4:
					return NullChecker.fixNullString(domain.getNickNm());
				case 5:
					return NullChecker.fixNullString(domain.getUsrEml());
				case 6:
					return NullChecker.fixNullString(domain.getPhnNo());
				case 7:
					return NullChecker.fixNullString(domain.getUseFlg());
				case 8:
					// A missing last-login date shows as empty text instead of being formatted.
					return domain.getLoginLastDate() == null ? "" : DateTimeUtil.getCurrentDate(domain.getLoginLastDate());
				default:
					return "";
				}
			}
		});
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	protected ArrayList getEachTableData() {
		ArrayList list = new ArrayList();
		HashMap<String, String> param = new HashMap<String, String>();
		// Only users of the terminal code held in CodeCache are fetched.
		param.put("tmlCd", CodeCache.getInTerminalCode());
		list.addAll(admControl.searchUserList(param));
		return list;
	}

	@Override
	protected void openDetailDialog(Shell shell, Object obj, TermObj termObj) {
		// The clicked row's domain goes into termObj, so the dialog opens on that user rather than
		// on an empty form.
		termObj.setDomain(obj);
		OpenDialogAndProcess(shell, termObj);
	}

	@Override
	protected void openDetailComposite(Shell shell, Object obj, TermObj termObj) {
	}

	/**
	 * The dialog sets "U" and its domain when Save passed its checks, "C" when it was closed.
	 */
	@Override
	protected void OpenDialogAndProcess(Shell shell, TermObj termObj) {
		UserDefineDialog dialog = new UserDefineDialog(shell, termObj, admControl);
		dialog.open();

		// Any other result, such as "C", leaves the data and the table untouched.
		if ("U".equals(dialog.termObj.getTermCrud())) {
			try {
				admControl.updateUserInfo((AdmUserDomain) dialog.termObj.getDomain());
			} catch (Exception e) {
				MessageDomain msgDomain = new MessageDomain();
				msgDomain.setMsgTitle("Work Process");
				msgDomain.setMsgContent(e.getMessage());
				MessageDialog.openInformation(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
			}
			// Reloading after the save makes the list show the stored values.
			setTableData();
		}
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	protected boolean deleteEachProcess(List list) {
		try {
			// The whole list goes to the service in one call.
			admControl.deleteUserList(list);
			return true;
		} catch (Exception e) {
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Work Process");
			msgDomain.setMsgContent(e.getMessage());
			MessageDialog.openInformation(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
			// False reports the failure back to the calling delete step after the message has been
			// shown.
			return false;
		}
	}
}
