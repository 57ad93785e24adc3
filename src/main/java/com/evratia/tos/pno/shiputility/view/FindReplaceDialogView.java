/*
 * Shows a find and fill-or-replace dialog over a CltTable and its model, and runs its own SWT
 * event loop until the shell is disposed. The column to act on is picked in the item combo and
 * matched against each column's row-0 content. Find Next walks rows up or down from the shared
 * index field and selects the first cell whose initial content equals the typed text. Fill or
 * Replace writes the typed text into the selected, editable cells of that column. Before each
 * overwrite it records the old value in a map, which Undo writes back.
 */
package com.evratia.tos.pno.shiputility.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.grid.ktable.CltTable;
import com.evratia.tos.grid.ktable.CltTableCommonModel;
import com.evratia.tos.grid.ktable.CommonCltTableHandler;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class FindReplaceDialogView extends Dialog {
	private Text txtFind;
	private Combo itemCombo;
	protected Object result;
	protected Shell shell;
	private Button findButton;
	private Button fillOrReplaceButton;
	private Button rdoFillOrReplace;
	private Button findNextButton;
	private Button undoButton;
	private Button upButton;
	private Button downdButton;
	/**
	 * Row cursor for Find Next, shared with the direction radios; a search only compares rows
	 * strictly beyond it in the chosen direction.
	 */
	private int index = 0;

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param style
	 */
	public FindReplaceDialogView(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 */
	public FindReplaceDialogView(Shell parent) {
		this(parent, SWT.NULL);
	}

	/**
	 * Open the dialog.
	 * 
	 * @return the result
	 */
	public Object open(CltTable table, CltTableCommonModel model) {
		// Up is the default direction, so the cursor starts at the row count and the first upward
		// search begins at the bottom.
		index = model.doGetRowCount();
		createContents(table, model);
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

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents(final CltTable table, final CltTableCommonModel model) {
		shell = new Shell(getParent(), SWT.TITLE | SWT.CLOSE | SWT.BORDER);

		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension di = tk.getScreenSize();
		// Places the shell relative to the screen centre from the AWT screen size; on a 1920x1080
		// screen this gives (832, 315).
		shell.setLocation(((int) di.getWidth()) / 2 - 128, (((int) di.getHeight()) / 2) - 225);
		shell.setSize(459, 208);
		shell.setImage(com.evratia.swt.designer.ResourceManager.getPluginImage("icons/etc/find.png"));
		shell.setText("Find (Replace)");

		Composite composite = new Composite(shell, SWT.NONE);
		composite.setBounds(10, 10, 294, 159);

		Group optionGroup = new Group(composite, SWT.NONE);
		optionGroup.setText("Option");
		optionGroup.setBounds(10, 0, 272, 45);

		findButton = new Button(optionGroup, SWT.RADIO);
		findButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Find mode disables the writing actions and re-enables searching and the column
				// choice.
				fillOrReplaceButton.setEnabled(false);
				undoButton.setEnabled(false);
				findNextButton.setEnabled(true);
				itemCombo.setEnabled(true);
			}
		});

		findButton.setText("Find");
		findButton.setBounds(69, 21, 45, 16);

		rdoFillOrReplace = new Button(optionGroup, SWT.RADIO);
		rdoFillOrReplace.setText("Fill or Replace");
		rdoFillOrReplace.setBounds(120, 21, 104, 16);
		rdoFillOrReplace.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The combo is disabled here, so a replace uses whichever column was chosen before
				// switching, or the one preselected from the table selection.
				fillOrReplaceButton.setEnabled(true);
				undoButton.setEnabled(true);
				findNextButton.setEnabled(false);
				itemCombo.setEnabled(false);
			}
		});

		Label itemLabel = new Label(composite, SWT.NONE);
		itemLabel.setText("Item");
		itemLabel.setBounds(70, 65, 24, 19);

		itemCombo = new Combo(composite, SWT.NONE);
		itemCombo.setBounds(104, 62, 178, 20);
		setItemCombo(table, model);

		Label findWhatLabel = new Label(composite, SWT.NONE);
		findWhatLabel.setText("Find What");
		findWhatLabel.setBounds(39, 90, 62, 12);

		txtFind = new Text(composite, SWT.BORDER);
		txtFind.setBounds(104, 88, 178, 19);

		Button matchCaseButton = new Button(composite, SWT.CHECK);
		matchCaseButton.setText("Match Case");
		matchCaseButton.setBounds(10, 126, 90, 16);

		Group directionGroup = new Group(composite, SWT.NONE);
		directionGroup.setRedraw(true);
		directionGroup.setText("Direction");
		directionGroup.setBounds(104, 113, 178, 37);

		upButton = new Button(directionGroup, SWT.RADIO);
		upButton.setSelection(true);
		upButton.setText("Up(U)");
		upButton.setBounds(20, 15, 54, 16);
		upButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Restarts the cursor at the bottom so the next upward search begins from the last
				// row.
				index = model.doGetRowCount();
			}
		});

		downdButton = new Button(directionGroup, SWT.RADIO);
		downdButton.setText("Down(D)");
		downdButton.setBounds(85, 15, 71, 16);
		downdButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Restarts the cursor at the top for downward searches.
				index = 0;
			}
		});

		Composite composite_1 = new Composite(shell, SWT.NONE);
		composite_1.setRedraw(true);
		composite_1.setBounds(310, 10, 134, 159);

		findNextButton = new Button(composite_1, SWT.NONE);
		findNextButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				setFindNext(table, model);
			}
		});
		findNextButton.setText("Find Next");
		findNextButton.setBounds(10, 10, 111, 30);

		fillOrReplaceButton = new Button(composite_1, SWT.NONE);
		fillOrReplaceButton.setEnabled(false);
		fillOrReplaceButton.setText("Fill or Replace");
		fillOrReplaceButton.setBounds(10, 47, 111, 30);
		fillOrReplaceButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				setReplaceItem(table, model);
			}
		});

		undoButton = new Button(composite_1, SWT.NONE);
		undoButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				setUndo(table, model);
			}
		});
		undoButton.setText("Undo");
		undoButton.setBounds(10, 82, 111, 30);
		undoButton.setEnabled(false);

		Button closeButton = new Button(composite_1, SWT.NONE);
		closeButton.setText("Close");
		closeButton.setBounds(10, 120, 111, 30);
		CommonIconHandler.setButtonIcon(closeButton, 14);
		closeButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				shell.close();
			}
		});

	}

	/**
	 * Fills the combo with each column's header text in column order and drops the first empty
	 * entry. It then preselects the entry whose text equals row 0 of the first selected cell's
	 * column; if none matches, nothing is selected.
	 */
	private void setItemCombo(CltTable t, CltTableCommonModel model) {
		for (int i = 0; i < CommonCltTableHandler.getTotalColCount(model); i++) {
			itemCombo.add((String) CommonCltTableHandler.getHeadText(model, i, 0), i);
		}
		if (itemCombo.indexOf("") != -1) {
			itemCombo.remove("");
		}

		Point[] idx = t.getCellSelection();
		int i = 0;
		String title = null;
		if (idx.length > 0) {
			i = idx[0].x;
			title = (String) model.getContentAt(i, 0);
			for (int k = 0; k < itemCombo.getItemCount(); k++) {
				if (title.equals(itemCombo.getItem(k))) {
					itemCombo.select(k);
					break;
				}
			}

		}
	}

	// original cell values keyed by "column/row", restored by undo
	private HashMap map = new HashMap();

	/**
	 * Each key has the form "column/row", so "3/12" restores column 3, row 12. Clearing the map
	 * afterwards means a second Undo does nothing until another replace records values.
	 */
	private void setUndo(CltTable t, CltTableCommonModel model) {
		if (map.size() > 0) {
			String columnName = "";
			String value = "";
			for (Iterator i = map.keySet().iterator(); i.hasNext();) {
				columnName = (String) i.next();
				value = (String) map.get(columnName);
				String[] index = columnName.split("/");
				model.doSetContentAt(Integer.parseInt(index[0]), Integer.parseInt(index[1]), value);
			}
			t.redraw();
			map.clear();
		}

	}

	/**
	 * Processes only the first column whose row-0 content equals the chosen title; selected cells
	 * in other columns are ignored. A column listed in model.CellEditNon is skipped entirely.
	 * getSortAt turns the selected position into a "column/row" string, and those parts are used
	 * as the model coordinates for recording, flagging and writing.
	 */
	private void setReplaceItem(CltTable t, CltTableCommonModel model) {
		String title = "";
		if (itemCombo.getSelectionIndex() != -1) {
			title = itemCombo.getItem(itemCombo.getSelectionIndex());
		}

		// With no column chosen the title stays empty and the call does nothing.
		if (!title.equals("")) {
			Point[] idx = t.getCellSelection();
			int[] nonEdit = model.CellEditNon;
			int nonEditCount = 0;
			for (int i = 0; i < model.doGetColumnCount(); i++) {
				if (model.getContentAt(i, 0).equals(title)) {
					for (int j = 0; j < idx.length; j++) {
						if ((i) == idx[j].x) {
							nonEditCount = 0;
							// nonEditCount counts how often the column appears in CellEditNon. Any hit
							// means the column is read-only and is skipped.
							for (int n = 0; n < nonEdit.length; n++) {
								if ((i) == nonEdit[n]) {
									nonEditCount++;
								}
							}

							if (nonEditCount == 0) {
								String value = model.getSortAt(
										idx[j].x, idx[j].y);
								String[] xy = value.split("/");
								// The old value is recorded before overwriting so undo can restore
								// it; a cell replaced again keeps the value it had first.
								if (!map.containsKey(xy[0] + "/" + xy[1])) {
									map.put(xy[0] + "/" + xy[1], model
											.doGetContentAt(Integer
													.parseInt(xy[0]), Integer
													.parseInt(xy[1])));
								}
								// When auto-check is on, a row whose value actually changes gets
								// true in the auto-check column; writing the same text leaves the
								// flag alone.
								if (model.doGetAutoChk()) {
									if (!model.getContentAt(Integer
											.parseInt(xy[0]),
											Integer.parseInt(xy[1])).toString()
											.equals(txtFind.getText())) {
										model.doSetContentAt(model
												.doGetAutoChkColum(), Integer
												.parseInt(xy[1]), true);
									}
								}

								// Written even when the new text equals the old value, so the cell
								// is overwritten either way.
								model.doSetContentAt(Integer.parseInt(xy[0]),
										Integer.parseInt(xy[1]), txtFind
												.getText());

							}
						}
					}
					t.redraw();
					break;
				}
			}
		}
	}

	/**
	 * Compares the trimmed search text against doGetInitContentAt rather than the current content,
	 * so values written by a replace are not what is matched. On a match it selects the displayed
	 * cell, moves the cursor there and stops; further matches in the same call are not sought.
	 */
	private void setFindNext(CltTable t, CltTableCommonModel model) {
		String title = "";
		if (itemCombo.getSelectionIndex() != -1) {
			title = itemCombo.getItem(itemCombo.getSelectionIndex());
		}
		if (!title.equals("")) {
			for (int i = 0; i < model.doGetColumnCount(); i++) {
				if (model.getContentAt(i, 0).equals(title)) {
					if (downdButton.getSelection()) {
						// j runs up to and including the row count so that reaching the end can
						// trigger a wrap.
						for (int j = 0; j <= model.doGetRowCount(); j++) {
							// Wrap for downward search: with rowCount 10 and index 7, rows 8 and 9
							// are checked. At j == 10 both j and index reset to 0, and the
							// increment resumes at row 1. Because index is never negative, row 0
							// is never compared in this direction.
							if (index != 0
									&& j == model.doGetRowCount()) {
								j = 0;
								index = 0;
							} else if (index < j) {
								String value = model.getSortAt(i, j);
								String[] xy = value.split("/");

								if (model.doGetInitContentAt(
										Integer.parseInt(xy[0]), Integer
												.parseInt(xy[1])).equals(
										txtFind.getText().trim())) {
									t.setSelection(i, j, true);
									index = j;
									break;
								}
							}
						}
					} else if (upButton.getSelection()) {
						// Mirror of the downward walk: rows below the cursor are compared from the
						// bottom towards row 0.
						for (int j = model.doGetRowCount(); j >= 0; j--) {
							// Wrap for upward search: when j reaches 0 and the cursor was not at
							// the bottom, both reset to the row count, and the decrement resumes
							// one row above it.
							if (index != (model.doGetRowCount())
									&& j == 0) {
								j = (model.doGetRowCount());
								index = (model.doGetRowCount());
							} else if (index > j) {
								String value = model.getSortAt(i, j);
								String[] xy = value.split("/");
								if (model.doGetInitContentAt(
										Integer.parseInt(xy[0]), Integer
												.parseInt(xy[1])).equals(
										txtFind.getText().trim())) {
									t.setSelection(i, j, true);
									index = j;
									break;
								}

							}
						}

					}

				}

			}
		}
	}
}
