/*
 * Builds the dwell time view: a vertical sash holding one group with the DwellTimeLevelComposite,
 * and a toolbar of four actions that forward to that composite. The view keeps no data of its own;
 * search, add, delete and save all run in the composite. The event callbacks inherited from
 * TViewPart are left empty, so internal, refresh and MDS events have no effect here.
 */
package com.evratia.tos.ui.dwelltime.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.widget.TViewPart;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class DwellTimeView extends TViewPart {
	private Action refreshAction;
	private Action saveAction;
	private Action addAction;
	private Action removeAction;

	private DwellTimeLevelComposite dwellTimeLevelComposite;
	private DwellTimeZoneLinkComposite dwellTimeZoneLinkComposite;

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);

		SashForm sashForm = new SashForm(parent, SWT.VERTICAL);

		Group levelGroup = new Group(sashForm, SWT.NULL);
		levelGroup.setLayout(new FillLayout());
		levelGroup.setText("Dwell Time Level");
		dwellTimeLevelComposite = new DwellTimeLevelComposite(levelGroup, 0, this);

		// SashForm requires exactly one weight per child, and the sash holds only the level group.
		// Adding a second panel means extending this array.
		sashForm.setWeights(new int[] { 35 });
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {

		// Each action reads dwellTimeLevelComposite when clicked, not when built, so it depends on
		// createPartControl having created the composite by then. Actions are added in the order
		// search, add, delete, save, which is their order on the toolbar.
		refreshAction = new TAction(getHeaderNm("T170"), Action.AS_PUSH_BUTTON, "DFN_DWEL_LEVEL_SCH") {
			@Override
			public void run() {
				dwellTimeLevelComposite.search();
			}
		};
		refreshAction.setId("Search");
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(refreshAction);

		addAction = new TAction(getHeaderNm("T182"), Action.AS_PUSH_BUTTON, "DFN_DWEL_LEVEL_ADD") {
			@Override
			public void run() {
				dwellTimeLevelComposite.addDwellTimeLevel();
			}
		};
		addAction.setId("Add");
		addAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/report_add.gif"));
		toolbarManager.add(addAction);

		removeAction = new TAction(getHeaderNm("T173"), Action.AS_PUSH_BUTTON, "DFN_DWEL_LEVEL_DEL") {
			@Override
			public void run() {
				dwellTimeLevelComposite.delete();
			}
		};
		removeAction.setId("Delete");
		removeAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/report_remove.gif"));
		toolbarManager.add(removeAction);

		saveAction = new TAction(getHeaderNm("T171"), Action.AS_PUSH_BUTTON, "DFN_DWEL_LEVEL_SAVE") {
			@Override
			public void run() {
				dwellTimeLevelComposite.save();
			}
		};
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);
	}

	private String getHeaderNm(String titCd) {
		// Looks up the caption by title code among the configuration handler's title domains and
		// uses its full name. The code must exist there, because the result is dereferenced
		// directly.
		return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getFullName();
	}

	@Override
	public void receiveInternalEvent(TEvent tEvent) {

	}
	
	@Override
	public void refresh(TEvent tEvent) {
	}

	@Override
	public void receiveMDSEvent(TEvent tEvent) {

	}

	public DwellTimeLevelComposite getDwellTimeLevelComposite() {
		return dwellTimeLevelComposite;
	}

	public DwellTimeZoneLinkComposite getDwellTimeZoneLinkComposite() {
		return dwellTimeZoneLinkComposite;
	}


}
