/*
 * Service interface that lists VspHistory records for a given VspHistory argument.
 */
package com.evratia.tos.dto.container.control;

import com.evratia.tos.dto.container.model.VspHistory;

import java.util.List;

public interface VspHistoryControl {

    public List<VspHistory> getListVspHistory(VspHistory vspHistory);

}
