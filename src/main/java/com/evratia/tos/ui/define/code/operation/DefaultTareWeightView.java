/*
 * Shows default tare weights in an editable grid, filtered by length, type, height and a code, and
 * lets the user search, delete and save rows through DefaultTareWeightManager. createPartControl
 * builds the filter bar and the grid. It fills the length and height combos from common code
 * groups and the type combo from the manager, and the toolbar actions then drive search, remove
 * and save. The grid's input list of DefaultTareWeightUo is the shared state: search replaces it,
 * and save reads it back to find new and changed rows. Both save and remove end by running search
 * again, so the grid matches the stored data.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.pnc.dto.define.control.CommonMessageControl;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.operation.DefaultTareWeight;
import com.evratia.tos.define.code.operation.DefaultTareWeightManager;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.define.code.net.ContextFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class DefaultTareWeightView extends TerminalBaseView {

	/**
	 * Passed to TGridViewer as its identifier when the grid is built in createPartControl.
	 */
	private static final String ID = "com.evratia.tos.ui.define.code.operation.DefaultTareWeightView";
	// Grid
	private TGridViewer tgv;
	private TGrid tg;
	// UI
	private Label	lblLength;
	private Label	lblType;
	private Label	lblHeight;
	private Label	lblCode;
	/**
	 * Read-only combos; each starts with a blank entry, so choosing it passes an empty filter
	 * value to search.
	 */
	private Combo	cbLength;
	private Combo	cbType;
	private Combo	cbHeight;
	private Text	txtCode;
	// toolbar
	private Action searchAction;
	private Action saveAction;
	private Action removeAction;

	// Manager
	private DefaultTareWeightManager defaultTareWeightManager;

	
	/** Empty combo entry meaning no filter */
	private final String CMB_ALL = "";

	
	/**
	 * Registers for internal, refresh and MDS events and looks up the manager once; every search,
	 * save and remove goes through this manager instance.
	 */
	public DefaultTareWeightView() {
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
		defaultTareWeightManager = OpusServiceFinder.getService(DefaultTareWeightManager.class);
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);

		parent.setLayout(new GridLayout(1, false));
		// View
		Composite composite = new Group(parent, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		// The filter widgets share five layout columns; the horizontal spans below (2 for the type
		// and code labels) decide where each field lands.
		composite.setLayout(new GridLayout(5, false));
		// View Length
		lblLength = new Label(composite, SWT.NONE);
		lblLength.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblLength.setText("Length");
		// Length Combo
		cbLength = new Combo(composite, SWT.READ_ONLY);
		cbLength.setVisibleItemCount(10);
		// Items come from the common code group "1019"; see setCommonCombo.
		setCommonCombo(cbLength, "1019");
		// View Type
		lblType = new Label(composite, SWT.NONE);
		lblType.setLayoutData(
				new GridData(SWT.RIGHT, SWT.CENTER, false, false, 2, 1));
		lblType.setText("Type");
		// Type Combo
		cbType = new Combo(composite, SWT.READ_ONLY);
		GridData gd_cbType = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 1, 1);
		gd_cbType.widthHint = 138;
		cbType.setLayoutData(gd_cbType);
		cbType.setVisibleItemCount(10);
		// Type choices come from the manager rather than from a common code group.
		setTypeCombo();
		// View Height
		lblHeight = new Label(composite, SWT.NONE);
		lblHeight.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 2));
		lblHeight.setText("Height");
		// Height Combo
		cbHeight = new Combo(composite, SWT.READ_ONLY);
		cbHeight.setLayoutData(
				new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2));
		cbHeight.setVisibleItemCount(10);
		setCommonCombo(cbHeight, "1020");
		// View Code
		lblCode = new Label(composite, SWT.NONE);
		lblCode.setLayoutData(
				new GridData(SWT.RIGHT, SWT.CENTER, false, false, 2, 2));
		lblCode.setText("System Code");
		// Code Text
		txtCode = new Text(composite, SWT.NONE);
		txtCode.setLayoutData(
				new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2));
		// The code filter holds at most four characters, with special letters blocked and input
		// forced to upper case.
		txtCode.setTextLimit(4);
		ValidationUtil.setNotSpecialLetters(txtCode);
		ValidationUtil.setUpperType(txtCode);
		// Grid View
		tgv = new TGridViewer(parent,
				SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER,
				ID);
		tg = tgv.getGrid();
		tg.setColumnScrolling(true);
		tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tg.setLinesVisible(true);
		tg.setHeaderVisible(true);
		String gridToolTipText = "When you modify the 'TAB' key can be moved." + "\nKEY:[Tab], Horizontal Next." + "\nKEY:[Shift + Tab], Horizontal Previous." + "\nKEY:[Ctrl + Tab], Down Vertical Next." + "\nKEY:[Ctrl + Shift + Tab], Up Vertical Previous.";
		tg.setToolTipText(gridToolTipText);

		// The column, content and label providers and the sorter together decide how
		// DefaultTareWeightUo rows are shown.
		tgv.decorateTable(new DefaultTareWeightColumnProvider(tgv).createColumn(), new DefaultTareWeightContentProvider(), new DefaultTareWeightLabelProvider());
		tgv.setSorter(new DefaultTareWeightSorter(false));
		// Starts with an empty list, so getInputData returns a list even before the first search.
		tgv.setInput(new ArrayList<DefaultTareWeightUo>());
	}

	@Override
	public void receiveInternalEvent( TEvent event) {
		
	}

	@Override
	public void receiveMDSEvent( TEvent event) {

	}

	@Override
	public void refresh( TEvent event) {

	}

	/**
	 * Adds the search, remove and save buttons in that order; each button only calls the matching
	 * private method.
	 */
	@Override
	protected void initializeToolBar( IToolBarManager toolbarManager) {
		// =========================
		// Search
		// =========================
		searchAction = new TAction("search", Action.AS_PUSH_BUTTON, "") {
			@Override
			public void run() {
				search();
			}
		};
		searchAction.setId("search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);
		// =========================
		// delete
		// =========================
		removeAction = new TAction("remove", Action.AS_PUSH_BUTTON, "") {
			@Override
			public void run() {
				remove();
			}
		};
		removeAction.setId("remove");
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		toolbarManager.add(removeAction);
		// =========================
		// Save
		// =========================
		saveAction = new TAction("save", Action.AS_PUSH_BUTTON, "") {
			@Override
			public void run() {
				save();
			}
		};
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);
	}

	/** Loads the rows matching the filter fields into the grid. */
	private void search() {
		String length = cbLength.getText();
		String type = cbType.getText();
		String height = cbHeight.getText();
		String code = txtCode.getText();
		
		// Combo entries of the form "code : name" are cut down to the code, e.g. "40 : Forty"
		// becomes "40"; text with no colon, or with more than one, is passed unchanged.
		String[] selectedLengthComboText = length.split(":");
	    String[] selectedTypeComboText = type.split(":");
	    String[] selectedHeightComboText = height.split(":");
	    
		if(selectedLengthComboText.length == 2) {
	    	length = selectedLengthComboText[0].trim();
	    }
	    if(selectedTypeComboText.length == 2) {
	    	type = selectedTypeComboText[0].trim();
	    }
	    if(selectedHeightComboText.length == 2) {
	    	height = selectedHeightComboText[0].trim();
	    }
	    
	    List<DefaultTareWeight> results = search(length, type, height, code);
		List<DefaultTareWeightUo> uos = new ArrayList<DefaultTareWeightUo>();
		// An empty result shows WP006 but still falls through, so the grid is cleared with an
		// empty list.
		if (results.isEmpty()) {
			MessageHandler.openMessage("WP006");
		}

		for (DefaultTareWeight domain : results) {
			uos.add(new DefaultTareWeightUo(domain));
		}

		// Replacing the input discards any unsaved edits that were in the grid.
		tgv.setInput(uos);
	}

	/**
	 * Passes the four filters straight to the manager; save calls it with all nulls to get the
	 * rows for its duplicate check.
	 */
	private List<DefaultTareWeight> search(String length, String type, String height, String code) {
		return defaultTareWeightManager.find(length, type, height, code);
	}

	/**
	 * Deletes the selected grid rows after confirmation, stamping each with the current user's id
	 * as updater before handing it to the manager.
	 */
	private void remove() {
		IStructuredSelection selection = (IStructuredSelection) this.tgv.getSelection();
		// With nothing selected, WN006 is shown and nothing is asked or removed.
		if (selection.isEmpty()) {
			MessageHandler.openMessage("WN006");
			return;
		}

		if (confirmRemove()) {
			// Several rows go to the manager's list overload in one call; a single row uses the
			// single-object overload.
			if (selection.size() != 1) {
				List<DefaultTareWeightUo> targetItems = selection.toList();
				List<DefaultTareWeight> removeItems = new ArrayList<>();
				for (DefaultTareWeightUo target : targetItems) {
					target.getDefaultTareWeight().setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					removeItems.add(target.getDefaultTareWeight());
				}
				defaultTareWeightManager.remove(removeItems);
			} else {
				DefaultTareWeightUo removeItem = (DefaultTareWeightUo) selection.getFirstElement();
				removeItem.getDefaultTareWeight().setUpdateUserId(UserInfoDomain.getInstance().getUserId());
				defaultTareWeightManager.remove(removeItem.getDefaultTareWeight());
			}

			// After IN004, search reruns with the current filter fields, so the removed rows
			// disappear from the grid.
			MessageHandler.openMessage("IN004");
			search();
		}
	}

	/**
	 * Collects the rows from the grid and checks them, then sends new rows to save and edited
	 * existing rows to modify.
	 */
	private void save() {
		List<DefaultTareWeightUo> uos = getInputData();

		List<DefaultTareWeight> saves = new ArrayList<DefaultTareWeight>();
		List<DefaultTareWeight> modifies = new ArrayList<DefaultTareWeight>();

		// The QN002 question comes first; answering no leaves before any checking.
		if (MessageHandler.openMessageEvent("QN002")) {
			for (DefaultTareWeightUo uo : uos) {
				DefaultTareWeight domain = uo.getDefaultTareWeight();
				
				// Any row in the grid, changed or not, with a blank code or a blank tare weight
				// stops the whole save with WB032 before anything is sent.
				if("".equals(uo.getTmlPrivSztpCd()) || "".equals(uo.getDfltTareWgt())) {
					MessageHandler.openMessage("WB032");
					return;
				}
				
				// Creator and updater ids are set on every row's domain, but only changed rows are
				// passed on below.
				domain.setCreateUserId(UserInfoDomain.getInstance().getUserId());
				domain.setUpdateUserId(UserInfoDomain.getInstance().getUserId());

				// Changed new rows are inserted and changed existing rows are updated; unchanged
				// rows are skipped.
				if (uo.isChanged() && uo.isNew()) {
					saves.add(domain);
				}
				if (uo.isChanged() && uo.isNew() == false) {
					modifies.add(domain);
				}
			}

			// First rejects new rows that share a code with another new row.
			if (isViolationOfIntegrityConstraints(saves)) {	
				return;
			}
			// Then compares the new rows with every stored row, fetched by passing null for all
			// four filters.
			if (isViolationOfIntegrityConstraints(saves, search(null, null, null, null))) {
				return;
			}
			
			// With no new or changed rows, WN006 is shown and nothing is sent.
			if (saves.isEmpty() && modifies.isEmpty()) {
				MessageHandler.openMessage("WN006");
				return;
			}
			// Both calls run even when one of the lists is empty.
			defaultTareWeightManager.save(saves);
			defaultTareWeightManager.modify(modifies);

			MessageHandler.openMessage("IN003");
			search();
		} else {
			return;
		}
	}

	/**
	 * Asks the CN004 question, with title and text from the configuration file; returns true when
	 * the user answers yes.
	 */
	protected boolean confirmRemove() {
		MessageDomain msgDomain = new MessageDomain();
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		return MessageDialog.openQuestion(new Shell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
	}

	/**
	 * Enables the grid, then returns its current input, which is the list set in createPartControl
	 * or by the last search.
	 */
	private List<DefaultTareWeightUo> getInputData() {
		tg.setEnabled(true);

		return (List<DefaultTareWeightUo>) tgv.getInput();
	}

	/**
	 * Checks a list against itself; the equals test in the two-list form skips each row's
	 * comparison with itself.
	 */
	protected boolean isViolationOfIntegrityConstraints(List<DefaultTareWeight> target) {
		return isViolationOfIntegrityConstraints(target, target);
	}

	/**
	 * Returns true at the first pair whose codes match ignoring case, after showing WN016 with
	 * "#val#" and "Code[X]" for code X. For example, new rows "ab12" and "AB12" match, while a row
	 * is never compared with an object equal to it.
	 */
	protected boolean isViolationOfIntegrityConstraints(List<DefaultTareWeight> target,
			List<DefaultTareWeight> compare) {
		for (DefaultTareWeight from : target) {
			String targetIntegrityConstraints = from.getTmlPrivSztpCd();
			for (DefaultTareWeight to : compare) {

				if (from.equals(to)) {
					continue;
				}

				String compareIntegrityConstraints = to.getTmlPrivSztpCd();
				if (targetIntegrityConstraints.equalsIgnoreCase(compareIntegrityConstraints)) {
					MessageHandler.openMessageChange("WN016", "#val#", "Code[" + targetIntegrityConstraints + "]");
					return true;
				}
			}
		}

		return false;
	}
	
	/**
	 * Fills a combo with a blank entry followed by the code names of group gubun. The names are
	 * fetched from the defineCommonMessageService bean, with the group id under key "groupId".
	 */
	private void setCommonCombo(Combo combo, String gubun) {
		combo.removeAll();
		
		// An exception from the lookup is caught and ignored, so the combo keeps whatever entries
		// were added before it.
		try {
			HashMap arg = null;

			arg = new HashMap();
			arg.put("groupId", gubun);
			
			CommonMessageControl service = (CommonMessageControl)ContextFactory.getInstance().ctx.getBean("defineCommonMessageService");
			ArrayList<CommonComboDataDomain> itemList = service.getListCommonCodeByGroupId(arg);
			int nItemSize = itemList.size();
			
			combo.add(CMB_ALL);
			combo.setData(CMB_ALL, "");
			
			for(int i=0; i<nItemSize ; i++){
				combo.add(itemList.get(i).getCdCodeName());
			}
			
		} catch (Exception e) {
			
		}
		
	}
	
	
	
	/**
	 * Same pattern as setCommonCombo, but the entries are the getCntrTp value of each row returned
	 * by the manager's getType.
	 */
	private void setTypeCombo() {
		cbType.removeAll();

		try{
			List<DefaultTareWeight> results = searchType();
			int nItemSize = results.size();
			
			cbType.add(CMB_ALL);
			cbType.setData(CMB_ALL, "");
			
			for(int i=0; i<nItemSize ; i++){
				cbType.add(results.get(i).getCntrTp());
			}
			
		} catch (Exception e) {
			
		}
		
		
	}
	
	private List<DefaultTareWeight> searchType() {
		return defaultTareWeightManager.getType();
	}
}
