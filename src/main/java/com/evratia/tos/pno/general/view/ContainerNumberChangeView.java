/*
 * Screen that looks up a container by its number and replaces that number with a new one. A search
 * runs from Enter in the container field or from the Search toolbar action. It fills a status text
 * and a grid from changeControl, then loads a detail panel from the inquiry service. The Number
 * Change button runs checkValidation, which asks the user to confirm before changeContainerNumber
 * sends the first grid row and the new number to the manager. The fields isChanged, exitContStatus
 * and inquiryDomain, together with the grid input, carry state from the search to the change. Any
 * edit of the container field resets that state through clearAll.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.app.ui.common.CommonCompositeHandler;
import com.evratia.tos.container.numberchange.ContainerNumberChange;
import com.evratia.tos.container.numberchange.ContainerNumberChangeControl;
import com.evratia.tos.container.numberchange.ContainerNumberChangeManager;
import com.evratia.tos.container.numberchange.ResultData;
import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.container.control.ContainerInquiryControl;
import com.evratia.tos.dto.container.model.ContainerInquiryDomainVO;
import com.evratia.tos.pno.general.inquirylist.ContainerChangeColumnProvider;
import com.evratia.tos.pno.general.inquirylist.ContainerChangeTableLabelProvider;
import com.evratia.tos.pno.general.inquirylist.ContainerInquiryTableContentProvider;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.color.TColor;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.NullChecker;
import com.evratia.util.StringHandler;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * @NAME 컨테이너 넘버 체인지
 * @DESCRIPTION 컨테이너 넘버 체인지
 */
public class ContainerNumberChangeView extends TerminalBaseView {

    /**
     * View id; it is also passed to the grid viewer and to installRecap as their key.
     */
    public static final String ID = "com.evratia.tos.pno.general.view.ContainerNumberChangeView";
    private static final Logger log         = Logger.getLogger(ContainerNumberChangeView.class);
    private ContainerInquiryComposite    inquiryDetail;
    private ContainerInquiryDomainVO     inquiryDomain;
    private ContainerNumberChangeControl    changeControl;
    private ContainerNumberChangeManager     containerNumberChangeManager;
    private String                          secondaryId;
    /**
     * First element of the search result list. refresh maps it to the status text, and
     * changeContainerNumber sends it with the change request.
     */
    private String                          exitContStatus;
    /**
     * Gate for the change button. refresh sets it to true only after the detail panel has been
     * filled, and clearAll sets it back to false.
     */
    private boolean                         isChanged           = false;
    private Text txiContNo;
    private Text txiContExistData;
    private Text txiNewContNo;
    private Button btnChange;
    private TGrid tgContInfo;
    private TGridViewer tvContInfo;


    /**
     * Registers for internal and refresh events. It fetches the two services used later: the
     * lookup service by bean name from the application context, and the change manager from the
     * service finder.
     */
    public ContainerNumberChangeView(){
        super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
        changeControl = (ContainerNumberChangeControl) ContextFactory.getInstance().ctx.getBean("containerNumberChangeService");
        containerNumberChangeManager = OpusServiceFinder.getService(ContainerNumberChangeManager.class);
    }

    public void receiveInternalEvent(TEvent event) {

    }

    public void receiveMDSEvent(TEvent event) {

    }

    @Override
    public void createPartControl(Composite parent) {
        // The secondary id is read before any widgets are built and is later handed to the detail
        // composite as its menuID.
        secondaryId = this.getViewSite().getSecondaryId();
        super.createPartControl(parent);
        parent.setLayout(new FillLayout());

        ScrolledComposite scroll = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);

        Composite composite = new Composite(scroll, SWT.NONE);
        composite.setLocation(0, 0);
        composite.setSize(890, 677);
        composite.setLayout(new GridLayout());

        // The scrolled area is sized here at 1000x770, which is larger than the 890x677 set on the
        // composite above.
        CommonCompositeHandler.setScrollViewSize(scroll, composite, 1000, 770);

        Group compositeSch = new Group(composite, SWT.NONE);
        GridLayout gridLayout_1 = new GridLayout();
        gridLayout_1.marginHeight = 0;
        gridLayout_1.numColumns = 6;
        compositeSch.setLayout(gridLayout_1);
        GridData gd_compositeSch = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_compositeSch.widthHint = 950;
        compositeSch.setLayoutData(gd_compositeSch);

        Label lblContNo = new Label(compositeSch, SWT.CENTER);
        lblContNo.setText("Container No");

        txiContNo = new Text(compositeSch, SWT.BORDER | SWT.LEFT | SWT.CENTER);
        // Both number fields accept at most 17 characters.
        txiContNo.setTextLimit(17);
        GridData gd_txtContNo = new GridData(SWT.LEFT, SWT.CENTER, false, false);
        gd_txtContNo.widthHint = 120;
        txiContNo.setLayoutData(gd_txtContNo);

        txiContExistData = new Text(compositeSch, SWT.BORDER | SWT.LEFT | SWT.READ_ONLY);
        GridData gd_txiContExistData = new GridData(SWT.LEFT, SWT.CENTER, false, false);
        gd_txiContExistData.widthHint = 140;
        txiContExistData.setLayoutData(gd_txiContExistData);

        Label lblChangeContNo = new Label(compositeSch, SWT.RIGHT);
        GridData gd_lblChangeContNo = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_lblChangeContNo.widthHint = 250;
        lblChangeContNo.setLayoutData(gd_lblChangeContNo);
        lblChangeContNo.setText("Change Container No");

        txiNewContNo = new Text(compositeSch, SWT.BORDER | SWT.LEFT | SWT.CENTER);
        // The mandatory background colour marks the new number as the field the user must fill in.
        txiNewContNo.setBackground(TColor.getMandatoryBackColor());
        txiNewContNo.setTextLimit(17);
        GridData gd_txiNewContNo = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_txiNewContNo.widthHint = 120;
        txiNewContNo.setLayoutData(gd_txiNewContNo);

        btnChange = new Button(compositeSch, SWT.NONE);
        btnChange.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.BOLD));
        btnChange.setText("Number Change");
        GridData gd_btnChange = new GridData(SWT.CENTER, SWT.CENTER, false, false);
        gd_btnChange.widthHint = 150;
        btnChange.setLayoutData(gd_btnChange);

        Composite compositeGrid = new Composite(composite, SWT.NONE);
        GridData gd_compositeGrid = new GridData(SWT.LEFT, SWT.CENTER, false, false);
        gd_compositeGrid.heightHint = 75;
        gd_compositeGrid.widthHint = 950;
        compositeGrid.setLayoutData(gd_compositeGrid);
        GridLayout gl_grid = new GridLayout();
        gl_grid.marginHeight = 0;
        compositeGrid.setLayout(gl_grid);

        this.tvContInfo = new TGridViewer(compositeGrid, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, ID);
        this.tgContInfo = tvContInfo.getGrid();
        tgContInfo.setLinesVisible(true);
        tgContInfo.setHeaderVisible(true);

        // Grid rows are HashMaps. checkValidation and changeContainerNumber later read keys such
        // as contClass, vessel, voyage and contNo from the first row.
        tvContInfo.decorateTable(new ContainerChangeColumnProvider(tvContInfo).createColumn(),
                                   new ContainerInquiryTableContentProvider(),
                                   new ContainerChangeTableLabelProvider());

        GridData gd_tgGroup = new GridData(SWT.LEFT, SWT.CENTER, true, true, 1, 1);
        gd_tgGroup.heightHint = 75;
        gd_tgGroup.widthHint = 1000;
        tgContInfo.setLayoutData(gd_tgGroup);
        GridLayout gl_tgGroup = new GridLayout();
        gl_tgGroup.marginLeft = 10;
        tgContInfo.setLayout(gl_tgGroup);

        tvContInfo.installRecap(ID);

        Composite compositeBody = new Composite( composite, SWT.NONE);
        GridLayout gl_compositeBody = new GridLayout(1, false);
        gl_compositeBody.marginHeight = 0;
        compositeBody.setLayout(gl_compositeBody);

        inquiryDetail = new ContainerInquiryComposite(compositeBody, SWT.NONE);
        inquiryDetail.menuID = secondaryId;
        inquiryDetail.createCompositeMain();
        inquiryDetail.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true, 1, 1));

        // The content is attached only after every child is built, so the scrolled composite shows
        // the finished layout.
        scroll.setContent(composite);


        // Listeners are added last because they refer to txiNewContNo and btnChange, which must
        // already exist.
        createControlListener();

    }

    /**
     * Search has the same effect as pressing Enter in the container field: both call
     * refresh(null).
     */
    protected void initializeToolBar(IToolBarManager tbm) {

        TAction actSearch = new TAction("Search", 1, "CNT_NUM_CHG_SCH") {
            @Override
            public void run() {
                refresh(null);
            }
        };
        actSearch.setId("Search");
        actSearch.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
        tbm.add(actSearch);

    }

    private void createControlListener() {

        // Any edit of the old number clears the result, the new number and isChanged, so a change
        // needs a new search after every edit.
        txiContNo.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent e) {
                clearAll();
            }
        });

        // Inserted text is upper-cased before it reaches the field, so typed or pasted input such
        // as "abcu" is stored as "ABCU".
        txiContNo.addVerifyListener(new VerifyListener() {
            public void verifyText(VerifyEvent e) {
                e.text = e.text.toUpperCase();
            }
        });

        txiContNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if(e.character == SWT.CR) {
                    refresh(null);
                }
            }
        });

        // The new number is upper-cased in the same way.
        txiNewContNo.addVerifyListener(new VerifyListener() {
            public void verifyText(VerifyEvent e) {
                e.text = e.text.toUpperCase();
            }
        });

        // Exceptions from validation are only printed and logged; no message is shown to the user.
        btnChange.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                try {
                    checkValidation();
                }
                catch(Exception ex) {
                    ex.printStackTrace();
                    log.error("ContainerNumberChangeView.btnChange-addSelectionListener", ex);
                }
            }
        });
    }

    public void refresh(TEvent e) {

        String cont = txiContNo.getText();

        // An empty container field stops the search with warning WY027 and leaves the earlier
        // result on screen.
        if(NullChecker.isNullOrEmpty(cont)) {
            LogWriter.warnTracking(this.getClass(), "Input Container No");
            MessageHandler.openMessage("WY027");
            return;
        }

        // Old results and isChanged are cleared before the query, so a failed search never leaves
        // stale data enabled for a change.
        clearAll();

        try {

            // The result list holds the container status string at index 0 and the grid rows at
            // index 1.
            ResultData result  = changeControl.getListContainer(txiContNo.getText());
            if(result.isSuccess()) {
                ArrayList resultList = (ArrayList) result.getResultData();
                if(resultList == null || resultList.size() == 0) {
                    return;
                }

                exitContStatus = (String) resultList.get(0);
                // "YARD" maps to In (Terminal) and "CLL" to Booking (COLDLT). Any other value,
                // null included, shows Booking (BAPLIE).
                if("YARD".equals(exitContStatus)) {
                    txiContExistData.setText("In (Terminal)");
                }
                else if("CLL".equals(exitContStatus)) {
                    txiContExistData.setText("Booking (COLDLT)");
                }
                else {
                    txiContExistData.setText("Booking (BAPLIE)");
                }

                tvContInfo.setInput((ArrayList) resultList.get(1));

                // The second lookup fills the detail panel. Only contNo carries a value; the other
                // parameters are sent as empty strings.
                ContainerInquiryControl inquiryControl = (ContainerInquiryControl) ContextFactory.getInstance().ctx.getBean("containerInquiryService");
                HashMap param = new HashMap();
                param.put("contNo",txiContNo.getText());
                param.put("point", "");
                param.put("dataGubun", "");
                param.put("tmnlInCode", "");

                ResultDataDomain resultDetail = inquiryControl.getContainerInfo(param);
                // If the detail lookup fails or returns nothing, the method returns quietly. The
                // grid and status stay visible, but isChanged stays false, so Number Change
                // answers with WC002.
                if(resultDetail == null || !resultDetail.isSuccess()) {
                    return;
                }

                resultList = (ArrayList) resultDetail.getResultData();
                if(resultList == null || resultList.size() == 0) {
                    return;
                }

                inquiryDomain = (ContainerInquiryDomainVO) resultList.get(0);
                inquiryDetail.searchResultHandler(inquiryDomain);
                // Set only once the detail for this container is loaded.
                isChanged = true;
            }
            else {
                // An unsuccessful lookup shows the message text supplied in the result.
                MessageHandler.openMessage("ERROR", result.getMessageVO().getMsgContent(), "ERROR");
            }
        }
        catch(Exception ex) {
            // Exceptions are only logged, leaving whatever was cleared or filled so far on screen.
            log.error("ContainerNumberChangeView.refresh", ex);
        }
    }

    /**
     * Checks run in a fixed order and the first failure shows a message and returns. The order is:
     * a loaded search, a non-empty new number, a number different from the old one, alphanumeric
     * characters, no nested container, the plan-status prefixes, and finally the user's
     * confirmation.
     */
    private void checkValidation() throws Exception {

        if(!isChanged) {
            MessageHandler.openMessage("WC002");
            return;
        }

        // Spaces are stripped for the checks here. changeContainerNumber strips them the same
        // way before sending.
        String newCont = NullChecker.fixNullString(txiNewContNo.getText().replaceAll(" ", ""));
        if(NullChecker.isNullOrEmpty(newCont)) {
            MessageHandler.openMessageChange("WN014", "#val#", "Change Container No");
            txiNewContNo.setFocus();
            return;
        }

        // Only the new number has its spaces stripped. For example, a new "ABCU 1234567" matches
        // an old "ABCU1234567", but not an old number that itself contains spaces.
        if(newCont.equals(NullChecker.fixNullString(txiContNo.getText()))) {
            MessageHandler.openMessageChange("WC118", "#val#", "Same container number");
            txiNewContNo.setFocus();
            return;
        }

        // This failure moves focus to the old-number field, not the new one.
        if (!StringHandler.isAlphaNumeric(newCont)) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "Change Container No is invalid.");
            txiContNo.setFocus();
            return;
        }

        // Either of the two nested-container getters being non-empty blocks the change with WC135.
        if (!NullChecker.isNullOrEmpty(inquiryDomain.getNestcont()) || !NullChecker.isNullOrEmpty(inquiryDomain.getNestCont())) {
            MessageHandler.openMessage("WC135");
            txiContNo.setFocus();
            return;
        }

        // Reads the first grid row, which relies on refresh having filled the grid.
        HashMap oldContInfo = (HashMap) ((ArrayList) tvContInfo.getInput()).get(0);
        if("OT".equals(oldContInfo.get("contClass"))) {
            if(NullChecker.isNullOrEmpty(txiNewContNo.getText())) {
                MessageHandler.openMessage("WC001");
                return;
            }
        }

        // A plan status of null counts as empty here. Only the prefixes QYY and QYG block the
        // change, each with its own message.
        if(NullChecker.fixNullString(inquiryDomain.getPlanStatusCode()).startsWith("QYY")) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "The container will be housekeeping. Check housekeeping queue.");
            return;
        }

        if(NullChecker.fixNullString(inquiryDomain.getPlanStatusCode()).startsWith("QYG")) {
            MessageHandler.openMessageChange("WN000", "#usermsg#", "The container will be Gate-out. Check Gate-out job.");
            return;
        }

        // The change runs only if the user confirms dialog CC001.
        if(MessageHandler.openMessageEvent("CC001")) {
            changeContainerNumber();
        }
    }

    private void changeContainerNumber() {
        try {

            // The request is built from the first grid row's vessel, voyage and contNo, plus the
            // whole row map and the status from the search.
            HashMap oldContInfo = (HashMap) ((ArrayList)tvContInfo.getInput()).get(0);
            ContainerNumberChange containerNumberChange = new ContainerNumberChange();
            containerNumberChange.setVessel((String) oldContInfo.get("vessel"));
            containerNumberChange.setVoyage((String) oldContInfo.get("voyage"));
            containerNumberChange.setOldCntrNo((String) oldContInfo.get("contNo"));
            // The space-stripped value that was validated is sent.
            containerNumberChange.setNewCntrNo(txiNewContNo.getText().replaceAll(" ", ""));
            containerNumberChange.setExitContStatus(exitContStatus);
            containerNumberChange.setOldContInfo(oldContInfo);

            ResultData result = containerNumberChangeManager.containerNumberChange(containerNumberChange);

            // On success the grid and detail panel are emptied; the two number fields keep their
            // text.
            if(result.isSuccess()) {
                MessageHandler.openMessage("IC001");
                tvContInfo.setInput(new ArrayList());
                inquiryDetail.clearAll();
            }
            else {
                MessageHandler.openMessage("ERROR", result.getMessageVO().getMsgContent(), "ERROR");
            }
        }
        catch(Exception ex) {
            // Any exception shows its message in an error dialog and is logged.
            MessageHandler.openMessage("ERROR", ex.getMessage(), "ERROR");
            log.error("ContainerNumberChangeView.changeContainerNumber", ex);
        }
    }

    /**
     * Resets every search result and the change gate. It does not touch txiContNo, so calling it
     * from that field's modify listener causes no further modify events.
     */
    private void clearAll() {
        txiContExistData.setText("");
        txiNewContNo.setText("");

        tvContInfo.setInput(new ArrayList());
        inquiryDetail.clearAll();
        exitContStatus = "";

        isChanged = false;
    }
}
