/*
 * Eclipse view that shows an operator table and a port table side by side for one service lane
 * chosen in a combo. The combo items come from the operator composite's lane list. Only the part
 * of an item before ':' is used as the lane code. A secondary view id, which
 * LaneComposite.openPortOpr sets to the lane code, preselects the matching item. All three ways of
 * picking a lane go through changeLaneSelection, which sets crntLane in both composites and
 * reloads them: the combo selection, the Search toolbar action and the first build.
 */
package com.evratia.tos.pno.define.lane;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.define.lane.opr.LaneOprComposite;
import com.evratia.tos.pno.define.lane.port.LanePortComposite;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.action.TAction;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.part.ViewPart;

public class LanePortOprDefineView extends ViewPart {

	/**
	 * LaneComposite.openPortOpr passes this to showView, so it must match the id the view is
	 * registered under.
	 */
	public static final String ID = "com.evratia.tos.pno.define.lane.LanePortOprDefineView";
	
	private Combo cmbLane;
	
	private LaneOprComposite oprComposite;
	private LanePortComposite portComposite;
	
	
	/**
	 * Same array as oprComposite.laneAry, so a combo index maps straight to an entry here.
	 */
	private String[] laneAry;
	private String crntLane;
	
	private TAction searchAction;

	/**
	 * Secondary view id, a lane code or null.
	 */
	private String code;
	
	public LanePortOprDefineView() {
	}
	
	
	public void createPartControl(Composite parent) {
		
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new GridLayout(1, false));
		
//		createHeaderComposite 
		Composite headerComposite = new Composite(container, SWT.NONE);
		GridData gd_headerComposite = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_headerComposite.heightHint = 35;
		headerComposite.setLayoutData(gd_headerComposite);
		
		Label lblServiceLane = new Label(headerComposite, SWT.NONE);
		lblServiceLane.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		lblServiceLane.setBounds(10, 10, 92, 15);
		lblServiceLane.setText("Service Lane : ");
		
		// A SWT.NONE combo is editable, so the user can type a code and run Search.
		cmbLane = new Combo(headerComposite, SWT.NONE);
		cmbLane.setBounds(100, 5, 294, 23);
		cmbLane.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				int index = cmbLane.getSelectionIndex();
				// Example: an item "ABC : Some service" gives crntLane "ABC".
				crntLane = laneAry[index].split(":")[0].trim();
				changeLaneSelection();
			}
		});
		
		
		Composite bodyComposite = new Composite(container, SWT.NONE);
		bodyComposite.setLayout(new FillLayout(SWT.HORIZONTAL));
		bodyComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		// create body composite
		oprComposite = new LaneOprComposite(bodyComposite, SWT.NONE);
		portComposite = new LanePortComposite(bodyComposite, SWT.NONE);
		
		
		laneAry = oprComposite.laneAry;
		
		// The combo items are set from the operator composite's lane list, and the port composite
		// receives only the selected code.
		cmbLane.setItems(laneAry);
		
		
		code = getViewSite().getSecondaryId();
		
		if(code == null || "".equals(code)){
			cmbLane.select(0);
		}else{
			int cnt = cmbLane.getItemCount();
			// The first item stays selected when no item's code equals the secondary id.
			cmbLane.select(0);
			// Matches only the code part before ':'; if none matches, the first item stays selected.
			for(int i = 0; i < cnt; i ++){
				if(code.equals(cmbLane.getItem(i).split(":")[0].trim())){
					cmbLane.select(i);
					break;
				}
			}
		}
		
		// With no lanes, nothing is selected, so no initial load is done.
		if(laneAry.length > 0){
		
			// If the secondary id matched no item the first item is used.
			crntLane = laneAry[cmbLane.getSelectionIndex()].split(":")[0].trim();
			changeLaneSelection();
		}
		
		createActions();
		initializeToolBar();
		initializeMenu();
	}

	
	/**
	 * Lane 콤보박스 을 변경했을때
	 */
	private void changeLaneSelection() {

		// Both composites receive the lane before reloading, so the two tables always show the
		// same lane.
		oprComposite.crntLane = crntLane;
		oprComposite.setTableData();
		portComposite.crntLane = crntLane;
		portComposite.setTableData();
		
		oprComposite.writeStatusLineMessage(this);
	}
	

	private void createActions() {
        
        searchAction = new TAction("Search", 1, "DFN_SVC_LNE_LPO_SCH"){
        	public void run() {
        		// Typed text is upper-cased and reduced to its code part. A matching item is
        		// selected, but the tables reload with the typed code even when no item matches.
        		// Empty text does nothing.
        		if(cmbLane.getText().length() > 0){
        			crntLane = cmbLane.getText().split(":")[0].toUpperCase().trim();
        			
					for (int i = 0; i < cmbLane.getItemCount(); i++) {
						String slctnText = cmbLane.getItem(i).split(":")[0].trim();
						
						if (crntLane.equals(slctnText)) {
							cmbLane.select(i);
							break;
						}
					}

					changeLaneSelection();
        		}else{
        			return;
        		}
        	}
        };
        searchAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/Refresh.png"));
        searchAction.setId("Search");
    }
    
	/**
	 * Initialize the toolbar
	 */
	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
		toolbarManager.add(searchAction);
		
		toolbarManager.add(new Separator());
	}

	/**
	 * Initialize the menu
	 */
	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}

	@Override
	public void setFocus() {
		// Focusing the view only refreshes the status line message and does not reload the tables.
		oprComposite.writeStatusLineMessage(this);
	}

	
}
