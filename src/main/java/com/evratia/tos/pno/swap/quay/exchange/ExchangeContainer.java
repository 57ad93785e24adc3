/*
 * Updates stowage for a given seq by exchanging swap and release containers; may throw.
 */
package com.evratia.tos.pno.swap.quay.exchange;

import com.evratia.tos.dto.tlc.model.SwapConditions;

import java.util.List;

public interface ExchangeContainer {

	void updateStowageExchange(String seq, List<SwapConditions> swapCntrs, List<SwapConditions> releaseCntrs) throws Exception;

}
