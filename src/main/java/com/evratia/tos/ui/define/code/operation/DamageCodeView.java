/*
 * Hosts three tabbed editors for damage type, part and grade codes, and routes toolbar commands
 * and refresh calls to whichever tab is selected. createPartControl must run before refresh or any
 * toolbar action, since both read tabFolder and the composites it creates. Each of the four
 * toolbar actions reads the tab index at click time, so the same button acts on a different
 * composite as the user switches tabs. The order in which tabs are added fixes the dispatch: index
 * 0 is type, 1 is part and 2 is grade.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

/**
 * <pre>
 * Damage Code Control View
 * </pre>
 */
public class DamageCodeView extends TerminalBaseView {

	/**
	 * Identifier of this view, equal to its fully qualified class name.
	 */
	public final static String ID = "com.evratia.tos.ui.define.code.operation.DamageCodeView";

	private DamageTypeComposite damageTypeComposite;

	private DamagePartComposite damagePartComposite;

	private DamageGradeComposite damageGradeComposite;

	private TabFolder tabFolder;

	private IAction searchAction, addAction, saveAction, removeAction;

	public DamageCodeView() {
		// Registers the view for internal events, though the two receive handlers below do nothing
		// with incoming events.
		super(TEvent.Listener_Internal);
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);

		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout(SWT.HORIZONTAL));

		// The order in which tabs are added below defines the indices checked in refresh and in
		// the toolbar actions, so reordering them would send commands to the wrong composite.
		tabFolder = new TabFolder(container, SWT.NONE);

		TabItem tabDamageType = new TabItem(tabFolder, SWT.NONE);
		tabDamageType.setText("Damage Type");
		damageTypeComposite = new DamageTypeComposite(tabFolder, SWT.NONE);
		tabDamageType.setControl(damageTypeComposite);

		TabItem tabDamagePart = new TabItem(tabFolder, SWT.NONE);
		tabDamagePart.setText("Damage Part");
		damagePartComposite = new DamagePartComposite(tabFolder, SWT.NONE);
		tabDamagePart.setControl(damagePartComposite);

		TabItem tabDamageGrade = new TabItem(tabFolder, SWT.NONE);
		tabDamageGrade.setText("Damage Grade");
		damageGradeComposite = new DamageGradeComposite(tabFolder, SWT.NONE);
		tabDamageGrade.setControl(damageGradeComposite);
	}

	@Override
	public void receiveInternalEvent(TEvent tEvent) {
	}

	@Override
	public void receiveMDSEvent(TEvent tEvent) {

	}

	@Override
	public void refresh(TEvent tEvent) {
		// Only the visible tab's composite is refreshed; getSelectionIndex returns -1 when no tab
		// is selected, and then no branch matches.
		int selectTab = tabFolder.getSelectionIndex();

		if (selectTab == 0)
			damageTypeComposite.refresh(tEvent);
		else if (selectTab == 1)
			damagePartComposite.refresh(tEvent);
		else if (selectTab == 2)
			damageGradeComposite.refresh(tEvent);
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {

		// Each action is an anonymous TAction whose run method dispatches on the current tab
		// index, for example index 1 calls damagePartComposite.search().
		searchAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "DFN_COD_OPT_DMC_SCH") {
			public void run() {

				int selectTab = tabFolder.getSelectionIndex();

				if (selectTab == 0)
					damageTypeComposite.search();
				else if (selectTab == 1)
					damagePartComposite.search();
				else if (selectTab == 2)
					damageGradeComposite.search();

			}
		};
		searchAction.setId("Search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);

		// Separator
		toolbarManager.add(new Separator());

		addAction = new TAction("New", IAction.AS_PUSH_BUTTON, "DFN_COD_OPT_DMC_ADD") {
			public void run() {

				int selectTab = tabFolder.getSelectionIndex();

				if (selectTab == 0)
					damageTypeComposite.add();
				else if (selectTab == 1)
					damagePartComposite.add();
				else if (selectTab == 2)
					damageGradeComposite.add();

			}
		};
		addAction.setId("New");
		addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		toolbarManager.add(addAction);

		removeAction = new TAction("Delete", IAction.AS_PUSH_BUTTON, "DFN_COD_OPT_DMC_DEL") {
			public void run() {

				int selectTab = tabFolder.getSelectionIndex();

				if (selectTab == 0)
					damageTypeComposite.remove();
				else if (selectTab == 1)
					damagePartComposite.remove();
				else if (selectTab == 2)
					damageGradeComposite.remove();

			}
		};
		removeAction.setId("Delete");
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		toolbarManager.add(removeAction);

		// Separator
		toolbarManager.add(new Separator());

		// Save sits after its own separator, apart from New and Delete, and is the only action
		// given a tooltip.
		saveAction = new TAction("Save", IAction.AS_PUSH_BUTTON, "DFN_COD_OPT_DMC_SAVE") {
			public void run() {

				int selectTab = tabFolder.getSelectionIndex();

				if (selectTab == 0)
					damageTypeComposite.save();
				else if (selectTab == 1)
					damagePartComposite.save();
				else if (selectTab == 2)
					damageGradeComposite.save();

			}
		};
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		saveAction.setToolTipText("Save Data");
		toolbarManager.add(saveAction);
	}
}
