/*
 * Builds a preference page for entering stacking rules (class, plan B/A, row and tier) above a
 * table that lists them. The Save button stores the form's values through a service from the
 * application context, then clears and rebuilds the table. Clicking a table row copies that row
 * back into the form. The table rows, the tbItems array and the form fields are shared state, and
 * they must stay in the same column order.
 */
package com.evratia.tos.pno.preferences;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.yard.control.StackRuleControl;
import com.evratia.tos.dto.yard.model.StackRuleDomain;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class SamplePreferencesView extends FieldLayoutPreferencePage implements IWorkbenchPreferencePage {
	private Button saveButton;
	private Table table;
	private TableItem tbItem;

	/**
	 * Snapshot of the table rows, taken after the table is filled. Its indexes match the table's
	 * selection index, and changeBoxValue reads it; it stays null until createTableItem finishes
	 * without error.
	 */
	private TableItem[] tbItems;

	private Text tierText;
	private Text rowText;
	private Combo planbaCombo;
	private Combo classCombo;

	public static final String ID = "com.evratia.plan.SamplePreferences";

	public SamplePreferencesView() {
		// Hides the Restore Defaults and Apply buttons. It is called in the constructor so that it
		// runs before the page's controls are created.
		noDefaultAndApplyButton();
	}

	@Override
	public Control createPageContents(final Composite parent) {
		parent.setLayout(new GridLayout());
		Composite insertFormComposite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		// Nine columns put the four label/input pairs and the Save button on one row (4 × 2 + 1 =
		// 9).
		gridLayout_1.numColumns = 9;
		insertFormComposite.setLayout(gridLayout_1);

		Label classLabel = new Label(insertFormComposite, SWT.NONE);
		classLabel.setText("Class");

		classCombo = new Combo(insertFormComposite, SWT.NONE);
		classCombo.setLayoutData(new GridData());
		classCombo.setItems(new String[] { "IZ", "XZ", "YZ" });

		Label planbaLabel = new Label(insertFormComposite, SWT.NONE);
		planbaLabel.setText("Plan B/A");
		planbaCombo = new Combo(insertFormComposite, SWT.NONE);
		planbaCombo.setItems(new String[] { "B", "A" });

		final Label rowLabel = new Label(insertFormComposite, SWT.NONE);
		rowLabel.setText("Row");
		rowText = new Text(insertFormComposite, SWT.BORDER);

		Label tierLabel = new Label(insertFormComposite, SWT.NONE);
		tierLabel.setText("Tier");
		tierText = new Text(insertFormComposite, SWT.BORDER);

		saveButton = new Button(insertFormComposite, SWT.NONE);
		saveButton.setText("Save");

		TableViewer tableViewer = new TableViewer(parent, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// The column order Class, PlanB/A, Row, Tier fixes the text indexes 0 to 3 that
		// createTableItem writes and changeBoxValue reads.
		CommonTableHandler.setGridColumn(table, "Class", 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, "PlanB/A", 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, "Row", 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, "Tier", 100, SWT.CENTER, true, true);

		// Table item list
		createTableItem(parent);

		// Saving comes before the reload so that the rebuilt table and tbItems include the new
		// rule. Clearing first stops old rows from being duplicated.
		saveButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(final MouseEvent e) {
				saveData(parent);
				table.removeAll();
				createTableItem(parent);
			}
		});

		// A click on the table fills the form from the selected row so it can be edited and saved
		// again.
		table.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(final MouseEvent e) {
				changeBoxValue();
			}
		});
		return parent;
	}

	@Override
	public void init(final IWorkbench workbench) {
	}

	/**
	 * <pre>
	 * Table list value to combo value
	 * </pre>
	 */
	public void changeBoxValue() {
		int selectionIndex = table.getSelectionIndex();
		// Stops when nothing is selected (index -1), when tbItems has not been filled yet, or when
		// tbItems is shorter than the table.
		if (selectionIndex < 0 || tbItems == null || selectionIndex >= tbItems.length) {
			return;
		}
		String selectionClassValue = tbItems[selectionIndex].getText(0);
		String selectionPlanbaValue = tbItems[selectionIndex].getText(1);

		// Selects the combo entry whose text exactly equals the cell text. If no entry matches,
		// the combo keeps its current selection.
		int nClassCount = classCombo.getItemCount();
		for (int i = 0; i < nClassCount; i++) {
			if (selectionClassValue.equals(classCombo.getItem(i))) {
				classCombo.select(i);
			}
		}
		int nPlanBACount = planbaCombo.getItemCount();
		for (int i = 0; i < nPlanBACount; i++) {
			if (selectionPlanbaValue.equals(planbaCombo.getItem(i))) {
				planbaCombo.select(i);
			}
		}
		rowText.setText(tbItems[selectionIndex].getText(2));
		tierText.setText(tbItems[selectionIndex].getText(3));

	}

	/*
	 * The table value
	 */
	public void createTableItem(final Composite comp) {
		ArrayList<StackRuleDomain> arrList = null;
		int arrListSize = 0;
		try {
			for (int i = 0; i < arrListSize; i++) {
				tbItem = new TableItem(table, SWT.CENTER);
				tbItem.setText(0, arrList.get(i).getCypStackClass());
				tbItem.setText(1, arrList.get(i).getCypStackPlanba());
				tbItem.setText(2, String.valueOf(arrList.get(i).getCypStackRow()));
				tbItem.setText(3, String.valueOf(arrList.get(i).getCypStackTier()));
			}
			// The rows are read back only after the loop, so the array holds every row added in
			// this pass.
			tbItems = table.getItems();
		} catch (Exception e) {
			// Any failure while filling the table appears as a warning dialog with the exception
			// message, and the page stays open.
			MessageDialog.openWarning(comp.getShell(), "ERROR", e.getMessage());
		}
	}

	public void deleteRow(final Composite comp) {
	}

	public void saveData(final Composite comp) {
		StackRuleControl rmiService = null;
		StackRuleDomain stackRuleDomain = null;
		String classComboValue = null;
		String planbaComboValue = null;
		int rowTextValue = 0;
		int tierTextValue = 0;

		try {
			// With no selection, getSelectionIndex returns -1 and getItem throws. The catch below
			// turns that into a warning and nothing is inserted.
			classComboValue = classCombo.getItem(classCombo.getSelectionIndex());
			planbaComboValue = planbaCombo.getItem(planbaCombo.getSelectionIndex());
			if (rowText.getText() != null) {
				// Empty or non-numeric text makes parseInt throw, which also ends in the warning;
				// for example "12" becomes 12.
				rowTextValue = Integer.parseInt(rowText.getText());
			}
			if (tierText.getText() != null) {
				tierTextValue = Integer.parseInt(tierText.getText());
			}

			// The service is looked up by bean name on every save. Only after every field has
			// parsed is a domain object built and inserted.
			rmiService = (StackRuleControl) ContextFactory.getInstance().ctx.getBean("stackRuleService");
			stackRuleDomain = new StackRuleDomain();
			stackRuleDomain.setCypStackClass(classComboValue);
			stackRuleDomain.setCypStackPlanba(planbaComboValue);
			stackRuleDomain.setCypStackRow(rowTextValue);
			stackRuleDomain.setCypStackTier(tierTextValue);
			rmiService.insertCypStackRule(stackRuleDomain);

		} catch (Exception e) {
			MessageDialog.openWarning(comp.getShell(), "ERROR", e.getMessage());
		}
	}

}
