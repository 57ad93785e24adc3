/*
 * Builds a view that filters quay productivity rows by service lane, quay machine and
 * discharge/load, and edits them in a grid held by a QuayProductivityComposite. createPartControl
 * lays out the filter combos, fills them from CodeCache and a fixed discharge/load list, and then
 * places the grid below them. The toolbar actions add, delete and save rows through the composite,
 * and a delete or save that succeeds runs search again. search reduces each combo's text to the
 * code before its colon and passes the three codes to the composite. The combos share one matching
 * routine that snaps typed text onto an item, or clears text that matches no item.
 */
package com.evratia.tos.pno.define.quay;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.berth.model.ProductivityDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.pno.grid.TGridUtil;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.TViewPart;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class QuayProductivityView extends TViewPart {

    /**
     * Identifier string of this view part; it is kept as a public constant so other code can refer
     * to the view by it.
     */
    public static final String ID = "com.evratia.tos.pno.berth.view.QuayProductivityView"; 
    private Composite searchComposite;
    private QuayProductivityComposite mainComposite;
    
    private Label unitLabel;
    private Combo laneCombo;
    private Combo gcCombo;
    private Combo disLoadCombo;    
    
    private TAction searchAction;
    private TAction addAction;
    private TAction removeAction;
    private TAction saveAction;
    
    /**
     * Label texts from the configuration file. Index 0 is the lane label, 1 the machine label and
     * 2 the discharge/load label; the array is filled before any label is built.
     */
    private String[] searchConditionLabels;
    
    public void createPartControl(Composite parent) {
        super.createPartControl(parent);

        // Uses a single column, so the search group and the grid stack vertically in the order
        // they are created.
        parent.setLayout(new GridLayout(1, false));
        
        // Must run before the labels below read searchConditionLabels, or the array would still be
        // null.
        setSearchConditionLabel();
        
        searchComposite = new Group(parent, SWT.NONE);
        GridLayout gridLayout = new GridLayout();
        // Seven cells hold the three label/combo pairs plus the unit label, so all of them fit on
        // one row.
        gridLayout.numColumns = 7;
        searchComposite.setLayout(gridLayout);
        searchComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

        Label laneLabel = new Label(searchComposite, SWT.NONE);
        laneLabel.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
        laneLabel.setText(searchConditionLabels[0]);
        laneCombo = new Combo(searchComposite, SWT.NONE);
        laneCombo.setLayoutData(new GridData(200, SWT.DEFAULT));
        laneCombo.setVisibleItemCount(10);
        laneCombo.addKeyListener(new KeyAdapter(){
            public void keyPressed(KeyEvent e) {
                // Enter moves focus on from lane to machine, and from machine to discharge/load,
                // so the filters can be filled from the keyboard.
                if ( e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR ) {
                    gcCombo.setFocus();
                }
            }
        });
        laneCombo.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                // On leaving the combo, the typed text is turned into the first matching item or
                // cleared. This way search only ever sees item text or an empty string.
                getComboSepeDataSelect(laneCombo);
            }
        });
        
        Label gcLabel = new Label(searchComposite, SWT.NONE);
        gcLabel.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
        gcLabel.setText(searchConditionLabels[1]);
        gcCombo = new Combo(searchComposite, SWT.NONE);
        gcCombo.setLayoutData(new GridData(100, SWT.DEFAULT));
        gcCombo.setVisibleItemCount(10);
        gcCombo.addKeyListener(new KeyAdapter(){
            public void keyPressed(KeyEvent e) {
                if ( e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR ) {
                    disLoadCombo.setFocus();
                }
            }
        });
        gcCombo.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                getComboSepeDataSelect(gcCombo);
            }
        });

        Label disLoadLabel = new Label(searchComposite, SWT.NONE);
        disLoadLabel.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
        disLoadLabel.setText(searchConditionLabels[2]);
        disLoadCombo = new Combo(searchComposite, SWT.NONE);
        disLoadCombo.setLayoutData(new GridData(89, SWT.DEFAULT));
        // One character is enough for the codes D and L, and disLoadComboPressed lets only those
        // letters through.
        disLoadCombo.setTextLimit(1);
        disLoadCombo.setVisibleItemCount(3);

        unitLabel = new Label(searchComposite, SWT.NONE);
        unitLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false, 1, 1));
        unitLabel.setAlignment(SWT.RIGHT);
        unitLabel.setText("(Unit : Productivity per hour)");
        
        disLoadCombo.addKeyListener(new KeyAdapter(){
            public void keyPressed(KeyEvent e) {
                disLoadComboPressed(e);
            }
        });        
        disLoadCombo.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                getComboSepeDataSelect(disLoadCombo);
            }
        });
        
        // Runs only after all three combos exist, because each fill method clears and fills its
        // own combo.
        initializeComboData();
        
        mainComposite = new QuayProductivityComposite(parent, SWT.NONE);
        mainComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        // Shows the grid's starting row count in the status line.
        CommonTableHandler.writeStatusLineMessage(mainComposite.getTGridViewer().getGrid().getItemCount(), this);        
    }
    
    private void setSearchConditionLabel() {
        searchConditionLabels = new String[3];
        searchConditionLabels[0] = ConfigurationFileHandler.getInstance().getTitleDomain("B009").getShortName();//laneLabel
        searchConditionLabels[1] = ConfigurationFileHandler.getInstance().getTitleDomain("T009").getShortName();//gcLabel
        searchConditionLabels[2] = ConfigurationFileHandler.getInstance().getTitleDomain("B027").getShortName();//disLoadLabel
    }
    
    public void receiveInternalEvent(TEvent tEvent) {
        
    }

    public void receiveMDSEvent(TEvent tEvent) {
           
    }

    public void refresh(TEvent tEvent) {
           
    }

    protected void initializeToolBar(IToolBarManager toolbarManager) {
        // Any exception from search is printed and swallowed, so a failed query leaves the view
        // open with its previous rows.
        searchAction = new TAction("Search", 1, "DFN_QUY_PRD_SCH") {
            public void run() {
                try{
                    search();
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        };
        searchAction.setId("Search");
        searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
        toolbarManager.add(searchAction);
        
        addAction = new TAction("Add", 1, "DFN_QUY_PRD_ADD") {
            public void run() {
                // Adds the new row straight into the viewer's current input. That input must
                // already be a modifiable List of QuayProductivityUo, such as the one set by a
                // search.
                List<QuayProductivityUo> uoList =  (List<QuayProductivityUo>)mainComposite.getTGridViewer().getInput();
                QuayProductivityUo qpUo = new QuayProductivityUo(new ProductivityDomain());
                qpUo.setProduct("");
                qpUo.setTwinprdt("");
                qpUo.setTandemprdt("");
                qpUo.setDualprdt("");
                qpUo.setTwindualprdt("");
                qpUo.setOog("");
                qpUo.setHatchCover("");                
                // Marks the blank row as both changed and newly added, so the composite's save can
                // tell it apart from rows loaded by a search.
                qpUo.setUptFlg(true);
                qpUo.setAddRow(true);
                
                uoList.add(qpUo);                
                // update redraws the row object and refresh picks up the list's new length, so the
                // row shows up at the end of the grid.
                mainComposite.getTGridViewer().update(qpUo, null);
                mainComposite.getTGridViewer().refresh();
            }
        };
        addAction.setId("Add");
        addAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/report_add.gif"));
        toolbarManager.add(addAction);  

        removeAction = new TAction("Delete", 1, "DFN_QUY_PRD_DEL") {
            public void run() {
                // The grid is reloaded and message IN004 shown only when deleteProcess reports
                // success. A failed delete leaves the current rows as they are.
                if ( mainComposite.deleteProcess() ) {
                    search();
                    MessageHandler.openMessage("IN004");
                }
            }
        };
        removeAction.setId("Delete");
        removeAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/report_remove.gif"));
        toolbarManager.add(removeAction);                  
        
        saveAction = new TAction("Save", 1, "DFN_QUY_PRD_SAVE") {
            public void run() {
                // Saving requires the user to accept confirmation QN002 first. A refused
                // confirmation or a failed saveProcess skips the reload and message IN003.
                if ( MessageHandler.openMessageEvent("QN002") ) {
                    if ( mainComposite.saveProcess() ) {
                        search();
                        MessageHandler.openMessage("IN003");
                    }
                }
            }
        };
        saveAction.setId("Save");
        saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
        toolbarManager.add(saveAction);                  

    }
    
    private void search() {
        // Keeps only the code before the colon. For example "* : ALL" gives "*", "D : Discharge"
        // gives "D", and an empty combo gives "".
        String lane = laneCombo.getText().split(":")[0].trim();
        String machine = gcCombo.getText().split(":")[0].trim();
        String disLoad = disLoadCombo.getText().split(":")[0].trim();
        mainComposite.search(lane, machine, disLoad);
        TGridUtil.writeStatusLineMessage(mainComposite.getTGridViewer());
    }
    
    private void initializeComboData() {
        setLaneCombo();
        setGcCombo();
        setDisloadCombo();        
    }
    
    private void setLaneCombo() {
        laneCombo.removeAll();
        
        // Items 0 and 1 are always the blank entry and "* : ALL"; cached codes follow from index 2
        // on. autoCombo relies on the blank sitting at index 0.
        laneCombo.add("", 0);
        laneCombo.add("* : ALL", 1);
        
        List<CommonComboDataDomain> laneComboList = CodeCache.getCodeList("SERVICE_LANE");

        for (CommonComboDataDomain ccdd : laneComboList) {
            laneCombo.add(ccdd.getCdCodeName());
            // Also stores each code name on the widget under its code as key, so a code can later
            // be looked up to its display text.
            laneCombo.setData(ccdd.getCdCode(), ccdd.getCdCodeName());
        }
    }  

    private void setGcCombo() {
        gcCombo.removeAll();
        
        gcCombo.add("", 0);
        gcCombo.add("* : ALL", 1);
        
        List<CommonComboDataDomain> gcComboList = CodeCache.getCodeList("MACHINE_QC");

        for (CommonComboDataDomain ccdd : gcComboList) {
            gcCombo.add(ccdd.getCdCodeName());
            gcCombo.setData(ccdd.getCdCode(), ccdd.getCdCodeName());
        }
    }
    
    private void setDisloadCombo() {
        disLoadCombo.removeAll();
        // Unlike the lane and machine combos, this one has no "* : ALL" item, so index 0 is blank,
        // 1 is Discharge and 2 is Load.
        disLoadCombo.add("", 0);
        
        List<CommonComboDataDomain> dlDomains = QuayProductivityView.getDisloadComboData();
        for (CommonComboDataDomain ccdd : dlDomains) {
            disLoadCombo.add(ccdd.getCdCodeName());
            disLoadCombo.setData(ccdd.getCdCode(), ccdd.getCdCodeName());
        }
    }
    
    /**
     * Builds a new two-item list (D, then L) on each call. It is static, so it can be used without
     * an instance of the view.
     */
    public static List<CommonComboDataDomain> getDisloadComboData() {
        List<CommonComboDataDomain> list = new ArrayList<CommonComboDataDomain>();
        
        CommonComboDataDomain ccdd = new CommonComboDataDomain();
        ccdd.setCdCode("D");
        ccdd.setCdCodeName("D : Discharge");
        list.add(ccdd);
        
        ccdd = new CommonComboDataDomain();
        ccdd.setCdCode("L");
        ccdd.setCdCodeName("L : Load");
        list.add(ccdd);
        
        return list;
    }    
    
    private String getComboSepeDataSelect(Combo combo) {
        String reComboData = "";
        boolean selectCase = false;
        
        // Upper-casing first lets lower-case input match codes stored in upper case.
        combo.setText(combo.getText().toUpperCase());
        
        for (int i = 0; i < combo.getItemCount(); i++) {
            // An item matches when its code part is at least as long as the typed code and the
            // item text starts with that code. The length check runs first and guards the
            // substring call. For example, "d" becomes "D": item 0 "" has a code of length 0 and
            // is skipped, and "D : Discharge" is selected. An empty typed code never matches.
            if (combo.getItem(i).split(":")[0].trim().length() >= 
                    combo.getText().split(":")[0].trim().length() &&
                    combo.getText().split(":")[0].trim().equals(
                    combo.getItem(i).substring(0, combo.getText().split(":")[0].trim().length())) &&
                    !combo.getText().split(":")[0].trim().equals("")) {
                
                combo.select(i);
                selectCase = true;
                break;
            }
        }
        
        if (!selectCase) {
            // Text that matches no item is wiped, so no free text stays behind in the combo.
            combo.setText("");
        }
        
        reComboData = combo.getText();
        
        // Returns the resulting combo text; the focus listeners above ignore it.
        return reComboData;
    }    

    // Lets through 'd', 'l', backspace, keypad decimal and navigation keys; Enter completes the entry, anything else is blocked.
    private void disLoadComboPressed(KeyEvent e) {
        if ( e.keyCode == 100 || e.keyCode == 108  || e.keyCode == SWT.BS  || e.keyCode == SWT.KEYPAD_DECIMAL
                || ((e.keyCode >= SWT.ARROW_UP) & (e.keyCode <= SWT.END)) ) {
        }
        else if ( e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR  ) {
            // Enter completes the single letter into its full item, for example "l" into "L :
            // Load".
            autoCombo(disLoadCombo);
        }
        else {
            // Setting doit to false stops the keystroke from reaching the combo text.
            e.doit = false;
        }
    }
    
    private void autoCombo(Combo combo) {
        combo.setText(combo.getText().toUpperCase());
        int itemCount = 0;
        
        if ( !StringUtil.isBlank(combo.getText()) ) {
            itemCount = combo.getItemCount();
            // The loop starts at 1 to skip the blank item 0. Unlike getComboSepeDataSelect, text
            // that matches nothing is left as typed, not cleared.
            for ( int i=1; i<itemCount; i++ ) {
                if (combo.getText().split(":")[0].trim().equals(
                        combo.getItem(i).substring(0, combo.getText().split(":")[0].trim().length()))) {
                    combo.select(i);
                    break;
                }
            }
        }
    }
    
    /**
     * Only refreshes the grid's row count in the status line when the view is activated. It moves
     * keyboard focus to no widget.
     */
    public void setFocus() {
        TGridUtil.writeStatusLineMessage(mainComposite.getTGridViewer());
    }
}
