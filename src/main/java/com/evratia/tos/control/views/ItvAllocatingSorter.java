/*
 * Orders ITV Allocating rows by the column chosen in the inherited sort state: the ITV column
 * compares machine codes, the POOL column compares pool names, and any other column counts as
 * equal. Direction 1 flips the sign, so a result of 1 becomes -1.
 */
package com.evratia.tos.control.views;

import com.evratia.tos.control.common.table.ControlGridSorter;
import com.evratia.tos.control.pool.table.ItvAlocColumnProvider;
import com.evratia.tos.dto.general.model.PoolServiceDomain;

import org.eclipse.jface.viewers.Viewer;

/**
 * ITV Allocating 화면 그리드 데이타 Sort 정의 Class<br>
 */
public class ItvAllocatingSorter extends ControlGridSorter {
	
	@Override
	public int compare(Viewer viewer, Object e1, Object e2) {
		int rc = 0;
		
        PoolServiceDomain model1 = (PoolServiceDomain) e1;
        PoolServiceDomain model2 = (PoolServiceDomain) e2;

        int columnIndex = getColumnIdx();
		
		// An index outside the column enum leaves rc at 0, so the two rows count as equal.
		if (columnIndex >= 0 && columnIndex < ItvAlocColumnProvider.Columns.values().length) {
			
			ItvAlocColumnProvider.Columns column = ItvAlocColumnProvider.Columns.values()[columnIndex];
			
			switch (column) {
				case ITV :
					rc = compareString(model1.getMachineCode(), model2.getMachineCode());
					break;
				case POOL :
					rc = compareString(model1.getPoolName(), model2.getPoolName());
					break;
				default:
					break;
			}
		}
		
		if (this.getDirection() == 1) {
			rc = -rc;
		}
		
		return rc;
	}
	
}
