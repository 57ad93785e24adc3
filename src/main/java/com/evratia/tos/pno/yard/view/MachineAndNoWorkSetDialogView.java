/*
 * Shows a modal SWT dialog for a yard area already selected in the plan views, and saves one of
 * three settings for it: a machine's coverage bay range with a cable check, a no-work area with
 * obstacle attributes, or a no-work tier limit written for each bay and row. The open method
 * builds the widgets, loads the block, bay and row range from the shared YardPlanJobDomain
 * singleton, then runs the SWT event loop until the shell is disposed. Whichever of the three
 * radio buttons is selected decides which branch the Save listener takes. Instance, isOpen, shell
 * and viewObj are static, so all callers share one dialog, one shell reference and one owning
 * view.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.yard.control.YardNWRowControl;
import com.evratia.tos.dto.yard.control.YardPlanContInfoControl;
import com.evratia.tos.dto.yard.model.NoWorkInfoDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardBlockGroupDomain;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.dto.yard.model.YardNWRowDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.yard.layout.YardBlockViewModeHandler;
import com.evratia.tos.pno.yard.layout.event.YardBlockMouseEventHandler;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.util.YardUtil;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.util.NullChecker;
import com.evratia.view.NoticeListDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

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
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Extends the plain SWT Dialog, which only stores a parent and a style. The shell, its layout and
 * the event loop are all built here, in createContents and open.
 */
public class MachineAndNoWorkSetDialogView extends Dialog {
	/**
	 * Static, so the listeners and close() always act on the shell built by the most recent
	 * createContents call, whichever instance made it.
	 */
	protected static Shell shell;
	protected Object result;
	/**
	 * Plan view that owns the dialog. The two-argument constructor sets it, and doSyncActionEvent
	 * replaces it with whichever plan part it finds. A machine save then checks its type before
	 * clearing the mouse figure.
	 */
	private static Object viewObj;
	/**
	 * Block figure passed to open. The Close button, close(), the machine and no-work-tier saves
	 * and the tier delete all pass it to YardBlockMouseEventHandler to remove the drawn area
	 * selection.
	 */
	private YardBlockFigure eStartBlockFigure;
	private Group noWorkTierGroup;
	/**
	 * Existing no-work area record whose block, bay range and row range match the current
	 * selection, found by getCdyYardNwbay. When it is null, Save inserts a new record; otherwise
	 * Save updates using its sequence.
	 */
	private NoWorkInfoDomain workInfoDomain;
    /**
     * DecimalFormat pattern with no grouping and at most two fraction digits, so a height parsed
     * as 7.0 is stored as 7 and 2.50 as 2.5.
     */
    private DecimalFormat df = new DecimalFormat("#######.##");
	private Display display;
	
	private Button setMachineButton;
	private Button setNoWorkButton;
	private Button setNoWorkTierButton;
	private Text txtBlockName;
	private Text txtRemark;
    private Text sendStatusText;
    /**
     * Holds the Set or Remove value. Its key listener lets through only 1, 2, 3 or backspace.
     */
    private Text hiddenCrane;
	private Text travelOverText;
	private Text heightText;
	private Text maxTiersText;
    /**
     * Bay, row and tier combos show display text and keep a code string as widget data keyed by
     * that text. Save and Delete read the codes through getData(getText()).
     */
    private Combo cmbFromBay;
    private Combo cmbToBay;
    private Combo cmbFromRow;
    private Combo cmbToRow;
    private Combo cmbFromTier;
    private Combo cmbToTier;
    private Combo machineCombo;
	/**
	 * Block code of the current selection, taken in setLoadData and used to fill the bay, row and
	 * tier combos.
	 */
	private String blckIdxNo;
	/**
	 * Static flag. getInstance raises it when it returns an existing instance, and clearInstance,
	 * close() and the Close button reset it.
	 */
	private static boolean isOpen = false;
	/**
	 * Shared singleton. It is nulled by clearInstance, close() and the Close button, so the next
	 * getInstance builds a fresh dialog.
	 */
	private static MachineAndNoWorkSetDialogView Instance;
	
	/**
	 * <pre>
	 * 1.Description
	 *  : 싱글톤 인스턴스 반환
	 * </pre>
	 * @return
	 */
	public static MachineAndNoWorkSetDialogView getInstance() {
		// Double-checked creation on the workbench shell, using the current viewObj. Only a call
		// that finds an existing instance marks the dialog as open, so right after the first call
		// isOpen is still false.
		if(Instance == null){
			synchronized (NoticeListDialog.class) {
				if(Instance == null){
					// The returned WorkbenchDomain instance is discarded; the parent shell comes
					// from the static getShell on the next step.
					WorkbenchDomain.getInstance();
					Instance = new MachineAndNoWorkSetDialogView(WorkbenchDomain.getShell(), viewObj);
				}				
			}	
		}else{
			isOpen = true;
		}
		return Instance;
	}
	/**
	 * <pre>
	 * 1.Description
	 *  : instance 초기화
	 * </pre>
	 */
	public void clearInstance(){
		// Resets both static fields so the next getInstance creates a new dialog. The shell is not
		// closed here.
		isOpen = false;
		Instance = null;
	}
	/**
	 * <pre>
	 * 1.Description
	 *  : 싱글톤 클래스 인스턴스 생성여부 리턴
	 * </pre>
	 * @return
	 */
	public static boolean getClassInstance(){
		// Reports only whether a singleton exists, whether or not its shell is currently showing.
		if(Instance == null){
			return false;	
		}else{
			return true;
		}
	}
	
	/**
	 * <pre>
	 * 1.Description
	 *  : 다이얼로그 열림 여부 리턴
	 * </pre>
	 * @return
	 */
	public boolean isOpen(){
		return isOpen;
	}
	
	/**
	 * The two-argument constructor passes style 0 here. The shell built in createContents uses its
	 * own fixed style rather than this one.
	 */
	public MachineAndNoWorkSetDialogView(Shell parent, int style) {		
		super(parent, style);
		
	}
	/**
	 * Create the dialog.
	 * @param parent
	 * @param obj
	 */
	public MachineAndNoWorkSetDialogView(Shell parent, Object obj) {		
		this(parent, 0);
		// Writes the static field, so constructing any instance changes the owning view for every
		// instance.
		viewObj = obj;
	}

	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open(YardBlockFigure yardBlockFigure) {
		// Order matters here. createContents must run before setLoadData, because setLoadData
		// fills the combos that createContents creates. Both must run before shell.open so the
		// first display shows the loaded range.
		eStartBlockFigure = yardBlockFigure;
		createContents();
		setLoadData();
		shell.open();
		shell.layout();
		// Blocks here, pumping events until a listener or close() disposes the shell. The caller
		// gets the result only after that.
		display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}
	/**
	 * <pre>
	 * 1.Description
	 *  : 데이타 세팅
	 * </pre>
	 */
    private void setLoadData() {    	
    	// Only a live area selection fills the form. Without one, the block text and all the
    	// combos stay empty.
    	if(YardPlanJobDomain.getInstance().getSelectAreaFigure() != null) {    		
    		blckIdxNo = YardPlanJobDomain.getInstance().getBlockCode(); 
			txtBlockName.setText(YardUtil.getBlockName(blckIdxNo));	
			//Bay
    		String fromBay = YardPlanJobDomain.getInstance().getFromBayName();
    		String toBay = YardPlanJobDomain.getInstance().getToBayName();
    		String fromRow = YardPlanJobDomain.getInstance().getFromRowNo();
    		String toRow = YardPlanJobDomain.getInstance().getToRowNo();    		
    		// YardUtil fills the given combo for the block, passing along the selection's bay
    		// name, and the field is reassigned to whatever combo it returns.
    		cmbFromBay = YardUtil.getBayCombo(cmbFromBay, blckIdxNo, fromBay);
    		cmbToBay = YardUtil.getBayCombo(cmbToBay, blckIdxNo, toBay);
			//Row
    		cmbFromRow = YardUtil.getRowCombo(cmbFromRow, blckIdxNo, fromRow);
    		cmbToRow = YardUtil.getRowCombo(cmbToRow, blckIdxNo, toRow);
    		//Tier
    		cmbFromTier = YardUtil.getTierCombo(cmbFromTier, blckIdxNo); 
    		cmbToTier = YardUtil.getTierCombo(cmbToTier, blckIdxNo);    
        }
	}
    
	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		// Builds a new application-modal shell on each call. The style has a title but not
		// SWT.CLOSE, so the Close button and close() are the intended ways out.
		shell = new Shell(getParent(), SWT.TITLE | SWT.APPLICATION_MODAL);
		shell.setLayout(new GridLayout());
		shell.setSize(270, 550);
		shell.setText("Machine Coverage & No Work Area/Tier");
		
		Composite dlgcomposite = new Composite(shell, SWT.NONE);
		GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, false, false);
		dlgcomposite.setLayoutData(gd_composite);
		GridLayout gl_composite = new GridLayout();
		// Two columns, so the Save and Close buttons end up side by side while every group spans
		// both columns.
		gl_composite.numColumns = 2;
		dlgcomposite.setLayout(gl_composite);
		//Location Group Start ----------------------------------------------
		Group groupLocation = new Group(dlgcomposite, SWT.NONE);
		GridData GD_groupBlock = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		groupLocation.setLayoutData(GD_groupBlock);
		groupLocation.setText("Location");
		groupLocation.setFont(SWTResourceManager.getFont("Tahoma", 10, SWT.BOLD));
		GridLayout GL_groupBlock = new GridLayout();
		// Five columns per row: the axis label, the From label, the from combo, the To label and
		// the to combo. The Block text spans the last four.
		GL_groupBlock.numColumns = 5;
		groupLocation.setLayout(GL_groupBlock);
		//Block
		Label lblBlockName = new Label(groupLocation, SWT.NONE);
		lblBlockName.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		lblBlockName.setText("Block");		
		txtBlockName = new Text(groupLocation, SWT.LEFT | SWT.READ_ONLY);
		txtBlockName.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, false, false, 4, 1));
		txtBlockName.setForeground(CColor.getWhite());
		txtBlockName.setBackground(CColor.getLightSlateGray());
		//Bay
		Label lblBay = new Label(groupLocation, SWT.NONE);
		lblBay.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		lblBay.setText("Bay");
		Label lblFromBay = new Label(groupLocation, SWT.NONE);
		lblFromBay.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		lblFromBay.setAlignment(SWT.RIGHT);
		lblFromBay.setText("From");
		cmbFromBay = new Combo(groupLocation, SWT.READ_ONLY);
		GridData GD_cmbFromBay = new GridData(SWT.FILL, SWT.CENTER, false, false);
		GD_cmbFromBay.widthHint = 40;
		cmbFromBay.setLayoutData(GD_cmbFromBay);
		
		Label lblToBay = new Label(groupLocation, SWT.NONE);
		lblToBay.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		lblToBay.setAlignment(SWT.RIGHT);
		lblToBay.setText("~ To");
		cmbToBay = new Combo(groupLocation, SWT.READ_ONLY);
		GridData GD_cmbToBay = new GridData(SWT.FILL, SWT.CENTER, false, false);
		GD_cmbToBay.widthHint = 40;
		cmbToBay.setLayoutData(GD_cmbToBay);
		//Row
		Label lblRow = new Label(groupLocation, SWT.NONE);
		lblRow.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		lblRow.setText("Row");		
		Label lblFromRow = new Label(groupLocation, SWT.NONE);
		lblFromRow.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		lblFromRow.setAlignment(SWT.RIGHT);
		lblFromRow.setText("From");
		cmbFromRow = new Combo(groupLocation, SWT.READ_ONLY);
		GridData GD_cmbFromRow = new GridData(SWT.FILL, SWT.CENTER, false, false);
		GD_cmbFromRow.widthHint = 40;
		cmbFromRow.setLayoutData(GD_cmbFromRow);
		// The row and tier ranges start disabled because Select Machine is the initial radio.
		// Choosing a no-work option enables them through comboStatusChange; the bay combos stay
		// enabled throughout.
		cmbFromRow.setEnabled(false);
		
		Label lblToRow = new Label(groupLocation, SWT.NONE);
		lblToRow.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		lblToRow.setAlignment(SWT.RIGHT);
		lblToRow.setText("~ To");
		cmbToRow = new Combo(groupLocation, SWT.READ_ONLY);
    	GridData GD_cmbToRow = new GridData(SWT.FILL, SWT.CENTER, false, false);
    	GD_cmbToRow.widthHint = 40;
    	cmbToRow.setLayoutData(GD_cmbToRow);
    	cmbToRow.setEnabled(false);
    	//Tier
		Label lblTier = new Label(groupLocation, SWT.NONE);
		lblTier.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		lblTier.setText("Tier");		
		Label lblFromTier = new Label(groupLocation, SWT.NONE);
		lblFromTier.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		lblFromTier.setAlignment(SWT.RIGHT);
		lblFromTier.setText("From");
		cmbFromTier = new Combo(groupLocation, SWT.READ_ONLY);
		GridData GD_cmbFromTier = new GridData(SWT.FILL, SWT.CENTER, false, false);
		GD_cmbFromTier.widthHint = 40;
		cmbFromTier.setLayoutData(GD_cmbFromTier);
		cmbFromTier.setEnabled(false);
		
		Label lblToTier = new Label(groupLocation, SWT.NONE);
		lblToTier.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		lblToTier.setAlignment(SWT.RIGHT);
		lblToTier.setText("~ To");
		cmbToTier = new Combo(groupLocation, SWT.READ_ONLY);
    	GridData GD_cmbToTier = new GridData(SWT.FILL, SWT.CENTER, false, false);
    	GD_cmbToTier.widthHint = 40;
    	cmbToTier.setLayoutData(GD_cmbToTier);
    	cmbToTier.setEnabled(false);
		
		
		//Machine Group Start ----------------------------------------------
		Group machineCoverageGroup = new Group(dlgcomposite, SWT.NONE);
		machineCoverageGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		machineCoverageGroup.setText("Machine Coverage");
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		machineCoverageGroup.setLayout(gridLayout);
		
		setMachineButton = new Button(machineCoverageGroup, SWT.RADIO);
		setMachineButton.setLayoutData(new GridData());
		setMachineButton.setText("Select Machine");
		// Select Machine starts selected. The three radios live in different groups, so SWT does
		// not make them mutually exclusive, and each listener below clears the other two by hand.
		setMachineButton.setSelection(true);
		
		machineCombo = new Combo(machineCoverageGroup, SWT.NONE);	
		GridData gd_machineCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		machineCombo.setLayoutData(gd_machineCombo);
		
        // Fills the machine list through the shared combo helper. Save later reads the selected
        // entry's code with CommonComboHandler.getComboCode.
        CommonComboHandler.setComboBox(machineCombo, "3", 10);
        
		//NOWORK Group Start ----------------------------------------------
        Group noWorkAreaGroup = new Group(dlgcomposite, SWT.NONE);
		GridData gd_noWorkAreaGroup = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		noWorkAreaGroup.setLayoutData(gd_noWorkAreaGroup);
		noWorkAreaGroup.setText("No Work Area");
		
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		noWorkAreaGroup.setLayout(gridLayout_1);
		
		setNoWorkButton = new Button(noWorkAreaGroup, SWT.RADIO);
		GridData gd_setNoWorkButton = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		setNoWorkButton.setLayoutData(gd_setNoWorkButton);
		setNoWorkButton.setText("Set No Work Area");	

		
						//# Height of obstacle
		Label heightOfObstacleLabel = new Label(noWorkAreaGroup, SWT.NONE);
		heightOfObstacleLabel.setLayoutData(new GridData(119, SWT.DEFAULT));
		heightOfObstacleLabel.setAlignment(SWT.RIGHT);
		heightOfObstacleLabel.setText("Height of obstacle");
		
		heightText = new Text(noWorkAreaGroup, SWT.BORDER | SWT.RIGHT);
		// Limited to ten characters, and the NumberFormattedKeyAdapter added later filters the
		// keys typed here.
		heightText.setTextLimit(10);
		GridData gd_heightText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		heightText.setLayoutData(gd_heightText);
		
		
		Label travelOverLabel = new Label(noWorkAreaGroup, SWT.RIGHT);
		travelOverLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		travelOverLabel.setAlignment(SWT.RIGHT);
		travelOverLabel.setText("Travel Over");
		
		travelOverText = new Text(noWorkAreaGroup, SWT.BORDER | SWT.RIGHT);
		GridData gd_travelOverText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		travelOverText.setLayoutData(gd_travelOverText);
		// The one-character limit, together with the key filter added later, leaves this field
		// holding 1, 2 or nothing.
		travelOverText.setTextLimit(1);
		
		Label setOrRemoveLabel = new Label(noWorkAreaGroup, SWT.RIGHT);
		setOrRemoveLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		setOrRemoveLabel.setAlignment(SWT.RIGHT);
		setOrRemoveLabel.setText("Set or Remove");
			
		hiddenCrane = new Text(noWorkAreaGroup, SWT.BORDER | SWT.RIGHT);
		GridData gd_hiddenCrane = new GridData(SWT.FILL, SWT.CENTER, true, false);
		hiddenCrane.setLayoutData(gd_hiddenCrane);
		hiddenCrane.setTextLimit(1);
		
		Label sendStatusLabel = new Label(noWorkAreaGroup, SWT.NONE);
		sendStatusLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		sendStatusLabel.setText("Send Status");
		
		// Read-only: it is filled only from a matching no-work record when Set No Work Area is
		// chosen.
		sendStatusText = new Text(noWorkAreaGroup, SWT.BORDER | SWT.READ_ONLY | SWT.RIGHT);
		GridData gd_sendStatusText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		sendStatusText.setLayoutData(gd_sendStatusText);
		//Remark
        Group groupRemark = new Group(noWorkAreaGroup, SWT.NONE);
        GridData gd_groupRemark = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
        groupRemark.setLayoutData(gd_groupRemark);
		groupRemark.setText("Remark");
		GridLayout gl_remark = new GridLayout();
		gl_remark.numColumns = 1;
		groupRemark.setLayout(gl_remark);
		txtRemark = new Text(groupRemark, SWT.BORDER | SWT.LEFT);
		GridData gd_Remark = new GridData(SWT.FILL, SWT.CENTER, true, false);
		txtRemark.setLayoutData(gd_Remark);
		// The remark is capped at 100 characters and is saved only with a no-work area.
		txtRemark.setTextLimit(100);
		//No Work Tier Group Start ----------------------------------------------
		
        noWorkTierGroup = new Group(dlgcomposite, SWT.NONE);
		GridData gd_noWorkTierGroup = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		noWorkTierGroup.setLayoutData(gd_noWorkTierGroup);
		noWorkTierGroup.setText("No Work Tier");
		
		GridLayout gridLayout_11 = new GridLayout();
		// Three columns: the radio, the tier count text and the Delete button.
		gridLayout_11.numColumns = 3;
		noWorkTierGroup.setLayout(gridLayout_11);
		
        setNoWorkTierButton = new Button(noWorkTierGroup, SWT.RADIO);
        GridData gd_setNoWorkTierButton = new GridData(SWT.FILL, SWT.CENTER, false, false);
        setNoWorkTierButton.setLayoutData(gd_setNoWorkTierButton);
        setNoWorkTierButton.setText("Above Tiers");
        
        maxTiersText = new Text(noWorkTierGroup, SWT.BORDER);
        maxTiersText.setLayoutData(new GridData(26, SWT.DEFAULT));
        // The two-character limit plus the number key adapter gives values from 0 to 99. Save
        // rejects both 0 and 00.
        maxTiersText.setTextLimit(2);
        maxTiersText.addKeyListener(new NumberFormattedKeyAdapter(maxTiersText));
      
        Button btnDelete = new Button(noWorkTierGroup, SWT.RIGHT);
        GridData gd_btnDelete = new GridData(SWT.CENTER, SWT.CENTER, true, false);
        btnDelete.setLayoutData(gd_btnDelete);
        CommonIconHandler.setButtonIcon("Delete", btnDelete, 3);

		Button btnSave = new Button(dlgcomposite, SWT.NONE);
		GridData gd_saveButton = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		btnSave.setLayoutData(gd_saveButton);
		CommonIconHandler.setButtonIcon("Save", btnSave, 4);
		
		Button btnClose = new Button(dlgcomposite, SWT.NONE);
		GridData gd_closeButton = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		btnClose.setLayoutData(gd_closeButton);
		CommonIconHandler.setButtonIcon("Close", btnClose, 14);		 
		
		// The four no-work fields are cleared whenever this radio fires, so values loaded from an
		// existing record do not carry into later edits.
		setMachineButton.addSelectionListener(new SelectionAdapter() { 
            @Override  
            public void widgetSelected(SelectionEvent e) {  
                boolean isMachineSelection = setMachineButton.getSelection();  
                if(isMachineSelection) {  
                	// Switches the row and tier ranges off, since a machine coverage covers bays
                	// only.
                	comboStatusChange(false);
					setNoWorkButton.setSelection(false);
					setNoWorkTierButton.setSelection(false);
                } 
                heightText.setText("");
        		travelOverText.setText("");
        		hiddenCrane.setText("");
        		sendStatusText.setText("");
            }  
        });
		
		// Only this radio loads the matching record's height, travel-over, set-or-remove and
		// send-status values. With no matching record, the fields keep whatever they hold.
		setNoWorkButton.addSelectionListener(new SelectionAdapter() { 
            @Override  
            public void widgetSelected(SelectionEvent e) {  
            	boolean isNoWorkSelection = setNoWorkButton.getSelection();  
                if(isNoWorkSelection) {
                	comboStatusChange(true);
                	if(workInfoDomain != null) {
                		heightText.setText(NullChecker.fixNullString(workInfoDomain.getCdyYbayHeight()));
                		travelOverText.setText(String.valueOf(workInfoDomain.getCdyYbayTravelover()));
                		hiddenCrane.setText(String.valueOf(workInfoDomain.getCdyYbayHiddencrane()));
                		sendStatusText.setText(NullChecker.fixNullString(workInfoDomain.getCdyYbaySendstatus()));
                	}
                    setMachineButton.setSelection(false);
                    setNoWorkTierButton.setSelection(false);
                } 
            }  
        });
		
		// Enables the row and tier ranges like the No Work Area radio, but always clears the four
		// obstacle fields instead of loading them.
		setNoWorkTierButton.addSelectionListener(new SelectionAdapter() { 
            @Override  
            public void widgetSelected(SelectionEvent e) {  
            	boolean isNoWorkTierSelection = setNoWorkTierButton.getSelection();  
                if(isNoWorkTierSelection) {
                	comboStatusChange(true);
                    setNoWorkButton.setSelection(false);
                    setMachineButton.setSelection(false);
                } 
                heightText.setText("");
        		travelOverText.setText("");
        		hiddenCrane.setText("");
        		sendStatusText.setText("");
            }  
        });
		
		//닫기 버튼을 누르면 팝업창이 닫힘
		btnClose.addSelectionListener(listenerCloseButton);
		//저장 버튼을 누르면 값에 대한 유효성 검사 후 끝남
		btnSave.addSelectionListener(listenerSaveButton);
		
		// The Delete listener acts only while No Work Tier is selected.
		btnDelete.addSelectionListener(listenerDeleteButton);
		heightText.addKeyListener(new NumberFormattedKeyAdapter(heightText));
		// Filtering on keyCode cancels every key other than 1, 2 and backspace.
		travelOverText.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				//travelText에는 1또는 2또는 백스페이스 값만 입력되게 함! 나머지 키는 입력하지 않음!
				if (e.keyCode != '1' && e.keyCode != '2' && e.keyCode != SWT.BS) {
					e.doit = false;
				}
			}
		});
        
        hiddenCrane.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                //hiddentext에는 1,2,3 또는 백스페이스 값만 입력 가능, 나머지는 입력이 안됨!
                if (e.keyCode != '1' && e.keyCode != '2' 
                      && e.keyCode != '3' && e.keyCode != SWT.BS) {
                      e.doit = false;
                }
            }
         });
		//NO WORK 체크
		getCdyYardNwbay();
	}

	/**
	 * <pre>
	 * 1.Description
	 *  : Check Machine Cable
	 * </pre>
	 * @param mchnDomain 
	 */
	private int isValidCable(YardMachineInfoDomain mchnDomain) {
		// Each end is joined as block and bay with a dash; for example, block B01 and bay 12 give
		// B01-12. Only the part before the first dash is used below, to compare blocks.
		String fromCoverage = mchnDomain.getCvrgFmPsnIdxNo1() + "-" + mchnDomain.getCvrgFmPsnIdxNo2();
		String toCoverage = mchnDomain.getCvrgToPsnIdxNo1() + "-" + mchnDomain.getCvrgToPsnIdxNo2();
		String fromCable = mchnDomain.getCblFmPsnIdx1() + "-" + mchnDomain.getCblFmPsnIdx2();
		String toCable = mchnDomain.getCblToPsnIdx1() + "-" + mchnDomain.getCblToPsnIdx2();

		// When fixNullString of either cable block gives an empty string, there is no cable to
		// check and the result is 1.
		if(NullChecker.fixNullString(mchnDomain.getCblFmPsnIdx1()).equals("") || NullChecker.fixNullString(mchnDomain.getCblToPsnIdx1()).equals("")) {
			return 1;
		} else {					
			//Block Check 
			int nFromLane = checkLane(fromCable.split("-")[0], fromCoverage.split("-")[0]);
			int nToLane = checkLane(toCable.split("-")[0], toCoverage.split("-")[0]);
			if (nFromLane == -1 && nToLane == -1){
				return -1;
			}
			
			//BAY Check
			Boolean checkBlock = YardUtil.checkBay(mchnDomain.getCblFmPsnIdx1(), mchnDomain.getCblToPsnIdx1(), mchnDomain.getCvrgFmPsnIdxNo1());
			
			Boolean checkBayFrom = false;
			if(mchnDomain.getCblFmPsnIdx1().equals(mchnDomain.getCvrgFmPsnIdxNo1())) {
				// The start-end bay check runs only when the cable starts in the coverage block.
				// It compares the cable start bay against the coverage start bay, with a fixed
				// upper argument.
				checkBayFrom = YardUtil.checkBay(mchnDomain.getCblFmPsnIdx2(), "200", mchnDomain.getCvrgFmPsnIdxNo2());
			}		
			
			Boolean checkBayTo = false;
			if(mchnDomain.getCblToPsnIdx1().equals(mchnDomain.getCvrgFmPsnIdxNo1())) {
				// Likewise for the cable end, with a fixed lower argument. It compares against the
				// coverage start block, which Save sets to the same block code as the coverage
				// end.
				checkBayTo = YardUtil.checkBay("0", mchnDomain.getCblToPsnIdx2(), mchnDomain.getCvrgToPsnIdxNo2());
			}
			
			// Returns valid (1) only when the block check passes and at least one bay check
			// passes. A cable in neither coverage block leaves both bay flags false and yields -1.
			if(!checkBlock || (!checkBayFrom && !checkBayTo)) {
				return -1;
			} else {
				return 1;
			}
		}
	}

	/**
	 * <pre>
	 * 1.Description
	 *  : LANE 체크
	 * </pre>
	 * @param fromBlckIdxNo
	 * @param toBlckIdxNo
	 * @return
	 */
	private int checkLane(String fromBlckIdxNo, String toBlckIdxNo) {
		// Starts at -1 and becomes 0 only when the two group names match.
		int returnValue = -1;
		
		String fromLane = "";
		String toLane = "";
		
		// Walks every group and block of the cached yard map without breaking, so a later match
		// overwrites an earlier one. If neither block is found, both names stay empty, compare
		// equal, and the result is 0.
		List<YardBlockGroupDomain> groupList = YardCache.getYardMap().getBlockGroupList();
		for(YardBlockGroupDomain yardBlockGroupDomain : groupList) {
			List<YardBlockDomain> blockList = yardBlockGroupDomain.getBlockList();
			for(YardBlockDomain yardBlockDomain : blockList) {
				if(fromBlckIdxNo.equals(yardBlockDomain.getBlckIdxNo())) {
					fromLane = yardBlockGroupDomain.getBlckGrpNm();
				}
			}
		}
		
		for(YardBlockGroupDomain yardBlockGroupDomain : groupList) {
			List<YardBlockDomain> blockList = yardBlockGroupDomain.getBlockList();
			for(YardBlockDomain yardBlockDomain : blockList) {
				if(toBlckIdxNo.equals(yardBlockDomain.getBlckIdxNo())) {
					toLane = yardBlockGroupDomain.getBlckGrpNm();
				}
			}
		}
		
		if(fromLane.equals(toLane)) {
			returnValue = 0;
		}
		
		return returnValue;
	}

	/**
	 * <pre>
	 * 1.Description
	 *  : NO WORK 보이기 옵션
	 * </pre>
	 */
    private void getCdyYardNwbay() {    	
    	try {
	    	//1. Bean 생성    	    	
	        YardPlanContInfoControl yardPlanContInfoService = (YardPlanContInfoControl)ContextFactory.getInstance().ctx.getBean("yardPlanContInfoService");    			        

			// Loads all no-work areas; the one matching the current selection is picked out below.
			ArrayList<NoWorkInfoDomain> noWorkAreaList = yardPlanContInfoService.selectNoWorkAreaByBlock();  
			
			String fromRow = "";
			String toRow = "";
			
			for(NoWorkInfoDomain noWorkInfoDomain : noWorkAreaList) {
				// Record rows are ints while the selection holds row strings. Single digits are
				// therefore padded, so row 3 becomes "03" and can equal a two-digit row string,
				// while 12 stays "12".
				fromRow = String.valueOf(noWorkInfoDomain.getFromRow());
				if(fromRow.length() < 2) {
					fromRow = "0" + fromRow;
				}
				toRow = String.valueOf(noWorkInfoDomain.getToRow());
				if(toRow.length() < 2) {
					toRow = "0" + toRow;
				}							
				
				// A record matches only on identical block, bay range and row range; tiers are not
				// compared. Because of the break, the first match wins.
				if(YardPlanJobDomain.getInstance().getBlockCode().equals(noWorkInfoDomain.getBlockCode()) && 
				   YardPlanJobDomain.getInstance().getFromBayNo() == noWorkInfoDomain.getFromBay()      &&
				   YardPlanJobDomain.getInstance().getToBayNo() == noWorkInfoDomain.getToBay()          &&
				   YardPlanJobDomain.getInstance().getFromRowNo().equals(fromRow)                       &&
				   YardPlanJobDomain.getInstance().getToRowNo().equals(toRow)                           ) {
					workInfoDomain = new NoWorkInfoDomain();
					workInfoDomain = noWorkInfoDomain;
					break;
				}						
			}	
		} catch (Exception e) {
			// A failed lookup is printed and leaves workInfoDomain null, so a later no-work save
			// inserts.
			e.printStackTrace();
		}
    }	
    
	/**
	 * <pre>
	 * 1.Description
	 *  : 멀티 Area 선택시 화면 싱크
	 * </pre>
	 */
	public void doSyncActionEvent(){
		
		//이미 plan view part가 열려져 있는지 열려져 있다면 그 plan view를 그대로 갖고 옴 
		WorkbenchDomain.getInstance();
		// For each open plan or detail view, switches the view mode to 1 and then back to the mode
		// it had before. The last matching part found becomes viewObj.
		IViewReference[] refs = WorkbenchDomain.getRefs();
		for(int i = 0, viewListLength = refs.length; i < viewListLength; ++i){
			IWorkbenchPart part = refs[i].getPart(false);
			 if(part instanceof YardBlockPlanView){
				 viewObj = part;
				 int oldViewMode = YardPlanJobDomain.getInstance().getBlockViewModeByBlockPlan();
				 YardBlockViewModeHandler yardBlockViewModeHandler = new YardBlockViewModeHandler(viewObj);
				 yardBlockViewModeHandler.changeViewMode(1);
				 yardBlockViewModeHandler.changeViewMode(oldViewMode);
			 }else if(part instanceof YardBlockPlanDetailView){
				 viewObj = part;
				 int oldViewMode = YardPlanJobDomain.getInstance().getBlockViewModeSingle();
				 YardBlockViewModeHandler yardBlockViewModeHandler = new YardBlockViewModeHandler(viewObj);
				 yardBlockViewModeHandler.changeViewDetailMode(1);
				 yardBlockViewModeHandler.changeViewDetailMode(oldViewMode);
			 }
		}
	}

	/**
	 * <pre>
	 * 1.Description
	 *  : 저장 버튼 이벤트 함수(각 그룹별 케이스 처리)
	 * </pre>
	 */
	private SelectionListener listenerSaveButton = new SelectionListener() {
		// Reads the bay, row and tier codes once for all three branches, mapping each combo's
		// displayed text to its stored code.
		public void widgetSelected(SelectionEvent e) {
			boolean isMachineSelection = setMachineButton.getSelection();  
			boolean isNoWorkSelection = setNoWorkButton.getSelection(); 
			boolean isNoWorkTierSelection = setNoWorkTierButton.getSelection(); 
			
			String blockIndex = "";
			String fromBay = (String)cmbFromBay.getData(cmbFromBay.getText());
	        String toBay =  (String)cmbToBay.getData(cmbToBay.getText());
	        String fromRow = (String)cmbFromRow.getData(cmbFromRow.getText());
	        String toRow = (String)cmbToRow.getData(cmbToRow.getText());
	        String fromTier = "";
	    	String toTier = "";
	    	fromTier = (String)cmbFromTier.getData(cmbFromTier.getText());
	    	toTier = (String)cmbFromTier.getData(cmbToTier.getText());			
			
	    	// A true result from NumberUtil.compare on any range shows a warning and stops before
	    	// any branch runs. The tier check applies even to a machine save, where the tier
	    	// combos are disabled.
	    	if(NumberUtil.compare(fromBay, toBay)) {
	    		MessageHandler.openMessageChange("WN000", "#usermsg#", "Check from/to Bay.");
	    		return;
	    	}
	    	
	    	if(NumberUtil.compare(fromRow, toRow)) {
	    		MessageHandler.openMessageChange("WN000", "#usermsg#", "Check from/to Row.");
	    		return;
	    	}
	    	
	    	if(NumberUtil.compare(fromTier, toTier)) {
	    		MessageHandler.openMessageChange("WN000", "#usermsg#", "Check from/to Tier.");
	    		return;
	    	}
			
			if(isMachineSelection) {  
				//1. Machine Coverage Save    			
				if(machineCombo.getSelectionIndex() >= 0) {
					YardMachineInfoDomain machineInfoDomain = new YardMachineInfoDomain();
					//기중장비 코드
					machineInfoDomain.setMachineCode(CommonComboHandler.getComboCode(machineCombo));					
					//Machine Coverage 1
					machineInfoDomain.setCvrgFmPsnIdxNo1(YardPlanJobDomain.getInstance().getBlockCode());					
					machineInfoDomain.setCvrgFmPsnIdxNo2(fromBay);					
					
					String displayFromCoverage = "";
					displayFromCoverage = YardUtil.getBlockName(machineInfoDomain.getCvrgFmPsnIdxNo1()) +"-"+ YardUtil.getBayName(machineInfoDomain.getCvrgFmPsnIdxNo1(), machineInfoDomain.getCvrgFmPsnIdxNo2());
					
					//Machine Coverage 2
					machineInfoDomain.setCvrgToPsnIdxNo1(YardPlanJobDomain.getInstance().getBlockCode());					
					machineInfoDomain.setCvrgToPsnIdxNo2(toBay);	
					
					String displayToCoverage = "";
					displayToCoverage = YardUtil.getBlockName(machineInfoDomain.getCvrgToPsnIdxNo1()) +"-"+ YardUtil.getBayName(machineInfoDomain.getCvrgToPsnIdxNo1(), machineInfoDomain.getCvrgToPsnIdxNo2());
					
					YardPlanContInfoControl planService = (YardPlanContInfoControl)ContextFactory.getInstance().ctx.getBean("yardPlanContInfoService");    			        
					//GET Machine Coverage
					ArrayList<YardMachineInfoDomain> mchnCoverageList = planService.getMncvCoverage(machineInfoDomain);
					//GET Machine Cable
					YardMachineInfoDomain cableDomain = planService.getMncvCableCoverage(machineInfoDomain);
					
					String displayFromCable = "";
					String displayToCable = "";
					// Display labels for the cable ends are built only when both cable blocks are
					// non-empty; otherwise the messages show blank cable ends.
					if(!"".equals(cableDomain.getCblFmPsnIdx1()) && !"".equals(cableDomain.getCblToPsnIdx1())) {							
						
						displayFromCable = YardUtil.getBlockName(cableDomain.getCblFmPsnIdx1()) +"-"+ YardUtil.getBayName(cableDomain.getCblFmPsnIdx1(), cableDomain.getCblFmPsnIdx2());
						displayToCable = YardUtil.getBlockName(cableDomain.getCblToPsnIdx1()) +"-"+ YardUtil.getBayName(cableDomain.getCblToPsnIdx1(), cableDomain.getCblToPsnIdx2());
					}
					machineInfoDomain.setCblFmPsnIdx1(cableDomain.getCblFmPsnIdx1());
					machineInfoDomain.setCblFmPsnIdx2(cableDomain.getCblFmPsnIdx2());
					machineInfoDomain.setCblToPsnIdx1(cableDomain.getCblToPsnIdx1());
					machineInfoDomain.setCblToPsnIdx2(cableDomain.getCblToPsnIdx2());	
					
					try {						   		
						// A null list goes straight to insert. A list with no entry for the
						// current block also inserts, because count stays 0.
						if(mchnCoverageList != null) {							
							//Machine Coverage UPDATE
							int count = 0;
							for(YardMachineInfoDomain mchnDomain : mchnCoverageList) {
								blockIndex = NullChecker.fixNullString(mchnDomain.getCvrgFmPsnIdxNo1());								
								// Only the first coverage whose start block equals the current
								// block is updated, and it takes that entry's sequence to target
								// the row.
								if(YardPlanJobDomain.getInstance().getBlockCode().equals(blockIndex)) {
									machineInfoDomain.setMncvSeq(mchnDomain.getMncvSeq());
									
									int isValid = isValidCable(machineInfoDomain);
									if(isValid <= 0) {
										// A -1 from isValidCable shows the cable range as an error
										// and returns without saving.
										if(isValid == -1) {
											String errMsg = "Invalid Machine Cable length(From :"+ displayFromCable +"~ To:"+ displayToCable +")";
											MessageHandler.openMessageChange("EN000", "#usermsg#", errMsg);
											return;
										} else {
											String qmsg = "Invalid Machine Cable length(Cable lenght > From :"+ displayFromCable +"~ To:"+ displayToCable +")? \nDo you wnat to save?(Machince Coverage >> From :"+ displayFromCoverage +"~ To:"+ displayToCoverage +")";
											if(MessageHandler.openMessageChangeEvent("QN000", "#usermsg#", qmsg)) {
												
											} else {
												return;
											}
										}			
									}		
									
									// The selected machine code is also set as the new code before
									// the update.
									machineInfoDomain.setMachineCodeNew(CommonComboHandler.getComboCode(machineCombo));									
									//UPDATE
									planService.updateMachineCoverage(machineInfoDomain);
									
									count++;
									break;
								}							
							}	
							//Machine Coverage INSERT
							if(count == 0) {
								int isValid = isValidCable(machineInfoDomain);
								if(isValid <= 0) {
									if(isValid == -1) {
										String errMsg = "Invalid Machine Cable length(From :"+ displayFromCable +"~ To:"+ displayToCable +")";
										MessageHandler.openMessageChange("EN000", "#usermsg#", errMsg);
										return;
									} else {
										String qmsg = "Invalid Machine Cable length(From :"+ displayFromCable +"~ To:"+ displayToCable +")? \nDo you wnat to save?(From :"+ displayFromCoverage +"~ To:"+ displayToCoverage +")";
										if(MessageHandler.openMessageChangeEvent("QN000", "#usermsg#", qmsg)) {
											
										} else {
											return;
										}
									}			
								}
								
								planService.insertMachineCoverage(machineInfoDomain);
							}
						} else {
							//VALID CHECK
							int isValid = isValidCable(machineInfoDomain);							
							if(isValid <= 0) {
								if(isValid == -1) {
									String errMsg = "Invalid Machine Cable length(From :"+ displayFromCable +"~ To:"+ displayToCable +")";
									MessageHandler.openMessageChange("EN000", "#usermsg#", errMsg);
									return;
								} else {
									String qmsg = "Invalid Machine Cable length(From :"+ displayFromCable +"~ To:"+ displayToCable +")? \nDo you wnat to save?(From :"+ displayFromCoverage +"~ To:"+ displayToCoverage +")";
									if(MessageHandler.openMessageChangeEvent("QN000", "#usermsg#", qmsg)) {
										
									} else {
										return;
									}
								}			
							}
							//Machine Coverage INSERT
							planService.insertMachineCoverage(machineInfoDomain);
						}	
			    		//MM > Machine Coverage 싱크
						doSyncActionEvent();
			    		//Removeall mouse figure
						if(viewObj instanceof YardBlockPlanView) {
							// viewObj has just been reset by doSyncActionEvent, so the figure is
							// cleared only when a plan view or detail view is held.
							YardBlockMouseEventHandler yardBlockMouseEventHandler = new YardBlockMouseEventHandler();
							yardBlockMouseEventHandler.removeMouseAreaFigure(eStartBlockFigure);			
				        } else if(viewObj instanceof YardBlockPlanDetailView) {
				        	YardBlockMouseEventHandler yardBlockMouseEventHandler = new YardBlockMouseEventHandler();
							yardBlockMouseEventHandler.removeMouseAreaFigure(eStartBlockFigure);
				        }
						// Closes only after a successful save; this path does not null Instance.
						shell.close();
					} catch (Exception ex) {
						// An exception from any service call is printed, and the dialog stays
						// open.
						ex.printStackTrace();
					}
					
				} else {
					MessageHandler.openMessage("WY009");					
					machineCombo.setFocus();
					return;
				}				
			} else if(isNoWorkSelection) {  
				//2-1. NO WORK AREA Busness Logic     		
				NoWorkInfoDomain noWorkInfoDomain = new NoWorkInfoDomain();
				//Bay 
				noWorkInfoDomain.setBlockCode(YardPlanJobDomain.getInstance().getBlockCode());
				// Integer.parseInt needs numeric bay and row codes. A combo with no selection
				// gives null here and throws NumberFormatException out of the listener.
				noWorkInfoDomain.setFromBay(Integer.parseInt(fromBay));
				noWorkInfoDomain.setToBay(Integer.parseInt(toBay));
				//Row
				noWorkInfoDomain.setFromRow(Integer.parseInt(fromRow));
				noWorkInfoDomain.setToRow(Integer.parseInt(toRow));
				//Tier
				noWorkInfoDomain.setFromTier(fromTier);
				noWorkInfoDomain.setToTier(toTier);
								
				//heightText
				noWorkInfoDomain.setCdyYbayHeight(df.format(Double.parseDouble("".equals(heightText.getText()) ? "0" : heightText.getText())));
				//travelOverText
				noWorkInfoDomain.setCdyYbayTravelover(Integer.parseInt("".equals(travelOverText.getText()) ? "0" : travelOverText.getText()));
				//hiddenCrane
				noWorkInfoDomain.setCdyYbayHiddencrane(Integer.parseInt("".equals(hiddenCrane.getText()) ? "0" : hiddenCrane.getText()));
				
				//remark
				noWorkInfoDomain.setRemark(txtRemark.getText());
				
				YardPlanContInfoControl planService = (YardPlanContInfoControl)ContextFactory.getInstance().ctx.getBean("yardPlanContInfoService"); 
				
				// workInfoDomain, found when the dialog was built, decides insert versus update.
				// The update reuses the matched record's sequence.
				if(workInfoDomain == null) {
					planService.insertNoWorkAreaByBlock(noWorkInfoDomain);						
				} else {
					noWorkInfoDomain.setSeq(workInfoDomain.getSeq());
					planService.updateNoWorkAreaByBlock(noWorkInfoDomain);
				}					
					
				//MM 싱크
		    	doSyncActionEvent();	    	
				shell.close();
			} else if(isNoWorkTierSelection) {
				//2-2. NO WORK TIER Busness Logic
				
				if("".equals(StringUtil.fixNull(maxTiersText.getText().toString()))) {
					MessageHandler.openMessage("WY010");
					maxTiersText.setFocus();
				}else if("0".equals(maxTiersText.getText()) || "00".equals(maxTiersText.getText())){
					String errorMessage = "Please enter a value greater than 0.";
					MessageHandler.openMessageChange("IN000", "#usermsg#", errorMessage);					
					maxTiersText.setFocus();
				}
				else {				
		        	// One domain object is reused for every bay-row pair, with its fields
		        	// overwritten on each pass before the service call.
		        	YardNWRowDomain yardNWRowDomain = new YardNWRowDomain();                	
		        	YardNWRowControl yardNWRowService = (YardNWRowControl)ContextFactory.getInstance().ctx.getBean("yardNWRowService");

		            //2. YardNWRow를 사용해서 Bay를 Insert한다.
		            for(int i = Integer.parseInt(fromBay) ; i <= Integer.parseInt(toBay) ; i++) {
		            	for(int j = Integer.parseInt(fromRow) ; j <= Integer.parseInt(toRow) ; j++) {
		            		//기존 값이 없으면 Insert, 있으면 Update한다.
		            		yardNWRowDomain.setCdyYrowBlock(YardPlanJobDomain.getInstance().getBlockCode());
		            		yardNWRowDomain.setCdyYrowBay(i);
		            		yardNWRowDomain.setCdyYrowRow(j);
		            		// The tier limit and the Y row flag are the same for every pair.
		            		yardNWRowDomain.setCdyYrowTiernw(Integer.parseInt(maxTiersText.getText()));
		            		yardNWRowDomain.setCdyYrowRownw("Y");							
		            		
		            		if(yardNWRowService.getCdyYardNwrow(yardNWRowDomain) == null) {
		            			yardNWRowService.insertCdyYardNwrow(yardNWRowDomain);
		            		} else {
		            			yardNWRowService.updateCdyYardNwrow(yardNWRowDomain);
		            		}
		            	}
		            }                	         
		            
		            //3-1. NOWORK 시퀀스 관리          		
		        	NoWorkInfoDomain noWorkInfoDomain = new NoWorkInfoDomain();
					//Bay 
					noWorkInfoDomain.setBlockCode(YardPlanJobDomain.getInstance().getBlockCode());
					noWorkInfoDomain.setFromBay(Integer.parseInt(fromBay));
					noWorkInfoDomain.setToBay(Integer.parseInt(toBay));
					//Row
					noWorkInfoDomain.setFromRow(Integer.parseInt(fromRow));
					noWorkInfoDomain.setToRow(Integer.parseInt(toRow));
					//Tier
					noWorkInfoDomain.setFromTier(fromTier);
					noWorkInfoDomain.setToTier(toTier);					
		            
		            // After the per-cell writes, the whole range is passed once to
		            // cdyYardNwrowEvent.
		            yardNWRowService.cdyYardNwrowEvent(noWorkInfoDomain);		                		                
		            
		            //nwRowArray를 최신화 시켜준다.	                	
		            YardPlanContInfoInstanceDomain.getInstance().setNwRowAry(yardNWRowService.getListCdyYardNwrow());                	            		                        		            
		            
		    		//Removeall mouse figure    		
		    		YardBlockMouseEventHandler yardBlockMouseEventHandler = new YardBlockMouseEventHandler();
		    		yardBlockMouseEventHandler.removeMouseAreaFigure(eStartBlockFigure);	
		                	            
		            shell.close();  
				}
			}			
		}
		public void widgetDefaultSelected(SelectionEvent e) { }
	};
	/**
	 * <pre>
	 * 1.Description
	 *  : 삭제 버튼 이벤트 함수
	 * </pre>
	 */
	private SelectionListener listenerDeleteButton = new SelectionListener() {
		// Delete does nothing unless No Work Tier is selected, and it asks for confirmation before
		// touching data.
		public void widgetSelected(SelectionEvent e) {
			boolean isNoWorkTierSelection = setNoWorkTierButton.getSelection();		
			
			if(isNoWorkTierSelection) {
				
				if(!MessageHandler.openMessageChangeEvent("QN000", "#usermsg#", "Do You want to Tier Delete?")) {
					return;
				}
				
				String fromBay = (String)cmbFromBay.getData(cmbFromBay.getText());
		        String toBay =  (String)cmbToBay.getData(cmbToBay.getText());
		        String fromRow = (String)cmbFromRow.getData(cmbFromRow.getText());
		        String toRow = (String)cmbToRow.getData(cmbToRow.getText());
		        String fromTierData = (String)cmbFromTier.getData(cmbFromTier.getText());
		    	String toTierData = (String)cmbFromTier.getData(cmbToTier.getText());	 
		    	   
            	YardNWRowDomain yardNWRowDomain = new YardNWRowDomain();
            	YardNWRowControl yardNWRowService = (YardNWRowControl)ContextFactory.getInstance().ctx.getBean("yardNWRowService");
            	
            	// Builds one bay-row key for each cell. For example, bays 3 to 4 with rows 1 to 2
            	// give 3-1, 3-2, 4-1 and 4-2.
            	List<String> bayRowList = new ArrayList<String>();
            	for(int i = Integer.parseInt(fromBay) ; i <= Integer.parseInt(toBay) ; i++) {
	            	for(int j = Integer.parseInt(fromRow) ; j <= Integer.parseInt(toRow) ; j++) {	            		
	            		if(!bayRowList.contains(i+"-"+j)){
	            			bayRowList.add(i+"-"+j);
	            		}
	            	}
	            }            	          
            	
	            //YardNWRow 삭제            	            	
            	yardNWRowDomain.setCdyYrowBlock(YardPlanJobDomain.getInstance().getBlockCode());
            	
            	// The block code plus the key list identify every row removed in the single delete
            	// call.
            	yardNWRowDomain.setBayList(bayRowList);
            	            	
            	//CdyYardNwrow Delete...            	
				yardNWRowService.deleteCdyYardNwrow(yardNWRowDomain);   	            	

	            //nwRowArray를 최신화 시켜준다.	                	
	            YardPlanContInfoInstanceDomain.getInstance().setNwRowAry(yardNWRowService.getListCdyYardNwrow());   
            	
	    		//Removeall mouse figure    		
	    		YardBlockMouseEventHandler yardBlockMouseEventHandler = new YardBlockMouseEventHandler();
	    		yardBlockMouseEventHandler.removeMouseAreaFigure(eStartBlockFigure);	
                	            
	            shell.close();    
			}			
		}
		public void widgetDefaultSelected(SelectionEvent e) { }
	};
	
	/**
	 * <pre>
	 * 1.Description
	 *  : 닫기 버튼 이벤트 함수
	 * </pre>
	 */
	private SelectionListener listenerCloseButton = new SelectionListener() {
		public void widgetDefaultSelected(SelectionEvent e) { }
		// Clears the selection figure, closes the shell, and nulls the singleton so the next
		// getInstance builds a new dialog.
		public void widgetSelected(SelectionEvent e) {
			try{
	    		//Removeall mouse figure    		   		
				YardBlockMouseEventHandler yardBlockMouseEventHandler = new YardBlockMouseEventHandler();
				yardBlockMouseEventHandler.removeMouseAreaFigure(eStartBlockFigure);
				shell.close();
				/** View Singleton Instance 초기화 */
				if (Instance != null) {
					isOpen = false;
					synchronized (MachineAndNoWorkSetDialogView.class) {
						Instance = null;
					}
				}				
			} catch(Exception ex) {
				
			}
	    }
	};	
	
	/**
	 * <pre>
	 * 1.Description
	 *  : shell을 닫아주는 close method
	 * </pre>
	 */
	
	public void close() {
		//Removeall mouse figure    		   		
		YardBlockMouseEventHandler yardBlockMouseEventHandler = new YardBlockMouseEventHandler();
		// Same teardown as the Close button, for callers outside the dialog. It needs open to have
		// run first, because the shell and the figure are set there.
		yardBlockMouseEventHandler.removeMouseAreaFigure(eStartBlockFigure);
		shell.close();
		/** View Singleton Instance 초기화 */
		if (Instance != null) {
			isOpen = false;
			synchronized (MachineAndNoWorkSetDialogView.class) {
				Instance = null;
			}
		}
	}
	
	/**
	 * <pre>
	 * 1.Description
	 *  : Combo Status
	 * </pre>
	 * @param flag
	 */
	private void comboStatusChange(boolean flag) {
		// Only the row and tier ranges follow the chosen radio; the bay combos are never toggled.
		cmbFromRow.setEnabled(flag);
		cmbToRow.setEnabled(flag);
		
		cmbFromTier.setEnabled(flag);
		cmbToTier.setEnabled(flag);
	}
}
