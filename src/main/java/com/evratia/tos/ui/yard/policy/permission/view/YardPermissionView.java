/*
 * Hosts the yard-permission grid screen. createPartControl nests a YardPermissionComposite inside
 * a filling composite, and the toolbar actions work on that composite: search, delete and save are
 * handed to its methods, while add appends a default row straight into the grid viewer's input
 * list. Toolbar labels and action ids come from title codes resolved through
 * ConfigurationFileHandler. The internal, MDS and refresh event callbacks have empty bodies.
 */
package com.evratia.tos.ui.yard.policy.permission.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.pno.grid.TGridUtil;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.yard.permission.YardPermission;

import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class YardPermissionView extends TerminalBaseView {
    
    /**
     * A static light-yellow colour shared by every instance of this view, used to highlight the
     * row the add action appends.
     */
    private static Color modifiedBgColor = ResourceManager.getColor(new RGB(255, 255, 153));
    
    private TAction refreshAction;
    private TAction saveAction;
    private TAction addAction;
    private TAction removeAction;
    
    private YardPermissionComposite yardPermissionComposite;

    public YardPermissionView() {
        // The listener flags are OR-ed together, so the base view registers for both internal and
        // refresh events.
        super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
    }
    
    @Override
    public void createPartControl(Composite parent) {
        super.createPartControl(parent);
        
        parent.setLayout(new GridLayout(1, false));
        
        Composite composite = new Composite(parent, SWT.NONE);
        composite.setLayout(new GridLayout(1, false));
        composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        
        yardPermissionComposite = new YardPermissionComposite(composite, SWT.NONE, this);
        yardPermissionComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
    }
    
    @Override
    public void dispose() {
        super.dispose();
    }

    @Override
    public void receiveInternalEvent(TEvent opusEvent) {
    }

    @Override
    public void receiveMDSEvent(TEvent opusEvent) {
    }

    @Override
    public void refresh(TEvent opusEvent) {
    }

    @Override
    protected void initializeToolBar(IToolBarManager toolbarManager) {
        // The short title for code T170 serves as both the button label and the action id. The
        // other actions follow the same pattern.
        refreshAction = new TAction(getHeaderNm("T170"), Action.AS_PUSH_BUTTON, "DFN_YRD_PLC_YPP_SCH") {
            @Override
            public void run() {
                // A failing search is only printed to standard error and is not reported to the
                // user.
                try {
                    yardPermissionComposite.search();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        refreshAction.setId(getHeaderNm("T170"));
        refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
        toolbarManager.add(refreshAction);
        
        addAction = new TAction(getHeaderNm("T182"), Action.AS_PUSH_BUTTON, "DFN_YRD_PLC_YPP_ADD") {
            @Override
            public void run() {
                // The cast assumes search has already set the viewer input to a mutable list. If
                // the input is null or unmodifiable, the add below throws.
                List<YardPermissionUo> uoList = (List<YardPermissionUo>) yardPermissionComposite.tgv.getInput();
                
                YardPermissionUo yardPermissionUo = new YardPermissionUo(new YardPermission());
                // New rows start at offset tier 1, with a size of 999 in each dimension and a
                // fixed service id.
                yardPermissionUo.setOffsetTier(1);          
                yardPermissionUo.setBaySize(999);
                yardPermissionUo.setRowSize(999);
                yardPermissionUo.setTierSize(999);
                yardPermissionUo.setServiceId("YP_CATE_KR");
                
                uoList.add(yardPermissionUo);
                // The viewer is refreshed before indexing so that the grid has an item for the new
                // row. Index size minus one then addresses that item if grid order matches list
                // order: with three existing rows, the list grows to 4 and item 3 is highlighted.
                yardPermissionComposite.tgv.refresh();
                yardPermissionComposite.tg.getItem(uoList.size() - 1).setBackground(modifiedBgColor);
                yardPermissionUo.setUptFlg("Y");
                // Updating just this element redraws the row after its flag changes, without a
                // full refresh.
                yardPermissionComposite.tgv.update(yardPermissionUo, null);
            }
        };
        addAction.setId(getHeaderNm("T182"));
        addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
        toolbarManager.add(addAction);
        
        removeAction = new TAction(getHeaderNm("T173"), Action.AS_PUSH_BUTTON, "DFN_YRD_PLC_YPP_DEL") {
            @Override
            public void run() {
                yardPermissionComposite.deleteProcess();
            }
        };
        removeAction.setId(getHeaderNm("T173"));
        removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
        toolbarManager.add(removeAction);   
        
        saveAction = new TAction(getHeaderNm("T171"), Action.AS_PUSH_BUTTON, "DFN_YRD_PLC_YPP_SAVE") {
            @Override
            public void run() {
                // Saving runs only when the user confirms the QN002 prompt. On refusal nothing is
                // sent.
                boolean result = MessageHandler.openMessageEvent("QN002");
                if (result) {
                    yardPermissionComposite.saveProcess();                                            
                }
            }
        };
        saveAction.setId(getHeaderNm("T171"));
        saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
        toolbarManager.add(saveAction);        
    }

    @Override
    public void setFocus() {
        super.setFocus();       
        
        // Each time the view gains focus, the status line is rewritten from the grid viewer.
        TGridUtil.writeStatusLineMessage(yardPermissionComposite.tgv, this.getViewSite());
    }
    
    /**
     * Resolves a title code through the configuration handler's title domain and returns its short
     * name. Labels and ids therefore follow the configured titles.
     */
    private String getHeaderNm(String titCd){
        return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getShortName();
    }    
}
