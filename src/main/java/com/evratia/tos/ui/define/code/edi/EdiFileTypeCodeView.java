/*
 * Maintains the EDI file type code table in an editable grid. Three filter fields and a toolbar
 * drive search, add, remove and save calls on the manager obtained from the service finder. Search
 * results are wrapped in row objects that become the viewer's input list, and add, save and remove
 * later read that same list or the grid selection. Rows carry changed and new flags; save splits
 * flagged rows into inserts and updates and checks type codes for case-insensitive duplicates
 * before it reloads. createPartControl must run before any action, since every action uses the
 * widgets it builds.
 */
package com.evratia.tos.ui.define.code.edi;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.edi.EdiFileTypeCode;
import com.evratia.tos.define.code.edi.EdiFileTypeCodeManager;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class EdiFileTypeCodeView extends TerminalBaseView {
	
	/**
	 * Public view identifier, equal to the fully qualified class name.
	 */
	public static final String ID = EdiFileTypeCodeView.class.getName();
	
	/**
	 * Viewer whose input is the list of row objects; add and save read and change that list
	 * directly.
	 */
	private TGridViewer tgv;
	private TGrid tg;
	/**
	 * Column items created by the column provider and handed to decorateTable.
	 */
	private List<Item> columns;
	
	/**
	 * Filter fields whose text goes to the manager's find on each search; Enter in any of them
	 * searches and moves focus to the next field in a cycle.
	 */
	private Text txtTypeCode;
	private Text txtMessageName;
	private Text txtMessageCode;
	
	private Action searchAction;
	private Action newAction;
	private Action saveAction;
	private Action removeAction;

	private EdiFileTypeCodeManager ediFileTypeCodeManager;
	
	public EdiFileTypeCodeView() {
		// Registers for internal, refresh and MDS events; the three handlers in this class do
		// nothing with them.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
		
		// Looked up once, before any widget exists; every search, remove and save goes through
		// this instance.
		ediFileTypeCodeManager = OpusServiceFinder.getService(EdiFileTypeCodeManager.class);
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		
	        //----------- Parent --------------------
		parent.setLayout(new GridLayout(1, false));
		
		//----------- Group --------------------		
		Composite fieldComposite = new Group(parent, SWT.NONE);
		// Six columns hold the three label and text pairs on one row; only the message code field
		// grabs extra width.
		fieldComposite.setLayout(new GridLayout(6, false));
		fieldComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		//----------- Search Fields --------------------
		 // Type Code
		Label lblTypeCode = new Label(fieldComposite, SWT.NONE);
		lblTypeCode.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblTypeCode.setText("Type Code");
		
		txtTypeCode = new Text(fieldComposite, SWT.BORDER);
		
		 // Message Name
		Label lblMessageName = new Label(fieldComposite, SWT.NONE);
		lblMessageName.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblMessageName.setText("Message Name");
		
		txtMessageName = new Text(fieldComposite, SWT.BORDER);
		
		 // EDIFACT Code
		Label lblMessageCode = new Label(fieldComposite, SWT.NONE);
		lblMessageCode.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblMessageCode.setText("UN/EDIFACT Code");
		
		txtMessageCode = new Text(fieldComposite, SWT.BORDER);
		txtMessageCode.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));

		//----------- Viewer --------------------
		tgv = new TGridViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, EdiFileTypeCodeView.class.getName());
		
		tg = tgv.getGrid();
		tg.setColumnScrolling(true);
		// The grid fills the space left below the filter group.
		tg.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 1, 1));
		tg.setLinesVisible(true);
		tg.setHeaderVisible(true);
		
		
		//Grid ToolTip
		String gridToolTipText = ""
			+ "When you modify the 'TAB' key can be moved.\n"
			+ "KEY:[Tab], Horizontal Next.\n"
			+ "KEY:[Shift + Tab], Horizontal Previous.\n"
			+ "KEY:[Ctrl + Tab], Down Vertical Next.\n"
			+ "KEY:[Ctrl + Shift + Tab], Up Vertical Previous.";
		
		// The tooltip lists the Tab key combinations for moving between cells while editing.
		tg.setToolTipText(gridToolTipText);
		
		//column
		columns = new EdiFileTypeCodeColumnProvider(tgv).createColumn();
		
		// create decorate
		tgv.decorateTable(columns, new EdiFileTypeCodeContentProvider(), new EdiFileTypeCodeLabelProvider());
		
		tgv.setSorter(new EdiFileTypeCodeSorter(false));
		
		// create Widgets KeyActions
		createWidgetsKeyActions();
		
		// The initial load runs after the providers are set, because setInput needs the content
		// provider; with fresh fields the manager receives three empty strings.
		search();
	}
	
	/**
	 * create Widgets KeyActions
	 */
	private void createWidgetsKeyActions() {
		// Enter in type code searches and then focuses message name; message name leads to message
		// code, and message code leads back to type code.
		txtTypeCode.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				setNextWidgetsFocus(e, txtMessageName);
			}
		});
		
		txtMessageName.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				setNextWidgetsFocus(e, txtMessageCode);
			}
		});
		
		txtMessageCode.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				setNextWidgetsFocus(e, txtTypeCode);
			}
		});
	}

	/**
	 * Empty: internal events are ignored by this view, as are the MDS and refresh events below.
	 */
	public void receiveInternalEvent(TEvent tEvent) {

	}

	public void receiveMDSEvent(TEvent tEvent) {

	}

	public void refresh(TEvent tEvent) {

	}

	/**
	 * Adds four push buttons in the order search, add, remove, save; each run delegates to the
	 * private method of the same purpose. The ids differ from the labels for add ("new") and save
	 * ("Save").
	 */
	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		//search
		searchAction = new TAction("search"
				, Action.AS_PUSH_BUTTON
				, "DFN_COD_EDI_FTP_SCH"){

			@Override
			public void run() {
				search();
			}
		};
		searchAction.setId("search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);
		
		//add
		newAction = new TAction("add"
				, Action.AS_PUSH_BUTTON
				, "DFN_COD_EDI_FTP_ADD"){

			@Override
			public void run() {
				add();
			}
		};
		newAction.setId("new");
		newAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		toolbarManager.add(newAction);
		
		//remove
		removeAction = new TAction("remove"
				, Action.AS_PUSH_BUTTON
				, "DFN_COD_EDI_FTP_DEL"){

			@Override
			public void run() {
				remove();
			}
		};
		removeAction.setId("remove");
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		toolbarManager.add(removeAction);
		
		//Save
		saveAction = new TAction("save"
				, Action.AS_PUSH_BUTTON
				, "DFN_COD_EDI_FTP_SAVE"){

			@Override
			public void run() {
				save();
			}
		};
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);	
	}
	
	/**
	 * search
	 */
	private void search() {
		String typeCode = txtTypeCode.getText();
		String messageName = txtMessageName.getText();
		String messageCode = txtMessageCode.getText();
		
		// An empty result shows WP006 but still falls through, so the grid is cleared with an
		// empty list.
		List<EdiFileTypeCode> ediFileTypeCodes = search(typeCode, messageName, messageCode);
		if(ediFileTypeCodes.isEmpty()){
			MessageHandler.openMessage("WP006");
		}

		// Each result is wrapped in a new row object, and the new list replaces the viewer's
		// input.
		List<EdiFileTypeCodeUo> uos = new ArrayList<EdiFileTypeCodeUo>();
		for(EdiFileTypeCode ediFileTypeCode : ediFileTypeCodes){
			uos.add(new EdiFileTypeCodeUo(ediFileTypeCode));
		}
		tgv.setInput(uos);
	}
	
	/**
	 * find
	 * @param code
	 * @param description
	 * @param messageCode
	 * @return
	 */
	private List<EdiFileTypeCode> search(String code, String description
			, String messageCode){
		// Thin delegate; the description argument receives the message name text.
		return ediFileTypeCodeManager.find(code, description, messageCode);
	}
	
	/**
	 * add
	 */
	private void add(){
		// uos is the viewer's input list, so adding to it changes what the grid shows after the
		// refresh below.
		List<EdiFileTypeCodeUo> uos = getInputData();
		EdiFileTypeCode ediFileTypeCode =new EdiFileTypeCode();
		Integer nextNo;
		// The next number is the last list element's number plus one, so a last row numbered 7
		// gives 8, and an empty grid starts at 1. The last element is taken in input-list order.
		if (!uos.isEmpty()) {
			nextNo = Integer.valueOf(uos.get(uos.size() - 1).getNo()).intValue() +1;
			ediFileTypeCode.setNo(nextNo);
		} else {
			ediFileTypeCode.setNo(1);
		}
		
		EdiFileTypeCodeUo uo = new EdiFileTypeCodeUo(ediFileTypeCode);
		// The changed and new flags send this row to the insert list on save.
		uo.setChanged(true);
		uo.setNew(true);
		uos.add(uo);
		renewalSelectedItem(uo);
		// Selects the last grid row after the refresh.
		tg.setSelection(tg.getItemCount() - 1);
	}
	
	/**
	 * remove
	 */
	private void remove() {
		IStructuredSelection selection = getSelection();
		
		// With nothing selected, WN006 is shown and the method stops before asking for
		// confirmation.
		if(selection.isEmpty()) {
			MessageHandler.openMessage("WN006");
			return;
		}

		if (confirmRemove()) {
			try {
				// Several rows go to the list overload of remove in one call, and a single row
				// uses the single-object overload; either way each row's update user id is set to
				// the current user first.
				if (selection.size() != 1) {
					List<EdiFileTypeCodeUo> targetItems = selection.toList();
					List<EdiFileTypeCode> removeItems = new ArrayList();
					for (EdiFileTypeCodeUo target : targetItems) {
						target.getEdiFileTypeCode().setUpdateUserId(UserInfoDomain.getInstance().getUserId());
						removeItems.add(target.getEdiFileTypeCode());
					}
					ediFileTypeCodeManager.remove(removeItems);
				} else {
					EdiFileTypeCodeUo removeItem = (EdiFileTypeCodeUo)selection.getFirstElement();
					removeItem.getEdiFileTypeCode().setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					ediFileTypeCodeManager.remove(removeItem.getEdiFileTypeCode());
				}
				// Shows the success message, then reloads so the removed rows disappear.
				MessageHandler.openMessage("IN004");
				search();
			} catch (Exception e) {
				// Any failure shows the exception message in a dialog titled Work Process and
				// skips the reload, leaving the grid unchanged.
				MessageDomain msgDomain = new MessageDomain();
				msgDomain.setMsgTitle("Work Process");
				msgDomain.setMsgContent(e.getMessage());
				MessageDialog.openInformation(this.getSite().getWorkbenchWindow().getShell(), 
					    msgDomain.getMsgTitle(), msgDomain.getMsgContent());
				return;
			}
		}
	}
	
	/**
	 * save
	 */
	private void save(){
		// Works on the viewer's current input list, including unsaved edits and added rows.
		List<EdiFileTypeCodeUo> uos = getInputData();
		List<EdiFileTypeCode> saves = new ArrayList<EdiFileTypeCode>();
		List<EdiFileTypeCode> modifies = new ArrayList<EdiFileTypeCode>();
		try {
			// Declining the QN002 confirmation returns before any row is touched.
			if (!MessageHandler.openMessageEvent("QN002")) {return;}
			// A row with an empty type code shows WB032 and aborts the whole save before anything
			// is sent to the manager.
			for(EdiFileTypeCodeUo uo : uos){
				EdiFileTypeCode ediFileTypeCode = uo.getEdiFileTypeCode();
				
				// Type Code empty check
				if("".equals(uo.getCode())){
					MessageHandler.openMessage("WB032");
					return;
				}else{
					// Create and update user ids are stamped on every row, changed or not, before
					// the changed filter below.
					ediFileTypeCode.setCreateUserId(UserInfoDomain.getInstance().getUserId());
					ediFileTypeCode.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					// Only changed rows are sent, new ones as inserts and the rest as updates;
					// unchanged rows are skipped.
					if(uo.isChanged()){
						if(uo.isNew()){
							saves.add(ediFileTypeCode);
						} else {
							modifies.add(ediFileTypeCode);
						}
					}
				}
			}
			
			
			//integrity constraints
			boolean isContinue = isViolationOfIntegrityConstraints(saves);
			// True means a duplicate was found and already reported, so the save stops. New rows
			// are first checked against each other, then against the stored codes.
			if(isContinue){
				return;
			} else {
				// Stored codes come from find with no filter values; only the inserts are
				// compared, so modified rows are not rechecked.
				List<EdiFileTypeCode> ediFileTypeCodes = search(null, null, null);
				isContinue = isViolationOfIntegrityConstraints(saves, ediFileTypeCodes);
				if(isContinue){
					return;
				}
			}
			
			// With no inserts and no updates, WN006 is shown; otherwise inserts run before
			// updates.
			if(saves.isEmpty() && modifies.isEmpty()){
				MessageHandler.openMessage("WN006");
			}else{
				ediFileTypeCodeManager.save(saves);
				ediFileTypeCodeManager.modify(modifies);
			}
		} catch (Exception e) {
			// Errors from the confirmation, the lookup or either manager call end here, and the
			// grid is not reloaded.
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Work Process");
			msgDomain.setMsgContent(e.getMessage());
			MessageDialog.openInformation(this.getSite().getWorkbenchWindow().getShell(), 
				    msgDomain.getMsgTitle(), msgDomain.getMsgContent());
			return;
		}
		
		// Also reached after the WN006 no-change path, so that case reloads and shows IN003 too.
		search();
		MessageHandler.openMessage("IN003");
	}
	
	/**
	 * Set Next Widgets Focus
	 */
	private void setNextWidgetsFocus(KeyEvent e, Text nextWidgets) {
		// Both the main Enter key and keypad Enter trigger a search.
		if(e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR){
			// Enter, main or keypad, searches with the current filters and then moves focus to
			// nextWidgets; other keys do nothing.
			search();
			nextWidgets.setFocus();
		}
	}
	
	/**
	 * Get TGrid Input data
	 * @return
	 */
	private List<EdiFileTypeCodeUo> getInputData() {
		// Unchecked cast of the list last passed to setInput by search.
		return (List<EdiFileTypeCodeUo>)tgv.getInput();
	}
	
	/**
	 * Get TGrid Selection
	 * @return
	 */
	private IStructuredSelection getSelection() {
		return (IStructuredSelection)tgv.getSelection();
	}
	
	/**
	 * Renewal Selected Item
	 * @param uo
	 */
	private void renewalSelectedItem(EdiFileTypeCodeUo uo) {
		// refresh picks up rows added to the input list, and update then redraws the given row's
		// labels.
		tgv.refresh();
		tgv.update(uo, null);
	}
	
	/**
	 * confirm remove
	 */
	protected boolean confirmRemove() {
		MessageDomain msgDomain = new MessageDomain();
		// The configured CN004 message replaces the new instance; a yes answer lets remove
		// proceed.
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		return MessageDialog.openQuestion(new Shell(), msgDomain.getMsgTitle(),
				msgDomain.getMsgContent());
	}
	
	/**
	 * Checks a list against itself; equal pairs are skipped, so an element is never compared with
	 * itself.
	 */
	protected boolean isViolationOfIntegrityConstraints(List<EdiFileTypeCode> target) {
		return isViolationOfIntegrityConstraints(target, target);
	}
	
	/**
	 * Returns true at the first case-insensitive code match between a target and a different
	 * compare element, after showing WN016 with #val# replaced. Example: codes "ab" and "AB"
	 * match, so Type Code[ab] is shown and true is returned; with no match the result is false.
	 */
	protected boolean isViolationOfIntegrityConstraints(List<EdiFileTypeCode> target
			, List<EdiFileTypeCode> compare){
		for (EdiFileTypeCode from : target) {
			String targetIntegrityConstraints = from.getCode();
			for (EdiFileTypeCode to : compare) {
				// self
				if (from.equals(to)) {
					continue;
				}
				String compareIntegrityConstraints = to.getCode();
				if (targetIntegrityConstraints.equalsIgnoreCase(compareIntegrityConstraints)) {
					// duplicated
					MessageHandler.openMessageChange(
							"WN016", "#val#"
							,"Type Code[" + targetIntegrityConstraints + "]");
					return true;
				}
			}
		}
		return false;
	}
}
