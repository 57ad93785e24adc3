/*
 * Reads the two counts and asks for confirmation. It then writes, through the yard define service,
 * one bay record per bay index and one row record per row index, each carrying the block's index
 * number and the current user as creator and updater. Finally it refreshes YardCache. termObj is
 * shared with whoever opened the dialog and carries the outcome in its CRUD flag.
 */
package com.evratia.tos.pno.define.yard.blck;

import com.evratia.pnc.dto.define.control.YardDefineControl;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.define.model.YrdBayDefineDomain;
import com.evratia.tos.dto.define.model.YrdBlckDefineDomain;
import com.evratia.tos.dto.define.model.YrdRowDefineDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.define.basic.TermObj;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.util.NullChecker;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Generates the bays and rows of a saved layout block: bay indexes 0 to count - 1, named with the
 * odd 20' numbers (01, 03, ...) and the even 40' numbers (02, 04, ...), and row indexes 0 to count
 * - 1 named 1, 2, .... On Generate the CRUD flag of termObj becomes "U", on Close "C".
 */
public class BlckGenerationDialog extends TitleAreaDialog {

	public TermObj termObj;

	private YrdBlckDefineDomain domain;

	private Text txtBayCount;
	private Text txtRowCount;

	public BlckGenerationDialog(Shell parentShell, TermObj termObj, YrdBlckDefineDomain domain) {
		super(parentShell);
		this.termObj = termObj;
		this.domain = domain;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		setTitle("Block Generation");
		setMessage("Block " + NullChecker.fixNullString(domain.getBlckNm()));

		Composite area = (Composite) super.createDialogArea(parent);
		Composite container = new Composite(area, SWT.NONE);
		container.setLayout(new GridLayout(2, false));
		container.setLayoutData(new GridData(GridData.FILL_BOTH));

		Label lblBayCount = new Label(container, SWT.NONE);
		lblBayCount.setText("Bay Count ");
		txtBayCount = new Text(container, SWT.BORDER);
		txtBayCount.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		ValidationUtil.setNumberType(txtBayCount);
		// The fields start from the block's stored counts, so pressing Generate straight away
		// writes that many bays and rows.
		txtBayCount.setText(String.valueOf(domain.getBayCnt()));

		Label lblRowCount = new Label(container, SWT.NONE);
		lblRowCount.setText("Row Count ");
		txtRowCount = new Text(container, SWT.BORDER);
		txtRowCount.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		ValidationUtil.setNumberType(txtRowCount);
		txtRowCount.setText(String.valueOf(domain.getRowCnt()));

		return area;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, "Generate", false);
		// Close is the default button, so pressing Enter closes the dialog instead of generating.
		createButton(parent, IDialogConstants.CANCEL_ID, "Close", true);
	}

	@Override
	protected void okPressed() {
		int bayCount = NullChecker.fixNullStringToZeroInt(txtBayCount.getText().trim());
		int rowCount = NullChecker.fixNullStringToZeroInt(txtRowCount.getText().trim());
		// A count of zero or less in either field shows the error and keeps the dialog open, with
		// nothing written.
		if (bayCount <= 0 || rowCount <= 0) {
			setErrorMessage("Please input bay count and row count before generation !");
			return;
		}
		// If openMessageEvent answers false, the dialog stays open and nothing is written.
		if (!MessageHandler.openMessageEvent("QN002")) {
			return;
		}

		YardDefineControl yrdDfnControl = (YardDefineControl) ContextFactory.getInstance().ctx.getBean("yrdDefService");
		String userId = UserInfoDomain.getInstance().getUserId();

		// For example, bayCount 3 writes bay indexes 0, 1 and 2, named 01/02, 03/04 and 05/06.
		// "%02d" only pads, so at index 49 the names are 99 and 100.
		for (int i = 0; i < bayCount; i++) {
			YrdBayDefineDomain bay = new YrdBayDefineDomain();
			bay.setBlckIdxNo(domain.getBlckIdxNo());
			bay.setBayIdxNo(String.valueOf(i));
			bay.setBay20ftNm(String.format("%02d", i * 2 + 1));
			bay.setBay40ftNm(String.format("%02d", i * 2 + 2));
			bay.setUseFlg("Y");
			bay.setCreateUserId(userId);
			bay.setUpdateUserId(userId);
			// Records go out one call at a time. If a call throws, the exception leaves okPressed,
			// records already passed to the service are not taken back here, and termObj keeps its
			// earlier flag.
			yrdDfnControl.updateBlockBay(bay);
		}
		for (int i = 0; i < rowCount; i++) {
			YrdRowDefineDomain row = new YrdRowDefineDomain();
			row.setBlckIdxNo(domain.getBlckIdxNo());
			row.setRowIdxNo(String.valueOf(i));
			// Row names count from 1 while indexes count from 0, so rowCount 2 gives index 0 named
			// "1" and index 1 named "2".
			row.setRowNm(String.valueOf(i + 1));
			row.setUseFlg("Y");
			row.setCreateUserId(userId);
			row.setUpdateUserId(userId);
			yrdDfnControl.updateBlockRow(row);
		}
		// The refresh runs after both loops, so the cache reloads once with every new bay and row.
		YardCache.refreshImmediately();

		// The flag is set before super.okPressed closes the dialog, so it is already in place when
		// open returns.
		termObj.setTermCrud("U");
		MessageHandler.openMessage("IN003");
		super.okPressed();
	}

	@Override
	protected void cancelPressed() {
		// Close sets "C" even when an earlier Generate attempt stopped on an error or a declined
		// confirmation.
		termObj.setTermCrud("C");
		super.cancelPressed();
	}
}
