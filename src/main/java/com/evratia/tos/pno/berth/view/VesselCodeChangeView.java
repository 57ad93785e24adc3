/*
 * Shows a modal dialog that moves a vessel voyage from its current vessel code to another active
 * vessel picked from a combo, and returns the outcome to the caller as a map. open builds the
 * widgets through createContents, which fills the combo via initializeVvd, and then runs the SWT
 * event loop until the shell is disposed. The Save handler checks the pick, asks for confirmation
 * and calls changeVvdCode. changeVvdCode looks up the next voyage number, checks for existing plan
 * data and asks the vesselCodeChangeService bean to make the change. The result field is the only
 * channel back to the caller and is read after the loop ends.
 */
package com.evratia.tos.pno.berth.view;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.berth.VesselCodeChangeControl;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.pno.berth.net.ContextFactory;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.color.TColor;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class VesselCodeChangeView extends Dialog {

	private static final Logger log = Logger.getLogger(VesselCodeChangeView.class);

	/**
	 * Returned by open. It stays an empty map if the shell is closed from its title bar; Close
	 * sets key "result" to an empty string; Save replaces the whole map with the one built by
	 * changeVvdCode.
	 */
	protected HashMap<String,String> result = new HashMap<String, String>(); 
	protected Shell shell;
	
	private Text txtVessel;
	private Text txtVoyage;
	private Text txtUserVoy;
	private Combo vesselCombo;	
	private Button btnChange;
	private Button btnClose;	

	private Label vslLabel1;
	private Label vslLabel2;
	/**
	 * Joins code and name in each combo item, e.g. "ABC:Some Vessel"; changeVvdCode splits on it
	 * to recover the name, so a name containing this character is cut at that point.
	 */
	public static final String SEPARATOR = ":";

	
	public VesselCodeChangeView(Shell parent) {
		super(parent);
	}

	public VesselCodeChangeView(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Blocks until the shell is disposed, pumping events on the parent's display, so the returned
	 * map holds whatever the button handlers stored before closing. strVoyage must contain a "/"
	 * followed by a year part, because changeVvdCode splits on it.
	 */
	public HashMap<String,String> open(String strVessel, String strVoyage, String strUserVoy) {
		createContents(strVessel, strVoyage, strUserVoy);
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

	protected void createContents(String strVessel, String strVoyage, String strUserVoy) {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		GridLayout gridLayout = new GridLayout();
		shell.setLayout(gridLayout);
		shell.setSize(280,150);
		shell.setText("Vessel Code Change");

		Composite borderComposite = new Composite (shell, SWT.NONE);
		borderComposite.setLocation(0, 0);
		borderComposite.setLayout(new GridLayout());

		/***************** Start composite *****************/
		Composite composite = new Composite (borderComposite, SWT.NONE);
		GridData gridData2 = new GridData();
		composite.setLayoutData(gridData2);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 4;
		composite.setLayout(gridLayout_1);

		/***************** Middle composite *****************/
		Composite composite2 = new Composite (borderComposite, SWT.NONE);
		GridData gridData21 = new GridData();
		composite2.setLayoutData(gridData21);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 4;
		composite2.setLayout(gridLayout_2);

		/***************** Last composite *****************/
		Composite composite3 = new Composite (borderComposite, SWT.NONE);
		GridData grData = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1 );
		grData.widthHint = 250;
		composite3.setLayoutData(grData);
		GridLayout gridLayout_3 = new GridLayout(5, true);
		composite3.setLayout(gridLayout_3);

		/***************** Start composite elements *****************/
		GridData gd_vslLabel1 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		vslLabel1 = new Label(composite, SWT.NONE);
		vslLabel1.setLayoutData(gd_vslLabel1);
		vslLabel1.setText("FROM");    

		txtVessel = new Text(composite, SWT.BORDER | SWT.READ_ONLY );  
		txtVessel.setFont(SWTResourceManager.getFont("Arial", 10, SWT.NORMAL));
		GridData gd_VesselTxt = new GridData();
		gd_VesselTxt.widthHint = 50;
		txtVessel.setLayoutData(gd_VesselTxt);    
		txtVessel.setText(strVessel);
		txtVessel.setEditable(false);

		txtVoyage = new Text(composite, SWT.BORDER | SWT.READ_ONLY );
		txtVoyage.setFont(SWTResourceManager.getFont("Arial", 10, SWT.NORMAL));
		GridData gd_VoyageTxt = new GridData();
		gd_VoyageTxt.widthHint = 60;
		txtVoyage.setLayoutData(gd_VoyageTxt);    
		txtVoyage.setText(strVoyage);
		txtVoyage.setEditable(false);

		txtUserVoy = new Text(composite, SWT.BORDER | SWT.READ_ONLY );
		txtUserVoy.setFont(SWTResourceManager.getFont("Arial", 10, SWT.NORMAL));
		GridData gd_UserVoyTxt = new GridData();
		gd_UserVoyTxt.widthHint = 50;
		txtUserVoy.setLayoutData(gd_UserVoyTxt);    
		txtUserVoy.setText(strUserVoy);
		txtUserVoy.setEditable(false);

		/***************** Middle composite elements *****************/

		GridData gd_vslLabel2 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_vslLabel2.widthHint = 35;
		vslLabel2 = new Label(composite2, SWT.NONE);
		vslLabel2.setLayoutData(gd_vslLabel2);
		vslLabel2.setText("TO");    

		// Editable combo filled by initializeVvd; the vessel code used on Save comes from its data
		// map, keyed by item position, not from the visible text.
		vesselCombo = new Combo(composite2, SWT.NONE); 
		GridData gd_vesselCombo = new GridData(SWT.LEFT,SWT.CENTER, false, false, 2, 1);
		gd_vesselCombo.widthHint = 170;
		vesselCombo.setToolTipText("Vessel Code " + SEPARATOR + " Vessel Name");
		vesselCombo.setLayoutData(gd_vesselCombo);
		initializeFont(vesselCombo);
		vesselCombo.setBackground(TColor.getMandatoryBackColor());
		vesselCombo.setForeground(TColor.getMandatoryForeColor());

		/***************** Last composite elements *****************/
		btnChange = new Button(composite3, SWT.NONE);
		btnChange.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, true, 4, 1));
		btnChange.setText("Save");
		btnChange.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				// The selection index becomes a string key into the data stored by initializeVvd.
				// With no item selected the index is -1 and no data is stored under "-1", so the
				// else branch shows the warning.
				if (!"".equals(NullChecker.fixNullString((String) vesselCombo.getData(vesselCombo.getSelectionIndex() + "")))) {	
					// Choosing the vessel the voyage already belongs to is rejected before any
					// confirmation.
					if (txtVessel.getText().equals(NullChecker.fixNullString((String) vesselCombo.getData(vesselCombo.getSelectionIndex() + "")))) {
						MessageBox messageBox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
						messageBox.setText("Message Box");
						messageBox.setMessage("Select Next Vessel Code");
						messageBox.open();
						vesselCombo.setFocus();
						return;
					}
					MessageBox messageBox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK | SWT.CANCEL);
					messageBox.setText("Message Box");
					messageBox.setMessage("Do you want to Change?");
					// Only an OK answer runs the change. result is assigned before close so that
					// open returns it, and a failure message from changeVvdCode still closes the
					// dialog.
					if (messageBox.open() == SWT.OK) {
						result = changeVvdCode();
						shell.close();
					}
				} else {
					MessageBox messageBox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
					messageBox.setText("Message Box");
					messageBox.setMessage("Select Next Vessel Code");
					messageBox.open();
					vesselCombo.setFocus();
				}
			}
		});		

		btnClose = new Button(composite3, SWT.NONE);
		btnClose.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, true, 1, 1));
		btnClose.setText("Close");
		btnClose.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				result.put("result", "");
				shell.close();
			}
		});		

		initializeVvd();
	}

	/**
	 * Any failure loading the Courier font is swallowed, and the widget keeps its default font.
	 */
	public void initializeFont(Composite comp) {
		try {
			comp.setFont(TerminalResources.getFont(FontConstants.COURIER_10_B));
		} catch (Exception ex) {
		}
	}

	private void initializeVvd() {
		List<VesselCodeDomain> vessels = new ArrayList<VesselCodeDomain>();
		try {

			// A failure here is swallowed and leaves the empty list, so the combo gets no items
			// and Save can only show the warning.
			vessels = CodeCache.getVesselList();
		} catch (Exception e) {
		}
		int index = 0;
		// index advances only for active vessels (flag "Y"), so each data key matches its item's
		// position in the combo, which the Save handler relies on when it looks up data by
		// getSelectionIndex.
		for(VesselCodeDomain vessel : vessels) {
			if ("Y".equals(vessel.getCdvVslActive())) {
				vesselCombo.add(vessel.getCdvVslCode() + SEPARATOR + vessel.getCdvVslName());
				vesselCombo.setData(Integer.toString(index++), vessel.getCdvVslCode());
			}

		}
		// Placeholder text only: it selects no item, so the selection index stays -1 until the
		// user picks one.
		vesselCombo.setText("Vessel");
		vesselCombo.setFocus();
	}

	private HashMap<String,String> changeVvdCode() {
		VesselCodeChangeControl vesselCodeChangeService = (VesselCodeChangeControl) ContextFactory.getInstance().ctx
				.getBean("vesselCodeChangeService");

		String strVessel = txtVessel.getText();
		String strNextVessel = NullChecker.fixNullString((String) vesselCombo.getData(vesselCombo.getSelectionIndex() + ""));
		// For the item "ABC:Some Vessel" this yields "Some Vessel". Text without the separator
		// throws ArrayIndexOutOfBoundsException, which is not caught here.
		String strNextVesselName = NullChecker.fixNullString(vesselCombo.getText()).split(SEPARATOR)[1];
		String strVoyage = txtVoyage.getText();
		// Voyage text such as "012/24" gives year "24", and the new voyage keeps the same year.
		String strYear = strVoyage.split("/")[1];
		String strResult = "";
		HashMap<String,String> mapResult = new HashMap<String,String>();

		HashMap<String,String> param = new HashMap<String,String>();
		param.put("vessel", strNextVessel);
		param.put("year", strYear);

		// At this point param holds only the target vessel and the year, so the service is asked
		// for the next voyage number on the target vessel.
		HashMap<String,String> result = vesselCodeChangeService.getNextVoyage(param);

		// Falls back to the first voyage of the year when the service returns nothing or an empty
		// number; a returned "005" with year "24" yields "005/24".
		String strNextVoyage = "001/" + strYear;

		if (result != null && !"".equals(NullChecker.fixNullString(result.get("next_voyage")))) {
			strNextVoyage = NullChecker.fixNullString(result.get("next_voyage")) + "/" + strYear;
		}

		// param is reused, so "vessel" is overwritten from the target to the current vessel, and
		// the full map then describes both sides of the change.
		param.put("vessel", strVessel);
		param.put("voyage", strVoyage);

		param.put("toVessel", strNextVessel);
		param.put("toVesselFullNmae", strNextVesselName);
		param.put("toVoyage", strNextVoyage);
		param.put("year", strYear);

		
		// A positive count of plan records stops the change before the rename call, and the
		// returned map then has no "vessel" entry.
		if (vesselCodeChangeService.getVesselPlanStatus(param) > 0) {
			strResult = "Plan data exist! Please delete plan data and try again";
			mapResult.put("result", strResult);
			return mapResult;			
		}

		try {
			// On success the service's string goes back as "result" together with the new vessel
			// code. Any exception is logged and replaced by a retry message, with no "vessel"
			// entry.
			strResult = vesselCodeChangeService.callFunChVesselName(param);	
			mapResult.put("result", strResult);			
			mapResult.put("vessel", strNextVessel);
		}catch(Exception e){
			log.error(e);			
			strResult = "Please try again";
			mapResult.put("result", strResult);
		}
		return mapResult;
	}
}
