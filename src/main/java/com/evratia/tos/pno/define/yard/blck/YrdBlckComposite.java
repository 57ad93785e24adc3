/*
 * Shows the yard block definitions in a table, filtered by a block-type combo in the header, with
 * a detail editor below for the selected block. Rows come from the yard define service, and the
 * filter code is held in crntType between the combo listener and getEachTableData. Selecting a row
 * sends that block's name to the bay and row composites. For that reason, setNextTabComposites
 * must be called before the user can select a row, because the listener calls methods on both
 * without a null check. Deletion first asks the service whether containers are stacked and aborts
 * if so.
 */
package com.evratia.tos.pno.define.yard.blck;

import com.evratia.pnc.dto.define.control.YardDefineControl;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.define.model.YrdBlckDefineDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.define.basic.DefineComposite;
import com.evratia.tos.pno.define.basic.TableContentProvider;
import com.evratia.tos.pno.define.basic.TermObj;
import com.evratia.tos.pno.define.yard.YrdDefineColumn;
import com.evratia.tos.pno.define.yard.bay.YrdBayComposite;
import com.evratia.tos.pno.define.yard.row.YrdRowComposite;
import com.evratia.tos.pno.rcp.util.ComboUtil;
import com.evratia.tos.pno.rcp.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;

public class YrdBlckComposite extends DefineComposite {

    private YardDefineControl yrdDfnControl;

	/**
	 * Block type code chosen in the header combo: "" or "*" mean all types, and null (nothing
	 * chosen yet) also means no filter.
	 */
	private String crntType;

    // 장비유형 콤보박스 Data
	private ArrayList equTpCodeList;
	/**
	 * Parallel to equTpCodeList: the same position in each list holds one equipment type's code
	 * and its display name.
	 */
	private ArrayList equTpNameList;

	public BlckDetailComposite detailComposite;

	private Combo cmbBlckType;

	/**
	 * Both are set only through setNextTabComposites and are used by the table selection listener.
	 */
	private YrdBayComposite bay;
	private YrdRowComposite row;

    /**
     * Create the composite.
     *
     * @param parent
     * @param style
     */
    public YrdBlckComposite(Composite parent, int style) {
        super(parent, style, true, true);

        // Keeps the bay and row tabs on the block the user picked, so their block combos show the
        // same block name.
        table.addSelectionListener(new SelectionAdapter() {
        	@Override
        	public void widgetSelected(SelectionEvent e) {
                StructuredSelection selection = (StructuredSelection)tableViewer.getSelection();
                YrdBlckDefineDomain model = (YrdBlckDefineDomain)selection.getFirstElement();
                // selection can be empty after deselecting the last item
                if (model == null) {
                    return;
                }
                bay.setBlockIndexCombo(model.getBlckNm());
                row.setBlockIndexCombo(model.getBlckNm());
        	}

        });
    }

    @Override
    protected void setHeaderComposite() {
        // Header Composite
        this.headerComposite.setLayout(new GridLayout(2, false));
        GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
        gd_composite.heightHint = 35;
        this.headerComposite.setLayoutData(gd_composite);

        Label lblHeader = new Label(this.headerComposite, SWT.NONE);
        lblHeader.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
        lblHeader.setText("Block Type : ");

        cmbBlckType = new Combo(this.headerComposite, SWT.DROP_DOWN | SWT.READ_ONLY);
        cmbBlckType.addSelectionListener(new SelectionAdapter() {
        	@Override
        	public void widgetSelected(SelectionEvent e) {
        		// Combo data is keyed by the item index as a string. For example, picking index 2
        		// reads key "2", the second code ID from the code list; index 0 reads "", the ALL
        		// entry.
        		crntType = StringUtil.fixNull(cmbBlckType.getData(Integer.toString(cmbBlckType.getSelectionIndex())));

        		// root is null until the table has been loaded, so early selections only store the
        		// type without querying.
        		if(root != null) setTableData();
        	}
        });
        cmbBlckType.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, true, 1, 1));

        List<CommonCodeDomain> item = CodeCache.getCommonCodeList("1009");
        cmbBlckType.add("* : ALL");
        cmbBlckType.setData(Integer.toString(0), "");
        for(int i = 0; i < item.size(); i++) {
        	cmbBlckType.add(item.get(i).getCommCodeDp() + " : " + item.get(i).getCommCodeNameDp());
        	cmbBlckType.setData(Integer.toString(i+1), item.get(i).getCommCodeId());
        }
        ComboUtil.selectByDataKey(cmbBlckType, "");
    }

    @Override
    protected void setDetailComposite() {
    	// Bottom Composite
        this.btmComposite.setLayout(new GridLayout(1, false));
        GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
        gridData.heightHint = 253;
        this.btmComposite.setLayoutData(gridData);

        // Receives yrdDfnControl by value, so the service should already be looked up when this
        // runs.
        detailComposite = new BlckDetailComposite(btmComposite, SWT.NONE, yrdDfnControl);

	    // 블록유형, 블록유형상세, 장비유형 콤보박스 등록
	    detailComposite.setBlckTpAry(CodeCache.getCommonCodeList("1009"));
	    detailComposite.setBlckTpDtlAry(CodeCache.getCommonCodeList("1031"));
	    detailComposite.setYtDirList(CodeCache.getCommonCodeList("1015"));
	    // YT and OTR direction lists share one code group and so offer identical choices.
	    detailComposite.setOtrDirList(CodeCache.getCommonCodeList("1015"));
	    detailComposite.setBayDir(CodeCache.getCommonCodeList("1016"));
	    detailComposite.setRowDir(CodeCache.getCommonCodeList("1017"));
	    detailComposite.setBlockMode(CodeCache.getCommonCodeList("1037"));
	    detailComposite.setEquTpList(equTpCodeList, equTpNameList);

	    detailComposite.setBlockAngle(CodeCache.getCommonCodeList("1045"));
    }

    @Override
    protected void initializeControls() {
        // The cast fails with a ClassCastException if the bean under this name is not a
        // YardDefineControl.
        yrdDfnControl = (YardDefineControl)ContextFactory.getInstance().ctx.getBean("yrdDefService");
    }

    @Override
    protected void setTableProvider() {
        tableViewer.setContentProvider(new TableContentProvider());
        tableViewer.setLabelProvider(new BlckLabelProvider());
        // Must be a BlckSorter, because addSorter casts getSorter() to that type on every header
        // click.
        tableViewer.setSorter(new BlckSorter());
    }

    @Override
    protected void initializeTableColumns() {
    	// Table
        // select Column
        TableColumn column = new TableColumn(table, SWT.LEFT);
        column.setText("No");
        column.setWidth(50);
        // The second argument is the sort key handed to BlckSorter.doSort, not the column's
        // position in the table.
        addSorter(column, 0);

        // ID Column
        column = new TableColumn(table, SWT.LEFT);
        column.setText("ID");
        column.setWidth(50);
        addSorter(column, 1);

        // Name Column
        column = new TableColumn(table, SWT.LEFT);
        column.setText("Name");
        column.setWidth(90);
        addSorter(column, 2);

        // Use Flag Column
        column = new TableColumn(table, SWT.LEFT);
        column.setText("Use Flag");
        column.setWidth(60);
        addSorter(column, 3);

        column = new TableColumn(table, SWT.CENTER);
        column.setText("Type");
        column.setWidth(50);
        addSorter(column, 4);

        column = new TableColumn(table, SWT.CENTER);
        column.setText("Type Detail");
        column.setWidth(80);
        addSorter(column, 5);

        column = new TableColumn(table, SWT.CENTER);
        column.setText("Virtual Flag");
        column.setWidth(80);
        addSorter(column, 6);

        // Equipment Type Column
        column = new TableColumn(table, SWT.LEFT);
        column.setText("Equipment");
        column.setWidth(100);
        addSorter(column, 7);

        // Max Tier Column
        column = new TableColumn(table, SWT.LEFT);
        column.setText("Max Tier");
        column.setWidth(90);
        addSorter(column, 8);

        // Available Tier Column
        column = new TableColumn(table, SWT.LEFT);
        column.setText("Available Tier");
        column.setWidth(90);
        addSorter(column, 9);

        // System Position X
        column = new TableColumn(table, SWT.LEFT);
        column.setText("System Psn(X)");
        column.setWidth(90);
        addSorter(column, 10);

        // System Position Y
        column = new TableColumn(table, SWT.LEFT);
        column.setText("System Psn(Y)");
        column.setWidth(90);
        addSorter(column, 11);

        column = new TableColumn(table, SWT.LEFT);
        column.setText(YrdDefineColumn.STR_BLCK_12);
        column.setWidth(90);
        addSorter(column, 12);

        // Row Direction
        column = new TableColumn(table, SWT.LEFT);
        column.setText("Row Direction");
        column.setWidth(90);
        addSorter(column, 13);

        // ITV Direction
        column = new TableColumn(table, SWT.LEFT);
        column.setText("ITV Direction");
        column.setWidth(90);
        addSorter(column, 14);

        // OTR Direction
        column = new TableColumn(table, SWT.LEFT);
        column.setText("OTR Direction");
        column.setWidth(90);
        addSorter(column, 15);

        // Bay Start
        column = new TableColumn(table, SWT.LEFT);
        column.setText("Bay Start");
        column.setWidth(90);
        addSorter(column, 16);

        // Bay End
        column = new TableColumn(table, SWT.LEFT);
        column.setText("Bay End");
        column.setWidth(90);
        addSorter(column, 17);

        // Row Count
        column = new TableColumn(table, SWT.LEFT);
        column.setText("Row Count");
        column.setWidth(90);
        addSorter(column, 18);

        column = new TableColumn(table, SWT.LEFT);
        column.setText("Available Capacity");
        column.setWidth(90);
        // From here the sort keys leave display order: this column and the next two use 23 to 25,
        // the AYC to Heap Zone columns use 20 to 22, and the last two use 26 and 27.
        addSorter(column, 23);

        column = new TableColumn(table, SWT.LEFT);
        column.setText("Water-Side Lane");
        column.setWidth(90);
        addSorter(column, 24);

        column = new TableColumn(table, SWT.LEFT);
        column.setText("Land-Side Lane");
        column.setWidth(90);
        addSorter(column, 25);

        // AYC Block Index
        column = new TableColumn(table, SWT.LEFT);
        column.setText("AYC Block Index");
        column.setWidth(90);
        addSorter(column, 20);

        // Block Mode
        column = new TableColumn(table, SWT.CENTER);
        column.setText("Block Mode");
        column.setWidth(90);
        addSorter(column, 21);

        column = new TableColumn(table, SWT.CENTER);
        column.setText("System Heap Zone");
        column.setWidth(130);
        addSorter(column, 22);

        column = new TableColumn(table, SWT.CENTER);
        column.setText("Block Angle Degree");
        column.setWidth(90);
        addSorter(column, 26);

        column = new TableColumn(table, SWT.CENTER);
        column.setText("Max Job Count");
        column.setWidth(90);
        addSorter(column, 27);

    }

    @Override
    protected void getInquiryComboData() {
		// Parent combo data is loaded first, then the equipment type codes (index 0) and names
		// (index 1) for the detail composite's equipment combo.
		super.getInquiryComboData();

		// 장비유형 콤보박스 목록 호출
		equTpCodeList = getComboCodeList(11, false, 0);
		equTpNameList = getComboCodeList(11, false, 1);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
    protected ArrayList getEachTableData() {
		ArrayList list = new ArrayList();
		if("".equals((cmbBlckType.getData(Integer.toString(cmbBlckType.getSelectionIndex()))))) {
			crntType = "*";
		}
		HashMap param = new HashMap();

		// Only a concrete type code becomes a query parameter; null or "*" fetch every block.
		if(crntType != null && !"*".equals(crntType)) {
			param.put("blckTpCd", crntType);
		}
		// Results are copied into a fresh list rather than returned as given by the service.
		list.addAll(yrdDfnControl.searchYardBlckList(param));
		return list;
	}

	/**
	 * Left empty: block details are edited inline through openDetailComposite rather than in a
	 * dialog.
	 */
	@Override
	protected void openDetailDialog(Shell shell, Object obj, TermObj termObj) {
	}

    @Override
	protected void openDetailComposite(Shell shell, Object obj, TermObj termObj) {
        // The term object is assigned before the domain is loaded, so the detail composite has the
        // row's CRUD state when it fills its fields.
        detailComposite.termObj = termObj;
        detailComposite.setCurrentDomainInfo((YrdBlckDefineDomain)obj);
	}

	@Override
	protected void OpenDialogAndProcess(Shell shell, TermObj termObj) {
	}

    @Override
    protected boolean deleteEachProcess(List list) {
        try {
        	boolean isExistCntr = false;
        	// When the service reports stacked containers in any of the listed blocks, message
        	// EE012 is shown and nothing is deleted.
        	isExistCntr = yrdDfnControl.getExitStackingCntrCnt(list);

        	if (isExistCntr) {
        		MessageHandler.openMessage("EE012");
        		return false;
        	}

            yrdDfnControl.deleteYardBlockList(list);
            // After a successful delete, the detail composite is reset to an empty domain in CRUD
            // state "N", so it no longer shows a removed block.
            detailComposite.termObj = new TermObj();
            detailComposite.termObj.setTermCrud("N");
            detailComposite.setCurrentDomainInfo(new YrdBlckDefineDomain());

            return true;
        } catch (Exception e2) {
            e2.printStackTrace();
            MessageDomain msgDomain = new MessageDomain();
            msgDomain.setMsgTitle("Work Process");
            msgDomain.setMsgContent(e2.getMessage());
            MessageDialog.openInformation(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
            return false;
        }
    }

	@Override
	public void addEachProcess() {
        YrdBlckDefineDomain domain = new YrdBlckDefineDomain();
        // Marked as changed so the new empty block counts as a pending edit once added under root
        // and shown by refresh.
        domain.setChanged(true);
        root.addChild(domain);
        tableViewer.refresh();
	}

    /**
     * Confirm delete.
     *
     * @return true, if successful
     */
    @Override
    protected boolean confirmDelete() {
    	MessageDomain msgDomain = new MessageDomain();
        msgDomain.setMsgTitle("Delete Operation ");
        // The prompt warns that deleting blocks also removes their related bay and row
        // information. The return value is true only if the user confirms.
        msgDomain.setMsgContent("If you delete block information, related bay and row information will delete at same time. Do you want delete for selected items ?");
        return MessageDialog.openQuestion(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
    }

    /**
     * Adds the sorter.
     *
     * @param tcolumn
     *            the tcolumn
     * @param column
     *            the column
     */
    private void addSorter(TableColumn tcolumn, final int column) {
        tcolumn.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent event) {
                // Relies on setTableProvider having installed a BlckSorter. doSort receives the
                // column's sort key, and refresh re-sorts the rows.
                BlckSorter sorter = (BlckSorter) tableViewer.getSorter();
                sorter.doSort(column);
                tableViewer.refresh();
            }
        });
    }

	/**
	 * Links the bay and row tabs that the table selection listener updates; both references are
	 * kept as given.
	 */
	public void setNextTabComposites(YrdBayComposite bay, YrdRowComposite row) {
		this.bay = bay;
		this.row = row;
	}

}
