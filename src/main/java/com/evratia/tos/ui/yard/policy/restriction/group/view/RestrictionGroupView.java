/*
 * A workbench view that puts a RestrictionGroupComposite inside a titled group, fills its grid
 * once on creation and adds four toolbar actions. Search, add and remove each hand the work to the
 * composite and then call search(0L) again so the grid shows the result. Save gathers the
 * YardRestrictionGroupUo delegates from the grid rows and passes them in one call to the
 * YardRestrictionGroupManager, which is looked up from the service finder when the view is built.
 * The actions and setFocus all use the composite field, which is only assigned in
 * createPartControl. The event callbacks do nothing.
 */
package com.evratia.tos.ui.yard.policy.restriction.group.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.pno.grid.TGridUtil;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.yard.restriction.group.YardRestrictionGroup;
import com.evratia.tos.yard.restriction.group.YardRestrictionGroupManager;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class RestrictionGroupView extends TerminalBaseView {

	public static final String									ID						= "com.evratia.tos.ui.yard.policy.restriction.group.test.view.RestrictionGroupView";
	
	private TAction												refreshAction;

	private TAction 											saveAction;
	private TAction 											addAction;
	private TAction 											removeAction;
	
	private RestrictionGroupComposite							rstrictionGroupComposite;
	/**
	 * Looked up by interface and service name when the instance is created; only the save action
	 * uses it.
	 */
	private YardRestrictionGroupManager							yardRestrictionGroupManager	= OpusServiceFinder
																									.getService(YardRestrictionGroupManager.class,
																											"YardRestrictionGroupManager");

	public RestrictionGroupView() {
		// The internal and refresh listener flags are OR-ed into a single mask for the base view,
		// though the matching handlers below are empty.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
	}
	
	@Override
	public void createPartControl(Composite parent) {
		// The base view is set up first, then the layout and children are added to parent.
		super.createPartControl(parent);
		parent.setLayout(new GridLayout(1, false));

		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		Group grpRestrictionGroup = new Group(composite, SWT.NONE);
		grpRestrictionGroup.setLayout(new GridLayout(1, false));
		// The group title is the full name resolved from title code Y098 through the configuration
		// handler.
		grpRestrictionGroup.setText( getHeaderNm("Y098"));
		grpRestrictionGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		// The composite receives this view as its owner, alongside its parent and style.
		rstrictionGroupComposite = new RestrictionGroupComposite(grpRestrictionGroup,SWT.NONE,this);
		rstrictionGroupComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
	
		// Initial load; every refresh in this view passes the same 0L argument.
		rstrictionGroupComposite.search(0L);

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

		// 조회
		refreshAction = new TAction(getHeaderNm("T170"), 1, "DFN_YRD_PLC_YRG_SCH") {
			@Override
			public void run() {

				try {
					// Exceptions from the search are printed and not rethrown.
					rstrictionGroupComposite.search(0L);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		// The action id is the same resolved title text as its label, so it changes with the
		// configured title.
		refreshAction.setId(getHeaderNm("T170"));
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(refreshAction);

		// 추가
		addAction = new TAction(getHeaderNm("T182"), 1, "DFN_YRD_PLC_YRG_ADD") {
			@Override
			public void run() {
				rstrictionGroupComposite.openEmptyDialogWithAction();
				// The grid is searched again after the dialog closes, whatever the dialog's
				// outcome.
				rstrictionGroupComposite.search(0L);
			}
		};
		addAction.setId(getHeaderNm("T182"));
		addAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/report_add.gif"));
		toolbarManager.add(addAction);

		// 삭제
		removeAction = new TAction(getHeaderNm("T173"), 1, "DFN_YRD_PLC_YRG_DEL") {
			@Override
			public void run() {
				rstrictionGroupComposite.deleteProcess();
				// Reloads the grid after the delete step so rows that were removed stop showing.
				rstrictionGroupComposite.search(0L);
			}
		};
		removeAction.setId(getHeaderNm("T173"));
		removeAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/report_remove.gif"));
		toolbarManager.add(removeAction);

		
		// 저장
		saveAction = new TAction(getHeaderNm("T171"), 1, "DFN_YRD_PLC_YRG_SAVE") {
			@Override
			public void run() {
				// Nothing is gathered or saved unless the QN002 confirmation returns true.
				if (MessageHandler.openMessageEvent("QN002")) {
					List<YardRestrictionGroup> list = new ArrayList<YardRestrictionGroup>();
					for (int i = 0; i < rstrictionGroupComposite.getTGrid().getItemCount(); i++) {
						// Rows whose data is not a YardRestrictionGroupUo are skipped; for
						// example, a grid with three rows where two hold such objects yields a
						// list of two delegates.
						if (rstrictionGroupComposite.getTGrid().getItem(i).getData() instanceof YardRestrictionGroupUo) {
							YardRestrictionGroupUo uo = (YardRestrictionGroupUo) rstrictionGroupComposite.getTGrid().getItem(i).getData();
							list.add(uo.getDelegate());
						}
					}

					// The list is never null at this point; when it is empty the action returns
					// with no save, no message and no reload.
					if (list == null || list.isEmpty()) {
						return;
					}
					// Every collected row is sent in a single update call, not only rows that were
					// edited.
					yardRestrictionGroupManager.updateYardRestrictionGroups(list);

					MessageHandler.openMessage("IN003"); // 저장되었습니다.
					rstrictionGroupComposite.search(0L);
				}
			}
		};
		
		saveAction.setId(getHeaderNm("T171"));
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);
	}

	private String getHeaderNm(String titCd) {
		return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getFullName();
	}
	
	@Override
	public void setFocus() {
		super.setFocus();
		// Once focus is set, the grid viewer's status text is written to this view site's status
		// line.
		TGridUtil.writeStatusLineMessage(rstrictionGroupComposite.getTGridViewer(), this.getViewSite());
	}

}
