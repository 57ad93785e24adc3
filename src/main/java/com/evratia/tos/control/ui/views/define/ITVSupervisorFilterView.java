/*
 * Shows ITV supervisor filters in two tables side by side. The left table lists the top-level
 * filter entries, and the right table shows the detail rows of one entry, which can be edited.
 * retrieve fills the left table and then loads the first entry's details. A selection on the left
 * reloads the right table for that entry. Save writes every right-hand row back through the filter
 * manager once the user confirms. The two viewers and lblRight are shared fields that only exist
 * after createPartControl, so retrieve and save depend on it having run first.
 */
package com.evratia.tos.control.ui.views.define;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.control.define.IITVSupervisorFilterManager;
import com.evratia.tos.control.model.define.ITVSupervisorFilterStructure;
import com.evratia.tos.control.ui.views.define.table.ITVSupervisorFilterDetailPropertyAccessor;
import com.evratia.tos.control.ui.views.define.table.ITVSupervisorFilterEditorConfiguration;
import com.evratia.tos.control.ui.views.define.table.ITVSupervisorFilterPropertyAccessor;
import com.evratia.tos.core.admin.OpusAdmin;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.code.handler.IMessageHandler;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.nattable.NatTableOption;
import com.evratia.tos.ui.nattable.NatTableViewer;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyRegister;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;

import java.util.List;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.nebula.widgets.nattable.style.HorizontalAlignmentEnum;
import org.eclipse.nebula.widgets.nattable.util.GUIHelper;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * An editor view whose data changes only through the toolbar, the initial load and a left-table
 * selection.
 */
@SuppressWarnings("restriction")
public class ITVSupervisorFilterView extends TerminalBaseView {
	protected TAction searchAction;
	protected TAction saveAction;
	/**
	 * Looked up once when the view is constructed. The same manager serves the left list, the
	 * detail lists and every save.
	 */
	private final IITVSupervisorFilterManager itvSupervisorFilterManager = OpusServiceFinder
			.getService(IITVSupervisorFilterManager.class);
	private final IMessageHandler messageHandler = OpusUIServiceFinder.getService(IMessageHandler.class);
	private final IUserSessionHandler userSessionHandler = OpusUIServiceFinder.getService(IUserSessionHandler.class);
	/**
	 * Null until createPartControl builds it. retrieve, the selection listener and save all
	 * dereference these viewers.
	 */
	private NatTableViewer<ITVSupervisorFilterStructure> viewer_left;
	private NatTableViewer<ITVSupervisorFilterStructure> viewer_right;
	/**
	 * Shows the name of the entry whose details fill the right table. Both retrieve and the
	 * selection listener set it.
	 */
	Label lblRight;

	public ITVSupervisorFilterView() {
		super(TEvent.Listener_MDS);
	}

	/**
	 * All three event hooks are empty, so incoming events never reload either table.
	 */
	@Override
	public void receiveInternalEvent(TEvent event) {

	}

	@Override
	public void receiveMDSEvent(TEvent event) {

	}

	@Override
	public void refresh(TEvent event) {

	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		// Search
		this.searchAction = new TAction("Search", 1, "DFN_ITV_FILTER_SEARC") {
			@Override
			public void run() {
				// Fetches fresh lists and replaces the rows of both tables, so unsaved edits in
				// the right table are no longer shown.
				retrieve();

			}
		};
		this.searchAction.setToolTipText("Search");
		this.searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(this.searchAction);

		// Save
		this.saveAction = new TAction("Save", 1, "DFN_ITV_FILTER_SAVE") {
			@Override
			public void run() {
				// Runs the confirm-then-save loop over whatever rows the right table holds at that
				// moment.
				save();
			}
		};
		this.saveAction.setToolTipText("Save");
		this.saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		// Non-admin users can search but cannot save.
		if (!OpusAdmin.isOpusAdmin()) {
			this.saveAction.setEnabled(false);
		}
		toolbarManager.add(this.saveAction);
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);

		// Two columns of equal width, one for each table's bordered composite.
		parent.setLayout(new GridLayout(2, true));
		// Left
		Composite gridCompositeLeft = new Composite(parent, SWT.BORDER);
		gridCompositeLeft.setLayout(new GridLayout(1, false));
		gridCompositeLeft.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		// Replaces the layout data set just above with one that keeps fill and grab but adds a
		// height hint of 600 pixels.
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).hint(SWT.DEFAULT, 600).grab(true, true)
				.applyTo(gridCompositeLeft);
		final Label lblLeft = new Label(gridCompositeLeft, SWT.NONE);
		lblLeft.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		// Column and label captions come from title codes in the configuration file, not from
		// literal text.
		lblLeft.setText(getShortName("C166"));
		

		IColumnPropertyRegister register = new GenericColumnPropertyRegister();
		// The first argument names the model property a column shows, the second its caption, and
		// the last its width.
		register.addColumnProperty("cfgNm", getShortName("T135"), HorizontalAlignmentEnum.LEFT, 200);
		register.addColumnProperty("cfgDesc", getShortName("Y004"), HorizontalAlignmentEnum.LEFT, 300);

		// Selection is by whole rows, which the listener below relies on to read the chosen entry.
		this.viewer_left = new NatTableViewer(gridCompositeLeft,
				new ITVSupervisorFilterPropertyAccessor(register),
				new NatTableOption()
						.onRowOnlySelection().onSort().onSpreadsheetBackground(
								GUIHelper.COLOR_WHITE, GUIHelper.COLOR_WIDGET_BACKGROUND));
		// Add Select Listener
		ISelectionChangedListener selectionChangedListener = new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				// The instanceof check already rules out null, so the null test below never fires.
				if (selection.getFirstElement() instanceof ITVSupervisorFilterStructure) {
					ITVSupervisorFilterStructure itvSupervisorFilterStructure = (ITVSupervisorFilterStructure) selection
							.getFirstElement();
					if (itvSupervisorFilterStructure == null)
						return;
					lblRight.setText(itvSupervisorFilterStructure.getCfgNm());
					// The selected filter's cfgId is passed as the config type, which loads its
					// detail rows for the right table.
					List<ITVSupervisorFilterStructure> listRight = retrieveITVSupervisorList(itvSupervisorFilterStructure.getCfgId());
					// Choosing another entry replaces the right table's rows, so edits not yet
					// saved there are dropped from view.
					viewer_right.refreshModels(listRight);
					
				}

			}
		};
		this.viewer_left.addSelectionChangedListener(selectionChangedListener);

		// Right
		Composite gridCompositeRight = new Composite(parent, SWT.BORDER);
		gridCompositeRight.setLayout(new GridLayout(1, false));
		gridCompositeRight.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		// Assigned before retrieve runs at the end of this method, which writes to this label.
		this.lblRight = new Label(gridCompositeRight, SWT.NONE);
		this.lblRight.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		IColumnPropertyRegister register_Right = new GenericColumnPropertyRegister();
		// The right table adds a cfgVal column, centered and 70 wide, before the same name and
		// description columns the left table uses.
		register_Right.addColumnProperty("cfgVal", getShortName("Y089"), HorizontalAlignmentEnum.CENTER, 70);
		register_Right.addColumnProperty("cfgNm", getShortName("T135"), HorizontalAlignmentEnum.LEFT, 200);
		register_Right.addColumnProperty("cfgDesc", getShortName("Y004"), HorizontalAlignmentEnum.LEFT, 300);

		// Unlike the left table, this one gets an editor configuration for editing rows before
		// Save. It also freezes the cfgVal column so that column stays in view while scrolling.
		this.viewer_right = new NatTableViewer(gridCompositeRight,
				new ITVSupervisorFilterDetailPropertyAccessor(register_Right),
				new NatTableOption()
						.onSort().addConfiguration(new ITVSupervisorFilterEditorConfiguration())
						.onSpreadsheetBackground(GUIHelper.COLOR_WHITE, GUIHelper.COLOR_WIDGET_BACKGROUND)
						.onFreeze("cfgVal"));

		// The first load happens during creation, so the left table and the first filter's details
		// appear at once.
		retrieve();
	}

	private void retrieve() {
		// The top-level filter list is the "FILTER_YT" config type; each entry's cfgId then keys
		// its own detail list.
		List<ITVSupervisorFilterStructure> itvSupervisorFilterList = retrieveITVSupervisorList("FILTER_YT");
		viewer_left.refreshModels(itvSupervisorFilterList);
		// With an empty list, the right label and table are left as they are.
		if (itvSupervisorFilterList.size()>0){
			// The first entry drives the right pane. For example, with entries A and B returned,
			// the label shows A's name and the table shows the rows fetched for A's cfgId.
			lblRight.setText(itvSupervisorFilterList.get(0).getCfgNm());
			List<ITVSupervisorFilterStructure> listRight = retrieveITVSupervisorList(itvSupervisorFilterList.get(0).getCfgId());
			viewer_right.refreshModels(listRight);
		}
	}

	private List<ITVSupervisorFilterStructure> retrieveITVSupervisorList(String strCfgTp) {
		// Top-level and detail lists both go through this one call and differ only by the config
		// type string passed in.
		return itvSupervisorFilterManager.retrieveITVSupervisorList(strCfgTp);
	}
	
	/**
	 * Saves every row on the right table one by one, each stamped with the current user, whether
	 * or not it changed.
	 */
	private void save() {
		if (confirm("QN002")) {
			// One service call per row. If a call throws, rows before it are already saved and the
			// rest are not.
			for (ITVSupervisorFilterStructure model : viewer_right.getModels()) {
				// Each row is stamped with the session's user ID just before it is sent.
				model.setUpdUsrId(userSessionHandler.getUserId());
				itvSupervisorFilterManager.saveITVSupervisorFilter(model);
			}
		}
	}

	private boolean confirm(String messageCode) {
		MessageDomain domain = new MessageDomain();
		// The message title and text come from the configuration file under the given code. The
		// method returns true only if the user answers yes.
		domain = ConfigurationFileHandler.getInstance().getMessageDomain(messageCode);
		// The question dialog is parented to a new Shell instead of the view's own shell.
		return MessageDialog.openQuestion(new Shell(), domain.getMsgTitle(), domain.getMsgContent());
	}

	private String getShortName(String titleCd) {
		// Returns the full name of the title for the given code, whatever the method name says.
		return ConfigurationFileHandler.getInstance().getTitleDomain(titleCd).getFullName();
	}
}
