/*
 * Shows group hold codes in one grid and the hold codes of the selected group in a second grid,
 * and lets the user add, remove and save rows in whichever grid the Group or Sub radio button
 * picks. Opening the view builds both grids with empty inputs and then loads the groups returned
 * by GroupHoldCodeManager.find(). Clicking a stored group row loads its hold codes through
 * HoldCodeManager. The toolbar actions call search, add, remove and save; add, remove and save act
 * on the viewer that getSelectionViewer returns, so the radio state at the moment of the click
 * decides which list and which manager are used. New rows are appended to the viewer's input list
 * and carry new and changed flags that save uses to split inserts from updates.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.operation.GroupHoldCodeManager;
import com.evratia.tos.define.code.operation.HoldCode;
import com.evratia.tos.define.code.operation.HoldCodeManager;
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
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Group-Hold Code / Hold Code 화면
 */
public class HoldCodeView extends TerminalBaseView {
	
	/**
	 * Part identifier, also passed as the group viewer's id, with "2" appended for the hold code
	 * viewer's id.
	 */
	public static final String ID = "com.evratia.tos.ui.define.code.operation.HoldCodeView";
	
	/**
	 * The gh fields hold the group grid, its viewer and its columns, and the hc fields hold the
	 * grid of the selected group's hold codes; getSelectionViewer and getSelectionGrid choose
	 * between the two by radio state.
	 */
	private TGridViewer	ghctgv;
	private TGridViewer	hctgv;
	private TGrid		ghctg;
	private TGrid		hctg;
	private List<Item> 	ghccolumns;
	private List<Item> 	hccolumns;
		
	private Action searchAction;
	private Action newAction;
	private Action saveAction;
	private Action removeAction;
	
	/**
	 * Both managers are looked up once, when the view object is created, and every toolbar action
	 * shares them.
	 */
	private GroupHoldCodeManager groupHoldCodeManager = OpusServiceFinder.getService(GroupHoldCodeManager.class);
	private HoldCodeManager holdCodeManager = OpusServiceFinder.getService(HoldCodeManager.class);
	
	/**
	 * The two radio buttons share one parent, so only one can be selected; Group starts selected,
	 * so a fresh view edits the group grid.
	 */
	private Button btnEnableGroupHoldCode;
	private Button btnEnableSubHoldCode;
	private Label lblCurrentEditingOption;
	
	
	/**
	 * Constructor
	 */
	public HoldCodeView() {
		// Passes the internal, refresh and MDS listener flags to the base view;
		// receiveInternalEvent, receiveMDSEvent and refresh below have empty bodies.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void createPartControl(final Composite parent) {
		
		super.createPartControl(parent);
		// Three layout columns: the radio group spans all three, the group grid spans two beneath
		// it, and the hold code grid takes the last one.
		parent.setLayout(new GridLayout(3, false));
		Composite fieldComposite = new Group(parent, SWT.NONE);
		fieldComposite.setLayout(new GridLayout(3, false));
		fieldComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
	    
	    lblCurrentEditingOption = new Label(fieldComposite, SWT.NONE);
	    lblCurrentEditingOption.setText("Choose the grid you want to edit(add, remove, save).");
	    
	    btnEnableGroupHoldCode = new Button(fieldComposite, SWT.RADIO);
	    btnEnableGroupHoldCode.setSelection(true);
	    btnEnableGroupHoldCode.setText("Group");
	    btnEnableSubHoldCode = new Button(fieldComposite, SWT.RADIO);
	    btnEnableSubHoldCode.setText("Sub");
	    
		// One tooltip text is shared by both grids.
		String gridToolTipText = "When you modify the 'TAB' key can be moved.\nKEY:[Tab], Horizontal Next.\nKEY:[Shift + Tab], Horizontal Previous.\nKEY:[Ctrl + Tab], Down Vertical Next.\nKEY:[Ctrl + Shift + Tab], Up Vertical Previous.";
		
		/* Group-Hold Code Grid  */
		ghctgv = new TGridViewer(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI, ID);
		ghctg = ghctgv.getGrid();
		ghctg.setColumnScrolling(true);
		GridData gd_ghctg = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		gd_ghctg.widthHint = 190;
		ghctg.setLayoutData(gd_ghctg);
		ghctg.setLinesVisible(true);
		ghctg.setHeaderVisible(true);
		ghctg.setToolTipText(gridToolTipText);
		
		ghccolumns = new GroupHoldCodeColumnProvider(ghctgv).createColumn();
		ghctgv.decorateTable(ghccolumns, new GroupHoldCodeContentProvider(), new GroupHoldCodeLabelProvider());
		ghctgv.setSorter(new GroupHoldCodeSorter(false));
		// An empty ArrayList input lets add append rows even before any search, since add casts
		// the input to a list and adds to it.
		ghctgv.setInput(new ArrayList<HoldCodeUo>());
		
		/* Hold Code Grid */
		hctgv = new TGridViewer(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI, ID + "2");
		hctg = hctgv.getGrid();
		hctg.setColumnScrolling(true);
		GridData gd_hctg = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		gd_hctg.widthHint = 320;
		hctg.setLayoutData(gd_hctg);
		hctg.setLinesVisible(true);
		hctg.setHeaderVisible(true);
		hctg.setToolTipText(gridToolTipText);

		hccolumns = new HoldCodeColumnProvider(hctgv).createColumn();
		hctgv.decorateTable(hccolumns, new HoldCodeContentProvider(), new HoldCodeLabelProvider());
		hctgv.setSorter(new HoldCodeSorter(false));
		hctgv.setInput(new ArrayList<HoldCodeUo>());
		
		// Listeners are attached only after both viewers exist, and the first group load runs
		// last, once both grids are built.
		createWidgetsKeyActions();
		createGridActions();

		/* Search */
		search();
	}
	
	/**
	 * Create Widget Keyboard Action
	 */
	private void createWidgetsKeyActions(){}
	
	/**
	 * Create Grid Action
	 */
	private void createGridActions() {
		// Clicking a group row replaces the hold code grid with that group's stored codes,
		// whichever radio button is set.
		ghctg.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				final IStructuredSelection selection = (IStructuredSelection) ghctgv.getSelection();
				HoldCodeUo uo = (HoldCodeUo) selection.getFirstElement();			
				// Rows added but not yet saved have no stored hold codes, so no lookup is made for
				// them. A click on empty space gives a null first element and no lookup is made.
				if(uo != null && !uo.isNew()) {
					search(uo.getYardOperationGroupCode());
				}
			}
		});
	}
	
	@Override
	public void receiveInternalEvent(TEvent tEvent) {}

	@Override
	public void receiveMDSEvent(TEvent tEvent) {}

	@Override
	public void refresh(TEvent tEvent) {
		
	}

	@Override
	protected void initializeToolBar(final IToolBarManager toolbarManager) {	
		/* Search */
		searchAction = new TAction("search", Action.AS_PUSH_BUTTON, "DFN_COD_OPT_HDC_SCH") {
			public void run() {
				search();  
			}
		};
		// Each action gets an id and an icon and is added in the order search, add, remove, save,
		// which is the order the toolbar shows.
		searchAction.setId("search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		
		toolbarManager.add(searchAction);

		/* Add */
		newAction = new TAction("add", Action.AS_PUSH_BUTTON, "DFN_COD_OPT_HDC_ADD") {
			public void run() {
				add();  
			}
		};
		newAction.setId("new");
		newAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		
		toolbarManager.add(newAction);
		
		/* Remove */
		removeAction = new TAction("remove", Action.AS_PUSH_BUTTON, "DFN_COD_OPT_HDC_DEL") {
			public void run() {
				remove();  
			}
		};
		removeAction.setId("remove");
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		
		toolbarManager.add(removeAction);
		
		
		/* Save */
		saveAction = new TAction("save", Action.AS_PUSH_BUTTON, "DFN_COD_OPT_HDC_SAVE") {
			public void run() {
				save();  
			}
		};
		saveAction.setId("save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		
		toolbarManager.add(saveAction);
		
	}
	
	
	
	/**
	 * Search
	 */
	private void search() {
		List<HoldCode> models = groupHoldCodeManager.find();

		// An empty result shows WP006 but still continues, so both grids end up empty.
		if(models.isEmpty()) {
			MessageHandler.openMessage("WP006");
		}

		List<HoldCodeUo> uos = new ArrayList<HoldCodeUo>();
		for(HoldCode model : models) {
			uos.add(new HoldCodeUo(model));
		}

		ghctgv.setInput(uos);
		// The hold code grid is emptied so it no longer shows the codes of a group from the
		// previous load.
		hctgv.setInput(new ArrayList<HoldCodeUo>());
	}	
	
	/**
	 * Search(yardOperationGroupCode)
	 */
	private void search(String yardOperationGroupCode) {
		// Fills only the hold code grid and leaves the group grid and its selection as they are; a
		// group without codes shows WP006 and empties the grid.
		List<HoldCode> models = holdCodeManager.find(yardOperationGroupCode);
			
		if(models.isEmpty()) {
			MessageHandler.openMessage("WP006");
		}
			
		List<HoldCodeUo> uos = new ArrayList<HoldCodeUo>();
		for(HoldCode model : models) {
			uos.add(new HoldCodeUo(model));
				
		}
		hctgv.setInput(uos);
		
	}	
	
	/**
	 * Add
	 */
	private void add() {
		
		// In Sub mode a new hold code needs a stored group to belong to, so a missing or unsaved
		// group selection stops with WN006 before any row is added.
		if(btnEnableSubHoldCode.getSelection()) {
			HoldCodeUo refuo = (HoldCodeUo) this.getSelection(ghctgv).getFirstElement();
			
			if(refuo == null || refuo.isNew()) {
				MessageHandler.openMessage("WN006");
				return;
			}
		}
		
		List<HoldCodeUo> uos = this.getInputData();
		
		HoldCode model = new HoldCode();
		
		// The new number is the last row's number plus one, taken from list order rather than the
		// largest number: with rows numbered 1, 2, 5 the new row gets 6, and an empty list gives
		// 1.
		if(!uos.isEmpty()) {
			HoldCodeUo nextNo = uos.get(uos.size() - 1);
			model.setNo(new Integer(nextNo.getNo()).intValue() + 1);
		} else {
			model.setNo(1);
		}
		
		HoldCodeUo uo = new HoldCodeUo(model);
		uo.setChanged(true);
		uo.setNew(true);
		// Appending to the input list changes the viewer's data directly, which is why a refresh
		// follows; setting both changed and new marks the row as an insert for save.
		uos.add(uo);
		
		this.renewalSelectedItem(uo);
		// Selects the last row of the edited grid by index.
		this.getSelectionGrid().setSelection(this.getSelectionGrid().getItemCount()-1);
	}
	
	/**
	 * Delete
	 */
	private void remove() {
		IStructuredSelection selection = this.getSelection();
		
		// An empty selection shows WN006, and nothing is asked or removed.
		if(selection.isEmpty()) {
			MessageHandler.openMessage("WN006");
			return;
		}
		
		if (confirmRemove()) {
			if(selection.size() != 1) {
				// Every selected row gets the current user as update user before its model is
				// sent. A multi-row selection is sent as one list and a single row goes through
				// the single-item overloads; in Group mode removeByGroupCode is called with the
				// same models right after the groups are removed.
				List<HoldCodeUo> targetItems = selection.toList();
				List<HoldCode> removeItems = new ArrayList<HoldCode>();
				for(HoldCodeUo target : targetItems) {
					target.getHoldCode().setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					removeItems.add(target.getHoldCode());
				}
				
				if(btnEnableGroupHoldCode.getSelection()) {
					groupHoldCodeManager.remove(removeItems);
					holdCodeManager.removeByGroupCode(removeItems);
				} else {
					holdCodeManager.remove(removeItems);
				}
			} else {
				HoldCodeUo removeItem = (HoldCodeUo) selection.getFirstElement();
				removeItem.getHoldCode().setUpdateUserId(UserInfoDomain.getInstance().getUserId());

				if(btnEnableGroupHoldCode.getSelection()) {
					groupHoldCodeManager.remove(removeItem.getHoldCode());
					holdCodeManager.removeByGroupCode(removeItem.getHoldCode());
				} else {
					holdCodeManager.remove(removeItem.getHoldCode());
				}
			}

			// In Sub mode the hold code grid is reloaded for the selected group, or emptied when
			// none is selected. search() then reloads the groups and, as it always does, replaces
			// the hold code grid with an empty list.
			if(btnEnableGroupHoldCode.getSelection() == false) {
				HoldCodeUo refuo = (HoldCodeUo) this.getSelection(ghctgv).getFirstElement();
				if(refuo != null) {
					search(refuo.getYardOperationGroupCode());
				} else {
					hctgv.setInput(new ArrayList<HoldCodeUo>());
				}
			}
			search();
		}
	}
			
	
	/**
	 * Save
	 */
	private void save() {
		List<HoldCodeUo> uos = getInputData();
		List<HoldCode> saves = new ArrayList<HoldCode>();
		List<HoldCode> modifies = new ArrayList<HoldCode>();
		// Read before the loop because new sub codes take the group code of the selected group
		// row. In Sub mode with no group row selected, refuo is null and the save stops with
		// WN006 when a new row exists.
		HoldCodeUo refuo = (HoldCodeUo) this.getSelection(ghctgv).getFirstElement();
		
		// Nothing is checked or sent unless the QN002 question is confirmed.
		if(MessageHandler.openMessageEvent("QN002")) {		
			for(HoldCodeUo uo : uos) {
				HoldCode model = uo.getHoldCode();
				

				// A blank key in any row, changed or not, ends the whole save with WB032 before
				// anything is sent; the key is the group code in Group mode and the code in Sub
				// mode.
				if(btnEnableGroupHoldCode.getSelection()) {
					if("".equals(uo.getYardOperationGroupCode())) {
						MessageHandler.openMessage("WB032");
						return;
					}					
				} else {
					if("".equals(uo.getCode())) {
						MessageHandler.openMessage("WB032");
						return;
					}
				}
				// Both user ids are set on every row's model, including unchanged rows that are
				// never sent.
				model.setCreateUserId(UserInfoDomain.getInstance().getUserId());
				model.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
				
				// A row goes to saves when it is new and changed, and to modifies when it is
				// changed and already stored; unchanged rows go to neither.
				if(uo.isChanged() && uo.isNew()) {
					if(!btnEnableGroupHoldCode.getSelection()) {
						if(refuo == null) {
							MessageHandler.openMessage("WN006");
							return;
						}
						model.setYardOperationGroupCode(refuo.getYardOperationGroupCode());
					}
					
					saves.add(model);
				}
				
				if(uo.isChanged() && !uo.isNew()) {
					modifies.add(model);
				}
			}
			// Duplicate keys are checked only among the new rows; in Sub mode the new rows are
			// also compared with the list holdCodeManager.find(null) returns. Modified rows are
			// not checked.
			if(this.isViolationOfIntegrityConstraints(saves)) {
				return;
			}
			
			if(!btnEnableGroupHoldCode.getSelection()) {
				List<HoldCode> selectedSaves = holdCodeManager.find(null);
				if(this.isViolationOfIntegrityConstraints(saves, selectedSaves)) {
					return;
				}
			}
			
			// With no new or changed rows WN006 shows and no manager is called; otherwise save
			// runs before modify on the manager of the current mode.
			if(saves.isEmpty() && modifies.isEmpty())
			{
				MessageHandler.openMessage("WN006");
			}
			else
			{
				if(btnEnableGroupHoldCode.getSelection()) {
					groupHoldCodeManager.save(saves);
					groupHoldCodeManager.modify(modifies);
				} else {
					holdCodeManager.save(saves);
					holdCodeManager.modify(modifies);
				}				
				// Reloads the stored data into the grid after the rows are sent.
				search();
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	private List<HoldCodeUo> getInputData() {
		// Returns the input of the viewer picked by the radio buttons, cast to a list of rows.
		return (List<HoldCodeUo>)getSelectionViewer().getInput();
	}
	
	private IStructuredSelection getSelection() {
		return (IStructuredSelection) getSelectionViewer().getSelection();
	}
		
	/**
	 * Reads the selection of any given viewer; add, remove and save use it to read the group grid
	 * while Sub mode is active.
	 */
	private IStructuredSelection getSelection(TGridViewer viewer) {
		return (IStructuredSelection) viewer.getSelection();
	}
	
	/**
	 * Refreshes the whole viewer so the appended row appears, then updates that row's labels.
	 */
	private void renewalSelectedItem(HoldCodeUo uo) {
		this.getSelectionViewer().refresh();
		this.getSelectionViewer().update(uo, null);
	}
	
	/**
	 * Shows the CN004 title and text as a yes/no question in a new Shell and returns true only
	 * when the user answers yes.
	 */
	protected boolean confirmRemove() {
		MessageDomain msgDomain = new MessageDomain();

		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		return MessageDialog.openQuestion(new Shell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
	}
	
	/**
	 * Both selectors read only the Group radio button: selected means the group grid, otherwise
	 * the hold code grid.
	 */
	private TGrid getSelectionGrid() {
		if(btnEnableGroupHoldCode.getSelection()) {
			return ghctg;
		} else {
			return hctg;
		}
	}
	
	private TGridViewer getSelectionViewer() {
		if(btnEnableGroupHoldCode.getSelection()) {
			return ghctgv;
		} else {
			return hctgv;
		}
	}
	
	/**
	 * Checks a list against itself; the equals skip in the loop keeps each row from matching
	 * itself.
	 */
	protected boolean isViolationOfIntegrityConstraints(List<HoldCode> target) {
		return isViolationOfIntegrityConstraints(target, target);
	}

	/**
	 * Returns true at the first pair whose keys are equal ignoring case, after showing WN016 with
	 * #val# replaced by Code[key]. For example, new codes "ab" and "AB" stop the save with
	 * Code[ab], because the pair is found first from the earlier row in target order.
	 */
	protected boolean isViolationOfIntegrityConstraints(List<HoldCode> target, List<HoldCode> compare) {

		HoldCode from;
		HoldCode to;
		String targetIntegrityConstraints = null;
		String compareIntegrityConstraints = null;

		// 저장 대상 리스트를 loop 처리한다.
		for (int i = 0; i < target.size(); i++) {
			from = target.get(i);

			// The key field follows the radio buttons at call time, the same way save chose its
			// blank-key check.
			if(btnEnableGroupHoldCode.getSelection()) {
				targetIntegrityConstraints = from.getYardOperationGroupCode();
			} else {
				targetIntegrityConstraints = from.getCode();
			}
			
			// 비교 대상 리스트를 loop 처리한다.
			for (int j = 0; j < compare.size(); j++) {
				to = compare.get(j);

				// 객체가 서로 같을 경우에는 비교하지 않고 다음 loop를 처리한다.
				if (from.equals(to)) {
					continue;
				}

				// 키 값을 비교한다.
				if(btnEnableGroupHoldCode.getSelection()) {
					compareIntegrityConstraints = to.getYardOperationGroupCode();
				} else {
					compareIntegrityConstraints = to.getCode();
				}

				// from 비교 필드에서 중복된 데이터가 존재한다.
				if (targetIntegrityConstraints.equalsIgnoreCase(compareIntegrityConstraints)) {
					MessageHandler.openMessageChange("WN016", "#val#", "Code["
							+ targetIntegrityConstraints + "]");
					return true;
				}
			}
		}

		return false;
	}
}
