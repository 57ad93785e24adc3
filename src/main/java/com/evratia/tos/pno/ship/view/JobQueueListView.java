/*
 * Builds an Eclipse view holding a three-column SWT tree filled with a fixed three-level sample
 * hierarchy. It then looks up the ship job queue service from the application context and asks it
 * for the job queue of a fixed vessel and voyage.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.ship.control.ShipJobQueueControl;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;

import java.io.Serializable;
import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.part.ViewPart;

public class JobQueueListView extends ViewPart implements Serializable{
	private Tree tree;
	public static final String ID = "com.evratia.tos.pno.ship.view.JobQueueListView";
	private ShipJobQueueControl shipJobQueueService;
	
	
	public void createPartControl(Composite parent) {
		// The tree scrolls both ways and has a border; its three columns are aligned left, center
		// and right.
		tree = new Tree(parent, SWT.H_SCROLL | SWT.V_SCROLL
				| SWT.BORDER);
		
		tree.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e)
			{
			}
		});
		
		tree.setHeaderVisible(true);

		TreeColumn column0 = new TreeColumn(tree, SWT.LEFT); //left align
		column0.setText("Column 1");
		column0.setWidth(200);
		
		TreeColumn column1 = new TreeColumn(tree, SWT.CENTER);  
		column1.setText("Column 2");
		column1.setWidth(200);
		
		TreeColumn column2 = new TreeColumn(tree, SWT.RIGHT);  //right align
		column2.setText("Column 3");
		column2.setWidth(200);
	
		// Each of 4 top items gets 4 children, and each child gets 4 grandchildren: 4 + 16 + 64 =
		// 84 items in all.
		for (int i = 0; i<4; i++) {
		    TreeItem item0 = new TreeItem(tree, SWT.NONE);
		    // The array fills the columns in order, one string per column.
		    item0.setText(new String[] {"item "+i,"abc","defghi"});
		    for (int j=0; j<4; j++) {
		        TreeItem item1 = new TreeItem(item0, SWT.NONE);
		        item1.setText(new String[] {"subitem "+j,"jklmnop","qrs"});
		        for (int k=0; k<4; k++) {
		            TreeItem item2 = new TreeItem(item1, SWT.NONE);
		            item2.setText(new String[] {"subsubitem "+k,"tuv","wxyz"});
		        }
		    }
		}
		
		// The service is looked up by bean name and cast to ShipJobQueueControl.
		shipJobQueueService =  (ShipJobQueueControl) ContextFactory.getInstance().ctx.getBean("shipJobQueueService");
		
		
		ShipJobQueueDomain shipJobQueueDomainParameter = new ShipJobQueueDomain();
		shipJobQueueDomainParameter.setVessel("HJBJ") ; 
		shipJobQueueDomainParameter.setVoyage("001/2008");
		
		ShipPlanDomain shipPlanDomainParameter = new ShipPlanDomain();
		shipPlanDomainParameter.setVessel("HJBJ");
		shipPlanDomainParameter.setVoyage("001/2008");
		
		// The query uses the vessel and voyage set on the job queue parameter.
		ArrayList<ShipJobQueueDomain> shipJobQueueDomain = shipJobQueueService.getListShipJobQueue(shipJobQueueDomainParameter); 
		
		for(int i=0; i<shipJobQueueDomain.size(); i++)
		{
			
		
		}
		
	}
	
	
	


	@Override
	public void setFocus() {
	}
	
	private void initializeToolBar() {
	    getViewSite().getActionBars().getToolBarManager();
	    
	    
  }


}
