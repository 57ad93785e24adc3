/*
 * Shows yard restriction groups and the yard zones linked to them side by side, and lets the user
 * replace a group's zone links from the toolbar. createPartControl builds a horizontal sash with
 * the group list on the left (weight 30) and the zone list on the right (weight 70). Picking a
 * group row passes its id through searchCate, which reloads the zone list. The refresh button
 * reloads the group list. The save button reads the selected group and the checked zone rows,
 * deletes that group's links and creates the new ones through the YardRestrictionGroupManager
 * service, then reloads the groups.
 */
package com.evratia.tos.ui.yard.policy.restriction.group.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.yard.restriction.group.YardRestrictionGroupManager;
import com.evratia.tos.yard.restriction.group.YardRestrictionZoneLink;

import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class RestrictionZoneLinkView extends TerminalBaseView {
	public static final String ID = "com.evratia.tos.ui.yard.policy.restriction.group.view.RestrictionMemberView";
	private Action refreshAction;
	private Action saveAction;
	private RestrictionGroupComposite restrictionGroupComposite;
	private RestrictionZoneLinkComposite restrictionZoneLinkComposite;
	
	/**
	 * Looked up when the field initializer runs, before the constructor body; both service calls
	 * in the save action go through it.
	 */
	private YardRestrictionGroupManager yardRestrictionGroupManager = 
			OpusServiceFinder.getService(YardRestrictionGroupManager.class, "yardRestrictionGroupManager");
	
	public RestrictionZoneLinkView() {
		// Registers the view for internal and refresh events, although receiveInternalEvent and
		// refresh below do nothing.
		super(TEvent.Listener_Internal|TEvent.Listener_Refresh);
	}
	
	@Override
	public void createPartControl(Composite parent){
		super.createPartControl(parent);
		parent.setLayout(new FillLayout());
		
		SashForm sashForm = new SashForm(parent, SWT.HORIZONTAL);
		    Group  grpRestrictionGroup = new Group(sashForm, SWT.NONE);
		    grpRestrictionGroup.setLayout(new FillLayout());
		    grpRestrictionGroup.setText(getHeaderNm("Y100"));
		    
		    // Shared by both composites, it acts only when the first selected element is a group
		    // row; an empty selection gives a null first element, which fails the instanceof test
		    // and is ignored.
		    ISelectionChangedListener selectionChangedListener = new ISelectionChangedListener(){
				@Override
				public void selectionChanged(SelectionChangedEvent event) {
					IStructuredSelection selection = (IStructuredSelection)event.getSelection();
					if(selection.getFirstElement() instanceof YardRestrictionGroupUo){
						YardRestrictionGroupUo yardRestrictionGroupUo = (YardRestrictionGroupUo)selection.getFirstElement();
						if (yardRestrictionGroupUo == null) {
							searchCate(0);
						} else {
							searchCate(yardRestrictionGroupUo.getId());
						}
					}
				}
		    };
		    restrictionGroupComposite = new RestrictionGroupComposite(grpRestrictionGroup, SWT.NONE, true, selectionChangedListener, this);
		
		    Group grpRestrictionZone = new Group(sashForm, SWT.NONE);
		    grpRestrictionZone.setLayout(new FillLayout());
		    grpRestrictionZone.setText(getHeaderNm("Y103"));
		    restrictionZoneLinkComposite = new RestrictionZoneLinkComposite(grpRestrictionZone, selectionChangedListener, SWT.NONE);
		    sashForm.setWeights(new int[] { 30, 70 });
		    // Loads the group list at startup, using the same call with 0 that the refresh button
		    // and the save action make.
		    restrictionGroupComposite.search(0);
	}
	
	@Override
	public void dispose(){
		super.dispose();
	}
	public void receiveInternalEvent(TEvent rmevt) {	
	}
	
	public void receiveMDSEvent(TEvent rmevt) {
		
	}
	
	public void refresh(TEvent rfevt) {
		
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		refreshAction = new TAction(getHeaderNm("T170"), Action.AS_PUSH_BUTTON, "") {
			@Override
			public void run() {
				try {
					// Reloads only the group list; an error is printed to the console and no
					// message is shown to the user.
					restrictionGroupComposite.search(0);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		refreshAction.setId(getHeaderNm("T170"));
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(refreshAction);
		
		// Replaces the selected group's zone links with the checked zone rows
		saveAction = new TAction(getHeaderNm("T171"), Action.AS_PUSH_BUTTON, "") {
			@Override
			public void run() {
				try {
					
					IStructuredSelection selection =
							(IStructuredSelection)restrictionGroupComposite.getTGridViewer().getSelection();
					YardRestrictionGroupUo yardRestrictionGroupUo = 
							(YardRestrictionGroupUo)selection.getFirstElement();
					// With no group selected, the action returns before any service call.
					if(yardRestrictionGroupUo == null)
					{return ;}
					ArrayList<YardRestrictionZoneLink> selectedList = new ArrayList<YardRestrictionZoneLink>();
					ArrayList<YardRestrictionZoneLinkUo> yardRestrictionZoneLinkUos = 
							(ArrayList<YardRestrictionZoneLinkUo>)restrictionZoneLinkComposite.getTGridViewer().getInput();
					// A missing or empty zone list also returns early, so the group's existing
					// links are left untouched.
					if(yardRestrictionZoneLinkUos == null || yardRestrictionZoneLinkUos.size() == 0)
					{return ;}
					// Grid row i is taken to show element i of the viewer input, and its checked
					// state is read from the grid item rather than from the row's isChecked flag;
					// with three rows and rows 0 and 2 checked, two links are collected.
					for(int i=0;i< yardRestrictionZoneLinkUos.size();i++){
						if(restrictionZoneLinkComposite.getTGrid().getItem(i).getChecked()){
							// The group id must be set before getYardRestrictionZoneLink, because
							// that method returns the row's own link object carrying this id.
							yardRestrictionZoneLinkUos.get(i).setGroupId(yardRestrictionGroupUo.getId());
							YardRestrictionZoneLink yardRestrictionZoneLink = 
									yardRestrictionZoneLinkUos.get(i).getYardRestrictionZoneLink();
							selectedList.add(yardRestrictionZoneLink);
						}
					}
					
					// Old links are removed before the checked set is created, so saving with no
					// row checked leaves the group with no links.
					yardRestrictionGroupManager.removeYardRestrictionZoneLinksByGroup(yardRestrictionGroupUo.getId());
					yardRestrictionGroupManager.createYardRestrictionZoneLinks(selectedList);
					
					restrictionGroupComposite.search(0);
					 
					MessageHandler.openMessage("IN003"); 
				} catch (Exception e) {
					
					// Any exception in the steps above shows message IN005 instead of IN003 and
					// skips the group reload.
					MessageHandler.openMessage("IN005");
				}
			}
		};
		saveAction.setId(getHeaderNm("T171"));
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);
		 
	}

	/**
	 * Resolves a title code such as "T170" to its display text; the result serves as a group
	 * header, a button label and an action id.
	 */
	private String getHeaderNm(String titCd){
		return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getFullName();
	}
	 
	/**
	 * The null check matters because the listener is handed to the group composite before
	 * restrictionZoneLinkComposite is assigned.
	 */
	public void searchCate(long groupId) {
		if (restrictionZoneLinkComposite != null) {
			restrictionZoneLinkComposite.search(groupId);
		}
		
	}

}
