/*
 * Handles a menu selection that swaps the YT assigned to the selected row. The user picks a YT
 * number in a dialog and, unless it is cancelled, the parent handler's YT service swaps the order
 * from the row's YT in column 8 to the chosen one.
 */
package com.evratia.tos.pno.ship.monitoring.event;

import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.tlc.view.DialogSwapYT;
import com.evratia.util.log.LogWriter;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.TableItem;

/**
 * Selected Container SWAP YT 화면 관련
 */
class ShipMonitoringMenuHandlerClosure7 extends SelectionAdapter {

    final ShipMonitoringMenuHandler menuHandler;


    /**
     * 생성자로 부모 메뉴 핸들러 넘겨 받음.
     *
     * @param handler
     */
    ShipMonitoringMenuHandlerClosure7(ShipMonitoringMenuHandler handler) {
        menuHandler = handler;
    }

    /**
     * Table 선택 리스너
     * Swap YT 변경
     */
    public void widgetSelected(SelectionEvent e){
        try {

            // 테이블 선택
            TableItem item = menuHandler.table.getItem(menuHandler.table.getSelectionIndex());

            // Swap YT Dialog
            WorkbenchDomain.getInstance();
            DialogSwapYT dlgYT = new DialogSwapYT(WorkbenchDomain.getShell(), SWT.DIALOG_TRIM);
            dlgYT.open();

            if (!dlgYT.isFlagCancel()) {
                String swapYT = dlgYT.getYTNo();
                // Choosing the YT the row already shows skips the service call, and a null YT
                // number would throw here and be logged by the catch.
                if (!swapYT.equals(item.getText(8))) {
                    menuHandler.ytSvr.swapYTOrder(item.getText(8), swapYT, UserInfoDomain.getInstance().getUserId());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            LogWriter.errorTracking(this.getClass(), "Job Order Swap Error : "+ex.getMessage());
        }
    }
}
