/*
 * Orders gate validator rows by the sort column index. Service id and name are compared through
 * the inherited collator, and order sequence numerically with null counted as zero; column 0 and
 * any other index leave rows unordered.
 */
package com.evratia.tos.pno.gate.view;

import com.evratia.tos.pno.grid.TGridSorter;

import org.eclipse.jface.viewers.Viewer;

public class GateValidatorConfigSorter  extends TGridSorter{
	
	@Override
	public int compare(Viewer viewer, Object e1, Object e2){
		int rc = 0;
		final GateValidatorMemberUo domain1 = (GateValidatorMemberUo) e1;
		final GateValidatorMemberUo domain2 = (GateValidatorMemberUo) e2;
		switch (getColumnIdx())
		{
			case 0:      
				break;
			case 1:
				rc = collator.compare(domain1.getServiceId(), domain2.getServiceId());
				break;
			case 2:
				rc = collator.compare(domain1.getServiceName(), domain2.getServiceName());
				break;
			case 3:     
				// Example: orders 3 and null compare as 3 - 0, which is positive, so the first row
				// sorts after the second.
				if ((fixNullIntegerToZero(domain1.getOrderSeq()) - fixNullIntegerToZero(domain2.getOrderSeq())) < 0) {
					rc = -1;
				}
				else if ((fixNullIntegerToZero(domain1.getOrderSeq()) - fixNullIntegerToZero(domain2.getOrderSeq())) == 0) {
					rc = 0;
				}
				else if ((fixNullIntegerToZero(domain1.getOrderSeq()) - fixNullIntegerToZero(domain2.getOrderSeq())) > 0) {
					rc = 1;
				}
				break;
			default:
				break;
		}	
		
		return rc;
	}
	private int fixNullIntegerToZero(Integer i){
		if(i == null){
			i = 0;
		}
		
		return i;
	}
}
