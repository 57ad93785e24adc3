/*
 * Eclipse view holding two tabs, each an OperationPatternSettingComposite built for one work type
 * code: "D" first, then "L". The toolbar Search and Save and the refresh event handler act only on
 * the composite of the selected tab, found by tab index. Internal and MDS events are received but
 * ignored.
 */
package com.evratia.tos.ui.avp.plan.views;

import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.pno.rcp.event.TEvent;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

/**
 * Operation Pattern 설정 View: the working-sequence operation patterns for discharging ("D") and
 * loading ("L"), one tab each. Search reloads and Save stores the patterns of the tab shown.
 */
public class OperationPatternSettingView extends TerminalBaseView {

	public static final String ID = "com.evratia.tos.ui.avp.plan.views.OperationPatternSettingView";

	private TabFolder tabFolder;

	private OperationPatternSettingComposite dischargingComposite;

	private OperationPatternSettingComposite loadingComposite;

	public OperationPatternSettingView() {
		// The listener mask given to the base view names the internal and refresh events.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		parent.setLayout(new FillLayout());

		tabFolder = new TabFolder(parent, SWT.NONE);

		TabItem dischargingItem = new TabItem(tabFolder, SWT.NONE);
		dischargingItem.setText("Discharging");
		// Built first, so the discharging tab has index 0.
		dischargingComposite = new OperationPatternSettingComposite(tabFolder, SWT.NONE, "D");
		dischargingItem.setControl(dischargingComposite);

		TabItem loadingItem = new TabItem(tabFolder, SWT.NONE);
		loadingItem.setText("Loading");
		loadingComposite = new OperationPatternSettingComposite(tabFolder, SWT.NONE, "L");
		loadingItem.setControl(loadingComposite);
	}

	private OperationPatternSettingComposite getShownComposite() {
		// Any index but 1, including -1 when nothing is selected, falls back to the discharging
		// composite; adding or reordering tabs must update this test.
		return tabFolder.getSelectionIndex() == 1 ? loadingComposite : dischargingComposite;
	}

	public void receiveInternalEvent(TEvent event) {

	}

	public void receiveMDSEvent(TEvent event) {

	}

	public void refresh(TEvent event) {
		getShownComposite().refresh();
	}

	protected void initializeToolBar(IToolBarManager toolbarManager) {
		Action searchAction = new Action("Search") {
			public void run() {
				// refresh ignores its event, so a null event simply reloads the shown tab.
				refresh(null);
			}
		};
		CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1);
		toolbarManager.add(searchAction);

		Action saveAction = new Action("Save") {
			public void run() {
				getShownComposite().save();
			}
		};
		CommonIconHandler.setActionIcon("Save", "Save", saveAction, 1);
		toolbarManager.add(saveAction);
	}
}
