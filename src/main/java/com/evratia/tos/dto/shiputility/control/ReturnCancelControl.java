/*
 * Declares one read returning DataDomain rows for the return-cancel list matching a DataDomain
 * filter.
 */
package com.evratia.tos.dto.shiputility.control;

import com.evratia.tos.dto.shiputility.model.DataDomain;

import java.util.ArrayList;

public interface ReturnCancelControl {

    public ArrayList<DataDomain> selectListReturnCancel(DataDomain dataDomain);

}
