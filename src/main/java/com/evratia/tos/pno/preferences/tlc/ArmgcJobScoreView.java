/*
 * Builds a preference page that shows job scoring factors in six stacked tables, one per factor
 * type, loads them from the "jobScoreService" bean and writes back only the rows the user changed.
 * Each row keeps hidden zero-width columns (type and id at 0 and 1, original score at 5, change
 * flag at 6) beside the visible name, score and remark at 2 to 4. A mouse click on the score cell
 * opens an inline Text editor through clickCellEditing, and Return, arrow keys and focus loss
 * commit a changed value and set the flag. The arrow keys at the first or last row hop to the
 * neighbouring table via moveTableFocus. Tables are numbered 1 to 6 from top to bottom, and
 * selectionTable, moveTableSelectino and moveTableFocus share that number so that only one table
 * holds a selection at a time.
 */
package com.evratia.tos.pno.preferences.tlc;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.tlc.control.JobScoreControl;
import com.evratia.tos.dto.tlc.model.JobScoreDomain;
import com.evratia.tos.pno.preferences.FieldLayoutPreferencePage;
import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;
import com.evratia.util.StringHandler;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * <pre>
 * Job Score View
 * </pre>
 */
public class ArmgcJobScoreView extends FieldLayoutPreferencePage implements IWorkbenchPreferencePage {

	/**
	 * Point size of the bold section labels on the left of each table.
	 */
	private int LABLE_FONT_SIZE = 8;

	/**
	 * Pixel width of the visible factor name column (index 2) in every data table.
	 */
	private int FACTOR_WIDTH = 130;

	/**
	 * Pixel width of the score column (index 3), used both in the shared header table and in each
	 * data table so the titles line up.
	 */
	private int SCORE_WIDTH = 50;

	/**
	 * Pixel width of the remark column (index 4), shared by the header table and the data tables.
	 */
	private int REMARK_WIDTH = 300;

	/**
	 * Width hint of each section label, which sits in the first grid column to the left of its
	 * table.
	 */
	private int LABEL_FACTOR_WIDTH = 140;

	/**
	 * The "Factor" title spans the label column plus the factor column, so with the values above
	 * it is 140 + 130 - 2 = 268 pixels wide.
	 */
	private int TITLE_FACTOR_WIDTH = LABEL_FACTOR_WIDTH + FACTOR_WIDTH - 2;

	/**
	 * Section 1 (factor type "JT"); its section number is passed to the listeners below.
	 */
	private Table table_jobType;

	/**
	 * Holds no rows and only carries the column titles that appear above all six sections, because
	 * the data tables hide their own headers or show none.
	 */
	private Table table_jobType_header;

	/**
	 * Section 2, filled with rows of factor type "DT".
	 */
	private Table table_distance;

	/**
	 * Section 3, filled with rows of factor type "WV".
	 */
	private Table table_waitTimeVessel;

	/**
	 * Section 4, filled with rows of factor type "WT".
	 */
	private Table table_waitTimeOther;

	/**
	 * Section 5, filled with rows of factor type "AR".
	 */
	private Table table_rehandling;

	/**
	 * Section 6, filled with rows of factor type "SD".
	 */
	private Table table_etw;

	/**
	 * Create contents of the preference page
	 * 
	 * @param parent
	 */
	@Override
	public Control createContents(Composite parent) {

		// Outer bordered container; it is what createContents returns to the preference dialog.
		Composite container = new Composite(parent, SWT.BORDER);
		GridLayout gl_container = new GridLayout(1, false);
		gl_container.verticalSpacing = 0;
		gl_container.marginWidth = 0;
		gl_container.marginHeight = 0;
		gl_container.horizontalSpacing = 0;
		container.setLayout(gl_container);

		// Single-column stack that receives the header table and then the six section composites,
		// in top-to-bottom order.
		Composite composite_main = new Composite(container, SWT.NONE);
		composite_main.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, true, 1, 1));
		GridLayout gl_composite_main = new GridLayout(1, false);
		gl_composite_main.verticalSpacing = 0;
		gl_composite_main.marginWidth = 0;
		gl_composite_main.marginHeight = 0;
		gl_composite_main.horizontalSpacing = 0;
		composite_main.setLayout(gl_composite_main);

		/*********************************************************************************************************/
		// Job Type
		/*********************************************************************************************************/

		Composite composite = new Composite(composite_main, SWT.NONE);
		// The same light grey is set on each section label so that the label area blends with its
		// composite.
		composite.setBackground(SWTResourceManager.getColor(245, 245, 245));
		// Two grid columns per section: the label on the left and the data table on the right.
		GridLayout gl_composite = new GridLayout(2, false);
		gl_composite.verticalSpacing = 0;
		gl_composite.marginWidth = 0;
		gl_composite.marginHeight = 0;
		gl_composite.horizontalSpacing = 0;
		composite.setLayout(gl_composite);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		table_jobType_header = new Table(composite, SWT.BORDER);
		// Spans both grid columns, so the title row covers the label area as well as the table
		// area.
		GridData gd_table_1 = new GridData(SWT.FILL, SWT.TOP, true, false, 2, 1);
		// A height hint of 0 keeps this row-less table from taking extra vertical space under its
		// titles.
		gd_table_1.heightHint = 0;
		table_jobType_header.setLayoutData(gd_table_1);
		table_jobType_header.setHeaderVisible(true);
		table_jobType_header.setLinesVisible(false);

		// This title's width is TITLE_FACTOR_WIDTH rather than FACTOR_WIDTH because it has to
		// cover the label column and the factor column together.
		TableColumn tblclmnFactor = new TableColumn(table_jobType_header, SWT.NONE);
		tblclmnFactor.setWidth(TITLE_FACTOR_WIDTH);
		tblclmnFactor.setText("Factor");
		tblclmnFactor.setMoveable(false);
		tblclmnFactor.setResizable(false);

		TableColumn tblclmnScore = new TableColumn(table_jobType_header, SWT.NONE);
		tblclmnScore.setWidth(SCORE_WIDTH);
		tblclmnScore.setText("Score");
		tblclmnScore.setMoveable(false);
		tblclmnScore.setResizable(false);

		TableColumn tblclmnRemark = new TableColumn(table_jobType_header, SWT.NONE);
		tblclmnRemark.setWidth(REMARK_WIDTH);
		tblclmnRemark.setText("Remark");
		tblclmnRemark.setMoveable(false);
		tblclmnRemark.setResizable(false);

		// Placed after the header table, which took both cells of the first grid row, so the label
		// starts the second row.
		Label lblJobTypenScore = new Label(composite, SWT.CENTER);
		lblJobTypenScore.setFont(SWTResourceManager.getFont("", LABLE_FONT_SIZE, SWT.BOLD));
		lblJobTypenScore.setBackground(SWTResourceManager.getColor(245, 245, 245));
		GridData gd_lblJobTypenScore = new GridData(SWT.CENTER, SWT.CENTER, false, true, 1, 1);
		gd_lblJobTypenScore.widthHint = LABEL_FACTOR_WIDTH;
		lblJobTypenScore.setLayoutData(gd_lblJobTypenScore);
		lblJobTypenScore.setText("Job Type\r\n( Score : 0 ~ 999 )\r\n\r\n\r\n");

		// The header stays hidden here because the shared header table above supplies the titles.
		table_jobType = new Table(composite, SWT.FULL_SELECTION);
		table_jobType.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		table_jobType.setHeaderVisible(false);
		table_jobType.setLinesVisible(true);
		// An index of -1 makes clickCellEditing find the row from the mouse point, and 1 is this
		// table's section number for moves between tables.
		table_jobType.addListener(SWT.MouseDown, clickCellEditingListener(table_jobType, -1, 1));
		// Selecting a row here clears any selection left in the other five tables.
		table_jobType.addSelectionListener(selectionTable(1));

		// Columns 0 and 1 have zero width so that the factor type and id stay in the row without
		// being shown.
		TableColumn tableColumn = new TableColumn(table_jobType, SWT.NONE);
		tableColumn.setWidth(0);

		TableColumn tableColumn_1 = new TableColumn(table_jobType, SWT.NONE);
		tableColumn_1.setWidth(0);

		// Column 2 shows the factor name.
		TableColumn tableColumn_2 = new TableColumn(table_jobType, SWT.NONE);
		tableColumn_2.setWidth(FACTOR_WIDTH);

		// Column 3 is the only editable cell; it is right-aligned to match the right-aligned
		// editor Text.
		TableColumn tableColumn_3 = new TableColumn(table_jobType, SWT.RIGHT);
		tableColumn_3.setWidth(SCORE_WIDTH);

		// Column 4 shows the remark.
		TableColumn tableColumn_4 = new TableColumn(table_jobType, SWT.NONE);
		tableColumn_4.setWidth(REMARK_WIDTH);
		// Columns 5 and 6 also have zero width; searchScore, performOk and initData store the
		// baseline score and the "Y" flag in them.
		TableColumn tableColumn_01 = new TableColumn(table_jobType, SWT.NONE);
		tableColumn_01.setWidth(0);
		TableColumn tableColumn_02 = new TableColumn(table_jobType, SWT.NONE);
		tableColumn_02.setWidth(0);

		/*********************************************************************************************************/
		// Distance
		/*********************************************************************************************************/

		Composite composite_1 = new Composite(composite_main, SWT.NONE);
		composite_1.setBackground(SWTResourceManager.getColor(245, 245, 245));
		GridLayout gl_composite_1 = new GridLayout(2, false);
		gl_composite_1.verticalSpacing = 0;
		gl_composite_1.marginWidth = 0;
		gl_composite_1.marginHeight = 0;
		gl_composite_1.horizontalSpacing = 0;
		composite_1.setLayout(gl_composite_1);
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		Label lblDistanceScore = new Label(composite_1, SWT.CENTER);
		lblDistanceScore.setFont(SWTResourceManager.getFont("", LABLE_FONT_SIZE, SWT.BOLD));
		lblDistanceScore.setBackground(SWTResourceManager.getColor(245, 245, 245));
		GridData gd_lblDistanceScore = new GridData(SWT.CENTER, SWT.CENTER, false, true, 1, 1);
		gd_lblDistanceScore.widthHint = LABEL_FACTOR_WIDTH;
		lblDistanceScore.setLayoutData(gd_lblDistanceScore);
		lblDistanceScore.setText("Distance\r\n( Score : 0 ~ 999 )\r\n\r\n\r\n");

		table_distance = new Table(composite_1, SWT.FULL_SELECTION);
		table_distance.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		table_distance.setLinesVisible(true);
		// Section number 2 lets the Up arrow on the first row jump to table 1 and the Down arrow
		// on the last row jump to table 3.
		table_distance.addListener(SWT.MouseDown, clickCellEditingListener(table_distance, -1, 2));
		table_distance.addSelectionListener(selectionTable(2));

		TableColumn tableColumn_5 = new TableColumn(table_distance, SWT.NONE);
		tableColumn_5.setWidth(0);

		TableColumn tableColumn_6 = new TableColumn(table_distance, SWT.NONE);
		tableColumn_6.setWidth(0);

		TableColumn tableColumn_7 = new TableColumn(table_distance, SWT.NONE);
		tableColumn_7.setWidth(FACTOR_WIDTH);

		TableColumn tableColumn_8 = new TableColumn(table_distance, SWT.RIGHT);
		tableColumn_8.setWidth(SCORE_WIDTH);

		TableColumn tableColumn_9 = new TableColumn(table_distance, SWT.NONE);
		tableColumn_9.setWidth(REMARK_WIDTH);
		TableColumn tableColumn_03 = new TableColumn(table_distance, SWT.NONE);
		tableColumn_03.setWidth(0);
		TableColumn tableColumn_04 = new TableColumn(table_distance, SWT.NONE);
		tableColumn_04.setWidth(0);

		/*********************************************************************************************************/
		// Waiting time Vessel
		/*********************************************************************************************************/

		Composite composite_2 = new Composite(composite_main, SWT.NONE);
		composite_2.setBackground(SWTResourceManager.getColor(245, 245, 245));
		GridLayout gl_composite_2 = new GridLayout(2, false);
		gl_composite_2.verticalSpacing = 0;
		gl_composite_2.marginWidth = 0;
		gl_composite_2.marginHeight = 0;
		gl_composite_2.horizontalSpacing = 0;
		composite_2.setLayout(gl_composite_2);
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		Label lblWaitingTimeVessel = new Label(composite_2, SWT.CENTER);
		lblWaitingTimeVessel.setFont(SWTResourceManager.getFont("", LABLE_FONT_SIZE, SWT.BOLD));
		lblWaitingTimeVessel.setBackground(SWTResourceManager.getColor(245, 245, 245));
		GridData gd_lblWaitingTimeVessel = new GridData(SWT.CENTER, SWT.CENTER, false, true, 1, 1);
		gd_lblWaitingTimeVessel.widthHint = LABEL_FACTOR_WIDTH;
		lblWaitingTimeVessel.setLayoutData(gd_lblWaitingTimeVessel);
		lblWaitingTimeVessel.setText("Waiting time\r\nfor Vessel Job\r\nAfter Job Active\r\n( Score : 0 ~ 999 )\r\n\r\n");
		lblWaitingTimeVessel.setSize(20, 4);

		table_waitTimeVessel = new Table(composite_2, SWT.FULL_SELECTION);
		table_waitTimeVessel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		table_waitTimeVessel.setLinesVisible(true);
		// Section number 3 sits between distance (2) and other waiting time (4) in keyboard
		// navigation.
		table_waitTimeVessel.addListener(SWT.MouseDown, clickCellEditingListener(table_waitTimeVessel, -1, 3));
		table_waitTimeVessel.addSelectionListener(selectionTable(3));

		TableColumn tableColumn_10 = new TableColumn(table_waitTimeVessel, SWT.NONE);
		tableColumn_10.setWidth(0);

		TableColumn tableColumn_11 = new TableColumn(table_waitTimeVessel, SWT.NONE);
		tableColumn_11.setWidth(0);

		TableColumn tableColumn_12 = new TableColumn(table_waitTimeVessel, SWT.NONE);
		tableColumn_12.setWidth(FACTOR_WIDTH);

		TableColumn tableColumn_13 = new TableColumn(table_waitTimeVessel, SWT.RIGHT);
		tableColumn_13.setWidth(SCORE_WIDTH);

		TableColumn tableColumn_14 = new TableColumn(table_waitTimeVessel, SWT.NONE);
		tableColumn_14.setWidth(REMARK_WIDTH);
		TableColumn tableColumn_05 = new TableColumn(table_waitTimeVessel, SWT.NONE);
		tableColumn_05.setWidth(0);
		TableColumn tableColumn_06 = new TableColumn(table_waitTimeVessel, SWT.NONE);
		tableColumn_06.setWidth(0);

		/*********************************************************************************************************/
		// Waiting time Other
		/*********************************************************************************************************/

		Composite composite_5 = new Composite(composite_main, SWT.NONE);
		composite_5.setBackground(SWTResourceManager.getColor(245, 245, 245));
		GridLayout gl_composite_5 = new GridLayout(2, false);
		gl_composite_5.verticalSpacing = 0;
		gl_composite_5.marginWidth = 0;
		gl_composite_5.marginHeight = 0;
		gl_composite_5.horizontalSpacing = 0;
		composite_5.setLayout(gl_composite_5);
		composite_5.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		Label lblWaitingTimeOther = new Label(composite_5, SWT.CENTER);
		lblWaitingTimeOther.setFont(SWTResourceManager.getFont("", LABLE_FONT_SIZE, SWT.BOLD));
		lblWaitingTimeOther.setBackground(SWTResourceManager.getColor(245, 245, 245));
		GridData gd_lblWaitingTimeOther = new GridData(SWT.CENTER, SWT.CENTER, false, true, 1, 1);
		gd_lblWaitingTimeOther.widthHint = LABEL_FACTOR_WIDTH;
		lblWaitingTimeOther.setLayoutData(gd_lblWaitingTimeOther);
		lblWaitingTimeOther.setText("Waiting time\r\nfor Other Job\r\nAfter Job Active\r\n( Score : 0 ~ 999 )\r\n\r\n\r\n");
		lblWaitingTimeOther.setSize(20, 4);

		table_waitTimeOther = new Table(composite_5, SWT.FULL_SELECTION);
		table_waitTimeOther.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		table_waitTimeOther.setLinesVisible(true);
		// Section number 4.
		table_waitTimeOther.addListener(SWT.MouseDown, clickCellEditingListener(table_waitTimeOther, -1, 4));
		table_waitTimeOther.addSelectionListener(selectionTable(4));

		TableColumn tableColumn_25 = new TableColumn(table_waitTimeOther, SWT.NONE);
		tableColumn_25.setWidth(0);

		TableColumn tableColumn_26 = new TableColumn(table_waitTimeOther, SWT.NONE);
		tableColumn_26.setWidth(0);

		TableColumn tableColumn_27 = new TableColumn(table_waitTimeOther, SWT.NONE);
		tableColumn_27.setWidth(FACTOR_WIDTH);

		TableColumn tableColumn_28 = new TableColumn(table_waitTimeOther, SWT.RIGHT);
		tableColumn_28.setWidth(SCORE_WIDTH);

		TableColumn tableColumn_29 = new TableColumn(table_waitTimeOther, SWT.NONE);
		tableColumn_29.setWidth(REMARK_WIDTH);

		TableColumn tableColumn_011 = new TableColumn(table_waitTimeOther, SWT.NONE);
		tableColumn_011.setWidth(0);
		TableColumn tableColumn_012 = new TableColumn(table_waitTimeOther, SWT.NONE);
		tableColumn_012.setWidth(0);

		/*********************************************************************************************************/
		// Rehandling
		/*********************************************************************************************************/

		Composite composite_3 = new Composite(composite_main, SWT.NONE);
		composite_3.setBackground(SWTResourceManager.getColor(245, 245, 245));
		GridLayout gl_composite_3 = new GridLayout(2, false);
		gl_composite_3.verticalSpacing = 0;
		gl_composite_3.marginWidth = 0;
		gl_composite_3.marginHeight = 0;
		gl_composite_3.horizontalSpacing = 0;
		composite_3.setLayout(gl_composite_3);
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		Label lblAutoRehandlie = new Label(composite_3, SWT.CENTER);
		lblAutoRehandlie.setFont(SWTResourceManager.getFont("", LABLE_FONT_SIZE, SWT.BOLD));
		lblAutoRehandlie.setBackground(SWTResourceManager.getColor(245, 245, 245));
		GridData gd_lblAutoRehandlie = new GridData(SWT.CENTER, SWT.CENTER, false, true, 1, 1);
		gd_lblAutoRehandlie.widthHint = LABEL_FACTOR_WIDTH;
		lblAutoRehandlie.setLayoutData(gd_lblAutoRehandlie);
		lblAutoRehandlie.setText("Auto\r\nRehandlie\r\n( Score : 0 ~ 999 )\r\n\r\n\r\n");

		table_rehandling = new Table(composite_3, SWT.FULL_SELECTION);
		table_rehandling.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		table_rehandling.setLinesVisible(true);
		// Section number 5.
		table_rehandling.addListener(SWT.MouseDown, clickCellEditingListener(table_rehandling, -1, 5));
		table_rehandling.addSelectionListener(selectionTable(5));

		TableColumn tableColumn_15 = new TableColumn(table_rehandling, SWT.NONE);
		tableColumn_15.setWidth(0);

		TableColumn tableColumn_16 = new TableColumn(table_rehandling, SWT.NONE);
		tableColumn_16.setWidth(0);

		TableColumn tableColumn_17 = new TableColumn(table_rehandling, SWT.NONE);
		tableColumn_17.setWidth(FACTOR_WIDTH);

		TableColumn tableColumn_18 = new TableColumn(table_rehandling, SWT.RIGHT);
		tableColumn_18.setWidth(SCORE_WIDTH);

		TableColumn tableColumn_19 = new TableColumn(table_rehandling, SWT.NONE);
		tableColumn_19.setWidth(REMARK_WIDTH);
		TableColumn tableColumn_07 = new TableColumn(table_rehandling, SWT.NONE);
		tableColumn_07.setWidth(0);
		TableColumn tableColumn_08 = new TableColumn(table_rehandling, SWT.NONE);
		tableColumn_08.setWidth(0);

		/*********************************************************************************************************/
		// Top E.T.W
		/*********************************************************************************************************/

		Composite composite_4 = new Composite(composite_main, SWT.NONE);
		composite_4.setBackground(SWTResourceManager.getColor(245, 245, 245));
		GridLayout gl_composite_4 = new GridLayout(2, false);
		gl_composite_4.verticalSpacing = 0;
		gl_composite_4.marginWidth = 0;
		gl_composite_4.marginHeight = 0;
		gl_composite_4.horizontalSpacing = 0;
		composite_4.setLayout(gl_composite_4);
		composite_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		Label lblTopEtw = new Label(composite_4, SWT.CENTER);
		lblTopEtw.setFont(SWTResourceManager.getFont("", LABLE_FONT_SIZE, SWT.BOLD));
		lblTopEtw.setBackground(SWTResourceManager.getColor(245, 245, 245));
		GridData gd_lblTopEtw = new GridData(SWT.CENTER, SWT.CENTER, false, true, 1, 1);
		gd_lblTopEtw.widthHint = LABEL_FACTOR_WIDTH;
		lblTopEtw.setLayoutData(gd_lblTopEtw);
		lblTopEtw.setText("Top E.T.W\r\n( Score : 0 ~ 999 )");

		table_etw = new Table(composite_4, SWT.FULL_SELECTION);
		table_etw.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		table_etw.setLinesVisible(true);
		// Section number 6; pressing Down on this table's last row gives 6 + 1 = 7, which
		// moveTableFocus sends back to table 1.
		table_etw.addListener(SWT.MouseDown, clickCellEditingListener(table_etw, -1, 6));
		table_etw.addSelectionListener(selectionTable(6));

		TableColumn tableColumn_20 = new TableColumn(table_etw, SWT.NONE);
		tableColumn_20.setWidth(0);

		TableColumn tableColumn_21 = new TableColumn(table_etw, SWT.NONE);
		tableColumn_21.setWidth(0);

		TableColumn tableColumn_22 = new TableColumn(table_etw, SWT.NONE);
		tableColumn_22.setWidth(FACTOR_WIDTH);

		TableColumn tableColumn_23 = new TableColumn(table_etw, SWT.RIGHT);
		tableColumn_23.setWidth(SCORE_WIDTH);

		TableColumn tableColumn_24 = new TableColumn(table_etw, SWT.NONE);
		tableColumn_24.setWidth(REMARK_WIDTH);
		TableColumn tableColumn_09 = new TableColumn(table_etw, SWT.NONE);
		tableColumn_09.setWidth(0);
		TableColumn tableColumn_010 = new TableColumn(table_etw, SWT.NONE);
		tableColumn_010.setWidth(0);

		// Must run after all six tables exist, because searchScore clears and fills each of them.
		searchScore();

		return container;
	}

	/**
	 * Initialize the preference page.
	 */
	public void init(IWorkbench workbench) {
	}

	/**
	 * Returns null because the whole page is built by createContents instead.
	 */
	@Override
	protected Control createPageContents(Composite parent) {
		return null;
	}

	/**
	 * Reloads the stored scores from the service, which discards every unsaved edit and change
	 * flag; no separate default values are applied.
	 */
	@Override
	protected void performDefaults() {
		super.performDefaults();
		searchScore();
	}

	/**
	 * Sends only the rows flagged "Y" in column 6 to the service. Each one carries its type, id
	 * and current score, but not its name or remark.
	 */
	@Override
	public boolean performOk() {

		// Collects the changed rows from all six tables so they go out in a single updateScore
		// call.
		ArrayList<JobScoreDomain> scoreList = new ArrayList<JobScoreDomain>();
		for (TableItem ti : table_jobType.getItems()) {
			if ("Y".equals(ti.getText(6))) {
				JobScoreDomain jsd = new JobScoreDomain();
				jsd.setScoFactorType(ti.getText(0));
				jsd.setScoFactorId(ti.getText(1));
				// Column 3 holds either a number that came from the service or text that passed
				// the editor's empty, numeric and length checks.
				jsd.setScoScore(Integer.parseInt(ti.getText(3)));
				scoreList.add(jsd);
			}
		}
		for (TableItem ti : table_distance.getItems()) {
			if ("Y".equals(ti.getText(6))) {
				JobScoreDomain jsd = new JobScoreDomain();
				jsd.setScoFactorType(ti.getText(0));
				jsd.setScoFactorId(ti.getText(1));
				jsd.setScoScore(Integer.parseInt(ti.getText(3)));
				scoreList.add(jsd);
			}
		}
		for (TableItem ti : table_waitTimeVessel.getItems()) {
			if ("Y".equals(ti.getText(6))) {
				JobScoreDomain jsd = new JobScoreDomain();
				jsd.setScoFactorType(ti.getText(0));
				jsd.setScoFactorId(ti.getText(1));
				jsd.setScoScore(Integer.parseInt(ti.getText(3)));
				scoreList.add(jsd);
			}
		}
		for (TableItem ti : table_waitTimeOther.getItems()) {
			if ("Y".equals(ti.getText(6))) {
				JobScoreDomain jsd = new JobScoreDomain();
				jsd.setScoFactorType(ti.getText(0));
				jsd.setScoFactorId(ti.getText(1));
				jsd.setScoScore(Integer.parseInt(ti.getText(3)));
				scoreList.add(jsd);
			}
		}
		for (TableItem ti : table_rehandling.getItems()) {
			if ("Y".equals(ti.getText(6))) {
				JobScoreDomain jsd = new JobScoreDomain();
				jsd.setScoFactorType(ti.getText(0));
				jsd.setScoFactorId(ti.getText(1));
				jsd.setScoScore(Integer.parseInt(ti.getText(3)));
				scoreList.add(jsd);
			}
		}
		for (TableItem ti : table_etw.getItems()) {
			if ("Y".equals(ti.getText(6))) {
				JobScoreDomain jsd = new JobScoreDomain();
				jsd.setScoFactorType(ti.getText(0));
				jsd.setScoFactorId(ti.getText(1));
				jsd.setScoScore(Integer.parseInt(ti.getText(3)));
				scoreList.add(jsd);
			}
		}
		// When nothing changed, no service call is made and the flags are left as they are. If
		// updateScore throws, initChangeStatus is skipped and the rows stay flagged.
		if (scoreList.size() > 0) {
			// The bean is looked up by name from the application context each time, and the same
			// name is used in searchScore.
			JobScoreControl jobScore = (JobScoreControl) ContextFactory.getInstance().ctx.getBean("jobScoreService");
			jobScore.updateScore(scoreList);
			// Resets the baselines only after the update call has returned.
			initChangeStatus();
		}
		// Defers to the superclass for the return value whether or not anything was saved.
		return super.performOk();
	}

	/**
	 * Makes the current scores the new baseline in every table so that a later OK does not send
	 * the same rows again.
	 */
	private void initChangeStatus() {

		for (TableItem item : table_jobType.getItems()) {
			initData(item);
		}
		for (TableItem item : table_distance.getItems()) {
			initData(item);
		}
		for (TableItem item : table_waitTimeVessel.getItems()) {
			initData(item);
		}
		for (TableItem item : table_waitTimeOther.getItems()) {
			initData(item);
		}
		for (TableItem item : table_rehandling.getItems()) {
			initData(item);
		}
		for (TableItem item : table_etw.getItems()) {
			initData(item);
		}
	}

	/**
	 * For example, a row with column 3 "120", column 5 "100" and column 6 "Y" ends up with column
	 * 5 "120" and column 6 "". Unflagged rows only have their flag cleared.
	 */
	private void initData(TableItem item) {
		if ("Y".equals(item.getText(6))) {
			item.setText(5, item.getText(3));
		}
		item.setText(6, "");
	}

	/**
	 * Rebuilds all six tables from the service, routing each factor to its table by type code.
	 * Rows whose type matches none of the six codes are not shown.
	 */
	private void searchScore() {

		// Clearing first keeps a reload from performDefaults from appending duplicate rows.
		table_jobType.removeAll();
		table_distance.removeAll();
		table_waitTimeVessel.removeAll();
		table_waitTimeOther.removeAll();
		table_rehandling.removeAll();
		table_etw.removeAll();

		JobScoreControl jobScore = (JobScoreControl) ContextFactory.getInstance().ctx.getBean("jobScoreService");
		// Rows are added in the order this list returns them, so each table keeps the service's
		// order within its type.
		ArrayList<JobScoreDomain> scoreList = jobScore.selectAllScoreByFactor();
		for (JobScoreDomain jsco : scoreList) {

			// 0: SCO_FACTOR_TYPE
			// 1: SCO_FACTOR_ID
			// 2: SCO_FACTOR_NAME
			// 3: SCO_SCORE
			// 4: SCO_REMARK
			// 5: SCO_SCORE initial value (change check)
			// 6: save flag ("Y" when changed)

			if ("JT".equals(jsco.getScoFactorType())) {
				// Columns 3 and 5 get the same score, so every row starts unchanged; the flag in
				// column 6 starts empty.
				TableItem tableItem = new TableItem(table_jobType, SWT.NONE);
				tableItem.setText(0, jsco.getScoFactorType());
				tableItem.setText(1, jsco.getScoFactorId());
				tableItem.setText(2, jsco.getScoFactorName());
				tableItem.setText(3, Integer.toString(jsco.getScoScore()));
				tableItem.setText(4, jsco.getScoRemark());
				tableItem.setText(5, Integer.toString(jsco.getScoScore()));
				tableItem.setText(6, "");
			} else if ("DT".equals(jsco.getScoFactorType())) {
				TableItem tableItem = new TableItem(table_distance, SWT.NONE);
				tableItem.setText(0, jsco.getScoFactorType());
				tableItem.setText(1, jsco.getScoFactorId());
				tableItem.setText(2, jsco.getScoFactorName());
				tableItem.setText(3, Integer.toString(jsco.getScoScore()));
				tableItem.setText(4, jsco.getScoRemark());
				tableItem.setText(5, Integer.toString(jsco.getScoScore()));
				tableItem.setText(6, "");
			} else if ("WV".equals(jsco.getScoFactorType())) {
				TableItem tableItem = new TableItem(table_waitTimeVessel, SWT.NONE);
				tableItem.setText(0, jsco.getScoFactorType());
				tableItem.setText(1, jsco.getScoFactorId());
				tableItem.setText(2, jsco.getScoFactorName());
				tableItem.setText(3, Integer.toString(jsco.getScoScore()));
				tableItem.setText(4, jsco.getScoRemark());
				tableItem.setText(5, Integer.toString(jsco.getScoScore()));
				tableItem.setText(6, "");
			} else if ("WT".equals(jsco.getScoFactorType())) {

				TableItem tableItem = new TableItem(table_waitTimeOther, SWT.NONE);
				tableItem.setText(0, jsco.getScoFactorType());
				tableItem.setText(1, jsco.getScoFactorId());
				tableItem.setText(2, jsco.getScoFactorName());
				tableItem.setText(3, Integer.toString(jsco.getScoScore()));
				tableItem.setText(4, jsco.getScoRemark());
				tableItem.setText(5, Integer.toString(jsco.getScoScore()));
				tableItem.setText(6, "");
			} else if ("AR".equals(jsco.getScoFactorType())) {
				TableItem tableItem = new TableItem(table_rehandling, SWT.NONE);
				tableItem.setText(0, jsco.getScoFactorType());
				tableItem.setText(1, jsco.getScoFactorId());
				tableItem.setText(2, jsco.getScoFactorName());
				tableItem.setText(3, Integer.toString(jsco.getScoScore()));
				tableItem.setText(4, jsco.getScoRemark());
				tableItem.setText(5, Integer.toString(jsco.getScoScore()));
				tableItem.setText(6, "");
			} else if ("SD".equals(jsco.getScoFactorType())) {
				TableItem tableItem = new TableItem(table_etw, SWT.NONE);
				tableItem.setText(0, jsco.getScoFactorType());
				tableItem.setText(1, jsco.getScoFactorId());
				tableItem.setText(2, jsco.getScoFactorName());
				tableItem.setText(3, Integer.toString(jsco.getScoScore()));
				tableItem.setText(4, jsco.getScoRemark());
				tableItem.setText(5, Integer.toString(jsco.getScoScore()));
				tableItem.setText(6, "");
			}

		}
	}

	/**
	 * @param idx
	 * @param upDown
	 *            : -1 is Up, 1 is Down
	 */
	private void moveTableFocus(int idx, int upDown) {

		// The target table is the current section number plus the step. Going down enters the
		// target's first row and going up enters its last row, each with the editor opened. For
		// example, Down on the last row of table 2 gives 2 + 1 = 3, which opens row 0 of table 3.
		// Up from table 1 gives 0 and Down from table 6 gives 7, and both fall to the default
		// branch, which returns to row 0 of table 1.
		int table = 0;
		int row = 0;
		table = idx + upDown;

		switch (table) {
		case 1:

			if (upDown > 0) {
				row = 0;
			} else {
				row = (table_jobType.getItemCount() - 1);
			}
			table_jobType.setSelection(row);
			// A null point makes clickCellEditing edit column 3 of the given row directly.
			clickCellEditing(table_jobType, row, null, table);
			// setSelection does not fire selection events in SWT, so the other tables have to be
			// cleared here explicitly.
			moveTableSelectino(table);
			break;
		case 2:

			if (upDown > 0) {
				row = 0;
			} else {
				row = (table_distance.getItemCount() - 1);
			}
			table_distance.setSelection(row);
			clickCellEditing(table_distance, row, null, table);
			moveTableSelectino(table);
			break;
		case 3:

			if (upDown > 0) {
				row = 0;
			} else {
				row = (table_waitTimeVessel.getItemCount() - 1);
			}
			table_waitTimeVessel.setSelection(row);
			clickCellEditing(table_waitTimeVessel, row, null, table);
			moveTableSelectino(table);
			break;
		case 4:

			if (upDown > 0) {
				row = 0;
			} else {
				row = (table_waitTimeOther.getItemCount() - 1);
			}
			table_waitTimeOther.setSelection(row);
			clickCellEditing(table_waitTimeOther, row, null, table);
			moveTableSelectino(table);
			break;
		case 5:

			if (upDown > 0) {
				row = 0;
			} else {
				row = (table_rehandling.getItemCount() - 1);
			}

			table_rehandling.setSelection(row);
			clickCellEditing(table_rehandling, row, null, table);
			moveTableSelectino(table);
			break;
		case 6:

			if (upDown > 0) {
				row = 0;
			} else {
				row = (table_etw.getItemCount() - 1);
			}
			table_etw.setSelection(row);
			clickCellEditing(table_etw, row, null, table);
			moveTableSelectino(table);
			break;
		default:
			table_jobType.setSelection(0);
			clickCellEditing(table_jobType, 0, null, 1);
			moveTableSelectino(1);
		}
	}

	/**
	 * Copies the section number into a final local so the anonymous adapter can capture it.
	 */
	private SelectionAdapter selectionTable(int idx) {

		final int idxTable = idx;
		return new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				moveTableSelectino(idxTable);
			}
		};
	}

	/**
	 * Deselects every table except the one with the given section number. Any number outside 1 to
	 * 6 is treated like 1.
	 */
	private void moveTableSelectino(int idx) {
		switch (idx) {
		case 1:
			table_distance.deselectAll();
			table_waitTimeVessel.deselectAll();
			table_waitTimeOther.deselectAll();
			table_rehandling.deselectAll();
			table_etw.deselectAll();
			break;
		case 2:
			table_jobType.deselectAll();
			table_waitTimeVessel.deselectAll();
			table_waitTimeOther.deselectAll();
			table_rehandling.deselectAll();
			table_etw.deselectAll();
			break;
		case 3:
			table_jobType.deselectAll();
			table_distance.deselectAll();
			table_waitTimeOther.deselectAll();
			table_rehandling.deselectAll();
			table_etw.deselectAll();
			break;
		case 4:
			table_jobType.deselectAll();
			table_distance.deselectAll();
			table_waitTimeVessel.deselectAll();
			table_rehandling.deselectAll();
			table_etw.deselectAll();
			break;
		case 5:
			table_jobType.deselectAll();
			table_distance.deselectAll();
			table_waitTimeVessel.deselectAll();
			table_waitTimeOther.deselectAll();
			table_etw.deselectAll();
			break;
		case 6:
			table_jobType.deselectAll();
			table_distance.deselectAll();
			table_waitTimeVessel.deselectAll();
			table_waitTimeOther.deselectAll();
			table_rehandling.deselectAll();
			break;
		default:
			table_distance.deselectAll();
			table_waitTimeVessel.deselectAll();
			table_waitTimeOther.deselectAll();
			table_rehandling.deselectAll();
			table_etw.deselectAll();
		}
	}

	/**
	 * score Text Editor
	 * 
	 */
	private Listener clickCellEditingListener(final Table table, final int idx, final int tableIdx) {
		// Forwards each mouse-down with its location, so the row and column are resolved from
		// where the user clicked.
		return new Listener() {
			@Override
			public void handleEvent(final Event e) {
				Point point = new Point(e.x, e.y);
				clickCellEditing(table, idx, point, tableIdx);
			}
		};
	}

	/**
	 * Opens the score editor on one cell. The row comes from idx when it is 0 or more, as in
	 * keyboard moves, and from the point otherwise, as in mouse clicks. Only column 3 is editable.
	 */
	private void clickCellEditing(final Table table, final int idx, Point point, final int tableIdx) {

		// Captured when the edit starts, and used later to tell whether a following row exists for
		// the Down arrow.
		final int totalCount = table.getItemCount();
		TableItem currntTableItem;
		if (-1 < idx) {
			currntTableItem = table.getItem(idx);
		} else {
			currntTableItem = table.getItem(point);
		}

		final TableItem item = currntTableItem;

		// A click on empty space below the last row finds no item, so nothing happens.
		if (item == null) {
			return;
		}

		final int currentIndex = table.indexOf(item);
		int column = -1;

		if (point != null) {

			Rectangle rect = null;
			// Hit-tests the column bounds one by one. The zero-width hidden columns have empty
			// rectangles and never contain the point.
			for (int i = 0; i < table.getColumnCount(); i++) {
				rect = item.getBounds(i);
				if (rect.contains(point)) {
					column = i;
					break;
				}
			}
		} else {
			// A keyboard move has no point, so it always targets the score column.
			column = 3;
		}

		// A click in any other column just selects the row and opens no editor.
		if (3 == column) {

			final int scoreColumn = column;
			// Text of the cell when this edit began; every commit compares against it, not against
			// the baseline in column 5. So typing 100 over 120 and then 120 again in a later edit
			// still leaves the row flagged.
			final String score = item.getText(column);
			// The Text is a child of the table and is placed over the cell by the TableEditor. The
			// cell keeps its old text until a commit writes to it.
			final Text scoreText = new Text(table, SWT.RIGHT);
			scoreText.setText(item.getText(column));
			// Selecting the whole text means that the first key typed replaces the old score.
			scoreText.selectAll();
			scoreText.setFocus();
			scoreText.pack();
			// Caps typing at three characters, matching the 0 ~ 999 range shown in each section
			// label; rows whose factor id is "AH" allow four.
			scoreText.setTextLimit("AH".equals(item.getText(1)) ? 4 : 3);
			scoreText.addKeyListener(new NumberFormattedKeyAdapter("pointStyle", 4));

			// Binds the Text to this item and column so it follows the cell's position.
			final TableEditor scoreEditor = new TableEditor(table);
			scoreEditor.verticalAlignment = SWT.CENTER;
			scoreEditor.horizontalAlignment = SWT.CENTER;
			// Stretches the editor to the full cell width.
			scoreEditor.grabHorizontal = true;
			scoreEditor.setEditor(scoreText, item, column);

			// Commits or reverts the edited score on focus loss and traversal keys
			final Listener scoreTextListener = new Listener() {
				public void handleEvent(final Event event) {

					// These checks run first for both Traverse and FocusOut. An empty, non-numeric
					// or too-long entry puts the start text back, disposes the editor and does not
					// set the flag.
					int maxLen = 3;
					if ("".equals(scoreText.getText())) {
						item.setText(scoreColumn, score);
						scoreText.dispose();
						return;
					} else if (!StringHandler.isNumeric(scoreText.getText())) {
						item.setText(scoreColumn, score);
						scoreText.dispose();
						return;
					}

					if ("AH".equals(item.getText(1))) {
						maxLen = 4;
					} else {
						maxLen = 3;
					}

					// For example, "1234" on a row whose id is not "AH" gives 3 < 4, so it is
					// rejected and the old score stays.
					if (maxLen < scoreText.getText().length()) {
						item.setText(scoreColumn, score);
						scoreText.dispose();
						return;
					}

					switch (event.type) {
					case SWT.Traverse:
						switch (event.detail) {
						// Return commits only if the text differs from the start text, then closes
						// the editor; doit = false stops the key from also acting on the dialog.
						case SWT.TRAVERSE_RETURN:
							if (!score.equals(scoreText.getText())) {
								item.setText(scoreColumn, scoreText.getText());
								item.setText(6, "Y");
							}
							scoreText.dispose();
							event.doit = false;
							break;
						// Escape closes the editor without writing anything, and the cell still
						// shows its original text.
						case SWT.TRAVERSE_ESCAPE:
							scoreText.dispose();
							event.doit = false;
							break;
						// Up arrow: with a row above, it commits and reopens the editor on that
						// row. On the first row, it hops to the previous table's last row, and
						// this branch itself writes nothing back.
						case SWT.TRAVERSE_ARROW_PREVIOUS:

							if (!(currentIndex - 1 >= 0)) {
								scoreText.dispose();
								event.doit = false;
								moveTableFocus(tableIdx, -1);
								break;
							} else {
								if (!score.equals(scoreText.getText())) {
									item.setText(scoreColumn, scoreText.getText());
									item.setText(6, "Y");
								}
								scoreText.dispose();
								event.doit = false;
								// For example, from row 2 the selection and the editor move to row
								// 1 of the same table.
								table.setSelection(currentIndex - 1);
								clickCellEditing(table, currentIndex - 1, null, tableIdx);
							}

							break;
						case SWT.TRAVERSE_ARROW_NEXT:
							// For example, with 4 rows and currentIndex 3 the test 3 >= 4 fails,
							// so the editor hops to the next table's first row instead.
							if (!(totalCount - 1 >= currentIndex + 1)) {
								scoreText.dispose();
								event.doit = false;
								moveTableFocus(tableIdx, 1);
								break;
							} else {
								if (!score.equals(scoreText.getText())) {
									item.setText(scoreColumn, scoreText.getText());
									item.setText(6, "Y");
								}
								scoreText.dispose();
								event.doit = false;
								table.setSelection(currentIndex + 1);
								clickCellEditing(table, currentIndex + 1, null, tableIdx);
							}
						default:
							break;
						}
						break;

					// Losing focus, for example through a click elsewhere, commits a changed value
					// in the same way as Return.
					case SWT.FocusOut:
						if (!score.equals(scoreText.getText())) {
							item.setText(scoreColumn, scoreText.getText());
							item.setText(6, "Y");
						}
						scoreText.dispose();
						break;
					default:
						break;
					}
				}
			};
			// One listener serves both event types and tells them apart through event.type.
			scoreText.addListener(SWT.FocusOut, scoreTextListener);
			scoreText.addListener(SWT.Traverse, scoreTextListener);
		}
	}
}
