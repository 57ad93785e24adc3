/*
 * Builds a workbench view for entering, loading, saving and deleting a gate pre-advice record by
 * hand. Each record is keyed by in/out mode, container number and truck number. createPartControl
 * lays out two columns of input groups, fills the code combos from combo-data services, then adds
 * listeners. Leaving the container or truck field calls refresh, which looks up the record through
 * the gate control and copies it into the widgets and into the shared jat3GateDomain. The
 * toolbar's Save and Delete validate first: Save copies the widgets back into jat3GateDomain and
 * sends it, and Delete sends only the key. Combo values are stored as the code before ":", and
 * weights typed in tons are stored multiplied by 1000.
 */
package com.evratia.tos.pno.gate.view;

import com.evratia.tos.app.config.ContextFactory_HJIT;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.app.ui.common.CommonCompositeHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.container.control.ContainerFindControl;
import com.evratia.tos.dto.gate.control.hjit.Jat3GateControl;
import com.evratia.tos.dto.gate.model.hjit.Jat3GateDomain;
import com.evratia.tos.pno.berth.logic.BerthUtil;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * PreadviceView : 반입 전에 선사로부터 받은 반입 예고 내용을 Manual을 처리 위해 작업한다.
 */
public class PreadviceView extends TerminalBaseView {

	/**
	 * View identifier string; it is not derived from this class's package (it names code.view, not
	 * gate.view), so moving or renaming the class does not change it.
	 */
	public static final String	ID					= "com.evratia.tos.pno.code.view.PreadviceView";

	private static final Logger	log					= Logger.getLogger(PreadviceView.class);

	/**
	 * Truck registration number; sent as regoNo both in the lookup key and in the saved record,
	 * and required for save and delete.
	 */
	private Text				txtTruckNo;
	/**
	 * Container number, uppercased on focus loss and required by checkPreadviceInfo to be exactly
	 * 11 characters; part of the record key.
	 */
	private Text				txtContNo;
	private Text				txtSeal1;
	/**
	 * Gross weight typed in tons; createPreadvice stores it times 1000 and refresh divides by 1000
	 * when showing it.
	 */
	private Text				txtWgt;
	/**
	 * Read-only VGM field; no code in this class sets its text. createPreadvice converts it only
	 * for a new record or when it is non-empty, and an empty value converts to 0 through
	 * convertWeightTon.
	 */
	private Text				txtMeasWgt;
	private Text				txtTemp;
	private Text				txtImdg;
	/**
	 * Out-of-gauge front value in cm; with txtOverR and txtOverT it is packed into the
	 * slash-separated overValue string.
	 */
	private Text				txtOverF;
	private Text				txtOverR;
	private Text				txtOverT;
	private Text				txtBooking;
	private Text				txtDo;
	private Text				txtBillNo;
	private Text				txtRemark;

	/**
	 * Class, status and ISO combos are editable, so typed text that matches no item still passes
	 * the non-empty check and is saved through getTextBeforeSpliter.
	 */
	private Combo				cbxClass;
	private Combo				cbxIso;
	private Combo				cbxStatus;
	/**
	 * Container type and commodity combos are read-only and disabled; only code fills them: type
	 * from the ISO listener or refresh, commodity from the commodity lookup listeners or refresh.
	 */
	private Combo				cbxContType;
	private Combo				cbxComm;
	private Combo				cbxOperator;
	/**
	 * POD, final destination and origin port share one port list from setComboData; of these, only
	 * POD is copied into the saved record.
	 */
	private Combo				cbxPod;
	private Combo				cbxFpod;
	private Combo				cbxPol;

	/**
	 * Vessel/voyage picker; its vvdChange override is the only writer of the vessel and voyage
	 * fields.
	 */
	private VvdCombo			vvdCombo;

	private Button				rdoIn;
	private Button				rdoOut;

	/**
	 * Set from the picker selection; null until a voyage is chosen, which checkPreadviceInfo
	 * rejects on save.
	 */
	private String				vessel;
	private String				voyage;

	/**
	 * "I" for gate in, "O" for gate out; starts as "I" to match the initially selected rdoIn, and
	 * is the first field of the record key.
	 */
	private String				ioMode				= "I";

	/**
	 * Record last returned by refresh; null when the lookup found nothing, in which case
	 * createPreadvice builds a new one. Save writes into this object in place.
	 */
	private Jat3GateDomain		jat3GateDomain;
	/**
	 * Gate service looked up by bean name when the view is constructed; it serves lookup, save,
	 * delete, ISO type lookup and commodity derivation.
	 */
	private Jat3GateControl		jat3GateControl		= (Jat3GateControl) ContextFactory_HJIT.getInstance().ctx
			.getBean("jat3GateService");
	/**
	 * Helper used for the ":"-based combo matching and code extraction throughout the view.
	 */
	private BerthUtil			berthUtil			= new BerthUtil();

	/**
	 * Registers this view with the base view for internal and refresh events.
	 */
	public PreadviceView() {
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);

		parent.setLayout(new FillLayout());
		// The scroller lets the two-column form scroll when the view is smaller than its content.
		final ScrolledComposite scroller = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		Composite main = new Composite(scroller, SWT.NONE);
		main.setLocation(0, 0);
		main.setSize(890, 677);

		main.setLayout(new GridLayout(2, false));
		// Sets the scrolled content size; the content uses two columns, left for gate and
		// container data, right for vessel and cargo data.
		CommonCompositeHandler.setScrollViewSize(scroller, main, 1000, 670);

		Composite left = new Composite(main, SWT.NONE);
		left.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		GridLayout gl_left = new GridLayout();
		gl_left.marginWidth = 0;
		left.setLayout(gl_left);
		createPartControlLeft(left);

		Composite right = new Composite(main, SWT.NONE);
		right.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		GridLayout gl_right = new GridLayout();
		gl_right.marginWidth = 0;
		right.setLayout(gl_right);
		createPartControlRight(right);

		// setComboData fills combo widgets, so it can only run after both column builders have
		// created them.
		setComboData();
		createControlListener();
	}

	/**
	 * PreadviceView 왼쪽 컴포지트 생성
	 * 
	 * @param parent
	 */
	private void createPartControlLeft(Composite parent) {
		// Left column, top to bottom: the In/Out radio pair, container and truck numbers, common
		// container attributes, then temperature, IMDG and OOG fields; every group uses a
		// 450-pixel width hint.
		Group groupAuto = new Group(parent, SWT.NONE);
		groupAuto.setText("In/Out");
		GridData gd_groupAuto = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_groupAuto.widthHint = 450;
		groupAuto.setLayoutData(gd_groupAuto);
		groupAuto.setLayout(new GridLayout(2, false));

		// rdoIn starts selected, matching the initial ioMode of "I".
		rdoIn = new Button(groupAuto, SWT.RADIO);
		rdoIn.setFont(SWTResourceManager.getFont("굴림", 9, SWT.BOLD));
		rdoIn.setText("Gate In");
		rdoIn.setSelection(true);
		GridData gd_btnIn = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnIn.widthHint = 140;
		rdoIn.setLayoutData(gd_btnIn);

		rdoOut = new Button(groupAuto, SWT.RADIO);
		rdoOut.setFont(SWTResourceManager.getFont("굴림", 9, SWT.BOLD));
		rdoOut.setText("Gate Out");
		GridData gd_btnOut = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnOut.widthHint = 100;
		rdoOut.setLayoutData(gd_btnOut);

		// Container Information
		Group groupContainer = new Group(parent, SWT.NONE);
		groupContainer.setText("Container Information");
		GridData gd_groupContainer = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_groupContainer.widthHint = 450;
		groupContainer.setLayoutData(gd_groupContainer);
		groupContainer.setLayout(new GridLayout(2, false));

		// Container No.
		Label lblContNo = new Label(groupContainer, SWT.RIGHT);
		lblContNo.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblContNo.setText("CNTR No");
		txtContNo = new Text(groupContainer, SWT.BORDER);
		GridData gd_txtContNo = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtContNo.widthHint = 150;
		txtContNo.setLayoutData(gd_txtContNo);

		// Truck No.
		Label lblTruck = new Label(groupContainer, SWT.RIGHT);
		lblTruck.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblTruck.setText("Truck No");
		txtTruckNo = new Text(groupContainer, SWT.BORDER);
		GridData gd_txtTruckNo = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtTruckNo.widthHint = 150;
		txtTruckNo.setLayoutData(gd_txtTruckNo);

		// Common Information
		Group groupCommon = new Group(parent, SWT.NONE);
		groupCommon.setText("Common Information");
		GridData gd_groupCommon = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_groupCommon.widthHint = 450;
		groupCommon.setLayoutData(gd_groupCommon);
		groupCommon.setLayout(new GridLayout(4, false));

		// CNTR Class
		Label lblClass = new Label(groupCommon, SWT.RIGHT);
		lblClass.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblClass.setText("Class *");
		cbxClass = new Combo(groupCommon, SWT.NONE);
		cbxClass.setLayoutData(new GridData(90, SWT.DEFAULT));

		// Cont Type
		Label lblContType = new Label(groupCommon, SWT.RIGHT);
		lblContType.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblContType.setText("Cont Type");
		// Disabled read-only combo; setContTypeByISO and refresh select its value.
		cbxContType = new Combo(groupCommon, SWT.READ_ONLY);
		cbxContType.setLayoutData(new GridData(90, SWT.DEFAULT));
		cbxContType.setEnabled(false);

		// CNTR Status
		Label lblStatus = new Label(groupCommon, SWT.RIGHT);
		lblStatus.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblStatus.setText("F/M *");
		cbxStatus = new Combo(groupCommon, SWT.NONE);
		cbxStatus.setLayoutData(new GridData(90, SWT.DEFAULT));

		// Commodity
		Label lblComm = new Label(groupCommon, SWT.RIGHT);
		lblComm.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblComm.setText("Commodity");
		// Disabled read-only combo; chosen by the commodity lookup in the status, IMDG and
		// temperature listeners, or by refresh.
		cbxComm = new Combo(groupCommon, SWT.READ_ONLY);
		cbxComm.setLayoutData(new GridData(90, SWT.DEFAULT));
		cbxComm.setEnabled(false);

		// ISO
		Label lblIso = new Label(groupCommon, SWT.RIGHT);
		lblIso.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblIso.setText("ISO *");
		cbxIso = new Combo(groupCommon, SWT.NONE);
		cbxIso.setLayoutData(new GridData(90, SWT.DEFAULT));

		// Seal
		Label lblSeal1 = new Label(groupCommon, SWT.RIGHT);
		lblSeal1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblSeal1.setText("Seal#1");
		txtSeal1 = new Text(groupCommon, SWT.BORDER);
		GridData gd_txtSeal1 = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtSeal1.widthHint = 107;
		txtSeal1.setLayoutData(gd_txtSeal1);

		Label lblWgt = new Label(groupCommon, SWT.RIGHT);
		lblWgt.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblWgt.setText("Weight *");
		// Weight text and its unit label share a margin-less two-column sub-composite, so together
		// they take one cell of the four-column group.
		Composite wgtComp = new Composite(groupCommon, SWT.NONE);
		GridLayout gl_wgtComp = new GridLayout();
		gl_wgtComp.numColumns = 2;
		gl_wgtComp.marginWidth = 0;
		gl_wgtComp.marginHeight = 0;
		wgtComp.setLayout(gl_wgtComp);
		txtWgt = new Text(wgtComp, SWT.BORDER);
		GridData gd_txtWgt = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtWgt.widthHint = 50;
		txtWgt.setLayoutData(gd_txtWgt);
		Label lblTon = new Label(wgtComp, SWT.RIGHT);
		lblTon.setText("Ton");

		Label lblMeasWgt = new Label(groupCommon, SWT.RIGHT);
		lblMeasWgt.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblMeasWgt.setText("VGM *");
		Composite wgtMeasComp = new Composite(groupCommon, SWT.NONE);
		GridLayout gl_MeasWgtComp = new GridLayout();
		gl_MeasWgtComp.numColumns = 2;
		gl_MeasWgtComp.marginWidth = 0;
		gl_MeasWgtComp.marginHeight = 0;
		wgtMeasComp.setLayout(gl_MeasWgtComp);
		txtMeasWgt = new Text(wgtMeasComp, SWT.BORDER);
		GridData gd_txtMeasWgt = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtMeasWgt.widthHint = 50;
		txtMeasWgt.setLayoutData(gd_txtMeasWgt);
		// VGM is shown but cannot be typed into.
		txtMeasWgt.setEditable(false);
		Label lblMeasTon = new Label(wgtMeasComp, SWT.RIGHT);
		lblMeasTon.setText("Ton");


		// Temperature, IMDG, OOG
		Group groupSpecial = new Group(parent, SWT.NONE);
		groupSpecial.setText("Common Information");
		GridData gd_groupSpecial = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_groupSpecial.widthHint = 450;
		groupSpecial.setLayoutData(gd_groupSpecial);
		groupSpecial.setLayout(new GridLayout(2, false));

		// Temperature
		Label lblTemp = new Label(groupSpecial, SWT.RIGHT);
		lblTemp.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblTemp.setText("Temperature");
		Composite tempComp = new Composite(groupSpecial, SWT.NONE);
		GridLayout gl_tempComp = new GridLayout();
		gl_tempComp.numColumns = 2;
		gl_tempComp.marginWidth = 0;
		gl_tempComp.marginHeight = 0;
		tempComp.setLayout(gl_tempComp);
		txtTemp = new Text(tempComp, SWT.BORDER);
		GridData gd_txtTemp = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtTemp.widthHint = 100;
		txtTemp.setLayoutData(gd_txtTemp);
		Label lblC = new Label(tempComp, SWT.RIGHT);
		lblC.setText("℃");

		// IMDG Code
		Label lblImdg = new Label(groupSpecial, SWT.RIGHT);
		lblImdg.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblImdg.setText("IMDG Code");
		txtImdg = new Text(groupSpecial, SWT.BORDER);
		GridData gd_txtImdg = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtImdg.widthHint = 100;
		txtImdg.setLayoutData(gd_txtImdg);

		// OOG
		Label lblOog = new Label(groupSpecial, SWT.RIGHT);
		lblOog.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblOog.setText("OOG");
		// Seven columns hold the F, R and T label/text pairs plus the cm unit label.
		Composite oogComp = new Composite(groupSpecial, SWT.NONE);
		GridLayout gl_oogComp = new GridLayout();
		gl_oogComp.numColumns = 7;
		gl_oogComp.marginWidth = 0;
		gl_oogComp.marginHeight = 0;
		oogComp.setLayout(gl_oogComp);
		Label lblOogF = new Label(oogComp, SWT.RIGHT);
		lblOogF.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblOogF.setText("F");
		txtOverF = new Text(oogComp, SWT.BORDER);
		GridData gd_txtOverF = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtOverF.widthHint = 30;
		txtOverF.setLayoutData(gd_txtOverF);
		Label lblOogR = new Label(oogComp, SWT.RIGHT);
		lblOogR.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblOogR.setText("R");
		txtOverR = new Text(oogComp, SWT.BORDER);
		GridData gd_txtOverR = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtOverR.widthHint = 30;
		txtOverR.setLayoutData(gd_txtOverR);
		Label lblOogT = new Label(oogComp, SWT.RIGHT);
		lblOogT.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblOogT.setText("T");
		txtOverT = new Text(oogComp, SWT.BORDER);
		GridData gd_txtOverT = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtOverT.widthHint = 30;
		txtOverT.setLayoutData(gd_txtOverT);
		Label lblCm = new Label(oogComp, SWT.RIGHT);
		lblCm.setText("cm");
	}

	/**
	 * PreadviceView 오른쪽 컴포지트 생성
	 * 
	 * @param parent
	 */
	private void createPartControlRight(Composite parent) {
		// Vessel Information
		Group groupVessel = new Group(parent, SWT.NONE);
		// Right column: the vessel/voyage picker with POD, final destination, operator and origin
		// port combos, then booking, DO, bill and remark text fields.
		groupVessel.setText("Vessel Information");
		GridData gd_groupVessel = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_groupVessel.widthHint = 450;
		groupVessel.setLayoutData(gd_groupVessel);
		groupVessel.setLayout(new GridLayout(4, false));

		// Vessel/Voyage
		Label lblVessel = new Label(groupVessel, SWT.RIGHT);
		lblVessel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblVessel.setText("Vessel *");
		// Anonymous subclass that keeps the default handling and then copies the chosen vessel and
		// voyage into fields for validation and saving.
		this.vvdCombo = new VvdCombo(groupVessel, SWT.LEFT, VvdCombo.Layout.Grid, 200, 200, false) {

			@Override
			public void vvdChange(VoyageDomain model, VesselCodeDomain vesDomain) {
				super.vvdChange(model, vesDomain);
				vessel = model.getVessel();
				voyage = model.getVoyage();
			}
		};
		GridData gd_vvdCombo = new GridData(SWT.LEFT, SWT.TOP, false, false);
		// Spanning three columns and two rows places the Voyage label created next in the first
		// column of the second row, beside the picker.
		gd_vvdCombo.horizontalSpan = 3;
		gd_vvdCombo.verticalSpan = 2;
		vvdCombo.setLayoutData(gd_vvdCombo);

		// Voyage
		Label lblVoyage = new Label(groupVessel, SWT.RIGHT);
		lblVoyage.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblVoyage.setText("Voyage *");

		// POD
		Label lblPod = new Label(groupVessel, SWT.RIGHT);
		lblPod.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblPod.setText("POD *");
		cbxPod = new Combo(groupVessel, SWT.NONE);
		cbxPod.setLayoutData(new GridData(90, SWT.DEFAULT));

		// Final Destination
		Label lblFPod = new Label(groupVessel, SWT.RIGHT);
		lblFPod.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblFPod.setText("Final Dest.");
		cbxFpod = new Combo(groupVessel, SWT.NONE);
		cbxFpod.setLayoutData(new GridData(90, SWT.DEFAULT));

		// Operator
		Label lblOper = new Label(groupVessel, SWT.RIGHT);
		lblOper.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblOper.setText("Operator *");
		cbxOperator = new Combo(groupVessel, SWT.NONE);
		cbxOperator.setLayoutData(new GridData(90, SWT.DEFAULT));

		Label lblPol = new Label(groupVessel, SWT.RIGHT);
		lblPol.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblPol.setText("Origin Port");
		cbxPol = new Combo(groupVessel, SWT.NONE);
		cbxPol.setLayoutData(new GridData(90, SWT.DEFAULT));


		// Cargo Information
		Group groupCargo = new Group(parent, SWT.NONE);
		groupCargo.setText("Cargo Information");
		GridData gd_groupCargo = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_groupCargo.widthHint = 450;
		groupCargo.setLayoutData(gd_groupCargo);
		groupCargo.setLayout(new GridLayout(2, false));

		// Booking No.
		Label lblBooking = new Label(groupCargo, SWT.RIGHT);
		lblBooking.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblBooking.setText("Booking No.");
		txtBooking = new Text(groupCargo, SWT.BORDER);
		GridData gd_txtBooking = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtBooking.widthHint = 130;
		txtBooking.setLayoutData(gd_txtBooking);

		// Do No.
		Label lblDo = new Label(groupCargo, SWT.RIGHT);
		lblDo.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblDo.setText("Do No.");
		txtDo = new Text(groupCargo, SWT.BORDER);
		GridData gd_txtDo = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtDo.widthHint = 130;
		txtDo.setLayoutData(gd_txtDo);

		// Bill No.
		Label lblBill = new Label(groupCargo, SWT.RIGHT);
		lblBill.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblBill.setText("Bill No.");
		txtBillNo = new Text(groupCargo, SWT.BORDER);
		GridData gd_txtBillNo = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtBillNo.widthHint = 130;
		txtBillNo.setLayoutData(gd_txtBillNo);

		// Remark
		Label lblRemark = new Label(groupCargo, SWT.RIGHT);
		lblRemark.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblRemark.setText("Remark");
		txtRemark = new Text(groupCargo, SWT.BORDER);
		GridData gd_txtRemark = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtRemark.widthHint = 230;
		txtRemark.setLayoutData(gd_txtRemark);
	}

	/**
	 * Internal events are subscribed to in the constructor but cause no action in this view.
	 */
	@Override
	public void receiveInternalEvent(TEvent opusEvent) {

	}

	@Override
	public void receiveMDSEvent(TEvent opusEvent) {
	}

	/**
	 * Loads the record for the current key (mode, container, truck) and copies it into the
	 * widgets; the event argument is not used, and the focus listeners pass null. When nothing is
	 * found the widgets keep their text, but jat3GateDomain becomes null, so the next save creates
	 * a new record. Any exception is logged and shown as an error message.
	 */
	@Override
	public void refresh(TEvent opusEvent) {
		try {
			this.jat3GateDomain = this.jat3GateControl.findPreadvice(createPreadvicePK());
			if (this.jat3GateDomain != null) {
				berthUtil.matchComboItem_spliter(this.cbxClass, this.jat3GateDomain.getContClass(), ":");
				berthUtil.matchComboItem_spliter(this.cbxStatus, this.jat3GateDomain.getStatus(), ":");
				berthUtil.matchComboItem_spliter(this.cbxIso, this.jat3GateDomain.getIso(), ":");
				berthUtil.matchComboItem_spliter(this.cbxContType, this.jat3GateDomain.getContType(), ":");
				berthUtil.matchComboItem_spliter(this.cbxComm, this.jat3GateDomain.getCommodity(), ":");
				berthUtil.matchComboItem_spliter(this.cbxPod, this.jat3GateDomain.getPod(), ":");
				berthUtil.matchComboItem_spliter(this.cbxOperator, this.jat3GateDomain.getOperator(), ":");

				// The domain values are copied into the text fields as they are, but the weight,
				// stored times 1000, is shown in tons as createPreadvice reads it, while the combos
				// are selected by matching on the ":" separator so that a stored code finds its
				// "code:name" item.
				String wgt = this.jat3GateDomain.getWgt();
				// A stored "12500.0" is shown as "12.5"; an empty stored weight shows as empty.
				this.txtWgt.setText("".equals(wgt) ? "" : Double.toString(Double.parseDouble(wgt) / 1000.00d));
				this.txtSeal1.setText(this.jat3GateDomain.getOperSeal1());

				this.txtTemp.setText(this.jat3GateDomain.getSetTemp());
				this.txtImdg.setText(this.jat3GateDomain.getImdg());
				// The OOG fields are filled only when the normalized overValue is non-empty;
				// otherwise they keep their current text.
				String overValue = NullChecker.fixNullString(this.jat3GateDomain.getOverValue());
				if (!"".equals(overValue)) {
					// keep trailing empty parts so "F///R/" still yields five elements
					String[] arOverVal = overValue.split("/", -1);
					// With the layout createPreadvice writes, "10////5" splits into
					// ["10","","","","5"], giving F=10, R empty and T=5; slots 1 and 2 are written
					// empty by that method.
					this.txtOverF.setText(arOverVal[0]);
					this.txtOverR.setText(arOverVal[3]);
					this.txtOverT.setText(arOverVal[4]);
				}
				// Vessel and voyage go to the picker last; the vessel and voyage fields themselves
				// are set only in the vvdChange override, not here.
				vvdCombo.setVesselVoyage(jat3GateDomain.getVessel(), jat3GateDomain.getVoyage());
			}
		} catch (Exception e) {
			log.error("PreadviceView.findPreadvice", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	/**
	 * Adds New, Save and Delete actions; each TAction carries a code string besides its label.
	 * Save and Delete run validation before calling the gate service.
	 */
	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {

		TAction newAction = new TAction("New", 1,
				"GAT_PAV_MGT_NEW") {

			@Override
			public void run() {
				clearPreadvice();
			}

		};
		newAction.setId("New");
		newAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_NEW));
		toolbarManager.add(newAction);

		TAction saveAction = new TAction("Save", 1,
				"GAT_PAV_MGT_SAVE") {

			@Override
			public void run() {
				createPreadvice();
			}

		};
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);

		TAction deletAction = new TAction("Delete", 1,
				"GAT_PAV_MGT_DEL") {

					@Override
					public void run() {
						removePreadvice();
					}

				};
		deletAction.setId("Save");
		deletAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_DELETE));
		toolbarManager.add(deletAction);

	}

	/**
	 * Fills the combos from two services: the common combo service with sqlType "2" for operators,
	 * ports and ISO codes, then the container service's map for type, status, class and commodity.
	 * Items are added as getCdCodeName text, which the ":"-based matching elsewhere works on.
	 */
	@SuppressWarnings("unchecked")
	private void setComboData() {

		// Common Combo Service 호출
		CommonComboDataControl comboControl = (CommonComboDataControl) ContextFactory_HJIT.getInstance().ctx.getBean("commonComboDataService");
		HashMap<String, String> param = new HashMap<String, String>();
		// The same param map, with sqlType "2", is reused for all three category queries; only the
		// numeric category argument changes.
		param.put("sqlType", "2");

		// Operator ComboBox 값 셋팅
		ArrayList<CommonComboDataDomain> operList = comboControl.getListComboData(param, 7);

		for (CommonComboDataDomain domain : operList) {
			this.cbxOperator.add(domain.getCdCodeName());
		}

		// Vessel Destination ComboBox 값 셋팅
		param.put("sqlType", "2");
		ArrayList<CommonComboDataDomain> podList = comboControl.getListComboData(param, 31);

		// One port list fills POD, final destination and origin port.
		for (CommonComboDataDomain domain : podList) {
			this.cbxPod.add(domain.getCdCodeName());
			this.cbxFpod.add(domain.getCdCodeName());
			this.cbxPol.add(domain.getCdCodeName());
		}

		// ISO ComboBox 값 셋팅
		ArrayList<CommonComboDataDomain> isoList = comboControl.getListComboData(param, 25);
		for (CommonComboDataDomain domain : isoList) {
			this.cbxIso.add(domain.getCdCodeName());
		}

		ContainerFindControl findControl = (ContainerFindControl) ContextFactory_HJIT.getInstance().ctx.getBean("containerFindService");

		HashMap resultMap = findControl.getComboData(new HashMap());
		// With a null or empty map the method returns before the type, status, class and commodity
		// combos get any items, while the operator, port and ISO combos stay filled.
		if (resultMap == null || resultMap.size() == 0) {
			return;
		}

		// Container Type, Container Status, Container Class(Hazardous or Normal), Container
		// Commodity(MISC, REEF etc..)

		ArrayList<CommonComboDataDomain> typeList = (ArrayList<CommonComboDataDomain>) resultMap.get("TYPE");
		for (CommonComboDataDomain domain : typeList) {
			this.cbxContType.add(domain.getCdCodeName());
		}
		ArrayList<CommonComboDataDomain> statusList = (ArrayList<CommonComboDataDomain>) resultMap.get("STATUS");
		for (CommonComboDataDomain domain : statusList) {
			this.cbxStatus.add(domain.getCdCodeName());
		}

		ArrayList<CommonComboDataDomain> classList = (ArrayList<CommonComboDataDomain>) resultMap.get("CLASS");
		for (CommonComboDataDomain domain : classList) {
			this.cbxClass.add(domain.getCdCodeName());
		}

		ArrayList<CommonComboDataDomain> commList = (ArrayList<CommonComboDataDomain>) resultMap.get("COMMODITY");
		for (CommonComboDataDomain domain : commList) {
			this.cbxComm.add(domain.getCdCodeName());
		}

	}

	/**
	 * Wires the radio buttons to ioMode and widget enablement, the key fields to refresh, the ISO
	 * combo to the container type, and status, IMDG and temperature to the commodity lookup. These
	 * listeners share ioMode, the key text fields and jat3GateDomain with the toolbar actions.
	 */
	private void createControlListener() {

		this.rdoIn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Switching mode changes the lookup key but does not reload the record.
				ioMode = "I";
				controlPreadviceComponent(ioMode);
			}
		});

		this.rdoOut.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				ioMode = "O";

				controlPreadviceComponent(ioMode);
			}
		});

		this.txtContNo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// An empty container number does nothing. Otherwise the text is uppercased before
				// the lookup, e.g. "abcu1234567" becomes "ABCU1234567", and the lookup runs even
				// while the truck number is still empty.
				if ("".equals(txtContNo.getText())) {
					return;
				}
				txtContNo.setText(txtContNo.getText().toUpperCase());

				refresh(null);
			}
		});

		this.txtTruckNo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// Looks up only when both key fields are filled, unlike the container listener.
				if ("".equals(txtContNo.getText()) || "".equals(txtTruckNo.getText())) {
					return;
				}
				refresh(null);
			}
		});

		this.txtImdg.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// Commodity is derived from the status code (text before ":"), the IMDG text and
				// the temperature text. The same call is repeated in the temperature and status
				// listeners, so a change to any of the three inputs updates it.
				String commodity = jat3GateControl.getCommodityByAttribute(berthUtil.getTextBeforeSpliter(cbxStatus.getText(), ":"), txtImdg.getText(), txtTemp.getText());
				berthUtil.matchComboItem_spliter(cbxComm, commodity, ":");
			}
		});

		this.txtTemp.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				String commodity = jat3GateControl.getCommodityByAttribute(berthUtil.getTextBeforeSpliter(cbxStatus.getText(), ":"), txtImdg.getText(), txtTemp.getText());
				berthUtil.matchComboItem_spliter(cbxComm, commodity, ":");
			}
		});

		this.cbxIso.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Only the code part of the selected ISO item is passed on.
				setContTypeByISO(berthUtil.getTextBeforeSpliter(cbxIso.getText(), ":"));
			}
		});

		this.cbxStatus.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				String commodity = jat3GateControl.getCommodityByAttribute(berthUtil.getTextBeforeSpliter(cbxStatus.getText(), ":"), txtImdg.getText(), txtTemp.getText());
				berthUtil.matchComboItem_spliter(cbxComm, commodity, ":");
			}
		});

	}

	/**
	 * PreadviceMGt(Gate Manual In/Out) 저장한다.
	 */
	private void createPreadvice() {

		// Validates the form, copies every widget into jat3GateDomain (creating it when no record
		// was loaded) and sends it to the gate service. The result's success flag decides between
		// the info and the error message. Combo values are stored as the text before ":", so an
		// item "X:Name" is saved as "X".
		if (!checkPreadviceInfo("Save")) {
			return;
		}

		// newDomain also decides below whether an empty VGM field is written.
		boolean newDomain = jat3GateDomain == null;
		if (newDomain) {
			jat3GateDomain = new Jat3GateDomain();
		}
		jat3GateDomain.setIoMode(ioMode);
		jat3GateDomain.setContNo(txtContNo.getText());
		jat3GateDomain.setRegoNo(txtTruckNo.getText());
		jat3GateDomain.setContClass(berthUtil.getTextBeforeSpliter(cbxClass.getText(), ":"));
		jat3GateDomain.setStatus(berthUtil.getTextBeforeSpliter(cbxStatus.getText(), ":"));
		jat3GateDomain.setIso(berthUtil.getTextBeforeSpliter(cbxIso.getText(), ":"));
		jat3GateDomain.setOperSeal1(this.txtSeal1.getText());
		jat3GateDomain.setContType(berthUtil.getTextBeforeSpliter(cbxContType.getText(), ":"));
		jat3GateDomain.setCommodity(berthUtil.getTextBeforeSpliter(cbxComm.getText(), ":"));
		// vessel and voyage come from the picker callback and go through the same ":" split as the
		// combos.
		jat3GateDomain.setVessel(berthUtil.getTextBeforeSpliter(this.vessel, ":"));
		jat3GateDomain.setVoyage(berthUtil.getTextBeforeSpliter(this.voyage, ":"));
		jat3GateDomain.setPod(berthUtil.getTextBeforeSpliter(cbxPod.getText(), ":"));
		jat3GateDomain.setOperator(berthUtil.getTextBeforeSpliter(cbxOperator.getText(), ":"));
		jat3GateDomain.setSetTemp(txtTemp.getText());
		jat3GateDomain.setImdg(this.txtImdg.getText());
		jat3GateDomain.setBookingNo(this.txtBooking.getText());
		jat3GateDomain.setDoNo(this.txtDo.getText());
		jat3GateDomain.setBillNo(this.txtBillNo.getText());
		jat3GateDomain.setRemark(this.txtRemark.getText());

		// Packs the OOG values as F + "///" + R + "/" + T, leaving slots 1 and 2 empty: F=10, R
		// empty and T=5 give "10////5". With all three empty the result is "////", which is stored
		// as the empty string instead.
		String overValue = this.txtOverF.getText() + "///" + this.txtOverR.getText() + "/" + this.txtOverT.getText();
		if ("////".equals(overValue)) {
			overValue = "";
		}
		jat3GateDomain.setOverValue(overValue);
		// Passes the already split type and status codes, so getSpecialType compares codes such as
		// "FR" and "M" rather than full combo text.
		jat3GateDomain.setSpecialType(getSpecialType(jat3GateDomain.getContType(), overValue, this.jat3GateDomain.getStatus()));

		// Tons become stored units by multiplying by 1000: "12.5" gives "12500.0". Input that
		// convertWeightTon rejects is stored as "0.0".
		double weight = this.convertWeightTon(this.txtWgt.getText());
		jat3GateDomain.setWgt(Double.toString(weight * 1000.00d));
		// For an existing record an empty VGM field keeps the loaded measured weight; for a new
		// record the empty field converts to 0 and is stored as "0.0".
		if (newDomain || !"".equals(this.txtMeasWgt.getText())) {
			weight = this.convertWeightTon(this.txtMeasWgt.getText());
			jat3GateDomain.setMeasWgt(Double.toString(weight * 1000.00d));
		}
		try {
			ResultDataDomain resultDomain = this.jat3GateControl.createPreadvice(this.jat3GateDomain);
			if (resultDomain.isSuccess()) {
				MessageHandler.openMessage("INFO", "Save Successfully", "INFO");
			} else {
				// On a failed result the service's message text is shown.
				MessageHandler.openMessage("ERROR", resultDomain.getMessageVO().getMsgContent(), "ERROR");
			}
		} catch (Exception e) {
			log.error("PreadviceView.createPreadvice", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	/**
	 * PreadviceMGt(Gate Manual In/Out) 삭제한다.
	 */
	private void removePreadvice() {

		// Checks only the key fields (container and truck), then deletes by the same mode,
		// container and truck key that refresh uses; the widgets are not cleared afterwards.
		if (!checkPreadviceInfo("Delete")) {
			return;
		}

		try {
			ResultDataDomain resultDomain = this.jat3GateControl.removePreadvice(createPreadvicePK());
			if (resultDomain.isSuccess()) {
				MessageHandler.openMessage("INFO", "Delete Successfully", "INFO");
			} else {
				MessageHandler.openMessage("ERROR", resultDomain.getMessageVO().getMsgContent(), "ERROR");
			}
		} catch (Exception e) {
			log.error("PreadviceView.removePreadvice", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}

	}

	/**
	 * 저장 시 PreadviceInfo 항목을 체크한다.
	 * 
	 * @param checkOption
	 * @return boolean
	 */
	private boolean checkPreadviceInfo(String checkOption) {

		// Runs the checks in a fixed order and stops at the first failure, showing one warning on
		// the active workbench window's shell. "Delete" returns after the container and truck
		// checks; any other option, such as "Save", goes on through the remaining required fields.
		// Those fields are tested only for emptiness, not against the combo items.
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();

		// container No.
		if ("".equals(this.txtContNo.getText())) {
			MessageDialog.openWarning(window.getShell(), "Warning", "Input Container No");
			return false;
		}

		// Length only: any 11 characters pass, e.g. "ABCU1234567", while 10 or 12 characters fail.
		// Case and digits are not checked here.
		if (this.txtContNo.getText().length() != 11) {
			MessageDialog.openWarning(window.getShell(), "Warning", "Container Length Check (Container number is not 11-digit.)");

			return false;
		}

		// Truck No.
		if ("".equals(this.txtTruckNo.getText())) {
			MessageDialog.openWarning(window.getShell(), "Warning", "Input Truck No.");
			return false;
		}

		if ("Delete".equals(checkOption)) {
			return true;
		}

		// Cont Class
		if ("".equals(this.cbxClass.getText())) {
			MessageDialog.openWarning(window.getShell(), "Warning", "Input Class");
			return false;
		}

		// Cont Status
		if ("".equals(this.cbxStatus.getText())) {
			MessageDialog.openWarning(window.getShell(), "Warning", "Input F/M");
			return false;
		}

		// ISO
		if ("".equals(this.cbxIso.getText())) {
			MessageDialog.openWarning(window.getShell(), "Warning", "Input ISO");
			return false;
		}

		// Commodity
		if ("".equals(this.cbxComm.getText())) {
			MessageDialog.openWarning(window.getShell(), "Warning", "Input Commodity");
			return false;
		}

		// Cont Type
		if ("".equals(this.cbxContType.getText())) {
			MessageDialog.openWarning(window.getShell(), "Warning", "Input Cont Type.");
			return false;
		}

		// Vessel
		if (vessel == null || "".equals(this.vessel)) {
			MessageDialog.openWarning(window.getShell(), "Warning", "Input Vessel");
			return false;
		}

		if (voyage == null || "".equals(this.voyage)) {
			MessageDialog.openWarning(window.getShell(), "Warning", "Input Voyage");
			return false;
		}

		// POD
		if ("".equals(this.cbxPod.getText())) {
			MessageDialog.openWarning(window.getShell(), "Warning", "Input POD");
			return false;
		}

		// Operator
		if ("".equals(this.cbxOperator.getText())) {
			MessageDialog.openWarning(window.getShell(), "Warning", "Input Operator");
			return false;
		}

		// Weight
		if ("".equals(this.txtWgt.getText())) {
			MessageDialog.openWarning(window.getShell(), "Warning", "Input Weight");
			return false;
		}

		return true;
	}

	/**
	 * Preadvice 고유 Key 값 셋팅한다.
	 * 
	 * @return HashMap
	 */
	private HashMap<String, String> createPreadvicePK() {
		// Builds the lookup and delete key from the current mode and the raw texts of the
		// container and truck fields, so the same container under "I" and under "O" gives two
		// different keys.
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("ioMode", this.ioMode);
		param.put("contNo", this.txtContNo.getText());
		param.put("regoNo", this.txtTruckNo.getText());
		return param;
	}

	/**
	 * Container Special Type(OOG, AKD etc..) 을 셋팅한다.
	 * 
	 * @param contType
	 * @param overvalue
	 * @param fm
	 * @return String
	 */
	private String getSpecialType(String contType, String overvalue, String fm) {
		// Only the OT and FR types can get a special type. OT with OOG values gives "OOG"; FR
		// gives "OOG" with OOG values, otherwise "AKD" unless the status is "M"; every other case
		// gives "". For example FR, "", "F" gives "AKD", and FR, "", "M" gives "".
		String specialType = "";
		if ("OT".equals(contType)) {
			if (!"".equals(overvalue)) {
				specialType = "OOG";
			}
		} else if ("FR".equals(contType)) {
			if (!"".equals(overvalue)) {
				specialType = "OOG";
			} else if (!"M".equals(fm)) {
				specialType = "AKD";
			}
		}
		return specialType;
	}

	/**
	 * ISO code를 분석하여 Container Type을 셋팅한다.
	 * 
	 * @param iso
	 */
	private void setContTypeByISO(String iso) {
		// Acts only on a four-character code; any other length changes nothing. The third
		// character decides temperature entry: "2232" has '3' at index 2, so txtTemp is enabled
		// and "32" is sent to selectIsoType, while "22G1" disables it. The length test uses the
		// untrimmed text, but the lookup trims first. A failed type lookup is logged and the type
		// combo is blanked.
		if (iso.length() == 4) {

			if (!"3".equals(iso.substring(2, 3))) {
				this.txtTemp.setEnabled(false);
			} else {
				this.txtTemp.setEnabled(true);
			}

			try {
				String contType = this.jat3GateControl.selectIsoType(iso.trim().substring(2));
				berthUtil.matchComboItem_spliter(this.cbxContType, contType, ":");
			} catch (Exception e) {
				log.error(e, e);
				this.cbxContType.setText("");
			}
		}

	}

	/**
	 * Preadvice 정보를 초기화 한다.
	 */
	private void clearPreadvice() {
		// Blanks the key, attribute, OOG, POD, operator and cargo fields and the vessel/voyage
		// picker. With the key fields empty, no lookup runs until a container number is typed
		// again.
		this.txtContNo.setText("");
		this.txtTruckNo.setText("");
		this.cbxClass.setText("");
		this.cbxStatus.setText("");
		this.cbxIso.setText("");
		this.txtWgt.setText("");
		this.txtSeal1.setText("");
		this.txtTemp.setText("");
		this.txtImdg.setText("");
		this.txtOverF.setText("");
		this.txtOverR.setText("");
		this.txtOverT.setText("");
		this.cbxPod.setText("");
		this.cbxOperator.setText("");
		this.txtBooking.setText("");
		this.txtDo.setText("");
		this.txtBillNo.setText("");
		this.txtRemark.setText("");

		this.vvdCombo.clearSelection();
	}

	/**
	 * IN/OUT FLAG에 따라 컴퍼넌트 활성화/비활성화를 한다.
	 * 
	 * @param ioMode (IN/OUT FLAG)
	 */
	private void controlPreadviceComponent(String ioMode) {
		// Gate In enables and Gate Out disables the same ten widgets: class, status, ISO, weight,
		// seal, temperature, IMDG and the three OOG fields. Key, vessel and cargo fields are left
		// unchanged in both modes. Switching to "I" enables temperature even when the current ISO
		// code had disabled it.
		if ("I".equals(ioMode)) {
			this.cbxClass.setEnabled(true);
			this.cbxStatus.setEnabled(true);
			this.cbxIso.setEnabled(true);
			this.txtWgt.setEnabled(true);
			this.txtSeal1.setEnabled(true);
			
			this.txtTemp.setEnabled(true);
			this.txtImdg.setEnabled(true);
			this.txtOverF.setEnabled(true);
			this.txtOverR.setEnabled(true);
			this.txtOverT.setEnabled(true);
		} else {
			this.cbxClass.setEnabled(false);
			this.cbxStatus.setEnabled(false);
			this.cbxIso.setEnabled(false);
			this.txtWgt.setEnabled(false);
			this.txtSeal1.setEnabled(false);
			
			this.txtTemp.setEnabled(false);
			this.txtImdg.setEnabled(false);
			this.txtOverF.setEnabled(false);
			this.txtOverR.setEnabled(false);
			this.txtOverT.setEnabled(false);
		}
	}

	/**
	 * 화면의 Ton 단위 Weight 값을 double로 변환한다. 숫자가 아니거나 범위를 벗어나면 0을 반환한다.
	 * 
	 * @param weight
	 * @return double
	 */
	private double convertWeightTon(String weight) {
		// Parses the ton value and falls back to 0 for text that does not parse, including the
		// empty string, and for values below 0 or above 99999.99999. For example "12.5" gives
		// 12.5, while "-1" and "100000" give 0. Parse failures are logged.
		double intWgt = 0.00d;
		try {
			intWgt = Double.parseDouble(weight);
			if (intWgt > 99999.99999 || intWgt < 0.00d) {
				return 0.00d;
			}
		} catch (NumberFormatException ne) {
			log.error(ne);
			return 0.00d;
		}
		return intWgt;
	}
}
