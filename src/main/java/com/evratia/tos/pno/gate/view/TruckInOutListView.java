/*
 * Builds a gate screen on which an operator picks a truck, sees the preadvice rows found for it in
 * a checkable grid, and sends the checked rows through a truck-in or truck-out service call. The
 * In/Out radios set a shared mode string that decides which truck list is loaded, which mode the
 * preadvice search receives and which action the main button runs. Typing or choosing a truck
 * number loads the matching trucks, then their preadvices, then copies the first row into the
 * detail fields on both panels. All widgets must exist before combo data is loaded and listeners
 * are attached, because loading clears fields on both panels.
 */
package com.evratia.tos.pno.gate.view;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ContextFactory_HJIT;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.app.ui.common.CommonCompositeHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.container.control.ContainerFindControl;
import com.evratia.tos.dto.gate.control.hjit.Jat3GateControl;
import com.evratia.tos.dto.gate.model.hjit.Jat3GateDomain;
import com.evratia.tos.dto.gate.model.hjit.Jat3GateSlipDomain;
import com.evratia.tos.pno.berth.logic.BerthUtil;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.general.inquirylist.ContainerInquiryTableContentProvider;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridUtil;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Most methods touch the widget fields directly and so need createPartControl to have run first;
 * the constructor itself only looks up services.
 */
public class TruckInOutListView extends TerminalBaseView {
	public static final String ID = "com.evratia.tos.pno.code.view.TruckInOutListView";
	private static final Logger log = Logger.getLogger(TruckInOutListView.class);
	
	/**
	 * Single action button; its label follows the In/Out radios, and its click runs doTruckOut
	 * when the mode is "Out" and doTruckIn otherwise.
	 */
	private Button btnTruck;
	/**
	 * Mode radios sharing the grpInout parent, so clicking one deselects the other; rdoIn starts
	 * selected to match the initial truckOption.
	 */
	private Button rdoIn;
	private Button rdoOut;
	/**
	 * Container number; uppercased when it loses focus and overwritten with the selected grid
	 * row's value.
	 */
	private Text txtContNo;
	/**
	 * Weight and VGM in tons, filled from the grid row; like most entry fields here they start
	 * disabled by initalizeControls(false).
	 */
	private Text txtWgt;
	private Text txtMeasWgt;
	private Text txtTemp;
	private Text txtImdg;
	private Text txtOverF;
	private Text txtOverR;
	private Text txtOverT;
	private Text txtBooking;
	private Text txtDo;
	private Text txtBillNo;
	private Text txtRemark;
	private Text txtCustSeal1;
	private Text txtCustSeal2;
	private Text txtSeal1;
	private Text txtSeal2;
	private Text txtSeal3;

	private Text txtDispatch;
	private Text txtInformation;
	private Text txtModeIn;
	private Text txtModeOut;
	private Text txtParameterIn;
	private Text txtParameterOut;
	/**
	 * Hold and bill status texts are disabled at creation and only receive values from the
	 * selected grid row.
	 */
	private Text txtCustomsHold;
	private Text txtShippingHold;
	private Text txtTerminalHold;
	private Text txtBillHold;
	
	/**
	 * Editable combo holding the truck number; its text is the search key for both the truck list
	 * and the preadvice search, and its items are replaced each time the truck list is reloaded.
	 */
	private Combo cbxTruckNo;
	/**
	 * Code combos whose values, once copied from a grid row, are snapped to a listed item by
	 * getComboSepeDataSelect, which matches on the part before the first ':'.
	 */
	private Combo cbxClass;
	private Combo cbxIso;
	private Combo cbxStatus;
	private Combo cbxContType;
	private Combo cbxComm;
	private Combo cbxOperator;
	private Combo cbxPod;
	private Combo cbxFpod;
	private Combo cbxPol;
	/**
	 * Length, height and type never receive items in this class, so they only show the raw values
	 * copied from the grid row.
	 */
	private Combo cbxLength;
	private Combo cbxSize;
	private Combo cbxType;
	
	/**
	 * Created disabled and never filled or read in this class.
	 */
	private Combo cbxDamageType;
	
	/**
	 * Vessel and voyage picker; it is set from the grid row as a pair and cleared by
	 * clearTruckInOut.
	 */
	private VvdCombo vvdCombo;

	/**
	 * Inspection radios read by setCntrDirection; each Front/Rear pair has its own parent
	 * composite, so the two pairs act as separate radio groups.
	 */
	private Button rdo20Front;
	private Button rdo20After;
	private Button rdoReefFront;
	private Button rdoReefAfter;
	
	/**
	 * Helper used to cut combo text at the ':' separator and to select the combo item that matches
	 * a code.
	 */
	private BerthUtil berthUtil;
	
	/**
	 * Gate service used for the preadvice search, ISO type and commodity lookups, and the truck-in
	 * and truck-out calls.
	 */
	private Jat3GateControl jat3GateControl;
	/**
	 * Generic combo-list service; the integer passed with each call picks which list it returns.
	 */
	private CommonComboDataControl comboControl;
	
	/**
	 * Grid and its viewer; the viewer input is the ArrayList of Jat3GateDomain rows returned by
	 * findPreadvices, and grid row i is read as element i of that list.
	 */
	private TGrid tgTruckInOutList;
	private TGridViewer tvTruckInOutList;
	
	/**
	 * Either "In" or "Out"; only "Out" is ever tested, so any other value behaves as In.
	 */
	private String truckOption = "In";
	
	public TruckInOutListView() {
		// Registers for internal and refresh events; the refresh handler below reloads the
		// preadvices, while the internal handler does nothing.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
		
		// Services are looked up once per view instance and reused by every later call.
		jat3GateControl = OpusServiceFinder.getService(Jat3GateControl.class);
		// Looked up by bean name from the application context rather than through the service
		// finder used above.
		comboControl = (CommonComboDataControl) ContextFactory_HJIT.getInstance().ctx.getBean("commonComboDataService");

		berthUtil = new BerthUtil();
		
	}

	/**
	 * Builds the two-column layout inside a scrolled area, then loads combo data, attaches
	 * listeners and finally disables the entry fields; loading and listener wiring both reference
	 * widgets from both panels, so they must come after the panels are built.
	 */
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		
		parent.setLayout(new GridLayout());
		
		// Scrolled wrapper, so the fixed-size form can still be reached when the view is smaller
		// than the form.
		ScrolledComposite sc = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		
		Composite container = new Composite(sc, SWT.NONE);
		container.setLocation(0, 0);
		container.setSize(890, 677);
		container.setLayout(new GridLayout(2, false));


		CommonCompositeHandler.setScrollViewSize(sc, container, 1000, 670);
		
		
		// Left column: mode radios, truck and container numbers, container attributes, special
		// cargo, inspection and hold status.
		Composite leftComposite = new Composite(container, SWT.NONE);
		leftComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		GridLayout gl_leftComposite = new GridLayout();
		gl_leftComposite.marginWidth = 0;
		leftComposite.setLayout(gl_leftComposite);
		
		createPartControlLeft(leftComposite);
		
		// Right column: preadvice grid with the action button, then vessel, cargo and transport
		// details.
		Composite rightComposite = new Composite(container, SWT.NONE);
		rightComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		GridLayout gl_rightComposite = new GridLayout();
		gl_rightComposite.marginWidth = 0;
		rightComposite.setLayout(gl_rightComposite);
		
		createPartControlRight(rightComposite);
		
		// Must run after both panels exist: it starts an initial truck list load, which clears
		// fields across both panels and the grid.
		setComboData();
		createControlListener();

		// Disables entry fields after loading; SWT still lets code set text on disabled widgets,
		// so these fields keep showing values copied from grid rows.
		initalizeControls(false);		
	}

	/**
	 * Creates the left-hand groups, each with a 450 pixel width hint so the column lines up.
	 * Widgets are created in row order and each GridLayout fills its columns left to right, so
	 * adding or removing one widget shifts every later cell.
	 */
	private void createPartControlLeft(Composite composite) {
		Group grpInout = new Group(composite, SWT.NONE);
		grpInout.setText("In/Out");
		GridData gd_grpInout = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_grpInout.widthHint = 450;
		grpInout.setLayoutData(gd_grpInout);
		grpInout.setLayout(new GridLayout(2, false));
		
		rdoIn = new Button(grpInout, SWT.RADIO);
		rdoIn.setFont(SWTResourceManager.getFont("굴림", 9, SWT.BOLD));
		rdoIn.setText("Truck In");
		// Default selection matches truckOption's initial value "In".
		rdoIn.setSelection(true);
		GridData gd_btnIn = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnIn.widthHint = 140;
		rdoIn.setLayoutData(gd_btnIn);
		
		rdoOut = new Button(grpInout, SWT.RADIO);
		rdoOut.setFont(SWTResourceManager.getFont("굴림", 9, SWT.BOLD));
		rdoOut.setText("Truck Out");
		GridData gd_btnOut = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnOut.widthHint = 100;
		rdoOut.setLayoutData(gd_btnOut);
		
		Group grpContainerInformation = new Group(composite, SWT.NONE);
		grpContainerInformation.setText("Container Information");
		GridData gd_grpContainerInformation = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_grpContainerInformation.widthHint = 450;
		grpContainerInformation.setLayoutData(gd_grpContainerInformation);
		grpContainerInformation.setLayout(new GridLayout(2, false));
		
		Label lblTruckNo = new Label(grpContainerInformation, SWT.RIGHT);
		lblTruckNo.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblTruckNo.setText("Truck No");
		
		// SWT.BORDER without READ_ONLY makes this combo editable, so a partial truck number can be
		// typed and searched.
		cbxTruckNo = new Combo(grpContainerInformation, SWT.BORDER);
		GridData gd_txtTruckNo = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtTruckNo.widthHint = 150;
		cbxTruckNo.setLayoutData(gd_txtTruckNo);
		
		Label lblContNo = new Label(grpContainerInformation, SWT.RIGHT);
		lblContNo.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblContNo.setText("CNTR No");
		
		txtContNo = new Text(grpContainerInformation, SWT.BORDER);
		GridData gd_txtContNo = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtContNo.widthHint = 150;
		txtContNo.setLayoutData(gd_txtContNo);
		
		
		Group grpCommonInformation = new Group(composite, SWT.NONE);
		grpCommonInformation.setText("Common Information");
		GridData gd_grpCommonInformation = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_grpCommonInformation.widthHint = 450;
		grpCommonInformation.setLayoutData(gd_grpCommonInformation);
		// Four columns: each row holds two label/field pairs.
		grpCommonInformation.setLayout(new GridLayout(4, false));
		

		Label lblClass = new Label(grpCommonInformation, SWT.RIGHT);
		lblClass.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblClass.setText("Class *");

		// GridData(width, height) fixes a 90 pixel width for each combo in this group.
		cbxClass = new Combo(grpCommonInformation, SWT.NONE);
		cbxClass.setLayoutData(new GridData(90, SWT.DEFAULT));
		
		Label lblFm = new Label(grpCommonInformation, SWT.RIGHT);
		lblFm.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblFm.setText("F/M *");
		
		cbxStatus = new Combo(grpCommonInformation, SWT.NONE);
		cbxStatus.setLayoutData(new GridData(90, SWT.DEFAULT));		

		
		Label lblIso = new Label(grpCommonInformation, SWT.RIGHT);
		lblIso.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblIso.setText("ISO *");
		
		cbxIso = new Combo(grpCommonInformation, SWT.NONE);
		cbxIso.setLayoutData(new GridData(90, SWT.DEFAULT));


		Label lblContType = new Label(grpCommonInformation, SWT.RIGHT);
		lblContType.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblContType.setText("Cont Type");
		
		// Container type, length, commodity, height and type are disabled because code fills them
		// from the ISO lookup, the commodity lookup or the grid row.
		cbxContType = new Combo(grpCommonInformation, SWT.NONE);
		cbxContType.setLayoutData(new GridData(90, SWT.DEFAULT));
		cbxContType.setEnabled(false);


		Label lblLength = new Label(grpCommonInformation, SWT.RIGHT);
		lblLength.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblLength.setText("Length");
		
		cbxLength = new Combo(grpCommonInformation, SWT.NONE);
		cbxLength.setLayoutData(new GridData(90, SWT.DEFAULT));
		cbxLength.setEnabled(false);
		
		
		Label lblCommodity = new Label(grpCommonInformation, SWT.RIGHT);
		lblCommodity.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblCommodity.setText("Commodity");
		
		cbxComm = new Combo(grpCommonInformation, SWT.NONE);
		cbxComm.setLayoutData(new GridData(90, SWT.DEFAULT));
		cbxComm.setEnabled(false);


		Label lblHeight = new Label(grpCommonInformation, SWT.RIGHT);
		lblHeight.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblHeight.setText("Height");
		
		cbxSize = new Combo(grpCommonInformation, SWT.NONE);
		cbxSize.setLayoutData(new GridData(90, SWT.DEFAULT));
		cbxSize.setEnabled(false);		
		
		
	
		
		Label lblType = new Label(grpCommonInformation, SWT.RIGHT);
		lblType.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblType.setText("Type");
		
		cbxType = new Combo(grpCommonInformation, SWT.NONE);
		cbxType.setLayoutData(new GridData(90, SWT.DEFAULT));
		cbxType.setEnabled(false);
		
		
		Label lblWeight = new Label(grpCommonInformation, SWT.RIGHT);
		lblWeight.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblWeight.setText("Weight *");
		
		// Weight field and its unit label share one cell through a nested two-column composite.
		Composite composite_3 = new Composite(grpCommonInformation, SWT.NONE);
		GridLayout gl_composite_3 = new GridLayout();
		gl_composite_3.numColumns = 2;
		gl_composite_3.marginWidth = 0;
		gl_composite_3.marginHeight = 0;
		composite_3.setLayout(gl_composite_3);

		txtWgt = new Text(composite_3, SWT.BORDER);
		GridData gd_txtWgt = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtWgt.widthHint = 50;
		txtWgt.setLayoutData(gd_txtWgt);
		
		Label label = new Label(composite_3, SWT.RIGHT);
		label.setText("Ton");
		
		Label lblVgm = new Label(grpCommonInformation, SWT.RIGHT);
		lblVgm.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblVgm.setText("VGM *");		
		
		// VGM field and its unit label share one nested cell, like the weight cell.
		Composite composite_vgm = new Composite(grpCommonInformation, SWT.NONE);
		GridLayout gl_composite_vgm = new GridLayout();
		gl_composite_vgm.numColumns = 2;
		gl_composite_vgm.marginWidth = 0;
		gl_composite_vgm.marginHeight = 0;
		composite_vgm.setLayout(gl_composite_3);

		txtMeasWgt = new Text(composite_vgm, SWT.BORDER);
		GridData gd_txtMeasWgt = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtMeasWgt.widthHint = 50;
		txtMeasWgt.setLayoutData(gd_txtMeasWgt);		

		Label label_vgm = new Label(composite_vgm, SWT.RIGHT);
		label_vgm.setText("Ton");

		


		// Customs seal fields take the left pair and operator seal fields the right pair of each
		// row.
		Label lblCustSeal1 = new Label(grpCommonInformation, SWT.RIGHT);
		lblCustSeal1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblCustSeal1.setText("CustSeal#1");

		txtCustSeal1= new Text(grpCommonInformation, SWT.BORDER);
		GridData gd_txtCustSeal1= new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtCustSeal1.widthHint = 107;
		txtCustSeal1.setLayoutData(gd_txtCustSeal1);


		Label lblSeal1 = new Label(grpCommonInformation, SWT.RIGHT);
		lblSeal1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblSeal1.setText("Seal#1 *");
		
		txtSeal1 = new Text(grpCommonInformation, SWT.BORDER);
		GridData gd_txtSeal1 = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtSeal1.widthHint = 107;
		txtSeal1.setLayoutData(gd_txtSeal1);
		
		Label lblCustSeal2 = new Label(grpCommonInformation, SWT.RIGHT);
		lblCustSeal2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblCustSeal2.setText("CustSeal#2");

		txtCustSeal2= new Text(grpCommonInformation, SWT.BORDER);
		GridData gd_txtCustSeal2= new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtCustSeal2.widthHint = 107;
		txtCustSeal2.setLayoutData(gd_txtCustSeal2);

		Label lblSeal2 = new Label(grpCommonInformation, SWT.RIGHT);
		lblSeal2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblSeal2.setText("Seal#2");
		
		txtSeal2 = new Text(grpCommonInformation, SWT.BORDER);
		GridData gd_txtSeal2 = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtSeal2.widthHint = 107;
		txtSeal2.setLayoutData(gd_txtSeal2);


		// Two empty labels fill the left pair of this row so Seal#3 lines up under Seal#1 and
		// Seal#2.
		new Label(grpCommonInformation, SWT.NONE);
		new Label(grpCommonInformation, SWT.NONE);

		Label lblSeal3 = new Label(grpCommonInformation, SWT.RIGHT);
		lblSeal3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblSeal3.setText("Seal#3");
		
		txtSeal3 = new Text(grpCommonInformation, SWT.BORDER);
		GridData gd_txtSeal3 = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtSeal3.widthHint = 107;
		txtSeal3.setLayoutData(gd_txtSeal3);

		
		// Two more filler labels occupy the first half of one further row.
		new Label(grpCommonInformation, SWT.NONE);
		new Label(grpCommonInformation, SWT.NONE);

		
		
		Group grpSpecialInformation = new Group(composite, SWT.NONE);
		grpSpecialInformation.setText("Special Information");
		GridData gd_grpSpecialInformation = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_grpSpecialInformation.widthHint = 450;
		grpSpecialInformation.setLayoutData(gd_grpSpecialInformation);
		grpSpecialInformation.setLayout(new GridLayout(2, false));
		

		Label lblTemperature = new Label(grpSpecialInformation, SWT.RIGHT);
		lblTemperature.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblTemperature.setText("Temperature");
		
		// Temperature text and its unit label in one nested cell; setContTypeByISO enables or
		// disables just this text.
		Composite tempComposite = new Composite(grpSpecialInformation, SWT.NONE);
		GridLayout gl_tempComposite = new GridLayout();
		gl_tempComposite.numColumns = 2;
		gl_tempComposite.marginWidth = 0;
		gl_tempComposite.marginHeight = 0;
		tempComposite.setLayout(gl_tempComposite);

		txtTemp = new Text(tempComposite, SWT.BORDER);
		GridData gd_txtTemp = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtTemp.widthHint = 100;
		txtTemp.setLayoutData(gd_txtTemp);
		
		Label lblC = new Label(tempComposite, SWT.RIGHT);
		lblC.setText("℃");

		
		Label lblImdgCode = new Label(grpSpecialInformation, SWT.RIGHT);
		lblImdgCode.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblImdgCode.setText("IMDG Code");
		
		txtImdg = new Text(grpSpecialInformation, SWT.BORDER);
		GridData gd_txtImdg = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtImdg.widthHint = 100;
		txtImdg.setLayoutData(gd_txtImdg);
		
		Label lblOog = new Label(grpSpecialInformation, SWT.RIGHT);
		lblOog.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblOog.setText("OOG");
		
		// Seven columns hold three label/text pairs for the F, R and T values plus the unit label.
		Composite composite_4 = new Composite(grpSpecialInformation, SWT.NONE);
		GridLayout gl_composite_4 = new GridLayout();
		gl_composite_4.numColumns = 7;
		gl_composite_4.marginWidth = 0;
		gl_composite_4.marginHeight = 0;
		composite_4.setLayout(gl_composite_4);
		
		Label lblOf = new Label(composite_4, SWT.RIGHT);
		lblOf.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblOf.setText("F");

		txtOverF = new Text(composite_4, SWT.BORDER);
		GridData gd_txtOverF = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtOverF.widthHint = 30;
		txtOverF.setLayoutData(gd_txtOverF);
		
		Label lblOr = new Label(composite_4, SWT.RIGHT);
		lblOr.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblOr.setText("R");

		txtOverR = new Text(composite_4, SWT.BORDER);
		GridData gd_txtOverR = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtOverR.widthHint = 30;
		txtOverR.setLayoutData(gd_txtOverR);
		
		Label lblOt = new Label(composite_4, SWT.RIGHT);
		lblOt.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblOt.setText("T");

		txtOverT = new Text(composite_4, SWT.BORDER);
		GridData gd_txtOverT = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtOverT.widthHint = 30;
		txtOverT.setLayoutData(gd_txtOverT);
		
		Label lblCm = new Label(composite_4, SWT.RIGHT);
		lblCm.setText("cm");

		
		
		Group groupGateInspection = new Group(composite, SWT.NONE);
		groupGateInspection.setText("Gate Inspection");
		GridData gd_groupGateInspection = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_groupGateInspection.widthHint = 450;
		groupGateInspection.setLayoutData(gd_groupGateInspection);
		groupGateInspection.setLayout(new GridLayout(2, false));
		

		Label lbl20FR = new Label(groupGateInspection, SWT.RIGHT);
		lbl20FR.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lbl20FR.setText("20'Front/Rear");		
		
		// SWT groups radio buttons by parent, so keeping each Front/Rear pair in its own composite
		// lets one button per pair be selected; in one shared parent only one of all four could
		// be.
		Composite composite_14 = new Composite(groupGateInspection, SWT.NONE);
		GridLayout gl_composite_14 = new GridLayout();
		gl_composite_14.numColumns = 2;
		gl_composite_14.marginWidth = 0;
		gl_composite_14.marginHeight = 0;
		composite_14.setLayout(gl_composite_14);
		
		rdo20Front = new Button(composite_14, SWT.RADIO);
		rdo20Front.setText("Front");
		rdo20Front.setSelection(true);
		GridData gd_rdo20Front = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_rdo20Front.widthHint = 100;
		rdo20Front.setLayoutData(gd_rdo20Front);
		
		rdo20After = new Button(composite_14, SWT.RADIO);
		rdo20After.setText("Rear");
		GridData gd_rdo20After = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		rdo20After.setLayoutData(gd_rdo20After);


		Label lblDamageType = new Label(groupGateInspection, SWT.RIGHT);
		lblDamageType.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblDamageType.setText("Damage Type");
		
		// Disabled and never given items here.
		cbxDamageType = new Combo(groupGateInspection, SWT.NONE);
		cbxDamageType.setEnabled(false);


		Label lblReefFR = new Label(groupGateInspection, SWT.RIGHT);
		lblReefFR.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblReefFR.setText("Reef Front/Rear");		
		
		Composite composite_15 = new Composite(groupGateInspection, SWT.NONE);
		GridLayout gl_composite_15 = new GridLayout();
		gl_composite_15.numColumns = 2;
		gl_composite_15.marginWidth = 0;
		gl_composite_15.marginHeight = 0;
		composite_15.setLayout(gl_composite_15);
		
		rdoReefFront = new Button(composite_15, SWT.RADIO);
		rdoReefFront.setText("Front");
		rdoReefFront.setSelection(true);
		GridData gd_rdoReefFront = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_rdoReefFront.widthHint = 100;
		rdoReefFront.setLayoutData(gd_rdoReefFront);
		
		rdoReefAfter = new Button(composite_15, SWT.RADIO);
		rdoReefAfter.setText("Rear");
		GridData gd_rdoReefAfter = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		rdoReefAfter.setLayoutData(gd_rdoReefAfter);
		


		// Group without a title; its four texts are disabled and receive status values only from
		// the selected grid row.
		Group groupHold = new Group(composite, SWT.NONE);
		GridData gd_groupHold = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_groupHold.widthHint = 450;
		groupHold.setLayoutData(gd_groupHold);
		groupHold.setLayout(new GridLayout(2, false));
		

		Label lblCustomsHold = new Label(groupHold, SWT.RIGHT);
		lblCustomsHold.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblCustomsHold.setText("Customs Hold");		
		txtCustomsHold = new Text(groupHold, SWT.BORDER);
		GridData gd_txtCustomsHold = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtCustomsHold.widthHint = 150;
		txtCustomsHold.setLayoutData(gd_txtCustomsHold);
		txtCustomsHold.setEnabled(false);


		Label lblShippingHold = new Label(groupHold, SWT.RIGHT);
		lblShippingHold.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblShippingHold.setText("Shipping Line Hold");
		txtShippingHold = new Text(groupHold, SWT.BORDER);
		GridData gd_txtShippingHold = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtShippingHold.widthHint = 150;
		txtShippingHold.setLayoutData(gd_txtShippingHold);
		txtShippingHold.setEnabled(false);


		Label lblTerminalHold = new Label(groupHold, SWT.RIGHT);
		lblTerminalHold.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblTerminalHold.setText("Terminal Hold");
		txtTerminalHold = new Text(groupHold, SWT.BORDER);
		GridData gd_txtTerminalHold= new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtTerminalHold.widthHint = 150;
		txtTerminalHold.setLayoutData(gd_txtTerminalHold);
		txtTerminalHold.setEnabled(false);


		Label lblBillHold = new Label(groupHold, SWT.RIGHT);
		lblBillHold.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblBillHold.setText("CNTR Bill Status");
		txtBillHold = new Text(groupHold, SWT.BORDER);
		GridData gd_txtBillHold = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtBillHold.widthHint = 150;
		txtBillHold.setLayoutData(gd_txtBillHold);
		txtBillHold.setEnabled(false);
		
		

	}
	
	/**
	 * Creates the right-hand groups; the preadvice group gets a 200 pixel height hint, inside
	 * which the grid fills all three columns.
	 */
	private void createPartControlRight(Composite composite) {
		Group grpPreadviceInformation = new Group(composite, SWT.NONE);
		grpPreadviceInformation.setText("PreAdvice Information");
		GridData gd_grpPreadviceInformation = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_grpPreadviceInformation.widthHint = 450;
		gd_grpPreadviceInformation.heightHint = 200;
		grpPreadviceInformation.setLayoutData(gd_grpPreadviceInformation);
		grpPreadviceInformation.setLayout(new GridLayout(3, false));		
		
		
		// SWT.CHECK gives each row a checkbox; validateTruckInOutList picks up only checked rows.
		tvTruckInOutList = new TGridViewer(grpPreadviceInformation, SWT.BORDER | SWT.V_SCROLL | SWT.CHECK);
		tgTruckInOutList = tvTruckInOutList.getGrid();
		tgTruckInOutList.setColumnScrolling(true);
		tgTruckInOutList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));
		tgTruckInOutList.setLinesVisible(true);
		tgTruckInOutList.setHeaderVisible(true);
		
		TruckInOutListColumnProvider cp = new TruckInOutListColumnProvider(tvTruckInOutList);
		// The input given to this viewer later must be a list of Jat3GateDomain, since selection
		// and validation cast it that way.
		tvTruckInOutList.decorateTable(cp.createColumn(), new ContainerInquiryTableContentProvider(), new TruckInOutListTableLabelProvider());
		
		// Two fillers push the action button into the third column, right-aligned under the grid.
		new Label(grpPreadviceInformation, SWT.NONE);
		new Label(grpPreadviceInformation, SWT.NONE);
		
		// Its label is swapped by the In/Out radio listeners; the action itself is chosen from
		// truckOption at click time.
		btnTruck = new Button(grpPreadviceInformation, SWT.NONE);
		btnTruck.setFont(SWTResourceManager.getFont("굴림", 9, SWT.BOLD));
		btnTruck.setText("Truck In");
		GridData gd_btnTruck = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		gd_btnTruck.widthHint = 100;
		btnTruck.setLayoutData(gd_btnTruck);
		
		Group grpVesselInfo = new Group(composite, SWT.NONE);
		grpVesselInfo.setText("Vessel Information");
		GridData gd_grpVesselInfo = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_grpVesselInfo.widthHint = 450;
		grpVesselInfo.setLayoutData(gd_grpVesselInfo);
		grpVesselInfo.setLayout(new GridLayout(4, false));
		
		Label lblVessel = new Label(grpVesselInfo, SWT.RIGHT);
		lblVessel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblVessel.setText("Vessel *");

		// The picker spans three columns and two rows, so the Voyage label below lands in the
		// first column beside its lower half.
		vvdCombo = new VvdCombo(grpVesselInfo, SWT.LEFT, VvdCombo.Layout.Grid, 200, 200, false);
		GridData gd_cbxGroup = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gd_cbxGroup.horizontalSpan = 3;
		gd_cbxGroup.verticalSpan = 2;
		vvdCombo.setLayoutData(gd_cbxGroup);
		
		Label lblVoyage = new Label(grpVesselInfo, SWT.RIGHT);
		lblVoyage.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblVoyage.setText("Voyage *");
		
		Label lblPod = new Label(grpVesselInfo, SWT.RIGHT);
		lblPod.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblPod.setText("POD *");
		
		// POD, final destination and origin port are all filled from the same port list in
		// setComboData.
		cbxPod = new Combo(grpVesselInfo, SWT.NONE);
		cbxPod.setLayoutData(new GridData(90, SWT.DEFAULT));

		
		Label lblFinalDest = new Label(grpVesselInfo, SWT.RIGHT);
		lblFinalDest.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblFinalDest.setText("Final Dest.");
		
		cbxFpod = new Combo(grpVesselInfo, SWT.NONE);
		cbxFpod.setLayoutData(new GridData(90, SWT.DEFAULT));
		

		Label lblOperator = new Label(grpVesselInfo, SWT.RIGHT);
		lblOperator.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblOperator.setText("Operator *");
		
		cbxOperator = new Combo(grpVesselInfo, SWT.NONE);
		cbxOperator.setLayoutData(new GridData(90, SWT.DEFAULT));


		Label lblOriginPort = new Label(grpVesselInfo, SWT.RIGHT);
		lblOriginPort.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblOriginPort.setText("Origin Port");

		cbxPol = new Combo(grpVesselInfo, SWT.NONE);
		cbxPol.setLayoutData(new GridData(90, SWT.DEFAULT));
		
		
		Group grpCargoInformation = new Group(composite, SWT.NONE);
		grpCargoInformation.setText("Cargo Information");
		GridData gd_grpCargoInformation = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_grpCargoInformation.widthHint = 450;
		grpCargoInformation.setLayoutData(gd_grpCargoInformation);
		grpCargoInformation.setLayout(new GridLayout(2, false));
		
		Label lblBookingNo = new Label(grpCargoInformation, SWT.RIGHT);
		lblBookingNo.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblBookingNo.setText("Booking No.");

		txtBooking = new Text(grpCargoInformation, SWT.BORDER);
		GridData gd_txtBooking= new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtBooking.widthHint = 130;
		txtBooking.setLayoutData(gd_txtBooking);
		
		Label lblDoNo = new Label(grpCargoInformation, SWT.RIGHT);
		lblDoNo.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblDoNo.setText("Do No.");

		txtDo = new Text(grpCargoInformation, SWT.BORDER);
		GridData gd_txtDo = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtDo.widthHint = 130;
		txtDo.setLayoutData(gd_txtDo);
		
		Label lblBillNo = new Label(grpCargoInformation, SWT.RIGHT);
		lblBillNo.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblBillNo.setText("Bill No.");

		txtBillNo = new Text(grpCargoInformation, SWT.BORDER);
		GridData gd_txtBillNo = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtBillNo.widthHint = 130;
		txtBillNo.setLayoutData(gd_txtBillNo);
		
		Label lblDispatch = new Label(grpCargoInformation, SWT.RIGHT);
		lblDispatch.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblDispatch.setText("Dispatch");

		txtDispatch = new Text(grpCargoInformation, SWT.BORDER);
		GridData gd_txtDispatch = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtDispatch.widthHint = 230;
		txtDispatch.setLayoutData(gd_txtDispatch);		
		
		Label lblRemark = new Label(grpCargoInformation, SWT.RIGHT);
		lblRemark.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblRemark.setText("Remark");

		txtRemark = new Text(grpCargoInformation, SWT.BORDER);
		GridData gd_txtRemark = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtRemark.widthHint = 230;
		txtRemark.setLayoutData(gd_txtRemark);		

		Label lblInformation = new Label(grpCargoInformation, SWT.RIGHT);
		lblInformation.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblInformation.setText("Information");

		txtInformation = new Text(grpCargoInformation, SWT.BORDER);
		GridData gd_txtInformation = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtInformation.widthHint = 230;
		txtInformation.setLayoutData(gd_txtInformation);		
		
		
		Group grpTransportInformation = new Group(composite, SWT.NONE);
		grpTransportInformation.setText("Transport Information");
		GridData gd_grpTransportInformation = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_grpTransportInformation.widthHint = 450;
		grpTransportInformation.setLayoutData(gd_grpTransportInformation);
		grpTransportInformation.setLayout(new GridLayout(3, false));
		
		// Empty corner cell so the IN and OUT headers sit above the two text columns.
		new Label(grpTransportInformation, SWT.NONE);
		
		Label lblInTs = new Label(grpTransportInformation, SWT.LEFT);
		lblInTs.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		lblInTs.setText("IN");
		
		Label lblOutTs = new Label(grpTransportInformation, SWT.LEFT);
		lblOutTs.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		lblOutTs.setText("OUT");

		
		Label lblMode = new Label(grpTransportInformation, SWT.LEFT);
		lblMode.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblMode.setText("Mode");
		
		
		txtModeIn = new Text(grpTransportInformation, SWT.BORDER);
		GridData gd_txtModeIn = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtModeIn.widthHint = 130;
		txtModeIn.setLayoutData(gd_txtModeIn);
		
		txtModeOut = new Text(grpTransportInformation, SWT.BORDER);
		GridData gd_txtModeOut = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtModeOut.widthHint = 130;
		txtModeOut.setLayoutData(gd_txtModeOut);
		
		Label lblParameter = new Label(grpTransportInformation, SWT.LEFT);
		lblParameter.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblParameter.setText("Parameter");
		
		txtParameterIn = new Text(grpTransportInformation, SWT.BORDER);
		GridData gd_txtParameterIn = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtParameterIn.widthHint = 130;
		txtParameterIn.setLayoutData(gd_txtParameterIn);
		
		txtParameterOut = new Text(grpTransportInformation, SWT.BORDER);
		GridData gd_txtParameterOut = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtParameterOut.widthHint = 130;
		txtParameterOut.setLayoutData(gd_txtParameterOut);	
		
	}
	
	/**
	 * Enables or disables the editable detail fields as a set; createPartControl calls it with
	 * false, so these fields start read-only. The truck and container numbers, length, height,
	 * type, holds and the damage combo are not touched here, and within this class only
	 * setContTypeByISO turns one of these fields, the temperature, back on.
	 */
	private void initalizeControls(boolean available) {
		
		txtSeal1.setEnabled(available);
		txtSeal2.setEnabled(available);
		txtSeal3.setEnabled(available);
		txtCustSeal1.setEnabled(available);
		txtCustSeal2.setEnabled(available);
		txtWgt.setEnabled(available);
		txtMeasWgt.setEnabled(available);
		txtTemp.setEnabled(available);
		txtImdg.setEnabled(available);
		txtOverF.setEnabled(available);
		txtOverR.setEnabled(available);
		txtOverT.setEnabled(available);
		txtBooking.setEnabled(available);
		txtDo.setEnabled(available);
		txtBillNo.setEnabled(available);
		txtRemark.setEnabled(available);
		txtDispatch.setEnabled(available);
		txtInformation.setEnabled(available);
		txtModeIn.setEnabled(available);
		txtModeOut.setEnabled(available);
		txtParameterIn.setEnabled(available);
		txtParameterOut.setEnabled(available);

		cbxClass.setEnabled(available);
		cbxIso.setEnabled(available);
		cbxStatus.setEnabled(available);
		cbxContType.setEnabled(available);
		cbxComm.setEnabled(available);
		cbxOperator.setEnabled(available);
		cbxPod.setEnabled(available);
		cbxFpod.setEnabled(available);
		cbxPol.setEnabled(available);
		
		vvdCombo.setEnabled(available);
	}

	/**
	 * Internal events are received but cause no action.
	 */
	@Override
	public void receiveInternalEvent(TEvent event) {
		
	}

	/**
	 * MDS events cause no action either.
	 */
	@Override
	public void receiveMDSEvent(TEvent event) {
		
	}

	/**
	 * The event is not read, which is why callers pass null; each call reloads the preadvices for
	 * the current truck and mode.
	 */
	@Override
	public void refresh(TEvent event) {
		setTruck();
	}
	
	/**
	 * Adds a New button that resets the whole form, truck number included, and reloads the truck
	 * list.
	 */
	@Override 
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		TAction newAction = new TAction("New", 1, "GAT_TRK_IOT_NEW") {
			public void run() {
				// Clearing first empties the truck text, so the reload below searches with an
				// empty truck number.
				clearTruckInOut(true);
				setTruckListComboData(true);
			}
		};
		
		newAction.setId("New");
		newAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_NEW));
		toolbarManager.add(newAction);
	}
	
	/**
	 * Reloads the truck number combo for the current mode. With bInit true it always reloads and
	 * selects nothing; with bInit false it needs at least four characters and, when trucks are
	 * found, selects the first and loads its preadvices. Example: "AB1" returns with nothing
	 * changed, while "AB12" clears the form except the truck text, searches for "AB12" and picks
	 * the first result.
	 */
	private void setTruckListComboData(boolean bInit) {
		
		// Read before anything is cleared, so the search still uses what was typed even when
		// clearTruckInOut(true) empties the text.
		String truckNo = cbxTruckNo.getText();
		HashMap<String, String> param = new HashMap<String, String>();
		
		if(!bInit) {
			if("".equals(truckNo) || truckNo.length() < 4) {
				return;
			}
		}
		
		// The truck text is wiped only on the init path; the typed path keeps it.
		clearTruckInOut(bInit);
		tvTruckInOutList.setInput(null);
		
		// Old items are dropped so the combo holds only the trucks found by this search.
		cbxTruckNo.clearSelection();
		cbxTruckNo.removeAll();
		param.put("regoNo", truckNo);
		
		// 1005 is sent in In mode and 1006 in Out mode to pick which truck list the combo service
		// returns.
		int inOutType = 1005;
		
		if("Out".equals(truckOption)) {
			inOutType = 1006;
		}
		
		// The result is iterated directly, so the service must return a list, possibly empty,
		// rather than null.
		ArrayList<CommonComboDataDomain> truckList = comboControl.getListComboData(param, inOutType);
		
		for(CommonComboDataDomain domain : truckList) {
			cbxTruckNo.add(domain.getCdCodeName());
		}

		// Selecting item 0 replaces the typed text with the first match; the container field is
		// cleared before setTruck fills it from the first preadvice row.
		if(!bInit) {
			if(cbxTruckNo.getItemCount() > 0) {
				cbxTruckNo.select(0);
				txtContNo.setText("");
				setTruck(); //truck Detail Search			
			}
		}
	}
	
	/**
	 * Fills the selection lists at startup: first the truck list, then operator, port and ISO
	 * lists from the combo service, then type, status, class and commodity from the container
	 * lookup service. Items are only ever added here, so a second call would list every entry
	 * twice.
	 */
	private void setComboData() {
		HashMap<String, String> param = new HashMap<String, String>();
		
		setTruckListComboData(true);
		
		// The same parameter map, with sqlType "2", serves the operator, port and ISO queries; the
		// integer argument picks the list.
		param.put("sqlType", "2");
		
		ArrayList<CommonComboDataDomain> operList = comboControl.getListComboData(param, 7);
		for(CommonComboDataDomain domain : operList) {
			cbxOperator.add(domain.getCdCodeName());
		}
		
		param.put("sqlType", "2");
		// One port list feeds POD, final destination and origin port, in the same order in all
		// three combos.
		ArrayList<CommonComboDataDomain> podList = comboControl.getListComboData(param, 31);

		for(CommonComboDataDomain domain : podList) {
			cbxPod.add(domain.getCdCodeName());
			cbxFpod.add(domain.getCdCodeName());
			cbxPol.add(domain.getCdCodeName());
		}
		
		ArrayList<CommonComboDataDomain> isoList = comboControl.getListComboData(param, 25);
		
		for(CommonComboDataDomain domain : isoList) {
			cbxIso.add(domain.getCdCodeName());
		}
		
		// Type, status, class and commodity come from one call that returns a map keyed by list
		// name.
		ContainerFindControl  containerFindControl  = (ContainerFindControl ) ContextFactory_HJIT.getInstance().ctx.getBean("containerFindService");
        HashMap combo = containerFindControl.getComboData(new HashMap<String,String>());
        
        // A null or empty map stops here, leaving those four combos without items while the
        // operator, port and ISO combos stay filled.
        if (combo==null || combo.size()==0) return;
        
        // Each entry is cast to a list of combo rows, and its display names are added in list
        // order.
        ArrayList<CommonComboDataDomain> typeList = (ArrayList<CommonComboDataDomain>) combo.get("TYPE");
        
        for(CommonComboDataDomain domain : typeList) {
            cbxContType.add(domain.getCdCodeName());
        }
        
        ArrayList<CommonComboDataDomain> statusList = (ArrayList<CommonComboDataDomain>) combo.get("STATUS");
        
        for(CommonComboDataDomain domain : statusList) {
            cbxStatus.add(domain.getCdCodeName());
        }

        ArrayList<CommonComboDataDomain> classList = (ArrayList<CommonComboDataDomain>) combo.get("CLASS");
        
        for(CommonComboDataDomain domain : classList) {
            cbxClass.add(domain.getCdCodeName());
        }
        
        ArrayList<CommonComboDataDomain> commList = (ArrayList<CommonComboDataDomain>) combo.get("COMMODITY");
        
        for(CommonComboDataDomain domain : commList) {
            cbxComm.add(domain.getCdCodeName());
        }
	}	
	
	/**
	 * Wires every event in the view: the mode radios, the action button, focus changes that
	 * trigger lookups, truck number typing and grid clicks. It must run after both panel builders,
	 * since it touches widgets from both.
	 */
	private void createControlListener() {
		
		// The shared option and the label are updated before reloading, because the reload reads
		// truckOption to choose the truck list.
		rdoIn.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				truckOption = "In";
				btnTruck.setText("Truck In");
				
				setTruckListComboData(true);
			}
		});
		
		rdoOut.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				truckOption = "Out";
				btnTruck.setText("Truck Out");
				
				setTruckListComboData(true);
			}
		});
		
		
		// The mode is read at click time, so the action always follows the radio last selected.
		btnTruck.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if("Out".equals(truckOption)) {
					doTruckOut();
				} else {
					doTruckIn();
				}
			}
		});
		
		// A blank field does nothing on focus loss, so tabbing past it leaves the grid as it is.
		txtContNo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				if("".equals(txtContNo.getText())) {
					return;
				}
				
				// Uppercased before the reload, e.g. "abc123" becomes "ABC123".
				txtContNo.setText(txtContNo.getText().toUpperCase());
				
				refresh(null);
			}
		});
		
		// Commodity is recomputed from the F/M code before ':', the IMDG text and the temperature
		// text, and the commodity combo is set to the item matching the result. The same lookup
		// runs on temperature focus loss and on F/M selection, so a change to any of the three
		// inputs updates it.
		txtImdg.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String commodity = jat3GateControl.getCommodityByAttribute(berthUtil.getTextBeforeSpliter(cbxStatus.getText(), ":"), txtImdg.getText(), txtTemp.getText());
				
				berthUtil.matchComboItem_spliter(cbxComm, commodity, ":");
			}
		});
		
		// Same lookup as for IMDG; temperature is one of its three inputs.
		txtTemp.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String commodity = jat3GateControl.getCommodityByAttribute(berthUtil.getTextBeforeSpliter(cbxStatus.getText(), ":"), txtImdg.getText(), txtTemp.getText());
				
				berthUtil.matchComboItem_spliter(cbxComm, commodity, ":");
			}
		});		
		
		// Only the code part before ':' is passed on; setContTypeByISO ignores anything that is
		// not exactly four characters.
		cbxIso.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				setContTypeByISO(berthUtil.getTextBeforeSpliter(cbxIso.getText(), ":"));
			}
		});		
		
		// F/M is the first input of the commodity lookup, so changing it recomputes the commodity
		// too.
		cbxStatus.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				String commodity = jat3GateControl.getCommodityByAttribute(berthUtil.getTextBeforeSpliter(cbxStatus.getText(), ":"), txtImdg.getText(), txtTemp.getText());
				
				berthUtil.matchComboItem_spliter(cbxComm, commodity, ":");				
			}
		});
		
		// Picking a truck from the list loads its preadvices directly, without reloading the truck
		// list.
		cbxTruckNo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				setTruck();
			}
		});
		
		cbxTruckNo.addKeyListener(new KeyListener() {
			// Each key release with four or more characters reruns the truck search, and a hit
			// replaces the typed text with the first truck found.
			public void keyReleased(KeyEvent e) {
				
				String truckNo = cbxTruckNo.getText();
				
				if(!"".equals(truckNo) && truckNo.length() > 3) {
					setTruckListComboData(false);
				}				
			}
			
			public void keyPressed(KeyEvent e) {
				// Fewer than four characters never start a search, the same limit
				// setTruckListComboData applies.
				String truckNo = cbxTruckNo.getText();
				
				if("".equals(truckNo) || truckNo.length() < 4) {
					return;
				} 
				
				// SWT.CR is the Enter key of the main keyboard; SWT.KEYPAD_CR covers the numeric-pad
				// Enter.
				if(e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					setTruckListComboData(false);
				}				
			}
		});

		
		tgTruckInOutList.addMouseListener(new MouseListener() {
			public void mouseDoubleClick(MouseEvent e) {
			}
			public void mouseDown(MouseEvent e) {
			}
			// Any mouse-up on the grid, including one on a checkbox, copies the selected row into
			// the detail fields.
			public void mouseUp(MouseEvent e) {
				setDetailInfoOnTable();
			}
		});
	}
	 
	/**
	 * Copies the selected grid row into every detail field. It is called after setSelection(0) and
	 * on mouse-up; the row's data is a Jat3GateDomain, and with no row selected nothing is copied.
	 */
	private void setDetailInfoOnTable() {
		if(tvTruckInOutList.getGrid().getSelectionIndex() < 0) {
			return;
		}
		GridItem gridItem = tvTruckInOutList.getGrid().getItem(tvTruckInOutList.getGrid().getSelectionIndex());
		Jat3GateDomain jat3GateDomain = (Jat3GateDomain)gridItem.getData();
		
		// SWT's Text.setText rejects null, so these getters are expected to return non-null
		// values; only the hold fields below go through NullChecker.nvl.
		txtContNo.setText(jat3GateDomain.getContNo());
		txtWgt.setText(jat3GateDomain.getWgt());
		txtMeasWgt.setText(jat3GateDomain.getMeasWgt());
		txtSeal1.setText(jat3GateDomain.getOperSeal1());
		txtSeal2.setText(jat3GateDomain.getOperSeal2());
		txtSeal3.setText(jat3GateDomain.getOperSeal3());
		txtBooking.setText(jat3GateDomain.getBookingNo());
		txtDo.setText(jat3GateDomain.getDoNo());
		txtBillNo.setText(jat3GateDomain.getBillNo());
		txtDispatch.setText(jat3GateDomain.getDispatch());
		
		txtRemark.setText(jat3GateDomain.getRemark());
		
		txtTemp.setText(jat3GateDomain.getSetTemp());
		txtImdg.setText(jat3GateDomain.getImdg());

		// The combined over-dimension value is split first on "///" and then its second part on
		// "/", as PreadviceView writes "F///R/T". Values without "///" leave the OOG fields
		// unchanged.
		if(jat3GateDomain.getOverValue() != null && !"".equals(jat3GateDomain.getOverValue())) {
			String[] sOverValues = jat3GateDomain.getOverValue().split("///");
			
			if(sOverValues.length > 1) {
				txtOverF.setText(sOverValues[0]);
	
				String[] sOverRFValues = sOverValues[1].split("/");
				
				// Example: "30///20/10" splits into "30" and "20/10", giving F=30, R=20, T=10;
				// "30///20" sets F only; "30///" loses its empty tail in split and changes
				// nothing.
				if(sOverRFValues.length > 1) {
					txtOverR.setText(sOverRFValues[0]);
					txtOverT.setText(sOverRFValues[1]);
				}
			}					
		}
		
		// Raw values are written first and then snapped below to each combo's item list.
		cbxClass.setText(jat3GateDomain.getContClass());
		cbxStatus.setText(jat3GateDomain.getStatus());
		cbxIso.setText(jat3GateDomain.getIso());
		cbxContType.setText(jat3GateDomain.getContType());
		cbxLength.setText(jat3GateDomain.getIsoLength());
		cbxSize.setText(jat3GateDomain.getIsoHeight());
		cbxType.setText(jat3GateDomain.getIsoType());
		cbxComm.setText(jat3GateDomain.getCommodity());
		cbxPod.setText(jat3GateDomain.getPod());
		cbxFpod.setText(jat3GateDomain.getFpod());
		cbxOperator.setText(jat3GateDomain.getOperator());
		// Vessel and voyage are set together on the picker.
		vvdCombo.setVesselVoyage(jat3GateDomain.getVessel(), jat3GateDomain.getVoyage());
		
		// Hold values go through NullChecker.nvl before reaching the text fields.
		txtCustomsHold.setText(NullChecker.nvl(jat3GateDomain.getCustomStatus()));
		txtShippingHold.setText(NullChecker.nvl(jat3GateDomain.getShpStatus()));
		txtTerminalHold.setText(NullChecker.nvl(jat3GateDomain.getTmnllStatus()));
		txtBillHold.setText(NullChecker.nvl(jat3GateDomain.getBillStatus()));

		
		// Each listed combo is snapped to its first matching item or emptied; the returned string
		// is not used. Length, height, type and the vessel picker keep what was written.
		getComboSepeDataSelect(cbxClass);
		getComboSepeDataSelect(cbxStatus);
		getComboSepeDataSelect(cbxIso);
		getComboSepeDataSelect(cbxContType);
		getComboSepeDataSelect(cbxComm);
		getComboSepeDataSelect(cbxPod);
		getComboSepeDataSelect(cbxFpod);
		getComboSepeDataSelect(cbxOperator);
	}
	
	/**
	 * Snaps a combo's free text to one of its items and returns the resulting text. The text is
	 * uppercased, its part before the first ':' is trimmed and used as a key, and the first item
	 * that starts with that key is selected. Example: text "ab" with items "ABC:X" then "AB:Y"
	 * selects "ABC:X", because the earlier item matches first.
	 */
	private String getComboSepeDataSelect(Combo combo) {
		String reComboData = "";
		boolean selectCase = false;

		combo.setText(combo.getText().toUpperCase());
		
		int itemCount = combo.getItemCount();
		
		for(int i = 0; i < itemCount; i++ ) {
			// The length test runs first, and && skips the comparison when it fails, so substring
			// never reads past the end of a shorter item.
			if((combo.getItem(i).split(":")[0].trim().length() >= combo.getText().split(":")[0].trim().length()) && combo.getText().split(":")[0].trim().equals(combo.getItem(i).substring(0, combo.getText().split(":")[0].trim().length()))) {
				// An empty key would match every item, so it is refused and the text ends up
				// cleared.
				if(!"".equals(combo.getText().split(":")[0].trim())) {
					combo.select(i);
					selectCase = true;
					break;
				}
			}
		}
		
		// With no match the combo is emptied, so a value absent from the list is dropped rather
		// than kept as free text.
		if(!selectCase) {
			combo.setText("");
		}
		
		reComboData = combo.getText();
		
		return reComboData;
	}
	
	 
	
	/**
	 * Empties the listed detail fields, the vessel picker and the grid input; the truck number is
	 * cleared only when bTruckNo is true. Fields not listed, such as the customs seals, final
	 * destination, origin port, container type and commodity, keep their text.
	 */
	private void  clearTruckInOut (boolean bTruckNo) {
		txtContNo.setText("");
		cbxClass.setText("");
		cbxStatus.setText("");
		cbxIso.setText("");
		cbxLength.setText("");
		cbxSize.setText("");
		cbxType.setText("");
		txtWgt.setText("");
		txtMeasWgt.setText("");
		txtSeal1.setText("");
		txtSeal2.setText("");
		txtSeal3.setText("");
		
		txtTemp.setText("");
		txtImdg.setText("");
		txtOverF.setText("");
		txtOverR.setText("");
		txtOverT.setText("");
		
		cbxPod.setText("");
		cbxOperator.setText("");
		txtBooking.setText("");
		txtDo.setText("");
		txtBillNo.setText("");
		txtRemark.setText("");
		txtDispatch.setText("");
		txtInformation.setText("");
		txtModeIn.setText("");
		txtModeOut.setText("");
		txtParameterIn.setText("");
		txtParameterOut.setText("");
		
		vvdCombo.clearSelection();
		// With the input dropped, validateTruckInOutList reports "Select Container No.." until a
		// new search fills the grid.
		tvTruckInOutList.setInput(null);

		txtCustomsHold.setText("");
		txtShippingHold.setText("");
		txtTerminalHold.setText("");
		txtBillHold.setText("");		
		
		if(bTruckNo) {
			cbxTruckNo.setText("");
		}
	}
	
	/**
	 * Acts only on a four-character ISO code: the third character decides whether temperature can
	 * be entered, and the last two characters are sent to selectIsoType to pick the container type
	 * item. Example: "2232" enables temperature and looks up "32"; "22G1" disables it and looks up
	 * "G1"; any other length does nothing.
	 */
	private void setContTypeByISO(String iso) {
		if(iso.length() == 4) {
			// the third ISO character "3" marks a reefer, which needs a temperature
			if("3".equals(iso.substring(2, 3))) {
				txtTemp.setEnabled(true);
			} else {
				txtTemp.setEnabled(false);
			}
			
			try {
				String contType = jat3GateControl.selectIsoType(iso.trim().substring(2));
				berthUtil.matchComboItem_spliter(cbxContType, contType, ":");
			} catch (Exception e) {
				log.error(e, e);
				cbxContType.setText("");
			}
		}
	}
	
	/**
	 * Sends every checked preadvice row in one truck-in call with the current user id. Success
	 * shows a message and reloads the grid; a failed result or an exception shows an error dialog
	 * and leaves the grid as it was.
	 */
	private void doTruckIn() {
		ArrayList<Jat3GateDomain> preadvices = validateTruckInOutList();
		
		// null means the grid had no rows and a message was already shown; an empty list means
		// nothing was checked, and the method returns silently.
		if(preadvices == null || preadvices.size() <= 0) {
			return;
		}
		
		try {
			ResultDataDomain resultDomain = jat3GateControl.doTruckIn(preadvices, UserInfoDomain.getInstance().getUserId());
			List<Jat3GateSlipDomain> results = new ArrayList<Jat3GateSlipDomain>(); 
			
			if(resultDomain.getResultData() instanceof List) {
				results = (List<Jat3GateSlipDomain>)resultDomain.getResultData();
			} else {
				Jat3GateSlipDomain slipDomain = new Jat3GateSlipDomain();
				slipDomain.setErrorMsg(resultDomain.getResultData().toString());
				results.add(slipDomain);
			}
			
			if(!resultDomain.isSuccess()) {
				MessageHandler.openMessage("ERROR", resultDomain.getMessageVO().getMsgContent(), "ERROR");
			} else {
				MessageHandler.openMessage("INFO", "Truck-In Successfully", "INFO");
				// Reloads the grid for the same truck and mode after a successful call.
				refresh(null);
			}
			
		} catch (Exception e) {
			log.error("TruckInOutListView.doTruckIn", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}		
	}
	
	/**
	 * Runs truck-out using the truck number and I/O mode of the first checked row only; other
	 * checked rows pass validation and get their direction fields set, but nothing else of theirs
	 * is sent.
	 */
	private void doTruckOut() {
		ArrayList<Jat3GateDomain> preadvices = validateTruckInOutList();
		
		if(preadvices == null || preadvices.size() <= 0) {
			return;
		}
		
		try {
			
			String regoNo = preadvices.get(0).getRegoNo();
			String userId = UserInfoDomain.getInstance().getUserId();
			
			ResultDataDomain resultDomain = jat3GateControl.doTruckOut(regoNo , userId, preadvices.get(0).getIoMode());
			
			if(!resultDomain.isSuccess()) {
				MessageHandler.openMessage("ERROR", resultDomain.getMessageVO().getMsgContent(), "ERROR");
			} else {
				MessageHandler.openMessage("INFO", "Truck-Out Successfully", "INFO");
				refresh(null);
			}
		} catch (Exception e) {
			log.error("TruckInOutListView.doTruckOut", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}
	
	
	/**
	 * Collects the checked rows of the viewer input, stamping each with the inspection radio
	 * choices. Returns null after an error message when the grid has no rows, and an empty list
	 * when rows exist but none is checked. Grid row i is read for list element i, so the grid must
	 * keep the input's order.
	 */
	private ArrayList<Jat3GateDomain> validateTruckInOutList() {

		ArrayList<Jat3GateDomain> selectedList  = new ArrayList<Jat3GateDomain>();
		ArrayList<Jat3GateDomain> preadvices = (ArrayList<Jat3GateDomain>) tvTruckInOutList.getInput();

		if(preadvices == null || preadvices.size() == 0) {
			MessageHandler.openMessage("ERROR", "Select Container No..", "ERROR");

			return null;
		}

		for(int i = 0; i < preadvices.size(); i++ ) {
			// getChecked reads the per-row checkbox created by SWT.CHECK.
			if(tgTruckInOutList.getItem(i).getChecked()) {
				Jat3GateDomain domain = setCntrDirection(preadvices.get(i));
				selectedList.add(domain);
			}
		}		
		
		return selectedList;
	}

	/**
	 * Writes the two Front/Rear choices into the row object itself, so the change also shows in
	 * the viewer input, and returns that same object.
	 */
	private Jat3GateDomain setCntrDirection(Jat3GateDomain gateDomain) {
		
		if(rdo20Front.getSelection()) {
			gateDomain.setForeAfter("F");
		} 
		
		if(rdo20After.getSelection()) {
			gateDomain.setForeAfter("A");
		}

		if(rdoReefFront.getSelection()) {
			gateDomain.setRffa("A");
		} 
		
		if(rdoReefAfter.getSelection()) {
			gateDomain.setRffa("F");
		}
		
		return gateDomain;
	}
	
	/**
	 * Searches preadvices for the current mode and truck number and shows them in the grid. The
	 * first row is then selected and copied into the detail fields; with no rows the form is
	 * cleared but the truck number is kept. Errors are logged and shown in a dialog.
	 */
	private void setTruck() {
		HashMap<String, String> param = new HashMap<String, String>();
		
		param.put("truckOption", truckOption);
		
		// An empty truck number is left out of the parameters rather than sent as an empty string.
		if(!"".equals(cbxTruckNo.getText())) {
			param.put("regoNo", cbxTruckNo.getText());
		}

		// The extra key is added only when this setting is true; its presence is what changes the
		// search parameters.
		if(ConfigCache.getBoolean(ConfigIds.INITIALIZE_PREADVICE_YN)) {
			param.put("nonUsedPreadviceSearch", "nonUsedPreadviceSearch");
		}
		
		try {
			ArrayList<Jat3GateDomain> truckList = jat3GateControl.findPreadvices(param);
			
			// The grid is replaced before any selection, so setSelection(0) refers to the new
			// rows.
			tvTruckInOutList.setInput(truckList);
			
			if(truckList != null && truckList.size() > 0) {
				tgTruckInOutList.setSelection(0);
				setDetailInfoOnTable();
			} else {
				// false keeps the truck number in the combo while the rest of the form is emptied.
				clearTruckInOut(false);
			}
			
		} catch (Exception ex) {
			log.error("TruckInOutListView.refresh", ex);
			MessageHandler.openMessage("ERROR", ex.getMessage(), "ERROR");
		}
	}

	/**
	 * Focus is not passed to any widget here; only the status line is updated from the grid.
	 */
	public void setFocus() {
		TGridUtil.writeStatusLineMessage(tvTruckInOutList);
	}
}
