/*
 * Shows and edits the hazardous-goods records of one container in a modal SWT dialog. The dialog
 * has a grid of the container's records, a form for the selected record, a read-only panel of
 * common container data, and Search, New, Save, Delete and Cancel buttons. A caller builds the
 * dialog and must call createCntrImdgKey before open; it may also call setViewTypeNew and
 * setCntrStatus. open then fetches the HazardousDetailControl bean, builds every widget, and runs
 * the event loop until the shell is disposed. Unless the view type is new, a deferred start-up
 * task copies the key into the widgets and runs the first search. Search, save and delete each
 * build a CntrImdgDomain from the shared cntrImdgKey, cntrStatus and form values, and call the
 * control; a successful save or delete searches again, while listeners keep the key in step with
 * the container field, vessel combo, receive-mode radios and selected grid row.
 */
package com.evratia.tos.pno.hazardous.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.hazardous.control.HazardousDetailControl;
import com.evratia.tos.dto.hazardous.model.CntrImdgDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridContentProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.hazardous.hzrdlist.MasterImdgDetailListColumProvider;
import com.evratia.tos.pno.hazardous.hzrdlist.MasterImdgDetailListLabelProvider;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Uses the inherited parent shell as the owner of a Shell it builds itself, and open blocks the
 * caller until that shell is disposed.
 */
public class MasterImdgDetailView extends Dialog {

	/**
	 * Passed to the TGridViewer constructor as the grid's identifying string.
	 */
	private final String Id = "com.evratia.tos.pno.hazardous.view.MasterImdgDetailView";
	/**
	 * Keys into the result map returned by getCntrImdgDetailInfos: HAZARDOUS holds a List of
	 * CntrImdgDomain rows, COMMON a single CntrImdgDomain with the container's shared data.
	 */
	private final String KEY_SEARCH_RESULT_HAZAR = "HAZARDOUS";
	private final String KEY_SEARCH_RESULT_COMM = "COMMON";

	/**
	 * Shared identity of the record being worked on. Widget listeners write into it, and
	 * makeBaseDataofCntrImdgDomain copies it into every search, save and delete request, so a
	 * request reflects the key rather than what the fields show at that moment.
	 */
	private CntrImdgKey cntrImdgKey;
	private TGrid tgContList;
	private TGridViewer tvContList;
	private VvdCombo vvdCombo;

	private Button rdoGateIn;
	private Button rdoShipIn;
	private Button rdoYes;
	private Button rdoNo;
	private Button chkAuto;
	private Button btnViewCode;
	private Button btnMaster;
	private Button btnSearch;
	private Button btnSave;
	private Button btnNew;
	private Button btnDelete;
	private Button btnCancel;

	private Text txCntrNo;
	private Text txClass;
	private Text txConfirmUser;
	private Text txConfirmDate;
	private Text txUnno;
	private Text txImdg;
	private Text txPackGroup;
	private Text txEmsNo;
	private Text txSubstance;
	private Text txWgt;
	private Text txFlashPoint;
	private Text txIso;
	private Text txOperator;
	private Text txFullEmpty;
	private Text txCommdity;
	private Text txLocation;
	private Text txOutBoundVessel;
	private Text txInBoundVessel;
	private Text txRemark;
	private Label lbCntrStatus;

	private Shell shell;
	private HazardousDetailControl hazardDetailControl;
	private Text txFirecode;
	/**
	 * Read once when the dialog is constructed. When false, txFirecode is never created and stays
	 * null, which is why every read or write of it is guarded by this flag.
	 */
	private boolean isFireCode = ConfigCache.getBoolean("FIRE_CODE_USE_YN");
	/**
	 * Sent as ContStatus in every request. The start-up task maps "Loading" to the label "Gate In"
	 * and "Discharging" to "Vessel In"; the receive-mode radio handlers can set it to those same
	 * two values.
	 */
	private String cntrStatus;
	/**
	 * When true, the start-up task leaves the form empty and runs no search.
	 */
	private boolean isViewTypeNew;

	/**
	 * Height hint in pixels shared by several single-line text fields.
	 */
	int textHeight = 18;

	/**
	 * View가 Search View가 아닌, IMDG New 방식으로 열었을 때 값 유지를 위한 boolean 변수 setter
	 * 
	 * @param isViewTypeNew
	 */
	public void setViewTypeNew(boolean isViewTypeNew) {
		this.isViewTypeNew = isViewTypeNew;
	}

	/**
	 * DB 조회가 아닌, IMDG New 방식으로 ScreenVo 값을 사용할 시 Set를 시켜주기 위함
	 * 
	 * @param cntrStatus
	 */
	public void setCntrStatus(String cntrStatus) {
		this.cntrStatus = cntrStatus;
	}

	public MasterImdgDetailView(Shell parent) {
		super(parent);
	}

	/**
	 * Looks up the "hazardDetailService" bean from the application context, builds the shell, then
	 * spins the SWT event loop, so the call returns only after the shell is disposed, for example
	 * by Cancel or the close box. An exception from the lookup or from building is logged through
	 * LogWriter and not rethrown, and the method still goes on to open the shell.
	 */
	public void open() {
		try {
			this.hazardDetailControl = (HazardousDetailControl) ContextFactory.getInstance().ctx
					.getBean("hazardDetailService");
			createContents();
		} catch (Exception e) {
			LogWriter.errorTracking(this.getClass(), "IMDG Container Management");
		}
		this.shell.open();
		this.shell.layout();
		Display display = getParent().getDisplay();
		// readAndDispatch returns false when no event is waiting, and sleep then parks the UI
		// thread until one arrives instead of busy-waiting.
		while (!this.shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}

	protected void createContents() {
		// DIALOG_TRIM gives a title bar, a close box and a border, with no resize handle.
		this.shell = new Shell(getParent(), SWT.DIALOG_TRIM);

		// put the dialog into the middle of the screen.
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension di = tk.getScreenSize();
		int width = 700;
		int height = 700;
		// Centres a 700 by 700 box on the primary screen: on a 1920 by 1080 screen the origin is
		// ((1920-700)/2, (1080-700)/2) = (610, 190). The size set next is 740 high, so the extra
		// 40 pixels extend below that box.
		this.shell.setLocation((di.width - width) / 2, (di.height - height) / 2);
		this.shell.setSize(700, 740);
		this.shell.setImage(ResourceManager.getPluginImage("icons/env/ContInq.png"));
		this.shell.setText("IMDG Container Management");
		this.shell.setLayout(new GridLayout(1, false));

		// Builds all widgets and attaches all listeners; it has to come before the deferred task
		// below, which writes into lbCntrStatus and the form.
		createDialogForm();

		Display display = this.shell.getDisplay();

		// asyncExec queues the runnable on the UI thread, so it runs only once open has shown the
		// shell and entered its event loop; the first search and any message box it raises
		// therefore appear over a visible dialog.
		display.asyncExec(new Runnable() {

			@Override
			public void run() {
				if (!isViewTypeNew) {
					// Any status other than the two known ones, including null, shows as "In
					// Yard". That label text matters later: the receive-mode radios leave it alone
					// while it reads "In Yard", and setCommonDetailInfo uses it to decide whether
					// to take the container point.
					String conStatus = "In Yard";
					if ("Loading".equals(cntrStatus)) {
						conStatus = "Gate In";
					} else if ("Discharging".equals(cntrStatus)) {
						conStatus = "Vessel In";
					}
					lbCntrStatus.setText(conStatus);
					// Order matters: the key must be copied into the container field and the
					// vessel combo first, because searchHazardousDetailInfo validates those
					// widgets and stops with a warning when they are empty.
					setDataFromMasterView();
					searchHazardousDetailInfo();

				}

			}
		});

		this.shell.forceFocus();

	}

	/**
	 * Lays out the shell's single column from top to bottom: container number row, record grid,
	 * receive-mode and vessel groups side by side, confirm group, hazardous and common groups side
	 * by side, a spacer, the remark group and the button bar. Listeners are attached only at the
	 * end, once every widget they touch exists.
	 */
	private void createDialogForm() {

		Composite containerGroup = new Group(this.shell, SWT.NONE);
		GridLayout containerLayout = new GridLayout(1, false);
		containerLayout.verticalSpacing = 0;
		// Four cells in one row: caption, red asterisk marking a required field, container number
		// text and the status label.
		containerLayout.numColumns = 4;

		GridData containerLayoutData = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
		containerLayoutData.heightHint = 30;

		containerGroup.setLayout(containerLayout);
		containerGroup.setLayoutData(containerLayoutData);

		Label conNoLable = new Label(containerGroup, SWT.NONE);
		conNoLable.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		// Each caption is looked up at build time from ConfigurationFileHandler by a title code,
		// so the displayed wording comes from configuration rather than from this class.
		conNoLable.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C001").getFullName());

		Label lblContAstrict = new Label(containerGroup, SWT.NONE);
		lblContAstrict.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		lblContAstrict.setForeground(SWTResourceManager.getColor(SWT.COLOR_RED));
		lblContAstrict.setText("*");

		this.txCntrNo = new Text(containerGroup, SWT.BORDER);
		GridData gd_txCotainerNo = new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1);
		gd_txCotainerNo.heightHint = textHeight;
		gd_txCotainerNo.widthHint = 150;
		this.txCntrNo.setLayoutData(gd_txCotainerNo);
		// At most 17 characters; the verify listener added in createControlListener upper-cases
		// whatever is typed.
		this.txCntrNo.setTextLimit(17);

		// Its text is read back as state, not just shown: the receive-mode handlers and
		// setCommonDetailInfo compare it with "In Yard".
		this.lbCntrStatus = new Label(containerGroup, SWT.NONE);
		GridData gd_lbCntrStatus = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_lbCntrStatus.widthHint = 150;
		this.lbCntrStatus.setLayoutData(gd_lbCntrStatus);

		// grid
		this.tvContList = new TGridViewer(this.shell,
				SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, Id);
		this.tgContList = this.tvContList.getGrid();
		this.tgContList.setColumnScrolling(true);
		GridData gd_tgContList = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		gd_tgContList.widthHint = 675;
		gd_tgContList.heightHint = 80;
		this.tgContList.setLayoutData(gd_tgContList);
		this.tgContList.setLinesVisible(true);
		this.tgContList.setHeaderVisible(true);

		// The grid's input is always a List of CntrImdgDomain set by searchHazardousDetailInfo,
		// and the grid selection listener indexes into that list by row index, so rows and list
		// entries must stay in the same order.
		this.tvContList.decorateTable(new MasterImdgDetailListColumProvider(this.tvContList).createColumn(),
				new TGridContentProvider(), new MasterImdgDetailListLabelProvider());

		Composite middleComposite = new Composite(this.shell, SWT.NONE);
		GridLayout gl_middleComposite = new GridLayout();
		gl_middleComposite.numColumns = 2;
		gl_middleComposite.marginWidth = 0;
		gl_middleComposite.marginHeight = 0;
		middleComposite.setLayout(gl_middleComposite);

		Group statusGroup = new Group(middleComposite, SWT.NONE);
		statusGroup.setLayout(new GridLayout(1, false));
		statusGroup.setLayoutData(new GridData(330, 100));
		statusGroup.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T155").getFullName());

		// Both radios share statusGroup as parent, so SWT keeps at most one selected when the user
		// clicks; code that sets them must still clear the other explicitly.
		this.rdoGateIn = new Button(statusGroup, SWT.RADIO);

		GridData gd_rdoGateIn = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		gd_rdoGateIn.heightHint = 23;
		this.rdoGateIn.setLayoutData(gd_rdoGateIn);
		this.rdoGateIn.setText("Gate In");

		this.rdoShipIn = new Button(statusGroup, SWT.RADIO);
		GridData gd_rdoShipIn = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
		gd_rdoShipIn.heightHint = 23;
		this.rdoShipIn.setLayoutData(gd_rdoShipIn);
		this.rdoShipIn.setText("Vessel In");

		Group vesselInfogroup = new Group(middleComposite, SWT.NONE);
		GridLayout gl_vesselInfogroup = new GridLayout(1, false);
		gl_vesselInfogroup.numColumns = 3;
		gl_vesselInfogroup.marginTop = 5;
		gl_vesselInfogroup.marginBottom = 5;
		vesselInfogroup.setLayout(gl_vesselInfogroup);
		vesselInfogroup.setLayoutData(new GridData(330, 100));
		vesselInfogroup.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T147").getFullName());

		Label vesselLabel = new Label(vesselInfogroup, SWT.NONE);
		vesselLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		vesselLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("S001").getFullName());

		Label lblVesselAstrict = new Label(vesselInfogroup, SWT.NONE);
		lblVesselAstrict.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		lblVesselAstrict.setForeground(SWTResourceManager.getColor(SWT.COLOR_RED));
		lblVesselAstrict.setText("*");

		// The override ignores its arguments and reads the combo's current voyage through getVvd.
		// It copies vessel and voyage into cntrImdgKey, so the next request uses the newly chosen
		// pair.
		this.vvdCombo = new VvdCombo(vesselInfogroup, SWT.LEFT, VvdCombo.Layout.Grid, 170, 170, false) {

			@Override
			public void vvdChange(VoyageDomain voyageDomain, VesselCodeDomain vesselCodeDomain) {
				VoyageDomain voyDomain = MasterImdgDetailView.this.vvdCombo.getVvd();
				MasterImdgDetailView.this.cntrImdgKey.setVessel(voyDomain.getVessel());
				MasterImdgDetailView.this.cntrImdgKey.setVoyage(voyDomain.getVoyage());
			};

		};
		GridData gd_vvdCombo = new GridData(SWT.LEFT, SWT.TOP, false, false);
		// Spans two rows so the combo sits beside both the vessel and the voyage captions.
		gd_vvdCombo.verticalSpan = 2;
		this.vvdCombo.setLayoutData(gd_vvdCombo);

		Label voyageLabel = new Label(vesselInfogroup, SWT.NONE);
		voyageLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		voyageLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("S002").getFullName());

		Label lblVoyageAstrict = new Label(vesselInfogroup, SWT.NONE);
		lblVoyageAstrict.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		lblVoyageAstrict.setForeground(SWTResourceManager.getColor(SWT.COLOR_RED));
		lblVoyageAstrict.setText("*");

		Label classLabel = new Label(vesselInfogroup, SWT.NONE);
		classLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		classLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T174").getFullName());

		Label lblEmpty = new Label(vesselInfogroup, SWT.NONE);
		lblEmpty.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));

		// Read-only; setCommonDetailInfo fills it with the CLASS_CODE name, and
		// checkSaveValidation takes the part before the first ':' as the class code.
		this.txClass = new Text(vesselInfogroup, SWT.BORDER);
		GridData gd_Class = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_Class.heightHint = textHeight;
		gd_Class.widthHint = 100;
		this.txClass.setLayoutData(gd_Class);
		this.txClass.setEditable(false);

		Group confirmInfoGroup = new Group(this.shell, SWT.NONE);
		GridLayout gl_confirmInfoGroup = new GridLayout(1, false);
		gl_confirmInfoGroup.numColumns = 8;
		confirmInfoGroup.setLayout(gl_confirmInfoGroup);
		GridData gd_confirmInfoGroup = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1);
		gd_confirmInfoGroup.heightHint = 40;
		confirmInfoGroup.setLayoutData(gd_confirmInfoGroup);
		confirmInfoGroup.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T149").getFullName());

		Label confirmLabel = new Label(confirmInfoGroup, SWT.NONE);
		confirmLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		confirmLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("U027").getFullName());

		// The two radios are exclusive within confirmInfoGroup; chkAuto sits beside them as a
		// check box.
		this.rdoYes = new Button(confirmInfoGroup, SWT.RADIO);
		this.rdoNo = new Button(confirmInfoGroup, SWT.RADIO);
		this.chkAuto = new Button(confirmInfoGroup, SWT.CHECK);

		// Disabled here and hidden below, so the user never toggles it. The confirm radios and
		// clearHazardousInfoControl only ever clear it, and makeCntrImdgDomainAll reads it when
		// saving.
		this.chkAuto.setEnabled(false);
		this.rdoYes.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T150").getFullName());
		this.rdoNo.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T151").getFullName());
		this.chkAuto.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T152").getFullName());

		this.chkAuto.setVisible(false);

		Label userLabel = new Label(confirmInfoGroup, SWT.NONE);
		userLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		userLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T156").getFullName());

		this.txConfirmUser = new Text(confirmInfoGroup, SWT.BORDER);
		GridData gd_text_1 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_text_1.heightHint = textHeight;
		gd_text_1.widthHint = 180;
		this.txConfirmUser.setLayoutData(gd_text_1);
		// Disabled because only code fills it: the confirm radios stamp the current user, and
		// setHazardousDetailInfo shows the stored one.
		this.txConfirmUser.setEnabled(false);

		Label sysDateLabel = new Label(confirmInfoGroup, SWT.NONE);
		sysDateLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		sysDateLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T157").getFullName());

		this.txConfirmDate = new Text(confirmInfoGroup, SWT.BORDER);
		GridData gd_txSysdate = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_txSysdate.heightHint = textHeight;
		gd_txSysdate.widthHint = 180;
		this.txConfirmDate.setLayoutData(gd_txSysdate);
		this.txConfirmDate.setEnabled(false);

		Composite hazarComposite = new Composite(this.shell, SWT.NONE);
		GridLayout gl_hazarComposite = new GridLayout();
		gl_hazarComposite.numColumns = 2;
		gl_hazarComposite.marginWidth = 0;
		gl_hazarComposite.marginHeight = 0;
		hazarComposite.setLayout(gl_hazarComposite);

		Group hazardousGroup = new Group(hazarComposite, SWT.NONE);
		GridLayout gl_hazardousGroup = new GridLayout(1, false);
		gl_hazardousGroup.numColumns = 4;
		hazardousGroup.setLayout(gl_hazardousGroup);
		hazardousGroup.setLayoutData(new GridData(330, 220));
		hazardousGroup.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T158").getFullName());

		Label unnoLabel = new Label(hazardousGroup, SWT.NONE);
		unnoLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		unnoLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C016").getFullName());

		this.txUnno = new Text(hazardousGroup, SWT.BORDER);
		this.txUnno.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		// Read-only here: the value arrives through the public setHazardousDetailInfo, and
		// openHazardousCodeView hands this dialog to MasterImdgCodeView.
		this.txUnno.setTextLimit(4);
		this.txUnno.setEditable(false);

		this.btnViewCode = new Button(hazardousGroup, SWT.NONE);
		GridData gd_viewCode = new GridData(SWT.LEFT, SWT.FILL, false, false, 2, 1);
		gd_viewCode.widthHint = 100;
		this.btnViewCode.setLayoutData(gd_viewCode);
		this.btnViewCode.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T160").getFullName());

		Label lbImdg = new Label(hazardousGroup, SWT.NONE);
		lbImdg.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lbImdg.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T161").getFullName());

		this.txImdg = new Text(hazardousGroup, SWT.BORDER);
		GridData gd_imdg = new GridData(SWT.LEFT, SWT.FILL, false, false, 1, 1);
		gd_imdg.widthHint = 80;
		this.txImdg.setLayoutData(gd_imdg);
		// Seven characters fit, but isInvalidImdg rejects anything longer than four at save time.
		this.txImdg.setTextLimit(7);
		this.txImdg.setEditable(false);

		// Its state becomes MastChk "Y" or "N" in every request built by
		// makeBaseDataofCntrImdgDomain, and delete asks for confirmation when it is ticked.
		this.btnMaster = new Button(hazardousGroup, SWT.CHECK);
		this.btnMaster.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, false, 2, 1));
		this.btnMaster.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C105").getFullName());

		Label packLabel = new Label(hazardousGroup, SWT.NONE);
		packLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		packLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T162").getFullName());

		this.txPackGroup = new Text(hazardousGroup, SWT.BORDER);
		this.txPackGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1));
		// One character, checked at save against the PACKING_GROUP code list by
		// isInvalidPackGroup.
		this.txPackGroup.setTextLimit(1);
		this.txPackGroup.setEditable(false);

		// The fire code row exists only when FIRE_CODE_USE_YN is on; otherwise txFirecode stays
		// null.
		if (this.isFireCode) {
			Label firecodeLabel = new Label(hazardousGroup, SWT.NONE);
			firecodeLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
			firecodeLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C015").getFullName());

			this.txFirecode = new Text(hazardousGroup, SWT.BORDER);
			this.txFirecode.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
			this.txFirecode.setTextLimit(2);
			this.txFirecode.setEditable(false);
		}

		Label emsLabel = new Label(hazardousGroup, SWT.NONE);
		emsLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		emsLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T163").getFullName());

		this.txEmsNo = new Text(hazardousGroup, SWT.BORDER);
		this.txEmsNo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
		this.txEmsNo.setTextLimit(10);

		Label substanceLabel = new Label(hazardousGroup, SWT.NONE);
		substanceLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		substanceLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T164").getFullName());

		this.txSubstance = new Text(hazardousGroup, SWT.BORDER);
		this.txSubstance.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
		this.txSubstance.setTextLimit(200);

		Label wgtLabel = new Label(hazardousGroup, SWT.NONE);
		wgtLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		wgtLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T165").getFullName());

		this.txWgt = new Text(hazardousGroup, SWT.BORDER);
		this.txWgt.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
		this.txWgt.setTextLimit(10);
		// Blocks any keystroke or paste that contains a non-digit, so the value later given to
		// Integer.parseInt holds digits only.
		MasterImdgDetailView.setIntegerType(this.txWgt);

		Label flashLabel = new Label(hazardousGroup, SWT.NONE);
		flashLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		flashLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T166").getFullName());

		this.txFlashPoint = new Text(hazardousGroup, SWT.BORDER);
		this.txFlashPoint.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
		// Free text; checkSaveValidation allows one leading minus before testing it as a number.
		this.txFlashPoint.setTextLimit(10);

		Group commonGroup = new Group(hazarComposite, SWT.NONE);
		GridLayout gl_commonGroup = new GridLayout(1, false);
		gl_commonGroup.numColumns = 2;
		commonGroup.setLayout(gl_commonGroup);
		commonGroup.setLayoutData(new GridData(330, 220));
		commonGroup.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T167").getFullName());

		Label isoLabel = new Label(commonGroup, SWT.NONE);
		isoLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		isoLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C049").getFullName());

		this.txIso = new Text(commonGroup, SWT.BORDER);
		GridData gd_txIso = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_txIso.widthHint = 150;
		this.txIso.setLayoutData(gd_txIso);
		this.txIso.setEditable(false);

		Label opratorLabel = new Label(commonGroup, SWT.NONE);
		opratorLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		opratorLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C017").getFullName());

		this.txOperator = new Text(commonGroup, SWT.BORDER);
		this.txOperator.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		this.txOperator.setEditable(false);

		Label fulEtLabel = new Label(commonGroup, SWT.NONE);
		fulEtLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		fulEtLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C063").getFullName());

		this.txFullEmpty = new Text(commonGroup, SWT.BORDER);
		this.txFullEmpty.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		this.txFullEmpty.setEditable(false);

		Label commidtyLabel = new Label(commonGroup, SWT.NONE);
		commidtyLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		commidtyLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C003").getFullName());

		this.txCommdity = new Text(commonGroup, SWT.BORDER);
		this.txCommdity.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		this.txCommdity.setEditable(false);

		Label locationLabel = new Label(commonGroup, SWT.NONE);
		locationLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		locationLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T041").getFullName());

		this.txLocation = new Text(commonGroup, SWT.BORDER);
		this.txLocation.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		this.txLocation.setEditable(false);

		Label otbLabel = new Label(commonGroup, SWT.NONE);
		otbLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		otbLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T168").getFullName());

		this.txOutBoundVessel = new Text(commonGroup, SWT.BORDER);
		this.txOutBoundVessel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		this.txOutBoundVessel.setEditable(false);

		Label inbLabel = new Label(commonGroup, SWT.NONE);
		inbLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		inbLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T169").getFullName());

		this.txInBoundVessel = new Text(commonGroup, SWT.BORDER);
		this.txInBoundVessel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		this.txInBoundVessel.setEditable(false);

		// Empty label used as a spacer row in the shell's one-column layout.
		new Label(this.shell, SWT.NONE);

		Group remarkGroup = new Group(this.shell, SWT.NONE);
		GridLayout gl_remarkGroup = new GridLayout(1, false);
		remarkGroup.setLayout(gl_remarkGroup);
		remarkGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		remarkGroup.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C039").getFullName());

		this.txRemark = new Text(remarkGroup, SWT.BORDER);
		GridData gd_txRemark = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1);
		gd_txRemark.widthHint = 600;
		gd_txRemark.heightHint = 40;
		this.txRemark.setLayoutData(gd_txRemark);
		this.txRemark.setTextLimit(100);

		// With ALLOW_IMDG_AUTOCONFIRM on, Yes is preselected and both confirm radios are disabled,
		// so every save in that mode goes out with ConfirmChk "Y". setHazardousDetailInfo and
		// clearHazardousInfoControl keep Yes selected as well.
		if (ConfigCache.getBoolean("ALLOW_IMDG_AUTOCONFIRM")) {
			this.rdoYes.setSelection(true);
			this.rdoYes.setEnabled(false);
			this.rdoNo.setEnabled(false);
		}

		createButtonsForButtonBar();

		createControlListener();
	}

	/**
	 * Five columns keep the buttons on a single row in the order Search, New, Save, Delete,
	 * Cancel, right-aligned in the shell.
	 */
	private void createButtonsForButtonBar() {
		Composite buttonComposite = new Composite(this.shell, SWT.NONE);
		buttonComposite.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));

		GridLayout gl_buttonComposite = new GridLayout();
		gl_buttonComposite.numColumns = 5;
		gl_buttonComposite.marginWidth = 0;
		gl_buttonComposite.marginHeight = 0;
		buttonComposite.setLayout(gl_buttonComposite);

		this.btnSearch = new Button(buttonComposite, SWT.NONE);
		GridData gd_searchButton = new GridData(SWT.RIGHT, SWT.TOP, false, false, 1, 1);
		gd_searchButton.widthHint = 100;
		this.btnSearch.setLayoutData(gd_searchButton);
		this.btnSearch.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T170").getFullName());
		this.btnSearch.setImage(TerminalResources.getImage(ImageConstants.CPCM_SEARCH));

		this.btnNew = new Button(buttonComposite, SWT.NONE);
		GridData gd_newButton = new GridData(SWT.RIGHT, SWT.TOP, false, false, 1, 1);
		gd_newButton.widthHint = 100;
		this.btnNew.setLayoutData(gd_newButton);
		this.btnNew.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T172").getFullName());
		this.btnNew.setImage(TerminalResources.getImage(ImageConstants.CPCM_NEW));

		this.btnSave = new Button(buttonComposite, SWT.NONE);
		GridData gd_saveButton = new GridData(SWT.RIGHT, SWT.TOP, false, false, 1, 1);
		gd_saveButton.widthHint = 100;
		this.btnSave.setLayoutData(gd_saveButton);
		this.btnSave.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T171").getFullName());
		this.btnSave.setImage(TerminalResources.getImage(ImageConstants.CPCM_SAVE));

		this.btnDelete = new Button(buttonComposite, SWT.NONE);
		GridData gd_deleteButton = new GridData(SWT.RIGHT, SWT.TOP, false, false, 1, 1);
		gd_deleteButton.widthHint = 100;
		this.btnDelete.setLayoutData(gd_deleteButton);
		this.btnDelete.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T173").getFullName());
		this.btnDelete.setImage(TerminalResources.getImage(ImageConstants.CPCM_DELETE));

		this.btnCancel = new Button(buttonComposite, SWT.NONE);

		GridData gd_btnCancel = new GridData(SWT.RIGHT, SWT.TOP, false, false, 1, 1);
		gd_btnCancel.widthHint = 100;
		this.btnCancel.setLayoutData(gd_btnCancel);
		this.btnCancel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("U019").getFullName());

		// Attached here because the buttons exist only from this point.
		createButtonActionListener();

	}

	private void createControlListener() {

		this.txCntrNo.addVerifyListener(new VerifyListener() {

			@Override
			public void verifyText(VerifyEvent e) {
				// Upper-cases the text being inserted before it reaches the field, so typing or
				// pasting "abc" shows "ABC". Deletions carry empty text and pass unchanged.
				e.text = e.text.toUpperCase();
			}
		});

		this.txCntrNo.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent e) {
				// Requests take the container number from the key, so an edited number counts only
				// after the field has lost focus and this handler has copied it.
				MasterImdgDetailView.this.cntrImdgKey.setCntrNo(MasterImdgDetailView.this.txCntrNo.getText());
			}

		});

		this.rdoYes.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				// Stamps the current user and the local time in the pattern yyyyMMdd HHmmss. Both
				// radio handlers write the same values, so the result is the same whichever of
				// them fires.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HHmmss");
				MasterImdgDetailView.this.txConfirmUser.setText(UserInfoDomain.getInstance().getUserId());
				MasterImdgDetailView.this.txConfirmDate.setText(sdf.format(new Date()));
				if (MasterImdgDetailView.this.chkAuto.getSelection()) {
					MasterImdgDetailView.this.chkAuto.setSelection(false);
				}
			}
		});

		this.rdoNo.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HHmmss");
				MasterImdgDetailView.this.txConfirmUser.setText(UserInfoDomain.getInstance().getUserId());
				MasterImdgDetailView.this.txConfirmDate.setText(sdf.format(new Date()));
				if (MasterImdgDetailView.this.chkAuto.getSelection()) {
					MasterImdgDetailView.this.chkAuto.setSelection(false);
				}
			}
		});

		this.rdoGateIn.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				try {
					// Unless the label reads "In Yard", choosing Gate In relabels the container
					// and sets cntrStatus to "Loading"; the key's receive mode always becomes "R".
					// Example: a label of "Vessel In" becomes "Gate In" with status "Loading",
					// while "In Yard" stays as it is with cntrStatus unchanged and mode still "R".
					if (!"In Yard".equals(MasterImdgDetailView.this.lbCntrStatus.getText())) {
						MasterImdgDetailView.this.lbCntrStatus.setText("Gate In");
						MasterImdgDetailView.this.cntrStatus = "Loading";
					}

					MasterImdgDetailView.this.cntrImdgKey.setRcvMode("R");

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

		// Mirror of the Gate In handler: label "Vessel In", status "Discharging", mode "S", with
		// the same "In Yard" exception.
		this.rdoShipIn.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {

				try {
					if (!"In Yard".equals(MasterImdgDetailView.this.lbCntrStatus.getText())) {
						MasterImdgDetailView.this.lbCntrStatus.setText("Vessel In");
						MasterImdgDetailView.this.cntrStatus = "Discharging";
					}
					MasterImdgDetailView.this.cntrImdgKey.setRcvMode("S");

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		// Selecting a row loads that record into the form and points the key's seq at it. It also
		// locks the vessel combo and receive-mode radios, so they stay tied to the loaded record.
		this.tgContList.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				@SuppressWarnings("unchecked")
				List<CntrImdgDomain> results = (List<CntrImdgDomain>) MasterImdgDetailView.this.tvContList.getInput();
				// getSelectionIndex gives the row's position in the input list that
				// searchHazardousDetailInfo set.
				CntrImdgDomain imdgDomain = results.get(MasterImdgDetailView.this.tgContList.getSelectionIndex());
				MasterImdgDetailView.this.setHazardousDetailInfo(imdgDomain);
				MasterImdgDetailView.this.cntrImdgKey.setSeq(imdgDomain.getSeq());
				MasterImdgDetailView.this.editStatusGroupEnable(false);
			}
		});
	}

	private void createButtonActionListener() {
		// Each button handler catches any exception and prints its stack trace, so an exception
		// does not propagate out of the listener into the event loop in open.
		this.btnSearch.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				try {
					searchHazardousDetailInfo();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		this.btnSave.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				try {
					saveImdgDetailInfo();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		this.btnNew.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				try {
					clearHazardousInfoControl();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		this.btnDelete.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				try {
					int selectedIndex = MasterImdgDetailView.this.tgContList.getSelectionIndex();

					// getSelectionIndex is -1 when no row is selected; the WN006 message is then
					// shown and nothing is deleted.
					if (selectedIndex >= 0) {
						deleteImdgDetailInfo();
					} else {
						MessageHandler.openMessage("WN006");
						return;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		this.btnCancel.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				try {
					// Closing disposes the shell, which ends the event loop in open and returns
					// control to the caller.
					MasterImdgDetailView.this.shell.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		this.btnViewCode.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				try {
					openHazardousCodeView();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

	}

	/**
	 * Copies the key into the container field, the vessel combo and the receive-mode radios, then
	 * locks those status controls. A receive mode other than "R" or "S", including null, leaves
	 * both radios as they were.
	 */
	private void setDataFromMasterView() {
		this.txCntrNo.setText(this.cntrImdgKey.getCntrNo());
		this.vvdCombo.setVesselVoyage(this.cntrImdgKey.getVessel(), this.cntrImdgKey.getVoyage());
		// Both radios are set explicitly because setSelection on an SWT radio does not clear its
		// siblings.
		if ("R".equals(this.cntrImdgKey.getRcvMode())) {
			this.rdoGateIn.setSelection(true);
			this.rdoShipIn.setSelection(false);
		} else if ("S".equals(this.cntrImdgKey.getRcvMode())) {
			this.rdoGateIn.setSelection(false);
			this.rdoShipIn.setSelection(true);
		}

		editStatusGroupEnable(false);
	}

	/**
	 * Enables or disables the vessel combo and both receive-mode radios as a unit. They are locked
	 * while a loaded record is shown and unlocked by New.
	 */
	private void editStatusGroupEnable(boolean enabled) {
		this.vvdCombo.setEnabled(enabled);
		this.rdoGateIn.setEnabled(enabled);
		this.rdoShipIn.setEnabled(enabled);
	}

	/**
	 * Checks the widgets, not the key: a blank container field, or a vessel or voyage missing from
	 * the combo, shows a warning and returns false. Search, save and delete all run this first.
	 */
	private boolean checkHazardousDetailInfo() {

		if ("".equals(NullChecker.fixNullString(this.txCntrNo.getText()))) {
			MessageHandler.openMessage("WY027");
			return false;
		}

		VoyageDomain voyDomain = MasterImdgDetailView.this.vvdCombo.getVvd();
		if ("".equals(NullChecker.fixNullString(voyDomain.getVessel()))
				|| "".equals(NullChecker.fixNullString(voyDomain.getVoyage()))) {
			MessageHandler.openMessage("WW011");
			return false;
		}

		return true;
	}

	/**
	 * Runs field checks in a fixed order and stops at the first failure with a warning, returning
	 * false; an empty text passes each check. The first check blocks a container whose class code
	 * is "OT".
	 */
	private boolean checkSaveValidation() {

		if (!NullChecker.isNullOrEmpty(this.txClass.getText())) {
			// Takes the text before the first ':' and trims it, so "OT : x" yields "OT".
			String contClass = this.txClass.getText().split(":")[0].trim();
			if ("OT".equals(contClass)) {
				MessageHandler.openMessageChange("WN000", "#usermsg#", "Can not save if container is OT.");

				return false;
			}
		}

		// WB052 carries two placeholders; each failing check fills chgValue with the field name
		// and the reason before showing it.
		String[] chgTarget = { "#val#", "#reason#" };
		String[] chgValue = { "", "" };

		// Accepts digits with at most one '.', as decided by isInvalidData.
		if ((this.txUnno.getText() != null) && (isInvalidData(this.txUnno.getText()))) {
			chgValue[0] = "Unno";
			chgValue[1] = " should be number";
			MessageHandler.openMessageChange("WB052", chgTarget, chgValue);

			return false;
		}
		if ((this.txImdg.getText() != null) && (isInvalidImdg())) {
			chgValue[0] = "No";
			chgValue[1] = " IMDG Class";
			MessageHandler.openMessageChange("WB052", chgTarget, chgValue);

			return false;
		}
		if ((this.txPackGroup.getText() != null) && (isInvalidPackGroup())) {
			chgValue[0] = "Pack Group";
			chgValue[1] = " should be number";
			MessageHandler.openMessageChange("WB052", chgTarget, chgValue);

			return false;
		}
		if ((this.txWgt.getText() != null) && (isInvalidData(this.txWgt.getText()))) {
			chgValue[0] = "Weight";
			chgValue[1] = " should be number";
			MessageHandler.openMessageChange("WB052", chgTarget, chgValue);

			return false;
		}
		// The regex removes one leading minus only when another character follows it. "-12.5" is
		// tested as "12.5" and passes; a lone "-" is kept and fails; "--3" becomes "-3" and fails.
		if ((this.txFlashPoint.getText() != null) && (isInvalidData(this.txFlashPoint.getText().replaceFirst("^-(?=.)", "")))) {
			chgValue[0] = "Flash point";
			chgValue[1] = " should be number";
			MessageHandler.openMessageChange("WB052", chgTarget, chgValue);

			return false;
		}
		return true;
	}

	/**
	 * A blank value is accepted. Otherwise the text must equal the cdCode of some entry in the
	 * PACKING_GROUP code list, and no match makes it invalid.
	 */
	private boolean isInvalidPackGroup() {
		String packGroup = this.txPackGroup.getText();
		if (packGroup.length() == 0) {
			return false;
		}
		List<CommonComboDataDomain> codes = CodeCache.getCodeList("PACKING_GROUP");
		for (CommonComboDataDomain commonComboDataDomain : codes) {
			if (packGroup.equals(commonComboDataDomain.getCdCode())) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Returns true (invalid) for a value longer than four characters and false for an empty one.
	 * Otherwise it compares at most the first three characters with the first three characters of
	 * each display code in common code list "0118".
	 */
	private boolean isInvalidImdg() {
		String imdg = this.txImdg.getText();

		if (imdg.length() > 4) {
			return true;
		} else if (imdg.length() == 0) {
			return false;
		}

		String subImdg = imdg;
		// Example: "ABCD" is compared as "ABC", which matches a display code "ABCXY" cut to "ABC";
		// a three-character "ABC" is compared whole.
		if (imdg.length() == 4) {
			subImdg = imdg.substring(0, 3);
		}

		List<CommonCodeDomain> codes = CodeCache.getCommonCodeList("0118");
		for (CommonCodeDomain codeDomain : codes) {
			String commCode = codeDomain.getCommCodeDp();
			String subStr = commCode;
			if (commCode.length() > 3) {
				subStr = commCode.substring(0, 3);
			}
			if (subImdg.equals(subStr)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Scans each character from the end. A '.' is counted and skipped, and any other character
	 * outside '0' to '9' (codes 48 to 57) makes the input invalid at once; afterwards, more than
	 * one '.' is also invalid. "12.5" passes, "1.2.3" and "-5" fail, and both "" and "." pass.
	 */
	private boolean isInvalidData(String input) {
		int pointCount = 0;
		int charData;
		for (int i = input.length() - 1; i >= 0; i--) {
			if ('.' == input.charAt(i)) {
				pointCount++;
				continue;
			}
			charData = input.charAt(i);
			if ((charData < 48) || (charData > 57)) {
				return true;
			}
		}

		if (pointCount > 1) {
			return true;
		}

		return false;
	}

	/**
	 * Validates the widgets, clears the whole form and grid, and asks the control for the
	 * container's records. A HAZARDOUS list with entries fills the grid, selects and loads its
	 * first row, and locks the status controls. A null or empty list leaves the grid empty and the
	 * form ready for a new entry. A COMMON domain, when present, fills the common panel, and
	 * failures show a message over the cleared form.
	 */
	private void searchHazardousDetailInfo() {

		if (!checkHazardousDetailInfo())
			return;

		// Clearing also resets the key's seq to 0 and unticks the master check box, so the request
		// built next always carries seq 0 and MastChk "N".
		clearAllControl();
		try {
			ResultDataDomain resultDomain = this.hazardDetailControl
					.getCntrImdgDetailInfos(makeBaseDataofCntrImdgDomain());

			if (!resultDomain.isSuccess()) {
				MessageHandler.openMessage("");
				return;
			}

			@SuppressWarnings("unchecked")
			Map<String, Object> maps = (Map<String, Object>) resultDomain.getResultData();

			@SuppressWarnings("unchecked")
			List<CntrImdgDomain> hazardous = (List<CntrImdgDomain>) maps.get(this.KEY_SEARCH_RESULT_HAZAR);

			if (hazardous != null && hazardous.size() != 0) {

				// The grid input is set first so that row 0 exists to select; only then is the
				// record loaded into the form.
				this.tvContList.setInput(hazardous);
				this.tgContList.setSelection(0);
				setHazardousDetailInfo(hazardous.get(0));
				editStatusGroupEnable(false);
			}

			CntrImdgDomain commonDomain = (CntrImdgDomain) maps.get(this.KEY_SEARCH_RESULT_COMM);

			if (commonDomain != null) {
				setCommonDetailInfo(commonDomain);
			}
		} catch (Exception e) {
			e.printStackTrace();
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	/**
	 * Copies every key field plus cntrStatus into a new domain and sets MastChk from the master
	 * check box. Search and delete send it as is, and save extends it through
	 * makeCntrImdgDomainAll.
	 */
	private CntrImdgDomain makeBaseDataofCntrImdgDomain() {
		CntrImdgDomain imdgDomain = new CntrImdgDomain();
		imdgDomain.setVessel(this.cntrImdgKey.getVessel());
		imdgDomain.setVoyage(this.cntrImdgKey.getVoyage());
		imdgDomain.setContNo(this.cntrImdgKey.getCntrNo());
		imdgDomain.setRcvMode(this.cntrImdgKey.getRcvMode());
		imdgDomain.setPoint(this.cntrImdgKey.getContPoint());
		imdgDomain.setSeq(this.cntrImdgKey.getSeq());
		imdgDomain.setContStatus(this.cntrStatus);
		imdgDomain.setMastChk("N");

		if (this.btnMaster.getSelection()) {
			imdgDomain.setMastChk("Y");
		}

		return imdgDomain;
	}

	/**
	 * Loads one record into the hazardous and confirm sections and points the key at it. The key's
	 * seq and, for "R" or "S", its receive mode are overwritten, so a following save or delete
	 * targets this record. The confirm date is shown as the stored date, a space and the stored
	 * time.
	 */
	public void setHazardousDetailInfo(CntrImdgDomain imdgDomain) {

		this.txConfirmUser.setText(NullChecker.fixNullString(imdgDomain.getConfirmUserId()));
		this.txConfirmDate.setText(NullChecker.fixNullString(imdgDomain.getConfirmDate()) + " "
				+ NullChecker.fixNullString(imdgDomain.getConfirmTime()));
		this.txUnno.setText(NullChecker.fixNullString(imdgDomain.getUnNo()));
		this.txImdg.setText(NullChecker.fixNullString(imdgDomain.getImdg()));
		this.txPackGroup.setText(NullChecker.fixNullString(imdgDomain.getPackgGroup()));
		if (this.isFireCode) {
			this.txFirecode.setText(NullChecker.fixNullString(imdgDomain.getFireCode()));
		}

		this.txEmsNo.setText(NullChecker.fixNullString(imdgDomain.getEms()));
		this.txSubstance.setText(NullChecker.fixNullString(imdgDomain.getSubstance()));

		// A null weight blanks the field.
		if (imdgDomain.getNetWeight() != null) {
			this.txWgt.setText(NullChecker.fixNullString(imdgDomain.getNetWeight()));
		} else {
			this.txWgt.setText("");
		}

		this.txFlashPoint.setText(NullChecker.fixNullString(imdgDomain.getFlashTemp()));
		this.txRemark.setText(NullChecker.fixNullString(imdgDomain.getRemark()));

		if ("Y".equals(imdgDomain.getMastChk())) {
			this.btnMaster.setSelection(true);
		} else {
			this.btnMaster.setSelection(false);
		}

		if ("R".equals(imdgDomain.getRcvMode())) {
			this.rdoGateIn.setSelection(true);
			this.rdoShipIn.setSelection(false);
			this.cntrImdgKey.setRcvMode("R");
		} else if ("S".equals(imdgDomain.getRcvMode())) {
			this.rdoGateIn.setSelection(false);
			this.rdoShipIn.setSelection(true);
			this.cntrImdgKey.setRcvMode("S");
		}

		// With auto-confirm on, Yes is always shown; otherwise Yes is shown unless the record's
		// confirm flag is exactly "N". Both branches set both radios because setSelection does not
		// clear a sibling radio.
		if (ConfigCache.getBoolean("ALLOW_IMDG_AUTOCONFIRM")) {
			this.rdoYes.setSelection(true);
			this.rdoNo.setSelection(false);
		} else {
			this.rdoYes.setSelection(true);
			this.rdoNo.setSelection(false);
			if ("N".equals(NullChecker.fixNullString(imdgDomain.getConfirmChk()))) {
				this.rdoYes.setSelection(false);
				this.rdoNo.setSelection(true);
			}
		}
		this.cntrImdgKey.setSeq(imdgDomain.getSeq());
	}

	/**
	 * Fills the read-only common panel and overwrites the status label with the server's status.
	 * Class, operator, full/empty and commodity are shown as names looked up from their code
	 * lists.
	 */
	private void setCommonDetailInfo(CntrImdgDomain commonDomain) {

		this.lbCntrStatus.setText(NullChecker.fixNullString(commonDomain.getContStatus()));
		this.txIso.setText(NullChecker.fixNullString(commonDomain.getIso()));
		this.txLocation.setText(NullChecker.fixNullString(commonDomain.getLocation()));
		this.txOutBoundVessel.setText(NullChecker.fixNullString(commonDomain.getOutBoundVessel()));
		this.txInBoundVessel.setText(NullChecker.fixNullString(commonDomain.getInBoundVessel()));

		getCommonCodeName(this.txClass, "CLASS_CODE", commonDomain.getCntClass());
		getCommonCodeName(this.txOperator, "OPERATOR", commonDomain.getOperator());
		getCommonCodeName(this.txFullEmpty, "FULL_EMPTY", commonDomain.getFullEmpty());
		getCommonCodeName(this.txCommdity, "COMMODITY", commonDomain.getCommodity());

		// The container point is taken from the response only for a container shown "In Yard", and
		// only while the key has none, so a point passed to createCntrImdgKey is never replaced.
		if ("In Yard".equals(this.lbCntrStatus.getText()) && this.cntrImdgKey.getContPoint() == null) {
			this.cntrImdgKey.setContPoint(commonDomain.getPoint());
		}
	}

	/**
	 * Writes the name of the first entry in the named code list whose cdCode equals code. An empty
	 * or null list, or a blank code, clears the field. A code with no match leaves the field's
	 * current text, which a search has already blanked.
	 */
	private void getCommonCodeName(Text text, String type, String code) {
		List<CommonComboDataDomain> codes = CodeCache.getCodeList(type);

		if ((codes == null) || (codes.size() == 0)) {
			text.setText("");
			return;
		}

		if ("".equals(NullChecker.fixNullString(code))) {
			text.setText("");
			return;
		}

		for (CommonComboDataDomain codeDomain : codes) {
			if (code.equals(codeDomain.getCdCode())) {
				text.setText(codeDomain.getCdCodeName());
				break;
			}
		}
	}

	/**
	 * Opens MasterImdgCodeView with this shell as parent and this dialog as its second argument.
	 */
	private void openHazardousCodeView() {
		MasterImdgCodeView codeView = new MasterImdgCodeView(this.shell, this);
		codeView.open();
	}

	/**
	 * Save runs in order: widget check, field checks, a required receive mode, syncing the key's
	 * vessel and voyage from the combo, building the domain, then updateImdgDetail. On success it
	 * shows IN003 and searches again, which reloads the grid and form from the server. On failure
	 * it shows the server's message and keeps the form.
	 */
	private void saveImdgDetailInfo() {
		if (!checkHazardousDetailInfo()) {
			return;
		}

		if (!checkSaveValidation()) {
			return;
		}

		// If neither receive-mode radio is selected, the save stops with a warning.
		if ((!this.rdoGateIn.getSelection()) && (!this.rdoShipIn.getSelection())) {
			MessageHandler.openMessage("WW009");
			return;
		}

		VoyageDomain voyDomain = this.vvdCombo.getVvd();
		// The combo's pair is copied only when the key has no vessel yet or already has the
		// combo's vessel. Example: key "V1" and combo "V1" with another voyage takes the new
		// voyage; key "V1" and combo "V2" keeps the key as it is.
		if ((this.cntrImdgKey.vessel == null) || (this.cntrImdgKey.vessel.equals(voyDomain.getVessel()))) {
			this.cntrImdgKey.vessel = voyDomain.getVessel();
			this.cntrImdgKey.voyage = voyDomain.getVoyage();
		}

		// Built outside the try block, so a NumberFormatException from the weight field reaches
		// the Save button's handler, which prints it.
		CntrImdgDomain saveDomain = makeCntrImdgDomainAll();

		try {
			ResultDataDomain resultDomain = this.hazardDetailControl.updateImdgDetail(saveDomain);

			if (!resultDomain.isSuccess()) {
				MessageHandler.openMessage("ERROR", resultDomain.getMessageVO().getMsgContent(), "ERROR");
				return;
			}

			MessageHandler.openMessage("IN003");
			searchHazardousDetailInfo();

		} catch (Exception e) {
			e.printStackTrace();
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	/**
	 * Extends the base request with every hazardous and confirm field from the form.
	 */
	private CntrImdgDomain makeCntrImdgDomainAll() {
		CntrImdgDomain imdgDomain = makeBaseDataofCntrImdgDomain();
		imdgDomain.setUnNo(this.txUnno.getText());
		imdgDomain.setImdg(this.txImdg.getText());
		imdgDomain.setPackgGroup(this.txPackGroup.getText());
		if (this.isFireCode) {
			imdgDomain.setFireCode(this.txFirecode.getText());
		}
		imdgDomain.setEms(this.txEmsNo.getText());
		imdgDomain.setSubstance(this.txSubstance.getText());

		// Weight is set only when not blank. The field holds up to ten digits, so a value above
		// 2147483647 makes Integer.parseInt throw NumberFormatException.
		if (!"".equals(NullChecker.fixNullString(this.txWgt.getText()))) {
			imdgDomain.setNetWeight(Integer.parseInt(this.txWgt.getText()));
		}

		imdgDomain.setFlashTemp(this.txFlashPoint.getText());
		imdgDomain.setRemark(this.txRemark.getText());

		if (this.btnMaster.getSelection()) {
			imdgDomain.setMastChk("Y");
		} else {
			imdgDomain.setMastChk("N");
		}

		// A Yes confirm sets ConfirmChk "Y" and, unless IMDG_MULTI_CKECK is on, forces MastChk to
		// "Y" whatever the check box says. Example: box unticked, Yes selected and multi-check off
		// gives "Y"; with multi-check on it stays "N". With neither radio selected, ConfirmChk is
		// left unset.
		if (this.rdoYes.getSelection()) {
			imdgDomain.setConfirmChk("Y");
			if (!ConfigCache.getBoolean(ConfigIds.IMDG_MULTI_CKECK)) {
				imdgDomain.setMastChk("Y");
			}
		} else if (this.rdoNo.getSelection()) {
			imdgDomain.setConfirmChk("N");
		}

		// Only a ticked box sets AutoCfm, to "Y"; otherwise it is left unset.
		if (this.chkAuto.getSelection()) {
			imdgDomain.setAutoCfm("Y");
		}

		imdgDomain.setConfirmUserId(this.txConfirmUser.getText());
		// Strips spaces, '/' and ':' from the shown confirm date. The rdoYes/rdoNo listeners write
		// "yyyyMMdd HHmmss", which turns into 14 digits with no separator. A stored date plus
		// time, joined with one space, is packed the same way.
		String confirmDate = this.txConfirmDate.getText().replaceAll(" ", "");
		confirmDate = confirmDate.replaceAll("/", "").replaceAll(":", "");
		imdgDomain.setConfirmDate(confirmDate);
		// Both creator and updater ids are the current user, whether the record is new or
		// existing.
		imdgDomain.setCreUsrId(UserInfoDomain.getInstance().getUserId());
		imdgDomain.setUpdUsrId(UserInfoDomain.getInstance().getUserId());

		return imdgDomain;
	}

	/**
	 * Validates the widgets, builds the request from the key, whose seq comes from the last loaded
	 * row, and sends it to deleteHazardousCodeDetail. When the master check box is ticked the user
	 * must confirm first, and declining aborts. Success shows IN004 and searches again.
	 */
	private void deleteImdgDetailInfo() {
		if (!checkHazardousDetailInfo()) {
			return;
		}
		CntrImdgDomain delDomain = makeBaseDataofCntrImdgDomain();
		if ("Y".equals(delDomain.getMastChk())) {
			String qmsg = "Selected master hazardous good \n\n Do you really want to continue to do? ";
			if (!MessageHandler.openMessageChangeEvent("QN000", "#usermsg#", qmsg)) {
				return;
			}
		}
		try {
			ResultDataDomain resultDomain = this.hazardDetailControl.deleteHazardousCodeDetail(delDomain);

			if (!resultDomain.isSuccess()) {
				MessageHandler.openMessage("ERROR", resultDomain.getMessageVO().getMsgContent(), "ERROR");
				return;
			}

			MessageHandler.openMessage("IN004");
			searchHazardousDetailInfo();

		} catch (Exception e) {
			e.printStackTrace();
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	/**
	 * Resets the hazardous and confirm sections for a new entry: Yes selected, chkAuto and the
	 * master box cleared, all texts emptied. The key's seq becomes 0 in place of the loaded
	 * record's, and the vessel combo and receive-mode radios are unlocked so they can be chosen
	 * for the new entry.
	 */
	private void clearHazardousInfoControl() {
		this.rdoYes.setSelection(true);
		this.rdoNo.setSelection(false);
		this.chkAuto.setSelection(false);
		this.txConfirmUser.setText("");
		this.txConfirmDate.setText("");
		this.txUnno.setText("");
		this.txImdg.setText("");
		this.txPackGroup.setText("");
		if (this.isFireCode) {
			this.txFirecode.setText("");
		}
		this.btnMaster.setSelection(false);
		this.txEmsNo.setText("");
		this.txSubstance.setText("");
		this.txWgt.setText("");
		this.txFlashPoint.setText("");
		this.txRemark.setText("");
		this.cntrImdgKey.setSeq(0);

		editStatusGroupEnable(true);
	}

	/**
	 * Clears everything a search refills: the hazardous section through clearHazardousInfoControl,
	 * the grid input and the common panel. The status label and the key's identity fields are left
	 * as they are.
	 */
	private void clearAllControl() {
		clearHazardousInfoControl();
		this.tvContList.setInput(null);

		this.txClass.setText("");
		this.txIso.setText("");
		this.txOperator.setText("");
		this.txFullEmpty.setText("");
		this.txCommdity.setText("");
		this.txLocation.setText("");
		this.txLocation.setText("");
		this.txOutBoundVessel.setText("");
		this.txInBoundVessel.setText("");
	}

	/**
	 * Must be called before open, because the start-up task and most listeners dereference the key
	 * it creates.
	 */
	public void createCntrImdgKey(String vessel, String voyage, String cntrNo, String rcvMode, int seq,
			Integer contPoint) {
		this.cntrImdgKey = new CntrImdgKey(vessel, voyage, cntrNo, rcvMode, seq, contPoint);
	}

	/**
	 * Mutable holder for the identity of the current record. As a private inner class it is
	 * reachable only from this dialog, which also reads and writes its vessel and voyage fields
	 * directly in saveImdgDetailInfo.
	 */
	private class CntrImdgKey {
		private String vessel;
		private String voyage;
		private String cntrNo;
		private String rcvMode;
		/**
		 * Sequence of the loaded record. It is 0 after New and after each search's clearing, until
		 * a row is loaded.
		 */
		private int seq;
		/**
		 * Null until known; setCommonDetailInfo fills it only while it is null.
		 */
		private Integer contPoint;

		public CntrImdgKey(String vessel, String voyage, String cntrNo, String rcvMode, int seq, Integer contPoint) {
			this.vessel = vessel;
			this.voyage = voyage;
			this.cntrNo = cntrNo;
			this.rcvMode = rcvMode;
			this.seq = seq;
			this.contPoint = contPoint;
		}

		public String getVessel() {
			return this.vessel;
		}

		public void setVessel(String vessel) {
			this.vessel = vessel;
		}

		public String getVoyage() {
			return this.voyage;
		}

		public void setVoyage(String voyage) {
			this.voyage = voyage;
		}

		public String getCntrNo() {
			return this.cntrNo;
		}

		public void setCntrNo(String cntrNo) {
			this.cntrNo = cntrNo;
		}

		public String getRcvMode() {
			return this.rcvMode;
		}

		public void setRcvMode(String rcvMode) {
			this.rcvMode = rcvMode;
		}

		public int getSeq() {
			return this.seq;
		}

		public void setSeq(int seq) {
			this.seq = seq;
		}

		public Integer getContPoint() {
			return this.contPoint;
		}

		public void setContPoint(Integer contPoint) {
			this.contPoint = contPoint;
		}
	}

	/**
	 * Adds a verify listener that cancels the whole insertion when any inserted character is not
	 * '0' to '9', so pasting "12a" inserts nothing. Deletions carry empty text and pass. It limits
	 * characters only, not the numeric range.
	 */
	public static void setIntegerType(Text _text) {
		_text.addListener(SWT.Verify, new Listener() {
			public void handleEvent(Event e) {
				String string = e.text;
				char[] chars = new char[string.length()];
				string.getChars(0, chars.length, chars, 0);
				for (int i = 0; i < chars.length; i++) {
					if (!('0' <= chars[i] && chars[i] <= '9')) {
						e.doit = false;
						return;
					}
				}
			}
		});
	}

}
