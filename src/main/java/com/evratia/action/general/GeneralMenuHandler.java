/*
 * Creates the help, Quick Yard Bay, General menu and move-mode actions once in the constructor and
 * registers each one with this advisor. The public fields expose them to the code that fills the
 * menus. Most of them come from createOpenViewAction, which shows a view on the window's active
 * page and binds the action to its command id. The static openCommonPivotSummary and
 * openSelectedCntrList methods open a new detached window through getDetachedPart and then pass
 * their data to the view found there. Failures in these static methods are printed, never thrown.
 */
package com.evratia.action.general;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.action.menu.LocationChangeModeHandler;
import com.evratia.command.GeneralCommandIds;
import com.evratia.tos.app.ui.common.DetachedWindowsHandler;
import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.dto.general.model.ReflectionInfo;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.general.view.ContainerInquiryView;
import com.evratia.tos.pno.general.view.ContainerPivotTableView;
import com.evratia.tos.pno.general.view.MultiDataCorrectionView;
import com.evratia.tos.pno.general.view.QuickYardBayView;
import com.evratia.tos.pno.general.view.SearchMultiContainerView;
import com.evratia.tos.pno.general.view.SelectedContainerListView;
import com.evratia.tos.pno.general.view.VesselVoyageScheduleView;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Map;
import java.util.Vector;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.ActionFactory.IWorkbenchAction;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;

/**
 * Builds the general actions of the main window (help, quick yard bay, the general views of the
 * General menu) and registers them with this advisor.
 */
public class GeneralMenuHandler extends ActionBarAdvisor {

	public IWorkbenchAction helpAction;

	public Action quickYardBayAction;

	// General menu: each action is the handler of its GeneralCommandIds command
	public Action vesselVoyageScheduleAction;
	public Action searchMultiContainerAction;
	public Action containerInquiryAction;
	public Action dataCorrectionAction;
	public Action multiDataCorrectionAction;
	public Action contFindFilterAction;
	public Action containerMoveMode;

	public GeneralMenuHandler(IActionBarConfigurer configurer, final IWorkbenchWindow window) {
		super(configurer);

		// register hands the action's definition id to the key binding service, and the advisor
		// disposes the action when it is itself disposed.
		helpAction = ActionFactory.HELP_CONTENTS.create(window);
		register(helpAction);

		// Quick Yard Bay: the same window as QuickYardBayOpenHandler opens
		quickYardBayAction = new Action("Quick Yard Bay") {
			public void run() {
				// Every run creates a new QuickYardBayView on the window's shell, and the action
				// keeps no reference to it.
				new QuickYardBayView(window.getShell()).open();
			}
		};
		quickYardBayAction.setId(GeneralCommandIds.CMD_QUICK_YARD_BAY);
		quickYardBayAction.setToolTipText("Quick Yard Bay");
		register(quickYardBayAction);

		// A null secondary id shows the view's single unnamed instance. The two
		// ContainerInquiryView actions below use different secondary ids, so both instances can be
		// open at once.
		vesselVoyageScheduleAction = createOpenViewAction(window, "Vessel/Voyage Schedule", VesselVoyageScheduleView.ID, null, GeneralCommandIds.CMD_VESSEL_VOYAGE_SCHEDULE);
		searchMultiContainerAction = createOpenViewAction(window, "&Search Multi Container", SearchMultiContainerView.ID, null, GeneralCommandIds.CMD_SEARCH_MULTI_CONTAINER);
		// ContainerInquiryView takes its mode from the secondary id: "Single Correction" is the edit mode
		containerInquiryAction = createOpenViewAction(window, "Container &Inquiry", ContainerInquiryView.ID, "Container Inquiry", GeneralCommandIds.CMD_CONTAINER_INQUIRY);
		dataCorrectionAction = createOpenViewAction(window, "&Data Correction", ContainerInquiryView.ID, "Single Correction", GeneralCommandIds.CMD_DATA_CORRECTION);
		multiDataCorrectionAction = createOpenViewAction(window, "&Multi Data Correction", MultiDataCorrectionView.ID, null, GeneralCommandIds.CMD_MULTI_DATA_CORRECTION);
		// The view id here is a string literal, so it has to match the id the view is registered
		// under.
		contFindFilterAction = createOpenViewAction(window, "&Container Find Filter", "com.evratia.tos.pno.general.view.ContainerFilterView", null, GeneralCommandIds.CMD_CONT_FIND_FILTER);

		// the check box of CMD_CONTAINER_MOVE_MODE: the bay views move the selected containers while it is on
		containerMoveMode = LocationChangeModeHandler.getChangeMode();
		register(containerMoveMode);
	}

	/**
	 * An action that opens the view (under the secondary id when one is given) and, with the
	 * command id as its definition id, serves that command of the General menu.
	 */
	private Action createOpenViewAction(final IWorkbenchWindow window, String label, final String viewId, final String secondaryId, String commandId) {
		Action action = new Action(label) {
			public void run() {
				try {
					if (secondaryId == null) {
						// showView shows and activates the view, creating it if needed. The
						// three-argument form does the same for the instance under secondaryId.
						window.getActivePage().showView(viewId);
					} else {
						window.getActivePage().showView(viewId, secondaryId, IWorkbenchPage.VIEW_ACTIVATE);
					}
				} catch (PartInitException e) {
					// A view that fails to initialise is reported in an error dialog on the
					// window's shell instead of propagating out of run.
					MessageDialog.openError(window.getShell(), "Error", "Error opening view:" + e.getMessage());
				}
			}
		};
		// Using the command id as both the id and the definition id lets the key binding service
		// route that command to this action.
		action.setId(commandId);
		action.setActionDefinitionId(commandId);
		// The label passed on still carries its & mnemonic marker, for example "&Data Correction".
		UserGroupMenuHandler.isEnableMenu(label, action);
		register(action);
		return action;
	}

	/**
	 * 컨테이너 목록의 Pivot Summary 화면을 별도 창으로 열어 보여줌
	 */
	public static void openCommonPivotSummary(ArrayList<CommonContainerMasterDomain> data) {
		// Delegates with a null reflectionInfo.
		openCommonPivotSummary(data, null);
	}

	/**
	 * reflectionInfo 가 있으면 Pivot 화면의 Search 가 같은 서비스 메소드로 다시 조회함
	 */
	public static void openCommonPivotSummary(ArrayList<CommonContainerMasterDomain> data, ReflectionInfo reflectionInfo) {
		try {
			// When the detached view cannot be opened, getDetachedPart returns null, so the cast
			// call below throws. The catch then prints that exception.
			IWorkbenchPart part = getDetachedPart(ContainerPivotTableView.ID);
			((ContainerPivotTableView) part).createSummary(data, reflectionInfo);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Grid 의 컬럼 제목과 셀 값으로 Pivot Summary 화면을 엶 (IPivotOpenCommand)
	 */
	public static void openCommonPivotSummary(Vector<String> columnNames, Vector<Vector<String>> data) {
		try {
			// Each String row is copied into a new Vector<Object>, because createSummary takes
			// Vector<Vector<Object>>. A Vector<Vector<String>> cannot be passed as that type.
			Vector<Vector<Object>> rows = new Vector<Vector<Object>>();
			for (Vector<String> row : data) {
				rows.add(new Vector<Object>(row));
			}
			IWorkbenchPart part = getDetachedPart(ContainerPivotTableView.ID);
			((ContainerPivotTableView) part).createSummary(columnNames, rows);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 선택된 컨테이너 목록 화면을 별도 창으로 엶
	 *
	 * @param type 선택 정보의 종류 (TSelectionUtil.getSelectionArray)
	 */
	public static void openSelectedCntrList(int type) {
		try {
			IWorkbenchPart part = getDetachedPart(SelectedContainerListView.ID);
			((SelectedContainerListView) part).createSelectedCntrList(type);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same as the one-argument form, but the forecasting date times are forwarded to
	 * createSelectedCntrList.
	 */
	public static void openSelectedCntrList(int type, Map<String, String> forecastingDateTimes) {
		try {
			IWorkbenchPart part = getDetachedPart(SelectedContainerListView.ID);
			((SelectedContainerListView) part).createSelectedCntrList(type, forecastingDateTimes);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 화면 크기의 2/3 인 새 창에 view 를 열고, 열린 view 를 돌려줌 (실패시 null)
	 */
	private static IWorkbenchPart getDetachedPart(String viewID) {
		// Stays null if any step in the try fails, and that null is what the callers receive.
		IWorkbenchPart part = null;

		// The view reference is looked up on the page held by WorkbenchDomain.
		IWorkbenchPage activePage = WorkbenchDomain.getInstance().getPage();
		try {
			DetachedWindowsHandler window = new DetachedWindowsHandler();
			Dimension di = Toolkit.getDefaultToolkit().getScreenSize();

			// Example: a 1920x1080 screen gives a 1280x720 window at (100,100); the int cast
			// truncates any fraction.
			Rectangle bound = new Rectangle(100, 100, (int) (di.width * (2.0 / 3)), (int) (di.height * (2.0 / 3)));
			// The secondary id used for the lookup below is read from getSecId only after
			// setIncreaseId and showWindows have run.
			window.setIncreaseId();
			window.showWindows(viewID, bound);
			IViewReference viewRef = activePage.findViewReference(viewID, String.valueOf(window.getSecId()));
			// getPart(true) restores the part if needed. If findViewReference finds nothing it
			// returns null, this call throws, and the catch leaves part null.
			part = viewRef.getPart(true);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return part;
	}
}
