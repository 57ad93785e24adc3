/*
 * Refreshes the open yard list views and dialogs after yard data changes, using static helpers
 * only. refreshYardListView walks the workbench view references from WorkbenchDomain and reloads
 * each non-allocated container view and movement-in-yard view. It then reloads every virtual block
 * dialog registered in the YardPlanJobDomain singleton. The MIY dialogs are kept one per order
 * number in that singleton's map. Each refresh either opens and registers a dialog or reuses the
 * cached one, then runs the same fixed call sequence on it.
 */
package com.evratia.tos.app.sync.view.yard;

import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.view.DialogMiyContListView;
import com.evratia.tos.pno.yard.view.DialogVirtualBlockContListView;
import com.evratia.tos.pno.yard.view.MovementInYardView;
import com.evratia.tos.pno.yard.view.NonAllocatedContainerView;
import com.evratia.util.NullChecker;

import java.util.HashMap;

import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPart;

public class YardListDataSyncHandlerImpl {
	
	/**
	 * <pre>
	 * 설명 : 야드 리스트를 refresh 한다.
	 * </pre>
	 *
	 */
	public static void refreshYardListView() {
		// getPart(false) returns null for views that have not been created yet, so those
		// references fail both instanceof checks and are skipped rather than being restored.
		IViewReference[] refs = WorkbenchDomain.getInstance().getRefs();
		int viewListLength = refs.length;
		NonAllocatedContainerView view;
		for (int i = 0; i < viewListLength; i++) {
			IWorkbenchPart part = refs[i].getPart(false);
			if (part instanceof NonAllocatedContainerView) {
				view = (NonAllocatedContainerView) part;
				view.createTableData();
			} else if (part instanceof MovementInYardView) {
				MovementInYardView yardView = (MovementInYardView) part;
				yardView.refreshData();
			}
		}
		
		// Runs after the list views so the virtual block dialogs are reloaded in the same pass.
		refreshVirtualBlockContList();
	}
	
	
	/**
	 * <pre>
	 * 설명 : 선적관리 다이얼로그를 refresh 한다.
	 * </pre>
	 *
	 * @param orderNo
	 * @param orderDescription
	 */
	public static void refreshMiyContList(String orderNo, String orderDescription) {
		if(!"".equals(NullChecker.fixNullString(orderNo))) {	//화물정보가 있을때에만 추가함.
			// The map holds at most one dialog per order number, and showView gets orderNo as its
			// secondary id, so each order has its own view instance.
			if (YardPlanJobDomain.getInstance().getMiyListMap().get(orderNo) == null) {
				DialogMiyContListView view = (DialogMiyContListView) TPlatformUI.showView(DialogMiyContListView.ID, orderNo, orderNo);
				YardPlanJobDomain.getInstance().getMiyListMap().put(orderNo, view);
				YardPlanJobDomain.getInstance().getMiyListMap().put(orderNo, view);
				// setOrderNo must come before createTableData so the table is built for this
				// order; the same sequence runs in both branches.
				view.setOrderNo(orderNo);
				view.createTableData();
				view.checkRecordingOrder();
				view.setFocus();
				view.refreshSelectAll();
			} else {
				DialogMiyContListView view = YardPlanJobDomain.getInstance().getMiyListMap().get(orderNo);
				view.setOrderNo(orderNo);
				view.createTableData();
				view.checkRecordingOrder();
				view.setFocus();
				view.refreshSelectAll();
			}
		}
	}


	/**
	 * <pre>
	 * 설명 : 선적관리 다이얼로그를 refresh 한다.
	 * </pre>
	 *
	 * @param orderNo
	 * @param orderDescription
	 * @param ytUse
	 */
	public static void refreshMiyContList(String orderNo, String orderDescription, String ytUse) {
		// This variant has no blank check on orderNo, and it sets the description and ytUse before
		// the table is built.
		if (YardPlanJobDomain.getInstance().getMiyListMap().get(orderNo) == null) {
			DialogMiyContListView miyDialog = (DialogMiyContListView) TPlatformUI.showView(DialogMiyContListView.ID, orderNo, orderNo);
			YardPlanJobDomain.getInstance().getMiyListMap().put(orderNo, miyDialog);
			miyDialog.setOrderNo(orderNo);
			miyDialog.setOrderDescription(orderDescription);
			miyDialog.setYtUse(ytUse);
			miyDialog.createTableData();
			miyDialog.checkRecordingOrder();
			miyDialog.setFocus();
			miyDialog.refreshSelectAll();
			
			// Only a freshly opened dialog is detached; a reused one keeps its current placement.
			miyDialog.detachView();
			
		} else {
			DialogMiyContListView miyDialog = YardPlanJobDomain.getInstance().getMiyListMap().get(orderNo);
			miyDialog.setOrderNo(orderNo);
			miyDialog.setOrderDescription(orderDescription);
			miyDialog.setYtUse(ytUse);
			miyDialog.createTableData();
			miyDialog.checkRecordingOrder();
			miyDialog.setFocus();
			miyDialog.refreshSelectAll();
		}
	}

	
	/**
	 * <pre>
	 * 설명 : 가상블럭하차 컨테이너 다이얼로그를 refresh 한다.
	 * </pre>
	 *
	 * @param blockIndex
	 * @param index
	 */
	public static void refreshVirtualBlockContList(String blockIndex, int index) {
		// blockIndex is the secondary id, so each block gets its own dialog, and the view receives
		// the map as its data. Any exception is printed and swallowed.
		try {
			HashMap<String, Object> paramMap = new HashMap<String, Object>();
			paramMap.put("blockIndex", blockIndex);
			paramMap.put("index", index);
			TPlatformUI.showView("com.evratia.tos.pno.yard.view.DialogVirtualBlockContListView", blockIndex, paramMap);
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	

	/**
	 * <pre>
	 * 설명 : 가상블럭하차 컨테이너 다이얼로그를 refresh 한다.
	 * </pre>
	 *
	 */
	public static void refreshVirtualBlockContList() {
		try {
			// Each map key is passed to its dialog as the block code before reload. Because the
			// try wraps the whole loop, one failing dialog stops the refresh of the ones after it.
			for(String key : YardPlanJobDomain.getInstance().getVirtualBlockContListMap().keySet()) {
				DialogVirtualBlockContListView view = YardPlanJobDomain.getInstance().getVirtualBlockContListMap().get(key);
				view.setBlockCode(key);
				view.createTableData();
			}
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	
	
}
