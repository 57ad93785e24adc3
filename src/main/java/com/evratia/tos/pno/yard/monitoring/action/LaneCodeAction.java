/*
 * Builds a drop-down toolbar action and a read-only combo, both listing block group names from the
 * yard cache, and sends the chosen name through ChangeLaneCode to three areas: the bay number area
 * of the bay number container and the current working and load working areas of the load working
 * list container. One selection listener serves both controls. selectedLane keeps the last choice
 * so that the menu, rebuilt each time it opens, checks the matching item. Calling
 * createLaneCodeAction more than once returns the same action, built on the first call.
 */
package com.evratia.tos.pno.yard.monitoring.action;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.dto.yard.control.YardBlockControl;
import com.evratia.tos.dto.yard.model.YardBlockGroupDomain;
import com.evratia.tos.pno.yard.monitoring.RealtimeMonitoringCreator;
import com.evratia.tos.pno.yard.monitoring.YardBayNumberCanvasContainer;
import com.evratia.tos.pno.yard.monitoring.YardLoadWorkingListCanvasContainer;
import com.evratia.tos.pno.yard.monitoring.areas.ChangeLaneCode;
import com.evratia.tos.pno.yard.monitoring.areas.YardBayNumberArea;
import com.evratia.tos.pno.yard.monitoring.areas.YardCurrentWorkingArea;
import com.evratia.tos.pno.yard.monitoring.areas.YardLoadWorkingArea;
import com.evratia.tos.pno.yard.monitoring.net.ContextFactory;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ControlContribution;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

public class LaneCodeAction {
	private static final Logger log = Logger.getLogger(LaneCodeAction.class);
	RealtimeMonitoringCreator realtimeMonitoringCreator;
	private Action laneCodeAction;
	private Menu laneCodeMenu;
	private ArrayList<MenuItem> laneMenuItems;
	private YardBlockControl yardBlockService;
	private String selectedLane;
	
	public LaneCodeAction(RealtimeMonitoringCreator realtimeMonitoringCreator){
		this.realtimeMonitoringCreator = realtimeMonitoringCreator;
		yardBlockService = (YardBlockControl) ContextFactory.getInstance().ctx.getBean("yardBlockService");
		laneMenuItems = new ArrayList<MenuItem>();
	}
	
	public Action createLaneCodeAction() {
		// The action is built once and cached; later calls hand back the same instance with the
		// same menu creator.
		if (laneCodeAction == null) {
			laneCodeAction = new Action("Lane", IAction.AS_DROP_DOWN_MENU) {
				public void run() {
					run_laneCodeAction();
				}
			};
			
			laneCodeAction.setMenuCreator(menuCreator);
		}

		return laneCodeAction;
	}
	
	private IMenuCreator menuCreator = new IMenuCreator() {
		@Override
		public void dispose() {}

		@Override
		public Menu getMenu(Control parent) {
			// A fresh menu is built on every open, so the item list and check marks follow the
			// current cache contents and selectedLane; laneCodeMenu keeps only the latest one.
			laneCodeMenu = new Menu(parent);
			MenuItem laneMenuItem = null;
			for (YardBlockGroupDomain blockGroup : YardCache.getYardMap().getBlockGroupList()) {
				laneMenuItem = new MenuItem(laneCodeMenu, SWT.CHECK);
				laneMenuItem.setText(blockGroup.getBlckGrpNm());
				// Until a lane has been chosen selectedLane is null, equals(null) is false, and no
				// item is checked.
				laneMenuItem.setSelection(blockGroup.getBlckGrpNm().equals(selectedLane));
				laneMenuItem.addSelectionListener(listener);
			}
				
			return laneCodeMenu;
		}	

		@Override
		public Menu getMenu(Menu parent) {
			// Returns the menu last built by getMenu(Control), or null if none has been built yet.
			return laneCodeMenu;
		}
	};
	
	private SelectionListener listener = new SelectionAdapter(){
		public void widgetSelected(SelectionEvent e) {		
			// 메뉴 항목과 콤보 모두에서 선택된 Lane을 받는다.
			if (e.getSource() instanceof MenuItem) {
				selectedLane = ((MenuItem) e.getSource()).getText();
			} else {
				Combo c = (Combo) e.getSource();
				selectedLane = c.getItem(c.getSelectionIndex());
			}
			
			// Focus moves to the load working canvas first; the three changeLane calls run in
			// order, so an exception in one is logged and the later ones are skipped.
			try{
				((YardLoadWorkingListCanvasContainer) realtimeMonitoringCreator.getChild(YardLoadWorkingListCanvasContainer.class)).getCanvas().setFocus();
				((ChangeLaneCode) ((YardBayNumberCanvasContainer) realtimeMonitoringCreator.getChild(YardBayNumberCanvasContainer.class)).getCenterFrame().getChild(YardBayNumberArea.class)).changeLane(selectedLane);
				((ChangeLaneCode) ((YardLoadWorkingListCanvasContainer) realtimeMonitoringCreator.getChild(YardLoadWorkingListCanvasContainer.class)).getCenterFrame().getChild(YardCurrentWorkingArea.class)).changeLane(selectedLane);
				((ChangeLaneCode) ((YardLoadWorkingListCanvasContainer) realtimeMonitoringCreator.getChild(YardLoadWorkingListCanvasContainer.class)).getCenterFrame().getChild(YardLoadWorkingArea.class)).changeLane(selectedLane);
			}catch(Exception ee){
				log.error(ee);
			}
			
		}
	};
	
	private void run_laneCodeAction() {
		
	}

	public IContributionItem getCombo(Composite parent) {

		IContributionItem item = new ControlContribution("combo") {

			protected Control createControl(Composite parent) {
				// With no layout on the parent, the explicit setSize below is what sizes the
				// combo.
				parent.setLayout(null);
				final Combo comboLane = new Combo(parent, SWT.READ_ONLY);
				// Width is fixed at 100 pixels while the combo's current default height is kept.
				comboLane.setSize(100, comboLane.getSize().y);
				
				for (YardBlockGroupDomain blockGroup : YardCache.getYardMap().getBlockGroupList()) {
					comboLane.add(blockGroup.getBlckGrpNm());
				}
				comboLane.addSelectionListener(listener);
				// In SWT a programmatic select sends no selection event, so the first name is only
				// shown and no lane change runs until the user picks one; with no block groups,
				// index 0 is out of range and nothing is selected.
				comboLane.select(0);
				
				return comboLane;
			}
		};
		
		return item;
	}
}
