/*
 * Lists full/empty code records in a grid and lets the user search, add, recolor, delete and save
 * them. refresh loads records from FullEmptyCodeManager, wraps each one in a FullEmptyCodeUo and
 * sets that list as the viewer input. Add, the color clicks and delete all change that same input
 * list in place. Save collects only the flagged rows, validates them, hands their records to the
 * manager and then reloads. The toolbar actions use tvList, which exists only after
 * createPartControl has run.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.property.FullEmptyCode;
import com.evratia.tos.define.code.property.FullEmptyCodeManager;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.resource.TResourceDialog;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class FullEmptyCodeView extends TerminalBaseView {
    
    /**
     * Identifier of the view, also passed to the TGridViewer when it is created.
     */
    public static final String                ID                        = "com.evratia.tos.ui.define.code.property.FullEmptyCodeView";

    private static final Logger               log                           = Logger.getLogger(FullEmptyCodeView.class);
    
    private Action                            refreshAction;
    
    private Action                            saveAction;
    
    private Action                            addAction;
    
    private Action                            removeAction;
    
    private TGrid                             tgList;
    
    private TGridViewer                       tvList;
    
    /**
     * Looked up once when the view is constructed; every load, duplicate check, save and delete
     * goes through it.
     */
    private FullEmptyCodeManager        fullEmptyCodeManager          = OpusServiceFinder.getService(FullEmptyCodeManager.class);
    
    public FullEmptyCodeView() {
        super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
    }
    
    @Override
    public void createPartControl(Composite parent) {
        super.createPartControl(parent);
        
        parent.setLayout(new GridLayout());

        this.createOptionComposite(parent);
        
        // Multi-selection lets one Delete remove several rows.
        tvList = new TGridViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, ID);
        tgList = tvList.getGrid();
        tgList.setColumnScrolling(true);
        tgList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        tgList.setLinesVisible(true);
        tgList.setHeaderVisible(true);
        // The label provider finds columns by enum position, so the columns built here must keep
        // the enum's order.
        tvList.decorateTable(new FullEmptyCodeColumnProvider(tvList).createColumn(),
                new FullEmptyCodeTableContentProvider(), new FullEmptyCodeTableLabelProvider());
        tvList.setSorter(new FullEmptyCodeSorter(false));
        
        // Clicking a color column opens a color chooser for that color
        tgList.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseUp(MouseEvent e) {
                Point pt = new Point(e.x, e.y);
                try {
                    int index = 0;
                    
                    // The row comes from the grid's selection index; -1 means no row is selected,
                    // and the click is ignored.
                    index = tgList.getSelectionIndex();
                    
                    if (index != -1) {

                        FullEmptyCodeUo fullEmptyCodeUo = (FullEmptyCodeUo) tgList.getItem(index).getData();
                        
                        // Column 2 edits the back color and column 3 the fore color. These indexes
                        // are fixed here rather than derived from COLUMNS.
                        if (tvList.getCell(pt).getColumnIndex() == 2) {
                            Color color = TResourceDialog.openColor(SWTResourceManager.getColor(fullEmptyCodeUo.getCdyFullBcolor()));
                            String backColor = ColorConverter.rgbToHex(color);
                            // If the chosen color's hex string equals the stored one, the row
                            // stays unflagged and is not redrawn.
                            if(backColor.equals(fullEmptyCodeUo.getCdyFullBcolor())) {
                                return;
                            }
                            fullEmptyCodeUo.setCdyFullBcolor(backColor);
                            fullEmptyCodeUo.setUptFlg(true);
                        } else if (tvList.getCell(pt).getColumnIndex() == 3) {
                            Color color = TResourceDialog.openColor(SWTResourceManager.getColor(fullEmptyCodeUo.getCdyFullFcolor()));
                            String backColor = ColorConverter.rgbToHex(color);
                            if(backColor.equals(fullEmptyCodeUo.getCdyFullFcolor())) {
                                return;
                            }
                            fullEmptyCodeUo.setCdyFullFcolor(backColor);
                            fullEmptyCodeUo.setUptFlg(true);
                        }
                        // A null property array asks JFace for a full update of this one row,
                        // which repaints its swatches and its highlight.
                        tvList.update(fullEmptyCodeUo, null);
                    }
                    
                } catch (Exception ex) {
                }
            }
        });
        
        this.setComboData();
        
        // Rows are loaded last, once the grid has its providers and sorter.
        this.refresh(null);
    }
    
    private void createOptionComposite(Composite parent) {
        
    }
    
    private void setComboData() {
        
    }
    
    @Override
    public void receiveInternalEvent(TEvent event) {
        
    }
    
    @Override
    public void receiveMDSEvent(TEvent event) {
        
    }

    @Override
    public void refresh(TEvent event) {
        try {
            
            // Expects the manager to return an ArrayList; any other list type fails the cast, and
            // the handler below reports it.
            ArrayList<FullEmptyCode> resultList = (ArrayList<FullEmptyCode>)fullEmptyCodeManager.getListFullEmptyCode();
            ArrayList<FullEmptyCodeUo> fullEmptyCodeUos = new ArrayList<FullEmptyCodeUo>();
            
            for (FullEmptyCode fullEmptyCode : resultList) {
                fullEmptyCodeUos.add(new FullEmptyCodeUo(fullEmptyCode));
            }
            // Replacing the input drops any unsaved edits and added rows in the previous list.
            tvList.setInput(fullEmptyCodeUos);
            
            if (resultList.size() > 0) {
                // Selects the grid's first item, which follows the sorter's order and may not be
                // the first record returned.
                tvList.setSelection(new StructuredSelection(tgList.getItem(0).getData()));
            }

        }
        catch (Exception ex)
        {
        	// On failure the error is logged and shown, and the grid keeps its previous input.
        	ex.printStackTrace();
            log.error("FullEmptyCodeView.refresh", ex);
            MessageHandler.openMessage("ERROR",ex.getMessage(),"ERROR");
        }
    }
    
    @Override
    protected void initializeToolBar(IToolBarManager toolBarManager) {
        refreshAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "DFN_COD_PPT_FMC_SCH") {
            public void run() {
                FullEmptyCodeView.this.refresh(null);
            }
        };
        refreshAction.setId("Search");
        refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
        toolBarManager.add(refreshAction);
        
        addAction = new TAction("Add", IAction.AS_PUSH_BUTTON, "DFN_COD_PPT_FMC_ADD") {
            public void run() {
                // Appends to the live input list, so the input must be the mutable list that
                // refresh set.
                List<FullEmptyCodeUo> fullEmptyCodeUos = (List<com.evratia.tos.ui.define.code.property.FullEmptyCodeUo>) tvList.getInput();
                FullEmptyCodeUo fullEmptyCodeUo = new FullEmptyCodeUo(new FullEmptyCode());
                // The new row is marked both changed and new, so save validates it and checks it
                // for duplicates. It starts with a white background and black text.
                fullEmptyCodeUo.setUptFlg(true);
                fullEmptyCodeUo.setNew(true);
                fullEmptyCodeUo.setCdyFullBcolor("FFFFFF");
                fullEmptyCodeUo.setCdyFullFcolor("000000");
                fullEmptyCodeUos.add(fullEmptyCodeUo);
                // refresh makes the viewer pick up the new element; update then paints its colors.
                tvList.refresh();
                tvList.update(fullEmptyCodeUo, null);
            }
        };
        addAction.setId("New");
        addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
        toolBarManager.add(addAction);
        
        removeAction = new TAction("Delete", IAction.AS_PUSH_BUTTON, "DFN_COD_PPT_FMC_DEL") {
            public void run() {
                deleteProcess();
            }
        };
        removeAction.setId("Delete");
        removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
        removeAction.setToolTipText("Delete Data");
        toolBarManager.add(removeAction);
        
        saveAction = new TAction("Save", IAction.AS_PUSH_BUTTON, "DFN_COD_PPT_FMC_SAVE") {
            public void run() {
                saveProcess();
            }
        };
        saveAction.setId("Save");
        saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
        saveAction.setToolTipText("Save Data");
        toolBarManager.add(saveAction);
    }
    
    /**
     * Save Data
     */
    @SuppressWarnings("unchecked")
    public void saveProcess() {
        try {
            // Returns without saving if the user declines the QN002 prompt.
            if (!MessageHandler.openMessageEvent("QN002")) {
                return;
            }
            
            List<FullEmptyCode> list = new ArrayList<FullEmptyCode>();
            List<FullEmptyCodeUo> fullEmptyCodeUos = (List<com.evratia.tos.ui.define.code.property.FullEmptyCodeUo>) tvList.getInput();
            
            // Only flagged rows are checked, and the first failure stops the whole save before the
            // manager is called. With flagged rows A (code "X") and B (empty code), B yields
            // "Code", WN014 is shown and A is not saved either.
            for (FullEmptyCodeUo fullEmptyCodeUo : fullEmptyCodeUos) {
                if (fullEmptyCodeUo.isUptFlg()) {
                    String errMsg = this.passValidation(fullEmptyCodeUo);
                    if (null != errMsg) {
                        MessageHandler.openMessageChange("WN014", "#val#", errMsg);
                        return;
                    }
                    
                    // The duplicate check runs only for rows added in this view.
                    if (fullEmptyCodeUo.isNew() && null != fullEmptyCodeManager.getFullEmptyCode(fullEmptyCodeUo.getDelegate())) {
                        MessageHandler.openMessageChange("WN016", "#val#", "Code[" + fullEmptyCodeUo.getCdyFullCode() + "]");
                        return;
                    }
                    // Every saved row gets the current user as both creator and updater, whether
                    // it is new or existing.
                    fullEmptyCodeUo.setCreateUserId(UserInfoDomain.getInstance().getUserId());
                    fullEmptyCodeUo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
                    list.add(fullEmptyCodeUo.getDelegate());
                }
            }

            // Called even when no row is flagged, in which case the list is empty.
            fullEmptyCodeManager.saveFullEmptyCodes(list);

        } catch (Exception e) {
            // On failure the method returns before refresh, so the user's edits stay in the grid.
            MessageDomain msgDomain = new MessageDomain();
            msgDomain.setMsgTitle("Work Process");
            msgDomain.setMsgContent(e.getMessage());
            MessageDialog.openInformation(this.getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(),
                    msgDomain.getMsgContent());
            return;
        }
        
        // Reloading builds fresh wrappers, so every row's update and new flags are cleared.
        this.refresh(null);
        MessageHandler.openMessage("IN003");
    }
    
    @SuppressWarnings("unchecked")
    public void deleteProcess() {
        // Every selected element is a FullEmptyCodeUo wrapper.
        IStructuredSelection selection = (IStructuredSelection) tvList.getSelection();
        if (selection.isEmpty()) {
            MessageHandler.openMessage("WN006");
            return;
        }
        
        if (this.confirmDelete()) {
            try {
                // Wrappers are kept to remove rows from the input; their records go to the
                // manager.
                List<FullEmptyCodeUo> delFullEmptyCodeUos = new ArrayList<FullEmptyCodeUo>();
                List<FullEmptyCode> delFullEmptyCodes = new ArrayList<FullEmptyCode>();
                for (Object obj : selection.toArray()) {
                    ((FullEmptyCodeUo) obj).setUpdateUserId(UserInfoDomain.getInstance().getUserId());
                    delFullEmptyCodeUos.add((FullEmptyCodeUo) obj);
                    delFullEmptyCodes.add(((FullEmptyCodeUo) obj).getDelegate());
                }

                // Records are deleted through the manager first; grid rows are removed only if
                // that call does not throw.
                fullEmptyCodeManager.deleteFullEmptyCodes(delFullEmptyCodes);
                
                List<FullEmptyCodeUo> fullEmptyCodeUos = (List<com.evratia.tos.ui.define.code.property.FullEmptyCodeUo>) tvList.getInput();
                for (FullEmptyCodeUo fullEmptyCodeUo : delFullEmptyCodeUos) {
                    // List.remove matches by equals on the same wrapper objects taken from the
                    // selection.
                    fullEmptyCodeUos.remove(fullEmptyCodeUo);
                }
                tvList.refresh();
                
                MessageHandler.openMessage("IN004");
                
            } catch (Exception e) {
                MessageDomain msgDomain = new MessageDomain();
                msgDomain.setMsgTitle("Work Process");
                msgDomain.setMsgContent(e.getMessage());
                MessageDialog.openInformation(this.getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(),
                        msgDomain.getMsgContent());
                return;
            }
        }
    }
    
    /**
     * Shows the CN004 title and text from the configuration file and returns true only if the user
     * confirms.
     */
    protected boolean confirmDelete() {
        MessageDomain msgDomain = new MessageDomain();
        msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
        return MessageDialog.openQuestion(this.getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(),
                msgDomain.getMsgContent());
    }
    
    /**
     * Returns the name of the first invalid field, or null when the row is valid. Only the code is
     * checked, and a null or empty code returns "Code".
     */
    private String passValidation(FullEmptyCodeUo fullEmptyCodeUo) {
        if (NullChecker.isNullOrEmpty(fullEmptyCodeUo.getCdyFullCode())) {
            return "Code";
        }
        return null;
    }
}
