/*
 * Abstract SWT panel that stacks, in one grid column, a header area, a multi-select table with an
 * optional row-count label, and a bottom detail area, and leaves the columns, providers, rows and
 * dialogs to subclasses. The constructor fixes the order of work: combo service lookup, header,
 * table and listeners, footer, then initializeControls, initializeTableColumns, setTableProvider,
 * setDetailComposite and finally setTableData. setTableData wraps the subclass rows in a
 * GroupModel root and sets it as the viewer input. Table clicks pass the first selected row to the
 * subclass detail hooks with a TermObj marked "S", while add, save and delete forward to
 * overridable hooks.
 */
package com.evratia.tos.pno.define.basic;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.widget.event.TableSelectionAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.part.ViewPart;

public abstract class DefineComposite extends Composite {

	/**
	 * Set only by the four-argument constructor, as are table and tableViewer; the two-argument
	 * constructor leaves all of them null.
	 */
	protected Composite headerComposite;
	protected Composite btmComposite;

	public TableViewer tableViewer;
	public Table table;
	/**
	 * Created only when ttlDisplay is true; setTableData checks that flag before it writes to the
	 * label.
	 */
	private CLabel lblTotal;
	private boolean ttlDisplay;

	/**
	 * Replaced by a new GroupModel on every setTableData call; the content provider reads its
	 * children as the table rows.
	 */
	public GroupModel root;
	
	/**
	 * Leading entry the combo helpers add when setAll is true, so a combo lists "*" before the
	 * real codes.
	 */
	public final String CMB_ALL = "*";
	
	/**
	 * Looked up only when the constructor's setComboValues is true; the helpers that take a code
	 * index call it, so they need that flag set.
	 */
	private CommonComboDataControl cmmDataService;

	/**
	 * Builds no layout, widgets or data, so a subclass that uses it must create its own content.
	 */
	public DefineComposite(Composite parent, int style) {
		super(parent, style);
	}

	public DefineComposite(Composite parent, int style, boolean setComboValues, boolean ttlDisplay) {
		super(parent, style);
		setLayout(new GridLayout(1, false));

		// Done first, so the combo helpers already work inside the subclass hooks called further
		// down in this constructor.
		if (setComboValues) {
			// get combo data
			getInquiryComboData();
		}

		// Stored before setTableData runs at the end of the constructor, because that method reads
		// it.
		this.ttlDisplay = ttlDisplay;

		// Children of this grid appear in creation order: header, table, optional total label,
		// then the bottom composite.
		headerComposite = new Composite(this, SWT.BORDER);
		setHeaderComposite();

		tableViewer = new TableViewer(this, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);

		table = tableViewer.getTable();
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		
		// Both this mouseUp and the selection listener below call OpenDetailInfoOnTable, so
		// selection changes made from the keyboard also update the detail area.
		table.addMouseListener(new MouseListener() {
			@Override
			public void mouseUp(MouseEvent e) {
				OpenDetailInfoOnTable();
			}
			@Override
			public void mouseDown(MouseEvent e) {}
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				OpenDetailDialogOnTable();
			}
		});
		
		table.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				OpenDetailInfoOnTable();
			}
		});

		if (ttlDisplay) {

			lblTotal = new CLabel(this, SWT.BORDER);
			lblTotal.setBackground(SWTResourceManager.getColor(SWT.COLOR_GRAY));
			lblTotal.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
			lblTotal.setText("Total : ");
		}

		btmComposite = new Composite(this, SWT.BORDER);

		// Subclass hooks run here, after every base widget exists but before btmComposite gets its
		// layout from setDetailComposite.
		initializeTableViewer();

		setDetailComposite();

		// Rows load last because setInput needs the content provider that setTableProvider
		// installs.
		setTableData();

	}

	/**
	 * Default header layout: children share the row horizontally, and the composite takes the full
	 * width without growing vertically.
	 */
	protected void setHeaderComposite() {
		this.headerComposite.setLayout(new FillLayout(SWT.HORIZONTAL));
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
		gd_composite.heightHint = -10;
		this.headerComposite.setLayoutData(gd_composite);
	}

	/**
	 * Default bottom layout is a single-column grid that fills the width without growing
	 * vertically.
	 */
	protected void setDetailComposite() {
		this.btmComposite.setLayout(new GridLayout(1, false));
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
		gridData.heightHint = -10;
		this.btmComposite.setLayoutData(gridData);
	}

	/**
	 * The empty override lets SWT accept this class; the inherited check rejects Composite
	 * subclasses outside SWT's own packages.
	 */
	protected void checkSubclass() {

	}

	private void initializeTableViewer() {
		// initial controls and set Layout
		this.initializeControls();
		// initial columns and set properties
		this.initializeTableColumns();
		// set Content Provider and Label Provider and Input
		this.setTableProvider();
	}

	protected abstract void initializeControls();

	protected abstract void setTableProvider();

	protected abstract void initializeTableColumns();

	/**
	 * Rebuilds the table from getEachTableData, which must not return null. A new root named
	 * "Root" takes every row, the viewer gets it as input and is refreshed, and the label shows
	 * the count. For example, 12 rows give "Total : 12". An empty list leaves the table empty and
	 * shows "Total : 0".
	 */
	public void setTableData() {

		root = new GroupModel("Root");
		ArrayList inquiryList = this.getEachTableData();

		if (inquiryList.size() > 0) {
			root.getChildren().addAll(inquiryList);
		}

		tableViewer.setInput(root);
		tableViewer.refresh();

		if (ttlDisplay) {
			if (root.getChildren() != null) {
				lblTotal.setText("Total : " + root.getChildren().size());
			}
		}

		writeStatusLineMessage(null);

	}
	
	/**
	 * With no view it passes the table's item count and 0 to CommonTableHandler; with a view it
	 * passes the table and the view site. Before the table exists it does nothing.
	 */
	public void writeStatusLineMessage(ViewPart vp) {
		if (table != null) {
			if (vp == null) {
				CommonTableHandler.writeStatusLineMessage(table.getItemCount(), 0);
			} else {
				CommonTableHandler.writeStatusLineMessage(table,  vp.getViewSite());
			}
		}

	}

	protected abstract ArrayList getEachTableData();

	/**
	 * Fetches the bean named "commonComboDataService" from the application context.
	 */
	protected void getInquiryComboData() {
		this.cmmDataService = (CommonComboDataControl) ContextFactory.getInstance().ctx.getBean("commonComboDataService");
	}
	
	/**
	 * Sends an empty sqlType; the overload below lets callers pass their own.
	 */
	public String[] getComboCodeStr(int codeIdx, boolean setAll, int codeDisp) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("sqlType", "");
		
		return getComboCodeStrReal(param, codeIdx, setAll, codeDisp);
	}
	
	public String[] getComboCodeStr(int codeIdx, boolean setAll, int codeDisp, String sqlType) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("sqlType", sqlType);
		
		return getComboCodeStrReal(param, codeIdx, setAll, codeDisp);
	}

	/**
	 * codeDisp picks the field: 0 is the code, 1 the name and 2 the code-name; any other value
	 * leaves the slots null. With setAll the array is one longer and slot 0 holds "*", so 3 rows
	 * give 4 entries, with the rows at indexes 1 to 3.
	 */
	private String[] getComboCodeStrReal(HashMap<String, String> param, int codeIdx, boolean setAll, int codeDisp) {
		ArrayList<CommonComboDataDomain> itemList = cmmDataService.getListComboData(param, codeIdx);
		String[] codeAry;

		int index, size;

		size = itemList.size();

		if (setAll) {
			index = 1;
			codeAry = new String[size + index];
			codeAry[0] = CMB_ALL;
		} else {
			index = 0;
			codeAry = new String[size + index];
		}

		for (int i = 0; i < size; i++) {

			if (codeDisp == 0) {// code
				codeAry[i + index] = itemList.get(i).getCdCode();
			} else if (codeDisp == 1) {// name
				codeAry[i + index] = itemList.get(i).getCdName();
			} else if (codeDisp == 2) {// code_name
				codeAry[i + index] = itemList.get(i).getCdCodeName();
			}
		}

		return codeAry;
	}

	/**
	 * Same mapping as the service-backed version, but for a list the caller already holds; the
	 * combo service is not touched.
	 */
	public String[] getComboCodeStr(ArrayList<CommonComboDataDomain> itemList, boolean setAll, int codeDisp) {

		String[] codeAry;

		int index, size;

		size = itemList.size();

		if (setAll) {
			index = 1;
			codeAry = new String[size + index];
			codeAry[0] = CMB_ALL;
		} else {
			index = 0;
			codeAry = new String[size + index];
		}

		for (int i = 0; i < size; i++) {

			if (codeDisp == 0) {// code
				codeAry[i + index] = itemList.get(i).getCdCode();
			} else if (codeDisp == 1) {// name
				codeAry[i + index] = itemList.get(i).getCdName();
			} else if (codeDisp == 2) {// code_name
				codeAry[i + index] = itemList.get(i).getCdCodeName();
			}
		}

		return codeAry;
	}

	/**
	 * List form of the same mapping; an unmatched codeDisp adds null entries, so the size is
	 * always the row count plus one when setAll is set.
	 */
	public ArrayList getComboCodeList(ArrayList<CommonComboDataDomain> itemList, boolean setAll, int codeDisp) {

		int size = itemList.size();
		ArrayList codeAry = new ArrayList();
		String strText;

		if (setAll) {
			codeAry.add(CMB_ALL);
		}

		for (int i = 0; i < size; i++) {

			strText = null;

			if (codeDisp == 0) {// code
				strText = itemList.get(i).getCdCode();
			} else if (codeDisp == 1) {// name
				strText = itemList.get(i).getCdName();
			} else if (codeDisp == 2) {// code_name
				strText = itemList.get(i).getCdCodeName();
			}
			
			codeAry.add(strText);
		}
		
		return codeAry;
	}

	/**
	 * Service-backed list form; it always sends an empty sqlType, and no overload takes one.
	 */
	public ArrayList getComboCodeList(int codeIdx, boolean setAll, int codeDisp) {

		HashMap<String, String> param = new HashMap<String, String>();
		param.put("sqlType", "");

		ArrayList<CommonComboDataDomain> itemList = cmmDataService.getListComboData(param, codeIdx);

		int size;
		ArrayList codeAry;
		String strText;
		
		size = itemList.size();

		codeAry = new ArrayList();
		
		if (setAll) {
			codeAry.add(CMB_ALL);
		}

		for (int i = 0; i < size; i++) {

			strText = null;

			if (codeDisp == 0) {// code
				strText = itemList.get(i).getCdCode();
			} else if (codeDisp == 1) {// name
				strText = itemList.get(i).getCdName();
			} else if (codeDisp == 2) {// code_name
				strText = itemList.get(i).getCdCodeName();
			}
			
			codeAry.add(strText);
		}
		
		return codeAry;
	}

	/**
	 * Double-click path: passes only the first selected row, even when several are selected, to
	 * openDetailDialog with a TermObj marked "S". An empty selection does nothing.
	 */
	private void OpenDetailDialogOnTable() {
		IStructuredSelection sel = ((IStructuredSelection) tableViewer.getSelection());

		if (sel.size() > 0) {

			List selList = Arrays.asList(sel.toArray());
			if (selList.size() > 0) {

				Shell shell = Display.getDefault().getActiveShell();
				TermObj term = new TermObj();
				term.setTermCrud("S");

				openDetailDialog(shell, selList.get(0), term);

			}
		}
	}

	/**
	 * Single-click and selection path: same first-row rule as the double-click path, but it calls
	 * openDetailComposite.
	 */
	private void OpenDetailInfoOnTable() {
		IStructuredSelection sel = ((IStructuredSelection) tableViewer.getSelection());

		if (sel.size() > 0) {

			List selList = Arrays.asList(sel.toArray());
			if (selList.size() > 0) {

				Shell shell = Display.getDefault().getActiveShell();
				TermObj term = new TermObj();
				term.setTermCrud("S");

				openDetailComposite(shell, selList.get(0), term);

			}
		}
	}

	/**
	 * Open an empty detail dialog for a new entry
	 */
	public void OpenEmptyDialogWithAction() {
		// Marked "N" with no domain, unlike the "S" set on calls driven by a table row.
		TermObj term = new TermObj();
		term.setTermCrud("N");
		term.setDomain(null);

		Shell shell = Display.getDefault().getActiveShell();

		OpenDialogAndProcess(shell, term);
	}

	protected abstract void OpenDialogAndProcess(Shell shell, TermObj termObj);

	protected abstract void openDetailDialog(Shell shell, Object domain, TermObj termObj);

	protected abstract void openDetailComposite(Shell shell, Object domain, TermObj termObj);

	/**
	 * Public entry point that only forwards to addEachProcess, which does nothing by default.
	 */
	public void addProcess() {

		addEachProcess();

	}

	/**
	 * Forwards to saveEachProcess, which does nothing by default.
	 */
	public void saveProcess() {

		saveEachProcess();

	}

	protected void saveEachProcess() {
	}

	/**
	 * Returns false after message WN006 when nothing is selected, and false when the CN004
	 * confirmation is declined. Otherwise it returns what deleteEachProcess returns for all
	 * selected rows; the default hook returns true without deleting anything.
	 */
	public boolean deleteProcess() {

		IStructuredSelection sel = ((IStructuredSelection) tableViewer.getSelection());

		if (sel.isEmpty()) {

			MessageHandler.openMessage("WN006");

			return false;

		} else {

			boolean toDelete = confirmDelete();
			if (toDelete) {
				return deleteEachProcess(Arrays.asList(sel.toArray()));
			} else {
				return false;
			}
		}
	}

	protected boolean deleteEachProcess(List list) {
		return true;
	}

	protected void addEachProcess() {
	}

	/**
	 * The MessageDomain only carries the title and content into a JFace warning box on this
	 * composite's shell.
	 */
	protected void popUpWarning(String title, String content) {

		MessageDomain msgDomain = new MessageDomain();

		msgDomain.setMsgTitle(title);
		msgDomain.setMsgContent(content);

		MessageDialog.openWarning(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());

	}

	protected void warningBeforOperation(String target) {

		MessageDomain msgDomain = new MessageDomain();

		msgDomain.setMsgTitle("Waring");
		msgDomain.setMsgContent("Please select " + target + " before operation");

		MessageDialog.openWarning(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());

	}

	/**
	 * Shows a yes/no question from configured message CN003 and returns true on yes.
	 */
	protected boolean confirmSave() {

		MessageDomain msgDomain = new MessageDomain();
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN003");

		return MessageDialog.openQuestion(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
	}

	/**
	 * Same as confirmSave, but with message CN004; deleteProcess relies on it.
	 */
	protected boolean confirmDelete() {

		MessageDomain msgDomain = new MessageDomain();
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");

		return MessageDialog.openQuestion(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
	}

	/**
	 * Updates the status line with this table's item count each time the panel takes focus, before
	 * normal focus handling.
	 */
	@Override
	public boolean setFocus() {
		writeStatusLineMessage(null);
		return super.setFocus();
	}
	
	/**
	 * Each call adds one more listener tied to the given view's site, alongside the built-in
	 * selection listener; view must not be null.
	 */
	public void setTableSelectionListener(ViewPart view) {
		table.addSelectionListener(new TableSelectionAdapter(view.getViewSite()));
	}
	
}
