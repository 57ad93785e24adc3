/*
 * Shows one container's inquiry record in a three-column SWT panel and, when menuID equals "Single
 * Correction", lets a chosen subset of its fields be edited. The caller constructs the panel,
 * assigns menuID, then calls createCompositeMain, which builds the left, center and right columns
 * and finally attaches listeners. In correction mode it also fills the combos once from code
 * caches and a data-correction service. searchResultHandler copies a ContainerInquiryDomainVO into
 * the widgets, applying editability rules from configuration and record flags first, and clearAll
 * empties them again. The loaded container number and point are kept in fields that the damage,
 * grade and code-view buttons read when clicked.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.container.control.DataCorrectionControl;
import com.evratia.tos.dto.container.model.ContainerInquiryDomainVO;
import com.evratia.tos.dto.hazardous.control.HazardousControl;
import com.evratia.tos.dto.hazardous.model.HazardousCodeDomainVO;
import com.evratia.tos.dto.yard.model.Loc;
import com.evratia.tos.dto.yard.model.YardMapDomain;
import com.evratia.tos.pno.berth.logic.BerthUtil;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.general.command.ContainerInquiryPopupHandler;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Text;

/**
 * Container inquiry panel with two layouts chosen by menuID. With "Single Correction" the class,
 * full/empty, ISO, operator, out vessel and ports are combos. Otherwise they are read-only texts.
 * Each set of fields stays null in the other mode, so every access to them is guarded by the same
 * menuID check.
 */
public class ContainerInquiryComposite extends Composite {

	/**
	 * Written to only in getIMDG, where a failed hazardous code lookup is logged with its stack
	 * trace.
	 */
	private static final Logger log = Logger.getLogger(ContainerInquiryComposite.class);
	/**
	 * Compared with menuID through equals on this constant, so a menuID that is still null simply
	 * selects the read-only view layout instead of throwing.
	 */
	private final String MENU_CORRECT = "Single Correction";

	/**
	 * Holds the last voyage reported by vvdCombo's vvdChange override. It is null until a vessel
	 * is picked or after the combo is cleared.
	 */
	public VoyageDomain voyDom = null;
	/**
	 * Read once in the constructor. The VGM row and txiVgm exist only when this is true, so every
	 * txiVgm access checks it.
	 */
	private boolean isUseVGM = false;

	/**
	 * Of this group, txiClass, txiStatus, txiIso, txiLength, txiHeight and txiOperator are created
	 * only in view mode and stay null in correction mode. The operator parts, commodity, type,
	 * bundle, booking, D/O, B/L, customer and group code texts are built in both modes.
	 */
	private Text txiClass, txiStatus, txiIso, txiLength, txiHeight,
			txiOperator, txiMasOper, txiSlaveOper, txiOwnOper, txiBillOper,
			txiCommodity, txiSpecialType, txiNestChk, txiNestCont,
			txiBookingNo, txiDonum, txiDoDate, txiBlNo, txiCustomer,
			txtGroupCode;
	/**
	 * Declared public while its neighbours are private, so code outside this class can reach the
	 * container type text directly. It is filled from getConttype and is never made editable here.
	 */
	public Text txiContType;
	/**
	 * txiOutVessel, txiOutVoyage, txiDischPort, txiFinalPort and txiNPort exist only in view mode.
	 * In correction mode vvdCombo and cbxPort, cbxFport and cbxNport take their places in the
	 * grid.
	 */
	private Text txiSetTemp, txiJobCode, txiFire, txiPremium, txiDgVessel,
			txiInVessel, txiInVoyage, txiInStowage, txiInMoveSeq, txiInAtb,
			txiInAtd, txiOutVessel, txiOutVoyage, txiOutStowage, txiOutMoveSeq,
			txiOutAtb, txiOutAtd, txiOrginPort, txiDischPort, txiFinalPort,
			txiNPort, txiInMode, txiInRego, txiInSender, txiOutMode,
			txiOutRego, txiOutSender;
	/**
	 * txiYardPosition and txiplocation receive strings built by makeLocationContent.
	 * txiCurStatusCode and txtCurStatus show the plan status when the record has one and the
	 * current status otherwise.
	 */
	private Text txiDamage, txiGrade, txtCurStatus, txiPreAdvice,
			txiCurStatusCode, txiDirect, txiDirectShipYard, txiYardPosition,
			txiplocation, txiXray, txiCrChk, txiStackDay, txiLease, txiRetSell,
			txiRetSellDesc;
	/**
	 * chkFrStand is disabled as soon as it is built, so its tick changes only through
	 * searchResultHandler and clearAll.
	 */
	private Button chkFrStand, btnHisDamage, btnDamage, btnGrade;

	public Button btnEir;
	/**
	 * These texts are built in both modes. In correction mode editControlEnabled switches their
	 * editable state per record. The five over-dimension fields accept at most four digits each.
	 */
	public Text txiOverRear, txiOverLeft, txiOverRight, txiOverHeight,
			txiOverFront, txiEweight, txiVgm, txiSeal1, txiSeal2, txiSeal3,
			txiEdiTemp, txiSetTemp1, txaRemark, txaRemark2, txaRemark3;

	/* Combo */
	public Combo cbxClass, cbxFm, cbxOperator, cbxIso, cbxIsocLength,
			cbxIsocHeight, cbxPort, cbxFport, cbxNport;
	/**
	 * Set by setIsoInfo from the selected ISO map's "sysiso" entry. A cleared ISO selection and
	 * clearAll both leave it untouched, so it keeps the last valid value.
	 */
	public String changedSysIso;
	/**
	 * Exists only in correction mode. It is an anonymous subclass whose vvdChange override writes
	 * into voyDom, so calling vvdChange(null, null) on it also sets voyDom to null.
	 */
	public VvdCombo vvdCombo;
	/**
	 * Both are built disabled in the Hazardous group. txiUnno is capped at four characters, and
	 * its key listener and getIMDG read its text.
	 */
	public Text txiImdg, txiUnno;
	/**
	 * In correction mode editControlEnabled shows or hides this button for each record. In view
	 * mode that method returns early, so the button keeps its default visibility.
	 */
	public Button btnViewCode;
	/**
	 * Its items are replaced in full by searchResultHandler from the record's hold array and
	 * emptied by clearAll.
	 */
	private List lstHold;

	/**
	 * Must be assigned before createCompositeMain(). The layout, the listeners and every later
	 * menuID check branch on it, and a later change would point at widgets that were never
	 * created.
	 */
	public String menuID; // "Single Correction" : edit mode

	/**
	 * contNo and contPoint identify the displayed container for the popup buttons. An empty contNo
	 * means nothing is loaded. status holds the out move sequence, not the full/empty state.
	 */
	private String contNo, contPoint, status;
	/**
	 * Filled in the same order as the cbxIso items, so a cbxIso selection index doubles as an
	 * index into this list.
	 */
	ArrayList<HashMap<String, String>> isoList;
	/**
	 * Used to match combo items by the code before ":" and to pull that code out of a combo's
	 * text. It is created once here and shared by every method.
	 */
	private BerthUtil berthUtil;

	/**
	 * No widgets are built here. The caller must assign menuID and then call createCompositeMain,
	 * because the layout branches on menuID while it is being built.
	 */
	public ContainerInquiryComposite(Composite parent, int style) {
		super(parent, style);

		this.berthUtil = new BerthUtil();

		// Read before any widget exists because createComposite_Left decides from it whether to
		// build the VGM row.
		isUseVGM = ConfigCache.getBoolean("USE_VGM_YN");
	}

	/**
	 * Builds the three columns and then attaches listeners. The listeners need every widget
	 * already created, so they must come last.
	 */
	public void createCompositeMain() {
		// Three columns with no margins, one for each of the left, center and right composites.
		// Each of the three builders adds exactly one child, so the call order below fixes their
		// positions.
		GridLayout gl_this = new GridLayout(3, false);
		gl_this.marginWidth = 0;
		gl_this.marginHeight = 0;
		setLayout(gl_this);

		// Left, center, right must stay in this order. GridLayout places children in the order
		// they are created.
		createComposite_Left(this);
		createComposite_Center(this);
		createComposite_Right(this);

		// 이벤트
		createControlListener(this);
	}

	/**
	 * Builds the Common, Reefer and Hazardous groups stacked in one column. The first rows switch
	 * between combos and texts by menuID, and the VGM row depends on isUseVGM.
	 */
	private void createComposite_Left(Composite mainComposite) {
		/*-------------------------------------------------
		 * MainComposite > Left Composite(leftComposite)
		 *-------------------------------------------------*/
		Composite leftComposite = new Composite(mainComposite, SWT.NONE);
		// Fills the grid cell without grabbing extra space, so the column width comes from the
		// 330-pixel width hints of its groups.
		leftComposite
				.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		GridLayout gl_leftComposite = new GridLayout();
		gl_leftComposite.marginWidth = 0;
		leftComposite.setLayout(gl_leftComposite);

		// Two columns, label then field, for every row of this group. Any row that is skipped
		// would shift every later field into the label column, which is why the VGM else branch
		// adds filler labels.
		Group commonGroup = new Group(leftComposite, SWT.NONE);
		commonGroup.setText("Common");

		GridData gd_commonGroup = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 1, 1);
		// The Common, Reefer and Hazardous groups all use this same 330-pixel width hint, so the
		// left column lines up.
		gd_commonGroup.widthHint = 330;
		commonGroup.setLayoutData(gd_commonGroup);
		commonGroup.setLayout(new GridLayout(2, false));

		// Correction mode uses editable combos here, and view mode uses read-only texts. Only one
		// of each pair is ever non-null.
		if (MENU_CORRECT.equals(this.menuID)) {
			Label lblClass = new Label(commonGroup, SWT.RIGHT);
			lblClass.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
					false));
			lblClass.setText("Class");

			cbxClass = new Combo(commonGroup, SWT.NONE);
			// Correction-mode combos take a fixed width of 133 pixels. Their view-mode counterpart
			// texts use a width hint of 150 instead.
			cbxClass.setLayoutData(new GridData(133, SWT.DEFAULT));

			Label lblStatus = new Label(commonGroup, SWT.RIGHT);
			lblStatus.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
					false));
			lblStatus.setText("Full/Empty");

			// Its items are the FULL_EMPTY code names. editOutVessel reads the code before ":"
			// from this combo's text to decide whether the out vessel may be edited.
			cbxFm = new Combo(commonGroup, SWT.NONE);
			cbxFm.setLayoutData(new GridData(133, SWT.DEFAULT));

			Label lblIso = new Label(commonGroup, SWT.RIGHT);
			lblIso.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
					false));
			lblIso.setText("ISO");

			// Its item order matches isoList, so the selection index from this combo is used
			// directly as an index into isoList in setIsoInfo.
			cbxIso = new Combo(commonGroup, SWT.NONE);
			cbxIso.setLayoutData(new GridData(133, SWT.DEFAULT));

			Label lblIsoLength = new Label(commonGroup, SWT.RIGHT);
			lblIsoLength.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER,
					false, false));
			lblIsoLength.setText("Length/Size");

			// Com, Travel IsoInfo
			Composite isoComposite = new Composite(commonGroup, SWT.NONE);
			GridLayout gl_isoComposite = new GridLayout();
			gl_isoComposite.numColumns = 2;
			gl_isoComposite.marginWidth = 0;
			gl_isoComposite.marginHeight = 0;
			isoComposite.setLayout(gl_isoComposite);
			// Length and size are derived from the ISO selection in setIsoInfo, so these combos
			// stay disabled and are only set by code.
			cbxIsocLength = new Combo(isoComposite, SWT.NONE);
			cbxIsocLength.setEnabled(false);
			cbxIsocLength.setLayoutData(new GridData(52, SWT.DEFAULT));

			cbxIsocHeight = new Combo(isoComposite, SWT.NONE);
			cbxIsocHeight.setEnabled(false);
			cbxIsocHeight.setLayoutData(new GridData(52, SWT.DEFAULT));
			Label lblOperator = new Label(commonGroup, SWT.RIGHT);
			lblOperator.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
					false));
			lblOperator.setText("Operator");

			// Filled from the OPERATOR code list. searchResultHandler selects the record's
			// operator code here, and the same code is also shown in txiOwnOper.
			cbxOperator = new Combo(commonGroup, SWT.NONE);
			cbxOperator.setLayoutData(new GridData(133, SWT.DEFAULT));
		} else {
			// View mode uses read-only texts that show the record's description values, not codes.
			// The one exception is txiIso, which shows the raw ISO code.
			Label lblClass = new Label(commonGroup, SWT.RIGHT);
			lblClass.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
					false));
			lblClass.setText("Class");

			txiClass = new Text(commonGroup, SWT.BORDER | SWT.READ_ONLY);
			GridData gd_txiClass = new GridData(SWT.LEFT, SWT.CENTER, false,
					false);
			gd_txiClass.widthHint = 150;
			txiClass.setLayoutData(gd_txiClass);

			Label lblStatus = new Label(commonGroup, SWT.RIGHT);
			lblStatus.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
					false));
			lblStatus.setText("Full/Empty");

			txiStatus = new Text(commonGroup, SWT.BORDER | SWT.READ_ONLY);
			GridData gd_txiStatus = new GridData(SWT.LEFT, SWT.CENTER, false,
					false);
			gd_txiStatus.widthHint = 150;
			txiStatus.setLayoutData(gd_txiStatus);

			Label lblIso = new Label(commonGroup, SWT.RIGHT);
			lblIso.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
					false));
			lblIso.setText("ISO/Length/Size");

			// Com, Travel IsoInfo
			Composite isoComposite = new Composite(commonGroup, SWT.NONE);
			isoComposite.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false,
					false));
			GridLayout gl_isoComposite = new GridLayout();
			gl_isoComposite.numColumns = 3;
			gl_isoComposite.marginWidth = 0;
			gl_isoComposite.marginHeight = 0;
			isoComposite.setLayout(gl_isoComposite);
			txiIso = new Text(isoComposite, SWT.BORDER | SWT.READ_ONLY);
			GridData gd_txiIso = new GridData(SWT.LEFT, SWT.CENTER, false,
					false);
			gd_txiIso.widthHint = 43;
			txiIso.setLayoutData(gd_txiIso);

			txiLength = new Text(isoComposite, SWT.BORDER | SWT.READ_ONLY);
			GridData gd_txiLength = new GridData(SWT.LEFT, SWT.CENTER, false,
					false);
			gd_txiLength.widthHint = 43;
			txiLength.setLayoutData(gd_txiLength);

			txiHeight = new Text(isoComposite, SWT.BORDER | SWT.READ_ONLY);
			GridData gd_txiHeight = new GridData(SWT.LEFT, SWT.CENTER, false,
					false);
			gd_txiHeight.widthHint = 43;
			txiHeight.setLayoutData(gd_txiHeight);

			Label lblOperator = new Label(commonGroup, SWT.RIGHT);
			lblOperator.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
					false));
			lblOperator.setText("Operator");

			txiOperator = new Text(commonGroup, SWT.BORDER | SWT.READ_ONLY);
			GridData gd_txiOperator = new GridData(SWT.LEFT, SWT.CENTER, false,
					false);
			gd_txiOperator.widthHint = 150;
			txiOperator.setLayoutData(gd_txiOperator);

		}

		// This row is shared by both modes and is always read-only. Its four narrow texts receive
		// the master, slave, operator and bill operator values.
		Label lblSubOper = new Label(commonGroup, SWT.RIGHT);
		lblSubOper.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		lblSubOper.setText("M/S/O/B");

		Composite operComposite = new Composite(commonGroup, SWT.NONE);
		GridLayout gl_operComposite = new GridLayout();
		gl_operComposite.numColumns = 4;
		gl_operComposite.marginWidth = 0;
		gl_operComposite.marginHeight = 0;
		operComposite.setLayout(gl_operComposite);

		// Each of the four operator texts is only 29 pixels wide, so only short codes show in
		// full.
		txiMasOper = new Text(operComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiMasOper = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiMasOper.widthHint = 29;
		txiMasOper.setLayoutData(gd_txiMasOper);

		txiSlaveOper = new Text(operComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiSlaveOper = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiSlaveOper.widthHint = 29;
		txiSlaveOper.setLayoutData(gd_txiSlaveOper);

		txiOwnOper = new Text(operComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiOwnOper = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiOwnOper.widthHint = 29;
		txiOwnOper.setLayoutData(gd_txiOwnOper);

		txiBillOper = new Text(operComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiBillOper = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiBillOper.widthHint = 29;
		txiBillOper.setLayoutData(gd_txiBillOper);

		Label lblCommodity = new Label(commonGroup, SWT.RIGHT);
		lblCommodity.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		lblCommodity.setText("Commodity");

		// Shows the commodity description, not its code.
		txiCommodity = new Text(commonGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiCommodity = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiCommodity.widthHint = 150;
		txiCommodity.setLayoutData(gd_txiCommodity);

		Label lblContType = new Label(commonGroup, SWT.RIGHT);
		lblContType.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		lblContType.setText("CNTR/Special Type");

		// Contatiner Type, Sp. Type
		Composite typeComposite = new Composite(commonGroup, SWT.NONE);
		GridLayout gl_typeComposite = new GridLayout();
		gl_typeComposite.numColumns = 2;
		gl_typeComposite.marginWidth = 0;
		gl_typeComposite.marginHeight = 0;
		typeComposite.setLayout(gl_typeComposite);

		txiContType = new Text(typeComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiContType = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiContType.widthHint = 55;
		txiContType.setLayoutData(gd_txiContType);

		txiSpecialType = new Text(typeComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiSpecialType = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiSpecialType.widthHint = 85;
		txiSpecialType.setLayoutData(gd_txiSpecialType);

		Label lblBundle = new Label(commonGroup, SWT.RIGHT);
		lblBundle.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		lblBundle.setText("Bundle");

		// Nest chk, Nest cont
		Composite bundleComposite = new Composite(commonGroup, SWT.NONE);
		GridLayout gl_bundleComposite = new GridLayout();
		gl_bundleComposite.numColumns = 2;
		gl_bundleComposite.marginWidth = 0;
		gl_bundleComposite.marginHeight = 0;
		bundleComposite.setLayout(gl_bundleComposite);

		txiNestChk = new Text(bundleComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiNestChk = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiNestChk.widthHint = 45;
		txiNestChk.setLayoutData(gd_txiNestChk);

		txiNestCont = new Text(bundleComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiNestCont = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiNestCont.widthHint = 95;
		txiNestCont.setLayoutData(gd_txiNestCont);

		// An unlabeled cell that keeps the STAND checkbox in the field column of the two-column
		// grid.
		Label lblempty = new Label(commonGroup, SWT.RIGHT);
		lblempty.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));

		Composite frComposite = new Composite(commonGroup, SWT.NONE);
		GridLayout gl_frComposite = new GridLayout();
		gl_frComposite.numColumns = 2;
		gl_frComposite.marginWidth = 0;
		gl_frComposite.marginHeight = 0;
		frComposite.setLayout(gl_frComposite);

		// Built disabled, so the user cannot change the tick. It shows "Y" from the record as
		// ticked.
		chkFrStand = new Button(frComposite, SWT.CHECK);
		chkFrStand.setEnabled(false);

		Label lblFrstand = new Label(frComposite, SWT.RIGHT);
		lblFrstand.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));

		lblFrstand.setFont(SWTResourceManager.getFont("굴림", 9, SWT.BOLD));
		lblFrstand.setText("STAND");

		Label lblWeight = new Label(commonGroup, SWT.RIGHT);
		lblWeight.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		lblWeight.setText("Weight");

		Composite wgtComposite = new Composite(commonGroup, SWT.NONE);
		GridLayout gl_wgtComposite = new GridLayout();
		gl_wgtComposite.numColumns = 2;
		gl_wgtComposite.marginWidth = 0;
		gl_wgtComposite.marginHeight = 0;
		wgtComposite.setLayout(gl_wgtComposite);

		// Right-aligned for numbers. In correction mode editControlEnabled decides whether it is
		// editable, and searchResultHandler fills it from pweight, falling back to eweight.
		txiEweight = new Text(wgtComposite, SWT.RIGHT | SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiEweight = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false);
		gd_txiEweight.widthHint = 125;
		txiEweight.setLayoutData(gd_txiEweight);
		// Assumed from the arguments to accept a float of limited digits. This restricts only what
		// can be typed; searchResultHandler can still set any text.
		ValidationUtil.setFloatType(txiEweight, "Weight", 6, 5);

		Label lblTon = new Label(wgtComposite, SWT.LEFT);
		lblTon.setText("Ton");

		// commonGroup has two columns. The else branch adds two empty labels so that the Seal rows
		// below stay in the same grid cells whether or not VGM is used.
		if (isUseVGM) {

			// Built only when USE_VGM_YN was true in the constructor. The label and its composite
			// take the two grid cells of this row.
			Label lblVgm = new Label(commonGroup, SWT.RIGHT);
			lblVgm.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
			lblVgm.setText("Verified Gross Mass");

			Composite vgmComposite = new Composite(commonGroup, SWT.NONE);
			GridLayout gl_vgmComposite = new GridLayout();
			gl_vgmComposite.numColumns = 2;
			gl_vgmComposite.marginWidth = 0;
			gl_vgmComposite.marginHeight = 0;
			vgmComposite.setLayout(gl_vgmComposite);

			// Built disabled as well as read-only, and editControlEnabled never touches it, so the
			// VGM value can only be viewed. It is filled from getMeasWgt.
			txiVgm = new Text(vgmComposite, SWT.RIGHT | SWT.BORDER | SWT.READ_ONLY);
			GridData gd_txiVgm = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
			gd_txiVgm.widthHint = 125;
			txiVgm.setLayoutData(gd_txiVgm);
			ValidationUtil.setFloatType(txiVgm, "Verified Gross Mass", 6, 5);
			txiVgm.setEnabled(false);

			Label lblVgmTon = new Label(vgmComposite, SWT.LEFT);
			lblVgmTon.setText("Ton");

		}
		else {
			new Label(commonGroup, SWT.RIGHT);
			new Label(commonGroup, SWT.LEFT);
		}
		Label lblSeal1 = new Label(commonGroup, SWT.RIGHT);
		lblSeal1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		lblSeal1.setText("Seal1");

		// The three seal texts are read-only at creation. In correction mode editControlEnabled
		// makes them editable, depending on the record's flags and configuration.
		txiSeal1 = new Text(commonGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiSeal1 = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiSeal1.widthHint = 150;
		txiSeal1.setLayoutData(gd_txiSeal1);
		// Seal1 and Seal2 are capped at 50 characters, while Seal3 below allows 100.
		txiSeal1.setTextLimit(50);

		Label lblSeal2 = new Label(commonGroup, SWT.RIGHT);
		lblSeal2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblSeal2.setText("Seal2");

		txiSeal2 = new Text(commonGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiSeal2 = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiSeal2.widthHint = 150;
		txiSeal2.setLayoutData(gd_txiSeal2);
		txiSeal2.setTextLimit(50);

		Label lblSeal3 = new Label(commonGroup, SWT.RIGHT);
		lblSeal3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblSeal3.setText("Seal3");

		// Seal3 sits inside a two-column composite of its own, unlike Seal1 and Seal2, which are
		// placed straight into the group grid.
		Composite sealComposite = new Composite(commonGroup, SWT.NONE);
		GridLayout gl_sealComposite = new GridLayout();
		gl_sealComposite.numColumns = 2;
		gl_sealComposite.marginWidth = 0;
		gl_sealComposite.marginHeight = 0;
		sealComposite.setLayout(gl_sealComposite);

		txiSeal3 = new Text(sealComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiSeal3 = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiSeal3.widthHint = 150;
		txiSeal3.setLayoutData(gd_txiSeal3);
		txiSeal3.setTextLimit(100);

		Label lblBkNo = new Label(commonGroup, SWT.RIGHT);
		lblBkNo.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblBkNo.setText("Booking No");

		// The booking, D/O, B/L, customer and group code texts below are read-only in both modes.
		// editControlEnabled never changes them.
		txiBookingNo = new Text(commonGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiBookingNo = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiBookingNo.widthHint = 150;
		txiBookingNo.setLayoutData(gd_txiBookingNo);

		Label lblDoNo = new Label(commonGroup, SWT.RIGHT);
		lblDoNo.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblDoNo.setText("D/O No");

		txiDonum = new Text(commonGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiDonum = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiDonum.widthHint = 150;
		txiDonum.setLayoutData(gd_txiDonum);

		Label lblDoDate = new Label(commonGroup, SWT.RIGHT);
		lblDoDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		lblDoDate.setText("D/O Date");

		txiDoDate = new Text(commonGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiDoDate = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiDoDate.widthHint = 150;
		txiDoDate.setLayoutData(gd_txiDoDate);

		Label resultContainerInfo = new Label(commonGroup, SWT.RIGHT);
		resultContainerInfo.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER,
				false, false));
		resultContainerInfo.setText("B/L No");

		txiBlNo = new Text(commonGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiBlNo = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiBlNo.widthHint = 150;
		txiBlNo.setLayoutData(gd_txiBlNo);

		Label lblCustomer = new Label(commonGroup, SWT.RIGHT);
		lblCustomer.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		lblCustomer.setText("Customer Name");

		txiCustomer = new Text(commonGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiCustomer = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiCustomer.widthHint = 150;
		txiCustomer.setLayoutData(gd_txiCustomer);

		Label lblGroupCode = new Label(commonGroup, SWT.RIGHT);
		lblGroupCode.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		lblGroupCode.setText("Group Code");

		txtGroupCode = new Text(commonGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txtGroupCode = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txtGroupCode.widthHint = 150;
		txtGroupCode.setLayoutData(gd_txtGroupCode);

		/*----------------------------------------------
		 * mainSearchComposite > Left Sub Composite
		 *----------------------------------------------*/
		Group reeferGroup = new Group(leftComposite, SWT.NONE);
		// Holds the EDI temperature, two set temperatures and the job code on a single row.
		reeferGroup.setText("Reefer");

		GridData gd_reeferGroup = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 1, 1);
		gd_reeferGroup.widthHint = 330;
		reeferGroup.setLayoutData(gd_reeferGroup);

		// Ten columns hold the nine widgets below, so they all fit on one row. Example count: EDI
		// label, EDI text, unit, Set label, two set texts, unit, Job label and job text make nine.
		GridLayout gl_reeferGroup = new GridLayout(10, false);
		reeferGroup.setLayout(gl_reeferGroup);

		Label lblEdi = new Label(reeferGroup, SWT.RIGHT);
		lblEdi.setText("EDI");

		txiEdiTemp = new Text(reeferGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiEdiTemp = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiEdiTemp.widthHint = 20;
		txiEdiTemp.setLayoutData(gd_txiEdiTemp);

		Label lblUnit1 = new Label(reeferGroup, SWT.RIGHT);
		lblUnit1.setText("℃");

		// This label grabs horizontal space, so any spare width of the 330-pixel group opens up
		// before the Set fields rather than at the end.
		Label lblSet = new Label(reeferGroup, SWT.RIGHT);
		GridData gd_lblSet = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		gd_lblSet.widthHint = 20;
		lblSet.setLayoutData(gd_lblSet);
		lblSet.setText("Set");

		// Filled from getSetTemp in searchResultHandler and cleared in clearAll.
		txiSetTemp = new Text(reeferGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiSetTemp = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiSetTemp.widthHint = 18;
		txiSetTemp.setLayoutData(gd_txiSetTemp);

		// A second set temperature text. editControlEnabled locks it in some branches, and neither
		// searchResultHandler nor clearAll writes it.
		txiSetTemp1 = new Text(reeferGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiSetTemp1 = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiSetTemp1.widthHint = 18;
		txiSetTemp1.setLayoutData(gd_txiSetTemp1);

		Label lblUnit2 = new Label(reeferGroup, SWT.RIGHT);
		lblUnit2.setText("℃");

		// Grabs horizontal space like the Set label, so spare width is split between the two
		// labels.
		Label lblJob = new Label(reeferGroup, SWT.RIGHT);
		GridData gd_lblJob = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		gd_lblJob.widthHint = 28;
		lblJob.setLayoutData(gd_lblJob);
		lblJob.setText("Job");

		txiJobCode = new Text(reeferGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiJobCode = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiJobCode.widthHint = 30;
		txiJobCode.setLayoutData(gd_txiJobCode);

		/*-----/------------------------------------------
		 * mainSearchComposite > Left Sub Composite
		 *----------------------------------------------*/
		Group hazarGroup = new Group(leftComposite, SWT.NONE);
		hazarGroup.setText("Hazardous");

		GridData gd_hazarGroup = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 1, 1);
		gd_hazarGroup.widthHint = 330;
		hazarGroup.setLayoutData(gd_hazarGroup);

		// Five columns give three rows. Row one is IMDG label, IMDG text, UNNO label, UNNO text
		// and button. Row two is Fire label, Fire text, Premium label and the Premium text
		// spanning two cells. Row three is the Vessel label and its text spanning four cells.
		GridLayout gl_hazarGroup = new GridLayout(5, false);
		hazarGroup.setLayout(gl_hazarGroup);

		Label lblImdg = new Label(hazarGroup, SWT.RIGHT);
		lblImdg.setText("IMDG");

		// Built disabled. editControlEnabled changes only its editable flag, never its enabled
		// state.
		txiImdg = new Text(hazarGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiImdg = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiImdg.widthHint = 30;
		txiImdg.setLayoutData(gd_txiImdg);
		txiImdg.setEnabled(false);

		Label lblUnno = new Label(hazarGroup, SWT.RIGHT);
		lblUnno.setText("UNNO");

		txiUnno = new Text(hazarGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiUnno = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiUnno.widthHint = 30;
		// Four characters matches the txiUnno key listener, which looks up the code once exactly
		// four characters are present.
		txiUnno.setTextLimit(4);
		txiUnno.setLayoutData(gd_txiUnno);
		txiUnno.setEnabled(false);

		// Opens the IMDG code dialog through getCode, but only after a container is loaded. Its
		// height and width are fixed at 27 and 73 pixels.
		btnViewCode = new Button(hazarGroup, SWT.NONE);
		GridData gd_btnNewButton = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 1, 1);
		gd_btnNewButton.heightHint = 27;
		gd_btnNewButton.widthHint = 73;
		btnViewCode.setLayoutData(gd_btnNewButton);
		// The button caption comes from the configuration title "T160" rather than a literal.
		btnViewCode.setText(ConfigurationFileHandler.getInstance()
				.getTitleDomain("T160").getFullName());

		Label lblFire = new Label(hazarGroup, SWT.RIGHT);
		lblFire.setText("Fire");

		txiFire = new Text(hazarGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiFire = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiFire.widthHint = 30;
		txiFire.setLayoutData(gd_txiFire);

		Label lblPremium = new Label(hazarGroup, SWT.RIGHT);
		lblPremium.setText("Premium");

		txiPremium = new Text(hazarGroup, SWT.BORDER | SWT.READ_ONLY);
		// Spans two columns so that the Fire and Premium row fills all five cells of the group
		// grid.
		GridData gd_txiPremium = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 2, 1);
		gd_txiPremium.widthHint = 30;
		txiPremium.setLayoutData(gd_txiPremium);

		Label lblDgVessel = new Label(hazarGroup, SWT.NONE);
		GridData gd_lblDgVessel = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		lblDgVessel.setLayoutData(gd_lblDgVessel);
		lblDgVessel.setText("Vessel");

		// Spans the remaining four columns of the third row after the Vessel label.
		txiDgVessel = new Text(hazarGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiDgVessel = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiDgVessel.horizontalSpan = 4;
		txiDgVessel.setLayoutData(gd_txiDgVessel);

	}

	/**
	 * Builds the Vessel/Voyage, Port, In/Out and Damage/Grade groups stacked in the middle column.
	 * The out vessel and the three discharge ports switch between combo and text by menuID, and
	 * the Damage button's visibility is set at the end.
	 */
	private void createComposite_Center(Composite mainComposite) {
		/*-------------------------------------------------
		 * MainComposite > Center Composite(centerComposite)
		 *-------------------------------------------------*/
		Composite centerComposite = new Composite(mainComposite, SWT.NONE);
		GridData gd_centerComposite = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		// The middle column is 355 pixels wide, while its groups are 340, which leaves room for
		// the composite's own margin.
		gd_centerComposite.widthHint = 355;
		centerComposite.setLayoutData(gd_centerComposite);
		centerComposite.setLayout(new GridLayout());

		/*-----/------------------------------------------
		 * mainSearchComposite > Center Sub Composite
		 *----------------------------------------------*/
		Group vvdGroup = new Group(centerComposite, SWT.NONE);
		vvdGroup.setText("Vessel/Voyage");

		GridData gd_vvdGroup = new GridData(SWT.LEFT, SWT.CENTER, false, false,
				1, 1);
		gd_vvdGroup.widthHint = 340;
		vvdGroup.setLayoutData(gd_vvdGroup);

		// The left half, vvdComposite1, shows the inbound (Discharging) side and the right half,
		// vvdComposite2, shows the outbound (Loading) side.
		GridLayout gl_vvdGroup = new GridLayout(2, false);
		vvdGroup.setLayout(gl_vvdGroup);

		Composite vvdComposite1 = new Composite(vvdGroup, SWT.NONE);
		GridData gd_vvdComposite1 = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_vvdComposite1.widthHint = 165;
		vvdComposite1.setLayoutData(gd_vvdComposite1);
		GridLayout gl_vvdComposite1 = new GridLayout();
		gl_vvdComposite1.marginWidth = 0;
		gl_vvdComposite1.marginHeight = 0;
		vvdComposite1.setLayout(gl_vvdComposite1);

		// The Discharging, Loading, In and Out headers all share this bordered label style with
		// yellow text on a blue-grey background, each 140 by 15 pixels.
		Label lblDischarging = new Label(vvdComposite1, SWT.CENTER | SWT.BORDER);
		GridData gd_lblDischarging = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_lblDischarging.heightHint = 15;
		gd_lblDischarging.widthHint = 140;
		lblDischarging.setLayoutData(gd_lblDischarging);
		lblDischarging.setForeground(SWTResourceManager.getColor(255, 255, 0));
		lblDischarging.setBackground(SWTResourceManager.getColor(128, 128, 192));
		lblDischarging.setAlignment(SWT.CENTER);
		lblDischarging.setText("Discharging");

		Label lblInVessel = new Label(vvdComposite1, SWT.RIGHT);
		lblInVessel.setText("Vessel/Voyage");

		// The inbound vessel and voyage are read-only in both modes. searchResultHandler adds a
		// rotation number to the voyage text when VesselCache has one.
		txiInVessel = new Text(vvdComposite1, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiInVessel = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiInVessel.widthHint = 140;
		txiInVessel.setLayoutData(gd_txiInVessel);

		txiInVoyage = new Text(vvdComposite1, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiInVoyage = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiInVoyage.widthHint = 140;
		txiInVoyage.setLayoutData(gd_txiInVoyage);

		Label lblInStowage = new Label(vvdComposite1, SWT.RIGHT);
		lblInStowage.setText("Stowage/Sequence");

		// Stowage and move sequence share one row in a two-column composite. The stowage text is
		// 80 pixels wide and the sequence text 50.
		Composite stowageComposite = new Composite(vvdComposite1, SWT.NONE);
		GridLayout gl_stowageComposite = new GridLayout();
		gl_stowageComposite.numColumns = 2;
		gl_stowageComposite.marginWidth = 0;
		gl_stowageComposite.marginHeight = 0;
		stowageComposite.setLayout(gl_stowageComposite);

		txiInStowage = new Text(stowageComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiInStowage = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiInStowage.widthHint = 80;
		txiInStowage.setLayoutData(gd_txiInStowage);

		txiInMoveSeq = new Text(stowageComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiInMoveSeq = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiInMoveSeq.widthHint = 50;
		txiInMoveSeq.setLayoutData(gd_txiInMoveSeq);

		// ATB and ATD each get a label and a 113-pixel text in this two-column composite.
		Composite atbInComposite = new Composite(vvdComposite1, SWT.NONE);
		GridLayout gl_atbInComposite = new GridLayout();
		gl_atbInComposite.numColumns = 2;
		gl_atbInComposite.marginWidth = 0;
		gl_atbInComposite.marginHeight = 0;
		atbInComposite.setLayout(gl_atbInComposite);

		Label lblInAtb = new Label(atbInComposite, SWT.RIGHT);
		lblInAtb.setText("ATB");

		txiInAtb = new Text(atbInComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiInAtb = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiInAtb.widthHint = 113;
		txiInAtb.setLayoutData(gd_txiInAtb);

		Label lblInAtd = new Label(atbInComposite, SWT.RIGHT);
		lblInAtd.setText("ATD");

		txiInAtd = new Text(atbInComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiInAtd = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiInAtd.widthHint = 113;
		txiInAtd.setLayoutData(gd_txiInAtd);

		// vvdComposite2 uses the default single-column GridLayout. Each widget below therefore
		// takes a full row.
		Composite vvdComposite2 = new Composite(vvdGroup, SWT.NONE);
		vvdComposite2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));

		GridLayout gl_vvdComposite2 = new GridLayout();
		gl_vvdComposite2.marginWidth = 0;
		gl_vvdComposite2.marginHeight = 0;
		vvdComposite2.setLayout(gl_vvdComposite2);

		Label lblLoading = new Label(vvdComposite2, SWT.CENTER | SWT.BORDER);
		GridData gd_lblLoading = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_lblLoading.heightHint = 15;
		gd_lblLoading.widthHint = 140;
		lblLoading.setLayoutData(gd_lblLoading);
		lblLoading.setForeground(SWTResourceManager.getColor(255, 255, 0));
		lblLoading.setBackground(SWTResourceManager.getColor(128, 128, 192));
		lblLoading.setAlignment(SWT.CENTER);
		lblLoading.setText("Loading");

		Label lblOutVessel = new Label(vvdComposite2, SWT.RIGHT);
		lblOutVessel.setText("Vessel/Voyage");

		// In correction mode the outbound vessel is chosen through VvdCombo. The override stores
		// the chosen voyage in voyDom, and the two calls below start the combo empty.
		if (MENU_CORRECT.equals(this.menuID)) {
			this.vvdCombo = new VvdCombo(vvdComposite2, SWT.LEFT,
					VvdCombo.Layout.Grid, 60, 60, false) {
				@Override
				public void vvdChange(VoyageDomain voyageDomain,
						VesselCodeDomain vesselCodeDomain) {
					voyDom = voyageDomain;
				}
			};
			GridData gd_vvdCombo = new GridData(SWT.LEFT, SWT.TOP, false, false);
			// Spanning two rows makes the combo take the same vertical space as the view mode's
			// two rows, the vessel text and the voyage text.
			gd_vvdCombo.verticalSpan = 2;
			vvdCombo.setLayoutData(gd_vvdCombo);
			// Starting with both calls empty leaves voyDom null through the override, so no voyage
			// is reported until the user picks one.
			vvdCombo.vvdChange(null, null);
			vvdCombo.setVesselVoyage(null, null);

		} else {
			// The view-mode out vessel and voyage are separate texts. searchResultHandler writes
			// the voyage text twice, the second time with the rotation number appended.
			txiOutVessel = new Text(vvdComposite2, SWT.BORDER | SWT.READ_ONLY);
			GridData gd_txiOutVessel = new GridData(SWT.LEFT, SWT.CENTER, false,
					false);
			gd_txiOutVessel.widthHint = 140;
			txiOutVessel.setLayoutData(gd_txiOutVessel);

			txiOutVoyage = new Text(vvdComposite2, SWT.BORDER | SWT.READ_ONLY);
			GridData gd_txiOutVoyage = new GridData(SWT.LEFT, SWT.CENTER, false,
					false);
			gd_txiOutVoyage.widthHint = 140;
			txiOutVoyage.setLayoutData(gd_txiOutVoyage);
		}

		Label lblOutStowage = new Label(vvdComposite2, SWT.RIGHT);
		lblOutStowage.setText("Stowage/Sequence");

		Composite stowageComposite2 = new Composite(vvdComposite2, SWT.NONE);
		GridLayout gl_stowageComposite2 = new GridLayout();
		gl_stowageComposite2.numColumns = 2;
		gl_stowageComposite2.marginWidth = 0;
		gl_stowageComposite2.marginHeight = 0;
		stowageComposite2.setLayout(gl_stowageComposite2);

		// The outbound stowage and move sequence are shown in both modes. txiOutMoveSeq shows the
		// same value that searchResultHandler stores in status.
		txiOutStowage = new Text(stowageComposite2, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiOutStowage = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiOutStowage.widthHint = 80;
		txiOutStowage.setLayoutData(gd_txiOutStowage);

		txiOutMoveSeq = new Text(stowageComposite2, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiOutMoveSeq = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiOutMoveSeq.widthHint = 50;
		txiOutMoveSeq.setLayoutData(gd_txiOutMoveSeq);

		Composite atbOutComposite = new Composite(vvdComposite2, SWT.NONE);
		GridLayout gl_atbOutComposite = new GridLayout();
		gl_atbOutComposite.numColumns = 2;
		gl_atbOutComposite.marginWidth = 0;
		gl_atbOutComposite.marginHeight = 0;
		atbOutComposite.setLayout(gl_atbOutComposite);

		Label lblOutAtb = new Label(atbOutComposite, SWT.RIGHT);
		lblOutAtb.setText("ATB");

		txiOutAtb = new Text(atbOutComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiOutAtb = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiOutAtb.widthHint = 113;
		txiOutAtb.setLayoutData(gd_txiOutAtb);

		Label lblOutAtd = new Label(atbOutComposite, SWT.RIGHT);
		lblOutAtd.setText("ATD");

		txiOutAtd = new Text(atbOutComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiOutAtd = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiOutAtd.widthHint = 113;
		txiOutAtd.setLayoutData(gd_txiOutAtd);

		/*----------------------------------------------
		 * mainSearchComposite > Center Sub Composite
		 *----------------------------------------------*/
		Group portGroup = new Group(centerComposite, SWT.NONE);
		portGroup.setText("Port");
		GridData gd_portGroup = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 1, 1);
		gd_portGroup.widthHint = 340;
		portGroup.setLayoutData(gd_portGroup);
		portGroup.setLayout(new GridLayout(2, false));

		// A two-column grid holding POL and, under it, NPOD. Both are built in this left
		// composite.
		Composite portComposite1 = new Composite(portGroup, SWT.NONE);
		GridData gd_portComposite1 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_portComposite1.widthHint = 165;
		portComposite1.setLayoutData(gd_portComposite1);
		GridLayout gl_portComposite1 = new GridLayout();
		gl_portComposite1.numColumns = 2;
		gl_portComposite1.marginWidth = 0;
		gl_portComposite1.marginHeight = 0;
		portComposite1.setLayout(gl_portComposite1);

		Label lblPol = new Label(portComposite1, SWT.RIGHT);
		lblPol.setText("POL");

		txiOrginPort = new Text(portComposite1, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiOrginPort = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiOrginPort.widthHint = 95;
		txiOrginPort.setLayoutData(gd_txiOrginPort);

		// Holds POD and FPOD. Because the three port blocks below are created in sequence, POD
		// comes before FPOD in this composite.
		Composite portComposite2 = new Composite(portGroup, SWT.NONE);
		portComposite2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));
		GridLayout gl_portComposite2 = new GridLayout();
		gl_portComposite2.numColumns = 2;
		gl_portComposite2.marginWidth = 0;
		gl_portComposite2.marginHeight = 0;
		portComposite2.setLayout(gl_portComposite2);

		// The POD, NPOD and FPOD rows each switch between a combo in correction mode and a
		// read-only text otherwise. NPOD goes into portComposite1 under POL, while POD and FPOD go
		// into portComposite2.
		if (MENU_CORRECT.equals(this.menuID)) {
			Label lblPod = new Label(portComposite2, SWT.RIGHT);
			lblPod.setText("POD");

			// The three port combos share the same PORT item list in the same order, filled in
			// setComboControlList.
			cbxPort = new Combo(portComposite2, SWT.NONE);
			cbxPort.setLayoutData(new GridData(80, SWT.DEFAULT));

		} else {
			Label lblPod = new Label(portComposite2, SWT.RIGHT);
			lblPod.setText("POD");
			txiDischPort = new Text(portComposite2, SWT.BORDER | SWT.READ_ONLY);
			GridData gd_txiDischPort = new GridData(SWT.LEFT, SWT.CENTER,
					false, false);
			gd_txiDischPort.widthHint = 95;
			txiDischPort.setLayoutData(gd_txiDischPort);
		}
		// Runs after the POD block, so NPOD is appended to portComposite1 after the POL row.
		if (MENU_CORRECT.equals(this.menuID)) {
			Label lblNpod = new Label(portComposite1, SWT.RIGHT);
			lblNpod.setText("NPOD");

			cbxNport = new Combo(portComposite1, SWT.NONE);
			cbxNport.setLayoutData(new GridData(80, SWT.DEFAULT));
		} else {
			Label lblNpod = new Label(portComposite1, SWT.RIGHT);
			lblNpod.setText("NPOD");

			txiNPort = new Text(portComposite1, SWT.BORDER | SWT.READ_ONLY);
			GridData gd_txiNPort = new GridData(SWT.LEFT, SWT.CENTER, false,
					false);
			gd_txiNPort.widthHint = 95;
			txiNPort.setLayoutData(gd_txiNPort);
		}
		if (MENU_CORRECT.equals(this.menuID)) {
			Label lblFpod = new Label(portComposite2, SWT.RIGHT);
			lblFpod.setText("FPOD");

			cbxFport = new Combo(portComposite2, SWT.NONE);
			cbxFport.setLayoutData(new GridData(80, SWT.DEFAULT));

		} else {
			Label lblFpod = new Label(portComposite2, SWT.RIGHT);
			lblFpod.setText("FPOD");

			txiFinalPort = new Text(portComposite2, SWT.BORDER | SWT.READ_ONLY);
			GridData gd_txiFinalPort = new GridData(SWT.LEFT, SWT.CENTER,
					false, false);
			gd_txiFinalPort.widthHint = 95;
			txiFinalPort.setLayoutData(gd_txiFinalPort);
		}

		/*-----/------------------------------------------
		 * mainSearchComposite > Center Sub Composite
		 *----------------------------------------------*/
		Group inoutGroup = new Group(centerComposite, SWT.NONE);
		// Two halves show the In and Out gate data, each as Mode, Truck and Sender rows.
		inoutGroup.setText("In/Out");

		GridData gd_inoutGroup = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 1, 1);
		gd_inoutGroup.widthHint = 340;
		inoutGroup.setLayoutData(gd_inoutGroup);

		GridLayout gl_inoutGroup = new GridLayout(2, false);
		inoutGroup.setLayout(gl_inoutGroup);

		Composite inoutComposite1 = new Composite(inoutGroup, SWT.NONE);
		GridData gd_inoutComposite1 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_inoutComposite1.widthHint = 165;
		inoutComposite1.setLayoutData(gd_inoutComposite1);

		GridLayout gl_inoutComposite1 = new GridLayout();
		gl_inoutComposite1.marginWidth = 0;
		gl_inoutComposite1.marginHeight = 0;
		inoutComposite1.setLayout(gl_inoutComposite1);

		Label lblIn = new Label(inoutComposite1, SWT.CENTER | SWT.BORDER);
		GridData gd_lblIn = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_lblIn.heightHint = 15;
		gd_lblIn.widthHint = 140;
		lblIn.setLayoutData(gd_lblIn);
		lblIn.setForeground(SWTResourceManager.getColor(255, 255, 0));
		lblIn.setBackground(SWTResourceManager.getColor(128, 128, 192));
		lblIn.setAlignment(SWT.CENTER);
		lblIn.setText("In");

		Composite inComposite = new Composite(inoutComposite1, SWT.NONE);
		GridLayout gl_inComposite = new GridLayout();
		gl_inComposite.numColumns = 2;
		gl_inComposite.marginWidth = 0;
		gl_inComposite.marginHeight = 0;
		inComposite.setLayout(gl_inComposite);

		Label lblInMode = new Label(inComposite, SWT.RIGHT);
		lblInMode.setText("Mode");

		// The in and out mode, truck and sender texts are read-only in both modes and receive the
		// record's raw values.
		txiInMode = new Text(inComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiInMode = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiInMode.widthHint = 93;
		txiInMode.setLayoutData(gd_txiInMode);

		Label lblInRego = new Label(inComposite, SWT.RIGHT);
		lblInRego.setText("Truck");

		txiInRego = new Text(inComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiInRego = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiInRego.widthHint = 93;
		txiInRego.setLayoutData(gd_txiInRego);

		Label lblInSender = new Label(inComposite, SWT.RIGHT);
		lblInSender.setText("Sender");

		txiInSender = new Text(inComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiInSender = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiInSender.widthHint = 93;
		txiInSender.setLayoutData(gd_txiInSender);

		Composite inoutComposite2 = new Composite(inoutGroup, SWT.NONE);
		inoutComposite2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));

		GridLayout gl_inoutComposite2 = new GridLayout();
		gl_inoutComposite2.marginWidth = 0;
		gl_inoutComposite2.marginHeight = 0;
		inoutComposite2.setLayout(gl_inoutComposite2);

		Label lblOut = new Label(inoutComposite2, SWT.CENTER | SWT.BORDER);
		GridData gd_lblOut = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_lblOut.heightHint = 15;
		gd_lblOut.widthHint = 140;
		lblOut.setLayoutData(gd_lblOut);
		lblOut.setForeground(SWTResourceManager.getColor(255, 255, 0));
		lblOut.setBackground(SWTResourceManager.getColor(128, 128, 192));
		lblOut.setAlignment(SWT.CENTER);
		lblOut.setText("Out");

		Composite outComposite = new Composite(inoutComposite2, SWT.NONE);
		GridLayout gl_outComposite = new GridLayout();
		gl_outComposite.numColumns = 2;
		gl_outComposite.marginWidth = 0;
		gl_outComposite.marginHeight = 0;
		outComposite.setLayout(gl_outComposite);

		Label lblOutMode = new Label(outComposite, SWT.RIGHT);
		lblOutMode.setText("Mode");

		txiOutMode = new Text(outComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiOutMode = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiOutMode.widthHint = 93;
		txiOutMode.setLayoutData(gd_txiOutMode);

		Label lblOutRego = new Label(outComposite, SWT.RIGHT);
		lblOutRego.setText("Truck");

		txiOutRego = new Text(outComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiOutRego = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiOutRego.widthHint = 93;
		txiOutRego.setLayoutData(gd_txiOutRego);

		Label lblOutSender = new Label(outComposite, SWT.RIGHT);
		lblOutSender.setText("Sender");

		txiOutSender = new Text(outComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiOutSender = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiOutSender.widthHint = 93;
		txiOutSender.setLayoutData(gd_txiOutSender);

		/*----------------------------------------------
		 * mainSearchComposite > Center Sub Composite
		 *----------------------------------------------*/
		Group damageGroup = new Group(centerComposite, SWT.NONE);
		damageGroup.setText("Damage, Grade");

		GridData gd_damageGroup = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 1, 1);
		gd_damageGroup.widthHint = 340;
		damageGroup.setLayoutData(gd_damageGroup);

		damageGroup.setLayout(new GridLayout());

		// Three columns hold the damage text and the two damage buttons on one row.
		Composite damageComposite1 = new Composite(damageGroup, SWT.NONE);
		damageComposite1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));
		GridLayout gl_damageComposite1 = new GridLayout();
		gl_damageComposite1.numColumns = 3;
		gl_damageComposite1.marginWidth = 0;
		gl_damageComposite1.marginHeight = 0;
		damageComposite1.setLayout(gl_damageComposite1);

		// Shows the record's damage value, 40 pixels wide.
		txiDamage = new Text(damageComposite1, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiDamage = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiDamage.widthHint = 40;
		txiDamage.setLayoutData(gd_txiDamage);

		// Opens the damage history popup for the loaded container through
		// ContainerInquiryPopupHandler. The listener is added in createControlListener.
		btnHisDamage = new Button(damageComposite1, SWT.NONE);
		btnHisDamage.setFont(SWTResourceManager.getFont("굴림", 9, SWT.BOLD));
		btnHisDamage.setText("Damage History");
		GridData gd_btnHisDamage = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_btnHisDamage.widthHint = 130;
		btnHisDamage.setLayoutData(gd_btnHisDamage);

		// Opens ContainerDamageDialog for the loaded container. It is hidden in view mode, and in
		// correction mode it is shown only when the damage-editable setting is on.
		btnDamage = new Button(damageComposite1, SWT.NONE);
		btnDamage.setFont(SWTResourceManager.getFont("굴림", 9, SWT.BOLD));
		btnDamage.setText("Damage");
		GridData gd_btnDamage = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_btnDamage.widthHint = 80;
		btnDamage.setLayoutData(gd_btnDamage);

		Composite damageComposite2 = new Composite(damageGroup, SWT.NONE);
		damageComposite2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));
		GridLayout gl_damageComposite2 = new GridLayout();
		gl_damageComposite2.numColumns = 3;
		gl_damageComposite2.marginWidth = 0;
		gl_damageComposite2.marginHeight = 0;
		damageComposite2.setLayout(gl_damageComposite2);

		Label lblGrade = new Label(damageComposite2, SWT.RIGHT);
		lblGrade.setText("Grade");

		txiGrade = new Text(damageComposite2, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiGrade = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiGrade.widthHint = 30;
		txiGrade.setLayoutData(gd_txiGrade);

		// Opens the grade history popup for the loaded container.
		btnGrade = new Button(damageComposite2, SWT.NONE);
		btnGrade.setFont(SWTResourceManager.getFont("굴림", 9, SWT.BOLD));
		btnGrade.setText("Grade");
		GridData gd_btnGrade = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_btnGrade.widthHint = 50;
		btnGrade.setLayoutData(gd_btnGrade);

		// The Damage editing button shows only in correction mode and only when
		// CORRECTION_DAMAGE_EDITABLE is on. In view mode it is always hidden.
		if (MENU_CORRECT.equals(this.menuID)) {
			if(ConfigCache.getBoolean(ConfigIds.CORRECTION_DAMAGE_EDITABLE)){
				// default
				btnDamage.setVisible(true);
			}
			else{
				btnDamage.setVisible(false);
			}
		} else {
			this.btnDamage.setVisible(false);
		}

	}

	/**
	 * Builds the Status, Hold, Over Dimension, Lease and Remark groups stacked in the right
	 * column. These fields are the same in both modes, and correction mode only changes which of
	 * them are editable.
	 */
	private void createComposite_Right(Composite mainComposite) {
		/*-------------------------------------------------
		 * MainComposite > Right Composite(rightComposite)
		 *-------------------------------------------------*/
		Composite rightComposite = new Composite(mainComposite, SWT.NONE);
		rightComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));
		GridLayout gl_rightComposite = new GridLayout();
		gl_rightComposite.marginWidth = 0;
		rightComposite.setLayout(gl_rightComposite);

		Group statusGroup = new Group(rightComposite, SWT.NONE);
		statusGroup.setText("Status");
		GridData gd_statusGroup = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 1, 1);
		gd_statusGroup.widthHint = 280;
		statusGroup.setLayoutData(gd_statusGroup);
		// Two columns, label then field. Rows with several values put them in a nested two-column
		// composite so that they stay in the field column.
		statusGroup.setLayout(new GridLayout(2, false));

		Label lblStatus = new Label(statusGroup, SWT.RIGHT);
		lblStatus.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		lblStatus.setText("Status");

		// Shows the plan status when the record has a plan status code and the current status
		// otherwise. txiCurStatusCode follows the same choice.
		txtCurStatus = new Text(statusGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txtCurStatus = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txtCurStatus.widthHint = 150;
		txtCurStatus.setLayoutData(gd_txtCurStatus);

		// Keeps the pre-advice and status code row in the field column under Status.
		Label lblempty = new Label(statusGroup, SWT.RIGHT);
		lblempty.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));

		Composite statusComposite = new Composite(statusGroup, SWT.NONE);
		GridLayout gl_statusComposite = new GridLayout();
		gl_statusComposite.numColumns = 2;
		gl_statusComposite.marginWidth = 0;
		gl_statusComposite.marginHeight = 0;
		statusComposite.setLayout(gl_statusComposite);

		// Shows the record's pre-advice value as it is. The status code text beside it is chosen
		// together with txtCurStatus.
		txiPreAdvice = new Text(statusComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiPreAdvice = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiPreAdvice.widthHint = 90;
		txiPreAdvice.setLayoutData(gd_txiPreAdvice);

		txiCurStatusCode = new Text(statusComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiCurStatusCode = new GridData(SWT.LEFT, SWT.CENTER,
				false, false);
		gd_txiCurStatusCode.widthHint = 50;
		txiCurStatusCode.setLayoutData(gd_txiCurStatusCode);

		Label lblDirect = new Label(statusGroup, SWT.RIGHT);
		lblDirect.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		lblDirect.setText("Direct");

		Composite directComposite = new Composite(statusGroup, SWT.NONE);
		GridLayout gl_directComposite = new GridLayout();
		gl_directComposite.numColumns = 2;
		gl_directComposite.marginWidth = 0;
		gl_directComposite.marginHeight = 0;
		directComposite.setLayout(gl_directComposite);

		// The direct flag and the direct ship-yard value share one row.
		txiDirect = new Text(directComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiDirect = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiDirect.widthHint = 60;
		txiDirect.setLayoutData(gd_txiDirect);

		txiDirectShipYard = new Text(directComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiDirectShipYard = new GridData(SWT.LEFT, SWT.CENTER,
				false, false);
		gd_txiDirectShipYard.widthHint = 80;
		txiDirectShipYard.setLayoutData(gd_txiDirectShipYard);

		Label lblLocation = new Label(statusGroup, SWT.RIGHT);
		lblLocation.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		lblLocation.setText("Location");

		Composite locationComposite = new Composite(statusGroup, SWT.NONE);
		GridLayout gl_locationComposite = new GridLayout();
		gl_locationComposite.numColumns = 2;
		gl_locationComposite.marginWidth = 0;
		gl_locationComposite.marginHeight = 0;
		locationComposite.setLayout(gl_locationComposite);

		// The left text gets the current yard position and the right text the planned one, both
		// built by makeLocationContent.
		txiYardPosition = new Text(locationComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiYardPosition = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiYardPosition.widthHint = 70;
		txiYardPosition.setLayoutData(gd_txiYardPosition);

		txiplocation = new Text(locationComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiplocation = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiplocation.widthHint = 70;
		txiplocation.setLayoutData(gd_txiplocation);

		Label lblXray = new Label(statusGroup, SWT.RIGHT);
		lblXray.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblXray.setText("X-Ray");

		// Shows the X-ray description, not its code.
		txiXray = new Text(statusGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiXray = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiXray.widthHint = 150;
		txiXray.setLayoutData(gd_txiXray);

		Label lblCancel = new Label(statusGroup, SWT.RIGHT);
		lblCancel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		lblCancel.setText("Cancel R");

		txiCrChk = new Text(statusGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiCrChk = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiCrChk.widthHint = 150;
		txiCrChk.setLayoutData(gd_txiCrChk);

		Group holdGroup = new Group(rightComposite, SWT.NONE);
		holdGroup.setText("Hold");
		GridData gd_holdGroup = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 1, 1);
		gd_holdGroup.widthHint = 280;
		holdGroup.setLayoutData(gd_holdGroup);
		holdGroup.setLayout(new GridLayout(2, false));

		Label lblHold = new Label(holdGroup, SWT.RIGHT);
		lblHold.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		lblHold.setText("Terminal");

		// A bordered list with a vertical scroll bar. It is only 30 pixels high, so several holds
		// need scrolling.
		lstHold = new List(holdGroup, SWT.BORDER | SWT.V_SCROLL);

		GridData gd_lstHold = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_lstHold.heightHint = 30;
		gd_lstHold.widthHint = 150;
		lstHold.setLayoutData(gd_lstHold);

		Label lblStack = new Label(holdGroup, SWT.RIGHT);
		lblStack.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblStack.setText("Stack Day");

		// Always shows a number after a search because stackday is an int. clearAll is the only
		// place that leaves it empty.
		txiStackDay = new Text(holdGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiStackDay = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiStackDay.widthHint = 40;
		txiStackDay.setLayoutData(gd_txiStackDay);
		// These two empty labels fill the remaining cells of the two-column Hold grid.
		new Label(holdGroup, SWT.NONE);

		new Label(holdGroup, SWT.NONE);

		Group oogGroup = new Group(rightComposite, SWT.NONE);
		// All five over-dimension texts hold plain numbers of up to four digits, in centimetres as
		// the group title states, for example "1250".
		oogGroup.setText("Over Dimension (Unit:Cm) ");
		GridData gd_oogGroup = new GridData(SWT.LEFT, SWT.CENTER, false, false,
				1, 1);
		gd_oogGroup.widthHint = 280;
		oogGroup.setLayoutData(gd_oogGroup);
		// Three columns: left/front, height, and right/rear. The vertical spacing of 15 lines the
		// side fields up around the height field.
		oogGroup.setLayout(new GridLayout(3, false));

		Composite oogComposite1 = new Composite(oogGroup, SWT.NONE);
		GridLayout gl_oogComposite1 = new GridLayout();
		gl_oogComposite1.verticalSpacing = 15;
		gl_oogComposite1.numColumns = 2;
		gl_oogComposite1.marginWidth = 0;
		gl_oogComposite1.marginHeight = 0;
		oogComposite1.setLayout(gl_oogComposite1);

		Label lblLeft = new Label(oogComposite1, SWT.LEFT);
		lblLeft.setText("Left");

		// setNumberType, as its name and use suggest, limits typing to digits, and setTextLimit(4)
		// caps the length. searchResultHandler still sets the record's text directly.
		txiOverLeft = new Text(oogComposite1, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiOverLeft = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiOverLeft.widthHint = 40;
		txiOverLeft.setLayoutData(gd_txiOverLeft);
		txiOverLeft.setTextLimit(4);
		ValidationUtil.setNumberType(txiOverLeft);

		Label lblFront = new Label(oogComposite1, SWT.LEFT);
		lblFront.setText("Front");

		txiOverFront = new Text(oogComposite1, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiOverFront = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiOverFront.widthHint = 40;
		txiOverFront.setLayoutData(gd_txiOverFront);
		txiOverFront.setTextLimit(4);
		ValidationUtil.setNumberType(txiOverFront);

		Composite oogComposite2 = new Composite(oogGroup, SWT.NONE);
		GridLayout gl_oogComposite2 = new GridLayout();
		gl_oogComposite2.marginWidth = 0;
		gl_oogComposite2.marginHeight = 0;
		oogComposite2.setLayout(gl_oogComposite2);

		Label lblHeight = new Label(oogComposite2, SWT.LEFT);
		lblHeight.setText("Height");

		// The height field sits alone in the middle column, between the left/front and right/rear
		// columns.
		txiOverHeight = new Text(oogComposite2, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiOverHeight = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiOverHeight.widthHint = 40;
		txiOverHeight.setLayoutData(gd_txiOverHeight);
		txiOverHeight.setTextLimit(4);
		ValidationUtil.setNumberType(txiOverHeight);

		Composite oogComposite3 = new Composite(oogGroup, SWT.NONE);
		GridLayout gl_oogComposite3 = new GridLayout();
		gl_oogComposite3.verticalSpacing = 15;
		gl_oogComposite3.numColumns = 2;
		gl_oogComposite3.marginWidth = 0;
		gl_oogComposite3.marginHeight = 0;
		oogComposite3.setLayout(gl_oogComposite3);

		// In this column the text comes before its label, mirroring the left column, where the
		// label comes first.
		txiOverRight = new Text(oogComposite3, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiOverRight = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiOverRight.widthHint = 40;
		txiOverRight.setLayoutData(gd_txiOverRight);
		txiOverRight.setTextLimit(4);
		ValidationUtil.setNumberType(txiOverRight);

		Label lblRight = new Label(oogComposite3, SWT.LEFT);
		lblRight.setText("Right");

		txiOverRear = new Text(oogComposite3, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiOverRear = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiOverRear.widthHint = 40;
		txiOverRear.setLayoutData(gd_txiOverRear);
		txiOverRear.setTextLimit(4);
		ValidationUtil.setNumberType(txiOverRear);

		Label lblRear = new Label(oogComposite3, SWT.LEFT);
		lblRear.setText("Rear");

		Group leaseGroup = new Group(rightComposite, SWT.NONE);
		leaseGroup.setText("Lease, Return/Sale");
		GridData gd_leaseGroup = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 1, 1);
		gd_leaseGroup.widthHint = 280;
		leaseGroup.setLayoutData(gd_leaseGroup);
		// Two columns: the lease text, then the return/sale code with its description in a nested
		// composite.
		leaseGroup.setLayout(new GridLayout(2, false));

		Label lblLease = new Label(leaseGroup, SWT.LEFT);
		lblLease.setText("Lease");

		txiLease = new Text(leaseGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiLease = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiLease.widthHint = 40;
		txiLease.setLayoutData(gd_txiLease);

		Label lblReturn = new Label(leaseGroup, SWT.LEFT);
		lblReturn.setText("Return/Sale");

		Composite returnComposite = new Composite(leaseGroup, SWT.NONE);
		GridLayout gl_returnComposite = new GridLayout();
		gl_returnComposite.numColumns = 2;
		gl_returnComposite.marginWidth = 0;
		gl_returnComposite.marginHeight = 0;
		returnComposite.setLayout(gl_returnComposite);

		// The return/sale code and its description are both read-only in every mode.
		txiRetSell = new Text(returnComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiRetSell = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiRetSell.widthHint = 40;
		txiRetSell.setLayoutData(gd_txiRetSell);

		txiRetSellDesc = new Text(returnComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiRetSellDesc = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txiRetSellDesc.widthHint = 90;
		txiRetSellDesc.setLayoutData(gd_txiRetSellDesc);

		// The remark group has no title. Each row is labeled Remark, Remark2 or Remark3 instead.
		Group remarkGroup = new Group(rightComposite, SWT.NONE);

		GridData gd_remarkGroup = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 1, 1);
		gd_remarkGroup.widthHint = 280;
		remarkGroup.setLayoutData(gd_remarkGroup);
		remarkGroup.setLayout(new GridLayout(2, false));

		Label lblRemark = new Label(remarkGroup, SWT.LEFT);
		lblRemark.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1,
				1));
		lblRemark.setText("Remark");

		// Created without SWT.MULTI, so each remark is a single line even though its height hint
		// is 30. Each accepts up to 200 characters.
		txaRemark = new Text(remarkGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txaRemark = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txaRemark.heightHint = 30;
		gd_txaRemark.widthHint = 165;
		txaRemark.setLayoutData(gd_txaRemark);
		txaRemark.setTextLimit(200);

		Label lblRemark2 = new Label(remarkGroup, SWT.LEFT);
		lblRemark2.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false,
				1, 1));
		lblRemark2.setText("Remark2");

		txaRemark2 = new Text(remarkGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txaRemark2 = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txaRemark2.heightHint = 30;
		gd_txaRemark2.widthHint = 165;
		txaRemark2.setLayoutData(gd_txaRemark2);
		txaRemark2.setTextLimit(200);

		Label lblRemark3 = new Label(remarkGroup, SWT.LEFT);
		lblRemark3.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false,
				1, 1));
		lblRemark3.setText("Remark3");

		txaRemark3 = new Text(remarkGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txaRemark3 = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txaRemark3.heightHint = 30;
		gd_txaRemark3.widthHint = 165;
		txaRemark3.setLayoutData(gd_txaRemark3);
		txaRemark3.setTextLimit(200);
	}

	/**
	 * Fills every field from one inquiry result. editControlEnabled runs first so that editability
	 * matches the new record before values are set. It returns at once outside correction mode.
	 */
	public void searchResultHandler(ContainerInquiryDomainVO inquiryDomain) {

		// Stored before anything else. The popup listeners read these fields at click time, so
		// they refer to this record from now on.
		contNo = inquiryDomain.getContNo();
		contPoint = inquiryDomain.getPoint();
		// The out move sequence is kept as "status". Being empty is what allows editOutVessel
		// below for the listed classes.
		status = inquiryDomain.getOutMoveSeq();

		// editControlEnabled reads only the record's flag getters, not widget values, so it can
		// run before any field is filled.
		editControlEnabled(inquiryDomain);

		if (MENU_CORRECT.equals(this.menuID)) {
			// The class code drives three things here: the rebuilt class list, the combo match and
			// the out vessel check further down.
			String contClass = inquiryDomain.getContClass();
			// The class combo is rebuilt for this record's class before matching. An item that is
			// not in the rebuilt list cannot be selected.
			refreshClassCombo(contClass);

			// Combo items are "code:name". Matching compares the code part before ":" with the
			// record value.
			berthUtil.matchComboItem_spliter(cbxClass, contClass, ":");
			// The full/empty code comes from getStatus. It is a different value from the status
			// field set above.
			berthUtil.matchComboItem_spliter(cbxFm, inquiryDomain.getStatus(),
					":");

			berthUtil.matchComboItem_spliter(cbxOperator,
					inquiryDomain.getOperator(), ":");

			// When the ISO is not among the combo items, the match leaves no selection and the
			// setIsoInfo call below receives -1.
			berthUtil.matchComboItem_spliter(cbxIso, inquiryDomain.getIso(),
					":");
			// Run after the ISO match so that length and size follow it. An unmatched ISO gives
			// index -1, which clears them.
			setIsoInfo(cbxIso.getSelectionIndex());

			// A record with no out vessel resets the combo. This prevents a previous record's
			// vessel from staying on screen.
			if (!"".equals(NullChecker.fixNullString(inquiryDomain
					.getOutVessel()))) {
				vvdCombo.setVesselVoyage(inquiryDomain.getOutVessel(),
						inquiryDomain.getOutVoyage());
			} else {
				vvdCombo.vvdChange(null, null);
				vvdCombo.setVesselVoyage(null, null);
			}
			// The combo is disabled first. editOutVessel re-enables it only for the listed classes
			// and only while no out move sequence exists.
			vvdCombo.setEnabled(false);
			// Example: class "TX" with an empty out move sequence calls editOutVessel("TX"). Class
			// "TX" with a sequence such as "12", or class "II" with any sequence, skips the call,
			// so the combo stays disabled.
			if (("XX".equals(contClass)
					|| "TX".equals(contClass)
					|| "YY".equals(contClass)
					|| "YX".equals(contClass)
					|| "TL".equals(contClass) || "S2".equals(contClass))
					&& NullChecker.isNullOrEmpty(status)) {

				editOutVessel(contClass);
			}

			// POD, FPOD and NPOD are matched by the code before ":" in each combo item. A port not
			// in the PORT list leaves the combo as it was.
			berthUtil.matchComboItem_spliter(cbxPort,
					inquiryDomain.getDischPort(), ":");
			berthUtil.matchComboItem_spliter(cbxFport,
					inquiryDomain.getFinalPort(), ":");
			berthUtil.matchComboItem_spliter(cbxNport,
					inquiryDomain.getNextport(), ":");
		} else {
			// View mode shows descriptions, so the record's Desc getters are used, while
			// correction mode matches codes in combos.
			txiClass.setText(NullChecker.fixNullString(inquiryDomain
					.getClassDesc()));
			txiStatus.setText(NullChecker.fixNullString(inquiryDomain
					.getStatusDesc()));
			txiOperator.setText(NullChecker.fixNullString(inquiryDomain
					.getOperatorDesc()));

			txiIso.setText(NullChecker.fixNullString(inquiryDomain.getIso()));
			txiLength.setText(NullChecker.fixNullString(inquiryDomain
					.getIsocLengthDesc()));
			txiHeight.setText(NullChecker.fixNullString(inquiryDomain
					.getIsocHeightDesc()));
			// The voyage text set below is written again a few lines later with the rotation
			// number added.
			txiOutVessel.setText(NullChecker.fixNullString(inquiryDomain
					.getOutVesselDesc()));
			txiOutVoyage.setText(NullChecker.fixNullString(inquiryDomain
					.getOutVoyageDesc()));

			// Rotation No 추가
			String outRotationNo = VesselCache.getUserVoyage(
					inquiryDomain.getOutVessel(), inquiryDomain.getOutVoyage());
			// The rotation number is appended after a colon when the cache has one. For example,
			// voyage "V01" with rotation "R9" shows "V01:R9". Without a rotation it shows "V01"
			// only.
			String outVoyInfo = NullChecker.fixNullString(inquiryDomain
					.getOutVoyageDesc());

			// A null or empty rotation leaves the voyage description unchanged.
			if (outRotationNo != null && !"".equals(outRotationNo)) {
				outVoyInfo += ":" + outRotationNo;
			}
			txiOutVoyage.setText(outVoyInfo);
			txiDischPort.setText(NullChecker.fixNullString(inquiryDomain
					.getDischPortDesc()));
			txiFinalPort.setText(NullChecker.fixNullString(inquiryDomain
					.getFinalPortDesc()));
			txiNPort.setText(NullChecker.fixNullString(inquiryDomain
					.getNextportDesc()));
		}

		// From here on the fields are built in both modes, so they are written for every record.
		txiCustomer.setText(NullChecker.fixNullString(inquiryDomain
				.getCustomer()));
		txiMasOper.setText(NullChecker.fixNullString(inquiryDomain
				.getMasOper()));
		txiSlaveOper.setText(NullChecker
				.fixNullString(inquiryDomain.getSlaveOper()));
		// The owner slot of the M/S/O/B row shows getOperator, the same code that correction mode
		// selects in cbxOperator.
		txiOwnOper.setText(NullChecker
				.fixNullString(inquiryDomain.getOperator()));
		txiBillOper.setText(NullChecker
				.fixNullString(inquiryDomain.getBillOper()));

		txiCommodity.setText(NullChecker.fixNullString(inquiryDomain
				.getCommodityDesc()));
		txiContType.setText(NullChecker.fixNullString(inquiryDomain
				.getConttype()));
		txiNestChk.setText(NullChecker.fixNullString(inquiryDomain
				.getNestChk()));
		txiNestCont.setText(NullChecker.fixNullString(inquiryDomain
				.getNestCont()));

		// The checkbox is ticked only for exactly "Y". A null or any other value leaves it clear.
		chkFrStand.setSelection(NullChecker.fixNullString(
				inquiryDomain.getFrstand()).equals("Y") ? true : false);

		// Pweight is preferred. Eweight is shown only when pweight is null or empty.
		if (NullChecker.isNullOrEmpty(inquiryDomain.getPweight())) {
			// Both weight values are trimmed, so "  12.5 " shows as "12.5". Whichever value is
			// chosen, the result goes to the same text.
			txiEweight.setText(NullChecker.fixNullString(
					inquiryDomain.getEweight()).trim());
		} else {
			txiEweight.setText(NullChecker.fixNullString(
					inquiryDomain.getPweight()).trim());
		}
		// txiVgm exists only when isUseVGM is true, so this guard must match the one used when the
		// field was built.
		if(isUseVGM)
			txiVgm.setText(NullChecker.fixNullString(inquiryDomain.getMeasWgt()).trim());
		txiSeal1.setText(NullChecker.fixNullString(inquiryDomain.getSeal1()));
		txiSeal2.setText(NullChecker.fixNullString(inquiryDomain.getSeal2()));
		txiSeal3.setText(NullChecker.fixNullString(inquiryDomain.getSeal3()));

		txiBookingNo.setText(NullChecker.fixNullString(inquiryDomain
				.getBookingNo()));
		txiDonum.setText(NullChecker.fixNullString(inquiryDomain.getDono()));
		txiDoDate.setText(NullChecker.fixNullString(inquiryDomain.getDoDate()));
		txiBlNo.setText(NullChecker.fixNullString(inquiryDomain.getBillNo()));
		txiEdiTemp.setText(NullChecker.fixNullString(inquiryDomain.getEdiTemp()));
		txiSetTemp.setText(NullChecker.fixNullString(inquiryDomain.getSetTemp()));
		txiJobCode.setText(NullChecker.fixNullString(inquiryDomain.getJobCode()));

		// IMDG and UNNO are set as plain text. Setting txiUnno this way does not fire its key
		// listener, so no code lookup runs here.
		txiImdg.setText(NullChecker.fixNullString(inquiryDomain.getImdg()));
		txiUnno.setText(NullChecker.fixNullString(inquiryDomain.getUnno()));
		txiFire.setText(NullChecker.fixNullString(inquiryDomain.getFire()));
		txiPremium.setText(NullChecker.fixNullString(inquiryDomain
				.getPremiusClass()));
		txiDgVessel.setText(NullChecker.fixNullString(inquiryDomain
				.getDgVessel()));

		// The inbound vessel shows its description. The voyage below follows the same rotation
		// rule as the outbound voyage.
		txiInVessel.setText(NullChecker.fixNullString(inquiryDomain
				.getInVesselDesc()));

		// Rotation No 추가
		String rotationNo = VesselCache.getUserVoyage(inquiryDomain.getInVessel(), inquiryDomain.getInVoyage());
		String inVoyInfo = NullChecker.fixNullString(inquiryDomain.getInVoyageDesc());
		// Example: voyage description "A1" with rotation "77" shows "A1:77". A null rotation
		// leaves "A1".
		if(rotationNo != null && !"".equals(rotationNo)){
			inVoyInfo += ":"+rotationNo;
		}
		txiInVoyage.setText(inVoyInfo);

		txiInStowage.setText(NullChecker.fixNullString(inquiryDomain
				.getInStowage()));
		txiInMoveSeq.setText(NullChecker.fixNullString(inquiryDomain
				.getInMoveSeq()));
		txiInAtb.setText(NullChecker.fixNullString(inquiryDomain.getInAtb()));
		txiInAtd.setText(NullChecker.fixNullString(inquiryDomain.getInAtd()));

		txiOutStowage.setText(NullChecker.fixNullString(inquiryDomain
				.getOutStowage()));
		// This is the same value stored in status at the start of the method.
		txiOutMoveSeq.setText(NullChecker.fixNullString(inquiryDomain
				.getOutMoveSeq()));
		txiOutAtb.setText(NullChecker.fixNullString(inquiryDomain.getOutAtb()));
		txiOutAtd.setText(NullChecker.fixNullString(inquiryDomain.getOutAtd()));

		txiOrginPort.setText(NullChecker.fixNullString(inquiryDomain
				.getOrginPortDesc()));

		txiInMode.setText(NullChecker.fixNullString(inquiryDomain.getInMode()));
		txiInRego.setText(NullChecker.fixNullString(inquiryDomain.getInRego()));
		txiInSender.setText(NullChecker.fixNullString(inquiryDomain
				.getInSender()));

		txiOutMode
				.setText(NullChecker.fixNullString(inquiryDomain.getOutMode()));
		txiOutRego
				.setText(NullChecker.fixNullString(inquiryDomain.getOutRego()));
		txiOutSender.setText(NullChecker
				.fixNullString(inquiryDomain.getOutSender()));

		txiDamage.setText(NullChecker.fixNullString(inquiryDomain.getDamage()));
		txiGrade.setText(NullChecker.fixNullString(inquiryDomain.getGrade()));
		// Plan Status takes precedence over Cont Status
		if (NullChecker.isNullOrEmpty(inquiryDomain.getPlanStatusCode())) {
			// Example: an empty plan status code shows the current status code and text. Any
			// non-empty plan code replaces both with the plan values.
			txiCurStatusCode.setText(NullChecker.fixNullString(inquiryDomain
					.getCurStatusCode()));
			txtCurStatus.setText(NullChecker.fixNullString(inquiryDomain
					.getCurStatus()));
		} else {
			txiCurStatusCode.setText(NullChecker.fixNullString(inquiryDomain
					.getPlanStatusCode()));
			txtCurStatus.setText(NullChecker.fixNullString(inquiryDomain
					.getPlanStatus()));
		}
		txiPreAdvice.setText(NullChecker.fixNullString(inquiryDomain
				.getPreAdvice()));

		txiDirect
				.setText(NullChecker.fixNullString(inquiryDomain.getDirect()));
		txiDirectShipYard.setText(NullChecker.fixNullString(inquiryDomain
				.getDirectShipYard()));

		txiXray.setText(NullChecker.fixNullString(inquiryDomain
				.getXrayChkDesc()));

		// Shows the raw value from getCrChk, with null turned into "".
		txiCrChk.setText(NullChecker.fixNullString(inquiryDomain.getCrChk()));

		// The hold list is replaced entirely by the record's array.
		lstHold.setItems(inquiryDomain.getHoldArray());

		// A stack day of 0 shows "0", not an empty text.
		txiStackDay.setText(Integer.toString(inquiryDomain.getStackday()));

		// The over-dimension fields are written only when the record has an over value. Otherwise
		// they keep whatever they held before, which is empty after clearAll.
		if (!NullChecker.isNullOrEmpty(inquiryDomain.getOverValue())) {
			// Example: a record with an over value fills all five fields, even those whose own
			// getter is null, which become "".
			txiOverFront.setText(NullChecker.fixNullString(inquiryDomain
					.getOverFront()));
			txiOverRear.setText(NullChecker.fixNullString(inquiryDomain
					.getOverRear()));
			txiOverLeft.setText(NullChecker.fixNullString(inquiryDomain
					.getOverLeft()));
			txiOverRight.setText(NullChecker.fixNullString(inquiryDomain
					.getOverRight()));
			txiOverHeight.setText(NullChecker.fixNullString(inquiryDomain
					.getOverHeight()));
		}

		// The lease and return/sale values are shown as they are, with null turned into "".
		txiLease.setText(NullChecker.fixNullString(inquiryDomain.getLease()));
		txiRetSell
				.setText(NullChecker.fixNullString(inquiryDomain.getRetSell()));
		txiRetSellDesc.setText(NullChecker.fixNullString(inquiryDomain
				.getRetSellDesc()));

		txaRemark.setText(NullChecker.fixNullString(inquiryDomain.getRemark()));
		txaRemark2.setText(NullChecker
				.fixNullString(inquiryDomain.getRemark2()));
		txaRemark3.setText(NullChecker
				.fixNullString(inquiryDomain.getRemark3()));

		// "C" formats the current yard position and "P" formats the planned one.
		txiYardPosition.setText(makeLocationContent(inquiryDomain, "C"));

		// Both location texts are computed from the yard map. The current one uses the
		// CrntPsnIdxNo fields and the planned one uses the PlanPsnIdxNo fields.
		txiplocation.setText(makeLocationContent(inquiryDomain, "P"));

		// The group code is written last and is read-only in both modes.
		txtGroupCode.setText(NullChecker.fixNullString(inquiryDomain
				.getGroupCode()));
	}

	/**
	 * Resets every field for the active mode. contNo becomes empty, so the popup buttons refuse to
	 * open until the next search. The combo items themselves stay loaded.
	 */
	public void clearAll() {
		// With contNo empty, every popup button listener shows WY027 and returns.
		this.contNo = "";
		this.contPoint = "";

		// Only the widgets of the active mode are touched, because those of the other mode were
		// never created and are null.
		if (MENU_CORRECT.equals(this.menuID)) {
			cbxClass.setText("");
			cbxFm.setText("");
			cbxOperator.setText("");
			cbxIso.setText("");
			cbxIsocLength.setText("");
			cbxIsocHeight.setText("");
			// vvdChange(null, null) runs through the override, so voyDom becomes null here as
			// well.
			vvdCombo.vvdChange(null, null);
			vvdCombo.setVesselVoyage(null, null);
			cbxPort.setText("");
			cbxFport.setText("");
			cbxNport.setText("");

			// setText("") only blanks the shown text. deselectAll also drops the selected index,
			// so getSelectionIndex returns -1 afterwards.
			cbxClass.deselectAll();
			cbxClass.clearSelection();
			cbxFm.deselectAll();
			cbxFm.clearSelection();
			cbxOperator.deselectAll();
			cbxOperator.clearSelection();
			cbxIso.deselectAll();
			cbxIso.clearSelection();
			cbxIsocLength.deselectAll();
			cbxIsocLength.clearSelection();
			cbxIsocHeight.deselectAll();
			cbxIsocHeight.clearSelection();
			cbxPort.deselectAll();
			cbxPort.clearSelection();
			cbxFport.deselectAll();
			cbxFport.clearSelection();
			cbxNport.deselectAll();
			cbxNport.clearSelection();

		} else {
			// The view-mode texts are blanked. The values in status and changedSysIso are not
			// reset here.
			txiClass.setText("");
			txiStatus.setText("");
			txiIso.setText("");
			txiLength.setText("");
			txiHeight.setText("");
			txiOperator.setText("");
			txiOutVessel.setText("");
			txiOutVoyage.setText("");
			txiDischPort.setText("");
			txiFinalPort.setText("");
			txiNPort.setText("");
		}
		txiCustomer.setText("");
		txiMasOper.setText("");
		txiSlaveOper.setText("");
		txiOwnOper.setText("");
		txiBillOper.setText("");
		txiCommodity.setText("");
		txiContType.setText("");
		txiNestChk.setText("");
		txiNestCont.setText("");

		// Unticks STAND. The checkbox stays disabled.
		chkFrStand.setSelection(false);

		txiEweight.setText("");
		// Same guard as when the field was built: txiVgm is null when VGM is off.
		if(isUseVGM)
			txiVgm.setText("");
		txiSeal1.setText("");
		txiSeal2.setText("");
		txiSeal3.setText("");

		txiBookingNo.setText("");
		txiDonum.setText("");
		txiDoDate.setText("");
		txiBlNo.setText("");
		txiEdiTemp.setText("");
		txiSetTemp.setText("");
		txiJobCode.setText("");
		txiImdg.setText("");
		txiUnno.setText("");
		txiFire.setText("");
		txiPremium.setText("");
		txiDgVessel.setText("");

		txiInVessel.setText("");
		txiInVoyage.setText("");
		txiInStowage.setText("");
		txiInMoveSeq.setText("");
		txiInAtb.setText("");
		txiInAtd.setText("");

		txiOutStowage.setText("");
		txiOutMoveSeq.setText("");
		txiOutAtb.setText("");
		txiOutAtd.setText("");

		txiOrginPort.setText("");
		txiInMode.setText("");
		txiInRego.setText("");
		txiInSender.setText("");

		txiOutMode.setText("");
		txiOutRego.setText("");
		txiOutSender.setText("");
		txiDamage.setText("");
		txiGrade.setText("");
		txiCurStatusCode.setText("");
		txtCurStatus.setText("");
		txiPreAdvice.setText("");
		txiDirect.setText("");
		txiDirectShipYard.setText("");
		txiYardPosition.setText("");
		txiplocation.setText("");
		txiXray.setText("");
		txiCrChk.setText("");

		// An empty array removes every hold item.
		lstHold.setItems(new String[] {});

		// Left empty here, whereas searchResultHandler always writes a number.
		txiStackDay.setText("");

		// Clearing these fields matters because searchResultHandler writes them only when the next
		// record has an over value.
		txiOverFront.setText("");
		txiOverRear.setText("");
		txiOverLeft.setText("");
		txiOverRight.setText("");
		txiOverHeight.setText("");

		txiLease.setText("");
		txiRetSell.setText("");
		txiRetSellDesc.setText("");

		// The remark texts keep their editable state. Only editControlEnabled, run on the next
		// search, changes it.
		txaRemark.setText("");
		txaRemark2.setText("");
		txaRemark3.setText("");

	}

	/**
	 * Adds the button and key listeners for both modes. In correction mode it also fills the
	 * combos, applies an initial edit state and adds the combo listeners. parent supplies the
	 * shell for the damage dialog.
	 */
	private void createControlListener(final Composite parent) {
		btnHisDamage.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Each popup requires a loaded container. An empty contNo shows message WY027
				// instead of opening.
				if ("".equals(NullChecker.fixNullString(contNo))) {
					MessageHandler.openMessage("WY027");
					return;
				}

				// contNo and contPoint are read when the button is clicked, so the popup opens for
				// whichever record was loaded last.
				ContainerInquiryPopupHandler.openDamagePopUp(contNo, contPoint, true);
			}
		});
		btnDamage.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if ("".equals(NullChecker.fixNullString(contNo))) {
					MessageHandler.openMessage("WY027");
					return;
				}
				// The dialog opens on the parent composite's shell. Only the loaded container
				// number and point are passed to it.
				ContainerDamageDialog dlg = new ContainerDamageDialog(parent
						.getShell(), contNo, contPoint);
				dlg.open();
				dlg.getIsOK();
			}
		});

		btnGrade.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if ("".equals(NullChecker.fixNullString(contNo))) {
					MessageHandler.openMessage("WY027");
					return;
				}
				// Opens the grade history for the loaded container number and point.
				ContainerInquiryPopupHandler.openGradeHistoryPopUp(contNo,
						contPoint);
			}
		});

		// The combos exist only in correction mode. They are filled once here, and the empty VO
		// sets an initial editable state before any record is loaded.
		if (MENU_CORRECT.equals(this.menuID)) {
			// setComboControlList appends items and never removes them, so it runs once per panel
			// here. The empty VO carries no "Y" flags, which selects the branches for an unflagged
			// record.
			setComboControlList();
			editControlEnabled(new ContainerInquiryDomainVO());

			// Uses only the code before ":" in the combo text, so an item "AB:text" passes "AB".
			// This path calls editOutVessel without the out-move-sequence check that
			// searchResultHandler applies.
			cbxClass.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					editOutVessel(berthUtil.getTextBeforeSpliter(
							cbxClass.getText(), ":").trim());
				}

			});

			// A full/empty change re-evaluates the out vessel using the class code currently
			// shown. This matters when CORRECTION_OUTVVD_EDITABLE ties the vessel combo to the "M"
			// value.
			cbxFm.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					editOutVessel(berthUtil.getTextBeforeSpliter(
							cbxClass.getText(), ":").trim());
				}

			});

			// A typed value that matches no item gives index -1, which clears length and size
			// through setIsoInfo.
			cbxIso.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					int selectIdx = cbxIso.getSelectionIndex();
					setIsoInfo(selectIdx);
				}
			});
		}

		// Uses the full SelectionListener interface, so it also defines an empty
		// widgetDefaultSelected.
		btnViewCode.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				if ("".equals(NullChecker.fixNullString(contNo))) {
					MessageHandler.openMessage("WY027");
					return;
				}
				// The dialog receives the current UNNO and IMDG texts and nothing else from this
				// panel.
				getCode();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		// The listener is added in both modes, but txiUnno is built disabled, and it is not made
		// editable in view mode.
		txiUnno.addKeyListener(new KeyAdapter() {

			@Override
			public void keyReleased(KeyEvent e) {
				// The lookup fires on every key release while the text is four characters long, so
				// the dialog can open more than once for the same code.
				if (txiUnno.getText().length() == 4) {
					getCode();
				}
			}

		});
	}

	/**
	 * Opens the IMDG code dialog seeded with the current UN number and IMDG text.
	 */
	private void getCode() {
		// The dialog is parented to the workbench shell rather than to this composite's shell.
		ContainerInquiryImdgCodeView codeView = new ContainerInquiryImdgCodeView(
				WorkbenchDomain.getShell(), this.txiUnno.getText(),
				this.txiImdg.getText());
		codeView.open();
	}

	/**
	 * Looks up the IMDG class by UN number prefix, since "%" is appended for a like-match. A value
	 * is returned only when exactly one code matches. No match, several matches or a failed call
	 * give "". A failure is also logged and shown as an error message.
	 */
	public String getIMDG() {
		String result = "";

		HazardousCodeDomainVO vo = new HazardousCodeDomainVO();
		// The UN number is trimmed and "%" is added for a prefix search. Example: " 1203 " becomes
		// "1203%", and an empty field becomes "%" alone.
		vo.setUnno(NullChecker.fixNullString(txiUnno.getText()).trim() + "%");

		// The service is fetched from the application context by the bean name "hazardousService"
		// each time the method is called.
		HazardousControl hazardControl = (HazardousControl) ContextFactory
				.getInstance().ctx.getBean("hazardousService");

		try {
			ArrayList<HazardousCodeDomainVO> resultList = hazardControl
					.getHazardousCodeList(vo);

			// Example: one match returns its IMDG. Two or more matches, or none, return "".
			if (resultList.size() > 0) {
				if (resultList.size() != 1) {
					return result;
				} else {
					return resultList.get(0).getImdg();
				}
			} else {
				return result;
			}

		} catch (Exception e) {
			log.error(e, e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
			return result;
		}

	}

	/**
	 * Fills the correction-mode combos once: full/empty, operator and ports from CodeCache, ISO
	 * from the data-correction service into isoList, and length and size from common code groups
	 * "1019" and "1020". Every combo here must already exist, which holds only in correction mode.
	 */
	private void setComboControlList() {
		// Items are the code names, which searchResultHandler later matches by the part before
		// ":".
		ArrayList<CommonComboDataDomain> fmList = (ArrayList) CodeCache.getCodeList("FULL_EMPTY");
		for (CommonComboDataDomain fmDomian : fmList) {
			cbxFm.add(fmDomian.getCdCodeName());
		}

		DataCorrectionControl correctControl = (DataCorrectionControl) ContextFactory
				.getInstance().ctx.getBean("dataCorrectionService");
		// Each map supplies cdCodeName for display, plus cdcIsocLength, cdcIsocHeighth and sysiso,
		// which setIsoInfo reads by index.
		isoList = correctControl.getListISO();

		// Adds one item per map in list order. That order is what lets setIsoInfo look up isoList
		// by the combo's selection index.
		for (HashMap<String, String> isoMap : isoList)
			cbxIso.add(isoMap.get("cdCodeName"));

		ArrayList<CommonCodeDomain> codeList;

		// The length combo uses the display names of code group "1019". Each item stores its code
		// id under its index.
		codeList = (ArrayList) CodeCache.getCommonCodeList("1019");
		for (int i = 0; i < codeList.size(); i++) {
			CommonCodeDomain domain = codeList.get(i);
			cbxIsocLength.add(domain.getCommCodeNameDp());
			// The data key is the item index as a string, holding the code id. setComboData relies
			// on this to find items by code, so every item must get a key.
			cbxIsocLength.setData(i + "", domain.getCommCodeId());
		}

		// The size combo is built the same way from code group "1020", with index keys such as
		// "0", "1", "2".
		codeList = (ArrayList) CodeCache.getCommonCodeList("1020");
		for (int i = 0; i < codeList.size(); i++) {
			CommonCodeDomain domain = codeList.get(i);
			cbxIsocHeight.add(domain.getCommCodeNameDp());
			cbxIsocHeight.setData(i + "", domain.getCommCodeId());
		}
		ArrayList<CommonComboDataDomain> operList = (ArrayList) CodeCache.getCodeList("OPERATOR");
		for (CommonComboDataDomain operDomian : operList) {
			cbxOperator.add(operDomian.getCdCodeName());
		}

		// One PORT list fills all three port combos, so they have the same items in the same
		// order.
		ArrayList<CommonComboDataDomain> portList = (ArrayList) CodeCache.getCodeList("PORT");
		for (CommonComboDataDomain portDomian : portList) {
			cbxPort.add(portDomian.getCdCodeName());
			cbxFport.add(portDomian.getCdCodeName());
			cbxNport.add(portDomian.getCdCodeName());
		}

	}

	/**
	 * Builds a location text from the current ("C") or planned (any other mode) position fields.
	 * If index 1 is empty the result is "". If index 2 is empty the result is the block name
	 * alone. Once index 3 is present, indexes 2 to 4 must all parse as integers. Without index 3
	 * the block is located at 0,0,0.
	 */
	private String makeLocationContent(ContainerInquiryDomainVO inquiryDomain,
			String mode) {
		// Every branch that returns a location reads from this yard map. The two early returns do
		// not use it.
		YardMapDomain yardMapDomain = YardCache.getYardMap();
		if ("C".equals(mode)) {
			if ("".equals(NullChecker.fixNullString(inquiryDomain
					.getCrntPsnIdxNo1())))
				return "";

			// Example: position index 1 "A" with index 2 empty returns the block name of "A" from
			// the yard map, with no parsing.
			if ("".equals(NullChecker.fixNullString(inquiryDomain
					.getCrntPsnIdxNo2())))
				return yardMapDomain.getBlock(
						inquiryDomain.getCrntPsnIdxNo1()).getBlckNm();

			Loc cLoc = null;
			if (!"".equals(NullChecker.fixNullString(inquiryDomain
					.getCrntPsnIdxNo3()))) {
				// Example: indexes "A", "3", "5" and "2" build Loc("A", 3, 5, 2). Non-numeric text
				// in indexes 2 to 4 would make Integer.parseInt throw NumberFormatException out of
				// this method.
				cLoc = new Loc(
						inquiryDomain.getCrntPsnIdxNo1(),
						Integer.parseInt(NullChecker
								.fixNullString(inquiryDomain
										.getCrntPsnIdxNo2())),
						Integer.parseInt(NullChecker
								.fixNullString(inquiryDomain
										.getCrntPsnIdxNo3())),
						Integer.parseInt(NullChecker
								.fixNullString(inquiryDomain
										.getCrntPsnIdxNo4())));
			} else {
				// Without index 3, only the block is known, so zeros fill the other three
				// coordinates.
				cLoc = new Loc(inquiryDomain.getCrntPsnIdxNo1(), 0, 0, 0);
			}
			// The ISO is passed along with the location, so the yard map can use it in the text it
			// builds.
			return yardMapDomain.getLocation(cLoc, inquiryDomain.getIso());
		} else {
			// The planned branch runs for any mode other than "C" and mirrors the current branch
			// field for field.
			if ("".equals(NullChecker.fixNullString(inquiryDomain
					.getPlanPsnIdxNo1())))
				return "";

			if ("".equals(NullChecker.fixNullString(inquiryDomain
					.getPlanPsnIdxNo2())))
				return yardMapDomain.getBlock(
						inquiryDomain.getPlanPsnIdxNo1()).getBlckNm();

			Loc pLoc = null;
			if (!"".equals(NullChecker.fixNullString(inquiryDomain
					.getPlanPsnIdxNo3()))) {
				pLoc = new Loc(
						inquiryDomain.getPlanPsnIdxNo1(),
						Integer.parseInt(NullChecker.fixNullString(inquiryDomain.getPlanPsnIdxNo2())),
						Integer.parseInt(NullChecker.fixNullString(inquiryDomain.getPlanPsnIdxNo3())),
						Integer.parseInt(NullChecker.fixNullString(inquiryDomain.getPlanPsnIdxNo4())));
			} else {
				pLoc = new Loc(inquiryDomain.getPlanPsnIdxNo1(), 0, 0, 0);
			}
			return yardMapDomain.getLocation(pLoc, inquiryDomain.getIso());
		}

	}

	/**
	 * Fills the length and size combos from the ISO entry at this index. A negative index clears
	 * them. The stored values have the form "code:text", and only the code before the first ":" is
	 * matched, so "AB:desc" matches "AB". changedSysIso is updated only for a valid index.
	 */
	private void setIsoInfo(int selectIdx) {

		// A negative index comes from an unmatched or deselected ISO. Both combos are blanked and
		// lose their selection.
		if (selectIdx < 0) {
			cbxIsocLength.setText("");
			cbxIsocHeight.setText("");
			cbxIsocLength.clearSelection();
			cbxIsocHeight.clearSelection();
			return;
		}

		// Relies on isoList and the cbxIso items sharing the same order. An index past the end of
		// isoList would throw.
		HashMap<String, String> selectedMap = isoList.get(selectIdx);
		// Only the code before the first ":" is compared. Example: "AB:desc" looks for the item
		// whose stored code id is "AB".
		setComboData(cbxIsocLength, selectedMap.get("cdcIsocLength")
				.split(":")[0]);
		setComboData(cbxIsocHeight, selectedMap.get("cdcIsocHeighth").split(
				":")[0]);

		// Taken from the same map as length and size, so it always describes the ISO selected
		// last.
		changedSysIso = selectedMap.get("sysiso");

	}

	/**
	 * Selects the item whose index-keyed data equals comCode. If nothing matches, the previous
	 * selection stays. If several match, the last one wins.
	 */
	private void setComboData(Combo combo, String comCode) {

		// Scans every item rather than stopping at the first match, which is why a later duplicate
		// wins.
		for (int i = 0; i < combo.getItemCount(); i++) {
			// Looks up the data stored under the index string, for example "3" for item 3, as set
			// in setComboControlList.
			String cbxItem = combo.getData(i + "").toString();
			if (comCode.equals(cbxItem))
				combo.select(i);

		}
	}

	/**
	 * Applies editing rules in correction mode only. BAPLIE or CLL transfer locks the weight,
	 * seals and remarks. CORRECTION_EDIT_DEFAULT off locks almost everything except ISO.
	 * Pre-advice or pre-hazard data locks almost everything except ISO. A statistics flag locks
	 * the classification fields. Later steps override earlier ones.
	 */
	private void editControlEnabled(ContainerInquiryDomainVO inquiryDomain) {

		// In view mode the combos referenced below do not exist, so this return must come first.
		if (!MENU_CORRECT.equals(this.menuID)) {
			return;
		}

		// bapline cargo list or cll cont list normal cont으로 이전됐으면 정정할 수 없고
		// preadvise 정보가 있으면 정정할 수 없음
		btnViewCode.setVisible(true);
		// Example: a record with BaplieContChk "Y", CORRECTION_EDIT_DEFAULT on and no pre-advice
		// flags first locks the weight, seals, remarks and NPOD here. The inner else further down
		// then locks class, full/empty, ISO, operator, ports, temperatures and dimensions too,
		// leaving nothing editable.
		if ("Y".equals(inquiryDomain.getBaplieContChk())
				|| "Y".equals(inquiryDomain.getCllContChk())) {
			txiEweight.setEditable(false);
			txiSeal1.setEditable(false);
			txiSeal2.setEditable(false);
			txiSeal3.setEditable(false);
			txaRemark.setEditable(false);
			txaRemark2.setEditable(false);
			txaRemark3.setEditable(false);

			// Only NPOD is disabled in this branch. The other combos are decided by the
			// configuration and flag checks below.
			cbxNport.setEnabled(false);

		} else {
			// This branch also opens the over-dimension fields, which the branches below may lock
			// again.
			txiEweight.setEditable(true);
			txiSeal1.setEditable(true);
			txiSeal2.setEditable(true);
			txiSeal3.setEditable(true);
			txaRemark.setEditable(true);
			txaRemark2.setEditable(true);
			txaRemark3.setEditable(true);
			txiOverRear.setEditable(true);
			txiOverLeft.setEditable(true);
			txiOverRight.setEditable(true);
			txiOverHeight.setEditable(true);
			txiOverFront.setEditable(true);
		}

		// With this setting off, every record is read-only apart from the ISO combo, and the code
		// view button is hidden.
		if (!ConfigCache.getBoolean(ConfigIds.CORRECTION_EDIT_DEFAULT)) {
			// With the setting off, ISO is the only combo left enabled, whatever flags the record
			// carries.
			cbxClass.setEnabled(false);
			cbxFm.setEnabled(false);
			cbxIso.setEnabled(true);
			cbxOperator.setEnabled(false);
			cbxPort.setEnabled(false);
			cbxFport.setEnabled(false);
			cbxNport.setEnabled(false);

			txiEweight.setEditable(false);
			txiSeal1.setEditable(false);
			txiSeal2.setEditable(false);
			txiSeal3.setEditable(false);
			txiEdiTemp.setEditable(false);
			// txiSetTemp1 is locked here and in the pre-advice branch. No branch in this method
			// makes it editable again.
			txiSetTemp1.setEditable(false);
			txiImdg.setEditable(false);
			txaRemark.setEditable(false);
			txaRemark2.setEditable(false);
			txaRemark3.setEditable(false);
			txiUnno.setEditable(false);
			btnViewCode.setVisible(false);
			
			txiOverRear.setEditable(false);
			txiOverLeft.setEditable(false);
			txiOverRight.setEditable(false);
			txiOverHeight.setEditable(false);
			txiOverFront.setEditable(false);

		} else {
			// Example: PreAdviceChk "Y", or PreHazaContChk "Y", skips this block and goes to the
			// lock-down else, where ISO stays enabled and btnViewCode is hidden.
			if (!"Y".equals(inquiryDomain.getPreAdviceChk())
					&& !"Y".equals(inquiryDomain.getPreHazaContChk())) {
				// The statistics flag locks class, ISO, ports, temperature, hazard and dimension
				// fields but leaves the weight, seals and remarks as set above.
				if ("Y".equals(inquiryDomain.getStatisticsChk())) {
					// Weight, seals and remarks keep the editable state chosen by the BAPLIE/CLL
					// check above.
					cbxClass.setEnabled(false);
					cbxFm.setEnabled(false);
					cbxIso.setEnabled(false);
					cbxOperator.setEnabled(false);
					cbxPort.setEnabled(false);
					cbxFport.setEnabled(false);
					cbxNport.setEnabled(false);

					txiEdiTemp.setEditable(false);

					txiImdg.setEditable(false);
					txiUnno.setEditable(false);
					
					txiOverRear.setEditable(false);
					txiOverLeft.setEditable(false);
					txiOverRight.setEditable(false);
					txiOverHeight.setEditable(false);
					txiOverFront.setEditable(false);
				} else {
					// With no statistics flag, the combos and the temperature, IMDG and UNNO texts
					// are opened first. The BAPLIE/CLL check below may lock them again.
					cbxClass.setEnabled(true);
					cbxFm.setEnabled(true);
					cbxIso.setEnabled(true);
					cbxOperator.setEnabled(true);
					cbxPort.setEnabled(true);
					cbxFport.setEnabled(true);
					cbxNport.setEnabled(true);
					txiEdiTemp.setEditable(true);

					txiImdg.setEditable(true);
					txiUnno.setEditable(true);
					
					// BAPLIE or CLL transfer also locks everything that the statistics branch
					// would otherwise open.
					if(!"Y".equals(inquiryDomain.getBaplieContChk())
							&& !"Y".equals(inquiryDomain.getCllContChk())){
						// Reached only for a record without BAPLIE or CLL transfer, so the
						// dimension fields match the state set in the first check.
						txiOverRear.setEditable(true);
						txiOverLeft.setEditable(true);
						txiOverRight.setEditable(true);
						txiOverHeight.setEditable(true);
						txiOverFront.setEditable(true);
					}
					else{
						// Here even ISO is disabled, unlike the configuration-off and pre-advice
						// branches, which keep it enabled.
						cbxClass.setEnabled(false);
						cbxFm.setEnabled(false);
						cbxIso.setEnabled(false);
						cbxOperator.setEnabled(false);
						cbxPort.setEnabled(false);
						cbxFport.setEnabled(false);
						txiEdiTemp.setEditable(false);
						txiImdg.setEditable(false);
						txiUnno.setEditable(false);
						txiOverRear.setEditable(false);
						txiOverLeft.setEditable(false);
						txiOverRight.setEditable(false);
						txiOverHeight.setEditable(false);
						txiOverFront.setEditable(false);
						cbxNport.setEnabled(false);
					}
				}
			} else {
				// Pre-advice or pre-hazard data locks everything except ISO, including the weight,
				// seals and remarks that the first check may have opened.
				cbxClass.setEnabled(false);
				cbxFm.setEnabled(false);
				// The ISO combo remains selectable. Its listener keeps length, size and
				// changedSysIso in step through setIsoInfo.
				cbxIso.setEnabled(true);
				cbxOperator.setEnabled(false);
				cbxPort.setEnabled(false);
				cbxFport.setEnabled(false);

				txiEdiTemp.setEditable(false);
				txiEweight.setEditable(false);

				txiSeal1.setEditable(false);
				txiSeal2.setEditable(false);
				txiSeal3.setEditable(false);
				txiEdiTemp.setEditable(false);
				txiSetTemp1.setEditable(false);
				txiImdg.setEditable(false);
				txaRemark.setEditable(false);
				txaRemark2.setEditable(false);
				txaRemark3.setEditable(false);
				txiUnno.setEditable(false);
				btnViewCode.setVisible(false);
				
				txiOverRear.setEditable(false);
				txiOverLeft.setEditable(false);
				txiOverRight.setEditable(false);
				txiOverHeight.setEditable(false);
				txiOverFront.setEditable(false);
				cbxNport.setEnabled(false);
			}
		}
	}

	/**
	 * Returns the raw, untrimmed text, unlike getIMDG, which trims the value before searching.
	 */
	public String getUNNO() {
		return this.txiUnno.getText();
	}

	/**
	 * Rebuilds the class list for the record's class. Code "OT" is never offered. Classes II, S1,
	 * S2, TI and TL can only change among themselves, and any other class can only change to
	 * classes outside that group.
	 */
	private void refreshClassCombo(String contClass) {

		// The combo is emptied first, so items from the previous record's class never remain.
		cbxClass.removeAll();

		ArrayList<CommonComboDataDomain> classList = (ArrayList) CodeCache
				.getCodeList("CLASS_CODE");
		for (CommonComboDataDomain classDomian : classList) {

			String classCd = classDomian.getCdCode();

			// Skipped before the group test, so "OT" never appears, whatever the record's class.
			if ("OT".equals(classCd)) {
				continue;
			} else if ("II".equals(contClass)
					|| "S1".equals(contClass)
					|| "S2".equals(contClass)
					|| "TI".equals(contClass)
					|| "TL".equals(contClass)) {
				// Example: a record of class "S1" gets only the II, S1, S2, TI and TL entries
				// present in CLASS_CODE. A record of class "XX" gets every entry except those five
				// and "OT".
				if ("II".equals(classCd) || "S1".equals(classCd)
						|| "S2".equals(classCd) || "TI".equals(classCd)
						|| "TL".equals(classCd)) {
					cbxClass.add(classDomian.getCdCodeName());
				}
			} else {
				if ("II".equals(classCd) || "S1".equals(classCd)
						|| "S2".equals(classCd) || "TI".equals(classCd)
						|| "TL".equals(classCd)) {
				} else {
					// Any class outside the five, other than "OT", is offered to a record of a
					// class outside the group, including its own class.
					cbxClass.add(classDomian.getCdCodeName());
				}
			}
		}
	}

	/**
	 * Decides whether the out vessel may be edited. With CORRECTION_OUTVVD_EDITABLE on, the combo
	 * is enabled only when full/empty is "M". Otherwise II and TI disable and clear it, S1 and S2
	 * disable it but keep the vessel, and any other class enables it.
	 */
	private void editOutVessel(String contClass) {

		// When the setting is on, the class is ignored and only the full/empty code decides.
		if (ConfigCache.getBoolean(ConfigIds.CORRECTION_OUTVVD_EDITABLE)) {
			// Takes the code before ":" in the full/empty text, so "M:text" enables the combo,
			// while an empty text or any other code disables it.
			if ("M".equals(berthUtil.getTextBeforeSpliter(
					cbxFm.getText(), ":").trim())) {
				vvdCombo.setEnabled(true);
			} else {
				vvdCombo.setEnabled(false);
			}
		} else {
			if ("II".equals(contClass)
					|| "TI".equals(contClass)) {
				vvdCombo.setEnabled(false);
				// Clearing goes through the override, so voyDom also becomes null for II and TI.
				vvdCombo.vvdChange(null, null);
				vvdCombo.setVesselVoyage(null, null);
			} else if ("S1".equals(contClass)
					|| "S2".equals(contClass)) {
				// S1 and S2 keep the vessel and voyage already shown and only lock the combo.
				vvdCombo.setEnabled(false);
			} else {
				// Every other class, including one that is empty because cbxClass has no text,
				// enables the combo.
				vvdCombo.setEnabled(true);
			}
		}

	}
}
