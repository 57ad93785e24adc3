/*
 * Declares two exchange operations on a vessel, voyage and disload: one between a from and a to
 * stowage with a twin flag, one between two container lists; both return a MessageDomain.
 */
package com.evratia.tos.dto.ship.control;

import com.evratia.tos.dto.property.model.MessageDomain;

import java.util.List;

public interface StowageExchangeControl {

    public MessageDomain exchangeContainers(String userId, String vessel, String voyage, String disload, String fromStowage, String toStowage, int twin);

    public MessageDomain exchangePlanSequences(String userId, String vessel, String voyage, String disload, List<String> fromCntrs, List<String> toCntrs);

}
