/*
 * Sorts the rows of the unallocated-container grid. For each column, it hands the multi-column
 * sorter the field of that row that should be compared.
 */
package com.evratia.tos.pno.yard.log.ui;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class RealtimeAllocationSorter extends TGridMultiSorter {

	public RealtimeAllocationSorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
	    
		NonAllocatedCntrLogUo nonAllocatedCntrLogUo = (NonAllocatedCntrLogUo) model;
	    
		// The column index is used as an ordinal into the COLUMNS enum, so the grid's columns must
		// be created in the enum's order. An unmatched column yields null.
		switch (RealTimeAllocationColumnProvider.COLUMNS.values()[column.getColumnIdx()]) {
	    
		case CntrNo:
	    	return nonAllocatedCntrLogUo.getCntrNo();
	    	
	    case Point:
	    	// Point is returned as a number, so it is compared by numeric value.
	    	return nonAllocatedCntrLogUo.getPoint();
	    	
	    case LogId:
	    	return nonAllocatedCntrLogUo.getLogId();
	    	
	    case WTError:
	    	return nonAllocatedCntrLogUo.getWtErrorName();
	    	
	    case WTCate:
	    	return nonAllocatedCntrLogUo.getWtCateName();
	    case LogError:
	    	return nonAllocatedCntrLogUo.getLogErrorName();
	    case LogCate:
	    	return nonAllocatedCntrLogUo.getLogCateName();
	    case WTTime:
	    	return nonAllocatedCntrLogUo.getRequestTime();
	    case LogTime:
	    	return nonAllocatedCntrLogUo.getReponseTime();
	    case ExcludingPosition:
	    	return nonAllocatedCntrLogUo.getExcludingPositions();
	    	
	    }
	    return null;
	
	}

}
