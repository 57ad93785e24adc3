/*
 * Builds the vessel definition screen: a header with vessel code, vessel name and operator combos
 * that filter a search, an eight-column sortable table, and a detail dialog for edits.
 * getInquiryComboData loads the combo item arrays, and comboRefresh reloads them after an update
 * or a delete. getEachTableData turns the combo texts into a parameter map for the vessel
 * control's search. A typed code or operator that matches no combo item yields an empty list
 * without a query. Deletion of a batch is refused if any selected vessel has a voyage schedule.
 */
package com.evratia.tos.pno.define.vsl;

import com.evratia.pnc.dto.define.control.VesselDefineControl;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.define.basic.DefineComposite;
import com.evratia.tos.pno.define.basic.TableContentProvider;
import com.evratia.tos.pno.define.basic.TermObj;
import com.evratia.tos.pno.rcp.widget.event.ComboKeyAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;

/**
 * 이 컴포지트는 선박 정보를 관리하기 위하여 리스트 출력, 정보추가, 정보수정을 위한 인터페이스를 제공합니다.
 */
public class VslComposite extends DefineComposite {
	/**
	 * Obtained from the application context in initializeControls; every search, detail, update
	 * and delete call goes through it.
	 */
	private VesselDefineControl vslControl;

	/**
	 * vslAry and oprAry items are read as a code followed by a colon, and the code is the trimmed
	 * text before the first colon; vslAryNm is shown in the name combo as given.
	 */
	private String vslAry[];
	private String vslAryNm[];
	private String oprAry[];

	/**
	 * The current filter codes; "*" stands for no filter and keeps the matching key out of the
	 * search parameters.
	 */
	private String crntVsl;
	private String crntOpr;

	private Text txtVslCodes;

	private Combo cmbVsl;
	private Combo cmbVslNm;
	private Combo cmbOpr;

	public VslComposite(Composite parent, int style) {
		super(parent, style, true, true);

	}

	/**
	 * Takes the code part of the selected vessel item, for example "ABC1 : X" gives "ABC1 " and
	 * then "ABC1", and reloads the table once root is set. It relies on an item being selected, so
	 * getSelectionIndex returns a valid index.
	 */
	private void setSelectedVslCode() {
		int index = cmbVsl.getSelectionIndex();
		crntVsl = vslAry[index].split(":")[0].trim();
		if (root != null)
			setTableData();
	}

	protected void setHeaderComposite() {
		// Five grid columns hold, in order, the code label, the code combo, the name combo, the
		// operator label and the operator combo.
		headerComposite.setLayout(new GridLayout(5, false));
		// layout 사이즈 고정 
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
		// The height is fixed at 35 and the row does not grab extra vertical space, so the table
		// below gets the rest of the area.
		gd_composite.heightHint = 35;
		headerComposite.setLayoutData(gd_composite);

		// vessel code
		Label lblHeader = new Label(headerComposite, SWT.NONE);
		lblHeader.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		lblHeader.setText("Vessel Code : ");

		cmbVsl = new Combo(headerComposite, SWT.NONE);
		cmbVsl.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				setSelectedVslCode();
			}
		});
		cmbVsl.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					if (txtVslCodes != null) {
						txtVslCodes.setFocus();
					}
				}
			}
		});
		//포커스 아웃 콤보박스 일치
		//Vessel code combobox focus out
		cmbVsl.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				// Prefix match on leaving the field: for typed "ab" the length is 2 and the text
				// becomes "AB", and the first item whose first two characters are "AB" is
				// selected, which then reloads the table. Items shorter than the typed code are
				// skipped so that substring stays in range, and a blank code selects nothing.
				String comboText = cmbVsl.getText().toUpperCase();
				int inputVslCodeLength = cmbVsl.getText().split(":")[0].trim().length();
				for (int i = 0; i < cmbVsl.getItemCount(); i++) {
					if (cmbVsl.getItem(i).length() >= inputVslCodeLength) {
						if (comboText.split(":")[0].trim().equals(cmbVsl.getItem(i).substring(0, inputVslCodeLength)) && !cmbVsl.getText().split(":")[0].trim().equals("")) {
							cmbVsl.select(i);
							setSelectedVslCode();
							break;
						}
					}
				}
			}
		});
		// The arrays are filled only once getInquiryComboData has run; when they are, the first
		// vessel is preselected.
		if (vslAry != null && vslAry.length > 0) {
			cmbVsl.setItems(vslAry);
			cmbVsl.select(0);
		}
		//vessel name
		cmbVslNm = new Combo(headerComposite, SWT.NONE);
		if (vslAryNm != null && vslAryNm.length > 0) {
			cmbVslNm.setItems(vslAryNm);
		}

		// The key adapter is overridden with empty handlers, so Enter and key release in the name
		// combo do nothing, and no validation runs there.
		cmbVslNm.addKeyListener(new ComboKeyAdapter() {

			// Validation 체크를 하지 않는다.
			public void enterKeyPressed() {
			}

			public void keyReleased(KeyEvent e) {
				// do nothing
			}
		});

		// Picking a name reloads the table directly; getEachTableData then sends the trimmed name
		// as vslCodeName.
		cmbVslNm.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				setTableData();
			}
		});

		cmbVslNm.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent focusevent) {
			}

			public void focusLost(FocusEvent focusevent) {

			}
		});

		//Operator : 
		Label lblHeader2 = new Label(headerComposite, SWT.NONE);
		lblHeader2.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false, 1, 1));
		lblHeader2.setText("Operator : ");

		cmbOpr = new Combo(headerComposite, SWT.NONE);
		cmbOpr.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int index = cmbOpr.getSelectionIndex();
				// The operator code is taken the same way as the vessel code: the trimmed text
				// before the first colon of the selected item.
				crntOpr = oprAry[index].split(":")[0].trim();
				if (root != null)
					setTableData();
			}
		});

		if (oprAry != null && oprAry.length > 0) {
			cmbOpr.setItems(oprAry);
			cmbOpr.select(0);
		}
	}

	protected void initializeControls() {
		// The bean is looked up by name and cast; initializeControls must run before any method
		// that uses vslControl.
		vslControl = (VesselDefineControl) ContextFactory.getInstance().ctx.getBean("vslDefService");
	}

	protected void setTableProvider() {
		tableViewer.setContentProvider(new TableContentProvider());
		tableViewer.setLabelProvider(new VslLabelProvider());
		// addSorter later casts getSorter() back to VslSorter, so it depends on the sorter type
		// installed here.
		tableViewer.setSorter(new VslSorter());
	}

	protected void initializeTableColumns() {
		TableColumn column = new TableColumn(table, SWT.LEFT);
		column.setText("Code");
		column.setWidth(80);
		// The indexes 0 to 7 given to addSorter must match VslColumn, which the label provider and
		// the sorter also use, so reordering columns means changing all three.
		addSorter(column, 0);

		column = new TableColumn(table, SWT.LEFT);
		column.setText("Vessel Name");
		column.setWidth(150);
		addSorter(column, 1);

		column = new TableColumn(table, SWT.LEFT);
		column.setText("OPR");
		column.setWidth(50);
		addSorter(column, 2);

		column = new TableColumn(table, SWT.LEFT);
		column.setText("Call Sign");
		column.setWidth(70);
		addSorter(column, 3);

		column = new TableColumn(table, SWT.LEFT);
		column.setText("Length");
		column.setWidth(50);
		addSorter(column, 4);

		column = new TableColumn(table, SWT.LEFT);
		column.setText("Bridge-Stern");
		column.setWidth(70);
		addSorter(column, 5);

		column = new TableColumn(table, SWT.LEFT);
		column.setText("Active");
		column.setWidth(70);
		addSorter(column, 6);

		column = new TableColumn(table, SWT.LEFT);
		column.setText("Remark");
		column.setWidth(400);
		addSorter(column, 7);

	}

	protected void getInquiryComboData() {
		// The superclass data is loaded first, and then the three arrays are rebuilt; comboRefresh
		// calls this method to get fresh items.
		super.getInquiryComboData();
		vslAry = super.getComboCodeStr(49, true, 2);
		vslAryNm = super.getComboCodeStr(49, false, 1);
		oprAry = super.getComboCodeStr(56, true, 2);
	}

	/**
	 * 입력된 Vessel Code와 일치하는 콤보 항목을 선택한다.
	 * @return 일치하는 항목이 있으면 true
	 */
	private boolean setVesselName() {
		// Exact match on the uppercased code before the first colon; for example, typed "abc1 : x"
		// becomes "ABC1". crntVsl is assigned even when nothing matches.
		crntVsl = cmbVsl.getText().split(":")[0].toUpperCase().trim();
		for (int i = 0; i < cmbVsl.getItemCount(); i++) {
			if (crntVsl.equals(cmbVsl.getItem(i).split(":")[0].trim())) {
				cmbVsl.select(i);
				return true;
			}
		}
		return false;
	}

	/**
	 * 입력된 Operator 코드와 일치하는 콤보 항목을 선택한다.
	 * @return 일치하는 항목이 있으면 true
	 */

	private boolean setOprCode() {
		// Same exact uppercase matching as setVesselName, applied to the operator combo; crntOpr
		// keeps the typed code even when there is no match.
		crntOpr = cmbOpr.getText().split(":")[0].toUpperCase().trim();
		for (int i = 0; i < cmbOpr.getItemCount(); i++) {
			if (crntOpr.equals(cmbOpr.getItem(i).split(":")[0].trim())) {
				cmbOpr.select(i);
				return true;
			}
		}
		return false;
	}

	/**
	 * Vessel Code를 이용하여 Table Data를 생성한다.
	 */
	protected ArrayList getEachTableData() {
		ArrayList list = new ArrayList();

		// An empty combo means "*", so no filter is applied. Text that matches no item returns the
		// empty list before the search is called.
		if (cmbVsl.getText().length() > 0) {
			if (!this.setVesselName())
				return list;
		} else
			crntVsl = "*";
		if (cmbOpr.getText().length() > 0) {
			if (!this.setOprCode())
				return list;
		} else
			crntOpr = "*";

		HashMap<String, String> param = new HashMap<>();

		// Wildcard or null codes are left out of the map, so the search is not restricted on that
		// field.
		if (this.crntVsl != null && !("*".equals(this.crntVsl))) {
			param.put("cdvVslCode", this.crntVsl);
		}
		if (this.crntOpr != null && !("*".equals(this.crntOpr))) {
			param.put("cdvVslOperator", this.crntOpr);
		}

		String text = cmbVslNm.getText().trim();
		if (text.length() > 0) {
			param.put("vslCodeName", text);
		}

		// The control's result is copied into a new list, so the caller gets an ArrayList whatever
		// list type the control returns.
		list.addAll(vslControl.searchVslList(param));
		return list;
	}

	protected void openDetailDialog(Shell shell, Object obj, TermObj termObj) {
		// Other row types are ignored. The detail is reloaded from the control by code, so the
		// dialog edits the stored record rather than the table row, and a null result opens
		// nothing.
		if (!(obj instanceof VesselCodeDomain))
			return;
		String vslCode = ((VesselCodeDomain) obj).getCdvVslCode();
		VesselCodeDomain domain = vslControl.selectVesselDetail(vslCode);
		if (domain == null)
			return;
		termObj.setDomain(domain);
		this.OpenDialogAndProcess(shell, termObj);
	}

	protected void OpenDialogAndProcess(Shell shell, TermObj termObj) {

		VesselDialog dialog = new VesselDialog(shell, termObj, vslControl, oprAry);
		dialog.open();

		// The dialog leaves its CRUD code on termObj, and only "U" leads to work here.
		String actionId = dialog.termObj.getTermCrud();
		if ("C".equals(actionId)) {
		} else if ("U".equals(actionId)) {
			VesselCodeDomain domain = (VesselCodeDomain) dialog.termObj.getDomain();
			if (domain != null) {
				try {
					// On success the combos and the vessel code cache are refreshed. On failure
					// the exception message is shown in an information dialog and both refreshes
					// are skipped.
					vslControl.updateVesselInfo(domain);
					comboRefresh();
					CodeCache.refreshVessel();
				} catch (Exception e) {
					MessageDomain msgDomain = new MessageDomain();
					msgDomain.setMsgTitle("Work Process");
					msgDomain.setMsgContent(e.getMessage());
					MessageDialog.openInformation(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
				}
				// The table is reloaded after an update attempt, whether it succeeded or failed.
				this.setTableData();
			}
		}
	}

	protected void openDetailComposite(Shell shell, Object obj, TermObj termObj) {
	}

	/**
	 * Every vessel is checked before anything is deleted. For example, with three selected rows
	 * where the second has a voyage count of 1, a warning names its code, false is returned, and
	 * none of the three are removed. True is returned only after the list delete and the combo
	 * refresh finish; any exception is shown in a dialog and false is returned.
	 */
	protected boolean deleteEachProcess(List list) {
		try {
			Iterator iter = list.iterator();
			while (iter.hasNext()) {
				VesselCodeDomain domain = (VesselCodeDomain) iter.next();
				int ret = vslControl.checkVsbVoyageExist(domain);
				if (ret > 0) {
					MessageHandler.openMessage("Validation", domain.getCdvVslCode() + " has voyage schedule.", "WARN");
					return false;
				}
			}

			vslControl.deleteVesselInfoList(list);
			comboRefresh();
			return true;
		} catch (Exception e) {
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Work Process");
			msgDomain.setMsgContent(e.getMessage());
			MessageDialog.openInformation(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
		}
		return false;
	}

	/**
	 * 정렬 데이터를 부착한다.
	 * @param tcolumn  부착할 테이블 칼럼
	 * @param column   부착할 칼럼의 고유번호
	 */
	private void addSorter(TableColumn tcolumn, final int column) {
		// A header click passes its fixed column index to the shared sorter and refreshes the
		// viewer so the rows are compared again.
		tcolumn.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				VslSorter sorter = (VslSorter) tableViewer.getSorter();
				sorter.doSort(column);
				tableViewer.refresh();
			}
		});
	}

	/**
	 * Reloads the arrays and repopulates only the vessel code and name combos, and selects the
	 * first vessel again; the operator combo keeps its items.
	 */
	private void comboRefresh() {
		this.getInquiryComboData();
		cmbVsl.removeAll();
		cmbVslNm.removeAll();
		if (vslAry != null && vslAry.length > 0) {
			cmbVsl.setItems(vslAry);
			cmbVsl.select(0);
		}
		if (vslAryNm != null && vslAryNm.length > 0) {
			cmbVslNm.setItems(vslAryNm);
		}
	}

}
