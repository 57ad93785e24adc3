/*
 * Lets the user pick yard blocks or machines from a checkbox table and writes the chosen ids and
 * names back into the preview list view that opened it. The caller sets the parent view, code
 * type, current names text and selected id list before calling open. open builds the shell, fills
 * the table asynchronously and runs the event loop until the shell is disposed. Checking rows
 * updates the read-only "Selected" text and the selIds list together, while the lane combo and the
 * Auto/Manual boxes re-run the search, rebuilding codeUos and the table rows. Select joins selIds
 * into a comma string, pushes it and the names text to the parent, then closes.
 */
package com.evratia.tos.ui.housekeeping.view.preview;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.housekeeping.IHousekeepingSvc;
import com.evratia.tos.housekeeping.domain.HkMachineDomain;
import com.evratia.tos.pno.grid.util.CommonTableHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.housekeeping.uo.HkSearchCodeUo;
import com.evratia.util.NullChecker;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

public class HkSearchCodeListView extends Dialog
{
    /**
     * Chooses which source fills the table (yard blocks from the yard cache, or machines from the
     * housekeeping service) and which parent fields receive the result.
     */
    public enum HkSearchCodeType
    {
	BLOCK, MACHINE
    }

    private Shell shell;

    private Table tbCode;
    private Button btnSelectAll;
    private Button btnSelect;
    private Button btnCancel;
    private Button btnAuto;
    private Button btnManual;
    private Combo cboLane;
    /**
     * Holds the selected names as comma-separated text; it is both shown to the user and split on
     * each search to pre-check matching rows.
     */
    private Text txtSelNms;

    private HousekeepingPreviewListView parent;
    private HkSearchCodeType codeType;
    private String codes;
    /**
     * Machine list fetched once from the service and reused by later filter changes; an empty list
     * is stored when the service returns none.
     */
    private List<HkMachineDomain> mchns;
    /**
     * Rows currently shown, in table order; entry i matches table item i, which
     * editSelectedCodeValue relies on when pairing checkboxes with ids.
     */
    private List<HkSearchCodeUo> codeUos;
    /**
     * Ids chosen so far across searches, including ones whose rows are hidden by the current lane
     * filter, since only visible unchecked rows are ever removed.
     */
    private List<String> selIds;

    public HkSearchCodeListView(Shell parent)
    {
	super(parent);
    }

    public void setParent(HousekeepingPreviewListView parent)
    {
	this.parent = parent;
    }

    public void setCodeType(HkSearchCodeType codeType)
    {
	this.codeType = codeType;
    }

    public void setCodes(String codes)
    {
	this.codes = codes;
    }

    public void setSelIds(List<String> selIds)
    {
	this.selIds = selIds;
    }

    /**
     * Blocks the caller until the shell is disposed, so all setters must be called before this.
     */
    public void open()
    {
	try
	{
	    createContents();
	}
	catch (Exception e)
	{
	}
	shell.open();
	shell.layout();
	Display display = getParent().getDisplay();

	// Dispatches pending events and sleeps when there are none, returning once Cancel, Select or
	// the close box disposes the shell.
	while (!shell.isDisposed())
	{
	    if (!display.readAndDispatch())
		display.sleep();
	}

    }

    protected void createContents()
    {
	// The shell has a title, close box and border but no resize or minimize/maximize styles.
	shell = new Shell(getParent(), SWT.CLOSE | SWT.TITLE | SWT.BORDER);
	Toolkit tk = Toolkit.getDefaultToolkit();
	Dimension di = tk.getScreenSize();

	// sizes used to center the shell on the screen
	int width = 160;
	int height = 350;

	shell.setSize(290, 450);
	// Example: on a 1920x1080 screen the top-left corner lands at (880, 365), from (1920-160)/2
	// and (1080-350)/2.
	shell.setLocation((di.width - width) / 2, (di.height - height) / 2);

	shell.setImage(ResourceManager.getPluginImage("icons/env/ContInq.png"));
	shell.setText("Search Code List");

	shell.setLayout(new GridLayout(1, false));

	createForm();

	final Display display = shell.getDisplay();
	// Loading is deferred with asyncExec, so the list is fetched after the shell is built and the
	// current event completes. codeUos is reset first, so it stays null if the machine search
	// returns early on an empty service result.
	display.asyncExec(new Runnable()
	{
	    public void run()
	    {
		codeUos = null;
		if (HkSearchCodeType.BLOCK.equals(codeType))
		{
		    getSearchBlockCodeList();
		}
		else if (HkSearchCodeType.MACHINE.equals(codeType))
		{
		    getSearchMchnCodeList();
		}
	    }
	});

	shell.forceFocus();
    }

    /**
     * Builds the four-column search panel, the Select All box, the checkbox table and the button
     * row; codeType and codes must already be set, since they drive the layout and the initial
     * text.
     */
    private void createForm()
    {
	Composite cmpSearch = new Composite(shell, SWT.BORDER);
	GridData gd_cmpSearch = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
	gd_cmpSearch.heightHint = 100;
	cmpSearch.setLayoutData(gd_cmpSearch);
	GridLayout gl_cmpSearch = new GridLayout(4, false);
	cmpSearch.setLayout(gl_cmpSearch);

	// With the lane option on, the first row is the Lane label and combo plus either the
	// Auto/Manual boxes or two empty labels, filling all four grid cells.
	if (ConfigCache.getBoolean(ConfigIds.HK_SEARCH_CODE_VISABLE_OPTION))
	{
	    Label lblLane = new Label(cmpSearch, SWT.RIGHT);
	    lblLane.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
	    lblLane.setText("Lane : ");
	    cboLane = new Combo(cmpSearch, SWT.NONE);
	    GridData gd_cboLane = new GridData(SWT.LEFT, SWT.CENTER, false, false);
	    gd_cboLane.widthHint = 50;
	    cboLane.setLayoutData(gd_cboLane);
	    createLaneData();

	    if (HkSearchCodeType.MACHINE.equals(codeType))
	    {
		btnAuto = new Button(cmpSearch, SWT.CHECK);
		btnAuto.setText("Auto");
		btnAuto.setSelection(true);

		btnManual = new Button(cmpSearch, SWT.CHECK);
		btnManual.setText("Manual");
		btnManual.setSelection(true);
	    }
	    else
	    {
		new Label(cmpSearch, SWT.NONE);
		new Label(cmpSearch, SWT.NONE);
	    }
	}
	else
	{
	    // Machine mode still needs the Auto/Manual boxes here because getSearchMchnCodeList reads
	    // them; two empty labels complete the four-column row.
	    if (HkSearchCodeType.MACHINE.equals(codeType))
	    {
		btnAuto = new Button(cmpSearch, SWT.CHECK);
		btnAuto.setText("Auto");
		btnAuto.setSelection(true);

		btnManual = new Button(cmpSearch, SWT.CHECK);
		btnManual.setText("Manual");
		btnManual.setSelection(true);

		new Label(cmpSearch, SWT.NONE);
		new Label(cmpSearch, SWT.NONE);
	    }
	}

	Label lblSelected = new Label(cmpSearch, SWT.RIGHT);
	lblSelected.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
	lblSelected.setText("Selected : ");
	txtSelNms = new Text(cmpSearch, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL | SWT.MULTI | SWT.READ_ONLY);
	GridData gd_txtSelected = new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1);
	gd_txtSelected.heightHint = 50;
	gd_txtSelected.widthHint = 150;
	txtSelNms.setLayoutData(gd_txtSelected);
	// This seeded text is what later searches split to decide which rows start checked.
	txtSelNms.setText(codes);

	btnSelectAll = new Button(shell, SWT.CHECK);
	btnSelectAll.setText("Select All");

	// SWT.CHECK gives each row a checkbox. Column 1 gets the name and column 2 the id, and the
	// first column carries only the checkbox.
	TableViewer tbvCode = new TableViewer(shell, SWT.BORDER | SWT.CHECK | SWT.H_SCROLL | SWT.V_SCROLL);
	tbCode = tbvCode.getTable();
	CommonTableHandler.setTableStyle(tbCode);
	GridData gd_tbCode = new GridData(SWT.LEFT, SWT.FILL, true, true, 1, 1);
	gd_tbCode.widthHint = 220;
	tbCode.setLayoutData(gd_tbCode);
	tbCode.setLinesVisible(true);
	tbCode.setHeaderVisible(true);

	setTableColumnInfo();

	Composite compButton = new Composite(shell, SWT.NONE);
	GridLayout gl_compButton = new GridLayout();
	gl_compButton.numColumns = 2;
	gl_compButton.marginWidth = 0;
	gl_compButton.marginHeight = 0;
	compButton.setLayout(gl_compButton);

	btnSelect = new Button(compButton, SWT.NONE);
	btnSelect.setText("Select");
	GridData gd_btnSelect = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
	gd_btnSelect.widthHint = 50;
	btnSelect.setLayoutData(gd_btnSelect);

	btnCancel = new Button(compButton, SWT.NONE);
	btnCancel.setText("Cancel");
	GridData gd_btnCancel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
	gd_btnCancel.widthHint = 50;
	btnCancel.setLayoutData(gd_btnCancel);
	// Listeners are attached last because they reference the widgets created above.
	createControlListener();
    }

    private void createControlListener()
    {
	btnSelectAll.addSelectionListener(new SelectionAdapter()
	{
	    public void widgetSelected(SelectionEvent e)
	    {
		editTableCheckboxBySelectedAll(btnSelectAll.getSelection());
	    }
	});

	btnSelect.addSelectionListener(new SelectionAdapter()
	{
	    public void widgetSelected(SelectionEvent e)
	    {
		setSelectedCodeValue2Parent();
	    }
	});

	btnCancel.addSelectionListener(new SelectionAdapter()
	{
	    public void widgetSelected(SelectionEvent e)
	    {
		shell.close();
	    }
	});

	// Same flag as in createForm, since cboLane exists only when it is true.
	if (ConfigCache.getBoolean(ConfigIds.HK_SEARCH_CODE_VISABLE_OPTION))
	{
	    cboLane.addSelectionListener(new SelectionAdapter()
	    {
		public void widgetSelected(SelectionEvent e)
		{
		    if (HkSearchCodeType.BLOCK.equals(codeType))
		    {
			getSearchBlockCodeList();
		    }
		    else if (HkSearchCodeType.MACHINE.equals(codeType))
		    {
			getSearchMchnCodeList();
		    }
		}
	    });
	}

	// btnAuto and btnManual exist in machine mode under either config branch, so they can be wired
	// here.
	if (HkSearchCodeType.MACHINE.equals(codeType))
	{
	    btnAuto.addSelectionListener(new SelectionAdapter()
	    {
		public void widgetSelected(SelectionEvent e)
		{
		    getSearchMchnCodeList();
		}
	    });

	    btnManual.addSelectionListener(new SelectionAdapter()
	    {
		public void widgetSelected(SelectionEvent e)
		{
		    getSearchMchnCodeList();
		}
	    });
	}

	// Toggling a row's checkbox fires a selection event too, so every check change recomputes the
	// selected text.
	tbCode.addSelectionListener(new SelectionAdapter()
	{
	    public void widgetSelected(SelectionEvent e)
	    {
		showSelectedCodeValue();
	    }
	});
    }

    /**
     * The third column is given width 0, so the id it holds is not visible to the user.
     */
    private void setTableColumnInfo()
    {
	String[] columns = { ConfigurationFileHandler.getShortName("H001"), ConfigurationFileHandler.getFullName("H019"),
		ConfigurationFileHandler.getFullName("H020") };

	CommonTableHandler.setGridColumn(tbCode, columns[0], 50, SWT.CENTER, false, true);
	CommonTableHandler.setGridColumn(tbCode, columns[1], 70, SWT.CENTER, false, true);
	CommonTableHandler.setGridColumn(tbCode, columns[2], 0, SWT.CENTER, false, true);
    }

    /**
     * Adds an empty first entry meaning no lane filter, then one lane code per block in block-list
     * order.
     */
    private void createLaneData()
    {
	List<YardBlockDomain> yardBlocks = YardCache.getYardMap().getBlockList();
	if (yardBlocks == null) return;

	cboLane.add("");
	for (YardBlockDomain block : yardBlocks)
	{
	    cboLane.add(block.getYtPathLaneCd());
	}
    }

    private void getSearchBlockCodeList()
    {
	List<YardBlockDomain> yardBlocks = YardCache.getYardMap().getBlockList();
	// Without a block list from the yard cache, the table keeps whatever it showed before.
	if (yardBlocks == null) return;

	// Rows are pre-checked by matching block names against the comma-separated text of names.
	List<String> selectedVal = Arrays.asList(txtSelNms.getText().split(","));
	String lane = "";
	if (ConfigCache.getBoolean(ConfigIds.HK_SEARCH_CODE_VISABLE_OPTION))
	{
	    lane = cboLane.getText();
	}

	codeUos = new ArrayList<HkSearchCodeUo>();
	// The lane filter matches by suffix: lane "3" keeps both "A3" and "B13".
	for (YardBlockDomain block : yardBlocks)
	{
	    // Remove No Used Block
	    if (block.getBayList() == null || block.getBayList().size() == 0) continue;
	    if (NullChecker.isNullOrEmpty(lane) || block.getBlckNm().endsWith(lane))
	    {
		HkSearchCodeUo codeUo = new HkSearchCodeUo();
		codeUo.setId(block.getBlckIdxNo());
		codeUo.setName(block.getBlckNm());
		// Example: with text "A1,A3," block A3 starts checked and A2 does not.
		if (selectedVal.contains(block.getBlckNm()))
		{
		    codeUo.setSelected(true);
		}
		codeUos.add(codeUo);
	    }
	}

	searchResultHandler();
    }

    private void getSearchMchnCodeList()
    {
	// TC and RS machines are fetched only on the first call; later calls from the Auto, Manual or
	// lane controls filter the cached list. An empty result caches an empty list and returns
	// without touching the table, and later calls then produce an empty table.
	if (mchns == null)
	{
	    IHousekeepingSvc housekeepingService = OpusServiceFinder.getService(IHousekeepingSvc.class, "HousekeepingService");
	    List<String> mchnTypes = new ArrayList<String>();
	    mchnTypes.add("TC");
	    mchnTypes.add("RS");
	    mchns = housekeepingService.getMachineList(mchnTypes);
	    if (mchns == null || mchns.size() == 0)
	    {
		mchns = new ArrayList<HkMachineDomain>();
		return;
	    }
	}

	List<String> selectedVal = Arrays.asList(txtSelNms.getText().split(","));
	String lane = "";
	if (ConfigCache.getBoolean(ConfigIds.HK_SEARCH_CODE_VISABLE_OPTION))
	{
	    lane = cboLane.getText();
	}

	codeUos = new ArrayList<HkSearchCodeUo>();
	for (HkMachineDomain domain : mchns)
	{
	    // With a lane chosen, a machine is skipped when its to-zone is empty or does not end with
	    // the lane text; with no lane every machine passes.
	    if ((!NullChecker.isNullOrEmpty(lane)) && (NullChecker.isNullOrEmpty(domain.getToZone()) || !domain.getToZone().endsWith(lane)))
	    {
		continue;
	    }

	    // only auto ("A") and manual ("M") machines are listed, filtered by the check boxes
	    if ("A".equals(domain.getAutoType())
		    || "M".equals(domain.getAutoType()))
	    {
		if (!btnManual.getSelection() && "M".equals(domain.getAutoType()))
		{
		    continue;
		}
		if (!btnAuto.getSelection() && "A".equals(domain.getAutoType()))
		{
		    continue;
		}
	    }
	    else
	    {
		continue;
	    }

	    // Id and name are both the machine code, so the hidden id column repeats the name.
	    HkSearchCodeUo codeUo = new HkSearchCodeUo();
	    codeUo.setId(domain.getCode());
	    codeUo.setName(domain.getCode());
	    if (selectedVal.contains(domain.getCode()))
	    {
		codeUo.setSelected(true);
	    }
	    codeUos.add(codeUo);
	}

	searchResultHandler();
    }

    private void searchResultHandler()
    {
	// When the filter yields nothing the table is cleared, so no old rows stay visible.
	if (codeUos == null || codeUos.size() == 0)
	{
	    tbCode.removeAll();
	    return;
	}

	// setItemCount resizes the table to the row count, keeping existing items and dropping extras,
	// so each item's check state and text are rewritten below.
	tbCode.setItemCount(codeUos.size());
	int idx = 0;
	for (HkSearchCodeUo domain : codeUos)
	{
	    TableItem item = tbCode.getItem(idx);
	    item.setChecked(domain.isSelected());
	    item.setText(1, domain.getName());
	    item.setText(2, domain.getId());
	    idx++;
	}
    }

    /**
     * Pairs table items with codeUos by index and returns {{checkedIds, checkedNames},
     * {uncheckedIds, uncheckedNames}}, each comma-joined. Example in machine mode: T1 checked, T2
     * unchecked, T3 checked gives {{"T1,T3","T1,T3"},{"T2","T2"}}.
     */
    private String[][] editSelectedCodeValue()
    {
	String setlIds = "";
	String selNms = "";
	String delIds = "";
	String delNms = "";
	for (int idx = 0; idx < tbCode.getItemCount(); idx++)
	{
	    HkSearchCodeUo codeUo = codeUos.get(idx);
	    if (tbCode.getItem(idx).getChecked())
	    {
		setlIds += "," + codeUo.getId();
		selNms += "," + codeUo.getName();
	    }
	    else
	    {
		delIds += "," + codeUo.getId();
		delNms += "," + codeUo.getName();
	    }
	}

	// Each string was built with a leading comma, which is stripped here; an empty group stays "".
	if (!"".equals(setlIds)) setlIds = setlIds.substring(1);
	if (!"".equals(selNms)) selNms = selNms.substring(1);
	if (!"".equals(delIds)) delIds = delIds.substring(1);
	if (!"".equals(delNms)) delNms = delNms.substring(1);

	return new String[][] { { setlIds, selNms }, { delIds, delNms } };
    }

    private void showSelectedCodeValue()
    {
	String[][] selValue = editSelectedCodeValue();
	if (selValue == null || selValue.length == 0)
	{
	    txtSelNms.setText("");
	}
	// When the text is empty, selIds is replaced by the joined id string, like "3,5", split
	// into separate ids.
	if (NullChecker.isNullOrEmpty(txtSelNms.getText()))
	{
	    txtSelNms.setText(selValue[0][1]);
	    selIds = new ArrayList<String>();
	    selIds.addAll(Arrays.asList(selValue[0][0].split(",")));
	}
	else
	{
	    // Names are merged rather than replaced. Example: text "A1,B2," with A1 unchecked and C3
	    // checked gives [A1,B2,C3], then [B2,C3], shown as "B2,C3,". Names of rows hidden by the
	    // lane filter survive because they are in neither group.
	    List<String> values = new ArrayList<String>(Arrays.asList(txtSelNms.getText().split(",")));
	    values = addSelectedCodeValue(values, selValue[0]);
	    values = delSelectedCodevalue(values, selValue[1]);
	    Collections.sort(values);
	    txtSelNms.setText(makeSelectedValueText(values));
	}
    }

    /**
     * Adds each checked id to selIds and each checked name to values unless already present, so
     * repeated checks do not duplicate entries. When nothing is checked, splitting "" yields one
     * empty entry, which delSelectedCodevalue then filters out.
     */
    private List<String> addSelectedCodeValue(List<String> values, String[] addCodes)
    {
	List<String> addIds = Arrays.asList(addCodes[0].split(","));
	for (String id : addIds)
	{
	    if (selIds.contains(id)) continue;
	    selIds.add(id);
	}
	List<String> addNms = Arrays.asList(addCodes[1].split(","));
	for (String name : addNms)
	{
	    if (values.contains(name)) continue;
	    values.add(name);
	}

	return values;
    }

    /**
     * Builds new lists rather than removing in place. selIds is replaced by a copy without
     * unchecked or blank ids, and the returned names omit unchecked and blank entries.
     */
    private List<String> delSelectedCodevalue(List<String> values, String[] delCodes)
    {
	List<String> delIds = Arrays.asList(delCodes[0].split(","));
	List<String> newIds = new ArrayList<String>();
	for (String id : selIds)
	{
	    if (NullChecker.isNullOrEmpty(id)) continue;
	    if (delIds.contains(id)) continue;
	    newIds.add(id);
	}
	selIds = newIds;

	List<String> delNms = Arrays.asList(delCodes[1].split(","));
	List<String> results = new ArrayList<String>();
	for (String value : values)
	{
	    if (NullChecker.isNullOrEmpty(value)) continue;
	    if (delNms.contains(value)) continue;
	    results.add(value);
	}

	return results;
    }

    /**
     * Joins with a trailing comma, e.g. [B2,C3] gives "B2,C3,"; later splits ignore the trailing
     * empty entry because String.split drops trailing empty strings.
     */
    private String makeSelectedValueText(List<String> values)
    {
	String editText = "";
	for (String value : values)
	{
	    editText += value + ",";
	}

	return editText;
    }

    /**
     * Joins selIds with commas and drops only the final one, e.g. [3,5] gives "3,5"; an empty list
     * gives "".
     */
    public void setSelectedCodeValue2Parent()
    {
	String ids = "";
	for (String id : selIds)
	{
	    ids += id + ",";
	}
	if (ids.length() > 0) ids = ids.substring(0, ids.length() - 1);

	// Ids go to the parent's id label and the names text to its text field for the current code
	// type; closing the shell then ends the loop in open.
	if (HkSearchCodeType.BLOCK.equals(codeType))
	{
	    parent.getLblBlckIds().setText(ids);
	    parent.getTxtBlocks().setText(txtSelNms.getText());
	    parent.getLblBlckIds().setFocus();
	}
	else if (HkSearchCodeType.MACHINE.equals(codeType))
	{
	    parent.getLblMchnIds().setText(ids);
	    parent.getTxtMchns().setText(txtSelNms.getText());
	    parent.getLblMchnIds().setFocus();
	}

	shell.close();
    }

    /**
     * Sets every row's checkbox; setting checks programmatically fires no selection event, so the
     * selected text is recomputed explicitly. An empty table returns early and leaves the text
     * unchanged.
     */
    public void editTableCheckboxBySelectedAll(boolean isChecked)
    {
	int cnt = tbCode.getItemCount();
	if (cnt == 0) return;

	for (int idx = 0; idx < cnt; idx++)
	{
	    tbCode.getItem(idx).setChecked(isChecked);
	}

	showSelectedCodeValue();
    }
}
