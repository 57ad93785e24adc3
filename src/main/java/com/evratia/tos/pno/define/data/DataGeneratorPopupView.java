/*
 * A view with a filter area of VVD, Size/Type, OPR and Cargo Type combos and Inquire/Apply buttons
 * above a grid. createPartControl builds the options first and then the TGridViewer, which it
 * decorates with a column provider, DataGeneratorPopupTableContentProvider and
 * DataGeneratorPopupTableLabelProvider. The toolbar's Search action calls refresh, which sets the
 * grid input. refresh depends on createPartControl having run, because tableViewer is only
 * assigned there.
 */
package com.evratia.tos.pno.define.data;

import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.define.model.DataGeneratorDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class DataGeneratorPopupView extends TerminalBaseView {

	private TGrid tGrid;
	private TGridViewer    tableViewer;
	private VvdCombo vvdCombo;
	private Combo craneCombo;
	private Combo queueCombo;
	private Label craneLabel;
	private Label   queueLabel;
	private String vessel;
	private String voyage;
	private static final Logger log = Logger.getLogger(DataGeneratorPopupView.class);


	/**
	 * @wbp.parser.constructor
	 */
	public DataGeneratorPopupView() {
		// Combines the internal and refresh listener flags with bitwise OR so the view is
		// registered for both event kinds.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
	}


	@Override
	public void receiveInternalEvent(TEvent opusEvent) {

	}

	/**
	 * itemList is still null when passed to setInput, and the content provider maps null input to
	 * an empty array, so the grid shows no rows. The event argument is not read.
	 */
	public void refresh(TEvent opusEvent) {
		DataGeneratorDomain sub = new DataGeneratorDomain();
		List<DataGeneratorDomain> itemList = null;
		
		tableViewer.setInput(itemList);
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		// A single-column layout stacks the options composite above the grid.
		parent.setLayout(new GridLayout(1, false));
		Composite comp1 = new Composite(parent, SWT.NONE);
		comp1.setLayout(new GridLayout(2, false));
		createOptionComposite(comp1);
		
		tableViewer = new TGridViewer(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, "Crane Working List Table"); 
		tGrid = tableViewer.getGrid();
		tGrid.setColumnScrolling(true);
		tGrid.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 1, 1));
		tGrid.setLinesVisible(true);
		tGrid.setHeaderVisible(true);
		// Wires columns, row supply and cell labels in one call. The label provider maps each
		// column index to DataGeneratorColumnProvider.COLUMNS by ordinal.
		tableViewer.decorateTable(new DataGeneratorPopupColumnProvider(tableViewer).createColumn(), new DataGeneratorPopupTableContentProvider(), new DataGeneratorPopupTableLabelProvider());
	}
	
	
	private void createOptionComposite(final Composite parent) {
		// Replaces the two-column layout that createPartControl set on this composite with a
		// default GridLayout, so the later layout is the one applied.
		parent.setLayout(new GridLayout());
		Group topGroup = new Group(parent, SWT.NONE);
		GridData gd_topGroup = new GridData(GridData.FILL, SWT.TOP, false, true);
		topGroup.setLayoutData(gd_topGroup);
		GridLayout gridLayout_1 = new GridLayout();
		// Three columns place group1, Inquire and Apply side by side in one row.
		gridLayout_1.numColumns = 3;
		topGroup.setLayout(gridLayout_1);
		
		
		final Group group1 = new Group(topGroup, SWT.NONE);
		GridData gd_Group1=new GridData(SWT.LEFT, SWT.TOP, false, true);
		// Fixed size hints keep the filter group at 400 by 58 pixels.
		gd_Group1.widthHint=400;
		gd_Group1.heightHint=58;
		group1.setLayoutData(gd_Group1);
		group1.setText("");
		GridLayout gridLayout_3 = new GridLayout();
		// Four columns hold two label/combo pairs per row: VVD with Size/Type, then OPR with Cargo
		// Type.
		gridLayout_3.numColumns = 4;
		group1.setLayout(gridLayout_3);
		
		final Label labelVVD = new Label(group1, SWT.NONE);
		labelVVD.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		labelVVD.setText("VVD:");
		
		final Combo cmbVVD = new Combo(group1, SWT.NONE);
		GridData gd_ComboVVD=new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_ComboVVD.widthHint=150;
		cmbVVD.setLayoutData(gd_ComboVVD);
		
		
		final Label labelSize  = new Label(group1, SWT.NONE);
		labelSize.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		labelSize.setText("Size/Type:");
		
		final Combo cmbSize = new Combo(group1, SWT.NONE);
		GridData gd_ComboSize=new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_ComboSize.widthHint=150;
		cmbSize.setLayoutData(gd_ComboSize);
		
		final Label labelOPR  = new Label(group1, SWT.NONE);
		labelOPR.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		labelOPR.setText("OPR:");
		
		final Combo cmbOPR  = new Combo(group1, SWT.NONE);
		GridData gd_ComboOPR=new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_ComboOPR.widthHint=150;
		cmbOPR.setLayoutData(gd_ComboOPR);
		
		final Label labelCargo  = new Label(group1, SWT.NONE);
		labelCargo.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		labelCargo.setText("Cargo Type:");
		
		final Combo cmbCargo  = new Combo(group1, SWT.NONE);
		GridData gd_ComboCargo=new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_ComboCargo.widthHint=150;
		cmbCargo.setLayoutData(gd_ComboCargo);
		
		Button btnInquire = new Button(topGroup, SWT.NONE);
		btnInquire.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
			}
		});		

		btnInquire.setText("Inquire");
		
		Button btnApply = new Button(topGroup, SWT.NONE);
		btnApply.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
			}
		});		
		
		btnApply.setText("Apply");
		
		
	}

	
	
	@Override
	public void receiveMDSEvent(TEvent opusEvent) {

	}

	
	@Override
	protected void initializeToolBar(IToolBarManager toolbar) {
		// The Search button calls refresh with a null event, which refresh does not read.
		IAction searchAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "") {
			public void run() {
				refresh(null);
			}
		};
		// The id and the CPCM_SEARCH image are set before the action is added to the toolbar.
		searchAction.setId("Search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbar.add(searchAction);
	}
	
}
