/*
 * Builds a context menu holding a separator and one action, and hands that action the menu's own
 * job object, which is a new empty JobOrderListDomain created along with the menu.
 */
package com.evratia.tos.pno.tlc.action;

import com.evratia.tos.dto.tlc.model.JobOrderListDomain;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;

public class JobContextMenu extends MenuManager{
	JobOrderListDomain job = new JobOrderListDomain();
	
	public JobContextMenu() {
		createMenu();
	}
	
	private void createMenu() {
		this.add(new Separator());
		this.add(new OpenBayAction(job));
	}
	
	class OpenBayAction extends Action {
		private JobOrderListDomain job;
		public OpenBayAction(JobOrderListDomain job) {
			this.job = job;
		}
		
		@Override
		public void run() {
			super.run();
		}
	}
}
