/*
 * Supplies a comparison that treats every pair of rows as equal, returning 0 whatever the two
 * elements are.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.tos.pno.define.basic.TableViewerSorter;

public class ContainerDamageSorter extends TableViewerSorter {
                        
  @Override
  public int getSortValue(Object e1, Object e2) {
		int rc = 0; 
        
		return rc;
  }                                                                     	                                         
}
