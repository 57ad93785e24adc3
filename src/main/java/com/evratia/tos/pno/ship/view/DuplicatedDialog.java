/*
 * Shows a window listing the containers that the container search service returns as duplicated in
 * the ship plan for the active vessel and voyage. Opening the dialog builds the widgets, fills the
 * table once, and then runs an SWT event loop that blocks the caller until the shell is disposed.
 * The Search button reloads the rows. The Close button asks the shared monitor registry to close
 * the entry keyed by dialogIndex and then closes the shell. A left-button click on a row is handed
 * to the container selection display handler.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.sync.view.ContainerSelectionDisplayHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.general.control.SearchMultiContainerControl;
import com.evratia.tos.dto.general.model.SearchMultiContainerDomain;
import com.evratia.tos.pno.common.model.GeneralMonitorDomain;

import java.util.ArrayList;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class DuplicatedDialog extends Dialog {
	private Table dupListTable;
	protected Object result;
	protected Shell shell;
	/**
	 * Key passed to closeYtMonitor on Close; set it through open(String) or the setter before the
	 * user closes the dialog.
	 */
	private String dialogIndex;

	private Button closeButton;
	private Button searchButton;

	SearchMultiContainerControl searchMultiContainerService;

	public DuplicatedDialog(Shell parent, int style) {
		super(parent, style);
	}

	public DuplicatedDialog(Shell parent) {
		this(parent, 0);
	}

	/**
	 * Stores the key and then runs the blocking open; the value open returns is dropped.
	 */
	public void open(String dialogIndex) {
		this.dialogIndex = dialogIndex;
		open();
	}

	/**
	 * Pumps display events, sleeping whenever the queue is empty, until the shell is disposed, and
	 * only then returns result.
	 */
	public Object open() {
		createContents();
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

		// The service is looked up from the application context here, before the table is filled,
		// because inquiryList calls it at the end of this method.
		searchMultiContainerService = (SearchMultiContainerControl) ContextFactory.getInstance().ctx
				.getBean("searchMultiContainerService");
		
		// The style has no SWT.CLOSE flag, so the title bar shows no close box and the Close
		// button is the way out.
		shell = new Shell(getParent().getShell(), SWT.RESIZE | SWT.TITLE);
		shell.setImage(ResourceManager.getPluginImage("/icons/berth/Schdeule.png"));

		GridLayout layout = new GridLayout();
		shell.setLayout(layout);
		shell.setSize(315, 350);;
		shell.setText("Duplicated Ship Plan Container");

		Composite composite = new Composite(shell, SWT.NONE);
		GridData gdComp = new GridData(SWT.FILL, SWT.FILL, true, false);
		gdComp.heightHint = 40;
		composite.setLayoutData(gdComp);
		GridLayout gridLayout = new GridLayout();
		// Three columns hold, in order, the option composite, the Search button and the Close
		// button.
		gridLayout.numColumns = 3;
		composite.setLayout(gridLayout);

		Composite optionComposite = new Composite(composite, SWT.NONE);
		GridData optionData = new GridData(SWT.FILL, SWT.FILL, true, true);
		optionComposite.setLayoutData(optionData);
		GridLayout optionLayout = new GridLayout();
		optionComposite.setLayout(optionLayout);


		searchButton = new Button(composite, SWT.NONE);
		searchButton.addSelectionListener(searchListener);
		CommonIconHandler.setButtonIcon("Search", searchButton,5);
		
		closeButton = new Button(composite, SWT.NONE);
		closeButton.addSelectionListener(closeListener);
		CommonIconHandler.setButtonIcon("Close", closeButton,14);
		
		TableViewer tableViewer = new TableViewer(shell, SWT.BORDER | SWT.FULL_SELECTION);
		dupListTable = tableViewer.getTable();
		dupListTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		CommonTableHandler.setTableStyle(dupListTable);
		CommonTableHandler.addCopyListener(dupListTable);
		// Columns must exist before sorting is attached and before inquiryList writes text at
		// column indexes 0 to 3.
		createColumn();
		CommonTableHandler.tableSorting(dupListTable);
		dupListTable.addMouseListener(MouseClk);


		inquiryList();

	}

	 /**
	  * The creation order fixes the indexes used in inquiryList: 0 container number, 1 ship
	  * position, 2 Seq, 3 yard location; three of the titles are read from configuration by code.
	  */
	 private void createColumn(){
		 	CommonTableHandler.setGridColumn(dupListTable, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName(), 95,SWT.CENTER,false,true);
		 	CommonTableHandler.setGridColumn(dupListTable, ConfigurationFileHandler.getInstance().getTitleDomain("S005").getShortName(), 70,SWT.CENTER,true,true);
			CommonTableHandler.setGridColumn(dupListTable, "Seq", 40,SWT.CENTER,false,true);
			CommonTableHandler.setGridColumn(dupListTable, ConfigurationFileHandler.getInstance().getTitleDomain("C027").getShortName(), 90,SWT.CENTER,true,true);
			
	 }
	 
	 private void inquiryList() {
			String cVessel    = "";
			String cVoyage    = "";
			
			// Clearing first makes each Search replace the rows rather than append to them.
			dupListTable.removeAll();
	
			cVessel = VesselCache.getActiveVessel();
			cVoyage = VesselCache.getActiveVoyage();
			
			
			SearchMultiContainerDomain param = new SearchMultiContainerDomain();
			
			param.setVessel(cVessel);
			param.setVoyage(cVoyage);
			
			// The query is keyed only by the cached active vessel and voyage, so the list follows
			// whichever voyage is active when Search is pressed.
			ArrayList<SearchMultiContainerDomain> PstList = searchMultiContainerService.getdupContList(param);
			int count = PstList.size();
			
			// With zero results the loop is skipped and the table stays empty.
			if(count > 0)
			{
				for (int i = 0; i < count; i++) {
					// Each returned domain object becomes one row, in the order the service
					// returns them.
					TableItem itemData = new TableItem(dupListTable, SWT.BORDER);
					itemData.setText(0, PstList.get(i).getCyyContno());
					itemData.setText(1, PstList.get(i).getShipPosition());
					itemData.setText(2, PstList.get(i).getDesSeqSt());
					itemData.setText(3, PstList.get(i).getCyyClocation());
					
					// an empty yard location is shown as "NY"
					if( "".equals(PstList.get(i).getCyyClocation()) ) {
						itemData.setText(3, "NY");
					}
				}
			}
		}

	public String getDialogIndex() {
		return dialogIndex;
	}

	public void setDialogIndex(String dialogIndex) {
		this.dialogIndex = dialogIndex;
	}
	public void setFocus() {
		shell.setFocus();
	}

	/**
	 * Reacts on release of button 1 only, so other mouse buttons do not trigger the selection
	 * display.
	 */
	private MouseAdapter MouseClk = new MouseAdapter() {
		@Override
		public void mouseUp(MouseEvent e)
		{
		   if(e.button==1)
		   {
			   ContainerSelectionDisplayHandler.selectDisplay(dupListTable);
		   }
		}
	};
	
	private SelectionListener closeListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			// The monitor entry is closed before the shell, while dialogIndex and the shell are
			// still available.
			GeneralMonitorDomain.getInstance().closeYtMonitor(dialogIndex);
			shell.close();
		}
	};	
	
	private SelectionListener searchListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			inquiryList();
		}
	};

	/**
	 * Returns null until createContents has run.
	 */
	public Shell getShell() {
		return shell;
	}
}
