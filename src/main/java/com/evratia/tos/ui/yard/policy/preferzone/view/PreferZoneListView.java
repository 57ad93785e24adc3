/*
 * Hosts the prefer-zone screen: a horizontal sash with the group grid on the left and the block
 * checklist on the right, both fed by one PreferBlockManager obtained at construction. Selecting a
 * group row loads that group's stored blocks into the checklist through searchService. The add,
 * remove and refresh buttons rerun the group search, and save replaces the selected group's block
 * set with the rows currently checked. createPartControl must run before any action or search,
 * since it creates both composites these methods use.
 */
package com.evratia.tos.ui.yard.policy.preferzone.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.yard.policy.restriction.group.view.YardRestrictionZoneLinkUo;
import com.evratia.tos.yard.preferzone.service.common.PreferBlock;
import com.evratia.tos.yard.preferzone.service.common.PreferBlockManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class PreferZoneListView extends TerminalBaseView {
	private static final Logger log = Logger.getLogger(PreferZoneListView.class);
	public static final String ID = "com.evratia.tos.ui.yard.policy.preferzone.view.PreferZoneListView"; //$NON-NLS-1$
	
	private TAction addAction;
	private TAction removeAction;
	private TAction refreshAction;
	private TAction saveAction;
	private PreferZoneGroupComposite preferZoneGroupComposite;
	private PreferringZoneListComposite preferZoneLinkComposite;
	private PreferBlockManager preferBlockManager;
	
	boolean isInnerCall = false;
	
	public PreferZoneListView() {
		super(		
				TEvent.Listener_Internal | TEvent.Listener_Refresh);
		
		
		// Fetched once here so both composites created in createPartControl share the same manager
		// instance.
		this.preferBlockManager = OpusServiceFinder.getService(PreferBlockManager.class);
	}
	
	
	
	@Override
	public void createPartControl(Composite parent) {

		super.createPartControl(parent);

		parent.setLayout(new FillLayout());
		
		SashForm sashForm = new SashForm(parent, SWT.HORIZONTAL);
		// Only group rows react; the chosen group's id drives the right-hand checklist, so picking
		// a group shows its preferred blocks as checked.
		ISelectionChangedListener selectionChangedListener = new ISelectionChangedListener() {
			
			@Override
			public void selectionChanged(SelectionChangedEvent e) {
				IStructuredSelection selection = (IStructuredSelection) e.getSelection();
				if (selection.getFirstElement() instanceof PreferZoneGroupUo) {
					PreferZoneGroupUo preferZoneGroupUo = (PreferZoneGroupUo) selection.getFirstElement();
					if (preferZoneGroupUo == null) {
						searchService(null);
					} else {
						searchService(preferZoneGroupUo.getId());
					}
				}
			}
		};
		
		Group grpBlockGroup = new Group(sashForm, SWT.NONE);
		grpBlockGroup.setLayout(new FillLayout());
		grpBlockGroup.setText(getHeaderNm("Y049")+" Group");
		// The listener is handed to the group composite, which is how a group selection reaches
		// searchService.
		preferZoneGroupComposite = new PreferZoneGroupComposite(grpBlockGroup, SWT.NONE, selectionChangedListener, this.preferBlockManager);

		Group grpRestrictionZone = new Group(sashForm, SWT.NONE);
		grpRestrictionZone.setLayout(new FillLayout());
		grpRestrictionZone.setText(getHeaderNm("Y049"));
		preferZoneLinkComposite = new PreferringZoneListComposite(grpRestrictionZone,this.preferBlockManager, SWT.NONE);

		// Equal weights split the sash evenly between the two panes.
		sashForm.setWeights(new int[] {35, 35});
		
		// Initial load; if no groups come back, the checklist is reset to all blocks unchecked.
		searchPreferZoneList();
	}

	@Override
	public void dispose() {
		super.dispose();
	}

	@Override
	public void receiveInternalEvent(TEvent opusEvent) {

	}

	@Override
	public void receiveMDSEvent(TEvent opusEvent) {

	}

	@Override
	public void refresh(TEvent opusEvent) {

	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {

		// 추가 버튼
		addAction = new TAction(getHeaderNm("T182"), 1, "DFN_YRD_PLC_YPZ_ADD") {
			@Override
			public void run() {
				// Search again after the dialog so that a group added there shows up in the grid.
				preferZoneGroupComposite.openEmptyDialogWithAction();
				preferZoneGroupComposite.search();
			}
		};
		addAction.setId(getHeaderNm("T182"));
		addAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/report_add.gif")); //$NON-NLS-1$
		toolbarManager.add(addAction);

		// 삭제 버튼
		removeAction = new TAction(getHeaderNm("T173"), 1, "DFN_YRD_PLC_YPZ_DEL") {
			@Override
			public void run() {
				// Uses searchPreferZoneList rather than only the group search, so the checklist is
				// reset once the last group is gone.
				preferZoneGroupComposite.deletePreferZoneGroup();
				searchPreferZoneList();
			}
		};
		removeAction.setId(getHeaderNm("T173"));
		removeAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/report_remove.gif")); //$NON-NLS-1$
		toolbarManager.add(removeAction);
		
		// 조회 버튼
		refreshAction = new TAction(getHeaderNm("T170"), 1, "DFN_YRD_PLC_YPZ_SCH") {
			@Override
			public void run() {
				// Unlike the other actions, refresh failures are logged instead of propagating out
				// of run.
				try {
					searchPreferZoneList();
				} catch (Exception e) {
					log.error(e.getMessage(), e);
				}
			}
		};
		refreshAction.setId(getHeaderNm("T170"));
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(refreshAction);
		
		// 저장 버튼
		saveAction = new TAction(getHeaderNm("T171"), 1, "DFN_YRD_PLC_YPZ_SAV") {
			@Override
			public void run() {
				saveProcess(); // 저장 버튼 클릭시
				
			}
		};		
		saveAction.setId(getHeaderNm("T171"));
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);
		
	}
	
	/**
	 * Save replaces rather than merges: the current group's stored blocks are removed, then one
	 * PreferBlock per checked row is written. Nothing happens without a selected group or a
	 * loaded, non-empty checklist; with rows loaded but none checked, the group ends up with no
	 * blocks. Example: group 7 holds A and B, the user unchecks B and checks C, so after save
	 * group 7 holds A and C.
	 */
	private void saveProcess() {
		try {
			Long currentGroupId = preferZoneGroupComposite.getCurrentGroupId();
			if (currentGroupId == null) {
				return;
			}
			// Both search and init in the checklist composite set an ArrayList as input, which
			// this cast relies on.
			ArrayList<YardRestrictionZoneLinkUo> yardRestrictionZoneLinkUos = (ArrayList)preferZoneLinkComposite.getTGridViewer().getInput();
			if (yardRestrictionZoneLinkUos == null) {
				return;
			}
			if (yardRestrictionZoneLinkUos.size() == 0) {
				return;
			}
			PreferBlock preferBlock;
			List<PreferBlock> preferBlocks = new ArrayList<>();
			for (YardRestrictionZoneLinkUo yardRestrictionZoneLinkUo : yardRestrictionZoneLinkUos) {
				if (yardRestrictionZoneLinkUo.isChecked()) {
					preferBlock = new PreferBlock();
					preferBlock.setGrpId(currentGroupId);
					preferBlock.setBlockIdx(yardRestrictionZoneLinkUo.getDelegate().getBlckIdxNo());
					preferBlocks.add(preferBlock);
				}
			}
			// Delete first so that blocks the user unchecked do not survive the save.
			preferBlockManager.removeAllPreferBlockById(currentGroupId);
			preferBlockManager.savePreferBlocks(preferBlocks);
			MessageHandler.openMessage("IN003");// 저장 완료되었습니다.
			
			// Reload through the manager so the checklist shows what was stored.
			searchService(currentGroupId);
		} catch (Exception e) {
			log.warn(e);
			MessageHandler.openMessage("IN005");// 저장오류...
		}
		 
	}
	
	public void searchPreferZoneList() {
		preferZoneGroupComposite.search();
		if (preferZoneGroupComposite.isEmptyUos()) { // 그룹이 없으면 블록 목록 초기화
			preferZoneLinkComposite.init();
		}
	}
	
	/**
	 * A null id falls back to the first group row; if there is none, the checklist is searched
	 * with null and shows every block unchecked.
	 */
	private void searchService(Long grpId) {
		if(grpId == null){
			PreferZoneGroupUo groupUo = preferZoneGroupComposite.getFirstUo();
			
			if(groupUo != null){
				grpId = groupUo.getId();
			}
		}
		preferZoneLinkComposite.search(grpId);
	}
	
	/**
	 * Resolves a title code to its display name through the configuration file handler; used for
	 * button labels and group captions.
	 */
	private String getHeaderNm(String titCd) {
		return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getFullName();
	} 
	
    @Override
    public void setFocus() {
        super.setFocus();
    }
}
