/*
 * Declares order activation, an update that pairs a ytNo with an rfid value, and a
 * current-position read per armgc.
 */
package com.evratia.tos.dto.tlc.control;

/**
 * Client view of the RFID interface service; the client calls it through a Hessian proxy.
 */
public interface RfidInterfaceControl {

    /**
     * Overloaded with the three-argument activateOrder below, which leaves out userId and
     * programId.
     */
    public boolean activateOrder(String contNo, int contPoint, String seqNo, String userId, String programId);

    public void updateOrderWithRfid(String ytNo, String rfid);

    public boolean activateOrder(String contNo, int contPoint, String seqNo);

    public String getCurPosForArmgc(String armgc);

}
