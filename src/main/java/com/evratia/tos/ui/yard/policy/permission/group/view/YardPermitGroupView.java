/*
 * Edits yard permit groups through form widgets set above a grid of group rows. Each row wraps a
 * YardGrpFactorDomain and carries an IoMode that tracks its pending change. Search builds a filter
 * from the form, loads the matching rows from YardGrpFactorControl in mode R, and selects the
 * first row; the selection listener then copies that row into the widgets. Any widget edit is
 * written straight back into the selected row by chgWidgetsValue. Add appends a C row, Remove
 * marks an R row D, and the space key parks or un-parks a row's change. Save validates every row
 * not in R, ZC or ZU, sends those rows, then clears the form and searches again.
 */
package com.evratia.tos.ui.yard.policy.permission.group.view;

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
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.commons.CommonListHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.yard.policy.base.IoMode;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.jface.action.Action;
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
 * View part that also implements VerifyListener; its verifyText upper-cases inserted text in any
 * widget it is registered on.
 */
public class YardPermitGroupView extends TerminalBaseView implements VerifyListener {

    /**
     * Part id, also handed to the TGridViewer constructor below.
     */
    public static final String ID = "com.evratia.tos.ui.yard.policy.permission.group.view.YardPermitGroupView";

    /**
     * Viewer whose input is the list of YardGrpFactorDomainUo rows. add() appends to that list and
     * save() reads it, so refresh must have set it first; createPartControl does this.
     */
    private TGridViewer tgv;
    /**
     * Grid widget under tgv, used for layout, key handling, first-row lookup and deselection.
     */
    private TGrid tg;

    // Dedicated
    private Text txtName;
    private Text txtOperator;
    private Text txtIMDGCode;
    /**
     * Multi-select lists whose items read "code : name"; setWidgetsText matches stored values only
     * against the part before the colon.
     */
    private List lstClass;
    private List lstContainerType;
    private List lstCommodity;
    private List lstGrade;
    private List lstSize;
    /**
     * Read-only combos filled with blank, N and Y; setDomainForUpdate treats index 0 (blank) as no
     * value.
     */
    private Combo cboOOG;
    private Combo cboSpecialType;
    private Combo cboHC;
    private Combo cboDamage;

    /**
     * Toolbar actions, created in initializeToolBar.
     */
    private TAction searchAction;
    private TAction newAction;
    private TAction addAction;
    private TAction saveAction;
    private TAction removeAction;

    /**
     * Service used both to search groups and to save them; it is looked up once, when the view
     * object is constructed.
     */
    private YardGrpFactorControl yardGrpFactorControl = OpusServiceFinder.getService(YardGrpFactorControl.class,
            "YardGrpFactorService");

    public YardPermitGroupView() {
        // Subscribes to internal, refresh and MDS events. The internal and MDS handlers below do
        // nothing; refresh reloads the grid.
        super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
    }

    @Override
    public void createPartControl(Composite parent) {
        // Lays out three groups side by side in a three-column parent with the grid below at full
        // width, then wires listeners, fills widget items and runs an initial search.
        super.createPartControl(parent);

        // The lower count sets the grid's span across all three groups; plus one, it also sets the
        // column count of the middle group.
        final int MAIN_COMPOSITE_NUMBER_OF_COLUMN = 3;
        final int MAIN_LOWER_COMPOSITE_NUMBER_OF_COLUMN = 3;

        parent.setLayout(new GridLayout(MAIN_COMPOSITE_NUMBER_OF_COLUMN, false));

        Group group_1 = new Group(parent, SWT.NONE);
        group_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

        // Two columns, so each label sits to the left of its field.
        GridLayout gridLayout_1 = new GridLayout();
        gridLayout_1.numColumns = 2;
        group_1.setLayout(gridLayout_1);

        // Name
        Label lblName = new Label(group_1, SWT.NONE);
        lblName.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        // Label texts come from configured title entries looked up by code; some labels use the
        // full name and others the short name.
        lblName.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T135").getFullName());

        txtName = new Text(group_1, SWT.BORDER);
        txtName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

        // Class
        Label lblClass = new Label(group_1, SWT.NONE);
        lblClass.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
        lblClass.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C011").getFullName());
        // SWT.MULTI lets several classes be picked; the selections are stored in the row as one
        // joined string.
        lstClass = new List(group_1, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI);
        GridData gd_classList = new GridData(SWT.FILL, SWT.TOP, true, false);
        gd_classList.widthHint = 150;
        gd_classList.heightHint = 90;
        lstClass.setLayoutData(gd_classList);

        // Operator
        Label lblOperator = new Label(group_1, SWT.NONE);
        lblOperator.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        lblOperator.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C017").getFullName());
        txtOperator = new Text(group_1, SWT.BORDER);
        txtOperator.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

        // Empty filler cell, so the separator hint lands in the field column under Operator.
        new Label(group_1, SWT.NONE);

        Label lblSeparator = new Label(group_1, SWT.NONE);
        GridData gd_lblSeparator = new GridData(SWT.FILL, SWT.CENTER, true, false);
        lblSeparator.setLayoutData(gd_lblSeparator);
        lblSeparator.setText("( , = Separator) ");

        // Size
        Label lblSize = new Label(group_1, SWT.NONE);
        lblSize.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
        lblSize.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C008").getShortName());
        lstSize = new List(group_1, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI);
        GridData gd_SizeList = new GridData(SWT.FILL, SWT.TOP, true, false);
        gd_SizeList.heightHint = 80;
        lstSize.setLayoutData(gd_SizeList);

        Label lblHC = new Label(group_1, SWT.NONE);
        lblHC.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C053").getFullName());
        cboHC = new Combo(group_1, SWT.READ_ONLY);
        cboHC.setLayoutData(new GridData(80, SWT.CENTER, true, false));

        Group group_2 = new Group(parent, SWT.NONE);
        group_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

        // Four columns: either a label plus a list spanning three columns, or two label/combo
        // pairs on one row.
        GridLayout gridLayout_2 = new GridLayout();
        gridLayout_2.numColumns = MAIN_LOWER_COMPOSITE_NUMBER_OF_COLUMN + 1;
        group_2.setLayout(gridLayout_2);

        // Container Type
        Label lblContainerType = new Label(group_2, SWT.NONE);
        lblContainerType.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
        lblContainerType.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName());
        lstContainerType = new List(group_2, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI);
        GridData gd_containerTypeList = new GridData(SWT.FILL, SWT.CENTER, false, false);
        // Spans the three columns to the right of its label.
        gd_containerTypeList.horizontalSpan = 3;
        gd_containerTypeList.widthHint = 170;
        gd_containerTypeList.heightHint = 120;
        lstContainerType.setLayoutData(gd_containerTypeList);

        // OOG and Special Type share one row as two label/combo pairs.
        Label lblOOG = new Label(group_2, SWT.NONE);
        lblOOG.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C112").getFullName());
        cboOOG = new Combo(group_2, SWT.READ_ONLY);
        cboOOG.setLayoutData(new GridData(80, SWT.CENTER, false, false));

        Label lblSpecialType = new Label(group_2, SWT.NONE);
        lblSpecialType.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C109").getFullName());
        cboSpecialType = new Combo(group_2, SWT.READ_ONLY);
        cboSpecialType.setLayoutData(new GridData(80, SWT.CENTER, true, false));

        Label lblCommodity = new Label(group_2, SWT.RIGHT);
        lblCommodity.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
        lblCommodity.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C003").getFullName());

        lstCommodity = new List(group_2, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI);
        GridData gd_commodityList = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_commodityList.horizontalSpan = 3;
        gd_commodityList.heightHint = 80;
        lstCommodity.setLayoutData(gd_commodityList);

        Group group_3 = new Group(parent, SWT.NONE);
        group_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

        GridLayout gridLayout_3 = new GridLayout();
        gridLayout_3.numColumns = 2;
        group_3.setLayout(gridLayout_3);

        Label imdgCodeLabel = new Label(group_3, SWT.NONE);
        imdgCodeLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
        imdgCodeLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C014").getFullName());
        txtIMDGCode = new Text(group_3, SWT.BORDER);
        txtIMDGCode.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

        // Empty filler cell, so the separator hint lands under the IMDG field.
        new Label(group_3, SWT.NONE);

        Label lblSeparator1 = new Label(group_3, SWT.NONE);
        GridData gd_lblSeparator1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
        lblSeparator1.setLayoutData(gd_lblSeparator1);
        lblSeparator1.setText("( , = Separator) ");

        Label lblContainerGrade = new Label(group_3, SWT.RIGHT);
        lblContainerGrade.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
        lblContainerGrade.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C044").getShortName());

        lstGrade = new List(group_3, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI);
        GridData gd_containerGradeList = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_containerGradeList.heightHint = 100;
        lstGrade.setLayoutData(gd_containerGradeList);

        Label lblDamage = new Label(group_3, SWT.RIGHT);
        lblDamage.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        lblDamage.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C054").getShortName());
        cboDamage = new Combo(group_3, SWT.READ_ONLY);
        cboDamage.setLayoutData(new GridData(80, SWT.CENTER, true, false));

        // The grid takes the remaining height of the parent and spans all three columns of the
        // main layout.
        tgv = new TGridViewer(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, YardPermitGroupView.ID);
        tg = tgv.getGrid();

        tg.setColumnScrolling(true);
        tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, MAIN_LOWER_COMPOSITE_NUMBER_OF_COLUMN, 1));

        tg.setLinesVisible(true);
        tg.setHeaderVisible(true);

        // Columns, content and labels come from the matching provider classes; the column provider
        // also receives this view.
        tgv.decorateTable(new YardPermitGroupColumnProvider(tgv, this).createColumn(),
                new YardPermitGroupContentProvider(), new YardPermitGroupLabelProvider());
        tgv.setSorter(new YardPermitGroupSorter(false));

        // refresh must run last. The row it selects fires the selection listener added here, and
        // setWidgetsText can only select list items after initializeWidgetsAttribute has filled
        // them.
        createWidgetsBaseActions();
        createWidgetsFocusActions();
        initializeWidgetsAttribute();

        refresh(null);
    }

    /**
     * Copies the selected row into the form, then locks the form for a D row and unlocks it for
     * any other mode. Does nothing when no row is selected.
     */
    public void updateIoMode() {
        if (getSelectionYardGrpFactorDomainUo() == null) {
            return;
        }

        // setWidgetsText re-enables the lists, so it must run before setWidgetsEnabled; in the
        // other order a D row would come back editable.
        setWidgetsText(getSelectionYardGrpFactorDomainUo());
        if (getSelectionYardGrpFactorDomainUo().getIoMode() == IoMode.D) {
            setWidgetsEnabled(false);
        } else {
            setWidgetsEnabled(true);
        }
    }

    /**
     * Switches all twelve editors at once; the grid and the toolbar are not affected.
     */
    private void setWidgetsEnabled(boolean flag) {
        txtName.setEnabled(flag);
        lstClass.setEnabled(flag);
        txtOperator.setEnabled(flag);
        lstSize.setEnabled(flag);
        cboHC.setEnabled(flag);
        lstContainerType.setEnabled(flag);
        cboOOG.setEnabled(flag);
        cboSpecialType.setEnabled(flag);
        lstCommodity.setEnabled(flag);
        txtIMDGCode.setEnabled(flag);
        lstGrade.setEnabled(flag);
        cboDamage.setEnabled(flag);
    }

    /**
     * Wires the grid. Any selection change reloads the form, space toggles the selected row's
     * pending mode, and Enter re-copies the selected row into the form.
     */
    private void createWidgetsBaseActions() {

        tgv.addSelectionChangedListener(new ISelectionChangedListener() {
            public void selectionChanged(SelectionChangedEvent e) {
                updateIoMode();
            }
        });

        tg.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                // Space flips a row between a pending state and its parked twin: C and ZC, U and
                // ZU. D goes back to R, and R is left alone. getSubmitList skips ZC and ZU rows,
                // so parking keeps an edit in the grid without saving it.
                if (e.keyCode == SWT.SPACE) {
                    YardGrpFactorDomainUo yardGrpFactorDomainUo = getSelectionYardGrpFactorDomainUo();
                    if (yardGrpFactorDomainUo == null) {
                        return;
                    }
                    IoMode ioMode = yardGrpFactorDomainUo.getIoMode();

                    // An R row has no pending change to toggle.
                    if (ioMode == IoMode.R) {
                        return;
                    }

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

                    // Refreshes the form's enabled state; for example, the form is re-enabled when
                    // a D row turns back into R.
                    updateIoMode();

                    // Redraws only this row, so its new mode shows in the grid.
                    tgv.update(yardGrpFactorDomainUo, null);
                } else if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
                    // setWidgetsText ignores a null row, so Enter with nothing selected does
                    // nothing.
                    setWidgetsText(getSelectionYardGrpFactorDomainUo());
                }
            }
        });
    }

    /**
     * Writes one widget's value into the matching field of the selected row. It first reads the
     * row's current value for that column and stops if the two are equal after fixNullStarString,
     * so refocusing or re-selecting without a change leaves an R row in R. Otherwise it stores the
     * value, turns R or ZU into U, leaves any other mode as it is, and redraws the grid. Example:
     * typing one letter into Name on an R row makes it U.
     */
    private void chgWidgetsValue(YardPermitGroupColumnProvider.COLUMNS column, String widgetsValue) {
        YardGrpFactorDomainUo uo = getSelectionYardGrpFactorDomainUo();
        if (uo == null) {
            return;
        }

        String gridValue = "";

        // Reads the current value so an unchanged widget does not mark the row as edited.
        switch (column) {
            case Name:
                gridValue = uo.getCateNm();
                break;
            case Class:
                gridValue = uo.getCypPlanClass();
                break;
            case Operator:
                gridValue = uo.getCypPlanOperator();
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
            case OOG:
                gridValue = uo.getCypPlanOverdim();
                break;
            case Special_Type:
                gridValue = uo.getSpecialType();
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

        // The second check passes only when the normalized old and new values differ.
        if (!isAccessible(uo) || !isAccessible(gridValue, widgetsValue)) {
            return;
        }

        // Each column here must match its getter above, or the comparison and the write would use
        // different fields.
        switch (column) {
            case Name:
                uo.setCateNm(widgetsValue);
                break;
            case Class:
                uo.setCypPlanClass(widgetsValue);
                break;
            case Operator:
                uo.setCypPlanOperator(widgetsValue);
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
            case OOG:
                uo.setCypPlanOverdim(widgetsValue);
                break;
            case Special_Type:
                uo.setSpecialType(widgetsValue);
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

        // A fresh edit re-arms a parked update (ZU). A C row keeps its mode, so it is still sent
        // as new.
        if (uo.getIoMode() == IoMode.R || uo.getIoMode() == IoMode.ZU) {
            uo.setIoMode(IoMode.U);
        }

        renewalSelectedItem(uo);
    }

    /**
     * Each editor pushes its value to the selected row on focus loss and on its own change event:
     * key release for texts, selection for lists and combos. Lists report their selected codes as
     * one string from CommonListHandler.getSelectionList.
     */
    private void createWidgetsFocusActions() {
        txtName.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                chgWidgetsValue(YardPermitGroupColumnProvider.COLUMNS.Name, txtName.getText());
            }
        });
        // Key release updates the row on every keystroke, so the grid follows the typing. Keys
        // that leave the text the same, such as arrows, are stopped by the no-change check.
        txtName.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                chgWidgetsValue(YardPermitGroupColumnProvider.COLUMNS.Name, txtName.getText());
            }
        });

        lstClass.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                chgWidgetsValue(YardPermitGroupColumnProvider.COLUMNS.Class, CommonListHandler.getSelectionList(lstClass,
                        true));
            }
        });

        lstClass.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                chgWidgetsValue(YardPermitGroupColumnProvider.COLUMNS.Class, CommonListHandler.getSelectionList(lstClass,
                        true));
            }
        });

        txtOperator.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                chgWidgetsValue(YardPermitGroupColumnProvider.COLUMNS.Operator, txtOperator.getText());
            }
        });
        txtOperator.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                chgWidgetsValue(YardPermitGroupColumnProvider.COLUMNS.Operator, txtOperator.getText());
            }
        });

        lstSize.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                chgWidgetsValue(YardPermitGroupColumnProvider.COLUMNS.Size, CommonListHandler.getSelectionList(lstSize, true));
            }
        });

        lstSize.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                chgWidgetsValue(YardPermitGroupColumnProvider.COLUMNS.Size, CommonListHandler.getSelectionList(lstSize, true));
            }
        });

        cboHC.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                chgWidgetsValue(YardPermitGroupColumnProvider.COLUMNS.HC, cboHC.getText());
            }
        });
        cboHC.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                chgWidgetsValue(YardPermitGroupColumnProvider.COLUMNS.HC, cboHC.getText());
            }
        });

        lstContainerType.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                chgWidgetsValue(YardPermitGroupColumnProvider.COLUMNS.Container_Type,
                        CommonListHandler.getSelectionList(lstContainerType, true));
            }
        });
        lstContainerType.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                chgWidgetsValue(YardPermitGroupColumnProvider.COLUMNS.Container_Type,
                        CommonListHandler.getSelectionList(lstContainerType, true));
            }
        });

        cboOOG.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                chgWidgetsValue(YardPermitGroupColumnProvider.COLUMNS.OOG, cboOOG.getText());
            }
        });
        cboOOG.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                chgWidgetsValue(YardPermitGroupColumnProvider.COLUMNS.OOG, cboOOG.getText());
            }
        });

        cboSpecialType.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                chgWidgetsValue(YardPermitGroupColumnProvider.COLUMNS.Special_Type, cboSpecialType.getText());
            }
        });
        cboSpecialType.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                chgWidgetsValue(YardPermitGroupColumnProvider.COLUMNS.Special_Type, cboSpecialType.getText());
            }
        });

        lstCommodity.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                chgWidgetsValue(YardPermitGroupColumnProvider.COLUMNS.Commodity,
                        CommonListHandler.getSelectionList(lstCommodity, true));
            }
        });
        lstCommodity.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                chgWidgetsValue(YardPermitGroupColumnProvider.COLUMNS.Commodity,
                        CommonListHandler.getSelectionList(lstCommodity, true));
            }
        });

        txtIMDGCode.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                chgWidgetsValue(YardPermitGroupColumnProvider.COLUMNS.IMDG_Code, txtIMDGCode.getText());
            }
        });

        txtIMDGCode.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                chgWidgetsValue(YardPermitGroupColumnProvider.COLUMNS.IMDG_Code, txtIMDGCode.getText());
            }
        });

        lstGrade.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                chgWidgetsValue(YardPermitGroupColumnProvider.COLUMNS.Grade, CommonListHandler.getSelectionList(lstGrade, true));
            }
        });
        lstGrade.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                chgWidgetsValue(YardPermitGroupColumnProvider.COLUMNS.Grade, CommonListHandler.getSelectionList(lstGrade, true));
            }
        });

        cboDamage.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                chgWidgetsValue(YardPermitGroupColumnProvider.COLUMNS.Damage, cboDamage.getText());
            }
        });
        cboDamage.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                chgWidgetsValue(YardPermitGroupColumnProvider.COLUMNS.Damage, cboDamage.getText());
            }
        });
    }

    /**
     * Refreshes the whole viewer, which picks up rows appended to the input list and re-sorts
     * them, then updates the given row's labels.
     */
    public void renewalSelectedItem(YardGrpFactorDomainUo uo) {
        tgv.refresh();
        tgv.update(uo, null);
    }

    /**
     * True when a row is selected.
     */
    private boolean isAccessible(YardGrpFactorDomainUo uo) {
        // selected item
        if (uo != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True when the values differ. Both sides go through fixNullStarString first, so a null and
     * its normalized form count as the same value.
     */
    private boolean isAccessible(String before, String after) {
        // changed data
        if (NullChecker.fixNullStarString(before).equals(NullChecker.fixNullStarString(after))) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void receiveInternalEvent(TEvent tEvent) {}

    @Override
    public void receiveMDSEvent(TEvent tEvent) {}

    /**
     * Searches with the form's current values as the filter and wraps each result as an R row. It
     * replaces the grid input with the new list, so all pending C, U and D rows are dropped. When
     * the result is empty, no row is selected and the form keeps its contents.
     */
    @Override
    public void refresh(TEvent tEvent) {
        YardGrpFactorDomain yardGrpFactorDomain = setDomainForUpdate();
        java.util.List<YardGrpFactorDomain> YardGrpFactorDomains = yardGrpFactorControl.getListCypPlanPnc(yardGrpFactorDomain);

        java.util.List<YardGrpFactorDomainUo> uos = new ArrayList<YardGrpFactorDomainUo>();
        for (YardGrpFactorDomain YardGrpFactorDomain : YardGrpFactorDomains) {
            YardGrpFactorDomainUo yardGrpFactorDomainUo = new YardGrpFactorDomainUo(YardGrpFactorDomain);
            // R marks a loaded, unchanged row; getSubmitList skips it.
            yardGrpFactorDomainUo.setIoMode(IoMode.R);
            uos.add(yardGrpFactorDomainUo);
        }

        tgv.setInput(uos);

        if (uos.size() > 0) {
            // tg.getItem(0) is the top grid row after sorting, which may not be uos.get(0).
            // Selecting it fires updateIoMode, which fills the form.
            tgv.setSelection(new StructuredSelection(tg.getItem(0).getData()));
        }
    }

    @Override
    protected void initializeToolBar(IToolBarManager toolbarManager) {
        // Clear only empties the form and deselects the grid; it neither reloads nor drops pending
        // rows.
        newAction = new TAction("Clear", Action.AS_PUSH_BUTTON, "DFN_YRD_PLC_YPG_CLR") {
            public void run() {
                YardPermitGroupView.this.clearWidgetsText();
            };
        };
        newAction.setId("New");
        newAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_NEW));
        toolbarManager.add(newAction);

        searchAction = new TAction("Search", Action.AS_PUSH_BUTTON, "DFN_YRD_PLC_YPG_SCH") {
            public void run() {
                YardPermitGroupView.this.refresh(null);
            };
        };
        searchAction.setId("Search");
        searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
        toolbarManager.add(searchAction);

        addAction = new TAction("Add", Action.AS_PUSH_BUTTON, "DFN_YRD_PLC_YPG_ADD") {
            public void run() {
                YardPermitGroupView.this.add();
            }
        };
        addAction.setId("Add");
        addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
        toolbarManager.add(addAction);

        // Remove only marks the selected row D in the grid. The row is sent with the next Save,
        // because getSubmitList includes D rows.
        removeAction = new TAction("Remove", Action.AS_PUSH_BUTTON, "DFN_YRD_PLC_YPG_DEL") {
            public void run() {
                YardPermitGroupView.this.remove();
            }
        };
        removeAction.setId("Remove");
        removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
        toolbarManager.add(removeAction);

        saveAction = new TAction("Save", Action.AS_PUSH_BUTTON, "DFN_YRD_PLC_YPG_SAVE") {
            public void run() {
                YardPermitGroupView.this.save();
            }
        };
        saveAction.setId("Save");
        saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
        toolbarManager.add(saveAction);
    }

    /**
     * Fills list and combo items, colours Name and Class as mandatory and caps text lengths. The
     * class, size and grade lists and all four combos start with a blank item, which
     * setDomainForUpdate and setWidgetsText rely on.
     */
    private void initializeWidgetsAttribute() {
        txtName.setBackground(TColor.getMandatoryBackColor());
        lstClass.setBackground(TColor.getMandatoryBackColor());

        // The code before the colon is what setWidgetsText matches, e.g. XZ for "XZ : Export".
        lstClass.setItems(new String[] { "", "XZ : Export", "YZ : Storage", "IZ : Import", "TL : T/S Local",
                "SH : Shifting" });

        // Size items come from common code list 1019, with index 0 reserved for the blank item.
        // Each item is the display name with apostrophes removed, then " : ", then the display
        // name. For example, A'B gives "AB : A'B", so a stored size AB selects it.
        java.util.List<CommonCodeDomain> sizeList = CodeCache.getCommonCodeList("1019");
        String[] sizeStrArr = new String[sizeList.size() + 1];
        sizeStrArr[0] = "";
        for (int i = 0; i < sizeList.size(); i++) {
            sizeStrArr[i + 1] = sizeList.get(i).getCommCodeNameDp().replace("'", "") + " : " + sizeList.get(i).getCommCodeNameDp();
        }

        lstSize.setItems(sizeStrArr);
        // Container type and commodity items come from CommonListHandler with arguments 5 and 1;
        // grade uses this class's own overload with argument 40.
        CommonListHandler.setListItemAll(lstContainerType, 5, false);
        CommonListHandler.setListItemAll(lstCommodity, 1, false);
        setListItemAll(lstGrade, 40);
        txtName.setTextLimit(70);
        txtOperator.setTextLimit(70);
        txtIMDGCode.setTextLimit(30);
        // IMDG codes accept only digits, commas and periods, so several codes can be typed with
        // commas between them.
        setNumberTypeMulti(txtIMDGCode);

        // Index 0 is the blank entry; setDomainForUpdate reads selection index 0 as no value.
        String[] ynItems = new String[] { "", "N", "Y" };
        cboHC.setItems(ynItems);
        cboDamage.setItems(ynItems);
        cboOOG.setItems(ynItems);
        cboSpecialType.setItems(ynItems);
    }

    /**
     * Adds a verify listener that cancels any insertion containing a character other than a digit,
     * comma or period. One bad character rejects the whole inserted text, so pasting "1.2,3a"
     * inserts nothing. A deletion carries empty text, so the loop never runs and the deletion
     * passes.
     */
    public static void setNumberTypeMulti(Text _text)
    {
        _text.addListener(SWT.Verify, new Listener() {
            public void handleEvent(Event e)
            {
                String string = e.text;
                char[] chars = new char[string.length()];
                string.getChars(0, chars.length, chars, 0);

                for (int i = 0; i < chars.length; i++)
                {
                    if (( '0' > chars[i]) || ( chars[i] > '9'))
                    {
                        if (chars[i] != ',' && chars[i] != '.') {
                            e.doit = false;
                            return;
                        }
                    }
                }
            }
        });
    }

    /**
     * Copies a row into the form. Each multi-select list is cleared and re-enabled. Every
     * comma-separated token of the stored value then selects the items whose code before the colon
     * equals it. Tokens are not trimmed, so "XZ, IZ" selects only XZ. Texts and combos are set
     * directly by text. A null row is ignored.
     */
    private void setWidgetsText(YardGrpFactorDomainUo uo) {
        if (uo == null) { return; }

        txtName.setText(NullChecker.fixNullString(uo.getCateNm()));

        lstClass.deselectAll();
        lstClass.setEnabled(true);
        String classValue = NullChecker.fixNullStringSpace(uo.getCypPlanClass());
        String[] classValues = classValue.split(",");
        int classValuesLength = classValues.length;
        int classListItemCount = lstClass.getItemCount();
        // Example: a stored class "XZ,IZ" selects "XZ : Export" and "IZ : Import" and leaves the
        // other items unselected.
        for (int j = 0; j < classValuesLength; j++) {
            for (int k = 0; k < classListItemCount; k++) {
                if (classValues[j].equals(lstClass.getItems()[k].split(":")[0].trim())) {
                    lstClass.select(k);
                }
            }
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
                if (sizeValues[j].equals(lstSize.getItems()[k].split(":")[0].trim())) {
                    lstSize.select(k);
                }
            }
        }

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

        String OOGValue = NullChecker.fixNullString(uo.getCypPlanOverdim());
        cboOOG.setText(OOGValue);

        String SpecialTypeValue = NullChecker.fixNullString(uo.getSpecialType());
        cboSpecialType.setText(SpecialTypeValue);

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
     * Fills the form from a blank row that is never added to the grid input, then deselects the
     * grid.
     */
    public void clearWidgetsText() {
        tgv.setSearch(false);
        tgv.refresh();

        YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();
        YardGrpFactorDomainUo uo = new YardGrpFactorDomainUo(yardGrpFactorDomain);

        setWidgetsText(uo);

        // With nothing selected, chgWidgetsValue returns at once, so values typed afterwards are
        // not written into the row that was selected before.
        tg.deselectAll();
    }

    /**
     * Appends a new C row to the grid's own input list, with this view's category type and plan
     * option 0. It then refreshes and selects the row, so the form shows it and later edits go
     * into it. The grid input must already have been set by refresh.
     */
    public void add() {
        java.util.List<YardGrpFactorDomainUo> inputList = getInputData();

        YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();
        YardGrpFactorDomainUo uo = new YardGrpFactorDomainUo(yardGrpFactorDomain);

        uo.setCateTp(getCateType());
        uo.setCypPlanOption(0);
        uo.setIoMode(IoMode.C);

        inputList.add(uo);
        tgv.refresh();
        tgv.setSelection(new StructuredSelection(uo));

        setWidgetsText(uo);
    }

    /**
     * Only an unchanged R row can be removed. It becomes D, the form is locked for it, and the
     * grid redraws it. New, edited or parked rows are left as they are.
     */
    public void remove() {
        YardGrpFactorDomainUo uo = getSelectionYardGrpFactorDomainUo();
        if (uo == null || uo.getIoMode() != IoMode.R) { return; }

        uo.setIoMode(IoMode.D);
        updateIoMode();
        renewalSelectedItem(uo);
    }

    /**
     * Checks the Name field, asks for confirmation and collects the pending rows. It stamps each
     * row with the default index and dedication values and the current user, then sends their
     * wrapped domains in one saveCypPlans call. On an exception, the stack trace is printed, the
     * message is shown in a dialog and nothing is cleared, so pending rows keep their modes for a
     * retry. On success, the form is cleared and the grid reloaded.
     */
    public void save() {
        try {
            // Checks the form's Name text, not the rows; passValidation checks each submitted
            // row's own name.
            if ("".equals(NullChecker.fixNullString(txtName.getText()).trim())) {
                MessageHandler.openMessageChange("ED027", "#val#", "Name");
                return;
            }
            if (!MessageHandler.openMessageEvent("QN002")) { return; }
            java.util.List<YardGrpFactorDomainUo> inputLs = getInputData();
            java.util.List<YardGrpFactorDomainUo> submitUoLs = getSubmitList(inputLs);
            // null means a row failed validation and its message has already been shown.
            if (submitUoLs == null) { return; }
            if (submitUoLs.size() == 0) {
                MessageHandler.openMessage("WC007");
                return;
            }

            java.util.List<YardGrpFactorDomain> submitLs = new ArrayList<YardGrpFactorDomain>();

            for (YardGrpFactorDomainUo yardGrpFactorDomainUo : submitUoLs) {
                if (IoMode.C != yardGrpFactorDomainUo.getIoMode()) {
                    IoMode mode = IoMode.U;
                    yardGrpFactorDomainUo.getIoMode();
                }
                yardGrpFactorDomainUo.setCypPlanGroupindx("0"); // default value
                yardGrpFactorDomainUo.setCypPlanDedication("*"); // default value

                // Update and create user are both set to the current user, whatever the row's
                // mode.
                String userId = UserInfoDomain.getInstance().getUserId();
                yardGrpFactorDomainUo.setUpdateUserId(userId);
                yardGrpFactorDomainUo.setCreateUserId(userId);

                // The service receives the domain objects taken from the row wrappers, not the
                // wrappers themselves.
                submitLs.add(yardGrpFactorDomainUo.getDelegate());
            }

            if (submitLs.isEmpty()) {
                MessageHandler.openMessage("WC007");
                return;
            }
            yardGrpFactorControl.saveCypPlans(submitLs);
        } catch (Exception e2) {
            e2.printStackTrace();
            MessageDomain msgDomain = new MessageDomain();
            msgDomain.setMsgTitle("Work Process");
            msgDomain.setMsgContent(e2.getMessage());
            MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(),
                    msgDomain.getMsgContent());
            return;
        }

        // after successful save
        clearWidgetsText();

        refresh(null);

        MessageHandler.openMessage("IN003"); // Save Success.
    }

    private String getDedicatedProperties(YardGrpFactorDomainUo yardGrpFactorDomainUo) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[");

        if (yardGrpFactorDomainUo.getCypPlanClass() != null) {
            stringBuilder.append(ConfigurationFileHandler.getInstance().getTitleDomain("C011").getShortName());
        }
        if (yardGrpFactorDomainUo.getCypPlanOperator() != null) {
            stringBuilder.append(", ");
            stringBuilder.append(ConfigurationFileHandler.getInstance().getTitleDomain("C017").getFullName());
        }
        if (yardGrpFactorDomainUo.getCypPlanIsolength() != null) {
            stringBuilder.append(", ");
            stringBuilder.append(ConfigurationFileHandler.getInstance().getTitleDomain("C008").getShortName());
        }
        if (yardGrpFactorDomainUo.getCypPlanHicubic() != null) {
            stringBuilder.append(", ");
            stringBuilder.append(ConfigurationFileHandler.getInstance().getTitleDomain("C053").getFullName());
        }
        if (yardGrpFactorDomainUo.getCycContConttype() != null) {
            stringBuilder.append(", ");
            stringBuilder.append(ConfigurationFileHandler.getInstance().getTitleDomain("C004").getFullName());
        }
        if (yardGrpFactorDomainUo.getCypPlanOverdim() != null) {
            stringBuilder.append(", ");
            stringBuilder.append(ConfigurationFileHandler.getInstance().getTitleDomain("C006").getFullName());
        }
        if (yardGrpFactorDomainUo.getSpecialType() != null) {
            stringBuilder.append(", ");
            stringBuilder.append(ConfigurationFileHandler.getInstance().getTitleDomain("C109").getFullName());
        }
        if (yardGrpFactorDomainUo.getCypPlanCommodity() != null) {
            stringBuilder.append(", ");
            stringBuilder.append(ConfigurationFileHandler.getInstance().getTitleDomain("C003").getFullName());
        }
        if (yardGrpFactorDomainUo.getCypPlanImdg() != null) {
            stringBuilder.append(", ");
            stringBuilder.append(ConfigurationFileHandler.getInstance().getTitleDomain("C014").getShortName());
        }
        if (yardGrpFactorDomainUo.getCypPlanGrade() != null) {
            stringBuilder.append(", ");
            stringBuilder.append(ConfigurationFileHandler.getInstance().getTitleDomain("C044").getShortName());
        }
        if (yardGrpFactorDomainUo.getCypPlanDamage() != null) {
            stringBuilder.append(", ");
            stringBuilder.append(ConfigurationFileHandler.getInstance().getTitleDomain("C054").getShortName());
        }

        stringBuilder.append("]");

        return stringBuilder.toString();
    }

    private boolean isExistSameName(java.util.List<YardGrpFactorDomainUo> inputLs,
            java.util.List<YardGrpFactorDomainUo> submitUoLs) {
        for (YardGrpFactorDomainUo submitUo : submitUoLs) {
            // create only
            if (IoMode.C != submitUo.getIoMode()) {
                continue;
            }
            for (YardGrpFactorDomainUo yardGrpFactorDomainUo : inputLs) {
                if (yardGrpFactorDomainUo.getIoMode() == submitUo.getIoMode()) {
                    continue;
                }
                if (yardGrpFactorDomainUo.getCateNm().equals(submitUo.getCateNm())) { return true; }
            }
        }

        return false;
    }

    private boolean isDupYardGrpFactorByLocal(YardGrpFactorDomainUo yardGrpFactorDomainUo) {
        @SuppressWarnings("unchecked")
        java.util.List<YardGrpFactorDomainUo> inputList = (java.util.List<YardGrpFactorDomainUo>) tgv.getInput();
        if (inputList == null || inputList.size() < 1) { return false; }

        for (YardGrpFactorDomainUo localYardGrpFactorDomainUo : inputList) {
            if (isEqualGroupUo(yardGrpFactorDomainUo, localYardGrpFactorDomainUo)) { return true; }
        }

        return false;
    }

    private boolean isDupYardGrpFactor(YardGrpFactorDomainUo yardGrpFactorDomainUo) {
        YardGrpFactorDomain yardGrpFactorDomain = setDomainForUpdate();
        java.util.List<YardGrpFactorDomain> YardGrpFactorDomains = yardGrpFactorControl.getListCypPlanPnc(yardGrpFactorDomain);

        for (YardGrpFactorDomain YardGrpFactorDomain : YardGrpFactorDomains) {
            YardGrpFactorDomainUo uo = new YardGrpFactorDomainUo(YardGrpFactorDomain);
            if (isEqualGroupUo(yardGrpFactorDomainUo, uo)) { return true; }
        }

        return false;
    }

    /**
     * Returns the rows with pending changes, in grid input order, skipping R, ZC and ZU.
     * Validation stops at the first failing row: it shows WN014 with that field's name in place of
     * #val#, then returns null, so save sends nothing, not even rows that passed.
     */
    private java.util.List<YardGrpFactorDomainUo> getSubmitList(java.util.List<YardGrpFactorDomainUo> inputLists) {
        java.util.List<YardGrpFactorDomainUo> submitLs = new ArrayList<YardGrpFactorDomainUo>();

        for (YardGrpFactorDomainUo yardGrpFactorDomainUo : inputLists) {
            IoMode ioMode = yardGrpFactorDomainUo.getIoMode();
            if (ioMode == IoMode.R || ioMode == IoMode.ZC || ioMode == IoMode.ZU) {
                continue;
            }

            String errMsg = passValidation(yardGrpFactorDomainUo);
            if (errMsg != null) {
                MessageHandler.openMessageChange("WN014", "#val#", errMsg);
                return null;
            }

            submitLs.add(yardGrpFactorDomainUo);
        }

        return submitLs;
    }

    private boolean isEqualGroupUo(YardGrpFactorDomainUo uo, YardGrpFactorDomainUo originUo) {
        if (uo.getCateNm().equals(originUo.getCateNm())) { return false; }

        if (uo.getCypPlanClass().equals(originUo.getCypPlanClass())
                && nullChecker(uo.getCypPlanOperator()).equals(nullChecker(originUo.getCypPlanOperator()))
                && nullChecker(uo.getCypPlanIsolength()).equals(nullChecker(originUo.getCypPlanIsolength()))
                && nullChecker(uo.getCypPlanHicubic()).equals(nullChecker(originUo.getCypPlanHicubic()))
                && nullChecker(uo.getCypPlanConttype()).equals(nullChecker(originUo.getCypPlanConttype()))
                && nullChecker(uo.getCypPlanOverdim()).equals(nullChecker(originUo.getCypPlanOverdim()))
                && nullChecker(uo.getSpecialType()).equals(nullChecker(originUo.getSpecialType()))
                && nullChecker(uo.getCypPlanCommodity()).equals(nullChecker(originUo.getCypPlanCommodity()))
                && nullChecker(uo.getCypPlanImdg()).equals(nullChecker(originUo.getCypPlanImdg()))
                && nullChecker(uo.getCypPlanGrade()).equals(nullChecker(originUo.getCypPlanGrade()))
                && nullChecker(uo.getCypPlanDamage()).equals(nullChecker(originUo.getCypPlanDamage()))) { return true; }

        return false;
    }

    private String nullChecker(String input) {
        return NullChecker.fixNullStringSpace(input);
    }

    /**
     * Casts the viewer input set by refresh; add() appends to this list and calls tgv.refresh so
     * the new row shows.
     */
    @SuppressWarnings("unchecked")
    private java.util.List<YardGrpFactorDomainUo> getInputData() {
        return (java.util.List<YardGrpFactorDomainUo>) tgv.getInput();
    }

    private IStructuredSelection getSelection() {
        return (IStructuredSelection) tgv.getSelection(); // get selected item
    }

    /**
     * Returns the first selected row, or null when the selection is empty.
     */
    private YardGrpFactorDomainUo getSelectionYardGrpFactorDomainUo() {
        if (getSelection() == null) { return null; }
        if (getSelection().getFirstElement() == null) { return null; }

        return ((YardGrpFactorDomainUo) getSelection().getFirstElement());
    }

    private YardGrpFactorDomainUo getSelectionYardGrpFactorDomainUo(IStructuredSelection selection) {
        if (selection == null) { return null; }
        if (selection.getFirstElement() == null) { return null; }

        return ((YardGrpFactorDomainUo) selection.getFirstElement());
    }

    /**
     * Asks a yes/no question using the title and text of configured message CN004; returns true
     * when the user confirms.
     */
    protected boolean confirmRemove() {
        MessageDomain msgDomain = new MessageDomain();
        msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");

        return MessageDialog.openQuestion(new Shell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
    }

    /**
     * Upper-cases the inserted text before it reaches any widget this view is registered on.
     */
    public void verifyText(VerifyEvent e) {
        e.text = e.text.toUpperCase();
    }

    /**
     * Returns the label of the first missing required field of a row, checking Name and then
     * Class, or null when both are set. D rows pass through here too, because getSubmitList
     * includes them.
     */
    private String passValidation(YardGrpFactorDomainUo uo) {
        // Name
        if (NullChecker.isNullOrEmpty(uo.getCateNm())) { return "Name"; }

        // Class
        if (NullChecker.isNullOrEmpty(uo.getCypPlanClass())) {
            // Moves focus to the class list so the user lands on the field to fix; a missing name
            // moves no focus.
            lstClass.setFocus();
            return "Class";
        }

        return null;
    }

    /**
     * Builds a domain from the current form: trimmed texts, list selections as joined strings, and
     * combo values only when a non-blank item is chosen, otherwise an empty string. It also sets
     * the current user, this view's category type and plan option 0. refresh passes it as the
     * search filter.
     */
    private YardGrpFactorDomain setDomainForUpdate() {
        YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();

        yardGrpFactorDomain.setCateNm(txtName.getText().trim());
        yardGrpFactorDomain.setCypPlanClass(CommonListHandler.getSelectionList(lstClass, true));

        // The class selection is also split on commas into a list. If it reads "XZ,IZ", the list
        // is [XZ, IZ]; a null selection string gives a null list.
        String cypPlanClass = CommonListHandler.getSelectionList(lstClass, true);
        String[] cypPlanClassListTemp = cypPlanClass == null ? null : cypPlanClass.split(",");
        java.util.List<String> cypPlanClassList = convertArrayToList(cypPlanClassListTemp);
        yardGrpFactorDomain.setCypPlanClassList(cypPlanClassList);

        yardGrpFactorDomain.setCypPlanOperator(txtOperator.getText().trim());
        yardGrpFactorDomain.setCypPlanIsolength(CommonListHandler.getSelectionList(lstSize, true));
        // Index 0 is the blank item and -1 means no selection; both give an empty string.
        yardGrpFactorDomain.setCypPlanHicubic(cboHC.getSelectionIndex() > 0 ? CommonComboHandler.getComboFullText(cboHC,
                cboHC.getSelectionIndex()) : "");
        yardGrpFactorDomain.setCypPlanConttype(CommonListHandler.getSelectionList(lstContainerType, true));
        yardGrpFactorDomain.setCypPlanOverdim(cboOOG.getSelectionIndex() > 0 ? CommonComboHandler.getComboFullText(cboOOG,
                cboOOG.getSelectionIndex()) : "");
        yardGrpFactorDomain.setSpecialType(cboSpecialType.getSelectionIndex() > 0 ? CommonComboHandler.getComboFullText(
                cboSpecialType, cboSpecialType.getSelectionIndex()) : "");
        yardGrpFactorDomain.setCypPlanCommodity(CommonListHandler.getSelectionList(lstCommodity, true));
        yardGrpFactorDomain.setCypPlanImdg(txtIMDGCode.getText().trim());
        yardGrpFactorDomain.setCypPlanGrade(CommonListHandler.getSelectionList(lstGrade, true));
        yardGrpFactorDomain.setCypPlanDamage(cboDamage.getSelectionIndex() > 0 ? CommonComboHandler.getComboFullText(cboDamage,
                cboDamage.getSelectionIndex()) : "");

        String userId = UserInfoDomain.getInstance().getUserId();
        yardGrpFactorDomain.setUpdateUserId(userId);
        yardGrpFactorDomain.setCreateUserId(userId);

        yardGrpFactorDomain.setCateTp(getCateType());
        yardGrpFactorDomain.setCypPlanOption(0);

        return yardGrpFactorDomain;
    }

    // Fills the list with a blank entry, "NA : N/A" and the combo data of the given kind.
    public static void setListItemAll(List listBox, int gubun) {
        // The query takes an empty argument map, so the number argument alone picks which combo
        // data is returned. Items follow the "code : name" pattern, so setWidgetsText can match on
        // the code.
        HashMap arg = new HashMap();

        CommonComboDataControl commonComboDataService = OpusServiceFinder.getService(CommonComboDataControl.class,
                "CommonComboDataService");
        ArrayList<CommonComboDataDomain> ary = commonComboDataService.getListComboData(arg, gubun);
        listBox.add("");
        listBox.add("NA : N/A");
        for (int i = 0; i < ary.size(); i++) {
            listBox.add(ary.get(i).getCdCode() + " : " + ary.get(i).getCdName());
        }
    }

    /**
     * Category type set on rows created by add() and on every domain from setDomainForUpdate, so
     * both searches and new rows carry it.
     */
    public String getCateType() {
        return "1023YD";
    }

    /**
     * Copies the array into a new list in the same order; a null array gives a null list.
     */
    private java.util.List<String> convertArrayToList(String[] cypPlanClassListTemp) {
        if (cypPlanClassListTemp == null) { return null; }

        java.util.List<String> restList = new ArrayList<String>();
        for (String string : cypPlanClassListTemp) {
            restList.add(string);
        }

        return restList;
    }
}
