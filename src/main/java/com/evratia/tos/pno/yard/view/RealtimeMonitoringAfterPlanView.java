/*
 * An Eclipse view that puts a lane list in a narrow left column and a real-time monitoring
 * display, built by RealtimeMonitoringCreator on the same parent, beside it. When a lane is
 * selected, the listener resets the scroll, resets the bounds of the bay-number and
 * load-working-list containers, and passes the lane name to three areas through ChangeLaneCode.
 * The listener is attached before the creator is built and reads the creator only when a selection
 * happens.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.sync.refresh.broadcastable.YardRefreshable;
import com.evratia.tos.dto.yard.model.YardBlockGroupDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.yard.monitoring.RealtimeMonitoringCreator;
import com.evratia.tos.pno.yard.monitoring.YardBayNumberCanvasContainer;
import com.evratia.tos.pno.yard.monitoring.YardLoadWorkingListCanvasContainer;
import com.evratia.tos.pno.yard.monitoring.areas.ChangeLaneCode;
import com.evratia.tos.pno.yard.monitoring.areas.YardBayNumberArea;
import com.evratia.tos.pno.yard.monitoring.areas.YardCurrentWorkingArea;
import com.evratia.tos.pno.yard.monitoring.areas.YardLoadWorkingArea;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.List;
import org.eclipse.ui.part.ViewPart;

public class RealtimeMonitoringAfterPlanView extends ViewPart implements YardRefreshable {

	private static final Logger log = Logger.getLogger(RealtimeMonitoringAfterPlanView.class);
	/**
	 * Filled once, from the names of the block groups in the yard cache.
	 */
	private List list;
	/**
	 * Equals the fully qualified name of this class.
	 */
	public static final String ID = "com.evratia.tos.pno.yard.view.RealtimeMonitoringAfterPlanView";
	/**
	 * Created in createPartControl after the lane list and shares its parent composite.
	 */
	private RealtimeMonitoringCreator realtimeMonitoringCreator;
	private Composite parent;
	/**
	 * Keeps the most recently selected lane name, which is passed to each area.
	 */
	private String selectedLane;



	@Override
	public void createPartControl(Composite parent) {
		GridLayout gridLayout = new GridLayout();
		// The first column holds the lane group, and the widgets the creator adds to the parent go
		// into the grid after it.
		gridLayout.numColumns = 2;
		parent.setLayout(gridLayout);

		this.parent =parent ;
		/*
		 * 목록
		 */
		Group landGrp = new Group(parent,SWT.NONE);
		// Spans three rows and grabs vertical space but not horizontal space, so the lane column
		// stays narrow.
		GridData gd_landGrp = new GridData(SWT.FILL, SWT.FILL, false, true, 1, 3);
		gd_landGrp.minimumWidth = 35;
		landGrp.setLayoutData(gd_landGrp);
		landGrp.setLayout(new GridLayout());
		landGrp.setText("Lane");

		// SWT.SINGLE allows at most one selected row, so getSelectionIndex names the single chosen
		// lane.
		list = new List(landGrp, SWT.BORDER | SWT.V_SCROLL | SWT.SINGLE);
		list.setSize(35, 100);
		GridData gd_list = new GridData(SWT.FILL, SWT.FILL, false, true);
		gd_list.widthHint = 40;
		gd_list.minimumWidth = 40;
		list.setLayoutData(gd_list);
		list.setBackground(CColor.hexToRgb("#A6A6A6"));
		list.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NONE));
		setLaneList(list);
		list.showSelection();


		/*
		 * init monitor
		 */
		realtimeMonitoringCreator = new RealtimeMonitoringCreator(this.parent);

		initializeToolBar();
    }

	/*
	 * 왼쪽 lane
	 */
	private void setLaneList(List list){
		// Lanes are listed in the order of the cache's block group list, one row per group, with
		// duplicate names kept.
		for(YardBlockGroupDomain blockGroup : YardCache.getYardMap().getBlockGroupList()){
			list.add(blockGroup.getBlckGrpNm());
		}

		/*
		 *  lane 선택시. // 각 area들의 lane 값 변경.
		 */
		list.addSelectionListener(listener);
	}

	/**
	 * A field initializer runs before createPartControl, so this listener already exists when
	 * setLaneList registers it.
	 */
	private SelectionListener listener = new SelectionAdapter() {
		// handles when an item is selected from the control
		public void widgetSelected(SelectionEvent e) {
            // Only the lane list registers this listener, so the event source is always that List.
            List c = (List) e.getSource();

            selectedLane = c.getItem(c.getSelectionIndex());

            // An exception from any child lookup, cast or lane change is caught here, and the
            // steps after it are skipped, so a failure never leaves the selection event.
            try{
	            // 스크롤 이전 scroll 값을  Y방향 초기화 ( null 일경우 에러 )
	            if(realtimeMonitoringCreator != null)
	            	realtimeMonitoringCreator.initScroll();

            	// bound 다시 그리기.
            	((YardBayNumberCanvasContainer)realtimeMonitoringCreator.getChild(YardBayNumberCanvasContainer.class)).reSetBound();
            	((YardLoadWorkingListCanvasContainer)realtimeMonitoringCreator.getChild(YardLoadWorkingListCanvasContainer.class)).reSetBound();

            	// lane 바뀜.
				((ChangeLaneCode)((YardBayNumberCanvasContainer)realtimeMonitoringCreator.getChild(YardBayNumberCanvasContainer.class)).getCenterFrame().getChild(YardBayNumberArea.class)).changeLane(selectedLane);
				((ChangeLaneCode)((YardLoadWorkingListCanvasContainer)realtimeMonitoringCreator.getChild(YardLoadWorkingListCanvasContainer.class)).getCenterFrame().getChild(YardCurrentWorkingArea.class)).changeLane(selectedLane);
				((ChangeLaneCode)((YardLoadWorkingListCanvasContainer)realtimeMonitoringCreator.getChild(YardLoadWorkingListCanvasContainer.class)).getCenterFrame().getChild(YardLoadWorkingArea.class)).changeLane(selectedLane);
            }catch(Exception ee){
            	// Logs the exception object as the message, without a separate stack trace
            	// argument.
            	log.error(ee);
            }
        }
	};


	@Override
	public void setFocus() {

	}

    private void initializeToolBar() {
    }
	@Override
	public void broadcast_Yard(ArrayList<YardPlanContInfoDomain> ary) {
	}
}
