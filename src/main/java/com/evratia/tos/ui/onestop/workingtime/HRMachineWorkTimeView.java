/*
 * Shows a searchable, editable grid of machine work-time records and saves or deletes them through
 * a manager bean looked up from the application context. On creation the view builds the filter
 * bar and grid, fills the combos from common codes, and runs an initial search. The search reads
 * the date pickers and combos, asks the manager for matching records, and wraps each one in a row
 * object for the grid. Toolbar actions add blank rows, delete selected rows, and save flagged rows
 * after validation. Combos map their displayed text to code values, and the search reads those
 * values back.
 */
package com.evratia.tos.ui.onestop.workingtime;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.common.CommonComboCode;
import com.evratia.tos.define.code.common.CommonComboCodeManager;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.onestop.workingtime.HRMachineWorkTime;
import com.evratia.tos.onestop.workingtime.HRMachineWorkTimeManager;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.onestop.net.ContextFactory;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class HRMachineWorkTimeView extends TerminalBaseView {

	public static final String ID = "com.evratia.tos.ui.onestop.code.HRMachineWorkTimeView"; //$NON-NLS-1$

	private static final Logger log = Logger.getLogger(HRMachineWorkTimeView.class);

	private Action refreshAction;
	private Action saveAction;
	private Action addAction;
	private Action removeAction;

	private TGrid tgList;
	private TGridViewer tvList;

	private DateTime startDate;
	private DateTime endDate;
	private Combo cboType;
	private Combo cboUser;
	private Combo cboLogOutType;
	private Text txtTotal;

	/**
	 * Looked up by bean name when the view object is constructed, so the application context must
	 * already be available by then.
	 */
	private HRMachineWorkTimeManager hRMachineWorkTimeManager = 
			(HRMachineWorkTimeManager) ContextFactory.getInstance().ctx
			.getBean("hRMachineWorkTimeManager");

	private CommonComboCodeManager commonComboCodeManager = (CommonComboCodeManager) ContextFactory.getInstance().ctx
			.getBean("commonComboCodeManager");
	/**
	 * Shown as the first entry of the type and user combos and mapped to an empty code, so
	 * choosing it sends an empty filter value.
	 */
	private final String CMB_ALL = "*";
	
	/**
	 * Kept as a field so the complete user code list stays available after the combo has been
	 * filtered.
	 */
	private List<CommonComboCode> rdtUserCodeList;

	/**
	 * コンストラクタ
	 */
	public HRMachineWorkTimeView() {
		// Registers for internal, refresh and MDS events; the internal and MDS handlers below are
		// empty.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);

	}

	@Override
	public void createPartControl(final Composite parent) {
		super.createPartControl(parent);

		parent.setLayout(new GridLayout());
		// The filter widgets must exist before setComboData fills them and before refresh reads
		// them.
		createOptionComposite(parent);

		tvList = new TGridViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, ID);

		tgList = tvList.getGrid();
		tgList.setColumnScrolling(true);
		tgList.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 1, 1));
		tgList.setLinesVisible(true);
		tgList.setHeaderVisible(true);

		tvList.decorateTable(new HRMachineWorkTimeColumnProvider(tvList).createColumn(),
				new HRMachineWorkTimeTableContentProvider(), new HRMachineWorkTimeTableLabelProvider());
		
		tgList.setToolTipText("When you modify the 'TAB' key can be moved.\n"
				+ "KEY:[Tab], Horizontal Next.\n"
				+ "KEY:[Shift + Tab], Horizontal Previous.\n"
				+ "KEY:[Ctrl + Tab], Down Vertical Next.\n"
				+ "KEY:[Ctrl + Shift + Tab], Up Vertical Previous.");
		
		// Combos are filled before the first refresh because refresh looks up each combo's code
		// through its displayed text.
		setComboData();
		refresh(null);
	}

	/**
	 * 抽出条件の画面を表示するコンポジット作成
	 * 
	 * @param parent
	 */
	private void createOptionComposite(Composite parent) {

		Group grpCondition = new Group(parent, SWT.NONE);
		// Fifteen columns keep every label and control of the filter bar on one row.
		grpCondition.setLayout(new GridLayout(15, false));
		grpCondition.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

		Label lblStartDate = new Label(grpCondition, SWT.CENTER);
		lblStartDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblStartDate.setText(ConfigurationFileHandler.getInstance().getTitleDomain("E008").getShortName());

		startDate = new DateTime(grpCondition, SWT.BORDER);
		// The helper's value is read as eight digits, year, month and day; SWT DateTime months are
		// zero-based, so the parsed month is reduced by one (month digits 03 become index 2).
		String from = Integer.toString(DateTimeUtil.getDay(-7));
		startDate.setData(from.substring(0, 4));
		startDate.setDate(Integer.parseInt(from.substring(0, 4)), Integer.parseInt(from.substring(4, 6)) - 1, Integer.parseInt(from.substring(6, 8)));
		(new Label(grpCondition, SWT.NONE)).setText("~");

		Label lblEndDate = new Label(grpCondition, SWT.CENTER);
		lblEndDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblEndDate.setText(ConfigurationFileHandler.getInstance().getTitleDomain("E009").getShortName());
		endDate = new DateTime(grpCondition, SWT.BORDER);
		endDate.setMonth(DateTimeUtil.getMonth(0) + 1);

		(new Label(grpCondition, SWT.NONE)).setText("Machine Type : ");
		cboType = new Combo(grpCondition, SWT.READ_ONLY);
		cboType.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));

		(new Label(grpCondition, SWT.NONE)).setText("User : ");
		cboUser = new Combo(grpCondition, SWT.READ_ONLY);
		cboUser.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));

		(new Label(grpCondition, SWT.NONE)).setText("LogOut Type : ");
		cboLogOutType = new Combo(grpCondition, SWT.READ_ONLY);
		cboLogOutType.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));

		(new Label(grpCondition, SWT.NONE)).setText("Total : ");
		// Read-only because it only displays the row count that refresh writes.
		txtTotal = new Text(grpCondition, SWT.READ_ONLY | SWT.BORDER | SWT.RIGHT);
		GridData txtLayoutData = new GridData(SWT.LEFT, SWT.CENTER, true, true, 1, 1);
		txtLayoutData.widthHint = 100;
		txtTotal.setLayoutData(txtLayoutData);
		ValidationUtil.setNumberCommaType(txtTotal);
	}

	/**
	 * Each combo keeps a text-to-code map through setData(key, value), so two entries with the
	 * same display text share one key and the later code replaces the earlier one.
	 */
	private void setComboData() {
		List<CommonComboCode> rdtTypeCodeList = commonComboCodeManager.getListCommonComboCode("MACHINE_TYPE");
		cboType.add(CMB_ALL);
		cboType.setData(CMB_ALL, "");
		for (CommonComboCode item : rdtTypeCodeList) {
			cboType.add(item.getCodeName());
			cboType.setData(item.getCodeName(), item.getCode());
		}

		rdtUserCodeList = commonComboCodeManager.getListCommonComboCode("USER");
		List<CommonComboCode> targetCodeList = new ArrayList<CommonComboCode>();
		
		// When the type combo shows no text, every user is listed; otherwise only users whose Etc1
		// equals the selected type's code, or all users when the type is "*".
		if (!NullChecker.isNullOrEmpty(cboType.getText())) {
			for(CommonComboCode item : rdtUserCodeList) {
				if (cboType.getData(cboType.getText()).equals(item.getEtc1()) || CMB_ALL.equals(cboType.getText()))
					targetCodeList.add(item);
			}
		} else {
			targetCodeList.addAll(rdtUserCodeList);
		}
		
		// Clearing before re-adding keeps users from being listed twice if this method runs again.
		cboUser.clearSelection();
		cboUser.removeAll();
		cboUser.add(CMB_ALL);
		cboUser.setData(CMB_ALL, "");
		for (CommonComboCode targetCode : targetCodeList) {
			cboUser.add(targetCode.getCodeName());
			cboUser.setData(targetCode.getCodeName(), targetCode.getCode());
		}

		// The double cast turns the cache's list into a typed list without checking its elements.
		List<CommonCodeDomain> rdtLogoutTypeCodeList = (List<CommonCodeDomain>) (List) CodeCache.getCommonCodeList("2000");
		for (CommonCodeDomain item : rdtLogoutTypeCodeList) {
			// The display text "code : name" is also the key under which the code id is stored.
			cboLogOutType.add(item.getCommCode() + " : " + item.getCommCodeName());
			cboLogOutType.setData(item.getCommCode() + " : " + item.getCommCodeName(), item.getCommCodeId());
		}
	}

	public void receiveInternalEvent(TEvent event) {
		
	}

	public void receiveMDSEvent(TEvent event) {
		
	}

	/**
	 * The event argument is not used, so the toolbar and createPartControl call it with null.
	 */
	public void refresh(TEvent event) {
		try {
			HRMachineWorkTime workTimeInitSearchVo = new HRMachineWorkTime();

			// Builds yyyymmdd strings from the pickers: month index 2 and day 5 give "03" and
			// "05", so both strings have eight digits and compare correctly as numbers.
			StringBuffer startDateBuffer = new StringBuffer();
			StringBuffer endDateBuffer = new StringBuffer();
			startDateBuffer.append(startDate.getYear());
			if (startDate.getMonth() + 1 < 10) {
				startDateBuffer.append("0" + (startDate.getMonth() + 1)); // 日付から取得した月は１ずつ少ないから、＋１
			} else {
				startDateBuffer.append(startDate.getMonth() + 1); // 日付から取得した月は１ずつ少ないから、＋１
			}
			if (startDate.getDay() < 10) {
				startDateBuffer.append("0" + startDate.getDay());
			} else {
				startDateBuffer.append(startDate.getDay());
			}
			endDateBuffer.append(endDate.getYear());
			if (endDate.getMonth() + 1 < 10) {
				endDateBuffer.append("0" + (endDate.getMonth() + 1)); // 日付から取得した月は１ずつ少ないから、＋１
			} else {
				endDateBuffer.append(endDate.getMonth() + 1); // 日付から取得した月は１ずつ少ないから、＋１
			}
			if (endDate.getDay() < 10) {
				endDateBuffer.append("0" + endDate.getDay());
			} else {
				endDateBuffer.append(endDate.getDay());
			}

			if (Long.parseLong(endDateBuffer.toString()) < Long.parseLong(startDateBuffer.toString())) {
				MessageHandler.openMessage("ERROR", "From date should be faster than To date", "ERROR");
			}
			workTimeInitSearchVo.setCdsTmdrWFrom(startDateBuffer.toString());
			workTimeInitSearchVo.setCdsTmdrWTo(endDateBuffer.toString());
			// Each filter is the code stored under the combo's current text; "*" maps to an empty
			// string.
			workTimeInitSearchVo.setCdsHrWMachType((String) cboType.getData(cboType.getText()));
			workTimeInitSearchVo.setCdsHrWUserid((String) cboUser.getData(cboUser.getText()));
			workTimeInitSearchVo.setLgoutTp((String) cboLogOutType.getData(cboLogOutType.getText()));

			ArrayList<HRMachineWorkTime> resultList = (ArrayList<HRMachineWorkTime>) hRMachineWorkTimeManager
					.getListHRMachineWorkTime(workTimeInitSearchVo);

			// Each record is wrapped in a row object, and the grid is given this list as its
			// input, which the add, save and delete actions later change in place.
			List<HRMachineWorkTimeUo> uoList = new ArrayList<HRMachineWorkTimeUo>();
			for (HRMachineWorkTime vo : resultList) {
				uoList.add(new HRMachineWorkTimeUo(vo));
			}
			tvList.setInput(uoList);

			// Selecting the first row gives the delete action a default target after each search.
			if (resultList.size() > 0) {
				tvList.setSelection(new StructuredSelection(tgList.getItem(0).getData()));

				txtTotal.setText(uoList.size() + "");
			} else {
				txtTotal.setText(uoList.size() + "");
			}
		} catch (Exception e) {
			e.printStackTrace();
			log.error("HRMachineWorkTimeView.refresh", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarmgr) {

		// Search
		refreshAction = new TAction("Search", 1, "DFN_OST_WKT_HMW_SCH") {
			@Override
			public void run() {
				refresh(null);
			}
		};
		refreshAction.setId("Search");
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarmgr.add(refreshAction);

		// New
		addAction = new TAction("Add", 1, "DFN_OST_WKT_HMW_ADD") {
			@Override
			public void run() {
				// A missing or empty input is replaced by a new list so the blank row has a list
				// to join.
				List<HRMachineWorkTimeUo> list = (List<HRMachineWorkTimeUo>) tvList.getInput();
				if (list == null || list.size() == 0) {
					list = new ArrayList<HRMachineWorkTimeUo>();
					tvList.setInput(list);
				}
				HRMachineWorkTime vo = new HRMachineWorkTime();
				HRMachineWorkTimeUo uo = new HRMachineWorkTimeUo(vo);
				// Both flags are set so saveProcess includes the row and also checks it for an
				// existing record with the same key.
				uo.setUptFlg(true);
				uo.setNew(true);
				list.add(uo);

				tvList.refresh();
				// Refreshing first puts the new element in the grid; update then redraws that row.
				tvList.update(uo, null);
			}
		};
		addAction.setId("New");
		addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		toolbarmgr.add(addAction);

		// Delete
		removeAction = new TAction("Delete", 1, "DFN_OST_WKT_HMW_DEL") {
			@Override
			public void run() {
				deleteProcess();
			}
		};
		removeAction.setId("Delete");
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		removeAction.setToolTipText("Delete Data");
		toolbarmgr.add(removeAction);

		// Save
		saveAction = new TAction("Save", 1, "DFN_OST_WKT_HMW_SAVE") {
			@Override
			public void run() {
				saveProcess();
			}
		};
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		saveAction.setToolTipText("Save Data");
		toolbarmgr.add(saveAction);
	}

	/**
	 * Nothing is saved unless the QN002 question is confirmed.
	 */
	public void saveProcess() {
		try {
			if (MessageHandler.openMessageEvent("QN002")) {
				List<HRMachineWorkTime> hrMachineWorkTimeList = new ArrayList<HRMachineWorkTime>();

				List<HRMachineWorkTimeUo> uoList = (List<HRMachineWorkTimeUo>) tvList.getInput();

				String errorRows = "";
				String divErrorRows = "";
				// Only rows whose update flag is set are checked and collected; other rows are
				// skipped.
				for (int i = 0; i < uoList.size(); i++) {
					HRMachineWorkTimeUo uo = uoList.get(i);
					if (uo.isUptFlg()) {
						// A missing required field or a duplicate new row stops the whole save at
						// once, before anything is written.
						String validationColName = passValidation(uo);
						// validation
						if (validationColName != null) {
							MessageHandler.openMessageChange("WN014", "#val#", validationColName);
							return;
						}

						// A new row whose key already returns a record from the manager is
						// rejected, and the message names its machine, user and start values.
						if (uo.isNew() && hRMachineWorkTimeManager.getHRMachineWorkTime(uo.getDelegate()) != null) {
							MessageHandler.openMessageChange("WN016", "#val#",
									"Machine, User, Start Date[" + uo.getCdsHrWMachno() + "," + uo.getCdsHrWUserid()
											+ "," + uo.getCdsHrWStart() + "]");
							return;
						}
						
						// Date-order failures are gathered instead of stopping, so a single
						// message can list them as 1-based row numbers, for example rows 2 and 5
						// give "2,5".
						if (!dateValidation(uo)) {
							errorRows += divErrorRows + (i + 1);
							divErrorRows = ",";
						}
						
						// cds_hr_w_seqno
						uo.setCdsHrWSeqno(uo.getCdsHrWSDate() + uo.getCdsHrWSTime());
						// Creator and updater are both set to the current user on every saved row,
						// new or not.
						String currentUserName = UserInfoDomain.getInstance().getUserName();
						uo.setCreateUserId(currentUserName);
						uo.setUpdateUserId(currentUserName);
						// Rows were already changed above, so a later validation stop leaves those
						// changes in the grid.
						hrMachineWorkTimeList.add(uo.getDelegate());
					}
				}

				// Any date-order error cancels the save for all rows, including those that passed.
				if (!NullChecker.isNullOrEmpty(errorRows)) {
					MessageHandler.openMessageChange("EN000", "#usermsg#", 
							"From Date/Time is earlier than To Data/Time.(" + errorRows + " Row)");
					return;
				}

				// All collected rows go to the manager in one call; an exception from it lands in
				// the catch below.
				hRMachineWorkTimeManager.saveHRMachineWorkTimes(hrMachineWorkTimeList);
			} else {
				return;
			}
		} catch (Exception e) {
			// Error message
			MessageDomain messageDomain = new MessageDomain();
			messageDomain.setMsgTitle("Work Process");
			messageDomain.setMsgContent(e.getMessage());
			// Exceptions appear in an information dialog, and the method returns without
			// refreshing, so the grid keeps its edits.
			MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), messageDomain.getMsgTitle(),
					messageDomain.getMsgContent());
			return;
		}
		// Reached only after a successful save; the reload clears the flags by rebuilding the rows
		// from the database.
		refresh(null);
		MessageHandler.openMessage("IN003");
	}

	/**
	 * 選択行の削除
	 */
	public void deleteProcess() {
		// Works on the grid's current selection, which may hold several rows because the grid
		// allows multiple selection.
		IStructuredSelection sel = (IStructuredSelection) tvList.getSelection();
		if (sel.isEmpty()) {
			MessageHandler.openMessage("WN006");
			return;
		}

		if (confirmDelete()) {
			try {
				List<HRMachineWorkTimeUo> targetList = new ArrayList<HRMachineWorkTimeUo>();
				List<HRMachineWorkTime> hrMachineWorkTimeList = new ArrayList<HRMachineWorkTime>();

				for (Object obj : sel.toArray()) {
					targetList.add((HRMachineWorkTimeUo) obj);
					hrMachineWorkTimeList.add(((HRMachineWorkTimeUo) obj).getDelegate());
				}

				// Records are deleted through the manager before they are removed from the grid,
				// so a failure leaves the grid unchanged.
				hRMachineWorkTimeManager.deleteHRMachineWorkTimes(hrMachineWorkTimeList);

				List<HRMachineWorkTimeUo> uoList = (List<HRMachineWorkTimeUo>) tvList.getInput();
				for (HRMachineWorkTimeUo uo : targetList) {
					// Removes the same row objects from the grid's input list, then refreshes the
					// grid to show it.
					uoList.remove(uo);
				}
				tvList.refresh();

				MessageHandler.openMessage("IN004");
			} catch (Exception e) {
				// Error message
				MessageDomain messageDomain = new MessageDomain();
				messageDomain.setMsgTitle("Work Process");
				messageDomain.setMsgContent(e.getMessage());
				MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), messageDomain.getMsgTitle(),
						messageDomain.getMsgContent());
				return;
			}
		}
	}

	/**
	 * 削除確認メッセージを表示
	 */
	protected boolean confirmDelete() {
		// Reads the title and text of message CN004 and returns true only when the user answers
		// yes.
		MessageDomain messageDomain = new MessageDomain();
		messageDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		return MessageDialog.openQuestion(getSite().getWorkbenchWindow().getShell(), messageDomain.getMsgTitle(),
				messageDomain.getMsgContent());
	}
	
	/**
	 * Returns the label of the first empty required field in a fixed order, or null when all six
	 * are filled; an empty machine number is reported as "Code".
	 */
	private String passValidation(HRMachineWorkTimeUo uo) {
		if (NullChecker.isNullOrEmpty(uo.getCdsHrWMachno())) return "Code";
		if (NullChecker.isNullOrEmpty(uo.getCdsHrWUserid())) return "User";
		if (NullChecker.isNullOrEmpty(uo.getCdsHrWStart())) return "Start Date";
		if (NullChecker.isNullOrEmpty(uo.getCdsHrWEnd())) return "End Date";
		if (NullChecker.isNullOrEmpty(uo.getCdsHrWInterval())) return "Work Time";
		if (NullChecker.isNullOrEmpty(uo.getCdsHrWWorkdate())) return "Work Date";
		
		return null;
	}
	
	/**
	 * Start date and time and end date and time are each joined into one string; a negative gap
	 * between them fails the row.
	 */
	private boolean dateValidation(HRMachineWorkTimeUo uo) {
		if (DateTimeUtil.gapTwoDateTimes(uo.getCdsHrWSDate() + uo.getCdsHrWSTime(),
			uo.getCdsHrWEDate() + uo.getCdsHrWETime()) < 0) return false;
		return true;
	}
}
