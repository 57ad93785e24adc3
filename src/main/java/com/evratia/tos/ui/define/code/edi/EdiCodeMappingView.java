/*
 * Shows EDI code mappings in an editable grid, filtered by two radio pairs: Port or Operator type,
 * and IN or OUT direction. Any change in a pair, and the toolbar's search, reloads the grid from
 * EdiCodeMappingManager, wrapping each record in an EdiCodeMappingUo row. Add appends a blank row
 * to the grid's own input list, and remove deletes the selected rows in the manager. Save sends
 * changed rows back, split into new and modified. The input list set by search is the shared state
 * that add and save read, so each reload drops any unsaved rows and edits.
 */
package com.evratia.tos.ui.define.code.edi;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.edi.EdiCodeMapping;
import com.evratia.tos.define.code.edi.EdiCodeMappingManager;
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
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Shell;

/**
 * <pre>
 * A List of ("TERMINAL EDI Code Mapping") is expressed to call a screen.
 * </pre>
 */
public class EdiCodeMappingView extends TerminalBaseView {

	/** The Constant ID. */
	public static final String ID = EdiCodeMappingView.class.getName();

	/**
	 * Viewer and grid for the mapping rows; the viewer's input is the list of EdiCodeMappingUo
	 * that add and save work on.
	 */
	private TGridViewer tgv;
	private TGrid tg;
	private List<Item> columns;

	private Action searchAction;
	private Action newAction;
	private Action saveAction;
	private Action removeAction;

	private Button btnRadioTypePort;
	private Button btnRadioTypeOperator;
	private Button btnRadioInoutIn;
	private Button btnRadioInoutOut;

	/**
	 * Looked up once when the view is built and used for every find, save, modify and remove.
	 */
	private EdiCodeMappingManager ediCodeMappingManager = OpusServiceFinder.getService(EdiCodeMappingManager.class);

	/** Constant : TYPE (P:Port, R:Operator) */
	private static final String TYPE_PORT = "P";
	/**
	 * Port ("P") is chosen when its radio is on, otherwise Operator ("R"); see getCondition.
	 */
	private static final String TYPE_OPERATOR = "R";
	/** Constant : INOUT (I:In, O:Out) */
	private static final String INOUT_IN = "I";
	/**
	 * IN ("I") is chosen when its radio is on, otherwise OUT ("O").
	 */
	private static final String INOUT_OUT = "O";

	/**
	 * 생성자.
	 * 
	 * <pre>
	 * there should register receiveMDS and receiveInternalEvent
	 * </pre>
	 */
	public EdiCodeMappingView() {
		// Registers for internal, refresh and MDS events; the three handlers below are empty, so
		// these events change nothing here.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		parent.setLayout(new GridLayout(1, false));

		/** ================================================================================================= */
		Composite fieldComposite = new Group(parent, SWT.NONE);
		fieldComposite.setLayout(new GridLayout(2, false));
		fieldComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		Group typeGroup = new Group(fieldComposite, SWT.NONE);
		typeGroup.setLayout(new GridLayout(1, false));
		btnRadioTypePort = new Button(typeGroup, SWT.RADIO);
		btnRadioTypePort.setText("Port");
		// Port and IN start selected, so the first search in createPartControl filters on type "P"
		// and inout "I".
		btnRadioTypePort.setSelection(true);
		btnRadioTypeOperator = new Button(typeGroup, SWT.RADIO);
		btnRadioTypeOperator.setText("Operator");

		Group inoutGroup = new Group(fieldComposite, SWT.NONE);
		inoutGroup.setLayout(new GridLayout(1, false));
		btnRadioInoutIn = new Button(inoutGroup, SWT.RADIO);
		btnRadioInoutIn.setText("IN");
		btnRadioInoutIn.setSelection(true);
		btnRadioInoutOut = new Button(inoutGroup, SWT.RADIO);
		btnRadioInoutOut.setText("OUT");

		/** ================================================================================================= */
		/* TGrid */
		tgv = new TGridViewer(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI, ID);
		tg = tgv.getGrid();

		/** Column scrolling */
		tg.setColumnScrolling(true);
		tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tg.setLinesVisible(true);
		tg.setHeaderVisible(true);
		String gridToolTipText = "When you modify the 'TAB' key can be moved.\n" +
				"KEY:[Tab], Horizontal Next.\n" +
				"KEY:[Shift + Tab], Horizontal Previous.\n" +
				"KEY:[Ctrl + Tab], Down Vertical Next.\n" +
				"KEY:[Ctrl + Shift + Tab], Up Vertical Previous.";
		tg.setToolTipText(gridToolTipText);

		// Columns are built before decorateTable, which needs the column list along with the
		// content and label providers.
		columns = new EdiCodeMappingColumnProvider(tgv).createColumn();

		tgv.decorateTable(columns, new EdiCodeMappingContentProvider(), new EdiCodeMappingLabelProvider());
		tgv.setSorter(new EdiCodeMappingSorter(false));

		createWidgetsMouseActions();
		// Fills the grid at once, so the view opens with the rows for the default filter.
		search();
	}

	/**
	 * <pre>
	 * [Group] widget mouse action.
	 * </pre>
	 */
	private void createWidgetsMouseActions() {
		// SWT fires a selection event on the radio that turns off as well as the one that turns
		// on; the getSelection check keeps each switch to a single search.
		btnRadioTypePort.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(btnRadioTypePort.getSelection()) {
					search();
				}
			}
		});
		btnRadioTypeOperator.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(btnRadioTypeOperator.getSelection()) {
					search();
				}
			}
		});
		btnRadioInoutIn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(btnRadioInoutIn.getSelection()) {
					search();
				}
			}
		});
		btnRadioInoutOut.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(btnRadioInoutOut.getSelection()) {
					search();
				}
			}
		});
	}

	@Override
	public void receiveInternalEvent(TEvent tEvent) {
	}

	@Override
	public void receiveMDSEvent(TEvent tEvent) {
	}

	@Override
	public void refresh(TEvent tEvent) {
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {

		// The third argument is a key passed to TAction along with the label and style; each of
		// the four actions differs in it and in the method it runs.
		searchAction = new TAction("search", IAction.AS_PUSH_BUTTON, "DFN_COD_EDI_MAP_SCH") {
			public void run() {
				search();
			}
		};
		searchAction.setId("search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);

		newAction = new TAction("add", IAction.AS_PUSH_BUTTON, "DFN_COD_EDI_MAP_ADD") {
			public void run() {
				add();
			}
		};
		newAction.setId("new");
		newAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		toolbarManager.add(newAction);

		removeAction = new TAction("remove", IAction.AS_PUSH_BUTTON, "DFN_COD_EDI_MAP_DEL") {
			public void run() {
				remove();
			}
		};
		removeAction.setId("remove");
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		toolbarManager.add(removeAction);

		saveAction = new TAction("save", IAction.AS_PUSH_BUTTON, "DFN_COD_EDI_MAP_SAVE") {
			public void run() {
				save();
			}
		};
		saveAction.setId("save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);
	}

	/**
	 * <pre>
	 * [Action] search
	 * </pre>
	 */
	@SuppressWarnings("unchecked")
	private void search() {
		// Both filters come from one radio each: Port on gives "P" and off gives "R"; IN on gives
		// "I" and off gives "O".
		String type = getCondition(btnRadioTypePort.getSelection(), TYPE_PORT);
		String inout = getCondition(btnRadioInoutIn.getSelection(), INOUT_IN);
		List<EdiCodeMapping> ediCodeMappings = search(type, inout);

		// no search data
		if(ediCodeMappings.isEmpty()) {
			// An empty result shows WP006 but still falls through, so the grid is set to an empty
			// list and earlier rows are cleared.
			MessageHandler.openMessage("WP006");
		}

		List<EdiCodeMappingUo> uos = new ArrayList<EdiCodeMappingUo>();
		for(EdiCodeMapping ediCodeMapping : ediCodeMappings) {
			uos.add(new EdiCodeMappingUo(ediCodeMapping));
		}
		// Sets a new list as input, which replaces the rows and drops any unsaved new rows or
		// edits.
		tgv.setInput(uos);
	}

	@SuppressWarnings("unchecked")
	private List<EdiCodeMapping> search(String type, String inout) {
		return ediCodeMappingManager.find(type, inout);
	}

	/**
	 * Maps a radio state to a code, keyed by which constant is passed in: getCondition(false,
	 * TYPE_PORT) gives "R" and getCondition(true, INOUT_IN) gives "I"; any other condition gives
	 * null.
	 */
	private String getCondition(boolean isCondition, String condition) {
		if(TYPE_PORT.equals(condition)) { // check for Type: Port
			if(isCondition) {
				return TYPE_PORT;
			} else {
				return TYPE_OPERATOR;
			}
		// check for InoutCode: IN
		} else if(INOUT_IN.equals(condition)) {
			if(isCondition) {
				return INOUT_IN;
			} else {
				return INOUT_OUT;
			}
		}
		return null;
	}

	/**
	 * <pre>
	 * [Action] ECM Instance Add
	 * </pre>
	 */
	private void add() {
		List<EdiCodeMappingUo> uos = getInputData();

		EdiCodeMapping ediCodeMapping = new EdiCodeMapping();
		if(!uos.isEmpty()) {
			// The number comes from the last row of the input list, not the highest one: with last
			// row No 7 the new row gets 8, and an empty grid starts at 1.
			Integer nextNo = new Integer(uos.get(uos.size() - 1).getNo()).intValue() + 1;
			ediCodeMapping.setNo(nextNo);
		} else {
			ediCodeMapping.setNo(1);
		}
		EdiCodeMappingUo uo = new EdiCodeMappingUo(ediCodeMapping);
		// Marked both changed and new, so save puts this row in the insert list rather than the
		// modify list.
		uo.setChanged(Boolean.TRUE);
		uo.setNew(Boolean.TRUE);
		// Appends straight to the viewer's input list, so the refresh below shows the row without
		// setting a new input.
		uos.add(uo);

		renewalSelectedItem(uo);
		// Selects the last grid item, which is taken to be the row just appended.
		tg.setSelection(tg.getItemCount() - 1);
	}

	/**
	 * <pre>
	 * [Action] Remove
	 * </pre>
	 */
	@SuppressWarnings("unchecked")
	private void remove() {
		// Nothing selected shows WN006 and stops before the confirmation dialog.
		IStructuredSelection selection = getSelection();
		if(selection.isEmpty()) {
			MessageHandler.openMessage("WN006");
			return;
		}

		if(confirmRemove()) {
			try {
				// Several selected rows go to the manager's list remove in one call; a single row
				// goes to its single-item remove.
				if(selection.size() != 1) { // remove item count != 1

					List<EdiCodeMappingUo> targetItems = selection.toList();
					List<EdiCodeMapping> removeItems = new ArrayList<EdiCodeMapping>();
					for(EdiCodeMappingUo target : targetItems) {
						/** remove logic input UpdateUserId */
						target.getEdiCodeMapping().setUpdateUserId(UserInfoDomain.getInstance().getUserId());
						removeItems.add(target.getEdiCodeMapping());
					}
					ediCodeMappingManager.remove(removeItems);
				} else {
					EdiCodeMappingUo removeItem = (EdiCodeMappingUo) selection.getFirstElement();
					/** remove logic input UpdateUserId */
					removeItem.getEdiCodeMapping().setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					ediCodeMappingManager.remove(removeItem.getEdiCodeMapping());
				}

				MessageHandler.openMessage("IN004");
				// Reloads on success so removed rows leave the grid; on an exception the message
				// is shown and the grid is left as it was.
				search();

			} catch(Exception e) {
				MessageDomain msgDomain = new MessageDomain();
				msgDomain.setMsgTitle("Work Process");
				msgDomain.setMsgContent(e.getMessage());
				MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
				return;
			}
		}
	}

	/**
	 * <pre>
	 * [Action] Save
	 * </pre>
	 */
	@SuppressWarnings("unchecked")
	private void save() {
		List<EdiCodeMappingUo> uos = getInputData();

		List<EdiCodeMapping> saves = new ArrayList<EdiCodeMapping>();
		List<EdiCodeMapping> modifies = new ArrayList<EdiCodeMapping>();

		try {
			// Asks QN002 before any checks; declining returns with nothing saved and the grid
			// untouched.
			if(!MessageHandler.openMessageEvent("QN002")) {
				return;
			}

			for(EdiCodeMappingUo uo : uos) {
				EdiCodeMapping ediCodeMapping = uo.getEdiCodeMapping();

				// Required value is empty
				if("".equals(uo.getType()) || "".equals(uo.getInout()) || "".equals(uo.getCode())) {
					MessageHandler.openMessage("WB032");
					return;
				}

				// Both creator and updater are set to the current user on every row, including
				// rows that are not changed.
				ediCodeMapping.setCreateUserId(UserInfoDomain.getInstance().getUserId());
				ediCodeMapping.setUpdateUserId(UserInfoDomain.getInstance().getUserId());

				// Unchanged rows are skipped; changed rows go to inserts if new and to updates
				// otherwise.
				if(uo.isChanged()) {
					if(uo.isNew()) {
						saves.add(ediCodeMapping);
					} else {
						modifies.add(ediCodeMapping);
					}
				}
			}

			// item integrity
			if(isViolationOfIntegrityConstraints(saves)) return;
			// violation of integrity
			if(isViolationOfIntegrityConstraints(saves, search(null, null))) return;

			if(saves.isEmpty() && modifies.isEmpty()) {
				MessageHandler.openMessage("WN006");
			} else {
				ediCodeMappingManager.save(saves);
				ediCodeMappingManager.modify(modifies);
			}
		} catch(Exception e) {
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Work Process");
			msgDomain.setMsgContent(e.getMessage());
			// Any exception from the manager ends the save with its message; the return skips the
			// reload, so the edits stay in the grid.
			MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
			return;
		}
		search();
		MessageHandler.openMessage("IN003");
	}

	private List<EdiCodeMappingUo> getInputData() {
		return (List<EdiCodeMappingUo>) tgv.getInput();
	}

	private IStructuredSelection getSelection() {
		return (IStructuredSelection) tgv.getSelection();
	}

	/**
	 * <pre>
	 * refresh the grid and update the given item
	 * </pre>
	 */
	private void renewalSelectedItem(EdiCodeMappingUo uo) {
		// Refreshes the whole viewer so a row just added to the input list appears, then updates
		// that row's labels.
		tgv.refresh();
		tgv.update(uo, null);
	}

	/**
	 * <pre>
	 * Remove when the confirmation
	 * </pre>
	 * @return the boolean
	 */
	protected boolean confirmRemove() {
		MessageDomain msgDomain = new MessageDomain();
		// The dialog title and text come from the CN004 message; the method returns true only when
		// the user confirms.
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		return MessageDialog.openQuestion(new Shell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
	}

	/**
	 * <pre>
	 * item integrity
	 * </pre>
	 */
	protected boolean isViolationOfIntegrityConstraints(List<EdiCodeMapping> target) {
		// Compares the list with itself, so duplicates among the new rows are found before they
		// reach the manager.
		return isViolationOfIntegrityConstraints(target, target);
	}

	/**
	 * <pre>
	 * violation of integrity
	 * </pre>
	 */
	protected boolean isViolationOfIntegrityConstraints(List<EdiCodeMapping> target, List<EdiCodeMapping> compare) {
		for(EdiCodeMapping from : target) {
			// The key joins type, inout and code: type "P", inout "I", code "ABC" gives "PIABC",
			// which also clashes with "piabc" as the match ignores case.
			String targetIntegrityConstraints = from.getType() + from.getInout() + from.getCode();

			for(EdiCodeMapping to : compare) {
				// owner equals
				if(from.equals(to)) {
					continue;
				}

				String compareIntegrityConstraints = to.getType() + to.getInout() + to.getCode();
				// Integrity Violation
				if(targetIntegrityConstraints.equalsIgnoreCase(compareIntegrityConstraints)) {
					// Reports only the first clash found, with the key put into WN016, and returns
					// true so the caller stops the save.
					MessageHandler.openMessageChange("WN016", "#val#", "Type | InOut | Code[" + targetIntegrityConstraints + "]");
					return true;
				}
			}
		}
		return false;
	}
}
