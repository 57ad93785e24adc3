/*
 * Shows a dialog listing area figures of one kind (plan areas for flag "P", coverage areas for
 * "M", no-work areas for "N") and, once the user picks a row, marks that figure as the only
 * selected one of its kind in the yard map. open stores the caller's figures and flag, builds the
 * shell, fills the list, then runs the event loop until the shell is disposed. List rows are added
 * in figureList order, so a selected list index is also the index of its figure in figureList. The
 * area and bay figure fields are scratch state shared by list filling, the selection listener and
 * the anonymous repaint Runnables, which read them when they run.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.yard.control.YardBayControl;
import com.evratia.tos.pno.yard.layout.figure.YardBayFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCoverageAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.layout.figure.YardNoWorkAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardPlanAreaFigure;
import com.evratia.util.log.LogWriter;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;

public class YardPlanGroupingFactorSelectDialogView extends Dialog {

	private List list;
	protected Object result;
	protected Shell shell;
	private Display display;

	/**
	 * Figures to list, in display order; each element must be of the class matching flag, or the
	 * casts below fail.
	 */
	private ArrayList figureList;
	private YardPlanAreaFigure planAreaFigure;
	private YardCoverageAreaFigure coverageAreaFigure;
	private YardNoWorkAreaFigure noWorkAreaFigure;
	/**
	 * Supplies only the block name shown in the "P" and "N" list rows.
	 */
	private YardBayFigure blockFigure;
	/**
	 * Reused for each bay while clearing selections, so the repaint Runnables see the bay
	 * currently being visited.
	 */
	private YardBayFigure yardBlockFigure;
	private YardMapFigure rootFigure;
	/**
	 * "P", "M" or "N"; any other value leaves the list empty, so nothing can be selected.
	 */
	private String flag;


	public YardPlanGroupingFactorSelectDialogView(Shell parent, int style) {
		super(parent, style);
	}
	public YardPlanGroupingFactorSelectDialogView(Shell parent) {
		this(parent, 0);
	}
	/**
	 * Blocks the caller until the shell is disposed, either by the close button or after a row is
	 * picked.
	 */
	public Object open(ArrayList figureList, YardMapFigure rootFigure, YardBayFigure blockFigure, String flag) {
		this.figureList = figureList;
		this.blockFigure = blockFigure;
		this.rootFigure = rootFigure;
		this.flag = flag;
		// createContents must run first, because listAddData writes into the List widget it
		// creates.
		createContents();
		listAddData();
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}
	protected void createContents() {
		display = getParent().getDisplay();
		shell = new Shell(getParent(), SWT.TITLE | SWT.CLOSE);
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension di = tk.getScreenSize();
		// Offsets from the AWT screen centre; a 1920x1080 screen gives a location of (783, 237).
		shell.setLocation((int)di.getWidth()/2-177, (int)di.getHeight()/2-303);
		shell.setSize(368, 264);
		shell.setImage(ResourceManager.getPluginImage("/icons/yard/areaplan.png"));
		shell.setText("Area Select");
		GridLayout gridLayout = new GridLayout();
		shell.setLayout(gridLayout);

		Composite composite = new Composite(shell, SWT.NONE);
		composite.setLayoutData(new GridData(354, 224));
		GridLayout compositeLayout = new GridLayout();
		compositeLayout.verticalSpacing = 0;
		compositeLayout.marginWidth = 0;
		compositeLayout.marginHeight = 0;
		compositeLayout.horizontalSpacing = 0;
		composite.setLayout(compositeLayout);

		list = new List(composite, SWT.BORDER | SWT.V_SCROLL);
		list.setFont(SWTResourceManager.getFont("Courier New", 14, SWT.BOLD));
		GridData listLayoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		listLayoutData.heightHint = 220;
		listLayoutData.widthHint = 345;
		list.setLayoutData(listLayoutData);
		list.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				try {
					if(list.getSelectionCount() > 0) {
						// Each child of rootFigure is cast to YardBayFigure; any other child type
						// throws and is caught below.
						int rootSize = rootFigure.getChildren().size();
						if("P".equals(flag)) {
							for(int x=0; x<rootSize; x++) {
								yardBlockFigure = (YardBayFigure) rootFigure.getChildren().get(x);
								int yardBlockSize = yardBlockFigure.getChildren().size();
								for(int j=0; j<yardBlockSize; j++) {
									if(yardBlockFigure.getChildren().get(j) instanceof YardPlanAreaFigure) {
										planAreaFigure = (YardPlanAreaFigure) yardBlockFigure.getChildren().get(j);
										planAreaFigure.setSelection(false);
										// The listener runs on the UI thread, so syncExec runs the
										// repaint at once, while planAreaFigure still holds the
										// figure just cleared.
										display.syncExec(new Runnable() {
											public void run() {
												planAreaFigure.repaint();
											}
										});
									}
								}
								display.syncExec(new Runnable() {
									public void run() {
										yardBlockFigure.repaint();
									}
								});
							}
							// Valid because listAddData adds exactly one row per figureList
							// element, in the same order.
							planAreaFigure = (YardPlanAreaFigure) figureList.get(list.getSelectionIndex());
							planAreaFigure.setSelection(true);
							display.syncExec(new Runnable() {
								public void run() {
									planAreaFigure.repaint();
								}
							});
						}else if("M".equals(flag)) {
							for(int x=0; x<rootSize; x++) {
								yardBlockFigure = (YardBayFigure) rootFigure.getChildren().get(x);
								int yardBlockSize = yardBlockFigure.getChildren().size();
								for(int j=0; j<yardBlockSize; j++) {
									if(yardBlockFigure.getChildren().get(j) instanceof YardCoverageAreaFigure) {
										coverageAreaFigure = (YardCoverageAreaFigure) yardBlockFigure.getChildren().get(j);
										coverageAreaFigure.setSelection(false);
										display.syncExec(new Runnable() {
											public void run() {
												coverageAreaFigure.repaint();
											}
										});
									}
								}
								display.syncExec(new Runnable() {
									public void run() {
										yardBlockFigure.repaint();
									}
								});
							}
							coverageAreaFigure = (YardCoverageAreaFigure) figureList.get(list.getSelectionIndex());
							coverageAreaFigure.setSelection(true);
							display.syncExec(new Runnable() {
								public void run() {
									coverageAreaFigure.repaint();
								}
							});
						}else if("N".equals(flag)) {
							for(int x=0; x<rootSize; x++) {
								yardBlockFigure = (YardBayFigure) rootFigure.getChildren().get(x);
								int yardBlockSize = yardBlockFigure.getChildren().size();
								for(int j=0; j<yardBlockSize; j++) {
									if(yardBlockFigure.getChildren().get(j) instanceof YardNoWorkAreaFigure) {
										noWorkAreaFigure = (YardNoWorkAreaFigure) yardBlockFigure.getChildren().get(j);
										noWorkAreaFigure.setSelection(false);
										display.syncExec(new Runnable() {
											public void run() {
												noWorkAreaFigure.repaint();
											}
										});
									}
								}
								display.syncExec(new Runnable() {
									public void run() {
										yardBlockFigure.repaint();
									}
								});
							}
							noWorkAreaFigure = (YardNoWorkAreaFigure) figureList.get(list.getSelectionIndex());
							noWorkAreaFigure.setSelection(true);
							display.syncExec(new Runnable() {
								public void run() {
									noWorkAreaFigure.repaint();
								}
							});
						}
						// Closing disposes the shell, which ends the event loop in open.
						shell.close();
					}
				}catch(Exception ex) {
					ex.printStackTrace();
				}
			}
		});

	}

	private void listAddData() {
		try {
			// Looks up the yard bay service by its bean name in the application context.
			YardBayControl ybSvr = (YardBayControl)ContextFactory.getInstance().ctx.getBean("yardBayService");
			// Maps two-character row keys to the row labels shown in the list; a key with no entry
			// appears as "null" in the text.
			HashMap hm = ybSvr.getRowMappingInfo();
			String fromRow = "";
			String toRow = "";

			for(int i=0; i<figureList.size(); i++) {
				if("P".equals(flag)) {
					planAreaFigure = (YardPlanAreaFigure) figureList.get(i);
					fromRow = planAreaFigure.getAllocatedFromRow();
					// Left-pads single-character rows to match the map keys, so "7" becomes "07"
					// while "12" is unchanged; an empty string becomes "0".
					if(fromRow.length() < 2) {
						fromRow = "0" + fromRow;
					}
					toRow = planAreaFigure.getAllocatedToRow();
					if(toRow.length() < 2) {
						toRow = "0" + toRow;
					}

					// Builds rows such as "From : <block>-<fromBay>-<row label> ~ To :
					// <block>-<toBay>-<row label>", using the same block name on both sides.
					list.add("From : " + blockFigure.getYardBayDomain().getBlockName()
							+ "-" + planAreaFigure.getAllocatedFromBay() + "-" + hm.get(fromRow)
							+ " ~ " + "To : " + blockFigure.getYardBayDomain().getBlockName()
							+ "-" + planAreaFigure.getAllocatedToBay() + "-" + hm.get(toRow));
				}else if("M".equals(flag)) {
					coverageAreaFigure = (YardCoverageAreaFigure) figureList.get(i);
					fromRow = coverageAreaFigure.getAllocatedFromRow();
					if(fromRow.length() < 2) {
						fromRow = "0" + fromRow;
					}
					toRow = coverageAreaFigure.getAllocatedToRow();
					if(toRow.length() < 2) {
						toRow = "0" + toRow;
					}
					// Coverage rows show only the allocated machine code.
					list.add("Equipment : " + coverageAreaFigure.getAllocatedMachineCode());
				}else if("N".equals(flag)) {
					noWorkAreaFigure = (YardNoWorkAreaFigure) figureList.get(i);
					fromRow = noWorkAreaFigure.getAllocatedFromRow();
					if(fromRow.length() < 2) {
						fromRow = "0" + fromRow;
					}
					toRow = noWorkAreaFigure.getAllocatedToRow();
					if(toRow.length() < 2) {
						toRow = "0" + toRow;
					}
					list.add("From : " + blockFigure.getYardBayDomain().getBlockName()
							+ "-" + noWorkAreaFigure.getAllocatedFromBay() + "-" + hm.get(fromRow)
							+ " ~ " + "To : " + blockFigure.getYardBayDomain().getBlockName()
							+ "-" + noWorkAreaFigure.getAllocatedToBay() + "-" + hm.get(toRow));
				}
			}
		} catch(Exception e) {
			// Any failure logs a fixed message and keeps whatever rows were already added.
			LogWriter.errorTracking(this.getClass(), "searchData() Method Error");
		}
	}
}
