/*
 * Maintains RFID reader definitions of two kinds: block readers linked to a land-side and/or
 * water-side block, and crane readers linked to a machine and a direction code. Two grids show the
 * readers returned by the control code manager, split by type. Selecting a row in either grid asks
 * the other grid to drop its selection and copies the row into the register form below, which
 * locks the type and ID fields. Save inserts a reader when no row is selected and otherwise
 * updates the selected one. Delete removes the selected reader after confirmation, and each
 * successful action reloads the grids and resets the form through refreshRfidReaderInfo.
 */
package com.evratia.tos.control.ui.views.define;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.control.code.IControlCodeManager;
import com.evratia.tos.control.model.code.RfidReaderCode;
import com.evratia.tos.control.model.code.RfidType;
import com.evratia.tos.control.ui.views.define.table.BlockEnteranceColumnProvider;
import com.evratia.tos.control.ui.views.define.table.BlockEnteranceLabelProvider;
import com.evratia.tos.control.ui.views.define.table.CraneRfidColumnProvider;
import com.evratia.tos.control.ui.views.define.table.CraneRfidLabelProvider;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridContentProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.yard.cache.IYardCache;
import com.evratia.tos.yard.model.IBlock;
import com.evratia.util.NullChecker;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class RfidReaderDefineView extends TerminalBaseView {

	public static final String ID = "com.evratia.tos.control.views.RfidReaderDefineView";
	public static final Font DEFAULT_FONT = TerminalResources
			.getFont(FontConstants.TAHOMA_10_N);

	private static final Logger log = Logger
			.getLogger(RfidReaderDefineView.class);

	/**
	 * Block-type readers. getSelectionModel checks this grid before the crane grid.
	 */
	private TGridViewer tgvBlck; // 장치별 RIFD Tag 정보
	private TGrid tgBlck;
	/**
	 * Crane-type readers.
	 */
	private TGridViewer tgvCrn; // 장치별 RIFD Tag 정보
	private TGrid tgCrn;

	private TAction searchAction;
	private TAction saveAction;
	private TAction deleteAction;

	/**
	 * Each item is an RfidType display value, stored as a data key that maps back to the enum, so
	 * getData(getText()) recovers the RfidType. enableComboBox and setRfidReaderInfo4Save both
	 * depend on this.
	 */
	private Combo rfidTpCombo;
	private Text rfidIdTxt;
	/**
	 * Water and land combos start with an empty item and key each block name to its block id. The
	 * empty item has no key, so getData returns null for it, and save reads that as no block. If
	 * two blocks share a name, the later id replaces the earlier one.
	 */
	private Combo waterCombo;
	private Combo landCombo;
	/**
	 * Save reads the machine id from this combo's displayed text, not from its data.
	 */
	private Combo ycCombo;
	/**
	 * Direction names are keyed to their common codes, and on save the code becomes the reader's
	 * type.
	 */
	private Combo dirCombo;

	private static final IYardCache yardCache = OpusUIServiceFinder.getService(IYardCache.class);
	private static final IControlCodeManager controlCodeManager = OpusServiceFinder.getService(IControlCodeManager.class);

	public RfidReaderDefineView() {
		// Registers for internal and refresh events, although the handlers below do nothing.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
	}

	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		parent.setLayout(new GridLayout(1, true));
		createLayout(parent);
	}

	/**
	 * The grids sit side by side above a bordered four-column form. The refresh must run last
	 * because it writes to both grids and to every form widget.
	 */
	private void createLayout(Composite parent) {
		Composite gridCmpst = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(gridCmpst);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(gridCmpst);
		createTables(gridCmpst);

		Composite rgstCmpst = new Composite(parent, SWT.BORDER);
		GridLayoutFactory.swtDefaults().numColumns(4).applyTo(rgstCmpst);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, false).applyTo(rgstCmpst);
		setRegisterComposite(rgstCmpst);

		refreshRfidReaderInfo();
	}

	private void createTables(Composite gridCmpst) {
		// Tag 별 RIFD 정보
		tgvBlck = new TGridViewer(gridCmpst, SWT.MULTI | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, "RFID_READER_BLCK");
		tgBlck = tgvBlck.getGrid();
		tgBlck.setColumnScrolling(true);
		GridDataFactory.fillDefaults().hint(SWT.DEFAULT, 120).grab(true, true).applyTo(tgBlck);
		tgBlck.setHeaderVisible(true);
		tgvBlck.decorateTable(new BlockEnteranceColumnProvider(tgvBlck).createColumn(), new TGridContentProvider(), new BlockEnteranceLabelProvider());
		tgvBlck.getGridMenu().disMultiSort();
		tgvBlck.getGridMenu().disOpenPivot();
		// The type combo is set to BLOCK before setSelectedItem runs, because its enableComboBox
		// call reads that combo to decide which fields to enable.
		tgvBlck.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				int selIdx = tgBlck.getSelectionIndex();
				// -1 means no row is selected, so the form is left as it is.
				if (selIdx > -1) {
					tgvCrn.setSelection(null);
					rfidTpCombo.setText(RfidType.BLOCK.getValue());
					setSelectedItem(RfidType.BLOCK, tgBlck.getItem(selIdx).getData());
				}
			}
		});

		// Tag 별 RIFD 정보
		tgvCrn = new TGridViewer(gridCmpst, SWT.MULTI | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, "RFID_READER_CRN");
		tgCrn = tgvCrn.getGrid();
		tgCrn.setColumnScrolling(true);
		GridDataFactory.fillDefaults().hint(SWT.DEFAULT, 120).grab(true, true).applyTo(tgCrn);
		tgCrn.setHeaderVisible(true);
		tgvCrn.decorateTable(new CraneRfidColumnProvider(tgvCrn).createColumn(), new TGridContentProvider(), new CraneRfidLabelProvider());
		tgvCrn.getGridMenu().disMultiSort();
		tgvCrn.getGridMenu().disOpenPivot();
		// Mirrors the block grid listener: CRANE is set first so that enableComboBox enables the
		// machine and direction fields.
		tgvCrn.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				int selIdx = tgCrn.getSelectionIndex();
				if (selIdx > -1) {
					tgvBlck.setSelection(null);
					rfidTpCombo.setText(RfidType.CRANE.getValue());
					setSelectedItem(RfidType.CRANE, tgCrn.getItem(selIdx).getData());
				}
			}
		});
	}

	/**
	 * In the four-column form, the type combo and the ID text each span three columns and take a
	 * full row. Land and water share a row, as do machine and direction. setComboData runs last
	 * because it fills combos that must already exist.
	 */
	private void setRegisterComposite(Composite rgstCmpst) {
		// RFID Type
		Label rfidTpLable = new Label(rgstCmpst, SWT.RIGHT);
		rfidTpLable.setText("RFID Type");
		rfidTpLable.setFont(DEFAULT_FONT);
		GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).hint(80, SWT.DEFAULT).applyTo(rfidTpLable);

		rfidTpCombo = new Combo(rgstCmpst, SWT.READ_ONLY);
		rfidTpCombo.setFont(DEFAULT_FONT);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).grab(true, false).span(3, 1).applyTo(rfidTpCombo);
		GridLayoutFactory.swtDefaults().applyTo(rfidTpCombo);
		rfidTpCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				enableComboBox();
			}
		});

		// RFID ID
		Label rfidIdLable = new Label(rgstCmpst, SWT.RIGHT);
		rfidIdLable.setText("RFID ID");
		rfidIdLable.setFont(DEFAULT_FONT);
		GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).hint(80, SWT.DEFAULT).applyTo(rfidIdLable);

		rfidIdTxt = new Text(rgstCmpst, SWT.BORDER);
		rfidIdTxt.setFont(DEFAULT_FONT);
		GridDataFactory.swtDefaults().hint(100, SWT.DEFAULT).span(3, 1).applyTo(rfidIdTxt);
		// The ID is capped at 10 characters and gets the ValidationUtil special-letter and
		// upper-type filters.
		rfidIdTxt.setTextLimit(10);
		ValidationUtil.setNotSpecialLetters(rfidIdTxt);
		ValidationUtil.setUpperType(rfidIdTxt);

		// Block
		Label landLable = new Label(rgstCmpst, SWT.RIGHT);
		landLable.setText("Land Side");
		landLable.setFont(DEFAULT_FONT);
		GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).hint(80, SWT.DEFAULT).applyTo(landLable);

		landCombo = new Combo(rgstCmpst, SWT.READ_ONLY);
		landCombo.setFont(DEFAULT_FONT);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).grab(true, false).applyTo(landCombo);
		GridLayoutFactory.swtDefaults().applyTo(landCombo);

		Label waterLable = new Label(rgstCmpst, SWT.RIGHT);
		waterLable.setText("Water Side");
		waterLable.setFont(DEFAULT_FONT);
		GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).hint(80, SWT.DEFAULT).applyTo(waterLable);

		waterCombo = new Combo(rgstCmpst, SWT.READ_ONLY);
		waterCombo.setFont(DEFAULT_FONT);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).grab(true, false).applyTo(waterCombo);
		GridLayoutFactory.swtDefaults().applyTo(waterCombo);

		// Crane
		Label ycLable = new Label(rgstCmpst, SWT.RIGHT);
		// The machine label text comes from configuration title T224.
		ycLable.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T224").getFullName());
		ycLable.setFont(DEFAULT_FONT);
		GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).hint(80, SWT.DEFAULT).applyTo(ycLable);

		ycCombo = new Combo(rgstCmpst, SWT.READ_ONLY);
		ycCombo.setFont(DEFAULT_FONT);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).grab(true, false).applyTo(ycCombo);
		GridLayoutFactory.swtDefaults().applyTo(ycCombo);

		// Direction
		Label dirLable = new Label(rgstCmpst, SWT.RIGHT);
		dirLable.setText("Direction");
		dirLable.setFont(DEFAULT_FONT);
		GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).hint(80, SWT.DEFAULT).applyTo(dirLable);

		dirCombo = new Combo(rgstCmpst, SWT.READ_ONLY);
		dirCombo.setFont(DEFAULT_FONT);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).grab(true, false).applyTo(dirCombo);
		GridLayoutFactory.swtDefaults().applyTo(dirCombo);

		setComboData();
	}

	private void setComboData() {
		// RFID Type
		for (RfidType rfidTp : RfidType.values()) {
			rfidTpCombo.add(rfidTp.getValue());
			rfidTpCombo.setData(rfidTp.getValue(), rfidTp);
		}
		// The first RfidType in enum order is the initial type. The matching enable state is
		// applied later, when refreshRfidReaderInfo calls enableComboBox.
		rfidTpCombo.select(0);

		// Block
		List<IBlock> blckList = yardCache.getBlockList();
		// With a null block list, only the empty entry remains.
		landCombo.add("");
		if (blckList != null) {
			for (IBlock data : blckList) {
				landCombo.add(data.getName());
				landCombo.setData(data.getName(), data.getId());
			}
		}
		waterCombo.add("");
		if (blckList != null) {
			for (IBlock data : blckList) {
				waterCombo.add(data.getName());
				waterCombo.setData(data.getName(), data.getId());
			}
		}

		// Crane
		List<CommonComboDataDomain> ycList = CodeCache.getCodeList("MACHINE_YC");
		ycCombo.add("");
		if (ycList != null) {
			for (CommonComboDataDomain data : ycList) {
				ycCombo.add(data.getCdName());
				ycCombo.setData(data);
			}
		}
		// Machine and direction start disabled to match the block-side fields enabled by default.
		// enableComboBox keeps the two sides mutually exclusive from then on.
		ycCombo.setEnabled(false);

		// Direction
		List<CommonCodeDomain> dirList = CodeCache.getCommonCodeList("1038");
		dirCombo.add("");
		if (dirList != null) {
			for (CommonCodeDomain data : dirList) {
				dirCombo.add(data.getCommCodeNameDp());
				dirCombo.setData(data.getCommCodeNameDp(), data.getCommCode());
			}
		}
		dirCombo.setEnabled(false);
	}

	/**
	 * Enables the fields for the type shown in the type combo and disables the other side,
	 * resetting it to its empty first item. BLOCK enables land and water. Any other type enables
	 * machine and direction.
	 */
	private void enableComboBox() {
		if (RfidType.BLOCK == rfidTpCombo.getData(rfidTpCombo.getText())) {
			landCombo.setEnabled(true);
			waterCombo.setEnabled(true);
			ycCombo.select(0);
			ycCombo.setEnabled(false);
			dirCombo.select(0);
			dirCombo.setEnabled(false);
		} else {
			landCombo.select(0);
			landCombo.setEnabled(false);
			waterCombo.select(0);
			waterCombo.setEnabled(false);
			ycCombo.setEnabled(true);
			dirCombo.setEnabled(true);
		}
	}

	/**
	 * The caller must have set the type combo already, since enableComboBox reads it. Type and ID
	 * are then locked, so an update can change only the location fields. Values are written with
	 * setText. On a read-only combo this selects an item only when the text matches one, so an
	 * unknown block or machine leaves the selection unchanged.
	 */
	private void setSelectedItem(RfidType rfidTp, Object selection) {
		RfidReaderCode rfidCd = (RfidReaderCode) selection;

		enableComboBox();
		rfidTpCombo.setEnabled(false);
		// If the reader code is null, this call fails.
		rfidIdTxt.setText(rfidCd.getRfidCd());
		rfidIdTxt.setEnabled(false);

		if (RfidType.BLOCK == rfidTp) {
			landCombo.setText(NullChecker.nvl(rfidCd.getLandBlck()));
			waterCombo.setText(NullChecker.nvl(rfidCd.getWtrBlck()));
		} else {
			// The machine id is matched against the crane code names listed in ycCombo.
			ycCombo.setText(rfidCd.getMchnId());
			dirCombo.setText(NullChecker.nvl(rfidCd.getTypeDesc()));
		}
	}

	@Override
	public void receiveInternalEvent(TEvent event) {
	}

	@Override
	public void receiveMDSEvent(TEvent tEvent) {
	}

	@Override
	public void refresh(TEvent tEvent) {
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		searchAction = new TAction(ConfigurationFileHandler.getInstance().getTitleDomain("T170").getFullName(), 1, "RFID_JOB_ASGN_PRV_SEARCH") {
			public void run() {
				refreshRfidReaderInfo();
			}
		};
		searchAction.setId(ConfigurationFileHandler.getInstance().getTitleDomain("T170").getFullName());
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);

		// SAVE
		saveAction = new TAction(ConfigurationFileHandler.getInstance().getTitleDomain("T171").getFullName(), 1, "RFID_JOB_ASGN_PRV_SAVE") {
			public void run() {
				saveRfidReaderInfo();
			}
		};
		saveAction.setId(ConfigurationFileHandler.getInstance().getTitleDomain("T171").getFullName());
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);

		// DELETE
		deleteAction = new TAction(ConfigurationFileHandler.getInstance().getTitleDomain("T173").getFullName(), 1, "RFID_JOB_ASGN_PRV_DELETE") {
			public void run() {
				deleteRfidReaderInfo();
			}
		};
		deleteAction.setId(ConfigurationFileHandler.getInstance().getTitleDomain("T173").getFullName());
		deleteAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_DELETE));
		toolbarManager.add(deleteAction);
	}

	/**
	 * Each grid receives the list stored under its type. A type missing from the map gives that
	 * grid null input. The form is then reset: the type combo keeps its current text and the type
	 * and ID fields are unlocked.
	 */
	private void refreshRfidReaderInfo() {
		Map<RfidType, List<RfidReaderCode>> rfidMap = controlCodeManager.retrieveRfidReaders();
		tgvBlck.setInput(rfidMap.get(RfidType.BLOCK));
		tgvCrn.setInput(rfidMap.get(RfidType.CRANE));

		enableComboBox();
		rfidTpCombo.setEnabled(true);
		rfidIdTxt.setText("");
		rfidIdTxt.setEnabled(true);
		// Setting "" on these read-only combos selects their empty first item, which clears them.
		landCombo.setText("");
		waterCombo.setText("");
		ycCombo.setText("");
		dirCombo.setText("");
	}

	/**
	 * getSelectionModel decides between update and insert. With a selected row, the grid's own row
	 * object is changed in place with command "U" and the update user. With no row selected, a new
	 * reader gets command "I", the typed ID, position and status "Y" and the create user. It is
	 * then checked for a duplicate ID. Any exception is logged and shown as message ET200.
	 */
	private void saveRfidReaderInfo() {
		RfidReaderCode rfidCd = getSelectionModel();
		try {
			if (rfidCd != null) {
				rfidCd.setCommandId("U");
				rfidCd.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
			} else {
				rfidCd = new RfidReaderCode();
				rfidCd.setCommandId("I");
				rfidCd.setRfidCd(rfidIdTxt.getText());
				rfidCd.setRfidPos("Y");
				rfidCd.setStatus("Y");
				rfidCd.setCreateUserId(UserInfoDomain.getInstance().getUserId());

				if (isExist(rfidCd)) {
					// EE013 is shown with the duplicate ID placed into #val#.
					MessageHandler.openMessageChange("EE013", "#val#", rfidCd.getRfidCd());
					return;
				}
			}

			// This check runs after the selected row object has already been marked "U". When
			// WB001 aborts the save, that object keeps its new fields until the next refresh.
			if (!setRfidReaderInfo4Save(rfidCd)) {
				MessageHandler.openMessage("WB001");
				return; // 파라미터 없음
			}

			controlCodeManager.saveRfidReader(rfidCd);
			// The refresh clears the selection and the form and unlocks the ID field, ready for
			// the next insert.
			refreshRfidReaderInfo();
		} catch (Exception e) {
			log.error(e, e);
			MessageHandler.openMessage("ET200");
		}
	}

	/**
	 * Scans the full reader list and returns true at the first exact, case-sensitive match on the
	 * reader code. Each listed code must have a non-null reader code.
	 */
	private boolean isExist(RfidReaderCode rfidCd) {
		List<RfidReaderCode> rfidList = controlCodeManager.retrieveRfidReaderList();
		for (RfidReaderCode code : rfidList) {
			if (code.getRfidCd().equals(rfidCd.getRfidCd())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Copies the form's location fields into the reader and reports whether enough were given. For
	 * BLOCK, one block is enough. For example, a land block chosen with water left empty gives a
	 * land id and a null water id, and the method returns true. It returns false only when both
	 * are empty. For other types, both machine and direction are required. The reader's type then
	 * holds the direction code, not a crane code.
	 */
	private boolean setRfidReaderInfo4Save(RfidReaderCode rfidCd) {

		if (RfidType.BLOCK == rfidTpCombo.getData(rfidTpCombo.getText())) {
			rfidCd.setType(RfidType.BLOCK.getCode());
			rfidCd.setLandBlckIdx((String) landCombo.getData(landCombo.getText()));
			rfidCd.setWtrBlckIdx((String) waterCombo.getData(waterCombo.getText()));
			if (NullChecker.isNullOrEmpty(rfidCd.getLandBlckIdx()) && NullChecker.isNullOrEmpty(rfidCd.getWtrBlckIdx())) {
				return false;
			}
		} else {
			rfidCd.setMchnId(ycCombo.getText());
			rfidCd.setType((String) dirCombo.getData(dirCombo.getText()));
			if (NullChecker.isNullOrEmpty(rfidCd.getType()) || NullChecker.isNullOrEmpty(rfidCd.getMchnId())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Only a grid row can be deleted. After the reader is deleted, the refresh clears the form and
	 * the grids. Declining the confirmation leaves everything unchanged.
	 */
	private void deleteRfidReaderInfo() {
		RfidReaderCode rfidCd = getSelectionModel();
		if (rfidCd == null) {
			MessageHandler
					.openMessage("ERROR", "Please select a grid data.", "ERROR");
			return;
		}

		try {
			MessageDomain delMsg = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
			// The confirmation title and text come from message CN004, shown in a dialog on a
			// newly created Shell.
			if (MessageDialog.openQuestion(new Shell(), delMsg.getMsgTitle(), delMsg.getMsgContent())) {
				controlCodeManager.deleteRfidReader(rfidCd);
				refreshRfidReaderInfo();
			}
		} catch (Exception e) {
			log.error(e, e);
			MessageHandler.openMessage("ET200");
		}
	}

	/**
	 * Returns the selected row's reader, checking the block grid before the crane grid, or null
	 * when neither grid has a selection. Save uses it to choose between update and insert, and
	 * delete uses it to find its target.
	 */
	private RfidReaderCode getSelectionModel() {
		int selIdx = tgBlck.getSelectionIndex();
		if (selIdx > -1) {
			return (RfidReaderCode) tgBlck.getItem(selIdx).getData();
		}
		selIdx = tgCrn.getSelectionIndex();
		if (selIdx > -1) {
			return (RfidReaderCode) tgCrn.getItem(selIdx).getData();
		}

		return null;
	}
}
