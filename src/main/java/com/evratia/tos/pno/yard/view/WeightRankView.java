/*
 * Builds an Eclipse workbench view that stacks a weight-filter entry form above a table listing
 * entries. The workbench calls createPartControl, which keeps the input widgets and the table in
 * fields so other methods can read them after layout. The table's seven columns follow the same
 * order as the form's inputs: filter name, then service lane, port, size length, weight type and
 * min and max weight. Once the columns exist, createPartControl hands the parent to
 * createTableItem.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.tos.app.ui.common.CommonTableHandler;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

public class WeightRankView extends ViewPart {

	/**
	 * Taken from the TableViewer in createPartControl, so it is null until that method has run.
	 */
	private Table table;
	private Text maxWeightText;
	private Text minWeightText;
	private Combo weightTypeCombo;
	private Combo sizeLengthCombo;
	private Combo portCombo;
	private Combo serviceLaneCombo;
	private Text weightFilterNameText;
	
	/**
	 * Equal to the fully qualified class name; workbench calls that open a view by id, such as
	 * IWorkbenchPage.showView, must pass this exact string.
	 */
	public static final String ID = "com.evratia.tos.pno.yard.view.WeightRankView";

	@Override
	public void createPartControl(Composite parent) {

		// A default GridLayout has one column, so the parent's three children stack vertically:
		// the name row, the condition row, then the table.
		parent.setLayout(new GridLayout());
		
		// (상)입력 폼 라인1 : Weight Filter Name 
		Composite mainInsertFormComposite = new Composite(parent, SWT.NONE);		
		GridLayout gridLayout = new GridLayout();
		// One label followed by its text field.
		gridLayout.numColumns = 2;
		mainInsertFormComposite.setLayout(gridLayout);

		Label weightFilterNameLabel = new Label(mainInsertFormComposite, SWT.NONE);
		weightFilterNameLabel.setText("Weight Filter Name");
		weightFilterNameText = new Text(mainInsertFormComposite, SWT.BORDER);
		GridData gd_weightFilterNameText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		// The hint gives the name field a preferred width of 175 pixels, and FILL with horizontal
		// grab lets it widen with the view.
		gd_weightFilterNameText.widthHint = 175;
		weightFilterNameText.setLayoutData(gd_weightFilterNameText);
		
		// (하)입력 폼 라인2 : 입력조건 및 저장버튼 		
		Composite subInsertFormComposite = new Composite(parent, SWT.NONE);		
		GridLayout gridLayout_1 = new GridLayout();
		// Six label/control pairs make 12 cells, and the Save button is the 13th, so the whole row
		// fits on one grid line. Adding a control without raising this count wraps the row.
		gridLayout_1.numColumns = 13;
		subInsertFormComposite.setLayout(gridLayout_1);
		
		Label serviceLaneLabel = new Label(subInsertFormComposite, SWT.NONE);
		serviceLaneLabel.setText("Service Lane");
		serviceLaneCombo = new Combo(subInsertFormComposite, SWT.NONE);
		// A Combo with SWT.NONE is editable, so users can type a value that is not in this list.
		serviceLaneCombo.setItems(new String[] {"lane01", "lane02"});
		GridData gd_serviceLaneCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		serviceLaneCombo.setLayoutData(gd_serviceLaneCombo);
		
		Label portLabel = new Label(subInsertFormComposite, SWT.NONE);
		portLabel.setText("PORT");
		portCombo = new Combo(subInsertFormComposite, SWT.NONE);
		portCombo.setItems(new String[] {"port0", "port1"});
		GridData gd_portCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		portCombo.setLayoutData(gd_portCombo);

		Label sizeLengthLabel = new Label(subInsertFormComposite, SWT.NONE);
		sizeLengthLabel.setText("Size Length");
		sizeLengthCombo = new Combo(subInsertFormComposite, SWT.NONE);
		sizeLengthCombo.setItems(new String[] {"20", "40", "45"});
		GridData gd_sizeLengthCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		sizeLengthCombo.setLayoutData(gd_sizeLengthCombo);	
		
		Label weightTypeLabel = new Label(subInsertFormComposite, SWT.NONE);
		weightTypeLabel.setText("Weight Type");
		weightTypeCombo = new Combo(subInsertFormComposite, SWT.NONE);
		weightTypeCombo.setItems(new String[] {"W1", "W2", "W3", "W4"});
		GridData gd_weightTypeCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		weightTypeCombo.setLayoutData(gd_weightTypeCombo);
				
		Label minWeightLabel = new Label(subInsertFormComposite, SWT.NONE);
		minWeightLabel.setText("Min Weight");
		minWeightText = new Text(subInsertFormComposite, SWT.BORDER);
		GridData gd_minWeightText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		minWeightText.setLayoutData(gd_minWeightText);
		
		Label maxWeightLabel = new Label(subInsertFormComposite, SWT.NONE);
		maxWeightLabel.setText("Max Weight");
		maxWeightText = new Text(subInsertFormComposite, SWT.BORDER);
		GridData gd_maxWeightText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		maxWeightText.setLayoutData(gd_maxWeightText);
		
		Button saveButton = new Button(subInsertFormComposite, SWT.NONE);
		saveButton.setText("Save");
		
		// (중) 입력한 데이터를 리스트로 보여줌 
		TableViewer tableViewer = new TableViewer(parent, SWT.BORDER);
		table = tableViewer.getTable();
		
		CommonTableHandler.setTableStyle(table);
		CommonTableHandler.addCopyListener(table);
		
		// Unlike the form rows, the table grabs space in both directions and takes any height left
		// over.
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// Each column is 100 pixels wide and centered; the titles match the input labels above.
		CommonTableHandler.setGridColumn(table, "Weight Filter Name", 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, "Service Lane", 		 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, "PORT", 				 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, "Size Length", 		 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, "Weight Type", 		 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, "Min Weight", 		 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, "Max Weight", 		 100, SWT.CENTER, true, true);

		// Runs after all seven columns are defined, so any rows it builds line up with them.
		createTableItem(parent);
	}
	
	@Override
	public void setFocus() {
		
	}

	public void createTableItem(Composite comp) {
		
	}
	
	public void saveData(Composite comp) {
		
	}
	
	public void deleteRow(Composite comp) {
		
	}
	
}
