/*
 * Handles a menu selection that moves the selected row's container to a new yard location. The
 * user picks a location in a dialog first, and only if it is not cancelled is the job order looked
 * up and resubmitted with that location through the parent handler's job service. The row supplies
 * the order key from columns 2, 26 and 27.
 */
package com.evratia.tos.pno.ship.monitoring.event;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.tlc.view.DialogYardLocation;
import com.evratia.util.log.LogWriter;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.TableItem;

/**
 * Selected Container Location Change
 */
class ShipMonitoringMenuHandlerClosure3 extends SelectionAdapter {

    final ShipMonitoringMenuHandler menuHandler;


    /**
     * 생성자로 부모 메뉴 핸들러 넘겨 받음.
     *
     * @param handler
     */
    ShipMonitoringMenuHandlerClosure3(ShipMonitoringMenuHandler handler) {
        menuHandler = handler;
    }

    /**
     * Table 선택 리스너
     * Yard Location 변경
     */
    public void widgetSelected(SelectionEvent e) {
        // A missing selection, a non-numeric point column or a service failure lands in the catch
        // below and is only logged.
        try {

            // 테이블 선택
            TableItem item = menuHandler.table.getItem(menuHandler.table.getSelectionIndex());

            WorkbenchDomain.getInstance();
            DialogYardLocation dlgLocation = new DialogYardLocation(WorkbenchDomain.getShell());
            dlgLocation.open();

            if (!dlgLocation.getFlagCancel()) {

                // The chosen location is shown to the user before the order lookup runs.
                MessageHandler.openMessage("INFORMATION", dlgLocation.getLocation(), "INFO");

                // 오더조회
                JobOrderListDomain order = new JobOrderListDomain();
                order.setJobOdrContno(item.getText(2));
                order.setJobOdrPoint(Double.parseDouble(item.getText(26)));
                order.setJobOdrSeqno(item.getText(27));

                order = menuHandler.jobSvr.getJobOrderList(order);
                if (order != null) {
                    // The order is marked for reorder with code "U", its abort flag and error code
                    // are cleared, and it is tagged with the current user and the fix-order
                    // program name before being sent.
                    order.setJobOdrRmgAbort("");
                    order.setJobOdrRmgReodr("U");
                    order.setIndexLocation(dlgLocation.getLocation());
                    order.setJobOdrErrorcode("");
                    order.setJobOdrUserid(UserInfoDomain.getInstance().getUserId());
                    order.setJobOdrProgram("GCJobListView.fixOrder");

                    menuHandler.jobSvr.abortJobOrder(order);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            LogWriter.errorTracking(this.getClass(), "Job Order Fix Order Error : " + ex.getMessage());
        }
    }
}
