package com.evratia.tos.pno.define.berth;

import com.evratia.tos.dto.define.model.BrthDefineDomain;
import com.evratia.tos.pno.define.basic.TableViewerSorter;
import com.evratia.util.NullChecker;

/**
 * Orders berth table rows by the clicked column, using the same column indexes as BrthBittColumn.
 */
public class BerthSorter extends TableViewerSorter {
  @Override
  public int getSortValue(Object e1, Object e2) {
    int rc = 0;
    BrthDefineDomain domain1 = (BrthDefineDomain) e1;
    BrthDefineDomain domain2 = (BrthDefineDomain) e2;
    switch (getColumn()) {
      //Berth No
      case 0: 
      {
    	  rc = collator.compare(NullChecker.fixNullString(domain1.getBrthNo()),
    			  NullChecker.fixNullString(domain2.getBrthNo())
          );
      }
      break;
      //Berth 설명
      case 1: 
      {
    	  rc = collator.compare(NullChecker.fixNullString(domain1.getBrthDesc()),
    			  NullChecker.fixNullString(domain2.getBrthDesc())
          );
      }
      break;
      //Berth 길이
      case 2: 
      {
    	  // The length is kept with its fraction, so 12.7 sorts after 12.2.
    	  double ratio1 = domain1.getBrthLen();
    	  double ratio2 = domain2.getBrthLen();
    	  // Numbers are compared numerically, so 99 sorts before 100.
    	  rc = Double.compare(ratio1, ratio2);       
      }
      break;
      //Berth Bitt From 번호
      case 3: 
      {
    	  rc = collator.compare(NullChecker.fixNullString(domain1.getFrmBittNo()),
    			  NullChecker.fixNullString(domain2.getFrmBittNo())
          );       
      }
      break;
      //Berth Bitt To 번호
      case 4: 
      {
    	  rc = collator.compare(NullChecker.fixNullString(domain1.getToBittNo()),
    			  NullChecker.fixNullString(domain2.getToBittNo())
          );       
      }
      break;
      //Berth 시작 위치
      case 5: 
      {
    	  // Positions are compared numerically, and a null position sorts first.
    	  rc = comparePosition(domain1.getBrthStPsnNo(), domain2.getBrthStPsnNo());       
      }
      break;
      //Berth 끝 위치
      case 6: 
      {
    	  rc = comparePosition(domain1.getBrthEndPsnNo(), domain2.getBrthEndPsnNo());       
      }
      break;
      //Berth Group
      case 7: 
      {
    	  rc = collator.compare(
    			  NullChecker.fixNullString(domain1.getBrthGrpNm()),
    			  NullChecker.fixNullString(domain2.getBrthGrpNm())
          );       
      }
      break;
      
    }
    return rc;
  }

  private static int comparePosition(Long p1, Long p2) {
    if (p1 == null) {
      return p2 == null ? 0 : -1;
    }
    if (p2 == null) {
      return 1;
    }
    return p1.compareTo(p2);
  }
}
