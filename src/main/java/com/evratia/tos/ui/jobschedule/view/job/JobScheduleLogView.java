/*
 * Shows job score log records in a grid, filtered by machine, a from/to date-and-time range and a
 * container number. The constructor looks up the log and combo data controls by bean name, and
 * createPartControl then builds the search widgets and the grid and fills the machine combo. The
 * toolbar Search action, a refresh event and Enter in the container field all run
 * searchJobScoreLog. It reads the widgets into a parameter map and sets the returned list as the
 * grid input. Enter in each date or time field moves focus to the next field in a fixed order,
 * ending at the container field.
 */
package com.evratia.tos.ui.jobschedule.view.job;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.job.jobselector.JobSchOptmzService;
import com.evratia.tos.job.jobselector.model.JobScoreLog;
import com.evratia.tos.jobschedule.control.JobScheduleLogControl;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.widget.event.TimeFormattedKeyAdapter;
import com.evratia.tos.score.factorweight.FactorWeight;
import com.evratia.tos.ui.jobschedule.net.ContextFactory;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class JobScheduleLogView extends TerminalBaseView {

    /**
     * Also used as the prefix of the key passed to the grid viewer, so grid settings are tied to
     * this value.
     */
    public static final String ID = "com.evratia.tos.ui.jobschedule.view.job.JobSchedingLogView";

    private TGridViewer tgvFactor;
    private TGrid tgFactor;

    private Combo cbxMchn;
    private DateTime fromDate;
    private DateTime toDate;
    private Text txtFromTime;
    private Text txtToTime;
    private Text txtCntrNo;

    private TGridViewer tgvSubFactor;
    private TGrid tgSubFactor;

    private FactorWeight factorWt;

    private JobScheduleLogControl jobScheduleLogControl;
    private CommonComboDataControl comboService;

    JobSchOptmzService jobSchOptmzService;

    public JobScheduleLogView() {
        /*
         * server와 teminal간에 Message Queue를 통해서 서로 메시지를 주고 받도록 되어있음. 내부적으로 해당 뷰에서 Click
         * Event가 발생되였을 경우, 동일 뷰에 있는 다른 위젯들에 Click Event를 전파할 수 있게 되있음.
         * 
         * TEvent.Listener_Internal을 잡아주면 receiveInternalEvent(TEvent event)로 이벤트가 넘어옴
         * MQ를 통해서 "MDS" id의 메시지가 들어오면 TEvent.Listener_MDS을 잡아주면
         * receiveMDSEvent(TEvent event)로 이벤트가 넘어옴. MQ를 통해서 POST방식의 Refresh요청(View의 데이터를 다시
         * 가져옴)이 들어오면 TEvent.Listener_Refresh을 잡아주면 refresh(TEvent event)로
         * 이벤트가 넘어옴
         */
        super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);

        // Both controls are fetched by bean name and cast, so a bean registered under the name
        // with another type fails here with a ClassCastException. comboService must be set before
        // createPartControl, because setComboData uses it.
        jobScheduleLogControl = (JobScheduleLogControl) ContextFactory.getInstance().ctx
                .getBean("jobScheduleLogControl");// 과거 작업 스케줄 로그 Service
        comboService = (CommonComboDataControl) ContextFactory.getInstance().ctx.getBean("commonComboDataService");
    }

    @Override
    public void createPartControl(Composite parent) {
        super.createPartControl(parent);

        // A single column, so the sash form alone takes the whole view.
        parent.setLayout(new GridLayout(1, false));

        SashForm sashForm = new SashForm(parent, SWT.VERTICAL);
        sashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        final Group grpWeightGroup = new Group(sashForm, SWT.NONE);// 검색조건 영역
        // Two columns place the search group and the period group side by side in the upper pane
        // of the sash.
        final GridLayout gl_grpWeightGroup = new GridLayout(2, false);
        gl_grpWeightGroup.marginWidth = 0;
        gl_grpWeightGroup.marginHeight = 0;
        grpWeightGroup.setLayout(gl_grpWeightGroup);
        grpWeightGroup.setText("");

        /**
         * Group Layout 1
         */
        Group groupSearchData = new Group(grpWeightGroup, SWT.NONE);
        final GridData gd_SearchData = new GridData(SWT.CENTER, SWT.FILL, false, false);
        gd_SearchData.heightHint = 25;
        gd_SearchData.widthHint = 305;
        groupSearchData.setLayoutData(gd_SearchData);
        final GridLayout gl_searchData = new GridLayout();
        gl_searchData.marginHeight = 0;
        gl_searchData.marginWidth = 8;
        // Four columns hold the machine label, the machine combo, the container label and the
        // container text in one row.
        gl_searchData.numColumns = 4;
        groupSearchData.setLayout(gl_searchData);

        Label lblNewLabel = new Label(groupSearchData, SWT.NONE);
        lblNewLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        lblNewLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T003").getFullName());// Crane
// Name

        cbxMchn = new Combo(groupSearchData, SWT.NONE);
        GridData gd_cbxMchn = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
        gd_cbxMchn.widthHint = 100;
        cbxMchn.setLayoutData(gd_cbxMchn);

        Label labCntr = new Label(groupSearchData, SWT.NONE);
        labCntr.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());// cntrNo

        txtCntrNo = new Text(groupSearchData, SWT.BORDER | SWT.LEFT);
        GridData gd_txiCntrNo = new GridData(SWT.LEFT, SWT.CENTER, true, false);
        gd_txiCntrNo.widthHint = 150;
        txtCntrNo.setLayoutData(gd_txiCntrNo);

        /**
         * Group Layout 2
         */
        Group groupPeriod = new Group(grpWeightGroup, SWT.NONE);// 적용일자
        final GridData gd_groupPeriod = new GridData(SWT.CENTER, SWT.FILL, true, false);
        gd_groupPeriod.heightHint = 25;
        groupPeriod.setLayoutData(gd_groupPeriod);
        final GridLayout gl_groupPerido = new GridLayout();
        gl_groupPerido.marginHeight = 0;
        gl_groupPerido.marginWidth = 8;
        // Six columns hold label, from date, from time, "~", to date and to time. The three empty
        // labels below take three cells of a following row.
        gl_groupPerido.numColumns = 6;
        groupPeriod.setLayout(gl_groupPerido);

        Label lblFetchingDate = new Label(groupPeriod, SWT.NONE);
        lblFetchingDate.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y070").getShortName());// Fetching
// Date

        fromDate = new DateTime(groupPeriod, SWT.BORDER);
        fromDate.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

        txtFromTime = new Text(groupPeriod, SWT.CENTER | SWT.BORDER);
        GridData gd_fromTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_fromTimeText.widthHint = 30;
        txtFromTime.setLayoutData(gd_fromTimeText);
        // Search strips the colon from this field, so the default "00:00" becomes "0000" after the
        // date digits.
        txtFromTime.setText("00:00");

        Label labFm = new Label(groupPeriod, SWT.NONE);
        labFm.setText("~");

        toDate = new DateTime(groupPeriod, SWT.BORDER);
        toDate.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

        txtToTime = new Text(groupPeriod, SWT.CENTER | SWT.BORDER);
        GridData gd_toTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_toTimeText.widthHint = 30;
        txtToTime.setLayoutData(gd_toTimeText);
        txtToTime.setText("00:00");

        new Label(groupPeriod, SWT.NONE);
        new Label(groupPeriod, SWT.NONE);
        new Label(groupPeriod, SWT.NONE);

        tgvFactor = new TGridViewer(grpWeightGroup, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, ID + "tgvFactor");

        tgFactor = tgvFactor.getGrid();
        tgFactor.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 5, 1));
        tgFactor.setColumnScrolling(true);
        tgFactor.setLinesVisible(true);
        tgFactor.setHeaderVisible(true);

        // The column, content and label providers together define how each JobScoreLog row is
        // shown.
        tgvFactor.decorateTable(new JobScoreLogColumnProvider(tgvFactor).createColumn(),
                new JobScoreLogContentProvider(), new JobScoreLogLabelProvider());

        // The formatting adapters are registered before the Enter listeners, and SWT notifies key
        // listeners in the order they were added, so formatting sees each key first.
        txtFromTime.addKeyListener(new TimeFormattedKeyAdapter(txtFromTime, ":"));
        txtToTime.addKeyListener(new TimeFormattedKeyAdapter(txtToTime, ":"));

        txtFromTime.addKeyListener(txtFromTimeListener);
        txtToTime.addKeyListener(txtToTimeListener);
        fromDate.addKeyListener(fromDateListener);
        toDate.addKeyListener(toDateListener);
        txtCntrNo.addKeyListener(cntrNoListener);
        // Upper-cases container text as it is typed or pasted, so the search receives upper-case
        // input.
        txtCntrNo.addVerifyListener(cntrVerifyListener);

        // Must run after cbxMchn is created, because it fills that combo.
        this.setComboData();
    }

    /**
     * Terminal 내부에서 이벤트 발생 시
     */
    @Override
    public void receiveInternalEvent(TEvent tEvent) {
    }

    /**
     * MQ로부터 이벤트 발생 시
     */
    @Override
    public void receiveMDSEvent(TEvent tEvent) {
    }

    /**
     * 화면을 Refresh
     */
    @Override
    public void refresh(TEvent tEvent) {
        // The event argument is ignored, which is why the toolbar action can pass null.
        searchJobScoreLog();
    }

    /**
     * 해당 뷰의 Tool bar 구성
     */
    @Override
    protected void initializeToolBar(final IToolBarManager toolbarManager) {
        TAction searchAction = new TAction("Search", 1, "DFN_JOB_VIE_SEARCH") {
            public void run() {
                // Goes through refresh so that the button and a refresh request take the same
                // path.
                JobScheduleLogView.this.refresh(null);
            }
        };
        searchAction.setId("Search");
        searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
        toolbarManager.add(searchAction);
    }

    /**
     * 과거 모선작업 스케줄 조회
     */
    private void searchJobScoreLog() {
        String mchnId = "";

        HashMap<String, String> hm = new HashMap<String, String>();

        // getSelectionIndex is -1 when no list entry is selected, for example when text was typed
        // into this editable combo. In that case the machine filter is sent empty. Index 0 is the
        // blank entry and its data is also "".
        if (this.cbxMchn.getSelectionIndex() > -1) {
            // The data key is the selection index as a string, as stored by setComboData. For
            // example, index 2 returns the code of the second machine in the loaded list.
            mchnId = this.cbxMchn.getData(this.cbxMchn.getSelectionIndex() + "").toString();
        }
        else {
            mchnId = "";
        }

        // Builds a yyyyMMddHHmm string. For example, month index 0, day 7 and time "09:30" give
        // the year followed by "01070930".
        String fromDt = this.convertDateToString(this.fromDate) + this.txtFromTime.getText().replaceAll(":", "");
        String toDt = this.convertDateToString(this.toDate) + this.txtToTime.getText().replaceAll(":", "");

        hm.put("mchnId", mchnId);
        hm.put("fromDt", fromDt);
        hm.put("toDt", toDt);
        hm.put("cntrNo", this.txtCntrNo.getText());

        try {
            // On any exception the error is printed and shown in a dialog, and the grid keeps its
            // previous rows.
            List<JobScoreLog> log = jobScheduleLogControl.selectListJobScoreLog(hm);
            tgvFactor.setInput(log);
        }
        catch (Exception e) {
            e.printStackTrace();
            MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
        }
    }

    /**
     * Combo 구성
     */
    private void setComboData() {// param setting

        ArrayList<CommonComboDataDomain> mchnList;
        HashMap param = new HashMap();
        CommonComboDataDomain domain;

        // The parameter map and the count are passed to the combo service unchanged.
        param.put("sqlType", "3");
        mchnList = this.comboService.getListComboData(param, 10);

        // Mchn Combo setting
        this.cbxMchn.add("");
        this.cbxMchn.setData("0", "");
        for (int inx1 = 0; inx1 < mchnList.size(); inx1++) {
            domain = mchnList.get(inx1);
            this.cbxMchn.add(domain.getCdCodeName());
            // Stores the code under the key "index+1" so that it matches the combo position. For
            // example, list element 0 is shown at combo index 1 and stored under "1".
            this.cbxMchn.setData((inx1 + 1) + "", domain.getCdCode());
        }
    }

    /**
     * DateTime 값을 yyyyMMdd 형식의 문자열로 변환
     * 
     * @param valDate
     * @return
     */
    public String convertDateToString(DateTime valDate) {
        // Stays empty if reading the widget throws a RuntimeException. The search string then
        // holds only the time digits.
        String returnVal = "";
        StringBuffer strDate = new StringBuffer();

        try {
            strDate.append(valDate.getYear());

            // SWT DateTime months run from 0 to 11, so one is added before padding. Month index 8
            // becomes "09" and index 9 becomes "10".
            if ((valDate.getMonth() + 1) < 10) {
                strDate.append("0" + (valDate.getMonth() + 1));
            }
            else {
                strDate.append(valDate.getMonth() + 1);
            }

            // Days are already 1-based and only need zero-padding. Day 3 becomes "03" and day 15
            // stays "15".
            if ((valDate.getDay() < 10)) {
                strDate.append("0" + valDate.getDay());
            }
            else {
                strDate.append(valDate.getDay());
            }

            returnVal = strDate.toString();
        }
        catch (RuntimeException e) {
            e.printStackTrace();
        }

        return returnVal;
    }

    /**
     * Enter in the from date moves focus to the from time. Both the main Enter key and the keypad
     * Enter key are checked.
     */
    private KeyListener fromDateListener = new KeyAdapter() {
        @Override
        public void keyPressed(KeyEvent e) {
            if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
                txtFromTime.setFocus();
            }
        }
    };

    /**
     * Enter in the from time moves focus to the to date, the next step in the chain.
     */
    private KeyListener txtFromTimeListener = new KeyAdapter() {
        @Override
        public void keyPressed(KeyEvent e) {
            if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
                toDate.setFocus();
            }
        }
    };

    /**
     * Enter in the to date moves focus to the to time.
     */
    private KeyListener toDateListener = new KeyAdapter() {
        @Override
        public void keyPressed(KeyEvent e) {
            if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
                txtToTime.setFocus();
            }
        }
    };

    /**
     * Enter in the to time moves focus to the container field, the last field before a search.
     */
    private KeyListener txtToTimeListener = new KeyAdapter() {
        @Override
        public void keyPressed(KeyEvent e) {
            if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
                txtCntrNo.setFocus();
            }
        }
    };

    /**
     * Enter in the container field ends the chain by running the search directly, without using
     * the toolbar.
     */
    private KeyListener cntrNoListener = new KeyAdapter() {
        @Override
        public void keyPressed(KeyEvent e) {
            if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
                searchJobScoreLog();
            }
        }
    };

    private Listener cntrNoFocusListener = new Listener() {
        @Override
        public void handleEvent(Event ee) {
            switch (ee.type) {
                case SWT.FocusOut:
                    if ("".equals(NullChecker.fixNullString(txtCntrNo.getText()))) {
                        searchJobScoreLog();
                    }
                    break;
            }
        }
    };

    /**
     * Changes only the inserted text. Text already in the field is left as it is.
     */
    private VerifyListener cntrVerifyListener = new VerifyListener() {
        @Override
        public void verifyText(VerifyEvent e) {
            e.text = e.text.toUpperCase();
        }
    };
}
