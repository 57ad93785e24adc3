/*
 * Contract for looking up the twin work orders of a given work order, as a list, singly, or with
 * validation.
 */
package com.evratia.tos.control.yc.twin.control;

import com.evratia.tos.control.operation.model.job.WorkOrder;

import java.util.List;

public interface IFindTwinJobControl {
    List<WorkOrder> retrieveTwinWorkOrders(WorkOrder workOrderSearch);

    WorkOrder retrieveTwinWorkOrder(WorkOrder workOrder);
    WorkOrder retrieveTwinJobAndRunValidation(WorkOrder workOrder);

}
