/*
 * Shows stacking group factor rows in a grid and lets the user search, add, edit, mark for removal
 * and save them. createPartControl builds the input widgets above the grid, wires their listeners,
 * fills their items and calls refresh. refresh reads those widgets as search criteria, fetches
 * rows through YardGrpFactorControl and wraps each one in a YardGrpFactorDomainUo with mode R.
 * Selecting a row copies its values into the same widgets, and editing a widget writes back into
 * the selected row, turning R or ZU into U. Save submits the rows whose mode is not R, ZC or ZU,
 * then clears the widgets and searches again.
 */
package com.evratia.tos.ui.yard.policy.stackingrule.group.view;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.dto.yard.control.YardGrpFactorControl;
import com.evratia.tos.dto.yard.model.YardGrpFactorDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.color.TColor;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.widget.event.ComboKeyAdapter;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.commons.CommonListHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.yard.policy.base.IoMode;
import com.evratia.tos.ui.yard.policy.stackingrule.group.view.StackingRuleGroupColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * The input widgets serve both as search criteria and as the editor of the selected grid row, so
 * the same field values drive refresh and chgWidgetsValue. verifyText upper-cases inserted text in
 * any widget this view is added to as a verify listener.
 */
public class StackingRuleGroupView extends TerminalBaseView implements VerifyListener {

	/**
	 * Same text as the fully qualified class name; the grid viewer is also created with this
	 * string.
	 */
	public static final String ID = "com.evratia.tos.ui.yard.policy.stackingrule.group.view.StackingRuleGroupView"; //$NON-NLS-1$

	/**
	 * Its input is a java.util.List of YardGrpFactorDomainUo set by refresh; getInputData casts it
	 * back and add appends to it.
	 */
	private TGridViewer tgv;
	private TGrid tg;
	private Text txtName;
	private Text txtOperator;
	private Text txtIMDGCode;
	/**
	 * The List widgets allow multiple selection, and setWidgetsText matches their items by the
	 * text before the first ':'.
	 */
	private List lstClass;
	private List lstContainerType;
	private List lstCommodity;
	private List lstGrade;
	private List lstSize;
	/**
	 * Holds the display names of common code group "1081", while the row stores a code, so the
	 * value is converted by name lookup in both directions.
	 */
	private Combo cboTargetLogic;
	/**
	 * Read-only, with the items "", "N" and "Y"; cboDamage is set up the same way.
	 */
	private Combo cboHC;
	/**
	 * Editable; its items read 'code : name' and only the code before ':' is written to the row.
	 * cboPOD works the same way.
	 */
	private Combo cboServiceLane;
	private Combo cboPOD;
	private Combo cboDamage;

	/**
	 * Created in initializeToolBar; each action only forwards to a method of this view.
	 */
	private TAction searchAction;
	private TAction newAction;
	private TAction addAction;
	private TAction saveAction;
	private TAction removeAction;

	/**
	 * Looked up once per view instance; refresh reads rows through getListCypPlanPnc and save
	 * writes them with saveCypPlans.
	 */
	private YardGrpFactorControl yardGrpFactorControl = OpusServiceFinder.getService(
			YardGrpFactorControl.class, "YardGrpFactorService"); //$NON-NLS-1$

	/**
	 * Registers for internal, refresh and MDS events; the internal and MDS handlers below do
	 * nothing, and refresh reloads the grid.
	 */
	public StackingRuleGroupView() {
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh
				| TEvent.Listener_MDS);
	}

	/**
	 * Lays out three columns: a left composite with two groups, a center group and a right group,
	 * with the grid spanning all three below. The final calls must stay in this order: the
	 * listeners need the widgets, initializeWidgetsAttribute fills the lists and combos, and only
	 * then does refresh run the first search, with nothing yet selected or typed.
	 */
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);

		// 메인 레이아웃
		parent.setLayout(new GridLayout(3, false));

		// Body Left
		Composite bodyLeftComposite = new Composite(parent, SWT.NONE);
		bodyLeftComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));
		bodyLeftComposite.setLayout(new GridLayout());

		Group group_1 = new Group(bodyLeftComposite, SWT.NONE);
		group_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		group_1.setLayout(gridLayout_1);

		// Name
		Label lblName = new Label(group_1, SWT.NONE);
		lblName.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		// Label captions come from ConfigurationFileHandler title entries keyed by the codes
		// given; some labels use the full name and others the short name.
		lblName.setText(ConfigurationFileHandler.getInstance().getTitleDomain(
				"T135").getFullName()); //$NON-NLS-1$

		txtName = new Text(group_1, SWT.BORDER);
		txtName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		// Target Logic
		Label targetLogic = new Label(group_1, SWT.NONE);
		targetLogic.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		targetLogic.setText(ConfigurationFileHandler.getInstance()
				.getTitleDomain("Y285").getShortName()); //$NON-NLS-1$

		cboTargetLogic = new Combo(group_1, SWT.BORDER);
		cboTargetLogic.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));

		Group group_2 = new Group(bodyLeftComposite, SWT.NONE);
		group_2.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 2;
		group_2.setLayout(gridLayout_2);

		// Class
		Label lblClass = new Label(group_2, SWT.NONE);
		lblClass.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		lblClass.setText(ConfigurationFileHandler.getInstance().getTitleDomain(
				"C011").getFullName()); //$NON-NLS-1$

		lstClass = new List(group_2, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI);
		GridData gd_classList = new GridData(SWT.FILL, SWT.TOP, true, false);
		gd_classList.widthHint = 150;
		gd_classList.heightHint = 90;
		lstClass.setLayoutData(gd_classList);

		// Service Lane
		Label lblLane = new Label(group_2, SWT.NONE);
		GridData gd_lblLane = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		lblLane.setLayoutData(gd_lblLane);
		lblLane.setText(ConfigurationFileHandler.getInstance().getTitleDomain(
				"B009").getShortName());

		cboServiceLane = new Combo(group_2, SWT.NONE);
		cboServiceLane.addKeyListener(new ComboKeyAdapter());
		GridData gd_cboServiceLane = new GridData(SWT.LEFT, SWT.CENTER, true,
				false);
		gd_cboServiceLane.widthHint = 200;
		cboServiceLane.setLayoutData(gd_cboServiceLane);

		//POD
		Label lblPOD = new Label(group_2, SWT.NONE);
		GridData gd_lblPOD = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		lblPOD.setLayoutData(gd_lblPOD);
		lblPOD.setText(ConfigurationFileHandler.getInstance().getTitleDomain(
				"C023").getShortName()); //$NON-NLS-1$

		cboPOD = new Combo(group_2, SWT.NONE);
		cboPOD.addKeyListener(new ComboKeyAdapter());
		GridData gd_podCombo = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_podCombo.widthHint = 200;
		cboPOD.setLayoutData(gd_podCombo);

		// Operator
		Label lblOperator = new Label(group_2, SWT.NONE);
		lblOperator.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		lblOperator.setText(ConfigurationFileHandler.getInstance()
				.getTitleDomain("C017").getFullName()); //$NON-NLS-1$

		txtOperator = new Text(group_2, SWT.BORDER);
		txtOperator
				.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		// separator
		Label lblSeparator;
		// Empty filler cell, so the separator hint lands in the second column of this two-column
		// group, under the Operator field.
		new Label(group_2, SWT.NONE);
		lblSeparator = new Label(group_2, SWT.NONE);
		GridData gd_lblSeparator = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		lblSeparator.setLayoutData(gd_lblSeparator);
		// Reminds the user that several values in the text field are separated by commas.
		lblSeparator.setText("( , = Separator) "); //$NON-NLS-1$

		// Body Center
		Group group_3 = new Group(parent, SWT.NONE);
		group_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 3;
		group_3.setLayout(gridLayout_3);

		// Size
		Label lblSize = new Label(group_3, SWT.NONE);
		lblSize.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		lblSize.setText(ConfigurationFileHandler.getInstance().getTitleDomain(
				"C008").getShortName()); //$NON-NLS-1$

		lstSize = new List(group_3, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI);
		// Spans two of the three columns, so the label and the list fill one row.
		GridData gd_SizeList = new GridData(SWT.FILL, SWT.TOP, true, false, 2,
				1);
		gd_SizeList.heightHint = 80;
		lstSize.setLayoutData(gd_SizeList);

		// HC
		Label lblHC = new Label(group_3, SWT.NONE);
		lblHC.setText(ConfigurationFileHandler.getInstance().getTitleDomain(
				"C053").getFullName()); //$NON-NLS-1$

		cboHC = new Combo(group_3, SWT.READ_ONLY);
		cboHC.setLayoutData(new GridData(80, SWT.CENTER, true, false, 2, 1));

		// Container Type
		Label lblContainerType = new Label(group_3, SWT.NONE);
		lblContainerType.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false,
				false));
		lblContainerType.setText(ConfigurationFileHandler.getInstance()
				.getTitleDomain("C004").getShortName()); //$NON-NLS-1$

		lstContainerType = new List(group_3, SWT.BORDER | SWT.V_SCROLL
				| SWT.H_SCROLL | SWT.MULTI);
		GridData gd_containerTypeList = new GridData(SWT.FILL, SWT.CENTER,
				true, false, 2, 1);
		gd_containerTypeList.widthHint = 170;
		gd_containerTypeList.heightHint = 120;
		lstContainerType.setLayoutData(gd_containerTypeList);

		// Body Right
		Group group_4 = new Group(parent, SWT.NONE);
		group_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		group_4.setLayout(gridLayout_4);

		// Commodity
		Label lblCommodity = new Label(group_4, SWT.RIGHT);
		lblCommodity
				.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		lblCommodity.setText(ConfigurationFileHandler.getInstance()
				.getTitleDomain("C003").getFullName()); //$NON-NLS-1$

		lstCommodity = new List(group_4, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI);
		GridData gd_commodityList = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_commodityList.heightHint = 80;
		lstCommodity.setLayoutData(gd_commodityList);

		// IMDG Code
		Label imdgCodeLabel = new Label(group_4, SWT.NONE);
		imdgCodeLabel
				.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		imdgCodeLabel.setText(ConfigurationFileHandler.getInstance()
				.getTitleDomain("C014").getFullName()); //$NON-NLS-1$

		txtIMDGCode = new Text(group_4, SWT.BORDER);
		txtIMDGCode
				.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		// separator
		new Label(group_4, SWT.NONE);
		Label lblSeparator1 = new Label(group_4, SWT.NONE);
		GridData gd_lblSeparator1 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		lblSeparator1.setLayoutData(gd_lblSeparator1);
		lblSeparator1.setText("( , = Separator) "); //$NON-NLS-1$

		// Container Grade
		Label lblContainerGrade = new Label(group_4, SWT.RIGHT);
		lblContainerGrade
				.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		lblContainerGrade.setText(ConfigurationFileHandler.getInstance()
				.getTitleDomain("C044").getShortName()); //$NON-NLS-1$

		lstGrade = new List(group_4, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI);
		GridData gd_containerGradeList = new GridData(SWT.FILL, SWT.CENTER,
				true, false);
		gd_containerGradeList.heightHint = 60;
		lstGrade.setLayoutData(gd_containerGradeList);

		// Damage
		Label lblDamage = new Label(group_4, SWT.RIGHT);
		lblDamage.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		lblDamage.setText(ConfigurationFileHandler.getInstance()
				.getTitleDomain("C054").getShortName()); //$NON-NLS-1$

		cboDamage = new Combo(group_4, SWT.READ_ONLY);
		cboDamage
				.setLayoutData(new GridData(80, SWT.CENTER, true, false));

		// Grid
		tgv = new TGridViewer(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL,
				"com.evratia.tos.ui.yard.policy.stackingrule.group.view.StackingRuleGroupView"); //$NON-NLS-1$

		tg = tgv.getGrid();
		tg.setColumnScrolling(true);
		// Spans all three columns of the parent and takes the remaining height.
		tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));
		tg.setLinesVisible(true);
		tg.setHeaderVisible(true);

		// The column provider receives this view as well as the viewer.
		tgv.decorateTable(
				new StackingRuleGroupColumnProvider(tgv, this).createColumn(),
				new StackingRuleGroupContentProvider(),
				new StackingRuleGroupLabelProvider());
		tgv.setSorter(new StackingRuleGroupSorter(false));

		createWidgetsBaseActions();
		createWidgetsFocusActions();
		initializeWidgetsAttribute();
		refresh(null);
	}

	/**
	 * Acts only when a row is selected. The widgets are reloaded from the row first, which
	 * re-enables the list widgets, and the enable state is set after that. This order matters: a
	 * row in mode D ends with every input disabled, and any other mode ends with all of them
	 * enabled.
	 */
	public void updateIoMode() {
		if (getSelectionYardGrpFactorDomainUo() == null) {
			return;
		}

		setWidgetsText(getSelectionYardGrpFactorDomainUo());
		if (getSelectionYardGrpFactorDomainUo().getIoMode() == IoMode.D) {
			setWidgetsEnabled(false);
		} else {
			setWidgetsEnabled(true);
		}
	}

	/**
	 * Switches all thirteen input widgets at once. The grid and toolbar are not touched, so a D
	 * row can still be toggled back with Space.
	 */
	private void setWidgetsEnabled(final boolean enabled) {
		txtName.setEnabled(enabled);
		cboTargetLogic.setEnabled(enabled);
		lstClass.setEnabled(enabled);
		txtOperator.setEnabled(enabled);
		cboServiceLane.setEnabled(enabled);
		cboPOD.setEnabled(enabled);
		lstSize.setEnabled(enabled);
		cboHC.setEnabled(enabled);
		lstContainerType.setEnabled(enabled);
		lstCommodity.setEnabled(enabled);
		txtIMDGCode.setEnabled(enabled);
		lstGrade.setEnabled(enabled);
		cboDamage.setEnabled(enabled);
	}

	/**
	 * Selecting a row fills the widgets and sets their enable state. Enter on the grid only
	 * refills them, and Space cycles the selected row's mode.
	 */
	private void createWidgetsBaseActions() {
		tgv.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent e) {
				setWidgetsText(getSelectionYardGrpFactorDomainUo());
				updateIoMode();
			}
		});

		tg.addKeyListener(new KeyAdapter() {

			public void keyPressed(KeyEvent e) {
				// Enter reloads the widgets from the selected row without changing their enable
				// state.
				if (e.keyCode == SWT.KEYPAD_CR || e.keyCode == SWT.CR) {
					setWidgetsText(getSelectionYardGrpFactorDomainUo());
				} else if (e.keyCode == SWT.SPACE) {
					// Space toggles the pending state of the selected row
					YardGrpFactorDomainUo yardGrpFactorDomainUo = getSelectionYardGrpFactorDomainUo();
					if (yardGrpFactorDomainUo == null) {
						return;
					}
					IoMode ioMode = yardGrpFactorDomainUo.getIoMode();

					// Rows in mode R are left as they are; remove is the way they change to D.
					if (ioMode == IoMode.R) {
						return;
					}

					// The modes swap in pairs: C with ZC and U with ZU, while D goes back to R.
					// Save skips ZC and ZU, so Space holds a new or edited row back without losing
					// its values, and a second press makes it pending again. Example: a row made
					// by add starts as C, one Space makes it ZC, and a second makes it C.
					if (ioMode == IoMode.C) {
						yardGrpFactorDomainUo.setIoMode(IoMode.ZC);
					} else if (ioMode == IoMode.ZC) {
						yardGrpFactorDomainUo.setIoMode(IoMode.C);
					} else if (ioMode == IoMode.C) {
						yardGrpFactorDomainUo.setIoMode(IoMode.ZC);
					} else if (ioMode == IoMode.U) {
						yardGrpFactorDomainUo.setIoMode(IoMode.ZU);
					} else if (ioMode == IoMode.ZU) {
						yardGrpFactorDomainUo.setIoMode(IoMode.U);
					} else if (ioMode == IoMode.D) {
						yardGrpFactorDomainUo.setIoMode(IoMode.R);
					}


					// Re-reading the mode re-enables the widgets when a D row has just become R,
					// and update redraws only this row.
					updateIoMode();
					tgv.update(yardGrpFactorDomainUo, null);
				}
			}
		});
	}


	/**
	 * Writes one widget value into the selected row. The first switch reads the row's current
	 * value for that column. If the new value compares equal after normalization, nothing is
	 * written and the mode stays, so focus moving through untouched widgets changes nothing.
	 * Example: the selected row is in mode R with name A and the user types AB. keyReleased sends
	 * AB, which differs from A, so setCateNm(AB) runs and the mode becomes U.
	 */
	private void chgWidgetsValue(final COLUMNS column, final String widgetsValue) {
		YardGrpFactorDomainUo uo = getSelectionYardGrpFactorDomainUo();
		if (uo == null) {
			return;
		}

		// Stays empty for any column the switch does not handle.
		String gridValue = "";
		switch (column) {
		case Name:
			gridValue = uo.getCateNm();
			break;
		case Target:
			gridValue = uo.getTargetLogic();
			break;
		case Class:
			gridValue = uo.getCypPlanClass();
			break;
		case Operator:
			gridValue = uo.getCypPlanOperator();
			break;
		case Service_Lane:
			gridValue = uo.getCypPlanLane();
			break;
		case POD:
			gridValue = uo.getCypPlanDischport();
			break;
		case Size:
			gridValue = uo.getCypPlanIsolength();
			break;
		case HC:
			gridValue = uo.getCypPlanHicubic();
			break;
		case Container_Type:
			gridValue = uo.getCypPlanConttype();
			break;
		case Commodity:
			gridValue = uo.getCypPlanCommodity();
			break;
		case IMDG_Code:
			gridValue = uo.getCypPlanImdg();
			break;
		case Grade:
			gridValue = uo.getCypPlanGrade();
			break;
		case Damage:
			gridValue = uo.getCypPlanDamage();
			break;
		default:
			break;
		}

		// isAccessible(gridValue, widgetsValue) is false when both values match after
		// NullChecker.fixNullStarString, and that stops the write.
		if (!isAccessible(uo) || !isAccessible(gridValue, widgetsValue)) {
			return;
		}

		switch (column) {
		case Name:
			uo.setCateNm(widgetsValue);
			break;
		case Target:
			uo.setTargetLogic(widgetsValue);
			break;
		case Class:
			uo.setCypPlanClass(widgetsValue);
			break;
		case Operator:
			uo.setCypPlanOperator(widgetsValue);
			break;
		case Service_Lane:
			uo.setCypPlanLane(widgetsValue);
			break;
		case POD:
			uo.setCypPlanDischport(widgetsValue);
			break;
		case Size:
			uo.setCypPlanIsolength(widgetsValue);
			break;
		case HC:
			uo.setCypPlanHicubic(widgetsValue);
			break;
		case Container_Type:
			uo.setCypPlanConttype(widgetsValue);
			break;
		case Commodity:
			uo.setCypPlanCommodity(widgetsValue);
			break;
		case IMDG_Code:
			uo.setCypPlanImdg(widgetsValue);
			break;
		case Grade:
			uo.setCypPlanGrade(widgetsValue);
			break;
		case Damage:
			uo.setCypPlanDamage(widgetsValue);
			break;
		default:
			break;
		}

		// Only R and ZU become U. C, ZC, U and D keep their mode, so a row added by add stays C,
		// and editing a held-back ZU row makes it pending again.
		if (uo.getIoMode() == IoMode.R || uo.getIoMode() == IoMode.ZU) {
			uo.setIoMode(IoMode.U);
		}
		// Redraws the grid so the changed cell and the new mode are shown.
		renewalSelectedItem(uo);

	}

	/**
	 * Every input pushes its value into the selected row both when it loses focus and on each
	 * selection or key release, so the row follows typing key by key.
	 */
	private void createWidgetsFocusActions() {
		txtName.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				chgWidgetsValue(COLUMNS.Name, txtName.getText());
			}
		});

		txtName.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				chgWidgetsValue(COLUMNS.Name, txtName.getText());
			}
		});

		lstClass.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				chgWidgetsValue(COLUMNS.Class, CommonListHandler.getSelectionList(lstClass, true));
			}
		});

		lstClass.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				chgWidgetsValue(COLUMNS.Class, CommonListHandler.getSelectionList(lstClass, true));
			}
		});

		cboTargetLogic.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				// The combo shows display names, so the text is turned into its code first. Text
				// that matches no name gives null, which is passed on as the new value.
				chgWidgetsValue(COLUMNS.Target, getTargetLogicCodeByDesc(cboTargetLogic.getText().trim()));
			}
		});

		cboTargetLogic.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				chgWidgetsValue(COLUMNS.Target, getTargetLogicCodeByDesc(cboTargetLogic.getText().trim()));
			}
		});

		cboServiceLane.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				// Text that is empty or has no ':' cannot be a 'code : name' item, so the combo is
				// cleared and null is stored. Otherwise only the trimmed part before the first ':'
				// is stored; for example 'AB1 : Some Lane' stores 'AB1'.
				if (NullChecker.isNullOrEmpty(cboServiceLane.getText())
						|| cboServiceLane.getText().indexOf(":") < 0) {
					cboServiceLane.deselectAll();
					cboServiceLane.setText("");
					chgWidgetsValue(COLUMNS.Service_Lane, null);
				} else {
					chgWidgetsValue(COLUMNS.Service_Lane, cboServiceLane.getText().split(":")[0].trim());
				}
			}
		});

		cboServiceLane.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Only emptiness is checked here. A selection comes from the item list, and every
				// entry except the blank first one carries a ':'.
				if (NullChecker.isNullOrEmpty(cboServiceLane.getText())) {
					cboServiceLane.deselectAll();
					cboServiceLane.setText("");
					chgWidgetsValue(COLUMNS.Service_Lane, null);
				} else {
					chgWidgetsValue(COLUMNS.Service_Lane, cboServiceLane.getText().split(":")[0].trim());
				}
			}
		});


		cboPOD.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				// Follows the same rule as the service lane combo: free text without ':' is
				// cleared and stored as null.
				if (NullChecker.isNullOrEmpty(cboPOD.getText())
				                || cboPOD.getText().indexOf(":") < 0) {
					cboPOD.deselectAll();
					cboPOD.setText("");
					chgWidgetsValue(COLUMNS.POD, null);
				} else {
					chgWidgetsValue(COLUMNS.POD, cboPOD.getText().split(":")[0].trim());
				}
			}
		});

		cboPOD.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (NullChecker.isNullOrEmpty(cboPOD.getText())) {
					cboPOD.deselectAll();
					cboPOD.setText("");
					chgWidgetsValue(COLUMNS.POD, null);
				} else {
					chgWidgetsValue(COLUMNS.POD, cboPOD.getText().split(":")[0].trim());
				}
			}
		});

		txtOperator.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				// Stored exactly as typed, including surrounding spaces; the search criteria built
				// in setDomainForUpdate trim it instead.
				chgWidgetsValue(COLUMNS.Operator, txtOperator.getText());
			}
		});

		txtOperator.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				chgWidgetsValue(COLUMNS.Operator, txtOperator.getText());
			}
		});

		lstSize.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				chgWidgetsValue(COLUMNS.Size, CommonListHandler.getSelectionList(lstSize, true));
			}
		});

		lstSize.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				chgWidgetsValue(COLUMNS.Size, CommonListHandler.getSelectionList(lstSize, true));
			}
		});

		cboHC.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				// The combo is read-only, so its text is one of its three items.
				chgWidgetsValue(COLUMNS.HC, cboHC.getText());
			}
		});

		cboHC.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				chgWidgetsValue(COLUMNS.HC, cboHC.getText());
			}
		});

		lstContainerType.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				chgWidgetsValue(COLUMNS.Container_Type, CommonListHandler.getSelectionList(
						lstContainerType, true));
			}
		});

		lstContainerType.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				chgWidgetsValue(COLUMNS.Container_Type, CommonListHandler.getSelectionList(
						lstContainerType, true));
			}
		});

		lstCommodity.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				chgWidgetsValue(COLUMNS.Commodity, CommonListHandler.getSelectionList(
						lstCommodity, true));
			}
		});

		lstCommodity.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				chgWidgetsValue(COLUMNS.Commodity, CommonListHandler.getSelectionList(
						lstCommodity, true));
			}
		});

		txtIMDGCode.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				chgWidgetsValue(COLUMNS.IMDG_Code, txtIMDGCode.getText());
			}
		});

		txtIMDGCode.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				chgWidgetsValue(COLUMNS.IMDG_Code, txtIMDGCode.getText());
			}
		});

		lstGrade.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				chgWidgetsValue(COLUMNS.Grade, CommonListHandler.getSelectionList(lstGrade, true));
			}
		});

		lstGrade.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				chgWidgetsValue(COLUMNS.Grade, CommonListHandler.getSelectionList(lstGrade, true));
			}
		});

		cboDamage.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				chgWidgetsValue(COLUMNS.Damage, cboDamage.getText());
			}
		});

		cboDamage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				chgWidgetsValue(COLUMNS.Damage, cboDamage.getText());
			}
		});
	}

	/**
	 * Scans common code group "1081" for the first entry whose display name equals the text
	 * exactly, including case and spacing, and returns that entry's code. If nothing matches, it
	 * returns null.
	 */
	private String getTargetLogicCodeByDesc(final String targetLogicDesc) {
		java.util.List<CommonCodeDomain> codeDomains = CodeCache.getCommonCodeList("1081");
		for (CommonCodeDomain commonCodeDomain : codeDomains) {
			if (commonCodeDomain.getCommCodeNameDp().equals(targetLogicDesc)) {
				return commonCodeDomain.getCommCodeDp();
			}
		}

		return null;
	}

	/**
	 * Refreshes the whole viewer first, so added or changed rows appear, then updates the given
	 * row.
	 */
	public void renewalSelectedItem(YardGrpFactorDomainUo yardGrpFactorDomainUo) {
		tgv.refresh();
		tgv.update(yardGrpFactorDomainUo, null);
	}

	/**
	 * True for any non-null row.
	 */
	private boolean isAccessible(final YardGrpFactorDomainUo uo) {
		if (uo != null)
			return true;

		return false;
	}

	/**
	 * Returns false when the two strings are equal after both pass through
	 * NullChecker.fixNullStarString, meaning the widget already holds what the row has.
	 */
	private boolean isAccessible(final String before, final String after) {
		if (NullChecker.fixNullStarString(before).equals(
				NullChecker.fixNullStarString(after))) {
			return false;
		}

		return true;
	}

	/**
	 * Internal events are received but cause no action in this view.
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
	 * The event is ignored because the widgets supply the criteria. Every fetched row is wrapped
	 * with mode R, and the new list replaces the grid input. Rows that were added, edited or
	 * marked D but not yet saved are therefore dropped from the grid.
	 */
	@Override
	public void refresh(TEvent event) {
		YardGrpFactorDomain yardGrpFactorDomain = setDomainForUpdate();
		java.util.List<YardGrpFactorDomain> yardGrpFactorDomains = yardGrpFactorControl
				.getListCypPlanPnc(yardGrpFactorDomain);
		java.util.List<YardGrpFactorDomainUo> uos = new ArrayList<YardGrpFactorDomainUo>();
		for (YardGrpFactorDomain domain : yardGrpFactorDomains) {
			YardGrpFactorDomainUo yardGrpFactorDomainUo = new YardGrpFactorDomainUo(
					domain);
			yardGrpFactorDomainUo.setIoMode(IoMode.R);
			uos.add(yardGrpFactorDomainUo);
		}

		tgv.setSearch(false);
		tgv.setInput(uos);
		tgv.refresh();

	}



	/**
	 * Adds five push actions in toolbar order: Clear, Search, Add, Remove and Save. Clear only
	 * resets the widgets and the grid selection; the grid rows and their modes are not touched.
	 */
	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {

		// New
		newAction = new TAction("Clear", IAction.AS_PUSH_BUTTON, "DFN_YRD_PLC_SRG_CLR") { //$NON-NLS-1$
		        @Override
		        public void run() {
		            clearWidgetsText();
		        }
		    };
		newAction.setId("Clear");
		newAction
				.setImageDescriptor(TerminalResources
				        .getImageDescriptor(ImageConstants.CPCM_NEW));
		toolbarManager.add(newAction);

		// Search
		searchAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "DFN_YRD_PLC_SRG_SCH") { //$NON-NLS-1$
		        @Override
		        public void run() {
		            refresh(null);
		        }
		    };
		searchAction.setId("Search");
		searchAction
				.setImageDescriptor(TerminalResources
				        .getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);


		// Add
		addAction = new TAction("Add", IAction.AS_PUSH_BUTTON, "DFN_YRD_PLC_SRG_ADD") { //$NON-NLS-1$
		        @Override
		        public void run() {
		            add();
		        }
		    };
		addAction.setId("Add");
		addAction
				.setImageDescriptor(TerminalResources
				        .getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		toolbarManager.add(addAction);

		// Remove
		removeAction = new TAction("Remove", IAction.AS_PUSH_BUTTON, "DFN_YRD_PLC_SRG_DEL") { //$NON-NLS-1$
		        @Override
		        public void run() {
		            remove();
		        }
		    };
		removeAction.setId("Remove");
		removeAction
		        .setImageDescriptor(TerminalResources
		                .getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		toolbarManager.add(removeAction);

		// Save
		saveAction = new TAction("Save", IAction.AS_PUSH_BUTTON, "DFN_YRD_PLC_SRG_SAVE") {
		        public void run() {
		            save();
		        }
		    };
		saveAction.setId("Save");
		saveAction
				.setImageDescriptor(TerminalResources
				        .getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);
	}

	/**
	 * Fills the input widgets with their items, limits and input checks.
	 */
	private void initializeWidgetsAttribute() {

		txtName.setBackground(TColor.getMandatoryBackColor());
		lstClass.setBackground(TColor.getMandatoryBackColor());
		// Items use the 'code : text' form, and setWidgetsText matches stored class codes against
		// the part before ':'. The first item is blank.
		lstClass.setItems(new String[] { "", "XZ : Export",
				"YZ : Storage", "IZ : Import", "TL : T/S Local",
				"SH : Shifting" });

		cboTargetLogic.setBackground(TColor.getMandatoryBackColor());
		// Fills the combo with the display names of code group "1081", and setCommonCombo keys
		// each name to its code.
		setCommonCombo(cboTargetLogic, "1081");

		// Both combos start with a blank item at index 0. setWidgetsText selects it when the row
		// has no value, and getComboKey treats it as no value.
		setComboData(cboServiceLane, "SERVICE_LANE");
		setComboData(cboPOD, "PORT");

		// After a blank first entry, each size item is the display name with its apostrophes
		// removed, then ' : ', then the name itself. For example, a name X'Y gives 'XY : X'Y', and
		// setWidgetsText matches stored sizes against 'XY'.
		java.util.List<CommonCodeDomain> sizeList = CodeCache.getCommonCodeList("1019");
		String[] sizeStrArr = new String[sizeList.size() + 1];
		sizeStrArr[0] = "";
		for (int i = 0; i < sizeList.size(); i++) {
			sizeStrArr[i + 1] = sizeList.get(i).getCommCodeNameDp().replace("'",
					"")
					+ " : " + sizeList.get(i).getCommCodeNameDp();
		}
		lstSize.setItems(sizeStrArr);
		// CommonListHandler fills the container type and commodity lists. The grade list uses this
		// class's setListItemAll with type 40, which adds a blank item and an 'NA : N/A' item
		// first.
		CommonListHandler.setListItemAll(lstContainerType, 5, false);
		CommonListHandler.setListItemAll(lstCommodity, 1, false);
		setListItemAll(lstGrade, 40);

		txtName.setTextLimit(70);
		txtOperator.setTextLimit(70);

		txtIMDGCode.setTextLimit(30);
		setNumberTypeMulti(txtIMDGCode);

		// The blank first item is index 0, which setDomainForUpdate treats as no criterion for HC
		// and damage.
		String[] ynItems = {"", "N", "Y"};
		cboHC.setItems(ynItems);
		cboDamage.setItems(ynItems);
	}

	/**
	 * Vetoes the whole insertion when any inserted character falls outside the allowed set.
	 * Pasting '1.2,3' is accepted, while '1a' is rejected as a whole. Deletions carry empty text,
	 * skip the loop and always pass.
	 */
	public static void setNumberTypeMulti(Text _text) {

		// Accept only digits, ',' and '.'
		_text.addListener(SWT.Verify, new Listener() {
			public void handleEvent(Event e) {
				String string = e.text;
				char[] chars = new char[string.length()];
				string.getChars(0, chars.length, chars, 0);
				for (int i = 0; i < chars.length; i++) {
					if (!('0' <= chars[i] && chars[i] <= '9') && chars[i] != ',' && chars[i] != '.') {
						e.doit = false;
						return;
					}
				}
			}
		});
	}

	/**
	 * Copies one row into every input. A null row leaves the widgets untouched; clearWidgetsText
	 * passes a blank row instead to empty them.
	 */
	private void setWidgetsText(final YardGrpFactorDomainUo uo) {
		if (uo == null) {
			return;
		}

		txtName.setText(NullChecker.fixNullString(uo.getCateNm()));
		String[] targetLogicVaule = cboTargetLogic.getItems();

		// Items hold display names, so each one is turned back into a code before it is compared
		// with the stored code. The last match wins; an empty code clears the combo.
		if (!NullChecker.isNullOrEmpty(uo.getTargetLogic())) {
			for (int j = 0; j < targetLogicVaule.length; j++) {
				if (uo.getTargetLogic().equals(getTargetLogicId(targetLogicVaule[j].trim()))) {
					cboTargetLogic.select(j);
				}
			}
		} else {
			cboTargetLogic.deselectAll();
			cboTargetLogic.setText("");
		}

		lstClass.deselectAll();
		// Enabled here whatever the row's mode; callers that need the D state applied call
		// updateIoMode afterwards.
		lstClass.setEnabled(true);
		// The stored value is split on ',' and each part must equal the text before ':' of an
		// item, compared untrimmed. 'XZ,IZ' selects Export and Import, while in 'XZ, IZ' the part
		// ' IZ' keeps its leading space and matches no item.
		String classValue = NullChecker.fixNullStringSpace(uo.getCypPlanClass());
		String[] classValues = classValue.split(",");
		int classValuesLength = classValues.length;
		int classListItemCount = lstClass.getItemCount();
		for (int j = 0; j < classValuesLength; j++) {
			for (int k = 0; k < classListItemCount; k++) {
				if (classValues[j].equals(lstClass.getItems()[k].split(":")[0].trim())) {
					lstClass.select(k);
				}
			}
		}

		String[] laneComboValues = cboServiceLane.getItems();
		// The code before ':' of each item is compared with the stored lane, and the last matching
		// item is selected. With no match, the previous selection stays. An empty value selects
		// the blank item at index 0.
		if (!NullChecker.isNullOrEmpty(uo.getCypPlanLane())) {
			for (int j = 0; j < laneComboValues.length; j++) {
				if (uo.getCypPlanLane().equals(laneComboValues[j].split(":")[0].trim())) {
					cboServiceLane.select(j);
				}
			}
		} else {
			cboServiceLane.select(0);
		}

		String[] podValues = cboPOD.getItems();
		// Uses the same matching as the lane combo.
		if (!NullChecker.isNullOrEmpty(uo.getCypPlanDischport())) {
			for (int j = 0; j < podValues.length; j++) {
				if (uo.getCypPlanDischport().equals(podValues[j].split(":")[0].trim())) {
					cboPOD.select(j);
				}
			}
		} else {
			cboPOD.select(0);
		}


		txtOperator.setText(NullChecker.fixNullString(uo.getCypPlanOperator()));

		lstSize.deselectAll();
		lstSize.setEnabled(true);

		String sizeValue = NullChecker.fixNullStringSpace(uo.getCypPlanIsolength());
		String[] sizeValues = sizeValue.split(",");
		int sizeValuesLength = sizeValues.length;
		int sizeListItemCount = lstSize.getItemCount();
		for (int j = 0; j < sizeValuesLength; j++) {
			for (int k = 0; k < sizeListItemCount; k++) {
				// For sizes, the part before ':' is the name without apostrophes, so a stored size
				// must be in that form to be selected.
				if (sizeValues[j].equals(lstSize.getItems()[k].split(":")[0].trim())) {
					lstSize.select(k);
				}
			}
		}

		// HC and damage are applied by text rather than by index; the read-only combos hold only
		// "", "N" and "Y".
		String HCValue = NullChecker.fixNullString(uo.getCypPlanHicubic());
		cboHC.setText(HCValue);

		lstContainerType.deselectAll();
		lstContainerType.setEnabled(true);

		String typeValue = NullChecker.fixNullStringSpace(uo.getCypPlanConttype());
		String[] typeValues = typeValue.split(",");
		int typeValuesLength = typeValues.length;
		int typeListItemCount = lstContainerType.getItemCount();
		for (int j = 0; j < typeValuesLength; j++) {
			for (int k = 0; k < typeListItemCount; k++) {
				if (typeValues[j].equals(lstContainerType.getItems()[k].split(":")[0].trim())) {
					lstContainerType.select(k);
				}
			}
		}

		lstCommodity.deselectAll();
		lstCommodity.setEnabled(true);

		String commodityValue = NullChecker.fixNullStringSpace(uo.getCypPlanCommodity());
		String[] commodityValues = commodityValue.split(",");
		int commodityValuesLength = commodityValues.length;
		int commodityListItemCount = lstCommodity.getItemCount();
		for (int j = 0; j < commodityValuesLength; j++) {
			for (int k = 0; k < commodityListItemCount; k++) {
				if (commodityValues[j].equals(lstCommodity.getItems()[k].split(":")[0].trim())) {
					lstCommodity.select(k);
				}
			}
		}

		txtIMDGCode.setText(NullChecker.fixNullString(uo.getCypPlanImdg()));
		lstGrade.deselectAll();
		lstGrade.setEnabled(true);

		String gradeValue = NullChecker.fixNullStringSpace(uo.getCypPlanGrade());
		String[] gradeValues = gradeValue.split(",");
		int gradeValuesLength = gradeValues.length;
		int gradeListItemCount = lstGrade.getItemCount();
		for (int j = 0; j < gradeValuesLength; j++) {
			for (int k = 0; k < gradeListItemCount; k++) {
				if (gradeValues[j].equals(lstGrade.getItems()[k].split(":")[0].trim())) {
					lstGrade.select(k);
				}
			}
		}

		String damageValue = NullChecker.fixNullString(uo.getCypPlanDamage());
		cboDamage.setText(damageValue);
	}

	/**
	 * Performs the same lookup as getTargetLogicCodeByDesc: the first entry of code group "1081"
	 * whose display name equals the argument gives the code, otherwise null.
	 */
	private String getTargetLogicId(final String targetLogicDes) {
		java.util.List<CommonCodeDomain> codeDomains = CodeCache.getCommonCodeList("1081");
		for (CommonCodeDomain commonCodeDomain : codeDomains) {
			if (commonCodeDomain.getCommCodeNameDp().equals(targetLogicDes)) {
				return commonCodeDomain.getCommCodeDp();
			}
		}

		return null;
	}


	/**
	 * Filling the widgets from a blank domain empties every input and selects the blank items,
	 * then the grid selection is cleared; the rows are not changed. save relies on this so that
	 * its reload runs with empty criteria.
	 */
	public void clearWidgetsText() {

		YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();
		YardGrpFactorDomainUo uo = new YardGrpFactorDomainUo(
		        yardGrpFactorDomain);
		this.setWidgetsText(uo);

		tg.deselectAll();
	}

	/**
	 * Appends a row in mode C to the list the viewer shows. It relies on refresh having already
	 * set that list as input, which createPartControl does. The new row gets the user ids, this
	 * view's category type and option 0. It is then selected, and its empty values are loaded into
	 * the widgets for editing.
	 */
	public void add() {
		java.util.List<YardGrpFactorDomainUo> inputList = getInputData();
		YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();
		YardGrpFactorDomainUo uo = new YardGrpFactorDomainUo(yardGrpFactorDomain);

		String userId =  UserInfoDomain.getInstance().getUserId();
		uo.setUpdateUserId(userId);
		uo.setCreateUserId(userId);
        uo.setCateTp(getCateType());
        uo.setCypPlanOption(0);
		uo.setIoMode(IoMode.C);

		inputList.add(uo);

		tgv.refresh();
		tgv.setSelection(new StructuredSelection(uo));
		setWidgetsText(uo);
	}

	/**
	 * Only a selected row in mode R can be marked D; rows in C, U, ZU, ZC or D are left alone, and
	 * a C row can instead be held back with Space. The widgets are then disabled and the row
	 * redrawn. Nothing is sent until save.
	 */
	public void remove() {

		YardGrpFactorDomainUo uo = getSelectionYardGrpFactorDomainUo();
		if (uo == null || uo.getIoMode() != IoMode.R) {
			return;
		}

		uo.setIoMode(IoMode.D);
		updateIoMode();
		renewalSelectedItem(uo);
	}

	public void save() {
		try {
			// The whole save is abandoned when this returns false, before any row is touched.
			if(!MessageHandler.openMessageEvent("QN002")){
				return;
			}

			final java.util.List<YardGrpFactorDomainUo> inputLs = getInputData();
			final java.util.List<YardGrpFactorDomain> submitLs = new ArrayList<YardGrpFactorDomain>();

			for (YardGrpFactorDomainUo yardGrpFactorDomainUo : inputLs) {
				final IoMode ioMode = yardGrpFactorDomainUo.getIoMode();
				// Rows in R, ZC or ZU are skipped, so the rows submitted are those in other modes,
				// such as C, U and D. D rows go through the same validation as the rest.
				if (ioMode == IoMode.R || ioMode == IoMode.ZC || ioMode == IoMode.ZU) {
					continue;
				}


				// The first row that fails validation aborts the whole save with a WN014 warning
				// naming the missing field. Nothing is sent, not even the rows already checked.
				String errMsg = passValidation(yardGrpFactorDomainUo);
	            if (errMsg != null) {
	                MessageHandler.openMessageChange("WN014", "#val#", errMsg);

	                return;
	            }

	            // These fixed values are set on the grid rows themselves, so they remain even when
	            // a later row fails validation.
	            yardGrpFactorDomainUo.setCypPlanGroupindx("0");
	            yardGrpFactorDomainUo.setCypPlanDedication("*");

				yardGrpFactorDomainUo.setCreateUserId(UserInfoDomain.getInstance().getUserId());
				yardGrpFactorDomainUo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());

				submitLs.add(yardGrpFactorDomainUo.getDelegate());
			}

			// With nothing pending, message WC007 is shown and no service call is made.
			if (submitLs.isEmpty()) {
				MessageHandler.openMessage("WC007");
				return;
			}

			// All collected domains go to the service in one call.
			yardGrpFactorControl.saveCypPlans(submitLs);

		} catch (Exception e) {
			// Any exception from validation, message handling or the service lands here. The user
			// sees its message in an information dialog, and the widgets and grid stay as they
			// were.
			e.printStackTrace();
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Work Process");
			msgDomain.setMsgContent(e.getMessage());
			MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
			return;
		}

		// Runs only after a successful save. The cleared widgets make refresh reload from the
		// service with empty criteria, and every reloaded row is back in mode R.
		clearWidgetsText();
		refresh(null);
		MessageHandler.openMessage("IN003");
	}


	/**
	 * Unchecked cast of the viewer input, which refresh sets to a List of YardGrpFactorDomainUo.
	 */
	private java.util.List<YardGrpFactorDomainUo> getInputData() {
		return (java.util.List<YardGrpFactorDomainUo>) tgv.getInput();
	}

	private IStructuredSelection getSelection() {
		return (IStructuredSelection) tgv.getSelection();
	}

	/**
	 * Returns the first selected row, or null when nothing is selected. When several rows are
	 * selected, every caller ignores all but the first.
	 */
	private YardGrpFactorDomainUo getSelectionYardGrpFactorDomainUo() {
		if (getSelection() == null) {
			return null;
		}

		if (getSelection().getFirstElement() == null) {
			return null;
		}

		return (YardGrpFactorDomainUo) getSelection().getFirstElement();
	}

	/**
	 * Works like the no-argument form, but for a given selection.
	 */
	private YardGrpFactorDomainUo getSelectionYardGrpFactorDomainUo(IStructuredSelection selection) {
		if (selection == null) {
			return null;
		}

		if (selection.getFirstElement() == null) {
			return null;
		}

		return (YardGrpFactorDomainUo) selection.getFirstElement();
	}

	/**
	 * Asks a yes/no question using the title and text of message CN004 from
	 * ConfigurationFileHandler, and returns true when the user answers yes.
	 */
	protected boolean confirmRemove() {
		MessageDomain msgDomain = new MessageDomain();

		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain(
				"CN004"); //$NON-NLS-1$
		return MessageDialog.openQuestion(new Shell(),
				msgDomain.getMsgTitle(), msgDomain.getMsgContent());
	}

	/**
	 * Upper-cases the inserted text in place, so the widget receives capitals whatever was typed.
	 */
	@Override
	public void verifyText(VerifyEvent e) {
		e.text = e.text.toUpperCase();

	}

	/**
	 * Checks name, target logic and class in that order, and returns the caption of the first one
	 * missing, or null when all are set. Name and target logic count as missing when blank after
	 * trimming; for example a name of '   ' returns 'Name'. A missing class also moves focus to
	 * the class list.
	 */
	private String passValidation(YardGrpFactorDomainUo uo) {
        if (uo.getCateNm() == null || NullChecker.isNullOrEmpty(NullChecker.trim(uo.getCateNm())))
            return "Name";

        if (uo.getTargetLogic() == null || NullChecker.isNullOrEmpty(NullChecker.trim(uo.getTargetLogic())))
            return ConfigurationFileHandler.getInstance().getTitleDomain("Y285").getFullName();

        if (NullChecker.isNullOrEmpty(uo.getCypPlanClass())) {
            lstClass.setFocus();
            return "Class";
        }

        return null;
    }

	/**
	 * Builds the search criteria for refresh from the current widget values. Classes go in as a
	 * list split on ',', while the other list selections stay as single strings. HC and damage
	 * count only when an item after the blank first one is selected and are otherwise empty. Lane
	 * and POD give a code or null through getComboKey.
	 */
	private YardGrpFactorDomain setDomainForUpdate() {
		YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();


		yardGrpFactorDomain.setCateNm(txtName.getText().trim());
		String cypPlanClass = CommonListHandler.getSelectionList(lstClass, true);
		// A null selection string stays null instead of becoming an empty list.
		String[] cypPlanClassListTemp = cypPlanClass == null ? null : cypPlanClass.split(",");
		java.util.List<String> cypPlanClassList = convertArrayToList(cypPlanClassListTemp);
		yardGrpFactorDomain.setCypPlanClassList(cypPlanClassList);

		yardGrpFactorDomain.setCypPlanOperator(txtOperator.getText().trim());
		yardGrpFactorDomain.setCypPlanIsolength(CommonListHandler.getSelectionList(lstSize, true));
		yardGrpFactorDomain.setCypPlanHicubic(cboHC.getSelectionIndex() > 0 ? CommonComboHandler.getComboFullText(cboHC, cboHC.getSelectionIndex()) : "");
		yardGrpFactorDomain.setCypPlanConttype(CommonListHandler.getSelectionList(lstContainerType, true));
		yardGrpFactorDomain.setCypPlanCommodity(CommonListHandler.getSelectionList(lstCommodity, true));

		yardGrpFactorDomain.setCypPlanImdg(txtIMDGCode.getText().trim());
		yardGrpFactorDomain.setCypPlanGrade(CommonListHandler.getSelectionList(lstGrade, true));
		yardGrpFactorDomain.setCypPlanDamage(cboDamage.getSelectionIndex() > 0 ? CommonComboHandler.getComboFullText(cboDamage, cboDamage.getSelectionIndex()) : "");

		yardGrpFactorDomain.setCypPlanLane(getComboKey(cboServiceLane, cboServiceLane.getSelectionIndex()));
		yardGrpFactorDomain.setSqlType2("3");
		yardGrpFactorDomain.setCypPlanDischport(getComboKey(cboPOD, cboPOD.getSelectionIndex()));

		String userId = UserInfoDomain.getInstance().getUserId();
		yardGrpFactorDomain.setUpdateUserId(userId);
		yardGrpFactorDomain.setCreateUserId(userId);

        // Category type and option match what add gives new rows.
        yardGrpFactorDomain.setCateTp(getCateType());
        yardGrpFactorDomain.setCypPlanOption(0);

		return yardGrpFactorDomain;
	}

	/**
	 * Copies the array into a new ArrayList in the same order; a null array gives null.
	 */
	private java.util.List<String> convertArrayToList(String[] cypPlanClassListTemp) {
		if (cypPlanClassListTemp == null)
			return null;
		java.util.List<String> restList = new ArrayList<String>();
		for (String string : cypPlanClassListTemp) {
			restList.add(string);
		}

		return restList;
	}

	/**
	 * Index 0 is the blank item and -1 means no item is selected, so both give null, as does empty
	 * text. Otherwise CommonComboHandler.getComboCode supplies the code for that index.
	 */
	private String getComboKey(Combo combo, int selectIndex) {

		if (selectIndex > 0) {
			if ("".equals(combo.getText())) {
				return null;
			} else {
				return CommonComboHandler.getComboCode(combo, selectIndex);
			}

		} else {
			return null;
		}
	}

	/**
	 * Fetches rows of the given type through CommonComboDataService with an empty argument map. It
	 * appends a blank item, 'NA : N/A' and one 'code : name' item per row. Items are appended
	 * without clearing, so a second call on the same list repeats them.
	 */
	public static void setListItemAll(List listBox, int gubun) {
		HashMap arg = new HashMap();
		CommonComboDataControl commonComboDataService = OpusServiceFinder.getService(
				CommonComboDataControl.class, "CommonComboDataService"); //$NON-NLS-1$

		ArrayList<CommonComboDataDomain> ary = commonComboDataService.getListComboData(arg, gubun);

		listBox.add("");
		listBox.add("NA : N/A");
		for (int i = 0; i < ary.size(); i++) {
			listBox.add(ary.get(i).getCdCode() + " : " + ary.get(i).getCdName());
		}
	}


	/***Combo Data****************************************************************************
	 * combo data setting: "code : name" items, each keyed to its code
	 ***********************************************************************************************/
	private void setComboData(Combo combo,String type){

	 	// Index 0 is a blank item. Each row then adds 'code : name' and stores the code as data
	 	// under that same text, so a later item with the same text overwrites the stored code. A
	 	// null code list leaves only the blank item.
	 	String key = "";
	 	String value ="";

		java.util.List<CommonComboDataDomain> codeList = null;

		codeList = CodeCache.getCodeList(type);

		combo.add("",0);

		if( codeList != null){
			for (CommonComboDataDomain commonComboDataDomain : codeList) {
				key = commonComboDataDomain.getCdCode() + " : " + commonComboDataDomain.getCdName();
				value = commonComboDataDomain.getCdCode();

				combo.add(key);
				combo.setData(key,value);
			}
		}
	}

	/***Combo Data****************************************************************************
	 * combo data setting: display names of a common code group, each keyed to its code
	 ***********************************************************************************************/
		private void setCommonCombo(Combo combo,String type){

		 	// Adds the display name of each code in the group and stores the code as data under
		 	// that name; unlike setComboData, no blank item is added.
		 	String key = "";
		 	String value ="";

		 	java.util.List<CommonCodeDomain> codeList = null;

		 	codeList = CodeCache.getCommonCodeList(type);


			if( codeList != null){
				for (CommonCodeDomain commonCodeDomain : codeList) {
					key = commonCodeDomain.getCommCodeNameDp();
					value = commonCodeDomain.getCommCodeDp();

					combo.add(key);
					combo.setData(key,value);
				}
			}
		}

    /**
     * Fixed category type given to new rows in add and to the search criteria in
     * setDomainForUpdate.
     */
    public String getCateType() {
        return "1023YR";
    }

}
