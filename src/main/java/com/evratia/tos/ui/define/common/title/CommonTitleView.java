/*
 * Shows common title records (language, code, long title, short title) in an editable grid and
 * lets the user search, add, remove and save them. The filter fields at the top feed search, which
 * asks the CommonTitleControl service for matching records and wraps each one in a CommonTitleUo
 * that becomes the grid input. Add appends a blank row flagged new and changed to that input list.
 * Remove sends the selected records to the service, and save splits changed rows into inserts and
 * updates after checking for duplicate codes. Both then search again to reload the grid.
 */
package com.evratia.tos.ui.define.common.title;

import com.evratia.pnc.dto.define.control.CommonMessageControl;
import com.evratia.pnc.dto.define.control.CommonTitleControl;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.define.model.CommonTitleDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Code 정보 정의
 *
 */
public class CommonTitleView extends TerminalBaseView {

    /**
     * Passed to the TGridViewer constructor as the grid's identifier.
     */
    private static final String ID = "com.evratia.tos.ui.define.title.CommonTitleView";
	private TGridViewer tgv;
	private TGrid tg;
	private List<Item> columns;
	private Text txtLongTitle;
	private Text txtShortTitle;

	private Action searchAction;
	private Action newAction;
	private Action saveAction;
	private Action removeAction;
	private CommonTitleControl defineCommonTitleControl;
	private Label lblLanguage;
	private Label lblCode;
	private Combo cbLanguage;
	private Text txtCode;

	public CommonTitleView() {
	    super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
	}

	@Override
	public void createPartControl(Composite parent) {
		// search, remove and save all call this service, so it stays null until this method has
		// run.
		defineCommonTitleControl = OpusServiceFinder.getService(CommonTitleControl.class, "defineCommonTitleService");
		super.createPartControl(parent);
	    parent.setLayout(new GridLayout(1, false));

	    Composite composite = new Group(parent, SWT.NULL);
	    composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
	    // Eight columns hold the four label-and-field pairs on a single row.
	    composite.setLayout(new GridLayout(8, false));

	    lblLanguage = new Label(composite, SWT.NONE);
        lblLanguage.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		// Each label text is read from the configuration's title domain for the given key.
		lblLanguage.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y252").getShortName());

		cbLanguage = new Combo (composite, SWT.READ_ONLY);
		cbLanguage.setVisibleItemCount(10);
		// Fills the combo from the common code group passed in; if that lookup throws,
		// setCommonCombo ignores the exception and the combo can stay empty or partly filled.
		setCommonCombo(cbLanguage, "1004");
		cbLanguage.setTextLimit(6);
		cbLanguage.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				cbLanguage.setText(cbLanguage.getText().toUpperCase());
			}
		});

		lblCode = new Label(composite, SWT.NONE);
		lblCode.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblCode.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y011").getShortName());
		txtCode = new Text(composite, SWT.BORDER);
					
		Label lblLongTitle = new Label(composite, SWT.NONE);
		lblLongTitle.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblLongTitle.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y258").getShortName());
		txtLongTitle = new Text(composite, SWT.BORDER);
		txtLongTitle.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		
		Label lblShortTitle = new Label(composite, SWT.NONE);
		lblShortTitle.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblShortTitle.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y259").getShortName());
		txtShortTitle = new Text(composite, SWT.BORDER);
		txtShortTitle.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		
		/* TABLE Start */
		tgv = new TGridViewer(parent, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL, ID);
		tg = tgv.getGrid();
		tg.setColumnScrolling(true);
		tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tg.setLinesVisible(true);
		tg.setHeaderVisible(true);
		String gridToolTipText = "When you modify the 'TAB' key can be moved."
				+ "\nKEY:[Tab], Horizontal Next."
				+ "\nKEY:[Shift + Tab], Horizontal Previous."
				+ "\nKEY:[Ctrl + Tab], Down Vertical Next."
				+ "\nKEY:[Ctrl + Shift + Tab], Up Vertical Previous.";
		tg.setToolTipText(gridToolTipText);
		
		// The input starts as an empty ArrayList rather than null, so add() can append rows to it
		// before any search has run.
		columns = new CommonTitleColumnProvider(tgv).createColumn();
		tgv.decorateTable(columns, new CommonTitleContentProvider(), new CommonTitleLabelProvider());
		tgv.setSorter(new CommonTitleSorter(false));
		tgv.setInput(new ArrayList<CommonTitleUo>());
		/* TABLE End */
	}

	@Override
	public void receiveInternalEvent(TEvent event) {
	}

	@Override
	public void receiveMDSEvent(TEvent event) {
	}

	@Override
	public void refresh(TEvent event) {
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {

		// Each toolbar action only forwards run() to a private method of this view; the third
		// string is passed to TAction as given.
		searchAction = new TAction("search", IAction.AS_PUSH_BUTTON, "DFN_COM_TIT_SEARCH") {
			@Override
			public void run() {
				search();
			}
		};
		searchAction.setId("search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);
		
		newAction = new TAction("add", IAction.AS_PUSH_BUTTON, "DFN_COM_TIT_ADD") {
			@Override
			public void run() {
				add();
			}
		};
		newAction.setId("new");
		newAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		toolbarManager.add(newAction);

		removeAction = new TAction("remove", IAction.AS_PUSH_BUTTON, "DFN_COM_TIT_DELETE") {
			@Override
			public void run() {
				remove();
			}
		};
		removeAction.setId("remove");
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		toolbarManager.add(removeAction);
		
		saveAction = new TAction("save", IAction.AS_PUSH_BUTTON, "DFN_COM_TIT_SAVE") {
			@Override
			public void run() {
				save();
			}
		};
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);
	}
	
	private void search(){
	    String language = cbLanguage.getText();
	    String code = txtCode.getText();
	    String longTitle = txtLongTitle.getText();
	    String shortTitle = txtShortTitle.getText();
	    
	    // When the combo text has exactly one colon, only the trimmed part before it is used as
	    // the filter, e.g. "KO : Korean" becomes "KO"; any other text, including empty, is passed
	    // on unchanged.
	    String[] selectedComboText = language.split(":");
	    
	    if(selectedComboText.length == 2) {
            language = selectedComboText[0].trim();
        }
	    
	    List<CommonTitleDomain> results = search(language, code, longTitle, shortTitle);
	    List<CommonTitleUo> uos = new ArrayList<CommonTitleUo>();
	    
	    // An empty result still replaces the grid input below, so the rows from the previous
	    // search are cleared.
	    if(results.isEmpty()) {
	        MessageHandler.openMessage("WP006");
	    }
	
	    Iterator<CommonTitleDomain> i = results.iterator();
	    while(i.hasNext()){
	           uos.add(new CommonTitleUo(i.next()));
	    }
	    tgv.setInput(uos);
	}
	
	/**
	 * The filter strings go to the service as given; save calls this with null in every position
	 * to get the records it checks new codes against.
	 */
	private List<CommonTitleDomain> search(String language, String code, String longTitle, String shortTitle) {
		return defineCommonTitleControl.find(language, code, longTitle, shortTitle);
	}
	
	@SuppressWarnings("unchecked")
	private void add() {
		// The grid's input list is changed in place, so refresh() is what makes the new row
		// appear.
		List<CommonTitleUo> uos = (List<CommonTitleUo>) getInputData();
		CommonTitleDomain domain = new CommonTitleDomain();
		CommonTitleUo uo = new CommonTitleUo(domain);
		// Marked both changed and new so that save sends it to be inserted; save rejects it while
		// language or code is empty.
		uo.setChanged(true);
		uo.setNew(true);
		uos.add(uo);
		tgv.refresh();
		tgv.update(uo, null);
	}

	@SuppressWarnings("unchecked")
	private void remove() {
		IStructuredSelection selection = (IStructuredSelection) tgv.getSelection();

		// With nothing selected the user gets a message and no confirmation is asked.
		if(selection.isEmpty()) {
			MessageHandler.openMessage("WN006");
			return;
		}

		if (confirmRemove()) {
			CommonTitleUo removeItem;
			// Several selected rows go to the service as one list of domains, and a single row
			// goes to the single-domain overload.
			if (selection.size() != 1) {
				List<CommonTitleUo> targetItems = (List<CommonTitleUo>) selection.toList();
				List<CommonTitleDomain> removeItems = new ArrayList<CommonTitleDomain>();
				for (CommonTitleUo target : targetItems) {
					removeItems.add(target.getCommonTitleDomain());
				}
				defineCommonTitleControl.remove(removeItems);
			}
			else {
				removeItem = (CommonTitleUo) selection.getFirstElement();
				defineCommonTitleControl.remove(removeItem.getCommonTitleDomain());
			}

			// Reloading with the current filter values also drops any unsaved rows from the grid.
			search();
		}
	}

	@SuppressWarnings("unchecked")
	private void save() {
		List<CommonTitleUo> uos = (List<CommonTitleUo>) getInputData();
		List<CommonTitleDomain> saves = new ArrayList<CommonTitleDomain>();
		List<CommonTitleDomain> modifies = new ArrayList<CommonTitleDomain>();
		
		// Nothing is checked or sent unless the user confirms first.
		if(MessageHandler.openMessageEvent("QN002")){
			Iterator<CommonTitleUo> i = uos.iterator();
			while (i.hasNext()) {
				CommonTitleUo uo = i.next();
				CommonTitleDomain domain = uo.getCommonTitleDomain();

				// Every row is checked, changed or not, and the first one with an empty language
				// or code stops the whole save before anything reaches the service.
				if("".equals(uo.getLanguage()) || "".equals(uo.getCode())) {
					MessageHandler.openMessage("WB032");
					return;
				}

				// Rows that were never changed land in neither list and are not sent.
				if (uo.isChanged() && uo.isNew()) {
					saves.add(domain);
				}
				if (uo.isChanged() && !uo.isNew()) {
					modifies.add(domain);
				}
			}

			// The first check finds duplicate codes among the new rows themselves; the second
			// compares each new row with every stored record, so a new "a1" fails when "A1" is
			// already stored.
			if(isViolationOfIntegrityConstraints(saves)) {
				return;
			}

			if(isViolationOfIntegrityConstraints(saves, search(null, null, null, null))) {
				return;
			}
			
			// Reached only when both checks pass, so a duplicate code is reported even if nothing
			// else would have been saved.
			if (saves.isEmpty() && modifies.isEmpty()) {
				MessageHandler.openMessage("WN006");
				return;
			}
	
			// Inserts are sent before updates; the search that follows builds fresh CommonTitleUo
			// objects, which start with both flags false.
			defineCommonTitleControl.save(saves);
			defineCommonTitleControl.modify(modifies);
			
			MessageHandler.openMessage("IN003");
			search();
		} else return;
	}
	
	protected boolean confirmRemove() {
		MessageDomain msgDomain = new MessageDomain();
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		// Returns true only when the user answers yes to the question whose title and text come
		// from the configured message.
		return MessageDialog.openQuestion(new Shell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
	}
	
	private List<?> getInputData() {
		// Re-enables the grid as a side effect; callers cast the returned list to
		// List<CommonTitleUo> and may change it in place.
		tg.setEnabled(true);
		return (List<?>) tgv.getInput();
	}
	
	protected boolean isViolationOfIntegrityConstraints(List<CommonTitleDomain> target) {
		// Compares the list with itself, so each entry is checked against every other entry of the
		// same list.
		return isViolationOfIntegrityConstraints(target, target);
	}

	protected boolean isViolationOfIntegrityConstraints(List<CommonTitleDomain> target,
															List<CommonTitleDomain> compare) {
		String targetIntegrityConstraints;
		String compareIntegrityConstraints;

		// Each entry of target is compared with every entry of compare, so the work grows with the
		// product of the two sizes.
		Iterator<CommonTitleDomain> it1 = target.iterator();
		while (it1.hasNext()) {
			CommonTitleDomain from = it1.next();
			targetIntegrityConstraints = from.getCode();
			Iterator<CommonTitleDomain> it2 = compare.iterator();
			while (it2.hasNext()) {
				CommonTitleDomain to = it2.next();
				// an entry is not compared with itself
				if (from.equals(to)) {
					continue;
				} else {
					compareIntegrityConstraints = to.getCode();
					// Codes are compared ignoring case; the first match shows the message with
					// "#val#" replaced, e.g. "Code[A1]" for code "A1", and ends the check with
					// true.
					if (targetIntegrityConstraints.equalsIgnoreCase(compareIntegrityConstraints)) {
						MessageHandler.openMessageChange("WN016", "#val#",
								"Code[" + targetIntegrityConstraints
								+ "]");
						return true;
					}
				}

			}
		}

		// False means no entry in target shares a code with a different entry in compare.
		return false;

	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void setCommonCombo(Combo combo, String gubun) {
		// Any earlier items are cleared first, so calling this again replaces the list instead of
		// adding to it.
		combo.removeAll();
		HashMap arg = null;
		try {
			arg = new HashMap();
			// The group id is sent to the service under the key "groupId".
			arg.put("groupId", gubun);
			CommonMessageControl service =
					OpusServiceFinder.getService(CommonMessageControl.class, "defineCommonMessageService");
			//분류 코드 또는 연계코드와 매핑되어 있는 공통코드를 가져온다.
			ArrayList<CommonComboDataDomain> itemList = service.getListCommonCodeByGroupId(arg);
			int nItemSize = itemList.size();
			for (int i = 0; i < nItemSize; i++) {
				// Items keep the order in which the service returned them, and each one shows that
				// record's code name.
				combo.add(itemList.get(i).getCdCodeName());
			}
		} catch (Exception ex) {
				
		}
		
	}
} // end of class
