/*
 * Shows one gate order, chosen by setOdrNo before the dialog opens, in a modal form, and lets the
 * user correct parts of it and send it back through the "gateEcoService" bean. createForm builds
 * the widgets, most of them disabled. Once the dialog is built, a deferred task loads the combo
 * lists, the detail record and the trouble list into the grid. ecoDataDisplay copies the record
 * into the form and enables fields according to movement type and full/empty. The Check button
 * runs saveData, which writes the form back into the same detailRes object, saves it, shows the
 * returned errors or a success message, and refreshes any open EcoTroubleListView.
 */
package com.evratia.tos.pno.gate.view;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.gate.control.GateEcoControl;
import com.evratia.tos.dto.gate.model.GateEcoDomain;
import com.evratia.tos.gate.validator.CntrError;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.general.inquirylist.ContainerInquiryTableContentProvider;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.util.NumberUtil;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public class GateEcoDetailView extends Dialog {

	private Text textOrderNo;
	private Text textOrderStatus;
	private Text textContainerNo;
	private Button selectDirect ;
	private Text textRefNo;
	private Text textBookingNo;
	private Text textBlNo;
	private Text textSealNo;
	private Combo cbxClass;
	private Combo cbxVessel;
	private Combo cbxVoyage;
	private Combo cbxPod;
	private Combo cbxOpr;
	private Text textShipper;
	private Spinner yearSpinner;
	private Text textfpod;

	private Text textTruckGpassNo;

	private Combo cbxIso;
	private Combo cbxFm;
	private Text textWeight;

	private Button selectHazardous;
	private Button selectReffer;
	private Button selectOog;

	private Text textUnno;
	private Text textImdg;

	private Combo cbxMinPlus;
	private Text textTemp;
	private Combo cbxTempGbnCe;

	private Text textOogLeft;
	private Text textOogFront;
	private Text textOogHeight;
	private Text textOogRight;
	private Text textOogRear;

	private Combo cbxTruckCo;
	private Combo cbxTruckNo;
	private DateTime dtPkupDate;
	private Combo cbxTimeHour;
	private Combo cbxTimeMinute;
	

	private Label lblTruckNoVal;
	private Label lblGateNoVal;
	private Label lblDateVal;
	
	private TGrid tGrid;
	private TGridViewer tableViewer;

	private Button saveButton;
	private Button sealChk;

	/**
	 * The style passed here goes through the setShellStyle override below, which replaces whatever
	 * value it receives.
	 */
	public GateEcoDetailView(Shell parent) {
		super(parent);
		this.setShellStyle(~SWT.CLOSE); 
	}

	/**
	 * Every request ends as an application-modal shell with a title bar only. Together with
	 * canHandleShellCloseEvent returning false, this leaves the Close button as the way out of the
	 * dialog.
	 */
	@Override
	protected void setShellStyle(int newShellStyle) { 
	    super.setShellStyle(SWT.APPLICATION_MODAL | SWT.TITLE);
	}

	/**
	 * The record loaded by getEcoDetailData. ecoDataDisplay reads it, the seal listener reads its
	 * order number, and saveData overwrites its fields and sends the same object. It stays null
	 * until the deferred load has run.
	 */
	GateEcoDomain detailRes = null ;
	private String odrNo;
	private Composite baseComp;
	
	private GateEcoDetailView listView = null;

	public GateEcoDetailView getListView() {
		return listView;
	}

	public void setListView(GateEcoDetailView listView) {
		this.listView = listView;
	}

	/**
	 * JFace builds the dialog area before the button bar, so saveButton does not exist yet while
	 * this method runs.
	 */
	protected Control createDialogArea(Composite parent) {		
		baseComp = (Composite) super.createDialogArea(parent);
		createForm();

		Display display = parent.getDisplay();

		// Deferring the loads until the current event is done means the button bar, and so
		// saveButton, exists when ecoDataDisplay disables it. comboBoxDataSet runs first so the
		// trucking company list is filled before the loaded company is put into its read-only
		// combo.
		display.asyncExec(new Runnable() {
			public void run() {
				comboBoxDataSet();
				getEcoDetailData();
				getEcoTroubleData();
			}
		});
		return baseComp;
	}

	private void createForm() {				
		
		// The negative top margin of -10 pulls the whole form up toward the dialog's top edge.
		Composite topComposite = new Composite(baseComp, SWT.TOP);
		topComposite.setLayoutData(new GridData(SWT.NONE, SWT.TOP, false, false));	
		GridLayout gridLayout = new GridLayout(); 
		gridLayout.numColumns = 1;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginTop= -10;
		
		topComposite.setLayout(gridLayout); 
		
		GridLayout gridMiddleLayout = new GridLayout(); 
		gridMiddleLayout.numColumns = 2;
		gridMiddleLayout.verticalSpacing = 0;
		gridMiddleLayout.marginHeight = 0;
		gridMiddleLayout.marginWidth = 0;
		gridMiddleLayout.marginTop= 0;
		gridMiddleLayout.marginBottom= -5;
		
		// Two columns: the left one stacks grp1, grp3 and grp5, and the right one stacks grp2 and
		// grp4.
		Composite middleComposite = new Composite(topComposite, SWT.TOP);
		middleComposite.setLayoutData(new GridData(SWT.NONE, SWT.TOP, false, false));	
		middleComposite.setLayout(gridMiddleLayout); 

		GridLayout basepCompositeGrd = new GridLayout(); 
		basepCompositeGrd.numColumns = 1;
		basepCompositeGrd.verticalSpacing = 0;
		
		Composite leftBasepComposite = new Composite(middleComposite, SWT.TOP);
		leftBasepComposite.setLayout(basepCompositeGrd); 

		
		GridData gd_rightBasepComposite = new GridData(SWT.CENTER, SWT.TOP, false, true);
		
		Composite rightBasepComposite = new Composite(middleComposite, SWT.TOP);
		rightBasepComposite.setLayout(basepCompositeGrd); 
		rightBasepComposite.setLayoutData(gd_rightBasepComposite);	
		
		GridData gd_Grp = new GridData(SWT.CENTER, SWT.TOP, false, false);
		gd_Grp.verticalAlignment = SWT.TOP ;
		gd_Grp.widthHint = 400 ;
		gd_Grp.heightHint = 110 ;
		
		GridLayout basepCompositeGrd1 = new GridLayout(); 
		basepCompositeGrd1.numColumns = 1;
		basepCompositeGrd1.verticalSpacing = 5;
		basepCompositeGrd1.marginHeight = 0;
		
		GridLayout basepCompositeGrd2 = new GridLayout(); 
		basepCompositeGrd2.numColumns = 2;
		basepCompositeGrd2.verticalSpacing = 5;
		basepCompositeGrd2.marginHeight = 0;
		
		GridLayout basepCompositeGrd3 = new GridLayout(); 
		basepCompositeGrd3.numColumns = 3;
		basepCompositeGrd3.verticalSpacing = 5;
		basepCompositeGrd3.marginHeight = 0;
		
		GridData gd_CbxCom = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_CbxCom.widthHint = 130 ;
		
		// Each group has a fixed width of 400 and a fixed height. grp4 is 270 high so the right
		// column lines up with the three stacked left groups.
		Group grp1 = new Group(leftBasepComposite, SWT.TOP);
		grp1.setLayoutData(gd_Grp);
		grp1.setLayout(basepCompositeGrd2);
		
		Group grp2 = new Group(rightBasepComposite, SWT.TOP);
		GridData gd_Grp2 = new GridData(SWT.CENTER, SWT.TOP, false, false);
		gd_Grp2.verticalAlignment = SWT.TOP ;
		gd_Grp2.widthHint = 400 ;
		gd_Grp2.heightHint = 110 ;
		grp2.setLayoutData(gd_Grp2);
		grp2.setLayout(basepCompositeGrd3);
		
		Group grp3 = new Group(leftBasepComposite, SWT.TOP);
		GridData gd_Grp3 = new GridData(SWT.CENTER, SWT.TOP, false, false);
		gd_Grp3.verticalAlignment = SWT.TOP ;
		gd_Grp3.widthHint = 400 ;
		gd_Grp3.heightHint = 170 ;
		grp3.setLayoutData(gd_Grp3);
		grp3.setLayout(basepCompositeGrd2);
		
		
		Group grp4 = new Group(rightBasepComposite, SWT.TOP);
		GridData gd_Grp4 = new GridData(SWT.LEFT, SWT.TOP, false, false);
		
		gd_Grp4.widthHint = 400 ;
		gd_Grp4.heightHint = 270 ;
		grp4.setLayoutData(gd_Grp4);
		grp4.setLayout(basepCompositeGrd1);
		
		Group grp5 = new Group(leftBasepComposite, SWT.TOP);
		GridData gd_Grp5 = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gd_Grp5.widthHint = 400 ;
		gd_Grp5.heightHint = 110 ;
		grp5.setLayoutData(gd_Grp5);
		grp5.setLayout(basepCompositeGrd1);
		
		GridLayout errCompositeGrd = new GridLayout(); 
		errCompositeGrd.numColumns = 1;
		errCompositeGrd.verticalSpacing = 0;
		errCompositeGrd.marginHeight = 0;
		errCompositeGrd.marginTop= -100;

		Label lblOrderNo = new Label(grp1, SWT.RIGHT);
		GridData gd_lblOrderNoo = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_lblOrderNoo.widthHint = 100 ;
		lblOrderNo.setLayoutData(gd_lblOrderNoo);		
		lblOrderNo.setText("Order No.");	

		textOrderNo = new Text(grp1, SWT.READ_ONLY| SWT.BORDER);
		GridData gd_textOrderNo = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gd_textOrderNo.widthHint = 120 ;
		textOrderNo.setLayoutData(gd_textOrderNo);

		Label lblOrderStatus = new Label(grp1, SWT.RIGHT);
		GridData gd_lblOrderStatus = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_lblOrderStatus.widthHint = 100 ;
		lblOrderStatus.setLayoutData(gd_lblOrderStatus);		
		lblOrderStatus.setText("Order Status");	

		textOrderStatus = new Text(grp1, SWT.READ_ONLY| SWT.BORDER);
		GridData gd_textOrderStatus = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gd_textOrderStatus.widthHint = 120 ;
		textOrderStatus.setLayoutData(gd_textOrderStatus);



		Label lblContainerNo = new Label(grp1, SWT.RIGHT);
		GridData gd_lblContainerNo = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_lblContainerNo.widthHint = 100 ;
		lblContainerNo.setLayoutData(gd_lblContainerNo);		
		lblContainerNo.setText("Container NO.");	

		textContainerNo = new Text(grp1, SWT.READ_ONLY| SWT.BORDER);
		GridData gd_textContainerNo = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gd_textContainerNo.widthHint = 120 ;
		textContainerNo.setLayoutData(gd_textContainerNo);
		

		Label lblDirectDelivery = new Label(grp1, SWT.RIGHT);
		GridData gd_lblDirectDelivery = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_lblDirectDelivery.widthHint = 100 ;
		lblDirectDelivery.setLayoutData(gd_lblDirectDelivery);		
		lblDirectDelivery.setText("Direct Delivery");	
		
		// Display only: the box is never enabled, and ecoDataDisplay ticks it when the record's
		// direct flag is "Y".
		Composite selectComposite = new Composite(grp1, SWT.NONE);
		GridLayout gd_selectDirect = new GridLayout();
		selectComposite.setLayout(gd_selectDirect);
		selectDirect = new Button(selectComposite, SWT.CHECK);		
		selectDirect.setEnabled(false);
		

		// The four labels are built in one loop. The label text chooses which field a row creates,
		// so the order of this list sets the order of the rows.
		ArrayList<String> grp2LblArr = new ArrayList<String>();

		grp2LblArr.add("Ref No.");
		grp2LblArr.add("Booking No.");
		grp2LblArr.add("B/L No.");
		grp2LblArr.add("Seal No.");		

		GridData gd_lblGrp2 = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_lblGrp2.widthHint = 100 ;
		
		GridData gd_TextGrp2 = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gd_TextGrp2.widthHint = 120 ;		
		Text rowText = null ;
		
		for(String grp2lblStr :grp2LblArr){
			Label grp2Lbl = new Label(grp2, SWT.RIGHT);
			grp2Lbl.setText(grp2lblStr);	
			grp2Lbl.setLayoutData(gd_lblGrp2);
			int rowIndex = grp2LblArr.indexOf(grp2lblStr) ;			
			
			// grp2 has three columns, so each of the first three rows ends with an empty label to
			// fill the third cell. The seal row fills that cell with the Confirm check box.
			if(rowIndex==0){
				textRefNo = new Text(grp2, SWT.BORDER );
				new Label(grp2, SWT.RIGHT);
				rowText = textRefNo;
			}else if(rowIndex==1){
				textBookingNo = new Text(grp2, SWT.BORDER);
				new Label(grp2, SWT.RIGHT);
				rowText = textBookingNo;
			}else if(rowIndex==2){
				textBlNo = new Text(grp2, SWT.BORDER);
				new Label(grp2, SWT.RIGHT);
				rowText = textBlNo;
			}else{
				textSealNo = new Text(grp2, SWT.BORDER);
				rowText = textSealNo;
				sealChk = new Button(grp2, SWT.CHECK);
				sealChk.setText("Confirm");
				sealChk.setLayoutData(gd_TextGrp2);
			}	
			// All four texts start disabled. ecoDataDisplay later enables booking and seal only
			// for the movement type and full/empty pair that allows editing.
			rowText.setLayoutData(gd_TextGrp2);
			rowText.setEnabled(false);
		}
		// The seal confirmation is saved to the server at once when clicked, apart from the Check
		// button. It relies on detailRes having been loaded; before that, detailRes is null.
		// A failure is printed and the check box is set back to its previous state.
		sealChk.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent event){
				String sealChkPass = "N";
				GateEcoControl rmiService = (GateEcoControl) ContextFactory.getInstance().ctx.getBean("gateEcoService");  
				if(sealChk.getSelection()){
					sealChkPass ="Y";
				}			
				
				GateEcoDomain chkDomain = new GateEcoDomain();
				chkDomain.setOrderNo(detailRes.getOrderNo());
				chkDomain.setSealCfm(sealChkPass);
				
				try {
					rmiService.saveSealChk(chkDomain);
				} 
				catch (Exception e) {
					e.printStackTrace();
					sealChk.setSelection(!sealChk.getSelection());
				}
			}

		});

		Label lblClass = new Label(grp3, SWT.RIGHT);
		GridData gd_lblClass = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_lblClass.widthHint = 100 ;
		lblClass.setLayoutData(gd_lblClass);		
		lblClass.setText("Class");	

		// The class, vessel, voyage, POD and OPR combos are display only. ecoDataDisplay inserts
		// the single loaded value at index 0 and selects it.
		cbxClass = new Combo(grp3, SWT.NONE);		
		cbxClass.setEnabled(false);
		

		Label lblVessel = new Label(grp3, SWT.RIGHT);
		GridData gd_lblVessel = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_lblVessel.widthHint = 100 ;
		lblVessel.setLayoutData(gd_lblVessel);		
		lblVessel.setText("Vessel Code");	

		Composite grp3_Vessel = new Composite(grp3, SWT.TOP);	
		GridLayout grp3_Vessel_grd = new GridLayout();
		grp3_Vessel_grd.numColumns = 4;
		grp3_Vessel_grd.marginHeight = 0;
		grp3_Vessel_grd.marginWidth = 0;
		grp3_Vessel.setLayout(grp3_Vessel_grd);

		cbxVessel = new Combo(grp3_Vessel, SWT.DROP_DOWN | SWT.READ_ONLY);		
		cbxVessel.setEnabled(false);
		
		// The spinner is disabled and shows the year returned by DateTimeUtil.getYear(0), with
		// 2100 as its upper limit. No other method in this class reads it or writes to it.
		yearSpinner = new Spinner(grp3_Vessel, SWT.READ_ONLY | SWT.BORDER);

		yearSpinner.setMaximum(2100);			
		yearSpinner.setSelection(DateTimeUtil.getYear(0));
		yearSpinner.setEnabled(false);

		Label lblVoyage = new Label(grp3, SWT.RIGHT);
		GridData gd_lblVoyage = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_lblVoyage.widthHint = 100 ;
		lblVoyage.setLayoutData(gd_lblVoyage);		
		lblVoyage.setText("Voyage");	

		cbxVoyage = new Combo(grp3, SWT.READ_ONLY);		
		cbxVoyage.setEnabled(false);

		Label lblPod = new Label(grp3, SWT.RIGHT);
		GridData gd_lblPod = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_lblPod.widthHint = 100 ;
		lblPod.setLayoutData(gd_lblPod);		
		lblPod.setText("POD");	

		Composite grp3_Pod = new Composite(grp3, SWT.NONE);	
		GridLayout grp3_Pod_grd = new GridLayout();
		grp3_Pod_grd.numColumns = 3;
		grp3_Pod_grd.marginHeight = 0;
		grp3_Pod_grd.marginWidth = 0;
		grp3_Pod.setLayout(grp3_Pod_grd);



		cbxPod = new Combo(grp3_Pod, SWT.NONE);
		cbxPod.setEnabled(false);


		Label lblFpod = new Label(grp3_Pod, SWT.RIGHT);
		GridData gd_lblFpod = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_lblFpod.widthHint = 70 ;
		lblFpod.setLayoutData(gd_lblFpod);		
		lblFpod.setText("FPOD");	

		textfpod = new Text(grp3_Pod, SWT.BORDER);
		GridData gd_textfpod = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gd_textfpod.widthHint = 40 ;
		textfpod.setLayoutData(gd_textfpod);
		textfpod.setEnabled(false);

		Label lblOpr = new Label(grp3, SWT.RIGHT);
		GridData gd_lblOpr = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_lblOpr.widthHint = 100 ;
		lblOpr.setLayoutData(gd_lblOpr);		
		lblOpr.setText("OPR");	

		cbxOpr = new Combo(grp3, SWT.NONE);		
		cbxOpr.setEnabled(false);

		Label lblShipper = new Label(grp3, SWT.RIGHT);
		GridData gd_lblShipper = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_lblShipper.widthHint = 100 ;
		lblShipper.setLayoutData(gd_lblShipper);		
		lblShipper.setText("Shipper");	

		textShipper = new Text(grp3, SWT.BORDER);
		GridData gd_textShipper = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gd_textShipper.widthHint = 120 ;
		textShipper.setLayoutData(gd_textShipper);
		textShipper.setEnabled(false);

		Composite grp4_top = new Composite(grp4, SWT.LEFT);	
		GridLayout grp4_top_grd = new GridLayout();
		grp4_top_grd.numColumns = 2;		
		grp4_top.setLayout(grp4_top_grd);

		Label lblIso = new Label(grp4_top, SWT.RIGHT);
		GridData gd_lbIso = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_lbIso.widthHint = 100 ;
		lblIso.setLayoutData(gd_lblOpr);		
		lblIso.setText("ISO");	

		// The ISO combo only ever holds the loaded value. saveData stores just the part before the
		// first colon.
		cbxIso = new Combo(grp4_top, SWT.DROP_DOWN | SWT.READ_ONLY);
		cbxIso.setEnabled(false);
		cbxIso.setLayoutData(gd_CbxCom);	

		Label lblFm = new Label(grp4_top, SWT.RIGHT);
		GridData gd_lblFm = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_lblFm.widthHint = 100 ;
		lblFm.setLayoutData(gd_lblOpr);		
		lblFm.setText("Full/Empty");	

		cbxFm = new Combo(grp4_top, SWT.DROP_DOWN | SWT.READ_ONLY);
		cbxFm.setEnabled(false);		

		Label lblWeight = new Label(grp4_top, SWT.RIGHT);
		GridData gd_lblWeight = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_lblWeight.widthHint = 100 ;
		lblWeight.setLayoutData(gd_lblWeight);		
		lblWeight.setText("Weight");	

		textWeight = new Text(grp4_top, SWT.BORDER);
		GridData gd_textWeight = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gd_textWeight.widthHint = 120 ;
		textWeight.setEnabled(false);
		textWeight.setLayoutData(gd_textWeight);

		// Seven cells: a spacer label, then a check box and its label for hazardous, for reefer
		// and for OOG.
		Composite grp4_Checks = new Composite(grp4, SWT.FILL);	
		GridLayout grp4_Checks_grd = new GridLayout();
		grp4_Checks_grd.numColumns = 7;
		GridData gd_grp4_Checks = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_grp4_Checks.horizontalAlignment = SWT.CENTER ;
		grp4_Checks.setLayout(grp4_Checks_grd);
		grp4_Checks.setLayoutData(gd_grp4_Checks);

		// The empty 90-wide label indents the check boxes so they sit under the value column of
		// the rows above.
		Label lblDyumy = new Label(grp4_Checks, SWT.RIGHT);
		GridData gd_lblDyumy = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_lblDyumy.widthHint = 90 ;
		lblDyumy.setLayoutData(gd_lblDyumy);		
		lblDyumy.setText("");	

		selectHazardous = new Button(grp4_Checks, SWT.CHECK);
		selectHazardous.setEnabled(false);

		Label lblselectHazardous = new Label(grp4_Checks, SWT.LEFT);
		GridData gd_lblselectHazardous = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_lblselectHazardous.widthHint = 80 ;
		lblselectHazardous.setLayoutData(gd_lblselectHazardous);		
		lblselectHazardous.setText("Hazardous");	

		selectReffer = new Button(grp4_Checks, SWT.CHECK);
		selectReffer.setEnabled(false);



		Label lblselectReffer = new Label(grp4_Checks, SWT.LEFT);
		GridData gd_lblselectReffer = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_lblselectReffer.widthHint = 60 ;
		lblselectReffer.setLayoutData(gd_lblselectReffer);		
		lblselectReffer.setText("Reefer");	

		selectOog = new Button(grp4_Checks, SWT.CHECK);
		selectOog.setEnabled(false);
		
		// Each box enables and clears its own group of fields. The boxes themselves become
		// clickable only when ecoDataDisplay sets its edit flag.
		selectHazardous.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				hazClick();
			}
		});

		selectReffer.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				refferClick();	
			}
		});

		selectOog.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				oogClick();
			}
		});
		
		Label lblselectOog = new Label(grp4_Checks, SWT.LEFT);
		GridData gd_lblselectOog = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_lblselectOog.widthHint = 80 ;
		lblselectOog.setLayoutData(gd_lblselectOog);		
		lblselectOog.setText("OOG");			

		Composite grp4_Hazardous = new Composite(grp4, SWT.LEFT);	
		GridLayout grp4_grp4_Hazardous_grd = new GridLayout();
		grp4_grp4_Hazardous_grd.numColumns = 4;		
		grp4_Hazardous.setLayout(grp4_grp4_Hazardous_grd);


		Label lblUnno = new Label(grp4_Hazardous, SWT.RIGHT);
		lblUnno.setText("UNNO ");
		GridData gd_lblUnno = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_lblUnno.widthHint = 100 ;
		lblUnno.setLayoutData(gd_lblUnno);

		textUnno = new Text(grp4_Hazardous, SWT.BORDER);
		textUnno.setEnabled(false);
		GridData gd_textUnno = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gd_textUnno.widthHint = 50 ;
		textUnno.setLayoutData(gd_textUnno);
		// The listener fires on typing and also on setText calls, so filling the UNNO from the
		// loaded record also runs the IMDG lookup.
		textUnno.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				onChangeUnno();
			}
		});	
		
		Label lblImdg = new Label(grp4_Hazardous, SWT.RIGHT);
		lblImdg.setText("IMDG");
		GridData gd_lblImdg = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_lblImdg.widthHint = 50 ;
		lblImdg.setLayoutData(gd_lblImdg);

		textImdg = new Text(grp4_Hazardous, SWT.BORDER);
		textImdg.setEnabled(false);
		GridData gd_textImdg = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gd_textImdg.widthHint = 50 ;
		textImdg.setLayoutData(gd_textImdg);

		Composite grp4_Reffer = new Composite(grp4, SWT.LEFT);	
		GridLayout grp4_Reffer_grd = new GridLayout();
		grp4_Reffer_grd.numColumns = 4;		
		grp4_Reffer.setLayout(grp4_Reffer_grd);


		Label lblTemp = new Label(grp4_Reffer, SWT.RIGHT);
		lblTemp.setText("Temperature");
		GridData gd_lblTemp = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_lblTemp.widthHint = 100 ;
		lblTemp.setLayoutData(gd_lblTemp);

		// The sign combo and the unit combo start empty and read-only. comboBoxDataSet adds their
		// two items each, and saveData reads their text to build the stored temperature.
		cbxMinPlus = new Combo(grp4_Reffer, SWT.DROP_DOWN | SWT.READ_ONLY);	
		cbxMinPlus.setEnabled(false);

		textTemp = new Text(grp4_Reffer, SWT.BORDER);
		textTemp.setEnabled(false);
		GridData gd_textTemp = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gd_textTemp.widthHint = 50 ;
		textTemp.setLayoutData(gd_textTemp);		


		cbxTempGbnCe = new Combo(grp4_Reffer, SWT.DROP_DOWN | SWT.READ_ONLY);		
		cbxTempGbnCe.setEnabled(false);

		// The titles run front, rear, left, right, height. This matches the order of the text row
		// below and of the slash-separated OOG value that is loaded and saved.
		Composite grp4_OogTitle = new Composite(grp4, SWT.CENTER | SWT.FILL);	
		GridLayout grp4_OogTitle_grd = new GridLayout();
		grp4_OogTitle_grd.marginLeft = 40 ;
		grp4_OogTitle_grd.numColumns = 5;		
		grp4_OogTitle.setLayout(grp4_OogTitle_grd);

		ArrayList<String> oogTitle = new ArrayList<String>();

		oogTitle.add("Front");
		oogTitle.add("Rear");
		oogTitle.add("Left");
		oogTitle.add("Right");
		oogTitle.add("Height");

		GridData gd_lblOog = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_lblOog.widthHint = 60 ;

		for(String oogLblStr :oogTitle){		
			Label lblOog = new Label(grp4_OogTitle, SWT.CENTER);		
			lblOog.setText(oogLblStr);
			lblOog.setLayoutData(gd_lblOog);
		}

		Composite grp4_OogVal = new Composite(grp4, SWT.CENTER | SWT.FILL);	
		GridLayout grp4_OogVal_grd = new GridLayout();
		grp4_OogVal_grd.marginLeft = 40 ;
		grp4_OogVal_grd.numColumns = 5;		
		grp4_OogVal.setLayout(grp4_OogVal_grd);

		GridData gd_textOog = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gd_textOog.widthHint = 50 ;

		textOogFront = new Text(grp4_OogVal, SWT.CENTER | SWT.BORDER);
		textOogFront.setLayoutData(gd_textOog);
		textOogFront.setEnabled(false);

		textOogRear = new Text(grp4_OogVal, SWT.CENTER | SWT.BORDER);
		textOogRear.setLayoutData(gd_textOog);
		textOogRear.setEnabled(false);

		textOogLeft = new Text(grp4_OogVal, SWT.CENTER | SWT.BORDER);
		textOogLeft.setLayoutData(gd_textOog);
		textOogLeft.setEnabled(false);
		
		textOogRight = new Text(grp4_OogVal, SWT.CENTER | SWT.BORDER);
		textOogRight.setLayoutData(gd_textOog);
		textOogRight.setEnabled(false);

		textOogHeight = new Text(grp4_OogVal, SWT.CENTER | SWT.BORDER);	
		textOogHeight.setLayoutData(gd_textOog);
		textOogHeight.setEnabled(false);

		Composite grp5Base_1 = new Composite(grp5, SWT.NONE);
		GridLayout grp5Base_1_grd = new GridLayout();
		grp5Base_1_grd.numColumns = 2;
		grp5Base_1_grd.marginHeight = 0;
		grp5Base_1_grd.marginTop = 0;
		grp5Base_1_grd.verticalSpacing = 5;
		grp5Base_1.setLayout(grp5Base_1_grd);

		GridData gd_grp5BaseLbl = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_grp5BaseLbl.widthHint = 100 ;

		GridData gd_grp5BaseLbl2 = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_grp5BaseLbl2.widthHint = 30 ;

		Label lblTruckCo = new Label(grp5Base_1, SWT.RIGHT);			
		lblTruckCo.setText("Trucking Co.");	
		lblTruckCo.setLayoutData(gd_grp5BaseLbl);

		cbxTruckCo = new Combo(grp5Base_1, SWT.DROP_DOWN | SWT.READ_ONLY);

		// Any change to the company rebuilds the truck plate list through onChangeTruckCo.
		cbxTruckCo.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				onChangeTruckCo();
			}
		});

		cbxTruckCo.setEnabled(false);

		Label lblTruckNo = new Label(grp5Base_1, SWT.RIGHT);	
		lblTruckNo.setText("Truck License Plate No.");	
		lblTruckNo.setLayoutData(gd_grp5BaseLbl);

		Composite grp5Base_1_Sub = new Composite(grp5Base_1, SWT.LEFT);
		GridLayout grp5Base_1sub_grd = new GridLayout();
		grp5Base_1sub_grd.numColumns = 2;
		grp5Base_1sub_grd.marginHeight = 0;
		grp5Base_1sub_grd.marginTop = 0;
		grp5Base_1sub_grd.verticalSpacing = 0;
		grp5Base_1sub_grd.marginWidth = 0;
		grp5Base_1_Sub.setLayout(grp5Base_1sub_grd);

		// Read-only, so its items come only from onChangeTruckCo for the selected company.
		cbxTruckNo = new Combo(grp5Base_1_Sub, SWT.DROP_DOWN | SWT.READ_ONLY);	
		GridData gd_cbxTruckNo = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		cbxTruckNo.setLayoutData(gd_cbxTruckNo);
		GridLayout cbxTruckNo_grd = new GridLayout();
		cbxTruckNo.setLayout(cbxTruckNo_grd);	

		// Gate pin text. saveData accepts only an empty value or a number here.
		textTruckGpassNo = new Text(grp5Base_1_Sub, SWT.LEFT | SWT.BORDER);
		textTruckGpassNo.setText("");
		textTruckGpassNo.setLayoutData(gd_grp5BaseLbl2);
		
		// The pin field is hidden unless the cached setting USE_GATE_PIN is exactly "Y". It is
		// still filled on load and sent on save either way.
		String gPassNoUseYn = ConfigCache.getString("USE_GATE_PIN");
		if(!"Y".equals(gPassNoUseYn)){
			textTruckGpassNo.setVisible(false);
		}

		Label lblPkupDate = new Label(grp5Base_1, SWT.RIGHT);			
		lblPkupDate.setText("Gate In Date");	
		lblPkupDate.setLayoutData(gd_grp5BaseLbl);

		dtPkupDate = new DateTime(grp5Base_1, SWT.DROP_DOWN);

		Composite grp5Base_2 = new Composite(grp5, SWT.NONE);
		GridLayout grp5Base_2_grd = new GridLayout();
		grp5Base_2_grd.numColumns = 3;
		grp5Base_2_grd.marginHeight = 0;
		grp5Base_2_grd.marginTop = 0;
		grp5Base_2_grd.verticalSpacing = 0;
		grp5Base_2.setLayout(grp5Base_2_grd);

		Label lblPkupTime = new Label(grp5Base_2, SWT.RIGHT);			
		lblPkupTime.setText("Gate In Time");	
		lblPkupTime.setLayoutData(gd_grp5BaseLbl);

		// Both time combos start with a blank first item. If the user leaves them blank, saveData
		// puts nothing in the hour and minute places.
		cbxTimeHour = new Combo(grp5Base_2, SWT.DROP_DOWN | SWT.READ_ONLY);	
		cbxTimeHour.add("");

		cbxTimeMinute = new Combo(grp5Base_2, SWT.DROP_DOWN | SWT.READ_ONLY);		
		cbxTimeMinute.add("");

		// Hours are padded to two digits, so 7 becomes "07" and 13 stays "13".
		for(int i=0;i<=23; i++){
			String timeComboItem = String.valueOf(i) ;
			if(timeComboItem.length()==1){
				timeComboItem = "0"+ i;
			}
			cbxTimeHour.add(timeComboItem);
		}
		// Only whole and half hours can be picked. A loaded minute outside these two values has no
		// matching item in this read-only combo.
		cbxTimeMinute.add("00");
		cbxTimeMinute.add("30");

		Composite compositeErrGrid = new Composite(topComposite, SWT.CENTER | SWT.FILL);
		GridLayout compositeErrGrid_grd = new GridLayout();
		compositeErrGrid_grd.marginLeft = 10;
		compositeErrGrid_grd.numColumns = 1;
		compositeErrGrid.setLayout(compositeErrGrid_grd);

		
		GridLayout errGrid_grd = new GridLayout();
				
		GridData gd_errGrid = new GridData(SWT.LEFT , SWT.CENTER, true, true);
		gd_errGrid.heightHint = 200 ;

		// The grid shows the trouble/error rows. getEcoTroubleData fills it, and saveData replaces
		// its content with error rows.
		tableViewer = new TGridViewer(compositeErrGrid, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, "errGrid");
		tGrid = tableViewer.getGrid();
		tGrid.setColumnScrolling(true);
		tGrid.setLayoutData(gd_errGrid);
		tGrid.setLinesVisible(true);	
		tGrid.setLayout(errGrid_grd);
		tGrid.setHeaderVisible(true);

		EcoTroubleColumnProvider columnProvider = new EcoTroubleColumnProvider(tableViewer);
		// Columns come from EcoTroubleColumnProvider. Each input list is unpacked by
		// ContainerInquiryTableContentProvider and labelled by EcoTroubleTableLabelProvider.
		tableViewer.decorateTable(columnProvider.createColumn(), new ContainerInquiryTableContentProvider(), new EcoTroubleTableLabelProvider());
	}

	/**
	 * Asks the service for the order's detail with saveYn "N" and shows the first row. An empty
	 * result throws at get(0). That exception, or any thrown inside ecoDataDisplay, is printed and
	 * stops filling the form at that point.
	 */
	private void getEcoDetailData(){

		GateEcoControl rmiService = (GateEcoControl) ContextFactory.getInstance().ctx.getBean("gateEcoService");  	
		HashMap<String, String> param = new HashMap<String,String>();

		param.put("odrNo", getOdrNo());
		param.put("saveYn", "N");

		try {
			ArrayList<GateEcoDomain> ecoRes = new ArrayList<GateEcoDomain>();
			ecoRes = rmiService.selectDetailData(param);
			detailRes = ecoRes.get(0);
			ecoDataDisplay();
		}
		catch (Exception e) {

			e.printStackTrace();
		}
	}

	/**
	 * Loads the order's rows with errorYn "Y" into the grid. saveData also calls this after a save
	 * that returns rows, so the grid shows the server's current list.
	 */
	private void getEcoTroubleData(){

		GateEcoControl rmiService = (GateEcoControl) ContextFactory.getInstance().ctx.getBean("gateEcoService");  	
		HashMap<String, String> param = new HashMap<String,String>();
		param.put("orderNo", getOdrNo());
		param.put("errorYn", "Y");

		try {
			ArrayList<GateEcoDomain> truList = rmiService.selectTrouList(param);
			tableViewer.setInput(truList);
			
		}
		catch (Exception e) {

			e.printStackTrace();
		}
	}

	/**
	 * Fills the fixed sign and unit items, then the trucking company list. The sign and unit items
	 * are added at indexes 0 and 1, so their order is fixed. If the carrier lookup fails, the
	 * exception is ignored and the company list stays empty.
	 */
	private void comboBoxDataSet(){

		cbxTempGbnCe.add("Celsius", 0);
		cbxTempGbnCe.add("Fahrenheit", 1);
		cbxMinPlus.add("Minus", 0);
		cbxMinPlus.add("Plus", 1);  

		GateEcoControl ecoService = (GateEcoControl) ContextFactory.getInstance().ctx.getBean("gateEcoService");  
		HashMap<String, String> param = new HashMap<String,String>();


		try {

			// The carrier query name is passed to selectEtcData, and the "cdCode" value of each
			// returned row becomes one item.
			ArrayList<HashMap> codeList = ecoService.selectEtcData(param, "GateTroubleEco.selectCarrierList");
			for(HashMap<String, String> hashItem : codeList){
				cbxTruckCo.add(hashItem.get("cdCode"));
			}

		}
		catch (Exception e) {
		}
	}

	/**
	 * Runs from the company combo's modify listener. It clears the plate list first, so the old
	 * company's plates never stay next to the new company's plates.
	 */
	private void onChangeTruckCo(){
		
		GateEcoControl ecoService = (GateEcoControl) ContextFactory.getInstance().ctx.getBean("gateEcoService");  
		HashMap<String, String> param = new HashMap<String,String>();


		cbxTruckNo.removeAll();
		cbxTruckNo.clearSelection();
		
		try {

			param.put("truckCo", cbxTruckCo.getText());
			ArrayList<HashMap> codeList = ecoService.selectEtcData(param, "GateTroubleEco.selectTruckList");
			for(HashMap<String, String> hashItem : codeList){
				cbxTruckNo.add(hashItem.get("cdCode"));
			}

		}
		catch (Exception e) {
		}
	}
	
	/**
	 * Looks up the IMDG value for the UNNO text on each change. If no row comes back, textImdg
	 * keeps its current text. Failures are ignored.
	 */
	private void onChangeUnno(){
		
		GateEcoControl ecoService = (GateEcoControl) ContextFactory.getInstance().ctx.getBean("gateEcoService");  
		HashMap<String, String> param = new HashMap<String,String>();

		
		try {

			param.put("unno", textUnno.getText());
			ArrayList<HashMap> codeList = ecoService.selectEtcData(param, "GateTroubleEco.getImdg");
			// With several rows, the last row's value is the one left in the field.
			for(HashMap<String, String> hashItem : codeList){
				textImdg.setText(hashItem.get("cdhHzrdImdg"));
			}

		}
		catch (Exception e) {
		}
	}

	/**
	 * Copies detailRes into the form, then decides which fields may be edited. The loaded movement
	 * type and full/empty value drive that choice.
	 */
	private void ecoDataDisplay(){

		// Check stays usable only when the record's trouble status code equals "0220E".
		if(!"0220E".equals(detailRes.getGateTrblStsCd())){
			saveButton.setEnabled(false);
		}
		
		textOrderNo.setText(detailRes.getOrderNo());
		textOrderStatus.setText(detailRes.getOrderStatusNm());
		textContainerNo.setText(detailRes.getContNo());
		
		if("Y".equals(detailRes.getDirectYn())){//default false
			selectDirect.setSelection(true);
		}	

		// Each display combo gets the loaded value inserted at index 0, then selects index 0 so
		// the value is shown.
		cbxVessel.add(detailRes.getVessel(), 0);
		cbxVessel.select(0);
		
		cbxVoyage.add(detailRes.getVoyage(), 0);
		cbxVoyage.select(0);

		String contClassNm = detailRes.getContClassNm();
		cbxClass.add(contClassNm,0);
		cbxClass.select(0);		

		cbxPod.add(detailRes.getPod(),0);
		cbxPod.select(0);
		
		textfpod.setText(detailRes.getFpod());
		
		cbxOpr.add(detailRes.getOperator(),0);
		cbxOpr.select(0);
		
		textShipper.setText(detailRes.getShipper());
		
		// The company is set before the plate number. On a read-only combo, setText is ignored
		// unless the text is one of its items, and the plate items are built from the chosen
		// company.
		cbxTruckCo.setText(detailRes.getTruckCompany());
		cbxTruckNo.setText(detailRes.getTruckNo());
		textTruckGpassNo.setText(detailRes.getgPassNo());
		
		// Characters 0-3 hold the year, 4-5 the month, 6-7 the day, 8-9 the hour and 10-11 the
		// minute. A non-empty value shorter than 12 characters throws, and getEcoDetailData
		// catches and prints it.
		if(!"".equals(detailRes.getPickupDate())){// pickup date is yyyyMMddHHmm...
			String pkupDate = detailRes.getPickupDate().substring(0,8) ;
			String pkupYear = pkupDate.substring(0,4) ;			
			String pkupMonth = pkupDate.substring(4,6) ;
			String pkupDay = pkupDate.substring(6,8) ;
			String pkupHour = detailRes.getPickupDate().substring(8,10) ;
			String pkupMinute = detailRes.getPickupDate().substring(10,12) ;
			// DateTime months start at 0, so a loaded month "07" becomes 6.
			dtPkupDate.setDate(Integer.parseInt(pkupYear), Integer.parseInt(pkupMonth)-1, Integer.parseInt(pkupDay));
			cbxTimeHour.setText(pkupHour);
			cbxTimeMinute.setText(pkupMinute);
		}
		
		textRefNo.setText(detailRes.getRefNo());
		textBlNo.setText(detailRes.getBillNo());
		textBookingNo.setText(detailRes.getBookingNo());
		textSealNo.setText(detailRes.getSealNo());
		
		cbxIso.add(detailRes.getIso(), 0);
		cbxIso.select(0);
		
		cbxFm.add(detailRes.getFm());
		cbxFm.select(0);
		
		textWeight.setText(detailRes.getWeight());
		
		// Weight can be edited for movement types "9002XX" and "9002EI".
		if("9002XX".equals(detailRes.getMvmtTp()) || "9002EI".equals(detailRes.getMvmtTp())){
			textWeight.setEnabled(true);
		}
		
		// The edit flag is set only when the movement type is "9002XX" and the record is "Full".
		// In that case the three option boxes and the booking and seal fields become editable.
		boolean optFlag = false; // allows editing hazardous, reefer and OOG values; disabled by default

		if("9002XX".equals(detailRes.getMvmtTp()) && "Full".equals(detailRes.getFm())){
			selectHazardous.setEnabled(true);
			selectReffer.setEnabled(true);
			selectOog.setEnabled(true);
			textBookingNo.setEnabled(true);
			textSealNo.setEnabled(true);
			optFlag = true;
		}
		
		// The hazardous box is ticked only when both UNNO and IMDG are non-empty. Its fields open
		// for editing only when the edit flag is set.
		if(!"".equals(detailRes.getUnno()) && !"".equals(detailRes.getImdg())){
			selectHazardous.setSelection(true);
			if(optFlag){
				textUnno.setEnabled(true);
				textImdg.setEnabled(true);
			}
		}
		
		// UNNO is set first, and its modify listener fills IMDG from the lookup. The next line
		// then puts the record's own IMDG back, so the loaded value wins.
		textUnno.setText(detailRes.getUnno());
		textImdg.setText(detailRes.getImdg());

		String tempStr = detailRes.getTemperature() ;

		// A non-empty temperature ticks the reefer box. It must be an integer; otherwise parseInt
		// throws and the rest of the form is not filled.
		if(!"".equals(tempStr)){
			selectReffer.setSelection(true);

			// The sign goes into the combo and the text keeps the absolute value, so "-18" shows
			// as Minus and "18". For zero the sign combo is left unchanged.
			if(Integer.parseInt(tempStr) > 0){
				cbxMinPlus.setText("Plus");                                    
			}else if(Integer.parseInt(tempStr) < 0){
				cbxMinPlus.setText("Minus");       
				tempStr  = String.valueOf((Integer.parseInt(tempStr)) * -1);
			}

			textTemp.setText(tempStr);

			if("C".equals(detailRes.getTempCf())){
				cbxTempGbnCe.setText("Celsius");
			}else{
				cbxTempGbnCe.setText("Fahrenheit");
			}
			if(optFlag){
				cbxMinPlus.setEnabled(true);
				textTemp.setEnabled(true);
				cbxTempGbnCe.setEnabled(true);
			}
		}
		
		// The slashes are stripped only to test for emptiness, so a loaded "////" counts as no
		// OOG.
		String overValue = detailRes.getOverValue().replaceAll("/","");
		
		if(!"".equals(overValue)){
			// The split keeps empty places, so the five texts receive front, rear, left, right and
			// height by position.
			String[] overValueArr = overValSplit(detailRes.getOverValue(), "/");
			selectOog.setSelection(true);
			
			textOogFront.setText(overValueArr[0]);
			textOogRear.setText(overValueArr[1]);
			textOogLeft.setText(overValueArr[2]);
			textOogRight.setText(overValueArr[3]);
			textOogHeight.setText(overValueArr[4]);
			
			if(optFlag){
				textOogFront.setEnabled(true);
				textOogHeight.setEnabled(true);
				textOogLeft.setEnabled(true);
				textOogRear.setEnabled(true);
				textOogRight.setEnabled(true);
			}
		}
		
		// The seal box is set both ways here because the box keeps whatever state it had before
		// this method ran.
		if("Y".equals(detailRes.getSealCfm())){
			sealChk.setSelection(true);
		}else{
			sealChk.setSelection(false);
		}
	}

	/**
	 * Splits while keeping empty fields, which StringTokenizer would otherwise drop. Each
	 * delimiter gets an "X" in front of it and one more "X" goes at the end, so every field
	 * becomes a non-empty token. The "X" is then removed from each token. The delimiter is used as
	 * a regular expression in replaceAll and as a set of characters in StringTokenizer; "/" means
	 * the same in both.
	 */
	public String[] overValSplit(String str, String strDelimiter) { 
		int i=0; 

		// Worked example: "12//3/4/" becomes "12X/X/3X/4X/X". That gives five tokens, and they end
		// as "12", "", "3", "4", "".
		String strTemp = str.replaceAll(strDelimiter, "X" + strDelimiter);    
		strTemp += "X";       

		StringTokenizer stringtokenizer = new StringTokenizer(strTemp, strDelimiter);

		int j = stringtokenizer.countTokens(); 
		String[] s = new String[j];

		for(i=0;i<j;i++) { 
			s[i] = stringtokenizer.nextToken(); 
			s[i] = s[i].replace("X","");

		}        
		return s; 
	}     

	/**
	 * Ticking enables UNNO and IMDG. Unticking disables and blanks them, so saveData sends empty
	 * hazardous values.
	 */
	private void hazClick(){
		if(selectHazardous.getSelection()){                                    
			textUnno.setEnabled(true);
			textImdg.setEnabled(true);                                       
		}else{
			textUnno.setEnabled(false);
			textImdg.setEnabled(false);
			textUnno.setText("");
			textImdg.setText("");
			
		}
	}
	
	/**
	 * Unticking blanks the temperature text, which makes saveData send empty temperature and unit
	 * values.
	 */
	private void refferClick(){
		if(selectReffer.getSelection()){                                    
			cbxMinPlus.setEnabled(true);
			textTemp.setEnabled(true);
			cbxTempGbnCe.setEnabled(true);
		}else{
			cbxMinPlus.setEnabled(false);
			textTemp.setEnabled(false);
			cbxTempGbnCe.setEnabled(false);
			cbxMinPlus.setText("");
			textTemp.setText("");
			cbxTempGbnCe.setText("");
		}
	}
	
	/**
	 * Unticking blanks all five OOG texts, which saveData then turns into an empty OOG value.
	 */
	private void oogClick(){
		if(selectOog.getSelection()){                                    
			textOogFront.setEnabled(true);
			textOogHeight.setEnabled(true);
			textOogLeft.setEnabled(true);
			textOogRear.setEnabled(true);
			textOogRight.setEnabled(true);
		}else{
			textOogFront.setEnabled(false);
			textOogHeight.setEnabled(false);
			textOogLeft.setEnabled(false);
			textOogRear.setEnabled(false);
			textOogRight.setEnabled(false);
			
			textOogFront.setText("");
			textOogHeight.setText("");
			textOogLeft.setText("");
			textOogRear.setText("");
			textOogRight.setText("");
		}
	}

	/**
	 * Runs from the Check button. It makes both checks before anything is changed. It then copies
	 * the form into detailRes, saves through saveEco, shows either the returned rows or a success
	 * message, and asks open trouble list views to search again.
	 */
	private void saveData(){

		// A gate pin that is not blank must pass NumberUtil.isNumber. Otherwise message WN014 is
		// shown and nothing is saved.
		if(!"".equals(NullChecker.fixNullString(textTruckGpassNo.getText())) && !NumberUtil.isNumber(textTruckGpassNo.getText())){
			MessageHandler.openMessageChange("WN014", "#val#", "Number only in Gate Pin No.");
			return ;
		}
		
		GateEcoControl ecoService = (GateEcoControl) ContextFactory.getInstance().ctx.getBean("gateEcoService");  
		// A Minus temperature is parsed before anything is changed; a non-numeric value is
		// reported as EAG040 and the save stops.
		String minusTempStr = null;
		try {
			if(!"".equals(textTemp.getText()) && "Minus".equals(cbxMinPlus.getText())){
				minusTempStr = String.valueOf((Integer.parseInt(textTemp.getText())) * -1);
			}
		}
		catch (NumberFormatException e) {
			new CntrError(textContainerNo.getText(), "", "") ;
			GateEcoDomain tempErrDomain = new GateEcoDomain();
			tempErrDomain.setValidateId("EAG040");
			tempErrDomain.setValidateMsg(ConfigurationFileHandler.getInstance().getMessageDomain("EAG040").getMsgContent());
			List<GateEcoDomain> tempErrRes = new ArrayList<GateEcoDomain>();
			tempErrRes.add(tempErrDomain);
			tableViewer.setInput(tempErrRes);
			return ;
		}
		// Old rows are cleared only after both checks pass, so a rejected save leaves the grid as
		// it was.
		tGrid.removeAll();
		
		// detailRes is changed in place. After a failed save it keeps these edits, and a later
		// save sends them again.
		detailRes.setBookingNo(textBookingNo.getText());
		detailRes.setSealNo(textSealNo.getText());
		
		detailRes.setTruckingCo(cbxTruckCo.getText());
		detailRes.setRegoNo(cbxTruckNo.getText());
		
		// Builds year, two-digit month, two-digit day, hour, minute, then "00". DateTime month 6
		// and day 5 give "07" and "05" for those places.
		String pkupDate = String.valueOf(dtPkupDate.getYear());
		String pkupDateMonth = String.valueOf(dtPkupDate.getMonth()+1);  // DateTime months are zero-based
		String pkupDateDay = String.valueOf(dtPkupDate.getDay());

		if(pkupDateMonth.length() == 1 ){
			pkupDateMonth = "0"+ pkupDateMonth;
		}

		if(pkupDateDay.length() == 1 ){
			pkupDateDay = "0"+ pkupDateDay;
		}

		pkupDate += pkupDateMonth;  
		pkupDate += pkupDateDay;	
		// A blank hour or minute adds nothing, so the date string comes out shorter.
		pkupDate += cbxTimeHour.getText();
		pkupDate += cbxTimeMinute.getText();
		pkupDate += "00"; //초

		detailRes.setTruckInDt(pkupDate);

		detailRes.setImdg(textImdg.getText());
		detailRes.setUnno(textUnno.getText());
		detailRes.setgPassNo(textTruckGpassNo.getText());
		
		String tempStr = "";
		String tempGbn = "";
		// With an empty temperature, both the value and the unit are sent empty. A Plus or blank
		// sign sends the text as typed.
		if(!"".equals(textTemp.getText())){
			if("Minus".equals(cbxMinPlus.getText())){
				// The value was parsed and checked at the start of this method.
				tempStr = minusTempStr;
			}else{
				tempStr = textTemp.getText();
			}
			
			// Celsius is stored as "C" and any other unit text as "P". On load, only "C" is shown
			// as Celsius.
			if("Celsius".equals(cbxTempGbnCe.getText())){
				tempGbn = "C";
			}else{
				tempGbn = "P";
			}
		}
		detailRes.setTemperature(tempStr);
		detailRes.setTempCf(tempGbn);
		// Joined in the same order the load splits it: front/rear/left/right/height.
		String oogVal = textOogFront.getText() + "/" + textOogRear.getText() + "/" + textOogLeft.getText() + "/" + textOogRight.getText() + "/" + textOogHeight.getText();
		
		// With all five fields blank the joined string is "////", and an empty value is sent
		// instead.
		if("////".equals(oogVal)){
			oogVal = "";
		}
		
		detailRes.setOverValue(oogVal);
		detailRes.setWeight(textWeight.getText());	

		// Each save records the logged-in user's id on the record.
		detailRes.setUsrId(UserInfoDomain.getInstance().getUserId());
		// Only the part before the first colon is kept, so "A:B" stores "A". Text without a colon
		// is stored whole.
		String[] strIsoArr = cbxIso.getText().split(":");
		detailRes.setIso(strIsoArr[0]);

		
		
		List<GateEcoDomain> saveRes = new ArrayList<GateEcoDomain>(); 
		
		try {
	
			// A non-empty result means the server returned trouble rows, and the grid is reloaded
			// from the server. A null or empty result counts as success.
			saveRes = ecoService.saveEco(detailRes);

			if(saveRes !=null && saveRes.size()!=0) {
				getEcoTroubleData();

			}else{	
				MessageHandler.openMessage("INFO", "Save Successfully", "INFO");
			}
			
			
			WorkbenchDomain.getInstance() ;
			// This refresh runs after a successful call whether or not rows came back.
			IViewReference[] refs = WorkbenchDomain.getPage().getViewReferences();
			for (int i = 0; i < refs.length; i++) {
				// getPart(false) does not restore views that were never opened, so it returns null
				// for them and the instanceof test skips them.
				IWorkbenchPart part = refs[i].getPart(false);
				if (part instanceof EcoTroubleListView) {
					syncEcoList(part);
				}
			}
		}
		catch (Exception e) {
			
			new CntrError(textContainerNo.getText(), "", "") ;
			// Any exception from saveEco or from the refresh loop ends here, and one EAG040 row is
			// shown in the grid.
			String alertMessage = ConfigurationFileHandler.getInstance().getMessageDomain("EAG040").getMsgContent();
			GateEcoDomain exErrDomain = new GateEcoDomain();
			exErrDomain.setValidateId("EAG040");
			exErrDomain.setValidateMsg(alertMessage);
			// The row is added to whatever saveRes holds: the empty starting list if saveEco
			// threw, or the server's result if a later step failed.
			saveRes.add(exErrDomain);
			
		    tableViewer.setInput(saveRes);
		    
		}
	}

	/**
	 * The search runs later on the UI thread, after the current event has finished.
	 */
	private void syncEcoList(final IWorkbenchPart part) {
		Display display = PlatformUI.getWorkbench().getDisplay();
		display.asyncExec(new Runnable() {
			public void run() {
				EcoTroubleListView view = (EcoTroubleListView) part;
				view.searchData();
			}
		});
	}

	/**
	 * Replaces the JFace version and raises the button bar's column count itself so each button
	 * gets its own cell. With the default button bar, OK (id 0) becomes Check and Cancel becomes
	 * Close. Neither button is registered with JFace or made the default, so pressing Check does
	 * not close the dialog.
	 */
	@Override
	protected Button createButton(Composite parent, int id, String label, boolean defaultButton) {

		((GridLayout) parent.getLayout()).numColumns++;

		Button cancleButton = null;
		Button button = null;

		if (id == IDialogConstants.CANCEL_ID) {
			cancleButton = new Button(parent, SWT.PUSH);
			cancleButton.setText("Close");
			CommonIconHandler.setButtonIcon("Close", "Close", cancleButton, 14);
		}else{
			saveButton = new Button(parent, SWT.PUSH);
			saveButton.setText("Check");
			CommonIconHandler.setButtonIcon("Check", "Check", saveButton, 6);
		}

		// Id 0 is the OK id, so Check is the button created by the else branch above.
		if(id == 0){  

			saveButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent event) {

					saveData();


				}
			});
			button = saveButton;
		}else{  
			// Close calls okPressed, which closes the dialog with the OK return code.
			cancleButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent event) {
					okPressed();	
				}
			});
			button = cancleButton;
		}

		// Applies the standard JFace button size to whichever button this call created.
		setButtonLayoutData(button);
		return button;
	}

	/**
	 * Returning false makes JFace ignore shell close requests, including Escape, so only Close
	 * ends the dialog.
	 */
	@Override
	protected boolean canHandleShellCloseEvent() {
		return false;
	}

	public String getOdrNo() {
		return odrNo;
	}

	/**
	 * Must be called before the dialog opens, because the deferred detail and trouble loads and
	 * the seal check read the order number through getOdrNo.
	 */
	public void setOdrNo(String odrNo) {
		this.odrNo = odrNo;
	}
}
