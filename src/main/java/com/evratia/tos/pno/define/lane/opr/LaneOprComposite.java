/*
 * Table of the operators assigned to one service lane, built on DefineComposite's hook methods,
 * with an OprDetailComposite editor below it. initializeControls fetches the lane service bean and
 * builds a comparator on sequence number. getInquiryComboData loads operator codes, operators and
 * lane codes. setDetailComposite hands oprAry, laneControl and operators to the detail editor, so
 * these must already be set when it runs. A save sends the lane's whole operator list, sorted by
 * sequence, to the service. A delete removes each selected row through the service. Both then
 * reload the table.
 */
package com.evratia.tos.pno.define.lane.opr;

import com.evratia.pnc.dto.define.control.ServiceLaneDefineControl;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.define.code.general.Operator;
import com.evratia.tos.define.code.general.OperatorManager;
import com.evratia.tos.dto.berth.model.LaneOperCodeDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.define.basic.DefineComposite;
import com.evratia.tos.pno.define.basic.TableContentProvider;
import com.evratia.tos.pno.define.basic.TermObj;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;

/*
 ****************************************************************************
 * @Source         : LaneOprComposite.java
 * @Description    : Lane Operator Defined View Composite create
 *
 ****************************************************************************
 */
public class LaneOprComposite extends DefineComposite {
	/**
	 * Service bean looked up by name in initializeControls; it is used for the search, save and
	 * delete calls.
	 */
	private ServiceLaneDefineControl laneControl;

	private String[] oprAry;
	private List<Operator> operators;
	public String[] laneAry;
	/**
	 * Lane code whose operators are listed; null or "*" produces an empty table.
	 */
	public String crntLane;

	private CLabel lblLane;
	public OprDetailComposite detailComposite;

	/**
	 * Orders operator rows by sequence number before a whole-lane save.
	 */
	private Comparator compSeq;

	public LaneOprComposite(Composite parent, int style) {
		super(parent, style, true, true);
	}

	@Override
	protected void setHeaderComposite() {
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
		gd_composite.heightHint = 20;
		headerComposite.setLayoutData(gd_composite);
		headerComposite.setLayout(new GridLayout(1, false));

		CLabel lblHeader = new CLabel(headerComposite, SWT.NONE);
		lblHeader.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		lblHeader.setText("Lane Operator");
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
		gridData.heightHint = 15;
		lblHeader.setLayoutData(gridData);
	}

	@Override
	protected void setDetailComposite() {

		btmComposite.setLayout(new GridLayout(1, false));
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
		gridData.heightHint = 120;
		btmComposite.setLayoutData(gridData);

		// Receives the current field values, so it depends on the data-loading hooks having run
		// first.
		detailComposite = new OprDetailComposite(btmComposite, SWT.NONE, oprAry, laneControl, operators);
		detailComposite.setParentComposit(this);
	}

	@Override
	protected void initializeControls() {

		// Looked up by the bean name "svcLneDefService"; a bean of another type fails the cast.
		laneControl = (ServiceLaneDefineControl) ContextFactory.getInstance().ctx.getBean("svcLneDefService");

		compSeq = new Comparator<LaneOperCodeDomain>() {

			@Override
			public int compare(LaneOperCodeDomain o1, LaneOperCodeDomain o2) {
				if (o1 != null && o2 != null) {
					// Compared as integers, so sequence 2 sorts before 10. If either element is
					// null, the pair counts as equal.
					if (Integer.valueOf(o1.getCdgLnopNumber()) < Integer.valueOf(o2.getCdgLnopNumber())) {
						return -1;
					} else if (Integer.valueOf(o1.getCdgLnopNumber()) > Integer.valueOf(o2.getCdgLnopNumber())) {
						return 1;
					} else {
						return 0;
					}
				}
				return 0;
			}
		};
	}

	@Override
	protected void setTableProvider() {
		tableViewer.setContentProvider(new TableContentProvider());
		tableViewer.setLabelProvider(new LaneOprLabelProvider());
		// addSorter casts the viewer's sorter to LaneOprSorter, so this sorter type must stay in
		// place.
		tableViewer.setSorter(new LaneOprSorter());
	}

	@Override
	protected void initializeTableColumns() {
		TableColumn column;

		column = new TableColumn(table, SWT.LEFT);
		column.setText("");
		column.setWidth(-10);
		// Each index passed to addSorter is the column number the sorter receives.
		addSorter(column, 0);

		column = new TableColumn(table, SWT.CHECK);
		column.setText("Seq");
		column.setWidth(-10);
		addSorter(column, 1);

		column = new TableColumn(table, SWT.LEFT);
		column.setText("Lane");
		column.setWidth(60);
		addSorter(column, 2);

		column = new TableColumn(table, SWT.LEFT);
		column.setText("Operator");
		column.setWidth(80);
		addSorter(column, 3);

		column = new TableColumn(table, SWT.LEFT);
		column.setText("Prefix");
		column.setWidth(50);
		addSorter(column, 4);

		column = new TableColumn(table, SWT.LEFT);
		column.setText("B.Color");
		column.setWidth(55);
		addSorter(column, 5);

		column = new TableColumn(table, SWT.LEFT);
		column.setText("F.Color");
		column.setWidth(55);
		addSorter(column, 6);
	}

	@Override
	protected void getInquiryComboData() {
		super.getInquiryComboData();

		this.oprAry = getComboCodeStr(56, false, 0);

		OperatorManager operatorManager = OpusServiceFinder.getService(OperatorManager.class);

		// The operator list is passed on to the detail editor together with oprAry.
		operators = operatorManager.getListOperator(null);

		// Public, so other classes read the lane codes loaded here.
		this.laneAry = getComboCodeStr(6, false, 2);
	}

	@Override
	public void setTableData() {
		super.setTableData();

		// After the base reload, the detail editor is told the current lane code.
		detailComposite.setLaneCode(crntLane);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected ArrayList getEachTableData() {
		ArrayList list = new ArrayList();

		// No lane, or "*", returns an empty list without calling the service.
		if (crntLane == null || "*".equals(crntLane)) {
			return list;
		}

		HashMap<String, String> param = new HashMap<String, String>();

		if (crntLane != null && !"*".equals(crntLane)) {
			param.put("cdgLnopLane", crntLane);
		}

		// Rows come from the service, filtered by the cdgLnopLane key.
		list.addAll(laneControl.searchLaneOperatorList(param));

		return list;
	}

	/**
	 * Left empty because rows are edited in detailComposite through openDetailComposite rather
	 * than in a dialog.
	 */
	@Override
	protected void openDetailDialog(Shell shell, Object obj, TermObj termObj) {

	}

	@Override
	protected void OpenDialogAndProcess(Shell shell, TermObj termObj) {

	}

	@Override
	protected void openDetailComposite(Shell shell, Object obj, TermObj termObj) {
		detailComposite.termObj = termObj;
		// The detail editor receives the row's TermObj and the selected domain as
		// LaneOperCodeDomain.
		detailComposite.setCurrentDomainInfo((LaneOperCodeDomain) obj);
	}

	/**
	 * function : updateOprDetail return type : void param :
	 * LaneOperCodeDomain domain, TermObj termObj
	 */
	public void updateOprDetail(LaneOperCodeDomain domain, TermObj termObj) {
		MessageDomain msgDomain;
		String message = "";

		// Works on the list returned by root.getChildren() and adds the edited domain to it.
		ArrayList<LaneOperCodeDomain> list = root.getChildren();

		// For mode "S", the first row with the same operator code is removed so the edited domain
		// replaces it. Example: with rows A and B, saving B removes the old B and adds the new
		// one. Other modes only append.
		if (termObj.getTermCrud().equals("S")) {
			String oprCode = domain.getCdgLnopCode();

			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).getCdgLnopCode().equals(oprCode)) {
					list.remove(i);
					break;
				}
			}
		}

		list.add(domain);

		// The list is sorted by sequence before the service replaces every operator of the
		// domain's lane with it.
		Collections.sort(list, compSeq);

		try {
			laneControl.updateWholeLaneOperators(domain.getCdgLnopLane(), list);
			message = "Information saved successfully!";
		} catch (Exception e) {
			// The failure text carries the exception message; the table is still reloaded
			// afterwards.
			message = "Data didn't save !! Please check system logic !" + e.getMessage();
		}

		msgDomain = new MessageDomain();
		msgDomain.setMsgTitle("Work Process");
		msgDomain.setMsgContent(message);
		MessageDialog.openInformation(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());

		// Reloads from the service whether or not the save succeeded.
		setTableData();
	}

	public void deletePortDetail() {
		IStructuredSelection selection = (IStructuredSelection) tableViewer.getSelection();

		// With an empty selection, the user gets a warning and nothing is deleted.
		if (selection.isEmpty() == true) {
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Warning");
			msgDomain.setMsgContent("Plesae select delete target items !!");
			MessageDialog.openWarning(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
			return;
		}

		if (confirmDelete()) {
			try {
				List list = Arrays.asList(selection.toArray());
				// Each selected row is deleted by its own service call. An exception stops the
				// remaining rows, shows its message, and skips the table reload.
				for (int inx1 = 0; inx1 < list.size(); inx1++) {
					LaneOperCodeDomain domain = (LaneOperCodeDomain) list.get(inx1);

					laneControl.deleteLaneOperator(domain);
				}

				setTableData();
				// Shows the message stored under code "IN004" after the reload.
				MessageHandler.openMessage("IN004");

			} catch (Exception e) {
				MessageDomain msgDomain1 = new MessageDomain();
				msgDomain1.setMsgTitle("Work Process");
				msgDomain1.setMsgContent(e.getMessage());
				MessageDialog.openInformation(getShell(), msgDomain1.getMsgTitle(), msgDomain1.getMsgContent());
			}
		}
	}

	@Override
	protected boolean confirmDelete() {
		MessageDomain msgDomain = new MessageDomain();
		// The message for code "CN004" replaces the freshly created domain. The method returns
		// true only when the user confirms.
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		return MessageDialog.openQuestion(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
	}

	/*************************************************************************
	 * @function : addSorter
	 * @return type : void
	 * @param tcolumn : TableColumn to attach the sort listener to
	 * @param column : sort column index
	 *************************************************************************
	 */
	private void addSorter(final TableColumn tcolumn, final int column) {
		tcolumn.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				LaneOprSorter sorter = (LaneOprSorter) tableViewer.getSorter();
				// Clicking a header tells the sorter which column to use; the refresh then
				// re-sorts the rows.
				sorter.doSort(column);
				tableViewer.refresh();
			}
		});
	}
}
