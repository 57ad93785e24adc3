/*
 * Builds a two-tab view that lists crane codes: one tab has Max YT and Min YT per crane, and the
 * other has Max Wait Time per crane. Both tables are filled once at creation from the combo data
 * service. Only codes whose first two characters are "QC" or "VC" are kept, and every value starts
 * at "0". A mouse-down on a numeric value cell opens an in-place Text through that table's own
 * TableEditor. Enter or focus loss writes numeric input back into the row, Escape drops it, and
 * edits change only the TableItem text.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.util.StringHandler;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

/**
 * <pre>
 * 1. 개요
 * TLC Job Plan 화면 설정
 *
 * 2. 처리내용
 *  - YT 최소 최대 갯수
 *  - Crane Max Wait Time
 * </pre>
 */
public class JobPlanConfigurationView extends ViewPart {
	
	/**
	 * Rows are crane code, Max YT and Min YT, and only columns 1 and 2 can be edited.
	 */
	private Table tableCraneYT;
	/**
	 * Rows are crane code and Max Wait Time, filled by createCraneMaxWaitYTData.
	 */
	private Table tableMaxWaitTime;
	/**
	 * Parent for the warning dialog shown when createMachineYTData fails.
	 */
	protected Shell shell;
	public final static String ID = "com.evratia.view.tlc.job.plan.configuration";
	private static final Logger log = Logger.getLogger(JobPlanConfigurationView.class);
	
	@Override
	public void createPartControl(Composite parent) {
		
		TabFolder optionTabFolder = new TabFolder(parent, SWT.NONE);
		
		//[S]Crane YT Max, Min 설정
		TabItem maxYTTabItem = new TabItem(optionTabFolder, SWT.NONE);
		maxYTTabItem.setToolTipText("Set number of YT per Crane");
		maxYTTabItem.setText("YT Min/Max");
		
		Composite ytMinMaxComposite = new Composite(optionTabFolder, SWT.NONE);
		ytMinMaxComposite.setLayout(new GridLayout());
		maxYTTabItem.setControl(ytMinMaxComposite);
		
		// 테이블 생성하고 테이블 뷰어 만들기
		TableViewer tableViewerCraneYT = new TableViewer(ytMinMaxComposite, SWT.BORDER | SWT.FULL_SELECTION);
		// 테이블 가져오기
		tableCraneYT = tableViewerCraneYT.getTable();
		// 테이블 스타일 설정
		CommonTableHandler.setTableStyle(tableCraneYT);
		// Only this table gets the copy listener; the wait-time table is built without it.
		CommonTableHandler.addCopyListener(tableCraneYT);
		GridData gd_tableCraneYT = new GridData(SWT.FILL, SWT.FILL, true, true);
		tableCraneYT.setLayoutData(gd_tableCraneYT);
		
		TableColumn craneListColumn = new TableColumn(tableCraneYT, SWT.NONE);
		craneListColumn.setWidth(100);
		craneListColumn.setText("Crane List");
		
		TableColumn maxYTColumn = new TableColumn(tableCraneYT, SWT.CENTER);
		maxYTColumn.setWidth(100);
		maxYTColumn.setText("Max YT");
		
		TableColumn minYTColumn = new TableColumn(tableCraneYT, SWT.CENTER);
		minYTColumn.setWidth(100);
		minYTColumn.setText("Min YT");
		
		// One editor is reused for every click on this table, and each setEditor call moves it
		// onto the new cell and its new Text.
		final TableEditor craneYTEditor = new TableEditor(tableCraneYT);

		//[E]Crane YT Max, Min 설정
		
		//[S]Crane Max Wait Time 설정
		TabItem maxWaitTimeTabItem = new TabItem(optionTabFolder, SWT.NONE);
		maxWaitTimeTabItem.setToolTipText("Set Max Wait Time per Crane");
		maxWaitTimeTabItem.setText("Max Wait Time");
		
		Composite maxWaitTimeComposite = new Composite(optionTabFolder, SWT.NONE);
		maxWaitTimeComposite.setLayout(new GridLayout());
		maxWaitTimeTabItem.setControl(maxWaitTimeComposite);
		
		TableViewer tableMaxWaitTimeList = new TableViewer(maxWaitTimeComposite, SWT.BORDER | SWT.FULL_SELECTION);
		tableMaxWaitTime = tableMaxWaitTimeList.getTable();
		CommonTableHandler.setTableStyle(tableMaxWaitTime);
		
		GridData gd_tableMaxWaitTimeList = new GridData(SWT.FILL, SWT.FILL, true, true);
		tableMaxWaitTime.setLayoutData(gd_tableMaxWaitTimeList);
		
		TableColumn columnCrane = new TableColumn(tableMaxWaitTime, SWT.NONE);
		columnCrane.setWidth(100);
		columnCrane.setText("Crane List");
		
		TableColumn columnMaWaitTime = new TableColumn(tableMaxWaitTime, SWT.CENTER);
		columnMaWaitTime.setWidth(100);
		columnMaWaitTime.setText("Max Wait Time");
		
		final TableEditor craneMinMaxEditor = new TableEditor(tableMaxWaitTime);

		//[E]Crane Max Wait Time 설정
		
		
		// Max, Min 클릭 이벤트
		tableCraneYT.addListener(SWT.MouseDown, new Listener() {
			public void handleEvent(Event event) {
				final Point point = new Point(event.x, event.y);
				// getItem returns null when the click lands below the last row or off any item, so
				// nothing opens.
				final TableItem item = tableCraneYT.getItem(point);
				if (item == null) {
					return;
				}
				
				int column = -1;
				
				// Scans each column's cell bounds; if none contains the point, column stays -1,
				// for example on a click right of the last column.
				for (int i = 0; i < tableCraneYT.getColumnCount(); i++) {
					Rectangle rect = item.getBounds(i);
					if (rect.contains(point)) {
						column = i;
					}
				}
				
				// A final copy is needed because the anonymous listener below reads it after this
				// handler returns.
				final int selectedColumn = column;
				
				// Column 0 holds the crane code and is never edited, so only 1 (Max YT) and 2 (Min
				// YT) pass.
				if (column < 1 || column > 2) {
					return;
				}

				// Cells whose current text is not numeric stay read-only; rows created at start
				// hold "0", so they pass.
				if(!StringHandler.isNumeric(item.getText(selectedColumn)))
				{
					return;
				}
				
				// The Text is a child of the table so the editor can lay it over the cell, and it
				// starts with the cell's current value.
				final Text text = new Text(tableCraneYT, SWT.CENTER);
				text.setText(item.getText(column));
				
				// Centered and stretched to the full column width so the Text covers the whole
				// cell.
				craneYTEditor.horizontalAlignment = SWT.CENTER;
				craneYTEditor.grabHorizontal = true;
				craneYTEditor.setEditor(text, item, column);

				Listener textListener = new Listener() {
					public void handleEvent(final Event ee) {
						switch (ee.type) {
							// focus lost
							case SWT.FocusOut:
								// Losing focus commits the typed text when it is numeric, the same as Enter.
								if (StringHandler.isNumeric(text.getText())) item.setText(selectedColumn, text.getText());
								text.dispose();
								break;
							case SWT.Traverse:
								switch (ee.detail) {
									// Enter writes a numeric value and then falls through to dispose.
									// Escape only disposes, so the old cell text is kept.
									case SWT.TRAVERSE_RETURN:
										if (StringHandler.isNumeric(text.getText())) item.setText(selectedColumn, text.getText());
										// FALL THROUGH

									case SWT.TRAVERSE_ESCAPE:
										text.dispose();
										// Setting doit to false cancels the traversal, so Enter or
										// Escape only ends the edit instead of also moving focus
										// or triggering a default action.
										ee.doit = false;
										break;
									default:
										break;
								}
						}
					}
				};
				// Both event types go to the same listener. setFocus puts the caret in the new
				// Text so typing starts at once, and a later click elsewhere fires FocusOut.
				text.addListener(SWT.FocusOut, textListener);
				text.addListener(SWT.Traverse, textListener);
				text.setFocus();
			}
		});
		
		// Same edit flow as the YT table; this table has only two columns, so column 1 is the one
		// that reaches the editor.
		tableMaxWaitTime.addListener(SWT.MouseDown, new Listener() {
			public void handleEvent(Event event) {
				final Point point = new Point(event.x, event.y);
				final TableItem item = tableMaxWaitTime.getItem(point);
				if (item == null) {
					return;
				}
				
				int column = -1;
				
				for (int i = 0; i < tableMaxWaitTime.getColumnCount(); i++) {
					Rectangle rect = item.getBounds(i);
					if (rect.contains(point)) {
						column = i;
					}
				}
				
				final int selectedColumn = column;
				
				if (column < 1 || column > 2) {
					return;
				}

				if(!StringHandler.isNumeric(item.getText(selectedColumn)))
				{
					return;
				}
				
				final Text text = new Text(tableMaxWaitTime, SWT.CENTER);
				text.setText(item.getText(column));
				
				craneMinMaxEditor.horizontalAlignment = SWT.CENTER;
				craneMinMaxEditor.grabHorizontal = true;
				craneMinMaxEditor.setEditor(text, item, column);

				Listener textListener = new Listener() {
					public void handleEvent(final Event ee) {
						switch (ee.type) {
							// focus lost
							case SWT.FocusOut:
								if (StringHandler.isNumeric(text.getText())) item.setText(selectedColumn, text.getText());
								text.dispose();
								break;
							case SWT.Traverse:
								switch (ee.detail) {
									case SWT.TRAVERSE_RETURN:
										if (StringHandler.isNumeric(text.getText())) item.setText(selectedColumn, text.getText());
										// FALL THROUGH

									case SWT.TRAVERSE_ESCAPE:
										text.dispose();
										ee.doit = false;
										break;
									default:
										break;
								}
						}
					}
				};
				text.addListener(SWT.FocusOut, textListener);
				text.addListener(SWT.Traverse, textListener);
				text.setFocus();
			}
		});
		// Rows are added after the listeners are attached, and each call fetches the combo list on
		// its own.
		createMachineYTData();
		createCraneMaxWaitYTData();
		
		initializeToolBar();
	}

	@Override
	public void setFocus() {
		
	}

	/**
	 * <pre>
	 * Initialize the toolbar.
	 * </pre>
	 */
	private void initializeToolBar() {
		
	}
	
	/**
	 * <pre>
	 * Crane YT Max, Min 설정시 처음 테이블 셋팅
	 * </pre>
	 */
	private void createMachineYTData() {
		HashMap comboParams = null;
		TableItem tbItem = null;
		try{			
			// The service is looked up by bean name from the shared application context on every
			// call.
			CommonComboDataControl commonComboDataService = (CommonComboDataControl)ContextFactory.getInstance().ctx.getBean("commonComboDataService");
			ArrayList<CommonComboDataDomain> ary = commonComboDataService.getListComboData(comboParams, 10);
			
			int nCount = ary.size();
			for(int i=0;i<nCount;i++)
			{
				// Keeps codes starting with "QC" or "VC": "QC01" is kept and "YT05" skipped. A
				// code shorter than two characters makes substring throw, which ends the loop in
				// the catch below and keeps the rows added so far.
				if(ary.get(i).getCdCode().substring(0,2).equals("QC") || ary.get(i).getCdCode().substring(0,2).equals("VC"))
				{
					tbItem = new TableItem(tableCraneYT, SWT.CENTER);				
					// Crane code followed by "0" values, which the numeric check in the click
					// handler accepts.
					tbItem.setText(new String[] { ary.get(i).getCdCode(), "0", "0", "0" });
				}	
						
			}
		} catch (Exception ex) {
			// Any failure, from the bean lookup to a short code, shows the configured message
			// under key IT020 as a warning.
			MessageDomain msgDomain = (MessageDomain)ConfigurationFileHandler.getInstance().getMsgMap().get("IT020");
			MessageDialog.openWarning(shell, msgDomain.getMsgTitle(), msgDomain.getMsgContent());
		}
	}
	
	/**
	 * <pre>
	 * Crane Max Wait Time 설정시 처음 테이블 셋팅
	 * </pre>
	 */
	private void createCraneMaxWaitYTData() {
		HashMap comboParams = null;
		TableItem tbItem = null;
		try{			
			CommonComboDataControl commonComboDataService = (CommonComboDataControl)ContextFactory.getInstance().ctx.getBean("commonComboDataService");
			ArrayList<CommonComboDataDomain> ary = commonComboDataService.getListComboData(comboParams, 10);
			
			int nCount = ary.size();
			for(int i=0;i<nCount;i++)
			{
				// Same QC/VC filter as the YT table, so both tabs list the same cranes.
				if(ary.get(i).getCdCode().substring(0,2).equals("QC") || ary.get(i).getCdCode().substring(0,2).equals("VC"))
				{
					tbItem = new TableItem(tableMaxWaitTime, SWT.CENTER);				
					// Each row is the crane code and a starting wait time of "0".
					tbItem.setText(new String[] { ary.get(i).getCdCode(), "0" });
				}	
						
			}
		} catch (Exception ex) {
			// Unlike the YT table, a failure here is logged and reported with a fixed error
			// message.
			log.error(ex);
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), "Client System Error", "ERROR");
		}
	}
	
	
}
