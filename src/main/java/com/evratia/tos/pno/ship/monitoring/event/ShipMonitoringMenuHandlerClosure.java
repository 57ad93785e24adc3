/*
 * Handles a menu selection on the monitoring table by looking up the job order for the selected
 * row, showing it in a yard bay dialog and, unless that dialog is cancelled, sending the edited
 * order back through the parent handler's job service. The table and the job service both come
 * from the parent handler given to the constructor, so that handler must have them set before any
 * selection fires.
 */
package com.evratia.tos.pno.ship.monitoring.event;

import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.tlc.view.DialogYardBayView;
import com.evratia.util.log.LogWriter;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.TableItem;

/**
 * 선택된 Container Bay알람 조회 / 수정 화면 관련
 */
class ShipMonitoringMenuHandlerClosure extends SelectionAdapter {

    final ShipMonitoringMenuHandler menuHandler;


    /**
     * 생성자로 부모 메뉴 핸들러 넘겨 받음.
     *
     * @param handler
     */
    ShipMonitoringMenuHandlerClosure(ShipMonitoringMenuHandler handler) {
        menuHandler = handler;
    }

    /**
     * Table 선택 리스너
     * Bay View 이벤트
     */
    public void widgetSelected(SelectionEvent e){

        // Any failure, such as no selected row (index -1) or a non-numeric point column, is caught
        // below and only logged, so the menu action just does nothing.
        try {

            // 테이블 선택
            TableItem item = menuHandler.table.getItem(menuHandler.table.getSelectionIndex());

            // 오더조회
            JobOrderListDomain order = new JobOrderListDomain();
            // Columns 2, 26 and 27 of the row give the container number, point and sequence number
            // that key the order lookup.
            order.setJobOdrContno(item.getText(2));
            order.setJobOdrPoint(Double.parseDouble(item.getText(26)));
            order.setJobOdrSeqno(item.getText(27));

            // The query result replaces the key-only order; a null result means no matching order
            // and ends the action without opening the dialog.
            order = menuHandler.jobSvr.getJobOrderList(order);

            if (order != null) {

                // Yard Bay View
                WorkbenchDomain.getInstance();
                DialogYardBayView dlgYardBay = new DialogYardBayView(WorkbenchDomain.getShell(), SWT.DIALOG_TRIM);
                dlgYardBay.setOrder(order);
                dlgYardBay.open();

                if (!dlgYardBay.isFlagCancel()) {
                    order = dlgYardBay.getOrder();

                    order.setJobOdrUserid(UserInfoDomain.getInstance().getUserId());
                    order.setJobOdrProgram("GCJobListView.bayView");
                    menuHandler.jobSvr.abortJobOrder(order);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            LogWriter.errorTracking(this.getClass(), "Job Order BayView Error : "+ex.getMessage());
        }
    }
}
