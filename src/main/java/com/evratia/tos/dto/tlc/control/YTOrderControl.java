/*
 * Declares one swap call that takes contNo, swapYT and the acting userId, all as Strings.
 */
package com.evratia.tos.dto.tlc.control;

/**
 * Client view of the YT order service; the client calls it through a Hessian proxy.
 */
public interface YTOrderControl {

    public void swapYTOrder(String contNo, String swapYT, String userId);

}
