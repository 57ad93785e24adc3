/*
 * Lets the user pick vessel-voyage entries for a vessel code within a date range. createContents
 * lays out the vessel field, a Search button, from and to date pickers preset by
 * setFromAndToDate(-7, 7), and a multi-select list, then runs one search so the list is filled on
 * opening. Enter in the vessel field and the Search button both clear the list and query the
 * containerFindFilterService bean again. Confirm stores the list selection and sets isOK before
 * closing, while Cancel or the title-bar close leave isOK false. open blocks until the shell is
 * gone, after which callers read the outcome through getOutVvd and getIsOK.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.dto.yard.control.ContainerFindFilterControl;
import com.evratia.tos.dto.yard.model.ContainerFindFilterDomain;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.commons.CommonListHandler;
import com.evratia.util.DateTimeUtil;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class SearchVvdDialog extends Dialog {
	private Label outVvdLabel;
	private List outVvdList;
	private Button cancelButton;
	private Button confirmButton;
	/**
	 * Selection text captured by Confirm; stays null if the dialog is cancelled or closed without
	 * confirming.
	 */
	private String addOutVvd;
	/**
	 * Becomes true only in the Confirm handler; Cancel sets it false and the title-bar close
	 * leaves it as it was.
	 */
	private boolean isOK = false;
	private Combo serviceLaneCombo;
	private Text vesselText;
	private Combo vesselCombo;
	private Button outVvdSearchButton;
	private DateTime fromDate;
	private DateTime toDate;

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param style
	 */
	public SearchVvdDialog(Shell parent, int style) {
		super(parent, style);
	}

	public SearchVvdDialog(Shell parent) {
		super(parent);
	}

	protected Object result;
	protected Shell shell;

	/**
	 * Open the dialog.
	 * 
	 * @return the result
	 */

	public Object open() {
		createContents();
		shell.open();
		shell.layout();
		Display display = shell.getDisplay();
		// Blocks until Confirm, Cancel or the title-bar close disposes the shell; addOutVvd and
		// isOK are already set by then.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}

		return result;
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		// APPLICATION_MODAL blocks input to the application's other windows while the dialog is
		// open.
		shell = new Shell(getParent().getShell(), SWT.TITLE | SWT.CLOSE
				| SWT.APPLICATION_MODAL);

		shell.setImage(ResourceManager.getPluginImage("icons/berth/Schdeule.png"));

		GridLayout gridLayout = new GridLayout();
		shell.setLayout(gridLayout);
		shell.setSize(317, 387);
		shell.setText("VVD Search");

		Composite topComposite = new Composite(shell, SWT.NONE);
		topComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		final GridLayout gridLayout_Top = new GridLayout();
		gridLayout_Top.numColumns = 3;
		topComposite.setLayout(gridLayout_Top);

		final Label vesselLabel = new Label(topComposite, SWT.RIGHT);
		final GridData gd_vesselLable = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		vesselLabel.setLayoutData(gd_vesselLable);
		vesselLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("S001").getFullName());

		vesselText = new Text(topComposite, SWT.BORDER);
		final GridData gd_vesselText = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_vesselText.widthHint = 100;
		vesselText.setLayoutData(gd_vesselText);
		// Vessel codes are cut at four characters; the text is upper-cased on Enter and again when
		// the query is built.
		vesselText.setTextLimit(4);
		vesselText.addKeyListener(new KeyAdapter() {					
			public void keyPressed(KeyEvent e) {
				// Both the main and the keypad Enter key start a search; the list is cleared first
				// because setVesselVoyageItem only appends.
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					vesselText.setText(vesselText.getText().toUpperCase());					
					outVvdList.removeAll();
					setVesselVoyageItem();
				}
			}
		});
		

		outVvdSearchButton = new Button(topComposite, SWT.NONE);
		// Spans one column and three rows, so the button sits beside the vessel, From and To rows
		// of the three-column grid.
		final GridData gd_outVvdSearchButton = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		outVvdSearchButton.setLayoutData(gd_outVvdSearchButton);
		outVvdSearchButton.setText("Search");
		outVvdSearchButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				outVvdList.removeAll();
				setVesselVoyageItem();
			}
		});

		final Label lblFromDate = new Label(topComposite, SWT.RIGHT);
		lblFromDate.setLayoutData(new GridData());
		lblFromDate.setText("From");
		fromDate = new DateTime(topComposite, SWT.BORDER);	
		fromDate.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		final Label lblToDate = new Label(topComposite, SWT.RIGHT);
		lblToDate.setLayoutData(new GridData());
		lblToDate.setText("To");
		toDate = new DateTime(topComposite, SWT.BORDER);	
		toDate.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		// Must run before the setVesselVoyageItem call at the end of createContents, which reads
		// both date widgets.
		setFromAndToDate();		
			
		outVvdList = new List(topComposite, SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI
				| SWT.BORDER);
		// Spans all three columns below the date rows.
		final GridData gd_outVvdList = new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1);
		gd_outVvdList.heightHint = 180;
		gd_outVvdList.widthHint = 146;
		outVvdList.setLayoutData(gd_outVvdList);

		final Label spearator1_Label = new Label(shell, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		final GridData gd_spearator1_Label = new GridData(SWT.FILL, SWT.CENTER, false, false);
		spearator1_Label.setLayoutData(gd_spearator1_Label);

		final Composite compositeButtons = new Composite(shell, SWT.NONE);
		final GridData gd_compositeButtons = new GridData(SWT.FILL, SWT.FILL, false, true);
		gd_compositeButtons.widthHint = 242;
		gd_compositeButtons.heightHint = 34;
		compositeButtons.setLayoutData(gd_compositeButtons);
		final GridLayout gridLayout_Buttons = new GridLayout();
		gridLayout_Buttons.numColumns = 2;
		compositeButtons.setLayout(gridLayout_Buttons);

		confirmButton = new Button(compositeButtons, SWT.NONE);
		final GridData gd_addCraneButton = new GridData(SWT.CENTER, SWT.CENTER, true, false);
		confirmButton.setLayoutData(gd_addCraneButton);
		confirmButton.setText("Confirm");
		confirmButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Takes the current list selection as one string and marks the dialog confirmed
				// even when nothing is selected.
				addOutVvd = CommonListHandler
						.getSelectionOutVvdList(outVvdList);
				isOK = true;
				shell.close();
			}
		});

		cancelButton = new Button(compositeButtons, SWT.NONE);
		final GridData gd_cancelButton = new GridData(SWT.CENTER, SWT.CENTER, true, false);
		gd_cancelButton.heightHint = 23;
		cancelButton.setLayoutData(gd_cancelButton);
		cancelButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				isOK = false;
				shell.close();
			}
		});
		cancelButton.setText("Cancel");
		// Initial search with the still-empty vessel code and the preset dates, so the list is
		// filled when the dialog first appears.
		setVesselVoyageItem();
	}

	
	private void setServiceLane(){
		CommonComboHandler.setComboBoxAll(serviceLaneCombo, 6);  
		
	}
	
	private void setVesselVoyageItem() {
		ContainerFindFilterControl containerFindFilterService = null;
		ContainerFindFilterDomain containerFindFilterDomain = new ContainerFindFilterDomain();
		int    itemListSize = 0;	
		ArrayList<ContainerFindFilterDomain> itemList = new ArrayList<ContainerFindFilterDomain>();	
		// The service is looked up by name in the application context on every search.
		containerFindFilterService = (ContainerFindFilterControl) ContextFactory.getInstance().ctx.getBean("containerFindFilterService");		
		ContainerFindFilterDomain param = new ContainerFindFilterDomain();
		// The query uses the upper-cased vessel code and both dates as strings of the year
		// followed by a two-digit month and day, built by convertDateToString.
		param.setVsbVoyVessel((vesselText.getText()).toUpperCase());
		param.setFromDate(convertDateToString(fromDate));
		param.setToDate(convertDateToString(toDate));
		
		itemList = containerFindFilterService.getContFindVessel(param);
		// A null result from the service is treated as no rows.
		itemListSize = (itemList != null ? itemList.size() : 0);
		for (int i = 0; i < itemListSize;i++) {
			containerFindFilterDomain = itemList.get(i);
			
			outVvdList.add(containerFindFilterDomain.getVesselVoyageName());
			// Each name is also stored as list data under itself as the key.
			outVvdList.setData(containerFindFilterDomain.getVesselVoyageName(), containerFindFilterDomain.getVesselVoyageName());
		}
	
	}
	

	public String getOutVvd() {
		return addOutVvd;
	}

	public boolean getIsOK() {
		return isOK;
	}
	
	/**
	 * 조회 기본 일자 셋팅(현재 날자 기준 -7 일 ~ +7일까지
	 */
	private void setFromAndToDate() {
		setFromAndToDate(-7, 7);
	}
	/**
	 * 조회 기본 일자 셋팅
	 * @param initFrom
	 * @param initTo
	 */
	private void setFromAndToDate(int initFrom, int initTo) {
		// The value of DateTimeUtil.getDay is read as digits: characters 0 to 4 give the year, 4
		// to 6 the month and 6 to 8 the day; the month is reduced by one because SWT DateTime
		// months run from 0 to 11. getDay is called once for each part.
		fromDate.setDate(Integer.parseInt(String.valueOf(DateTimeUtil.getDay(initFrom)).substring(0, 4)),
				Integer.parseInt(String.valueOf(DateTimeUtil.getDay(initFrom)).substring(4, 6)) - 1,
				Integer.parseInt(String.valueOf(DateTimeUtil.getDay(initFrom)).substring(6, 8)));
		
		toDate.setDate(Integer.parseInt(String.valueOf(DateTimeUtil.getDay(initTo)).substring(0, 4)),
				Integer.parseInt(String.valueOf(DateTimeUtil.getDay(initTo)).substring(4, 6)) - 1,
				Integer.parseInt(String.valueOf(DateTimeUtil.getDay(initTo)).substring(6, 8)));		
	}
	
	/**
	 * DateTime -> String
	 * @param valDate
	 * @return
	 */
	private String convertDateToString(DateTime valDate) {		
		String returnVal = "";
		StringBuffer strDate = new StringBuffer();
		try { 
			strDate.append(valDate.getYear());
			// getMonth is zero-based, so 1 is added, and months and days below 10 get a leading
			// zero: month index 2 and day 5 append 03 and 05 after the year.
			if ((valDate.getMonth() + 1) < 10) {
				strDate.append("0" + (valDate.getMonth() + 1));
			} else {
				strDate.append((valDate.getMonth() + 1));
			}	
			if ((valDate.getDay()) < 10) {
				strDate.append("0" + valDate.getDay());
			} else {
				strDate.append(valDate.getDay());
			}
			
			returnVal = strDate.toString();
			
		} catch (RuntimeException e) {
			// On a runtime failure the stack trace is printed and an empty string is returned,
			// because returnVal is assigned only after the full date has been built.
			e.printStackTrace();			
		}
		return returnVal;
	}
}
