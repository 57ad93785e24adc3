/*
 * Builds a three-pane editor for yard restriction groups. A group grid on the left drives a zone
 * link grid and a member grid, and the toolbar adds, removes, reloads and saves groups. One
 * selection listener is handed to all three composites. When the group selection moves while the
 * previous group or either detail grid has unsaved changes, the listener restores the old
 * selection, asks whether to save, and then loads the details of whichever group stays selected.
 * Saving replaces the selected group's members and zone links with the checked rows, writes an
 * audit entry and updates the group itself, while the isInnerCall flag keeps the listener from
 * reacting to its own programmatic reselection.
 */
package com.evratia.tos.ui.yard.policy.restriction.group.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.audit.yard.policy.AuditYardPolicyManager;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGridUtil;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.yard.restriction.group.YardRestrictionGroupManager;
import com.evratia.tos.yard.restriction.group.YardRestrictionMember;
import com.evratia.tos.yard.restriction.group.YardRestrictionZoneLink;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class RestrictionConfigView extends TerminalBaseView {

	private static final Logger log = Logger.getLogger(RestrictionConfigView.class);
	public static final String ID = "com.evratia.tos.ui.yard.policy.restriction.group.test.view.RestrictionMemberView";

	private TAction refreshAction;
	private TAction saveAction;
	private TAction addAction, removeAction;

	private RestrictionGroupComposite restrictionGroupComposite;
	private RestrictionMemberComposite restrictionMemberComposite;
	private RestrictionZoneLinkComposite restrictionZoneLinkComposite;
	private YardRestrictionGroupManager yardRestrictionGroupManager;
	private AuditYardPolicyManager auditYardPolicyManager;

	/**
	 * True only while the selection listener is changing the group grid's selection itself;
	 * setSelection on a JFace viewer fires the listener again, and this flag makes that nested
	 * call return at once instead of prompting a second time.
	 */
	boolean isInnerCall = false;

	public RestrictionConfigView() {
		// Registers for internal and refresh events; the matching handlers further down are empty.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh);

		yardRestrictionGroupManager = OpusServiceFinder.getService(YardRestrictionGroupManager.class,
				"YardRestrictionGroupManager");

		auditYardPolicyManager = OpusServiceFinder.getService(AuditYardPolicyManager.class,
				"AuditYardPolicyManager");

	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		parent.setLayout(new FillLayout());

		// Group, zone link and member panes are added left to right in this order, which is the
		// order the sash weights apply to.
		SashForm sashForm = new SashForm(parent, SWT.HORIZONTAL);

		Group grpRestrictionGroup = new Group(sashForm, SWT.NONE);
		grpRestrictionGroup.setLayout(new FillLayout());
		grpRestrictionGroup.setText(getHeaderNm("Y098"));

		// Shared by the group, zone link and member composites; it acts only when the first
		// selected element is a YardRestrictionGroupUo, so selections of any other element type
		// are ignored.
		ISelectionChangedListener selectionChangedListener = new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();

				if (selection.getFirstElement() instanceof YardRestrictionGroupUo) {

					if (isInnerCall == true) {
						return;
					}

					YardRestrictionGroupUo curSelectedGroupUo = (YardRestrictionGroupUo) selection.getFirstElement();
					// Read before setCurSelectedRestUo is called, so this is still the group whose
					// details are on screen.
					YardRestrictionGroupUo previousRestGroup = restrictionGroupComposite.getCurSelectedUo();

					// Both checks must hold to prompt: the group must differ by id or in name,
					// description or target logic, and the previous group or one of the two detail
					// grids must report unsaved changes; otherwise the new group is taken over
					// directly.
					if (changeGroup(curSelectedGroupUo, previousRestGroup) && changeDatas(previousRestGroup)) {
						isInnerCall = true;

						// The old group is put back in the grid first because saveProcess reads
						// the grid's selection, so a save applies to the group that was edited.
						restrictionGroupComposite.getTGridViewer().setSelection(new StructuredSelection(previousRestGroup));

						if (MessageHandler.openMessageBtnEvent(getViewSite().getWorkbenchWindow(), "Restirction Group Save",
								"Do you want to save a changed restriction group ? \n  * Saving multiple restriction groups is not provided in this view.", "QUESTION")) {

							// Saves the previous group, then reloads its zone links and members;
							// the grid stays on the previous group rather than moving to the
							// clicked one.
							saveProcess();
							doChangedRestGroup(previousRestGroup);
						} else {
							// Discarding: the new group is selected, the group grid is reloaded
							// with its id and its details are loaded, and the previous group's
							// edits are not saved.
							restrictionGroupComposite.setCurSelectedRestUo(curSelectedGroupUo);
							restrictionGroupComposite.getTGridViewer().setSelection(new StructuredSelection(curSelectedGroupUo));
							restrictionGroupComposite.search(curSelectedGroupUo.getId());

							doChangedRestGroup(curSelectedGroupUo);
						}
						// Cleared after either branch so that later user selections are handled
						// again.
						isInnerCall = false;
					} else {
						restrictionGroupComposite.setCurSelectedRestUo(curSelectedGroupUo);
						doChangedRestGroup(curSelectedGroupUo);
					}
				}
			}

			private boolean changeDatas(YardRestrictionGroupUo previousRestGroup) {
				if (restrictionGroupComposite.isChanged(previousRestGroup) || restrictionZoneLinkComposite.isChanged() || restrictionMemberComposite.isChanged()) {
					return true;
				}
				return false;
			}

			// Called with the newly selected group first. Returns true when the ids differ; with
			// equal ids it compares display name, description and target logic with null treated
			// as empty, so edited fields on the same group also count as a change. Example: ids 5
			// and 5 with names null and "" give no change from the name.
			private boolean changeGroup(YardRestrictionGroupUo preSelectedUo, YardRestrictionGroupUo curSelectedUo) {
				if (preSelectedUo.getId() == curSelectedUo.getId()) {
					if (!NullChecker.fixNullString(preSelectedUo.getDisplayName()).equals(NullChecker.fixNullString(curSelectedUo.getDisplayName()))) {
						return true;
					}

					if (!NullChecker.fixNullString(preSelectedUo.getDescription()).equals(NullChecker.fixNullString(curSelectedUo.getDescription())))
						return true;

					if (!NullChecker.fixNullString(preSelectedUo.getTargetLogic()).equals(NullChecker.fixNullString(curSelectedUo.getTargetLogic())))
						return true;

				} else {
					return true;
				}

				return false;
			}

			// A null group loads the detail grids with id 0 and no target logic.
			private void doChangedRestGroup(YardRestrictionGroupUo yardRestrictionGroupUo) {
				if (yardRestrictionGroupUo == null) {
					searchConfig(0l, null);
				} else {
					searchConfig(yardRestrictionGroupUo.getId(), yardRestrictionGroupUo.getTargetLogic());
				}

			}
		};
		// Restriction Group
		restrictionGroupComposite = new RestrictionGroupComposite(grpRestrictionGroup, SWT.NONE, true, selectionChangedListener, this);

		// Restriction Zone
		Group grpRestrictionZone = new Group(sashForm, SWT.NONE);
		grpRestrictionZone.setLayout(new FillLayout());
		grpRestrictionZone.setText(getHeaderNm("Y049"));

		restrictionZoneLinkComposite = new RestrictionZoneLinkComposite(grpRestrictionZone, selectionChangedListener, SWT.NONE);

		// Restriction Member
		Group grpRestrictionMember = new Group(sashForm, SWT.NONE);
		grpRestrictionMember.setLayout(new FillLayout());
		grpRestrictionMember.setText(getHeaderNm("Y101"));

		restrictionMemberComposite = new RestrictionMemberComposite(grpRestrictionMember, selectionChangedListener, SWT.NONE);

		// Relative weights: 25, 35 and 50 out of a total of 110 give the group, zone and member
		// panes about 23%, 32% and 45% of the width.
		sashForm.setWeights(new int[] { 25, 35, 50 });

		// Initial load of the group grid, with the same 0 argument the refresh action uses.
		restrictionGroupComposite.search(0l);
	}

	@Override
	public void dispose() {
		super.dispose();

	}

	/**
	 * Internal, MDS and refresh events are accepted but do nothing in this view.
	 */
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

		// Opens an empty dialog for a new group, then reloads the group grid with 0.
		addAction = new TAction(getHeaderNm("T182") + " Restriction Group", 1, "DFN_YRD_PLC_YRP_ADD") {
			@Override
			public void run() {
				restrictionGroupComposite.openEmptyDialogWithAction();
				restrictionGroupComposite.search(0L);
			}
		};
		addAction.setId(getHeaderNm("T182") + " Restriction Group");
		addAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/report_add.gif"));
		toolbarManager.add(addAction);

		removeAction = new TAction(getHeaderNm("T173") + " Restriction Group", 1, "DFN_YRD_PLC_YRP_DEL") {

			@Override
			public void run() {
				// Deletes through the group composite, then reloads the group grid with 0.
				restrictionGroupComposite.deleteProcess();
				restrictionGroupComposite.search(0L);
			}

		};
		removeAction.setId(getHeaderNm("T173") + " Restriction Group");
		removeAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/report_remove.gif"));
		toolbarManager.add(removeAction);

		refreshAction = new TAction(getHeaderNm("T170"), 1, "DFN_YRD_PLC_YRP_SCH") {
			@Override
			public void run() {
				// A failing reload is logged instead of being thrown out of the action.
				try {
					restrictionGroupComposite.search(0l);
				} catch (Exception e) {
					log.error(e.getMessage(), e);
				}
			}
		};
		refreshAction.setId(getHeaderNm("T170"));
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(refreshAction);

		saveAction = new TAction(getHeaderNm("T171"), 1, "DFN_YRD_PLC_YRP_SAVE") {
			@Override
			public void run() {
				saveProcess();
			}
		};
		saveAction.setId(getHeaderNm("T171"));
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);
	}

	/**
	 * Works on the first selected group in the group grid; with nothing selected it returns
	 * without saving or showing a message. Any exception from the steps below is logged and
	 * reported with message IN005, and IN003 is shown only after every step has run.
	 */
	private void saveProcess() {
		try {
			IStructuredSelection selection = (IStructuredSelection) restrictionGroupComposite.getTGridViewer().getSelection();
			YardRestrictionGroupUo yardRestrictionGroupUo = (YardRestrictionGroupUo) selection.getFirstElement();

			if (yardRestrictionGroupUo == null) {
				return;
			}

			// Restriction Member
			ArrayList<YardRestrictionMember> selectedMemberList = new ArrayList<YardRestrictionMember>();
			// Walks every row of the member grid; each checked row is stamped with the group id
			// before its domain object is collected.
			for (int i = 0; i < this.restrictionMemberComposite.getTGrid().getItemCount(); i++) {

				YardRestrictionMemberUo uo = (YardRestrictionMemberUo) this.restrictionMemberComposite.getTGrid().getItem(i).getData();
				if (uo.isChecked()) {
					uo.setGroupId(yardRestrictionGroupUo.getId());
					selectedMemberList.add(uo.getYardRestrictionMember());
				}
			}

			// Delete-then-create replaces the group's whole member set, so unchecking a row drops
			// that member, and an empty list leaves the group with no members.
			yardRestrictionGroupManager.removeYardRestrictionMembersByGroup(yardRestrictionGroupUo.getId());
			yardRestrictionGroupManager.createYardRestrictionMembers(selectedMemberList);

			// Zone
			ArrayList<YardRestrictionZoneLink> selectedZoneLinkList = new ArrayList<YardRestrictionZoneLink>();
			ArrayList<YardRestrictionZoneLinkUo> yardRestrictionZoneLinkUos = (ArrayList<YardRestrictionZoneLinkUo>) this.restrictionZoneLinkComposite
					.getTGridViewer().getInput();
			// With no zone link input the zone links are left as they are; the audit and group
			// updates still run.
			if (yardRestrictionZoneLinkUos != null && yardRestrictionZoneLinkUos.size() > 0) {
				for (int i = 0; i < this.restrictionZoneLinkComposite.getTGrid().getItemCount(); i++) {

					YardRestrictionZoneLinkUo uo = (YardRestrictionZoneLinkUo) this.restrictionZoneLinkComposite.getTGrid().getItem(i).getData();
					if (uo.isChecked()) {
						uo.setGroupId(yardRestrictionGroupUo.getId());

						selectedZoneLinkList.add(uo.getYardRestrictionZoneLink());
					}
				}

				// Same replacement as for members: the group's zone links become exactly the
				// checked rows.
				yardRestrictionGroupManager.removeYardRestrictionZoneLinksByGroup(yardRestrictionGroupUo.getId());
				yardRestrictionGroupManager.createYardRestrictionZoneLinks(selectedZoneLinkList);
			}

			// Audit

			auditYardPolicyManager.updateYardRestrictionGroup(yardRestrictionGroupUo.getId(), UserInfoDomain.getInstance().getUserId());

			// Group
			yardRestrictionGroupManager.updateYardRestrictionGroup(yardRestrictionGroupUo.getDelegate());
			// Reloads the group grid with the saved group's id after the audit and group updates.
			restrictionGroupComposite.search(yardRestrictionGroupUo.getId());

			MessageHandler.openMessage("IN003");
		} catch (Exception e) {
			log.warn(e);
			MessageHandler.openMessage("IN005");
		}
	}

	/**
	 * Loads the member grid by group and target logic and the zone link grid by group alone; both
	 * composites are null until createPartControl has built them, so earlier calls do nothing.
	 */
	public void searchConfig(long groupId, String targetLogicId) {

		if (this.restrictionMemberComposite != null) {
			this.restrictionMemberComposite.search(groupId, targetLogicId);
		}
		if (this.restrictionZoneLinkComposite != null) {
			this.restrictionZoneLinkComposite.search(groupId);
		}

	}

	/**
	 * Resolves a title code to its full display name through the configuration file handler.
	 */
	private String getHeaderNm(String titCd) {
		return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getFullName();
	}

	@Override
	public void setFocus() {
		super.setFocus();
		// Shows the group grid's status line message whenever the view gains focus.
		TGridUtil.writeStatusLineMessage(restrictionGroupComposite.getTGridViewer(), getViewSite());
	}

}
