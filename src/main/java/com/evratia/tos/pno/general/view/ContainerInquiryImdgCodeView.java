/*
 * Shows, in a JFace dialog, the hazardous codes whose UN number and IMDG class start with the
 * values given at construction. createDialogArea builds the grid with the hazardous code list
 * providers and runs search at once. search queries the hazardous service, wraps each result in
 * HazardousCodeUo and sets the result as the grid input. The dialog has one Close button and a
 * fixed initial size.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.hazardous.control.HazardousControl;
import com.evratia.tos.dto.hazardous.model.HazardousCodeDomainVO;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.hazardous.hzrdlist.HazardousCodeListColumnProvider;
import com.evratia.tos.pno.hazardous.hzrdlist.HazardousCodeListTableContentProvider;
import com.evratia.tos.pno.hazardous.hzrdlist.HazardousCodeListTableLabelProvider;
import com.evratia.tos.pno.hazardous.hzrdlist.HazardousCodeUo;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog of the container inquiry that lists the hazardous codes matching the UN number and IMDG
 * class of the container (both as prefixes).
 */
public class ContainerInquiryImdgCodeView extends Dialog {

	private static final Logger log = Logger.getLogger(ContainerInquiryImdgCodeView.class);

	/**
	 * Kept as given; search trims them and appends the prefix wildcard.
	 */
	private String unno;
	private String imdg;

	private TGrid tgCodeList;
	private TGridViewer tvCodeList;

	public ContainerInquiryImdgCodeView(Shell parentShell, String unno, String imdg) {
		super(parentShell);
		this.unno = unno;
		this.imdg = imdg;
	}

	@Override
	protected Control createDialogArea(Composite parent) {

		// The title is set here because the shell already exists when createDialogArea runs.
		parent.getShell().setText("Hazardous Code List");

		Composite container = (Composite) super.createDialogArea(parent);

		tvCodeList = new TGridViewer(container, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		tgCodeList = tvCodeList.getGrid();

		tgCodeList.setColumnScrolling(true);
		tgCodeList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgCodeList.setLinesVisible(true);
		tgCodeList.setHeaderVisible(true);

		tvCodeList.decorateTable(new HazardousCodeListColumnProvider(tvCodeList).createColumn(),
				new HazardousCodeListTableContentProvider(), new HazardousCodeListTableLabelProvider());

		// The query runs while the dialog area is built, before the dialog becomes visible, so a
		// slow service delays its appearance.
		search();

		return container;
	}

	/**
	 * "%" is appended to both values, so they are searched as prefixes.
	 */
	private void search() {

		HazardousCodeDomainVO vo = new HazardousCodeDomainVO();
		// A UN number of " 1203 " is trimmed and becomes "1203%".
		vo.setUnno(NullChecker.fixNullString(unno).trim() + "%");
		vo.setImdg(NullChecker.fixNullString(imdg).trim() + "%");

		// The service is looked up by bean name on each search.
		HazardousControl hazardControl = (HazardousControl) ContextFactory.getInstance().ctx.getBean("hazardousService");

		try {
			ArrayList<HazardousCodeDomainVO> resultList = hazardControl.getHazardousCodeList(vo);

			// Each result is wrapped in a HazardousCodeUo, the row type the grid's providers work
			// on.
			ArrayList<HazardousCodeUo> hzadUo = new ArrayList<HazardousCodeUo>();
			for (HazardousCodeDomainVO codeDomainVO : resultList) {
				hzadUo.add(new HazardousCodeUo(codeDomainVO));
			}

			// With no results the grid keeps no input, and message IC005 is shown instead.
			if (hzadUo.size() > 0) {
				tvCodeList.setInput(hzadUo);
			} else {
				MessageHandler.openMessage("IC005");
			}
		} catch (Exception e) {
			log.error("ContainerInquiryImdgCodeView.search", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// The only button is Close. It is bound to CANCEL_ID and made the default button, so it
		// both closes the dialog and answers Enter.
		createButton(parent, IDialogConstants.CANCEL_ID, "Close", true);
	}

	@Override
	protected Point getInitialSize() {
		// The fixed initial size in pixels, width then height.
		return new Point(821, 422);
	}
}
