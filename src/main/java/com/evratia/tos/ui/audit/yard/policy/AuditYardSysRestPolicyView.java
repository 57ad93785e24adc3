/*
 * Builds a view for browsing audit yard system-restriction records by date range. It gets the
 * policy manager service and lays out a search bar with two date pickers, set by default to seven
 * days back and to today. Below that, a split area holds a left composite filled by a date-range
 * search and a right composite showing the member selected on the left. Selection changes on the
 * left reach the right composite through searchConfig, and the toolbar Search button reruns the
 * date-range search with the current picker values.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.audit.yard.policy.AuditYardPolicyManager;
import com.evratia.tos.audit.yard.policy.AuditYardSystemRestrictMemberUo;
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

public class AuditYardSysRestPolicyView extends TViewPart  {
	
	private static final String ID = "com.evratia.tos.ui.audit.yard.policy.AuditYardSysRestPolicyView"; 
	private Action refreshAction;
	private DateTime fromDate;
	private DateTime toDate;
	
	/**
	 * Right-hand pane; it is null until createPartControl builds it, which searchConfig checks
	 * for.
	 */
	private AuditYardSysRestPolicy4RestrictComposite auditYardSysRestPolicy4RestrictComposite;
	private AuditYardSysRestPolicy4GroupComposite yardSysRestPolicy4GroupComposite;
	
	private AuditYardPolicyManager auditYardPolicyManager;
	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
	
		// Fetched before either composite is built, because both constructors take this shared
		// manager.
		auditYardPolicyManager = OpusServiceFinder.getService(AuditYardPolicyManager.class);
		
		parent.setLayout(new GridLayout(1, false));
		ISelectionChangedListener selectionChangedListener = new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				// Only a selection whose first element is a member is forwarded; any other
				// selection, including an empty one, leaves the right pane as it was.
				if (selection.getFirstElement() instanceof AuditYardSystemRestrictMemberUo) {
					AuditYardSystemRestrictMemberUo auditYardSystemRestrictMemberUo = ((AuditYardSystemRestrictMemberUo) selection.getFirstElement());
					if( auditYardSystemRestrictMemberUo == null) {
						searchConfig(null);
					} else {
						searchConfig(auditYardSystemRestrictMemberUo);
					}
				}
			}
		};
		
		Group searchGroup = new Group(parent, SWT.NONE);
		GridLayout gd_search  = new GridLayout(5, false);
		searchGroup.setLayout(gd_search);
		
		Label lb_from = new Label(searchGroup, SWT.NONE);
		lb_from.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lb_from.setText(ConfigurationFileHandler.getInstance().getTitleDomain("E008").getShortName());
		
		fromDate = new DateTime(searchGroup, SWT.NONE);		
		fromDate.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		
		// The returned number is sliced as an eight-digit value: digits 1-4 are the year, 5-6 the
		// month and 7-8 the day. The month has one subtracted because SWT DateTime months are
		// zero-based.
		String fDate =Integer.toString(DateTimeUtil.getDay(7*-1));
		// Attaches the year text as widget data; nothing in this view reads it back.
		fromDate.setData(fDate.substring(0,4));
		fromDate.setDate(Integer.parseInt(fDate.substring(0,4)), Integer.parseInt(fDate.substring(4,6))-1, Integer.parseInt(fDate.substring(6,8)));
		
		Label ld_tilde = new Label(searchGroup, SWT.NONE);
		ld_tilde.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		ld_tilde.setText("~");

		Label lb_to = new Label(searchGroup, SWT.NONE);
		lb_to.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lb_to.setText(ConfigurationFileHandler.getInstance().getTitleDomain("E009").getShortName());
		
		toDate = new DateTime(searchGroup, SWT.NONE);
		toDate.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		
		// Same slicing as the from date, using the value for the current day.
		String tDate =Integer.toString(DateTimeUtil.getDay());
		toDate.setData(tDate.substring(0,4));
		toDate.setDate(Integer.parseInt(tDate.substring(0,4)), Integer.parseInt(tDate.substring(4,6))-1, Integer.parseInt(tDate.substring(6,8)));
						
		SashForm sashForm = new SashForm(parent, SWT.HORIZONTAL);
		sashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		Group boundaryGroup = new Group(sashForm, SWT.NONE);
		boundaryGroup.setLayout(new FillLayout());
 
		// create sash weight composite
		yardSysRestPolicy4GroupComposite = new AuditYardSysRestPolicy4GroupComposite(boundaryGroup, selectionChangedListener, SWT.NONE, auditYardPolicyManager);

		Group zoneGroup = new Group(sashForm, SWT.NONE); 
		zoneGroup.setLayout(new FillLayout());
 
		// create sash weight composite 
		auditYardSysRestPolicy4RestrictComposite = new AuditYardSysRestPolicy4RestrictComposite(zoneGroup, SWT.NONE, auditYardPolicyManager);
		
		// A 45 to 25 ratio gives the left pane about 64 percent of the width.
		sashForm.setWeights(new int[] { 45, 25 });
		
		// The initial search fills the left pane as soon as the view opens, using the default
		// range.
		yardSysRestPolicy4GroupComposite.search(getAuditYardRestrictGroupUoWithTime(fromDate,toDate));
		
	}
	
	/**
	 * The right composite is created after the left one, so a selection event fired before then is
	 * dropped here rather than failing.
	 */
	protected void searchConfig(AuditYardSystemRestrictMemberUo auditYardSystemRestrictMemberUo) {
		if(auditYardSysRestPolicy4RestrictComposite!=null) {
			auditYardSysRestPolicy4RestrictComposite.search(auditYardSystemRestrictMemberUo);
		}
	}
	
	/**
	 * Builds yyyyMMdd strings from the pickers. The month is shifted back to one-based and the
	 * month and day are zero-padded to two digits; for example, month index 2 and day 5 give "03"
	 * and "05". The year is appended unpadded.
	 */
	private AuditYardSystemRestrictMemberUo getAuditYardRestrictGroupUoWithTime(DateTime from, DateTime to) {
		AuditYardSystemRestrictMemberUo auditYardSystemRestrictMemberUo = new AuditYardSystemRestrictMemberUo();

		StringBuffer fromDateStr = new StringBuffer();
		StringBuffer toDateStr = new StringBuffer();
		
		fromDateStr.append(from.getYear());
		if(from.getMonth()+1 < 10) {
			fromDateStr.append("0"+(from.getMonth()+1));
		} else {
			fromDateStr.append(from.getMonth()+1);
		}
		if(from.getDay() < 10){
			fromDateStr.append("0"+from.getDay());			
		} else {
			fromDateStr.append(from.getDay());
		}

		toDateStr.append(to.getYear());
		if(to.getMonth()+1 < 10) {
			toDateStr.append("0"+(to.getMonth()+1));
		} else {
			toDateStr.append(to.getMonth()+1);
		}
		if(to.getDay() < 10){
			toDateStr.append("0"+to.getDay());			
		} else {
			toDateStr.append(to.getDay());
		}
		
		auditYardSystemRestrictMemberUo.setFromTime(fromDateStr.toString());
		auditYardSystemRestrictMemberUo.setToTime(toDateStr.toString());
		
		return auditYardSystemRestrictMemberUo;

	}
	
	/**
	 * Adds a push-button Search action that rereads both pickers on each run, so edits to the
	 * dates take effect without reopening the view.
	 */
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		refreshAction = new TAction("Search",IAction.AS_PUSH_BUTTON,"ADT_YSRP_SCH") { 
			public void run() {
				yardSysRestPolicy4GroupComposite.search(getAuditYardRestrictGroupUoWithTime(fromDate,toDate));
			}  
		};
		refreshAction.setId("Search");
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(refreshAction);
	}


	/**
	 * The event hooks are left empty, so external and internal events do not change this view.
	 */
	@Override
	public void receiveMDSEvent(TEvent event) {
	}
	
	@Override
	public void receiveInternalEvent(TEvent event) {
	}

	@Override
	public void refresh(TEvent event) {
	}

}
