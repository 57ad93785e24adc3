/*
 * Lets the user pick a vessel voyage, loads the audit berth plan records for it through
 * AuditBerthPlanManager, lists them in a grid and shows the selected record in a detail panel.
 * createPartControl builds the voyage combo above a split area holding the grid and the detail
 * composite, wires grid selection to the detail panel, then runs a first query. refresh wraps each
 * loaded record in an AuditBerthPlanUo for the grid and selects the first row; an empty result
 * clears the detail panel instead. The toolbar Search action reruns the same query.
 */
package com.evratia.tos.ui.audit.berth.plan;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.audit.berth.plan.AuditBerthPlan;
import com.evratia.tos.audit.berth.plan.AuditBerthPlanManager;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

/**
 * View for querying audit berth plans.
 */
public class AuditBerthPlanView extends TerminalBaseView {

	/** The id. */
	final public static String ID = "com.evratia.tos.ui.audit.berth.plan.AuditBerthPlanView";

	private TGridViewer tgvAuditBerthPlanGroup;
	private TGrid tgAuditBerthPlanGroup;
	private AuditBerthPlanViewVvdCombo vvdCombo;
	private TAction searchAction;
	/** The auditBerthPlan business manager. */
	private AuditBerthPlanManager auditBerthPlanManager = OpusServiceFinder
			.getService(AuditBerthPlanManager.class);
	private Group grpAuditBerthPlanGroup;
	private Group grpAuditBerthPlanDtl;
	private AuditBerthPlanDetailComposite auditBerthPlanDetailComposite;

	/**
	 * Instantiates a new audit berth plan view.
	 */
	public AuditBerthPlanView() {
		// Registers for internal, refresh and MDS events by OR-ing the listener flags into one
		// mask.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
	}

	public void createPartControl(Composite parent) {
		super.createPartControl(parent);

		parent.setLayout(new GridLayout(1, false));

		Group group_1 = new Group(parent, SWT.NONE);
		group_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout gridLayout_1 = new GridLayout(7, false);
		group_1.setLayout(gridLayout_1);

		// The combo receives the same manager the view uses, and its Vvd later supplies the query
		// filter in refresh.
		vvdCombo = new AuditBerthPlanViewVvdCombo(group_1, AuditBerthPlanViewVvdCombo.Layout.Horizontal, auditBerthPlanManager);
		vvdCombo.setSytle(AuditBerthPlanViewVvdCombo.SYTLE_MANDATORY);

		final SashForm sashForm = new SashForm(parent, SWT.NONE);
		sashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		grpAuditBerthPlanGroup = new Group(sashForm, SWT.NONE);
		grpAuditBerthPlanGroup.setLayout(new FillLayout(SWT.HORIZONTAL));
		// The title text comes from the configured title domain, with its %val% placeholder
		// replaced by the words Berth Plan.
		grpAuditBerthPlanGroup.setText(
				ConfigurationFileHandler.getInstance().getTitleDomain("D024").getFullName().replaceAll("%val%", "Berth Plan"));
		tgvAuditBerthPlanGroup = new TGridViewer(grpAuditBerthPlanGroup,
				SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, "com.evratia.tos.ui.audit.berth.plan.AuditBerthPlanView_Group");
		tgAuditBerthPlanGroup = tgvAuditBerthPlanGroup.getGrid();
		tgAuditBerthPlanGroup.setColumnScrolling(true);
		tgAuditBerthPlanGroup.setLinesVisible(true);
		tgAuditBerthPlanGroup.setHeaderVisible(true);
		// The column provider builds the columns, which are passed together with the content and
		// label providers that fill them.
		final AuditBerthPlanGroupColumnProvider scaleColumnProvider = new AuditBerthPlanGroupColumnProvider(tgvAuditBerthPlanGroup);
		tgvAuditBerthPlanGroup.decorateTable(scaleColumnProvider.createColumn(),
				new AuditBerthPlanGroupContentProvider(), new AuditBerthPlanGroupLabelProvider());
		tgvAuditBerthPlanGroup.setSorter(new AuditBerthPlanGroupSorter(false));
		grpAuditBerthPlanDtl = new Group(sashForm, SWT.NONE);
		grpAuditBerthPlanDtl.setLayout(new FillLayout(SWT.HORIZONTAL));
		grpAuditBerthPlanDtl.setText(
				ConfigurationFileHandler.getInstance().getTitleDomain("D025").getFullName().replaceAll("%val%", "Berth Plan"));
		auditBerthPlanDetailComposite = new AuditBerthPlanDetailComposite(grpAuditBerthPlanDtl, SWT.NONE);
		auditBerthPlanDetailComposite.createPartControl();
		// The sash splits 150 to 400, so the list gets 150/550, about 27 percent, and the detail
		// panel the rest.
		sashForm.setWeights(new int[] { 150, 400});

		// The listener must be in place before the first refresh, or the automatic selection of
		// the first row would not reach the detail panel.
		createWidgetsBaseActions();
		// refresh reads the combo, so it can only run after the combo above has been created.
		refresh(null);
	}

	/**
	 * set widget base actions
	 */
	private void createWidgetsBaseActions() {
		tgvAuditBerthPlanGroup.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(final SelectionChangedEvent event) {
				setTgvAuditBerthPlanDtls();
			}
		});

	}

	/**
	 * show the selected berth plan in the detail composite
	 */
	private void setTgvAuditBerthPlanDtls() {
		// With no row selected, the detail panel keeps whatever it showed before.
		AuditBerthPlan auditBerthPlan = getCurrentAuditBerthPlan();

		if (auditBerthPlan == null) {
			return;
		}

		auditBerthPlanDetailComposite.openVesselVoyageData(auditBerthPlan);

	}

	/**
	 * receiveInternalEvent event receive
	 * 
	 * @param event
	 */
	public void receiveInternalEvent(TEvent event) {
	}

	/**
	 * receiveMDSEvent event receive
	 * 
	 * @param event
	 */
	public void receiveMDSEvent(TEvent event) {
	}

	/**
	 * bind Data to grid
	 * 
	 * @param event
	 */
	public void refresh(TEvent event) {
		// Only vessel and voyage are set on this object, so they are the only filter values passed
		// to the manager.
		AuditBerthPlan param = new AuditBerthPlan();
		// getVvd must return a non-null value here, even on the first refresh before the user
		// picks anything.
		param.setVsbVoyVessel(vvdCombo.getVvd().getVessel());
		param.setVsbVoyVoyage(vvdCombo.getVvd().getVoyage());
		final List<AuditBerthPlan> auditBerthPlanList = auditBerthPlanManager.getListAuditBerthPlan(param);
		// Each record is wrapped so the grid works on AuditBerthPlanUo objects;
		// getCurrentAuditBerthPlan unwraps them again.
		final List<AuditBerthPlanUo> auditBerthPlanUos = new ArrayList<AuditBerthPlanUo>();
		for (AuditBerthPlan auditBerthPlanTemp : auditBerthPlanList) {
			auditBerthPlanUos.add(new AuditBerthPlanUo(auditBerthPlanTemp));
		}
		tgvAuditBerthPlanGroup.setInput(auditBerthPlanUos);
		if (!auditBerthPlanUos.isEmpty()) {
			// Selecting the first row lets the selection listener fill the detail panel, so there
			// is no direct call here.
			tgvAuditBerthPlanGroup.setSelection(new StructuredSelection(auditBerthPlanUos.get(0)));
		} else {
			// Passing null clears the detail panel so it does not keep showing a record from the
			// previous query.
			auditBerthPlanDetailComposite.openVesselVoyageData(null);
		}
	}

	/**
	 * bind tool bar
	 * 
	 * @param toolbarManager
	 */
	protected void initializeToolBar(final IToolBarManager toolbarManager) {
		searchAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "ADT_BRTH_SCH") {
			@Override
			public void run() {
				// The toolbar search reruns the same query with the combo's current voyage.
				refresh(null);
			}
		};
		searchAction.setId("Search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);
	}

	/**
	 * get selected auditBerthPlan
	 * 
	 * @return selected auditBerthPlan if not selected, then return null
	 */
	public AuditBerthPlan getCurrentAuditBerthPlan() {
		// The cast assumes the viewer returns a structured selection.
		IStructuredSelection selection = (IStructuredSelection) tgvAuditBerthPlanGroup.getSelection();
		if (selection == null) {
			return null;
		}
		if (selection.getFirstElement() == null) {
			return null;
		}

		// The cast holds because refresh only ever puts AuditBerthPlanUo objects into the grid;
		// with several rows selected, only the first is returned.
		return ((AuditBerthPlanUo) selection.getFirstElement()).getAuditBerthPlan();
	}
}
