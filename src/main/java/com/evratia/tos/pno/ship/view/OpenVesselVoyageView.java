/*
 * Eclipse view that looks up a vessel's voyages for one year and lists them in a table. The combo
 * is filled from the berthVesselVoyageService bean, and the spinner holds the year. Changing the
 * year, pressing Enter in the combo or pressing OK clears the table and refills it from the
 * service. Clicking a row makes that vessel code and voyage the active pair in VesselCache, then
 * opens the legend view.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.pno.common.model.GeneralVesselnfoDomain;
import com.evratia.util.CommonUtil;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.ViewPart;

public class OpenVesselVoyageView extends ViewPart {
	/**
	 * Editable combo whose entries read "CODE : NAME"; openVoyageTableViewer keeps only the text
	 * before the first colon, so a typed bare code also works.
	 */
	private Combo vesselCombo;
	private Table voyageTable;
	TableViewer voyageTableViewer;
	Spinner yearSpinner;
	
	public static final String ID = "com.evratia.tos.pno.ship.view.OpenVesselVoyageView";
	private static final Logger log = Logger.getLogger(OpenVesselVoyageView.class);
	
	
	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		GridLayout gridLayout = new GridLayout();
		parent.setLayout(gridLayout);
		
		Composite topComposite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.horizontalSpacing = 20;
		// Top row has one cell each for the label, the combo and the spinner.
		gridLayout_1.numColumns = 3;
		topComposite.setLayout(gridLayout_1);
		GridData gd_topComposite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_topComposite.heightHint = 34;
		topComposite.setLayoutData(gd_topComposite);
		
		Label vesselLabel = new Label(topComposite, SWT.CENTER);
		GridData gd_vesselLabel = new GridData(54, 11);
		vesselLabel.setLayoutData(gd_vesselLabel);
		vesselLabel.setText("Vessel");
		
		vesselCombo = new Combo(topComposite, SWT.NONE);
		GridData gd_vesselCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		vesselCombo.setLayoutData(gd_vesselCombo);
		
		yearSpinner = new Spinner(topComposite, SWT.BORDER);
		GridData gd_yearSpinner = new GridData(68, SWT.DEFAULT);
		yearSpinner.setLayoutData(gd_yearSpinner);
		
		voyageTableViewer = new TableViewer(parent, SWT.BORDER | SWT.FULL_SELECTION);
		voyageTable = voyageTableViewer.getTable();
		
		CommonTableHandler.setTableStyle(voyageTable);
		CommonTableHandler.addCopyListener(voyageTable);

		voyageTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		// Columns are addressed by creation index in openVoyageTableViewer (0 voyage to 4 status),
		// so reordering these blocks shifts which value lands under which header.
		TableColumn voyageColumn = new TableColumn(voyageTable, SWT.NONE);
		voyageColumn.setAlignment(SWT.CENTER);
		voyageColumn.setWidth(70);
		voyageColumn.setText("Voyage");
		
		TableColumn berthSideColumn = new TableColumn(voyageTable, SWT.NONE);
		berthSideColumn.setAlignment(SWT.CENTER);
		// Dragging this column only moves it on screen; its index stays 1, so the setText calls
		// still match.
		berthSideColumn.setMoveable(true);
		berthSideColumn.setWidth(80);
		berthSideColumn.setText("Berth Side");
		
		TableColumn cancelColumn = new TableColumn(voyageTable, SWT.NONE);
		cancelColumn.setAlignment(SWT.CENTER);
		cancelColumn.setWidth(70);
		cancelColumn.setText("Cancel");
		
		// Titled ETA; it receives the estimated arrival date and time, not the value its variable
		// name suggests.
		TableColumn ktaColumn = new TableColumn(voyageTable, SWT.NONE);
		ktaColumn.setAlignment(SWT.CENTER);
		ktaColumn.setWidth(120);
		ktaColumn.setText("ETA");
		
		TableColumn statusColumn = new TableColumn(voyageTable, SWT.NONE);
		statusColumn.setAlignment(SWT.CENTER);
		statusColumn.setWidth(70);
		statusColumn.setText("Status");
		
		TableColumn userIDColumn = new TableColumn(voyageTable, SWT.NONE);
		userIDColumn.setAlignment(SWT.CENTER);
		userIDColumn.setWidth(100);
		userIDColumn.setText("User ID");
		
		Composite bottomComposite = new Composite(parent, SWT.NONE);
		GridData gd_bottomComposite = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_bottomComposite.heightHint = 34;
		bottomComposite.setLayoutData(gd_bottomComposite);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.horizontalSpacing = 10;
		gridLayout_2.numColumns = 2;
		bottomComposite.setLayout(gridLayout_2);
		
		Button departuredVesselsButton = new Button(bottomComposite, SWT.CHECK);
		GridData gd_departuredVesselsButton = new GridData(168, 22);
		departuredVesselsButton.setLayoutData(gd_departuredVesselsButton);
		departuredVesselsButton.setText("Departured Vessels");
		
		Button okButton = new Button(bottomComposite, SWT.NONE);
		GridData gd_okButton = new GridData(90, SWT.DEFAULT);
		okButton.setLayoutData(gd_okButton);
		okButton.setText("OK");
		
		
		// Runs before the listeners are attached, so the initial setSelection on the spinner does
		// not start a query while the view is built.
		setVesselCombo();
		setYearSpinner();
		
		voyageTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				
			}
		});
		
		// Every change, including each arrow step, runs a full query and rebuilds the table.
		yearSpinner.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				openVoyageTableViewer();
			}
		});
		
		vesselCombo.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// Only Enter and keypad Enter reload; the navigation keys and all others are left
				// to the combo's default handling.
				switch(e.keyCode){
				case SWT.CR :
				case SWT.KEYPAD_CR :
					openVoyageTableViewer();
					break;
				case SWT.DOWN :
					break;
				case SWT.UP :
					break;
				case SWT.PAGE_DOWN :
					break;
				case SWT.PAGE_UP :
					break;
				case SWT.END :
					break;
				case SWT.HOME :
				default :
					break;
				}
			}
		});
		
		okButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openVoyageTableViewer();
			}
		});
		
		
		voyageTable.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				GeneralVesselnfoDomain instance = GeneralVesselnfoDomain.getInstance();
				
				// Guards against a selection event on a table that has just been emptied.
				if(voyageTable.getItemCount()>0){
					// The vessel code is the one the row was loaded for, kept as the item data.
					// Column 0 holds the voyage, so both must keep this layout.
					VesselCache.changeActiveVvd((String)((TableItem)e.item).getData(), ((TableItem)e.item).getText(0));
					
					// The secondary id is always "0", so repeated clicks show and activate the
					// same legend view instance instead of opening a new one each time.
					int instanceNum = 0;
					try {
						getSite().getWorkbenchWindow().getActivePage().showView("com.evratia.tos.pno.ship.view.LegendView",Integer.toString(instanceNum++), IWorkbenchPage.VIEW_ACTIVATE);
					} catch (PartInitException pie){
						// By this point the active vessel and voyage have already changed, even
						// though the legend view failed to open.
						log.error("Open Application View Error", pie);
					}
				}
			}
		});
		
		initializeToolBar();
	}
	
	@Override
	public void setFocus() {

	}

	/**
	 * Clears the combo first, so calling this again does not add duplicate entries; the " : "
	 * joiner is the separator that openVoyageTableViewer splits on.
	 */
	private void setVesselCombo(){
		vesselCombo.removeAll();
		
		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory.getInstance().ctx
				.getBean("berthVesselVoyageService");
		
		ArrayList itemList = berthVesselVoyageService.getListVesselCodeName();
		VesselCodeDomain vesselCodeDomain;
		for(int i=0; i<itemList.size(); i++){
			vesselCodeDomain = (VesselCodeDomain)itemList.get(i);
			vesselCombo.add(vesselCodeDomain.getCdvVslCode()+" : "+vesselCodeDomain.getCdvVslName());
		}
	}
	
	
	/**
	 * Limits the year to 2000 to 2100 and starts it at the value returned by
	 * DateTimeUtil.getYear(0).
	 */
	private void setYearSpinner(){
		yearSpinner.setMinimum(2000);
		yearSpinner.setMaximum(2100);
		yearSpinner.setSelection(DateTimeUtil.getYear(0));
		yearSpinner.setIncrement(1);
	}
	
	/**
	 * Reads the combo and spinner, asks the service for matching voyages and rebuilds the rows in
	 * the order they are returned.
	 */
	private void openVoyageTableViewer(){
		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory.getInstance().ctx
				.getBean("berthVesselVoyageService");
		
		VoyageDomain voyageDomainParameter = new VoyageDomain();
		// Example: "abc1 : Some Ship" gives "ABC1"; an empty combo gives an empty code, which is
		// still sent to the service.
		String vesselCode = vesselCombo.getText().split(":")[0].trim().toUpperCase();
		voyageDomainParameter.setVessel(vesselCode);
		// The year goes to the service as text, for example 2024 becomes "2024".
		voyageDomainParameter.setYear(Integer.toString(yearSpinner.getSelection()));

		ArrayList itemList = berthVesselVoyageService.getListVoyage(voyageDomainParameter);
		
		VoyageDomain voyageDomain;
		TableItem itemData;
		
		// The table is cleared only after the query returns, so an exception from getListVoyage
		// leaves the previous rows in place.
		voyageTable.removeAll();
		for(int i=0; i<itemList.size(); i++){
			itemData = new TableItem(voyageTable, SWT.BORDER);
			voyageDomain = (VoyageDomain)itemList.get(i);
			
			itemData.setData(vesselCode);
			itemData.setText(0, NullChecker.fixNullString(voyageDomain.getVoyage()));
			itemData.setText(1,NullChecker.fixNullString(voyageDomain.getBerthside()));
			itemData.setText(2,NullChecker.fixNullString(voyageDomain.getCancel()));
			// The ETA column is the formatted estimated-arrival date plus a space and the time.
			// A null or non-numeric date is shown as it is instead of being formatted.
			itemData.setText(3,formatArrivalDate(voyageDomain.getEstarr_date())
					  	+" " + NullChecker.fixNullString(voyageDomain.getEstarr_time())
					);
			itemData.setText(4,NullChecker.fixNullString(voyageDomain.getStatus()));
		}
	}
	
	/**
	 * Parses the date as an int and passes it to CommonUtil.getDayType with "-" as the separator.
	 * A null, blank or non-numeric value, or a number beyond int range such as "99999999999",
	 * throws NumberFormatException and falls back to the raw text.
	 */
	private String formatArrivalDate(String date){
		try {
			return String.valueOf(CommonUtil.getDayType(Integer.parseInt(date),"-"));
		} catch (NumberFormatException nfe){
			return NullChecker.fixNullString(date);
		}
	}
	
	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
	}
}
