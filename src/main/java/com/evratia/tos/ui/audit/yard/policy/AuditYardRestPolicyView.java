/*
 * Lays out an Eclipse view with a date-range search bar above three side-by-side panes (group,
 * zone, restrict) and keeps those panes in step. The from and to date widgets are turned into a
 * query object by getAuditYardRestrictGroupUoWithTime, and the group pane runs that query when the
 * view opens and each time the toolbar Search action runs. Selecting a group row calls
 * searchConfig, which passes that group's seq and id to the zone and restrict panes. All three
 * panes share the one AuditYardPolicyManager fetched in createPartControl, and the Search action
 * reads fields that createPartControl fills.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.audit.yard.policy.AuditYardPolicyManager;
import com.evratia.tos.audit.yard.policy.AuditYardRestrictGroupUo;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.DateTimeUtil;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class AuditYardRestPolicyView extends TViewPart {

	private static final String ID = "com.evratia.tos.ui.audit.yard.policy.AuditYardRestPolicyView";

	private Action refreshAction;

	private DateTime fromDate;

	private DateTime toDate;

	private AuditYardRestPolicy4GroupComposite auditYardRestPolicy4GroupComposite;
	private AuditYardRestPolicy4RestrictComposite auditYardRestPolicy4RestrictComposite;
	private AuditYardRestPolicy4ZoneComposite auditYardRestPolicy4ZoneComposite;

	/**
	 * Looked up once in createPartControl and handed to every pane, so the three composites share
	 * a single service instance.
	 */
	private  AuditYardPolicyManager  auditYardPolicyManager;
	
	@Override
	public void createPartControl(Composite composite) {

		super.createPartControl(composite);
		auditYardPolicyManager = OpusServiceFinder.getService(AuditYardPolicyManager.class);

		composite.setLayout(new GridLayout(1, false));

		// The listener acts only when the first selected element is an AuditYardRestrictGroupUo,
		// so an empty selection or any other type leaves the zone and restrict panes unchanged.
		ISelectionChangedListener selectionChangedListener = new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection(); 
				if(selection.getFirstElement() instanceof AuditYardRestrictGroupUo){
					AuditYardRestrictGroupUo auditYardRestrictGroupUo = (AuditYardRestrictGroupUo) selection.getFirstElement();
					if(auditYardRestrictGroupUo==null ){
						searchConfig(0, 0);
					} else {
						searchConfig(auditYardRestrictGroupUo.getSeq(), auditYardRestrictGroupUo.getId());
					}
				}

			}
		};

		Group searchGroup = new Group(composite, SWT.NONE);
		// The five columns put the from label, from date, tilde, to label and to date on a single
		// row.
		GridLayout gd_search = new GridLayout(5, false);
		searchGroup.setLayout(gd_search);

		Label lb_from = new Label(searchGroup, SWT.NONE);
		lb_from.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lb_from.setText(ConfigurationFileHandler.getInstance().getTitleDomain("E008").getShortName());

		fromDate = new DateTime(searchGroup, SWT.NONE);
		fromDate.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		// getDay(-7) is read as an 8-digit yyyyMMdd number and split by position into year, month
		// and day; the month is reduced by one because SWT DateTime months are zero-based, so
		// month digits 03 become 2.
		String fDate = Integer.toString(DateTimeUtil.getDay(-7));
		fromDate.setData(fDate.substring(0, 4));
		fromDate.setDate(Integer.parseInt(fDate.substring(0, 4)), Integer.parseInt(fDate.substring(4, 6)) - 1, Integer.parseInt(fDate.substring(6, 8)));

		Label ld_tilde = new Label(searchGroup, SWT.NONE);
		ld_tilde.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		ld_tilde.setText("~");

		Label lb_to = new Label(searchGroup, SWT.NONE);
		lb_to.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lb_to.setText(ConfigurationFileHandler.getInstance().getTitleDomain("E009").getShortName());

		toDate = new DateTime(searchGroup, SWT.NONE);
		toDate.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		// The to date starts from getDay() with the same yyyyMMdd split, so the default window
		// spans seven days back through getDay().
		String tDate = Integer.toString(DateTimeUtil.getDay());
		toDate.setData(tDate.substring(0, 4));
		toDate.setDate(Integer.parseInt(tDate.substring(0, 4)), Integer.parseInt(tDate.substring(4, 6)) - 1, Integer.parseInt(tDate.substring(6, 8)));

		// Children are added left to right as group, zone, restrict, and the weights set below
		// follow that order.
		SashForm sashForm = new SashForm(composite, SWT.HORIZONTAL);
		sashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		Group boundaryGroup = new Group(sashForm, SWT.NONE);
		boundaryGroup.setLayout(new FillLayout());

		// Only the group pane receives the listener, so its row selection is what drives the other
		// two panes.
		auditYardRestPolicy4GroupComposite = new AuditYardRestPolicy4GroupComposite(boundaryGroup, selectionChangedListener, SWT.NONE, auditYardPolicyManager);
		
		Group zoneGroup = new Group(sashForm, SWT.NONE);
		zoneGroup.setLayout(new FillLayout());
		auditYardRestPolicy4ZoneComposite = new AuditYardRestPolicy4ZoneComposite(zoneGroup, SWT.NONE,auditYardPolicyManager);

		Group restrictGroup = new Group(sashForm, SWT.NONE);
		restrictGroup.setLayout(new FillLayout());

		auditYardRestPolicy4RestrictComposite = new AuditYardRestPolicy4RestrictComposite(restrictGroup, SWT.NONE,auditYardPolicyManager);
		// Weights are relative to their sum of 95, so the group pane takes about 47% of the width
		// and each other pane about 26%.
		sashForm.setWeights(new int[] { 45, 25, 25 });
		// Runs last, once the date widgets and all three panes exist, and loads the default date
		// window.
		auditYardRestPolicy4GroupComposite.search(getAuditYardRestrictGroupUoWithTime(fromDate, toDate));
	}

	/**
	 * Builds a query holding only fromDate and toDate as yyyyMMdd strings. The month is raised by
	 * one to undo SWT's zero base, and the month and day are zero-padded to two digits: getMonth()
	 * 8 gives "09", 11 gives "12", and getDay() 5 gives "05". The year is appended without
	 * padding.
	 */
	private AuditYardRestrictGroupUo getAuditYardRestrictGroupUoWithTime(DateTime fD, DateTime tD) {
		AuditYardRestrictGroupUo auditYardRestrictGroupUo = new AuditYardRestrictGroupUo();
		StringBuffer fromDateStr = new StringBuffer();
		StringBuffer toDateStr = new StringBuffer();

		fromDateStr.append(fD.getYear());
		if (fD.getMonth() + 1 < 10) {
			fromDateStr.append("0" + (fD.getMonth() + 1));
		} else {
			fromDateStr.append(fD.getMonth() + 1);
		}
		if (fD.getDay() < 10) {
			fromDateStr.append("0" + fD.getDay());
		} else {
			fromDateStr.append(fD.getDay());
		}
		
		toDateStr.append(tD.getYear());
		if (tD.getMonth() + 1 < 10) {
			toDateStr.append("0" + (tD.getMonth() + 1));
		} else {
			toDateStr.append(tD.getMonth() + 1);
		}
		if (tD.getDay() < 10) {
			toDateStr.append("0" + tD.getDay());
		} else {
			toDateStr.append(tD.getDay());
		}
		
		auditYardRestrictGroupUo.setFromDate(fromDateStr.toString());
		auditYardRestrictGroupUo.setToDate(toDateStr.toString());

		return auditYardRestrictGroupUo;

	}

	/**
	 * Both null checks skip any pane that has not been built yet, so a selection that arrives
	 * before layout finishes does nothing.
	 */
	protected void searchConfig(long seq, long groupId) {
		if (auditYardRestPolicy4RestrictComposite != null) {
			auditYardRestPolicy4RestrictComposite.search(seq, groupId);
		}
		if (auditYardRestPolicy4ZoneComposite != null) {
			auditYardRestPolicy4ZoneComposite.search(seq, groupId);
		}
	}

	/**
	 * These three event callbacks do nothing, so data reloads only through the Search action and
	 * group selection.
	 */
	public void receiveInternalEvent(TEvent tEvent) {

	}

	public void receiveMDSEvent(TEvent tEvent) {

	}

	public void refresh(TEvent tEvent) {

	}

	/**
	 * The Search button reruns the group query using the dates shown in the widgets at the moment
	 * it is clicked.
	 */
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		refreshAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "ADT_YRP_SCH") {

			@Override
			public void run() {
				auditYardRestPolicy4GroupComposite.search(getAuditYardRestrictGroupUoWithTime(fromDate, toDate));
			}
		};
		refreshAction.setId("Search");
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(refreshAction);

	}

}
