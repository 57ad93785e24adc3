/*
 * Lists weight tolerance entries in a grid with a filter bar and Search, New, Edit and Delete
 * toolbar actions. createPartControl builds the filter group, the five-column grid and the vessel
 * combo, then calls refresh for the first load. refresh turns the user id and vessel filters into
 * a query criteria, fetches the matching entries from the operation criteria service, and sets
 * them as the grid input. New and Edit open WeightToleranceDefineDialog, which saves on OK, and
 * then reload the grid. Delete removes the selected row after an ownership check and a
 * confirmation. The AVP_PTRN_SET_USERID_YN setting decides whether the user id filter and column
 * are shown and whether ownership is checked.
 */
package com.evratia.tos.ui.avp.define.views;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.avp.define.IOperationCriteria;
import com.evratia.tos.avp.define.model.VesselWeightCriteria;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridContentProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.avp.define.provider.WeightToleranceLabelProvider;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class WeightToleranceDefineView extends TerminalBaseView {

	public final static String ID = "com.evratia.tos.ui.avp.define.views.WeightToleranceDefineView";

	private IOperationCriteria operationCriteria = OpusServiceFinder.getService(IOperationCriteria.class);
	private TGridViewer gridViewer;
	private TGrid grid;

	private Combo cboVessel;
	private Text txtUserId;

	/**
	 * Weight Tolerance Define View
	 */
	public WeightToleranceDefineView() {
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
	}

	@Override
	public void createPartControl(Composite parent) {
		// The base view sets up its part first; the layout and widgets are then added to the same
		// parent.
		super.createPartControl(parent);

		parent.setLayout(new GridLayout(1, false));

		// Read once here, so the user id field and column stay as they are for the view's life;
		// the delete action reads the same setting again as a string each time.
		boolean ptrnUserIdFlag = ConfigCache.getBoolean(ConfigIds.AVP_PTRN_SET_USERID_YN);

		Group grpCondition = new Group(parent, SWT.NONE);
		grpCondition.setText("Condition");
		// Five columns, of which the four controls below fill the first four cells of one row.
		GridLayout layoutCondition = new GridLayout(5, false);
		grpCondition.setLayout(layoutCondition);
		GridData gd_grpCondition = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_grpCondition.heightHint = 40;
		grpCondition.setLayoutData(gd_grpCondition);

		// UserID Label
		Label lblUserId = new Label(grpCondition, SWT.NONE);
		GridData gd_lblUser = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		lblUserId.setText("User ID");

		// UserID Text
		txtUserId = new Text(grpCondition, SWT.BORDER);
		GridData gd_txtUserId = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);

		// When the flag is off, the label and field get a zero width hint and are hidden, so they
		// take almost no room.
		if (ptrnUserIdFlag) {
			gd_lblUser.widthHint = 40;
			lblUserId.setVisible(true);
			gd_txtUserId.widthHint = 100;
			txtUserId.setVisible(true);
		} else {
			gd_lblUser.widthHint = 0;
			lblUserId.setVisible(false);
			gd_txtUserId.widthHint = 0;
			txtUserId.setVisible(false);
		}

		lblUserId.setLayoutData(gd_lblUser);
		txtUserId.setLayoutData(gd_txtUserId);

		// Vessel Label
		Label lblVessel = new Label(grpCondition, SWT.NONE);
		lblVessel.setText("Vessel");
		GridData gd_lblVessel = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		gd_lblVessel.widthHint = 35;
		lblVessel.setLayoutData(gd_lblVessel);

		// Vessel Combo
		cboVessel = new Combo(grpCondition, SWT.NONE);
		GridData gd_cboVessel = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_cboVessel.widthHint = 100;
		cboVessel.setLayoutData(gd_cboVessel);

		gridViewer = new TGridViewer(parent, SWT.FULL_SELECTION | SWT.BORDER, "WEIGHT_TOLERANCE");
		this.grid = this.gridViewer.getGrid();

		GridData tGridLayoutData = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		this.grid.setLayoutData(tGridLayoutData);
		this.grid.setLinesVisible(true);
		this.grid.setHeaderVisible(true);

		// Column order is User ID, Vessel Code, Vessel Name, Deck/Hold, Weight Tolerance; a zero
		// width hides the first column when per-user patterns are off.
		TGridColumn item = new TGridColumn(grid, SWT.CENTER);
		item.setText("User ID");
		if (ptrnUserIdFlag) {
			item.setWidth(90);
		} else {
			item.setWidth(0);
		}

		item = new TGridColumn(grid, SWT.CENTER);
		item.setText("Vessel Code");
		item.setWidth(100);

		item = new TGridColumn(grid, SWT.LEFT);
		item.setText("Vessel Name");
		item.setWidth(200);

		item = new TGridColumn(grid, SWT.CENTER);
		item.setText("Deck/Hold");
		item.setWidth(80);

		item = new TGridColumn(grid, SWT.CENTER);
		item.setText("Weight Tolerance");
		item.setWidth(110);

		this.gridViewer.setContentProvider(new TGridContentProvider());
		this.gridViewer.setLabelProvider(new WeightToleranceLabelProvider());

		// Starts empty so that, if getVesselList throws, the exception is swallowed and the combo
		// simply has no items.
		List<VesselCodeDomain> vessels = new ArrayList<VesselCodeDomain>();
		try {
			vessels = CodeCache.getVesselList();
		} catch (Exception e) {

		}

		int index = 0;

		for (VesselCodeDomain vessel : vessels) {
			cboVessel.add(vessel.getCdvVslCode());
			// Same index-to-code mapping as the dialog, though refresh reads the combo's text
			// instead.
			cboVessel.setData(Integer.toString(index++), vessel.getCdvVslCode());
		}

		// The first load runs with empty filters.
		refresh(null);
	}

	public void receiveInternalEvent(TEvent event) {

	}

	public void receiveMDSEvent(TEvent event) {

	}

	/**
	 * The event argument is ignored; every call queries again with the current filter values.
	 */
	public void refresh(TEvent event) {
		VesselWeightCriteria domain = new VesselWeightCriteria();
		// Both filters are upper-cased before the query, so typed input is matched in upper case.
		domain.setUserId(txtUserId.getText().toUpperCase());
		domain.setVesselCode(cboVessel.getText().toUpperCase());
		// Uses the same group id that the dialog sets when saving, so entries it registers appear
		// here.
		domain.setGroupId("6012");

		List<VesselWeightCriteria> input = operationCriteria.getVesselWeightCriteriaList(domain);
		gridViewer.setInput(input);

	}

	protected void initializeToolBar(IToolBarManager toolbarManager) {
		// Search Action
		Action searchAction = new Action("Search") {
			public void run() {
				refresh(null);
			}
		};

		CommonIconHandler.setActionIcon("Search", "Search information", searchAction, 1);
		toolbarManager.add(searchAction);

		toolbarManager.add(new Separator());

		// NEW
		Action newAction = new Action("New") {
			public void run() {
				// A null entry opens the dialog in new-entry mode; JFace dialogs block on open, so
				// refresh runs after it closes, whether by OK or Cancel.
				WeightToleranceDefineDialog dialog = new WeightToleranceDefineDialog(null, null);
				dialog.open();
				refresh(null);
			}
		};

		CommonIconHandler.setActionIcon("New", "New", newAction, 2);
		toolbarManager.add(newAction);

		Action editAction = new Action("Edit") {

			@Override
			public void run() {
				// The selected row's object is passed, so the dialog presets its fields from it;
				// the grid is reloaded even when nothing was selected.
				if (grid.getSelectionIndex() > -1) {
					VesselWeightCriteria domain = (VesselWeightCriteria) grid.getItem(grid.getSelectionIndex()).getData();
					WeightToleranceDefineDialog dialog = new WeightToleranceDefineDialog(null, domain);
					dialog.open();
				}
				refresh(null);
			}
		};

		editAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.BOOKMARK_OPEN));
		toolbarManager.add(editAction);
		// Delete Action
		Action deleteAction = new Action("Delete") {
			public void run() {
				if (grid.getSelectionIndex() < 0) {
					return;
				}
				VesselWeightCriteria domain = (VesselWeightCriteria) grid.getItem(grid.getSelectionIndex()).getData();

				// A null setting becomes a string, and only exactly "Y" turns on the ownership
				// check.
				String ptrnUserIdYn = NullChecker.fixNullString(ConfigCache.getString(ConfigIds.AVP_PTRN_SET_USERID_YN));

				// only the owner may delete when per-user patterns are enabled
				if ("Y".equals(ptrnUserIdYn)) {
					// A user who does not own the row gets no message; the action just stops.
					if (!domain.getUserId().equals(UserInfoDomain.getInstance().getUserId())) {
						return;
					}
				}

				// Nothing is deleted unless the user confirms the question.
				if (!MessageHandler.openMessageBtnEvent(getSite().getWorkbenchWindow(), "Delete", "Do you want to delete?", "QUESTION"))
					return;
				operationCriteria.deleteWeightTolerance(domain);
				refresh(null);
			}
		};
		CommonIconHandler.setActionIcon("Delete", "Delete", deleteAction, 3);
		toolbarManager.add(deleteAction);
	}
}
