/*
 * Shows access roles in a tree grid on the left and, for the role picked there, the menu actions
 * on the right, each with an editable Y/N use flag. Role and action rows come as flat lists from
 * the "admDefService" bean and are linked into trees by parent ids. Picking a role stores its id
 * in selectedRoleId, which the action search and the save both read. Save visits every action row,
 * gathers those whose chosen flag differs from the stored old flag, sends them as one batch and
 * then reloads the action tree.
 */
package com.evratia.tos.pno.define.adm.access;

import com.evratia.pnc.dto.define.control.AdminDefineControl;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.define.model.AdmAccessActionDomain;
import com.evratia.tos.dto.define.model.AdmAccessRoleDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.define.adm.access.acsslist.AccessActionCellModifier;
import com.evratia.tos.pno.define.adm.access.acsslist.AccessActionListTableContentProvider;
import com.evratia.tos.pno.define.adm.access.acsslist.AccessActionListTableLabelProvider;
import com.evratia.tos.pno.define.adm.access.acsslist.AccessActionTreeModel;
import com.evratia.tos.pno.define.adm.access.acsslist.AccessRoleListTableContentProvider;
import com.evratia.tos.pno.define.adm.access.acsslist.AccessRoleListTableLabelProvider;
import com.evratia.tos.pno.define.adm.access.acsslist.AccessRoleTreeModel;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.widget.TViewPart;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.nebula.jface.gridviewer.GridTreeViewer;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.nebula.widgets.grid.GridColumn;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;

public class AccessActionControlView extends TViewPart {
	
	/**
	 * View identifier string, equal to this class's fully qualified name.
	 */
	public final static String ID = "com.evratia.tos.pno.define.adm.access.AccessActionControlView";
	
	private static final Logger log = Logger.getLogger(AccessActionControlView.class);
	
	private Grid tgAcssRoleList;
	private GridTreeViewer gvTreeAcssRoleList;
	private Grid tgAcssActList;
	private GridTreeViewer gvTreeAcssActList;
	/**
	 * Set only by getAccessActionList from the selected role row and read by the action search and
	 * the save; it stays null until a role is selected.
	 */
	private String selectedRoleId;
	
	protected Shell shell;
	
	/**
	 * Items of the read-only combo editor for the use column; the combo's value is an index into
	 * this array, so index 0 means "Y" and index 1 means "N" when saving.
	 */
	public final static String[] USECOMBO = {"Y","N"};
	
	/**
	 * Number of raw role rows from the last search, shown on the status line with the current
	 * selection count.
	 */
	private int acssRoleeListCnt;
	

	/**
	 * 생성자
	 */
	public AccessActionControlView() {
		// Combines the internal, refresh and MDS listener flags with bitwise OR and passes them to
		// the base view.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		
		parent.setLayout(new GridLayout(1, false));
		
		SashForm container = new SashForm(parent, SWT.NONE);
		// Split pane holding the role group and the action group side by side, sized 1:1 further
		// down.
		container.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, true, true, 1, 1));

		/*1. 역할정보*/
		Group groupRole = new Group(container, SWT.NONE);
		groupRole.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		groupRole.setLayout(new GridLayout(1, false));
		groupRole.setText(ConfigurationFileHandler.getInstance().getTitleDomain("D013").getShortName() + " "
				+ ConfigurationFileHandler.getInstance().getTitleDomain("D014").getShortName());

		// 1.1 역할정보(머리)
		gvTreeAcssRoleList = new GridTreeViewer(groupRole, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.VIRTUAL);
		tgAcssRoleList = gvTreeAcssRoleList.getGrid();
		GridData gd_tgAcssRoleList_1 = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		// Keeps the role grid slightly wider than its 300-pixel tree column.
		gd_tgAcssRoleList_1.minimumWidth = 310;
		tgAcssRoleList.setLayoutData(gd_tgAcssRoleList_1);
		

		tgAcssRoleList.setColumnScrolling(true);
		tgAcssRoleList.setLinesVisible(true);
		tgAcssRoleList.setHeaderVisible(true);
		
		GridColumn tgcProgramNm = new GridColumn(gvTreeAcssRoleList.getGrid() , SWT.NONE);
		tgcProgramNm.setWidth(300);
		tgcProgramNm.setText(ConfigurationFileHandler.getInstance().getTitleDomain("D014").getShortName() + " "
				+ ConfigurationFileHandler.getInstance().getTitleDomain("D009").getShortName());
		tgcProgramNm.setTree(true);

		// Hidden zero-width column; getAccessActionList reads the role id from column index 1, so
		// this column must stay second.
		tgcProgramNm = new GridColumn(gvTreeAcssRoleList.getGrid() , SWT.NONE);
		tgcProgramNm.setWidth(0);
		tgcProgramNm.setVisible(false);

		gvTreeAcssRoleList.setContentProvider(new AccessRoleListTableContentProvider());
		gvTreeAcssRoleList.setLabelProvider(new AccessRoleListTableLabelProvider());
		// Any change of role selection reloads the action tree for the newly selected role.
		gvTreeAcssRoleList.addSelectionChangedListener(new ISelectionChangedListener() {
			
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				getAccessActionList();
			}
		});
		
		// Shows the total role rows and how many are selected on the status line.
		tgAcssRoleList.addSelectionListener(new SelectionAdapter() {
		      public void widgetSelected(SelectionEvent e) {
		          Grid grid = (Grid)e.widget;
		          CommonTableHandler.writeStatusLineMessage(acssRoleeListCnt, grid.getSelectionCount());
		      }
		  });


		/*2. 업무작업정보*/
		Group groupAction = new Group(container, SWT.NONE);
		groupAction.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		groupAction.setLayout(new GridLayout(1, false));
		groupAction.setText(ConfigurationFileHandler.getInstance().getTitleDomain("D013").getShortName() + " "
				+ ConfigurationFileHandler.getInstance().getTitleDomain("D006").getShortName());

		
		// 2.1 업무작업정보(머리)
		gvTreeAcssActList = new GridTreeViewer(groupAction, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.VIRTUAL);
		tgAcssActList = gvTreeAcssActList.getGrid();
		tgAcssActList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		tgAcssActList.setColumnScrolling(true);
		tgAcssActList.setLinesVisible(true);
		tgAcssActList.setHeaderVisible(true);
		
		tgcProgramNm = new GridColumn(gvTreeAcssActList.getGrid() , SWT.NONE);
		tgcProgramNm.setWidth(300);
		tgcProgramNm.setText(ConfigurationFileHandler.getInstance().getTitleDomain("D006").getShortName() + " "
				+ ConfigurationFileHandler.getInstance().getTitleDomain("D009").getShortName());
		tgcProgramNm.setTree(true);

		// Use flag column, edited through the combo editor at index 1.
		GridColumn tgcUseCd = new GridColumn(gvTreeAcssActList.getGrid() , SWT.CENTER);
		tgcUseCd.setWidth(70);
		tgcUseCd.setText(ConfigurationFileHandler.getInstance().getTitleDomain("D011").getShortName() + " "
				+ ConfigurationFileHandler.getInstance().getTitleDomain("D016").getFullName());


		// Two hidden columns so the grid has four columns matching the four editors and column
		// properties.
		tgcProgramNm = new GridColumn(gvTreeAcssActList.getGrid() , SWT.NONE);
		tgcProgramNm.setWidth(0);
		tgcProgramNm.setVisible(false);

		tgcProgramNm = new GridColumn(gvTreeAcssActList.getGrid() , SWT.NONE);
		tgcProgramNm.setWidth(0);
		tgcProgramNm.setVisible(false);

		gvTreeAcssActList.setContentProvider(new AccessActionListTableContentProvider());
		gvTreeAcssActList.setLabelProvider(new AccessActionListTableLabelProvider());
		
		
		/* set CellEditor */
		CellEditor[] editors = new CellEditor[4];
		editors[0] = new TextCellEditor(gvTreeAcssActList.getGrid());
		editors[1] = new ComboBoxCellEditor(gvTreeAcssActList.getGrid(), USECOMBO, SWT.READ_ONLY);
		editors[2] = new TextCellEditor(gvTreeAcssActList.getGrid());
		editors[3] = new TextCellEditor(gvTreeAcssActList.getGrid());
		
		// The property names col1 to col4 are what the cell modifier receives to tell which column
		// is being edited.
		gvTreeAcssActList.setColumnProperties(new String[] {"col1", "col2", "col3" , "col4"});
		gvTreeAcssActList.setCellModifier(new AccessActionCellModifier(gvTreeAcssActList));
		gvTreeAcssActList.setCellEditors(editors);	
		
		
		int[] weights = {1,1};
		container.setWeights(weights);

		
		/* 화면 초기 index*/
		createListner();
		
	}
	
	
	public void receiveInternalEvent(final TEvent opusEvent) {
	}
	
	
	public void receiveMDSEvent(final TEvent opusEvent) {
		
	}
	
	

	@Override
	public void refresh(TEvent opusEvent) {
		// Rebuilds the whole role tree; any error during search or tree building is logged and
		// shown in a dialog instead of propagating.
		try {
			gvTreeAcssRoleList.setInput(createAccessRoleList());
			
		} catch (Exception e) {
			e.printStackTrace();
			log.error("AccessActionControlView.refresh"	, e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	
	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		
		/* Button Search */
		TAction actSearch = new TAction(ConfigurationFileHandler.getInstance().getTitleDomain("T170").getFullName(), IAction.AS_PUSH_BUTTON, "DFN_ACS_ACT_SEARCH") {
			@Override
			public void run() {
				// Selecting row 0 through code does not raise selection events, so the action list
				// is loaded explicitly afterwards.
				refresh(null);
				tgAcssRoleList.setSelection(0);
				getAccessActionList();
			}				
		};
		
		actSearch.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(actSearch);

		
		/* Button Save */
		TAction actSave = new TAction(ConfigurationFileHandler.getInstance().getTitleDomain("T171").getFullName(), IAction.AS_PUSH_BUTTON, "DFN_ACS_ACT_SAVE") {
			public void run() {
				try {	
					// Errors while saving are logged and shown in a dialog, leaving the grid as it
					// was.
					saveAccessActionList();
				} catch (Exception e) {
					e.printStackTrace();
					log.error("AccessActionControlView.initializeToolBar.Save"	, e);
					MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
				}
			}
		};
		actSave.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		// Tooltip joins the save title with a further title from the configuration file.
		actSave.setToolTipText(ConfigurationFileHandler.getInstance().getTitleDomain("T171").getFullName()
				+ " " + ConfigurationFileHandler.getInstance().getTitleDomain("D015").getShortName());
		toolbarManager.add(actSave);
	}
	
	
	private void createListner() {
		// Only performs the first role load when the view is built.
		refresh(null);
	}


	public void getAccessActionList () {
		int index = 0;
		// The grid returns -1 when no row is selected; then selectedRoleId and the action tree are
		// left unchanged.
		index = gvTreeAcssRoleList.getGrid().getSelectionIndex();
		
		if (index != -1) {
			GridItem gridItem = gvTreeAcssRoleList.getGrid().getItem(index);
			// The role id is the text of hidden column 1 of the selected row.
			selectedRoleId =  gridItem.getText(1);
			gvTreeAcssActList.setInput(createAccessActionList());
		}
	}
	
	
	/**
	 * Links the flat role rows into a tree under an empty root. Rows with group level 1 become top
	 * nodes, others hang under the node whose group id equals their parent group id, looked up in
	 * allMenu. A parent must come earlier in the list than its children: for rows A (level 1), B
	 * (level 2, parent A) and C (level 2, parent X not yet seen), the result is root > A > B and C
	 * is dropped.
	 */
	private AccessRoleTreeModel createAccessRoleList() {
		ArrayList<AdmAccessRoleDomain> resultList = searchAccessRoleList();
		
		AccessRoleTreeModel root = new AccessRoleTreeModel(new AdmAccessRoleDomain(), null);

		AccessRoleTreeModel item = null;
		AccessRoleTreeModel parentItem = null;

		AdmAccessRoleDomain domain = new AdmAccessRoleDomain();
		HashMap<String, Object> allMenu = new HashMap<String, Object>();
		
		for (int inx1 = 0; inx1 < resultList.size(); inx1++) {
			domain = resultList.get(inx1);

			if (domain.getGrpLvl() == 1) {
				item = new AccessRoleTreeModel(domain, root);
				root.child.add(item);
				allMenu.put(domain.getGrpId(), item);
			} else {
				parentItem = (AccessRoleTreeModel) allMenu.get(domain.getPrntGrpId());

				if (parentItem != null) {
					AccessRoleTreeModel subItem = new AccessRoleTreeModel(domain, parentItem);
					parentItem.child.add(subItem);
					allMenu.put(domain.getGrpId(), subItem);
				}
			}
		}
		// Counts all rows returned, including any dropped because their parent was not found.
		acssRoleeListCnt = resultList.size();
		// A fresh list starts with zero selected rows on the status line.
		CommonTableHandler.writeStatusLineMessage(acssRoleeListCnt, 0);
		return root;
	}

	
	
	/**
	 * Searches roles for the current terminal code; on failure it shows the error and returns
	 * null.
	 */
	public ArrayList<AdmAccessRoleDomain> searchAccessRoleList() {
		ArrayList<AdmAccessRoleDomain> returnList = null;

		AdmAccessRoleDomain paramDomain = new AdmAccessRoleDomain();		
		paramDomain.setTmlCd(CodeCache.getInTerminalCode());
		
		AdminDefineControl admDefControl = (AdminDefineControl) ContextFactory.getInstance().ctx.getBean("admDefService");
		
		try {
			returnList = admDefControl.searchAccessRoleList(paramDomain);
			
		} catch (Exception e) {
			e.printStackTrace();
			log.error("AccessActionControlView.searchAccessRoleList"	, e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
		return returnList;
	}
	
	
	/**
	 * Same linking as the role tree, but top nodes here have menu level 0 and parents are found
	 * through the upper menu id; a null search result gives an empty root so the grid simply shows
	 * no rows.
	 */
	private AccessActionTreeModel createAccessActionList() {
		ArrayList<AdmAccessActionDomain> resultList = searchAccessActionList();
		
		AccessActionTreeModel root = new AccessActionTreeModel(new AdmAccessActionDomain(), null);
		if (resultList == null) {
			return root;
		}

		AccessActionTreeModel item = null;
		AccessActionTreeModel parentItem = null;

		AdmAccessActionDomain domain = new AdmAccessActionDomain();
		HashMap<String, Object> allMenu = new HashMap<String, Object>();
		
		for (int inx1 = 0; inx1 < resultList.size(); inx1++) {
			domain = resultList.get(inx1);

			if (domain.getMnuLvl() == 0) {
				item = new AccessActionTreeModel(domain, root);
				root.child.add(item);
				allMenu.put(domain.getMnuId(), item);
			} else {
				parentItem = (AccessActionTreeModel) allMenu.get(domain.getUpprMnuId());

				if (parentItem != null) {
					AccessActionTreeModel subItem = new AccessActionTreeModel(domain, parentItem);
					parentItem.child.add(subItem);
					allMenu.put(domain.getMnuId(), subItem);
				}
			}
		}

		return root;
	}	
	
	
	/**
	 * Uses the selected role id as the group id, so the result depends on the last role picked in
	 * the left grid.
	 */
	public ArrayList<AdmAccessActionDomain> searchAccessActionList() {
		ArrayList<AdmAccessActionDomain> returnList = null;

		AdmAccessActionDomain paramDomain = new AdmAccessActionDomain();		
		paramDomain.setTmlCd(CodeCache.getInTerminalCode());
		paramDomain.setGrpId(selectedRoleId);
		
		AdminDefineControl admDefControl = (AdminDefineControl) ContextFactory.getInstance().ctx.getBean("admDefService");
		
		try {
			returnList = admDefControl.searchAccessActionList(paramDomain);
			
		} catch (Exception e) {
			e.printStackTrace();
			log.error("AccessActionControlView.searchAccessActionList"	, e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
		return returnList;
	}
	
	
	/**
	 * 
	 * 권한-업무 저장
	 * 
	 */
	private void saveAccessActionList() {
		// Asks for confirmation first; declining leaves the edits in the grid unsaved.
		boolean chkSave = MessageHandler.openMessageEvent("QN002");
		if(chkSave == false) return;
		
		AdminDefineControl admDefControl = (AdminDefineControl) ContextFactory.getInstance().ctx.getBean("admDefService");
		
		ArrayList<AdmAccessActionDomain> saveList = new ArrayList<AdmAccessActionDomain>();
		
		try {	
			// Expanding all rows first makes child rows exist as grid items, so the loop over
			// getItemCount also visits them.
			gvTreeAcssActList.expandAll();
			for (int inx1 = 0; inx1 < gvTreeAcssActList.getGrid().getItemCount(); inx1++) {
				GridItem gridItem = gvTreeAcssActList.getGrid().getItem(inx1);
				// Each row's data is its tree model node; the node holds the edited combo index
				// and its domain holds the stored old flag.
				AdmAccessActionDomain domain = ((AccessActionTreeModel) gridItem.getData()).getActionDomain();
				AccessActionTreeModel action = (AccessActionTreeModel) gridItem.getData();		
				// Only changed rows are sent: a row edited to index 0 ("Y") whose old flag is "N"
				// is saved, while a row left at "N" is skipped.
				if(!USECOMBO[action.getUseCd()].equals(domain.getOldUseCd())) {
					domain.setUseCd(USECOMBO[action.getUseCd()]);
					domain.setTmlCd(CodeCache.getInTerminalCode());
					domain.setGrpId(selectedRoleId);
					domain.setCreateUser(UserInfoDomain.getInstance().getUserId());
					domain.setUpdateUser(UserInfoDomain.getInstance().getUserId());
					saveList.add(domain);
				}
			}			
							
			// With no changes, returns without calling the service or showing a message.
			if(saveList.size() == 0)
			{
				return;
			}
			
			// Sends all changed rows in one call; a failed result shows IN005 and skips the
			// reload, so the edits stay on screen.
			ResultDataDomain resultDomain = admDefControl.saveAccessActionList(saveList);
			if(!resultDomain.isSuccess()) {
				MessageHandler.openMessage("IN005");
				return;
			}
			
			// Reloads from the server so each row's old flag matches what was just saved.
			getAccessActionList();
				
			MessageHandler.openMessage("IN003");
			
		} catch (Exception e) {
			e.printStackTrace();
			log.error("AccessActionControlView.saveAccessActionList"	, e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}
	
	/**
	 * 
	 * ViewPart Focus
	 *  
	 */
	@Override
	public void setFocus() {
		// Restores the role count on the status line when the view gains focus.
		CommonTableHandler.writeStatusLineMessage(acssRoleeListCnt, this);		
	}
}
