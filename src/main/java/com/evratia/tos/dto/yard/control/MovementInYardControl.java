/*
 * Covers the order lifecycle for movements in yard: listing and counting orders, reading one by
 * code, and inserting, updating and deleting orders and their job queue schedules.
 */
package com.evratia.tos.dto.yard.control;

import com.evratia.tos.dto.yard.model.MovementInYardDomain;

import java.util.ArrayList;

/**
 * Client view of the movement-in-yard order service; the client calls it through a Hessian proxy.
 */
public interface MovementInYardControl {

    public ArrayList<MovementInYardDomain> getCymOrderList(MovementInYardDomain moveDomain);

    public ArrayList<MovementInYardDomain> getListCymOrderUser(String director, String complete, String searchDate, String fromDate, String toDate);

    public ArrayList<MovementInYardDomain> getListCymOrder(String date, String time);

    public ArrayList<MovementInYardDomain> getListCymOrder();

    public int getCymOrderCount();

    /**
     * Order writes and job queue schedule writes are separate calls, so a caller that needs both
     * to agree must make the matching schedule call itself.
     */
    public void insertCymOrder(MovementInYardDomain movementInYardDomain);

    public void insertJobQueueSchedule(MovementInYardDomain movementInYardDomain);

    public void updateCymOrder(MovementInYardDomain movementInYardDomain);

    public void updateJobQueueSchedule(MovementInYardDomain movementInYardDomain);

    /**
     * Both deletes take an array of order codes, so they remove a batch in one call.
     */
    public void deleteCymOrder(String[] selectionOrderCode);

    public void deleteJobQueueSchedule(String[] selectionOrderCode);

    public MovementInYardDomain getProcessingCymOrder(String cymOrderCode);

    public MovementInYardDomain getCymOrder(String cymOrderCode);

    public void insertMIYOrder(MovementInYardDomain movementInYardDomain);

}
