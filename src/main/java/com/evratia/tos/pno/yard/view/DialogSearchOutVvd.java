/*
 * Lets the user look up vessel voyages by service lane and vessel text and pick one or more of
 * them. createContents lays out the filters and the list, fills the lane combo and runs one search
 * at once; after that, the Search button and the Enter key in the vessel field clear the list and
 * call setVesselVoyageItem again. Each list row shows a display string whose widget data maps back
 * to the raw vessel-voyage name, and Confirm joins the names of the selected rows into addOutVvd.
 * open blocks until the shell is disposed, and callers then read getIsOK and getOutVvd.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.yard.control.ContainerFindFilterControl;
import com.evratia.tos.dto.yard.model.ContainerFindFilterDomain;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.commons.CommonComboHandler;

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
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class DialogSearchOutVvd extends Dialog {
	private Label outVvdLabel;
	private List outVvdList;
	private Button cancelButton;
	private Button confirmButton;
	/**
	 * Holds the selected names joined with ",\r\n" on Confirm: an empty string if nothing was
	 * selected, null if Confirm was never pressed.
	 */
	private String addOutVvd;

	protected Object result;
	protected Shell shell;

	private boolean isOK = false;

	private Combo serviceLaneCombo;
	private Text vesselText;
	private Button outVvdSearchButton;

	public DialogSearchOutVvd(Shell parent, int style) {
		super(parent, style);
	}

	public DialogSearchOutVvd(Shell parent) {
		super(parent);
	}

	public Object open() {
		createContents();
		shell.open();
		shell.layout();
		Display display = shell.getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return result;
	}

	protected void createContents() {
		shell = new Shell(getParent().getShell(), SWT.CLOSE | SWT.TITLE
				| SWT.APPLICATION_MODAL);
		shell.setImage(ResourceManager
				.getPluginImage("icons/berth/Schdeule.png"));

		// Grid Layout
		GridLayout gridLayout = new GridLayout();
		shell.setLayout(gridLayout);
		shell.setSize(400, 387);
		shell.setText("Voyage Search");

		// Top
		Composite topComposite = new Composite(shell, SWT.NONE);
		topComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				true));
		GridLayout gridLayout_Top = new GridLayout();
		// Three columns: label, input and the Search button, with the caption and the list below
		// each spanning all three.
		gridLayout_Top.numColumns = 3;
		topComposite.setLayout(gridLayout_Top);

		// Service Lane
		Label serviceLaneLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_serviceLaneLable = new GridData(SWT.RIGHT, SWT.CENTER,
				false, false);
		serviceLaneLabel.setLayoutData(gd_serviceLaneLable);
		serviceLaneLabel.setText(ConfigurationFileHandler.getInstance()
				.getTitleDomain("C052").getFullName());

		// service Lane COmbo
		serviceLaneCombo = new Combo(topComposite, SWT.READ_ONLY);
		GridData gd_serviceLaneCombo = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_serviceLaneCombo.widthHint = 150;
		serviceLaneCombo.setLayoutData(gd_serviceLaneCombo);
		
		// Out Vvd Search
		outVvdSearchButton = new Button(topComposite, SWT.NONE);
		// Spans one column and two rows, so a single Search button sits beside both the lane combo
		// and the vessel field.
		GridData gd_outVvdSearchButton = new GridData(SWT.FILL, SWT.FILL, false,
				false,1,2);
		gd_outVvdSearchButton.heightHint = 39;
		outVvdSearchButton.setLayoutData(gd_outVvdSearchButton);
		outVvdSearchButton.setText("Search");

		outVvdSearchButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The field is uppercased in place so the text on screen matches the query, and
				// removeAll keeps rows from an earlier search from piling up under the new ones.
				vesselText.setText(vesselText.getText().toUpperCase());			
				outVvdList.removeAll();
				setVesselVoyageItem();
			}
		});
		
		// Vessel voyage 
		Label vesselLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_vesselLable = new GridData(SWT.RIGHT, SWT.CENTER,
				false, false);
		vesselLabel.setLayoutData(gd_vesselLable);
		vesselLabel.setText(ConfigurationFileHandler.getInstance()
				.getTitleDomain("S001").getFullName()
                + "(Rotation #)");

		// vessel Text
		vesselText = new Text(topComposite, SWT.BORDER);
		GridData gd_vesselText = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_vesselText.widthHint = 150;
		vesselText.setLayoutData(gd_vesselText);
		// Enter on the main or keypad key repeats the Search button's steps, so both paths give
		// the same rows.
		vesselText.addKeyListener(new KeyAdapter() {
        	public void keyPressed(KeyEvent e) {
        		if(e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR){

        			vesselText.setText(vesselText.getText().toUpperCase());			
        			outVvdList.removeAll();
    				setVesselVoyageItem();
        		}
        	}
		});
			

		// outVvdLabel
		outVvdLabel = new Label(topComposite, SWT.BORDER | SWT.CENTER | SWT.WRAP | SWT.SHADOW_NONE);
		outVvdLabel.setAlignment(SWT.CENTER);
		GridData gd_voyageLabel = new GridData(SWT.FILL, SWT.CENTER, false,
				false,3,1);
		gd_voyageLabel.widthHint = 125;
		outVvdLabel.setLayoutData(gd_voyageLabel);
		outVvdLabel.setText("Voyage");
		// outVvdList
		outVvdList = new List(topComposite, SWT.MULTI | SWT.V_SCROLL
				| SWT.H_SCROLL | SWT.BORDER);
		GridData gd_outVvdList = new GridData(SWT.FILL, SWT.CENTER, false,
				false,3,1);
		gd_outVvdList.heightHint = 200;
		gd_outVvdList.widthHint = 146;
		outVvdList.setLayoutData(gd_outVvdList);
		initializeFont(outVvdList);

		Label spearator1_Label = new Label(shell, SWT.NONE | SWT.SEPARATOR
				| SWT.HORIZONTAL);
		GridData gd_spearator1_Label = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		spearator1_Label.setLayoutData(gd_spearator1_Label);
		// Buttons
		Composite compositeButtons = new Composite(shell, SWT.NONE);
		GridData gd_compositeButtons = new GridData(SWT.FILL, SWT.FILL, false,
				true);
		gd_compositeButtons.widthHint = 242;
		gd_compositeButtons.heightHint = 34;
		compositeButtons.setLayoutData(gd_compositeButtons);
		GridLayout gridLayout_Buttons = new GridLayout();
		gridLayout_Buttons.numColumns = 2;
		compositeButtons.setLayout(gridLayout_Buttons);
		// Confirm
		confirmButton = new Button(compositeButtons, SWT.NONE);
		GridData gd_confirmButton = new GridData(SWT.CENTER, SWT.CENTER,
				true, false);
		confirmButton.setLayoutData(gd_confirmButton);
		confirmButton.setText("Confirm");
		confirmButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The selection is read while the list still exists, because shell.close disposes
				// it.
				addOutVvd = getSelectionOutVvdList(outVvdList);
				isOK = true;
				shell.close();
			}
		});

		// Cancel
		cancelButton = new Button(compositeButtons, SWT.NONE);
		GridData gd_cancelButton = new GridData(SWT.CENTER, SWT.CENTER, true,
				false);
		gd_cancelButton.heightHint = 23;
		cancelButton.setLayoutData(gd_cancelButton);
		cancelButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				isOK = false;
				shell.close();
			}
		});
		cancelButton.setText("Cancel");
		// Lanes are loaded before the first search, because the search reads serviceLaneCombo;
		// that first search runs with the vessel field still empty.
		setServiceLane();
		setVesselVoyageItem();
	}

	/**
	 * Maps each selected display string back through list.getData and joins the results with
	 * ",\r\n". If the rows "ABC-001(R12)" and "XYZ-002" are selected, with data "ABC-001" and
	 * "XYZ-002", the result is "ABC-001,\r\nXYZ-002"; with no selection the result is "".
	 */
	private String getSelectionOutVvdList(List list) {
		String str = "";
		StringBuffer strAry = null;
		ArrayList<CommonComboDataDomain> getItemAry = getOutVvdListSelectionItem(list);
		if (getItemAry.size() > 0) {
			strAry = new StringBuffer();
			for (int i = 0; i < getItemAry.size(); i++) {
				// The separator goes before every item except the first, so the result has no
				// trailing separator.
				if (i > 0)
					strAry.append(",\r\n");
				strAry.append((String) list.getData(getItemAry.get(i)
						.getCdCodeName()));
			}

			str = strAry.toString();
		}

		return str;
	}

	/**
	 * Wraps each selected string in a CommonComboDataDomain as its code name, in getSelection
	 * order; with no selection it returns an empty list, not null.
	 */
	private ArrayList<CommonComboDataDomain> getOutVvdListSelectionItem(
			List listBox) {
		ArrayList<CommonComboDataDomain> ary = new ArrayList<CommonComboDataDomain>();

		String[] selectLists = listBox.getSelection();
		for (int i = 0; i < selectLists.length; i++) {
			CommonComboDataDomain commonComboDataDomain = new CommonComboDataDomain();
			commonComboDataDomain.setCdCodeName(selectLists[i]);
			ary.add(commonComboDataDomain);
		}

		return ary;
	}

	private void setServiceLane() {
		CommonComboHandler.setComboBoxAll(serviceLaneCombo,
				6);
	}

	/**
	 * Queries the container find-filter service by lane code and uppercased vessel text. If that
	 * yields no rows, it falls back to one lookup by user voyage through the berth vessel-voyage
	 * service. Each resulting row gets a display string and is added to outVvdList.
	 */
	private void setVesselVoyageItem() {

		ContainerFindFilterControl containerFindFilterService = null;
		ContainerFindFilterDomain containerFindFilterDomain = new ContainerFindFilterDomain();
		String labelName;
		String userVoyage = null;
		int itemListSize = 0;
		ArrayList<ContainerFindFilterDomain> itemList = new ArrayList<ContainerFindFilterDomain>();

		containerFindFilterService = (ContainerFindFilterControl) ContextFactory
				.getInstance().ctx.getBean("containerFindFilterService");

		// Service Lane
		String serviceLane = (serviceLaneCombo.getSelectionIndex() > 0) ? CommonComboHandler
				.getComboCode(serviceLaneCombo,
						serviceLaneCombo.getSelectionIndex()) : "";

		// A selection index of 0, or -1 when nothing is chosen, gives an empty lane code; only
		// later entries are turned into a code by getComboCode.
		ContainerFindFilterDomain param = new ContainerFindFilterDomain();
		param.setVsbVoyOutservice(serviceLane);
		param.setVsbVoyVessel(vesselText.getText().toUpperCase());
		
		itemList = containerFindFilterService.getContFindVessel(param);

		itemListSize = (itemList != null) ? itemList.size() : 0;

		// The fallback runs only when the first query returned null or no rows, and at most one
		// row comes from it.
		if (itemListSize == 0) {
			BerthVesselVoyageControl berthVesselVoyageService = null;
			berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory
					.getInstance().ctx.getBean("berthVesselVoyageService");

			// Voyage Domain
			VoyageDomain voyParam = new VoyageDomain();
			// The field text is passed as it stands; on the Search and Enter paths it has already
			// been uppercased.
			voyParam.setUserVoyage(vesselText.getText());
			
			VoyageDomain vvd = berthVesselVoyageService.getVsbVoyage(voyParam);
			
			if( vvd != null ){
				if( itemList == null ){
					itemList = new ArrayList<ContainerFindFilterDomain>();
				}
				ContainerFindFilterDomain dom = new ContainerFindFilterDomain();
				// The name is built as vessel + "-" + voyage, e.g. "ABC" and "001" give "ABC-001",
				// the dashed form the loop below expects.
				dom.setVesselVoyageName(vvd.getVessel() + "-" + vvd.getVoyage());
				dom.setRotationNo(vvd.getUserVoyage());
				itemList.add(dom);
			}
			// After the fallback the count is taken from itemList again; a null itemList counts
			// as empty.
			itemListSize = (itemList != null) ? itemList.size() : 0;
			
		}
		
        String rotaionNo = null;
		// Each row keeps its dashed name as the label and uses the slash form as the VesselCache
		// key. For example, "ABC-001" is looked up as "ABC/001": if the cache returns "R12" the
		// row shows "ABC-001(R12)", otherwise it shows "ABC-001".
		for (int i = 0; i < itemListSize; i++) {
			containerFindFilterDomain = itemList
					.get(i);
			labelName = containerFindFilterDomain.getVesselVoyageName();
			userVoyage = labelName;
			labelName = labelName.replaceAll("-", "/");
			
            rotaionNo = VesselCache.getUserVoyage(labelName);
			if( rotaionNo != null ){
				userVoyage = userVoyage +"(" + rotaionNo + ")";
			}
			
			outVvdList.add(userVoyage);
			// The display string is the data key and the dashed name is the value, so Confirm
			// recovers the name without the rotation suffix; rows with the same display string
			// share one data entry.
			outVvdList.setData(userVoyage, containerFindFilterDomain.getVesselVoyageName());
		}

	}
	
	/**
	 * Applies the bold Courier font from TerminalResources; any exception is swallowed and the
	 * list keeps its default font.
	 */
	public void initializeFont(List list) {
		try {
			list.setFont(TerminalResources.getFont(FontConstants.COURIER_10_B));
		} catch (Exception e) {
		}
	}

	/**
	 * Returns addOutVvd as set on Confirm; it is null until Confirm has been pressed.
	 */
	public String getOutVvd() {
		return addOutVvd;
	}

	/**
	 * @return the popup check
	 */
	public boolean getIsOK() {
		return isOK;
	}
}
