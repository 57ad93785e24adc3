/*
 * Declares operations for automated yard machines: listing machines, reading and clearing manual
 * messages, updating limits, inserting move and park orders, and listing obstacles per equipment.
 */
package com.evratia.tos.dto.tlc.control;

import com.evratia.tos.dto.tlc.model.MessageManualDomain;
import com.evratia.tos.dto.tlc.model.ObstacleDomain;

import java.util.ArrayList;

/**
 * Client view of the yard working service for automated machines: limits, park and move orders,
 * obstacles; the client calls it through a Hessian proxy.
 */
public interface YardWorkingControl {

    public void cleanMessageManual(String eqName);

    /**
     * All limit values, including tpsFog and timeOut, arrive as Strings, so any numeric check is
     * left to the implementation; the boolean reports the outcome.
     */
    public boolean updateLimit(String table, String equipment, String tpsFog, String timeOut);

    public ArrayList<String> getListAutoMachine();

    public ArrayList<String> getListMachineForConsole(String console);

    public MessageManualDomain getMessageManual(String eqName);

    public void insertMoveOrder(String mchnId, String movePosition, boolean is20ftBay);

    public ArrayList<ObstacleDomain> getListObstacle(String equipment);

    public boolean insertParkOrder(String equipment, String block, String parkPosition);

}
