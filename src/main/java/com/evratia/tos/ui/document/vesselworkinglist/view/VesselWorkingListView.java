/*
 * Shows and edits the planned vessel work for one vessel voyage, in either the discharge or the
 * load direction, as a filterable grid of VesselWorkingListUo rows. The grid must exist before
 * createActions runs, because createActions attaches a double-click listener to it; createActions
 * then calls setControls to fill the filter combos. Search turns the filter widgets into a
 * DataDomain, fetches VspShip rows from DocumentManager and wraps each one with a snapshot of its
 * editable values. Save compares the checked rows against those snapshots, validates them through
 * DocumentValidatorManager, writes the changes plus change-history records, and reloads. Delete
 * validates the checked rows and removes them. itemList is the shared state: it holds the last
 * search result, is cleared whenever the voyage or the direction changes, and is re-read from the
 * grid input before a save or a delete.
 */
package com.evratia.tos.ui.document.vesselworkinglist.view;

import com.evratia.pnc.dto.define.control.CommonMessageControl;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.container.datachange.ContainerDataChange;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.document.DataDomain;
import com.evratia.tos.document.DocumentManager;
import com.evratia.tos.document.VspShip;
import com.evratia.tos.document.validator.CntrValidatorError;
import com.evratia.tos.document.validator.DocumentValidatorManager;
import com.evratia.tos.document.validator.ShipValidatorError;
import com.evratia.tos.document.validator.TransactionType;
import com.evratia.tos.document.validator.vesselworking.VesselWorkingTarget;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.jasper.constants.JasperConstants;
import com.evratia.tos.jasper.view.JasperReportViewDialog;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.pno.rcp.widget.event.KeyEventUtil;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.document.BaseDocumentView;
import com.evratia.tos.ui.document.base.view.FinderView;
import com.evratia.tos.ui.document.logic.ShipUtilityCommonControls;
import com.evratia.tos.ui.document.logic.ShipUtilityValidate;
import com.evratia.tos.ui.document.net.ContextFactory;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.nebula.widgets.grid.GridColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Vessel Working list.
 */

@SuppressWarnings("deprecation")
public class VesselWorkingListView extends BaseDocumentView {
	/**
	 * Used only by setCommonCombo, to log a failure while loading the size codes.
	 */
	private static final Logger log = Logger.getLogger(VesselWorkingListView.class);
	

    /**
     * The same identifier is passed to the TGridViewer constructor in createTgridViewer.
     */
    public static final String	ID	= "com.evratia.tos.ui.document.vesselworkinglist.view.VesselWorkingListView";
    
    /** Variable Item, Button, Check Box Definition */
    private Text				contNoList;
    /**
     * Refilled for the chosen vessel each time the voyage changes, along with operatorCombo and
     * podCombo.
     */
    private Combo				jobBayCombo;
    private Combo				holdDeckCombo;
    private Combo				gcNoCombo;
    private Combo				statusCombo;
    private Combo				commodityCombo;
    private Combo				contTypeCombo;
    private Combo				classCodeCombo;
    private Combo				podCombo;
    private Combo				operatorCombo;
    /**
     * Multi-select combo whose rows are keyed by index strings that map to size codes stored by
     * setCommonCombo; searchData turns the checked rows into the query's size list.
     */
    private TableCombo			sizeCombo;
    /**
     * Supplies the vessel and voyage for every action. Search, save, delete and filter all stop
     * with message WB029 when no voyage is chosen.
     */
    private VvdCombo			vvdCombo;

    /**
     * Selected means direction code D, otherwise L. searchData, saveData and deleteData all take
     * the D/L code from this radio.
     */
    private Button				dischargingButton;
    private Button				loadingButton;
    /**
     * Reset to unchecked after a successful save.
     */
    private Button				selectAllButton;
    /**
     * Final visibility depends on SHOW_OUTOFLIST; its state is sent to the query as Y or N.
     */
    private Button				outOfListButton;			
    private Button				prePlanButton;
    private Button				sizeHCButton;
    private Button				includeThButton;
    private Button				notCompleteButton;
    private Button				shiftButton;

    /** Main Tool Button definition */
    private Action				deleteAction;
    private Action				saveAction;
    private Action				searchAction;
    private Action				filterAction;
    private Action				excelAction;
    private Action				printAction;

    /** The display object. */
    private Display				display;

    /** The Selected Column position number. */
    int							selectedCol;

    /** The Selected Row position number. */
    int							selectedRow;

    /** Helper that fills the ship related combos. */
    private ShipUtilityCommonControls	shipControls;


	/**
	 * Looked up when the controls are built. It runs the list query, the plan update and the plan
	 * delete.
	 */
	private DocumentManager  documentManager;    
    
    /** The document validator manager. */
    private DocumentValidatorManager documentValidatorManager;    

    /** The rows shown in the grid. */
    private ArrayList<VesselWorkingListUo>			itemList;

    /**
     * Read once from configuration when the controls are built. When true, saves mark the shifting
     * reason as in use and record shift-reason changes in the change history.
     */
    private boolean isEDIT_SHIFTING_REASON;

    /**
     * The two listener flags are combined with bitwise OR into one int for the base view.
     */
    public VesselWorkingListView() {
        super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
    }


    /**
     * Lets the anonymous action classes pass the view itself, because inside them this refers to
     * the action.
     */
    public VesselWorkingListView getView() {
        return this;
    }
    
    /**
     * Exposes the Discharging radio, whose selection state is the view's D/L direction.
     */
    public Button getDischargingButton() {
		return dischargingButton;
	}

	/**
     * This is a callback that will allow us to create the viewer and initialize it.
     * 
     * @param parent
     *            the parent
     */
    @Override
    protected void createSubPartControl(Composite parent) {
    	
        // Both services are fetched here rather than in the constructor; search, save and delete
        // all depend on them being set.
        documentManager         =   OpusServiceFinder.getService(DocumentManager.class);
		documentValidatorManager = OpusServiceFinder.getService(DocumentValidatorManager.class);
		
        // Fixed for the life of the view, so a configuration change takes effect only when the
        // view is rebuilt.
        this.isEDIT_SHIFTING_REASON = ConfigCache.getBoolean(ConfigIds.EDIT_SHIFTING_REASON_YN);
        
        display = parent.getDisplay();
        GridLayout gridLayout = new GridLayout();
        parent.setLayout(gridLayout);

        /** Make to Top Group Layout. */
        Group topGroup = new Group(parent, SWT.NONE);
        topGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        GridLayout topGroupLayout = new GridLayout();
        topGroupLayout.numColumns = 3;
        topGroup.setLayout(topGroupLayout);

        Composite composite = new Composite(topGroup, SWT.NONE);
        composite.setLayoutData(new GridData());
        GridLayout filterGridLayout = new GridLayout();
        // Ten-column grid filled row by row with widgets and empty Label placeholders. Adding or
        // removing one cell shifts every later cell into a different column.
        filterGridLayout.numColumns = 10;
        composite.setLayout(filterGridLayout);

        // Selected by default, so a fresh view searches discharge work.
        dischargingButton = new Button(composite, SWT.RADIO);
        dischargingButton.setSelection(true);
        dischargingButton.setText("Discharging");

        vvdCombo = new VvdCombo(composite, VvdCombo.Layout.Grid, true) {
            // A voyage change refills the operator, POD and job bay combos for the new ship and
            // drops the loaded rows. This keeps a save or delete from acting on rows of the
            // previous voyage.
            @Override
            public void vvdChange(VoyageDomain voyageDomain, VesselCodeDomain vesselCodeDomain) {
	            	CommonComboHandler.setComboBox(operatorCombo, "2", getVessel(), getVvd().getVoyage(), 15);
	            	CommonComboHandler.setComboBox(podCombo, "2", getVessel(), getVvd().getVoyage(), 16);
                CommonComboHandler.setComboBox(jobBayCombo, "", getVessel(), 34);
                // With itemList null, print does nothing until the next search.
                itemList = null;
                tgv.setInput(null);
                tgv.refresh();
            }
        };
        // The voyage selector spans three columns and two rows. The second row's widgets therefore
        // start at the fifth column, after the Loading radio in the first.
        GridData gd_vesselLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
        gd_vesselLabel.horizontalSpan = 3;
        gd_vesselLabel.verticalSpan = 2;
        vvdCombo.setLayoutData(gd_vesselLabel);

         Label operatorLabel = new Label(composite, SWT.NONE);
        operatorLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        // Label texts come from the title configuration, looked up by code; the short or full name
        // is chosen per label.
        operatorLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C017").getFullName());

        operatorCombo = new Combo(composite, SWT.NONE);
        GridData gd_operatorCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_operatorCombo.widthHint = 91;
        operatorCombo.setLayoutData(gd_operatorCombo);

        Label typeLabel = new Label(composite, SWT.NONE);
        typeLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        typeLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName());

        contTypeCombo = new Combo(composite, SWT.NONE);
        GridData gd_contTypeCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_contTypeCombo.widthHint = 86;
        contTypeCombo.setLayoutData(gd_contTypeCombo);

        Label gcLabel = new Label(composite, SWT.NONE);
        gcLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        gcLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T137").getShortName());

        gcNoCombo = new Combo(composite, SWT.NONE);
        GridData gd_gcNoCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_gcNoCombo.widthHint = 68;
        gcNoCombo.setLayoutData(gd_gcNoCombo);

        // Created in the same composite as Discharging, so SWT keeps the two radios mutually
        // exclusive.
        loadingButton = new Button(composite, SWT.RADIO);
        loadingButton.setText(ConfigurationFileHandler.getInstance().getTitleDomain("B019").getFullName());

        Label podLabel = new Label(composite, SWT.NONE);
        podLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        podLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName());

        podCombo = new Combo(composite, SWT.NONE);
        GridData gd_podCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_podCombo.widthHint = 59;
        podCombo.setLayoutData(gd_podCombo);

        Label commodityLabel = new Label(composite, SWT.NONE);
        commodityLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        commodityLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C003").getFullName());

        commodityCombo = new Combo(composite, SWT.NONE);
        GridData gd_commodityCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_commodityCombo.widthHint = 76;
        commodityCombo.setLayoutData(gd_commodityCombo);

        Label hddkLabel = new Label(composite, SWT.NONE);
        hddkLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        hddkLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("S007").getShortName());
        
        holdDeckCombo = new Combo(composite, SWT.NONE);
        GridData gd_holdDeckCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_holdDeckCombo.widthHint = 65;
        holdDeckCombo.setLayoutData(gd_holdDeckCombo);
        holdDeckCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));

        // These four placeholders fill the first four cells of the third row, so class, status and
        // job bay line up under the combos of the rows above.
        new Label(composite, SWT.NONE);
        new Label(composite, SWT.NONE);
        new Label(composite, SWT.NONE);
        new Label(composite, SWT.NONE);

        Label classLabel = new Label(composite, SWT.NONE);
        classLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        classLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C011").getFullName());

        classCodeCombo = new Combo(composite, SWT.NONE);
        GridData gd_classCodeCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_classCodeCombo.widthHint = 59;
        classCodeCombo.setLayoutData(gd_classCodeCombo);

        Label fmLabel = new Label(composite, SWT.NONE);
        fmLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        fmLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C012").getShortName());

        statusCombo = new Combo(composite, SWT.NONE);
        GridData gd_statusCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_statusCombo.widthHint = 86;
        statusCombo.setLayoutData(gd_statusCombo);

        Label jobBayLabel = new Label(composite, SWT.NONE);
        jobBayLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        jobBayLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("S004").getShortName());

        jobBayCombo = new Combo(composite, SWT.NONE);
        GridData gd_jobBayCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_jobBayCombo.widthHint = 52;
        jobBayCombo.setLayoutData(gd_jobBayCombo);

        // The same kind of placeholders open the fourth row, which places Size in the column used
        // by the class label above.
        new Label(composite, SWT.NONE);
        new Label(composite, SWT.NONE);
        new Label(composite, SWT.NONE);
        new Label(composite, SWT.NONE);

        Label sizeLabel = new Label(composite, SWT.NONE);
        sizeLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        sizeLabel.setText("Size");

        sizeCombo = new TableCombo(composite, SWT.BORDER);
        GridData gd_sizeCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_sizeCombo.widthHint = 63;
        sizeCombo.setLayoutData(gd_sizeCombo);
        sizeCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
        // Filled at once from common code group 1019; setCommonCombo explains how each row's code
        // is stored.
        setCommonCombo(sizeCombo, "1019");

        sizeHCButton = new Button(composite, SWT.CHECK);
        sizeHCButton.setBounds(8, 49, 49, 16);
        sizeHCButton.setText("HC");

        // Three placeholders complete the fourth row's ten cells.
        new Label(composite, SWT.NONE);
        new Label(composite, SWT.NONE);
        new Label(composite, SWT.NONE);

        selectAllButton = new Button(composite, SWT.CHECK);
        selectAllButton.setLayoutData(new GridData());
        selectAllButton.addMouseListener(new org.eclipse.swt.events.MouseAdapter() {
            @Override
            public void mouseDown(org.eclipse.swt.events.MouseEvent e) {
                // mouseDown arrives before the check box toggles, so an unchecked box here is
                // about to become checked; setSelectCheck receives the state the box is about to
                // take.
                if (!selectAllButton.getSelection()) {
                    setSelectCheck(true);
                } else {
                    setSelectCheck(false);
                }
            }
        });
        selectAllButton.setText("Select All");
		
		new Label(composite, SWT.NONE);
		
		// Out of List flag
		boolean isUseOutOfList = ConfigCache.getBoolean(ConfigIds.OUT_OF_LIST_USE_FLAG);
		outOfListButton = new Button(composite, SWT.CHECK);
		outOfListButton.setLayoutData(new GridData());
		outOfListButton.setText("Out Of List");
		outOfListButton.setVisible(isUseOutOfList);
		
		// Pre-planning information
		boolean isUsePrePln = ConfigCache.getBoolean(ConfigIds.VESSEL_PREPLAN_YN);
		prePlanButton = new Button(composite, SWT.CHECK);
		prePlanButton.setLayoutData(new GridData());
		prePlanButton.setText("Pre Plan");
		prePlanButton.setVisible(isUsePrePln);
		
		new Label(composite, SWT.NONE);
		
		shiftButton = new Button(composite, SWT.CHECK);
		shiftButton.setText("Shift Only");
		
		new Label(composite, SWT.NONE);
		
        notCompleteButton = new Button(composite, SWT.CHECK);
        notCompleteButton.setText("Not Completed Only");

        new Label(composite, SWT.NONE);

        includeThButton = new Button(composite, SWT.CHECK);
        includeThButton.setText("Include Thru");
        
        // Enter moves focus through the filter combos in this order: operatorCombo, contTypeCombo,
        // gcNoCombo, podCombo, commodityCombo, holdDeckCombo, classCodeCombo, statusCombo,
        // jobBayCombo. This is the same order as the tab list set below.
        operatorCombo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
                    contTypeCombo.setFocus();
                }
            }
        });
        
        // On focus loss, getComboSepeDataSelect matches the typed text against the item list. Only
        // type, GC, commodity, hold/deck, class and status get this handler; operator, POD and job
        // bay keep their text as typed.
        contTypeCombo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                getComboSepeDataSelect(contTypeCombo);
            }
        });
        
        contTypeCombo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
                    gcNoCombo.setFocus();
                }
                
            }
        });
        
        gcNoCombo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                getComboSepeDataSelect(gcNoCombo);
            }
        });
        
        gcNoCombo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
                    podCombo.setFocus();
                }
                
            }
        });

        podCombo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
                    commodityCombo.setFocus();
                }
            }
        });

        commodityCombo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                getComboSepeDataSelect(commodityCombo);
            }
        });

        commodityCombo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
                    holdDeckCombo.setFocus();
                }
            }
        });
        
        holdDeckCombo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                getComboSepeDataSelect(holdDeckCombo);
            }
        });
        
        holdDeckCombo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
                    classCodeCombo.setFocus();
                }
            }
        });

        classCodeCombo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                getComboSepeDataSelect(classCodeCombo);
            }
        });
        
        classCodeCombo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
                    statusCombo.setFocus();
                }
            }
        });

        statusCombo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                getComboSepeDataSelect(statusCombo);
            }
        });
        
        statusCombo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
                    jobBayCombo.setFocus();
                }
            }
        });
        
        // SWT sends a selection event to a radio both when it gains and when it loses selection.
        // This runs on every direction change and drops rows loaded for the other direction.
        dischargingButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
            	if(itemList != null){
            		itemList = null;
            		tgv.setInput(null);
            	}
            }
        });
        
        loadingButton.addSelectionListener(new SelectionAdapter() {
        	@Override
            public void widgetSelected(SelectionEvent e) {
        		if(itemList != null){
            		itemList = null;
            		tgv.setInput(null);
            	}
        		// This listener also fires on both gain and loss. Flipping the GROUPCD column once
        		// per event shows or hides it in step with the Loading radio, starting from the
        		// column's initial state.
        		GridColumn column = tg.getColumn(VesselWorkingListColumnProvider.COLUMNS.GROUPCD.ordinal());
        		column.setVisible(!column.getVisible());
        	}
        });

        /**	Container list group. */
        Group containerListGroup = new Group(topGroup, SWT.NONE);
        GridData gd_containerListGroup = new GridData(SWT.DEFAULT, 69);
        containerListGroup.setLayoutData(gd_containerListGroup);
        GridLayout containerListGroupLayout = new GridLayout();
        containerListGroup.setLayout(containerListGroupLayout);
        containerListGroup.setText("Container List");
			
        /** Text contNoList */
        contNoList = new Text(containerListGroup, SWT.V_SCROLL | SWT.MULTI | SWT.BORDER);
        contNoList.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
        GridData gd_contNoList = new GridData(85, 55);
        contNoList.setLayoutData(gd_contNoList);
        contNoList.addListener(SWT.KeyDown, KeyEventUtil.ctrlAListener);
        contNoList.addVerifyListener(new VerifyListener() {
            public void verifyText(VerifyEvent e) {
                // Typed and pasted text is upper-cased before insertion, so container numbers are
                // already upper case when searchData splits them.
                e.text = e.text.toUpperCase();
            }
        });
        
        // The tab order skips the radios and check boxes and follows the same combo sequence as
        // the Enter handlers.
        composite.setTabList(new Control[] { 
        		vvdCombo, operatorCombo, contTypeCombo,	gcNoCombo, podCombo, commodityCombo, holdDeckCombo, classCodeCombo
        		, statusCombo, jobBayCombo});
        
        // These calls come after the earlier setVisible calls. The final visibility of both Out Of
        // List and Pre Plan therefore follows SHOW_OUTOFLIST alone.
        boolean isSHOW_OUTOFLIST = ConfigCache.getBoolean(ConfigIds.SHOW_OUTOFLIST);
        outOfListButton.setVisible(isSHOW_OUTOFLIST);
        prePlanButton.setVisible(isSHOW_OUTOFLIST);
        
    }

    /**	Creates the grid viewer. */
    protected void createTgridViewer(Composite parent) {
        Group grpMovins = new Group(parent, SWT.NONE);
        grpMovins.setLayout(new GridLayout(1, false));
        grpMovins.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 1, 1));

        // The grid is created here and read by createActions, which adds the double-click listener
        // to it, so this method must run first.
        tgv = new TGridViewer(grpMovins, (SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI), ID);
        tg = tgv.getGrid();
        tg.setColumnScrolling(true);
        tg.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 3, 1));
        tg.setLinesVisible(true);
        tg.setHeaderVisible(true);

        // The column provider also receives the view. Its COLUMNS ordinals are what the
        // double-click handler and the Loading radio use to locate columns.
        List<Item> columns = new VesselWorkingListColumnProvider(tgv, this).createColumn();

        tgv.decorateTable(columns, new VesselWorkingListContentProvider(), new VesselWorkingListLabelProvider(this));
        tgv.setSorter(new VesselWorkingListSorter(false));
        tgv.setVisibleRowHeaders(true);
    }

    boolean	isLoaded	= false;

    @Override
    public void setFocus() {
    	// The first call sets isLoaded to true and later calls change nothing.
    	if (!isLoaded) {
    		isLoaded = true;
    	}
    }

    /** Call the Tool Button Actions. */
    protected void createActions() {
        // Search reloads the grid and then runs setFocus.
        searchAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "DOC_VSL_WRK_SCH") {
            @Override
            public void run() {
                searchData();
                setFocus();
            }

        };
        CommonIconHandler.setActionIcon("Search", "Search information", searchAction, 1);

        // Save and delete act only on checked rows; saveData and deleteData hold the details.
        saveAction = new TAction("Save", IAction.AS_PUSH_BUTTON, "DOC_VSL_WRK_SAVE") {
            @Override
            public void run() {

            	saveData();
            }
        };
        CommonIconHandler.setActionIcon("Save", "Save Data", saveAction, 4);
        
        deleteAction = new TAction("Delete", IAction.AS_PUSH_BUTTON, "DOC_VSL_WRK_DEL") {
            @Override
            public void run() {
            	deleteData();
            }
        };
        CommonIconHandler.setActionIcon("Delete", "Delete Data", deleteAction, 3);
        
        filterAction = new TAction("Filter", IAction.AS_PUSH_BUTTON, "DOC_VSL_WRK_FILTER") {
            @Override
            public void run() {
            	// The finder dialog needs a loaded voyage; without one, message WB029 is shown and
            	// nothing opens.
            	VoyageDomain voyDom = vvdCombo.getVvd();
    	        if(voyDom == null){
    	        	MessageHandler.openMessage("WB029");
    	   	        return;
    	   	    }
                // getView is used because this, inside the action, is the action itself.
                FinderView.getInstance().open(getView(), false);
            }
        };
        CommonIconHandler.setActionIcon("Filter", "Find & Replace", filterAction, 11);
        
        excelAction = new TAction("Excel Download", IAction.AS_PUSH_BUTTON, "DOC_VSL_WRK_EXCEL") {
            @Override
            public void run() {
            	tgv.doExcelExport();
            }
        };
        CommonIconHandler.setActionIcon("Excel", "Excel", excelAction, 17);
        
        printAction = new TAction("Print Preview", IAction.AS_PUSH_BUTTON, "DOC_VSL_WRK_PRINT") {
            @Override
            public void run() {
            	// Prints the rows from the last search.
            	printVesselWorkingList();
            }
        };
        CommonIconHandler.setActionIcon("Print", "Print Preview", printAction, 20);
        
        tg.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseDoubleClick(MouseEvent e) {
                // The row comes from the grid's selection index, while the column comes from the
                // clicked point. A click outside any cell does nothing.
                int index = tg.getSelectionIndex();
                Point pt = new Point(e.x, e.y);
                if (itemList != null && tgv.getCell(pt) != null) {
                	VesselWorkingListUo uo = (VesselWorkingListUo) tg.getItem(index).getData();
                	Integer colIndex = tgv.getCell(pt).getColumnIndex();
                	
                    // Only a double-click in the CNTR column opens container detail, and only when
                    // the row's container number is not empty.
                    if (colIndex == VesselWorkingListColumnProvider.COLUMNS.CNTR.ordinal()) {
                    	String contNo = uo.getVspShpContno();
                    	if (!"".equals(contNo)) {
                    		getContainerDetailOpenCommand().openContainerDetail(contNo, "Y");
                    	}
                    }
                } else {
                    return;
                }
            }
        });
        
        // The combo's vvdChange runs before setControls, which reads the vessel and voyage from
        // the combo. The toolbar is filled last because it adds the action fields created above,
        // which would still be null earlier.
        vvdCombo.vvdChange();
        setControls(); // Note the order of initialization.
        initializeToolBar();
    }

/** Insert the Tool Buttons in the mainMenu. */
    private void initializeToolBar() {
        // Buttons appear in this add order: search, save, delete, filter, Excel, print.
        IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
        toolBarManager.add(searchAction);
        toolBarManager.add(saveAction);
        toolBarManager.add(deleteAction);
        toolBarManager.add(filterAction);
        toolBarManager.add(excelAction);
        toolBarManager.add(printAction);
    }

    /**	Set the Combo data for All Controls. */
    private void setControls() {
        // Operator, POD, hold/deck and job bay are filled by ShipUtilityCommonControls for the
        // current vessel, with an empty voyage when none is chosen. The other combos get fixed
        // CommonComboHandler lists that do not depend on the ship.
        try {
            shipControls = new ShipUtilityCommonControls(vvdCombo.getVessel(), vvdCombo.getVvd() != null ? vvdCombo.getVvd().getVoyage() : "");
            shipControls.setComboSepeData(operatorCombo);
            shipControls.setComboSepeData(podCombo);
            CommonComboHandler.setComboBox(classCodeCombo, "2", 9); 
            CommonComboHandler.setComboBox(contTypeCombo, 5);      
            CommonComboHandler.setComboBox(commodityCombo, 1);    
            CommonComboHandler.setComboBox(statusCombo, 8);
            CommonComboHandler.setComboBox(gcNoCombo, 38);
            shipControls.setHoldDeckCombo(holdDeckCombo);
            shipControls.setComboSepeData(jobBayCombo);
        } catch (Exception e) {
            // A failure leaves the remaining combos unfilled and shows the exception text at ERROR
            // level.
            MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "ERROR"); 
        }
    }

    /** Service Call at DB for [Search] Button. */
    @SuppressWarnings("deprecation")
	public void searchData() {
	        
        String vessel;
        String voyage;
        VoyageDomain voyDom = vvdCombo.getVvd();
        // With no voyage chosen, nothing is queried and message WB029 is shown.
        if(voyDom == null){
        	MessageHandler.openMessage("WB029");
   	        return;
   	    }
        vessel = vvdCombo.getVessel();
        voyage = vvdCombo.getVvd().getVoyage();
        // The bar opens with a placeholder total of 5000 until the row count is known.
        CommonProgressBar progress = new CommonProgressBar(display);
        progress.open();
        progress.setTotalSize((5 * 1000));
        progress.setSelection(0);
        
        try {
        
        // Check vessel and voyage data
        ShipUtilityValidate validate = new ShipUtilityValidate(vessel, voyage, getSite().getWorkbenchWindow());
        // The finally block closes the progress bar even on this early return.
        if (validate.checkVslVoy() == false) { 
            return;
        }        

        // Parameter setting
        DataDomain dataDomain = new DataDomain();
    
        dataDomain.setVessel(vessel);
        dataDomain.setVoyage(voyage);
       
        // D when Discharging is selected, otherwise L; the same code is set on each row below.
        dataDomain.setDisLoad(dischargingButton.getSelection() == true ? "D" : "L");
        // Each filter combo goes through validate.getComboCode before its value is placed in the
        // query.
        dataDomain.setOperator(validate.getComboCode(operatorCombo));
        dataDomain.setPod(validate.getComboCode(podCombo));
        dataDomain.setClassCode(validate.getComboCode(classCodeCombo));
        dataDomain.setContType(validate.getComboCode(contTypeCombo));
        dataDomain.setCommodity(validate.getComboCode(commodityCombo));
        dataDomain.setStatus(validate.getComboCode(statusCombo));
        dataDomain.setGcNo(validate.getComboCode(gcNoCombo));
        dataDomain.setHoldDeck(validate.getComboCode(holdDeckCombo));
        dataDomain.setJobBay(validate.getComboCode(jobBayCombo));        
        
        // getDataCheckedIndex returns the row keys of the checked sizes, and each key is looked up
        // in the data that setCommonCombo stored. For example, with rows 0 and 2 checked, keys "0"
        // and "2" yield the codes saved for those two rows, in that order.
        List<Object> dataList = sizeCombo.getDataCheckedIndex();
        List<String> sizeList = new ArrayList<String>();
        for (int i = 0; i < dataList.size(); i++) {
        	String index = (String)dataList.get(i);
        	String length = (String)sizeCombo.getData(index);
        	sizeList.add(i, length);
        }
        dataDomain.setSizeList(sizeList);
        
        // Flags are sent as strings: HC or empty for the HC box, Y or N for the other boxes.
        dataDomain.setHc(sizeHCButton.getSelection() == true ? "HC" : "");
        dataDomain.setIncludeTh(includeThButton.getSelection() == true ? "Y" : "N");
        dataDomain.setShift(shiftButton.getSelection() == true ? "Y" : "N");
        dataDomain.setNotComplete(notCompleteButton.getSelection() == true ? "Y" : "N");
		
		// Out of List flag
        dataDomain.setOutOfList(outOfListButton.getSelection() == true ? "Y" : "N");
		
		// Pre-planning information
		dataDomain.setFreePlan(prePlanButton.getSelection() == true ? "Y":"N");			
        
        if (!"".equals(contNoList.getText().trim())) {  // Set the Container List
            // Container numbers are split on CRLF or a bare LF, and blank lines become empty
            // entries.
            String contList[] = contNoList.getText().toUpperCase().split("\r?\n");
            dataDomain.setContNoList(contList);
        }
        
	    // Container List count check
	    if(dataDomain.getContNoList() != null && dataDomain.getContNoList().length > 999){
	        // Reached with 1000 or more entries. Java's split drops trailing empty strings, but
	        // blank lines between numbers still count toward the limit.
	        MessageHandler.openMessageChange("IN000", "#usermsg#", "The limitation of container list box is less than 1000 containers.");
	        return;
	    }
	    
        // Select data from database
        ArrayList<VspShip> list = documentManager.getListPlanJob(dataDomain);
        
        // The bar is rescaled to the real row count; the extra 1 keeps the total above zero for an
        // empty result.
        progress.setTotalSize(list.size() + 1);
        // A fresh list replaces the old one, so rows from an earlier search are never merged in.
        itemList = new ArrayList<VesselWorkingListUo>();

        // Data setting
        int rowIdx = 0;
        
        // Set list into table column
        for (VspShip shipDomain : list) {
            progress.setSelection(rowIdx);

            VesselWorkingListUo uo = new VesselWorkingListUo(shipDomain);
            String rotationNo = "";          // Rotation No column("VVD")
            // Before-values are snapshotted from the fetched data, so saveData can tell which of
            // VspShpEstlocation, the actual QC number and the shift reason the user changed.
            uo.setBeforeQc(shipDomain.getVspShpActuGcno());   
            uo.setBeforeShiftReason(shipDomain.getVspShpShiftReason());
            uo.setOrgGrpCd(shipDomain.getVspShpEstlocation());
            
            // The rotation number is looked up only when both next vessel and next voyage are
            // non-empty; otherwise the row keeps an empty string.
            if (!"".equals(NullChecker.fixNullString(uo.getVspShpNextvessel())) && !"".equals(NullChecker.fixNullString(uo.getVspShpNextvoyage()))) {
            	rotationNo = StringUtil.fixNull(VesselCache.getUserVoyage(uo.getVspShpNextvessel(), uo.getVspShpNextvoyage()));
            }
            
            uo.setRotNo(rotationNo);
            // Direction, vessel and voyage are set from the screen, not taken from the query
            // result.
            uo.setDisLoad(dischargingButton.getSelection() == true ? "D" : "L");
            uo.setVspShpVessel(vessel);
            uo.setVspShpVoyage(voyage);
            
            itemList.add(uo);
            rowIdx++;
        }
        
        tgv.setInput(itemList);
        
        progress.close();
        
        
        } catch (Exception e) {
            // Any failure is reported as a WARN message with the exception text.
            MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "WARN");
        } finally {
            progress.close();
        }
    }
	
    /**	Service Call at DB for [Save] Button */
    private void saveData() {
    	VoyageDomain voyDom = vvdCombo.getVvd();
        // Unlike search, save also requires non-empty vessel and voyage strings on the chosen
        // voyage.
        if(voyDom == null 
        || "".equals(NullChecker.fixNullString(voyDom.getVessel()))
        || "".equals(NullChecker.fixNullString(voyDom.getVoyage())) ){
			
        	MessageHandler.openMessage("WB029");
   	        return;
   	    }
        
        // Rows are re-read from the grid input, so edits made in the grid since the search are
        // what get saved.
        @SuppressWarnings("unchecked") ArrayList<VesselWorkingListUo> iList = (ArrayList<VesselWorkingListUo>) tgv.getInput();
    	itemList = iList;

        ShipUtilityValidate headValid = new ShipUtilityValidate(vvdCombo.getVessel(), vvdCombo.getVvd().getVoyage(), getSite().getWorkbenchWindow());
        // The user confirms before any row or validation check runs.
        if(!headValid.confirmSave()) {
        	return;
        }
        
    	// process stays true only when no row is checked, which leads to the same WN005 message as
    	// an empty list.
    	boolean process = true;
        if (itemList == null || itemList.size() == 0) {
            MessageHandler.openMessage("WN005");
            return;
        }
        for(VesselWorkingListUo vo : itemList){
        	if (vo.isChecked()){
          		process = false;
        	}
        }
        
        if(process){
        	MessageHandler.openMessage("WN005");
        	return;
        }
        
        tgv.refresh();
        
        
     // validate ship level
		VesselWorkingTarget masterTarget = new VesselWorkingTarget();
		masterTarget.setVessel(voyDom.getVessel());
		masterTarget.setVoyage(voyDom.getVoyage());
		// Ship-level check under "1039DVSL" with the save transaction type. Any error is handed to
		// the marker manager and the save stops.
		List<ShipValidatorError> shipValidatorErrorList  = documentValidatorManager.validateShip("1039DVSL", masterTarget, false, TransactionType.S);
		// validate의 결과가 존재하면 marker 실행
	     if (shipValidatorErrorList != null &&  shipValidatorErrorList.size() > 0) {
	     	getMarkerManager().marker(shipValidatorErrorList, this);
	     	return;
	     }
	        
	        
	     // validate cntr level
		int rowTotal = itemList.size();
		// Only checked rows become targets. Each one carries its current and before QC plus its
		// generated, plan-status and new flags.
		List<VesselWorkingTarget> vesselWorkingTargetList  = new ArrayList<VesselWorkingTarget>();
        for(VesselWorkingListUo uo : itemList){
        	if(!uo.isChecked())continue; 
        	VesselWorkingTarget detailTarget = new VesselWorkingTarget();
     		detailTarget.setGroupCode(uo.getVspShpEstlocation());
     		detailTarget.setActuQc(uo.getVspShpActuGcno());
     		detailTarget.setActuQcBefore(uo.getBeforeQc());
     		detailTarget.setGenerated(uo.getGeneratedChk());
     		detailTarget.setPlanst(uo.getVspShpPlanst());
     		detailTarget.setNew(uo.isNew());
     		vesselWorkingTargetList.add(detailTarget);
        }
        // Any container-level error stops the save before anything is written.
        List<CntrValidatorError> cntrErrors = documentValidatorManager.validateCntr("1039DVSL", vesselWorkingTargetList, false, TransactionType.S);
        if (cntrErrors != null &&  cntrErrors.size() > 0) {
        	getMarkerManager().marker(cntrErrors, this);
          	return;
        }
        
        CommonProgressBar progress = new CommonProgressBar(display, "PP002");
        progress.open();
        // Progress advances over every row, checked or not.
        progress.setTotalSize(rowTotal + 1);
        
        try {
        	String userId = UserInfoDomain.getInstance().getUserId();
            List<DataDomain> dataList = new ArrayList<DataDomain>();    
            List<ContainerDataChange> changes = new ArrayList<ContainerDataChange>();
        	
            for (int rowIdx = 0; rowIdx < rowTotal; rowIdx++) {
                progress.setSelection(rowIdx);
                VesselWorkingListUo uo = itemList.get(rowIdx);
                
                if( uo.isChecked() ){
                	
                	String contNo = NullChecker.fixNullString(uo.getVspShpContno());
                	String estGroup = NullChecker.fixNullString(uo.getVspShpEstlocation());
                	String orgEstGroup = NullChecker.fixNullString(uo.getOrgGrpCd());
                	String actualQc = NullChecker.fixNullString(uo.getVspShpActuGcno());
                	String actualQcBefore = NullChecker.fixNullString(uo.getBeforeQc());
                	String shiftReason = NullChecker.fixNullString(uo.getVspShpShiftReason());
                	String shiftReasonBefore = NullChecker.fixNullString(uo.getBeforeShiftReason());
                	
                	
                	
                	// A checked row is written only when it has a container number and at least
                	// one of group code, actual QC or shift reason differs from its before-value.
                	// For example, before QC Q01 and now Q03, with group and reason unchanged,
                	// gives one update.
                	if (!"".equals(contNo) 
	                	&& (!estGroup.equals(orgEstGroup) || !actualQc.equals(actualQcBefore) || !shiftReason.equals(shiftReasonBefore))
                		) {
	                    DataDomain dataDomain = new DataDomain();
	                    dataDomain.setVessel(headValid.getVessel());
	                    dataDomain.setVoyage(headValid.getVoyage());
	                    dataDomain.setContNo(contNo);
	                    dataDomain.setVspShpEstlocation(estGroup);
	                    dataDomain.setVspShpActuGcno(actualQc);
	                    dataDomain.setUpdateUserId(userId);
	                    dataDomain.setDisLoad(dischargingButton.getSelection()==true ? "D":"L");
	                    // The raw shift reason is sent, not the null-fixed copy used in the
	                    // comparison above.
	                    dataDomain.setShiftingReason(uo.getVspShpShiftReason());
	                    
	                    // Written as Y or N from the configuration read when the controls were
	                    // built.
	                    if (isEDIT_SHIFTING_REASON) {
	                        dataDomain.setIsUseShiftingReason("Y");
	                    } else {
	                        dataDomain.setIsUseShiftingReason("N");
	                    }
	                    
	                    dataList.add(dataDomain);
	                    
	                    
	                    if (NullChecker.isNullOrEmpty(uo.getVspShpPoint()) == false) { // POINT가 누락 될 시 Change 데이터는 넣지 않음	                    	
		                    // A changed actual QC adds a history record carrying both values, for
		                    // example old Q01 and new Q03.
		                    if(actualQc.equals(actualQcBefore) == false) {
		    	                ContainerDataChange changeDomain = new ContainerDataChange();
		    	                changeDomain.setCycDataContno(contNo);
		    	                changeDomain.setCycDataPoint(uo.getVspShpPoint());
		    	                changeDomain.setCycDataApplname("Vessel Working List");
		    	                changeDomain.setCycDataFieldname("Actual QC No");
		    	                changeDomain.setCycDataOldval(actualQcBefore);
		    	                changeDomain.setCycDataNewval(actualQc);
		    	                changeDomain.setCycDataUserid(userId);
		    	                changes.add(changeDomain);
		                    }
		                    
		                    // Shift-reason history is recorded only when shifting reasons are
		                    // configured as editable.
		                    if (isEDIT_SHIFTING_REASON) {
		                    	if(shiftReason.equals(shiftReasonBefore) == false) {
		        	                ContainerDataChange changeDomain = new ContainerDataChange();
		        	                changeDomain.setCycDataContno(contNo);
		        	                changeDomain.setCycDataPoint(uo.getVspShpPoint());
		        	                changeDomain.setCycDataApplname("Vessel Working List");
		        	                changeDomain.setCycDataFieldname("Shift Reason");
		        	                changeDomain.setCycDataOldval(shiftReasonBefore);
		        	                changeDomain.setCycDataNewval(shiftReason);
		        	                changeDomain.setCycDataUserid(userId);
		        	                changes.add(changeDomain);
		                    	}
		                    }
	                    }
                	}
                }
            }

            // Updates and history records go in one call; both lists are empty when no checked row
            // had a change.
            documentManager.updateShipPlanInfo(dataList, changes);
            // Reloading refreshes the before-values, so saving again without edits writes no rows.
            searchData();
            selectAllButton.setSelection(false);
            MessageHandler.openMessage("IN003");
        } catch (Exception e) {
            // On failure, the reload, the check-box reset and the success message are skipped.
            MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "WARN");
        }finally {
            progress.close();
        }
    }
    
    /**	Service Call at DB for [Delete Selected] Button */
    private void deleteData() {
    	
    	VoyageDomain voyDom = vvdCombo.getVvd();
        if(voyDom == null){
        	MessageHandler.openMessage("WB029");
   	        return;
   	    }
        ShipUtilityValidate headValidate = new ShipUtilityValidate(vvdCombo.getVessel(), vvdCombo.getVvd().getVoyage(), getSite().getWorkbenchWindow());
        // The title shows Discharge or Load according to the radio, and the message names the
        // vessel and voyage.
        String title = "Delete All - " + ((dischargingButton.getSelection()==true ? "Discharge":"Load"));
        String message = headValidate.getVessel() + "-" + headValidate.getVoyage() + " will be deleted...?";
        
        // Cancelling the confirmation ends the delete before any validation.
        if(!headValidate.confirmUserMessage(title, message)) return;
        
        // validate ship level
        VesselWorkingTarget masterTarget = new VesselWorkingTarget();
        masterTarget.setVessel(voyDom.getVessel());
        masterTarget.setVoyage(voyDom.getVoyage());
        // The ship-level target gets Y only in the discharge direction, otherwise an empty string.
        String checkBapliePlanConfirm = (dischargingButton.getSelection()==true ? "Y":"");
        masterTarget.setCheckBapliePlanConfirm(checkBapliePlanConfirm);
        List<ShipValidatorError> shipValidatorErrorList = documentValidatorManager.validateShip("1039DVSL", masterTarget, false, TransactionType.D);
        if (shipValidatorErrorList != null &&  shipValidatorErrorList.size() > 0) {
        	getMarkerManager().marker(shipValidatorErrorList, this);
         	return;
        }
        
        // Created here but opened only after every check passes, so the early returns below leave
        // no bar on screen.
        CommonProgressBar progress = new CommonProgressBar(display, "PP001");
        
        // Rows are re-read from the grid input, as in saveData.
        itemList = (ArrayList<VesselWorkingListUo>) tgv.getInput();
        
        if(itemList == null||itemList.size()==0){
        	MessageHandler.openMessage("WN005");
            return ;
        }
        
        // Counts the checked rows; zero leads to message WN005 instead of a delete.
        int selectCount = 0;
        for (VesselWorkingListUo uo : itemList) {
        	if(uo.isChecked()){
        		selectCount ++;
        	}
        }
        
        if(selectCount <= 0){
        	MessageHandler.openMessage("WN005");
            return ;
        }
        
        // validate cntr level
        List<VesselWorkingTarget> vesselWorkingTargetList = new ArrayList<VesselWorkingTarget>();
        for ( VesselWorkingListUo uo : itemList) { 
        	if (!uo.isChecked()) continue; 
   			VesselWorkingTarget detailTarget = new VesselWorkingTarget();
   			detailTarget.setVessel(headValidate.getVessel());
     		detailTarget.setVoyage(headValidate.getVoyage());
     		detailTarget.setOperator(uo.getVspShpOperator());
     		// Each container target gets Y only in the loading direction, the counterpart of the
     		// ship-level flag used for discharge.
     		String checkCllPlanConfirm = (loadingButton.getSelection()==true ? "Y":"");
     		detailTarget.setCheckCllPlanConfirm(checkCllPlanConfirm);
     		vesselWorkingTargetList.add(detailTarget);
        }
        List<CntrValidatorError> cntrErrors = documentValidatorManager.validateCntr("1039DVSL", vesselWorkingTargetList, false, TransactionType.D);
        if (cntrErrors != null &&  cntrErrors.size() > 0) {
        	getMarkerManager().marker(cntrErrors, this);
         	return;
        }

        
        progress.open();
        int rowTotal = itemList.size();
        
        progress.setTotalSize(rowTotal + 1);
        try {
            ArrayList<DataDomain> dataList = new ArrayList<DataDomain>();
            for (int rowIdx = 0; rowIdx < rowTotal; rowIdx++) {
                progress.setSelection(rowIdx);
                VesselWorkingListUo uo = itemList.get(rowIdx);

                // Only checked rows are sent, each carrying its container number, class code and
                // the direction code.
                if (uo.isChecked()) {
                    DataDomain dataDomain = new DataDomain();
                    dataDomain.setVessel(headValidate.getVessel());
                    dataDomain.setVoyage(headValidate.getVoyage());
                    dataDomain.setContNo(uo.getVspShpContno());
                    dataDomain.setClassCode(uo.getVspShpClass());
                    dataDomain.setDisLoad(dischargingButton.getSelection()==true ? "D":"L");
                    dataList.add(dataDomain);
                }
            }
            
            // All checked rows go to the delete in one call.
            documentManager.deletePlanJob(dataList);
        } catch (Exception e) {
            MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "WARN");
        }finally {
            progress.close();
        }
    }
	

    /**
     * Normalizes a combo's typed text. It upper-cases the text, takes the part before the first
     * colon as a code, and selects the first item whose own code is at least as long and whose
     * text starts with that code. With no match, or an empty code, the text is cleared. For
     * example, typing ab against an item ABC : X gives code AB; ABC is long enough and starts with
     * AB, so that item is selected. The returned text is ignored by the focus handlers.
     */
    private String getComboSepeDataSelect(Combo combo) {
        String reComboData  = "";
        boolean selectCase = false;
        combo.setText(combo.getText().toUpperCase());
        int itemCount = combo.getItemCount();
        for (int i =0 ; i < itemCount ; i++){
            // The prefix is cut from the untrimmed item text and compared case-sensitively with
            // the upper-cased code.
            if((combo.getItem(i).split(":")[0].trim().length() >= combo.getText().split(":")[0].trim().length())
                    && combo.getText().split(":")[0].trim().equals(combo.getItem(i).substring(0,combo.getText().split(":")[0].trim().length()))
                    && !"".equals(combo.getText().split(":")[0].trim())){
                combo.select(i);
                selectCase = true;
                break;
            }
        }
        if (!selectCase) {
            combo.setText("");
        }
        
        reComboData = combo.getText();
        
        return reComboData;
    }
    
    /**
     * To string yard.
     * 
     * @param contNo
     *            the cont no
     * @param eqMachine
     *            the eq machine
     * @param planLocation
     *            the plan location
     * @param GroupingFactor
     *            the grouping factor
     * @return the string
     */

    private String toStringYard(String contNo, String eqMachine, String planLocation, String GroupingFactor) {

        // Builds four labelled lines separated by blank lines: Container, Location, Yard Equipment
        // and Grouping Factor, each followed by its argument. A null argument prints as null.
        StringBuilder tAlloc = new StringBuilder();
        tAlloc.append("Container          : ").append(contNo);
        tAlloc.append("\n\nLocation            : ").append(planLocation);
        tAlloc.append("\n\nYard Equipment : ").append(eqMachine);
        tAlloc.append("\n\nGrouping Factor : ").append(GroupingFactor);
        return tAlloc.toString();
    }
    
    /** Refresh the current view. */
    public void refreshView() {
        // Re-runs the search with whatever filters are on screen now.
        searchData();
    }
    
    /**
     * Fills the table combo from common code group gubun. Each row shows the code name and stores
     * the code with setData under the row index as a string ("0", "1" and so on), which is the key
     * searchData reads back.
     */
    private void setCommonCombo(TableCombo combo, String gubun) {
    	combo.removeAll();

        HashMap arg = null;
        try {
            arg = new HashMap();
            arg.put("groupId", gubun);
            // The service is fetched by bean name from the application context on every call.
            CommonMessageControl service = (CommonMessageControl) ContextFactory.getInstance().ctx.getBean("defineCommonMessageService");
            ArrayList<CommonComboDataDomain> itemList = service.getListCommonCodeByGroupId(arg);
            int nItemSize = itemList.size();

            
            //Combo display setting
            for (int i = 0; i < nItemSize; i++) {
                combo.addItem(new String[] { itemList.get(i).getCdName() }, false);
                combo.setData(i + "", itemList.get(i).getCdCode());
            }
        } catch (Exception ex) {
            // A failure is only logged; the combo stays empty or keeps the rows added before the
            // error, since removeAll ran first.
            log.error(ex);
        }
    }
    
    /**
     * Receives internal events and does nothing with them.
     */
    public void receiveInternalEvent(TEvent tEvent) {
    
    }
    
    /**
     * Receives MDS events and does nothing with them.
     */
    public void receiveMDSEvent(TEvent tEvent) {
       
    }
    
    /**
     * Receives refresh events and does nothing with them.
     */
    public void refresh(TEvent tEvent) {
        
    }

    /**
     * No extra control setup here; the widgets are built in createSubPartControl and filled in
     * setControls.
     */
    protected void initControl() {
    
    }
    
    /** This Method return a Control for marking. */
    @Override
    public TGridViewer getTGridViewer() {
        return tgv;
    }
    
    /**
     * Reports column 0 as the container-number column.
     */
    public int getCntrNoColumnIndex() {
        return 0;
    }
    
    /**
     * This overload leaves the toolbar untouched; the private no-argument initializeToolBar is the
     * one that adds the buttons.
     */
    protected void initializeToolBar(IToolBarManager toolbarManager) {
      
    }
    
    public void printVesselWorkingList() {
    	try {
    		// Prints only the rows from the last search. After a voyage or direction change
    		// itemList is null, and no dialog opens.
    		if(itemList == null || itemList.size() == 0 ) return;
    		// The dialog is parented to a new Shell rather than to the view's own shell.
    		Shell shell = new Shell();  
            Map<String, Object> map = new HashMap<String, Object>();
            // Each VesselWorkingListUo becomes a bean row of the report, so the report's field
            // names must match its getters.
            JRBeanCollectionDataSource source = new JRBeanCollectionDataSource(itemList);
            HashMap<String, Object> schParam = new HashMap<String, Object>();
            String strTitle = "Vessel Working List";
            schParam.put("pTitle", strTitle);
           
            map.put(JasperConstants.JASPER_REPORT_PARAMETER_MAP, schParam);
            map.put(JasperConstants.JASPER_REPORT_DATASOURCE, source);
            map.put(JasperConstants.JASPER_REPORT_REPORT_NAME, "document/vesselWorkingList.jasper");
            JasperReportViewDialog jrvd = new JasperReportViewDialog(shell, map);
            jrvd.open();
            
    	} catch (Exception exp) {
    		// Failures go only to the stack trace; the user sees no message.
    		exp.printStackTrace();
    	}
    }
    
    @Override
    public String getErrorDialogMode() {
    	return "CONTAINER";
    }
    
 
}
